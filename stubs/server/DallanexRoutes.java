// Stand-in backend endpoints of the Dallanex readers SDK (com.dallanex.kastlesdk): its mobile SDK service under /MobileSdk/api/.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Reply;
import server.StubServer.Request;

/**
 * Bodies follow the SDK's Gson models (services/api/model): requests in PascalCase, replies as
 * {IsSuccess, Message, ErrorCode, TokenStatus, Data}. A call is authenticated by the SecurityToken
 * header the registration handed out. The SDK reaches these through its environment setting
 * (KSConfigurationPreference), set to {@code getBaseUrl() + "MobileSdk/api/"}.
 */
public final class DallanexRoutes {

    static final String PREFIX = "/MobileSdk/api/";

    /** The service UUID the property's readers advertise (the cardholder's ServiceUUID). */
    public static final String SERVICE_UUID = "6e3f1a52-8c4d-4b7e-9a21-5d0c7b3e4f18";

    /** A cardholder of the access portal, with the readers they may open. */
    static final class Cardholder {
        final String id;
        final String email;
        final String mobileNumber;
        final String countryCode;
        final String firstName;
        final String lastName;
        final List<JsonObject> readers = new ArrayList<>();
        String temporaryPin;
        /** Handed out with the temporary PIN, until the PIN registers the device. */
        String validationToken;
        String securityToken;
        String pkocPublicKey;
        String ipk;
        String deviceId;
        final List<JsonObject> deviceLogs = new ArrayList<>();
        int appAwakeCount;
        int ipkUpdateCount;
        /** The cardholder's app preferences: preference id to value. */
        final Map<Integer, Integer> preferences = new LinkedHashMap<>();

        Cardholder(String id, String email, String mobileNumber, String countryCode, String firstName, String lastName) {
            this.id = id;
            this.email = email;
            this.mobileNumber = mobileNumber;
            this.countryCode = countryCode;
            this.firstName = firstName;
            this.lastName = lastName;
        }
    }

    final Map<String, Cardholder> cardholders = new LinkedHashMap<>();
    /** Each reader's BLE key (32 hex digits): the reader holds it, and the cardholders' phones get it as the day's key. */
    final Map<Integer, String> readerKeys = new LinkedHashMap<>();

    private DallanexRoutes() {
        Cardholder resident = new Cardholder("5f1c2a90-7d4e-4b8a-9c1e-2a6f3b8d1001", "resident@harborview.example",
                "5550101", "+1", "Riley", "Resident");
        resident.readers.add(reader(resident.id, 3101, "Main Entrance", "HV-ENT-0001", 1));
        resident.readers.add(reader(resident.id, 3102, "Garage Gate", "HV-GAR-0002", 1));
        // Preferences 1 (sound) and 3 (vibration), both on.
        resident.preferences.put(1, 1);
        resident.preferences.put(3, 1);
        cardholders.put(resident.email, resident);
    }

    /** The temporary PIN last handed to the cardholder with this e-mail (as sent by e-mail), or null. */
    public String temporaryPin(String email) {
        Cardholder c = cardholders.get(email);
        return c == null ? null : c.temporaryPin;
    }

    /** The push token the cardholder's device last registered, or null. */
    public String deviceId(String email) {
        Cardholder c = cardholders.get(email);
        return c == null ? null : c.deviceId;
    }

    /** How many times the cardholder's devices answered a wake-up push (AppAwake). */
    public int appAwakeCount(String email) {
        Cardholder c = cardholders.get(email);
        return c == null ? 0 : c.appAwakeCount;
    }

    /** How many times the cardholder's devices synced their IPK (UpdateIPK). */
    public int ipkUpdateCount(String email) {
        Cardholder c = cardholders.get(email);
        return c == null ? 0 : c.ipkUpdateCount;
    }

    /** How many log uploads the cardholder's devices made. */
    public int deviceLogCount(String email) {
        Cardholder c = cardholders.get(email);
        return c == null ? 0 : c.deviceLogs.size();
    }

    /** The BLE key the reader with this id was given (the one its credentials are encrypted under). */
    public String readerKey(int readerId) {
        return readerKeys.get(readerId);
    }

    /** Whether the registered cardholder whose virtual card this is may open the reader, as its controller asks. */
    public boolean mayOpen(int readerId, String virtualCard) {
        for (Cardholder c : cardholders.values()) {
            if (c.securityToken == null || !virtualCard(c).equalsIgnoreCase(virtualCard)) continue;
            for (JsonObject reader : c.readers) {
                if (reader.get("ReaderId").getAsInt() == readerId) return true;
            }
        }
        return false;
    }

    /** The cardholder's virtual card: 32 hex digits, as the phone encrypts it for a reader. */
    private static String virtualCard(Cardholder c) {
        return c.id.replace("-", "");
    }

