/*
 * Retrofit service interface declaring the app's HTTP endpoints; Retrofit generates the
 * implementation from an instance such as RetrofitFactory returns, and each method yields a Call
 * that does nothing until executed or enqueued, for example with a CallbackWithRetry subclass.
 * Relative paths resolve against that instance's base URL, while the @Url methods take a full
 * address that replaces it. Authenticated endpoints receive the Authorization header value as an
 * argument on every call rather than from shared client state, and JSON bodies and replies pass
 * through the Gson converter registered in the factory.
 */
package com.lorlavan.coremodule.RetrofitApiCalls;

import com.lorlavan.coremodule.ResponseModel.AdminList.AdminListResponse;
import com.lorlavan.coremodule.ResponseModel.AppSettings.AppSettingsResponse;
import com.lorlavan.coremodule.ResponseModel.AppVersion.AppVersionResponse;
import com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges.AvailableBadgesResponse;
import com.lorlavan.coremodule.ResponseModel.Badges.EarnedBadges.EarnedBadgesResponse;
import com.lorlavan.coremodule.ResponseModel.Blurb.BlurbListResponse;
import com.lorlavan.coremodule.ResponseModel.Category.CategoryModel;
import com.lorlavan.coremodule.ResponseModel.Contacts.GetContacts;
import com.lorlavan.coremodule.ResponseModel.Integrity.DecodeIntegrityTokenResponse;
import com.lorlavan.coremodule.ResponseModel.Integrity.GenerateNonceResponse;
import com.lorlavan.coremodule.ResponseModel.Launchpad.LaunchpadResponse;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageListResponse;
import com.lorlavan.coremodule.ResponseModel.Login.LoginResponse;
import com.lorlavan.coremodule.ResponseModel.MultiTenant.MultiTenantResponse;
import com.lorlavan.coremodule.ResponseModel.Others.FavouriteBlurbResponse;
import com.lorlavan.coremodule.ResponseModel.Others.ShortenUrlResponse;
import com.lorlavan.coremodule.ResponseModel.Others.SocxoResponse;
import com.lorlavan.coremodule.ResponseModel.Others.VideoUploadResponse;
import com.lorlavan.coremodule.ResponseModel.PinnedBlurbs.GetPinnedBlurbsReponse;
import com.lorlavan.coremodule.ResponseModel.Profile.UserProfileModel;
import com.lorlavan.coremodule.ResponseModel.Register.RegisterResponse;
import com.lorlavan.coremodule.ResponseModel.RescheduleDirectShare.RescheduleResponse;
import com.lorlavan.coremodule.ResponseModel.Settings.SettingsResponse;
import com.lorlavan.coremodule.ResponseModel.ShareByEmail.ExternalPostResponse;
import com.lorlavan.coremodule.ResponseModel.SingleBlurbResponse.SingleBlurbResponse;
import com.lorlavan.coremodule.ResponseModel.TeamBlurb.TeamBlurbModel;
import com.lorlavan.coremodule.ResponseModel.UrlPreview.UrlPreviewModel;
import com.lorlavan.coremodule.ResponseModel.Users.UserListResponse;
import com.lorlavan.coremodule.model.BlurbBrandPageLikeRequest;
import com.lorlavan.coremodule.model.BlurbDetailsRequest;
import com.lorlavan.coremodule.model.BlurbFavouriteRequest;
import com.lorlavan.coremodule.model.BlurbSharedToOthersRequest;
import com.lorlavan.coremodule.model.DecodeIntegrityTokenRequest;
import com.lorlavan.coremodule.model.EmailValidationRequest;
import com.lorlavan.coremodule.model.LinkedInConnectRequest;
import com.lorlavan.coremodule.model.LoginRequest;
import com.lorlavan.coremodule.model.NotificationRegisterRequest;
import com.lorlavan.coremodule.model.NotificationUnRegisterRequest;
import com.lorlavan.coremodule.model.PasswordResetRequest;
import com.lorlavan.coremodule.model.RegisterRequest;
import com.lorlavan.coremodule.model.ShortenUrlRequest;
import com.lorlavan.coremodule.model.SuggestBlurbRequest;
import com.lorlavan.coremodule.model.TwitterConnectRequest;
import com.lorlavan.coremodule.model.UserInviteRequest;
import com.lorlavan.coremodule.model.WhatsNewRequest;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import unnamed.XoxoStoreUrlResponse;

