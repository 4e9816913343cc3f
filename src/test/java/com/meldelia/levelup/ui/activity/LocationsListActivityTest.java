/*
 * Tests the paged locations list against an ApiStandIn server: the first page fills three rows,
 * scrolling to the end fetches page 2 for five rows, and a row click opens a geo map intent. A
 * truncated answer must reach the FirebaseCrashlytics test double as a JsonParseException with an
 * ERROR_PARSING log line, then leave the list empty with no next page. rows subtracts the loading
 * footer so page counts can be compared.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonParseException;
import com.saxbyscoffee.android.app.R;
import com.saxbyscoffee.android.app.StartApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.ApiStandIn;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationsListActivityTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    /** The rows of locations, without the loading footer. */
    private static int rows(ListView list) {
        // Before the adapter is set, the count is 0 instead of failing on null.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    @Test
    public void showsAPageAndTheNextWhenScrolledToTheEnd() throws Exception {
        api.serveFile(Paths.get("docs/locations-example.json"));
        LocationsListActivity activity = Robolectric.buildActivity(LocationsListActivity.class).setup().get();
        ListView list = activity.findViewById(android.R.id.list);
        ApiStandIn.await(() -> rows(list) == 3);
        // Only one request so far: page 2 is not fetched until the list is scrolled to its end.
        assertEquals(1, api.server.received.size());
        ViewGroup days = list.getChildAt(0).findViewById(R.id.levelup_view_open_hours_day_container);
        assertEquals("Sat-Sun 8am-5pm", ((TextView) days.getChildAt(1)).getText().toString());
        // The second location's second child is hidden, as that row has nothing to show there.
        assertEquals(View.GONE, ((ViewGroup) list.getChildAt(1)).getChildAt(1).getVisibility());

        StartApp.scrollToEnd(list);
        ApiStandIn.await(() -> rows(list) == 5);
        assertEquals("/v15/locations?page=2", api.server.received.get(1).path);
        // Once the page has loaded, the static loading flag is cleared so a later scroll can ask
        // for more.
        assertFalse(LocationsListActivity.sIsLoading);

        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent map = shadowOf(activity).getNextStartedActivity();
        // The row's address is decoded from the geo URI's q parameter, joined with commas.
        assertEquals("geo:0,0?q=100 Main St, Philadelphia, PA, 19103", Uri.decode(map.getData().toString()));
    }

    @Test
    public void unparsableAnswerIsReportedAndTheListShowsNone() throws Exception {
        Path page = Files.createTempFile("locations", ".json");
        // The JSON is cut off after a key, so parsing is sure to fail.
        Files.writeString(page, "[{\"id\": 1, \"name\": ");
        api.serve("{\"GET /v15/locations\": {\"file\": \"" + page.toAbsolutePath() + "\", \"type\": \"application/json\"}}");
        FirebaseCrashlytics crashes = FirebaseCrashlytics.getInstance();
        // The captured exceptions are cleared first, so only this test's failure is found.
        crashes.exceptions.clear();
        LocationsListActivity activity = Robolectric.buildActivity(LocationsListActivity.class).setup().get();
        ApiStandIn.await(() -> !crashes.exceptions.isEmpty());

        assertTrue(crashes.exceptions.get(0) instanceof JsonParseException);
        assertTrue(crashes.lines.stream().anyMatch(line -> line.endsWith(LocationsListActivity.class.getName() + "; status ERROR_PARSING")));
        assertEquals(View.VISIBLE, activity.findViewById(android.R.id.empty).getVisibility());
        // After a failed parse no next page URI is kept, so scrolling asks for nothing more.
        assertEquals(null, activity.mPagingCallback.nextPageUri);
    }
}
