/*
 * Supplies the fragment for a MenuSearchScreen: a stateless singleton that creates a new
 * MenuSearchFragment every time and ignores the screen's content.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.menusearch.view.MenuSearchFragment;

import app.navigation.screen.MenuSearchScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuSearchFactory extends Lambda<MenuSearchFragment> implements Function1<MenuSearchScreen, MenuSearchFragment> {
    public static final MenuSearchFactory INSTANCE = new MenuSearchFactory();

    public MenuSearchFactory() {
        super(1);
    }

    @Override // Function1
    public MenuSearchFragment invoke(MenuSearchScreen screen) {
        // Only a null check on the screen.
        Intrinsics.checkNotNullParameter(screen, "it");
        return new MenuSearchFragment();
    }
}
