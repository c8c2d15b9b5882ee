package failure

/** The exception-to-Failure helpers of app.result.ErrorResults. */
typealias ComposeNodeHelper = app.result.ErrorResults
