package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import com.meldelia.levelup.ui.fragment.ExternalOnlineOrderingFragment;

import platform.android.core.config.ConfigValues;
import platform.android.core.config.ExternalOrderingUrlConfigKey;

/** Online ordering on the merchant's own site, at the app's configured ordering URL. */
public class ExternalOnlineOrderingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restart the fragment manager brings the fragment back with its URL.
        if (savedInstanceState == null) {
            ExternalOnlineOrderingFragment fragment = new ExternalOnlineOrderingFragment();
            String url = ConfigValues.getString(this, new ExternalOrderingUrlConfigKey());
            // Without a URL the fragment hides its content.
            fragment.mExternalUrl = url.isEmpty() ? null : url;
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, null).commit();
        }
    }
}
