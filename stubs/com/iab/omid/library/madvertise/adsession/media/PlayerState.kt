// Stand-in for the OMID SDK (IAB Open Measurement, partner build), which no registry serves.
package com.iab.omid.library.madvertise.adsession.media

enum class PlayerState {
    MINIMIZED, COLLAPSED, NORMAL, EXPANDED, FULLSCREEN
}
