package playback

import android.content.Context

/** Gives the match-audio loader the app context it builds its drawable and asset URIs from. */
class MediaSourceProvider(val context: Context)
