/*
 * Fills one list row in one of three modes: a points-history entry, one of the user's own blurbs,
 * or a scheduled post. Views are looked up once in the constructor and then reused by every bind
 * call. bindHistory switches on the entry's numeric action type and writes a title, a points label
 * and a relative time. It then picks which footer parts (subtitle, cover image, comment) to show
 * from which of title and image URL the entry's content has. For engagement entries it first
 * builds a sentence with buildEngagementSummary, which lists per-network reaction counts and joins
 * them with joinList. bindSchedule fills a scheduled post's content, and bindScheduleTime, a
 * separate call, switches the row to its schedule layout and writes when and where it will go out.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.History.DirectShareAnalytics;
import com.lorlavan.coremodule.ResponseModel.History.GranularAnalytics;
import com.lorlavan.coremodule.ResponseModel.History.SocialMediaEngagementsProperties;
import com.lorlavan.coremodule.ResponseModel.History.UserPointHistory;
import com.lorlavan.coremodule.ResponseModel.MyBlurbs.MyBlurb;
import com.lorlavan.coremodule.ResponseModel.ScheduleList.ScheduleList;
import com.lorlavan.socxo.utility.DateUtility;
import com.lorlavan.socxo.utility.UIDataBindHelper;
import com.lorlavan.socxo.utility.Utilities;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * Most of the view fields filled here (titleView, statusView, footerLayout, coverImage,
 * blurbComment and the rest) are inherited from BlurbViewHolder. The five fields below are the
 * extra views this class looks up itself. Bind methods set visibility only on the views their
 * branch touches, so any other view keeps the state an earlier bind on the same holder left in it.
 */
public class ActivityViewHolder extends BlurbViewHolder {
    private TextView categoryView;
    /**
     * Looked up but only ever hidden here, in bindBlurb's plain-image branch.
     */
    private WebView playerWebView;
    /**
     * bindBlurb toggles this container as a whole: shown when the blurb has an image or video,
     * hidden when it has neither.
     */
    private FrameLayout imageContainer;
    /**
     * Shown only for blurbs treated as video in bindBlurb, and hidden for plain images.
     */
    private FrameLayout playButtonContainer;
    /**
     * Holds the schedule sentence written by bindScheduleTime, either the direct-share text from
     * Utilities or the "Scheduled to …" line.
     */
    private TextView scheduleTextView;

    /**
     * Resolves every view once, so the bind methods do no lookups of their own. findViewById
     * returns null for an id the inflated layout lacks, and bindBlurb null-checks categoryView and
     * subtitleView before use.
     */
    public ActivityViewHolder(View view) {
        super(view);
        coverImage = view.findViewById(R.id.blurb_image);
        titleView = view.findViewById(R.id.blurb_title);
        countView = view.findViewById(R.id.tv_content_suggested_by);
        subtitleView = view.findViewById(R.id.blurb_description);
        blurbComment = view.findViewById(R.id.blurb_comment);
        categoryView = view.findViewById(R.id.blurb_category);
        scheduleTextView = view.findViewById(R.id.tv_schedule_text);
        // footerLayout is the block that bindHistory shows or hides to preview the content behind
        // an entry.
        footerLayout = view.findViewById(R.id.ll_content_activities);
        // statusView carries the points label in history rows, and is hidden for shares,
        // conversions and clicks worth zero points.
        statusView = view.findViewById(R.id.tv_alloted_points);
        dateView = view.findViewById(R.id.tv_published_date);
        coverImage = view.findViewById(R.id.blurb_image);
        playerWebView = view.findViewById(R.id.webview_player);
        imageContainer = view.findViewById(R.id.fl_image_container);
        playButtonContainer = view.findViewById(R.id.fl_play_button);

    }

    /**
     * Joins labels with ", " between neighbours and none after the last one. A null or empty list
     * gives "", and a single element is returned unchanged. For example, ["3 Shares", "2 Likes",
     * "1 Comment"] gives "3 Shares, 2 Likes, 1 Comment".
     */
    private String joinList(ArrayList<String> elements, boolean oxford) {
        String response = "";
        int ix = 0;
        if (elements != null) {
            // An empty list and a null list both give the empty string, so callers can append a
            // suffix without checking.
            if (elements.size() == 0) {
                response = "";
            } else if (elements.size() == 1) {
                response = elements.get(0);
            } else {
                String commas = "";
                for (String element : elements) {
                    if (oxford && ((ix + 1) != elements.size())) commas += "";
                    commas += element;
                    ++ix;
                    // ix counts the elements already appended. After the last one ix equals size,
                    // so no trailing separator is added; with two elements the output is "a, b",
                    // not "a, b, ".
                    if (ix < elements.size())
                        commas += ", ";
                }
                response = commas;
            }
        }
        return response;
    }

