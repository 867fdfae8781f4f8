// Stand-in backend endpoints of the resident jobs: notifications, pre-authorized guests, work orders, property contacts, the home page's quick actions, social feeds and city weather.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * Request and reply bodies follow the app's Retrofit declarations (ServerResidentAPI.kt,
 * ServerAPI.kt) and the Gson names of their models (NotificationsItem, Guest,
 * AddSingleGuestResponse, VisitorsListResponse, AddEditWorkOrderResponse, WorkOrderListResponse).
 * Adding a guest or a work order leaves a notification for the user who did it.
 */
final class ResidentRoutes {

    /** Service category ids the notification list opens screens by. */
    static final String GUESTS_CATEGORY_ID = "5629c38a3949c780667d5c59";
    static final String WORK_ORDER_CATEGORY_ID = "5629c4143949c780667d5c5b";
    static final String NORMAL_WORK_ORDER_TYPE_ID = "5629c4a03949c780667d5c5d";
    static final String EMERGENCY_WORK_ORDER_TYPE_ID = "5629c4763949c780667d5c5c";
    /** The question type the app answers with a single line of text. */
    static final String SHORT_ANSWER_QUESTION_TYPE = "5bd007fdb4a34fbfed9d377a";

    private final Store store;

    static class Notification {
        String id, userId, message, categoryId, serviceId, scheduleId, created;
        boolean read;
    }

    static class Guest {
        String id, scheduleId, residentId, unitsId, propertyId, firstname, lastname, email, phoneNo, notes, created;
        /** The schedule's visits and category as addGuestScheduling or editGuestScheduling saved them, and the day saved (a "today" visit's day). */
        JsonElement visits;
        String category;
        LocalDate scheduledOn;
    }

    /**
     * The staff's work order's fields (StaffRoutes.WorkOrder: number, status, the staff member who accepted it, when it
     * was started, put on hold and resumed, its closing note, materials and labors) and the resident's request.
     */
    static class WorkOrder extends StaffRoutes.WorkOrder {
        String userId, location;
        String categoryId, problemId;
        /** The equipment staff named on it, of the property's equipment categories. */
        String equipmentCategoryId, equipmentId;
        String status = "open";
        boolean permissionToEnter, additionNotify;
        JsonElement questions;
        /** The e-mails told of it besides (addition_notify). */
        JsonElement toEmails;
        /** Staff's estimate; accepted 0 while the resident has not answered, 1 approved, 2 rejected. */
        JsonObject estimate;
        /** The resident's rating (1 to 5) of the closed work. */
        Integer rating;
        /** Asked for by a sub-unit's tenant: approval 1 pending, 2 approved, 3 declined by the main unit's resident. */
        boolean subUnit;
        Integer approvalStatus;
        String approveActionDate;
        /** Files added to the work order (multipart "images" and "documents" parts), as the detail lists them. */
        final List<JsonObject> images = new ArrayList<>(), documents = new ArrayList<>();
    }

    /** A visitor at the door for a pre-authorized guest, waiting for the resident's answer (confirmed null). */
    static class Visit {
        String id, guestId, residentId, propertyId, staffId, created;
        /** The visited unit, what the log says of the visit and its number there. */
        String unitsId, message, serviceNumber;
        Boolean confirmed;
        /** Whether staff asked the resident (else they let the visitor in on a valid pass). */
        boolean asked;
        /** The lift code staff generated for a visitor let in, and its id. */
        String liftCode, liftCodeId;
    }

    /** A work-order category of a property: its problems (id to name) and its custom form of questions. */
    static class Category {
        String id, propertyId, name;
        /** The staff member a new work order of this category goes to unless another is picked. */
        String assignedTo;
        final Map<String, String> problems = new LinkedHashMap<>();
        JsonObject form;
    }

    private final List<Notification> notifications = new ArrayList<>();
    private final Map<String, Guest> guests = new LinkedHashMap<>();
    final Map<String, WorkOrder> workOrders = new LinkedHashMap<>();
    /** The staff routes, whose own work orders staff's list holds beside the residents'. */
    StaffRoutes staff;
    private final Map<String, Category> categories = new LinkedHashMap<>();
    /** Work-order locations (the app's Location): id to the location as the list answers it. */
    private final Map<String, JsonObject> locations = new LinkedHashMap<>();
    private final Map<String, Visit> visits = new LinkedHashMap<>();
    private int nextWorkOrderNumber = 2001;
    private int nextVisitNumber = 3001;
    private final java.util.Random random = new java.util.Random();

    private ResidentRoutes(Store store) {
        this.store = store;
        for (Store.Property p : store.properties.values()) {
            seedCategory(p);
            for (String name : new String[]{"Kitchen", "Bathroom", "Balcony"}) {
                String id = store.newId();
                locations.put(id, Json.obj("_id", id, "property_id", p.id, "text_name", name, "status", true, "is_deleted", false));
            }
        }
    }

    /** Each property's "Plumbing" category: two problems and one required short-answer question. */
    private void seedCategory(Store.Property p) {
        Category c = new Category();
        c.id = store.newId();
        c.propertyId = p.id;
        c.name = "Plumbing";
        for (Store.User u : store.users.values()) {
            if (u.staffRolesId != null && p.id.equals(u.propertyId)) c.assignedTo = u.id;
        }
        c.problems.put(store.newId(), "Leaking faucet");
        c.problems.put(store.newId(), "Clogged drain");
        JsonObject option = Json.obj("_id", store.newId(), "key", "answer", "value", null, "boolean_value", false);
        JsonObject question = Json.obj("_id", store.newId(), "is_required", true,
                "question_text", "Where is the leak?", "type", SHORT_ANSWER_QUESTION_TYPE,
                "options", Json.array(List.of(option)));
        c.form = Json.obj("_id", store.newId(), "property_id", p.id, "services_category_id", WORK_ORDER_CATEGORY_ID,
                "title", "Plumbing questions", "status", true, "questions", Json.array(List.of(question)));
        categories.put(c.id, c);
    }

