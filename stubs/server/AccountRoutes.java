// Stand-in backend endpoints of the account jobs (start, sign-up, log in/out, passwords, profile, settings).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Objects;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * Request and reply bodies follow the app's Retrofit declarations (network/ServerAPI.kt,
 * ServerResidentAPI.kt) and the Gson names of their models.
 */
final class AccountRoutes {

    private final Store store;

    private AccountRoutes(Store store) {
        this.store = store;
    }

    static void register(StubServer server) {
        AccountRoutes r = new AccountRoutes(server.store);
        server.route("POST", "/api/app/login", false, r::login);
        server.route("POST", "/api/app/validate_settings", true, r::validateSettings);
        server.route("POST", "/api/app/logout", false, r::logout);
        server.route("POST", "/api/refresh_bearer_token", false, r::refreshToken);
        server.route("GET", "/api/auth0/config", false, r::auth0Config);
        server.route("GET", "/api/properties", false, r::properties);
        server.route("GET", "/api/units", false, r::units);
        server.route("POST", "/api/register", false, r::register);
        server.route("POST", "/forgotpassword", false, r::forgotPassword);
        server.route("POST", "/api/reset_password", false, r::resetPassword);
        server.route("PUT", "/api/users/update_password", true, r::changePassword);
        server.route("GET", "/rise_api/getprofileinfoById/{userId}", true, r::profileInfo);
        server.route("POST", "/rise_api/v1/updateAppUser", true, r::updateAppUser);
        server.route("POST", "/rise_api/updateProfilePic", true, r::updateProfilePicture);
        server.route("GET", "/uploads/profile/{file}", false, r::profilePicture);
        server.route("GET", "/api/users/qrcode", true, r::qrCode);
        server.route("POST", "/api/packages_rooms/update_staff_pin", true, r::updatePinCode);
        server.route("PUT", "/api/users/{userId}/locales", true, r::updateLanguage);
        server.route("DELETE", "/api/users/{userId}", true, r::deleteAccount);
        server.route("POST", "/rise_api/saveNotificationSettings", true, r::saveNotificationSettings);
        server.route("GET", "/api/visitors/types", true, r::visitorTypes);
        server.route("GET", "/api/users", true, r::users);
    }

