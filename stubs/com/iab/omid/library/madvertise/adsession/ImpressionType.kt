// Stand-in for the OMID SDK (IAB Open Measurement, partner build), which no registry serves.
package com.iab.omid.library.madvertise.adsession

enum class ImpressionType {
    VIEWABLE, AUDIBLE, BEGIN_TO_RENDER, ONE_PIXEL, OTHER
}
