// Stand-in backend endpoints of the amenity list jobs (ordered categories and amenities, amenities of a category or by name, amenity detail).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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

    private final Store store;
    final Map<String, Amenity> amenities = new LinkedHashMap<>();

    private AmenityRoutes(Store store) {
        this.store = store;
        for (Store.Property p : store.properties.values()) {
            Amenity fitness = add(p.id, null, "Fitness", "category", null, 1);
            add(p.id, fitness.id, "Gym", "amenity", "hourly", 1).maxCapacity = 12;
            add(p.id, fitness.id, "Yoga Studio", "amenity", "hourly", 2).costPerHour = 10;
            add(p.id, null, "Party Room", "amenity", "daywise", 2).costPerDay = 150;
            add(p.id, null, "Guest Suite", "amenity", "daywise", 3).costPerDay = 90;
        }
    }

    static void register(StubServer server) {
        AmenityRoutes r = new AmenityRoutes(server.store);
        server.route("GET", "/api/amenities/categories/ordered", true, r::ordered);
        server.route("GET", "/api/amenities", true, r::list);
        server.route("GET", "/api/amenities/{amenityId}", true, r::detail);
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
