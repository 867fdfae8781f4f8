// Stand-in backend endpoints of the staff jobs (home feature counts, tasks, work-order actions).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * Tasks and work orders of the seed property, kept in memory. Bodies use the Gson names of the
 * app's models (ResultTasks, TaskListResponse, WorkOrderItemData, NotificationCountResponse).
 * Task status: 1 in progress, 2 completed, 3 closed. Work-order status: 1 pending, 2 in progress,
 * 3 closed, 4 completed, 6 on hold; approval status: 1 pending, 2 approved, 3 declined.
 */
final class StaffRoutes {

    static final String WORK_ORDER_CATEGORY_ID = "5629c4143949c780667d5c5b";

    static class Task {
        String id, taskId, title, description, propertyId, workOrderId, assignedTo, assignedBy, finishBefore, privateNote;
        String created, taskCompleteDate, taskCloseDate;
        int priority = 1, taskType = 1, taskStatus = 1;
        boolean deleted;
        // The task report (CompleteTaskRequest's notes, parts, cost, hours and images), once sent.
        JsonObject closure;
    }

    /** A normal work order (category slug "nwo"). */
    static class WorkOrder {
        String id, workOrderId, propertyId, name, description, created, assignedTo;
        String typeId = ResidentRoutes.NORMAL_WORK_ORDER_TYPE_ID;
        String startedDate, onHoldDate, resumedDate, closureNote, declineReason, unitsId;
        int workOrderStatus = 1, approvalStatus = 1, previousWorkOrderStatus;
        final List<JsonObject> materials = new ArrayList<>(), labors = new ArrayList<>();
    }

    private final Store store;
    /** The residents' work orders, which staff accept and work on as on their own. */
    private final ResidentRoutes residents;
    final Map<String, Task> tasks = new LinkedHashMap<>();
    final Map<String, WorkOrder> workOrders = new LinkedHashMap<>();
    /** The property's material categories (each with its materials) and labor rates (a staff member's own by staff_id), in the app's Gson names. */
    final List<JsonObject> materialCategories = new ArrayList<>(), laborRates = new ArrayList<>();
    /** The property's equipment categories, each with its equipment (EquipmentsCategory, Equipment), which a work order names. */
    final List<JsonObject> equipmentCategories = new ArrayList<>();
    /** A unit's own prices: unit id + "/" + material or labor rate id -> {rate, tax, markup}. None are seeded. */
    final Map<String, JsonObject> unitExceptionPrices = new LinkedHashMap<>();
    private int nextNumber = 1001;

    private StaffRoutes(Store store, ResidentRoutes residents) {
        this.store = store;
        this.residents = residents;
        seed();
    }

    static void register(StubServer server, ResidentRoutes residents) {
        StaffRoutes r = new StaffRoutes(server.store, residents);
        residents.staff = r;
        server.route("GET", "/api/notifications/features-count", true, r::featuresCount);
        server.route("GET", "/api/tasks", true, r::taskList);
        server.route("GET", "/api/tasks/{taskId}", true, r::taskDetails);
        server.route("PUT", "/api/tasks/{taskId}", true, r::updateTask);
        server.route("DELETE", "/api/tasks/{taskId}", true, r::deleteTask);
        server.route("POST", "/api/workorders/{workorderId}/tasks", true, r::addTask);
        server.route("POST", "/api/tasks/{taskId}/task-report", true, r::completeTask);
        server.route("PUT", "/api/tasks/{taskId}/task-report", true, r::completeTask);
        server.route("GET", "/api/workorders/{workorderId}", true, r::workOrderDetails);
        server.route("PUT", "/api/workorders/{workorderId}/approve", true, r::approveWorkOrder);
        server.route("PUT", "/api/workorders/{workorderId}/start", true, r::startWorkOrder);
        server.route("PUT", "/api/workorders/{workorderId}/change-on-hold-status", true, r::holdResumeWorkOrder);
        server.route("PUT", "/api/workorders/{workorderId}/complete", true, r::completeWorkOrder);
        server.route("PUT", "/api/workorders/{workorderId}/decline", true, r::declineWorkOrder);
        server.route("PUT", "/api/workorders/{workorderId}/close", true, r::closeWorkOrder);
        server.route("GET", "/api/workorders-material-categories", true, r::materialCategoryList);
        server.route("GET", "/api/workorders-labors", true, r::laborRateList);
        server.route("GET", "/api/workorders-equipment-categories", true, r::equipmentCategoryList);
        server.route("GET", "/rise_api/wo_labors/staff/{staffId}", true, r::staffLaborRate);
        server.route("GET", "/api/unit-exception/{unitId}/material/{categoryId}/{materialId}", true, r::materialExceptionPrice);
        server.route("GET", "/api/unit-exception/{unitId}/labor/{laborId}", true, r::laborExceptionPrice);
        server.route("POST", "/api/workorders/{workorderId}/materials", true, r::addMaterial);
        server.route("POST", "/api/workorders/{workorderId}/labors", true, r::addLabor);
    }

