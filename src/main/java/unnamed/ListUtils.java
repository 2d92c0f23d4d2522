package unnamed;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.InitializerApi;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Turns the migrations of a store into its list of init tasks.
 */
public final class ListUtils {
    public static final ListUtils INSTANCE = new ListUtils();

    private ListUtils() {
    }

    /**
     * One init task that runs every migration in order.
     */
    public <T> List<Function2<InitializerApi<T>, Continuation<? super Unit>, Object>> asList(List<? extends DataMigration<T>> migrations) {
        return Collections.singletonList(DataMigrationInitializer.Companion.getInitializer(migrations));
    }
}
