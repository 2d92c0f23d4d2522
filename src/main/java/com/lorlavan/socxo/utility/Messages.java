/*
 * Holds the app's fixed user-facing texts as public constants, with no methods or state of its
 * own. Each field is a plain string, except the password rules, which are a list read by index.
 * Several messages come in PART_ONE/PART_TWO pairs that read correctly only once a name is placed
 * between them, and the list entries are meant to follow a shared heading. Every String field is a
 * compile-time constant, so its text is copied into each class that uses it, and an edited value
 * shows only after those classes are rebuilt.
 */
package com.lorlavan.socxo.utility;

import java.util.ArrayList;

/**
 * Has only static members and is used through the class name, as in Messages.SERVER_ERROR; an
 * instance would carry nothing.
 */
public class Messages {
    public static final String PROFILE_NAME_UPDATED = "Your advocate name has been updated";
    public static final String PROFILE_IMAGE_UPDATED = "Your profile image has been updated";
    public static final String VIDEO_SUGGEST_SUCCESS = "Your video has been submitted for approval.";
    public static final String VIDEO_UPLOAD_SUCCESS = "Video uploaded successfully";
    public static final String SUCCESSFUL_SHARE="Blurb shared successfully";
    public static final String BLURB_ALREADY_APPROVED = "This blurb has already been approved";
    public static final String VIDEO_UPLOAD_FAILED = "Oops, failed to upload video. Please try again.";
    /**
     * The text tells the user the share link has already been copied, so it is only accurate when
     * shown after the link is on the clipboard.
     */
    public static final String APP_NOT_INSTALLED = "The app is not installed on this device.The link to share is copied, paste this link in the application once it is installed";
    public static final String REWARD_ALREADY_APPROVED = "This reward has been approved";
    public static final String BLURB_ALREADY_REJECTED = "This blurb has been removed/rejected";
    public static final String REWARD_ALREADY_REJECTED = "This reward has been removed/rejected";
    public static final String NO_TITLE_DEFAULT_MESSAGE = "This article was shared to you";

    /**
     * Differs from UNKNOWN_ERROR below by telling the user to contact the Admin if the problem
     * persists.
     */
    public static final String SERVER_ERROR = "Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin";
    public static final String UNKNOWN_ERROR = "Oops!! Something went wrong. Please try again later";

    public static final String CHANGE_PASSWORD_SUCESS = "Password has been successfully changed.";
    public static final String RESET_PASSWORD_SUCESS = "Password reset instructions has been sent to your registered email ID";

    public static final String CAMERA_PERMISSION_REQUEST_MESSAGE = "Camera permission is required";
    public static final String STORAGE_PERMISSION_REQUEST_MESSAGE = "Storage permission is required";


    /**
     * A single word, sized for a dialog title, while the two lines above name the permission that
     * is missing.
     */
    public static final String PERMISSION = "Permission";
    public static final String PERMISSION_NOT_GRANTED = "Permission not granted";

    public static final String FILE_NOT_FOUND = "File not available locally";

    public static final String VIDEO_ERROR = "Unable to share this video. Please try again later.";
    public static final String UNSUPPORTED_VIDEO_FORMAT = "This video format is not supported";

    public static final String NO_ADMIN_SELECTED = "Select Admin to whom the content needs to be submitted for review";

    /**
     * The number 10 is part of the wording itself, so a different allowed count needs this text
     * edited as well.
     */
    public static final String EMAIL_MAX_LIMIT = "Maximum of 10 emails permitted.";
    public static final String EMPTY_TITLE = "Title should not be empty.";
    public static final String EMPTY_CONTENT = "Content cannot be empty!!";
    /**
     * These three limit messages name no number, so they stay correct whatever the limits are set
     * to.
     */
    public static final String TITLE_LIMIT_EXCEEDED = "Title exceeded limit.";
    public static final String DESCRIPTION_LIMIT_EXCEEDED = "Description exceeded limit.";
    public static final String CHAR_LIMIT_EXCEEDED = "Text limit exceeded.";

    public static final String INVALID_EMAIL = "Invalid Email address";
    public static final String NO_EMAIL = "Email is required";

