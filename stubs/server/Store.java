// Stand-in backend data: the stub server's properties, units, users and sessions, kept in memory, with the seed.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Handlers run one at a time on the server's dispatcher thread, so the maps need no locking.
 * JSON views use the field names of the app's Gson models (UsersData, PropertyData, UnitModel).
 */
class Store {

    static final String BUNDLE_IDENTIFIER = "com.garlero.roundhouse";
    /** Cookies carry this domain attribute: the app's ReceivedCookiesInterceptor keeps only those. */
    static final String COOKIE_DOMAIN = ".apphost.example";
    static final long TOKEN_LIFETIME_SECONDS = 3600;

    private static final SecureRandom RANDOM = new SecureRandom();

    final Map<String, Property> properties = new LinkedHashMap<>();
    final Map<String, Unit> units = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    /** Auth tokens replaced by a refresh: still known, so they are refused as expired, not as unknown. */
    final Map<String, Session> replacedTokens = new LinkedHashMap<>();
    /** Password-reset hash codes (sent in the reset link) to user ids. */
    final Map<String, String> resetHashes = new LinkedHashMap<>();
    /** Access tokens the Auth0 tenant (Auth0Routes) handed out: the user each belongs to. */
    final Map<String, String> auth0AccessTokens = new LinkedHashMap<>();
    /** Profile pictures by file name, served under /uploads/profile/. */
    final Map<String, byte[]> pictures = new LinkedHashMap<>();

    private int nextId = 1;

    static class Property {
        String id, name, colour, street, city, state, country, timezone, locale, phoneNo, supportEmail;
        String bundleIdentifier = BUNDLE_IDENTIFIER;
        boolean signupDisabled, signupApprovalRequired, emailUpdateAllowed = true, beaconEnabled;
        boolean enableCallForVisitor, enableCallForVisitorVideo;
        boolean auth0Enabled;
        String auth0ClientId, auth0Audience;
        /** Visitors let in ride the lift with a code staff hand them. */
        boolean liftEnabled;
        /** Who sees work orders' closing notes (2: staff, who then close a work order through its payment report); unset by default. */
        Integer closingNotesShownTo;
        /** Whether staff must give the time spent in a task report (hours and minutes); unset by default. */
        Boolean hrsMinRequiredClosingTasks;
        /** Enabled features: the user's "permissions" (service categories) at this property. */
        final List<Feature> features = new ArrayList<>();
        /** Mobile-access integrations switched on, by the property JSON's key for each. */
        final JsonObject integrations = new JsonObject();
        /** The temperature the property's settings give its city's weather (getCityWeather). */
        double temperature = 64;
        /** The days a marketplace item stays listed after it is posted. */
        int marketplaceKeepalive = 30;
    }

    static class Feature {
        final String id, name, slug;

        Feature(String id, String name, String slug) {
            this.id = id;
            this.name = name;
            this.slug = slug;
        }
    }

    static class Unit {
        String id, propertyId, unitNumber;
        boolean status = true, inUnitEnable;
        /** A sub-unit's main unit, whose residents approve the work orders the sub-unit's tenants ask for. */
        String parentUnitId;
    }

    static class User {
        String id, email, password, firstname, lastname, phoneNo, userTypeId, propertyId, unitsId;
        String residentRolesId, staffRolesId, colour, locale = "en-US", profileImg, packagesPinCode, qrCodeText;
        boolean availableForChat = true, availableForGroupChat = true, allowedInKiosk;
        boolean enableCallForVisitor, enableCallForVisitorVideo;
        boolean approved = true, deleted;
        /** A resident who picks the host (a resident of the unit) of their guests' visits. */
        boolean localAdmin;
        /** Service category ids the user turned notifications off for. */
        final List<String> disallowedNotifications = new ArrayList<>();
        /** The user's records at the property's mobile-access integrations, by the user JSON's key for each. */
        final JsonObject integrations = new JsonObject();
    }

    static class Session {
        String authToken, refreshToken, xsrfToken, userId;
        long expiresAt;
        String deviceUuid, deviceToken, endpointId, appType;
    }

    Store() {
        seed();
    }

    String newId() {
        return String.format("5f%022x", nextId++);
    }

