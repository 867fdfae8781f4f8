/*
 * Supplies sockets from an SSLContext created with the "TLS" protocol and initialised with the
 * given managers. Every createSocket overload delegates to that context's socket factory and then
 * passes the socket through enableSupportedProtocols. That method turns on every protocol the
 * socket supports except those whose names start with "SSL". The cipher suite queries are passed
 * straight through to the same factory.
 */
package com.telmerex.mobile.sdk.transport;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class TlsSocketFactory extends SSLSocketFactory {
    public final SSLContext sslContext;

    public TlsSocketFactory(KeyManager[] keyManager, TrustManager[] trustManager, SecureRandom random)
            throws NoSuchAlgorithmException, KeyManagementException {
        sslContext = SSLContext.getInstance("TLS");
        // Null key managers, trust managers or random source make SSLContext use the installed
        // defaults for that part.
        sslContext.init(keyManager, trustManager, random);
    }

    public TlsSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        // Passing all nulls means the platform's default trust and key material are used.
        this(null, null, null);
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose)
            throws IOException {
        // This layers TLS over the already connected socket s; autoClose decides whether closing
        // the TLS socket also closes s.
        Socket res = sslContext.getSocketFactory().createSocket(s, host, port, autoClose);
        enableSupportedProtocols(res);
        return res;
    }

    /**
     * Return the list of cipher suites to enable by default.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return sslContext.getSocketFactory().getDefaultCipherSuites();
    }

    /**
     * Return the list of supported cipher suites by the SSL socket objects
     * returned by this factory.
     */
    @Override
    public String[] getSupportedCipherSuites() {
        return sslContext.getSocketFactory().getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException {
        // Like every overload here, the socket is adjusted before it is returned, so no caller
        // gets a socket with an SSL-prefixed protocol enabled.
        Socket res = sslContext.getSocketFactory().createSocket(host, port, localHost, localPort);
        enableSupportedProtocols(res);
        return res;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket res = sslContext.getSocketFactory().createSocket(host, port);
        enableSupportedProtocols(res);
        return res;
    }

    @Override
    public Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort)
            throws IOException {
        Socket res = sslContext.getSocketFactory().createSocket(host, port, localHost, localPort);
        enableSupportedProtocols(res);
        return res;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket res = sslContext.getSocketFactory().createSocket(host, port);
        enableSupportedProtocols(res);
        return res;
    }

    /**
     * Sockets that are not SSLSocket are left untouched.
     */
    public static void enableSupportedProtocols(Socket s) {
        if (s instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) s;
            List<String> protocols = new ArrayList<>();
            for (String protocol : sslSocket.getSupportedProtocols()) {
                // For example the supported list ["SSLv3", "TLSv1", "TLSv1.2"] becomes ["TLSv1",
                // "TLSv1.2"].
                if (!protocol.toUpperCase(java.util.Locale.ENGLISH).startsWith("SSL")) {
                    protocols.add(protocol);
                }
            }
            // If every supported name starts with "SSL", the list is empty and the socket keeps
            // the protocols it already had enabled.
            if (!protocols.isEmpty()) {
                sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
            }
            sslSocket.setEnabledCipherSuites(sslSocket.getEnabledCipherSuites());
        }
    }
}
