/*
 * Holds the relative endpoint paths of the web API as string constants, plus small builders that
 * put a provider name or reward id into a path. Most values carry no scheme or host; only the two
 * language URLs at the end are complete, built from API_HTTP, a host and API_VERSION by constant
 * concatenation. Several paths end in "?", "=" or "/" so that a query value or a path segment can
 * be appended directly. The "{provider}" and "{categoryId}" placeholders are literal text, and
 * nothing in this class replaces them.
 */
package com.lorlavan.coremodule.webservice;

/**
 * Access URL values from this single class
 * 
 * 
 */
public class Url {

	// Base URl
	public static final String API_HTTP = "https://";
	/**
	 * The trailing slash lets a path follow with no separator, as in the language URLs below.
	 */
	public static final String API_VERSION = "2.3/";

	// Login
	public static final String LOGIN = "oauth/login";
	public static final String CUSTOM_AUTH_LOGIN = "account/CustomAuth";
	public static final String GCM_CONNECT = "notification/register";
	public static final String EMAIL_VALIDATION = "FetchTenantListByEmail";

	public static final String API_SEND_OTP ="account/SendOtpWithCaptcha";

	public static final String API_VALIDATE_OTP ="account/validateOtp";
	public static final String API_REGISTER = "account/register";

	public static final String FORGOT_PASSWORD_WITH_CAPTCHA = "account/forgotPasswordWithCaptcha";
	public static final String RESET_PASSWORD = "account/changepassword";
	public static final String APP_SETTINGS = "tenant/appsettings";
	public static final String APP_LOGOFF = "oauth/logoff";

	public static final String CONTACT_URL = "user/contacts";
	public static final String ADMIN_LIST_URL = "user/roles/admins";
	public static final String GENERATE_NONCE_URL ="GetGooglePlayIntegrityNonce";

	public static final String DECODE_INTEGRITY_TOKEN_URL = "DecodeGooglePlayIntegrityToken";

	// Contacts
	public static final String GET_CONTACT_URL = "user/getcontacts";
	public static final String INVITE_USER_EMAIL = "user/suggest";
	public static final String BLURB_IMAGE_FILE_URL = "blurbs/render/";
	// Badges
	public static final String AVAILABLE_BADGES = "user/badges";
	public static final String EARNED_BADGES = "user/badges/earned";
	/**
	 * Ends in "userId=" so the id is appended as is, e.g. "user/badges/earned/userId?userId=42".
	 */
	public static final String EARNED_BADGES_WITH_ID = "user/badges/earned/userId?userId=";

	public static final String PINNED_BLURB_LIST = "company/pinnedBlurbs";
	/**
	 * Holds a literal "{provider}"; getShortenedUrl builds the filled-in form of the same path.
	 */
	public static final String SHORTEN_URL = "socialmedia/{provider}/shorten";
	public static final String SUGGEST_BLURB_URL = "company/blurbs/suggest";
	public static final String BLURB_CATEGORY = "company/categories";
	/**
	 * The trailing "?" takes query pairs, e.g. appending UrlHelper.COUNT and "10" gives
	 * "company/myblurbs?count=10".
	 */
	public static final String MYBLURBS_LIST = "company/myblurbs?";
	public static final String MYBLURBS_DELETE = "company/myblurbs/delete";

	// Blurbs
	public static final String BLURB_LIST_URL = "company/{categoryId}blurbs";
	public static final String BLURB_DETAIL = "blurb/renderblurbs";

	public static final String TEAM_BLURB_URL = "user/teamblurbview";
	public static final String TOGGLE_FAVOURITE = "company/blurbs/bookmark";
	public static final String SHARED_USERS_URL = "blurb/SharedUserInfo";
	public static final String READ_USERS_URL = "blurb/ReadUserInfo";

	public static final String EDIT_BLURB = "company/myblurbs/update";
	public static final String BLURB_POST_STATUS = "company/blurbs/poststatus";

	// Schedule Blurb
	public static final String SUGGEST_UNSCHEDULE_URL = "company/blurbs/unschedule";
	public static final String SUGGEST_SHARE_NOW_URL = "company/blurbs/share";
	public static final String SUGGEST_RESCHEDULE_URL = "company/blurbs/reschedule";
	/**
	 * Same base as BLURB_POST_STATUS, but ends in "ids=" so an id list can be appended.
	 */
	public static final String SCHEDULE_BLURB_STATUS = "company/blurbs/poststatus?ids=";
	public static final String SCHEDULE_BLURB_URL = "company/blurbs/schedule";

