package unnamed;

/**
 * A function of two arguments.
 */
public interface PairFunction<A, B, R> {
}
