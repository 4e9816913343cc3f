/*
 * Builds Koin definition parameters from an activity each time it is invoked, casting the owner to
 * AppCompatActivity on every call.
 */
package app.revieworder;

import androidx.appcompat.app.AppCompatActivity;

import app.client.android.core.main.modules.params.ActivityParameters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Mode 0 passes the owner together with ActivityParameters.INSTANCE to parametersOf. Mode 1 passes
 * the owner alone. Other modes throw NullPointerException.
 */
public final class ComponentLookup extends Lambda implements Function0 {
    public final int mode;
    public final Object owner;

    public ComponentLookup(int mode, Object obj) {
        // super(0) records an arity of zero, matching an invoke that takes no arguments.
        super(0);
        this.mode = mode;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            } else {
                // The owner is cast here, so an owner that is not an AppCompatActivity fails with
                // ClassCastException only when invoked.
                return DefinitionParametersKt.parametersOf((AppCompatActivity) this.owner);
            }
        } else {
            return DefinitionParametersKt.parametersOf((AppCompatActivity) this.owner, ActivityParameters.INSTANCE);
        }
    }
}
