/*
 * Shows an Android screen of share and engagement counts for a chosen date range. The yesterday,
 * week and month buttons fill the start and end date fields as dd/MM/yyyy text and request data at
 * once, while the custom path opens a date picker per field and waits for the submit button. The
 * two date fields' text is the only store of the range: fetchAnalytics reparses it into yyyy-MM-dd
 * and asks the service for request code 23. onResponse or onErrorResponse, called back through the
 * NetworkManager listener, then hide the loader and either fill the counters or show a snackbar.
 * The static coordinatorLayout lets the static showError reach the current screen and is cleared
 * on destroy.
 */
package com.lorlavan.socxo.UI_Activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.Analytics.AnalyticsResponse;
import com.lorlavan.coremodule.ResponseModel.Analytics.RefinedAnalytics;
import com.lorlavan.coremodule.Utilities.CommonHelper;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyFactory;
import com.lorlavan.sibin.volleylib.NetworkManager;
import com.lorlavan.socxo.utility.DateUtility;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.UiAlertUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import unnamed.AnalyticsResponseParser;

/**
 * Acts as both the click listener for every button and date field and the network listener, so all
 * user actions and server replies arrive at this one instance.
 */
public class Analytics extends AppCompatActivity implements NetworkManager.OnNetWorkListener,View.OnClickListener {


    /**
     * Shown before a request is sent and dismissed in both network callbacks.
     */
    private SocxoLoader loader;
    private NetworkManager networkManager;
    private TextView startDateText, endDateText, totalSharesText,
            facebookSharesText, twitterSharesText, linkedInSharesText,
            facebookLikesText, facebookCommentsText, twitterRetweetsText,
            twitterFavoritesText, linkedInLikesText, linkedInCommentsText;
    private Button yesterdayButton, weekButton, monthButton, customButton, dateSubmitButton;