    /** A reader the cardholder may open, with its model (a plain BLE reader) and today's BLE key; RemoteUnlock 0: no remote unlock (1 geofence based, 2 not). */
    private JsonObject reader(String cardholderId, int id, String description, String serialNumber, int buildingId) {
        String key = readerKeys.computeIfAbsent(id, k -> Store.randomToken().substring(0, 32));
        JsonArray keys = new JsonArray();
        keys.add(Json.obj("cardHolderId", cardholderId, "ValidDate", LocalDate.now(ZoneOffset.UTC) + "T00:00:00", "BleKey", key));
        return Json.obj("CardHolderId", cardholderId, "ReaderId", id, "Description", description, "SerialNumber", serialNumber,
                "BuildingId", buildingId, "ReaderType", 1, "LockType", 1, "RemoteUnlock", 0, "IsRemoteUnlock", false,
                "IsAssigned", true, "NCBLEIntentRequired", false, "ReaderConfigType", 0, "CompanyID", 7, "OwnerInstID", 7,
                "vObjectID", id, "Sensitivity", 0, "PresenceRssi", -80, "FastScanRssi", -70, "ActionRssi", -60,
                "ReaderModel", Json.obj("ReaderModelId", 1, "ReaderModelDesc", "BLE reader", "ReaderPlatformId", 1, "CommsType", 1,
                "Capabilities", 0), "ValidKeys", keys);
    }

    static DallanexRoutes register(StubServer server) {
        DallanexRoutes r = new DallanexRoutes();
        server.route("POST", PREFIX + "ValidateUser", false, r::validateUser);
        server.route("POST", PREFIX + "4.2/RegisterSdkMobileUserWithTempPin", false, r::registerWithPin);
        server.route("GET", PREFIX + "ValidateUserToken", false, r::validateUserToken);
        server.route("GET", PREFIX + "AuthorizedReaders", false, r::authorizedReaders);
        server.route("GET", PREFIX + "NonBleReaders", false, r::nonBleReaders);
        server.route("POST", PREFIX + "UpdateDeviceId", false, r::updateDeviceId);
        server.route("POST", PREFIX + "AppAwake", false, r::appAwake);
        server.route("POST", PREFIX + "DeviceLog", false, r::deviceLog);
        server.route("POST", PREFIX + "UpdateIPK", false, r::updateIpk);
        server.route("POST", PREFIX + "SubscriptionsList", false, r::subscriptionsList);
        server.route("POST", PREFIX + "GetPreferencesUsersForIPK", false, r::preferencesForIpk);
        return r;
    }

    private static Reply success(String message, Object data) {
        return Reply.ok(Json.obj("IsSuccess", true, "Message", message, "TokenStatus", "Valid", "Data", data));
    }

    private static Reply failure(int errorCode, String message) {
        return Reply.ok(Json.obj("IsSuccess", false, "Message", message, "ErrorCode", errorCode, "Data", null));
    }

    /** The cardholder whose token the request carries, or null. */
    private Cardholder byToken(Request request) {
        String token = request.header("SecurityToken");
        if (token == null || token.isEmpty()) return null;
        for (Cardholder c : cardholders.values()) {
            if (token.equals(c.securityToken)) return c;
        }
        return null;
    }

    private static final String TOKEN_INVALID = "Security token is invalid or expired.";

    /** Step 1 of registration: a known e-mail with its mobile number gets a temporary PIN. */
    private Reply validateUser(Request request) {
        String email = request.string("EmailId");
        Cardholder c = email == null ? null : cardholders.get(email.toLowerCase());
        if (c == null) {
            return failure(9002, "No cardholder is registered with this e-mail address.");
        }
        String mobile = request.string("MobileNumber");
        if (mobile != null && !mobile.equals(c.mobileNumber)) {
            return failure(9002, "The mobile number does not match the cardholder's.");
        }
        c.temporaryPin = Store.randomDigits(6);
        System.out.println("Dallanex temporary PIN for " + c.email + ": " + c.temporaryPin);
        c.validationToken = Store.randomToken();
        return success("A temporary PIN was sent to " + c.email + ".",
                Json.obj("CardHolderId", c.id, "SecurityToken", c.validationToken, "UserStatus", 1,
                        "PinValidationTime", 10, "IsDualPinSubscribed", false, "UserType", 1));
    }

    /** Step 2: the temporary PIN registers this device, which gets the cardholder's token and card. */
    private Reply registerWithPin(Request request) {
        String email = request.string("EmailId");
        Cardholder c = email == null ? null : cardholders.get(email.toLowerCase());
        if (c == null) {
            return failure(9002, "No cardholder is registered with this e-mail address.");
        }
        String pin = request.string("TemporaryPin");
        if (c.temporaryPin == null || !c.temporaryPin.equals(pin)) {
            return failure(9004, "The temporary PIN is not valid.");
        }
        c.temporaryPin = null;
        // The SDK keeps sending the token ValidateUser handed out: it becomes the device's token.
        c.securityToken = c.validationToken;
        c.validationToken = null;
        c.pkocPublicKey = request.string("PKOC");
        c.deviceId = request.string("DeviceRegistrationID");
        JsonObject card = Json.obj("CardID", "CARD-" + c.id.substring(0, 8), "CardHolderId", c.id, "CardFormatID", 53,
                "ExternalNumber", "40" + c.id.substring(0, 6), "VirtualCard", virtualCard(c),
                "BuildingAddress", "1 Harbor View Way", "InstitutionName", "Harbor View Apartments");
        JsonArray cards = new JsonArray();
        cards.add(card);
        return success("Registration successful.", Json.obj("SecurityToken", c.securityToken,
                "CardholderDetails", details(c), "CardDetails", card, "CardDetailsList", cards, "EnterpriseFlag", 64,
                "VirtualCard", virtualCard(c), "EnterpriseSubscriptions", new JsonArray(),
                "InstitutionSubscriptions", new JsonArray(), "Allegion2Locks", false));
    }

