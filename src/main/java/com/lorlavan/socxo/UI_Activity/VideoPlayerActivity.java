/*
 * Plays the video whose URI arrives as the "VIDEO_URI_KEY" intent extra, and finishes at once if
 * it is absent. A loader shows until the VideoView is prepared. Playback then starts with controls
 * kept on screen while playerActive is true. Completion and the back key share one closing path
 * that clears the flag and slides the screen out.
 */
package com.lorlavan.socxo.UI_Activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import com.socxo.socialarmy.R;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import unnamed.VideoPlayerBinding;

public class VideoPlayerActivity extends AppCompatActivity {

    private MediaController mediaController;
    /**
     * While true, the controller's hide() re-shows itself, so the controls stay visible during
     * playback.
     */
    private boolean playerActive = false;
    private Uri videoUri;
    private SocxoLoader loader;
    private VideoPlayerBinding binding;

    /**
     * Called at the time of hardware back button clicked from device .
     */
    @Override
    public void onBackPressed() {
        // The flag must be cleared before hide(), otherwise the overridden hide() would just call
        // show() again.
        playerActive = false;
        mediaController.hide();
        finish();
        overridePendingTransition(R.anim.no_change, R.anim.pull_out_right);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loader = new SocxoLoader(VideoPlayerActivity.this);
        Utilities.postPageLoadAnalytics("about_page");
        startPlayback();
    }

    private void startPlayback() {
        if ((getIntent() != null) && (getIntent().getStringExtra("VIDEO_URI_KEY") != null)) {
            // extract url from intent
            Utilities.showLoader(loader, VideoPlayerActivity.this);
            videoUri = Uri.parse(getIntent().getStringExtra("VIDEO_URI_KEY"));
            // The controller must exist before setUpVideoView anchors and attaches it.
            createMediaController();
            setUpVideoView();
        }else{
            finish(); // finish the activity
        }
    }

    private void createMediaController() {
        // create media controller
        playerActive = true;
        mediaController = new MediaController(VideoPlayerActivity.this) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                // The back key is consumed on both down and up but handled only on up, so one
                // press closes the player once.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        onBackPressed();
                    }
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }

            @Override
            public void hide() {
                if (playerActive) {
                    show();
                } else {
                    super.hide();
                }
            }
        };
    }

    private void onVideoPrepared(MediaPlayer mediaPlayer){
        Utilities.dismissLoader(loader, VideoPlayerActivity.this);
        binding.videoView.start();
        // A timeout of 0 keeps the controls shown until hide() is called.
        mediaController.show(0);
    }

    private void onVideoCompleted(MediaPlayer mediaPlayer){
        // Finishing playback closes the screen the same way as pressing back.
        onBackPressed();
    }

    private void setUpVideoView(){
        // set up video view
        binding.videoView.setVideoURI(videoUri);
        mediaController.setAnchorView(binding.videoView);
        // Playing the media content
        binding.videoView.setMediaController(mediaController);
        binding.videoView.setOnPreparedListener(this::onVideoPrepared);
        binding.videoView.setOnCompletionListener(this::onVideoCompleted);
    }

}