    private static String now() {
        return EventRoutes.ISO.format(Instant.now());
    }

    private Store.User staffUser() {
        for (Store.User u : store.users.values()) {
            if ("3".equals(u.userTypeId)) return u;
        }
        return null;
    }

    /** One work order waiting for approval with a high-priority task, assigned to the seed staff member. */
    private void seed() {
        Store.User staff = staffUser();
        if (staff == null) return;
        WorkOrder wo = new WorkOrder();
        wo.id = store.newId();
        wo.workOrderId = "WO-" + nextNumber++;
        wo.propertyId = staff.propertyId;
        wo.name = "Leaking kitchen faucet";
        wo.description = "The kitchen faucet drips constantly.";
        wo.created = now();
        wo.assignedTo = staff.id;
        wo.workOrderStatus = 0;
        for (Store.Unit u : store.units.values()) {
            if (u.propertyId.equals(staff.propertyId)) {
                wo.unitsId = u.id;
                break;
            }
        }
        workOrders.put(wo.id, wo);

        String categoryId = store.newId();
        materialCategories.add(Json.obj("_id", categoryId, "name", "Plumbing", "materials", List.of(
                Json.obj("_id", store.newId(), "material_category_id", categoryId, "name", "Faucet cartridge",
                        "unit_cost", 12.5, "is_taxable", false, "tax", 0, "is_markup_rate", false, "markup_rate", 0))));
        laborRates.add(Json.obj("_id", store.newId(), "labor", "General maintenance", "rate", 40, "is_taxable", false,
                "tax", 0, "is_markup_rate", false, "markup_rate", 0, "is_billable", true, "property_id", staff.propertyId,
                "staff_id", staff.id, "status", true));
        for (String[] names : new String[][]{{"HVAC", "Rooftop unit", "Boiler"}, {"Appliances", "Dishwasher"}}) {
            String id = store.newId();
            List<JsonObject> equipment = new ArrayList<>();
            for (int i = 1; i < names.length; i++) {
                equipment.add(Json.obj("_id", store.newId(), "property_id", staff.propertyId, "name", names[i],
                        "equipment_category_id", id, "status", "active", "is_critical", false, "is_deleted", false));
            }
            equipmentCategories.add(Json.obj("_id", id, "property_id", staff.propertyId, "name", names[0], "equipment", equipment));
        }

        Task t = new Task();
        t.id = store.newId();
        t.taskId = "T-" + nextNumber++;
        t.title = "Replace faucet cartridge";
        t.description = "Bring a cartridge for a single-handle faucet.";
        t.propertyId = staff.propertyId;
        t.workOrderId = wo.id;
        t.assignedBy = staff.id;
        t.created = now();
        tasks.put(t.id, t);
    }

    private Store.User currentUser(Request request) {
        return store.users.get(request.session.userId);
    }