public interface RestApi {

    /**
     * Takes no Authorization argument, unlike most endpoints here; Gson turns LoginRequest into
     * the JSON body and the reply into LoginResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("oauth/login")
    Call<LoginResponse> login(@Body LoginRequest loginRequest);


    /**
     * encoded = true puts the token into the query string exactly as given, so the caller must
     * percent-encode reserved characters such as + or & first, or the server receives a different
     * value.
     */
    @GET("account/CustomAuth")
    Call<LoginResponse> customAuthLogin(@Query(value = "username", encoded = true) String token);

    @GET("GetGooglePlayIntegrityNonce")
    Call<GenerateNonceResponse> getNonce();

    @POST("FetchTenantListByEmail")
    Call<MultiTenantResponse> emailValidation(@Body EmailValidationRequest emailValidationRequest);

    @POST("DecodeGooglePlayIntegrityToken")
    Call<DecodeIntegrityTokenResponse> decodeIntegrityToken(@Body DecodeIntegrityTokenRequest decodeIntegrityTokenRequest);

    @FormUrlEncoded
    @POST("account/forgotPasswordWithCaptcha")
    Call<SocxoResponse> forgotPassword(@Field("email") String email, @Field("Platform") String Platform, @Field("ReCaptchaResponse") String reCaptchaResponse);

    @FormUrlEncoded
    @POST("company/blurbs/share")
    Call<SocxoResponse> shareSuggestedBlurb(@Header("Authorization") String headers, @Field("ScheduleId") String ScheduleId);

    @FormUrlEncoded
    @POST("company/blurbs/reschedule")
    Call<RescheduleResponse> rescheduleSuggestedBlurb(@Header("Authorization") String headers, @Field("ScheduleId") String ScheduleId, @Field("ExpectedTime") String ExpectedTime);

    @FormUrlEncoded
    @POST("company/blurbs/unschedule")
    Call<SocxoResponse> unscheduleSuggestedBlurb(@Header("Authorization") String headers, @Field("UserBlurbId") String UserBlurbId);

    @GET("tenant/MobileAppVersion")
    Call<AppVersionResponse> getAppVersion(@Header("Authorization") String headers);

    @POST("notification/register")
    Call<SocxoResponse> notificationRegister(@Header("Authorization") String headers, @Body NotificationRegisterRequest notificationRegisterRequest);

    @POST("notification/IsDeviceRegistered")
    Call<SocxoResponse> notificationRegisterCheck(@Header("Authorization") String headers, @Body NotificationRegisterRequest notificationRegisterRequest);

    @POST("oauth/logoff")
    Call<SocxoResponse> notificationUnRegister(@Header("Authorization") String headers, @Body NotificationUnRegisterRequest notificationUnRegisterRequest);

    /**
     * Because categoryId is spliced straight in front of blurbs with encoding off, it must carry
     * its own trailing slash: 7/ yields company/7/blurbs and an empty string yields
     * company/blurbs. A null teamId, bookMarked or search drops that query parameter, while the
     * primitive boolean and int parameters are always sent.
     */
    @GET("company/{categoryId}blurbs")
    Call<BlurbListResponse> getBlurbsResponse(@Path(value = "categoryId", encoded = true) String categoryId, @Query("sinceDate") String sinceDate,@Query("isPrevious") boolean isPrevious,@Query("isNew") boolean isNew,@Query("count") int count,@Query("orderBy") int orderId,@Query("viewmode") int viewMode, @Query("teamId") Integer teamId, @Query("bookMarked") String isBookMarked, @Query("search") String search, @Header("Authorization") String headers);

