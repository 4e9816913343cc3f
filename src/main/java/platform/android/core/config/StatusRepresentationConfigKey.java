package platform.android.core.config;

import com.saxbyscoffee.android.app.R;

/** Names the representation of the status campaign, such as spend_based_status. */
public final class StatusRepresentationConfigKey extends ConfigKey {
    public StatusRepresentationConfigKey() {
        super("status_campaign_representation", R.string.levelup_status_campaign_representation);
    }
}
