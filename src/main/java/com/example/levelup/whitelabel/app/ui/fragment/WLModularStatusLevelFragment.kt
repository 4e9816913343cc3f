/*
 * Binds a spend-based status by building its details once and passing them to the base class
 * binders in order. It then makes sure the step subtitle is shown: if the binders left it hidden,
 * it gets the first-status text, in red when the current goal index is -1 and in red_50_opacity
 * otherwise. styleText wraps the text in one TextAppearanceSpan over its whole length unless it is
 * marked plain.
 */
package com.example.levelup.whitelabel.app.ui.fragment

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import com.saxbyscoffee.android.app.R
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1
import com.meldelia.levelup.ui.fragment.rewards.ModularStatusLevelFragment

class WLModularStatusLevelFragment : ModularStatusLevelFragment() {
    override fun bindStatus(status: CampaignRepresentationSpendBasedStatusV1) {
        val statusDetails = buildStatusDetails(status)
        bindCurrentStatus(statusDetails)
        bindRemainingProgress(statusDetails)
        bindExpiration(statusDetails)
        bindSteps(statusDetails)

        // A current goal index of -1 is treated as being at the first goal.
        val isAtFirstGoal = statusDetails.indexOfCurrentGoal == -1
        // The safe call skips this step when the fragment has no view.
        view?.findViewById<TextView>(R.id.levelup_modular_rewards_status_step_subtitle)?.apply {
            // A subtitle the binders already made visible keeps its own text and color.
            val infoIsAlreadyDisplayed = (this.visibility == View.VISIBLE)
            if (!infoIsAlreadyDisplayed) {
                visibility = View.VISIBLE
                text = resources.getString(R.string.levelup_reward_first_status)
                setTextColor(if (isAtFirstGoal) requireContext().getColor(R.color.red) else requireContext().getColor(R.color.red_50_opacity))
            }

        }
    }
    override fun styleText(textAppearance: ModularStatusLevelFragment.TextAppearance): CharSequence {
        val spannable = SpannableString(textAppearance.text)

        if (!textAppearance.isPlainText) {
            val span = TextAppearanceSpan(requireActivity(), textAppearance.overrideTextStyleId)

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end outside the style.
            spannable.setSpan(
                span,
                0,
                textAppearance.text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
