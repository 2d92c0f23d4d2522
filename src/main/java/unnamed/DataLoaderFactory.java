package unnamed;

/**
 * Builds a loader of data D for models M.
 */
public interface DataLoaderFactory<M, D> {
    DataLoader<M, D> build(MultiLoaderFactory multiFactory);
}
