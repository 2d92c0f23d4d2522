/*
 * Lets the user pick or edit a comment for one piece of content and then post it now, schedule it,
 * or change an existing schedule, all on the one social network named by the SHARE_MEDIA extra.
 * onCreate binds the views and reads the extras. The extras choose between a Blurb and a
 * ScheduleList item and fill the fields that populateBlurbViews and applyCharLimit use. Button
 * clicks end in submitBlurb, which picks a share, schedule, reschedule or Facebook request from
 * isScheduled, isScheduleEdit and shareMedia. Every reply comes back through onResponse or
 * onErrorResponse, keyed by the integer request code each sender passes, and a success updates
 * BlurbViewModel and finishes the screen.
 */
package com.lorlavan.socxo.UI_Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.coremodule.ResponseModel.Blurb.BlurbListResponse;
import com.lorlavan.coremodule.ResponseModel.Others.ShortenUrlResponse;
import com.lorlavan.coremodule.ResponseModel.Others.SocxoResponse;
import com.lorlavan.coremodule.ResponseModel.ScheduleList.ScheduleList;
import com.lorlavan.coremodule.ResponseModel.ShareBlurb.ScheduleResponse;
import com.lorlavan.coremodule.ResponseModel.ShareBlurb.ShareBlurbResponse;
import com.lorlavan.coremodule.Utilities.CommonHelper;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyFactory;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyService;
import com.lorlavan.sibin.volleylib.NetworkManager;
import com.lorlavan.socxo.CustomViews.CustomMediumTextView;
import com.lorlavan.socxo.CustomViews.CustomRegularTextView;
import com.lorlavan.socxo.utility.DateUtility;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.SharedPreferenceParams;
import com.lorlavan.socxo.utility.UiAlertUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.BlurbViewModel;
import unnamed.SocialShareHelper;

/**
 * Implements the NetworkManager listener so that the request methods below can pass this activity
 * together with networkManager, and the replies arrive in onResponse and onErrorResponse.
 */
public class AddComment extends AppCompatActivity implements NetworkManager.OnNetWorkListener {
    public static String SHARE_MEDIA_EXTRA = "SHARE_MEDIA";
    public static String IS_ACTIVITY_RETURN_RESULT_EXTRA = "IS_ACTIVITY_RETURN_RESULT";
    /**
     * Key of the nested Bundle that carries the model under EDIT_MODEL_EXTRA; the other keys are
     * read from the top-level extras, and none of them are read unless this key is present.
     */
    public static String BLURB_BUNDLE_EXTRA = "Add Comment";
    public static String EDIT_MODEL_EXTRA = "EDIT MODEL";
    public static String IS_COMING_FROM_SCHEDULE_EXTRA = "IS_COMING_FROM_SCHEDULE";
    /**
     * Static so that the static showErrorSnackBar can reach it; it holds the layout of whichever
     * instance last ran bindViews.
     */
    private static CoordinatorLayout coordinatorLayout;
    private SocxoLoader loader;
    private SimpleDraweeView blurbImage, creatorImage, blurbImageSecond, creatorImageSecond;
    private TextView blurbTitle, blurbDescription,
            creatorName, publishedDate, createdDateSecond, creatorNameSecond, scheduledTime, scheduledText;
    private CustomRegularTextView blurbComment, editCommentHint;
    private CustomMediumTextView scheduleShareText;
    private Blurb blurb;
    private String shareMedia;
    /**
     * True when the screen is opened from a schedule, or once a first-time schedule has been
     * picked in scheduleSelectedTime.
     */
    private boolean isScheduled = false;
    /**
     * Stays true on the edit path. scheduleSelectedTime sets it false for a new schedule, so that
     * submitBlurb sends a new schedule request instead of a reschedule.
     */
    private boolean isScheduleEdit = true;
    private ScheduleList scheduleItem;
    private boolean returnResult = false;
    private RelativeLayout contentParent;
    private RelativeLayout imageParent;
    private FrameLayout youtubePlayButton;
    /**
     * These default to empty strings rather than null so that populateBlurbViews can call
     * equalsIgnoreCase on contentType; an empty contentType falls into the link-preview branch.
     */
    private String title = "", description = "", imageUrl = "", contentType = "";
    /**
     * Candidate comments handed to CommentSelection. In schedule mode it holds at most the
     * schedule item's single comment, and populateBlurbViews shows its first entry.
     */
    private ArrayList<String> comments = new ArrayList<>();
    private NetworkManager networkManager;
    private Button shareNowButton, scheduleIntervalButton, scheduleDateButton;
    /**
     * UTC time in the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' form, either loaded from the schedule item or
     * built by scheduleSelectedTime. The interval button sends an empty string here in place of a
     * fixed time.
     */
    private String expectedTime = "";
    /**
     * Marks content that itself came from Twitter; applyCharLimit uses it to switch the Twitter
     * limit to the retweet limit.
     */
    private boolean isTwitter = false;
    private int charLimit = Constants.TW_SHARE_CHAR_LIMIT;
    /**
     * Created up front by applyCharLimit for Facebook, or lazily in shareToFacebookLink, and
     * registered with the share dialog's callback.
     */
    private CallbackManager facebookHelper;
    /**
     * Registered in onCreate; its results land in onSelectionResult.
     */
    private ActivityResultLauncher<Intent> selectionLauncher;

