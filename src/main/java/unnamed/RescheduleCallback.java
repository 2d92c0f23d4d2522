package unnamed;

import com.lorlavan.coremodule.ResponseModel.ScheduleList.ScheduleList;

/**
 * Receives the scheduled post with its new time after a direct-share post was rescheduled.
 */
public interface RescheduleCallback extends ApiListener {
    void onSuccess(ScheduleList schedule);
}
