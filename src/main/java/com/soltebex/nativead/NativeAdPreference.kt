/*
 * Native ad options: the ad-choice marker corner as codes 1 to 4, and whether image assets come
 * back as URLs.
 */
package com.soltebex.nativead

class NativeAdPreference(
    val adChoicePosition: Int = AD_CHOICE_TOP_RIGHT,
    val shouldReturnUrlsForImageAsset: Boolean = false
) {
    companion object {
        const val AD_CHOICE_TOP_LEFT = 1
        const val AD_CHOICE_BOTTOM_RIGHT = 2
        const val AD_CHOICE_BOTTOM_LEFT = 3
        const val AD_CHOICE_TOP_RIGHT = 4
    }
}
