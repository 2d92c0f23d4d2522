/*
 * Holds a fixed set of display strings that arrive as one JSON object and are read back one string
 * at a time. Gson fills each private String field by reflection, matching the JSON key named in
 * its @SerializedName annotation to that field. The getters and setters play no part in that
 * mapping. A key that is missing from the payload, or present with a JSON null, leaves its field
 * null. Callers then read each string through its getter, and setters let code replace a value
 * after parsing or build an instance by hand. No call order is required, but a getter returns null
 * until parsing or its setter has supplied a value.
 */
package com.lorlavan.coremodule.ResponseModel.Localization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Java supplies a public no-argument one, and every field
 * starts as null. Equality is by identity because equals and hashCode are not overridden. Two
 * instances parsed from identical JSON compare unequal with equals, so callers must compare
 * individual getter results instead. No field is synchronized or volatile. If one thread parses or
 * calls setters while another reads, the reader needs some outside happens-before edge to be
 * guaranteed to see the written values.
 */
public class LanguageLabelResponse {

    @SerializedName("welcomeTitle")
    @Expose
    private String welcomeTitle;
    @SerializedName("welcomeSubtitle")
    @Expose
    private String welcomeSubtitle;
    /**
     * The key starts with an uppercase S while the field starts with a lowercase s. The link
     * between them comes only from the annotation. A payload carrying "sXPrivacyPolicy" would
     * leave this field null, and one carrying "SXPrivacyPolicy" fills it. If the annotation were
     * removed, Gson would fall back to the field name "sXPrivacyPolicy" and stop matching the
     * uppercase key.
     */
    @SerializedName("SXPrivacyPolicy")
    @Expose
    private String sXPrivacyPolicy;
    @SerializedName("SXTerms")
    @Expose
    private String sXTerms;
    /**
     * All serialized names in one class must be distinct. If a new field reuses a key already
     * listed here, such as a second "SXErrorTitle", Gson throws IllegalArgumentException when it
     * first builds the adapter for this class. That failure happens at the first parse or
     * serialize call, not at compile time.
     */
    @SerializedName("SXSuccessTitle")
    @Expose
    private String sXSuccessTitle;
    @SerializedName("SXErrorTitle")
    @Expose
    private String sXErrorTitle;
    @SerializedName("SXOKAction")
    @Expose
    private String sXOKAction;
    @SerializedName("SXCancelAction")
    @Expose
    private String sXCancelAction;
    @SerializedName("SXExitAction")
    @Expose
    private String sXExitAction;
    @SerializedName("SXRetryAction")
    @Expose
    private String sXRetryAction;
    @SerializedName("SXNetworkErrorInfo")
    @Expose
    private String sXNetworkErrorInfo;
    @SerializedName("SXLoadingInfo")
    @Expose
    private String sXLoadingInfo;
    @SerializedName("SXUserDeletedInfo")
    @Expose
    private String sXUserDeletedInfo;
    @SerializedName("SXDomainDeletedInfo")
    @Expose
    private String sXDomainDeletedInfo;
    @SerializedName("SXFeatureDisabledErrorInfo")
    @Expose
    private String sXFeatureDisabledErrorInfo;
    @SerializedName("SXServerErrorInfo")
    @Expose
    private String sXServerErrorInfo;
    @SerializedName("SXFieldsRequiredInfo")
    @Expose
    private String sXFieldsRequiredInfo;
    /**
     * The password-related keys from here through SXPwdNotTwoClosebyIdenticalChars hold message
     * text only. Nothing in this class checks a password, counts characters or compares any rule
     * against input. A value here is returned unchanged by its getter, whatever the payload put in
     * it.
     */
    @SerializedName("SXPwdMinOneSpecialChar")
    @Expose
    private String sXPwdMinOneSpecialChar;
    @SerializedName("SXPwdMinOneNumber")
    @Expose
    private String sXPwdMinOneNumber;
    /**
     * Two separate length messages exist side by side, this one and SXPwdMinSixChars below. Both
     * are parsed independently and can both be non-null at once. This class does not choose
     * between them; whichever getter a caller uses decides which text it gets.
     */
    @SerializedName("SXPwdMinEightChars")
    @Expose
    private String sXPwdMinEightChars;
    @SerializedName("SXPwdMinSixChars")
    @Expose
    private String sXPwdMinSixChars;
    @SerializedName("SXPwdMinOneUpperCase")
    @Expose
    private String sXPwdMinOneUpperCase;
    @SerializedName("SXPwdMinOneLowerCase")
    @Expose
    private String sXPwdMinOneLowerCase;
    @SerializedName("SXPwdNotTwoClosebyIdenticalChars")
    @Expose
    private String sXPwdNotTwoClosebyIdenticalChars;
    @SerializedName("SXPrerequisite")
    @Expose
    private String sXPrerequisite;
    /**
     * The JSON key is "Login" with an uppercase L, while the field and accessors use lowercase.
     * Because matching is case-sensitive, a payload key spelled "login" would not fill this field.
     * Such a key would be ignored like any other unknown key.
     */
    @SerializedName("Login")
    @Expose
    private String login;
    /**
     * Unknown keys in the payload are skipped by Gson without error. Adding a new string to the
     * payload therefore needs a new annotated field here before any code can read it. Until then
     * the value is simply dropped during parsing.
     */
    @SerializedName("loginTitle")
    @Expose
    private String loginTitle;
    @SerializedName("loginAction")
    @Expose
    private String loginAction;
    @SerializedName("loginUsernameTitle")
    @Expose
    private String loginUsernameTitle;
    @SerializedName("loginUsernameSubtitle")
    @Expose
    private String loginUsernameSubtitle;
    @SerializedName("loginUsernameAction")
    @Expose
    private String loginUsernameAction;
    @SerializedName("loginUsername")
    @Expose
    private String loginUsername;
    @SerializedName("loginPassword")
    @Expose
    private String loginPassword;
    @SerializedName("loginGotoForgotPassword")
    @Expose
    private String loginGotoForgotPassword;
    @SerializedName("loginGotoSignup")
    @Expose
    private String loginGotoSignup;
    @SerializedName("loginUserNotFoundInfo")
    @Expose
    private String loginUserNotFoundInfo;
    @SerializedName("loginPasswordSubtitle")
    @Expose
    private String loginPasswordSubtitle;
    @SerializedName("loginPasswordBlankInfo")
    @Expose
    private String loginPasswordBlankInfo;
    /**
     * The field names keep the uppercase run from the key, so the accessors come out as
     * getLoginSAMLTitle and getLoginSAMLAction. Gson does not look at accessor names, so they can
     * be renamed without affecting parsing.
     */
    @SerializedName("loginSAMLTitle")
    @Expose
    private String loginSAMLTitle;
    @SerializedName("loginSAMLAction")
    @Expose
    private String loginSAMLAction;
    @SerializedName("signupTitle")
    @Expose
    private String signupTitle;
    @SerializedName("signupSubtitle")
    @Expose
    private String signupSubtitle;
    @SerializedName("signupAction")
    @Expose
    private String signupAction;
    @SerializedName("signupUsername")
    @Expose
    private String signupUsername;
    @SerializedName("signupPassword")
    @Expose
    private String signupPassword;
    @SerializedName("signupName")
    @Expose
    private String signupName;
    /**
     * The key is matched letter for letter. This annotation string must stay identical to the one
     * the payload sends. The field, getter and setter names can change freely without affecting
     * parsing, but any edit to the quoted key stops the value from loading, and the getter then
     * returns null.
     */
    @SerializedName("signupExisitngUserLabel")
    @Expose
    private String signupExisitngUserLabel;
    @SerializedName("signupGotoLogin")
    @Expose
    private String signupGotoLogin;
    @SerializedName("signupUsernameRequiredInfo")
    @Expose
    private String signupUsernameRequiredInfo;
    @SerializedName("signupPasswordInvalidInfo")
    @Expose
    private String signupPasswordInvalidInfo;
    @SerializedName("signupUsernameRegisteredInfo")
    @Expose
    private String signupUsernameRegisteredInfo;
    @SerializedName("signupNameInvalidInfo")
    @Expose
    private String signupNameInvalidInfo;
    @SerializedName("signupAlreadyRegisteredInfo")
    @Expose
    private String signupAlreadyRegisteredInfo;
    /**
     * The OTP-related keys mix casing: "signupOTP", "signupOTPValidateAction" and
     * "signupOTPSentInfo" use OTP, while "signupOtpSucessInfo" and "signupOtpBlankInfo" use Otp.
     * Each annotation must match the payload's own casing for that key. Making them consistent in
     * one place only would break the ones changed.
     */
    @SerializedName("signupOTP")
    @Expose
    private String signupOTP;
    @SerializedName("signupOTPValidateAction")
    @Expose
    private String signupOTPValidateAction;
    @SerializedName("signupOTPInvalidInfo")
    @Expose
    private String signupOTPInvalidInfo;
    /**
     * The serialized name here is matched exactly as written, including its spelling. Renaming the
     * Java field to a different spelling is harmless as long as this annotation string is left
     * untouched.
     */
    @SerializedName("signupOtpSucessInfo")
    @Expose
    private String signupOtpSucessInfo;
    @SerializedName("signupOtpBlankInfo")
    @Expose
    private String signupOtpBlankInfo;
    @SerializedName("signupOTPSentInfo")
    @Expose
    private String signupOTPSentInfo;
    @SerializedName("signupResendOTPAction")
    @Expose
    private String signupResendOTPAction;
    @SerializedName("signupMultipleOtpAttemptInfo")
    @Expose
    private String signupMultipleOtpAttemptInfo;
    /**
     * The forgot-flow keys below are plain strings like the rest. Two of them are titled success
     * message and success warning, but both are ordinary nullable Strings. No severity or type
     * travels with them beyond the text itself.
     */
    @SerializedName("forgotTitle")
    @Expose
    private String forgotTitle;
    @SerializedName("forgotSubtitle")
    @Expose
    private String forgotSubtitle;
    @SerializedName("forgotResetLinkSentSuccessMessage")
    @Expose
    private String forgotResetLinkSentSuccessMessage;
    @SerializedName("forgotResetLinkSentSuccessWarning")
    @Expose
    private String forgotResetLinkSentSuccessWarning;
    @SerializedName("forgotUsername")
    @Expose
    private String forgotUsername;
    @SerializedName("forgotUsernameRequiredInfo")
    @Expose
    private String forgotUsernameRequiredInfo;
    @SerializedName("forgotGobackToLoginLabel")
    @Expose
    private String forgotGobackToLoginLabel;
    @SerializedName("forgotGotoLogin")
    @Expose
    private String forgotGotoLogin;
    @SerializedName("forgotResetLinkSentAction")
    @Expose
    private String forgotResetLinkSentAction;
    @SerializedName("forgotResetLinkSentInfo")
    @Expose
    private String forgotResetLinkSentInfo;
    @SerializedName("badgeTitle")
    @Expose
    private String badgeTitle;
    @SerializedName("badgeCriteria")
    @Expose
    private String badgeCriteria;
    @SerializedName("badgeNoEarnedBadgeInfo")
    @Expose
    private String badgeNoEarnedBadgeInfo;
    @SerializedName("badgeNoBadgeInfo")
    @Expose
    private String badgeNoBadgeInfo;
    @SerializedName("badgeAvailableBadgesTitle")
    @Expose
    private String badgeAvailableBadgesTitle;
    @SerializedName("badgeNoAvailableBadgeInfo")
    @Expose
    private String badgeNoAvailableBadgeInfo;
    @SerializedName("badgeMyBadgesTitle")
    @Expose
    private String badgeMyBadgesTitle;
    /**
     * The tutorial texts are three numbered fields rather than a list. A payload carrying a fourth
     * title would have no field to land in and would be ignored. Supporting it needs a new
     * annotated field plus accessors. Because these field names start with "get", their accessors
     * read getGetStartedTutorialTitle1 and so on.
     */
    @SerializedName("getStartedTutorialTitle1")
    @Expose
    private String getStartedTutorialTitle1;
    @SerializedName("getStartedTutorialTitle2")
    @Expose
    private String getStartedTutorialTitle2;
    @SerializedName("getStartedTutorialTitle3")
    @Expose
    private String getStartedTutorialTitle3;
    @SerializedName("getStartedTutorialSubtitle1")
    @Expose
    private String getStartedTutorialSubtitle1;
    @SerializedName("getStartedTutorialSubtitle2")
    @Expose
    private String getStartedTutorialSubtitle2;
    @SerializedName("getStartedTutorialSubtitle3")
    @Expose
    private String getStartedTutorialSubtitle3;
    @SerializedName("getStartedAction")
    @Expose
    private String getStartedAction;
    @SerializedName("domainTitle")
    @Expose
    private String domainTitle;
    @SerializedName("domainSubtitle")
    @Expose
    private String domainSubtitle;
    @SerializedName("domainAction")
    @Expose
    private String domainAction;
    @SerializedName("domainNoDomainSelectedInfo")
    @Expose
    private String domainNoDomainSelectedInfo;
    @SerializedName("inviteTitle")
    @Expose
    private String inviteTitle;
    @SerializedName("inviteSubtitle")
    @Expose
    private String inviteSubtitle;
    @SerializedName("inviteAction")
    @Expose
    private String inviteAction;
    @SerializedName("inviteUsername")
    @Expose
    private String inviteUsername;
    /**
     * The key starts with an uppercase I, "InviteComment", while every other invite key starts
     * lowercase. A payload sending "inviteComment" would leave this field null. Only the exact
     * uppercase form fills it.
     */
    @SerializedName("InviteComment")
    @Expose
    private String inviteComment;
    /**
     * This key is separate from "InviteComment" above, and the two are parsed independently.
     * Neither value falls back to the other when one is missing, so a caller wanting a fallback
     * must apply it itself.
     */
    @SerializedName("inviteCommentDefault")
    @Expose
    private String inviteCommentDefault;
    @SerializedName("inviteCancel")
    @Expose
    private String inviteCancel;
    @SerializedName("inviteEmailRequiredInfo")
    @Expose
    private String inviteEmailRequiredInfo;
    @SerializedName("inviteEmailInvalidInfo")
    @Expose
    private String inviteEmailInvalidInfo;
    @SerializedName("inviteEmailDuplicateInfo")
    @Expose
    private String inviteEmailDuplicateInfo;
    @SerializedName("inviteMultipleEmailInfo")
    @Expose
    private String inviteMultipleEmailInfo;
    @SerializedName("inviteSuccessInfo")
    @Expose
    private String inviteSuccessInfo;
    @SerializedName("inviteEmailInvitedInfo")
    @Expose
    private String inviteEmailInvitedInfo;
    @SerializedName("aboutTitle")
    @Expose
    private String aboutTitle;
    /**
     * Like every field, this is a String. Gson copies whatever JSON string it finds without
     * parsing it as a number. A JSON number under this key is accepted by Gson's lenient string
     * adapter and stored as its text form.
     */
    @SerializedName("aboutVersion")
    @Expose
    private String aboutVersion;
    @SerializedName("aboutPrivacyPolicy")
    @Expose
    private String aboutPrivacyPolicy;
    /**
     * The last field in the class. Serialization with toJson writes fields with their serialized
     * names. Under Gson's default settings it omits any field that is still null, unless the Gson
     * instance was built with serializeNulls.
     */
    @SerializedName("aboutTerms")
    @Expose
    private String aboutTerms;

