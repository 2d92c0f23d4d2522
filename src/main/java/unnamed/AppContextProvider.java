package unnamed;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own (ApiCalls.validateEmail).
 * Utilities.initializeFresco sets it, which the app runs at start before any screen shows an image;
 * until then get() returns null.
 */
public class AppContextProvider {

    private static Context appContext;

    public static Context get() {
        return appContext;
    }

    public static void set(Context context) {
        appContext = context.getApplicationContext();
    }
}