    public static final String COPY_DESCRIPTION_MESSAGE = "Blurb description copied to clipboard.";
    public static final String COPY_SHORTENED_URL_MESSAGE = "Blurb shortened url copied to clipboard.";

    /**
     * Tells the user the video goes to an Admin for approval and is not posted to social channels
     * directly.
     */
    public static final String VIDEO_SHARING_UNSUPPORTED = "Video uploaded will get submitted to Admin for approval. It won't get posted to social channels directly.";

    public static final String SELECT_ONE_CHANNEL = "Select Suggest or at least one Share option to continue.";

    public static final String VOTE_SUBMITTED = "Your vote has been submitted";

    public static final String REWARD_REDEEMED = "Reward redemption request sent";
    public static final String REWARD_CANCELLED = "Reward redemption cancelled";

    /**
     * Connection failures, expired connections and never-connected accounts each have their own
     * per-channel text, so the message can name both the channel and the action needed.
     */
    public static final String FACEBOOK_CONNECTION_FAIL = "Failed to connect to Facebook. Please try again after some time";
    public static final String TWITTER_CONNECTION_FAIL = "Failed to connect to Twitter. Please try again after some time";

    public static final String LINKEDIN_EXPIRED = "Your LinkedIn account connection got expired ! Reconnect your LinkedIn account in Settings to share.";
    public static final String FACEBOOK_EXPIRED = "Your Facebook account connection got expired ! Reconnect your Facebook account in Settings to share.";
    public static final String TWITTER_EXPIRED = "Your Twitter account connection got expired ! Reconnect your Twitter account in Settings to share.";

    public static final String TWITTER_NOT_CONNECTED ="Twitter account is not connected yet. Please connect your social media channels in Settings to share /schedule blurbs";
   public static final String FACEBOOK_NOT_CONNECTED ="Facebook account is not connected yet. Please connect your social media channels in Settings to share /schedule blurbs";
   public static final String LINKEDIN_NOT_CONNECTED ="LinkedIn account is not connected yet. Please connect your social media channels in Settings to share /schedule blurbs";
   /**
    * PART_ONE ends with a space and PART_TWO starts with one, so a channel name placed between
    * them needs no extra spacing, as in PART_ONE + "LinkedIn" + PART_TWO.
    */
   public static final String SOCAIL_MEDIA_CONNECTION_SUCCESS_PART_ONE ="You have succesfully connected your ";
   public static final String SOCAIL_MEDIA_CONNECTION_SUCCESS_PART_TWO = " account to Amplio";

    /**
     * Joined around a channel name: PART_ONE + "Twitter" + PART_TWO gives "Oops! Scheduling this
     * blurb to Twitter was unsuccessfull".
     */
    public static final String BLURB_SCHEDULING_FAILED_PART_ONE ="Oops! Scheduling this blurb to ";
    public static final String BLURB_SCHEDULING_FAILED_PART_TWO =" was unsuccessfull";
    /**
     * Has no second part, so text is appended directly after the trailing space: adding "Facebook"
     * gives "The blurb has already been scheduled for Facebook".
     */
    public static final String BLURB_ALREADY_SCHEDULED_PART_ONE ="The blurb has already been scheduled for ";

    public static final String BLURB_ALREADY_POSTED_FACEBOOK ="This blurb is already posted in Facebook";
    public static final String BLURB_ALREADY_POSTED_TWITTER = "This blurb is already posted in Twitter";
    public static final String BLURB_ALREADY_POSTED_LINKEDIN = "This blurb is already posted in LinkedIn";
    /**
     * Channel-neutral form of the three lines above, for cases where no single channel is named.
     */
    public static final String BLURB_ALREADY_POSTED_COMMON = "This blurb is already posted";

    /**
     * Built the same way as the scheduling pair: PART_ONE + "LinkedIn" + PART_TWO gives "Oops!
     * Posting this blurb to LinkedIn was unsuccessfull. Please try again or contact admin".
     */
    public static final String BLURB_POSTING_FAILED_PART_ONE ="Oops! Posting this blurb to ";
    public static final String BLURB_POSTING_FAILED_PART_TWO =" was unsuccessfull. Please try again or contact admin";
    public static final String BLURB_DETAILS_UNAVAILABLE = "Blurb details no longer available";
    public static final String FB_SHARE_FAILED = "Sharing to Facebook Failed. Please try again later.";