    static String randomToken() {
        byte[] bytes = new byte[20];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static String randomDigits(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private void seed() {
        Property p = new Property();
        p.id = newId();
        p.name = "Harbor View Apartments";
        p.colour = "#1F5FA8";
        p.street = "100 Harbor Street";
        p.city = "Springfield";
        p.state = "IL";
        p.country = "US";
        p.timezone = "America/Chicago";
        p.locale = "en-US";
        p.phoneNo = "+15550100";
        p.supportEmail = "support@harborview.example";
        p.liftEnabled = true;
        String[][] features = {
                {"Messages", "chat"}, {"Property Contacts", "cmng"}, {"Amenities", "rsvt"},
                {"Packages", "pckg"}, {"News Feed", "news"}, {"Work Orders", "wom"}, {"Normal Work Orders", "nwo"},
                {"Door Access", "door_access"}, {"Assignments", "assignments"}, {"Forms", "form"}, {"Visitors", "bgfd"},
                {"Valet", "cl"}, {"Polls", "poll"}, {"Activity Log", "actl"}, {"Activity Management", "actm"}};
        for (String[] f : features) {
            // The app sends work-order notification settings under this fixed category id.
            p.features.add(new Feature(f[1].equals("wom") ? "5629c4143949c780667d5c5b" : f[1].equals("cl") ? ValetRoutes.CATEGORY_ID : newId(), f[0], f[1]));
        }
        properties.put(p.id, p);

        Unit first = null;
        for (String number : new String[]{"101", "102", "201", "202"}) {
            Unit u = new Unit();
            u.id = newId();
            u.propertyId = p.id;
            u.unitNumber = number;
            units.put(u.id, u);
            if (first == null) first = u;
        }

        User resident = new User();
        resident.id = newId();
        resident.email = "resident@harborview.example";
        resident.password = "Resident#2024pass";
        resident.firstname = "Rita";
        resident.lastname = "Resident";
        resident.phoneNo = "5550101";
        resident.userTypeId = "4";
        resident.propertyId = p.id;
        resident.unitsId = first.id;
        resident.residentRolesId = newId();
        resident.colour = "#E57373";
        resident.packagesPinCode = "482913";
        resident.localAdmin = true;
        users.put(resident.id, resident);

        User staff = new User();
        staff.id = newId();
        staff.email = "staff@harborview.example";
        staff.password = "Staff#2024pass";
        staff.firstname = "Sam";
        staff.lastname = "Staff";
        staff.phoneNo = "5550102";
        staff.userTypeId = "3";
        staff.propertyId = p.id;
        staff.staffRolesId = newId();
        staff.colour = "#64B5F6";
        staff.packagesPinCode = "715204";
        users.put(staff.id, staff);

        // A property that signs in through Auth0 (its own app, so it is not offered on this app's sign-up).
        Property cedar = new Property();
        cedar.id = newId();
        cedar.name = "Cedar Point Residences";
        cedar.bundleIdentifier = "com.garlero.cedarpoint";
        cedar.timezone = "America/Chicago";
        cedar.locale = "en-US";
        cedar.supportEmail = "support@cedarpoint.example";
        cedar.auth0Enabled = true;
        cedar.auth0ClientId = "cedarpoint-native";
        cedar.auth0Audience = "https://api.cedarpoint.example/";
        properties.put(cedar.id, cedar);
        Unit cedarUnit = new Unit();
        cedarUnit.id = newId();
        cedarUnit.propertyId = cedar.id;
        cedarUnit.unitNumber = "1A";
        units.put(cedarUnit.id, cedarUnit);
        User cedarResident = new User();
        cedarResident.id = newId();
        cedarResident.email = "resident@cedarpoint.example";
        cedarResident.firstname = "Casey";
        cedarResident.lastname = "Cole";
        cedarResident.userTypeId = "4";
        cedarResident.propertyId = cedar.id;
        cedarResident.unitsId = cedarUnit.id;
        cedarResident.residentRolesId = newId();
        cedarResident.packagesPinCode = "530864";
        users.put(cedarResident.id, cedarResident);

        // A second staff member at the first property, whom tasks can be assigned to (no password: no sign-in).
        User staff2 = new User();
        staff2.id = newId();
        staff2.email = "dana@harborview.example";
        staff2.firstname = "Dana";
        staff2.lastname = "Doyle";
        staff2.userTypeId = "3";
        staff2.propertyId = p.id;
        staff2.staffRolesId = newId();
        users.put(staff2.id, staff2);
    }

    /** A mobile-access integration switched on at every property (with the mobile keys feature) and the residents' records at it. */
    void enableIntegration(String key, JsonElement propertySetting, JsonElement residentRecord) {
        for (Property p : properties.values()) {
            p.integrations.add(key, propertySetting);
            if (p.features.stream().noneMatch(f -> f.slug.equals("mob_access_key"))) {
                p.features.add(new Feature(newId(), "Mobile Keys", "mob_access_key"));
            }
        }
        for (User u : users.values()) {
            if ("4".equals(u.userTypeId) && residentRecord != null) u.integrations.add(key, residentRecord);
        }
    }

    /** A sub-unit ("101A" of unit 101) of a resident's unit, with a tenant of its own who signs in with the given email and password. */
    void addSubUnitTenant(User mainResident, String email, String password) {
        Unit main = units.get(mainResident.unitsId);
        Unit sub = new Unit();
        sub.id = newId();
        sub.propertyId = main.propertyId;
        sub.unitNumber = main.unitNumber + "A";
        sub.parentUnitId = main.id;
        units.put(sub.id, sub);
        User tenant = new User();
        tenant.id = newId();
        tenant.email = email;
        tenant.password = password;
        tenant.firstname = "Tess";
        tenant.lastname = "Tenant";
        tenant.userTypeId = "4";
        tenant.propertyId = main.propertyId;
        tenant.unitsId = sub.id;
        tenant.residentRolesId = newId();
        users.put(tenant.id, tenant);
    }

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) {
            if (!u.deleted && u.email.equalsIgnoreCase(email.trim())) return u;
        }
        return null;
    }

