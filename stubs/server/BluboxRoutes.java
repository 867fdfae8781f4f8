// Stand-in for the BluSKY cloud the BluID SDK calls (token, api/v1/Users cards) and the app's backend BluBox endpoints (/api/blubox/*).
package server;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * A resident with a BluBox record at the property (the user JSON's "blubox": is_user, person_id,
 * is_mobile_credential_generated) has a BluSKY account for that person, whose user name and password
 * the backend hands the app (sdk-login). The backend has the cloud issue the person's mobile card
 * (generate-mobile-credentials): a TordaFenMobile card holding a credential for the property's key
 * set, the one its BluPOINT readers carry. The cloud (under blusky/) signs the account in with a
 * password grant (tokens last 14 days) and lists a person's cards.
 */
public final class BluboxRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long TOKEN_SECONDS = 14L * 24 * 60 * 60;

    private static final class Account {
        String username, password, personId, propertyId;
        final List<JsonObject> cards = new ArrayList<>();
    }

    private final Store store;
    /** BluSKY accounts by person id. */
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Access tokens handed out, to the person id they sign in. */
    private final Map<String, String> tokens = new LinkedHashMap<>();
    /** Each property's mobile key set, by property id. */
    private final Map<String, String> keySets = new LinkedHashMap<>();
    private long nextCardNumber = 100001;

    private BluboxRoutes(Store store) {
        this.store = store;
    }

    static BluboxRoutes register(StubServer server) {
        BluboxRoutes r = new BluboxRoutes(server.store);
        server.route("GET", "/api/blubox/sdk-login", true, r::sdkLogin);
        server.route("POST", "/api/blubox/generate-mobile-credentials", true, r::generateCredentials);
        server.route("POST", "/blusky/token", false, r::token);
        server.route("GET", "/blusky/api/v1/Users/GetLoggedInUsersCards", false, r::loggedInUsersCards);
        server.route("GET", "/blusky/api/v1/Users/UserCards", false, r::userCards);
        return r;
    }

    /** The mobile key set of the property the user lives at, which its BluPOINT readers carry. */
    public synchronized String keySetIdOf(String email) {
        return keySet(store.userByEmail(email).propertyId);
    }

    private String keySet(String propertyId) {
        return keySets.computeIfAbsent(propertyId, k -> UUID.randomUUID().toString());
    }

    /** The resident's BluSKY account, opened for the person of their BluBox record when first needed. */
    private Account account(Request request) {
        Store.User user = store.users.get(request.session.userId);
        JsonObject record = user.integrations.has("blubox") ? user.integrations.getAsJsonObject("blubox") : null;
        if (record == null || !record.has("person_id") || !record.has("is_user") || !record.get("is_user").getAsBoolean()) {
            throw StubServer.ApiError.of(404, "blubox_user_not_found", "You have no BluBox account.");
        }
        return accounts.computeIfAbsent(record.get("person_id").getAsString(), id -> {
            Account a = new Account();
            a.username = user.email;
            a.password = Store.randomToken();
            a.personId = id;
            a.propertyId = user.propertyId;
            return a;
        });
    }

    private synchronized Reply sdkLogin(Request request) {
        Account a = account(request);
        return Reply.ok(Json.obj("msg", "BluBox login", "data", Json.obj("username", a.username, "password", a.password)));
    }

    private synchronized Reply generateCredentials(Request request) {
        Account a = account(request);
        if (a.cards.isEmpty()) {
            byte[] credential = new byte[16];
            RANDOM.nextBytes(credential);
            long number = nextCardNumber++;
            String systemName = store.properties.get(a.propertyId).name;
            a.cards.add(Json.obj("PersonCardId", UUID.randomUUID().toString(), "CardName", "Mobile Credential",
                    "CardId", UUID.randomUUID().toString(), "CardType", 1, "CardACSystemId", a.propertyId,
                    "CardACSystemName", systemName, "InternalCardNumber", number, "ExternalCardNumber", String.valueOf(number),
                    "FacilityCode", 1, "IssueCode", 0, "Deleted", false, "CredentialType", "TordaFenMobile",
                    "EncryptedMobileCredentials", Json.array(List.of(Json.obj("MobileKeySetId", keySet(a.propertyId),
                            "KeyIndex", 0, "EncryptedCredential", Base64.getEncoder().encodeToString(credential))))));
        }
        store.users.get(request.session.userId).integrations.getAsJsonObject("blubox").addProperty("is_mobile_credential_generated", true);
        return Reply.ok(Json.obj("msg", "Mobile credentials generated.", "data", Json.obj("success", true)));
    }

    /** The password grant: the account's user name and password give a bearer token. */
    private synchronized Reply token(Request request) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : request.body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        Account account = null;
        for (Account a : accounts.values()) {
            if (a.username.equalsIgnoreCase(String.valueOf(form.get("username"))) && a.password.equals(form.get("password"))) account = a;
        }
        if (!"password".equals(form.get("grant_type")) || account == null) {
            return Reply.json(400, Json.obj("error", "invalid_grant", "error_description", "The user name or password is incorrect."));
        }
        String token = Store.randomToken();
        tokens.put(token, account.personId);
        java.time.Instant now = java.time.Instant.now();
        return Reply.ok(Json.obj("access_token", token, "token_type", "bearer", "expires_in", TOKEN_SECONDS,
                "userName", account.username, ".issued", now.toString(), ".expires", now.plusSeconds(TOKEN_SECONDS).toString()));
    }

    private Account bearer(Request request) {
        String header = request.header("Authorization");
        String person = header == null || !header.startsWith("Bearer ") ? null : tokens.get(header.substring(7));
        if (person == null) throw new StubServer.ApiError(Reply.json(401, Json.obj("Message", "Authorization has been denied for this request.")));
        return accounts.get(person);
    }

    private static Reply cards(Account a) {
        return Reply.ok(Json.obj("UserId", a.personId, "Cards", Json.array(a.cards)));
    }

    private synchronized Reply loggedInUsersCards(Request request) {
        return cards(bearer(request));
    }

    /** A person's cards; a signed-in person sees only their own. */
    private synchronized Reply userCards(Request request) {
        Account a = bearer(request);
        if (!a.personId.equals(request.query("UserId"))) {
            return Reply.json(403, Json.obj("Message", "Authorization has been denied for this request."));
        }
        return cards(a);
    }
}
