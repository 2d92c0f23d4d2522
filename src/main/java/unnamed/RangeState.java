package unnamed;

/**
 * The state of one index: whether it is past the end of the range and whether it is final.
 */
public final class RangeState {
    private final int index;
    private final boolean outOfRange;
    private final boolean isFinal;

    RangeState(int index, boolean outOfRange, boolean isFinal) {
        this.index = index;
        this.outOfRange = outOfRange;
        this.isFinal = isFinal;
    }
}
