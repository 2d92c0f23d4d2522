/*
 * Runs the whole sign-in flow. An email entered by the user is checked against the server, which
 * returns matching tenants, and the activity then routes to a domain picker, password login, web
 * login, or registration with captcha and OTP. A custom-auth user passed in the launching intent
 * takes a separate path: it logs in directly and then looks up that user's single tenant. After
 * any successful login three requests run in a fixed chain (app settings, then user profile, then
 * user settings), and each saves its data before starting the next. Fragments report user actions
 * back through the listener methods, and fields carry email, password and code between steps. The
 * main screen opens once both the settings chain and the welcome screen are done.
 */
package com.lorlavan.socxo.UI_Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.AppSettings.AppSettingsResponse;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Login.LoginResponse;
import com.lorlavan.coremodule.ResponseModel.MultiTenant.Tenant;
import com.lorlavan.coremodule.ResponseModel.Profile.UserProfileModel;
import com.lorlavan.coremodule.ResponseModel.Register.RegisterResponse;
import com.lorlavan.coremodule.ResponseModel.Settings.SettingsResponse;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.coremodule.model.RegisterRequest;
import com.lorlavan.socxo.Helper.LoginHelper;
import com.lorlavan.socxo.Helper.SettingsHelper;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.UiAlertUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.util.List;

import unnamed.ApiCalls;
import unnamed.AppSettingsCallback;
import unnamed.AlertDialogListener;
import unnamed.BlurbViewModel;
import unnamed.CustomAuthFragment;
import unnamed.CustomAuthLoginCallback;
import unnamed.DomainListFragment;
import unnamed.DomainListListener;
import unnamed.EmailChangeCallback;
import unnamed.EmailValidationCallback;
import unnamed.InitialLoginFragment;
import unnamed.InitialLoginListener;
import unnamed.LoginCallback;
import unnamed.LoginFragment;
import unnamed.LoginFragmentListener;
import unnamed.OtpSendCallback;
import unnamed.OtpValidationCallback;
import unnamed.RecaptchaCallback;
import unnamed.RegisterCallback;
import unnamed.RegisterFragment;
import unnamed.RegisterFragmentListener;
import unnamed.SettingsCallback;
import unnamed.UserProfileCallback;
import unnamed.UserProfileStore;
import unnamed.UserWelcomeFragment;
import unnamed.WebLoginFragment;
import unnamed.WebLoginListener;

/**
 * Acts as the listener for every login fragment it creates, so each fragment's submit action lands
 * in one of the on... methods further down.
 */
public class LoginActivity extends AppCompatActivity implements InitialLoginListener, LoginFragmentListener, RegisterFragmentListener, DomainListListener, WebLoginListener {
    // Which request the error dialog retries
    private static final int SETTINGS_API_LOAD_FAILED = 0;
    private static final int PROFILE_LOAD_FAILED = 1;
    private static final int SETTINGS_LOAD_FAILED = 2;

    /**
     * Shown before network requests and dismissed in their callbacks; some success paths leave it
     * showing for the next request to dismiss.
     */
    private SocxoLoader loader;
    /**
     * Assigned only in showCustomAuthFragment or showInitialLoginFragment. The other show methods
     * depend on it, and checkIntentExtras calls one of those two first on every path where the
     * activity is not finishing.
     */
    private FragmentManager fragmentManager;
    /**
     * Loaded in onCreate before any request, then passed to every API call and used for every
     * localized error or info message.
     */
    private LanguageLabelResponse languageLabels;
    /**
     * Set in onEmailSubmitted and read later by tenant lookup, password reset, OTP validation,
     * registration, and when creating the login and register fragments.
     */
    private String email;
    /**
     * Written by onRegisterSubmitted, onPasswordSubmitted and onLoginResponse;
     * handleRegisteredUser reuses it to log the new user in.
     */
    private String password;
    /**
     * Stored by onOtpSubmitted and sent in the registration request, so the OTP step must come
     * before registration for a code to be included.
     */
    private String verificationCode;
    /**
     * Both come from the launching intent. saveTenantSettings writes customAuthUser to preferences
     * on every tenant path, so on the email path it writes whatever this field holds, null by
     * default.
     */
    private String customAuthUser;
    private String customAuthTenant;
    /**
     * Copied from the selected tenant in selectTenant; handleLoginSuccess uses it to decide
     * whether the welcome screen waits five seconds.
     */
    private boolean isRegistered = false;
    /**
     * Runs the delayed markWelcomeDone; onDestroy clears it.
     */
    private Handler handler;
    /**
     * welcomeDone and settingsLoaded are the two gates that openMainIfReady checks. They can
     * become true in either order, and the second one to be set opens the main screen.
     */
    private boolean welcomeDone = false;
    private boolean settingsLoaded = false;
    private void showMessage(String message) {
        Utilities.showLongMessage(this, message);
    }

