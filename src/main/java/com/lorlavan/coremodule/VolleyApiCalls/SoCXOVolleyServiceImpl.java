/*
 * Builds and sends this app's REST calls. Each method builds a URL from CoreUtilities.getBaseUrl
 * plus a fixed path or a path from a Url helper. It adds an Authorization header made from the
 * caller's token, which login alone leaves out, and hands the request with the caller's requestId
 * to the given NetworkManager. Reads go through jsonRequestWithHeader, as do a few POSTs that
 * carry no body; payloads go through postJsonRequestWithHeader as a JSON or raw string, while
 * login and the profile image use their own NetworkManager calls. Every method is void and returns
 * once the request is handed off; the only shared state is the constructor's Context.
 */
package com.lorlavan.coremodule.VolleyApiCalls;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.coremodule.ResponseModel.MyBlurbs.MyBlurb;
import com.lorlavan.coremodule.ResponseModel.ScheduleList.ScheduleList;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.coremodule.webservice.Url;
import com.lorlavan.coremodule.webservice.UrlHelper;
import com.lorlavan.sibin.volleylib.NetworkManager;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method only builds and hands off one request; requestId goes through untouched, so callers
 * must choose ids that let them match whatever NetworkManager later reports back.
 */
public class SoCXOVolleyServiceImpl implements SoCXOVolleyService {

    /**
     * This Context is used for getBaseUrl in every method without a Context parameter. Methods
     * that declare their own Context hide this field and use the caller's instead: login,
     * getAppSettings, getContacts, and the blurb share, schedule, unschedule and shortening calls.
     */
    private Context context;

    /**
     * The Context is stored exactly as passed, with no null check, and is reused by every later
     * call that relies on the field.
     */
    public SoCXOVolleyServiceImpl(final Context context) {
        this.context = context;
    }

    /**
     * This is a password-grant login and the only request here sent without an Authorization
     * header, so it can run before any authToken exists.
     */
    @Override
    public void login(final String username, final String password, int requestId, final NetworkManager networkManager, final Context context) {
        // Username and password are percent-encoded and concatenated into the form body.
        String body = "grant_type=password&username=" + Uri.encode(username) + "&password=" + Uri.encode(password);
        // The body is sent form-url-encoded, not as JSON, and the base URL comes from the context
        // argument rather than the field.
        networkManager.postJsonRequestWithFormUrlEncoded(Request.Method.POST, CoreUtilities.getBaseUrl(context) + "oauth/login", requestId, body);
    }

    /**
     * Reads the user's schedule list with a bodyless GET; a fresh header map is built on every
     * call, so no headers carry over between requests.
     */
    @Override
    public void getScheduleList(final String authToken, int requestId, final NetworkManager networkManager) {
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        String url = CoreUtilities.getBaseUrl(context) + "socialmedia/schedule";
        // The raw token is turned into the header value by CoreUtilities.getAuthHeaderValue. Every
        // authenticated method here builds its header the same way, so any change to the header
        // format belongs in that helper.
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.jsonRequestWithHeader(Request.Method.GET, url, requestId, requestHeader);

    }

    /**
     * Reads the live polls with a GET that has no query parameters.
     */
    @Override
    public void getPollsList(final String authToken, int requestId, final NetworkManager networkManager) {
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        String url = CoreUtilities.getBaseUrl(context) + "polls/livePolls";
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.jsonRequestWithHeader(Request.Method.GET, url, requestId, requestHeader);
    }

    @Override
    public void getScheduledBlurbStatus(final String authToken, int requestId, final NetworkManager networkManager, String scheduleIds) {
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        // scheduleIds is joined directly after "ids=" with no Uri.encode, so it reaches the URL
        // exactly as the caller formatted it. For example, "5,9" gives
        // ".../company/blurbs/poststatus?ids=5,9".
        String url = CoreUtilities.getBaseUrl(context) + "company/blurbs/poststatus?ids=" + scheduleIds;
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.jsonRequestWithHeader(Request.Method.GET, url, requestId, requestHeader);
    }

    /**
     * Reads only the count of scheduled items for the user, not the items themselves.
     */
    @Override
    public void getScheduleBlurbCount(String authToken, int requestId, NetworkManager networkManager) {
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        String url = CoreUtilities.getBaseUrl(context) + "socialmedia/schedule/count";
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.jsonRequestWithHeader(Request.Method.GET, url, requestId, requestHeader);
    }

