/*
 * Binds a list of scheduled posts to RecyclerView rows. getItemViewType maps each post's content
 * type string to one of four view types, onCreateViewHolder inflates the matching cell, and
 * onBindViewHolder fills it and the schedule footer. The list is the caller's own; removeItem and
 * updateItem change it in place, and the caller must send the matching notify call. The footer
 * buttons carry the post as their tag and report taps to the ScheduleActionListener, along with
 * the row's position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.ScheduleList.ScheduleList;

import java.text.ParseException;
import java.util.List;

/**
 * The rows of the scheduled-posts screen. Each content type gets the same cell and holder as in
 * MyBlurbAdapter; every row shows its schedule footer, whose buttons carry the scheduled post as
 * their tag and report to the listener.
 */
public class ScheduleAdapter extends RecyclerView.Adapter<BlurbViewHolder> {
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; any unknown
     * type falls back to TYPE_BLURB.
     */
    private final int TYPE_BLURB = 4;
    private final int TYPE_TEXT = 5;
    private final int TYPE_YOUTUBE = 6;
    private final int TYPE_IMAGE = 7;
    private Context context;
    /**
     * The caller's list, not a copy, so changes made through this adapter are also seen by the
     * caller.
     */
    private List<ScheduleList> schedules;
    private ScheduleActionListener listener;

    public ScheduleAdapter(Context context, List<ScheduleList> schedules, ScheduleActionListener listener) {
        this.context = context;
        this.schedules = schedules;
        this.listener = listener;
    }

    public void setListener(ScheduleActionListener listener) {
        this.listener = listener;
    }

    /**
     * The caller announces the change.
     */
    public void removeItem(int position) {
        // Only the list changes; without a notifyItemRemoved from the caller, the rows shown and
        // the list fall out of step.
        schedules.remove(position);
    }

    /**
     * The caller announces the change.
     */
    public void updateItem(int position, ScheduleList schedule) {
        schedules.set(position, schedule);
    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Matching ignores case, so "image" and "IMAGE" both give TYPE_IMAGE; any other value,
        // including null, gives TYPE_BLURB.
        String contentTypeString = schedules.get(position).getContentTypeString();
        if ("TEXT".equalsIgnoreCase(contentTypeString)) {
            return TYPE_TEXT;
        } else if ("YOUTUBE_VIDEO".equalsIgnoreCase(contentTypeString)) {
            return TYPE_YOUTUBE;
        } else if ("IMAGE".equalsIgnoreCase(contentTypeString)) {
            return TYPE_IMAGE;
        }
        return TYPE_BLURB;
    }

    @Override
    public BlurbViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Each view type gets its own cell layout and holder class, so onBindViewHolder can pick
        // the binding calls by checking the holder's class.
        if (viewType == TYPE_IMAGE) {
            return new BlurbScheduleViewHolder(inflater.inflate(R.layout.cell_mini_type_image, viewGroup, false));
        } else if (viewType == TYPE_TEXT) {
            return new ScheduleBlurbViewHolder(inflater.inflate(R.layout.cell_mini_type_text, viewGroup, false));
        } else if (viewType == TYPE_YOUTUBE) {
            return new ScheduleItemViewHolder(inflater.inflate(R.layout.cell_mini_type_video, viewGroup, false));
        }
        return new ActivityViewHolder(inflater.inflate(R.layout.cell_mini_type_blurb, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BlurbViewHolder holder, int position) {
        ScheduleList schedule = schedules.get(position);
        // A ParseException from the binding calls is only logged, so the tags and actions below
        // are still set on the row.
        try {
            if (holder instanceof BlurbScheduleViewHolder) {
                ((BlurbScheduleViewHolder) holder).bindScheduleSummary(schedule);
                ((BlurbScheduleViewHolder) holder).bindSchedule(schedule, context);
            } else if (holder instanceof ScheduleBlurbViewHolder) {
                ((ScheduleBlurbViewHolder) holder).bindScheduleComment(schedule);
                ((ScheduleBlurbViewHolder) holder).bindSchedule(schedule, context);
            } else if (holder instanceof ScheduleItemViewHolder) {
                ((ScheduleItemViewHolder) holder).bindSchedule(schedule);
                ((ScheduleItemViewHolder) holder).bindScheduleStatus(schedule, context);
            } else if (holder instanceof ActivityViewHolder) {
                ((ActivityViewHolder) holder).bindSchedule(schedule);
                ((ActivityViewHolder) holder).bindScheduleTime(schedule, context);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The post is stored as each button's tag so the click handlers can read which post was
        // tapped.
        holder.rescheduleButton.setTag(schedule);
        holder.shareNowButton.setTag(schedule);
        holder.unscheduleButton.setTag(schedule);
        // The position is fixed at bind time; the listener gets this value back with the post.
        holder.bindScheduleActions(listener, context, position);
    }
}
