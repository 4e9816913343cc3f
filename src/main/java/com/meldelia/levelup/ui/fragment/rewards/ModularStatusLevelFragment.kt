/*
 * Renders a status (tier) rewards campaign as a fragment: a label for the member's current tier, a
 * blurb with the spend still needed for the next tier, an optional expiry line, and one inflated
 * row per tier. When the view is created, the campaign is loaded on the IO scheduler and handed
 * back on the main scheduler to an observer, chosen by the resolved campaign type. For spend-based
 * data, bindStatus first derives a SpendBasedStatusDetails snapshot with buildStatusDetails, then
 * the bind methods read it. The step builders and the blurb all colour their text through
 * styleText, so a tier's colour depends on its one-based position.
 */
package com.meldelia.levelup.ui.fragment.rewards

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import util.AppUtils
import sdk.client.lib.core.net.AbstractRequest
import platform.android.core.util.cache.CacheRetriever
import client.sdk.core.api.request.ImageUrlBuilder
import client.sdk.core.api.request.RequestHeaders
import platform.android.core.util.cache.Cache as ResponseCache
import platform.android.core.util.cache.source.CampaignCacheDataSource as ApiDataSource
import client.sdk.core.config.CampaignTypeFallback
import client.sdk.core.config.CampaignTypeResolver
import platform.android.core.data.repository.CampaignsRepository
import platform.android.core.rx.SchedulerFactory
import app.core.ViewBindingInflater
import client.sdk.core.ui.formatStyled
import app.rewards.ui.StatusLevelObserver
import client.sdk.core.ui.fragment.rewards.VisitBasedStatusLevelObserver
import client.sdk.core.ui.image.ImageLoaderProvider

import com.bumptech.glide.Glide
import com.saxbyscoffee.android.app.R
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal
import com.meldelia.levelup.ui.databinding.LevelupFragmentModularStatusBinding
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import io.reactivex.disposables.CompositeDisposable

import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TreeSet

/**
 * Each method is open, so subclasses can replace a single piece of the layout or styling and keep
 * the rest of the flow.
 */
open class ModularStatusLevelFragment : AbstractContentFragment() {

    /**
     * Set in onCreateView; every view accessor below reads through it, so they must only be called
     * while the view exists.
     */
    var binding: LevelupFragmentModularStatusBinding by ViewBindingInflater.autoCleared(this)
    /**
     * Holds the campaign subscription so that onDestroyView can cancel it; clear rather than
     * dispose keeps it usable when the view is created again.
     */
    val disposables = CompositeDisposable()
    /**
     * Assigned in onViewCreated, before any fetch is started.
     */
    lateinit var campaignsRepository: CampaignsRepository
    val schedulers = SchedulerFactory.getSchedulers()

    /**
     * Sorts the goals, picks the latest accomplished goal, and derives the next goal and the spend
     * still missing. Example: goals numbered 1, 2 and 3 require 100, 250 and 500, progress is 180,
     * and only goal 1 is accomplished. The current index is then 0, the next index is 1, and the
     * remaining spend is 250 - 180 = 70.
     */
    open fun buildStatusDetails(status: CampaignRepresentationSpendBasedStatusV1): SpendBasedStatusDetails {
        val sortedStatusLevels = status.spendBasedGoals

        // Sorts in place, so the status object's own goal list is reordered, and later index
        // lookups and bindSteps rows follow statusNumber order.
        sortedStatusLevels.sortBy { it.statusNumber }

        // findLast relies on the sort above, so the highest accomplished tier wins; with no
        // accomplished goal, the baseline goal, which may be null, becomes current.
        val currentStatus =
            sortedStatusLevels.findLast { it.accomplished() } ?: status.baselineGoal

        // Compared with ==; when the list is empty and there is no baseline, both sides are null
        // and this is true.
        val isAtFinalStatus = currentStatus == sortedStatusLevels.lastOrNull()
        // The baseline goal is not in the sorted list, so indexOf gives -1 for it, the same as for
        // a missing current goal.
        val currentLevel = currentStatus?.let {
            sortedStatusLevels.indexOf(it)
        } ?: -1

        var nextLevel: SpendBasedGoal? = null
        var nextLevelIndex = -1
        var remainingSpendInCurrentStatusLevel: MonetaryValue? = null

        if (!isAtFinalStatus) {
            // From -1 (baseline or none) this becomes 0, so the first sorted goal is the next
            // target.
            nextLevelIndex = currentLevel + 1
            // getOrNull leaves nextLevel null if the index runs past the list, and then no
            // remaining spend is computed.
            nextLevel = sortedStatusLevels.getOrNull(nextLevelIndex)

            nextLevel?.requiredSpendAmount?.let {
                // The difference is not clamped, so a progress amount above the requirement gives
                // a negative value.
                remainingSpendInCurrentStatusLevel =
                    MonetaryValue(it.amount - status.progressAmount.amount)
            }
        }

        return SpendBasedStatusDetails(
            sortedStatusLevels,
            currentLevel,
            nextLevelIndex,
            isAtFinalStatus,
            currentStatus,
            nextLevel,
            remainingSpendInCurrentStatusLevel,
            status
        )
    }

