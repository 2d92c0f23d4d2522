package unnamed;

import com.facebook.common.references.CloseableReference;

/**
 * A memory cache of closeable references that keeps the least recently used values it drops for
 * reuse.
 */
public interface LruCache<K, V> {
    CloseableReference<V> cache(K key, CloseableReference<V> value, ReleaseListener<K> listener);

    boolean contains(K key);

    CloseableReference<V> get(K key);

    /**
     * Takes the value of key out of the cache if no client uses it, or returns null.
     */
    CloseableReference<V> reuse(K key);

    /**
     * Told when a key's value stops or starts being used only by the cache.
     */
    interface ReleaseListener<K> {
        void onExclusivityChanged(K key, boolean valueWasEvicted);
    }
}
