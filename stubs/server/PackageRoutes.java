// Stand-in backend endpoints of the package jobs (resident and staff lists, detail, sign-off, new package, rooms).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * Packages of a property, each for a resident of a unit, kept in a package room until it is
 * signed off (picked up). Bodies follow AdditionalPackageResponse/AdditionalPackageItem,
 * PackageDetailsResponse, AddSignatureRequest/Response, NewPackageRequest, PackageRoomResponse and
 * PackageLocationUpdateRequest/Response.
 */
final class PackageRoutes {

    static final class Room {
        String id, propertyId, name;
        boolean isDefault;
    }

    static final class Parcel {
        String id, propertyId, unitId, residentId, authorId, roomId, carrier, message, packageType, created;
        boolean signed;
        String signedBy, signatureImage;
        final List<String> images = new ArrayList<>();
    }

    private final Store store;
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final Map<String, Parcel> parcels = new LinkedHashMap<>();

    private PackageRoutes(Store store) {
        this.store = store;
        for (Store.Property p : store.properties.values()) {
            Room mail = room(p.id, "Mail Room", true);
            room(p.id, "Parcel Lockers", false);
            Store.User staff = null;
            for (Store.User u : store.users.values()) if (p.id.equals(u.propertyId) && "3".equals(u.userTypeId)) staff = u;
            for (Store.User u : store.users.values()) {
                if (!p.id.equals(u.propertyId) || !"4".equals(u.userTypeId)) continue;
                parcel(p.id, u, staff, mail.id, "UPS", false, Instant.now().minusSeconds(3600));
                parcel(p.id, u, staff, mail.id, "FedEx", true, Instant.now().minusSeconds(86400));
            }
        }
    }

    private Room room(String propertyId, String name, boolean isDefault) {
        Room r = new Room();
        r.id = store.newId();
        r.propertyId = propertyId;
        r.name = name;
        r.isDefault = isDefault;
        rooms.put(r.id, r);
        return r;
    }

    private Parcel parcel(String propertyId, Store.User resident, Store.User author, String roomId, String carrier, boolean signed, Instant created) {
        Parcel x = new Parcel();
        x.id = store.newId();
        x.propertyId = propertyId;
        x.unitId = resident.unitsId;
        x.residentId = resident.id;
        x.authorId = author == null ? null : author.id;
        x.roomId = roomId;
        x.carrier = carrier;
        x.signed = signed;
        x.created = EventRoutes.ISO.format(created);
        parcels.put(x.id, x);
        return x;
    }

    static void register(StubServer server) {
        PackageRoutes r = new PackageRoutes(server.store);
        server.route("GET", "/api/packages", true, r::list);
        server.route("GET", "/api/packages/{packageId}", true, r::detail);
        server.route("POST", "/api/packages/sign", true, r::sign);
        server.route("POST", "/api/packages/store", true, r::create);
        server.route("PUT", "/api/packages/{packageId}/assign_room", true, r::assignRoom);
        server.route("GET", "/api/packages_rooms", true, r::rooms);
    }

