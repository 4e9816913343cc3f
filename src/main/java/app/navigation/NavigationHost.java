/*
 * Main activity that routes navigation. Screens map by their exact class to fragment factories
 * registered in the constructor. Destinations become either a fragment (custom progress or menu)
 * or an Intent from the tab scope, whose intent factories reach back to this host's intentFactory
 * and settings. onCreate fills settings before the home tab is shown, and any rewards-mode lookup
 * depends on that. On a fresh start the home tab is shown; after recreation the fragment manager
 * restores the fragment that was showing. Home-screen events are turned into destinations, or into
 * the rewards store tab.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.activity.BaseActivity;
import com.meldelia.levelup.ui.screen.customprogresscampaign.view.CustomProgressCampaignFragment;
import com.saxbyscoffee.android.app.R;

import java.util.HashMap;
import java.util.Map;

import app.base.home.navigation.NavigationEvent;
import app.configuration.Configuration;
import app.feature.config.keys.ConfigurationKeys;
import app.navigation.core.Navigator;
import app.navigation.destination.CustomProgressDestination;
import app.navigation.destination.MapDestination;
import app.navigation.destination.MapLaunchMode;
import app.navigation.destination.MenuDestination;
import app.navigation.destination.RewardsHomeDestination;
import app.navigation.destination.ScanDestination;
import app.navigation.screen.AddFundsScreen;
import app.navigation.screen.ConfigurationEditorScreen;
import app.navigation.screen.ContentFeedContainerScreen;
import app.navigation.screen.DiagnosticMenuScreen;
import app.navigation.screen.FaqContactScreen;
import app.navigation.screen.FaqFeedbackScreen;
import app.navigation.screen.FaqTopicScreen;
import app.navigation.screen.HomeTabScreen;
import app.navigation.screen.LogOutScreen;
import app.navigation.screen.MapDetailsScreen;
import app.navigation.screen.MapListScreen;
import app.navigation.screen.MenuSearchScreen;
import app.navigation.screen.MyRewardsTabScreen;
import app.navigation.screen.QRCodeScreen;
import app.navigation.screen.RewardsStoreTabScreen;
import app.navigation.screen.SettingsScreen;
import app.navigation.screen.TipScreen;
import app.navigation.screen.VerifyPhoneCodeScreen;
import app.navigation.screen.VerifyPhoneScreen;
import app.navigation.screen.WalletScreen;
import app.navigation.screen.WebScreen;
import app.ui.screen.menu.MenuFragment;
import kotlin.jvm.functions.Function1;

/**
 * The app's main activity. It shows each screen as the fragment that the screen's factory makes,
 * opening on the home tab, and starts the Intent that its tab scope makes for each destination.
 */
public final class NavigationHost extends BaseActivity implements Navigator {
    /**
     * Field initialisers run during construction, before onCreate, so this is ready before any
     * intent factory calls it.
     */
    public final IntentFactory intentFactory = new IntentFactory(this);
    /** Read from the app's configuration resources when the host is created. */
    public NavigationSettings settings;
    /**
     * Lookup uses screen.getClass() exactly, so an instance of a subclass of a registered screen
     * class finds no factory.
     */
    private final Map<Class<?>, Function1<?, ? extends Fragment>> factories = new HashMap<>();
    /**
     * settings stays null until onCreate, so a rewards destination opened before then cannot read
     * its mode.
     */
    private final TabScope tabScope = new TabScope(this);