    /**
     * The contact lists (residents, staff): users of the given user types, properties (their own
     * or associated), and unit, first name order, paged; the body is AllUserContactsResponse.
     */
    private Reply users(Request request) {
        List<String> types = request.queryAll("filters[user_type_id][]");
        List<String> properties = new ArrayList<>(request.queryAll("filters[property_id][]"));
        properties.addAll(request.queryAll("filters[associated_properties][]"));
        List<String> units = request.queryAll("filters[units_id][]");
        List<Store.User> matches = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (u.deleted || (!types.isEmpty() && !types.contains(u.userTypeId))) continue;
            if (!properties.isEmpty() && !properties.contains(u.propertyId)) continue;
            if (!units.isEmpty() && !units.contains(u.unitsId)) continue;
            matches.add(u);
        }
        matches.sort((a, b) -> a.firstname.compareToIgnoreCase(b.firstname));
        int perPage = request.query("per_page") == null ? 10 : Integer.parseInt(request.query("per_page"));
        int page = request.query("page") == null ? 1 : Integer.parseInt(request.query("page"));
        int from = Math.min(matches.size(), (Math.max(1, page) - 1) * perPage);
        List<JsonObject> results = new ArrayList<>();
        for (Store.User u : matches.subList(from, Math.min(matches.size(), from + perPage))) {
            Store.Unit unit = u.unitsId == null ? null : store.units.get(u.unitsId);
            results.add(Json.obj("_id", u.id, "firstname", u.firstname, "lastname", u.lastname, "email", u.email,
                    "phone_no", u.phoneNo, "profile_img", u.profileImg, "user_type_id", u.userTypeId,
                    "property_id", u.propertyId, "units_id", u.unitsId, "status", true, "is_deleted", false,
                    "available_for_chat", u.availableForChat, "available_for_group_chat", u.availableForGroupChat,
                    "unit", unit == null ? null : Json.obj("_id", unit.id, "unit_number", unit.unitNumber),
                    "associated_properties", List.of(Json.obj("property_id", u.propertyId))));
        }
        return Reply.ok(Json.obj("count", matches.size(), "results", results));
    }

    /** The kinds of visitor a resident can register, as key (the label the app shows) and value (sent back as the category). */
    private static final String[][] VISITOR_TYPES = {
            {"Guest", "guest"}, {"Delivery", "delivery"}, {"Service provider", "service_provider"}};

    /** The label of the visitor type a schedule names as its category, null for none. */
    static String visitorTypeLabel(String category) {
        for (String[] type : VISITOR_TYPES) {
            if (type[1].equals(category)) return type[0];
        }
        return null;
    }

    private Store.User currentUser(Request request) {
        return store.users.get(request.session.userId);
    }

    /** Only the signed-in user may act on their own account. */
    private Store.User ownUser(Request request, String userId) {
        Store.User user = currentUser(request);
        if (userId != null && !userId.equals(user.id)) {
            throw ApiError.of(403, "forbidden", "You may only change your own account.");
        }
        return user;
    }

    /** The session's tokens as cookies, in the form ReceivedCookiesInterceptor keeps. */
    private Reply withSessionCookies(Reply reply, Store.Session s) {
        String attributes = "; Path=/; Domain=" + Store.COOKIE_DOMAIN;
        return reply
                .cookie("token=" + s.authToken + attributes + "; HttpOnly")
                .cookie("refresh_token=" + s.refreshToken + attributes + "; HttpOnly")
                .cookie("auth_token_expires_at=" + s.expiresAt + attributes)
                .cookie("XSRF-TOKEN=" + s.xsrfToken + attributes);
    }

    private void storeDevice(Store.Session s, JsonObject body) {
        JsonElement device = body.get("device_info");
        if (device == null || !device.isJsonObject()) return;
        JsonObject d = device.getAsJsonObject();
        if (has(d, "uuid")) s.deviceUuid = d.get("uuid").getAsString();
        if (has(d, "device_token")) s.deviceToken = d.get("device_token").getAsString();
        if (has(d, "endpoint_id")) s.endpointId = d.get("endpoint_id").getAsString();
    }

    private static boolean has(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() && !o.get(name).getAsString().isEmpty();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    // log in, home check, log out, token refresh

    private Reply login(Request request) {
        JsonObject body = request.json();
        Store.User user = store.userByEmail(request.string("email"));
        String password = request.string("password");
        String accessToken = request.string("access_token");
        boolean passwordOk = user != null && !isEmpty(password) && password.equals(user.password);
        boolean auth0Ok = user != null && isEmpty(password) && !isEmpty(accessToken)
                && store.properties.get(user.propertyId).auth0Enabled
                && user.id.equals(store.auth0AccessTokens.get(accessToken));
        if (!passwordOk && !auth0Ok) {
            return Reply.error(401, "invalid_credentials", "These credentials do not match our records.");
        }
        if (!user.approved) {
            return Reply.error(403, "account_not_approved", "Your account is waiting for approval by the property manager.");
        }
        Store.Session s = store.newSession(user);
        s.appType = request.string("app_type");
        storeDevice(s, body);
        if (s.deviceUuid == null) s.deviceUuid = Store.randomToken();
        if (s.endpointId == null) s.endpointId = "endpoint-" + Store.randomToken();
        JsonObject data = Json.obj(
                "user", store.userJson(user, s),
                "device", Json.obj("uuid", s.deviceUuid, "app_type", s.appType, "endpoint_id", s.endpointId),
                "property", store.propertyJson(store.properties.get(user.propertyId)),
                "display_password_expiry_warning", false,
                "password_expiry_msg", "");
        return withSessionCookies(Reply.ok(Json.obj("data", data, "msg", "Logged in successfully.")), s);
    }

    private Reply validateSettings(Request request) {
        Store.Session s = request.session;
        storeDevice(s, request.json());
        Store.User user = currentUser(request);
        JsonObject reply = Json.obj(
                "property", store.propertyJson(store.properties.get(user.propertyId)),
                "user", store.userJson(user, s),
                "status", "success",
                "code", "settings_validated",
                "app_update_available", false,
                "last_validated_at", String.valueOf(Store.now()));
        return withSessionCookies(Reply.ok(reply), s);
    }

    private Reply logout(Request request) {
        String token = Store.bearerToken(request);
        if (token == null) token = Store.cookies(request).get("token");
        Store.Session s = token == null ? null : store.sessions.getOrDefault(token, store.replacedTokens.get(token));
        if (s != null) store.endSession(s);
        return Reply.ok(Json.obj("msg", "Logged out successfully."));
    }

    private Reply refreshToken(Request request) {
        String refreshToken = request.string("refresh_token");
        if (isEmpty(refreshToken)) refreshToken = Store.cookies(request).get("refresh_token");
        Store.Session s = store.sessionByRefreshToken(refreshToken);
        String userId = request.string("user_id");
        if (s == null || (!isEmpty(userId) && !userId.equals(s.userId))) {
            return Reply.json(401, Json.obj(
                    "code", "invalid_refresh_token", "msg", "Your session has ended. Please log in again.", "action", "logout"));
        }
        store.renew(s);
        Reply reply = Reply.ok(Json.obj("auth_token", s.authToken, "auth_token_expires_at", s.expiresAt));
        return withSessionCookies(reply, s);
    }

    private Reply auth0Config(Request request) {
        Store.User user = store.userByEmail(request.query("email"));
        Store.Property property = user != null ? store.properties.get(user.propertyId) : null;
        if (property == null && request.query("email") == null) {
            for (Store.Property p : store.properties.values()) {
                if (p.auth0Enabled) property = p;
            }
        }
        boolean enabled = property != null && property.auth0Enabled;
        JsonObject data = Json.obj("enabled", enabled);
        if (enabled) {
            // The property's tenant is the stub server's Auth0Routes.
            String domain = "http://" + request.header("Host") + Auth0Routes.PREFIX + "/";
            data.add("config", Json.obj("client_id", property.auth0ClientId, "domain", domain,
                    "audience", property.auth0Audience, "platform", "android"));
        }
        return Reply.ok(Json.obj("data", data, "msg", "Auth0 configuration."));
    }

    // sign up

    private Reply properties(Request request) {
        String bundle = request.query("filters[bundle_identifier]");
        List<JsonObject> results = new ArrayList<>();
        for (Store.Property p : store.properties.values()) {
            if (bundle != null && !bundle.equals(p.bundleIdentifier)) continue;
            results.add(Json.obj(
                    "_id", p.id,
                    "name", p.name,
                    "is_user_integrated_property", false,
                    "auth0", Json.obj("enabled", p.auth0Enabled),
                    "is_signup_disabled", p.signupDisabled,
                    "signup_approval_required", p.signupApprovalRequired));
        }
        JsonObject data = Json.obj("code", 200, "count", results.size(), "results", results);
        return Reply.ok(Json.obj("data", data, "msg", "Properties."));
    }

    private Reply visitorTypes(Request request) {
        List<JsonObject> types = new ArrayList<>();
        for (String[] type : VISITOR_TYPES) {
            types.add(Json.obj("key", type[0], "value", type[1]));
        }
        return Reply.ok(Json.obj("data", types, "msg", "Visitor types."));
    }

    private Reply units(Request request) {
        List<String> propertyIds = request.queryAll("filters[property_id][]");
        List<Store.Unit> matching = new ArrayList<>();
        for (Store.Unit u : store.units.values()) {
            if (propertyIds.isEmpty() || propertyIds.contains(u.propertyId)) matching.add(u);
        }
        List<Store.Unit> page = matching;
        if (!"true".equals(request.query("skip_pagination")) && request.query("per_page") != null) {
            int perPage = Math.max(1, Integer.parseInt(request.query("per_page")));
            int pageNumber = request.query("page") == null ? 1 : Math.max(1, Integer.parseInt(request.query("page")));
            int from = Math.min(matching.size(), (pageNumber - 1) * perPage);
            page = matching.subList(from, Math.min(matching.size(), from + perPage));
        }
        List<JsonObject> results = new ArrayList<>();
        for (Store.Unit u : page) results.add(store.unitJson(u));
        JsonObject data = Json.obj("count", matching.size(), "timestamp", String.valueOf(Store.now()), "results", results);
        return Reply.ok(Json.obj("data", data));
    }

    private Reply register(Request request) {
        request.json();
        Store.Property property = store.properties.get(request.string("property_id"));
        Store.Unit unit = store.units.get(request.string("units_id"));
        String email = request.string("email");
        String password = request.string("password");
        if (property == null || unit == null || !unit.propertyId.equals(property.id)) {
            return Reply.error(422, "invalid_unit", "Please choose your property and unit.");
        }
        if (property.signupDisabled) {
            return Reply.json(403, Json.obj("error_code", "self_signup_disabled",
                    "msg", "Sign-up is not available for this property. Please contact the property manager."));
        }
        if (isEmpty(email) || !email.contains("@") || isEmpty(request.string("firstname"))) {
            return Reply.error(422, "invalid_details", "Please enter your name and a valid e-mail address.");
        }
        if (store.userByEmail(email) != null) {
            return Reply.error(422, "email_taken", "The email has already been taken.");
        }
        if (isEmpty(password) || !password.equals(request.string("confirm_password"))) {
            return Reply.error(422, "password_mismatch", "The password confirmation does not match.");
        }
        Store.User user = new Store.User();
        user.id = store.newId();
        user.email = email.trim();
        user.password = password;
        user.firstname = request.string("firstname");
        user.lastname = request.string("lastname");
        user.phoneNo = request.string("phone_no");
        user.userTypeId = isEmpty(request.string("user_type_id")) ? "4" : request.string("user_type_id");
        user.propertyId = property.id;
        user.unitsId = unit.id;
        user.residentRolesId = store.newId();
        user.packagesPinCode = Store.randomDigits(6);
        user.approved = !property.signupApprovalRequired;
        store.users.put(user.id, user);
        String msg = user.approved ? "Your account has been created."
                : "Your account has been created and is waiting for approval by the property manager.";
        return Reply.ok(Json.obj("msg", msg, "data", Json.obj("enable_auto_registration", user.approved)));
    }

    // passwords

    private Reply forgotPassword(Request request) {
        Store.User user = store.userByEmail(request.string("email"));
        if (user == null) {
            return Reply.ok(Json.obj("code", 201, "message", "We can't find a user with that e-mail address.",
                    "result", Json.obj("status", 0)));
        }
        String hash = Store.randomToken();
        store.resetHashes.put(hash, user.id);
        // Stands in for the e-mail with the reset link; the link's HASH_CODE is this hash.
        System.out.println("Password reset mail to " + user.email + ": hash_code=" + hash);
        return Reply.ok(Json.obj("code", 200, "message", "We have e-mailed your password reset link!",
                "result", Json.obj("status", 1)));
    }

    private Reply resetPassword(Request request) {
        String userId = store.resetHashes.get(request.string("hash_code"));
        Store.User user = userId == null ? null : store.users.get(userId);
        if (user == null || user.deleted) {
            return Reply.error(422, "invalid_hash_code", "This password reset link is invalid or has expired.");
        }
        String password = request.string("password");
        if (isEmpty(password) || !password.equals(request.string("confirm_password"))) {
            return Reply.error(422, "password_mismatch", "The password confirmation does not match.");
        }
        user.password = password;
        store.resetHashes.remove(request.string("hash_code"));
        store.endSessionsOf(user.id);
        return Reply.ok(Json.obj("msg", "Your password has been reset."));
    }

    private Reply changePassword(Request request) {
        Store.User user = ownUser(request, request.string("user_id"));
        if (!user.password.equals(request.string("current_password"))) {
            return Reply.error(422, "incorrect_password", "The current password is incorrect.");
        }
        String password = request.string("password");
        if (isEmpty(password) || !password.equals(request.string("confirm_password"))) {
            return Reply.error(422, "password_mismatch", "The password confirmation does not match.");
        }
        user.password = password;
        return Reply.ok(Json.obj("msg", "Your password has been changed."));
    }

    // profile

    private Reply profileInfo(Request request) {
        Store.User user = ownUser(request, request.path("userId"));
        return Reply.ok(Json.obj("code", 200, "result", Json.obj("packages_pin_code", user.packagesPinCode)));
    }

    private Reply updateAppUser(Request request) {
        JsonObject body = request.json();
        Store.User user = ownUser(request, request.string("user_id"));
        String email = request.string("email");
        if (!isEmpty(email) && !email.trim().equalsIgnoreCase(user.email)) {
            if (!store.properties.get(user.propertyId).emailUpdateAllowed) {
                return Reply.error(403, "email_update_not_allowed", "Your e-mail address can't be changed at this property.");
            }
            if (!user.password.equals(request.string("password"))) {
                return Reply.error(422, "incorrect_password", "The password is incorrect.");
            }
            Store.User other = store.userByEmail(email);
            if (other != null && other != user) {
                return Reply.error(422, "email_taken", "The email has already been taken.");
            }
            user.email = email.trim();
        }
        if (request.string("firstname") != null) user.firstname = request.string("firstname");
        if (request.string("lastname") != null) user.lastname = request.string("lastname");
        if (request.string("phone_no") != null) user.phoneNo = request.string("phone_no");
        if (request.bool("available_for_chat") != null) user.availableForChat = request.bool("available_for_chat");
        if (request.bool("available_for_group_chat") != null) user.availableForGroupChat = request.bool("available_for_group_chat");
        if (request.bool("enable_call_for_visitor") != null) user.enableCallForVisitor = request.bool("enable_call_for_visitor");
        if (request.bool("enable_call_for_visitor_video") != null) {
            user.enableCallForVisitorVideo = request.bool("enable_call_for_visitor_video");
        }
        if (body.has("is_allowed_in_kiosk")) user.allowedInKiosk = request.bool("is_allowed_in_kiosk");
        return Reply.ok(Json.obj("code", 200, "message", "Your profile has been updated."));
    }

    private Reply updateProfilePicture(Request request) {
        Store.User user = ownUser(request, request.string("user_id"));
        String data = request.string("imagedata");
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(data == null ? "" : data.substring(data.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            return Reply.json(422, Json.obj("code", 422, "message", "The image could not be read."));
        }
        String file = user.id + "-" + Store.randomDigits(6) + ".jpg";
        store.pictures.put(file, bytes);
        String host = Objects.requireNonNullElse(request.header("Host"), "127.0.0.1");
        user.profileImg = "http://" + host + "/uploads/profile/" + file;
        return Reply.ok(Json.obj("code", 200, "message", "Your profile picture has been updated.", "path", user.profileImg));
    }

    private Reply profilePicture(Request request) {
        byte[] bytes = store.pictures.get(request.path("file"));
        if (bytes == null) return Reply.error(404, "not_found", "No such picture.");
        return new Reply(200, bytes, "image/jpeg");
    }

    private Reply qrCode(Request request) {
        Store.User user = currentUser(request);
        if (user.qrCodeText == null) user.qrCodeText = qrImage("RL-" + user.id + "-" + Store.randomToken().substring(0, 12));
        return Reply.ok(Json.obj("msg", "QR code.", "data", Json.obj("qrCodeText", user.qrCodeText)));
    }

    /** The user's code drawn as a QR image, a PNG in base64: what the app decodes and shows. */
    private static String qrImage(String code) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Reply updatePinCode(Request request) {
        Store.User user = ownUser(request, request.string("staffUserId"));
        user.packagesPinCode = Store.randomDigits(6);
        return Reply.ok(Json.obj("code", 200, "result", "Your package pin code has been updated.", "pincode", user.packagesPinCode));
    }

    // settings

    private Reply updateLanguage(Request request) {
        Store.User user = ownUser(request, request.path("userId"));
        String locale = request.string("locale");
        if (isEmpty(locale)) return Reply.error(422, "invalid_locale", "Please choose a language.");
        user.locale = locale;
        return Reply.ok(Json.obj("data", Json.obj("locale", locale), "msg", "Your language has been updated."));
    }

    private Reply deleteAccount(Request request) {
        Store.User user = ownUser(request, request.path("userId"));
        if (!user.password.equals(request.string("password"))) {
            return Reply.error(422, "incorrect_password", "The password is incorrect.");
        }
        user.deleted = true;
        store.endSessionsOf(user.id);
        return Reply.ok(Json.obj("msg", "Your account has been deleted."));
    }

    private Reply saveNotificationSettings(Request request) {
        JsonObject body = request.json();
        Store.User user = ownUser(request, request.string("userId"));
        user.disallowedNotifications.clear();
        JsonElement settings = body.get("notificationSettings");
        if (settings != null && settings.isJsonArray()) {
            for (JsonElement e : settings.getAsJsonArray()) {
                JsonElement id = e.isJsonObject() ? e.getAsJsonObject().get("service_category_id") : null;
                if (id != null && !id.isJsonNull() && !user.disallowedNotifications.contains(id.getAsString())) {
                    user.disallowedNotifications.add(id.getAsString());
                }
            }
        }
        return Reply.ok(Json.obj("code", 200, "message", "Your notification settings have been saved.", "notification", "saved"));
    }
}
