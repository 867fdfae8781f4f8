// Stand-in backend endpoints of the Schlage lock job: the property's Schlage settings, the phone's lock credentials, the locks and their remote unlock.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonObject;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * Each property has two common-area locks and a unit lock, and a reader that is not a lock. The
 * endpoints answer only at a property with the "schlage" integration. A remote unlock is kept in
 * order, with the user who asked for it.
 */
public final class SchlageRoutes {

    static final class Lock {
        String id, propertyId, name, deviceId, macAddr;
        boolean unitLock, isLock = true;
    }

    private final Store store;
    final Map<String, Lock> locks = new LinkedHashMap<>();
    /** Remote unlocks as "user id:lock id", in order. */
    public final List<String> unlocks = new ArrayList<>();

    private SchlageRoutes(Store store) {
        this.store = store;
        for (Store.Property p : store.properties.values()) {
            lock(p.id, "Lobby Door", false, true);
            lock(p.id, "Pool Gate", false, true);
            lock(p.id, "Unit 101 Door", true, true);
            lock(p.id, "Garage Reader", false, false);
        }
    }

    private void lock(String propertyId, String name, boolean unitLock, boolean isLock) {
        Lock l = new Lock();
        l.id = store.newId();
        l.propertyId = propertyId;
        l.name = name;
        l.unitLock = unitLock;
        l.isLock = isLock;
        // The id the lock advertises over BLE (its serial number's bytes, in hex).
        l.deviceId = l.id.substring(l.id.length() - 12);
        l.macAddr = String.format("00:1B:7A:%02X:%02X:%02X", locks.size(), unitLock ? 1 : 0, isLock ? 1 : 0);
        locks.put(l.id, l);
    }

    static SchlageRoutes register(StubServer server) {
        SchlageRoutes r = new SchlageRoutes(server.store);
        server.route("GET", "/api/schlage/info", true, r::info);
        server.route("POST", "/api/schlage/credentials", true, r::credentials);
        server.route("GET", "/api/schlage/devices", true, r::devices);
        server.route("PUT", "/api/schlage/devices/{deviceId}/command/unlock", true, r::unlock);
        return r;
    }

    private Store.User schlageUser(Request request) {
        Store.User user = store.users.get(request.session.userId);
        if (!store.properties.get(user.propertyId).integrations.has("schlage")) {
            throw ApiError.of(404, "schlage_not_enabled", "Schlage locks are not set up at this property.");
        }
        return user;
    }

    private Reply info(Request request) {
        Store.User user = schlageUser(request);
        // The SDK takes the integration id and the subscription keys (32 hex digits) as UUIDs.
        return Reply.ok(Json.obj("code", 200, "data", Json.obj(
                "integration_id", UUID.nameUUIDFromBytes(("integration:" + user.propertyId).getBytes()).toString(),
                "subscription_key_primary", UUID.nameUUIDFromBytes(("primary:" + user.propertyId).getBytes()).toString().replace("-", ""),
                "subscription_key_secondary", UUID.nameUUIDFromBytes(("secondary:" + user.propertyId).getBytes()).toString().replace("-", ""))));
    }

    private Reply credentials(Request request) {
        Store.User user = schlageUser(request);
        return Reply.ok(Json.obj("msg", "Credentials generated.", "data", Json.obj(
                "id_token", "id-" + Store.randomToken(),
                "access_token", "access-" + Store.randomToken(),
                "expiry", System.currentTimeMillis() + 86400000L,
                "guid", user.id)));
    }

    private Reply devices(Request request) {
        Store.User user = schlageUser(request);
        boolean unitLocksOnly = "true".equals(request.query("only_unit_locks"));
        String locksOnly = request.query("only_locks");
        String name = request.query("filters[name]");
        List<JsonObject> matching = new ArrayList<>();
        for (Lock l : locks.values()) {
            if (!l.propertyId.equals(user.propertyId) || l.unitLock != unitLocksOnly) continue;
            if (locksOnly != null && l.isLock != Boolean.parseBoolean(locksOnly)) continue;
            if (name != null && !l.name.toLowerCase().contains(name.toLowerCase())) continue;
            matching.add(Json.obj("_id", l.id, "name", l.name, "device_id", l.deviceId, "mac_addr", l.macAddr,
                    "model_type", "CTE", "is_lock", l.isLock));
        }
        int perPage = request.query("per_page") == null ? 100 : Integer.parseInt(request.query("per_page"));
        int page = request.query("page") == null ? 1 : Math.max(1, Integer.parseInt(request.query("page")));
        int from = Math.min(matching.size(), (page - 1) * perPage);
        return Reply.ok(Json.obj("msg", "Devices", "data", Json.obj(
                "count", matching.size(),
                "results", matching.subList(from, Math.min(matching.size(), from + perPage)))));
    }

    /**
     * An unlock here only appends "user id:lock id" to unlocks and answers success; no command
     * reaches any lock, whereas a real remote unlock opens the lock.
     */
    private Reply unlock(Request request) {
        Store.User user = schlageUser(request);
        Lock l = locks.get(request.path("deviceId"));
        if (l == null || !l.propertyId.equals(user.propertyId)) {
            throw ApiError.of(404, "device_not_found", "This lock was not found.");
        }
        unlocks.add(user.id + ":" + l.id);
        return Reply.ok(Json.obj("msg", l.name + " is unlocked."));
    }
}
