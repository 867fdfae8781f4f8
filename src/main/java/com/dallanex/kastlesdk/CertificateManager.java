/*
 * Moves certificates between raw bytes and Base64 text, reads the public key out of an X.509
 * certificate, and checks a certificate's signature against a supplied key. The two Base64 methods
 * are inverses of each other; nothing is compressed despite their names.
 */
package com.dallanex.kastlesdk;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

public class CertificateManager {

    public String compressCertificateToBase64(byte[] certificate) {
        // DEFAULT wraps the output into lines, so the returned text can contain newlines.
        return android.util.Base64.encodeToString(certificate, Base64.DEFAULT);
    }

    public byte[] decompressBase64Certificate(String compressedCert) {
        byte []cert = android.util.Base64.decode(compressedCert, Base64.DEFAULT);
        return cert;
    }

    public PublicKey getPublicKeyFromCertificate(byte[] certificate) throws Exception {
        InputStream is = new ByteArrayInputStream(certificate);
        // Parses DER or PEM input; malformed bytes throw CertificateException, which the throws
        // clause passes to the caller.
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        X509Certificate x509Certificate = (X509Certificate)cf.generateCertificate(is);
        return x509Certificate.getPublicKey();
    }

    public boolean verifyCertificate(X509Certificate cert, PublicKey sitePublicKey){
        try {
            // Checks the signature only, not the validity dates. Every caught failure returns
            // false, so a bad signature and an unsupported algorithm look the same to the caller.
            cert.verify(sitePublicKey);
            return true;
        } catch(CertificateNotYetValidException expEx){
            return false;
        } catch (InvalidKeyException | NoSuchProviderException | SignatureException | NoSuchAlgorithmException | CertificateException e) {
            // A signature that does not match the key, or a key or provider that can't check it,
            // fails the verification too.
            return false;
        }
    }

}
