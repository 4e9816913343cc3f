package app.client.mobile.network.request;

import android.content.Context;
import android.preference.PreferenceManager;

import com.meldelia.levelup.core.model.AccessToken;

import platform.android.core.data.api.ApiClient;

/** Hands out the signed-in user's access token, which sign-in stores as the API's JSON of it. */
public final class AccessTokenProvider {
    public static final String ACCESS_TOKEN_KEY = "com.meldelia.levelup.core.storage.preference.access_token";

    /** Null when no user is signed in. */
    public AccessToken getAccessToken(Context context) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(ACCESS_TOKEN_KEY, null);
        return json == null ? null : ApiClient.GSON.fromJson(json, AccessToken.class);
    }
}
