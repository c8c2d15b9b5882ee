// Semi-named package gif: Glide's GIF resource classes.
package gif

typealias GifDrawable = com.bumptech.glide.load.resource.gif.GifDrawable
typealias ByteBufferGifDecoder = com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder
typealias StreamGifDecoder = com.bumptech.glide.load.resource.gif.StreamGifDecoder
