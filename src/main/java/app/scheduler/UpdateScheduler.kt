package app.scheduler

/** The constraint tracker's request builder: the VAST URL builder (buildUri). */
typealias UpdateScheduler = app.vast.VastUrlBuilder