    Session newSession(User user) {
        Session s = new Session();
        s.userId = user.id;
        s.authToken = randomToken();
        s.refreshToken = randomToken();
        s.xsrfToken = randomToken();
        s.expiresAt = now() + TOKEN_LIFETIME_SECONDS;
        sessions.put(s.authToken, s);
        return s;
    }

    /** A new auth token for the session; the refresh and XSRF tokens stay. */
    void renew(Session s) {
        sessions.remove(s.authToken);
        replacedTokens.put(s.authToken, s);
        s.authToken = randomToken();
        s.expiresAt = now() + TOKEN_LIFETIME_SECONDS;
        sessions.put(s.authToken, s);
    }

    Session sessionByRefreshToken(String refreshToken) {
        if (refreshToken == null) return null;
        for (Session s : sessions.values()) {
            if (s.refreshToken.equals(refreshToken)) return s;
        }
        return null;
    }

    void endSession(Session session) {
        sessions.remove(session.authToken);
        replacedTokens.values().removeIf(s -> s == session);
    }

    void endSessionsOf(String userId) {
        sessions.values().removeIf(s -> s.userId.equals(userId));
        replacedTokens.values().removeIf(s -> s.userId.equals(userId));
    }

    static String bearerToken(StubServer.Request request) {
        String authorization = request.header("Authorization");
        return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
    }

