/*
 * Listener told of updates, insertions and removals, each identified by key.
 */
package unnamed;

public interface KeyedChangeListener<K> {

    void onUpdate(K key);

    void onInsert(K key);

    void onRemove(K key);
}
