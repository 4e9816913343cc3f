package app.navigation;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import app.navigation.destination.AssimilationDestination;
import app.navigation.destination.AutoReloadPaymentPreferenceDestination;
import app.navigation.destination.ClaimDestination;
import app.navigation.destination.GiftCardOrderDestination;
import app.navigation.destination.InterstitialDestination;
import app.navigation.destination.IxleTraMenuDestination;
import app.navigation.destination.LogoutDestination;
import app.navigation.destination.MapDestination;
import app.navigation.destination.MenuItemDestination;
import app.navigation.destination.MenuLandingDestination;
import app.navigation.destination.PaymentPreferenceDestination;
import app.navigation.destination.RegistrationFlowDestination;
import app.navigation.destination.RewardsDestination;
import app.navigation.destination.RewardsLoyaltyDestination;
import app.navigation.destination.RewardsStatusDestination;
import app.navigation.destination.ScanDestination;
import app.navigation.destination.ScanReceiptConfirmationDestination;
import app.navigation.destination.ScanReceiptDestination;
import app.navigation.destination.SettingsV2Destination;
import app.navigation.destination.TipDestination;
import kotlin.jvm.functions.Function1;

/**
 * The destinations that the host's tabs open as activities, each with the mapper that makes its
 * Intent. The mappers reach the host's intent factory and settings through this$0.
 */
public final class TabScope {
    public final NavigationHost this$0;
    private final Map<Class<?>, Function1<?, Intent>> mappers = new HashMap<>();

    public TabScope(NavigationHost host) {
        this$0 = host;
        mappers.put(AssimilationDestination.class, new AssimilationTitleProvider(this));
        mappers.put(AutoReloadPaymentPreferenceDestination.class, new AutoReloadPaymentTitleProvider(this));
        mappers.put(ClaimDestination.class, new ClaimTitleProvider(this));
        mappers.put(GiftCardOrderDestination.class, new GiftCardOrderTitleProvider(this));
        mappers.put(InterstitialDestination.class, new InterstitialIntentFactory(this));
        mappers.put(IxleTraMenuDestination.class, new IxleTraMenuTitleProvider(this));
        mappers.put(LogoutDestination.class, new LogoutTitleProvider(this));
        mappers.put(MapDestination.class, new MapIntentFactory(this));
        mappers.put(MenuItemDestination.class, new MenuItemIntentFactory(this));
        mappers.put(MenuLandingDestination.class, new MenuLandingTitleProvider(this));
        mappers.put(PaymentPreferenceDestination.class, new PaymentPreferenceTitleProvider(this));
        mappers.put(RegistrationFlowDestination.class, new RegistrationFlowTitleProvider(this));
        mappers.put(RewardsDestination.class, new MineTecTitleProvider(this));
        mappers.put(RewardsLoyaltyDestination.class, new LoyaltyTitleProvider(this));
        mappers.put(RewardsStatusDestination.class, new RewardsStatusTitleProvider(this));
        mappers.put(ScanDestination.class, new ScanTitleProvider(this));
        mappers.put(ScanReceiptConfirmationDestination.class, new ScanReceiptConfirmationTitleProvider(this));
        mappers.put(ScanReceiptDestination.class, new ScanReceiptTitleProvider(this));
        mappers.put(SettingsV2Destination.class, new SettingsV2TitleProvider(this));
        mappers.put(TipDestination.class, new TipTitleProvider(this));
    }

    /** The Intent of the destination's activity; a destination with no mapper here is an error. */
    @SuppressWarnings("unchecked")
    public Intent createIntent(Object destination) {
        Function1<Object, Intent> mapper = (Function1<Object, Intent>) mappers.get(destination.getClass());
        if (mapper == null) {
            throw new IllegalArgumentException("No activity for destination " + destination.getClass().getName());
        }
        return mapper.invoke(destination);
    }
}
