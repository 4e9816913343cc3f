/*
 * Wires the home tab's feed list and header from a custom-progress view model taken from the Koin
 * scope. A LoyaltyViewStateMapper turns the view model's states into the greeting, status texts
 * and feed cards. The view model's navigation events and the campaign card events both reach one
 * NavigationEventHandler, while hub items send their events straight to the host activity. The
 * rewards and menu buttons dispatch to the view model. A loaded or error domain state is turned
 * into a navigation event instead of being drawn.
 */
package com.meldelia.levelup.ui.screen.contentfeed.items.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.campaign.goals.ConceptTypeLabeler
import app.client.mobile.features.loyalty.progress.ui.customprogress.viewmodel.CustomProgressViewModel
import app.core.feature.rewards.hub.presenter.RewardsHubPresenter
import app.core.text.ResourceTexts
import app.design.snackbar.SnackbarEvent
import app.design.snackbar.SnackbarRenderer
import app.feed.home.card.*
import app.navigation.NavigationHost
import app.navigation.core.Navigator
import app.qr.view.loader.LoaderFactory
import app.rewards.campaign.actions.CampaignFeedActions
import app.rewards.campaign.events.CampaignFeedEvent
import app.rewards.cardbuttons.CardButtonGroupHandler
import app.ui.arch.EventRelay
import app.ui.feed.ActionListener
import app.ui.feed.HomeScreenItemViewHolder
import app.ui.feed.ItemAdapter
import app.ui.feed.ViewHolderFactory
import app.ui.greeting.DaypartGreetingHelper
import app.ui.image.ImageFetcher
import app.ui.screen.config.FeedConfiguration
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList
import com.saxbyscoffee.android.app.R
import java.util.function.Consumer
import levelup.home.items.HomeScreenItem
import loyalty.customprogress.domain.DomainState
import loyalty.customprogress.model.FeedViewState
import loyalty.customprogress.navigation.*
import loyalty.customprogress.viewstate.LoyaltyViewStateMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.get

/**
 * The home tab, the screen the app opens on: the greeting, the user's status, the rewards hub's items and the loyalty
 * feed. Card and item taps and the rewards and order buttons open their screens; load errors show in the snackbar.
 */
class HomeTabFragment : AbstractContentFragment(), SnackbarRenderer {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.levelup_fragment_home_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val labeler = ConceptTypeLabeler(view.context)
        val mapper = LoyaltyViewStateMapper(FeedConfiguration.from(view.context), CustomProgressCardFactory(), DaypartGreetingHelper(),
            ItemLoyaltyCardFactory(), RecentOrderCardFactory(), labeler, SpendLoyaltyCardFactory(), SpendStatusCardFactory(labeler),
            VisitLoyaltyCardFactory(), VisitStatusCardFactory(labeler))
        // The host activity must implement Navigator, and also NavigationHost below, or the casts
        // throw ClassCastException.
        val navigation = NavigationEventHandler(requireActivity() as Navigator, this)
        // The view model is built with the parameters ActivityProvider(1, this) yields; the home
        // module's factory reads the first of them as a Context.
        val viewModel = scope.get<CustomProgressViewModel> { ActivityProvider(1, this).invoke() as DefinitionParameters }
        // Set before load is called, so the receiver is in place when the load callback emits.
        viewModel.navigationEvents.receiver = Consumer(navigation::navigate)
        // A campaign's card opens the campaign's screen, where it is started too.
        val events = EventRelay<CampaignFeedEvent>()
        // Any event that is not StartCampaignAction is cast to CampaignSelected and its id is
        // converted with toInt. Both kinds open the custom progress screen for that campaign. Any
        // other event type throws ClassCastException.
        events.receiver = Consumer { event ->
            navigation.navigate(NavigationEvent.ShowCustomProgress(if (event is CampaignFeedEvent.StartCampaignAction) event.campaignId
                else (event as CampaignFeedEvent.CampaignSelected).campaignId.toInt()))
        }
        // The rewards hub's items lead where the host takes their navigation events.
        val host = requireActivity() as NavigationHost
        // Read once, then placed at the head of the list on every state drawn below.
        val hubItems = scope.get<RewardsHubPresenter>(HomeScreenModuleList.presenterQualifier).createState().items
        // Card buttons go through CardButtonGroupHandler to campaign actions backed by the relay
        // and the navigation handler. HomeScreenItem rows get a view holder that passes the item's
        // own navigation event to the host.
        val adapter = ItemAdapter(ViewHolderFactory.feed(CardButtonGroupHandler(CampaignFeedActions(events, navigation)), ImageFetcher(), LoaderFactory())
            .add(HomeScreenItem::class.java) { HomeScreenItemViewHolder(it, ActionListener { event -> host.navigate((event.item as HomeScreenItem).navigationEvent) }) })
        adapter.items.addAll(hubItems)
        view.findViewById<RecyclerView>(R.id.feed).also {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = adapter
        }
        // Kinds 0 and 1 tell the shared listener type which button was tapped.
        view.findViewById<View>(R.id.rewards_button).setOnClickListener(DispatchingClickListener(0, viewModel))
        view.findViewById<View>(R.id.menu_button).setOnClickListener(DispatchingClickListener(1, viewModel))
        viewModel.load { state ->
            val shown = getView() ?: return@load
            if (state is DomainState.DomainStateLoaded || state is DomainState.DomainStateError) {
                viewModel.navigationEvents.emit(DomainStateToNavigationMapper().map(state) as NavigationEvent)
                return@load
            }
            // The cast throws if the mapper returns anything but a FeedViewState.
            val feed = mapper.createState(state) as FeedViewState
            // Tells the view model whether to show the rewards list, taken from the feed's
            // signedIn flag.
            viewModel.showsRewardsList = feed.signedIn
            ResourceTexts.bind(shown.findViewById(R.id.greeting), feed.greeting)
            shown.findViewById<TextView>(R.id.status_title).text = feed.title
            shown.findViewById<TextView>(R.id.status_modifier).text = feed.conceptModifier
            ResourceTexts.bind(shown.findViewById(R.id.status_text), feed.statusText)
            // The rows are rebuilt from scratch on each state: hub items first, then the feed's
            // items, then a full refresh. This keeps repeated loads from duplicating rows.
            adapter.items.clear()
            adapter.items.addAll(hubItems)
            adapter.items.addAll(feed.items)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * requireView throws if a snackbar event comes while the fragment has no view.
     */
    override fun render(event: SnackbarEvent) {
        requireView().findViewById<TextView>(R.id.snackbar).apply {
            text = event.message
            visibility = View.VISIBLE
        }
    }
}
