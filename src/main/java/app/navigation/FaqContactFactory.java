/*
 * Supplies the fragment for a FaqContactScreen: a stateless singleton that returns a fresh
 * FaqContactFragment on every invoke, whatever the screen holds.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.faq.view.contact.FaqContactFragment;

import app.navigation.screen.FaqContactScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FaqContactFactory extends Lambda<FaqContactFragment> implements Function1<FaqContactScreen, FaqContactFragment> {
    public static final FaqContactFactory INSTANCE = new FaqContactFactory();

    public FaqContactFactory() {
        super(1);
    }

    @Override // Function1
    public FaqContactFragment invoke(FaqContactScreen screen) {
        // Rejects a null screen; otherwise the argument is unused.
        Intrinsics.checkNotNullParameter(screen, "it");
        return new FaqContactFragment();
    }
}
