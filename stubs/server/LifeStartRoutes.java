// Stand-in for the LifeStart class service (network/LifeStartServerAPI): a club's classes and residents' enrolment in them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * The service knows residents by e-mail address (the body's EmailAddress): an address of no user
 * gets a 500, as the app expects. Replies use the Gson names of ClassesLifeStartItem.
 */
final class LifeStartRoutes {

    static final String CLUB_CODE = "harborview";

    static class LifeStartClass {
        int id, slots;
        String name, description, instructor, location, start, finish;
        final Set<String> enrolled = new HashSet<>();
    }

    private final Store store;
    private final Map<Integer, LifeStartClass> classes = new LinkedHashMap<>();

    private LifeStartRoutes(Store store) {
        this.store = store;
        String[][] seed = {{"Spin", "Indoor cycling.", "Jo Reyes", "08:00", "08:45", "8"},
                {"Stretch", "Slow stretching for all levels.", "Kim Olsen", "17:30", "18:15", "15"}};
        LocalDate day = LocalDate.now().plusDays(1);
        for (String[] row : seed) {
            LifeStartClass c = new LifeStartClass();
            c.id = classes.size() + 1;
            c.name = row[0];
            c.description = row[1];
            c.instructor = row[2];
            c.location = "Club room";
            c.start = day + "T" + row[3] + ":00.000";
            c.finish = day + "T" + row[4] + ":00.000";
            c.slots = Integer.parseInt(row[5]);
            classes.put(c.id, c);
        }
    }

    static void register(StubServer server) {
        LifeStartRoutes r = new LifeStartRoutes(server.store);
        server.route("POST", "/{club}/classes", false, r::list);
        server.route("POST", "/{club}/class/{classId}/register", false, request -> r.enrol(request, true));
        server.route("POST", "/{club}/class/{classId}/unregister", false, request -> r.enrol(request, false));
    }

    /** The club's classes, each with the asking member's enrolment (IsEnrolled). */
    private Reply list(Request request) {
        if (!CLUB_CODE.equals(request.path("club"))) return Reply.json(404, Json.obj("Message", "Unknown club."));
        Store.User user = store.userByEmail(request.string("EmailAddress"));
        if (user == null) return Reply.json(500, Json.obj("Message", "No member has this e-mail address."));
        JsonArray items = new JsonArray();
        for (LifeStartClass c : classes.values()) items.add(item(c, c.enrolled.contains(user.id), null));
        return Reply.ok(items);
    }

    private static JsonObject item(LifeStartClass c, boolean enrolled, String message) {
        return Json.obj("ID", c.id, "Name", c.name, "Description", c.description, "Instructor", c.instructor,
                "Location", c.location, "Start", c.start, "Finish", c.finish, "Slots", c.slots,
                "AvailableSlots", c.slots - c.enrolled.size(), "IsEnrolled", enrolled,
                "Message", message, "ImageUrl", "");
    }

    private Reply enrol(Request request, boolean register) {
        if (!CLUB_CODE.equals(request.path("club"))) return Reply.json(404, Json.obj("Message", "Unknown club."));
        LifeStartClass c;
        try {
            c = classes.get(Integer.parseInt(request.path("classId")));
        } catch (NumberFormatException e) {
            c = null;
        }
        if (c == null) return Reply.json(404, Json.obj("Message", "Unknown class."));
        Store.User user = store.userByEmail(request.string("EmailAddress"));
        if (user == null) return Reply.json(500, Json.obj("Message", "No member has this e-mail address."));
        if (register) {
            if (c.enrolled.contains(user.id)) return Reply.json(400, Json.obj("Message", "Already enrolled."));
            if (c.enrolled.size() >= c.slots) return Reply.json(400, Json.obj("Message", "The class is full."));
            c.enrolled.add(user.id);
        } else if (!c.enrolled.remove(user.id)) {
            return Reply.json(400, Json.obj("Message", "Not enrolled."));
        }
        return Reply.ok(item(c, register, register ? "You are enrolled." : "You are no longer enrolled."));
    }
}
