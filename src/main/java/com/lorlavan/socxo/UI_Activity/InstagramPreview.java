/*
 * Prepares a blurb for posting to Instagram and lets the user choose a direct message, the feed or
 * a story. onCreate reads the package name, short URL, provider name and blurb from the intent.
 * loadImage then shows the caption and asks Utilities to render the blurb as an image file,
 * keeping its Uri in imageUri. Before Android Q this waits for storage permission, requested with
 * code 100. Each share button calls shareBlurb, which records the share on the backend with
 * request code 27, copies text to the clipboard and starts an intent for the target package.
 * onResponse swaps in the server's blurb, which onBackPressed returns as the result.
 */
package com.lorlavan.socxo.UI_Activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.coremodule.ResponseModel.ShareByEmail.ExternalPostResponse;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyFactory;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyService;
import com.lorlavan.sibin.volleylib.NetworkManager;
import com.lorlavan.socxo.CustomViews.CustomBoldTextView;
import com.lorlavan.socxo.CustomViews.CustomMediumTextView;
import com.lorlavan.socxo.CustomViews.CustomSquareSimpleDraweeView;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.util.Objects;

import unnamed.BlurbImageListener;
import unnamed.BlurbViewModel;
import unnamed.ShareResponseParser;

/**
 * Demonstrates the steps in order to share a Blurb to Instagram.
 * You have 3 Options to post to Instagram.
 * 1.Send the shortened url as a direct message
 * 2.Share on FEED
 * 3.Share on STORY
 */
public class InstagramPreview extends AppCompatActivity implements NetworkManager.OnNetWorkListener{

    /**
     * All of these except caption come from intent extras and stay null when an extra is absent.
     * caption starts empty and is replaced only by a non-null description, so the caption view and
     * clipboard never receive null.
     */
    private String packageName, shortUrl, caption = "", providerName;
    /**
     * Sent with the share request and returned as the activity result. onResponse replaces it with
     * the blurb that the server sends back.
     */
    private Blurb blurb;

    // The preview body
    private ScrollView scrollBody;

    // The Blurbs preview image if available
    private CustomSquareSimpleDraweeView previewImage;
    // tutorial image source
    private SimpleDraweeView tutorialImage;

    //The tutorial & Post preview toggle title
    private CustomBoldTextView tutorialTitle;

    // The Blurbs post preview text if available
    private CustomMediumTextView captionText;

    // The share buttons
    private MaterialButton storiesButton, directButton, feedButton;

    // The blurbs preview image Uri
    private Uri imageUri = null;

    // Loader shown while the blurb image is prepared
    private SocxoLoader loader;

    /**
     * Checked only below Android Q. From Q on, loadImage runs without it.
     */
    private String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    // To make the http request
    private NetworkManager networkManager;

    /**
     * Method to setup the toolbar for this activity.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.default_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Must run after setContentView. It also wires the direct, feed and story buttons to
     * shareBlurb with types 0, 1 and 2.
     */
    private void initViews() {
        scrollBody = findViewById(R.id.sv_instagram_body);
        previewImage = findViewById(R.id.sdv_instagram_preview);
        tutorialImage = findViewById(R.id.sdv_instagram_tutorial);
        tutorialTitle = findViewById(R.id.tv_instagram_tutorial);
        captionText = findViewById(R.id.tv_instagram_caption);
        directButton = findViewById(R.id.bt_direct);
        feedButton = findViewById(R.id.bt_feed);
        storiesButton = findViewById(R.id.bt_stories);

        tutorialTitle.setOnClickListener(this::onTutorialToggle);
        previewImage.setOnClickListener(this::onPreviewClick);
        directButton.setOnClickListener(this::onDirectClick);
        feedButton.setOnClickListener(this::onFeedClick);
        storiesButton.setOnClickListener(this::onStoriesClick);
    }

