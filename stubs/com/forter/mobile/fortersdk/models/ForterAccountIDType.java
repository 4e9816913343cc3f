// Stand-in for the Forter SDK's account id kinds (com.forter.mobile.fortersdk.models.ForterAccountIDType).
package com.forter.mobile.fortersdk.models;

public enum ForterAccountIDType {
    MERCHANT_ACCOUNT_ID
}
