/*
 * Drives the Settings screen and the password-expiry dialog at login end to end under Robolectric.
 * Each test logs in through AppRun against the StubServer started for it, opens Settings from the
 * drawer, acts on preferences by key, and checks both the UI and the server's Store. Web sign-ins
 * are played out by hand: signIn posts the page's form straight to the server and gives the
 * redirect to the WebView client, and answer returns the sign-in screen's result to Settings as
 * the system would. The Facebook login activity is never run: the test builds a token and seeds a
 * matching grant in the Store instead. The dialog, toast and looper helpers wait for the
 * asynchronous replies before any assertion.
 */
package com.lorlavan.socxo;

import static com.lorlavan.socxo.AppRun.follow;
import static com.lorlavan.socxo.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;
import androidx.test.platform.app.InstrumentationRegistry;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.facebook.login.LoginClient;
import com.google.android.material.navigation.NavigationView;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.socxo.UI_Activity.LinkedINAuthorisation;
import com.lorlavan.socxo.UI_Activity.LoginActivity;
import com.lorlavan.socxo.UI_Activity.MainActivity;
import com.lorlavan.socxo.UI_Activity.SettingsPreferenceActivity;
import com.lorlavan.socxo.UI_Activity.TwitterAuthorisation;
import com.lorlavan.socxo.utility.Utilities;
import com.socxo.socialarmy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import stubserver.Store;

