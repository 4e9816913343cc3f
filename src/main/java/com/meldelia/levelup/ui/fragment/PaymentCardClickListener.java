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

/**
 * Id 0 dispatches a card action for the card. Id 1 hands the card to handleCard, and any other id
 * throws a NullPointerException.
 */
public final class PaymentCardClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final Object receiver;
    public final Object argument;

    public PaymentCardClickListener(int i, Object obj, Object obj2) {
        this.id = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.id;
        if (i2 != 0) {
            if (i2 == 1) {
                ((PaymentMethodMultiCardFragment) this.receiver).handleCard((CreditCard) this.argument);
                return;
            }
            throw null;
        }
        PaymentMethodMultiCardFragment paymentMethodMultiCardFragment = (PaymentMethodMultiCardFragment) this.receiver;
        CreditCard creditCard = (CreditCard) this.argument;
        Objects.requireNonNull(paymentMethodMultiCardFragment);
        Intrinsics.checkNotNullParameter(creditCard, "card");
        // Only results of type CardActionResult are passed on, observed on the fragment's scheduler
        Observable results = paymentMethodMultiCardFragment.getViewModel().dispatch(new CardAction(creditCard))
                .filter(Functions.isInstanceOf(CardActionResult.class)).cast(CardActionResult.class)
                .subscribeOn(PaymentMethodMultiCardFragment.SchedulerProvider.scheduler());
        // The subscription is kept in the fragment's disposables, and results go to a
        // FragmentResultConsumer for that fragment.
        paymentMethodMultiCardFragment.disposables.add(results.subscribe(new FragmentResultConsumer<>(paymentMethodMultiCardFragment)));
    }
}
