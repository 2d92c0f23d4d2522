package unnamed;

/**
 * Channel capacities: a count, or one of the special values CONFLATED and BUFFERED.
 */
public final class ChannelCapacity {
    public static final int CONFLATED = -1;
    public static final int BUFFERED = -2;

    private ChannelCapacity() {
    }

    /**
     * Returns the capacity for a hint; a negative hint other than the special values throws.
     */
    public static int fromHint(int hint) {
        if (hint < 0 && hint != CONFLATED && hint != BUFFERED) {
            throw new IllegalArgumentException("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was " + hint);
        }
        return hint;
    }
}