    /**
     * put overwrites, so registering a screen class twice keeps only the later factory.
     */
    public NavigationHost() {
        factories.put(AddFundsScreen.class, AddFundsFactory.INSTANCE);
        factories.put(ConfigurationEditorScreen.class, ConfigurationEditorFactory.INSTANCE);
        factories.put(ContentFeedContainerScreen.class, ContentFeedFactory.INSTANCE);
        factories.put(DiagnosticMenuScreen.class, DiagnosticMenuFactory.INSTANCE);
        factories.put(FaqContactScreen.class, FaqContactFactory.INSTANCE);
        factories.put(FaqFeedbackScreen.class, FaqFeedbackFactory.INSTANCE);
        factories.put(FaqTopicScreen.class, FaqTopicFactory.INSTANCE);
        // This entry must stay, because onCreate shows HomeTabScreen and showScreen throws for any
        // unregistered class.
        factories.put(HomeTabScreen.class, HomeTabFactory.INSTANCE);
        factories.put(LogOutScreen.class, LogOutFactory.INSTANCE);
        factories.put(MapDetailsScreen.class, MapDetailsFactory.INSTANCE);
        factories.put(MapListScreen.class, MapListFactory.INSTANCE);
        factories.put(MenuSearchScreen.class, MenuSearchFactory.INSTANCE);
        factories.put(MyRewardsTabScreen.class, MyRewardsTabFactory.INSTANCE);
        factories.put(QRCodeScreen.class, QRCodeFactory.INSTANCE);
        // navigate(NavigationEvent) shows this screen for RewardsHub.
        factories.put(RewardsStoreTabScreen.class, RewardsStoreTabFactory.INSTANCE);
        factories.put(SettingsScreen.class, SettingsFactory.INSTANCE);
        factories.put(TipScreen.class, TipFactory.INSTANCE);
        factories.put(VerifyPhoneCodeScreen.class, VerifyPhoneCodeFactory.INSTANCE);
        factories.put(VerifyPhoneScreen.class, VerifyPhoneFactory.INSTANCE);
        factories.put(WalletScreen.class, WalletFactory.INSTANCE);
        factories.put(WebScreen.class, WebFactory.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> values = new HashMap<>();
        // These two resource strings make up the whole configuration. The rewards mode read here
        // is what RewardsIntentFactory switches on through rewardsMode().
        values.put(ConfigurationKeys.MAP_VERSION_KEY, getString(R.string.levelup_configuration_map_version));
        values.put(ConfigurationKeys.REWARDS_MODE_KEY, getString(R.string.levelup_configuration_rewards_mode));
        settings = new NavigationSettings(new Configuration(values));
        // Only on a fresh start. On recreation the restored fragment stays, and showing home again
        // would replace it.
        if (savedInstanceState == null) {
            showScreen(new HomeTabScreen());
        }
    }

    /** Shows the fragment that the screen's factory makes in place of the one shown. */
    @SuppressWarnings("unchecked")
    public void showScreen(Object screen) {
        // The cast is unchecked; the screen object itself is handed to its factory.
        Function1<Object, ? extends Fragment> factory = (Function1<Object, ? extends Fragment>) factories.get(screen.getClass());
        if (factory == null) {
            throw new IllegalArgumentException("No fragment for screen " + screen.getClass().getName());
        }
        // replace, then commit
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, factory.invoke(screen), null).commit();
    }

    /** Shows a screen destination's fragment under its tag; opens any other destination's activity. */
    @Override
    public void navigate(Object destination, String tag) {
        // Only these two destination types become fragments here; a custom progress fragment gets
        // the destination's campaignId.
        Fragment fragment = destination instanceof CustomProgressDestination
                ? CustomProgressCampaignFragment.create(((CustomProgressDestination) destination).campaignId)
                : destination instanceof MenuDestination ? new MenuFragment() : null;
        if (fragment == null) {
            // Every other destination opens an activity, and the tag is not used.
            navigate(destination);
        } else {
            // Unlike showScreen, which passes a null tag, this keeps the caller's tag so the
            // fragment can be found by it.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, tag).commit();
        }
    }

    /** Opens the destination's activity. */
    public void navigate(Object destination) {
        startActivity(tabScope.createIntent(destination));
    }

    /** Opens where a home screen item leads: the rewards hub is the rewards store tab, the others are activities. */
    public void navigate(NavigationEvent event) {
        // A null event throws NullPointerException; an event with no case here does nothing.
        switch (event) {
            case Rewards:
                // Goes through the tab scope's intent, like any activity destination.
                navigate(RewardsHomeDestination.INSTANCE);
                break;
            case RewardsHub:
                // Shown as a fragment in this activity rather than by starting another activity.
                showScreen(new RewardsStoreTabScreen());
                break;
            case PayInStore:
                navigate(new ScanDestination());
                break;
            case Locations:
                navigate(new MapDestination(MapLaunchMode.General));
                break;
        }
    }
}