    static ResidentRoutes register(StubServer server) {
        ResidentRoutes r = new ResidentRoutes(server.store);
        server.route("GET", "/api/notifications", true, r::notifications);
        server.route("GET", "/api/notifications/count", true, r::notificationCount);
        server.route("POST", "/rise_api/api/guests", true, r::addBulkGuests);
        server.route("POST", "/rise_api/api/guests", true, r::addGuest);
        server.route("POST", "/rise_api/VisitorsListForProperty", true, r::guestList);
        server.route("POST", "/rise_api/deleteGuestAuthorization", true, r::deleteGuest);
        server.route("POST", "/rise_api/addSingleGuest", true, r::addSingleGuest);
        server.route("POST", "/rise_api/validateGuest", true, r::validateGuest);
        server.route("POST", "/rise_api/updateUserGuests", true, r::updateUserGuests);
        server.route("POST", "/rise_api/editGuestInfo", true, r::editGuestInfo);
        server.route("POST", "/rise_api/guestDetail", true, r::guestDetail);
        server.route("GET", "/rise_api/units_list_resident_group", true, r::unitResidents);
        server.route("POST", "/rise_api/addGuestScheduling", true, r::addGuestScheduling);
        server.route("POST", "/rise_api/editGuestScheduling", true, r::editGuestScheduling);
        server.route("POST", "/rise_api/getGuestDetail", true, r::guestContacts);
        server.route("POST", "/rise_api/passValidityNotification", true, r::visitorAtDoor);
        server.route("POST", "/rise_api/recognozedQRViaDoorman", true, r::recognizePass);
        server.route("POST", "/rise_api/services_staff", true, r::visitorLog);
        server.route("POST", "/rise_api/services_resident", true, r::visitorHistory);
        server.route("POST", "/rise_api/service_details", true, r::visitDetails);
        server.route("POST", "/rise_api/confirmGuestEntryByResident", true, r::confirmEntry);
        server.route("GET", "/api/riselift/code/{serviceId}", true, request -> r.liftCode(request, false));
        server.route("GET", "/api/riselift/generate_code/{serviceId}", true, request -> r.liftCode(request, true));
        server.route("POST", "/api/workorders/normal/store", true, r::createNormalWorkOrder);
        server.route("POST", "/api/workorders/emergency/store", true, r::createEmergencyWorkOrder);
        server.route("PUT", "/api/workorders/normal/{workorderId}", true, r::editWorkOrder);
        server.route("PUT", "/api/workorders/emergency/{workorderId}", true, r::editWorkOrder);
        server.route("GET", "/api/workorders", true, r::workOrders);
        server.route("GET", "/api/workorders-categories", true, r::workOrderCategories);
        server.route("GET", "/api/locations", true, r::workOrderLocations);
        server.route("GET", "/api/workorders/assignments/assignee", true, r::workOrderAssignee);
        server.route("GET", "/api/workorders/{workorderId}", true, r::workOrderDetails);
        server.route("POST", "/api/workorder/{workorderId}/estimate/store", true, r::storeEstimate);
        server.route("PUT", "/api/workorder/{workorderId}/estimate/update", true, r::storeEstimate);
        server.route("PUT", "/api/workorder/{workorderId}/estimate/update-status", true, r::answerEstimate);
        server.route("PUT", "/api/workorders/{workorderId}/close", true, r::closeWorkOrder);
        server.route("PUT", "/api/workorders/{workorderId}/start", true, request -> r.progressWorkOrder(request, "start"));
        server.route("PUT", "/api/workorders/{workorderId}/change-on-hold-status", true, request -> r.progressWorkOrder(request, "hold"));
        server.route("PUT", "/api/workorders/{workorderId}/complete", true, request -> r.progressWorkOrder(request, "complete"));
        server.route("PUT", "/api/workorders/{workorderId}/sub-unit-wo/approve", true, request -> r.answerSubUnitWorkOrder(request, true));
        server.route("PUT", "/api/workorders/{workorderId}/sub-unit-wo/reject", true, request -> r.answerSubUnitWorkOrder(request, false));
        server.route("POST", "/api/workorders/{workorderId}/addAttachments", true, r::addAttachments);
        server.route("POST", "/rise_api/add_rating", true, r::addRating);
        server.route("GET", "/api/properties/{propertyId}", true, r::property);
        server.route("GET", "/api/homepage", true, r::homepage);
        server.route("GET", "/api/social/feeds", true, r::socialFeeds);
        server.route("GET", "/getCityWeather", true, r::cityWeather);
        return r;
    }

    private Store.User currentUser(Request request) {
        return store.users.get(request.session.userId);
    }

    private static String now() {
        return EventRoutes.ISO.format(Instant.now());
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int intQuery(Request request, String name, int fallback) {
        String value = request.query(name);
        if (value == null) return fallback;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw ApiError.of(422, "invalid_" + name, "The " + name + " parameter must be a number.");
        }
    }

    private void notify(String userId, String message, String categoryId, String serviceId, String scheduleId) {
        Notification n = new Notification();
        n.id = store.newId();
        n.userId = userId;
        n.message = message;
        n.categoryId = categoryId;
        n.serviceId = serviceId;
        n.scheduleId = scheduleId;
        n.created = now();
        notifications.add(n);
    }

    // notifications: newest first, a page at a time, optionally of some service categories

