/*
 * Lists the user's scheduled posts and lets them share each one now, unschedule it or reschedule
 * it, while keeping a stored schedule count in step. Row actions from the adapter arrive through
 * the ScheduleActionListener methods. Direct-share entries use ScheduleApi callbacks. Other
 * entries are sent through the Volley service with request codes that onResponse and
 * onErrorResponse dispatch on. Each action first stores the tapped row index in the shared
 * position field, and the success handlers later read it to remove or update that row. The
 * activity registers itself as the NetworkManager listener in onCreate, onResume and
 * fetchBlurbStatus so responses reach it.
 */
package com.lorlavan.socxo.UI_Activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.coremodule.ResponseModel.Blurb.BlurbListResponse;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.ScheduleList.ScheduleListResponse;
import com.lorlavan.coremodule.ResponseModel.ShareBlurb.ShareBlurbResponse;
import com.lorlavan.coremodule.Utilities.CommonHelper;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyFactory;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyService;
import com.lorlavan.sibin.volleylib.NetworkManager;
import com.lorlavan.socxo.CustomViews.CustomRegularTextView;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.SharedPreferenceParams;
import com.lorlavan.socxo.utility.UiAlertUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

import unnamed.BlurbShareCallback;
import unnamed.ScheduleAdapter;
import unnamed.ScheduleApi;
import unnamed.ScheduleActionListener;
import unnamed.UnscheduleCallback;
import unnamed.RescheduleCallback;
import unnamed.DateSelectListener;
import unnamed.ScheduleViewHolder;
import unnamed.SocialShareHelper;
import unnamed.BlurbViewModel;

public class ScheduleList extends AppCompatActivity implements NetworkManager.OnNetWorkListener, ScheduleActionListener {
    RecyclerView scheduleList;
    private NetworkManager networkManager;

    private LanguageLabelResponse languageLabels;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Static so that the static showSnackMessage can reach it. It is set in onCreate and cleared
     * in onDestroy, and showSnackMessage does nothing while it is null.
     */
    private static CoordinatorLayout snackbarLayout;
    CustomRegularTextView emptyMessageView;
    ScheduleAdapter adapter;
    /**
     * Index of the row an action was started on. It is written by the YES handler in
     * confirmUnschedule, by onReschedule and by onDirectShare. The success paths later read it to
     * remove or replace that row in the adapter.
     */
    int position;
    /**
     * Set only on the non-direct unschedule path. After request 18 succeeds with both this and
     * pendingPostId non-empty, the blurb status is fetched and both are reset to empty.
     */
    String pendingBlurbId = "";
    private String pendingPostId = "";

    private SocxoLoader loader;
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Shows the loader and asks ScheduleApi to move the blurb to scheduleTime. Every callback
     * dismisses the loader. On success the row at position is replaced with the returned entry;
     * unauthorized logs the user out, and failure shows the given message.
     */
    private void reschedulePost(String blurbId, String scheduleTime) {
        Utilities.showLoader(loader, this);
        ScheduleApi.reschedule(languageLabels, this, blurbId, scheduleTime, new RescheduleCallback() {

            @Override
            public void onUnauthorized() {
                Utilities.dismissLoader(loader, ScheduleList.this);
                Utilities.doLogout(ScheduleList.this);
            }

            @Override
            public void onSuccess(com.lorlavan.coremodule.ResponseModel.ScheduleList.ScheduleList blurb) {
                adapter.updateItem(position, blurb);
                adapter.notifyDataSetChanged();
                if (adapter.getItemCount() == 0)
                    emptyMessageView.setVisibility(View.VISIBLE);
                Utilities.dismissLoader(loader, ScheduleList.this);
                Utilities.showLongMessage(ScheduleList.this, "Post rescheduled");

            }

            @Override
            public void onFailure(String message) {
                Utilities.dismissLoader(loader, ScheduleList.this);
                Utilities.showLongMessage(ScheduleList.this, message);

            }
        });
    }

