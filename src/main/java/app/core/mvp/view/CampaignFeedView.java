package app.core.mvp.view;

import androidx.viewbinding.ViewBinding;

/** A screen's view over its binding, rendering each state it is given. */
public abstract class CampaignFeedView {
    public final ViewBinding binding;

    protected CampaignFeedView(ViewBinding binding) {
        this.binding = binding;
    }

    public abstract void render(Object state);
}
