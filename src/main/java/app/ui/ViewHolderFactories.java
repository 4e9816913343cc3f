package app.ui;

import app.ui.feed.AdapterBuilder;
import app.ui.feed.ListItem;
import app.ui.feed.ViewHolderCreator;
import app.ui.feed.ViewHolderFactory;

/** Builds a list's view holder factory from a configurator that adds a holder creator per item class. */
public final class ViewHolderFactories {
    private ViewHolderFactories() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ViewHolderFactory build(o4.t.b.l<AdapterBuilder, ?> configurator) {
        AdapterBuilder builder = new AdapterBuilder();
        configurator.invoke(builder);
        ViewHolderFactory factory = new ViewHolderFactory();
        for (o4.h<Class<? extends ListItem>, ViewHolderCreator<?>> entry : builder.entries) {
            factory.add((Class) entry.a, (ViewHolderCreator) entry.b);
        }
        return factory;
    }
}
