/*
 * Lets the user share one blurb, received through the launching intent, via a grid of provider
 * icons, a system share sheet or the clipboard. Most paths first request a shortened link (request
 * id 39) through NetworkManager, whose callbacks arrive in onResponse or onErrorResponse.
 * handleShortenedUrl then routes the link by the provider field, which must be set before the
 * request is sent. Direct launches to another app and link copies are recorded with request id 27,
 * and a successful reply replaces the blurb field. Facebook, Twitter and LinkedIn skip the link
 * and go to a comment screen, while Gmail opens ShareByEmail. Child screens return an updated
 * blurb, which onBackPressed hands back to the caller.
 */
package com.lorlavan.socxo.UI_Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.OnSheetDismissedListener;
import com.flipboard.bottomsheet.commons.IntentPickerSheetView;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.AppSettings.MoreIcon;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.coremodule.ResponseModel.Blurb.SocialMediaPost;
import com.lorlavan.coremodule.ResponseModel.Others.ShortenUrlResponse;
import com.lorlavan.coremodule.ResponseModel.ShareByEmail.ExternalPostResponse;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyFactory;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyService;
import com.lorlavan.sibin.volleylib.NetworkManager;
import com.lorlavan.socxo.utility.DateUtility;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.UiAlertUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import unnamed.BlurbViewModel;
import unnamed.ShareIconAdapter;
import unnamed.ShareIconClickListener;
import unnamed.ShareResponseParser;
import unnamed.SocialShareHelper;

public class AppIntents extends AppCompatActivity implements NetworkManager.OnNetWorkListener, View.OnClickListener, ShareIconClickListener {

    /**
     * Current blurb. It is replaced by answers from child screens and by successful request 27
     * replies, and it is returned to the caller on back.
     */
    private Blurb blurb;
    private RecyclerView recyclerView;
    private ShareIconAdapter adapter;
    /**
     * Static, so it outlives this instance. onDestroy clears it only while it still belongs to
     * this activity, so a newer instance's sheet stays in place.
     */
    public static BottomSheetLayout bottomSheet;
    private CardView shareToOtherCard, copyCard;
    private NetworkManager networkManager;
    /**
     * Routing key that handleShortenedUrl reads when the link arrives. onShareIconSelected copies
     * it from the icon, and onClick sets OTHER_APPS or COPY_LINK.
     */
    private String provider;
    public static String EXTRA_BLURB_MODEL = "APP_INTENT_MODEL";
    public static String EXTRA_APP_INTENT = "AppIntent";
    private CoordinatorLayout coordinatorLayout;
    /**
     * Icon last picked in the grid; shareToProviderApp takes the target package from it. The two
     * cards in onClick do not set it, because their providers route elsewhere in
     * handleShortenedUrl.
     */
    private MoreIcon selectedIcon;
    private SocxoLoader loader;
    /**
     * Set by shareBlurb for an Instagram share of a blurb with feed type 10. shareToProviderApp
     * consumes and resets it, and each new icon pick resets it as well.
     */
    private boolean openInstagramPreview = false;


    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initViews() {
        coordinatorLayout = findViewById(R.id.cl_app_intent);
        recyclerView = findViewById(R.id.rv_app_intent);
        // Three icons per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        bottomSheet = findViewById(R.id.bottom_sheet);
        bottomSheet.setPeekOnDismiss(true);
        bottomSheet.addOnSheetDismissedListener(new OnSheetDismissedListener() {
            @Override
            public void onDismissed(BottomSheetLayout bottomSheetLayout) {

            }
        });
        bottomSheet.addOnSheetStateChangeListener(new BottomSheetLayout.OnSheetStateChangeListener() {
            @Override
            public void onSheetStateChanged(BottomSheetLayout.State state) {

            }
        });
        shareToOtherCard = findViewById(R.id.cv_share_to_other);
        copyCard = findViewById(R.id.cv_copy);
        shareToOtherCard.setOnClickListener(this);
        copyCard.setOnClickListener(this);
    }

