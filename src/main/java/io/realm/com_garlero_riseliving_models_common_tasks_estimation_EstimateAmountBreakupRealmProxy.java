/*
 * Maps the EstimateAmountBreakup model onto a table holding two nullable links, material and
 * labor, each pointing at an EstimateLaborMaterialTotal row. A managed instance reads and writes
 * through the Row held in proxyState, using column keys from columnInfo; realm$injectObjectContext
 * fills both from a thread-local context that copy sets just before building a proxy and clears
 * right after. The static methods build the expected schema, resolve column keys, import from a
 * JSONObject or a JsonReader stream, bulk-insert rows, copy unmanaged objects in, and make
 * detached copies. Each of these recurses into the EstimateLaborMaterialTotal proxy for both links
 * and passes one shared identity cache down, so an object reached twice maps to a single row or
 * copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.tasks.estimation.EstimateAmountBreakup;
import com.garlero.riseliving.models.common.tasks.estimation.EstimateLaborMaterialTotal;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy extends EstimateAmountBreakup
        implements RealmObjectProxy, com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxyInterface {

    /**
     * Holds the two column keys resolved for this table in the open file, so accessors never look
     * columns up by name.
     */
    public static final class EstimateAmountBreakupColumnInfo extends ColumnInfo {
        public long materialColKey;
        public long laborColKey;

        /**
         * columnCount sizes the base class's column map; createColumnInfo passes 2, one per link.
         */
        public EstimateAmountBreakupColumnInfo(int columnCount) {
            super(columnCount);
        }

        public EstimateAmountBreakupColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * The copying constructor carries over base-class state only, so the two typed keys are
         * then filled in by copy(src, dst).
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            EstimateAmountBreakupColumnInfo info = new EstimateAmountBreakupColumnInfo(this, mutable);
            info.copy(this, info);
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EstimateAmountBreakupColumnInfo src = (EstimateAmountBreakupColumnInfo) rawSrc;
            final EstimateAmountBreakupColumnInfo dst = (EstimateAmountBreakupColumnInfo) rawDst;
            dst.materialColKey = src.materialColKey;
            dst.laborColKey = src.laborColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them.
     */
    public EstimateAmountBreakupColumnInfo columnInfo;
    public ProxyState<EstimateAmountBreakup> proxyState;

    /**
     * proxyState must already be set when this body runs, or the call throws NullPointerException;
     * copy sets the thread-local context before calling this constructor so the context can be
     * injected.
     */
    public com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return keeps a second call from replacing the state. The context read here is the
     * one copy fills with objectContext.set and clears with objectContext.clear, so it is only
     * meaningful between those two calls.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EstimateAmountBreakupColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EstimateAmountBreakup>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public EstimateLaborMaterialTotal realmGet$material() {
        // Checks that the realm can still be read before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.materialColKey)) {
            return null;
        }
        // Resolves the stored object key into a managed EstimateLaborMaterialTotal of the same
        // realm; the empty list means no fields are excluded on the returned object.
        return proxyState.getRealm$realm().get(EstimateLaborMaterialTotal.class, proxyState.getRow$realm().getLink(columnInfo.materialColKey), Collections.<String>emptyList());
    }

    /**
     * Has two modes. While the proxy is still under construction, a write is dropped when defaults
     * are not accepted or when "material" is in the exclude list. createOrUpdateUsingJsonObject
     * puts every key present in its JSON into that list, so such fields are set only by its later
     * explicit call.
     */
    @Override
    public void realmSet$material(EstimateLaborMaterialTotal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("material")) {
                return;
            }
            // A link stores a row key, so an unmanaged value has to be copied into this realm
            // first to get one.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.materialColKey);
            } else {
                proxyState.checkValidObject(value);
                // Writes through the Table with the row's own key and a trailing true, unlike the
                // direct row write in the normal path.
                row.getTable().setLink(columnInfo.materialColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction there is no copyToRealm, so value must already be a managed
            // object; checkValidObject checks it before its key is read.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.materialColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.materialColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public EstimateLaborMaterialTotal realmGet$labor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.laborColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EstimateLaborMaterialTotal.class, proxyState.getRow$realm().getLink(columnInfo.laborColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$labor(EstimateLaborMaterialTotal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("labor")) {
                return;
            }
            // An unmanaged value gets its own row here so that a key exists to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.laborColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.laborColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // As for material, no copy is made on this path, so an unmanaged value has no row key
            // to store and checkValidObject checks it first.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.laborColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.laborColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The counts 2 and 0 size the builder for the two persisted link properties added below and no
     * computed ones; both links name EstimateLaborMaterialTotal as their target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "EstimateAmountBreakup", false, 2, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "material", RealmFieldType.OBJECT, "EstimateLaborMaterialTotal");
        builder.addPersistedLinkProperty(NO_ALIAS, "labor", RealmFieldType.OBJECT, "EstimateLaborMaterialTotal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Keys are looked up by property name in the live schema, so they follow whatever column
     * positions the open file actually has.
     */
    public static EstimateAmountBreakupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        EstimateAmountBreakupColumnInfo info = new EstimateAmountBreakupColumnInfo(2);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EstimateAmountBreakup");
        info.materialColKey = info.addColumnDetails("material", "material", objectSchemaInfo);
        info.laborColKey = info.addColumnDetails("labor", "labor", objectSchemaInfo);
        return info;
    }

    public static String getSimpleClassName() {
        return "EstimateAmountBreakup";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EstimateAmountBreakup";
    }

    /**
     * Worked case: for {"material": {...}} the exclude list is ["material"], the object is
     * created, material is built recursively and linked, and labor is left untouched because its
     * key is absent. For {"labor": null} the labor link is cleared. The update flag is only passed
     * on to the nested calls, since this object is always newly created.
     */
    @SuppressWarnings("cast")
    public static EstimateAmountBreakup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("material")) {
            excludeFields.add("material");
        }
        if (json.has("labor")) {
            excludeFields.add("labor");
        }
        // The exclude list has to be built before creation so the construction-time setters skip
        // these fields.
        EstimateAmountBreakup obj = realm.createObjectInternal(EstimateAmountBreakup.class, excludeFields);

        if (json.has("material")) {
            if (json.isNull("material")) {
                obj.realmSet$material(null);
            } else {
                EstimateLaborMaterialTotal materialObj = com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("material"), update);
                obj.realmSet$material(materialObj);
            }
        }
        if (json.has("labor")) {
            if (json.isNull("labor")) {
                obj.realmSet$labor(null);
            } else {
                EstimateLaborMaterialTotal laborObj = com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("labor"), update);
                obj.realmSet$labor(laborObj);
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject path, this fills an unmanaged object first and copies it into the
     * realm only at the end.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static EstimateAmountBreakup createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final EstimateAmountBreakup obj = new EstimateAmountBreakup();
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("material")) {
                // A null token still has to be consumed with skipValue, or the reader would be
                // stuck on it and the next nextName would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$material(null);
                } else {
                    final EstimateLaborMaterialTotal materialObj = com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$material(materialObj);
                }
            } else if (name.equals("labor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$labor(null);
                } else {
                    final EstimateLaborMaterialTotal laborObj = com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$labor(laborObj);
                }
            } else {
                // Unknown names are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Writes one object and returns its row key. A non-frozen proxy already living in a realm at
     * the same path is not written again; its existing key is returned instead.
     */
    public static long insert(Realm realm, EstimateAmountBreakup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                String otherRealmPath = otherRealm.getPath();
                String realmPath = realm.getPath();
                if(otherRealmPath.equals(realmPath)) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.schema.getTable(EstimateAmountBreakup.class);
        long tableNativePtr = table.getNativePtr();
        EstimateAmountBreakupColumnInfo columnInfo = (EstimateAmountBreakupColumnInfo) realm.getSchema().getColumnInfo(EstimateAmountBreakup.class);
        // The new key goes into the cache before the links are followed, so a cycle that leads
        // back to this object reuses the key instead of inserting again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        EstimateLaborMaterialTotal materialObj = object.realmGet$material();
        // A cached key means the linked object was already written during this call tree;
        // otherwise it is inserted recursively with the same cache.
        if (materialObj != null) {
            Long cachematerial = cache.get(materialObj);
            if (cachematerial == null) {
                cachematerial = com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.insert(realm, materialObj, cache);
            }
            // A null link is simply not written here, so the fresh row keeps its empty link.
            Table.nativeSetLink(tableNativePtr, columnInfo.materialColKey, objKey, cachematerial, false);
        }

        EstimateLaborMaterialTotal laborObj = object.realmGet$labor();
        if (laborObj != null) {
            Long cachelabor = cache.get(laborObj);
            if (cachelabor == null) {
                cachelabor = com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.insert(realm, laborObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.laborColKey, objKey, cachelabor, false);
        }

        return objKey;
    }

    /**
     * Batch form of insert. The table and column info are looked up once for the whole iterator,
     * and objects already in the cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(EstimateAmountBreakup.class);
        long tableNativePtr = table.getNativePtr();
        EstimateAmountBreakupColumnInfo columnInfo = (EstimateAmountBreakupColumnInfo) realm.getSchema().getColumnInfo(EstimateAmountBreakup.class);
        EstimateAmountBreakup object = null;
        while (objects.hasNext()) {
            object = (EstimateAmountBreakup) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                        String otherRealmPath = otherRealm.getPath();
                        String realmPath = realm.getPath();
                        // A managed object from the same file is only recorded under its existing
                        // key, so later links to it resolve without a new row.
                        if(otherRealmPath.equals(realmPath)) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                EstimateLaborMaterialTotal materialObj = object.realmGet$material();
                if (materialObj != null) {
                    Long cachematerial = cache.get(materialObj);
                    if (cachematerial == null) {
                        cachematerial = com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.insert(realm, materialObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.materialColKey, objKey, cachematerial, false);
                }

                EstimateLaborMaterialTotal laborObj = object.realmGet$labor();
                if (laborObj != null) {
                    Long cachelabor = cache.get(laborObj);
                    if (cachelabor == null) {
                        cachelabor = com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.insert(realm, laborObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.laborColKey, objKey, cachelabor, false);
                }

            }
        }
    }

    /**
     * Same flow as insert, but linked objects go through insertOrUpdate and a null link is
     * nullified explicitly instead of left alone. A row is still created every time an object is
     * not a same-file proxy, because no primary key lookup takes place here.
     */
    public static long insertOrUpdate(Realm realm, EstimateAmountBreakup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                String otherRealmPath = otherRealm.getPath();
                String realmPath = realm.getPath();
                if(otherRealmPath.equals(realmPath)) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.schema.getTable(EstimateAmountBreakup.class);
        long tableNativePtr = table.getNativePtr();
        EstimateAmountBreakupColumnInfo columnInfo = (EstimateAmountBreakupColumnInfo) realm.getSchema().getColumnInfo(EstimateAmountBreakup.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        EstimateLaborMaterialTotal materialObj = object.realmGet$material();
        if (materialObj != null) {
            Long cachematerial = cache.get(materialObj);
            if (cachematerial == null) {
                cachematerial = com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.insertOrUpdate(realm, materialObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.materialColKey, objKey, cachematerial, false);
        } else {
            // The explicit nullify makes an absent link a written value rather than whatever the
            // new row holds.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.materialColKey, objKey);
        }

        EstimateLaborMaterialTotal laborObj = object.realmGet$labor();
        if (laborObj != null) {
            Long cachelabor = cache.get(laborObj);
            if (cachelabor == null) {
                cachelabor = com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.insertOrUpdate(realm, laborObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.laborColKey, objKey, cachelabor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.laborColKey, objKey);
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-file shortcut as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(EstimateAmountBreakup.class);
        long tableNativePtr = table.getNativePtr();
        EstimateAmountBreakupColumnInfo columnInfo = (EstimateAmountBreakupColumnInfo) realm.getSchema().getColumnInfo(EstimateAmountBreakup.class);
        EstimateAmountBreakup object = null;
        while (objects.hasNext()) {
            object = (EstimateAmountBreakup) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                        String otherRealmPath = otherRealm.getPath();
                        String realmPath = realm.getPath();
                        if(otherRealmPath.equals(realmPath)) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                EstimateLaborMaterialTotal materialObj = object.realmGet$material();
                if (materialObj != null) {
                    Long cachematerial = cache.get(materialObj);
                    if (cachematerial == null) {
                        cachematerial = com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.insertOrUpdate(realm, materialObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.materialColKey, objKey, cachematerial, false);
                } else {
                    // As in the single-object form, a null link is nullified explicitly.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.materialColKey, objKey);
                }

                EstimateLaborMaterialTotal laborObj = object.realmGet$labor();
                if (laborObj != null) {
                    Long cachelabor = cache.get(laborObj);
                    if (cachelabor == null) {
                        cachelabor = com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.insertOrUpdate(realm, laborObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.laborColKey, objKey, cachelabor, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.laborColKey, objKey);
                }

            }
        }
    }

    /**
     * Copies a managed object into plain objects down to maxDepth. With maxDepth 1, the root at
     * depth 0 and its links at depth 1 are copied, and links found at depth 2 become null. The
     * cache records the shallowest depth at which each object was seen.
     */
    public static EstimateAmountBreakup createDetachedCopy(EstimateAmountBreakup realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EstimateAmountBreakup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EstimateAmountBreakup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth, the earlier copy already has at least
            // as many levels, so it is reused as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (EstimateAmountBreakup)cachedObject.object;
            }
            // Reached at a shallower depth, the same instance is refilled with the extra levels.
            // For example, with maxDepth 2, an object first met at depth 2 gets null links; met
            // again at depth 1, its links are recopied at depth 2.
            unmanagedObject = (EstimateAmountBreakup) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$material(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.createDetachedCopy(realmObject.realmGet$material(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$labor(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.createDetachedCopy(realmObject.realmGet$labor(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Creates a new row for an unmanaged object and copies its links. The cache is checked first,
     * so the same source object maps to one managed proxy.
     */
    public static EstimateAmountBreakup copy(Realm realm, EstimateAmountBreakupColumnInfo columnInfo, EstimateAmountBreakup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EstimateAmountBreakup) cachedRealmObject;
        }

        Table table = realm.schema.getTable(EstimateAmountBreakup.class);
        UncheckedRow row = new OsObjectBuilder(table, flags).createNewObject();
        // The context must be set before the constructor and cleared after it, because the proxy
        // reads its realm, row and column info from that thread-local while being built.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EstimateAmountBreakup.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy realmObject = new com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy();
        objectContext.clear();
        // The proxy is cached before the links are followed, so cyclic references resolve to this
        // same proxy.
        cache.put(newObject, realmObject);

        EstimateLaborMaterialTotal materialObj = newObject.realmGet$material();
        if (materialObj == null) {
            realmObject.realmSet$material(null);
        } else {
            EstimateLaborMaterialTotal cachematerial = (EstimateLaborMaterialTotal) cache.get(materialObj);
            if (cachematerial != null) {
                realmObject.realmSet$material(cachematerial);
            } else {
                // A linked object not yet copied goes through copyOrUpdate with the same cache and
                // flags, which may return it unchanged if it already belongs to this realm.
                realmObject.realmSet$material(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.EstimateLaborMaterialTotalColumnInfo) realm.getSchema().getColumnInfo(EstimateLaborMaterialTotal.class), materialObj, update, cache, flags));
            }
        }

        EstimateLaborMaterialTotal laborObj = newObject.realmGet$labor();
        if (laborObj == null) {
            realmObject.realmSet$labor(null);
        } else {
            EstimateLaborMaterialTotal cachelabor = (EstimateLaborMaterialTotal) cache.get(laborObj);
            if (cachelabor != null) {
                realmObject.realmSet$labor(cachelabor);
            } else {
                realmObject.realmSet$labor(com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_tasks_estimation_EstimateLaborMaterialTotalRealmProxy.EstimateLaborMaterialTotalColumnInfo) realm.getSchema().getColumnInfo(EstimateLaborMaterialTotal.class), laborObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Entry point for copying in. A non-frozen proxy owned by another thread's realm is rejected,
     * and one already in a realm at the same path is returned as is. Anything else is looked up in
     * the cache, then passed to copy.
     */
    public static EstimateAmountBreakup copyOrUpdate(Realm realm, EstimateAmountBreakupColumnInfo columnInfo, EstimateAmountBreakup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EstimateAmountBreakup) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Two proxies are equal only when they share the realm path, frozen state, snapshot version,
     * table name and object key. The same row seen at two different versions is therefore not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy other = (com_garlero_riseliving_models_common_tasks_estimation_EstimateAmountBreakupRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Uses path, table name and key only; objects that equals accepts always share these three, so
     * equal objects hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; key 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Link values print only as the target class name or "null". Validity is checked first, so a
     * deleted or closed object returns fixed text without reading its row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EstimateAmountBreakup = proxy[");
        stringBuilder.append("{material:");
        stringBuilder.append(realmGet$material() != null ? "EstimateLaborMaterialTotal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labor:");
        stringBuilder.append(realmGet$labor() != null ? "EstimateLaborMaterialTotal" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
