/*
 * Converts an Author to and from its JSON string with one shared static Gson; a null string reads
 * back as null rather than being parsed.
 */
package com.lorlavan.coremodule.TypeConverters;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.Blurb.Author;

public class AuthorTypeConverter {

    static Gson gson = new Gson();

    public static String authorToString(Author stat) {
        return gson.toJson(stat);
    }

    public static Author stringToAuthor(String data) {
        if (data == null) {
            return null;
        }
        return gson.fromJson(data, Author.class);
    }
}
