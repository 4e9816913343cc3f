package app.core.feature.rewards.hub.presenter;

import app.base.home.state.HomeScreenState;

/** Gives the state of the home screen's rewards hub. */
public interface RewardsHubPresenter {
    HomeScreenState createState();
}
