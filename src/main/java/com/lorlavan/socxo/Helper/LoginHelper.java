/*
 * Converts login responses from JSON with Gson and stores them in shared preferences. The full
 * response goes under "LOGIN_DATA" and the access token under "ACCESS_TKN", so the token can be
 * read without parsing the stored JSON.
 */
package com.lorlavan.socxo.Helper;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorlavan.coremodule.ResponseModel.Login.LoginResponse;
import com.lorlavan.socxo.utility.Utilities;

import java.lang.reflect.Type;

public class LoginHelper {

    public static LoginResponse parseLoginResponse(String data) {
        Type type = new TypeToken<LoginResponse>() {
        }.getType();
        return new Gson().fromJson(data, type);
    }

    /**
     * Returns whatever the last saveLoginResponse stored; nothing here checks whether it is set.
     */
    public static String getAccessToken(Context context) {
        return Utilities.getStringSharedPreference(context, "ACCESS_TKN");
    }

    /**
     * The response must be non-null, since its getAccessToken is called after the JSON is written.
     */
    public static void saveLoginResponse(LoginResponse response, Context c) {
        Utilities.setStringSharedPreference(
                c,
                "LOGIN_DATA",
                new Gson().toJson(response));

        Utilities.setStringSharedPreference(
                c,
                "ACCESS_TKN",
                response.getAccessToken());
    }
}
