/*
 * Binds the UnitsId model to a Realm table row with four columns: a nullable string primary key
 * id, the nullable strings unitNumber and propertyId, and a nullable boolean isDefaultUnit. A
 * proxy takes its realm, row and column keys from the thread's shared object context in
 * realm$injectObjectContext. Its accessors then check that the realm is still usable and read or
 * write that row directly. The static methods are the ways data moves in and out: from a
 * JSONObject, from a JsonReader stream, by copying an unmanaged object through copy or
 * copyOrUpdate, by bulk insert or insertOrUpdate through native table calls, and back out as an
 * unmanaged object through createDetachedCopy. Each place here that constructs a proxy sets the
 * object context just before and clears it just after, and each lookup of an existing row searches
 * the id column, using a null search when the key is null.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.UnitsId;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Managed Realm proxy of {@link com.garlero.riseliving.models.common.UnitsId}.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_UnitsIdRealmProxy extends com.garlero.riseliving.models.common.UnitsId
    implements RealmObjectProxy, com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface {

    /**
     * Holds the column keys of the four persisted fields, resolved from the schema by
     * createColumnInfo. Accessors index the row by these keys rather than by name, so an instance
     * is only meaningful for the table it was built from.
     */
    public static final class UnitsIdColumnInfo extends ColumnInfo {
        public long idColKey;
        public long unitNumberColKey;
        public long isDefaultUnitColKey;
        public long propertyIdColKey;

        /**
         * mapSize sizes the base class's field-to-column map; createColumnInfo passes 4, one entry
         * per persisted field.
         */
        public UnitsIdColumnInfo(int mapSize) {
            super(mapSize);
        }

        /**
         * Used by copy(boolean); the base class handles its own data, and the four key fields are
         * filled in afterwards by copy(src, dst).
         */
        public UnitsIdColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * Produces a duplicate with the requested mutability in two steps, because the base
         * constructor does not know about the four key fields declared in this subclass.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            UnitsIdColumnInfo copy = new UnitsIdColumnInfo(this, mutable);
            copy.copy(this, copy);
            return copy;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be UnitsIdColumnInfo or these casts throw ClassCastException;
            // only the four key fields are transferred.
            final UnitsIdColumnInfo src = (UnitsIdColumnInfo) rawSrc;
            final UnitsIdColumnInfo dst = (UnitsIdColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.unitNumberColKey = src.unitNumberColKey;
            dst.isDefaultUnitColKey = src.isDefaultUnitColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller; describes the table layout this
     * proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; each accessor uses these keys on the bound row.
     */
    public UnitsIdColumnInfo columnInfo;
    /**
     * Carries the realm, row, construction flag, default-value setting and excluded fields; null
     * until realm$injectObjectContext runs.
     */
    public ProxyState<com.garlero.riseliving.models.common.UnitsId> proxyState;

    public com_garlero_riseliving_models_common_UnitsIdRealmProxy() {
        // No line in this class assigns proxyState before this point, so it must already be
        // non-null when this body runs or this call throws NullPointerException. Until this flag
        // is cleared, the setters treat the object as under construction.
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the per-thread context that the creating code set just before calling the constructor.
     * The early return keeps a second call from replacing state already bound. The context is only
     * read here; the callers clear it after construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UnitsIdColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.garlero.riseliving.models.common.UnitsId>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Validates the realm before touching the row, as every accessor in this class does.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // While under construction the row already carries its key, since each creation path shown
        // here sets id when the row is made, so this write is ignored. Afterwards any write, even
        // of the same value, throws RealmException.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$unitNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitNumberColKey);
    }

    @Override
    public void realmSet$unitNumber(String value) {
        // During construction a value is written only when the context allowed default values, and
        // it goes through the table with the default flag set. After construction the realm is
        // validated, null clears the column and any other value overwrites it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitNumberColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDefaultUnit() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a stored null is checked first; otherwise the primitive from
        // getBoolean is boxed.
        if (proxyState.getRow$realm().isNull(columnInfo.isDefaultUnitColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDefaultUnitColKey);
    }

    @Override
    public void realmSet$isDefaultUnit(Boolean value) {
        // Same construction and null rules as realmSet$unitNumber; a non-null Boolean is unboxed
        // for setBoolean.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDefaultUnitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isDefaultUnitColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDefaultUnitColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isDefaultUnitColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    @Override
    public void realmSet$propertyId(String value) {
        // Same construction and null rules as realmSet$unitNumber, applied to the propertyId
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static helpers tell whether an object is managed and, if so, by which realm and
        // row.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Four persisted properties and no computed ones. id is the primary key but NOT_REQUIRED,
        // which is why the lookup code below searches for a null key as well as for string keys.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UnitsId", false, 4, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "unitNumber", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "isDefaultUnit", RealmFieldType.BOOLEAN, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UnitsIdColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves each field's column key from the live schema; the Java field name and the
        // column name passed to addColumnDetails are the same here.
        UnitsIdColumnInfo columnInfo = new UnitsIdColumnInfo(4);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UnitsId");
        columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.unitNumberColKey = columnInfo.addColumnDetails("unitNumber", "unitNumber", objectSchemaInfo);
        columnInfo.isDefaultUnitColKey = columnInfo.addColumnDetails("isDefaultUnit", "isDefaultUnit", objectSchemaInfo);
        columnInfo.propertyIdColKey = columnInfo.addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "UnitsId";
    }

    public static final class ClassNameHelper {
        /**
         * Internal table name, matching the name used in the schema builder and
         * getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "UnitsId";
    }

    /**
     * With update set, looks for a row whose id equals the JSON id and, if one exists, wraps it in
     * a proxy. When nothing is found, or update is false, a new row is created with the JSON id.
     * The other fields are written only when their keys are present, so absent keys keep what the
     * row already holds, while an explicit JSON null clears the column.
     */
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.models.common.UnitsId createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        @SuppressWarnings("UnnecessaryLocalVariable")
        final List<String> excludeFields = Collections.<String>emptyList();
        com.garlero.riseliving.models.common.UnitsId obj = null;
        if (update) {
            Table table = realm.getTable(com.garlero.riseliving.models.common.UnitsId.class);
            UnitsIdColumnInfo columnInfo = (UnitsIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitsId.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // json.isNull is also true when the key is absent. For example, {"unitNumber":"2B"}
            // with update set searches for the row whose key is null; if there is none, the has
            // check below throws because id is missing.
            if (json.isNull("id")) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false and no fields are excluded. The finally block
                    // clears the thread-wide context even if construction throws, so no later
                    // proxy is bound to this row by mistake.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitsId.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_UnitsIdRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A new row needs a key, so a JSON object without an id name is rejected before
            // anything is written.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A JSON null id creates a row whose key is null, which the nullable key column
                // permits.
                obj = (io.realm.com_garlero_riseliving_models_common_UnitsIdRealmProxy) realm.createObjectInternal(null, com.garlero.riseliving.models.common.UnitsId.class, excludeFields);
            } else {
                obj = (io.realm.com_garlero_riseliving_models_common_UnitsIdRealmProxy) realm.createObjectInternal(json.getString("id"), com.garlero.riseliving.models.common.UnitsId.class, excludeFields);
            }
        }
        // A present key holding null clears the column; an absent key leaves it as it was.
        if (json.has("unitNumber")) {
            if (json.isNull("unitNumber")) {
                ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) obj).realmSet$unitNumber(null);
            } else {
                ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) obj).realmSet$unitNumber((String) json.getString("unitNumber"));
            }
        }
        if (json.has("isDefaultUnit")) {
            // org.json getBoolean also accepts the strings "true" and "false"; any other value
            // throws JSONException.
            if (json.isNull("isDefaultUnit")) {
                ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) obj).realmSet$isDefaultUnit(null);
            } else {
                ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) obj).realmSet$isDefaultUnit((boolean) json.getBoolean("isDefaultUnit"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) obj).realmSet$propertyId(null);
            } else {
                ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) obj).realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged UnitsId and only then calls copyToRealmOrUpdate, so
     * a row with the same id is updated rather than duplicated. The whole object is parsed before
     * any realm write, so an IOException or a missing id leaves the realm unchanged.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.garlero.riseliving.models.common.UnitsId createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.garlero.riseliving.models.common.UnitsId obj = new com.garlero.riseliving.models.common.UnitsId();
        final com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) obj;
        // Records whether the id name appeared at all; an explicit null id still counts as found.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // The null token must be consumed before the next name can be read.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("unitNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unitNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unitNumber(null);
                }
            } else if (name.equals("isDefaultUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isDefaultUnit((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isDefaultUnit(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$propertyId(null);
                }
            } else {
                // Unknown names are skipped together with their values, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject so the reader is left past the closing brace even when this
        // throws.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the input itself when it is already a live object of a realm with the same path, and
     * rejects live objects owned by another thread. Otherwise it checks the cache, then, only when
     * update is set and a row with the same id exists, binds a proxy to that row and overwrites it
     * from the source. In every other case copy creates a new row.
     */
    public static com.garlero.riseliving.models.common.UnitsId copyOrUpdate(Realm realm, UnitsIdColumnInfo columnInfo, com.garlero.riseliving.models.common.UnitsId object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this branch and go on to the cache and the key lookup, like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different realm file: the object is read through its own proxy
                // and copied below.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy produced for it during this operation, so
        // an object met twice yields a single result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.common.UnitsId) cachedRealmObject;
        }

        com.garlero.riseliving.models.common.UnitsId realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.garlero.riseliving.models.common.UnitsId.class);
            long pkColumnKey = columnInfo.idColKey;
            // Reading id through the interface works for both unmanaged and proxied sources.
            String value = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$id();
            long rowKey = Table.NO_MATCH;
            if (value == null) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstString(pkColumnKey, value);
            }
            if (rowKey != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_UnitsIdRealmProxy();
                    // Recorded while the context is still set, before the finally block clears it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row carries this key, so the object is treated as new and handed to copy.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object;
            Table table = realm.getTable(com.garlero.riseliving.models.common.UnitsId.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.unitNumberColKey, realmObjectSource.realmGet$unitNumber());
            builder.addBoolean(columnInfo.isDefaultUnitColKey, realmObjectSource.realmGet$isDefaultUnit());
            builder.addString(columnInfo.propertyIdColKey, realmObjectSource.realmGet$propertyId());
            // Writes the collected values onto the existing row matched by id; the proxy created
            // above already points at that row and is returned.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com.garlero.riseliving.models.common.UnitsId copy(Realm realm, UnitsIdColumnInfo columnInfo, com.garlero.riseliving.models.common.UnitsId newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied during this operation returns its earlier proxy instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.common.UnitsId) cachedRealmObject;
        }

        com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) newObject;
        Table table = realm.getTable(com.garlero.riseliving.models.common.UnitsId.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.unitNumberColKey, realmObjectSource.realmGet$unitNumber());
        builder.addBoolean(columnInfo.isDefaultUnitColKey, realmObjectSource.realmGet$isDefaultUnit());
        builder.addString(columnInfo.propertyIdColKey, realmObjectSource.realmGet$propertyId());

        // The row is created with all four values already set, so the proxy constructed next never
        // sees a partly filled row.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set right before constructing the proxy and cleared right after,
        // because realm$injectObjectContext takes whatever context is current on this thread.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitsId.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_common_UnitsIdRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_common_UnitsIdRealmProxy();
        objectContext.clear();
        // Lets later references to the same source in this operation reuse this proxy.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table with native calls and returns its object key,
     * without creating a proxy. A live object of a realm with the same path is not written again;
     * its existing key is returned.
     */
    public static long insert(Realm realm, com.garlero.riseliving.models.common.UnitsId object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.UnitsId.class);
        long tableNativePtr = table.getNativePtr();
        UnitsIdColumnInfo columnInfo = (UnitsIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitsId.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$id();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites: a row with the same id, including a null id, leads to the
            // duplicate primary key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is mapped to its row key before the fields are written.
        cache.put(object, rowKey);
        String realmGet$unitNumber = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$unitNumber();
        // Null values are not written, because the row was created just above and holds no earlier
        // value to clear.
        if (realmGet$unitNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowKey, realmGet$unitNumber, false);
        }
        Boolean realmGet$isDefaultUnit = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$isDefaultUnit();
        if (realmGet$isDefaultUnit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultUnitColKey, rowKey, realmGet$isDefaultUnit, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowKey, realmGet$propertyId, false);
        }
        return rowKey;
    }

    /**
     * Same per-object logic as the single insert, with the table, native pointer and column info
     * fetched once for the whole batch. Objects already in the cache are skipped, so a repeated
     * object is written once, and a live object of the same realm is only recorded with its
     * existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.UnitsId.class);
        long tableNativePtr = table.getNativePtr();
        UnitsIdColumnInfo columnInfo = (UnitsIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitsId.class);
        long pkColumnKey = columnInfo.idColKey;
        com.garlero.riseliving.models.common.UnitsId object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.common.UnitsId) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$id();
                long rowKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate key stops the loop here; rows already written for earlier
                    // objects in the batch are not removed by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowKey);
                String realmGet$unitNumber = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$unitNumber();
                if (realmGet$unitNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowKey, realmGet$unitNumber, false);
                }
                Boolean realmGet$isDefaultUnit = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$isDefaultUnit();
                if (realmGet$isDefaultUnit != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultUnitColKey, rowKey, realmGet$isDefaultUnit, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowKey, realmGet$propertyId, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of rejected, and every
     * column is written, with nulls cleared explicitly.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.common.UnitsId object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.UnitsId.class);
        long tableNativePtr = table.getNativePtr();
        UnitsIdColumnInfo columnInfo = (UnitsIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitsId.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$id();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        String realmGet$unitNumber = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$unitNumber();
        if (realmGet$unitNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowKey, realmGet$unitNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, rowKey, false);
        }
        Boolean realmGet$isDefaultUnit = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$isDefaultUnit();
        if (realmGet$isDefaultUnit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultUnitColKey, rowKey, realmGet$isDefaultUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultUnitColKey, rowKey, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowKey, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate: shared table lookups, cache-based skipping and the same
     * reuse-or-create rule per object, with every column overwritten and nulls cleared.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.UnitsId.class);
        long tableNativePtr = table.getNativePtr();
        UnitsIdColumnInfo columnInfo = (UnitsIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UnitsId.class);
        long pkColumnKey = columnInfo.idColKey;
        com.garlero.riseliving.models.common.UnitsId object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.common.UnitsId) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$id();
                long rowKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowKey);
                String realmGet$unitNumber = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$unitNumber();
                if (realmGet$unitNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowKey, realmGet$unitNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, rowKey, false);
                }
                Boolean realmGet$isDefaultUnit = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$isDefaultUnit();
                if (realmGet$isDefaultUnit != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultUnitColKey, rowKey, realmGet$isDefaultUnit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultUnitColKey, rowKey, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowKey, realmGet$propertyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged UnitsId holding the row's current values. Returns null when realmObject
     * is null or currentDepth exceeds maxDepth; with maxDepth 0, a call at depth 0 copies and a
     * call at depth 1 returns null.
     */
    public static com.garlero.riseliving.models.common.UnitsId createDetachedCopy(com.garlero.riseliving.models.common.UnitsId realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.common.UnitsId unmanagedObject;
        // First visit of this row: record the new copy together with the depth at which it was
        // reached.
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.models.common.UnitsId();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached object was found. Try to reuse it.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.garlero.riseliving.models.common.UnitsId) cachedObject.object; // Reuse cached object or recursive structure
            } else {
                // The row is now reached at a shallower depth than before, so the same instance is
                // reused but refilled; cached at depth 3 and reached again at depth 1, its
                // minDepth becomes 1.
                unmanagedObject = (com.garlero.riseliving.models.common.UnitsId) cachedObject.object;
                cachedObject.minDepth = currentDepth; // Reset minDepth
            }
        }
        com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_UnitsIdRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter on the source validates its realm; each setter on the unmanaged copy simply
        // stores the value.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$unitNumber(realmSource.realmGet$unitNumber());
        unmanagedCopy.realmSet$isDefaultUnit(realmSource.realmGet$isDefaultUnit());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());

        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // A deleted row or a closed realm prints a fixed marker instead of reading fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For id A1, unitNumber null, isDefaultUnit true and propertyId P9 the result is UnitsId =
        // proxy[{id:A1},{unitNumber:null},{isDefaultUnit:true},{propertyId:P9}].
        StringBuilder stringBuilder = new StringBuilder("UnitsId = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitNumber:");
        stringBuilder.append(realmGet$unitNumber() != null ? realmGet$unitNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefaultUnit:");
        stringBuilder.append(realmGet$isDefaultUnit() != null ? realmGet$isDefaultUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the row's identity, not its field values, so two proxies of one row hash alike;
        // proxyState is read without a null check, so this needs a managed proxy.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, and key 2^32+3 gives (1 ^ (2^32+3))
        // cast to int, which is 2.
        result = 31 * result + (int) ((objectKey >>> 32) ^ objectKey);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_common_UnitsIdRealmProxy aUnitsId = (com_garlero_riseliving_models_common_UnitsIdRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUnitsId.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live view of the same row are unequal.
        if (proxyState.getRealm$realm().isFrozen() != aUnitsId.proxyState.getRealm$realm().isFrozen()) return false;
        // Two views at different versions are also unequal. hashCode leaves the version out, which
        // stays consistent because equal proxies share every part that is hashed.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aUnitsId.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUnitsId.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last test: same path, state, version and table, so the object key alone decides whether
        // both proxies address one row.
        if (proxyState.getRow$realm().getObjectKey() != aUnitsId.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
