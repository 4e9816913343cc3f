package e.a.a.a.a.campaign.feed;

import android.content.ComponentCallbacks;

import app.client.mobile.features.campaigns.feed.CampaignFeedViewModel;

import o4.t.c.k;
import o4.t.c.w;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelResolver extends k implements o4.t.b.a {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final o4.t.b.a parameters;

    public ViewModelResolver(ComponentCallbacks componentCallbacks, Qualifier qualifier, o4.t.b.a parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        // Built on every call; it reads this resolver's parameters and callbacks only when it is
        // invoked.
        ViewModelFactoryLazy viewModelFactoryLazy = new ViewModelFactoryLazy(this);
        // Resolves a CampaignFeedViewModel for these callbacks and qualifier. The cast throws if
        // another type comes back.
        return (CampaignFeedViewModel) ComponentCallbackExtKt.getKoin(componentCallbacks).get(w.a(CampaignFeedViewModel.class), qualifier, viewModelFactoryLazy);
    }
}
