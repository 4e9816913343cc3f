package sdk.client.lib.ui.callback;

import android.content.Context;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import sdk.client.lib.core.net.LevelUpResponse;

/**
 * What a worker reports its request to. It is Parcelable, as the worker keeps it in its arguments.
 *
 * @param <T> the result made from a successful response.
 */
public interface WorkerCallback<T extends Parcelable> extends Parcelable {
    /**
     * Makes the result from a successful response, off the main thread. A
     * {@link com.google.gson.JsonParseException} turns the response into a parsing error.
     */
    T processResponse(Context context, LevelUpResponse response) throws Exception;

    void onWorkStarted(FragmentActivity activity);

    void onWorkFinished(FragmentActivity activity);

    /** The result is null unless the response is successful and its result was made. */
    void onResult(FragmentActivity activity, LevelUpResponse response, T result, boolean fromCache);
}
