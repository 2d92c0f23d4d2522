package unnamed;

/**
 * A function of three arguments.
 */
public interface TriFunction<A, B, C, R> {
}
