/*
 * Builds the Retrofit RestApi client for a base url, formats the bearer auth header, keeps the
 * base url in its own private preferences file and parses numbers leniently. getBaseUrl and
 * setBaseUrl share that file, so a value stored by setBaseUrl under Constants.BASE_URL is what
 * getBaseUrl later returns.
 */
package com.lorlavan.coremodule.Utilities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.lorlavan.coremodule.RetrofitApiCalls.RestApi;
import com.lorlavan.coremodule.RetrofitApiCalls.RetrofitFactory;

public class CoreUtilities {
    static String SHARED_PREF_BASE_URL = "SoCXO Base Url";


    public static RestApi getAPIService(String baseUrl) {
        return RetrofitFactory.getRetrofitinstance(baseUrl).create(RestApi.class);
    }

    public static String getAuthHeaderValue(String token) {
        return "Bearer " + token;
    }

    /**
     * A null context or a missing entry gives an empty string, never null.
     */
    public static final String getBaseUrl(Context context) {
        String baseUrl = "";
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences(SHARED_PREF_BASE_URL, Activity.MODE_PRIVATE);
            baseUrl = preferences.getString(Constants.BASE_URL, "");
            // Adds a slash only when one is missing, so "abc" becomes "abc/", "abc/" stays the
            // same and an empty value stays empty.
            if (!baseUrl.isEmpty() && !baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
        }

        return baseUrl;
    }

    public static final void setBaseUrl(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREF_BASE_URL, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes on the calling thread and returns only once the value is saved.
        editor.commit();
    }

    /**
     * Returns 0 for null or non-numeric text, so "12a" gives 0, the same as a real "0".
     */
    public static long getLongValue(String value) {
        long longValue = 0;
        if (value != null) {
            try {
                longValue = Long.parseLong(value);
            } catch (NumberFormatException e) {
            }
        }
        return longValue;
    }
}
