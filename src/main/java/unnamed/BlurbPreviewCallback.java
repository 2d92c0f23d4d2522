package unnamed;

import com.lorlavan.coremodule.model.BlurbPreviewModel;

/**
 * Receives the preview of a typed URL with the server's status: 1000 for a new URL, 1010, 1014 or
 * 1015 when the URL was already published or suggested.
 */
public interface BlurbPreviewCallback extends ApiListener {
    void onSuccess(BlurbPreviewModel preview, int error);
}
