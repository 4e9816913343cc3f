/*
 * Turns list items into integer view types, and view types back into holders. add stores an item
 * class and its creator at the same index. getViewType scans for the first class the item is an
 * instance of and returns that index. createViewHolder uses the index to pick the creator. feed
 * builds the feed's full factory plus a nested card-content factory, and wires the listener, image
 * fetcher, loader and shared holder pools into the creators.
 */
package app.ui.feed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.common.lib.widget.item.GoalProgressItem;
import app.common.lib.widget.item.ImageHeaderItem;
import app.common.lib.widget.item.LabelItem;
import app.common.lib.widget.item.TextBlockItem;
import app.design.list.BannerItem;
import app.design.list.RegistrationItem;
import app.qr.view.loader.LoaderFactory;
import app.ui.image.ImageFetcher;

/**
 * The holders of a list, one creator per item class. An item's view type is the place of the
 * first class it is an instance of, in the order the creators were added.
 */
public final class ViewHolderFactory {
    /**
     * Parallel lists: index i of itemClasses pairs with index i of creators, and that index is the
     * view type. Both lists must grow together, as add does.
     */
    private final List<Class<?>> itemClasses = new ArrayList<>();
    private final List<ViewHolderCreator<?>> creators = new ArrayList<>();

    /**
     * The holders of every kind of feed row, reporting to listener. Groups show their rows in
     * nested lists that share one pool of holders, as cards do with theirs.
     */
    public static ViewHolderFactory feed(ActionListener listener, ImageFetcher imageFetcher, LoaderFactory loader) {
        // Shared by every ItemGroup holder, so nested group lists reuse one another's holders.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // Shared by the CampaignProgressItem and CardBackground holders, whose inner lists are
        // built from cardContent.
        RecyclerView.RecycledViewPool cardPool = new RecyclerView.RecycledViewPool();
        // A separate factory with its own view types, 0 to 4, which never clash with the outer
        // factory's indices because each pool serves only lists built from one factory.
        ViewHolderFactory cardContent = new ViewHolderFactory()
                .add(CampaignFeedItem.class, parent -> new FeedViewHolder(parent, listener))
                .add(ImageHeaderItem.class, parent -> new TextRowViewHolder<>(parent, listener, false))
                .add(TextBlockItem.class, parent -> new TextRowViewHolder<>(parent, listener, false))
                .add(LabelItem.class, parent -> new TextRowViewHolder<>(parent, listener, false))
                .add(GoalProgressItem.class, parent -> new TextRowViewHolder<>(parent, listener, false));
        // Kept in a variable before the chain so the ItemGroup creator can capture this same
        // factory, letting groups hold any feed row, including other groups.
        ViewHolderFactory factory = new ViewHolderFactory();
        // Order sets the view types: SpacerItem is 0 and DividerItem is 1. Because getViewType
        // returns the first match, an earlier entry wins over any later entry for the same class
        // or a superclass.
        return factory
                .add(SpacerItem.class, SpacerViewHolder::new)
                .add(DividerItem.class, DividerViewHolder::new)
                .add(BannerItem.class, parent -> new TextRowViewHolder<>(parent, listener, false))
                .add(RegistrationItem.class, parent -> new TextRowViewHolder<>(parent, listener, false))
                .add(RecentOrderFeedItem.class, parent -> new TextRowViewHolder<>(parent, listener, true))
                .add(CampaignProgressItem.class, parent -> new CampaignProgressViewHolder(parent, cardContent, cardPool))
                .add(DetailedRowItem.class, parent -> new DetailedRowViewHolder(parent, imageFetcher, listener))
                .add(IconTextRowItem.class, parent -> new IconTextRowViewHolder(parent, listener, imageFetcher))
                .add(FeedStatusItem.class, parent -> new FeedStatusViewHolder(parent, listener, imageFetcher))
                .add(CardScanItem.class, parent -> new CardScanViewHolder(parent, listener, loader))
                .add(InputFieldItem.class, parent -> new InputFieldViewHolder(parent, listener))
                .add(ToggleItem.class, parent -> new ToggleViewHolder(parent, listener))
                .add(TipSelectorItem.class, parent -> new TipSelectorViewHolder(parent, listener))
                .add(LoyaltyCardItem.class, parent -> new LoyaltyViewHolder(parent, listener))
                .add(TextRowItem.class, parent -> new TextRowViewHolder<>(parent, listener, false))
                .add(IconTextItem.class, parent -> new IconTextViewHolder(parent, imageFetcher))
                .add(SpacerItem.class, SpacerViewHolder::new)
                .add(CardShimmerItem.class, CardShimmerViewHolder::new)
                .add(ItemGroup.class, parent -> new ItemGroupViewHolder(parent, null, factory, pool))
                .add(CampaignFeedItem.class, parent -> new CardBackgroundViewHolder(parent, cardContent, cardPool, null, null, 24));
    }

    /**
     * Nothing checks for duplicates, so one class may be added more than once. Returns this for
     * chaining.
     */
    public <T extends ListItem> ViewHolderFactory add(Class<T> itemClass, ViewHolderCreator<T> creator) {
        itemClasses.add(itemClass);
        creators.add(creator);
        return this;
    }

    /**
     * isInstance means subclasses match too. A null item matches no class and then throws a
     * NullPointerException from getClass in the error message.
     */
    public int getViewType(ListItem item) {
        for (int type = 0; type < itemClasses.size(); type++) {
            if (itemClasses.get(type).isInstance(item)) {
                return type;
            }
        }
        // Reached when no registered class, nor any superclass of the item's class, was added.
        throw new IllegalArgumentException("No view holder for " + item.getClass().getName());
    }

    /**
     * viewType must come from this factory's getViewType. An index outside the list throws an
     * IndexOutOfBoundsException from List.get.
     */
    public BaseViewHolder<?, ?> createViewHolder(ViewGroup parent, int viewType) {
        return creators.get(viewType).createViewHolder(parent);
    }
}
