package app.playerstate

/** Where the radio's current track can be exported to: loading, Spotify, Deezer, or no service. */
sealed interface ExportState {
    data object Loading : ExportState

    data object Spotify : ExportState

    data object Deezer : ExportState

    data object NotIntegrated : ExportState

    companion object {
        /** Spotify, the first service, as the export button names it. */
        val Primary: ExportState get() = Spotify
    }
}

typealias PlayerState = ExportState
