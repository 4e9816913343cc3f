/*
 * Handles clicks on a QuantityStepperView's buttons and keeps its quantity between 0 and the
 * item's maxQuantity. Each accepted click changes the count by one, calls refresh on the stepper
 * and then sends a QuantityChangedEvent with the item id and whether the count went up. A click at
 * either bound does nothing.
 */
package app.client.android.core.main.ui.items.views;

import android.view.View;

import app.client.android.core.main.ui.events.QuantityChangedEvent;
import app.client.android.core.main.ui.model.ItemModel;

/**
 * Mode 0 increments and mode 1 decrements the stepper's quantity. Any other mode throws
 * NullPointerException on click.
 */
public final class CounterClickListener implements View.OnClickListener {
    public final int mode;
    public final Object counter;
    /**
     * On click, counter is cast to QuantityStepperView and item to ItemModel, so objects of other
     * types fail with ClassCastException.
     */
    public final Object item;

    public CounterClickListener(int mode, Object counter, Object item) {
        this.mode = mode;
        this.counter = counter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            } else if (((QuantityStepperView) this.counter).quantity > 0) {
                QuantityStepperView stepper = (QuantityStepperView) this.counter;
                stepper.quantity--;
                stepper.refresh();
                QuantityStepperView listenerOwner = (QuantityStepperView) this.counter;
                listenerOwner.eventListener.invoke(new QuantityChangedEvent(((ItemModel) this.item).id, false));
            }
        } else if (((QuantityStepperView) this.counter).quantity < ((ItemModel) this.item).maxQuantity) {
            QuantityStepperView stepper = (QuantityStepperView) this.counter;
            // E.g. with maxQuantity 3, a quantity of 2 becomes 3 and sends true. At 3 the check
            // above stops further increments.
            stepper.quantity++;
            stepper.refresh();
            QuantityStepperView listenerOwner = (QuantityStepperView) this.counter;
            listenerOwner.eventListener.invoke(new QuantityChangedEvent(((ItemModel) this.item).id, true));
        }
    }
}
