/*
 * Runs MainActivity against a MockWebServer: each test queues one reply, points base.url at the
 * server and opens the activity through LaunchApp.open. The tests check that the request names the
 * sheet and that each row becomes one child, that clicks start a YouTube viewing intent, and that
 * an error status shows the load_failed toast with no rows.
 */
package com.selbelia.biblemessages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();

    private RecyclerView open(MockResponse response) throws Exception {
        server.enqueue(response);
        // Must be set before the activity starts, because onCreate reads the property while
        // building Retrofit; the URL ends in a slash, which Retrofit requires of a base URL.
        System.setProperty("base.url", server.url("/").toString());
        return LaunchApp.open();
    }

    private RecyclerView openTwoRows() throws Exception {
        return open(new MockResponse().setBody(
                "{\"Bhagavatham\":[{\"name\":\"One\",\"url\":\"id1\"},{\"name\":\"Two\",\"url\":\"id2\"}]}"));
    }

    @Test
    public void openListsEachRowOfTheSheet() throws Exception {
        RecyclerView list = openTwoRows();
        // takeRequest gives the first request the server received, so this checks the query that
        // the activity itself sent.
        assertEquals("Bhagavatham", server.takeRequest().getRequestUrl().queryParameter("sheet"));
        assertEquals(2, list.getChildCount());
        assertEquals("One", LaunchApp.nameAt(list, 0));
        assertEquals("Two", LaunchApp.nameAt(list, 1));
    }

    @Test
    public void playOpensTheBrowserOrTheYouTubeApp() throws Exception {
        RecyclerView list = openTwoRows();
        list.getChildAt(0).performClick();
        // With no YouTube app installed, clicking a row starts a web watch URL built from that
        // row's url value, id1.
        assertEquals("http://www.youtube.com/watch?v=id1", shadowOf(app).getNextStartedActivity().getDataString());

        ComponentName youTube = new ComponentName("com.google.android.youtube", "Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering a launcher activity for the YouTube package makes the next click, on the
        // second row's image, use the vnd.youtube scheme instead.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(youTube);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(youTube, launcher);
        list.getChildAt(1).findViewById(R.id.item_image).performClick();
        assertEquals("vnd.youtube:id2", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void failedLoadShowsTheMessageAndListsNothing() throws Exception {
        // A 500 status makes isSuccessful false, so onResponse falls through to onFailure and no
        // adapter is ever set.
        RecyclerView list = open(new MockResponse().setResponseCode(500));
        assertEquals(app.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getChildCount());
    }
}
