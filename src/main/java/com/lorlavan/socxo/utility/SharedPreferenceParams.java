/*
 * Names the string keys under which individual stored preference values are read and written; the
 * class holds no values itself. All key strings here are distinct, and they must stay so, because
 * two constants sharing one string would read and overwrite the same entry. Keys are
 * case-sensitive, and changing a key's string leaves anything saved under the old string
 * unreachable through the new one.
 */
package com.lorlavan.socxo.utility;

public class SharedPreferenceParams {

    /**
     * Carries a dotted prefix, unlike the other keys, but it is still only a literal string and is
     * matched exactly.
     */
    public static final String FCM_TOKEN = "com.socxo.fcm_token";

    public static final String IS_NOTIFICATION_REGISTERED = "is_notification_registered";
    public static final String PROFILE_IMAGE = "profile_url";
    public static final String DISPLAY_NAME = "profile_name";
    public static final String REWARDS_POINTS = "rewards_points";

    public static final String SHRD_PREF_IS_ACCOUNT_DELETION_REQUESTED = "deletion_requested";
    public static final String SEND_CONTENT_TO_ADMIN = "is_send_content_to_admin";

    public static final String SHRD_PREF_TIMEZONE_INDEX = "timezone";
    public static final String SHRD_PREF_AUTOTIME_INDEX = "mAutoTimeCurrent";
    public static final String SHRD_PREF_TIMEZONE_ID = "timezone_id";
    public static final String SHRD_PREF_TIMEZONE_TIME = "timezone_time";
    public static final String SHRD_PREF_DAILY_DIGEST_CONNECTED = "newsletter";
    /**
     * Connected and expired state use separate keys per channel, so each flag is stored and read
     * independently.
     */
    public static final String SHRD_PREF_TWITTER_CONNECTED = "twitter";
    public static final String SHRD_PREF_FACEBOOK_CONNECTED = "facebook";
    public static final String SHRD_PREF_LINKEDIN_CONNECTED = "linkedin";
    public static final String SHRD_PREF_LINKEDIN_EXPIRED = "li_expired";
    public static final String SHRD_PREF_FACEBOOK_EXPIRED = "fb_expired";
    public static final String SHRD_PREF_TWITTER_EXPIRED = "tw_expired";

    public static final String SHRD_PREF_THEME = "themeValue";
    public static final String SHRD_PREF_LANGUAGE = "languageValue";
    public static final String LANGUAGE_LABELS_DATA = "LANGUAGE_LABELS_DATA";

    public static final String SELECTED_TEAM_ID = "team_id";
    /**
     * Unlike the rest, this field and the next are not final, so they are not compile-time
     * constants: they are read at run time and can be reassigned.
     */
    public static String IS_UNSCHEDULED = "is_blurb_unscheduled";
    public static String IS_COMING_FROM_NOTIFICATION = "is_coming_from_notification";
    public static final String IS_COMING_FROM_LOGIN = "is_coming_from_login";

    /**
     * Matching is case-sensitive, so "USER_ID" and a lowercase "user_id" would be two separate
     * entries.
     */
    public static final String USER_ID = "USER_ID";

    public static final String IS_ARTICLE_DATE_SHOWN = "IS_ARTICLE_DATE_SHOWN";

    public static final String IS_SHOWCASE_SHOWN_ONCE = "is_share_showcaseview_shown_once";

    public static final String CUSTOM_AUTH_USER_ID = "custom_auth_user_id";

    public static final String BLURB_SHAREABILITY_VIEW_MODE = "blurb_shareability_view_mode";

    public static final String BLURB_ORDER_BY = "BLURB_ORDER_BY";

    public static final String SUPPORT_EMAIL = "SUPPORT_EMAIL";

    public static final String LAST_LOGGED_IN_TIME = "last_logged_in_time";

    public static final String BLURB_SCHEDULE_COUNTS = "BLURB_SCHEDULE_COUNTS";

    public static final String CONTENT_COCREATION = "is_content_cocreation_enabled";

    public static final String IS_BRAND_PAGE_LIKE_ENABLED = "is_brand_page_like_enabled";

    public static final String CONTENT_EDITABLE = "is_content_ediatble";

    public static final String ADVOCATE_CREATE_AND_SHARE = "ADVOCATE_CREATE_AND_SHARE";

    public static final String USER_CREATED_DATE = "USER_CREATED_DATE";

    public static final String USER_POINTS = "USER_POINTS";

    public static final String LAST_INTEGRITY_VERIFIED_TIME = "last_integrity_verified_time";

}
