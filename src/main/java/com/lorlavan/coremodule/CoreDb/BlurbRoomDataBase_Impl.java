package com.lorlavan.coremodule.CoreDb;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.eg1;
import unnamed.f00;
import unnamed.kx0;
import unnamed.oq2;
import unnamed.oz;
import unnamed.wa2;
import unnamed.wp2;
import unnamed.xp2;

/**
 * Defines the single table blurb_table and the checks made when it is opened. The columns in
 * createAllTables and onValidateSchema must stay identical. Otherwise even a freshly created
 * database fails validation.
 */
public final class BlurbRoomDataBase_Impl extends BlurbRoomDataBase {
  private volatile BlurbDao _blurbDao;

  @Override
  public BlurbDao blurbDao() {
    // Lazy creation with double-checked locking. Because _blurbDao is volatile, at most one
    // BlurbDao_Impl exists per database instance.
    if (_blurbDao != null) {
      return _blurbDao;
    } else {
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
    // Must run off the main thread, because it deletes every row and then rebuilds the file.
    super.assertNotMainThread();
    final wp2 _db = super.getOpenHelper().M();
    try {
      super.beginTransaction();
      _db.m("DELETE FROM `blurb_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally, so the checkpoint runs even if the delete throws. The statement returns a
      // cursor, which must be closed. FULL copies the write-ahead log back into the main database
      // file.
      _db.O("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.g0()) {
        // SQLite refuses VACUUM inside a transaction, so it comes after endTransaction. It
        // rebuilds the file to release the pages freed by the DELETE.
        _db.m("VACUUM");
      }
    }
  }

  @Override
  protected kx0 createInvalidationTracker() {
    // No shadow tables and no views; only changes to blurb_table are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new kx0(this, _shadowTablesMap, _viewTables, "blurb_table");
  }

  @Override
  protected xp2 createOpenHelper(f00 configuration) {
    final wa2 _openDelegate = new wa2(configuration, new wa2.b(4) {
      @Override
      public void createAllTables(wp2 _db) {
        // userBlurbId is the only NOT NULL column and is the primary key; id is plain nullable
        // TEXT. List-valued fields such as socialMediaPosts are stored as TEXT.
        _db.m("CREATE TABLE IF NOT EXISTS `blurb_table` (`id` TEXT, `userBlurbId` TEXT NOT NULL, `blurbId` INTEGER, `feedId` INTEGER, `feedName` TEXT, `categoryId` INTEGER, `categoryName` TEXT, `socialMediaPosts` TEXT, `isShareableToFacebook` INTEGER, `isShareableToLinkedIn` INTEGER, `isShareableToEmail` INTEGER, `isShareableToTwitter` INTEGER, `isShareable` INTEGER, `author` TEXT, `publishedDate` TEXT, `approvedDate` TEXT, `contentSourceType` INTEGER, `contentSourceTypeString` TEXT, `bookMarked` INTEGER, `isPinned` INTEGER, `expiryDate` TEXT, `tagTitles` TEXT, `feedTypeString` TEXT, `comment` TEXT, `feedType` INTEGER, `originalUrl` TEXT, `description` TEXT, `url` TEXT, `title` TEXT, `contentType` INTEGER, `youTubeVideoId` TEXT, `imageUrl` TEXT, `message` TEXT, `contentTypeString` TEXT, `isArchived` INTEGER, `insights` TEXT, `brandPageEngagementData` TEXT, `blurbComments` TEXT, `videoUrl` TEXT, PRIMARY KEY(`userBlurbId`))");
        _db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to the delegate below. INSERT OR REPLACE
        // keeps the table at a single row however often this runs.
        _db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a040e12252cb68c5aa6b3d7f6a2b8bd6')");
      }

      @Override
      public void dropAllTables(wp2 _db) {
        _db.m("DROP TABLE IF EXISTS `blurb_table`");
        // mCallbacks may be null; the loop is then skipped. The same holds in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void onCreate(wp2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(wp2 _db) {
        // mDatabase is set before the tracker and the callbacks run, so both see the database that
        // was just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(wp2 _db) {
        oz.a(_db);
      }

      @Override
      public void onPostMigrate(wp2 _db) {
      }

      @Override
      public wa2.c onValidateSchema(wp2 _db) {
        // 39 entries, one for each column in createAllTables. Adding or changing a column there
        // needs the same change here.
        final HashMap<String, oq2.a> _columnsBlurbTable = new HashMap<String, oq2.a>(39);
        _columnsBlurbTable.put("id", new oq2.a("id", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("userBlurbId", new oq2.a("userBlurbId", "TEXT", true, 1, null, 1));
        _columnsBlurbTable.put("blurbId", new oq2.a("blurbId", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("feedId", new oq2.a("feedId", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("feedName", new oq2.a("feedName", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("categoryId", new oq2.a("categoryId", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("categoryName", new oq2.a("categoryName", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("socialMediaPosts", new oq2.a("socialMediaPosts", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("isShareableToFacebook", new oq2.a("isShareableToFacebook", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("isShareableToLinkedIn", new oq2.a("isShareableToLinkedIn", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("isShareableToEmail", new oq2.a("isShareableToEmail", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("isShareableToTwitter", new oq2.a("isShareableToTwitter", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("isShareable", new oq2.a("isShareable", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("author", new oq2.a("author", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("publishedDate", new oq2.a("publishedDate", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("approvedDate", new oq2.a("approvedDate", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("contentSourceType", new oq2.a("contentSourceType", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("contentSourceTypeString", new oq2.a("contentSourceTypeString", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("bookMarked", new oq2.a("bookMarked", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("isPinned", new oq2.a("isPinned", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("expiryDate", new oq2.a("expiryDate", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("tagTitles", new oq2.a("tagTitles", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("feedTypeString", new oq2.a("feedTypeString", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("comment", new oq2.a("comment", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("feedType", new oq2.a("feedType", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("originalUrl", new oq2.a("originalUrl", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("description", new oq2.a("description", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("url", new oq2.a("url", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("title", new oq2.a("title", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("contentType", new oq2.a("contentType", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("youTubeVideoId", new oq2.a("youTubeVideoId", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("imageUrl", new oq2.a("imageUrl", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("message", new oq2.a("message", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("contentTypeString", new oq2.a("contentTypeString", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("isArchived", new oq2.a("isArchived", "INTEGER", false, 0, null, 1));
        _columnsBlurbTable.put("insights", new oq2.a("insights", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("brandPageEngagementData", new oq2.a("brandPageEngagementData", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("blurbComments", new oq2.a("blurbComments", "TEXT", false, 0, null, 1));
        _columnsBlurbTable.put("videoUrl", new oq2.a("videoUrl", "TEXT", false, 0, null, 1));
        final HashSet<oq2.c> _foreignKeysBlurbTable = new HashSet<oq2.c>(0);
        final HashSet<oq2.e> _indicesBlurbTable = new HashSet<oq2.e>(0);
        final oq2 _infoBlurbTable = new oq2("blurb_table", _columnsBlurbTable, _foreignKeysBlurbTable, _indicesBlurbTable);
        final oq2 _existingBlurbTable = oq2.a(_db, "blurb_table");
        // Any difference between the expected and the existing table fails the open. The message
        // gives both versions so the difference can be found.
        if (! _infoBlurbTable.equals(_existingBlurbTable)) {
          return new wa2.c(false, "blurb_table(com.lorlavan.coremodule.ResponseModel.Blurb.Blurb).\n"
                  + " Expected:\n" + _infoBlurbTable + "\n"
                  + " Found:\n" + _existingBlurbTable);
        }
        return new wa2.c(true, null);
      }
    }, "a040e12252cb68c5aa6b3d7f6a2b8bd6", "43b3f96fbb5b26a4d483a7ba46919e20");
    final xp2.b _sqliteConfig = xp2.b.a(configuration.a)
        .c(configuration.b)
        .b(_openDelegate)
        .a();
    final xp2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<eg1> getAutoMigrations(
      Map<Class<Object>, Object> autoMigrationSpecs) {
    // No automatic migrations are declared, and no specs are required for them.
    return Arrays.asList(new eg1[0]);
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converters that BlurbDao_Impl declares for BlurbDao.
    _typeConvertersMap.put(BlurbDao.class, BlurbDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
