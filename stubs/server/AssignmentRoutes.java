// Stand-in backend endpoints of the assignment jobs (categories, list with filters, detail, add, edit, delete).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * Assignments (notices about a unit or resident) of a property. Bodies follow AssignmentsItem,
 * AssignmentDetailResponse, AddAssignmentsRequest and EditAssignmentsRequest.
 */
final class AssignmentRoutes {

    static final class Category {
        String id, propertyId, name;
        boolean residentFacing;
        final List<String> customFields = new ArrayList<>();
    }

    static final class Assignment {
        String id, propertyId, categoryId, authorId, residentId, unitsId, name, description, expirationDate, created;
        String serviceNumber;
        boolean status = true;
        JsonArray customFields = new JsonArray();
    }

    private final Store store;
    final Map<String, Category> categories = new LinkedHashMap<>();
    final Map<String, Assignment> assignments = new LinkedHashMap<>();
    private int serviceNumber = 1000;

    private AssignmentRoutes(Store store) {
        this.store = store;
        for (Store.Property p : store.properties.values()) {
            category(p.id, "Parking Permit", true, "Plate number");
            category(p.id, "Key Holder", false);
        }
    }

    static void register(StubServer server) {
        AssignmentRoutes r = new AssignmentRoutes(server.store);
        server.route("GET", "/api/assignments/categories", true, r::categories);
        server.route("GET", "/api/assignments", true, r::list);
        server.route("POST", "/api/assignments", true, r::add);
        server.route("GET", "/api/assignments/{assignmentId}", true, r::detail);
        server.route("PUT", "/api/assignments/{assignmentId}", true, r::edit);
        server.route("DELETE", "/api/assignments/{assignmentId}", true, r::delete);
    }

    private void category(String propertyId, String name, boolean residentFacing, String... customFields) {
        Category c = new Category();
        c.id = store.newId();
        c.propertyId = propertyId;
        c.name = name;
        c.residentFacing = residentFacing;
        c.customFields.addAll(List.of(customFields));
        categories.put(c.id, c);
    }

    private Store.User currentUser(Request request) {
        return store.users.get(request.session.userId);
    }

    private Assignment assignment(Request request) {
        Assignment a = assignments.get(request.path("assignmentId"));
        if (a == null || !a.propertyId.equals(currentUser(request).propertyId)) {
            throw ApiError.of(404, "not_found", "This assignment no longer exists.");
        }
        return a;
    }

    /** Residents see the assignments about them or their unit in resident-facing categories. */
    private boolean visibleTo(Assignment a, Store.User user) {
        if (!"4".equals(user.userTypeId)) return true;
        Category c = categories.get(a.categoryId);
        return c != null && c.residentFacing
                && (user.id.equals(a.residentId) || (a.unitsId != null && a.unitsId.equals(user.unitsId)));
    }

    private Reply categories(Request request) {
        String propertyId = request.query("filters[property_id][]");
        if (propertyId == null) propertyId = currentUser(request).propertyId;
        JsonArray results = new JsonArray();
        for (Category c : categories.values()) {
            if (!c.propertyId.equals(propertyId)) continue;
            JsonArray fields = new JsonArray();
            for (String f : c.customFields) fields.add(Json.obj("name", f, "is_required", false));
            results.add(Json.obj("_id", c.id, "name", c.name, "is_resident_facing", c.residentFacing, "custom_fields", fields));
        }
        return Reply.ok(Json.obj("results", results, "count", results.size()));
    }

    /** Newest first, with the filters getAssignmentList sends; page and per_page as given. */
    private Reply list(Request request) {
        Store.User user = currentUser(request);
        String propertyId = request.query("filters[property_id][]");
        if (propertyId == null) propertyId = user.propertyId;
        String categoryId = request.query("filters[assignment_category_id]");
        String unitsId = request.query("filters[units_id]");
        String id = request.query("filters[_id]");
        String number = request.query("filters[service_number]");
        List<Assignment> matches = new ArrayList<>();
        for (Assignment a : assignments.values()) {
            if (!a.propertyId.equals(propertyId) || !a.status || !visibleTo(a, user)) continue;
            if (categoryId != null && !categoryId.equals(a.categoryId)) continue;
            if (unitsId != null && !unitsId.equals(a.unitsId)) continue;
            if (id != null && !id.equals(a.id)) continue;
            if (number != null && !number.equals(a.serviceNumber)) continue;
            matches.add(0, a);
        }
        int page = Math.max(1, intOr(request.query("page"), 1));
        int perPage = Math.max(1, intOr(request.query("per_page"), 10));
        int from = Math.min(matches.size(), (page - 1) * perPage);
        JsonArray results = new JsonArray();
        for (Assignment a : matches.subList(from, Math.min(matches.size(), from + perPage))) results.add(itemJson(a));
        return Reply.ok(Json.obj("results", results, "count", matches.size()));
    }

