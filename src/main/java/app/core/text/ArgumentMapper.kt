package app.core.text

import android.content.Context
import com.meldelia.levelup.core.model.MonetaryValue

/** Turns a text's format argument into what is shown. */
fun interface ArgumentMapper {
    fun map(context: Context, argument: Any?): Any?

    companion object {
        /** Money in the device's currency format, texts resolved; anything else as it is. */
        @JvmField
        val INSTANCE = ArgumentMapper { context, argument ->
            when (argument) {
                is MonetaryValue -> argument.getFormattedAmountWithCurrencySymbol(context)
                is ResourceText -> argument.resolve(context)
                else -> argument
            }
        }
    }
}
