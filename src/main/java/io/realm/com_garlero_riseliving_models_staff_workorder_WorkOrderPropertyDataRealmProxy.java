/*
 * Maps the persisted WorkOrderPropertyData record onto Realm storage: a string primary key `id`, a
 * nullable string `name` and four nullable Boolean flags. Each instance is a proxy whose getters
 * and setters read and write one table row through `proxyState` and the column keys in
 * `columnInfo`. Both are filled from the thread's shared `BaseRealm.objectContext`, so every place
 * that builds a proxy fills that context first and clears it afterwards. The static methods are
 * the entry points for copying, upserting, inserting, JSON import and detaching, and all of them
 * look rows up by `id` before writing.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.staff.workorder.WorkOrderPropertyData;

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
 * A managed WorkOrderPropertyData. Unlike a plain instance, it holds no field values of its own,
 * so every accessor goes to the row and fails once the owning Realm is closed or the row is gone.
 */
public class com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy extends WorkOrderPropertyData
        implements io.realm.internal.RealmObjectProxy, com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface {

    /**
     * Caches the column key of each of the six persisted fields for one opened schema, so
     * accessors do not have to look columns up by name on every read or write.
     */
    public static final class WorkOrderPropertyDataColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Key of the `id` column. The static methods use it for every primary-key lookup; the
         * other five keys follow the same pattern for their own columns.
         */
        public long idColKey;
        public long nameColKey;
        public long isCompleteWorkOrderEnabledColKey;
        public long approveWorkorderEnableColKey;
        public long enableTasksColKey;
        public long isOnHoldWorkOrderStatusEnabledColKey;

        /**
         * The capacity is the number of columns to reserve; `createColumnInfo` passes 6, one for
         * each persisted field.
         */
        public WorkOrderPropertyDataColumnInfo(int capacity) {
                super(capacity);
                }

        /**
         * Builds an instance from an existing one. The keys are not carried over by this
         * constructor itself; `copy(boolean)` calls `copy(src, dst)` right after it.
         */
        public WorkOrderPropertyDataColumnInfo(ColumnInfo src, boolean mutable) {
                super(src, mutable);
                }

        /**
         * Returns an independent instance with the requested mutability. The explicit key copy is
         * needed because the superclass constructor only knows its own state, not the six key
         * fields declared here.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
        final WorkOrderPropertyDataColumnInfo info = new WorkOrderPropertyDataColumnInfo(this, mutable);
        info.copy(this, info);
        return info;
        }

/**
 * Copies key by key. Both arguments must really be this subclass, or the casts throw
 * ClassCastException. A field added to the class and left out here would keep the key of 0 in the
 * copy.
 */
@Override
public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
final WorkOrderPropertyDataColumnInfo src = (WorkOrderPropertyDataColumnInfo) rawSrc;
final WorkOrderPropertyDataColumnInfo dst = (WorkOrderPropertyDataColumnInfo) rawDst;
        dst.idColKey = src.idColKey;
        dst.nameColKey = src.nameColKey;
        dst.isCompleteWorkOrderEnabledColKey = src.isCompleteWorkOrderEnabledColKey;
        dst.approveWorkorderEnableColKey = src.approveWorkorderEnableColKey;
        dst.enableTasksColKey = src.enableTasksColKey;
        dst.isOnHoldWorkOrderStatusEnabledColKey = src.isOnHoldWorkOrderStatusEnabledColKey;
        }
        }

/**
 * Built once, when the class is first loaded, and handed out unchanged by
 * `getExpectedObjectSchemaInfo`.
 */
public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

/**
 * Both fields stay null until `realm$injectObjectContext` runs; any accessor called before that
 * fails with a NullPointerException.
 */
public WorkOrderPropertyDataColumnInfo columnInfo;
public ProxyState<WorkOrderPropertyData> proxyState;

/**
 * `proxyState` must already be set when this body runs, which happens through
 * `realm$injectObjectContext` reading the thread's object context. Marking construction finished
 * switches the setters from their construction-time branch to their normal checked writes.
 */
public com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy() {
    proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the Realm, row, column keys, default-value policy and excluded fields
     * that the caller placed in the thread-local context.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes a repeated call harmless: the first binding wins, and later calls return without
        // touching the context.
        if (this.proxyState != null) {
        return;
        }
// The context is per thread, so the caller must have called `set` on this same thread just before
// constructing the proxy.
final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
this.columnInfo = (WorkOrderPropertyDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WorkOrderPropertyData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        }

/**
 * Checks the Realm first, so a closed or wrong-thread Realm throws instead of returning a stale
 * value, then reads the string from the row; a null id comes back as null.
 */
@Override
public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
        }

/**
 * The primary key is fixed once the row exists. Writes during construction are dropped, and any
 * later call throws a RealmException.
 */
@Override
public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
        // The primary key is set when the row is created.
        return;
        }
        // The validity check runs before the throw, so a closed Realm reports that problem instead
        // of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }

