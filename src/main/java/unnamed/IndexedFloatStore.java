/*
 * Two-level map from an object to property names to growable float arrays. get returns NaN
 * whenever the object, the name or the slot is absent. put creates or widens an array so that the
 * given index fits.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

/** Stores float arrays per object and property name, indexed by position. */
public class IndexedFloatStore {

    /**
     * Keyed by the reference's equals and hashCode, so equal objects share one entry.
     */
    HashMap<Object, HashMap<String,float[]>> values = new HashMap<>();

    /**
     * The index must be non-negative, because only the upper bound is checked before the array is
     * read.
     */
    public float get(Object reference, String propName, int index) {
        if (!values.containsKey(reference)) {
            return Float.NaN;
        } else {
            HashMap<String, float[]> map = values.get(reference);
            if (map != null) {
                if (map.containsKey(propName)) {
                    float[] propArray = map.get(propName);
                    if (propArray == null) {
                        return Float.NaN;
                    } else {
                        // An index at or past the array length gives NaN; for example, index 3 on
                        // a length-2 array.
                        if (propArray.length > index) {
                            return propArray[index];
                        } else {
                            return Float.NaN;
                        }
                    }
                }
            }
            return Float.NaN;
        }
    }

    /**
     * New arrays are sized index + 1 and earlier slots stay 0, so after put(r, p, 2, v) a get(r,
     * p, 0) returns 0, not NaN.
     */
    public void put(Object reference, String propName, int index, float value) {
        if (!values.containsKey(reference)) {
            HashMap<String, float[]> map = new HashMap<>();
            float[] array = new float[index + 1];
            array[index] = value;
            map.put(propName, array);
            values.put(reference, map);
        } else {
            HashMap<String, float[]> map = values.get(reference);
            if (map == null) {
                map = new HashMap<>();
            }
            if (!map.containsKey(propName)) {
                float[] array = new float[index + 1];
                array[index] = value;
                map.put(propName, array);
                values.put(reference, map);
            } else {
                float[] array = map.get(propName);
                if (array == null) {
                    array = new float[0];
                }
                // copyOf grows the array to exactly index + 1 and keeps the old values; for
                // example, length 2 and index 4 gives length 5, with slots 2 and 3 set to 0.
                if (array.length <= index) {
                    array = Arrays.copyOf(array, index + 1);
                }
                array[index] = value;
                map.put(propName, array);
            }
        }
    }
}
