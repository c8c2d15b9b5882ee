/*
 * Carries optional targeting for one ad request and copies it, field by field, onto a new
 * MNGPreference.
 */
package com.zalnelia.bluestack

import android.location.Location
import com.soltebex.util.MNGGender
import com.soltebex.util.MNGPreference

/** Targeting a publisher adds to one ad request. */
class RequestOptions(
    val age: Int = -1,
    val location: Location? = null,
    val gender: MNGGender? = null,
    val keyword: String? = null,
    val contentUrl: String? = null
) {
    /**
     * Fields left unset pass through as they are: age stays -1 and the rest stay null.
     */
    internal fun toMNGPreference(): MNGPreference = MNGPreference().also {
        it.age = age
        it.location = location
        it.gender = gender
        it.keyword = keyword
        it.contentUrl = contentUrl
    }
}