    private Reply detail(Request request) {
        Assignment a = assignment(request);
        if (!visibleTo(a, currentUser(request))) throw ApiError.of(404, "not_found", "This assignment no longer exists.");
        JsonObject json = itemJson(a);
        json.addProperty("name", a.name);
        json.add("resident", userJson(a.residentId));
        return Reply.ok(json);
    }

    /** Staff only; a name or a description and a category of the property are required (the app's form also sends the picked unit and resident). */
    private Reply add(Request request) {
        Store.User user = staff(request);
        Assignment a = new Assignment();
        a.id = store.newId();
        a.propertyId = user.propertyId;
        a.authorId = user.id;
        a.created = EventRoutes.ISO.format(Instant.now());
        a.serviceNumber = String.valueOf(++serviceNumber);
        apply(a, request.json());
        assignments.put(a.id, a);
        return Reply.ok(Json.obj("message", "Assignment added successfully.", "status", true, "id", a.id));
    }

    private Reply edit(Request request) {
        staff(request);
        Assignment a = assignment(request);
        apply(a, request.json());
        return Reply.ok(Json.obj("message", "Assignment updated successfully.", "status", true, "id", a.id));
    }

    private Reply delete(Request request) {
        staff(request);
        Assignment a = assignment(request);
        assignments.remove(a.id);
        return Reply.ok(Json.obj("msg", "Assignment deleted successfully."));
    }

    private Store.User staff(Request request) {
        Store.User user = currentUser(request);
        if ("4".equals(user.userTypeId)) throw ApiError.of(403, "forbidden", "Only staff can change assignments.");
        return user;
    }

    private void apply(Assignment a, JsonObject body) {
        if (has(body, "name")) a.name = body.get("name").getAsString();
        if (has(body, "description")) a.description = body.get("description").getAsString();
        if (has(body, "assignment_category_id")) a.categoryId = body.get("assignment_category_id").getAsString();
        if (has(body, "resident_id")) a.residentId = body.get("resident_id").getAsString();
        if (has(body, "units_id")) a.unitsId = body.get("units_id").getAsString();
        if (has(body, "expiration_date")) a.expirationDate = body.get("expiration_date").getAsString();
        if (has(body, "assignment_custom_fields") && body.get("assignment_custom_fields").isJsonArray()) {
            a.customFields = body.getAsJsonArray("assignment_custom_fields");
        }
        Category c = categories.get(a.categoryId);
        if ((a.name == null || a.name.isBlank()) && (a.description == null || a.description.isBlank())) {
            throw ApiError.of(400, "bad_request", "An assignment needs a name or a description.");
        }
        if (c == null || !c.propertyId.equals(a.propertyId)) throw ApiError.of(400, "bad_request", "Unknown assignment category.");
    }

    private static boolean has(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull();
    }

    private static int intOr(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private JsonObject userJson(String userId) {
        Store.User u = userId == null ? null : store.users.get(userId);
        if (u == null) return null;
        return Json.obj("_id", u.id, "firstname", u.firstname, "lastname", u.lastname, "email", u.email,
                "colour", u.colour, "profile_img", u.profileImg, "user_type_id", Integer.parseInt(u.userTypeId));
    }

    private JsonObject itemJson(Assignment a) {
        Category c = categories.get(a.categoryId);
        Store.Unit unit = a.unitsId == null ? null : store.units.get(a.unitsId);
        return Json.obj("_id", a.id, "message", a.name, "description", a.description, "status", a.status,
                "expiration_date", a.expirationDate, "created", a.created, "property_id", a.propertyId,
                "service_number", a.serviceNumber, "users_id", a.authorId, "author", userJson(a.authorId),
                "resident_id", a.residentId, "units_id", a.unitsId,
                "unit", unit == null ? null : Json.obj("_id", unit.id, "unit_number", unit.unitNumber, "property_id", unit.propertyId),
                "assignment_category_id", a.categoryId,
                "assignment_category", c == null ? null : Json.obj("_id", c.id, "name", c.name, "is_resident_facing", c.residentFacing),
                "assignment_custom_fields", a.customFields, "images", new JsonArray());
    }
}
