/*
 * Covers the loyalty progress card and status bar on ModularRewardsActivity. Each test serves the
 * campaign answers it needs through screen, which also builds the intent, and reads text and bars
 * by view id after shown has waited for the progress text. The cases cover item, visit and spend
 * based loyalty, a visit-based status chosen by config and read under a Turkish locale, loads
 * still pending across a stop, negative spend with a reset time, the status bar at the top goal
 * and between equal goals, and an API error sent to RxJava's error handler. RxJavaPlugins is reset
 * after every test because two tests replace the io scheduler or the error handler.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldelia.levelup.ui.activity.ModularRewardsActivity;
import com.saxbyscoffee.android.app.R;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import platform.android.core.config.ConfigValues;
import platform.android.core.config.StatusRepresentationConfigKey;
import platform.android.core.data.api.ApiException;
import server.ApiStandIn;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The card's rules, through the base rewards screen: loyalty campaign 7, status campaign 8. */
@RunWith(RobolectricTestRunner.class)
public class ModularLoyaltyProgressFragmentTest {
    /** A spend-based status at 3200 with goals of 2500 (reached) and 5000. */
    private static final String SPEND_STATUS = """
            "GET /v15/campaigns/8/spend_based_status_v1": {"body": {"progress_amount": 3200, "spend_based_goals": [
              {"concept_modifier": "Bronze", "concept_type": "Member", "required_spend_amount": 2500, "accomplished": true},
              {"concept_modifier": "Silver", "concept_type": "Member", "required_spend_amount": 5000}]}}""";
    /** 4 of 5 visits, and a visit-based status at 7 between goals of 5 (reached) and 10. */
    private static final String VISITS = """
            "GET /v15/campaigns/7/visit_based_loyalty_v1": {"body": {"progress_visit_count": 4, "required_visit_count": 5,
              "earn_amount": 500}},
            "GET /v15/campaigns/8/visit_based_status_v1": {"body": {"progress_visit_count": 7, "visit_based_goals": [
              {"status_number": 2, "concept_modifier": "Silver", "concept_type": "Member", "required_visit_count": 10},
              {"status_number": 1, "concept_modifier": "Bronze", "concept_type": "Member", "required_visit_count": 5,
               "accomplished": true}]}}""";

    @Rule
    public final ApiStandIn api = new ApiStandIn();

    @After
    public void resetPlugins() {
        // Without this reset a replaced io scheduler or error handler would carry over into later
        // tests.
        RxJavaPlugins.reset();
    }

    private ModularRewardsActivity open(String data) throws Exception {
        return screen(data).setup().get();
    }

