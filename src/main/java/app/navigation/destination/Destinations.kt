package app.navigation.destination

import com.meldelia.levelup.core.model.Interstitial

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
