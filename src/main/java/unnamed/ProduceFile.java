package unnamed;

/**
 * Produces a value on demand.
 */
public interface ProduceFile<T> {
    T invoke();
}
