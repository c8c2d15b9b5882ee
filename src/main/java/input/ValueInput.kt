package input

/** The sleep timer dialog's hours and minutes: the Size2 that AppStartup's timer kind reads. */
typealias ValueInput = app.ui4.Size2
