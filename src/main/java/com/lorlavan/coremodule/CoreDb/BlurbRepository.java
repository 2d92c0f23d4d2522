package com.lorlavan.coremodule.CoreDb;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorlavan.coremodule.Callbacks.BlurbCallback;
import com.lorlavan.coremodule.Callbacks.PinnedBlurbsCallback;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.coremodule.ResponseModel.Blurb.BlurbListResponse;
import com.lorlavan.coremodule.ResponseModel.Blurb.SocialMediaPost;
import com.lorlavan.coremodule.ResponseModel.PinnedBlurbs.GetPinnedBlurbsReponse;
import com.lorlavan.coremodule.RetrofitApiCalls.CallbackWithRetry;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.coremodule.Utilities.Utilities;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Class that handles the Blurb data.
 */
public class BlurbRepository {

    private Application application;
    private BlurbDao mBlurbDao;
    private LiveData<List<Blurb>> mBlurbList;

    /**
     * Holds blurbs that are kept out of the database: pinned blurbs, and feed results fetched with
     * isNeedToBeAddedToDb false.
     */
    private MutableLiveData<List<Blurb>> mSelectedBlurbList;
    /**
     * Generic text sent to callers when no usable error message exists: a transport failure, an
     * HTTP 500, or a response with neither body nor error body.
     */
    private String getSXServerErrorInfo = "Server Error";

    /**
     * Constructor of the BlurbRepository class.
     *
     * @param application The application context
     */
    public BlurbRepository(Application application) {
        this.application = application;
        BlurbRoomDataBase db = BlurbRoomDataBase.getDatabase(application);
        mBlurbDao = db.blurbDao();
        // Queried once here; every caller of getAllBlurbs gets this same LiveData and sees later
        // database writes through it.
        mBlurbList = mBlurbDao.getAllBlurbs();
        mSelectedBlurbList = new MutableLiveData<>();
    }

    /**
     * Method to get all Blurbs.
     */
    public LiveData<List<Blurb>> getAllBlurbs() {
        return mBlurbList;
    }

    /**
     * Method to get Selected Blurbs.
     */
    public LiveData<List<Blurb>> getSelectedBlurbs() {
        return mSelectedBlurbList;
    }

