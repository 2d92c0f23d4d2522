/*
 * Runs an OAuth 2 authorization-code sign-in to LinkedIn inside a WebView and saves the connected
 * account. onCreate reads the client key, secret, scope and endpoints from the app settings,
 * falling back to fixed defaults, then clears cookies and cache and loads the authorization page.
 * When the WebView is about to open a URL under the redirect URI, the state is checked and the
 * code goes to exchangeCodeForToken, then fetchProfile, then saveLinkedInAccount. Each step starts
 * the next only from its success callback. Every failure path writes false to the "linkedin"
 * preference and finishes the activity. The configuration sits in static fields that onCreate
 * writes before the URL builders read them.
 */
package com.lorlavan.socxo.UI_Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.coremodule.model.TenantValidateModel;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.util.Calendar;

import unnamed.LinkedInService;
import unnamed.LinkedInSaveCallback;
import unnamed.LinkedInTokenCallback;
import unnamed.TwitterProfileCallback;

public class LinkedINAuthorisation extends Activity {

    // OAuth 2 configuration


    private static String clientId;
    /**
     * These static settings, together with clientId, are written again in every onCreate, so all
     * instances share the values of the one created last, and the URL builders must run only after
     * onCreate has set them.
     */
    private static String clientSecret;
    private static String scope;
    private static String authorizationEndpoint;
    private static String accessTokenEndpoint ;
    private static String profileEndpoint;
    private static String redirectUri;
    private static String state;

    static String companyUrl;
    private WebView webView;
    private String accessToken, userName, userId;
    /**
     * Absolute expiry in epoch milliseconds, computed when the token arrives; in this class it is
     * only written, never passed on.
     */
    private long tokenExpiry;
    private LanguageLabelResponse languageLabels;
    private ProgressDialog progressDialog;
    private SocxoLoader loader;
    /**
     * Token lifetime in seconds, sent to saveAccount; the default is 60 days (5184000 / 86400),
     * and a successful token response replaces it.
     */
    int expiresInSeconds = 5184000;

    /**
     * Shows the progress dialog and asks LinkedInService to trade the code for a token. The dialog
     * stays up through fetchProfile and saveLinkedInAccount, and the final callback of the chain
     * dismisses it.
     */
    private void exchangeCodeForToken(String accessTknUrl) {
        // A dialog cannot be shown for an activity that is already finishing, because its window
        // token is no longer valid.
        if (progressDialog != null && !this.isFinishing()) {
            progressDialog.setMessage("Connecting to LinkedIn, please wait...");
            progressDialog.show();
        }
        LinkedInService.requestAccessToken(accessTknUrl, languageLabels, this, new LinkedInTokenCallback() {
            @Override
            public void onSuccess(String accessToken, int expiresIn) {
                // Keeps the server's lifetime so that saveAccount receives it instead of the
                // 60-day default.
                expiresInSeconds = expiresIn;
                Calendar now = Calendar.getInstance();
                // Turns the relative lifetime into an absolute time; for example, expiresIn 3600
                // gives now plus 3,600,000 ms.
                now.add(Calendar.SECOND, expiresInSeconds);
                long expiryTime = now.getTimeInMillis();
                setAccessToken(accessToken);
                setTokenExpiry(expiryTime);
                fetchProfile();
            }

            @Override
            public void onFailure(String error) {
                if (progressDialog != null) progressDialog.dismiss();
                onConnectFailed();
            }
        });
    }

    /**
     * Stores the account through LinkedInService, which has four outcomes. Plain success returns
     * RESULT_OK with the name under "ln_usrname". Success with a message sets the preference to
     * true and finishes without setting a result, so the caller sees Android's default
     * RESULT_CANCELED. Unauthorized logs the user out. Failure sets the preference to false.
     */
    private void saveLinkedInAccount() {
        LinkedInService.saveAccount(userName, getAccessToken(), userId, expiresInSeconds,
                languageLabels, this, new LinkedInSaveCallback() {
                    @Override
                    public void onSuccess() {
                        if (progressDialog != null) progressDialog.dismiss();
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("ln_usrname", userName);
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }

                    @Override
                    public void onSuccessWithMessage(String message) {
                        if (progressDialog != null) progressDialog.dismiss();
                        Utilities.setDefaultSharedPreference(
                                LinkedINAuthorisation.this,
                                "linkedin",
                                true);
                        Utilities.showLongMessage(LinkedINAuthorisation.this, message);
                        finish();
                    }

                    @Override
                    public void onUnauthorized() {
                        if (progressDialog != null) progressDialog.dismiss();
                        Utilities.doLogout(LinkedINAuthorisation.this);
                    }

                    @Override
                    public void onFailure(String error) {
                        if (progressDialog != null) progressDialog.dismiss();
                        Utilities.setDefaultSharedPreference(
                                LinkedINAuthorisation.this,
                                "linkedin",
                                false);
                        Utilities.showLongMessage(LinkedINAuthorisation.this, error);
                        finish();
                    }
                });
    }

