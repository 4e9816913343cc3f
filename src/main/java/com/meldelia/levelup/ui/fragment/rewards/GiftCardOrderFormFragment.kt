/*
 * Builds a form of four text fields, one per key in FIELDS with the hint at the same index,
 * prefilled from the fragment's arguments, and a review button. Review reads the fields back in
 * the same order and turns the dollar amount into cents. When the cents are above zero, it swaps
 * this form for SendGiftCardReviewFragment with the configured merchant id, the recipient and the
 * cents.
 */
package com.meldelia.levelup.ui.fragment.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.saxbyscoffee.android.app.R
import platform.android.core.config.ConfigValues
import platform.android.core.config.MerchantIdConfigKey

/**
 * The gift card form: the recipient's name and email, a message and the amount in dollars, filled
 * in from the arguments. Review shows the order, for the brand's merchant, to send.
 */
class GiftCardOrderFormFragment : AbstractContentFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val values = arguments ?: Bundle.EMPTY
        val fields = FIELDS.mapIndexed { index, key ->
            EditText(context).apply {
                setHint(HINTS[index])
                // Any argument type is shown through toString. A missing key gives null and leaves
                // the field empty.
                setText(values.get(key)?.toString())
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            fields.forEach(::addView)
            addView(Button(context).apply {
                setText(R.string.levelup_gift_card_review)
                setOnClickListener { review(fields) }
            })
        }
    }

    private fun review(fields: List<EditText>) {
        // Destructuring takes the first four fields, in FIELDS order.
        val (name, email, message, amount) = fields.map { it.text.toString().trim() }
        // Moving the point two places gives cents, and toLong drops any fraction. For example,
        // 12.5 gives 1250, 12.345 gives 1234, and text that is not a number gives 0, which fails
        // the check below.
        val cents = amount.toBigDecimalOrNull()?.movePointRight(2)?.toLong() ?: 0
        if (cents <= 0) {
            fields[3].error = getString(R.string.levelup_gift_card_amount_error)
            return
        }
        // The merchant id setting is parsed with toLong, so it must hold a whole number.
        val merchantId = ConfigValues.getString(requireContext(), MerchantIdConfigKey()).toLong()
        val review = SendGiftCardReviewFragment.newInstance(merchantId, GiftCardRecipient(name, email, message), cents)
        // No back-stack entry is added, so the form is replaced outright.
        parentFragmentManager.beginTransaction().replace(android.R.id.content, review, null).commit()
    }

    companion object {
        /** The argument keys of the fields, in order; the amount is in dollars. */
        @JvmField val FIELDS = listOf("name", "email", "message", "amount")
        private val HINTS = intArrayOf(R.string.levelup_gift_card_name_hint, R.string.levelup_gift_card_email_hint,
            R.string.levelup_gift_card_message_hint, R.string.levelup_gift_card_amount_hint)

        fun newInstance(values: Bundle?) = GiftCardOrderFormFragment().apply { arguments = values }
    }
}
