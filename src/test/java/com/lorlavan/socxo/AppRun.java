package com.lorlavan.socxo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.collection.ArraySet;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavan.socxo.UI_Activity.GetStarted;
import com.lorlavan.socxo.UI_Activity.LoginActivity;
import com.lorlavan.socxo.UI_Activity.MainActivity;
import com.lorlavan.socxo.UI_Activity.Splash;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.provider.FirebaseInitProvider;
import com.socxo.socialarmy.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import stubserver.StubServer;

/**
 * Does the host's part for tests that run the app: the server stand-in on the port that the
 * base_url setting names, activities started as the system would start them, and time for the
 * replies that arrive on other threads.
 */
public final class AppRun {

    private AppRun() {
    }

    /**
     * What the device does before the app's first screen: a new process, the providers that start
     * with it (Firebase's), and the server the app reaches, here the stand-in with its seed data on
     * the port of the base_url string, and on 443 for the hosts named in the app (its fallback host,
     * its language labels' host), which the hosts file (target/hosts) points at this machine.
     */
    public static StubServer startHost() {
        // A new process holds no singletons of an earlier one: the blurb cache and the view models'
        // factory would keep the first test's application, and a change of night mode would
        // recreate the earlier tests' screens.
        ((ArraySet<?>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
        try {
            for (Field single : new Field[]{Class.forName("com.lorlavan.coremodule.CoreDb.BlurbRoomDataBase").getDeclaredField("INSTANCE"),
                    ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance")}) {
                single.setAccessible(true);
                single.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.socxo.socialarmy.firebaseinitprovider");
        StubServer server = listen(() -> StubServer.start(8443));
        return server.stopsWith(listen(() -> StubServer.start(443, server.store())));
    }

    /** Another test run on this machine may hold the port for a moment: waits for it. */
    private static StubServer listen(Supplier<StubServer> start) {
        for (int i = 0; ; i++) {
            try {
                return start.get();
            } catch (UncheckedIOException busy) {
                if (i == 600)
                    throw busy;
                LockSupport.parkNanos(200_000_000L);
            }
        }
    }

    /**
     * What a phone with Play services has, which the main screen checks for: Play services and the
     * Play Store installed at the version the library asks for, signed with the first certificate
     * of the Play services library's own list of Google's (minified names of play-services-basement
     * 18.3.0).
     */
    public static void installPlayServices() throws ClassNotFoundException {
        Object[] googleCertificates = ReflectionHelpers.getStaticField(Class.forName("com.google.android.gms.common.zzm"), "zza");
        byte[] certificate = ReflectionHelpers.callInstanceMethod(googleCertificates[0], "zzf");
        for (String packageName : new String[]{"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            info.versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            info.signatures = new Signature[]{new Signature(certificate)};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packageName;
            info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
            info.applicationInfo.enabled = true;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /** Starts the activity; the launcher, until it has opened the next screen (once it has the language labels). */
    public static <T extends Activity> T start(Class<T> activity, Intent intent) throws InterruptedException {
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        if (started instanceof Splash)
            waitFor(started::isFinishing);
        return started;
    }

    /** Starts the activity that the given one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws ClassNotFoundException, InterruptedException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Lets the main looper run, its clock going on as the real one does, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean())
                return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Logs in through the app's own screens, from the launcher, and starts the main screen it
     * opens; its feed has loaded when this returns.
     */
    public static MainActivity loginToMain(String email, String password) throws Exception {
        GetStarted getStarted = follow(start(Splash.class, new Intent()));
        click(getStarted, R.id.bt_get_started);
        LoginActivity login = follow(getStarted);
        type(login, R.id.et_email, email);
        click(login, R.id.bt_next);
        waitFor(() -> login.findViewById(R.id.et_password) != null);
        type(login, R.id.et_password, password);
        click(login, R.id.bt_login);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = follow(login);
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_blurb)).getChildCount() > 0);
        return main;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A main-page request (a redirect) for the given address, as a WebViewClient is handed it. */
    public static WebResourceRequest request(Uri uri) {
        return new WebResourceRequest() {
            public Uri getUrl() { return uri; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
