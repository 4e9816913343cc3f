/*
 * Lazily builds definition parameters for injection: kind 0 from a copy of an Object array, kind 1
 * from a CampaignFeedViewModel. Any other kind throws a NullPointerException.
 */
package com.meldelia.levelup.ui.screen.wallet.views;

import java.util.Arrays;

import app.client.mobile.features.campaigns.feed.CampaignFeedViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParametersKt;

public final class ArrayCopyLazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ArrayCopyLazyProvider(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                CampaignFeedViewModel campaignFeedViewModel = (CampaignFeedViewModel) this.target;
                return DefinitionParametersKt.parametersOf(campaignFeedViewModel);
            }
            throw null;
        }
        Object[] objArr = (Object[]) this.target;
        // A shallow copy is taken on each call, so later writes to the original array stay out of
        // the parameters. Passing an Object[] to the varargs call makes each element a separate
        // parameter.
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        return DefinitionParametersKt.parametersOf(copyOf);
    }
}
