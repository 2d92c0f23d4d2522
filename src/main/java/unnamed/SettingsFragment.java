/*
 * Runs a settings screen whose switches and lists are mirrored into shared preferences and pushed
 * to a server, with this fragment set as the NetworkManager's listener. onCreatePreferences binds
 * the rows, sends the user-settings request and installs change listeners. Each listener checks
 * connectivity, keeps the pending choice in a field such as selectedTimezone, newsletterEnabled or
 * connectingProvider, and sends a request tagged with a request id. onResponse routes results by
 * that id, and onErrorResponse routes failures by the endpoint the server names; both save or roll
 * back values and then redraw the rows from shared preferences through refreshPreferenceState.
 * Facebook connects through the Facebook login SDK and a Graph call, while Twitter and LinkedIn
 * use authorisation activities whose results come back through an ActivityResult launcher and
 * onActivityResult.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.TaskStackBuilder;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.android.volley.VolleyError;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.AppSettings.AppSettingsResponse;
import com.lorlavan.coremodule.ResponseModel.Blurb.BlurbListResponse;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Others.SocxoResponse;
import com.lorlavan.coremodule.ResponseModel.Profile.ConnectedAccount;
import com.lorlavan.coremodule.ResponseModel.Profile.UserProfileModel;
import com.lorlavan.coremodule.ResponseModel.Settings.SettingsResponse;
import com.lorlavan.coremodule.ResponseModel.Timezone.Timezone;
import com.lorlavan.coremodule.Utilities.CommonHelper;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyFactory;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyService;
import com.lorlavan.coremodule.model.AutoScheduleTimeModel;
import com.lorlavan.coremodule.model.TimezoneModel;
import com.lorlavan.coremodule.webservice.Url;
import com.lorlavan.sibin.volleylib.NetworkManager;
import com.lorlavan.socxo.Helper.AppSettingsHelper;
import com.lorlavan.socxo.Helper.LoginHelper;
import com.lorlavan.socxo.Helper.SettingsHelper;
import com.lorlavan.socxo.UI_Activity.LinkedINAuthorisation;
import com.lorlavan.socxo.UI_Activity.MainActivity;
import com.lorlavan.socxo.UI_Activity.TwitterAuthorisation;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*************************************************************************

Settings screen. Connects and disconnects the Facebook, Twitter and LinkedIn
accounts, updates the daily digest, the timezone, the schedule interval and
the theme, and handles password change and account deletion.

 ************************************************************************/
