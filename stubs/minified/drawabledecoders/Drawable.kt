// Invented package drawabledecoders: Glide's drawable resource decoders.
package drawabledecoders

typealias ResourceDrawableDecoder = com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder
