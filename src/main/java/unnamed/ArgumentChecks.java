/*
 * Returns the argument unchanged so checks can wrap expressions; null throws a message-less
 * NullPointerException.
 */
package unnamed;

/**
 * Checks of arguments.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
