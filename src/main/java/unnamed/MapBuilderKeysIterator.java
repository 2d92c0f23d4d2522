package unnamed;

import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

/**
 * Iterates over the keys of a MapBuilder; remove removes the entry from the builder.
 */
public class MapBuilderKeysIterator<K, V> implements Iterator<K> {
    private final Iterator<K> keys;

    public MapBuilderKeysIterator(MapBuilder<K, V> builder) {
        this.keys = builder.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public K next() {
        return keys.next();
    }

    @Override
    public void remove() {
        keys.remove();
    }
}