    /**
     * Joins the parts exactly as given, with no encoding. For example, code "abc" gives the token
     * endpoint followed by
     * ?grant_type=authorization_code&code=abc&client_id=…&redirect_uri=…&client_secret=….
     */
    private static String buildAccessTokenUrl(String code) {
        return accessTokenEndpoint + "?grant_type=authorization_code&code="
                + code + "&client_id=" + clientId + "&redirect_uri="
                + redirectUri + "&client_secret=" + clientSecret;
    }

    /**
     * The scope already carries %20 separators from onCreate. The state sent here is the value
     * that the redirect check compares against.
     */
    private static String buildAuthUrl() {
        return authorizationEndpoint + "?response_type=code&client_id="
                + clientId + "&state=" + state + "&redirect_uri="
                + redirectUri + "&scope=" + scope;
    }
    /**
     * The chain moves on to saving only if the token, name and id are all non-null. If any of them
     * is null, onConnectFailed runs without dismissing the dialog, and onDestroy dismisses it
     * instead.
     */
    private void fetchProfile() {
        LinkedInService.fetchProfile(buildProfileUrl(), languageLabels, this, new TwitterProfileCallback() {
            @Override
            public void onSuccess(String userName, String userId) {
                setUserName(userName);
                setUserId(userId);
                if (getAccessToken() != null && getUserName() != null && getLinkedInUserId() != null) {
                    saveLinkedInAccount();
                } else {
                    onConnectFailed();
                }
            }
            @Override
            public void onFailure(String error) {
                if (progressDialog != null) progressDialog.dismiss();
                onConnectFailed();
            }
        });
    }
    /**
     * Sends the token as a query parameter, so this must run after setAccessToken.
     */
    private String buildProfileUrl() {
        return profileEndpoint + "?oauth2_access_token=" + getAccessToken();
    }

    /**
     * Shared end for failed connections: it records "not connected", tells the user and closes the
     * screen.
     */
    private void onConnectFailed() {
        Utilities.setDefaultSharedPreference(
                LinkedINAuthorisation.this, "linkedin", false);
        Utilities.showLongMessage(
                LinkedINAuthorisation.this,
                "Connecting to LinkedIn was unsuccessful, please try again after some time. ");
        finish();
    }


    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Leaving by the back button counts as a failed connection, so the preference is cleared
     * before closing.
     */
    @Override
    public void onBackPressed() {
        Utilities.setDefaultSharedPreference(this, "linkedin", false);
        super.onBackPressed();

    }






    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before any content is set, so this call
        // must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        languageLabels = LocalLangaugeUtility.getSavedLanguageLabels(this);
        progressDialog = new ProgressDialog(this);
        loader = new SocxoLoader(this);
        // The redirect URI and state must be set before the WebViewClient below compares incoming
        // URLs with them.
        redirectUri = getRedirectUrl();
        state = getDefaultState();
        companyUrl = new TenantValidateModel().getCompanyURL();
        clientId = Utilities.getAppSettingsResponse(this).getAppKeys().getLinkedInAppKey();
        clientSecret = Utilities.getAppSettingsResponse(this).getAppKeys().getLinkedInAppSecret();

        // A comma-separated scope setting becomes space-encoded; for example, "a,b" turns into
        // "a%20b". A null or empty setting falls back to the three default scopes.
        if (Utilities.getAppSettingsResponse(this).getAppKeys().getLinkedInScope() != null &&
                !Utilities.getAppSettingsResponse(this).getAppKeys().getLinkedInScope().isEmpty()) {
            scope = Utilities.getAppSettingsResponse(this).getAppKeys().getLinkedInScope();
            scope = scope.replace(",","%20");
        }else{
            scope = "r_liteprofile%20r_emailaddress%20w_member_social";
        }
        // Each endpoint follows the same rule: a non-empty setting wins, and otherwise the public
        // LinkedIn URL is used.
        if (Utilities.getAppSettingsResponse(this).getAppKeys().getLinkedInCodeEndPoint() != null &&
                !Utilities.getAppSettingsResponse(this).getAppKeys().getLinkedInCodeEndPoint().isEmpty()) {
            authorizationEndpoint = Utilities.getAppSettingsResponse(this).getAppKeys().getLinkedInCodeEndPoint();
        }else{
            authorizationEndpoint = "https://www.linkedin.com/oauth/v2/authorization";
        }
        if (Utilities.getAppSettingsResponse(this).getAppKeys().getLinkedInAccessTokenEndPoint() != null &&
                !Utilities.getAppSettingsResponse(this).getAppKeys().getLinkedInAccessTokenEndPoint().isEmpty()) {
            accessTokenEndpoint = Utilities.getAppSettingsResponse(this).getAppKeys().getLinkedInAccessTokenEndPoint();
        }else{
            accessTokenEndpoint = "https://www.linkedin.com/oauth/v2/accessToken";
        }
        if (Utilities.getAppSettingsResponse(this).getAppKeys().getLinkedInProfileEndPoint() != null &&
                !Utilities.getAppSettingsResponse(this).getAppKeys().getLinkedInProfileEndPoint().isEmpty()) {
            profileEndpoint = Utilities.getAppSettingsResponse(this).getAppKeys().getLinkedInProfileEndPoint();
        }else{
            profileEndpoint = "https://api.linkedin.com/v2/me";
        }

