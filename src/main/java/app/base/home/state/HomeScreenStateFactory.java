package app.base.home.state;

import app.core.feature.rewards.hub.presenter.RewardsHubPresenter;

/** A factory of the home screen's state is what the home screen asks for as its rewards hub presenter. */
public interface HomeScreenStateFactory extends RewardsHubPresenter {
}