    /**
     * Builds one tier row and appends it to the steps container, so rows appear in call order.
     * indexOfGoal is -1 for the baseline row, and the row is highlighted when it equals
     * indexOfUsersGoal.
     */
    open fun addSpendBasedStep(
        goal: SpendBasedGoal,
        indexOfGoal: Int,
        indexOfUsersGoal: Int,
        goalEndPoint: String
    ) {
        val inflater = layoutInflater
        val layout = stepsContainer()
        // Inflated with attachToRoot false so that the row is added only once, at the end of this
        // method.
        val statusView =
            inflater.inflate(R.layout.levelup_modular_rewards_status_step, layout, false)

        val statusName =
            statusView.findViewById<TextView>(R.id.levelup_modular_rewards_status_step_title)
        val statusRequirementTextView =
            statusView.findViewById<TextView>(R.id.levelup_modular_rewards_status_step_subtitle)
        val statusDescription =
            statusView.findViewById<TextView>(R.id.levelup_modular_rewards_status_step_description)
        val statusImage =
            statusView.findViewById<ImageView>(R.id.levelup_modular_rewards_status_step_image)

        val currentLevel = indexOfGoal == indexOfUsersGoal

        statusView.run {
            // The drawable level follows the goal's index, so the baseline row sets level -1.
            background?.level = indexOfGoal
            if (currentLevel) {
                // Replacing the background for the current row drops the level set just above.
                setBackgroundResource(R.drawable.levelup_rewards_status_step_background_highlighted)
            }
        }

        statusName.run {
            text = styleText(
                TextAppearance(
                    conceptText(
                        goal.conceptArticle,
                        goal.conceptModifier,
                        goal.conceptType
                    ),
                    colorCodeFromGoal = goal.color,
                    stepIndex = indexOfGoal + 1,
                    overrideTextStyleId = R.style.levelup_status_levels_individual_status_name_override,
                    isHighlighted = currentLevel
                )
            )
        }

        // A goal without a spend requirement hides the subtitle; the elvis runs only when
        // requiredSpendAmount is null, since the let block returns Unit otherwise.
        goal.requiredSpendAmount?.let {
            val spendString = getString(
                R.string.levelup_rewards_spend_based_status_step_spend_requirement_format,
                it.getFormattedCentStrippedAmountWithCurrencySymbol(requireContext())
            )

            statusRequirementTextView.run {
                text = styleText(
                    TextAppearance(
                        SpannableString(spendString).toString(),
                        colorCodeFromGoal = goal.color,
                        stepIndex = indexOfGoal + 1,
                        overrideTextStyleId = R.style.levelup_status_levels_individual_status_subtitle_override,
                        isHighlighted = currentLevel
                    )
                )
            }
        } ?: statusRequirementTextView.setVisibility(View.GONE)

        statusDescription.run {
            text = styleText(
                TextAppearance(
                    goal.description,
                    colorCodeFromGoal = goal.color,
                    stepIndex = indexOfGoal + 1,
                    overrideTextStyleId = R.style.levelup_status_levels_individual_status_description_override,
                    isHighlighted = currentLevel
                )
            )
        }

        // Builds the endpoint as <goalEndPoint>/<id>/image, asks ImageUrlBuilder for the full URL,
        // and then appends density, height and width as query parameters.
        if (goal.hasImage()) {
            // Goal image URL with the query parameters in sorted order; empty when it can't be built
            val url = try {
                val context = requireContext().applicationContext
                val goalId = goal.id

                val parameters = mutableMapOf<String, String>().apply {
                    put("density", AppUtils.thumbnailDensity(context, 3.0f).toString())
                    put("width", "100")
                    put("height", "100")
                }

                val endpoint = AppUtils.format("%s/%d/image", goalEndPoint, goalId)
                RequestHeaders.build(context)
                val builder = Uri.parse(ImageUrlBuilder.buildUrl(context, "v15", endpoint)).buildUpon()

                // Iterating a TreeSet of the keys gives alphabetical order (density, height,
                // width), independent of the map's insertion order.
                for (key in TreeSet(parameters.keys)) {
                    builder.appendQueryParameter(key, parameters[key])
                }

                // Constructing java.net.URL validates the string; a MalformedURLException is
                // rewrapped as RequestException with the original as cause, so the outer catch
                // handles both failures.
                try {
                    URL(builder.build().toString())
                } catch (e: MalformedURLException) {
                    throw AbstractRequest.RequestException("MalformedUrlException when getting request url")
                        .apply { initCause(e) }
                }.toString()
            } catch (e: AbstractRequest.RequestException) {
                ""
            }

            // Glide ties the load to statusView's lifecycle; an empty url still goes through
            // Glide.
            Glide.with(statusView).load(url).into(statusImage)
        }

        stepsContainer().addView(statusView)
    }