/**
 * Same check-then-read pattern as the id getter; a null column value is returned as null.
 */
@Override
public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
        }

/**
 * Writes `name` into the row, with null stored as a real column null.
 */
@Override
public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
        // While the object is still being built, a write is dropped entirely when the context does
        // not accept default values, so it never reaches the row.
        if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
        }
// During construction the row is written through its table by object key, with a trailing true
// flag, instead of through the normal row setters used after construction.
final Row row = proxyState.getRow$realm();
final Row privateRow = row;
if (value == null) {
        privateRow.getTable().setNull(columnInfo.nameColKey, privateRow.getObjectKey(), true);
        } else {
        privateRow.getTable().setString(columnInfo.nameColKey, privateRow.getObjectKey(), value, true);
        }
        return;
        }
        // After construction every write first verifies that the Realm is still usable on this
        // thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
        proxyState.getRow$realm().setString(columnInfo.nameColKey, (java.lang.String) value);
        }
        }

/**
 * `getBoolean` yields a primitive, so the null test has to come first; without it a null column
 * would come back as false instead of null.
 */
@Override
public Boolean realmGet$isCompleteWorkOrderEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // Example: a row written by `insert` with this flag null reads back as null here, not
        // false.
        if (proxyState.getRow$realm().isNull(columnInfo.isCompleteWorkOrderEnabledColKey)) {
        return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCompleteWorkOrderEnabledColKey);
        }

/**
 * Same two-phase logic as `realmSet$name`. The Boolean is unboxed only on the non-null branch, so
 * passing null never throws a NullPointerException.
 */
@Override
public void realmSet$isCompleteWorkOrderEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
        }
final Row row = proxyState.getRow$realm();
final Row privateRow = row;
if (value == null) {
        privateRow.getTable().setNull(columnInfo.isCompleteWorkOrderEnabledColKey, privateRow.getObjectKey(), true);
        } else {
        privateRow.getTable().setBoolean(columnInfo.isCompleteWorkOrderEnabledColKey, privateRow.getObjectKey(), value, true);
        }
        return;
        }
        // Outside construction, null clears the column and any other value is stored as a
        // primitive boolean.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.isCompleteWorkOrderEnabledColKey);
        } else {
        proxyState.getRow$realm().setBoolean(columnInfo.isCompleteWorkOrderEnabledColKey, (boolean) value);
        }
        }

/**
 * Reads `approveWorkorderEnable` with the same null-first check as the other flag getters.
 */
@Override
public Boolean realmGet$approveWorkorderEnable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.approveWorkorderEnableColKey)) {
        return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.approveWorkorderEnableColKey);
        }

/**
 * Writes `approveWorkorderEnable` following the same construction and default-value rules as the
 * other setters.
 */
@Override
public void realmSet$approveWorkorderEnable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
        }
final Row row = proxyState.getRow$realm();
final Row privateRow = row;
if (value == null) {
        privateRow.getTable().setNull(columnInfo.approveWorkorderEnableColKey, privateRow.getObjectKey(), true);
        } else {
        privateRow.getTable().setBoolean(columnInfo.approveWorkorderEnableColKey, privateRow.getObjectKey(), value, true);
        }
        return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.approveWorkorderEnableColKey);
        } else {
        proxyState.getRow$realm().setBoolean(columnInfo.approveWorkorderEnableColKey, (boolean) value);
        }
        }

/**
 * Reads `enableTasks` and returns null for a null column rather than false.
 */
@Override
public Boolean realmGet$enableTasks() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.enableTasksColKey)) {
        return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableTasksColKey);
        }

/**
 * Writes `enableTasks`. Null becomes a column null, and during construction the write depends on
 * whether the context accepts default values.
 */
@Override
public void realmSet$enableTasks(Boolean value) {
        if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
        }
final Row row = proxyState.getRow$realm();
final Row privateRow = row;
if (value == null) {
        privateRow.getTable().setNull(columnInfo.enableTasksColKey, privateRow.getObjectKey(), true);
        } else {
        privateRow.getTable().setBoolean(columnInfo.enableTasksColKey, privateRow.getObjectKey(), value, true);
        }
        return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.enableTasksColKey);
        } else {
        proxyState.getRow$realm().setBoolean(columnInfo.enableTasksColKey, (boolean) value);
        }
        }

/**
 * Reads `isOnHoldWorkOrderStatusEnabled` with the null-first check.
 */
@Override
public Boolean realmGet$isOnHoldWorkOrderStatusEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isOnHoldWorkOrderStatusEnabledColKey)) {
        return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOnHoldWorkOrderStatusEnabledColKey);
        }

/**
 * Writes `isOnHoldWorkOrderStatusEnabled` following the same construction and default-value rules.
 */
@Override
public void realmSet$isOnHoldWorkOrderStatusEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
        }
