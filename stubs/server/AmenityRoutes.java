// Stand-in backend endpoints of the amenity jobs (ordered categories and amenities, amenities of a category or by name, amenity detail; bookings: list, detail, cancel).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * Amenities of a property, some grouped in categories. Bodies follow ListAmenityResponse,
 * AmenityDetailResponse and AvailableReservationsItem: a category row has type "category" and
 * amentiyCount, an amenity row type "amenity" with its booking type.
 */
final class AmenityRoutes {

    static final class Amenity {
        String id, propertyId, categoryId, name, description, type = "amenity", bookingType;
        int order;
        boolean calendar = true;
        double costPerHour, costPerDay;
        int maxCapacity;
    }

    /** A booking; status is is_booked: 0 awaiting approval, 1 pending, 2 confirmed, 5 cancelled. */
    static final class Reservation {
        String id, propertyId, amenityId, userId, unitsId, created, cancelledDate;
        Instant from, to;
        int status;
    }

    private final Store store;
    final Map<String, Amenity> amenities = new LinkedHashMap<>();
    final Map<String, Reservation> reservations = new LinkedHashMap<>();

    private AmenityRoutes(Store store) {
        this.store = store;
        for (Store.Property p : store.properties.values()) {
            Amenity fitness = add(p.id, null, "Fitness", "category", null, 1);
            add(p.id, fitness.id, "Gym", "amenity", "hourly", 1).maxCapacity = 12;
            add(p.id, fitness.id, "Yoga Studio", "amenity", "hourly", 2).costPerHour = 10;
            Amenity partyRoom = add(p.id, null, "Party Room", "amenity", "daywise", 2);
            partyRoom.costPerDay = 150;
            add(p.id, null, "Guest Suite", "amenity", "daywise", 3).costPerDay = 90;
            // Each resident has the party room booked and confirmed for tomorrow, 10:00 to 14:00.
            Instant tomorrow = Instant.now().truncatedTo(ChronoUnit.DAYS).plus(1, ChronoUnit.DAYS);
            for (Store.User u : store.users.values()) {
                if (!p.id.equals(u.propertyId) || !"4".equals(u.userTypeId)) continue;
                Reservation r = new Reservation();
                r.id = store.newId();
                r.propertyId = p.id;
                r.amenityId = partyRoom.id;
                r.userId = u.id;
                r.unitsId = u.unitsId;
                r.from = tomorrow.plus(10, ChronoUnit.HOURS);
                r.to = tomorrow.plus(14, ChronoUnit.HOURS);
                r.status = 2;
                r.created = EventRoutes.ISO.format(Instant.now());
                reservations.put(r.id, r);
            }
        }
    }

    static void register(StubServer server) {
        AmenityRoutes r = new AmenityRoutes(server.store);
        server.route("GET", "/api/amenities/categories/ordered", true, r::ordered);
        server.route("GET", "/api/amenities", true, r::list);
        server.route("GET", "/api/amenities/{amenityId}", true, r::detail);
        server.route("GET", "/api/reservations", true, r::reservations);
        server.route("GET", "/api/reservations/{reservationId}", true, r::reservation);
        server.route("PUT", "/api/reservations/{reservationId}/cancel", true, r::cancel);
    }

    private Amenity add(String propertyId, String categoryId, String name, String type, String bookingType, int order) {
        Amenity a = new Amenity();
        a.id = store.newId();
        a.propertyId = propertyId;
        a.categoryId = categoryId;
        a.name = name;
        a.type = type;
        a.bookingType = bookingType;
        a.order = order;
        a.description = "<p>" + name + " for residents.</p>";
        amenities.put(a.id, a);
        return a;
    }

    private String propertyId(Request request) {
        String propertyId = request.query("filters[property_id][]");
        return propertyId != null ? propertyId : store.users.get(request.session.userId).propertyId;
    }

    /** The top level of the list: categories first by order, then the amenities in no category. */
    private Reply ordered(Request request) {
        String propertyId = propertyId(request);
        List<Amenity> rows = new ArrayList<>();
        for (Amenity a : amenities.values()) {
            if (a.propertyId.equals(propertyId) && a.categoryId == null) rows.add(a);
        }
        rows.sort((x, y) -> x.type.equals(y.type) ? Integer.compare(x.order, y.order) : x.type.equals("category") ? -1 : 1);
        return page(rows, request);
    }

    /** Amenities (not categories) of the property, of one category and/or whose name contains filters[name]. */
    private Reply list(Request request) {
        String propertyId = propertyId(request);
        String categoryId = request.query("filters[amenity_category_id][]");
        String name = request.query("filters[name]");
        List<Amenity> rows = new ArrayList<>();
        for (Amenity a : amenities.values()) {
            if (!a.propertyId.equals(propertyId) || a.type.equals("category")) continue;
            if (categoryId != null && !categoryId.equals(a.categoryId)) continue;
            if (name != null && !a.name.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) continue;
            rows.add(a);
        }
        rows.sort((x, y) -> Integer.compare(x.order, y.order));
        return "true".equals(request.query("skip_pagination")) ? reply(rows, rows) : page(rows, request);
    }

    private Reply detail(Request request) {
        Amenity a = amenities.get(request.path("amenityId"));
        if (a == null || !a.propertyId.equals(propertyId(request)) || a.type.equals("category")) {
            throw ApiError.of(404, "not_found", "This amenity no longer exists.");
        }
        return Reply.ok(Json.obj("data", json(a)));
    }

