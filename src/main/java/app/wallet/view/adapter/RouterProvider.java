package app.wallet.view.adapter;

import app.core.mvp.router.CampaignFeedViewModel;

import o4.t.c.k;

import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Holds an already obtained router for the presenter lookup. Nothing runs until invoke.
 */
public final class RouterProvider extends k implements o4.t.b.a {
  public final CampaignFeedViewModel router;

  public RouterProvider(CampaignFeedViewModel campaignFeedViewModel) {
    super(0);
    this.router = campaignFeedViewModel;
  }

  @Override
  public Object invoke() {
    return DefinitionParametersKt.parametersOf(this.router);
  }
}
