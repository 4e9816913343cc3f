/*
 * On an order error, runs the base error handling first, then hides the processing animation and
 * colors the order update text red.
 */
package com.example.levelup.whitelabel.app.ui.activity

import android.view.View
import android.widget.TextView
import com.saxbyscoffee.android.app.R
import com.meldelia.levelup.ui.activity.ProcessOrderActivity
import com.meldelia.levelup.ui.view.LoadingView

class WLProcessOrderActivity : ProcessOrderActivity() {

    override fun onOrderError(errorMessage: String?) {
        super.onOrderError(errorMessage)
        findViewById<LoadingView>(R.id.wl_processing_order_animation).apply {
            // INVISIBLE keeps the view's space in the layout, unlike GONE, so the surrounding
            // views do not shift.
            visibility = View.INVISIBLE
        }
        val errorView = findViewById<TextView>(R.id.levelup_processing_order_update_text)
        errorView.setTextColor(resources.getColor(R.color.red))
    }
}
