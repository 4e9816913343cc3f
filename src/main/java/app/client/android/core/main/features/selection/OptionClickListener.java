/*
 * A click listener for an option row that hands the row's option back to the selector that owns
 * it. Both the selector and the option are stored untyped and cast on each click, so a wrong type
 * only shows up as a ClassCastException when the row is tapped.
 */
package app.client.android.core.main.features.selection;

import android.view.View;

import app.client.android.core.main.features.model.Option;

/**
 * Modes 0 and 1 act alike: both forward the bound Option to OptionSelector.onOptionClicked. Any
 * other mode throws NullPointerException on click.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object selector;
    public final Object option;


    public OptionClickListener(int mode, Object selector, Object option) {
        this.mode = mode;
        this.selector = selector;
        this.option = option;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        if (mode == 0) {
            ((OptionSelector) this.selector).onOptionClicked((Option) this.option);
        } else if (mode != 1) {
            throw null;
        } else {
            ((OptionSelector) this.selector).onOptionClicked((Option) this.option);
        }
    }
}
