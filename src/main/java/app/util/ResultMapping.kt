package app.util

import app.player.state.mapResult
import app.result.Result

/** mapResult under the name the session callers use. */
inline fun <T, R> Result<T>.map(transform: (T) -> R): Result<R> = mapResult(transform)
