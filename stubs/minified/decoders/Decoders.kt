// Invented package decoders: Glide's ResourceDecoder.
package decoders

typealias ResourceDecoder = com.bumptech.glide.load.ResourceDecoder<*, *>
