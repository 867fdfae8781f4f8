/*
 * Wrapper is a complete SSLSocketFactory whose sockets, cipher suites and IOExceptions all come
 * unchanged from the factory it wraps.
 */
package com.norvevik.mobileaccesscore;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

public final class SslSocketFactories {
    /** Hands every socket request to the wrapped factory. */
    public static final class Wrapper extends SSLSocketFactory {
        private final SSLSocketFactory delegate;

        /**
         * A null delegate fails with NullPointerException on the first forwarded call.
         */
        public Wrapper(SSLSocketFactory delegate) {
            this.delegate = delegate;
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
         * Layers TLS over the already connected socket s; with autoClose true, closing the
         * returned socket also closes s.
         */
        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            return delegate.createSocket(s, host, port, autoClose);
        }

        /**
         * Forwarded as well, because SocketFactory's own no-argument createSocket throws
         * SocketException instead of returning an unconnected socket.
         */
        @Override
        public Socket createSocket() throws IOException {
            return delegate.createSocket();
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return delegate.createSocket(host, port);
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return delegate.createSocket(host, port, localHost, localPort);
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return delegate.createSocket(host, port);
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
                throws IOException {
            return delegate.createSocket(address, port, localAddress, localPort);
        }
    }
}
