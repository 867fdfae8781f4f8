// Stand-in for the OpenPath cloud (the norvevik SDK's Helium API, HTTPS under openpath/) and the app's backend endpoints of OpenPath (ServerResidentAPI /api/open_path/*).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.time.Instant;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipInputStream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;

import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * The OpenPath org of each property where the integration ("is_open_path_property") is on. The app's backend
 * registers a resident there (a user with an opal and a mobile credential) and hands out setup mobile tokens:
 * JWTs naming the user's opal, email and the cloud's address (heliumEndpoint), signed with the cloud's secret,
 * each good for one provisioning. The cloud speaks HTTPS only (the SDK's client is an HttpsURLConnection): its
 * certificate, made at start for 127.0.0.1 and the IoT endpoint's host, is also the CA that signs the phone's
 * certificate from its CSR ({@link #certificate()}, which a client must trust). A provisioned phone syncs with
 * its API token (syncMobile) and, with JWTs it signs with its certificate's key, gets its org's ACU config (the
 * doors Main Entrance and Pool Gate) and the user's permission to unlock them (entryPermissionTokens). The user's
 * phone sends feedback with its zipped log files (sendFeedback), which the cloud keeps.
 */
public final class OpenPathRoutes {

    static final String PREFIX = "/openpath";
    /** Each org's doors, on the ports of its ACU. */
    static final String[] DOORS = {"Main Entrance", "Pool Gate"};

    private final Store store;
    private final HttpsServer https;
    private final KeyPair caKeyPair;
    private final X509Certificate caCertificate;
    private final byte[] tokenSecret = Store.randomToken().getBytes(StandardCharsets.US_ASCII);
    private int nextId = 101;
    /** The residents' OpenPath users, by resident id. */
    private final Map<String, OpenPathUser> users = new LinkedHashMap<>();
    /** Setup mobile tokens not used yet, with the resident each is for. */
    private final Map<String, String> setupTokens = new LinkedHashMap<>();
    /** The OpenPath org of each property, by property id. */
    private final Map<String, Integer> orgIds = new LinkedHashMap<>();
    /** The AWS IoT endpoint and the ACUs behind it, once started. */
    private OpenPathIot iot;

    static final class OpenPathUser {
        int orgId, id, credentialId, mobileId;
        String opal, email, name, orgName, accessToken;
        /** The phone's key, from the CSR of its certificate; it signs the phone's JWTs (ES384). */
        PublicKey phoneKey;
        /** When the phone last took up the credential (ISO-8601), null before. */
        String provisionedAt;
        /** The doors the user's phone unlocked, in order. */
        final List<String> unlocked = new java.util.ArrayList<>();
        /** The feedback the user's phone sent (subject, message and its log files' names), in order. */
        final List<JsonObject> feedback = new java.util.ArrayList<>();
    }

    private OpenPathRoutes(StubServer server) throws IOException {
        store = server.store;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            caKeyPair = generator.generateKeyPair();
            X500Name name = new X500Name("CN=OpenPath stand-in CA");
            X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.ONE,
                    Date.from(Instant.now().minusSeconds(3600)), Date.from(Instant.now().plusSeconds(86400 * 365)),
                    name, caKeyPair.getPublic())
                    .addExtension(Extension.basicConstraints, true, new BasicConstraints(true))
                    .addExtension(Extension.subjectAlternativeName, false,
                            new GeneralNames(new GeneralName[]{new GeneralName(GeneralName.iPAddress, "127.0.0.1"),
                                    new GeneralName(GeneralName.dNSName, OpenPathIot.HOST)}));
            caCertificate = sign(builder);
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(null);
            keyStore.setKeyEntry("cloud", caKeyPair.getPrivate(), new char[0], new Certificate[]{caCertificate});
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, new char[0]);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static OpenPathRoutes register(StubServer server) throws IOException {
        OpenPathRoutes r = new OpenPathRoutes(server);
        server.route("POST", "/api/open_path/users", true, r::addUser);
        server.route("GET", "/api/open_path/mobile_credentials_token", true, r::mobileCredentialsToken);
        server.route("POST", PREFIX + "/tokens/setupMobileTokens/{token}/validate", false, r::validate);
        server.route("POST", PREFIX + "/tokens/setupMobileTokens/{token}/use", false, r::use);
        String credential = PREFIX + "/orgs/{org}/users/{user}/credentials/{credential}/";
        server.route("POST", credential + "syncMobile", false, r::syncMobile);
        server.route("POST", credential + "phoneConfigs", false, r::phoneConfigs);
        server.route("POST", credential + "entryPermissionTokens", false, r::entryPermissionTokens);
        server.route("POST", PREFIX + "/orgs/{org}/users/{user}/sendFeedback", false, r::sendFeedback);
        server.serve(r.https);
        r.https.start();
        return r;
    }

    /** The cloud's address, the heliumEndpoint of its tokens. */
    public String heliumEndpoint() {
        return "https://127.0.0.1:" + https.getAddress().getPort() + PREFIX;
    }

    /** The cloud's certificate (self-signed), for a client to trust. */
    public X509Certificate certificate() {
        return caCertificate;
    }

    /** The resident's OpenPath user's opal, null before they are registered. */
    public synchronized String opalOf(String residentId) {
        OpenPathUser user = users.get(residentId);
        return user == null ? null : user.opal;
    }

    /** The doors the resident's phone unlocked through the ACUs, in order. */
    public synchronized List<String> unlocksOf(String residentId) {
        OpenPathUser user = users.get(residentId);
        return user == null ? List.of() : List.copyOf(user.unlocked);
    }

    /** The id the BLE reader at the resident's org's door advertises, -1 when there is none. */
    public synchronized int readerIdOf(String residentId, String door) {
        OpenPathUser user = users.get(residentId);
        int port = List.of(DOORS).indexOf(door) + 1;
        return user == null || port == 0 ? -1 : readerId(user, port);
    }

    /** The feedback the resident's phone sent (subject, message, attachments: the log files' names), in order. */
    public synchronized List<JsonObject> feedbackOf(String residentId) {
        OpenPathUser user = users.get(residentId);
        return user == null ? List.of() : List.copyOf(user.feedback);
    }

    /**
     * Starts the AWS IoT endpoint (the ACUs' broker). It listens on port 443, the one the SDK dials, which only one
     * server on this machine can have at a time, so it starts when asked.
     */
    public synchronized void startIot() throws IOException {
        if (iot == null) iot = new OpenPathIot(this, caKeyPair.getPrivate(), caCertificate);
    }

    /** The OpenPath user with the opal, null when there is none. */
    OpenPathUser userOf(String opal) {
        for (OpenPathUser user : users.values()) {
            if (user.opal.equals(opal)) return user;
        }
        return null;
    }

    void stop() {
        https.stop(0);
        OpenPathIot started;
        synchronized (this) {
            started = iot;
        }
        // Outside the lock, which the ACUs take while they answer.
        if (started != null) started.stop();
    }

    private boolean integrationOn(Store.User resident) {
        Store.Property property = store.properties.get(resident.propertyId);
        return property != null && property.integrations.has("is_open_path_property")
                && property.integrations.get("is_open_path_property").getAsBoolean();
    }

    private synchronized Reply addUser(Request request) {
        Store.User resident = store.users.get(request.session.userId);
        if (!integrationOn(resident)) {
            return Reply.error(422, "open_path_disabled", "OpenPath is not set up at this property.");
        }
        OpenPathUser user = users.computeIfAbsent(resident.id, k -> {
            OpenPathUser u = new OpenPathUser();
            u.orgId = orgIds.computeIfAbsent(resident.propertyId, p -> nextId++);
            u.id = nextId++;
            u.credentialId = nextId++;
            u.mobileId = nextId++;
            u.opal = "opal:prod:helium:orgs:" + u.orgId + ":users:" + u.id;
            u.email = resident.email;
            u.name = resident.firstname + " " + resident.lastname;
            u.orgName = store.properties.get(resident.propertyId).name;
            return u;
        });
        return Reply.ok(Json.obj("msg", "User added on OpenPath.", "data", Json.obj("token", setupToken(user, resident.id))));
    }

    private synchronized Reply mobileCredentialsToken(Request request) {
        OpenPathUser user = users.get(request.session.userId);
        if (user == null) {
            return Reply.error(404, "open_path_user_not_found", "The user is not registered on OpenPath.");
        }
        return Reply.ok(Json.obj("msg", "Mobile credential token.", "data", Json.obj("token", setupToken(user, request.session.userId))));
    }

    /** A JWT (HS256) with the user's opal, email and the cloud's address. */
    private String setupToken(OpenPathUser user, String residentId) {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String header = base64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String claims = base64.encodeToString(Json.obj("userOpal", user.opal, "email", user.email,
                "heliumEndpoint", heliumEndpoint(), "iat", Instant.now().getEpochSecond()).toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(tokenSecret, "HmacSHA256"));
            String token = header + "." + claims + "." + base64.encodeToString(mac.doFinal((header + "." + claims).getBytes(StandardCharsets.US_ASCII)));
            setupTokens.put(token, residentId);
            return token;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized Reply validate(Request request) {
        return Reply.ok(Json.obj("data", Json.obj("isValid", setupTokens.containsKey(request.path("token")))));
    }

    /** Takes up a setup token: signs the phone's CSR and hands over the user's credential. */
    private synchronized Reply use(Request request) {
        String residentId = setupTokens.get(request.path("token"));
        if (residentId == null) {
            return Reply.json(404, Json.obj("error", "notFound", "message", "The setup mobile token is not valid.", "statusCode", 404));
        }
        String certificate;
        PublicKey phoneKey;
        try (PEMParser parser = new PEMParser(new StringReader(request.string("csr")))) {
            PKCS10CertificationRequest csr = (PKCS10CertificationRequest) parser.readObject();
            phoneKey = new JcaPKCS10CertificationRequest(csr).getPublicKey();
            certificate = pem(sign(new X509v3CertificateBuilder(new X500Name(caCertificate.getSubjectX500Principal().getName()),
                    BigInteger.valueOf(nextId++), Date.from(Instant.now().minusSeconds(3600)),
                    Date.from(Instant.now().plusSeconds(86400 * 365)), csr.getSubject(), csr.getSubjectPublicKeyInfo())));
        } catch (IOException | GeneralSecurityException | ClassCastException | NullPointerException e) {
            return Reply.json(400, Json.obj("error", "badRequest", "message", "The CSR is not valid.", "statusCode", 422));
        }
        setupTokens.remove(request.path("token"));
        OpenPathUser user = users.get(residentId);
        user.accessToken = Store.randomToken();
        user.phoneKey = phoneKey;
        user.provisionedAt = Instant.now().toString();
        String ca = pem(caCertificate);
        JsonObject chain = Json.obj("certificate", certificate, "certChain", List.of(Json.obj("pem", ca)),
                "caChain", List.of(Json.obj("pem", ca)));
        JsonObject iotCertificate = chain.deepCopy();
        iotCertificate.addProperty("thingName", "op-mobile-" + user.mobileId);
        return Reply.ok(Json.obj("data", Json.obj(
                "user", userJson(user),
                "credential", Json.obj("id", user.credentialId, "opal", user.opal + ":credentials:" + user.credentialId,
                        "credentialType", Json.obj("modelName", "mobile"),
                        "mobile", Json.obj("id", user.mobileId, "name", user.email, "provisionedAt", user.provisionedAt,
                                "appId", "F0ABCDEF", "appReadKeyNumber", 1, "appReadKey", "00000000000000000000000000000000",
                                "fileNumber", 1, "fileOffset", 0, "fileData", String.format("%016x", user.credentialId))),
                "environment", Json.obj("heliumEndpoint", heliumEndpoint(), "opalEnv", "prod", "opalRegion", "us"),
                "entryCount", 0,
                "accessToken", Json.obj("token", user.accessToken),
                "userCert", chain,
                "userIotCert", iotCertificate,
                "aws", Json.obj("endpoint", OpenPathIot.HOST))));
    }

    private static JsonObject userJson(OpenPathUser user) {
        JsonObject org = Json.obj("id", user.orgId, "opal", "opal:prod:helium:orgs:" + user.orgId, "name", user.orgName, "pictureUrl", null);
        JsonObject identity = Json.obj("id", user.id, "opal", "opal:prod:helium:identities:" + user.id, "firstName", null,
                "middleName", null, "lastName", null, "fullName", user.name, "email", user.email);
        return Json.obj("id", user.id, "opal", user.opal, "pictureUrl", null, "identity", identity, "org", org,
                "status", "A", "hasRemoteUnlock", true);
    }

    /** The provisioned user the request's path names; null when it names no credential of theirs. */
    private OpenPathUser credentialUser(Request request) {
        for (OpenPathUser user : users.values()) {
            if (user.phoneKey != null && request.path("org").equals(String.valueOf(user.orgId))
                    && request.path("user").equals(String.valueOf(user.id))
                    && request.path("credential").equals(String.valueOf(user.credentialId))) {
                return user;
            }
        }
        return null;
    }

    private synchronized Reply syncMobile(Request request) {
        OpenPathUser user = credentialUser(request);
        if (user == null || !user.accessToken.equals(request.header("Authorization"))) {
            return Reply.json(401, Json.obj("error", "unauthorized", "message", "The API token is not valid.", "statusCode", 401));
        }
        return Reply.ok(Json.obj("data", Json.obj("user", userJson(user))));
    }

    /** Keeps the user's feedback; each attachment must be a zip (base64) holding a log file. */
    private synchronized Reply sendFeedback(Request request) {
        OpenPathUser user = null;
        for (OpenPathUser u : users.values()) {
            if (u.accessToken != null && u.accessToken.equals(request.header("Authorization"))
                    && request.path("org").equals(String.valueOf(u.orgId)) && request.path("user").equals(String.valueOf(u.id))) {
                user = u;
            }
        }
        if (user == null) {
            return Reply.json(401, Json.obj("error", "unauthorized", "message", "The API token is not valid.", "statusCode", 401));
        }
        JsonObject body = request.json();
        List<String> logFiles = new java.util.ArrayList<>();
        for (JsonElement attachment : body.has("attachments") ? body.getAsJsonArray("attachments") : new com.google.gson.JsonArray()) {
            String name = attachment.getAsJsonObject().get("name").getAsString();
            boolean zipped;
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(
                    Base64.getMimeDecoder().decode(attachment.getAsJsonObject().get("contents").getAsString())))) {
                zipped = zip.getNextEntry() != null;
            } catch (IOException | IllegalArgumentException e) {
                zipped = false;
            }
            if (!zipped) {
                return Reply.json(400, Json.obj("error", "badRequest", "message", name + " is not a zipped log file.", "statusCode", 400));
            }
            logFiles.add(name);
        }
        user.feedback.add(Json.obj("subject", body.get("subject"), "message", body.get("message"), "attachments", logFiles));
        return Reply.ok(Json.obj("data", Json.obj()));
    }

    /**
     * The user's phone JWT (ES384, raw r||s signature, signed by the key of the phone's certificate) checked; null when
     * it is not valid.
     */
    private OpenPathUser phoneUser(Request request) {
        OpenPathUser user = credentialUser(request);
        String authorization = request.header("Authorization");
        if (user == null || authorization == null || !authorization.startsWith("Bearer ")) return null;
        String[] jwt = authorization.substring(7).split("\\.");
        try {
            Signature signature = Signature.getInstance("SHA384withECDSAinP1363Format");
            signature.initVerify(user.phoneKey);
            signature.update((jwt[0] + "." + jwt[1]).getBytes(StandardCharsets.US_ASCII));
            return jwt.length == 3 && signature.verify(Base64.getUrlDecoder().decode(jwt[2])) ? user : null;
        } catch (GeneralSecurityException | IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            return null;
        }
    }

    /** The org's ACU: its doors (entries, each with a reader) and the one entry state they are in. */
    private synchronized Reply phoneConfigs(Request request) {
        OpenPathUser user = phoneUser(request);
        if (user == null) {
            return Reply.json(401, Json.obj("error", "unauthorized", "message", "The token is not valid.", "statusCode", 401));
        }
        JsonObject entries = new JsonObject();
        JsonObject readers = new JsonObject();
        for (int port = 1; port <= DOORS.length; port++) {
            entries.add(String.valueOf(entryId(user, port)), Json.obj("name", DOORS[port - 1], "defaultEntryState", "NORMAL",
                    "color", "#1E88E5", "readerPortNumbers", List.of(port)));
            readers.add(String.valueOf(port), Json.obj("readerId", readerId(user, port), "name", DOORS[port - 1] + " Reader"));
        }
        JsonObject config = Json.obj("acuId", acuId(user), "acuOpal", acuOpal(user),
                "org", Json.obj("id", user.orgId, "name", user.orgName),
                "entryId", entries, "reader", Json.obj("portNumber", readers),
                "entryStates", List.of(Json.obj("code", "NORMAL", "isLocked", true, "triggerMethodCodes", List.of("mobile:cloud:button"))));
        return Reply.ok(Json.obj("data", List.of(config), "totalShardsCount", 1));
    }

    /** The user's permission at the org's ACU: unlocking each of its doors. */
    private synchronized Reply entryPermissionTokens(Request request) {
        OpenPathUser user = phoneUser(request);
        if (user == null) {
            return Reply.json(401, Json.obj("error", "unauthorized", "message", "The token is not valid.", "statusCode", 401));
        }
        List<JsonObject> commands = new java.util.ArrayList<>();
        for (int port = 1; port <= DOORS.length; port++) {
            commands.add(Json.obj("entryOpal", "opal:prod:helium:orgs:" + user.orgId + ":entries:" + entryId(user, port),
                    "access", "allow", "action", "unlock"));
        }
        JsonObject token = Json.obj("acuOpal", acuOpal(user),
                "token", Json.obj("time", Json.obj("issue", Instant.now().getEpochSecond()), "command", commands));
        return Reply.ok(Json.obj("data", List.of(token), "totalShardsCount", 1));
    }

    static int acuId(OpenPathUser user) {
        return user.orgId * 10;
    }

    static String acuOpal(OpenPathUser user) {
        return "opal:prod:helium:orgs:" + user.orgId + ":acus:" + acuId(user);
    }

    static int entryId(OpenPathUser user, int port) {
        return user.orgId * 100 + port;
    }

    /** The BLE reader at the door on the port of the org's ACU. */
    static int readerId(OpenPathUser user, int port) {
        return entryId(user, port) + 100;
    }

    private X509Certificate sign(X509v3CertificateBuilder builder) throws GeneralSecurityException {
        try {
            return new JcaX509CertificateConverter().getCertificate(
                    builder.build(new JcaContentSignerBuilder("SHA256withECDSA").build(caKeyPair.getPrivate())));
        } catch (org.bouncycastle.operator.OperatorCreationException e) {
            throw new GeneralSecurityException(e);
        }
    }

    private static String pem(X509Certificate certificate) {
        StringWriter text = new StringWriter();
        try (JcaPEMWriter writer = new JcaPEMWriter(text)) {
            writer.writeObject(certificate);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return text.toString();
    }
}
