package app.base.wallet.view

import app.core.feature.wallet.state.WalletState
import app.core.text.ResourceText
import app.ui.feed.ListItem
import com.meldelia.levelup.core.model.MonetaryValue

/**
 * The wallet state as its mapper builds it, with Kotlin's default-argument mask: bit 2 leaves the items at none.
 * The other arguments' defaults (none, false) are what callers pass in their place.
 */
class WalletViewState(
    pair: Pair<String, String>?, loading: Boolean, items: List<ListItem>?, error: Boolean,
    description: ResourceText?, balance: MonetaryValue?, buttonVisible: Boolean, mask: Int,
) : WalletState(pair, loading, if (mask and 4 != 0) emptyList() else items!!,
    error, description, balance, buttonVisible)
