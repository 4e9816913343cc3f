package app.checkout.review.fields

import app.core.text.ResourceText

/** The checkout fields that a brand configures, with what the user entered. */
class CheckoutFields(@JvmField val instructions: Field)

/** One field: its label (none for the default one), its text so far, and whether it takes input. */
class Field(@JvmField val label: ResourceText?, @JvmField var text: String, @JvmField val enabled: Boolean)
