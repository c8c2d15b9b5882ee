/*
 * Zero-argument function object that returns a brush style's alpha or the style itself, selected
 * by knid.
 */
package app.ui.brush

/**
 * knid 为 0 时取 alpha，其余返回样式本身。
 */
class BrushStyleGetter(
    @JvmField val style1: BrushStyleBase,
    @JvmField val knid: Int
) : () -> Any {

    override fun invoke(): Any = when (knid) {
        0 -> style1.alpha
        else -> style1
    }

}
