/*
 * Exposes the app's SQLite database through the Android ContentProvider interface, treating each
 * URI's path as a table name. onCreate builds the database helper and sets the static AUTHORITY
 * and CONTENT_URI, which insert relies on when it builds its result. delete, insert, query and
 * update each turn the URI into a table name with getPath and hand it straight to SQLiteDatabase.
 * Writes use the writable database and reads use the readable one. query also accepts a null URI.
 */
package com.lorlavan.coremodule.DatabaseHelper;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class ContentProviderDb extends ContentProvider {

    public static Uri CONTENT_URI;
    public static String AUTHORITY;
    private SOCXODatabaseHelper databaseHelper;

    /**
     * Table name for a URI: its path with every slash removed, so a path of /profile gives profile
     * and /a/b gives ab; a null URI gives null.
     */
    public static String getPath(Uri uri) {
        return uri != null ? uri.getPath().replace("/", "") : null;
    }


    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String id = getPath(uri);
        // Returns the number of rows deleted from the table named by the URI path, matched by
        // selection and selectionArgs.
        return databaseHelper.getWritableDatabase().delete(id, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String id = getPath(uri);
        // CONFLICT_REPLACE makes a row that clashes with an existing unique key replace that row
        // instead of failing. The returned row ID, or -1 when the insert fails, is appended to
        // CONTENT_URI, so row 7 yields CONTENT_URI/7.
        long row = databaseHelper.getWritableDatabase().insertWithOnConflict(id, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        return Uri.withAppendedPath(CONTENT_URI, String.valueOf(row));
    }

    @Override
    public boolean onCreate() {
        // This provider builds its own helper instance, separate from the one that
        // SOCXODatabaseHelper.getInstance hands out.
        databaseHelper = new SOCXODatabaseHelper(getContext());
        AUTHORITY = "com.socxo.socialarmy.database.android.contentProviderAuthorities";
        CONTENT_URI = Uri.parse("content://" + AUTHORITY);
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor cursor;
        // Without a URI the selection is run as a raw SQL statement
        if (uri != null) {
            String id = getPath(uri);
            // With a URI, the path names the table and groupBy and having stay null; the raw
            // branch below ignores projection and sortOrder.
            cursor = db.query(id, projection, selection, selectionArgs, null, null, sortOrder);
        } else {
            cursor = db.rawQuery(selection, selectionArgs);
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String id = getPath(uri);
        return databaseHelper.getWritableDatabase().update(id, values, selection, selectionArgs);
    }
}
