// Stand-in backend endpoints of the event jobs (event list and filters, detail, RSVP, guest list, delete).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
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
 * Events of a property, with each user's RSVP. Bodies follow EventItem, EventRsvpUser and the
 * event responses of ui/common/events.
 */
final class EventRoutes {

    static final class Event {
        String id, propertyId, ownerId, title, description, location, created;
        Instant from, to;
        boolean featured, rsvp = true, commentAllowed = true, deleted;
        String repeats = "never";
        /** users_id to is_attending (1 going, 2 not going). */
        final Map<String, Integer> attendance = new LinkedHashMap<>();
        final Map<String, String> attendanceCreated = new LinkedHashMap<>();
        /** A repeating event's answers per occurrence: occurrence id to users_id to is_attending. */
        final Map<String, Map<String, Integer>> occurrenceAttendance = new LinkedHashMap<>();
        /** The event's photos: _id, url and is_profile. */
        final List<JsonObject> images = new ArrayList<>();
    }

    /** The server's date form, as the app's TimeUtil reads it. */
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final Store store;
    final Map<String, Event> events = new LinkedHashMap<>();

    private EventRoutes(Store store) {
        this.store = store;
        seed();
    }

    static void register(StubServer server) {
        EventRoutes r = new EventRoutes(server.store);
        server.route("GET", "/api/events", true, r::list);
        server.route("GET", "/api/events/{eventId}", true, r::detail);
        server.route("POST", "/api/events", true, r::create);
        server.route("PUT", "/api/events/{eventId}", true, r::edit);
        server.route("DELETE", "/api/events/{eventId}", true, r::delete);
        server.route("POST", "/api/events/{eventId}/attend-event", true, r::attend);
        server.route("GET", "/api/events/{eventId}/rsvp-users-list", true, r::attendingUsers);
        server.route("GET", "/api/events/{eventId}/event-occurrences", true, r::occurrences);
        server.route("POST", "/api/events/{eventId}/attend-occurrence/{occurrenceId}", true, r::attendOccurrence);
    }

    /** Events become a feature of every property; two events a week ahead, one of them featured. */
    private void seed() {
        for (Store.Property p : store.properties.values()) {
            // Each at its hour at the property.
            ZoneId zone = ZoneId.of(p.timezone);
            LocalDate today = LocalDate.now(zone);
            p.features.add(new Store.Feature(store.newId(), "Events", "events"));
            String ownerId = null;
            for (Store.User u : store.users.values()) {
                if (p.id.equals(u.propertyId) && "3".equals(u.userTypeId)) ownerId = u.id;
            }
            add(p.id, ownerId, "Rooftop Summer Party", "Music and snacks on the roof deck.", "Roof deck",
                    today.plusDays(7).atTime(18, 0).atZone(zone).toInstant(), 3, true);
            add(p.id, ownerId, "Yoga in the Courtyard", "Bring your own mat.", "Courtyard",
                    today.plusDays(3).atTime(8, 0).atZone(zone).toInstant(), 1, false);
        }
    }

    private void add(String propertyId, String ownerId, String title, String description, String location,
                     Instant from, int hours, boolean featured) {
        Event e = new Event();
        e.id = store.newId();
        e.propertyId = propertyId;
        e.ownerId = ownerId;
        e.title = title;
        e.description = description;
        e.location = location;
        e.from = from;
        e.to = from.plus(hours, ChronoUnit.HOURS);
        e.featured = featured;
        e.created = ISO.format(Instant.now());
        events.put(e.id, e);
    }

    private Store.User currentUser(Request request) {
        return store.users.get(request.session.userId);
    }

    private Event event(Request request) {
        Event e = events.get(request.path("eventId"));
        if (e == null || e.deleted || !e.propertyId.equals(currentUser(request).propertyId)) {
            throw ApiError.of(404, "not_found", "This event no longer exists.");
        }
        return e;
    }

    /**
     * Filters as getEventsList sends them: dates, past events, own events, featured, attending and
     * a title search; upcoming events unless past ones are asked for, soonest first.
     */
    private Reply list(Request request) {
        Store.User user = currentUser(request);
        String propertyId = request.query("filters[property_id][]");
        if (propertyId == null) propertyId = user.propertyId;
        Instant start = instant(request.query("filters[startdate][]"));
        Instant end = instant(request.query("filters[enddate][]"));
        boolean past = "true".equals(request.query("filters[fetchPastEvent]"));
        boolean mine = "true".equals(request.query("filters[fetch_my_events][]"));
        boolean featured = "true".equals(request.query("filters[is_featured][]"));
        boolean attending = "true".equals(request.query("filters[fetch_attending_events][]"));
        String title = request.query("filters[title]");
        Instant now = Instant.now();

        List<Event> matches = new ArrayList<>();
        for (Event e : events.values()) {
            if (e.deleted || !e.propertyId.equals(propertyId)) continue;
            if (past ? !e.to.isBefore(now) : e.to.isBefore(now)) continue;
            if (start != null && e.to.isBefore(start)) continue;
            if (end != null && e.from.isAfter(end)) continue;
            if (mine && !user.id.equals(e.ownerId)) continue;
            if (featured && !e.featured) continue;
            if (attending && !Integer.valueOf(1).equals(e.attendance.get(user.id))) continue;
            if (title != null && !e.title.toLowerCase(Locale.ROOT).contains(title.toLowerCase(Locale.ROOT))) continue;
            matches.add(e);
        }
        matches.sort((a, b) -> a.from.compareTo(b.from));
        JsonArray results = new JsonArray();
        for (Event e : page(matches, request)) results.add(json(e, user));
        return Reply.ok(Json.obj("data", Json.obj("results", results, "count", matches.size())));
    }

