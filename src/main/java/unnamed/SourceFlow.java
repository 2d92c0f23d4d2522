package unnamed;

/**
 * A flow that values come from.
 */
public interface SourceFlow {
}
