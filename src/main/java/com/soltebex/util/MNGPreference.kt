package com.soltebex.util

import android.location.Location

/** Targeting the publisher attaches to an ad request. -1 leaves the age unset. */
class MNGPreference {
    var age = -1
    var language: String? = null
    var keyword: String? = null
    var gender: MNGGender? = null
    var location: Location? = null
    var contentUrl: String? = null

    /** 0 top right, 1 top left, 2 bottom right, 3 bottom left (NativeAdPreference codes). */
    var adChoicePosition = 0
}