    /**
     * The url value is inserted unencoded, so a page address containing & or # must be encoded by
     * the caller, or it splits or cuts off the query.
     */
    @GET("blurbs/preview")
    Call<UrlPreviewModel> getUrlPreview(@Query(value = "url", encoded = true) String url, @Header("Authorization") String headers);

    /**
     * Returns the raw ResponseBody rather than a parsed model, which the caller reads and closes;
     * an HTTP error status still arrives through onResponse, not onFailure, so CallbackWithRetry
     * does not retry it.
     */
    @POST("account/changepassword")
    Call<ResponseBody> passwordReset(@Header("Authorization") String headers, @Body PasswordResetRequest passwordResetRequest);

    @POST("account/register")
    Call<RegisterResponse> register(@Body RegisterRequest registerRequest);

    @FormUrlEncoded
    @POST("account/SendOtpWithCaptcha")
    Call<RegisterResponse> sendOtp(@Field("email") String email, @Field("Platform") String Platform, @Field("ReCaptchaResponse") String reCaptchaResponse);

    @FormUrlEncoded
    @POST("account/delete")
    Call<SocxoResponse> requestAccountDeletion(@Header("Authorization") String headers, @Field("Platform") String Platform,@Field("ReCaptchaResponse") String reCaptchaResponse);

    @GET("user/profile")
    Call<UserProfileModel> getUserProfile(@Header("Authorization") String headers);

    @GET("company/categories")
    Call<CategoryModel> getCategory(@Header("Authorization") String headers);

    @GET("user/teamblurbview")
    Call<TeamBlurbModel> getTeamBlurbs(@Header("Authorization") String headers);

    @POST("socialmedia/linkedin/connect")
    Call<SocxoResponse> connectLinkedIn(@Header("Authorization") String headers, @Body LinkedInConnectRequest linkedInConnectRequest);

    @POST("socialmedia/twitter/connect")
    Call<SocxoResponse> connectTwitter(@Header("Authorization") String headers, @Body TwitterConnectRequest twitterConnectRequest);

    /**
     * Each argument is a prebuilt MultipartBody.Part, so the caller sets each part's form name and
     * content type; the annotations carry no name because a Part of that type already holds its
     * own headers.
     */
    @Multipart
    @POST("blurb/video/upload")
    Call<VideoUploadResponse> videoUpload(@Header("Authorization") String headers, @Part MultipartBody.Part profile_path, @Part MultipartBody.Part title, @Part MultipartBody.Part description, @Part MultipartBody.Part approverId);

    @FormUrlEncoded
    @POST("account/validateOtp")
    Call<RegisterResponse> validateOtp(@Field("email") String email,@Field("otp") String otp);

    @GET("socialmedia/schedule/count")
    Call<BlurbListResponse> getScheduleCount(@Header("Authorization") String headers);


    @POST("user/suggest")
    Call<ResponseBody> inviteUser(@Header("Authorization") String accessToken, @Body UserInviteRequest userInviteRequest);


    @POST("company/blurbs/bookmark")
    Call<FavouriteBlurbResponse> updateBlurbFavourite(@Header("Authorization") String headers, @Body BlurbFavouriteRequest blurbFavouriteRequest);

    @POST("socialmedia/externalpost")
    Call<ExternalPostResponse> updateBlurbSharedToOthers(@Header("Authorization") String headers, @Body BlurbSharedToOthersRequest blurbSharedToOthersRequest);

    /**
     * {provider} is path-encoded by default, unlike categoryId above, so a slash inside provider
     * is escaped rather than starting a new path segment.
     */
    @POST("socialmedia/{provider}/shorten")
    Call<ShortenUrlResponse> getShortenUrl(@Path("provider") String provider, @Header("Authorization") String headers, @Body ShortenUrlRequest shortenUrlRequest);

    /**
     * A null status leaves the query parameter out of the request.
     */
    @GET("user/getcontacts")
    Call<GetContacts> getContactList(@Query("status") String status, @Header("Authorization") String headers);

    @GET("tenant/appsettings")
    Call<AppSettingsResponse> getAppSettings(@Header("Authorization")  String headers);

    @GET("user/launchpad/token")
    Call<LaunchpadResponse> getLaunchpadAccess(@Header("Authorization") String accessToken);

