package outcome

/** The error a failed request ended with, as its Failure carries it. */
typealias RequestOutcome = errors.AppError
