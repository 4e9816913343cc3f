/*
 * Shows a customer's progress toward a loyalty reward and, when a status campaign id is supplied,
 * loads that status campaign alongside it. Once a view exists, the fragment builds a campaigns
 * repository and picks one loyalty fetch from the campaign type in a string resource. It also
 * picks an optional status fetch from the type in a config value. Both streams are zipped and
 * delivered on the main thread to updater objects built on this fragment. The derived properties
 * turn whichever loaded campaign field is non-null into progress ratio and text, and updateViews
 * pushes them into the bound views. Campaign and status ids and the info link text travel in the
 * fragment arguments, written by putArguments and read back through matching companion keys.
 */
package com.meldelia.levelup.ui.fragment.rewards

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.rewards.ui.ItemBasedLoyaltyObserver
import app.rewards.ui.LoyaltyProgressUpdater
import app.rewards.ui.RewardsWebViewClickListener
import app.rewards.ui.SpendBasedLoyaltyObserver
import app.rewards.ui.SpendBasedStatusObserver
import app.rewards.ui.VisitBasedLoyaltyObserver
import app.rewards.ui.VisitBasedStatusObserver
import com.saxbyscoffee.android.app.R
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationItemBasedLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1
import com.meldelia.levelup.ui.databinding.LevelupFragmentModularLoyaltyBinding
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import platform.android.core.config.ConfigValues
import platform.android.core.config.StatusRepresentationConfigKey
import platform.android.core.data.repository.CampaignsRepository
import platform.android.core.rx.SchedulerFactory
import platform.android.core.rx.SchedulersProvider
import app.core.ViewBindingInflater
import platform.android.core.ui.widget.ProgressBarView
import util.AppUtils
import platform.android.core.util.cache.Cache
import platform.android.core.util.cache.CacheRetriever
import platform.android.core.util.cache.source.CampaignCacheDataSource
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The [ModularLoyaltyProgressFragment] is a fragment that represents the progress towards
 * a loyalty reward with an optional status.
 */
open class ModularLoyaltyProgressFragment : AbstractContentFragment() {
    /**
     * Assigned in onCreateView from the freshly inflated layout; onViewCreated and updateViews
     * both read it, so neither may run before onCreateView.
     */
    var binding: LevelupFragmentModularLoyaltyBinding by ViewBindingInflater.autoCleared(this)

