package unnamed;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.Timezone.Timezone;
import com.lorlavan.coremodule.ResponseModel.Timezone.TimezoneResponse;

/**
 * Reads the time zone from the reply of the time-zone update.
 */
public class TimezoneParser {
    public static Timezone parse(String response) {
        return new Gson().fromJson(response, TimezoneResponse.class).getTimezone();
    }
}
