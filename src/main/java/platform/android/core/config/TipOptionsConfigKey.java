package platform.android.core.config;

import com.saxbyscoffee.android.app.R;

/** The tip percentages offered at checkout, separated by spaces. */
public final class TipOptionsConfigKey extends ConfigKey {
    public TipOptionsConfigKey() {
        super("tip_options", R.string.levelup_tip_options);
    }
}
