package unnamed;

import com.lorlavan.coremodule.ResponseModel.Settings.SettingsResponse;

/**
 * Callback that receives the settings response.
 */
public interface SettingsCallback extends ApiListener {
    /**
     * The interface extends ApiListener, so implementers also handle its callbacks.
     */
    void onSettingsResponse(SettingsResponse settingResponse);
}
