package unnamed;

import com.lorlavan.coremodule.ResponseModel.Blurb.BlurbListResponse;

/**
 * Receives blurbs fetched by their ids.
 */
public interface BlurbListCallback extends ApiListener {
    void onSuccess(BlurbListResponse response);
}