	/**
	 * Concatenates, e.g. getShortenedUrl("twitter") gives "socialmedia/twitter/shorten"; a null
	 * provider yields the segment "null" through Java string concatenation.
	 */
	public static String getShortenedUrl(String providerName) {
		return "socialmedia/" + providerName + "/shorten";
	}

	// Social Media
	// Connect
	public static String socialMediaConnect(String providerName) {
		// For "twitter" this returns the same string as TWITTER_CONNECT.
		return "socialmedia/" + providerName + "/connect";
	}

	// Disconnect
	public static String socialMediaDisconnect(String providerName) {
		return "socialmedia/" + providerName + "/disconnect";
	}

	// Settings
	public static final String USER_SETTINGS = "user/settings";
	/**
	 * Ends in "/" so a setting segment is appended after it.
	 */
	public static final String AUTOTIME_UPDATE = "user/settings/";
	public static final String TIMEZONE_UPDATE = "user/settings/timezone";
	public static final String DAILY_DIGEST_UPDATE = "user/settings/digestmail";
	public static final String WHATS_NEW_UPDATE_URL="user/newfeaturesview";
	public static final String XOXO_DAY_REWARDS_URL = "reward/GetXoxoStoreUrl";

	public static final String UPDATE_USER_IMAGE = "user/profile/image";
	public static final String UPDATE_USER_NAME = "user/profile/fullname";
	public static final String UPDATE_USER_CONSENT = "user/UpdateUserConsent";

	public static final String TWITTER_CONNECT = "socialmedia/twitter/connect";

	public static final String LINKEDIN_CONNECT = "socialmedia/linkedin/connect";

	// LeaderBoard
	public static final String LEADERBOARD = "leaderboard/advocates?";

	// User Profile
	public static final String USER_PROFILE = "user/profile";
	// User Activity
	public static final String USER_ACTIVITY = "user/points/history?";
	public static final String REWARDS_LIST = "user/rewards";

	public static final String URL_PREVIEW = "blurbs/preview";

	// Social Media Reports
	// My scheduled
	public static final String SCHEDULED_LIST = "socialmedia/schedule";
	public static final String SCHEDULE_BLURB_COUNT = "socialmedia/schedule/count";
	public static final String REDEMPTION_LIST = "user/redemption";
	public static final String OTHER_SOCIALMEDIA_POST = "socialmedia/externalpost";
	public static final String POLLS_LIST = "polls/livePolls";
	/**
	 * Ends in "/" so the poll id is appended as the last segment.
	 */
	public static final String POLL_VOTE = "polls/userPoll/";

	// User Analytics
	public static final String USER_ANALYTICS = "socialmedia/refinedanalytics?";

	// GCM Check
	public static final String NOTIFICATION_CHECK_URL = "notification/IsDeviceRegistered";

	/**
	 * Each provider builder follows the pattern "socialmedia/" + provider + action, e.g.
	 * getScheduleUrl("linkedin") gives "socialmedia/linkedin/schedule".
	 */
	public static String getScheduleUrl(String providerName) {
		return "socialmedia/" + providerName + "/schedule";
	}

	public static String getUnScheduleUrl(String providerName) {
		return "socialmedia/" + providerName + "/unschedule";
	}

	public static String getInstantPostUrl(String providerName) {
		return "socialmedia/" + providerName + "/post";
	}

	public static String getSavePostDataUrl(String providerName) {
		return "socialmedia/" + providerName + "/savepostdata";
	}

	/**
	 * e.g. getRedeemUrl("7") gives "user/reward/7/redeem"; getCancelUrl uses the same shape with
	 * "/cancel".
	 */
	public static String getRedeemUrl(String rewardId) {
		return "user/reward/"+ rewardId + "/redeem";
	}
	public static String getCancelUrl(String rewardId) {
		return "user/reward/"+ rewardId + "/cancel";
	}
	// Follow
	public static final String TOGGLE_BRAND_PAGE_LIKE = "socialmedia/{provider}/like";

	public static final String ACCOUNT_DELETION = "account/delete";
	public static final String VIDEO_UPLOAD = "blurb/video/upload";

	// Languages
	public static final String LANGUAGE_LISTS_URL = API_HTTP + "qa.advocacy-platform.example/api/" + API_VERSION + "tenant/supportedlanguages";
	/**
	 * Ends in "language/" so a language segment is appended to reach one language's labels.
	 */
	public static final String LANGUAGE_LABELS_URL = API_HTTP + "qa.advocacy-platform.example/api/" + API_VERSION + "tenant/language/";

}
