/*
 * Drives the client through the app's real start and two screens, then checks what reached the
 * local ForterServer. The configuration sent at class start lists two device identifiers, one
 * setting missing on the device with a default of 5, and a navigation rule that keeps only pageID
 * for the second screen. One test checks the single config request, the app/active device data,
 * both navigation events with the account id, and the network interface addresses in app/netstat.
 */
package com.forter.mobile.fortersdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.forter.mobile.fortersdk.api.ForterClient;
import com.forter.mobile.fortersdk.models.ForterAccountIDType;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ForterServer;

/** The app's start drives the client: configuration, device data, screens and the account id. */
@RunWith(RobolectricTestRunner.class)
public final class ForterClientStartTest {
    private static ForterServer server;

    /**
     * The navigation event types are built from these class names, giving nav/FirstScreen and
     * nav/SecondScreen.
     */
    public static final class FirstScreen extends Activity {}

    public static final class SecondScreen extends Activity {}

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandIn.start("{\"deviceUIDs\":{\"identifiers\":[{\"name\":\"installation\",\"hash\":false},"
                + "{\"name\":\"android\",\"key\":\"aid\",\"def\":\"none\"}]},"
                + "\"deviceSettings\":{\"settings\":[{\"name\":\"absent_setting\",\"scope\":\"global\",\"type\":\"int\",\"def\":5}]},"
                + "\"navigation\":{\"nav/SecondScreen\":{\"fields\":[\"pageID\"]}}}");
    }

    @AfterClass
    public static void stopStandIn() {
        StandIn.stop(server);
    }

    @Test
    public void sendsDeviceDataAndEachScreenWithTheAccountId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The account id is set before either screen starts, so both navigation events are sent
        // with it.
        ForterClient.getInstance().setAccountId(ForterAccountIDType.MERCHANT_ACCOUNT_ID, "user-7");
        Robolectric.buildActivity(FirstScreen.class).setup();
        Robolectric.buildActivity(SecondScreen.class).setup();
        StandIn.await(() -> StandIn.event(server, "app/active") != null
                && StandIn.event(server, "nav/SecondScreen") != null && StandIn.event(server, "app/netstat") != null);

        String installationId = DataUtils.getInstallationId(app);
        assertEquals(1, server.configRequests.size());
        // r=3 shows the first request succeeded with no retry used.
        assertTrue(server.configRequests.get(0).contains("u=" + installationId + "&r=3"));
        JSONObject active = StandIn.event(server, "app/active");
        assertEquals(1, server.events.stream().filter(e -> e.optString("type").equals("app/active")).count());
        JSONObject ids = active.getJSONObject("data").getJSONObject("deviceIds");
        assertEquals(installationId, ids.getString("installation"));
        // The android identifier is reported under its key aid, and here it holds the def value
        // "none".
        assertEquals("none", ids.getString("aid"));
        // The setting is missing on the device, so its def of 5 is sent.
        assertEquals(5, active.getJSONObject("data").getJSONObject("deviceSettings").getInt("absent_setting"));
        assertEquals(installationId, active.getString("mobileUID"));

        JSONObject first = StandIn.event(server, "nav/FirstScreen");
        assertEquals(FirstScreen.class.getName(), first.getJSONObject("data").getString("pageID"));
        assertTrue(first.getJSONObject("data").has("pageTitle"));
        JSONObject second = StandIn.event(server, "nav/SecondScreen");
        // The rule for nav/SecondScreen lists only pageID, so pageTitle, which the first screen
        // carries, is dropped.
        assertFalse(second.getJSONObject("data").has("pageTitle"));
        assertEquals("user-7", first.getString("accountID"));
        assertEquals("user-7", second.getString("accountID"));
        assertTrue(server.siteIds.stream().allMatch("cafe"::equals));
        // every address of each interface, such as its IPv4 and IPv6 ones
        String addresses = StandIn.event(server, "app/netstat").getJSONObject("data").get("addresses").toString();
        // Each host address of each interface must appear as a quoted addr entry in the sent list.
        for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(face.getInetAddresses())) {
                assertTrue(addresses.contains("\"addr\":" + JSONObject.quote(address.getHostAddress())));
            }
        }
    }
}
