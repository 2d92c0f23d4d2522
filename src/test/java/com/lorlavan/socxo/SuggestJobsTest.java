/*
 * Drives the post composer and the My Blurbs list through the same screens a user taps, then
 * checks what reached the server by reading its store. Each test logs in with AppRun, opens
 * SuggestActivity either from the main screen's create button or from a share intent, and works
 * its views, dialogs and result-returning pickers through Robolectric shadows. Pickers, the
 * cropper and the upload service are never run by the framework itself, so the tests take each
 * started intent off the shadow's queue and feed results or lifecycles back by hand, in the order
 * the screen started them. Store reads happen inside synchronized blocks on the store object, and
 * most checks look at the last element of a store list as the record the test just caused.
 */
package com.lorlavan.socxo;

import static com.lorlavan.socxo.AppRun.click;
import static com.lorlavan.socxo.AppRun.follow;
import static com.lorlavan.socxo.AppRun.type;
import static com.lorlavan.socxo.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.lorlavan.socxo.Service.VideoUploadService;
import com.lorlavan.socxo.UI_Activity.MainActivity;
import com.lorlavan.socxo.UI_Activity.MyBlurbEdit;
import com.lorlavan.socxo.UI_Activity.Profile;
import com.lorlavan.socxo.UI_Activity.SuggestActivity;
import com.lorlavan.socxo.utility.DateUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.socxo.socialarmy.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Instant;
import java.util.Calendar;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.MyBlurbsFragment;

