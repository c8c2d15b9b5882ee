package exportstate

import auth.AuthAction

/** Where exporting the current track to a music service stands. */
sealed interface ExportState {
    data object Idle : ExportState

    data class InProgress(val service: AuthAction, val id: String) : ExportState

    data class Failed(val id: String, val service: AuthAction, val message: String) : ExportState

    /** exportedId is the service's id of the exported track, empty when it sent none. */
    data class Succeeded(val id: String, val service: AuthAction, val exportedId: String) : ExportState
}
