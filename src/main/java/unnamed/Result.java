package unnamed;

/**
 * The result of a request.
 */
public interface Result<R> {
}
