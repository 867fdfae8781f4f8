// Stand-in backend endpoints of the valet job (resident request, list, details, cancel).
package server;

import com.google.gson.JsonArray;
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
 * Requests to bring a resident's vehicle round, ASAP or in some minutes; open until staff sign
 * them off, or until cancelled. Bodies follow AddValetRequest/Response, ValetListResponse,
 * ResidentValetDetailsRequest/Response and ResidentCancelValetRequest/Response.
 */
final class ValetRoutes {

    static final String CATEGORY_ID = "5629c4de3949c780667d5c5e";

    static final class Valet {
        String id, propertyId, unitId, userId, message, minutes, created, serviceNumber, cancelledBy;
        boolean signed;
        /** The request's comment thread, oldest first. */
        final JsonArray thread = new JsonArray();
    }

    private final Store store;
    final Map<String, Valet> valets = new LinkedHashMap<>();
    private int nextNumber = 1001;

    private ValetRoutes(Store store) {
        this.store = store;
    }

    static void register(StubServer server) {
        ValetRoutes r = new ValetRoutes(server.store);
        server.route("POST", "/rise_api/add_cab_light", true, r::add);
        server.route("GET", "/api/valets", true, r::list);
        server.route("POST", "/rise_api/service_details", true, r::details);
        server.route("PUT", "/api/valets/{valetId}", true, r::cancel);
        server.route("POST", "/rise_api/services_staff", true, r::staffList);
        server.route("POST", "/rise_api/remove_valet_request", true, r::pickedUp);
        server.route("POST", "/rise_api/add_thread", true, r::addThread);
    }

    /** A resident asks for their vehicle; an open request of theirs is refused with code 400. */
    private Reply add(Request request) {
        Store.User user = store.users.get(request.session.userId);
        for (Valet v : valets.values()) {
            if (v.userId.equals(user.id) && !v.signed && v.cancelledBy == null) {
                return Reply.ok(Json.obj("code", 400, "message", "You already have an open valet request."));
            }
        }
        Valet v = new Valet();
        v.id = store.newId();
        v.propertyId = user.propertyId;
        v.unitId = user.unitsId;
        v.userId = user.id;
        v.message = request.string("message");
        v.minutes = request.string("minutes");
        v.created = EventRoutes.ISO.format(Instant.now());
        v.serviceNumber = String.valueOf(nextNumber++);
        valets.put(v.id, v);
        return Reply.ok(Json.obj("code", 200, "message", "Valet request sent."));
    }

    /** The signed-in resident's requests, newest first (staff: the property's). */
    private Reply list(Request request) {
        Store.User user = store.users.get(request.session.userId);
        List<JsonObject> data = new ArrayList<>();
        for (Valet v : valets.values()) {
            if (!v.propertyId.equals(user.propertyId)) continue;
            if ("4".equals(user.userTypeId) && !v.userId.equals(user.id)) continue;
            data.add(0, Json.obj("_id", v.id, "created", v.created, "message", v.message, "is_signed", v.signed || v.cancelledBy != null,
                    "service_number", v.serviceNumber, "user", userJson(v.userId)));
        }
        return Reply.ok(Json.obj("msg", "Valet requests", "data", Json.array(data)));
    }

    private Reply details(Request request) {
        Valet v = valet(request.string("service_id"), request);
        Store.Unit unit = store.units.get(v.unitId);
        JsonObject service = Json.obj("_id", v.id, "property_id", v.propertyId, "message", v.message,
                "services_category_id", Json.obj("_id", CATEGORY_ID, "name", "Valet", "slug", "cl"),
                "units_id", unit == null ? null : Json.obj("_id", unit.id, "unit_number", unit.unitNumber),
                "is_signed", v.signed, "is_closed", false, "is_deleted", false, "is_completed", v.signed,
                "created", v.created, "last_updated", v.created, "service_number", v.serviceNumber, "cab_light_min", v.minutes,
                "cancelled_by", v.cancelledBy == null ? null : Json.obj("_id", v.cancelledBy), "users_id", userJson(v.userId),
                "notify_id", Json.array(List.of(v.userId)), "images", new JsonArray(), "documents", new JsonArray());
        return Reply.ok(Json.obj("code", 200, "service_data", service, "thread_data", v.thread,
                "task_data", new JsonArray(), "prompt_messages", new JsonArray(), "log_data", new JsonArray()));
    }

