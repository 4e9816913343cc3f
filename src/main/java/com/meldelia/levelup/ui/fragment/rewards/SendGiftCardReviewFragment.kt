/*
 * Builds the gift card review screen in code from the fragment arguments and lets the user send or
 * edit the order. The layout holds four text rows, two buttons and the result line. Each button
 * gets a GiftCardOrderClickListener, given its list index as kind and this fragment. editOrder
 * turns the stored cents back into a two-decimal string for the order form.
 * GiftCardOrderRequestCallback is parcelable, so it can be stored and rebuilt. On a result it
 * finds whichever review fragment now fills android.R.id.content and writes the outcome into that
 * fragment's result view.
 */
package com.meldelia.levelup.ui.fragment.rewards

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.saxbyscoffee.android.app.R
import sdk.client.lib.core.net.ApiRequest
import sdk.client.lib.core.net.LevelUpResponse
import sdk.client.lib.core.net.ResponseStatus
import sdk.client.lib.ui.callback.WorkerCallback
import util.AppUtils
import java.math.BigDecimal

/**
 * The last step of ordering a gift card: the recipient, the message and the amount to review.
 * Send posts the order for the merchant of the arguments; edit goes back to the form with them.
 */
class SendGiftCardReviewFragment : AbstractContentFragment() {
    /**
     * Set anew in each onCreateView and added below the buttons; GiftCardOrderRequestCallback
     * writes the order's outcome text into it.
     */
    lateinit var result: TextView