    /**
     * The io scheduler runs the campaign fetches and the main scheduler receives their results.
     */
    private val schedulers: SchedulersProvider = SchedulerFactory.getSchedulers()
    /**
     * Cleared rather than disposed in onDestroyView, so the same composite stays usable if the
     * view is created again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set in onViewCreated; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var campaignsRepository: CampaignsRepository

    // `item_based_loyalty` data representation
    @JvmField var itemBasedLoyalty: CampaignRepresentationItemBasedLoyaltyV1? = null

    // `spend_based_loyalty` data representation
    @JvmField var spendBasedLoyalty: CampaignRepresentationSpendBasedLoyaltyV1? = null

    // `visit_based_loyalty` data representation
    @JvmField var visitBasedLoyalty: CampaignRepresentationVisitBasedLoyaltyV1? = null

    // `spend_based_status` data representation
    @JvmField var spendBasedStatus: CampaignRepresentationSpendBasedStatusV1? = null

    // `visit_based_status` data representation
    @JvmField var visitBasedStatus: CampaignRepresentationVisitBasedStatusV1? = null

    /**
     * Inflates without attaching to the container, since the fragment manager adds the returned
     * root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = LevelupFragmentModularLoyaltyBinding.inflate(inflater, container, false).let {
        binding = it
        binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new repository and cache chain is built on every view creation and replaces the
        // previous one.
        campaignsRepository = CampaignsRepository(
            requireContext(),
            CampaignCacheDataSource(
                requireContext(),
                CacheRetriever(requireContext(), Cache())
            )
        )

        // The zip emits only when both sources have emitted, pairing them in order, and its
        // combiner discards both values. When statusId is null the second source is a single false
        // followed by completion, so at most the first loyalty emission gets through.
        disposables.add(
            Observable.zip(
                when (campaignRepresentationType) {
                    // This when runs before zip is built, so an unsupported type throws straight
                    // out of onViewCreated rather than through the stream.
                    CampaignRepresentationType.ITEM_BASED_LOYALTY -> {
                        campaignsRepository.getLoyaltyById(loyaltyId).doOnNext(ItemBasedLoyaltyObserver<Any>(this))
                    }
                    CampaignRepresentationType.SPEND_BASED_LOYALTY -> {
                        campaignsRepository.getSpendBasedLoyaltyById(loyaltyId).doOnNext(SpendBasedLoyaltyObserver<Any>(this))
                    }
                    CampaignRepresentationType.VISIT_BASED_LOYALTY -> {
                        campaignsRepository.getVisitBasedLoyaltyById(loyaltyId).doOnNext(VisitBasedLoyaltyObserver<Any>(this))
                    }
                    else -> throw IllegalStateException("Unknown loyalty campaign type: ${campaignRepresentationType}")
                },
                statusId?.let { id ->
                    when (statusCampaignRepresentationType) {
                        CampaignRepresentationType.SPEND_BASED_STATUS ->
                            campaignsRepository.getSpendBasedStatusById(id).doOnNext(SpendBasedStatusObserver<Any>(this))
                        CampaignRepresentationType.VISIT_BASED_STATUS ->
                            campaignsRepository.getVisitBasedStatusById(id).doOnNext(VisitBasedStatusObserver<Any>(this))
                        else ->
                            throw IllegalStateException("Unknown status campaign type: $statusCampaignRepresentationType")
                    }
                } ?: Observable.just(false),
                { _, _ -> }
            ).subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(LoyaltyProgressUpdater<Any>(this))
        )

        // The info link appears only when both description and destination are non-empty;
        // otherwise both views keep whatever visibility the layout gives them.
        if (!rewardsInfoDescription.isNullOrEmpty() && !rewardsInfoDestination.isNullOrEmpty()) {
            binding.levelupRewardsInfo.apply {
                text = rewardsInfoDescription
                paintFlags = Paint.UNDERLINE_TEXT_FLAG
                isVisible = true
                // The listener receives the fragment itself, so it can read the fragment's
                // arguments and context when tapped.
                setOnClickListener(RewardsWebViewClickListener(this@ModularLoyaltyProgressFragment))
            }
            binding.levelupRewardsInfoIcon.isVisible = true
        }
    }

    /**
     * Clearing after the view is destroyed stops pending fetches from delivering into views that
     * no longer exist.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    // ===============================================================================
    // Derived properties for business logic
    // ===============================================================================
    private val campaignRepresentationType: CampaignRepresentationType
        get() = requireContext()
            .getString(R.string.levelup_loyalty_campaign_representation)
            .uppercase(Locale.ROOT)
            .let {
                // Uppercasing with Locale.ROOT keeps the mapping independent of device language,
                // so "spend_based_loyalty" becomes SPEND_BASED_LOYALTY. A value matching no
                // constant makes valueOf throw IllegalArgumentException. The resource is re-read
                // on every access, and requireContext throws if the fragment is detached.
                CampaignRepresentationType.valueOf(it)
            }

    /**
     * Public view of the config-driven status type; it is recomputed from config on each read.
     */
    val statusCampaignType: CampaignRepresentationType get() = statusCampaignRepresentationType

    /** The loyalty campaign once loaded, whichever its representation. */
    val loyaltyCampaign: CampaignRepresentation? get() = itemBasedLoyalty ?: spendBasedLoyalty ?: visitBasedLoyalty

