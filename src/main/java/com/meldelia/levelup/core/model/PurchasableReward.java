package com.meldelia.levelup.core.model;

/**
 * One of the merchant's rewards: one the user holds, which can be transferred, or, when it has a
 * price, one on sale.
 */
public final class PurchasableReward {
    public final long id;
    public final String name;
    public final String description;
    /** In cents; null for a reward the user holds. */
    public final Long priceAmount;

    public PurchasableReward(long id, String name, String description, Long priceAmount) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.priceAmount = priceAmount;
    }
}
