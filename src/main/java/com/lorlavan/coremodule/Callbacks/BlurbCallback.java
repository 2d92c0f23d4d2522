package com.lorlavan.coremodule.Callbacks;

import com.lorlavan.coremodule.ResponseModel.Blurb.BlurbListResponse;

/**
 * Interface for Blurb callbacks.
 */
public interface BlurbCallback {
    /** Called when the blurbs call is successful. */
    void onSuccess(BlurbListResponse body);
    /** Called if the blurbs call fails. */
    void onFailure(String errorInfo);
}