final Row row = proxyState.getRow$realm();
final Row privateRow = row;
if (value == null) {
        privateRow.getTable().setNull(columnInfo.isOnHoldWorkOrderStatusEnabledColKey, privateRow.getObjectKey(), true);
        } else {
        privateRow.getTable().setBoolean(columnInfo.isOnHoldWorkOrderStatusEnabledColKey, privateRow.getObjectKey(), value, true);
        }
        return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.isOnHoldWorkOrderStatusEnabledColKey);
        } else {
        proxyState.getRow$realm().setBoolean(columnInfo.isOnHoldWorkOrderStatusEnabledColKey, (boolean) value);
        }
        }

/**
 * Describes the table this proxy expects. The property names, types and count must match
 * `createColumnInfo` and the accessors, or column lookups by name will not line up.
 */
@SuppressWarnings("all")
private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 6 is the number of persisted properties added below; the 0 means no computed
        // properties.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkOrderPropertyData", false, 6, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // Only `id` is the primary key. None of the six properties is indexed or required, so
        // every column, `id` included, accepts null.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isCompleteWorkOrderEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "approveWorkorderEnable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "enableTasks", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isOnHoldWorkOrderStatusEnabled", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
        }

        /**
         * Returns the single instance built when the class was loaded; no new schema object is
         * created per call.
         */
        public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
        }

        /**
         * Resolves the real column keys from the schema of the opened file by property name, so
         * the keys depend on that file rather than on fixed numbers.
         */
        public static WorkOrderPropertyDataColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo) {
// Capacity 6 matches the six `addColumnDetails` calls below.
final WorkOrderPropertyDataColumnInfo columnInfo = new WorkOrderPropertyDataColumnInfo(6);
// The class name must match the name used in `createExpectedObjectSchemaInfo`, or no object schema
// is found for it.
final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkOrderPropertyData");
        columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.nameColKey = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.isCompleteWorkOrderEnabledColKey = columnInfo.addColumnDetails("isCompleteWorkOrderEnabled", "isCompleteWorkOrderEnabled", objectSchemaInfo);
        columnInfo.approveWorkorderEnableColKey = columnInfo.addColumnDetails("approveWorkorderEnable", "approveWorkorderEnable", objectSchemaInfo);
        columnInfo.enableTasksColKey = columnInfo.addColumnDetails("enableTasks", "enableTasks", objectSchemaInfo);
        columnInfo.isOnHoldWorkOrderStatusEnabledColKey = columnInfo.addColumnDetails("isOnHoldWorkOrderStatusEnabled", "isOnHoldWorkOrderStatusEnabled", objectSchemaInfo);
        return columnInfo;
        }

        /**
         * The same table name used by the schema builder and by the lookup in `createColumnInfo`.
         */
        public static String getSimpleClassName() {
        return "WorkOrderPropertyData";
        }

        /**
         * Exposes that table name as a compile-time constant.
         */
        public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WorkOrderPropertyData";
        }

/**
 * Imports one JSON object. With `update` set it reuses the row whose id matches; otherwise, or if
 * no row matches, it creates a new row keyed by the JSON id. Then it applies only the keys present
 * in the JSON. Example: {"id":"a","enableTasks":null} sets enableTasks to null on row "a" and
 * leaves name and the other flags untouched.
 */
@SuppressWarnings("cast")
public static WorkOrderPropertyData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
// Object creation here excludes no fields.
final List<String> excludeFields = Collections.<String> emptyList();
        WorkOrderPropertyData obj = null;
