/*
 * Screen view for the wallet. The constructor inflates the binding and attaches the FeedAdapter to
 * the recycler once, and render maps each WalletState onto the screen. A render may navigate
 * through the router at once when the state carries pending navigation. It then toggles the
 * optional step text, the progress indicator and the button overlay, rebinds the primary button to
 * a NavigationClickListener for that state, and hands the state's items to the adapter.
 */
package app.wallet.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldelia.levelup.design.view.ButtonOverlay;
import com.meldelia.levelup.ui.databinding.LevelupFragmentWalletBinding;

import app.core.ViewBindingInflater;
import app.core.feature.wallet.action.WalletAction;
import app.core.feature.wallet.state.WalletState;
import app.core.mvp.router.Router;
import app.core.mvp.view.CampaignFeedView;
import app.core.text.EmptyResource;
import app.core.text.ResourceText;
import app.ui.feed.FeedAdapter;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class WalletView extends CampaignFeedView {
  public final FeedAdapter adapter;
  public final Router<WalletAction> navigationRouter;

  public WalletView(
      LayoutInflater layoutInflater,
      ViewGroup viewGroup,
      FeedAdapter feedAdapter,
      Router<WalletAction> navigationRouter) {
    // Inflation runs in the super call, before the parameter checks below can run.
    super(ViewBindingInflater.inflate(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentWalletBinding.class)));
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    Intrinsics.checkNotNullParameter(feedAdapter, "adapter");
    Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");
    this.adapter = feedAdapter;
    this.navigationRouter = navigationRouter;
    RecyclerView recyclerView = ((LevelupFragmentWalletBinding) this.binding).recyclerView;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
    // The adapter is attached only here; render later swaps its items but never the adapter
    // itself.
    recyclerView.setAdapter(feedAdapter);
  }

  @Override
  public void render(Object state) {
    ResourceText optionalStepText;
    WalletState walletState = (WalletState) state;
    Intrinsics.checkNotNullParameter(walletState, "state");
    Pair<String, String> pendingNavigation = walletState.pendingNavigation;
    // This runs on every render whose state still holds a pending navigation, so the same Summary
    // action is sent again for as long as the state keeps it.
    if (pendingNavigation != null) {
      this.navigationRouter.navigate(new WalletAction.Summary(pendingNavigation));
      View optionalStep = ((LevelupFragmentWalletBinding) this.binding).optionalStep;
      Intrinsics.checkNotNullExpressionValue(optionalStep, "binding.optionalStep");
      // This hiding can be undone by the block below, which sets the final visibility from
      // optionalStepText.
      optionalStep.setVisibility(View.GONE);
    }
    if (!(walletState.optionalStepText == null || (optionalStepText = walletState.optionalStepText) == null)) {
      View optionalStep = ((LevelupFragmentWalletBinding) this.binding).optionalStep;
      Intrinsics.checkNotNullExpressionValue(optionalStep, "binding.optionalStep");
      optionalStep.setVisibility(View.VISIBLE);
      TextView textView = ((LevelupFragmentWalletBinding) this.binding).optionalStep;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.optionalStep");
      EmptyResource.setText(textView, optionalStepText);
    } else {
      ((LevelupFragmentWalletBinding) this.binding).optionalStep.setVisibility(View.GONE);
    }
    View progress = ((LevelupFragmentWalletBinding) this.binding).progress.progress;
    Intrinsics.checkNotNullExpressionValue(progress, "progress.progress");
    progress.setVisibility(walletState.isLoading ? View.VISIBLE : View.GONE);
    ButtonOverlay buttonOverlay = ((LevelupFragmentWalletBinding) this.binding).buttonOverlay;
    buttonOverlay.setVisibility(walletState.isButtonVisible ? View.VISIBLE : View.GONE);
    // A new listener replaces the previous one on each render, so a click uses the latest rendered
    // state.
    buttonOverlay.getPrimaryButton().setOnClickListener(new NavigationClickListener(this, walletState));
    // The null with mask 2 leaves the second setItems argument at its default.
    FeedAdapter.setItems$default(this.adapter, walletState.items, null, 2, null);
  }
}