    /**
     * Same uppercase-then-valueOf mapping as the loyalty type, but sourced from ConfigValues under
     * the status representation key.
     */
    private val statusCampaignRepresentationType: CampaignRepresentationType
        get() {
            return requireContext().let { context ->
                ConfigValues.getString(context, StatusRepresentationConfigKey())
                    .uppercase(Locale.ROOT)
                    .let {
                        CampaignRepresentationType.valueOf(it)
                    }
            }
        }

    /**
     * Throws when there are no arguments at all. If arguments exist but putArguments got a null
     * loyaltyId, getLong returns 0.
     */
    val loyaltyId: Long
        get() = (arguments ?: throw IllegalStateException("Missing loyalty Campaign")).getLong(loyaltyIdArgKey)

    /**
     * Null when arguments are missing or the key was never stored, which is what switches the
     * status stream off in onViewCreated.
     */
    val statusId: Long?
        get() = arguments?.get(statusIdArgKey) as Long?

    val rewardsInfoDescription: String?
        get() = arguments?.getString(rewardsInfoDescriptionArgKey)

    /**
     * Read here only to decide whether the info link is shown.
     */
    val rewardsInfoDestination: String?
        get() = arguments?.getString(rewardsInfoDestinationArgKey)

    /**
     * Ratio of progress to requirement, falling back to 0f while the matching campaign field is
     * still null. Item based: 3 of 10 items gives 0.3. Spend based: 250 of 1000 gives 0.25. Visit
     * based: 4 of 10 visits gives 0.4. Spend and visit progress below zero are clamped to 0, but
     * the upper end is not clamped, so 12 of 10 gives 1.2.
     */
    open val progressDecimal: Float
        get() = when (campaignRepresentationType) {
            CampaignRepresentationType.ITEM_BASED_LOYALTY ->
                itemBasedLoyalty?.run {
                    progressItemCount.toFloat() / requiredItemCount
                } ?: DEFAULT_PROGRESS_DECIMAL
            CampaignRepresentationType.SPEND_BASED_LOYALTY ->
                spendBasedLoyalty?.run {
                    val decimal = progressAmount.amount.toFloat()
                    val progress = if (decimal < 0) {
                        0f
                    } else {
                        decimal
                    }
                    progress / requiredSpendAmount.amount.toFloat()
                } ?: DEFAULT_PROGRESS_DECIMAL
            CampaignRepresentationType.VISIT_BASED_LOYALTY ->
                visitBasedLoyalty?.run {
                    val progress = if (progressVisitCount < 0) {
                        0f
                    } else {
                        progressVisitCount.toFloat()
                    }
                    progress / requiredVisitCount
                } ?: DEFAULT_PROGRESS_DECIMAL
            else -> throw IllegalStateException(
                "Unknown loyalty campaign type: ${campaignRepresentationType}"
            )
        }.toFloat()

    /**
     * Text of what remains, or null until the campaign loads. Item based with 3 of 10 inserts "7"
     * after the reward title. Spend based formats required minus progress as money. Nothing is
     * clamped, so progress beyond the requirement produces a negative remainder.
     */
    open val progressText: String?
        get() = when (campaignRepresentationType) {
            CampaignRepresentationType.ITEM_BASED_LOYALTY -> itemBasedLoyalty?.run {
                getString(
                    R.string.levelup_loyalty_progress_item_based_format,
                    rewardTitle,
                    requiredItemCount.minus(progressItemCount).toString()
                )
            }
            CampaignRepresentationType.SPEND_BASED_LOYALTY -> spendBasedLoyalty?.run {
                getString(
                    R.string.levelup_loyalty_progress_spend_based_format,
                    MonetaryValue(requiredSpendAmount.amount - progressAmount.amount)
                        .getFormattedAmountWithCurrencySymbol(requireContext())
                )
            }
            CampaignRepresentationType.VISIT_BASED_LOYALTY -> visitBasedLoyalty?.run {
                getString(
                    R.string.levelup_loyalty_progress_visit_based_format,
                    requiredVisitCount.minus(progressVisitCount).toString()
                )
            }
            else -> throw IllegalStateException(
                "Unknown loyalty campaign type: ${campaignRepresentationType}"
            )
        }

