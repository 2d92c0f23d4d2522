/*
 * Lets the user edit the comment on a saved blurb and send it back to the server. onCreate binds
 * the views, reads the MyBlurb from a bundle nested in the intent extras, fills the layout by
 * content type and wires the share button. Sharing checks connectivity, copies the typed comment
 * into the blurb and calls updateMyBlurbs with request flag 26. Results come back through
 * NetworkManager.OnNetWorkListener: onResponse handles flag 26, and onErrorResponse maps the
 * status codes. Snackbars go through a static CoordinatorLayout that bindViews sets and onDestroy
 * clears.
 */
package com.lorlavan.socxo.UI_Activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.MyBlurbs.MyBlurb;
import com.lorlavan.coremodule.ServiceHelper.MyBlurbsHelper;
import com.lorlavan.coremodule.Utilities.CommonHelper;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyFactory;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyService;
import com.lorlavan.sibin.volleylib.NetworkManager;
import com.lorlavan.socxo.utility.DateUtility;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.UiAlertUtility;
import com.lorlavan.socxo.utility.Utilities;

import java.io.IOException;

import org.json.JSONException;

public class MyBlurbEdit  extends AppCompatActivity implements
        NetworkManager.OnNetWorkListener {
    /**
     * Key of the serializable blurb inside the bundle stored under EDIT_BLURB_BUNDLE_KEY; a caller
     * must nest the blurb with both keys for getBlurbFromIntent to find it.
     */
    public static String EDIT_MODEL ="EDIT MODEL" ;
    public static String EDIT_BLURB_BUNDLE_KEY ="EditBlurb" ;
    private SimpleDraweeView blurbImage;
    private ImageView titleEdit;
    private ImageView descEdit;
    private TextView titleView;
    private EditText commentEdit;
    private SimpleDraweeView creatorImage;
    private TextView creatorName;
    private MyBlurb blurb;
    private FrameLayout youtubePlayButton;
    private TextView publishedDate;
    /**
     * Static so that the static showSnackBar can reach the current screen; onDestroy clears it
     * only if it still holds this instance's view.
     */
    private static CoordinatorLayout coordinatorLayout;
    private TextView descriptionView;
    private TextView shareButton;

    private SimpleDraweeView creatorImageSecond;
    private TextView creatorNameSecond;
    private SimpleDraweeView blurbImageSecond;
    private RelativeLayout contentParent;
    private RelativeLayout imageParent;
    private TextView createdDateSecond;
    /**
     * The listener is set again in updateBlurb, right before each request, so the reply is
     * delivered to this activity.
     */
    private NetworkManager networkManager;

    private void setupToolbar() {
        Toolbar mToolbar;
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar()!= null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void bindViews() {
        titleView = findViewById(R.id.blurb_title);
        blurbImage = findViewById(R.id.blurb_image);
        commentEdit = findViewById(R.id.blurb_comment);
        commentEdit.setPressed(true);
        creatorImage = findViewById(R.id.img_content_creator);
        creatorName = findViewById(R.id.tv_content_creator_name);
        youtubePlayButton = findViewById(R.id.youtube_play_button);
        publishedDate = findViewById(R.id.tv_published_date);
        titleEdit = findViewById(R.id.title_edit);
        descEdit = findViewById(R.id.desc_edit);
        coordinatorLayout = findViewById(R.id.edit_blurb_cordinator);
        descriptionView = findViewById(R.id.blurb_description);
        shareButton = findViewById(R.id.share_edited_blurb);
        creatorImageSecond = findViewById(R.id.img_content_creator_second);
        creatorNameSecond = findViewById(R.id.tv_content_creator_name_second);
        blurbImageSecond = findViewById(R.id.blurb_image_second);
        createdDateSecond = findViewById(R.id.tv_created_date_second);
        contentParent = findViewById(R.id.rl_content_parent);
        imageParent = findViewById(R.id.rl_image_parent);
    }

    private void setupShareClick() {
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline, only a snackbar is shown and no request is made.
                if (!Utilities.isNetworkAvailable(MyBlurbEdit.this)) {
                    showSnackBar("Please check your internet connection and try again.");
                } else {
                    updateBlurb();
                }
            }
        });
    }

    /**
     * The edited comment is written into the blurb before sending, so the request carries it. Flag
     * 26 must match the check in onResponse. An exception thrown while starting the call shows the
     * generic snackbar, while server errors arrive later in onErrorResponse.
     */
    private void updateBlurb() {
        networkManager.setOnNetworkListener(this);
        SoCXOVolleyService mService = SoCXOVolleyFactory.getService(this);
        Integer suggestedBlurbId = blurb.getSuggestedBlurbId();
        String accessToken = Utilities.getAccessTkn(this);
        blurb.setComment(commentEdit.getText().toString());
        try {
            mService.updateMyBlurbs(accessToken, suggestedBlurbId, blurb, 26, networkManager);
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Oops!! Something went wrong, please try again after some time. If the issue " +
                    "persists, contact your Admin");
        }
    }

    /**
     * Picks one of three layouts by content type, ignoring case. IMAGE uses the second set of
     * views, TEXT hides both panels so only the comment box remains, and every other type uses the
     * content panel. Each field is shown only when its value is non-empty. The content type is
     * dereferenced, so it must not be null.
     */
    private void populateBlurb(MyBlurb blurb) {
        if (Utilities.isStringNotNullOrEmpty(blurb.getComment())) {
            commentEdit.setText(blurb.getComment());
            // Puts the cursor after the existing comment; for example, a 12-character comment puts
            // it at position 12.
            commentEdit.setSelection(blurb.getComment().length());
        }
        if (blurb.getContentTypeString().equalsIgnoreCase("IMAGE")) {
            imageParent.setVisibility(View.VISIBLE);
            contentParent.setVisibility(View.GONE);
            if (Utilities.isStringNotNullOrEmpty(blurb.getUserScreenName())) {
                creatorNameSecond.setText(blurb.getUserScreenName());
                creatorNameSecond.setVisibility(View.VISIBLE);
            } else {
                creatorNameSecond.setVisibility(View.GONE);
            }
            if (Utilities.isStringNotNullOrEmpty(blurb.getPublishedDate())) {
                createdDateSecond.setText(DateUtility.relativeTime(blurb.getPublishedDate(), this));
                createdDateSecond.setVisibility(View.VISIBLE);
            } else {
                createdDateSecond.setVisibility(View.GONE);
            }
            if (Utilities.isStringNotNullOrEmpty(blurb.getUserPictureUrl())) {
                Uri uri = Uri.parse(blurb.getUserPictureUrl());
                creatorImageSecond.setImageURI(uri);
                creatorImageSecond.setVisibility(View.VISIBLE);
            } else {
                creatorImageSecond.setVisibility(View.GONE);
            }
            if (Utilities.isStringNotNullOrEmpty(blurb.getImageUrl())) {
                Uri uri = Uri.parse(blurb.getImageUrl());
                blurbImageSecond.setImageURI(uri);
                blurbImageSecond.setVisibility(View.VISIBLE);
            } else {
                blurbImageSecond.setVisibility(View.GONE);
            }
        } else if (blurb.getContentTypeString().equalsIgnoreCase("TEXT")) {
            contentParent.setVisibility(View.GONE);
            imageParent.setVisibility(View.GONE);
        } else {
            imageParent.setVisibility(View.GONE);
            contentParent.setVisibility(View.VISIBLE);
            if (Utilities.isStringNotNullOrEmpty(blurb.getUserScreenName())) {
                creatorName.setText(blurb.getUserScreenName());
                creatorName.setVisibility(View.VISIBLE);
            } else {
                creatorName.setVisibility(View.GONE);
            }
            if (Utilities.isStringNotNullOrEmpty(blurb.getPublishedDate())) {
                publishedDate.setText(DateUtility.relativeTime(blurb.getPublishedDate(), this));
                publishedDate.setVisibility(View.VISIBLE);
            } else {
                publishedDate.setVisibility(View.GONE);
            }
            if (Utilities.isStringNotNullOrEmpty(blurb.getUserPictureUrl())) {
                Uri uri = Uri.parse(blurb.getUserPictureUrl());
                creatorImage.setImageURI(uri);
                creatorImage.setVisibility(View.VISIBLE);
            } else {
                creatorImage.setVisibility(View.GONE);
            }
            // The title and description edit icons are hidden in both branches, so on this screen
            // only the comment can be edited.
            if (Utilities.isStringNotNullOrEmpty(blurb.getTitle())) {
                titleView.setText(blurb.getTitle());
                titleView.setVisibility(View.VISIBLE);
                titleEdit.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.GONE);
                titleEdit.setVisibility(View.GONE);
            }
            if (Utilities.isStringNotNullOrEmpty(blurb.getDescription())) {
                descriptionView.setText(blurb.getDescription());
                descriptionView.setVisibility(View.VISIBLE);
                descEdit.setVisibility(View.GONE);
            } else {
                descriptionView.setVisibility(View.GONE);
                descEdit.setVisibility(View.GONE);
            }
            // The play overlay appears only for YOUTUBE_VIDEO, and it is hidden again below when
            // there is no image to lay it over.
            if (blurb.getContentTypeString().equalsIgnoreCase("YOUTUBE_VIDEO")) {
                youtubePlayButton.setVisibility(View.VISIBLE);

            } else {
                youtubePlayButton.setVisibility(View.GONE);
            }
            if (Utilities.isStringNotNullOrEmpty(blurb.getImageUrl())) {
                Uri uri = Uri.parse(blurb.getImageUrl());
                blurbImage.setImageURI(uri);
                blurbImage.setVisibility(View.VISIBLE);
            } else {
                blurbImage.setVisibility(View.GONE);
                youtubePlayButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing while coordinatorLayout is null, that is, before bindViews or after onDestroy
     * has cleared it.
     */
    public static void showSnackBar(String message) {
        if (coordinatorLayout != null) {
            UiAlertUtility.showSnackBar(message, coordinatorLayout);
        }
    }

    /**
     * Starts from an empty MyBlurb, so an intent without the bundle yields an empty model. If the
     * bundle exists but lacks EDIT_MODEL, getSerializable returns null, and that null replaces the
     * default.
     */
    public MyBlurb getBlurbFromIntent() {
        MyBlurb blurb = new MyBlurb();
        if ((getIntent() != null)) {
            Bundle bundle = getIntent().getExtras().getBundle(EDIT_BLURB_BUNDLE_KEY);
            if(bundle !=null){
                blurb = (MyBlurb) bundle.getSerializable(EDIT_MODEL);
            }
        }
        return blurb;
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_my_blurb);
        Utilities.postPageLoadAnalytics("myblurb_edit_page");
        setupToolbar();
        bindViews();
        // The listener is registered before any request can be sent from the share button.
        networkManager = NetworkManager.getInstance(this);
        networkManager.setOnNetworkListener(this);
        blurb = getBlurbFromIntent();
        populateBlurb(blurb);
        setupShareClick();

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogPassingClass.LogErrorMessageTobeDisplayed("ERROR", "" + error);
        if (error.networkResponse != null && error.networkResponse.data != null) {
            try {
                if (error.networkResponse.statusCode == 500) {
                    Toast.makeText(this, "Oops!! Something went wrong, please try again after some time. If the issue " +
                            "persists, contact your Admin", Toast.LENGTH_SHORT).show();
                    finish();
                } else if (error.networkResponse.statusCode == 401) {
                    Utilities.doLogout(this);
                } else {
                    String errorResponse = new String(error.networkResponse.data);
                    showSnackBar(CommonHelper.getCommonResponse(errorResponse).getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                showSnackBar("Oops! Updating blurb failed. Please try again later");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // A newer instance may have replaced the static layout, so the field is cleared only if it
        // still holds this activity's view.
        if (coordinatorLayout == findViewById(R.id.edit_blurb_cordinator)) {
            coordinatorLayout = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen, as back does.
            case android.R.id.home:
                finish();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onResponse(Object response, int method, int flag) throws IOException, JSONException {
        // Replies for other flags are ignored. Status 1000 counts as success and closes the screen
        // after the snackbar. Any other status leaves the screen open so the user can try again.
        if (response != null && flag == 26) {
            if (MyBlurbsHelper.getBlurbResponse(response.toString()).getStatus().intValue() == 1000) {
                showSnackBar("Blurb updated");
                finish();
            } else {
                showSnackBar("Oops! Updating blurb failed. Please try again later");
            }
        }
    }
}
