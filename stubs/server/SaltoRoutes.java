// Stand-in backend endpoints of the app's Salto keys (ServerResidentAPI /api/salto/app_key, /api/salto/mkey,
// /api/salto/users, /api/salto/users/login, /api/salto/users/resend_invite) and Salto's e-mail verification page.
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
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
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
 * its IDD, tag C2 with its 16-byte authentication key). A resident registers a Salto account by
 * e-mail: Salto mails a verification link (printed on the server's output), whose page sets the
 * account's password; logging in with it links the account to the resident and hands out the key.
 */
public final class SaltoRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final byte[] SIGNATURE_SEPARATOR = "VIRGIL-DATA-SIGNATURE".getBytes(StandardCharsets.ISO_8859_1);

    private final Store store;
    private final KeyPair apiKeyPair;
    /** Each resident's JustIN key at the property's locks, by resident id: IDD and authentication key. */
    private final Map<String, byte[][]> keys = new LinkedHashMap<>();
    /** Salto accounts' passwords by e-mail; null until the account's e-mail is verified. */
    private final Map<String, String> accounts = new LinkedHashMap<>();
    /** The verification links mailed, by e-mail, oldest first. */
    private final Map<String, List<String>> linksSent = new LinkedHashMap<>();
    /** The e-mail each unused verification link's token verifies. */
    private final Map<String, String> verificationTokens = new LinkedHashMap<>();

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
        server.route("POST", "/api/salto/users", true, r::registerAccount);
        server.route("POST", "/api/salto/users/resend_invite", true, r::resendVerification);
        server.route("POST", "/api/salto/users/login", true, r::logIn);
        server.route("POST", "/salto/verify", false, r::verify);
        return r;
    }

    /** A Salto account its user made and verified on Salto's side. */
    public synchronized void addAccount(String email, String password) {
        accounts.put(email, password);
    }

    /** The verification links mailed to the e-mail (paths on this server, a page taking the new password), oldest first. */
    public synchronized List<String> verificationLinksSentTo(String email) {
        return new ArrayList<>(linksSent.getOrDefault(email, List.of()));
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
        return issueKey(resident, request.query("publicKey"));
    }

    private synchronized Reply registerAccount(Request request) {
        String email = request.string("email");
        if (email == null || !email.contains("@")) {
            return Reply.error(422, "invalid_email", "Please enter a valid e-mail address.");
        }
        if (accounts.containsKey(email)) {
            return Reply.json(409, Json.obj("code", "email_already_exist",
                    "msg", "This e-mail already has a Salto account. Please log in.", "action", "salto_login"));
        }
        accounts.put(email, null);
        store.users.get(request.session.userId).integrations.add("salto",
                Json.obj("is_user", true, "is_login_required", true, "email", email));
        mailVerificationLink(email);
        return Reply.ok(Json.obj("msg", "We sent a verification link to " + email + "."));
    }

    private synchronized Reply resendVerification(Request request) {
        JsonElement record = store.users.get(request.session.userId).integrations.get("salto");
        String email = record != null && record.isJsonObject() && record.getAsJsonObject().has("email")
                ? record.getAsJsonObject().get("email").getAsString() : null;
        if (email == null || !accounts.containsKey(email)) {
            return Reply.error(404, "no_salto_account", "You have no Salto account to verify.");
        }
        if (accounts.get(email) != null) {
            return Reply.error(422, "already_verified", "Your e-mail is already verified. Please log in.");
        }
        mailVerificationLink(email);
        return Reply.ok(Json.obj("msg", "We sent the verification link again to " + email + "."));
    }

    /** Salto's page behind a verification link: the user chooses the account's password. */
    private synchronized Reply verify(Request request) {
        String email = verificationTokens.get(request.query("token"));
        if (email == null) {
            return Reply.error(404, "invalid_link", "This verification link is not valid.");
        }
        String password = request.string("password");
        if (password == null || password.isBlank()) {
            return Reply.error(422, "invalid_password", "Please choose a password.");
        }
        accounts.put(email, password);
        verificationTokens.values().removeIf(email::equals);
        return Reply.ok(Json.obj("msg", "Your e-mail is verified."));
    }

    private synchronized Reply logIn(Request request) {
        String email = request.string("email");
        if (email == null || !accounts.containsKey(email)) {
            return Reply.error(422, "invalid_credentials", "The e-mail or password is incorrect.");
        }
        if (accounts.get(email) == null) {
            return Reply.error(422, "email_not_verified", "Please verify your e-mail with the link we sent first.");
        }
        if (!accounts.get(email).equals(request.string("password"))) {
            return Reply.error(422, "invalid_credentials", "The e-mail or password is incorrect.");
        }
        String resident = request.session.userId;
        store.users.get(resident).integrations.add("salto",
                Json.obj("is_user", true, "is_login_required", false, "email", email));
        return issueKey(resident, request.string("publicKey"));
    }

    private void mailVerificationLink(String email) {
        String token = UUID.randomUUID().toString();
        verificationTokens.put(token, email);
        String link = "salto/verify?token=" + token;
        linksSent.computeIfAbsent(email, k -> new ArrayList<>()).add(link);
        System.out.println("Salto verification link to " + email + ": " + link);
    }

    /** The resident's key, encrypted for the phone's public key and signed with the API key. */
    private Reply issueKey(String resident, String publicKey) {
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
