/*
 * Shows one blurb fetched by the id in the launching intent, and turns the user's actions on it
 * into server calls that each hand back an updated blurb. onCreate loads the language labels and
 * the loader, binds the views, then readIntent starts the load. Every successful response replaces
 * the shared blurb field and calls bindBlurbViews, which passes that blurb and this activity to
 * the BlurbUtility helpers. Sharing runs in order: shareBlurb, then loadShortLink, then shareLink,
 * which either opens InstagramPreview or sends the link and calls trackShare. Leaving through
 * onBackPressed either saves the blurb and returns it as the result, or, when opened from splash,
 * starts MainActivity instead.
 */
package com.lorlavan.socxo.UI_Activity;

import static com.lorlavan.socxo.utility.BlurbUtility.handleBookmarkClickListener;
import static com.lorlavan.socxo.utility.BlurbUtility.handleBrandPageClickListener;
import static com.lorlavan.socxo.utility.BlurbUtility.handleCommentClickListener;
import static com.lorlavan.socxo.utility.BlurbUtility.handleCommonViews;
import static com.lorlavan.socxo.utility.BlurbUtility.handleEngagementDataClickListener;
import static com.lorlavan.socxo.utility.BlurbUtility.handleScheduleDetails;
import static com.lorlavan.socxo.utility.BlurbUtility.handleShareListener;
import static com.lorlavan.socxo.utility.BlurbUtility.handleShareMoreListener;
import static com.lorlavan.socxo.utility.BlurbUtility.handleShareViewsVisibility;
import static com.lorlavan.socxo.utility.BlurbUtility.handleTypeSpecificViews;
import static com.lorlavan.socxo.utility.UIDataBindHelper.setTextViewText;
import static com.lorlavan.socxo.utility.UIDataBindHelper.setViewVisibility;
import static com.lorlavan.socxo.utility.Utilities.copyLinkToClipboard;
import static com.lorlavan.socxo.utility.Utilities.dismissLoader;
import static com.lorlavan.socxo.utility.Utilities.doLogout;
import static com.lorlavan.socxo.utility.Utilities.getIntSharedPreference;
import static com.lorlavan.socxo.utility.Utilities.isInternetAvailable;
import static com.lorlavan.socxo.utility.Utilities.showLongMessage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorlavan.coremodule.ResponseModel.AppSettings.BlurbIcon;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.coremodule.ResponseModel.Blurb.BlurbListResponse;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Others.FavouriteBlurbResponse;
import com.lorlavan.socxo.Youtube.YoutubePlayerActivity;
import com.lorlavan.socxo.utility.DateUtility;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.Widgets.ExpandableTextView;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import unnamed.BlurbActionListener;
import unnamed.BlurbApi;
import unnamed.BlurbCreateCallback;
import unnamed.BlurbDetailApi;
import unnamed.BlurbListCallback;
import unnamed.BlurbUpdateCallback;
import unnamed.BlurbViewModel;
import unnamed.FavouriteCallback;
import unnamed.ShareLinkCallback;

/**
 * The BlurbActionListener methods below are how outside code asks this screen to act; this
 * activity is passed to the BlurbUtility helpers that set up click listeners.
 */
public class BlurbDetail extends androidx.appcompat.app.AppCompatActivity implements BlurbActionListener {

    /**
     * Saved localized labels, loaded in onCreate before readIntent, so every API call below
     * receives them.
     */
    private LanguageLabelResponse languageLabels;
    /**
     * One loader shared by every request; each path that shows it should dismiss it in all of its
     * callbacks.
     */
    private SocxoLoader loader;

    /**
     * The blurb now on screen. It is null until loadBlurb succeeds, and each server response or
     * activity result replaces it wholesale before a rebind.
     */
    private Blurb blurb;

    private TextView authorName;
    private TextView blurbTitle;
    private TextView blurbDescription;
    private TextView categoryContent;
    private TextView publishedDateHint;
    private TextView publishedDateContent;
    private TextView articleDateHint;
    private TextView articleDateContent;
    private TextView twitterScheduleStatus;
    private TextView linkedinScheduleStatus;
    private TextView readsContent;
    private TextView sharesContent;
    private TextView readsHint;
    private TextView sharesHint;
    private TextView moreComments;
    private ExpandableTextView blurbComment;

