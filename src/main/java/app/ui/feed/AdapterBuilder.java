package app.ui.feed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/** What a list's configurator adds: pairs of an item class and the creator of its holders, in order. */
public final class AdapterBuilder {
    public final List<Pair<Class<? extends ListItem>, ViewHolderCreator<?>>> entries = new ArrayList<>();
}
