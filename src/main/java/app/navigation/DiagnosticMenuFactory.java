/*
 * Supplies a new DiagnosticMenuFragment for each DiagnosticMenuScreen it is given. The function is
 * a stateless singleton and ignores everything in the screen except its non-null check.
 */
package app.navigation;

import com.meldelia.levelup.ui.screen.developer.diagnostic.view.DiagnosticMenuFragment;

import app.navigation.screen.DiagnosticMenuScreen;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiagnosticMenuFactory extends Lambda<DiagnosticMenuFragment> implements Function1<DiagnosticMenuScreen, DiagnosticMenuFragment> {
    public static final DiagnosticMenuFactory INSTANCE = new DiagnosticMenuFactory();

    public DiagnosticMenuFactory() {
        // Arity 1, as every Function1 passes to the Lambda base.
        super(1);
    }

    @Override // Function1
    public DiagnosticMenuFragment invoke(DiagnosticMenuScreen screen) {
        Intrinsics.checkNotNullParameter(screen, "it");
        return new DiagnosticMenuFragment();
    }
}
