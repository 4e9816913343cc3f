package sdk.client.lib.ui.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.loader.content.Loader;

import com.meldelia.levelup.core.model.User;

import platform.android.core.data.api.ApiClient;

import java.io.IOException;

/**
 * Loads the signed-in user (the one whose id the app stored) from the platform API; null when no
 * user is signed in or the API can't give it.
 */
public final class CurrentUserLoader extends Loader<User> {
    public static final String USER_ID_KEY = "com.meldelia.levelup.core.storage.preference.long_user_id";

    public CurrentUserLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        Object userId = PreferenceManager.getDefaultSharedPreferences(getContext()).getAll().get(USER_ID_KEY);
        if (userId == null) {
            deliverResult(null);
            return;
        }
        String url = ApiClient.url(getContext(), "v15", "users/" + userId);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            User user;
            try {
                user = ApiClient.GSON.fromJson(ApiClient.send("GET", url, null), User.class);
            } catch (IOException | RuntimeException e) {
                user = null;
            }
            User loaded = user;
            main.post(() -> deliverResult(loaded));
        }).start();
    }
}
