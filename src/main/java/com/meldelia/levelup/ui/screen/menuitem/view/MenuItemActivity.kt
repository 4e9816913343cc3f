/*
 * Sets up the menu item screen from its intent. The unavailable overlay is shown when the
 * availability extra is false, and it hides itself when its listener fires. When a menu item id is
 * given, the item is fetched and parsed on an io thread and shown on the main thread. A failure
 * only replaces the name with an error text. The subscription is kept so onDestroy can dispose of
 * it.
 */
package com.meldelia.levelup.ui.screen.menuitem.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.client.android.core.main.features.selection.OptionSelector
import app.client.android.core.main.ui.items.views.QuantityStepperView
import app.client.android.core.main.ui.model.ItemModel
import app.core.ui.shared.widget.overlay.OverlayListener
import app.core.ui.shared.widget.overlay.OverlayView
import com.saxbyscoffee.android.app.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import platform.android.core.data.api.ApiClient

/**
 * The menu item screen, opened with the item's availability and its menu item or cart item id.
 * It loads a menu item from the API and shows its name, a quantity stepper starting at 1 and its
 * options; an unavailable item is covered by an overlay until that is dismissed.
 */
class MenuItemActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_MENU_ITEM_AVAILABILITY = "com.meldelia.levelup.extra.MENU_ITEM_AVAILABILITY"
        const val EXTRA_MENU_ITEM_ID = "com.meldelia.levelup.extra.MENU_ITEM_ID"
        const val EXTRA_CART_ITEM_ID = "com.meldelia.levelup.extra.CART_ITEM_ID"
    }

    private var loading: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.levelup_activity_menu_item)
        val overlay = findViewById<OverlayView>(R.id.menu_item_unavailable)
        overlay.listener = OverlayListener { overlay.visibility = View.GONE }
        // A missing extra counts as available, so the overlay keeps its layout visibility.
        if (!intent.getBooleanExtra(EXTRA_MENU_ITEM_AVAILABILITY, true)) {
            overlay.visibility = View.VISIBLE
        }
        // hasExtra guards the read; the path ends in the id, so id 42 requests
        // "order_ahead/menu_items/42" under "v15".
        if (intent.hasExtra(EXTRA_MENU_ITEM_ID)) {
            val url = ApiClient.url(this, "v15", "order_ahead/menu_items/" + intent.getLongExtra(EXTRA_MENU_ITEM_ID, 0))
            loading = Observable.fromCallable { ApiClient.GSON.fromJson(ApiClient.send("GET", url, null), ItemModel::class.java) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::show) { findViewById<TextView>(R.id.menu_item_name).setText(R.string.levelup_menu_item_load_error) }
        }
    }

    /**
     * The stepper starts at quantity 1, and null options bind as an empty list.
     */
    private fun show(item: ItemModel) {
        findViewById<TextView>(R.id.menu_item_name).text = item.name
        findViewById<QuantityStepperView>(R.id.menu_item_quantity).bind(item, 1)
        findViewById<OptionSelector>(R.id.menu_item_options).bind(item.options ?: emptyList())
    }

    override fun onDestroy() {
        // Disposing keeps a pending result from reaching show after destruction; loading stays
        // null when no id was given.
        loading?.dispose()
        super.onDestroy()
    }
}
