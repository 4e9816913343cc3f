/*
 * Reads the loyalty campaign id from the constants' custom attributes under
 * loyalty_rewards_store_campaign_id. It returns null when the map is null or empty, or has no such
 * key.
 */
package app.campaign.goals;

import com.meldelia.levelup.core.model.AppConstants;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyCampaignIdReader {
    public final Long getLoyaltyCampaignId(AppConstants appConstants) {
        Long l;
        Intrinsics.checkNotNullParameter(appConstants, "constants");
        Map<String, String> customAttributes = appConstants.getCustomAttributes();
        if (customAttributes == null) {
            return null;
        }
        if (!(!customAttributes.isEmpty())) {
            customAttributes = null;
        }
        String campaignId;
        if (customAttributes == null || (campaignId = customAttributes.get("loyalty_rewards_store_campaign_id")) == null) {
            l = null;
        } else {
            // A value that is not a base-10 long makes parseLong throw NumberFormatException,
            // which is not caught here.
            l = Long.valueOf(Long.parseLong(campaignId));
        }
        return l;
    }
}
