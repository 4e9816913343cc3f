/*
 * Binds an input-field row. It replaces the field's text watcher with one tied to the current
 * item, then sets the IME action, enabled state, text, hint, error and label from that item. The
 * watcher field is the only state kept between binds, and it lets the next bind detach the watcher
 * this one added.
 */
package app.ui.feed;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meldelia.levelup.design.databinding.LevelupItemInputField1Binding;

import app.core.ViewBindingInflater;
import app.core.text.ResourceTexts;
import kotlin.jvm.internal.Reflection;

/**
 * View holder for the InputField
 */
public final class InputFieldViewHolder extends BaseViewHolder {
    public TextWatcher watcher;

    public InputFieldViewHolder(ViewGroup parent, ActionListener actionListener) {
        super(ViewBindingInflater.inflate(LayoutInflater.from(parent.getContext()), parent,
                Reflection.getOrCreateKotlinClass(LevelupItemInputField1Binding.class)), actionListener);
    }

    @Override
    public void bind(ListItem listItem) {
        InputFieldItem item = (InputFieldItem) listItem;
        EditText inputField = ((LevelupItemInputField1Binding) binding).inputField.getInputField();
        /* Setup text change watcher */
        TextWatcher watcher = this.watcher;
        // Removing the old watcher first keeps one watcher on the field, so edits after a rebind
        // dispatch the new item, not the one bound earlier.
        if (watcher != null) {
            inputField.removeTextChangedListener(watcher);
        }
        InputTextWatcher textWatcher = new InputTextWatcher(inputField, this, item);
        inputField.addTextChangedListener(textWatcher);
        this.watcher = textWatcher;
        /* Update the items */
        EditText field = ((LevelupItemInputField1Binding) binding).inputField.getInputField();
        field.setImeOptions(item.imeActionType);
        field.setEnabled(item.enabled);
        ResourceTexts.bind(field, item.text);
        ResourceTexts.bindHint(field, item.hint);
        // The error is cleared explicitly when hidden, since a recycled field would otherwise keep
        // an error set for a previous item.
        if (item.showError) {
            ResourceTexts.setError(field, item.error);
        } else {
            field.setError(null);
        }
        TextView labelText = ((LevelupItemInputField1Binding) binding).inputField.getLabelText();
        labelText.setVisibility(item.showLabel ? View.VISIBLE : View.GONE);
        ResourceTexts.bind(labelText, item.label);
    }
}
