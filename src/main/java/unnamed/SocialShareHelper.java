/*
 * Static helpers that parse JSON response strings into model classes, using a fresh Gson per call,
 * and map schedule channel constants to display names.
 */
package unnamed;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.Blurb.BlurbListResponse;
import com.lorlavan.coremodule.ResponseModel.Others.ShortenUrlResponse;
import com.lorlavan.coremodule.ResponseModel.ShareBlurb.ScheduleResponse;
import com.lorlavan.coremodule.ResponseModel.ShareBlurb.ShareBlurbResponse;
import com.lorlavan.coremodule.ResponseModel.SingleBlurbResponse.SingleBlurbResponse;

public class SocialShareHelper {

    /**
     * Public and non-final, so any caller can reassign these names and change what getNetworkName
     * returns.
     */
    public static String facebookName = "Facebook";
    public static String twitterName = "Twitter";
    public static String linkedinName = "LinkedIn";

    public static BlurbListResponse parseBlurbList(String jsonResponse) {
        // Gson returns null for null or empty input and throws JsonSyntaxException on malformed
        // JSON; the same holds for each parse method here.
        BlurbListResponse response = new Gson().fromJson(jsonResponse,BlurbListResponse.class);
        return response;
    }

    public static ScheduleResponse parseScheduleResponse (String jsonResponse){
        return new Gson().fromJson(jsonResponse,ScheduleResponse.class);
    }


    public static ShareBlurbResponse parseShareBlurbResponse (String jsonResponse){
        return new Gson().fromJson(jsonResponse,ShareBlurbResponse.class);
    }

    public static ShortenUrlResponse parseShortenUrlResponse (String jsonResponse){
        return new Gson().fromJson(jsonResponse,ShortenUrlResponse.class);
    }

    public static SingleBlurbResponse parseSingleBlurbResponse(String jsonResponse){
        SingleBlurbResponse response = new Gson().fromJson(jsonResponse,SingleBlurbResponse.class);
        return  response;
    }

    public static String getNetworkName(ScheduleViewHolder channelType){
        // Compares by reference against the three ScheduleViewHolder constants; anything else,
        // including null, yields an empty string.
        if(channelType == ScheduleViewHolder.FACEBOOK){
            return facebookName;
        }
        if(channelType == ScheduleViewHolder.TWITTER){
            return twitterName;
        }
        if(channelType == ScheduleViewHolder.LINKEDIN){
            return linkedinName;
        }
        return "";
    }

}
