/*
 * Builds, once per host, a table from a destination's class to a function that turns such a
 * destination into an Intent, and createIntent looks up the destination's exact runtime class and
 * calls that function. Most entries are factory objects that hold this scope and, when invoked,
 * reach host.intentFactory through it. The four rewards destinations share one lambda that builds
 * the RewardsDestination intent and adds two campaign ids from config. A recent order becomes a
 * web view intent carrying its URL. Every entry is put in the constructor, and nothing changes the
 * map afterwards.
 */
package app.navigation;

import android.content.Intent;

import com.meldelia.levelup.ui.activity.ModularRewardsActivity;
import com.meldelia.levelup.ui.activity.WebViewActivity;
import com.saxbyscoffee.android.app.R;

import java.util.HashMap;
import java.util.Map;

import app.navigation.destination.AssimilationDestination;
import app.navigation.destination.AutoReloadPaymentPreferenceDestination;
import app.navigation.destination.ClaimDestination;
import app.navigation.destination.GiftCardOrderDestination;
import app.navigation.destination.InterstitialDestination;
import app.navigation.destination.IxleTraMenuDestination;
import app.navigation.destination.LogoutDestination;
import app.navigation.destination.LoyaltyRewardDestination;
import app.navigation.destination.MapDestination;
import app.navigation.destination.MenuItemDestination;
import app.navigation.destination.MenuLandingDestination;
import app.navigation.destination.OrderDestination;
import app.navigation.destination.PaymentPreferenceDestination;
import app.navigation.destination.RegistrationFlowDestination;
import app.navigation.destination.RewardsDestination;
import app.navigation.destination.RewardsHomeDestination;
import app.navigation.destination.RewardsListDestination;
import app.navigation.destination.RewardsLoyaltyDestination;
import app.navigation.destination.RewardsStatusDestination;
import app.navigation.destination.ScanDestination;
import app.navigation.destination.ScanReceiptConfirmationDestination;
import app.navigation.destination.ScanReceiptDestination;
import app.navigation.destination.SettingsV2Destination;
import app.navigation.destination.StatusRewardDestination;
import app.navigation.destination.TipDestination;
import kotlin.jvm.functions.Function1;
import platform.android.core.config.CampaignIdConfigKey;
import platform.android.core.config.ConfigValues;

/**
 * The destinations that the host's tabs open as activities, each with the mapper that makes its
 * Intent. The mappers reach the host's intent factory and settings through host.
 */
public final class TabScope {
    /**
     * The mappers read the host's intent factory, and rewardsIntent reads config, through this
     * field when they run, not when they are built.
     */
    public final NavigationHost host;
    /**
     * Keyed by exact class, so a subclass of a registered destination class finds no entry.
     */
    private final Map<Class<?>, Function1<?, Intent>> mappers = new HashMap<>();

    public TabScope(NavigationHost host) {
        this.host = host;
        mappers.put(AssimilationDestination.class, new AssimilationIntentFactory(this));
        mappers.put(AutoReloadPaymentPreferenceDestination.class, new AutoReloadPaymentIntentFactory(this));
        mappers.put(ClaimDestination.class, new ClaimIntentFactory(this));
        mappers.put(GiftCardOrderDestination.class, new GiftCardOrderIntentFactory(this));
        mappers.put(InterstitialDestination.class, new InterstitialIntentFactory(this));
        mappers.put(IxleTraMenuDestination.class, new IxleTraMenuIntentFactory(this));
        mappers.put(LogoutDestination.class, new LogoutIntentFactory(this));
        mappers.put(MapDestination.class, new MapIntentFactory(this));
        mappers.put(MenuItemDestination.class, new MenuItemIntentFactory(this));
        mappers.put(MenuLandingDestination.class, new MenuLandingIntentFactory(this));
        mappers.put(PaymentPreferenceDestination.class, new PaymentPreferenceIntentFactory(this));
        mappers.put(RegistrationFlowDestination.class, new RegistrationFlowIntentFactory(this));
        mappers.put(RewardsDestination.class, new RewardsIntentFactory(this));
        mappers.put(RewardsLoyaltyDestination.class, new LoyaltyIntentFactory(this));
        mappers.put(RewardsStatusDestination.class, new RewardsStatusIntentFactory(this));
        mappers.put(ScanDestination.class, new ScanIntentFactory(this));
        mappers.put(ScanReceiptConfirmationDestination.class, new ScanReceiptConfirmationIntentFactory(this));
        mappers.put(ScanReceiptDestination.class, new ScanReceiptIntentFactory(this));
        mappers.put(SettingsV2Destination.class, new SettingsV2IntentFactory(this));
        mappers.put(TipDestination.class, new TipIntentFactory(this));
        // This lambda ignores its destination, so a loyalty or status reward still opens the
        // general rewards screen, not that one campaign.
        Function1<Object, Intent> rewards = destination -> rewardsIntent();
        // RewardsHomeDestination and RewardsListDestination are Kotlin objects, so the key is
        // their singleton's class.
        mappers.put(RewardsHomeDestination.class, rewards);
        mappers.put(RewardsListDestination.class, rewards);
        mappers.put(LoyaltyRewardDestination.class, rewards);
        mappers.put(StatusRewardDestination.class, rewards);
        // Only the RecentOrder subclass is registered, so any other OrderDestination subclass
        // fails in createIntent. The cast lets the lambda read the order's url.
        mappers.put(OrderDestination.RecentOrder.class, (Function1<OrderDestination.RecentOrder, Intent>) order ->
                host.intentFactory.createIntent(R.string.levelup_activity_webview).putExtra(WebViewActivity.EXTRA_URL, order.url));
    }

    /** The rewards screen of the rewards mode, showing the brand's loyalty and status campaigns. */
    private Intent rewardsIntent() {
        // Goes through the RewardsDestination entry, so changing that mapper changes all four
        // rewards destinations. Both config values are parsed as longs, and a value that is not a
        // decimal number throws NumberFormatException.
        return createIntent(new RewardsDestination())
                .putExtra(ModularRewardsActivity.EXTRA_LOYALTY_ID, Long.parseLong(ConfigValues.getString(host, CampaignIdConfigKey.LOYALTY)))
                .putExtra(ModularRewardsActivity.EXTRA_LEVEL_ID, Long.parseLong(ConfigValues.getString(host, CampaignIdConfigKey.STATUS)));
    }

    /** The Intent of the destination's activity; a destination with no mapper here is an error. */
    @SuppressWarnings("unchecked")
    public Intent createIntent(Object destination) {
        // The unchecked cast holds because each key was put with a mapper taking that class. A
        // null destination throws NullPointerException here.
        Function1<Object, Intent> mapper = (Function1<Object, Intent>) mappers.get(destination.getClass());
        if (mapper == null) {
            // A destination whose class is missing from the table, such as a fragment destination,
            // ends here.
            throw new IllegalArgumentException("No activity for destination " + destination.getClass().getName());
        }
        return mapper.invoke(destination);
    }
}