    private SimpleDraweeView authorImage;
    private SimpleDraweeView blurbImage;
    private SimpleDraweeView firstShareButton;
    private SimpleDraweeView secondShareButton;
    private SimpleDraweeView thirdShareButton;
    private SimpleDraweeView fourthShareButton;

    private ImageView bookmarkIcon;
    private ImageView videoPlayIcon;
    private ImageView shareMoreIcon;
    private ImageView brandPageLikeIcon;

    private LinearLayout shareBar;

    private ConstraintLayout contentLayout;
    private ConstraintLayout scheduleDetailsLayout;
    private ConstraintLayout engagementsLayout;

    /**
     * The share target chosen in shareBlurb; loadShortLink, trackShare and shareLink all read its
     * provider or package name, so it must be set before any of them run.
     */
    private BlurbIcon blurbIcon;

    /**
     * Set by shareBlurb and cleared by shareLink once the preview screen is started, so a later
     * share defaults to a plain text send.
     */
    private boolean isInstagramShare = false;
    /**
     * Read from the intent; when true, onBackPressed starts MainActivity and skips saveAndFinish.
     */
    private boolean isFromSplash = false;
    /**
     * Defaults to true when the intent has no is_shareable extra; bindBlurbViews passes it to the
     * common-view and share-bar helpers.
     */
    private boolean isShareable = true;
    /**
     * Description carried in by the intent; saveAndFinish writes it back onto a blurb whose URL is
     * the fixed site URL before returning it.
     */
    private String intentDescription = null;

