/*
 * Opens a menu item through the navigation host and checks its quantity stepper, option choice and
 * unavailable overlay. open serves one menu item, lets the host turn a MenuItemDestination into an
 * intent, starts MenuItemActivity from that intent and waits for the item's name, so each test
 * works on a loaded item.
 */
package com.meldelia.levelup.ui.screen.menuitem.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.saxbyscoffee.android.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.navigation.NavigationHost;
import app.navigation.destination.MenuItemDestination;
import app.navigation.destination.MenuItemIdType;
import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public final class MenuItemActivityTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    private MenuItemActivity open(boolean available) throws Exception {
        // Item 5 allows a quantity of at most 3 and has two options, Oat milk then Whole milk.
        api.serve("{\"GET /v15/order_ahead/menu_items/5\": {\"body\": {\"id\": 5, \"name\": \"Latte\", \"max_quantity\": 3,"
                + " \"options\": [{\"id\": 1, \"name\": \"Oat milk\"}, {\"id\": 2, \"name\": \"Whole milk\"}]}}}");
        NavigationHost host = Robolectric.buildActivity(NavigationHost.class).setup().get();
        // The first argument marks the item available; false brings up the covering overlay.
        host.navigate(new MenuItemDestination(available, 5L, MenuItemIdType.MenuItem));
        // navigate starts an activity rather than showing a fragment, so the intent is captured
        // and launched here by hand.
        Intent intent = shadowOf(host).getNextStartedActivity();
        MenuItemActivity activity = Robolectric.buildActivity(MenuItemActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.menu_item_name);
        ApiStandIn.await(() -> name.getText().length() > 0);
        assertEquals("Latte", name.getText().toString());
        return activity;
    }

    @Test
    public void keepsTheQuantityWithinZeroAndTheMaximumAndSelectsTheOptionTapped() throws Exception {
        MenuItemActivity activity = open(true);
        TextView quantity = activity.findViewById(R.id.quantity);
        assertEquals("1", quantity.getText().toString());
        // Four plus taps from 1 would reach 5, but the count stops at max_quantity 3.
        for (int tap = 0; tap < 4; tap++) {
            activity.findViewById(R.id.quantity_plus).performClick();
        }
        assertEquals("3", quantity.getText().toString());
        // Five minus taps from 3 stop at 0, never going negative.
        for (int tap = 0; tap < 5; tap++) {
            activity.findViewById(R.id.quantity_minus).performClick();
        }
        assertEquals("0", quantity.getText().toString());

        ViewGroup options = activity.findViewById(R.id.menu_item_options);
        assertEquals("Whole milk", ((TextView) options.getChildAt(1)).getText().toString());
        options.getChildAt(1).performClick();
        assertTrue(options.getChildAt(1).isSelected());
        // Options are single-choice: selecting the first deselects the second.
        options.getChildAt(0).performClick();
        assertTrue(options.getChildAt(0).isSelected());
        assertFalse(options.getChildAt(1).isSelected());
        // An available item keeps the overlay hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.menu_item_unavailable).getVisibility());
    }

    @Test
    public void anUnavailableItemIsCoveredUntilTheOverlayIsDismissed() throws Exception {
        MenuItemActivity activity = open(false);
        View overlay = activity.findViewById(R.id.menu_item_unavailable);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Dismissing sets the overlay to GONE, taking it out of the layout.
        activity.findViewById(R.id.overlay_dismiss).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
    }
}
