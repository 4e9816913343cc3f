/*
 * Drives each handler through the view that attaches it under Robolectric, clicking views and
 * checking what reaches the listeners. The handlers are a section card's option buttons, an item
 * row and its link, a selectable item, a counter's plus and minus, and an overlay's dismiss.
 * Several tests collect their events in the shared heard list, through record or heard::add.
 */
package app.client.mobile.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.saxbyscoffee.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.client.android.core.main.ui.events.ItemSelectedEvent;
import app.client.android.core.main.ui.items.views.SelectableItemView;
import app.client.android.core.main.ui.model.ItemModel;
import app.client.mobile.ui.blocks.model.FeedSectionData;
import app.core.model.counter.CounterHolder;
import app.core.model.event.CountChange;
import app.core.text.ResourceText;
import app.core.ui.shared.screen.feed.event.click.ItemClickEvent;
import app.core.ui.shared.screen.feed.item.ItemPresenter;
import app.core.ui.shared.screen.feed.navigation.request.NavigationRequest;
import app.core.ui.shared.widget.overlay.OverlayView;
import app.ui.feed.ActionEvent;
import app.ui.feed.ItemAdapter;
import app.ui.feed.ViewHolderFactory;
import app.ui.options.OptionSet;
import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;

/** The row and control handlers, each through the view that attaches it. */
@RunWith(RobolectricTestRunner.class)
public final class RowHandlersTest {
    /**
     * A set-up plain activity gives the views a context and a layout inflater.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Object> heard = new ArrayList<>();

    @Test
    public void aSectionCardDispatchesTheSectionOptionTapped() {
        List<ActionEvent> events = new ArrayList<>();
        FeedSectionData section = new FeedSectionData(new OptionSet("Order", "Share", null));
        ItemAdapter adapter = new ItemAdapter(new ViewHolderFactory()
                .add(FeedCardItem.class, new FeedCardHolderCreator<>(0, section, (app.ui.feed.ActionListener) events::add)));
        FeedCardItem card = new FeedCardItem(new ResourceText("Cold brew"));
        adapter.items.add(card);
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(adapter);
        // The first child of the list is the card's row.
        View row = list.getChildAt(0);
        assertEquals("Cold brew", ((TextView) row.findViewById(R.id.label)).getText().toString());
        // The section's third option is null, so the tertiary button is hidden. Tapping the
        // secondary button sends an event carrying the card and "Share".
        assertEquals(View.GONE, row.findViewById(R.id.tertiary_button).getVisibility());
        row.findViewById(R.id.secondary_button).performClick();
        assertSame(card, events.get(0).item);
        assertEquals("Share", events.get(0).payload);
    }

    @Test
    public void anItemTapIsReportedOnlyToAListenerAndTheLinkAsksToNavigate() {
        ItemPresenter presenter = new ItemPresenter(heard::add);
        TextView row = new TextView(activity);
        View link = new View(activity);
        presenter.bind(row, link, new app.core.ui.shared.screen.feed.item.ItemModel(42, "Scones"));
        // Before eventListener is set a row click reports nothing. After it, the click carries
        // item id 42, and the link asks to navigate with a null destination.
        row.performClick();
        assertTrue(heard.isEmpty());
        presenter.eventListener = heard::add;
        row.performClick();
        assertEquals(42, ((ItemClickEvent) heard.get(0)).itemId);
        link.performClick();
        assertNull(((NavigationRequest) heard.get(1)).destination);
    }

    @Test
    public void aSelectableItemIsMarkedOnlyWhenItCanBePicked() {
        ItemModel item = new ItemModel(3, "Muffin", 1, Collections.emptyList());
        SelectableItemView view = new SelectableItemView(activity, null);
        view.eventListener = event -> record(event);
        // Bound with false the item can't be picked, so a click leaves it unselected. Bound with
        // true a click selects it, and two events reach the listener in all, the first being the
        // selection of id 3.
        view.bind(item, false);
        view.performClick();
        assertFalse(view.isSelected());
        view.bind(item, true);
        view.performClick();
        assertTrue(view.isSelected());
        assertEquals(3, ((ItemSelectedEvent) heard.get(0)).itemId);
        assertEquals(2, heard.size());
    }

    @Test
    public void aCounterReportsOneUpAndOneDown() {
        View plus = new View(activity);
        View minus = new View(activity);
        // The holder needs no reference kept: it wires the plus and minus clicks to record, which
        // receives +1, then -1.
        new CounterHolder(plus, minus, this::record);
        plus.performClick();
        minus.performClick();
        assertEquals(1, ((CountChange) heard.get(0)).delta);
        assertEquals(-1, ((CountChange) heard.get(1)).delta);
    }

    @Test
    public void theShadeDismissesAnOverlayWhoseListenerMustBeSet() {
        // The overlay comes from the menu item layout. Clicking it before its listener is set
        // throws; once set, a click calls it.
        OverlayView overlay = (OverlayView) activity.getLayoutInflater().inflate(R.layout.levelup_activity_menu_item, null)
                .findViewById(R.id.menu_item_unavailable);
        assertThrows(UninitializedPropertyAccessException.class, overlay::performClick);
        overlay.listener = () -> heard.add("dismissed");
        overlay.performClick();
        assertEquals("dismissed", heard.get(0));
    }

    /**
     * Adapts the heard list to listeners typed as Kotlin functions that return Unit.
     */
    private Unit record(Object event) {
        heard.add(event);
        return Unit.INSTANCE;
    }
}
