/*
 * Binds a table row holding a switch and body text. Bind sets the checked state, enabled state and
 * text from the item, and only then attaches a checked-change listener tied to that item, which
 * forwards user changes to the holder's dispatch.
 */
package app.ui.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.meldelia.levelup.design.databinding.LevelupItemTableRowControlBinding;

import app.core.ViewBindingInflater;
import app.core.text.ResourceTexts;
import kotlin.jvm.internal.Reflection;

public final class ToggleViewHolder extends BaseViewHolder {
    /**
     * Inflates the control-row binding; no checked-change listener is attached until the first
     * bind.
     */
    public ToggleViewHolder(ViewGroup parent, ActionListener actionListener) {
        super(ViewBindingInflater.inflate(LayoutInflater.from(parent.getContext()), parent,
                Reflection.getOrCreateKotlinClass(LevelupItemTableRowControlBinding.class)), actionListener);
    }

    @Override
    public void bind(ListItem listItem) {
        ToggleItem item = (ToggleItem) listItem;
        // The previous item's listener is taken off before the switch is set from this item, so
        // binding reports no change, and the new listener makes events carry this item.
        SwitchCompat toggle = ((LevelupItemTableRowControlBinding) binding).toggle;
        toggle.setOnCheckedChangeListener(null);
        toggle.setChecked(item.checked);
        CompoundButton toggleButton = ((LevelupItemTableRowControlBinding) binding).toggle;
        // Enabled is set on every bind, since the row may be recycled from an item with a
        // different state.
        toggleButton.setEnabled(item.enabled);
        TextView bodyText = ((LevelupItemTableRowControlBinding) binding).bodyText;
        ResourceTexts.bind(bodyText, item.bodyText);
        ((LevelupItemTableRowControlBinding) binding).toggle
                .setOnCheckedChangeListener(new ToggleCheckedListener(this, item));
    }
}
