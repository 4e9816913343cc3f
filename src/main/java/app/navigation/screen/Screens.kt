package app.navigation.screen

// The screens the navigation host shows as fragments; each is registered with the factory that
// makes its fragment.

class AddFundsScreen
class ConfigurationEditorScreen
class ContentFeedContainerScreen
class DiagnosticMenuScreen
class FaqContactScreen
class FaqFeedbackScreen
class FaqTopicScreen
class HomeTabScreen
class LogOutScreen
class MapDetailsScreen
class MapListScreen
class MenuSearchScreen
class MyRewardsTabScreen
class QRCodeScreen
class RewardsStoreTabScreen
class SettingsScreen
class TipScreen
class VerifyPhoneCodeScreen
class VerifyPhoneScreen
class WalletScreen
class WebScreen
