// Helpers of the fraud-detection SDK: navigation-rule lookup in the remote configuration and the
// names of telephony constants.
package com.forter.mobile.fortersdk.internal;

import android.telephony.TelephonyManager;

import com.forter.mobile.fortersdk.api.ForterClient;

import org.json.JSONObject;

public final class SdkUtils {
    /** The configuration's rule for a navigation event type ("nav/<page>"), or null when none. */
    public static NavigationRule navigationRule(String key) {
        JSONObject rules = ForterClient.getInstance().getRemoteConfig().json.optJSONObject("navigation");
        JSONObject rule = rules == null ? null : rules.optJSONObject(key);
        return rule == null ? null : new NavigationRule(rule);
    }

    /** A network operator code as MCC-MNC ("310260" becomes "310-260"); "FAILURE" when unknown. */
    public static Object networkOperatorCode(String operator) {
        if (operator == null || operator.length() < 5) {
            return "FAILURE";
        }
        return operator.substring(0, 3) + "-" + operator.substring(3);
    }

    /** The name of a TelephonyManager network type. */
    public static Object networkTypeName(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS: return "GPRS";
            case TelephonyManager.NETWORK_TYPE_EDGE: return "EDGE";
            case TelephonyManager.NETWORK_TYPE_CDMA: return "CDMA";
            case TelephonyManager.NETWORK_TYPE_UMTS: return "UMTS";
            case TelephonyManager.NETWORK_TYPE_HSDPA: return "HSDPA";
            case TelephonyManager.NETWORK_TYPE_HSPA: return "HSPA";
            case TelephonyManager.NETWORK_TYPE_HSPAP: return "HSPAP";
            case TelephonyManager.NETWORK_TYPE_LTE: return "LTE";
            case TelephonyManager.NETWORK_TYPE_NR: return "NR";
            case TelephonyManager.NETWORK_TYPE_IWLAN: return "IWLAN";
            default: return "UNKNOWN";
        }
    }

    /** The name of a TelephonyManager SIM state. */
    public static Object simStateName(int simState) {
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT: return "ABSENT";
            case TelephonyManager.SIM_STATE_PIN_REQUIRED: return "PIN_REQUIRED";
            case TelephonyManager.SIM_STATE_PUK_REQUIRED: return "PUK_REQUIRED";
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED: return "NETWORK_LOCKED";
            case TelephonyManager.SIM_STATE_READY: return "READY";
            case TelephonyManager.SIM_STATE_NOT_READY: return "NOT_READY";
            case TelephonyManager.SIM_STATE_PERM_DISABLED: return "PERM_DISABLED";
            case TelephonyManager.SIM_STATE_CARD_IO_ERROR: return "CARD_IO_ERROR";
            case TelephonyManager.SIM_STATE_CARD_RESTRICTED: return "CARD_RESTRICTED";
            default: return "UNKNOWN";
        }
    }
}
