package account

/** The account poller: PollViewModel polls the session source. */
typealias AccountStateViewModel = app.ticker.PollViewModel
