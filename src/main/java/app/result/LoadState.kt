package app.result

import errors.AppError

/** What a fetch that caches its result reports: loaded (and cached), or the error. */
sealed interface LoadState {
    data object Loaded : LoadState

    data class Failed(val error: AppError) : LoadState
}