    /**
     * Example: extras with logout_tag true and no custom-auth user reset the session and then show
     * the initial login fragment. Extras with a custom-auth user show the custom-auth fragment,
     * read user and tenant, reset the session so the previous user's data is gone, and start the
     * login. That path returns early, so the initial fragment is never added. If the activity is
     * already finishing, no fragment is shown at all.
     */
    private void checkIntentExtras() {
        if (!isFinishing()) {
            Intent intent = getIntent();
            if (intent != null && intent.getExtras() != null) {
                if (intent.getExtras().getBoolean("logout_tag", false))
                    resetSession();
                if (intent.getExtras().getString("custom_auth_user_tag", null) != null) {
                    showCustomAuthFragment();
                    customAuthUser = intent.getExtras().getString("custom_auth_user_tag", null);
                    customAuthTenant = intent.getExtras().getString("custom_auth_tenant_tag", null);
                    resetSession();
                    loginCustomAuth();
                    return;
                }
            }
            // Reached when there are no extras, when only logout was requested, or when no
            // custom-auth user is present.
            showInitialLoginFragment();
        }
    }

    /**
     * Sends the stored email with the given tenant name. On success the loader stays visible,
     * because onTenantListSelect or selectTenant dismisses it depending on the result.
     */
    private void fetchTenants(String tenantName) {
        ApiCalls.validateEmail(languageLabels, email, tenantName, new EmailValidationCallback() {
            @Override
            public void onTenantsReceived(List<Tenant> tenants) {
                onTenantListSelect(tenants);
            }

            @Override
            public void onUnauthorized() {
                Utilities.doLogout(LoginActivity.this);
            }

            @Override
            public void onFailure(String message) {
                Utilities.dismissLoader(loader, LoginActivity.this);
                Utilities.showLongMessage(LoginActivity.this, message);
            }
        });
    }

    /**
     * Exactly one tenant is selected straight away without any picker. Any other count goes to the
     * picker: two tenants show two choices, and an empty list (size 0) also takes this branch and
     * shows an empty picker.
     */
    private void onTenantListSelect(List<Tenant> tenants) {
        if (tenants.size() == 1)
            selectTenant(tenants.get(0));
        else {
            Utilities.dismissLoader(loader, LoginActivity.this);
            if (!isFinishing())
                showDomainList(tenants);
        }
    }

    /**
     * Failure finishes the activity, because the custom-auth fragment offers no form to retry
     * from.
     */
    private void loginCustomAuth() {
        ApiCalls.loginWithCustomAuth(languageLabels, customAuthUser, this, new CustomAuthLoginCallback() {
            @Override
            public void onLoginSuccess(LoginResponse loginResponse) {
                handleCustomLogin(loginResponse);
            }

            @Override
            public void onUnauthorized() {
                Utilities.doLogout(LoginActivity.this);
            }

            @Override
            public void onFailure(String message) {
                Utilities.showLongMessage(LoginActivity.this, message);
                finish();
            }
        });
    }

    /**
     * Sends the stored email, the entered userEmail and the platform type to requestPasswordReset.
     * Either outcome just dismisses the loader and shows the server's message; the current
     * fragment stays in place.
     */
    private void loginWithPlatform(String userEmail) {
        ApiCalls.requestPasswordReset(languageLabels, email, userEmail, Constants.PLATFORM_TYPE, this, new EmailChangeCallback() {
            @Override
            public void onSuccess(String message) {
                Utilities.dismissLoader(loader, LoginActivity.this);
                showMessage(message);
            }

            @Override
            public void onUnauthorized() {
                Utilities.doLogout(LoginActivity.this);
            }

            @Override
            public void onFailure(String errorMessage) {
                Utilities.dismissLoader(loader, LoginActivity.this);
                Utilities.showLongMessage(LoginActivity.this, errorMessage);
            }
        });
    }

    /**
     * Parameters shadow the fields of the same name. onPasswordSubmitted passes the stored email,
     * while handleRegisteredUser passes the email from the registration response. On success the
     * loader is dismissed inside handleLoginSuccess.
     */
    private void loginWithCredentials(String email, String password) {
        ApiCalls.login(languageLabels, email, password, this, new LoginCallback() {

            @Override
            public void onLoginSuccess(LoginResponse loginResponse) {
                handleLoginSuccess(loginResponse);
            }

            @Override
            public void onUnauthorized() {
                Utilities.doLogout(LoginActivity.this);
            }

            @Override
            public void onFailure(String message) {
                Utilities.dismissLoader(loader, LoginActivity.this);
                Utilities.showLongMessage(LoginActivity.this, message);
            }
        });
    }

