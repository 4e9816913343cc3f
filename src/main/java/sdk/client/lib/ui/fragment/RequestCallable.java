/*
 * Sends a worker's AbstractRequest through ApiClient and pairs the response with the result its
 * WorkerCallback makes. send maps each exception the client raises to a ResponseStatus. call runs
 * processResponse only on OK. A failure there replaces the response with ERROR_PARSING or
 * ERROR_UNKNOWN but keeps the API's body.
 */
package sdk.client.lib.ui.fragment;

import android.content.Context;
import android.os.Parcelable;

import com.google.gson.JsonParseException;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import platform.android.core.data.api.ApiClient;
import platform.android.core.data.api.ApiException;
import sdk.client.lib.core.net.AbstractRequest;
import sdk.client.lib.core.net.LevelUpResponse;
import sdk.client.lib.core.net.ResponseStatus;
import sdk.client.lib.ui.callback.WorkerCallback;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Sends a worker's request and makes its callback's result from the answer. Every failure becomes a
 * response status, so the worker always has a response to deliver.
 */
public final class RequestCallable<T extends Parcelable> implements Callable<LevelUpWorkerFragment.PendingResponse<T>> {
    private final WorkerCallback<T> callback;
    private final Context context;
    private final AbstractRequest request;

    public RequestCallable(LevelUpWorkerFragment<T> worker, Context context, AbstractRequest request) {
        // The callback is read once here, and call uses this one even if the worker's callback
        // changes later.
        this.callback = worker.getCallback();
        this.context = context;
        this.request = request;
    }

    @Override
    public LevelUpWorkerFragment.PendingResponse<T> call() {
        LevelUpResponse response = send();
        T result = null;
        // Only OK responses are processed, so for any error status the result stays null, as
        // onResult expects.
        if (response.status == ResponseStatus.OK) {
            try {
                result = callback.processResponse(context, response);
            } catch (JsonParseException e) {
                // The parse failure keeps the API's body and records the exception, so both still
                // reach onResult.
                response = new LevelUpResponse(ResponseStatus.ERROR_PARSING, response.data, e);
            } catch (Exception e) {
                response = new LevelUpResponse(ResponseStatus.ERROR_UNKNOWN, response.data, e);
            }
        }
        return new LevelUpWorkerFragment.PendingResponse<>(response, result);
    }

    private LevelUpResponse send() {
        try {
            String body = ApiClient.send(request.endpoint.name(), request.getUrl(context).toString(),
                    request.getBody(), request.getAccessToken());
            return new LevelUpResponse(ResponseStatus.OK, body, null);
        } catch (ApiException e) {
            // The HTTP status is split by its hundreds digit: 404 / 100 is 4, giving
            // ERROR_BAD_REQUEST, while 503 or 302 give ERROR_SERVER.
            ResponseStatus status = e.status / 100 == 4 ? ResponseStatus.ERROR_BAD_REQUEST : ResponseStatus.ERROR_SERVER;
            return new LevelUpResponse(status, e.body, e);
        } catch (IOException e) {
            return new LevelUpResponse(ResponseStatus.ERROR_NETWORK, null, e);
        } catch (OutOfMemoryError e) {
            // Catching OutOfMemoryError turns an oversized answer into a status instead of ending
            // the call; no exception is kept with it.
            return new LevelUpResponse(ResponseStatus.ERROR_RESPONSE_TOO_LARGE, null, null);
        } catch (AbstractRequest.RequestException | RuntimeException e) {
            // A RequestException from building the request, or any runtime error, becomes
            // ERROR_UNKNOWN with no body.
            return new LevelUpResponse(ResponseStatus.ERROR_UNKNOWN, null, e);
        }
    }
}
