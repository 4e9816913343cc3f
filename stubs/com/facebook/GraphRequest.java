// Stand-in for the Facebook SDK's GraphRequest: a POST to the Graph API.
package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * Posts form-encoded parameters to a base URL read from a system property, with no version path,
 * unlike the SDK's Graph API requests.
 */
public final class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    final String graphPath;
    final JSONObject parameters;
    final Callback callback;

    private GraphRequest(String graphPath, JSONObject parameters, Callback callback) {
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.callback = callback;
    }

    /** No access token is sent, as for the SDK's app-level uploads. */
    public static GraphRequest newPostRequest(Object accessToken, String graphPath, JSONObject parameters, Callback callback) {
        return new GraphRequest(graphPath, parameters, callback);
    }

    GraphResponse execute() {
        try {
            StringBuilder body = new StringBuilder();
            for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
                String key = keys.next();
                body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(parameters.get(key)), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(FacebookSdk.graphApiBaseUrl() + "/" + graphPath).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                if (in != null) {
                    in.transferTo(bytes);
                }
                String text = bytes.toString("UTF-8");
                // Any status of 400 or more becomes a plain error string, not the SDK's structured
                // error.
                return code < 400 ? new GraphResponse(new JSONObject(text), null) : new GraphResponse(null, code + " " + text);
            }
        } catch (IOException | JSONException e) {
            return new GraphResponse(null, e.toString());
        }
    }
}
