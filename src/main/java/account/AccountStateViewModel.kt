package account

/** The account poller (J15): PollViewModel polls the session source. */
typealias AccountStateViewModel = app.ticker.PollViewModel
