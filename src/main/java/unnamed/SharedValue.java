package unnamed;

/**
 * A value shared with the nodes below the one that provides it.
 */
public interface SharedValue {
}
