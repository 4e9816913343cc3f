/*
 * Loads the current user's profile and checks that the custom-attributes layout both shows and
 * saves the zip code attribute. The test stores user id 5 as the current user in default shared
 * preferences, so the profile loads that user. It waits for the save button to enable, then edits
 * the field twice and checks each PUT body. The puts helper filters the received requests down to
 * PUTs in arrival order.
 */
package com.example.levelup.whitelabel.app.ui.view;

import android.preference.PreferenceManager;
import android.widget.EditText;

import com.meldelia.levelup.ui.activity.UserProfileActivity;
import com.saxbyscoffee.android.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.client.lib.ui.loader.CurrentUserLoader;
import server.ApiStandIn;
import server.PlatformApiServer;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CustomAttributesLinearLayoutTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    @Test
    public void theProfileShowsTheUsersZipCodeAndSavesWhatIsTyped() throws Exception {
        api.serve("{\"GET /v15/users/5\": {\"body\": {\"id\": 5, \"custom_attributes\": {\"zip_code\": \"19104\"}}},"
                + " \"PUT /v15/users/5\": {\"body\": {}}}");
        // commit writes synchronously, so the id is stored before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong(CurrentUserLoader.USER_ID_KEY, 5).commit();
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        // The test takes the enabled save button as the sign that the user has loaded and the
        // field is filled.
        ApiStandIn.await(() -> profile.save.isEnabled());
        EditText zipCode = profile.findViewById(R.id.custom_attributes_home_zip_code);
        assertEquals("19104", zipCode.getText().toString());

        zipCode.setText("19103");
        profile.save.performClick();
        ApiStandIn.await(() -> profile.result.length() > 0);
        assertEquals("{\"user\":{\"custom_attributes\":{\"zip_code\":\"19103\"}}}", puts()[0].body);
        assertEquals("Your profile was saved.", profile.result.getText().toString());

        // An empty field is still sent, as an empty string, not dropped from the body.
        zipCode.setText("");
        profile.save.performClick();
        // The second save is awaited by PUT count, since the result text is already non-empty from
        // the first save.
        ApiStandIn.await(() -> puts().length == 2);
        assertEquals("{\"user\":{\"custom_attributes\":{\"zip_code\":\"\"}}}", puts()[1].body);
    }

    private PlatformApiServer.Request[] puts() {
        // A copy taken under the list's lock, as the stand-in adds requests from its own thread.
        return Arrays.stream(api.server.received.toArray(new PlatformApiServer.Request[0]))
                .filter(r -> r.method.equals("PUT")).toArray(PlatformApiServer.Request[]::new);
    }
}
