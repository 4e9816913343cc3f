package platform.android.core.config;

import com.saxbyscoffee.android.app.R;

/** The brand's merchant on the platform, at which the app's gift cards are bought. */
public final class MerchantIdConfigKey extends ConfigKey {
    public MerchantIdConfigKey() {
        super("merchant_id", R.string.levelup_merchant_id);
    }
}
