package ui

import com.norrelor.android.resources.R

/** The Spotify logo of the export screen (a drawable id for ServiceLogos.serviceLogo). */
fun UiFunctions.spotifyIcon(): Int = R.drawable.ic_spotify_export
