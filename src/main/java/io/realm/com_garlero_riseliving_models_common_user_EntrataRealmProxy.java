/*
 * Maps the Entrata model, a single nullable boolean "enabled", onto a Realm table through a proxy
 * subclass whose getters and setters read and write a database row instead of a Java field. The
 * static schema description and column-key lookup give every accessor the key of the "enabled"
 * column. Objects enter the table along several paths: JSON objects or streams, copy and
 * copyOrUpdate for building managed proxies, and the insert and insertOrUpdate family for writing
 * rows without proxies. createDetachedCopy goes the other way, back to a plain object. Copy and
 * import calls share caches keyed by source object, so one source yields one row per call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.user.Entrata;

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

public class com_garlero_riseliving_models_common_user_EntrataRealmProxy
        extends Entrata
        implements RealmObjectProxy,
        com_garlero_riseliving_models_common_user_EntrataRealmProxyInterface {

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so each
     * caller sees the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "",
                "Entrata",
                false,
                1,
                0);
        // Declares "enabled" as a boolean column; the accessors below store and return null for
        // it, so it is treated as nullable throughout.
        builder.addPersistedProperty("", "enabled", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Holds the column key used by every accessor; it is filled from the object context in
     * realm$injectObjectContext, not by the constructor.
     */
    public EntrataColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm and row; it stays null until realm$injectObjectContext runs,
     * and the accessors dereference it without a check.
     */
    public ProxyState<Entrata> proxyState;

    public com_garlero_riseliving_models_common_user_EntrataRealmProxy() {
        // Ends the construction phase, after which realmSet$enabled writes straight to the row
        // instead of taking the default-value branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing the realm, row and column info bound
        // the first time.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that copy fills just before creating a proxy, so this must
        // run while that context is still set.
        final BaseRealm.RealmObjectContext context =
                BaseRealm.objectContext.get();
        this.columnInfo = (EntrataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Entrata>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$enabled() {
        // Validates the realm before touching the row, so a read never uses a row from an unusable
        // realm.
        proxyState.getRealm$realm().checkIfValid();
        // A null check comes first because getBoolean returns a primitive and cannot represent a
        // missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.enabledColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.enabledColKey);
    }

    public void realmSet$enabled(Boolean value) {
        // While the proxy is still being built, a value is written only if the context allows
        // defaults; copy passes false, so setters run during its construction change nothing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the trailing flag set to true, the variant used
                // only on this construction path, unlike the plain row setters used after
                // construction.
                row.getTable().setNull(columnInfo.enabledColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.enabledColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // The realm check comes after the construction branch, so only writes to a finished proxy
        // are validated.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enabledColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.enabledColKey, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static EntrataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The column count of 1 matches the single persisted property; the key is taken from the
        // live schema, so it reflects the actual file, not the expected schema.
        EntrataColumnInfo columnInfo = new EntrataColumnInfo(1);
        columnInfo.enabledColKey = columnInfo.addColumnDetails("enabled", "enabled", schemaInfo.getObjectSchemaInfo("Entrata"));
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "Entrata";
    }

    public static final class ClassNameHelper {
        /**
         * Same table name as getSimpleClassName and the schema builder; all of them must change
         * together.
         */
        public static final String INTERNAL_CLASS_NAME = "Entrata";
    }

    /**
     * Caches the native column key for "enabled" so accessors avoid a name lookup per call.
     */
    public static final class EntrataColumnInfo extends ColumnInfo {
        public long enabledColKey;

        public EntrataColumnInfo(int columnCount) {
            super(columnCount);
        }

        public EntrataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            EntrataColumnInfo copy = new EntrataColumnInfo(this, mutable);
            copy.copy(this, copy);
            return copy;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EntrataColumnInfo src = (EntrataColumnInfo) rawSrc;
            final EntrataColumnInfo dst = (EntrataColumnInfo) rawDst;
            dst.enabledColKey = src.enabledColKey;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Guards the getters below, which would otherwise validate the realm and throw on an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For a stored true value the result is "Entrata = proxy[{enabled:true}]"; a null column
        // prints "null".
        StringBuilder stringBuilder = new StringBuilder("Entrata = proxy[");
        {
            stringBuilder.append("{enabled:");
            stringBuilder.append(realmGet$enabled() != null ? realmGet$enabled() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built only from the realm path, table name and object key, matching the
        // identity that equals compares.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing: with a null path and null table name, result stays 17 and then
        // becomes 31*(31*17) plus the folded key.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by XORing its halves; key 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so an unmanaged Entrata is never equal to a proxy even with the
        // same value.
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_common_user_EntrataRealmProxy aEntrata = (com_garlero_riseliving_models_common_user_EntrataRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEntrata.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different transaction versions of the same realm also count as different, even for the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        String otherTableName = aEntrata.proxyState.getRow$realm().getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are the same only if object keys match after path, state, version and table all
        // agree.
        if (proxyState.getRow$realm().getObjectKey() != aEntrata.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static Entrata createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list means the new managed row is created with all columns open to
        // default values.
        final List<String> excludeFields = Collections.<String> emptyList();
        Entrata obj = realm.createObjectInternal(Entrata.class, excludeFields);
        // A missing key leaves the new row as created, while an explicit JSON null stores null.
        if (json.has("enabled")) {
            if (json.isNull("enabled")) {
                ((com_garlero_riseliving_models_common_user_EntrataRealmProxyInterface) obj).realmSet$enabled(null);
            } else {
                ((com_garlero_riseliving_models_common_user_EntrataRealmProxyInterface) obj).realmSet$enabled((boolean) json.getBoolean("enabled"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Entrata createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are gathered into a plain Entrata first and copied into the realm only after the
        // whole JSON object is read.
        Entrata obj = new Entrata();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("enabled")) {
                // A JSON null must still be consumed with skipValue, or the reader would stay on
                // that token and the next nextName would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_user_EntrataRealmProxyInterface) obj).realmSet$enabled(null);
                } else {
                    ((com_garlero_riseliving_models_common_user_EntrataRealmProxyInterface) obj).realmSet$enabled((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Persisting happens after endObject, so malformed JSON throws before any row is written.
        return realm.copyToRealm(obj);
    }

    public static Entrata copyOrUpdate(Realm realm, EntrataColumnInfo columnInfo, Entrata object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as they are, because they must be copied into this
        // live realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects managed on another thread are refused before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A live object already managed by a realm at the same path is returned unchanged,
                // with no new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied earlier in this operation maps to the proxy made then, so
        // shared references are not duplicated.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Entrata) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Entrata copy(Realm realm, EntrataColumnInfo columnInfo, Entrata newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rechecks the cache so direct callers of copy also get one row per source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Entrata) cachedRealmObject;
        }

        Table table = realm.schema.getTable(Entrata.class);
        // The import flags passed in are handed to the builder, which applies them when it creates
        // the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // now populate the model
        builder.addBoolean(columnInfo.enabledColKey, newObject.realmGet$enabled());

        // create the row and bind a new proxy to it through the thread's object context
        UncheckedRow row = builder.createNewObject();
        // The context must be set before the proxy is built because realm$injectObjectContext
        // reads realm, row and column info from it; acceptDefaultValue false keeps construction
        // from overwriting the row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Entrata.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_user_EntrataRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_user_EntrataRealmProxy();
        // Clearing right after construction stops a later, unrelated proxy on this thread from
        // binding to this row.
        objectContext.clear();
        // Recording the result lets repeated references to newObject in the same copy reuse this
        // proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes a row without creating a proxy and returns its object key; the cache maps each source
     * object to the key written.
     */
    public static long insert(Realm realm, Entrata object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // A managed object from the same realm path already has a row, so its key is
                    // returned and nothing is written.
                    return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.schema.getTable(Entrata.class);
        long tableNativePtr = table.getNativePtr();
        EntrataColumnInfo columnInfo = (EntrataColumnInfo) realm.getSchema().getColumnInfo(Entrata.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the field is written, so the cache already holds the row even
        // if the write fails.
        cache.put(object, rowIndex);
        Boolean enabledValue = ((com_garlero_riseliving_models_common_user_EntrataRealmProxyInterface) object).realmGet$enabled();
        // A null value is skipped, leaving the new row's column as created; insertOrUpdate writes
        // null explicitly instead.
        if (enabledValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, enabledValue, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, native pointer and column info once for the whole batch rather than per
     * object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(Entrata.class);
        long tableNativePtr = table.getNativePtr();
        EntrataColumnInfo columnInfo = (EntrataColumnInfo) realm.getSchema().getColumnInfo(Entrata.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already in the cache, including repeats within this iterator, are skipped,
            // so each gets one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                        if (otherRealm.getPath().equals(realm.getPath())) {
                            // A managed object from the same realm is mapped to its existing key
                            // instead of getting a second row.
                            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Boolean enabledValue = ((com_garlero_riseliving_models_common_user_EntrataRealmProxyInterface) object).realmGet$enabled();
                if (enabledValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, enabledValue, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, but it always writes the column, so a null source value
     * overwrites with null.
     */
    public static long insertOrUpdate(Realm realm, Entrata object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.schema.getTable(Entrata.class);
        long tableNativePtr = table.getNativePtr();
        EntrataColumnInfo columnInfo = (EntrataColumnInfo) realm.getSchema().getColumnInfo(Entrata.class);
        // A new row is still created here; this class has no primary key to match an existing row
        // against.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean enabledValue = ((com_garlero_riseliving_models_common_user_EntrataRealmProxyInterface) object).realmGet$enabled();
        if (enabledValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, enabledValue, false);
        } else {
            // Explicit null write, so the column ends up null, not merely unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.enabledColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate with the same cache skipping and same-realm shortcut as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(Entrata.class);
        long tableNativePtr = table.getNativePtr();
        EntrataColumnInfo columnInfo = (EntrataColumnInfo) realm.getSchema().getColumnInfo(Entrata.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                        if (otherRealm.getPath().equals(realm.getPath())) {
                            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Boolean enabledValue = ((com_garlero_riseliving_models_common_user_EntrataRealmProxyInterface) object).realmGet$enabled();
                if (enabledValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, enabledValue, false);
                } else {
                    // Matches the single-object version: null values are written as null rather
                    // than skipped.
                    Table.nativeSetNull(tableNativePtr, columnInfo.enabledColKey, rowIndex, false);
                }
            }
        }
    }

    public static Entrata createDetachedCopy(Entrata realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth, so a caller can limit how deep a detached copy goes.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Entrata unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Entrata();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is; for example, cached at
            // depth 1 and asked again at depth 2, the cached copy returns.
            if (currentDepth >= cachedObject.minDepth) {
                return (Entrata) cachedObject.object;
            }
            // Reached at a shallower depth than before, such as cached at 2 and now at 1, so the
            // same instance is reused and its fields are copied again with the lower depth
            // recorded.
            unmanagedObject = (Entrata) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_common_user_EntrataRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_user_EntrataRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_common_user_EntrataRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_user_EntrataRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Reads through the managed getter and writes into the plain object, so the copy keeps
        // null when the column is null.
        unmanagedCopy.realmSet$enabled(realmSource.realmGet$enabled());
        return unmanagedObject;
    }

}
