/*
 * Maps a SettingsV2Destination to the Intent of the v2 settings activity. The intent factory of
 * the tab scope's host builds it, and the destination adds no extras.
 */
package app.navigation;

import android.content.Intent;

import com.saxbyscoffee.android.app.R;

import app.navigation.destination.SettingsV2Destination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsV2IntentFactory extends Lambda<Intent> implements Function1<SettingsV2Destination, Intent> {
    public final TabScope parent;

    public SettingsV2IntentFactory(TabScope tabScope) {
        super(1);
        this.parent = tabScope;
    }

    @Override // Function1
    public Intent invoke(SettingsV2Destination destination) {
        // Fails fast on null; the destination does not shape the intent.
        Intrinsics.checkNotNullParameter(destination, "it");
        return this.parent.host.intentFactory.createIntent(R.string.levelup_activity_settings_v2);
    }
}
