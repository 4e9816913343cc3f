/*
 * Lays out a menu item's options as a vertical column of text rows and tracks which one is chosen.
 * bind() rebuilds the rows, tagging each with its Option and giving it an OptionClickListener. A
 * tap calls onOptionClicked, which records the option and marks only that row selected.
 */
package app.client.android.core.main.features.selection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.client.android.core.main.features.model.Option;

/** A menu item's options, one row each; the one tapped is the one chosen. */
public class OptionSelector extends LinearLayout {
    public Option selectedOption;

    public OptionSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void bind(List<Option> options) {
        removeAllViews();
        for (Option option : options) {
            TextView row = new TextView(getContext());
            row.setText(option.name);
            row.setTag(option);
            row.setOnClickListener(new OptionClickListener(0, this, option));
            addView(row);
        }
    }

    public void onOptionClicked(Option option) {
        selectedOption = option;
        for (int index = 0; index < getChildCount(); index++) {
            // Rows are matched by identity with the tagged Option, so an equal but distinct Option
            // object marks no row.
            getChildAt(index).setSelected(getChildAt(index).getTag() == option);
        }
    }
}
