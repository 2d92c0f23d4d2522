package unnamed;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ApplicationVersionSignature;

import java.security.MessageDigest;

/**
 * The key of the app's installed version, so cached data changes with each version.
 */
public final class AppVersionSignature {
    private AppVersionSignature() {
    }

    public static CacheKey obtain(Context context) {
        return new VersionKey(ApplicationVersionSignature.obtain(context));
    }

    private record VersionKey(Key key) implements CacheKey {
        @Override
        public void updateDiskCacheKey(MessageDigest digest) {
            key.updateDiskCacheKey(digest);
        }
    }
}
