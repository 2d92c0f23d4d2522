package unnamed;

/**
 * Options of a request.
 */
public interface RequestOptions {
}