    private Reply detail(Request request) {
        return Reply.ok(Json.obj("data", json(event(request), currentUser(request))));
    }

    /** A new event from the multipart "data" part (AddEventRequest.AddEventData), organised by the signed-in user. */
    private Reply create(Request request) {
        Event e = new Event();
        e.id = store.newId();
        e.propertyId = currentUser(request).propertyId;
        e.ownerId = currentUser(request).id;
        e.created = ISO.format(Instant.now());
        fill(e, request);
        events.put(e.id, e);
        return Reply.ok(Json.obj("msg", "Event created successfully.", "data", json(e, currentUser(request))));
    }

    /** Only the event's owner may edit it; the fields are replaced by the ones sent. */
    private Reply edit(Request request) {
        Event e = event(request);
        if (!currentUser(request).id.equals(e.ownerId)) {
            throw ApiError.of(403, "forbidden", "Only the event's organiser can edit it.");
        }
        fill(e, request);
        return Reply.ok(Json.obj("msg", "Event updated successfully.", "data", json(e, currentUser(request))));
    }

    private void fill(Event e, Request request) {
        Map<String, List<String>> parts = CommentRoutes.multipart(request);
        List<String> data = parts.get("data");
        if (data == null) throw ApiError.of(400, "bad_request", "The event has no data.");
        JsonObject d = com.google.gson.JsonParser.parseString(data.get(0)).getAsJsonObject();
        e.from = d.has("timefrom") ? instant(d.get("timefrom").getAsString()) : null;
        e.to = d.has("timeto") ? instant(d.get("timeto").getAsString()) : null;
        if (!d.has("title") || d.get("title").getAsString().isEmpty() || e.from == null || e.to == null) {
            throw ApiError.of(400, "bad_request", "An event needs a title, a start and an end.");
        }
        e.title = d.get("title").getAsString();
        e.description = d.has("description") ? d.get("description").getAsString() : "";
        e.location = d.has("location") ? d.get("location").getAsString() : "";
        e.rsvp = d.has("event_rsvp") && d.get("event_rsvp").getAsBoolean();
        e.commentAllowed = d.has("is_comment_allowed") && d.get("is_comment_allowed").getAsBoolean();
        e.repeats = d.has("event_repeats") ? d.get("event_repeats").getAsString() : "never";
        // Each images[i] sends is_profile: with a file part it is a new photo, with is_deleted true its _id is removed.
        for (int i = 0; parts.containsKey("images[" + i + "][is_profile]"); i++) {
            String key = "images[" + i + "]";
            boolean profile = Boolean.parseBoolean(parts.get(key + "[is_profile]").get(0));
            if (parts.containsKey(key + "[file]")) {
                e.images.add(Json.obj("_id", store.newId(), "url", "/uploads/events/" + parts.get(key + "[file]").get(0), "is_profile", profile));
            } else if (parts.containsKey(key + "[_id]") && Boolean.parseBoolean(parts.getOrDefault(key + "[is_deleted]", List.of("false")).get(0))) {
                String id = parts.get(key + "[_id]").get(0);
                e.images.removeIf(image -> image.get("_id").getAsString().equals(id));
            }
        }
    }

    /** Only the event's owner may delete it. */
    private Reply delete(Request request) {
        Event e = event(request);
        if (!currentUser(request).id.equals(e.ownerId)) {
            throw ApiError.of(403, "forbidden", "Only the event's organiser can delete it.");
        }
        e.deleted = true;
        return Reply.ok(Json.obj("msg", "Event deleted successfully."));
    }

    /** is_attending 1 is going, 2 is not going; a full event refuses new guests. */
    private Reply attend(Request request) {
        Event e = event(request);
        Store.User user = currentUser(request);
        if (!e.rsvp) throw ApiError.of(400, "rsvp_closed", "This event does not take RSVPs.");
        String value = request.string("is_attending");
        if (!"1".equals(value) && !"2".equals(value)) {
            throw ApiError.of(400, "bad_request", "is_attending must be 1 or 2.");
        }
        e.attendance.put(user.id, Integer.parseInt(value));
        e.attendanceCreated.put(user.id, ISO.format(Instant.now()));
        return Reply.ok(Json.obj("msg", "1".equals(value) ? "You are attending this event." : "You are not attending this event."));
    }

