/*
 * Drives the app's launch and login flows screen by screen under Robolectric, against a StubServer
 * started before each test and stopped after it. Each test checks the app's side (the next started
 * screen, toasts, stored preferences) and, where it matters, the server's store. The helpers build
 * on one another: openLogin goes from Splash through GetStarted to LoginActivity, submitEmail
 * enters an address there, and logIn goes on to the password step. assertLoggedIn then waits for
 * MainActivity and checks the stored login state. Every read or write of server.store() holds the
 * store's monitor, so it does not interleave with other code that locks the same store.
 */
package com.lorlavan.socxo;

import static com.lorlavan.socxo.AppRun.click;
import static com.lorlavan.socxo.AppRun.follow;
import static com.lorlavan.socxo.AppRun.start;
import static com.lorlavan.socxo.AppRun.type;
import static com.lorlavan.socxo.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.socxo.UI_Activity.GetStarted;
import com.lorlavan.socxo.UI_Activity.LoginActivity;
import com.lorlavan.socxo.UI_Activity.MainActivity;
import com.lorlavan.socxo.UI_Activity.Splash;
import com.lorlavan.socxo.utility.Utilities;
import com.socxo.socialarmy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * Start, onboarding and every way of logging in, from the launcher, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Reassigned by startServer before every test and stopped by stopServer, so each test talks
     * only to the server it started.
     */
    private StubServer server;

    @Before
    public void startServer() {
        server = AppRun.startHost();
    }

    @After
    public void stopServer() {
        // JUnit runs this even when the test fails, so a failing test does not leave its server
        // running into the next one.
        server.stop();
    }

    /** From the launcher on a first start: onboarding, then the login screen. */
    private LoginActivity openLogin() throws Exception {
        // follow is handed the started Splash and yields GetStarted; after the button click it is
        // handed GetStarted and yields the LoginActivity that the click started.
        GetStarted getStarted = follow(start(Splash.class, new Intent()));
        click(getStarted, R.id.bt_get_started);
        return follow(getStarted);
    }

    /**
     * Opens a new login screen on each call and returns it right after the Next click, before any
     * answer has come. Callers then wait for the view they expect next: the password field, the
     * domain list, the code field or the web view.
     */
    private LoginActivity submitEmail(String email) throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.et_email, email);
        click(login, R.id.bt_next);
        return login;
    }

    /**
     * Peeks rather than takes the next started activity, so repeated checks inside waitFor see the
     * same intent; a null intent means nothing has been started yet.
     */
    private static boolean opened(LoginActivity login, Class<?> screen) {
        Intent next = shadowOf(login).peekNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(screen.getName());
    }

    /**
     * The stored flag and token are read only after MainActivity has been started, so they hold
     * the values the completed login wrote.
     */
    private void assertLoggedIn(LoginActivity login) throws InterruptedException {
        waitFor(() -> opened(login, MainActivity.class));
        assertTrue(Utilities.getBooleanSharedPreference(login, Constants.SHARED_PREF_IS_LOGGED_IN));
        assertFalse(Utilities.getAccessTkn(login).isEmpty());
    }

    /**
     * findViewById returns null for the password field until the email step's answer has added it,
     * so typing must wait for it.
     */
    private LoginActivity logIn(String email, String password) throws Exception {
        LoginActivity login = submitEmail(email);
        waitFor(() -> login.findViewById(R.id.et_password) != null);
        type(login, R.id.et_password, password);
        click(login, R.id.bt_login);
        return login;
    }

    @Test
    public void firstStartShowsOnboardingThenLogin() throws Exception {
        LoginActivity login = openLogin();
        assertTrue(login.findViewById(R.id.et_email).isShown());
    }

    @Test
    public void startShowsTheServersLabels() throws Exception {
        // The label is changed before Splash starts, so the start screen is built with the new
        // text.
        synchronized (server.store()) {
            server.store().languages.get(0).labels.addProperty("getStartedAction", "Let's begin");
        }
        GetStarted getStarted = follow(start(Splash.class, new Intent()));
        assertEquals("Let's begin", ((TextView) getStarted.findViewById(R.id.bt_get_started)).getText().toString());
    }

    @Test
    public void emailWithOneTenantAndItsPasswordLogIn() throws Exception {
        assertLoggedIn(logIn("alice@demo.example", "Alice#2024"));
        // Logging in through a one-tenant address also sets the app's base URL to that tenant's
        // API address.
        assertEquals("https://demo.app.example:8443/api/2.3/", CoreUtilities.getBaseUrl(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void loggedInStartSkipsLogin() throws Exception {
        assertLoggedIn(logIn("alice@demo.example", "Alice#2024"));
        Splash splash = start(Splash.class, new Intent());
        // getNextStartedActivity consumes the intent; on this second launch the first screen
        // Splash starts must be MainActivity, not GetStarted.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emailWithSeveralTenantsShowsTheirListAndThePickedOnesSessionOpens() throws Exception {
        LoginActivity login = submitEmail("dana@demo.example");
        waitFor(() -> login.findViewById(R.id.lv_domains) != null);
        ListView domains = login.findViewById(R.id.lv_domains);
        assertEquals(2, domains.getAdapter().getCount());
        // Position 1 picks the second of the two listed tenants, so the session checked below must
        // belong to demo-emea rather than the first tenant.
        domains.performItemClick(null, 1, 1); // "Demo Advocates EMEA"
        waitFor(() -> login.findViewById(R.id.et_password) != null);
        type(login, R.id.et_password, "Dana#2024");
        click(login, R.id.bt_login);
        assertLoggedIn(login);
        // The access token the app stored is the key of the server's session, whose tenant must be
        // the one picked.
        synchronized (server.store()) {
            assertEquals("demo-emea", server.store().session(Utilities.getAccessTkn(login)).tenant());
        }
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        LoginActivity login = logIn("alice@demo.example", "wrong");
        // The toast carries the server's error text, so the wait ends only once that answer has
        // been handled. No screen may have been started, and the password field must still be
        // shown.
        waitFor(() -> "The user name or password is incorrect.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertTrue(login.findViewById(R.id.et_password).isShown());
    }

    @Test
    public void emptyOrMalformedEmailIsRefused() throws Exception {
        LoginActivity login = openLogin();
        // The empty address and one with nothing after the @ are tried on the same screen. Each is
        // checked right after the click with no wait, so the refusal has to happen in the app
        // before any request is sent.
        for (String email : new String[]{"", "alice@"}) {
            type(login, R.id.et_email, email);
            click(login, R.id.bt_next);
            assertEquals("Please enter a valid email address.", ShadowToast.getTextOfLatestToast());
            assertTrue(login.findViewById(R.id.et_email).isShown());
        }
    }

    @Test
    public void forgotPasswordSendsTheResetMail() throws Exception {
        LoginActivity login = submitEmail("alice@demo.example");
        waitFor(() -> login.findViewById(R.id.tv_forgot_password) != null);
        click(login, R.id.tv_forgot_password);
        waitFor(() -> "Password reset instructions has been sent to your registered email ID".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store()) {
            // Only the email of each reset request is checked, against the list of resets the
            // server keeps.
            assertTrue(server.store().resets.stream().anyMatch(reset -> reset.email().equals("alice@demo.example")));
        }
    }

    @Test
    public void invitedUserRegistersWithTheEmailedCodeAndIsLoggedIn() throws Exception {
        LoginActivity login = submitEmail("carol@demo.example");
        waitFor(() -> login.findViewById(R.id.et_otp) != null && login.findViewById(R.id.et_otp).isShown());
        String code;
        synchronized (server.store()) {
            // The code is read from the server's store, keyed by the email address, the way the
            // user would read it from the mail.
            code = server.store().otps.get("carol@demo.example").code;
        }
        type(login, R.id.et_otp, code);
        click(login, R.id.bt_validate_otp);
        // The name field is shown only once the server has accepted the code.
        waitFor(() -> login.findViewById(R.id.et_name).isShown());
        type(login, R.id.et_name, "Carol Chen");
        type(login, R.id.et_password, "Carol#2024");
        click(login, R.id.bt_register);
        assertLoggedIn(login);
    }

    @Test
    public void singleSignOnPageEndsLoggedIn() throws Exception {
        LoginActivity login = submitEmail("erin@partner.example");
        waitFor(() -> login.findViewById(R.id.wv_login) != null);
        WebView webView = login.findViewById(R.id.wv_login);
        // The browser's part: the identity provider's form is posted, and its redirect handed to the page's client.
        HttpURLConnection post = (HttpURLConnection) new URL(shadowOf(webView).getLastLoadedUrl()).openConnection();
        // Redirects are turned off so that the identity provider's answer stays a redirect whose
        // Location header can be read, instead of being followed by the connection.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        // The body is form-urlencoded; %40 and %23 stand for the @ in the address and the # in the
        // password.
        post.getOutputStream().write("email=erin%40partner.example&password=Erin%232024".getBytes(StandardCharsets.UTF_8));
        // getHeaderField sends the request and reads the answer's headers; the redirect target is
        // turned into a Uri for the page's client.
        Uri redirect = Uri.parse(post.getHeaderField("Location"));
        // shouldOverrideUrlLoading returns true when the client handles the URL itself rather than
        // letting the view load it; the login has to complete from this call alone.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, AppRun.request(redirect)));
        assertLoggedIn(login);
    }

    @Test
    public void customAuthExtrasToTheLauncherLogIn() throws Exception {
        // The screen Splash starts here is a LoginActivity that, given these two extras, has to
        // log in with nothing typed into it.
        Intent intent = new Intent().putExtra("custom_auth_user_tag", "ca-alice-5f2c9").putExtra("custom_auth_tenant_tag", "demo");
        assertLoggedIn(follow(start(Splash.class, intent)));
    }

}
