/*
 * Converts BrandPageEngagementData to and from its JSON string using one shared static Gson; a
 * null string reads back as null instead of being handed to Gson.
 */
package com.lorlavan.coremodule.TypeConverters;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.Blurb.BrandPageEngagementData;

public class BrandPageEngagementDataTypeConverter {

    static Gson gson = new Gson();

    public static String brandPageEngagementDataToString(BrandPageEngagementData stat) {
        return gson.toJson(stat);
    }

    public static BrandPageEngagementData stringToBrandPageEngagementData(String data) {
        if (data == null) {
            return null;
        }
        return gson.fromJson(data, BrandPageEngagementData.class);
    }
}