    /** A repeating event's next four dates (daily, weekly, every two weeks or monthly), each with the viewer's answer. */
    private Reply occurrences(Request request) {
        Event e = event(request);
        String userId = currentUser(request).id;
        List<JsonObject> all = new ArrayList<>();
        int step = switch (e.repeats) {
            case "daily" -> 1;
            case "every_two_weeks" -> 14;
            case "monthly" -> 30;
            default -> 7;
        };
        for (int i = 0; !"never".equals(e.repeats) && i < 4; i++) {
            String id = e.id + "-" + i;
            Map<String, Integer> answers = e.occurrenceAttendance.getOrDefault(id, Map.of());
            all.add(Json.obj("_id", id, "start_time", ISO.format(e.from.plus((long) i * step, ChronoUnit.DAYS)),
                    "end_time", ISO.format(e.to.plus((long) i * step, ChronoUnit.DAYS)),
                    "is_rsvp_users", Integer.valueOf(1).equals(answers.get(userId)),
                    "totalAttendeeCount", answers.values().stream().filter(v -> v == 1).count()));
        }
        JsonArray results = new JsonArray();
        for (JsonObject o : page(all, request)) results.add(o);
        return Reply.ok(Json.obj("msg", "ok", "data", Json.obj("event_occurrences", results, "count", all.size())));
    }

    /** is_attending 1 or 2 for one date of a repeating event. */
    private Reply attendOccurrence(Request request) {
        Event e = event(request);
        String occurrenceId = request.path("occurrenceId");
        if ("never".equals(e.repeats) || !occurrenceId.startsWith(e.id + "-")) {
            throw ApiError.of(404, "not_found", "This date of the event no longer exists.");
        }
        if (!e.rsvp) throw ApiError.of(400, "rsvp_closed", "This event does not take RSVPs.");
        String value = request.string("is_attending");
        if (!"1".equals(value) && !"2".equals(value)) {
            throw ApiError.of(400, "bad_request", "is_attending must be 1 or 2.");
        }
        e.occurrenceAttendance.computeIfAbsent(occurrenceId, k -> new LinkedHashMap<>()).put(currentUser(request).id, Integer.parseInt(value));
        return Reply.ok(Json.obj("msg", "1".equals(value) ? "You are attending this date." : "You are not attending this date."));
    }

    private Reply attendingUsers(Request request) {
        Event e = event(request);
        List<String> going = new ArrayList<>();
        for (Map.Entry<String, Integer> a : e.attendance.entrySet()) {
            if (a.getValue() == 1) going.add(a.getKey());
        }
        JsonArray results = new JsonArray();
        for (String userId : page(going, request)) results.add(rsvpJson(e, userId));
        return Reply.ok(Json.obj("msg", "Attending users fetched.", "data", Json.obj("results", results, "count", going.size())));
    }

    private static <T> List<T> page(List<T> items, Request request) {
        int page = number(request.query("page"), 1);
        int perPage = number(request.query("per_page"), 10);
        int from = Math.min(items.size(), Math.max(0, (page - 1) * perPage));
        return items.subList(from, Math.min(items.size(), from + perPage));
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Dates come as ISO instants or plain yyyy-MM-dd days; anything else is no filter. */
    private static Instant instant(String value) {
        if (value == null || value.isEmpty()) return null;
        try {
            return value.length() == 10 ? Instant.parse(value + "T00:00:00Z") : Instant.parse(value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject rsvpJson(Event e, String userId) {
        Store.User u = store.users.get(userId);
        JsonObject info = u == null ? null : Json.obj("_id", u.id, "firstname", u.firstname, "lastname", u.lastname,
                "profile_img", u.profileImg, "user_type_id", u.userTypeId == null ? null : Integer.parseInt(u.userTypeId));
        return Json.obj("_id", e.id + "-" + userId, "users_id", userId, "users_info", info,
                "is_attending", e.attendance.get(userId), "created", e.attendanceCreated.get(userId));
    }

    private JsonObject json(Event e, Store.User viewer) {
        JsonArray rsvpUsers = new JsonArray();
        int going = 0;
        for (Map.Entry<String, Integer> a : e.attendance.entrySet()) {
            rsvpUsers.add(rsvpJson(e, a.getKey()));
            if (a.getValue() == 1) going++;
        }
        Integer own = e.attendance.get(viewer.id);
        return Json.obj("_id", e.id, "title", e.title, "description", e.description, "location", e.location,
                "timefrom", ISO.format(e.from), "timeto", ISO.format(e.to), "all_day_event", false,
                "property_id", e.propertyId, "users_id", e.ownerId, "status", true, "is_published", true,
                "is_closed", false, "is_deleted", e.deleted, "created", e.created, "last_updated", e.created,
                "is_featured", e.featured, "event_rsvp", e.rsvp, "is_comment_allowed", e.commentAllowed,
                "is_hide_rsvp_attendee", false, "attendee_count", going, "rsvp_users", rsvpUsers,
                "is_attending", own == null ? 3 : own, "public_event", true, "images", Json.array(e.images),
                "documents", new JsonArray(), "is_cta_button", false, "event_repeats", e.repeats,
                "event_repeat_data", "never".equals(e.repeats) ? null : Json.obj("repeat_type", e.repeats));
    }
}
