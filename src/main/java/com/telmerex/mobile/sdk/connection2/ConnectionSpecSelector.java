/*
 * Chooses which TLS connection spec to apply to a socket, walking the list in order across
 * retries. configureSecureSocket picks the first compatible spec from nextModeIndex onward, moves
 * the index past it and records whether a later compatible spec remains. retryOnFailure then
 * judges from the failure whether trying the next spec is worthwhile. The same instance must be
 * reused across attempts so the index and flags carry over.
 */
package com.telmerex.mobile.sdk.connection2;

import com.telmerex.mobile.sdk.http.HttpInternals;
import com.telmerex.mobile.sdk.httpclient.TlsConnectionSpec;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

public final class ConnectionSpecSelector {

    public final List<TlsConnectionSpec> connectionSpecs;
    /**
     * Index of the first spec not yet tried. It only moves forward, so each spec is applied at
     * most once per selector.
     */
    public int nextModeIndex = 0;
    public boolean isFallback;
    public boolean fallbackPossible;

    public ConnectionSpecSelector(List<TlsConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    public TlsConnectionSpec configureSecureSocket(SSLSocket sslSocket) throws IOException {

        TlsConnectionSpec tlsConfiguration = null;
        // Example: with specs [A, B, C] and A incompatible, the first call picks B and sets the
        // index to 2, so the next call can only pick C.
        for (int i = nextModeIndex, size = connectionSpecs.size(); i < size; i++) {
            TlsConnectionSpec connectionSpec = connectionSpecs.get(i);
            if(connectionSpec.isCompatible(sslSocket)) {
                tlsConfiguration = connectionSpec;
                nextModeIndex = i+1;
                break;
            }
        }

        // Reached when no spec from the index onward fits, including an empty list or one whose
        // specs are all used.
        if(tlsConfiguration == null) {
            throw new UnknownServiceException(
                    "Unable to find acceptable protocols. isFallback="
                    + isFallback + ", modes=" + connectionSpecs
                    + ", supported protocols="
                    + Arrays.toString(sslSocket.getEnabledProtocols()));
        }

        // A fallback is possible if any remaining spec is compatible with the socket
        boolean possible = false;
        for (int i = nextModeIndex; i < connectionSpecs.size(); i++) {
            if(connectionSpecs.get(i).isCompatible(sslSocket)) {
                possible = true;
                break;
            }
        }
        fallbackPossible = possible;
        // Passes the current fallback flag, which is true on any call after retryOnFailure has
        // run.
        HttpInternals.instance.applyConnectionSpec(tlsConfiguration, sslSocket, isFallback);
        return tlsConfiguration;
    }

    public boolean retryOnFailure(IOException e) {
        // Set before any check, so the next attempt runs as a fallback even when this method
        // returns false.
        isFallback = true;

        if(!fallbackPossible) {
            return false;
        }

        // Protocol errors and interruptions end retrying, whatever spec remains.
        if(e instanceof ProtocolException) {
            return false;
        }

        if(e instanceof InterruptedIOException) {
            return false;
        }

        // A handshake rejected because of a certificate is not retried. Other handshake failures
        // fall through to the final check.
        if(e instanceof SSLHandshakeException) {
            if(e.getCause() instanceof CertificateException)
                return false;
        }

        if(e instanceof SSLPeerUnverifiedException) {
            return false;
        }

        // Only handshake and SSL protocol failures lead to trying the next spec. Any other
        // IOException returns false.
        return e instanceof SSLHandshakeException || e instanceof SSLProtocolException;
    }
}
