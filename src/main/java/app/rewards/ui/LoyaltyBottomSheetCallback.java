/*
 * Bottom-sheet callback that fires the reward sheet's expanded event when the sheet reaches the
 * expanded state and does nothing while it slides. Equality is by runtime class, so any two
 * instances compare equal, which matters when the behavior checks for a callback it already holds.
 */
package app.rewards.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;
import sdk.loyalty.android.ui.events.RewardSheetEvents;

public final class LoyaltyBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onStateChanged(View bottomSheet, int newState) {
        // Collapsed, dragging, settling, hidden and half-expanded states fall through and report
        // nothing.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            RewardSheetEvents.onExpanded();
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Null gives false; because the class is final, this is true exactly when obj is another
        // LoyaltyBottomSheetCallback, whatever its state.
        return obj != null && Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(obj.getClass()), Reflection.getOrCreateKotlinClass(LoyaltyBottomSheetCallback.class));
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
