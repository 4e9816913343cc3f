/*
 * Lists nearby locations and pages through them using state held by the host
 * LocationsListActivity. onViewCreated prepares the ListView with a progress footer, an empty
 * view, an endless-scroll listener and item clicks. loadNextPage first raises mItemLimit. It then
 * queues a LevelUpWorkerFragment request that reports to the host's paging callback, but only when
 * the host is not already loading and has a next-page uri.
 */
package com.meldelia.levelup.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.ui.activity.LocationsListActivity;
import com.meldelia.levelup.ui.callback.PagingLevelUpWorkerWrapperCallback;

import sdk.client.lib.core.net.AbstractRequest;
import sdk.client.lib.core.net.request.factory.LocationsRequestFactory;
import app.core.ViewBindingInflater;
import sdk.client.lib.ui.fragment.LocationItemClickListener;

/**
 * Fragment that displays a list of nearby locations.
 */

@Deprecated
public class LevelUpLocationsListFragment extends AbstractNearbyLocationsListFragment {

    @Override
    public void loadNextPage(final int pPageNumber) {

        /*
         * Raise the item limit by one page.
         */
        if (pPageNumber > mItemLimit) {
            // The limit grows by 100 once per call, so page 250 with a limit of 100 leaves it at
            // 200, still below the page.
            mItemLimit += 100;
        }
        // Paging state lives on the host activity, so any other host gets no request, even though
        // the limit above was already raised.
        if (!(getActivity() instanceof LocationsListActivity)) {
            return;
        }
        final LocationsListActivity activity = (LocationsListActivity) getActivity();
        // sIsLoading is static and shared by every LocationsListActivity instance; while it is
        // set, no second request is queued.
        if (LocationsListActivity.sIsLoading) {
            return;
        }
        if (null != activity.mPagingCallback) {
            final LocationsRequestFactory requestFactory =
                    activity.createRequestFactory(activity);
            final PagingLevelUpWorkerWrapperCallback pagingCallback = activity.mPagingCallback;
            final Uri uri = pagingCallback.nextPageUri;
            // A null next-page uri means there is no further page, so nothing is requested.
            if (null != uri) {
                final AbstractRequest request = requestFactory.createRequest(uri);
                if (null != request) {
                    // add skips the request if a worker tagged with this callback's class name is
                    // already attached, so repeated scroll calls do not stack workers.
                    LevelUpWorkerFragment.add(activity.getSupportFragmentManager(), request,
                            pagingCallback);
                }
            }
        }
    }

    @Override
    public void onViewCreated(final View pView, @Nullable final Bundle pSavedInstanceState) {
        super.onViewCreated(pView, pSavedInstanceState);
        final ListView list = (ListView) pView.findViewById(android.R.id.list);
        /*
         * Setup and add a footer with indeterminate progress
         * that is spun when we're loading new locations.
         */
        mLoadingFooter = LayoutInflater.from(getActivity()).inflate(
                R.layout.levelup_places_list_loading_footer,
                list,
                false);
        /*
         * addFooterView before setting an adapter with setAdapter.
         */
        list.addFooterView(mLoadingFooter, null, false);
        list.setEmptyView(ViewBindingInflater.findView(pView, android.R.id.empty));
        list.setOnScrollListener(new EndlessScrollListener());
        list.setOnItemClickListener(new LocationItemClickListener(this));
        // The list starts with its content hidden.
        setContentShown(false);
    }
}
