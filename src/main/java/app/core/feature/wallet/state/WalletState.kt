package app.core.feature.wallet.state

import app.core.text.ResourceText
import app.ui.feed.ListItem
import com.meldelia.levelup.core.model.MonetaryValue

/**
 * What the wallet screen shows: its rows, the navigation still to send, the optional step's text and the button,
 * which opens adding funds to the preload balance (its destination).
 */
open class WalletState(
    @JvmField val pendingNavigation: Pair<String, String>?,
    @JvmField val isLoading: Boolean,
    @JvmField val items: List<ListItem>,
    @JvmField val isError: Boolean,
    @JvmField val optionalStepText: ResourceText?,
    @JvmField val buttonDestination: MonetaryValue?,
    @JvmField val isButtonVisible: Boolean,
)
