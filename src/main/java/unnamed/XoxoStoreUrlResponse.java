package unnamed;

/**
 * Answer of the rewards store link call; no caller reads a member of it.
 */
public class XoxoStoreUrlResponse {
}
