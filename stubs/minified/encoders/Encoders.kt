// Invented package encoders: Glide's encoders.
package encoders

typealias GifDrawableEncoder = com.bumptech.glide.load.resource.gif.GifDrawableEncoder
