package network

/** Status code and body of one SDK HTTP call (HttpRequester). */
class HttpResponse(@JvmField val statusCode: Int, @JvmField val body: Any?) {
    override fun toString(): String = "HttpResponse{statusCode=$statusCode, body=$body}"
}