    /**
     * The absolute URL passed in replaces the base URL, but the request still goes through the
     * same OkHttp client, so its timeouts and logging apply.
     */
    @GET
    Call<ResponseBody> getLinkedInProfile(@Url String url);

    /**
     * Takes the full token URL plus a Basic Authorization value and form fields; a null
     * codeVerifier or redirectUri is dropped from the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> getTwitterAccessToken(@Url String url, @Header("Authorization") String basicAuth, @Field("code") String oauthCode, @Field("grant_type") String grantType, @Field("redirect_uri") String redirectUri, @Field("code_verifier") String codeVerifier);

    @POST
    Call<ResponseBody> authorizeLinkedIn(@Url String urlString);

    @GET
    Call<ResponseBody> getTwitterProfile(@Url String url, @Header("Authorization") String bearer);

    @GET
    Call<LanguageLabelResponse> getLanguageLabels(@Url String url);

    @GET("user/settings")
    Call<SettingsResponse> getUserSettings(@Header("Authorization") String accessToken);

    /**
     * The reply must be a top-level JSON array, which Gson maps element by element into
     * LanguageListResponse objects.
     */
    @GET
    Call<List<LanguageListResponse>> getLanguageLists(@Url String url);

    /**
     * Has no body parameter, so the POST goes out with an empty body and only the Authorization
     * header.
     */
    @POST("user/UpdateUserConsent")
    Call<ResponseBody> updateUserConsent(@Header("Authorization") String accessToken);

    @POST("user/newfeaturesview")
    Call<ResponseBody> updateWhatsNewStatus(@Header("Authorization") String accessToken, @Body WhatsNewRequest whatsNewRequest);

    @GET("reward/GetXoxoStoreUrl")
    Call<XoxoStoreUrlResponse> getXoXoDayUrl(@Header("Authorization") String accessToken);

    @GET("company/blurbs/poststatus")
    Call<BlurbListResponse> getBlurbPostStatus(@Query("ids") String blurbIds, @Header("Authorization") String accessToken);

    /**
     * blurbId travels in the query string of a POST with no body; being an int, it is always sent
     * and never omitted.
     */
    @POST("blurb/ReadUserInfo")
    Call<UserListResponse> getReadUsers(@Query("blurbId") int blurbId, @Header("Authorization") String accessToken);

    @POST("blurb/SharedUserInfo")
    Call<UserListResponse> getSharedUsers(@Query("blurbId") int blurbId, @Header("Authorization") String accessToken);

    @GET("user/badges")
    Call<AvailableBadgesResponse> getAvailableBadgesList(@Header("Authorization") String accessToken);

    @GET("user/badges/earned")
    Call<EarnedBadgesResponse> getEarnedBadgesList(@Header("Authorization") String accessToken);

    @GET("user/roles/admins")
    Call<AdminListResponse> getAdminList(@Header("Authorization") String accessToken);

    @POST("socialmedia/{provider}/like")
    Call<SingleBlurbResponse> updateBrandPageLike(@Path("provider") String provider, @Header("Authorization") String accessToken, @Body BlurbBrandPageLikeRequest blurbBrandPageLikeRequest);

    @POST("blurb/renderblurbs")
    Call<BlurbListResponse> getBlurbDetail(@Header("Authorization") String headers, @Body BlurbDetailsRequest blurbDetailsRequest);

    @GET("company/pinnedBlurbs")
    Call<GetPinnedBlurbsReponse> getPinnedBlurbs(@Header("Authorization") String accessToken);

    /**
     * Takes the same SuggestBlurbRequest type as suggestBlurb below but posts to a different path.
     */
    @POST("company/blurbs/schedule")
    Call<SocxoResponse> schdeuleBlurb(@Header("Authorization") String headers, @Body SuggestBlurbRequest suggestBlurbRequest);

    @POST("company/blurbs/suggest")
    Call<SocxoResponse> suggestBlurb(@Header("Authorization") String headers, @Body SuggestBlurbRequest suggestBlurbRequest);

}
