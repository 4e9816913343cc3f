/*
 * A zero-argument Kotlin function that, when invoked, looks up the activity hosting a stored
 * Fragment and wraps it in Koin definition parameters. The kind field only chooses a switch
 * branch, and any kind outside 0 to 3 throws a NullPointerException.
 */
package com.meldelia.levelup.ui.fragment;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParametersKt;

public final class FragmentActivityLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object fragment;

    public FragmentActivityLambda(int kind, final Object fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
	
	@Override
    public final Object invoke() {
		switch(this.kind)
		{
        // Kinds 0 to 3 behave identically.
        case 0:
			// requireActivity throws IllegalStateException if the fragment is not attached to an
			// activity when this runs, so invoke must come after attachment.
			return DefinitionParametersKt.parametersOf(((Fragment) fragment).requireActivity());
		case 1:
			return DefinitionParametersKt.parametersOf(((Fragment) fragment).requireActivity());
		case 2:
			return DefinitionParametersKt.parametersOf(((Fragment) fragment).requireActivity());
		case 3:
			return DefinitionParametersKt.parametersOf(((Fragment) fragment).requireActivity());
		default:
			throw null;
		}
	}
}
