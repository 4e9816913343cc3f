/*
 * Maps a MenuLandingDestination to the menu landing activity's Intent. The intent factory of the
 * tab scope's host builds it, and the destination adds no extras.
 */
package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;

import app.navigation.destination.MenuLandingDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuLandingIntentFactory extends Lambda<Intent> implements Function1<MenuLandingDestination, Intent> {
    public final TabScope parent;

    public MenuLandingIntentFactory(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(MenuLandingDestination destination) {
        // Fails fast on null; nothing else is read from the destination.
        Intrinsics.checkNotNullParameter(destination, "it");
        return this.parent.host.intentFactory.createIntent(R.string.levelup_activity_menu_landing);
    }
}
