/*
 * A stand-in for Google's reCAPTCHA service (SafetyNet), which is not on this machine. It holds only
 * the classes and members the app calls, so that the app's code runs: every check passes and
 * answers with a made-up token.
 */
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {

    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient();
    }
}
