// Stand-in for the OMID SDK (IAB Open Measurement, partner build), which no registry serves.
package com.iab.omid.library.madvertise.adsession

enum class CreativeType {
    HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO, DEFINED_BY_JAVASCRIPT
}
