/*
 * Fills a feed AdapterBuilder with view-holder creators for four wallet item types, so
 * ViewHolderFactories.build can turn them into the ViewHolderFactory that WalletViewFactory gives
 * to the FeedAdapter. The summary and detail creators read the image fetcher and action listener
 * held here when they build holders.
 */
package app.wallet.view.adapter;

import app.ui.feed.ActionListener;
import app.ui.feed.AdapterBuilder;
import app.ui.feed.DetailItem;
import app.ui.feed.FooterItem;
import app.ui.feed.SpacerItem;
import app.ui.feed.SummaryItem;
import app.ui.image.ImageFetcher;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdapterConfigurator extends Lambda implements Function1 {
  public final ImageFetcher imageFetcher;
  public final ActionListener listener;

  public AdapterConfigurator(ImageFetcher imageFetcher, ActionListener actionListener) {
    super(1);
    this.imageFetcher = imageFetcher;
    this.listener = actionListener;
  }

  @Override
  public Object invoke(Object receiver) {
    AdapterBuilder adapterBuilder = (AdapterBuilder) receiver;
    Intrinsics.checkNotNullParameter(adapterBuilder, "$receiver");
    // Each entry pairs an item class with its creator. Entries are appended in this order: spacer,
    // footer, summary, detail.
    adapterBuilder.entries.add(new Pair(SpacerItem.class, SpacerFactory.INSTANCE));
    FooterFactory footerFactory = FooterFactory.INSTANCE;
    adapterBuilder.entries.add(new Pair(FooterItem.class, footerFactory));
    // Summary and detail creators receive this instance, not copies of its fields. Spacer and
    // footer creators are shared singletons.
    SummaryFactory summaryFactory = new SummaryFactory(this);
    adapterBuilder.entries.add(new Pair(SummaryItem.class, summaryFactory));
    DetailFactory detailFactory = new DetailFactory(this);
    adapterBuilder.entries.add(new Pair(DetailItem.class, detailFactory));
    return Unit.INSTANCE;
  }
}
