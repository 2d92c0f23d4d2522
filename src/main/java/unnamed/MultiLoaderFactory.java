package unnamed;

/**
 * Builds the registered loader for a model class and a data class.
 */
public interface MultiLoaderFactory {
    <M, D> DataLoader<M, D> build(Class<M> modelClass, Class<D> dataClass);
}
