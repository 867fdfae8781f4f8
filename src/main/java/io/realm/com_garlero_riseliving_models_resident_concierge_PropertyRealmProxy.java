/*
 * Backs a Property object with a row of the Realm "Property" table, so each getter and setter
 * reads or writes that row instead of a Java field. PropertyColumnInfo resolves the four column
 * keys from the schema, and every accessor and import routine finds its column through it. A proxy
 * is built only after a row and column info have been placed in BaseRealm.objectContext;
 * realm$injectObjectContext copies them into proxyState, and the caller clears the context
 * afterwards. The static routines bring data in from JSON objects or streams, from copies of
 * unmanaged Property instances, or by writing straight into the native table, and propertyId, the
 * primary key, decides whether a row is created or updated. createDetachedCopy moves data back out
 * into a plain Property.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.concierge.Property;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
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
 * Subclasses Property so a managed instance can be used wherever a Property is expected, while the
 * accessor overrides send every field access to the row held in proxyState.
 */
@SuppressWarnings("all") public  class com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy  extends com.garlero.riseliving.models.resident.concierge.Property
    implements RealmObjectProxy, com_garlero_riseliving_models_resident_concierge_PropertyRealmProxyInterface {

    /**
     * Holds the column key of each of the four persisted fields, looked up by name in the live
     * schema rather than assumed from column order.
     */
    public static final class PropertyColumnInfo extends ColumnInfo {
        public long propertyIdColKey;
        public long advertisementUrlColKey;
        public long aboutColKey;
        public long statusColKey;

        public PropertyColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 4 matches the four addColumnDetails calls below. Each call looks the
            // column up by the same internal and Java name and returns its key.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Property");
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.advertisementUrlColKey = addColumnDetails("advertisementUrl", "advertisementUrl", objectSchemaInfo);
            this.aboutColKey = addColumnDetails("about", "about", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The superclass handles the mutable flag, then copy(src, this)
         * brings over the four keys.
         */
        public PropertyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PropertyColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PropertyColumnInfo src = (PropertyColumnInfo) rawSrc;
            final PropertyColumnInfo dst = (PropertyColumnInfo) rawDst;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.advertisementUrlColKey = src.advertisementUrlColKey;
            dst.aboutColKey = src.aboutColKey;
            dst.statusColKey = src.statusColKey;
        }
    }

    /**
     * The schema the Property table is expected to have. It is built once when the class loads and
     * handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 4 equals the number of persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Property", false, 4, 0);
        // Flags: primary key, required, indexed
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, true, false, false);
        // Only propertyId is the primary key, and no field is marked required. Every column,
        // status included, can therefore hold null, which is why the accessors and importers below
        // branch on null.
        builder.addPersistedProperty("", "advertisementUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "about", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor reads through
     * them, so a proxy is usable only after injection.
     */
    public PropertyColumnInfo columnInfo;
    public ProxyState<Property> proxyState;

    /**
     * Needs proxyState to exist already, which is the case once realm$injectObjectContext has run.
     * Marking construction finished moves the setters from their construction branch to normal row
     * writes, where a primary key change is rejected.
     */
    public com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The body runs once per proxy, because a non-null proxyState means injection already
     * happened. It copies the realm, row, column info, default-value flag and excluded fields from
     * the object context, which callers fill with objectContext.set just before constructing a
     * proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PropertyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Property>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before every read, so reading from a closed or otherwise invalid realm
     * fails before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    /**
     * While the object is under construction the call is ignored, because the key was already
     * given when the row was created. After construction it always throws, after the validity
     * check, so the propertyId of a managed object can never change.
     */
    @Override
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is only set when the object is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'propertyId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$advertisementUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.advertisementUrlColKey);
    }

    /**
     * During construction a value is stored only when the context accepts default values, and it
     * is written through the table with the trailing flag true; otherwise the value is dropped.
     * After construction the realm is checked, then the row gets either null or the string.
     */
    @Override
    public void realmSet$advertisementUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.advertisementUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.advertisementUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.advertisementUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.advertisementUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$about() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aboutColKey);
    }

    /**
     * Follows the same two-phase rule as realmSet$advertisementUrl, applied to the about column.
     */
    @Override
    public void realmSet$about(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aboutColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.aboutColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aboutColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aboutColKey, value);
    }

    /**
     * isNull is checked first and an empty column returns null, so the boxed result tells unset
     * apart from false. For example, a row with no status gives null, not false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
    }

    /**
     * Uses the same construction and null rules as the string setters. A non-null Boolean is
     * unboxed into setBoolean.
     */
    @Override
    public void realmSet$status(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, value);
    }

    /**
     * Exposes the per-instance state that the static copy and insert routines read to find the
     * owning realm and row of a managed object.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new set of column keys from the given schema. The schema must contain a "Property"
     * class, since the constructor looks it up by that name.
     */
    public static PropertyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PropertyColumnInfo(schemaInfo);
    }

    /**
     * The name under which the class is stored. It matches the name used for the schema lookup and
     * for the expected schema above.
     */
    public static String getSimpleClassName() {
        return "Property";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Property";
    }

    /**
     * With update true, this first looks for a row whose propertyId equals the JSON value and
     * binds a proxy to it. Otherwise, or when nothing matches, it creates a new object with that
     * key. json.isNull is also true for an absent key, so {"about":"x"} with update looks for a
     * null key: a match updates that row, and no match reaches the throw below. Only keys present
     * in the JSON are written afterwards.
     */
    @SuppressWarnings("cast")
    public static Property createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.garlero.riseliving.models.resident.concierge.Property obj = null;
        if (update) {
            Table table = realm.getTable(Property.class);
            PropertyColumnInfo columnInfo = (PropertyColumnInfo) realm.getSchema().getColumnInfo(Property.class);
            long pkColumnKey = columnInfo.propertyIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("propertyId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("propertyId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only for the proxy constructor to read, and it is cleared
                // in finally so a failed construction cannot leave a stale row for the next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Property.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The key goes to createObjectInternal so
        // the row is created with its primary key already set, and a JSON null becomes a null key.
        if (obj == null) {
            if (json.has("propertyId")) {
                if (json.isNull("propertyId")) {
                    obj = (io.realm.com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy) realm.createObjectInternal(null, Property.class, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy) realm.createObjectInternal(json.getString("propertyId"), Property.class, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'propertyId'.");
            }
        }
        if (json.has("advertisementUrl")) {
            if (json.isNull("advertisementUrl")) {
                obj.realmSet$advertisementUrl(null);
            } else {
                obj.realmSet$advertisementUrl((String) json.getString("advertisementUrl"));
            }
        }
        if (json.has("about")) {
            if (json.isNull("about")) {
                obj.realmSet$about(null);
            } else {
                obj.realmSet$about((String) json.getString("about"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                // getBoolean returns a primitive that the setter boxes. The object is managed and
                // fully constructed here, so each setter writes straight to the row.
                obj.realmSet$status((boolean) json.getBoolean("status"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain Property, so nothing touches the realm until the final
     * copyToRealmOrUpdate, which stores it or updates the row with the same propertyId. A missing
     * propertyId throws only after the whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Property createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final Property obj = new Property();
        reader.beginObject();
        while (reader.hasNext()) {
            String name_ = reader.nextName();
            if (name_.equals("propertyId")) {
                // peek picks the branch because nextString on a NULL token would throw. skipValue
                // consumes the null so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$propertyId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name_.equals("advertisementUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$advertisementUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$advertisementUrl(null);
                }
            } else if (name_.equals("about")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$about((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$about(null);
                }
            } else if (name_.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else {
                // Unknown names have their whole value skipped, nested structures included, so the
                // loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'propertyId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * The cache maps each source object to its managed result, so a source met twice in one
     * operation yields a single row. Frozen objects and objects from another realm file are always
     * copied.
     */
    public static Property copyOrUpdate(Realm realm, PropertyColumnInfo columnInfo, Property object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy of the same file that
                // is owned by another thread is rejected instead of returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Property) cachedRealmObject;
        }
        Property realmObject = null;
        boolean canUpdate = update;
        // With update, the row is looked up by propertyId, and a null key matches a row with a
        // null key. On a hit, a proxy is bound to that row and cached before any field is written.
        // On a miss, canUpdate turns false and control falls through to copy.
        if (canUpdate) {
            Table table = realm.getTable(Property.class);
            long pkColumnKey = columnInfo.propertyIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (object.realmGet$propertyId() == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, object.realmGet$propertyId());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // All four values are written, nulls included, and updateExistingTopLevelObject overwrites
        // the matched row. For example, a source whose about is null clears about on the stored
        // row.
        if (canUpdate) {
            Table table = realm.getTable(Property.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.propertyIdColKey, object.realmGet$propertyId());
            builder.addString(columnInfo.advertisementUrlColKey, object.realmGet$advertisementUrl());
            builder.addString(columnInfo.aboutColKey, object.realmGet$about());
            builder.addBoolean(columnInfo.statusColKey, object.realmGet$status());

            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all four fields with builder.createNewObject, then binds a proxy
     * to it through the object context. The cache check comes first, so a source already copied in
     * this operation returns its earlier result instead of creating a second row.
     */
    public static com.garlero.riseliving.models.resident.concierge.Property copy(Realm realm, PropertyColumnInfo columnInfo, Property newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Property) cachedRealmObject;
        }

        Table table = realm.getTable(Property.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());
        builder.addString(columnInfo.advertisementUrlColKey, newObject.realmGet$advertisementUrl());
        builder.addString(columnInfo.aboutColKey, newObject.realmGet$about());
        builder.addBoolean(columnInfo.statusColKey, newObject.realmGet$status());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Property.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy();
        objectContext.clear();
        // Caching the proxy lets later lookups in the same operation reuse it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes straight to the native table without building a proxy and returns the key of the row.
     * A live proxy of the same realm path is not written again; its own key is returned. An
     * existing row with the same key triggers throwDuplicatePrimaryKeyException, so inserting two
     * objects with propertyId "p1" creates the first row and throws on the second.
     */
    public static long insert(Realm realm, Property object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Property.class);
        long tableNativePtr = table.getNativePtr();
        PropertyColumnInfo columnInfo = (PropertyColumnInfo) realm.getSchema().getColumnInfo(Property.class);
        long pkColumnKey = columnInfo.propertyIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$propertyId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written. Null fields are skipped, leaving those
        // columns as createRowWithPrimaryKey left them.
        cache.put(object, rowIndex);
        String realmGet$advertisementUrl = object.realmGet$advertisementUrl();
        if (realmGet$advertisementUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.advertisementUrlColKey, rowIndex, realmGet$advertisementUrl, false);
        }
        String realmGet$about = object.realmGet$about();
        if (realmGet$about != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutColKey, rowIndex, realmGet$about, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        return rowIndex;
    }

    /**
     * The batch form of insert, which resolves the table pointer and column keys once. Objects
     * already in the cache are skipped, so an object listed twice is inserted once, and live
     * proxies of the same realm are only recorded with their existing key. Every other object
     * follows the single-insert rules, including the duplicate-key exception, which ends the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Property.class);
        long tableNativePtr = table.getNativePtr();
        PropertyColumnInfo columnInfo = (PropertyColumnInfo) realm.getSchema().getColumnInfo(Property.class);
        long pkColumnKey = columnInfo.propertyIdColKey;
        Property object = null;
        while (objects.hasNext()) {
            object = (Property) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$propertyId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$advertisementUrl = object.realmGet$advertisementUrl();
                if (realmGet$advertisementUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.advertisementUrlColKey, rowIndex, realmGet$advertisementUrl, false);
                }
                String realmGet$about = object.realmGet$about();
                if (realmGet$about != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aboutColKey, rowIndex, realmGet$about, false);
                }
                Boolean realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
            }
        }
    }

    /**
     * Works like insert, but a row with the same propertyId is reused instead of raising an error.
     * Every field is written, with nativeSetNull for null values, so a null clears the stored
     * column: updating a row whose about is "x" with an object whose about is null leaves about
     * null.
     */
    public static long insertOrUpdate(Realm realm, Property object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Property.class);
        long tableNativePtr = table.getNativePtr();
        PropertyColumnInfo columnInfo = (PropertyColumnInfo) realm.getSchema().getColumnInfo(Property.class);
        long pkColumnKey = columnInfo.propertyIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$propertyId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$advertisementUrl = object.realmGet$advertisementUrl();
        if (realmGet$advertisementUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.advertisementUrlColKey, rowIndex, realmGet$advertisementUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.advertisementUrlColKey, rowIndex, false);
        }
        String realmGet$about = object.realmGet$about();
        if (realmGet$about != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutColKey, rowIndex, realmGet$about, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aboutColKey, rowIndex, false);
        }
        Boolean realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate, with the same cache skip and same-realm shortcut as the
     * batch insert. Each remaining object is upserted by propertyId with all fields written, nulls
     * included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Property.class);
        long tableNativePtr = table.getNativePtr();
        PropertyColumnInfo columnInfo = (PropertyColumnInfo) realm.getSchema().getColumnInfo(Property.class);
        long pkColumnKey = columnInfo.propertyIdColKey;
        Property object = null;
        while (objects.hasNext()) {
            object = (Property) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$propertyId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$advertisementUrl = object.realmGet$advertisementUrl();
                if (realmGet$advertisementUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.advertisementUrlColKey, rowIndex, realmGet$advertisementUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.advertisementUrlColKey, rowIndex, false);
                }
                String realmGet$about = object.realmGet$about();
                if (realmGet$about != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aboutColKey, rowIndex, realmGet$about, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aboutColKey, rowIndex, false);
                }
                Boolean realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth is greater than maxDepth. With
     * maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null. The cache records
     * the shallowest depth at which each object was copied. Met again at that depth or deeper, the
     * cached copy is returned. Met at a shallower depth, for example first at 2 and then at 1, the
     * same copy is refilled and minDepth is lowered to 1.
     */
    public static Property createDetachedCopy(Property realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.resident.concierge.Property unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.models.resident.concierge.Property();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Property)cachedObject.object;
            }
            unmanagedObject = (Property)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // Deep copy of all fields
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All four fields are plain values, so the copy is complete at any depth. The getters run
        // on the managed object, which must still be valid.
        unmanagedObject.realmSet$propertyId(realmObject.realmGet$propertyId());
        unmanagedObject.realmSet$advertisementUrl(realmObject.realmGet$advertisementUrl());
        unmanagedObject.realmSet$about(realmObject.realmGet$about());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        return unmanagedObject;
    }

    /**
     * Two proxies are equal only when they are the same class and point at the same object key in
     * the same table of a realm with the same path, the same frozen state and the same version. A
     * frozen proxy and a live proxy of one row are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy aProperty = (com_garlero_riseliving_models_resident_concierge_PropertyRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProperty.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProperty.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aProperty.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the realm path, table name and object key with the usual 31 multiplier. equals
     * compares all three, so equal proxies get equal hashes. The long key is folded into an int by
     * XOR of its high and low halves, so key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" for a deleted object or closed realm before any getter runs.
     * Otherwise each field is read and a missing value prints as null, for example Property =
     * proxy[{propertyId:p1},{advertisementUrl:null},{about:x},{status:true}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Property = proxy[");
        {
            stringBuilder.append("{propertyId:");
            stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{advertisementUrl:");
            stringBuilder.append(realmGet$advertisementUrl() != null ? realmGet$advertisementUrl() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{about:");
            stringBuilder.append(realmGet$about() != null ? realmGet$about() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{status:");
            stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
