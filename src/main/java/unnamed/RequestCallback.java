package unnamed;

/**
 * Told when a request ends.
 */
public interface RequestCallback {
}
