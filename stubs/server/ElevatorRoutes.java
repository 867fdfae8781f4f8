// Stand-in backend endpoints of the elevator and mobile-key jobs: Schindler terminals, floors and elevator calls, and the access log every unlock reports.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * Each property has two elevator terminals; from each the resident may ride to the floors listed
 * for it, never to the floor the terminal stands on. A call stores the trip, and the resident's
 * recent trips (newest first, each pair once) offer them again. Access logs are kept in order.
 */
final class ElevatorRoutes {

    static final int RECENT_TRIPS = 5;

    static final class Floor {
        final String id, name;

        Floor(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    static final class Terminal {
        String id, propertyId, name;
        Floor standsOn;
        final List<Floor> floors = new ArrayList<>();
    }

    /** One elevator call, as the server logged it. */
    static final class Trip {
        final String userId, terminalId;
        final Floor from, to;
        final boolean nfc;

        Trip(String userId, String terminalId, Floor from, Floor to, boolean nfc) {
            this.userId = userId;
            this.terminalId = terminalId;
            this.from = from;
            this.to = to;
            this.nfc = nfc;
        }
    }

    private final Store store;
    final Map<String, Terminal> terminals = new LinkedHashMap<>();
    final List<Trip> trips = new ArrayList<>();
    /** Access logs by user id, as the app sent them. */
    final Map<String, List<JsonObject>> accessLogs = new LinkedHashMap<>();

    private ElevatorRoutes(Store store) {
        this.store = store;
        for (Store.Property p : store.properties.values()) {
            List<Floor> floors = new ArrayList<>();
            for (String name : new String[] {"Garage", "Lobby", "2", "3", "4", "Rooftop"}) {
                floors.add(new Floor(store.newId(), name));
            }
            terminal(p.id, "Lobby", floors.get(1), floors);
            terminal(p.id, "Garage", floors.get(0), floors);
        }
    }

    private void terminal(String propertyId, String name, Floor standsOn, List<Floor> floors) {
        Terminal t = new Terminal();
        t.id = store.newId();
        t.propertyId = propertyId;
        t.name = name;
        t.standsOn = standsOn;
        for (Floor f : floors) {
            if (f != standsOn) t.floors.add(f);
        }
        terminals.put(t.id, t);
    }

    static ElevatorRoutes register(StubServer server) {
        ElevatorRoutes r = new ElevatorRoutes(server.store);
        server.route("GET", "/api/schindler/terminals", true, r::terminalList);
        server.route("GET", "/api/schindler/terminals/{terminalId}", true, r::terminalDetail);
        server.route("GET", "/api/floors/accessible/{terminalId}", true, r::accessibleFloors);
        server.route("GET", "/api/schindler/recents", true, r::recentTrips);
        server.route("POST", "/api/schindler/call_elevator", true, r::callElevator);
        server.route("POST", "/api/access_logs", true, r::saveAccessLog);
        return r;
    }

    /** The access logs the user's app posted, as JSON text, oldest first. */
    List<String> accessLogsOf(String email) {
        List<String> logs = new ArrayList<>();
        for (JsonObject log : accessLogs.getOrDefault(store.userByEmail(email).id, List.of())) logs.add(log.toString());
        return logs;
    }

    private Store.User currentUser(Request request) {
        return store.users.get(request.session.userId);
    }

    private Terminal terminal(Request request, String terminalId) {
        Terminal t = terminalId == null ? null : terminals.get(terminalId);
        if (t == null || !t.propertyId.equals(currentUser(request).propertyId)) {
            throw ApiError.of(404, "terminal_not_found", "This elevator terminal was not found.");
        }
        return t;
    }

    private static JsonObject floorJson(Floor f) {
        return Json.obj("_id", f.id, "name", f.name, "display_name", f.name);
    }

    // terminals and floors

    private Reply terminalList(Request request) {
        String propertyId = currentUser(request).propertyId;
        List<JsonObject> list = new ArrayList<>();
        for (Terminal t : terminals.values()) {
            if (t.propertyId.equals(propertyId)) list.add(Json.obj("_id", t.id, "name", t.name));
        }
        return Reply.ok(Json.obj("data", Json.obj("results", list), "msg", "Terminals"));
    }

    private Reply terminalDetail(Request request) {
        Terminal t = terminal(request, request.path("terminalId"));
        return Reply.ok(Json.obj("data", Json.obj("_id", t.id, "name", t.name), "msg", "Terminal"));
    }

    private Reply accessibleFloors(Request request) {
        Terminal t = terminal(request, request.path("terminalId"));
        List<JsonObject> list = new ArrayList<>();
        for (Floor f : t.floors) list.add(Json.obj("_id", f.id, "name", f.name));
        return Reply.ok(Json.obj("data", list, "msg", "Floors"));
    }

    // calling an elevator and the recent trips

    private Reply callElevator(Request request) {
        Store.User user = currentUser(request);
        Terminal t = terminal(request, request.string("terminalId"));
        String floorId = request.string("floorId");
        Floor to = null;
        for (Floor f : t.floors) {
            if (f.id.equals(floorId)) to = f;
        }
        if (to == null) {
            throw ApiError.of(422, "floor_not_accessible", "This floor can't be reached from " + t.name + ".");
        }
        trips.add(new Trip(user.id, t.id, t.standsOn, to, Boolean.TRUE.equals(request.bool("is_nfc"))));
        return Reply.ok(Json.obj(
                "data", Json.obj("current_floor", t.standsOn.name, "destination_floor", to.name),
                "msg", "The elevator is on its way."));
    }

    private Reply recentTrips(Request request) {
        String userId = currentUser(request).id;
        List<JsonObject> list = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (int i = trips.size() - 1; i >= 0 && list.size() < RECENT_TRIPS; i--) {
            Trip trip = trips.get(i);
            String pair = trip.from.id + ">" + trip.to.id;
            if (!trip.userId.equals(userId) || seen.contains(pair)) continue;
            seen.add(pair);
            // The app calls a recent trip again with its current floor's id as the terminal id.
            Terminal t = terminals.get(trip.terminalId);
            list.add(Json.obj("current_floor", Json.obj("_id", t.id, "name", t.name, "display_name", t.name), "destination_floor", floorJson(trip.to)));
        }
        return Reply.ok(Json.obj("data", list, "msg", "Recent trips"));
    }

    // access logs of the mobile keys

    private Reply saveAccessLog(Request request) {
        JsonObject log = request.json();
        if (!log.has("platform_type") || !log.has("status")) {
            throw ApiError.of(422, "invalid_access_log", "The platform type and status are required.");
        }
        accessLogs.computeIfAbsent(currentUser(request).id, k -> new ArrayList<>()).add(log);
        return Reply.ok(Json.obj("code", 200, "msg", "Access log saved."));
    }
}
