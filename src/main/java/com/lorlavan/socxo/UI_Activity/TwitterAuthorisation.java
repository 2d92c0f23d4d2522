package com.lorlavan.socxo.UI_Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.AppSettings.AppSettingsResponse;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.Utilities;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import unnamed.AuthCallback;
import unnamed.TokenCallback;
import unnamed.TwitterProfileCallback;
import unnamed.TwitterService;

public final class TwitterAuthorisation extends Activity {

    /**
     * Key and secret stay empty strings when the saved settings lack them. Both go into the
     * authorize URL's client_id and the Basic header of the token request.
     */
    private String appKey = "";
    private String appSecret = "";
    /**
     * Both are set by generateUrl before the page loads. The state is checked on the redirect, and
     * the verifier is sent with the token request, so it must be the same value whose hash went
     * out as code_challenge.
     */
    private String oauthState = "";
    private String codeVerifier = "";
    private LanguageLabelResponse labels;
    private ProgressDialog progressDialog;

    /**
     * Called at the time of hardware back button clicked from device .
     */
    @Override
    public void onBackPressed() {
        // Leaving with back counts as not connected, the same as the failure path.
        Utilities.setDefaultSharedPreference(TwitterAuthorisation.this,"twitter",false);
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.webview);

        labels = LocalLangaugeUtility.getSavedLanguageLabels(TwitterAuthorisation.this);

        progressDialog = new ProgressDialog(TwitterAuthorisation.this);
        AppSettingsResponse response=Utilities.getAppSettingsResponse(TwitterAuthorisation.this);
        // Any null along the chain leaves the matching field empty rather than failing here.
        if (response!=null&&response.getAppKeys()!=null){
            if (response.getAppKeys().getTwitterAppkey()!=null){
                appKey=response.getAppKeys().getTwitterAppkey();
            }
            if (response.getAppKeys().getTwitterAppSecret()!=null){
                appSecret=response.getAppKeys().getTwitterAppSecret();
            }
        }

        WebView webView = findViewById(R.id.main_activity_web_view);

        webView.requestFocus(View.FOCUS_DOWN);

        /*This part will be usefull to clear all the cookie data so that it won't persist*/
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        webView.clearHistory();
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearMatches();