public class SettingsFragment extends PreferenceFragmentCompat
        implements NetworkManager.OnNetWorkListener {

    // Preference key constants
    private static final String PREF_FACEBOOK = "facebook";
    private static final String PREF_TWITTER = "twitter";
    private static final String PREF_LINKEDIN = "linkedin";
    private static final String PREF_NEWSLETTER = "newsletter";
    private static final String PREF_TIMEZONE = "timezone";
    /**
     * This key names both the list row and the shared list preference holding the selected
     * interval index, so refreshPreferenceState and the error rollback read and write the same
     * entry.
     */
    private static final String PREF_AUTO_TIME = "mAutoTimeCurrent";
    private static final String PREF_THEME = "themeValue";
    private static final String PREF_LANGUAGE = "languageValue";
    private static final String PREF_DELETE_ACCOUNT = "deleteAccount";
    private static final String PREF_RESET_PASSWORD = "resetPassword";
    private static final String PREF_RATE_APP = "rateIt";

    // Request ids passed to the network service
    private static final int REQUEST_TIME_ZONE = 8;
    /**
     * onResponse compares requestID against these values one by one, so two requests sharing a
     * value would take the same branch.
     */
    private static final int REQUEST_SCHEDULE_INTERVAL = 9;
    private static final int REQUEST_DAILY_DIGEST = 10;
    private static final int REQUEST_USER_SETTINGS = 11;
    private static final int REQUEST_LOGIN = 12;
    private static final int REQUEST_DISCONNECT = 13;
    private static final int REQUEST_CONNECT = 14;
    private static final int REQUEST_SCHEDULED_BLURB_COUNT = 28;
    private static final int REQUEST_APP_SETTINGS = 33;
    private static final int REQUEST_CHANGE_PASSWORD = 34;

    /**
     * Shown by every offline branch, and by onErrorResponse when a Volley error carries no network
     * response at all.
     */
    private static final String NETWORK_ERROR_MESSAGE = "Please check your internet connection and try again.";
    /**
     * Shown for HTTP 500 errors and for non-success statuses in the scheduled count and app
     * settings responses.
     */
    private static final String GENERIC_ERROR_MESSAGE =
            "Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin";

    /**
     * Sent as the ExpiresOn field of the Facebook connect body, turned into a string. It is a
     * fixed value and is not taken from the SDK token.
     */
    private static long tokenExpiryMillis = 5184000L;
    /**
     * Created by toggleFacebook and fed by onActivityResult so the Facebook SDK receives the login
     * result. It is cleared in onDestroy and null-checked before use.
     */
    private static CallbackManager callbackManager;

    // Preference references
    private SwitchPreferenceCompat facebookPref;
    private SwitchPreferenceCompat twitterPref;
    private SwitchPreferenceCompat linkedinPref;
    private SwitchPreferenceCompat newsletterPref;
    /**
     * The entry values of timezonePref and autoTimePref are index strings "0" to "n-1" into
     * timezoneList and autoScheduleTimes. The change listeners parse the value back into a list
     * position.
     */
    private ListPreference timezonePref;
    private ListPreference autoTimePref;
    private ListPreference themePref;
    private ListPreference languagePref;
    private Preference rateItPref;
    private Preference deleteAccountPref;
    private Preference resetPasswordPref;

    // Data access
    private NetworkManager networkManager;
    /**
     * Shown by changePassword and after recaptcha verification. Dismissed by the app settings
     * response, the reset-email callbacks and several error branches.
     */
    private SocxoLoader loader;
    /**
     * Shown while a Facebook connection runs. Dismissed by the connect response, the SDK failure
     * callbacks, error branches and onDestroy.
     */
    private ProgressDialog progressDialog;
    /**
     * The non-cancellable "Disconnecting..." dialog made by each disconnectAccount call. It is
     * closed on disconnect success or failure.
     */
    private AlertDialog alertDialog;
    /**
     * Handed in by changePassword or onRecaptchaDialogReady. It is dismissed after the app
     * settings response or after a successful reset-email request.
     */
    private AlertDialog passwordDialog;

    // State tracking variables
    private int timezoneIndex, autoTimeIndex, savedTimezoneIndex, savedAutoTimeIndex;
    /**
     * sendTimezoneUpdate reads its id, so onTimezoneChanged sets it first. selectTimezone also
     * sets it from the server settings.
     */
    private TimezoneModel selectedTimezone;
    /**
     * sendScheduleTime reads its minutes. onErrorResponse also rebuilds the schedule-interval
     * endpoint from it; for example, 30 gives "/user/settings/30/scheduleinterval".
     */
    private AutoScheduleTimeModel selectedAutoTime;
    /**
     * Filled once in bindPreferences. The position of an item here is the entry value shown in the
     * timezone list.
     */
    private List<TimezoneModel> timezoneList;
    /**
     * The labels and the minutes are parallel lists: index i of one pairs with index i of the
     * other.
     */
    private List<String> autoTimeLabels;
    private List<Integer> autoTimeMinutes;
    /**
     * Built in setupAutoScheduleOptions from the two parallel lists. It is indexed by the list's
     * entry value.
     */
    private ArrayList<AutoScheduleTimeModel> autoScheduleTimes;
    /**
     * facebookUserId and facebookUserName come from the Graph "me" call and fill the Facebook
     * connect body and summary.
     */
    private String facebookUserId;
    private String facebookUserName;
    /**
     * connectingProvider is the provider of the connect or disconnect in flight. Both response
     * paths read it to pick their branch and to build endpoint strings. pendingPassword keeps the
     * new password for the login that follows a password change.
     */
    private String facebookAccessToken, pendingPassword, connectingProvider;
    /**
     * newsletterEnabled keeps the requested newsletter value until the response saves it or the
     * error path reverts it. disconnectAccount reads the two expiry flags for its dialog text, and
     * onDisconnectSucceeded reads them to decide whether to chain a LinkedIn disconnect.
     */
    private Boolean facebookExpired = false, linkedinExpired = false, newsletterEnabled = false;
    /**
     * apiEndpoint holds the endpoint from the last error body. The two tags label log lines from
     * the Facebook callback.
     */
    private String apiEndpoint, cancelTag = "Cancel", errorTag = "Error";

    // Activity launcher
    private final ActivityResultLauncher<Intent> activityLauncher;

    /**
     * Launcher for the Twitter authorisation screen
     */
    {
        // Runs in an instance initializer, so the launcher is registered while the fragment is
        // constructed, before it is created, as registerForActivityResult requires. Results go to
        // onTwitterAuthResult.
        activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onTwitterAuthResult
        );
    }

    /**
     * LinkedIn switch changed
     */
    private boolean onLinkedInToggle(Preference pref, Object value) {
        // Switch values arrive as Boolean; true means the user has just turned the switch on.
        boolean enabled = (Boolean) value;
        boolean isOnline = Utilities.isNetworkAvailable(getActivity());

        // Turning the switch off asks for confirmation first. Turning it on opens the LinkedIn
        // authorisation screen straight away.
        if (isOnline) {
            if (!enabled) {
                showDisconnectConfirmation(
                    "Are you sure, you want to disconnect Linkedin account?",
                    enabled,
                    PREF_LINKEDIN
                );
            } else {
                toggleLinkedIn(enabled);
            }
        } else {
            // Revert UI state if offline
            Utilities.setDefaultSharedPreference(getActivity(), PREF_LINKEDIN, !enabled);
            Toast.makeText(getActivity(), NETWORK_ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
            // Returning false makes the preference framework reject the change, so the switch
            // keeps its previous position.
            return false;
        }
        // True accepts the new switch position at once. If the user later answers NO,
        // onDisconnectDeclined sets the switch back on.
        return true;
    }

    /**
     * Open app in Play Store for rating
     */
    private boolean openAppStore(Preference prefLink) {
        // Checks the network even though the method only fires an intent.
        if (Utilities.isNetworkAvailable(getActivity())) {
            // The market: scheme is handled by an installed store app. The app's own package name
            // selects the listing.
            Uri marketUri = Uri.parse("market://details?id=" + getActivity().getPackageName());
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, marketUri);

            // When no app handles market: links, startActivity throws ActivityNotFoundException
            // and the web listing opens instead.
            try {
                startActivity(rateIntent);
            } catch (ActivityNotFoundException e) {
                // Fallback to web browser if Play Store is unavailable
                startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()))
                );
                // Only the browser fallback applies the slide-in transition.
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);
            }
        } else {
            Toast.makeText(getActivity(), NETWORK_ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Handle theme changes between light/dark mode
     */
    private boolean onThemeChanged(int current, Preference pref, Object value) {
        // The list value is an index string. Choosing the theme already in use skips applyTheme,
        // so the activity stack is not rebuilt.
        int selectedTheme = Integer.parseInt(value.toString());
        if (selectedTheme != current) {
            applyTheme(selectedTheme);
            // Stores the index that setupThemePreference feeds back into setValueIndex the next
            // time the screen is created.
            Utilities.setIntSharedPreference(getActivity(), PREF_THEME, selectedTheme);
        }
        // Returns true even when nothing changed, so the list keeps the shown value.
        return true;
    }

    /**
     * Send the selected timezone to the server
     */
    private boolean onTimezoneChanged(Preference pref, Object value) {
        if (Utilities.isNetworkAvailable(getActivity())) {
            // The entry value is the position in timezoneList; for example, "4" selects the fifth
            // timezone model.
            int index = Integer.parseInt(value.toString());
            selectedTimezone = timezoneList.get(index);
            // The value is applied here by hand because this listener returns false, and that
            // return stops the framework from saving the choice itself.
            timezonePref.setValueIndex(index);

            // The summary is the display name, a blank line, then the timezone title string.
            String summary = selectedTimezone.mDisplayName + "\n\n" +
                    getString(R.string.timezone_title);
            timezonePref.setSummary(summary);

            // If the server rejects the change, onErrorResponse restores savedTimezoneIndex.
            sendTimezoneUpdate();
        } else {
            // When offline only a toast appears. The list keeps its old value because the method
            // returns false.
            Toast.makeText(getActivity(), NETWORK_ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
        }
        // Always false, so the framework never saves the list value; the branch above sets it when
        // online.
        return false;
    }

    /**
     * Disconnect account confirmed
     */
    private void onDisconnectConfirmed(String prefKey, boolean enabled, DialogInterface dialog, int which) {
        // The confirmation dialog is shown only for disconnects, so enabled is false here. The
        // summary is cleared before the toggle sends the disconnect request. Keys other than these
        // three do nothing.
        switch (prefKey) {
            case PREF_TWITTER:
                if (!enabled) {
                    twitterPref.setSummary("");
                }
                toggleTwitter(enabled);
                break;

            case PREF_FACEBOOK:
                if (!enabled) {
                    facebookPref.setSummary("");
                }
                toggleFacebook(enabled);
                break;

            case PREF_LINKEDIN:
                if (!enabled) {
                    linkedinPref.setSummary("");
                }
                toggleLinkedIn(enabled);
                break;
        }
    }

    /**
     * User declined disconnection
     */
    private void onDisconnectDeclined(String prefKey, boolean enabled, DialogInterface dialog, int which) {
        // The switch was already turned off when its listener returned true. Declining turns it
        // back on through setChecked.
        dialog.dismiss();

        switch (prefKey) {
            case PREF_TWITTER:
                if (!enabled) {
                    twitterPref.setChecked(true);
                }
                break;

            case PREF_FACEBOOK:
                if (!enabled) {
                    facebookPref.setChecked(true);
                }
                break;

            case PREF_LINKEDIN:
                if (!enabled) {
                    linkedinPref.setChecked(true);
                }
                break;
        }
    }

    /**
     * Toggle LinkedIn connection
     */
    private void toggleLinkedIn(boolean connect) {
        // Connecting goes through the LinkedIn authorisation activity with request code 100.
        // Disconnecting calls the server directly.
        if (connect) {
            // Connect with LinkedIn
            startLinkedInAuth();
        } else {
            // Disconnect from Socxo
            disconnectAccount(PREF_LINKEDIN);
        }
    }

    /**
     * Handle disconnect of Social media account from Socxo server failed
     *
     * @param provider name of the provider
     * @param prefKey  preference key of the provider switch
     */
    private void onDisconnectFailed(String provider, String prefKey) {
        // A null provider does nothing. Otherwise the provider is matched without regard to case
        // and turned into a display name, so "linkedin" becomes "LinkedIn"; unknown names are
        // shown as given.
        if (provider != null) {
            if (provider.equalsIgnoreCase("facebook")) {
                provider = "Facebook";
            } else if (provider.equalsIgnoreCase("linkedin")) {
                provider = "LinkedIn";
            } else if (provider.equalsIgnoreCase("twitter")) {
                provider = "Twitter";
            }
            // The server kept the account, so the stored flag and the switch are both set back to
            // connected.
            Utilities.setDefaultSharedPreference(getActivity(), prefKey, true);
            setSwitchChecked(prefKey, true);
            Toast.makeText(getActivity(), "Disconnecting from " + provider + " was unsuccessfull, please try again after some time. ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handle disconnection of Social media account from Socxo server succeeded
     *
     * @param response name of the disconnected provider
     */
    private void onDisconnectSucceeded(String response) {
        // The response argument is the provider name passed in from connectingProvider, not a
        // server body. socialNetwork defaults to that name when no case below matches.
        String socialNetwork = response;
        boolean disconnectLinkedIn = false;
        // A Facebook disconnect also logs the Facebook SDK session out.
        if (response.equalsIgnoreCase(PREF_FACEBOOK)) {
            if (facebookExpired) {
                facebookExpired = false;
                // When both Facebook and LinkedIn had expired, a LinkedIn disconnect runs after
                // the Facebook one finishes. The trace is: facebookExpired is cleared, a toast
                // appears, then disconnectAccount("linkedin") sends a second REQUEST_DISCONNECT.
                if (linkedinExpired) {
                    disconnectLinkedIn = true;
                }
            }
            LoginManager.getInstance().logOut();
            facebookPref.setSummary("");
            socialNetwork = "Facebook";
        } else if (response.equalsIgnoreCase(PREF_LINKEDIN)) {
            if (linkedinExpired) {
                linkedinExpired = false;
            }
            linkedinPref.setSummary("");
            socialNetwork = "LinkedIn";
        } else if (response.equalsIgnoreCase(PREF_TWITTER)) {
            twitterPref.setSummary("");
            socialNetwork = "Twitter";
        }
        // The dialog is dismissed only while the activity is still alive and not finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
        // Only onResponse calls this, after its isAdded check, so requireActivity has an activity
        // to return.
        Toast.makeText(requireActivity(), "Successfully disconnected from " + socialNetwork + " . ", Toast.LENGTH_SHORT).show();
        if (disconnectLinkedIn) {
            // disconnectAccount builds its expired message from connectingProvider before it
            // reassigns that field. Setting "LinkedIn" here makes the text read "Your LinkedIn
            // authorization has expired", because linkedinExpired is still true.
            connectingProvider = "LinkedIn";
            disconnectAccount("linkedin");
        } else {
            // Change left panel data.
            SoCXOVolleyService apiService = SoCXOVolleyFactory.getService(this.getActivity());
            String token = Utilities.getAccessTkn(getActivity());
            try {
                apiService.getScheduleBlurbCount(token, REQUEST_SCHEDULED_BLURB_COUNT, networkManager);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Select the schedule interval returned by the server
     *
     * @param integer interval in minutes
     */
    private void selectAutoScheduleTime(Integer integer) {
        // search for the index based on API response.
        for (int k = 0; k < autoScheduleTimes.size(); k += 1) {
            // Matches the server's minutes against the models built in setupAutoScheduleOptions.
            // For example, 120 matches index 3, so "3" is stored and "2 hours" is selected. When
            // nothing matches, including a null value, the selection stays as it was.
            AutoScheduleTimeModel rowItem = autoScheduleTimes.get(k);
            if (rowItem.getmStandardTime().equals(integer)) {
                selectedAutoTime = rowItem;
                Utilities.setDefaultSharedListPreference(getActivity(), PREF_AUTO_TIME, "" + k);
                autoTimePref.setValueIndex(k);
                return;
            }
        }
    }

    /**
     * Store the index of the timezone returned by the server
     *
     * @param id timezone id
     */
    private void selectTimezone(String id) {
        // search for the index based on API response.
        int index = 0;
        // Only the index is stored. The visible list value is set by refreshPreferenceState, which
        // onResponse calls right after this. For example, a match on the third model stores "2".
        for (TimezoneModel rowItem : timezoneList) {
            if (rowItem.getmStandardName().equals(id)) {
                selectedTimezone = rowItem;
                Utilities.setDefaultSharedListPreference(getActivity(), "timezone", "" + index);
                return;
            }
            index += 1;
        }
    }

    /**
     * Set up auto schedule time preference
     */
    private void setupAutoScheduleOptions() {
        autoTimeLabels = new ArrayList<>();
        autoScheduleTimes = new ArrayList<>();
        // Both lists have twelve fixed-size entries that pair by position; for example, index 2 is
        // "1 hour" with 60 minutes.
        autoTimeLabels = Arrays.asList("15 minutes", "30 minutes", "1 hour", "2 hours", "3 hours", "4 hours", "5 hours", "6 hours", "8 hours", "10 hours", "12 hours", "24 hours");
        autoTimeMinutes = Arrays.asList(15, 30, 60, 120, 180, 240, 300, 360, 480, 600, 720, 1440);
        String[] entries = new String[autoTimeLabels.size()];
        String[] entryValues = new String[autoTimeLabels.size()];
        for (int i = 0; i < autoTimeLabels.size(); i += 1) {
            AutoScheduleTimeModel sc = new AutoScheduleTimeModel();
            sc.setmDisplayTime(autoTimeLabels.get(i));
            sc.setmEntryValues(i);
            sc.setmStandardTime((autoTimeMinutes.get(i)));
            // The entry values are positions, not minutes. The server is sent the minutes looked
            // up through autoScheduleTimes.
            entryValues[i] = Integer.toString(i);
            entries[i] = autoTimeLabels.get(i);
            autoScheduleTimes.add(sc);
        }
        autoTimePref.setEntries(entries);
        autoTimePref.setEntryValues(entryValues);
        // The listener reads autoScheduleTimes, which is filled by the loop above.
        autoTimePref.setOnPreferenceChangeListener((p, v) -> onAutoTimeChanged(p, v));

    }

    /**
     * Set newsletter preference
     */
    private void setupNewsletterListener() {
        // The listener sends the daily-digest request and reverts the stored flag when offline.
        newsletterPref.setOnPreferenceChangeListener((p, v) -> onNewsletterToggle(p, v));
    }

    /**
     * Set social media preference
     */
    private void setupListeners() {
        // Social media preferences
        facebookPref.setOnPreferenceChangeListener((p, v) -> onFacebookToggle(p, v));
        // All three social switches follow the same pattern: an offline toggle is rejected, a
        // disconnect needs confirmation, and a connect starts the provider flow.
        twitterPref.setOnPreferenceChangeListener((p, v) -> onTwitterToggle(p, v));
        linkedinPref.setOnPreferenceChangeListener((p, v) -> onLinkedInToggle(p, v));

        // Other settings
        rateItPref.setOnPreferenceClickListener((p) -> openAppStore(p));
        // Click listeners return whether the click was handled. The handlers return false when
        // offline or when a password change is blocked.
        resetPasswordPref.setOnPreferenceClickListener((p) -> onChangePasswordClick(p));
        deleteAccountPref.setOnPreferenceClickListener((p) -> onDeleteAccountClick(p));
    }

    /**
     * Initialize all preference references
     */
    private void bindPreferences() {
        // Social media
        facebookPref = (SwitchPreferenceCompat) findPreference(PREF_FACEBOOK);
        // The casts assume the XML declares these keys as SwitchPreferenceCompat. A different type
        // would throw ClassCastException here.
        twitterPref = (SwitchPreferenceCompat) findPreference(PREF_TWITTER);
        linkedinPref = (SwitchPreferenceCompat) findPreference(PREF_LINKEDIN);

        // Other
        newsletterPref = (SwitchPreferenceCompat) findPreference(PREF_NEWSLETTER);
        themePref = (ListPreference) findPreference(PREF_THEME);
        rateItPref = findPreference(PREF_RATE_APP);
        deleteAccountPref = findPreference(PREF_DELETE_ACCOUNT);
        resetPasswordPref = findPreference(PREF_RESET_PASSWORD);

        // Timezone settings
        timezonePref = (ListPreference) findPreference(PREF_TIMEZONE);
        autoTimePref = (ListPreference) findPreference(PREF_AUTO_TIME);
        // Loaded once here. setupTimezonePreference builds the entries from it, and the listener
        // and selectTimezone index into it.
        timezoneList = Utilities.getTimezoneList(getActivity());

        // Language settings
        languagePref = (ListPreference) findPreference(PREF_LANGUAGE);
        // The language row is bound but always hidden.
        languagePref.setVisible(false);

    }

    /**
     * Setup theme preference with proper version check
     */
    private void setupThemePreference() {
        // The row is looked up again even though bindPreferences has already bound it.
        themePref = (ListPreference) findPreference(PREF_THEME);

        // Only show theme settings on Android 10+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The row is shown only from Android 10 (API 29) on, where following the system theme
            // is offered.
            themePref.setVisible(true);

            // Stored index 0, 1 or 2 maps in applyTheme to follow-system, night and day.
            int currentTheme = Utilities.getIntSharedPreference(getActivity(), PREF_THEME);
            themePref.setValueIndex(currentTheme);
            // The lambda captures the value read at setup as the base for comparison. applyTheme
            // restarts the activities, so each change rebuilds the screen with a fresh base.
            themePref.setOnPreferenceChangeListener((p, v) -> onThemeChanged(currentTheme, p, v));
        } else {
            themePref.setVisible(false);
        }

    }

    /**
     * Setup timezone preference with available values
     */
    private void setupTimezonePreference() {
        // With a null list the row gets no entries and no change listener.
        if (timezoneList != null) {
            String[] timeZones = new String[timezoneList.size()];
            String[] timeZoneIndexes = new String[timezoneList.size()];

            int i = 0;
            // The display name of each model goes into the entries, and its position, as a string,
            // goes into the entry values.
            for (TimezoneModel model : timezoneList) {
                timeZones[i] = model.getmDisplayName();
                timeZoneIndexes[i] = Integer.toString(i);
                i++;
            }

            timezonePref.setEntries(timeZones);
            timezonePref.setEntryValues(timeZoneIndexes);

            // Shows the name saved as "timezone_time", which the timezone and user-settings
            // responses write.
            String currentTimezone = Utilities.getStringSharedPreference(
                    getActivity(),
                    "timezone_time"
            );

            String summary = currentTimezone + "\n\n" + getString(R.string.timezone_title);
            timezonePref.setSummary(summary);

            // Installed only when the list exists, since the listener indexes timezoneList.
            timezonePref.setOnPreferenceChangeListener((p, v) -> onTimezoneChanged(p, v));
        }
    }

    /**
     * Display confirmation dialog for disconnecting account
     */
    private void showDisconnectConfirmation(String msg, boolean enabled, String prefKey) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage(msg);
        // The dialog cannot be dismissed by tapping outside it, so the user must answer YES or NO,
        // and NO always puts the switch back.
        builder.setCancelable(false);

        builder.setPositiveButton(
                "YES",
                (dialog, id) -> onDisconnectConfirmed(prefKey, enabled, dialog, id)
        );

        builder.setNegativeButton(
                "NO",
                (dialog, id) -> onDisconnectDeclined(prefKey, enabled, dialog, id)
        );

        builder.show();
    }

    /**
     * Twitter authorisation returns through the result launcher, not through a request code.
     */
    private void toggleTwitter(boolean connect) {
        if (connect) {
            // Connect with twitter
            startTwitterAuth();
        } else {
            // Disconnect from Socxo
            disconnectAccount(PREF_TWITTER);
        }
    }

    private void setSwitchChecked(String key, boolean checked) {
        // The newsletter key is compared exactly, and the others without regard to case. Each
        // branch looks the row up by the key as given and changes it only if it is a switch.
        if (key.equals(PREF_NEWSLETTER)) {
            Preference p = findPreference(key);
            if (p instanceof SwitchPreferenceCompat) {
                ((SwitchPreferenceCompat) p).setChecked(checked);
            }
        } else if (key.equalsIgnoreCase(PREF_FACEBOOK)) {
            Preference p = findPreference(key);
            if (p instanceof SwitchPreferenceCompat) {
                ((SwitchPreferenceCompat) p).setChecked(checked);
            }
        } else if (key.equalsIgnoreCase(PREF_TWITTER)) {
            Preference p = findPreference(key);
            if (p instanceof SwitchPreferenceCompat) {
                ((SwitchPreferenceCompat) p).setChecked(checked);
            }
        } else if (key.equalsIgnoreCase(PREF_LINKEDIN)) {
            Preference p = findPreference(key);
            if (p instanceof SwitchPreferenceCompat) {
                ((SwitchPreferenceCompat) p).setChecked(checked);
            }
        }
    }


    /**
     * Update UI state from saved preferences
     */
    private void refreshPreferenceState() {

        // Newsletter preference
        Preference p1 = findPreference(PREF_NEWSLETTER);
        // Each row is looked up again by key rather than through the bound fields, and is skipped
        // when it has a different type.
        if (p1 instanceof SwitchPreferenceCompat) {
            ((SwitchPreferenceCompat) p1).setChecked(
                    Utilities.getDefaultSharedPreference(getActivity(), PREF_NEWSLETTER)
            );
        }

        // Facebook preference
        Preference p2 = findPreference(PREF_FACEBOOK);
        if (p2 instanceof SwitchPreferenceCompat) {
            // A social switch shows as on only when the account is connected and not marked
            // expired. For example, facebook=true with fb_expired=true shows the switch as off.
            boolean fbEnabled = Utilities.getDefaultSharedPreference(getActivity(), PREF_FACEBOOK) &&
                    !Utilities.getDefaultSharedPreference(getActivity(), "fb_expired");
            ((SwitchPreferenceCompat) p2).setChecked(fbEnabled);
        }

        // Twitter preference
        Preference p3 = findPreference(PREF_TWITTER);
        if (p3 instanceof SwitchPreferenceCompat) {
            boolean twitterEnabled = Utilities.getDefaultSharedPreference(getActivity(), PREF_TWITTER) &&
                    !Utilities.getDefaultSharedPreference(getActivity(), "tw_expired");
            ((SwitchPreferenceCompat) p3).setChecked(twitterEnabled);
        }

        // LinkedIn preference
        Preference p4 = findPreference(PREF_LINKEDIN);
        if (p4 instanceof SwitchPreferenceCompat) {
            boolean linkedinEnabled = Utilities.getDefaultSharedPreference(getActivity(), PREF_LINKEDIN) &&
                    !Utilities.getDefaultSharedPreference(getActivity(), "li_expired");
            ((SwitchPreferenceCompat) p4).setChecked(linkedinEnabled);
        }

        // Timezone
        Preference p5 = findPreference(PREF_TIMEZONE);
        if (p5 instanceof ListPreference) {
            // The stored value is an index string; a non-numeric value makes parseInt throw
            // NumberFormatException.
            int timeZoneId = Integer.parseInt(Utilities.getDefaultListSharedPreference(getActivity(), PREF_TIMEZONE));
            timezoneIndex = timeZoneId;
            // savedTimezoneIndex is the value onErrorResponse restores when a timezone update
            // fails.
            savedTimezoneIndex = timezoneIndex;
            ((ListPreference) p5).setValueIndex(timeZoneId);
        }

        // Auto Schedule Time
        Preference p6 = findPreference(PREF_AUTO_TIME);
        if (p5 instanceof ListPreference) {
            // savedAutoTimeIndex is the value onErrorResponse restores when an interval update
            // fails.
            autoTimeIndex = Integer.parseInt(Utilities.getDefaultListSharedPreference(getActivity(), PREF_AUTO_TIME));
            savedAutoTimeIndex = autoTimeIndex;
            ((ListPreference) p6).setValueIndex(autoTimeIndex);
        }

        // Account deletion status
        Preference deleteAccountPref = findPreference(PREF_DELETE_ACCOUNT);
        if (deleteAccountPref != null) {
            // The "deletion_requested" flag comes from the user-settings response. While it is
            // set, the row is disabled and shows the deletion summary.
            if (Utilities.getBooleanSharedPreference(getActivity(), "deletion_requested")) {
                deleteAccountPref.setEnabled(false);
                deleteAccountPref.setSummary(requireActivity().getString(R.string.user_deletion_summary));
            } else {
                deleteAccountPref.setEnabled(true);
                deleteAccountPref.setSummary("");
            }
        }
    }

    /**
     * Request the app settings from the server
     */
    private void fetchAppSettings() {
        // The last step of the password chain: change the password, log in again, then fetch the
        // app settings.
        SoCXOVolleyService apiService = SoCXOVolleyFactory.getService(getActivity());
        String token = Utilities.getAccessTkn(getActivity());
        try {
            apiService.getAppSettings(token, REQUEST_APP_SETTINGS, networkManager, getActivity());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Send the selected schedule interval to the server
     */
    private void sendScheduleTime() {
        SoCXOVolleyService apiService = SoCXOVolleyFactory.getService(this.getActivity());

        // The minutes are sent as a string; for example, "1 hour" sends "60".
        String standardTime = selectedAutoTime.getmStandardTime().toString();

        String token = Utilities.getAccessTkn(getActivity());
        try {
            apiService.autoScheduleTime(
                    token,
                    standardTime,
                    REQUEST_SCHEDULE_INTERVAL, networkManager);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Log in again with the new password after it has been changed
     */
    private void loginWithPassword() {
        // Logs in again with the email from the saved profile and the new password kept by
        // changePassword. A missing email or an empty password sends no request.
        SoCXOVolleyService apiService = SoCXOVolleyFactory.getService(this.getActivity());
        // Retrieve stored profile data
        UserProfileModel storedProfile = UserProfileStore.getSavedProfile(getActivity());

        if (storedProfile != null && storedProfile.getUser() != null && storedProfile.getUser().getEmail() != null) {
            String email = storedProfile.getUser().getEmail();
            String password = pendingPassword;

            if (password != null && !password.isEmpty()) {
                try {
                    apiService.login(email, pendingPassword, REQUEST_LOGIN, networkManager, getActivity());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Send the password change to the server
     *
     * @param currentPassword current password
     * @param newPassword     new password, also sent as its confirmation
     */
    private void resetPassword(String currentPassword, String newPassword) {
        // The new password is sent twice, as the new value and as its confirmation.
        SoCXOVolleyService apiService = SoCXOVolleyFactory.getService(this.getActivity());
        String token = Utilities.getAccessTkn(getActivity());

        try {
            apiService.resetPassword(token, currentPassword, newPassword, newPassword, REQUEST_CHANGE_PASSWORD, networkManager);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the model's server id, not its list position or standard name.
     */
    private void sendTimezoneUpdate() {
        SoCXOVolleyService apiService = SoCXOVolleyFactory.getService(this.getActivity());

        String timezoneId = selectedTimezone.getmId();

        String token = Utilities.getAccessTkn(getActivity());
        try {
            apiService.timeZone(token, timezoneId, REQUEST_TIME_ZONE, networkManager);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * onLinkedInActivityResult acts only on request code 100, which ties it to this launch.
     */
    private void startLinkedInAuth() {
        Intent loginActivity = new Intent(getActivity(), LinkedINAuthorisation.class);
        startActivityForResult(loginActivity, 100);
    }

    /**
     * The result arrives in onTwitterAuthResult through the launcher registered at construction.
     */
    private void startTwitterAuth() {
        Intent twitterAuth = new Intent(getActivity(), TwitterAuthorisation.class);
        activityLauncher.launch(twitterAuth);
    }

    private void startRecaptchaVerification() {
        if (getActivity() != null) {
            // A verified token starts a reset-email request for the saved profile's email. A
            // recaptcha error only shows its message.
            Utilities.verifyRecaptcha(getActivity(), new RecaptchaCallback() {
                @Override
                public void onRecaptchaVerified(String token) {
                    // The loader is shown only after verification succeeds, so the error callback
                    // has no loader to dismiss.
                    if (loader != null) {
                        loader.show();
                    }
                    LanguageLabelResponse labels = LocalLangaugeUtility.getSavedLanguageLabels(getActivity());
                    UserProfileModel profileModel = UserProfileStore.getSavedProfile(getActivity());
                    // No request is sent without a saved profile email.
                    if (profileModel != null && profileModel.getUser() != null && profileModel.getUser().getEmail() != null) {
                        ApiCalls.requestPasswordReset(labels, profileModel.getUser().getEmail(), token, Constants.PLATFORM_TYPE, getActivity(), new EmailChangeCallback() {
                            @Override
                            public void onSuccess(String message) {
                                // On success the loader and the password dialog both close, and
                                // the server's message is shown.
                                if (loader != null) {
                                    loader.dismiss();
                                }
                                if (passwordDialog != null) {
                                    passwordDialog.dismiss();
                                }
                                Utilities.showLongMessage(getActivity(), message);
                            }

                            @Override
                            public void onUnauthorized() {
                                if (loader != null) {
                                    loader.dismiss();
                                }
                                // An unauthorized answer logs the user out instead of showing a
                                // message.
                                Utilities.doLogout(getActivity());
                            }

                            @Override
                            public void onFailure(String message) {
                                if (loader != null) {
                                    loader.dismiss();
                                }
                                // On failure the password dialog stays open, so the user can try
                                // again.
                                Utilities.showLongMessage(getActivity(), message);
                            }
                        });
                    }
                }

                @Override
                public void onRecaptchaError(String message) {
                    Utilities.showLongMessage(getActivity(), message);
                }
            });
        }
    }

    /**
     * Apply the selected night mode
     **/
    private void applyTheme(final int theme) {
        // Index 0 follows the system, 1 forces night mode, and any other value forces day mode.
        if (theme == 0) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else if (theme == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        // Recreate the activity stack after theme update
        Intent upIntent = new Intent(getActivity(), MainActivity.class);
        // TaskStackBuilder starts MainActivity in a cleared new task, with the current activity's
        // intent on top. The screen comes back under the new mode, with MainActivity below it.
        TaskStackBuilder.create(getActivity())
                .addNextIntent(upIntent)
                .addNextIntent(getActivity().getIntent())
                .startActivities();
    }

    /**
     * Network listener
     * @param message string got from api
     * @param requestID request identifying value for each api call
     */
    @Override
    public void onResponse(Object message, int method, int requestID) {
        LogPassingClass.LogDebugMessageTobeDisplayed("onResponse", "Timezone");
        // Responses can arrive after the fragment is detached. Returning early keeps
        // requireActivity from throwing below.
        if (!isAdded()) {
            return;
        }
        if (requestID == REQUEST_TIME_ZONE) {
            //Time zone updated successfully.
            Timezone status = TimezoneParser.parse(message.toString());
            // Saves the display name and id the server returned. setupTimezonePreference later
            // shows that name as the summary.
            Utilities.setStringSharedPreference(requireActivity(), "timezone_time", status.getDisplayName());
            Utilities.setStringSharedPreference(requireActivity(), "timezone_id", status.getId());
            Toast.makeText(requireActivity(), "Time zone updated", Toast.LENGTH_SHORT).show();
        } else if (requestID == REQUEST_SCHEDULE_INTERVAL) {
            // Schedule interval updated successfully.
            Toast.makeText(requireActivity(), "Schedule interval updated", Toast.LENGTH_SHORT).show();
        } else if (requestID == REQUEST_DAILY_DIGEST) {
            // Updating daily newsletter preference
            Utilities.setDefaultSharedPreference(getActivity(), PREF_NEWSLETTER, newsletterEnabled);
            // The toast reports the requested value, which the line above has just saved.
            String msg = (newsletterEnabled) ? "Daily newsletter settings enabled" : "Daily newsletter settings disabled";
            Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
        } else if (requestID == REQUEST_USER_SETTINGS) {
            try {
                // Any null in the getSettings chain throws NullPointerException into the catch
                // below, and the redraw still runs afterwards.
                SettingsResponse settingsResponse = SettingsHelper.parseSettings(message.toString());
                List<ConnectedAccount> connectedAccounts = settingsResponse.getSettings().getConnectedAccounts();

                // To use settings data always check 'isAdded'
                if (getActivity() != null && isAdded()) {
                    // Settings, connection expiry and the account summaries are updated first,
                    // then the newsletter, timezone and deletion flags are saved.
                    SettingsHelper.saveSettings(settingsResponse, getActivity());
                    Utilities.handleSocialMediaConnectionAndExpiry(this.getActivity(), connectedAccounts);
                    updateConnectedAccounts(connectedAccounts);
                    Utilities.setDefaultSharedPreference(
                            getActivity(),
                            PREF_NEWSLETTER,
                            settingsResponse.getSettings().getDigestMailEnabled()
                    );
                    Utilities.setStringSharedPreference(
                            this.getActivity(),
                            "timezone_time",
                            settingsResponse.getSettings().getTimezone().getDisplayName()
                    );
                    Utilities.setStringSharedPreference(
                            getActivity(),
                            "timezone_id",
                            settingsResponse.getSettings().getTimezone().getId()
                    );
                    Utilities.setBooleanSharedPreference(
                            getActivity(),
                            "deletion_requested",
                            settingsResponse.getSettings().getProfileInfo().getIsAccountDeletionRequested()
                    );

                }
                // These run outside the activity check. They rely on autoScheduleTimes and
                // timezoneList, both built while the screen was created.
                selectAutoScheduleTime(settingsResponse.getSettings().getScheduleInterval());
                selectTimezone(settingsResponse.getSettings().getTimezoneId());
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
            // Redraws every row from shared preferences, even after a parse failure.
            refreshPreferenceState();
        } else if (requestID == REQUEST_DISCONNECT) {
            // Socxo disconnected successfully.
            onDisconnectSucceeded(connectingProvider);
            // The redraw follows any chained LinkedIn disconnect request, but does not wait for
            // its response.
            refreshPreferenceState();
        } else if (requestID == REQUEST_CONNECT) {
            // A connect response closes the progress dialog shown by toggleFacebook or
            // connectAccount.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Only Facebook connects through this request in this file. Twitter and LinkedIn
            // finish in their own authorisation activities.
            switch (connectingProvider.toLowerCase()) {
                case PREF_FACEBOOK:
                    Utilities.setDefaultSharedPreference(requireActivity(), PREF_FACEBOOK, true);
                    Utilities.setDefaultSharedPreference(requireActivity(), "fb_expired", false);
                    // The summary is replaced only when the row already has one.
                    if (facebookPref != null && facebookPref.getSummary() != null) {
                        facebookPref.setSummary("Connected as " + facebookUserName);
                    }
                    break;
            }
            // Show success message
            Toast.makeText(requireActivity(), "You have succesfully connected your " + connectingProvider.toLowerCase() + " account to Socxo", Toast.LENGTH_SHORT).show();
            // Redraws the switch from the flags saved above.
            refreshPreferenceState();
        } else if (requestID == REQUEST_SCHEDULED_BLURB_COUNT) {
            BlurbListResponse listResponse = SocialShareHelper.parseBlurbList(message.toString());
            // Status 1000 counts as success, and the count is stored under
            // "BLURB_SCHEDULE_COUNTS". Any other status shows the generic message.
            if (listResponse.getStatus() == 1000) {
                int count = listResponse.getCount();
                Utilities.setIntSharedPreference(requireActivity(), "BLURB_SCHEDULE_COUNTS", count);
            } else {
                Toast.makeText(requireActivity(), GENERIC_ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
            }
        } else if (requestID == REQUEST_CHANGE_PASSWORD) {
            // Password changed; log in again with the new password.
            loginWithPassword();
        } else if (requestID == REQUEST_LOGIN) {
            // Saves the new login data, records the login time as the current time plus 8000 ms,
            // then requests the app settings.
            LoginHelper.saveLoginResponse(LoginHelper.parseLoginResponse(message.toString()), requireActivity());
            Utilities.setLongSharedPreference(requireActivity(), "last_logged_in_time", System.currentTimeMillis() + 8000);
            fetchAppSettings();
        } else if (requestID == REQUEST_APP_SETTINGS) {
            // First dismiss dialog pop up.
            if (passwordDialog != null) {
                // The password dialog and the loader close before the status is checked, whatever
                // the outcome.
                passwordDialog.dismiss();
            }
            if (loader != null) {
                loader.dismiss();
            }
            AppSettingsResponse settingsResponse = AppSettingsHelper.parseAppSettings(message.toString());
            // Status 1000 saves the app settings. 1002 and 1007 have their own messages, and
            // anything else gets the generic one.
            if (settingsResponse.getStatus() == 1000) {
                Utilities.setAppSettingsData(settingsResponse, requireActivity());
            } else if (settingsResponse.getStatus() == 1002) {
                Toast.makeText(requireActivity(), "Your domain is invalid. Please contact your admin", Toast.LENGTH_LONG).show();
            } else if (settingsResponse.getStatus() == 1007) {
                Toast.makeText(requireActivity(), "Sorry, your account is deleted or suspended. Please contact your admin", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(requireActivity(), GENERIC_ERROR_MESSAGE, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors are logged before the isAdded check, so they are logged even after the fragment
        // has detached.
        LogPassingClass.LogErrorMessageTobeDisplayed("ERROR", "" + error);
        if (!isAdded()) {
            return;
        }
        // With a response body, 500 and 401 are handled directly and other codes are parsed for a
        // status and endpoint. A response without a body does nothing. No response at all goes to
        // the final else.
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                if (error.networkResponse.statusCode == 500) {
                    Toast.makeText(requireActivity(), GENERIC_ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } else if (error.networkResponse.statusCode == 401) {
                    // 401 logs the user out; nothing is rolled back.
                    Utilities.doLogout(requireActivity());
                } else {
                    try {
                        // The body is decoded as UTF-8 and parsed into the common status, message
                        // and endpoint fields.
                        String dataString = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                        LogPassingClass.LogErrorMessageTobeDisplayed("response_data", dataString);
                        SocxoResponse serverResponse = CommonHelper.getCommonResponse(dataString);
                        // Status 1002 shows the server's message and skips any rollback.
                        if ((serverResponse.getStatus() != null) && (serverResponse.getStatus() == 1002)) {
                            Toast.makeText(requireActivity(), serverResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } else if (serverResponse.getApiEndpoint() != null) {
                            // The endpoint named by the server decides which setting to roll back.
                            // Every comparison ignores case.
                            apiEndpoint = serverResponse.getApiEndpoint();
                            LogPassingClass.LogDebugMessageTobeDisplayed("Message", "" + apiEndpoint);
                            if (apiEndpoint.equalsIgnoreCase("/user/settings/timezone")) {
                                // Update timezone
                                Utilities.setDefaultSharedListPreference(getActivity(), "timezone", "" + savedTimezoneIndex);
                                // The stored index goes back to savedTimezoneIndex, then the row
                                // is set from it. For example, a choice of 5 with a saved value of
                                // 2 stores "2" and shows the third timezone.
                                Preference p = findPreference(PREF_TIMEZONE);
                                if (p instanceof ListPreference) {
                                    LogPassingClass.LogErrorMessageTobeDisplayed("preferenceTimeZone", "" + Utilities.getDefaultListSharedPreference(getActivity(), "timezone"));
                                    timezoneIndex = Integer.parseInt(Utilities.getDefaultListSharedPreference(getActivity(), "timezone"));
                                    ((ListPreference) p).setValueIndex(timezoneIndex);
                                }
                            } else if (apiEndpoint.equalsIgnoreCase("/user/settings/" + selectedAutoTime.getmStandardTime().toString() + "/scheduleinterval")) {
                                // If schedule time interval fails to send to server, then change back to existing option.
                                Utilities.setDefaultSharedListPreference(getActivity(), PREF_AUTO_TIME, "" + savedAutoTimeIndex);
                                // The same rollback for the interval: savedAutoTimeIndex is
                                // stored, read back and shown.
                                Preference autotime = findPreference(PREF_AUTO_TIME);
                                if (autotime instanceof ListPreference) {
                                    // The index is read back from the preference just written, not
                                    // from savedAutoTimeIndex directly.
                                    autoTimeIndex = Integer.parseInt(Utilities.getDefaultListSharedPreference(getActivity(), PREF_AUTO_TIME));
                                    ((ListPreference) autotime).setValueIndex(autoTimeIndex);
                                }
                            } else if (apiEndpoint.equalsIgnoreCase("/user/settings/digestmail")) {
                                // If Newsletter fails to update, show an error message and change back to existing option.
                                Utilities.setDefaultSharedPreference(getActivity(), "newsletter", !newsletterEnabled);
                                // Stores and shows the opposite of the requested value. For
                                // example, a request to enable leaves the switch off.
                                setSwitchChecked("newsletter", !newsletterEnabled);
                                if (getActivity() != null) {
                                    Toast.makeText(requireActivity(), "Updating daily digest was unsuccessfull, please try again after some time", Toast.LENGTH_SHORT).show();
                                }
                            } else if (apiEndpoint.equalsIgnoreCase("/account/changepassword")) {
                                // If SocXO fails to reset password, show error message as server message.
                                if (loader != null && loader.isShowing()) {
                                    // A failed password change closes the loader and shows the
                                    // server's reason.
                                    loader.dismiss();
                                }
                                if (getActivity() != null) {
                                    Toast.makeText(requireActivity(), serverResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else if (apiEndpoint.equalsIgnoreCase("/oauth/login")) {
                                // If server fails to login, show error message as server message.
                                if (loader != null && loader.isShowing()) {
                                    // A failed re-login also closes the loader and shows the
                                    // server's message.
                                    loader.dismiss();
                                }
                                if (getActivity() != null) {
                                    Toast.makeText(requireActivity(), serverResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else if (apiEndpoint.equalsIgnoreCase("/" + Url.socialMediaDisconnect(connectingProvider))) {
                                // If server fails to disconnect the account, switch it back on.
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    // The endpoint is built from connectingProvider, so it matches
                                    // only a failure of the disconnect that is currently in
                                    // flight.
                                    progressDialog.dismiss();
                                }
                                if (alertDialog != null && alertDialog.isShowing()) {
                                    alertDialog.dismiss();
                                }
                                // The lowercased provider is mapped to its switch key.
                                // onDisconnectFailed then turns that switch back on and shows a
                                // toast.
                                switch (connectingProvider.toLowerCase()) {
                                    case PREF_FACEBOOK:
                                        onDisconnectFailed(connectingProvider, "facebook");
                                        break;
                                    case PREF_TWITTER:
                                        onDisconnectFailed(connectingProvider, "twitter");
                                        break;
                                    case PREF_LINKEDIN:
                                        onDisconnectFailed(connectingProvider, "linkedin");
                                        break;

                                }
                                // Redraws the switches from the restored flags.
                                refreshPreferenceState();
                            } else if (apiEndpoint.equalsIgnoreCase("/" + Url.socialMediaConnect(connectingProvider))) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                switch (connectingProvider.toLowerCase()) {
                                    case PREF_FACEBOOK:
                                        Utilities.setDefaultSharedPreference(requireActivity(), PREF_FACEBOOK, false);
                                        break;
                                    case PREF_TWITTER:
                                        Utilities.setDefaultSharedPreference(requireActivity(), PREF_TWITTER, false);
                                        break;
                                    case PREF_LINKEDIN:
                                        Utilities.setDefaultSharedPreference(requireActivity(), PREF_LINKEDIN, false);
                                        break;
                                }
                                if (getActivity() != null) {
                                    Toast.makeText(requireActivity(), serverResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                                refreshPreferenceState();
                            }
                        } else {
                            // With no endpoint, the raw body is only logged, decoded with the
                            // platform's default charset.
                            LogPassingClass.LogDebugMessageTobeDisplayed("Message", "" + new String(error.networkResponse.data));
                        }
                    } catch (Exception e) {
                        // Any exception while parsing or rolling back is only printed.
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // No response at all (a timeout or a dropped connection): close what is open. Nothing
            // tells which request failed, so no setting is rolled back.
            if (loader != null && loader.isShowing()) {
                // The existing comment covers this branch.
                loader.dismiss();
            }
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // This toast is shown even when no dialog was open.
            Toast.makeText(requireActivity(), NETWORK_ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @param preference name of the preference used by system
     * @param newValue   update preference to that value
     * @return always false; the selected index is applied here
     */
    private boolean onAutoTimeChanged(Preference preference, Object newValue) {
        // For example, choosing "2 hours" gives the value "3", selectedAutoTime becomes the
        // 120-minute model, and "120" is sent.
        if (Utilities.isNetworkAvailable(getActivity())) {
            int index = Integer.parseInt(newValue.toString());
            selectedAutoTime = autoScheduleTimes.get(index);
            // The value is applied by hand because the method returns false.
            autoTimePref.setValueIndex(index);
            sendScheduleTime();
        } else {
            Toast.makeText(getActivity(), NETWORK_ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /***
     * @param preference name of the preference used by system
     * @param newValue update preference to that value
     * @return false when offline
     */
    private boolean onNewsletterToggle(Preference preference, Object newValue) {
        // Stored before the network check, so the offline revert, the response and the error path
        // all see the requested value.
        newsletterEnabled = (Boolean) newValue;
        boolean isOnline = Utilities.isNetworkAvailable(getActivity());

        if (isOnline) {
            // Goes through sendDailyDigest, which sends newsletterEnabled.
            sendNewsletterSetting();
        } else {
            // Revert UI if offline
            Utilities.setDefaultSharedPreference(getActivity(), PREF_NEWSLETTER, !newsletterEnabled);
            Toast.makeText(getActivity(), NETWORK_ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
            return false;
        }
        // True lets the switch keep the new value at once. A server error reverts it in
        // onErrorResponse.
        return true;
    }

    @Override
    public void onResume() {
        // Re-reads shared preferences on every resume, which picks up flags written by the Twitter
        // and LinkedIn result handlers.
        refreshPreferenceState();
        super.onResume();
    }

    /**
     * @return false when offline or when password change is managed elsewhere
     */
    private boolean onChangePasswordClick(Preference preference) {
        boolean isOnline = Utilities.isNetworkAvailable(getActivity());

        if (isOnline) {

            // A password change is allowed only when none of the SAML, AD or custom-auth flags is
            // set. If any one is set, the click is refused with a toast.
            if (!Utilities.getBooleanSharedPreference(getActivity(), Constants.IS_SAML_ENABLED) &&
                    !Utilities.getBooleanSharedPreference(getActivity(), Constants.IS_AD_ENABLED) &&
                    !Utilities.getBooleanSharedPreference(getActivity(), Constants.IS_CUSTOM_AUTH_ENABLED)) {
                // The three false arguments are passed as given to the shared password-change
                // helper.
                Utilities.changePassword(this.getActivity(), false, false, false);
            } else {
                Toast.makeText(getActivity(), "This feature seems to be disabled by your admin. Please contact your admin.", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            Toast.makeText(getActivity(), NETWORK_ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /***
     * It will handle the account deletion request from the user
     * @param preference account deletion preference
     * @return true
     */
    private boolean onDeleteAccountClick(Preference preference) {
        // The host activity must implement SettingsHost, or this cast throws ClassCastException.
        // With no activity, nothing happens.
        SettingsHost settingsHost = (SettingsHost) getActivity();
        if (settingsHost != null) {
            settingsHost.requestAccountDeletion();
        }
        // Always true, since the host handles the deletion request.
        return true;
    }

    /***
     * @param preference name of the preference used by system
     * @param newValue update preference to that value
     * @return false when offline
     */
    private boolean onFacebookToggle(Preference preference, Object newValue) {
        // The same flow as the LinkedIn switch: an offline change is rejected, a disconnect needs
        // confirmation, and a connect starts the Facebook login.
        boolean connect = (Boolean) newValue;
        boolean isOnline = Utilities.isNetworkAvailable(getActivity());

        if (isOnline) {
            if (!connect) {
                showDisconnectConfirmation(
                        "Are you sure, you want to disconnect Facebook account?",
                        connect,
                        PREF_FACEBOOK
                );
            } else {
                toggleFacebook(connect);
            }
        } else {
            // Revert UI if no connection
            Utilities.setDefaultSharedPreference(getActivity(), PREF_FACEBOOK, !connect);
            Toast.makeText(getActivity(), NETWORK_ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
            // False keeps the switch in its previous position.
            return false;
        }
        return true;
    }


    /**
     * @param preference name of the preference used by system
     * @param newValue update preference to that value
     * @return false when offline
     */
    private boolean onTwitterToggle(Preference preference, Object newValue) {
        // The same flow again, but a connect opens the Twitter authorisation screen through the
        // launcher.
        boolean connect = (Boolean) newValue;
        boolean isOnline = Utilities.isNetworkAvailable(getActivity());

        if (isOnline) {
            if (!connect) {
                showDisconnectConfirmation(
                        "Are you sure, you want to disconnect Twitter account?",
                        connect,
                        PREF_TWITTER
                );
            } else {
                toggleTwitter(connect);
            }
        } else {
            // Revert UI if offline

            Utilities.setDefaultSharedPreference(getActivity(), PREF_TWITTER, !connect);
            Toast.makeText(getActivity(), NETWORK_ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
            // False keeps the switch in its previous position after the stored flag is set back.
            return false;
        }
        return true;
    }

    /***
     * Handle the result of the LinkedIn authorisation screen
     */
    private void onLinkedInActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 from startLinkedInAuth is handled. A result other than OK changes
        // nothing.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                Utilities.setDefaultSharedPreference(getActivity(), PREF_LINKEDIN, true);
                Utilities.setDefaultSharedPreference(getActivity(), "li_expired", false);
                // The username comes from the "ln_usrname" extra of the returned intent.
                linkedinPref.setSummary("Connected as " + data.getStringExtra("ln_usrname"));
            }
        }
    }

    /**
     * This method will bind all preferences to their respective variables.
     * All the preference helps to turn on or off specific feature of application
     * @param savedInstanceState saved instance state
     * @param rootKey rootKey is the key of root preferences
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Load the preference screen
        addPreferencesFromResource(R.xml.settings);
        // The listener is set before any request is sent, so the user-settings response reaches
        // onResponse.
        networkManager = NetworkManager.getInstance(getActivity());
        networkManager.setOnNetworkListener(this);
        // bindPreferences must run before the setup steps, which use the bound fields. Volley
        // delivers responses on the main thread, so the settings response is handled after these
        // setup calls finish.
        loader = new SocxoLoader(this.getActivity());
        // Bind preferences
        bindPreferences();
        // Fetch user's current settings
        fetchUserSettings();
        // Setup timezones preference
        setupTimezonePreference();
        // Handle auto schedule
        setupAutoScheduleOptions();
        // setup basic listeners
        setupListeners();
        // handle newsletter listeners
        setupNewsletterListener();
        // Set up theme preference if for android 10+
        setupThemePreference();
    }

    private void toggleFacebook(boolean connect) {
        if (connect) {
            // Connect with Facebook
            progressDialog = new ProgressDialog(getActivity());
            // This dialog stays open until the connect request answers or the SDK reports a
            // failure.
            progressDialog.setMessage("Connecting...");
            progressDialog.show();
            // A new CallbackManager is created for each attempt, and onActivityResult forwards the
            // login result to it.
            callbackManager = CallbackManager.Factory.create();
            if (LoginManager.getInstance() != null) {
                // WEB_ONLY makes the SDK log in through a web dialog rather than the Facebook app.
                LoginManager.getInstance().setLoginBehavior(LoginBehavior.WEB_ONLY);
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email"));
                LoginManager.getInstance().logOut();
                // The callback is registered on the shared LoginManager, and its outcome is
                // delivered through callbackManager.
                LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // The token is kept for the AccessToken field of the connect body.
                        facebookAccessToken = loginResult.getAccessToken().getToken();

                        // The Graph "me" request runs asynchronously. Its result gives the user id
                        // and name.
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                this::onMeResponse);
                        request.executeAsync();
                    }

                    private void onMeResponse(JSONObject object, GraphResponse response) {
                        // A Graph error clears the stored flag, turns the switch off and closes
                        // the progress dialog.
                        if (response.getError() != null) {
                            System.out.println("ERROR");
                            Utilities.setDefaultSharedPreference(getActivity(), PREF_FACEBOOK, false);
                            setSwitchChecked(PREF_FACEBOOK, false);
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } else {
                            System.out.println("Success");
                            try {
                                String jsonresult = String.valueOf(object);
                                System.out.println("JSON Result" + jsonresult);
                                // A missing "id" or "name" throws JSONException, which is only
                                // printed, and then no connect request is sent.
                                facebookUserId = object.getString("id");
                                facebookUserName = object.getString("name");
                                try {
                                    // connectAccount reuses the progress dialog that is already
                                    // showing and sends the REQUEST_CONNECT request.
                                    connectAccount("facebook");
                                } catch (JSONException ex) {
                                    ex.printStackTrace();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled login clears only the stored flag; the switch itself is not
                        // reset here.
                        LogPassingClass.LogErrorMessageTobeDisplayed(cancelTag, "On cancel");
                        Utilities.setDefaultSharedPreference(getActivity(), PREF_FACEBOOK, false);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(FacebookException e) {
                        LogPassingClass.LogErrorMessageTobeDisplayed(errorTag, e.toString());
                        // An SDK error shows a toast, clears the stored flag and closes the
                        // dialog.
                        Toast.makeText(getActivity(), "Failed to connect to Facebook. Please try again after some time", Toast.LENGTH_SHORT).show();
                        Utilities.setDefaultSharedPreference(getActivity(), PREF_FACEBOOK, false);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }
        } else {
            // Disconnect from socxo
            disconnectAccount("facebook");
        }
    }

    private void onTwitterAuthResult(ActivityResult result) {
        // A result other than OK leaves the flags and the summary unchanged.
        int resultCode = result.getResultCode();
        Intent intentData = result.getData();

        if (resultCode == Activity.RESULT_OK) {
            Utilities.setDefaultSharedPreference(getActivity(), PREF_TWITTER, true);
            Utilities.setDefaultSharedPreference(getActivity(), "tw_expired", false);
            // The username comes from the "tw_username" extra.
            twitterPref.setSummary("Connected as " + intentData.getStringExtra("tw_username"));
        }
    }

    @Override
    public void onDestroy() {
        // A dialog still showing when the screen goes away would leak its window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (networkManager != null) {
            // Clearing the listener stops later responses from calling this destroyed fragment.
            networkManager.setOnNetworkListener(null);
        }
        // The static callback manager is dropped, so onActivityResult no longer forwards to it.
        callbackManager = null;
        super.onDestroy();
    }

    private void updateConnectedAccounts(List<ConnectedAccount> connectedAccounts) {
        // All three summaries are cleared first, so a provider missing from the list shows no
        // summary.
        facebookPref.setSummary("");
        linkedinPref.setSummary("");
        twitterPref.setSummary("");

        if (connectedAccounts != null && connectedAccounts.size() > 0) {
            for (ConnectedAccount ca : connectedAccounts) {
                SpannableString message;
                // Days remaining are worked out by Utilities for each account.
                int noOfDaysRemaining = Utilities.returnRemainingExpiryDate(ca);
                if (ca.getProvider().toLowerCase().equals("facebook")) {
                    // For Facebook and LinkedIn, an expired flag or 0 or fewer days shows a red
                    // expired notice. Exactly 1 day uses the singular wording, 2 to 7 days the
                    // plural, and more than 7 days "Connected as". For example, 5 gives "expires
                    // in 5 days".
                    if (Utilities.getDefaultSharedPreference(getActivity(), "fb_expired") || noOfDaysRemaining <= 0) {
                        message = new SpannableString("Authorization for Facebook account " + ca.getProviderUserName() + " has expired. Reconnect Now.");
                        // Both spans cover the whole text: 80% size and red.
                        message.setSpan(new RelativeSizeSpan(0.8f), 0, message.length(), 0);
                        message.setSpan(new ForegroundColorSpan(Color.RED), 0, message.length(), 0);
                        facebookPref.setSummary(message);
                    } else {
                        if (noOfDaysRemaining == 1) {
                            message = new SpannableString("Authorization for Facebook account " + ca.getProviderUserName() + " expires in " + "1" + " day. Reconnect Now.");
                            message.setSpan(new RelativeSizeSpan(0.8f), 0, message.length(), 0);
                            message.setSpan(new ForegroundColorSpan(Color.RED), 0, message.length(), 0);
                            facebookPref.setSummary(message);
                        } else if (noOfDaysRemaining <= 7) {
                            message = new SpannableString("Authorization for Facebook account " + ca.getProviderUserName() + " expires in " + noOfDaysRemaining + " days. Reconnect Now.");
                            message.setSpan(new RelativeSizeSpan(0.8f), 0, message.length(), 0);
                            message.setSpan(new ForegroundColorSpan(Color.RED), 0, message.length(), 0);
                            facebookPref.setSummary(message);
                        } else {
                            facebookPref.setSummary("Connected as " + ca.getProviderUserName());
                        }
                    }
                } else if (ca.getProvider().toLowerCase().equals("linkedin")) {
                    if (Utilities.getDefaultSharedPreference(getActivity(), "li_expired") || noOfDaysRemaining <= 0) {
                        message = new SpannableString("Authorization for LinkedIn account " + ca.getProviderUserName() + " has expired. Reconnect Now.");
                        message.setSpan(new RelativeSizeSpan(0.8f), 0, message.length(), 0);
                        message.setSpan(new ForegroundColorSpan(Color.RED), 0, message.length(), 0);
                        linkedinPref.setSummary(message);
                    } else {
                        if (noOfDaysRemaining == 1) {
                            message = new SpannableString("Authorization for LinkedIn account " + ca.getProviderUserName() + " expires in " + "1" + " day. Reconnect Now.");
                            message.setSpan(new RelativeSizeSpan(0.8f), 0, message.length(), 0);
                            message.setSpan(new ForegroundColorSpan(Color.RED), 0, message.length(), 0);
                            linkedinPref.setSummary(message);
                        } else if (noOfDaysRemaining <= 7) {
                            message = new SpannableString("Authorization for LinkedIn account " + ca.getProviderUserName() + " expires in " + noOfDaysRemaining + " days. Reconnect Now.");
                            message.setSpan(new RelativeSizeSpan(0.8f), 0, message.length(), 0);
                            message.setSpan(new ForegroundColorSpan(Color.RED), 0, message.length(), 0);
                            linkedinPref.setSummary(message);
                        } else {
                            linkedinPref.setSummary("Connected as " + ca.getProviderUserName());
                        }
                    }
                } else if (ca.getProvider().toLowerCase().equals("twitter")) {
                    // Twitter checks only the tw_expired flag; the day count is not used.
                    if (Utilities.getDefaultSharedPreference(getActivity(), "tw_expired")) {
                        message = new SpannableString("Authorization for Twitter account " + ca.getProviderUserName() + " has expired. Reconnect Now.");
                        message.setSpan(new RelativeSizeSpan(0.8f), 0, message.length(), 0);
                        message.setSpan(new ForegroundColorSpan(Color.RED), 0, message.length(), 0);
                        twitterPref.setSummary(message);
                    } else {
                        twitterPref.setSummary("Connected as " + ca.getProviderUserName());
                    }
                }
            }
        }
    }

    private void connectAccount(String... configs) throws JSONException {
        if (getActivity() != null) {
            // Reuses the dialog toggleFacebook created, and shows a new one only when none exists.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getActivity());
            }
            if (!progressDialog.isShowing()) {
                progressDialog.setMessage("Connecting...");
                progressDialog.show();
            }

            // Only the first argument is used, as the provider name.
            connectingProvider = configs[0];
            SoCXOVolleyService apiService = SoCXOVolleyFactory.getService(getActivity());
            String token = Utilities.getAccessTkn(getActivity());

            JSONObject requestBody = new JSONObject();
            // Only Facebook fills the body. Any other provider sends an empty JSON object.
            if (connectingProvider.equalsIgnoreCase("facebook")) {
                requestBody.put("ProviderUserId", facebookUserId);
                requestBody.put("AccessToken", facebookAccessToken);
                requestBody.put("ProviderUserName", facebookUserName);
                requestBody.put("ExpiresOn", String.valueOf(tokenExpiryMillis));
            }
            // The same access token is read twice and passed in both token slots.
            String authToken = Utilities.getAccessTkn(getActivity());
            try {
                apiService.connect(authToken, connectingProvider, token, requestBody, REQUEST_CONNECT, networkManager);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void sendNewsletterSetting() {
        // Delegates to sendDailyDigest.
        sendDailyDigest();
    }

    private void sendDailyDigest() {
        SoCXOVolleyService apiService = SoCXOVolleyFactory.getService(this.getActivity());
        String token = Utilities.getAccessTkn(getActivity());
        try {
            // Sends the value stored by onNewsletterToggle.
            apiService.dailyDigest(token, newsletterEnabled, REQUEST_DAILY_DIGEST, networkManager);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void disconnectAccount(String... configs) {
        // The message reads connectingProvider before it is reassigned below. This is why
        // onDisconnectSucceeded sets the field before chaining a LinkedIn disconnect.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        if ((!facebookExpired) && (!linkedinExpired)) {
            dialog.setMessage("Disconnecting...");
        } else {
            dialog.setMessage("Your " + connectingProvider + " authorization has expired. Disconnecting...");
        }
        dialog.setCancelable(false);
        // The dialog is kept in a field so the success and failure paths can close it.
        alertDialog = dialog.create();
        alertDialog.show();
        // The disconnect response and any error branch use this provider name.
        connectingProvider = configs[0];
        SoCXOVolleyService apiService = SoCXOVolleyFactory.getService(getActivity());
        String token = Utilities.getAccessTkn(getActivity());
        try {
            apiService.disconnect(connectingProvider, token, REQUEST_DISCONNECT, networkManager);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /***
     * @param requestType intent request code
     * @param resultCode result code of the finished activity
     * @param data returned intent
     */
    @Override
    public void onActivityResult(int requestType, int resultCode, Intent data) {
        // Forwards the result to the Facebook SDK when a login is in progress, then to the
        // LinkedIn handler, which checks for request code 100.
        super.onActivityResult(requestType, resultCode, data);
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestType, resultCode, data);
        }
        onLinkedInActivityResult(requestType, resultCode, data);
    }

    private void fetchUserSettings() {
        // The response fills the social, newsletter, timezone, interval and deletion rows through
        // onResponse.
        SoCXOVolleyService apiService = SoCXOVolleyFactory.getService(this.getActivity());
        String token = Utilities.getAccessTkn(getActivity());
        try {
            apiService.userSettings(token, REQUEST_USER_SETTINGS, networkManager);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Entry point for the password-change dialog. It keeps the dialog and the new password for the
     * re-login that follows a successful change, shows the loader, then sends the change.
     */
    public void changePassword(String currentPassword, String newPassword, AlertDialog dialog) {
        passwordDialog = dialog;
        pendingPassword = newPassword;
        if (loader != null) {
            loader.show();
        }
        resetPassword(currentPassword, newPassword);
    }

    /**
     * Keeps the dialog, so a successful reset-email request can close it, then starts recaptcha
     * verification.
     */
    public void onRecaptchaDialogReady(AlertDialog dialog) {
        passwordDialog = dialog;
        startRecaptchaVerification();
    }

}
