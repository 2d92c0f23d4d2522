/*
 * Fills a blurb row's inherited views from a MyBlurb or a ScheduleList entry. bindBlurb shows the
 * blurb, its status line and its creator. bindSchedule shows the schedule content.
 * bindScheduleStatus swaps the share area for the schedule bar, with text and a button label that
 * depend on whether the entry is a direct share.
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

public class ScheduleItemViewHolder extends BlurbViewHolder {
    public TextView scheduleText;

    public ScheduleItemViewHolder(View itemView) {
        super(itemView);
        // Assigns the views found in this row's layout to the inherited fields.
        coverImage = itemView.findViewById(R.id.blurb_image);
        scheduleText = itemView.findViewById(R.id.tv_schedule_text);
        titleView = itemView.findViewById(R.id.blurb_title);
        countView = itemView.findViewById(R.id.tv_content_suggested_by);
    }

    public void bindBlurb(MyBlurb myBlurb, Context context) {
        UIDataBindHelper.setFrescoImage(myBlurb.getImageUrl(), coverImage);
        UIDataBindHelper.setTextViewText(myBlurb.getTitle(), titleView);

        UIDataBindHelper.setTextViewTextShowMore(myBlurb.getComment(), blurbComment);
        // With a status and a non-empty approver, the text is the capitalized status plus " with "
        // and the approver for PENDING (any case), or plus " by " otherwise. A status alone shows
        // just the status. With no status, countView is left unchanged.
        if (myBlurb.getStatusString() != null && myBlurb.getApprover() != null && !myBlurb.getApprover().isEmpty()) {
            if (myBlurb.getStatusString().equalsIgnoreCase("PENDING")) {
                UIDataBindHelper.setTextViewText(Utilities.capitalize(myBlurb.getStatusString()) + " with " + myBlurb.getApprover(), countView);
            } else {
                UIDataBindHelper.setTextViewText(Utilities.capitalize(myBlurb.getStatusString()) + " by " + myBlurb.getApprover(), countView);
            }
        } else if (myBlurb.getStatusString() != null) {
            UIDataBindHelper.setTextViewText(Utilities.capitalize(myBlurb.getStatusString()), countView);
        }
        UIDataBindHelper.setTextViewText(myBlurb.getUserScreenName(), creatorName);
        UIDataBindHelper.setTextViewText(DateUtility.relativeTime(myBlurb.getPublishedDate(), context), publishedDate);
        UIDataBindHelper.setFrescoImage(myBlurb.getUserPictureUrl(), creatorImage);
        // The edit icon is always hidden in this row.
        editBlurbIcon.setVisibility(View.GONE);
    }

    public void bindSchedule(ScheduleList scheduleList) {
        UIDataBindHelper.setFrescoImage(scheduleList.getImageUrl(), coverImage);
        UIDataBindHelper.setTextViewText(scheduleList.getDescription(), subtitleView);
        UIDataBindHelper.setTextViewTextShowMore(scheduleList.getComment(), blurbComment);
        UIDataBindHelper.setTextViewText(scheduleList.getTitle(), titleView);
        miniHeader.setVisibility(View.GONE);
    }
    public void bindScheduleStatus(ScheduleList scheduleList,Context context) throws ParseException {
        shareParent.setVisibility(View.GONE);
        scheduleBottom.setVisibility(View.VISIBLE);
        scheduleText.setVisibility(View.VISIBLE);
        // The status line is hidden here; the schedule text takes its place.
        countView.setVisibility(View.GONE);

        UIDataBindHelper.setViewVisibility(scheduleText, true);
        // A direct share gets its text from the Utilities helper and a reschedule button.
        // Otherwise the text reads "Scheduled to <Provider> on <date>, <time>" and the button
        // reads edit.
        if (scheduleList.getIsDirectShare()) {
            directShareText.setVisibility(View.VISIBLE);
            Utilities.handleDirectShareScheduleText(scheduleList, scheduleText, context);
            rescheduleButton.setText(context.getString(R.string.reschedule));
        } else {
            directShareText.setVisibility(View.GONE);

            scheduleText.setText("Scheduled to " + Utilities.capitalize(scheduleList.getProvider()) + " on " + DateUtility.getDate(scheduleList.getExpectedTime(), context) + ", " + DateUtility.getTime(scheduleList.getExpectedTime(), context));
            rescheduleButton.setText(context.getString(R.string.edit));
        }
    }
}
