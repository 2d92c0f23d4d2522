/*
 * Requests the contact list for a status filter with the saved access token and reports the
 * outcome to a ContactsCallback. fetchContacts queues the call and returns at once. The reply ends
 * in success, the body's message, a 401, a parsed error body or the generic server-error label.
 */
package unnamed;

import android.content.Context;

import com.lorlavan.coremodule.ResponseModel.Contacts.GetContacts;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.RetrofitApiCalls.RestApi;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.Utilities;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the user's email contacts. status is "" for all of them, "Subscribed" or "UnSubscribed".
 */
public class ContactsApi {

    private static RestApi apiService;

    public static void fetchContacts(final LanguageLabelResponse languageLabelResponse, Context context, String status, final ContactsCallback contactsCallback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        // The status text goes into the request unchanged, with the auth header built from the
        // stored token.
        Call<GetContacts> call = apiService.getContactList(status, CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)));

        call.enqueue(new Callback<GetContacts>() {
            public void onResponse(Call<GetContacts> call, Response<GetContacts> response) {

                if (response.body() != null) {
                    // Only a status equal to 1000 gives the contacts; any other status reports the
                    // body's message.
                    if (response.body().getStatus() != null && response.body().getStatus().equals(1000)) {
                        contactsCallback.onSuccess(response.body().getContacts());
                    } else {
                        contactsCallback.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    // A 401 without a parsed body goes to onUnauthorized instead of onFailure.
                    contactsCallback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        // A response body can be read only once, so it is kept in a string before
                        // its message is parsed out.
                        String sResponse = response.errorBody().string();
                        contactsCallback.onFailure(Utilities.getErrorMessageFromResponse(sResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A 500, or a failed reply with no error body, falls back to the localized
                    // server-error label.
                    contactsCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<GetContacts> call, Throwable th) {
                // A transport failure reports the same label, then logs the exception message.
                contactsCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
            }
        });
    }
}
