/*
 * Backs BlurbRoomDataBase with Room's runtime for a single table, blurb_table. blurbDao lazily
 * creates one BlurbDao_Impl that all callers share. createOpenHelper passes a delegate to
 * RoomOpenHelper, which creates the table for a new file. When an older version has no migration,
 * the delegate drops and recreates the table, because BlurbRoomDataBase sets
 * fallbackToDestructiveMigration. Before the database is used, the delegate checks the columns it
 * finds against the expected ones. The invalidation tracker and clearAllTables both act only on
 * blurb_table.
 */
package com.lorlavan.coremodule.CoreDb;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class BlurbRoomDataBase_Impl extends BlurbRoomDataBase {
  /**
   * Volatile so that the unlocked null check in blurbDao sees a fully built DAO published by
   * another thread.
   */
  private volatile BlurbDao _blurbDao;

  @Override
  public BlurbDao blurbDao() {
    if (_blurbDao != null) {
      return _blurbDao;
    } else {
      // The second check under the lock stops two threads that both saw null from each creating a
      // DAO.
      synchronized(this) {
        if(_blurbDao == null) {
          _blurbDao = new BlurbDao_Impl(this);
        }
        return _blurbDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room throws if this runs on the main thread, so callers need a background thread such as
    // BlurbRoomDataBase.databaseWriteExecutor.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction in the finally block closes the transaction even when the delete throws, so
      // the checkpoint and VACUUM still run before the exception propagates.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `blurb_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the logged changes back into the main file before VACUUM. The
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller already holds
      // an outer one. In that case the rows go only when the outer transaction commits, and the
      // file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, writes to blurb_table are the only changes tracked, and
    // they are what drive Room's LiveData queries on that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "blurb_table");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version given here is compared with the file's stored version. When they differ and no
    // migration is found, the destructive fallback drops and recreates blurb_table, and its cached
    // rows are lost.
    final RoomOpenHelper _openDelegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // userBlurbId is the only NOT NULL column and the primary key, so every stored blurb needs
        // one, and two rows can never share the same userBlurbId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blurb_table` (`id` TEXT, `userBlurbId` TEXT NOT NULL, `blurbId` INTEGER, `feedId` INTEGER, `feedName` TEXT, `categoryId` INTEGER, `categoryName` TEXT, `socialMediaPosts` TEXT, `isShareableToFacebook` INTEGER, `isShareableToLinkedIn` INTEGER, `isShareableToEmail` INTEGER, `isShareableToTwitter` INTEGER, `isShareable` INTEGER, `author` TEXT, `publishedDate` TEXT, `approvedDate` TEXT, `contentSourceType` INTEGER, `contentSourceTypeString` TEXT, `bookMarked` INTEGER, `isPinned` INTEGER, `expiryDate` TEXT, `tagTitles` TEXT, `feedTypeString` TEXT, `comment` TEXT, `feedType` INTEGER, `originalUrl` TEXT, `description` TEXT, `url` TEXT, `title` TEXT, `contentType` INTEGER, `youTubeVideoId` TEXT, `imageUrl` TEXT, `message` TEXT, `contentTypeString` TEXT, `isArchived` INTEGER, `insights` TEXT, `brandPageEngagementData` TEXT, `blurbComments` TEXT, `videoUrl` TEXT, PRIMARY KEY(`userBlurbId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity string must equal the one passed to RoomOpenHelper below, because
        // Room compares the two when the file is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a040e12252cb68c5aa6b3d7f6a2b8bd6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used by the destructive fallback: the table is dropped and each registered callback gets
        // onDestructiveMigration, then createAllTables rebuilds the table empty.
        _db.execSQL("DROP TABLE IF EXISTS `blurb_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before the registered onOpen callbacks
        // run, so queries made from those callbacks already use this connection and are tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected schema, sized for the 39 columns created above. Each
        // TableInfo.Column takes the name, the declared type, whether it is NOT NULL, its position
        // in the primary key (0 for none), its default (null for none) and a final source flag.
        final HashMap<String, TableInfo.Column> _columnsBlurbTable = new HashMap<String, TableInfo.Column>(39);
        _columnsBlurbTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        // This is the only column with notNull true and primary key position 1, matching the NOT
        // NULL PRIMARY KEY in the CREATE statement, so a file keyed differently fails validation.
        _columnsBlurbTable.put("userBlurbId", new TableInfo.Column("userBlurbId", "TEXT", true, 1, null, 1));
        _columnsBlurbTable.put("blurbId", new TableInfo.Column("blurbId", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("feedId", new TableInfo.Column("feedId", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("feedName", new TableInfo.Column("feedName", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("socialMediaPosts", new TableInfo.Column("socialMediaPosts", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("isShareableToFacebook", new TableInfo.Column("isShareableToFacebook", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("isShareableToLinkedIn", new TableInfo.Column("isShareableToLinkedIn", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("isShareableToEmail", new TableInfo.Column("isShareableToEmail", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("isShareableToTwitter", new TableInfo.Column("isShareableToTwitter", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("isShareable", new TableInfo.Column("isShareable", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("publishedDate", new TableInfo.Column("publishedDate", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("approvedDate", new TableInfo.Column("approvedDate", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("contentSourceType", new TableInfo.Column("contentSourceType", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("contentSourceTypeString", new TableInfo.Column("contentSourceTypeString", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("bookMarked", new TableInfo.Column("bookMarked", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("tagTitles", new TableInfo.Column("tagTitles", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("feedTypeString", new TableInfo.Column("feedTypeString", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("feedType", new TableInfo.Column("feedType", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("originalUrl", new TableInfo.Column("originalUrl", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("contentType", new TableInfo.Column("contentType", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("youTubeVideoId", new TableInfo.Column("youTubeVideoId", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("contentTypeString", new TableInfo.Column("contentTypeString", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("isArchived", new TableInfo.Column("isArchived", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("insights", new TableInfo.Column("insights", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("brandPageEngagementData", new TableInfo.Column("brandPageEngagementData", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("blurbComments", new TableInfo.Column("blurbComments", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1));
        // Empty sets: the table is expected to carry no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlurbTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlurbTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlurbTable = new TableInfo("blurb_table", _columnsBlurbTable, _foreignKeysBlurbTable, _indicesBlurbTable);
        final TableInfo _existingBlurbTable = TableInfo.read(_db, "blurb_table");
        if (! _infoBlurbTable.equals(_existingBlurbTable)) {
          // An invalid result stops the open with this message. For example, a file missing the
          // videoUrl column would print the 39 expected columns next to the 38 found.
          return new RoomOpenHelper.ValidationResult(false, "blurb_table(com.lorlavan.coremodule.ResponseModel.Blurb.Blurb).\n"
                  + " Expected:\n" + _infoBlurbTable + "\n"
                  + " Found:\n" + _existingBlurbTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a040e12252cb68c5aa6b3d7f6a2b8bd6", "43b3f96fbb5b26a4d483a7ba46919e20");
    // The helper takes its file name from the configuration, which is DB_NAME from
    // BlurbRoomDataBase, and sends create, upgrade and open events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openDelegate)
        .build();
    // The factory comes from the configuration. BlurbRoomDataBase supplies none, so Room's default
    // SQLite helper factory is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no automatic migrations, and BlurbRoomDataBase adds no manual ones, so an older
    // schema version can only reach the destructive fallback.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys the converter classes that BlurbDao_Impl reports needing by the DAO class that uses
    // them.
    _typeConvertersMap.put(BlurbDao.class, BlurbDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
