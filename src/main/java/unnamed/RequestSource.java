package unnamed;

/**
 * What a request is made for.
 */
public interface RequestSource {
}