        /*Enable javascript for the authorization web page*/
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest webResourceRequest) {

                if (webResourceRequest.getUrl().toString().startsWith("socxo://")) {

                    Uri uri = webResourceRequest.getUrl();

                    // This matches "error" anywhere in the whole URL string, not only an error
                    // parameter, and treats it as a failed sign-in.
                    if (uri.toString().contains("error")) {
                        showAuthFailure();
                        return true;
                    }

                    String returnedState = uri.getQueryParameter("state");
                    // A missing state or an unset stored state is rejected outright. Otherwise
                    // MessageDigest.isEqual compares the bytes, so a redirect that does not carry
                    // the state this screen generated is refused.
                    if (returnedState == null || oauthState.isEmpty()
                            || !MessageDigest.isEqual(returnedState.getBytes(StandardCharsets.UTF_8),
                                    oauthState.getBytes(StandardCharsets.UTF_8))) {
                        showAuthFailure();
                        return true;
                    }

                    // Authorization code returned to the callback url
                    String authCode = uri.getQueryParameter("code");
                    if (authCode != null) {
                        requestAccessToken(authCode);
                    } else {
                        showAuthFailure();
                    }

                } else {

                    // Every other URL is loaded into this same WebView, and returning true below
                    // keeps navigation from leaving the app.
                    webView.loadUrl(webResourceRequest.getUrl().toString());
                }

                return true;
            }

            @Override
            public void onPageFinished(@NonNull WebView view, @NonNull String url) {

            }

        });


        // generateUrl sets oauthState and codeVerifier as a side effect, so it must run before any
        // redirect can be checked.
        webView.loadUrl(generateUrl());

    }

    private void requestAccessToken(String authCode) {

        // Showing a dialog on an activity that is already finishing is skipped.
        if((progressDialog!=null)&&(!isFinishing())) {
            progressDialog.setMessage("Connecting to Twitter, please wait...");
            progressDialog.show();
        }

        String basicAuth = "Basic "+buildBasicAuth(appKey,appSecret);

        TwitterService service = new TwitterService();
        // The grant type is authorization_code and the redirect URI matches the one in the
        // authorize request. The verifier lets the server check it against the earlier
        // code_challenge.
        service.getTwitterAccessToken("https://api.twitter.com/2/oauth2/token", basicAuth, authCode, "authorization_code", "socxo://", codeVerifier, labels, this, new TokenCallback() {
            @Override
            public void onSuccess(@NonNull  String twitterAccessToken,
                                  @NonNull  String twitterRefreshToken, int twitterExpire) {

                requestUserInfo(twitterAccessToken, twitterRefreshToken, twitterExpire);
            }

            @Override
            public void onFailure(@NonNull  String message) {
                showAuthFailure();
            }
        });


    }

    /**
     * Each call replaces the stored state and verifier, so only the most recently loaded authorize
     * page can complete.
     */
    private String generateUrl(){
        oauthState = randomUrlSafeString();
        codeVerifier = randomUrlSafeString();
        // Scopes are joined with %20, the encoded space. The state and challenge are URL-safe
        // base64 and need no further escaping.
        String url = "https://twitter.com/i/oauth2/authorize?response_type=code&client_id=" + appKey +
                "&redirect_uri=socxo://&scope=tweet.read%20tweet.write%20offline.access%20follows.read%20like.read%20like.write%20users.read&state=" + oauthState +
                "&code_challenge=" + buildCodeChallenge(codeVerifier) + "&code_challenge_method=S256";

        return url;
    }

    /**
     * 32 random bytes encode to 43 URL-safe characters once padding is dropped, since 32 × 8 / 6
     * rounds up to 43.
     */
    private static String randomUrlSafeString() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /**
     * S256 challenge: base64url without padding of the SHA-256 of the verifier's ASCII bytes. The
     * 32-byte hash also yields 43 characters.
     */
    private static String buildCodeChallenge(String verifier) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(hash, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to support SHA-256, so this only wraps the checked
            // exception as an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    private void requestUserInfo(String accessToken, String refreshToken, int expires){

        String bearerToken = "Bearer "+accessToken;

        TwitterService twitterService = new TwitterService();
        // The bearer token from the previous step authorizes the profile call. Its callback hands
        // over the username and id.
        twitterService.getTwitterProfile("https://api.twitter.com/2/users/me?user.fields=username", bearerToken, labels, this, new TwitterProfileCallback() {
            @Override
            public void onSuccess(@NonNull  String userName, @NonNull  String userId) {
                // Tokens, expiry and profile are forwarded together so connectTwitter receives
                // everything in one call.
                requestUserLogin(accessToken, refreshToken, userName,userId,expires);
            }

            @Override
            public void onFailure(@NonNull  String message) {
                showAuthFailure();
            }
        });
    }

    /**
     * Only onSuccess returns a result. An account already connected sets the "twitter" preference
     * to true and shows the server message instead of the generic toast. onUnauthorized hands off to
     * Utilities.doLogout without finishing here.
     */
    private void requestUserLogin(
            @NonNull  String twitterAccessToken,
            @NonNull  String twitterRefreshToken,
            @NonNull  String twitterUsername,
            @NonNull  String twitterUserId,
            int twitterExpire
    ) {

        TwitterService service = new TwitterService();
        service.connectTwitter(twitterAccessToken, twitterRefreshToken, twitterUsername, twitterUserId, twitterExpire, labels, this, new AuthCallback() {
            @Override
            public void onSuccess() {

                if ((progressDialog != null) && (progressDialog.isShowing())) {
                    progressDialog.dismiss();
                }

                // The caller gets the connected username back under "tw_username" along with
                // RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("tw_username", twitterUsername);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onAlreadyConnected(@NonNull  String message) {
                if ((progressDialog != null) && (progressDialog.isShowing())) {
                    progressDialog.dismiss();
                }

                Utilities.setDefaultSharedPreference(TwitterAuthorisation.this, "twitter", true);
                Utilities.showLongMessage(TwitterAuthorisation.this, message);
                finish();
            }

            @Override
            public void onUnauthorized() {
                if ((progressDialog != null) && (progressDialog.isShowing())) {
                    progressDialog.dismiss();
                }

                Utilities.doLogout(TwitterAuthorisation.this);
            }

            @Override
            public void onFailure(@NonNull  String message) {
                showAuthFailure();
            }
        });
    }

    /**
     * Called from the WebView client and from every service failure. It dismisses the dialog only
     * if it is showing, so it works whether or not the token step was reached.
     */
    private void showAuthFailure() {
        Utilities.setDefaultSharedPreference(TwitterAuthorisation.this, "twitter", false);

        if ((progressDialog != null) && (progressDialog.isShowing())) {
            progressDialog.dismiss();
        }

        Toast.makeText(TwitterAuthorisation.this, "Connecting to Twitter was unsuccessful, please try again after some time.",Toast.LENGTH_SHORT).show();
        finish();
    }


    /**
     * Builds the Basic credential from "key:secret". For example, key "a" and secret "b" give
     * "a:b", whose bytes encode to "YTpi".
     */
    private String buildBasicAuth(String key, String secret) {
        // 1. Combine the two keys with a colon
        String combined = key + ":" + secret;

        // 2. Encode the combined string to a UTF-8 byte array
        byte[] combinedAsByteArray = combined.getBytes(StandardCharsets.UTF_8);

        // 3. Base64 encode the byte array
        // Use Base64.NO_WRAP to ensure it doesn't break lines at 76 characters
        return Base64.encodeToString(combinedAsByteArray, Base64.NO_WRAP);
    }


    @Override
    protected void onDestroy() {
        // Dismissing here keeps a still-visible dialog from outliving its window when the activity
        // is destroyed mid-request.
        if(progressDialog!=null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }



}
