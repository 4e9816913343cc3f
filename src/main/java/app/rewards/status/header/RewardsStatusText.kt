/*
 * Builds the rewards-status header text from RewardsStatusData. When there is an accomplishment
 * expiry date, it formats that date as MM/dd/yy and picks one of three strings: the one-time
 * string, the x-times string with the required count, or a fallback that names the concept.
 * Without an expiry date, it shows a minimum-spend string when the qualifying spend is positive,
 * and otherwise an empty TextField.
 */
package app.rewards.status.header

import app.core.text.ResourceText
import app.rewards.status.data.RewardsStatusData
import app.ui.text.TextField
import app.ui.text.asTextField
import util.AppUtils
import com.saxbyscoffee.android.app.R
import com.meldelia.levelup.core.model.NumberFormatType
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Only an amount strictly above zero counts, so zero or a negative amount gives false.
 */
fun hasQualifyingSpend(data: RewardsStatusData) =
    data.status.qualifyingOrderSpendAmount.amount > 0

fun createHeaderText(data: RewardsStatusData): TextField {
    val expiresAt = data.accomplishment.accomplishmentExpiresAt
    return if (expiresAt != null) {
        val expiresAtDateString = SimpleDateFormat("MM/dd/yy", Locale.getDefault())
                .format(AppUtils.parseIsoDate(expiresAt))
        // The DROP_CENTS_IF_ZERO format is set on a copy, which leaves the status's own amount as
        // it was.
        val spendAmount =
            data.status
                .qualifyingOrderSpendAmount
                .copy(
                    numberFormatType = NumberFormatType.DROP_CENTS_IF_ZERO
                )
                .currencyFormatAmount
        // With spend present, a required progress of 1 selects the one-time string and 3 selects
        // the x-times string with 3. A value of 0 or null, or no spend at all, falls through to
        // the expiry string.
        val requiredProgress = data.status.requiredProgressToMaintainStatus
        (if (hasQualifyingSpend(data) &&
                requiredProgress != null &&
                requiredProgress == 1) {
            ResourceText(R.string.levelup_rewards_status_list_header_visit_based_subtext_1_time,
                    expiresAtDateString,
                    spendAmount)
        } else if (hasQualifyingSpend(data) &&
                requiredProgress != null &&
                requiredProgress > 1) {
            ResourceText(R.string.levelup_rewards_status_list_header_visit_based_subtext_x_times,
                    data.status.requiredProgressToMaintainStatus!!,
                    expiresAtDateString,
                    spendAmount)
        } else {
            ResourceText(R.string.levelup_rewards_status_list_header_visit_based_subtext_expires_at,
                    data.accomplishment.conceptModifier + " " + data.accomplishment.conceptType,
                    expiresAtDateString)
        }).asTextField(expandable = true)
    } else {
        if (hasQualifyingSpend(data)) {
            val spendAmount =
                data.status
                        .qualifyingOrderSpendAmount
                        .copy(
                                numberFormatType = NumberFormatType.DROP_CENTS_IF_ZERO
                        )
                        .currencyFormatAmount
            ResourceText(
                R.string.levelup_rewards_status_list_header_visit_based_subtext_minimum,
                spendAmount)
                    .asTextField(expandable = true)
        } else {
            // An empty TextField is used when there is neither an expiry date nor any qualifying
            // spend.
            TextField()
        }
    }
}