    /**
     * Wraps the given answers into one JSON object, serves them, and returns an unstarted
     * controller so a test can drive the lifecycle itself; open is the same with setup already
     * run.
     */
    private ActivityController<ModularRewardsActivity> screen(String data) throws Exception {
        api.serve("{" + data + "}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModularRewardsActivity.class)
                .putExtra(ModularRewardsActivity.EXTRA_LOYALTY_ID, 7L)
                .putExtra(ModularRewardsActivity.EXTRA_LEVEL_ID, 8L);
        return Robolectric.buildActivity(ModularRewardsActivity.class, intent);
    }

    private static int statusSteps(ModularRewardsActivity activity) {
        // A count above zero shows the status campaign was loaded and its step rows drawn.
        return ((ViewGroup) activity.findViewById(R.id.levelup_modular_rewards_status_steps_container)).getChildCount();
    }

    private static String shown(ModularRewardsActivity activity) throws Exception {
        TextView progress = activity.findViewById(R.id.levelup_modular_loyalty_progress);
        // The progress text is empty until loyalty data has arrived, so reading it waits for the
        // first non-empty text.
        ApiStandIn.await(() -> progress.getText().length() > 0);
        return progress.getText().toString();
    }

    private static String text(ModularRewardsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int bar(ModularRewardsActivity activity, int id) {
        return ((ProgressBar) activity.findViewById(id)).getProgress();
    }

    @Test
    @Config(qualifiers = "mcc001")
    public void itemBasedShowsTheItemsToGo() throws Exception {
        ModularRewardsActivity activity = open("""
                "GET /v15/campaigns/7/item_based_loyalty_v1": {"body": {"progress_item_count": 3, "required_item_count": 10,
                  "reward_title": "a free drink", "required_item_plural": "drinks"}},""" + SPEND_STATUS);
        // 10 required minus 3 done leaves 7 to go, and 3 of 10 fills the loyalty bar to 30.
        assertEquals("7 to go until a free drink", shown(activity));
        assertEquals("Buy 10 drinks, get one free", text(activity, R.id.levelup_modular_loyalty_spend_earn));
        assertEquals(30, bar(activity, R.id.levelup_loyalty_progress));
        // No reset time is served, so the resets-at text stays empty.
        assertEquals("", text(activity, R.id.levelup_modular_loyalty_progress_resets_at));
    }

    @Test
    @Config(qualifiers = "mcc002")
    public void visitBasedWithVisitBasedStatus() throws Exception {
        // Selects the visit-based status representation before the screen opens, so the status
        // request goes to visit_based_status_v1 as served in VISITS.
        ConfigValues.putString(RuntimeEnvironment.getApplication(), new StatusRepresentationConfigKey(), "visit_based_status");
        ModularRewardsActivity activity = open(VISITS);
        // 5 required minus 4 done leaves 1 visit, 4 of 5 fills the bar to 80, and an earn_amount
        // of 500 shows as $5.
        assertEquals("1 visits to go until your next reward", shown(activity));
        assertEquals("Visit 5 times, earn $5", text(activity, R.id.levelup_modular_loyalty_spend_earn));
        assertEquals(80, bar(activity, R.id.levelup_loyalty_progress));
        // Bronze is the accomplished goal, so it is the current status although it is listed
        // second.
        assertEquals("Current status: Bronze Member", text(activity, R.id.levelup_modular_loyalty_current_status));
        // (7 - 5) / (10 - 5)
        assertEquals(40, bar(activity, R.id.levelup_modular_loyalty_progress_bar));
    }

    /** The campaign types' names hold an "i", which a Turkish locale uppercases to a dotted capital. */
    @Test
    @Config(qualifiers = "mcc002-tr")
    public void campaignTypesReadUnderATurkishLocale() throws Exception {
        ConfigValues.putString(RuntimeEnvironment.getApplication(), new StatusRepresentationConfigKey(), "visit_based_status");
        ModularRewardsActivity activity = open(VISITS);
        assertEquals("1 visits to go until your next reward", shown(activity));
        // The step rows filling as well shows the status campaign was read, not only the loyalty
        // one.
        ApiStandIn.await(() -> statusSteps(activity) > 0);
    }

    /** Requests still running when the screen stops show their campaigns once the user is back. */
    @Test
    public void loadsRunningAtAStopShowOnReturn() throws Exception {
        TestScheduler io = new TestScheduler();
        // Every io task now waits on the TestScheduler until triggerActions, so the loads stay
        // pending through the pause, stop, restart and resume below.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        ActivityController<ModularRewardsActivity> screen = screen("""
                "GET /v15/campaigns/7/spend_based_loyalty_v1": {"body": {"progress_amount": 250, "required_spend_amount": 1000}},"""
                + SPEND_STATUS).setup();
        screen.pause().stop().restart().resume();
        // The held loads run only now, after the screen is back; 1000 - 250 = 750 cents shows as
        // $7.50.
        io.triggerActions();
        assertEquals("$7.50 to go until your next reward", shown(screen.get()));
        ApiStandIn.await(() -> statusSteps(screen.get()) > 0);
    }

    @Test
    public void negativeSpendCountsAsNoneAndTheResetIsCountedInDays() throws Exception {
        // The extra two hours keep the reset more than three full days away while the test runs,
        // so it reads as 3 days.
        String resetsAt = Instant.now().plus(3, ChronoUnit.DAYS).plus(2, ChronoUnit.HOURS).toString();
        ModularRewardsActivity activity = open("""
                "GET /v15/campaigns/7/spend_based_loyalty_v1": {"body": {"progress_amount": -100, "required_spend_amount": 1000,
                  "earn_amount": 500, "progress_period_resets_at": "%s"}},""".formatted(resetsAt) + SPEND_STATUS);
        // The amount to go is 1000 - (-100) = 1100 cents, shown as $11.00.
        assertEquals("$11.00 to go until your next reward", shown(activity));
        // The loyalty bar shows 0 for the negative progress.
        assertEquals(0, bar(activity, R.id.levelup_loyalty_progress));
        assertEquals("Progress resets in 3 days", text(activity, R.id.levelup_modular_loyalty_progress_resets_at));
        // The status bar uses SPEND_STATUS: (3200 - 2500) / (5000 - 2500) = 700 / 2500, shown as
        // 28.
        assertEquals(28, bar(activity, R.id.levelup_modular_loyalty_progress_bar));
    }

    @Test
    public void statusBarIsFullAtTheTopAndEmptyBetweenEqualGoals() throws Exception {
        String loyalty = """
                "GET /v15/campaigns/7/spend_based_loyalty_v1": {"body": {"progress_amount": 250, "required_spend_amount": 1000,
                  "earn_amount": 500}},""";
        ModularRewardsActivity top = open(loyalty + """
                "GET /v15/campaigns/8/spend_based_status_v1": {"body": {"progress_amount": 9000, "spend_based_goals": [
                  {"concept_modifier": "Gold", "concept_type": "Member", "required_spend_amount": 5000, "accomplished": true}]}}""");
        shown(top);
        assertEquals("Current status: Gold Member", text(top, R.id.levelup_modular_loyalty_current_status));
        // The single goal is accomplished, so Gold is both the current and the top status and the
        // bar is full.
        assertEquals(100, bar(top, R.id.levelup_modular_loyalty_progress_bar));
        api.server.close();

        ModularRewardsActivity equal = open(loyalty + """
                "GET /v15/campaigns/8/spend_based_status_v1": {"body": {"progress_amount": 3000, "spend_based_goals": [
                  {"concept_modifier": "Bronze", "concept_type": "Member", "required_spend_amount": 2500, "accomplished": true},
                  {"concept_modifier": "Silver", "concept_type": "Member", "required_spend_amount": 2500}]}}""");
        shown(equal);
        // Both goals need 2500, so the span between them is 2500 - 2500 = 0 and the bar shows 0.
        assertEquals(0, bar(equal, R.id.levelup_modular_loyalty_progress_bar));
    }

    /** A failed load reaches RxJava's error handler with the API's status; the card stays empty. */
    @Test
    public void apiErrorLeavesTheCardEmpty() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        // Errors no subscriber handles now go to this list; resetPlugins removes the handler after
        // the test.
        RxJavaPlugins.setErrorHandler(errors::add);
        ModularRewardsActivity activity = open("""
                "GET /v15/campaigns/7/spend_based_loyalty_v1": {"status": 500, "body": {"error": "down"}},""" + SPEND_STATUS);
        ApiStandIn.await(() -> !errors.isEmpty());
        // RxJava wraps an error in OnErrorNotImplementedException when the subscription has no
        // error callback; the ApiException cause carries the 500 status.
        assertTrue(errors.get(0) instanceof OnErrorNotImplementedException);
        assertEquals(500, ((ApiException) errors.get(0).getCause()).status);
        // No loyalty data arrived, so the progress text stays empty.
        assertEquals("", text(activity, R.id.levelup_modular_loyalty_progress));
    }
}
