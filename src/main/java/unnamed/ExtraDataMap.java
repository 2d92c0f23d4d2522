package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * Extra data kept by an activity, by key.
 */
public class ExtraDataMap<K, V> extends SimpleArrayMap<K, V> {
}
