// Stand-in for the OMID SDK (IAB Open Measurement, partner build), which no registry serves.
package com.iab.omid.library.madvertise

/** Present so that the SDK finds the class and announces c_omsdk=1. */
object Omid {
    @JvmStatic
    var isActive = false
        private set

    @JvmStatic
    fun activate() {
        isActive = true
    }
}
