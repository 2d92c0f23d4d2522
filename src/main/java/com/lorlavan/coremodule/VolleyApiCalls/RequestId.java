/*
 * Integer codes naming each kind of API request, one constant per operation of SoCXOVolleyService.
 * A caller passes one as the requestCode argument of those methods. The values run 0 to 39 in
 * declaration order with no gaps or repeats, so each code stands for exactly one request kind.
 */
package com.lorlavan.coremodule.VolleyApiCalls;

/**
 * Holds only static constants; it is used by name and never needs an instance.
 */
public class RequestId {
    public static final int USER_PROFILE = 0;
    public static final int MY_BLURBS = 1;
    public static final int DELETE_MY_BLURBS = 2;
    public static final int LEADERBOARD = 3;
    public static final int USER_ACTIVITY = 4;
    public static final int REWARDS = 5;
    public static final int REDEMPTIONS = 6;
    public static final int REDEEM_REWARD = 7;
    public static final int TIME_ZONE = 8;
    public static final int AUTO_SCHEDULE_TIME = 9;
    public static final int DAILY_DIGEST = 10;
    public static final int USER_SETTINGS = 11;
    public static final int LOGIN = 12;
    public static final int DISCONNECT = 13;
    public static final int CONNECT = 14;
    public static final int SCHEDULE_LIST = 15;
    public static final int SHARE_NOW_SOCIAL_MEDIA = 16;
    public static final int RESCHEDULE_SOCIAL_MEDIA = 17;
    public static final int UNSCHEDULE = 18;
    public static final int LEADERBOARDSEARCH = 19;
    public static final int FORGOT = 20;
    public static final int GET_CONTACTS = 21;
    public static final int PROFILE_IMAGE_UPLOAD= 22;
    public static final int ANALYTICS_DATA= 23;
    public static final int SHARE_SOCIAL_MEDIA= 24;
    public static final int SCHEDULE_SOCIAL_MEDIA= 25;
    public static final int UPDATE_MY_BLURBS = 26;
    public static final int SHARE_TO_OTHER_SOCIAL_MEDIA = 27;
    public static final int SCHEDULED_BLURB_COUNT = 28;
    public static final int CANCEL_REWARD = 29;
    public static final int SCHEDULED_BLURB_STATUS = 30;
    public static final int EDIT_NAME = 31;
    public static final int SHARE_BY_EMAIL = 32;
    public static final int APP_SETTINGS = 33;
    public static final int RESET_PASSWORD = 34;
    public static final int EARNED_BADGES = 35;
    public static final int POLLS_LIST = 36;
    public static final int POLLS_VOTE = 37;
    public static final int FB_SHARE_UPDATE_API = 38;
    /**
     * SHORTEN_URL is the highest code, 39, so a new constant should take 40 to keep every value
     * distinct.
     */
    public static final int SHORTEN_URL = 39;



}
