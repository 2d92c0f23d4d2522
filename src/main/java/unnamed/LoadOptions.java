package unnamed;

/**
 * Options of a load.
 */
public interface LoadOptions {
}
