package unnamed;

/**
 * A flow that buffers the values of its source, with the given capacity.
 */
public class DataFlow {
    private final SourceFlow source;
    private final int capacity;

    DataFlow(SourceFlow source, int capacity) {
        this.source = source;
        this.capacity = capacity;
    }
}