    /**
     * Calls validateOtp2 with the stored email and the given code. The loader is dismissed in both
     * outcomes, and handleOtpVerified decides from the response whether the code was valid.
     */
    private void sendOtp(String verificationCode) {
        ApiCalls.validateOtp2(languageLabels, email, verificationCode, this, new OtpValidationCallback() {
            @Override
            public void onOtpValidated(RegisterResponse response) {
                Utilities.dismissLoader(loader, LoginActivity.this);
                handleOtpVerified(response);
            }

            @Override
            public void onUnauthorized() {
                Utilities.doLogout(LoginActivity.this);
            }

            @Override
            public void onFailure(String message) {
                Utilities.dismissLoader(loader, LoginActivity.this);
                Utilities.showLongMessage(LoginActivity.this, message);
            }
        });
    }

    /**
     * Builds the request from the stored email, the given username and password, and whatever
     * verificationCode onOtpSubmitted last stored.
     */
    private void registerUser(String username, String password) {
        RegisterRequest registrationRequest = new RegisterRequest(email, password, username, verificationCode);
        ApiCalls.registerUser(languageLabels, registrationRequest, this, new RegisterCallback() {
            @Override
            public void onRegistered(RegisterResponse response) {
                // The loader is left showing here, since a confirmed registration goes straight on
                // to a credential login.
                handleRegisteredUser(response);

            }

            @Override
            public void onUnauthorized() {
                Utilities.doLogout(LoginActivity.this);
            }

            @Override
            public void onFailure(String message) {
                Utilities.dismissLoader(loader, LoginActivity.this);
                Utilities.showLongMessage(LoginActivity.this, message);
            }
        });
    }

    /**
     * Unlike the other request methods, this one shows the loader itself because its callers do
     * not. logo and enableOtp are only carried through to handleOtpSent: selectTenant passes the
     * tenant logo and false, and onCaptchaSubmitted passes an empty logo and true.
     */
    private void registerWithCaptcha(String logo, boolean enableOtp, String captcha) {
        Utilities.showLoader(loader, this);
        ApiCalls.sendOtp2(languageLabels, email, captcha, Constants.PLATFORM_TYPE, this, new OtpSendCallback() {
            @Override
            public void onOtpSent(RegisterResponse response) {
                Utilities.dismissLoader(loader, LoginActivity.this);
                handleOtpSent(response, logo, enableOtp);
            }

            @Override
            public void onUnauthorized() {
                Utilities.dismissLoader(loader, LoginActivity.this);
                Utilities.doLogout(LoginActivity.this);
            }

            @Override
            public void onFailure(String message) {
                Utilities.dismissLoader(loader, LoginActivity.this);
                Utilities.showLongMessage(LoginActivity.this, message);
            }
        });
    }

    /**
     * Looks the user up under the tenant name taken from the intent rather than the app's own
     * tenant string.
     */
    private void fetchTenantsByUser(String username) {
        ApiCalls.validateEmail(languageLabels, username, customAuthTenant, new EmailValidationCallback() {
            @Override
            public void onTenantsReceived(List<Tenant> tenants) {
                handleCustomAuthTenants(tenants);
            }

            @Override
            public void onUnauthorized() {
                Utilities.doLogout(LoginActivity.this);
            }

            @Override
            public void onFailure(String message) {
                Utilities.showLongMessage(LoginActivity.this, message);
                // As with a failed custom auth login, there is no form to fall back to.
                finish();
            }
        });
    }

    /**
     * The second step of the post-login chain. On failure the retry dialog is tagged
     * PROFILE_LOAD_FAILED, so a retry restarts from this step rather than from app settings.
     * Without connectivity no request is sent.
     */
    private void fetchUserProfile() {
        if (Utilities.isInternetAvailable(this))
            ApiCalls.fetchUserProfile(languageLabels, this, new UserProfileCallback() {
                @Override
                public void onUnauthorized() {
                    Utilities.doLogout(LoginActivity.this);
                }

                @Override
                public void onUserProfileReceived(UserProfileModel profile) {
                    saveUserProfile(profile);
                }

                @Override
                public void onFailure(String message) {
                    showErrorDialog(PROFILE_LOAD_FAILED);
                    Utilities.dismissLoader(loader, LoginActivity.this);
                    Utilities.showLongMessage(LoginActivity.this, message);
                }
            });
    }

