package com.example.levelup.whitelabel.app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.meldelia.levelup.ui.activity.LocationsListActivity;
import com.meldelia.levelup.ui.activity.RewardsStatusActivity;
import com.meldelia.levelup.ui.activity.SelectPaymentPreferenceActivity;
import com.meldelia.levelup.ui.fragment.rewards.RewardsStatusFragment;
import com.saxbyscoffee.android.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.navigation.NavigationHost;
import app.navigation.destination.PaymentPreferenceDestination;
import app.navigation.screen.TipScreen;
import platform.android.core.config.ConfigValues;
import platform.android.core.config.TipOptionsConfigKey;
import server.ApiStandIn;
import server.PlatformApiServer;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each white-label view in the screen that shows it. */
@RunWith(RobolectricTestRunner.class)
public class WhiteLabelViewsTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    @Test
    public void theTipScreensOptionsAreRadioButtonsCheckedAsTheSelectionMoves() {
        ConfigValues.putString(RuntimeEnvironment.getApplication(), new TipOptionsConfigKey(), "10 15");
        NavigationHost host = Robolectric.buildActivity(NavigationHost.class).setup().get();
        host.showScreen(new TipScreen());
        ShadowLooper.idleMainLooper();
        ViewGroup list = host.findViewById(android.R.id.content);
        ViewGroup options = (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        RadioButton ten = (RadioButton) options.getChildAt(0);
        RadioButton fifteen = (RadioButton) options.getChildAt(1);
        ten.performClick();
        fifteen.performClick();
        assertFalse(ten.isChecked());
        assertTrue(fifteen.isChecked());
    }

    @Test
    public void aLocationShowsItsOpenHoursADayALine() throws Exception {
        api.serveFile(Paths.get("docs/locations-example.json"));
        LocationsListActivity activity = Robolectric.buildActivity(LocationsListActivity.class).setup().get();
        ListView list = activity.findViewById(android.R.id.list);
        ApiStandIn.await(() -> list.getChildCount() > 2);
        ViewGroup days = list.getChildAt(0).findViewById(R.id.levelup_view_open_hours_day_container);
        assertEquals("Sat-Sun 8am-5pm", ((TextView) days.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, ((ViewGroup) list.getChildAt(1)).getChildAt(1).getVisibility());
    }

    @Test
    public void theRewardsStatusShowsTheStatusReachedOnTheLadder() throws Exception {
        api.serveFile(Paths.get("docs/rewards-status-example.json"));
        RewardsStatusActivity activity = Robolectric.buildActivity(RewardsStatusActivity.class).setup().get();
        RewardsStatusFragment status = (RewardsStatusFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        ApiStandIn.await(() -> status.adapter.getItemCount() == 2);
        TextView label = activity.findViewById(R.id.levelup_rewards_current_status_label);
        ProgressBar bar = activity.findViewById(R.id.levelup_status_progress_bar_view_progress);
        assertEquals("Your status: Familiar Face", label.getText().toString());
        assertEquals(1, bar.getProgress());
        assertEquals(2, bar.getMax());
    }

    @Test
    public void thePaymentTypeChoiceIsSavedAndSkipLeavesWithoutOne() throws Exception {
        api.serve("{\"PUT /v15/payment_preference\": {\"body\": {}}}");
        NavigationHost host = Robolectric.buildActivity(NavigationHost.class).setup().get();
        host.navigate(new PaymentPreferenceDestination());
        Intent intent = shadowOf(host).getNextStartedActivity();
        SelectPaymentPreferenceActivity skipped = Robolectric.buildActivity(SelectPaymentPreferenceActivity.class, intent).setup().get();
        skipped.findViewById(R.id.levelup_payment_type_skip).performClick();
        assertTrue(skipped.isFinishing());

        SelectPaymentPreferenceActivity chosen = Robolectric.buildActivity(SelectPaymentPreferenceActivity.class, intent).setup().get();
        ArrayList<View> buttons = new ArrayList<>();
        ((ViewGroup) chosen.findViewById(android.R.id.content)).findViewsWithText(buttons, "Pay from a preloaded balance", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        ApiStandIn.await(chosen::isFinishing);
        // The navigation host's own screen may load data too; the choice is the one PUT.
        PlatformApiServer.Request[] puts = Arrays.stream(api.server.received.toArray(new PlatformApiServer.Request[0]))
                .filter(r -> r.method.equals("PUT")).toArray(PlatformApiServer.Request[]::new);
        assertEquals(1, puts.length);
        assertEquals("{\"payment_preference\":{\"payment_preference_type\":\"preload\"}}", puts[0].body);
    }

    @Test
    public void aLayoutWithoutARequiredViewIsReportedByItsId() {
        Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        // Texts come without their ids.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context viewContext, AttributeSet attrs) {
                return name.equals("TextView") ? new View(viewContext) : null;
            }

            @Override
            public View onCreateView(String name, Context viewContext, AttributeSet attrs) {
                return null;
            }
        });
        NullPointerException error = assertThrows(NullPointerException.class, () -> LevelupViewOpenHoursBinding.inflate(inflater));
        assertEquals("Missing required view with ID: com.saxbyscoffee.android.app:id/levelup_view_hours", error.getMessage());
    }
}
