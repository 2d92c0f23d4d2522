/*
 * Inserts a profile row through the ContentResolver by its content URI. It then checks the row
 * through ProfileModel's static readers and through a resolver update and query, and finally
 * deletes it through ProfileModel. The row is the first in a fresh database, so the URI returned
 * by the insert ends in id 1.
 */
package com.lorlavan.coremodule.DatabaseHelper;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.lorlavan.coremodule.model.ProfileModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The legacy profile store: SOCXODatabaseHelper's table reached through ContentProviderDb, by the
 * authority that the manifest publishes, as another app would reach it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentProviderDbTest {

    @Test
    public void insertsQueriesUpdatesAndDeletesThroughTheResolver() {
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        Uri table = Uri.parse("content://com.socxo.socialarmy.database.android.contentProviderAuthorities/" + ProfileModel.TABLE_PROFILE);

        ContentValues values = new ContentValues();
        values.put(ProfileModel.ACCESS_TOKEN, "token-1");
        values.put(ProfileModel.USER_NAME, "ann@example.com");
        Uri row = resolver.insert(table, values);
        assertEquals("1", row.getLastPathSegment());
        assertEquals(1, ProfileModel.getCount(context));
        assertEquals("token-1", ProfileModel.getAccessToken(context));

        values.put(ProfileModel.ACCESS_TOKEN, "token-2");
        // The update matches by user name and must change exactly one row.
        assertEquals(1, resolver.update(table, values, ProfileModel.USER_NAME + " = ?", new String[]{"ann@example.com"}));
        // try-with-resources closes the cursor even when the assertion inside fails.
        try (Cursor cursor = resolver.query(table, new String[]{ProfileModel.ACCESS_TOKEN}, ProfileModel.USER_NAME + " = ?",
                new String[]{"ann@example.com"}, null)) {
            cursor.moveToFirst();
            assertEquals("token-2", cursor.getString(0));
        }

        ProfileModel.delete(context);
        assertEquals(0, ProfileModel.getCount(context));
        // After deletion, the access-token reader gives an empty string rather than null.
        assertEquals("", ProfileModel.getAccessToken(context));
    }
}
