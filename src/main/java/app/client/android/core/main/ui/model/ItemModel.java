package app.client.android.core.main.ui.model;

import java.util.List;

import app.client.android.core.main.features.model.Option;

/** A menu item as the API gives it: GET v15/order_ahead/menu_items/{id}. */
public final class ItemModel {
    public final long id;
    public final String name;
    /** The most of this item one order may hold. */
    public final int maxQuantity;
    public final List<Option> options;

    public ItemModel(long id, String name, int maxQuantity, List<Option> options) {
        this.id = id;
        this.name = name;
        this.maxQuantity = maxQuantity;
        this.options = options;
    }
}