/**
 * Suggesting, creating and editing one's own posts: the main screen's create button, the composer
 * and its preview, media from the gallery and the camera, shares from other apps, and the pending
 * suggestions in My Blurbs, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestJobsTest {

    /**
     * Set before every test and stopped after it; the tests lock on its store() object when
     * reading records.
     */
    private StubServer server;

    @Before
    public void startServer() throws InterruptedException {
        // JUnit runs the @After method even when a test fails, so every server started here is
        // stopped.
        server = AppRun.startHost();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The composer from the main screen's create button, once its admin list has arrived. */
    private SuggestActivity openComposer() throws Exception {
        MainActivity main = AppRun.loginToMain("alice@demo.example", "Alice#2024");
        // The create button must be visible on the main screen after login, or the click below
        // would hit a hidden view.
        assertTrue(main.findViewById(R.id.fab_create).isShown());
        click(main, R.id.fab_create);
        // follow turns the activity that the click started into the screen the test drives next.
        SuggestActivity suggest = follow(main);
        // Callers that pick an admin rely on this wait: until the admin section shows, there is no
        // admin list to open.
        waitFor(() -> suggest.findViewById(R.id.admin_section).isShown());
        return suggest;
    }

    /** Opens the admin picker and picks its first admin, the seed's only one. */
    private static void pickFirstAdmin(SuggestActivity suggest) {
        click(suggest, R.id.admin_section);
        // The picker's list lives in the latest dialog, not in the composer's own view tree.
        RecyclerView admins = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // A RecyclerView creates no child rows until it is measured and laid out, so without these
        // two calls getChildAt(0) would return null.
        admins.measure(0, 0);
        admins.layout(0, 0, 1000, 1000);
        admins.getChildAt(0).performClick();
        // Runs the tasks the row click posted to the main looper, so the chosen admin's name is
        // set before the check.
        idle();
        assertEquals("Grace Green", ((TextView) suggest.findViewById(R.id.tv_admin_name)).getText().toString());
    }

    private static void idle() {
        // Runs every task queued on the main looper at the current time; used after clicks whose
        // effects are posted rather than run at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void linkPostIsPreviewedAndSuggestedToTheChosenAdmin() throws Exception {
        SuggestActivity suggest = openComposer();
        // The trailing space is not part of what the server keeps: the stored comment checked
        // below ends right after the link.
        type(suggest, R.id.comment_input, "Our new office is open https://news.demo.example/new-office ");
        // The link's preview section shows once its page data has arrived, and its title is then
        // read from the blurb views.
        waitFor(() -> suggest.findViewById(R.id.blurb_section).isShown());
        assertEquals("New office", ((TextView) suggest.findViewById(R.id.blurb_title)).getText().toString());
        // After this toggle the action button reads the submit label, unlike the text-only flow,
        // where it reads next and leads to a preview.
        click(suggest, R.id.twitter_toggle);
        assertEquals(suggest.getString(R.string.submit), ((TextView) suggest.findViewById(R.id.action_button)).getText().toString());
        pickFirstAdmin(suggest);
        click(suggest, R.id.action_button);
        waitFor(suggest::isFinishing);
        assertEquals("Post suggested to admin.", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            // The newest suggestion is the one this test made; 105 is expected as its approver,
            // the id of the admin picked above.
            Store.Suggestion s = server.store().suggestions.get(server.store().suggestions.size() - 1);
            assertEquals("https://news.demo.example/new-office", s.url);
            assertEquals(105, s.approverId);
            assertEquals("Our new office is open https://news.demo.example/new-office", s.comment);
            // Besides the suggestion, the store holds exactly one direct share after this flow.
            assertEquals(1, server.store().directShares.size());
        }
    }

    /** Writes a text post with only Twitter on, and goes on to its preview. */
    private SuggestActivity previewTwitterOnlyPost(String text) throws Exception {
        SuggestActivity suggest = openComposer();
        type(suggest, R.id.comment_input, text);
        // With this toggle clicked, the action button reads next and opens the in-screen preview
        // instead of submitting.
        click(suggest, R.id.suggest_toggle);
        assertEquals(suggest.getString(R.string.next), ((TextView) suggest.findViewById(R.id.action_button)).getText().toString());
        click(suggest, R.id.action_button);
        // The preview repeats the typed text exactly, so callers can go straight to its share-now
        // or schedule buttons.
        assertEquals(text, ((TextView) suggest.findViewById(R.id.tv_preview_comment)).getText().toString());
        return suggest;
    }

    private Store.DirectShare lastDirectShare() {
        // Callers hold the store lock. With no share recorded the index is -1, and the lookup
        // fails rather than returning null.
        return server.store().directShares.get(server.store().directShares.size() - 1);
    }

    @Test
    public void ownPostIsSharedNowToTwitterOnly() throws Exception {
        SuggestActivity suggest = previewTwitterOnlyPost("Proud of the team this week");
        // The count is taken before sharing so the last check can prove that sharing now adds no
        // suggestion.
        int suggestions;
        synchronized (server.store()) {
            suggestions = server.store().suggestions.size();
        }
        click(suggest, R.id.btn_share_now);
        waitFor(suggest::isFinishing);
        assertEquals("Post shared to Twitter.", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            Store.DirectShare share = lastDirectShare();
            assertEquals("Proud of the team this week", share.comment);
            assertTrue(share.shareToTwitter);
            assertFalse(share.shareToLinkedIn);
            // Sharing now sets a posted time; the scheduled test below expects it to stay null and
            // an expected time to be set instead.
            assertNotNull(share.postedTime);
            assertEquals(suggestions, server.store().suggestions.size());
        }
    }

    @Test
    public void ownPostIsScheduledForThePickedTime() throws Exception {
        SuggestActivity suggest = previewTwitterOnlyPost("See you at the fair tomorrow");
        // Read before scheduling so the check after it can expect exactly one more.
        int scheduled = Utilities.getIntSharedPreference(suggest, "BLURB_SCHEDULE_COUNTS");
        click(suggest, R.id.btn_schedule);
        // Tomorrow in the timezone the app itself uses, so the picked date and the expected
        // instant agree on which day "tomorrow" is.
        Calendar at = Calendar.getInstance(DateUtility.getCorrespondingAndroidTimezone(suggest));
        at.add(Calendar.DAY_OF_MONTH, 1);
        // The schedule button opens the date dialog first; its confirm button then opens the time
        // dialog.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the date dialog's confirm handler run, so the latest dialog is the time picker, not
        // the date picker.
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(suggest::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Post scheduled to Twitter."));
        assertEquals(scheduled + 1, Utilities.getIntSharedPreference(suggest, "BLURB_SCHEDULE_COUNTS"));
        // Zeroing seconds and milliseconds makes the expected value exactly tomorrow at
        // 10:30:00.000, since the pickers only set hour and minute; e.g. a test run at 14:07:52
        // still expects 10:30:00 the next day.
        at.set(Calendar.HOUR_OF_DAY, 10);
        at.set(Calendar.MINUTE, 30);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        synchronized (server.store()) {
            Store.DirectShare share = lastDirectShare();
            assertEquals("See you at the fair tomorrow", share.comment);
            // Instant.parse needs an ISO-8601 instant string, so the stored expected time must be
            // in that form.
            assertEquals(at.toInstant(), Instant.parse(share.expectedTime));
            assertNull(share.postedTime);
        }
    }

    /** A JPEG picture of the given size, as a camera or gallery holds it. */
    private static void writePicture(OutputStream out, int width, int height) throws IOException {
        // The try-with-resources closes the caller's stream even if compression throws.
        try (OutputStream o = out) {
            // A new bitmap of the requested size, written as JPEG at quality 90.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
    }

    /** The cropper does its part as the system starts it, and its result goes back to the composer. */
    private static void crop(SuggestActivity suggest) {
        // The next for-result request must be the cropper's; callers take any earlier request,
        // such as the gallery picker's, off the queue first.
        ShadowActivity.IntentForResult request = shadowOf(suggest).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), request.intent.getComponent().getClassName());
        // setup() runs the cropper through create, start and resume; whatever result it has set by
        // then is handed back to the composer.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, request.intent).setup().get();
        shadowOf(suggest).receiveResult(request.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
    }

    @Test
    public void galleryPictureIsCroppedAndShared() throws Exception {
        SuggestActivity suggest = openComposer();
        type(suggest, R.id.comment_input, "Our stand at the fair");
        click(suggest, R.id.image_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The photo picker's part: the user picks a picture.
        File picture = new File(suggest.getCacheDir(), "../picked.jpg");
        writePicture(new FileOutputStream(picture), 1200, 900);
        // The picker's request is taken off the queue here, so the crop step that follows sees the
        // cropper's request next.
        Intent picker = shadowOf(suggest).getNextStartedActivityForResult().intent;
        shadowOf(suggest).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        crop(suggest);
        assertTrue(suggest.findViewById(R.id.selected_image).isShown());
        click(suggest, R.id.suggest_toggle);
        click(suggest, R.id.action_button);
        // The picture reaches the preview screen as well as the composer.
        assertTrue(suggest.findViewById(R.id.sdv_preview_image).isShown());
        click(suggest, R.id.btn_share_now);
        waitFor(suggest::isFinishing);
        assertEquals("Post shared to Twitter.", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            String url = lastDirectShare().imageUrl;
            // The shared image URL must end in "/files/" plus the id of an upload in the store, so
            // the picture was uploaded before the share was sent.
            assertTrue(server.store().uploads.stream().anyMatch(u -> url.endsWith("/files/" + u.id)));
        }
    }

    @Test
    public void cameraIsAskedForAPictureInTheAppsFiles() throws Exception {
        SuggestActivity suggest = openComposer();
        // Granted before the click, so choosing the camera is expected to start the capture intent
        // at once.
        shadowOf(suggest.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(suggest, R.id.image_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Intent camera = shadowOf(suggest).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri's authority is the app's file provider authority, so the camera is given
        // a content Uri that the app's provider serves.
        assertEquals(suggest.getString(R.string.file_provider_authority), output.getAuthority());
    }

    @Test
    public void linkTheAdminPublishedCannotBeSuggestedAgain() throws Exception {
        SuggestActivity suggest = openComposer();
        type(suggest, R.id.comment_input, "Worth a read https://news.demo.example/q2-launch ");
        waitFor(() -> suggest.findViewById(R.id.blurb_section).isShown());
        // The exact toast the app shows for a link its admin already published.
        String published = "This Content URL has already been published by the Admin and cannot be suggested again. Try another URL or turn off suggest to continue.";
        assertEquals(published, ShadowToast.getTextOfLatestToast());
        // The app turns suggest off on its own and hides the admin picker.
        assertFalse(suggest.findViewById(R.id.suggest_toggle).isSelected());
        assertFalse(suggest.findViewById(R.id.admin_section).isShown());
        // Clearing the toasts makes the next check prove that the click itself showed the message
        // again, not the earlier toast.
        ShadowToast.reset();
        click(suggest, R.id.suggest_toggle);
        assertEquals(published, ShadowToast.getTextOfLatestToast());
        // The toggle cannot be turned back on for this link.
        assertFalse(suggest.findViewById(R.id.suggest_toggle).isSelected());
    }

    @Test
    public void videoIsUploadedForTheAdminsApproval() throws Exception {
        SuggestActivity suggest = openComposer();
        type(suggest, R.id.comment_input, "Our booth tour");
        click(suggest, R.id.video_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The video picker's part: the user picks an mp4.
        File video = new File(suggest.getCacheDir(), "../booth-tour.mp4");
        try (OutputStream out = new FileOutputStream(video)) {
            // Twelve bytes, which is the upload size checked at the end of the test.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        Intent picker = shadowOf(suggest).getNextStartedActivityForResult().intent;
        shadowOf(suggest).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        idle();
        assertTrue(suggest.findViewById(R.id.video_thumbnail).isShown());
        // Picking a video turns the Twitter toggle off.
        assertFalse(suggest.findViewById(R.id.twitter_toggle).isSelected());
        // The typed comment becomes the blurb's title by default.
        assertEquals("Our booth tour", ((TextView) suggest.findViewById(R.id.blurb_title)).getText().toString());
        type(suggest, R.id.blurb_description, "A walk past our stand");
        pickFirstAdmin(suggest);
        click(suggest, R.id.action_button);
        AlertDialog inProgress = (AlertDialog) ShadowDialog.getLatestDialog();
        // A progress dialog stays open while the upload is handed to the service.
        assertTrue(inProgress.isShowing());
        // The system starts the service the screen asked for.
        Intent upload = shadowOf(suggest.getApplication()).getNextStartedService();
        Robolectric.buildService(VideoUploadService.class, upload).create().startCommand(0, 1);
        // Confirming the dialog finishes the composer, while the upload goes on without it.
        inProgress.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(suggest.isFinishing());
        // The suggestion appears only after the upload finishes, so the wait polls the store under
        // its lock until a VIDEO suggestion exists.
        waitFor(() -> {
            synchronized (server.store()) {
                return server.store().suggestions.stream().anyMatch(s -> "VIDEO".equals(s.contentTypeString));
            }
        });
        synchronized (server.store()) {
            // The last upload is the picked video file, with its size and type as the server
            // recorded them.
            Store.Upload file = server.store().uploads.get(server.store().uploads.size() - 1);
            assertEquals(12, file.size);
            assertEquals("video/mp4", file.type);
            Store.Suggestion s = server.store().suggestions.get(server.store().suggestions.size() - 1);
            assertEquals("Our booth tour", s.title);
            assertEquals("A walk past our stand", s.description);
            assertEquals(105, s.approverId);
        }
    }

    @Test
    public void videoPickedFromADocumentsFolderIsCopiedAndShown() throws Exception {
        SuggestActivity suggest = openComposer();
        click(suggest, R.id.video_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The documents app's part: its id, and so the Uri's last segment, names the folder too.
        Uri picked = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADCIM%2Fbooth-tour.mp4");
        // Registers the bytes the content resolver returns for this Uri, so the app can read the
        // picked video even though no real documents provider is present.
        shadowOf(suggest.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}));
        Intent picker = shadowOf(suggest).getNextStartedActivityForResult().intent;
        shadowOf(suggest).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        assertTrue(suggest.findViewById(R.id.video_thumbnail).isShown());
    }

    @Test
    public void pictureWithTextSharedFromAnotherAppIsSuggested() throws Exception {
        // Logging in first sets up the session the composer uses when another app's share starts
        // it directly.
        AppRun.loginToMain("alice@demo.example", "Alice#2024");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "../shared.jpg");
        writePicture(new FileOutputStream(picture), 1000, 1000);
        // The sending app's share sheet.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg")
                .putExtra(Intent.EXTRA_TEXT, "Look who visited our stand")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture));
        // Started with the share intent alone, as the system would after the user picks this app
        // in a share sheet.
        SuggestActivity suggest = AppRun.start(SuggestActivity.class, send);
        // A shared picture goes through the cropper just as a gallery pick does.
        crop(suggest);
        // The shared text may land in the comment box after the crop result, hence the wait rather
        // than a direct check.
        waitFor(() -> "Look who visited our stand".equals(((TextView) suggest.findViewById(R.id.comment_input)).getText().toString()));
        assertTrue(suggest.findViewById(R.id.selected_image).isShown());
        click(suggest, R.id.twitter_toggle);
        waitFor(() -> suggest.findViewById(R.id.admin_section).isShown());
        pickFirstAdmin(suggest);
        click(suggest, R.id.action_button);
        waitFor(suggest::isFinishing);
        assertEquals("Post suggested to admin.", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            Store.Suggestion s = server.store().suggestions.get(server.store().suggestions.size() - 1);
            assertEquals("Look who visited our stand", s.comment);
            // A suggestion made with a picture is stored with the IMAGE content type.
            assertEquals("IMAGE", s.contentTypeString);
        }
    }

    @Test
    public void draftIsDiscardedOnlyWhenConfirmed() throws Exception {
        SuggestActivity suggest = openComposer();
        type(suggest, R.id.comment_input, "Half a thought");
        // Back with unsaved text opens a discard dialog instead of leaving.
        suggest.onBackPressed();
        AlertDialog discard = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button keeps the draft and the screen open.
        discard.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(suggest.isFinishing());
        suggest.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(suggest.isFinishing());
    }

    /**
     * The profile's My Blurbs tab, from the main screen's drawer, once its rows are shown; the user
     * has a pending suggestion made earlier, the newest, so the first row.
     */
    private Profile openMyBlurbsWithPendingSuggestion() throws Exception {
        // Added before login, so the profile's first load of My Blurbs already contains it.
        synchronized (server.store()) {
            Store.Suggestion pending = new Store.Suggestion();
            pending.suggestedBlurbId = 3;
            pending.userId = 101;
            pending.approverId = 105;
            pending.title = "Team lunch";
            pending.comment = "Lunch with the new hires";
            pending.publishedDate = "2024-05-20T12:00:00.000Z";
            server.store().suggestions.add(pending);
        }
        MainActivity main = AppRun.loginToMain("alice@demo.example", "Alice#2024");
        ((NavigationView) main.findViewById(R.id.nv_main)).getMenu().performIdentifierAction(R.id.profile, 0);
        idle();
        Profile profile = follow(main);
        ((ViewPager) profile.findViewById(R.id.container)).setCurrentItem(1);
        idle();
        // Rows arrive only after the list's request returns.
        waitFor(() -> myBlurbRows(profile).getChildCount() > 0);
        return profile;
    }

    private static RecyclerView myBlurbRows(Profile profile) {
        // get() throws if no MyBlurbsFragment is attached, and requireView() throws if its view is
        // not created yet.
        return profile.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyBlurbsFragment)
                .findFirst().get().requireView().findViewById(R.id.rv_profile_list);
    }

    @Test
    public void pendingSuggestionIsEdited() throws Exception {
        Profile profile = openMyBlurbsWithPendingSuggestion();
        // Row 0 is the pending suggestion seeded above.
        myBlurbRows(profile).getChildAt(0).findViewById(R.id.edit).performClick();
        MyBlurbEdit edit = follow(profile);
        assertEquals("Lunch with the new hires", ((TextView) edit.findViewById(R.id.blurb_comment)).getText().toString());
        type(edit, R.id.blurb_comment, "Lunch with our five new hires");
        click(edit, R.id.share_edited_blurb);
        waitFor(edit::isFinishing);
        synchronized (server.store()) {
            // The edit is saved on the same suggestion, found by its id, rather than creating a
            // new one.
            assertEquals("Lunch with our five new hires", server.store().suggestions.stream().filter(s -> s.suggestedBlurbId == 3).findFirst().get().comment);
        }
    }

    @Test
    public void pendingSuggestionIsDeletedAfterAnotherIsEdited() throws Exception {
        synchronized (server.store()) {
            // A second suggestion of the same user, with no approver, so the list holds at least
            // two rows.
            Store.Suggestion newer = new Store.Suggestion();
            newer.suggestedBlurbId = 4;
            newer.userId = 101;
            newer.title = "Fair recap";
            server.store().suggestions.add(newer);
        }
        Profile profile = openMyBlurbsWithPendingSuggestion();
        RecyclerView rows = myBlurbRows(profile);
        // Counted before the edit so the wait below can expect exactly one row fewer, e.g. 2 rows
        // shown leaves 1.
        int shown = rows.getAdapter().getItemCount();
        rows.getChildAt(0).findViewById(R.id.edit).performClick();
        MyBlurbEdit edit = follow(profile);
        click(edit, R.id.share_edited_blurb);
        waitFor(edit::isFinishing);
        // The row holding id 3 is deleted here; the store check below expects no suggestion with
        // that id to remain.
        rows.getChildAt(1).findViewById(R.id.delete).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == shown - 1);
        synchronized (server.store()) {
            assertTrue(server.store().suggestions.stream().noneMatch(s -> s.suggestedBlurbId == 3));
        }
    }
}