/**
 * Settings and the social accounts, from the drawer's Settings, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Replaced before each test by startServer and stopped by stopServer afterwards.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startHost();
        // A phone with Play services and the Play Store, signed as the Play services library checks.
        AppRun.installPlayServices();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Looks the user up by email in the current server's Store; callers read or change its fields
     * inside synchronized on the Store.
     */
    private Store.User alice() {
        return server.store().user("alice@demo.example");
    }

    private static void select(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nv_main)).getMenu().performIdentifierAction(item, 0);
        // Idling lets the drawer's handler start its screen before follow looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as alice and opens Settings from the drawer; the user's settings have loaded. */
    private SettingsPreferenceActivity openSettings() throws Exception {
        // The Twitter switch's summary is filled from the user's settings reply, so a non-empty
        // summary marks that the load has finished.
        SettingsPreferenceActivity settings = openSettings("alice@demo.example", "Alice#2024");
        waitFor(() -> pref(settings, "twitter").getSummary() != null && pref(settings, "twitter").getSummary().length() > 0);
        return settings;
    }

    /** Opens Settings as that user, and gives its request for the user's settings time to come back. */
    private static SettingsPreferenceActivity openSettings(String email, String password) throws Exception {
        MainActivity main = AppRun.loginToMain(email, password);
        select(main, R.id.settings);
        SettingsPreferenceActivity settings = follow(main);
        // No view change is awaited here: the wait only lets 1500 ms pass, giving the settings
        // request time to come back.
        long settled = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > settled);
        return settings;
    }

    /**
     * The browser's part on a stand-in sign-in page: the form (the page's query as its hidden
     * fields, the name to sign in as) is posted, and the redirect handed to the page's client.
     */
    private static void signIn(WebView page, String name) throws Exception {
        // The authorize URL is the last one the WebView loaded, and its query carries the
        // parameters that must come back as form fields.
        Uri authorize = Uri.parse(shadowOf(page).getLastLoadedUrl());
        // decision=allow and the name come first. Every value is URL-encoded so that characters
        // such as & or = cannot split a field; for example, "a b" is sent as a+b.
        StringBuilder form = new StringBuilder("decision=allow&name=").append(URLEncoder.encode(name, "UTF-8"));
        for (String key : authorize.getQueryParameterNames())
            form.append('&').append(key).append('=').append(URLEncoder.encode(authorize.getQueryParameter(key), "UTF-8"));
        // The form goes to the same address with the query removed.
        HttpURLConnection post = (HttpURLConnection) new URL(authorize.buildUpon().clearQuery().build().toString()).openConnection();
        // Redirects are not followed, so the Location header can be read instead of the connection
        // fetching the app's callback address.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        // setDoOutput(true) turns HttpURLConnection's default GET into a POST, and writing the
        // body sends the form.
        post.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        // Reading the header completes the request and yields the callback address the server
        // redirected to.
        Uri redirect = Uri.parse(post.getHeaderField("Location"));
        // The callback goes to the page's WebViewClient as a real navigation would, and the client
        // must claim it by returning true.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, AppRun.request(redirect)));
    }


    /** Runs the sign-in screen the settings started, and hands its result back as the system does. */
    private static void answer(SettingsPreferenceActivity settings, ShadowActivity.IntentForResult started, Activity signIn) throws InterruptedException {
        // Only after the sign-in screen finishes are its result code and data final.
        waitFor(signIn::isFinishing);
        // receiveResult delivers them to Settings through onActivityResult, as though the system
        // had returned from the recorded intent.
        shadowOf(settings).receiveResult(started.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the account's switch on, signs in on the page it starts as the given name, and sees it connected. */
    private static void connect(SettingsPreferenceActivity settings, String key, Class<? extends Activity> page, String name) throws Exception {
        SwitchPreferenceCompat account = pref(settings, key);
        // Turning the switch on starts the sign-in screen for a result instead of connecting at
        // once.
        account.performClick();
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        // Robolectric only records the start, so AppRun.start launches the page class with the
        // recorded intent.
        Activity auth = AppRun.start(page, started.intent);
        signIn(auth.findViewById(R.id.main_activity_web_view), name);
        answer(settings, started, auth);
        // The switch and its summary change only after the returned result has been handled.
        assertTrue(account.isChecked());
        assertEquals("Connected as " + name, account.getSummary().toString());
    }

    @Test
    public void connectLinkedIn() throws Exception {
        // This user has no LinkedIn account connected yet, so connect's click turns the switch on.
        connect(openSettings(), "linkedin", LinkedINAuthorisation.class, "Lena Lind");
        synchronized (server.store()) {
            assertTrue(alice().connectedAccounts.stream().anyMatch(a -> a.provider.equals("LinkedIn") && a.providerUserName.equals("Lena Lind")));
        }
    }

    @Test
    public void connectTwitter() throws Exception {
        // Uses a second user and the two-argument openSettings, which waits a fixed time rather
        // than on the Twitter summary.
        connect(openSettings("bob@demo.example", "Bob#2024"), "twitter", TwitterAuthorisation.class, "bob_builds");
        synchronized (server.store()) {
            assertTrue(server.store().user("bob@demo.example").connectedAccounts.stream().anyMatch(a -> a.provider.equals("Twitter") && a.providerUserName.equals("bob_builds")));
        }
    }

    /**
     * A phone's HttpURLConnection (OkHttp's) sends a GET that was set to chunked streaming as a
     * plain GET; the JVM's asks for a request body and refuses. Facebook's SDK sets chunked
     * streaming on every Graph request, so this host's connections to the Graph leave that mode out.
     */
    private static void deviceLikeHttps() throws IOException {
        // Created before the factory is installed, so this URL keeps the JVM's own https handler.
        // URLs later built with it as their context reuse that handler instead of asking the
        // factory.
        URL jdkHttps = new URL("https://localhost/");
        // The factory applies to the whole JVM and answers only https; returning null for other
        // protocols leaves their default handlers in place.
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                // Every https connection is opened by the JVM's handler, and for any host other
                // than the Graph host it is returned unchanged.
                HttpURLConnection jdk = (HttpURLConnection) new URL(jdkHttps, url.toString()).openConnection();
                if (!url.getHost().equals("graph.facebook.com"))
                    return jdk;
                // For the Graph host a wrapper passes each listed call to the JVM connection but
                // drops setChunkedStreamingMode, so GET requests are not refused for lacking a
                // body.
                return new HttpURLConnection(url) {
                    public void setChunkedStreamingMode(int chunkLength) { }
                    public void setRequestProperty(String key, String value) { jdk.setRequestProperty(key, value); }
                    public String getRequestProperty(String key) { return jdk.getRequestProperty(key); }
                    public void setRequestMethod(String method) throws ProtocolException { jdk.setRequestMethod(method); }
                    public String getRequestMethod() { return jdk.getRequestMethod(); }
                    public void setDoOutput(boolean doOutput) { jdk.setDoOutput(doOutput); }
                    public void setConnectTimeout(int timeout) { jdk.setConnectTimeout(timeout); }
                    public void setReadTimeout(int timeout) { jdk.setReadTimeout(timeout); }
                    public OutputStream getOutputStream() throws IOException { return jdk.getOutputStream(); }
                    public int getResponseCode() throws IOException { return jdk.getResponseCode(); }
                    public InputStream getInputStream() throws IOException { return jdk.getInputStream(); }
                    public InputStream getErrorStream() { return jdk.getErrorStream(); }
                    public void connect() throws IOException { jdk.connect(); }
                    public void disconnect() { jdk.disconnect(); }
                    public boolean usingProxy() { return jdk.usingProxy(); }
                };
            }
        });
    }

    @Test
    public void connectFacebook() throws Exception {
        // Installed before Settings opens, so every Graph request the SDK makes passes through it.
        deviceLikeHttps();
        // The host starts the Facebook SDK's provider with the process, as its manifest asks.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.socxo.socialarmy.FacebookInitProvider");
        SettingsPreferenceActivity settings = openSettings();
        SwitchPreferenceCompat facebook = pref(settings, "facebook");
        facebook.performClick();
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        // The Facebook switch starts FacebookActivity for a result; the test does not run it and
        // plays its part below.
        assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());
        // Facebook's part: the person signs in, and the login screen returns their token.
        LoginClient.Request request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("fb-token-alice", request.getApplicationId(), "fb-2001", List.of("email"), null, null,
                AccessTokenSource.WEB_VIEW, null, null, null);
        // Seeds a grant for the token in the Store, so the server has a Facebook identity, user id
        // fb-2001, to link when the app passes the token on. The grant expires an hour from now.
        synchronized (server.store()) {
            Store.SocialGrant grant = new Store.SocialGrant();
            grant.provider = "Facebook";
            grant.token = token.getToken();
            grant.userId = token.getUserId();
            grant.userName = "Alice Archer";
            grant.expires = Instant.now().plusSeconds(3600);
            server.store().socialGrants.add(grant);
        }
        // The result extra goes under the LoginFragment result key, the key this test also uses to
        // read the request.
        Intent result = new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token));
        shadowOf(settings).receiveResult(started.intent, Activity.RESULT_OK, result);
        toastSays("You have succesfully connected your facebook account to Socxo");
        assertTrue(facebook.isChecked());
        synchronized (server.store()) {
            // The account is matched by providerUserId fb-2001, the user id carried by both the
            // token and the grant.
            assertTrue(alice().connectedAccounts.stream().anyMatch(a -> a.provider.equals("Facebook") && a.providerUserId.equals("fb-2001")));
        }
    }

    @Test
    public void expiredPasswordIsUpdatedWithTheEmailedCode() throws Exception {
        synchronized (server.store()) {
            // A 90-day expiry, with the last password change long past, makes the password count
            // as expired at login. The seeded reset holds the code for the Android client that is
            // typed below.
            server.store().tenant.passwordExpiryDays = 90;
            alice().passwordUpdatedDate = "2024-01-01T00:00:00.000Z";
            server.store().resets.add(new Store.Reset("alice@demo.example", "Android", "24681357", Instant.now()));
        }
        MainActivity main = AppRun.loginToMain("alice@demo.example", "Alice#2024");
        // Logging in with an expired password shows the update dialog, with its verification code
        // field, instead of going straight on.
        AlertDialog dialog = latestAlert();
        assertTrue(dialog.findViewById(R.id.verification_code).isShown());
        ((EditText) dialog.findViewById(R.id.verification_code)).setText("24681357");
        ((EditText) dialog.findViewById(R.id.new_password)).setText("Alice#2025x");
        ((EditText) dialog.findViewById(R.id.confirm_password)).setText("Alice#2025x");
        // Positive sends the code and the new password; the toast, the closed dialog and the
        // Store's password confirm the change.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        toastSays("Password has been successfully changed.");
        assertFalse(dialog.isShowing());
        synchronized (server.store()) {
            assertEquals("Alice#2025x", alice().password);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Preference> T pref(SettingsPreferenceActivity settings, String key) {
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentByTag("PreferenceFragment");
        return (T) fragment.findPreference(key);
    }

    /** The user's pick in a list preference's dialog. */
    private static void pick(ListPreference list, String entry) {
        // Entries and entryValues are parallel arrays, so the visible entry's index picks its
        // stored value; the third entry maps to the third value.
        String value = list.getEntryValues()[List.of(list.getEntries()).indexOf(entry)].toString();
        // As in the real dialog, the change listener may veto the value, and only an accepted
        // value is stored.
        if (list.callChangeListener(value))
            list.setValue(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog latestAlert() {
        // Scans from newest to oldest, so the most recently shown AndroidX AlertDialog is returned
        // even when a loader or other dialog appeared after it.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i) instanceof AlertDialog)
                return (AlertDialog) shown.get(i);
        throw new AssertionError("no dialog");
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void toastSays(String text) throws InterruptedException {
        // Polls until the latest toast has exactly this text; a toast with the same text shown
        // earlier satisfies it at once.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The login screen that logging out starts, past what else the app asked the system for (a permission). */
    private static LoginActivity loginScreenStarted(Activity from) throws InterruptedException {
        // A one-element array lets the lambda keep the found intent across polls.
        Intent[] login = new Intent[1];
        waitFor(() -> {
            // Drains the started intents in order and stops at the first one for LoginActivity;
            // intents without an explicit component are skipped.
            for (Intent next; login[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null; )
                if (next.getComponent() != null && next.getComponent().getClassName().equals(LoginActivity.class.getName()))
                    login[0] = next;
            return login[0] != null;
        });
        // Robolectric only records the start, so the login screen is launched from the recorded
        // intent.
        return AppRun.start(LoginActivity.class, login[0]);
    }

    @Test
    public void settingsShowTheCurrentValuesAndAccounts() throws Exception {
        SettingsPreferenceActivity settings = openSettings();
        SwitchPreferenceCompat twitter = pref(settings, "twitter");
        assertTrue(twitter.isChecked());
        assertEquals("Connected as alice_archer", twitter.getSummary().toString());
        assertFalse(((SwitchPreferenceCompat) pref(settings, "facebook")).isChecked());
        assertFalse(((SwitchPreferenceCompat) pref(settings, "linkedin")).isChecked());
        assertTrue(((SwitchPreferenceCompat) pref(settings, "newsletter")).isChecked());
        // The list's entry is the zone's name, while its summary lists the zone's cities.
        assertEquals("(UTC+05:30) India Standard Time", ((ListPreference) pref(settings, "timezone")).getEntry().toString());
        assertTrue(pref(settings, "timezone").getSummary().toString().startsWith("(UTC+05:30) Chennai, Kolkata, Mumbai, New Delhi"));
        assertEquals("1 hour", pref(settings, "mAutoTimeCurrent").getSummary().toString());
        assertEquals("System default", pref(settings, "themeValue").getSummary().toString());
        assertEquals("Settings", settings.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void dailyDigestTurnsOffAndOn() throws Exception {
        SettingsPreferenceActivity settings = openSettings();
        SwitchPreferenceCompat newsletter = pref(settings, "newsletter");
        // Each click flips the switch and sends the change to the server; the toast marks the
        // server's reply.
        newsletter.performClick();
        toastSays("Daily newsletter settings disabled");
        assertFalse(newsletter.isChecked());
        synchronized (server.store()) {
            assertFalse(alice().digestMail);
        }
        newsletter.performClick();
        toastSays("Daily newsletter settings enabled");
        synchronized (server.store()) {
            assertTrue(alice().digestMail);
        }
    }

    @Test
    public void timeZoneIsSet() throws Exception {
        SettingsPreferenceActivity settings = openSettings();
        ListPreference timezone = pref(settings, "timezone");
        // The entry is picked by its visible text, through pick's index mapping to the stored
        // value.
        pick(timezone, "(UTC+00:00) GMT Standard Time");
        toastSays("Time zone updated");
        assertEquals("(UTC+00:00) GMT Standard Time", timezone.getEntry().toString());
        synchronized (server.store()) {
            assertEquals("GMT Standard Time", alice().timezoneId);
        }
    }

    @Test
    public void autoScheduleIntervalIsSet() throws Exception {
        SettingsPreferenceActivity settings = openSettings();
        ListPreference interval = pref(settings, "mAutoTimeCurrent");
        pick(interval, "12 hours");
        toastSays("Schedule interval updated");
        assertEquals("12 hours", interval.getEntry().toString());
        synchronized (server.store()) {
            // Twelve hours is stored as 720, the interval in minutes (12 × 60).
            assertEquals(720, alice().scheduleInterval);
        }
    }

    @Test
    public void themeChangesToDarkAndTheScreensRestart() throws Exception {
        SettingsPreferenceActivity settings = openSettings();
        try {
            ListPreference theme = pref(settings, "themeValue");
            // applyTheme restarts the stack on the main screen, in a new task, through TaskStackBuilder:
            // Robolectric records no such start, but a monitor sees it first (the host's Splash,
            // recreated with the theme, then starts its own MainActivity).
            List<Intent> starts = new ArrayList<>();
            // Returning null makes the monitor only record the intent and let the start go ahead.
            InstrumentationRegistry.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
                @Override
                public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                    starts.add(intent);
                    return null;
                }
            });
            pick(theme, "Dark");
            // Dark maps to MODE_NIGHT_YES and to a stored themeValue of 1.
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            assertEquals(1, Utilities.getIntSharedPreference(settings, "themeValue"));
            assertEquals(MainActivity.class.getName(), starts.get(0).getComponent().getClassName());
            assertTrue((starts.get(0).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        } finally {
            // The night mode is process-wide static state, so it is reset even when an assertion
            // fails, keeping later tests on the system default.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    @Test
    public void rateTheAppOpensTheStorePage() throws Exception {
        SettingsPreferenceActivity settings = openSettings();
        pref(settings, "rateIt").performClick();
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is opened through a market: URI built from the app's package name.
        assertEquals("market://details?id=" + settings.getPackageName(), store.getDataString());
    }

    private AlertDialog openChangePassword(SettingsPreferenceActivity settings) {
        // Clicking the preference posts the change-password dialog, which exists only after the
        // looper has run.
        pref(settings, "resetPassword").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return latestAlert();
    }

    private static void fill(AlertDialog dialog, String current, String password, String confirm) {
        ((EditText) dialog.findViewById(R.id.current_password)).setText(current);
        ((EditText) dialog.findViewById(R.id.new_password)).setText(password);
        ((EditText) dialog.findViewById(R.id.confirm_password)).setText(confirm);
    }

    @Test
    public void changePasswordLogsInWithTheNewOne() throws Exception {
        SettingsPreferenceActivity settings = openSettings();
        // The app logs in again with the new password, so the saved token must differ once the
        // change is done.
        String oldToken = Utilities.getAccessTkn(settings);
        AlertDialog dialog = openChangePassword(settings);
        fill(dialog, "Alice#2024", "Alice#2025x", "Alice#2025x");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> !dialog.isShowing());
        synchronized (server.store()) {
            assertEquals("Alice#2025x", alice().password);
        }
        assertFalse(oldToken.equals(Utilities.getAccessTkn(settings)));
    }

    @Test
    public void changedPasswordWithFormCharactersLogsIn() throws Exception {
        SettingsPreferenceActivity settings = openSettings();
        String oldToken = Utilities.getAccessTkn(settings);
        AlertDialog dialog = openChangePassword(settings);
        // & and + would split or alter a form-encoded field if sent raw; a new token shows that
        // the login with this password succeeded.
        fill(dialog, "Alice#2024", "Alice&2025+x", "Alice&2025+x");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> !oldToken.equals(Utilities.getAccessTkn(settings)));
    }

    @Test
    public void changePasswordWithNoReplyClosesTheLoader() throws Exception {
        SettingsPreferenceActivity settings = openSettings();
        AlertDialog dialog = openChangePassword(settings);
        fill(dialog, "Alice#2024", "Alice#2025x", "Alice#2025x");
        // The connection is gone: the request gets no reply at all.
        server.stop();
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // The loader is the dialog shown last after pressing positive. It must close even though
        // no reply comes, while the form itself stays open.
        Dialog loader = ShadowDialog.getLatestDialog();
        waitFor(() -> !loader.isShowing());
        assertEquals("Please check your internet connection and try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void changePasswordWithAMismatchedConfirmationIsNotSent() throws Exception {
        SettingsPreferenceActivity settings = openSettings();
        AlertDialog dialog = openChangePassword(settings);
        fill(dialog, "Alice#2024", "Alice#2025x", "Alice#2025y");
        // The mismatch is caught inside the dialog: an error appears on the confirm field, the
        // dialog stays open, and the Store's password is unchanged.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Passwords do not match", ((EditText) dialog.findViewById(R.id.confirm_password)).getError().toString());
        assertTrue(dialog.isShowing());
        synchronized (server.store()) {
            assertEquals("Alice#2024", alice().password);
        }
    }

    @Test
    public void forgotPasswordInTheDialogSendsTheResetMail() throws Exception {
        SettingsPreferenceActivity settings = openSettings();
        AlertDialog dialog = openChangePassword(settings);
        // Neutral is the dialog's forgot-password button: it closes the dialog, and the server
        // records a reset for the user's email.
        press(dialog, AlertDialog.BUTTON_NEUTRAL);
        waitFor(() -> !dialog.isShowing());
        synchronized (server.store()) {
            assertTrue(server.store().resets.stream().anyMatch(reset -> reset.email().equals("alice@demo.example")));
        }
    }

    @Test
    public void accountDeletionIsRequested() throws Exception {
        SettingsPreferenceActivity settings = openSettings();
        pref(settings, "deleteAccount").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The preference opens a deletion fragment, whose button sends the request; the fragment
        // is removed once the reply arrives.
        AppRun.click(settings, R.id.btn_delete_account);
        waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("UserDeletionFragment") == null);
        Preference delete = pref(settings, "deleteAccount");
        // Once the request is sent, the preference is disabled and its summary shows the
        // user_deletion_summary string.
        assertFalse(delete.isEnabled());
        assertEquals(settings.getString(R.string.user_deletion_summary), delete.getSummary().toString());
        synchronized (server.store()) {
            assertTrue(alice().deletionRequested);
        }
    }

    @Test
    public void disconnectTwitterAfterConfirming() throws Exception {
        SettingsPreferenceActivity settings = openSettings();
        SwitchPreferenceCompat twitter = pref(settings, "twitter");
        // Clicking a checked account switch asks for confirmation first, and the account is
        // removed only on positive.
        twitter.performClick();
        press(latestAlert(), AlertDialog.BUTTON_POSITIVE);
        toastSays("Successfully disconnected from Twitter . ");
        assertFalse(twitter.isChecked());
        // A disconnected account's summary is cleared to empty.
        assertEquals("", twitter.getSummary().toString());
        synchronized (server.store()) {
            assertTrue(alice().connectedAccounts.isEmpty());
        }
    }

    @Test
    public void logoutFromTheMenuEndsTheSession() throws Exception {
        MainActivity main = AppRun.loginToMain("alice@demo.example", "Alice#2024");
        String token = Utilities.getAccessTkn(main);
        // Logout also asks for confirmation. After positive, the app clears its login flag and the
        // server drops the session of the saved token.
        select(main, R.id.logout);
        press(latestAlert(), AlertDialog.BUTTON_POSITIVE);
        LoginActivity login = loginScreenStarted(main);
        assertFalse(Utilities.getBooleanSharedPreference(login, Constants.SHARED_PREF_IS_LOGGED_IN));
        assertTrue(login.findViewById(R.id.et_email).isShown());
        synchronized (server.store()) {
            assertNull(server.store().sessions.get(token));
        }
    }

    @Test
    public void aRefusedSessionLogsOut() throws Exception {
        SettingsPreferenceActivity settings = openSettings();
        synchronized (server.store()) {
            // With every session cleared, the server refuses the saved token on the next request,
            // here the newsletter toggle, and the app then returns to the login screen.
            server.store().sessions.clear();
        }
        ((SwitchPreferenceCompat) pref(settings, "newsletter")).performClick();
        LoginActivity login = loginScreenStarted(settings);
        assertFalse(Utilities.getBooleanSharedPreference(login, Constants.SHARED_PREF_IS_LOGGED_IN));
        assertTrue(login.findViewById(R.id.et_email).isShown());
    }
}
