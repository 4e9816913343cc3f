/*
 * Text watcher that turns each completed edit into a dispatch: it reads the field's text and sends
 * the holder a copy of the item carrying that text as its action value. Only afterTextChanged
 * acts; the other two callbacks do nothing.
 */
package app.ui.feed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Non-synthetic class for setting and clearing android's text watcher
 */
public final class InputTextWatcher implements TextWatcher {
    public final EditText inputField;
    public final InputFieldViewHolder holder;
    public final InputFieldItem item;

    public InputTextWatcher(EditText inputField, InputFieldViewHolder holder, InputFieldItem item) {
        this.inputField = inputField;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        BaseViewHolder holder = this.holder;
        InputFieldItem item = this.item;
        // The text is read from the field, not from the callback argument, and a null text becomes
        // an empty string. The copy keeps every other constructor field of the item, and the
        // dispatch argument is the item's action argument.
        Editable text = inputField.getText();
        String value;
        if (text == null || (value = text.toString()) == null) {
            value = "";
        }
        /* Dispatch a copy of the item carrying the new value */
        holder.dispatch(new InputFieldItem(item.actionArgument, value, item.error, item.imeActionType, item.label,
                item.hint, item.text, item.samenessKey, item.showLabel, item.showError),
                this.item.actionArgument);
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        /* No-Op */
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        /* No-Op */
    }
}
