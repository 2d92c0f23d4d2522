/*
 * A stand-in for Google's reCAPTCHA service (SafetyNet), which is not on this machine. It holds only
 * the classes and members the app calls, so that the app's code runs: every check passes and
 * answers with a made-up token.
 */
package com.google.android.gms.safetynet;

public interface SafetyNetApi {

    class RecaptchaTokenResponse {
        private final String tokenResult;

        RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        public String getTokenResult() {
            return tokenResult;
        }
    }
}
