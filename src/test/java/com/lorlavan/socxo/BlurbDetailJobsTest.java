/*
 * Drives the logged-in app under Robolectric against a StubServer that is started fresh for every
 * test. Each test seeds blurbs, share targets or connected accounts into the server's store, logs
 * in, and taps a feed card to reach the blurb's detail screen. It then follows the screens the app
 * starts and checks both what they show and what the server recorded. No screen change happens by
 * itself: helpers take the next started intent from the shadow activity, skip permission requests,
 * start the named class by hand and hand results back with receiveResult. Store reads and writes
 * are wrapped in synchronized blocks on the store object, because the server may be serving the
 * app's requests at the same time.
 */
package com.lorlavan.socxo;

import static com.lorlavan.socxo.AppRun.click;
import static com.lorlavan.socxo.AppRun.follow;
import static com.lorlavan.socxo.AppRun.start;
import static com.lorlavan.socxo.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.facebook.internal.NativeProtocol;
import com.google.gson.JsonParser;
import com.lorlavan.coremodule.ResponseModel.AppSettings.BlurbIcon;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.socxo.UI_Activity.AddComment;
import com.lorlavan.socxo.UI_Activity.AppIntents;
import com.lorlavan.socxo.UI_Activity.BlurbDetail;
import com.lorlavan.socxo.UI_Activity.BlurbWebView;
import com.lorlavan.socxo.UI_Activity.CommentSelection;
import com.lorlavan.socxo.UI_Activity.InstagramPreview;
import com.lorlavan.socxo.UI_Activity.MainActivity;
import com.lorlavan.socxo.UI_Activity.ShareByEmail;
import com.lorlavan.socxo.UI_Activity.Splash;
import com.lorlavan.socxo.UI_Activity.VideoPlayerActivity;
import com.lorlavan.socxo.Youtube.YoutubePlayerActivity;
import com.lorlavan.socxo.materialChip.ChipsInput;
import com.lorlavan.socxo.utility.popups.ImageViewerPopup;
import com.socxo.socialarmy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.StubServer;
import stubserver.Store;
import unnamed.BlurbAdapter;

