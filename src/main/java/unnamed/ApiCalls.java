/*
 * Wraps the app's account and configuration endpoints as static methods. Each method sends one
 * asynchronous Retrofit request and turns the reply into calls on a callback the caller supplies.
 * Every method rebuilds the shared static service from a base URL, enqueues the request, and
 * checks the reply in the same order: a parsed body is tested for a success marker, a 401 goes to
 * onUnauthorized, an error body is parsed for a message (most methods skip this on 500), and
 * anything else gets the localized server-error label. Transport failures report that same label
 * and log the throwable's message.
 */
package unnamed;

import android.content.Context;

import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.AppSettings.AppSettingsResponse;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Login.LoginResponse;
import com.lorlavan.coremodule.ResponseModel.MultiTenant.MultiTenantResponse;
import com.lorlavan.coremodule.ResponseModel.Others.SocxoResponse;
import com.lorlavan.coremodule.ResponseModel.Profile.UserProfileModel;
import com.lorlavan.coremodule.ResponseModel.Register.RegisterResponse;
import com.lorlavan.coremodule.ResponseModel.Settings.SettingsResponse;
import com.lorlavan.coremodule.RetrofitApiCalls.RestApi;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.coremodule.model.EmailValidationRequest;
import com.lorlavan.coremodule.model.LoginRequest;
import com.lorlavan.coremodule.model.RegisterRequest;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.Utilities;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCalls {
    /**
     * Shared by every method: each one overwrites it with a service for its own base URL before
     * building its request, so it only holds the most recently created service.
     */
    private static RestApi apiService;

    //custom auth
    public static void loginWithCustomAuth(final LanguageLabelResponse languageLabelResponse, String customtoken, Context context, final CustomAuthLoginCallback customAuthCallback) {
        // The base URL is resolved from the context, and a fresh service is built for it on every
        // call.
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<LoginResponse> call = apiService.customAuthLogin(customtoken);

        // enqueue returns at once, and Retrofit later calls exactly one of onResponse or
        // onFailure, so the caller hears back only through customAuthCallback.
        call.enqueue(new Callback<LoginResponse>() {
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                // Retrofit fills body() only for successful responses. A reply counts as a login
                // only if it carries a non-empty access token, so a 200 whose accessToken is ""
                // reaches onFailure with the server-error label.
                if (response.body() != null) {
                    if (!(response.body().getAccessToken() == null) && !response.body().getAccessToken().isEmpty()) {
                        customAuthCallback.onLoginSuccess(response.body());
                    } else {
                        customAuthCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                    }
                } else if (response.code() == 401) {
                    customAuthCallback.onUnauthorized();
                } else if (response.errorBody() != null) {
                    try {
                        String sResponse = response.errorBody().string();
                        customAuthCallback.onFailure(Utilities.getErrorMessageFromResponse(sResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    customAuthCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            // onFailure means no usable HTTP response was produced, for example no network or a
            // body that could not be converted. The user gets the generic label, and the
            // throwable's message only goes to the log.
            public void onFailure(Call<LoginResponse> call, Throwable th) {
                customAuthCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
            }
        });
    }

    /**
     * Fetches app-wide settings with a header value built from the token that
     * Utilities.getAccessTkn reads for this context. The request therefore depends on a token
     * having been stored earlier.
     */
    public static void fetchAppSettings(final LanguageLabelResponse languageLabelResponse, Context context, final AppSettingsCallback appSettingsCallback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<AppSettingsResponse> call = apiService.getAppSettings(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)));

        call.enqueue(new Callback<AppSettingsResponse>() {
            public void onResponse(Call<AppSettingsResponse> call, Response<AppSettingsResponse> response) {

                // Success here also requires the status code to be exactly 200. A 201 with a body
                // has no error body and is not 401, so it ends in the final else with the
                // server-error label.
                if (response.code() == 200 && response.body() != null) {
                    // The status field inside the body decides the outcome: 1000 delivers the
                    // settings, 1002 and 1007 map to the domain-deleted and user-deleted labels,
                    // and any other value passes the server's own message through.
                    if (response.body().getStatus().equals(1000)) {
                        appSettingsCallback.onAppSettingsReceived(response.body());
                    } else if (response.body().getStatus().equals(1002)) {
                        appSettingsCallback.onFailure(languageLabelResponse.getSXDomainDeletedInfo());
                    } else if (response.body().getStatus().equals(1007)) {
                        appSettingsCallback.onFailure(languageLabelResponse.getSXUserDeletedInfo());
                    } else {
                        appSettingsCallback.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    appSettingsCallback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        String sResponse = response.errorBody().string();
                        appSettingsCallback.onFailure(Utilities.getErrorMessageFromResponse(sResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    appSettingsCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            // Transport failure: the caller gets the generic label, and the throwable's message is
            // only logged.
            public void onFailure(Call<AppSettingsResponse> call, Throwable tortured) {
                appSettingsCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", tortured.getMessage());
            }
        });
    }

    /**
     * Looks up the tenants an email belongs to under a subdomain. It takes no Context and reads
     * the base URL from a string resource through AppContextProvider. It therefore never uses the
     * URL that CoreUtilities.getBaseUrl would resolve.
     */
    public static void validateEmail(final LanguageLabelResponse languageLabelResponse, String str, String subdomain, final EmailValidationCallback emailValidationCallback) {
        apiService = CoreUtilities.getAPIService(AppContextProvider.get().getResources().getString(R.string.base_url));
        Call<MultiTenantResponse> call = apiService.emailValidation(new EmailValidationRequest(str, subdomain));

        call.enqueue(new Callback<MultiTenantResponse>() {
            public void onResponse(Call<MultiTenantResponse> call, Response<MultiTenantResponse> response) {

                if (response.body() != null) {
                    if (response.body().getStatus().equals(1000)) {
                        // Status 1000 alone is not enough. A null or empty tenant list counts as
                        // an unregistered email and yields a fixed English message, not a
                        // localized label. For example, tenants [] goes to onFailure.
                        if (response.body().getTenants() != null && response.body().getTenants().size() > 0) {
                            emailValidationCallback.onTenantsReceived(response.body().getTenants());
                        } else {
                            emailValidationCallback.onFailure("The email is not registered with us. You can request for an invite through the Web portal or contact your Admin for access.");
                        }
                    } else {
                        // Any status other than 1000 passes the server's message straight to the
                        // caller.
                        emailValidationCallback.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    emailValidationCallback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        String sResponse = response.errorBody().string();
                        emailValidationCallback.onFailure(Utilities.getErrorMessageFromResponse(sResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    emailValidationCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<MultiTenantResponse> call, Throwable tortured) {
                emailValidationCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", tortured.getMessage());
            }
        });
    }

    /**
     * Asks the server to send password-reset instructions. Note the order: forgotPassword receives
     * emailID, subDomain, tenantID, which differs from this method's own parameter order.
     */
    public static void requestPasswordReset(final LanguageLabelResponse languageLabelResponse, String emailID, String tenantID, String subDomain, Context context, final EmailChangeCallback emailChangeCallback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<SocxoResponse> call = apiService.forgotPassword(emailID, subDomain, tenantID);

        call.enqueue(new Callback<SocxoResponse>() {
            public void onResponse(Call<SocxoResponse> call, Response<SocxoResponse> response) {

                if (response.body() != null) {
                    // Only status 1000 counts as sent. The success text is a fixed English string,
                    // not taken from the labels.
                    if (response.body().getStatus().equals(1000)) {
                        emailChangeCallback.onSuccess("Password reset instructions has been sent to your registered email ID");
                    } else {
                        emailChangeCallback.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    emailChangeCallback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        String sResponse = response.errorBody().string();
                        emailChangeCallback.onFailure(Utilities.getErrorMessageFromResponse(sResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    emailChangeCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<SocxoResponse> call, Throwable th) {
                emailChangeCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
            }
        });
    }

    /**
     * Password login that sends the credentials as a LoginRequest body. Success is judged only by
     * a non-empty access token, the same rule as the custom-auth login; no status field is
     * consulted.
     */
    public static void login(final LanguageLabelResponse languageLabelResponse, String emailID, String password, Context context, final LoginCallback loginCallback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<LoginResponse> call = apiService.login(new LoginRequest(emailID, password));

        call.enqueue(new Callback<LoginResponse>() {
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                if (response.body() != null) {
                    if (!(response.body().getAccessToken() == null) && !response.body().getAccessToken().isEmpty()) {
                        loginCallback.onLoginSuccess(response.body());
                    } else {
                        loginCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                    }
                } else if (response.code() == 401) {
                    loginCallback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        String sResponse = response.errorBody().string();
                        loginCallback.onFailure(Utilities.getErrorMessageFromResponse(sResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    loginCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<LoginResponse> call, Throwable th) {
                loginCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
            }
        });
    }

    /**
     * Requests a one-time code for the email. As with the reset call, subDomain is passed before
     * tenantID.
     */
    public static void sendOtp2(final LanguageLabelResponse languageLabelResponse, String emailID, String tenantID, String subDomain, Context context, final OtpSendCallback otpCallback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<RegisterResponse> call = apiService.sendOtp(emailID, subDomain, tenantID);

        call.enqueue(new Callback<RegisterResponse>() {
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {

                if (response.body() != null) {
                    // The outcome depends only on the user-exists flag. When it is false, the
                    // caller gets the same fixed unregistered-email message that validateEmail
                    // uses.
                    if (response.body().getUserExists()) {
                        otpCallback.onOtpSent(response.body());
                    } else {
                        otpCallback.onFailure("The email is not registered with us. You can request for an invite through the Web portal or contact your Admin for access.");
                    }
                } else if (response.code() == 401) {
                    otpCallback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        String sResponse = response.errorBody().string();
                        otpCallback.onFailure(Utilities.getErrorMessageFromResponse(sResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    otpCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<RegisterResponse> call, Throwable th) {
                otpCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
            }
        });
    }

    /**
     * Checks a one-time code for an email. Unlike sendOtp2, it sends no tenant or subdomain.
     */
    public static void validateOtp2(final LanguageLabelResponse languageLabelResponse, String emailID, String otpNumber, Context context, final OtpValidationCallback otpValidationCallback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<RegisterResponse> call = apiService.validateOtp(emailID, otpNumber);

        call.enqueue(new Callback<RegisterResponse>() {
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {

                if (response.body() != null) {
                    // A parsed body with the validity flag false maps to the signup-OTP-invalid
                    // label rather than a server message.
                    if (response.body().getOtpValidity()) {
                        otpValidationCallback.onOtpValidated(response.body());
                    } else {
                        otpValidationCallback.onFailure(languageLabelResponse.getSignupOTPInvalidInfo());
                    }
                } else if (response.code() == 401) {
                    otpValidationCallback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        String sResponse = response.errorBody().string();
                        otpValidationCallback.onFailure(Utilities.getErrorMessageFromResponse(sResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    otpValidationCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<RegisterResponse> call, Throwable th) {
                otpValidationCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
            }
        });
    }

    /**
     * Submits a prepared RegisterRequest as the request body.
     */
    public static void registerUser(final LanguageLabelResponse languageLabelResponse, RegisterRequest registrationRequestModel, Context context, final RegisterCallback registerCallback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<RegisterResponse> call = apiService.register(registrationRequestModel);

        call.enqueue(new Callback<RegisterResponse>() {
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {

                // The body must carry a non-null registered flag. A body with that flag null is
                // handled as if no body had arrived: as a success status it is not 401 and has no
                // error body, so it ends with the server-error label.
                if (response.body() != null && response.body().getIsregistered() != null) {
                    if (response.body().getIsregistered()) {
                        registerCallback.onRegistered(response.body());
                    } else {
                        // A false registered flag gives the generic server-error label, not the
                        // server's own message.
                        registerCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                    }
                } else if (response.code() == 401) {
                    registerCallback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        String sResponse = response.errorBody().string();
                        registerCallback.onFailure(Utilities.getErrorMessageFromResponse(sResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    registerCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<RegisterResponse> call, Throwable th) {
                registerCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
            }
        });
    }

    /**
     * Fetches the signed-in user's profile, sending the same kind of token header as
     * fetchAppSettings.
     */
    public static void fetchUserProfile(final LanguageLabelResponse languageLabelResponse, Context context, final UserProfileCallback userProfileCallback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<UserProfileModel> call = apiService.getUserProfile(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)));

        call.enqueue(new Callback<UserProfileModel>() {
            public void onResponse(Call<UserProfileModel> call, Response<UserProfileModel> response) {

                if (response.body() != null) {
                    // Only status 1000 delivers the profile; any other status forwards the body's
                    // message.
                    if (response.body().getStatus().equals(1000)) {
                        userProfileCallback.onUserProfileReceived(response.body());
                    } else {
                        userProfileCallback.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    userProfileCallback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        String sResponse = response.errorBody().string();
                        userProfileCallback.onFailure(Utilities.getErrorMessageFromResponse(sResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    userProfileCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<UserProfileModel> call, Throwable th) {
                userProfileCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
            }
        });
    }

    /**
     * Fetches the user's settings, sending the same token header as fetchUserProfile.
     */
    public static void fetchUserSettings(final LanguageLabelResponse languageLabelResponse, Context context, final SettingsCallback settingsCallback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<SettingsResponse> call = apiService.getUserSettings(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)));

        call.enqueue(new Callback<SettingsResponse>() {
            public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response) {

                if (response.body() != null) {
                    // A 1000 status hands the whole SettingsResponse to the callback; anything
                    // else reports the body's message.
                    if (response.body().getStatus().equals(1000)) {
                        settingsCallback.onSettingsResponse(response.body());
                    } else {
                        settingsCallback.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    settingsCallback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        String sResponse = response.errorBody().string();
                        settingsCallback.onFailure(Utilities.getErrorMessageFromResponse(sResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    settingsCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<SettingsResponse> call, Throwable t) {
                settingsCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", t.getMessage());
            }
        });
    }
}
