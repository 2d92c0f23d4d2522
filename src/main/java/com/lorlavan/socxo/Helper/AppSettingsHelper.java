/*
 * Converts app settings between JSON and AppSettingsResponse with Gson and caches them in shared
 * preferences under "APP_SETTINGS_DATA". saveAppSettings writes what getAppSettings reads, and
 * parseAppSettings turns raw text into an object without storing it.
 */
package com.lorlavan.socxo.Helper;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorlavan.coremodule.ResponseModel.AppSettings.AppSettingsResponse;
import com.lorlavan.socxo.utility.Utilities;

import java.lang.reflect.Type;

public class AppSettingsHelper {

    public static AppSettingsResponse parseAppSettings(String data) {
        Type type = new TypeToken<AppSettingsResponse>() {
        }.getType();
        return new Gson().fromJson(data, type);
    }

    /**
     * Gson returns null when the cached string is null or empty, so callers get null before the
     * first save.
     */
    public static AppSettingsResponse getAppSettings(Context context) {
        final String responseStringCache = Utilities.getStringSharedPreference(context, "APP_SETTINGS_DATA");
        Type type = new TypeToken<AppSettingsResponse>() {
        }.getType();
        return (new Gson().fromJson(responseStringCache, type));

    }

    public static void saveAppSettings(AppSettingsResponse data, Context context) {
        Utilities.setStringSharedPreference(
                context,
                "APP_SETTINGS_DATA",
                new Gson().toJson(data));
    }



}
