package apiresult

/** The result of an HTTP call (see app.result.Result). */
typealias HttpResult<T> = app.result.Result<T>
