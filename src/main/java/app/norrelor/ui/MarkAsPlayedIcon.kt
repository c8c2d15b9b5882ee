package app.norrelor.ui

import graphics.ColorFactory
import graphics.SolidFill
import outline.Outlined
import vector.VectorBuilder
import vector.VectorIcon

// Cache filled by createMarkAsPlayedIcon. Once it is set, the vector is never rebuilt.
private var markAsPlayedIcon: VectorIcon? = null

/** Copied from AppUtils.createMarkAsPlayedIcon (app/norrelor/ui/AppUtils.kt, a merged file left out of the build). */
fun createMarkAsPlayedIcon(): VectorIcon {
    // Built once and cached in markAsPlayedIcon. The path lies in a 56 by 56 viewport with
    // a solid fill.
    val cached = markAsPlayedIcon
    if (cached != null) {
        return cached
    }
    val size = 56.0.toFloat()
    val builder = VectorBuilder("MarkAsPlayed", size, size, 56.0f, 56.0f, 0L, 0, false, 224)
    val fill = SolidFill(ColorFactory.fromLong(4294967295L))
    val path = Outlined.startPath(20.5771f, 42.3591f)
    path.curveTo(19.8461f, 42.3591f, 19.115f, 42.085f, 18.5554f, 41.5253f)
    path.lineTo(7.9443f, 30.9029f)
    path.lineTo(10.3658f, 28.4814f)
    path.lineTo(20.5771f, 38.6927f)
    path.lineTo(45.6369f, 13.6328f)
    path.lineTo(48.0584f, 16.0543f)
    path.lineTo(22.5988f, 41.5139f)
    path.curveTo(22.0391f, 42.0736f, 21.3081f, 42.3477f, 20.5771f, 42.3477f)
    path.verticalLineTo(42.3591f)
    path.close()
    VectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
    val icon = builder.build()
    markAsPlayedIcon = icon
    return icon
}
