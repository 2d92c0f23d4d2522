/*
 * Handles http and https Uris by converting each one to a UrlModel and delegating to a
 * UrlModel-to-InputStream loader. Factory gets that loader from the MultiLoaderFactory.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HttpUriLoader implements DataLoader<Uri, InputStream> {
    private static final Set<String> SCHEMES;
    private final DataLoader<UrlModel, InputStream> modelLoader;

    public HttpUriLoader(DataLoader<UrlModel, InputStream> modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override
    public boolean handles(Uri uri) {
        // The scheme comparison is case-sensitive, so "HTTP" is not handled. A Uri without a
        // scheme gives false.
        return SCHEMES.contains(uri.getScheme());
    }

    @Override
    public DataLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, LoadOptions options) {
        // Width, height and options pass through unchanged. Only the model changes, to the Uri's
        // string form.
        return this.modelLoader.buildLoadData(new UrlModel(uri.toString()), width, height, options);
    }

    static {
        SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"http", "https"})));
    }

    public static class Factory implements DataLoaderFactory<Uri, InputStream> {
        public Factory() {
        }

        @Override
        public DataLoader<Uri, InputStream> build(MultiLoaderFactory multiFactory) {
            return new HttpUriLoader(multiFactory.build(UrlModel.class, InputStream.class));
        }
    }
}
