package vc

import colors.AppColors

/** Minified app host; k is the container colour of ComposeScreenLambda 4's card, the app's card container. */
object a_2 {
    @JvmField
    val k: Long = AppColors.cardContainer
}