    @Override
    public void connect(String deviceToken, String socialMedia, final String authToken, JSONObject body, int requestId, final NetworkManager networkManager) {
        // Url.socialMediaConnect turns the provider name into the path, so the same method serves
        // every provider the helper accepts.
        String url = CoreUtilities.getBaseUrl(context) + Url.socialMediaConnect(socialMedia);
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        // The caller's JSON body goes as its toString() form; a null body throws
        // NullPointerException here, before any request is sent.
        networkManager.postJsonRequestWithHeader(Request.Method.POST, url, requestId,
                requestHeader, body.toString());
    }

    @Override
    public void disconnect(String socialMedia, final String authToken, int requestId, final NetworkManager networkManager) throws Exception {
        // The POST body is always the same one-entry object whatever socialMedia is.
        // JSONObject.put can throw JSONException, which is why this method declares Exception.
        JSONObject mJsonObject = new JSONObject();
        mJsonObject.put("dummy", "dummy");
        // Only the provider name picks the endpoint, through Url.socialMediaDisconnect.
        String url = CoreUtilities.getBaseUrl(context) + Url.socialMediaDisconnect(socialMedia);
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.postJsonRequestWithHeader(Request.Method.POST, url, requestId,
                requestHeader, mJsonObject.toString());
    }

    @Override
    public void userProfile(final String authToken, int requestId, final NetworkManager networkManager) {
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        // Reads the signed-in user's profile, which the server identifies from the token alone.
        String url = CoreUtilities.getBaseUrl(context) + "user/profile";
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.jsonRequestWithHeader(Request.Method.GET, url, requestId, requestHeader);
    }

    @Override
    public void getAppSettings(final String authToken, int requestId, final NetworkManager networkManager, final Context context) {
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        // The base URL comes from the context parameter here, not the field.
        String url = CoreUtilities.getBaseUrl(context) + "tenant/appsettings";
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.jsonRequestWithHeader(Request.Method.GET, url, requestId, requestHeader);
    }

    @Override
    public void getMyBlurbs(Boolean isPrevious, int count, final String authToken, int requestId, final NetworkManager networkManager) {
        // The page size is always 10, and the count argument is sent as sinceId. For example,
        // isPrevious=true and count=42 give "company/myblurbs?isPrevious=true",
        // UrlHelper.AMPASAND, "count=10", UrlHelper.AMPASAND, "sinceId=42". A null isPrevious is
        // written as the text "null" by string concatenation.
        String url = CoreUtilities.getBaseUrl(context) + "company/myblurbs?isPrevious=" + isPrevious + UrlHelper.AMPASAND + "count=10" + UrlHelper.AMPASAND + "sinceId=" + count;
        // A count of 0 rebuilds the URL without sinceId. With isPrevious=false that gives
        // "company/myblurbs?isPrevious=false", UrlHelper.AMPASAND, "count=10".
        if (count == 0)
            url = CoreUtilities.getBaseUrl(context) + "company/myblurbs?isPrevious=" + isPrevious + UrlHelper.AMPASAND + "count=10";
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.jsonRequestWithHeader(Request.Method.GET, url, requestId, requestHeader);
    }

    @Override
    public void shareToOtherSocialMedia(final String authToken, final Blurb blurb, String socialMediaType, String shortenUrl, final int requestId, final NetworkManager networkManager, final Context context) throws JSONException {
        // The four blurb text fields come from the Blurb as-is; org.json drops a key whose value
        // is null, so a missing title or comment is simply absent from the body.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(Constants.API_USER_BLURB_ID, blurb.getUserBlurbId());
        jsonObject.put(Constants.API_BLURB_TITLE, blurb.getTitle());
        jsonObject.put(Constants.API_BLURB_DESCRIPTION, blurb.getDescription());
        jsonObject.put(Constants.API_BLURB_COMMENT, blurb.getComment());
        // Unlike shareToSocialMedia, the provider and an already shortened URL go in the body, and
        // the endpoint is fixed rather than built from a post id.
        jsonObject.put("Provider", socialMediaType);
        jsonObject.put("ShortenedUrl", shortenUrl);
        final String url = CoreUtilities.getBaseUrl(context) + "socialmedia/externalpost";
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.postJsonRequestWithHeader(Request.Method.POST, url, requestId,
                requestHeader, jsonObject.toString());
    }

