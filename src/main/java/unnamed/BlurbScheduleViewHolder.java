/*
 * Fills a blurb card view holder either from a MyBlurb or from a ScheduleList, reusing views
 * inherited from BlurbViewHolder such as coverImage, countView and blurbComment. bindBlurb shows
 * the image, comment, creator, relative publish time and a status line, and hides the edit icon.
 * bindSchedule switches the card into schedule mode: it hides the share area and status count, and
 * shows the schedule text and bottom bar. bindScheduleSummary only sets the image and comment and
 * hides the mini header.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.MyBlurbs.MyBlurb;
import com.lorlavan.coremodule.ResponseModel.ScheduleList.ScheduleList;
import com.lorlavan.socxo.utility.DateUtility;
import com.lorlavan.socxo.utility.UIDataBindHelper;
import com.lorlavan.socxo.utility.Utilities;

import java.text.ParseException;

public class BlurbScheduleViewHolder extends BlurbViewHolder {
    private TextView scheduleText;

    public BlurbScheduleViewHolder(View view) {
        super(view);
        this.coverImage = view.findViewById(R.id.blurb_image);
        this.scheduleText = view.findViewById(R.id.tv_schedule_text);
        // In this layout countView is the suggested-by text, which bindBlurb uses for the status
        // line and bindSchedule hides.
        this.countView = view.findViewById(R.id.tv_content_suggested_by);
    }

    public void bindBlurb(MyBlurb myBlurb, Context context) {
        UIDataBindHelper.setFrescoImage(myBlurb.getImageUrl(), this.coverImage);
        UIDataBindHelper.setTextViewTextShowMore(myBlurb.getComment(), this.blurbComment);
        // With status PENDING and approver X, the text is the capitalized status plus " with X".
        // Any other status uses " by X". With no approver, only the capitalized status is shown. A
        // null status clears the text so a recycled view shows no stale value.
        if (myBlurb.getStatusString() != null && myBlurb.getApprover() != null && !myBlurb.getApprover().isEmpty()) {
            if (myBlurb.getStatusString().equalsIgnoreCase("PENDING")) {
                UIDataBindHelper.setTextViewText(Utilities.capitalize(myBlurb.getStatusString()) + " with " + myBlurb.getApprover(), this.countView);
            } else {
                UIDataBindHelper.setTextViewText(Utilities.capitalize(myBlurb.getStatusString()) + " by " + myBlurb.getApprover(), this.countView);
            }
        } else if (myBlurb.getStatusString() != null) {
            UIDataBindHelper.setTextViewText(Utilities.capitalize(myBlurb.getStatusString()), this.countView);
        } else {
            this.countView.setText("");
        }
        UIDataBindHelper.setTextViewText(myBlurb.getUserScreenName(), this.creatorName);
        UIDataBindHelper.setTextViewText(com.lorlavan.socxo.utility.DateUtility.relativeTime(myBlurb.getPublishedDate(), context), this.publishedDate);
        UIDataBindHelper.setFrescoImage(myBlurb.getUserPictureUrl(), this.creatorImage);
        this.editBlurbIcon.setVisibility(View.GONE);
    }

    public void bindScheduleSummary(ScheduleList scheduleList) {
        UIDataBindHelper.setFrescoImage(scheduleList.getImageUrl(), this.coverImage);
        UIDataBindHelper.setTextViewTextShowMore(scheduleList.getComment(), this.blurbComment);
        this.miniHeader.setVisibility(View.GONE);
    }

    public void bindSchedule(ScheduleList scheduleList, Context context) throws ParseException {
        this.shareParent.setVisibility(View.GONE);
        this.scheduleBottom.setVisibility(View.VISIBLE);
        this.scheduleText.setVisibility(View.VISIBLE);
        this.countView.setVisibility(View.GONE);
        UIDataBindHelper.setViewVisibility(this.scheduleText, true);
        // Direct shares hand the schedule text to Utilities and label the button "reschedule". The
        // early return skips the provider, date and time text and the edit label below.
        if (scheduleList.getIsDirectShare()) {
            this.directShareText.setVisibility(View.VISIBLE);
            Utilities.handleDirectShareScheduleText(scheduleList, this.scheduleText, context);
            this.rescheduleButton.setText(context.getString(R.string.reschedule));
            return;
        }
        this.directShareText.setVisibility(View.GONE);
        // Date and time both come from the same expected time, giving text of the form "Scheduled
        // to <provider> on <date>, <time>".
        this.scheduleText.setText("Scheduled to " + Utilities.capitalize(scheduleList.getProvider()) + " on " + DateUtility.getDate(scheduleList.getExpectedTime(), context) + ", " + DateUtility.getTime(scheduleList.getExpectedTime(), context));
        this.rescheduleButton.setText(context.getString(R.string.edit));
    }
}
