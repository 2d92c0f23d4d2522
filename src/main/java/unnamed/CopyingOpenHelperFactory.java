/*
 * Room open-helper factory that wraps each helper from a delegate factory in an
 * SQLiteCopyOpenHelper, so a database can be prefilled from a file or an input stream before it is
 * opened. create passes the configuration to the delegate and gives the copy helper that
 * configuration's context and callback version.
 */
package unnamed;

import androidx.room.SQLiteCopyOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class CopyingOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final String databaseName;
    private final File copyFromFile;
    private final Callable<InputStream> copyFromInputStream;
    private final SupportSQLiteOpenHelper.Factory delegate;

    public CopyingOpenHelperFactory(String databaseName, File copyFromFile, Callable<InputStream> copyFromInputStream, SupportSQLiteOpenHelper.Factory delegate) {
        // Only the delegate is null-checked; the name and both copy sources are stored as given.
        Intrinsics.checkNotNullParameter(delegate, "mDelegate");
        this.databaseName = databaseName;
        this.copyFromFile = copyFromFile;
        this.copyFromInputStream = copyFromInputStream;
        this.delegate = delegate;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new SQLiteCopyOpenHelper(configuration.context, this.databaseName, this.copyFromFile, this.copyFromInputStream, configuration.callback.version, this.delegate.create(configuration));
    }
}