    @Override
    public void getRedemptions(final String authToken, int requestId, final NetworkManager networkManager) {
        // Reads the user's redemption records with a plain authenticated GET.
        String url = CoreUtilities.getBaseUrl(context) + "user/redemption";
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.jsonRequestWithHeader(Request.Method.GET, url, requestId, requestHeader);
    }

    @Override
    public void getLeaderboard(final String authToken, final int requestId, final NetworkManager networkManager) {
        // The leaderboard is always capped at 50 entries; the search variant below asks for 10.
        String url = CoreUtilities.getBaseUrl(context) + "leaderboard/advocates?count=50";
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.jsonRequestWithHeader(Request.Method.GET, url, requestId, requestHeader);
    }

    @Override
    public void getContacts(final String authToken, int requestId, final NetworkManager networkManager, final Context context) {
        // Uses the context argument for the base URL; the result is the signed-in user's contacts.
        String url = CoreUtilities.getBaseUrl(context) + "user/contacts";
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.jsonRequestWithHeader(Request.Method.GET, url, requestId, requestHeader);

    }

    @Override
    public void shareToSocialMedia(final String authToken, final Blurb blurb, final String postId, final int requestId, final NetworkManager networkManager, final Context context) throws JSONException {
        // The body has the same four blurb fields as shareToOtherSocialMedia. Any JSONException
        // from put is passed to the caller, and no request is sent.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(Constants.API_USER_BLURB_ID, blurb.getUserBlurbId());
        jsonObject.put(Constants.API_BLURB_TITLE, blurb.getTitle());
        jsonObject.put(Constants.API_BLURB_DESCRIPTION, blurb.getDescription());
        jsonObject.put(Constants.API_BLURB_COMMENT, blurb.getComment());
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        // The target comes from Url.getInstantPostUrl(postId), the same builder used by
        // shareByEmail and shareNowToSocialMedia, so all three POST to the same route for a given
        // id.
        final String url = CoreUtilities.getBaseUrl(context) + Url.getInstantPostUrl(postId);
        networkManager.postJsonRequestWithHeader(Request.Method.POST, url, requestId,
                requestHeader, jsonObject.toString());
    }

    @Override
    public void shareByEmail(final String authToken, final Blurb blurb, final String postId, final String emailSubject, final String body, final String description, final String toEmails, final int requestId, final NetworkManager networkManager, final Context context) throws JSONException {
        // Only userBlurbId is read from the Blurb; every other field comes from the arguments.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(Constants.API_USER_BLURB_ID, blurb.getUserBlurbId());
        jsonObject.put(Constants.API_TO_EMAILS, toEmails);
        // The email body argument is stored under the comment key and description under the
        // description key, so callers must keep that mapping in mind.
        jsonObject.put(Constants.API_BLURB_COMMENT, body);
        jsonObject.put(Constants.API_BLURB_DESCRIPTION, description);
        jsonObject.put(Constants.API_EMAIL_SUBJECT, emailSubject);
        // This reuses the instant-post route from shareToSocialMedia; the server gets the email
        // fields in the JSON instead of the blurb's own text.
        final String url = CoreUtilities.getBaseUrl(context) + Url.getInstantPostUrl(postId);
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.postJsonRequestWithHeader(Request.Method.POST, url, requestId,
                requestHeader, jsonObject.toString());
    }

    @Override
    public void getAnalyticsData(final String authToken, final String start, final String end, final int requestId, final NetworkManager networkManager) {
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        // start and end are joined in unencoded, exactly as given. For example, start "s" and end
        // "e" give "socialmedia/refinedanalytics?start=s", UrlHelper.AMPASAND, "end=e".
        String url = CoreUtilities.getBaseUrl(context) + "socialmedia/refinedanalytics?start=" + start + UrlHelper.AMPASAND + "end=" + end;
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.jsonRequestWithHeader(Request.Method.GET, url, requestId, requestHeader);
    }

    @Override
    public void getLeaderboardBySearch(final String authToken, final String value, final int requestId, final NetworkManager networkManager) {
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        // value is percent-encoded and appended to the search parameter.
        String url = CoreUtilities.getBaseUrl(context) + "leaderboard/advocates?count=10" + UrlHelper.AMPASAND + "search=" + Uri.encode(value);
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.jsonRequestWithHeader(Request.Method.GET, url, requestId, requestHeader);
    }

