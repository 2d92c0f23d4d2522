package unnamed;

import java.security.MessageDigest;

/**
 * A key of cached data; equal keys must add the same bytes to the digest.
 */
public interface CacheKey {
    void updateDiskCacheKey(MessageDigest digest);
}
