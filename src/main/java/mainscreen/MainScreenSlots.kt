package mainscreen

/** ComposeHelpers.mainScreen's slots. */
object MainScreenSlots {
    /** The player's top bar navigation slot: the empty body (app.player.ui.ComposeLambdas 2); the player's body draws its close button. */
    @JvmField
    val emptySlot: Function2<*, *, *> = app.player.ui.ComposeLambdas.emptyPreview
}
