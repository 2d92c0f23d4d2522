/*
 * onStartCommand checks for a video Uri, posts an ongoing notification and moves the work to a new
 * thread. upload turns the Uri into a File, copying non-file Uris into the cache, and enqueues a
 * multipart Retrofit call with the title, description and approver id. Every outcome, including a
 * failed copy, ends in finishUpload, which deletes any cached copy, replaces the ongoing
 * notification with the result and stops the service for that start id only.
 */
package com.lorlavan.socxo.Service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Others.VideoUploadResponse;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.Utilities;
import com.socxo.socialarmy.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uploads a video suggested from SuggestActivity to blurb/video/upload, where it waits for an
 * admin's approval. The intent's data is the video (a content Uri, a file Uri or a plain path);
 * its "video_title" names the upload in the notifications and goes with it, as do "video_description"
 * and "admin_id", the admin asked to approve it. A notification shows the upload in
 * progress and then its outcome. The service is not a foreground one: the upload runs while the
 * app process lives, which is why the screen asks the user not to leave the app.
 */
public class VideoUploadService extends Service {

    /**
     * Id of the low-importance channel on Android 8 and later; it is created again before each
     * notification, which leaves an existing channel as it is.
     */
    private static final String CHANNEL_ID = "video_upload";
    /**
     * Base of the notification ids; each start adds its startId, e.g. startId 3 uses 4103, so
     * simultaneous uploads keep separate notifications.
     */
    private static final int NOTIFICATION_ID = 4100;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start the service, not bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or one without data gives nothing to upload; stopping with this startId
        // leaves other uploads running.
        if (intent == null || intent.getData() == null) {
            stopSelf(startId);
            // If the process is killed, the service is not restarted, so an interrupted upload is
            // lost.
            return START_NOT_STICKY;
        }
        final Uri videoUri = intent.getData();
        final String title = intent.getStringExtra("video_title");
        final int notificationId = NOTIFICATION_ID + startId;
        notify(notificationId, getString(R.string.video_upload_in_progress), title, true);
        // Copying a content Uri to a file reads the whole video, so it runs off the main thread.
        new Thread(() -> upload(videoUri, title, intent.getStringExtra("video_description"), intent.getIntExtra("admin_id", 0), notificationId, startId)).start();
        return START_NOT_STICKY;
    }

    private void upload(Uri videoUri, String title, String description, int adminId, int notificationId, int startId) {
        // Read on the worker thread before the call so the callbacks can show the server-error
        // label without reading it again.
        final LanguageLabelResponse labels = LocalLangaugeUtility.getSavedLanguageLabels(this);
        final File copy;
        final File file;
        try {
            // A Uri with no scheme is taken as a plain path, and a file Uri gives its path
            // directly; neither is copied, so copy stays null and finishUpload deletes nothing.
            if (videoUri.getScheme() == null || "file".equals(videoUri.getScheme())) {
                copy = null;
                file = new File(videoUri.getPath());
            } else {
                // Other schemes, such as content, are read through the ContentResolver into a
                // cache file.
                copy = copyToCache(videoUri);
                file = copy;
            }
        } catch (IOException e) {
            LogPassingClass.LogErrorMessageTobeDisplayed("Video upload error:", "" + e.getMessage());
            finishUpload(notificationId, startId, null, getString(R.string.video_upload_failed), title);
            return;
        }

        // The part is sent as video/mp4 whatever the source type; OkHttp reads the file while
        // writing the request, so the copy must exist until a callback runs, which is why only
        // finishUpload deletes it.
        RequestBody body = RequestBody.create(file, MediaType.parse("video/mp4"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        Call<VideoUploadResponse> call = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(this))
                .videoUpload(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(this)), part, MultipartBody.Part.createFormData("Title", title),
                        MultipartBody.Part.createFormData("Description", description), MultipartBody.Part.createFormData("ApproverId", String.valueOf(adminId)));

        // Handled as in ApiCalls: a parsed body first, then HTTP 401, then a readable error body,
        // then the generic server-error label.
        call.enqueue(new Callback<VideoUploadResponse>() {
            public void onResponse(Call<VideoUploadResponse> call, Response<VideoUploadResponse> response) {
                if (response.body() != null) {
                    // Status 1000 is success; a parsed body with any other status, or none, fails
                    // with the server's message.
                    if (response.body().getStatus() != null && response.body().getStatus().equals(1000)) {
                        finishUpload(notificationId, startId, copy, getString(R.string.video_upload_done), getString(R.string.video_upload_done_detail));
                    } else {
                        finishUpload(notificationId, startId, copy, getString(R.string.video_upload_failed), response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    finishUpload(notificationId, startId, copy, getString(R.string.video_upload_failed), title);
                    // The failure notification is posted before logging out, so the user still
                    // sees that the upload failed.
                    Utilities.doLogout(VideoUploadService.this);
                } else if (response.errorBody() != null && response.code() != 500) {
                    String message;
                    try {
                        message = Utilities.getErrorMessageFromResponse(response.errorBody().string());
                    } catch (IOException e) {
                        // If the error body cannot be read, the generic server-error label is
                        // shown instead.
                        message = labels.getSXServerErrorInfo();
                    }
                    finishUpload(notificationId, startId, copy, getString(R.string.video_upload_failed), message);
                } else {
                    finishUpload(notificationId, startId, copy, getString(R.string.video_upload_failed), labels.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<VideoUploadResponse> call, Throwable th) {
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
                finishUpload(notificationId, startId, copy, getString(R.string.video_upload_failed), labels.getSXServerErrorInfo());
            }
        });
    }

    private File copyToCache(Uri uri) throws IOException {
        // Named with the current time in milliseconds, so copies made at different moments do not
        // collide.
        File file = new File(getCacheDir(), "upload_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null; that case is turned into an IOException so it takes
            // the same failure path.
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            // Copies in 64 KB chunks, so the video never sits in memory whole.
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // Removes a partial copy before passing the error on, so the cache keeps no truncated
            // video.
            file.delete();
            throw e;
        }
        return file;
    }

    private void finishUpload(int notificationId, int startId, File copy, String title, String text) {
        if (copy != null) {
            copy.delete();
        }
        notify(notificationId, title, text, false);
        // stopSelf(startId) stops the service only if no later start has arrived, so a second
        // upload started meanwhile keeps it alive.
        stopSelf(startId);
    }

    private void notify(int id, String title, String text, boolean inProgress) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.video_upload_channel_name), NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(inProgress)
                .setAutoCancel(!inProgress);
        if (inProgress) {
            // A max and progress of 0 with indeterminate set show a moving bar with no percentage.
            builder.setProgress(0, 0, true);
        }
        // Posting with the same id replaces the in-progress notification rather than adding
        // another.
        manager.notify(id, builder.build());
    }
}
