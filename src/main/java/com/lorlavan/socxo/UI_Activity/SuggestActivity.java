/*
 * Implements the screen for composing a content suggestion from text, a cropped photo or an MP4
 * video, and for sharing it now or scheduling it. onCreate adds the editing fragment, then checks
 * any incoming share intent and routes its text, image or video into that fragment. Pickers,
 * camera captures and the cropper report back through launchers or onActivityResult, and each
 * result is forwarded to the editing fragment only while it is found and visible. The fragment
 * calls submitBlurbContent, which builds the request that shareNow, retrySchedule and
 * onScheduleSelected later reuse. Videos are not posted directly: updateBlurb hands them to a
 * background upload service.
 */
package com.lorlavan.socxo.UI_Activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.AdminList.AdminTeam;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.model.BlurbPreviewModel;
import com.lorlavan.coremodule.model.SuggestBlurbRequest;
import com.lorlavan.socxo.Service.VideoUploadService;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.UiAlertUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.Calendar;

import unnamed.AlertDialogListener;
import unnamed.PhotoSourceListener;
import unnamed.PreviewFragment;
import unnamed.SuggestApi;
import unnamed.SuggestBlurbFragment;
import unnamed.SuggestCallback;
import unnamed.SuggestFragmentListener;
import unnamed.SuggestPresenter;

/**
 * Screen where users can suggest articles, share from external apps,
 * pick/record media, optionally video-upload, and share or schedule the
 * suggestion. Also the entry point for shares arriving from other apps.
 * Per-user guard: only logged-in users with the suggest permission
 * (cocreation, or advocate create-and-share) can proceed.
 */
public class SuggestActivity extends AppCompatActivity implements SuggestPresenter, SuggestFragmentListener, PhotoSourceListener {

    /**
     * Shared by every lookup of the "SUGGEST_FRAGMENT" tag and by the back-press check that
     * decides whether the preview is on the back stack.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Set only by submitBlurbContent; shareNow, retrySchedule and onScheduleSelected send this
     * same object, so one of them must not run before a submit.
     */
    private SuggestBlurbRequest suggestRequest;
    private LanguageLabelResponse languageLabels;
    /**
     * Target file of the latest camera capture; kept across activity recreation through
     * onSaveInstanceState so the result under request code 102 can still find it.
     */
    private File photoFile;
    private SocxoLoader loader;

    private void handleIncomingIntent() {
        Intent intent = getIntent();
        // Only a launch that carries extras, such as a share from another app, is checked; a plain
        // launch skips both guards below.
        if (intent != null && intent.getExtras() != null) {
            // Shares from outside the app can arrive without a session, so the screen closes
            // instead of showing an editor it cannot submit.
            if (!Utilities.isLoggedIn(this)) {
                Utilities.showLongMessage(this, "You are not logged in. Please login and try again.");
                finish();
                return;
            }

            // Either preference flag grants access; both false closes the screen with a message.
            boolean hasSuggestPermission = Utilities.getBooleanSharedPreference(this, "is_content_cocreation_enabled")
                    || Utilities.getBooleanSharedPreference(this, "ADVOCATE_CREATE_AND_SHARE");

            if (!hasSuggestPermission) {
                Utilities.showLongMessage(this, "Content Suggestion feature is disabled for your instance . Contact Admin for more details.");
                finish();
                return;
            }

            handleSharedIntent(intent);
        }
    }

    /**
     * Processes shared text or a shared stream from the incoming intent.
     * Handles image vs. video routing and error feedback for unsupported/missing files.
     */
    private void handleSharedIntent(Intent intent) {
        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        Uri streamUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        // An empty string stands in for a missing MIME type so the later toLowerCase and contains
        // checks never meet null.
        String type = intent.getType() != null ? intent.getType() : "";

        // Handle shared text
        if (sharedText != null && !sharedText.isEmpty()) {
            // The fragment added in onCreate is committed asynchronously, and setSuggestText
            // ignores the text unless the fragment is found and visible, so the text is applied
            // after 500 ms rather than at once.
            new Handler().postDelayed(() -> applySharedText(sharedText), 500);
        }

        // Handle shared image/video stream
        if (streamUri != null) {
            // The extension decides over the declared type: a URI ending in mp4 is treated as
            // video even if the sender marked it otherwise.
            if (Utilities.getExtensionFromPath(streamUri.toString()).equals("mp4")) {
                type = "video/*";
            }

            if (type.toLowerCase().contains("image")) {
                // Images go straight to the cropper; its result comes back later under request
                // code 203.
                startImageCrop(streamUri);
            } else {
                // A file URI is used as its own path string, a content URI is resolved through
                // Utilities, and any other scheme yields null and the "not available locally"
                // message.
                String filePath = streamUri.toString().startsWith("file:///")
                        ? streamUri.toString()
                        : streamUri.toString().startsWith("content")
                        ? Utilities.getPathFromInputStreamUri(streamUri, this)
                        : null;

                if (filePath != null) {
                    // Either the MIME type or the resolved path must name mp4; for example a
                    // content URI of type video/quicktime whose path lacks ".mp4" is rejected as
                    // unsupported.
                    if (type.toLowerCase().contains("mp4") || filePath.toLowerCase().contains(".mp4")) {
                        // Delayed for the same reason as the shared text: the fragment must be
                        // attached before the video preview can be shown.
                        new Handler().postDelayed(() -> pushVideo(streamUri, filePath), 500);
                    } else {
                        Utilities.showLongMessage(this, "This video format is not supported");
                    }
                } else {
                    Utilities.showLongMessage(this, "File not available locally");
                }
            }
        }
    }


