package profile

/** The profile poller: PollViewModel polls the session source. */
typealias ProfileViewModel = app.ticker.PollViewModel
