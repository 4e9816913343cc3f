// Stand-in for the Facebook SDK's GraphRequest under its shortened name: a POST to the Graph API.
package e.i;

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

public final class o {
    public interface Callback {
        void onCompleted(Response response);
    }

    /** The Graph API's answer: its JSON body, or the error that stopped it. */
    public static final class Response {
        public final JSONObject jsonObject;
        public final String error;

        Response(JSONObject jsonObject, String error) {
            this.jsonObject = jsonObject;
            this.error = error;
        }
    }

    final String graphPath;
    final JSONObject parameters;
    final Callback callback;

    private o(String graphPath, JSONObject parameters, Callback callback) {
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.callback = callback;
    }

    /** newPostRequest; no access token is sent, as for the SDK's app-level uploads. */
    public static o m(Object accessToken, String graphPath, JSONObject parameters, Callback callback) {
        return new o(graphPath, parameters, callback);
    }

    Response execute() {
        try {
            StringBuilder body = new StringBuilder();
            for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
                String key = keys.next();
                body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(parameters.get(key)), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(k.graphApiBaseUrl() + "/" + graphPath).openConnection();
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
                return code < 400 ? new Response(new JSONObject(text), null) : new Response(null, code + " " + text);
            }
        } catch (IOException | JSONException e) {
            return new Response(null, e.toString());
        }
    }
}
