/*
 * Shows an empty frame at once, then fetches the app constants on a background thread and posts
 * the parsed result back to the main thread. There, the campaign id read from the constants
 * decides whether a CustomProgressCampaignFragment is added as a child into that frame.
 */
package com.meldelia.levelup.ui.screen.rewards.hub.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.ui.fragment.AbstractContentFragment;
import com.meldelia.levelup.ui.screen.customprogresscampaign.view.CustomProgressCampaignFragment;

import java.io.IOException;

import app.campaign.goals.LoyaltyCampaignIdReader;
import platform.android.core.data.api.ApiClient;

/**
 * The rewards hub's rewards store tab: the campaign that the app's constants name as the rewards
 * store's, shown in full. Without that constant, or without constants, the tab stays empty.
 */
public final class RewardsStoreTabFragment extends AbstractContentFragment {
    /**
     * One id per instance, set on the frame and used as the child container.
     */
    private final int containerId = View.generateViewId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setId(containerId);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The context is taken on the main thread before the thread starts, because the network
        // call cannot run on the main thread.
        Context context = requireContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String constants = ApiClient.send("GET", ApiClient.url(context, "v15", "apps/constants"), null);
                main.post(() -> show(ApiClient.GSON.fromJson(constants, AppConstants.class)));
            } catch (IOException e) {
                // No constants: nothing names the store's campaign.
            }
        }).start();
    }

    private void show(AppConstants constants) {
        Long campaignId = new LoyaltyCampaignIdReader().getLoyaltyCampaignId(constants);
        // The response can arrive after the fragment is detached, so isAdded guards the child
        // transaction; a null id adds nothing.
        if (campaignId != null && isAdded()) {
            FragmentTransaction transaction = new FragmentTransaction(getChildFragmentManager());
            transaction.doAddOp(containerId, CustomProgressCampaignFragment.create(campaignId.intValue()), null, FragmentTransaction.OP_ADD);
            transaction.commit();
        }
    }
}
