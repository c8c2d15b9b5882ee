package app.util

import app.result.Failure
import app.result.LoadState
import app.result.Result
import app.result.Success

/** A success's value goes to [save] and reports Loaded; a failure reports its error and saves nothing. */
inline fun <T> Result<T>.cacheAndEmit(save: (T) -> Unit): LoadState = when (this) {
    is Success -> {
        save(value)
        LoadState.Loaded
    }
    is Failure -> LoadState.Failed(error)
}
