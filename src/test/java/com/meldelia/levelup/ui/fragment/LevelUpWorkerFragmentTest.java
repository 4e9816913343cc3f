/*
 * Tests LevelUpWorkerFragment, which runs an ApiRequest and reports to a WorkerCallback found by
 * the callback's class name. Recorder logs each callback into a static list that is cleared before
 * every test. The tests compare that ordered log with the requests the server received. A second
 * add for the same callback class starts no second request, and an anonymous callback class or a
 * null request is rejected. An answer that arrives while paused is held in pendingResponse and
 * delivered after a restart from saved state. A 404 reaches onResult as ERROR_BAD_REQUEST with one
 * log line and no recorded exception.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import platform.android.core.data.api.ApiClient;
import sdk.client.lib.core.net.ApiRequest;
import sdk.client.lib.core.net.LevelUpResponse;
import sdk.client.lib.core.net.RequestEndpoint;
import sdk.client.lib.ui.callback.WorkerCallback;
import server.ApiStandIn;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LevelUpWorkerFragmentTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    /** Keeps what the worker reports, in order; the result is the answer's "name". */
    public static class Recorder implements WorkerCallback<Bundle> {
        /**
         * Static, so every Recorder instance, including one created again after the activity
         * restarts, appends to the same list; forgetCalls clears it before each test.
         */
        static final List<String> calls = new ArrayList<>();

        @Override
        public Bundle processResponse(Context context, LevelUpResponse response) {
            Bundle result = new Bundle();
            // The response body is parsed as a JSON object and its "name" string is copied into
            // the result bundle under the same key.
            result.putString("name", ApiClient.GSON.fromJson(response.data, JsonObject.class).get("name").getAsString());
            return result;
        }

        @Override
        public void onWorkStarted(FragmentActivity activity) {
            calls.add("started");
        }

        @Override
        public void onWorkFinished(FragmentActivity activity) {
            calls.add("finished");
        }

        @Override
        public void onResult(FragmentActivity activity, LevelUpResponse response, Bundle result, boolean fromCache) {
            // Each result is logged as the status and the name, or "null" when no result bundle
            // was built, which is how the refused request shows up as "ERROR_BAD_REQUEST null".
            calls.add(response.status + " " + (result == null ? null : result.getString("name")));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Nothing is written, because Recorder keeps no per-instance state; everything it records
         * lives in the static list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    @Before
    public void forgetCalls() {
        Recorder.calls.clear();
    }

    private static ApiRequest request(String path) {
        // Builds a GET for API version "v15" with no body, so "users/1" matches the served key
        // "GET /v15/users/1".
        return new ApiRequest(RuntimeEnvironment.getApplication(), RequestEndpoint.GET, "v15", path, null);
    }

    @Test
    public void oneWorkerPerCallbackClassAndItsArgumentsAreChecked() throws Exception {
        api.serve("{\"GET /v15/users/1\": {\"body\": {\"name\": \"Ann\"}}}");
        // setup().pause() leaves the activity paused, so the workers added next do not start their
        // requests until resume.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup().pause();
        FragmentActivity activity = controller.get();
        FragmentManager manager = activity.getSupportFragmentManager();
        LevelUpWorkerFragment.add(manager, request("users/1"), new Recorder());
        // Idling the main looper runs the pending fragment transaction, so the second add finds
        // the first worker already in the manager.
        shadowOf(Looper.getMainLooper()).idle();
        // Same callback class, so the same tag: this add for users/2 starts no request of its own,
        // as the single received request below shows.
        LevelUpWorkerFragment.add(manager, request("users/2"), new Recorder());
        shadowOf(Looper.getMainLooper()).idle();
        controller.resume();
        // The three calls are started, finished and the users/1 result, in that order.
        ApiStandIn.await(() -> Recorder.calls.size() == 3);
        assertEquals(List.of("started", "finished", "OK Ann"), Recorder.calls);
        assertEquals(1, api.server.received.size());

        // Building arguments with an anonymous subclass of Recorder throws at once, before any
        // fragment exists.
        assertThrows(IllegalArgumentException.class, () -> LevelUpWorkerFragment.createArguments(request("users/1"), new Recorder() {
        }));
        LevelUpWorkerFragment<Bundle> withoutRequest = new LevelUpWorkerFragment<>();
        withoutRequest.setArguments(LevelUpWorkerFragment.createArguments(null, new Recorder()));
        // Arguments holding a null request are accepted when created; the failure comes when the
        // worker is attached.
        assertThrows(IllegalArgumentException.class, () -> withoutRequest.onAttach(activity));
    }

    @Test
    public void deliversOnlyWhenResumedAndAfterARestartFromItsSavedResponse() throws Exception {
        api.serve("{\"GET /v15/users/1\": {\"body\": {\"name\": \"Ann\"}}}");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup().pause();
        FragmentManager manager = controller.get().getSupportFragmentManager();
        LevelUpWorkerFragment.add(manager, request("users/1"), new Recorder());
        shadowOf(Looper.getMainLooper()).idle();
        // The worker is looked up by the callback's class name, the tag that add gives it.
        LevelUpWorkerFragment<?> worker = (LevelUpWorkerFragment<?>) manager.findFragmentByTag(Recorder.class.getName());
        // The request starts on resume, and its answer comes while the screen is paused again.
        controller.resume().pause();
        // The answer arrives while paused, so it is kept in pendingResponse and only "started" has
        // been reported so far.
        ApiStandIn.await(() -> worker.pendingResponse != null);
        assertEquals(List.of("started"), Recorder.calls);

        Bundle saved = new Bundle();
        // Saving state and destroying the activity keeps the held answer. The rebuilt activity
        // delivers it without a second request, and the worker is then gone from the manager.
        controller.saveInstanceState(saved).stop().destroy();
        FragmentActivity restarted = Robolectric.buildActivity(FragmentActivity.class).setup(saved).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("started", "finished", "OK Ann"), Recorder.calls);
        assertEquals(1, api.server.received.size());
        assertNull(restarted.getSupportFragmentManager().findFragmentByTag(Recorder.class.getName()));
    }

    @Test
    public void refusedRequestReachesTheCallbackWithoutAnErrorReport() throws Exception {
        api.serve("{\"GET /v15/users/2\": {\"status\": 404, \"body\": {}}}");
        FirebaseCrashlytics crashes = FirebaseCrashlytics.getInstance();
        // Both Crashlytics lists belong to the shared instance, so they are cleared before the
        // refused request runs.
        crashes.exceptions.clear();
        crashes.lines.clear();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LevelUpWorkerFragment.add(activity.getSupportFragmentManager(), request("users/2"), new Recorder());
        // After setup the activity is already resumed, so the worker starts at once and all three
        // calls arrive with no resume step.
        ApiStandIn.await(() -> Recorder.calls.size() == 3);

        assertEquals("ERROR_BAD_REQUEST null", Recorder.calls.get(2));
        // The log line's remainder depends on the server's port, so only its start is compared; it
        // is the only line, and no exception is recorded for the 404.
        assertTrue(crashes.lines.get(0).startsWith("Delivering response from LevelUpWorkerFragment for GET to http://127.0.0.1:"));
        assertEquals(1, crashes.lines.size());
        assertTrue(crashes.exceptions.isEmpty());
    }
}
