package com.meldelia.levelup.core.model

import java.io.Serializable

/** An interstitial the interstitial screen shows; it travels as an Intent extra. */
class Interstitial : Serializable
