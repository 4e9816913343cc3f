/*
 * Builds the review screen's views, binds the list to the feed adapter, and gets its view model
 * from Koin. The view model's events go to a ReviewOrderObserver over this activity, and its
 * message fills the message text. Row actions from the list flow back into the view model as
 * instructions updates. The binding must be inflated first, since the list, the button and the
 * message are all reached through it.
 */
package com.meldelia.levelup.ui.screen.revieworder

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.review.input.InstructionsFieldType
import app.qr.view.loader.LoaderFactory
import app.revieworder.ReviewOrderAction
import app.revieworder.ReviewOrderObserver
import app.ui.feed.ActionEvent
import app.ui.feed.ActionListener
import app.ui.feed.ActionValueItem
import app.ui.feed.ItemAdapter
import app.ui.feed.ViewHolderFactory
import app.ui.image.ImageFetcher
import com.meldelia.levelup.ui.activity.BaseActivity
import com.meldelia.levelup.ui.databinding.LevelupActivityReviewOrderBinding
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.DefinitionParameters

/**
 * Reviews the cart of its Intent before it is paid: the list shows the order's sections, the
 * button below pays or says what stands in the way. A message in the Intent is shown once the
 * screen is ready.
 */
class ReviewOrderActivity : BaseActivity() {
    companion object {
        const val EXTRA_CART_ID = "com.meldelia.levelup.extra.CART_ID"
        const val EXTRA_MESSAGE = "com.meldelia.levelup.extra.MESSAGE"
    }

    lateinit var binding: LevelupActivityReviewOrderBinding
    lateinit var viewModel: ReviewOrderViewModel
    var pendingMessage: String? = null
    /**
     * Made with the activity, before onCreate, and only attached to the list once the binding
     * exists.
     */
    val adapter = ItemAdapter(ViewHolderFactory.feed(ActionListener { onRowAction(it) }, ImageFetcher(), LoaderFactory()))
    /**
     * These getters read the binding, so using them before onCreate has inflated it throws.
     */
    val recyclerView: RecyclerView get() = binding.levelupReviewOrderList
    val singleLineButton: Button get() = binding.levelupReviewOrderSingleLineButton
    var singleLineButtonText: CharSequence?
        get() = singleLineButton.text
        set(value) {
            singleLineButton.text = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LevelupActivityReviewOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // Reading the message only on first creation keeps a recreated activity from taking the
        // Intent's message again; after recreation it stays null.
        if (savedInstanceState == null) {
            pendingMessage = intent.getStringExtra(EXTRA_MESSAGE)
        }
        viewModel = scope.getViewModel(null, { ViewModelStoreProvider(1, this).invoke() as ViewModelOwner }, ReviewOrderViewModel::class.java,
            { ViewModelFactoryInitializer(0, this).invoke() as DefinitionParameters })
        viewModel.events.observe(this, ReviewOrderObserver(this))
        // Each message sets the text and shows the text view; nothing here hides it again.
        viewModel.message.observe(this, Observer {
            binding.levelupReviewOrderMessage.text = it
            binding.levelupReviewOrderMessage.visibility = View.VISIBLE
        })
    }

    /** The special instructions field reports each change of its text. */
    private fun onRowAction(event: ActionEvent) {
        // Rows whose payload is the instructions type must be an ActionValueItem, or the cast
        // throws; other actions are dropped.
        if (event.payload == InstructionsFieldType) {
            viewModel.onAction(ReviewOrderAction.UpdateInstructions((event.item as ActionValueItem).actionValue))
        }
    }
}
