/*
 * Builds a vertical layout of the status block, a header and a RecyclerView, hides the content,
 * then fetches the signed-in user's rewards status on an IO thread and parses it with Gson. On the
 * main thread, show fills the header from createHeaderText, the label and progress bar from the
 * accomplishment, and the list with one row per goal sorted by status number. It then shows the
 * content. A failure puts an error in the header instead. The subscription lives in disposables
 * and is cleared with the view.
 */
package com.meldelia.levelup.ui.fragment.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.client.mobile.network.request.AccessTokenProvider
import app.core.text.ResourceText
import app.core.text.ResourceTexts
import app.qr.view.loader.LoaderFactory
import app.rewards.status.data.RewardsStatusData
import app.rewards.status.header.createHeaderText
import app.ui.feed.IconTextRowItem
import app.ui.feed.ItemAdapter
import app.ui.feed.NoOpActionListener
import app.ui.feed.ViewHolderFactory
import app.ui.image.ImageFetcher
import com.example.levelup.whitelabel.app.databinding.LevelupStatusProgressBarViewBinding
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.saxbyscoffee.android.app.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import platform.android.core.data.api.ApiClient

/**
 * The rewards status list: the status reached and how far up the levels it is, a header that tells
 * what keeps it, and the status levels in order as rows. The signed-in user's status is loaded
 * from the platform API each time the view is made.
 */
class RewardsStatusFragment : AbstractContentFragment() {
    lateinit var header: TextView
    lateinit var status: LinearLayout
    lateinit var adapter: ItemAdapter
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        header = TextView(context)
        adapter = ItemAdapter(ViewHolderFactory.feed(NoOpActionListener.INSTANCE, ImageFetcher(), LoaderFactory()))
        status = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // show finds its progress bar inside status, so that view must be inflated into it here.
        LevelupStatusProgressBarViewBinding.inflate(inflater, status)
        status.visibility = View.GONE
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(status)
            addView(header)
            addView(RecyclerView(context).also { it.adapter = adapter })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Content stays hidden until show or the error handler calls setLoaded(true).
        setLoaded(false)
        val context = requireContext().applicationContext
        val url = ApiClient.url(context, "v15", "users/rewards_status")
        // When no token is stored, the request goes out with a null token.
        val token = AccessTokenProvider().getAccessToken(context)?.accessToken
        // subscribeOn moves both the network call and the Gson parse onto an IO thread, and any
        // exception from either one ends in the error handler.
        disposables.add(Observable.fromCallable { ApiClient.send("GET", url, null, token) }
            .map { ApiClient.GSON.fromJson(it, RewardsStatusData::class.java) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::show) {
                header.setText(R.string.levelup_rewards_status_load_error)
                setLoaded(true)
            })
    }

    fun show(data: RewardsStatusData) {
        val text = createHeaderText(data)
        ResourceTexts.bind(header, text.text)
        // A header that can expand is allowed several lines; otherwise it is held to one.
        header.isSingleLine = !text.expandable
        val reached = data.accomplishment
        // A status number of zero or less hides the block, so a user with no status reached sees
        // only the header and the list.
        status.visibility = if (reached.statusNumber > 0) View.VISIBLE else View.GONE
        status.findViewById<TextView>(R.id.levelup_rewards_current_status_label).text =
            getString(R.string.levelup_rewards_current_status, "${reached.conceptModifier} ${reached.conceptType}")
        status.findViewById<ProgressBar>(R.id.levelup_status_progress_bar_view_progress).apply {
            // The bar counts levels: with three goals and status number 2, it is filled two
            // thirds.
            max = data.goals.size
            progress = reached.statusNumber
        }
        // Items are replaced rather than appended, so a repeat call leaves no duplicates.
        adapter.items.clear()
        for (goal in data.goals.sortedBy { it.statusNumber }) {
            // Only the level's name and its description show; mask 29 leaves the rest at defaults.
            adapter.items.add(IconTextRowItem(null, ResourceText("${goal.conceptModifier} ${goal.conceptType}"), null,
                null, false, ResourceText(goal.description), true, goal.id, 29))
        }
        adapter.notifyDataSetChanged()
        setLoaded(true)
    }

    override fun onDestroyView() {
        // Unlike dispose, clear lets the composite accept new subscriptions when the view is made
        // again. It also stops a late reply from touching views that are gone.
        disposables.clear()
        super.onDestroyView()
    }
}
