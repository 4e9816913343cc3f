/*
 * Turns SDK events into HTTP requests and queues them on a RequestExecutor. buildEventJson adds
 * ids and send times to an event's JSON. sendRequest optionally encodes it with encryptPayload,
 * then picks GET or POST from the configuration, and enqueueRequest runs the interceptors before
 * submitting. configuration is read from the client at construction and again on every
 * buildEventJson, so later sendRequest and encryptPayload calls use whatever that last read
 * returned.
 */
package com.forter.mobile.fortersdk.internal;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.forter.mobile.fortersdk.api.ForterClient;
import com.forter.mobile.fortersdk.interfaces.IForterEvent;
import com.forter.mobile.fortersdk.interfaces.INetworkResponseListener;
import com.forter.mobile.fortersdk.models.ForterSDKConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventSender
{
    /**
     * Shared by all instances and empty until set elsewhere; getEndpointUrl prefixes every
     * endpoint path with it.
     */
    public static @NonNull
    String baseUrl;
    public static @NonNull
    String apiPath = "";
    /**
     * Built once in the constructor, and the same map is attached to every request. It stays empty
     * if no configuration existed at that time.
     */
    public Map<String, String> headers;
    public ForterSDKConfiguration configuration;
    public INetworkResponseListener responseListener;
    public @NonNull
    RequestExecutor executor;
    public @NonNull
    List<RequestInterceptor> interceptors;
    public @NonNull
    List<INetworkResponseListener> listeners;

    static
    {
        EventSender.baseUrl = "";
    }

    public EventSender()
    {
        this.configuration = null;
        // Fans each response out to listeners in list order, so a listener added later still
        // receives responses.
        this.responseListener = new INetworkResponseListener()
        {
            @Override
            public void onResponse(NetworkRequest request, NetworkResponse response)
            {
                for (final INetworkResponseListener listener : EventSender.this.listeners)
                {
                    listener.onResponse(request, response);
                }
            }
        };

        this.executor = new RequestExecutor();
        this.interceptors = new ArrayList<>();
        this.listeners = new ArrayList<>();

        Map<String, String> allHeaders = new HashMap<>();
        this.configuration = ForterClient.getInstance().getCurrentConfiguration();
        if (this.configuration != null)
        {
            allHeaders.put("User-agent", this.configuration.getDefaultUserAgent());
            allHeaders.put("x-forter-siteid", this.configuration.getSiteId());
            allHeaders.put("x-forter-nativeapp", DataUtils.getNativeAppId());
        }
        this.headers = allHeaders;

        interceptors.add(new RequestLogger());
        listeners.add(new NetworkResponseLogger());
    }

    public static @NonNull
    String getEndpointUrl(@NonNull EndpointType endpointType)
    {
        // Joins baseUrl and the formatted endpoint name with a slash, so while baseUrl is still
        // empty the result starts with "/".
        return baseUrl + "/" + DataUtils.formatName(endpointType.toString());
    }

    /**
     * Create a JSON request from the given event object. [timestamp, sentTS, mobileUID, accountID]
     *
     * @param event is the object to transform
     * @return a constructed JSON object
     */
    public @NonNull
    JSONObject buildEventJson(@NonNull IForterEvent event)
    {
        JSONObject eventJson = event.toJSON();

        try
        {
            // Re-reads the configuration so mobileUID and accountID reflect the latest client
            // state. This also changes what encryptPayload and sendRequest use next.
            this.configuration = ForterClient.getInstance().getCurrentConfiguration();

            Object mobileUid = this.configuration == null ? null : this.configuration.getMobileUid();
            // A missing id is written as JSONObject.NULL rather than left out, so both keys are
            // present.
            eventJson.put("mobileUID", mobileUid == null ? JSONObject.NULL : mobileUid);

            Object currentAccountId = this.configuration == null ? null : this.configuration.getCurrentAccountId();
            eventJson.put("accountID", currentAccountId == null ? JSONObject.NULL : currentAccountId);

            // Both times are epoch milliseconds sent as strings: timestamp is when the event was
            // created, and sentTS is when this JSON is built.
            eventJson.put("timestamp", Long.toString(event.getTimestamp()));
            eventJson.put("sentTS", Long.toString(System.currentTimeMillis()));
        }
        catch (JSONException ignore)
        {

        } // This will not throw an exception

        return eventJson;
    }

    /**
     * Encodes the JSON payload and signs it with the site id and the payload length
     *
     * @param json with the payload to be encoded
     * @return a JSON with the encoded payload, or the given JSON on failure
     */
    public JSONObject encryptPayload(JSONObject json)
    {
        try
        {
            JSONObject jsonResponse = new JSONObject();
            String innerData = PayloadUtils.encode(json.toString());
            jsonResponse.put("data", innerData);
            jsonResponse.put("type", "enc");

            String siteId = this.configuration.getSiteId();
            // The signature is the hash of the site id joined with the encoded length. For
            // example, site "abc" with a 120-character payload hashes "abc120".
            String signature = DataUtils.hash(siteId + innerData.length());
            jsonResponse.put("signature", signature);

            final Object mobileUID = this.configuration.getMobileUid();
            jsonResponse.put("mobileUID", mobileUID == null ? JSONObject.NULL : mobileUID);

            return jsonResponse;
        }
        catch (Exception exp)
        {
            // Any failure, including a missing configuration, returns the input unchanged, so the
            // event goes out unencoded.
            return json;
        }
    }

    /**
     * Passes the request through the interceptors and submits it to the executor
     *
     * @param request is the request to queue
     */
    public void enqueueRequest(@NonNull NetworkRequest request)
    {
        try
        {
            // An exception from one interceptor stops the remaining ones, but the request is still
            // submitted.
            for (final RequestInterceptor interceptor : this.interceptors)
            {
                if (interceptor != null)
                    interceptor.intercept(request);
            }
        }
        catch (final Exception ex)
        {
            "Could not intercept request. Ex: ".concat(String.valueOf(ex.getMessage()));
        }

        final RequestExecutor executor = this.executor;

        try
        {
            // The pending count is raised before submission, so the request counts as pending from
            // the moment it is queued.
            executor.pendingRequests.incrementAndGet();
            executor.executorService.submit(new RequestTask(executor, request));
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Queue the given request to the request queue
     *
     * @param type  the request type
     * @param event is the data to be sent
     */
    public boolean sendRequest(@NonNull String type, @NonNull String url, @NonNull JSONObject event)
    {
        try
        {
            JSONObject request = event;

            // A null configuration throws here; the catch turns that into a false return with
            // nothing queued.
            if (this.configuration.shouldCompressEvents())
            {
                request = this.encryptPayload(request);
            }

            NetworkRequest domainRequest;
            if (configuration.shouldForceGETRequests())
            {
                try
                {
                    // Each top-level key becomes a query parameter via getString. If any key
                    // fails, the loop stops before url is reassigned, and the GET goes to the
                    // original url.
                    Uri.Builder builder = Uri.parse(url).buildUpon();
                    Iterator<String> keys = request.keys();

                    while (keys.hasNext())
                    {
                        String key = keys.next();
                        builder.appendQueryParameter(key, request.getString(key));
                    }

                    url = builder.build().toString();
                } catch (Exception ignore) {

                }


                // A GET carries no body, so the data travels only in the query string built above.
                domainRequest = new GetRequest(url, responseListener);
            }
            else
            {
                domainRequest = new PostRequest(url, request, responseListener);
            }

            if (headers != null)
            {
                domainRequest.headers = headers;
            }

            this.enqueueRequest(domainRequest);
            return true;
        }
        catch (Exception x)
        {
            "Failed to create and queue request: ".concat(String.valueOf(type));
        }

        return false;
    }

    public enum EndpointType
    {
        CONNECT,
        DATA
    }
}
