package unnamed;

import android.net.Uri;

/**
 * A key of cached images.
 */
public interface ImageCacheKey {
    boolean containsUri(Uri uri);

    boolean isResourceIdForDebugging();

    String getUriString();
}