// Presence of each key is recorded once up front; a key that is absent is skipped later, while a
// key set to JSON null explicitly writes null.
final boolean json_has_primary_key = json.has("id");
final boolean json_has_name = json.has("name");
final boolean json_has_isCompleteWorkOrderEnabled = json.has("isCompleteWorkOrderEnabled");
final boolean json_has_approveWorkorderEnable = json.has("approveWorkorderEnable");
final boolean json_has_enableTasks = json.has("enableTasks");
final boolean json_has_isOnHoldWorkOrderStatusEnabled = json.has("isOnHoldWorkOrderStatusEnabled");
        // `update` only changes how the row is found; it does not skip the primary-key requirement
        // further down.
        if (update) {
final Table table = realm.getTable(WorkOrderPropertyData.class);
final long colKey = ((WorkOrderPropertyDataColumnInfo) realm.getSchema().getColumnInfo(WorkOrderPropertyData.class)).idColKey;
final long rowIndex;
        // `JSONObject.isNull` is also true when the key is missing, so with `update` set, a JSON
        // object without `id` searches for the row whose id is null.
        if (json.isNull("id")) {
        rowIndex = table.findFirstNull(colKey);
        } else {
        rowIndex = table.findFirstString(colKey, json.getString("id"));
        }
        // On a match the existing row is wrapped in a fresh proxy through the thread context.
        // Default values are not accepted, so construction cannot overwrite stored data.
        if (rowIndex != Table.NO_MATCH) {
final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try/finally keeps the context from outliving this construction even if the
        // constructor throws.
        try {
        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(WorkOrderPropertyData.class), false, Collections.<String> emptyList());
        obj = new io.realm.com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy();
        } finally {
        objectContext.clear();
        }
        }
        }
        // Reached when `update` is false or no row matched; only then is an `id` key mandatory.
        if (obj == null) {
        // Rejects the input before anything is written, so a JSON object without `id` leaves the
        // Realm unchanged.
        if (!json_has_primary_key) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // A JSON null id creates the row with a null primary key, which the nullable `id` column
        // allows.
        if (json.isNull("id")) {
        obj = (io.realm.com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy) realm.createObjectInternal(null, WorkOrderPropertyData.class, excludeFields);
        } else {
        obj = (io.realm.com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy) realm.createObjectInternal(json.getString("id"), WorkOrderPropertyData.class, excludeFields);
        }
        }
        // From here on the proxy setters write straight into the row. Each field is handled
        // independently, and `json.getString` or `getBoolean` throws JSONException on a value of
        // the wrong shape.
        if (json_has_name) {
        if (json.isNull("name")) {
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$name(null);
        } else {
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
        }
        }
        // `getBoolean` also accepts the strings "true" and "false", which is standard org.json
        // behaviour.
        if (json_has_isCompleteWorkOrderEnabled) {
        if (json.isNull("isCompleteWorkOrderEnabled")) {
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$isCompleteWorkOrderEnabled(null);
        } else {
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$isCompleteWorkOrderEnabled((boolean) json.getBoolean("isCompleteWorkOrderEnabled"));
        }
        }
        if (json_has_approveWorkorderEnable) {
        if (json.isNull("approveWorkorderEnable")) {
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$approveWorkorderEnable(null);
        } else {
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$approveWorkorderEnable((boolean) json.getBoolean("approveWorkorderEnable"));
        }
        }
        if (json_has_enableTasks) {
        if (json.isNull("enableTasks")) {
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$enableTasks(null);
        } else {
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$enableTasks((boolean) json.getBoolean("enableTasks"));
        }
        }
        if (json_has_isOnHoldWorkOrderStatusEnabled) {
        if (json.isNull("isOnHoldWorkOrderStatusEnabled")) {
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$isOnHoldWorkOrderStatusEnabled(null);
        } else {
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$isOnHoldWorkOrderStatusEnabled((boolean) json.getBoolean("isOnHoldWorkOrderStatusEnabled"));
        }
        }
        return obj;
        }

/**
 * Reads a streamed JSON object into an unmanaged instance first, then stores it. The object must
 * be fully read before the primary-key check, because `id` may come after other keys.
 */
@SuppressWarnings("cast")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public static WorkOrderPropertyData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
// Plain WorkOrderPropertyData, not a proxy, so these setters only change Java fields and nothing
// touches the Realm until the end.
final WorkOrderPropertyData obj = new WorkOrderPropertyData();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
final String name = reader.nextName();
        if (name.equals("id")) {
        // A JSON null must still be consumed with `skipValue`, or the reader would be left in
        // front of the null token and the next `nextName` would fail.
        if (reader.peek() == JsonToken.NULL) {
        reader.skipValue();
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$id(null);
        } else {
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
        }
        // Recorded even when the id is JSON null, so an explicit null id passes the check below.
        jsonHasPrimaryKey = true;
        } else if (name.equals("name")) {
        if (reader.peek() == JsonToken.NULL) {
        reader.skipValue();
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$name(null);
        } else {
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
        }
        } else if (name.equals("isCompleteWorkOrderEnabled")) {
        if (reader.peek() == JsonToken.NULL) {
        reader.skipValue();
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$isCompleteWorkOrderEnabled(null);
        } else {
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$isCompleteWorkOrderEnabled((boolean) reader.nextBoolean());
        }
        } else if (name.equals("approveWorkorderEnable")) {
        if (reader.peek() == JsonToken.NULL) {
        reader.skipValue();
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$approveWorkorderEnable(null);
        } else {
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$approveWorkorderEnable((boolean) reader.nextBoolean());
        }
        } else if (name.equals("enableTasks")) {
        if (reader.peek() == JsonToken.NULL) {
        reader.skipValue();
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$enableTasks(null);
        } else {
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$enableTasks((boolean) reader.nextBoolean());
        }
        } else if (name.equals("isOnHoldWorkOrderStatusEnabled")) {
        if (reader.peek() == JsonToken.NULL) {
        reader.skipValue();
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$isOnHoldWorkOrderStatusEnabled(null);
        } else {
        ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) obj).realmSet$isOnHoldWorkOrderStatusEnabled((boolean) reader.nextBoolean());
        }
        } else {
        // Unknown keys are skipped, whatever their nested structure, so extra fields in the input
        // are ignored.
        reader.skipValue();
        }
        }
        reader.endObject();
        // Checked only after `endObject`, so a stream without `id` is consumed in full and then
        // rejected, and nothing has been stored.
        if (!jsonHasPrimaryKey) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The whole unmanaged object is handed over, including fields the stream never mentioned,
        // which keep whatever values the plain instance starts with.
        return realm.copyToRealmOrUpdate(obj);
        }

        /**
         * Returns a managed object for `object`. It reuses it if it already lives in this Realm,
         * reuses a cached copy, updates the row with the same id when `update` is set, or
         * otherwise creates a new row through `copy`.
         */
        public static WorkOrderPropertyData copyOrUpdate(Realm realm, WorkOrderPropertyDataColumnInfo columnInfo, WorkOrderPropertyData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live, unfrozen managed objects can be returned as they are; frozen or unmanaged
        // inputs always go through a copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
        // Managed objects from another thread are rejected outright rather than copied.
        if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the same Realm, so the object is returned as is and no write
        // happens.
        if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
        }
        }
