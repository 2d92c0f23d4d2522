/*
 * Shows a list of blurbs as cards built from cell_blurb, with the activity and its
 * BlurbActionListener supplied at construction. The screen sets the list through setBlurbs and the
 * team mode through setNoTeamSelected; onBindViewHolder then runs ten helper calls on the card's
 * views, passing the team flag to two of them. Tapping a card opens BlurbDetail for that blurb,
 * and BlurbCardHolder looks each card's views up once when the card is created.
 */
package unnamed;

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

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.socxo.UI_Activity.BlurbDetail;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.Widgets.ExpandableTextView;
import com.socxo.socialarmy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of a blurb list. Each card is bound with the BlurbUtility helpers, the same as the
 * detail screen, and reports bookmarks, likes and shares to the listener.
 */
public class BlurbAdapter extends RecyclerView.Adapter<BlurbAdapter.BlurbCardHolder> {

    /**
     * Passed to most helpers and used to start the detail screen, so this activity's
     * onActivityResult receives what the detail returns.
     */
    private final Activity activity;
    /**
     * Handed to the bookmark, brand-page and share helpers; the adapter never calls it itself.
     */
    private final BlurbActionListener listener;
    private List<Blurb> blurbs = new ArrayList<>();
    /**
     * Share and bookmark controls show only while the list shows the user's own team.
     */
    private boolean noTeamSelected = true;