    private JsonObject userRef(String userId) {
        Store.User u = userId == null ? null : store.users.get(userId);
        if (u == null) return null;
        return Json.obj("_id", u.id, "firstname", u.firstname, "lastname", u.lastname, "email", u.email,
                "phone_no", u.phoneNo, "profile_img", u.profileImg);
    }

    private JsonObject taskJson(Task t) {
        WorkOrder w = workOrders.getOrDefault(t.workOrderId, residents.workOrders.get(t.workOrderId));
        // A task is done at its work order's unit.
        Store.Unit unit = w == null || w.unitsId == null ? null : store.units.get(w.unitsId);
        return Json.obj("_id", t.id, "task_id", t.taskId, "service_id", t.workOrderId, "title", t.title,
                "description", t.description, "property_id", t.propertyId, "priority", t.priority,
                "task_type", t.taskType, "task_status", t.taskStatus, "is_closed", t.taskStatus == 3,
                "assigned_to", t.assignedTo, "assigned_to_user", userRef(t.assignedTo),
                "assigned_by_user", userRef(t.assignedBy), "finish_before", t.finishBefore,
                "private_note", t.privateNote, "created", t.created, "task_complete_date", t.taskCompleteDate,
                "task_close_date", t.taskCloseDate, "closure", t.closure == null ? List.of() : List.of(t.closure),
                "unit", unit == null ? null : Json.obj("units_id", unit.id, "unit_number", unit.unitNumber),
                "work_order", workOrderJson(w));
    }

    JsonObject workOrderJson(WorkOrder w) {
        if (w instanceof ResidentRoutes.WorkOrder) return residents.workOrderJson((ResidentRoutes.WorkOrder) w);
        return Json.obj("_id", w.id, "work_order_id", w.workOrderId, "property_id", w.propertyId, "name", w.name,
                "description", w.description, "created", w.created, "work_order_status", w.workOrderStatus,
                "approval_status", w.approvalStatus, "previous_work_order_status", w.previousWorkOrderStatus,
                "assigned_to", w.assignedTo, "Started_Date", w.startedDate, "on_hold_date", w.onHoldDate,
                "resumed_date", w.resumedDate, "closure_note", w.closureNote, "status", true, "units_id", w.unitsId,
                "services_category_id", w.typeId, "cat_slug", "nwo", "materials", w.materials, "labors", w.labors,
                "unit", unitJson(w.unitsId));
    }

    /** A work order's unit as the app's UnitsId reads it. */
    JsonObject unitJson(String unitsId) {
        Store.Unit unit = unitsId == null ? null : store.units.get(unitsId);
        return unit == null ? null : Json.obj("_id", unit.id, "unit_number", unit.unitNumber, "property_id", unit.propertyId);
    }

    private Task task(Request request) {
        Task t = tasks.get(request.path("taskId"));
        if (t == null || t.deleted) throw ApiError.of(404, "not_found", "This task no longer exists.");
        if (!t.propertyId.equals(currentUser(request).propertyId)) {
            throw ApiError.of(403, "forbidden", "This task belongs to another property.");
        }
        return t;
    }

    private WorkOrder workOrder(Request request) {
        WorkOrder w = workOrders.get(request.path("workorderId"));
        if (w == null) throw ApiError.of(404, "not_found", "This work order no longer exists.");
        if (!w.propertyId.equals(currentUser(request).propertyId)) {
            throw ApiError.of(403, "forbidden", "This work order belongs to another property.");
        }
        return w;
    }

    /** A work order of the staff's or a resident's, for the materials, labors and tasks added to it. */
    private WorkOrder anyWorkOrder(Request request) {
        WorkOrder w = residents.workOrders.get(request.path("workorderId"));
        return w != null && w.propertyId.equals(currentUser(request).propertyId) ? w : workOrder(request);
    }

    private static Reply taskReply(JsonObject task, String msg) {
        return Reply.ok(Json.obj("data", task, "msg", msg));
    }

