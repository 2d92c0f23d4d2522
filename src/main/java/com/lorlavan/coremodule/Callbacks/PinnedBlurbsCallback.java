package com.lorlavan.coremodule.Callbacks;

import com.lorlavan.coremodule.ResponseModel.PinnedBlurbs.GetPinnedBlurbsReponse;

/**
 * Interface for Pinned Blurbs callbacks.
 */
public interface PinnedBlurbsCallback {
    /** Called when the pinned blurbs call is successful. */
    void onSuccess(GetPinnedBlurbsReponse body);
    /** Called if the pinned blurbs call fails. */
    void onFailure(String errorInfo);
}
