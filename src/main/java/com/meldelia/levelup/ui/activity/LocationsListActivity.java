package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.callback.PagingLevelUpWorkerWrapperCallback;
import com.meldelia.levelup.ui.fragment.AbstractNearbyLocationsListFragment;
import com.meldelia.levelup.ui.fragment.LevelUpLocationsListFragment;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import sdk.client.lib.core.net.request.factory.LocationsRequestFactory;
import util.AppUtils;

import java.util.List;

/** The merchant's locations, loaded a page at a time as the list is scrolled to its end. */
public class LocationsListActivity extends BaseActivity {
    /** Set while a page loads, so that no other page is asked for meanwhile. */
    public static boolean sIsLoading;

    private static final String PAGING_KEY = AppUtils.getInstanceStateKey(LocationsListActivity.class, "paging");

    public PagingLevelUpWorkerWrapperCallback mPagingCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mPagingCallback = savedInstanceState.getParcelable(PAGING_KEY);
            return;
        }
        // A screen closed while its page loaded never cleared the flag.
        sIsLoading = false;
        mPagingCallback = new PagingLevelUpWorkerWrapperCallback(Uri.parse("v15/locations"));
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new LevelUpLocationsListFragment(), null)
                .commit();
        LevelUpWorkerFragment.add(getSupportFragmentManager(),
                createRequestFactory(this).createRequest(mPagingCallback.nextPageUri), mPagingCallback);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(PAGING_KEY, mPagingCallback);
    }

    public LocationsRequestFactory createRequestFactory(Context context) {
        return new LocationsRequestFactory(context);
    }

    /** Hands a loaded page (null when it failed) to the list; more tells if pages remain. */
    public void showLocations(List<Location> page, boolean more) {
        Fragment list = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (list instanceof AbstractNearbyLocationsListFragment) {
            ((AbstractNearbyLocationsListFragment) list).addLocations(page, more);
        }
    }
}
