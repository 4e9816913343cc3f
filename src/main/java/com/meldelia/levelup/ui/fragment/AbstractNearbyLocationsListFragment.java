package com.meldelia.levelup.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.levelup.whitelabel.app.databinding.LevelupViewOpenHoursBinding;
import com.meldelia.levelup.core.model.Location;
import com.saxbyscoffee.android.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list of locations, filled page by page: a scroll that stops at the end of the list asks for
 * the next page. It shows at most {@link #mItemLimit} locations.
 */
public abstract class AbstractNearbyLocationsListFragment extends AbstractContentFragment {
    private static final String LOCATIONS_KEY = util.AppUtils.getInstanceStateKey(
            AbstractNearbyLocationsListFragment.class, "locations");

    public int mItemLimit = 100;
    /** Shown at the end of the list while more pages may come. */
    public View mLoadingFooter;
    private final ArrayList<Location> locations = new ArrayList<>();
    private LocationsAdapter adapter;

    /** Asks for the page that starts with the location numbered pPageNumber (counting from 1). */
    public abstract void loadNextPage(int pPageNumber);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(LOCATIONS_KEY)) {
            locations.addAll(savedInstanceState.<Location>getParcelableArrayList(LOCATIONS_KEY));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_locations_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new LocationsAdapter();
    }

    /** The adapter is set once the subclass has added its footer, which must come first. */
    @Override
    public void onStart() {
        super.onStart();
        ListView list = requireView().findViewById(android.R.id.list);
        if (list.getAdapter() == null) {
            list.setAdapter(adapter);
            setContentShown(!adapter.isEmpty());
        }
    }

    /** Adds a page of locations (none when it failed) and shows the list; more tells if pages remain. */
    public void addLocations(List<Location> page, boolean more) {
        if (adapter == null) {
            return;
        }
        if (page != null) {
            adapter.addAll(page);
        }
        if (mLoadingFooter != null) {
            mLoadingFooter.setVisibility(more ? View.VISIBLE : View.GONE);
        }
        setContentShown(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(LOCATIONS_KEY, locations);
    }

    /** Asks for the next page when a scroll stops with the end of the list in sight. */
    public class EndlessScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1) {
                loadNextPage(locations.size() + 1);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }

    /** Each location's name above its street address and town, then its opening hours when given. */
    private final class LocationsAdapter extends ArrayAdapter<Location> {
        LocationsAdapter() {
            super(requireContext(), android.R.layout.simple_list_item_2, android.R.id.text1, locations);
        }

        @Override
        public int getCount() {
            return Math.min(super.getCount(), mItemLimit);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                row.addView(super.getView(position, null, row));
                LevelupViewOpenHoursBinding.inflate(LayoutInflater.from(getContext()), row, true);
            }
            Location location = getItem(position);
            ((TextView) row.findViewById(android.R.id.text1)).setText(location.getName());
            List<String> address = new ArrayList<>();
            for (String part : Arrays.asList(location.getStreetAddress(), location.getLocality())) {
                if (!TextUtils.isEmpty(part)) {
                    address.add(part);
                }
            }
            ((TextView) row.findViewById(android.R.id.text2)).setText(TextUtils.join(", ", address));
            LinearLayout days = row.findViewById(R.id.levelup_view_open_hours_day_container);
            days.removeAllViews();
            String hours = location.getHours() == null ? "" : location.getHours().trim();
            for (String day : hours.isEmpty() ? new String[0] : hours.split("\\n")) {
                TextView text = new TextView(getContext());
                text.setText(day.trim());
                days.addView(text);
            }
            row.getChildAt(1).setVisibility(hours.isEmpty() ? View.GONE : View.VISIBLE);
            return row;
        }
    }
}
