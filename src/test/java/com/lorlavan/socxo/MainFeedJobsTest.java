/*
 * Logs a demo user in to the main screen under Robolectric and drives the feed and what surrounds
 * it, checking what the screen shows and what the StubServer's store holds afterwards. Before each
 * test a new server is started, Play services are put on the device and the notification
 * permission is granted, so the main screen takes its path for such a device. login() is the
 * common start and waits for the feed list and the category chips, which arrive in separate
 * answers. Screens shown over the feed are found by the fragment tags CATEGORY_FRAGMENT,
 * FILTER_FRAGMENT and BLURB_FRAGMENT. Lists are compared by blurb id in adapter order.
 */
package com.lorlavan.socxo;

import static com.lorlavan.socxo.AppRun.loginToMain;
import static com.lorlavan.socxo.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.lorlavan.socxo.FCM.MyFirebaseMessagingService;
import com.lorlavan.socxo.UI_Activity.AboutUs;
import com.lorlavan.socxo.UI_Activity.Analytics;
import com.lorlavan.socxo.UI_Activity.Badges;
import com.lorlavan.socxo.UI_Activity.Contacts;
import com.lorlavan.socxo.UI_Activity.InviteUser;
import com.lorlavan.socxo.UI_Activity.MainActivity;
import com.lorlavan.socxo.UI_Activity.Polls;
import com.lorlavan.socxo.UI_Activity.Profile;
import com.lorlavan.socxo.UI_Activity.Rewards;
import com.lorlavan.socxo.UI_Activity.ScheduleList;
import com.lorlavan.socxo.UI_Activity.SettingsPreferenceActivity;
import com.socxo.socialarmy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.BlurbAdapter;
import unnamed.BlurbListFragment;
import unnamed.BlurbViewModel;

