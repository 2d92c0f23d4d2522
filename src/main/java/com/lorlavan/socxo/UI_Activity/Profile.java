/*
 * Shows the signed-in user's profile: a header of stats, name, email and picture, plus a tabbed
 * pager for point history, the user's own blurbs and the leaderboard. Every server call goes
 * through a Volley-backed service with the shared NetworkManager, whose listener is this activity.
 * Each request carries a numeric code, and onResponse and onErrorResponse switch on it to parse
 * the answer and send it to the header views or the pager adapter. A new picture goes from the
 * gallery picker or the camera, through a square crop, to an upload, and then a Fresco image swap.
 * A cached profile is drawn first and then refreshed, and each successful refresh saves the
 * profile and its key fields to shared preferences.
 */
package com.lorlavan.socxo.UI_Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.android.material.tabs.TabLayout;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.History.HistoryResponse;
import com.lorlavan.coremodule.ResponseModel.History.UserPointHistory;
import com.lorlavan.coremodule.ResponseModel.MyBlurbs.MyBlurb;
import com.lorlavan.coremodule.ResponseModel.MyBlurbs.MyBlurbResponse;
import com.lorlavan.coremodule.ResponseModel.Profile.UserImageModel;
import com.lorlavan.coremodule.ResponseModel.Profile.UserProfileModel;
import com.lorlavan.coremodule.ResponseModel.leaderboard.TopAdvocate;
import com.lorlavan.coremodule.ServiceHelper.HistoryHelper;
import com.lorlavan.coremodule.ServiceHelper.LeaderboardHelper;
import com.lorlavan.coremodule.ServiceHelper.MyBlurbsHelper;
import com.lorlavan.coremodule.ServiceHelper.UserImageHelper;
import com.lorlavan.coremodule.Utilities.ApiStatus;
import com.lorlavan.coremodule.Utilities.CommonHelper;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyFactory;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyService;
import com.lorlavan.sibin.volleylib.NetworkManager;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.UiAlertUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;

import unnamed.ProfilePageListener;
import unnamed.ErrorDisplayListener;
import unnamed.UserProfileStore;
import unnamed.ProfilePagerAdapter;
import unnamed.ImageScaleType;

/***************************************************************
 * <p>
 * File     : Profile.java
 * API      : Toplayer class for profile page and its fragments
 ***************************************************************/
