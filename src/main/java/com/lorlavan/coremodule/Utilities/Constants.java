/*
 * Gathers app-wide constants in one class: preference file and key names, field and header names,
 * content type tags, date patterns, request codes, analytics names, share targets, links and
 * character limits. None of the fields is read or changed inside this class. Fields not marked
 * final can be reassigned at runtime, and because they are static, every reader then sees the
 * value last written.
 */
package com.lorlavan.coremodule.Utilities;

import android.Manifest;

import java.util.Arrays;
import java.util.List;

public class Constants {

    /**
     * The int codes in this class (101, 102, 105, 113 to 117, 1001) are all different, so code
     * that compares against them can tell them apart; a new code should not reuse one of these
     * values.
     */
    public static final int CAMERA_INTENT_REQUEST = 102;

    public static final int ADD_COMMENT_INTENT_CALLED = 114;

    /**
     * Name of a preferences file; CoreUtilities keeps its base url in a separate file named by its
     * own field.
     */
    public static final String SOCXO_SHRD_PREFERENCE = "SoCXO Shared Preference";
    public static String SHARED_PREF_TENANT_VERIFY_DETAILS = "Tenant Details";
    public static String SHARED_PREF_DOMAIN_NAME = "Domain Name";
    /**
     * CoreUtilities.getBaseUrl reads this key from its own preferences file, not from
     * SOCXO_SHRD_PREFERENCE.
     */
    public static String BASE_URL = "Base Url";
    public static final String SHARED_PREF_ORGANISATION = "organization";
    public static String SHARED_PREF_COMPANY_LOGO = "Company Logo";
    public static String SHARED_PREF_IS_LOGGED_IN = "Is Logged In";

    /**
     * These strings are used as exact keys, so changing spelling or case changes the key itself.
     */
    public static String API_TO_EMAILS = "ToEmailList";
    public static final String API_EMAIL_USERNAME = "email";
    public static final String API_USERNAME = "username";
    public static String API_EMAIL_SUBJECT = "EmailSubject";
    public static final String API_PASSWORD = "password";
    public static final String API_OTP = "otp";
    public static String PASSWORD_COMPLEXITY = "PasswordComplexity";
    public static String IMAGE_HEADER_KEY = "Referer";
    public static String IS_SAML_ENABLED = "IsSamlEnabled";
    public static String IS_AD_ENABLED = "IsADEnabled";

    public static String IS_CUSTOM_AUTH_ENABLED = "IsCustomAuthEnabled";
    public static String LOGIN_AUTH_URL = "LoginAuthUrl";

    public static String IS_ADVOCATE_INVITE_ENABLED = "IsAdvocateInviteEnabled";
    public static String IS_POLLS_ENABLED = "IsPollsEnabled";
    public static String IS_REWARDS_ENABLED = "IsRewardsEnabled";

    /**
     * The Authorization value to pair with this key is built by CoreUtilities.getAuthHeaderValue
     * as "Bearer " plus the token.
     */
    public static final String API_HEADER_KEY = "Authorization";
    public static final String API_PROVIDER = "Provider";
    public static final String API_GRANT_TYPE = "grant_type";

    public static String PLATFORM = "gcm";
    public static String PLATFORM_TYPE = "android";

    /**
     * Content type tags; CONTENT_TYPE_ARTICLE holds a URL rather than an upper-case word like the
     * others.
     */
    public static final String CONTENT_TYPE_BLURB = "BLURB";
    public static final String CONTENT_TYPE_IMAGE = "IMAGE";
    public static final String CONTENT_TYPE_YOUTUBE = "YOUTUBE_VIDEO";
    public static final String CONTENT_TYPE_TEXT = "TEXT";
    public static final String CONTENT_TYPE_ARTICLE = "https://advocacy.example/";

    /**
     * The expiry pattern stops at whole seconds, while the default one adds three digits of
     * milliseconds; 'Z' is a quoted literal, so the formatter's own time zone decides how the text
     * is read.
     */
    public static final String DEFAULT_TIME_FORMAT_EXPIRY = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String DEFAULT_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    public static String API_USER_BLURB_ID = "UserBlurbId";
    public static String API_BLURB_ID = "BlurbId";
    public static String API_BLURB_TITLE = "Title";
    public static String API_BLURB_DESCRIPTION = "Description";
    public static String API_BLURB_COMMENT = "Comment";
    public static String API_BLURB_NORMAL_URL = "Url";
    public static final String API_DUMMY_DATA = "dummy";
    public static final String API_PLATFORM = "Platform";
    public static final String API_SCHEDULED_TIME = "ExpectedTime";
    public static final String API_SHORTENED_URL = "ShortenedUrl";
    public static final String API_CAPTCHA_TOKEN = "ReCaptchaResponse";

    public static String OLD_PWD = "OldPassword";

    public static String NEW_PWD = "Password";
    public static String CONFIRM_PWD = "ConfirmPassword";

    public static final String BLURB_SERIALIZABLE_KEY = "blurb";
    public static final String BAD_REQUEST = "bad_request";

    /**
     * Holds the platform camera permission string, listed next to request code 101.
     */
    public static final String CAMERA_PERMISION_REQUEST = Manifest.permission.CAMERA;
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 101;
    public static final int INTERNET_SETTINGS_REQUEST = 1001;

