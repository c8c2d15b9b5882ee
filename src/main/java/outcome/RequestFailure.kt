package outcome

/** A request that failed with an exception (see errors.ExceptionError). */
typealias RequestFailure = errors.ExceptionError
