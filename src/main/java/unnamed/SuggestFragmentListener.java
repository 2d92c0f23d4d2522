package unnamed;

import com.lorlavan.coremodule.ResponseModel.AdminList.AdminTeam;

/**
 * Choices made in the suggest screen's preview (PreviewFragment) and admin picker (AdminAdapter).
 */
public interface SuggestFragmentListener {
    void shareNow();

    void onScheduleSelected(String scheduledTime);

    /**
     * Sends the last scheduled request again, with the time already chosen.
     */
    void retrySchedule();

    void onAdminSelected(AdminTeam admin, int position);
}
