package app.client.android.core.main.ui.items.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.client.android.core.main.ui.model.ItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An item that a tap picks: one that can be picked is marked picked, and either way it is reported. */
public class SelectableItemView extends TextView {
    public Function1<Object, Unit> eventListener = event -> Unit.INSTANCE;

    public SelectableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(ItemModel item, boolean selectable) {
        setText(item.name);
        setOnClickListener(new ItemSelectClickListener(selectable ? 1 : 0, this, item));
    }

    public void select(ItemModel item) {
        setSelected(true);
    }
}
