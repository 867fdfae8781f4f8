/*
 * Maps a device model onto a Realm table with a string primary key id, a nullable deviceId and two
 * required booleans. Column keys are looked up once per schema into SchlageDeviceColumnInfo. Each
 * proxy instance pairs those keys with a ProxyState that holds the Realm and the row, so its
 * getters and setters read and write the row directly. The static helpers bring data into the
 * table from a JSONObject, a JsonReader stream or plain instances, and createDetachedCopy copies a
 * managed row back out into a plain object. Proxies are only built while the thread's object
 * context holds a realm, row and column info; the helpers set that context just before each
 * construction and clear it right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of the model: every accessor goes through proxyState to the backing row instead of
 * using Java fields, so values are always the stored ones and writes persist at once.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy extends com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
    implements RealmObjectProxy, com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface {

    /**
     * Holds the table column key for each persisted field, resolved against a concrete schema by
     * createColumnInfo; accessors and the static writers use these keys for every row access.
     */
    public static final class SchlageDeviceColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; the lookups in copyOrUpdate, insert and insertOrUpdate
         * search this column to find an existing row.
         */
        public long idColKey;
        public long deviceIdColKey;
        public long isUnitMappedColKey;
        public long isCommonDoorColKey;

        public SchlageDeviceColumnInfo(int initialCapacity) {
            super(initialCapacity);
        }

        /**
         * Builds a copy of another column info and records whether it may be changed; the
         * per-field keys are filled in afterwards by copy(ColumnInfo, ColumnInfo).
         */
        public SchlageDeviceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * The base constructor alone does not carry this subclass's four key fields, so they are
         * copied explicitly into the new instance before it is returned.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            SchlageDeviceColumnInfo columnInfo = new SchlageDeviceColumnInfo(this, mutable);
            columnInfo.copy(this, columnInfo);
            return columnInfo;
        }

        /**
         * Both arguments must really be SchlageDeviceColumnInfo instances, or the casts throw
         * ClassCastException; only the four column keys are transferred.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SchlageDeviceColumnInfo src = (SchlageDeviceColumnInfo) rawSrc;
            final SchlageDeviceColumnInfo dst = (SchlageDeviceColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.deviceIdColKey = src.deviceIdColKey;
            dst.isUnitMappedColKey = src.isUnitMappedColKey;
            dst.isCommonDoorColKey = src.isCommonDoorColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * This table name must match the name used in createExpectedObjectSchemaInfo,
         * createColumnInfo and getSimpleClassName, or the schema lookup by name would find no
         * object schema.
         */
        public static final String INTERNAL_CLASS_NAME = "SchlageDevice";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by all callers through
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled from the object context in realm$injectObjectContext; null until then, so accessors
     * must not run before injection.
     */
    public SchlageDeviceColumnInfo columnInfo;
    /**
     * Non-null after injection; realm$injectObjectContext uses a null value here to tell that it
     * has not run yet.
     */
    public ProxyState<com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice> proxyState;

    /**
     * The body reads proxyState, so it must already be filled from the thread's object context by
     * this point. For that reason every construction in this class happens between
     * objectContext.set and clear.
     */
    public com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, accept-default flag and excluded fields from the thread-local object
     * context into a fresh ProxyState. Whoever constructs the proxy must set that context first
     * and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection run once per instance, so a repeated call cannot replace the row a live
        // proxy is bound to.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SchlageDeviceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Read by the setters during construction to decide whether values assigned by the model's
        // own initialisation are written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid fails fast when the Realm is closed or used from a thread it does not
        // belong to, before the native row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed when the row is created. Assignments during construction are
     * dropped, and any later assignment is rejected.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // Validity is checked first, so a closed Realm reports that problem rather than the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceIdColKey);
    }

    @Override
    public void realmSet$deviceId(String value) {
        // During construction the row already exists but the model's initial assignments are still
        // running; they are kept only when the context accepted default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with the trailing flag set to true, which marks the value
            // as a default rather than an ordinary user write.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deviceIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Ordinary path after construction: a null value clears the nullable column, and any other
        // value is stored as is.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceIdColKey, value);
        }
    }

    @Override
    public boolean realmGet$isUnitMapped() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUnitMappedColKey);
    }

    /**
     * The column is required, so there is no null branch; a primitive boolean is always written.
     */
    @Override
    public void realmSet$isUnitMapped(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUnitMappedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUnitMappedColKey, value);
    }

    @Override
    public boolean realmGet$isCommonDoor() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCommonDoorColKey);
    }

    @Override
    public void realmSet$isCommonDoor(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCommonDoorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCommonDoorColKey, value);
    }

    /**
     * Declares the persisted shape of the table: four properties and no computed ones, with id as
     * a nullable string primary key, deviceId as a nullable string, and the two booleans marked
     * required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SchlageDevice", false, 4, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deviceId", RealmFieldType.STRING, false, false, false);
        // The final true makes the boolean column required, which is why the JSON importers reject
        // null for it.
        builder.addPersistedProperty(NO_ALIAS, "isUnitMapped", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isCommonDoor", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each field name against the live schema to get its column key; the capacity of 4
     * matches the four persisted fields. A schema without a SchlageDevice object schema cannot
     * give these keys.
     */
    public static SchlageDeviceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        SchlageDeviceColumnInfo columnInfo = new SchlageDeviceColumnInfo(4);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SchlageDevice");
        // The Java field name and the internal column name are passed as the same string, so no
        // field is renamed in storage.
        columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.deviceIdColKey = columnInfo.addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
        columnInfo.isUnitMappedColKey = columnInfo.addColumnDetails("isUnitMapped", "isUnitMapped", objectSchemaInfo);
        columnInfo.isCommonDoorColKey = columnInfo.addColumnDetails("isCommonDoor", "isCommonDoor", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "SchlageDevice";
    }

    /**
     * Imports one JSONObject. With update set, an existing row whose id matches is reused;
     * otherwise a new row is created with the JSON id. After that, only the keys present in the
     * JSON are written, so absent keys keep the row's current or default values.
     */
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded, so every default value assigned while the new object is built is
        // accepted.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice obj = null;
        if (update) {
            Table table = realm.getTable(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class);
            SchlageDeviceColumnInfo columnInfo = (SchlageDeviceColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so a JSON object without id
            // makes this look for the row whose primary key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A match is wrapped in a new proxy bound to that row; the context is cleared in
            // finally so a failing construction leaves no stale row on the thread.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; creating a row then needs an explicit id
        // key, though its value may be JSON null.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // The primary key is supplied while the row is created, since realmSet$id rejects it
            // on a finished object.
            if (json.isNull("id")) {
                obj = (io.realm.com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy) realm.createObjectInternal(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy) realm.createObjectInternal(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class, json.getString("id"), true, excludeFields);
            }
        }

        // Present but null is stored as null because deviceId is nullable; a missing key leaves
        // the column untouched.
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) obj).realmSet$deviceId(null);
            } else {
                ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) obj).realmSet$deviceId((String) json.getString("deviceId"));
            }
        }
        // The column is required, so an explicit JSON null is an error rather than a reset. Fields
        // already written above stay written.
        if (json.has("isUnitMapped")) {
            if (json.isNull("isUnitMapped")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUnitMapped' to null.");
            } else {
                ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) obj).realmSet$isUnitMapped((boolean) json.getBoolean("isUnitMapped"));
            }
        }
        if (json.has("isCommonDoor")) {
            if (json.isNull("isCommonDoor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCommonDoor' to null.");
            } else {
                ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) obj).realmSet$isCommonDoor((boolean) json.getBoolean("isCommonDoor"));
            }
        }
        // Returns a proxy bound to the created or reused row, never a plain object.
        return obj;
    }

    /**
     * Streams one JSON object into a plain, unmanaged instance, then hands it to
     * copyToRealmOrUpdate, so storing follows the same path as copying any plain object. Unknown
     * keys are skipped and nothing reaches the Realm until the whole object has been read.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks key presence rather than value, so {"id": null} counts as having a primary key
        // and stores a null id.
        boolean jsonHasPrimaryKey = false;
        // A plain instance, so the setters below just hold values in memory; there is no row yet
        // and nothing to validate.
        final com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice obj = new com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    // The null token must be consumed before moving on, otherwise the next
                    // nextName call would meet a value instead of a name.
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) obj).realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("deviceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) obj).realmSet$deviceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) obj).realmSet$deviceId(null);
                }
            } else if (name.equals("isUnitMapped")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) obj).realmSet$isUnitMapped((boolean) reader.nextBoolean());
                } else {
                    // Consumed before throwing so the reader is positioned past the null, but the
                    // import of this object stops here.
                    reader.skipValue();

                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUnitMapped' to null.");
                }
            } else if (name.equals("isCommonDoor")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) obj).realmSet$isCommonDoor((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();

                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCommonDoor' to null.");
                }
            } else {
                // Values of unrecognised keys, including nested objects or arrays, are skipped
                // whole so the loop stays aligned on names.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the object is read because the JSON keys may come in any order.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies into the Realm with update, so a row with the same id is overwritten instead of
        // causing a duplicate-key error.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given one. A live proxy of this same Realm file is returned
     * as is, a proxy from another thread is rejected, and otherwise the row with the same id is
     * updated when update is set, or a new row is created by copy.
     */
    public static com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice copyOrUpdate(Realm realm, SchlageDeviceColumnInfo columnInfo, com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are treated like plain objects, so their values are
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Compared before the path check, so an object from this file on a different
                // thread is still refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and thread means the object is already managed here, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made during this copy, so one source
        // met twice gives one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice) cachedRealmObject;
        }

        com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice realmObject = null;
        // Becomes false when no row has the source's id; the method then falls through to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null primary key is a valid value here and is matched against the row whose key is
            // null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy();
                    // Cached before any field is written, so a later meeting of the same source
                    // reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Every field is written, including the unchanged primary key, so the existing row ends up
        // matching the source exactly.
        if (canUpdate) {
            // write the source values onto the existing row
            Table table = realm.getTable(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$id());
            builder.addString(columnInfo.deviceIdColKey, ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$deviceId());
            builder.addBoolean(columnInfo.isUnitMappedColKey, ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$isUnitMapped());
            builder.addBoolean(columnInfo.isCommonDoorColKey, ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$isCommonDoor());
            // Writes the collected values onto the row that has the same primary key instead of
            // adding a new row.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        // Also reached when update is true but no row matched, so update only controls whether an
        // existing row may be reused.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all four source values, then wraps it in a proxy. It does not check
     * for an existing row with the same id; callers that want an update go through copyOrUpdate
     * first.
     */
    public static com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice copy(Realm realm, SchlageDeviceColumnInfo columnInfo, com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice) cachedRealmObject;
        }

        Table table = realm.getTable(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.deviceIdColKey, ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) newObject).realmGet$deviceId());
        builder.addBoolean(columnInfo.isUnitMappedColKey, ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) newObject).realmGet$isUnitMapped());
        builder.addBoolean(columnInfo.isCommonDoorColKey, ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) newObject).realmGet$isCommonDoor());
        // The primary key is among the builder's values, so the row is created with its final id
        // in a single step.
        UncheckedRow row = builder.createNewObject();

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy realmObject = new io.realm.com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxy();
        objectContext.clear();
        // Recorded so later meetings of the same source in this operation return this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object straight to the native table without building a proxy and returns the
     * row's object key. A live proxy of this same file only reports its existing key.
     */
    public static long insert(Realm realm, com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class);
        // The native pointer lets the static Table calls below write columns without going through
        // a Row object.
        long tableNativePtr = table.getNativePtr();
        SchlageDeviceColumnInfo columnInfo = (SchlageDeviceColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Plain insert never overwrites: an existing row with the same id, null included, raises a
        // duplicate primary key error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written so callers can resolve this object to its row
        // key.
        cache.put(object, rowIndex);
        String realmGet$deviceId = ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$deviceId();
        // Skipped for null, so a new row's deviceId keeps whatever value row creation gave it.
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
        }
        // The trailing false marks these as ordinary writes rather than defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUnitMappedColKey, rowIndex, ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$isUnitMapped(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommonDoorColKey, rowIndex, ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$isCommonDoor(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column keys are looked up once for all
     * objects, and objects already in the cache are skipped entirely.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class);
        long tableNativePtr = table.getNativePtr();
        SchlageDeviceColumnInfo columnInfo = (SchlageDeviceColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class);
        long pkColumnKey = columnInfo.idColKey;
        com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice) objects.next();
            if(!cache.containsKey(object)) {
                // Same-file live proxies are only mapped to their existing key and get no new row.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // As in single insert, an id already in the table stops the batch with a
                // duplicate-key error; rows written for earlier objects stay written.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$deviceId = ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUnitMappedColKey, rowIndex, ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$isUnitMapped(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommonDoorColKey, rowIndex, ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$isCommonDoor(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * raising an error.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class);
        long tableNativePtr = table.getNativePtr();
        SchlageDeviceColumnInfo columnInfo = (SchlageDeviceColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // With no error branch, both a new row and a matched row go on to have every field
        // written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$deviceId = ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$deviceId();
        // Unlike insert, null is written explicitly because a reused row may still hold an older
        // deviceId.
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUnitMappedColKey, rowIndex, ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$isUnitMapped(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommonDoorColKey, rowIndex, ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$isCommonDoor(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; objects already in the cache are skipped, and the others
     * either take over the row with a matching id or get a new one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class);
        long tableNativePtr = table.getNativePtr();
        SchlageDeviceColumnInfo columnInfo = (SchlageDeviceColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice.class);
        long pkColumnKey = columnInfo.idColKey;
        com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A repeated id within one batch resolves to the same row, so the later object's
                // values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$deviceId = ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
                } else {
                    // Clears any previous deviceId left on a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUnitMappedColKey, rowIndex, ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$isUnitMapped(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCommonDoorColKey, rowIndex, ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) object).realmGet$isCommonDoor(), false);
            }
        }
    }

    /**
     * Copies a managed object into a plain instance for use outside the Realm. The cache keeps one
     * plain copy per managed object together with the smallest depth it was reached at; beyond
     * maxDepth, or for null, it returns null.
     */
    public static com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice createDetachedCopy(com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Example: an object first reached at depth 2 is cached with minDepth 2. Reached again at
        // depth 3, the cached copy is returned. Reached at depth 1, the same copy is filled again
        // and minDepth drops to 1.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice) cachedObject.object;
            }
            unmanagedObject = (com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice) cachedObject.object;
            // Lowering minDepth makes any later meeting at this depth or deeper reuse the copy
            // without filling it again.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) unmanagedObject).realmSet$id(((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) realmObject).realmGet$id());
        ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) unmanagedObject).realmSet$deviceId(((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) realmObject).realmGet$deviceId());
        ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) unmanagedObject).realmSet$isUnitMapped(((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) realmObject).realmGet$isUnitMapped());
        ((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) unmanagedObject).realmSet$isCommonDoor(((com_garlero_riseliving_ui_resident_automation_schlage_model_SchlageDeviceRealmProxyInterface) realmObject).realmGet$isCommonDoor());
        // The result is a plain instance whose fields were copied from the row, so later changes
        // to the row do not show up in it.
        return unmanagedObject;
    }
}
