package platform.android.core.config;

import com.saxbyscoffee.android.app.R;

/** The ids of the brand's loyalty and status campaigns, and of its custom-progress campaigns (comma separated). */
public final class CampaignIdConfigKey extends ConfigKey {
    public static final CampaignIdConfigKey LOYALTY = new CampaignIdConfigKey("loyalty_campaign_id", R.string.levelup_loyalty_campaign_id);
    public static final CampaignIdConfigKey STATUS = new CampaignIdConfigKey("status_campaign_id", R.string.levelup_status_campaign_id);
    public static final CampaignIdConfigKey CUSTOM_PROGRESS =
            new CampaignIdConfigKey("custom_progress_campaign_ids", R.string.levelup_custom_progress_campaign_ids);

    private CampaignIdConfigKey(String name, int defaultValue) {
        super(name, defaultValue);
    }
}
