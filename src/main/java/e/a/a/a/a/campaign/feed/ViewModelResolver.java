package e.a.a.a.a.campaign.feed;

import android.content.ComponentCallbacks;

import app.client.mobile.features.campaigns.feed.CampaignFeedViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelResolver extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final v4.a.c.l.a qualifier;
    public final Function0 parameters;

    public ViewModelResolver(ComponentCallbacks componentCallbacks, v4.a.c.l.a qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        v4.a.c.l.a qualifier = this.qualifier;
        // Built on every call; it reads this resolver's parameters and callbacks only when it is
        // invoked.
        ViewModelFactoryLazy viewModelFactoryLazy = new ViewModelFactoryLazy(this);
        // Resolves a CampaignFeedViewModel for these callbacks and qualifier. The cast throws if
        // another type comes back.
        return (CampaignFeedViewModel) k4.a.c0.a.G(componentCallbacks).a(Reflection.getOrCreateKotlinClass(CampaignFeedViewModel.class), qualifier, viewModelFactoryLazy);
    }
}
