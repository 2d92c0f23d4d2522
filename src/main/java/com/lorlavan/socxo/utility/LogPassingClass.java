package com.lorlavan.socxo.utility;

import android.util.Log;

/**
 * An internal utility class used for logging debug messages.
 */
public class LogPassingClass {

    /**
     * Debug message logging for values with tag and string.
     */
    public static void LogDebugMessageTobeDisplayed(String Tag, String avraible_value) {

        // The "" prefix turns a null value into the text "null", so Log.d never receives a null
        // message. This is the only level here that writes anything.
        Log.d(Tag, "" + avraible_value);
    }

    /**
     * Information message logging hook; currently does nothing.
     */
    public static void LogInformationMessageTobeDisplayed(String Tag,
                                                          String message) {
    }

    /**
     * Error message logging hook; currently does nothing.
     */
    public static void LogErrorMessageTobeDisplayed(String Tag,
                                                    String message) {
    }

    /**
     * Error message logging hook with throwable; currently does nothing.
     */
    public static void LogErrorMessageTobeDisplayedWithThrowable(String Tag,
                                                                 String message, Throwable error) {
    }


}