    public static final String TIMEZONE_UPDATED = "Time zone updated";
    public static final String DAILY_DIGEST_ENABLED = "Daily newsletter settings enabled";
    public static final String DAILY_DIGEST_DISABLED = "Daily newsletter settings disabled";
    public static final String SCHEDULE_INTERVAL_UPDATED = "Schedule interval updated";

    public static final String ACCOUNT_DELETION_ALERT_TITLE = "Confirm Account Deletion";
    public static final String ACCOUNT_DELETION_ALERT_DESCRIPTION = "Are you sure you want to permanently delete your account?";

    public static final String CONNECT_SOCIAL_MEDIA_TITLE = "Connect Account";
    public static final String CONNECT_SOCIAL_MEDIA_TWITTER_DESCRIPTION = "Your Twitter connection has been disconnected or expired. Reconnect from Settings to share this post";
    public static final String CONNECT_SOCIAL_MEDIA_LINKEDIN_DESCRIPTION = "Your LinkedIn connection has been disconnected or expired. Reconnect from Settings to share this post";

    public static final String MY_BLURB_DELETE = "Blurb deleted";
    public static final String MY_BLURB_EDIT = "Blurb updated";
    public static final String MY_BLURB_UPDATING_FAILED = "Oops! Updating blurb failed. Please try again later";

    public static final String BLURB_SHARE_NOW = "Post shared";
    public static final String BLURB_UNSCHEDULED = "Post unscheduled";
    public static final String BLURB_RESCHEDULED = "Post rescheduled";
    /**
     * Only a first part exists; appending "Twitter" gives "Successfully posted to Twitter".
     */
    public static final String BLURB_SUCCESSFULLY_POSTED_PART_ONE ="Successfully posted to ";
    public static final String BLURB_SCHEDULE_SUCCESSFULL_PART_ONE = "Your blurb has been scheduled to ";
    /**
     * Starts with ". " so the inserted name ends the sentence: PART_ONE + "Twitter" + PART_TWO
     * gives "Your blurb has been scheduled to Twitter. Check "Schedules" to view all".
     */
    public static final String BLURB_SCHEDULE_SUCCESSFULL_PART_TWO = ". Check \"Schedules\" to view all";

    public static final String ALREADY_ENTERED_EMAIL = "Email already entered";

    public static final String FEATURE_DISABLED = "This feature seems to be disabled by your admin. Please contact your admin.";

    public static final String DAILY_DIGEST_UPDATE_FAILED = "Updating daily digest was unsuccessfull, please try again after some time";
    public static final String PAST_SCHEDULE_TIME_ERROR = "Please select a future date and time.";
    public static final String USER_BLOCKED = "Unable to login. Please contact Admin to access the platform";
    public static final String USER_DELETED = "Sorry, your account is deleted or suspended. Please contact your admin";

    /**
     * Unlike the general SERVER_ERROR, this wording is specific to a failed post.
     */
    public static final String INTERNAL_SERVER_ERROR = "Posting failed. Please try again. If problem persists, Please contact your admin";
    public static final String TENANT_NOT_FOUND = "Your domain is invalid. Please contact your admin";

    /**
     * The three password-change texts below give different reasons for asking the user to update:
     * expiry, stricter privacy criteria, or a general change of criteria.
     */
    public static final String PASSWORD_CHANGE_MESSAGE_1 = "Your AMPLIO password has expired.Please update to continue.";

    public static final String PASSWORD_CHANGE_MESSAGE_2 = "In order to improve data privacy and security of the application, you are requested to update your password as per the criteria set by your Admin.";

    public static final String PASSWORD_CHANGE_MESSAGE_DEFAULT = "Your Admin has changed the password security criteria. Please update your password to continue using the App.";

    public static final String PASSWORD_REQUIREMENT_MISMATCH = "Password does not meet the below requirements";

    public static final String PASSWORD_SAME = "Previous password cannot be used again as new password";

    /**
     * Ends with "\n", so a level from the list below starts on its own line: this heading plus
     * entry 3 gives "Password Requirements :\n" followed by "At Least 8 characters in length.".
     */
    public static final String PASSWORD_COMPLEXITY_COMMON_MESSAGE = "Password Requirements :\n";

