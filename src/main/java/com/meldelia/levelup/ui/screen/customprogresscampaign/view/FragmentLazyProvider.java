/*
 * Returns its stored target, cast to Fragment, wrapped as Koin definition parameters each time it
 * is invoked. The kind given at construction decides whether ProgressQualifier.instance is added.
 */
package com.meldelia.levelup.ui.screen.customprogresscampaign.view;

import androidx.fragment.app.Fragment;

import app.client.mobile.features.loyalty.progress.injection.ProgressQualifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Kind 0 passes the fragment together with ProgressQualifier.instance, and kind 1 passes the
 * fragment alone.
 */
public final class FragmentLazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public FragmentLazyProvider(int i, Object obj) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Fragment fragment = (Fragment) this.target;
                return DefinitionParametersKt.parametersOf(fragment);
            }
            // Any other kind throws a NullPointerException when invoked.
            throw null;
        }
        Fragment fragment2 = (Fragment) this.target;
        // Koin parameters are read by position, so the fragment is first and the qualifier second.
        return DefinitionParametersKt.parametersOf(fragment2, ProgressQualifier.instance);
    }
}
