/*
 * Loads the address saved under LOGIN_AUTH_URL in a WebView with JavaScript enabled and inspects
 * each navigation. A navigation counts as the login only when it carries an access_token parameter
 * and its host matches the saved address's host, ignoring case. Every query parameter is then
 * copied into a JSON object, which Gson maps onto LoginResponse for the listener given to
 * setListener. All other navigations load normally.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorlavan.coremodule.ResponseModel.Login.LoginResponse;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.socxo.utility.Utilities;
import com.socxo.socialarmy.R;

/**
 * The tenant's single sign-on page. Its last redirect carries the login (access_token, userName,
 * ...) as query parameters, which end the login here.
 */
public class WebLoginFragment extends Fragment {

    private WebLoginListener listener;

    public void setListener(WebLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_login, container, false);
        WebView webView = view.findViewById(R.id.wv_login);
        webView.getSettings().setJavaScriptEnabled(true);
        String authUrl = Utilities.getStringSharedPreference(requireContext(), Constants.LOGIN_AUTH_URL);
        String authHost = authUrl == null ? null : Uri.parse(authUrl).getHost();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                if (uri.getQueryParameter("access_token") == null)
                    return false;
                // The host check keeps a token-bearing redirect to any other site from being taken
                // as the login; with no saved address, no navigation is taken.
                if (authHost == null || !authHost.equalsIgnoreCase(uri.getHost()))
                    return false;
                JsonObject login = new JsonObject();
                for (String name : uri.getQueryParameterNames())
                    login.addProperty(name, uri.getQueryParameter(name));
                listener.onLoginResponse(new Gson().fromJson(login, LoginResponse.class));
                // Returning true stops the WebView from loading the redirect itself.
                return true;
            }
        });
        webView.loadUrl(authUrl);
        return view;
    }
}
