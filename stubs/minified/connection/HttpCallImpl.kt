// Invented name for OkHttp's RealCall.
package connection

typealias HttpCallImpl = okhttp3.internal.connection.RealCall