    /**
     * Records a share with the server as request 27. It is tagged with eventIcon (a provider name,
     * "others" or "copyblurb") and the link that was shared. Without a network it only shows a
     * snackbar, and with a null blurb nothing is sent. Exceptions from the call are printed and
     * dropped, and the reply lands in onResponse.
     */
    private void postToOtherSocialMedia(String eventIcon, String link) {
        if (!Utilities.isNetworkAvailable(this)) {
            UiAlertUtility.showSnackBar("Please check your internet connection and try again.", coordinatorLayout);
        } else {
            SoCXOVolleyService service = SoCXOVolleyFactory.getService(this);
            String token = Utilities.getAccessTkn(this);
            if (blurb != null) {
                try {
                    service.shareToOtherSocialMedia(token,blurb,eventIcon,link,27,networkManager,this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the loader and requests the shortened link as request 39; onResponse or
     * onErrorResponse dismisses the loader. The provider argument is only sent to the server,
     * while the reply is routed by the field, so onClick can send "others" yet still route by
     * COPY_LINK. With no network only a snackbar shows and the loader never appears.
     */
    private void fetchShortenedUrl(String provider, String eventIcon) {
        if (!Utilities.isNetworkAvailable(this)) {
            UiAlertUtility.showSnackBar("Please check your internet connection and try again.", coordinatorLayout);
        } else {
            loader.show();
            SoCXOVolleyService service = SoCXOVolleyFactory.getService(this);
            String token = Utilities.getAccessTkn(this);
            try {
                service.getShortenedUrl(token, blurb, provider, eventIcon,39, networkManager, this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Looks for an existing post of the blurb on the picked network. With none, the stored
     * preference must mark the account connected and its expired flag must be unset before the
     * comment screen opens; otherwise a settings alert shows. An entry already posted gives a
     * snackbar. For Twitter and LinkedIn, an unposted entry reports its scheduled time and date.
     */
    private void shareToSocialMediaPost() throws ParseException {
        if (selectedIcon.getProvider().equalsIgnoreCase(Constants.FACEBOOK)) {
            SocialMediaPost fb_socialMediaPost = Utilities.getRequiredSocialMediaPost(blurb.getSocialMediaPosts(), Constants.FACEBOOK);
            if (fb_socialMediaPost == null) {
                if (!Utilities.getDefaultSharedPreference(this, "facebook")) {
                    Utilities.showGotoSettingsAlert("Facebook account is not connected yet. Please connect your social media channels in Settings to share /schedule blurbs", this, false);
                    return;
                } else {
                    if (Utilities.getDefaultSharedPreference(this, "fb_expired")) {
                        Utilities.showGotoSettingsAlert("Your Facebook account connection got expired ! Reconnect your Facebook account in Settings to share.", this, false);
                    } else {
                        Utilities.gotoAddCommentScreen(blurb, SocialShareHelper.facebookName, this);
                    }
                }
            } else if (fb_socialMediaPost.getPosted()) {
                UiAlertUtility.showSnackBar("This blurb is already posted in Facebook", coordinatorLayout);
            }

        } else if (selectedIcon.getProvider().equalsIgnoreCase(Constants.TWITTER)) {
            SocialMediaPost twitter_socialMediaPost = Utilities.getRequiredSocialMediaPost(blurb.getSocialMediaPosts(), Constants.TWITTER);
            if (twitter_socialMediaPost == null) {
                if (!Utilities.getDefaultSharedPreference(this, "twitter")) {
                    Utilities.showGotoSettingsAlert("Twitter account is not connected yet. Please connect your social media channels in Settings to share /schedule blurbs", this, false);
                    return;
                } else {
                    if (Utilities.getDefaultSharedPreference(this, "tw_expired")) {
                        Utilities.showGotoSettingsAlert("Your Twitter account connection got expired ! Reconnect your Twitter account in Settings to share.", this, false);
                    } else {
                        Utilities.gotoAddCommentScreen(blurb, SocialShareHelper.twitterName, this);
                    }
                }
            } else if (twitter_socialMediaPost.getPosted()) {
                UiAlertUtility.showSnackBar("This blurb is already posted in Twitter", coordinatorLayout);
            } else {
                UiAlertUtility.showSnackBar("The blurb has already been scheduled for  Twitter at " + DateUtility.getTime(twitter_socialMediaPost.getTime(), this) + ", " + DateUtility.getDate(twitter_socialMediaPost.getTime(), this), coordinatorLayout);

            }
        } else if (selectedIcon.getProvider().equalsIgnoreCase(Constants.LINKEDIN)) {

            SocialMediaPost twitter_socialMediaPost = Utilities.getRequiredSocialMediaPost(blurb.getSocialMediaPosts(), Constants.LINKEDIN);
            if (twitter_socialMediaPost == null) {
                if (!Utilities.getDefaultSharedPreference(this, "linkedin")) {
                    Utilities.showGotoSettingsAlert("LinkedIn account is not connected yet. Please connect your social media channels in Settings to share /schedule blurbs", this, false);
                    return;
                } else {
                    if (Utilities.getDefaultSharedPreference(this, "li_expired")) {
                        Utilities.showGotoSettingsAlert("Your LinkedIn account connection got expired ! Reconnect your LinkedIn account in Settings to share.", this, false);
                    } else {
                        Utilities.gotoAddCommentScreen(blurb, SocialShareHelper.linkedinName, this);
                    }
                }
            } else if (twitter_socialMediaPost.getPosted()) {
                UiAlertUtility.showSnackBar("This blurb is already posted in LinkedIn", coordinatorLayout);
            } else {
                UiAlertUtility.showSnackBar("The blurb has already been scheduled for  LinkedIn at " + DateUtility.getTime(twitter_socialMediaPost.getTime(), this) + ", " + DateUtility.getDate(twitter_socialMediaPost.getTime(), this), coordinatorLayout);

            }
        }
    }

    /**
     * Dispatches the picked icon. The three network providers go to shareToSocialMediaPost and
     * Gmail goes to the email screen. Every other provider, Instagram included, goes to the link
     * request. A null provider does nothing.
     */
    private void shareBlurb() {
        if (!Utilities.isNetworkAvailable(this)) {
            UiAlertUtility.showSnackBar("Please check your internet connection and try again.", coordinatorLayout);
        } else {
            if (selectedIcon.getProvider() != null) {
                if (selectedIcon.getProvider().equalsIgnoreCase(Constants.FACEBOOK) || selectedIcon.getProvider().equalsIgnoreCase(Constants.TWITTER) || selectedIcon.getProvider().equalsIgnoreCase(Constants.LINKEDIN)) {
                    try {
                        shareToSocialMediaPost();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (selectedIcon.getProvider().equalsIgnoreCase(Constants.INSTAGRAM)) {
                    // Feed type is checked for null first, because comparing a null Integer with
                    // == 10 would unbox it and throw.
                    if (blurb.getFeedType()!=null && blurb.getFeedType() == 10){
                        openInstagramPreview = true;
                    }
                    fetchShortenedUrl(provider, "");
                } else if (selectedIcon.getProvider().equalsIgnoreCase(Constants.GMAIL)) {
                    shareByEmail();
                } else {
                    fetchShortenedUrl(provider, "");
                }
            }
        }
    }

    /**
     * Rebuilds the grid with a new adapter from the saved app settings, keeping only the icons
     * this blurb allows. If the settings have no sharing controls, the grid stays as it was.
     * Called again when request 114 returns an updated blurb.
     */
    private void setupMoreIcons() {
        if (Utilities.getAppSettingsResponse(this).getSharingMobileControls() != null) {
            List<MoreIcon> icons = filterSharableIcons(Utilities.getAppSettingsResponse(this).getSharingMobileControls().getMoreIcons());
            adapter = new ShareIconAdapter(this, blurb);
            adapter.setIcons(icons);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Keeps the order of the settings list. An icon stays only when
     * Utilities.handleBlurbSpecificSharability accepts its provider for this blurb, so an empty
     * input yields an empty grid.
     */
    private List<MoreIcon> filterSharableIcons(List<MoreIcon> icons) {
        List<MoreIcon> filteredIconList = new ArrayList<>();
        for (int i = 0; i < icons.size(); i++) {
            boolean isShare = Utilities.handleBlurbSpecificSharability(blurb, icons.get(i).getProvider());
            if (isShare) {
                filteredIconList.add(icons.get(i));
            }
        }
        return filteredIconList;

    }

    /**
     * Shows an in-app picker of apps that accept plain text, and sends the shortened link to the
     * chosen one as EXTRA_TEXT.
     */
    private void shareViaOtherApps(String url) {

        UiAlertUtility.hideKeyBoard(this, bottomSheet);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        IntentPickerSheetView shareSheet = new IntentPickerSheetView(this, intent, "Share with...",
                new IntentPickerSheetView.OnIntentPickedListener() {
                    @Override
                    public void onIntentPicked(IntentPickerSheetView.ActivityInfo item) {
                        bottomSheet.dismissSheet();
                        if (item == null) {
                            Toast.makeText(AppIntents.this, "No suitable application to share.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The share is recorded as "others" before the chosen app is launched.
                        if (blurb != null) {
                            postToOtherSocialMedia("others", url);
                        }
                        startActivity(item.getConcreteIntent(intent));
                    }
                });
        // Hides this app's own package (matched with contains) from the picker. It also hides
        // every package listed in R.array.shareable_apps (exact match, ignoring case).
        shareSheet.setFilter(new IntentPickerSheetView.Filter() {
            public boolean include(IntentPickerSheetView.ActivityInfo item) {
                if (item.componentName.getPackageName().contains(getPackageName())) {
                    return false;
                }

                String[] shareable_apps = getResources().getStringArray(R.array.shareable_apps);
                for (int i = 0; i < shareable_apps.length; i++) {
                    if (item.componentName.getPackageName().equalsIgnoreCase(shareable_apps[i])) {
                        return false;
                    }
                }
                return true;
            }
        });
        bottomSheet.showWithSheetView(shareSheet);
    }

    /**
     * Sends the link straight to the icon's app; nothing happens for a null icon or package.
     * getLaunchIntentForPackage serves as the installed check: null means not installed, and the
     * link is then copied and a message shows instead.
     */
    private void shareToProviderApp(MoreIcon moreIcon, String link) {
        if (moreIcon != null && moreIcon.getPackageName() != null) {
            Intent isAppInstalledIntent = getPackageManager().getLaunchIntentForPackage(moreIcon.getPackageName());
            if (isAppInstalledIntent != null) {
                Intent providerIntent = new Intent();
                providerIntent.setAction(Intent.ACTION_SEND);
                providerIntent.setPackage(moreIcon.getPackageName());
                // The flag is reset before InstagramPreview starts, so a later share does not
                // reuse it. That screen receives the package, link, provider and blurb, and
                // answers as request 117.
                if (openInstagramPreview){
                    openInstagramPreview = false;
                    Intent intent = new Intent(this,InstagramPreview.class);
                    intent.putExtra("package_name",moreIcon.getPackageName());
                    intent.putExtra("shorten_url",link);
                    intent.putExtra("provider_name",moreIcon.getProvider());
                    intent.putExtra("blurb_model",blurb);
                    startActivityForResult(intent,117);
                }else {
                    providerIntent.setType("text/plain");
                    providerIntent.putExtra(Intent.EXTRA_TEXT, link);
                    try {
                        // Recording comes first. An ActivityNotFoundException from the launch is
                        // caught after it, and only the toast shows.
                        postToOtherSocialMedia(moreIcon.getProvider(), link);
                        startActivity(providerIntent);
                    } catch (ActivityNotFoundException exception) {
                        Toast.makeText(this, "There are no shareable applications installed", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Utilities.copyLinkToClipboard(link, this);
                Utilities.showLongMessage(this, "The app is not installed on this device.The link to share is copied, paste this link in the application once it is installed");
            }
        }
    }

    /**
     * Packs the blurb under "blurb" with RESULT_OK, the same key that child screens use when
     * answering onActivityResult.
     */
    private void setResultBlurb(Blurb blurb) {
        Intent result = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("blurb", blurb);
        result.putExtras(bundle);
        setResult(RESULT_OK, result);
    }

    /**
     * Routes by the provider field, set in onShareIconSelected or onClick before the request. If
     * the field is null, nothing happens.
     */
    private void handleShortenedUrl(ShortenUrlResponse response) {
        if (provider != null) {
            if (provider.equalsIgnoreCase(Constants.OTHER_APPS)) {
                shareViaOtherApps(response.getShortenUrl());
            } else if (provider.equalsIgnoreCase(Constants.COPY_LINK)) {
                UiAlertUtility.showSnackBar("Link copied to clipboard", coordinatorLayout);
                Utilities.copyLinkToClipboard(response.getShortenUrl(), this);
                postToOtherSocialMedia("copyblurb", response.getShortenUrl());
            } else {
                // Every other provider relies on selectedIcon, which only onShareIconSelected sets
                // together with the field.
                shareToProviderApp(selectedIcon, response.getShortenUrl());
            }
        }
    }

    /**
     * Opens ShareByEmail with the blurb serialized in a bundle under that screen's keys. A
     * RESULT_OK answer, as request 116, replaces the blurb.
     */
    private void shareByEmail() {
        Intent intent = new Intent(this, ShareByEmail.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ShareByEmail.blurbModelKey, blurb);
        intent.putExtra(ShareByEmail.shareByEmailKey, bundle);
        startActivityForResult(intent, 116);
        overridePendingTransition(R.anim.pull_in_right, R.anim.no_change);
    }

    @Override
    public void onShareIconSelected(MoreIcon icon) {
        // The Instagram flag is reset below before dispatch, so it only holds for the current
        // pick.
        selectedIcon = icon;
        provider = icon.getProvider();
        openInstagramPreview = false;
        shareBlurb();
    }

    /**
     * The blurb sits in a nested bundle: the EXTRA_APP_INTENT extra holds a bundle whose
     * EXTRA_BLURB_MODEL entry is the serialized blurb. Without that extra, a new empty Blurb is
     * returned instead of null.
     */
    public Blurb getBlurbFromIntent() {
        Blurb blurb = new Blurb();
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().get(EXTRA_APP_INTENT) != null) {
            Bundle bundle = getIntent().getExtras().getBundle(EXTRA_APP_INTENT);
            blurb = (Blurb) bundle.getSerializable(EXTRA_BLURB_MODEL);
        }
        return blurb;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens leave the blurb as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request 114 also rebuilds the icon grid, since which icons are sharable depends on
            // the blurb.
            case 114:
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    blurb = (Blurb) bundle.getSerializable("blurb");
                    setupMoreIcons();
                }
                break;
            case 116:
                Bundle bundle1 = data.getExtras();
                if (bundle1 != null) {
                    blurb = (Blurb) bundle1.getSerializable("blurb");
                }
                break;
            case 117:
                Bundle bundle2 = data.getExtras();
                if (bundle2 != null) {
                    blurb = (Blurb) bundle2.getSerializable("blurb");
                }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open sheet. Only the next back returns the blurb and leaves the
        // screen.
        if (bottomSheet.isSheetShowing()) {
            bottomSheet.dismissSheet();
        } else {
            setResultBlurb(blurb);
            finish();
            overridePendingTransition(R.anim.no_change, R.anim.pull_out_right);
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_share_to_other:
                provider = Constants.OTHER_APPS;
                fetchShortenedUrl("others", "");
                break;
            case R.id.cv_copy:
                provider = Constants.COPY_LINK;
                fetchShortenedUrl("others", "copyblurb");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_intent);
        Utilities.postPageLoadAnalytics("app_intents_page");
        networkManager = NetworkManager.getInstance(this);
        networkManager.setOnNetworkListener(this);
        loader = new SocxoLoader(this);
        setupToolbar();
        initViews();
        blurb = getBlurbFromIntent();
        setupMoreIcons();
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // The loader is touched only while the activity is not finishing and the loader is
        // showing; request 27 never shows it.
        if (!AppIntents.this.isFinishing() && loader != null && loader.isShowing()) {
            loader.dismiss();
        }
        LogPassingClass.LogErrorMessageTobeDisplayed("ERROR", error + "");
        if (error.networkResponse != null && error.networkResponse.data != null) {
            NetworkResponse networkResponse = error.networkResponse;
            // Status 500 shows a toast and 401 logs out. Any other status with a body is parsed as
            // a shortened-link reply: status 1010 there is still routed as a link, and anything
            // else is only logged.
            if (networkResponse.statusCode == 500) {
                Toast.makeText(this, "Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin", Toast.LENGTH_SHORT).show();
            } else if (networkResponse.statusCode == 401) {
                Utilities.doLogout(this);
            } else {
                try {
                    String response = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                    LogPassingClass.LogErrorMessageTobeDisplayed("response_data", response);
                    ShortenUrlResponse shortenUrl = SocialShareHelper.parseShortenUrlResponse(response);
                    if (shortenUrl != null && shortenUrl.getStatus() == 1010) {
                        handleShortenedUrl(shortenUrl);
                    } else {
                        LogPassingClass.LogErrorMessageTobeDisplayed("Message", new String(error.networkResponse.data));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResponse(Object response, int errorCode, int Id) {
        if (!AppIntents.this.isFinishing() && loader!=null && loader.isShowing()){
            loader.dismiss();
        }

        // The request id picks the parser: 39 for the shortened link, 27 for the share record. For
        // 39, only status 1000 is routed; any other status shows the toast.
        if (response != null && Id == 39) {
            ShortenUrlResponse shortenUrl = SocialShareHelper.parseShortenUrlResponse(response.toString());
            if (shortenUrl.getStatus() == 1000) {
                handleShortenedUrl(shortenUrl);
            } else {
                Toast.makeText(this, "Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin", Toast.LENGTH_SHORT).show();
            }
        } else if (response != null && Id == 27) {
            ExternalPostResponse externalPostResponse = ShareResponseParser.parseExternalPostResponse(response.toString());
            // On status 1000, the returned blurb is saved through BlurbViewModel and becomes the
            // current blurb, so the result on back carries it.
            if (externalPostResponse.getStatus() == 1000) {
                BlurbViewModel blurbViewModel = new BlurbViewModel(getApplication());
                blurbViewModel.updateBlurb(externalPostResponse.getBlurb());
                blurb = externalPostResponse.getBlurb();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers again on every resume, not only in onCreate, so this activity is the listener
        // again once it is back in the foreground.
        networkManager = NetworkManager.getInstance(this);
        networkManager.setOnNetworkListener(this);
    }

    @Override
    protected void onDestroy() {
        // The static sheet is cleared only when its context is this activity, so a newer instance
        // that already replaced it keeps its own sheet.
        if (bottomSheet != null && bottomSheet.getContext() == this) {
            bottomSheet = null;
        }
        super.onDestroy();
    }

}