    public BlurbAdapter(Activity activity, BlurbActionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every card; null is allowed and
     * shows an empty list, as getItemCount treats it as zero.
     */
    public void setBlurbs(List<Blurb> blurbs) {
        this.blurbs = blurbs;
        notifyDataSetChanged();
    }

    /**
     * Reads the list directly, so the position must lie in 0 to getItemCount() - 1.
     */
    public Blurb getBlurb(int position) {
        return blurbs.get(position);
    }

    /**
     * Does not notify the adapter: cards already on screen keep their old controls until they are
     * bound again, so a caller that changes the flag on a shown list must redraw it, for instance
     * through setBlurbs.
     */
    public void setNoTeamSelected(boolean noTeamSelected) {
        this.noTeamSelected = noTeamSelected;
    }

    @Override
    public int getItemCount() {
        return blurbs == null ? 0 : blurbs.size();
    }

    @Override
    public BlurbCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_blurb, parent, false);
        return new BlurbCardHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BlurbCardHolder holder, int position) {
        // Every helper runs on every bind because holders are recycled: each must set its views
        // fully, or a card would keep state left by the blurb it showed before.
        Blurb blurb = blurbs.get(position);
        handleScheduleDetails(blurb, activity, holder.scheduleDetailsLayout, holder.twitterScheduleStatus, holder.linkedinScheduleStatus);
        handleCommonViews(blurb, activity, holder.authorImage, holder.authorName, holder.bookmarkIcon, holder.brandPageLikeIcon, holder.engagementsLayout, holder.readsContent, holder.readsHint, holder.sharesContent, holder.sharesHint, holder.blurbComment, holder.moreComments, noTeamSelected);
        handleCommentClickListener(blurb, activity, holder.blurbComment, holder.moreComments);
        handleBookmarkClickListener(blurb, listener, holder.bookmarkIcon);
        handleBrandPageClickListener(blurb, listener, holder.brandPageLikeIcon);
        handleEngagementDataClickListener(blurb, activity, holder.engagementsLayout);
        handleShareViewsVisibility(blurb, activity, holder.shareBar, holder.firstShareButton, holder.secondShareButton, holder.thirdShareButton, holder.fourthShareButton, noTeamSelected);
        handleShareListener(blurb, activity, listener, holder.firstShareButton, holder.secondShareButton, holder.thirdShareButton, holder.fourthShareButton);
        handleShareMoreListener(blurb, activity, holder.shareMoreIcon);
        handleTypeSpecificViews(blurb, holder.videoPlayIcon, holder.blurbImage, holder.blurbTitle, holder.blurbDescription, holder.contentLayout, false);
        // The listener is replaced on each bind and captures this bind's blurb, so a recycled card
        // opens the blurb it now shows; if the list changes without a rebind, the tap still opens
        // the old blurb.
        holder.itemView.setOnClickListener(view -> openBlurbDetail(blurb));
    }

    /**
     * The detail screen returns the changed blurb to the activity under request code 115.
     */
    private void openBlurbDetail(Blurb blurb) {
        // Without a connection the tap does nothing and gives the user no message.
        if (!Utilities.isInternetAvailable(activity)) {
            return;
        }
        Intent intent = new Intent(activity, BlurbDetail.class);
        // The detail screen gets the blurb's id and description and, under is_shareable, the
        // current team flag, read at tap time rather than at bind time.
        intent.putExtra("blurb_id", blurb.getBlurbId());
        intent.putExtra("blurb_description", blurb.getDescription());
        intent.putExtra("is_shareable", noTeamSelected);
        activity.startActivityForResult(intent, 115);
    }

    /**
     * Looks each card's views up once when the holder is created, so binding reuses the
     * references; all twenty-five are found by id and are null if cell_blurb lacks one.
     */
    public static class BlurbCardHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout scheduleDetailsLayout;
        private final TextView twitterScheduleStatus;
        private final TextView linkedinScheduleStatus;
        private final SimpleDraweeView authorImage;
        private final TextView authorName;
        private final ImageView bookmarkIcon;
        private final ImageView brandPageLikeIcon;
        private final ExpandableTextView blurbComment;
        private final TextView moreComments;
        private final ConstraintLayout contentLayout;
        private final SimpleDraweeView blurbImage;
        private final ImageView videoPlayIcon;
        private final TextView blurbTitle;
        private final TextView blurbDescription;
        private final ConstraintLayout engagementsLayout;
        private final TextView readsContent;
        private final TextView readsHint;
        private final TextView sharesContent;
        private final TextView sharesHint;
        private final LinearLayout shareBar;
        private final SimpleDraweeView firstShareButton;
        private final SimpleDraweeView secondShareButton;
        private final SimpleDraweeView thirdShareButton;
        private final SimpleDraweeView fourthShareButton;
        private final ImageView shareMoreIcon;

        public BlurbCardHolder(View itemView) {
            super(itemView);
            scheduleDetailsLayout = itemView.findViewById(R.id.cl_blurb_schedule_details);
            twitterScheduleStatus = itemView.findViewById(R.id.tv_tw_schedule_status);
            linkedinScheduleStatus = itemView.findViewById(R.id.tv_ln_schedule_status);
            authorImage = itemView.findViewById(R.id.sdv_author_image);
            authorName = itemView.findViewById(R.id.tv_author_name);
            bookmarkIcon = itemView.findViewById(R.id.iv_bookmark);
            brandPageLikeIcon = itemView.findViewById(R.id.iv_brand_page_like);
            blurbComment = itemView.findViewById(R.id.tv_blurb_comment);
            moreComments = itemView.findViewById(R.id.tv_more_comments);
            contentLayout = itemView.findViewById(R.id.cl_blurb_content);
            blurbImage = itemView.findViewById(R.id.sdv_blurb_image);
            videoPlayIcon = itemView.findViewById(R.id.iv_video_play);
            blurbTitle = itemView.findViewById(R.id.tv_blurb_title);
            blurbDescription = itemView.findViewById(R.id.tv_blurb_description);
            engagementsLayout = itemView.findViewById(R.id.cl_blurb_engagements);
            readsContent = itemView.findViewById(R.id.tv_reads_content);
            readsHint = itemView.findViewById(R.id.tv_reads_hint);
            sharesContent = itemView.findViewById(R.id.tv_shares_content);
            sharesHint = itemView.findViewById(R.id.tv_shares_hint);
            shareBar = itemView.findViewById(R.id.ll_blurb_share_bar);
            // The four share buttons are handed in this fixed order to both share helpers, so
            // their order must match between the two calls.
            firstShareButton = itemView.findViewById(R.id.sdv_btn_first);
            secondShareButton = itemView.findViewById(R.id.sdv_btn_second);
            thirdShareButton = itemView.findViewById(R.id.sdv_btn_third);
            fourthShareButton = itemView.findViewById(R.id.sdv_btn_fourth);
            shareMoreIcon = itemView.findViewById(R.id.iv_btn_share_more);
        }
    }
}
