package app.base.home.navigation

/** Where a home screen item leads. */
enum class NavigationEvent { PayInStore, Rewards, RewardsHub, Locations }