/**
 * A blurb's detail screen, its original content and every way of sharing it, from a feed card of
 * the logged-in app, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BlurbDetailJobsTest {

    /**
     * Replaced before every test and stopped after it. Each test starts from the server's seed
     * data plus whatever that test adds.
     */
    private StubServer server;

    @Before
    public void startServer() throws InterruptedException {
        server = AppRun.startHost();
    }

    @After
    public void stopServer() {
        // The null check covers a startHost call that threw, so stopServer does not hide that
        // error behind a NullPointerException.
        if (server != null)
            server.stop();
    }

    /** A live blurb of the feed's first category, newer than the seed's, shareable everywhere. */
    private Store.Blurb addBlurb(int blurbId, String contentType) {
        // The lock guards the add to the shared blurb list. The blurb is filled in completely
        // before it is added, so a request served in between never sees it half built.
        synchronized (server.store()) {
            Store.Blurb blurb = new Store.Blurb();
            blurb.blurbId = blurbId;
            blurb.categoryId = 1;
            blurb.contentTypeString = contentType;
            blurb.title = "Blurb " + blurbId;
            blurb.description = "About blurb " + blurbId;
            blurb.url = "https://news.demo.example/" + blurbId;
            blurb.imageUrl = "https://images.demo.example/" + blurbId + ".png";
            // The day digit is blurbId % 9 + 1, always 1 to 9, so the single-digit day stays
            // valid; for example 601 % 9 = 7, plus 1 gives 8. The chained assignment gives the
            // published and approved dates the same string.
            blurb.publishedDate = blurb.approvedDate = "2025-06-0" + (blurbId % 9 + 1) + "T08:00:00.000Z";
            blurb.author = JsonParser.parseString("{\"name\":\"Comms Team\"}").getAsJsonObject();
            // Any of these four providers may share the blurb; tests that use other targets add
            // them as the organisation's more icons.
            blurb.shareTo.addAll(List.of("Facebook", "LinkedIn", "Twitter", "Email"));
            server.store().blurbs.add(blurb);
            return blurb;
        }
    }

    private Store.Blurb storedBlurb(int blurbId) {
        // get() throws NoSuchElementException when no blurb has the id. Callers that need a
        // consistent view hold the store lock around this call.
        return server.store().blurbs.stream().filter(blurb -> blurb.blurbId == blurbId).findFirst().get();
    }

    /** Taps the blurb's card in the feed and waits for its detail page to load. */
    private static BlurbDetail openDetail(MainActivity main, int blurbId) throws Exception {
        // The search walks adapter positions until the id matches and has no end check, so the
        // blurb must already be in the feed the app loaded.
        RecyclerView feed = main.findViewById(R.id.rv_blurb);
        BlurbAdapter cards = (BlurbAdapter) feed.getAdapter();
        int at = 0;
        while (cards.getBlurb(at).getBlurbId() != blurbId)
            at++;
        // Scrolling and then idling the main looper makes the RecyclerView lay out a holder at
        // that position; findViewHolderForAdapterPosition returns null for rows that are not laid
        // out.
        feed.scrollToPosition(at);
        shadowOf(Looper.getMainLooper()).idle();
        feed.findViewHolderForAdapterPosition(at).itemView.performClick();
        BlurbDetail detail = follow(main);
        // A non-empty category text shows that the blurb's data has arrived and been bound, so
        // callers can read the other fields right away.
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
        // Fails with a NullPointerException when nothing was started, and with an assertion error
        // when a different screen was started.
        Intent next = nextStarted(activity);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The intent that started the screen followAsked last opened, to hand its result back. */
    private Intent asked;

    /** Starts the screen the given one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T followAsked(Activity from) throws Exception {
        // The intent is kept in asked so that a later returnResult can pass the caller exactly the
        // intent it started. The unchecked cast relies on the caller asking for the right screen
        // type.
        asked = startedSoon(from);
        return AppRun.start((Class<T>) Class.forName(asked.getComponent().getClassName()), asked);
    }

    /** The next screen the app started, past the system's permission requests of the main screen. */
    private static Intent nextStarted(Activity activity) {
        // Permission requests made by the main screen land in the same started-activity queue, so
        // they are drained here. Returns null once the queue is empty; every call consumes the
        // intents it reads.
        Intent next;
        do
            next = shadowOf(activity).getNextStartedActivity();
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    private static Intent startedSoon(Activity activity) throws InterruptedException {
        // A one-element array lets the lambda store the intent it found, because lambdas can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }

    /** Hands the finished screen's result back to the one that asked for it, as the system does. */
    private void returnResult(Activity to, Intent askedFor, Activity from) {
        // receiveResult matches the result to the intent the caller started, so callers pass the
        // one saved in asked. Idling afterwards runs any work that onActivityResult posted.
        shadowOf(to).receiveResult(askedFor, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Another app on the device, which the launcher can start. */
    private static void installApp(String packageName) {
        // Registers the package together with a main activity that answers MAIN in the LAUNCHER
        // category, so package manager queries for that package and for launchable activities both
        // find it.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        packages.installPackage(app);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
    }

    /** A share target that the organisation lists in its settings. */
    private void addMoreIcon(String provider, String displayName, String packageName) {
        synchronized (server.store()) {
            // The JSON is built by concatenation; a null packageName leaves the key out entirely
            // rather than writing a null value.
            server.store().tenant.moreIcons.add(JsonParser.parseString("{\"provider\":\"" + provider + "\",\"name\":\"" + displayName
                    + "\",\"displayName\":\"" + displayName + "\"" + (packageName == null ? "" : ",\"packageName\":\"" + packageName + "\"") + "}"));
        }
    }

    /** The detail page's "more" icon: the share sheet. */
    private AppIntents openShareSheet(BlurbDetail detail) throws Exception {
        click(detail, R.id.iv_btn_share_more);
        // The share sheet is started for a result, so the intent is kept in asked for
        // returnResult.
        return followAsked(detail);
    }

    private static void tapShareTarget(AppIntents sheet, String displayName) {
        RecyclerView grid = sheet.findViewById(R.id.rv_app_intent);
        // Only the cards currently attached to the grid are checked, so the target must be among
        // the laid-out cards; otherwise an AssertionError names the target.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i);
            if (((TextView) card.findViewById(R.id.tv_app_name)).getText().toString().equals(displayName)) {
                card.findViewById(R.id.cv_app).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no share target " + displayName);
    }

    private static String snackbar(Activity activity) {
        // Idles first so that a snackbar shown by posted work is already in the view tree. Returns
        // null when no snackbar is showing.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.findViewById(R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns the first clip item's text, or null when nothing has been copied yet.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    /** Alice's shares of the blurb to that provider, as the stand-in holds them. */
    private List<Store.Post> posts(int blurbId, String provider) {
        synchronized (server.store()) {
            // Keeps only posts by user 101, which the tests treat as the test user. Providers are
            // compared ignoring case, so callers need not match the stored spelling. The result is
            // collected into a new list while the lock is held, so callers can read it after
            // release.
            return storedBlurb(blurbId).posts.stream().filter(post -> post.userId == 101 && post.provider.equalsIgnoreCase(provider)).collect(Collectors.toList());
        }
    }

    /** Waits until the screen holds the blurb the stand-in answered the share with, its reply handled. */
    private static void waitForShares(Activity screen, int shares) throws InterruptedException {
        // Reads the screen's private blurb field by reflection. The total share count reaching the
        // expected number shows that the server's reply to the share has been applied.
        waitFor(() -> ((Blurb) ReflectionHelpers.getField(screen, "blurb")).getInsights().getTotalShares() == shares);
    }

    /** From a blurb's detail, the share icon of that slot: Twitter, LinkedIn, Facebook. */
    private AddComment openComposer(BlurbDetail detail, int slot) throws Exception {
        // slot is the view id of the tapped icon; the composer is started for a result, so
        // followAsked keeps its intent.
        click(detail, slot);
        return followAsked(detail);
    }

    @Test
    public void feedCardOpensTheBlurbsDetail() throws Exception {
        // Blurb 503 comes from the server's seed data, not from addBlurb.
        BlurbDetail detail = loginAndOpen(503);
        assertEquals("HR", text(detail, R.id.tv_author_name));
        assertEquals("Company News", text(detail, R.id.tv_category_content));
        assertFalse(detail.findViewById(R.id.sdv_btn_fourth).isShown());
        // The first share icon's tag holds its BlurbIcon. Fetching the icon's mobile URL checks
        // that the server really serves a PNG there.
        URLConnection icon = new URL(((BlurbIcon) detail.findViewById(R.id.sdv_btn_first).getTag()).getIconUrlMobile()).openConnection();
        assertEquals("image/png", icon.getContentType());
        assertTrue(detail.findViewById(R.id.tv_ln_schedule_status).isShown());
        assertTrue(text(detail, R.id.tv_ln_schedule_status).startsWith("Scheduled to Linkedin on "));
        // Opening the detail must have told the server that user 101 read the blurb.
        synchronized (server.store()) {
            assertTrue(storedBlurb(503).readBy.contains(101));
        }
        // Going back hands RESULT_OK to the feed that opened the detail.
        detail.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void notificationsBlurbOpensFromSplashAndBackGoesToTheFeed() throws Exception {
        AppRun.loginToMain("alice@demo.example", "Alice#2024");
        // A Splash started with a BLURB_ID extra, as a notification would start it, goes straight
        // to that blurb's detail instead of the feed.
        Splash splash = start(Splash.class, new Intent().putExtra(Constants.BLURB_ID, 501));
        BlurbDetail detail = follow(splash);
        waitFor(() -> text(detail, R.id.tv_author_name).equals("Comms Team"));
        // A detail opened this way has no feed behind it, so back starts MainActivity and finishes
        // the detail.
        detail.onBackPressed();
        started(detail, MainActivity.class);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void contentOpensArticleVideoImageOrYouTube() throws Exception {
        addBlurb(601, "BLURB");
        // The same content type with a video URL set opens the video player instead of the
        // article.
        addBlurb(602, "BLURB").videoUrl = "https://videos.demo.example/602.mp4";
        addBlurb(603, "YOUTUBE_VIDEO").youTubeVideoId = "stubVideo02";
        MainActivity main = AppRun.loginToMain("alice@demo.example", "Alice#2024");
        // No browser on this device: the article opens in the app's own web view.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        // Robolectric's checkActivities(true) makes startActivity throw for intents that no
        // activity resolves.
        BlurbDetail article = openDetail(main, 601);
        click(article, R.id.cl_blurb_content);
        assertEquals("https://news.demo.example/601", started(article, BlurbWebView.class).getStringExtra("BLURB_URL"));

        BlurbDetail video = openDetail(main, 602);
        click(video, R.id.cl_blurb_content);
        assertEquals("https://videos.demo.example/602.mp4", started(video, VideoPlayerActivity.class).getStringExtra("VIDEO_URI_KEY"));

        // Blurb 501 from the seed data has an image. The image opens as a fragment popup rather
        // than an activity, so it is looked up by its tag.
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
        // The shadow records the URI the player set and the calls made on the view.
        VideoView videoView = player.findViewById(R.id.video_view);
        ShadowVideoView video = shadowOf(videoView);
        assertEquals("https://videos.demo.example/602.mp4", video.getVideoURIString());
        // The media player's part: once it exists, the video view hands itself to the controller.
        ((MediaController) ReflectionHelpers.getField(player, "mediaController")).setMediaPlayer(videoView);
        // Calling the prepared listener by hand plays the media player's callback; the test then
        // expects the player to start playback, seen as the START state.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Completion finishes the player, so playback returns straight to the detail.
        video.getOnCompletionListener().onCompletion(null);
        assertTrue(player.isFinishing());
    }

    @Test
    public void imageOpensInTheZoomableViewer() throws Exception {
        BlurbDetail detail = loginAndOpen(501);
        click(detail, R.id.cl_blurb_content);
        ImageViewerPopup popup = (ImageViewerPopup) detail.getSupportFragmentManager().findFragmentByTag(ImageViewerPopup.TAG);
        // The popup is a dialog fragment; its dialog must be showing and must contain the zoomable
        // image view.
        assertTrue(popup.getDialog().isShowing());
        View zoomable = popup.getDialog().findViewById(R.id.image_view_popup);
        assertTrue(zoomable.isShown());
        // A non-null controller shows that an image request was attached to the DraweeView.
        assertTrue(((com.facebook.drawee.view.DraweeView<?>) zoomable).getController() != null);
    }

    @Test
    public void articleLoadsInTheInAppBrowser() throws Exception {
        // The article's site: a page on the stand-in's host.
        String page;
        synchronized (server.store()) {
            // The upload is served by the same server under its files path, so the article page
            // needs no outside network.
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
        // The site answers once the screen is up, as on a device: the app hands the page to its
        // web view with View.post from the resolving thread, and a post racing the view's
        // attachment can be lost.
        BlurbWebView browser;
        // The store lock is held while the browser starts, as the comment above describes, so that
        // the page's answer cannot come before the screen exists.
        synchronized (server.store()) {
            browser = follow(detail);
        }
        WebView webView = browser.findViewById(R.id.webView);
        // Polls until the web view has been handed the page, which arrives from another thread.
        waitFor(() -> page.equals(shadowOf(webView).getLastLoadedUrl()));
        // The in-app browser enables JavaScript for articles.
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void unreachableOrMissingArticleShowsTheNotFoundPage() throws Exception {
        // The .invalid top-level domain is reserved and never resolves, which makes the host
        // lookup fail.
        String offline = "https://offline.demo.invalid/606";
        addBlurb(606, "BLURB").url = offline;
        BlurbDetail detail = loginAndOpen(606);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(detail, R.id.cl_blurb_content);
        BlurbWebView browser = follow(detail);
        WebView webView = browser.findViewById(R.id.webView);
        // The address does not resolve: the page is loaded as given, and the web view's error
        // shows the not-found page.
        waitFor(() -> offline.equals(shadowOf(webView).getLastLoadedUrl()));
        // The shadow web view loads nothing, so the client's error callbacks are called by hand
        // with the errors a device would report.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", offline);
        String notFound = "file:///android_asset/Page_Not_found.html";
        assertEquals(notFound, shadowOf(webView).getLastLoadedUrl());
        // A link to a page that its site does not have.
        String missing = "https://news.demo.example/gone";
        webView.loadUrl(missing);
        // An HTTP 404 for the loaded page also switches the web view to the local not-found page;
        // AppRun.request builds the request that the callback receives.
        client.onReceivedHttpError(webView, AppRun.request(Uri.parse(missing)), new WebResourceResponse("text/html", "UTF-8", 404, "Not Found", Map.of(), null));
        assertEquals(notFound, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void moreCommentsListsEverySuggestedComment() throws Exception {
        // A blurb with three suggested comments; tapping the comment field reveals the link to the
        // full list.
        addBlurb(605, "TEXT").comments.addAll(List.of("First take", "Second take", "Third take"));
        BlurbDetail detail = loginAndOpen(605);
        click(detail, R.id.tv_blurb_comment);
        assertTrue(detail.findViewById(R.id.tv_more_comments).isShown());
        click(detail, R.id.tv_more_comments);
        CommentSelection comments = follow(detail);
        RecyclerView list = comments.findViewById(R.id.rv_comment_list);
        assertEquals(3, list.getAdapter().getItemCount());
        // When the list is opened from the detail it offers selection only, so the add-comment
        // area stays hidden.
        assertFalse(comments.findViewById(R.id.cl_add_comment).isShown());
    }

    @Test
    public void postNowToTwitterWithAWrittenComment() throws Exception {
        addBlurb(611, "TEXT");
        BlurbDetail detail = loginAndOpen(611);
        // The first slot is Twitter, as the composer's own result toast confirms.
        AddComment composer = openComposer(detail, R.id.sdv_btn_first);
        // followAsked overwrites asked, so the composer's intent is kept here to return its result
        // to the detail later.
        Intent askedForComposer = asked;
        click(composer, R.id.tv_blurb_comment);
        CommentSelection selection = followAsked(composer);
        AppRun.type(selection, R.id.et_comment, "Proud of our team");
        shadowOf(selection).clickMenuItem(R.id.btn_submit);
        // Hands the selection screen's result to the composer, which shows the chosen comment.
        returnResult(composer, asked, selection);
        assertEquals("Proud of our team", text(composer, R.id.tv_blurb_comment));
        click(composer, R.id.btn_share_now);
        // Posting through the server ends with a toast and finishes the composer; the server
        // stores the comment on the post.
        waitFor(() -> "Successfully posted to Twitter".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(composer.isFinishing());
        assertEquals("Proud of our team", posts(611, "Twitter").get(0).comment);
        // Returning the composer's result to the detail refreshes its share count from zero to
        // one.
        returnResult(detail, askedForComposer, composer);
        assertEquals("1", text(detail, R.id.tv_shares_content));
    }

    @Test
    public void commentIsPickedFromTheSuggestionsOrWritten() throws Exception {
        addBlurb(612, "TEXT").comments.addAll(List.of("Proud to share", "Worth a read"));
        AddComment composer = openComposer(loginAndOpen(612), R.id.sdv_btn_first);
        click(composer, R.id.tv_blurb_comment);
        CommentSelection selection = followAsked(composer);
        RecyclerView suggestions = selection.findViewById(R.id.rv_comment_list);
        // The suggestion rows are read from the laid-out children; a tap copies the suggestion
        // into the comment field.
        suggestions.getChildAt(0).performClick();
        assertEquals("Proud to share", text(selection, R.id.et_comment));
        // A second pick asks before it replaces the comment.
        suggestions.getChildAt(1).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Worth a read", text(selection, R.id.et_comment));
        // Written on: a link counts as Twitter's 23 characters.
        String comment = "Worth a read https://news.demo.example/the-whole-story-of-our-launch";
        AppRun.type(selection, R.id.et_comment, comment);
        // The count is the text length with each link counted as 23: "Worth a read " is 13
        // characters, plus 23 for the link, gives 36 out of 256.
        assertEquals("36/256", text(selection, R.id.tv_comment_count));
        shadowOf(selection).clickMenuItem(R.id.btn_submit);
        returnResult(composer, asked, selection);
        assertEquals(comment, text(composer, R.id.tv_blurb_comment));
        // Once a comment is set, the composer shows the hint that it can be edited.
        assertTrue(composer.findViewById(R.id.tv_edit_comment_hint).isShown());
    }

    @Test
    public void commentOverTheLimitIsRefusedAndStays() throws Exception {
        addBlurb(612, "TEXT");
        AddComment composer = openComposer(loginAndOpen(612), R.id.sdv_btn_first);
        click(composer, R.id.tv_blurb_comment);
        CommentSelection selection = followAsked(composer);
        AppRun.type(selection, R.id.et_comment, "x".repeat(260));
        // With 260 characters and a limit of 256, the counter shows the remaining room, 256 - 260
        // = -4.
        assertEquals("-4", text(selection, R.id.tv_comment_count));
        shadowOf(selection).clickMenuItem(R.id.btn_submit);
        // Submitting over the limit shows a snackbar and leaves the selection screen open, so the
        // text is kept.
        assertEquals("Comment limit exceeded", snackbar(selection));
        assertFalse(selection.isFinishing());
    }

    @Test
    public void postToFacebookThroughItsShareDialog() throws Exception {
        // The system grants the app's install-time permissions; the process starts Facebook's
        // SDK, as its library manifest asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // Starting the provider by hand runs the SDK's initialisation, as the process would on a
        // device.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.socxo.socialarmy.FacebookInitProvider");
        addBlurb(613, "TEXT");
        synchronized (server.store()) {
            // A connected Facebook account whose token is created now; with it, the composer's
            // button reads "Open Facebook".
            Store.ConnectedAccount facebook = new Store.ConnectedAccount();
            facebook.provider = "Facebook";
            facebook.providerUserId = "fb-alice";
            facebook.tokenCreatedOn = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
            facebook.expiresOn = 5_184_000;
            server.store().user("alice@demo.example").connectedAccounts.add(facebook);
        }
        // The third slot is Facebook.
        AddComment composer = openComposer(loginAndOpen(613), R.id.sdv_btn_third);
        assertEquals("Open Facebook", text(composer, R.id.btn_share_now));
        click(composer, R.id.btn_share_now);
        Intent dialog = startedSoon(composer);
        assertEquals(FacebookActivity.class.getName(), dialog.getComponent().getClassName());
        // Facebook's part: the user posts in the dialog, which answers with the post's id.
        Bundle posted = new Bundle();
        posted.putString("postId", "fb-post-1");
        // The SDK's own NativeProtocol builds the result intent carrying the post id, which is
        // handed back as the dialog's answer.
        shadowOf(composer).receiveResult(dialog, Activity.RESULT_OK, NativeProtocol.createProtocolResultIntent(dialog, posted, null));
        waitFor(() -> "Successfully posted to Facebook".equals(ShadowToast.getTextOfLatestToast()));
        // The app reports the finished share to the server, which stores the post as posted.
        assertTrue(posts(613, "Facebook").get(0).posted);
    }

    @Test
    public void linkIsSharedToAnotherApp() throws Exception {
        // WhatsApp is installed so that the share sheet can offer it.
        installApp("com.whatsapp");
        AppIntents sheet = openShareSheet(loginAndOpen(501));
        tapShareTarget(sheet, "WhatsApp");
        // The link is sent with ACTION_SEND aimed at that package; its text is a tracked short
        // link under the server's short-link path.
        Intent send = startedSoon(sheet);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        String link = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link.startsWith(server.baseUrl() + "s/"));
        // Waiting for the updated share total makes sure the server has recorded the share before
        // the store is read.
        waitForShares(sheet, 2);
        // The server keeps the same short link on the post that it returned for sending.
        assertEquals(link, posts(501, "whatsapp").get(0).shortenedUrl);
    }

    @Test
    public void trackedLinkIsCopied() throws Exception {
        AppIntents sheet = openShareSheet(loginAndOpen(501));
        // Copying also asks the server for a tracked short link and records the share under the
        // copyblurb provider.
        click(sheet, R.id.cv_copy);
        waitFor(() -> clipboard() != null);
        assertTrue(clipboard().startsWith(server.baseUrl() + "s/"));
        assertEquals("Link copied to clipboard", snackbar(sheet));
        waitForShares(sheet, 2);
        assertEquals(clipboard(), posts(501, "copyblurb").get(0).shortenedUrl);
    }

    @Test
    public void blurbIsSharedToInstagramsFeed() throws Exception {
        // Instagram must be both installed and listed among the organisation's more icons before
        // the sheet shows it.
        installApp("com.instagram.android");
        addMoreIcon("instagram", "Instagram", "com.instagram.android");
        addBlurb(614, "IMAGE").feedType = 10;
        AppIntents sheet = openShareSheet(loginAndOpen(614));
        tapShareTarget(sheet, "Instagram");
        InstagramPreview preview = followAsked(sheet);
        // Waits until the preview has prepared its image, which the feed share needs as its
        // stream.
        waitFor(() -> ReflectionHelpers.getField(preview, "imageUri") != null);
        click(preview, R.id.bt_feed);
        // The feed share goes straight to Instagram's add-to-feed action with the image attached
        // as its stream.
        Intent feed = nextStarted(preview);
        assertEquals("com.instagram.share.ADD_TO_FEED", feed.getAction());
        assertEquals("com.instagram.android", feed.getPackage());
        assertTrue(feed.getParcelableExtra(Intent.EXTRA_STREAM) != null);
        // The blurb's description is put on the clipboard before the hand-off.
        assertEquals("About blurb 614", clipboard());
        // The new blurb's total reaches one once the server has answered the share.
        waitForShares(preview, 1);
        assertEquals(1, posts(614, "instagram").size());
    }

    @Test
    public void blurbIsSharedByEmailToTwoAddresses() throws Exception {
        // Gmail is listed without a package name, and tapping it opens the app's own email form
        // rather than another app.
        addMoreIcon("gmail", "Gmail", null);
        addBlurb(615, "TEXT");
        AppIntents sheet = openShareSheet(loginAndOpen(615));
        tapShareTarget(sheet, "Gmail");
        ShareByEmail email = followAsked(sheet);
        TextView recipients = ((ChipsInput) email.findViewById(R.id.et_email)).getEditText();
        // Each address is typed in and confirmed with the Done action, which turns it into a chip;
        // both chips are then sent together.
        for (String address : new String[]{"pat@partner.example", "sam@client.example"}) {
            recipients.setText(address);
            recipients.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
        shadowOf(email).clickMenuItem(R.id.send);
        // A successful send shows a toast, finishes the form, and the server stores the addresses
        // in the order they were entered.
        waitFor(() -> "Blurb shared successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(email.isFinishing());
        assertEquals(List.of("pat@partner.example", "sam@client.example"), posts(615, "Email").get(0).emails);
    }

    @Test
    public void brandPagesPostIsLiked() throws Exception {
        // With this feed type the detail shows the brand page's like icon.
        addBlurb(616, "TEXT").feedType = 4;
        BlurbDetail detail = loginAndOpen(616);
        ImageView like = detail.findViewById(R.id.iv_brand_page_like);
        assertTrue(like.isShown());
        like.performClick();
        // The view is looked up again because the like may rebind it; the filled Twitter favourite
        // drawable marks the like as done.
        waitFor(() -> shadowOf(((ImageView) detail.findViewById(R.id.iv_brand_page_like)).getDrawable()).getCreatedFromResId() == R.drawable.vd_twitter_fav_fill);
        synchronized (server.store()) {
            // The server records the like under the Twitter provider.
            assertEquals("Twitter", storedBlurb(616).likes.get(0).provider);
        }
    }
}
