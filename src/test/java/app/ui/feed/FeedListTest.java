/*
 * Tests the feed list: an ItemAdapter over ViewHolderFactory.feed in a RecyclerView that is the
 * content of a Robolectric activity. show() replaces the adapter's items and rebinds them; tests
 * then read row views by position and check what was bound. Every click or edit sends an
 * ActionEvent into the events list, and each tap is read back from its last entry as a payload or
 * an item. The other tests cover a toggle holder reused for a new item, tip selection, and
 * ItemDiffCallback's identity rule.
 */
package app.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;
import com.meldelia.levelup.design.qr.LevelUpCodeView;
import com.saxbyscoffee.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.text.ResourceText;
import app.qr.view.loader.LoaderFactory;
import app.ui.icon.IconSpec;
import app.ui.image.ImageFetcher;

/** Rows of each kind in a list on a screen: what they show and what their taps dispatch. */
@RunWith(RobolectricTestRunner.class)
public final class FeedListTest {
    /**
     * Set up fully, so the list set as its content is laid out and getChildAt finds rows.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Each row's ActionEvents are added here in order.
     */
    private final List<ActionEvent> events = new ArrayList<>();
    private final RecyclerView list = new RecyclerView(activity);
    /**
     * The first argument of feed is the callback every row reports through.
     */
    private final ItemAdapter adapter = new ItemAdapter(ViewHolderFactory.feed(events::add, new ImageFetcher(), new LoaderFactory()));

    public FeedListTest() {
        list.setAdapter(adapter);
        activity.setContentView(list);
    }

    /**
     * The list is replaced wholesale, and notifyDataSetChanged rebinds every row, so existing
     * holders can be reused for new items.
     */
    private void show(ListItem... items) {
        adapter.items.clear();
        adapter.items.addAll(Arrays.asList(items));
        adapter.notifyDataSetChanged();
    }

    private static ResourceText text(String text) {
        return new ResourceText(text);
    }

