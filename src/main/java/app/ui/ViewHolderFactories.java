package app.ui;

import app.ui.feed.AdapterBuilder;
import app.ui.feed.ListItem;
import app.ui.feed.ViewHolderCreator;
import app.ui.feed.ViewHolderFactory;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Builds a list's view holder factory from a configurator that adds a holder creator per item class. */
public final class ViewHolderFactories {
    private ViewHolderFactories() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ViewHolderFactory build(Function1<AdapterBuilder, ?> configurator) {
        AdapterBuilder builder = new AdapterBuilder();
        configurator.invoke(builder);
        ViewHolderFactory factory = new ViewHolderFactory();
        for (Pair<Class<? extends ListItem>, ViewHolderCreator<?>> entry : builder.entries) {
            factory.add((Class) entry.getFirst(), (ViewHolderCreator) entry.getSecond());
        }
        return factory;
    }
}
