package unnamed;

import com.lorlavan.coremodule.ResponseModel.AppVersion.AndroidVersionResponse;

/**
 * Receives the latest Android app version the server knows.
 */
public interface AppVersionCallback extends ApiListener {
    void onVersionLoaded(AndroidVersionResponse androidVersionResponse);
}