    // Records the share on the backend, then hands the blurb to Instagram in the chosen way.
    private void shareBlurb(int type){

        // Until loadImage's callback sets imageUri, a tap does nothing and shows no message. This
        // holds for the direct option too, even though it sends only shortUrl.
        if(imageUri != null){
            //Check for Internet Connection. If available, send the request
            if (Utilities.isNetworkAvailable(InstagramPreview.this)) {
                try {

                    //Record the share on the backend
                    SoCXOVolleyService dataFromServices =  SoCXOVolleyFactory.getService(this);
                    String token = Utilities.getAccessTkn(InstagramPreview.this);

                    if (blurb != null) {
                        try {
                            // Request code 27 is what onResponse checks to recognise this reply.
                            // An exception thrown here is printed and the share still goes on to
                            // the intent below.
                            dataFromServices.shareToOtherSocialMedia(token, blurb, providerName, shortUrl, 27, networkManager, InstagramPreview.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // type is 0 for direct, 1 for feed and 2 for story, as set by the click
                    // handlers. Any other value starts no intent, although the backend call above
                    // has already been made.
                    switch (type){

                        // Direct
                        case 0:

                            try {
                                // The link is put both on the clipboard and in EXTRA_TEXT of the
                                // plain-text intent.
                                Utilities.copyLinkToClipboard(shortUrl, this);
                                Utilities.showLongMessage(this, "Blurb shortened url copied to clipboard.");

                                Intent feedIntent = new Intent();
                                feedIntent.setAction(Intent.ACTION_SEND);
                                // setPackage limits the intent to the package from the extras. If
                                // no activity there handles it, startActivity throws
                                // ActivityNotFoundException, which the catch below shows as a
                                // toast.
                                feedIntent.setPackage(packageName);
                                feedIntent.setType("text/plain");
                                feedIntent.putExtra(Intent.EXTRA_TEXT, shortUrl);
                                startActivity(feedIntent);

                            }catch (ActivityNotFoundException e){
                                Toast.makeText(this, "There are no shareable applications installed", Toast.LENGTH_SHORT).show();
                            }

                            break;

                        // Feed
                        case 1:
                            try {
                                // Feed and story share the image, so the blurb description is
                                // copied for the user to paste, not the link.
                                Utilities.copyLinkToClipboard(caption, this);
                                Utilities.showLongMessage(this, "Blurb description copied to clipboard.");

                                // The image travels as EXTRA_STREAM with an image MIME type.
                                Intent feedIntent = new Intent("com.instagram.share.ADD_TO_FEED");
                                feedIntent.setPackage(packageName);
                                feedIntent.setType("image/*");
                                feedIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                startActivity(feedIntent);

                            }catch (ActivityNotFoundException e){

                                Toast.makeText(this, "There are no shareable applications installed", Toast.LENGTH_SHORT).show();
                            }

                            break;

                        // Story
                        case 2:
                            try {
                                Utilities.copyLinkToClipboard(caption, this);
                                Utilities.showLongMessage(this, "Blurb description copied to clipboard.");

                                Intent instagram_story = new Intent("com.instagram.share.ADD_TO_STORY");
                                instagram_story.setPackage(packageName);
                                // For a story the image goes in as the intent data with an image
                                // type, not as EXTRA_STREAM.
                                instagram_story.setDataAndType(imageUri, "image/*");
                                startActivity(instagram_story);

                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(this, "There are no shareable applications installed", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        default:
                            break;
                    }

                } catch (ActivityNotFoundException e) {
                    // Each case catches its own ActivityNotFoundException, so this handler is
                    // reached only when one is thrown outside the switch.
                    Toast.makeText(this, "There are no shareable applications installed", Toast.LENGTH_SHORT).show();
                }
            }
            //If network not available show message
            else {
                Utilities.showLongMessage(InstagramPreview.this, "Please check your internet connection and try again.");
            }

        }
    }

    /**
     * Method to scan Intent extras to proceed with operations.
     */
    private void readIntentExtras() {
        // Each extra stays null when it is absent. The blurb_model extra is required, because
        // loadImage calls requireNonNull on the blurb.
        if (getIntent() != null) {
            if(getIntent().getExtras() != null){
                packageName = getIntent().getStringExtra("package_name");
                shortUrl = getIntent().getStringExtra("shorten_url");
                providerName = getIntent().getStringExtra("provider_name");
                blurb = (Blurb) getIntent().getSerializableExtra("blurb_model");
            }
        }
    }

    /**
     * Method to show the preview layout.
     */
    private void showPreview(){
        tutorialImage.setVisibility(View.GONE);
        scrollBody.setVisibility(View.VISIBLE);
        tutorialTitle.setText(getString(R.string.show_instaram_tutorial));
    }

    /**
     * Toggles between the tutorial and the preview.
     */
    private void onTutorialToggle(View view) {
        CharSequence title = tutorialTitle.getText();
        // The toggle state is read from the title text. When the title shows the show-tutorial
        // string, the preview is on screen and the tutorial is shown. Any other title text
        // switches back to the preview.
        if (title.toString().equalsIgnoreCase(getString(R.string.show_instaram_tutorial))) {
            showTutorial();
        } else {
            showPreview();
        }
    }

    /**
     * Shows the preview image in full screen.
     */
    private void onPreviewClick(View view) {
        // Does nothing until loadImage has produced the image.
        if (imageUri != null){
            Utilities.showImageInFullScreen(imageUri.toString(), InstagramPreview.this);
        }
    }

    /**
     * Method to handle Instagram direct button click.
     */
    private void onDirectClick(View view) {
        // 0 selects the direct-message branch in shareBlurb.
        int position = 0;
        shareBlurb(position);
    }

    /**
     * Method to handle Instagram feed button click.
     */
    private void onFeedClick(View view) {
        // 1 selects the feed branch in shareBlurb.
        int position = 1;
        shareBlurb(position);
    }

    /**
     * Method to handle Instagram story button click.
     */
    private void onStoriesClick(View view) {
        // 2 selects the story branch in shareBlurb.
        int position = 2;
        shareBlurb(position);
    }

    /**
     * Stores the blurb under the key "blurb" with RESULT_OK. onBackPressed calls it, so the caller
     * gets the blurb as onResponse last updated it, or as it was received if no update came.
     */
    private void returnBlurbResult(Blurb blurb){
        Intent intent = new Intent();
        Bundle data = new Bundle();
        data.putSerializable("blurb", blurb);
        intent.putExtras(data);
        setResult(RESULT_OK, intent);
    }

    /**
     * Loads the blurb's caption and its image for the preview.
     */
    private void loadImage() {
        // The loader stays on screen until one of the callbacks below dismisses it.
        loader.show();
        if(blurb!=null && blurb.getDescription() != null){
            caption = blurb.getDescription();
        }

        captionText.setText(caption);

        // A null blurb throws NullPointerException here, after the loader is shown and the caption
        // is set, and before any image is requested.
        Objects.requireNonNull(blurb);
        Utilities.getBlurbAsImageFile(InstagramPreview.this, String.valueOf(blurb.getBlurbId()), new BlurbImageListener() {
            @Override
            public void onSuccess(Uri uri) {
                if (loader != null && loader.isShowing())
                    loader.dismiss();
                // imageUri gates both shareBlurb and onPreviewClick. A null uri leaves both doing
                // nothing and the preview image empty.
                imageUri = uri;
                if(imageUri != null) {
                    previewImage.setImageURI(imageUri);
                }
            }

            @Override
            public void onFailure(String message) {
                if (loader != null && loader.isShowing())
                    loader.dismiss();
                // On failure imageUri keeps its earlier value, which is null on the first load.
                Utilities.showLongMessage(InstagramPreview.this, message);
            }
        });
    }

    /**
     * Method to show instructions on how to share to Instagram
     */
    private void showTutorial(){
        scrollBody.setVisibility(View.GONE);
        tutorialImage.setVisibility(View.VISIBLE);

        // Fresco loads the tutorial from a drawable resource, and auto-play starts it if it is
        // animated.
        ImageRequest requestTutorial = ImageRequestBuilder.newBuilderWithResourceId(R.drawable.socxo_instagram).build();
        tutorialImage.setController(Fresco.newDraweeControllerBuilder().setImageRequest(requestTutorial).setAutoPlayAnimations(true).build());

        tutorialTitle.setText(getString(R.string.hide_instaram_tutorial));
    }

    /**
     * Returns the blurb as the result and closes the activity.
     */
    @Override
    public void onBackPressed() {
        // The result has to be set before finish for the caller to receive it.
        returnBlurbResult(blurb);
        finish();
        overridePendingTransition(R.anim.no_change, R.anim.pull_out_right);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram_preview);
        Utilities.postPageLoadAnalytics("instagram_preview_page");
        loader = new SocxoLoader(this);
        // Registering this activity as the listener is what delivers backend replies to onResponse
        // and onErrorResponse.
        networkManager = NetworkManager.getInstance(this);
        networkManager.setOnNetworkListener(this);
        readIntentExtras();
        setupToolbar();
        initViews();
        // From Android Q on, the image loads at once. Below Q it loads here only if storage
        // permission is already granted. Otherwise onRequestPermissionsResult loads it once the
        // request with code 100 is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
           loadImage();

        } else {
            if (Utilities.isPermissionGrantedNew(storagePermission, "Permission", "Storage permission is required", 100, this)) {
            loadImage();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogPassingClass.LogErrorMessageTobeDisplayed("ERROR", "" + error);
        NetworkResponse response = error.networkResponse;
        if (null != response && response.data != null) {
            // Status 500 shows a generic toast and 401 logs the user out. Any other status that
            // has a body only logs that body, and an error with no response body shows nothing.
            if (response.statusCode == 500) {
                Toast.makeText(InstagramPreview.this, "Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin", Toast.LENGTH_SHORT).show();
            } else if (response.statusCode == 401) {
                Utilities.doLogout(InstagramPreview.this);
            } else {
                // new String(byte[]) decodes with the platform default charset.
                String errorString = new String(response.data);
                LogPassingClass.LogErrorMessageTobeDisplayed("Message", "" + errorString);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:

                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 100 is the code passed with the permission check in onCreate. Denying or cancelling
            // closes the screen, since shareBlurb needs the image that loadImage creates.
            case 100:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadImage();
                } else {
                    Toast.makeText(InstagramPreview.this, "Permission not granted", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }

    @Override
    public void onResponse(Object response, int statusCode, int requestCode) {
        // Only replies to request code 27 are handled. The blurb is updated only when the parsed
        // status is 1000.
        if(response != null && requestCode == 27) {
            ExternalPostResponse externalPostResponse = ShareResponseParser.parseExternalPostResponse(response.toString());
            if (externalPostResponse.getStatus() == 1000) {
                    // The returned blurb is saved through BlurbViewModel and also kept in the
                    // field, so onBackPressed returns it.
                    BlurbViewModel blurbViewModel = new BlurbViewModel(getApplication());
                    blurbViewModel.updateBlurb(externalPostResponse.getBlurb());
                    blurb = externalPostResponse.getBlurb();
                }
            }
        }
}
