package unnamed;

import com.lorlavan.coremodule.ResponseModel.ScheduleList.ScheduleList;

/**
 * What the buttons of a scheduled row ask of the screen that lists them. The network is null for
 * direct-share posts.
 */
public interface ScheduleActionListener {
    /**
     * Shares the scheduled post now.
     */
    void onDirectShare(ScheduleList blurb, ScheduleViewHolder network, int position);

    /**
     * Picks a new time for a direct-share post.
     */
    void onReschedule(ScheduleList blurb, int position);

    void onUnschedule(ScheduleList blurb, ScheduleViewHolder network, int position);

    /**
     * Shows a message, such as the one for a missing connection.
     */
    void onError(String message);
}
