package app.player.state

import app.model.MediaQuery

/** Sends a [MediaQuery] for each received query string. */
class QueryFetcher(private val viewModel: PlayerViewModel) : suspend (String) -> Unit {
    override suspend fun invoke(query: String) {
        // Only the query field is set on each new MediaQuery.
        viewModel.navigationEvents.send(MediaQuery(query = query))
    }
}