    /**
     * Missing arguments read as the empty bundle, so the getters fall back to their defaults:
     * empty strings for the recipient and 0 cents for the amount.
     */
    private val values: Bundle get() = arguments ?: Bundle.EMPTY

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val recipient = getRecipient()
        result = TextView(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val amount = getAmount().value.getFormattedCentStrippedAmountWithCurrencySymbol(context)
            // The rows come in this order: name, email, message, amount. An argument that was
            // never set shows as an empty row.
            for (text in arrayOf(recipient.name, recipient.email, recipient.message, amount)) {
                addView(TextView(context).also { it.text = text })
            }
            // withIndex pairs each label with its position, which becomes the listener's kind: 0
            // for send, 1 for edit. Reordering this list swaps what the two buttons do.
            for ((kind, text) in listOf(R.string.levelup_gift_card_send, R.string.levelup_gift_card_edit).withIndex()) {
                addView(Button(context).also {
                    it.setText(text)
                    // The label this@SendGiftCardReviewFragment is needed because inside apply,
                    // this is the LinearLayout.
                    it.setOnClickListener(GiftCardOrderClickListener(kind, this@SendGiftCardReviewFragment))
                })
            }
            addView(result)
        }
    }

    /** The recipient and the message. */
    fun getRecipient() = GiftCardRecipient(values.getString(NAME, ""), values.getString(EMAIL, ""), values.getString(MESSAGE, ""))

    /** The gift card's amount. */
    fun getAmount() = GiftCardAmount(MonetaryValue(values.getLong(AMOUNT)))

    /** Back to the form, filled in with the recipient and the amount. */
    fun editOrder(recipient: GiftCardRecipient) {
        val form = Bundle()
        // BigDecimal.valueOf with scale 2 moves the point two places left, and toPlainString
        // avoids exponent notation. An amount of 2550 gives "25.50" and 5 gives "0.05".
        val dollars = BigDecimal.valueOf(getAmount().value.amount, 2).toPlainString()
        // zip stops at the shorter list. FIELDS must therefore list the form's keys in the order
        // name, email, message, amount, or values land under the wrong keys or are dropped.
        for ((key, value) in GiftCardOrderFormFragment.FIELDS.zip(listOf(recipient.name, recipient.email, recipient.message, dollars))) {
            form.putString(key, value)
        }
        // Replaces the fragment in android.R.id.content without adding to the back stack, so back
        // does not return to this review.
        parentFragmentManager.beginTransaction().replace(android.R.id.content, GiftCardOrderFormFragment.newInstance(form), null).commit()
    }

    /**
     * Reports the order's result to the review on screen, which may be a new one since the order
     * was sent. Nothing is made from the answer.
     */
    class GiftCardOrderRequestCallback(
        @JvmField val request: ApiRequest,
        @JvmField val tag: String,
        @JvmField val recipient: GiftCardRecipient,
    ) : WorkerCallback<Bundle> {
        /**
         * No bundle is built from the answer, so onResult always gets a null result and decides
         * only by the response status.
         */
        override fun processResponse(context: Context, response: LevelUpResponse): Bundle? = null

        override fun onWorkStarted(activity: FragmentActivity) {}

        override fun onWorkFinished(activity: FragmentActivity) {}

        /**
         * Only an OK status counts as sent, and the sent text is formatted with the recipient's
         * name and email. The review is looked up at result time rather than held, so a recreated
         * review still gets the text. If another fragment fills the container, the as? cast gives
         * null and nothing is shown.
         */
        override fun onResult(activity: FragmentActivity, response: LevelUpResponse, result: Bundle?, fromCache: Boolean) {
            val text = if (response.status == ResponseStatus.OK) {
                activity.getString(R.string.levelup_gift_card_sent, recipient.name, recipient.email)
            } else {
                // Any other status is logged with the request's endpoint under the callback's tag,
                // and the generic error text is shown.
                Log.w(tag, "${request.endpoint} of the gift card order ended ${response.status}")
                activity.getString(R.string.levelup_gift_card_send_error)
            }
            (activity.supportFragmentManager.findFragmentById(android.R.id.content) as? SendGiftCardReviewFragment)
                ?.result?.text = text
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(request, flags)
            // The parcel holds the request, then one array of four strings: tag, name, email,
            // message. createFromParcel reads them back in this same order.
            dest.writeStringArray(arrayOf(tag, recipient.name, recipient.email, recipient.message))
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GiftCardOrderRequestCallback> {
                override fun createFromParcel(source: Parcel): GiftCardOrderRequestCallback {
                    // The ApiRequest class loader is passed so the parcelable request can be
                    // rebuilt; !! throws if a null request was written.
                    val request = source.readParcelable<ApiRequest>(ApiRequest::class.java.classLoader)!!
                    // The array is destructured by position, matching the order writeToParcel
                    // used.
                    val (tag, name, email, message) = source.createStringArray()!!
                    return GiftCardOrderRequestCallback(request, tag, GiftCardRecipient(name, email, message))
                }

                override fun newArray(size: Int) = arrayOfNulls<GiftCardOrderRequestCallback>(size)
            }
        }
    }

    companion object {
        /** The argument key of the merchant the gift card is bought at. */
        @JvmField
        val MERCHANT_ID = AppUtils.buildArgumentKey(SendGiftCardReviewFragment::class.java, "merchantId")
        /**
         * Each key joins this class with a field name through AppUtils.buildArgumentKey;
         * newInstance writes these keys and the getters read them.
         */
        private val NAME = AppUtils.buildArgumentKey(SendGiftCardReviewFragment::class.java, "name")
        private val EMAIL = AppUtils.buildArgumentKey(SendGiftCardReviewFragment::class.java, "email")
        private val MESSAGE = AppUtils.buildArgumentKey(SendGiftCardReviewFragment::class.java, "message")
        private val AMOUNT = AppUtils.buildArgumentKey(SendGiftCardReviewFragment::class.java, "amountInCents")

        /**
         * amountInCents is a count of cents, e.g. 2500 for a card worth 25.00. The recipient's
         * three strings are stored under separate keys.
         */
        fun newInstance(merchantId: Long, recipient: GiftCardRecipient, amountInCents: Long) = SendGiftCardReviewFragment().apply {
            arguments = Bundle().apply {
                putLong(MERCHANT_ID, merchantId)
                putString(NAME, recipient.name)
                putString(EMAIL, recipient.email)
                putString(MESSAGE, recipient.message)
                putLong(AMOUNT, amountInCents)
            }
        }
    }
}

/** Who a gift card goes to, and the message it carries. */
data class GiftCardRecipient(val name: String, val email: String, val message: String)

/** What a gift card is worth. */
data class GiftCardAmount(val value: MonetaryValue)
