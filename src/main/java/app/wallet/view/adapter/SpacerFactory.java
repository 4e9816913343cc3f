/*
 * Stateless creator of spacer view holders; AdapterConfigurator registers the shared INSTANCE for
 * SpacerItem entries.
 */
package app.wallet.view.adapter;

import android.view.ViewGroup;

import app.ui.feed.BaseViewHolder;
import app.ui.feed.ListItem;
import app.ui.feed.SpacerItem;
import app.ui.feed.SpacerViewHolder;
import app.ui.feed.ViewHolderCreator;

import kotlin.jvm.internal.Intrinsics;

public final class SpacerFactory<T extends ListItem> implements ViewHolderCreator<SpacerItem> {
  public static final SpacerFactory INSTANCE = new SpacerFactory();

  @Override
  public final BaseViewHolder<SpacerItem, ?> createViewHolder(ViewGroup viewGroup) {
    Intrinsics.checkNotNullParameter(viewGroup, "it");
    // Only the parent group is needed; the spacer holder gets no fetcher or listener.
    return new SpacerViewHolder(viewGroup);
  }
}
