package unnamed;

import android.util.SparseIntArray;

/**
 * Sizes of a byte-array cache: the bytes kept at most, the largest buffer, and the buffers kept
 * per size.
 */
public class CacheConfig {
    public final int maxSizeSoftCap;
    public final int maxBufferSize;
    public final SparseIntArray bucketSizes;

    public CacheConfig(int maxSizeSoftCap, int maxBufferSize, SparseIntArray bucketSizes) {
        this.maxSizeSoftCap = maxSizeSoftCap;
        this.maxBufferSize = maxBufferSize;
        this.bucketSizes = bucketSizes;
    }
}
