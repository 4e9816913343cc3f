/*
 * Downloads the remote configuration for a site and device id, retrying by recursion until one
 * attempt returns a status below 300 (and not -1) with a non-empty body. The shared static
 * minuteFormat renders the request time in whole minutes, and each constructor call sets its
 * rounding mode.
 */
package com.forter.mobile.fortersdk.internal;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.UUID;

public final class ConfigFetcher {
    public static final DecimalFormat minuteFormat = new DecimalFormat("#");

    public ConfigFetcher(){
        minuteFormat.setRoundingMode(RoundingMode.UP);
    }

    // Every failure retries with one attempt fewer; an empty config comes back once none are left
    public final RemoteConfig fetchConfig(String siteId, String uuid, HttpTransport httpConnection, int attenpts) {
        if (attenpts <= 0)
            return new RemoteConfig();
        HttpTransport.StreamingResponse reponse = null;
        try {
            // Integer division already drops the remainder, so 125000 ms gives 2 and the format
            // prints "2". The value changes once a minute.
            String epoch = minuteFormat.format(System.currentTimeMillis() / 60000);
            String randomSeed = UUID.randomUUID().toString();
            // The remaining attempt count goes into the r parameter, so with 3 attempts the first
            // request carries r=3 and the next retry carries r=2.
            String requestToFire = "https://#SID#.cdn4.forter.com/mob/v3/#SID#/prop.json?t=#TS#&s=#BS#&u=#UID#&r=#RT#&seed=#SEED#&bn=#BNUMBER#".replace("#SID#", siteId).replace("#UID#", uuid).replace("#TS#", epoch).replace("#RT#", String.valueOf(attenpts)).replace("#BS#", "a17a0fb090b4f752fcf0a0640993b6e7").replace("#BNUMBER#", "74").replace("#BNAME#", "2.4.11").replace("#SEED#", randomSeed);
            "Fetching conf from URL: ".concat(String.valueOf(requestToFire));
            reponse = httpConnection.open(requestToFire, null, null);
            NetworkResponse domainResponse = new NetworkResponse(reponse);
            int statusCode = domainResponse.statusCode;
            // A status of 300 or above, or -1, counts as a failure and triggers a retry.
            if (!(statusCode < 300 && statusCode != -1)) {
                return fetchConfig(siteId, uuid, httpConnection, attenpts - 1);
            }
            try {
                String bodyContent = PayloadUtils.readString(domainResponse.body);
                if (bodyContent == null || bodyContent.length() <= 0) {
                    return fetchConfig(siteId, uuid, httpConnection, attenpts - 1);
                }
                return new RemoteConfig(bodyContent);
            } catch (Throwable ignore) {
                return fetchConfig(siteId, uuid, httpConnection, attenpts - 1);
            }
        } catch (Throwable ignore) {
            // The response is closed before the retry and the reference is cleared, so the finally
            // block, which runs after the retry returns, does not close it a second time.
            RequestExecutor.closeQuietly(reponse);
            reponse = null;
            return fetchConfig(siteId, uuid, httpConnection, attenpts - 1);

        } finally {
            RequestExecutor.closeQuietly(reponse);
        }
    }
}
