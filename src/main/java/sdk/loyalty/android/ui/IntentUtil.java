package sdk.loyalty.android.ui;

import android.content.Context;
import android.content.Intent;

public final class IntentUtil {
    private IntentUtil() {
    }

    /** The Intent that opens this app's activity whose class name the string resource holds. */
    public static Intent getActivityIntent(Context context, int activityNameResId) {
        return new Intent().setClassName(context, context.getString(activityNameResId));
    }
}
