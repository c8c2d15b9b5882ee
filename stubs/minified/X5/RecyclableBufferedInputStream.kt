// Minified host X5.z_2: Glide's RecyclableBufferedInputStream.
package X5

typealias z_2 = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
