/*
 * Wraps the platform's default TLS socket factory and passes every socket it creates through
 * enableTls, both fresh sockets and those layered over an existing connection. Cipher suite lists
 * come straight from the delegate, so only the protocol versions differ from the default factory.
 */
package com.fenmelio.appconsent.core.api

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Socket factory for the consent server's connections that enables TLS 1.2 and 1.3 on every
 * socket (older Android versions leave TLS 1.2 off by default).
 */
class TLSSocketFactory : SSLSocketFactory() {

    /**
     * Passing null for key managers, trust managers and randomness gives the platform's defaults,
     * so certificate checks stay as the default factory does them.
     */
    private val delegate: SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, null, null) }.socketFactory

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * Layers TLS over an already connected socket; when autoClose is true, closing the returned
     * socket also closes s.
     */
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        enableTls(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String?, port: Int): Socket =
        enableTls(delegate.createSocket(host, port))

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        enableTls(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress?, port: Int): Socket =
        enableTls(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        enableTls(delegate.createSocket(address, port, localAddress, localPort))

    private fun enableTls(socket: Socket): Socket {
        if (socket is SSLSocket) {
            // Only exact matches survive, so every other protocol the socket supports is switched
            // off. If it supports neither version, it is left with no enabled protocols.
            socket.enabledProtocols = socket.supportedProtocols
                .filter { it == "TLSv1.2" || it == "TLSv1.3" }
                .toTypedArray()
        }
        return socket
    }
}
