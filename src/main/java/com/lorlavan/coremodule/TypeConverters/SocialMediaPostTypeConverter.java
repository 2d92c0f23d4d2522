/*
 * Turns a list of SocialMediaPost objects into a JSON array string and parses it back, with one
 * shared static Gson.
 */
package com.lorlavan.coremodule.TypeConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorlavan.coremodule.ResponseModel.Blurb.SocialMediaPost;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class SocialMediaPostTypeConverter {

    static Gson gson = new Gson();

    public static String socialMediaPostToString(List<SocialMediaPost> socialMediaPost) {
        return gson.toJson(socialMediaPost);
    }

    public static List<SocialMediaPost> stringToSocialMediaPost(String jsonSocialMediaPost) {
        // Collections.emptyList() is immutable, so adding to this result throws, unlike the list
        // Gson builds for real input.
        if (jsonSocialMediaPost == null) {
            return Collections.emptyList();
        }

        // The TypeToken keeps the element type, so Gson builds SocialMediaPost objects rather than
        // maps.
        Type listOfSocialMediaPostObject = new TypeToken<List<SocialMediaPost>>() {
        }.getType();
        return gson.fromJson(jsonSocialMediaPost, listOfSocialMediaPostObject);
    }

}
