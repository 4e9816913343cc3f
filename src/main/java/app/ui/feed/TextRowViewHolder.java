package app.ui.feed;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Shows a text row: its title over its detail, each only when the row shows it. */
public final class TextRowViewHolder extends BaseViewHolder<TextRowItem, ViewBinding> {
    private final TextView title;
    private final TextView detail;

    public TextRowViewHolder(ViewGroup parent, ActionListener listener) {
        this(new LinearLayout(parent.getContext()), listener);
    }

    private TextRowViewHolder(LinearLayout row, ActionListener listener) {
        super(() -> row, listener);
        row.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        detail = new TextView(context);
        row.addView(title);
        row.addView(detail);
    }

    @Override
    public void bind(TextRowItem item) {
        item.title.bindTo(title);
        item.detail.bindTo(detail);
    }
}
