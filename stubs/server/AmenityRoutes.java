// Stand-in backend endpoints of the amenity jobs (ordered categories and amenities, amenities of a category or by name, amenity detail, dates and slots availability, booking cost; bookings: book (or book and pay now), list, detail, cancel, confirm, reject, return of a lent item, the amenity's door during a booking; the items of an amenity with no calendar and their booking).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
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
        /** Shortest and longest booking an hourly amenity takes, in minutes. */
        int minTimeAllowed, maxTimeAllowed;
        /** Payment taken at booking (on), and whether it must be paid then (required) or may be later. */
        boolean paymentOn, paymentRequired;
        /** Bookings wait for the unit's approver (status 0) before they are confirmed. */
        boolean approverApproval;
        /** Bookings wait for management (status 1, after the unit's approver where both apply) until staff confirm or reject them. */
        boolean managementApproval;
        /** Staff take the fee, amounts and payment method when they confirm a booking. */
        boolean feePaymentRequired;
        /** Booking questions (Question) and add-ons (AddonAmenityAvailableResponse) as the app reads them. */
        JsonArray questions = new JsonArray(), addons = new JsonArray();
        /** Questions staff answer when they confirm a booking (Question). */
        JsonArray confirmationQuestions = new JsonArray();
        /** Doors a booking of it opens while it lasts (DoorDetail). */
        JsonArray doors = new JsonArray();
        /** Its areas (LayoutResponse), each with its photos. */
        JsonArray layouts = new JsonArray();
        /** The items an amenity with no calendar lends, by id: their names. */
        final Map<String, String> items = new LinkedHashMap<>();
    }

    /** A booking; status is is_booked: 0 awaiting approval, 1 pending (management's approval), 2 confirmed, 3 rejected, 5 cancelled. */
    static final class Reservation {
        String id, propertyId, amenityId, userId, unitsId, created, cancelledDate;
        Instant from, to;
        int status;
        /** What the booking request carried (add-ons, answers, note, price), returned with the booking. */
        JsonObject details = new JsonObject();
    }

    private final Store store;
    /** The door openings the server records, with the doors' own. */
    private final List<DoorRoutes.Event> doorEvents;
    /** The residents' saved cards, which a booking paid now is charged to. */
    private final PaymentRoutes payments;
    final Map<String, Amenity> amenities = new LinkedHashMap<>();
    final Map<String, Reservation> reservations = new LinkedHashMap<>();

    private AmenityRoutes(Store store, List<DoorRoutes.Event> doorEvents, PaymentRoutes payments) {
        this.store = store;
        this.doorEvents = doorEvents;
        this.payments = payments;
        for (Store.Property p : store.properties.values()) {
            Amenity fitness = add(p.id, null, "Fitness", "category", null, 1);
            Amenity gym = add(p.id, fitness.id, "Gym", "amenity", "hourly", 1);
            gym.maxCapacity = 12;
            gym.minTimeAllowed = 60;
            gym.maxTimeAllowed = 180;
            Amenity yoga = add(p.id, fitness.id, "Yoga Studio", "amenity", "hourly", 2);
            yoga.costPerHour = 10;
            yoga.approverApproval = true;
            yoga.layouts.add(Json.obj("_id", store.newId(), "name", "Mat room", "capacity", 8, "is_deleted", false,
                    "images", Json.array(List.of(Json.obj("_id", store.newId(), "url", "uploads/amenities/yoga-mats.jpg")))));
            Amenity partyRoom = add(p.id, null, "Party Room", "amenity", "daywise", 2);
            partyRoom.costPerDay = 150;
            partyRoom.paymentOn = true;
            partyRoom.addons.add(Json.obj("_id", store.newId(), "addonamenity_flat_price", 15, "amenity_quantity", 1,
                    "is_deleted", false, "addon_amenity_countable", false, "addon_amenity_id",
                    Json.obj("_id", store.newId(), "addon_amenity_title", "Extra tables", "is_deleted", false)));
            partyRoom.questions.add(question("5bd007fdb4a34fbfed9d377a", "How many guests are coming?"));
            partyRoom.questions.add(question("5f96afe5ae495c694ba440e7", "Sign to accept the house rules"));
            // Booked for whole days; management approve each booking, taking its payment.
            Amenity suite = add(p.id, null, "Guest Suite", "amenity", "daywise", 3);
            suite.costPerDay = 90;
            suite.managementApproval = true;
            suite.feePaymentRequired = true;
            suite.confirmationQuestions.add(question("5bd007fdb4a34fbfed9d377a", "Keys handed over to"));
            // Booked by the hour-long slot, one booking a slot, paid now or later.
            Amenity tennis = add(p.id, null, "Tennis Court", "amenity", "slotwise", 4);
            tennis.costPerHour = 20;
            tennis.maxCapacity = 1;
            tennis.paymentOn = true;
            // Lent out by the item, with no calendar.
            Amenity bikes = add(p.id, null, "Bikes", "amenity", null, 5);
            bikes.calendar = false;
            bikes.doors.add(Json.obj("_id", store.newId(), "name", "Bike Room", "relay_delay", 1, "relay_pulse", 5));
            String bike = store.newId();
            bikes.items.put(bike, "City Bike");
            bikes.items.put(store.newId(), "Cargo Bike");
            // Each resident has the party room booked and confirmed for tomorrow, 10:00 to 14:00 at the property.
            ZoneId zone = ZoneId.of(p.timezone);
            LocalDate tomorrow = LocalDate.now(zone).plusDays(1);
            for (Store.User u : store.users.values()) {
                if (!p.id.equals(u.propertyId) || !"4".equals(u.userTypeId)) continue;
                Reservation r = new Reservation();
                r.id = store.newId();
                r.propertyId = p.id;
                r.amenityId = partyRoom.id;
                r.userId = u.id;
                r.unitsId = u.unitsId;
                r.from = tomorrow.atTime(10, 0).atZone(zone).toInstant();
                r.to = tomorrow.atTime(14, 0).atZone(zone).toInstant();
                r.status = 2;
                r.created = EventRoutes.ISO.format(Instant.now());
                // Its guests answered and the house rules signed.
                JsonArray answers = new JsonArray();
                for (JsonElement q : partyRoom.questions) answers.add(q.deepCopy());
                answers.get(0).getAsJsonObject().getAsJsonArray("options").get(0).getAsJsonObject().addProperty("value", "20");
                answers.get(1).getAsJsonObject().getAsJsonArray("options").get(0).getAsJsonObject().addProperty("value", "uploads/signatures/" + r.id + ".jpg");
                r.details.add("custom_booking_questions", answers);
                reservations.put(r.id, r);
                // And the yoga studio for the day after, 18:00 to 19:00, waiting for the unit's approver.
                Reservation y = new Reservation();
                y.id = store.newId();
                y.propertyId = p.id;
                y.amenityId = yoga.id;
                y.userId = u.id;
                y.unitsId = u.unitsId;
                y.from = tomorrow.plusDays(1).atTime(18, 0).atZone(zone).toInstant();
                y.to = y.from.plus(1, ChronoUnit.HOURS);
                y.created = r.created;
                reservations.put(y.id, y);
                // And the guest suite for the whole day after that (to its last millisecond, as the app books a day), waiting for management.
                Reservation g = new Reservation();
                g.id = store.newId();
                g.propertyId = p.id;
                g.amenityId = suite.id;
                g.userId = u.id;
                g.unitsId = u.unitsId;
                g.from = tomorrow.plusDays(2).atStartOfDay(zone).toInstant();
                g.to = tomorrow.plusDays(3).atStartOfDay(zone).toInstant().minusMillis(1);
                g.status = 1;
                g.created = r.created;
                g.details.addProperty("total_price", suite.costPerDay);
                reservations.put(g.id, g);
                // And a bike lent to them since an hour ago.
                Reservation b = new Reservation();
                b.id = store.newId();
                b.propertyId = p.id;
                b.amenityId = bikes.id;
                b.userId = u.id;
                b.unitsId = u.unitsId;
                b.from = Instant.now().truncatedTo(ChronoUnit.MINUTES).minus(1, ChronoUnit.HOURS);
                b.to = b.from.plus(1, ChronoUnit.DAYS);
                b.status = 2;
                b.created = r.created;
                b.details.addProperty("item_id", bike);
                b.details.addProperty("item_start_time", EventRoutes.ISO.format(b.from));
                b.details.addProperty("item_estimated_time", EventRoutes.ISO.format(b.to));
                reservations.put(b.id, b);
            }
        }
    }

    static void register(StubServer server, PaymentRoutes payments) {
        AmenityRoutes r = new AmenityRoutes(server.store, server.doors.events, payments);
        // A gym booking opens the property's fitness center door.
        for (Amenity a : r.amenities.values()) {
            for (DoorRoutes.Door d : server.doors.doors.values()) {
                if (a.name.equals("Gym") && d.propertyId.equals(a.propertyId) && d.name.equals("Fitness Center")) {
                    a.doors.add(Json.obj("_id", d.id, "name", d.name, "relay_delay", d.relayDelay));
                }
            }
        }
        server.route("GET", "/api/amenities/categories/ordered", true, r::ordered);
        server.route("GET", "/api/amenities", true, r::list);
        server.route("GET", "/api/amenities/{amenityId}", true, r::detail);
        server.route("GET", "/api/reservations", true, r::reservations);
        server.route("GET", "/api/reservations/{reservationId}", true, r::reservation);
        server.route("PUT", "/api/reservations/{reservationId}/cancel", true, r::cancel);
        server.route("GET", "/api/amenities/{amenityId}/dates-availability", true, r::datesAvailability);
        server.route("GET", "/api/amenities/{amenityId}/slots-availability", true, r::slotsAvailability);
        server.route("GET", "/api/amenities/{amenityId}/reservation-cost", true, r::cost);
        server.route("POST", "/api/reservations/calendar", true, request -> r.book(request, false));
        server.route("POST", "/rise_api/add_resevationEvent", true, request -> r.book(request, true));
        server.route("PUT", "/api/reservations/{reservationId}/confirm", true, r::confirm);
        server.route("PUT", "/api/reservations/{reservationId}/reject", true, r::reject);
        server.route("POST", "/rise_api/markedReturn_staff", true, r::markReturned);
        server.route("POST", "/rise_api/list_rvst_itemList", true, r::items);
        server.route("POST", "/rise_api/item_booking", true, r::bookItem);
        server.route("GET", "/api/reservations/{reservationId}/door_access/{doorId}", true, r::openDoor);
    }

    private JsonObject question(String type, String text) {
        return Json.obj("_id", store.newId(), "question_text", text, "type", type, "is_required", true,
                "options", Json.array(List.of(Json.obj("_id", store.newId(), "key", "", "value", ""))));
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

    private Amenity amenity(Request request) {
        Amenity a = amenities.get(request.path("amenityId"));
        if (a == null || !a.propertyId.equals(propertyId(request)) || a.type.equals("category")) {
            throw ApiError.of(404, "not_found", "This amenity no longer exists.");
        }
        return a;
    }

    private boolean active(Reservation r) {
        return r.status != 3 && r.status != 5;
    }

    /** Each day from startDate to endDate at the property: booked through (100) when a day-wise booking covers it. */
    private Reply datesAvailability(Request request) {
        Amenity a = amenity(request);
        Instant start = instant(request.query("startDate"));
        Instant end = instant(request.query("endDate"));
        if (start == null || end == null) throw ApiError.of(400, "bad_request", "startDate and endDate are required.");
        ZoneId zone = ZoneId.of(store.properties.get(a.propertyId).timezone);
        JsonArray days = new JsonArray();
        for (LocalDate d = start.atZone(zone).toLocalDate(); !d.isAfter(end.atZone(zone).toLocalDate()); d = d.plusDays(1)) {
            Instant dayStart = d.atStartOfDay(zone).toInstant();
            Instant dayEnd = d.plusDays(1).atStartOfDay(zone).toInstant();
            boolean booked = false;
            for (Reservation r : reservations.values()) {
                if (r.amenityId.equals(a.id) && active(r) && r.from.isBefore(dayEnd) && r.to.isAfter(dayStart)) booked = true;
            }
            days.add(Json.obj("date", d.toString(), "reservedPercentage", booked && "daywise".equals(a.bookingType) ? 100 : 0,
                    "isHoliday", false));
        }
        return Reply.ok(Json.obj("data", days));
    }

    /**
     * The times of the day startDate falls on at the property, from opening (06:00) to closing
     * (22:00): an hourly amenity's hours (SlotDetail: timeInMin from the day's start, time, reserved
     * when an active booking covers the hour), a slot-wise amenity's hour-long slots from 08:00 to
     * 12:00 with their price and the capacity left.
     */
    private Reply slotsAvailability(Request request) {
        Amenity a = amenity(request);
        Instant start = instant(request.query("startDate"));
        if (start == null) throw ApiError.of(400, "bad_request", "startDate is required.");
        ZoneId zone = ZoneId.of(store.properties.get(a.propertyId).timezone);
        LocalDate date = start.atZone(zone).toLocalDate();
        Instant day = date.atStartOfDay(zone).toInstant();
        boolean slotwise = "slotwise".equals(a.bookingType);
        JsonArray slots = new JsonArray();
        for (int minutes = slotwise ? 8 * 60 : 6 * 60; minutes <= (slotwise ? 11 * 60 : 22 * 60); minutes += 60) {
            Instant from = day.plus(minutes, ChronoUnit.MINUTES);
            Instant to = from.plus(1, ChronoUnit.HOURS);
            int booked = 0;
            for (Reservation r : reservations.values()) {
                if (r.amenityId.equals(a.id) && active(r) && r.from.isBefore(to) && r.to.isAfter(from)) booked++;
            }
            String time = String.format(Locale.ROOT, "%02d:00", minutes / 60);
            JsonObject slot = Json.obj("_id", a.id + "-" + date + "-" + minutes, "timeInMin", minutes, "time", time,
                    "timefrom", EventRoutes.ISO.format(from), "timeto", EventRoutes.ISO.format(to), "isReserved", booked > 0);
            if (slotwise) {
                slot.addProperty("name", time + " - " + String.format(Locale.ROOT, "%02d:00", minutes / 60 + 1));
                slot.addProperty("price", a.costPerHour);
                slot.addProperty("capacity", a.maxCapacity);
                slot.addProperty("availableCapacity", Math.max(0, a.maxCapacity - booked));
                slot.addProperty("isReserved", booked >= a.maxCapacity);
            }
            slots.add(slot);
        }
        return Reply.ok(Json.obj("data", slots));
    }

    /** The booking's days (day-wise) or hours (hourly) from timefrom to timeto. */
    private double units(Amenity a, Instant from, Instant to) {
        double minutes = ChronoUnit.MINUTES.between(from, to);
        return "daywise".equals(a.bookingType) ? Math.ceil(minutes / (24 * 60)) : minutes / 60;
    }

    /** Cost per day or hour over the booking, plus each add-on's flat price times quantity (per day when day-wise). */
    private double cost(Amenity a, Instant from, Instant to, List<String> addonIds, List<String> quantities) {
        double units = units(a, from, to);
        double total = ("daywise".equals(a.bookingType) ? a.costPerDay : a.costPerHour) * units;
        for (int i = 0; i < addonIds.size(); i++) {
            JsonObject addon = addon(a, addonIds.get(i));
            int quantity = i < quantities.size() ? intOr(quantities.get(i), 1) : 1;
            total += addon.get("addonamenity_flat_price").getAsDouble() * quantity * ("daywise".equals(a.bookingType) ? units : 1);
        }
        return total;
    }

    private JsonObject addon(Amenity a, String addonAmenityId) {
        for (JsonElement e : a.addons) {
            if (e.getAsJsonObject().getAsJsonObject("addon_amenity_id").get("_id").getAsString().equals(addonAmenityId)) return e.getAsJsonObject();
        }
        throw ApiError.of(400, "bad_request", "This add-on is not offered with the amenity.");
    }

    private Reply cost(Request request) {
        Amenity a = amenity(request);
        Instant from = instant(request.query("timefrom"));
        Instant to = instant(request.query("timeto"));
        if (from == null || to == null || !to.isAfter(from)) throw ApiError.of(400, "bad_request", "The booking times are not valid.");
        double total = cost(a, from, to, request.queryAll("addon_amenities[][addon_amenity_id]"), request.queryAll("addon_amenities[][quantity]"));
        return Reply.ok(Json.obj("data", Json.obj("total_cost", total)));
    }

    /**
     * A booking from the multipart "data" part (AddReservationsRequest), its signed answers as file
     * parts named "{question id}-file-{index}". It waits for the unit's approver when the amenity
     * asks for one, else it is confirmed. Paid now (the payment screen's booking), its price is
     * charged to the saved card the app names, or nothing is booked.
     */
    private Reply book(Request request, boolean payNow) {
        Map<String, List<String>> parts = CommentRoutes.multipart(request);
        List<String> data = parts.get("data");
        if (data == null) throw ApiError.of(400, "bad_request", "The booking is missing.");
        JsonObject body = JsonParser.parseString(data.get(0)).getAsJsonObject();
        Store.User user = store.users.get(request.session.userId);
        Amenity a = amenities.get(body.has("amenity_id") ? body.get("amenity_id").getAsString() : "");
        Instant from = instant(body.has("timefrom") ? body.get("timefrom").getAsString() : null);
        Instant to = instant(body.has("timeto") ? body.get("timeto").getAsString() : null);
        if (a == null || !a.propertyId.equals(user.propertyId)) throw ApiError.of(404, "not_found", "This amenity no longer exists.");
        if (from == null || to == null || !to.isAfter(from)) throw ApiError.of(400, "bad_request", "The booking times are not valid.");
        Reservation r = new Reservation();
        r.id = store.newId();
        r.propertyId = a.propertyId;
        r.amenityId = a.id;
        r.userId = user.id;
        r.unitsId = body.has("units_id") && !body.get("units_id").isJsonNull() ? body.get("units_id").getAsString() : user.unitsId;
        r.from = from;
        r.to = to;
        r.status = a.approverApproval ? 0 : a.managementApproval ? 1 : 2;
        r.created = EventRoutes.ISO.format(Instant.now());
        JsonArray addons = new JsonArray();
        List<String> addonIds = new ArrayList<>();
        List<String> quantities = new ArrayList<>();
        if (body.has("addon_amenities")) {
            for (JsonElement e : body.getAsJsonArray("addon_amenities")) {
                String id = e.getAsJsonObject().get("addon_amenity_id").getAsString();
                String quantity = e.getAsJsonObject().has("quantity") ? e.getAsJsonObject().get("quantity").getAsString() : "1";
                JsonObject booked = addon(a, id).deepCopy();
                booked.addProperty("amenity_quantity", intOr(quantity, 1));
                addons.add(booked);
                addonIds.add(id);
                quantities.add(quantity);
            }
        }
        JsonArray answers = body.has("custom_booking_questions") ? body.getAsJsonArray("custom_booking_questions") : new JsonArray();
        for (int i = 0; i < answers.size(); i++) {
            JsonObject answer = answers.get(i).getAsJsonObject();
            // The payment screen's booking names a file part by its index first.
            List<String> file = parts.getOrDefault(answer.get("_id").getAsString() + "-file-" + i, parts.get(i + answer.get("_id").getAsString() + "-file-"));
            if (file != null) answer.getAsJsonArray("options").get(0).getAsJsonObject().addProperty("value", file.get(0));
        }
        r.details.add("addon_amenities", addons);
        r.details.add("custom_booking_questions", answers);
        r.details.add("reservation_note", body.get("reservation_note"));
        r.details.addProperty("total_price", cost(a, from, to, addonIds, quantities));
        r.details.add("is_add_charge_required", body.get("is_add_charge_required"));
        if (payNow) {
            PaymentRoutes.Transaction t = payments.charge(user, "credit_debit_card",
                    body.has("gateway_card_id") ? body.get("gateway_card_id").getAsString() : null, null, r.details.get("total_price").getAsDouble());
            r.details.addProperty("amount_paid", t.chargeAmount);
            r.details.addProperty("payment_method", "card");
            r.details.addProperty("transaction_id", t.id);
        }
        reservations.put(r.id, r);
        return Reply.ok(Json.obj("code", 200, "message", "Reservation booked successfully.", "data", json(r)));
    }

    /**
     * Staff confirm a pending booking with what their confirm form holds (amounts, payment method,
     * notes, fee); the unit's approver confirms one waiting for them, which then waits for
     * management where the amenity asks for it.
     */
    private Reply confirm(Request request) {
        Reservation r = booking(request);
        Store.User user = store.users.get(request.session.userId);
        boolean staff = "3".equals(user.userTypeId);
        if (!staff && !(r.status == 0 && user.unitsId != null && user.unitsId.equals(r.unitsId))) {
            throw ApiError.of(403, "forbidden", "Only staff or the unit's approver can confirm this reservation.");
        }
        if (r.status != 0 && r.status != 1) throw ApiError.of(400, "bad_request", "This reservation is not waiting for confirmation.");
        r.status = !staff && amenities.get(r.amenityId).managementApproval ? 1 : 2;
        for (String field : List.of("closure_note", "note", "amount_due", "amount_paid", "payment_method", "custom_booking_fields_container")) {
            r.details.add(field, request.json().get(field));
        }
        return Reply.ok(Json.obj("message", "Reservation confirmed successfully."));
    }

    /** Staff or the unit's approver reject a booking waiting for confirmation, with the reason given. */
    private Reply reject(Request request) {
        Reservation r = booking(request);
        Store.User user = store.users.get(request.session.userId);
        boolean staff = "3".equals(user.userTypeId);
        if (!staff && !(r.status == 0 && user.unitsId != null && user.unitsId.equals(r.unitsId))) {
            throw ApiError.of(403, "forbidden", "Only staff or the unit's approver can reject this reservation.");
        }
        if (r.status != 0 && r.status != 1) throw ApiError.of(400, "bad_request", "This reservation is not waiting for confirmation.");
        r.status = 3;
        r.details.add("reject_reason", request.json().get("reason"));
        r.details.addProperty("rejected_date", EventRoutes.ISO.format(Instant.now()));
        return Reply.ok(Json.obj("code", 200, "message", "Reservation rejected successfully."));
    }

    /** Staff mark a lent item (a booking of an amenity with no calendar) returned: is_booked 11. */
    private Reply markReturned(Request request) {
        JsonObject body = request.json();
        Reservation r = reservations.get(body.has("service_id") ? body.get("service_id").getAsString() : "");
        Store.User user = store.users.get(request.session.userId);
        if (r == null || !r.propertyId.equals(user.propertyId)) throw ApiError.of(404, "not_found", "This reservation no longer exists.");
        if (!"3".equals(user.userTypeId)) throw ApiError.of(403, "forbidden", "Only staff can mark an item returned.");
        if (amenities.get(r.amenityId).calendar || (r.status != 2 && r.status != 10)) {
            throw ApiError.of(400, "bad_request", "This reservation is not an item out on loan.");
        }
        r.status = 11;
        r.details.addProperty("returned_date", EventRoutes.ISO.format(Instant.now()));
        return Reply.ok(Json.obj("code", 200, "message", "Item marked as returned."));
    }

    /** The items of an amenity with no calendar (AmenityNonCalendarItem); one out on loan is not available. */
    private Reply items(Request request) {
        JsonObject body = request.json();
        Amenity a = amenities.get(body.has("amenity_id") ? body.get("amenity_id").getAsString() : "");
        if (a == null || !a.propertyId.equals(store.users.get(request.session.userId).propertyId)) {
            throw ApiError.of(404, "not_found", "This amenity no longer exists.");
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, String> item : a.items.entrySet()) {
            boolean lent = false;
            for (Reservation r : reservations.values()) {
                lent |= active(r) && r.status != 11 && r.details.has("item_id") && r.details.get("item_id").getAsString().equals(item.getKey());
            }
            result.add(Json.obj("_id", item.getKey(), "property_reservation_id", a.id, "property_id", a.propertyId, "name", item.getValue(),
                    "status", true, "is_available", !lent, "is_deleted", false));
        }
        return Reply.ok(Json.obj("code", 200, "result", result));
    }

    /** An item lent from now for a day, to the resident notified of it (notify_id) or else the one who books it. */
    private Reply bookItem(Request request) {
        JsonObject body = request.json();
        Store.User user = store.users.get(request.session.userId);
        Amenity a = amenities.get(body.has("amenity_id") ? body.get("amenity_id").getAsString() : "");
        String itemId = body.has("item_id") ? body.get("item_id").getAsString() : "";
        if (a == null || !a.propertyId.equals(user.propertyId) || !a.items.containsKey(itemId)) {
            throw ApiError.of(404, "not_found", "This item no longer exists.");
        }
        Reservation r = new Reservation();
        r.id = store.newId();
        r.propertyId = a.propertyId;
        r.amenityId = a.id;
        r.userId = body.has("notify_id") ? body.get("notify_id").getAsString() : user.id;
        r.unitsId = body.has("units_id") ? body.get("units_id").getAsString() : user.unitsId;
        r.from = Instant.now().truncatedTo(ChronoUnit.MINUTES);
        r.to = r.from.plus(1, ChronoUnit.DAYS);
        r.status = 2;
        r.created = EventRoutes.ISO.format(Instant.now());
        r.details.addProperty("item_id", itemId);
        reservations.put(r.id, r);
        return Reply.ok(Json.obj("code", 200, "message", "Item booked successfully.", "data", json(r)));
    }

    /** The booking's resident opens one of its amenity's doors while the confirmed booking lasts. */
    private Reply openDoor(Request request) {
        Reservation r = booking(request);
        Store.User user = store.users.get(request.session.userId);
        String doorId = request.path("doorId");
        boolean door = false;
        for (JsonElement d : amenities.get(r.amenityId).doors) door |= d.getAsJsonObject().get("_id").getAsString().equals(doorId);
        if (!door) throw ApiError.of(404, "door_not_found", "This door was not found.");
        Instant now = Instant.now();
        if (!user.id.equals(r.userId) || (r.status != 2 && r.status != 10) || now.isBefore(r.from) || now.isAfter(r.to)) {
            throw ApiError.of(403, "forbidden", "This door opens only during your confirmed reservation.");
        }
        doorEvents.add(new DoorRoutes.Event(user.id, doorId, "open", intOr(request.query("access_type"), 6)));
        return Reply.ok(Json.obj("code", 200, "message", "The door is open."));
    }

    private JsonObject json(Reservation r) {
        Store.User u = store.users.get(r.userId);
        Store.Unit unit = r.unitsId == null ? null : store.units.get(r.unitsId);
        JsonObject o = Json.obj("_id", r.id, "amenity", json(amenities.get(r.amenityId)), "timefrom", EventRoutes.ISO.format(r.from),
                "timeto", EventRoutes.ISO.format(r.to), "is_booked", r.status, "property_id", r.propertyId,
                "users_id", r.userId, "notify_id", List.of(r.userId), "created", r.created, "last_updated", r.created,
                "author", u == null ? null : Json.obj("_id", u.id, "firstname", u.firstname, "lastname", u.lastname,
                        "profile_img", u.profileImg, "user_type_id", u.userTypeId),
                "unit", unit == null ? null : Json.obj("_id", unit.id, "unit_number", unit.unitNumber),
                "cancelled_date", r.cancelledDate, "is_deleted", false, "status", true);
        for (Map.Entry<String, JsonElement> e : r.details.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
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
            o.addProperty("min_time_allowed", a.minTimeAllowed);
            o.addProperty("max_time_allowed", a.maxTimeAllowed);
            o.addProperty("opening_time", "06:00");
            o.addProperty("closing_time", "22:00");
            o.addProperty("is_reservation_payment_on", a.paymentOn);
            o.addProperty("is_reservation_payment_required", a.paymentRequired);
            o.addProperty("has_disclaimer", false);
            o.addProperty("is_approval_required", a.managementApproval);
            o.addProperty("is_fee_payment_required", a.feePaymentRequired);
            o.addProperty("is_reservation_approver_approval_required", a.approverApproval);
            o.add("custom_booking_questions", a.questions);
            o.add("addon_amenity_available", a.addons);
            o.add("custom_confirmation_questions", a.confirmationQuestions);
            o.add("door_controllers_info", a.doors);
            o.add("layouts", a.layouts);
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