    private Reply notifications(Request request) {
        Store.User user = currentUser(request);
        int page = Math.max(1, intQuery(request, "page", 1));
        int limit = Math.max(1, intQuery(request, "limit", 20));
        List<String> categories = request.queryAll("filters[services_category_id][]");
        List<Notification> mine = new ArrayList<>();
        for (int i = notifications.size() - 1; i >= 0; i--) {
            Notification n = notifications.get(i);
            if (n.userId.equals(user.id) && (categories.isEmpty() || inCategory(n, categories))) mine.add(n);
        }
        List<JsonObject> results = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(mine.size(), page * limit); i++) {
            Notification n = mine.get(i);
            results.add(Json.obj(
                    "_id", n.id,
                    "message", n.message,
                    "services_category_id", n.categoryId,
                    "service_id", n.serviceId,
                    "schedule_id", n.scheduleId,
                    "created", n.created,
                    "is_read", n.read));
            // Fetched notifications count as read: the app clears its bell count on each load.
            n.read = true;
        }
        return Reply.ok(Json.array(results));
    }

    /** A work order's notification carries its type (normal or emergency), which the work-order category takes in. */
    private static boolean inCategory(Notification n, List<String> categories) {
        return categories.contains(n.categoryId) || categories.contains(WORK_ORDER_CATEGORY_ID)
                && (NORMAL_WORK_ORDER_TYPE_ID.equals(n.categoryId) || EMERGENCY_WORK_ORDER_TYPE_ID.equals(n.categoryId));
    }

    // the bell's count: the user's notifications not fetched yet, optionally of one service category

    private Reply notificationCount(Request request) {
        Store.User user = currentUser(request);
        String category = request.query("services_category_id[]");
        int count = 0;
        for (Notification n : notifications) {
            if (n.userId.equals(user.id) && !n.read && (isEmpty(category) || inCategory(n, List.of(category)))) count++;
        }
        return Reply.ok(Json.obj("count", count));
    }

    // property contacts: the property's front desk, from its phone and support address

    private Reply property(Request request) {
        Store.Property p = store.properties.get(request.path("propertyId"));
        if (p == null) {
            return Reply.error(404, "property_not_found", "This property does not exist.");
        }
        if (!request.queryAll("fields[]").contains("contacts")) {
            return Reply.ok(store.propertyJson(p));
        }
        List<JsonObject> contacts = new ArrayList<>();
        contacts.add(Json.obj(
                "_id", p.id + "-front-desk",
                "name", "Front desk",
                "subtitle", p.name,
                "contact", p.phoneNo,
                "contact_sms", p.phoneNo,
                "contact_email", p.supportEmail,
                "display_contact", p.phoneNo != null,
                "display_sms", p.phoneNo != null,
                "display_email", p.supportEmail != null));
        return Reply.ok(Json.obj("_id", p.id, "contacts", contacts));
    }

    // home tab: the quick actions are the features of the user's property (HomePageResponse)

    private Reply homepage(Request request) {
        List<JsonObject> quickActions = new ArrayList<>();
        for (Store.Feature f : store.properties.get(currentUser(request).propertyId).features) {
            quickActions.add(Json.obj("_id", f.id, "name", f.name, "slug", f.slug));
        }
        return Reply.ok(Json.obj("code", 200, "results", Json.obj("serviceCategory", quickActions)));
    }

    /** The property's posts on social networks (SocialFeedResponse): it has linked none. */
    private Reply socialFeeds(Request request) {
        return Reply.ok(Json.obj("code", 200, "result", Json.obj("fb", new JsonArray(), "instagram", new JsonArray(),
                "linkedin", new JsonArray(), "twitter", new JsonArray())));
    }

    /** The weather of the property's city from its settings' temperature (WeatherAPIResponse). */
    private Reply cityWeather(Request request) {
        Store.Property p = store.properties.get(currentUser(request).propertyId);
        return Reply.ok(Json.obj("code", 200, "results", Json.obj("name", p.city, "main", Json.obj("temp", p.temperature))));
    }

    // guests: add, list, delete

    private JsonObject guestJson(Guest g) {
        Store.Unit unit = g.unitsId == null ? null : store.units.get(g.unitsId);
        return Json.obj(
                "_id", g.id,
                "guest_id", g.id,
                "schedule_id", g.scheduleId,
                "resident_id", g.residentId,
                "units_id", g.unitsId,
                "property_id", g.propertyId,
                "unit_number", unit == null ? null : unit.unitNumber,
                "firstname", g.firstname,
                "lastname", g.lastname,
                "email", g.email,
                "phone_no", g.phoneNo,
                "notes", g.notes,
                "category", g.category,
                "category_key", AccountRoutes.visitorTypeLabel(g.category),
                "visits", passVisits(g),
                "created", g.created);
    }

    /**
     * The stored visits, each with its pass's validity as the pass and the schedule edit read it: the days
     * (MM/dd/yyyy) of a today's (the day saved), specific date's or daily, weekly or monthly visit and its times.
     */
    private JsonElement passVisits(Guest g) {
        if (g.visits == null || !g.visits.isJsonArray()) return g.visits;
        JsonArray answered = new JsonArray();
        for (JsonElement e : g.visits.getAsJsonArray()) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            String type = member(v, "scheduling_type");
            String start = "1".equals(type) ? g.scheduledOn.format(VISIT_DATE)
                    : "4".equals(type) ? member(v, "specific_date") : "2".equals(type) ? member(v, "start_date") : null;
            v.addProperty("pass_valid_start_date", start);
            v.addProperty("pass_valid_end_date", "2".equals(type) ? member(v, "end_date") : start);
            v.addProperty("pass_valid_start_time", member(v, "start_time"));
            v.addProperty("pass_valid_end_time", member(v, "end_time"));
            answered.add(v);
        }
        return answered;
    }

    private Reply addGuest(Request request) {
        Store.User user = currentUser(request);
        String firstname = request.string("firstname");
        if (isEmpty(firstname)) {
            return Reply.error(422, "firstname_required", "The guest's first name is required.");
        }
        boolean isResident = "4".equals(user.userTypeId);
        String residentId = isResident ? user.id : request.string("resident_id");
        Store.User resident = residentId == null ? null : store.users.get(residentId);
        if (resident == null) {
            return Reply.error(422, "resident_required", "Choose the resident the guest visits.");
        }
        String unitsId = isResident ? user.unitsId : request.string("units_id");
        String email = request.string("email");
        String phoneNo = request.string("phone_no");
        for (Guest g : guests.values()) {
            boolean sameEmail = !isEmpty(email) && email.equalsIgnoreCase(g.email);
            boolean samePhone = !isEmpty(phoneNo) && phoneNo.equals(g.phoneNo);
            if (g.residentId.equals(residentId) && (sameEmail || samePhone)) {
                // The app opens the existing authorization instead of adding the guest twice.
                return Reply.ok(Json.obj("code", 400, "message", "This guest is already on your list.",
                        "schedule_id", g.scheduleId, "guest_id", g.id, "guest_data", guestJson(g), "is_watched", false));
            }
        }
        Guest g = new Guest();
        g.id = store.newId();
        g.scheduleId = store.newId();
        g.residentId = residentId;
        g.unitsId = unitsId;
        g.propertyId = resident.propertyId;
        g.firstname = firstname.trim();
        g.lastname = request.string("lastname");
        g.email = email;
        g.phoneNo = phoneNo;
        g.notes = request.string("notes");
        g.created = now();
        guests.put(g.id, g);
        notify(residentId, g.firstname + (isEmpty(g.lastname) ? "" : " " + g.lastname) + " was added to your guest list.",
                GUESTS_CATEGORY_ID, null, g.scheduleId);
        return Reply.ok(Json.obj("code", 200, "message", "Guest added.", "guest_id", g.id, "guest_data", guestJson(g)));
    }

    // bulk guests: the edit dialog of a valid guest checks, adds or updates one guest

    private Guest sameContact(String residentId, String email, String phoneNo) {
        for (Guest g : guests.values()) {
            boolean sameEmail = !isEmpty(email) && email.equalsIgnoreCase(g.email);
            boolean samePhone = !isEmpty(phoneNo) && phoneNo.equals(g.phoneNo);
            if (g.residentId.equals(residentId) && (sameEmail || samePhone)) return g;
        }
        return null;
    }

    private Guest storeGuest(Guest g, Store.User resident, JsonObject data) {
        if (g == null) {
            g = new Guest();
            g.id = store.newId();
            g.scheduleId = store.newId();
            g.residentId = resident.id;
            g.unitsId = resident.unitsId;
            g.propertyId = resident.propertyId;
            g.created = now();
            guests.put(g.id, g);
        }
        g.firstname = member(data, "firstname");
        g.lastname = member(data, "lastname");
        g.email = member(data, "email");
        g.phoneNo = member(data, "phone_no");
        return g;
    }

    private static String member(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * The bulk screen's guests (AddBulkGuestsRequest, type "bulk") added at once: each is answered as valid, or as
     * already known when the resident's list has its e-mail or phone; a single guest is left to addGuest.
     */
    private Reply addBulkGuests(Request request) {
        if (!"bulk".equals(request.string("type"))) return null;
        Store.User resident = guestResident(request, request.string("resident_id"));
        List<JsonObject> valid = new ArrayList<>(), known = new ArrayList<>();
        for (JsonElement item : request.json().getAsJsonArray("guests_data")) {
            JsonObject data = item.getAsJsonObject();
            Guest existing = sameContact(resident.id, member(data, "email"), member(data, "phone_no"));
            if (existing == null) {
                valid.add(guestJson(storeGuest(null, resident, data)));
            } else {
                JsonObject g = guestJson(existing);
                g.addProperty("message", "This guest is already on your list.");
                known.add(g);
            }
        }
        return Reply.ok(Json.obj("code", 200, "message", "", "validIds", valid, "inValidIds", known));
    }

    private Store.User guestResident(Request request, String residentId) {
        Store.User user = currentUser(request);
        Store.User resident = isEmpty(residentId) ? user : store.users.get(residentId);
        if (resident == null) {
            throw new ApiError(Reply.error(422, "resident_required", "Choose the resident the guest visits."));
        }
        return resident;
    }

    private Reply addSingleGuest(Request request) {
        Store.User resident = guestResident(request, request.string("reference_id"));
        if (isEmpty(request.string("firstname"))) {
            return Reply.error(422, "firstname_required", "The guest's first name is required.");
        }
        Guest existing = sameContact(resident.id, request.string("email"), request.string("phone_no"));
        if (existing != null && !Boolean.TRUE.equals(request.bool("is_update"))) {
            return Reply.ok(Json.obj("code", 400, "message", "This guest is already on your list.",
                    "schedule_id", existing.scheduleId, "guest_id", existing.id, "is_watched", false));
        }
        Guest g = storeGuest(existing, resident, request.json());
        return Reply.ok(Json.obj("code", 200, "message", existing == null ? "Guest added." : "Guest updated.",
                "schedule_id", g.scheduleId, "guest_id", g.id, "guest_data", guestJson(g)));
    }

    private Reply validateGuest(Request request) {
        Store.User user = currentUser(request);
        JsonObject visitor = request.json().getAsJsonObject("visitor");
        JsonObject data = visitor == null ? null : visitor.getAsJsonObject("data");
        String column = member(data, "column_name");
        String value = member(data, "value");
        if (isEmpty(value)) {
            return Reply.error(422, "value_required", "Enter the guest's email or phone number.");
        }
        boolean byEmail = "email".equals(column);
        Guest existing = sameContact(user.id, byEmail ? value : null, byEmail ? null : value);
        return Reply.ok(Json.obj("code", 200, "message", "", "email_exists", existing != null, "is_watched", false));
    }

    private Reply updateUserGuests(Request request) {
        Store.User resident = guestResident(request, request.string("resident_id"));
        boolean isUpdate = Boolean.TRUE.equals(request.bool("is_update"));
        JsonElement list = request.json().get("guests_data");
        Guest first = null;
        if (list != null && list.isJsonArray()) {
            for (JsonElement item : list.getAsJsonArray()) {
                JsonObject data = item.getAsJsonObject();
                if (isEmpty(member(data, "firstname"))) {
                    return Reply.error(422, "firstname_required", "The guest's first name is required.");
                }
                Guest g = guests.get(member(data, "guest_id"));
                if (g == null && isUpdate) g = sameContact(resident.id, member(data, "email"), member(data, "phone_no"));
                g = storeGuest(g, resident, data);
                if (first == null) first = g;
            }
        }
        if (first == null) {
            return Reply.error(422, "guests_required", "No guest was sent.");
        }
        return Reply.ok(Json.obj("code", 200, "message", "Guest updated.", "schedule_id", first.scheduleId,
                "guest_id", first.id, "guest_data", guestJson(first)));
    }

    // guest detail: edit a stored guest's name, email and phone
    private Reply editGuestInfo(Request request) {
        Store.User user = currentUser(request);
        Guest g = guests.get(request.string("guest_id"));
        if (g == null) {
            return Reply.error(404, "guest_not_found", "This guest no longer exists.");
        }
        if (!g.residentId.equals(user.id) && "4".equals(user.userTypeId)) {
            return Reply.error(403, "forbidden", "You may only edit your own guests.");
        }
        String firstname = request.string("first_name");
        if (isEmpty(firstname)) {
            return Reply.error(422, "firstname_required", "The guest's first name is required.");
        }
        g.firstname = firstname.trim();
        g.lastname = request.string("last_name");
        g.email = request.string("email");
        g.phoneNo = request.string("phone");
        return Reply.ok(Json.obj("code", 200, "message", "Guest updated.", "schedule_id", g.scheduleId,
                "guest_id", g.id, "guest_data", guestJson(g)));
    }

    // guest detail: the authorization by schedule, the guest's name and contacts by guest id

    private Guest ownGuest(Request request, Guest g) {
        Store.User user = currentUser(request);
        if (g == null || !g.propertyId.equals(user.propertyId) || ("4".equals(user.userTypeId) && !g.residentId.equals(user.id))) {
            throw ApiError.of(404, "guest_not_found", "This guest no longer exists.");
        }
        return g;
    }

    /** The authorization by schedule; flag says whether its pass is valid now (staff then let the visitor in, else ask the resident). */
    private Reply guestDetail(Request request) {
        Guest found = null;
        for (Guest g : guests.values()) {
            if (g.scheduleId.equals(request.string("schedule_id"))) found = g;
        }
        JsonObject results = guestJson(ownGuest(request, found));
        return Reply.ok(Json.obj("code", 200, "message", "", "flag", passValidNow(found), "results", results));
    }

    private static final DateTimeFormatter VISIT_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final DateTimeFormatter VISIT_TIME = new DateTimeFormatterBuilder().parseCaseInsensitive()
            .appendPattern("[hh:mm a][HH:mm]").toFormatter(Locale.US);

    /** The time zone of the guest's property, in which its visits' days and times are read. */
    private ZoneId zone(Guest g) {
        Store.Property p = store.properties.get(g.propertyId);
        return p.timezone == null ? ZoneId.systemDefault() : ZoneId.of(p.timezone);
    }

    /**
     * Whether one of the guest's visits covers this moment in the property's time zone: an indefinite pass
     * (scheduling type 3) always; a today's (1), specific date's (4), daily, weekly or monthly (2, option 1 to 3)
     * visit on its day, from its start to its end time (to the minute).
     */
    private boolean passValidNow(Guest g) {
        if (g.visits == null || !g.visits.isJsonArray()) return false;
        ZonedDateTime now = ZonedDateTime.now(zone(g));
        LocalDate today = now.toLocalDate();
        for (JsonElement e : g.visits.getAsJsonArray()) {
            JsonObject v = e.getAsJsonObject();
            try {
                String type = member(v, "scheduling_type");
                boolean onDay;
                if ("3".equals(type)) return true;
                if ("1".equals(type)) {
                    onDay = today.equals(g.scheduledOn);
                } else if ("4".equals(type)) {
                    onDay = today.equals(LocalDate.parse(member(v, "specific_date"), VISIT_DATE));
                } else if ("2".equals(type)) {
                    String option = member(v, "option");
                    onDay = !today.isBefore(LocalDate.parse(member(v, "start_date"), VISIT_DATE))
                            && !today.isAfter(LocalDate.parse(member(v, "end_date"), VISIT_DATE));
                    if ("2".equals(option)) {
                        boolean weekday = false;
                        if (v.get("days") != null && v.get("days").isJsonArray()) {
                            for (JsonElement day : v.getAsJsonArray("days")) {
                                weekday |= DayOfWeek.valueOf(day.getAsString().toUpperCase(Locale.ROOT)) == today.getDayOfWeek();
                            }
                        }
                        onDay &= weekday;
                    } else if ("3".equals(option)) {
                        onDay &= String.valueOf(today.getDayOfMonth()).equals(member(v, "day_of_month"));
                    }
                } else {
                    onDay = false;
                }
                LocalTime minute = now.toLocalTime().withSecond(0).withNano(0);
                if (onDay && !minute.isBefore(LocalTime.parse(member(v, "start_time"), VISIT_TIME))
                        && !minute.isAfter(LocalTime.parse(member(v, "end_time"), VISIT_TIME))) {
                    return true;
                }
            } catch (RuntimeException unreadable) {
                // A visit whose day or times can't be read covers no moment.
            }
        }
        return false;
    }

    /** The residents of a unit (units_id, else the user's own), the signed-in user first, as hosts for a guest. */
    private Reply unitResidents(Request request) {
        Store.User user = currentUser(request);
        String unitsId = isEmpty(request.query("units_id")) ? user.unitsId : request.query("units_id");
        Store.Unit unit = store.units.get(unitsId);
        List<JsonObject> residents = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (!"4".equals(u.userTypeId) || !unitsId.equals(u.unitsId) || u.deleted) continue;
            JsonObject r = Json.obj("_id", u.id, "firstname", u.firstname, "lastname", u.lastname, "email", u.email, "units_id", u.unitsId);
            if (u.id.equals(user.id)) residents.add(0, r); else residents.add(r);
        }
        return Reply.ok(Json.obj("code", 200, "units_data", List.of(Json.obj("units_id", unitsId,
                "unit_number", unit == null ? null : unit.unitNumber, "resident", residents))));
    }

    /** The schedule of an added guest (AddGuestScheduleRequest): visits, category, notes and the host resident; an invite goes to the guest. */
    private Reply addGuestScheduling(Request request) {
        Guest g = ownGuest(request, guests.get(request.string("guest_id")));
        Reply refused = storeSchedule(request, g);
        if (refused != null) return refused;
        return Reply.ok(Json.obj("code", 200, "message", "Guest schedule saved.", "SMS_data", List.of(Json.obj(
                "guestFirstName", g.firstname, "guestLastName", g.lastname, "guestEmail", g.email, "guestPhone", g.phoneNo))));
    }

    /** An existing guest's schedule edited (EditGuestSchedulingRequest): guest_schedule_id is its schedule's id, else its guest's. */
    private Reply editGuestScheduling(Request request) {
        String id = request.string("guest_schedule_id");
        Guest found = guests.get(id);
        for (Guest g : guests.values()) {
            if (g.scheduleId.equals(id)) found = g;
        }
        Reply refused = storeSchedule(request, ownGuest(request, found));
        return refused != null ? refused : Reply.ok(Json.obj("code", 200, "message", "Guest schedule updated."));
    }

    /** Stores a schedule's host resident, visits, category and notes on the guest; a refusal, or null. */
    private Reply storeSchedule(Request request, Guest g) {
        JsonObject body = request.json();
        String host = request.string("resident_id");
        if (!isEmpty(host)) {
            Store.User resident = store.users.get(host);
            if (resident == null || !g.propertyId.equals(resident.propertyId)) {
                return Reply.error(422, "resident_required", "Choose the resident the guest visits.");
            }
            g.residentId = resident.id;
            g.unitsId = resident.unitsId;
        }
        g.visits = body.has("visits") ? body.get("visits") : null;
        g.category = request.string("category");
        g.notes = request.string("notes");
        g.scheduledOn = LocalDate.now(zone(g));
        return null;
    }

    private Reply guestContacts(Request request) {
        JsonObject result = guestJson(ownGuest(request, guests.get(request.string("guest_id"))));
        result.add("secondary_phone_nos", new JsonArray());
        result.add("secondary_emails", new JsonArray());
        return Reply.ok(Json.obj("code", 200, "message", "", "result", result));
    }

    // a visitor at the door: staff check the guest's pass and ask the resident (Get approval, flag false) or let
    // the visitor in and notify the resident (flag true); the resident lets an asked-about visitor in or not

    private Reply visitorAtDoor(Request request) {
        Store.User staff = currentUser(request);
        if ("4".equals(staff.userTypeId)) {
            return Reply.error(403, "forbidden", "Only staff can check a visitor in.");
        }
        Guest guest = null;
        for (Guest g : guests.values()) {
            if (g.scheduleId.equals(request.string("schedule_id"))) guest = g;
        }
        if (guest == null || !guest.propertyId.equals(staff.propertyId)) {
            return Reply.error(404, "schedule_not_found", "This guest authorization no longer exists.");
        }
        boolean ask = !Boolean.TRUE.equals(request.bool("flag"));
        Visit v = new Visit();
        v.id = store.newId();
        v.guestId = guest.id;
        v.residentId = guest.residentId;
        v.propertyId = guest.propertyId;
        v.staffId = staff.id;
        v.created = now();
        if (!ask) v.confirmed = true;
        v.asked = ask;
        visits.put(v.id, v);
        String name = guest.firstname + (isEmpty(guest.lastname) ? "" : " " + guest.lastname);
        String message = ask ? name + " is at the door and waits for your answer." : name + " was let in.";
        v.unitsId = guest.unitsId;
        v.message = message;
        v.serviceNumber = String.valueOf(nextVisitNumber++);
        notify(guest.residentId, message, GUESTS_CATEGORY_ID, v.id, guest.scheduleId);
        return Reply.ok(Json.obj("code", 200, "flag", !ask, "services_category_id", GUESTS_CATEGORY_ID,
                "notification", message, "service_id", v.id));
    }

    /** A guest pass's QR code (its schedule id) scanned at the door of the staff member's property. */
    private Reply recognizePass(Request request) {
        Store.User staff = currentUser(request);
        Guest guest = null;
        for (Guest g : guests.values()) {
            if (g.scheduleId.equals(request.string("qr_code")) && g.propertyId.equals(staff.propertyId)) guest = g;
        }
        if (guest == null) {
            return Reply.error(404, "pass_not_found", "This QR code is not a guest pass of this property.");
        }
        Store.Unit unit = guest.unitsId == null ? null : store.units.get(guest.unitsId);
        JsonObject data = Json.obj("_id", guest.scheduleId, "schedule_id", guest.scheduleId, "resident_id", guest.residentId,
                "unit_number", unit == null ? null : unit.unitNumber, "notes", guest.notes, "created", guest.created,
                "guest_id", Json.obj("_id", guest.id, "firstname", guest.firstname, "lastname", guest.lastname,
                        "email", guest.email, "phone_no", guest.phoneNo));
        String name = guest.firstname + (isEmpty(guest.lastname) ? "" : " " + guest.lastname);
        boolean valid = passValidNow(guest);
        return Reply.ok(Json.obj("code", 200, "flag", valid, "is_deleted", false,
                "message", name + (valid ? " has a valid guest pass." : " has no visit scheduled now."),
                "results", List.of(Json.obj("schedule_id", guest.scheduleId, "data", data))));
    }

    /**
     * Staff's visitor log (GetServicesStaffRequest of the visitors category): the visits at the
     * property's door, newest first, optionally of one unit (units_id) or visit number
     * (service_number), with the host resident; other categories are left to their own routes.
     */
    private Reply visitorLog(Request request) {
        if (!GUESTS_CATEGORY_ID.equals(request.string("services_category_id"))) return null;
        Store.User staff = currentUser(request);
        String unitsId = request.string("units_id");
        String number = request.string("service_number");
        List<JsonObject> all = new ArrayList<>();
        for (Visit v : visits.values()) {
            if (!v.propertyId.equals(staff.propertyId)) continue;
            if (!isEmpty(unitsId) && !unitsId.equals(v.unitsId)) continue;
            if (!isEmpty(number) && !number.trim().equals(v.serviceNumber)) continue;
            Store.Unit unit = v.unitsId == null ? null : store.units.get(v.unitsId);
            Store.User host = store.users.get(v.residentId);
            all.add(0, Json.obj("_id", v.id, "service_id", Json.obj("_id", v.id), "services_category_id", GUESTS_CATEGORY_ID,
                    "message", v.message, "created", v.created, "service_number", v.serviceNumber,
                    "units_id", unit == null ? null : Json.obj("_id", unit.id, "unit_number", unit.unitNumber),
                    "users_id", Json.obj("_id", host.id, "firstname", host.firstname, "lastname", host.lastname, "profile_img", host.profileImg)));
        }
        return ValetRoutes.staffPage(request, all);
    }

    /**
     * The resident's visitor history (NotificationsRequest of the visitors category, VisitorsHistoryPresenterImpl):
     * the visits staff reported to them, newest first, a page at a time: at the door, let in (by staff on a valid pass,
     * "checked in", or by the resident, "allowed entry": the message keys the app words with the guest's name, its
     * dynamic key) or turned away, with the staff member; other categories are left to their own routes.
     */
    private Reply visitorHistory(Request request) {
        if (!GUESTS_CATEGORY_ID.equals(request.string("services_category_id"))) return null;
        Store.User user = currentUser(request);
        List<JsonObject> all = new ArrayList<>();
        for (Visit v : visits.values()) {
            if (!v.residentId.equals(user.id)) continue;
            Guest g = guests.get(v.guestId);
            String name = g == null ? "" : g.firstname + (isEmpty(g.lastname) ? "" : " " + g.lastname);
            boolean letIn = Boolean.TRUE.equals(v.confirmed);
            String key = !letIn ? null : v.asked ? "visitors_allow_entry_full_name_message" : "visitors_checked_in_full_name_message";
            Store.User staff = store.users.get(v.staffId);
            all.add(0, Json.obj("_id", v.id, "service_id", Json.obj("_id", v.id), "services_category_id", GUESTS_CATEGORY_ID,
                    "message", v.confirmed == null ? v.message : letIn ? name + " was let in." : name + " was turned away.",
                    "message_key", key, "message_dynamic_chars", List.of(name), "created", v.created,
                    "users_id", Json.obj("_id", staff.id, "firstname", staff.firstname, "lastname", staff.lastname, "profile_img", staff.profileImg)));
        }
        return ValetRoutes.staffPage(request, all);
    }

    private Visit visit(Request request) {
        Visit v = visits.get(request.string("service_id"));
        Store.User user = currentUser(request);
        if (v == null || !v.propertyId.equals(user.propertyId) || ("4".equals(user.userTypeId) && !v.residentId.equals(user.id))) {
            throw ApiError.of(404, "service_not_found", "This visit no longer exists.");
        }
        return v;
    }

    private Reply visitDetails(Request request) {
        // Other services' details (a valet request's) are answered by their own route.
        if (!visits.containsKey(request.string("service_id"))) return null;
        Visit v = visit(request);
        Guest g = guests.get(v.guestId);
        Store.User staff = store.users.get(v.staffId);
        String name = g == null ? "" : g.firstname + (isEmpty(g.lastname) ? "" : " " + g.lastname);
        JsonObject data = Json.obj("_id", v.id, "message", name + " is at the door.", "created", v.created,
                "guest_id", v.guestId, "guest_names", List.of(name),
                "users_id", Json.obj("_id", staff.id, "firstname", staff.firstname, "lastname", staff.lastname,
                        "user_type_id", Integer.parseInt(staff.userTypeId)),
                "is_confirm_by_resident", v.confirmed != null, "is_visitor_approved", Boolean.TRUE.equals(v.confirmed),
                "valid_pass", false);
        return Reply.ok(Json.obj("code", 200, "message", "", "thread_data", List.of(), "service_data", data));
    }

    private Reply confirmEntry(Request request) {
        Visit v = visit(request);
        if (v.confirmed != null) {
            return Reply.ok(Json.obj("code", 400, "message", "This visit was already answered."));
        }
        v.confirmed = Boolean.TRUE.equals(request.bool("confirm_status"));
        Guest g = guests.get(v.guestId);
        String name = g == null ? "The visitor" : g.firstname;
        String message = v.confirmed ? name + " may come in." : name + " was turned away.";
        notify(v.staffId, message, GUESTS_CATEGORY_ID, v.id, null);
        return Reply.ok(Json.obj("code", 200, "message", "", "notification", message));
    }

    /** A visit's lift code (result null while none was generated); generate makes a new six-digit one for a visitor let in. */
    private Reply liftCode(Request request, boolean generate) {
        Visit v = visits.get(request.path("serviceId"));
        Store.User user = currentUser(request);
        if (v == null || !v.propertyId.equals(user.propertyId) || "4".equals(user.userTypeId)) {
            throw ApiError.of(404, "service_not_found", "This visit no longer exists.");
        }
        if (generate) {
            if (!Boolean.TRUE.equals(v.confirmed)) throw ApiError.of(400, "not_approved", "The visitor was not let in.");
            v.liftCode = String.format("%06d", random.nextInt(1_000_000));
            v.liftCodeId = store.newId();
        }
        return Reply.ok(Json.obj("result", v.liftCode == null ? null : Json.obj("code", v.liftCode, "_id", v.liftCodeId)));
    }

    private Reply guestList(Request request) {
        Store.User user = currentUser(request);
        String unitsId = request.string("units_id");
        if (isEmpty(unitsId)) unitsId = user.unitsId;
        // Staff's list sends the guest's name as guest_name, the resident's search bar as search.
        String name = request.string("guest_name");
        if (isEmpty(name)) name = request.string("search");
        String needle = isEmpty(name) ? null : name.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> results = new ArrayList<>();
        for (Guest g : guests.values()) {
            if (unitsId != null && !unitsId.equals(g.unitsId)) continue;
            if (!user.propertyId.equals(g.propertyId)) continue;
            String full = (g.firstname + " " + (g.lastname == null ? "" : g.lastname)).toLowerCase(Locale.ROOT);
            if (needle != null && !full.contains(needle)) continue;
            results.add(guestJson(g));
        }
        // Ten a page, page_number from 0.
        String page = request.string("page_number");
        int from = Math.min(results.size(), isEmpty(page) ? 0 : 10 * Integer.parseInt(page));
        return Reply.ok(Json.obj("code", 200, "list_count", results.size(), "results", results.subList(from, Math.min(results.size(), from + 10))));
    }

    private Reply deleteGuest(Request request) {
        Store.User user = currentUser(request);
        String scheduleId = request.string("schedule_id");
        for (Guest g : guests.values()) {
            if (g.scheduleId.equals(scheduleId)) {
                if (!g.residentId.equals(user.id) && "4".equals(user.userTypeId)) {
                    return Reply.error(403, "forbidden", "You may only remove your own guests.");
                }
                guests.remove(g.id);
                return Reply.ok(Json.obj("code", 200, "message", "Guest authorization removed."));
            }
        }
        return Reply.error(404, "schedule_not_found", "This guest authorization no longer exists.");
    }

    // work orders: create (multipart, the request as JSON in the "data" part, with its files) and list

    private Reply createNormalWorkOrder(Request request) {
        return createWorkOrder(request, NORMAL_WORK_ORDER_TYPE_ID);
    }

    private Reply createEmergencyWorkOrder(Request request) {
        return createWorkOrder(request, EMERGENCY_WORK_ORDER_TYPE_ID);
    }

    private Reply createWorkOrder(Request request, String typeId) {
        Store.User user = currentUser(request);
        JsonObject body = workOrderRequest(request);
        WorkOrder w = new WorkOrder();
        w.id = store.newId();
        w.userId = user.id;
        w.propertyId = user.propertyId;
        w.unitsId = isEmpty(string(body, "units_id")) ? user.unitsId : string(body, "units_id");
        w.typeId = typeId;
        w.description = string(body, "description").trim();
        keepRequest(body, w);
        Category category = categories.get(string(body, "category_id"));
        if (category != null && category.propertyId.equals(w.propertyId)) {
            w.categoryId = category.id;
            w.problemId = string(body, "problem_id");
            w.name = category.problems.get(w.problemId);
        }
        w.questions = body.get("custom_work_orders_questions");
        Store.Unit unit = w.unitsId == null ? null : store.units.get(w.unitsId);
        if (unit != null && unit.parentUnitId != null) {
            w.subUnit = true;
            w.approvalStatus = 1;
        }
        w.workOrderId = String.valueOf(nextWorkOrderNumber++);
        w.created = now();
        keepFiles(request, w);
        workOrders.put(w.id, w);
        notify(user.id, "Your work order was created.", w.typeId, w.id, null);
        return Reply.ok(Json.obj("msg", "Work order created.", "data", workOrderJson(w)));
    }

    /**
     * Staff, or the resident who asked for it, edit a work order with the form that made it (the request as JSON in the
     * "data" part, new files beside it): unit, category and problem, location, description, permission to enter, the
     * e-mails told of it, the answers and the equipment; remove_image_ids and remove_doc_ids drop files. Of the staff's
     * own work orders, the description, unit and problem's name.
     */
    private Reply editWorkOrder(Request request) {
        Store.User user = currentUser(request);
        String id = request.path("workorderId");
        StaffRoutes.WorkOrder w = workOrders.containsKey(id) ? workOrders.get(id) : staff.workOrders.get(id);
        if (w == null || !w.propertyId.equals(user.propertyId)) {
            return Reply.error(404, "not_found", "This work order no longer exists.");
        }
        if ("4".equals(user.userTypeId) && !(w instanceof WorkOrder && ((WorkOrder) w).userId.equals(user.id))) {
            return Reply.error(403, "forbidden", "Only staff or the resident who asked for the work can edit it.");
        }
        if (w.workOrderStatus == 3) return Reply.error(422, "work_order_closed", "A closed work order can't be edited.");
        JsonObject body = workOrderRequest(request);
        Store.Unit unit = store.units.get(string(body, "units_id"));
        if (unit == null || !unit.propertyId.equals(w.propertyId)) {
            return Reply.error(422, "invalid_unit", "Please enter a valid unit.");
        }
        w.description = string(body, "description").trim();
        w.unitsId = unit.id;
        Category category = categories.get(string(body, "category_id"));
        String problemId = string(body, "problem_id");
        boolean problem = category != null && category.propertyId.equals(w.propertyId) && category.problems.containsKey(problemId);
        if (problem) w.name = category.problems.get(problemId);
        if (w instanceof WorkOrder) {
            WorkOrder r = (WorkOrder) w;
            if (problem) {
                r.categoryId = category.id;
                r.problemId = problemId;
            }
            keepRequest(body, r);
            if (body.has("custom_work_orders_questions")) r.questions = body.get("custom_work_orders_questions");
            boolean equipment = staff.equipment(string(body, "equipment_category_id"), null) != null;
            r.equipmentCategoryId = equipment ? string(body, "equipment_category_id") : null;
            r.equipmentId = equipment && staff.equipment(r.equipmentCategoryId, string(body, "equipment_id")) != null
                    ? string(body, "equipment_id") : null;
            for (Map.Entry<String, List<JsonObject>> removed : Map.of("remove_image_ids", r.images, "remove_doc_ids", r.documents).entrySet()) {
                JsonElement ids = body.get(removed.getKey());
                if (ids == null || !ids.isJsonArray()) continue;
                for (JsonElement fileId : ids.getAsJsonArray()) removed.getValue().removeIf(f -> f.get("_id").equals(fileId));
            }
            keepFiles(request, r);
        }
        return Reply.ok(Json.obj("msg", "Work order updated.", "data", staff.workOrderJson(w)));
    }

    /** The request of a new or edited work order: the JSON of the multipart "data" part, which describes the problem. */
    private static JsonObject workOrderRequest(Request request) {
        String data = multipartField(request, "data");
        if (data == null) {
            throw ApiError.of(422, "data_required", "The work order details are missing.");
        }
        JsonObject body;
        try {
            body = JsonParser.parseString(data).getAsJsonObject();
        } catch (RuntimeException e) {
            throw ApiError.of(400, "bad_request", "The work order details are not a JSON object.");
        }
        if (isEmpty(string(body, "description"))) {
            throw ApiError.of(422, "description_required", "Describe the problem.");
        }
        return body;
    }

    /** A work order's location (one of the property's by location_id, else as typed), permission to enter and who else is told. */
    private void keepRequest(JsonObject body, WorkOrder w) {
        JsonObject location = locations.get(string(body, "location_id"));
        w.location = location != null && location.get("property_id").getAsString().equals(w.propertyId)
                ? location.get("text_name").getAsString() : string(body, "location");
        JsonElement permission = body.get("permission_to_enter");
        w.permissionToEnter = permission != null && permission.isJsonPrimitive() && permission.getAsBoolean();
        JsonElement notify = body.get("addition_notify");
        w.additionNotify = notify != null && notify.isJsonPrimitive() && notify.getAsBoolean();
        w.toEmails = body.get("toEmails");
    }

    private Reply workOrders(Request request) {
        Store.User user = currentUser(request);
        int page = Math.max(1, intQuery(request, "page", 1));
        int perPage = Math.max(1, intQuery(request, "per_page", 10));
        String typeId = request.query("filters[services_category_id]");
        // Staff's search by work-order number.
        String number = request.query("filters[service_number]");
        // Staff's unassigned list ("unassigned_wo") or one member's work orders.
        String assignee = request.query("filters[assigned_to]");
        boolean isResident = "4".equals(user.userTypeId);
        List<StaffRoutes.WorkOrder> matching = new ArrayList<>();
        List<StaffRoutes.WorkOrder> all = new ArrayList<>(workOrders.values());
        // Staff also see the staff's own work orders (the seeded one), as the home tile counts them.
        if (!isResident) all.addAll(0, staff.workOrders.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            StaffRoutes.WorkOrder w = all.get(i);
            if (!w.propertyId.equals(user.propertyId)) continue;
            // Residents see their unit's work orders; staff see the whole property's.
            if (isResident && !((WorkOrder) w).userId.equals(user.id) && (w.unitsId == null || !w.unitsId.equals(user.unitsId))) continue;
            if (typeId != null && !typeId.equals(w.typeId)) continue;
            if (number != null && !number.equals(w.workOrderId)) continue;
            if (assignee != null && !assignee.equals(w.assignedTo == null ? "unassigned_wo" : w.assignedTo)) continue;
            matching.add(w);
        }
        List<JsonObject> results = new ArrayList<>();
        for (int i = (page - 1) * perPage; i < Math.min(matching.size(), page * perPage); i++) {
            results.add(staff.workOrderJson(matching.get(i)));
        }
        return Reply.ok(Json.obj("msg", matching.isEmpty() ? "No work orders found." : "", "data", Json.obj("results", results, "count", matching.size())));
    }

    /** A resident's work order in full; any other id is left to the staff work orders (null). */
    private Reply workOrderDetails(Request request) {
        WorkOrder w = workOrders.get(request.path("workorderId"));
        if (w == null) return null;
        if (!w.propertyId.equals(currentUser(request).propertyId)) {
            return Reply.error(403, "forbidden", "This work order belongs to another property.");
        }
        return Reply.ok(Json.obj("data", workOrderJson(w), "msg", ""));
    }

    private WorkOrder residentWorkOrder(Request request) {
        WorkOrder w = workOrders.get(request.path("workorderId"));
        if (w == null || !w.propertyId.equals(currentUser(request).propertyId)) {
            throw ApiError.of(404, "not_found", "This work order no longer exists.");
        }
        return w;
    }

    /**
     * Staff estimate a resident's work order, or estimate it anew (update): notes, labors and materials under "data";
     * hours and cost are their sums, the labors' and the materials' costs its amount_breakup, and the resident answers
     * the new estimate.
     */
    private Reply storeEstimate(Request request) {
        if ("4".equals(currentUser(request).userTypeId)) {
            return Reply.error(403, "forbidden", "Only staff can estimate a work order.");
        }
        WorkOrder w = residentWorkOrder(request);
        JsonObject data = request.json().getAsJsonObject("data");
        if (data == null) return Reply.error(422, "data_required", "The estimate is missing.");
        double hours = 0, laborCost = 0, materialCost = 0;
        for (String list : new String[]{"labors", "materials"}) {
            JsonElement items = data.get(list);
            if (items == null || !items.isJsonArray()) continue;
            for (JsonElement item : items.getAsJsonArray()) {
                JsonObject o = item.getAsJsonObject();
                if (o.has("hours")) hours += o.get("hours").getAsDouble();
                if (!o.has("total_cost")) continue;
                if (list.equals("labors")) laborCost += o.get("total_cost").getAsDouble();
                else materialCost += o.get("total_cost").getAsDouble();
            }
        }
        double cost = laborCost + materialCost;
        w.estimate = Json.obj("_id", store.newId(), "notes", string(data, "notes"), "hours", hours, "cost", cost,
                "accepted", 0, "labors", data.get("labors"), "materials", data.get("materials"),
                "amount_breakup", Json.obj("labor", Json.obj("total", laborCost), "material", Json.obj("total", materialCost)));
        return Reply.ok(Json.obj("data", workOrderJson(w), "msg", "Estimate added."));
    }

    /**
     * The resident who asked for the work approves (1) or rejects (2) its pending estimate, from the multipart "data" part;
     * staff do so where the property has switched residents' approval off.
     */
    private Reply answerEstimate(Request request) {
        WorkOrder w = residentWorkOrder(request);
        JsonElement approvalOff = store.properties.get(w.propertyId).integrations.get("is_occupant_approval_for_wo_estimate_disabled");
        boolean staffAnswers = "3".equals(currentUser(request).userTypeId) && approvalOff != null && approvalOff.getAsBoolean();
        if (!staffAnswers && !w.userId.equals(currentUser(request).id)) {
            return Reply.error(403, "forbidden", "Only the resident who asked for the work can answer its estimate.");
        }
        if (w.estimate == null || w.estimate.get("accepted").getAsInt() != 0) {
            return Reply.error(422, "no_pending_estimate", "This work order has no estimate waiting for an answer.");
        }
        String data = multipartField(request, "data");
        int accepted = data == null ? 0 : JsonParser.parseString(data).getAsJsonObject().get("accepted").getAsInt();
        if (accepted != 1 && accepted != 2) return Reply.error(422, "invalid_answer", "Approve or reject the estimate.");
        w.estimate.addProperty("accepted", accepted);
        return Reply.ok(Json.obj("data", workOrderJson(w), "msg", accepted == 1 ? "Estimate approved." : "Estimate rejected."));
    }

    /** Staff close a resident's work order (work order status 3); any other id is left to the staff work orders (null). */
    private Reply closeWorkOrder(Request request) {
        WorkOrder w = workOrders.get(request.path("workorderId"));
        if (w == null) return null;
        if ("4".equals(currentUser(request).userTypeId)) return Reply.error(403, "forbidden", "Only staff can close a work order.");
        if (w.workOrderStatus == 3) return Reply.error(422, "cannot_close", "This work order is already closed.");
        JsonElement note = request.json().get("closure_note");
        w.closureNote = note == null || note.isJsonNull() ? null : note.getAsString();
        w.workOrderStatus = 3;
        w.status = "closed";
        return Reply.ok(Json.obj("data", workOrderJson(w), "msg", "Work order closed."));
    }

    /**
     * Staff start a resident's pending work order, accepting it as theirs; put it on hold (is_workorder_on_hold) or
     * resume it where it was; complete it once started. Any other id is left to the staff work orders (null).
     */
    private Reply progressWorkOrder(Request request, String action) {
        WorkOrder w = workOrders.get(request.path("workorderId"));
        if (w == null) return null;
        Store.User user = currentUser(request);
        if ("4".equals(user.userTypeId)) return Reply.error(403, "forbidden", "Only staff can work on a work order.");
        if (w.approvalStatus != null && w.approvalStatus != 2) {
            return Reply.error(422, "not_approved", "The work order must be approved before it starts.");
        }
        String msg;
        if (action.equals("start")) {
            if (w.workOrderStatus != 1) return Reply.error(422, "not_pending", "Only a pending work order can be started.");
            w.assignedTo = user.id;
            w.workOrderStatus = 2;
            w.startedDate = now();
            msg = "Work order started.";
        } else if (action.equals("complete")) {
            if (w.workOrderStatus != 2) return Reply.error(422, "not_started", "Only a started work order can be completed.");
            w.workOrderStatus = 4;
            msg = "Work order completed.";
        } else if (Boolean.TRUE.equals(request.bool("is_workorder_on_hold"))) {
            if (w.workOrderStatus != 1 && w.workOrderStatus != 2) {
                return Reply.error(422, "cannot_hold", "Only a pending or started work order can be put on hold.");
            }
            w.previousWorkOrderStatus = w.workOrderStatus;
            w.workOrderStatus = 6;
            w.onHoldDate = now();
            msg = "Work order put on hold.";
        } else {
            if (w.workOrderStatus != 6) return Reply.error(422, "not_on_hold", "This work order is not on hold.");
            w.workOrderStatus = w.previousWorkOrderStatus;
            w.resumedDate = now();
            msg = "Work order resumed.";
        }
        return Reply.ok(Json.obj("data", workOrderJson(w), "msg", msg));
    }

    /** The property's work-order settings each work order carries: whether staff may put it on hold and complete it. */
    private JsonObject propertyData(String propertyId) {
        Store.Property p = store.properties.get(propertyId);
        return Json.obj("_id", p.id, "name", p.name,
                "is_onhold_workorder_status_enabled", p.integrations.get("is_onhold_workorder_status_enabled"),
                "complete_workorder_enabled", p.integrations.get("complete_workorder_enabled"));
    }

    /** The main unit's resident approves or declines (wo_decline_reason) a work order its sub-unit's tenant asked for. */
    private Reply answerSubUnitWorkOrder(Request request, boolean approve) {
        WorkOrder w = residentWorkOrder(request);
        Store.Unit unit = w.unitsId == null ? null : store.units.get(w.unitsId);
        if (!w.subUnit || unit == null || !currentUser(request).unitsId.equals(unit.parentUnitId)) {
            return Reply.error(403, "forbidden", "Only a resident of the main unit can answer this work order.");
        }
        if (w.approvalStatus != 1) return Reply.error(422, "already_answered", "This work order was already answered.");
        w.approvalStatus = approve ? 2 : 3;
        w.approveActionDate = now();
        if (!approve) w.declineReason = string(request.json(), "wo_decline_reason");
        return Reply.ok(Json.obj("data", workOrderJson(w), "msg", approve ? "Work order approved." : "Work order declined."));
    }

    /** Files added to a resident's work order. */
    private Reply addAttachments(Request request) {
        if (!workOrders.containsKey(request.path("workorderId"))) return null;
        WorkOrder w = residentWorkOrder(request);
        keepFiles(request, w);
        return Reply.ok(Json.obj("data", workOrderJson(w), "msg", "Attachments added."));
    }

    /** Each multipart "images" or "documents" file of a request, kept on the work order under its upload url. */
    private void keepFiles(Request request, WorkOrder w) {
        for (String part : new String[]{"images", "documents"}) {
            for (String name : multipartFileNames(request, part)) {
                JsonObject file = Json.obj("_id", store.newId(), "url", "uploads/workorders/" + name,
                        "extension", name.substring(name.lastIndexOf('.') + 1));
                (part.equals("images") ? w.images : w.documents).add(file);
            }
        }
    }

    /** The resident who asked for a closed work order rates it, 1 to 5 stars (service_id, rating). */
    private Reply addRating(Request request) {
        Store.User user = currentUser(request);
        WorkOrder w = workOrders.get(request.string("service_id"));
        if (w == null || !w.propertyId.equals(user.propertyId)) {
            return Reply.error(404, "not_found", "This work order no longer exists.");
        }
        if (!w.userId.equals(user.id)) return Reply.error(403, "forbidden", "Only the resident who asked for the work can rate it.");
        if (w.workOrderStatus != 3) return Reply.error(422, "not_closed", "Only a closed work order can be rated.");
        JsonElement rating = request.json().get("rating");
        if (rating == null || rating.isJsonNull() || rating.getAsInt() < 1 || rating.getAsInt() > 5) {
            return Reply.error(422, "invalid_rating", "Rate the work from 1 to 5 stars.");
        }
        w.rating = rating.getAsInt();
        return Reply.ok(Json.obj("code", 200, "message", "Thank you for your rating."));
    }

    JsonObject workOrderJson(WorkOrder w) {
        Category category = categories.get(w.categoryId);
        return Json.obj(
                "_id", w.id,
                "work_order_id", w.workOrderId,
                "property_id", w.propertyId,
                "units_id", w.unitsId,
                "name", w.name,
                "work_order_status", w.workOrderStatus,
                "previous_work_order_status", w.previousWorkOrderStatus,
                "assigned_to", w.assignedTo,
                "Started_Date", w.startedDate,
                "on_hold_date", w.onHoldDate,
                "resumed_date", w.resumedDate,
                "property_data", propertyData(w.propertyId),
                "custom_work_orders_questions", w.questions,
                "estimation", w.estimate == null ? null : Json.array(List.of(w.estimate)),
                "description", w.description,
                "location", w.location,
                "status", w.status,
                "services_category_id", w.typeId,
                "cat_slug", NORMAL_WORK_ORDER_TYPE_ID.equals(w.typeId) ? "nwo" : "ewo",
                "problem", w.name,
                "workorder_category", category == null ? null : Json.obj("_id", category.id, "text_name", category.name),
                "problem_model", category == null || w.problemId == null ? null : Json.obj("_id", w.problemId, "name", w.name),
                "unit", staff.unitJson(w.unitsId),
                "equipment_category", w.equipmentCategoryId == null ? null : staff.equipment(w.equipmentCategoryId, null),
                "equipment", w.equipmentId == null ? null : staff.equipment(w.equipmentCategoryId, w.equipmentId),
                "permission_to_enter", w.permissionToEnter,
                "addition_notify", w.additionNotify,
                "toEmails", w.toEmails,
                "rating", w.rating,
                "closure_note", w.closureNote,
                "is_sub_unit_wo", w.subUnit,
                "approval_status", w.approvalStatus,
                "approve_action_date", w.approveActionDate,
                "wo_decline_reason", w.declineReason,
                "images", w.images,
                "documents", w.documents,
                "materials", w.materials,
                "labors", w.labors,
                "created", w.created);
    }

    // the property's work-order categories, with their problems and custom questions

    private Reply workOrderCategories(Request request) {
        Store.User user = currentUser(request);
        String propertyId = request.query("filters[property_id][]");
        if (isEmpty(propertyId)) propertyId = user.propertyId;
        List<JsonObject> results = new ArrayList<>();
        for (Category c : categories.values()) {
            if (!c.propertyId.equals(propertyId)) continue;
            List<JsonObject> problems = new ArrayList<>();
            for (Map.Entry<String, String> e : c.problems.entrySet()) {
                problems.add(Json.obj("_id", e.getKey(), "name", e.getValue(), "status", true, "is_deleted", false));
            }
            results.add(Json.obj("_id", c.id, "property_id", c.propertyId, "text_name", c.name,
                    "problems", problems, "custom_form", c.form));
        }
        return Reply.ok(Json.obj("msg", "", "data", Json.obj("results", results, "count", results.size())));
    }

    /** The property's work-order locations (LocationListResponse), by name; a new work order names one by location_id. */
    private Reply workOrderLocations(Request request) {
        String propertyId = request.query("filters[property_id][]");
        if (isEmpty(propertyId)) propertyId = currentUser(request).propertyId;
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject l : locations.values()) {
            if (l.get("property_id").getAsString().equals(propertyId)) results.add(l);
        }
        results.sort(Comparator.comparing(l -> l.get("text_name").getAsString()));
        return Reply.ok(Json.obj("msg", "", "data", Json.obj("results", results, "count", results.size())));
    }

    /** The default assignee of the work order's category (work_order_category_id). */
    private Reply workOrderAssignee(Request request) {
        Category c = categories.get(request.query("work_order_category_id"));
        return Reply.ok(Json.obj("msg", "", "data", Json.obj("assigned_to", c == null ? null : c.assignedTo)));
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The file names of the files sent under one name in a multipart/form-data body. */
    static List<String> multipartFileNames(Request request, String name) {
        List<String> names = new ArrayList<>();
        String contentType = request.header("Content-Type");
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return names;
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").trim();
        for (String part : request.body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            String headers = headerEnd < 0 ? "" : part.substring(0, headerEnd);
            int f = headers.indexOf("filename=\"");
            if (!headers.contains("name=\"" + name + "\"") || f < 0) continue;
            names.add(headers.substring(f + 10, headers.indexOf('"', f + 10)));
        }
        return names;
    }

    /** The text of one form field of a multipart/form-data body, null when absent. */
    static String multipartField(Request request, String name) {
        String contentType = request.header("Content-Type");
        if (contentType == null || !contentType.startsWith("multipart/")) return null;
        int b = contentType.indexOf("boundary=");
        if (b < 0) return null;
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").trim();
        for (String part : request.body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            if (!headers.contains("name=\"" + name + "\"")) continue;
            String value = part.substring(headerEnd + 4);
            return value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
        }
        return null;
    }
}