    @Override
    public void getEarnedBadges(final String authToken, final int requestId, final int id, final NetworkManager networkManager) {
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        // An id of 0 means the signed-in user's own badges.
        String url = CoreUtilities.getBaseUrl(context) + "user/badges/earned";
        if (id != 0) {
            // Any other id asks for that user's badges. For example, id 7 gives
            // ".../user/badges/earned/userId?userId=7".
            url = CoreUtilities.getBaseUrl(context) + "user/badges/earned/userId?userId=" + id;
        }
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.jsonRequestWithHeader(Request.Method.GET, url, requestId, requestHeader);
    }

    @Override
    public void getRewards(final String authToken, final int requestId, final NetworkManager networkManager) {
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        // Reads the rewards list with a plain authenticated GET.
        String url = CoreUtilities.getBaseUrl(context) + "user/rewards";
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.jsonRequestWithHeader(Request.Method.GET, url, requestId, requestHeader);
    }

    @Override
    public void userSettings(final String authToken, final int requestId, final NetworkManager networkManager) {
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        // Reads the user's settings. The settings writers below use subpaths of this same
        // "user/settings" route.
        String url = CoreUtilities.getBaseUrl(context) + "user/settings";
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.jsonRequestWithHeader(Request.Method.GET, url, requestId, requestHeader);
    }

    @Override
    public void postVote(final String authToken, final int requestId, final int id, final int pollId, final NetworkManager networkManager) {
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        // The option id goes in the path and pollId in the query. For example, id 3 and pollId 12
        // give "polls/userPoll/3?pollId=12".
        String url = CoreUtilities.getBaseUrl(context) + "polls/userPoll/" + id + "?pollId=" + pollId;
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        // This is a POST with no body, sent through the header-only request method.
        networkManager.jsonRequestWithHeader(Request.Method.POST, url, requestId, requestHeader);
    }

    @Override
    public void getUserActivity(Boolean isPrevious, String sinceId, final String authToken, int requestId, final NetworkManager networkManager) {
        // Unlike getMyBlurbs, sinceId is always added; a null sinceId becomes the text
        // "sinceId=null", and the page size stays at 10.
        String url = CoreUtilities.getBaseUrl(context) + "user/points/history?isPrevious=" + isPrevious + UrlHelper.AMPASAND + "count=10" + UrlHelper.AMPASAND + "sinceId=" + sinceId;
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.jsonRequestWithHeader(Request.Method.GET, url, requestId, requestHeader);
    }

    @Override
    public void autoScheduleTime(final String authToken, String type, final int requestId, final NetworkManager networkManager) {
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        // type is placed directly in the path. For example, type "x" gives
        // "user/settings/x/scheduleinterval", sent as a bodyless POST.
        String url = CoreUtilities.getBaseUrl(context) + "user/settings/" + type + "/scheduleinterval";
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.jsonRequestWithHeader(Request.Method.POST, url, requestId, requestHeader);
    }

    @Override
    public void timeZone(final String authToken, final String selectedTimeZone, final int requestId, final NetworkManager networkManager) {
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        String url = CoreUtilities.getBaseUrl(context) + "user/settings/timezone";
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        // selectedTimeZone is the whole request body as given, not wrapped in a JSON object, so
        // the caller must pass the exact text the server expects.
        networkManager.postJsonRequestWithHeader(Request.Method.POST, url, requestId, requestHeader, selectedTimeZone);
    }

    @Override
    public void profileImageUpload(final String authToken, final String fileName, final int requestId, final NetworkManager networkManager) {
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        // The path is turned into a File with no existence check here, so a bad path only shows up
        // inside NetworkManager.uploadFile.
        File file = new File(fileName);
        // The upload URL is built inline, and the third argument to uploadFile is passed as null.
        networkManager.uploadFile(CoreUtilities.getBaseUrl(context) + "user/profile/image", file, null, requestId, requestHeader);
    }

