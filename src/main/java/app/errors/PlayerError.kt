package app.errors

import errors.AppError

/** No player state to act on. */
class PlayerError : AppError
