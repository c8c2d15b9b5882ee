// Minified Glide names: e_2 = ImageHeaderParser, i_2 = Options.
package O5

typealias e_2 = com.bumptech.glide.load.ImageHeaderParser
typealias i_2 = com.bumptech.glide.load.Options
