package service

/** What Koin binds the playback service under besides its own class (see app.playback8.PlaybackService). */
interface PlaybackServiceApi