    /**
     * Requests the schedule list with request code 15, which onResponse handles. It is called from
     * onCreate, from swipe refresh, from a tap on the empty message and from onResume when
     * IS_UNSCHEDULED is set. An exception while sending is only printed.
     */
    private void loadSchedules() {
        SoCXOVolleyService service = SoCXOVolleyFactory.getService(this);
        String tkn = Utilities.getAccessTkn(this);
        try {
            service.getScheduleList(tkn, 15, networkManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares a direct-share blurb through ScheduleApi. On success the row at position is removed,
     * the empty message appears once no rows remain, and BLURB_SCHEDULE_COUNTS drops by one.
     */
    private void shareBlurb(String blurbId) {
        Utilities.showLoader(loader, this);
        ScheduleApi.share(languageLabels,this, blurbId, new BlurbShareCallback() {

            @Override
            public void onSuccess() {
                adapter.removeItem(position);
                adapter.notifyDataSetChanged();
                if (adapter.getItemCount() == 0)
                    emptyMessageView.setVisibility(View.VISIBLE);
                int scheduledCounts = Utilities.getIntSharedPreference(ScheduleList.this, "BLURB_SCHEDULE_COUNTS");
                // Clamped decrement: a stored 3 becomes 2, while a stored 0 or a negative value is
                // written back as 0.
                if (scheduledCounts > 0) scheduledCounts--;
                else scheduledCounts = 0;
                Utilities.setIntSharedPreference(ScheduleList.this, "BLURB_SCHEDULE_COUNTS", scheduledCounts);
                Utilities.dismissLoader(loader, ScheduleList.this);
                Utilities.showLongMessage(ScheduleList.this, "Post shared");

            }

            @Override
            public void onUnauthorized() {
                Utilities.dismissLoader(loader, ScheduleList.this);
                Utilities.doLogout(ScheduleList.this);

            }

            @Override
            public void onFailure(String message) {
                Utilities.dismissLoader(loader, ScheduleList.this);
                Utilities.showLongMessage(ScheduleList.this, message);

            }
        });
    }

    /**
     * Same flow as shareBlurb, but through ScheduleApi.unschedule. It is reached only for
     * direct-share entries from confirmUnschedule.
     */
    private void unscheduleBlurb(String blurbId) {
        Utilities.showLoader(loader, this);
        ScheduleApi.unschedule(languageLabels,this, blurbId, new UnscheduleCallback() {

            @Override
            public void onSuccess() {
                adapter.removeItem(position);
                adapter.notifyDataSetChanged();
                if (adapter.getItemCount() == 0)
                    emptyMessageView.setVisibility(View.VISIBLE);
                int scheduledCounts = Utilities.getIntSharedPreference(ScheduleList.this, "BLURB_SCHEDULE_COUNTS");
                if (scheduledCounts > 0) scheduledCounts--;
                else scheduledCounts = 0;
                Utilities.setIntSharedPreference(ScheduleList.this, "BLURB_SCHEDULE_COUNTS", scheduledCounts);
                Utilities.dismissLoader(loader, ScheduleList.this);
                Utilities.showLongMessage(ScheduleList.this, "Post unscheduled");

            }

            @Override
            public void onUnauthorized() {
                Utilities.dismissLoader(loader, ScheduleList.this);
                Utilities.doLogout(ScheduleList.this);

            }

            @Override
            public void onFailure(String message) {
                Utilities.dismissLoader(loader, ScheduleList.this);
                Utilities.showLongMessage(ScheduleList.this, message);

            }
        });
    }

    /**
     * Builds a fresh adapter over the whole list on every load instead of changing the old one, so
     * position indices refer to the latest list. It also stops the swipe-refresh spinner that a
     * pull may have started.
     */
    private void showSchedules(List<com.lorlavan.coremodule.ResponseModel.ScheduleList.ScheduleList> scheduleArrayList) {
        scheduleList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScheduleAdapter(this, scheduleArrayList, this);
        adapter.setListener(this);
        scheduleList.setAdapter(adapter);
        refreshLayout.setRefreshing(false);
    }

    /**
     * Requests one blurb's current status with request code 30, so that onResponse can write its
     * social media posts into the local store. The listener is set again first so that the
     * response is delivered to this activity.
     */
    private void fetchBlurbStatus(String blurbId){
        networkManager.setOnNetworkListener(this);
        SoCXOVolleyService service = SoCXOVolleyFactory.getService(this);
        try {
            service.getScheduledBlurbStatus(Utilities.getAccessTkn(this),
                    30, networkManager, blurbId);
        } catch (Exception e) {
            e.printStackTrace();
            ScheduleList.showSnackMessage("Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin");
        }
    }

    /**
     * Failures reported by NetworkManager through this callback are shown as a snackbar.
     */
    @Override
    public void onError(String message) {
        ScheduleList.showSnackMessage(message);
    }

    public static void showSnackMessage(String message) {
        if (snackbarLayout == null) return;
        UiAlertUtility.showSnackBar(message, snackbarLayout);
    }

    /**
     * Asks for confirmation in a dialog that can't be cancelled by tapping outside it. On YES,
     * direct-share entries go through unscheduleBlurb. Other entries send request 18 for the
     * network taken from the holder, and the blurb and network are remembered so that the stored
     * status can be refreshed afterwards.
     */
    private void confirmUnschedule(final String message, final com.lorlavan.coremodule.ResponseModel.ScheduleList.ScheduleList list, final ScheduleViewHolder holder, final int itemPosition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                // Recorded only on YES, so choosing NO leaves the previous position as it was.
                position = itemPosition;

                if (list.getIsDirectShare()) {
                    unscheduleBlurb(list.getUserBlurbId());
                } else {
                    loader.show();
                    // used to refresh the blurb status once unscheduling succeeds
                    pendingBlurbId = list.getUserBlurbId();
                    pendingPostId = SocialShareHelper.getNetworkName(holder);
                    SoCXOVolleyService service = SoCXOVolleyFactory.getService(ScheduleList.this);
                    String tkn = Utilities.getAccessTkn(ScheduleList.this);
                    try {
                        service.unScheduleFromSocialMedia(tkn, list, SocialShareHelper.getNetworkName(holder), 18, networkManager, ScheduleList.this);
                        // The stored count is lowered as soon as the request is sent, not when the
                        // response arrives. The next request-15 load overwrites it with the
                        // server's list size.
                        int scheduledCounts = Utilities.getIntSharedPreference(ScheduleList.this, "BLURB_SCHEDULE_COUNTS");
                        if (scheduledCounts > 0) scheduledCounts--;
                        else scheduledCounts = 0;
                        Utilities.setIntSharedPreference(ScheduleList.this, "BLURB_SCHEDULE_COUNTS", scheduledCounts);

                    } catch (Exception e) {
                        e.printStackTrace();
                        ScheduleList.showSnackMessage("Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin");
                    }
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    @Override
    public void onUnschedule(com.lorlavan.coremodule.ResponseModel.ScheduleList.ScheduleList blurb, ScheduleViewHolder holder, int itemPosition) {
        // Every unschedule tap goes through the same confirmation text.
        confirmUnschedule("Are you sure, you want to unschedule this blurb?", blurb, holder, itemPosition);
    }

    @Override
    public void onReschedule(final com.lorlavan.coremodule.ResponseModel.ScheduleList.ScheduleList blurb, int itemPosition) {
        // Stored before the calendar opens, because reschedulePost's success callback reads it
        // later.
        position = itemPosition;
        DateSelectListener listener = new DateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                // The picked date string is passed unchanged as the new schedule time.
                reschedulePost(blurb.getUserBlurbId(), date);
            }
        };
        Utilities.showCalendarDialogForOldTheme(ScheduleList.this, listener);
    }

    /**
     * Direct-share entries go through shareBlurb. Other entries need network access and a
     * connected, unexpired account for their provider before request 16 is sent; both checks read
     * boolean preferences such as facebook and fb_expired. A provider other than facebook,
     * linkedin or twitter leads to no action.
     */
    @Override
    public void onDirectShare(com.lorlavan.coremodule.ResponseModel.ScheduleList.ScheduleList list, ScheduleViewHolder holder, int itemPosition) {
        position = itemPosition;
        if (list.getIsDirectShare()) {
            shareBlurb(list.getUserBlurbId());
        } else {
            SoCXOVolleyService service = SoCXOVolleyFactory.getService(this);
            String tkn = Utilities.getAccessTkn(this);
            try {
                if (!Utilities.isNetworkAvailable(this)) {
                    ScheduleList.showSnackMessage("Please check your internet connection and try again.");

                } else {
                    // A null provider makes equalsIgnoreCase throw inside the try, which ends in
                    // the generic snackbar message.
                    if (list.getProvider().equalsIgnoreCase("facebook")) {

                        if (!Utilities.getDefaultSharedPreference(this, "facebook")) {
                            Utilities.showGotoSettingsAlert("Facebook account is not connected yet. Please connect your social media channels in Settings to share /schedule blurbs", this, true);
                        } else {
                            if (Utilities.getDefaultSharedPreference(this, "fb_expired")) {
                                Utilities.showGotoSettingsAlert("Your Facebook account connection got expired ! Reconnect your Facebook account in Settings to share.", this, true);
                            } else {
                                // The loader is shown only when a request is actually sent.
                                // onResponse or onErrorResponse dismisses it.
                                loader.show();
                                service.shareNowToSocialMedia(tkn, list, SocialShareHelper.getNetworkName(holder), 16, networkManager, this);
                            }

                        }
                    } else if (list.getProvider().equalsIgnoreCase("linkedin")) {

                        if (!Utilities.getDefaultSharedPreference(this, "linkedin")) {
                            Utilities.showGotoSettingsAlert("LinkedIn account is not connected yet. Please connect your social media channels in Settings to share /schedule blurbs", this, true);
                        } else {
                            if (Utilities.getDefaultSharedPreference(this, "li_expired")) {
                                Utilities.showGotoSettingsAlert("Your LinkedIn account connection got expired ! Reconnect your LinkedIn account in Settings to share.", this, true);
                            } else {
                                loader.show();
                                service.shareNowToSocialMedia(tkn, list, SocialShareHelper.getNetworkName(holder), 16, networkManager, this);
                            }
                        }
                    } else if (list.getProvider().equalsIgnoreCase("twitter")) {
                        if (!Utilities.getDefaultSharedPreference(this, "twitter")) {
                            Utilities.showGotoSettingsAlert("Twitter account is not connected yet. Please connect your social media channels in Settings to share /schedule blurbs", this, true);
                        } else {
                            if (Utilities.getDefaultSharedPreference(this, "tw_expired")) {
                                Utilities.showGotoSettingsAlert("Your Twitter account connection got expired ! Reconnect your Twitter account in Settings to share.", this, true);
                            } else {
                                loader.show();
                                service.shareNowToSocialMedia(tkn, list, SocialShareHelper.getNetworkName(holder), 16, networkManager, this);
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                ScheduleList.showSnackMessage("Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin");
            }
        }

    }

    @Override
    public void onBackPressed() {
        finish();
        // Replaces the default exit with a pull-out-right slide for the finishing activity.
        overridePendingTransition(R.anim.no_change, R.anim.pull_out_right);
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_list);
        Utilities.postPageLoadAnalytics("blurb_schedule_page");
        setupToolbar();
        loader = new SocxoLoader(this);

        // The views and the loader must be assigned before loadSchedules runs, because onResponse
        // and onErrorResponse use loader, scheduleList, emptyMessageView and refreshLayout.
        languageLabels = LocalLangaugeUtility.getSavedLanguageLabels(this);
        scheduleList = findViewById(R.id.schedule_list);
        snackbarLayout = findViewById(R.id.schedule_coordinator_layout);
        refreshLayout = findViewById(R.id.swipe_refresh);
        emptyMessageView = findViewById(R.id.blurbs_error_message);
        refreshLayout = findViewById(R.id.swipe_refresh);
        networkManager = NetworkManager.getInstance(this);
        networkManager.setOnNetworkListener(this);
        loader.show();
        loadSchedules();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadSchedules();
            }
        });
        refreshLayout.setColorSchemeResources(R.color.colorAccent,
                R.color.colorAccent,
                R.color.colorAccent);
        // Tapping the empty message retries the load, the same as a swipe refresh.
        emptyMessageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSchedules();
            }
        });

    }

