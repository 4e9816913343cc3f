/*
 * Builds the screen in code: a button for each payment preference type, an inflated skip row, and
 * a status line at the bottom. A tap sends the chosen type to the API as a PUT on a background
 * thread. Success closes the screen, and failure writes an error into the status line. Pending
 * requests sit in a composite that is cleared when the activity is destroyed.
 */
package com.meldelia.levelup.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.client.mobile.network.request.AccessTokenProvider
import com.example.levelup.whitelabel.app.databinding.LevelupSelectPaymentTypeSkipRowBinding
import com.meldelia.levelup.core.model.PaymentPreferenceType
import com.saxbyscoffee.android.app.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import platform.android.core.data.api.ApiClient

/**
 * Choosing how to pay (PaymentPreferenceDestination): a row for each payment type, which saves it
 * as the user's and closes the screen, and a row that closes it without a choice.
 */
class SelectPaymentPreferenceActivity : BaseActivity() {
    lateinit var result: TextView
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The error handler writes to result, so it must be created before any button can be
        // tapped.
        result = TextView(this)
        val rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        for (type in PaymentPreferenceType.values()) {
            rows.addView(Button(this).apply {
                // Only PRELOAD gets the preload label. Every other type is labelled as a credit
                // card.
                setText(if (type == PaymentPreferenceType.PRELOAD) R.string.levelup_payment_type_preload
                    else R.string.levelup_payment_type_credit_card)
                setOnClickListener { choose(type) }
            })
        }
        LevelupSelectPaymentTypeSkipRowBinding.inflate(layoutInflater, rows)
        // The skip button is looked up through rows, so it must already sit under rows after the
        // inflate above.
        rows.findViewById<View>(R.id.levelup_payment_type_skip).setOnClickListener { finish() }
        rows.addView(result)
        setContentView(rows)
    }

    private fun choose(type: PaymentPreferenceType) {
        val url = ApiClient.url(this, "v15", "payment_preference")
        // Produces a nested body such as {"payment_preference":{"payment_preference_type":...}},
        // with the enum written as Gson serialises it.
        val body = ApiClient.GSON.toJson(mapOf("payment_preference" to mapOf("payment_preference_type" to type)))
        // When no access token is available this is null, and null is what gets passed to send.
        val token = AccessTokenProvider().getAccessToken(this)?.accessToken
        disposables.add(Observable.fromCallable { ApiClient.send("PUT", url, body, token) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ finish() }, { result.setText(R.string.levelup_payment_type_save_error) }))
    }

    override fun onDestroy() {
        // clear disposes every pending request, so no later callback calls finish or writes to
        // result after destruction.
        disposables.clear()
        super.onDestroy()
    }
}
