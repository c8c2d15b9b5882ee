package api

/** The watch link as the app's Koin graph holds it (watch.HuaweiWatchManager). */
interface WatchManagerApi
