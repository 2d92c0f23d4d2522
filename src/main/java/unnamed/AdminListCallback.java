package unnamed;

import com.lorlavan.coremodule.ResponseModel.AdminList.AdminTeam;

import java.util.List;

/**
 * Receives the admins (with their teams) a suggestion can be sent to for review.
 */
public interface AdminListCallback extends ApiListener {
    void onAdminTeamsLoaded(List<AdminTeam> adminTeamList);
}
