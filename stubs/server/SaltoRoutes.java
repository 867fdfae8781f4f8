// Stand-in backend endpoints of the app's Salto keys (ServerResidentAPI /api/salto/app_key, /api/salto/mkey).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * The property's Salto system signs digital keys with its API key pair (P-256; the app's Clay SDK
 * gets the public half as the app key) and encrypts each for the phone's public key (ECDH, the
 * AES-256-GCM key being SHA-256 of the secret). A key is handed to a resident whose Salto account
 * (the user's "salto" record) exists and needs no log-in; the key data is a JustIN key (tag C1 with
 * its IDD, tag C2 with its 16-byte authentication key).
 */
public final class SaltoRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final byte[] SIGNATURE_SEPARATOR = "VIRGIL-DATA-SIGNATURE".getBytes(StandardCharsets.ISO_8859_1);

    private final Store store;
    private final KeyPair apiKeyPair;
    /** Each resident's JustIN key at the property's locks, by resident id: IDD and authentication key. */
    private final Map<String, byte[][]> keys = new LinkedHashMap<>();

    private SaltoRoutes(Store store) {
        this.store = store;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            apiKeyPair = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static SaltoRoutes register(StubServer server) {
        SaltoRoutes r = new SaltoRoutes(server.store);
        server.route("GET", "/api/salto/app_key", true, r::appKey);
        server.route("GET", "/api/salto/mkey", true, r::mobileKey);
        return r;
    }

    /** The IDD of the resident's key at the property's locks. */
    public synchronized byte[] keyIdd(String residentId) {
        return key(residentId)[0];
    }

    /** The authentication key of the resident's key at the property's locks. */
    public synchronized byte[] keyAuthentication(String residentId) {
        return key(residentId)[1];
    }

    /** The resident's JustIN key, made when first asked for. */
    private byte[][] key(String residentId) {
        return keys.computeIfAbsent(residentId, k -> {
            byte[] idd = new byte[4];
            byte[] auth = new byte[16];
            RANDOM.nextBytes(idd);
            RANDOM.nextBytes(auth);
            return new byte[][]{idd, auth};
        });
    }

    private Reply appKey(Request request) {
        return Reply.ok(Json.obj("msg", "Salto app key",
                "data", Json.obj("app_key", Base64.getEncoder().encodeToString(apiKeyPair.getPublic().getEncoded()))));
    }

    private synchronized Reply mobileKey(Request request) {
        String resident = request.session.userId;
        JsonElement record = store.users.get(resident).integrations.get("salto");
        JsonObject account = record != null && record.isJsonObject() ? record.getAsJsonObject() : new JsonObject();
        if (!account.has("is_user") || !account.get("is_user").getAsBoolean()
                || account.has("is_login_required") && account.get("is_login_required").getAsBoolean()) {
            return Reply.json(401, Json.obj("code", 401, "msg", "Please log in to Salto.", "action", "salto_login"));
        }
        String publicKey = request.query("publicKey");
        if (publicKey == null || publicKey.isBlank()) {
            return Reply.error(422, "invalid_public_key", "The phone's public key is required.");
        }
        byte[] idd = key(resident)[0];
        byte[] auth = key(resident)[1];
        ByteArrayOutputStream key = new ByteArrayOutputStream();
        key.write(0xC1);
        key.write(idd.length);
        key.writeBytes(idd);
        key.write(0xC2);
        key.write(auth.length);
        key.writeBytes(auth);
        try {
            PublicKey phone = KeyFactory.getInstance("EC")
                    .generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey)));
            byte[] data = encrypt(key.toByteArray(), phone);
            Signature signer = Signature.getInstance("SHA256withECDSA");
            signer.initSign(apiKeyPair.getPrivate());
            signer.update(data);
            ByteArrayOutputStream digitalKey = new ByteArrayOutputStream();
            digitalKey.writeBytes(signer.sign());
            digitalKey.writeBytes(SIGNATURE_SEPARATOR);
            digitalKey.writeBytes(data);
            return Reply.ok(Json.obj("msg", "Mobile key issued.", "data", Base64.getEncoder().encodeToString(digitalKey.toByteArray())));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return Reply.error(422, "invalid_public_key", "The phone's public key is not a P-256 key.");
        }
    }

    /** [2-byte length][ephemeral X.509 key][12-byte IV][AES-256-GCM data]. */
    private static byte[] encrypt(byte[] plain, PublicKey recipient) throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair ephemeral = generator.generateKeyPair();
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(ephemeral.getPrivate());
        agreement.doPhase(recipient, true);
        byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
        byte[] iv = new byte[12];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(plain);
        byte[] ephemeralKey = ephemeral.getPublic().getEncoded();
        return ByteBuffer.allocate(2 + ephemeralKey.length + iv.length + sealed.length)
                .putShort((short) ephemeralKey.length).put(ephemeralKey).put(iv).put(sealed).array();
    }
}
