package com.meldelia.levelup.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import client.sdk.app.common.rx.FragmentResultConsumer
import client.sdk.app.feature.payment.cards.PaymentCardsViewModel
import client.sdk.app.feature.payment.cards.result.CardActionResult
import com.meldelia.levelup.core.model.CreditCard
import com.saxbyscoffee.android.app.R
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.get

/**
 * The user's cards. Choosing one asks whether to select it for payments, which the API is told and whose result
 * shows below the cards, or to pay with it, which hands it back to the screen that asked for a card.
 */
class PaymentMethodMultiCardFragment : AbstractContentFragment(), FragmentResultConsumer.Receiver<CardActionResult> {
    val viewModel by lazy { scope.get<PaymentCardsViewModel> { FragmentActivityLambda(0, this).invoke() as DefinitionParameters } }

    @JvmField
    val disposables = CompositeDisposable()
    private lateinit var cards: LinearLayout
    private lateinit var result: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        cards = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        result = TextView(requireContext())
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(cards)
            addView(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        disposables.add(viewModel.cards().subscribe({ show(it) }, { result.setText(R.string.levelup_payment_card_error) }))
    }

    private fun show(list: List<CreditCard>) {
        for (card in list) {
            cards.addView(TextView(requireContext()).apply {
                text = label(card)
                setOnClickListener {
                    AlertDialog.Builder(requireContext()).setTitle(text)
                        .setPositiveButton(R.string.levelup_payment_card_select, PaymentCardClickListener(0, this@PaymentMethodMultiCardFragment, card))
                        .setNegativeButton(R.string.levelup_payment_card_pay, PaymentCardClickListener(1, this@PaymentMethodMultiCardFragment, card))
                        .show()
                }
            })
        }
    }

    private fun label(card: CreditCard) = getString(R.string.levelup_wallet_card, card.type, card.last4)

    override fun onResult(result: CardActionResult) {
        this.result.text = result.card?.let { getString(R.string.levelup_payment_card_selected, label(it)) }
            ?: getString(R.string.levelup_payment_card_error)
    }

    /** Pays with the card: its id goes back to the screen that asked for a card. */
    fun handleCard(card: CreditCard) {
        requireActivity().apply {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CARD_ID, card.id))
            finish()
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    object SchedulerProvider {
        /** Card action results are delivered on the main thread, where the fragment's views live. */
        @JvmStatic
        fun scheduler(): Scheduler = AndroidSchedulers.mainThread()
    }

    companion object {
        const val EXTRA_CARD_ID = "com.meldelia.levelup.extra.CARD_ID"
    }
}
