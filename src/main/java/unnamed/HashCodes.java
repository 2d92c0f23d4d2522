package unnamed;

/**
 * Hash codes of several values.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int value, boolean flag) {
        return 31 * Integer.hashCode(value) + Boolean.hashCode(flag);
    }
}
