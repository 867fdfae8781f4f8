/*
 * Binds the CartByVendor model to a Realm table that has a nullable string primary key column and
 * a list column linking to ProductInCart rows. The proxy subclass reads and writes the bound row
 * through a ProxyState holding the Realm, the row and the column keys. realm$injectObjectContext
 * fills that state from the thread-local BaseRealm.objectContext, which callers set just before
 * constructing a proxy and clear right after. Static helpers build the expected schema and resolve
 * column keys, import from JSON objects or streams, copy or update unmanaged objects into a Realm,
 * insert rows through native table calls, and make detached unmanaged copies up to a depth limit.
 * Most write paths look up the row by primary key first, with a null key found by findFirstNull.
 * They then handle productList by recursing into the matching ProductInCart proxy method, sharing
 * one cache map so each source object ends up as one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.concierge.CartByVendor;
import com.garlero.riseliving.models.resident.concierge.ProductInCart;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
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
 * Subclass of the model whose accessors go to the bound row instead of Java fields; an instance
 * works only after its ProxyState has been supplied from the object context.
 */
public class com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy extends CartByVendor
        implements com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds the column keys for the two persisted fields, resolved by name from the open Realm's
     * schema in createColumnInfo.
     */
    public static final class CartByVendorColumnInfo extends ColumnInfo {
        public long userId_conciergeVendorIdColKey;
        public long productListColKey;

        /**
         * createColumnInfo passes 2, one slot for each field it registers.
         */
        public CartByVendorColumnInfo(int columnCount) {
            super(columnCount);
        }

        public CartByVendorColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            CartByVendorColumnInfo copied = new CartByVendorColumnInfo(this, mutable);
            copied.copy(this, copied);
            return copied;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be instances of this class; any other ColumnInfo makes these
            // casts throw ClassCastException.
            final CartByVendorColumnInfo src = (CartByVendorColumnInfo) rawSrc;
            final CartByVendorColumnInfo dst = (CartByVendorColumnInfo) rawDst;
            dst.userId_conciergeVendorIdColKey = src.userId_conciergeVendorIdColKey;
            dst.productListColKey = src.productListColKey;
        }
    }

    /**
     * Passed as the alias argument to each schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the object context in realm$injectObjectContext; every accessor reads its column
     * keys from here.
     */
    public CartByVendorColumnInfo columnInfo;
    /**
     * The constructor body dereferences this field, so it must already be set through
     * realm$injectObjectContext by the time that body runs.
     */
    public ProxyState<CartByVendor> proxyState;
    /**
     * Caches the list wrapper after the first read, so later reads return the same live RealmList
     * instead of a new one.
     */
    public RealmList<ProductInCart> productListRealmList;

    /**
     * Until setConstructionFinished runs, isUnderConstruction is true, and the setters use that to
     * ignore or filter values assigned while the object is being built.
     */
    public com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the Realm and row from the first injection are kept.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CartByVendorColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CartByVendor>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId_conciergeVendorId() {
        // checkIfValid runs before the row is read, so a closed or otherwise unusable Realm fails
        // here rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userId_conciergeVendorIdColKey);
    }

    @Override
    public void realmSet$userId_conciergeVendorId(String value) {
        // The key has already been given to createObjectInternal or OsObjectBuilder by the time
        // the proxy exists, so a value assigned during construction is dropped; any later call
        // throws after the validity check.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'userId_conciergeVendorId' cannot be changed after object was created.");
    }

    @Override
    public RealmList<ProductInCart> realmGet$productList() {
        // The wrapper is a live view over the row's list column, so building it once is enough and
        // changes to the row show through the cached instance.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productListRealmList != null) {
            return productListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productListColKey);
            productListRealmList = new RealmList<ProductInCart>(ProductInCart.class, osList, proxyState.getRealm$realm());
            return productListRealmList;
        }
    }

    @Override
    public void realmSet$productList(RealmList<ProductInCart> value) {
        // During construction the list is applied only when default values are accepted and
        // productList is not excluded; createOrUpdateUsingJsonObject excludes it when the JSON
        // carries the field, leaving the JSON loop to fill it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("productList")) {
                return;
            }
            // An unmanaged list is rebuilt in place: null and already managed items are kept as
            // they are, and each unmanaged item is replaced by its copyToRealm result so the
            // row-key loop below can use it.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProductInCart> original = value;
                value = new RealmList<ProductInCart>();
                for (ProductInCart item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productListColKey);
        // Equal lengths overwrite each slot with setRow instead of clearing and re-adding. For
        // example, 3 stored links and 3 new items give 3 setRow calls, while 3 stored and 2 new
        // give removeAll followed by 2 addRow calls.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            com.garlero.riseliving.models.resident.concierge.ProductInCart linkedObject;
            RealmModel linkedObject_or_proxy;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                // Each item has to be a valid object of this Realm, because the cast below reads
                // the row's object key from its proxy state.
                proxyState.checkValidObject(linkedObject);
                linkedObject_or_proxy = linkedObject;
                osList.setRow(i, ((RealmObjectProxy) linkedObject_or_proxy).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Remove all elements and re-add them.
            osList.removeAll();
            // A null value leaves the stored list empty after removeAll; the column itself is
            // never set to null.
            if (value == null) {
                return;
            }
            int objects = value.size();
            com.garlero.riseliving.models.resident.concierge.ProductInCart linkedObject;
            RealmModel linkedObject_or_proxy;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                linkedObject_or_proxy = linkedObject;
                osList.addRow(((RealmObjectProxy) linkedObject_or_proxy).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Two persisted properties and no computed ones, matching the two fields registered in
        // createColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CartByVendor", false, 2, 0);
        // The key is not required, so null is a legal primary key value; the lookups elsewhere in
        // this class use findFirstNull for it.
        builder.addPersistedProperty(NO_ALIAS, "userId_conciergeVendorId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Each element of the list is a link to a row of the ProductInCart table.
        builder.addPersistedLinkProperty(NO_ALIAS, "productList", RealmFieldType.LIST, "ProductInCart");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CartByVendorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Keys are looked up by property name in the schema of the Realm being opened, so they
        // follow the actual table layout and not any fixed positions.
        CartByVendorColumnInfo columnInfo = new CartByVendorColumnInfo(2);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CartByVendor");
        columnInfo.userId_conciergeVendorIdColKey = columnInfo.addColumnDetails("userId_conciergeVendorId", "userId_conciergeVendorId", objectSchemaInfo);
        columnInfo.productListColKey = columnInfo.addColumnDetails("productList", "productList", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        // Same name as the table class name used in the schema builder and in ClassNameHelper.
        return "CartByVendor";
    }

    @SuppressWarnings("cast")
    public static CartByVendor createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 1 because productList is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy obj = null;
        if (update) {
            Table table = realm.schema.getTable(CartByVendor.class);
            final CartByVendorColumnInfo columnInfo = (CartByVendorColumnInfo) realm.getSchema().getColumnInfo(CartByVendor.class);
            long pkColumnKey = columnInfo.userId_conciergeVendorIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for an absent key, so in update mode a missing key is
            // looked up as a null key before the missing-field check below.
            if (json.isNull("userId_conciergeVendorId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("userId_conciergeVendorId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false with no exclusions, and the finally block clears
                    // the thread-local context so it cannot leak into a later proxy construction
                    // on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CartByVendor.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("productList")) {
                // Excluding the field makes realmSet$productList return early during construction,
                // so only the JSON array below decides the list's contents.
                excludeFields.add("productList");
            }
            if (json.has("userId_conciergeVendorId")) {
                // Reached with update false, or when update found no matching row, so a new row is
                // always created here with the JSON key, which may be null.
                if (json.isNull("userId_conciergeVendorId")) {
                    obj = (io.realm.com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy) realm.createObjectInternal(null, CartByVendor.class, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy) realm.createObjectInternal(json.getString("userId_conciergeVendorId"), CartByVendor.class, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId_conciergeVendorId'.");
            }
        }
        if (json.has("productList")) {
            // An explicit JSON null empties the list through the setter; when the field is absent
            // the stored list is left as it is.
            if (json.isNull("productList")) {
                obj.realmSet$productList(null);
            } else {
                // The list is cleared first, so the JSON array replaces the stored entries rather
                // than being merged with them.
                obj.realmGet$productList().clear();
                JSONArray array = json.getJSONArray("productList");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the ProductInCart JSON import with the same update
                    // flag, so existing product rows may be updated as well.
                    com.garlero.riseliving.models.resident.concierge.ProductInCart item = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$productList().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static CartByVendor createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final CartByVendor obj = new CartByVendor();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId_conciergeVendorId")) {
                // A JSON null key is stored as a null primary key and still counts as present for
                // the check after the loop.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userId_conciergeVendorId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userId_conciergeVendorId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("productList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$productList(null);
                } else {
                    // A fresh unmanaged list is installed first, so the streamed items can be
                    // appended to it through the getter.
                    obj.realmSet$productList(new RealmList<ProductInCart>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.garlero.riseliving.models.resident.concierge.ProductInCart item = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$productList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so the key may appear anywhere
        // among the fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId_conciergeVendorId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the object itself when it is a live proxy of a Realm at the same path, and throws
     * when its Realm belongs to another thread; frozen objects skip this check and are copied.
     * With update true and a stored row matching the key, that row is wrapped and overwritten
     * through update; otherwise copy creates a new row.
     */
    public static CartByVendor copyOrUpdate(Realm realm, CartByVendorColumnInfo columnInfo, CartByVendor object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((io.realm.internal.RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live proxy from a Realm at a different path on the same thread falls through
                // and is copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already seen during this copy maps to the proxy created for it, so an object
        // reached twice through links becomes a single row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (CartByVendor) cachedProxy;
        }

        CartByVendor realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(CartByVendor.class);
            long pkColumnKey = columnInfo.userId_conciergeVendorIdColKey;
            String value = object.realmGet$userId_conciergeVendorId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                // A null key in the source object matches the stored row whose key is null, if
                // there is one.
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy();
                    // The proxy is cached before update runs, so links that lead back to this
                    // source object reuse this row.
                    cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is false either when update was not asked for or when no stored row matched
        // the key.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static CartByVendor copy(Realm realm, CartByVendorColumnInfo columnInfo, CartByVendor newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this pass returns the earlier proxy instead of creating a
        // second row with the same key.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CartByVendor) cachedRealmObject;
        }

        final Table realmObjectSchema = realm.schema.getTable(CartByVendor.class);

        // Only the primary key is written through the builder; the list is filled afterwards
        // through the new proxy.
        OsObjectBuilder builder = new OsObjectBuilder(realmObjectSchema, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.userId_conciergeVendorIdColKey, newObject.realmGet$userId_conciergeVendorId());

        // Create the underlying object and cache it before setting list references.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The schema's column info is used here rather than the columnInfo argument, which carries
        // the same keys for this class.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CartByVendor.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy();
        // The context is cleared right after construction, so it applies to this one proxy only.
        objectContext.clear();
        // Caching before the list is filled lets items that link back to this object resolve to
        // the new row instead of recursing.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        RealmList<ProductInCart> productListList = newObject.realmGet$productList();
        // A null source list leaves the new row's list empty.
        if (productListList != null) {
            RealmList<ProductInCart> productListRealmList = realmObjectCopy.realmGet$productList();
            productListRealmList.clear();
            for (int i = 0; i < productListList.size(); i++) {
                ProductInCart productListItem = productListList.get(i);
                ProductInCart cacheproductList = (ProductInCart) cache.get(productListItem);
                if (cacheproductList != null) {
                    productListRealmList.add(cacheproductList);
                } else {
                    // Items not yet in the cache are passed through ProductInCart copyOrUpdate
                    // with this call's update flag, so managed items of this Realm are reused and
                    // the rest are copied or updated.
                    productListRealmList.add(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.ProductInCartColumnInfo) realm.getSchema().getColumnInfo(ProductInCart.class), productListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the object key of a live proxy of a Realm at the same path without writing anything.
     * Otherwise it creates a row for the key, throws if that key already exists, and links each
     * list item, inserting items that are not yet in the cache.
     */
    public static long insert(Realm realm, CartByVendor object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.schema.getTable(CartByVendor.class);
        long tableNativePtr = table.getNativePtr();
        CartByVendorColumnInfo columnInfo = (CartByVendorColumnInfo) realm.getSchema().getColumnInfo(CartByVendor.class);
        long pkColumnKey = columnInfo.userId_conciergeVendorIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$userId_conciergeVendorId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey is given the table, the key column and the key value, which
            // may be null.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, an existing row with the same key is an error here and
            // nothing is overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is handled, so any later lookup of this same object, including
        // one reached through the list items, reuses this row key.
        cache.put(object, rowIndex);
        RealmList<ProductInCart> productListList = object.realmGet$productList();
        if (productListList != null) {
            // Items are appended in source order to the new row's list; a null source list leaves
            // it empty.
            OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
            for (ProductInCart productListItem :productListList) {
                Long cacheItemIndexproductList = cache.get(productListItem);
                if (cacheItemIndexproductList == null) {
                    cacheItemIndexproductList = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insert(realm, productListItem, cache);
                }
                productListOsList.addRow(cacheItemIndexproductList);
            }
        }

        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, with the table pointer and key column resolved
     * once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(CartByVendor.class);
        long tableNativePtr = table.getNativePtr();
        CartByVendorColumnInfo columnInfo = (CartByVendorColumnInfo) realm.getSchema().getColumnInfo(CartByVendor.class);
        long pkColumnKey = columnInfo.userId_conciergeVendorIdColKey;
        CartByVendor object = null;
        while (objects.hasNext()) {
            object = (CartByVendor) objects.next();
            // Objects already in the cache, for example inserted earlier through another object's
            // list, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A live proxy of a Realm at the same path only records its existing row key and
                // is not written again.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$userId_conciergeVendorId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // An existing key throws, so the rest of the iterator is not processed.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmList<ProductInCart> productListList = object.realmGet$productList();
            if (productListList != null) {
                OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
                for (ProductInCart productListItem : productListList) {
                    Long cacheItemIndexproductList = cache.get(productListItem);
                    if (cacheItemIndexproductList == null) {
                        cacheItemIndexproductList = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insert(realm, productListItem, cache);
                    }
                    productListOsList.addRow(cacheItemIndexproductList);
                }
            }

        }
    }

    /**
     * Reuses the stored row when the key exists instead of throwing, then replaces its list. For
     * example, 2 stored links and 3 source items give removeAll followed by 3 addRow calls, while
     * equal lengths overwrite slot by slot.
     */
    public static long insertOrUpdate(Realm realm, CartByVendor object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.schema.getTable(CartByVendor.class);
        long tableNativePtr = table.getNativePtr();
        CartByVendorColumnInfo columnInfo = (CartByVendorColumnInfo) realm.getSchema().getColumnInfo(CartByVendor.class);
        long pkColumnKey = columnInfo.userId_conciergeVendorIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$userId_conciergeVendorId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The list view is built even for a null source list, because a null list clears the
        // stored links in the branch below.
        OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
        RealmList<ProductInCart> productListList = object.realmGet$productList();
        if (productListList != null && productListList.size() == productListOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = productListList.size();
            for (int i = 0; i < objects; i++) {
                ProductInCart productListItem = productListList.get(i);
                Long cacheItemIndexproductList = cache.get(productListItem);
                if (cacheItemIndexproductList == null) {
                    // Items go through ProductInCart insertOrUpdate, so product rows with existing
                    // keys are overwritten rather than rejected.
                    cacheItemIndexproductList = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, productListItem, cache);
                }
                productListOsList.setRow(i, cacheItemIndexproductList);
            }
        } else {
            // Remove all elements and re-add them.
            productListOsList.removeAll();
            if (productListList != null) {
                for (ProductInCart productListItem : productListList) {
                    Long cacheItemIndexproductList = cache.get(productListItem);
                    if (cacheItemIndexproductList == null) {
                        cacheItemIndexproductList = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, productListItem, cache);
                    }
                    productListOsList.addRow(cacheItemIndexproductList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate; the table and key column are resolved once, and already cached
     * objects are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(CartByVendor.class);
        long tableNativePtr = table.getNativePtr();
        CartByVendorColumnInfo columnInfo = (CartByVendorColumnInfo) realm.getSchema().getColumnInfo(CartByVendor.class);
        long pkColumnKey = columnInfo.userId_conciergeVendorIdColKey;
        CartByVendor object = null;
        while (objects.hasNext()) {
            object = (CartByVendor) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$userId_conciergeVendorId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Built for each object, since each one's row has its own list column.
            OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
            RealmList<ProductInCart> productListList = object.realmGet$productList();
            if (productListList != null && productListList.size() == productListOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int size = productListList.size();
                for (int i = 0; i < size; i++) {
                    ProductInCart productListItem = productListList.get(i);
                    Long cacheItemIndexproductList = cache.get(productListItem);
                    if (cacheItemIndexproductList == null) {
                        cacheItemIndexproductList = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, productListItem, cache);
                    }
                    productListOsList.setRow(i, cacheItemIndexproductList);
                }
            } else {
                // A length mismatch or a null source list clears every stored link before the new
                // items are added.
                productListOsList.removeAll();
                if (productListList != null) {
                    for (ProductInCart productListItem : productListList) {
                        Long cacheItemIndexproductList = cache.get(productListItem);
                        if (cacheItemIndexproductList == null) {
                            cacheItemIndexproductList = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, productListItem, cache);
                        }
                        productListOsList.addRow(cacheItemIndexproductList);
                    }
                }
            }

        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache records the shallowest depth at
     * which each object was copied: a repeat visit at the same or a greater depth reuses the copy,
     * while a shallower visit refills the same instance and lowers minDepth. For example, an
     * object first copied at depth 2 and reached again at depth 1 is refilled, so its list is
     * copied one level further.
     */
    public static CartByVendor createDetachedCopy(CartByVendor realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CartByVendor unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CartByVendor();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (CartByVendor) cachedObject.object;
            }
            unmanagedObject = (CartByVendor) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$userId_conciergeVendorId(realmObject.realmGet$userId_conciergeVendorId());
        // At the depth limit the list is set to null instead of being copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$productList(null);
        } else {
            RealmList<ProductInCart> managedproductListList = realmObject.realmGet$productList();
            RealmList<ProductInCart> unmanagedproductListList = new RealmList<ProductInCart>();
            unmanagedObject.realmSet$productList(unmanagedproductListList);
            // List items are copied one level deeper and share the same cache, so an item reached
            // along several paths gives one unmanaged instance.
            int nextDepth = currentDepth + 1;
            int size = managedproductListList.size();
            for (int i = 0; i < size; i++) {
                com.garlero.riseliving.models.resident.concierge.ProductInCart item = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.createDetachedCopy(managedproductListList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductListList.add(item);
            }
        }

        return unmanagedObject;
    }

    private static CartByVendor update(Realm realm, CartByVendorColumnInfo columnInfo, CartByVendor realmObject, CartByVendor newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Writes onto the row already matched by primary key: the key and a rebuilt list go into
        // the builder, and updateExistingTopLevelObject applies them to that row.
        final Table realmObjectSchema = realm.schema.getTable(CartByVendor.class);

        OsObjectBuilder builder = new OsObjectBuilder(realmObjectSchema, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.userId_conciergeVendorIdColKey, newObject.realmGet$userId_conciergeVendorId());

        RealmList<ProductInCart> productListList = newObject.realmGet$productList();
        if (productListList != null) {
            RealmList<ProductInCart> productListRealmList = new RealmList<ProductInCart>();
            for (int i = 0; i < productListList.size(); i++) {
                ProductInCart productListItem = productListList.get(i);
                ProductInCart cacheproductList = (ProductInCart) cache.get(productListItem);
                if (cacheproductList != null) {
                    productListRealmList.add(cacheproductList);
                } else {
                    // Items are passed with update true, so product rows with matching keys are
                    // overwritten rather than duplicated.
                    productListRealmList.add(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.ProductInCartColumnInfo) realm.getSchema().getColumnInfo(ProductInCart.class), productListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.productListColKey, productListRealmList);
        } else {
            // A null source list is written as an empty list, clearing the stored links.
            builder.addObjectList(columnInfo.productListColKey, new RealmList<ProductInCart>());
        }

        builder.updateExistingTopLevelObject();
        // Returns the proxy wrapped in copyOrUpdate, which now reflects the written values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm gives a fixed text instead of reading columns, which
        // would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CartByVendor = proxy[");
        {
            stringBuilder.append("{userId_conciergeVendorId:");
            stringBuilder.append(realmGet$userId_conciergeVendorId() != null ? realmGet$userId_conciergeVendorId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{productList:");
            // Only the list size is shown, not the elements.
            stringBuilder.append("RealmList<ProductInCart>[").append(realmGet$productList().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, the table name and the object key, the same values
        // that equals compares.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORing the high and low halves of the 64-bit key means both halves affect the int hash.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged CartByVendor never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy aCartByVendor = (com_garlero_riseliving_models_resident_concierge_CartByVendorRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCartByVendor.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // The same row seen from a frozen and a live Realm, or at two different versions, counts
        // as unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCartByVendor.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last of the checks: same path, frozen state, version and table, and then the same object
        // key.
        if (proxyState.getRow$realm().getObjectKey() != aCartByVendor.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static final class ClassNameHelper {
        /**
         * Matches the class name registered in the schema builder and returned by
         * getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "CartByVendor";
    }
}