    /** A comment (AddThreadRequest: message, service_id) on a valet request's thread; other services are left to their own routes. */
    private Reply addThread(Request request) {
        if (!valets.containsKey(request.string("service_id"))) return null;
        Valet v = valet(request.string("service_id"), request);
        String message = request.string("message");
        if (message == null || message.isBlank()) throw ApiError.of(422, "validation_error", "The comment is empty.");
        String id = store.newId();
        v.thread.add(Json.obj("_id", id, "message", message, "created", EventRoutes.ISO.format(Instant.now()),
                "users_id", userJson(request.session.userId), "images", new JsonArray(), "documents", new JsonArray(), "is_background", false));
        return Reply.ok(Json.obj("code", 200, "message", "Comment added.", "comment_id", id));
    }

    /** {requestToCancel: true} cancels an open request. */
    private Reply cancel(Request request) {
        Valet v = valet(request.path("valetId"), request);
        if (!Boolean.TRUE.equals(request.bool("requestToCancel"))) throw ApiError.of(422, "validation_error", "Nothing to change.");
        if (v.signed || v.cancelledBy != null) throw ApiError.of(409, "conflict", "This request is already closed.");
        v.cancelledBy = request.session.userId;
        return Reply.ok(Json.obj("msg", "Valet request cancelled."));
    }

    /**
     * Staff's valet list (GetServicesStaffRequest of the valet category, GetServicesStaffResponse):
     * the property's requests, newest first, a page of number_of_pages at page_number; other
     * categories are left to their own routes.
     */
    private Reply staffList(Request request) {
        if (!CATEGORY_ID.equals(request.string("services_category_id"))) return null;
        Store.User user = store.users.get(request.session.userId);
        List<JsonObject> all = new ArrayList<>();
        for (Valet v : valets.values()) {
            if (!v.propertyId.equals(user.propertyId)) continue;
            Store.Unit unit = store.units.get(v.unitId);
            all.add(0, Json.obj("_id", v.id, "service_id", Json.obj("_id", v.id), "vehicle_request_id", v.id, "services_category_id", CATEGORY_ID,
                    "message", v.message, "created", v.created, "service_number", v.serviceNumber, "cab_light_min", v.minutes,
                    "is_signed", v.signed, "cancelled_by", v.cancelledBy,
                    "units_id", unit == null ? null : Json.obj("_id", unit.id, "unit_number", unit.unitNumber), "users_id", userJson(v.userId)));
        }
        return staffPage(request, all);
    }

    /** A staff list's page (GetServicesStaffResponse): number_of_pages rows at page_number, from 0. */
    static Reply staffPage(Request request, List<JsonObject> all) {
        String pageNumber = request.string("page_number");
        int page = pageNumber == null ? 0 : Integer.parseInt(pageNumber);
        JsonObject body = request.json();
        int perPage = body.has("number_of_pages") ? body.get("number_of_pages").getAsInt() : 10;
        List<JsonObject> results = all.subList(Math.min(all.size(), page * perPage), Math.min(all.size(), (page + 1) * perPage));
        return Reply.ok(Json.obj("code", 200, "message", "", "list_count", all.size(), "results", results));
    }

    /** Staff hand the vehicle over: the request is signed off (RemoveValetRequest, RemoveValetResponse). */
    private Reply pickedUp(Request request) {
        Valet v = valet(request.string("valet_id"), request);
        if (v.signed || v.cancelledBy != null) return Reply.ok(Json.obj("code", 400, "message", "This request is already closed."));
        v.signed = true;
        return Reply.ok(Json.obj("code", 200, "message", "The vehicle was picked up."));
    }

    private Valet valet(String id, Request request) {
        Valet v = id == null ? null : valets.get(id);
        Store.User user = store.users.get(request.session.userId);
        if (v == null || !v.propertyId.equals(user.propertyId) || ("4".equals(user.userTypeId) && !v.userId.equals(user.id))) {
            throw ApiError.of(404, "not_found", "This valet request no longer exists.");
        }
        return v;
    }

    private JsonObject userJson(String id) {
        Store.User u = store.users.get(id);
        return Json.obj("_id", u.id, "firstname", u.firstname, "lastname", u.lastname, "email", u.email,
                "colour", u.colour, "profile_img", u.profileImg, "user_type_id", u.userTypeId);
    }
}
