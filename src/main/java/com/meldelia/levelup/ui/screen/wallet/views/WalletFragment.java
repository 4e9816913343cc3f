package com.meldelia.levelup.ui.screen.wallet.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;
import com.meldelia.levelup.ui.screen.wallet.di.WalletModuleList;

import app.base.wallet.config.WalletConfiguration;
import app.core.mvp.view.CampaignFeedView;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * The wallet screen; the navigation host shows it for its screen. Its view comes from Koin, given this fragment, its
 * container and the wallet's preload setting, and shows what the presenter renders through this fragment's router.
 */
public final class WalletFragment extends AbstractContentFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Scope scope = getScope();
        boolean preload = ((WalletConfiguration) scope.get(Reflection.getOrCreateKotlinClass(WalletConfiguration.class), null, null)).preloadEnabled;
        CampaignFeedView view = (CampaignFeedView) scope.get(Reflection.getOrCreateKotlinClass(CampaignFeedView.class), WalletModuleList.viewQualifier,
                new ArrayCopyLazyProvider(0, new Object[] {this, inflater, container, preload}));
        WalletRouter.of(this, preload).attach(view);
        return view.binding.getRoot();
    }
}
