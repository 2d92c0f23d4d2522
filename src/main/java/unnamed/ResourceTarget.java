package unnamed;

/**
 * A target that receives a loaded resource of type R.
 */
public interface ResourceTarget<R> {
}
