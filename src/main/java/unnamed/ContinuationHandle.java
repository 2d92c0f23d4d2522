package unnamed;

/**
 * Resumes a suspended call with a value of type T.
 */
public interface ContinuationHandle<T> {
}
