/*
 * Shows a user's reward points and a tabbed pager of rewards and redemptions, and sends redeem,
 * cancel and fetch requests through a shared NetworkManager whose listener is this activity.
 * onCreate binds the views, builds the pager and shows the cached point totals. Each request
 * method passes an integer request code (5 rewards, 6 redemptions, 7 redeem, 29 cancel), and
 * onResponse uses that code to choose how to parse the reply. Point totals go through shared
 * preferences, so showPoints reads whatever the last rewards or redeem response stored.
 */
package com.lorlavan.socxo.UI_Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.Redemption.Redemption;
import com.lorlavan.coremodule.ResponseModel.Rewards.Reward;
import com.lorlavan.coremodule.ResponseModel.Rewards.RewardsResponse;
import com.lorlavan.coremodule.ResponseModel.Settings.SettingsResponse;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyFactory;
import com.lorlavan.coremodule.VolleyApiCalls.SoCXOVolleyService;
import com.lorlavan.sibin.volleylib.NetworkManager;
import com.lorlavan.socxo.CustomViews.CustomBoldTextView;
import com.lorlavan.socxo.Helper.SettingsHelper;
import com.lorlavan.socxo.utility.UiAlertUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.util.List;

import unnamed.RedemptionsParser;
import unnamed.RedeemResponseParser;
import unnamed.RewardClickListener;
import unnamed.RewardsPagerAdapter;
import unnamed.RewardsParser;

public class Rewards extends AppCompatActivity implements RewardClickListener, NetworkManager.OnNetWorkListener {
    /**
     * Static so the static showSnackBar can reach the current screen's layout. onDestroy clears it
     * again.
     */
    private static CoordinatorLayout coordinatorLayout;
    public static ViewPager2 viewPager;
    TabLayout tabLayout;
    RewardsPagerAdapter adapter;
    private SocxoLoader loader;
    /**
     * Shared manager that delivers every reply of this screen to onResponse or onErrorResponse. It
     * must be set before any request method runs, because each one passes it to the service.
     */
    private NetworkManager networkManager;
    private CustomBoldTextView balancePointsView, earnedPointsView, redeemedPointsView;

