/*
 * Wraps the library's single-process store so callers see a plain DataStore. The constructor
 * builds the delegate once from the file supplier, serializer, init tasks, handler and coroutine
 * scope, and both reads and updates are passed to it unchanged.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.InitializerApi;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.SingleProcessDataStore;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * A store kept in the file that produceFile gives, run by the library's single-process store.
 */
public final class FileDataStore<T> implements DataStore<T> {
    private final DataStore<T> delegate;

    public FileDataStore(ProduceFile<? extends File> produceFile, Serializer<T> serializer, List<? extends Function2<? super InitializerApi<T>, ? super Continuation<? super Unit>, ?>> initTasks, DefaultStoreHandler<T> handler, CoroutineScope scope) {
        // The method reference adapts ProduceFile to the function type the library expects, and
        // the delegate calls it when it needs the file.
        this.delegate = new SingleProcessDataStore<>(produceFile::invoke, serializer, initTasks, handler, scope);
    }

    @Override
    public Flow<T> getData() {
        return delegate.getData();
    }

    @Override
    public Object updateData(Function2<? super T, ? super Continuation<? super T>, ?> transform, Continuation<? super T> continuation) {
        return delegate.updateData(transform, continuation);
    }
}
