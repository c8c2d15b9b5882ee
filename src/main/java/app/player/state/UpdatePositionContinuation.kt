package app.player.state

/** Keeps the playing chapter's latest position (null outside chapters) for the screen state. */
class UpdatePositionContinuation(private val viewModel: PlayerViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(position: Any?) {
        viewModel.selectedItem.value = position
    }
}
