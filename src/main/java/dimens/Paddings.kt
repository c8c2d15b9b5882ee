package dimens

import theme.Dimens

/** The default padding in dp, as the lowered UI code reads it (Dimens.DEFAULT). */
object Paddings {
    @JvmField
    val defaultPadding: Float = Dimens.DEFAULT
}