    /**
     * Fills the step-name format string with article, modifier and type; it is shared by both step
     * builders so that subclasses can change tier naming in one place.
     */
    open fun conceptText(
        conceptArticle: String,
        conceptModifier: String,
        conceptType: String
    ): CharSequence {
        return SpannableString(
            getString(
                R.string.levelup_rewards_status_step_name_format,
                conceptArticle,
                conceptModifier,
                conceptType
            )
        )
    }

    /**
     * Mirrors addSpendBasedStep, but the subtitle states a visit count instead of a spend amount.
     */
    open fun addVisitBasedStep(
        goal: VisitBasedGoal,
        indexOfGoal: Int,
        indexOfUsersGoal: Int,
        goalEndPoint: String
    ) {
        val inflater = layoutInflater
        val layout = stepsContainer()
        val statusView =
            inflater.inflate(R.layout.levelup_modular_rewards_status_step, layout, false)

        val statusName =
            statusView.findViewById<TextView>(R.id.levelup_modular_rewards_status_step_title)
        val statusRequirementTextView =
            statusView.findViewById<TextView>(R.id.levelup_modular_rewards_status_step_subtitle)
        val statusDescription =
            statusView.findViewById<TextView>(R.id.levelup_modular_rewards_status_step_description)
        val statusImage =
            statusView.findViewById<ImageView>(R.id.levelup_modular_rewards_status_step_image)

        val currentLevel = indexOfGoal == indexOfUsersGoal

        statusView.run {
            background?.level = indexOfGoal

            if (currentLevel) {
                setBackgroundResource(R.drawable.levelup_rewards_status_step_background_highlighted)
            }
        }

        statusName.run {
            text = styleText(
                TextAppearance(
                    conceptText(
                        goal.conceptArticle,
                        goal.conceptModifier,
                        goal.conceptType
                    ),
                    colorCodeFromGoal = goal.color,
                    stepIndex = indexOfGoal + 1,
                    overrideTextStyleId = R.style.levelup_status_levels_individual_status_name_override,
                    isHighlighted = currentLevel
                )
            )
        }

        // A zero or negative visit requirement hides the subtitle instead of showing a count.
        if (goal.requiredVisitCount > 0) {
            val visitString = getString(
                R.string.levelup_rewards_visit_based_status_step_visit_requirement_format,
                goal.requiredVisitCount.toString()
            )

            statusRequirementTextView.run {
                text = styleText(
                    TextAppearance(
                        SpannableString(visitString).toString(),
                        colorCodeFromGoal = goal.color,
                        stepIndex = indexOfGoal + 1,
                        overrideTextStyleId = R.style.levelup_status_levels_individual_status_subtitle_override,
                        isHighlighted = currentLevel
                    )
                )
            }
        } else {
            statusRequirementTextView.visibility = View.GONE
        }

        statusDescription.run {
            text = styleText(
                TextAppearance(
                    goal.description,
                    colorCodeFromGoal = goal.color,
                    stepIndex = indexOfGoal + 1,
                    overrideTextStyleId = R.style.levelup_status_levels_individual_status_description_override,
                    isHighlighted = currentLevel
                )
            )
        }

        if (goal.hasImage()) {
            // Goal image URL with the query parameters in sorted order; empty when it can't be built
            val url = try {
                val context = requireContext().applicationContext
                val goalId = goal.id

                val parameters = mutableMapOf<String, String>().apply {
                    put("density", AppUtils.thumbnailDensity(context, 3.0f).toString())
                    put("width", "100")
                    put("height", "100")
                }

                val endpoint = AppUtils.format("%s/%d/image", goalEndPoint, goalId)
                RequestHeaders.build(context)
                val builder = Uri.parse(ImageUrlBuilder.buildUrl(context, "v15", endpoint)).buildUpon()

                for (key in TreeSet(parameters.keys)) {
                    builder.appendQueryParameter(key, parameters[key])
                }

                try {
                    URL(builder.build().toString())
                } catch (e: MalformedURLException) {
                    throw AbstractRequest.RequestException("MalformedUrlException when getting request url")
                        .apply { initCause(e) }
                }.toString()
            } catch (e: AbstractRequest.RequestException) {
                ""
            }

            Glide.with(statusView).load(url).into(statusImage)
        }

        stepsContainer().addView(statusView)
    }

