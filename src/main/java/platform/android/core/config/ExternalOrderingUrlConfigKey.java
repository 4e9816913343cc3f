package platform.android.core.config;

import com.saxbyscoffee.android.app.R;

/** The merchant's own online-ordering site; empty when the brand offers none. */
public final class ExternalOrderingUrlConfigKey extends ConfigKey {
    public ExternalOrderingUrlConfigKey() {
        super("external_ordering_url", R.string.levelup_external_ordering_url);
    }
}
