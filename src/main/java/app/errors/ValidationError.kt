package app.errors

/** An error item of an API error body, as the error formatting names it. */
typealias ValidationError = app.network.model.BaseError