    /**
     * Saves the full profile and caches individual user fields in preferences, then requests
     * settings. Settings are therefore fetched only after the profile has been stored.
     */
    private void saveUserProfile(UserProfileModel profile) {
        UserProfileStore.saveProfile(profile, this);
        Utilities.setStringSharedPreference(LoginActivity.this, "profile_name", profile.getUser().getDisplayName());
        Utilities.setStringSharedPreference(LoginActivity.this, "profile_url", profile.getUser().getPictureUrl());
        Utilities.setIntSharedPreference(LoginActivity.this, "rewards_points", profile.getUser().getRewardPoints().intValue());
        Utilities.setIntSharedPreference(LoginActivity.this, "USER_POINTS", profile.getUser().getUserPointsInteger());
        Utilities.setStringSharedPreference(LoginActivity.this, "USER_CREATED_DATE", profile.getUser().getCreatedDate());
        Utilities.setIntSharedPreference(this, "USER_ID", profile.getUser().getUserId());
        fetchSettings();
    }

    /**
     * The last step of the chain; only its success path sets settingsLoaded.
     */
    private void fetchSettings() {
        if (Utilities.isInternetAvailable(this))
            ApiCalls.fetchUserSettings(languageLabels, this, new SettingsCallback() {
                @Override
                public void onSettingsResponse(SettingsResponse settings) {
                    handleSettingsLoaded(settings);
                }

                @Override
                public void onUnauthorized() {
                    Utilities.doLogout(LoginActivity.this);
                }

                @Override
                public void onFailure(String message) {
                    showErrorDialog(SETTINGS_LOAD_FAILED);
                    Utilities.dismissLoader(loader, LoginActivity.this);
                    Utilities.showLongMessage(LoginActivity.this, message);
                }
            });
    }

    /**
     * Saves the login and the login time first. The returned username is lowercased for the tenant
     * lookup, so "ABC" is looked up as "abc". A null or empty username shows the server error and
     * closes the activity.
     */
    private void handleCustomLogin(LoginResponse loginResponse) {
        LoginHelper.saveLoginResponse(loginResponse, this);
        Utilities.setLongSharedPreference(this, "last_logged_in_time", System.currentTimeMillis());
        String userName = loginResponse.getUserName();
        if (userName != null && !userName.isEmpty())
            fetchTenantsByUser(userName.toLowerCase());
        else {
            Utilities.showLongMessage(LoginActivity.this, languageLabels.getSXServerErrorInfo());
            finish();
        }
    }

    /**
     * Custom auth needs exactly one tenant. welcomeDone is set at once, so there is no five-second
     * wait and the main screen opens as soon as the settings chain completes. Zero or several
     * tenants end the activity with the server error. The tenant is saved before the app settings
     * request so that the request uses that tenant's base URL.
     */
    private void handleCustomAuthTenants(List<Tenant> tenants) {
        if (tenants.size() == 1) {
            if (!isFinishing())
                showWelcomeFragment();
            welcomeDone = true;
            saveTenantSettings(tenants.get(0));
            Utilities.initializeFresco(getApplicationContext());
            fetchAppSettings();
        } else {
            Utilities.showLongMessage(LoginActivity.this, languageLabels.getSXServerErrorInfo());
            finish();
        }
    }

    /**
     * When isRegistered is false, the welcome screen stays up at least 5000 ms. Example: if the
     * settings chain finishes after 2 s, the main screen opens at 5 s; if it takes 8 s, it opens
     * at 8 s. A registered tenant marks the welcome step done at once. Login data is saved and
     * Fresco is initialized before the chain starts.
     */
    private void handleLoginSuccess(LoginResponse loginResponse) {
        Utilities.dismissLoader(loader, LoginActivity.this);
        if (!isFinishing())
            showWelcomeFragment();
        if (!isRegistered)
            handler.postDelayed(LoginActivity.this::markWelcomeDone, 5000);
        else
            welcomeDone = true;
        LoginHelper.saveLoginResponse(loginResponse, this);
        Utilities.setLongSharedPreference(this, "last_logged_in_time", System.currentTimeMillis());
        Utilities.initializeFresco(getApplicationContext());
        fetchAppSettings();
    }

