// Stand-in backend endpoints of the Auth0 tenant that Auth0 properties sign in through (Universal Login): authorize, token, userinfo.
package server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * The tenant under {@link #PREFIX}: the Auth0 domain the config route hands the app is
 * {@code getBaseUrl() + "auth0/"}. GET authorize stands for the browser's sign-in page: it signs in
 * the user the app names in its "email" parameter, if that user lives at the property of the
 * client, and redirects (302) to redirect_uri with a one-time code; POST oauth/token exchanges the
 * code for an access token; GET userinfo answers the token's user. The log-in route takes these
 * access tokens in place of a password.
 */
final class Auth0Routes {

    static final String PREFIX = "/auth0";

    private final Store store;
    /** Authorization codes not yet exchanged: the user each was issued for. */
    private final Map<String, String> codes = new HashMap<>();

    private Auth0Routes(Store store) {
        this.store = store;
    }

    static void register(StubServer server) {
        Auth0Routes r = new Auth0Routes(server.store);
        server.route("GET", PREFIX + "/authorize", false, r::authorize);
        server.route("POST", PREFIX + "/oauth/token", false, r::token);
        server.route("GET", PREFIX + "/userinfo", false, r::userInfo);
    }

    private Store.Property propertyOfClient(String clientId) {
        for (Store.Property p : store.properties.values()) {
            if (p.auth0Enabled && p.auth0ClientId.equals(clientId)) return p;
        }
        return null;
    }

    private synchronized Reply authorize(Request request) {
        Store.Property property = propertyOfClient(request.query("client_id"));
        String redirect = request.query("redirect_uri");
        if (property == null || redirect == null) {
            return Reply.json(400, Json.obj("error", "invalid_request", "error_description", "Unknown client or no redirect_uri."));
        }
        Store.User user = store.userByEmail(request.query("email"));
        String target;
        if (user == null || !user.propertyId.equals(property.id)) {
            target = redirect + "?error=access_denied&error_description="
                    + URLEncoder.encode("Wrong email or password.", StandardCharsets.UTF_8);
        } else {
            String code = Store.randomToken();
            codes.put(code, user.id);
            target = redirect + "?code=" + code;
        }
        Reply reply = new Reply(302, new byte[0], "text/plain");
        reply.headers.put("Location", target);
        return reply;
    }

    private synchronized Reply token(Request request) {
        String userId = codes.remove(request.string("code"));
        if (userId == null || propertyOfClient(request.string("client_id")) == null) {
            return Reply.json(403, Json.obj("error", "invalid_grant", "error_description", "Invalid authorization code"));
        }
        String accessToken = Store.randomToken();
        store.auth0AccessTokens.put(accessToken, userId);
        return Reply.ok(Json.obj("access_token", accessToken, "token_type", "Bearer", "expires_in", 86400));
    }

    private Reply userInfo(Request request) {
        String token = Store.bearerToken(request);
        Store.User user = token == null ? null : store.users.get(store.auth0AccessTokens.get(token));
        if (user == null) {
            return Reply.json(401, Json.obj("error", "invalid_token", "error_description", "Unauthorized"));
        }
        return Reply.ok(Json.obj("sub", "auth0|" + user.id, "email", user.email, "name", user.firstname + " " + user.lastname));
    }
}
