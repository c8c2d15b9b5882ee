package podcastnav

/** The navigation options block of the podcast route (app.di6.KoinModuleLambda 18: launchSingleTop). */
typealias PodcastNavLambda = app.di6.KoinModuleLambda
