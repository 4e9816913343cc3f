/*
 * Supplies a new TipFragment for each TipScreen from a stateless singleton.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.checkout.tip.view.TipFragment;

import app.navigation.screen.TipScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TipFactory extends Lambda<TipFragment> implements Function1<TipScreen, TipFragment> {
    public static final TipFactory INSTANCE = new TipFactory();

    public TipFactory() {
        super(1);
    }

    @Override // Function1
    public TipFragment invoke(TipScreen screen) {
        // Null check only; the screen's content is unused.
        Intrinsics.checkNotNullParameter(screen, "it");
        return new TipFragment();
    }
}
