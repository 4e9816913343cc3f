package com.meldelia.levelup.ui.screen.contentfeed.items.home.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;
import com.saxbyscoffee.android.app.R;

import app.campaign.goals.ConceptTypeLabeler;
import app.client.mobile.features.loyalty.progress.ui.customprogress.viewmodel.CustomProgressViewModel;
import app.core.text.ResourceTexts;
import app.design.snackbar.*;
import app.feed.home.card.*;
import app.navigation.core.Navigator;
import app.qr.view.loader.LoaderFactory;
import app.rewards.campaign.actions.CampaignFeedActions;
import app.rewards.campaign.events.CampaignFeedEvent;
import app.rewards.cardbuttons.CardButtonGroupHandler;
import app.ui.arch.EventRelay;
import app.ui.feed.ItemAdapter;
import app.ui.feed.ViewHolderFactory;
import app.ui.greeting.DaypartGreetingHelper;
import app.ui.image.ImageFetcher;
import app.ui.screen.config.FeedConfiguration;
import loyalty.customprogress.domain.DomainState;
import loyalty.customprogress.model.FeedViewState;
import loyalty.customprogress.navigation.*;
import loyalty.customprogress.viewstate.LoyaltyViewStateMapper;
import unnamed.DispatchingClickListener;

/**
 * The home tab, the screen the app opens on: the greeting, the user's status and the loyalty feed. Card taps and the
 * rewards and order buttons open their screens; load errors show in the snackbar.
 */
public final class HomeTabFragment extends AbstractContentFragment implements SnackbarRenderer {
    private CustomProgressViewModel viewModel;
    private ItemAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_home_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = requireContext();
        ConceptTypeLabeler labeler = new ConceptTypeLabeler(context);
        LoyaltyViewStateMapper mapper = new LoyaltyViewStateMapper(FeedConfiguration.from(context), new CustomProgressCardFactory(),
                new DaypartGreetingHelper(), new ItemLoyaltyCardFactory(), new RecentOrderCardFactory(), labeler,
                new SpendLoyaltyCardFactory(), new SpendStatusCardFactory(labeler), new VisitLoyaltyCardFactory(),
                new VisitStatusCardFactory(labeler));
        NavigationEventHandler navigation = new NavigationEventHandler((Navigator) requireActivity(), this);
        viewModel = new CustomProgressViewModel(context);
        viewModel.navigationEvents.receiver = navigation::navigate;
        // A campaign's card opens the campaign's screen, where it is started too.
        EventRelay<CampaignFeedEvent> events = new EventRelay<>();
        events.receiver = event -> navigation.navigate(new NavigationEvent.ShowCustomProgress(event instanceof CampaignFeedEvent.StartCampaignAction
                ? ((CampaignFeedEvent.StartCampaignAction) event).getCampaignId()
                : Integer.parseInt(((CampaignFeedEvent.CampaignSelected) event).getCampaignId())));
        adapter = new ItemAdapter(ViewHolderFactory.feed(new CardButtonGroupHandler(new CampaignFeedActions(events, navigation)),
                new ImageFetcher(), new LoaderFactory()));
        RecyclerView feed = view.findViewById(R.id.feed);
        feed.setLayoutManager(new LinearLayoutManager(context));
        feed.setAdapter(adapter);
        view.findViewById(R.id.rewards_button).setOnClickListener(new DispatchingClickListener(0, viewModel));
        view.findViewById(R.id.menu_button).setOnClickListener(new DispatchingClickListener(1, viewModel));
        DomainStateToNavigationMapper results = new DomainStateToNavigationMapper();
        viewModel.load(state -> {
            if (getView() == null) {
                return;
            }
            if (state instanceof DomainState.DomainStateLoaded || state instanceof DomainState.DomainStateError) {
                viewModel.navigationEvents.emit((NavigationEvent) results.map(state));
            } else {
                show((FeedViewState) mapper.createState(state));
            }
        });
    }

    private void show(FeedViewState state) {
        View view = requireView();
        viewModel.showsRewardsList = state.getSignedIn();
        ResourceTexts.bind(view.findViewById(R.id.greeting), state.getGreeting());
        ((TextView) view.findViewById(R.id.status_title)).setText(state.getTitle());
        ((TextView) view.findViewById(R.id.status_modifier)).setText(state.getConceptModifier());
        ResourceTexts.bind(view.findViewById(R.id.status_text), state.getStatusText());
        adapter.items.clear();
        adapter.items.addAll(state.getItems());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void render(SnackbarEvent event) {
        TextView snackbar = requireView().findViewById(R.id.snackbar);
        snackbar.setText(event.getMessage());
        snackbar.setVisibility(View.VISIBLE);
    }
}
