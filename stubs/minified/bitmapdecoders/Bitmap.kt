// Invented package bitmapdecoders: Glide's bitmap resource classes.
package bitmapdecoders

typealias DefaultImageHeaderParser = com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser

typealias ExifInterfaceImageHeaderParser = com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser

typealias Downsampler = com.bumptech.glide.load.resource.bitmap.Downsampler

typealias BitmapEncoder = com.bumptech.glide.load.resource.bitmap.BitmapEncoder

typealias VideoDecoder<T> = com.bumptech.glide.load.resource.bitmap.VideoDecoder<T>

typealias FrameBitmapDecoder = com.bumptech.glide.load.resource.gif.GifFrameResourceDecoder