// `cache` maps source objects to the managed result within one copy operation, so the same source
// object is written only once.
final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
Object obj = cache.get(object);
        if (obj != null) {
        return (WorkOrderPropertyData) obj;
        }

        WorkOrderPropertyData realmObject = null;
        // Starts out equal to `update` and drops to false when no row has the source's id, sending
        // the object to `copy` instead.
        boolean canUpdate = update;
        if (canUpdate) {
final Table table = realm.getTable(WorkOrderPropertyData.class);
long pkColumnKey = columnInfo.idColKey;
final String value = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$id();
final long objKey;
        // A null id looks for the row whose id is null, matching the nullable primary key.
        if (value == null) {
        objKey = table.findFirstNull(pkColumnKey);
        } else {
        objKey = table.findFirstString(pkColumnKey, value);
        }
        // No matching row means an update is impossible, so a new row will be created instead.
        if (objKey == Table.NO_MATCH) {
        canUpdate = false;
        } else {
        // The proxy is cached before its fields are written, and the try/finally clears the thread
        // context even if construction fails.
        try {
final UncheckedRow undecheckedRow = table.getUncheckedRow(objKey);
        objectContext.set(realm, undecheckedRow, columnInfo, false, Collections.<String> emptyList());
        realmObject = new io.realm.com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy();
        cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
        objectContext.clear();
        }
        }
        }

// Field values are read from the source object, not from the proxy just created for the existing
// row.
final com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object;
        // All six columns are written, so a null in the source replaces a stored value. Example:
        // stored name "A" and source name null leaves the row's name null.
        if (canUpdate) {
final Table table = realm.getTable(WorkOrderPropertyData.class);
final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.isCompleteWorkOrderEnabledColKey, realmObjectSource.realmGet$isCompleteWorkOrderEnabled());
        builder.addBoolean(columnInfo.approveWorkorderEnableColKey, realmObjectSource.realmGet$approveWorkorderEnable());
        builder.addBoolean(columnInfo.enableTasksColKey, realmObjectSource.realmGet$enableTasks());
        builder.addBoolean(columnInfo.isOnHoldWorkOrderStatusEnabledColKey, realmObjectSource.realmGet$isOnHoldWorkOrderStatusEnabled());

        // Update the row.
        builder.updateExistingTopLevelObject();
        // Returns the proxy bound to the existing row, which now holds the updated values.
        return realmObject;
        } else {
        // Also reached for unmanaged objects, frozen ones and objects from another Realm file.
        return copy(realm, columnInfo, object, update, cache, flags);
        }
        }

        /**
         * Creates a new row from `newObject` without any primary-key lookup of its own, so a row
         * with the same id is left to the builder and the storage layer.
         */
        public static WorkOrderPropertyData copy(Realm realm, WorkOrderPropertyDataColumnInfo columnInfo, WorkOrderPropertyData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
// Returns the result of an earlier copy of the same source in this operation, which keeps one
// source from producing two rows.
Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
        return (WorkOrderPropertyData) cachedRealmObject;
        }

final com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) newObject;
final Table table = realm.getTable(WorkOrderPropertyData.class);
// Collects the six column values first and writes them in a single `createNewObject` call.
final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.isCompleteWorkOrderEnabledColKey, realmObjectSource.realmGet$isCompleteWorkOrderEnabled());
        builder.addBoolean(columnInfo.approveWorkorderEnableColKey, realmObjectSource.realmGet$approveWorkorderEnable());
        builder.addBoolean(columnInfo.enableTasksColKey, realmObjectSource.realmGet$enableTasks());
        builder.addBoolean(columnInfo.isOnHoldWorkOrderStatusEnabledColKey, realmObjectSource.realmGet$isOnHoldWorkOrderStatusEnabled());

// The new row exists from this point; the proxy below only wraps it.
final UncheckedRow row = builder.createNewObject();
final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm,row, realm.getSchema().getColumnInfo(WorkOrderPropertyData.class), false, Collections.<String> emptyList());
        // The proxy picks up the object context while it is constructed.
