package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import java.io.UncheckedIOException;

import kotlin.coroutines.Continuation;

/**
 * Replaces no corrupted data: the read fails with the corruption.
 */
public final class DefaultStoreHandler<T> implements CorruptionHandler<T> {
    @Override
    public Object handleCorruption(CorruptionException exception, Continuation<? super T> continuation) {
        throw new UncheckedIOException(exception);
    }
}
