// Stand-in backend endpoints of the app's Salto SVN keys (ServerResidentAPI /api/salto_svn/*).
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * The property's Salto SVN system registers a resident and hands them their JustIN mobile key for
 * its locks (hex: tag C1 with the key's IDD, tag C2 with its 16-byte authentication key), valid for
 * a day; its doors can also be opened remotely, which the system records.
 */
public final class SaltoSvnRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** Each resident's JustIN key at the property's locks, by resident id: IDD and authentication key. */
    private final Map<String, byte[][]> keys = new LinkedHashMap<>();
    /** The residents registered with the system. */
    private final Set<String> registered = new LinkedHashSet<>();
    /** The property's remote locks: guid to name. */
    private final Map<String, String> doors = new LinkedHashMap<>();
    /** Remote openings: resident id and door guid. */
    private final List<String[]> openings = new ArrayList<>();

    static SaltoSvnRoutes register(StubServer server) {
        SaltoSvnRoutes r = new SaltoSvnRoutes();
        r.doors.put(server.store.newId(), "Front Door");
        r.doors.put(server.store.newId(), "Pool Gate");
        server.route("POST", "/api/salto_svn/users", true, r::registerUser);
        server.route("POST", "/api/salto_svn/mKey", true, r::mobileKey);
        server.route("GET", "/api/salto_svn/doors", true, r::doors);
        server.route("POST", "/api/salto_svn/doors/{doorId}/unlock", true, r::unlock);
        return r;
    }

    /** The IDD of the resident's key at the property's locks. */
    public synchronized byte[] keyIdd(String residentId) {
        return key(residentId)[0];
    }

    /** The authentication key of the resident's key at the property's locks. */
    public synchronized byte[] keyAuthentication(String residentId) {
        return key(residentId)[1];
    }

    /** The names of the doors the resident opened remotely, in order. */
    public synchronized List<String> openedDoors(String residentId) {
        List<String> names = new ArrayList<>();
        for (String[] o : openings) if (o[0].equals(residentId)) names.add(doors.get(o[1]));
        return names;
    }

    private static Reply error(int status, String action, String msg) {
        return Reply.json(status, Json.obj("code", status, "msg", msg, "action", action));
    }

    private Reply keyReply(String residentId, String msg) {
        byte[][] key = key(residentId);
        StringBuilder hex = new StringBuilder(String.format("C1%02X", key[0].length));
        for (byte b : key[0]) hex.append(String.format("%02X", b));
        hex.append("C210");
        for (byte b : key[1]) hex.append(String.format("%02X", b));
        return Reply.ok(Json.obj("msg", msg,
                "data", Json.obj("mobileKey", hex.toString(), "expireAt", System.currentTimeMillis() + DAY_MS)));
    }

    /** The resident's JustIN key, made when first asked for. */
    private byte[][] key(String residentId) {
        return keys.computeIfAbsent(residentId, k -> {
            byte[] idd = new byte[4];
            byte[] auth = new byte[16];
            RANDOM.nextBytes(idd);
            RANDOM.nextBytes(auth);
            return new byte[][]{idd, auth};
        });
    }

    private synchronized Reply registerUser(Request request) {
        String resident = request.session.userId;
        if (!registered.add(resident)) {
            return error(409, "salto_svn_user_already_registered", "You are already registered with Salto.");
        }
        return keyReply(resident, "Registered with Salto.");
    }

    /** The key of a registered resident. */
    private synchronized Reply mobileKey(Request request) {
        String resident = request.session.userId;
        if (!registered.contains(resident)) {
            return error(404, "salto_svn_user_register", "Please register with Salto first.");
        }
        return keyReply(resident, "Mobile key issued.");
    }

    private synchronized Reply doors(Request request) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> d : doors.entrySet()) list.add(Json.obj("guid", d.getKey(), "name", d.getValue()));
        return Reply.ok(Json.obj("msg", "Doors", "data", list));
    }

    private synchronized Reply unlock(Request request) {
        String resident = request.session.userId;
        String door = request.path("doorId");
        if (!registered.contains(resident)) {
            return error(404, "salto_svn_user_register", "Please register with Salto first.");
        }
        if (!doors.containsKey(door)) {
            return Reply.error(404, "not_found", "No such door.");
        }
        openings.add(new String[]{resident, door});
        return Reply.ok(Json.obj("msg", doors.get(door) + " opened."));
    }
}
