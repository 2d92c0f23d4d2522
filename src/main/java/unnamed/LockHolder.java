/*
 * Exposes one shared static lock object and a helper that always throws
 * UnsupportedOperationException.
 */
package unnamed;

public final class LockHolder {
    private static final Object LOCK = new Object();

    public static final Object getLock() {
        return LOCK;
    }

    public static final Void unsupported() {
        throw new UnsupportedOperationException();
    }
}
