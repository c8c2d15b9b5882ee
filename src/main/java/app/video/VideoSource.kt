package app.video

/** The corner ad's configuration, which the page's corner video surface plays (ScreenContentLambda kind 1). */
typealias VideoSource = ads.config.VlybyAdConfig
