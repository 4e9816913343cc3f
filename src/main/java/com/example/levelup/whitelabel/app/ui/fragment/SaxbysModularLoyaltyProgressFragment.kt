/*
 * Customizes the loyalty progress section. Progress is computed as the share of spend made between
 * the current goal and the next goal. On each view update, the progress and spend texts are filled
 * in and the gauge is animated from empty to the current progress over 800 ms. The animator is
 * kept in a field so its listeners can be removed when the view is destroyed, since each animation
 * frame calls requireView.
 */
package com.example.levelup.whitelabel.app.ui.fragment

import android.animation.ValueAnimator
import android.widget.TextView
import com.saxbyscoffee.android.app.R
import com.meldelia.levelup.ui.fragment.rewards.ModularLoyaltyProgressFragment
import com.meldelia.levelup.ui.view.LinearImageWipeGauge

class SaxbysModularLoyaltyProgressFragment : ModularLoyaltyProgressFragment() {

    private var progressAnimator: ValueAnimator? = null

    /**
     * Example: current goal 1000, next goal 5000, spend 3000 gives (3000 - 1000) / (5000 - 1000) *
     * 100 = 50. With no next goal the result is 100.
     */
    override fun currentProgressPercent(details: ModularLoyaltyProgressFragment.SpendBasedStatusDetails): Int {
        val currentSpend = details.status.progressAmount.amount
        return if (details.nextGoal != null) {
            val fromSpend = details.currentGoal?.requiredSpendAmount?.amount ?: 0L
            val toSpend = details.nextGoal?.requiredSpendAmount?.amount ?: 0L

            // Equal goals would make the range zero, so 0 is returned before dividing.
            if (toSpend == fromSpend) {
                return 0
            }
            val spendDelta = (currentSpend - fromSpend).toFloat()
            val rangeToNext = (toSpend - fromSpend).toFloat()
            // toInt truncates toward zero, so 49.9 percent becomes 49.
            return ((spendDelta / rangeToNext) * 100).toInt()
        } else {
            100
        }
    }

    override fun updateViews() {
        val progressView = requireView().findViewById<TextView>(R.id.levelup_modular_loyalty_progress)
        progressView.text = progressText

        val spendEarnView = requireView().findViewById<TextView>(R.id.levelup_modular_loyalty_spend_earn)
        spendEarnView.text = spendEarnText

        // Animate the progress gauge from zero up to the current progress.
        progressAnimator = ValueAnimator.ofFloat(0f, progressDecimal).apply {
            duration = 800L
        }

        progressAnimator?.apply {
            addUpdateListener {
                val progressGauge = requireView().findViewById<LinearImageWipeGauge>(R.id.levelup_rewards_progress)
                progressGauge.progressDecimal = it.animatedValue as Float
            }
        }
        progressAnimator?.start()
    }

    override fun onDestroyView() {
        progressAnimator?.removeAllUpdateListeners()
        super.onDestroyView()
    }
}
