package platform.android.core.config;

import com.saxbyscoffee.android.app.R;

/** The platform API's base URL, which every request URL starts with. */
public final class ApiBaseUrlConfigKey extends ConfigKey {
    public ApiBaseUrlConfigKey() {
        super("api_base_url", R.string.levelup_api_base_url);
    }
}
