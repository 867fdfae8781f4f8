// Stand-in backend endpoints of the smart-home SDK (com.sollarix, api/*): OAuth, account, residencies, rooms with devices, feature values.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * The SDK's own REST API, under the prefix {@link #PREFIX} of the stub server: the SDK's base URL
 * is {@code getBaseUrl() + "sollarix/"}. Bodies follow the SDK's Retrofit services (api/*.kt) and
 * the Gson names of com.sollarix.core.service.response. Errors carry "code" and "message", which
 * ApiResponse.parseErrorCode/parseErrorMessage read.
 */
final class SollarixRoutes {

    static final String PREFIX = "/sollarix";

    /** The OAuth client the app is registered as, with its secret. */
    static final String CLIENT_ID = "riseliving-resident";
    static final String CLIENT_SECRET = "Sm4rtHome#client";

    static final int TOKEN_SECONDS = 3600;

    private final SecureRandom random = new SecureRandom();
    /** Authorization codes not yet exchanged, by code: the account they were issued for. */
    private final Map<String, Long> codes = new HashMap<>();
    /** Access and refresh tokens by value: the account they belong to. */
    private final Map<String, Long> accessTokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();

    private final Map<Long, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<Long, List<JsonObject>> residencies = new HashMap<>();
    /** Rooms by unit, each with its devices and their features (RoomResponse). */
    private final Map<Long, List<JsonObject>> rooms = new LinkedHashMap<>();
    private final Map<Long, JsonObject> features = new HashMap<>();
    /** Scenes by unit (SceneResponse), each with the feature values it sets. */
    private final Map<Long, List<JsonObject>> scenes = new LinkedHashMap<>();
    private long nextSceneId = 12001;
    private long nextActionId = 13001;
    /** Guests by id (GuestResponse), each with its virtual keys. */
    private final Map<Long, JsonObject> guests = new LinkedHashMap<>();
    private long nextGuestId = 14001;
    private long nextVirtualKeyId = 15001;

    private SollarixRoutes() {
        long account = 501;
        accounts.put(account, Json.obj("id", account, "email", "resident@harborview.example", "hasPassword", true,
                "firstName", "Riley", "lastName", "Resident", "phoneNumber", null, "onboardingComplete", true,
                "soSecureRegistered", false, "phoneNumberVerified", false));
        long unit = 7101;
        List<JsonObject> own = new ArrayList<>();
        own.add(Json.obj("id", 601, "accountId", account, "unit", unit, "buildingId", 71, "unitName", "101",
                "dateFrom", "2024-01-01", "dateTo", null, "tenant", true, "suspended", false,
                "email", "resident@harborview.example", "firstName", "Riley", "lastName", "Resident"));
        residencies.put(account, own);

        List<JsonObject> unitRooms = new ArrayList<>();
        unitRooms.add(room(8001, unit, "Living Room", "Living Room",
                // The dimmer's Level is a fraction as well, 0 off to 1 full: at 40 %.
                device(9001, 8001, "Ceiling Light", "dimmer",
                        feature(10002, 9001, 0.4f, "Light", "Level", true, true)),
                device(9002, 8001, "Thermostat", "thermostat",
                        feature(10003, 9002, 1f, "ThermostatMode", "ThermostatMode", true, false),
                        feature(10004, 9002, 0f, "FanMode", "FanMode", true, false),
                        feature(10005, 9002, 76f, "CoolSetPoint", "Temperature", true, false),
                        feature(10006, 9002, 68f, "HeatSetPoint", "Temperature", true, false),
                        feature(10007, 9002, 72f, "CurrentTemperature", "Temperature", false, false))));
        unitRooms.add(room(8002, unit, "Bedroom", "Bedroom",
                // The blinds' Position is a fraction, 0 open to 1 closed: half open.
                device(9003, 8002, "Window Blinds", "blinds",
                        feature(10008, 9003, 0.5f, "Position", "Level", true, false)),
                device(9004, 8002, "Front Door Lock", "lock",
                        feature(10009, 9004, 1f, "Lock", "OnOff", true, false))));
        rooms.put(unit, unitRooms);

        List<JsonObject> unitScenes = new ArrayList<>();
        unitScenes.add(scene(unit, "Movie Night", "scene_photo_03",
                action(9001, 8001, 10002, 0.2f), action(9003, 8002, 10008, 1f)));
        unitScenes.add(scene(unit, "Good Morning", "scene_photo_01",
                action(9001, 8001, 10002, 1f), action(9003, 8002, 10008, 0f)));
        scenes.put(unit, unitScenes);

        JsonObject guest = guest(601, unit, "Jordan", "Guest", "jordan.guest@example.com", null);
        JsonObject frontEntrance = Json.obj("id", 301, "name", "Front Entrance", "description", "Main lobby door",
                "buildingId", 71);
        guest.getAsJsonArray("virtualKeys").add(Json.obj("id", nextVirtualKeyId++, "guestId", guest.get("id"),
                "startDate", "2026-12-01", "endDate", "2026-12-31", "startTime", "08:00:00", "endTime", "20:00:00",
                "daysOfWeek", "1111111", "continuous", false, "expired", false, "createdAt", "2026-11-30T10:00:00Z",
                "message", null, "accessOptions", Json.array(List.of(frontEntrance))));
    }

