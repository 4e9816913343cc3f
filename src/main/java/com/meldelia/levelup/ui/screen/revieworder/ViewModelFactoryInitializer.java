/*
 * Wraps the host activity in Koin definition parameters through a no-argument Kotlin function, so
 * the work waits until it is invoked.
 */
package com.meldelia.levelup.ui.screen.revieworder;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParametersKt;

public final class ViewModelFactoryInitializer extends Lambda implements Function0 {
    // Both kinds cast the host the same way.
    public final int kind;
    public final Object host;

    @Override public final Object invoke() {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Kinds other than 0 and 1 throw a NullPointerException; both valid kinds return
                // parameters holding the activity.
                throw null;
            }
            return DefinitionParametersKt.parametersOf((AppCompatActivity) host);
        }
        return DefinitionParametersKt.parametersOf((AppCompatActivity) host);
    }

    public ViewModelFactoryInitializer(final int kind, final Object host) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.kind = kind;
        this.host = host;
    }
}