    /**
     * The double-brace form creates an anonymous ArrayList subclass whose instance initializer
     * runs the five add calls once, when the class initializes. By content, entries run from
     * strictest at index 0 to loosest at index 4, so inserting or removing one shifts every later
     * index.
     */
    public static final ArrayList<String> PASSWORD_COMPLEXITY_LEVELS = new ArrayList<String>()
    {{
        // Each entry embeds "\n" so the rule text breaks onto several lines when displayed.
        add("At Least 8 characters in length,\nMust contain Lowercase letters(a-z),\nUpper case letters (A-Z), Numbers(0-9)\nAnd special character(!@#<>$%^&*()),\nNot more than 2 identical characters closeby.");
        add("At Least 8 characters in length,\nMust contain Lowercase letters(a-z),\nUpper case letters (A-Z), Numbers(0-9)\nAnd special character(!@#<>$%^&*()).");
        add("At Least 8 characters in length,\nMust contain Lowercase letters(a-z),\nUpper case letters (A-Z), Numbers(0-9).");
        add("At Least 8 characters in length.");
        add("At Least 6 characters in length.");
    }};

    public static final String BLANK_FIELD = "All fields are required!";
    public static final String USER_NOT_REGISTERED = "The email is not registered with us. You can request for an invite through the Web portal or contact your Admin for access.";
    public static final String NOT_LOGGED_IN_MESSAGE = "You are not logged in. Please login and try again.";

    public static final String INVALID_DOMAIN="Please Choose a Domain";
    public static final String INVALID_EMAIL_ID = "Please enter a valid email id";
    public static final String NO_INTERNET_CONNECTION = "Please check your internet connection and try again.";
    public static final String SLOW_INTERNET = "It seems your network connection is slow. Please switch to a faster network for better app experience.";

    public static final String CONTENT_CO_CREATION_DISABLED = "Content Suggestion feature is disabled for your instance . Contact Admin for more details.";

    public static final String NO_MY_BLURBS ="Looks like you have not suggested any blurbs yet! You can share links, photos or videos from blurb page";

    public static final String USER_UNSUBSCRIBED = "User unsubscribed from receiving content from this service";

    public static final String MULTIPLE_OTP_ERROR = "Maximum OTP attempts reached. Please try after some time";

    public static final String NO_SHARING_APPS_INSTALLED = "There are no shareable applications installed";

    /**
     * States the allowed name length, 1 to 90, as text only, so the wording must change whenever
     * those bounds change.
     */
    public static final String NAME_CHECK_CRITERIA = "Name can be 1 to 90 characters long. Permits alphabets and special characters (such as _ .)";

    public static final String CREATE_VIDEO_UPLOAD_TITLE = "Video Upload";
    public static final String CREATE_VIDEO_UPLOAD_MESSAGE = "Video Upload in progress. Don't exit the app until video upload is completed.";

    /**
     * Worded as a warning, saying the post may still go out with its title, description or image
     * unresolved.
     */
    public static final String URL_FETCHING_ERROR = "The URL entered has one or more OG parameters missing. Title, Description or Image associated with the URL may not get resolved properly when posted to social media";

    public static final String SOCIAL_MEDIA_SHARE_DISABLED = "This feature is disabled by admin.";

    public static final String BLANK_PASSWORD = "Password cannot be empty";
    public static final String BLANK_OTP = "Otp cannot be empty";

    public static final String NO_OPTION_SELECTED = "Please select any option and try again";
    public static final String CREATE_BACK_PRESS_ALERT_TITLE = "Discard Post?";
    /**
     * Contains a typographic apostrophe rather than ASCII ', so the source must be compiled with
     * an encoding that keeps that character, such as UTF-8.
     */
    public static final String CREATE_BACK_PRESS_ALERT_MESSAGE = "Do you wish to discard this post? Changes won’t be saved.";

    public static final String PROFILE_NAME_CANNOT_BE_BLANK = "Advocate name cannot be blank";

    /**
     * The embedded "\n" splits the notice from the question onto two lines.
     */
    public static final String REPLACE_COMMENT = "Existing comment will be replaced with the selected comment.\nDo you wish to continue ?";

}
