/*
 * Passes each feed action event to the wallet presenter; AdapterConfigurator gives it to summary
 * view holders as their listener.
 */
package app.wallet.view.adapter;

import app.core.feature.wallet.presenter.WalletPresenter;
import app.ui.feed.ActionListener;
import app.ui.feed.ActionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class EventForwarder implements ActionListener {
  public final WalletPresenter presenter;

  public EventForwarder(WalletPresenter walletPresenter) {
    this.presenter = walletPresenter;
  }

  @Override
  public final void onAction(ActionEvent feedEvent) {
    Intrinsics.checkNotNullParameter(feedEvent, "it");
    // There is no filtering: every event goes to handleEvent.
    this.presenter.handleEvent(feedEvent);
  }
}
