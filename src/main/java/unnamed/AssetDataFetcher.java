/*
 * Loads one asset through an AssetManager for Glide and passes the result to the caller's
 * callback, leaving how an asset is opened and closed to subclasses. loadData keeps the opened
 * value in a field that cleanup later closes, so cleanup must follow a successful loadData to
 * release it. A failed load is logged when debug logging is on and reported only through
 * onLoadFailed; onDataReady is not called.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

public abstract class AssetDataFetcher<T> implements DataFetcher<T> {
    private final String assetPath;
    private final AssetManager assetManager;
    private T data;

    public AssetDataFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super T> callback) {
        try {
            data = loadFromAssets(assetManager, assetPath);
        } catch (IOException e) {
            if (Log.isLoggable("AssetPathFetcher", Log.DEBUG)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
            return;
        }

        callback.onDataReady(data);
    }

    protected abstract T loadFromAssets(AssetManager assetManager, String assetPath) throws IOException;

    protected abstract void closeData(T data) throws IOException;

    @Override
    public void cleanup() {
        // The field stays null until a load succeeds, so there is nothing to close and closeData
        // is not called.
        if (data == null) {
            return;
        }

        try {
            closeData(data);
        } catch (IOException e) {
            // Ignored.
        }
    }

    @Override
    public void cancel() {

    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
