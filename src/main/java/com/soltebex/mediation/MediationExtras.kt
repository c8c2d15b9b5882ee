/*
 * Key names and gender codes for the string extras Bundle built from an MNGPreference. LAT and LON
 * match the keys written inside the location JSON.
 */
package com.soltebex.mediation

class MediationExtras {
    companion object {
        const val AGE = "age"
        const val GENDER = "gender"
        const val LANGUAGE = "language"
        const val KEYWORD = "keyword"
        const val LAT = "lat"
        const val LON = "lon"
        const val LOCATION = "location"
        const val CONTENT_URL = "contentUrl"
        const val GENDER_MALE = "M"
        const val GENDER_FEMALE = "F"
        const val GENDER_UNKONOWN = "U"
    }
}
