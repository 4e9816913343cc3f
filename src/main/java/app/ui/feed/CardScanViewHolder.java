/*
 * Binds a card-scan feed row. It switches between an empty placeholder and a code view, encodes
 * the item's code data into that view through the injected loader factory, shows or hides a
 * drop-down, and styles the pay button for the checked-in or not-checked-in state. The layout
 * binding is inflated once in the constructor and reused by every bind call, so each call sets
 * visibility, text and color again for the item it receives.
 */
package app.ui.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.core.model.qr.LevelUpCode;
import com.meldelia.levelup.design.databinding.LevelupItemCardScanBinding;

import app.core.ViewBindingInflater;
import app.qr.view.loader.LoaderFactory;
import kotlin.jvm.internal.Reflection;

public final class CardScanViewHolder extends BaseViewHolder {
    public final LoaderFactory loader;

    /**
     * The loader factory is only stored here; bind passes it to the code view each time an encoded
     * code is set.
     */
    public CardScanViewHolder(ViewGroup parent, ActionListener actionListener, LoaderFactory loader) {
        super(ViewBindingInflater.inflate(LayoutInflater.from(parent.getContext()), parent,
                Reflection.getOrCreateKotlinClass(LevelupItemCardScanBinding.class)), actionListener);
        this.loader = loader;
    }

    @Override
    public void bind(ListItem listItem) {
        CardScanItem item = (CardScanItem) listItem;
        LevelupItemCardScanBinding binding = (LevelupItemCardScanBinding) this.binding;
        View codeViewEmpty = binding.codeViewEmpty;
        // The placeholder and the code view use opposite conditions, so exactly one of them is
        // visible after each bind.
        codeViewEmpty.setVisibility(item.codeEmpty ? View.VISIBLE : View.GONE);
        View codeView = binding.codeView;
        codeView.setVisibility(!item.codeEmpty ? View.VISIBLE : View.GONE);
        // The code is encoded only when the code view is showing and code data exists; with null
        // code data no code is set.
        if (binding.codeView.getVisibility() == View.VISIBLE) {
            CodeData codeData = item.codeData;
            if (codeData != null) {
                String encodedCode = LevelUpCode.encodeLevelUpCode(codeData.data, codeData.color, codeData.tip);
                binding.codeView.setEncodedCode(encodedCode, loader);
            }
        }
        View dropDown = binding.dropDown;
        dropDown.setVisibility(item.showDropDown ? View.VISIBLE : View.GONE);
        View dropDownButton = binding.dropDownButton;
        dropDownButton.setVisibility(item.showDropDown ? View.VISIBLE : View.GONE);
        // A new listener is made on every bind, so a tap reports the item currently shown rather
        // than one bound earlier to this recycled row.
        dropDownButton.setOnClickListener(new CardScanDropDownClickListener(this, item));
        // Checked-in rows take brand color 2 with on-secondary text; other rows take brand color 1
        // with on-primary text. The drop-down tint matches the button text color in both cases.
        if (item.checkedIn) {
            binding.payButtonShape.setBackgroundColor(context.getColor(R.color.brand_color_2));
            TextView payButton = binding.payButton;
            payButton.setText(R.string.levelup_card_scan_item_check_in);
            payButton.setTextColor(payButton.getContext().getColor(R.color.on_secondary));
            binding.dropDown.setFlexTint(context.getColor(R.color.on_secondary));
        } else {
            binding.payButtonShape.setBackgroundColor(context.getColor(R.color.brand_color_1));
            TextView payButton = binding.payButton;
            payButton.setText(R.string.levelup_card_scan_item_pay_and_earn);
            payButton.setTextColor(payButton.getContext().getColor(R.color.on_primary));
            binding.dropDown.setFlexTint(context.getColor(R.color.on_primary));
        }
    }
}