    /**
     * Turns the engagement counts of one history entry into a sentence such as "3 Shares, 1 Like
     * from Facebook". A null history gives "". Otherwise getSocialMediaEngagementsProperties()
     * must be non-null; bindHistory checks this before calling. The boxed direct-share flag picks
     * the counter source: DirectShareAnalytics when it is true, GranularAnalytics when it is false
     * or null.
     */
    private String buildEngagementSummary(UserPointHistory history) {
        String response = "";
        if (history != null) {
            SocialMediaEngagementsProperties socialProperties = history.getSocialMediaEngagementsProperties();
            // The provider string drives both switches below. Matching is case-sensitive on
            // "twitter", "facebook" and "linkedin", and switching on a null String throws
            // NullPointerException.
            final String provider = socialProperties.getProvider();
            // The Boolean is null-checked before unboxing. A null flag therefore takes the
            // granular branch instead of throwing.
            if (socialProperties.getIsDirectShare() != null && socialProperties.getIsDirectShare()) {
                DirectShareAnalytics directShare = socialProperties.getDirectShareAnalytics();
                // A missing analytics object and a total reach of exactly 0 are treated alike and
                // give "0 Engagement from <provider>". Any other reach value, including a negative
                // one, goes on to the per-network breakdown.
                if (directShare != null && (directShare.getTotalReach() != 0)) {
                    final ArrayList<String> elements = new ArrayList<String>();
                    // Each count is added only when it is positive, with a plural "s" only above
                    // 1: 1 gives "1 Retweet", 2 gives "2 Retweets", and 0 adds nothing. If reach
                    // is non-zero but every listed count is zero, the list is empty and the result
                    // is only the " from …" suffix.
                    switch (provider) {
                        case "twitter":
                            int rts = directShare.getRetweetCount();
                            if (rts > 0)
                                elements.add(rts + " Retweet" + (rts > 1 ? "s" : ""));
                            int favs = directShare.getFavoriteCount();
                            if (favs > 0)
                                elements.add(favs + " Favourite" + (favs > 1 ? "s" : ""));
                            // Example: 4 retweets and 1 favourite give "4 Retweets, 1 Favourite
                            // from Twitter". With only favourites set, the sentence starts
                            // directly at the favourite count.
                            response += joinList(elements, true);
                            response += " from Twitter";
                            break;
                        // Facebook and LinkedIn read the same three counters in the same order
                        // (share, like, comment); only the network name in the suffix differs. For
                        // example, shares 3, likes 1, comments 0 gives "3 Shares, 1 Like from
                        // Facebook".
                        case "facebook":
                            int shares = directShare.getShareCount();
                            if (shares > 0)
                                elements.add(shares + " Share" + (shares > 1 ? "s" : ""));
                            int likes = directShare.getLikeCount();
                            if (likes > 0)
                                elements.add(likes + " Like" + (likes > 1 ? "s" : ""));
                            int comments = directShare.getCommentCount();
                            if (comments > 0)
                                elements.add(comments + " Comment" + (comments > 1 ? "s" : ""));
                            response += joinList(elements, true);
                            response += " from Facebook";
                            break;
                        case "linkedin":
                            int linShares = directShare.getShareCount();
                            if (linShares > 0)
                                elements.add(linShares + " Share" + (linShares > 1 ? "s" : ""));
                            int linLikes = directShare.getLikeCount();
                            if (linLikes > 0)
                                elements.add(linLikes + " Like" + (linLikes > 1 ? "s" : ""));
                            int linComments = directShare.getCommentCount();
                            if (linComments > 0)
                                elements.add(linComments + " Comment" + (linComments > 1 ? "s" : ""));
                            response += joinList(elements, true);
                            response += " from LinkedIn";
                            break;
                        // Any provider outside the three listed skips the breakdown and prints the
                        // total reach next to the provider exactly as received. For example, reach
                        // 7 with provider "xyz" gives "7 Engagements from xyz".
                        default:
                            response += directShare.getTotalReach();
                            response += " Engagements from " + provider;
                            break;
                    }
                } else response += "0 Engagement from " + provider;
            } else {
                // Non-direct entries read the same counters from GranularAnalytics and build the
                // same wording as the direct-share branch. A change to labels or plurals has to be
                // made in both switches to keep them alike.
                GranularAnalytics granularDirectShare = socialProperties.getGranularAnalytics();
                // The same zero-reach and missing-object rule applies here as in the direct-share
                // branch.
                if (granularDirectShare != null && (granularDirectShare.getTotalReach() != 0)) {
                    final ArrayList<String> elements = new ArrayList<String>();
                    switch (provider) {
                        case "twitter":
                            int rts = granularDirectShare.getRetweetCount();
                            if (rts > 0)
                                elements.add(rts + " Retweet" + (rts > 1 ? "s" : ""));
                            int favs = granularDirectShare.getFavoriteCount();
                            if (favs > 0)
                                elements.add(favs + " Favourite" + (favs > 1 ? "s" : ""));
                            response += joinList(elements, true);
                            response += " from Twitter";
                            break;
                        case "facebook":
                            int shares = granularDirectShare.getShareCount();
                            if (shares > 0)
                                elements.add(shares + " Share" + (shares > 1 ? "s" : ""));
                            int likes = granularDirectShare.getLikeCount();
                            if (likes > 0)
                                elements.add(likes + " Like" + (likes > 1 ? "s" : ""));
                            int comments = granularDirectShare.getCommentCount();
                            if (comments > 0)
                                elements.add(comments + " Comment" + (comments > 1 ? "s" : ""));
                            response += joinList(elements, true);
                            response += " from Facebook";
                            break;
                        case "linkedin":
                            int linShares = granularDirectShare.getShareCount();
                            if (linShares > 0)
                                elements.add(linShares + " Share" + (linShares > 1 ? "s" : ""));
                            int linLikes = granularDirectShare.getLikeCount();
                            if (linLikes > 0)
                                elements.add(linLikes + " Like" + (linLikes > 1 ? "s" : ""));
                            int linComments = granularDirectShare.getCommentCount();
                            if (linComments > 0)
                                elements.add(linComments + " Comment" + (linComments > 1 ? "s" : ""));
                            response += joinList(elements, true);
                            response += " from LinkedIn";
                            break;
                        default:
                            response += granularDirectShare.getTotalReach();
                            response += " Engagements from " + provider;
                            break;
                    }
                } else response += "0 Engagement from " + provider;
            }
        }
        return response;
    }

