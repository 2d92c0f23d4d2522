/*
 * Converts user settings between JSON and SettingsResponse with Gson and caches them under
 * "SETTINGS_DATA" in shared preferences. saveSettings writes what getSettings reads back, and
 * parseSettings only parses without storing.
 */
package com.lorlavan.socxo.Helper;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorlavan.coremodule.ResponseModel.Settings.SettingsResponse;
import com.lorlavan.socxo.utility.Utilities;

import java.lang.reflect.Type;

public class SettingsHelper {
    public static SettingsResponse parseSettings(String data) {
        Type type = new TypeToken<SettingsResponse>() {
        }.getType();
        return new Gson().fromJson(data, type);
    }

    /**
     * If the cached string is null or empty, Gson returns null, so callers must handle a missing
     * cache.
     */
    public static SettingsResponse getSettings(Context context) {
        final String responseStringCache = Utilities.getStringSharedPreference(context, "SETTINGS_DATA");
        Type type = new TypeToken<SettingsResponse>() {
        }.getType();
        return (new Gson().fromJson(responseStringCache, type));
    }

    public static void saveSettings(SettingsResponse data, Context context) {
        Utilities.setStringSharedPreference(
                context,
                "SETTINGS_DATA",
                new Gson().toJson(data));
    }
}