    /**
     * Returns the stored reference as is. The value is null when the payload lacked
     * "welcomeTitle", sent it as JSON null, or no setter has run. Strings are immutable, so
     * handing out the shared reference cannot let a caller alter the stored text.
     */
    public String getWelcomeTitle() {
        return welcomeTitle;
    }

    /**
     * Stores the given reference with no check. Null and empty strings are both accepted and
     * returned as is by the getter. A later parse into a fresh instance does not touch this
     * object, since Gson creates a new instance per fromJson call.
     */
    public void setWelcomeTitle(String welcomeTitle) {
        this.welcomeTitle = welcomeTitle;
    }

    public String getWelcomeSubtitle() {
        return welcomeSubtitle;
    }

    public void setWelcomeSubtitle(String welcomeSubtitle) {
        this.welcomeSubtitle = welcomeSubtitle;
    }

    /**
     * The getter name keeps the two leading capitals. Under the java.beans naming rule a name
     * whose first two letters are uppercase is not decapitalized, so bean-based tools see this
     * property as "SXPrivacyPolicy". That name does not equal the field name sXPrivacyPolicy.
     */
    public String getSXPrivacyPolicy() {
        return sXPrivacyPolicy;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is what reaches the
     * field. Without it the assignment would set the parameter to itself, the field would stay
     * null, and the getter would keep returning null.
     */
    public void setSXPrivacyPolicy(String sXPrivacyPolicy) {
        this.sXPrivacyPolicy = sXPrivacyPolicy;
    }

    public String getSXTerms() {
        return sXTerms;
    }

    public void setSXTerms(String sXTerms) {
        this.sXTerms = sXTerms;
    }

    public String getSXSuccessTitle() {
        return sXSuccessTitle;
    }

    public void setSXSuccessTitle(String sXSuccessTitle) {
        this.sXSuccessTitle = sXSuccessTitle;
    }

    public String getSXErrorTitle() {
        return sXErrorTitle;
    }

    public void setSXErrorTitle(String sXErrorTitle) {
        this.sXErrorTitle = sXErrorTitle;
    }

    public String getSXOKAction() {
        return sXOKAction;
    }

    public void setSXOKAction(String sXOKAction) {
        this.sXOKAction = sXOKAction;
    }

    public String getSXCancelAction() {
        return sXCancelAction;
    }

    public void setSXCancelAction(String sXCancelAction) {
        this.sXCancelAction = sXCancelAction;
    }

    public String getSXExitAction() {
        return sXExitAction;
    }

    public void setSXExitAction(String sXExitAction) {
        this.sXExitAction = sXExitAction;
    }

    public String getSXRetryAction() {
        return sXRetryAction;
    }

    public void setSXRetryAction(String sXRetryAction) {
        this.sXRetryAction = sXRetryAction;
    }

    /**
     * Returns whatever the payload gave under "SXNetworkErrorInfo". If the JSON could not be
     * fetched or parsed in the first place, no instance is filled at all. The caller then has no
     * object here to read from.
     */
    public String getSXNetworkErrorInfo() {
        return sXNetworkErrorInfo;
    }

    public void setSXNetworkErrorInfo(String sXNetworkErrorInfo) {
        this.sXNetworkErrorInfo = sXNetworkErrorInfo;
    }

    public String getSXLoadingInfo() {
        return sXLoadingInfo;
    }

    public void setSXLoadingInfo(String sXLoadingInfo) {
        this.sXLoadingInfo = sXLoadingInfo;
    }

    public String getSXUserDeletedInfo() {
        return sXUserDeletedInfo;
    }

    public void setSXUserDeletedInfo(String sXUserDeletedInfo) {
        this.sXUserDeletedInfo = sXUserDeletedInfo;
    }

    public String getSXDomainDeletedInfo() {
        return sXDomainDeletedInfo;
    }

    public void setSXDomainDeletedInfo(String sXDomainDeletedInfo) {
        this.sXDomainDeletedInfo = sXDomainDeletedInfo;
    }

    public String getSXFeatureDisabledErrorInfo() {
        return sXFeatureDisabledErrorInfo;
    }

    public void setSXFeatureDisabledErrorInfo(String sXFeatureDisabledErrorInfo) {
        this.sXFeatureDisabledErrorInfo = sXFeatureDisabledErrorInfo;
    }

    public String getSXServerErrorInfo() {
        return sXServerErrorInfo;
    }

    public void setSXServerErrorInfo(String sXServerErrorInfo) {
        this.sXServerErrorInfo = sXServerErrorInfo;
    }

    public String getSXFieldsRequiredInfo() {
        return sXFieldsRequiredInfo;
    }

    public void setSXFieldsRequiredInfo(String sXFieldsRequiredInfo) {
        this.sXFieldsRequiredInfo = sXFieldsRequiredInfo;
    }

    public String getSXPwdMinOneSpecialChar() {
        return sXPwdMinOneSpecialChar;
    }

    public void setSXPwdMinOneSpecialChar(String sXPwdMinOneSpecialChar) {
        this.sXPwdMinOneSpecialChar = sXPwdMinOneSpecialChar;
    }

    public String getSXPwdMinOneNumber() {
        return sXPwdMinOneNumber;
    }

    public void setSXPwdMinOneNumber(String sXPwdMinOneNumber) {
        this.sXPwdMinOneNumber = sXPwdMinOneNumber;
    }

    public String getSXPwdMinEightChars() {
        return sXPwdMinEightChars;
    }

    public void setSXPwdMinEightChars(String sXPwdMinEightChars) {
        this.sXPwdMinEightChars = sXPwdMinEightChars;
    }

    /**
     * Returns the six-character message independently of getSXPwdMinEightChars. Each getter reads
     * only its own field and neither looks at the other.
     */
    public String getSXPwdMinSixChars() {
        return sXPwdMinSixChars;
    }

    public void setSXPwdMinSixChars(String sXPwdMinSixChars) {
        this.sXPwdMinSixChars = sXPwdMinSixChars;
    }

    public String getSXPwdMinOneUpperCase() {
        return sXPwdMinOneUpperCase;
    }

    public void setSXPwdMinOneUpperCase(String sXPwdMinOneUpperCase) {
        this.sXPwdMinOneUpperCase = sXPwdMinOneUpperCase;
    }

    public String getSXPwdMinOneLowerCase() {
        return sXPwdMinOneLowerCase;
    }

    public void setSXPwdMinOneLowerCase(String sXPwdMinOneLowerCase) {
        this.sXPwdMinOneLowerCase = sXPwdMinOneLowerCase;
    }

    public String getSXPwdNotTwoClosebyIdenticalChars() {
        return sXPwdNotTwoClosebyIdenticalChars;
    }

    public void setSXPwdNotTwoClosebyIdenticalChars(String sXPwdNotTwoClosebyIdenticalChars) {
        this.sXPwdNotTwoClosebyIdenticalChars = sXPwdNotTwoClosebyIdenticalChars;
    }

    public String getSXPrerequisite() {
        return sXPrerequisite;
    }

    public void setSXPrerequisite(String sXPrerequisite) {
        this.sXPrerequisite = sXPrerequisite;
    }

    /**
     * Returns the value parsed from the uppercase key "Login", not from any lowercase "login" key.
     */
    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getLoginTitle() {
        return loginTitle;
    }

    public void setLoginTitle(String loginTitle) {
        this.loginTitle = loginTitle;
    }

    public String getLoginAction() {
        return loginAction;
    }

    public void setLoginAction(String loginAction) {
        this.loginAction = loginAction;
    }

    public String getLoginUsernameTitle() {
        return loginUsernameTitle;
    }

    public void setLoginUsernameTitle(String loginUsernameTitle) {
        this.loginUsernameTitle = loginUsernameTitle;
    }

    public String getLoginUsernameSubtitle() {
        return loginUsernameSubtitle;
    }

    public void setLoginUsernameSubtitle(String loginUsernameSubtitle) {
        this.loginUsernameSubtitle = loginUsernameSubtitle;
    }

    public String getLoginUsernameAction() {
        return loginUsernameAction;
    }

    public void setLoginUsernameAction(String loginUsernameAction) {
        this.loginUsernameAction = loginUsernameAction;
    }

    /**
     * Returns label text from the "loginUsername" key. Despite the field name, this object holds
     * only display strings, never a user's entered credentials.
     */
    public String getLoginUsername() {
        return loginUsername;
    }

    public void setLoginUsername(String loginUsername) {
        this.loginUsername = loginUsername;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getLoginGotoForgotPassword() {
        return loginGotoForgotPassword;
    }

    public void setLoginGotoForgotPassword(String loginGotoForgotPassword) {
        this.loginGotoForgotPassword = loginGotoForgotPassword;
    }

    public String getLoginGotoSignup() {
        return loginGotoSignup;
    }

    public void setLoginGotoSignup(String loginGotoSignup) {
        this.loginGotoSignup = loginGotoSignup;
    }

    public String getLoginUserNotFoundInfo() {
        return loginUserNotFoundInfo;
    }

    public void setLoginUserNotFoundInfo(String loginUserNotFoundInfo) {
        this.loginUserNotFoundInfo = loginUserNotFoundInfo;
    }

    public String getLoginPasswordSubtitle() {
        return loginPasswordSubtitle;
    }

    public void setLoginPasswordSubtitle(String loginPasswordSubtitle) {
        this.loginPasswordSubtitle = loginPasswordSubtitle;
    }

    public String getLoginPasswordBlankInfo() {
        return loginPasswordBlankInfo;
    }

    public void setLoginPasswordBlankInfo(String loginPasswordBlankInfo) {
        this.loginPasswordBlankInfo = loginPasswordBlankInfo;
    }

    /**
     * Reads the field filled from "loginSAMLTitle". Gson sets that field directly and never calls
     * this method or the matching setter.
     */
    public String getLoginSAMLTitle() {
        return loginSAMLTitle;
    }

    public void setLoginSAMLTitle(String loginSAMLTitle) {
        this.loginSAMLTitle = loginSAMLTitle;
    }

    public String getLoginSAMLAction() {
        return loginSAMLAction;
    }

    public void setLoginSAMLAction(String loginSAMLAction) {
        this.loginSAMLAction = loginSAMLAction;
    }

    public String getSignupTitle() {
        return signupTitle;
    }

    public void setSignupTitle(String signupTitle) {
        this.signupTitle = signupTitle;
    }

    public String getSignupSubtitle() {
        return signupSubtitle;
    }

    public void setSignupSubtitle(String signupSubtitle) {
        this.signupSubtitle = signupSubtitle;
    }

    public String getSignupAction() {
        return signupAction;
    }

    public void setSignupAction(String signupAction) {
        this.signupAction = signupAction;
    }

    public String getSignupUsername() {
        return signupUsername;
    }

    public void setSignupUsername(String signupUsername) {
        this.signupUsername = signupUsername;
    }

    public String getSignupPassword() {
        return signupPassword;
    }

    public void setSignupPassword(String signupPassword) {
        this.signupPassword = signupPassword;
    }

    public String getSignupName() {
        return signupName;
    }

    public void setSignupName(String signupName) {
        this.signupName = signupName;
    }

    /**
     * The accessor names follow the field name rather than the key. Renaming these methods has no
     * effect on which JSON key fills the field.
     */
    public String getSignupExisitngUserLabel() {
        return signupExisitngUserLabel;
    }

    public void setSignupExisitngUserLabel(String signupExisitngUserLabel) {
        this.signupExisitngUserLabel = signupExisitngUserLabel;
    }

    public String getSignupGotoLogin() {
        return signupGotoLogin;
    }

    public void setSignupGotoLogin(String signupGotoLogin) {
        this.signupGotoLogin = signupGotoLogin;
    }

    public String getSignupUsernameRequiredInfo() {
        return signupUsernameRequiredInfo;
    }

    public void setSignupUsernameRequiredInfo(String signupUsernameRequiredInfo) {
        this.signupUsernameRequiredInfo = signupUsernameRequiredInfo;
    }

    public String getSignupPasswordInvalidInfo() {
        return signupPasswordInvalidInfo;
    }

    public void setSignupPasswordInvalidInfo(String signupPasswordInvalidInfo) {
        this.signupPasswordInvalidInfo = signupPasswordInvalidInfo;
    }

    public String getSignupUsernameRegisteredInfo() {
        return signupUsernameRegisteredInfo;
    }

    public void setSignupUsernameRegisteredInfo(String signupUsernameRegisteredInfo) {
        this.signupUsernameRegisteredInfo = signupUsernameRegisteredInfo;
    }

    public String getSignupNameInvalidInfo() {
        return signupNameInvalidInfo;
    }

    public void setSignupNameInvalidInfo(String signupNameInvalidInfo) {
        this.signupNameInvalidInfo = signupNameInvalidInfo;
    }

    public String getSignupAlreadyRegisteredInfo() {
        return signupAlreadyRegisteredInfo;
    }

    public void setSignupAlreadyRegisteredInfo(String signupAlreadyRegisteredInfo) {
        this.signupAlreadyRegisteredInfo = signupAlreadyRegisteredInfo;
    }

    /**
     * Returns text from the "signupOTP" key. A payload that sent "signupOtp" instead leaves this
     * null, because the casing differs.
     */
    public String getSignupOTP() {
        return signupOTP;
    }

    public void setSignupOTP(String signupOTP) {
        this.signupOTP = signupOTP;
    }

    public String getSignupOTPValidateAction() {
        return signupOTPValidateAction;
    }

    public void setSignupOTPValidateAction(String signupOTPValidateAction) {
        this.signupOTPValidateAction = signupOTPValidateAction;
    }

    public String getSignupOTPInvalidInfo() {
        return signupOTPInvalidInfo;
    }

    public void setSignupOTPInvalidInfo(String signupOTPInvalidInfo) {
        this.signupOTPInvalidInfo = signupOTPInvalidInfo;
    }

    /**
     * Returns the field filled from "signupOtpSucessInfo", whose lowercase "Otp" differs from the
     * neighbouring "signupOTPInvalidInfo".
     */
    public String getSignupOtpSucessInfo() {
        return signupOtpSucessInfo;
    }

    public void setSignupOtpSucessInfo(String signupOtpSucessInfo) {
        this.signupOtpSucessInfo = signupOtpSucessInfo;
    }

    public String getSignupOtpBlankInfo() {
        return signupOtpBlankInfo;
    }

    public void setSignupOtpBlankInfo(String signupOtpBlankInfo) {
        this.signupOtpBlankInfo = signupOtpBlankInfo;
    }

    public String getSignupOTPSentInfo() {
        return signupOTPSentInfo;
    }

    public void setSignupOTPSentInfo(String signupOTPSentInfo) {
        this.signupOTPSentInfo = signupOTPSentInfo;
    }

    public String getSignupResendOTPAction() {
        return signupResendOTPAction;
    }

    public void setSignupResendOTPAction(String signupResendOTPAction) {
        this.signupResendOTPAction = signupResendOTPAction;
    }

    public String getSignupMultipleOtpAttemptInfo() {
        return signupMultipleOtpAttemptInfo;
    }

    public void setSignupMultipleOtpAttemptInfo(String signupMultipleOtpAttemptInfo) {
        this.signupMultipleOtpAttemptInfo = signupMultipleOtpAttemptInfo;
    }

    public String getForgotTitle() {
        return forgotTitle;
    }

    public void setForgotTitle(String forgotTitle) {
        this.forgotTitle = forgotTitle;
    }

    public String getForgotSubtitle() {
        return forgotSubtitle;
    }

    public void setForgotSubtitle(String forgotSubtitle) {
        this.forgotSubtitle = forgotSubtitle;
    }

    /**
     * This getter and getForgotResetLinkSentSuccessWarning below read two separate fields. Either
     * can be null while the other is set.
     */
    public String getForgotResetLinkSentSuccessMessage() {
        return forgotResetLinkSentSuccessMessage;
    }

    public void setForgotResetLinkSentSuccessMessage(String forgotResetLinkSentSuccessMessage) {
        this.forgotResetLinkSentSuccessMessage = forgotResetLinkSentSuccessMessage;
    }

    public String getForgotResetLinkSentSuccessWarning() {
        return forgotResetLinkSentSuccessWarning;
    }

    public void setForgotResetLinkSentSuccessWarning(String forgotResetLinkSentSuccessWarning) {
        this.forgotResetLinkSentSuccessWarning = forgotResetLinkSentSuccessWarning;
    }

    public String getForgotUsername() {
        return forgotUsername;
    }

    public void setForgotUsername(String forgotUsername) {
        this.forgotUsername = forgotUsername;
    }

    public String getForgotUsernameRequiredInfo() {
        return forgotUsernameRequiredInfo;
    }

    public void setForgotUsernameRequiredInfo(String forgotUsernameRequiredInfo) {
        this.forgotUsernameRequiredInfo = forgotUsernameRequiredInfo;
    }

    public String getForgotGobackToLoginLabel() {
        return forgotGobackToLoginLabel;
    }

    public void setForgotGobackToLoginLabel(String forgotGobackToLoginLabel) {
        this.forgotGobackToLoginLabel = forgotGobackToLoginLabel;
    }

    public String getForgotGotoLogin() {
        return forgotGotoLogin;
    }

    public void setForgotGotoLogin(String forgotGotoLogin) {
        this.forgotGotoLogin = forgotGotoLogin;
    }

    public String getForgotResetLinkSentAction() {
        return forgotResetLinkSentAction;
    }

    public void setForgotResetLinkSentAction(String forgotResetLinkSentAction) {
        this.forgotResetLinkSentAction = forgotResetLinkSentAction;
    }

    public String getForgotResetLinkSentInfo() {
        return forgotResetLinkSentInfo;
    }

    public void setForgotResetLinkSentInfo(String forgotResetLinkSentInfo) {
        this.forgotResetLinkSentInfo = forgotResetLinkSentInfo;
    }

    public String getBadgeTitle() {
        return badgeTitle;
    }

    public void setBadgeTitle(String badgeTitle) {
        this.badgeTitle = badgeTitle;
    }

    public String getBadgeCriteria() {
        return badgeCriteria;
    }

    public void setBadgeCriteria(String badgeCriteria) {
        this.badgeCriteria = badgeCriteria;
    }

    public String getBadgeNoEarnedBadgeInfo() {
        return badgeNoEarnedBadgeInfo;
    }

    public void setBadgeNoEarnedBadgeInfo(String badgeNoEarnedBadgeInfo) {
        this.badgeNoEarnedBadgeInfo = badgeNoEarnedBadgeInfo;
    }

    public String getBadgeNoBadgeInfo() {
        return badgeNoBadgeInfo;
    }

    public void setBadgeNoBadgeInfo(String badgeNoBadgeInfo) {
        this.badgeNoBadgeInfo = badgeNoBadgeInfo;
    }

    public String getBadgeAvailableBadgesTitle() {
        return badgeAvailableBadgesTitle;
    }

    public void setBadgeAvailableBadgesTitle(String badgeAvailableBadgesTitle) {
        this.badgeAvailableBadgesTitle = badgeAvailableBadgesTitle;
    }

    public String getBadgeNoAvailableBadgeInfo() {
        return badgeNoAvailableBadgeInfo;
    }

    public void setBadgeNoAvailableBadgeInfo(String badgeNoAvailableBadgeInfo) {
        this.badgeNoAvailableBadgeInfo = badgeNoAvailableBadgeInfo;
    }

    public String getBadgeMyBadgesTitle() {
        return badgeMyBadgesTitle;
    }

    public void setBadgeMyBadgesTitle(String badgeMyBadgesTitle) {
        this.badgeMyBadgesTitle = badgeMyBadgesTitle;
    }

    /**
     * The doubled "Get" comes from the field name beginning with "get". Bean tools derive the
     * property name getStartedTutorialTitle1 from this method, which matches the field.
     */
    public String getGetStartedTutorialTitle1() {
        return getStartedTutorialTitle1;
    }

    public void setGetStartedTutorialTitle1(String getStartedTutorialTitle1) {
        this.getStartedTutorialTitle1 = getStartedTutorialTitle1;
    }

    public String getGetStartedTutorialTitle2() {
        return getStartedTutorialTitle2;
    }

    public void setGetStartedTutorialTitle2(String getStartedTutorialTitle2) {
        this.getStartedTutorialTitle2 = getStartedTutorialTitle2;
    }

    public String getGetStartedTutorialTitle3() {
        return getStartedTutorialTitle3;
    }

    public void setGetStartedTutorialTitle3(String getStartedTutorialTitle3) {
        this.getStartedTutorialTitle3 = getStartedTutorialTitle3;
    }

    public String getGetStartedTutorialSubtitle1() {
        return getStartedTutorialSubtitle1;
    }

    public void setGetStartedTutorialSubtitle1(String getStartedTutorialSubtitle1) {
        this.getStartedTutorialSubtitle1 = getStartedTutorialSubtitle1;
    }

    public String getGetStartedTutorialSubtitle2() {
        return getStartedTutorialSubtitle2;
    }

    public void setGetStartedTutorialSubtitle2(String getStartedTutorialSubtitle2) {
        this.getStartedTutorialSubtitle2 = getStartedTutorialSubtitle2;
    }

    public String getGetStartedTutorialSubtitle3() {
        return getStartedTutorialSubtitle3;
    }

    public void setGetStartedTutorialSubtitle3(String getStartedTutorialSubtitle3) {
        this.getStartedTutorialSubtitle3 = getStartedTutorialSubtitle3;
    }

    /**
     * Returns the single action string shared by the tutorial. It is not numbered like the titles
     * and subtitles above.
     */
    public String getGetStartedAction() {
        return getStartedAction;
    }

    public void setGetStartedAction(String getStartedAction) {
        this.getStartedAction = getStartedAction;
    }

    public String getDomainTitle() {
        return domainTitle;
    }

    public void setDomainTitle(String domainTitle) {
        this.domainTitle = domainTitle;
    }

    public String getDomainSubtitle() {
        return domainSubtitle;
    }

    public void setDomainSubtitle(String domainSubtitle) {
        this.domainSubtitle = domainSubtitle;
    }

    public String getDomainAction() {
        return domainAction;
    }

    public void setDomainAction(String domainAction) {
        this.domainAction = domainAction;
    }

    /**
     * Returns text stored under "domainNoDomainSelectedInfo". Whether a domain is actually
     * selected is not tracked anywhere in this class.
     */
    public String getDomainNoDomainSelectedInfo() {
        return domainNoDomainSelectedInfo;
    }

    public void setDomainNoDomainSelectedInfo(String domainNoDomainSelectedInfo) {
        this.domainNoDomainSelectedInfo = domainNoDomainSelectedInfo;
    }

    public String getInviteTitle() {
        return inviteTitle;
    }

    public void setInviteTitle(String inviteTitle) {
        this.inviteTitle = inviteTitle;
    }

    public String getInviteSubtitle() {
        return inviteSubtitle;
    }

    public void setInviteSubtitle(String inviteSubtitle) {
        this.inviteSubtitle = inviteSubtitle;
    }

    public String getInviteAction() {
        return inviteAction;
    }

    public void setInviteAction(String inviteAction) {
        this.inviteAction = inviteAction;
    }

    public String getInviteUsername() {
        return inviteUsername;
    }

    public void setInviteUsername(String inviteUsername) {
        this.inviteUsername = inviteUsername;
    }

    /**
     * Returns the value parsed from the key "InviteComment" with its uppercase I.
     */
    public String getInviteComment() {
        return inviteComment;
    }

    public void setInviteComment(String inviteComment) {
        this.inviteComment = inviteComment;
    }

    /**
     * Returns only the "inviteCommentDefault" value. It is null when the payload lacks that key,
     * even if "InviteComment" was present, because no fallback is applied.
     */
    public String getInviteCommentDefault() {
        return inviteCommentDefault;
    }

    public void setInviteCommentDefault(String inviteCommentDefault) {
        this.inviteCommentDefault = inviteCommentDefault;
    }

    public String getInviteCancel() {
        return inviteCancel;
    }

    public void setInviteCancel(String inviteCancel) {
        this.inviteCancel = inviteCancel;
    }

    public String getInviteEmailRequiredInfo() {
        return inviteEmailRequiredInfo;
    }

    public void setInviteEmailRequiredInfo(String inviteEmailRequiredInfo) {
        this.inviteEmailRequiredInfo = inviteEmailRequiredInfo;
    }

    public String getInviteEmailInvalidInfo() {
        return inviteEmailInvalidInfo;
    }

    public void setInviteEmailInvalidInfo(String inviteEmailInvalidInfo) {
        this.inviteEmailInvalidInfo = inviteEmailInvalidInfo;
    }

    /**
     * Like the other invite messages, this is plain text. This class keeps no list of invited
     * addresses, so it cannot tell whether an email is a duplicate.
     */
    public String getInviteEmailDuplicateInfo() {
        return inviteEmailDuplicateInfo;
    }

    public void setInviteEmailDuplicateInfo(String inviteEmailDuplicateInfo) {
        this.inviteEmailDuplicateInfo = inviteEmailDuplicateInfo;
    }

    public String getInviteMultipleEmailInfo() {
        return inviteMultipleEmailInfo;
    }

    public void setInviteMultipleEmailInfo(String inviteMultipleEmailInfo) {
        this.inviteMultipleEmailInfo = inviteMultipleEmailInfo;
    }

    public String getInviteSuccessInfo() {
        return inviteSuccessInfo;
    }

    public void setInviteSuccessInfo(String inviteSuccessInfo) {
        this.inviteSuccessInfo = inviteSuccessInfo;
    }

    public String getInviteEmailInvitedInfo() {
        return inviteEmailInvitedInfo;
    }

    public void setInviteEmailInvitedInfo(String inviteEmailInvitedInfo) {
        this.inviteEmailInvitedInfo = inviteEmailInvitedInfo;
    }

    public String getAboutTitle() {
        return aboutTitle;
    }

    public void setAboutTitle(String aboutTitle) {
        this.aboutTitle = aboutTitle;
    }

    /**
     * Returns only what the payload sent under "aboutVersion". Nothing in this class reads a
     * version number from anywhere else.
     */
    public String getAboutVersion() {
        return aboutVersion;
    }

    public void setAboutVersion(String aboutVersion) {
        this.aboutVersion = aboutVersion;
    }

    public String getAboutPrivacyPolicy() {
        return aboutPrivacyPolicy;
    }

    public void setAboutPrivacyPolicy(String aboutPrivacyPolicy) {
        this.aboutPrivacyPolicy = aboutPrivacyPolicy;
    }

    /**
     * The last getter. The accessors follow the field order, so each new field's getter and setter
     * go at the end in the same order.
     */
    public String getAboutTerms() {
        return aboutTerms;
    }

    /**
     * Stores the reference as given. If this object is later passed to toJson, a null set here
     * drops the "aboutTerms" key from the output under default Gson settings.
     */
    public void setAboutTerms(String aboutTerms) {
        this.aboutTerms = aboutTerms;
    }

}
