/*
 * Binds a campaign screen's root view. The constructor sets up the feed list with a linear layout
 * and an adapter built once. Each render replaces the adapter's rows with the state's items and
 * rebinds the primary and secondary buttons from the state's events and texts. Button taps go to
 * CampaignActionClickListener instances that hold this layout, so they can reach emit and
 * actionDispatcher.
 */
package com.meldelia.levelup.ui.screen.customprogresscampaign.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.saxbyscoffee.android.app.R;

import app.common.lib.ui.arch.view.ViewEventListener;
import app.common.lib.ui.screen.campaign.action.CampaignFeedAction;
import app.common.lib.ui.screen.campaign.view.CampaignFeedViewState;
import app.core.mvp.view.CampaignFeedView;
import app.qr.view.loader.LoaderFactory;
import app.rewards.campaign.events.CampaignFeedEvent;
import app.ui.feed.ItemAdapter;
import app.ui.feed.NoOpActionListener;
import app.ui.feed.ViewHolderFactory;
import app.ui.image.ImageFetcher;
import kotlin.jvm.functions.Function1;

/**
 * A campaign screen's view: its list shows the state's rows (the cards' own buttons do nothing here) and its two
 * buttons the state's events; navigation events go to the listener, actions to the action dispatcher.
 */
public final class CampaignFeedLayout extends CampaignFeedView {
    public final ActionDispatcher actionDispatcher;
    private final ViewEventListener listener;
    private final ItemAdapter adapter = new ItemAdapter(ViewHolderFactory.feed(NoOpActionListener.INSTANCE, new ImageFetcher(), new LoaderFactory()));

    public CampaignFeedLayout(View root, Function1<Object, Object> actions, ViewEventListener listener) {
        // The base class is given a supplier of the root view; bindButton later finds the buttons
        // through binding.getRoot().
        super(() -> root);
        this.actionDispatcher = new ActionDispatcher(actions);
        this.listener = listener;
        RecyclerView list = root.findViewById(R.id.feed);
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        list.setAdapter(adapter);
    }

    public void emit(CampaignFeedEvent event) {
        listener.onEvent(event);
    }

    @Override
    public void render(Object state) {
        CampaignFeedViewState viewState = (CampaignFeedViewState) state;
        // Clearing before adding replaces the rows instead of appending, and notifyDataSetChanged
        // redraws the whole list since no finer change is reported.
        adapter.items.clear();
        adapter.items.addAll(viewState.items);
        adapter.notifyDataSetChanged();
        bindButton(R.id.campaign_primary_button, viewState.primary, viewState.primaryText, viewState);
        bindButton(R.id.campaign_secondary_button, viewState.secondary, viewState.secondaryText, viewState);
    }

    private void bindButton(int id, CampaignFeedEvent event, int text, CampaignFeedViewState state) {
        AppCompatButton button = binding.getRoot().findViewById(id);
        // A null event hides the button with GONE, so it takes no space. Its old text and listener
        // stay, but a gone view cannot be tapped.
        button.setVisibility(event == null ? View.GONE : View.VISIBLE);
        if (event != null) {
            button.setText(text);
            // A new listener on each render, so a tap carries the latest event and state.
            button.setOnClickListener(new CampaignActionClickListener(event, button, this, state));
        }
    }

    /** Hands each action to the screen's callback. */
    public static final class ActionDispatcher {
        private final Function1<Object, Object> callback;

        ActionDispatcher(Function1<Object, Object> callback) {
            this.callback = callback;
        }

        public void dispatch(CampaignFeedAction action) {
            // The callback's return value is ignored.
            callback.invoke(action);
        }
    }
}
