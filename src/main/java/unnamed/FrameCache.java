package unnamed;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;

import android.net.Uri;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Caches the frames of one animation under keys derived from a base key. It also tracks keys the
 * cache reported as evicted, so that their frames can be taken back through reuse.
 */
public class FrameCache {
    private final ImageCacheKey baseKey;
    private final LruCache<ImageCacheKey, CloseableImage> cache;
    private final LruCache.ReleaseListener<ImageCacheKey> releaseListener;
    private final LinkedHashSet<ImageCacheKey> pendingKeys;

    /**
     * Creates a new frame cache.
     *
     * @param baseKey the base cache key for this animation
     * @param cache the cache that holds the frames
     */
    public FrameCache(ImageCacheKey baseKey, LruCache<ImageCacheKey, CloseableImage> cache) {
        this.baseKey = baseKey;
        this.cache = cache;
        this.pendingKeys = new LinkedHashSet<>();
        // The cache reports exclusivity changes here. A true flag marks the key pending, and false
        // clears it.
        releaseListener = new LruCache.ReleaseListener<ImageCacheKey>() {
            @Override
            public void onExclusivityChanged(ImageCacheKey imageKey, boolean valueWasEvicted) {
                setPending(imageKey, valueWasEvicted);
            }
        };
    }

    private FrameCacheKey frameKey(int frameIndex) {
        return new FrameCacheKey(baseKey, frameIndex);
    }

    /**
     * Removes and returns the oldest pending key, or null if there is none.
     */
    private synchronized ImageCacheKey popPendingKey() {
        // LinkedHashSet keeps insertion order, so the first element is the key that was marked
        // pending earliest. Marking an already pending key again does not move it.
        Iterator<ImageCacheKey> iterator = pendingKeys.iterator();
        if (iterator.hasNext()) {
            ImageCacheKey key = iterator.next();
            iterator.remove();
            return key;
        }
        return null;
    }

    /**
     * Caches a frame in the underlying cache.
     *
     * @param frameIndex the frame index
     * @param frameToCache the frame to cache
     * @return a reference to the cached frame
     */
    public CloseableReference<CloseableImage> cacheFrame(
            int frameIndex, CloseableReference<CloseableImage> frameToCache) {
        // Passing the listener lets the cache report when this frame's entry changes exclusivity.
        return cache.cache(frameKey(frameIndex), frameToCache, releaseListener);
    }

    /**
     * Whether the cache contains the specified frame.
     *
     * @param frameIndex the frame identifier
     * @return true if the cache contains the frame, otherwise false
     */
    public boolean containsFrame(int frameIndex) {
        return cache.contains(frameKey(frameIndex));
    }

    /**
     * Gets a frame from the cache.
     *
     * @param frameIndex the frame identifier
     * @return a reference to the frame, or null if the frame was not cached
     */
    public CloseableReference<CloseableImage> getFrame(int frameIndex) {
        return cache.get(frameKey(frameIndex));
    }

    /**
     * Takes pending keys in order until the cache returns a frame for one of them.
     *
     * @return the frame, or null if no pending key yields one
     */
    public CloseableReference<CloseableImage> takeReleasedFrame() {
        CloseableReference<CloseableImage> pendingFrame;

        ImageCacheKey pendingFrameKey;
        // A key whose reuse yields null is dropped and the next one is tried, so one call can
        // consume several pending entries. Each pop is synchronized, but the loop as a whole is
        // not.
        do {
            pendingFrameKey = popPendingKey();
            if (pendingFrameKey == null) {
                return null;
            }

            pendingFrame = cache.reuse(pendingFrameKey);
        } while (pendingFrame == null);

        return pendingFrame;
    }

    /**
     * Records whether `key` is pending frame (i.e. `key`'s value was evicted earlier).
     */
    public synchronized void setPending(ImageCacheKey key, boolean isEvicted) {
        if (isEvicted) {
            pendingKeys.add(key);
        } else {
            pendingKeys.remove(key);
        }
    }

    static class FrameCacheKey implements ImageCacheKey {

        private final ImageCacheKey imageKey;
        private final int frameIndex;

        public FrameCacheKey(ImageCacheKey imageKey, int frameIndex) {
            this.imageKey = imageKey;
            this.frameIndex = frameIndex;
        }

        /**
         * Delegates to the base key, so every frame of an animation matches that animation's URI.
         */
        @Override
        public boolean containsUri(Uri uri) {
            return imageKey.containsUri(uri);
        }

        @Override
        public boolean isResourceIdForDebugging() {
            return false;
        }

        @Override
        public String getUriString() {
            return null;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }

            if (o instanceof FrameCacheKey) {
                FrameCacheKey otherFrameKey = (FrameCacheKey) o;
                return this.frameIndex == otherFrameKey.frameIndex && this.imageKey.equals(otherFrameKey.imageKey);
            }

            return false;
        }

        @Override
        public int hashCode() {
            // For example, a base key hashing to 7 with frame 3 gives 7 * 1013 + 3 = 7094, because
            // an Integer's hash is its value.
            return imageKey.hashCode() * 1013 + Integer.valueOf(frameIndex).hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelpers.of(this).add("imageCacheKey", imageKey).add("frameIndex", frameIndex).toString();
        }
    }
}
