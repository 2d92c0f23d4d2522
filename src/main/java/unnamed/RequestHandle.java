package unnamed;

/**
 * A request that was made.
 */
public interface RequestHandle {
}
