package com.soltebex.sdk.perf.util

/** MRAID placement types, in the order of the ad views' adType values 1 and 2. */
enum class AdType {
    INLINE,
    INTERSTITIAL
}
