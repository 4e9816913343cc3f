package com.meldelia.levelup.ui.screen.menuitem.view

import androidx.appcompat.app.AppCompatActivity

/** The menu item screen, opened with the item's availability and its menu item or cart item id. */
class MenuItemActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_MENU_ITEM_AVAILABILITY = "com.meldelia.levelup.extra.MENU_ITEM_AVAILABILITY"
        const val EXTRA_MENU_ITEM_ID = "com.meldelia.levelup.extra.MENU_ITEM_ID"
        const val EXTRA_CART_ITEM_ID = "com.meldelia.levelup.extra.CART_ITEM_ID"
    }
}