final com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        // Caches the result so later references to the same source in this operation return the
        // same managed copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
        }

        /**
         * Adds one object through raw table calls without creating a proxy, and returns the object
         * key of its row. An id that already exists is an error here, unlike `insertOrUpdate`.
         */
        public static long insert(Realm realm, WorkOrderPropertyData object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is not written again; its own row key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
        if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        }
        final Table table = realm.getTable(WorkOrderPropertyData.class);
        final long tableNativePtr = table.getNativePtr();
final WorkOrderPropertyDataColumnInfo columnInfo = (WorkOrderPropertyDataColumnInfo) realm.getSchema().getColumnInfo(WorkOrderPropertyData.class);
        long pkColumnKey = columnInfo.idColKey;
        // `rowIndex` actually holds an object key from `nativeFindFirst…` and
        // `createRowWithPrimaryKey`; `Table.NO_MATCH` marks "not found".
        long rowIndex = Table.NO_MATCH;
final Object primaryKeyValue = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$id();
        // The lookup mirrors the nullable primary key: a null id searches for the null row, and
        // anything else searches by string.
        if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$id());
        }
        // A new row gets only its primary key here; the other columns are filled below.
        if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$id());
        } else {
        // An existing id makes this call throw, so no field of that row is changed.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is recorded before its fields are written, so the key is known for the rest
        // of the operation.
        cache.put(object, rowIndex);
final String realmGet$name = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$name();
        // Null fields are not written at all. On a row just created, those columns keep whatever
        // the new row holds.
        if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
final Boolean realmGet$isCompleteWorkOrderEnabled = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$isCompleteWorkOrderEnabled();
        if (realmGet$isCompleteWorkOrderEnabled != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompleteWorkOrderEnabledColKey, rowIndex, realmGet$isCompleteWorkOrderEnabled, false);
        }
final Boolean realmGet$approveWorkorderEnable = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$approveWorkorderEnable();
        if (realmGet$approveWorkorderEnable != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approveWorkorderEnableColKey, rowIndex, realmGet$approveWorkorderEnable, false);
        }
final Boolean realmGet$enableTasks = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$enableTasks();
        if (realmGet$enableTasks != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableTasksColKey, rowIndex, realmGet$enableTasks, false);
        }
final Boolean realmGet$isOnHoldWorkOrderStatusEnabled = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$isOnHoldWorkOrderStatusEnabled();
        if (realmGet$isOnHoldWorkOrderStatusEnabled != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnHoldWorkOrderStatusEnabledColKey, rowIndex, realmGet$isOnHoldWorkOrderStatusEnabled, false);
        }
        return rowIndex;
        }

        /**
         * Batch form of `insert`. The table, column keys and primary-key column are resolved once
         * for all objects, and each object follows the same single-object rules.
         */
        public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(WorkOrderPropertyData.class);
        final long tableNativePtr = table.getNativePtr();
final WorkOrderPropertyDataColumnInfo columnInfo = (WorkOrderPropertyDataColumnInfo) realm.getSchema().getColumnInfo(WorkOrderPropertyData.class);
        long pkColumnKey = columnInfo.idColKey;
        WorkOrderPropertyData object = null;
        while (objects.hasNext()) {
        object = (WorkOrderPropertyData) objects.next();
        // Objects already in `cache` are skipped, so an object that appears twice in the iterator
        // is written once. Two distinct objects with the same id still fail on the second one.
        if(!cache.containsKey(object)) {
        // Managed objects of this Realm file are only recorded with their existing key; `continue`
        // skips every write for them.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
        if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
        }
        }
        // Starts as "not found" and receives the object key of the matching row, or of the newly
        // created one.
        long rowIndex = Table.NO_MATCH;
Object primaryKeyValue = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$id());
        } else {
        // Throws on the first duplicate id. Objects earlier in the iterator have already been
        // written by then.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
final String realmGet$name = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
final Boolean realmGet$isCompleteWorkOrderEnabled = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$isCompleteWorkOrderEnabled();
        if (realmGet$isCompleteWorkOrderEnabled != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompleteWorkOrderEnabledColKey, rowIndex, realmGet$isCompleteWorkOrderEnabled, false);
        }
final Boolean realmGet$approveWorkorderEnable = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$approveWorkorderEnable();
        if (realmGet$approveWorkorderEnable != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approveWorkorderEnableColKey, rowIndex, realmGet$approveWorkorderEnable, false);
        }
final Boolean realmGet$enableTasks = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$enableTasks();
        if (realmGet$enableTasks != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableTasksColKey, rowIndex, realmGet$enableTasks, false);
        }
final Boolean realmGet$isOnHoldWorkOrderStatusEnabled = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$isOnHoldWorkOrderStatusEnabled();
        if (realmGet$isOnHoldWorkOrderStatusEnabled != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnHoldWorkOrderStatusEnabledColKey, rowIndex, realmGet$isOnHoldWorkOrderStatusEnabled, false);
        }
        }
        }
        }

        /**
         * Upsert of one object through raw table calls. It reuses the row with the same id or
         * creates one, then writes all five non-key columns and returns the row's object key.
         */
        public static long insertOrUpdate(Realm realm, WorkOrderPropertyData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
        if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        }
        final Table table = realm.getTable(WorkOrderPropertyData.class);
        final long tableNativePtr = table.getNativePtr();
