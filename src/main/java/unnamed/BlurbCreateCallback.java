package unnamed;

import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;

/**
 * Receives a blurb rendered from its url.
 */
public interface BlurbCreateCallback extends ApiListener {
    void onBlurbLoaded(Blurb blurb);
}
