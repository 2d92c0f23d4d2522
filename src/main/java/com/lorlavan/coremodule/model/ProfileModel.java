/*
 * Defines the profile table's schema and static helpers that reach the table through the
 * ContentProvider URI ContentProviderDb.CONTENT_URI plus the table name. The instance fields map a
 * token response parsed by Gson. delete removes all rows and getCount runs count(*).
 * getAccessToken and getAppSettings walk every row and keep the last row's value; getAppSettings
 * parses the TenantSettings column as JSON.
 */
package com.lorlavan.coremodule.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lorlavan.coremodule.DatabaseHelper.ContentProviderDb;
import com.lorlavan.coremodule.ResponseModel.AppSettings.AppSettingsResponse;

public class ProfileModel {

    /**
     * These column names must match createProfileTable and the cursor lookups below.
     */
    public static final String TABLE_PROFILE = "Profile_Table";
    public static final String ID = "_id";
    public static final String ACCESS_TOKEN = "AccessToken";
    public static final String TOKEN_TYPE = "TokenType";
    public static final String TOKEN_ISSUED = "Issued";
    public static final String TOKEN_EXPIRES = "Expires";
    public static final String USER_EXPIRY = "UserExpiry";
    public static final String USER_NAME = "UserName";
    public static final String FULL_NAME = "FullName";
    public static final String USER_IMAGE_URL = "UserImageUrl";
    public static final String TENANT_SETTINGS = "TenantSettings";
    public static final String USER_SETTINGS = "UserSettings";
    public static final String USER_ID = "UserId";

    /**
     * The keys .issued and .expires are not legal Java names, so SerializedName maps them.
     */
    @SerializedName("access_token")
    public String AccessToken;
    @SerializedName("token_type")
    public String TokenType;
    @SerializedName(".issued")
    public String Issued;
    @SerializedName(".expires")
    public String Expires;
    @SerializedName("expires_in")
    public String UserExpiry;
    @SerializedName("userName")
    public String UserName;
    public AppSettingsResponse TenantSettings;

    @SerializedName("userId")
    public String UserId;

    /**
     * Create Profile Table
     *
     * @return the CREATE TABLE statement for the profile table
     */
    public static final String createProfileTable() {
        // Every column except _id is TEXT, so expiry values are stored as strings. For example,
        // the SQL begins CREATE TABLE Profile_Table (_id INTEGER PRIMARY KEY
        // AUTOINCREMENT,AccessToken TEXT,...
        return "CREATE TABLE " + TABLE_PROFILE + " (" + ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT," + ACCESS_TOKEN
                + " TEXT," + TOKEN_TYPE + " TEXT," + TOKEN_ISSUED + " TEXT," + TOKEN_EXPIRES + " TEXT," + USER_EXPIRY
                + " TEXT," + USER_NAME + " TEXT," + FULL_NAME + " TEXT," + USER_IMAGE_URL + " TEXT," + TENANT_SETTINGS + " TEXT," + USER_SETTINGS + " TEXT," + USER_ID + " TEXT"
                + ")";
    }

    /**
     * Delete from profile table
     */
    public static final void delete(Context context) {
        // A null context makes this a no-op. A null selection deletes every row.
        if (context != null) {
            Uri mProfileUri = Uri.withAppendedPath(
                    ContentProviderDb.CONTENT_URI, TABLE_PROFILE);
            context.getContentResolver().delete(mProfileUri, null, null);
        }
    }

    public static int getCount(Context context) {
        int mCount = 0;
        if (context != null) {
            Uri mProfileUri = Uri.withAppendedPath(ContentProviderDb.CONTENT_URI, TABLE_PROFILE);
            // Asks the provider for one aggregate column, read back at index 0.
            String[] column = {"count(*) AS count"};
            Cursor cursor = context.getContentResolver().query(mProfileUri, column, null, null, null);
            if (cursor != null) {
                // count(*) yields exactly one row, so moving to the first row is enough; a null
                // cursor leaves the count at 0.
                cursor.moveToFirst();
                mCount = cursor.getInt(0);
                cursor.close();
            }
        }

        return mCount;
    }

    public static String getAccessToken(Context context) {
        // Returns an empty string for a null context, a null cursor or an empty table.
        String accessTokenStr = "";
        if (context != null) {
            Uri mProfileUri = Uri.withAppendedPath(
                    ContentProviderDb.CONTENT_URI, TABLE_PROFILE);
            Cursor cursor = context.getContentResolver().query(mProfileUri, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Each row overwrites the previous value, so with several rows the last row's
                // token wins.
                do {
                    accessTokenStr = cursor.getString(cursor.getColumnIndex(ACCESS_TOKEN));
                } while (cursor.moveToNext());
            }
            if (cursor != null)
                cursor.close();
        }
        return accessTokenStr;
    }

    /**
     * context is used without a null check here, so it must not be null.
     */
    public static AppSettingsResponse getAppSettings(Context context) {
        // This default is returned when the query gives no cursor or no rows.
        AppSettingsResponse appSettings = new AppSettingsResponse();
        Uri mProfileUri = Uri.withAppendedPath(ContentProviderDb.CONTENT_URI, TABLE_PROFILE);
        Cursor cursor = context.getContentResolver().query(mProfileUri, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                appSettings = getTenantSettingsFromCursor(cursor);
            } while (cursor.moveToNext());
        }
        if (cursor != null)
            cursor.close();

        return appSettings;
    }

    private static AppSettingsResponse getTenantSettingsFromCursor(Cursor cursor) {
        Gson gson = new Gson();
        // If the TenantSettings column is null, Gson returns null, and that replaces the default
        // in getAppSettings.
        AppSettingsResponse tenantSettings = gson
                .fromJson(
                        cursor.getString(cursor
                                .getColumnIndex(TENANT_SETTINGS)),
                        AppSettingsResponse.class);
        return tenantSettings;

    }
}
