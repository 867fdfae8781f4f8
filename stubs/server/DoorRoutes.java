// Stand-in backend endpoints of the door jobs: the door list, opening a door, and the beacons the resident app comes near.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * Each property's doors, with the iBeacon mounted at each. A door that does not open without its
 * beacon only opens for a resident whose request says the beacon is in range (access type 14);
 * staff open every door of their property. Door openings and beacon reports are kept in order.
 */
public final class DoorRoutes {

    static final String BEACON_UUID = "F7826DA6-4FA2-4E98-8024-BC5B71E0893E";
    /** Access types the app sends: 6 from the app, 9 from an NFC tag, 14 from the app with the door's beacon in range. */
    static final int ACCESS_BEACON = 14;

    static final class Door {
        String id, propertyId, name, beaconMajor, beaconMinor;
        boolean openWithoutBeacon;
        int type = 1, relayDelay = 5;
    }

    /** One door opening or beacon report, as the server logged it. */
    public static final class Event {
        public final String userId, doorId, kind;
        public final int accessType;

        Event(String userId, String doorId, String kind, int accessType) {
            this.userId = userId;
            this.doorId = doorId;
            this.kind = kind;
            this.accessType = accessType;
        }
    }

    private final Store store;
    final Map<String, Door> doors = new LinkedHashMap<>();
    public final List<Event> events = new ArrayList<>();
    /** Beacons each user is inside the region of, as "uuid:major:minor". */
    final Map<String, List<String>> nearBeacons = new LinkedHashMap<>();

    private DoorRoutes(Store store) {
        this.store = store;
        for (Store.Property p : store.properties.values()) {
            door(p.id, "Main Entrance", true, 1, "1", "1");
            door(p.id, "Fitness Center", false, 1, "1", "2");
            door(p.id, "Parking Garage Lift", true, 4, "1", "3");
        }
    }

    private void door(String propertyId, String name, boolean openWithoutBeacon, int type, String major, String minor) {
        Door d = new Door();
        d.id = store.newId();
        d.propertyId = propertyId;
        d.name = name;
        d.openWithoutBeacon = openWithoutBeacon;
        d.type = type;
        d.beaconMajor = major;
        d.beaconMinor = minor;
        doors.put(d.id, d);
    }

    static void register(StubServer server) {
        DoorRoutes r = new DoorRoutes(server.store);
        server.doors = r;
        server.route("GET", "/api/door_list", true, r::doorList);
        server.route("GET", "/api/door_access/{doorId}", true, r::openDoor);
        server.route("POST", "/rise_api/app_near_ibeacon", true, r::nearBeacon);
    }

    private Store.User currentUser(Request request) {
        return store.users.get(request.session.userId);
    }

    private JsonObject doorJson(Door d) {
        return Json.obj(
                "_id", d.id,
                "name", d.name,
                "type", d.type,
                "relay_delay", d.relayDelay,
                "relay_pulse", d.relayDelay,
                "door_open_without_beacon", d.openWithoutBeacon,
                "beacons", List.of(Json.obj("uuid", BEACON_UUID, "name", d.name, "major", d.beaconMajor, "minor", d.beaconMinor)));
    }

    // door list and door opening

    private Reply doorList(Request request) {
        Store.User user = currentUser(request);
        List<JsonObject> list = new ArrayList<>();
        for (Door d : doors.values()) {
            if (d.propertyId.equals(user.propertyId)) list.add(doorJson(d));
        }
        return Reply.ok(Json.obj("data", list, "msg", "Doors"));
    }

    private Reply openDoor(Request request) {
        Store.User user = currentUser(request);
        Door d = doors.get(request.path("doorId"));
        if (d == null || !d.propertyId.equals(user.propertyId)) {
            throw ApiError.of(404, "door_not_found", "This door was not found.");
        }
        int accessType = request.query("access_type") == null ? 6 : Integer.parseInt(request.query("access_type"));
        boolean resident = "4".equals(user.userTypeId);
        if (resident && !d.openWithoutBeacon && accessType != ACCESS_BEACON) {
            throw ApiError.of(403, "beacon_required", "Move closer to the door to open it.");
        }
        events.add(new Event(user.id, d.id, "open", accessType));
        return Reply.ok(Json.obj("code", 200, "message", d.name + " is open."));
    }

    // beacons

    private Reply nearBeacon(Request request) {
        Store.User user = currentUser(request);
        String uuid = request.string("uuid");
        String major = request.string("major");
        String minor = request.string("minor");
        if (uuid == null || major == null || minor == null) {
            throw ApiError.of(422, "invalid_beacon", "The beacon's uuid, major and minor are required.");
        }
        JsonElement inside = request.json().get("is_inside_region");
        boolean entered = inside != null && !inside.isJsonNull() && inside.getAsInt() == 1;
        String key = uuid.toUpperCase() + ":" + major + ":" + minor;
        List<String> near = nearBeacons.computeIfAbsent(user.id, k -> new ArrayList<>());
        near.remove(key);
        if (entered) near.add(key);
        List<String> doorIds = new ArrayList<>();
        for (Door d : doors.values()) {
            if (d.propertyId.equals(user.propertyId) && uuid.equalsIgnoreCase(BEACON_UUID)
                    && major.equals(d.beaconMajor) && minor.equals(d.beaconMinor)) {
                doorIds.add(d.id);
                events.add(new Event(user.id, d.id, entered ? "enter" : "exit", 0));
            }
        }
        return Reply.ok(Json.obj(
                "code", 200,
                "data", Json.obj("log_presence", entered ? "yes" : "no", "doors", doorIds),
                "message", doorIds.isEmpty() ? "No door has this beacon." : "Presence logged."));
    }
}