    /**
     * Persists the user settings, marks the user as logged in, and records analytics. Only then
     * does it set settingsLoaded and check whether the main screen can open.
     */
    private void handleSettingsLoaded(SettingsResponse settings) {
        SettingsHelper.saveSettings(settings, this);
        Utilities.setDefaultSharedPreference(this, "newsletter", settings.getSettings().getDigestMailEnabled());
        Utilities.setStringSharedPreference(this, "timezone_time", settings.getSettings().getTimezone().getDisplayName());
        Utilities.setStringSharedPreference(this, "timezone_id", settings.getSettings().getTimezone().getId());
        Utilities.saveScheduleInterval(settings.getSettings().getScheduleInterval(), this);
        Utilities.saveTimezone(settings.getSettings().getTimezoneId(), this);
        Utilities.setBooleanSharedPreference(this, Constants.SHARED_PREF_IS_LOGGED_IN, true);
        Utilities.handleSocialMediaConnectionAndExpiry(this, settings.getSettings().getConnectedAccounts());
        Utilities.setFirebaseUserProperties(this);
        Utilities.postPageLoadAnalytics("login_page");
        settingsLoaded = true;
        openMainIfReady();
    }

    /**
     * Posted through handler by handleLoginSuccess, so it runs on the main thread after the delay.
     */
    private void markWelcomeDone() {
        welcomeDone = true;
        openMainIfReady();
    }

    // Opens the main screen only once both the settings and the welcome screen are done
    private void openMainIfReady() {
        // Called from both handleSettingsLoaded and markWelcomeDone; only the call that finds both
        // flags true gets past this check.
        if (!settingsLoaded || !welcomeDone)
            return;
        Utilities.setBooleanSharedPreference(LoginActivity.this, "is_coming_from_login", true);
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        intent.putExtra("Main Activity", true);
        startActivity(intent);
        // Finishing removes the login screen, so back from the main screen does not return here.
        // The transition override after it applies the fade animation.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.no_change);
    }

    /**
     * A valid code shows success and resets the register form. An invalid one only shows a
     * message. In both cases verificationCode keeps the submitted code.
     */
    private void handleOtpVerified(RegisterResponse response) {
        if (response.getOtpValidity()) {
            Utilities.showLongMessage(this, languageLabels.getSignupOtpSucessInfo());
            resetRegisterFragment();
        } else
            Utilities.showLongMessage(this, languageLabels.getSignupOTPInvalidInfo());
    }

    private void handleRegisteredUser(RegisterResponse response) {
        // The email comes from the response, and the password is the one stored in
        // onRegisterSubmitted. If registration was not confirmed, the loader is dismissed and the
        // server error message is shown.
        if (response.getIsregistered()) {
            loginWithCredentials(response.getEmail(), password);

        } else {
            Utilities.dismissLoader(loader, LoginActivity.this);
            Utilities.showLongMessage(LoginActivity.this, languageLabels.getSXServerErrorInfo());
        }
    }

    /**
     * A false registered flag means the OTP was sent. A new register fragment is pushed only when
     * enableOtp is false, as on the selectTenant captcha path; onCaptchaSubmitted passes true, so
     * that path pushes none. A true flag means the username is already taken.
     */
    private void handleOtpSent(RegisterResponse response, String logo, boolean enableOtp) {
        if (!response.getIsregistered()) {
            if (!enableOtp && !isFinishing())
                showRegisterFragment(logo, true);
            Utilities.showLongMessage(this, languageLabels.getSignupOTPSentInfo());
        } else {
            Utilities.showLongMessage(this, languageLabels.getSignupUsernameRegisteredInfo());
        }
    }

    /**
     * Order matters here. loader, languageLabels and handler must exist before checkIntentExtras,
     * because the custom-auth path starts a request and the login callbacks use all three.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loader = new SocxoLoader(this);
        languageLabels = LocalLangaugeUtility.getSavedLanguageLabels(this);
        handler = new Handler();
        setupToolbar();
        checkIntentExtras();
    }

    /**
     * Drops a pending markWelcomeDone so it cannot start the main screen after this activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like back, popping the fragment back stack.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    /**
     * The tenant is saved first so later requests go to its domain. Branches are checked in order.
     * A login type of saml or ad, in any case such as "SAML", together with an auth URL goes to
     * web login. A saml tenant without an auth URL falls through to the later checks. After that,
     * a registered tenant goes to password login, a tenant without OTP registration goes to the
     * register form, and otherwise a captcha is run before sending the OTP.
     */
    private void selectTenant(Tenant tenant) {
        saveTenantSettings(tenant);
        isRegistered = tenant.getIsRegistered();
        if ((tenant.getLoginType().equalsIgnoreCase("saml") || tenant.getLoginType().equalsIgnoreCase(
                "ad")) && tenant.getLoginAuthURL() != null) {
            Utilities.setStringSharedPreference(this, Constants.LOGIN_AUTH_URL, tenant.getLoginAuthURL());
            Utilities.dismissLoader(loader, LoginActivity.this);
            if (!isFinishing())
                showWebLoginFragment();
        } else if (tenant.getIsRegistered()) {
            Utilities.dismissLoader(loader, LoginActivity.this);
            if (!isFinishing())
                showLoginFragment(tenant.getLogo());
        } else if (!tenant.getEnableOtpRegistration()) {
            Utilities.dismissLoader(loader, LoginActivity.this);
            if (!isFinishing())
                showRegisterFragment(tenant.getLogo(), tenant.getEnableOtpRegistration());
        } else {
            Utilities.dismissLoader(loader, LoginActivity.this);
            // The loader is dismissed before the captcha check. A captcha error only shows a
            // message and leaves the current fragment in place.
            Utilities.verifyRecaptcha(LoginActivity.this, new RecaptchaCallback() {
                @Override
                public void onRecaptchaVerified(String token) {
                    registerWithCaptcha(tenant.getLogo(), false, token);
                }

                @Override
                public void onRecaptchaError(String message) {
                    Utilities.showLongMessage(LoginActivity.this,message);
                }
            });
        }
    }