    /**
     * Applies the override text style over the whole text, then a colour. A highlighted row uses
     * the fixed highlight colour. Otherwise, if the step colour array has entries, it cycles
     * through it by stepIndex, and only when that array is empty is the goal's own colour string
     * parsed.
     */
    open fun styleText(textAppearance: TextAppearance): CharSequence {
        val styledString = SpannableString(textAppearance.text)

        val colors = resources.getIntArray(R.array.status_level_step_colors)

        val color = when {
            textAppearance.isHighlighted ->
                ContextCompat.getColor(requireActivity(), R.color.status_level_highlighted_status_text)
            // Wraps by modulo. Example: with 4 colours, stepIndex 5 picks colors[1], and the
            // baseline row (stepIndex 0) picks colors[0].
            colors.isNotEmpty() -> colors[(textAppearance.stepIndex % colors.size)]
            else -> textAppearance.colorCodeFromGoal?.let { Color.parseColor(it) }
        }

        // Both spans cover the full length, and the colour span is set afterwards, so it applies
        // on top of any colour the style brings.
        styledString.setSpan(
            TextAppearanceSpan(
                requireActivity(),
                textAppearance.overrideTextStyleId
            ),
            0,
            textAppearance.text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // color is null only when there is no highlight, no array colours and no goal colour, and
        // then the style's own colour is kept.
        color?.let {
            styledString.setSpan(
                ForegroundColorSpan(it),
                0,
                textAppearance.text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return styledString
    }

    /**
     * Shows the current tier's article, modifier and type in the label, with one null style per
     * argument, or the default string when no goal is current.
     */
    open fun bindCurrentStatus(
        details: SpendBasedStatusDetails
    ) {
        details.currentGoal?.let {
            currentStatusLabel().text = requireContext().formatStyled(
                R.string.levelup_rewards_status_current_step_format,
                arrayOf(it.conceptArticle, it.conceptModifier, it.conceptType),
                arrayOfNulls<CharacterStyle>(3)
            )
        } ?: currentStatusLabel().setText(R.string.levelup_rewards_status_current_step_format_default)
    }

    /**
     * Sets the blurb to the finished message at the final tier. If the next goal or remaining
     * spend is missing, the blurb is left unchanged.
     */
    open fun bindRemainingProgress(details: SpendBasedStatusDetails) {
        if (details.isAtFinalStatus) {
            currentStatusBlurb().setText(R.string.levelup_rewards_spend_based_status_remaining_progress_finished)
            return
        } else if (details.nextGoal == null || details.remainingSpendInCurrentGoal == null) {
            return
        }

        // Both are smart-cast to non-null here, because the data class properties are vals checked
        // just above.
        val nextLevel = details.nextGoal
        val remainingSpend = details.remainingSpendInCurrentGoal

        // stepIndex uses the same index + 1 as that goal's row in bindSteps, so the teaser name
        // gets the same cycled colour as its step; it is never highlighted.
        val statusTextAppearance = TextAppearance(
            SpannableString(
                getString(
                    R.string.levelup_rewards_status_step_name_format,
                    nextLevel.conceptArticle,
                    nextLevel.conceptModifier,
                    nextLevel.conceptType
                )
            ),
            colorCodeFromGoal = nextLevel.color,
            stepIndex = details.indexOfNextGoal + 1,
            overrideTextStyleId = R.style.levelup_status_levels_next_status_teaser_step_name
        )

        currentStatusBlurb().text =
            requireContext().formatStyled(
                R.string.levelup_rewards_spend_based_status_remaining_progress_format,
                arrayOf(
                    remainingSpend.getFormattedAmountWithCurrencySymbol(
                        requireContext()
                    ),
                    styleText(statusTextAppearance)
                ),
                arrayOfNulls<CharacterStyle>(2)
            )
    }

    fun currentStatusBlurb(): TextView = binding.levelupRewardsCurrentStatusBlurb

    fun currentStatusExpiration(): TextView = binding.levelupRewardsCurrentStatusExpiration

    fun currentStatusLabel(): TextView = binding.levelupRewardsCurrentStatusLabel

    fun stepsContainer(): LinearLayout = binding.levelupModularRewardsStatusStepsContainer

    open fun bindSteps(details: SpendBasedStatusDetails) {
        // Clearing first keeps repeated binds from stacking duplicate rows.
        stepsContainer().removeAllViews()

        // The baseline row comes first with index -1; since the current index is also -1 when the
        // baseline is current, that row is then highlighted.
        details.status.baselineGoal?.let {
            addSpendBasedStep(it, -1, details.indexOfCurrentGoal, "baseline_goals")
        }

        // details.goals is the sorted list, so goal i here is the same i as indexOfCurrentGoal and
        // indexOfNextGoal.
        for (i in 0 until details.goals.size) {
            addSpendBasedStep(
                details.goals[i],
                i,
                details.indexOfCurrentGoal,
                "spend_based_goals"
            )
        }
    }

    /**
     * Shows the expiry line only when the current goal has an expiry; otherwise the view's
     * visibility is not changed here.
     */
    open fun bindExpiration(details: SpendBasedStatusDetails) {
        details.currentGoal?.let { status ->
            status.accomplishmentExpiresAt?.let { expirationDate ->
                currentStatusExpiration().visibility = View.VISIBLE

                val parsedDate = AppUtils.parseIsoDate(expirationDate)

                // Formats as month/day/two-digit year without leading zeros, with US rules
                // regardless of device locale.
                val dateString = SimpleDateFormat("M/d/yy", Locale.US).format(parsedDate)

                currentStatusExpiration().text = getString(
                    R.string.levelup_rewards_status_expiration_format,
                    status.conceptModifier,
                    status.conceptType,
                    dateString
                )
            }
        }
    }

    /**
     * Builds the details once, which also sorts the goals, and then fills the label, blurb, expiry
     * and rows from that same snapshot.
     */
    open fun bindStatus(status: CampaignRepresentationSpendBasedStatusV1) {
        val statusDetails = buildStatusDetails(status)

        bindCurrentStatus(statusDetails)
        bindRemainingProgress(statusDetails)
        bindExpiration(statusDetails)
        bindSteps(statusDetails)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LevelupFragmentModularStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancels any campaign fetch still in flight, so that a late result does not reach views
        // that no longer exist.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImageLoaderProvider.getImageLoader(requireContext())
        // The repository reads through a cache-backed data source and is rebuilt each time the
        // view is created.
        campaignsRepository = CampaignsRepository(
            requireContext(), ApiDataSource(
                requireContext(),
                CacheRetriever(requireContext(), ResponseCache())
            )
        )

        // The campaign id comes from the arguments under CAMPAIGN_ID_ARG; without an arguments
        // bundle, view creation fails at once.
        val statusCampaignId = arguments?.getLong(CAMPAIGN_ID_ARG)
            ?: throw IllegalStateException("Missing status Campaign")

        // The resolved type string is upper-cased with Locale.ROOT to match enum constant names;
        // valueOf throws for any name that has no constant.
        val localCampaignType =
            CampaignRepresentationType.valueOf(
                CampaignTypeResolver.resolve(
                    requireContext(),
                    CampaignTypeFallback()
                ).uppercase(Locale.ROOT)
            )

        // Status campaign types, by ordinal
        val observable = when (localCampaignType.ordinal) {
            // Ordinal 8 fetches the spend-based status and passes each emitted item to
            // StatusLevelObserver with this fragment.
            8 ->
                campaignsRepository.getSpendBasedStatusById(statusCampaignId).subscribeOn(schedulers.io()).observeOn(schedulers.main())
                    .doOnNext(StatusLevelObserver<Any>(this))
            // Ordinal 10 fetches the visit-based status and passes each item to
            // VisitBasedStatusLevelObserver; any other ordinal stops view creation with an
            // exception.
            10 ->
                campaignsRepository.getVisitBasedStatusById(statusCampaignId).subscribeOn(schedulers.io()).observeOn(schedulers.main())
                    .doOnNext(VisitBasedStatusLevelObserver(this))
            else -> throw IllegalStateException("Unknown status campaign type: $localCampaignType")
        }

        // subscribe() starts the fetch; its disposable is kept so that onDestroyView can cancel
        // it.
        disposables.add(
            observable
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe()
        )
    }

    /**
     * Input to styleText: the text, the goal's optional colour string, a one-based position that
     * selects the cycled colour, a style resource, and whether the row is the member's current
     * tier.
     */
    data class TextAppearance(
        val text: CharSequence,
        val colorCodeFromGoal: String?,
        val stepIndex: Int,
        val overrideTextStyleId: Int,
        val isHighlighted: Boolean = false
    ) {
        /** Text without a style of its own to apply. */
        val isPlainText: Boolean get() = overrideTextStyleId == 0
    }

    /**
     * Snapshot built by buildStatusDetails: goals are sorted by statusNumber, and both indices are
     * -1 when there is no such goal in the list (baseline or none). The remaining spend is null at
     * the final tier or when the next goal has no requirement.
     */
    data class SpendBasedStatusDetails(
        val goals: List<SpendBasedGoal>,
        val indexOfCurrentGoal: Int,
        val indexOfNextGoal: Int,
        val isAtFinalStatus: Boolean,
        val currentGoal: SpendBasedGoal?,
        val nextGoal: SpendBasedGoal?,
        val remainingSpendInCurrentGoal: MonetaryValue?,
        val status: CampaignRepresentationSpendBasedStatusV1
    )

    companion object {
        @JvmField
        val CAMPAIGN_ID_ARG: String = AppUtils.buildArgumentKey(
            ModularStatusLevelFragment::class.java,
            "campaignId"
        )
    }
}
