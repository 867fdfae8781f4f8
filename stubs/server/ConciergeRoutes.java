// Stand-in backend endpoints of the concierge jobs: the fitness-class service (Mindbody) a property offers through the concierge.
package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * Bodies follow network/ServerResidentAPI.kt and the Gson names of the concierge's models
 * (mindbody/.../domain/model). Fitness classes run every day at the seeded times; a resident must
 * register with the class service before booking, a full class can't be booked, a booking can be
 * cancelled until the class starts.
 */
final class ConciergeRoutes {

    static final DateTimeFormatter CLASS_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** The weekly plan: name, description, staff, hour, minutes, capacity. */
    private static final Object[][] CLASSES = {
            {"Morning Yoga", "A gentle flow to start the day.", "Ava Lee", 7, 60, 12},
            {"HIIT", "Short bursts of hard work with rests between.", "Marco Diaz", 12, 45, 2},
            {"Pilates", "Core strength and posture.", "Nina Park", 18, 50, 10},
    };

    static class FitnessClass {
        int id, descriptionId, capacity;
        String name, description, staff;
        LocalDateTime start, end;
        final Set<String> enrolled = new HashSet<>();
    }

    private final Store store;
    private final Map<Integer, FitnessClass> classes = new LinkedHashMap<>();
    /** Users registered with the class service, to their client id there. */
    private final Map<String, String> registered = new LinkedHashMap<>();
    private int nextClassId = 1001;

    private ConciergeRoutes(Store store) {
        this.store = store;
    }

    static void register(StubServer server) {
        ConciergeRoutes r = new ConciergeRoutes(server.store);
        server.route("POST", "/api/mindbody/config", true, r::mindbodyConfig);
        server.route("POST", "/api/mindbody/user/register", true, r::mindbodyRegister);
        server.route("GET", "/api/mindbody/classes", true, r::mindbodyClasses);
        server.route("GET", "/api/mindbody/class", true, r::mindbodyClass);
        server.route("POST", "/api/mindbody/class/book", true, r::mindbodyBook);
        server.route("POST", "/api/mindbody/class/cancel", true, r::mindbodyCancel);
    }

    private Store.User user(Request request) {
        return store.users.get(request.session.userId);
    }

    // J47 fitness classes

    private Reply mindbodyConfig(Request request) {
        user(request);
        return Reply.ok(Json.obj("msg", "Configuration.", "data", Json.obj(
                "enabled", true, "hide_tile", false, "custom_title", "Fitness Classes",
                "heat_map_text", "Busy times are shown darker.",
                "information_text", "Book a class here; register once with the studio to start.")));
    }

    private Reply mindbodyRegister(Request request) {
        Store.User user = user(request);
        String clientId = registered.computeIfAbsent(user.id, id -> "mb-" + Store.randomDigits(8));
        return Reply.ok(Json.obj("msg", "Registered.", "data", Json.obj("user_id", clientId)));
    }

