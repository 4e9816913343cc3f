package sdk.client.lib.ui.loader;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.loader.content.Loader;

/** Loads the app's stored preference under a key; null when none is stored. */
public final class PreferenceValueLoader<T> extends Loader<T> {
    private final String key;
    private final Class<T> type;

    public PreferenceValueLoader(Context context, String key, Class<T> type) {
        super(context);
        this.key = key;
        this.type = type;
    }

    @Override
    protected void onStartLoading() {
        deliverResult(type.cast(PreferenceManager.getDefaultSharedPreferences(getContext()).getAll().get(key)));
    }
}
