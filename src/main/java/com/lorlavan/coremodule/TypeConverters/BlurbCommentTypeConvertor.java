/*
 * Turns a list of strings into a JSON array string and back again, sharing one static Gson
 * instance.
 */
package com.lorlavan.coremodule.TypeConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BlurbCommentTypeConvertor {

    static Gson gson = new Gson();

    public static String blurbCommentToString(ArrayList<String> someObjects) {
        return gson.toJson(someObjects);
    }

    public static ArrayList<String> stringToBlurbComment(String data) {
        // A null string gives a new empty list rather than null, so callers can add to or loop
        // over the result without a check.
        if (data == null) {
            return new ArrayList<>();
        }
        Type listType = new TypeToken<List<String>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }
}
