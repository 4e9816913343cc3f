package app.navigation

import android.app.Activity
import com.saxbyscoffee.android.app.R
import org.koin.dsl.factory
import org.koin.dsl.module
import sdk.loyalty.android.ui.IntentUtil

/** Takes the user from an activity back to building a cart. */
class CartNavigation(activity: Activity) {
    val router = CartRouter(activity)
    val screenProvider = CartScreens
}

/** A screen shown as the activity whose class name the string resource holds. */
class CartScreen(val activityName: Int)

/** Opens screens in turn, in place of its activity. */
class CartRouter(private val activity: Activity) {
    fun navigateTo(vararg screens: CartScreen) {
        screens.forEach { activity.startActivity(IntentUtil.getActivityIntent(activity, it.activityName)) }
        activity.finish()
    }
}

/** Where a cart is built: the menu. */
object CartScreens {
    fun screens() = listOf(CartScreen(R.string.levelup_activity_order_ahead_menu))
}

/** Koin makes a CartNavigation for the activity handed to it as its parameter. */
val cartNavigationModule = module { factory { CartNavigation(it.values[0] as Activity) } }
