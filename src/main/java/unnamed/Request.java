package unnamed;

/**
 * A request.
 */
public interface Request {
}