/**
 * The main screen and its feed, from the login on: the feed and its category chips, paging,
 * refresh, the category, pinned, search and bookmark lists, the filter screen, the drawer and the
 * prompts the main screen shows, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFeedJobsTest {

    private StubServer server;

    @Before
    public void startHost() throws Exception {
        server = AppRun.startHost();
        // Done before any login, so the messaging service already holds its token when the main
        // screen registers the device.
        givePlayServices();
        // Notifications were allowed on this device before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The device's part that the main screen checks for: Google Play services and the Play Store
     * installed, signed with the certificate the Play services library itself trusts, the device's
     * id, and a messaging token that Firebase hands to the app's messaging service, as on a device
     * with Play services.
     */
    static void givePlayServices() throws Exception {
        AppRun.installPlayServices();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // create() runs the service's onCreate before onNewToken, as the system would; this token
        // is the handle the feed test later looks for in the server's devices for user 101.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("device-token-alice");
    }

    private MainActivity login() throws Exception {
        MainActivity main = loginToMain("alice@demo.example", "Alice#2024");
        // loginToMain returns the started MainActivity, but its feed is shown only after the
        // feed's answer has come, hence the first wait.
        RecyclerView feed = main.findViewById(R.id.rv_blurb);
        waitFor(feed::isShown);
        // The category chips come with an answer of their own.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_category)).getChildCount() > 0);
        return main;
    }

    /** The list of the screen shown over the main list (category, pinned, search, bookmarks). */
    private static RecyclerView openedList(MainActivity main) throws InterruptedException {
        // Waits until a fragment with the tag has been added. Category, pinned, search and
        // bookmarks share this tag, so the list returned belongs to whichever of them was opened
        // last.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("CATEGORY_FRAGMENT") != null);
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("CATEGORY_FRAGMENT");
        return list.getView().findViewById(R.id.rv_blurb);
    }

    /**
     * Reads ids from the adapter rather than from laid-out children, so rows scrolled off screen
     * are counted too; an empty adapter yields an empty list.
     */
    private static List<Integer> shown(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        BlurbAdapter adapter = (BlurbAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++)
            ids.add(adapter.getBlurb(i).getBlurbId());
        return ids;
    }

    private static void waitForList(RecyclerView list, List<Integer> ids) throws InterruptedException {
        // Both conditions are needed: the list must be visible and its ids must be in exactly this
        // order, so an equal list in a hidden view does not end the wait.
        waitFor(() -> list.isShown() && shown(list).equals(ids));
    }

    private static String title(MainActivity main) {
        // String.valueOf turns a missing title into the text null, which matches no expected title
        // instead of throwing.
        return String.valueOf(main.getSupportActionBar().getTitle());
    }

    private static void chooseInDrawer(MainActivity main, int item) {
        NavigationView drawer = main.findViewById(R.id.nv_main);
        // performIdentifierAction runs the item's handler directly, without opening the drawer.
        // Idling the main looper then runs whatever that handler posted, before the caller checks
        // the outcome.
        drawer.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String nextScreen(MainActivity main) {
        // getNextStartedActivity consumes the intent, so each call in a loop sees only the screen
        // started since the previous call. An intent with no component, or no intent at all, gives
        // null.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void feedShowsTheBlurbsAndCategoryChipsAndKeepsThemInTheCache() throws Exception {
        MainActivity main = login();
        assertFalse(main.isFinishing());
        // The feed lists 505, 503, 502, 501; 504 is absent and shows up only once the Marketing
        // team is picked in sortFilterAndTeamChoicesReloadTheFeed.
        waitForList(main.findViewById(R.id.rv_blurb), List.of(505, 503, 502, 501));
        // After the wait above, child 0 is the first laid-out card, the card of blurb 505.
        assertEquals("Internal memo: office move. We move to the new floor next month.",
                ((TextView) ((RecyclerView) main.findViewById(R.id.rv_blurb)).getChildAt(0).findViewById(R.id.tv_blurb_comment)).getText().toString());
        RecyclerView chips = main.findViewById(R.id.rv_category);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++)
            names.add(((TextView) chips.getChildAt(i).findViewById(R.id.tv_category_name)).getText().toString());
        // Pinned comes before the categories, which is why other tests click chip 0 for Pinned and
        // chip 1 for Company News.
        assertEquals(List.of("Pinned", "Company News", "Industry"), names);
        waitFor(() -> "Blurbs - Sales".equals(title(main)));
        // The BlurbViewModel scoped to the activity holds the same four blurbs, which is the cache
        // the test name refers to.
        assertEquals(4, new ViewModelProvider(main).get(BlurbViewModel.class).getBlurbs().getValue().size());
        // With Play services there, the screen stays and registers the device for notifications.
        waitFor(() -> {
            synchronized (server.store()) {
                // User 101 is the logged-in user; the same id is checked below in the bookmark and
                // read lists.
                return server.store().devices.stream().anyMatch(d -> d.userId == 101 && "device-token-alice".equals(d.handle));
            }
        });
    }

    /** A further blurb of the "Company News" category, for everyone, approved on the given day. */
    private Store.Blurb addBlurb(int id, String approved) {
        // The blurb goes straight into the store, so the app sees it only in answers to requests
        // made after this call. Published and approved dates get the same value, which sets its
        // place in the newest-first order.
        Store.Blurb blurb = new Store.Blurb();
        blurb.blurbId = id;
        blurb.categoryId = 1;
        blurb.title = "Update " + id;
        blurb.description = "More news.";
        blurb.url = "https://news.demo.example/" + id;
        blurb.publishedDate = approved;
        blurb.approvedDate = approved;
        synchronized (server.store()) {
            server.store().blurbs.add(blurb);
        }
        return blurb;
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // Worked example: 21 blurbs, 601 to 621, are added on days 1 to 21, next to the 4 blurbs
        // already there. The first page of 20 then holds 505, 503, 502, 501 and 621 down to 606.
        // The next page brings 605 down to 601, 25 rows in all.
        for (int day = 1; day <= 21; day++)
            addBlurb(600 + day, String.format("2024-04-%02dT09:00:00.000Z", day));
        MainActivity main = login();
        RecyclerView feed = main.findViewById(R.id.rv_blurb);
        waitFor(() -> feed.getAdapter().getItemCount() == 20);
        // Bringing row 19, the last of the first page, into view is what makes the feed ask for
        // the next page.
        feed.scrollToPosition(19);
        waitFor(() -> feed.getAdapter().getItemCount() == 25);
        assertEquals(List.of(605, 604, 603, 602, 601), shown(feed).subList(20, 25));
    }

    @Test
    public void pullingDownRefreshesTheFeedFromTheServer() throws Exception {
        MainActivity main = login();
        addBlurb(700, "2024-06-01T09:00:00.000Z");
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_to_refresh);
        // SwipeRefreshLayout keeps its listener in a private field, read here by reflection to
        // start a refresh without a gesture; getDeclaredField throws NoSuchFieldException if the
        // library has no field of that name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitForList(main.findViewById(R.id.rv_blurb), List.of(700, 505, 503, 502, 501));
        // The spinner must be off at the end, so the refresh has to clear its refreshing state as
        // well as reload the list.
        waitFor(() -> !swipe.isRefreshing());
    }

    @Test
    public void aCategoryChipOpensThatCategorysBlurbs() throws Exception {
        MainActivity main = login();
        RecyclerView chips = main.findViewById(R.id.rv_category);
        // Chip 1 is Company News; its list, 505, 503, 501, leaves out 502 from the feed.
        chips.getChildAt(1).performClick();
        waitForList(openedList(main), List.of(505, 503, 501));
        assertEquals("Company News", title(main));
    }

    @Test
    public void thePinnedChipOpensThePinnedBlurbs() throws Exception {
        MainActivity main = login();
        RecyclerView chips = main.findViewById(R.id.rv_category);
        chips.getChildAt(0).performClick();
        // Of the feed's blurbs only 503 is pinned.
        waitForList(openedList(main), List.of(503));
        assertEquals("Pinned", title(main));
    }

    @Test
    public void searchShowsTheMatchingBlurbsOrTheEmptyView() throws Exception {
        MainActivity main = login();
        // The search screen opens under the shared tag and at first lists all four feed blurbs,
        // before any query.
        shadowOf(main).clickMenuItem(R.id.search);
        RecyclerView results = openedList(main);
        View screen = main.getSupportFragmentManager().findFragmentByTag("CATEGORY_FRAGMENT").getView();
        waitForList(results, List.of(505, 503, 502, 501));
        ((TextView) screen.findViewById(R.id.et_search)).setText("launch");
        // The query goes out on the iv_search click, and the same results list is reused for each
        // query; "launch" matches only 501.
        screen.findViewById(R.id.iv_search).performClick();
        waitForList(results, List.of(501));
        ((TextView) screen.findViewById(R.id.et_search)).setText("no such words");
        screen.findViewById(R.id.iv_search).performClick();
        // A query with no match shows content_empty and empties the adapter instead of keeping the
        // previous result.
        waitFor(() -> screen.findViewById(R.id.content_empty).isShown());
        assertTrue(shown(results).isEmpty());
        assertEquals("Search", title(main));
    }

    @Test
    public void theBookmarksEntryListsTheBookmarkedBlurbs() throws Exception {
        MainActivity main = login();
        chooseInDrawer(main, R.id.favourites);
        // At the start only 501 is bookmarked.
        waitForList(openedList(main), List.of(501));
        assertEquals("Bookmarks", title(main));
    }

    @Test
    public void theBookmarkIconBookmarksAndUnbookmarksOnTheServer() throws Exception {
        MainActivity main = login();
        RecyclerView feed = main.findViewById(R.id.rv_blurb);
        Store.Blurb memo;
        synchronized (server.store()) {
            // Looked up once and kept, so the checks below read this same object's bookmarkedBy
            // list after the app's requests have changed it.
            memo = server.store().blurbs.stream().filter(b -> b.blurbId == 505).findFirst().get();
        }
        // Child 0 is 505, which starts out not bookmarked. The first click must add user 101 and
        // the second remove it, and each is checked only once the adapter's flag has flipped.
        feed.getChildAt(0).findViewById(R.id.iv_bookmark).performClick();
        waitFor(() -> ((BlurbAdapter) feed.getAdapter()).getBlurb(0).getBookMarked());
        synchronized (server.store()) {
            assertEquals(List.of(101), memo.bookmarkedBy);
        }
        feed.getChildAt(0).findViewById(R.id.iv_bookmark).performClick();
        waitFor(() -> !((BlurbAdapter) feed.getAdapter()).getBlurb(0).getBookMarked());
        synchronized (server.store()) {
            assertTrue(memo.bookmarkedBy.isEmpty());
        }
    }

    /** The radio button of the given row of one of the filter screen's lists. */
    private static void pick(MainActivity main, int list, int row) throws InterruptedException {
        // The FILTER_FRAGMENT must already be added when this is called. Rows are zero-based, so
        // row 2 is the third option.
        View filter = main.getSupportFragmentManager().findFragmentByTag("FILTER_FRAGMENT").getView();
        RecyclerView items = filter.findViewById(list);
        // Rows are laid out only once the list has its data, so the wait is for the requested row
        // to exist.
        waitFor(() -> items.getChildCount() > row);
        items.getChildAt(row).findViewById(R.id.rb_filter_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sortFilterAndTeamChoicesReloadTheFeed() throws Exception {
        synchronized (server.store()) {
            // Set before login() so that every answer the app gets after logging in already has
            // teamBlurbView on.
            server.store().tenant.teamBlurbView = true;
        }
        MainActivity main = login();
        RecyclerView feed = main.findViewById(R.id.rv_blurb);
        shadowOf(main).clickMenuItem(R.id.filter_menu);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("FILTER_FRAGMENT") != null);
        // Filter option 2 narrows the feed to 505 alone. Going back to option 0 and picking sort
        // option 1 then brings back all four in the same order.
        pick(main, R.id.rv_filter_by, 2);
        waitForList(feed, List.of(505));
        pick(main, R.id.rv_filter_by, 0);
        pick(main, R.id.rv_sort_by, 1);
        waitForList(feed, List.of(505, 503, 502, 501));
        reopenFilterUntilTeamsShow(main);
        // Team row 1 switches the feed to that team's blurbs, here only 504, and the title to the
        // team's name.
        pick(main, R.id.rv_teams, 1);
        waitForList(feed, List.of(504));
        assertEquals("Blurbs - Marketing", title(main));
    }

    /**
     * The teams arrive with the other requests after login; the open filter screen lists them once
     * they have, so the user comes back to it until it does.
     */
    private static void reopenFilterUntilTeamsShow(MainActivity main) throws InterruptedException {
        // waitFor calls this again on each try: back closes the filter screen, the menu item opens
        // it anew, and idling lets the new fragment build its views before rv_teams is checked.
        waitFor(() -> {
            main.onBackPressed();
            shadowOf(main).clickMenuItem(R.id.filter_menu);
            shadowOf(Looper.getMainLooper()).idle();
            return main.getSupportFragmentManager().findFragmentByTag("FILTER_FRAGMENT").getView().findViewById(R.id.rv_teams).isShown();
        });
    }

    @Test
    public void filterScreenRecreatedByTheSystemKeepsItsTeamsAndReloadsTheFeed() throws Exception {
        synchronized (server.store()) {
            server.store().tenant.teamBlurbView = true;
        }
        login();
        // login() here only leaves the app logged in. A second MainActivity is built through an
        // ActivityController so the test can recreate it.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        shadowOf(main).clickMenuItem(R.id.filter_menu);
        reopenFilterUntilTeamsShow(main);
        // The system recreates the screen, on rotation for example.
        MainActivity again = screen.recreate().get();
        // Recreation replaces the views, so the feed is looked up again through the restored
        // BLURB_FRAGMENT. Its teams list must still be there for pick to click row 1.
        RecyclerView feed = again.getSupportFragmentManager().findFragmentByTag("BLURB_FRAGMENT").getView().findViewById(R.id.rv_blurb);
        waitForList(feed, List.of(505, 503, 502, 501));
        pick(again, R.id.rv_teams, 1);
        waitForList(feed, List.of(504));
    }

    @Test
    public void fetchingOneBlurbAgainShowsItsNewState() throws Exception {
        MainActivity main = login();
        RecyclerView feed = main.findViewById(R.id.rv_blurb);
        BlurbListFragment list = (BlurbListFragment) main.getSupportFragmentManager().findFragmentByTag("BLURB_FRAGMENT");
        // Blurb 503 is requested again. The server records user 101 as a reader, so its total
        // reads become 1.
        list.onFetchBlurb(503);
        // Position 1 is 503 in the feed order 505, 503, 502, 501.
        waitFor(() -> ((BlurbAdapter) feed.getAdapter()).getBlurb(1).getInsights().getTotalReads() == 1);
        waitFor(() -> feed.getChildAt(1).findViewById(R.id.tv_reads_content).isShown());
        assertEquals("1", ((TextView) feed.getChildAt(1).findViewById(R.id.tv_reads_content)).getText().toString());
        assertEquals("Read", ((TextView) feed.getChildAt(1).findViewById(R.id.tv_reads_hint)).getText().toString());
        synchronized (server.store()) {
            Store.Blurb stored = server.store().blurbs.stream().filter(b -> b.blurbId == 503).findFirst().get();
            assertTrue(stored.readBy.contains(101));
            // reads is raised by hand from 1 to 2, so a 2 on the card can only come from the
            // server's answer and not from a count kept in the app.
            stored.reads++;
        }
        // Re-rendering the card by its url brings back the user's blurb with its counts.
        BlurbAdapter cards = (BlurbAdapter) feed.getAdapter();
        list.onRefreshRequested(cards.getBlurb(1).getUrl(), cards.getBlurb(1).getUserBlurbId(), false);
        waitFor(() -> "2".equals(((TextView) feed.getChildAt(1).findViewById(R.id.tv_reads_content)).getText().toString()));
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() throws Exception {
        MainActivity main = login();
        // The two arrays pair by index, so an entry added to one must go into the other at the
        // same place.
        int[] items = {R.id.profile, R.id.schedule, R.id.rewards, R.id.polls, R.id.invite, R.id.settings, R.id.analytics, R.id.badges, R.id.about, R.id.contacts};
        Class<?>[] screens = {Profile.class, ScheduleList.class, Rewards.class, Polls.class, InviteUser.class, SettingsPreferenceActivity.class, Analytics.class, Badges.class, AboutUs.class, Contacts.class};
        for (int i = 0; i < items.length; i++) {
            chooseInDrawer(main, items[i]);
            assertEquals(screens[i].getName(), nextScreen(main));
        }
    }

    @Test
    public void aDrawerEntryTheAdminSwitchedOffShowsTheAdminMessage() throws Exception {
        synchronized (server.store()) {
            // With "reward" removed from the tenant's features before login, the Rewards entry
            // must show the admin toast and start no screen.
            server.store().tenant.features.remove("reward");
        }
        MainActivity main = login();
        chooseInDrawer(main, R.id.rewards);
        assertEquals("This feature seems to be disabled by your admin. Please contact your admin.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextScreen(main));
    }

    @Test
    public void launchpadOpensItsPageWithAFreshToken() throws Exception {
        MainActivity main = login();
        NavigationView drawer = main.findViewById(R.id.nv_main);
        // The launchpad entry becomes visible only after a later answer, so the test waits for it
        // before choosing it.
        waitFor(() -> drawer.getMenu().findItem(R.id.launchpad).isVisible());
        chooseInDrawer(main, R.id.launchpad);
        // The page opens only after the app has obtained a token from the server, hence the wait.
        // getNextStartedActivity then consumes that intent.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        synchronized (server.store()) {
            // The store's first launchpad token has to be the one placed in the URL, which holds
            // only while a single token has been issued.
            String token = server.store().launchpadTokens.keySet().iterator().next();
            assertEquals("https://www.advocacy.example/launch-pad/advocate/login.php?token=" + token + "&url=https://launchpad.demo.example/home", tab.getDataString());
        }
    }

    @Test
    public void contactSupportStartsAMailToTheTenantsSupportAddress() throws Exception {
        MainActivity main = login();
        chooseInDrawer(main, R.id.contact_us);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        // The subject is built from the app name, the body is empty and the recipient is the
        // tenant's support address.
        assertEquals("mailto:?subject=Support For " + main.getString(R.string.app_name) + "&body=&to=help@demo.example", mail.getDataString());
    }

    @Test
    public void pendingConsentsAreShownInTurnAndAcceptedOnTheServer() throws Exception {
        Store.User alice;
        synchronized (server.store()) {
            alice = server.store().user("alice@demo.example");
            // Clearing the user's accepted consents makes both of the tenant's consents pending
            // again.
            alice.acceptedConsents.clear();
        }
        login();
        // Each dialog shows its place as n of 2, and its positive button accepts that consent. The
        // next dialog must show before it is clicked.
        for (String progress : new String[]{"Displaying 1/2", "Displaying 2/2"}) {
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && progress.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.progress_text)).getText().toString()));
            ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        }
        waitFor(() -> {
            synchronized (server.store()) {
                return alice.acceptedConsents.size() == 2;
            }
        });
        // Once both consents are accepted, the dialog is closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aNewerVersionPromptsAnUpdateThatOpensTheStore() throws Exception {
        synchronized (server.store()) {
            // A version far above the installed one makes the main screen prompt for an update.
            server.store().tenant.androidAppVersion = "99.0.0";
        }
        MainActivity main = login();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("A newer version of the app is available. Please update to continue.", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // The positive button has to start the app's store page by its market URL and finish the
        // main screen; idling runs that click's work before the checks.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.socxo.socialarmy", shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(main.isFinishing());
    }
}
