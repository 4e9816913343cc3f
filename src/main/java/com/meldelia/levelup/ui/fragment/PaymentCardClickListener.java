/*
 * Handles a dialog button press for a payment card, with id choosing the action. Id 1 calls
 * handleCard on the fragment with the card. Id 0 dispatches a CardAction to the fragment's view
 * model, keeps only CardActionResult values, subscribes a FragmentResultConsumer and stores the
 * subscription in the fragment's disposables. The pressed button index is ignored.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.DialogInterface;

import client.sdk.app.common.rx.FragmentResultConsumer;
import client.sdk.app.feature.payment.cards.action.CardAction;
import client.sdk.app.feature.payment.cards.result.CardActionResult;

import com.meldelia.levelup.core.model.CreditCard;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

public final class PaymentCardClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final Object fragment;
    public final Object argument;

    public PaymentCardClickListener(int id, Object fragment, Object argument) {
        this.id = id;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int id = this.id;
        if (id != 0) {
            if (id == 1) {
                ((PaymentMethodMultiCardFragment) this.fragment).handleCard((CreditCard) this.argument);
                return;
            }
            // Throwing null raises a NullPointerException for any id other than 0 or 1.
            throw null;
        }
        PaymentMethodMultiCardFragment paymentMethodMultiCardFragment = (PaymentMethodMultiCardFragment) this.fragment;
        CreditCard creditCard = (CreditCard) this.argument;
        // Fails with an exception before anything is dispatched if the fragment or card is null.
        Objects.requireNonNull(paymentMethodMultiCardFragment);
        Intrinsics.checkNotNullParameter(creditCard, "card");
        // Only results of type CardActionResult are passed on, observed on the fragment's scheduler
        Observable results = paymentMethodMultiCardFragment.getViewModel().dispatch(new CardAction(creditCard))
                .filter(Functions.isInstanceOf(CardActionResult.class)).cast(CardActionResult.class)
                .subscribeOn(PaymentMethodMultiCardFragment.SchedulerProvider.scheduler());
        // The subscription is held in the fragment's disposables collection rather than discarded.
        paymentMethodMultiCardFragment.disposables.add(results.subscribe(new FragmentResultConsumer<>(paymentMethodMultiCardFragment)));
    }
}
