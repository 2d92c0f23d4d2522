package unnamed;

/**
 * Gives the range state of an index and the breakpoint after a position.
 */
public interface RangeStateResolver {
    RangeState getRangeState(int index);

    int nextBreakpoint(int position);
}
