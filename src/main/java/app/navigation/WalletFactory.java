/*
 * Supplies the fragment for a WalletScreen, returning a new WalletFragment from a stateless shared
 * instance on each invoke.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.wallet.views.WalletFragment;

import app.navigation.screen.WalletScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletFactory extends Lambda<WalletFragment> implements Function1<WalletScreen, WalletFragment> {
    public static final WalletFactory INSTANCE = new WalletFactory();

    public WalletFactory() {
        super(1);
    }

    @Override // Function1
    public WalletFragment invoke(WalletScreen screen) {
        // Fails fast on a null screen.
        Intrinsics.checkNotNullParameter(screen, "it");
        return new WalletFragment();
    }
}
