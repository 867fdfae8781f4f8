/*
 * Backs the WorkOrderMaterial model with a Realm row that holds three nullable double columns for
 * the cost, tax and markup totals. Static helpers build the expected schema and resolve column
 * keys into WorkOrderMaterialColumnInfo. Further helpers move data between unmanaged objects, JSON
 * and the database through copyOrUpdate, copy, insert, insertOrUpdate and the two JSON readers. A
 * proxy only works after realm$injectObjectContext has pulled the realm, row and column keys from
 * the thread's shared object context, which copy fills just before constructing the proxy and
 * clears right after. Every accessor checks the realm before a read or write and treats a null
 * column as a null Double.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.ui.staff.workorder.WorkOrderMaterial;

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

public class com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxy extends WorkOrderMaterial
        implements RealmObjectProxy, com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxyInterface {

    /**
     * Caches the three column keys so the accessors can address cells without looking names up
     * each time; instances come from createColumnInfo and reach each proxy through the object
     * context.
     */
    public static final class WorkOrderMaterialColumnInfo extends ColumnInfo {
        public long totalCostColKey;
        public long totalTaxColKey;
        public long totalMarkupColKey;

        public WorkOrderMaterialColumnInfo(int columnCount) {
            super(columnCount);
        }

        public WorkOrderMaterialColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // The three key fields are declared here and not in ColumnInfo, so they are copied
            // explicitly after the copy constructor runs.
            WorkOrderMaterialColumnInfo info = new WorkOrderMaterialColumnInfo(this, mutable);
            info.copy(this, info);
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be WorkOrderMaterialColumnInfo instances, or these casts throw
            // ClassCastException.
            final WorkOrderMaterialColumnInfo src = (WorkOrderMaterialColumnInfo) rawSrc;
            final WorkOrderMaterialColumnInfo dst = (WorkOrderMaterialColumnInfo) rawDst;
            dst.totalCostColKey = src.totalCostColKey;
            dst.totalTaxColKey = src.totalTaxColKey;
            dst.totalMarkupColKey = src.totalMarkupColKey;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and null until then, so every accessor assumes
     * injection has already happened.
     */
    public WorkOrderMaterialColumnInfo columnInfo;
    public ProxyState<WorkOrderMaterial> proxyState;

    public com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxy() {
        // Needs proxyState to be set already by realm$injectObjectContext. Once construction is
        // marked finished, the setters stop taking the default-value branch and write straight to
        // the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on repeat calls, so a proxy stays bound to the first realm and row it was
        // given.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that copy fills with the realm, the new row, the column
        // info, the default-value flag and the excluded fields just before it builds a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WorkOrderMaterialColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WorkOrderMaterial>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$totalCost() {
        // Validates the realm before touching the row. A null cell yields null; otherwise the
        // stored double is boxed and returned.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalCostColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalCostColKey);
    }

    @Override
    public void realmSet$totalCost(Double value) {
        // While the proxy is still being built, writes come from the model's own field setup. They
        // are dropped when the context refuses default values; otherwise they go through the table
        // with the trailing true flag, which passes them as default writes.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalCostColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.totalCostColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction every write checks the realm first, and a null argument clears the
        // cell instead of storing a number.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalCostColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.totalCostColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$totalTax() {
        // Reads the tax column the same way as totalCost, giving null for an empty cell.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalTaxColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalTaxColKey);
    }

    @Override
    public void realmSet$totalTax(Double value) {
        // Follows the same construction-time and live-write rules as realmSet$totalCost, against
        // the tax column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalTaxColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.totalTaxColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalTaxColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.totalTaxColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$totalMarkup() {
        // Reads the markup column, giving null when the cell is empty.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalMarkupColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalMarkupColKey);
    }

    @Override
    public void realmSet$totalMarkup(Double value) {
        // Follows the same construction-time and live-write rules as the other setters, against
        // the markup column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalMarkupColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.totalMarkupColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalMarkupColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.totalMarkupColKey, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns early for objects that are no longer valid, so the getters below never run on an
        // unusable row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as WorkOrderMaterial =
        // proxy[{totalCost:12.5},{totalTax:null},{totalMarkup:1.0}]. Each getter runs twice: once
        // for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("WorkOrderMaterial = proxy[");
        stringBuilder.append("{totalCost:");
        stringBuilder.append(realmGet$totalCost() != null ? realmGet$totalCost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalTax:");
        stringBuilder.append(realmGet$totalTax() != null ? realmGet$totalTax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalMarkup:");
        stringBuilder.append(realmGet$totalMarkup() != null ? realmGet$totalMarkup() : "null");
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
        // Hashes the identity of the row rather than its values: the realm file path, the table
        // name and the object key, combined with the 17/31 scheme.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its two halves. A key of 5 has zero upper
        // bits and contributes 5, while keys that differ only in the upper half still change the
        // hash.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxy aWorkOrderMaterial = (com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxy)o;

        // Two proxies are equal only when they share the realm path, frozen state, realm version,
        // table name and object key. Field values are never compared, so two distinct rows with
        // identical totals are unequal.
        final BaseRealm otherRealm = aWorkOrderMaterial.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWorkOrderMaterial.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aWorkOrderMaterial.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 passed here matches the three properties added below, each stored as a DOUBLE
        // column.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkOrderMaterial", false, 3, 0);
        builder.addPersistedProperty("", "totalCost", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "totalTax", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "totalMarkup", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static WorkOrderMaterialColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Sized for three columns. Each key is looked up by name in the supplied schema, so the
        // keys follow the table as it actually exists rather than a fixed layout.
        WorkOrderMaterialColumnInfo columnInfo = new WorkOrderMaterialColumnInfo(3);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkOrderMaterial");
        columnInfo.totalCostColKey = columnInfo.addColumnDetails("totalCost", "totalCost", objectSchemaInfo);
        columnInfo.totalTaxColKey = columnInfo.addColumnDetails("totalTax", "totalTax", objectSchemaInfo);
        columnInfo.totalMarkupColKey = columnInfo.addColumnDetails("totalMarkup", "totalMarkup", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "WorkOrderMaterial";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WorkOrderMaterial";
    }

    public static WorkOrderMaterial createDetachedCopy(WorkOrderMaterial realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source, so callers get null rather than a
        // partial copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source, so repeated references share one unmanaged
        // copy. For example, a copy first cached at depth 3 is returned as is when met again at
        // depth 3 or deeper, but when met at depth 1 its fields are rewritten and minDepth drops
        // to 1.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkOrderMaterial unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkOrderMaterial();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WorkOrderMaterial)cachedObject.object;
            }
            unmanagedObject = (WorkOrderMaterial) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of all fields - including fields in the superclass.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The boxed values are copied as they are, so a null column stays null on the unmanaged
        // object.
        unmanagedObject.realmSet$totalCost(realmObject.realmGet$totalCost());
        unmanagedObject.realmSet$totalTax(realmObject.realmGet$totalTax());
        unmanagedObject.realmSet$totalMarkup(realmObject.realmGet$totalMarkup());

        return unmanagedObject;
    }

    public static WorkOrderMaterial copyOrUpdate(Realm realm, WorkOrderMaterialColumnInfo columnInfo, WorkOrderMaterial object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied into a new row. Unfrozen managed
        // objects from a realm on another thread are rejected, and those already in a realm at the
        // same path are returned unchanged instead of being duplicated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied earlier in the same operation resolves to the proxy made for it
        // then.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkOrderMaterial) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static WorkOrderMaterial copy(Realm realm, WorkOrderMaterialColumnInfo columnInfo, WorkOrderMaterial newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkOrderMaterial) cachedRealmObject;
        }

        // The values are staged in OsObjectBuilder, and the row is created with all three cells in
        // one step by createNewObject.
        Table table = realm.schema.getTable(WorkOrderMaterial.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDouble(columnInfo.totalCostColKey, newObject.realmGet$totalCost());
        builder.addDouble(columnInfo.totalTaxColKey, newObject.realmGet$totalTax());
        builder.addDouble(columnInfo.totalMarkupColKey, newObject.realmGet$totalMarkup());

        // Create the underlying object, wrap it in a proxy and cache it
        UncheckedRow row = builder.createNewObject();
        // The context must be set before the proxy constructor runs, because the proxy takes its
        // realm, row and column info from it. Passing false refuses default values, so the model's
        // field setup cannot overwrite the values just written.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WorkOrderMaterial.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxy proxy = new com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxy();
        // Cleared at once, so the next proxy built on this thread does not bind to this row.
        objectContext.clear();
        // Stored under the source object, so later references to the same source in this operation
        // reuse this proxy.
        cache.put(newObject, proxy);

        return proxy;
    }

    /**
     * Returns the object key of the new or existing row. A live object already in a realm at this
     * path returns its own key and nothing is written. Otherwise a new row is created and recorded
     * in the cache, and only non-null values are written, so null fields keep the new row's
     * initial cell state.
     */
    public static long insert(Realm realm, WorkOrderMaterial object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(WorkOrderMaterial.class);
        // The native pointer is fetched once and reused for each direct cell write below.
        long tableNativePtr = table.getNativePtr();
        WorkOrderMaterialColumnInfo columnInfo = (WorkOrderMaterialColumnInfo) realm.getSchema().getColumnInfo(WorkOrderMaterial.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Double realmGet$totalCost = object.realmGet$totalCost();
        if (realmGet$totalCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalCostColKey, objKey, realmGet$totalCost, false);
        }
        Double realmGet$totalTax = object.realmGet$totalTax();
        if (realmGet$totalTax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalTaxColKey, objKey, realmGet$totalTax, false);
        }
        Double realmGet$totalMarkup = object.realmGet$totalMarkup();
        if (realmGet$totalMarkup != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalMarkupColKey, objKey, realmGet$totalMarkup, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. Objects already in the cache are skipped, so each source is written at
     * most once, and live objects of this realm only record their existing key. Every element must
     * be a WorkOrderMaterial, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(WorkOrderMaterial.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderMaterialColumnInfo columnInfo = (WorkOrderMaterialColumnInfo) realm.getSchema().getColumnInfo(WorkOrderMaterial.class);
        WorkOrderMaterial object = null;
        while (objects.hasNext()) {
            object = (WorkOrderMaterial) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Double realmGet$totalCost = object.realmGet$totalCost();
                if (realmGet$totalCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalCostColKey, objKey, realmGet$totalCost, false);
                }
                Double realmGet$totalTax = object.realmGet$totalTax();
                if (realmGet$totalTax != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalTaxColKey, objKey, realmGet$totalTax, false);
                }
                Double realmGet$totalMarkup = object.realmGet$totalMarkup();
                if (realmGet$totalMarkup != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalMarkupColKey, objKey, realmGet$totalMarkup, false);
                }
            }
        }
    }

    /**
     * Follows the same flow as insert, but nulls are written explicitly with nativeSetNull. No
     * existing row is looked up, so a source that is not already managed here always gets a fresh
     * row.
     */
    public static long insertOrUpdate(Realm realm, WorkOrderMaterial object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(WorkOrderMaterial.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderMaterialColumnInfo columnInfo = (WorkOrderMaterialColumnInfo) realm.getSchema().getColumnInfo(WorkOrderMaterial.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Double realmGet$totalCost = object.realmGet$totalCost();
        if (realmGet$totalCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalCostColKey, objKey, realmGet$totalCost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalCostColKey, objKey, false);
        }
        Double realmGet$totalTax = object.realmGet$totalTax();
        if (realmGet$totalTax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalTaxColKey, objKey, realmGet$totalTax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalTaxColKey, objKey, false);
        }
        Double realmGet$totalMarkup = object.realmGet$totalMarkup();
        if (realmGet$totalMarkup != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalMarkupColKey, objKey, realmGet$totalMarkup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalMarkupColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form with the same cache skipping as the bulk insert, and explicit nulls for missing
     * values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(WorkOrderMaterial.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderMaterialColumnInfo columnInfo = (WorkOrderMaterialColumnInfo) realm.getSchema().getColumnInfo(WorkOrderMaterial.class);
        WorkOrderMaterial object = null;
        while (objects.hasNext()) {
            object = (WorkOrderMaterial) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Double realmGet$totalCost = object.realmGet$totalCost();
                if (realmGet$totalCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalCostColKey, objKey, realmGet$totalCost, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalCostColKey, objKey, false);
                }
                Double realmGet$totalTax = object.realmGet$totalTax();
                if (realmGet$totalTax != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalTaxColKey, objKey, realmGet$totalTax, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalTaxColKey, objKey, false);
                }
                Double realmGet$totalMarkup = object.realmGet$totalMarkup();
                if (realmGet$totalMarkup != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalMarkupColKey, objKey, realmGet$totalMarkup, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalMarkupColKey, objKey, false);
                }
            }
        }
    }

    public static WorkOrderMaterial createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Creates the managed object before reading any field. A key missing from the JSON leaves
        // that column untouched, and an explicit JSON null stores null. For example,
        // {"totalCost":4} sets totalCost to 4.0 and leaves tax and markup as created.
        final List<String> excludeFields = Collections.<String> emptyList();
        WorkOrderMaterial obj = realm.createObjectInternal(WorkOrderMaterial.class, excludeFields);
        if (json.has("totalCost")) {
            if (json.isNull("totalCost")) {
                ((com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxyInterface) obj).realmSet$totalCost(null);
            } else {
                ((com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxyInterface) obj).realmSet$totalCost((double) json.getDouble("totalCost"));
            }
        }
        if (json.has("totalTax")) {
            if (json.isNull("totalTax")) {
                ((com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxyInterface) obj).realmSet$totalTax(null);
            } else {
                ((com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxyInterface) obj).realmSet$totalTax((double) json.getDouble("totalTax"));
            }
        }
        if (json.has("totalMarkup")) {
            if (json.isNull("totalMarkup")) {
                ((com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxyInterface) obj).realmSet$totalMarkup(null);
            } else {
                ((com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxyInterface) obj).realmSet$totalMarkup((double) json.getDouble("totalMarkup"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WorkOrderMaterial createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object first and copies it into the realm only after the whole JSON
        // object has been read, so any missing key keeps the model's own initial value.
        WorkOrderMaterial obj = new WorkOrderMaterial();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalCost")) {
                // A null token must still be consumed with skipValue to move the reader forward
                // before the field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxyInterface) obj).realmSet$totalCost(null);
                } else {
                    ((com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxyInterface) obj).realmSet$totalCost((double) reader.nextDouble());
                }
            } else if (name.equals("totalTax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxyInterface) obj).realmSet$totalTax(null);
                } else {
                    ((com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxyInterface) obj).realmSet$totalTax((double) reader.nextDouble());
                }
            } else if (name.equals("totalMarkup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxyInterface) obj).realmSet$totalMarkup(null);
                } else {
                    ((com_garlero_riseliving_ui_staff_workorder_WorkOrderMaterialRealmProxyInterface) obj).realmSet$totalMarkup((double) reader.nextDouble());
                }
            } else {
                // Unknown names are skipped together with their values, so
                // {"totalCost":2.5,"extra":1} yields totalCost 2.5 and ignores extra.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed result of copyToRealm, not the unmanaged object built above.
        return realm.copyToRealm(obj);
    }
}
