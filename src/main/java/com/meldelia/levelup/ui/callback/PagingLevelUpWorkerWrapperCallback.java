package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import androidx.fragment.app.FragmentActivity;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.activity.LocationsListActivity;

import platform.android.core.data.api.ApiClient;
import sdk.client.lib.core.net.LevelUpResponse;
import sdk.client.lib.ui.callback.WorkerCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loads the pages of locations for {@link LocationsListActivity}. Each page that brings locations
 * is followed by the next page number; a page without any, or one that failed, ends the paging.
 */
public final class PagingLevelUpWorkerWrapperCallback implements WorkerCallback<Bundle> {
    public static final Creator<PagingLevelUpWorkerWrapperCallback> CREATOR =
            new Creator<PagingLevelUpWorkerWrapperCallback>() {
                @Override
                public PagingLevelUpWorkerWrapperCallback createFromParcel(Parcel source) {
                    return new PagingLevelUpWorkerWrapperCallback(source.readParcelable(Uri.class.getClassLoader()));
                }

                @Override
                public PagingLevelUpWorkerWrapperCallback[] newArray(int size) {
                    return new PagingLevelUpWorkerWrapperCallback[size];
                }
            };

    private static final String LOCATIONS_KEY = "locations";

    /** The page asked for next, relative to the API's base URL; null once no pages remain. */
    public Uri nextPageUri;

    public PagingLevelUpWorkerWrapperCallback(Uri firstPage) {
        nextPageUri = firstPage;
    }

    @Override
    public Bundle processResponse(Context context, LevelUpResponse response) {
        Location[] page = ApiClient.GSON.fromJson(response.data, Location[].class);
        Bundle result = new Bundle();
        result.putParcelableArrayList(LOCATIONS_KEY, new ArrayList<>(page == null ? List.of() : Arrays.asList(page)));
        return result;
    }

    @Override
    public void onWorkStarted(FragmentActivity activity) {
        LocationsListActivity.sIsLoading = true;
    }

    @Override
    public void onWorkFinished(FragmentActivity activity) {
        LocationsListActivity.sIsLoading = false;
    }

    /** The activity may be a new one since the page was asked for, so it is handed this callback. */
    @Override
    public void onResult(FragmentActivity activity, LevelUpResponse response, Bundle result, boolean fromCache) {
        List<Location> page = result == null ? null : result.getParcelableArrayList(LOCATIONS_KEY);
        nextPageUri = page == null || page.isEmpty() ? null : following(nextPageUri);
        LocationsListActivity host = (LocationsListActivity) activity;
        host.mPagingCallback = this;
        host.showLocations(page, nextPageUri != null);
    }

    private static Uri following(Uri page) {
        String number = page.getQueryParameter("page");
        int next = number == null ? 2 : Integer.parseInt(number) + 1;
        return page.buildUpon().clearQuery().appendQueryParameter("page", String.valueOf(next)).build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(nextPageUri, flags);
    }
}
