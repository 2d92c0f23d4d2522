package unnamed;

import android.net.Uri;

/**
 * Result of Utilities.getBlurbAsImageFile: the saved image, or a message to show.
 */
public interface BlurbImageListener {
    void onSuccess(Uri uri);

    void onFailure(String message);
}