    /**
     * Runs when Set is tapped in the date-time dialog. DatePicker months are zero-based, like
     * GregorianCalendar months, so they pass through unchanged. The zone is set before
     * getTimeInMillis, so the picked fields are read as local time in the app's time zone rather
     * than in the device default.
     */
    private void scheduleSelectedTime(DatePicker datePicker, TimePicker timePicker, AlertDialog dialog, View v) {
        GregorianCalendar gregorianCalendar = new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute());
        gregorianCalendar.setTimeZone(DateUtility.getCorrespondingAndroidTimezone(this));
        long timeInMillis = gregorianCalendar.getTimeInMillis();
        long currentTimeMillis = System.currentTimeMillis();

        LogPassingClass.LogErrorMessageTobeDisplayed("time", DateUtility.getRescheduledDateFromMilliseconds(timeInMillis) + "");
        // The DatePicker minimum only blocks earlier days, so a past hour on the current day still
        // reaches this point; it is rejected with a snackbar and the dialog stays open.
        if (timeInMillis > currentTimeMillis) {
            Date scheduledTime = gregorianCalendar.getTime();
            // Formats in UTC with a literal Z. For example, 10:00 picked in a zone at UTC+05:30
            // becomes T04:30:00.000Z on the same day.
            SimpleDateFormat scheduledTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            scheduledTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            expectedTime = scheduledTimeFormat.format(scheduledTime);
            // When an existing schedule is being edited, only the shown time changes here; the new
            // expectedTime is sent later by the Confirm button through rescheduleToSocialMedia.
            if (isScheduled) {
                AddComment.this.scheduledTime.setText(DateUtility.getDate(expectedTime, this) + ", " + DateUtility.getTime(expectedTime, this));
            } else {
                // For a first-time schedule both flags change before submitBlurb runs. It
                // therefore takes the scheduled branch with isScheduleEdit false and calls
                // scheduleBlurb with this expectedTime.
                isScheduled = true;
                isScheduleEdit = false;
                submitBlurb(false);
            }
            dialog.dismiss();
        } else {
            UiAlertUtility.showSnackBar("Please select a future date and time.", timePicker);
        }
    }

    /**
     * The dialog shows one picker at a time, and these two helpers swap which one is visible.
     */
    private static void showDatePicker(DatePicker datePicker, TimePicker timePicker, View v) {
        datePicker.setVisibility(View.VISIBLE);
        timePicker.setVisibility(View.GONE);
    }

    private static void showTimePicker(TimePicker timePicker, DatePicker datePicker, View v) {
        timePicker.setVisibility(View.VISIBLE);
        datePicker.setVisibility(View.GONE);
    }

    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Called from onErrorResponse after a 409 reply. It asks for the blurb's current status by its
     * user blurb id under request code 30; onResponse uses that reply to refresh the stored social
     * media posts of the first returned blurb.
     */
    private void fetchScheduledBlurbStatus(Blurb blurb) {
        networkManager.setOnNetworkListener(this);
        SoCXOVolleyService socxoService = SoCXOVolleyFactory.getService(this);
        try {
            String accessToken = Utilities.getAccessTkn(AddComment.this);
            String blurbId;

            blurbId = blurb.getUserBlurbId();
            socxoService.getScheduledBlurbStatus(accessToken, 30, networkManager, blurbId);

        } catch (Exception e) {
            e.printStackTrace();
            showErrorSnackBar("Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin");

        }
    }

    /**
     * Fills the preview from the fields set by readIntentExtras. Each optional text or image is
     * hidden when its value is null or empty.
     */
    private void populateBlurbViews() throws ParseException {
        // Schedule mode shows the stored time and comment, relabels the share button as Confirm
        // and hides the other schedule buttons.
        if (isScheduled) {
            scheduledText.setVisibility(View.VISIBLE);
            scheduledTime.setVisibility(View.VISIBLE);
            scheduledTime.setText(DateUtility.getDate(expectedTime, this) + ", " + DateUtility.getTime(expectedTime, this));
            shareNowButton.setText(getString(R.string.confirm));
            scheduleShareText.setVisibility(View.GONE);
            scheduleIntervalButton.setVisibility(View.GONE);
            scheduleDateButton.setVisibility(View.GONE);
            if (comments != null && comments.size() > 0) {
                blurbComment.setText(comments.get(0));
                editCommentHint.setVisibility(View.VISIBLE);
            }
        }

        // Chooses one of three layouts: IMAGE uses imageParent, TEXT hides both preview areas, and
        // any other type, including YOUTUBE_VIDEO and an empty type, uses contentParent with
        // title, description and thumbnail.
        if (contentType.equalsIgnoreCase("IMAGE")) {
            imageParent.setVisibility(View.VISIBLE);
            contentParent.setVisibility(View.GONE);
            // Author and published date come only from blurb, which stays null in schedule mode,
            // so in that mode these rows are hidden rather than read.
            if (!isScheduled) {
                if (blurb.getAuthor() != null && Utilities.isStringNotNullOrEmpty(blurb.getAuthor().getName())) {
                    creatorNameSecond.setText(blurb.getAuthor().getName());
                    creatorNameSecond.setVisibility(View.VISIBLE);
                } else {
                    creatorNameSecond.setVisibility(View.GONE);
                }

                if (Utilities.isStringNotNullOrEmpty(blurb.getPublishedDate())) {
                    createdDateSecond.setText(DateUtility.relativeTime(blurb.getPublishedDate(), this));
                    createdDateSecond.setVisibility(View.VISIBLE);
                } else {
                    createdDateSecond.setVisibility(View.GONE);
                }

                if (blurb.getAuthor() != null && Utilities.isStringNotNullOrEmpty(blurb.getAuthor().getPictureUrl())) {
                    Uri uri = Uri.parse(blurb.getAuthor().getPictureUrl());
                    creatorImageSecond.setImageURI(uri);
                    creatorImageSecond.setVisibility(View.VISIBLE);
                } else {
                    creatorImageSecond.setVisibility(View.GONE);
                }
            } else {
                creatorNameSecond.setVisibility(View.GONE);
                createdDateSecond.setVisibility(View.GONE);
                creatorImageSecond.setVisibility(View.GONE);
            }
            if (Utilities.isStringNotNullOrEmpty(imageUrl)) {
                Uri uri = Uri.parse(imageUrl);
                blurbImageSecond.setImageURI(uri);
                blurbImageSecond.setVisibility(View.VISIBLE);
            } else {
                blurbImageSecond.setVisibility(View.GONE);
            }
        } else if (contentType.equalsIgnoreCase("TEXT")) {
            contentParent.setVisibility(View.GONE);
            imageParent.setVisibility(View.GONE);
        } else {
            imageParent.setVisibility(View.GONE);
            contentParent.setVisibility(View.VISIBLE);
            // Same split as the image layout: outside schedule mode the author rows are read from
            // blurb, and in schedule mode they are hidden because blurb is null.
            if (!isScheduled) {
                if (blurb.getAuthor() != null && Utilities.isStringNotNullOrEmpty(blurb.getAuthor().getName())) {
                    creatorName.setText(blurb.getAuthor().getName());
                    creatorName.setVisibility(View.VISIBLE);
                } else {
                    creatorName.setVisibility(View.GONE);
                }

                if (Utilities.isStringNotNullOrEmpty(blurb.getPublishedDate())) {
                    publishedDate.setText(DateUtility.relativeTime(blurb.getPublishedDate(), this));
                    publishedDate.setVisibility(View.VISIBLE);
                } else {
                    publishedDate.setVisibility(View.GONE);
                }

                if (blurb.getAuthor() != null && Utilities.isStringNotNullOrEmpty(blurb.getAuthor().getPictureUrl())) {
                    Uri uri = Uri.parse(blurb.getAuthor().getPictureUrl());
                    creatorImage.setImageURI(uri);
                    creatorImage.setVisibility(View.VISIBLE);
                } else {
                    creatorImage.setVisibility(View.GONE);
                }
            } else {
                creatorName.setVisibility(View.GONE);
                publishedDate.setVisibility(View.GONE);
                creatorImage.setVisibility(View.GONE);
            }

            if (Utilities.isStringNotNullOrEmpty(title)) {
                blurbTitle.setText(title);
                blurbTitle.setVisibility(View.VISIBLE);
            } else {
                blurbTitle.setVisibility(View.GONE);
            }

            if (Utilities.isStringNotNullOrEmpty(description)) {
                blurbDescription.setText(description);
                blurbDescription.setVisibility(View.VISIBLE);
            } else {
                blurbDescription.setVisibility(View.GONE);
            }

            if (contentType.equalsIgnoreCase("YOUTUBE_VIDEO")) {
                youtubePlayButton.setVisibility(View.VISIBLE);
            } else {
                youtubePlayButton.setVisibility(View.GONE);
            }
            if (Utilities.isStringNotNullOrEmpty(imageUrl)) {
                String imageString = imageUrl;
                // Video entries hold the thumbnail after the '#'
                if (Utilities.checkIfUrlContainsVideo(imageString)) {
                    String imageSplit = imageUrl;
                    // Example: a stored value a#b shows b. With no '#' in the value, or nothing
                    // after it, split yields one element and the whole string is used as the
                    // image.
                    String[] split = imageSplit.split("#");
                    if (split.length > 1) {
                        imageString = split[1];
                    }
                }
                Uri uri = Uri.parse(imageString);
                blurbImage.setImageURI(uri);
                blurbImage.setVisibility(View.VISIBLE);
            } else {
                blurbImage.setVisibility(View.GONE);
                youtubePlayButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Passes the current comment as the prefilled text, along with the limit and the candidate
     * list; the chosen text comes back through selectionLauncher.
     */
    private void openCommentSelection() {
        Intent intent = new Intent(this, CommentSelection.class);
        intent.putExtra(CommentSelection.EXTRA_IS_COMING_FROM_SCHEDULE, isScheduled);
        intent.putExtra(CommentSelection.EXTRA_SHARE_MEDIA, shareMedia);
        intent.putExtra(CommentSelection.EXTRA_CHARACTER_COUNT, charLimit);
        intent.putExtra(CommentSelection.EXTRA_COMMENT_LIST, comments);
        intent.putExtra(CommentSelection.EXTRA_PREFILLED_COMMENT, blurbComment.getText().toString());
        intent.putExtra(CommentSelection.EXTRA_ENABLE_ADD_COMMENT_OPTION, true);
        selectionLauncher.launch(intent);
        // Applied right after launch so that the selection screen slides in from the right while
        // this screen stays put.
        overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);
    }

    /**
     * Sends the edited schedule item with the current expectedTime under request code 17. On
     * status 1000, onResponse updates the stored blurb, sets the IS_UNSCHEDULED preference and
     * finishes.
     */
    private void rescheduleToSocialMedia(ScheduleList scheduleItem, String shareMedia) {
        SoCXOVolleyService socxoService = SoCXOVolleyFactory.getService(this);
        String actualToken = Utilities.getAccessTkn(this);
        try {
            socxoService.reScheduleToSocialMedia(actualToken, scheduleItem, shareMedia, expectedTime, 17, networkManager, this);
        } catch (Exception ex) {
            ex.printStackTrace();
            showErrorSnackBar("Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin");

        }
    }

    /**
     * Only sets the result, under the key blurb; every caller calls finish right after, which
     * delivers it.
     */
    private void returnBlurbResult(Blurb blurb) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("blurb", blurb);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
    }

    /**
     * Static because it uses the static coordinatorLayout. It needs bindViews to have run, and it
     * shows on the layout of the most recently created screen while that screen still exists.
     */
    public static void showErrorSnackBar(String message) {
        if (coordinatorLayout != null) {
            UiAlertUtility.showSnackBar(message, coordinatorLayout);
        }
    }

    /**
     * Builds the date-time dialog, prefilled with the current time in the app's time zone, or with
     * the schedule's own time when isScheduled is true.
     */
    private void showDateTimePicker() {
        View dialogView = View.inflate(this, R.layout.date_time_picker, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCancelable(true);
        Button selectorDate = dialogView.findViewById(R.id.date);
        Button selectorTime = dialogView.findViewById(R.id.time);
        final DatePicker datePicker = dialogView.findViewById(R.id.date_picker);
        final TimePicker timePicker = dialogView.findViewById(R.id.time_picker);
        SimpleDateFormat scheduledTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Calendar calendar = Calendar.getInstance(DateUtility.getCorrespondingAndroidTimezone(this));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        if (isScheduled) {
            try {
                // expectedTime is in UTC, so it is converted to the app's zone before its fields
                // are read; if parsing fails, the pickers keep the current time.
                String convertedDate = DateUtility.convertUTCToCurrentTimeZone(expectedTime, this);
                Date date = scheduledTimeFormat.parse(convertedDate);
                Calendar dateCalendar = new GregorianCalendar();
                dateCalendar.setTime(date);
                day = dateCalendar.get(Calendar.DAY_OF_MONTH);
                month = dateCalendar.get(Calendar.MONTH);
                year = dateCalendar.get(Calendar.YEAR);
                hours = dateCalendar.get(Calendar.HOUR_OF_DAY);
                minute = dateCalendar.get(Calendar.MINUTE);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // A zero result leaves the DatePicker without a minimum date.
        long minDate = DateUtility.updateMillisecondWithTimezone(System.currentTimeMillis(), this);
        if (minDate != 0) {
            datePicker.setMinDate(minDate);
        }
        datePicker.updateDate(year, month, day);
        timePicker.setHour(hours);
        timePicker.setMinute(minute);
        selectorDate.setOnClickListener(view -> showDatePicker(datePicker, timePicker, view));
        selectorTime.setOnClickListener(view -> showTimePicker(timePicker, datePicker, view));

        dialogView.findViewById(R.id.date_time_cancel).setOnClickListener(view -> dismissDialog(alertDialog, view));
        dialogView.findViewById(R.id.date_time_set).setOnClickListener(view -> scheduleSelectedTime(datePicker, timePicker, alertDialog, view));

        alertDialog.setView(dialogView);
        alertDialog.show();
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads nothing when the nested model bundle is missing, which leaves every field at its
     * default. SHARE_MEDIA must be supplied, because applyCharLimit and submitBlurb call methods
     * on shareMedia.
     */
    private void readIntentExtras() {
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().get(BLURB_BUNDLE_EXTRA) != null) {
            Bundle data = getIntent().getExtras().getBundle(BLURB_BUNDLE_EXTRA);
            returnResult = getIntent().getExtras().getBoolean(IS_ACTIVITY_RETURN_RESULT_EXTRA);
            isScheduled = getIntent().getExtras().getBoolean(IS_COMING_FROM_SCHEDULE_EXTRA);
            shareMedia = getIntent().getExtras().getString(SHARE_MEDIA_EXTRA);
            // In schedule mode the model is a ScheduleList and blurb stays null; otherwise it is a
            // Blurb and scheduleItem stays null. Later code branches on isScheduled to know which
            // of the two exists.
            if (isScheduled) {
                scheduleItem = (ScheduleList) data.getSerializable(EDIT_MODEL_EXTRA);
                if (scheduleItem != null) {
                    if (Utilities.isStringNotNullOrEmpty(scheduleItem.getComment())) {
                        comments.add(scheduleItem.getComment());
                    }
                    if (Utilities.isStringNotNullOrEmpty(scheduleItem.getImageUrl())) {
                        imageUrl = scheduleItem.getImageUrl();
                    }
                    if (Utilities.isStringNotNullOrEmpty(scheduleItem.getTitle())) {
                        title = scheduleItem.getTitle();
                    }
                    if (Utilities.isStringNotNullOrEmpty(scheduleItem.getDescription())) {
                        description = scheduleItem.getDescription();
                    }
                    if (Utilities.isStringNotNullOrEmpty(scheduleItem.getContentTypeString())) {
                        contentType = scheduleItem.getContentTypeString();
                    }
                    if (Utilities.isStringNotNullOrEmpty(scheduleItem.getExpectedTime())) {
                        expectedTime = scheduleItem.getExpectedTime();
                    }
                    // Content counts as Twitter content when its feed type is a Twitter timeline
                    // or list, or when company or suggested content links to twitter.com.
                    if (Utilities.isStringNotNullOrEmpty(scheduleItem.getFeedTypeString())) {
                        if (scheduleItem.getFeedTypeString().equalsIgnoreCase("TwitterTimeLine") || scheduleItem.getFeedTypeString().equalsIgnoreCase("TwitterLists")) {
                            isTwitter = true;
                        } else if ((scheduleItem.getFeedTypeString().equalsIgnoreCase("CompanyContent")
                                || scheduleItem.getFeedTypeString().equalsIgnoreCase("SuggestedContent"))
                                && scheduleItem.getUrl().contains("twitter.com")) {
                            isTwitter = true;
                        }
                    }
                }
            } else {

                blurb = (Blurb) data.getSerializable(EDIT_MODEL_EXTRA);
                if (blurb != null) {
                    // The whole list from getBlurbComments replaces the default list, but only
                    // when the blurb has a non-empty single comment.
                    if (Utilities.isStringNotNullOrEmpty(blurb.getComment())) {
                        comments = blurb.getBlurbComments();
                    }
                    if (Utilities.isStringNotNullOrEmpty(blurb.getImageUrl())) {
                        imageUrl = blurb.getImageUrl();
                    }
                    if (Utilities.isStringNotNullOrEmpty(blurb.getTitle())) {
                        title = blurb.getTitle();
                    }
                    if (Utilities.isStringNotNullOrEmpty(blurb.getDescription())) {
                        description = blurb.getDescription();
                    }
                    if (Utilities.isStringNotNullOrEmpty(blurb.getContentTypeString())) {
                        contentType = blurb.getContentTypeString();
                    }
                    if (Utilities.isStringNotNullOrEmpty(blurb.getFeedTypeString())) {
                        if (blurb.getFeedTypeString().equalsIgnoreCase("TwitterTimeLine") || blurb.getFeedTypeString().equalsIgnoreCase("TwitterLists")) {
                            isTwitter = true;
                        } else if ((blurb.getFeedTypeString().equalsIgnoreCase("CompanyContent")
                                || blurb.getFeedTypeString().equalsIgnoreCase("SuggestedContent"))
                                && blurb.getUrl().contains("twitter.com")) {
                            isTwitter = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * The title names the target network, and the up arrow is handled in onOptionsItemSelected.
     */
    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Share to " + shareMedia);
        }
    }

    /**
     * Must run before initData, because populateBlurbViews and applyCharLimit write to these
     * views, and before any showErrorSnackBar call, which needs coordinatorLayout.
     */
    private void bindViews() {
        blurbTitle = findViewById(R.id.blurb_title);
        blurbDescription = findViewById(R.id.blurb_description);
        blurbImage = findViewById(R.id.blurb_image);
        blurbComment = findViewById(R.id.tv_blurb_comment);
        editCommentHint = findViewById(R.id.tv_edit_comment_hint);
        creatorImage = findViewById(R.id.img_content_creator);
        creatorName = findViewById(R.id.tv_content_creator_name);
        youtubePlayButton = findViewById(R.id.youtube_play_button);
        publishedDate = findViewById(R.id.tv_published_date);
        coordinatorLayout = findViewById(R.id.edit_blurb_cordinator);

        creatorImageSecond = findViewById(R.id.img_content_creator_second);
        creatorNameSecond = findViewById(R.id.tv_content_creator_name_second);
        blurbImageSecond = findViewById(R.id.blurb_image_second);
        createdDateSecond = findViewById(R.id.tv_created_date_second);
        contentParent = findViewById(R.id.rl_content_parent);
        imageParent = findViewById(R.id.rl_image_parent);
        scheduledText = findViewById(R.id.tv_scheduled_text);
        scheduledTime = findViewById(R.id.tv_scheduled_time);
        scheduleShareText = findViewById(R.id.tv_schedule_share_text);
        shareNowButton = findViewById(R.id.btn_share_now);
        scheduleIntervalButton = findViewById(R.id.btn_schedule_share_by_interval);
        scheduleDateButton = findViewById(R.id.btn_schedule_share_by_date);
        blurbComment.setOnClickListener(this::onCommentClick);
        editCommentHint.setOnClickListener(this::onEditCommentClick);
        scheduledTime.setOnClickListener(this::onScheduleTimeClick);
        shareNowButton.setOnClickListener(this::onShareNowClick);
        scheduleIntervalButton.setOnClickListener(this::onScheduleIntervalClick);
        scheduleDateButton.setOnClickListener(this::onScheduleDateClick);
    }

    /**
     * Opens the Facebook share dialog with the shortened link and the current comment as the
     * quote. Only a successful share continues the flow, by reporting it to the server through
     * sendFbUpdate. An error shows a snackbar, and a cancel does nothing.
     */
    private void shareToFacebookLink(String shortenUrl) {
        if (facebookHelper == null) {
            facebookHelper = CallbackManager.Factory.create();
        }
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(facebookHelper, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onError(FacebookException error) {
                showErrorSnackBar("Sharing to Facebook Failed. Please try again later.");
            }

            @Override
            public void onSuccess(Sharer.Result result) {
                callFbUpdate(AddComment.this, getShareMedia(AddComment.this));
            }

            @Override
            public void onCancel() {
            }
        });

        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                .setQuote(blurbComment.getText().toString())
                .setContentUrl(Uri.parse(shortenUrl))
                .build();
        shareDialog.show(linkContent, ShareDialog.Mode.AUTOMATIC);
    }

    /**
     * Sends the blurb and its comment for scheduling under request code 25. The interval button
     * passes an empty expectedTime, and the date path passes the UTC time from
     * scheduleSelectedTime.
     */
    private void scheduleBlurb(Blurb blurb, String share_media, String expectedTime) {
        if (loader != null) {
            loader.show();
        }
        networkManager.setOnNetworkListener(this);
        String actualToken = Utilities.getAccessTkn(this);
        SoCXOVolleyService socxoService = SoCXOVolleyFactory.getService(this);
        try {
            socxoService.scheduleToSocialMedia(actualToken, blurb, share_media, expectedTime, 25, networkManager, this);
        } catch (Exception ex) {
            ex.printStackTrace();
            showErrorSnackBar("Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin");

        }
    }

    /**
     * Posts at once under request code 24. onResponse treats status 1000 as success and takes the
     * network name from the reply's API endpoint.
     */
    private void shareBlurb(Blurb blurb, String share_media) {
        if (loader != null) {
            loader.show();
        }
        networkManager.setOnNetworkListener(this);
        String actualToken = Utilities.getAccessTkn(this);
        SoCXOVolleyService socxoService = SoCXOVolleyFactory.getService(this);
        try {
            socxoService.shareToSocialMedia(actualToken, blurb, share_media, 24, networkManager, this);
        } catch (Exception ex) {
            ex.printStackTrace();
            showErrorSnackBar("Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin");

        }
    }

    /**
     * Reports a completed Facebook share of the blurb field under request code 38. onResponse then
     * replaces blurb with the server's copy before storing and returning it.
     */
    private void sendFbUpdate(String shareMedia) {
        loader.show();
        SoCXOVolleyService socxoService = SoCXOVolleyFactory.getService(this);
        String actualToken = Utilities.getAccessTkn(this);
        try {
            socxoService.sharedToFbUpdate(actualToken, blurb, shareMedia, 38, networkManager, this);
        } catch (Exception ex) {
            ex.printStackTrace();
            showErrorSnackBar("Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin");

        }
    }

    /**
     * Checks isShowing first, so it can be called from onResponse, onErrorResponse and onDestroy
     * in any order.
     */
    private void dismissLoader() {
        if (loader != null && loader.isShowing()) {
            loader.dismiss();
        }
    }

    /**
     * Runs after bindViews. If populateBlurbViews throws, applyCharLimit is skipped, so charLimit
     * keeps its initial Twitter share value and the Facebook button changes are not made.
     */
    private void initData() {
        readIntentExtras();
        setupToolbar();
        try {
            populateBlurbViews();
            applyCharLimit();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * First step of the Facebook path: it requests a shortened link for the blurb under request
     * code 39. When offline, only a snackbar is shown, and no loader or request starts.
     */
    private void fetchShortenedUrl(String shareMedia) {
        if (!Utilities.isNetworkAvailable(this)) {
            showErrorSnackBar("Please check your internet connection and try again.");
        } else {
            loader.show();
            SoCXOVolleyService socxoService = SoCXOVolleyFactory.getService(this);
            String actualToken = Utilities.getAccessTkn(this);
            try {
                socxoService.getShortenedUrl(actualToken, blurb, shareMedia, "", 39, networkManager, this);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Maps the API endpoint to a label by case-sensitive substring: one containing Twitter gives
     * Twitter, one containing Linked gives LinkedIn, and any other gives an empty string, so the
     * toast then ends right after "to".
     */
    private String getPlatformName(String apiEndpoint) {
        String socialNetwork = "";
        if (apiEndpoint.contains("Twitter")) {
            socialNetwork = "Twitter";
        } else if (apiEndpoint.contains("Linked")) {
            socialNetwork = "LinkedIn";
        }
        return socialNetwork;
    }

    /**
     * Called from onCreate because AndroidX requires registerForActivityResult to run before the
     * activity is started.
     */
    private void registerSelectionLauncher() {
        selectionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSelectionResult);
    }

    /**
     * The single path for every send; the comment is copied into whichever model the chosen
     * request uses.
     */
    private void submitBlurb(boolean isScheduleInterval) {
        if (!isScheduled) {
            // Facebook skips setComment here, because shareToFacebookLink later reads the comment
            // straight from the view as the quote.
            if (shareMedia.equalsIgnoreCase(SocialShareHelper.facebookName)) {
                fetchShortenedUrl(shareMedia);
            } else {
                blurb.setComment(blurbComment.getText().toString());
                if (isScheduleInterval) {
                    scheduleBlurb(blurb, shareMedia, "");
                } else {
                    shareBlurb(blurb, shareMedia);
                }
            }
        } else {
            // In edit mode blurb is null, so the comment goes into scheduleItem; a new schedule
            // puts it into blurb and sends expectedTime.
            if (isScheduleEdit) {
                scheduleItem.setComment(blurbComment.getText().toString());
                rescheduleToSocialMedia(scheduleItem, shareMedia);
            } else {
                blurb.setComment(blurbComment.getText().toString());
                scheduleBlurb(blurb, shareMedia, expectedTime);
            }
        }
    }

    /**
     * Sets the comment length limit for shareMedia. Twitter keeps the share limit unless isTwitter
     * selects the retweet limit, LinkedIn gets 1250, and Facebook gets its own limit. Other
     * networks keep the initial value.
     */
    private void applyCharLimit() {
        if (shareMedia.equalsIgnoreCase(SocialShareHelper.twitterName)) {
            if (isTwitter) {
                charLimit = Constants.TW_RETWEET_CHAR_LIMIT;
            }
        } else if (shareMedia.equalsIgnoreCase(SocialShareHelper.linkedinName)) {
            charLimit = 1250;
        } else if (shareMedia.equalsIgnoreCase(SocialShareHelper.facebookName)) {
            charLimit = Constants.FB_CHAR_LIMIT;
            // For Facebook, scheduling is hidden, leaving only the Open Facebook button; the
            // callback manager made here is reused by shareToFacebookLink.
            facebookHelper = CallbackManager.Factory.create();
            shareNowButton.setText(getString(R.string.open_facebook));
            scheduleShareText.setVisibility(View.GONE);
            scheduleIntervalButton.setVisibility(View.GONE);
            scheduleDateButton.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters: views are bound before initData fills them, networkManager and loader exist
     * before any request can start, and the launcher is registered while the activity is still
     * being created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comment);
        Utilities.postPageLoadAnalytics("blurb_add_comment_page");
        bindViews();
        networkManager = NetworkManager.getInstance(this);
        networkManager.setOnNetworkListener(this);
        loader = new SocxoLoader(this);
        registerSelectionLauncher();
        initData();
    }

    private void onCommentClick(View view) {
        openCommentSelection();
    }

    private void onEditCommentClick(View view) {
        openCommentSelection();
    }

    private void onScheduleTimeClick(View view) {
        showDateTimePicker();
    }

    private void onShareNowClick(View view) {
        submitBlurb(false);
    }

    private void onScheduleIntervalClick(View view) {
        submitBlurb(true);
    }

    private void onScheduleDateClick(View view) {
        showDateTimePicker();
    }

    /**
     * Ignores cancelled results. An OK result with an empty or missing comment clears the text and
     * hides the edit hint; any other comment replaces the text and shows the hint.
     */
    private void onSelectionResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String updatedComment = data.getStringExtra(CommentSelection.EXTRA_COMMENT_SELECTION);
                if (Utilities.isStringNotNullOrEmpty(updatedComment)) {
                    blurbComment.setText(updatedComment);
                    editCommentHint.setVisibility(View.VISIBLE);
                } else {
                    blurbComment.setText("");
                    editCommentHint.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Closes at once when the comment is empty; otherwise it asks whether to discard the changes.
     */
    @Override
    public void onBackPressed() {
        if (blurbComment != null && blurbComment.getText().toString().isEmpty()) {
            finish();
        } else
            UiAlertUtility.showAlert(this, "Are you sure, you want to discard changes made to this blurb ?",
                    "Discard", "Keep");
    }

    @Override
    protected void onDestroy() {
        dismissLoader();
        // The identity check clears the static layout only when it belongs to this instance, so a
        // newer instance keeps its snackbar target when this older one is destroyed.
        if (coordinatorLayout != null && coordinatorLayout == findViewById(R.id.edit_blurb_cordinator)) {
            coordinatorLayout = null;
        }
        super.onDestroy();
    }

    /**
     * When the error carries no response body, only the log entry and the loader dismissal happen.
     * A 500 shows a generic message, and a 401 logs the user out.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        LogPassingClass.LogErrorMessageTobeDisplayed("ERROR", error + "");
        dismissLoader();
        NetworkResponse errorRes = error.networkResponse;
        if (errorRes != null && errorRes.data != null) {
            if (errorRes.statusCode == 500) {
                showErrorSnackBar("Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin");

            } else if (errorRes.statusCode == 401) {
                Utilities.doLogout(this);
            } else {
                try {
                    String errorMsg = new String(errorRes.data);
                    // Other codes parse the body. A shorten-endpoint reply with status 1010 still
                    // carries a usable link and continues to the Facebook dialog. A 409 refreshes
                    // the blurb's status when blurb exists and reports that it is already posted.
                    // Any other error shows the server's message.
                    SocxoResponse errorResponse = CommonHelper.getCommonResponse(errorMsg);
                    if (errorResponse.getApiEndpoint().contains("shorten")) {
                        ShortenUrlResponse response = SocialShareHelper.parseShortenUrlResponse(errorMsg);
                        if (response != null && response.getStatus() == 1010) {
                            shareToFacebookLink(response.getShortenUrl());
                        } else
                            LogPassingClass.LogErrorMessageTobeDisplayed("Message", new String(errorRes.data));
                    } else {
                        if (errorRes.statusCode == 409) {
                            if (blurb != null) {
                                fetchScheduledBlurbStatus(blurb);
                            }
                            showErrorSnackBar("This blurb is already posted");
                        } else {
                            showErrorSnackBar(errorResponse.getMessage());
                        }
                    }
                } catch (Exception e) {
                    // A parsing failure is only printed, so the loader is gone but no message is
                    // shown.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed so that it gets the same discard
        // prompt; other items go to the superclass.
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;

            default:
                return super.onOptionsItemSelected(item);

        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResponse(Object response, int requestTag, int requestCode) {
        // A null response is ignored and leaves the loader showing. Otherwise the reply is
        // dispatched by request code: 24 share, 25 schedule, 30 status refresh, 17 reschedule, 39
        // shortened link and 38 Facebook update. For each code, status 1000 is the only value
        // treated as success.
        if (response != null) {
            dismissLoader();
            if (requestCode == 24) {
                ShareBlurbResponse socxoResponse = SocialShareHelper.parseShareBlurbResponse(response.toString());
                String socialNetwork = getPlatformName(socxoResponse.getApiEndpoint());
                if (socxoResponse.getStatus() == 1000) {
                    BlurbViewModel blurbViewModel = new BlurbViewModel(getApplication());
                    blurbViewModel.updateBlurb(socxoResponse.getBlurb());

                    showToast("Successfully posted to " + socialNetwork);
                    // When returnResult is set, the updated blurb is handed back to the caller
                    // before closing; either way the screen finishes.
                    if (returnResult) {
                        returnBlurbResult(socxoResponse.getBlurb());
                        finish();
                    } else {
                        finish();
                    }
                } else {
                    showErrorSnackBar("Oops! Posting this blurb to " + socialNetwork + " was unsuccessfull. Please try again or contact admin");
                }
            } else if (requestCode == 25) {
                ScheduleResponse socxoResponse = SocialShareHelper.parseScheduleResponse(response.toString());
                String socialNetwork = getPlatformName(socxoResponse.getApiEndpoint());
                if (socxoResponse.getStatus() == 1000) {
                    BlurbViewModel blurbViewModel = new BlurbViewModel(getApplication());
                    blurbViewModel.updateBlurb(socxoResponse.getBlurb());
                    // Keeps a running count of successful schedules in shared preferences.
                    Utilities.setIntSharedPreference(this, "BLURB_SCHEDULE_COUNTS", Utilities.getIntSharedPreference(this, "BLURB_SCHEDULE_COUNTS") + 1);
                    showToast("Your blurb has been scheduled to " + socialNetwork + ". Check \"Schedules\" to view all");
                    if (returnResult) {
                        returnBlurbResult(socxoResponse.getBlurb());
                        finish();
                    } else {
                        finish();
                    }
                } else {
                    showErrorSnackBar("Oops! Scheduling this blurb to " + socialNetwork + " was unsuccessfull");
                }
            } else if (requestCode == 30) {
                BlurbListResponse mainBlurbResponse = SocialShareHelper.parseBlurbList(response.toString());
                if (mainBlurbResponse.getStatus() == 1000) {
                    List<Blurb> blurbs = mainBlurbResponse.getBlurbs();
                    // Only the first returned blurb is used to refresh the stored posts.
                    if (blurbs != null && blurbs.size() > 0) {
                        Blurb fetchedBlurb = blurbs.get(0);
                        BlurbViewModel blurbViewModel = new BlurbViewModel(getApplication());
                        blurbViewModel.updateSocialMediaPosts(fetchedBlurb.getUserBlurbId(), fetchedBlurb.getSocialMediaPosts());
                    }
                }
            } else if (requestCode == 17) {
                ScheduleResponse socxoResponse = SocialShareHelper.parseScheduleResponse(response.toString());
                if (socxoResponse.getStatus() == 1000) {
                    BlurbViewModel blurbViewModel = new BlurbViewModel(getApplication());
                    blurbViewModel.updateBlurb(socxoResponse.getBlurb());
                    Utilities.setBooleanSharedPreference(this, SharedPreferenceParams.IS_UNSCHEDULED, true);
                    showToast("Post rescheduled");
                    finish();
                }
            } else if (requestCode == 39) {
                ShortenUrlResponse shortenUrlResponse = SocialShareHelper.parseShortenUrlResponse(response.toString());
                if (shortenUrlResponse.getStatus() == 1000) {
                    shareToFacebookLink(shortenUrlResponse.getShortenUrl());
                } else {
                    showErrorSnackBar("Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin");

                }
            } else if (requestCode == 38) {
                ShareBlurbResponse socxoResponse = SocialShareHelper.parseShareBlurbResponse(response.toString());
                if (socxoResponse.getStatus() == 1000) {
                    // The server's copy replaces the blurb field, so both the stored blurb and the
                    // returned blurb reflect the Facebook post.
                    blurb = socxoResponse.getBlurb();
                    BlurbViewModel blurbViewModel = new BlurbViewModel(getApplication());
                    blurbViewModel.updateBlurb(blurb);
                    showToast("Successfully posted to Facebook");
                    if (returnResult) {
                        returnBlurbResult(blurb);
                        finish();
                    } else {
                        finish();
                    }
                } else {
                    showErrorSnackBar("Oops! Posting this blurb to Facebook was unsuccessfull. Please try again or contact admin");
                }
            }
        }
    }

    /**
     * Static accessors that the anonymous Facebook callback in shareToFacebookLink uses to read
     * shareMedia and to start sendFbUpdate on this instance.
     */
    static String getShareMedia(AddComment addComment) {
        return addComment.shareMedia;
    }

    static void callFbUpdate(AddComment addComment, String shareMedia) {
        addComment.sendFbUpdate(shareMedia);
    }
}
