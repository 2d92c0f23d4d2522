package com.lorlavan.socxo;

import static com.lorlavan.socxo.AppRun.click;
import static com.lorlavan.socxo.AppRun.follow;
import static com.lorlavan.socxo.AppRun.start;
import static com.lorlavan.socxo.AppRun.type;
import static com.lorlavan.socxo.AppRun.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlavan.socxo.UI_Activity.LoginActivity;
import com.lorlavan.socxo.UI_Activity.Splash;
import com.socxo.socialarmy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The README's start command: the app from its launcher to the main screen, against the server
 * stand-in, printing what each screen shows. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, tall enough for a few of the feed's cards
public class StartExample {

    @Test
    public void run() throws Exception {
        StubServer server = AppRun.startHost();
        MainFeedJobsTest.givePlayServices();
        try {
            Activity screen = show(start(Splash.class, new Intent()));
            screen = show(follow(screen));
            click(screen, R.id.bt_get_started);
            LoginActivity login = show(follow(screen));
            type(login, R.id.et_email, "alice@demo.example");
            click(login, R.id.bt_next);
            waitFor(() -> login.findViewById(R.id.et_password) != null);
            show(login);
            type(login, R.id.et_password, "Alice#2024");
            click(login, R.id.bt_login);
            waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
            show(login);
            Activity main = show(follow(login));
            // The cards exist before the list is shown: it stays hidden while the shimmer runs.
            RecyclerView feed = main.findViewById(R.id.rv_blurb);
            waitFor(() -> feed.isShown() && feed.getChildCount() > 0);
            show(main);
        } finally {
            server.stop();
        }
    }

    private static <T extends Activity> T show(T screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        return screen;
    }

    private static void print(View view) {
        if (!view.isShown())
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("   " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