        webView = findViewById(R.id.main_activity_web_view);
        webView.requestFocus(View.FOCUS_DOWN);
        // Clearing cookies, history, cache and form data means the login page opens with no
        // earlier session or saved entries, so a different account can sign in.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        webView.clearHistory();
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearMatches();

        webView.getSettings().setJavaScriptEnabled(true);
        // The loader stays up until the first onPageFinished; it is dismissed again after every
        // later page.
        Utilities.showLoader(loader, this);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                Utilities.dismissLoader(loader, LinkedINAuthorisation.this);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // Only URLs under the redirect URI are handled here. Every other URL is loaded by
                // hand, and because the method returns true the WebView does not load it a second
                // time.
                if (request.getUrl().toString().startsWith(redirectUri)) {
                    Uri uri = Uri.parse(request.getUrl().toString());

                    // check for the "error" parameter
                    if (uri.toString().contains("error")) {// handle exception message
                        // Any redirect whose text contains "error" is treated as a refusal: the
                        // preference is set to false and the activity closes.
                        Utilities.setDefaultSharedPreference(LinkedINAuthorisation.this, "linkedin", false);
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                        Toast.makeText(LinkedINAuthorisation.this, "Connecting to LinkedIn was unsuccessful, please try again after some time. ", Toast.LENGTH_SHORT).show();
                        finish();
                        return true;
                    }
                    // String.valueOf turns a null state into "null", so the comparison cannot
                    // throw. A missing or different state ends the flow; for example, state "s1"
                    // with ?state=s1&code=x passes.
                    if (!String.valueOf(state).equals(uri.getQueryParameter("state"))) {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                        onConnectFailed();
                        return true;
                    }
                    String code = uri.getQueryParameter("code");
                    // Without a code only a toast is shown. The activity stays open and the
                    // redirect page is not loaded.
                    if (code == null) {
                        Toast.makeText(LinkedINAuthorisation.this, "The user doesn't allow authorization.", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    String accessTknURL = buildAccessTokenUrl(code);
                    exchangeCodeForToken(accessTknURL);
                } else {
                    webView.loadUrl(request.getUrl().toString());
                }
                return true;
            }
        });
        // The URL is built last, after all static settings and the WebViewClient are in place.
        String authUrl = buildAuthUrl();
        webView.loadUrl(authUrl);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window, including on the
        // paths that finish without dismissing it.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }


    public String getRedirectUrl() {
        String redirectUrl;
        if (Utilities.getAppSettingsResponse(this).getRedirectionConfig() == null) {
            redirectUrl = "https://" + Utilities.getStringSharedPreference(LinkedINAuthorisation.this,
                    Constants.SHARED_PREF_DOMAIN_NAME)
                    + "/Account/ExternalLoginCallback";
        } else {
            redirectUrl = Utilities.getAppSettingsResponse(this).getRedirectionConfig().getLinkedIn().getRedirectUrl();
        }
        return redirectUrl;
    }

    /**
     * With no redirection config, a fixed fallback state is used; otherwise the LinkedIn entry of
     * the config supplies it.
     */
    public String getDefaultState() {
        String defaultState;
        if (Utilities.getAppSettingsResponse(this).getRedirectionConfig() == null) {
            defaultState= "E3ZYKC1T6H2yP4z";
        } else {
            defaultState = Utilities.getAppSettingsResponse(this).getRedirectionConfig().getLinkedIn().getState();
        }
        return defaultState;
    }

    public String getLinkedInUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setTokenExpiry(long tokenExpiry) {
        this.tokenExpiry = tokenExpiry;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