    /** Cookie values sent by the app: it sends each cookie in its own Cookie header. */
    static Map<String, String> cookies(StubServer.Request request) {
        Map<String, String> cookies = new LinkedHashMap<>();
        for (String header : request.headers("Cookie")) {
            for (String part : header.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        }
        return cookies;
    }

    /**
     * The session of a request: from "Authorization: Bearer" or, as NetworkModule's
     * AddCookiesInterceptor sends it, from the "token" cookie with the XSRF token in X-XSRF-TOKEN.
     * Refusals use the codes ApiHelper.isErrorOccurred acts on: bearer_token_expired starts a
     * token refresh, action "logout" logs the user out.
     */
    Session authenticate(StubServer.Request request) {
        String token = bearerToken(request);
        boolean fromCookie = token == null;
        if (fromCookie) token = cookies(request).get("token");
        Session s = token == null ? null : sessions.get(token);
        if (s == null && token != null && replacedTokens.containsKey(token)) {
            throw StubServer.ApiError.of(401, "bearer_token_expired", "The access token has expired.");
        }
        if (s == null) {
            throw new StubServer.ApiError(StubServer.Reply.json(401, Json.obj(
                    "code", "unauthenticated", "msg", "Your session has ended. Please log in again.", "action", "logout")));
        }
        if (fromCookie && !s.xsrfToken.equals(request.header("X-XSRF-TOKEN"))) {
            throw StubServer.ApiError.of(419, "xsrf_token_mismatch", "CSRF token mismatch.");
        }
        if (now() >= s.expiresAt) {
            throw StubServer.ApiError.of(401, "bearer_token_expired", "The access token has expired.");
        }
        return s;
    }

    // JSON views, in the app's model field names

    JsonObject userJson(User u, Session s) {
        Property p = properties.get(u.propertyId);
        Unit unit = u.unitsId == null ? null : units.get(u.unitsId);
        List<JsonObject> permissions = new ArrayList<>();
        if (p != null) {
            for (Feature f : p.features) {
                permissions.add(Json.obj("id", f.id, "name", f.name, "slug", f.slug, "logo", null, "status", true));
            }
        }
        List<JsonObject> disallowed = new ArrayList<>();
        for (String categoryId : u.disallowedNotifications) {
            disallowed.add(Json.obj("_id", categoryId, "service_category_id", categoryId));
        }
        JsonObject json = Json.obj(
                "_id", u.id,
                "firstname", u.firstname,
                "lastname", u.lastname,
                "phone_no", u.phoneNo,
                "email", u.email,
                "profile_img", u.profileImg,
                "auth_token", s == null ? null : s.authToken,
                "refresh_token", s == null ? null : s.refreshToken,
                "auth_token_expires_at", s == null ? null : s.expiresAt,
                "user_type_id", u.userTypeId,
                "property_id", u.propertyId,
                "units_id", u.unitsId,
                "unit", unit == null ? null : Json.obj(
                        "_id", unit.id, "is_default", true, "unit_number", unit.unitNumber, "property_id", unit.propertyId),
                "resident_roles_id", u.residentRolesId,
                "staff_roles_id", u.staffRolesId,
                "disallowed_notifications", disallowed,
                "is_deleted", u.deleted,
                "available_for_chat", u.availableForChat,
                "available_for_group_chat", u.availableForGroupChat,
                "colour", u.colour,
                "locale", u.locale,
                "is_allowed_in_kiosk", u.allowedInKiosk,
                "is_local_admin", u.localAdmin,
                "permissions", permissions,
                "packages_pin_code", u.packagesPinCode,
                "enable_call_for_visitor", u.enableCallForVisitor,
                "enable_call_for_visitor_video", u.enableCallForVisitorVideo);
        u.integrations.entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        return json;
    }

    JsonObject propertyJson(Property p) {
        JsonObject json = Json.obj(
                "_id", p.id,
                "name", p.name,
                "colour", p.colour,
                "street", p.street,
                "city", p.city,
                "state", p.state,
                "country", p.country,
                "timezone", p.timezone,
                "locale", p.locale,
                "phone_no", p.phoneNo,
                "support_email", List.of(p.supportEmail),
                "beacon_enabled", p.beaconEnabled,
                "enable_call_for_visitor", p.enableCallForVisitor,
                "enable_call_for_visitor_video", p.enableCallForVisitorVideo,
                "is_lift_enabled", p.liftEnabled,
                "is_user_email_update_allowed", p.emailUpdateAllowed,
                "enable_tasks", true,
                "show_ledger_to_resident", true,
                "track_reservations_on_ledger", true,
                "reservation_charge_code_id", "RSV",
                "is_occupant_approval_for_wo_estimate_disabled", false,
                "show_wo_closing_notes_to", p.closingNotesShownTo,
                "hrs_min_required_closing_tasks", p.hrsMinRequiredClosingTasks,
                "is_user_integrated_property", false,
                "lifestart_clubcode", LifeStartRoutes.CLUB_CODE,
                "marketplace_keepalive", p.marketplaceKeepalive);
        p.integrations.entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        return json;
    }

    JsonObject unitJson(Unit u) {
        return Json.obj(
                "_id", u.id,
                "property_id", u.propertyId,
                "unit_number", u.unitNumber,
                "status", u.status,
                "in_unit_enable", u.inUnitEnable,
                "visitor_floors_info", List.of(),
                "suites", List.of());
    }
}
