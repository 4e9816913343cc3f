/*
 * Builds the interstitial activity's Intent from an InterstitialDestination and copies the
 * destination's interstitial and title into it as extras. The base intent comes from the intent
 * factory of the tab scope's host. These two extras are the only data passed on.
 */
package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.ui.activity.InterstitialActivity;

import app.navigation.destination.InterstitialDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InterstitialIntentFactory extends Lambda<Intent> implements Function1<InterstitialDestination, Intent> {
    public final TabScope parent;

    public InterstitialIntentFactory(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(InterstitialDestination destination) {
        InterstitialDestination interstitialDestination = destination;
        Intrinsics.checkNotNullParameter(interstitialDestination, "it");
        NavigationHost host = this.parent.host;
        Interstitial interstitial = interstitialDestination.interstitial;
        String title = interstitialDestination.title;
        // The base intent is created first; both extras are then written onto it under
        // InterstitialActivity's keys, and the same object is returned.
        Intent intent = host.intentFactory.createIntent(R.string.levelup_activity_interstitial);
        intent.putExtra(InterstitialActivity.EXTRA_INTERSTITIAL, interstitial);
        intent.putExtra(InterstitialActivity.EXTRA_TITLE, title);
        return intent;
    }
}
