/*
 * Binds the model's single nullable boolean property, allowUserToModifyFirstAndLastName, to a row
 * in the local Realm database. Instances read and write the row through proxyState and columnInfo,
 * which realm$injectObjectContext fills from the thread's object context. The static helpers move
 * data between unmanaged objects, JSON and the database: copy builds a row with OsObjectBuilder
 * and wraps it in a new proxy, while insert and insertOrUpdate write values by native column key.
 * createDetachedCopy goes the other way, from a managed object back to a plain one. Identity-style
 * caches stop the same source object from being written or copied twice within one call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.ui.common.login.domain.model.YardiIntegrationDetail;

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
 * Managed view of one row: every getter and setter goes to the database row rather than to fields
 * inherited from the model.
 */
public class com_garlero_riseliving_ui_common_login_domain_model_YardiIntegrationDetailRealmProxy extends YardiIntegrationDetail
    implements RealmObjectProxy, com_garlero_riseliving_ui_common_login_domain_model_YardiIntegrationDetailRealmProxyInterface {

    /**
     * Maps the property name to its native column key; instances are built by createColumnInfo and
     * copied when the schema is refreshed.
     */
    public static final class YardiIntegrationDetailColumnInfo extends ColumnInfo {
        /**
         * Native key of the boolean column, used by every read and write in this proxy and by the
         * static insert helpers.
         */
        public long allowUserToModifyFirstAndLastNameColKey;

        public YardiIntegrationDetailColumnInfo(int capacity) {
            super(capacity);
        }

        public YardiIntegrationDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            YardiIntegrationDetailColumnInfo copied = new YardiIntegrationDetailColumnInfo(this, mutable);
            // The super constructor only sizes the copy, so the column key is copied explicitly
            // here.
            copied.copy(this, copied);
            return copied;
        }

        /**
         * Both arguments must be this subclass, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final YardiIntegrationDetailColumnInfo src = (YardiIntegrationDetailColumnInfo) rawSrc;
            final YardiIntegrationDetailColumnInfo dst = (YardiIntegrationDetailColumnInfo) rawDst;
            dst.allowUserToModifyFirstAndLastNameColKey = src.allowUserToModifyFirstAndLastNameColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Internal table name; getSimpleClassName and the schema builder both use it, so it must
         * match the name looked up in createColumnInfo.
         */
        public static final String INTERNAL_CLASS_NAME = "YardiIntegrationDetail";
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs, so any row access before then fails with
     * NullPointerException.
     */
    public YardiIntegrationDetailColumnInfo columnInfo;
    public ProxyState<YardiIntegrationDetail> proxyState;

    public com_garlero_riseliving_ui_common_login_domain_model_YardiIntegrationDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context that the caller set, as copy does before it constructs a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state it already has, so the proxy is never moved to another
        // row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (YardiIntegrationDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<YardiIntegrationDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$allowUserToModifyFirstAndLastName() {
        // Throws if the realm is closed or used from the wrong thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // A null cell comes back as null rather than false, so callers can tell "unset" apart from
        // false.
        if (proxyState.getRow$realm().isNull(columnInfo.allowUserToModifyFirstAndLastNameColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowUserToModifyFirstAndLastNameColKey);
    }

    /**
     * Writes go to the row at once; outside a construction phase the realm must be in a write
     * transaction for the row setter to succeed.
     */
    @Override
    public void realmSet$allowUserToModifyFirstAndLastName(Boolean value) {
        // While the object is still being built, a write is applied only when the context allows
        // default values; otherwise it is silently dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The table-level setter with its last argument true marks this as a default
                // value, unlike the row setter used after construction.
                row.getTable().setNull(columnInfo.allowUserToModifyFirstAndLastNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.allowUserToModifyFirstAndLastNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Checked only after construction, since the construction branch has already returned.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowUserToModifyFirstAndLastNameColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.allowUserToModifyFirstAndLastNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints a fixed text instead of touching a row that no longer
        // exists.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("YardiIntegrationDetail = proxy[");
        stringBuilder.append("{allowUserToModifyFirstAndLastName:");
        stringBuilder.append(realmGet$allowUserToModifyFirstAndLastName() != null ? realmGet$allowUserToModifyFirstAndLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from realm path, table name and object key, so two proxies for the same
     * row hash alike. For example, with null path and table name and key 5: 17*31=527,
     * 527*31=16337, plus 5 gives 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; a key below 2^32
        // passes through unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the realm path, frozen state, transaction
     * version, table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_ui_common_login_domain_model_YardiIntegrationDetailRealmProxy aYardiIntegrationDetail = (com_garlero_riseliving_ui_common_login_domain_model_YardiIntegrationDetailRealmProxy)o;

        BaseRealm otherRealm = aYardiIntegrationDetail.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are treated as different objects.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version equality means proxies from different snapshots of one file never compare equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aYardiIntegrationDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.getRow$realm().getObjectKey() == aYardiIntegrationDetail.proxyState.getRow$realm().getObjectKey();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares no public name, a non-embedded class, and room for 1 persisted and 0 computed
        // properties.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 1, 0);
        // The three false flags make the column neither a primary key, nor indexed, nor required,
        // so it may hold null.
        builder.addPersistedProperty("", "allowUserToModifyFirstAndLastName", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Looks up the column key by name in the real schema; the table name must exist there, or the
     * lookup cannot succeed.
     */
    public static YardiIntegrationDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        YardiIntegrationDetailColumnInfo columnInfo = new YardiIntegrationDetailColumnInfo(1);
        // The Java field name and the stored column name are the same string.
        columnInfo.allowUserToModifyFirstAndLastNameColKey = columnInfo.addColumnDetails("allowUserToModifyFirstAndLastName",
            "allowUserToModifyFirstAndLastName", schemaInfo.getObjectSchemaInfo("YardiIntegrationDetail"));
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Always creates a new row; a key missing from the JSON leaves the column untouched, while an
     * explicit JSON null stores null.
     */
    public static YardiIntegrationDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        YardiIntegrationDetail obj = realm.createObjectInternal(YardiIntegrationDetail.class, excludeFields);
        if (json.has("allowUserToModifyFirstAndLastName")) {
            if (json.isNull("allowUserToModifyFirstAndLastName")) {
                obj.realmSet$allowUserToModifyFirstAndLastName(null);
            } else {
                // getBoolean throws JSONException when the value is not a boolean or a string it
                // can read as one.
                obj.realmSet$allowUserToModifyFirstAndLastName((boolean) json.getBoolean("allowUserToModifyFirstAndLastName"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static YardiIntegrationDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain object first and copies it into the realm only after the whole JSON object
        // has been read.
        YardiIntegrationDetail obj = new YardiIntegrationDetail();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("allowUserToModifyFirstAndLastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$allowUserToModifyFirstAndLastName(null);
                } else {
                    obj.realmSet$allowUserToModifyFirstAndLastName((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped so that extra fields in the input do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm makes the managed row; the returned object is the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already live in this same realm file; otherwise it
     * falls back to the cache and then to copy.
     */
    public static YardiIntegrationDetail copyOrUpdate(Realm realm, YardiIntegrationDetailColumnInfo columnInfo, YardiIntegrationDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects cannot be reused directly, so they always take the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm realm$realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (realm$realm != null) {
                // Mixing threads is rejected before any path check, even for another realm file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // If this source was already copied in the same call, the earlier copy is returned instead
        // of making a second row.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (YardiIntegrationDetail) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the values into a new row in one builder step, then wraps the row in a new proxy.
     */
    public static YardiIntegrationDetail copy(Realm realm, YardiIntegrationDetailColumnInfo columnInfo, YardiIntegrationDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (YardiIntegrationDetail) cachedRealmObject;
        }

        Table table = realm.getTable(YardiIntegrationDetail.class);
        // The import flags go to the builder and shape how values are written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.allowUserToModifyFirstAndLastNameColKey, newObject.realmGet$allowUserToModifyFirstAndLastName());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The thread-local context must be set before the proxy is constructed, since
        // realm$injectObjectContext reads row and column info from it; default values are not
        // accepted here.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(YardiIntegrationDetail.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_ui_common_login_domain_model_YardiIntegrationDetailRealmProxy realmObjectCopy = new com_garlero_riseliving_ui_common_login_domain_model_YardiIntegrationDetailRealmProxy();
        // Caching before returning lets later lookups in the same call find this copy.
        cache.put(newObject, realmObjectCopy);
        // Clearing right after construction keeps the next object built on this thread from
        // picking up this row.
        objectContext.clear();

        return realmObjectCopy;
    }

    /**
     * Returns the key of the row that holds the object, making a new one unless the object already
     * lives in this realm file.
     */
    public static long insert(Realm realm, YardiIntegrationDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(YardiIntegrationDetail.class);
        long tableNativePtr = table.getNativePtr();
        YardiIntegrationDetailColumnInfo columnInfo = (YardiIntegrationDetailColumnInfo) realm.getSchema().getColumnInfo(YardiIntegrationDetail.class);
        // Each call makes a new row; there is no primary key to match against an existing one.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Boolean realmGetterresult$allowUserToModifyFirstAndLastName = object.realmGet$allowUserToModifyFirstAndLastName();
        // A null value is not written, so the new row keeps the column's initial value.
        if (realmGetterresult$allowUserToModifyFirstAndLastName != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUserToModifyFirstAndLastNameColKey, objKey, realmGetterresult$allowUserToModifyFirstAndLastName, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are resolved once for the
     * whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(YardiIntegrationDetail.class);
        long tableNativePtr = table.getNativePtr();
        YardiIntegrationDetailColumnInfo columnInfo = (YardiIntegrationDetailColumnInfo) realm.getSchema().getColumnInfo(YardiIntegrationDetail.class);
        YardiIntegrationDetail object;
        while (objects.hasNext()) {
            object = (YardiIntegrationDetail) objects.next();
            // Objects already written in this batch, or earlier with the same cache, are skipped
            // and keep their first key.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // Objects from this same file are only recorded with their existing key, never
                // copied.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Boolean realmGetterresult$allowUserToModifyFirstAndLastName = object.realmGet$allowUserToModifyFirstAndLastName();
            if (realmGetterresult$allowUserToModifyFirstAndLastName != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUserToModifyFirstAndLastNameColKey, objKey, realmGetterresult$allowUserToModifyFirstAndLastName, false);
            }
        }
    }

    /**
     * Same as insert, except that null is written explicitly instead of being left out.
     */
    public static long insertOrUpdate(Realm realm, YardiIntegrationDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(YardiIntegrationDetail.class);
        long tableNativePtr = table.getNativePtr();
        YardiIntegrationDetailColumnInfo columnInfo = (YardiIntegrationDetailColumnInfo) realm.getSchema().getColumnInfo(YardiIntegrationDetail.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Boolean realmGetterresult$allowUserToModifyFirstAndLastName = object.realmGet$allowUserToModifyFirstAndLastName();
        if (realmGetterresult$allowUserToModifyFirstAndLastName != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUserToModifyFirstAndLastNameColKey, objKey, realmGetterresult$allowUserToModifyFirstAndLastName, false);
        } else {
            // Explicitly storing null makes the column's state follow the source object even when
            // it holds no value.
            Table.nativeSetNull(tableNativePtr, columnInfo.allowUserToModifyFirstAndLastNameColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip and reuse rules as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(YardiIntegrationDetail.class);
        long tableNativePtr = table.getNativePtr();
        YardiIntegrationDetailColumnInfo columnInfo = (YardiIntegrationDetailColumnInfo) realm.getSchema().getColumnInfo(YardiIntegrationDetail.class);
        YardiIntegrationDetail object;
        while (objects.hasNext()) {
            object = (YardiIntegrationDetail) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Boolean realmGetterresult$allowUserToModifyFirstAndLastName = object.realmGet$allowUserToModifyFirstAndLastName();
            if (realmGetterresult$allowUserToModifyFirstAndLastName != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUserToModifyFirstAndLastNameColKey, objKey, realmGetterresult$allowUserToModifyFirstAndLastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowUserToModifyFirstAndLastNameColKey, objKey, false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy; returns null past maxDepth or for a null source. The cache
     * keeps one copy per source along with the shallowest depth it was filled at.
     */
    public static YardiIntegrationDetail createDetachedCopy(YardiIntegrationDetail realmSource, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmSource == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmSource);
        YardiIntegrationDetail unmanagedCopy;
        if (cachedObject == null) {
            unmanagedCopy = new YardiIntegrationDetail();
            cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            // A cached copy made at a shallower or equal depth is reused. For example, cached at
            // depth 2 and asked again at depth 3, it is returned as is; asked at depth 1, it is
            // refilled below.
            if (currentDepth >= cachedObject.minDepth) {
                return (YardiIntegrationDetail) cachedObject.object;
            }
            unmanagedCopy = (YardiIntegrationDetail) cachedObject.object;
            // Records the shallower depth so that later, deeper requests reuse this copy.
            cachedObject.minDepth = currentDepth;
        }
        // The source's realm is read but not used further in this method.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
        com_garlero_riseliving_ui_common_login_domain_model_YardiIntegrationDetailRealmProxyInterface unmanagedCopyInterface = (com_garlero_riseliving_ui_common_login_domain_model_YardiIntegrationDetailRealmProxyInterface) unmanagedCopy;
        com_garlero_riseliving_ui_common_login_domain_model_YardiIntegrationDetailRealmProxyInterface realmSourceInterface = (com_garlero_riseliving_ui_common_login_domain_model_YardiIntegrationDetailRealmProxyInterface) realmSource;
        unmanagedCopyInterface.realmSet$allowUserToModifyFirstAndLastName(realmSourceInterface.realmGet$allowUserToModifyFirstAndLastName());
        return unmanagedCopy;
    }
}