    private JsonObject guest(long residency, long unit, String firstName, String lastName, String email, String phone) {
        long id = nextGuestId++;
        JsonObject guest = Json.obj("id", id, "firstName", firstName, "lastName", lastName, "email", email,
                "phone", phone, "hostResidencyId", residency, "hostUnitId", unit, "virtualKeys", new ArrayList<>());
        guests.put(id, guest);
        return guest;
    }

    private JsonObject scene(long unit, String name, String photo, JsonObject... actions) {
        long id = nextSceneId++;
        JsonArray list = new JsonArray();
        for (JsonObject a : actions) {
            a.addProperty("scene", id);
            list.add(a);
        }
        return Json.obj("id", id, "unit", unit, "name", name, "backgroundPhoto", photo, "featureActions", list,
                "unitRoutines", new ArrayList<>());
    }

    private JsonObject action(long device, long room, long feature, float value) {
        return Json.obj("id", nextActionId++, "device", device, "room", room, "scene", null, "routine", null,
                "feature", feature, "active", true, "value", value, "canDelete", true);
    }

    private JsonObject room(long id, long unit, String template, String name, JsonObject... devices) {
        JsonArray list = new JsonArray();
        for (JsonObject d : devices) list.add(d);
        return Json.obj("id", id, "unit", unit, "roomTemplate", Json.obj("name", template), "name", name, "devices", list);
    }

    private JsonObject device(long id, long room, String name, String category, JsonObject... deviceFeatures) {
        JsonArray list = new JsonArray();
        for (JsonObject f : deviceFeatures) list.add(f);
        return Json.obj("id", id, "room", room, "name", name, "active", true, "icon", null, "category", category,
                "features", list, "movable", false, "triggerTags", new ArrayList<String>(), "thirdPartyUrl", null);
    }

    private JsonObject feature(long id, long device, float value, String featureType, String eventType,
                               boolean settable, boolean light) {
        JsonObject f = Json.obj("id", id, "physical", null, "device", device, "value", value, "values", null,
                "featureTypeName", featureType, "eventTypeName", eventType, "featureTypeSettable", settable,
                "isLight", light);
        features.put(id, f);
        return f;
    }

    static void register(StubServer server) {
        SollarixRoutes r = new SollarixRoutes();
        server.route("GET", PREFIX + "/oauth/authorize", false, r::authorize);
        server.route("POST", PREFIX + "/oauth/token", false, r::token);
        server.route("GET", PREFIX + "/account/me", false, r::me);
        server.route("GET", PREFIX + "/account/{account_id}/residency", false, r::residency);
        server.route("GET", PREFIX + "/unit/{unit_id}/rooms", false, r::unitRooms);
        server.route("GET", PREFIX + "/feature/{feature_id}", false, r::getFeature);
        server.route("PUT", PREFIX + "/feature/{feature_id}/value", false, r::updateFeatureValue);
        server.route("GET", PREFIX + "/unit/{unit_id}/scenes", false, r::unitScenes);
        server.route("POST", PREFIX + "/scene", false, r::createScene);
        server.route("GET", PREFIX + "/scene/{scene_id}", false, r::getScene);
        server.route("PUT", PREFIX + "/scene/{scene_id}", false, r::updateScene);
        server.route("DELETE", PREFIX + "/scene/{scene_id}", false, r::deleteScene);
        server.route("POST", PREFIX + "/scene/{scene_id}/set", false, r::setScene);
        server.route("GET", PREFIX + "/unit/{unit_id}/guests", false, r::unitGuests);
        server.route("POST", PREFIX + "/access_management/guests", false, r::createGuest);
        server.route("GET", PREFIX + "/access_management/guests/{guest_id}", false, r::getGuest);
        server.route("PUT", PREFIX + "/access_management/guests/{guest_id}", false, r::updateGuest);
        server.route("DELETE", PREFIX + "/access_management/guests/{guest_id}", false, r::deleteGuest);
        server.route("POST", PREFIX + "/access_management/virtual_keys", false, r::createVirtualKey);
        server.route("GET", "/api/sollarix/config", true, r::config);
    }

