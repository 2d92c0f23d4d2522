package unnamed;

/**
 * The size of a shape's corner.
 */
public interface CornerSize {
}
