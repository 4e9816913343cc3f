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
import app.core.mvp.router.CampaignFeedViewModel;
import app.core.mvp.view.CampaignFeedView;
import app.core.text.EmptyResource;
import app.core.text.ResourceText;
import app.ui.feed.FeedAdapter;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The feed adapter is bound once. Each render sets navigation, visibility, the click target and
 * items from the state.
 */
public final class WalletView extends CampaignFeedView {
  public final FeedAdapter adapter;
  public final CampaignFeedViewModel<WalletAction> navigationRouter;

  public WalletView(
      LayoutInflater layoutInflater,
      ViewGroup viewGroup,
      FeedAdapter feedAdapter,
      CampaignFeedViewModel<WalletAction> campaignFeedViewModel) {
    super(ViewBindingInflater.inflate(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentWalletBinding.class)));
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    Intrinsics.checkNotNullParameter(feedAdapter, "adapter");
    Intrinsics.checkNotNullParameter(campaignFeedViewModel, "navigationRouter");
    this.adapter = feedAdapter;
    this.navigationRouter = campaignFeedViewModel;
    // The adapter is attached only here. Render swaps its items without replacing it.
    RecyclerView recyclerView = ((LevelupFragmentWalletBinding) this.binding).recyclerView;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
    recyclerView.setAdapter(feedAdapter);
  }

  @Override
  public void render(Object state) {
    ResourceText resourceText;
    WalletState walletState2 = (WalletState) state;
    Intrinsics.checkNotNullParameter(walletState2, "state");
    Pair<String, String> pairVar = walletState2.pendingNavigation;
    // Any render whose state still carries a pending navigation sends it again and hides the
    // optional step.
    if (pairVar != null) {
      this.navigationRouter.navigate(new WalletAction.Summary(pairVar));
      View childAt = ((LevelupFragmentWalletBinding) this.binding).optionalStep;
      Intrinsics.checkNotNullExpressionValue(childAt, "binding.optionalStep");
      childAt.setVisibility(8);
    }
    // This runs after the navigation block. A state with both a pending navigation and step text
    // ends with the step visible.
    if (!(walletState2.optionalStepText == null || (resourceText = walletState2.optionalStepText) == null)) {
      View childAt2 = ((LevelupFragmentWalletBinding) this.binding).optionalStep;
      Intrinsics.checkNotNullExpressionValue(childAt2, "binding.optionalStep");
      childAt2.setVisibility(0);
      TextView textView = ((LevelupFragmentWalletBinding) this.binding).optionalStep;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.optionalStep");
      EmptyResource.setText(textView, resourceText);
    } else {
      ((LevelupFragmentWalletBinding) this.binding).optionalStep.setVisibility(8);
    }
    View view = ((LevelupFragmentWalletBinding) this.binding).progress.progress;
    Intrinsics.checkNotNullExpressionValue(view, "progress.progress");
    // 0 and 8 are View.VISIBLE and View.GONE.
    view.setVisibility(walletState2.isLoading ? 0 : 8);
    ButtonOverlay buttonOverlay = ((LevelupFragmentWalletBinding) this.binding).buttonOverlay;
    buttonOverlay.setVisibility(walletState2.isButtonVisible ? 0 : 8);
    // Each render installs a new listener, so a click always uses the last rendered state's
    // destination.
    buttonOverlay.getPrimaryButton().setOnClickListener(new NavigationClickListener(this, walletState2));
    // The mask 2 leaves the second setItems argument at its default.
    FeedAdapter.setItems$default(this.adapter, walletState2.items, null, 2, null);
  }
}
