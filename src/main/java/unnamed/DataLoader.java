package unnamed;

/**
 * Loads data of type D for models of type M.
 */
public interface DataLoader<M, D> {
    boolean handles(M model);

    LoadData<D> buildLoadData(M model, int width, int height, LoadOptions options);

    /**
     * What a loader gives for one model.
     */
    interface LoadData<D> {
    }
}
