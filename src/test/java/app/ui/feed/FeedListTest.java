package app.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.text.ResourceText;
import com.saxbyscoffee.android.app.R;

@RunWith(RobolectricTestRunner.class)
public final class FeedListTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<ActionEvent> events = new ArrayList<>();
    private final RecyclerView list = new RecyclerView(activity);
    private final RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
    private final ViewHolderFactory factory = new ViewHolderFactory();
    private final ItemAdapter adapter;

    public FeedListTest() {
        factory.add(ToggleItem.class, parent -> new ToggleViewHolder(parent, events::add))
                .add(ItemGroup.class, parent -> new ItemGroupViewHolder(parent, null, factory, pool));
        adapter = new ItemAdapter(factory);
        list.setAdapter(adapter);
        activity.setContentView(list);
    }

    private void show(ListItem... items) {
        adapter.items.clear();
        adapter.items.addAll(Arrays.asList(items));
        adapter.notifyDataSetChanged();
    }

    @Test
    public void showsTogglesAndNestedGroupsAndReportsChangesOfTheItemBound() {
        ToggleItem wifi = new ToggleItem(new ResourceText("Wi-Fi"), true, true, null);
        ToggleItem news = new ToggleItem(new ResourceText("News"), false, true, "news");
        show(wifi, new ItemGroup(Arrays.asList(news), R.dimen.padding_2, R.dimen.padding_1, "Group"));
        assertEquals(2, list.getChildCount());
        assertEquals("Wi-Fi", ((TextView) list.getChildAt(0).findViewById(R.id.body_text)).getText().toString());
        RecyclerView nested = (RecyclerView) list.getChildAt(1);
        assertEquals("News", ((TextView) nested.getChildAt(0).findViewById(R.id.body_text)).getText().toString());
        ((Switch) list.getChildAt(0).findViewById(R.id.toggle)).toggle();
        ((Switch) nested.getChildAt(0).findViewById(R.id.toggle)).toggle();
        assertSame(wifi, events.get(0).item);
        assertEquals(false, events.get(0).payload);
        assertSame(news, events.get(1).item);
        assertEquals("news", events.get(1).payload);
    }

    @Test
    public void aRecycledToggleReportsNothingWhenBoundToAnotherItem() {
        show(new ToggleItem(new ResourceText("One"), true, true, null));
        Switch toggle = list.getChildAt(0).findViewById(R.id.toggle);
        show(new ToggleItem(new ResourceText("Two"), false, true, null));
        assertSame(toggle, list.getChildAt(0).findViewById(R.id.toggle));
        assertFalse(toggle.isChecked());
        assertTrue(events.isEmpty());
    }

    @Test
    public void itemsWithAKeyAreTheSameEntryWhateverTheirContents() {
        ItemDiffCallback diff = new ItemDiffCallback();
        ItemGroup group = new ItemGroup(new ArrayList<>(), R.dimen.padding_2, 0, "Banner");
        ItemGroup changed = new ItemGroup(Arrays.asList(group), R.dimen.padding_2, 0, "Banner");
        assertTrue(diff.areItemsTheSame(group, changed));
        assertFalse(diff.areContentsTheSame(group, changed));
        ToggleItem toggle = new ToggleItem(new ResourceText("A"), true, true, null);
        assertTrue(diff.areItemsTheSame(toggle, new ToggleItem(new ResourceText("A"), true, true, null)));
        assertFalse(diff.areItemsTheSame(toggle, new ToggleItem(new ResourceText("A"), false, true, null)));
        assertFalse(diff.areItemsTheSame(group, toggle));
    }
}