    /** The cardholder's record, as registration and the IPK sync hand it to the SDK. */
    private static JsonObject details(Cardholder c) {
        return Json.obj("CardHolderId", c.id, "EmailId", c.email, "FirstName", c.firstName,
                "LastName", c.lastName, "MobileNumber", c.mobileNumber, "CountryCode", c.countryCode,
                "SecurityToken", c.securityToken, "UserType", 1, "VirtualCard", virtualCard(c),
                "EnterpriseName", "Harbor View Apartments", "EnterpriseID", "12", "EnterpriseFlag", "64",
                "CardholderInstId", 7, "IsBleEnabledInst", true, "HasNFCCredential", false);
    }

    private Reply validateUserToken(Request request) {
        Cardholder c = byToken(request);
        if (c == null) {
            return Reply.ok(Json.obj("IsSuccess", false, "Message", TOKEN_INVALID, "ErrorCode", 9009, "TokenStatus", "Invalid"));
        }
        return success("Token is valid.", Json.obj("CardHolderId", c.id));
    }

    private Reply authorizedReaders(Request request) {
        Cardholder c = byToken(request);
        if (c == null) return failure(9009, TOKEN_INVALID);
        JsonObject details = Json.obj("CardHolderId", c.id, "EmailId", c.email, "FirstName", c.firstName,
                "LastName", c.lastName, "SecurityToken", c.securityToken, "EnterpriseFlag", 64, "ServiceUUID", SERVICE_UUID);
        JsonArray holders = new JsonArray();
        holders.add(details);
        return success("Readers found.", Json.obj("AuthorizedReadersList", Json.array(c.readers),
                "CardholderDetails", holders, "EnterpriseSubscriptions", new JsonArray(),
                "ReaderInstSubscription", new JsonArray(), "DeviceAttribute", new JsonArray()));
    }

    private Reply nonBleReaders(Request request) {
        Cardholder c = byToken(request);
        if (c == null) return failure(9009, TOKEN_INVALID);
        return success("No non-BLE readers.", Json.obj("NonBleReaders", new JsonArray()));
    }

    private Reply updateDeviceId(Request request) {
        Cardholder c = byToken(request);
        if (c == null) return failure(9009, TOKEN_INVALID);
        c.deviceId = request.string("DeviceRegistrationID");
        return success("Device id updated.", null);
    }

    private Reply appAwake(Request request) {
        Cardholder c = byToken(request);
        if (c == null) return failure(9009, TOKEN_INVALID);
        c.appAwakeCount++;
        return success("App awake noted.", null);
    }

    /** The subscriptions of the cardholder's institution and enterprise (the property holds none). */
    private Reply subscriptionsList(Request request) {
        Cardholder c = byToken(request);
        if (c == null) return failure(9009, TOKEN_INVALID);
        return success("Subscriptions found.", Json.obj("EnterpriseSubscriptions", new JsonArray(),
                "InstitutionSubscriptions", new JsonArray(), "ReaderInstSubscription", new JsonArray()));
    }

    /** The device's IPK is stored; the reply lists the cardholders whose virtual credentials it covers. */
    private Reply updateIpk(Request request) {
        Cardholder c = byToken(request);
        if (c == null) return failure(9009, TOKEN_INVALID);
        c.ipk = request.string("IPK");
        c.ipkUpdateCount++;
        // The SDK saves each listed cardholder over its stored record, so the record comes whole.
        JsonArray holders = new JsonArray();
        holders.add(details(c));
        return success("IPK updated.", Json.obj("CardHoldersList", holders));
    }

    /** The preferences of the cardholders whose devices registered the IPK the request names. */
    private Reply preferencesForIpk(Request request) {
        if (byToken(request) == null) return failure(9009, TOKEN_INVALID);
        String ipk = request.string("IPK");
        JsonArray preferences = new JsonArray();
        for (Cardholder c : cardholders.values()) {
            if (ipk == null || !ipk.equals(c.ipk)) continue;
            for (Map.Entry<Integer, Integer> preference : c.preferences.entrySet()) {
                preferences.add(Json.obj("CardHolderId", c.id, "ID", preference.getKey(), "Value", preference.getValue()));
            }
        }
        return success("Preferences found.", Json.obj("UserPreferences", preferences));
    }

    /** The SDK uploads its log lines (and status entries) with every log export. */
    private Reply deviceLog(Request request) {
        Cardholder c = byToken(request);
        if (c == null) return failure(9009, TOKEN_INVALID);
        c.deviceLogs.add(request.json());
        return success("Device log saved.", null);
    }
}
