/*
 * Builds a cache signature from the app-version signature and the night-mode bits of the current
 * configuration, so light and dark mode get different keys. The disk key digests the wrapped key
 * first, then uiMode as four big-endian bytes. equals and hashCode use the same two fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeCacheKey implements CacheKey {

  private final CacheKey key;
  private final int uiMode;

  private UiModeCacheKey(int uiMode, CacheKey key) {
    this.uiMode = uiMode;
    this.key = key;
  }

  public static CacheKey create(Context context) {
    CacheKey key = AppVersionSignature.obtain(context);
    // The mask keeps only the night bits, so a change of UI mode type with the same night setting
    // gives an equal key.
    int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new UiModeCacheKey(uiMode, key);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest digest) {
    key.updateDiskCacheKey(digest);

    ByteBuffer uiModeByteBuffer = ByteBuffer.allocate(4).putInt(uiMode);
    digest.update(uiModeByteBuffer.array());
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof UiModeCacheKey) {
      UiModeCacheKey uiModCacheKey = (UiModeCacheKey) o;
      return uiMode == uiModCacheKey.uiMode && key.equals(uiModCacheKey.key);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return HashUtil.hash(key, uiMode);
  }
}
