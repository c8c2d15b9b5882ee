package detail

import errors.AppError

/** A detail screen's state: [DetailContent] once loaded, [ErrorState] when loading failed. */
sealed interface DetailState

/** Loaded: [title] heads both layouts. */
class DetailContent(@JvmField val title: String) : DetailState

/** Loading failed with [error]; only the error view is shown. */
class ErrorState(@JvmField val error: AppError) : DetailState
