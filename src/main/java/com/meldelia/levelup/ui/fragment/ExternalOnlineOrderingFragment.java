/*
 * Shows a layout with an order button that opens mExternalUrl in whatever activity handles
 * ACTION_VIEW for it. The host assigns the url to the public field. It survives recreation because
 * onSaveInstanceState writes it and onCreate reads it back, both under EXTERNAL_URL_KEY.
 * onViewCreated wires the click and marks the content shown only when a url is present.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.saxbyscoffee.android.app.R;

import util.AppUtils;
import app.core.ViewBindingInflater;

/**
 * A fragment which presents a button for online ordering using an externally-defined url.
 */
public class ExternalOnlineOrderingFragment extends AbstractContentFragment {

    /**
     * {@link Bundle} key used to store the {@link String} url for online ordering.
     */
    public static final String EXTERNAL_URL_KEY = AppUtils.getInstanceStateKey(
            ExternalOnlineOrderingFragment.class,
            "mExternalUrl");

    /**
     * Url to use for online ordering in this fragment.
     */
    @Nullable
    public String mExternalUrl;

    @Override
    public void onCreate(@Nullable final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        // A fresh instance has no saved state, so the field keeps whatever value was assigned
        // before the fragment was added.
        if (null != pSavedInstanceState) {
            mExternalUrl = pSavedInstanceState.getString(EXTERNAL_URL_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            final LayoutInflater pInflater,
            final ViewGroup pContainer,
            final Bundle pSavedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return pInflater.inflate(
                R.layout.levelup_fragment_external_online_ordering,
                pContainer,
                false);
    }

    @Override
    public void onSaveInstanceState(final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        // The url is stored even when null, and onCreate then reads null back under the same key.
        pOutState.putString(EXTERNAL_URL_KEY, mExternalUrl);
    }

    @Override
    public void onViewCreated(final View pView, @Nullable final Bundle pSavedInstanceState) {
        super.onViewCreated(pView, pSavedInstanceState);
        ViewBindingInflater.findView(pView, R.id.levelup_order_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View pV) {
                final Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mExternalUrl));
                try {
                    startActivity(viewIntent);
                } catch (final ActivityNotFoundException | SecurityException e) {
                    // When no activity can open the url or the launch is refused, the click is
                    // dropped without any feedback.
                    return;
                }
            }
        });
        // With a null url, false is passed, so the content is not shown.
        setContentShown(mExternalUrl != null);
    }
}