    private static String shown(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads the newest event, so it assumes the click sent at least one; an empty list throws.
     */
    private Object tap(View view) {
        view.performClick();
        return events.get(events.size() - 1).payload;
    }

    @Test
    public void showsEachKindOfRowAndDispatchesItsTaps() {
        IconSpec icon = new IconSpec(R.drawable.levelup_drop_down, null);
        // Each RowField pairs a value with a visible flag; the last argument is the payload of a
        // tap on the whole row.
        DetailedRowItem detailed = new DetailedRowItem(new RowField<>(text("Latte"), true), new RowField<>(text("Large"), true),
                new RowField<>(text(""), false), new RowField<>(text(""), false), new RowField<>(icon, false), new RowField<>(icon, true),
                true, R.raw.levelup_radial_progress_animation, 0.5f, false, true, false, true, "open latte");
        IconTextRowItem iconRow = new IconTextRowItem(null, text("Wallet"), icon, "icon", true, text("2 cards"), true, "wallet", 0);
        // Progress 0.4 drives both the animation and its content description checked below.
        FeedStatusItem status = new FeedStatusItem(false, icon, false, 0.4f, new CampaignRepresentation() { }, "Gold", text("$5 to Platinum"), text("Gold"), text("Gold status"), true);
        CardScanItem scan = new CardScanItem(new CodeData("ABC123", 2, 15), false, true, false);
        InputFieldItem field = new InputFieldItem("note", "", text(""), 6, text("Note"), text("Any requests?"), text(""), "note", true, false);
        LoyaltyCardItem loyalty = new LoyaltyCardItem(new CampaignRepresentation() { }, 0.5f, text("10 visits"), text("3 to go"), true);
        ToggleItem toggle = new ToggleItem(text("Offers"), false, true, null);
        CampaignFeedItem campaign = new CampaignFeedItem(text("Summer goals"), "details", text("Details"), null, null, "start", text("Start"));
        // Eight top-level rows: the item group is one row that holds the toggle in its own nested
        // list.
        show(detailed, iconRow, status, scan, field, loyalty, new ItemGroup(Arrays.asList(toggle), R.dimen.padding_2, R.dimen.padding_1, "group"), campaign);
        assertEquals(8, list.getChildCount());

        View row = list.getChildAt(0);
        assertEquals("Latte", shown(row, R.id.title));
        // A field whose flag is false is hidden as GONE rather than shown empty.
        assertEquals(View.GONE, row.findViewById(R.id.detail).getVisibility());
        assertEquals("open latte", tap(row));

        row = list.getChildAt(1);
        assertEquals("2 cards", shown(row, R.id.right_detail_text));
        // A row tap reports the row's item, while its icon has its own "icon" payload.
        tap(row);
        assertSame(iconRow, events.get(events.size() - 1).item);
        assertEquals("icon", tap(row.findViewById(R.id.icon)));

        row = list.getChildAt(2);
        assertEquals("$5 to Platinum", shown(row, R.id.subtitle));
        LottieAnimationView progress = row.findViewById(R.id.progress);
        // The progress fraction 0.4 becomes "40%" in the description.
        assertEquals("40% of the way to the next status", progress.getContentDescription().toString());
        // Advancing the main looper two seconds lets the animation run; the check accepts any
        // value from the target up to, but not including, 0.6.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(progress.getProgress() >= 0.4f && progress.getProgress() < 0.6f);
        tap(row);
        assertSame(status, events.get(events.size() - 1).item);

        row = list.getChildAt(3);
        assertEquals("LUABC1230152LU", ((LevelUpCodeView) row.findViewById(R.id.code_view)).getEncodedCode());
        assertEquals("Pay and earn", shown(row, R.id.pay_button));
        // The drop-down button's event carries the scan item.
        tap(row.findViewById(R.id.drop_down_button));
        assertSame(scan, events.get(events.size() - 1).item);

        // The row's root is the input field view itself.
        EditText edit = ((com.meldelia.levelup.design.widget.InputFieldView) list.getChildAt(4)).getInputField();
        assertEquals("Any requests?", edit.getHint().toString());
        // Editing the text sends an event whose item carries the typed value.
        edit.setText("Oat milk");
        assertEquals("Oat milk", ((InputFieldItem) events.get(events.size() - 1).item).getActionValue());

        row = list.getChildAt(5);
        assertEquals("3 to go", shown(row, R.id.title));
        tap(row);
        assertSame(loyalty, events.get(events.size() - 1).item);

        ((Switch) ((RecyclerView) list.getChildAt(6)).getChildAt(0).findViewById(R.id.toggle)).toggle();
        // The toggle started unchecked, so toggling it reports true.
        assertEquals(true, events.get(events.size() - 1).payload);

        row = list.getChildAt(7);
        assertEquals("Summer goals", shown(row, R.id.label));
        // With no tertiary button label, that button is GONE.
        assertEquals(View.GONE, row.findViewById(R.id.tertiary_button).getVisibility());
        assertEquals("details", tap(row.findViewById(R.id.primary_button)));
        assertEquals("start", tap(row.findViewById(R.id.secondary_button)));
    }

    @Test
    public void aRecycledToggleReportsNothingWhenBoundToAnotherItem() {
        // Bound checked first, then rebound to an unchecked item.
        show(new ToggleItem(text("One"), true, true, null));
        Switch toggle = list.getChildAt(0).findViewById(R.id.toggle);
        show(new ToggleItem(text("Two"), false, true, null));
        // The same Switch is reused; being unchecked while it is bound to the new item must send
        // no event.
        assertSame(toggle, list.getChildAt(0).findViewById(R.id.toggle));
        assertFalse(toggle.isChecked());
        assertTrue(events.isEmpty());
    }

    @Test
    public void aDisabledTipIgnoresTapsAndTheCustomTipIsOnlyReported() {
        TipItem custom = new TipItem(text("Custom"), true, "custom");
        // Options are an enabled 10%, a disabled 25%, and the custom tip, with index 0 selected.
        show(new TipSelectorItem(Arrays.asList(new TipItem(text("10%"), true, 10), new TipItem(text("25%"), false, 25)), 0, custom));
        ViewGroup options = (ViewGroup) list.getChildAt(0);
        // Clicking the disabled option sends nothing.
        options.getChildAt(1).performClick();
        assertTrue(events.isEmpty());
        // The custom tip only reports its payload; selection stays on the first option.
        assertEquals("custom", tap(options.getChildAt(2)));
        assertTrue(options.getChildAt(0).isSelected());
        assertFalse(options.getChildAt(2).isSelected());
    }

    @Test
    public void itemsWithAKeyAreTheSameEntryWhateverTheirContents() {
        // Items with a key are the same entry when their keys match, even when their contents
        // differ.
        ItemDiffCallback diff = new ItemDiffCallback();
        ItemGroup group = new ItemGroup(new ArrayList<>(), R.dimen.padding_2, 0, "Banner");
        ItemGroup changed = new ItemGroup(Arrays.asList(group), R.dimen.padding_2, 0, "Banner");
        assertTrue(diff.areItemsTheSame(group, changed));
        assertFalse(diff.areContentsTheSame(group, changed));
        ToggleItem toggle = new ToggleItem(text("A"), true, true, null);
        // Toggles with no key are the same entry only when equal; a different checked state makes
        // them different entries.
        assertTrue(diff.areItemsTheSame(toggle, new ToggleItem(text("A"), true, true, null)));
        assertFalse(diff.areItemsTheSame(toggle, new ToggleItem(text("A"), false, true, null)));
        // Items of different kinds are never the same entry.
        assertFalse(diff.areItemsTheSame(group, toggle));
    }
}
