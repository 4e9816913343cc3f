/*
 * Resolves a CampaignFeedViewModel from the Koin container reached through a ComponentCallbacks,
 * with an optional qualifier and an optional parameter supplier. Each invoke performs a new
 * container get and passes a ViewModelFactoryLazy built from this object. As a result, the
 * definition receives either the supplier's parameters or, by default, the callbacks themselves.
 */
package com.meldelia.levelup.ui.screen.customprogresscampaign.view;

import android.content.ComponentCallbacks;

import app.client.mobile.features.campaigns.feed.CampaignFeedViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelResolver extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    /**
     * Optional supplier. When it is null or returns null, ViewModelFactoryLazy substitutes
     * parameters holding callbacks.
     */
    public final Function0 parameters;

    public ViewModelResolver(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        ViewModelFactoryLazy viewModelFactoryLazy = new ViewModelFactoryLazy(this);
        // The lookup is keyed by the Kotlin class of CampaignFeedViewModel plus the qualifier.
        // Parameters are supplied through ViewModelFactoryLazy.
        return (CampaignFeedViewModel) ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(CampaignFeedViewModel.class), qualifier, viewModelFactoryLazy);
    }
}
