/*
 * Click handler that opens the in-app web view activity for the rewards information page. It
 * builds the activity intent from a string resource and, when the fragment has a rewards info
 * destination, adds that URL, its host and the rewards title as extras; with no destination the
 * activity starts without these extras. Any throwable in the handler is rethrown unchecked out of
 * onClick.
 */
package app.rewards.ui;

import android.content.Intent;
import android.view.View;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.ui.activity.WebViewActivity;
import com.meldelia.levelup.ui.fragment.rewards.ModularLoyaltyProgressFragment;

import sdk.loyalty.android.ui.IntentUtil;

import java.net.URL;

public final class RewardsWebViewClickListener implements View.OnClickListener {
    public final ModularLoyaltyProgressFragment loyaltyFragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            ModularLoyaltyProgressFragment modularLoyaltyProgressFragment = this.loyaltyFragment;
            // requireContext throws IllegalStateException when the fragment is not attached, and
            // that is rethrown like any other error.
            Intent intent = IntentUtil.getActivityIntent(modularLoyaltyProgressFragment.requireContext(), R.string.levelup_activity_webview);
            String rewardsInfoDestination = this.loyaltyFragment.getRewardsInfoDestination();
            if (rewardsInfoDestination != null) {
                // A malformed destination throws out of onClick via sneakyThrow.
                String host = new URL(rewardsInfoDestination).getHost();
                String title = this.loyaltyFragment.getString(R.string.levelup_title_rewards);
                intent.putExtra(WebViewActivity.EXTRA_URL, rewardsInfoDestination);
                intent.putExtra(WebViewActivity.EXTRA_HOST, host);
                intent.putExtra(WebViewActivity.EXTRA_TITLE, title);
            }
            // Reached with or without the URL extras.
            modularLoyaltyProgressFragment.startActivity(intent);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the catch
            // block end in a throw.
            throw sneakyThrow(thrown);
        }
    }

    public RewardsWebViewClickListener(ModularLoyaltyProgressFragment modularLoyaltyProgressFragment) {
        this.loyaltyFragment = modularLoyaltyProgressFragment;
    }

    // Rethrows any throwable, including the checked URL exception, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
