package com.lorlavan.socxo.UI_Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.socxo.socialarmy.R;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * Activity to load blurbs from third party sites into a web view
 */
public class BlurbWebView extends AppCompatActivity {
    /**
     * Shown in onCreate before the URL is resolved, hidden on the first visible page commit and
     * shown again whenever a new page starts loading.
     */
    SocxoLoader loader;
    Boolean isReady = false;
    private String blurbUrl;
    private String resolvedUrl;

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("");
    }

    private void initViews() {
        setContentView(R.layout.blurb_webview);
        loader = new SocxoLoader(this);
    }

    /**
     * With no extras the activity is finished and null is returned, so the caller still goes on to
     * resolveRedirects with null.
     */
    private String getBlurbUrlFromIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getString("BLURB_URL");
        } else {
            Toast.makeText(getApplicationContext(), "This site is not currently available", Toast.LENGTH_SHORT).show();
            finish();
            return null;
        }
    }

    /// Resolve the redirects (if any) from the url.
    private void resolveRedirects(String urlString) {
        // Network I/O runs on its own thread because Android throws NetworkOnMainThreadException
        // on the main thread; loadBlurbPage posts the WebView work back to the UI thread.
        new Thread() {
            @Override
            public void run() {
                URL url = null;
                try {
                    // A null or malformed urlString ends in MalformedURLException here, so nothing
                    // is loaded and the loader stays up.
                    url = new URL(urlString);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // HttpURLConnection follows redirects on its own except across protocols (http
                    // to https), so a 301 that reaches here was not followed and its Location is
                    // used instead.
                    if (conn.getResponseCode() == 301) {
                        resolvedUrl = conn.getHeaderField("Location");
                        if (resolvedUrl != null && !resolvedUrl.equals("")) {
                            blurbUrl = resolvedUrl;
                            loadBlurbPage();
                        }
                        // Logged even when Location is missing or empty.
                        LogPassingClass.LogErrorMessageTobeDisplayed("Redirected Value", resolvedUrl);
                    } else {
                        // Once the response code is read, getURL reports the address after any
                        // redirects the connection followed.
                        resolvedUrl = conn.getURL().toString();
                        if (resolvedUrl != null && !resolvedUrl.equals("")) {
                            blurbUrl = resolvedUrl;
                            loadBlurbPage();
                        }
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Unresolved, the page is loaded as given; the web view then reports its error.
                    loadBlurbPage();
                }
            }
        }.start();
    }

    /// Set up web view settings for loading url into web view
    private void configureWebSettings(WebView webView) {
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
    }

    /// Add web view client for webview.
    private void createWebViewClient(WebView webView) {
        // Configure the client to use when opening URLs
        webView.setWebViewClient(new WebViewClient() {

            // Any exception from checking or dismissing the loader is printed and ignored.
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                try {
                    if (loader.isShowing() != false) {
                        loader.dismiss();
                    }

                } catch (Exception exception) {
                    exception.printStackTrace();

                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // Runs for every navigation, including in-page links, so the loader reappears each
                // time.
                if (!loader.isShowing()) {
                    loader.show();
                }
            }


            /**
             * Overriding loading URLs according to the schema where we have to pick the url and open as http at the end
             * @param view
             * @param url
             * @return
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Check if the URL is an Intent URL
                if (url.startsWith("intent://") && url.contains("scheme=http")) {
                    // Extract the URL from the Intent URL
                    String decodedUrl = Uri.decode(url);
                    Pattern pattern = Pattern.compile("intent://(.*?)#");
                    Matcher matcher = pattern.matcher(decodedUrl);
                    if (matcher.find()) {
                        String intentUrl = matcher.group(1);

                        // Create a new intent to open the URL
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + intentUrl));
                        startActivity(intent);
                        return true; // URL handled, prevent WebView from loading it
                    }
                    // An intent URL with no "#" is left to the WebView.
                    return false;
                }
                // This tests blurbUrl, the page first opened, not the clicked url: links are
                // followed in place only on those sites. Elsewhere they are dropped, since true is
                // always returned.
                if (blurbUrl.contains("instagram") || blurbUrl.contains("youtube") || blurbUrl.contains("facebook") || blurbUrl.contains("twitter") || blurbUrl.contains("linkedin")) {

                    view.loadUrl(url);
                }
                LogPassingClass.LogDebugMessageTobeDisplayed("TAG", "myWebViewClient url:" + url);
                return true;
            }


            /**
             * Load the page-not-found asset when the page cannot be loaded. This callback gets
             * the web view's own (negative) error codes, for the main page only.
             *
             * @param view
             * @param errorCode
             * @param description
             * @param failingUrl
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogPassingClass.LogDebugMessageTobeDisplayed("ProcessPayment", "onReceivedError = "+errorCode);
                view.loadUrl("file:///android_asset/Page_Not_found.html");
            }

            /**
             * Load the page-not-found asset when the page returns a 404 error
             */
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if (request.isForMainFrame() && errorResponse.getStatusCode() == 404) {
                    view.loadUrl("file:///android_asset/Page_Not_found.html");
                }
            }
        });
    }

    private void placeholder() {
    }

    /// Configure web view and load the url
    private void loadBlurbPage() {
        // Called from the resolver thread; the post runs settings, client setup and loading on the
        // UI thread.
        WebView webView = findViewById(R.id.webView);
        webView.post(new Runnable() {
            @Override
            public void run() {
                configureWebSettings(webView);
                createWebViewClient(webView);

                // resolveRedirects sets blurbUrl to resolvedUrl before calling here, so both
                // branches load the same address.
                if (blurbUrl.contains("instagram") || blurbUrl.contains("youtube") || blurbUrl.contains("facebook") || blurbUrl.contains("twitter") || blurbUrl.contains("linkedin")) {
                    webView.loadUrl(blurbUrl);
                    LogPassingClass.LogErrorMessageTobeDisplayed("Browsed", blurbUrl);
                } else {
                    if (resolvedUrl != null && !resolvedUrl.isEmpty()) {

                        webView.loadUrl(resolvedUrl);
                    } else {
                        webView.loadUrl(blurbUrl);
                    }
                    LogPassingClass.LogErrorMessageTobeDisplayed("Browsed", blurbUrl);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        // Sets the exit animation for the finish above.
        overridePendingTransition(R.anim.no_change, R.anim.fade_out);
        super.onBackPressed();
    }


    // /*_________________________ Lifecycle _________________________*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initViews();
        placeholder();
        // Lets the user dismiss the loader by touching outside it.
        loader.setCancelableTouchOutside(true);
        loader.show();
        setupToolbar();
        blurbUrl = getBlurbUrlFromIntent();
        resolveRedirects(blurbUrl);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

}
