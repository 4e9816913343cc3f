/*
 * Tests three model classes: AccessToken read from API JSON and written to a Parcel, App written
 * to and rebuilt from a Parcel, and AddressInfo built from both a Location and a UserAddress. The
 * parcel test reads the written fields back one by one to pin their order, then rewinds and
 * rebuilds the token from the same parcel.
 */
package com.meldelia.levelup.core.model;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platform.android.core.data.api.ApiClient;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {
    @Test
    public void accessTokenReadsTheApiJsonAndParcelsEachIdAfterItsFlag() {
        // merchant_id maps to the second field and the absent third field stays null.
        AccessToken token = ApiClient.GSON.fromJson("{\"token\": \"abc\", \"merchant_id\": 7}", AccessToken.class);
        assertEquals(new AccessToken("abc", 7L, null), token);

        Parcel parcel = Parcel.obtain();
        token.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Each optional id is written as a flag followed by its value: flag 1 then 7 for the
        // merchant id, and flag 0 with no value for the null one.
        assertEquals("abc", parcel.readString());
        assertEquals(1, parcel.readInt());
        assertEquals(7L, parcel.readLong());
        assertEquals(0, parcel.readInt());
        // Rewinding to position 0 lets CREATOR read the same bytes from the start.
        parcel.setDataPosition(0);
        assertEquals(token, AccessToken.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void appComesBackFromItsParcel() {
        App app = new App("Order ahead", 5L, null, "Cafe");
        Parcel parcel = Parcel.obtain();
        app.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(app, App.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void addressInfoTakesTheFiveAddressFields() {
        AddressInfo expected = new AddressInfo("Unit 1", "Philadelphia", "19106", "PA", "233 Market St");
        // The Location's id and name are dropped, so both sources give the same five fields.
        assertEquals(expected, AddressInfo.Companion.fromLocation(
                new Location(3L, "Old City", "Unit 1", "Philadelphia", "19106", "PA", "233 Market St")));
        assertEquals(expected, AddressInfo.Companion.fromUserAddress(
                new UserAddress("Unit 1", "Philadelphia", "19106", "PA", "233 Market St")));
    }
}
