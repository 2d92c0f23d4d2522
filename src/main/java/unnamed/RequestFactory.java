package unnamed;

/**
 * Implementations build one RequestHandle per call for the given source.
 */
public interface RequestFactory {
    RequestHandle create(RequestSource source, int index, RequestOptions options, RequestCallback callback);
}