    // home grid counts

    private Reply featuresCount(Request request) {
        Store.User user = currentUser(request);
        int openWorkOrders = 0;
        // The staff member's open work orders, the staff's and the residents', as the tile's list holds them.
        List<WorkOrder> listed = new ArrayList<>(workOrders.values());
        listed.addAll(residents.workOrders.values());
        for (WorkOrder w : listed) {
            if (w.propertyId.equals(user.propertyId) && user.id.equals(w.assignedTo) && w.workOrderStatus != 3 && w.workOrderStatus != 4) openWorkOrders++;
        }
        int all = 0, mine = 0;
        for (Task t : tasks.values()) {
            if (t.deleted || !t.propertyId.equals(user.propertyId) || t.taskStatus != 1) continue;
            all++;
            if (user.id.equals(t.assignedTo)) mine++;
        }
        List<JsonObject> counts = new ArrayList<>();
        counts.add(Json.obj("_id", "count-" + WORK_ORDER_CATEGORY_ID, "count", openWorkOrders,
                "services_category_id", WORK_ORDER_CATEGORY_ID));
        JsonObject data = Json.obj("features_count", counts, "all_tasks_count", all, "my_tasks_count", mine);
        return Reply.ok(data);
    }

    // tasks

    private Reply taskList(Request request) {
        Store.User user = currentUser(request);
        List<String> priorities = request.queryAll("filters[priority][]");
        List<String> statuses = request.queryAll("filters[task_status][]");
        List<String> assignedTo = request.queryAll("filters[assigned_to][]");
        List<String> serviceIds = request.queryAll("filters[service_id][]");
        int page = parse(request.query("page"), 1);
        int perPage = parse(request.query("per_page"), 10);
        List<JsonObject> matched = new ArrayList<>();
        for (Task t : tasks.values()) {
            if (t.deleted || !t.propertyId.equals(user.propertyId)) continue;
            if (!priorities.isEmpty() && !priorities.contains(String.valueOf(t.priority))) continue;
            if (!statuses.isEmpty() && !statuses.contains(String.valueOf(t.taskStatus))) continue;
            if (!assignedTo.isEmpty() && !assignedTo.contains(t.assignedTo)) continue;
            if (!serviceIds.isEmpty() && !serviceIds.contains(t.workOrderId)) continue;
            matched.add(taskJson(t));
        }
        int from = Math.min(matched.size(), Math.max(0, (page - 1) * perPage));
        int to = Math.min(matched.size(), from + perPage);
        JsonObject data = Json.obj("code", 200, "count", matched.size(), "results", new ArrayList<>(matched.subList(from, to)));
        return Reply.ok(Json.obj("data", data, "msg", ""));
    }

