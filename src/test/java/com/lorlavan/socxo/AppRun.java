package com.lorlavan.socxo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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
     * What the device does before the app's first screen: the providers that start with the
     * process (Firebase's), and the server the app reaches, here the stand-in with its seed data on
     * the port of the base_url string.
     */
    public static StubServer startHost() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.socxo.socialarmy.firebaseinitprovider");
        return StubServer.start(8443);
    }

    public static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Starts the activity that the given one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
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

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
