/*
 * copyOf makes a new mutable HashMap holding the given map's entries, and the of overloads build
 * small read-only maps.
 */
package unnamed;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A {@link HashMap} with a copy constructor.
 */
@Nullsafe(Nullsafe.Mode.STRICT)
public class CopyableHashMap<K, V> extends HashMap<K, V> {

  private CopyableHashMap(Map<? extends K, ? extends V> map) {
    super(map);
  }

  public static <K, V> CopyableHashMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
    return new CopyableHashMap<>(map);
  }

  public static <K, V> Map<K, V> of(K k1, V v1) {
    Map<K, V> map = new HashMap<>(1);
    map.put(k1, v1);
    return Collections.unmodifiableMap(map);
  }

  /**
   * If k1 equals k2, v2 replaces v1 and the map holds one entry. Any put on the returned map
   * throws UnsupportedOperationException.
   */
  public static <K, V> Map<K, V> of(K k1, V v1, K k2, V v2) {
    Map<K, V> map = new HashMap<>(2);
    map.put(k1, v1);
    map.put(k2, v2);
    return Collections.unmodifiableMap(map);
  }
}
