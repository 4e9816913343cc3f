/*
 * Handles taps on the gift card review screen of a SendGiftCardReviewFragment. For submit, it
 * builds a GiftCardValueOrder from the fragment's arguments, recipient and amount, and wraps it in
 * an authenticated POST request. It then hands the request and a result callback to
 * LevelUpWorkerFragment in the parent fragment manager. For edit, it passes the current recipient
 * back to editOrder.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.meldelia.levelup.core.model.GiftCardValueOrder;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.factory.json.GiftCardValueOrderJsonFactory;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import app.client.mobile.network.request.AccessTokenProvider;
import kotlin.jvm.internal.Intrinsics;
import sdk.client.lib.core.net.ApiRequest;
import sdk.client.lib.core.net.RequestEndpoint;

/**
 * Kind 0 submits the gift card order, and kind 1 calls editOrder with getRecipient(); any other kind throws a
 * NullPointerException.
 */
public final class GiftCardOrderClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    public GiftCardOrderClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                SendGiftCardReviewFragment sendGiftCardReviewFragment = (SendGiftCardReviewFragment) this.fragment;
                sendGiftCardReviewFragment.editOrder(sendGiftCardReviewFragment.getRecipient());
                return;
            }
            throw null;
        }
        SendGiftCardReviewFragment sendGiftCardReviewFragment2 = (SendGiftCardReviewFragment) this.fragment;
        // The merchant id comes from the fragment arguments, so a fragment created without
        // arguments throws IllegalArgumentException instead of sending an order.
        Bundle arguments = sendGiftCardReviewFragment2.getArguments();
        if (arguments != null) {
            // Bundle.getLong returns 0 when the key is absent, so arguments without a merchant id
            // still produce an order with id 0.
            long merchantId = arguments.getLong(SendGiftCardReviewFragment.MERCHANT_ID);
            String email = sendGiftCardReviewFragment2.getRecipient().getEmail();
            String message = sendGiftCardReviewFragment2.getRecipient().getMessage();
            String name = sendGiftCardReviewFragment2.getRecipient().getName();
            MonetaryValue value = sendGiftCardReviewFragment2.getAmount().getValue();
            GiftCardValueOrder giftCardValueOrder = new GiftCardValueOrder(merchantId, email, message, name, value);
            Context requireContext = sendGiftCardReviewFragment2.requireContext();
            // The request targets "users/gift_card_value_orders" under "v15" and serializes the
            // order as its body. It is built on the application context rather than the fragment's
            // own context.
            ApiRequest apiRequest = new ApiRequest(requireContext.getApplicationContext(), RequestEndpoint.POST, "v15", "users/gift_card_value_orders", null, new GiftCardValueOrderJsonFactory().toRequestSerializer(giftCardValueOrder), new AccessTokenProvider());
            Intrinsics.checkNotNullExpressionValue(apiRequest, "factory.buildCreateGiftC…quest(giftCardValueOrder)");
            FragmentManager parentFragmentManager = sendGiftCardReviewFragment2.getParentFragmentManager();
            String name2 = SendGiftCardReviewFragment.GiftCardOrderRequestCallback.class.getName();
            Intrinsics.checkNotNullExpressionValue(name2, "GiftCardOrderRequestCallback::class.java.name");
            // The callback is built with the same request, its own class name and the current
            // recipient.
            LevelUpWorkerFragment.add(parentFragmentManager, apiRequest, new SendGiftCardReviewFragment.GiftCardOrderRequestCallback(apiRequest, name2, sendGiftCardReviewFragment2.getRecipient()));
            return;
        }
        throw new IllegalArgumentException("Args are missing ARG_LONG_MERCHANT_ID");
    }
}
