/*
 * Blurb list row variant that binds approval status, schedule details and creator info into views
 * inherited from BlurbViewHolder. The constructor points countView at the suggested-by text view,
 * which bindBlurb then fills with status text and bindSchedule hides. bindSchedule switches the
 * row into schedule mode by hiding the share area and count view and showing the schedule footer
 * and text, while bindScheduleComment only sets the comment and hides the mini header.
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

public class ScheduleBlurbViewHolder extends BlurbViewHolder {


    private TextView scheduleTextView;

    public ScheduleBlurbViewHolder(View itemView) {
        super(itemView);
        scheduleTextView = itemView.findViewById(R.id.tv_schedule_text);
        // Points the inherited countView field at the suggested-by view, so every later status
        // text lands there.
        countView = itemView.findViewById(R.id.tv_content_suggested_by);
    }

    public void bindBlurb(MyBlurb blurb, Context context) {
        UIDataBindHelper.setTextViewTextShowMore(blurb.getComment(),blurbComment);
        // With both status and approver present, a PENDING status in any case reads as the
        // capitalized status, then "with" and the approver; any other status uses "by" instead.
        if (blurb.getStatusString() != null && blurb.getApprover() != null && !blurb.getApprover().isEmpty()) {

            if(blurb.getStatusString().equalsIgnoreCase("PENDING")){
                UIDataBindHelper.setTextViewText(Utilities.capitalize(blurb.getStatusString()) + " with " + blurb.getApprover(),countView);
            }else{
                UIDataBindHelper.setTextViewText(Utilities.capitalize(blurb.getStatusString()) + " by " + blurb.getApprover(),countView);
            }
        } else {
            // With a null status, countView is cleared so a recycled row does not keep its earlier
            // text.
            if (blurb.getStatusString() != null)
                UIDataBindHelper.setTextViewText(Utilities.capitalize(blurb.getStatusString()),countView);
            else
                countView.setText("");
        }
        UIDataBindHelper.setTextViewText(blurb.getUserScreenName(),creatorName);
        UIDataBindHelper.setTextViewText(DateUtility.relativeTime(blurb.getPublishedDate(),context),publishedDate);
        UIDataBindHelper.setFrescoImage(blurb.getUserPictureUrl(),creatorImage);

        // The edit icon is always hidden for these rows.
        editBlurbIcon.setVisibility(View.GONE);
    }


    public void bindScheduleComment(ScheduleList scheduleList) {
        UIDataBindHelper.setTextViewTextShowMore(scheduleList.getComment(),blurbComment);
        miniHeader.setVisibility(View.GONE);

    }

    public void bindSchedule(ScheduleList schedule, Context context) throws ParseException {
        shareParent.setVisibility(View.GONE);
        scheduleBottom.setVisibility(View.VISIBLE);
        scheduleTextView.setVisibility(View.VISIBLE);
        countView.setVisibility(View.GONE);
        UIDataBindHelper.setViewVisibility(scheduleTextView,true);

        // Direct shares delegate the schedule text to Utilities and label the button reschedule;
        // other shares build "Scheduled to <provider> on <date>, <time>" from expectedTime and
        // label it edit.
        if (schedule.getIsDirectShare()) {
            directShareText.setVisibility(View.VISIBLE);
            Utilities.handleDirectShareScheduleText(schedule,scheduleTextView,context);
            rescheduleButton.setText(context.getString(R.string.reschedule));
        }else {
            directShareText.setVisibility(View.GONE);

            scheduleTextView.setText("Scheduled to " + Utilities.capitalize(schedule.getProvider()) + " on " + DateUtility.getDate(schedule.getExpectedTime(),context) + ", " + DateUtility.getTime(schedule.getExpectedTime(),context));

            rescheduleButton.setText(context.getString(R.string.edit));
        }
    }

}
