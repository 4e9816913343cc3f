/*
 * A zero-argument Kotlin function that, when invoked, wraps the stored Fragment itself in Koin
 * definition parameters. Ids 0 and 1 give the same result, and any other id throws a
 * NullPointerException.
 */
package com.meldelia.levelup.ui.screen.customprogresscampaign.view;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParametersKt;

public final class FragmentProviderLambda extends Lambda implements Function0 {
    public final int $id;
    public final Object fragment;

    public FragmentProviderLambda(int id, final Object fragment) {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
        this.$id = id;
        this.fragment = fragment;
    }
	
	@Override
    public final Object invoke() {
		switch(this.$id)
		{
        case 0:
			return DefinitionParametersKt.parametersOf((Fragment) fragment);
		case 1:
			return DefinitionParametersKt.parametersOf((Fragment) fragment);
		default:
			throw null;
		}
	}
}
