/*
 * Sends the device-registration check, the registration and the unregistration as asynchronous
 * Retrofit calls. Each call is built from the stored base URL and the saved access token as its
 * auth header. All three share one Handler subclass that sorts every response, and each call
 * decides only, inside onSuccess, what a parsed body means for its own callback. A body whose
 * status equals 1000 leads to the call's positive method, and any other status to its fallback.
 * Results arrive later through the callback, never as the method's return.
 */
package unnamed;

import android.content.Context;

import com.lorlavan.coremodule.ResponseModel.Others.SocxoResponse;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.coremodule.model.NotificationRegisterRequest;
import com.lorlavan.coremodule.model.NotificationUnRegisterRequest;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.Utilities;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers this device's push token with the server and takes it back at logout. Each response
 * reaches exactly one callback method, in the order ApiCalls checks them.
 */
public class NotificationApi {

    /**
     * Asks whether the device is registered: a success status means it is, any other asks for a
     * registration (onRetry).
     */
    public static void register(NotificationRegisterRequest request, Context context, NotificationTokenCallback callback) {
        // The base URL and the token are read anew on every call, so values saved since the last
        // call take effect.
        Call<SocxoResponse> call = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context))
                .notificationRegisterCheck(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)), request);
        call.enqueue(new Handler(context, callback) {
            @Override
            void onSuccess(SocxoResponse body) {
                // Unlike the other two calls, a status other than 1000 here is not an error: it
                // sends onRetry, the cue to register the device.
                if (body.getStatus().equals(1000))
                    callback.onRegistered();
                else
                    callback.onRetry();
            }
        });
    }

    /**
     * Registers the device; a body with any status other than 1000 reaches onFailure with the
     * server's own message.
     */
    public static void sendRegistration(NotificationRegisterRequest request, Context context, NotificationRegisterCallback callback) {
        Call<SocxoResponse> call = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context))
                .notificationRegister(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)), request);
        call.enqueue(new Handler(context, callback) {
            @Override
            void onSuccess(SocxoResponse body) {
                if (body.getStatus().equals(1000))
                    callback.onRegistered();
                else
                    callback.onFailure(body.getMessage());
            }
        });
    }

    /**
     * Takes the device's registration back, reporting the server's message on any status other
     * than 1000.
     */
    public static void unregister(NotificationUnRegisterRequest request, Context context, NotificationUnregisterCallback callback) {
        Call<SocxoResponse> call = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context))
                .notificationUnRegister(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)), request);
        call.enqueue(new Handler(context, callback) {
            @Override
            void onSuccess(SocxoResponse body) {
                if (body.getStatus().equals(1000))
                    callback.onUnregistered();
                else
                    callback.onFailure(body.getMessage());
            }
        });
    }

    /**
     * The checks every call shares: a body, then 401, then a readable error body, then the
     * generic server-error label.
     */
    private abstract static class Handler implements Callback<SocxoResponse> {
        /**
         * The context serves only to load the saved language labels for the generic error text.
         */
        private final Context context;
        private final ApiListener listener;

        Handler(Context context, ApiListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * Runs only when Retrofit parsed a body; each call decides there which callback method the
         * status picks.
         */
        abstract void onSuccess(SocxoResponse body);

        @Override
        public void onResponse(Call<SocxoResponse> call, Response<SocxoResponse> response) {
            // Retrofit gives a body only for a successful response, so an error status always
            // falls to the branches below; a 204 with no body has no error body either and ends in
            // the generic label.
            if (response.body() != null) {
                onSuccess(response.body());
            } else if (response.code() == 401) {
                listener.onUnauthorized();
            } else if (response.errorBody() != null && response.code() != 500) {
                try {
                    // A 401 has already taken its own callback; other errors except 500 show the
                    // message parsed from the error body, while a 500 gets the generic label
                    // instead.
                    listener.onFailure(Utilities.getErrorMessageFromResponse(response.errorBody().string()));
                } catch (IOException e) {
                    e.printStackTrace();
                    // Reading the error body can fail mid-stream; the callback still hears back,
                    // with the generic label.
                    listener.onFailure(LocalLangaugeUtility.getSavedLanguageLabels(context).getSXServerErrorInfo());
                }
            } else {
                listener.onFailure(LocalLangaugeUtility.getSavedLanguageLabels(context).getSXServerErrorInfo());
            }
        }

        @Override
        public void onFailure(Call<SocxoResponse> call, Throwable t) {
            // A network failure, or an exception while making the request or reading the response,
            // arrives here and gets the same generic label without its cause.
            listener.onFailure(LocalLangaugeUtility.getSavedLanguageLabels(context).getSXServerErrorInfo());
        }
    }
}