    /**
     * Method to get the Blurbs from API.
     *
     * @param accessToken       The access token used for the auth header
     * @param userId            The current user id
     * @param feedId            The selected feed id
     * @param isFiltered        If filtration needs to be applied
     * @param page              The page number to be displayed
     * @param perPage           The No. of blurbs to be displayed per page
     * @param contentSourceType Get the specified content type posts
     * @param feedType          Get feed type
     * @param season            Get blurbs of specific season
     * @param blurbUrl          Details of a blurb
     * @param isNeedToBeAddedToDb Should add the value to DB or only to selectedBlurbList
     */
    public void callGetBlurbsAPI(String accessToken, String userId, String feedId, boolean isFiltered, int page,
                                 int perPage, int contentSourceType, Integer feedType, String season, String blurbUrl,
                                 boolean isNeedToBeAddedToDb, boolean isDbNeedToBeDeleted, BlurbCallback blurbCallback) {

        // Database writes are only queued on the write executor, so this method returns before any
        // rows are stored.
        CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(application))
                .getBlurbsResponse(userId, feedId, isFiltered, true, page, perPage, contentSourceType,
                        feedType, season, blurbUrl
                        , CoreUtilities.getAuthHeaderValue(accessToken)
                ).enqueue(new CallbackWithRetry<BlurbListResponse>() {
            @Override
            public void onResponse(Call<BlurbListResponse> call, Response<BlurbListResponse> response) {
                if (response.body() != null) {
                    // Success needs both a body and a status equal to 1000; any other status
                    // passes the server's own message to onFailure.
                    if (response.body().getStatus().equals(1000)) {
                        // When false, the database is left untouched and isDbNeedToBeDeleted has
                        // no effect.
                        if (isNeedToBeAddedToDb) {
                            if(isDbNeedToBeDeleted) {
                                List<Blurb> blurbs = response.body().getBlurbs();
                                // Delete and insert run in one task on the write pool, so the
                                // delete always finishes before the new page is inserted and the
                                // new rows are not wiped.
                                BlurbRoomDataBase.databaseWriteExecutor.execute(() -> {
                                    mBlurbDao.deleteAllBlurbs();
                                    mBlurbDao.insertAll(blurbs);
                                });
                            } else {
                                insertAll(response.body().getBlurbs());
                            }
                        }
                        else {
                            mSelectedBlurbList.postValue(response.body().getBlurbs());
                        }
                        // Called once the writes are queued, before they have finished.
                        blurbCallback.onSuccess(response.body());
                    } else {
                        blurbCallback.onFailure(response.body().getMessage());
                    }
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        String errorMsg = response.errorBody().string();
                        blurbCallback.onFailure(Utilities.getErrorMessageFromResponse(errorMsg));
                    } catch (IOException e) {
                        e.printStackTrace();
                        blurbCallback.onFailure(getSXServerErrorInfo);
                    }
                } else {
                    blurbCallback.onFailure(getSXServerErrorInfo);
                }
            }

            @Override
            public void onFailure(Call<BlurbListResponse> call, Throwable t) {
                super.onFailure(call, t);
                blurbCallback.onFailure(getSXServerErrorInfo);
            }
        });
    }

    /**
     * Method to get the Pinned Blurbs from API.
     */
    public void callGetPinnedBlurbsAPI(String accessToken, PinnedBlurbsCallback pinnedBlurbsCallback) {

        // Unlike callGetBlurbsAPI, there is no status check: any non-null body counts as success.
        // Pinned blurbs go only to mSelectedBlurbList, never to the database.
        Call<GetPinnedBlurbsReponse> call = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(application))
                .getPinnedBlurbs(
                        CoreUtilities.getAuthHeaderValue(accessToken)
                );
        call.enqueue(new Callback<GetPinnedBlurbsReponse>() {
            @Override
            public void onFailure(Call<GetPinnedBlurbsReponse> call, Throwable t) {
                pinnedBlurbsCallback.onFailure(getSXServerErrorInfo);
            }

            @Override
            public void onResponse(Call<GetPinnedBlurbsReponse> call, Response<GetPinnedBlurbsReponse> response) {
                if (response.body() != null) {
                    mSelectedBlurbList.postValue(response.body().getBlurbs());
                    pinnedBlurbsCallback.onSuccess(response.body());
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        String errorMsg = response.errorBody().string();
                        pinnedBlurbsCallback.onFailure(Utilities.getErrorMessageFromResponse(errorMsg));
                    } catch (IOException e) {
                        e.printStackTrace();
                        pinnedBlurbsCallback.onFailure(getSXServerErrorInfo);
                    }
                } else {
                    pinnedBlurbsCallback.onFailure(getSXServerErrorInfo);
                }
            }
        });
    }

    /**
     * Method to set the selected Blurbs to null.
     */
    public void clearSelectedBlurbs() {
        // Readers of getSelectedBlurbs must therefore handle null as well as a list.
        mSelectedBlurbList.postValue(null);
    }

    /**
     * Method to insert data to the database.
     */
    public void insert(Blurb blurb) {
        // Each write is queued on the shared executor and returns at once, so the DAO never runs
        // on the caller's thread.
        BlurbRoomDataBase.databaseWriteExecutor.execute(() -> {
            mBlurbDao.insert(blurb);
        });
    }

    /**
     * Method to insertAll data to the database.
     */
    public void insertAll(List<Blurb> blurbs) {
        BlurbRoomDataBase.databaseWriteExecutor.execute(() -> {
            mBlurbDao.insertAll(blurbs);
        });
    }

    /**
     * Method to delete data in the database.
     */
    public void delete(Blurb blurb) {
        BlurbRoomDataBase.databaseWriteExecutor.execute(() -> {
            mBlurbDao.delete(blurb);
        });
    }

    /**
     * Method to deleteAll data in the database.
     */
    public void deleteAll() {
        // Writes may run at the same time on the four-thread pool. Two calls made one after
        // another are not guaranteed to apply in that order.
        BlurbRoomDataBase.databaseWriteExecutor.execute(() -> {
            mBlurbDao.deleteAllBlurbs();
        });
    }

    /**
     * Method to update data to the database.
     */
    public void update(Blurb blurb) {
        BlurbRoomDataBase.databaseWriteExecutor.execute(() -> {
            mBlurbDao.update(blurb);
        });
    }

    /**
     * Method to updateAll data to the database.
     */
    public void updateAll(List<Blurb> blurbs) {
        BlurbRoomDataBase.databaseWriteExecutor.execute(() -> {
            mBlurbDao.updateAll(blurbs);
        });
    }

    /**
     * Method to update social media posts in the database.
     */
    public void updateSocialMediaPosts(String userBlurbId, List<SocialMediaPost> socialMediaPosts) {
        BlurbRoomDataBase.databaseWriteExecutor.execute(() -> {
            mBlurbDao.updateSocialMediaPost(userBlurbId, socialMediaPosts);
        });
    }
}
