/*
 * A content fragment whose only member is a fixed TAG string.
 */
package app.ui.screen.menu

import com.meldelia.levelup.ui.fragment.AbstractContentFragment

/** The ordering menu's screen. */
class MenuFragment : AbstractContentFragment() {
    companion object {
        const val TAG = "MenuFragment"
    }
}
