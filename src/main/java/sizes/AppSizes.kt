package sizes

/** GeneralUtils' name for the sizes the lowered UI code reads (dimens.Sizes). */
typealias AppSizes = dimens.Sizes
