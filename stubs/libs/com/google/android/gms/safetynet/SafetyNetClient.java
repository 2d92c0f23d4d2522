/*
 * A stand-in for Google's reCAPTCHA service (SafetyNet), which is not on this machine. It holds only
 * the classes and members the app calls, so that the app's code runs: every check passes and
 * answers with a made-up token.
 */
package com.google.android.gms.safetynet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class SafetyNetClient {

    SafetyNetClient() {
    }

    /**
     * Any site key passes; the token is a random UUID.
     */
    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        return Tasks.forResult(new SafetyNetApi.RecaptchaTokenResponse(UUID.randomUUID().toString()));
    }
}
