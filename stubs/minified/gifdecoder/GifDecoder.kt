// Semi-named package gifdecoder: Glide's GifDecoder.
package gifdecoder

typealias GifDecoder = com.bumptech.glide.gifdecoder.GifDecoder
