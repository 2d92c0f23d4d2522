package unnamed;

import com.lorlavan.coremodule.ResponseModel.Launchpad.LaunchpadResponse;

/**
 * Receives the Launchpad token and enterprise url.
 */
public interface LaunchpadListener extends ApiListener {
    void onSuccess(LaunchpadResponse launchpad);
}
