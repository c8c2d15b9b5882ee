// Invented names for OkHttp's call types (the image loader's call callback).
package http

typealias HttpCall = okhttp3.Call
typealias HttpCallback = okhttp3.Callback
typealias HttpResponse = okhttp3.Response