    /**
     * Starts the video upload, using the real file path when it can be resolved.
     */
    private void uploadVideo(
            String title,
            String content,
            Uri videoUri,
            int adminID,
            String videoId
    ) {
        // Prefers a resolved file path over the original URI; when resolution fails but a URI
        // exists, the upload still starts with the URI as given.
        if (videoUri != null && videoId != null
                && Utilities.getRealPathFromURI(this, videoUri, videoId) != null) {
            String realPath = Utilities.getRealPathFromURI(this, videoUri, videoId);
            Uri uri = Uri.parse(realPath);
            startVideoUpload(title, content, uri, adminID);
        } else if (videoUri != null) {
            startVideoUpload(title, content, videoUri, adminID);
        } else {
            // Reached only when no URI was supplied: the user sees a message, the error is logged,
            // and the screen closes.
            Utilities.showLongMessage(this, "Unable to share this video. Please try again later.");
            LogPassingClass.LogErrorMessageTobeDisplayed(
                    "Video upload error:",
                    "Videoid or realpathformuri is null"
            );
            finish();
        }
    }

    //region Presenter Callbacks

    private void handleBack(){
        // Reached only while the back stack is empty, meaning the preview is not open; the editor
        // gets the chance to confirm discarding instead of the activity closing at once.
        SuggestBlurbFragment fragment = (SuggestBlurbFragment) fragmentManager.findFragmentByTag("SUGGEST_FRAGMENT");
        if (fragment != null && fragment.isVisible()) {
            fragment.confirmDiscard();
        }
    }
    private void applySharedText(String text) {
        setSuggestText(text);
    }

    private void pushVideo(Uri uri, String filePath) {
        // Forwards to setSuggestVideo, which drops the video if the editing fragment is not
        // visible yet.
        setSuggestVideo(uri, filePath);
    }

    private static void onPermissionResult(Boolean isGranted) {

    }

