/*
 * Singleton factory that builds a file-backed DataStore. It copies the given migrations into an
 * unmodifiable list. It then passes that list, the serializer, the file producer, a new default
 * handler and the coroutine scope to FileDataStore.
 */
package unnamed;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.Serializer;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.List;

public final class DataStoreFactory {

    public static final DataStoreFactory INSTANCE = new DataStoreFactory();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private DataStoreFactory() {}

    public final <T> DataStore<T> create(Serializer<T> serializer, DataMigrationProvider<T> migrationProvider, List<? extends DataMigration<T>> migrations, CoroutineScope scope, ProduceFile<? extends File> produceFile) {
        DefaultStoreHandler handler = new DefaultStoreHandler<>();
        List initTasks = CollectionUtils.unmodifiableCopy(ListUtils.INSTANCE.asList(migrations));
        return new FileDataStore<>(produceFile, serializer, initTasks, handler, scope);
    }
}
