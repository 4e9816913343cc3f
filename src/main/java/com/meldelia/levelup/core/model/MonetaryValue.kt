package com.meldelia.levelup.core.model

import android.content.Context
import kotlin.jvm.internal.DefaultConstructorMarker
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * An amount of money in the currency's minor unit (cents for USD).
 */
data class MonetaryValue(
    val amount: Long,
    val currencyCode: String,
    val numberFormatType: NumberFormatType
) {
    constructor(amount: Long) : this(amount, DEFAULT_CURRENCY_CODE, NumberFormatType.STANDARD)

    /** Kotlin's default-argument form: bit 1 of mask leaves the currency, bit 2 the format, at its default. */
    constructor(
        amount: Long,
        currencyCode: String?,
        numberFormatType: NumberFormatType?,
        mask: Int,
        marker: DefaultConstructorMarker?
    ) : this(
        amount,
        if (mask and 2 != 0) DEFAULT_CURRENCY_CODE else currencyCode!!,
        if (mask and 4 != 0) NumberFormatType.STANDARD else numberFormatType!!
    )

    operator fun minus(other: MonetaryValue): MonetaryValue = copy(amount = amount - other.amount)

    fun getFormattedAmountWithCurrencySymbol(context: Context): String =
        format(context, numberFormatType)

    /** Whole amounts show no cents, e.g. "$10" but "$10.50". */
    fun getFormattedCentStrippedAmountWithCurrencySymbol(context: Context): String =
        format(context, NumberFormatType.DROP_CENTS_IF_ZERO)

    /** Formatted in the default locale, its cents shown as its own format type says. */
    val currencyFormatAmount: String
        get() = format(Locale.getDefault(), numberFormatType)

    private fun format(context: Context, type: NumberFormatType): String =
        format(context.resources.configuration.locales[0], type)

    private fun format(locale: Locale, type: NumberFormatType): String {
        val currency = Currency.getInstance(currencyCode)
        val formatter = NumberFormat.getCurrencyInstance(locale)
        formatter.currency = currency
        val digits = currency.defaultFractionDigits
        if (type == NumberFormatType.DROP_CENTS_IF_ZERO && amount % BigDecimal.TEN.pow(digits).toLong() == 0L) {
            formatter.maximumFractionDigits = 0
            formatter.minimumFractionDigits = 0
        }
        return formatter.format(BigDecimal.valueOf(amount, digits))
    }

    private companion object {
        const val DEFAULT_CURRENCY_CODE = "USD"
    }
}
