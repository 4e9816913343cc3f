/*
 * Turns taps into navigation events on a CustomProgressViewModel's navigationEvents. Kind 1 emits
 * ShowMenu, kind 0 emits ShowRewardsList or ShowRewardsHome depending on showsRewardsList, and any
 * other kind throws a NullPointerException.
 */
package com.meldelia.levelup.ui.screen.contentfeed.items.home.view;

import android.view.View;

import loyalty.customprogress.navigation.NavigationEvent;
import app.client.mobile.features.loyalty.progress.ui.customprogress.viewmodel.CustomProgressViewModel;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // showsRewardsList is read at tap time, so a change made after the listener was created
        // affects the next tap.
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                ((CustomProgressViewModel) this.target).navigationEvents.emit(NavigationEvent.ShowMenu.INSTANCE);
                return;
            }
            throw null;
        } else if (((CustomProgressViewModel) this.target).showsRewardsList) {
            ((CustomProgressViewModel) this.target).navigationEvents.emit(NavigationEvent.ShowRewardsList.INSTANCE);
        } else {
            ((CustomProgressViewModel) this.target).navigationEvents.emit(NavigationEvent.ShowRewardsHome.INSTANCE);
        }
    }
}
