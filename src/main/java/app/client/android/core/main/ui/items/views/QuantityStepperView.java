package app.client.android.core.main.ui.items.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.saxbyscoffee.android.app.R;

import app.client.android.core.main.ui.model.ItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The quantity of an item between its minus and plus buttons, kept within 0 and its maximum. */
public class QuantityStepperView extends LinearLayout {
    public int quantity;
    /** Hears each change of the quantity. */
    public Function1<Object, Unit> eventListener = event -> Unit.INSTANCE;

    public QuantityStepperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(ItemModel item, int quantity) {
        this.quantity = quantity;
        findViewById(R.id.quantity_plus).setOnClickListener(new CounterClickListener(0, this, item));
        findViewById(R.id.quantity_minus).setOnClickListener(new CounterClickListener(1, this, item));
        refresh();
    }

    public void refresh() {
        ((TextView) findViewById(R.id.quantity)).setText(String.valueOf(quantity));
    }
}
