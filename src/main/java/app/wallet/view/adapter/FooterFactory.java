/*
 * Stateless creator of footer view holders; AdapterConfigurator registers the shared INSTANCE for
 * FooterItem entries.
 */
package app.wallet.view.adapter;

import android.view.ViewGroup;

import app.ui.feed.BaseViewHolder;
import app.ui.feed.FooterItem;
import app.ui.feed.FooterViewHolder;
import app.ui.feed.ListItem;
import app.ui.feed.ViewHolderCreator;

import kotlin.jvm.internal.Intrinsics;

public final class FooterFactory<T extends ListItem> implements ViewHolderCreator<FooterItem> {
  public static final FooterFactory INSTANCE = new FooterFactory();

  @Override
  public final BaseViewHolder<FooterItem, ?> createViewHolder(ViewGroup viewGroup) {
    Intrinsics.checkNotNullParameter(viewGroup, "it");
    // Only the parent group is needed; the footer holder gets no fetcher or listener.
    return new FooterViewHolder(viewGroup);
  }
}
