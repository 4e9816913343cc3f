/*
 * Supplies the fragment for an AddFundsScreen: a stateless singleton function that ignores the
 * screen's content and builds a new AddFundsFragment each time it is invoked.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.wallet.views.AddFundsFragment;

import app.navigation.screen.AddFundsScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddFundsFactory extends Lambda<AddFundsFragment> implements Function1<AddFundsScreen, AddFundsFragment> {
    public static final AddFundsFactory INSTANCE = new AddFundsFactory();

    public AddFundsFactory() {
        // Arity 1 tells the Kotlin Lambda base that this function takes exactly one argument.
        super(1);
    }

    @Override // Function1
    public AddFundsFragment invoke(AddFundsScreen screen) {
        Intrinsics.checkNotNullParameter(screen, "it");
        return new AddFundsFragment();
    }
}
