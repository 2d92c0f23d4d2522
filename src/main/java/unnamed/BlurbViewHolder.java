/*
 * Binds one blurb row in a RecyclerView and connects its buttons to listener callbacks or to the
 * AddComment and MyBlurbEdit screens. bindBlurb picks the visible bottom bar from the blurb's
 * status, and bindEditActions attaches edit and delete handlers only when that bar is visible, so
 * bindBlurb must run first for the same row. Each click handler reads its model from the clicked
 * button's tag: a ScheduleList for the schedule buttons and a MyBlurb for edit and delete. The
 * handlers that call the listener check the network first, and the schedule handlers route by the
 * direct-share flag and the provider name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.MyBlurbs.MyBlurb;
import com.lorlavan.coremodule.ResponseModel.ScheduleList.ScheduleList;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.socxo.CustomViews.CustomBoldTextView;
import com.lorlavan.socxo.CustomViews.CustomRegularTextView;
import com.lorlavan.socxo.UI_Activity.AddComment;
import com.lorlavan.socxo.UI_Activity.MyBlurbEdit;
import com.lorlavan.socxo.utility.Utilities;

public class BlurbViewHolder extends RecyclerView.ViewHolder {
    public TextView directShareText;
    public TextView articleDate;
    public ImageView imageView;
    public RelativeLayout miniHeader;
    public LinearLayout shareParent;
    public TextView titleView;
    public TextView subtitleView;
    public SimpleDraweeView coverImage;
    public ProgressBar progressBar;
    public SimpleDraweeView creatorImage;
    public TextView publishedDate;
    public TextView dateView;
    public TextView statusView;
    public TextView countView;
    public LinearLayout footerLayout;
    public TextView creatorName;
    public ImageView editBlurbIcon;
    public ExpandableTextView blurbComment;
    public RelativeLayout scheduleBottom;
    public RelativeLayout myBlurbBottom;
    public RelativeLayout rejectedCommentContainer;
    public CustomBoldTextView rescheduleButton;
    public CustomBoldTextView shareNowButton;
    public CustomBoldTextView unscheduleButton;
    public CustomBoldTextView editButton;
    public CustomBoldTextView deleteButton;
    /**
     * This field is private, and only bindBlurb writes to it, filling it with the rejection
     * comment.
     */
    private CustomRegularTextView rejectedCommentText;

    /**
     * Looks up the row's views by id once, when the holder is created, so later binds only change
     * their state. Fields not assigned here stay null.
     */
    public BlurbViewHolder(View itemView) {
        super(itemView);
        this.creatorName = itemView.findViewById(R.id.tv_content_creator_name);
        this.publishedDate = itemView.findViewById(R.id.tv_published_date);
        this.creatorImage = itemView.findViewById(R.id.img_content_creator);
        this.blurbComment = itemView.findViewById(R.id.blurb_comment);
        this.shareParent = itemView.findViewById(R.id.share_parent);
        this.scheduleBottom = itemView.findViewById(R.id.schedule_bottom);
        this.myBlurbBottom = itemView.findViewById(R.id.my_blurb_bottom);
        this.rejectedCommentContainer = itemView.findViewById(R.id.my_blurb_rejected_comment);
        this.rescheduleButton = itemView.findViewById(R.id.reschedule);
        this.shareNowButton = itemView.findViewById(R.id.share_now);
        this.unscheduleButton = itemView.findViewById(R.id.unschedule);
        this.editButton = itemView.findViewById(R.id.edit);
        this.deleteButton = itemView.findViewById(R.id.delete);
        this.rejectedCommentText = itemView.findViewById(R.id.tv_rejected_comment);
        this.editBlurbIcon = itemView.findViewById(R.id.edit_blurb);
        this.miniHeader = itemView.findViewById(R.id.miniheader);
        this.articleDate = itemView.findViewById(R.id.tv_article_date);
        this.imageView = itemView.findViewById(R.id.image_view);
        this.directShareText = itemView.findViewById(R.id.tv_direct_share);
    }


    /**
     * The blurb travels inside a nested Bundle under BLURB_BUNDLE_EXTRA.
     * IS_COMING_FROM_SCHEDULE_EXTRA is true and IS_ACTIVITY_RETURN_RESULT_EXTRA is false.
     */
    private void openAddComment(ScheduleList blurb, String providerName, Context context) {
        Intent intent = new Intent(context, AddComment.class);
        Bundle args = new Bundle();
        args.putSerializable(AddComment.EDIT_MODEL_EXTRA, blurb);
        intent.putExtra(AddComment.BLURB_BUNDLE_EXTRA, args);
        intent.putExtra(AddComment.IS_COMING_FROM_SCHEDULE_EXTRA, true);
        // providerName is one of the SocialShareHelper names, picked by shareBlurb from the
        // blurb's provider.
        intent.putExtra(AddComment.SHARE_MEDIA_EXTRA, providerName);
        intent.putExtra(AddComment.IS_ACTIVITY_RETURN_RESULT_EXTRA, false);
        context.startActivity(intent);
    }

    /**
     * Passes the blurb to the listener's onReschedule with no view holder. shareBlurb uses this
     * path for direct-share blurbs.
     */
    private void sendDirectShare(ScheduleList blurb, ScheduleActionListener listener, int position) {
        listener.onReschedule(blurb, position);
    }

    /**
     * Forwards to the listener's onDirectShare. viewHolder is null for direct-share blurbs and
     * otherwise the provider's ScheduleViewHolder.
     */
    private void sendReschedule(ScheduleList blurb, ScheduleActionListener listener, ScheduleViewHolder viewHolder, int position) {
        listener.onDirectShare(blurb, viewHolder, position);
    }

    /**
     * Forwards to onUnschedule, following the same viewHolder rule as sendReschedule.
     */
    private void sendUnschedule(ScheduleList blurb, ScheduleActionListener listener, ScheduleViewHolder viewHolder, int position) {
        listener.onUnschedule(blurb, viewHolder, position);
    }

    /**
     * Reads the MyBlurb from the clicked view's tag and asks the listener to delete it by its
     * suggested-blurb id. When offline, it reports an error and deletes nothing.
     */
    private void suggestBlurb(View view, Context context, BlurbListener listener, int position) {
        MyBlurb blurb = (MyBlurb) view.getTag();
        Integer blurbID = blurb.getSuggestedBlurbId();
        if(!Utilities.isNetworkAvailable(context)) {
            listener.onError("Please check your internet connection and try again.");
        } else {
            listener.onDeleteSuggestedBlurb(blurbID,position);
        }
    }

    /**
     * Runs from the reschedule button. Direct-share blurbs go to sendDirectShare. Other blurbs
     * open AddComment with the LinkedIn name when the provider equals Constants.LINKEDIN, ignoring
     * case, and with the Twitter name for every other provider.
     */
    private void shareBlurb(View view, Context context, ScheduleActionListener listener, int position) {
        ScheduleList blurb = (ScheduleList) view.getTag();
        if(!Utilities.isNetworkAvailable(context)) {
            listener.onError("Please check your internet connection and try again.");
        } else {
            if(blurb.getIsDirectShare()) {
                sendDirectShare(blurb, listener, position);
            } else {
                if(blurb.getProvider().equalsIgnoreCase(Constants.LINKEDIN)) {
                    openAddComment(blurb,SocialShareHelper.linkedinName,context);
                } else {
                    openAddComment(blurb,SocialShareHelper.twitterName,context);
                }
            }
        }

    }

    /**
     * Runs from the share-now button. A provider of facebook, linkedin or twitter, compared
     * ignoring case, picks the matching ScheduleViewHolder; for example "LinkedIn" maps to
     * LINKEDIN. Any other provider leaves viewHolder null, and no listener call is made.
     */
    private void rescheduleBlurb(View view, Context context, ScheduleActionListener listener, int position) {
        ScheduleList blurb = (ScheduleList) view.getTag();
        ScheduleViewHolder viewHolder = null;
        if(!Utilities.isNetworkAvailable(context)) {
            listener.onError("Please check your internet connection and try again.");
        } else {
            if(blurb.getIsDirectShare()) {
                sendReschedule(blurb, listener, null, position);
            } else {
                if(blurb.getProvider().equalsIgnoreCase("facebook")) {
                    viewHolder = ScheduleViewHolder.FACEBOOK;
                } else if(blurb.getProvider().equalsIgnoreCase("linkedin")) {
                    viewHolder = ScheduleViewHolder.LINKEDIN;
                } else if(blurb.getProvider().equalsIgnoreCase("twitter")) {
                    viewHolder = ScheduleViewHolder.TWITTER;
                }
                if(!(viewHolder == null)) {
                    sendReschedule(blurb, listener, viewHolder, position);
                }

            }
        }

    }

    /**
     * Uses the same routing as rescheduleBlurb but ends in sendUnschedule. An unmatched provider
     * again produces no call.
     */
    private void unscheduleBlurb(View view, Context context, ScheduleActionListener listener, int position) {
        ScheduleList blurb = (ScheduleList) view.getTag();
        ScheduleViewHolder viewHolder = null;
        if(!Utilities.isNetworkAvailable(context)) {
            listener.onError("Please check your internet connection and try again.");
        } else {
            if(blurb.getIsDirectShare()) {
                sendUnschedule(blurb, listener, null, position);
            } else {
                if(blurb.getProvider().equalsIgnoreCase("facebook")) {
                    viewHolder = ScheduleViewHolder.FACEBOOK;
                } else if(blurb.getProvider().equalsIgnoreCase("linkedin")) {
                    viewHolder = ScheduleViewHolder.LINKEDIN;
                } else if(blurb.getProvider().equalsIgnoreCase("twitter")) {
                    viewHolder = ScheduleViewHolder.TWITTER;
                }
                if(!(viewHolder == null)) {
                    sendUnschedule(blurb, listener, viewHolder, position);
                }

            }
        }
    }

    /**
     * Sets click handlers on the three schedule buttons. position is captured at bind time, so the
     * row must be bound again for the handlers to see a new position. The reschedule button runs
     * shareBlurb, and the share-now button runs rescheduleBlurb.
     */
    public void bindScheduleActions(final ScheduleActionListener listener, final Context context, final int position) {
        this.rescheduleButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BlurbViewHolder.this.shareBlurb(view, context, listener, position);
            }
        });
        this.shareNowButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BlurbViewHolder.this.rescheduleBlurb(view, context, listener, position);
            }
        });
        this.unscheduleButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BlurbViewHolder.this.unscheduleBlurb(view, context, listener, position);
            }
        });
    }

    public void bindBlurb(MyBlurb blurb) {
        // Hides the share bar, the schedule bar, the article date and the image, and clears the
        // published-date drawables, because a recycled holder may still show them from another
        // row.
        this.shareParent.setVisibility(View.GONE);
        this.scheduleBottom.setVisibility(View.GONE);
        this.articleDate.setVisibility(View.GONE);
        this.imageView.setVisibility(View.GONE);
        this.publishedDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // The status compare ignores case. PENDING shows the edit/delete bar, REJECTED shows the
        // comment box only when the comment is non-null and non-empty, and any other status hides
        // both.
        if(blurb.getStatusString().equalsIgnoreCase("PENDING")) {
            this.myBlurbBottom.setVisibility(View.VISIBLE);
            this.rejectedCommentContainer.setVisibility(View.GONE);
        } else if(blurb.getStatusString().equalsIgnoreCase("REJECTED")) {
            this.myBlurbBottom.setVisibility(View.GONE);
            if(blurb.getRejectedComment() != null && !blurb.getRejectedComment().isEmpty()) {
                this.rejectedCommentContainer.setVisibility(View.VISIBLE);
                this.rejectedCommentText.setText(blurb.getRejectedComment());
            } else {
                this.rejectedCommentContainer.setVisibility(View.GONE);
            }
        } else {
            this.myBlurbBottom.setVisibility(View.GONE);
            this.rejectedCommentContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Attaches nothing when the edit/delete bar is hidden. The edit button opens MyBlurbEdit with
     * the tagged MyBlurb nested in a Bundle under EDIT_BLURB_BUNDLE_KEY, without a network check.
     * The delete button goes through suggestBlurb.
     */
    public void bindEditActions(final BlurbListener listener, final Context context, final int position) {
        if(this.myBlurbBottom.getVisibility() == View.VISIBLE) {
            this.editButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    MyBlurb blurb = (MyBlurb) v.getTag();
                    Intent intent = new Intent(context, MyBlurbEdit.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(MyBlurbEdit.EDIT_MODEL, blurb);
                    intent.putExtra(MyBlurbEdit.EDIT_BLURB_BUNDLE_KEY, bundle);
                    context.startActivity(intent);
                }
            });
            this.deleteButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    BlurbViewHolder.this.suggestBlurb(view, context, listener, position);
                }
            });
        }

    }
}
