// Shared part of the server stand-ins (content API, ad server, consent server): an HTTP server on
// this machine, on the port given (0: any free one).
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

abstract class LocalServer<T : LocalServer<T>>(port: Int) {
    protected val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}/"

    /** Answers every path with [handle], closing each exchange after it. */
    protected fun route(handle: (HttpExchange) -> Unit) {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun start(): T {
        server.start()
        return this as T
    }

    fun stop() {
        server.stop(0)
    }
}
