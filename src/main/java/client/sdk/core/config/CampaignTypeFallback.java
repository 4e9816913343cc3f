package client.sdk.core.config;

import com.saxbyscoffee.android.app.R;

import platform.android.core.config.ConfigKey;

/** The status campaign's representation, falling back to the brand's resource. */
public final class CampaignTypeFallback extends ConfigKey {
    public CampaignTypeFallback() {
        super("status_campaign_representation", R.string.levelup_status_campaign_representation);
    }
}
