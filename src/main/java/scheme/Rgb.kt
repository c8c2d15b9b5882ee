/*
 * scheme.Rgb is app.colorpalette.model.Rgb, the channel type that PaletteEntry holds.
 */
package scheme

typealias Rgb = app.colorpalette.model.Rgb
