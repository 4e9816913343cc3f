/*
 * Builds Koin definition parameters from the activity that hosts a fragment, read through
 * getActivity on each invoke. Mode 0 passes the activity alone and mode 1 adds
 * FragmentParameters.INSTANCE. Any other mode throws NullPointerException.
 */
package com.meldelia.levelup.ui.screen.contentfeed.items.home.view;

import androidx.fragment.app.Fragment;

import app.client.android.core.main.modules.params.FragmentParameters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParametersKt;

public final class ActivityProvider extends Lambda implements Function0 {
    public final int mode;
    public final Object owner;

    public ActivityProvider(int mode, Object obj) {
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
                // getActivity is read at call time, so a fragment that is not attached passes a
                // null activity to parametersOf.
                return DefinitionParametersKt.parametersOf(((Fragment) this.owner).getActivity(), FragmentParameters.INSTANCE);
            }
        } else {
            return DefinitionParametersKt.parametersOf(((Fragment) this.owner).getActivity());
        }
    }
}
