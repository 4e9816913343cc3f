/*
 * Wraps a host screen in Koin definition parameters through a no-argument Kotlin function, so the
 * parameters are built only when invoked. The host must match the cast its kind selects, or a
 * ClassCastException is thrown.
 */
package app.core.ui.shared.base.screen;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParametersKt;

public final class ViewModelLazyInitializer extends Lambda implements Function0 {
    // Selects how the host is cast: 0 as a base screen, 1 as a fragment.
    public final int kind;
    public final Object host;

    @Override public final Object invoke() {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any kind other than 0 or 1 throws a NullPointerException, because null is what
                // gets thrown.
                throw null;
            }
            return DefinitionParametersKt.parametersOf((Fragment) host);
        }
        return DefinitionParametersKt.parametersOf((app.core.ui.shared.base.screen.BaseScreen) host);
    }

    public ViewModelLazyInitializer(final int kind, final Object host) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.kind = kind;
        this.host = host;
    }
}