    /**
     * Static so that showError, which is static, can reach it; it holds the layout of whichever
     * instance last ran bindViews.
     */
    private static CoordinatorLayout coordinatorLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analytics);
        Utilities.postPageLoadAnalytics("analytics_page");
        setupToolbar();
        loader = new SocxoLoader(this);
        networkManager = NetworkManager.getInstance(this);
        networkManager.setOnNetworkListener(this);
        // Must run before selectYesterday, which reads the buttons and date fields that this call
        // looks up.
        bindViews();
        // Initial load: both date fields become the previous day and the first request is sent
        // from here.
        selectYesterday();
    }


    private void setupToolbar() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The support action bar can be null, so the up arrow is enabled only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void bindViews() {

        // Assigns the shared static field, so a newer instance of this screen replaces the layout
        // an older one stored.
        coordinatorLayout = findViewById(R.id.analytics_beta_coordinator_layout);

        startDateText = findViewById(R.id.tv_start_date);
        startDateText.setOnClickListener(this);
        endDateText = findViewById(R.id.tv_end_date);
        endDateText.setOnClickListener(this);

        totalSharesText = findViewById(R.id.tv_total_share);
        facebookSharesText = findViewById(R.id.tv_fb_shar_main_val);
        twitterSharesText = findViewById(R.id.tv_tw_shar_main_val);
        linkedInSharesText = findViewById(R.id.tv_ln_shar_main_val);
        facebookLikesText = findViewById(R.id.tv_fb_like_val);
        facebookCommentsText = findViewById(R.id.tv_fb_cmnt_val);
        twitterRetweetsText = findViewById(R.id.tv_tw_rtw_val);
        twitterFavoritesText = findViewById(R.id.tv_tw_fav_val);
        linkedInLikesText = findViewById(R.id.tv_ln_like_val);
        linkedInCommentsText = findViewById(R.id.tv_ln_cmnt_val);

        yesterdayButton = findViewById(R.id.btn_yesterday);
        yesterdayButton.setOnClickListener(this);
        weekButton = findViewById(R.id.btn_week);
        weekButton.setOnClickListener(this);
        monthButton = findViewById(R.id.btn_month);
        monthButton.setOnClickListener(this);
        customButton = findViewById(R.id.btn_custom);
        customButton.setOnClickListener(this);
        dateSubmitButton = findViewById(R.id.btn_date_submit);
        dateSubmitButton.setOnClickListener(this);

    }


    /**
     * Reads the range from the two date fields, so the fields must already hold dd/MM/yyyy text
     * when this runs.
     */
    private void fetchAnalytics() {
        // Returns before the loader is shown, so an offline tap only shows a snackbar.
        if (!Utilities.isNetworkAvailable(this)) {
            UiAlertUtility.showSnackBar("Please check your internet connection and try again.", coordinatorLayout);
            return;
        }

        // Skips show when the loader is already visible from an earlier request still in flight.
        if (loader != null && !loader.isShowing()) {
            loader.show();
        }
        try {
            String fromDate = formatDateForApi(startDateText.getText().toString());
            String tillDate = formatDateForApi(endDateText.getText().toString());
            // Re-registers this activity right before the call, so the reply comes back here even
            // if the listener was changed after onCreate.
            networkManager.setOnNetworkListener(this);
            // The 23 passed here is the request code that onResponse checks before parsing.
            SoCXOVolleyFactory.getService(this).getAnalyticsData(Utilities.getAccessTkn(this),  fromDate, tillDate, 23,networkManager);

        } catch (ParseException e) {
            e.printStackTrace();
            showError("Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin");
        }

    }
 /**
  * Converts day/month/year field text into the year-month-day form the service takes, by parsing
  * and then reformatting the same Date; both formatters use the default time zone, so the calendar
  * day is kept.
  */
 private String formatDateForApi(String unFormatedDate) throws ParseException {
            Date fDate = new SimpleDateFormat("dd/MM/yyyy").parse(unFormatedDate);
            // Locale.US keeps the output digits and separators in plain ASCII whatever the device
            // language.
            DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String formattedDate = targetFormat.format(fDate);
     return formattedDate;

 }


    /**
     * Marks the custom button selected and greys the three period buttons, then opens the picker
     * for one field; no request is sent until the submit button is pressed.
     */
    private void selectCustom(boolean isStartDate) {

        customButton.setSelected(true);
        customButton.setTextColor(getResources().getColor(R.color.colorBackground));
        yesterdayButton.setSelected(false);
        yesterdayButton.setTextColor(getResources().getColor(R.color.colorGrey));
        weekButton.setSelected(false);
        weekButton.setTextColor(getResources().getColor(R.color.colorGrey));
        monthButton.setSelected(false);
        monthButton.setTextColor(getResources().getColor(R.color.colorGrey));

        showDatePicker(isStartDate);
    }


    /**
     * Writes each count as decimal text: the share totals come from getTotalShares and the
     * per-network likes, comments, retweets and favorites from getTotalEngagements.
     */
    private void displayAnalytics(RefinedAnalytics model) {


        totalSharesText.setText(String.valueOf(model.getTotalShares().getTotal()));
        facebookSharesText.setText(String.valueOf(model.getTotalShares().getFacebook()));
        twitterSharesText.setText(String.valueOf(model.getTotalShares().getTwitter()));
        linkedInSharesText.setText(String.valueOf(model.getTotalShares().getLinkedIn()));

        facebookLikesText.setText(String.valueOf(model.getTotalEngagements().getFacebook().getLikes()));
        facebookCommentsText.setText(String.valueOf(model.getTotalEngagements().getFacebook().getComments()));
        twitterRetweetsText.setText(String.valueOf(model.getTotalEngagements().getTwitter().getRetweets()));
        twitterFavoritesText.setText(String.valueOf(model.getTotalEngagements().getTwitter().getFavorites()));
        linkedInLikesText.setText(String.valueOf(model.getTotalEngagements().getLinkedIn().getLikes()));
        linkedInCommentsText.setText(String.valueOf(model.getTotalEngagements().getLinkedIn().getComments()));
    }


    /**
     * Uses the same dd/MM/yyyy pattern that formatDateForApi and showDatePicker parse, so text
     * written here reads back as the same day.
     */
    private void setDateText(Calendar calendar, TextView textView) {
        Date finalDate = calendar.getTime();
        String fDateString = new SimpleDateFormat("dd/MM/yyyy").format(finalDate);
        textView.setText(fDateString);
    }


    /**
     * Both calendars start at the current moment; only the start is moved, except for yesterday,
     * where the moved start is written to both fields.
     */
    private void selectPeriod(String period) {
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        if (period.equalsIgnoreCase("Yesterday")) {
            // Start and end fields get the same previous day, so the range covers a single day.
            startCal.add(Calendar.DATE, -1);
            setDateText(startCal, startDateText);
            setDateText(startCal, endDateText);
        } else if (period.equalsIgnoreCase("Week")) {
            // Go back to the first day of the current week
            startCal.add(Calendar.DATE, -(startCal.get(Calendar.DAY_OF_WEEK) - 1));
            setDateText(startCal, startDateText);
            setDateText(endCal, endDateText);
        } else if (period.equalsIgnoreCase("Month")) {

            // Moves the start to day 1 of the current month while the end stays today.
            startCal.set(Calendar.DATE, 1);
            setDateText(startCal, startDateText);
            setDateText(endCal, endDateText);
        }

        // Runs for every period string, so an unmatched one still sends a request with whatever
        // the fields already hold.
        fetchAnalytics();
    }


    /**
     * Like selectWeek and selectYesterday, marks its own button selected in the background colour,
     * greys the other three, then sets the range and fetches.
     */
    private void selectMonth() {

        monthButton.setSelected(true);
        monthButton.setTextColor(getResources().getColor(R.color.colorBackground));

        yesterdayButton.setSelected(false);
        yesterdayButton.setTextColor(getResources().getColor(R.color.colorGrey));

        weekButton.setSelected(false);
        weekButton.setTextColor(getResources().getColor(R.color.colorGrey));

        customButton.setSelected(false);
        customButton.setTextColor(getResources().getColor(R.color.colorGrey));

        selectPeriod("Month");
    }

    /**
     * Week range: from the most recent Sunday up to today.
     */
    private void selectWeek() {

        weekButton.setSelected(true);
        weekButton.setTextColor(getResources().getColor(R.color.colorBackground));

        yesterdayButton.setSelected(false);
        yesterdayButton.setTextColor(getResources().getColor(R.color.colorGrey));

        monthButton.setSelected(false);
        monthButton.setTextColor(getResources().getColor(R.color.colorGrey));

        customButton.setSelected(false);
        customButton.setTextColor(getResources().getColor(R.color.colorGrey));
        selectPeriod("Week");
    }

    /**
     * Also run from onCreate, making yesterday the default range.
     */
    private void selectYesterday() {

        yesterdayButton.setSelected(true);
        yesterdayButton.setTextColor(getResources().getColor(R.color.colorBackground));

        weekButton.setSelected(false);
        weekButton.setTextColor(getResources().getColor(R.color.colorGrey));

        monthButton.setSelected(false);
        monthButton.setTextColor(getResources().getColor(R.color.colorGrey));

        customButton.setSelected(false);
        customButton.setTextColor(getResources().getColor(R.color.colorGrey));
        selectPeriod("Yesterday");
    }


    /**
     * Does nothing when no layout is bound, for example after onDestroy has cleared it.
     */
    public static  void  showError(String message){
        if (coordinatorLayout != null) {
            UiAlertUtility.showSnackBar(message, coordinatorLayout);
        }
    }

    /**
     * Builds a dialog holding a DatePicker prefilled with the field's current date; the set button
     * writes the chosen day back to that field only if the start stays on or before the end.
     */
    private void showDatePicker(final boolean isStartDate) {

        View promptView = View.inflate(Analytics.this, R.layout.date_picker, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCancelable(true);
        final DatePicker datePicker = promptView.findViewById(R.id.date_picker);
        TextView titleText = promptView.findViewById(R.id.tv_title);
        // Today's date is the fallback used when the field's text cannot be parsed below.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        try {
            String date = null;
            if (isStartDate) {
                titleText.setText("Start Date");
                date = startDateText.getText().toString();
            }
            else {
                titleText.setText("End Date");
                date = endDateText.getText().toString();
            }
            // On a ParseException the year, month and day taken from today above stay in place.
            Date glDate = new SimpleDateFormat("dd/MM/yyyy").parse(date);
            Calendar cal = new GregorianCalendar();

            cal.setTime(glDate);
            day = cal.get(Calendar.DAY_OF_MONTH);
            month = cal.get(Calendar.MONTH);
            year = cal.get(Calendar.YEAR);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        // Caps the picker just before now, so no future day can be chosen.
        datePicker.setMaxDate(System.currentTimeMillis() - 1000);
        datePicker.updateDate(year, month, day);
        promptView.findViewById(R.id.date_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        promptView.findViewById(R.id.date_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the picked day at midnight from the picker's year, month and day of
                // month.
                java.util.Calendar calendar = new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                calendar.setTimeZone(DateUtility.getCorrespondingAndroidTimezone(Analytics.this));
                Date date1 = calendar.getTime();
                DateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy");
                // In the calendar's zone, so the picked day is the day shown.
                targetFormat.setTimeZone(calendar.getTimeZone());
                String formattedDate = targetFormat.format(date1);
                if (isStartDate) {
                    String endDateString = endDateText.getText().toString();
                    try {
                        // The other field is parsed with the same formatter and zone, so both
                        // millisecond values are midnights in one zone and the comparison works by
                        // day.
                        Date edate = targetFormat.parse(endDateString);
                        long endMilliSeconds = edate.getTime();
                        long fromMilliSeconds = date1.getTime();
                        // Strictly less, so a start on the same day as the end is accepted.
                        if (endMilliSeconds < fromMilliSeconds) {
                            String message = "The current date you have set is after the end date";
                            // On rejection the dialog stays open so another day can be chosen.
                            UiAlertUtility.showSnackBar(message, datePicker);
                        } else {
                            startDateText.setText(formattedDate);
                            alertDialog.dismiss();
                        }
                    } catch (ParseException pe) {
                        pe.printStackTrace();
                    }

                } else {
                    String startDateString = startDateText.getText().toString();
                    try {
                        Date sdate = targetFormat.parse(startDateString);
                        long fromMilliSeconds = sdate.getTime();
                        long endMilliSeconds = date1.getTime();
                        // Mirrors the start-date check: the end may equal the start but not come
                        // before it.
                        if (fromMilliSeconds > endMilliSeconds) {
                            String message = "The current date you have set is before the start date";
                            UiAlertUtility.showSnackBar(message, datePicker);
                        } else {
                            endDateText.setText(formattedDate);
                            alertDialog.dismiss();
                        }
                    } catch (ParseException pe) {
                        pe.printStackTrace();
                    }
                }
            }
        });
        alertDialog.setView(promptView);

        alertDialog.show();


    }


    @Override
    public void onBackPressed() {
        finish();
        // Applies the slide-out animation to the closing screen.
        overridePendingTransition(R.anim.no_change, R.anim.pull_out_right);
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        // Clears the static field only if it still points at this instance's layout, so a newer
        // instance's layout is left in place.
        if (coordinatorLayout != null && coordinatorLayout == findViewById(R.id.analytics_beta_coordinator_layout)) {
            coordinatorLayout = null;
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow takes the same path as the back button, including its
            // animation.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View view) {
        // Period buttons log the click and load at once; the custom button and the start field
        // open the start picker, the end field opens the end picker, and only the submit button
        // fetches a custom range.
        switch (view.getId()) {
            case R.id.btn_custom:
                selectCustom(true);
                break;

            case R.id.btn_date_submit:
                Utilities.postButtonClickAnalytics("analytics_page",Constants.CUSTOM_ANALYITCS);
                fetchAnalytics();
                break;

            case R.id.btn_month:
                Utilities.postButtonClickAnalytics("analytics_page",Constants.MONTHLY_ANALYTICS);
                selectMonth();
                break;

            case R.id.btn_week:
                Utilities.postButtonClickAnalytics("analytics_page",Constants.WEEKLY_ANALYTICS);
                selectWeek();
                break;

            case R.id.btn_yesterday:
                Utilities.postButtonClickAnalytics("analytics_page",Constants.LASTDAY_ANALYTICS);
                selectYesterday();
                break;

            case R.id.tv_end_date:
                selectCustom(false);
                break;

            case R.id.tv_start_date:
                selectCustom(true);
                break;

        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogPassingClass.LogErrorMessageTobeDisplayed("ERROR", ""+error);
        // Errors with no response body, such as those with no network reply, show no message and
        // only dismiss the loader below.
        if (error.networkResponse != null && error.networkResponse.data != null) {
            // A 500 shows a generic message, a 401 logs the user out, and any other status shows
            // the message parsed from the body by CommonHelper.
            if (error.networkResponse.statusCode == 500) {
                String message = "Oops!! Something went wrong. Please try again later";
                Analytics.showError(message);
            } else if (error.networkResponse.statusCode == 401) {
                Utilities.doLogout(Analytics.this);
            } else {
                try {
                    String errorString = new String(error.networkResponse.data);
                    String message = CommonHelper.getCommonResponse(errorString).getMessage();
                    Analytics.showError(message);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs after every branch, so the loader is hidden whatever the error was.
        if (loader != null && loader.isShowing()) {
            loader.dismiss();
        }
    }

    @Override
    public void onResponse(Object response, int fromErrorCorrectAPi, int requestCode) {
        // Hidden first, before any parsing, so the loader goes away even for replies this screen
        // ignores.
        if (loader != null && loader.isShowing()) {
            loader.dismiss();
        }
        // Only replies carrying request code 23 from fetchAnalytics are parsed; any other reply is
        // dropped.
        if (response != null && requestCode == 23) {
            AnalyticsResponse apiresponse =  AnalyticsResponseParser.parse(response.toString());
            // A status of 1000 is treated as success; any other status leaves the counters
            // unchanged and shows a generic message.
            if(apiresponse.getStatus() == 1000){
                displayAnalytics(apiresponse.getRefinedAnalytics());
            }else{
                String message = "Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin";
                Analytics.showError(message);
            }

        }
    }
}
