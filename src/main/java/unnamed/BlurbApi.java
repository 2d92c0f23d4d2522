/*
 * Wraps seven asynchronous blurb requests to the server, each delivering its result to a callback
 * from ApiListener's family. Each method rebuilds the RestApi service from the stored base URL
 * into the shared static field. It attaches the auth header built from the stored access token and
 * enqueues the call. It then sorts the reply into one success callback, the server's message,
 * onUnauthorized, a parsed error body, or the localized server-error label. The methods are
 * independent: none needs another to run first, and none reads the field before assigning it.
 */
package unnamed;

import android.content.Context;

import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.coremodule.ResponseModel.Blurb.BlurbListResponse;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Others.FavouriteBlurbResponse;
import com.lorlavan.coremodule.ResponseModel.Others.ShortenUrlResponse;
import com.lorlavan.coremodule.ResponseModel.Others.SocxoResponse;
import com.lorlavan.coremodule.ResponseModel.ShareByEmail.ExternalPostResponse;
import com.lorlavan.coremodule.ResponseModel.SingleBlurbResponse.SingleBlurbResponse;
import com.lorlavan.coremodule.RetrofitApiCalls.RestApi;
import com.lorlavan.coremodule.Utilities.CommonHelper;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.coremodule.model.BlurbBrandPageLikeRequest;
import com.lorlavan.coremodule.model.BlurbDetailsRequest;
import com.lorlavan.coremodule.model.BlurbFavouriteRequest;
import com.lorlavan.coremodule.model.BlurbSharedToOthersRequest;
import com.lorlavan.coremodule.model.PasswordResetRequest;
import com.lorlavan.coremodule.model.ShortenUrlRequest;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.Utilities;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The blurb calls of the feed and the detail screen, in the same shape as ApiCalls: a parsed body
 * with status 1000 is success, then HTTP 401, then a readable error body, then the server-error
 * label.
 */
public class BlurbApi {
    /**
     * Shared by all seven methods and overwritten at the start of each one, so it holds whichever
     * service was built last; no method reads it before assigning it.
     */
    private static RestApi apiService;

