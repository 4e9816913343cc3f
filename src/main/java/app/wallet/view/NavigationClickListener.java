/*
 * Click handler that WalletView attaches to its primary button on each render.
 */
package app.wallet.view;

import android.view.View;

import app.core.feature.wallet.action.WalletAction;
import app.core.feature.wallet.state.WalletState;

public final class NavigationClickListener implements View.OnClickListener {
  public final WalletView view;
  public final WalletState state;

  public NavigationClickListener(WalletView walletView, WalletState walletState) {
    this.view = walletView;
    this.state = walletState;
  }

  @Override
  public final void onClick(View view) {
    // The destination comes from the state captured at render time, so a later render's state
    // applies only once that render attaches its own listener.
    this.view.navigationRouter.navigate(new WalletAction.Loaded(this.state.buttonDestination));
  }
}
