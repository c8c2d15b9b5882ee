/*
 * Builds its sockets from a TLS context set up with platform defaults, then restricts every
 * resulting SSL socket to TLSv1.2 alone. Each createSocket overload forwards its arguments to the
 * delegate and passes the new socket through enableTls12 before returning it. Cipher suite queries
 * go straight to the delegate.
 */
package com.soltebex.sdk.perf.util;

import com.soltebex.util.MNGDebugLog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    /**
     * Null key managers, trust managers and random source make SSLContext fall back to the
     * platform defaults; throws if the TLS protocol is unavailable.
     */
    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, null);
        delegate = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Layers TLS over an already connected socket; autoClose decides whether closing the SSL
     * socket also closes the underlying one.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        Socket enabled = delegate.createSocket(socket, host, port, autoClose);
        enableTls12(enabled);
        return enabled;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket enabled = delegate.createSocket(host, port);
        enableTls12(enabled);
        return enabled;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket enabled = delegate.createSocket(host, port, localHost, localPort);
        enableTls12(enabled);
        return enabled;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket enabled = delegate.createSocket(host, port);
        enableTls12(enabled);
        return enabled;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket enabled = delegate.createSocket(address, port, localAddress, localPort);
        enableTls12(enabled);
        return enabled;
    }

    /**
     * Non-SSL sockets pass through unchanged. setEnabledProtocols replaces the whole list, so
     * every other version, older or newer, is turned off, and it throws IllegalArgumentException
     * if the platform lacks TLSv1.2. The resulting protocols are then logged.
     */
    public static void enableTls12(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            sslSocket.setEnabledProtocols(new String[]{"TLSv1.2"});
            for (String protocol : sslSocket.getEnabledProtocols()) {
                MNGDebugLog.d("TLSSocketFactory", "Enabled Protocol: " + protocol);
            }
        }
    }
}