    /** The classes of each day from start_date to end_date (both included), made on first sight. */
    private List<FitnessClass> classesBetween(LocalDate from, LocalDate to) {
        List<FitnessClass> list = new ArrayList<>();
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            for (int i = 0; i < CLASSES.length; i++) {
                Object[] plan = CLASSES[i];
                LocalDateTime start = day.atTime((Integer) plan[3], 0);
                FitnessClass c = null;
                for (FitnessClass k : classes.values()) if (k.start.equals(start) && k.descriptionId == i + 1) c = k;
                if (c == null) {
                    c = new FitnessClass();
                    c.id = nextClassId++;
                    c.descriptionId = i + 1;
                    c.name = (String) plan[0];
                    c.description = (String) plan[1];
                    c.staff = (String) plan[2];
                    c.start = start;
                    c.end = start.plusMinutes((Integer) plan[4]);
                    c.capacity = (Integer) plan[5];
                    classes.put(c.id, c);
                }
                list.add(c);
            }
        }
        return list;
    }

    private static LocalDate date(String value, LocalDate fallback) {
        if (value == null || value.isEmpty()) return fallback;
        try {
            return LocalDate.parse(value.length() > 10 ? value.substring(0, 10) : value);
        } catch (RuntimeException e) {
            throw ApiError.of(400, "bad_request", "Dates are written yyyy-MM-dd.");
        }
    }

    private JsonObject classJson(FitnessClass c, Store.User user) {
        boolean enrolled = c.enrolled.contains(user.id);
        String status;
        if (enrolled) status = "Booked";
        else if (c.enrolled.size() >= c.capacity) status = "ClassFull";
        else if (!registered.containsKey(user.id)) status = "PaymentRequired";
        else status = "Bookable";
        return Json.obj("id", c.id, "class_schedule_id", "cs-" + c.descriptionId,
                "start_date", c.start.format(CLASS_TIME), "end_date", c.end.format(CLASS_TIME),
                "max_capacity", c.capacity, "total_booked", c.enrolled.size(), "is_enrolled", enrolled,
                "location_name", "Fitness Studio", "staff_name", c.staff, "class_teacher", false,
                "booking_status", status, "class_name", c.name, "class_description", c.description,
                "class_image_url", "", "class_description_id", c.descriptionId,
                "is_payment_required", !registered.containsKey(user.id));
    }

    private Reply mindbodyClasses(Request request) {
        Store.User user = user(request);
        LocalDate from = date(request.query("start_date"), LocalDate.now());
        LocalDate to = date(request.query("end_date"), from.plusDays(6));
        if (to.isBefore(from)) return Reply.error(400, "bad_request", "end_date is before start_date.");
        String search = request.query("search_text");
        List<JsonObject> list = new ArrayList<>();
        for (FitnessClass c : classesBetween(from, to)) {
            if (search != null && !search.isEmpty() && !c.name.toLowerCase().contains(search.toLowerCase())) continue;
            list.add(classJson(c, user));
        }
        return Reply.ok(Json.obj("msg", "Classes.", "data", list));
    }

    private FitnessClass findClass(String id) {
        FitnessClass c = null;
        try {
            c = classes.get(Integer.parseInt(id));
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        if (c == null) throw ApiError.of(404, "not_found", "Class not found.");
        return c;
    }

    private Reply mindbodyClass(Request request) {
        Store.User user = user(request);
        return Reply.ok(Json.obj("msg", "Class.", "data", classJson(findClass(request.query("class_id")), user)));
    }

    private Reply mindbodyBook(Request request) {
        Store.User user = user(request);
        FitnessClass c = findClass(request.string("class_id"));
        if (!registered.containsKey(user.id)) return Reply.error(400, "not_registered", "Register with the studio before booking.");
        if (c.enrolled.contains(user.id)) return Reply.error(400, "already_booked", "You have already booked this class.");
        if (!c.start.isAfter(LocalDateTime.now())) return Reply.error(400, "class_started", "This class has already started.");
        if (c.enrolled.size() >= c.capacity) return Reply.error(400, "class_full", "This class is full.");
        c.enrolled.add(user.id);
        return Reply.ok(Json.obj("msg", "Your spot in " + c.name + " is booked.",
                "data", Json.obj("visit_id", c.id + "-" + registered.get(user.id))));
    }

    private Reply mindbodyCancel(Request request) {
        Store.User user = user(request);
        FitnessClass c = findClass(request.string("class_id"));
        if (!c.enrolled.contains(user.id)) return Reply.error(400, "not_booked", "You have not booked this class.");
        if (!c.start.isAfter(LocalDateTime.now())) return Reply.error(400, "class_started", "A class that has started can't be cancelled.");
        c.enrolled.remove(user.id);
        return Reply.ok(Json.obj("msg", "Your booking of " + c.name + " is cancelled."));
    }
}
