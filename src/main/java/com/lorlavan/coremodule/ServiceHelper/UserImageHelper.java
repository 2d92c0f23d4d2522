/*
 * Parses a JSON response string into a UserImageModel with Gson, building a new Gson instance on
 * every call.
 */
package com.lorlavan.coremodule.ServiceHelper;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.Profile.UserImageModel;

public class UserImageHelper {

    public static UserImageModel getBlurbResponse(String response) {
        Gson gson = new Gson();
        UserImageModel userImageModel = gson.fromJson(response, UserImageModel.class);
        return userImageModel;
    }
}
