package app.checkout.review.input

/** What the special instructions field reports its text changes with. */
object InstructionsFieldType