    /**
     * this method call setsupport action bar
     */
    private void setupToolbar() {
        // Needs setContentView to have run first, or the toolbar lookup finds nothing; the home
        // arrow it enables is handled in onOptionsItemSelected.
        setSupportActionBar((Toolbar) findViewById(com.socxo.socialarmy.R.id.default_toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }


    /**
     * Binds all the views
     */
    private void findViews() {
        // Must run after setContentView and before any bindBlurbViews call, because every helper
        // in bindBlurbViews writes to these fields.
        scheduleDetailsLayout = findViewById(com.socxo.socialarmy.R.id.cl_blurb_schedule_details);
        twitterScheduleStatus = findViewById(com.socxo.socialarmy.R.id.tv_tw_schedule_status);
        linkedinScheduleStatus = findViewById(com.socxo.socialarmy.R.id.tv_ln_schedule_status);

        authorName = findViewById(com.socxo.socialarmy.R.id.tv_author_name);
        authorImage = findViewById(com.socxo.socialarmy.R.id.sdv_author_image);

        bookmarkIcon = findViewById(com.socxo.socialarmy.R.id.iv_bookmark);
        brandPageLikeIcon = findViewById(com.socxo.socialarmy.R.id.iv_brand_page_like);
        blurbComment = findViewById(com.socxo.socialarmy.R.id.tv_blurb_comment);
        moreComments = findViewById(com.socxo.socialarmy.R.id.tv_more_comments);

        contentLayout = findViewById(com.socxo.socialarmy.R.id.cl_blurb_content);
        blurbImage = findViewById(com.socxo.socialarmy.R.id.sdv_blurb_image);
        videoPlayIcon = findViewById(com.socxo.socialarmy.R.id.iv_video_play);
        blurbTitle = findViewById(com.socxo.socialarmy.R.id.tv_blurb_title);
        blurbDescription = findViewById(com.socxo.socialarmy.R.id.tv_blurb_description);

        categoryContent = findViewById(com.socxo.socialarmy.R.id.tv_category_content);
        publishedDateHint = findViewById(com.socxo.socialarmy.R.id.tv_published_date_hint);
        publishedDateContent = findViewById(com.socxo.socialarmy.R.id.tv_published_date_content);
        articleDateHint = findViewById(com.socxo.socialarmy.R.id.tv_article_date_hint);
        articleDateContent = findViewById(com.socxo.socialarmy.R.id.tv_article_date_content);

        engagementsLayout = findViewById(com.socxo.socialarmy.R.id.cl_blurb_engagements);
        readsContent = findViewById(com.socxo.socialarmy.R.id.tv_reads_content);
        readsHint = findViewById(com.socxo.socialarmy.R.id.tv_reads_hint);
        sharesContent = findViewById(com.socxo.socialarmy.R.id.tv_shares_content);
        sharesHint = findViewById(com.socxo.socialarmy.R.id.tv_shares_hint);

        shareBar = findViewById(com.socxo.socialarmy.R.id.ll_blurb_share_bar);
        firstShareButton = findViewById(com.socxo.socialarmy.R.id.sdv_btn_first);
        secondShareButton = findViewById(com.socxo.socialarmy.R.id.sdv_btn_second);
        thirdShareButton = findViewById(com.socxo.socialarmy.R.id.sdv_btn_third);
        fourthShareButton = findViewById(com.socxo.socialarmy.R.id.sdv_btn_fourth);
        shareMoreIcon = findViewById(com.socxo.socialarmy.R.id.iv_btn_share_more);
    }

    /**
     * Refresh blurb to fetch content
     *
     * @param blurbUrl
     * @param isApproveable
     */
    private void refreshBlurb(String blurbUrl, boolean isApproveable) {
        // Reads blurb.getUserBlurbId(), so it may only run once a blurb has loaded; the loaded
        // result replaces the whole blurb and the screen is rebound.
        Utilities.showLoader(loader, this);
        BlurbApi.createBlurb(blurbUrl, blurb.getUserBlurbId(), isApproveable, languageLabels, this, new BlurbCreateCallback() {
            @Override
            public void onBlurbLoaded(Blurb loadedBlurb) {
                Utilities.dismissLoader(loader, BlurbDetail.this);
                blurb = loadedBlurb;
                bindBlurbViews();
            }

            @Override
            public void onUnauthorized() {
                dismissLoader(loader, BlurbDetail.this);
                doLogout(BlurbDetail.this);
            }

            @Override
            public void onFailure(String message) {
                dismissLoader(loader, BlurbDetail.this);
                showLongMessage(BlurbDetail.this, message);
            }
        });
    }

    /**
     * Loads the details of a single blurb
     *
     * @param blurbId
     */
    private void loadBlurb(int blurbId) {
        // Callers show the loader before calling this; the success and failure callbacks dismiss
        // it.
        BlurbDetailApi.fetchBlurbDetail(blurbId, languageLabels, this, new BlurbListCallback() {
            @Override
            public void onSuccess(BlurbListResponse response) {
                dismissLoader(loader, BlurbDetail.this);
                // Needs a non-null response with at least one blurb and a non-null first entry;
                // otherwise the screen closes through onBackPressed. Only the first blurb of the
                // list is used.
                if (null != response && response.getBlurbs().size() > 0 && null != response.getBlurbs().get(0)) {
                    blurb = response.getBlurbs().get(0);
                    // Runs after the blurb is assigned because updateDateVisibility reads its
                    // dates and category.
                    updateDateVisibility(response.getShowArticleDate());
                    bindBlurbViews();
                    // The content tap handler is set only after a successful load, so
                    // openBlurbContent never runs with a null blurb.
                    contentLayout.setOnClickListener(view -> openBlurbContent());
                } else {
                    onBackPressed();
                }
            }

            @Override
            public void onUnauthorized() {
                doLogout(BlurbDetail.this);
            }

            @Override
            public void onFailure(String message) {
                dismissLoader(loader, BlurbDetail.this);
                showLongMessage(BlurbDetail.this, message);
                // A failed detail load shows the message and then leaves the screen, since there
                // is nothing to display.
                onBackPressed();
            }
        });

    }

    /**
     * Load short link and share
     */
    private void loadShortLink() {
        Utilities.showLoader(loader, this);
        // blurbIcon is set by shareBlurb just before this call. Its provider is passed along
        // with the blurb for the short link.
        BlurbApi.getShareLink(blurb, blurbIcon.getProvider(), languageLabels, this, new ShareLinkCallback() {
            @Override
            public void onShareLinkReady(String shortenLink) {
                dismissLoader(loader, BlurbDetail.this);
                shareLink(shortenLink);
            }

            @Override
            public void onUnauthorized() {
                dismissLoader(loader, BlurbDetail.this);
                doLogout(BlurbDetail.this);
            }

            @Override
            public void onFailure(String message) {
                dismissLoader(loader, BlurbDetail.this);
                showLongMessage(BlurbDetail.this, message);
            }
        });
    }

    /**
     * Reports the shared link and rebinds the returned blurb
     *
     * @param shortenUrl
     */
    private void trackShare(String shortenUrl) {
        // No loader here: the record request runs while the share app opens, and its returned
        // blurb replaces the current one so counts shown on screen can change.
        BlurbApi.recordShare(blurb, blurbIcon.getProvider(), shortenUrl, languageLabels, this, new BlurbUpdateCallback() {
            @Override
            public void onBlurbUpdated(Blurb loadedBlurb) {
                blurb = loadedBlurb;
                bindBlurbViews();
            }

            @Override
            public void onUnauthorized() {
                doLogout(BlurbDetail.this);
            }

            @Override
            public void onFailure(String message) {
                showLongMessage(BlurbDetail.this, message);
            }
        });
    }

    /**
     * Bookmark/Remove bookmark
     *
     * @param isBookmarked
     */
    private void updateFavourite(boolean isBookmarked) {
        Utilities.showLoader(loader, this);
        // Only the flag is sent along with the current blurb's user id; the returned blurb becomes
        // the screen's state.
        BlurbApi.setFavourite(blurb.getUserBlurbId(), isBookmarked, languageLabels, this, new FavouriteCallback() {

            @Override
            public void onUnauthorized() {
                dismissLoader(loader, BlurbDetail.this);
                doLogout(BlurbDetail.this);
            }

            @Override
            public void onFailure(String message) {
                dismissLoader(loader, BlurbDetail.this);
                showLongMessage(BlurbDetail.this, message);
            }

            @Override
            public void onFavouriteUpdated(FavouriteBlurbResponse response) {
                dismissLoader(loader, BlurbDetail.this);
                blurb = response.getBlurb();
                // For a blurb whose URL equals the fixed site URL (case ignored), the response
                // content, when present, replaces the description before the rebind.
                if (blurb.getUrl() != null && blurb.getUrl().equalsIgnoreCase("https://socxo.example.com/")) {
                    if (response.getContent() != null) {
                        blurb.setDescription(response.getContent());
                    }
                }
                bindBlurbViews();
            }
        });
    }

    /**
     * Reads the intent and extracts the intent data
     */
    private void readIntent() {
        // A missing extra and an explicit 0 both read as 0, and either one closes the screen.
        if (getIntent() != null && getIntent().getIntExtra("blurb_id", 0) != 0) {
            int blurbId = getIntent().getIntExtra("blurb_id", 0);
            isFromSplash = getIntent().getBooleanExtra("is_coming_from_splash", false);
            // The description is kept only when the extra exists, so intentDescription stays null
            // otherwise and saveAndFinish leaves the description alone.
            if (getIntent().getStringExtra("blurb_description") != null) {
                intentDescription = getIntent().getStringExtra("blurb_description");
            }
            Utilities.showLoader(loader, this);
            // The loader shown just above is dismissed inside loadBlurb's callbacks.
            loadBlurb(blurbId);
            // bindBlurbViews reads this flag, so the bound share views depend on it being set
            // before the load's response is handled.
            isShareable = getIntent().getBooleanExtra("is_shareable", true);

        } else {
            onBackPressed();
        }
    }


    /**
     * The userBlurbId argument is ignored; updateFavourite uses the current blurb's id.
     */
    @Override
    public void setBookmark(String userBlurbId, boolean isFavourite) {
        updateFavourite(isFavourite);
    }

    @Override
    public void setBrandPageLike(String network, String userBlurbId, boolean like) {
        Utilities.showLoader(loader, this);
        // Unlike setBookmark, this uses the userBlurbId it is given rather than the current
        // blurb's id.
        BlurbApi.setBrandPageLike(network, userBlurbId, like, languageLabels, this, new BlurbUpdateCallback() {
            @Override
            public void onBlurbUpdated(Blurb likedBlurb) {
                dismissLoader(loader, BlurbDetail.this);
                blurb = likedBlurb;
                bindBlurbViews();
            }

            @Override
            public void onUnauthorized() {
                dismissLoader(loader, BlurbDetail.this);
                doLogout(BlurbDetail.this);
            }

            @Override
            public void onFailure(String message) {
                dismissLoader(loader, BlurbDetail.this);
                showLongMessage(BlurbDetail.this, message);
            }
        });
    }

    /**
     * Shows the loader itself because loadBlurb expects its caller to do so.
     */
    @Override
    public void onFetchBlurb(int blurbId) {
        Utilities.showLoader(loader, this);
        loadBlurb(blurbId);
    }

    @Override
    public void showMessage(String error) {
        showLongMessage(BlurbDetail.this, error);
    }

    /**
     * The blurb argument is not used; the short link is built from the current blurb field. The
     * icon and flag must be stored before loadShortLink reads them.
     */
    @Override
    public void shareBlurb(Blurb blurb, BlurbIcon blurbIcon, boolean isInstagramShare) {
        this.blurbIcon = blurbIcon;
        this.isInstagramShare = isInstagramShare;
        loadShortLink();
    }


    /**
     * Hide and show dates.
     *
     * @param showArticleDate
     */
    private void updateDateVisibility(boolean showArticleDate) {
        // True shows both date rows: the published row holds the approved date and the article row
        // holds the published date.
        if (showArticleDate) {

            setViewVisibility(publishedDateHint, true);
            setViewVisibility(publishedDateContent, true);
            setViewVisibility(articleDateHint, true);
            setViewVisibility(articleDateContent, true);

            setTextViewText(DateUtility.getDate(blurb.getApprovedDate(), this), publishedDateContent);
            setTextViewText(DateUtility.getDate(blurb.getPublishedDate(), this), articleDateContent);

        } else {
            // With the stored BLURB_ORDER_BY value equal to 2, only the article row is shown,
            // filled with the published date. Any other value, including a missing one, shows only
            // the published row with the approved date.
            if (getIntSharedPreference(this, "BLURB_ORDER_BY") == 2) {
                setViewVisibility(publishedDateHint, false);
                setViewVisibility(publishedDateContent, false);
                setViewVisibility(articleDateHint, true);
                setViewVisibility(articleDateContent, true);

                setTextViewText(DateUtility.getDate(blurb.getPublishedDate(), this), articleDateContent);

            } else {
                setViewVisibility(publishedDateHint, true);
                setViewVisibility(publishedDateContent, true);
                setViewVisibility(articleDateHint, false);
                setViewVisibility(articleDateContent, false);
                setTextViewText(DateUtility.getDate(blurb.getApprovedDate(), this), publishedDateContent);
            }
        }
        // The category is filled in every case, whatever dates are shown.
        setTextViewText(blurb.getCategoryName(), categoryContent);
    }

    /**
     * Opens blurb content
     */
    private void openBlurbContent() {
        // Only three content type strings are handled; any other type leaves a tap doing nothing.
        switch (blurb.getContentTypeString()) {
            case "BLURB":
                // A dedicated video URL wins over the image URL, and the page URL is the last
                // resort.
                if (blurb.getVideoUrl() != null) {
                    Utilities.showVideoInFullScreen(blurb.getVideoUrl(), this);
                } else if (blurb.getImageUrl() != null && Utilities.checkIfUrlContainsVideo(blurb.getImageUrl())) {
                    // Keeps the text before the first '#'; for example "clip.mp4#t=5" plays
                    // "clip.mp4". If the URL starts with '#', the result is empty and the blurb's
                    // page URL is played instead.
                    String filteredVideoUrl = blurb.getImageUrl().split("#")[0];
                    if (filteredVideoUrl.isEmpty()) {
                        Utilities.showVideoInFullScreen(blurb.getUrl(), this);
                    } else {
                        Utilities.showVideoInFullScreen(filteredVideoUrl, this);
                    }
                } else {
                    // The fixed site URL is never opened in a browser tab, so tapping such a blurb
                    // with no video does nothing.
                    if (!blurb.getUrl().equalsIgnoreCase("https://socxo.example.com/")) {
                        Utilities.openUrlInCustomChromeTab(blurb.getUrl(), this);
                    }
                }
                break;
            case "IMAGE":
                if (Utilities.checkIfUrlContainsVideo(blurb.getImageUrl())) {
                    String filteredVideoUrl = blurb.getImageUrl().split("#")[0];
                    // Unlike the BLURB case, an empty stripped URL has no fallback, so nothing
                    // plays.
                    if (!filteredVideoUrl.isEmpty()) {
                        Utilities.showVideoInFullScreen(filteredVideoUrl, this);
                    }
                } else {
                    Utilities.showImageInFullScreen(blurb.getImageUrl(), this);
                }
                break;

            case "YOUTUBE_VIDEO":
                // With no connection the tap is silently ignored; no message is shown.
                if (isInternetAvailable(BlurbDetail.this)) {
                    String id = blurb.getYouTubeVideoId();
                    Intent intent = new Intent(BlurbDetail.this, YoutubePlayerActivity.class);
                    intent.putExtra(YoutubePlayerActivity.EXTRA_VIDEO_ID, id);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Share link to Other Social Platform
     *
     * @param shortenLink
     */

    private void shareLink(String shortenLink) {
        // A null icon or a null package name ends the share with no feedback.
        if (blurbIcon != null) {
            String packageName = blurbIcon.getPackageName();
            if (packageName != null) {
                // A null launch intent is taken to mean the target app is absent, which sends
                // control to the copy-to-clipboard branch below.
                Intent isAppInstalled = getPackageManager().getLaunchIntentForPackage(packageName);
                if (isAppInstalled != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setPackage(blurbIcon.getPackageName());

                    if (isInstagramShare) {
                        // Cleared before starting the preview so the flag does not carry over to
                        // the next share; the preview returns under request code 117, which
                        // onActivityResult rebinds from.
                        isInstagramShare = false;
                        Intent instagramPreviewIntent = new Intent(this, InstagramPreview.class);
                        instagramPreviewIntent.putExtra("package_name", blurbIcon.getPackageName());
                        instagramPreviewIntent.putExtra("shorten_url", shortenLink);
                        instagramPreviewIntent.putExtra("provider_name", blurbIcon.getProvider());
                        instagramPreviewIntent.putExtra("blurb_model", blurb);
                        startActivityForResult(instagramPreviewIntent, 117);
                    } else {
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, shortenLink);
                        try {
                            // The share is recorded before the send intent starts, so it is
                            // recorded even when startActivity then throws
                            // ActivityNotFoundException.
                            trackShare(shortenLink);
                            startActivity(intent);
                        } catch (ActivityNotFoundException activityException) {
                            Toast.makeText(this, "There are no shareable applications installed", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    copyLinkToClipboard(shortenLink, this);
                    showLongMessage(this, "The app is not installed on this device.The link to share is copied, paste this link in the application once it is installed");
                }
            }
        }

    }

    /**
     * Stores the blurb and passes it back as the activity result
     */
    private void saveAndFinish() {
        // When no blurb ever loaded, no result is set and the caller gets the default result.
        if (null != blurb) {
            // Puts back the description the caller passed in, undoing any content that
            // updateFavourite put onto a blurb with the fixed site URL.
            if (blurb.getUrl() != null && blurb.getUrl().equalsIgnoreCase("https://socxo.example.com/")) {
                if (intentDescription != null) {
                    blurb.setDescription(intentDescription);
                }
            }
            // Saves the blurb through the view model and also returns it under the key "blurb", so
            // the opening screen can update its copy.
            BlurbViewModel blurbViewModel = new BlurbViewModel(this.getApplication());
            blurbViewModel.updateBlurb(blurb);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("blurb", blurb);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
    }

    /**
     * Binds UI Data to Views.
     */
    private void bindBlurbViews() {
        // Called after every replacement of blurb; it reads the view fields from findViews and the
        // isShareable flag, so both must be ready. The order of the helper calls is kept as is.
        handleScheduleDetails(blurb, this, scheduleDetailsLayout, twitterScheduleStatus, linkedinScheduleStatus);
        handleCommonViews(blurb, this, authorImage, authorName, bookmarkIcon, brandPageLikeIcon, engagementsLayout, readsContent, readsHint, sharesContent, sharesHint, blurbComment, moreComments, isShareable);
        handleCommentClickListener(blurb, this, blurbComment, moreComments);
        handleBookmarkClickListener(blurb, this, bookmarkIcon);
        handleBrandPageClickListener(blurb, this, brandPageLikeIcon);
        handleEngagementDataClickListener(blurb, this, engagementsLayout);
        handleShareViewsVisibility(blurb, this, shareBar, firstShareButton, secondShareButton, thirdShareButton, fourthShareButton, isShareable);
        // This activity is passed twice here, once as the context and once as the share listener.
        handleShareListener(blurb, this, this, firstShareButton, secondShareButton, thirdShareButton, fourthShareButton);
        handleShareMoreListener(blurb, this, shareMoreIcon);
        handleTypeSpecificViews(blurb, videoPlayIcon, blurbImage, blurbTitle, blurbDescription, contentLayout, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed child screens leave the current blurb unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Each handled code replaces the blurb with the one the child returns under "blurb" and
        // rebinds; 117 is the InstagramPreview request started in shareLink. Codes not listed are
        // ignored.
        switch (requestCode) {
            case 114: {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    blurb = (Blurb) bundle.getSerializable("blurb");
                    bindBlurbViews();
                }
                break;
            }
            case 113: {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    blurb = (Blurb) bundle.getSerializable("blurb");
                    bindBlurbViews();
                }
                break;
            }
            case 116: {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    blurb = (Blurb) bundle.getSerializable("blurb");
                    bindBlurbViews();
                }
                break;
            }
            case 117: {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    blurb = (Blurb) bundle.getSerializable("blurb");
                    bindBlurbViews();
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Opened from splash: resets the is_coming_from_login preference and starts MainActivity,
        // and no result is saved for a caller.
        if (isFromSplash) {
            Utilities.setBooleanSharedPreference(this, "is_coming_from_login", false);
            Intent intent = new Intent(BlurbDetail.this, MainActivity.class);
            startActivity(intent);
        } else {
            saveAndFinish();
        }
        // Both paths finish here; saveAndFinish only sets the result, so this line is what closes
        // the screen.
        finish();
        overridePendingTransition(com.socxo.socialarmy.R.anim.no_change, com.socxo.socialarmy.R.anim.pull_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupToolbar and findViews look up views.
        setContentView(com.socxo.socialarmy.R.layout.activity_blurb_detail);
        Utilities.postPageLoadAnalytics("blurb_detail_page");
        // Labels and loader are created before readIntent, which shows the loader and starts a
        // request that uses the labels.
        languageLabels = LocalLangaugeUtility.getSavedLanguageLabels(this);
        loader = new SocxoLoader(this);
        setupToolbar();
        findViews();
        readIntent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow takes the same path as the back key, so the blurb is saved or
            // MainActivity opened in the same way.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The blurbId argument is unused; refreshBlurb sends the current blurb's user blurb id along
     * with the given URL.
     */
    @Override
    public void onRefreshRequested(String blurbUrl, String blurbId, boolean isApprovable) {
        refreshBlurb(blurbUrl, isApprovable);
    }
}
