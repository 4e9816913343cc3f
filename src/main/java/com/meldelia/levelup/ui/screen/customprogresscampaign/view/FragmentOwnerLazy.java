/*
 * A zero-argument function that wraps the holder's fragment in a fresh Koin definition-parameters
 * object each time it is invoked.
 */
package com.meldelia.levelup.ui.screen.customprogresscampaign.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParametersKt;

public final class FragmentOwnerLazy extends Lambda implements Function0 {
    public final FeedFragmentOwner holder;

    public FragmentOwnerLazy(FeedFragmentOwner feedFragmentOwner) {
        super(0);
        this.holder = feedFragmentOwner;
    }

    @Override
    public Object invoke() {
        return DefinitionParametersKt.parametersOf(this.holder.fragment);
    }
}
