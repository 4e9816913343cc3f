package com.meldelia.levelup.core.model.factory.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldelia.levelup.core.model.GiftCardValueOrder;

import platform.android.core.data.api.ApiClient;

/** The API's JSON for gift card value orders. */
public final class GiftCardValueOrderJsonFactory {
    /** The body of the request that places the order: the order under gift_card_value_order. */
    public JsonElement toRequestSerializer(GiftCardValueOrder order) {
        JsonObject body = new JsonObject();
        body.add("gift_card_value_order", ApiClient.GSON.toJsonTree(order));
        return body;
    }
}
