package com.lorlavan.socxo;

import static com.lorlavan.socxo.AppRun.click;
import static com.lorlavan.socxo.AppRun.follow;
import static com.lorlavan.socxo.AppRun.start;
import static com.lorlavan.socxo.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.socxo.UI_Activity.BlurbDetail;
import com.lorlavan.socxo.UI_Activity.BlurbWebView;
import com.lorlavan.socxo.UI_Activity.CommentSelection;
import com.lorlavan.socxo.UI_Activity.MainActivity;
import com.lorlavan.socxo.UI_Activity.Splash;
import com.lorlavan.socxo.UI_Activity.VideoPlayerActivity;
import com.lorlavan.socxo.Youtube.YoutubePlayerActivity;
import com.lorlavan.socxo.utility.popups.ImageViewerPopup;
import com.socxo.socialarmy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.StubServer;
import stubserver.Store;
import unnamed.BlurbAdapter;

/**
 * A blurb's detail screen, its original content and every way of sharing it, from a feed card of
 * the logged-in app, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BlurbDetailJobsTest {

    private StubServer server;

    @Before
    public void startServer() throws InterruptedException {
        // AppRun's wait for a port another run holds passes on Robolectric's clock, not the real
        // one: wait here too.
        for (int i = 0; server == null; i++) {
            try {
                server = AppRun.startHost();
            } catch (UncheckedIOException busy) {
                if (i == 600)
                    throw busy;
                Thread.sleep(200);
            }
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A live blurb of the feed's first category, newer than the seed's, shareable everywhere. */
    private Store.Blurb addBlurb(int blurbId, String contentType) {
        synchronized (server.store()) {
            Store.Blurb blurb = new Store.Blurb();
            blurb.blurbId = blurbId;
            blurb.categoryId = 1;
            blurb.contentTypeString = contentType;
            blurb.title = "Blurb " + blurbId;
            blurb.description = "About blurb " + blurbId;
            blurb.url = "https://news.demo.example/" + blurbId;
            blurb.imageUrl = "https://images.demo.example/" + blurbId + ".png";
            blurb.publishedDate = blurb.approvedDate = "2025-06-0" + (blurbId % 9 + 1) + "T08:00:00.000Z";
            blurb.author = JsonParser.parseString("{\"name\":\"Comms Team\"}").getAsJsonObject();
            blurb.shareTo.addAll(List.of("Facebook", "LinkedIn", "Twitter", "Email"));
            server.store().blurbs.add(blurb);
            return blurb;
        }
    }

    private Store.Blurb storedBlurb(int blurbId) {
        return server.store().blurbs.stream().filter(blurb -> blurb.blurbId == blurbId).findFirst().get();
    }

    /** Taps the blurb's card in the feed and waits for its detail page to load. */
    private static BlurbDetail openDetail(MainActivity main, int blurbId) throws Exception {
        RecyclerView feed = main.findViewById(R.id.rv_blurb);
        BlurbAdapter cards = (BlurbAdapter) feed.getAdapter();
        int at = 0;
        while (cards.getBlurb(at).getBlurbId() != blurbId)
            at++;
        feed.scrollToPosition(at);
        shadowOf(Looper.getMainLooper()).idle();
        feed.findViewHolderForAdapterPosition(at).itemView.performClick();
        BlurbDetail detail = follow(main);
        waitFor(() -> text(detail, R.id.tv_category_content).length() > 0);
        return detail;
    }

    private static BlurbDetail loginAndOpen(int blurbId) throws Exception {
        return openDetail(AppRun.loginToMain("alice@demo.example", "Alice#2024"), blurbId);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent started(Activity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void feedCardOpensTheBlurbsDetail() throws Exception {
        BlurbDetail detail = loginAndOpen(503);
        assertEquals("HR", text(detail, R.id.tv_author_name));
        assertEquals("Company News", text(detail, R.id.tv_category_content));
        assertTrue(detail.findViewById(R.id.tv_ln_schedule_status).isShown());
        assertTrue(text(detail, R.id.tv_ln_schedule_status).startsWith("Scheduled to Linkedin on "));
        synchronized (server.store()) {
            assertTrue(storedBlurb(503).readBy.contains(101));
        }
        detail.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void notificationsBlurbOpensFromSplashAndBackGoesToTheFeed() throws Exception {
        AppRun.loginToMain("alice@demo.example", "Alice#2024");
        Splash splash = start(Splash.class, new Intent().putExtra(Constants.BLURB_ID, 501));
        BlurbDetail detail = follow(splash);
        waitFor(() -> text(detail, R.id.tv_author_name).equals("Comms Team"));
        detail.onBackPressed();
        started(detail, MainActivity.class);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void contentOpensArticleVideoImageOrYouTube() throws Exception {
        addBlurb(601, "BLURB");
        addBlurb(602, "BLURB").videoUrl = "https://videos.demo.example/602.mp4";
        addBlurb(603, "YOUTUBE_VIDEO").youTubeVideoId = "stubVideo02";
        MainActivity main = AppRun.loginToMain("alice@demo.example", "Alice#2024");
        // No browser on this device: the article opens in the app's own web view.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        BlurbDetail article = openDetail(main, 601);
        click(article, R.id.cl_blurb_content);
        assertEquals("https://news.demo.example/601", started(article, BlurbWebView.class).getStringExtra("BLURB_URL"));

        BlurbDetail video = openDetail(main, 602);
        click(video, R.id.cl_blurb_content);
        assertEquals("https://videos.demo.example/602.mp4", started(video, VideoPlayerActivity.class).getStringExtra("VIDEO_URI_KEY"));

        BlurbDetail image = openDetail(main, 501);
        click(image, R.id.cl_blurb_content);
        ImageViewerPopup popup = (ImageViewerPopup) image.getSupportFragmentManager().findFragmentByTag(ImageViewerPopup.TAG);
        assertEquals("https://images.demo.example/q2.png", popup.requireArguments().getString(ImageViewerPopup.IMAGE_URL_KEY));

        BlurbDetail youtube = openDetail(main, 603);
        click(youtube, R.id.cl_blurb_content);
        assertEquals("stubVideo02", started(youtube, YoutubePlayerActivity.class).getStringExtra(YoutubePlayerActivity.EXTRA_VIDEO_ID));
    }

    @Test
    public void videoPlaysFullScreenAndClosesWhenDone() throws Exception {
        addBlurb(602, "BLURB").videoUrl = "https://videos.demo.example/602.mp4";
        BlurbDetail detail = loginAndOpen(602);
        click(detail, R.id.cl_blurb_content);
        VideoPlayerActivity player = follow(detail);
        VideoView videoView = player.findViewById(R.id.video_view);
        ShadowVideoView video = shadowOf(videoView);
        assertEquals("https://videos.demo.example/602.mp4", video.getVideoURIString());
        // The media player's part: once it exists, the video view hands itself to the controller.
        ((MediaController) ReflectionHelpers.getField(player, "mediaController")).setMediaPlayer(videoView);
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        video.getOnCompletionListener().onCompletion(null);
        assertTrue(player.isFinishing());
    }

    @Test
    public void imageOpensInTheZoomableViewer() throws Exception {
        BlurbDetail detail = loginAndOpen(501);
        click(detail, R.id.cl_blurb_content);
        ImageViewerPopup popup = (ImageViewerPopup) detail.getSupportFragmentManager().findFragmentByTag(ImageViewerPopup.TAG);
        assertTrue(popup.getDialog().isShowing());
        View zoomable = popup.getDialog().findViewById(R.id.image_view_popup);
        assertTrue(zoomable.isShown());
        assertTrue(((com.facebook.drawee.view.DraweeView<?>) zoomable).getController() != null);
    }

    @Test
    public void articleLoadsInTheInAppBrowser() throws Exception {
        // The article's site: a page on the stand-in's host.
        String page;
        synchronized (server.store()) {
            Store.Upload upload = new Store.Upload();
            upload.id = "article-604";
            upload.type = "text/html";
            upload.data = "<html><body>Article 604</body></html>".getBytes(StandardCharsets.UTF_8);
            server.store().uploads.add(upload);
            page = server.baseUrl() + "files/article-604";
        }
        addBlurb(604, "BLURB").url = page;
        BlurbDetail detail = loginAndOpen(604);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(detail, R.id.cl_blurb_content);
        BlurbWebView browser = follow(detail);
        android.webkit.WebView webView = browser.findViewById(R.id.webView);
        waitFor(() -> page.equals(shadowOf(webView).getLastLoadedUrl()));
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void moreCommentsListsEverySuggestedComment() throws Exception {
        addBlurb(605, "TEXT").comments.addAll(List.of("First take", "Second take", "Third take"));
        BlurbDetail detail = loginAndOpen(605);
        click(detail, R.id.tv_blurb_comment);
        assertTrue(detail.findViewById(R.id.tv_more_comments).isShown());
        click(detail, R.id.tv_more_comments);
        CommentSelection comments = follow(detail);
        RecyclerView list = comments.findViewById(R.id.rv_comment_list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(comments.findViewById(R.id.cl_add_comment).isShown());
    }
}
