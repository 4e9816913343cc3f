/*
 * Turns a tap on a location row into a maps search. The row's Location becomes an AddressInfo, and
 * its non-empty address parts are joined with ", ". The result is the query of a geo: view intent
 * started through the fragment.
 */
package sdk.client.lib.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.core.model.AddressInfo;
import com.meldelia.levelup.core.model.Location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Opens the tapped location's address in the device's maps app. */
public final class LocationItemClickListener implements AdapterView.OnItemClickListener {
    private final Fragment fragment;

    public LocationItemClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's item at the position must be a Location; any other item fails the cast.
        AddressInfo address = AddressInfo.Companion.fromLocation((Location) parent.getItemAtPosition(position));
        List<String> parts = new ArrayList<>();
        for (String part : Arrays.asList(address.getStreetAddress(), address.getExtendedAddress(),
                address.getLocality(), address.getRegion(), address.getPostalCode())) {
            // Null or empty parts are skipped, so a location with only a street and a postal code
            // gives "street, postal code" with no doubled commas.
            if (!TextUtils.isEmpty(part)) {
                parts.add(part);
            }
        }
        try {
            // The joined text is URI-encoded so its commas and spaces survive in the query, and
            // the 0,0 coordinates leave the place to the query.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:0,0?q=" + Uri.encode(TextUtils.join(", ", parts)))));
        } catch (ActivityNotFoundException e) {
            // Without a maps app the tap does nothing.
        }
    }
}
