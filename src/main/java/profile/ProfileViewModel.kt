package profile

/** The profile poller (J15): PollViewModel polls the session source. */
typealias ProfileViewModel = app.ticker.PollViewModel
