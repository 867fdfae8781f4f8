/*
 * Maps a GetCountries model onto a Realm table row with three columns: a string primary key id, a
 * nullable integer code, and a list of links to CountryItem rows. A proxy's accessors read and
 * write its row through proxyState and columnInfo, which realm$injectObjectContext fills from the
 * thread-local object context, so callers set that context, construct the proxy, then clear it.
 * Static helpers move whole objects in: copyOrUpdate chooses between update and copy, insert and
 * insertOrUpdate write rows directly through native table calls, and the JSON readers and
 * createDetachedCopy build objects from other sources. Every helper threads a cache map so one
 * source object always maps to one row, and hands list items to the matching CountryItem proxy
 * helper.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.payments.CountryItem;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for {@link GetCountries}, backed by a managed row.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy extends GetCountries
    implements RealmObjectProxy, com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface {

    /**
     * Holds the column keys of the three properties, resolved against the live schema by
     * createColumnInfo and read by every accessor and static writer below.
     */
    public static final class GetCountriesColumnInfo extends ColumnInfo {
        /**
         * Each key is valid only for the schema it was resolved from, so stale column info must
         * not be reused after a schema change.
         */
        public long idColKey;
        public long codeColKey;
        public long dataColKey;

        public GetCountriesColumnInfo(int columnCount) {
            super(columnCount);
        }

        public GetCountriesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * Makes a new info from this one and then copies the three key fields explicitly, because
         * they are subclass state.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            GetCountriesColumnInfo info = new GetCountriesColumnInfo(this, mutable);
            info.copy(this, info);
            return info;
        }

        /**
         * Both arguments are cast to GetCountriesColumnInfo, so passing column info of another
         * class fails with ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GetCountriesColumnInfo src = (GetCountriesColumnInfo) rawSrc;
            final GetCountriesColumnInfo dst = (GetCountriesColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.codeColKey = src.codeColKey;
            dst.dataColKey = src.dataColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public GetCountriesColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy
     * without an injected context fails on first use.
     */
    public ProxyState<GetCountries> proxyState;
    /**
     * Lazily created wrapper over the row's link list, kept so repeated realmGet$data calls return
     * the same live RealmList.
     */
    public RealmList<CountryItem> dataRealmList;

    /**
     * Precondition: proxyState must already be set when this body runs, which
     * realm$injectObjectContext does from the thread-local context; ending construction here
     * switches the setters from their construction path to their managed path.
     */
    public com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields out of the
     * thread-local context into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the context is captured once and a later context on the
        // same thread cannot rebind the proxy to another row.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the caller must have set it for this exact row just before
        // construction; copyOrUpdate, copy and createOrUpdateUsingJsonObject all do so.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GetCountriesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GetCountries>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm is still usable before reading the string straight from the row; a null
     * primary key reads back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key can never be changed on a managed object: calls during construction do
     * nothing because the key was fixed when the row was created, and any later call throws, even
     * when the value equals the stored id.
     */
    public void realmSet$id(String value) {
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * A null column yields null; otherwise the stored long is narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.codeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeColKey);
    }

    /**
     * Calls made while the proxy is under construction count as default values: they are dropped
     * unless the context accepted defaults, and are written through the table with the trailing
     * true flag; later calls write the row directly, and null clears the column.
     */
    public void realmSet$code(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.codeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.codeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.codeColKey, value);
        }
    }

    /**
     * The first call wraps the row's native link list; later calls return the cached wrapper,
     * which still shows the current contents because it is backed by the row.
     */
    public RealmList<CountryItem> realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dataRealmList != null) {
            return dataRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dataColKey);
            dataRealmList = new RealmList<CountryItem>(CountryItem.class, osList, proxyState.getRealm$realm());
            return dataRealmList;
        }
    }

    /**
     * Replaces the whole link list. Example: with three stored links, a new list of three
     * overwrites each slot through setRow, while a list of two clears the stored list and appends
     * two rows; a null value only clears it.
     */
    public void realmSet$data(RealmList<CountryItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes data when the JSON carries it, so a
            // construction-time assignment is skipped and the JSON list is applied afterwards
            // instead.
            if (proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            // During construction an unmanaged list is rebuilt so every non-null unmanaged item is
            // first copied into the realm with copyToRealmOrUpdate; null and already managed items
            // are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<CountryItem> original = value;
                value = new RealmList<CountryItem>();
                for (CountryItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Outside construction no copying happens, so each item must already be a managed object:
        // it is checked by checkValidObject and then cast to RealmObjectProxy to read its row key.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dataColKey);
        int objects = 0;
        // Equal sizes allow an in-place overwrite by index, avoiding a clear and rebuild of the
        // native list.
        if (value != null && value.size() == osList.size()) {
            // Replace all objects in the list.
            int numObjects = value.size();
            for (objects = 0; objects < numObjects; objects++) {
                RealmModel linkedObject = value.get(objects);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(objects, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int numObjects = value.size();
            for (objects = 0; objects < numObjects; objects++) {
                RealmModel linkedObject = value.get(objects);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Exposes the state that the static helpers use to find this proxy's realm and row.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same realm path, table name and object key that equals compares, starting from 17
     * and multiplying by 31 per part, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xor of its high and low halves; for key 5 the high
        // half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two distinct proxies are equal when they point at the same row of the same table in a realm
     * with the same path, frozen state and version; a frozen proxy never equals a live one for the
     * same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged GetCountries is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy aGetCountries = (com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aGetCountries.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps proxies taken from different snapshots of the same realm
        // apart.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGetCountries.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aGetCountries.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Returns the same name used for the schema entry and the column lookups below.
     */
    public static String getSimpleClassName() {
        return "GetCountries";
    }

    /**
     * Its constant must stay equal to the table name passed to the schema builder and to
     * getObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GetCountries";
    }

    /**
     * Declares the schema this proxy expects, with the count 3 matching the three persisted
     * properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GetCountries", false, 3, 0);
        // id is flagged as the primary key; neither id nor code is marked required, so both can
        // hold null, matching the null lookups and null writes elsewhere in this class.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "code", RealmFieldType.INTEGER, false, false, false);
        // data is a list of links into the CountryItem table, not embedded values.
        builder.addPersistedLinkProperty("", "data", RealmFieldType.LIST, "CountryItem");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each property name to its actual column key in the given schema; the accessors and
     * writers rely on these keys, not on column order.
     */
    public static GetCountriesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        GetCountriesColumnInfo columnInfo = new GetCountriesColumnInfo(3);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GetCountries");
        columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.codeColKey = columnInfo.addColumnDetails("code", "code", objectSchemaInfo);
        columnInfo.dataColKey = columnInfo.addColumnDetails("data", "data", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Builds an unmanaged copy down to maxDepth links, sharing one copy per source object through
     * the cache. Example with maxDepth 1: the root at depth 0 gets id, code and a new list, each
     * CountryItem is copied at depth 1, and with maxDepth 0 the data list is set to null instead.
     */
    public static GetCountries createDetachedCopy(GetCountries realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null, which leaves that link
        // empty in the parent copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GetCountries unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GetCountries();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object, or update its depth because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GetCountries) cachedObject.object;
            }
            unmanagedObject = (GetCountries) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Primary key and code are plain values, so they are copied whatever the depth.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$code(realmObject.realmGet$code());

        // Deep copy of data
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$data(null);
        } else {
            RealmList<CountryItem> managedlistdata = realmObject.realmGet$data();
            RealmList<CountryItem> unmanagedlistdata = new RealmList<CountryItem>();
            unmanagedObject.realmSet$data(unmanagedlistdata);
            int nextDepth = currentDepth + 1;
            int size = managedlistdata.size();
            for (int i = 0; i < size; i++) {
                CountryItem item = com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.createDetachedCopy(managedlistdata.get(i), nextDepth, maxDepth, cache);
                unmanagedlistdata.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns a managed object for the given one: a live object already in this realm is returned
     * as is, a live object from another thread is rejected, and frozen or unmanaged objects are
     * written through update or copy.
     */
    public static GetCountries copyOrUpdate(Realm realm, GetCountriesColumnInfo columnInfo, GetCountries object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Live managed objects of another realm file on the same thread fall through and are
            // copied like unmanaged ones.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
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
        // A source already handled in this call tree returns its existing copy, which stops
        // infinite recursion on cyclic links.
        if (cachedRealmObject != null) {
            return (GetCountries) cachedRealmObject;
        }

        GetCountries realmObject = null;
        boolean canUpdate = update;
        // With update requested, a row whose id matches is reused; a null id matches the row whose
        // key is null, and no match falls back to copy.
        if (canUpdate) {
            Table table = realm.getTable(GetCountries.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built inside set and clear so it binds to the found row, and
                    // the finally block clears the thread-local context even if construction
                    // throws; the cache entry is made before update so links back to this object
                    // resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: plain fields first, then the proxy, then the links.
     */
    public static GetCountries copy(Realm realm, GetCountriesColumnInfo columnInfo, GetCountries newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GetCountries) cachedRealmObject;
        }

        Table table = realm.getTable(GetCountries.class);
        // The builder collects values so the row is created in one step with id and code already
        // set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) newObject).realmGet$id());
        builder.addInteger(columnInfo.codeColKey, ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) newObject).realmGet$code());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context carries the schema's own column info for GetCountries rather than the
        // columnInfo argument.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GetCountries.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy realmObjectCopy = new com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list as created; otherwise it is cleared and
        // refilled in source order.
        RealmList<CountryItem> datalist = ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) newObject).realmGet$data();
        if (datalist != null) {
            RealmList<CountryItem> datalistRealmList = realmObjectCopy.realmGet$data();
            datalistRealmList.clear();
            for (int i = 0; i < datalist.size(); i++) {
                CountryItem datalistItem = datalist.get(i);
                CountryItem cachedisplayItem = (CountryItem) cache.get(datalistItem);
                if (cachedisplayItem != null) {
                    datalistRealmList.add(cachedisplayItem);
                } else {
                    // Uncached items are written by the CountryItem proxy with the same update
                    // flag, so children are updated or copied the way the parent was.
                    datalistRealmList.add(com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.CountryItemColumnInfo) realm.getSchema().getColumnInfo(CountryItem.class), datalistItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    // Writes all fields of newObject into the existing managed object and returns that object.
    private static GetCountries update(Realm realm, GetCountriesColumnInfo columnInfo, GetCountries realmObject, GetCountries newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface realmObjectSource = (com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) newObject;
        Table table = realm.getTable(GetCountries.class);
        // Collects the full set of values, which updateExistingTopLevelObject then writes into the
        // row with the matching primary key.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.codeColKey, realmObjectSource.realmGet$code());

        RealmList<CountryItem> dataUnmanagedList = realmObjectSource.realmGet$data();
        if (dataUnmanagedList != null) {
            RealmList<CountryItem> dataManagedCopy = new RealmList<CountryItem>();
            for (int i = 0; i < dataUnmanagedList.size(); i++) {
                CountryItem dataItem = dataUnmanagedList.get(i);
                CountryItem cacheItemIndexdata = (CountryItem) cache.get(dataItem);
                if (cacheItemIndexdata != null) {
                    dataManagedCopy.add(cacheItemIndexdata);
                } else {
                    // Items are always written with update true, so existing CountryItem rows with
                    // the same key are overwritten.
                    dataManagedCopy.add(com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.CountryItemColumnInfo) realm.getSchema().getColumnInfo(CountryItem.class), dataItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.dataColKey, dataManagedCopy);
        } else {
            // A null source list is stored as an empty list, so update removes all existing links.
            builder.addObjectList(columnInfo.dataColKey, new RealmList<CountryItem>());
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Writes one object as a new row and returns its object key, without creating a proxy; a live
     * managed object of this realm file is returned by key and not written again.
     */
    public static long insert(Realm realm, GetCountries object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GetCountries.class);
        long tableNativePtr = table.getNativePtr();
        GetCountriesColumnInfo columnInfo = (GetCountriesColumnInfo) realm.getSchema().getColumnInfo(GetCountries.class);
        long pkColumnKey = columnInfo.idColKey;
        String value = ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // The primary key lookup runs before any write; a null id searches for the row with a null
        // key.
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            // Never overwrites: an existing row with the same id makes
            // throwDuplicatePrimaryKeyException throw. Example: with a row keyed US present,
            // inserting another object keyed US fails before code or data are touched.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Recording the key before the list lets linked CountryItem objects that lead back here
        // find this row in the cache.
        cache.put(object, rowIndex);
        Integer realmGet$code = ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) object).realmGet$code();
        // A null code writes nothing to the new row.
        if (realmGet$code != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        }

        RealmList<CountryItem> datalist = ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) object).realmGet$data();
        // Each item's row key comes from the cache or from a recursive CountryItem insert, which
        // follows the same duplicate rule, and is appended in list order.
        if (datalist != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataColKey);
            for (CountryItem dataItem : datalist) {
                Long cacheItemIndexdata = cache.get(dataItem);
                if (cacheItemIndexdata == null) {
                    cacheItemIndexdata = com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.insert(realm, dataItem, cache);
                }
                osList.addRow(cacheItemIndexdata);
            }
        }

        return rowIndex;
    }

    /**
     * Same as single-object insert for each element, with table, native pointer and column info
     * looked up once before the loop; elements must be GetCountries or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GetCountries.class);
        long tableNativePtr = table.getNativePtr();
        GetCountriesColumnInfo columnInfo = (GetCountriesColumnInfo) realm.getSchema().getColumnInfo(GetCountries.class);
        long pkColumnKey = columnInfo.idColKey;
        GetCountries object = null;
        while (objects.hasNext()) {
            object = (GetCountries) objects.next();
            // Elements already in the cache, including ones written earlier through a link, are
            // skipped so they are not inserted twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed element of this realm file is only recorded with its existing
                        // key.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String value = ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                } else {
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                cache.put(object, rowIndex);
                Integer realmGet$code = ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
                }

                RealmList<CountryItem> datalist = ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) object).realmGet$data();
                if (datalist != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataColKey);
                    for (CountryItem dataItem : datalist) {
                        Long cacheItemIndexdata = cache.get(dataItem);
                        if (cacheItemIndexdata == null) {
                            cacheItemIndexdata = com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.insert(realm, dataItem, cache);
                        }
                        osList.addRow(cacheItemIndexdata);
                    }
                }
            }
        }
    }

    /**
     * Writes one object by primary key, reusing the row with the same id or creating it, and
     * returns the row key; unlike insert, an existing row is never an error.
     */
    public static long insertOrUpdate(Realm realm, GetCountries object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GetCountries.class);
        long tableNativePtr = table.getNativePtr();
        GetCountriesColumnInfo columnInfo = (GetCountriesColumnInfo) realm.getSchema().getColumnInfo(GetCountries.class);
        long pkColumnKey = columnInfo.idColKey;
        String value = ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        cache.put(object, rowIndex);
        Integer realmGet$code = ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            // Unlike insert, a null code is written as null, so a stored value is always replaced.
            Table.nativeSetLong(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
        }

        // The list is read from the row that may already hold links, so its current size decides
        // how the new list is applied.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataColKey);
        RealmList<CountryItem> datalist = ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) object).realmGet$data();
        // Example: stored links [A, B] and source [C, D] are overwritten slot by slot; source [C]
        // clears the list and appends C; a null source only clears it.
        if (datalist != null && datalist.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = datalist.size();
            for (int i = 0; i < objects; i++) {
                CountryItem datalistItem = datalist.get(i);
                Long cacheItemIndexdata = cache.get(datalistItem);
                if (cacheItemIndexdata == null) {
                    // Uncached items are written with CountryItem insertOrUpdate, so linked rows
                    // are also matched by their own keys.
                    cacheItemIndexdata = com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.insertOrUpdate(realm, datalistItem, cache);
                }
                osList.setRow(i, cacheItemIndexdata);
            }
        } else {
            osList.removeAll();
            if (datalist != null) {
                for (CountryItem dataItem : datalist) {
                    Long cacheItemIndexdata = cache.get(dataItem);
                    if (cacheItemIndexdata == null) {
                        cacheItemIndexdata = com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.insertOrUpdate(realm, dataItem, cache);
                    }
                    osList.addRow(cacheItemIndexdata);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Same as single-object insertOrUpdate for each element, with lookups done once before the
     * loop and already cached elements skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GetCountries.class);
        long tableNativePtr = table.getNativePtr();
        GetCountriesColumnInfo columnInfo = (GetCountriesColumnInfo) realm.getSchema().getColumnInfo(GetCountries.class);
        long pkColumnKey = columnInfo.idColKey;
        GetCountries object = null;
        while (objects.hasNext()) {
            object = (GetCountries) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed element of this realm file is recorded by key and not
                        // rewritten.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String value = ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                }
                cache.put(object, rowIndex);
                Integer realmGet$code = ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
                }

                // Each element builds its own native list wrapper for its row, and the size
                // comparison below is made against that row's stored list.
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataColKey);
                RealmList<CountryItem> datalist = ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) object).realmGet$data();
                if (datalist != null && datalist.size() == osList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectCount = datalist.size();
                    for (int i = 0; i < objectCount; i++) {
                        CountryItem datalistItem = datalist.get(i);
                        Long cacheItemIndexdata = cache.get(datalistItem);
                        if (cacheItemIndexdata == null) {
                            cacheItemIndexdata = com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.insertOrUpdate(realm, datalistItem, cache);
                        }
                        osList.setRow(i, cacheItemIndexdata);
                    }
                } else {
                    osList.removeAll();
                    if (datalist != null) {
                        for (CountryItem dataItem : datalist) {
                            Long cacheItemIndexdata = cache.get(dataItem);
                            if (cacheItemIndexdata == null) {
                                cacheItemIndexdata = com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.insertOrUpdate(realm, dataItem, cache);
                            }
                            osList.addRow(cacheItemIndexdata);
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates or updates a managed object from a JSONObject; fields missing from the JSON are left
     * as they are on an updated row.
     */
    @SuppressWarnings("cast")
    public static GetCountries createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        GetCountries obj = null;
        if (update) {
            Table table = realm.getTable(GetCountries.class);
            GetCountriesColumnInfo columnInfo = (GetCountriesColumnInfo) realm.getSchema().getColumnInfo(GetCountries.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is also true when the key is absent, so with update true a JSON
            // object without id looks for the row whose key is null and updates it if one exists.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // No matching row leaves obj null and falls through to creating a new object.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GetCountries.class), false, Collections.<String> emptyList());
                    obj = new com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding data stops the construction-time setter from writing it, since the JSON
            // array is applied below.
            if (json.has("data")) {
                excludeFields.add("data");
            }
            // Only a new object needs the id field; without it creation throws, while a null id
            // creates the object with a null primary key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy) realm.createObjectInternal(null, GetCountries.class, excludeFields);
                } else {
                    obj = (com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxy) realm.createObjectInternal(json.getString("id"), GetCountries.class, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("code")) {
            // An explicit null clears the column; otherwise getInt throws JSONException when the
            // value cannot be read as a number.
            if (json.isNull("code")) {
                ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) obj).realmSet$code(null);
            } else {
                ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) obj).realmSet$code((int) json.getInt("code"));
            }
        }
        if (json.has("data")) {
            // An explicit null empties the list; an array first clears the stored list and then
            // appends one object per element.
            if (json.isNull("data")) {
                ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) obj).realmSet$data(null);
            } else {
                ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) obj).realmGet$data().clear();
                // getJSONArray throws JSONException when data is not an array; each element is
                // built by the CountryItem proxy with the same update flag.
                JSONArray array = json.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    CountryItem item = com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) obj).realmGet$data().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one object from a stream into an unmanaged GetCountries and then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static GetCountries createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        GetCountries obj = new GetCountries();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            // Fields are handled in stream order, so a repeated name overwrites the earlier value.
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null token must be consumed with skipValue before setting null, or the
                // reader would stay on it.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) obj).realmSet$id(null);
                }
                // A null id still counts as present, since the primary key may be null.
                jsonHasPrimaryKey = true;
            } else if (name.equals("code")) {
                // nextInt fails on a value that cannot be read as an int.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) obj).realmSet$code((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) obj).realmSet$code(null);
                }
            } else if (name.equals("data")) {
                // A null list is stored as null; an array replaces the list with a fresh one
                // filled by the CountryItem stream reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) obj).realmSet$data(null);
                } else {
                    ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) obj).realmSet$data(new RealmList<CountryItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CountryItem item = com_garlero_riseliving_models_resident_payments_CountryItemRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_garlero_riseliving_ui_resident_rent_cards_feature_card_adyen_data_local_GetCountriesRealmProxyInterface) obj).realmGet$data().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped so the reader stays positioned on the next field.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object is read, so a missing id fails with the
        // reader already past the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * A deleted object or closed realm yields Invalid object without touching the row; otherwise,
     * for id US, code 1 and two items, the result is GetCountries =
     * proxy[{id:US},{code:1},{data:RealmList<CountryItem>[2]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GetCountries = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        // Only the list size is printed, so the linked CountryItem objects are not read.
        stringBuilder.append("RealmList<CountryItem>[").append(realmGet$data().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
