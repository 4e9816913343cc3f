package app.navigation;

import android.content.Context;
import android.content.Intent;

import sdk.loyalty.android.ui.IntentUtil;

/** Makes the Intents of the activities that the app's levelup_activity_* strings name. */
public final class IntentFactory {
    private final Context context;

    public IntentFactory(Context context) {
        this.context = context;
    }

    public Intent createIntent(int activityNameResId) {
        return IntentUtil.getActivityIntent(context, activityNameResId);
    }
}
