package platform.android.core.data.api;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.meldelia.levelup.core.model.MonetaryValue;

import platform.android.core.config.ApiBaseUrlConfigKey;
import platform.android.core.config.ConfigValues;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends requests to the platform API, whose base URL is the app's {@link ApiBaseUrlConfigKey}
 * setting, and reads its JSON.
 */
public final class ApiClient {
    /** The API's JSON: snake_case names, and money as a whole number of cents. */
    public static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(MonetaryValue.class,
                    (JsonDeserializer<MonetaryValue>) (json, type, context) -> new MonetaryValue(json.getAsLong()))
            .registerTypeAdapter(MonetaryValue.class,
                    (JsonSerializer<MonetaryValue>) (value, type, context) -> new JsonPrimitive(value.getAmount()))
            .create();

    private ApiClient() {
    }

    /** The URL of an endpoint of an API version, such as ("v15", "campaigns/7/..."). */
    public static String url(Context context, String version, String endpoint) {
        String base = ConfigValues.getString(context, new ApiBaseUrlConfigKey());
        return (base.endsWith("/") ? base : base + "/") + version + "/" + endpoint;
    }

    /**
     * Sends one request, with a JSON body unless body is null, and returns the answer's body. An
     * answer other than 2xx throws {@link ApiException}.
     */
    public static String send(String method, String url, String body) throws IOException {
        return send(method, url, body, null);
    }

    /** As above, as the user whose access token is given; none is sent when it is null. */
    public static String send(String method, String url, String body, String accessToken) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", "application/json");
            if (accessToken != null) {
                connection.setRequestProperty("Authorization", "token " + accessToken);
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream stream = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String answer = stream == null ? "" : new String(stream.readAllBytes(), StandardCharsets.UTF_8);
            if (status / 100 != 2) {
                throw new ApiException(status, answer);
            }
            return answer;
        } finally {
            connection.disconnect();
        }
    }
}
