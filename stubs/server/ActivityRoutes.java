// Stand-in backend endpoints of the staff activity log job (list with filters, detail, add with photos).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * Activities staff log for their property, under a services category (the activity log's two).
 * Bodies follow GetServicesStaffRequest/ActivitiesListResponse, ActivityDetailsRequest/Response
 * and AddActivityRequest/Response; photos come as base64 images and are served under
 * /uploads/activities/.
 */
final class ActivityRoutes {

    static final class Entry {
        String id, propertyId, servicesCategoryId, title, content, createdBy, unitId, location;
        String unsafeCondition, correctiveAction, staffId, created;
        int type, category;
        final List<String> images = new ArrayList<>();
    }

    /** The activity log's two services category ids: the app lists and adds its entries under either. */
    static final List<String> LOG_CATEGORIES = List.of("59968018535167e485f8b12c", "598043eaba0297a60a765647");

    private final Store store;
    final Map<String, Entry> entries = new LinkedHashMap<>();
    final Map<String, byte[]> photos = new LinkedHashMap<>();

    private ActivityRoutes(Store store) {
        this.store = store;
        for (Store.User u : store.users.values()) {
            // once per property, by its first staff member
            if (!"3".equals(u.userTypeId) || entries.values().stream().anyMatch(x -> x.propertyId.equals(u.propertyId))) continue;
            Entry e = new Entry();
            e.id = store.newId();
            e.propertyId = u.propertyId;
            e.servicesCategoryId = "59968018535167e485f8b12c";
            e.title = "Lobby light out";
            e.content = "Replaced the bulb by the mailboxes.";
            e.createdBy = u.id;
            e.type = 1;
            e.created = EventRoutes.ISO.format(Instant.now().minusSeconds(7200));
            entries.put(e.id, e);
        }
    }

    static void register(StubServer server) {
        ActivityRoutes r = new ActivityRoutes(server.store);
        server.route("POST", "/rise_api/activitiesListApp", true, r::list);
        server.route("POST", "/rise_api/activity_detail_app", true, r::detail);
        server.route("POST", "/rise_api/addActivityApp", true, r::add);
        server.route("GET", "/uploads/activities/{name}", false, r::photo);
    }

    /**
     * The property's activities of services_category_id (either of the log's ids lists the log),
     * newest first; type ("1" normal, "2" incident), unit_id and title (part of it, any case)
     * narrow them; current_page from 1, 10 a page.
     */
    private Reply list(Request request) {
        Store.User user = store.users.get(request.session.userId);
        String category = request.string("services_category_id");
        String type = request.string("type");
        String unitId = request.string("unit_id");
        String title = request.string("title");
        List<Entry> matches = new ArrayList<>();
        for (Entry e : entries.values()) {
            if (!e.propertyId.equals(user.propertyId)) continue;
            if (category != null && !category.equals(e.servicesCategoryId)
                    && !(LOG_CATEGORIES.contains(category) && LOG_CATEGORIES.contains(e.servicesCategoryId))) continue;
            if (type != null && !type.isEmpty() && !type.equals(String.valueOf(e.type))) continue;
            if (unitId != null && !unitId.isEmpty() && !unitId.equals(e.unitId)) continue;
            if (title != null && !e.title.toLowerCase(Locale.ROOT).contains(title.toLowerCase(Locale.ROOT))) continue;
            matches.add(0, e);
        }
        JsonElement page = request.json().get("current_page");
        int from = (page == null || page.isJsonNull() ? 0 : Math.max(page.getAsInt() - 1, 0)) * 10;
        JsonArray result = new JsonArray();
        for (int i = from; i < Math.min(matches.size(), from + 10); i++) result.add(json(matches.get(i)));
        return Reply.ok(Json.obj("code", 200, "message", "Activities", "list_count", matches.size(),
                "result", result, "count_data", new JsonArray()));
    }

    private Reply detail(Request request) {
        Entry e = entry(request.string("activityID"), request);
        JsonObject result = json(e);
        result.add("group_comments", new JsonArray());
        return Reply.ok(Json.obj("code", 200, "message", "Activity", "result", result));
    }

    /** Title and content are required; the rest of AddActivityRequest is kept as sent. */
    private Reply add(Request request) {
        Store.User user = store.users.get(request.session.userId);
        String title = request.string("title");
        String content = request.string("content");
        if (title == null || title.isBlank() || content == null || content.isBlank()) {
            throw ApiError.of(422, "validation_error", "Title and description are required.");
        }
        Entry e = new Entry();
        e.id = store.newId();
        e.propertyId = user.propertyId;
        e.servicesCategoryId = request.string("services_category_id");
        e.title = title;
        e.content = content;
        e.createdBy = user.id;
        JsonElement type = request.json().get("type");
        e.type = type == null || type.isJsonNull() ? 1 : type.getAsInt();
        JsonElement category = request.json().get("category");
        e.category = category == null || category.isJsonNull() ? 0 : category.getAsInt();
        e.unitId = request.string("unit_id");
        e.location = request.string("location");
        e.unsafeCondition = request.string("unsafe_condition");
        e.correctiveAction = request.string("corrective_action");
        e.staffId = request.string("staffId");
        e.created = EventRoutes.ISO.format(Instant.now());
        JsonElement images = request.json().get("images");
        if (images != null && images.isJsonArray()) {
            for (JsonElement image : images.getAsJsonArray()) {
                String name = store.newId() + ".jpg";
                // The app sends each photo as a data URL, "data:image/jpeg;base64," before the base64.
                String data = image.getAsString();
                try {
                    photos.put(name, Base64.getMimeDecoder().decode(data.startsWith("data:") ? data.substring(data.indexOf(',') + 1) : data));
                } catch (IllegalArgumentException bad) {
                    throw ApiError.of(422, "validation_error", "An image is not valid base64.");
                }
                e.images.add(name);
            }
        }
        entries.put(e.id, e);
        return Reply.ok(Json.obj("code", 200, "data", e.id, "message", "Activity added."));
    }

    private Reply photo(Request request) {
        byte[] bytes = photos.get(request.path("name"));
        if (bytes == null) throw ApiError.of(404, "not_found", "No such photo.");
        return new Reply(200, bytes, "image/jpeg");
    }

    private Entry entry(String id, Request request) {
        Entry e = id == null ? null : entries.get(id);
        if (e == null || !e.propertyId.equals(store.users.get(request.session.userId).propertyId)) {
            throw ApiError.of(404, "not_found", "This activity no longer exists.");
        }
        return e;
    }

    private JsonObject json(Entry e) {
        Store.User u = store.users.get(e.createdBy);
        Store.Unit unit = e.unitId == null ? null : store.units.get(e.unitId);
        JsonArray images = new JsonArray();
        for (String name : e.images) {
            images.add(Json.obj("_id", name, "url", "uploads/activities/" + name, "extension", "jpg", "is_deleted", false));
        }
        return Json.obj("_id", e.id, "property_id", e.propertyId, "services_category_id", e.servicesCategoryId,
                "title", e.title, "content", e.content, "type", e.type, "categoryIndex", e.category, "category", e.category,
                "status", true, "is_deleted", false, "unit_id", e.unitId == null ? "" : e.unitId,
                "unit_number", unit == null ? "" : unit.unitNumber, "location", e.location == null ? "" : e.location,
                "unsafe_condition", e.unsafeCondition, "corrective_action", e.correctiveAction,
                "created", e.created, "last_modified", e.created, "images", images,
                "created_by", u == null ? null : Json.obj("_id", u.id, "firstname", u.firstname, "lastname", u.lastname,
                        "colour", u.colour, "profile_img", u.profileImg));
    }
}
