package unnamed;

import com.lorlavan.coremodule.ResponseModel.TeamBlurb.UserTeamBlurbView;

import java.util.List;

/**
 * Receives the teams whose blurbs the user may view.
 */
public interface TeamBlurbCallback extends ApiListener {
    void onSuccess(List<UserTeamBlurbView> teamBlurbViews);
}