    /**
     * The base URL is built from the tenant's domain name with an https scheme and a fixed API
     * path. The domain is used as the server returns it, while the stored domain preference is
     * lowercased. When the tenant gives no password complexity, 5 is stored.
     */
    private void saveTenantSettings(Tenant tenant) {
        String baseUrl = "https://" + tenant.getDomainName() + "/api/2.3/";
        CoreUtilities.setBaseUrl(this, Constants.BASE_URL, baseUrl);
        Utilities.setStringSharedPreference(this, "organization", tenant.getTenantName());
        Utilities.setStringSharedPreference(this, Constants.SHARED_PREF_TENANT_VERIFY_DETAILS, tenant.toString());
        Utilities.setStringSharedPreference(this, Constants.SHARED_PREF_DOMAIN_NAME, tenant.getDomainName().toLowerCase());
        Utilities.setStringSharedPreference(this, Constants.SHARED_PREF_COMPANY_LOGO, tenant.getLogo());
        Utilities.setStringSharedPreference(this, "custom_auth_user_id", customAuthUser);
        if (tenant.getPasswordComplexityLevel() != null)
            Utilities.setIntSharedPreference(this, Constants.PASSWORD_COMPLEXITY, tenant.getPasswordComplexityLevel());
        else
            Utilities.setIntSharedPreference(this, Constants.PASSWORD_COMPLEXITY, 5);
    }

    /**
     * The first step of the chain started after login. Failure tags the retry dialog
     * SETTINGS_API_LOAD_FAILED, and success moves on to applyAppSettings.
     */
    private void fetchAppSettings() {
        if (Utilities.isInternetAvailable(LoginActivity.this)) {
            ApiCalls.fetchAppSettings(languageLabels, this, new AppSettingsCallback() {
                @Override
                public void onUnauthorized() {
                    Utilities.doLogout(LoginActivity.this);
                }

                @Override
                public void onFailure(String message) {
                    showErrorDialog(SETTINGS_API_LOAD_FAILED);
                    Utilities.dismissLoader(loader, LoginActivity.this);
                    Utilities.showLongMessage(LoginActivity.this, message);
                }

                @Override
                public void onAppSettingsReceived(AppSettingsResponse appSettings) {
                    applyAppSettings(appSettings);
                }
            });

        }
    }

    /**
     * Retry re-runs only the failed step, and that step continues the chain from there on success;
     * exit closes the activity. errorType must be one of the three constants, because any other
     * value makes retry do nothing. The dialog is not cancelable, assuming the false argument is
     * that flag, so one of its buttons has to be chosen.
     */
    private void showErrorDialog(int errorType) {
        UiAlertUtility.showAlertDialog(LoginActivity.this, languageLabels.getSXErrorTitle(),
                languageLabels.getSXServerErrorInfo(),
                languageLabels.getSXRetryAction(), languageLabels.getSXExitAction(), null,false ,new AlertDialogListener() {
                    @Override
                    public void onNegativeButtonClicked() {
                        finish();
                    }

                    @Override
                    public void onPositiveButtonClicked() {
                        switch (errorType) {
                            case SETTINGS_API_LOAD_FAILED:
                                fetchAppSettings();
                                break;
                            case PROFILE_LOAD_FAILED:
                                fetchUserProfile();
                                break;

                            case SETTINGS_LOAD_FAILED:
                                fetchSettings();
                        }
                    }

                    @Override
                    public void onNeutralButtonClicked() {
                    }
                });

    }