    private static int parse(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private Reply taskDetails(Request request) {
        return taskReply(taskJson(task(request)), "");
    }

    /**
     * One endpoint for accept (assigned_to), close (task_status) and edit (the task's fields).
     * A closed task can't change any more; only an open task can be accepted.
     */
    private Reply updateTask(Request request) {
        Task t = task(request);
        JsonObject body = request.json();
        if (t.taskStatus == 3) return Reply.error(422, "task_closed", "This task is already closed.");
        if (body.has("task_status")) {
            int status = body.get("task_status").getAsInt();
            if (status < 1 || status > 3) return Reply.error(422, "invalid_status", "Unknown task status.");
            t.taskStatus = status;
            if (status == 2) t.taskCompleteDate = now();
            if (status == 3) t.taskCloseDate = now();
            return taskReply(taskJson(t), "Task updated successfully.");
        }
        if (body.has("title")) {
            String title = request.string("title");
            if (title == null || title.isBlank()) return Reply.error(422, "title_required", "The title field is required.");
            t.title = title;
            t.description = request.string("description");
            if (body.has("priority") && !body.get("priority").isJsonNull()) t.priority = body.get("priority").getAsInt();
            if (body.has("task_type") && !body.get("task_type").isJsonNull()) t.taskType = body.get("task_type").getAsInt();
            t.finishBefore = request.string("finish_before");
            t.privateNote = request.string("private_note");
        }
        if (body.has("assigned_to")) {
            if (t.taskStatus != 1) return Reply.error(422, "task_not_open", "Only an open task can be assigned.");
            String assignee = request.string("assigned_to");
            Store.User u = assignee == null ? null : store.users.get(assignee);
            if (u == null || !"3".equals(u.userTypeId)) {
                return Reply.error(422, "invalid_assignee", "Tasks can only be assigned to staff members.");
            }
            t.assignedTo = assignee;
        }
        return taskReply(taskJson(t), "Task updated successfully.");
    }

    private Reply deleteTask(Request request) {
        Task t = task(request);
        t.deleted = true;
        return Reply.ok(Json.obj("code", 200, "msg", "Task deleted successfully."));
    }

    private Reply addTask(Request request) {
        WorkOrder w = anyWorkOrder(request);
        if (w.workOrderStatus == 3) return Reply.error(422, "work_order_closed", "Tasks can't be added to a closed work order.");
        String title = request.string("title");
        if (title == null || title.isBlank()) return Reply.error(422, "title_required", "The title field is required.");
        Task t = new Task();
        t.id = store.newId();
        t.taskId = "T-" + nextNumber++;
        t.title = title;
        t.description = request.string("description");
        t.propertyId = w.propertyId;
        t.workOrderId = w.id;
        JsonObject body = request.json();
        if (body.has("priority") && !body.get("priority").isJsonNull()) t.priority = body.get("priority").getAsInt();
        if (body.has("task_type") && !body.get("task_type").isJsonNull()) t.taskType = body.get("task_type").getAsInt();
        t.assignedTo = request.string("assigned_to");
        t.assignedBy = request.session.userId;
        t.finishBefore = request.string("finish_before");
        t.privateNote = request.string("private_note");
        t.created = now();
        tasks.put(t.id, t);
        return taskReply(taskJson(t), "Task added successfully.");
    }

    /**
     * The task report from the multipart "data" part (CompleteTaskRequest) and its "images" file
     * parts: POST completes an open task with it, PUT replaces the report of a completed one.
     */
    private Reply completeTask(Request request) {
        Task t = task(request);
        boolean edit = "PUT".equals(request.method);
        if (!edit && t.taskStatus != 1) return Reply.error(422, "task_not_open", "Only an open task can be completed.");
        if (edit && t.taskStatus != 2) return Reply.error(422, "task_not_completed", "Only a completed task's report can be edited.");
        Map<String, List<String>> parts = CommentRoutes.multipart(request);
        List<String> data = parts.get("data");
        if (data == null || data.isEmpty()) return Reply.error(422, "data_required", "The report data is required.");
        JsonObject report = com.google.gson.JsonParser.parseString(data.get(0)).getAsJsonObject();
        List<JsonObject> images = new ArrayList<>();
        JsonElement kept = report.get("images");
        if (kept != null && kept.isJsonArray()) kept.getAsJsonArray().forEach(i -> images.add(i.getAsJsonObject()));
        for (String name : parts.getOrDefault("images", List.of())) {
            images.add(Json.obj("_id", store.newId(), "url", "/uploads/tasks/" + name));
        }
        t.closure = Json.obj("_id", t.closure == null ? store.newId() : t.closure.get("_id").getAsString(),
                "notes", str(report, "notes"), "parts", str(report, "parts"), "cost", str(report, "cost"),
                "hours", str(report, "hours"), "images", images);
        t.taskStatus = 2;
        if (!edit) t.taskCompleteDate = now();
        return taskReply(taskJson(t), "Task report saved successfully.");
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // work-order actions

    private Reply workOrderReply(WorkOrder w, String msg) {
        return Reply.ok(Json.obj("data", workOrderJson(w), "msg", msg));
    }

    private Reply workOrderDetails(Request request) {
        return workOrderReply(workOrder(request), "");
    }

    private Reply approveWorkOrder(Request request) {
        WorkOrder w = workOrder(request);
        if (w.approvalStatus != 1) return Reply.error(422, "not_pending_approval", "This work order is not waiting for approval.");
        w.approvalStatus = 2;
        w.workOrderStatus = 1;
        return workOrderReply(w, "Work order approved.");
    }

    private Reply declineWorkOrder(Request request) {
        WorkOrder w = workOrder(request);
        if (w.approvalStatus != 1) return Reply.error(422, "not_pending_approval", "This work order is not waiting for approval.");
        w.approvalStatus = 3;
        w.declineReason = request.string("wo_decline_reason");
        return workOrderReply(w, "Work order declined.");
    }

    private Reply startWorkOrder(Request request) {
        WorkOrder w = workOrder(request);
        if (w.approvalStatus != 2) return Reply.error(422, "not_approved", "The work order must be approved before it starts.");
        if (w.workOrderStatus != 1) return Reply.error(422, "not_pending", "Only a pending work order can be started.");
        w.workOrderStatus = 2;
        w.startedDate = now();
        return workOrderReply(w, "Work order started.");
    }

    /** is_workorder_on_hold true puts a pending or started work order on hold; false resumes it where it was. */
    private Reply holdResumeWorkOrder(Request request) {
        WorkOrder w = workOrder(request);
        Boolean hold = request.bool("is_workorder_on_hold");
        if (hold == null) return Reply.error(422, "hold_required", "The is_workorder_on_hold field is required.");
        if (hold) {
            if (w.workOrderStatus != 1 && w.workOrderStatus != 2) {
                return Reply.error(422, "cannot_hold", "Only a pending or started work order can be put on hold.");
            }
            w.previousWorkOrderStatus = w.workOrderStatus;
            w.workOrderStatus = 6;
            w.onHoldDate = now();
        } else {
            if (w.workOrderStatus != 6) return Reply.error(422, "not_on_hold", "This work order is not on hold.");
            w.workOrderStatus = w.previousWorkOrderStatus;
            w.resumedDate = now();
        }
        return workOrderReply(w, hold ? "Work order put on hold." : "Work order resumed.");
    }

    private Reply completeWorkOrder(Request request) {
        WorkOrder w = workOrder(request);
        if (w.workOrderStatus != 2) return Reply.error(422, "not_started", "Only a started work order can be completed.");
        w.workOrderStatus = 4;
        return workOrderReply(w, "Work order completed.");
    }

    private Reply closeWorkOrder(Request request) {
        WorkOrder w = workOrder(request);
        if (w.workOrderStatus != 2 && w.workOrderStatus != 4) {
            return Reply.error(422, "cannot_close", "Only a started or completed work order can be closed.");
        }
        JsonElement note = request.json().get("closure_note");
        w.closureNote = note == null || note.isJsonNull() ? null : note.getAsString();
        w.workOrderStatus = 3;
        return workOrderReply(w, "Work order closed.");
    }

    // materials and labors

    private static Reply list(List<JsonObject> results) {
        return Reply.ok(Json.obj("data", Json.obj("count", results.size(), "results", results), "msg", ""));
    }

    private Reply materialCategoryList(Request request) {
        return list(materialCategories);
    }

    private Reply laborRateList(Request request) {
        return list(laborRates);
    }

    /** The equipment categories of the property asked for (filters[property_id][], else the user's), by sort_field in sort_order. */
    private Reply equipmentCategoryList(Request request) {
        String propertyId = request.query("filters[property_id][]");
        if (propertyId == null || propertyId.isEmpty()) propertyId = currentUser(request).propertyId;
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject c : equipmentCategories) {
            if (c.get("property_id").getAsString().equals(propertyId)) results.add(c);
        }
        String field = request.query("sort_field");
        if (field != null) {
            Comparator<JsonObject> order = Comparator.comparing(c -> c.has(field) ? c.get(field).getAsString() : "");
            results.sort("desc".equals(request.query("sort_order")) ? order.reversed() : order);
        }
        return list(results);
    }

    /** One of the property's equipment categories or, with equipmentId, its equipment (null when there is none). */
    JsonObject equipment(String categoryId, String equipmentId) {
        for (JsonObject c : equipmentCategories) {
            if (!c.get("_id").getAsString().equals(categoryId)) continue;
            if (equipmentId == null) return c;
            for (JsonElement e : c.getAsJsonArray("equipment")) {
                if (e.getAsJsonObject().get("_id").getAsString().equals(equipmentId)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The labor rate of a staff member (LaborRateResponse: data null when they have none), which a task report's cost is worked out from. */
    private Reply staffLaborRate(Request request) {
        for (JsonObject o : laborRates) {
            if (o.has("staff_id") && request.path("staffId").equals(o.get("staff_id").getAsString())) return Reply.ok(Json.obj("code", 200, "data", o));
        }
        return Reply.ok(Json.obj("code", 200, "data", null));
    }

    private Reply exceptionPrice(Request request, String itemId) {
        return Reply.ok(Json.obj("data", unitExceptionPrices.get(request.path("unitId") + "/" + itemId), "msg", ""));
    }

    private Reply materialExceptionPrice(Request request) {
        return exceptionPrice(request, request.path("materialId"));
    }

    private Reply laborExceptionPrice(Request request) {
        return exceptionPrice(request, request.path("laborId"));
    }

    private static double number(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** Materials and labors are added while the work order is started or on hold, as the app offers it. */
    private WorkOrder openForActivities(Request request) {
        WorkOrder w = anyWorkOrder(request);
        if (w.workOrderStatus != 2 && w.workOrderStatus != 6) {
            throw ApiError.of(422, "work_order_not_started", "Materials and labors can only be added to a started work order.");
        }
        return w;
    }

    private Reply addMaterial(Request request) {
        WorkOrder w = openForActivities(request);
        JsonObject body = request.json();
        JsonObject material = null;
        for (JsonObject category : materialCategories) {
            for (JsonElement m : category.getAsJsonArray("materials")) {
                if (m.getAsJsonObject().get("_id").getAsString().equals(request.string("material_id"))) material = m.getAsJsonObject();
            }
        }
        if (material == null) return Reply.error(422, "invalid_material", "Choose a material.");
        if (number(body, "quantity") <= 0) return Reply.error(422, "invalid_quantity", "The quantity must be greater than zero.");
        JsonObject saved = body.deepCopy();
        saved.addProperty("_id", store.newId());
        saved.add("material", material);
        saved.addProperty("added_by", request.session.userId);
        saved.addProperty("created", now());
        w.materials.add(saved);
        return workOrderReply(w, "Material added successfully.");
    }

    private Reply addLabor(Request request) {
        WorkOrder w = openForActivities(request);
        JsonObject body = request.json();
        JsonObject rate = null;
        for (JsonObject o : laborRates) {
            if (o.get("_id").getAsString().equals(request.string("labor_rate_id"))) rate = o;
        }
        if (rate == null) return Reply.error(422, "invalid_labor_rate", "Choose a labor rate.");
        if (number(body, "hours") <= 0) return Reply.error(422, "invalid_hours", "The time spent must be greater than zero.");
        JsonObject saved = body.deepCopy();
        saved.addProperty("_id", store.newId());
        saved.add("labor_rate", Json.obj("_id", rate.get("_id"), "labor", rate.get("labor")));
        saved.addProperty("added_by", request.session.userId);
        saved.addProperty("created", now());
        w.labors.add(saved);
        return workOrderReply(w, "Labor added successfully.");
    }
}
