package com.lorlavan.socxo;

import static com.lorlavan.socxo.AppRun.click;
import static com.lorlavan.socxo.AppRun.follow;
import static com.lorlavan.socxo.AppRun.type;
import static com.lorlavan.socxo.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlavan.socxo.UI_Activity.MainActivity;
import com.lorlavan.socxo.UI_Activity.SuggestActivity;
import com.socxo.socialarmy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Suggesting, creating and editing one's own posts: the main screen's create button, the composer
 * and its preview, media from the gallery and the camera, shares from other apps, and the pending
 * suggestions in My Blurbs, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestJobsTest {

    private StubServer server;

    @Before
    public void startServer() {
        server = AppRun.startHost();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The composer from the main screen's create button, once its admin list has arrived. */
    private SuggestActivity openComposer() throws Exception {
        MainActivity main = AppRun.loginToMain("alice@demo.example", "Alice#2024");
        click(main, R.id.fab_create);
        SuggestActivity suggest = follow(main);
        waitFor(() -> suggest.findViewById(R.id.admin_section).isShown());
        return suggest;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void linkPostIsPreviewedAndSuggestedToTheChosenAdmin() throws Exception {
        SuggestActivity suggest = openComposer();
        type(suggest, R.id.comment_input, "Our new office is open https://news.demo.example/new-office ");
        waitFor(() -> suggest.findViewById(R.id.blurb_section).isShown());
        assertEquals("New office", ((TextView) suggest.findViewById(R.id.blurb_title)).getText().toString());
        click(suggest, R.id.twitter_toggle);
        assertEquals(suggest.getString(R.string.submit), ((TextView) suggest.findViewById(R.id.action_button)).getText().toString());
        click(suggest, R.id.admin_section);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView admins = picker.findViewById(R.id.recycler_view);
        admins.measure(0, 0);
        admins.layout(0, 0, 1000, 1000);
        admins.getChildAt(0).performClick();
        idle();
        assertEquals("Grace Green", ((TextView) suggest.findViewById(R.id.tv_admin_name)).getText().toString());
        click(suggest, R.id.action_button);
        waitFor(suggest::isFinishing);
        assertEquals("Post suggested to admin.", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            Store.Suggestion s = server.store().suggestions.get(server.store().suggestions.size() - 1);
            assertEquals("https://news.demo.example/new-office", s.url);
            assertEquals(105, s.approverId);
            assertEquals("Our new office is open https://news.demo.example/new-office", s.comment);
            assertTrue(server.store().directShares.size() == 1);
        }
    }
}
