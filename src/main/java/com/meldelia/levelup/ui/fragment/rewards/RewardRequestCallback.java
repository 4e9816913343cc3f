/*
 * Reports a reward request to the user once the worker has a response: onResult shows a dialog
 * with the done message for an OK status and the failure message for any other status. The start
 * and finish hooks do nothing, and processResponse yields null for the result. The only state, the
 * message id, is written to and read back from a Parcel, so the callback can be parcelled.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.saxbyscoffee.android.app.R;

import sdk.client.lib.core.net.LevelUpResponse;
import sdk.client.lib.core.net.ResponseStatus;
import sdk.client.lib.ui.callback.WorkerCallback;

/** Tells the user in a dialog whether a reward request went through. */
public final class RewardRequestCallback implements WorkerCallback<Bundle> {
    public static final Creator<RewardRequestCallback> CREATOR = new Creator<RewardRequestCallback>() {
        @Override
        public RewardRequestCallback createFromParcel(Parcel source) {
            // Reads the single int that writeToParcel writes, so the two must stay in step.
            return new RewardRequestCallback(source.readInt());
        }

        @Override
        public RewardRequestCallback[] newArray(int size) {
            return new RewardRequestCallback[size];
        }
    };

    /**
     * A string resource id, shown when the response status is OK.
     */
    private final int doneMessage;

    public RewardRequestCallback(int doneMessage) {
        this.doneMessage = doneMessage;
    }

    /** The answer carries nothing the app uses. */
    @Override
    public Bundle processResponse(Context context, LevelUpResponse response) {
        return null;
    }

    @Override
    public void onWorkStarted(FragmentActivity activity) {
    }

    @Override
    public void onWorkFinished(FragmentActivity activity) {
    }

    @Override
    public void onResult(FragmentActivity activity, LevelUpResponse response, Bundle result, boolean fromCache) {
        new AlertDialog.Builder(activity)
                .setMessage(response.status == ResponseStatus.OK ? doneMessage : R.string.levelup_reward_request_failed)
                .setPositiveButton(R.string.levelup_generic_ok, null)
                .show();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(doneMessage);
    }
}
