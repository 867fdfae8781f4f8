// Stand-in for Virgil Security's crypto library (com.virgilsecurity.sdk:crypto-android, not served here).
package com.virgilsecurity.sdk.crypto;

import com.virgilsecurity.sdk.crypto.exceptions.CryptoException;
import com.virgilsecurity.sdk.crypto.exceptions.VerificationException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * EC keys on the JDK's providers: keys export as PKCS#8 / X.509 DER, signatures are SHA256withECDSA
 * (DER), and decrypt reads [2-byte length][sender's ephemeral X.509 key][12-byte IV][AES-256-GCM
 * data] with the AES key SHA-256 of the ECDH secret.
 */
public class VirgilCrypto {
    private final KeyPairType keyPairType;

    /**
     * The fingerprint flag is ignored; in Virgil's library it chooses how key identifiers are
     * hashed, SHA-256 instead of a truncated SHA-512.
     */
    public VirgilCrypto(KeyPairType keyPairType, boolean useSHA256Fingerprints) {
        this.keyPairType = keyPairType;
    }

    public VirgilKeyPair generateKeyPair() throws CryptoException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec(keyPairType.curve));
            KeyPair pair = generator.generateKeyPair();
            return new VirgilKeyPair(new VirgilPublicKey(pair.getPublic()), new VirgilPrivateKey(pair.getPrivate()));
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e);
        }
    }

    public byte[] exportPrivateKey(VirgilPrivateKey privateKey) {
        return privateKey.key.getEncoded();
    }

    public byte[] exportPublicKey(VirgilPublicKey publicKey) throws CryptoException {
        return publicKey.key.getEncoded();
    }

    /** Rebuilds the pair from a PKCS#8 private key; the public point is derived from it. */
    public VirgilKeyPair importPrivateKey(byte[] data) throws CryptoException {
        try {
            KeyFactory factory = KeyFactory.getInstance("EC");
            ECPrivateKey privateKey = (ECPrivateKey) factory.generatePrivate(new PKCS8EncodedKeySpec(data));
            java.security.spec.ECParameterSpec params = privateKey.getParams();
            java.security.spec.ECPoint point = multiply(params, privateKey.getS());
            PublicKey publicKey = factory.generatePublic(new ECPublicKeySpec(point, params));
            return new VirgilKeyPair(new VirgilPublicKey(publicKey), new VirgilPrivateKey(privateKey));
        } catch (GeneralSecurityException | ClassCastException e) {
            throw new CryptoException(e);
        }
    }

    public VirgilPublicKey importPublicKey(byte[] data) throws CryptoException {
        try {
            return new VirgilPublicKey(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(data)));
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e);
        }
    }

    public boolean verifySignature(byte[] signature, byte[] data, VirgilPublicKey publicKey) throws VerificationException {
        try {
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(publicKey.key);
            verifier.update(data);
            return verifier.verify(signature);
        } catch (GeneralSecurityException | NullPointerException e) {
            throw new VerificationException(e);
        }
    }

    /**
     * Only the single-key layout described above is read; Virgil's library reads its own encrypted
     * format, which can name several recipients.
     */
    public byte[] decrypt(byte[] data, VirgilPrivateKey privateKey) throws CryptoException {
        try {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            byte[] ephemeral = new byte[buffer.getShort() & 0xFFFF];
            buffer.get(ephemeral);
            byte[] iv = new byte[12];
            buffer.get(iv);
            byte[] cipherText = new byte[buffer.remaining()];
            buffer.get(cipherText);
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(privateKey.key);
            agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(ephemeral)), true);
            byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new GCMParameterSpec(128, iv));
            return cipher.doFinal(cipherText);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new CryptoException(e);
        }
    }

    // Scalar multiplication of the curve's generator (double-and-add over the prime field).
    private static java.security.spec.ECPoint multiply(java.security.spec.ECParameterSpec params, java.math.BigInteger k) {
        java.security.spec.ECPoint result = java.security.spec.ECPoint.POINT_INFINITY;
        java.security.spec.ECPoint addend = params.getGenerator();
        java.math.BigInteger p = ((java.security.spec.ECFieldFp) params.getCurve().getField()).getP();
        java.math.BigInteger a = params.getCurve().getA();
        for (int i = 0; i < k.bitLength(); i++) {
            if (k.testBit(i)) {
                result = add(result, addend, p, a);
            }
            addend = add(addend, addend, p, a);
        }
        return result;
    }

    private static java.security.spec.ECPoint add(java.security.spec.ECPoint s, java.security.spec.ECPoint t,
                                                  java.math.BigInteger p, java.math.BigInteger a) {
        if (s.equals(java.security.spec.ECPoint.POINT_INFINITY)) return t;
        if (t.equals(java.security.spec.ECPoint.POINT_INFINITY)) return s;
        java.math.BigInteger lambda;
        if (s.equals(t)) {
            if (s.getAffineY().signum() == 0) return java.security.spec.ECPoint.POINT_INFINITY;
            lambda = s.getAffineX().pow(2).multiply(java.math.BigInteger.valueOf(3)).add(a)
                    .multiply(s.getAffineY().shiftLeft(1).modInverse(p)).mod(p);
        } else {
            if (s.getAffineX().equals(t.getAffineX())) return java.security.spec.ECPoint.POINT_INFINITY;
            lambda = t.getAffineY().subtract(s.getAffineY())
                    .multiply(t.getAffineX().subtract(s.getAffineX()).modInverse(p)).mod(p);
        }
        java.math.BigInteger x = lambda.pow(2).subtract(s.getAffineX()).subtract(t.getAffineX()).mod(p);
        java.math.BigInteger y = lambda.multiply(s.getAffineX().subtract(x)).subtract(s.getAffineY()).mod(p);
        return new java.security.spec.ECPoint(x, y);
    }
}
