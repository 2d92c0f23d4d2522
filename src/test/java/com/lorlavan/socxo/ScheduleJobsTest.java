/*
 * Drives the scheduling screens end to end under Robolectric. Each test logs in through AppRun
 * against the StubServer started for it, works the UI by clicking views and filling pickers, then
 * reads the server's Store to check what was scheduled, posted or removed. shareToTwitter and
 * schedules open the two entry screens, and pick fills the combined date-and-time dialog.
 * rowButton, shownText, scheduledTime and directShare find the views and records the assertions
 * need. Every read of the Store is wrapped in synchronized on the Store object.
 */
package com.lorlavan.socxo;

import static com.lorlavan.socxo.AppRun.click;
import static com.lorlavan.socxo.AppRun.follow;
import static com.lorlavan.socxo.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.lorlavan.coremodule.ResponseModel.AppSettings.BlurbIcon;
import com.lorlavan.socxo.UI_Activity.AddComment;
import com.lorlavan.socxo.UI_Activity.MainActivity;
import com.lorlavan.socxo.UI_Activity.ScheduleList;
import com.socxo.socialarmy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.BlurbAdapter;

/**
 * Scheduling: sharing a blurb at a chosen time or at the next interval slot, and the scheduled
 * posts screen of the drawer with its share now, reschedule, edit and unschedule, against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {

    /** 15 March 2031, 10:30 in alice's time zone (India, UTC+5:30). */
    private static final String PICKED = "2031-03-15T05:00:00.000Z";

    /**
     * Replaced before each test by startServer and stopped by stopServer afterwards; scheduledTime
     * and directShare read its store().
     */
    private StubServer server;

    @Before
    public void startServer() {
        server = AppRun.startHost();
    }

    @After
    public void stopServer() {
        // JUnit runs @After even when the test failed, so a failed test still stops its server.
        server.stop();
    }

    /** Alice taps the Twitter icon of the card "Welcome our new CTO" in her feed. */
    private static AddComment shareToTwitter() throws Exception {
        // Each call logs in again from scratch. The card is searched for by title through the
        // adapter, not among the visible children, so findViewHolderForAdapterPosition can then
        // fetch that row's view.
        MainActivity main = AppRun.loginToMain("alice@demo.example", "Alice#2024");
        RecyclerView feed = main.findViewById(R.id.rv_blurb);
        BlurbAdapter cards = (BlurbAdapter) feed.getAdapter();
        int position = 0;
        while (!cards.getBlurb(position).getTitle().equals("Welcome our new CTO"))
            position++;
        View card = feed.findViewHolderForAdapterPosition(position).itemView;
        // A card has four icon slots, and each slot's tag is the BlurbIcon it shows. The Twitter
        // slot is therefore found by its provider name, compared without case, rather than by its
        // position, and every slot that matches is clicked.
        for (int id : new int[]{R.id.sdv_btn_first, R.id.sdv_btn_second, R.id.sdv_btn_third, R.id.sdv_btn_fourth}) {
            View icon = card.findViewById(id);
            if (icon.getTag() instanceof BlurbIcon && "Twitter".equalsIgnoreCase(((BlurbIcon) icon.getTag()).getProvider()))
                icon.performClick();
        }
        // follow(main) yields the screen that the icon click started, typed by the return as the
        // AddComment compose screen.
        return follow(main);
    }

    /** Alice opens Schedules from the drawer; returns it once its rows are shown. */
    private static ScheduleList schedules() throws Exception {
        MainActivity main = AppRun.loginToMain("alice@demo.example", "Alice#2024");
        NavigationView drawer = main.findViewById(R.id.nv_main);
        // performIdentifierAction runs the drawer menu's handler for the Schedules item just as a
        // tap would.
        drawer.getMenu().performIdentifierAction(R.id.schedule, 0);
        ScheduleList list = follow(main);
        RecyclerView rows = list.findViewById(R.id.schedule_list);
        // The rows arrive after the screen opens. Waiting for the first child keeps rowButton from
        // scanning an empty RecyclerView.
        waitFor(() -> rows.getChildCount() > 0);
        return list;
    }

    /** The button of the row whose post carries the given userBlurbId. */
    private static View rowButton(ScheduleList list, String userBlurbId, int button) {
        // Only rows currently attached as children are searched. Each button's tag is the row's
        // ScheduleList model, and its userBlurbId picks the row.
        RecyclerView rows = list.findViewById(R.id.schedule_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View b = rows.getChildAt(i).findViewById(button);
            if (userBlurbId.equals(((com.lorlavan.coremodule.ResponseModel.ScheduleList.ScheduleList) b.getTag()).getUserBlurbId()))
                return b;
        }
        // Returns null when no attached row carries that userBlurbId.
        return null;
    }

    /** Sets the date and time picker that AddComment shows and presses its set button. */
    private static void pick(int year, int month, int day, int hour, int minute) {
        // The combined picker is a platform AlertDialog, so the latest alert is the one AddComment
        // just opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(year, month, day);
        TimePicker time = dialog.findViewById(R.id.time_picker);
        time.setHour(hour);
        time.setMinute(minute);
        dialog.findViewById(R.id.date_time_set).performClick();
        // Idling the main looper runs the work posted by the set button, so the chosen time is
        // applied before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for a visible TextView whose text equals the given string. A view that is
     * not VISIBLE prunes its whole subtree, since nothing under it is on screen. contentEquals
     * compares the CharSequence itself, so styled text matches too.
     */
    private static boolean shownText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE)
            return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shownText(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    /** The time alice's post of the blurb to the network is scheduled for; "none" if she has no post there. */
    private String scheduledTime(int blurbId, String provider) {
        // Walks every blurb and its posts while holding the Store's lock. Only a post of user 101
        // on the given provider counts, and the first match is returned.
        synchronized (server.store()) {
            for (Store.Blurb b : server.store().blurbs)
                for (Store.Post p : b.posts)
                    if (b.blurbId == blurbId && p.userId == 101 && p.provider.equals(provider))
                        return p.scheduledTime;
        }
        // "none" is not in the time format, so a test can tell a missing post apart from any
        // scheduled time.
        return "none";
    }

    /**
     * Finds a direct share record by its id, or returns null; callers that read its fields also
     * hold the lock around the call.
     */
    private Store.DirectShare directShare(String id) {
        synchronized (server.store()) {
            for (Store.DirectShare d : server.store().directShares)
                if (d.id.equals(id))
                    return d;
        }
        return null;
    }

    @Test
    public void scheduleToTwitterAtAChosenDateAndTime() throws Exception {
        AddComment addComment = shareToTwitter();
        click(addComment, R.id.btn_schedule_share_by_date);
        // DatePicker months start at 0, so 2 is March. 10:30 local time at UTC+5:30 is 05:00 UTC,
        // which is PICKED.
        pick(2031, 2, 15, 10, 30);
        // The compose screen finishes once scheduling is done, so the toast and the Store are
        // checked only after that.
        waitFor(addComment::isFinishing);
        assertEquals("Your blurb has been scheduled to Twitter. Check \"Schedules\" to view all", ShadowToast.getTextOfLatestToast());
        assertEquals(PICKED, scheduledTime(503, "Twitter"));
    }

    @Test
    public void scheduleToTwitterAtTheNextIntervalSlot() throws Exception {
        AddComment addComment = shareToTwitter();
        // No picker appears: the interval button takes the next slot, the last pending post's time
        // plus the user's interval. Worked: 09:00 UTC plus 60 minutes gives 10:00 UTC.
        click(addComment, R.id.btn_schedule_share_by_interval);
        waitFor(addComment::isFinishing);
        // Alice's last pending post goes out on 1 Feb 2030 at 09:00 UTC; her interval is an hour.
        assertEquals("2030-02-01T10:00:00.000Z", scheduledTime(503, "Twitter"));
    }

    @Test
    public void schedulesListMyScheduledPosts() throws Exception {
        ScheduleList list = schedules();
        RecyclerView rows = list.findViewById(R.id.schedule_list);
        // Two rows, one blurb post on LinkedIn and one direct share. Times are shown as dd MMM yy
        // with a 12-hour clock, so 30 here is the year 2030.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(shownText(rows, "Scheduled to LinkedIn on 01 Jan 30, 02:30 PM"));
        assertTrue(shownText(rows, "Great quarter!"));
        assertTrue(shownText(rows, "Direct share"));
    }

    @Test
    public void shareNowPostsAScheduledPost() throws Exception {
        ScheduleList list = schedules();
        // Share now on ds-1 posts it at once: its row leaves the list, which keeps one row, and
        // the Store records a postedTime.
        rowButton(list, "ds-1", R.id.share_now).performClick();
        waitFor(() -> "Post shared".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.schedule_list)).getAdapter().getItemCount());
        synchronized (server.store()) {
            assertTrue(directShare("ds-1").postedTime != null);
        }
    }

    @Test
    public void rescheduleMovesADirectSharePost() throws Exception {
        ScheduleList list = schedules();
        // Rescheduling a direct share opens a DatePickerDialog and, after its OK, a
        // TimePickerDialog. The looper must idle between them so the second dialog exists before
        // getLatestDialog is called.
        rowButton(list, "ds-1", R.id.reschedule).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2031, 2, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Post rescheduled".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store()) {
            assertEquals(PICKED, directShare("ds-1").expectedTime);
        }
        // The row is redrawn with the new time in the user's zone: 05:00 UTC is shown as 10:30 AM,
        // and 31 is the two-digit year.
        assertTrue(shownText(list.findViewById(R.id.schedule_list), "Scheduled to Twitter on 15 Mar 31, 10:30 AM"));
    }

    @Test
    public void editChangesAScheduledPostsTime() throws Exception {
        ScheduleList list = schedules();
        // On a blurb post row the reschedule button reads Edit and opens AddComment rather than
        // the two pickers.
        View edit = rowButton(list, "101-503", R.id.reschedule);
        assertEquals("Edit", ((TextView) edit).getText().toString());
        edit.performClick();
        AddComment addComment = follow(list);
        // Tapping the scheduled time opens the same combined picker used when scheduling from a
        // card.
        click(addComment, R.id.tv_scheduled_time);
        pick(2031, 2, 15, 10, 30);
        assertEquals("15 Mar 31, 10:30 AM", ((TextView) addComment.findViewById(R.id.tv_scheduled_time)).getText().toString());
        // In edit mode the share button reads Confirm and sends the new time instead of posting.
        assertEquals("Confirm", ((TextView) addComment.findViewById(R.id.btn_share_now)).getText().toString());
        click(addComment, R.id.btn_share_now);
        waitFor(addComment::isFinishing);
        assertEquals("Post rescheduled", ShadowToast.getTextOfLatestToast());
        // The same 05:00 UTC as PICKED, now on the LinkedIn post of blurb 503.
        assertEquals(PICKED, scheduledTime(503, "LinkedIn"));
    }

    @Test
    public void unscheduleRemovesThePost() throws Exception {
        ScheduleList list = schedules();
        // Unscheduling asks for confirmation in an AndroidX AlertDialog, not the platform dialog
        // that pick reads.
        rowButton(list, "101-503", R.id.unschedule).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView rows = list.findViewById(R.id.schedule_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The result message is shown inside the coordinator layout rather than as a toast.
        assertTrue(shownText(list.findViewById(R.id.schedule_coordinator_layout), "Post unscheduled"));
        // "none" means the user no longer has any LinkedIn post of blurb 503 in the Store.
        assertEquals("none", scheduledTime(503, "LinkedIn"));
    }

    @Test
    public void aTimeThatIsNotInTheFutureIsRefused() throws Exception {
        AddComment addComment = shareToTwitter();
        click(addComment, R.id.btn_schedule_share_by_date);
        // Set as the picker opens: the current minute.
        Dialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The picker opens at the current minute, so pressing set without changes picks a time
        // that is not in the future.
        dialog.findViewById(R.id.date_time_set).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal keeps the picker open with an error inside it, leaves the compose screen
        // running, and sends nothing to the Store.
        assertTrue(dialog.isShowing());
        assertTrue(shownText(dialog.getWindow().getDecorView(), "Please select a future date and time."));
        assertFalse(addComment.isFinishing());
        assertEquals("none", scheduledTime(503, "Twitter"));
    }

    @Test
    public void offlineTheRowButtonsSayToCheckTheConnection() throws Exception {
        ScheduleList list = schedules();
        // With no active network the app's connectivity check fails before any request is made.
        shadowOf(list.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        rowButton(list, "ds-1", R.id.share_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The message is shown inside the coordinator layout, and ds-1 keeps a null postedTime,
        // proving nothing was posted.
        assertTrue(shownText(list.findViewById(R.id.schedule_coordinator_layout), "Please check your internet connection and try again."));
        synchronized (server.store()) {
            assertNull(directShare("ds-1").postedTime);
        }
    }
}
