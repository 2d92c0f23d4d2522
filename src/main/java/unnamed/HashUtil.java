package unnamed;

import java.util.Objects;

/**
 * Hash codes of several values.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int hash(Object object, int value) {
        return 31 * Objects.hashCode(object) + value;
    }
}
