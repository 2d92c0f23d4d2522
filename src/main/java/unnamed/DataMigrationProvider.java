package unnamed;

/**
 * Provides the migrations of a store.
 */
public interface DataMigrationProvider<T> {
}
