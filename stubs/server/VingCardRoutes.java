// Stand-in backend endpoints of the app's VingCard keys (ServerResidentAPI /rise_api/api/residents/{id}/vingcard/*, /rise_api/api/devices/{endPointId}).
package server;

import java.util.LinkedHashMap;
import java.util.Map;

import server.StubServer.ApiError;
import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * The property's VingCard system hands a resident an invitation code for the mobile keys SDK's
 * endpoint set-up; once set up, the app asks for the resident's credential on that endpoint, and a
 * revoke takes it back. The devices endpoint keeps what the app reports about the phone's SDK.
 */
public final class VingCardRoutes {

    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    /** Invitation codes handed out, by resident id. */
    private final Map<String, String> invitations = new LinkedHashMap<>();
    /** Credentials issued, by resident id: the endpoint they were issued on. */
    private final Map<String, String> credentials = new LinkedHashMap<>();
    /** The phone details the app reported, by endpoint id. */
    private final Map<String, Map<String, String>> devices = new LinkedHashMap<>();

    static VingCardRoutes register(StubServer server) {
        VingCardRoutes r = new VingCardRoutes();
        server.route("POST", "/rise_api/api/residents/{residentId}/vingcard/invitation_code", true, r::invitationCode);
        server.route("POST", "/rise_api/api/residents/{residentId}/vingcard/credential", true, r::issueCredential);
        server.route("DELETE", "/rise_api/api/residents/{residentId}/vingcard/credential", true, r::revokeCredential);
        server.route("PUT", "/rise_api/api/devices/{endPointId}", true, r::deviceInfo);
        return r;
    }

    /** The endpoint the resident's credential is issued on, or null when none is. */
    public synchronized String credentialEndpoint(String residentId) {
        return credentials.get(residentId);
    }

    private static String ownResident(Request request) {
        String residentId = request.path("residentId");
        if (!residentId.equals(request.session.userId)) {
            throw ApiError.of(403, "forbidden", "You may only manage your own keys.");
        }
        return residentId;
    }

    private synchronized Reply invitationCode(Request request) {
        String resident = ownResident(request);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            if (i > 0 && i % 4 == 0) code.append('-');
            code.append(LETTERS.charAt(Integer.parseInt(Store.randomDigits(2)) % LETTERS.length()));
        }
        invitations.put(resident, code.toString());
        return Reply.ok(Json.obj("code", 200, "data", code.toString()));
    }

    /** Issues the credential on the endpoint the invitation set up. */
    private synchronized Reply issueCredential(Request request) {
        String resident = ownResident(request);
        String endPointId = request.string("endPointId");
        if (!invitations.containsKey(resident)) {
            return Reply.ok(Json.obj("code", 400, "err", "No invitation was handed out for this resident."));
        }
        credentials.put(resident, endPointId);
        return Reply.ok(Json.obj("code", 200));
    }

    private synchronized Reply revokeCredential(Request request) {
        String resident = ownResident(request);
        if (credentials.remove(resident) == null) {
            return Reply.ok(Json.obj("code", 404, "err", "No credential to revoke."));
        }
        invitations.remove(resident);
        return Reply.ok(Json.obj("code", 200));
    }

    private synchronized Reply deviceInfo(Request request) {
        Map<String, String> info = new LinkedHashMap<>();
        for (String name : new String[]{"vingcard_sdk_version", "vingcard_last_communication_time", "battery_status"}) {
            if (request.query(name) != null) info.put(name, request.query(name));
        }
        devices.put(request.path("endPointId"), info);
        return Reply.ok(Json.obj("code", 200));
    }
}
