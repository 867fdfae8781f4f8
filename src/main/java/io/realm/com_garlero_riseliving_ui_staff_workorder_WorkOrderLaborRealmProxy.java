/*
 * Maps the WorkOrderLabor model onto a Realm table holding three nullable double columns,
 * totalCost, totalTax and totalMarkup. A managed instance reads and writes its row through the
 * column keys kept in WorkOrderLaborColumnInfo, and its ProxyState carries the Realm, the row and
 * the construction flags. Managed objects come from copy, which puts the new row into the thread's
 * object context before the proxy is constructed; realm$injectObjectContext reads that context and
 * it is cleared afterwards. The static methods import objects from JSON, copy unmanaged objects
 * in, bulk-insert rows, and build detached unmanaged copies, using identity maps so each source
 * object is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.ui.staff.workorder.WorkOrderLabor;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A RealmObject proxy class that connects {@code WorkOrderLabor} to its Realm schema and data.
 */
public class com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy extends WorkOrderLabor
        implements RealmObjectProxy, com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface {

    /**
     * Holds one resolved column key per persisted field, filled by createColumnInfo from the
     * schema of the opened Realm so the accessors never look columns up by name at run time.
     */
    public static final class WorkOrderLaborColumnInfo extends ColumnInfo {
        public long totalCostColKey;
        public long totalTaxColKey;
        public long totalMarkupColKey;

        public WorkOrderLaborColumnInfo(int columnCount) {
            super(columnCount);

        }

        public WorkOrderLaborColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * Builds a new instance from this one through the copying constructor, then copies the
         * three keys, because the base constructor does not know about the subclass fields.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            WorkOrderLaborColumnInfo info = new WorkOrderLaborColumnInfo(this, mutable);
            info.copy(this, info);
            return info;
        }

        /**
         * Both arguments are cast to this type, so passing a ColumnInfo of another model fails
         * with a ClassCastException; only the three key fields are copied here.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WorkOrderLaborColumnInfo src = (WorkOrderLaborColumnInfo) rawSrc;
            final WorkOrderLaborColumnInfo dst = (WorkOrderLaborColumnInfo) rawDst;

            dst.totalCostColKey = src.totalCostColKey;
            dst.totalTaxColKey = src.totalTaxColKey;
            dst.totalMarkupColKey = src.totalMarkupColKey;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are set by realm$injectObjectContext and are null before it runs; every accessor
     * and the equals and hashCode methods dereference them.
     */
    public WorkOrderLaborColumnInfo columnInfo;
    public ProxyState<WorkOrderLabor> proxyState;

    /**
     * Marks construction finished so later setter calls take the direct row-write branch instead
     * of the under-construction branch.
     */
    public com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info and construction flags that copy placed in
     * the thread-local object context just before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent, so a second call cannot replace the state bound on the first.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (WorkOrderLaborColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<WorkOrderLabor>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm is open and on the right thread, then reports a null column as null rather
     * than the stored double, so callers can tell "unset" apart from 0.0.
     */
    @SuppressWarnings("cast")
    public Double realmGet$totalCost() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalCostColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalCostColKey);
    }

    /**
     * Writes the value into the row, or clears the column to null when given null.
     */
    public void realmSet$totalCost(Double value) {
        // During construction, initial field values are written straight to the table with the
        // trailing flag set, marking them as default-value writes rather than normal row updates.
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept defaults, values assigned while the object is being
            // built are dropped, so the row keeps whatever it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalCostColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.totalCostColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the normal path validates the Realm first, so a write to a closed
        // Realm or from another thread throws instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalCostColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.totalCostColKey, value);
    }

    /**
     * Same null-aware read as realmGet$totalCost, applied to the totalTax column.
     */
    @SuppressWarnings("cast")
    public Double realmGet$totalTax() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalTaxColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalTaxColKey);
    }

    /**
     * Follows the same construction, default and null rules as realmSet$totalCost, on the totalTax
     * column.
     */
    public void realmSet$totalTax(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalTaxColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.totalTaxColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalTaxColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.totalTaxColKey, value);
    }

    /**
     * Same null-aware read as realmGet$totalCost, applied to the totalMarkup column.
     */
    @SuppressWarnings("cast")
    public Double realmGet$totalMarkup() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalMarkupColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalMarkupColKey);
    }

    /**
     * Follows the same construction, default and null rules as realmSet$totalCost, on the
     * totalMarkup column.
     */
    public void realmSet$totalMarkup(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalMarkupColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.totalMarkupColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalMarkupColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.totalMarkupColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 3 and 0 are the persisted and computed property totals; the 3 has to match
        // the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 3, 0);
        // The three false flags leave the column without primary key or index and not required,
        // which is why each column can hold null and the getters test for it.
        builder.addPersistedProperty("", "totalCost", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "totalTax", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "totalMarkup", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the expected object schema information.
     *
     * @return the expected object schema information.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each field name to its column key in the opened Realm's schema; the capacity of 3
     * matches the three columns registered here.
     */
    public static WorkOrderLaborColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        WorkOrderLaborColumnInfo columnInfo = new WorkOrderLaborColumnInfo(3);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
        columnInfo.totalCostColKey = columnInfo.addColumnDetails("totalCost", "totalCost", objectSchemaInfo);
        columnInfo.totalTaxColKey = columnInfo.addColumnDetails("totalTax", "totalTax", objectSchemaInfo);
        columnInfo.totalMarkupColKey = columnInfo.addColumnDetails("totalMarkup", "totalMarkup", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * The internal name is used both to register the schema and to look it up in createColumnInfo,
     * so the two stay in step only while this single constant is used.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WorkOrderLabor";

    }

    @SuppressWarnings("cast")
    public static WorkOrderLabor createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        WorkOrderLabor obj = null;
        // The empty list means no fields are excluded from default-value handling during creation.
        obj = realm.createObjectInternal(WorkOrderLabor.class, Collections.<String>emptyList());
        final com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface objProxy = (com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface) obj;
        if (json.has("totalCost")) {
            if (json.isNull("totalCost")) {
                objProxy.realmSet$totalCost(null);
            } else {
                // getDouble throws JSONException when the value cannot be read as a number,
                // leaving the already created row in the Realm with earlier fields set.
                objProxy.realmSet$totalCost((double) json.getDouble("totalCost"));
            }
        }
        if (json.has("totalTax")) {
            if (json.isNull("totalTax")) {
                objProxy.realmSet$totalTax(null);
            } else {
                objProxy.realmSet$totalTax((double) json.getDouble("totalTax"));
            }
        }
        if (json.has("totalMarkup")) {
            if (json.isNull("totalMarkup")) {
                objProxy.realmSet$totalMarkup(null);
            } else {
                objProxy.realmSet$totalMarkup((double) json.getDouble("totalMarkup"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static WorkOrderLabor createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        WorkOrderLabor obj = new WorkOrderLabor();
        final com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface objProxy = (com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalCost")) {
                // A JSON null has to be consumed with skipValue before moving on; otherwise the
                // next nextName call would find a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$totalCost(null);
                } else {
                    objProxy.realmSet$totalCost((double) reader.nextDouble());
                }
            } else if (name.equals("totalTax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$totalTax(null);
                } else {
                    objProxy.realmSet$totalTax((double) reader.nextDouble());
                }
            } else if (name.equals("totalMarkup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$totalMarkup(null);
                } else {
                    objProxy.realmSet$totalMarkup((double) reader.nextDouble());
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects or
                // arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the fully populated unmanaged object into a managed proxy, which is
        // what the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm at the same path, reuses
     * a copy already made in this operation, and otherwise creates a new managed copy.
     */
    public static WorkOrderLabor copyOrUpdate(Realm realm, WorkOrderLaborColumnInfo columnInfo, WorkOrderLabor object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the thread and path checks and always go on to be copied as new
        // rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects are tied to their Realm's thread, so a proxy from another thread
                // is rejected before any of its values are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed copy made earlier in the same
        // operation, so a source referenced twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkOrderLabor) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the three values through the model interface, so the source may be managed or
     * unmanaged, creates a row holding them in one builder step, and wraps that row in a new
     * proxy.
     */
    public static WorkOrderLabor copy(Realm realm, WorkOrderLaborColumnInfo columnInfo, WorkOrderLabor newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkOrderLabor) cachedRealmObject;
        }

        com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface realmObjectSource = (com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface) newObject;

        Table table = realm.getTable(WorkOrderLabor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The boxed value is passed on as is, so a null source value becomes a null column.
        builder.addDouble(columnInfo.totalCostColKey, realmObjectSource.realmGet$totalCost());
        builder.addDouble(columnInfo.totalTaxColKey, realmObjectSource.realmGet$totalTax());
        builder.addDouble(columnInfo.totalMarkupColKey, realmObjectSource.realmGet$totalMarkup());
        UncheckedRow row = builder.createNewObject();

        // The new proxy picks up its row and column info from the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WorkOrderLabor.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy realmObject = new com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy();
        // Clearing the context right after construction stops a later proxy on this thread from
        // binding to the same row.
        objectContext.clear();
        // Caching the new proxy under the source lets copyOrUpdate and later copy calls return it
        // instead of creating a duplicate row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes the object as a new row without creating a proxy and returns the row's object key; an
     * object already managed by this Realm just returns its existing key.
     */
    public static long insert(Realm realm, WorkOrderLabor object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WorkOrderLabor.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderLaborColumnInfo columnInfo = (WorkOrderLaborColumnInfo) realm.getSchema().getColumnInfo(WorkOrderLabor.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the mapping from object to row
        // exists as soon as the row does.
        cache.put(object, objKey);
        Double realmGet$totalCost = ((com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface) object).realmGet$totalCost();
        // A null value is skipped, leaving the column at the value the freshly created row already
        // has.
        if (realmGet$totalCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalCostColKey, objKey, realmGet$totalCost, false);
        }
        Double realmGet$totalTax = ((com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface) object).realmGet$totalTax();
        if (realmGet$totalTax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalTaxColKey, objKey, realmGet$totalTax, false);
        }
        Double realmGet$totalMarkup = ((com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface) object).realmGet$totalMarkup();
        if (realmGet$totalMarkup != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalMarkupColKey, objKey, realmGet$totalMarkup, false);
        }
        return objKey;
    }

    /**
     * Like insert, but every column is written explicitly, with nativeSetNull for null values; it
     * still creates a new row for any object not already managed by this Realm.
     */
    public static long insertOrUpdate(Realm realm, WorkOrderLabor object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WorkOrderLabor.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderLaborColumnInfo columnInfo = (WorkOrderLaborColumnInfo) realm.getSchema().getColumnInfo(WorkOrderLabor.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Double realmGet$totalCost = ((com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface) object).realmGet$totalCost();
        if (realmGet$totalCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalCostColKey, objKey, realmGet$totalCost, false);
        } else {
            // The null is written explicitly rather than skipped, so the stored column matches the
            // object's null.
            Table.nativeSetNull(tableNativePtr, columnInfo.totalCostColKey, objKey, false);
        }
        Double realmGet$totalTax = ((com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface) object).realmGet$totalTax();
        if (realmGet$totalTax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalTaxColKey, objKey, realmGet$totalTax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalTaxColKey, objKey, false);
        }
        Double realmGet$totalMarkup = ((com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface) object).realmGet$totalMarkup();
        if (realmGet$totalMarkup != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalMarkupColKey, objKey, realmGet$totalMarkup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalMarkupColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are resolved once for the
     * whole iterator instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WorkOrderLabor.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderLaborColumnInfo columnInfo = (WorkOrderLaborColumnInfo) realm.getSchema().getColumnInfo(WorkOrderLabor.class);
        WorkOrderLabor object = null;
        while (objects.hasNext()) {
            object = (WorkOrderLabor) objects.next();
            // Objects already in the cache, such as duplicates within the same iterator, are
            // skipped so each gets at most one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed by this Realm gets no new row; its existing
                        // key is recorded so other lookups in the cache find it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Double realmGet$totalCost = ((com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface) object).realmGet$totalCost();
                if (realmGet$totalCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalCostColKey, objKey, realmGet$totalCost, false);
                }
                Double realmGet$totalTax = ((com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface) object).realmGet$totalTax();
                if (realmGet$totalTax != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalTaxColKey, objKey, realmGet$totalTax, false);
                }
                Double realmGet$totalMarkup = ((com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface) object).realmGet$totalMarkup();
                if (realmGet$totalMarkup != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalMarkupColKey, objKey, realmGet$totalMarkup, false);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate, with the same duplicate skipping as the batch insert and
     * explicit nulls for null values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WorkOrderLabor.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderLaborColumnInfo columnInfo = (WorkOrderLaborColumnInfo) realm.getSchema().getColumnInfo(WorkOrderLabor.class);
        WorkOrderLabor object = null;
        while (objects.hasNext()) {
            object = (WorkOrderLabor) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Double realmGet$totalCost = ((com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface) object).realmGet$totalCost();
                if (realmGet$totalCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalCostColKey, objKey, realmGet$totalCost, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalCostColKey, objKey, false);
                }
                Double realmGet$totalTax = ((com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface) object).realmGet$totalTax();
                if (realmGet$totalTax != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalTaxColKey, objKey, realmGet$totalTax, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalTaxColKey, objKey, false);
                }
                Double realmGet$totalMarkup = ((com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface) object).realmGet$totalMarkup();
                if (realmGet$totalMarkup != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalMarkupColKey, objKey, realmGet$totalMarkup, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalMarkupColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged WorkOrderLabor holding the managed object's three values, returning null
     * when the object is null or the depth limit is passed; the cache records the shallowest depth
     * at which each object was copied.
     */
    public static WorkOrderLabor createDetachedCopy(WorkOrderLabor realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With currentDepth 3 and maxDepth 2 this returns null, so a copy never goes deeper than
        // the caller's limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkOrderLabor unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkOrderLabor();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WorkOrderLabor)cachedObject.object;
            }
            // For example, an object cached at minDepth 2 and met again at depth 1 is refilled and
            // its minDepth lowered to 1, while a second visit at depth 3 returns the cached copy
            // unchanged.
            unmanagedObject = (WorkOrderLabor)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface realmSource = (com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxyInterface) realmObject;
        // Each getter reads from the managed row, so this must run on the Realm's thread while it
        // is open; the values are boxed Doubles, so nulls carry over.
        unmanagedCopy.realmSet$totalCost(realmSource.realmGet$totalCost());
        unmanagedCopy.realmSet$totalTax(realmSource.realmGet$totalTax());
        unmanagedCopy.realmSet$totalMarkup(realmSource.realmGet$totalMarkup());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkOrderLabor = proxy[");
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

    /**
     * Combines the Realm path, table name and object key, the same identity equals compares, so
     * equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: a key of 0x100000002 XORs with 0x1 to give
        // 0x100000003, whose low 32 bits are 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact same class, so a proxy is never equal to an unmanaged WorkOrderLabor
        // with the same values.
        if (getClass() != o.getClass()) return false;

        com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy aWorkOrderLabor = (com_garlero_riseliving_ui_staff_workorder_WorkOrderLaborRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aWorkOrderLabor.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from Realm instances at different versions compare unequal even when they
        // address the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWorkOrderLabor.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last; once path, state, version and table match, it alone
        // identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aWorkOrderLabor.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
