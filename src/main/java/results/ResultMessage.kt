package results

/** A screen's result as a message to show. */
typealias ResultState = ui.ResultState

data class ResultMessage(val message: String) : ui.ResultState