    /**
     * Explains how the reward is earned: the item count with its plural noun, or the required
     * spend or visit count paired with the earn amount. Amounts are formatted with cents stripped.
     */
    open val spendEarnText: String?
        get() = when (campaignRepresentationType) {
            CampaignRepresentationType.ITEM_BASED_LOYALTY -> itemBasedLoyalty?.run {
                getString(
                    R.string.levelup_loyalty_item_based_spend_earn_format,
                    requiredItemCount.toString(),
                    requiredItemPlural
                )
            }
            CampaignRepresentationType.SPEND_BASED_LOYALTY -> spendBasedLoyalty?.run {
                getString(
                    R.string.levelup_loyalty_spend_based_spend_earn_format,
                    requiredSpendAmount
                        .getFormattedCentStrippedAmountWithCurrencySymbol(requireContext()),
                    earnAmount.getFormattedCentStrippedAmountWithCurrencySymbol(requireContext())
                )
            }
            CampaignRepresentationType.VISIT_BASED_LOYALTY -> visitBasedLoyalty?.run {
                getString(
                    R.string.levelup_loyalty_visit_based_spend_earn_format,
                    requiredVisitCount.toString(),
                    earnAmount.getFormattedCentStrippedAmountWithCurrencySymbol(requireContext())
                )
            }
            else -> throw IllegalStateException(
                "Unknown loyalty campaign type: $campaignRepresentationType"
            )
        }

    // ===============================================================================
    // Helper functions to help with the Observables above
    // ===============================================================================
    open fun updateViews() {
        // Looked up from the root view rather than the binding; it is null when there is no view
        // or no such id, and the final call is then skipped.
        val progressBar = view?.findViewById<ProgressBarView>(R.id.levelup_loyalty_progress)
        binding.apply {
            levelupModularLoyaltyProgress.text = progressText
            levelupModularLoyaltySpendEarn.text = spendEarnText
            // When this resource is false, the reset text view is left untouched.
            if (resources.getBoolean(R.bool.levelup_enable_loyalty_progress_duration_text)) {
                levelupModularLoyaltyProgressResetsAt.text =
                    when (campaignRepresentationType) {
                        // Only spend-based campaigns show a reset countdown; the visit and item
                        // branches clear the text.
                        CampaignRepresentationType.VISIT_BASED_LOYALTY -> ""
                        CampaignRepresentationType.SPEND_BASED_LOYALTY -> spendBasedLoyalty?.run {
                            if (progressPeriodResetsAt.isNotEmpty()) {
                                // TimeUnit conversion truncates toward zero, so 36 hours left
                                // gives 1 day and the one-day text. 72 hours gives the "3" day
                                // text. A reset time already past gives zero or less and also
                                // shows the one-day text.
                                val resetDate: Date = AppUtils.parseIsoDate(progressPeriodResetsAt)
                                val timeUntilReset = resetDate.time.minus(Date().time)
                                val daysUntilReset = TimeUnit.DAYS.convert(
                                    timeUntilReset,
                                    TimeUnit.MILLISECONDS
                                )
                                if (daysUntilReset <= 1) {
                                    getString(R.string.levelup_loyalty_progress_resets_in_one_day)
                                } else {
                                    getString(
                                        R.string.levelup_loyalty_progress_resets_in_x_days,
                                        daysUntilReset.toInt().toString()
                                    )
                                }
                            } else {
                                ""
                            }
                        } ?: ""
                        CampaignRepresentationType.ITEM_BASED_LOYALTY -> ""
                        else -> throw IllegalStateException(
                            "Unknown loyalty campaign type: ${campaignRepresentationType}"
                        )
                    }
            }
        }
        // Progress is applied after the texts, reading the same campaign fields they used.
        progressBar?.setProgressDecimal(progressDecimal)
    }

