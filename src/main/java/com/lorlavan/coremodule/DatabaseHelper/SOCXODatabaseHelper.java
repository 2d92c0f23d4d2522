/*
 * Opens or creates the SQLite file through SQLiteOpenHelper, creates the profile table when the
 * file is first made, and offers a lazily built shared instance.
 */
package com.lorlavan.coremodule.DatabaseHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorlavan.coremodule.model.ProfileModel;

public class SOCXODatabaseHelper extends SQLiteOpenHelper {


    private static SOCXODatabaseHelper mInstancedb;
    private static SQLiteDatabase db;
    private Context context;
    public static final String DATABASE_NAME = "SoCXO.db";
    public static final int DATABASE_VERSION = 13;

    public SOCXODatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }


    /**
     * Builds the shared helper on the first call using the application context, so it keeps no
     * hold on the Activity or Service that was passed in; later calls return the same object
     * whatever context they pass.
     */
    public static SOCXODatabaseHelper getInstance(Context context) {
        if (mInstancedb == null) {
            mInstancedb = new SOCXODatabaseHelper(context.getApplicationContext());
        }
        return mInstancedb;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ProfileModel.createProfileTable());

    }

    /**
     * SQLiteOpenHelper runs this when DATABASE_VERSION is higher than the version stored in an
     * existing file. Because it does nothing, raising the version leaves existing tables as they
     * were, and onCreate runs only for a new file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }
}
