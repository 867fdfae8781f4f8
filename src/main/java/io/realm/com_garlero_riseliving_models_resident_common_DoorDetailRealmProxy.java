/*
 * Binds the DoorDetail model to a stored Realm table of four columns (a doorId string key, a
 * nullable doorName and two integer relay values), so that reads and writes on a managed instance
 * go straight to its row. A managed proxy is built only while BaseRealm.objectContext holds a
 * realm, row and column info for the current thread. realm$injectObjectContext copies these into
 * proxyState, and each construction shown here sets that context just before and clears it just
 * after. The static methods move data in: from a JSONObject or a JSON stream, by copying a plain
 * object into a new or existing row, or by direct native inserts keyed on doorId, each recording
 * processed objects in a caller-supplied cache. createDetachedCopy moves data back out into a
 * plain DoorDetail.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.common.DoorDetail;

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
 * Subclass of DoorDetail whose accessors are overridden so each field access reads or writes the
 * row held in proxyState; equality and hashing follow the row's identity, not the field values.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy extends DoorDetail
        implements RealmObjectProxy, com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface {

    /**
     * Holds the column key of each of the four properties as looked up in the live schema;
     * accessors and inserts address cells by these keys rather than by column name, so they must
     * be filled before any row access.
     */
    public static final class DoorDetailColumnInfo extends ColumnInfo {
        public long doorIdColKey;
        public long doorNameColKey;
        public long relayDelayColKey;
        public long relayPulseColKey;

        /**
         * Reserves room for the given number of columns but assigns none of the four key fields.
         */
        public DoorDetailColumnInfo(int capacity) {
            super(capacity);
        }

        // Registers the column keys of the "DoorDetail" table
        DoorDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of four matches the four addColumnDetails calls that follow.
            super(4);
            // This lookup name, the schema builder's table name and getSimpleClassName must all be
            // the same string, since they refer to one table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DoorDetail");
            // Each returned key is kept in its matching field so later reads and writes skip the
            // name lookup.
            this.doorIdColKey = addColumnDetails("doorId", "doorId", objectSchemaInfo);
            this.doorNameColKey = addColumnDetails("doorName", "doorName", objectSchemaInfo);
            this.relayDelayColKey = addColumnDetails("relayDelay", "relayDelay", objectSchemaInfo);
            this.relayPulseColKey = addColumnDetails("relayPulse", "relayPulse", objectSchemaInfo);
        }

        /**
         * The base constructor does not set this subclass's key fields, which is why copy(boolean)
         * follows it with copy(this, info).
         */
        public DoorDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // The new holder gets the requested mutability and then receives all four keys from
            // this one.
            DoorDetailColumnInfo info = new DoorDetailColumnInfo(this, mutable);
            info.copy(this, info);
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be DoorDetailColumnInfo instances or these casts throw
            // ClassCastException; only the four key fields are transferred.
            final DoorDetailColumnInfo src = (DoorDetailColumnInfo) rawSrc;
            final DoorDetailColumnInfo dst = (DoorDetailColumnInfo) rawDst;
            dst.doorIdColKey = src.doorIdColKey;
            dst.doorNameColKey = src.doorNameColKey;
            dst.relayDelayColKey = src.relayDelayColKey;
            dst.relayPulseColKey = src.relayPulseColKey;
        }
    }

    /**
     * Schema this proxy expects the stored table to have, built once when the class is loaded and
     * handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Schema of the "DoorDetail" table: doorId is the required primary key
    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DoorDetail", false, 4, 0);
        builder.addPersistedProperty("", "doorId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "doorName", RealmFieldType.STRING, false, false, false);
        // The last flag differs between doorName and the two integer columns; the JSON readers
        // below likewise accept null for doorName but throw on null for either integer.
        builder.addPersistedProperty("", "relayDelay", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "relayPulse", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both fields start null and are filled by realm$injectObjectContext; every accessor
     * dereferences them, so a proxy used before injection throws NullPointerException.
     */
    public DoorDetailColumnInfo columnInfo;
    public ProxyState<DoorDetail> proxyState;

    public com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy() {
        // This body dereferences proxyState, so it must already be populated when it runs. Marking
        // construction finished moves every setter from its construction path to its normal path;
        // for example realmSet$doorId then throws instead of ignoring the value.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once per proxy, so the realm and row bound first stay
        // bound.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that the caller filled with set(...) just before
        // constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DoorDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DoorDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setters called during construction write to the
        // row or drop their values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$doorId() {
        // Each accessor validates the owning Realm before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.doorIdColKey);
    }

    @Override
    public void realmSet$doorId(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is only accepted while the object is being constructed
        } else {
            // Outside construction the value is never written: after validating the Realm a
            // RealmException is always raised, so the key of a stored row stays fixed. During
            // construction the key comes from the row creation call instead.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'doorId' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$doorName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.doorNameColKey);
    }

    @Override
    public void realmSet$doorName(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a value is written only when the context accepted defaults;
            // otherwise it is dropped and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // doorName is the one column here that takes null, so null maps to setNull and any
            // String is written as given; the trailing true marks these as construction-time
            // writes.
            if (value == null) {
                row.getTable().setNull(columnInfo.doorNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.doorNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path after construction: validate the Realm, then write through the row itself.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doorNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.doorNameColKey, value);
    }

    @Override
    public int realmGet$relayDelay() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps its low 32 bits; for example a
        // stored 4294967301 reads back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.relayDelayColKey);
    }

    @Override
    public void realmSet$relayDelay(int value) {
        if (proxyState.isUnderConstruction()) {
            // Same construction rule as doorName: with defaults not accepted, the value is
            // discarded.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.relayDelayColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long without loss, so any int written here reads back unchanged
        // through realmGet$relayDelay.
        proxyState.getRow$realm().setLong(columnInfo.relayDelayColKey, value);
    }

    @Override
    public int realmGet$relayPulse() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long exactly as realmGet$relayDelay does.
        return (int) proxyState.getRow$realm().getLong(columnInfo.relayPulseColKey);
    }

    @Override
    public void realmSet$relayPulse(int value) {
        if (proxyState.isUnderConstruction()) {
            // Same construction-time rule as the other setters, writing through the table with the
            // trailing true.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.relayPulseColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.relayPulseColKey, value);
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys against the schema the Realm actually holds rather than the
     * expected one.
     */
    public static DoorDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DoorDetailColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must match the table name used by the schema builder and the column lookup above.
        return "DoorDetail";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DoorDetail";
    }

    /**
     * With update true, a stored row whose doorId equals the JSON value is reused through a proxy
     * bound to it; otherwise a new object is created with that key. Fields absent from the JSON
     * are left as the row holds them; a present doorName may be null, but a null relayDelay or
     * relayPulse raises IllegalArgumentException.
     */
    public static DoorDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        DoorDetail obj = null;
        if (update) {
            final Table table = realm.getTable(DoorDetail.class);
            final DoorDetailColumnInfo columnInfo = (DoorDetailColumnInfo) realm.getSchema().getColumnInfo(DoorDetail.class);
            final long pkColumnKey = columnInfo.doorIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A null doorId skips the search, leaving NO_MATCH, so the method falls through to
            // creating an object with a null key.
            if (!json.isNull("doorId")) {
              rowIndex = table.findFirstString(pkColumnKey, json.getString("doorId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for accepting defaults binds the proxy without letting
                    // construction-time setter calls overwrite the found row; the finally clear
                    // keeps this context from reaching the next construction on this thread even
                    // if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DoorDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the key field must then be present, so a
        // JSON object holding only doorName throws below.
        if (obj == null) {
            if (json.has("doorId")) {
                if (json.isNull("doorId")) {
                    // The key is fixed at creation here, which is why realmSet$doorId is never
                    // called later in this method.
                    obj = (io.realm.com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy) realm.createObjectInternal(DoorDetail.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy) realm.createObjectInternal(DoorDetail.class, json.getString("doorId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'doorId'.");
            }
        }
        // These setters run on a fully constructed proxy, so each takes its normal path and writes
        // straight to the row.
        if (json.has("doorName")) {
            if (json.isNull("doorName")) {
                ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) obj).realmSet$doorName(null);
            } else {
                ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) obj).realmSet$doorName((String) json.getString("doorName"));
            }
        }
        if (json.has("relayDelay")) {
            if (json.isNull("relayDelay")) {
                // Thrown after the object was already created or found, so earlier writes in this
                // call are not undone here.
                throw new IllegalArgumentException("Trying to set non-nullable field 'relayDelay' to null.");
            } else {
                ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) obj).realmSet$relayDelay((int) json.getInt("relayDelay"));
            }
        }
        if (json.has("relayPulse")) {
            if (json.isNull("relayPulse")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'relayPulse' to null.");
            } else {
                ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) obj).realmSet$relayPulse((int) json.getInt("relayPulse"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain DoorDetail and then hands it to copyToRealmOrUpdate, so a
     * stored row with the same doorId is updated rather than duplicated.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static DoorDetail createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The target is a plain model instance, so the setters below are DoorDetail's own and none
        // of this proxy's construction rules apply.
        final DoorDetail obj = new DoorDetail();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched exactly; a name repeated in the stream calls its setter again, so
            // the last value wins.
            if (name.equals("doorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consuming the null token keeps the reader positioned on the next name.
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) obj).realmSet$doorId(null);
                } else {
                    ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) obj).realmSet$doorId((String) reader.nextString());
                }
                // The flag is set even for a null key, so only an absent doorId triggers the
                // exception below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("doorName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) obj).realmSet$doorName(null);
                } else {
                    ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) obj).realmSet$doorName((String) reader.nextString());
                }
            } else if (name.equals("relayDelay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed first, but the throw still ends the read with the
                    // object partly filled and never stored.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'relayDelay' to null.");
                } else {
                    ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) obj).realmSet$relayDelay((int) reader.nextInt());
                }
            } else if (name.equals("relayPulse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'relayPulse' to null.");
                } else {
                    ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) obj).realmSet$relayPulse((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so every field is read before a missing key is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'doorId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed DoorDetail for the given object: the object itself when it already lives
     * in this Realm, an updated existing row when update is true and its doorId is stored, or a
     * new row from copy otherwise.
     */
    public static DoorDetail copyOrUpdate(Realm realm, DoorDetailColumnInfo columnInfo, DoorDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check, so they are always copied or used to update, even when
        // they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final io.realm.internal.RealmObjectProxy objProxy = (io.realm.internal.RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final io.realm.BaseRealm realm1 = objProxy.realmGet$proxyState().getRealm$realm();
                // A live proxy from another thread is rejected before anything is written.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here, so it is
                // returned unchanged; a different path falls through to copying.
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source to the proxy produced in this operation, so an object reached
        // twice yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DoorDetail) cachedRealmObject;
        }

        DoorDetail realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.getTable(DoorDetail.class);
            final long pkColumnKey = columnInfo.doorIdColKey;
            // Uses the source's doorId; NO_MATCH turns this call into a plain copy.
            final long rowIndex = table.findFirstString(pkColumnKey, ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) object).realmGet$doorId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy();
                    // Cached before the fields are written, so a later lookup of the same source
                    // in this operation finds this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) object;
            Table table = realm.getTable(DoorDetail.class);
            // All four values are written, including a null doorName, and
            // updateExistingTopLevelObject writes them into the stored object the proxy is bound
            // to.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.doorIdColKey, realmObjectSource.realmGet$doorId());
            builder.addString(columnInfo.doorNameColKey, realmObjectSource.realmGet$doorName());
            builder.addInteger(columnInfo.relayDelayColKey, realmObjectSource.realmGet$relayDelay());
            builder.addInteger(columnInfo.relayPulseColKey, realmObjectSource.realmGet$relayPulse());
            builder.updateExistingTopLevelObject();
        } else {
            // The update flag is passed on although copy always creates a new row.
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    /**
     * Creates a new row from all four fields of the source and returns a proxy bound to it, using
     * the caller's import flags; a source already cached returns its earlier proxy, so copying it
     * twice in one operation creates one row.
     */
    public static DoorDetail copy(Realm realm, DoorDetailColumnInfo columnInfo, DoorDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DoorDetail) cachedRealmObject;
        }

        com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface unmanagedSource = (com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(DoorDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.doorIdColKey, unmanagedSource.realmGet$doorId());
        builder.addString(columnInfo.doorNameColKey, unmanagedSource.realmGet$doorName());
        builder.addInteger(columnInfo.relayDelayColKey, unmanagedSource.realmGet$relayDelay());
        builder.addInteger(columnInfo.relayPulseColKey, unmanagedSource.realmGet$relayPulse());

        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy must be constructed between set and clear; with defaults not accepted,
        // construction-time setters leave the just-written row as built.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DoorDetail.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy managedCopy = new com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy();
        objectContext.clear();
        // Keyed by the plain source, so copyOrUpdate and copy both find this proxy for it later.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the object through native calls without building a proxy and returns the row's object
     * key. An object already managed by this Realm just returns its own key; any other object
     * whose doorId is already stored leads to throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, DoorDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(DoorDetail.class);
        long tableNativePtr = table.getNativePtr();
        DoorDetailColumnInfo columnInfo = (DoorDetailColumnInfo) realm.getSchema().getColumnInfo(DoorDetail.class);
        long pkColumnKey = columnInfo.doorIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) object).realmGet$doorId();
        // A null key skips the search and goes straight to creating a row.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the source to its row key and is filled before the remaining columns are
        // written.
        cache.put(object, rowIndex);
        String realmGet$doorName = ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) object).realmGet$doorName();
        // A null doorName is not written, so the freshly created row keeps its column's initial
        // content.
        if (realmGet$doorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doorNameColKey, rowIndex, realmGet$doorName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.relayDelayColKey, rowIndex, ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) object).realmGet$relayDelay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.relayPulseColKey, rowIndex, ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) object).realmGet$relayPulse(), false);
        return rowIndex;
    }

    /**
     * Repeats the single insert for each element, fetching the table, native pointer and column
     * info once for the whole pass. Elements already in the cache are skipped, so a source listed
     * twice is written once; objects managed by this Realm only get their existing key cached.
     * Each element must be a DoorDetail or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DoorDetail.class);
        long tableNativePtr = table.getNativePtr();
        DoorDetailColumnInfo columnInfo = (DoorDetailColumnInfo) realm.getSchema().getColumnInfo(DoorDetail.class);
        long pkColumnKey = columnInfo.doorIdColKey;
        DoorDetail object = null;
        while (objects.hasNext()) {
            object = (DoorDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) object).realmGet$doorId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$doorName = ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) object).realmGet$doorName();
                if (realmGet$doorName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.doorNameColKey, rowIndex, realmGet$doorName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.relayDelayColKey, rowIndex, ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) object).realmGet$relayDelay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.relayPulseColKey, rowIndex, ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) object).realmGet$relayPulse(), false);
            }
        }
    }

    /**
     * Same steps as insert except that a stored row with the same doorId is overwritten instead of
     * rejected.
     */
    public static long insertOrUpdate(Realm realm, DoorDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(DoorDetail.class);
        long tableNativePtr = table.getNativePtr();
        DoorDetailColumnInfo columnInfo = (DoorDetailColumnInfo) realm.getSchema().getColumnInfo(DoorDetail.class);
        long pkColumnKey = columnInfo.doorIdColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) object).realmGet$doorId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing or null key creates a row; a found row is reused and its columns
            // overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$doorName = ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) object).realmGet$doorName();
        if (realmGet$doorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doorNameColKey, rowIndex, realmGet$doorName, false);
        } else {
            // Null is written explicitly because the row may be an existing one holding an earlier
            // name; skipping it, as insert does, would leave that name in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.doorNameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.relayDelayColKey, rowIndex, ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) object).realmGet$relayDelay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.relayPulseColKey, rowIndex, ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) object).realmGet$relayPulse(), false);
        return rowIndex;
    }

    /**
     * Per-element version of insertOrUpdate with insert's caching rules: cached elements are
     * skipped and objects managed here only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DoorDetail.class);
        long tableNativePtr = table.getNativePtr();
        DoorDetailColumnInfo columnInfo = (DoorDetailColumnInfo) realm.getSchema().getColumnInfo(DoorDetail.class);
        long pkColumnKey = columnInfo.doorIdColKey;
        DoorDetail object = null;
        while (objects.hasNext()) {
            object = (DoorDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) object).realmGet$doorId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$doorName = ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) object).realmGet$doorName();
                if (realmGet$doorName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.doorNameColKey, rowIndex, realmGet$doorName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.doorNameColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.relayDelayColKey, rowIndex, ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) object).realmGet$relayDelay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.relayPulseColKey, rowIndex, ((com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) object).realmGet$relayPulse(), false);
            }
        }
    }

    /**
     * Returns a plain DoorDetail holding the four values read from the managed object, or null
     * when the object is null or currentDepth exceeds maxDepth, such as depth 3 with maxDepth 2.
     * The cache stores, for each source, its plain copy and the smallest depth it has been reached
     * at.
     */
    public static DoorDetail createDetachedCopy(DoorDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DoorDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DoorDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at minDepth 2 and met again at depth 3 is returned
                // as is; met at depth 1 it is refilled below and its minDepth lowered to 1.
                return (DoorDetail) cachedObject.object;
            }
            unmanagedObject = (DoorDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface) realmObject;
        // The target is a plain DoorDetail, so its own setter takes the key without the
        // primary-key exception raised by this proxy's setter.
        unmanagedCopy.realmSet$doorId(realmSource.realmGet$doorId());
        unmanagedCopy.realmSet$doorName(realmSource.realmGet$doorName());
        unmanagedCopy.realmSet$relayDelay(realmSource.realmGet$relayDelay());
        unmanagedCopy.realmSet$relayPulse(realmSource.realmGet$relayPulse());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every accessor below would fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A valid proxy renders as, for example, DoorDetail =
        // proxy[{doorId:A1},{doorName:null},{relayDelay:3},{relayPulse:1}].
        StringBuilder stringBuilder = new StringBuilder("DoorDetail = proxy[");
        stringBuilder.append("{doorId:");
        stringBuilder.append(realmGet$doorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doorName:");
        stringBuilder.append(realmGet$doorName() != null ? realmGet$doorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relayDelay:");
        stringBuilder.append(realmGet$relayDelay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relayPulse:");
        stringBuilder.append(realmGet$relayPulse());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and object key, the same identity parts equals
        // compares, so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves; for example key 0x100000002
        // contributes 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share Realm path, frozen state, version, table name
        // and object key; field values are not compared.
        if (this == o) return true;
        // Requires the exact same proxy class, so a plain DoorDetail never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy aDoorDetail = (com_garlero_riseliving_models_resident_common_DoorDetailRealmProxy)o;

        final BaseRealm otherRealm = aDoorDetail.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final String path = thisRealm.getPath();
        final String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen through Realm instances at different versions compares unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDoorDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Reached only with matching file, state, version and table, so the object key alone now
        // decides.
        if (proxyState.getRow$realm().getObjectKey() != aDoorDetail.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
