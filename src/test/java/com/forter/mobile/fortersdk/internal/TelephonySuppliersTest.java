/*
 * Tests the telephony suppliers against Robolectric's shadow TelephonyManager and subscription
 * info. The first test sets operator codes, network type, SIM state and IMEI, then checks how each
 * supplier splits, names, hashes or encodes them. The second checks that the guarded suppliers
 * return "FAILURE" for a null manager or a too-short operator code, while two unguarded ones throw
 * NullPointerException.
 */
package com.forter.mobile.fortersdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public final class TelephonySuppliersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TelephonyManager manager = app.getSystemService(TelephonyManager.class);

    @Test
    public void readsTheSimAndNetworkValues() throws Throwable {
        // Granting the phone state permission lets the IMEI be read.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowTelephonyManager shadow = shadowOf(manager);
        shadow.setNetworkOperator("310260");
        shadow.setSimOperator("310410");
        shadow.setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        shadow.setSimState(0, TelephonyManager.SIM_STATE_READY);
        shadow.setImei(0, "490154203237518");
        // The operator code is split after its first three digits: "310260" becomes "310-260", and
        // the network code is the "260" after them.
        assertEquals("310-260", new NetworkOperatorProvider(manager).get());
        assertEquals("260", new MobileNetworkCodeProvider(manager).get());
        // The SIM operator supplier keeps only the digits after the first three: "310410" gives
        // "410".
        assertEquals("410", new SimOperatorSupplier(manager).get());
        assertEquals("LTE", new NetworkTypeSupplier(manager).get());
        assertEquals("READY", new SimStateSlotSupplier(manager, 0).get());
        // The IMEI is sent only as its hash and the ICCID below only encoded, never as plain text.
        assertEquals(DataUtils.hash("490154203237518"), new ImeiSupplier(manager, 0).get());
        SubscriptionInfo info = SubscriptionInfoBuilder.newBuilder().setIccId("8901").setMcc("310").buildSubscriptionInfo();
        assertEquals(DataUtils.encode("8901"), new SimIccIdReader(info).get());
        assertEquals("310", new SubscriptionMccSupplier(info).get());
    }

    @Test
    public void eachSupplierGivesItsFailureValue() throws Throwable {
        // Each of these catches its failure and returns "FAILURE"; RoamingStatusProvider takes
        // part through its getValue method.
        ThrowingSupplier<?>[] guarded = {new NetworkOperatorProvider(null), new MobileNetworkCodeProvider(null),
                new SimOperatorSupplier(null), new SimOperatorNameProvider(null), new NetworkTypeSupplier(null),
                new RoamingStatusReader(null), new RoamingStatusProvider(null)::getValue};
        for (ThrowingSupplier<?> supplier : guarded) {
            assertEquals("FAILURE", supplier.get());
        }
        // A three-digit operator code has no network code after it, so both split suppliers fail.
        shadowOf(manager).setNetworkOperator("310");
        assertEquals("FAILURE", new MobileNetworkCodeProvider(manager).get());
        assertEquals("FAILURE", new NetworkOperatorProvider(manager).get());
        // These two do not catch failures, so a null manager throws.
        assertThrows(NullPointerException.class, new SimStateSupplier(null)::get);
        assertThrows(NullPointerException.class, new CarrierNameProvider(null)::get);
    }
}
