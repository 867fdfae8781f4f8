/*
 * Binds CategoryIdDetail to a Realm table with five columns: a string primary key id, two more
 * strings and two booleans. It declares that schema, resolves the column keys, and backs every
 * field getter and setter with a row of that table. The static helpers bring data in. copy and
 * copyOrUpdate build managed copies through OsObjectBuilder, the JSON helpers parse a JSONObject
 * or a JsonReader stream, and insert/insertOrUpdate write through native table calls without
 * creating proxies. A proxy may only be constructed after the thread-local RealmObjectContext
 * holds its realm, row and column info; callers clear that context afterwards. The maps passed to
 * the helpers record source objects already handled, so each one is written once per call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.staff.details.CategoryIdDetail;

import io.realm.exceptions.RealmException;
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

public class com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy extends CategoryIdDetail
        implements RealmObjectProxy,
        com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxyInterface {

    /**
     * Schema this class expects to find in the Realm file, built once in the static initializer
     * below and returned by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for the table this proxy reads and writes. It is set together with proxyState in
     * realm$injectObjectContext, and every getter and setter dereferences it.
     */
    public CategoryIdDetailColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row. It is null until realm$injectObjectContext runs, and
     * the constructor below already relies on it being set.
     */
    public ProxyState<CategoryIdDetail> proxyState;

    /**
     * Holds the table column key for each persisted field, so row accesses use keys resolved from
     * the schema rather than looking columns up by name on every access.
     */
    public static final class CategoryIdDetailColumnInfo extends ColumnInfo {
        public long categoryNameColKey;
        public long customFormIdColKey;
        public long idColKey;
        public long markupTaxExemptionColKey;
        public long salesTaxExemptionColKey;

        public CategoryIdDetailColumnInfo(int columnCount) {
            super(columnCount);
        }

        /**
         * Builds a copy of src with the requested mutability; copy(boolean) then fills the
         * subclass's own key fields.
         */
        public CategoryIdDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            CategoryIdDetailColumnInfo info = new CategoryIdDetailColumnInfo(this, mutable);
            info.copy(this, info);
            return info;
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must really be CategoryIdDetailColumnInfo, otherwise these casts
            // throw ClassCastException.
            CategoryIdDetailColumnInfo srcInfo = (CategoryIdDetailColumnInfo) src;
            CategoryIdDetailColumnInfo dstInfo = (CategoryIdDetailColumnInfo) dst;
            dstInfo.idColKey = srcInfo.idColKey;
            dstInfo.categoryNameColKey = srcInfo.categoryNameColKey;
            dstInfo.customFormIdColKey = srcInfo.customFormIdColKey;
            dstInfo.markupTaxExemptionColKey = srcInfo.markupTaxExemptionColKey;
            dstInfo.salesTaxExemptionColKey = srcInfo.salesTaxExemptionColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Table name used when looking up this class in the schema (createColumnInfo) and returned
         * by getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "CategoryIdDetail";
    }

    static {
        // Declares five persisted and zero computed properties. The library's trailing flags on
        // addPersistedProperty (primary key, indexed, required) mark id as the primary key and
        // every property as required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 5, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.addPersistedProperty("", "id", realmFieldType, true, false, true);
        builder.addPersistedProperty("", "categoryName", realmFieldType, false, false, true);
        builder.addPersistedProperty("", "customFormId", realmFieldType, false, false, true);
        RealmFieldType realmFieldType2 = RealmFieldType.BOOLEAN;
        builder.addPersistedProperty("", "markupTaxExemption", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "salesTaxExemption", realmFieldType2, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Assumes proxyState was already filled by realm$injectObjectContext from the thread-local
     * context; ending construction here makes later setter calls write to the row instead of being
     * treated as initial values.
     */
    public com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new managed row from an unmanaged or foreign object. It returns the cached proxy
     * if this source was already copied in the same operation, so shared references map to one
     * row. The update argument is not read here.
     */
    public static com.garlero.riseliving.models.staff.details.CategoryIdDetail copy(Realm realm, CategoryIdDetailColumnInfo categoryIdDetailColumnInfo, com.garlero.riseliving.models.staff.details.CategoryIdDetail categoryIdDetail, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(categoryIdDetail);
        if (realmObjectProxy != null) {
            return (com.garlero.riseliving.models.staff.details.CategoryIdDetail) realmObjectProxy;
        }
        // The builder gathers all five values first, and createNewObject then writes them into one
        // new row in a single step.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.schema.getTable(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class), set);
        osObjectBuilder.addString(categoryIdDetailColumnInfo.idColKey, categoryIdDetail.realmGet$id());
        osObjectBuilder.addString(categoryIdDetailColumnInfo.categoryNameColKey, categoryIdDetail.realmGet$categoryName());
        osObjectBuilder.addString(categoryIdDetailColumnInfo.customFormIdColKey, categoryIdDetail.realmGet$customFormId());
        osObjectBuilder.addBoolean(categoryIdDetailColumnInfo.markupTaxExemptionColKey, categoryIdDetail.realmGet$markupTaxExemption());
        osObjectBuilder.addBoolean(categoryIdDetailColumnInfo.salesTaxExemptionColKey, categoryIdDetail.realmGet$salesTaxExemption());
        UncheckedRow row = osObjectBuilder.createNewObject();
        // The proxy constructor takes its realm, row and column info from this thread-local
        // context, so it must be set before new and cleared right after.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class), false, Collections.emptyList());
        com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy newProxy = new com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy();
        realmObjectContext.clear();
        // Records the mapping so later references to the same source object within this copy reuse
        // newProxy.
        map.put(categoryIdDetail, newProxy);
        return newProxy;
    }

    /**
     * Returns a managed CategoryIdDetail for the given object. A live object already managed by
     * this Realm file on this thread comes back unchanged, and one from another thread is
     * rejected. Otherwise, when update is true and a row with the same id exists, that row is
     * overwritten with the object's values; in every other case copy creates a new row.
     */
    public static com.garlero.riseliving.models.staff.details.CategoryIdDetail copyOrUpdate(Realm realm, CategoryIdDetailColumnInfo categoryIdDetailColumnInfo, com.garlero.riseliving.models.staff.details.CategoryIdDetail categoryIdDetail, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        boolean canUpdate;
        com.garlero.riseliving.models.staff.details.CategoryIdDetail managedDetail = null;
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if ((categoryIdDetail instanceof RealmObjectProxy) && !RealmObject.isFrozen(categoryIdDetail)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) categoryIdDetail;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return categoryIdDetail;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already handled earlier in this operation returns its proxy, so it is neither
        // written nor looked up again.
        RealmObjectProxy cachedProxy = map.get(categoryIdDetail);
        if (cachedProxy != null) {
            return (com.garlero.riseliving.models.staff.details.CategoryIdDetail) cachedProxy;
        }
        if (update) {
            Table table = realm.schema.getTable(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class);
            // findFirstString returns -1 when no row has this id. For example, id "7" with no such
            // row leaves canUpdate false, so copy inserts a new row.
            long findFirstString = table.findFirstString(categoryIdDetailColumnInfo.idColKey, categoryIdDetail.realmGet$id());
            if (findFirstString == -1) {
                canUpdate = false;
            } else {
                try {
                    // Binds a new proxy to the found row. The finally block clears the
                    // thread-local context even if construction throws, so it cannot leak into a
                    // later object creation on this thread.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), categoryIdDetailColumnInfo, false, Collections.emptyList());
                    managedDetail = new com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy();
                    map.put(categoryIdDetail, (RealmObjectProxy) managedDetail);
                } finally {
                    realmObjectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Overwrites every field of the existing row, id included, with the source's values.
        // managedDetail already points at that row, so it is what gets returned.
        if (canUpdate) {
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.schema.getTable(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class), set);
            osObjectBuilder.addString(categoryIdDetailColumnInfo.idColKey, categoryIdDetail.realmGet$id());
            osObjectBuilder.addString(categoryIdDetailColumnInfo.categoryNameColKey, categoryIdDetail.realmGet$categoryName());
            osObjectBuilder.addString(categoryIdDetailColumnInfo.customFormIdColKey, categoryIdDetail.realmGet$customFormId());
            osObjectBuilder.addBoolean(categoryIdDetailColumnInfo.markupTaxExemptionColKey, categoryIdDetail.realmGet$markupTaxExemption());
            osObjectBuilder.addBoolean(categoryIdDetailColumnInfo.salesTaxExemptionColKey, categoryIdDetail.realmGet$salesTaxExemption());
            osObjectBuilder.updateExistingTopLevelObject();
        } else {
            managedDetail = copy(realm, categoryIdDetailColumnInfo, categoryIdDetail, update, map, set);
        }
        return managedDetail;
    }

    /**
     * Resolves each column key by name from the Realm file's actual schema, so keys stay correct
     * whatever order or positions the columns have on disk.
     */
    public static CategoryIdDetailColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        CategoryIdDetailColumnInfo categoryIdDetailColumnInfo = new CategoryIdDetailColumnInfo(5);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
        categoryIdDetailColumnInfo.idColKey = categoryIdDetailColumnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        categoryIdDetailColumnInfo.categoryNameColKey = categoryIdDetailColumnInfo.addColumnDetails("categoryName", "categoryName", objectSchemaInfo);
        categoryIdDetailColumnInfo.customFormIdColKey = categoryIdDetailColumnInfo.addColumnDetails("customFormId", "customFormId", objectSchemaInfo);
        categoryIdDetailColumnInfo.markupTaxExemptionColKey = categoryIdDetailColumnInfo.addColumnDetails("markupTaxExemption", "markupTaxExemption", objectSchemaInfo);
        categoryIdDetailColumnInfo.salesTaxExemptionColKey = categoryIdDetailColumnInfo.addColumnDetails("salesTaxExemption", "salesTaxExemption", objectSchemaInfo);
        return categoryIdDetailColumnInfo;
    }

    /**
     * Produces an unmanaged copy of a managed object, returning null beyond maxDepth or for a null
     * input. The map records the shallowest depth at which each source was copied. For example, a
     * source first copied at depth 2 and met again at depth 3 returns the cached copy. Met at
     * depth 1, it is refilled and its minDepth is lowered to 1.
     */
    public static com.garlero.riseliving.models.staff.details.CategoryIdDetail createDetachedCopy(com.garlero.riseliving.models.staff.details.CategoryIdDetail categoryIdDetail, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        com.garlero.riseliving.models.staff.details.CategoryIdDetail unmanagedCopy;
        if (currentDepth > maxDepth || categoryIdDetail == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(categoryIdDetail);
        if (cacheData == null) {
            unmanagedCopy = new com.garlero.riseliving.models.staff.details.CategoryIdDetail();
            map.put(categoryIdDetail, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedCopy));
        } else {
            if (currentDepth >= cacheData.minDepth) {
                return (com.garlero.riseliving.models.staff.details.CategoryIdDetail) cacheData.object;
            }
            unmanagedCopy = (com.garlero.riseliving.models.staff.details.CategoryIdDetail) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        // Casts the argument to RealmObjectProxy, so the input must be a managed proxy or this
        // throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) categoryIdDetail).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(categoryIdDetail.realmGet$id());
        unmanagedCopy.realmSet$categoryName(categoryIdDetail.realmGet$categoryName());
        unmanagedCopy.realmSet$customFormId(categoryIdDetail.realmGet$customFormId());
        unmanagedCopy.realmSet$markupTaxExemption(categoryIdDetail.realmGet$markupTaxExemption());
        unmanagedCopy.realmSet$salesTaxExemption(categoryIdDetail.realmGet$salesTaxExemption());
        return unmanagedCopy;
    }

    /**
     * Applies a JSONObject to a managed object. With update true and a matching id, it edits the
     * existing row; otherwise it creates a row with the JSON id. Only keys present in the JSON are
     * written. For example, {"id":"7","markupTaxExemption":true} on an existing row "7" changes
     * that flag alone and leaves the other fields as stored.
     */
    public static com.garlero.riseliving.models.staff.details.CategoryIdDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy proxy;
        List<String> excludeFields = Collections.emptyList();
        if (update) {
            Table table = realm.schema.getTable(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class);
            long idColKey = ((CategoryIdDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class)).idColKey;
            // A null or absent id skips the lookup (-1), so the code below creates a new object
            // instead of updating.
            long findFirstString = !jSONObject.isNull("id") ? table.findFirstString(idColKey, jSONObject.getString("id")) : -1;
            if (findFirstString != -1) {
                BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class), false, Collections.emptyList());
                    proxy = new com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy();
                } finally {
                    realmObjectContext.clear();
                }
            } else {
                proxy = null;
            }
        } else {
            proxy = null;
        }
        if (proxy == null) {
            // The key must be present even when not updating, because createObjectInternal needs a
            // primary key value; an explicit JSON null passes null as the key.
            if (!jSONObject.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            } else if (jSONObject.isNull("id")) {
                proxy = (com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy) realm.createObjectInternal(null, com.garlero.riseliving.models.staff.details.CategoryIdDetail.class, excludeFields);
            } else {
                proxy = (com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy) realm.createObjectInternal(jSONObject.getString("id"), com.garlero.riseliving.models.staff.details.CategoryIdDetail.class, excludeFields);
            }
        }
        // Absent keys leave the column untouched, while an explicit null is passed to the setter.
        if (jSONObject.has("categoryName")) {
            if (jSONObject.isNull("categoryName")) {
                proxy.realmSet$categoryName(null);
            } else {
                proxy.realmSet$categoryName(jSONObject.getString("categoryName"));
            }
        }
        if (jSONObject.has("customFormId")) {
            if (jSONObject.isNull("customFormId")) {
                proxy.realmSet$customFormId(null);
            } else {
                proxy.realmSet$customFormId(jSONObject.getString("customFormId"));
            }
        }
        if (jSONObject.has("markupTaxExemption")) {
            // Booleans cannot hold null, so a JSON null here is rejected rather than silently
            // becoming false.
            if (jSONObject.isNull("markupTaxExemption")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'markupTaxExemption' to null.");
            }
            proxy.realmSet$markupTaxExemption(jSONObject.getBoolean("markupTaxExemption"));
        }
        if (jSONObject.has("salesTaxExemption")) {
            if (jSONObject.isNull("salesTaxExemption")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesTaxExemption' to null.");
            }
            proxy.realmSet$salesTaxExemption(jSONObject.getBoolean("salesTaxExemption"));
        }
        return proxy;
    }

    @TargetApi(11)
    public static com.garlero.riseliving.models.staff.details.CategoryIdDetail createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        com.garlero.riseliving.models.staff.details.CategoryIdDetail categoryIdDetail = new com.garlero.riseliving.models.staff.details.CategoryIdDetail();
        // Requires the reader to be positioned at the start of an object; otherwise beginObject
        // throws.
        jsonReader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("id")) {
                // The peek distinguishes a JSON null, which must be consumed with skipValue before
                // the reader can advance, from a string value.
                if (jsonReader.peek() != JsonToken.NULL) {
                    categoryIdDetail.realmSet$id(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    categoryIdDetail.realmSet$id(null);
                }
                // Set even for a null id, so an explicit "id": null counts as present and does not
                // trigger the missing-key error.
                jsonHasPrimaryKey = true;
            } else if (nextName.equals("categoryName")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    categoryIdDetail.realmSet$categoryName(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    categoryIdDetail.realmSet$categoryName(null);
                }
            } else if (nextName.equals("customFormId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    categoryIdDetail.realmSet$customFormId(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    categoryIdDetail.realmSet$customFormId(null);
                }
            } else if (nextName.equals("markupTaxExemption")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    categoryIdDetail.realmSet$markupTaxExemption(jsonReader.nextBoolean());
                } else {
                    // The null token is consumed before throwing, leaving the reader positioned
                    // after this value.
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'markupTaxExemption' to null.");
                }
            } else if (!nextName.equals("salesTaxExemption")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() != JsonToken.NULL) {
                categoryIdDetail.realmSet$salesTaxExemption(jsonReader.nextBoolean());
            } else {
                jsonReader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesTaxExemption' to null.");
            }
        }
        jsonReader.endObject();
        if (jsonHasPrimaryKey) {
            return realm.copyToRealmOrUpdate(categoryIdDetail);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }

    /**
     * Returns the schema declared in the static initializer, used to compare against or create the
     * table.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Writes one object straight into the table without creating a proxy and returns its object
     * key. A live object already managed by this Realm file just returns its existing key. An id
     * that already exists throws through throwDuplicatePrimaryKeyException, and a null id skips
     * the lookup and creates a row with a null key.
     */
    public static long insert(Realm realm, com.garlero.riseliving.models.staff.details.CategoryIdDetail categoryIdDetail, Map<RealmModel, Long> map) {
        if ((categoryIdDetail instanceof RealmObjectProxy) && !RealmObject.isFrozen(categoryIdDetail)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) categoryIdDetail;
            // The same-file check here does not compare threads, unlike copyOrUpdate.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class);
        long nativePtr = table.getNativePtr();
        CategoryIdDetailColumnInfo categoryIdDetailColumnInfo = (CategoryIdDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class);
        long idColKey = categoryIdDetailColumnInfo.idColKey;
        String id = categoryIdDetail.realmGet$id();
        long nativeFindFirstString = id != null ? Table.nativeFindFirstString(nativePtr, idColKey, id) : -1;
        if (nativeFindFirstString == -1) {
            nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, idColKey, id);
        } else {
            Table.throwDuplicatePrimaryKeyException(id);
        }
        // Recorded before the field writes, so callers can resolve links to this object through
        // the map by its key.
        map.put(categoryIdDetail, nativeFindFirstString);
        String categoryName = categoryIdDetail.realmGet$categoryName();
        // A null string is left unwritten, so the column keeps whatever the new row was created
        // with.
        if (categoryName != null) {
            Table.nativeSetString(nativePtr, categoryIdDetailColumnInfo.categoryNameColKey, nativeFindFirstString, categoryName, false);
        }
        String customFormId = categoryIdDetail.realmGet$customFormId();
        if (customFormId != null) {
            Table.nativeSetString(nativePtr, categoryIdDetailColumnInfo.customFormIdColKey, nativeFindFirstString, customFormId, false);
        }
        Table.nativeSetBoolean(nativePtr, categoryIdDetailColumnInfo.markupTaxExemptionColKey, nativeFindFirstString, categoryIdDetail.realmGet$markupTaxExemption(), false);
        Table.nativeSetBoolean(nativePtr, categoryIdDetailColumnInfo.salesTaxExemptionColKey, nativeFindFirstString, categoryIdDetail.realmGet$salesTaxExemption(), false);
        return nativeFindFirstString;
    }

    /**
     * Like insert, but an existing row with the same id is reused and all its fields are
     * overwritten rather than raising a duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.staff.details.CategoryIdDetail categoryIdDetail, Map<RealmModel, Long> map) {
        if ((categoryIdDetail instanceof RealmObjectProxy) && !RealmObject.isFrozen(categoryIdDetail)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) categoryIdDetail;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class);
        long nativePtr = table.getNativePtr();
        CategoryIdDetailColumnInfo categoryIdDetailColumnInfo = (CategoryIdDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class);
        long idColKey = categoryIdDetailColumnInfo.idColKey;
        String id = categoryIdDetail.realmGet$id();
        long nativeFindFirstString = id != null ? Table.nativeFindFirstString(nativePtr, idColKey, id) : -1;
        if (nativeFindFirstString == -1) {
            nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, idColKey, id);
        }
        map.put(categoryIdDetail, nativeFindFirstString);
        String categoryName = categoryIdDetail.realmGet$categoryName();
        // Unlike insert, a null string here is written explicitly as null, clearing any value the
        // reused row held.
        if (categoryName != null) {
            Table.nativeSetString(nativePtr, categoryIdDetailColumnInfo.categoryNameColKey, nativeFindFirstString, categoryName, false);
        } else {
            Table.nativeSetNull(nativePtr, categoryIdDetailColumnInfo.categoryNameColKey, nativeFindFirstString, false);
        }
        String customFormId = categoryIdDetail.realmGet$customFormId();
        if (customFormId != null) {
            Table.nativeSetString(nativePtr, categoryIdDetailColumnInfo.customFormIdColKey, nativeFindFirstString, customFormId, false);
        } else {
            Table.nativeSetNull(nativePtr, categoryIdDetailColumnInfo.customFormIdColKey, nativeFindFirstString, false);
        }
        Table.nativeSetBoolean(nativePtr, categoryIdDetailColumnInfo.markupTaxExemptionColKey, nativeFindFirstString, categoryIdDetail.realmGet$markupTaxExemption(), false);
        Table.nativeSetBoolean(nativePtr, categoryIdDetailColumnInfo.salesTaxExemptionColKey, nativeFindFirstString, categoryIdDetail.realmGet$salesTaxExemption(), false);
        return nativeFindFirstString;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy other = (com_garlero_riseliving_models_staff_details_CategoryIdDetailRealmProxy) obj;
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Including the version means a frozen snapshot and a live object for the same row compare
        // unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen() || !thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (CategoryIdDetailColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(realmObjectContext.realm);
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    @Override
    public String realmGet$categoryName() {
        // Each getter checks the Realm is still usable before reading the row, so reads on a
        // closed Realm or from the wrong thread fail here.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.categoryNameColKey);
    }

    @Override
    public String realmGet$customFormId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.customFormIdColKey);
    }

    @Override
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
    }

    @Override
    public boolean realmGet$markupTaxExemption() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.markupTaxExemptionColKey);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public boolean realmGet$salesTaxExemption() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.salesTaxExemptionColKey);
    }

    @Override
    public void realmSet$categoryName(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value != null) {
                    row.getTable().setString(this.columnInfo.categoryNameColKey, row.getObjectKey(), value, true);
                } else {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'categoryName' to null.");
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value != null) {
            this.proxyState.getRow$realm().setString(this.columnInfo.categoryNameColKey, value);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'categoryName' to null.");
        }
    }

    @Override
    public void realmSet$customFormId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value != null) {
                    row.getTable().setString(this.columnInfo.customFormIdColKey, row.getObjectKey(), value, true);
                } else {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customFormId' to null.");
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value != null) {
            this.proxyState.getRow$realm().setString(this.columnInfo.customFormIdColKey, value);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'customFormId' to null.");
        }
    }

    @Override
    public void realmSet$id(String value) {
        // While the object is being constructed the primary key value is ignored.
        if (!this.proxyState.isUnderConstruction()) {
            // Validity is checked first, so an invalid Realm reports that error before the
            // primary-key one.
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$markupTaxExemption(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setBoolean(this.columnInfo.markupTaxExemptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.markupTaxExemptionColKey, value);
    }

    @Override
    public void realmSet$salesTaxExemption(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setBoolean(this.columnInfo.salesTaxExemptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.salesTaxExemptionColKey, value);
    }

    @Override
    public String toString() {
        // Checked first because the getters below throw on an invalid object, and toString should
        // still return something.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "CategoryIdDetail = proxy[{id:" + realmGet$id() + "},{categoryName:" + realmGet$categoryName()
                + "},{customFormId:" + realmGet$customFormId() + "},{markupTaxExemption:"
                + realmGet$markupTaxExemption() + "},{salesTaxExemption:" + realmGet$salesTaxExemption() + "}]";
    }

    /**
     * Bulk form of insert that reads the table and column keys once for the whole iterator.
     * Objects already in the map, including repeats within this batch, are skipped. A live object
     * from the same file is mapped to its existing key without any write. A duplicate id in the
     * table throws partway through, leaving earlier elements already written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.schema.getTable(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class);
        long nativePtr = table.getNativePtr();
        CategoryIdDetailColumnInfo categoryIdDetailColumnInfo = (CategoryIdDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class);
        long idColKey = categoryIdDetailColumnInfo.idColKey;
        while (it.hasNext()) {
            com.garlero.riseliving.models.staff.details.CategoryIdDetail categoryIdDetail = (CategoryIdDetail) it.next();
            // Skipping mapped objects means a repeated element is written once and later
            // occurrences are not treated as duplicate keys.
            if (!map.containsKey(categoryIdDetail)) {
                if ((categoryIdDetail instanceof RealmObjectProxy) && !RealmObject.isFrozen(categoryIdDetail)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) categoryIdDetail;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(categoryIdDetail, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String id = categoryIdDetail.realmGet$id();
                long nativeFindFirstString = id != null ? Table.nativeFindFirstString(nativePtr, idColKey, id) : -1;
                if (nativeFindFirstString == -1) {
                    nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, idColKey, id);
                } else {
                    Table.throwDuplicatePrimaryKeyException(id);
                }
                map.put(categoryIdDetail, nativeFindFirstString);
                String categoryName = categoryIdDetail.realmGet$categoryName();
                if (categoryName != null) {
                    Table.nativeSetString(nativePtr, categoryIdDetailColumnInfo.categoryNameColKey, nativeFindFirstString, categoryName, false);
                }
                String customFormId = categoryIdDetail.realmGet$customFormId();
                if (customFormId != null) {
                    Table.nativeSetString(nativePtr, categoryIdDetailColumnInfo.customFormIdColKey, nativeFindFirstString, customFormId, false);
                }
                Table.nativeSetBoolean(nativePtr, categoryIdDetailColumnInfo.markupTaxExemptionColKey, nativeFindFirstString, categoryIdDetail.realmGet$markupTaxExemption(), false);
                Table.nativeSetBoolean(nativePtr, categoryIdDetailColumnInfo.salesTaxExemptionColKey, nativeFindFirstString, categoryIdDetail.realmGet$salesTaxExemption(), false);
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate. Each new id gets a row and each existing id has its row
     * overwritten, with null strings written as null. Already mapped and same-file live objects
     * are skipped as in the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.schema.getTable(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class);
        long nativePtr = table.getNativePtr();
        CategoryIdDetailColumnInfo categoryIdDetailColumnInfo = (CategoryIdDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.staff.details.CategoryIdDetail.class);
        long idColKey = categoryIdDetailColumnInfo.idColKey;
        while (it.hasNext()) {
            com.garlero.riseliving.models.staff.details.CategoryIdDetail categoryIdDetail = (CategoryIdDetail) it.next();
            if (!map.containsKey(categoryIdDetail)) {
                if ((categoryIdDetail instanceof RealmObjectProxy) && !RealmObject.isFrozen(categoryIdDetail)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) categoryIdDetail;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(categoryIdDetail, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String id = categoryIdDetail.realmGet$id();
                long nativeFindFirstString = id != null ? Table.nativeFindFirstString(nativePtr, idColKey, id) : -1;
                // -1 from the lookup means no row has this id, so a new row is created; otherwise
                // the found key is reused for the overwrite.
                long objKey = nativeFindFirstString == -1 ? OsObject.createRowWithPrimaryKey(table, idColKey, id) : nativeFindFirstString;
                map.put(categoryIdDetail, objKey);
                String categoryName = categoryIdDetail.realmGet$categoryName();
                if (categoryName != null) {
                    Table.nativeSetString(nativePtr, categoryIdDetailColumnInfo.categoryNameColKey, objKey, categoryName, false);
                } else {
                    Table.nativeSetNull(nativePtr, categoryIdDetailColumnInfo.categoryNameColKey, objKey, false);
                }
                String customFormId = categoryIdDetail.realmGet$customFormId();
                if (customFormId != null) {
                    Table.nativeSetString(nativePtr, categoryIdDetailColumnInfo.customFormIdColKey, objKey, customFormId, false);
                } else {
                    Table.nativeSetNull(nativePtr, categoryIdDetailColumnInfo.customFormIdColKey, objKey, false);
                }
                Table.nativeSetBoolean(nativePtr, categoryIdDetailColumnInfo.markupTaxExemptionColKey, objKey, categoryIdDetail.realmGet$markupTaxExemption(), false);
                Table.nativeSetBoolean(nativePtr, categoryIdDetailColumnInfo.salesTaxExemptionColKey, objKey, categoryIdDetail.realmGet$salesTaxExemption(), false);
            }
        }
    }
}
