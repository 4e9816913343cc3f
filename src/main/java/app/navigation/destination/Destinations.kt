package app.navigation.destination

import com.meldelia.levelup.core.model.Interstitial
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation
import com.meldelia.levelup.core.model.ixletra.OrderConveyance

// The destinations the navigation host opens as activities; the host's tab scope holds the mapper
// that turns each one into its Intent.

class AssimilationDestination
class AutoReloadPaymentPreferenceDestination
class ClaimDestination
class GiftCardOrderDestination
class IxleTraMenuDestination
class LogoutDestination
class MenuLandingDestination
class PaymentPreferenceDestination
class RegistrationFlowDestination
class RewardsDestination
class RewardsLoyaltyDestination
class RewardsStatusDestination
class ScanDestination
class ScanReceiptConfirmationDestination
class ScanReceiptDestination
class SettingsV2Destination
class TipDestination

class InterstitialDestination(@JvmField val interstitial: Interstitial, @JvmField val title: String)

/** No mode is a general launch too, but one that no launch mode asked for. */
class MapDestination(@JvmField val launchMode: MapLaunchMode?)

/** Direct must stay first: its ordinal marks a direct launch. */
enum class MapLaunchMode { Direct, General }

class MenuItemDestination(
    @JvmField val isAvailable: Boolean,
    @JvmField val id: Long,
    @JvmField val idType: MenuItemIdType,
)

/** The order says what the id is: a menu item's id, then a cart item's. */
enum class MenuItemIdType { MenuItem, CartItem }

object RewardsHomeDestination
object RewardsListDestination
class LoyaltyRewardDestination(@JvmField val loyalty: CampaignRepresentation)
class StatusRewardDestination(@JvmField val isFinalStatus: Boolean, @JvmField val status: CampaignRepresentation, @JvmField val title: String)

/** The orders screen of a completed order, at its URL. */
sealed class OrderDestination {
    class RecentOrder(@JvmField val url: String, @JvmField val fulfillmentType: OrderConveyance.FulfillmentType) : OrderDestination()
}

// Destinations shown as fragments in the host.

class CustomProgressDestination(@JvmField val campaignId: Int)
class MenuDestination(@JvmField val entryPoint: MenuEntryPoint)
enum class MenuEntryPoint { OnMenuSelected }
