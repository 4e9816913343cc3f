/*
 * Creates detail view holders with the default layout, taking the image fetcher from the
 * AdapterConfigurator it was built with.
 */
package app.wallet.view.adapter;

import android.view.ViewGroup;

import app.ui.feed.BaseViewHolder;
import app.ui.feed.DetailItem;
import app.ui.feed.DetailViewHolder;
import app.ui.feed.ListItem;
import app.ui.feed.ViewHolderCreator;

import kotlin.jvm.internal.Intrinsics;

public final class DetailFactory<T extends ListItem> implements ViewHolderCreator<DetailItem> {
  public final AdapterConfigurator config;

  public DetailFactory(AdapterConfigurator adapterConfigurator) {
    this.config = adapterConfigurator;
  }

  @Override
  public final BaseViewHolder<DetailItem, ?> createViewHolder(ViewGroup viewGroup) {
    Intrinsics.checkNotNullParameter(viewGroup, "it");
    // Only the parent group and fetcher are passed; unlike summary holders, detail holders get no
    // action listener.
    return new DetailViewHolder(viewGroup, this.config.imageFetcher, DetailViewHolder.Layout.DEFAULT);
  }
}