    /**
     * Saves app settings and resets two list preferences to 0 and 1 before requesting the profile.
     */
    private void applyAppSettings(AppSettingsResponse appSettings) {
        Utilities.setAppSettingsData(appSettings, LoginActivity.this);
        Utilities.setIntSharedPreference(this, "blurb_shareability_view_mode", 0);
        Utilities.setIntSharedPreference(this, "BLURB_ORDER_BY", 1);
        Utilities.setTimeZones(LoginActivity.this);
        fetchUserProfile();
    }

    /**
     * Called from the domain picker. No loader is shown here, and selectTenant's branches each
     * dismiss it anyway.
     */
    @Override
    public void onTenantSelected(Tenant tenant) {
        if (Utilities.isInternetAvailable(this))
            selectTenant(tenant);
    }

    /**
     * The password is kept so handleRegisteredUser can log in with it once the server confirms
     * registration.
     */
    @Override
    public void onRegisterSubmitted(String name, String registerPassword) {
        if (Utilities.isInternetAvailable(this)) {
            Utilities.showLoader(loader, LoginActivity.this);
            password = registerPassword;
            registerUser(name, password);
        }
    }

    /**
     * Shows the loader and then follows the same path as a credential login; handleLoginSuccess
     * dismisses the loader again straight away.
     */
    @Override
    public void onLoginResponse(LoginResponse response) {
        if (Utilities.isInternetAvailable(this)) {
            Utilities.showLoader(loader, LoginActivity.this);
            password = email;
            handleLoginSuccess(response);
        }
    }

    @Override
    public void onPlatformLogin(String userEmail) {
        if (Utilities.isInternetAvailable(this)) {
            Utilities.showLoader(loader, LoginActivity.this);
            loginWithPlatform(userEmail);
        }
    }

    /**
     * email must be stored before fetchTenants, because the lookup and the fragments created
     * afterwards read the field. The tenant name comes from a string resource.
     */
    @Override
    public void onEmailSubmitted(String userName) {
        if (Utilities.isInternetAvailable(this)) {
            Utilities.showLoader(loader, LoginActivity.this);
            email = userName;
            fetchTenants(getString(R.string.socxo_tenant_name));
        }
    }

    /**
     * The code is stored before validation so registerUser can send it later.
     */
    @Override
    public void onOtpSubmitted(String otp) {
        if (Utilities.isInternetAvailable(this)) {
            Utilities.showLoader(loader, LoginActivity.this);
            verificationCode = otp;
            sendOtp(otp);
        }
    }

    @Override
    public void onPasswordSubmitted(String loginPassword) {
        if (Utilities.isInternetAvailable(this)) {
            Utilities.showLoader(loader, LoginActivity.this);
            password = loginPassword;
            loginWithCredentials(email, loginPassword);
        }
    }

    /**
     * No loader is shown here because registerWithCaptcha shows its own.
     */
    @Override
    public void onCaptchaSubmitted(String captcha) {
        if (Utilities.isInternetAvailable(this))
            registerWithCaptcha("", true, captcha);
    }

    /**
     * Added without a back stack entry and committed normally, since it runs from onCreate before
     * any state is saved.
     */
    private void showCustomAuthFragment() {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        CustomAuthFragment fragment = new CustomAuthFragment();
        fragmentTransaction.add(R.id.fl_login_activity, fragment, "CUSTOM_AUTH_FRAGMENT");
        fragmentTransaction.commit();
    }

    /**
     * replace with addToBackStack lets back return to the previous fragment.
     * commitAllowingStateLoss is used because this runs from network callbacks that may arrive
     * after the activity state was saved.
     */
    private void showDomainList(List<Tenant> tenants) {
        DomainListFragment domainListFragment = DomainListFragment.newInstance(tenants);
        domainListFragment.setListener(this);
        FragmentTransaction fm = fragmentManager.beginTransaction();
        fm.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        fm.replace(R.id.fl_login_activity, domainListFragment, "DOMAIN_LIST_FRAGMENT").addToBackStack("DOMAIN_LIST_FRAGMENT");
        fm.commitAllowingStateLoss();
    }

    private void showLoginFragment(String logo) {
        LoginFragment loginFragment = LoginFragment.newInstance(email, logo);
        loginFragment.setListener(this);
        FragmentTransaction fm = fragmentManager.beginTransaction();
        fm.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        fm.replace(R.id.fl_login_activity, loginFragment, "LOGIN_FRAGMENT").addToBackStack("LOGIN_FRAGMENT");
        fm.commitAllowingStateLoss();
    }

    private void showRegisterFragment(String logo, boolean enableOtp) {
        RegisterFragment registerFragment = RegisterFragment.newInstance(email, logo, enableOtp);
        registerFragment.setListener(this);
        FragmentTransaction fm = fragmentManager.beginTransaction();
        fm.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        fm.replace(R.id.fl_login_activity, registerFragment, "REGISTER_FRAGMENT").addToBackStack("REGISTER_FRAGMENT");
        fm.commitAllowingStateLoss();
    }

