package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.MyBlurbs.MyBlurb;
import com.lorlavan.coremodule.ResponseModel.ScheduleList.ScheduleList;
import com.lorlavan.socxo.utility.DateUtility;
import com.lorlavan.socxo.utility.UIDataBindHelper;
import com.lorlavan.socxo.utility.Utilities;

import java.text.ParseException;

/**
 * Binds either a blurb or a schedule entry into the same recycled row.
 */
public class BlurbScheduleViewHolder extends BlurbViewHolder {
    private TextView scheduleText;

    public BlurbScheduleViewHolder(View view) {
        super(view);
        // These fields belong to the base holder but are looked up from this layout.
        this.blurbImage = (SimpleDraweeView) view.findViewById(R.id.blurb_image);
        this.scheduleText = (TextView) view.findViewById(R.id.tv_schedule_text);
        this.suggestedByText = (TextView) view.findViewById(R.id.tv_content_suggested_by);
    }

    public void bindBlurb(MyBlurb myBlurb, Context context) {
        UIDataBindHelper.setFrescoImage(myBlurb.getImageUrl(), this.blurbImage);
        UIDataBindHelper.setTextViewTextShowMore(myBlurb.getComment(), this.commentText);
        // The approver is named only when the status and a non-empty approver are both present. A
        // PENDING status, in any case, reads "with" the approver; any other status reads "by" the
        // approver.
        if (myBlurb.getStatusString() != null && myBlurb.getApprover() != null && !myBlurb.getApprover().isEmpty()) {
            if (myBlurb.getStatusString().equalsIgnoreCase("PENDING")) {
                UIDataBindHelper.setTextViewText(Utilities.capitalize(myBlurb.getStatusString()) + " with " + myBlurb.getApprover(), this.suggestedByText);
            } else {
                UIDataBindHelper.setTextViewText(Utilities.capitalize(myBlurb.getStatusString()) + " by " + myBlurb.getApprover(), this.suggestedByText);
            }
        } else if (myBlurb.getStatusString() != null) {
            UIDataBindHelper.setTextViewText(Utilities.capitalize(myBlurb.getStatusString()), this.suggestedByText);
        }
        UIDataBindHelper.setTextViewText(myBlurb.getUserScreenName(), this.userNameText);
        UIDataBindHelper.setTextViewText(com.lorlavan.socxo.utility.DateUtility.relativeTime(myBlurb.getPublishedDate(), context), this.publishedTimeText);
        UIDataBindHelper.setFrescoImage(myBlurb.getUserPictureUrl(), this.userImage);
        // 8 is View.GONE and 0 is View.VISIBLE here and below.
        this.blurbHiddenView.setVisibility(8);
    }

    public void bindScheduleSummary(ScheduleList scheduleList) {
        UIDataBindHelper.setFrescoImage(scheduleList.getImageUrl(), this.blurbImage);
        UIDataBindHelper.setTextViewTextShowMore(scheduleList.getComment(), this.commentText);
        this.summaryHiddenView.setVisibility(8);
    }

    /**
     * A ParseException from formatting the date goes to the caller.
     */
    public void bindSchedule(ScheduleList scheduleList, Context context) throws ParseException {
        this.scheduleHiddenView.setVisibility(8);
        this.scheduleView.setVisibility(0);
        this.scheduleText.setVisibility(0);
        this.suggestedByText.setVisibility(8);
        UIDataBindHelper.setViewVisibility(this.scheduleText, true);
        // Direct shares return early. Their text comes from the helper, and the action reads
        // reschedule instead of edit.
        if (scheduleList.getIsDirectShare()) {
            this.directShareView.setVisibility(0);
            Utilities.handleDirectShareScheduleText(scheduleList, this.scheduleText, context);
            this.scheduleActionText.setText(context.getString(R.string.reschedule));
            return;
        }
        this.directShareView.setVisibility(8);
        // Reads "Scheduled to <provider> on <date>, <time>", both taken from the expected time.
        this.scheduleText.setText("Scheduled to " + Utilities.capitalize(scheduleList.getProvider()) + " on " + DateUtility.getDate(scheduleList.getExpectedTime(), context) + ", " + DateUtility.getTime(scheduleList.getExpectedTime(), context));
        this.scheduleActionText.setText(context.getString(R.string.edit));
    }
}