    /**
     * Handles failures for every request code. It clears the loader and the spinner, then maps 409
     * and 500 to fixed messages and 401 to logout. Other codes show the message parsed from the
     * response body, and a body that fails to parse is only printed. An error with no response or
     * no body only gets logged.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        loader.dismiss();
        refreshLayout.setRefreshing(false);
        LogPassingClass.LogErrorMessageTobeDisplayed("ERROR", error + "");
        NetworkResponse response = error.networkResponse;
        if (response != null && response.data != null) {
            int statusCode = response.statusCode;
            if (statusCode == 409) {
                ScheduleList.showSnackMessage("This blurb is already posted");
            }else if (statusCode == 500) {
                ScheduleList.showSnackMessage("Posting failed. Please try again. If problem persists, Please contact your admin");
            } else if (statusCode == 401) {
                Utilities.doLogout(ScheduleList.this);
            } else {
                try {
                    ScheduleList.showSnackMessage(CommonHelper.getCommonResponse(new String(response.data)).getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (loader != null) loader.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points to this instance's layout, so a newer instance that has
        // already replaced it keeps its own.
        if (snackbarLayout == findViewById(R.id.schedule_coordinator_layout)) snackbarLayout = null;
    }

    @Override
    public void onResponse(Object response, int methodCode, int requestCode) throws IOException, JSONException {
        // Every successful response dismisses the loader first. A null response is then ignored.
        loader.dismiss();
        if (response != null) {
            // 15: schedule list, 16: share now, 18: unschedule, 30: blurb status
            if (requestCode == 15) {
                ScheduleListResponse listResponse = new Gson().fromJson(response.toString(), ScheduleListResponse.class);
                // The stored count is reset to the server's list size on each load, which replaces
                // any local decrements made by the action handlers.
                Utilities.setIntSharedPreference(this, "BLURB_SCHEDULE_COUNTS", listResponse.getSchedules().size());
                if (listResponse.getSchedules().size() > 0) {
                    scheduleList.setVisibility(View.VISIBLE);
                    emptyMessageView.setVisibility(View.GONE);
                    showSchedules(listResponse.getSchedules());
                } else {
                    scheduleList.setVisibility(View.GONE);
                    emptyMessageView.setVisibility(View.VISIBLE);
                    refreshLayout.setRefreshing(false);
                }
            } else if (requestCode == 16) {
                ShareBlurbResponse shareBlurbResponse = SocialShareHelper.parseShareBlurbResponse(response.toString());
                // Only a status of 1000 updates the local blurb store, lowers the count and
                // removes the row. Any other status leaves the list unchanged and shows no
                // message.
                if (shareBlurbResponse.getStatus() == 1000) {
                    BlurbViewModel blurbViewModel = new BlurbViewModel(getApplication());
                    blurbViewModel.updateBlurb(shareBlurbResponse.getBlurb());
                    ScheduleList.showSnackMessage("Post shared");
                    int scheduledCounts = Utilities.getIntSharedPreference(this, "BLURB_SCHEDULE_COUNTS");
                    if (scheduledCounts > 0) scheduledCounts--;
                    else scheduledCounts = 0;
                    Utilities.setIntSharedPreference(this, "BLURB_SCHEDULE_COUNTS", scheduledCounts);
                    adapter.removeItem(position);
                    adapter.notifyDataSetChanged();
                    if (adapter.getItemCount() == 0)
                        emptyMessageView.setVisibility(View.VISIBLE);
                }

            } else if (requestCode == 18) {
                ScheduleList.showSnackMessage("Post unscheduled");
                // Only the non-direct unschedule path sets both pending values, so only those
                // requests fetch the blurb status afterwards.
                if (!pendingBlurbId.isEmpty() && !TextUtils.isEmpty(pendingPostId)) {
                    // fetch and update the local db
                    fetchBlurbStatus(pendingBlurbId);
                    pendingBlurbId = "";
                    pendingPostId = "";
                }
                adapter.removeItem(position);
                adapter.notifyDataSetChanged();
                if (adapter.getItemCount() == 0)
                    emptyMessageView.setVisibility(View.VISIBLE);

            }
            else if (requestCode == 30) {
                BlurbListResponse blurbListResponse = SocialShareHelper.parseBlurbList(response.toString());
                if (blurbListResponse.getStatus() == 1000) {
                    List<Blurb> blurbList = blurbListResponse.getBlurbs();
                    if (blurbList != null && blurbList.size() > 0) {
                        // Only the first returned blurb is written to the local store.
                        Blurb blurb = blurbList.get(0);
                        BlurbViewModel blurbViewModel = new BlurbViewModel(getApplication());
                        blurbViewModel.updateSocialMediaPosts(blurb.getUserBlurbId(), blurb.getSocialMediaPosts());
                    }
                }
            }


        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers as listener so that responses reach this screen again after it resumes.
        networkManager = NetworkManager.getInstance(this);
        networkManager.setOnNetworkListener(this);
        if (Utilities.getBooleanSharedPreference(this, SharedPreferenceParams.IS_UNSCHEDULED)) {
            // The flag is cleared before reloading, so one set of the flag causes exactly one
            // reload.
            Utilities.setBooleanSharedPreference(this, SharedPreferenceParams.IS_UNSCHEDULED, false);
            loadSchedules();
        }
    }
}
