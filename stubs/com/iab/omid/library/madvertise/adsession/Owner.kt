// Stand-in for the OMID SDK (IAB Open Measurement, partner build), which no registry serves.
package com.iab.omid.library.madvertise.adsession

enum class Owner {
    NATIVE, JAVASCRIPT, NONE
}
