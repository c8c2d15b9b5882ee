package app.search2

/** What the search screen reports to [SearchViewModel.onEvent]. */
sealed interface SearchEvent {
    /** The no-connection message's retry: the query in the state is searched again. */
    data object Retry : SearchEvent

    /** A tapped result, a catalogue Radio or Podcast; a radio queues the radios found. */
    data class ResultClicked(val result: Any?) : SearchEvent
}