    /**
     * filters[is_signed] 0 lists packages not picked up, 1 picked ones; filters[units_id][],
     * filters[notify_id][], filters[package_room_id][], filters[carrier] and
     * filters[excludePackageIds][] narrow it. Newest first, or by room with sort_field
     * package_room_id; page and per_page. A resident sees only the packages of their unit.
     */
    private Reply list(Request request) {
        Store.User user = store.users.get(request.session.userId);
        String signed = request.query("filters[is_signed]");
        List<String> units = request.queryAll("filters[units_id][]");
        List<String> residents = request.queryAll("filters[notify_id][]");
        List<String> roomIds = request.queryAll("filters[package_room_id][]");
        List<String> excluded = request.queryAll("filters[excludePackageIds][]");
        String carrier = request.query("filters[carrier]");
        List<Parcel> matches = new ArrayList<>();
        for (Parcel x : parcels.values()) {
            if (!x.propertyId.equals(user.propertyId)) continue;
            if ("4".equals(user.userTypeId) && !x.unitId.equals(user.unitsId)) continue;
            if (signed != null && !signed.isEmpty() && x.signed != "1".equals(signed)) continue;
            if (!units.isEmpty() && !units.contains(x.unitId)) continue;
            if (!residents.isEmpty() && !residents.contains(x.residentId)) continue;
            if (!roomIds.isEmpty() && !roomIds.contains(x.roomId)) continue;
            if (excluded.contains(x.id)) continue;
            if (carrier != null && !x.carrier.toLowerCase(Locale.ROOT).contains(carrier.toLowerCase(Locale.ROOT))) continue;
            matches.add(0, x);
        }
        if ("package_room_id".equals(request.query("sort_field"))) {
            matches.sort((a, b) -> String.valueOf(b.roomId).compareTo(String.valueOf(a.roomId)));
        }
        int perPage = intQuery(request, "per_page", 10);
        int page = intQuery(request, "page", 1);
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(matches.size(), page * perPage); i++) results.add(json(matches.get(i)));
        return Reply.ok(Json.obj("count", matches.size(), "results", results));
    }

    private Reply detail(Request request) {
        return Reply.ok(json(parcel(request.path("packageId"), request)));
    }

    /**
     * Multipart: "data" {is_signed, property_id}, "package_id" a JSON array of ids and an optional
     * "image" (the signature). Answers one message per package.
     */
    private Reply sign(Request request) {
        Map<String, List<String>> parts = CommentRoutes.multipart(request);
        JsonObject data = JsonParser.parseString(first(parts, "data")).getAsJsonObject();
        JsonElement isSigned = data.get("is_signed");
        boolean signed = isSigned == null || isSigned.isJsonNull() || isSigned.getAsInt() != 0;
        List<Parcel> changed = new ArrayList<>();
        for (JsonElement id : JsonParser.parseString(first(parts, "package_id")).getAsJsonArray()) {
            changed.add(parcel(id.getAsString(), request));
        }
        if (changed.isEmpty()) throw ApiError.of(422, "validation_error", "Select at least one package.");
        String image = parts.containsKey("image") ? parts.get("image").get(0) : null;
        JsonArray replies = new JsonArray();
        for (Parcel x : changed) {
            x.signed = signed;
            x.signedBy = signed ? request.session.userId : null;
            x.signatureImage = signed ? image : null;
            replies.add(Json.obj("msg", signed ? "Package marked as picked up." : "Package marked as not picked up."));
        }
        return Reply.ok(replies);
    }

    /** Staff only. Multipart: "data" (NewPackageRequest.PackageData) and "packageImages" files. */
    private Reply create(Request request) {
        Store.User user = store.users.get(request.session.userId);
        if (!"3".equals(user.userTypeId)) throw ApiError.of(403, "forbidden", "Only staff can log packages.");
        Map<String, List<String>> parts = CommentRoutes.multipart(request);
        JsonObject data = JsonParser.parseString(first(parts, "data")).getAsJsonObject();
        String unitId = string(data, "units_id");
        Store.Unit unit = unitId == null ? null : store.units.get(unitId);
        if (unit == null || !unit.propertyId.equals(user.propertyId)) throw ApiError.of(422, "validation_error", "Select a unit.");
        Parcel x = new Parcel();
        x.id = store.newId();
        x.propertyId = user.propertyId;
        x.unitId = unitId;
        JsonElement notify = data.get("notify_id");
        if (notify != null && notify.isJsonArray() && notify.getAsJsonArray().size() > 0) {
            x.residentId = notify.getAsJsonArray().get(0).getAsString();
        }
        x.authorId = user.id;
        x.roomId = string(data, "package_room_id");
        x.carrier = string(data, "carrier");
        x.packageType = string(data, "package_type");
        x.created = EventRoutes.ISO.format(Instant.now());
        x.images.addAll(parts.getOrDefault("packageImages", List.of()));
        parcels.put(x.id, x);
        return Reply.ok(Json.obj("code", 200, "message", "Package created.", "data", x.id, "notification", "sent"));
    }

    /** Staff only. Body {userId, roomId, propertyId}: the package is kept in that room now. */
    private Reply assignRoom(Request request) {
        Parcel x = parcel(request.path("packageId"), request);
        if (!"3".equals(store.users.get(request.session.userId).userTypeId)) {
            throw ApiError.of(403, "forbidden", "Only staff can move packages.");
        }
        Room room = rooms.get(request.string("roomId"));
        if (room == null || !room.propertyId.equals(x.propertyId)) throw ApiError.of(422, "validation_error", "Select a package room.");
        x.roomId = room.id;
        return Reply.ok(Json.obj("result", Json.obj("message", "Package moved to " + room.name + ".", "notificationSent", x.residentId != null)));
    }

    /** The rooms of ?propertyId=, default room first. */
    private Reply rooms(Request request) {
        String propertyId = request.query("propertyId");
        if (propertyId == null) propertyId = store.users.get(request.session.userId).propertyId;
        JsonArray result = new JsonArray();
        for (Room r : rooms.values()) if (r.propertyId.equals(propertyId)) result.add(roomJson(r));
        return Reply.ok(Json.obj("result", result));
    }

    private Parcel parcel(String id, Request request) {
        Parcel x = id == null ? null : parcels.get(id);
        Store.User user = store.users.get(request.session.userId);
        if (x == null || !x.propertyId.equals(user.propertyId) || ("4".equals(user.userTypeId) && !x.unitId.equals(user.unitsId))) {
            throw ApiError.of(404, "not_found", "This package no longer exists.");
        }
        return x;
    }

    private static String first(Map<String, List<String>> parts, String name) {
        List<String> values = parts.get(name);
        if (values == null || values.isEmpty()) throw ApiError.of(422, "validation_error", "The " + name + " field is required.");
        return values.get(0);
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int intQuery(Request request, String name, int fallback) {
        try {
            return Integer.parseInt(request.query(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private JsonObject roomJson(Room r) {
        return Json.obj("_id", r.id, "name", r.name, "is_default_room", r.isDefault);
    }

    private JsonObject userJson(String id) {
        Store.User u = id == null ? null : store.users.get(id);
        return u == null ? null : Json.obj("_id", u.id, "firstname", u.firstname, "lastname", u.lastname,
                "email", u.email, "colour", u.colour, "profile_img", u.profileImg, "user_type_id", u.userTypeId);
    }

    private JsonObject json(Parcel x) {
        Store.Unit unit = store.units.get(x.unitId);
        Room room = x.roomId == null ? null : rooms.get(x.roomId);
        return Json.obj("_id", x.id, "services_category_id", "5629c3cc3949c780667d5c5a",
                "carrier", x.carrier, "message", x.message, "package_type", x.packageType,
                "is_signed", x.signed, "created", x.created,
                "unit", unit == null ? null : Json.obj("_id", unit.id, "is_default", true, "unit_number", unit.unitNumber, "property_id", unit.propertyId),
                "resident", userJson(x.residentId), "author", userJson(x.authorId),
                "package_room", room == null ? null : roomJson(room), "location", room == null ? null : room.name,
                "signed_by", x.signedBy, "signature_image", x.signatureImage,
                "thumb_attachments", Json.array(x.images), "documents", new JsonArray());
    }
}