    private void onPhotoPicked(Uri uri) {
        // A null URI means the user left the picker without choosing, so nothing changes apart
        // from a debug log.
        if (uri != null) {
            startImageCrop(uri);
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    }

    private void onVideoPicked(Uri uri) {
        if (uri != null) {
            handleVideoUri(uri);
        } else {
            Log.d("VideoPicker", "No media selected");
        }
    }

    private void handleVideoUri(Uri uri) {
        // Same path resolution as for shared streams, but only the path is checked for ".mp4"
        // because picker and camera results carry no MIME type here.
        String path = uri.toString().startsWith("file:///") ? uri.toString()
                : uri.toString().startsWith("content") ? Utilities.getPathFromInputStreamUri(uri, this)
                : null;
        if (path != null) {
            if (path.toLowerCase().contains(".mp4")) {
                setSuggestVideo(uri, path);
            } else {
                Utilities.showLongMessage(this, "This video format is not supported");
            }
        } else {
            Utilities.showLongMessage(this, "File not available locally");
        }
    }

    /**
     * Registered as a field so registration happens before the activity starts, as the Activity
     * Result API requires.
     */
    ActivityResultLauncher<String> notificationPermissionLauncher = registerForActivityResult(
            new RequestPermission(),
            granted -> onPermissionResult(
                    granted
            )
    );

    private void requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); on older
        // versions, or when already granted, no prompt appears.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU &&
                !Utilities.hasPermission(Manifest.permission.POST_NOTIFICATIONS,
                        this)) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }



    //endregion

    //region Share / Schedule

    private void schedulePost(SuggestBlurbRequest request) {
        // The loader is dismissed in each of the three callbacks, so no outcome leaves it on
        // screen.
        Utilities.showLoader(loader, this);
        SuggestApi.schedule(this,request, new SuggestCallback() {
            @Override
            public void onSuccess() {
                // Counts successful schedules on this device; a missing preference counts as
                // whatever getIntSharedPreference returns, plus one.
                int scheduleCount = Utilities.getIntSharedPreference(SuggestActivity.this, "BLURB_SCHEDULE_COUNTS") + 1;
                Utilities.setIntSharedPreference(SuggestActivity.this, "BLURB_SCHEDULE_COUNTS", scheduleCount);
                Utilities.dismissLoader(loader, SuggestActivity.this);
                // The message is shown before finish so it remains visible after the screen
                // closes.
                showPostResultMessage(request, true);
                finish();
            }

            @Override
            public void onUnauthorized() {
                Utilities.dismissLoader(loader, SuggestActivity.this);
                // A rejected session ends in logout rather than a retry.
                Utilities.doLogout(SuggestActivity.this);
            }

            @Override
            public void onFailure(String errorMessage) {
                Utilities.dismissLoader(loader, SuggestActivity.this);
                // On failure the screen stays open with suggestRequest unchanged, so the user can
                // try again.
                Utilities.showLongMessage(SuggestActivity.this, errorMessage);
            }
        });
    }

    private void sharePost(SuggestBlurbRequest request) {
        // Same three outcomes as schedulePost, but without updating the schedule counter and with
        // "shared" in the result message.
        Utilities.showLoader(loader, this);
        SuggestApi.share(this, request, new SuggestCallback() {
            @Override
            public void onSuccess() {
                Utilities.dismissLoader(loader, SuggestActivity.this);
                showPostResultMessage(request, false);
                finish();
            }

            @Override
            public void onUnauthorized() {
                Utilities.dismissLoader(loader, SuggestActivity.this);
                Utilities.doLogout(SuggestActivity.this);
            }

            @Override
            public void onFailure(String errorMessage) {
                Utilities.dismissLoader(loader, SuggestActivity.this);
                Utilities.showLongMessage(SuggestActivity.this, errorMessage);
            }
        });
    }

    private void showPostResultMessage(SuggestBlurbRequest request, boolean isSchedulePost) {
        String action = isSchedulePost ? "scheduled" : "shared";
        String message = "";
        // Build a bitmask: admin=1, twitter=2, linkedin=4
        int mask = 0;
        if (request.getIsSuggestToSocxo()) mask += 1;
        if (request.getIsSuggestToTwitter()) mask += 2;
        if (request.getIsSuggestToLinkedIn()) mask += 4;

        switch (mask) {
            case 0:
            // No target at all (mask 0) shows the same text as admin only.
            case 1:
                message = "Post suggested to admin.";
                break;
            case 2:
                message = "Post " + action + " to Twitter.";
                break;
            case 3:
                message = "Post suggested to admin and " + action + " to Twitter.";
                break;
            case 4:
                message = "Post " + action + " to LinkedIn.";
                break;
            case 5:
                message = "Post suggested to admin and " + action + " to LinkedIn.";
                break;
            case 6:
                message = "Post " + action + " to LinkedIn, Twitter.";
                break;
            case 7:
                message = "Post suggested to admin and " + action + " to LinkedIn, Twitter.";
                break;
        }
        Utilities.showLongMessage(this, message);
    }
    //endregion

    //region Fragment Helpers

    private void showSuggestFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        SuggestBlurbFragment fragment = new SuggestBlurbFragment();
        fragment.setPresenter(this);
        // Added rather than replaced, and tagged so later callbacks can find it by
        // "SUGGEST_FRAGMENT".
        transaction.add(R.id.fl_suggest_activity, fragment, "SUGGEST_FRAGMENT");
        transaction.commit();
    }

    private void showPreviewFragment(BlurbPreviewModel blurbPreview, String imageUri) {
        PreviewFragment fragment = PreviewFragment.newInstance(blurbPreview, imageUri);
        fragment.setListener(this);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        // The preview sits on top of the editor on the back stack, so Back pops it and returns to
        // the editor; onBackPressed relies on this to tell the two states apart.
        transaction.add(R.id.fl_suggest_activity, fragment, "SUGGEST_PREVIEW_FRAGMENT")
                .addToBackStack(null);
        // Allows the commit even if the activity state has already been saved, which a plain
        // commit would reject with an exception.
        transaction.commitAllowingStateLoss();
    }

    //endregion

    private void startVideoUpload(String videoTitle, String videoContent, Uri videoUri, int adminId) {
        // Asked first so a prompt can appear before the upload starts; the service starts whether
        // or not the permission is granted.
        requestNotificationPermission();
        Intent serviceIntent = new Intent(this, VideoUploadService.class);
        serviceIntent.setData(videoUri);
        serviceIntent.putExtra("video_title", videoTitle);
        serviceIntent.putExtra("video_description", videoContent);
        serviceIntent.putExtra("admin_id", adminId);
        // Passes read access for a content URI to the service, which otherwise could not open the
        // video.
        serviceIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startService(serviceIntent);
        UiAlertUtility.showAlertDialog(this,
                "Video Upload",
                "Video Upload in progress. Don't exit the app until video upload is completed.",
                getString(R.string.ok),
                null,
                null,
                false,
                new AlertDialogListener() {
                    @Override
                    public void onPositiveButtonClicked() {
                        // Tapping OK closes this screen while the service continues the upload.
                        finish();
                    }

                    @Override
                    public void onNegativeButtonClicked() {

                    }

                    @Override
                    public void onNeutralButtonClicked() {

                    }
                });
    }

    //region LifeCycle

    //region File Picker

    /**
     * Photo picker restricted to images.
     */
    ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher =
            registerForActivityResult(new PickVisualMedia(), uri -> onPhotoPicked(uri)
            );

    /**
     * Video Picker restricted to MP4 only.
     */
    ActivityResultLauncher<PickVisualMediaRequest> videoPickerLauncher =
            registerForActivityResult(new PickVisualMedia(), uri -> onVideoPicked(uri));
    //endregion



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        loader = new SocxoLoader(this);
        // Restores the camera target after recreation; without it, a photo taken while the
        // activity was destroyed could not be located when the result arrives.
        if (savedInstanceState != null && savedInstanceState.getString("photo_file_path") != null) {
            photoFile = new File(savedInstanceState.getString("photo_file_path"));
        }
        languageLabels = LocalLangaugeUtility.getSavedLanguageLabels(this);
        // The intent checks below may call finish; when the activity is already finishing, the
        // editor is not added.
        if (!isFinishing()) {
            showSuggestFragment();
        }
        // Runs after the fragment is added so that delayed text or video has a target to reach.
        handleIncomingIntent();
        Utilities.postPageLoadAnalytics("suggest_page");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            // Only the path is saved; onCreate rebuilds the File from it.
            outState.putString("photo_file_path", photoFile.getAbsolutePath());
        }
    }

    @Override
    public void onBackPressed() {
        // Zero entries means only the editor is showing, because only the preview is added to the
        // back stack.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            handleBack();
            return;
        }
        UiAlertUtility.hideKeyboardFromActivity(this);
        super.onBackPressed();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled captures and crops are ignored, leaving the editor as it was.
        if (resultCode != RESULT_OK) return;

        // 102 is the camera photo written to photoFile, 203 is the result code the cropper
        // library's activity returns with, and 105 is the video camera.
        if (requestCode == 102) {
            startImageCrop(Uri.fromFile(photoFile));
        } else if (requestCode == 203) {
            setCroppedImage(CropImage.getActivityResult(data).getUri());
        } else if (requestCode == 105) {
            Uri videoUri = data.getData();
            if (videoUri != null) {
                handleVideoUri(videoUri);
            }
        }
    }

    private void startImageCrop(Uri uri) {
        // The image is resized before cropping, and the crop is fixed at 191:100 (about 1.91 wide
        // for each 1 high).
        CropImage.activity(
                Utilities.getResizedImageUri(uri, this)
        ).setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(191, 100)
                .start(this);

    }

    private void setCroppedImage(Uri croppedImageUri) {
        // Like the other forwarders below, a result that arrives while the editor is not visible
        // is silently dropped.
        SuggestBlurbFragment suggestBlurbFragment = (SuggestBlurbFragment) fragmentManager.findFragmentByTag("SUGGEST_FRAGMENT");
        if (suggestBlurbFragment != null && suggestBlurbFragment.isVisible()) {
            suggestBlurbFragment.onImageSelected(croppedImageUri);
        }
    }

    //endregion
    //region Utility Lib Callbacks
    private void setSuggestText(String text) {
        SuggestBlurbFragment suggestBlurbFragment = (SuggestBlurbFragment) fragmentManager.findFragmentByTag("SUGGEST_FRAGMENT");
        if (suggestBlurbFragment != null && suggestBlurbFragment.isVisible()) {
            suggestBlurbFragment.setSharedText(text);
        }
    }

    private void setSuggestVideo(Uri videoUri, String filePath) {
        SuggestBlurbFragment suggestBlurbFragment = (SuggestBlurbFragment) fragmentManager.findFragmentByTag("SUGGEST_FRAGMENT");
        if (suggestBlurbFragment != null && suggestBlurbFragment.isVisible()) {
            suggestBlurbFragment.showVideoPreview(videoUri, filePath);
        }
    }

    @Override
    public void submitBlurbContent(BlurbPreviewModel preview, boolean toTwitter, boolean toLinkedIn, int adminId, String imageUri, boolean toSocxo, boolean doPreview) {
        // Built from the preview model plus the chosen targets; the trailing null is the scheduled
        // time, filled in later by onScheduleSelected through updateExpectedTime.
        suggestRequest = new SuggestBlurbRequest(
                preview.getTitle(), preview.getDescription(), preview.getUrl(), preview.getImageUrl(),preview.getComment(),
                preview.getB64ImageString(), toTwitter, toLinkedIn, adminId,toSocxo,null
        );
        // With preview, sending waits for shareNow or onScheduleSelected from the preview
        // fragment; without it, the post is shared at once.
        if (doPreview) {
            UiAlertUtility.hideKeyboardFromActivity(this);
            showPreviewFragment(preview, imageUri);
        } else {
            sharePost(suggestRequest);
        }
    }
    @Override
    public void openCamera() {
        launchCamera();
    }

    private void launchCamera() {
        // The millisecond timestamp makes the name unique for each capture, for example the app
        // name followed by 1700000000000 and ".jpg".
        String imageName = getString(R.string.app_name)
                + Calendar.getInstance().getTimeInMillis() + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            // The file lives in the app's own external Pictures folder and is exposed to the
            // camera app through the FileProvider authority below.
            photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + imageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If creating the File threw, photoFile keeps its previous value and the camera starts
        // only when that value is not null.
        if (photoFile != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this,
                            getString(R.string.file_provider_authority),
                            photoFile));
            startActivityForResult(intent, 102);
        }
    }

    @Override
    public void openVideoGallery() {
        videoPickerLauncher.launch(
                new PickVisualMediaRequest.Builder()
                        .setMediaType(new PickVisualMedia.SingleMimeType("video/mp4"))
                        .build()
        );
    }

    @Override
    public void openGallery() {
        photoPickerLauncher.launch(
                new PickVisualMediaRequest.Builder()
                        .setMediaType(PickVisualMedia.ImageOnly.INSTANCE)
                        .build()
        );
    }

    @Override
    public void openVideoCamera() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Quality 1 asks the camera app for high quality; the result arrives under request code
        // 105.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intent, 105);
    }

    @Override
    public void retrySchedule() {
        // Resends the last built request with whatever scheduled time it already holds.
        schedulePost(suggestRequest);
    }

    //endregion

    //region Preview Card Callbacks

    @Override
    public void onAdminSelected(AdminTeam admin, int position) {
        // Forwards the admin choice from the preview card to the editor, which holds the
        // selection.
        SuggestBlurbFragment fragment = (SuggestBlurbFragment) fragmentManager.findFragmentByTag("SUGGEST_FRAGMENT");
        if (fragment != null && fragment.isVisible()) {
            fragment.onAdminSelected(admin, position);
        }
    }
    //endregion

    @Override
    public void updateBlurb(String videoTitle, String videoContent, Uri videoUri, String videoId, int adminID) {
        UiAlertUtility.hideKeyboardFromActivity(this);
        // Keeps the text after the last "/" and then after the last "."; for example
        // "a/b/clip.mp4" becomes "mp4", which is passed to uploadVideo as its videoId.
        String[] uris = videoId.split("/");
        String[] fileName = uris[uris.length - 1].split("\\.");
        String fileDuration = fileName[fileName.length - 1];
        uploadVideo(videoTitle,videoContent,videoUri, adminID, fileDuration);

    }

    @Override
    public void shareNow() {
        sharePost(suggestRequest);
    }

    @Override
    public void onScheduleSelected(String scheduledTime) {
        // Sets the time on the shared request before sending, so a later retrySchedule reuses this
        // same time.
        suggestRequest.updateExpectedTime(scheduledTime);
        schedulePost(suggestRequest);

    }
}
