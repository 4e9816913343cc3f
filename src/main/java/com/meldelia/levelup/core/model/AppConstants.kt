package com.meldelia.levelup.core.model

/** The app's constants as the API gives them; custom attributes are the brand's own named values. */
data class AppConstants(val customAttributes: Map<String, String>? = null)
