/*
 * Exercises the main profile screens under Robolectric: profile stats and tabs, name and picture
 * changes, another advocate's profile, badges and rewards. Each test logs in through AppRun and
 * opens a screen from the drawer, then waits for server data with waitFor. Screens built from
 * fragment pages are read by searching the fragment manager for a page by class or argument, then
 * searching that page's view tree for its first RecyclerView. Writes are checked in the
 * StubServer's store under its lock. Teardown advances the main looper five seconds before
 * stopping the server.
 */
package com.lorlavan.socxo;

import static com.lorlavan.socxo.AppRun.follow;
import static com.lorlavan.socxo.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lorlavan.coremodule.RetrofitApiCalls.RetrofitFactory;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.socxo.UI_Activity.Badges;
import com.lorlavan.socxo.UI_Activity.MainActivity;
import com.lorlavan.socxo.UI_Activity.OtherUserProfile;
import com.lorlavan.socxo.UI_Activity.Profile;
import com.lorlavan.socxo.UI_Activity.Rewards;
import com.socxo.socialarmy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;

import stubserver.Store;
import stubserver.StubServer;

/**
 * The profile area: profile and its tabs, name and picture, another advocate, badges and rewards,
 * from the drawer of the main screen, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Assigned anew for each test; read directly to confirm writes and to look up the server's
     * base URL.
     */
    private StubServer server;

    @Before
    public void startServer() {
        // A fresh server per test means seeded data changed by one test, such as points or
        // redemptions, does not carry into the next.
        server = AppRun.startHost();
    }

    @After
    public void stopServer() {
        // A snackbar left on screen times out here, or the next test's would wait behind it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Stopped only after the looper has idled, so callbacks posted during that idle still run
        // against a live server.
        server.stop();
    }

    /** Logs in as alice and picks the drawer item; returns the screen it opens. */
    private static <T extends Activity> T fromDrawer(int item) throws Exception {
        // Always logs in with the first demo account; the tests that pick tabs or rewards depend
        // on its seeded numbers.
        MainActivity main = AppRun.loginToMain("alice@demo.example", "Alice#2024");
        NavigationView drawer = main.findViewById(R.id.nv_main);
        drawer.getMenu().performIdentifierAction(item, 0);
        return follow(main);
    }

    /** Every text shown under the view, in order. */
    private static List<String> texts(View view) {
        // Walks the tree depth-first, parents before children, so texts come out in layout order.
        List<String> out = new ArrayList<>();
        // isShown also checks the ancestors, so text in hidden pages or gone views is left out;
        // EditTexts and Buttons count because they extend TextView.
        if (view instanceof TextView && view.isShown())
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    private static List<String> texts(Activity activity) {
        // Starting from the decor view also catches messages attached inside the window, which
        // several tests wait for after an update.
        return texts(activity.getWindow().getDecorView());
    }

    private static String text(Activity activity, int id) {
        // Looks the id up across the whole activity, so it must be unique there, and it must be a
        // TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F page(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.getClass() == type && f.getView() != null)
                return (F) f;
        // Null tells callers such as list to keep waiting.
        return null;
    }

    /** The list of the page of that type, once it shows a row. */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> type) throws InterruptedException {
        // Calls page again on each check because the fragment or its view can appear or change
        // between polls; this waits for at least one laid-out row.
        waitFor(() -> page(activity, type) != null && rows(page(activity, type).getView()) != null
                && rows(page(activity, type).getView()).getChildCount() > 0);
        return rows(page(activity, type).getView());
    }

    private static RecyclerView rows(View view) {
        // Returns the first RecyclerView found depth-first, so a page with nested lists yields its
        // outermost or earliest one.
        if (view instanceof RecyclerView)
            return (RecyclerView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = rows(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    private static void selectTab(Activity activity, int tabs, int position) {
        ((TabLayout) activity.findViewById(tabs)).getTabAt(position).select();
        // Selecting a tab only queues the page switch; idling runs it so the new page's view
        // exists before the next lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Profile openProfile() throws Exception {
        Profile profile = fromDrawer(R.id.profile);
        // Points of 170 mark that the profile data has arrived, because the field shows another
        // value until then.
        waitFor(() -> text(profile, R.id.tv_profile_points).equals("170"));
        return profile;
    }

    @Test
    public void profileFromTheDrawerHeaderShowsMyStats() throws Exception {
        MainActivity main = AppRun.loginToMain("alice@demo.example", "Alice#2024");
        ((NavigationView) main.findViewById(R.id.nv_main)).getHeaderView(0).performClick();
        Profile profile = follow(main);
        waitFor(() -> text(profile, R.id.tv_profile_points).equals("170"));
        assertEquals("1250", text(profile, R.id.tv_emv_value));
        assertEquals("Alice Archer", text(profile, R.id.tv_profile_name));
        assertEquals("alice@demo.example", text(profile, R.id.tv_email));
        assertEquals("1", text(profile, R.id.tv_profile_rank_value));
        assertEquals("2", text(profile, R.id.tv_profile_badge_count));
    }

    @Test
    public void changeMyDisplayName() throws Exception {
        Profile profile = openProfile();
        profile.findViewById(R.id.edit_name).performClick();
        // The dialog is the androidx AlertDialog, not the framework one, so the cast must use the
        // androidx class.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_username)).setText("Alice A. Archer");
        // Only the positive button sends the new name, and the name field updates once the server
        // replies.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(profile, R.id.tv_profile_name).equals("Alice A. Archer"));
        assertTrue(texts(profile).contains("Your advocate name has been updated"));
        synchronized (server.store()) {
            // The new name is also saved on the server's user record.
            assertEquals("Alice A. Archer", server.store().user("alice@demo.example").displayName);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void changeMyPictureFromTheGallery() throws Exception {
        Profile profile = openProfile();
        profile.findViewById(R.id.profile_image).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The gallery's part: it answers the pick with a photo.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        File photo = new File(profile.getCacheDir(), "gallery.jpg");
        // A 64 by 48 JPEG is written to the app's cache directory so the app can open it through a
        // file URI.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "jpg", photo);
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The cropper runs and answers the profile.
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        // Builds the crop activity from the class named in the intent and passes the intent along,
        // so the cropper sees the same extras the profile set.
        Activity cropper = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(crop.getComponent().getClassName()), crop).setup().get();
        // Forwards the cropper's result code and intent to the profile, which then uploads the
        // cropped image.
        shadowOf(profile).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        waitFor(() -> texts(profile).contains("Your profile image has been updated"));
        synchronized (server.store()) {
            String url = server.store().user("alice@demo.example").pictureUrl;
            // The uploaded picture's URL lies under the server's files path, which shows the
            // upload reached the server.
            assertTrue(url.startsWith(server.baseUrl() + "files/"));
        }
    }

    @Test
    public void pointsHistoryListsMyActivity() throws Exception {
        Profile profile = openProfile();
        // The points history is the default first tab, so it needs no tab selection; getItemCount
        // counts every entry, not just those on screen.
        RecyclerView history = list(profile, unnamed.PointHistoryFragment.class);
        assertEquals(2, history.getAdapter().getItemCount());
        assertTrue(texts(history).toString(), texts(history).contains("Q2 product launch recap"));
    }

    @Test
    public void myBlurbsListMySuggestions() throws Exception {
        Profile profile = openProfile();
        // Tab index 1 holds the user's own blurb suggestions.
        selectTab(profile, R.id.profile_tab, 1);
        RecyclerView blurbs = list(profile, unnamed.MyBlurbsFragment.class);
        assertEquals(2, blurbs.getAdapter().getItemCount());
        List<String> shown = texts(blurbs);
        // A rejected suggestion shows who rejected it and the note they left.
        assertTrue(shown.toString(), shown.contains("REJECTED by Grace Green") && shown.contains("Please use the approved photos."));
        assertFalse(shown.contains("Direct share"));
    }

    @Test
    public void leaderboardAndItsSearch() throws Exception {
        Profile profile = openProfile();
        selectTab(profile, R.id.profile_tab, 2);
        RecyclerView leaders = list(profile, unnamed.LeaderboardFragment.class);
        assertTrue(texts(leaders).contains("Alice Archer") && texts(leaders).contains("Bob Baker"));
        EditText search = page(profile, unnamed.LeaderboardFragment.class).getView().findViewById(R.id.et_leaderboard_search);
        search.setText("bob");
        // The search runs only on the IME search action; setting the text alone does not filter.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> leaders.getAdapter().getItemCount() == 1);
        // Once the adapter holds one item the rows still need a layout pass, so the looper idles
        // before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(leaders).contains("Bob Baker"));
        assertFalse(texts(leaders).contains("Alice Archer"));
    }

    @Test
    public void anotherAdvocatesProfileAndBadges() throws Exception {
        Profile profile = openProfile();
        selectTab(profile, R.id.profile_tab, 2);
        RecyclerView leaders = list(profile, unnamed.LeaderboardFragment.class);
        // Row 1 is the second leaderboard entry, which the checks below show belongs to the other
        // advocate.
        leaders.getChildAt(1).performClick();
        OtherUserProfile other = follow(profile);
        assertEquals("Bob Baker", text(other, R.id.tv_profile_name));
        assertEquals("90", text(other, R.id.tv_profile_points));
        // The other advocate's screen reuses the earned-badges page class, found the same way as
        // on the badges screen.
        RecyclerView badges = list(other, unnamed.EarnedBadgesFragment.class);
        assertTrue(texts(badges).contains("First share"));
    }

    @Test
    public void myBadgesEarnedAndAvailable() throws Exception {
        Badges badges = fromDrawer(R.id.badges);
        // Tab 1 is the available-badges page.
        assertEquals("Available Badges", String.valueOf(((TabLayout) badges.findViewById(R.id.tab_layout)).getTabAt(1).getText()));
        RecyclerView earned = list(badges, unnamed.EarnedBadgesFragment.class);
        assertTrue(texts(earned).containsAll(List.of("First share", "Rising star")));
        selectTab(badges, R.id.tab_layout, 1);
        RecyclerView available = list(badges, unnamed.AvailableBadgesFragment.class);
        assertTrue(texts(available).containsAll(List.of("Storyteller", "Curator")));
        // A badge already earned is left out of the available list.
        assertFalse(texts(available).contains("First share"));
    }

    private Rewards openRewards(String balance) throws Exception {
        Rewards rewards = fromDrawer(R.id.rewards);
        // Waits for the balance field to show the expected value, which marks that the rewards
        // data has arrived.
        waitFor(() -> text(rewards, R.id.tv_balance_points).equals(balance));
        return rewards;
    }

    @Test
    public void browseRewardsAndRedeemOne() throws Exception {
        Rewards rewards = openRewards("120");
        // The 120 balance sits beside 50 points already redeemed.
        assertEquals("50", text(rewards, R.id.tv_redeemed_points));
        RecyclerView list = list(rewards, unnamed.RewardsPageFragment.class);
        assertTrue(texts(list).containsAll(List.of("Coffee voucher", "Company hoodie")));
        list.getChildAt(0).findViewById(R.id.btn_redeem).performClick();
        // Redeeming the first row, the voucher, takes the balance from 120 to 70, so the voucher
        // costs 50.
        waitFor(() -> text(rewards, R.id.tv_balance_points).equals("70"));
        assertTrue(texts(rewards).contains("Reward redemption request sent"));
        // The 100-point hoodie is now beyond the balance.
        assertFalse(list.getChildAt(1).findViewById(R.id.btn_redeem).isEnabled());
        synchronized (server.store()) {
            assertEquals(70, (int) server.store().user("alice@demo.example").rewardPoints);
        }
    }

    @Test
    public void redemptionsTheirDetailsAndCancellingAPendingOne() throws Exception {
        synchronized (server.store()) {
            // Seeds a pending 100-point redemption for reward 2, so the app loads it with the
            // seeded data.
            Store.Redemption pending = new Store.Redemption();
            pending.id = 2;
            pending.rewardId = 2;
            pending.userId = 101;
            pending.points = 100;
            server.store().redemptions.add(pending);
            // Lowers the balance from 120 to 20 as if the 100 points were already held back for
            // the pending request.
            server.store().user("alice@demo.example").rewardPoints -= 100;
        }
        Rewards rewards = openRewards("20");
        selectTab(rewards, R.id.rewards_tab, 1);
        // The redemptions page is searched afresh on each poll until both rows have been laid out.
        waitFor(() -> redemptions(rewards) != null && redemptions(rewards).getChildCount() == 2);
        RecyclerView list = redemptions(rewards);
        // The newest first: the pending hoodie, then the approved voucher with its notes.
        list.getChildAt(1).findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Collect it at the front desk.", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        // Cancelling the pending row removes it and returns its 100 points, so the balance goes
        // from 20 to 120.
        list.getChildAt(0).findViewById(R.id.btn_cancel).performClick();
        waitFor(() -> texts(rewards).contains("Reward redemption cancelled"));
        waitFor(() -> redemptions(rewards).getChildCount() == 1 && text(rewards, R.id.tv_balance_points).equals("120"));
        synchronized (server.store()) {
            // Index 1 is the seeded redemption, which was appended after the one the store already
            // held.
            assertEquals("cancelled", server.store().redemptions.get(1).status);
            assertEquals(120, (int) server.store().user("alice@demo.example").rewardPoints);
        }
    }

    private static RecyclerView redemptions(Rewards rewards) {
        // Finds the page by its "page" argument rather than by class; getInt returns 0 when the
        // key is missing, so such pages are never taken for page 1.
        for (Fragment f : rewards.getSupportFragmentManager().getFragments())
            if (f.getView() != null && f.getArguments() != null && f.getArguments().getInt("page") == 1)
                return rows(f.getView());
        return null;
    }

    @Test
    public void rewardsStoreLinkOpensTheStore() throws Exception {
        Rewards rewards = openRewards("120");
        // Tab index 2 is the rewards store, whose whole page view acts as the link.
        selectTab(rewards, R.id.rewards_tab, 2);
        waitFor(() -> page(rewards, unnamed.RewardsStoreFragment.class) != null);
        page(rewards, unnamed.RewardsStoreFragment.class).getView().performClick();
        // A one-element array lets the lambda below store the intent it finds while the local
        // variable stays effectively final.
        Intent[] browser = new Intent[1];
        // Each getNextStartedActivity call removes the intent it returns, so intents other than a
        // VIEW are skipped until the browser intent shows up.
        waitFor(() -> (browser[0] = shadowOf(rewards).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(browser[0].getAction()));
        // The browser's part: the page it loads.
        HttpURLConnection page = (HttpURLConnection) new URL(browser[0].getDataString()).openConnection();
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The page must name the user and the 120-point balance.
        assertTrue(html, html.contains("Alice Archer: 120 reward points."));
    }

    @Test
    public void storeLinkArrivingAfterTheUserLeftIsDropped() throws Exception {
        MainActivity main = AppRun.loginToMain("alice@demo.example", "Alice#2024");
        ((NavigationView) main.findViewById(R.id.nv_main)).getMenu().performIdentifierAction(R.id.rewards, 0);
        // The screen is built with an ActivityController so the test can run its pause, stop and
        // destroy steps by hand.
        ActivityController<Rewards> screen = Robolectric.buildActivity(Rewards.class, shadowOf(main).getNextStartedActivity()).setup();
        Rewards rewards = screen.get();
        selectTab(rewards, R.id.rewards_tab, 2);
        waitFor(() -> page(rewards, unnamed.RewardsStoreFragment.class) != null);
        synchronized (server.store()) {
            // The click and the teardown happen while the test holds the store's lock, so a server
            // handler that takes the same lock cannot reply between them.
            page(rewards, unnamed.RewardsStoreFragment.class).getView().performClick();
            // The user goes back before the server answers.
            screen.pause().stop().destroy();
        }
        // Gets the OkHttpClient behind the app's Retrofit instance so the test can watch its
        // dispatcher.
        OkHttpClient client = (OkHttpClient) RetrofitFactory.getRetrofitinstance(CoreUtilities.getBaseUrl(main)).callFactory();
        // The reply is handed to the main thread, where a detached page must not act on it.
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        // Runs the reply queued for the destroyed page; the test passes if nothing throws.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