    @Override
    public void getShortenedUrl(String authToken, Blurb blurb, String shortenParams, String provider, int requestId, NetworkManager networkManager, Context context) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The shortening request sends the blurb id, its normal URL, the user blurb id and the
        // provider, with Url.getShortenedUrl building the path from shortenParams.
        jsonObject.put(Constants.API_BLURB_ID, blurb.getBlurbId());
        jsonObject.put("Provider", provider);
        jsonObject.put(Constants.API_BLURB_NORMAL_URL, blurb.getUrl());
        jsonObject.put(Constants.API_USER_BLURB_ID, blurb.getUserBlurbId());
        final String url = CoreUtilities.getBaseUrl(context) + Url.getShortenedUrl(shortenParams);
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.postJsonRequestWithHeader(Request.Method.POST, url, requestId,
                requestHeader, jsonObject.toString());
    }

    @Override
    public void shareNowToSocialMedia(final String authToken, final ScheduleList scheduleList, final String scheduleId, final int requestId, final NetworkManager networkManager, final Context context) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // This matches shareToSocialMedia field for field, but reads from a ScheduleList, so an
        // item already in the schedule can be posted at once.
        jsonObject.put(Constants.API_USER_BLURB_ID, scheduleList.getUserBlurbId());
        jsonObject.put(Constants.API_BLURB_TITLE, scheduleList.getTitle());
        jsonObject.put(Constants.API_BLURB_DESCRIPTION, scheduleList.getDescription());
        jsonObject.put(Constants.API_BLURB_COMMENT, scheduleList.getComment());
        // scheduleId picks the instant-post target, just as postId does in shareToSocialMedia.
        final String url = CoreUtilities.getBaseUrl(context) + Url.getInstantPostUrl(scheduleId);
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.postJsonRequestWithHeader(Request.Method.POST, url, requestId,
                requestHeader, jsonObject.toString());
    }

    @Override
    public void setUserName(final String authToken, final String name, final int requestId, final NetworkManager networkManager) {
        String url = CoreUtilities.getBaseUrl(context) + "user/profile/fullname";
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        // name is sent as the raw body string with no JSON wrapping, in the same way as the time
        // zone setter.
        networkManager.postJsonRequestWithHeader(Request.Method.POST, url, requestId, requestHeader, name);
    }

    @Override
    public void resetPassword(final String authToken, final String oldPassword, final String newPassword, final String cPassword, final int requestId, final NetworkManager networkManager) throws JSONException {
        String url = CoreUtilities.getBaseUrl(context) + "account/changepassword";
        JSONObject jsonObject = new JSONObject();
        // All three values go to the server unchanged; newPassword and cPassword are not compared
        // here.
        jsonObject.put(Constants.OLD_PWD, oldPassword);
        jsonObject.put(Constants.NEW_PWD, newPassword);
        jsonObject.put(Constants.CONFIRM_PWD, cPassword);
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.postJsonRequestWithHeader(Request.Method.POST, url, requestId,
                requestHeader, jsonObject.toString());
    }

    @Override
    public void redeemReward(final String authToken, final Integer rewardId, int requestId, final NetworkManager networkManager) {
        // String.valueOf on the Integer gives "null" when rewardId is null, so the Url helper then
        // receives that text. The request is a bodyless POST.
        String url = CoreUtilities.getBaseUrl(context) + Url.getRedeemUrl(String.valueOf(rewardId));
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.jsonRequestWithHeader(Request.Method.POST, url, requestId, requestHeader);
    }

    @Override
    public void cancelReward(final String authToken, final Integer rewardId, int requestId, final NetworkManager networkManager) {
        // This is built the same way as redeemReward, only with Url.getCancelUrl, so the null
        // handling and the bodyless POST are the same.
        String url = CoreUtilities.getBaseUrl(context) + Url.getCancelUrl(String.valueOf(rewardId));
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.jsonRequestWithHeader(Request.Method.POST, url, requestId, requestHeader);
    }

    @Override
    public void scheduleToSocialMedia(final String authToken, final Blurb blurb, final String scheduleId, final String tz, final int requestId, final NetworkManager networkManager, final Context context) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(Constants.API_USER_BLURB_ID, blurb.getUserBlurbId());
        jsonObject.put(Constants.API_BLURB_TITLE, blurb.getTitle());
        jsonObject.put(Constants.API_BLURB_DESCRIPTION, blurb.getDescription());
        jsonObject.put(Constants.API_BLURB_COMMENT, blurb.getComment());
        // When tz is null, ExpectedTime is left out of the body. For example, tz null sends only
        // the four blurb fields, while tz "t" adds ExpectedTime "t".
        if (null != tz) {
            jsonObject.put("ExpectedTime", tz);
        }
        // Url.getScheduleUrl(scheduleId) is also used by reScheduleToSocialMedia, so scheduling
        // and rescheduling hit the same route.
        final String url = CoreUtilities.getBaseUrl(context) + Url.getScheduleUrl(scheduleId);
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.postJsonRequestWithHeader(Request.Method.POST, url, requestId,
                requestHeader, jsonObject.toString());
    }

    @Override
    public void reScheduleToSocialMedia(final String authToken, final ScheduleList scheduleList, final String scheduleId, final String tz, final int requestId, final NetworkManager networkManager, final Context context) throws Exception {
        JSONObject jsonObject = new JSONObject();
        // This matches scheduleToSocialMedia, except that the fields are read from a ScheduleList
        // item rather than a Blurb.
        jsonObject.put(Constants.API_USER_BLURB_ID, scheduleList.getUserBlurbId());
        jsonObject.put(Constants.API_BLURB_TITLE, scheduleList.getTitle());
        jsonObject.put(Constants.API_BLURB_DESCRIPTION, scheduleList.getDescription());
        jsonObject.put(Constants.API_BLURB_COMMENT, scheduleList.getComment());
        // The same rule as scheduling applies: a null tz leaves ExpectedTime out.
        if (null != tz) {
            jsonObject.put("ExpectedTime", tz);
        }
        final String url = CoreUtilities.getBaseUrl(context) + Url.getScheduleUrl(scheduleId);
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.postJsonRequestWithHeader(Request.Method.POST, url, requestId,
                requestHeader, jsonObject.toString());
    }

    @Override
    public void unScheduleFromSocialMedia(final String authToken, final ScheduleList scheduleList, final String unScheduleId, final int requestId, final NetworkManager networkManager, final Context context) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Only userBlurbId is sent; the item is chosen by unScheduleId in the path built by
        // Url.getUnScheduleUrl.
        jsonObject.put(Constants.API_USER_BLURB_ID, scheduleList.getUserBlurbId());
        final String url = CoreUtilities.getBaseUrl(context) + Url.getUnScheduleUrl(unScheduleId);
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.postJsonRequestWithHeader(Request.Method.POST, url, requestId,
                requestHeader, jsonObject.toString());
    }

    @Override
    public void sharedToFbUpdate(final String authToken, final Blurb blurb, final String postId, final int requestId, final NetworkManager networkManager, final Context context) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Only userBlurbId is sent, to the path Url.getSavePostDataUrl builds from postId.
        jsonObject.put(Constants.API_USER_BLURB_ID, blurb.getUserBlurbId());
        final String url = CoreUtilities.getBaseUrl(context) + Url.getSavePostDataUrl(postId);
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.postJsonRequestWithHeader(Request.Method.POST, url, requestId,
                requestHeader, jsonObject.toString());
    }

    @Override
    public void deleteMyBlurbs(String authToken, int blurbId, int requestId, NetworkManager networkManager) throws Exception {
        final String url = CoreUtilities.getBaseUrl(context) + "company/myblurbs/delete";
        JSONObject jsonObject = new JSONObject();
        // The key is written "suggestedBlurbId", with a lowercase s, and is sent exactly as
        // written.
        jsonObject.put("suggestedBlurbId", blurbId);
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.postJsonRequestWithHeader(Request.Method.POST, url, requestId,
                requestHeader, jsonObject.toString());

    }


    @Override
    public void updateMyBlurbs(String authToken, int blurbId, MyBlurb myBlurb, int requestId, NetworkManager networkManager) throws Exception {
        final String url = CoreUtilities.getBaseUrl(context) + "company/myblurbs/update";
        JSONObject jsonObject = new JSONObject();
        // Here the id key is written "SuggestedBlurbId", with a capital S; the MyBlurb supplies
        // only the title, comment and description, and its own id is not read.
        jsonObject.put("SuggestedBlurbId", blurbId);
        jsonObject.put(Constants.API_BLURB_TITLE, myBlurb.getTitle());
        jsonObject.put(Constants.API_BLURB_COMMENT, myBlurb.getComment());
        jsonObject.put(Constants.API_BLURB_DESCRIPTION, myBlurb.getDescription());
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        networkManager.postJsonRequestWithHeader(Request.Method.POST, url, requestId,
                requestHeader, jsonObject.toString());
    }

    @Override
    public void dailyDigest(String authToken, Boolean isDailyDigestEnabled, int requestId, NetworkManager networkManager) {
        final String url = CoreUtilities.getBaseUrl(context) + "user/settings/digestmail";
        HashMap<String, String> requestHeader = new HashMap<String, String>();
        requestHeader.put("Authorization", CoreUtilities.getAuthHeaderValue(authToken));
        // String.valueOf on the Boolean makes the body the bare text "true" or "false", or "null"
        // when the argument is null.
        networkManager.postJsonRequestWithHeader(Request.Method.POST, url, requestId,
                requestHeader, String.valueOf(isDailyDigestEnabled));
    }
}
