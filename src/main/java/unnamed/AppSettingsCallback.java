package unnamed;

import com.lorlavan.coremodule.ResponseModel.AppSettings.AppSettingsResponse;

/**
 * Receives the tenant's app settings.
 */
public interface AppSettingsCallback extends ApiListener {
    void onAppSettingsReceived(AppSettingsResponse appSettings);
}
