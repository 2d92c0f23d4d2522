/*
 * Static factory with a private constructor; since RangeState's constructor is package-private,
 * code outside this package builds states through of.
 */
package unnamed;

/**
 * Creates range states.
 */
public final class RangeStates {
    private RangeStates() {
    }

    public static RangeState of(int index, boolean outOfRange, boolean isFinal) {
        return new RangeState(index, outOfRange, isFinal);
    }
}
