/*
 * Sends one navigation event through EventSender in each of its three request forms and reads back
 * what the local ForterServer recorded. The send helper builds the event JSON first and only then
 * swaps in a test configuration, so the fields come from the client while the request form follows
 * the given settings. A last case builds an event while the client has no configuration.
 */
package com.forter.mobile.fortersdk.internal;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.forter.mobile.fortersdk.api.ForterClient;
import com.forter.mobile.fortersdk.models.ForterSDKConfiguration;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ForterServer;

/** Event requests in their three forms: JSON POST, GET with query parameters, encoded payload. */
@RunWith(RobolectricTestRunner.class)
public final class EventSenderTest {
    private static ForterServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandIn.start("{}");
    }

    @AfterClass
    public static void stopStandIn() {
        StandIn.stop(server);
    }

    /**
     * The event is looked up by type: "nav/" plus the path, or "enc" when the config text mentions
     * compress, since the encoded form hides the inner type.
     */
    private static JSONObject send(String path, String config) throws Exception {
        NavigationEvent event = new NavigationEvent();
        event.pagePath = path;
        EventSender sender = new EventSender();
        JSONObject json = sender.buildEventJson(event);
        // With a null config the sender keeps the configuration it already has, which gives the
        // plain JSON POST.
        if (config != null) {
            sender.configuration = new ForterSDKConfiguration("site", "uid", new RemoteConfig(config));
        }
        sender.sendRequest(event.getEventType(), EventSender.getEndpointUrl(EventSender.EndpointType.DATA), json);
        String type = config != null && config.contains("compress") ? "enc" : "nav/" + path;
        StandIn.await(() -> StandIn.event(server, type) != null);
        return StandIn.event(server, type);
    }

    @Test
    public void postsTheEventWithDeviceAndTimes() throws Exception {
        JSONObject event = send("PostScreen", null);
        assertEquals(ForterClient.getInstance().getCurrentConfiguration().getMobileUid(), event.getString("mobileUID"));
        assertEquals(JSONObject.NULL, event.get("accountID"));
        // sentTS must be a decimal long, so parseLong throws and fails the test on anything else.
        Long.parseLong(event.getString("sentTS"));
    }

    @Test
    public void forcedGetCarriesTheFieldsInTheQuery() throws Exception {
        JSONObject event = send("GetScreen", "{\"forceGetRequests\":true}");
        // In the GET form the event's data field comes back as the text "{}".
        assertEquals("{}", event.getString("data"));
    }

    @Test
    public void encodedPayloadIsSignedAndDecodesToTheEvent() throws Exception {
        JSONObject event = send("EncodedScreen", "{\"compressEvents\":true}");
        String data = event.getString("data");
        // The signature is the hash of the site id followed by the length of data; with 120
        // characters of data that is the hash of "site120".
        assertEquals(DataUtils.hash("site" + data.length()), event.getString("signature"));
        // The payload is undone in reverse order: Base64 without line wrapping, then gzip, then
        // JSON.
        byte[] plain = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.NO_WRAP))).readAllBytes();
        assertEquals("nav/EncodedScreen", new JSONObject(new String(plain, StandardCharsets.UTF_8)).getString("type"));
    }

    @Test
    public void anEventBuiltWithoutAConfigurationStillHasItsKeys() throws Exception {
        // Waiting for the client's start keeps it from setting its configuration again while the
        // field is swapped.
        StandIn.awaitStart();
        Field configuration = ForterClient.class.getDeclaredField("configuration");
        configuration.setAccessible(true);
        Object current = configuration.get(ForterClient.getInstance());
        configuration.set(ForterClient.getInstance(), null);
        JSONObject json = new EventSender().buildEventJson(new NavigationEvent());
        // The field is restored before the assertion, so a failing check still leaves the client
        // with its configuration.
        configuration.set(ForterClient.getInstance(), current);
        assertEquals(JSONObject.NULL, json.get("accountID"));
    }
}