    /**
     * Bookings of the property, soonest first, filtered as getStaffReservationList sends them:
     * statuses, user, unit, amenities and a time window (ISO instants; others are no filter).
     */
    private Reply reservations(Request request) {
        String propertyId = propertyId(request);
        List<String> statuses = request.queryAll("filters[reservation_status][]");
        String userId = request.query("filters[users_id]");
        String unitId = request.query("filters[units_id][]");
        List<String> amenityIds = request.queryAll("filters[property_reservation_id][]");
        Instant start = instant(request.query("filters[startdate]"));
        Instant end = instant(request.query("filters[enddate]"));
        List<Reservation> rows = new ArrayList<>();
        for (Reservation r : reservations.values()) {
            if (!r.propertyId.equals(propertyId)) continue;
            if (!statuses.isEmpty() && !statuses.contains(String.valueOf(r.status))) continue;
            if (userId != null && !userId.equals(r.userId)) continue;
            if (unitId != null && !unitId.equals(r.unitsId)) continue;
            if (!amenityIds.isEmpty() && !amenityIds.contains(r.amenityId)) continue;
            if (start != null && r.to.isBefore(start)) continue;
            if (end != null && r.from.isAfter(end)) continue;
            rows.add(r);
        }
        rows.sort((x, y) -> x.from.compareTo(y.from));
        List<Reservation> shown = rows;
        if (!"true".equals(request.query("skip_pagination"))) {
            int page = Math.max(1, intOr(request.query("page"), 1));
            int perPage = Math.max(1, intOr(request.query("per_page"), 20));
            int from = Math.min(rows.size(), (page - 1) * perPage);
            shown = rows.subList(from, Math.min(rows.size(), from + perPage));
        }
        JsonArray results = new JsonArray();
        for (Reservation r : shown) results.add(json(r));
        return Reply.ok(Json.obj("data", Json.obj("count", rows.size(), "results", results)));
    }

    private Reservation booking(Request request) {
        Reservation r = reservations.get(request.path("reservationId"));
        if (r == null || !r.propertyId.equals(store.users.get(request.session.userId).propertyId)) {
            throw ApiError.of(404, "not_found", "This reservation no longer exists.");
        }
        return r;
    }

    private Reply reservation(Request request) {
        return Reply.ok(Json.obj("data", json(booking(request))));
    }

    /** The booking's resident or the property's staff cancel it; a cancelled booking stays cancelled. */
    private Reply cancel(Request request) {
        Reservation r = booking(request);
        Store.User user = store.users.get(request.session.userId);
        if (!user.id.equals(r.userId) && !"3".equals(user.userTypeId)) {
            throw ApiError.of(403, "forbidden", "Only the resident who booked it or staff can cancel this reservation.");
        }
        if (r.status == 5) throw ApiError.of(400, "bad_request", "This reservation is already cancelled.");
        r.status = 5;
        r.cancelledDate = EventRoutes.ISO.format(Instant.now());
        return Reply.ok(Json.obj("message", "Reservation cancelled successfully."));
    }

    private JsonObject json(Reservation r) {
        Store.User u = store.users.get(r.userId);
        Store.Unit unit = r.unitsId == null ? null : store.units.get(r.unitsId);
        return Json.obj("_id", r.id, "amenity", json(amenities.get(r.amenityId)), "timefrom", EventRoutes.ISO.format(r.from),
                "timeto", EventRoutes.ISO.format(r.to), "is_booked", r.status, "property_id", r.propertyId,
                "users_id", r.userId, "notify_id", List.of(r.userId), "created", r.created, "last_updated", r.created,
                "author", u == null ? null : Json.obj("_id", u.id, "firstname", u.firstname, "lastname", u.lastname,
                        "profile_img", u.profileImg, "user_type_id", u.userTypeId),
                "unit", unit == null ? null : Json.obj("_id", unit.id, "unit_number", unit.unitNumber),
                "cancelled_date", r.cancelledDate, "is_deleted", false, "status", true);
    }

    private static Instant instant(String value) {
        try {
            return value == null || value.isEmpty() ? null : Instant.parse(value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Reply page(List<Amenity> rows, Request request) {
        int page = Math.max(1, intOr(request.query("page"), 1));
        int perPage = Math.max(1, intOr(request.query("per_page"), 20));
        int from = Math.min(rows.size(), (page - 1) * perPage);
        return reply(rows, rows.subList(from, Math.min(rows.size(), from + perPage)));
    }

    private Reply reply(List<Amenity> all, List<Amenity> shown) {
        JsonArray results = new JsonArray();
        for (Amenity a : shown) results.add(json(a));
        return Reply.ok(Json.obj("code", 200, "count", all.size(), "data", Json.obj("results", results)));
    }

    private JsonObject json(Amenity a) {
        int count = 0;
        for (Amenity b : amenities.values()) if (a.id.equals(b.categoryId)) count++;
        JsonObject o = Json.obj("_id", a.id, "name", a.name, "description", a.description, "type", a.type,
                "order", a.order, "property_id", a.propertyId, "amenity_category_id", a.categoryId, "status", true,
                "is_deleted", false);
        if (a.type.equals("category")) {
            o.addProperty("amentiyCount", count);
        } else {
            o.addProperty("amentiyCount", 0);
            o.addProperty("booking_type", a.bookingType);
            o.addProperty("is_calendar", a.calendar);
            o.addProperty("is_fullday_booking", "daywise".equals(a.bookingType));
            o.addProperty("cost_per_hour", a.costPerHour);
            o.addProperty("cost_per_day", a.costPerDay);
            o.addProperty("max_capacity", a.maxCapacity);
            o.addProperty("opening_time", "06:00");
            o.addProperty("closing_time", "22:00");
        }
        return o;
    }

    private static int intOr(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
