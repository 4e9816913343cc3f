/*
 * Creates summary view holders that load images through the configurator's fetcher and report
 * actions to its listener.
 */
package app.wallet.view.adapter;

import android.view.ViewGroup;

import app.ui.feed.BaseViewHolder;
import app.ui.feed.ListItem;
import app.ui.feed.SummaryItem;
import app.ui.feed.SummaryViewHolder;
import app.ui.feed.ViewHolderCreator;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryFactory<T extends ListItem> implements ViewHolderCreator<SummaryItem> {
  public final AdapterConfigurator config;

  public SummaryFactory(AdapterConfigurator adapterConfigurator) {
    this.config = adapterConfigurator;
  }

  @Override
  public final BaseViewHolder<SummaryItem, ?> createViewHolder(ViewGroup viewGroup) {
    Intrinsics.checkNotNullParameter(viewGroup, "it");
    // Both values come from the AdapterConfigurator given to the constructor, whose listener is
    // the EventForwarder built in WalletViewFactory.
    return new SummaryViewHolder(viewGroup, this.config.imageFetcher, this.config.listener);
  }
}