final WorkOrderPropertyDataColumnInfo columnInfo = (WorkOrderPropertyDataColumnInfo) realm.getSchema().getColumnInfo(WorkOrderPropertyData.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
final Object primaryKeyValue = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$id());
        }
        // Unlike `insert`, an existing id is not an error; the found row is simply overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the field writes, as in `insert`, so the key is available for the rest of
        // the operation.
        cache.put(object, rowIndex);
final String realmGet$name = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
        // Nulls are written explicitly because the row may already exist. Example: a stored name
        // "A" with a null source name becomes null here, whereas `insert` would never have reached
        // an existing row.
        Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
final Boolean realmGet$isCompleteWorkOrderEnabled = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$isCompleteWorkOrderEnabled();
        if (realmGet$isCompleteWorkOrderEnabled != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompleteWorkOrderEnabledColKey, rowIndex, realmGet$isCompleteWorkOrderEnabled, false);
        } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isCompleteWorkOrderEnabledColKey, rowIndex, false);
        }
final Boolean realmGet$approveWorkorderEnable = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$approveWorkorderEnable();
        if (realmGet$approveWorkorderEnable != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approveWorkorderEnableColKey, rowIndex, realmGet$approveWorkorderEnable, false);
        } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.approveWorkorderEnableColKey, rowIndex, false);
        }
final Boolean realmGet$enableTasks = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$enableTasks();
        if (realmGet$enableTasks != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableTasksColKey, rowIndex, realmGet$enableTasks, false);
        } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.enableTasksColKey, rowIndex, false);
        }
final Boolean realmGet$isOnHoldWorkOrderStatusEnabled = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$isOnHoldWorkOrderStatusEnabled();
        if (realmGet$isOnHoldWorkOrderStatusEnabled != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnHoldWorkOrderStatusEnabledColKey, rowIndex, realmGet$isOnHoldWorkOrderStatusEnabled, false);
        } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isOnHoldWorkOrderStatusEnabledColKey, rowIndex, false);
        }
        return rowIndex;
        }

        /**
         * Batch upsert. It skips objects already in `cache`, records managed objects of this Realm
         * file under their own key, and otherwise applies the single-object `insertOrUpdate` logic
         * to each object.
         */
        public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(WorkOrderPropertyData.class);
        final long tableNativePtr = table.getNativePtr();
final WorkOrderPropertyDataColumnInfo columnInfo = (WorkOrderPropertyDataColumnInfo) realm.getSchema().getColumnInfo(WorkOrderPropertyData.class);
        long pkColumnKey = columnInfo.idColKey;
        WorkOrderPropertyData object = null;
        while (objects.hasNext()) {
        object = (WorkOrderPropertyData) objects.next();
        // Guards against writing the same source object twice when it repeats in the iterator.
        if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
        if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
        }
        }
        long rowIndex = Table.NO_MATCH;
Object primaryKeyValue = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
final String realmGet$name = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
final Boolean realmGet$isCompleteWorkOrderEnabled = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$isCompleteWorkOrderEnabled();
        if (realmGet$isCompleteWorkOrderEnabled != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompleteWorkOrderEnabledColKey, rowIndex, realmGet$isCompleteWorkOrderEnabled, false);
        } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isCompleteWorkOrderEnabledColKey, rowIndex, false);
        }
final Boolean realmGet$approveWorkorderEnable = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$approveWorkorderEnable();
        if (realmGet$approveWorkorderEnable != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approveWorkorderEnableColKey, rowIndex, realmGet$approveWorkorderEnable, false);
        } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.approveWorkorderEnableColKey, rowIndex, false);
        }
final Boolean realmGet$enableTasks = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$enableTasks();
        if (realmGet$enableTasks != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableTasksColKey, rowIndex, realmGet$enableTasks, false);
        } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.enableTasksColKey, rowIndex, false);
        }
final Boolean realmGet$isOnHoldWorkOrderStatusEnabled = ((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) object).realmGet$isOnHoldWorkOrderStatusEnabled();
        if (realmGet$isOnHoldWorkOrderStatusEnabled != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnHoldWorkOrderStatusEnabledColKey, rowIndex, realmGet$isOnHoldWorkOrderStatusEnabled, false);
        } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isOnHoldWorkOrderStatusEnabledColKey, rowIndex, false);
        }
        }
        }
        }

        /**
         * Builds an unmanaged copy of a managed object, with `cache` shared across one detach
         * operation. The depth arguments limit how deep nested copies go.
         */
        public static WorkOrderPropertyData createDetachedCopy(WorkOrderPropertyData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when the object is null or lies beyond `maxDepth`. Example: with maxDepth
        // 0, depth 0 copies and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
        return null;
        }
