/*
 * Supplies Koin definition parameters lazily: invoke casts the stored target to a Fragment and
 * wraps it with parametersOf, so a definition receives that fragment as its first value.
 * CustomProgressCampaignFragment uses kind 0 for its campaign view model.
 */
package com.meldelia.levelup.ui.screen.customprogresscampaign.view;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Kinds 0 and 1 both pass the fragment target to the same call; any other kind throws a
 * NullPointerException when invoked.
 */
public final class FragmentParametersProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public FragmentParametersProvider(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // Either cast throws ClassCastException if target is not a Fragment.
                Fragment fragment = (Fragment) this.target;
                return DefinitionParametersKt.parametersOf(fragment);
            }
            throw null;
        }
        Fragment fragment2 = (Fragment) this.target;
        return DefinitionParametersKt.parametersOf(fragment2);
    }
}
