/*
 * Builds a default CacheConfig from two fixed limits and a map that pairs key 16384 with 5.
 */
package unnamed;

import android.util.SparseIntArray;

public class CacheConfigFactory {

    public static CacheConfig createDefault() {
        SparseIntArray allocationPerSize = new SparseIntArray();
        allocationPerSize.put(16384, 5);

        return new CacheConfig(81920, 1048576, allocationPerSize);
    }
}
