/*
 * Writes two blurbs through the repository, then reads, changes and deletes them through the view
 * model and DAO. Each step is checked against what the LiveData queries report. The writes finish
 * on other threads, so every check goes through await, which idles the main looper and retries
 * until the value matches. The blurbs are built from JSON so that the nested author, comments and
 * posts are checked after a round trip through the database.
 */
package com.lorlavan.coremodule.CoreDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.coremodule.ResponseModel.Blurb.SocialMediaPost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import unnamed.BlurbViewModel;

/**
 * The feed's cache: blurbs stored through BlurbRepository in BlurbRoomDataBase and read back by the
 * DAO's queries, as BlurbViewModel serves them to the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class BlurbCacheTest {

    /**
     * Ids and titles are spliced into the JSON text unescaped, so they must contain no quotes or
     * backslashes.
     */
    private static Blurb blurb(String userBlurbId, int blurbId, String title) {
        return new Gson().fromJson("{\"userBlurbId\":\"" + userBlurbId + "\",\"blurbId\":" + blurbId + ",\"title\":\"" + title
                + "\",\"bookMarked\":false,\"author\":{\"name\":\"Ann\"},\"socialMeadiaPost\":[{\"provider\":\"twitter\",\"posted\":false}],"
                + "\"blurbComments\":[\"First\",\"Second\"]}", Blurb.class);
    }

    /** Idles the main looper until the LiveData's value passes the check, the writes being on other threads. */
    private static <T> T await(LiveData<T> data, Predicate<T> check) throws InterruptedException {
        // A LiveData query runs only while it is observed, so an empty observer is attached for
        // the wait.
        data.observeForever(value -> { });
        // 200 rounds with a 20 ms sleep give roughly four seconds before the wait fails.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (check.test(data.getValue())) {
                return data.getValue();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no such value: " + data.getValue());
    }

    @Test
    public void storesReadsUpdatesAndDeletesBlurbs() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        BlurbViewModel viewModel = new BlurbViewModel(app);
        BlurbRepository repository = new BlurbRepository(app);
        BlurbDao dao = BlurbRoomDataBase.getDatabase(app).blurbDao();

        repository.insertAll(Arrays.asList(blurb("u1", 1, "One"), blurb("u2", 2, "Two")));
        List<Blurb> stored = await(viewModel.getBlurbs(), list -> list != null && list.size() == 2);
        // The test does not rely on the query's order; the blurb is picked by its user blurb id.
        Blurb one = stored.get(0).getUserBlurbId().equals("u1") ? stored.get(0) : stored.get(1);
        assertEquals("One", one.getTitle());
        assertEquals("Ann", one.getAuthor().getName());
        assertEquals(Arrays.asList("First", "Second"), one.getBlurbComments());
        assertEquals("twitter", one.getSocialMediaPosts().get(0).getProvider());
        assertEquals("Two", await(dao.getBlurbByBlurbId(2), b -> b != null).getTitle());

        one.setBookMarked(true);
        viewModel.updateBlurb(one);
        assertTrue(await(dao.getBlurbByBlurbId(1), b -> b != null && b.getBookMarked()).getBookMarked());

        SocialMediaPost posted = new Gson().fromJson("{\"provider\":\"linkedin\",\"posted\":true}", SocialMediaPost.class);
        viewModel.updateSocialMediaPosts("u1", Collections.singletonList(posted));
        // The wait checks the provider so that the old twitter post is not mistaken for the
        // update.
        Blurb updated = await(dao.getBlurbByBlurbId(1), b -> b != null && "linkedin".equals(b.getSocialMediaPosts().get(0).getProvider()));
        assertTrue(updated.getSocialMediaPosts().get(0).getPosted());

        repository.delete(updated);
        // Deleting one blurb leaves only u2, and deleteAllBlurbs then empties the list the view
        // model observes.
        assertEquals("u2", await(viewModel.getBlurbs(), list -> list.size() == 1).get(0).getUserBlurbId());
        viewModel.deleteAllBlurbs();
        assertTrue(await(viewModel.getBlurbs(), List::isEmpty).isEmpty());
    }
}