    /**
     * Fills the row for one points-history entry, choosing the branch by getActionType(). The
     * cases are 0 account connection, 1 daily digest, 2 suggested blurb approval, 3 share, 4
     * continuous posting, 5 engagements, 6 suggested user approval, 7 suggested user registration,
     * 8 conversion and 9 click. Any other value binds nothing. Each case reads only its own
     * properties object and binds nothing when that object is null. mContext is used only to
     * format the entry time through DateUtility.relativeTime.
     */
    public void bindHistory(UserPointHistory history, Context mContext) {
        switch (history.getActionType()) {
            case 0:
                if (history.getAccountConnectionProperties() != null) {
                    UIDataBindHelper.setTextViewText("Connected to " + history.getAccountConnectionProperties().getProvider(), titleView);
                    // The points label is the int from intValue() followed by the singular word
                    // "Point" whatever the value, so 5 gives "5 Point".
                    UIDataBindHelper.setTextViewText(history.getAccountConnectionProperties().getPoints().intValue() + " Point", statusView);
                    UIDataBindHelper.setTextViewText(com.lorlavan.socxo.utility.DateUtility.relativeTime(history.getTime(), mContext), dateView);
                    // Account-level entries have no content to preview, so the footer is hidden.
                    footerLayout.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (history.getDailyDigestMailProperties() != null) {
                    // Same layout as case 0: a fixed title, the points label and the time, with no
                    // footer.
                    UIDataBindHelper.setTextViewText("Enabled Daily Digest", titleView);
                    UIDataBindHelper.setTextViewText(history.getDailyDigestMailProperties().getPoints().intValue() + " Point", statusView);
                    UIDataBindHelper.setTextViewText(com.lorlavan.socxo.utility.DateUtility.relativeTime(history.getTime(), mContext), dateView);
                    footerLayout.setVisibility(View.GONE);
                }
                break;
            case 2:
                // Every branch below dereferences getSuggestedBlurb() without a check, so it must
                // be non-null whenever the approval properties are present.
                if (history.getSuggestedBlurbApprovalProperties() != null) {
                    UIDataBindHelper.setTextViewText("Blurb Approved", titleView);
                    UIDataBindHelper.setTextViewText(history.getSuggestedBlurbApprovalProperties().getPoints().intValue() + " Point", statusView);
                    UIDataBindHelper.setTextViewText(com.lorlavan.socxo.utility.DateUtility.relativeTime(history.getTime(), mContext), dateView);
                    // The footer depends on which of title and image URL the suggested blurb has.
                    // With neither, only the comment is shown as subtitle, or the footer is hidden
                    // when there is no comment. With an image only, the cover is shown. With a
                    // title only, text is shown. With both, title and cover are shown.
                    if (history.getSuggestedBlurbApprovalProperties().getSuggestedBlurb().getTitle() == null &&
                            history.getSuggestedBlurbApprovalProperties().getSuggestedBlurb().getImageUrl() == null) {
                        if (history.getSuggestedBlurbApprovalProperties().getSuggestedBlurb().getComment() != null) {
                            footerLayout.setVisibility(View.VISIBLE);
                            subtitleView.setVisibility(View.VISIBLE);
                            coverImage.setVisibility(View.GONE);
                            UIDataBindHelper.setTextViewText(history.getSuggestedBlurbApprovalProperties().getSuggestedBlurb().getComment(), subtitleView);
                        } else footerLayout.setVisibility(View.GONE);
                    } else if (history.getSuggestedBlurbApprovalProperties().getSuggestedBlurb().getTitle() == null &&
                            history.getSuggestedBlurbApprovalProperties().getSuggestedBlurb().getImageUrl() != null) {
                        footerLayout.setVisibility(View.VISIBLE);
                        subtitleView.setVisibility(View.GONE);
                        coverImage.setVisibility(View.VISIBLE);
                        UIDataBindHelper.setFrescoImage(history.getSuggestedBlurbApprovalProperties().getSuggestedBlurb().getImageUrl(), coverImage);
                    } else if (history.getSuggestedBlurbApprovalProperties().getSuggestedBlurb().getTitle() != null &&
                            history.getSuggestedBlurbApprovalProperties().getSuggestedBlurb().getImageUrl() == null) {
                        footerLayout.setVisibility(View.VISIBLE);
                        subtitleView.setVisibility(View.VISIBLE);
                        coverImage.setVisibility(View.GONE);
                        // An empty but non-null title falls back to the comment when one exists;
                        // otherwise the title is shown even if it is empty. For example, title ""
                        // with comment "Great read" shows "Great read", and title "" with no
                        // comment shows an empty subtitle.
                        if (history.getSuggestedBlurbApprovalProperties().getSuggestedBlurb().getTitle().isEmpty() && history.getSuggestedBlurbApprovalProperties().getSuggestedBlurb().getComment() != null) {
                            UIDataBindHelper.setTextViewText(history.getSuggestedBlurbApprovalProperties().getSuggestedBlurb().getComment(), subtitleView);
                        } else {
                            UIDataBindHelper.setTextViewText(history.getSuggestedBlurbApprovalProperties().getSuggestedBlurb().getTitle(), subtitleView);
                        }
                    } else if (history.getSuggestedBlurbApprovalProperties().getSuggestedBlurb().getTitle() != null &&
                            history.getSuggestedBlurbApprovalProperties().getSuggestedBlurb().getImageUrl() != null) {
                        // Title and image: both are shown. blurbComment is not written in this
                        // case.
                        footerLayout.setVisibility(View.VISIBLE);
                        subtitleView.setVisibility(View.VISIBLE);
                        coverImage.setVisibility(View.VISIBLE);
                        UIDataBindHelper.setTextViewText(history.getSuggestedBlurbApprovalProperties().getSuggestedBlurb().getTitle(), subtitleView);
                        UIDataBindHelper.setFrescoImage(history.getSuggestedBlurbApprovalProperties().getSuggestedBlurb().getImageUrl(), coverImage);
                    }
                }
                break;
            case 3:
                if (history.getSocialMediaShareProperties() != null) {
                    // The direct-share marker follows the entry's flag before anything else is
                    // filled.
                    Utilities.enableVisibility(directShareText, history.getSocialMediaShareProperties().getIsDirectShare());
                    final String smaProvider = history.getSocialMediaShareProperties().getProvider();
                    // Title precedence: an email share with recipients comes first, then a
                    // provider containing "copy", then any provider containing a dot, then "Posted
                    // to <provider>". The && chain short-circuits, so getUserPost() and
                    // getUserBlurbInbox() are each checked before they are dereferenced.
                    if (history.getSocialMediaShareProperties().getUserPost() != null &&
                            history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox() != null &&
                            history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox().getToEmails() != null) {
                        // The pattern [,] matches each single comma and $0 writes it back followed
                        // by a space, so the recipients read as a list: "a,b,c" becomes "a, b, c".
                        UIDataBindHelper.setTextViewText("Shared via email to " + history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox().getToEmails().replaceAll("[,]", "$0 "), titleView);
                    } else if (smaProvider.contains("copy")) {
                        UIDataBindHelper.setTextViewText("Copied to clipboard", titleView);
                    } else if (smaProvider.contains(".")) {
                        UIDataBindHelper.setTextViewText("Posted to other social media", titleView);
                    } else {
                        UIDataBindHelper.setTextViewText("Posted to " + smaProvider, titleView);
                    }
                    // A zero-point share hides statusView instead of showing "0 Point".
                    if (history.getSocialMediaShareProperties().getPoints().intValue() == 0) {
                        UIDataBindHelper.setViewVisibility(statusView, false);
                    } else UIDataBindHelper.setTextViewText(history.getSocialMediaShareProperties().getPoints().intValue() + " Point", statusView);
                    UIDataBindHelper.setTextViewText(com.lorlavan.socxo.utility.DateUtility.relativeTime(history.getTime(), mContext), dateView);
                    // Direct shares render the footer from the social media status's post data,
                    // chosen by its content-type string. Other shares render it from the user
                    // post's inbox item, chosen by which of title and image are present. A
                    // non-direct share without a user post or inbox item hides the footer.
                    if (history.getSocialMediaShareProperties().getIsDirectShare()) {
                        if (history.getSocialMediaShareProperties().getSocialMediaStatus() != null) {
                            // getPostData() must be non-null once a status exists. TEXT shows only
                            // the comment. BLURB shows title, cover and comment. IMAGE and VIDEO
                            // show the cover and comment without a subtitle. Any other string
                            // leaves the footer as it was.
                            switch (history.getSocialMediaShareProperties().getSocialMediaStatus().getPostData().getContentTypeString()) {
                                case "TEXT":
                                    footerLayout.setVisibility(View.VISIBLE);
                                    subtitleView.setVisibility(View.GONE);
                                    coverImage.setVisibility(View.GONE);
                                    // setTextViewTextShowMore is used for post comments
                                    // throughout, while titles and subtitles go through plain
                                    // setTextViewText.
                                    UIDataBindHelper.setTextViewTextShowMore(history.getSocialMediaShareProperties().getSocialMediaStatus().getPostData().getComment(), blurbComment);
                                    break;
                                case "BLURB":
                                    footerLayout.setVisibility(View.VISIBLE);
                                    subtitleView.setVisibility(View.VISIBLE);
                                    coverImage.setVisibility(View.VISIBLE);
                                    UIDataBindHelper.setTextViewText(history.getSocialMediaShareProperties().getSocialMediaStatus().getPostData().getTitle(), subtitleView);
                                    UIDataBindHelper.setTextViewTextShowMore(history.getSocialMediaShareProperties().getSocialMediaStatus().getPostData().getComment(), blurbComment);
                                    UIDataBindHelper.setFrescoImage(history.getSocialMediaShareProperties().getSocialMediaStatus().getPostData().getImageUrl(), coverImage);
                                    break;
                                case "IMAGE":
                                    footerLayout.setVisibility(View.VISIBLE);
                                    subtitleView.setVisibility(View.GONE);
                                    coverImage.setVisibility(View.VISIBLE);
                                    UIDataBindHelper.setFrescoImage(history.getSocialMediaShareProperties().getSocialMediaStatus().getPostData().getImageUrl(), coverImage);
                                    UIDataBindHelper.setTextViewTextShowMore(history.getSocialMediaShareProperties().getSocialMediaStatus().getPostData().getComment(), blurbComment);
                                    break;
                                // A video share shows its image URL as the cover, with the same
                                // views as IMAGE.
                                case "VIDEO":
                                    footerLayout.setVisibility(View.VISIBLE);
                                    subtitleView.setVisibility(View.GONE);
                                    coverImage.setVisibility(View.VISIBLE);
                                    UIDataBindHelper.setFrescoImage(history.getSocialMediaShareProperties().getSocialMediaStatus().getPostData().getImageUrl(), coverImage);
                                    UIDataBindHelper.setTextViewTextShowMore(history.getSocialMediaShareProperties().getSocialMediaStatus().getPostData().getComment(), blurbComment);
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else if (history.getSocialMediaShareProperties().getUserPost() != null &&
                            history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox() != null) {
                        // The same four-way title/image split as the approval case, read from the
                        // inbox item. Here both-null hides the footer outright without looking at
                        // the comment, and only the title-and-image branch also fills
                        // blurbComment.
                        if (history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox().getTitle() == null &&
                                history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox().getImageUrl() == null) {
                            footerLayout.setVisibility(View.GONE);
                        } else if (history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox().getTitle() == null &&
                                history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox().getImageUrl() != null) {
                            footerLayout.setVisibility(View.VISIBLE);
                            subtitleView.setVisibility(View.GONE);
                            coverImage.setVisibility(View.VISIBLE);
                            UIDataBindHelper.setFrescoImage(history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox().getImageUrl(), coverImage);
                        } else if (history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox().getTitle() != null &&
                                history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox().getImageUrl() == null) {
                            footerLayout.setVisibility(View.VISIBLE);
                            subtitleView.setVisibility(View.VISIBLE);
                            coverImage.setVisibility(View.GONE);
                            // The same empty-title fallback to the comment as in the approval
                            // case.
                            if (history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox().getTitle().isEmpty() && history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox().getComment() != null) {
                                UIDataBindHelper.setTextViewText(history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox().getComment(), subtitleView);
                            } else
                                UIDataBindHelper.setTextViewText(history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox().getTitle(), subtitleView);
                        } else if (history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox().getTitle() != null &&
                                history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox().getImageUrl() != null) {
                            footerLayout.setVisibility(View.VISIBLE);
                            subtitleView.setVisibility(View.VISIBLE);
                            coverImage.setVisibility(View.VISIBLE);
                            UIDataBindHelper.setTextViewText(history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox().getTitle(), subtitleView);
                            UIDataBindHelper.setFrescoImage(history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox().getImageUrl(), coverImage);
                            UIDataBindHelper.setTextViewTextShowMore(history.getSocialMediaShareProperties().getUserPost().getUserBlurbInbox().getComment(), blurbComment);
                        }
                    } else footerLayout.setVisibility(View.GONE);
                }
                break;
            case 4:
                if (history.getContinuousPostingProperties() != null) {
                    // Example: a getDayCount() of 7 gives "Continuous Posting for 7 days".
                    UIDataBindHelper.setTextViewText("Continuous Posting for " + history.getContinuousPostingProperties().getDayCount() + " days", titleView);
                    UIDataBindHelper.setTextViewText(history.getContinuousPostingProperties().getPoints().intValue() + " Point", statusView);
                    UIDataBindHelper.setTextViewText(com.lorlavan.socxo.utility.DateUtility.relativeTime(history.getTime(), mContext), dateView);
                    footerLayout.setVisibility(View.GONE);
                }
                break;
            case 5:
                if (history.getSocialMediaEngagementsProperties() != null) {
                    // The title is the sentence from buildEngagementSummary, for example "2
                    // Retweets from Twitter". The same direct-share flag decides both which
                    // counters that sentence reads and which content the footer below previews.
                    final String mSummary = buildEngagementSummary(history);
                    UIDataBindHelper.setTextViewText(mSummary, titleView);
                    UIDataBindHelper.setTextViewText(history.getSocialMediaEngagementsProperties().getPoints().intValue() + " Point", statusView);
                    UIDataBindHelper.setTextViewText(com.lorlavan.socxo.utility.DateUtility.relativeTime(history.getTime(), mContext), dateView);
                    // The boxed flag is null-checked before unboxing, and a null flag takes the
                    // user-post branches. In the direct-share branches, getDirectShare() must be
                    // non-null; a share without post data matches none of them.
                    if (history.getSocialMediaEngagementsProperties().getIsDirectShare() != null && history.getSocialMediaEngagementsProperties().getIsDirectShare()) {
                        // Each direct-share branch repeats the getPostData() null test. When post
                        // data is null, none of them matches and the footer keeps its earlier
                        // state.
                        if (history.getSocialMediaEngagementsProperties().getDirectShare().getPostData() != null && history.getSocialMediaEngagementsProperties().getDirectShare().getPostData().getTitle() == null && history.getSocialMediaEngagementsProperties().getDirectShare().getPostData().getImageUrl() == null) {
                            footerLayout.setVisibility(View.GONE);
                        } else if (history.getSocialMediaEngagementsProperties().getDirectShare().getPostData() != null && history.getSocialMediaEngagementsProperties().getDirectShare().getPostData().getTitle() == null && history.getSocialMediaEngagementsProperties().getDirectShare().getPostData().getImageUrl() != null) {
                            footerLayout.setVisibility(View.VISIBLE);
                            subtitleView.setVisibility(View.GONE);
                            coverImage.setVisibility(View.VISIBLE);
                            UIDataBindHelper.setFrescoImage(history.getSocialMediaEngagementsProperties().getDirectShare().getPostData().getImageUrl(), coverImage);
                        } else if (history.getSocialMediaEngagementsProperties().getDirectShare().getPostData() != null && history.getSocialMediaEngagementsProperties().getDirectShare().getPostData().getTitle() != null && history.getSocialMediaEngagementsProperties().getDirectShare().getPostData().getImageUrl() == null) {
                            footerLayout.setVisibility(View.VISIBLE);
                            subtitleView.setVisibility(View.VISIBLE);
                            coverImage.setVisibility(View.GONE);
                            // An empty title with a comment shows the comment, the same rule as in
                            // the share and approval cases.
                            if (history.getSocialMediaEngagementsProperties().getDirectShare().getPostData().getTitle().isEmpty() && history.getSocialMediaEngagementsProperties().getDirectShare().getPostData().getComment() != null) {
                                UIDataBindHelper.setTextViewText(history.getSocialMediaEngagementsProperties().getDirectShare().getPostData().getComment(), subtitleView);
                            } else {
                                UIDataBindHelper.setTextViewText(history.getSocialMediaEngagementsProperties().getDirectShare().getPostData().getTitle(), subtitleView);
                            }
                        } else if (history.getSocialMediaEngagementsProperties().getDirectShare().getPostData() != null && history.getSocialMediaEngagementsProperties().getDirectShare().getPostData().getTitle() != null && history.getSocialMediaEngagementsProperties().getDirectShare().getPostData().getImageUrl() != null) {
                            footerLayout.setVisibility(View.VISIBLE);
                            subtitleView.setVisibility(View.VISIBLE);
                            coverImage.setVisibility(View.VISIBLE);
                            UIDataBindHelper.setTextViewText(history.getSocialMediaEngagementsProperties().getDirectShare().getPostData().getTitle(), subtitleView);
                            UIDataBindHelper.setFrescoImage(history.getSocialMediaEngagementsProperties().getDirectShare().getPostData().getImageUrl(), coverImage);
                            UIDataBindHelper.setTextViewTextShowMore(history.getSocialMediaEngagementsProperties().getDirectShare().getPostData().getComment(), blurbComment);
                        }
                    } else if (history.getSocialMediaEngagementsProperties().getUserPost() != null && history.getSocialMediaEngagementsProperties().getUserPost().getUserBlurbInbox().getTitle() == null && history.getSocialMediaEngagementsProperties().getUserPost().getUserBlurbInbox().getImageUrl() == null) {
                        footerLayout.setVisibility(View.GONE);
                    } else if (history.getSocialMediaEngagementsProperties().getUserPost() != null && history.getSocialMediaEngagementsProperties().getUserPost().getUserBlurbInbox().getTitle() == null && history.getSocialMediaEngagementsProperties().getUserPost().getUserBlurbInbox().getImageUrl() != null) {
                        footerLayout.setVisibility(View.VISIBLE);
                        subtitleView.setVisibility(View.GONE);
                        coverImage.setVisibility(View.VISIBLE);
                        UIDataBindHelper.setFrescoImage(history.getSocialMediaEngagementsProperties().getUserPost().getUserBlurbInbox().getImageUrl(), coverImage);
                    } else if (history.getSocialMediaEngagementsProperties().getUserPost() != null && history.getSocialMediaEngagementsProperties().getUserPost().getUserBlurbInbox().getTitle() != null && history.getSocialMediaEngagementsProperties().getUserPost().getUserBlurbInbox().getImageUrl() == null) {
                        footerLayout.setVisibility(View.VISIBLE);
                        subtitleView.setVisibility(View.VISIBLE);
                        coverImage.setVisibility(View.GONE);
                        if (history.getSocialMediaEngagementsProperties().getUserPost().getUserBlurbInbox().getTitle().isEmpty() && history.getSocialMediaEngagementsProperties().getUserPost().getUserBlurbInbox().getComment() != null) {
                            UIDataBindHelper.setTextViewText(history.getSocialMediaEngagementsProperties().getUserPost().getUserBlurbInbox().getComment(), subtitleView);
                        } else
                            UIDataBindHelper.setTextViewText(history.getSocialMediaEngagementsProperties().getUserPost().getUserBlurbInbox().getTitle(), subtitleView);
                    } else if (history.getSocialMediaEngagementsProperties().getUserPost() != null && history.getSocialMediaEngagementsProperties().getUserPost().getUserBlurbInbox().getTitle() != null && history.getSocialMediaEngagementsProperties().getUserPost().getUserBlurbInbox().getImageUrl() != null) {
                        footerLayout.setVisibility(View.VISIBLE);
                        subtitleView.setVisibility(View.VISIBLE);
                        coverImage.setVisibility(View.VISIBLE);
                        UIDataBindHelper.setTextViewText(history.getSocialMediaEngagementsProperties().getUserPost().getUserBlurbInbox().getTitle(), subtitleView);
                        UIDataBindHelper.setFrescoImage(history.getSocialMediaEngagementsProperties().getUserPost().getUserBlurbInbox().getImageUrl(), coverImage);
                        UIDataBindHelper.setTextViewTextShowMore(history.getSocialMediaEngagementsProperties().getUserPost().getUserBlurbInbox().getComment(), blurbComment);
                    }
                }
                break;
            case 6:
                if (history.getSuggestedUserApprovalProperties() != null) {
                    UIDataBindHelper.setTextViewText("Suggested User Approval", titleView);
                    // Points are null-checked here and appended by string conversion rather than
                    // intValue(), so the label shows the value's own string form. When points are
                    // null, statusView is left as it was.
                    if (history.getSuggestedUserApprovalProperties().getPoints() != null)
                        UIDataBindHelper.setTextViewText(history.getSuggestedUserApprovalProperties().getPoints() + " Point", statusView);
                    UIDataBindHelper.setTextViewText(com.lorlavan.socxo.utility.DateUtility.relativeTime(history.getTime(), mContext), dateView);
                    footerLayout.setVisibility(View.GONE);
                }
                break;
            case 7:
                if (history.getSuggestedUserRegistrationProperties() != null) {
                    UIDataBindHelper.setTextViewText("Suggested User Registration", titleView);
                    // Points are appended by string conversion as in case 6, but without a null
                    // check.
                    UIDataBindHelper.setTextViewText(history.getSuggestedUserRegistrationProperties().getPoints() + " Point", statusView);
                    UIDataBindHelper.setTextViewText(com.lorlavan.socxo.utility.DateUtility.relativeTime(history.getTime(), mContext), dateView);
                    footerLayout.setVisibility(View.GONE);
                }
                break;
            case 8:
                if (history.getConversionProperties() != null) {
                    // Conversion and click entries share one layout: the direct-share marker, a
                    // "Conversion from <provider>" title, points hidden when zero, and then the
                    // linked blurb rendered by its content type.
                    Utilities.enableVisibility(directShareText, history.getConversionProperties().getIsDirectShare());
                    UIDataBindHelper.setTextViewText("Conversion from " + history.getConversionProperties().getProvider(), titleView);
                    if (history.getConversionProperties().getPoints().intValue() == 0) {
                        UIDataBindHelper.setViewVisibility(statusView, false);
                    } else
                        UIDataBindHelper.setTextViewText(history.getConversionProperties().getPoints() + " Point", statusView);
                    UIDataBindHelper.setTextViewText(com.lorlavan.socxo.utility.DateUtility.relativeTime(history.getTime(), mContext), dateView);
                    // With no linked blurb the footer is not touched at all, so it keeps whatever
                    // state it had before.
                    if (history.getConversionProperties().getBlurb() != null) {
                        // getContentTypeString() must be non-null, because switching on a null
                        // String throws. IMAGE and VIDEO fall through to one shared branch. TEXT
                        // makes subtitleView visible but writes only blurbComment.
                        switch (history.getConversionProperties().getBlurb().getContentTypeString()) {
                            case "TEXT":
                                footerLayout.setVisibility(View.VISIBLE);
                                subtitleView.setVisibility(View.VISIBLE);
                                coverImage.setVisibility(View.GONE);
                                UIDataBindHelper.setTextViewTextShowMore(history.getConversionProperties().getBlurb().getComment(), blurbComment);
                                break;
                            case "BLURB":
                                footerLayout.setVisibility(View.VISIBLE);
                                subtitleView.setVisibility(View.VISIBLE);
                                coverImage.setVisibility(View.VISIBLE);
                                UIDataBindHelper.setTextViewText(history.getConversionProperties().getBlurb().getTitle(), subtitleView);
                                UIDataBindHelper.setFrescoImage(history.getConversionProperties().getBlurb().getImageUrl(), coverImage);
                                UIDataBindHelper.setTextViewTextShowMore(history.getConversionProperties().getBlurb().getComment(), blurbComment);
                                break;
                            case "IMAGE":
                            case "VIDEO":
                                footerLayout.setVisibility(View.VISIBLE);
                                subtitleView.setVisibility(View.GONE);
                                coverImage.setVisibility(View.VISIBLE);
                                UIDataBindHelper.setFrescoImage(history.getConversionProperties().getBlurb().getImageUrl(), coverImage);
                                UIDataBindHelper.setTextViewTextShowMore(history.getConversionProperties().getBlurb().getComment(), blurbComment);
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            case 9:
                if (history.getClickProperties() != null) {
                    Utilities.enableVisibility(directShareText, history.getClickProperties().getIsDirectShare());
                    // Same shape as case 8 with a "Click from <provider>" title. Here IMAGE and
                    // VIDEO are separate cases, but both do the same thing.
                    UIDataBindHelper.setTextViewText("Click from " + history.getClickProperties().getProvider(), titleView);
                    if (history.getClickProperties().getPoints().intValue() == 0) {
                        UIDataBindHelper.setViewVisibility(statusView, false);
                    } else UIDataBindHelper.setTextViewText(history.getClickProperties().getPoints() + " Point", statusView);
                    UIDataBindHelper.setTextViewText(com.lorlavan.socxo.utility.DateUtility.relativeTime(history.getTime(), mContext), dateView);
                    // With no linked blurb the footer is not touched, exactly as for conversions.
                    if (history.getClickProperties().getBlurb() != null) {
                        switch (history.getClickProperties().getBlurb().getContentTypeString()) {
                            case "TEXT":
                                footerLayout.setVisibility(View.VISIBLE);
                                subtitleView.setVisibility(View.VISIBLE);
                                coverImage.setVisibility(View.GONE);
                                UIDataBindHelper.setTextViewTextShowMore(history.getClickProperties().getBlurb().getComment(), blurbComment);
                                break;
                            case "BLURB":
                                footerLayout.setVisibility(View.VISIBLE);
                                subtitleView.setVisibility(View.VISIBLE);
                                coverImage.setVisibility(View.VISIBLE);
                                UIDataBindHelper.setTextViewText(history.getClickProperties().getBlurb().getTitle(), subtitleView);
                                UIDataBindHelper.setFrescoImage(history.getClickProperties().getBlurb().getImageUrl(), coverImage);
                                UIDataBindHelper.setTextViewTextShowMore(history.getClickProperties().getBlurb().getComment(), blurbComment);
                                break;
                            case "IMAGE":
                                footerLayout.setVisibility(View.VISIBLE);
                                subtitleView.setVisibility(View.GONE);
                                coverImage.setVisibility(View.VISIBLE);
                                UIDataBindHelper.setFrescoImage(history.getClickProperties().getBlurb().getImageUrl(), coverImage);
                                UIDataBindHelper.setTextViewTextShowMore(history.getClickProperties().getBlurb().getComment(), blurbComment);
                                break;
                            case "VIDEO":
                                footerLayout.setVisibility(View.VISIBLE);
                                subtitleView.setVisibility(View.GONE);
                                coverImage.setVisibility(View.VISIBLE);
                                UIDataBindHelper.setFrescoImage(history.getClickProperties().getBlurb().getImageUrl(), coverImage);
                                UIDataBindHelper.setTextViewTextShowMore(history.getClickProperties().getBlurb().getComment(), blurbComment);
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            default:
                break;
        }


    }

    /**
     * Fills the row for one of the user's own blurbs: media area, title, comment, description,
     * status line, author and published time. The edit icon is hidden unconditionally, and the
     * category view is hidden whenever it exists.
     */
    public void bindBlurb(MyBlurb blurb, Context context) {
        // Video preview or plain image
        if (blurb.getVideoUrl() != null || (blurb.getImageUrl() != null && Utilities.checkIfUrlContainsVideo(blurb.getImageUrl()))) {
            // A video URL, or an image URL that Utilities.checkIfUrlContainsVideo flags as video,
            // shows the image URL under a play button. This branch sets no visibility on
            // coverImage or playerWebView, so they keep their earlier state.
            UIDataBindHelper.setFrescoImage(blurb.getImageUrl(), coverImage);
            UIDataBindHelper.setViewVisibility(imageContainer, true);
            UIDataBindHelper.setViewVisibility(playButtonContainer, true);
        } else if (blurb.getImageUrl() != null) {
            // Plain image: the container and cover are shown, and the play button and web player
            // are hidden.
            UIDataBindHelper.setViewVisibility(imageContainer, true);
            UIDataBindHelper.setViewVisibility(playButtonContainer, false);
            UIDataBindHelper.setViewVisibility(coverImage, true);
            UIDataBindHelper.setViewVisibility(playerWebView, false);
            UIDataBindHelper.setFrescoImage(blurb.getImageUrl(), coverImage);
        } else UIDataBindHelper.setViewVisibility(imageContainer, false);

        // Bind various elements
        UIDataBindHelper.setTextViewText(blurb.getTitle(), titleView);
        // The comment goes through the show-more variant, while the title is set as plain text.
        UIDataBindHelper.setTextViewTextShowMore(blurb.getComment(), blurbComment);
        if (categoryView != null) {
            categoryView.setVisibility(View.GONE);
        }
        // A description that is null, or the literal text "null" in any letter case, clears the
        // subtitle to "" rather than leaving earlier text in place. If subtitleView is null, the
        // else branch still passes it to setTextViewText.
        if (subtitleView != null && blurb.getDescription() != null && !blurb.getDescription().equalsIgnoreCase("null")) {
            UIDataBindHelper.setTextViewText(blurb.getDescription(), subtitleView);
        } else UIDataBindHelper.setTextViewText("", subtitleView);
        // With an approver, the status line reads "<Status> with <approver>" while the status is
        // PENDING (any case) and "<Status> by <approver>" otherwise, with the status capitalized
        // by Utilities.capitalize. Without an approver only the capitalized status is shown. A
        // null status leaves countView untouched.
        if (blurb.getStatusString() != null && blurb.getApprover() != null && !blurb.getApprover().isEmpty()) {
            if (blurb.getStatusString().equalsIgnoreCase("PENDING"))
                UIDataBindHelper.setTextViewText(Utilities.capitalize(blurb.getStatusString()) + " with " + blurb.getApprover(), countView);
            else
                UIDataBindHelper.setTextViewText(Utilities.capitalize(blurb.getStatusString()) + " by " + blurb.getApprover(), countView);
        } else if (blurb.getStatusString() != null)
            UIDataBindHelper.setTextViewText(Utilities.capitalize(blurb.getStatusString()), countView);
        // Author name, relative published time and avatar come straight from the blurb, with no
        // null handling of their own here.
        UIDataBindHelper.setTextViewText(blurb.getUserScreenName(), creatorName);
        UIDataBindHelper.setTextViewText(DateUtility.relativeTime(blurb.getPublishedDate(), context), publishedDate);
        UIDataBindHelper.setFrescoImage(blurb.getUserPictureUrl(), creatorImage);
        editBlurbIcon.setVisibility(View.GONE);
    }

    /**
     * Fills the content part of a scheduled post and hides miniHeader. The timing line and buttons
     * are written separately by bindScheduleTime.
     */
    public void bindSchedule(ScheduleList schedule) {
        UIDataBindHelper.setTextViewText(schedule.getTitle(), titleView);
        UIDataBindHelper.setTextViewText(schedule.getDescription(), subtitleView);
        UIDataBindHelper.setFrescoImage(schedule.getImageUrl(), coverImage);
        UIDataBindHelper.setTextViewTextShowMore(schedule.getComment(), blurbComment);
        miniHeader.setVisibility(View.GONE);
    }

    /**
     * Switches the row to schedule mode. It hides the share area and countView, shows the schedule
     * footer and text, then fills the text and the button label according to the direct-share
     * flag. Callers must catch or propagate ParseException.
     */
    public void bindScheduleTime(ScheduleList schedule, Context context) throws ParseException {

        shareParent.setVisibility(View.GONE);
        scheduleBottom.setVisibility(View.VISIBLE);
        scheduleTextView.setVisibility(View.VISIBLE);
        countView.setVisibility(View.GONE);
        UIDataBindHelper.setViewVisibility(scheduleTextView, true);

        // The flag is tested directly in the condition, so if it returns a boxed Boolean, a null
        // value throws on unboxing. Direct shares get their text from
        // Utilities.handleDirectShareScheduleText and the R.string.reschedule label on the button;
        // other schedules get the R.string.edit label.
        if (schedule.getIsDirectShare()) {
            directShareText.setVisibility(View.VISIBLE);
            Utilities.handleDirectShareScheduleText(schedule, scheduleTextView, context);
            rescheduleButton.setText(context.getString(R.string.reschedule));
        } else {
            directShareText.setVisibility(View.GONE);
            // Builds for example "Scheduled to <Provider> on <date>, <time>". The date and time
            // are both formatted from getExpectedTime() through DateUtility, and the provider is
            // capitalized by Utilities.capitalize.
            scheduleTextView.setText("Scheduled to " + Utilities.capitalize(schedule.getProvider()) + " on " + DateUtility.getDate(schedule.getExpectedTime(), context) + ", " + DateUtility.getTime(schedule.getExpectedTime(), context));
            rescheduleButton.setText(context.getString(R.string.edit));
        }
    }
}
