/*
 * Binds the FilterAmenityItem model to a Realm table with four columns: a string primary key id, a
 * nullable string name, and two required booleans, isSelected and showLoading. Accessors read and
 * write the bound row through proxyState, using column keys held in FilterAmenityItemColumnInfo,
 * which createColumnInfo resolves against the schema that createExpectedObjectSchemaInfo
 * describes. Static helpers build managed objects from JSON or from unmanaged instances, write
 * rows directly through native table calls, and make unmanaged copies. Code that wraps a row sets
 * the thread's BaseRealm.objectContext, then constructs the proxy so realm$injectObjectContext can
 * take the row, then clears the context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import androidx.core.view.LayoutInflaterCompat$Factory2Wrapper$$ExternalSyntheticOutline0;

import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem;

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
import org.spongycastle.asn1.cms.ContentInfo$$ExternalSyntheticOutline0;

public class com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy extends FilterAmenityItem implements RealmObjectProxy, com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxyInterface {
    /**
     * Built once when the class loads and shared by every instance; getExpectedObjectSchemaInfo
     * hands out this same object rather than rebuilding it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the bound table; null until realm$injectObjectContext copies them from the
     * thread's object context.
     */
    public FilterAmenityItemColumnInfo columnInfo;
    /**
     * Holds the Realm, row and construction flags for this proxy; realm$injectObjectContext treats
     * a non-null value as proof that injection already happened.
     */
    public ProxyState<FilterAmenityItem> proxyState;

    /**
     * Caches the native column key of each persisted field, so accessors index the row directly
     * instead of resolving column names on every call.
     */
    public static final class FilterAmenityItemColumnInfo extends ColumnInfo {
        public long idColKey;
        public long isSelectedColKey;
        public long nameColKey;
        public long showLoadingColKey;

        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean mutable) {
            // The new instance gets the four keys through the two-argument copy below.
            FilterAmenityItemColumnInfo columnInfo = new FilterAmenityItemColumnInfo(this, mutable);
            columnInfo.copy(this, columnInfo);
            return columnInfo;
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument belongs to another model.
            FilterAmenityItemColumnInfo source = (FilterAmenityItemColumnInfo) src;
            FilterAmenityItemColumnInfo target = (FilterAmenityItemColumnInfo) dst;
            target.idColKey = source.idColKey;
            target.nameColKey = source.nameColKey;
            target.isSelectedColKey = source.isSelectedColKey;
            target.showLoadingColKey = source.showLoadingColKey;
        }

        /**
         * columnCount sizes the superclass storage; createColumnInfo passes 4, one per persisted
         * field.
         */
        public FilterAmenityItemColumnInfo(int columnCount) {
            super(columnCount);
        }

        public FilterAmenityItemColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
        }
    }

    public static final class ClassNameHelper {
        /**
         * The same literal names the class in the schema builder and in the column lookup of
         * createColumnInfo, so the three must stay in step.
         */
        public static final String INTERNAL_CLASS_NAME = "FilterAmenityItem";
    }

    public com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy() {
        // Ending construction switches the setters: from here realmSet$id throws, and the other
        // setters validate the Realm and write to the live row instead of taking the default-value
        // path.
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // Runs at most once per instance: later calls return here and keep the first row and
        // column info.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that copy, copyOrUpdate and createOrUpdateUsingJsonObject
        // fill just before constructing a proxy; column info, row, default-value flag and excluded
        // fields all come from it, so a proxy built without a prepared context has nothing valid
        // to bind to.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (FilterAmenityItemColumnInfo) realmObjectContext.getColumnInfo();
        ProxyState<FilterAmenityItem> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(realmObjectContext.realm);
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem, io.realm.com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxyInterface
    public String realmGet$id() {
        // checkIfValid runs before the row is read, so a read on an invalid Realm fails at this
        // point rather than inside the native row access; the other getters follow the same order.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
    }

    @Override // com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem, io.realm.com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxyInterface
    public void realmSet$id(String str) {
        // The primary key is fixed when the row is created, so during construction this setter
        // does nothing and after construction it always throws.
        if (!this.proxyState.isUnderConstruction()) {
            throw ContentInfo$$ExternalSyntheticOutline0.m(this.proxyState, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override // com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem, io.realm.com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxyInterface
    public String realmGet$name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameColKey);
    }

    @Override // com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem, io.realm.com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxyInterface
    public void realmSet$name(String str) {
        // Two paths: while the object is being built the value goes through the table with the
        // default flag set, and only if default values are accepted; once built, the Realm is
        // validated and the row is written directly.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                // With default values refused, a call made during construction is a no-op and the
                // row keeps what it was created with.
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // The name column is nullable, so null becomes an explicit setNull; the trailing true
            // is the default-value flag passed to the table.
            if (str == null) {
                row.getTable().setNull(this.columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameColKey, row.getObjectKey(), str, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nameColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nameColKey, str);
            }
        }
    }

    @Override // com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem, io.realm.com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxyInterface
    public boolean realmGet$isSelected() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isSelectedColKey);
    }

    @Override // com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem, io.realm.com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxyInterface
    public void realmSet$isSelected(boolean value) {
        // Same construction and validation paths as realmSet$name, but a primitive boolean has no
        // null case, so one table write covers it.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isSelectedColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.isSelectedColKey, value);
    }

    @Override // com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem, io.realm.com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxyInterface
    public boolean realmGet$showLoading() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.showLoadingColKey);
    }

    @Override // com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem, io.realm.com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxyInterface
    public void realmSet$showLoading(boolean value) {
        // Mirrors realmSet$isSelected, targeting the showLoading column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.showLoadingColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.showLoadingColKey, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 and 0 are the persisted and computed property capacities, matching the four
        // properties added below; adding a field means raising the 4 as well.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FilterAmenityItem", false, 4, 0);
        // The three flags are primary key, indexed and required: id is the primary key, name is
        // optional, and both booleans are required, which is why the JSON importers reject null
        // for them.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "showLoading", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static FilterAmenityItemColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Keys are resolved by name from the schema of the opened Realm, so a fresh info is built
        // per schema instead of once per class.
        FilterAmenityItemColumnInfo columnInfo = new FilterAmenityItemColumnInfo(4);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("FilterAmenityItem");
        columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.nameColKey = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.isSelectedColKey = columnInfo.addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
        columnInfo.showLoadingColKey = columnInfo.addColumnDetails("showLoading", "showLoading", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * With update true, looks for the row whose id matches the JSON id and wraps it; if update is
     * false or nothing matches, creates a new object keyed by the JSON id. Keys absent from the
     * JSON leave their field unchanged, a null name clears it, and a null boolean throws
     * IllegalArgumentException.
     */
    public static FilterAmenityItem createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy proxy;
        List<String> excludeFields = Collections.emptyList();
        proxy = null;
        if (update) {
            Table table = realm.schema.getTable(FilterAmenityItem.class);
            long idColKey = ((FilterAmenityItemColumnInfo) realm.getSchema().getColumnInfo(FilterAmenityItem.class)).idColKey;
            // org.json isNull is also true for a missing key, so an object without id searches for
            // the null-keyed row; both finders return -1 when no row matches.
            long findFirstNull = jSONObject.isNull("id") ? table.findFirstNull(idColKey) : table.findFirstString(idColKey, jSONObject.getString("id"));
            if (findFirstNull != -1) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set just before the proxy is constructed and cleared in
                    // finally, so an exception cannot leave this row in the thread's context for
                    // the next proxy.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstNull), realm.getSchema().getColumnInfo(FilterAmenityItem.class), false, Collections.emptyList());
                    proxy = new com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy();
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        if (proxy == null) {
            // Reached when update is false or no row matched; a JSON object lacking id is rejected
            // here, even if update found nothing.
            if (jSONObject.has("id")) {
                if (jSONObject.isNull("id")) {
                    proxy = (com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy) realm.createObjectInternal(null, FilterAmenityItem.class, excludeFields);
                } else {
                    proxy = (com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy) realm.createObjectInternal(jSONObject.getString("id"), FilterAmenityItem.class, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // The proxy has finished construction by now, so each setter below validates the Realm and
        // writes straight to the row.
        if (jSONObject.has("name")) {
            if (jSONObject.isNull("name")) {
                proxy.realmSet$name(null);
            } else {
                proxy.realmSet$name(jSONObject.getString("name"));
            }
        }
        if (jSONObject.has("isSelected")) {
            if (jSONObject.isNull("isSelected")) {
                // isSelected is a required column, so a JSON null is an error rather than being
                // read as false.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            }
            proxy.realmSet$isSelected(jSONObject.getBoolean("isSelected"));
        }
        if (jSONObject.has("showLoading")) {
            if (jSONObject.isNull("showLoading")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
            }
            proxy.realmSet$showLoading(jSONObject.getBoolean("showLoading"));
        }
        return proxy;
    }

    /**
     * Reads the stream into an unmanaged FilterAmenityItem, then passes it to copyToRealmOrUpdate,
     * so a row with the same id is updated rather than duplicated. Unknown keys are skipped, and
     * id must appear in the object, even as null, or an exception is thrown and nothing is
     * written.
     */
    @TargetApi(11)
    public static FilterAmenityItem createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        FilterAmenityItem filterAmenityItem = new FilterAmenityItem();
        jsonReader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("id")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    filterAmenityItem.realmSet$id(jsonReader.nextString());
                } else {
                    // A JSON null has to be consumed from the reader before the field is set,
                    // otherwise the next nextName call would find the null still pending.
                    jsonReader.skipValue();
                    filterAmenityItem.realmSet$id(null);
                }
                // Set for a null id too, so an explicit null counts as a present primary key.
                jsonHasPrimaryKey = true;
            } else if (nextName.equals("name")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    filterAmenityItem.realmSet$name(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    filterAmenityItem.realmSet$name(null);
                }
            } else if (nextName.equals("isSelected")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    filterAmenityItem.realmSet$isSelected(jsonReader.nextBoolean());
                } else {
                    throw LayoutInflaterCompat$Factory2Wrapper$$ExternalSyntheticOutline0.m(jsonReader, "Trying to set non-nullable field 'isSelected' to null.");
                }
            } else if (!nextName.equals("showLoading")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() != JsonToken.NULL) {
                filterAmenityItem.realmSet$showLoading(jsonReader.nextBoolean());
            } else {
                throw LayoutInflaterCompat$Factory2Wrapper$$ExternalSyntheticOutline0.m(jsonReader, "Trying to set non-nullable field 'showLoading' to null.");
            }
        }
        jsonReader.endObject();
        if (jsonHasPrimaryKey) {
            return realm.copyToRealmOrUpdate(filterAmenityItem);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }

    /**
     * Returns an object managed by realm for the given item. An item already managed by a Realm at
     * the same path is returned unchanged, and one managed on a different thread is rejected. With
     * update true and a row found by id, that row is overwritten with all four fields and its
     * proxy returned; otherwise copy inserts a new row.
     */
    public static FilterAmenityItem copyOrUpdate(Realm realm, FilterAmenityItemColumnInfo filterAmenityItemColumnInfo, FilterAmenityItem filterAmenityItem, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        boolean updateExisting;
        // Frozen objects skip this shortcut and are always copied as plain data.
        if ((filterAmenityItem instanceof RealmObjectProxy) && !RealmObject.isFrozen(filterAmenityItem)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) filterAmenityItem;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm objectRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (objectRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (objectRealm.getPath().equals(realm.getPath())) {
                    return filterAmenityItem;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // map holds items already converted in the current operation, so an item reached twice
        // yields the same managed proxy instead of a second row.
        RealmObjectProxy cachedRealmObject = map.get(filterAmenityItem);
        if (cachedRealmObject != null) {
            return (FilterAmenityItem) cachedRealmObject;
        }
        FilterAmenityItem realmObjectCopy = null;
        if (update) {
            Table table = realm.schema.getTable(FilterAmenityItem.class);
            long idColKey = filterAmenityItemColumnInfo.idColKey;
            String primaryKeyValue = filterAmenityItem.realmGet$id();
            // A null id is looked up as the null primary key; -1 means no match and sends the item
            // to copy.
            long findFirstNull = primaryKeyValue == null ? table.findFirstNull(idColKey) : table.findFirstString(idColKey, primaryKeyValue);
            if (findFirstNull == -1) {
                updateExisting = false;
            } else {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstNull), filterAmenityItemColumnInfo, false, Collections.emptyList());
                    realmObjectCopy = new com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy();
                    // Recorded before the fields are written, so later references to the same item
                    // reuse this proxy.
                    map.put(filterAmenityItem, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    realmObjectContext.clear();
                }
                updateExisting = update;
            }
        } else {
            updateExisting = update;
        }
        if (updateExisting) {
            Table table = realm.schema.getTable(FilterAmenityItem.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addString(filterAmenityItemColumnInfo.idColKey, filterAmenityItem.realmGet$id());
            osObjectBuilder.addString(filterAmenityItemColumnInfo.nameColKey, filterAmenityItem.realmGet$name());
            osObjectBuilder.addBoolean(filterAmenityItemColumnInfo.isSelectedColKey, Boolean.valueOf(filterAmenityItem.realmGet$isSelected()));
            osObjectBuilder.addBoolean(filterAmenityItemColumnInfo.showLoadingColKey, Boolean.valueOf(filterAmenityItem.realmGet$showLoading()));
            // Writes the builder's values into the existing row whose primary key matches, which
            // is the row wrapped above.
            osObjectBuilder.updateExistingTopLevelObject();
        } else {
            // Example: update false gives updateExisting false and lands here; update true with an
            // id that no row has also gives -1, updateExisting false, and a fresh row from copy.
            realmObjectCopy = copy(realm, filterAmenityItemColumnInfo, filterAmenityItem, update, map, set);
        }
        return realmObjectCopy;
    }

    /**
     * Inserts a new row built from all four fields of the item and returns a proxy bound to it,
     * storing the pair in map; an item already in map returns its cached proxy. No lookup by id
     * happens here, so callers wanting update behavior go through copyOrUpdate.
     */
    public static FilterAmenityItem copy(Realm realm, FilterAmenityItemColumnInfo filterAmenityItemColumnInfo, FilterAmenityItem filterAmenityItem, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(filterAmenityItem);
        if (realmObjectProxy != null) {
            return (FilterAmenityItem) realmObjectProxy;
        }
        Table table = realm.schema.getTable(FilterAmenityItem.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(filterAmenityItemColumnInfo.idColKey, filterAmenityItem.realmGet$id());
        osObjectBuilder.addString(filterAmenityItemColumnInfo.nameColKey, filterAmenityItem.realmGet$name());
        osObjectBuilder.addBoolean(filterAmenityItemColumnInfo.isSelectedColKey, Boolean.valueOf(filterAmenityItem.realmGet$isSelected()));
        osObjectBuilder.addBoolean(filterAmenityItemColumnInfo.showLoadingColKey, Boolean.valueOf(filterAmenityItem.realmGet$showLoading()));
        UncheckedRow createNewObject = osObjectBuilder.createNewObject();
        // The context is filled only around the constructor, which reads it, and cleared straight
        // after.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(realm, createNewObject, realm.getSchema().getColumnInfo(FilterAmenityItem.class), false, Collections.emptyList());
        com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy proxy = new com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy();
        realmObjectContext.clear();
        map.put(filterAmenityItem, proxy);
        return proxy;
    }

    /**
     * Writes the item as a new row through native table calls and returns its object key, without
     * creating a proxy. An existing row with the same id raises the duplicate primary key
     * exception, so this never overwrites. A null name is not written, leaving the new row's
     * column as created.
     */
    public static long insert(Realm realm, FilterAmenityItem filterAmenityItem, Map<RealmModel, Long> map) {
        // An item that passes this check is not written again; the method returns at once.
        if ((filterAmenityItem instanceof RealmObjectProxy) && !RealmObject.isFrozen(filterAmenityItem)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) filterAmenityItem;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && CollectionUtils$$ExternalSyntheticOutline0.m(realmObjectProxy).equals(realm.getPath())) {
                return DynamicRealmObject$$ExternalSyntheticOutline1.m(realmObjectProxy);
            }
        }
        Table table = realm.schema.getTable(FilterAmenityItem.class);
        long nativePtr = table.getNativePtr();
        FilterAmenityItemColumnInfo filterAmenityItemColumnInfo = (FilterAmenityItemColumnInfo) realm.getSchema().getColumnInfo(FilterAmenityItem.class);
        long idColKey = filterAmenityItemColumnInfo.idColKey;
        String primaryKeyValue = filterAmenityItem.realmGet$id();
        // Looks up the id first: -1 means no row, so one is created with that key; any other
        // result is a duplicate.
        long nativeFindFirstNull = primaryKeyValue == null ? Table.nativeFindFirstNull(nativePtr, idColKey) : Table.nativeFindFirstString(nativePtr, idColKey, primaryKeyValue);
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, idColKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long rowKey = nativeFindFirstNull;
        // Stored in map before the remaining fields are written, keyed by the source item.
        map.put(filterAmenityItem, Long.valueOf(rowKey));
        String nameValue = filterAmenityItem.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(nativePtr, filterAmenityItemColumnInfo.nameColKey, rowKey, nameValue, false);
        }
        // Both booleans are always written, since a primitive field is never absent; the trailing
        // false is the default-value flag, so these count as ordinary writes.
        Table.nativeSetBoolean(nativePtr, filterAmenityItemColumnInfo.isSelectedColKey, rowKey, filterAmenityItem.realmGet$isSelected(), false);
        Table.nativeSetBoolean(nativePtr, filterAmenityItemColumnInfo.showLoadingColKey, rowKey, filterAmenityItem.realmGet$showLoading(), false);
        return rowKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column keys are fetched once, then each
     * item not yet in map goes through the same lookup, create-or-throw and field writes.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.schema.getTable(FilterAmenityItem.class);
        long nativePtr = table.getNativePtr();
        FilterAmenityItemColumnInfo filterAmenityItemColumnInfo = (FilterAmenityItemColumnInfo) realm.getSchema().getColumnInfo(FilterAmenityItem.class);
        long idColKey = filterAmenityItemColumnInfo.idColKey;
        while (it.hasNext()) {
            FilterAmenityItem filterAmenityItem = (FilterAmenityItem) it.next();
            // Items already in map are skipped, so the same item appearing twice in the iterator
            // is written only once.
            if (!map.containsKey(filterAmenityItem)) {
                if ((filterAmenityItem instanceof RealmObjectProxy) && !RealmObject.isFrozen(filterAmenityItem)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) filterAmenityItem;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && CollectionUtils$$ExternalSyntheticOutline0.m(realmObjectProxy).equals(realm.getPath())) {
                        // A managed item at this Realm's path is recorded under its existing row
                        // key and not written again.
                        map.put(filterAmenityItem, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String primaryKeyValue = filterAmenityItem.realmGet$id();
                long nativeFindFirstNull = primaryKeyValue == null ? Table.nativeFindFirstNull(nativePtr, idColKey) : Table.nativeFindFirstString(nativePtr, idColKey, primaryKeyValue);
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, idColKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                long rowKey = nativeFindFirstNull;
                map.put(filterAmenityItem, Long.valueOf(rowKey));
                String nameValue = filterAmenityItem.realmGet$name();
                if (nameValue != null) {
                    Table.nativeSetString(nativePtr, filterAmenityItemColumnInfo.nameColKey, rowKey, nameValue, false);
                }
                Table.nativeSetBoolean(nativePtr, filterAmenityItemColumnInfo.isSelectedColKey, rowKey, filterAmenityItem.realmGet$isSelected(), false);
                Table.nativeSetBoolean(nativePtr, filterAmenityItemColumnInfo.showLoadingColKey, rowKey, filterAmenityItem.realmGet$showLoading(), false);
            }
        }
    }

    /**
     * Like insert, but a row found by id is reused and overwritten instead of raising a duplicate
     * key error. Every field is written. Example: calling this for id x with name a, then again
     * with name null, leaves one row for x whose name is null.
     */
    public static long insertOrUpdate(Realm realm, FilterAmenityItem filterAmenityItem, Map<RealmModel, Long> map) {
        if ((filterAmenityItem instanceof RealmObjectProxy) && !RealmObject.isFrozen(filterAmenityItem)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) filterAmenityItem;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && CollectionUtils$$ExternalSyntheticOutline0.m(realmObjectProxy).equals(realm.getPath())) {
                return DynamicRealmObject$$ExternalSyntheticOutline1.m(realmObjectProxy);
            }
        }
        Table table = realm.schema.getTable(FilterAmenityItem.class);
        long nativePtr = table.getNativePtr();
        FilterAmenityItemColumnInfo filterAmenityItemColumnInfo = (FilterAmenityItemColumnInfo) realm.getSchema().getColumnInfo(FilterAmenityItem.class);
        long idColKey = filterAmenityItemColumnInfo.idColKey;
        String primaryKeyValue = filterAmenityItem.realmGet$id();
        long nativeFindFirstNull = primaryKeyValue == null ? Table.nativeFindFirstNull(nativePtr, idColKey) : Table.nativeFindFirstString(nativePtr, idColKey, primaryKeyValue);
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, idColKey, primaryKeyValue);
        }
        long rowKey = nativeFindFirstNull;
        map.put(filterAmenityItem, Long.valueOf(rowKey));
        String nameValue = filterAmenityItem.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(nativePtr, filterAmenityItemColumnInfo.nameColKey, rowKey, nameValue, false);
        } else {
            // The explicit null is needed here because the row may already exist and hold an older
            // name.
            Table.nativeSetNull(nativePtr, filterAmenityItemColumnInfo.nameColKey, rowKey, false);
        }
        Table.nativeSetBoolean(nativePtr, filterAmenityItemColumnInfo.isSelectedColKey, rowKey, filterAmenityItem.realmGet$isSelected(), false);
        Table.nativeSetBoolean(nativePtr, filterAmenityItemColumnInfo.showLoadingColKey, rowKey, filterAmenityItem.realmGet$showLoading(), false);
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate with the same per-item steps; items already in map, or managed
     * at this path, are recorded without being written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.schema.getTable(FilterAmenityItem.class);
        long nativePtr = table.getNativePtr();
        FilterAmenityItemColumnInfo filterAmenityItemColumnInfo = (FilterAmenityItemColumnInfo) realm.getSchema().getColumnInfo(FilterAmenityItem.class);
        long idColKey = filterAmenityItemColumnInfo.idColKey;
        while (it.hasNext()) {
            FilterAmenityItem filterAmenityItem = (FilterAmenityItem) it.next();
            if (!map.containsKey(filterAmenityItem)) {
                if ((filterAmenityItem instanceof RealmObjectProxy) && !RealmObject.isFrozen(filterAmenityItem)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) filterAmenityItem;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && CollectionUtils$$ExternalSyntheticOutline0.m(realmObjectProxy).equals(realm.getPath())) {
                        map.put(filterAmenityItem, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String primaryKeyValue = filterAmenityItem.realmGet$id();
                long nativeFindFirstNull = primaryKeyValue == null ? Table.nativeFindFirstNull(nativePtr, idColKey) : Table.nativeFindFirstString(nativePtr, idColKey, primaryKeyValue);
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, idColKey, primaryKeyValue);
                }
                long rowKey = nativeFindFirstNull;
                map.put(filterAmenityItem, Long.valueOf(rowKey));
                String nameValue = filterAmenityItem.realmGet$name();
                if (nameValue != null) {
                    Table.nativeSetString(nativePtr, filterAmenityItemColumnInfo.nameColKey, rowKey, nameValue, false);
                } else {
                    Table.nativeSetNull(nativePtr, filterAmenityItemColumnInfo.nameColKey, rowKey, false);
                }
                Table.nativeSetBoolean(nativePtr, filterAmenityItemColumnInfo.isSelectedColKey, rowKey, filterAmenityItem.realmGet$isSelected(), false);
                Table.nativeSetBoolean(nativePtr, filterAmenityItemColumnInfo.showLoadingColKey, rowKey, filterAmenityItem.realmGet$showLoading(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed item, reusing copies through map so one source yields
     * one result. Returns null past maxDepth or for a null item. A cached copy made at a depth no
     * deeper than currentDepth is returned as is; one made deeper is refilled and its minDepth
     * lowered. Example: cached at depth 2, reached again at depth 1, the cached copy is refilled
     * and minDepth becomes 1.
     */
    public static FilterAmenityItem createDetachedCopy(FilterAmenityItem filterAmenityItem, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        FilterAmenityItem unmanagedObject;
        if (currentDepth > maxDepth || filterAmenityItem == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(filterAmenityItem);
        if (cacheData == null) {
            unmanagedObject = new FilterAmenityItem();
            map.put(filterAmenityItem, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheData.minDepth) {
            return (FilterAmenityItem) cacheData.object;
        } else {
            FilterAmenityItem cachedObject = (FilterAmenityItem) cacheData.object;
            cacheData.minDepth = currentDepth;
            unmanagedObject = cachedObject;
        }
        // The source must be a RealmObjectProxy, since this cast throws ClassCastException for a
        // plain unmanaged instance.
        Realm realm = (Realm) ((RealmObjectProxy) filterAmenityItem).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(filterAmenityItem.realmGet$id());
        unmanagedObject.realmSet$name(filterAmenityItem.realmGet$name());
        unmanagedObject.realmSet$isSelected(filterAmenityItem.realmGet$isSelected());
        unmanagedObject.realmSet$showLoading(filterAmenityItem.realmGet$showLoading());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // For an invalid object a fixed marker is returned without reading the row. A valid one
        // prints as, for example, FilterAmenityItem =
        // proxy[{id:a},{name:null},{isSelected:true},{showLoading:false}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("FilterAmenityItem = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id() != null ? realmGet$id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        sb.append(realmGet$name() != null ? realmGet$name() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{isSelected:");
        sb.append(realmGet$isSelected());
        sb.append("}");
        sb.append(",");
        sb.append("{showLoading:");
        sb.append(realmGet$showLoading());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Mixes the Realm path, a string taken from proxyState and the row's object key with the
        // usual 31 multiplier, starting from 527, which is 17 times 31; null parts add 0, and the
        // 64-bit key is folded to int by XOR of its two halves.
        String path = this.proxyState.getRealm$realm().getPath();
        String primaryKey = DynamicRealmObject$$ExternalSyntheticOutline2.m(this.proxyState);
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (primaryKey != null ? primaryKey.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only for two proxies of this exact class on the same Realm path, both frozen or
        // both live, at the same Realm version, whose proxyStates yield equal strings and whose
        // rows have the same object key.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy otherProxy = (com_garlero_riseliving_models_staff_reservations_staffbookinglist_FilterAmenityItemRealmProxy) obj;
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = otherProxy.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // A version mismatch alone makes two proxies of one row unequal, so a live object and a
        // frozen one taken at an earlier version compare unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen() || !thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String primaryKey = DynamicRealmObject$$ExternalSyntheticOutline2.m(this.proxyState);
        String otherPrimaryKey = DynamicRealmObject$$ExternalSyntheticOutline2.m(otherProxy.proxyState);
        if (primaryKey == null ? otherPrimaryKey == null : primaryKey.equals(otherPrimaryKey)) {
            return this.proxyState.getRow$realm().getObjectKey() == otherProxy.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }
}