    /**
     * Renders the user's blurb of this url again (blurb/renderblurbs), with its id, bookmark state
     * and counts. The rendered blurb keeps the user blurb id of the card it replaces.
     */
    public static void createBlurb(String url, String userBlurbId, boolean approvable, final LanguageLabelResponse languageLabelResponse, Context context, final BlurbCreateCallback callback) {
        // Rebuilt on every call, so the request goes to whatever base URL getBaseUrl returns for
        // this context at this moment.
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        // The request body carries only the URL; BlurbDetailApi uses the same endpoint with a list
        // of ids and a team instead.
        Call<BlurbListResponse> call = apiService.getBlurbDetail(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)), new BlurbDetailsRequest(url));
        // Retrofit runs the request in the background and delivers onResponse or onFailure later,
        // on the Android main thread by default, so the callback may touch views.
        call.enqueue(new Callback<BlurbListResponse>() {
            public void onResponse(Call<BlurbListResponse> call, Response<BlurbListResponse> response) {
                // Retrofit fills body() only for 2xx responses that parsed, so this branch handles
                // the server's own envelope and every non-2xx reply falls to the branches below.
                if (response.body() != null) {
                    // All four checks must pass: for example, status 1000 with an empty blurbs
                    // list is not a success and goes to onFailure with the body's message.
                    if (response.body().getStatus() != null && response.body().getStatus().equals(1000) && response.body().getBlurbs() != null && !response.body().getBlurbs().isEmpty()) {
                        // Only the first rendered blurb is used; any further ones in the list are
                        // ignored.
                        Blurb blurb = response.body().getBlurbs().get(0);
                        blurb.setUserBlurbId(userBlurbId);
                        callback.onBlurbLoaded(blurb);
                    } else {
                        callback.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    // 401 means the stored token was rejected; the caller decides what to do, for
                    // example sign the user out.
                    callback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    // Example: a 400 reply with a JSON error body is passed on as the message
                    // extracted from it; a 500 reply skips this branch and gets the generic label
                    // even when it has a body.
                    try {
                        // string() reads the error stream once, so the body cannot be read again
                        // after this.
                        callback.onFailure(Utilities.getErrorMessageFromResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Reached for a 500, for a non-2xx reply with no error body, and for a 2xx
                    // reply with no body, such as a 204.
                    callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            // Retrofit calls this for network or timeout errors and for a body that could not be
            // converted; the callback is told first and the message is logged afterwards.
            public void onFailure(Call<BlurbListResponse> call, Throwable t) {
                callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", t.getMessage());
            }
        });
    }

    /**
     * Gets the tracked short link of the blurb for this provider.
     */
    public static void getShareLink(Blurb blurb, String provider, final LanguageLabelResponse languageLabelResponse, Context context, final ShareLinkCallback callback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        // The request body holds the blurb's id, URL and user blurb id, and the provider goes as a
        // separate argument, so blurb must be non-null here.
        Call<ShortenUrlResponse> call = apiService.getShortenUrl(provider, CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)), new ShortenUrlRequest(blurb.getBlurbId(), blurb.getUrl(), blurb.getUserBlurbId()));
        call.enqueue(new Callback<ShortenUrlResponse>() {
            public void onResponse(Call<ShortenUrlResponse> call, Response<ShortenUrlResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatus() != null && response.body().getStatus().equals(1000)) {
                        // Here success is judged on the status alone, and the short URL is handed
                        // on exactly as the server sent it.
                        callback.onShareLinkReady(response.body().getShortenUrl());
                    } else {
                        callback.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    callback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        callback.onFailure(Utilities.getErrorMessageFromResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<ShortenUrlResponse> call, Throwable t) {
                callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", t.getMessage());
            }
        });
    }

    /**
     * Records that the blurb was shared through another app, and returns the updated blurb.
     */
    public static void recordShare(Blurb blurb, String provider, String shortUrl, final LanguageLabelResponse languageLabelResponse, Context context, final BlurbUpdateCallback callback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        // The title, description and comment sent are whatever the Blurb object holds now, so
        // client-side edits made to it before this call are what the server records.
        BlurbSharedToOthersRequest request = new BlurbSharedToOthersRequest(blurb.getUserBlurbId(), blurb.getTitle(), blurb.getDescription(), blurb.getComment(), provider, shortUrl);
        Call<ExternalPostResponse> call = apiService.updateBlurbSharedToOthers(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)), request);
        call.enqueue(new Callback<ExternalPostResponse>() {
            public void onResponse(Call<ExternalPostResponse> call, Response<ExternalPostResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatus() != null && response.body().getStatus().equals(1000)) {
                        // The caller receives the server's copy of the blurb, which can be used to
                        // replace the local one.
                        callback.onBlurbUpdated(response.body().getBlurb());
                    } else {
                        callback.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    callback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        callback.onFailure(Utilities.getErrorMessageFromResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<ExternalPostResponse> call, Throwable t) {
                callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", t.getMessage());
            }
        });
    }

    /**
     * Bookmarks the user blurb, or removes its bookmark.
     */
    public static void setFavourite(String userBlurbId, boolean isBookmarked, final LanguageLabelResponse languageLabelResponse, Context context, final FavouriteCallback callback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        // isBookmarked is sent as the wanted end state, not toggled here, so sending true twice
        // asks for the same state twice.
        Call<FavouriteBlurbResponse> call = apiService.updateBlurbFavourite(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)), new BlurbFavouriteRequest(userBlurbId, isBookmarked));
        call.enqueue(new Callback<FavouriteBlurbResponse>() {
            public void onResponse(Call<FavouriteBlurbResponse> call, Response<FavouriteBlurbResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatus() != null && response.body().getStatus().equals(1000)) {
                        // The whole response goes to the caller, who reads the fields it needs
                        // from FavouriteBlurbResponse.
                        callback.onFavouriteUpdated(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    callback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        callback.onFailure(Utilities.getErrorMessageFromResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<FavouriteBlurbResponse> call, Throwable t) {
                callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", t.getMessage());
            }
        });
    }

    /**
     * Likes or unlikes the blurb's post on the company page of this network, and returns the
     * updated blurb.
     */
    public static void setBrandPageLike(String network, String userBlurbId, boolean like, final LanguageLabelResponse languageLabelResponse, Context context, final BlurbUpdateCallback callback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        // like is the wanted end state, as in setFavourite; the network name is passed to the call
        // apart from the request body.
        Call<SingleBlurbResponse> call = apiService.updateBrandPageLike(network, CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)), new BlurbBrandPageLikeRequest(userBlurbId, like));
        call.enqueue(new Callback<SingleBlurbResponse>() {
            public void onResponse(Call<SingleBlurbResponse> call, Response<SingleBlurbResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatus() != null && response.body().getStatus().equals(1000)) {
                        // As in recordShare, the caller gets the updated blurb the server
                        // returned.
                        callback.onBlurbUpdated(response.body().getBlurb());
                    } else {
                        callback.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    callback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        callback.onFailure(Utilities.getErrorMessageFromResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<SingleBlurbResponse> call, Throwable t) {
                callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", t.getMessage());
            }
        });
    }

    /**
     * Sets the new password, with the code emailed to the user standing for the old one
     * (account/changepassword).
     */
    public static void verifyCode(String code, String password, final LanguageLabelResponse languageLabelResponse, Context context, final VerificationCallback callback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        // The emailed code and the new password go together in one request, sent with the user's
        // current access token in the header.
        Call<ResponseBody> call = apiService.passwordReset(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)), new PasswordResetRequest(code, password));
        call.enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        // The body is read as the common envelope, since the call declares a raw body.
                        SocxoResponse socxoResponse = CommonHelper.getCommonResponse(response.body().string());
                        // A null envelope, where getCommonResponse could not produce a
                        // SocxoResponse from the text, is reported with the server-error label
                        // rather than a message.
                        if (socxoResponse != null && socxoResponse.getStatus() != null && socxoResponse.getStatus().equals(1000)) {
                            callback.onVerified();
                        } else {
                            callback.onFailure(socxoResponse != null ? socxoResponse.getMessage() : languageLabelResponse.getSXServerErrorInfo());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401) {
                    callback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        callback.onFailure(Utilities.getErrorMessageFromResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", t.getMessage());
            }
        });
    }

    /**
     * Counts the user's scheduled blurbs.
     */
    public static void fetchScheduleCounts(final LanguageLabelResponse languageLabelResponse, Context context, final BlurbScheduleCallback callback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        // No request body: the header alone identifies whose scheduled blurbs are counted.
        Call<BlurbListResponse> call = apiService.getScheduleCount(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)));
        call.enqueue(new Callback<BlurbListResponse>() {
            public void onResponse(Call<BlurbListResponse> call, Response<BlurbListResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatus() != null && response.body().getStatus().equals(1000)) {
                        // A missing count is reported as 0; for example, status 1000 with no count
                        // field calls onCountsLoaded(0).
                        callback.onCountsLoaded(response.body().getCount() != null ? response.body().getCount() : 0);
                    } else {
                        callback.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    callback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        callback.onFailure(Utilities.getErrorMessageFromResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<BlurbListResponse> call, Throwable t) {
                callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", t.getMessage());
            }
        });
    }
}