// A cache hit means this object was already copied in the current operation, possibly at a
// different depth.
final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final WorkOrderPropertyData unmanagedObject;
        // The new copy is cached before its fields are filled, so repeated references resolve to
        // this same instance.
        if (cachedObject == null) {
        unmanagedObject = new WorkOrderPropertyData();
        // Reference the CacheData and the unmanaged object.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
        // Check if update is needed. If so, update the CacheData and the unmanaged object.
        // Otherwise just return the unmanaged object.
        if (currentDepth >= cachedObject.minDepth) {
        // Returns the cached copy when it was made at the same or a shallower depth. Example:
        // cached at minDepth 1 and reached again at depth 3, the cached copy is returned
        // unchanged.
        return (WorkOrderPropertyData) cachedObject.object;
        }
        unmanagedObject = (WorkOrderPropertyData) cachedObject.object;
        // Reached again at a shallower depth, for example depth 1 after minDepth 2. The copy is
        // refilled and minDepth is lowered to 1.
        cachedObject.minDepth = currentDepth;
        }
final Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // The getters read from the managed row and the setters write to plain Java fields, so the
        // result does not depend on the Realm staying open.
        unmanagedObject.realmSet$id(((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) realmObject).realmGet$id());
        unmanagedObject.realmSet$name(((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) realmObject).realmGet$name());
        unmanagedObject.realmSet$isCompleteWorkOrderEnabled(((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) realmObject).realmGet$isCompleteWorkOrderEnabled());
        unmanagedObject.realmSet$approveWorkorderEnable(((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) realmObject).realmGet$approveWorkorderEnable());
        unmanagedObject.realmSet$enableTasks(((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) realmObject).realmGet$enableTasks());
        unmanagedObject.realmSet$isOnHoldWorkOrderStatusEnabled(((com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxyInterface) realmObject).realmGet$isOnHoldWorkOrderStatusEnabled());
        return unmanagedObject;
        }

/**
 * Exposes the binding to the Realm and row that the static helpers use to detect managed objects
 * and to read their object key.
 */
@Override
public ProxyState<?> realmGet$proxyState() {
        return proxyState;
        }

/**
 * Two proxies are equal only when they point at the same row of the same table in the same Realm
 * file, at the same version and with the same frozen state. Field values are never compared.
 */
@Override
public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; an unmanaged WorkOrderPropertyData
        // never is.
        if (o == null || getClass() != o.getClass()) return false;

com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy aWorkOrderPropertyData = (com_garlero_riseliving_models_staff_workorder_WorkOrderPropertyDataRealmProxy)o;

final BaseRealm realm = proxyState.getRealm$realm();
final BaseRealm otherRealm = aWorkOrderPropertyData.proxyState.getRealm$realm();
final String path = realm.getPath();
final String otherPath = otherRealm.getPath();
        // Null-safe comparison of the file paths: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Snapshots at different versions are unequal even when they refer to the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

final String tableName = proxyState.getRow$realm().getTable().getName();
final String otherTableName = aWorkOrderPropertyData.proxyState.getRow$realm().getTable().getName();
        // Null-safe comparison of table names, using the same pattern as the path check.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as primitive longs; this is the final test of row identity.
        if (proxyState.getRow$realm().getObjectKey() != aWorkOrderPropertyData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
        }

/**
 * Uses the path, table name and object key but not the frozen flag or version, which is consistent
 * with `equals`: proxies it calls equal always share these three values.
 */
@Override
public int hashCode() {
final String realmName = proxyState.getRealm$realm().getPath();
final String tableName = proxyState.getRow$realm().getTable().getName();
final long objKey = proxyState.getRow$realm().getObjectKey();

// Standard 31-multiplier combination, with a null path or table name contributing 0.
int result = 17;
result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Example: key 5 gives 5 ^ 0 = 5; key 0x100000002 gives
        // 0x1 ^ 0x2 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
        }

/**
 * Lists every field as {field:value}, with "null" for null values. Example: WorkOrderPropertyData
 * = proxy[{id:a},{name:null},{isCompleteWorkOrderEnabled:true},...].
 */
@Override
public String toString() {
        // Answers without touching any column for a deleted object or a closed Realm, so printing
        // it does not throw.
        if (!RealmObject.isValid(this)) {
        return "Invalid object";
        }
        // Each getter below checks the Realm again and reads its column twice, once for the null
        // test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("WorkOrderPropertyData = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCompleteWorkOrderEnabled:");
        stringBuilder.append(realmGet$isCompleteWorkOrderEnabled() != null ? realmGet$isCompleteWorkOrderEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approveWorkorderEnable:");
        stringBuilder.append(realmGet$approveWorkorderEnable() != null ? realmGet$approveWorkorderEnable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableTasks:");
        stringBuilder.append(realmGet$enableTasks() != null ? realmGet$enableTasks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOnHoldWorkOrderStatusEnabled:");
        stringBuilder.append(realmGet$isOnHoldWorkOrderStatusEnabled() != null ? realmGet$isOnHoldWorkOrderStatusEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
        }
        }
