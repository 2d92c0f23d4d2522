/*
 * Converts Insights to and from its JSON string using one shared static Gson; a null string reads
 * back as null.
 */
package com.lorlavan.coremodule.TypeConverters;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.Blurb.Insights;

public class InsightsTypeConverter {

    static Gson gson = new Gson();

    public static String insightsToString(Insights stat) {
        return gson.toJson(stat);
    }

    public static Insights stringToInsights(String data) {
        if (data == null) {
            return null;
        }
        return gson.fromJson(data, Insights.class);
    }
}
