/*
 * Binds a Blurb model to the card views an activity passes in and attaches their click handlers.
 * It keeps no state of its own: each call reads the blurb, the shared preferences and the app
 * settings afresh. The handle…Views methods set visibility, text and images. The handle…Listener
 * methods attach lambdas that capture the blurb and activity. On click, those lambdas either start
 * another screen (engagements, comment list, share sheet, email preview) or call back into a
 * BlurbActionListener. The share handlers read a BlurbIcon from each button's tag and ignore
 * clicks when the tag is null.
 */
package com.lorlavan.socxo.utility;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.AppSettings.BlurbIcon;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.coremodule.ResponseModel.Blurb.SocialMediaPost;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.socxo.UI_Activity.AppIntents;
import com.lorlavan.socxo.UI_Activity.CommentSelection;
import com.lorlavan.socxo.UI_Activity.InAppEngagements;
import com.lorlavan.socxo.UI_Activity.ShareByEmail;
import com.lorlavan.socxo.utility.Widgets.ExpandableTextView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import unnamed.BlurbActionListener;
import unnamed.SocialShareHelper;

/**
 * Holds only static methods. The views and the activity are passed in on every call, so the same
 * code serves any card layout that has these views.
 */
public class BlurbUtility {


    /**
     * Fills the author, bookmark, engagement counts, brand-page like icon and first comment.
     * userImage, tvAuthorName and tvComment are null-checked and skipped when absent. imgBookmark,
     * engagementDataLayout and brandPageLike are used without a check, so callers must pass real
     * views. Each section sets visibility in both directions, so a reused card never keeps state
     * left over from the blurb it showed before.
     */
    public static void handleCommonViews(Blurb blurb, Activity activity,
                                         SimpleDraweeView userImage,
                                         TextView tvAuthorName,
                                         ImageView imgBookmark,
                                         ImageView brandPageLike,
                                         ConstraintLayout engagementDataLayout,
                                         TextView tvReadCount,
                                         TextView tvReadTextInEngagament,
                                         TextView tvShareCount,
                                         TextView tvSharesTextInEngagament,
                                         ExpandableTextView tvComment,
                                         TextView tvMoreCommentsCount,
                                         boolean isShowBookmark) {

        // The picture is loaded only when both the author and its URL exist; otherwise the view is
        // left untouched rather than reset to the default drawable.
        if (blurb.getAuthor() != null && blurb.getAuthor().getPictureUrl() != null && userImage != null) {
            UIDataBindHelper.setFrescoImage(blurb.getAuthor().getPictureUrl(), userImage, R.drawable.user_default_image);
        }

        if (blurb.getAuthor() != null && blurb.getAuthor().getName() != null && tvAuthorName != null) {
            UIDataBindHelper.setTextViewText(blurb.getAuthor().getName(), tvAuthorName);
        }

        //..Blurb Bookmark..

        if (isShowBookmark) {
            imgBookmark.setVisibility(View.VISIBLE);
            // The filled or unfilled drawable is resolved against the activity theme, so the icon
            // follows the current theme.
            if (blurb.getBookMarked()) {
                imgBookmark.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(),R.drawable.vd_bookmark_fill,activity.getTheme()));
            } else {
                imgBookmark.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(),R.drawable.vd_bookmark_unfill,activity.getTheme()));
            }
        } else {
            imgBookmark.setVisibility(View.GONE);
        }


        //..Blurb Engagement Data..

        if (blurb.getInsights() != null) {

            // The whole row hides only when both totals are zero. For example, reads 0 and shares
            // 3 keeps the row visible, and handleEngagamentVisibility then hides just the reads
            // count and label.
            if (blurb.getInsights().getTotalReads() == 0 && blurb.getInsights().getTotalShares() == 0) {
                engagementDataLayout.setVisibility(View.GONE);
            } else {

                engagementDataLayout.setVisibility(View.VISIBLE);

                //..Reads..

              handleEngagamentVisibility(blurb.getInsights().getTotalReads(), tvReadCount, tvReadTextInEngagament, activity.getResources().getString(R.string.readsHint));


                //..Shares..

                handleEngagamentVisibility(blurb.getInsights().getTotalShares(), tvShareCount, tvSharesTextInEngagament, activity.getResources().getString(R.string.sharesHint));


            }
        } else {
            engagementDataLayout.setVisibility(View.GONE);
        }

        //..Brand Page Like Visibility..
        if (isNeedToShowBrandPageLike(activity, blurb)) {
            brandPageLike.setVisibility(View.VISIBLE);

            // isNeedToShowBrandPageLike has already limited the feed type to 4 or 6, so exactly
            // one of these branches runs. Feed type 4 picks the Twitter favourite icons and 6 the
            // LinkedIn like icons.
            if (blurb.getFeedType() == 4) {
                // Missing engagement data counts as not liked, so the unfilled icon is shown.
                if (blurb.getBrandPageEngagementData() != null && blurb.getBrandPageEngagementData().getIsLiked()) {
                    brandPageLike.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(),R.drawable.vd_twitter_fav_fill,activity.getTheme()));
                } else {
                    brandPageLike.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(),R.drawable.vd_twitter_fav_unfill,activity.getTheme()));
                }
            } else if (blurb.getFeedType() == 6) {
                if (blurb.getBrandPageEngagementData() != null && blurb.getBrandPageEngagementData().getIsLiked()) {
                    brandPageLike.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(),R.drawable.vd_linkedin_like_fill,activity.getTheme()));
                } else {
                    brandPageLike.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(),R.drawable.vd_linkedin_like_unfill,activity.getTheme()));
                }
            }

        } else {
            brandPageLike.setVisibility(View.GONE);
        }

        //..Comment..

        if (blurb.getBlurbComments() != null && blurb.getBlurbComments().size() > 0 && tvComment != null) {
            UIDataBindHelper.setViewVisibility(tvComment, true);
            UIDataBindHelper.setViewVisibility(tvMoreCommentsCount, false);
            tvComment.setText(blurb.getBlurbComments().get(0));
            tvComment.collapse();
        } else {
            UIDataBindHelper.setViewVisibility(tvComment, false);
            UIDataBindHelper.setViewVisibility(tvMoreCommentsCount, false);
        }
    }
    /**
     * Shows a count with its label, pluralised by appending "s" to the hint. For example, count 1
     * shows the hint unchanged, while count 1500 shows the hint plus "s" next to the value from
     * convertToUniversalValue. A count of zero or less hides both views.
     */
    private static void handleEngagamentVisibility(int count, TextView tvEngamentCount, TextView tvEngamentTextType, String singularText) {
        if (count > 0) {
            tvEngamentCount.setVisibility(View.VISIBLE);
            tvEngamentTextType.setVisibility(View.VISIBLE);
            if (count > 1) {
                tvEngamentTextType.setText(singularText+"s");
            } else {
                tvEngamentTextType.setText(singularText);
            }
            UIDataBindHelper.setTextViewText(Utilities.convertToUniversalValue(count), tvEngamentCount);
        } else {
            tvEngamentCount.setVisibility(View.GONE);
            tvEngamentTextType.setVisibility(View.GONE);
        }
    }
    private static boolean isNeedToShowBrandPageLike(Activity activity, Blurb blurb) {
        // Needs both the preference flag and a feed type of 4 or 6. The null check comes first
        // because the boxed feed type is unboxed by the == comparisons.
        if (Utilities.getBooleanSharedPreference(activity, "is_brand_page_like_enabled") && blurb.getFeedType() != null
                && (blurb.getFeedType() == 4 || blurb.getFeedType() == 6)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The lambda captures this blurb when it is attached, so it must be attached again whenever
     * the layout is bound to another blurb.
     */
    public static void handleEngagementDataClickListener(Blurb blurb, Activity activity, ConstraintLayout engamentDataLayout) {
        engamentDataLayout.setOnClickListener(view -> {
            // Checked at click time, so handleEngagementClick can read the insights without its
            // own null check.
            if (blurb == null || blurb.getInsights() == null) {
                return;
            }
            handleEngagementClick(blurb, activity);
        });
    }

    private static void handleEngagementClick(Blurb blurb, Activity activity) {

        // Without a connection, the click does nothing and shows no message.
        if (!Utilities.isInternetAvailable(activity)) {
            return;
        }
        Intent engagementIntent = new Intent(activity, InAppEngagements.class);
        // The blurb id and both totals go out under these literal keys, which InAppEngagements has
        // to read with the same names.
        engagementIntent.putExtra("blurb_id", blurb.getBlurbId());
        engagementIntent.putExtra("read_count", blurb.getInsights().getTotalReads());
        engagementIntent.putExtra("share_count", blurb.getInsights().getTotalShares());
        activity.startActivity(engagementIntent);

    }


    /**
     * Shows up to four share icons taken, in list order, from the app settings' blurb icon list.
     * Entries 0 to 2 fill the three option views and entry 3 fills the more-option view. The whole
     * row hides when the blurb is not shareable, its expiry date has passed, isShowShareOption is
     * false, or the settings lack an icon list.
     */
    public static void handleShareViewsVisibility(Blurb blurb,
                                                  Activity activity,
                                                  LinearLayout blurbSharingLayout,
                                                  SimpleDraweeView imgShareOption1,
                                                  SimpleDraweeView imgShareOption2,
                                                  SimpleDraweeView imgShareOption3,
                                                  SimpleDraweeView imgMoreOption,
                                                  boolean isShowShareOption) {


        if (blurb.getIsShareable() && !DateUtility.getIsExpired(blurb.getExpiryDate())) {
            if (isShowShareOption) {
                UIDataBindHelper.setViewVisibility(blurbSharingLayout, true);


                if (Utilities.getAppSettingsResponse(activity) != null && Utilities.getAppSettingsResponse(activity).getSharingMobileControls() != null && Utilities.getAppSettingsResponse(activity).getSharingMobileControls().getBlurbIcons() != null) {

                    List<BlurbIcon> socialMediaNameList = Utilities.getAppSettingsResponse(activity).getSharingMobileControls().getBlurbIcons();


                    // Each slot checks the list size before get(), so a short list cannot throw.
                    // For example, a two-icon list fills options 1 and 2 and hides option 3 and
                    // the more option. A null entry hides only its own slot.
                    if (socialMediaNameList.size() > 0 && socialMediaNameList.get(0) != null) {
                        Utilities.setIconsToImageView(blurb, socialMediaNameList.get(0), imgShareOption1);
                    } else {
                        UIDataBindHelper.setViewVisibility(imgShareOption1, false);
                    }


                    if (socialMediaNameList.size() > 1 && socialMediaNameList.get(1) != null) {
                        Utilities.setIconsToImageView(blurb, socialMediaNameList.get(1), imgShareOption2);
                    } else {
                        UIDataBindHelper.setViewVisibility(imgShareOption2, false);
                    }


                    if (socialMediaNameList.size() > 2 && socialMediaNameList.get(2) != null) {
                        Utilities.setIconsToImageView(blurb, socialMediaNameList.get(2), imgShareOption3);
                    } else {
                        UIDataBindHelper.setViewVisibility(imgShareOption3, false);
                    }


                    if (socialMediaNameList.size() > 3 && socialMediaNameList.get(3) != null) {
                        Utilities.setIconsToImageView(blurb, socialMediaNameList.get(3), imgMoreOption);
                    } else {
                        UIDataBindHelper.setViewVisibility(imgMoreOption, false);
                    }
                } else {
                    UIDataBindHelper.setViewVisibility(blurbSharingLayout, false);
                }


            } else {
                UIDataBindHelper.setViewVisibility(blurbSharingLayout, false);
            }
        } else {
            UIDataBindHelper.setViewVisibility(blurbSharingLayout, false);
        }

    }

    public static void handleTypeSpecificViews(Blurb blurb,
                                               ImageView videoOverlay,
                                               SimpleDraweeView imgBlurb,
                                               TextView tvBlurbTitle,
                                               TextView tvBlurbSubTitle,
                                               ConstraintLayout mainImageframe,
                                               boolean isDescriptionFullLength) {
        // Switches on the content type string. A value outside these four cases changes no view,
        // and a null string makes the switch throw a NullPointerException.
        switch (blurb.getContentTypeString()) {

            case "IMAGE":
                mainImageframe.setVisibility(View.VISIBLE);
                // An IMAGE card hides the title and subtitle. The video overlay appears only when
                // checkIfUrlContainsVideo reports that the image URL marks a video.
                UIDataBindHelper.setViewVisibility(videoOverlay, Utilities.checkIfUrlContainsVideo(blurb.getImageUrl()));
                UIDataBindHelper.setViewVisibility(tvBlurbTitle, false);
                UIDataBindHelper.setViewVisibility(tvBlurbSubTitle, false);
                UIDataBindHelper.setOrHideFrescoImage(blurb.getImageUrl(), imgBlurb);
                break;
            case "TEXT":
                // Only the overlay and the image frame are touched; the title and subtitle keep
                // whatever visibility and text they already had.
                UIDataBindHelper.setViewVisibility(videoOverlay, false);
                mainImageframe.setVisibility(View.GONE);
                break;
            case "BLURB":
                mainImageframe.setVisibility(View.VISIBLE);
                // A separate video URL takes priority: the overlay is shown and the image URL is
                // loaded as its thumbnail.
                if (blurb.getVideoUrl() != null) {
                    UIDataBindHelper.setViewVisibility(videoOverlay, true);
                    UIDataBindHelper.setFrescoImage(blurb.getImageUrl(), imgBlurb);
                } else if (blurb.getImageUrl() != null && Utilities.checkIfUrlContainsVideo(blurb.getImageUrl())) {
                    // When the image URL itself marks a video, the second "#"-separated piece is
                    // used as the thumbnail. For example, "a#b" loads "b", while a URL with
                    // nothing after its first "#" loads an empty string.
                    String[] imageDetails = blurb.getImageUrl().split("#");
                    UIDataBindHelper.setViewVisibility(videoOverlay, true);
                    if (imageDetails.length > 1) {
                        UIDataBindHelper.setFrescoImage(imageDetails[1], imgBlurb);
                    } else {
                        UIDataBindHelper.setFrescoImage("", imgBlurb);
                    }
                } else {
                    UIDataBindHelper.setViewVisibility(videoOverlay, false);
                    UIDataBindHelper.setOrHideFrescoImage(blurb.getImageUrl(), imgBlurb);
                }

                UIDataBindHelper.setTextViewText(blurb.getTitle(), tvBlurbTitle);

                // For this one fixed address, the description is rendered as HTML, and
                // isDescriptionFullLength lifts the line limit. Every other URL gets plain text.
                // getUrl must be non-null here, since equalsIgnoreCase is called on it.
                if (blurb.getUrl().equalsIgnoreCase("https://portal.example/")) {
                    if (isDescriptionFullLength) {
                        // Integer.MAX_VALUE effectively removes the line cap.
                        tvBlurbSubTitle.setMaxLines(Integer.MAX_VALUE);
                    }
                    UIDataBindHelper.setTextViewTextFromHtml(blurb.getDescription(),tvBlurbSubTitle);
                } else {
                    UIDataBindHelper.setTextViewText(blurb.getDescription(), tvBlurbSubTitle);
                }

                break;
            case "YOUTUBE_VIDEO":
                mainImageframe.setVisibility(View.VISIBLE);
                UIDataBindHelper.setTextViewText(blurb.getTitle(), tvBlurbTitle);
                UIDataBindHelper.setTextViewText(blurb.getDescription(), tvBlurbSubTitle);
                if (blurb.getImageUrl() != null) {
                    try {
                        // The image URL is URL-decoded as UTF-8 before loading, so for example %2F
                        // becomes "/". Java always supports UTF-8, so the catch is not expected to
                        // run.
                        UIDataBindHelper.setOrHideFrescoImage(URLDecoder.decode(blurb.getImageUrl(), "UTF-8"), imgBlurb);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // YouTube cards always show the overlay, even when there is no image URL and the
                // thumbnail is left unchanged.
                UIDataBindHelper.setViewVisibility(videoOverlay, true);
                break;
        }
    }



    /**
     * Tapping the comment toggles it between expanded and collapsed. Expanding shows the
     * more-comments label only when there are at least two comments, and tapping that label opens
     * the full comment list. The label's listener is set again on every expand, replacing the
     * previous one. Collapsing always hides the label.
     */
    public static void handleCommentClickListener(Blurb blurb, Activity activity, ExpandableTextView tvComment, TextView tvMoreCommentsCount) {
        tvComment.setOnClickListener(view -> {
            tvComment.setInterpolator(new AnticipateOvershootInterpolator());
            if (tvComment.isExpanded()) {
                tvComment.collapse();
                UIDataBindHelper.setViewVisibility(tvMoreCommentsCount, false);
            } else {
                tvComment.expand();
                if (blurb.getBlurbComments().size() > 1) {
                    UIDataBindHelper.setViewVisibility(tvMoreCommentsCount, true);
                    tvMoreCommentsCount.setOnClickListener(view1 -> {
                        redirectToCommentSelectionActivity(blurb, activity);
                    });
                }
            }

        });
    }

    public static void handleBookmarkClickListener(Blurb blurb, BlurbActionListener blurbActionListener, ImageView imgBookmark) {
        // Requests the opposite of the current bookmark state, read at click time. This method
        // does not change the icon itself.
        imgBookmark.setOnClickListener(view -> blurbActionListener.setBookmark(blurb.getUserBlurbId(), !blurb.getBookMarked()));
    }

    public static void handleBrandPageClickListener(Blurb blurb, BlurbActionListener blurbActionListener, ImageView brandPageLike) {
        // Feed type 4 maps to Twitter and 6 to LinkedIn, matching the icons chosen in
        // handleCommonViews. Any other type sends an empty network name.
        String brandPageSocialMediaName = blurb.getFeedType() == 4 ? Constants.TWITTER
                : blurb.getFeedType() == 6 ? Constants.LINKEDIN
                : "";

        // Both the name and the like flag are computed when the listener is attached, not when it
        // is clicked. After a like, the listener must be attached again with the updated blurb, or
        // the next tap sends the same request. With no engagement data, the tap asks to mark the
        // post as liked.
        boolean needToMarkLiked = blurb.getBrandPageEngagementData() != null ? !blurb.getBrandPageEngagementData().getIsLiked() : true;
        brandPageLike.setOnClickListener(view -> blurbActionListener.setBrandPageLike(brandPageSocialMediaName, blurb.getUserBlurbId(), needToMarkLiked));
    }


    public static void handleShareMoreListener(Blurb blurb, Activity activity, ImageView imgMoreOption) {
        imgMoreOption.setOnClickListener(view -> {
            if (!Utilities.isInternetAvailable(activity)) {
                return;
            }
            Intent intentToAppIntentActivity = new Intent(activity, AppIntents.class);
            Bundle args = new Bundle();
            // The blurb travels serialised inside a nested bundle, stored under EXTRA_APP_INTENT.
            args.putSerializable(AppIntents.EXTRA_BLURB_MODEL, blurb);
            intentToAppIntentActivity.putExtra(AppIntents.EXTRA_APP_INTENT, args);
            // Request code 113 lets the activity's onActivityResult tell this screen's result
            // apart from the email preview's 116.
            activity.startActivityForResult(intentToAppIntentActivity, 113);
        });
    }


    /**
     * Each of the four buttons forwards the BlurbIcon stored in its tag, and a button with no tag
     * ignores clicks. The cast assumes that any tag set on these buttons is a BlurbIcon.
     */
    public static void handleShareListener(
            Blurb blurb,
            final Activity activity,
            BlurbActionListener blurbActionListener,


            SimpleDraweeView btnShare1,
            SimpleDraweeView btnShare2,
            SimpleDraweeView btnShare3,
            SimpleDraweeView btnShare4) {


        //btnShare1....................

        btnShare1.setOnClickListener(view -> {
            if (btnShare1.getTag() != null) {
                handlebtnShareClick(blurb, activity, blurbActionListener, (BlurbIcon) btnShare1.getTag());
            }
        });


        //btnShare2....................
        btnShare2.setOnClickListener(view -> {
            if (btnShare2.getTag() != null) {
                handlebtnShareClick(blurb, activity, blurbActionListener, (BlurbIcon) btnShare2.getTag());
            }
        });


        //btnShare3....................
        btnShare3.setOnClickListener(view -> {
            if (btnShare3.getTag() != null) {
                handlebtnShareClick(blurb, activity, blurbActionListener, (BlurbIcon) btnShare3.getTag());
            }
        });


        //btnShare4....................

        btnShare4.setOnClickListener(view -> {
            if (btnShare4.getTag() != null) {
                handlebtnShareClick(blurb, activity, blurbActionListener, (BlurbIcon) btnShare4.getTag());
            }
        });
    }


    //<--------------------helpers----------------------->


    private static void redirectToCommentSelectionActivity(Blurb blurb, Activity activity) {
        // Opens the comment list read-only: no add-comment option and no prefilled text.
        Intent commentIntent = new Intent(activity, CommentSelection.class);
        commentIntent.putExtra(CommentSelection.EXTRA_ENABLE_ADD_COMMENT_OPTION, false);
        commentIntent.putExtra(CommentSelection.EXTRA_COMMENT_LIST, blurb.getBlurbComments());
        commentIntent.putExtra(CommentSelection.EXTRA_PREFILLED_COMMENT, "");
        activity.startActivity(commentIntent);
        // Called right after startActivity so that the slide-in animation applies to this
        // transition.
        activity.overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);
    }


    /**
     * Routes a share click by provider name, compared case-insensitively. Facebook, Twitter and
     * LinkedIn go through the account and schedule checks in handleMainSharingApps. Gmail opens
     * the email preview. Instagram and every other provider go straight to the listener.
     */
    private static void handlebtnShareClick(Blurb blurb, Activity activity, BlurbActionListener blurbActionListener, BlurbIcon blurbIcon) {
        if (!Utilities.isInternetAvailable(activity)) {
            return;
        }

        if (blurbIcon.getProvider() == null) // Skip when the provider name is null.
        {
            return;
        }

        if (blurbIcon.getProvider().equalsIgnoreCase(Constants.FACEBOOK) ||
                blurbIcon.getProvider().equalsIgnoreCase(Constants.TWITTER) ||
                blurbIcon.getProvider().equalsIgnoreCase(Constants.LINKEDIN)) {
            handleMainSharingApps(blurb, activity, blurbActionListener, blurbIcon);
        } else if (blurbIcon.getProvider().equalsIgnoreCase(Constants.INSTAGRAM)) {

            // Only Instagram on feed type 10 passes true as the third argument. For example, a
            // null feed type or feed type 4 passes false.
            if (blurb.getFeedType() != null && blurb.getFeedType() == 10) {
                blurbActionListener.shareBlurb(blurb, blurbIcon, true);
            } else {
                blurbActionListener.shareBlurb(blurb, blurbIcon, false);
            }
        } else if (blurbIcon.getProvider().equalsIgnoreCase(Constants.GMAIL)) {
            showShareByEmailPreview(blurb, activity);
        } else {
            blurbActionListener.shareBlurb(blurb, blurbIcon, false);
        }
    }


    private static void showShareByEmailPreview(Blurb blurb, Activity activity) {
        Intent shareEmailIntent = new Intent(activity, ShareByEmail.class);
        Bundle shareEmailBundle = new Bundle();
        // Same nested-bundle layout as the share sheet, but keyed by ShareByEmail's own key names.
        shareEmailBundle.putSerializable(ShareByEmail.blurbModelKey, blurb);
        shareEmailIntent.putExtra(ShareByEmail.shareByEmailKey, shareEmailBundle);
        activity.startActivityForResult(shareEmailIntent, 116);
    }


    /**
     * Looks up the blurb's post record for the chosen network. With no record, the preferences
     * decide in order: a not-connected account shows a settings alert, an expired connection shows
     * a reconnect alert, and otherwise the add-comment screen opens to compose the share. With a
     * record, the user is told the blurb is already posted or, for Twitter and LinkedIn, already
     * scheduled with its time. A Facebook record that is not posted does nothing.
     */
    public static void handleMainSharingApps(Blurb blurb, Activity activity, BlurbActionListener blurbActionListener, BlurbIcon blurbIcon) {

        if (blurbIcon.getProvider().equalsIgnoreCase(Constants.FACEBOOK)) {

            SocialMediaPost facebookData = Utilities.getRequiredSocialMediaPost(blurb.getSocialMediaPosts(), Constants.FACEBOOK);

            if (facebookData == null) {

                // The connected check runs first, so an account that is both disconnected and
                // flagged expired gets the connect alert.
                if (!Utilities.getDefaultSharedPreference(activity, "facebook")) {
                    Utilities.showGotoSettingsAlert("Facebook account is not connected yet. Please connect your social media channels in Settings to share /schedule blurbs", activity, false);
                }
                else if (Utilities.getDefaultSharedPreference(activity, "fb_expired")) {
                    Utilities.showGotoSettingsAlert("Your Facebook account connection got expired ! Reconnect your Facebook account in Settings to share.", activity, false);
                } else {
                    Utilities.gotoAddCommentScreen(blurb, SocialShareHelper.facebookName, activity);
                }

            } else if (facebookData != null && facebookData.getPosted()) {

                blurbActionListener.showMessage("This blurb is already posted in Facebook");
            }
        } else if (blurbIcon.getProvider().equalsIgnoreCase(Constants.TWITTER)) {

            SocialMediaPost twitterData = Utilities.getRequiredSocialMediaPost(blurb.getSocialMediaPosts(), Constants.TWITTER);

            if (twitterData == null) {

                if (!Utilities.getDefaultSharedPreference(activity, "twitter")) {
                    Utilities.showGotoSettingsAlert("Twitter account is not connected yet. Please connect your social media channels in Settings to share /schedule blurbs", activity, false);
                }
                else if (Utilities.getDefaultSharedPreference(activity, "tw_expired")) {
                    Utilities.showGotoSettingsAlert("Your Twitter account connection got expired ! Reconnect your Twitter account in Settings to share.", activity, false);
                } else {
                    Utilities.gotoAddCommentScreen(blurb, SocialShareHelper.twitterName, activity);
                }

            } else if (twitterData != null) {

                if (twitterData.getPosted()) {

                    blurbActionListener.showMessage("This blurb is already posted in Twitter");
                } else {


                    // The scheduled time is formatted twice, as time and as date, and shown as
                    // "time, date".
                    String time = DateUtility.getTime(twitterData.getTime(), activity);
                    String date = DateUtility.getDate(twitterData.getTime(), activity);
                    blurbActionListener.showMessage("The blurb has already been scheduled for  Twitter at " + time + ", " + date);
                }
            }


        } else if (blurbIcon.getProvider().equalsIgnoreCase(Constants.LINKEDIN)) {

            SocialMediaPost linkedInData = Utilities.getRequiredSocialMediaPost(blurb.getSocialMediaPosts(), Constants.LINKEDIN);

            if (linkedInData == null) {

                if (!Utilities.getDefaultSharedPreference(activity, "linkedin")) {
                    Utilities.showGotoSettingsAlert("LinkedIn account is not connected yet. Please connect your social media channels in Settings to share /schedule blurbs", activity, false);
                }
                else if (Utilities.getDefaultSharedPreference(activity, "li_expired")) {
                    Utilities.showGotoSettingsAlert("Your LinkedIn account connection got expired ! Reconnect your LinkedIn account in Settings to share.", activity, false);
                } else {
                    Utilities.gotoAddCommentScreen(blurb, SocialShareHelper.linkedinName, activity);
                }

            } else if (linkedInData != null) {

                if (linkedInData.getPosted()) {

                    blurbActionListener.showMessage("This blurb is already posted in LinkedIn");
                } else {
                    // Same formatting as the Twitter branch, only under the LinkedIn name.
                    String time = DateUtility.getTime(linkedInData.getTime(), activity);
                    String date = DateUtility.getDate(linkedInData.getTime(), activity);
                    blurbActionListener.showMessage("The blurb has already been scheduled for  LinkedIn at " + time + ", " + date);
                }
            }

        }
    }


    /**
     * Hides the schedule row first, then shows it if either network has an unposted record with a
     * time. For example, a posted LinkedIn record plus a pending Twitter record hides the LinkedIn
     * line and shows the row with only the Twitter line. A network with no record has its line
     * hidden.
     */
    public static void handleScheduleDetails(Blurb blurb, Activity activity, ConstraintLayout layoutSchedule, TextView tvSchedule, TextView tvScheduleLinkedIn) {
        UIDataBindHelper.setViewVisibility(layoutSchedule, false);

        if (Utilities.getRequiredSocialMediaPost(blurb.getSocialMediaPosts(), Constants.LINKEDIN) != null) {
            // The lookup is repeated here. The non-null result tested just above is what guards
            // the getPosted call.
            SocialMediaPost scheduledData = Utilities.getRequiredSocialMediaPost(blurb.getSocialMediaPosts(), Constants.LINKEDIN);
            if (!scheduledData.getPosted() && scheduledData.getTime() != null) {
                UIDataBindHelper.setViewVisibility(layoutSchedule, true);
                UIDataBindHelper.setViewVisibility(tvScheduleLinkedIn, true);
                tvScheduleLinkedIn.setText("Scheduled to Linkedin on " + DateUtility.getDateWithoutYear(scheduledData.getTime(), activity) + " " + DateUtility.getTime(scheduledData.getTime(), activity));
            } else {
                UIDataBindHelper.setViewVisibility(tvScheduleLinkedIn, false);
            }

        } else {
            UIDataBindHelper.setViewVisibility(tvScheduleLinkedIn, false);
        }
        if (Utilities.getRequiredSocialMediaPost(blurb.getSocialMediaPosts(), Constants.TWITTER) != null) {
            // The Twitter check runs after LinkedIn's and can only turn the row on, never off, so
            // either pending schedule keeps the row visible.
            SocialMediaPost scheduledData = Utilities.getRequiredSocialMediaPost(blurb.getSocialMediaPosts(), Constants.TWITTER);
            if (!scheduledData.getPosted() && scheduledData.getTime() != null) {
                UIDataBindHelper.setViewVisibility(layoutSchedule, true);
                UIDataBindHelper.setViewVisibility(tvSchedule, true);
                tvSchedule.setText("Scheduled to Twitter on " + DateUtility.getDateWithoutYear(scheduledData.getTime(), activity) + " " + DateUtility.getTime(scheduledData.getTime(), activity));
            }
        } else {
            UIDataBindHelper.setViewVisibility(tvSchedule, false);
        }
    }
}
