package service

/** The playback module's service, as the Koin graph registers it. */
interface PlaybackServiceApi
