package unnamed;

import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;

/**
 * Receives the blurb after a share was recorded.
 */
public interface BlurbUpdateCallback extends ApiListener {
    void onBlurbUpdated(Blurb blurb);
}