    public static final int APP_INTENT_CALLED = 113;
    public static final int BLURB_DETAIL_INTENT_CALLED = 115;
    public static final int SHARE_BY_EMAIL_INTENT_CALLED = 116;
    public static final int INSTAGRAM_PREVIEW_INTENT_CALLED = 117;

    /**
     * These are file names, so they must match the asset files exactly as stored.
     */
    public static final String TIMEZONE_JSON_FILE_NAME = "socxo_timezones.json";

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException, and since the list is shared, a replaced element changes it
     * for every reader.
     */
    public static final List<Integer> SCHEDULE_INTERVAL_STANDARD_TIME = Arrays.asList(15, 30, 60, 120, 180, 240, 300, 360);

    public static final int VIDEO_RECORD_INTENT_REQUEST = 105;

    /**
     * Length limits; videos and URLs share the same values, 2000 for titles and 3600 for
     * descriptions.
     */
    public static final int VIDEO_TITLE_LIMIT = 2000;
    public static final int VIDEO_DESCRIPTION_LIMIT = 3600;
    public static final int URL_TITLE_LIMIT = 2000;
    public static final int URL_DESCRIPTION_LIMIT = 3600;

    public static final String LANGUAGE_LABEL_JSON_FILE_NAME = "socxo_default_langauge_labels.json";

    //Analytics event names and parameters
    public static String TENANT_ID = "tenant_id";
    /**
     * These values are exact strings, including the trailing space at the end of the custom one,
     * so any edit changes what callers get.
     */
    public static String USER_ID = "app_user_id";
    public static String USER_NAME = "user_name";
    public static String PAGE_LOAD = "page_load";
    public static String PAGE_NAME = "page_name";
    public static String BUTTON_CLICK = "button_click";
    public static String BUTTON_CLICK_WITH_PARAMS = "button_click_with_params";
    public static String BUTTON_NAME = "button_name";
    public static String BLURB_VIEWED = "blurb_viewed";
    public static String APP_OPEN = "app_open";
    public static String PRIVACY_POLICY = "privacy_policy";
    public static String TERMS_AND_CONDITIONS = "terms_and_conditions";

    public static String LASTDAY_ANALYTICS = "lastday_analyitcs";
    public static String WEEKLY_ANALYTICS = "weekly_analyitcs";
    public static String MONTHLY_ANALYTICS = "monthly_analyitcs";
    public static String CUSTOM_ANALYITCS = "custom_analyitcs ";
    public static String INVITE_BUTTON = "invite_button";
    public static String NEXT_BUTTON = "next_button";

    public static String BLURB_ID = "blurb_id";
    public static String CATEGORY_ID = "category_id";
    public static String TIME = "time";

    /**
     * Unlike the snake_case keys above, these hold mixed-case text with spaces.
     */
    public static String SORT_BY = "Sort By";
    public static String FILTER_BY = "Filter By";
    public static String TEAMS = "Teams";
    public static String SORT_BY_PUBLISHED = "Published date";
    public static String SORT_BY_ARTICLE = "Article date";
    public static String FILTER_BY_ALL = "All";
    public static String FILTER_BY_SHAREABILITY = "Shareable";
    public static String FILTER_BY_NON_SHAREABILITY = "Non-shareable";

    /**
     * Lower-case share target names, one per app or share action.
     */
    public static String FACEBOOK = "facebook";
    public static String TWITTER = "twitter";
    public static String LINKEDIN = "linkedin";
    public static String INSTAGRAM = "instagram";
    public static String WHATSAPP = "whatsapp";
    public static String SKYPE = "skype";
    public static String PINTEREST = "pinterest";
    public static String GOOGLE_PLUS = "google_plus";
    public static String TUMBLR = "tumblr";
    public static String SLACK = "slack";
    public static String YAMMER = "yammer";
    public static String MESSENGER = "messenger";
    public static String GMAIL = "gmail";
    public static String OTHER_APPS = "other_apps";
    public static String COPY_LINK = "copy_link";

    public static String PRIVACY_POLICY_LINK = "https://www.advocacy.example/privacy-policy";
    public static String TERMS_AND_CONDITIONS_LINK = "https://www.advocacy.example/terms-condition";

    /**
     * LAUNCHPAD_LINK ends with the token parameter, so appending a token, then
     * LAUNCHPAD_ENTERPRISE_URL and an address, yields one query string carrying both parameters.
     */
    public static String LAUNCHPAD_LINK = "https://www.advocacy.example/launch-pad/advocate/login.php?token=";
    public static String LAUNCHPAD_ENTERPRISE_URL = "&url=";

    /**
     * Limits without final can be changed at runtime, while TW_CHAR_LIMIT 280, LN_CHAR_LIMIT 1250
     * and SX_CHAR_LIMIT 2000 are fixed.
     */
    public static int TW_SHARE_CHAR_LIMIT = 256;
    public static int FB_CHAR_LIMIT = 2000;
    public static int EMAIL_CHAR_LIMIT = 2000;
    public static int TW_RETWEET_CHAR_LIMIT = 232;
    public static final int TW_CHAR_LIMIT = 280;
    public static final int LN_CHAR_LIMIT = 1250;
    public static final int SX_CHAR_LIMIT = 2000;
    public static int TW_LINK_CHAR_LIMIT = 23;

}
