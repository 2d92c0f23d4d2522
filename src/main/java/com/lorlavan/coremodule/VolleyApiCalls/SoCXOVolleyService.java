/*
 * Declares the client operations for the app's remote API: login, profile and settings, blurbs,
 * scheduling and sharing to social media, rewards, leaderboard, analytics, badges and polls.
 * Callers get an implementation from SoCXOVolleyFactory.getService and make one method call per
 * request. Every method returns void. Apart from login, each takes an int requestCode, matching a
 * RequestId constant, together with a NetworkManager, and all but login and getMyBlurbs also take
 * an apiKey. The checked exceptions differ per method, from none to Exception, so each call site
 * must handle what its own signature declares.
 */
package com.lorlavan.coremodule.VolleyApiCalls;

import android.content.Context;

import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.coremodule.ResponseModel.MyBlurbs.MyBlurb;
import com.lorlavan.coremodule.ResponseModel.ScheduleList.ScheduleList;
import com.lorlavan.sibin.volleylib.NetworkManager;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public interface SoCXOVolleyService {

    /**
     * The only method with no requestCode and no apiKey; it takes credentials, a deviceType code
     * and a Context instead.
     */
    void login(String userName, String password, int deviceType, NetworkManager networkManager, Context context) throws Exception;

    void userProfile(String apiKey, int requestCode, NetworkManager networkManager) throws Exception;

    /**
     * Takes no apiKey, unlike the other list requests; isLoadMore is a boxed Boolean, so the
     * signature also accepts null.
     */
    void getMyBlurbs(Boolean isLoadMore, int page, String type, int requestCode, NetworkManager networkManager) throws Exception;

    void deleteMyBlurbs(String apiKey, int blurbId, int requestCode, NetworkManager networkManager) throws Exception;

    void setUserName(String apiKey, String username,int requestCode, NetworkManager networkManager);

    void getLeaderboard(String apiKey, int requestCode, NetworkManager networkManager);

    /**
     * firstPage is a boxed Boolean, so a null value type-checks here.
     */
    void getUserActivity(Boolean firstPage, String apiKey, String type, int requestCode, NetworkManager networkManager);

    void getRewards(String apiKey, int requestCode, NetworkManager networkManager);

    void getRedemptions(String apiKey, int requestCode, NetworkManager networkManager);

    /**
     * The reward id is a boxed Integer, as in cancelReward, so null is accepted by the signature.
     */
    void redeemReward(String apiKey,Integer id, int requestCode, NetworkManager networkManager);

    void userSettings(String apiKey,int requestCode, NetworkManager networkManager) throws Exception;

    void timeZone(String offset, String apiKey, int requestCode, NetworkManager networkManager) throws Exception;

    void autoScheduleTime(String time, String apiKey, int requestCode, NetworkManager networkManager) throws Exception;

    void dailyDigest(String apiKey, Boolean enable, int requestCode, NetworkManager networkManager) throws Exception;

    void disconnect(String apiKey, String platform, int requestCode, NetworkManager networkManager) throws Exception;

    /**
     * The platform profile is handed over as a ready-built JSONObject rather than as separate
     * fields.
     */
    void connect(String apiKey,String uuid, String platform,JSONObject profile, int requestCode, NetworkManager networkManager) throws Exception;

    void getScheduleList(String apiKey,int requestCode,NetworkManager networkManager);

    void getScheduleBlurbCount(String apiKey, int requestCode, NetworkManager networkManager) throws JSONException, UnsupportedEncodingException;

    /**
     * Unlike every other method, the id argument comes after the NetworkManager, so positional
     * calls must follow this order.
     */
    void getScheduledBlurbStatus(String apiKey, int requestCode, NetworkManager networkManager,String id) throws JSONException, UnsupportedEncodingException;

    void cancelReward(String apiKey,Integer id, int requestCode, NetworkManager networkManager);

    /**
     * Rescheduling and unscheduling both need the ScheduleList entry plus its scheduleId and a
     * Context.
     */
    void reScheduleToSocialMedia(String apiKey,ScheduleList scheduleList, String socialMedia,  String scheduleId, int requestCode, NetworkManager networkManager, Context context) throws Exception;

    void unScheduleFromSocialMedia(String apiKey,ScheduleList scheduleList,  String scheduleId,  int requestCode, NetworkManager networkManager, Context context) throws Exception;

    void shareNowToSocialMedia(String apiKey,ScheduleList scheduleList, String socialMedia, int requestCode, NetworkManager networkManager, Context context) throws JSONException;

    void shareToSocialMedia(String socialMedia, Blurb blurb,  String apiKey, int requestCode, NetworkManager networkManager, Context context) throws JSONException;

    /**
     * Same inputs as shareToSocialMedia plus an extra platform string.
     */
    void shareToOtherSocialMedia(String socialMedia, Blurb blurb,  String platform,  String apiKey, int requestCode, NetworkManager networkManager, Context context) throws JSONException;

    void scheduleToSocialMedia(String date, Blurb blurb, String socialMedia, String apiKey,int requestCode, NetworkManager networkManager, Context context) throws Exception;

    /**
     * Takes the post id returned by the Facebook share so the blurb's share can be recorded
     * against it.
     */
    void sharedToFbUpdate(String fb_post_id, Blurb blurb, String apiKey, int requestCode,NetworkManager networkManager,Context context) throws JSONException;

    void getAppSettings(String apiKey,int requestCode, NetworkManager networkManager, Context context) throws Exception;

    void profileImageUpload(String apiKey, String image,int requestCode, NetworkManager networkManager) throws Exception;

    void getLeaderboardBySearch(String apiKey, String keyword, int requestCode, NetworkManager networkManager);

    void getContacts(String apiKey, int requestCode, NetworkManager networkManager, Context context) throws Exception;

    /**
     * The image is passed as a String, as in profileImageUpload, alongside the blurb and target
     * platform.
     */
    void getShortenedUrl(String apiKey, Blurb blurb, String platform, String image, int requestCode, NetworkManager networkManager, Context context) throws JSONException;

    void getAnalyticsData(String apiKey, String startDate, String endDate, int requestCode, NetworkManager networkManager);

    /**
     * Takes a MyBlurb, not a Blurb, together with a separate blur_id.
     */
    void updateMyBlurbs(String apiKey, int blur_id, MyBlurb blurb,  int requestCode, NetworkManager networkManager) throws Exception;

    void shareByEmail(String apiKey, Blurb blurb, String fromName, String fromEmail, String toEmail, String subject, String message, int requestCode, NetworkManager networkManager, Context context) throws JSONException;

    /**
     * Sends the old password, the new one and its confirmation as three separate strings.
     */
    void resetPassword(String apiKey, String oldPassword, String password,String confirmPassword, int requestCode, NetworkManager networkManager) throws JSONException;

    void getEarnedBadges(String apiKey, int page, int requestCode, NetworkManager networkManager);

    void getPollsList(String apiKey, int requestCode, NetworkManager networkManager);

    /**
     * Identifies the vote by two ints, the pollId and the chosen blurbId.
     */
    void postVote(String apiKey, int pollId,int blurbId,int requestCode, NetworkManager networkManager);

}
