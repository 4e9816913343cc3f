package com.meldelia.levelup.core.model

/**
 * All five fields are optional, so the factories below copy nulls through unchanged.
 */
data class AddressInfo(
    val extendedAddress: String? = null,
    val locality: String? = null,
    val postalCode: String? = null,
    val region: String? = null,
    val streetAddress: String? = null
) {
    /**
     * The factories pass arguments by position, so their order must match the property order:
     * extended, locality, postal code, region, street.
     */
    companion object {
        /**
         * Convert a [Location] to an [AddressInfo] instance.
         *
         * @param location a non-null [Location]
         * @return an [AddressInfo] with the values from [location].
         */
        fun fromLocation(location: Location) = AddressInfo(
            location.extendedAddress,
            location.locality,
            location.postalCode,
            location.region,
            location.streetAddress
        )

        /**
         * Convert a [UserAddress] to an [AddressInfo] instance.
         *
         * @param userAddress a non-null [UserAddress]
         * @return the [AddressInfo] with the values from [userAddress].
         */
        fun fromUserAddress(userAddress: UserAddress) = AddressInfo(
            userAddress.extendedAddress,
            userAddress.locality,
            userAddress.postalCode,
            userAddress.region,
            userAddress.streetAddress
        )
    }
}
