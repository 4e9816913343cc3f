package app.client.android.core.main.features.selection;

import android.view.View;

import app.client.android.core.main.features.model.Option;

/**
 * Modes 0 and 1 act alike: both forward the bound Option to OptionSelector.onOptionClicked. Any
 * other mode throws NullPointerException on click.
 */
public final class ItemClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object event;


    public ItemClickListener2(int mode, Object obj, Object obj2) {
        this.mode = mode;
        this.owner = obj;
        this.event = obj2;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        if (mode == 0) {
            ((OptionSelector) this.owner).onOptionClicked((Option) this.event);
        } else if (mode != 1) {
            throw null;
        } else {
            ((OptionSelector) this.owner).onOptionClicked((Option) this.event);
        }
    }
}
