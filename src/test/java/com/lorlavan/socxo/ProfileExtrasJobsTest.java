/*
 * Exercises the profile area's secondary screens under Robolectric against a StubServer that is
 * created before each test and stopped after it. Each test logs in through AppRun and opens a
 * screen from the navigation drawer or from a feed item. It then uses waitFor until the data
 * fetched from the server appears, and checks the visible texts. Tests that write also check the
 * server's store, reading it inside a synchronized block so that code locking the same store
 * cannot change it mid-check.
 */
package com.lorlavan.socxo;

import static com.lorlavan.socxo.AppRun.click;
import static com.lorlavan.socxo.AppRun.follow;
import static com.lorlavan.socxo.AppRun.type;
import static com.lorlavan.socxo.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.lorlavan.socxo.UI_Activity.Contacts;
import com.lorlavan.socxo.UI_Activity.InAppEngagements;
import com.lorlavan.socxo.UI_Activity.MainActivity;
import com.lorlavan.socxo.UI_Activity.Polls;
import com.socxo.socialarmy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import unnamed.BlurbAdapter;

/**
 * The profile area's other screens, from the drawer or a blurb's insights: analytics, who read or
 * shared a blurb, contacts, inviting a colleague, polls and About.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileExtrasJobsTest {

    /**
     * Assigned anew by startServer for every test; tests that write read its store to confirm the
     * change reached the server.
     */
    private StubServer server;

    @Before
    public void startServer() throws InterruptedException {
        // Runs before each test and pairs with stop in stopServer, so no test sees a server
        // instance another test used.
        server = AppRun.startHost();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in and taps the drawer entry; returns the screen it opens. */
    private static <T extends Activity> T openFromDrawer(String email, String password, int item) throws Exception {
        // Fires the drawer item by id without opening the drawer, then follow returns the activity
        // the main screen started, typed by the caller's expected class.
        MainActivity main = AppRun.loginToMain(email, password);
        ((NavigationView) main.findViewById(R.id.nv_main)).getMenu().performIdentifierAction(item, 0);
        return follow(main);
    }

    private static <T extends Activity> T openFromDrawer(int item) throws Exception {
        // Uses the default account, which the analytics, contacts, invite, voting and About tests
        // rely on.
        return openFromDrawer("alice@demo.example", "Alice#2024", item);
    }

    private static String text(View root, int id) {
        // Expects the id to resolve to a TextView under root; any other view type fails with a
        // ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of one view in each shown row of a list. */
    private static List<String> rows(RecyclerView list, int id) {
        // getChildCount counts only laid-out rows, so the result covers what fits on screen rather
        // than the whole adapter.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            out.add(text(list.getChildAt(i), id));
        return out;
    }

    private static void pickDate(int year, int month, int day) {
        // Takes the most recently shown dialog, so it must run right after the tap that opened the
        // picker.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(year, month, day);
        dialog.findViewById(R.id.date_set).performClick();
        // Confirms the dialog's own set button closed it, so a dead button fails here rather than
        // at a later text check.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void analyticsForAChosenDateRange() throws Exception {
        Activity analytics = openFromDrawer(R.id.analytics);
        View screen = analytics.getWindow().getDecorView();
        click(analytics, R.id.tv_start_date);
        // DatePicker months count from zero, so month index 4 is shown as 05 in the dd/MM/yyyy
        // label checked below.
        pickDate(2024, 4, 1);
        click(analytics, R.id.tv_end_date);
        // Day 31 is valid for month index 4, which has 31 days, so the picker keeps it unchanged.
        pickDate(2024, 4, 31);
        assertEquals("01/05/2024", text(screen, R.id.tv_start_date));
        assertEquals("31/05/2024", text(screen, R.id.tv_end_date));
        // Nothing loads until submit; the totals below are only filled once the server answers for
        // the chosen range.
        click(analytics, R.id.btn_date_submit);
        // Alice's one post in May 2024: a tweet with 3 retweets and 7 favourites.
        waitFor(() -> text(screen, R.id.tv_total_share).equals("1"));
        // The total of 1 splits into one Twitter share and no LinkedIn share.
        assertEquals("1", text(screen, R.id.tv_tw_shar_main_val));
        assertEquals("0", text(screen, R.id.tv_ln_shar_main_val));
        assertEquals("3", text(screen, R.id.tv_tw_rtw_val));
        assertEquals("7", text(screen, R.id.tv_tw_fav_val));
    }

    @Test
    public void whoReadAndWhoSharedABlurb() throws Exception {
        MainActivity main = AppRun.loginToMain("alice@demo.example", "Alice#2024");
        RecyclerView feed = main.findViewById(R.id.rv_blurb);
        BlurbAdapter adapter = (BlurbAdapter) feed.getAdapter();
        int position = 0;
        // Walks the adapter by position until it finds blurb id 501, because its place in the feed
        // depends on the server's ordering.
        while (adapter.getBlurb(position).getBlurbId() != 501)
            position++;
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list scrolls
        // there and the looper idles to run the layout pass first.
        feed.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        feed.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cl_blurb_engagements).performClick();
        InAppEngagements engagements = follow(main);

        ViewPager pager = engagements.findViewById(R.id.vp_user_details);
        // Tab titles carry the counts, here two reads and one share, before either list has
        // loaded.
        assertEquals("Reads (2)", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("Shares (1)", pager.getAdapter().getPageTitle(1).toString());
        RecyclerView readers = pager.getChildAt(0).findViewById(R.id.rv_users);
        waitFor(() -> readers.getChildCount() == 2);
        assertEquals(List.of("Alice Archer", "Bob Baker"), rows(readers, R.id.tv_user_name));

        // The second page's list is only filled after the pager switches to it and the main looper
        // runs the pending work.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView sharers = pager.getChildAt(1).findViewById(R.id.rv_users);
        waitFor(() -> sharers.getChildCount() == 1);
        assertEquals(List.of("Alice Archer"), rows(sharers, R.id.tv_user_name));
    }

    @Test
    public void myContactsByStatus() throws Exception {
        Contacts contacts = openFromDrawer(R.id.contacts);
        View screen = contacts.getWindow().getDecorView();
        RecyclerView list = contacts.findViewById(R.id.rv_contacts);
        waitFor(() -> list.getChildCount() == 2);
        // Both contacts show by default, each with its subscription status in the matching row.
        assertEquals(List.of("Pat Partner", "Quinn Client"), rows(list, R.id.tv_contact_name));
        assertEquals(List.of("Subscribed", "Unsubscribed"), rows(list, R.id.tv_contact_status));

        // The menu filter reuses the same RecyclerView, so the list reference stays valid while it
        // shrinks from two rows to one.
        shadowOf(contacts).clickMenuItem(R.id.unsubscribed_contacts);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Unsubscribed Contacts", text(screen, R.id.tv_list_title));
        assertEquals(List.of("quinn@client.example"), rows(list, R.id.tv_contact_email));
    }

    @Test
    public void inviteAColleague() throws Exception {
        Activity invite = openFromDrawer(R.id.invite);
        type(invite, R.id.email_input, "newhire@demo.example");
        click(invite, R.id.btn_invite);
        // The screen finishes itself on success, and only then is the toast checked.
        waitFor(invite::isFinishing);
        assertEquals("Invitation sent.", ShadowToast.getTextOfLatestToast());
        // The store is read under its lock; the invited address must be on the tenant and the
        // invite must carry user id 101.
        synchronized (server.store()) {
            assertTrue(server.store().tenant.invited.contains("newhire@demo.example"));
            assertEquals(101, server.store().invites.get(0).userId);
        }
    }

    @Test
    public void emptyOrMalformedInviteAddressIsRefused() throws Exception {
        Activity invite = openFromDrawer(R.id.invite);
        // A single space gets the empty-address message, so blank input is treated as empty.
        type(invite, R.id.email_input, " ");
        click(invite, R.id.btn_invite);
        assertEquals("Please enter an email address.", ShadowToast.getTextOfLatestToast());
        // An address with nothing after the @ passes the empty check but gets the invalid-address
        // message.
        type(invite, R.id.email_input, "newhire@");
        click(invite, R.id.btn_invite);
        assertEquals("Please enter a valid email address.", ShadowToast.getTextOfLatestToast());
        // Both refusals keep the screen open, and the empty invite list shows that neither request
        // reached the server.
        assertFalse(invite.isFinishing());
        synchronized (server.store()) {
            assertTrue(server.store().invites.isEmpty());
        }
    }

    /** The option texts and shares of the shown poll summary. */
    private static List<String> results(Activity polls) {
        // Joins each summary row's option text and percentage with a space, such as an option name
        // followed by 50%.
        LinearLayout rows = polls.findViewById(R.id.ll_poll_results);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++)
            out.add(text(rows.getChildAt(i), R.id.tv_option_text) + " " + text(rows.getChildAt(i), R.id.tv_option_percent));
        return out;
    }

    @Test
    public void livePollsAndTheirResults() throws Exception {
        // This account has already voted in the first poll, so tapping it shows the summary rather
        // than the options.
        Polls polls = openFromDrawer("bob@demo.example", "Bob#2024", R.id.polls);
        RecyclerView list = polls.findViewById(R.id.rv_polls);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(List.of("Which topic should our next webinar cover?", "Do you use the mobile app daily?"), rows(list, R.id.tv_poll_question));
        assertEquals(List.of("Voted", "Vote now"), rows(list, R.id.tv_poll_status));
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One vote in total gives its option 100% and the others 0%.
        assertEquals(List.of("Product roadmap 100%", "Customer stories 0%", "Hiring 0%"), results(polls));
    }

    @Test
    public void voteInAPoll() throws Exception {
        // The default account has not voted in the first poll, so tapping it shows the radio
        // options instead of a summary.
        Polls polls = openFromDrawer(R.id.polls);
        RecyclerView list = polls.findViewById(R.id.rv_polls);
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RadioGroup options = polls.findViewById(R.id.rg_poll_options);
        assertEquals("Customer stories", ((RadioButton) options.getChildAt(1)).getText().toString());
        ((RadioButton) options.getChildAt(1)).setChecked(true);
        click(polls, R.id.btn_vote);
        // The poll shows its summary, with Bob's earlier vote and this one.
        waitFor(() -> polls.findViewById(R.id.ll_poll_results) != null);
        // The earlier vote and the new one give two votes in total, so each chosen option shows 1
        // of 2, or 50%.
        assertEquals(List.of("Product roadmap 50%", "Customer stories 50%", "Hiring 0%"), results(polls));
        synchronized (server.store()) {
            // Only the new voter's id is recorded on the option at index 1.
            assertEquals(List.of(101), server.store().polls.get(0).options.get(1).votes);
        }
        // Going back returns to the poll list, whose first status now reads Voted for this
        // account.
        polls.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Voted", "Vote now"), rows(polls.findViewById(R.id.rv_polls), R.id.tv_poll_status));
    }

    @Test
    public void aboutWithItsLinks() throws Exception {
        Activity about = openFromDrawer(R.id.about);
        View screen = about.getWindow().getDecorView();
        assertEquals("Demo Advocates", text(screen, R.id.title));
        assertEquals("Version 23.10.20", text(screen, R.id.version));
        click(about, R.id.privacy_policy);
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // terms link.
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("https://www.advocacy.example/privacy-policy"), privacy.getData());
        // The Custom Tabs session extra shows the link opens in a custom tab rather than as a
        // plain view intent.
        assertTrue(privacy.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        click(about, R.id.terms_and_conditions);
        assertEquals(Uri.parse("https://www.advocacy.example/terms-condition"), shadowOf(about).getNextStartedActivity().getData());
    }
}
