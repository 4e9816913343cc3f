package sdk.loyalty.android.ui;

import android.content.Context;
import android.content.Intent;

/** Intents for the app's screens, whose activity classes a brand names in string resources. */
public final class IntentUtil {
    private IntentUtil() {
    }

    public static Intent getActivityIntent(Context context, int activityClassName) {
        return new Intent().setClassName(context, context.getString(activityClassName));
    }
}
