/*
 * Builds the menu item activity's Intent from a MenuItemDestination and copies its availability
 * flag and its id into extras. The key used for the id depends on the destination's id type, so
 * one numeric id can be sent as either kind.
 */
package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.ui.screen.menuitem.view.MenuItemActivity;

import app.navigation.destination.MenuItemDestination;
import app.navigation.destination.MenuItemIdType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuItemIntentFactory extends Lambda<Intent> implements Function1<MenuItemDestination, Intent> {
    public final TabScope parent;

    public MenuItemIntentFactory(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(MenuItemDestination destination) {
        MenuItemDestination menuItemDestination = destination;
        Intrinsics.checkNotNullParameter(menuItemDestination, "it");
        NavigationHost host = this.parent.host;
        boolean isAvailable = menuItemDestination.isAvailable;
        long id = menuItemDestination.id;
        MenuItemIdType idType = menuItemDestination.idType;
        Intent intent = host.intentFactory.createIntent(R.string.levelup_activity_menu_item);
        MenuItemActivity.Companion companion = MenuItemActivity.Companion;
        // Written on every path, before the id, whatever the id type.
        Intrinsics.checkNotNullExpressionValue(intent.putExtra(MenuItemActivity.EXTRA_MENU_ITEM_AVAILABILITY, isAvailable), "intent.putExtra(EXTRA_ME…VAILABILITY, isAvailable)");
        // The id is either a menu item id or a cart item id.
        int ordinal = idType.ordinal();
        if (ordinal == 0) {
            Intrinsics.checkNotNullExpressionValue(intent.putExtra(MenuItemActivity.EXTRA_MENU_ITEM_ID, id), "intent.putExtra(EXTRA_MENU_ITEM_ID, id)");
        } else if (ordinal == 1) {
            Intrinsics.checkNotNullExpressionValue(intent.putExtra(MenuItemActivity.EXTRA_CART_ITEM_ID, id), "intent.putExtra(EXTRA_CART_ITEM_ID, id)");
        }
        return intent;
    }
}
