package unnamed;

/**
 * Puts a buffer after a flow.
 */
public final class FlowBuffering {
    private FlowBuffering() {
    }

    public static DataFlow buffer(SourceFlow source, int capacity) {
        return new DataFlow(source, capacity);
    }
}
