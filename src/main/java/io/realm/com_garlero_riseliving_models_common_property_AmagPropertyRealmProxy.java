/*
 * Makes AmagProperty objects live in a Realm database, where a single nullable boolean, isEnabled,
 * is read from and written to a table row instead of a Java field. The schema description and
 * column-key lookup tell the database what the table looks like. The proxy class then reads and
 * writes that row through a ProxyState, which holds the Realm, the row and flags taken from a
 * shared object context. The static helpers move data across the managed/unmanaged boundary: they
 * make detached copies, build objects from JSON, copy plain objects into a Realm, and write rows
 * directly with insert and insertOrUpdate. equals and hashCode identify an object by its Realm
 * path, table and row key, not by its field value.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.property.AmagProperty;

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

@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_property_AmagPropertyRealmProxy extends AmagProperty
    implements RealmObjectProxy, com_garlero_riseliving_models_common_property_AmagPropertyRealmProxyInterface {

    /**
     * Holds the column key for isEnabled in the AmagProperty table; every accessor and insert
     * helper reads the key from here rather than looking the column up by name.
     */
    public static final class AmagPropertyColumnInfo extends ColumnInfo {
        public long isEnabledColKey;

        public AmagPropertyColumnInfo(int capacity) {
            super(capacity);
        }

        public AmagPropertyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // The two-argument constructor only prepares the base state, so the explicit copy of
            // the keys is what carries isEnabledColKey into the new instance.
            AmagPropertyColumnInfo info = new AmagPropertyColumnInfo(this, mutable);
            info.copy(this, info);
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be AmagPropertyColumnInfo instances; any other ColumnInfo
            // subtype fails these casts with ClassCastException.
            final AmagPropertyColumnInfo src = (AmagPropertyColumnInfo) rawSrc;
            final AmagPropertyColumnInfo dst = (AmagPropertyColumnInfo) rawDst;
            dst.isEnabledColKey = src.isEnabledColKey;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AmagProperty";
    }

    /**
     * Declares the table layout: a single boolean column named isEnabled and no primary key, which
     * is why every copy or insert below creates a new row instead of matching an existing one.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AmagProperty", false, 1, 0);
        builder.addPersistedProperty("", "isEnabled", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public AmagPropertyColumnInfo columnInfo;
    public ProxyState<AmagProperty> proxyState;

    /**
     * The body dereferences proxyState, so the field must already be set when it runs;
     * realm$injectObjectContext fills it from the context that newProxyInstance prepares before
     * calling this constructor.
     */
    public com_garlero_riseliving_models_common_property_AmagPropertyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns early on a repeat call so an existing ProxyState, with its realm and row, is
        // never replaced.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values set by newProxyInstance; if this runs after objectContext.clear(), the
        // column info and row would not be those of the object being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AmagPropertyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AmagProperty>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isEnabled() {
        // Throws if the owning Realm is closed or was used from the wrong thread, before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column can hold null, so null is checked first and returned as a null Boolean; only
        // a present value is unboxed from getBoolean.
        if (proxyState.getRow$realm().isNull(columnInfo.isEnabledColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEnabledColKey);
    }

    public void realmSet$isEnabled(Boolean value) {
        // During construction, the model's own field initialisers call this setter. Their values
        // are written only when the context allows default values; otherwise they are dropped so
        // they cannot overwrite row data.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes go through the table with the row's object key because the normal row setters
            // are not used while construction is still in progress.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isEnabledColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isEnabledColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction this is an ordinary write and needs a valid Realm, and, by the
        // library's rules, an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isEnabledColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isEnabledColKey, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "AmagProperty";
    }

    /**
     * Resolves the real column key for isEnabled from the schema actually opened, so accessors
     * keep working even if the key differs from file to file.
     */
    public static AmagPropertyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        final AmagPropertyColumnInfo columnInfo = new AmagPropertyColumnInfo(1);
        columnInfo.isEnabledColKey = columnInfo.addColumnDetails("isEnabled", "isEnabled", schemaInfo.getObjectSchemaInfo("AmagProperty"));
        return columnInfo;
    }

    @SuppressWarnings("cast")
    public static AmagProperty createDetachedCopy(AmagProperty realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth beyond the limit, or a null source, gives null, which ends the copy at this point.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        final AmagProperty unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AmagProperty();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same depth or shallower is reused. For example, if it was
            // cached at minDepth 1 and is reached again at depth 3, 3 >= 1 and the cached object
            // is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (AmagProperty) cachedObject.object;
            }
            // Reached at a shallower depth than before, such as depth 0 against a minDepth of 2,
            // the existing copy is refilled and minDepth lowered to 0, so deeper limits are
            // measured from the nearer path.
            unmanagedObject = (AmagProperty) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$isEnabled(((com_garlero_riseliving_models_common_property_AmagPropertyRealmProxyInterface) realmObject).realmGet$isEnabled());
        return unmanagedObject;
    }

    /**
     * Always creates a new managed row; the update flag is not consulted, since the table has no
     * primary key to match on.
     */
    public static AmagProperty createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        AmagProperty obj = realm.createObjectInternal(AmagProperty.class, excludeFields);
        final com_garlero_riseliving_models_common_property_AmagPropertyRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_property_AmagPropertyRealmProxyInterface) obj;
        // A missing key leaves the new row as created, while an explicit JSON null stores null, so
        // the two cases give different outcomes.
        if (json.has("isEnabled")) {
            if (json.isNull("isEnabled")) {
                objProxy.realmSet$isEnabled(null);
            } else {
                objProxy.realmSet$isEnabled((boolean) json.getBoolean("isEnabled"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static AmagProperty createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object first and copies it into the Realm only after the whole JSON
        // object has been read.
        final AmagProperty obj = new AmagProperty();
        final com_garlero_riseliving_models_common_property_AmagPropertyRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_property_AmagPropertyRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isEnabled")) {
                // A null token must still be consumed with skipValue; otherwise the reader would
                // stay on it and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isEnabled(null);
                } else {
                    objProxy.realmSet$isEnabled((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped along with their values, so extra JSON fields are
                // ignored rather than causing an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row. The context is filled before the constructor runs
     * so realm$injectObjectContext can read it, and cleared afterwards so the next proxy cannot
     * pick it up.
     */
    private static com_garlero_riseliving_models_common_property_AmagPropertyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AmagProperty.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_property_AmagPropertyRealmProxy obj = new com_garlero_riseliving_models_common_property_AmagPropertyRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies an unmanaged object into a new row. Because the source is stored in the cache, it
     * maps to one managed copy however often it is reached in one call.
     */
    public static AmagProperty copy(Realm realm, AmagPropertyColumnInfo columnInfo, AmagProperty newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AmagProperty) cachedRealmObject;
        }
        final com_garlero_riseliving_models_common_property_AmagPropertyRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_property_AmagPropertyRealmProxyInterface) newObject;
        Table table = realm.getTable(AmagProperty.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // OsObjectBuilder collects the column values and writes them in one step when
        // createNewObject makes the row; a null isEnabled is passed through as null.
        builder.addBoolean(columnInfo.isEnabledColKey, realmObjectSource.realmGet$isEnabled());
        UncheckedRow row = builder.createNewObject();
        com_garlero_riseliving_models_common_property_AmagPropertyRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);
        return managedCopy;
    }


    public static AmagProperty copyOrUpdate(Realm realm, AmagPropertyColumnInfo columnInfo, AmagProperty object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = ((RealmObjectProxy) object);
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$cachedRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread are refused with IllegalArgumentException
                // rather than read across threads.
                if (realm$cachedRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by the same Realm file is returned unchanged and no
                // new row is made.
                if (realm$cachedRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (AmagProperty) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the object straight into the table without building a proxy, and returns the object
     * key of the row.
     */
    public static long insert(Realm realm, AmagProperty object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An unfrozen object already managed by the same Realm file is not written again; its
            // existing row key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AmagProperty.class);
        long tableNativePtr = table.getNativePtr();
        AmagPropertyColumnInfo columnInfo = (AmagPropertyColumnInfo) realm.getSchema().getColumnInfo(AmagProperty.class);
        // A new row is always made, since there is no primary key to look up. The key is cached
        // before the field is written so that the mapping covers this object.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        Boolean realmGet$isEnabled = ((com_garlero_riseliving_models_common_property_AmagPropertyRealmProxyInterface) object).realmGet$isEnabled();
        // A null isEnabled is not written, so the column keeps whatever value the new row was
        // given when it was created.
        if (realmGet$isEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledColKey, key, realmGet$isEnabled, false);
        }
        return key;
    }

    /**
     * Same steps as insert, except that a null isEnabled is written explicitly as null.
     */
    public static long insertOrUpdate(Realm realm, AmagProperty object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AmagProperty.class);
        long tableNativePtr = table.getNativePtr();
        AmagPropertyColumnInfo columnInfo = (AmagPropertyColumnInfo) realm.getSchema().getColumnInfo(AmagProperty.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        Boolean realmGet$isEnabled = ((com_garlero_riseliving_models_common_property_AmagPropertyRealmProxyInterface) object).realmGet$isEnabled();
        if (realmGet$isEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledColKey, key, realmGet$isEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isEnabledColKey, key, false);
        }
        return key;
    }

    /**
     * Batch form of insert that reuses one table handle and one column info for the whole
     * iterator; every element must be an AmagProperty or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AmagProperty.class);
        long tableNativePtr = table.getNativePtr();
        AmagPropertyColumnInfo columnInfo = (AmagPropertyColumnInfo) realm.getSchema().getColumnInfo(AmagProperty.class);
        AmagProperty object = null;
        while (objects.hasNext()) {
            object = (AmagProperty) objects.next();
            // Objects already in the cache, such as duplicates earlier in the same iterator, are
            // skipped, so each gets at most one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm are recorded with their existing key instead
                    // of being given a new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            Boolean realmGet$isEnabled = ((com_garlero_riseliving_models_common_property_AmagPropertyRealmProxyInterface) object).realmGet$isEnabled();
            if (realmGet$isEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledColKey, key, realmGet$isEnabled, false);
            }
        }
    }

    /**
     * Batch form of insertOrUpdate with the same skipping rules as the batch insert, writing null
     * explicitly when isEnabled is null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AmagProperty.class);
        long tableNativePtr = table.getNativePtr();
        AmagPropertyColumnInfo columnInfo = (AmagPropertyColumnInfo) realm.getSchema().getColumnInfo(AmagProperty.class);
        AmagProperty object = null;
        while (objects.hasNext()) {
            object = (AmagProperty) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            Boolean realmGet$isEnabled = ((com_garlero_riseliving_models_common_property_AmagPropertyRealmProxyInterface) object).realmGet$isEnabled();
            if (realmGet$isEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledColKey, key, realmGet$isEnabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isEnabledColKey, key, false);
            }
        }
    }

    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Guards against reading a deleted object or a closed Realm, which would throw inside the
        // getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A row holding true prints as "AmagProperty = proxy[{isEnabled:true}]", and a null value
        // prints as "null".
        StringBuilder stringBuilder = new StringBuilder("AmagProperty").append(" = proxy[");
        {
            stringBuilder.append("{isEnabled:");
            stringBuilder.append(realmGet$isEnabled() != null ? realmGet$isEnabled() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from where the row lives, not from isEnabled, so editing the field
        // does not change it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. With path hash p, table hash t and key 5 the result is
        // 31*(31*(31*17+p)+t)+5, since 5 ^ (5 >>> 32) is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means an unmanaged AmagProperty is never equal to a proxy,
        // whatever its value.
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_common_property_AmagPropertyRealmProxy aAmagProperty = (com_garlero_riseliving_models_common_property_AmagPropertyRealmProxy)o;

        BaseRealm otherRealm = aAmagProperty.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        // A frozen and a live view of the same row count as different objects, as do views taken
        // at different Realm versions below.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAmagProperty.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path, state, version and table all match, the rows are the same object only if
        // their object keys are equal.
        if (proxyState.getRow$realm().getObjectKey() != aAmagProperty.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