public class Profile extends AppCompatActivity implements
        NetworkManager.OnNetWorkListener, ProfilePageListener, ErrorDisplayListener {

    /**
     * Shared instance obtained in onCreate; every request method passes it to the service, and
     * responses come back through this activity's onResponse and onErrorResponse.
     */
    private NetworkManager networkManager;
    private ViewPager viewPager;
    /**
     * Header views are static so the static populateProfileUI can reach them; bindViews must run
     * before that method is called.
     */
    public static TextView nameText, badgeCountText, rankText, sharesText, engagementsText, pointsText, emailText, emvText, emvCurrencyText;

    public static SimpleDraweeView profileImage;
    public ImageView editNameButton;
    /**
     * Static so the static showSnackBar can show messages without an activity reference; it is set
     * in bindViews.
     */
    private static CoordinatorLayout coordinatorLayout;
    private ProgressBar imageProgressBar;
    private ProfilePagerAdapter adapter;
    /**
     * Adapter position saved by deleteBlurb and read when the delete answer (code 2) arrives; it
     * holds one value, so it reflects the latest deleteBlurb call.
     */
    private int pendingRemovalIndex;
    /**
     * Offset of the latest fetchMyBlurbs call, passed to the adapter with the page that answers it
     * (code 1).
     */
    private Integer myBlurbsPage;
    /**
     * Target file for the camera's full-size photo. It is kept across recreation through
     * onSaveInstanceState, so the capture result (request 0) can still find it.
     */
    File photoFile = null;
    private SocxoLoader loader;
    private ImageRequest imageRequest;
    private ConstraintLayout badgeContainer;
    private String cameraPermission = Manifest.permission.CAMERA;
    ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher;

    public Profile() {
        // Registered in the constructor because AndroidX needs result launchers registered before
        // the activity is started. The picked URI, or null when nothing is chosen, goes to
        // startCrop.
        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            startCrop(uri);
        });
    }

    private void bindViews() {
        viewPager = findViewById(R.id.container);
        nameText = findViewById(R.id.tv_profile_name);
        badgeCountText = findViewById(R.id.tv_profile_badge_count);
        rankText = findViewById(R.id.tv_profile_rank_value);
        pointsText = findViewById(R.id.tv_profile_points);
        sharesText = findViewById(R.id.tv_profile_shares);
        engagementsText = findViewById(R.id.tv_profile_engagements);
        profileImage = findViewById(R.id.profile_image);
        emailText = findViewById(R.id.tv_email);
        emvText = findViewById(R.id.tv_emv_value);
        emvCurrencyText = findViewById(R.id.tv_emv_currency);
        // Puts a custom scale type on the profile image's drawee hierarchy before any image is set
        // on it.
        GenericDraweeHierarchy hierarchy = profileImage.getHierarchy();
        hierarchy.setActualImageScaleType(new ImageScaleType());
        profileImage.setHierarchy(hierarchy);
        coordinatorLayout = findViewById(R.id.profile_coordinator_layout);
        imageProgressBar = findViewById(R.id.image_progressbar);
        badgeContainer = findViewById(R.id.cl_badge_parent);
        badgeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a connection the badges screen is not opened; only a snackbar is shown.
                if (!Utilities.isNetworkAvailable(Profile.this)) {
                    UiAlertUtility.showSnackBar("Please check your internet connection and try again.", coordinatorLayout);
                    return;
                }
                Intent intent = new Intent(Profile.this, Badges.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);
            }
        });

        editNameButton = findViewById(R.id.edit_name);
        editNameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openEditNameDialog();
            }
        });
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImageSourceDialog();
            }
        });

    }

    /**
     * Restricts the system photo picker to images; the choice comes back through
     * pickImageLauncher.
     */
    private void launchGalleryPicker() {
        pickImageLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target path saved in onSaveInstanceState, so a result that arrives
        // after the activity was recreated can still be cropped.
        if (savedInstanceState != null && savedInstanceState.getString("photo_file") != null)
            photoFile = new File(savedInstanceState.getString("photo_file"));
        setContentView(R.layout.activity_profile);
        Utilities.postPageLoadAnalytics("profile_page");
        networkManager = NetworkManager.getInstance(Profile.this);
        networkManager.setOnNetworkListener(this);
        loader = new SocxoLoader(this);
        setupBackButton();
        // Order matters: setContentView must come before bindViews, bindViews fills the static
        // views that populateProfileUI writes to, and setupTabs needs the viewPager found in
        // bindViews.
        bindViews();
        setupTabs();
        // The cached profile is shown at once. Any NullPointerException from missing cached data
        // is caught and logged, and the network refresh below still runs.
        UserProfileModel model = UserProfileStore.loadProfile(Profile.this);
        try {
            populateProfileUI(model, Profile.this);
        } catch (NullPointerException | URISyntaxException e) {
            e.printStackTrace();
        }
        fetchProfile();
    }

    /**
     * Shows the loader and requests the profile with code 0. The answer's onResponse dismisses the
     * loader, saves the profile and redraws the header.
     */
    private void fetchProfile() {
        loader.show();
        SoCXOVolleyService service = SoCXOVolleyFactory.getService(Profile.this);
        String accessToken = Utilities.getAccessTkn(this);
        try {
            service.userProfile(accessToken, 0, networkManager);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Dialog prefilled with the current display name, with the cursor placed at its end.
     */
    private void openEditNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Profile.this);
        LayoutInflater inflater = this.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_edit_text, null);
        builder.setView(view);
        final EditText editText = view.findViewById(R.id.edit_username);
        editText.setText(nameText.getText().toString());
        editText.setSelection(nameText.getText().length());
        builder.setTitle(getString(R.string.change_user_name));
        builder.setPositiveButton(getString(R.string.save), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // A name that is empty after trimming, such as "   ", only shows a toast.
                // Otherwise the untrimmed text is sent as it stands.
                if (editText.getText().toString().trim().isEmpty()) {
                    UiAlertUtility.showToast("Advocate name cannot be blank");
                } else {
                    updateUserName(editText.getText().toString());
                }

            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Builds a unique file name from the current time in milliseconds under the app's external
     * Pictures folder. The camera is given a FileProvider URI to write into and is started with
     * request code 0.
     */
    private void startCameraCapture() {
        Calendar calendar = Calendar.getInstance();
        String PhotoFileName = "Profile" + calendar.getTimeInMillis()
                + ".jpg";

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        try {
            photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator
                    + PhotoFileName);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // If building the path threw, photoFile keeps its earlier value. The camera is launched
        // only when it is non-null.
        if (photoFile != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(Profile.this, getString(R.string.file_provider_authority), photoFile));
            startActivityForResult(takePictureIntent, 0);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results stop here, so a cancelled camera or crop leads to no upload.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case 0:
                // The camera wrote to photoFile through EXTRA_OUTPUT, so the result intent is not
                // read. The crop opens on that file with a 1:1 aspect ratio.
                CropImage.activity(Uri.fromFile(photoFile))
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setAspectRatio(1, 1)
                        .start(Profile.this);
                return;
            // Result of the crop screen, whose cropped image URI is sent on to upload.
            case 203:
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                uploadCroppedImage(result.getUri());
                return;
        }
    }

    /**
     * Starts the same square crop as the camera path. A null URI, meaning nothing was picked, is
     * only logged.
     */
    private void startCrop(Uri uri) {
        if (uri != null) {
            CropImage.activity(uri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setAspectRatio(1, 1)
                    .start(Profile.this);
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    }

    @Override
    public void fetchUserActivity(String nextPageKey, Boolean more) {
        // An empty or null key marks the first page, the only one that shows the blocking loader;
        // later pages load without it.
        if (TextUtils.isEmpty(nextPageKey)) {
            loader.show();
        }
        SoCXOVolleyService service = SoCXOVolleyFactory.getService(Profile.this);
        String accessToken = Utilities.getAccessTkn(Profile.this);
        try {
            // Code 4 routes the answer to the point-history branch of onResponse.
            service.getUserActivity(more, nextPageKey, accessToken, 4, networkManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPointHistory(List<UserPointHistory> usrPtHistList, Boolean more) {
        adapter.setPointHistory(usrPtHistList, more);
    }

    @Override
    public void fetchMyBlurbs(int offset, Boolean more) {
        // Remembered here because the response carries no offset, and showMyBlurbs needs it to
        // place the page.
        myBlurbsPage = offset;
        SoCXOVolleyService service = SoCXOVolleyFactory.getService(Profile.this);
        String accessToken = Utilities.getAccessTkn(Profile.this);
        networkManager.setOnNetworkListener(this);
        try {
            service.getMyBlurbs(more, offset, accessToken, 1, networkManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchLeaderboard() {
        // The loader is dismissed by whichever response or error callback runs next.
        loader.show();
        SoCXOVolleyService volleyService = SoCXOVolleyFactory.getService(Profile.this);
        String accessToken = Utilities.getAccessTkn(Profile.this);
        try {
            volleyService.getLeaderboard(accessToken, 3, networkManager);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void searchLeaderboard(String searchField) {
        SoCXOVolleyService volleyService = SoCXOVolleyFactory.getService(Profile.this);
        String accessToken = Utilities.getAccessTkn(Profile.this);
        try {
            // Code 19 routes the results to the same adapter call as the full leaderboard (code
            // 3).
            volleyService.getLeaderboardBySearch(accessToken, searchField, 19, networkManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills every header view from the model, but takes the picture from the "profile_url"
     * preference, so callers must store that first. A missing user object surfaces as a
     * NullPointerException, which callers catch.
     */
    public static void populateProfileUI(UserProfileModel userProfile, Context context) throws
            NullPointerException, URISyntaxException {
        LogPassingClass.LogErrorMessageTobeDisplayed("populateProfileScreenUI", "populateProfileScreenUI");
        nameText.setText(userProfile.getUser().getDisplayName());
        badgeCountText.setText(String.valueOf(userProfile.getUser().getEarnedBadgeCount()));
        rankText.setText(userProfile.getUser().getRank());
        sharesText.setText(String.valueOf(userProfile.getUser().getTotalShares()));
        pointsText.setText(String.valueOf(userProfile.getUser().getUserPointsInteger()));
        emailText.setText(userProfile.getUser().getEmail());
        // EMV and its currency are written only when present; otherwise the view keeps whatever
        // text it already had.
        if (userProfile.getUser().getTotalUserEmv() != null)
            emvText.setText(String.valueOf(userProfile.getUser().getTotalUserEmv().intValue()));
        if (userProfile.getUser().getEmvDisplayCurrency() != null)
            emvCurrencyText.setText(userProfile.getUser().getEmvDisplayCurrency());
        engagementsText.setText(String.valueOf(userProfile.getUser().getTotalEngagement()));
        profileImage.setImageURI(Uri.parse(Utilities.getStringSharedPreference(context, "profile_url")));
    }

    private void setupBackButton() {
        View imgBack = findViewById(R.id.back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishes with a slide-out transition before the normal back handling runs.
        finish();
        overridePendingTransition(R.anim.no_change, R.anim.pull_out_right);
        super.onBackPressed();
    }

    @Override
    public void onResponse(Object response, int requestCode, int caller) throws IOException, JSONException {
        // Dismissed first, so every answer, including later pages that never showed the loader,
        // ends the loading state.
        loader.dismiss();
        LogPassingClass.LogErrorMessageTobeDisplayed("onResponse", "Profile");
        // caller is the request code passed to the volley service
        if (caller == 0) {
            try {
                UserProfileModel model = UserProfileStore.parseProfile(response.toString());
                // Status values are compared through intValue so that two Integer objects are
                // compared by value, not by reference.
                if (model.getStatus().intValue() == ApiStatus.SUCCESS.intValue()) {
                    // The raw response is cached for the next onCreate, and the preferences are
                    // written before populateProfileUI, which reads "profile_url" from them.
                    UserProfileStore.saveProfile(response.toString(), Profile.this);
                    Utilities.setStringSharedPreference(Profile.this, "profile_name", model.getUser().getDisplayName());
                    Utilities.setStringSharedPreference(Profile.this, "profile_url", model.getUser().getPictureUrl());
                    Utilities.setIntSharedPreference(Profile.this, "rewards_points", model.getUser().getRewardPoints());
                    Utilities.setIntSharedPreference(Profile.this, "USER_POINTS", model.getUser().getUserPointsInteger());
                    Utilities.setStringSharedPreference(Profile.this, "USER_CREATED_DATE", model.getUser().getCreatedDate());
                    Utilities.setIntSharedPreference(Profile.this, "USER_ID", model.getUser().getUserId());
                    try {
                        populateProfileUI(model, Profile.this);
                    } catch (NullPointerException | URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else if (caller == 4) {
            try {
                HistoryResponse historyResponse = HistoryHelper.getResponseObject(response.toString());
                if (historyResponse.getStatus().intValue() == ApiStatus.SUCCESS.intValue()) {
                    List<UserPointHistory> usrPtHistList = historyResponse.getUserPointHistory();
                    try {
                        boolean more = true;
                        if (usrPtHistList != null
                                && usrPtHistList.size() != 0) {
                            // Ten or more entries suggest another page may exist. For example, 10
                            // entries give more = true and 7 give false.
                            more = (usrPtHistList.size() >= 10);
                            showPointHistory(usrPtHistList, more);
                        } else {
                            // A null or empty list on any page shows the adapter's empty state
                            // rather than a short page.
                            adapter.showNoPointHistory();

                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            } catch (NullPointerException e) {
                // A NullPointerException while parsing or reading the status, such as a missing
                // status field, shows a generic snackbar.
                showError("Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin");
            }
        } else if (caller == 1) {
            try {
                MyBlurbResponse myBlurbResponse = MyBlurbsHelper.getBlurbResponse(response.toString());
                if (myBlurbResponse.getStatus().intValue() == ApiStatus.SUCCESS.intValue()) {
                    List<MyBlurb> myBlurbsList = myBlurbResponse.getMyBlurbs();
                    try {
                        boolean more = true;
                        if (myBlurbsList != null
                                && myBlurbsList.size() != 0) {
                            // The same 10-item rule as point history; the stored offset is passed
                            // along so the adapter knows which page this is.
                            more = (myBlurbsList.size() >= 10);
                            showMyBlurbs(myBlurbsList, more, myBlurbsPage);
                        } else {
                            adapter.showNoMyBlurbs();

                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            } catch (NullPointerException e) {
                showError("Oops!! Something went wrong, please try again after some " +
                        "time. If the issue persists, contact your Admin");
            }
        } else if (caller == 3) {
            LogPassingClass.LogDebugMessageTobeDisplayed("leader Board ", "" + response.toString());
            // This branch has no status check or catch; the parsed top-advocate list goes straight
            // to the adapter.
            List<TopAdvocate> advocateList = LeaderboardHelper.getResponseObject
                    (response.toString()).getTopAdvocates();
            adapter.setTopAdvocates(advocateList);
        } else if (caller == 31) {
            // After a name change the profile is fetched again, so the header and cached
            // preferences take the server's value.
            fetchProfile();
            showSnackBar("Your advocate name has been updated");
        } else if (caller == 19) {
            List<TopAdvocate> advocateList = LeaderboardHelper.getResponseObject
                    (response.toString()).getTopAdvocates();
            adapter.setTopAdvocates(advocateList);
            adapter.setTopAdvocates(advocateList);
        } else if (caller == 2) {
            showSnackBar("Blurb deleted");
            // Removes the row at the position saved by deleteBlurb, now that the server has
            // confirmed the delete.
            removeBlurb(pendingRemovalIndex);
        } else if (caller == 22) {
            try {
                // Keeps the progress bar visible until Fresco reports that the new image has been
                // set.
                if (!imageProgressBar.isShown())
                    imageProgressBar.setVisibility(View.VISIBLE);
                UserImageModel userImageModel = UserImageHelper.getBlurbResponse
                        (response.toString());
                // The swap needs both a success status and a returned image URI; anything else
                // just hides the progress bar.
                if (userImageModel.getStatus().intValue() == ApiStatus.SUCCESS.intValue() && userImageModel.getImageuri() != null) {
                    // old picture as low-res placeholder while the new one loads
                    DraweeController finalImageRequest = Fresco.newDraweeControllerBuilder()
                            .setTapToRetryEnabled(true)
                            .setLowResImageRequest(ImageRequest.fromUri(Uri.parse(Utilities.getStringSharedPreference(Profile.this, "profile_url"))))
                            .setUri(Uri.parse(userImageModel.getImageuri()))
                            .setImageRequest(ImageRequest.fromUri(Uri.parse(userImageModel.getImageuri())))
                            .setOldController(profileImage.getController())
                            .setControllerListener(new BaseControllerListener<ImageInfo>() {
                                @Override
                                public void onSubmit(String id, Object callerContext) {

                                }

                                @Override
                                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                                    // Only a final image hides the progress bar; the other
                                    // callbacks are left empty.
                                    imageProgressBar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onIntermediateImageSet(String id, ImageInfo imageInfo) {

                                }

                                @Override
                                public void onFailure(String id, Throwable throwable) {

                                }

                                @Override
                                public void onRelease(String id) {

                                }

                                @Override
                                public void onIntermediateImageFailed(String id, Throwable throwable) {

                                }
                            })
                            .build();
                    profileImage.setController(finalImageRequest);
                    // Saved only after the controller is built, because the low-res request above
                    // still reads the old URL from this preference.
                    Utilities.setStringSharedPreference(Profile.this, "profile_url", userImageModel.getImageuri());
                    showSnackBar("Your profile image has been updated");
                } else {
                    imageProgressBar.setVisibility(View.GONE);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the new name with code 31; the answer triggers a profile refresh and a confirmation
     * snackbar.
     */
    public void updateUserName(String name) {
        loader.show();
        SoCXOVolleyService volleyService = SoCXOVolleyFactory.getService(Profile.this);
        String accessToken = Utilities.getAccessTkn(Profile.this);
        try {
            volleyService.setUserName(accessToken, name, 31, networkManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void deleteBlurb(Integer blurbId, int position) {
        loader.show();
        SoCXOVolleyService volleyService = SoCXOVolleyFactory.getService(Profile.this);
        // Saved before the request, so the code-2 response knows which adapter row to remove.
        this.pendingRemovalIndex = position;
        String accessToken = Utilities.getAccessTkn(Profile.this);
        // As in fetchMyBlurbs, so that the answer comes back here and not to a closed MyBlurbEdit.
        networkManager.setOnNetworkListener(this);
        try {
            volleyService.deleteMyBlurbs(accessToken, blurbId, 2, networkManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeBlurb(int blurbId) {
        adapter.removeBlurbAt(blurbId);
    }

    private void showMyBlurbs(List<MyBlurb> myBlurbsList, Boolean more, int offset) {
        adapter.setMyBlurbs(myBlurbsList, more, offset);
    }

    /**
     * Both indicators are cleared first, because any request, including an image upload, may end
     * here.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        loader.dismiss();
        imageProgressBar.setVisibility(View.GONE);
        // Errors without a response body, such as no connection or a timeout, only dismiss the
        // loader and the image progress bar and show nothing.
        if (error.networkResponse != null
                && error.networkResponse.data != null) {
            int errorCode = error.networkResponse.statusCode;
            // 409 and 404 have blurb-specific messages, 500 a generic one, and 401 logs the user
            // out. Any other code shows the message parsed from the error body.
            if (errorCode == 409) {
                UiAlertUtility.showToast("This blurb has already been approved");
            } else if (errorCode == 404) {
                UiAlertUtility.showToast("This blurb has been removed/rejected");
            } else if (errorCode == 500) {
                UiAlertUtility.showToast("Oops!! Something went wrong. Please try again later");
            } else if (errorCode == 401) {
                Utilities.doLogout(Profile.this);
            } else {
                try {
                    // If the error body does not parse as the common response format, the
                    // exception is logged and nothing is shown.
                    showSnackBar(CommonHelper
                            .getCommonResponse(new String(error.networkResponse.data)).getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void showError(String errorMessage) {
        showSnackBar(errorMessage);
    }

    /**
     * Relies on the coordinatorLayout set in bindViews; this is the path the response handlers use
     * for messages.
     */
    public static void showSnackBar(String message) {
        UiAlertUtility.showSnackBar(message, coordinatorLayout);
    }

    private void setupTabs() {
        adapter = new ProfilePagerAdapter(getSupportFragmentManager(), Profile.this);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so the tabs are not
        // rebuilt when switching between them.
        viewPager.setOffscreenPageLimit(3);
        TabLayout tabLayout = findViewById(R.id.profile_tab);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void showImageSourceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Profile.this);
        builder.setTitle(getString(R.string.profile_image_dialog_title));
        builder.setMessage(getString(R.string.profile_image_dialog_message));
        // The positive button opens the gallery picker and the negative button opens the camera.
        builder.setPositiveButton(getString(R.string.gallery), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                launchGalleryPicker();
            }
        });
        builder.setNegativeButton(getString(R.string.camera), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // When permission is missing, the camera is started later from
                // onRequestPermissionsResult, which checks the same code 101.
                if (Utilities.isPermissionGranted(cameraPermission, "Camera permission is required",
                        101, Profile.this))
                    startCameraCapture();
            }
        });


        builder.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when a capture target exists, and restored in onCreate under the same
        // "photo_file" key.
        if (photoFile != null)
            outState.putString("photo_file", photoFile.getAbsolutePath());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the loader when leaving the screen, so its dialog is not left showing for a
        // request that has not answered yet.
        if (loader != null)
            loader.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 101:
                // The camera starts only when the first result is a grant; an empty results array
                // counts as a denial.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    startCameraCapture();
                } else {
                    Toast.makeText(Profile.this, "Permission not granted", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    public void uploadCroppedImage(Uri resultUri) {
        String filePath;
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
                .newBuilderWithSource(resultUri);
        imageRequest = imageRequestBuilder.build();
        // The crop result URI is wrapped in a Fresco ImageRequest only to read its source file and
        // take the absolute local path that the upload needs.
        filePath = imageRequest.getSourceFile().getAbsolutePath();
        uploadProfileImage(filePath);
    }

    private void uploadProfileImage(String filePath) {
        // Shown before the upload starts, and hidden by the code-22 branch of onResponse or by
        // onErrorResponse.
        imageProgressBar.setVisibility(View.VISIBLE);
        LogPassingClass.LogErrorMessageTobeDisplayed("File Path", "" + filePath);
        SoCXOVolleyService mSoCXOVolleyService = SoCXOVolleyFactory.getService(Profile.this);
        String accessToken = Utilities.getAccessTkn(Profile.this);
        try {
            // Code 22 routes the answer to the image-swap branch of onResponse.
            mSoCXOVolleyService.profileImageUpload(accessToken, filePath, 22, networkManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