    /** The app's backend hands the signed-in app the OAuth client it signs in to the smart home with. */
    private Reply config(Request request) {
        return Reply.ok(Json.obj("data", Json.obj("clientId", CLIENT_ID, "clientSecret", CLIENT_SECRET), "msg", "success"));
    }

    private static ApiError error(int status, String code, String message) {
        return new ApiError(Reply.json(status, Json.obj("code", code, "message", message)));
    }

    private static Reply noContent() {
        return new Reply(204, new byte[0], "application/json");
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02x", b));
        return s.toString();
    }

    private void checkClient(Request request) {
        if (!CLIENT_ID.equals(request.query("client_id")) || !CLIENT_SECRET.equals(request.query("client_secret"))) {
            throw error(401, "INVALID_CREDENTIALS", "Unknown client or wrong client secret.");
        }
    }

    /** The account of the request's Bearer access token; a missing or unknown token is refused. */
    private long account(Request request) {
        String header = request.header("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
        Long account = token == null ? null : accessTokens.get(token);
        if (account == null) throw error(401, "INVALID_CREDENTIALS", "Missing or expired access token.");
        return account;
    }

    private long unitOf(Request request, long account) {
        long unit = Long.parseLong(request.path("unit_id"));
        for (JsonObject residency : residencies.getOrDefault(account, List.of())) {
            if (residency.get("unit").getAsLong() == unit) return unit;
        }
        throw error(404, "NOT_FOUND", "No unit " + unit + " for this account.");
    }

    /**
     * What the browser does in the OAuth sign-in: the resident consents and is sent back to the
     * redirect URI with a one-time code.
     */
    private Reply authorize(Request request) {
        if (!CLIENT_ID.equals(request.query("client_id"))) throw error(400, "INVALID_CREDENTIALS", "Unknown client.");
        String redirect = request.query("redirect_uri");
        if (redirect == null) throw error(400, "UNKNOWN_ERROR_CODE", "redirect_uri is required.");
        String code = newToken();
        synchronized (this) {
            // Every code is issued for the first seeded account, with no sign-in or consent step,
            // unlike an OAuth 2.0 authorization server, which authenticates the resource owner
            // before it issues a code.
            codes.put(code, accounts.keySet().iterator().next());
        }
        Reply reply = new Reply(302, new byte[0], "text/plain");
        // Only the code is added to the redirect, and any state parameter in the request is
        // dropped, whereas OAuth 2.0 requires the client's state value to be sent back unchanged
        // with the code.
        reply.headers.put("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code);
        return reply;
    }

    /** oauth/token with grant_type authorization_code (a code from authorize, used once) or refresh_token. */
    private synchronized Reply token(Request request) {
        checkClient(request);
        String grant = request.query("grant_type");
        Long account;
        if ("authorization_code".equals(grant)) {
            account = codes.remove(String.valueOf(request.query("code")));
        } else if ("refresh_token".equals(grant)) {
            account = refreshTokens.remove(String.valueOf(request.query("refresh_token")));
        } else {
            throw error(400, "UNKNOWN_ERROR_CODE", "Unsupported grant_type.");
        }
        if (account == null) throw error(400, "INVALID_CREDENTIALS", "The code or refresh token is not valid.");
        String access = newToken();
        String refresh = newToken();
        // Nothing removes an access token once its reported lifetime is over, so it stays accepted
        // for as long as the server runs, although expires_in in OAuth 2.0 gives the token's
        // lifetime in seconds.
        accessTokens.put(access, account);
        refreshTokens.put(refresh, account);
        return Reply.ok(Json.obj("access_token", access, "expires_in", TOKEN_SECONDS, "refresh_token", refresh));
    }

    private synchronized Reply me(Request request) {
        return Reply.ok(accounts.get(account(request)));
    }

    private synchronized Reply residency(Request request) {
        long account = account(request);
        if (account != Long.parseLong(request.path("account_id"))) {
            throw error(403, "NOT_FOUND", "You may only read your own residencies.");
        }
        return Reply.ok(Json.array(residencies.getOrDefault(account, List.of())));
    }

    private synchronized Reply unitRooms(Request request) {
        long unit = unitOf(request, account(request));
        return Reply.ok(Json.array(rooms.getOrDefault(unit, List.of())));
    }

    private synchronized JsonObject ownFeature(Request request) {
        long account = account(request);
        JsonObject feature = features.get(Long.parseLong(request.path("feature_id")));
        if (feature != null) {
            for (JsonObject residency : residencies.getOrDefault(account, List.of())) {
                for (JsonObject room : rooms.getOrDefault(residency.get("unit").getAsLong(), List.of())) {
                    for (var device : room.getAsJsonArray("devices")) {
                        if (device.getAsJsonObject().get("id").getAsLong() == feature.get("device").getAsLong()) {
                            return feature;
                        }
                    }
                }
            }
        }
        throw error(404, "NOT_FOUND", "No such feature.");
    }

    private synchronized Reply getFeature(Request request) {
        return Reply.ok(ownFeature(request));
    }

    /** Sets a settable feature's value (UpdateFeatureValueBody); the next read returns it. */
    private synchronized Reply updateFeatureValue(Request request) {
        JsonObject feature = ownFeature(request);
        if (!feature.get("featureTypeSettable").getAsBoolean()) {
            throw error(400, "UNKNOWN_ERROR_CODE", "This feature can't be set.");
        }
        if (!request.json().has("value") || !request.json().get("value").isJsonPrimitive()) {
            throw error(400, "UNKNOWN_ERROR_CODE", "value is required.");
        }
        feature.addProperty("value", request.json().get("value").getAsFloat());
        return noContent();
    }

    private synchronized Reply unitScenes(Request request) {
        long unit = unitOf(request, account(request));
        return Reply.ok(Json.array(scenes.getOrDefault(unit, List.of())));
    }

    /** A scene of one of the account's units; others are not found. */
    private synchronized JsonObject ownScene(Request request) {
        long account = account(request);
        long id = Long.parseLong(request.path("scene_id"));
        for (JsonObject residency : residencies.getOrDefault(account, List.of())) {
            for (JsonObject scene : scenes.getOrDefault(residency.get("unit").getAsLong(), List.of())) {
                if (scene.get("id").getAsLong() == id) return scene;
            }
        }
        throw error(404, "NOT_FOUND", "No such scene.");
    }

    /** SceneBody: a new scene without actions in one of the account's units. */
    private synchronized Reply createScene(Request request) {
        long account = account(request);
        JsonObject body = request.json();
        if (!body.has("name") || !body.has("unit")) throw error(400, "UNKNOWN_ERROR_CODE", "name and unit are required.");
        long unit = body.get("unit").getAsLong();
        boolean own = residencies.getOrDefault(account, List.of()).stream()
                .anyMatch(residency -> residency.get("unit").getAsLong() == unit);
        if (!own) throw error(404, "NOT_FOUND", "No unit " + unit + " for this account.");
        JsonObject scene = scene(unit, body.get("name").getAsString(),
                body.has("backgroundPhoto") ? body.get("backgroundPhoto").getAsString() : null);
        scenes.computeIfAbsent(unit, k -> new ArrayList<>()).add(scene);
        return Reply.ok(scene);
    }

    private synchronized Reply getScene(Request request) {
        return Reply.ok(ownScene(request));
    }

    /** SceneBody with a new name and, if given, a new photo. */
    private synchronized Reply updateScene(Request request) {
        JsonObject scene = ownScene(request);
        JsonObject body = request.json();
        if (body.has("name")) scene.add("name", body.get("name"));
        if (body.has("backgroundPhoto")) scene.add("backgroundPhoto", body.get("backgroundPhoto"));
        return Reply.ok(scene);
    }

    private synchronized Reply deleteScene(Request request) {
        JsonObject scene = ownScene(request);
        scenes.get(scene.get("unit").getAsLong()).remove(scene);
        return noContent();
    }

    /** Runs the scene: each active action sets its feature's value. */
    private synchronized Reply setScene(Request request) {
        JsonObject scene = ownScene(request);
        for (var element : scene.getAsJsonArray("featureActions")) {
            JsonObject action = element.getAsJsonObject();
            JsonObject feature = features.get(action.get("feature").getAsLong());
            if (feature != null && action.get("active").getAsBoolean()) feature.add("value", action.get("value"));
        }
        return noContent();
    }

    private synchronized Reply unitGuests(Request request) {
        long unit = unitOf(request, account(request));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject guest : guests.values()) {
            if (guest.get("hostUnitId").getAsLong() == unit) list.add(guest);
        }
        return Reply.ok(Json.array(list));
    }

    /** A guest hosted by one of the account's residencies; others are not found. */
    private JsonObject ownGuest(long account, long id) {
        JsonObject guest = guests.get(id);
        if (guest != null) {
            for (JsonObject residency : residencies.getOrDefault(account, List.of())) {
                if (residency.get("id").getAsLong() == guest.get("hostResidencyId").getAsLong()) return guest;
            }
        }
        throw error(404, "NOT_FOUND", "No such guest.");
    }

    private static void requireText(JsonObject body, String... names) {
        for (String name : names) {
            if (!body.has(name) || body.get(name).isJsonNull() || body.get(name).getAsString().isBlank()) {
                throw error(400, "UNKNOWN_ERROR_CODE", name + " is required.");
            }
        }
    }

    /** GuestBody: the guest of one of the account's residencies, at that residency's unit. */
    private synchronized Reply createGuest(Request request) {
        long account = account(request);
        JsonObject body = request.json();
        requireText(body, "firstName", "lastName", "email");
        long residencyId = body.has("hostResidencyId") ? body.get("hostResidencyId").getAsLong() : -1;
        for (JsonObject residency : residencies.getOrDefault(account, List.of())) {
            if (residency.get("id").getAsLong() == residencyId) {
                JsonObject guest = guest(residencyId, residency.get("unit").getAsLong(),
                        body.get("firstName").getAsString(), body.get("lastName").getAsString(),
                        body.get("email").getAsString(),
                        body.has("phone") && !body.get("phone").isJsonNull() ? body.get("phone").getAsString() : null);
                return Reply.ok(guest);
            }
        }
        throw error(404, "NOT_FOUND", "No residency " + residencyId + " for this account.");
    }

    private synchronized Reply getGuest(Request request) {
        return Reply.ok(ownGuest(account(request), Long.parseLong(request.path("guest_id"))));
    }

    /** GuestDetailsBody: new contact details for the guest. */
    private synchronized Reply updateGuest(Request request) {
        JsonObject guest = ownGuest(account(request), Long.parseLong(request.path("guest_id")));
        JsonObject body = request.json();
        requireText(body, "firstName", "lastName", "email");
        for (String name : new String[]{"firstName", "lastName", "email", "phone"}) {
            guest.add(name, body.has(name) ? body.get(name) : null);
        }
        return Reply.ok(guest);
    }

    private synchronized Reply deleteGuest(Request request) {
        JsonObject guest = ownGuest(account(request), Long.parseLong(request.path("guest_id")));
        guests.remove(guest.get("id").getAsLong());
        return noContent();
    }

    /** VirtualKeyBody: a key for one of the account's guests, through the given access options. */
    private synchronized Reply createVirtualKey(Request request) {
        long account = account(request);
        JsonObject body = request.json();
        requireText(body, "startDate", "endDate", "startTime", "endTime", "daysOfWeek");
        JsonObject guest = ownGuest(account, body.get("guestId").getAsLong());
        JsonObject key = Json.obj("id", nextVirtualKeyId++, "guestId", guest.get("id"),
                "startDate", body.get("startDate"), "endDate", body.get("endDate"), "startTime", body.get("startTime"),
                "endTime", body.get("endTime"), "daysOfWeek", body.get("daysOfWeek"),
                "continuous", body.has("continuous") && body.get("continuous").getAsBoolean(), "expired", false,
                "createdAt", java.time.Instant.now().toString(), "message", body.get("message"),
                "accessOptions", body.has("accessOptions") ? body.get("accessOptions") : new JsonArray());
        guest.getAsJsonArray("virtualKeys").add(key);
        return Reply.ok(key);
    }
}
