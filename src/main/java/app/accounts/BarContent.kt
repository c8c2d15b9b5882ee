package app.accounts

/** Slot 0 of the main layout (LayoutMeasureLambda): the bar content, given the insets and the compact flag. */
typealias BarContent = ToggleLambda

/** Slot 1 of the main layout: the body, padded by the bar's widest placeable. */
typealias BodyContent = MaxWidthLambda
