package com.lorlavan.coremodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.AppSettings.AppSettingsResponse;
import com.lorlavan.coremodule.ResponseModel.Login.LoginResponse;
import com.lorlavan.coremodule.ResponseModel.Profile.UserProfileModel;
import com.lorlavan.coremodule.RetrofitApiCalls.RestApi;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.coremodule.Utilities.Utilities;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyFactory;
import com.lorlavan.coremodule.model.LoginRequest;
import com.lorlavan.sibin.volleylib.NetworkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;
import stubserver.StubServer;

/**
 * The app's two HTTP clients, Retrofit's RestApi and Volley's service over NetworkManager, against
 * the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientsTest {

    private StubServer server;
    private RestApi api;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        api = CoreUtilities.getAPIService(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String login() throws Exception {
        return api.login(new LoginRequest("alice@demo.example", "Alice#2024")).execute().body().getAccessToken();
    }

    @Test
    public void retrofitLogsInAndReadsAppSettings() throws Exception {
        String token = login();
        Response<AppSettingsResponse> settings = api.getAppSettings(CoreUtilities.getAuthHeaderValue(token)).execute();
        assertEquals(200, settings.code());
        assertEquals(Integer.valueOf(1000), settings.body().getStatus());
        assertNotNull(settings.body().getFeatureToggles());
    }

    @Test
    public void volleyReadsTheProfileWithTheToken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CoreUtilities.setBaseUrl(context, Constants.BASE_URL, server.baseUrl());
        AtomicReference<Object> reply = new AtomicReference<>();
        NetworkManager networkManager = NetworkManager.getInstance(context);
        networkManager.setOnNetworkListener(new NetworkManager.OnNetWorkListener() {
            @Override
            public void onResponse(Object response, int method, int requestId) {
                reply.set(requestId + ":" + response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                reply.set(error);
            }
        });
        SoCXOVolleyFactory.getService(context).userProfile(login(), 7, networkManager);
        String answer = String.valueOf(await(reply));
        assertEquals("7:", answer.substring(0, 2));
        UserProfileModel profile = new Gson().fromJson(answer.substring(2), UserProfileModel.class);
        assertEquals("Alice Archer", profile.getUser().getDisplayName());
    }

    @Test
    public void refusesABadTokenAndAWrongPassword() throws Exception {
        assertEquals(401, api.getUserProfile(CoreUtilities.getAuthHeaderValue("not-a-token")).execute().code());
        Response<LoginResponse> wrong = api.login(new LoginRequest("alice@demo.example", "wrong")).execute();
        assertEquals(400, wrong.code());
        assertEquals("The user name or password is incorrect.", Utilities.getErrorMessageFromResponse(wrong.errorBody().string()));
    }

    private static Object await(AtomicReference<Object> reply) throws InterruptedException {
        for (int i = 0; i < 500 && reply.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply.get();
    }
}