    // arguments helper functions
    open fun putArguments(
        args: Bundle,
        loyaltyId: Long?,
        statusId: Long?,
        rewardsInfoDescription: String?,
        rewardsInfoDestination: String?
    ) {
        // The caller's bundle is modified in place and then installed as the arguments.
        args.apply {
            // A null loyaltyId leaves the key absent, which the loyaltyId getter later reads as 0.
            loyaltyId?.run {
                putLong(loyaltyIdArgKey, this)
            }
            // A null statusId leaves the key absent, so statusId reads null and no status campaign
            // is fetched.
            statusId?.run {
                putLong(statusIdArgKey, this)
            }
            // Null strings are stored as null entries and read back as null, which hides the info
            // link.
            putString(rewardsInfoDescriptionArgKey, rewardsInfoDescription)
            putString(rewardsInfoDestinationArgKey, rewardsInfoDestination)
        }
        // Setting arguments on an AndroidX fragment throws IllegalStateException once it is added
        // and its state is saved, so call this before showing it.
        arguments = args
    }

    // ===============================================================================
    // Companion object with argument keys
    // ===============================================================================
    companion object {
        // constants
        private const val DEFAULT_PROGRESS_DECIMAL = 0f
        /**
         * putArguments and the getters share these keys, so both sides stay in step only while
         * they go through these constants.
         */
        private val loyaltyIdArgKey = AppUtils.buildArgumentKey(
            ModularLoyaltyProgressFragment::class.java, "loyaltyId"
        )

        private val statusIdArgKey = AppUtils.buildArgumentKey(
            ModularLoyaltyProgressFragment::class.java, "statusId"
        )

        private val rewardsInfoDescriptionArgKey = AppUtils.buildArgumentKey(
            ModularLoyaltyProgressFragment::class.java, "rewardsInfoDescription"
        )

        private val rewardsInfoDestinationArgKey = AppUtils.buildArgumentKey(
            ModularLoyaltyProgressFragment::class.java, "rewardsInfoDestination"
        )
    }

    // ===============================================================================
    // Data classes to represent different types of data used by this fragment
    // ===============================================================================
    data class SpendBasedStatusDetails(
        val goals: List<CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal>,
        val indexOfCurrentGoal: Int,
        val indexOfNextGoal: Int,
        val isAtFinalStatus: Boolean,
        val baseLineGoal: CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal?,
        val currentGoal: CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal?,
        val nextGoal: CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal?,
        val remainingSpendInCurrentGoal: MonetaryValue?,
        val status: CampaignRepresentationSpendBasedStatusV1
    )

    /**
     * Percentage of the way from the current goal's spend threshold to the next one. With current
     * 500, next 1000 and spend 750, it gives (750 − 500) / 500 × 100 = 50. The result is truncated
     * by toInt and not clamped, so spend below the current threshold gives a negative value.
     */
    open fun currentProgressPercent(details: SpendBasedStatusDetails): Int {
        /**
         * Raw amount from the status campaign, in the same units as the goal thresholds it is
         * compared with.
         */
        val spend = details.status.progressAmount.amount
        /**
         * A missing current goal counts as threshold 0, so progress is measured from zero spend.
         */
        val goalThreshold = details.currentGoal?.requiredSpendAmount?.amount ?: 0L
        /**
         * Used only when nextGoal is non-null, so the 0 fallback here is never divided by.
         */
        val nextGoalThreshold = details.nextGoal?.requiredSpendAmount?.amount ?: 0L
        return if (details.nextGoal == null) {
            // Status at final place
            100
        } else if (nextGoalThreshold == goalThreshold) {
            // Equal thresholds would divide by zero, so this case is reported as 0 percent.
            0
        } else {
            // Spend within the range
            (((spend - goalThreshold) / (nextGoalThreshold - goalThreshold).toFloat()) * 100).toInt()
        }
    }
}