    /**
     * Unlike the other pushed fragments, this one is created without a listener.
     */
    private void showWelcomeFragment() {
        UserWelcomeFragment userWelcomeFragment = new UserWelcomeFragment();
        FragmentTransaction fm = fragmentManager.beginTransaction();
        fm.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        fm.replace(R.id.fl_login_activity, userWelcomeFragment, "USER_WELCOME_FRAGMENT").addToBackStack("WEB_LOGIN_FRAGMENT");
        fm.commitAllowingStateLoss();
    }

    /**
     * The base fragment: it is added rather than replaced and has no back stack entry, so back
     * from here leaves the activity.
     */
    private void showInitialLoginFragment() {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        InitialLoginFragment fragment = new InitialLoginFragment();
        fragment.setListener(this);
        fragmentTransaction.add(R.id.fl_login_activity, fragment, "INITIAL_LOGIN_FRAGMENT");
        fragmentTransaction.commit();
    }

    private void showWebLoginFragment() {
        WebLoginFragment webLoginFragment = new WebLoginFragment();
        webLoginFragment.setListener(this);
        FragmentTransaction fm = fragmentManager.beginTransaction();
        fm.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        fm.replace(R.id.fl_login_activity, webLoginFragment, "WEB_LOGIN_FRAGMENT").addToBackStack("WEB_LOGIN_FRAGMENT");
        fm.commitAllowingStateLoss();
    }

    /**
     * Finds the form by the tag used in showRegisterFragment; nothing happens if no such fragment
     * exists.
     */
    private void resetRegisterFragment() {
        RegisterFragment registerFragment = (RegisterFragment) fragmentManager.findFragmentByTag("REGISTER_FRAGMENT");
        if (registerFragment != null)
            registerFragment.resetForm();
    }

    private void setupToolbar() {
        setSupportActionBar(findViewById(R.id.default_toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }
    }

    // Clears the preferences but keeps device and tenant data
    private void resetPreferences() {
        // Values to keep are read first, the whole file is cleared, and then they are written
        // back. Every key not written back, such as profile_name or USER_ID, is gone afterwards,
        // and the logged-in flag is forced to false.
        SharedPreferences sharedPreferences = getSharedPreferences("SoCXO Shared Preference", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String organization = Utilities.getStringSharedPreference(LoginActivity.this, "organization");
        String user = Utilities.getStringSharedPreference(LoginActivity.this, Constants.SHARED_PREF_TENANT_VERIFY_DETAILS);
        String domainName = Utilities.getStringSharedPreference(LoginActivity.this, Constants.SHARED_PREF_DOMAIN_NAME);
        String logo = Utilities.getStringSharedPreference(LoginActivity.this, Constants.SHARED_PREF_COMPANY_LOGO);
        String fcmToken = Utilities.getStringSharedPreference(LoginActivity.this, "com.socxo.fcm_token");
        String languageLabels = Utilities.getStringSharedPreference(LoginActivity.this,
                "LANGUAGE_LABELS_DATA");
        // The flag stored under the current app version name is carried over as well.
        boolean isFirstRun = Utilities.getBooleanSharedPreference(LoginActivity.this, Utilities.getCurrentAppVersion(LoginActivity.this));
        int themeIndex = Utilities.getIntSharedPreference(LoginActivity.this, "themeValue");
        editor.clear();
        editor.putInt("themeValue", themeIndex);
        editor.putString("com.socxo.fcm_token", fcmToken);
        editor.putString("LANGUAGE_LABELS_DATA", languageLabels);
        editor.putBoolean(Constants.SHARED_PREF_IS_LOGGED_IN, false);
        editor.putString(Constants.SHARED_PREF_COMPANY_LOGO, logo);
        editor.putString(Constants.SHARED_PREF_DOMAIN_NAME, domainName);
        editor.putString(Constants.SHARED_PREF_TENANT_VERIFY_DETAILS, user);
        editor.putString("organization", organization);
        editor.putBoolean(Utilities.getCurrentAppVersion(LoginActivity.this), isFirstRun);
        editor.apply();

    }

    /**
     * Clears preferences, deletes all locally stored blurbs, and resets the crash reporter's user
     * id to "Unknown".
     */
    private void resetSession() {
        resetPreferences();
        BlurbViewModel model = new BlurbViewModel(getApplication());
        model.deleteAllBlurbs();
        FirebaseCrashlytics.getInstance().setUserId("Unknown");
    }
}