    /**
     * Method to setup and initialise toolbar
     */
    private void setupToolbar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


    }

    /**
     * Method to bind view components
     */
    private void bindViews() {
        tabLayout = findViewById(R.id.rewards_tab);
        viewPager = findViewById(R.id.rewards_viewpager);
        coordinatorLayout = findViewById(R.id.rewards_coordinator_layout);
        balancePointsView = findViewById(R.id.tv_balance_points);
        earnedPointsView = findViewById(R.id.tv_earned_points);
        redeemedPointsView = findViewById(R.id.tv_redeemed_points);
    }

    /**
     * Method to set respective tab titles
     */
    private static void setTabTitle(TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText("Rewards");
        } else if (position == 1) {
            tab.setText("Redemptions");
        } else {
            tab.setText("XOXO Day Rewards");
        }
    }

    /**
     * Method to initialise and setup viewpager and tabs
     */
    private void setupViewPager() {
        // The XOXO Day flag stays false unless the settings, their inner settings object and the
        // flag itself are all non-null. This avoids unboxing a null Boolean.
        SettingsResponse settingsResponse = SettingsHelper.getSettings(this);
        boolean xoxoDayRewards = false;
        if (settingsResponse != null && settingsResponse.getSettings() != null &&
                settingsResponse.getSettings().getIsXoxoDayTeamRewardEnabled() != null) {
            xoxoDayRewards = settingsResponse.getSettings().getIsXoxoDayTeamRewardEnabled();
        }

        adapter = new RewardsPagerAdapter(this, xoxoDayRewards);
        viewPager.setAdapter(adapter);
        // attach() links tabs to pages, and the callback names each tab by position as pages are
        // created.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> {
                    setTabTitle(tab, position);
                }
        ).attach();
    }

    /**
     * Method to show reward points and redeemed points
     */
    private void showPoints() {
        // Balance and earned totals come from the shared preferences stored by onResponse.
        // Redeemed is derived as their difference, e.g. earned 500 and balance 320 gives 180
        // redeemed.
        int rewardPoints = Utilities.getIntSharedPreference(this, "rewards_points");
        int userPoints = Utilities.getIntSharedPreference(this, "USER_POINTS");
        balancePointsView.setText(String.valueOf(rewardPoints));
        earnedPointsView.setText(String.valueOf(userPoints));
        redeemedPointsView.setText(String.valueOf(userPoints - rewardPoints));
    }

    /**
     * This method shows the snackbar message with
     * given message
     *
     * @param message message to show
     */
    public static void showSnackBar(String message) {
        // Returns silently when no layout is registered, such as after onDestroy, so a late reply
        // cannot show a snackbar on a dead view.
        if (coordinatorLayout == null) return;
        UiAlertUtility.showSnackBar(message, coordinatorLayout);
    }

    @Override
    public void onRedeemReward(Integer rewardId) {
        // The connectivity check comes first, so an offline call shows a message and never opens a
        // loader that no reply would close.
        if (!Utilities.isNetworkAvailable(this)) {
            showSnackBar("Please check your internet connection and try again.");
            return;
        }

        if (loader != null && !loader.isShowing()) {
            loader.show();
        }

        SoCXOVolleyService service = SoCXOVolleyFactory.getService(this);
        String accessToken = Utilities.getAccessTkn(this);

        try {
            // Request code 7 routes the reply to the redeem branch of onResponse. Exceptions
            // thrown while queuing the request are only printed.
            service.redeemReward(accessToken, rewardId, 7, networkManager);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        this.finish();
        overridePendingTransition(R.anim.no_change, R.anim.pull_out_right);
        super.onBackPressed();
    }

    /**
     * Order matters here: the loader and network listener must exist before any request can start,
     * and the views must be bound before setupViewPager and showPoints use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards);
        Utilities.postPageLoadAnalytics("reward_page");
        setupToolbar();
        loader = new SocxoLoader(this);
        networkManager = NetworkManager.getInstance(this);
        networkManager.setOnNetworkListener(this);
        bindViews();
        setupViewPager();
        showPoints();
    }

    @Override
    protected void onDestroy() {
        if (networkManager != null) {
            networkManager.setOnNetworkListener(null);
        }
        // The static layout is cleared only if it still belongs to this instance, so a newer
        // Rewards screen that has already replaced it keeps its reference.
        if (coordinatorLayout == findViewById(R.id.rewards_coordinator_layout)) coordinatorLayout = null;
        super.onDestroy();
    }

    @Override
    public void onErrorResponse(VolleyError errorMsg) {
        // The loader is closed first so every error path, including ones with no message, leaves
        // the screen usable.
        if (loader != null && loader.isShowing()) loader.dismiss();
        // Handle different error responses
        if (errorMsg.networkResponse != null) {
            // A 406 or 404 gives a snackbar only. A 500 shows a toast and closes the screen, and a
            // 401 logs the user out. Any other status closes the loader and shows nothing.
            if (errorMsg.networkResponse.statusCode == 406) {
                showSnackBar("This reward has been approved");
            } else if (errorMsg.networkResponse.statusCode == 404) {
                showSnackBar("This reward has been removed/rejected");
            } else if (errorMsg.networkResponse.statusCode == 500) {
                Toast.makeText(this, "Oops!! Something went wrong, please try again after some time. If the issue persists, contact your Admin", Toast.LENGTH_SHORT).show();
                finish();
            } else if (errorMsg.networkResponse.statusCode == 401) {
                Utilities.doLogout(this);
            }
        } else {
            // No HTTP response (for example a timeout or no connection) falls back to Volley's
            // message, or to a generic text when that message is null.
            if (errorMsg.getMessage() != null)
                showSnackBar(errorMsg.getMessage());
            else
                showSnackBar("Oops!! Something went wrong. Please try again later");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResponse(Object mData, int status, int mRequestCode) {
        // The loader is not touched while the activity is finishing, to avoid dismissing a dialog
        // on a window that is going away.
        if (!this.isFinishing() && loader != null && loader.isShowing()) {
            loader.dismiss();
        }
        // Code 5 stores both totals, then redraws the points and passes the reward list to the
        // adapter before refreshing it.
        if (mRequestCode == 5) {
            RewardsResponse rewardsResponse = RewardsParser.parse(mData.toString());
            Utilities.setIntSharedPreference(this, "rewards_points", rewardsResponse.getRewardPoints());
            Utilities.setIntSharedPreference(this, "USER_POINTS", rewardsResponse.getUserPoints());
            showPoints();
            List<Reward> rewardList = rewardsResponse.getRewards();
            adapter.setRewards(rewardList);
            adapter.refresh();
        } else if (mRequestCode == 7) {
            showSnackBar("Reward redemption request sent");
            int rewardPoints = RedeemResponseParser.parse(mData.toString()).getRemainingRewardPoint();
            Utilities.setIntSharedPreference(this, "rewards_points", rewardPoints);
            adapter.refresh();
            fetchRewards();
            fetchRedemptions();
        } else if (mRequestCode == 6) {
            // The new redemption list is handed to the adapter without calling refresh, unlike the
            // other branches.
            List<Redemption> redemptions = RedemptionsParser.parse(mData.toString()).getRedemptions();
            adapter.setRedemptions(redemptions);
        } else if (mRequestCode == 29) {
            showSnackBar("Reward redemption cancelled");
            int rewardPoints = RedeemResponseParser.parse(mData.toString()).getRemainingRewardPoint();
            Utilities.setIntSharedPreference(this, "rewards_points", rewardPoints);
            adapter.refresh();
            fetchRewards();
            fetchRedemptions();
        }

    }

    @Override
    public void fetchRedemptions() {
        if (!Utilities.isNetworkAvailable(this)) {
            showSnackBar("Please check your internet connection and try again.");
            return;
        }

        if (loader != null && !loader.isShowing()) {
            loader.show();
        }

        SoCXOVolleyService service = SoCXOVolleyFactory.getService(this);
        String accessToken = Utilities.getAccessTkn(this);

        try {
            // Request code 6 routes the reply to the redemptions branch of onResponse.
            service.getRedemptions(accessToken, 6, networkManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelRedemption(Integer redemptionId) {
        if (!Utilities.isNetworkAvailable(this)) {
            showSnackBar("Please check your internet connection and try again.");
            return;
        }

        if (loader != null && !loader.isShowing()) {
            loader.show();
        }

        SoCXOVolleyService service = SoCXOVolleyFactory.getService(this);
        String accessToken = Utilities.getAccessTkn(this);

        try {
            // Request code 29 routes the reply to the cancellation branch, which refetches both
            // lists.
            service.cancelReward(accessToken, redemptionId, 29, networkManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchRewards() {
        if (!Utilities.isNetworkAvailable(this)) {
            showSnackBar("Please check your internet connection and try again.");
            return;
        }

        if (loader != null && !loader.isShowing()) {
            loader.show();
        }

        SoCXOVolleyService service = SoCXOVolleyFactory.getService(this);
        String accessToken = Utilities.getAccessTkn(this);

        try {
            // Request code 5 routes the reply to the rewards branch, which also updates the stored
            // point totals.
            service.getRewards(accessToken, 5, networkManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
