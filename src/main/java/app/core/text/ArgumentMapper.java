package app.core.text;

import android.content.Context;

import com.meldelia.levelup.core.model.MonetaryValue;

/** Makes a string's format arguments showable: amounts of money as money, texts resolved; others as they are. */
public class ArgumentMapper {
    public static final ArgumentMapper INSTANCE = new ArgumentMapper();

    public Object[] map(Context context, Object[] args) {
        Object[] mapped = args.clone();
        for (int index = 0; index < mapped.length; index++) {
            if (mapped[index] instanceof MonetaryValue) {
                mapped[index] = ((MonetaryValue) mapped[index]).getFormattedCentStrippedAmountWithCurrencySymbol(context);
            } else if (mapped[index] instanceof ResourceText) {
                mapped[index] = ((ResourceText) mapped[index]).resolve(context);
            }
        }
        return mapped;
    }
}
