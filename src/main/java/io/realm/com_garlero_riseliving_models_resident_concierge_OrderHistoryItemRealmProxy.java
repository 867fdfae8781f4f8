/*
 * Maps the OrderHistoryItem model onto a Realm table: a static schema of nine persisted columns
 * (five scalar, two single links, two link lists), a ColumnInfo holding their column keys, and a
 * proxy subclass whose getters and setters read and write one row. Objects enter the database
 * through copyOrUpdate/copy (which return managed proxies), through insert/insertOrUpdate (which
 * write natively and return row keys), or through the JSON readers; createDetachedCopy goes the
 * other way. The copy and insert paths pass an identity map through the Vendor,
 * TransactionHistoryItem, ProductInCart and VendorServiceReservation proxies, so each source
 * object is written once. A proxy takes its realm, row and column keys from the thread-local
 * BaseRealm.objectContext, which callers set before construction and clear afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.concierge.OrderHistoryItem;
import com.garlero.riseliving.models.resident.concierge.ProductInCart;
import com.garlero.riseliving.models.resident.concierge.Vendor;
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation;
import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem;

import io.realm.exceptions.RealmException;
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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one OrderHistoryItem row. Each realmGet$/realmSet$ override goes to the row
 * named by proxyState, never to the inherited fields. The static methods write the model into a
 * Realm or read it back out.
 */
public class com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy extends OrderHistoryItem
        implements RealmObjectProxy, com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxyInterface {

    /**
     * Holds the column key of each of the nine OrderHistoryItem columns. The keys are resolved by
     * name in createColumnInfo, so accessors never look columns up by name.
     */
    public static final class OrderHistoryItemColumnInfo extends ColumnInfo {
        /**
         * Each key is valid only for the schema it was read from. Using it against another
         * schema's table would address the wrong column.
         */
        public long conciergeVendorColKey;
        public long conciergeVendorIdColKey;
        public long idColKey;
        public long isCompletedColKey;
        public long productsColKey;
        public long reservationColKey;
        public long reservationIdColKey;
        public long transactionsColKey;
        public long userIdColKey;

        /**
         * The capacity passed here is nine, one slot per persisted column registered by
         * addColumnDetails.
         */
        public OrderHistoryItemColumnInfo(int columnCount) {
            super(columnCount);
        }

        /**
         * Builds a copy of src with the given mutability. The nine keys are not set here;
         * copy(boolean) copies them in a second step.
         */
        public OrderHistoryItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * Needs two steps: the (src, mutable) constructor copies the base state, then copy(this,
         * columnInfo) copies the nine subclass keys. Without the second call, every key in the
         * copy would stay 0.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            OrderHistoryItemColumnInfo columnInfo = new OrderHistoryItemColumnInfo(this, mutable);
            columnInfo.copy(this, columnInfo);
            return columnInfo;
        }

        /**
         * Both arguments must be OrderHistoryItemColumnInfo; any other ColumnInfo fails the cast
         * with ClassCastException. Every key is overwritten, so dst holds no stale values
         * afterwards.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            OrderHistoryItemColumnInfo source = (OrderHistoryItemColumnInfo) src;
            OrderHistoryItemColumnInfo target = (OrderHistoryItemColumnInfo) dst;
            target.idColKey = source.idColKey;
            target.conciergeVendorIdColKey = source.conciergeVendorIdColKey;
            target.reservationIdColKey = source.reservationIdColKey;
            target.userIdColKey = source.userIdColKey;
            target.isCompletedColKey = source.isCompletedColKey;
            target.conciergeVendorColKey = source.conciergeVendorColKey;
            target.transactionsColKey = source.transactionsColKey;
            target.productsColKey = source.productsColKey;
            target.reservationColKey = source.reservationColKey;
        }
    }

    /**
     * Built once in the static block and returned by getExpectedObjectSchemaInfo. It describes the
     * columns that createColumnInfo later resolves.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set by realm$injectObjectContext from the object context. Every accessor reads column keys
     * through it.
     */
    public OrderHistoryItemColumnInfo columnInfo;
    /**
     * Lazily created wrapper over the products link list. It is cached so that repeated
     * realmGet$products calls return the same RealmList instance.
     */
    public RealmList<ProductInCart> productsRealmList;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy. It is null
     * until realm$injectObjectContext fills it.
     */
    public ProxyState<OrderHistoryItem> proxyState;
    /**
     * Lazily cached wrapper over the transactions link list, with the same caching as
     * productsRealmList.
     */
    public RealmList<TransactionHistoryItem> transactionsRealmList;

    static {
        // The 9 and 0 are capacities for persisted and computed properties. The nine entries below
        // fill the persisted slots, and the order and names must agree with createColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrderHistoryItem", false, 9, 0);
        // Only id has the flag after the field type set to true, and the rest of the code treats
        // id as the primary key: rows are found by it, duplicates raise errors, and realmSet$id
        // refuses to change it.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "conciergeVendorId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reservationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isCompleted", RealmFieldType.BOOLEAN, false, false, false);
        // Link columns name the target class by its internal name. OBJECT holds at most one link,
        // while LIST holds an ordered list of object keys.
        builder.addPersistedLinkProperty("", "conciergeVendor", RealmFieldType.OBJECT, "Vendor");
        builder.addPersistedLinkProperty("", "transactions", RealmFieldType.LIST, "TransactionHistoryItem");
        builder.addPersistedLinkProperty("", "products", RealmFieldType.LIST, "ProductInCart");
        builder.addPersistedLinkProperty("", "reservation", RealmFieldType.OBJECT, "VendorServiceReservation");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * proxyState must already be non-null here; every creation site in this class sets
     * BaseRealm.objectContext before this call, and realm$injectObjectContext builds proxyState
     * from that context. After setConstructionFinished, setters write to the row directly instead
     * of taking their default-value branch.
     */
    public com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row for an object that has no matching row and returns its proxy. Scalars go
     * in through OsObjectBuilder in one step, and links and lists are then set through the proxy's
     * own setters. The update flag is only passed on to nested copyOrUpdate calls, so linked
     * objects may still replace rows that already exist.
     */
    public static OrderHistoryItem copy(Realm realm, OrderHistoryItemColumnInfo orderHistoryItemColumnInfo, OrderHistoryItem orderHistoryItem, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // If this source object was already copied during the same operation, its proxy is
        // returned, so shared or cyclic references resolve to one row.
        RealmObjectProxy cachedProxy = map.get(orderHistoryItem);
        if (cachedProxy != null) {
            return (OrderHistoryItem) cachedProxy;
        }
        Table table = realm.schema.getTable(OrderHistoryItem.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(orderHistoryItemColumnInfo.idColKey, orderHistoryItem.realmGet$id());
        osObjectBuilder.addString(orderHistoryItemColumnInfo.conciergeVendorIdColKey, orderHistoryItem.realmGet$conciergeVendorId());
        osObjectBuilder.addString(orderHistoryItemColumnInfo.reservationIdColKey, orderHistoryItem.realmGet$reservationId());
        osObjectBuilder.addString(orderHistoryItemColumnInfo.userIdColKey, orderHistoryItem.realmGet$userId());
        osObjectBuilder.addBoolean(orderHistoryItemColumnInfo.isCompletedColKey, orderHistoryItem.realmGet$isCompleted());
        // createNewObject adds the row with the five scalar columns filled. Links and lists are
        // added afterwards, once a proxy exists to write them through.
        UncheckedRow newRow = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // Sets the thread-local context that the proxy constructor reads, using default-value
        // acceptance false and no excluded fields. clear() right after construction keeps the
        // context from leaking into a later construction on this thread.
        realmObjectContext.set(realm, newRow, realm.getSchema().getColumnInfo(OrderHistoryItem.class), false, Collections.emptyList());
        com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy realmProxy = new com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy();
        realmObjectContext.clear();
        // The new proxy is registered before any linked objects are copied. If a linked object
        // points back to this item, the lookup in map finds this proxy instead of copying the item
        // again.
        map.put(orderHistoryItem, realmProxy);
        // The link is resolved in one of three ways: a null link is cleared, an object already
        // copied in this operation is reused from map, and anything else is copied or updated
        // through the Vendor proxy.
        Vendor conciergeVendor = orderHistoryItem.realmGet$conciergeVendor();
        if (conciergeVendor == null) {
            realmProxy.realmSet$conciergeVendor(null);
        } else {
            Vendor cachedVendor = (Vendor) map.get(conciergeVendor);
            if (cachedVendor != null) {
                realmProxy.realmSet$conciergeVendor(cachedVendor);
            } else {
                realmProxy.realmSet$conciergeVendor(com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.VendorColumnInfo) realm.getSchema().getColumnInfo(Vendor.class), conciergeVendor, update, map, set));
            }
        }
        // A null source list leaves the new row's list untouched. Otherwise the managed list is
        // cleared and refilled in source order, reusing proxies from map where present.
        RealmList<TransactionHistoryItem> transactions = orderHistoryItem.realmGet$transactions();
        if (transactions != null) {
            RealmList<TransactionHistoryItem> managedTransactions = realmProxy.realmGet$transactions();
            // The row was created a moment ago, so the managed list is expected to be empty
            // already. clear() ensures that the result holds only the source elements.
            managedTransactions.clear();
            for (int i = 0; i < transactions.size(); i++) {
                TransactionHistoryItem transaction = transactions.get(i);
                TransactionHistoryItem cachedTransaction = (TransactionHistoryItem) map.get(transaction);
                if (cachedTransaction != null) {
                    managedTransactions.add(cachedTransaction);
                } else {
                    managedTransactions.add(com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.TransactionHistoryItemColumnInfo) realm.getSchema().getColumnInfo(TransactionHistoryItem.class), transaction, update, map, set));
                }
            }
        }
        RealmList<ProductInCart> products = orderHistoryItem.realmGet$products();
        if (products != null) {
            RealmList<ProductInCart> managedProducts = realmProxy.realmGet$products();
            managedProducts.clear();
            for (int i = 0; i < products.size(); i++) {
                ProductInCart product = products.get(i);
                ProductInCart cachedProduct = (ProductInCart) map.get(product);
                if (cachedProduct != null) {
                    managedProducts.add(cachedProduct);
                } else {
                    managedProducts.add(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.ProductInCartColumnInfo) realm.getSchema().getColumnInfo(ProductInCart.class), product, update, map, set));
                }
            }
        }
        // Resolved the same way as conciergeVendor: null clears the link, a cached proxy is
        // reused, and anything else is copied or updated.
        VendorServiceReservation reservation = orderHistoryItem.realmGet$reservation();
        if (reservation == null) {
            realmProxy.realmSet$reservation(null);
        } else {
            VendorServiceReservation cachedReservation = (VendorServiceReservation) map.get(reservation);
            if (cachedReservation != null) {
                realmProxy.realmSet$reservation(cachedReservation);
            } else {
                realmProxy.realmSet$reservation(com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.VendorServiceReservationColumnInfo) realm.getSchema().getColumnInfo(VendorServiceReservation.class), reservation, update, map, set));
            }
        }
        return realmProxy;
    }

    /**
     * Returns a managed OrderHistoryItem in realm for the given object. A live object from the
     * same realm file comes back unchanged. With update true, an existing row with the same id is
     * overwritten field by field, and its linked objects are always copied with update true. With
     * no such row, or with update false, it falls back to copy(), which creates a new row.
     */
    public static OrderHistoryItem copyOrUpdate(Realm realm, OrderHistoryItemColumnInfo orderHistoryItemColumnInfo, OrderHistoryItem orderHistoryItem, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Frozen objects skip this check and are treated like unmanaged data: they are read
        // through their getters and written as a copy.
        if ((orderHistoryItem instanceof RealmObjectProxy) && !RealmObject.isFrozen(orderHistoryItem)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) orderHistoryItem;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object bound to another thread's Realm instance is rejected before
                // anything is read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return orderHistoryItem;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // Hits when this object was already reached earlier in the same copy or update operation,
        // for example through a cycle of links.
        RealmObjectProxy cachedProxy = map.get(orderHistoryItem);
        if (cachedProxy != null) {
            return (OrderHistoryItem) cachedProxy;
        }
        com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy realmProxy = null;
        boolean canUpdate = update;
        if (update) {
            Table table = realm.schema.getTable(OrderHistoryItem.class);
            long idColKey = orderHistoryItemColumnInfo.idColKey;
            String id = orderHistoryItem.realmGet$id();
            // The lookup uses the id column, and a null id looks for the row whose id is null. -1
            // means no row matches, so the object is created instead of updated.
            long rowKey = id == null ? table.findFirstNull(idColKey) : table.findFirstString(idColKey, id);
            if (rowKey == -1) {
                canUpdate = false;
            } else {
                try {
                    // Binds a new proxy to the row that was found. The finally block clears the
                    // thread-local context even if construction throws.
                    realmObjectContext.set(realm, table.getUncheckedRow(rowKey), orderHistoryItemColumnInfo, false, Collections.emptyList());
                    realmProxy = new com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy();
                    // Registered before the nested copies below, so that links pointing back to
                    // this item resolve to the existing row's proxy.
                    map.put(orderHistoryItem, realmProxy);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        // Covers both update false and an id with no matching row. In the second case copy() still
        // receives update true for linked objects.
        if (!canUpdate) {
            return copy(realm, orderHistoryItemColumnInfo, orderHistoryItem, update, map, set);
        }
        // Overwrite the existing row with the values of the given object
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.schema.getTable(OrderHistoryItem.class), set);
        osObjectBuilder.addString(orderHistoryItemColumnInfo.idColKey, orderHistoryItem.realmGet$id());
        osObjectBuilder.addString(orderHistoryItemColumnInfo.conciergeVendorIdColKey, orderHistoryItem.realmGet$conciergeVendorId());
        osObjectBuilder.addString(orderHistoryItemColumnInfo.reservationIdColKey, orderHistoryItem.realmGet$reservationId());
        osObjectBuilder.addString(orderHistoryItemColumnInfo.userIdColKey, orderHistoryItem.realmGet$userId());
        osObjectBuilder.addBoolean(orderHistoryItemColumnInfo.isCompletedColKey, orderHistoryItem.realmGet$isCompleted());
        // Unlike copy(), this path always passes update true to nested copyOrUpdate calls, so
        // linked objects with matching keys are overwritten as well.
        Vendor conciergeVendor = orderHistoryItem.realmGet$conciergeVendor();
        if (conciergeVendor == null) {
            osObjectBuilder.addNull(orderHistoryItemColumnInfo.conciergeVendorColKey);
        } else {
            Vendor cachedVendor = (Vendor) map.get(conciergeVendor);
            if (cachedVendor != null) {
                osObjectBuilder.addObject(orderHistoryItemColumnInfo.conciergeVendorColKey, cachedVendor);
            } else {
                osObjectBuilder.addObject(orderHistoryItemColumnInfo.conciergeVendorColKey, com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.VendorColumnInfo) realm.getSchema().getColumnInfo(Vendor.class), conciergeVendor, true, map, set));
            }
        }
        RealmList<TransactionHistoryItem> transactions = orderHistoryItem.realmGet$transactions();
        if (transactions != null) {
            // An unmanaged RealmList collects the managed elements. addObjectList then replaces
            // the whole stored list with it in the builder's single update.
            RealmList<TransactionHistoryItem> transactionList = new RealmList<>();
            for (int i = 0; i < transactions.size(); i++) {
                TransactionHistoryItem transaction = transactions.get(i);
                TransactionHistoryItem cachedTransaction = (TransactionHistoryItem) map.get(transaction);
                if (cachedTransaction != null) {
                    transactionList.add(cachedTransaction);
                } else {
                    transactionList.add(com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.TransactionHistoryItemColumnInfo) realm.getSchema().getColumnInfo(TransactionHistoryItem.class), transaction, true, map, set));
                }
            }
            osObjectBuilder.addObjectList(orderHistoryItemColumnInfo.transactionsColKey, transactionList);
        } else {
            // A null source list is written as an empty list, so updating with null clears the
            // existing row's transactions rather than keeping them.
            osObjectBuilder.addObjectList(orderHistoryItemColumnInfo.transactionsColKey, new RealmList<TransactionHistoryItem>());
        }
        RealmList<ProductInCart> products = orderHistoryItem.realmGet$products();
        if (products != null) {
            RealmList<ProductInCart> productList = new RealmList<>();
            for (int i = 0; i < products.size(); i++) {
                ProductInCart product = products.get(i);
                ProductInCart cachedProduct = (ProductInCart) map.get(product);
                if (cachedProduct != null) {
                    productList.add(cachedProduct);
                } else {
                    productList.add(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.ProductInCartColumnInfo) realm.getSchema().getColumnInfo(ProductInCart.class), product, true, map, set));
                }
            }
            osObjectBuilder.addObjectList(orderHistoryItemColumnInfo.productsColKey, productList);
        } else {
            // The same rule as for transactions: null becomes an empty list and clears the stored
            // products.
            osObjectBuilder.addObjectList(orderHistoryItemColumnInfo.productsColKey, new RealmList<ProductInCart>());
        }
        VendorServiceReservation reservation = orderHistoryItem.realmGet$reservation();
        if (reservation == null) {
            osObjectBuilder.addNull(orderHistoryItemColumnInfo.reservationColKey);
        } else {
            VendorServiceReservation cachedReservation = (VendorServiceReservation) map.get(reservation);
            if (cachedReservation != null) {
                osObjectBuilder.addObject(orderHistoryItemColumnInfo.reservationColKey, cachedReservation);
            } else {
                osObjectBuilder.addObject(orderHistoryItemColumnInfo.reservationColKey, com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.VendorServiceReservationColumnInfo) realm.getSchema().getColumnInfo(VendorServiceReservation.class), reservation, true, map, set));
            }
        }
        // Writes every column collected above into the row whose id matches. The method returns
        // realmProxy, which was bound to that row before the values were written.
        osObjectBuilder.updateExistingTopLevelObject();
        return realmProxy;
    }

    /**
     * Resolves each column key by name from the realm's actual schema. It must be called again for
     * every schema, because the keys are not fixed constants.
     */
    public static OrderHistoryItemColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        OrderHistoryItemColumnInfo columnInfo = new OrderHistoryItemColumnInfo(9);
        OsObjectSchemaInfo osObjectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("OrderHistoryItem");
        columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", osObjectSchemaInfo);
        columnInfo.conciergeVendorIdColKey = columnInfo.addColumnDetails("conciergeVendorId", "conciergeVendorId", osObjectSchemaInfo);
        columnInfo.reservationIdColKey = columnInfo.addColumnDetails("reservationId", "reservationId", osObjectSchemaInfo);
        columnInfo.userIdColKey = columnInfo.addColumnDetails("userId", "userId", osObjectSchemaInfo);
        columnInfo.isCompletedColKey = columnInfo.addColumnDetails("isCompleted", "isCompleted", osObjectSchemaInfo);
        columnInfo.conciergeVendorColKey = columnInfo.addColumnDetails("conciergeVendor", "conciergeVendor", osObjectSchemaInfo);
        columnInfo.transactionsColKey = columnInfo.addColumnDetails("transactions", "transactions", osObjectSchemaInfo);
        columnInfo.productsColKey = columnInfo.addColumnDetails("products", "products", osObjectSchemaInfo);
        columnInfo.reservationColKey = columnInfo.addColumnDetails("reservation", "reservation", osObjectSchemaInfo);
        return columnInfo;
    }

    /**
     * Builds an unmanaged copy of a managed item, following links only up to maxDepth. With
     * maxDepth 0, the scalars are copied, conciergeVendor and reservation become null (their call
     * at depth 1 is above the limit), and both lists are set to null. map ties each source to its
     * copy and to the shallowest depth at which it was copied.
     */
    public static OrderHistoryItem createDetachedCopy(OrderHistoryItem orderHistoryItem, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        OrderHistoryItem unmanagedObject;
        // A null item or one past the depth limit yields null. Links below the limit therefore end
        // up null in the copy.
        if (currentDepth > maxDepth || orderHistoryItem == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(orderHistoryItem);
        // For example, an item first reached at depth 2 with maxDepth 2 gets null lists. If it is
        // later reached at depth 1, the third branch reuses the same copy, lowers minDepth to 1,
        // and refills it with one more level of links.
        if (cacheData == null) {
            unmanagedObject = new OrderHistoryItem();
            map.put(orderHistoryItem, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheData.minDepth) {
            return (OrderHistoryItem) cacheData.object;
        } else {
            unmanagedObject = (OrderHistoryItem) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxyInterface target = unmanagedObject;
        com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxyInterface source = orderHistoryItem;
        target.realmSet$id(source.realmGet$id());
        target.realmSet$conciergeVendorId(source.realmGet$conciergeVendorId());
        target.realmSet$reservationId(source.realmGet$reservationId());
        target.realmSet$userId(source.realmGet$userId());
        target.realmSet$isCompleted(source.realmGet$isCompleted());
        // Links are copied one level deeper. The nested call returns null once currentDepth + 1
        // exceeds maxDepth.
        target.realmSet$conciergeVendor(com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.createDetachedCopy(source.realmGet$conciergeVendor(), currentDepth + 1, maxDepth, map));
        // At the last allowed level, lists are set to null rather than filled with elements that
        // would be past the limit.
        if (currentDepth == maxDepth) {
            target.realmSet$transactions(null);
        } else {
            RealmList<TransactionHistoryItem> transactions = source.realmGet$transactions();
            RealmList<TransactionHistoryItem> transactionList = new RealmList<>();
            // The new list is attached before it is filled. An element that refers back to this
            // item finds it in map and receives this same unmanaged object.
            target.realmSet$transactions(transactionList);
            int nextDepth = currentDepth + 1;
            int size = transactions.size();
            for (int i = 0; i < size; i++) {
                transactionList.add(com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.createDetachedCopy(transactions.get(i), nextDepth, maxDepth, map));
            }
        }
        if (currentDepth == maxDepth) {
            target.realmSet$products(null);
        } else {
            RealmList<ProductInCart> products = source.realmGet$products();
            RealmList<ProductInCart> productList = new RealmList<>();
            target.realmSet$products(productList);
            int nextDepth = currentDepth + 1;
            int size = products.size();
            for (int i = 0; i < size; i++) {
                productList.add(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.createDetachedCopy(products.get(i), nextDepth, maxDepth, map));
            }
        }
        target.realmSet$reservation(com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.createDetachedCopy(source.realmGet$reservation(), currentDepth + 1, maxDepth, map));
        return unmanagedObject;
    }

    /**
     * Creates or updates an item from a JSON object, and the JSON must contain "id" unless update
     * finds an existing row. Keys missing from the JSON leave their fields untouched, and JSON
     * null clears a field. Nested objects and list elements go through their own proxies' JSON
     * readers with the same update flag.
     */
    public static OrderHistoryItem createOrUpdateUsingJsonObject(Realm realm, JSONObject jsonObject, boolean update) throws JSONException {
        // Names of the link fields present in the JSON. They are passed to createObjectInternal so
        // that link and list setters skip writing defaults for those fields while the object is
        // built, since the JSON values are written right afterwards.
        ArrayList excludeFields = new ArrayList(4);
        com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy realmProxy = null;
        if (update) {
            Table table = realm.schema.getTable(OrderHistoryItem.class);
            long idColKey = ((OrderHistoryItemColumnInfo) realm.getSchema().getColumnInfo(OrderHistoryItem.class)).idColKey;
            // JSONObject.isNull is also true when the key is absent, so with update true a missing
            // id searches for the row whose id is null.
            long rowKey = jsonObject.isNull("id") ? table.findFirstNull(idColKey) : table.findFirstString(idColKey, jsonObject.getString("id"));
            if (rowKey != -1) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(OrderHistoryItem.class), false, Collections.emptyList());
                    realmProxy = new com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy();
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The new row's id comes from the JSON,
        // and a JSON null id creates the row with a null id.
        if (realmProxy == null) {
            if (jsonObject.has("conciergeVendor")) {
                excludeFields.add("conciergeVendor");
            }
            if (jsonObject.has("transactions")) {
                excludeFields.add("transactions");
            }
            if (jsonObject.has("products")) {
                excludeFields.add("products");
            }
            if (jsonObject.has("reservation")) {
                excludeFields.add("reservation");
            }
            if (jsonObject.has("id")) {
                if (jsonObject.isNull("id")) {
                    realmProxy = (com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy) realm.createObjectInternal(null, OrderHistoryItem.class, excludeFields);
                } else {
                    realmProxy = (com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy) realm.createObjectInternal(jsonObject.getString("id"), OrderHistoryItem.class, excludeFields);
                }
            } else {
                // Thrown before anything is written, so a JSON object without an id creates no
                // row.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (jsonObject.has("conciergeVendorId")) {
            if (jsonObject.isNull("conciergeVendorId")) {
                realmProxy.realmSet$conciergeVendorId(null);
            } else {
                realmProxy.realmSet$conciergeVendorId(jsonObject.getString("conciergeVendorId"));
            }
        }
        if (jsonObject.has("reservationId")) {
            if (jsonObject.isNull("reservationId")) {
                realmProxy.realmSet$reservationId(null);
            } else {
                realmProxy.realmSet$reservationId(jsonObject.getString("reservationId"));
            }
        }
        if (jsonObject.has("userId")) {
            if (jsonObject.isNull("userId")) {
                realmProxy.realmSet$userId(null);
            } else {
                realmProxy.realmSet$userId(jsonObject.getString("userId"));
            }
        }
        // getBoolean also accepts the strings "true" and "false", and any other value throws
        // JSONException.
        if (jsonObject.has("isCompleted")) {
            if (jsonObject.isNull("isCompleted")) {
                realmProxy.realmSet$isCompleted(null);
            } else {
                realmProxy.realmSet$isCompleted(jsonObject.getBoolean("isCompleted"));
            }
        }
        if (jsonObject.has("conciergeVendor")) {
            if (jsonObject.isNull("conciergeVendor")) {
                realmProxy.realmSet$conciergeVendor(null);
            } else {
                realmProxy.realmSet$conciergeVendor(com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("conciergeVendor"), update));
            }
        }
        // A JSON null clears the stored list through realmSet$transactions(null). An array
        // replaces the list with one element per entry, in array order.
        if (jsonObject.has("transactions")) {
            if (jsonObject.isNull("transactions")) {
                realmProxy.realmSet$transactions(null);
            } else {
                // Cleared before appending, so the result matches the array rather than extending
                // an existing row's list.
                realmProxy.realmGet$transactions().clear();
                JSONArray jsonArray = jsonObject.getJSONArray("transactions");
                for (int i = 0; i < jsonArray.length(); i++) {
                    TransactionHistoryItem transaction = com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.createOrUpdateUsingJsonObject(realm, jsonArray.getJSONObject(i), update);
                    realmProxy.realmGet$transactions().add(transaction);
                }
            }
        }
        if (jsonObject.has("products")) {
            if (jsonObject.isNull("products")) {
                realmProxy.realmSet$products(null);
            } else {
                realmProxy.realmGet$products().clear();
                JSONArray jsonArray = jsonObject.getJSONArray("products");
                for (int i = 0; i < jsonArray.length(); i++) {
                    ProductInCart product = com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.createOrUpdateUsingJsonObject(realm, jsonArray.getJSONObject(i), update);
                    realmProxy.realmGet$products().add(product);
                }
            }
        }
        if (jsonObject.has("reservation")) {
            if (jsonObject.isNull("reservation")) {
                realmProxy.realmSet$reservation(null);
            } else {
                realmProxy.realmSet$reservation(com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("reservation"), update));
            }
        }
        return realmProxy;
    }

    /**
     * Reads an item from a streaming JsonReader into an unmanaged object and then stores it with
     * copyToRealmOrUpdate. An existing row with the same id is therefore always overwritten.
     * Unknown names are skipped, and the id must appear somewhere in the object.
     */
    @TargetApi(11)
    public static OrderHistoryItem createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        OrderHistoryItem orderHistoryItem = new OrderHistoryItem();
        jsonReader.beginObject();
        boolean hasPrimaryKey = false;
        // Names may come in any order, and a repeated name is applied again, so the last value
        // wins.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name.equals("id")) {
                // peek decides the branch without consuming the value. A JSON null must still be
                // consumed with skipValue so that the reader moves on to the next name.
                if (jsonReader.peek() != JsonToken.NULL) {
                    orderHistoryItem.realmSet$id(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    orderHistoryItem.realmSet$id(null);
                }
                hasPrimaryKey = true;
            } else if (name.equals("conciergeVendorId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    orderHistoryItem.realmSet$conciergeVendorId(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    orderHistoryItem.realmSet$conciergeVendorId(null);
                }
            } else if (name.equals("reservationId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    orderHistoryItem.realmSet$reservationId(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    orderHistoryItem.realmSet$reservationId(null);
                }
            } else if (name.equals("userId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    orderHistoryItem.realmSet$userId(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    orderHistoryItem.realmSet$userId(null);
                }
            } else if (name.equals("isCompleted")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    orderHistoryItem.realmSet$isCompleted(jsonReader.nextBoolean());
                } else {
                    jsonReader.skipValue();
                    orderHistoryItem.realmSet$isCompleted(null);
                }
            } else if (name.equals("conciergeVendor")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    orderHistoryItem.realmSet$conciergeVendor(null);
                } else {
                    orderHistoryItem.realmSet$conciergeVendor(com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else if (name.equals("transactions")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    orderHistoryItem.realmSet$transactions(null);
                } else {
                    // A fresh list is attached first and then filled from the array. Elements are
                    // added through realmGet$transactions on the unmanaged object.
                    orderHistoryItem.realmSet$transactions(new RealmList<>());
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        orderHistoryItem.realmGet$transactions().add(com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.createUsingJsonStream(realm, jsonReader));
                    }
                    jsonReader.endArray();
                }
            } else if (name.equals("products")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    orderHistoryItem.realmSet$products(null);
                } else {
                    orderHistoryItem.realmSet$products(new RealmList<>());
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        orderHistoryItem.realmGet$products().add(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.createUsingJsonStream(realm, jsonReader));
                    }
                    jsonReader.endArray();
                }
            } else if (!name.equals("reservation")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                orderHistoryItem.realmSet$reservation(null);
            } else {
                orderHistoryItem.realmSet$reservation(com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.createUsingJsonStream(realm, jsonReader));
            }
        }
        jsonReader.endObject();
        // The check comes only after endObject, so a missing id still consumes the whole JSON
        // object before the exception is thrown.
        if (hasPrimaryKey) {
            return (OrderHistoryItem) realm.copyToRealmOrUpdate(orderHistoryItem);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }

    /**
     * Returns the schema built once in the static block, which describes the columns this class
     * expects.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Matches the class name used in the schema builder and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "OrderHistoryItem";
    }

    /**
     * Writes an object with native table calls and returns its row key, without creating a proxy.
     * A live object from the same realm file only has its key returned. Any other object gets a
     * new row, and an id already present throws a duplicate primary key exception. map links each
     * source object to its key so that shared objects are inserted once.
     */
    public static long insert(Realm realm, OrderHistoryItem orderHistoryItem, Map<RealmModel, Long> map) {
        // Frozen objects are treated as plain data and inserted as new rows.
        if ((orderHistoryItem instanceof RealmObjectProxy) && !RealmObject.isFrozen(orderHistoryItem)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) orderHistoryItem;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(OrderHistoryItem.class);
        long nativePtr = table.getNativePtr();
        OrderHistoryItemColumnInfo orderHistoryItemColumnInfo = (OrderHistoryItemColumnInfo) realm.getSchema().getColumnInfo(OrderHistoryItem.class);
        long idColKey = orderHistoryItemColumnInfo.idColKey;
        String id = orderHistoryItem.realmGet$id();
        // A null id looks for the row whose id is null, so only one row can hold a null id.
        long rowKey = id == null ? Table.nativeFindFirstNull(nativePtr, idColKey) : Table.nativeFindFirstString(nativePtr, idColKey, id);
        if (rowKey == -1) {
            rowKey = OsObject.createRowWithPrimaryKey(table, idColKey, id);
        } else {
            // Insert never overwrites. Use insertOrUpdate to replace the row with this id.
            Table.throwDuplicatePrimaryKeyException(id);
        }
        // Recorded before links are written, so a linked object that refers back to this item
        // finds its key instead of inserting the item again.
        map.put(orderHistoryItem, Long.valueOf(rowKey));
        String conciergeVendorId = orderHistoryItem.realmGet$conciergeVendorId();
        // Null values are skipped, so the new row keeps the value that row creation gave that
        // column.
        if (conciergeVendorId != null) {
            Table.nativeSetString(nativePtr, orderHistoryItemColumnInfo.conciergeVendorIdColKey, rowKey, conciergeVendorId, false);
        }
        String reservationId = orderHistoryItem.realmGet$reservationId();
        if (reservationId != null) {
            Table.nativeSetString(nativePtr, orderHistoryItemColumnInfo.reservationIdColKey, rowKey, reservationId, false);
        }
        String userId = orderHistoryItem.realmGet$userId();
        if (userId != null) {
            Table.nativeSetString(nativePtr, orderHistoryItemColumnInfo.userIdColKey, rowKey, userId, false);
        }
        Boolean isCompleted = orderHistoryItem.realmGet$isCompleted();
        if (isCompleted != null) {
            Table.nativeSetBoolean(nativePtr, orderHistoryItemColumnInfo.isCompletedColKey, rowKey, isCompleted.booleanValue(), false);
        }
        // Linked objects not yet in map are inserted through the Vendor proxy's insert, which can
        // also fail on a duplicate id.
        Vendor conciergeVendor = orderHistoryItem.realmGet$conciergeVendor();
        if (conciergeVendor != null) {
            Long vendorKey = map.get(conciergeVendor);
            if (vendorKey == null) {
                vendorKey = Long.valueOf(com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.insert(realm, conciergeVendor, map));
            }
            Table.nativeSetLink(nativePtr, orderHistoryItemColumnInfo.conciergeVendorColKey, rowKey, vendorKey.longValue(), false);
        }
        RealmList<TransactionHistoryItem> transactions = orderHistoryItem.realmGet$transactions();
        if (transactions != null) {
            // Elements are appended in order to the new row's list, and an element that appears
            // twice in the source is linked twice.
            OsList transactionsList = new OsList(table.getUncheckedRow(rowKey), orderHistoryItemColumnInfo.transactionsColKey);
            Iterator<TransactionHistoryItem> transactionIterator = transactions.iterator();
            while (transactionIterator.hasNext()) {
                TransactionHistoryItem transaction = transactionIterator.next();
                Long transactionKey = map.get(transaction);
                if (transactionKey == null) {
                    transactionKey = Long.valueOf(com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.insert(realm, transaction, map));
                }
                transactionsList.addRow(transactionKey.longValue());
            }
        }
        RealmList<ProductInCart> products = orderHistoryItem.realmGet$products();
        if (products != null) {
            OsList productsList = new OsList(table.getUncheckedRow(rowKey), orderHistoryItemColumnInfo.productsColKey);
            Iterator<ProductInCart> productIterator = products.iterator();
            while (productIterator.hasNext()) {
                ProductInCart product = productIterator.next();
                Long productKey = map.get(product);
                if (productKey == null) {
                    productKey = Long.valueOf(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insert(realm, product, map));
                }
                productsList.addRow(productKey.longValue());
            }
        }
        VendorServiceReservation reservation = orderHistoryItem.realmGet$reservation();
        if (reservation != null) {
            Long reservationKey = map.get(reservation);
            if (reservationKey == null) {
                reservationKey = Long.valueOf(com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.insert(realm, reservation, map));
            }
            Table.nativeSetLink(nativePtr, orderHistoryItemColumnInfo.reservationColKey, rowKey, reservationKey.longValue(), false);
        }
        return rowKey;
    }

    /**
     * Like insert, but a row with the same id is reused and every column is overwritten. Null
     * values are written as nulls or cleared links instead of being skipped, and linked objects
     * are also written with insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, OrderHistoryItem orderHistoryItem, Map<RealmModel, Long> map) {
        if ((orderHistoryItem instanceof RealmObjectProxy) && !RealmObject.isFrozen(orderHistoryItem)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) orderHistoryItem;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(OrderHistoryItem.class);
        long nativePtr = table.getNativePtr();
        OrderHistoryItemColumnInfo orderHistoryItemColumnInfo = (OrderHistoryItemColumnInfo) realm.getSchema().getColumnInfo(OrderHistoryItem.class);
        long idColKey = orderHistoryItemColumnInfo.idColKey;
        String id = orderHistoryItem.realmGet$id();
        long rowKey = id == null ? Table.nativeFindFirstNull(nativePtr, idColKey) : Table.nativeFindFirstString(nativePtr, idColKey, id);
        // No exception on a match: the existing row is updated in place.
        if (rowKey == -1) {
            rowKey = OsObject.createRowWithPrimaryKey(table, idColKey, id);
        }
        map.put(orderHistoryItem, Long.valueOf(rowKey));
        String conciergeVendorId = orderHistoryItem.realmGet$conciergeVendorId();
        // Explicitly writing null clears any previous value left in the reused row.
        if (conciergeVendorId != null) {
            Table.nativeSetString(nativePtr, orderHistoryItemColumnInfo.conciergeVendorIdColKey, rowKey, conciergeVendorId, false);
        } else {
            Table.nativeSetNull(nativePtr, orderHistoryItemColumnInfo.conciergeVendorIdColKey, rowKey, false);
        }
        String reservationId = orderHistoryItem.realmGet$reservationId();
        if (reservationId != null) {
            Table.nativeSetString(nativePtr, orderHistoryItemColumnInfo.reservationIdColKey, rowKey, reservationId, false);
        } else {
            Table.nativeSetNull(nativePtr, orderHistoryItemColumnInfo.reservationIdColKey, rowKey, false);
        }
        String userId = orderHistoryItem.realmGet$userId();
        if (userId != null) {
            Table.nativeSetString(nativePtr, orderHistoryItemColumnInfo.userIdColKey, rowKey, userId, false);
        } else {
            Table.nativeSetNull(nativePtr, orderHistoryItemColumnInfo.userIdColKey, rowKey, false);
        }
        Boolean isCompleted = orderHistoryItem.realmGet$isCompleted();
        if (isCompleted != null) {
            Table.nativeSetBoolean(nativePtr, orderHistoryItemColumnInfo.isCompletedColKey, rowKey, isCompleted.booleanValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, orderHistoryItemColumnInfo.isCompletedColKey, rowKey, false);
        }
        Vendor conciergeVendor = orderHistoryItem.realmGet$conciergeVendor();
        if (conciergeVendor != null) {
            Long vendorKey = map.get(conciergeVendor);
            if (vendorKey == null) {
                vendorKey = Long.valueOf(com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.insertOrUpdate(realm, conciergeVendor, map));
            }
            Table.nativeSetLink(nativePtr, orderHistoryItemColumnInfo.conciergeVendorColKey, rowKey, vendorKey.longValue(), false);
        } else {
            // Clearing the link matters for a reused row: without it, a link from an earlier
            // version of the row would remain.
            Table.nativeNullifyLink(nativePtr, orderHistoryItemColumnInfo.conciergeVendorColKey, rowKey);
        }
        OsList transactionsList = new OsList(table.getUncheckedRow(rowKey), orderHistoryItemColumnInfo.transactionsColKey);
        RealmList<TransactionHistoryItem> transactions = orderHistoryItem.realmGet$transactions();
        // The stored list is rebuilt only when it is needed. If the source is null or the sizes
        // differ, the stored list is emptied and refilled, so a stored list of 3 and a source of 2
        // end as 2 added rows. If the sizes are equal, each index is overwritten in place.
        if (transactions == null || transactions.size() != transactionsList.size()) {
            transactionsList.removeAll();
            if (transactions != null) {
                Iterator<TransactionHistoryItem> transactionIterator = transactions.iterator();
                while (transactionIterator.hasNext()) {
                    TransactionHistoryItem transaction = transactionIterator.next();
                    Long transactionKey = map.get(transaction);
                    if (transactionKey == null) {
                        transactionKey = Long.valueOf(com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.insertOrUpdate(realm, transaction, map));
                    }
                    transactionsList.addRow(transactionKey.longValue());
                }
            }
        } else {
            // Equal sizes, so setRow replaces the link at each position. For example, a stored
            // list of 3 and a source of 3 need exactly three setRow calls and no removals.
            int size = transactions.size();
            for (int i = 0; i < size; i++) {
                TransactionHistoryItem transaction = transactions.get(i);
                Long transactionKey = map.get(transaction);
                if (transactionKey == null) {
                    transactionKey = Long.valueOf(com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.insertOrUpdate(realm, transaction, map));
                }
                transactionsList.setRow(i, transactionKey.longValue());
            }
        }
        OsList productsList = new OsList(table.getUncheckedRow(rowKey), orderHistoryItemColumnInfo.productsColKey);
        RealmList<ProductInCart> products = orderHistoryItem.realmGet$products();
        if (products == null || products.size() != productsList.size()) {
            productsList.removeAll();
            if (products != null) {
                Iterator<ProductInCart> productIterator = products.iterator();
                while (productIterator.hasNext()) {
                    ProductInCart product = productIterator.next();
                    Long productKey = map.get(product);
                    if (productKey == null) {
                        productKey = Long.valueOf(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, product, map));
                    }
                    productsList.addRow(productKey.longValue());
                }
            }
        } else {
            int size = products.size();
            for (int i = 0; i < size; i++) {
                ProductInCart product = products.get(i);
                Long productKey = map.get(product);
                if (productKey == null) {
                    productKey = Long.valueOf(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, product, map));
                }
                productsList.setRow(i, productKey.longValue());
            }
        }
        // Reservation follows the same rule as conciergeVendor: it is linked when present and
        // cleared when null.
        VendorServiceReservation reservation = orderHistoryItem.realmGet$reservation();
        if (reservation != null) {
            Long reservationKey = map.get(reservation);
            if (reservationKey == null) {
                reservationKey = Long.valueOf(com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.insertOrUpdate(realm, reservation, map));
            }
            Table.nativeSetLink(nativePtr, orderHistoryItemColumnInfo.reservationColKey, rowKey, reservationKey.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, orderHistoryItemColumnInfo.reservationColKey, rowKey);
        }
        return rowKey;
    }

    /**
     * Two proxies are equal when they view the same object key in the same table of the same realm
     * file, with the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy other = (com_garlero_riseliving_models_resident_concierge_OrderHistoryItemRealmProxy) obj;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, and a null path equals only another null path.
        if (path == null) {
            if (otherPath != null) {
                return false;
            }
        } else if (!path.equals(otherPath)) {
            return false;
        }
        // A frozen and a live view of the same row are not equal, even when everything else
        // matches.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Views taken at different versions are not equal either, because the row's contents may
        // differ between versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // Once realm, version and table agree, the object key alone identifies the row.
        return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Uses only path, table name and object key, all of which equal proxies share, so the result
     * agrees with equals.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // For example, with a null path, a null table name and object key 5: (0 + 527) * 31 =
        // 16337, then 16337 * 31 + 0 = 506447, and 506447 + 5 = 506452. The key is folded to an
        // int by XOR of its high and low 32 bits.
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32))));
    }

    /**
     * Fills proxyState and columnInfo from the thread-local context that callers set just before
     * constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early if the state is already filled, so a second call cannot rebind the proxy
        // to another row.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (OrderHistoryItemColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(realmObjectContext.realm);
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid on the realm, so no row is read through a proxy whose
     * realm fails that check.
     */
    @Override
    public Vendor realmGet$conciergeVendor() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.conciergeVendorColKey)) {
            return null;
        }
        // Fetches the linked Vendor by the object key stored in the link column, so each call
        // builds a new proxy for it.
        return (Vendor) this.proxyState.getRealm$realm().get(Vendor.class, this.proxyState.getRow$realm().getLink(this.columnInfo.conciergeVendorColKey), Collections.emptyList());
    }

    @Override
    public String realmGet$conciergeVendorId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.conciergeVendorIdColKey);
    }

    @Override
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
    }

    /**
     * A null column is returned as null rather than false, so callers can tell an unset value from
     * false.
     */
    @Override
    public Boolean realmGet$isCompleted() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.isCompletedColKey)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.isCompletedColKey));
    }

    /**
     * The first call wraps the row's link list in a RealmList and caches it. Later calls return
     * the cached list, which stays attached to the same row.
     */
    @Override
    public RealmList<ProductInCart> realmGet$products() {
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<ProductInCart> realmList = this.productsRealmList;
        if (realmList != null) {
            return realmList;
        }
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.productsColKey);
        this.productsRealmList = new RealmList<>(ProductInCart.class, modelList, this.proxyState.getRealm$realm());
        return this.productsRealmList;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public VendorServiceReservation realmGet$reservation() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.reservationColKey)) {
            return null;
        }
        return (VendorServiceReservation) this.proxyState.getRealm$realm().get(VendorServiceReservation.class, this.proxyState.getRow$realm().getLink(this.columnInfo.reservationColKey), Collections.emptyList());
    }

    @Override
    public String realmGet$reservationId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.reservationIdColKey);
    }

    /**
     * Same lazy caching as realmGet$products, for the transactions list.
     */
    @Override
    public RealmList<TransactionHistoryItem> realmGet$transactions() {
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<TransactionHistoryItem> realmList = this.transactionsRealmList;
        if (realmList != null) {
            return realmList;
        }
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.transactionsColKey);
        this.transactionsRealmList = new RealmList<>(TransactionHistoryItem.class, modelList, this.proxyState.getRealm$realm());
        return this.transactionsRealmList;
    }

    @Override
    public String realmGet$userId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.userIdColKey);
    }

    /**
     * Once construction has finished, the Vendor must already be a managed object that passes
     * checkValidObject, and only its object key is stored. During construction, the value is
     * written only when default values are accepted and conciergeVendor is not excluded, and an
     * unmanaged Vendor is first stored with copyToRealmOrUpdate.
     */
    @Override
    public void realmSet$conciergeVendor(Vendor vendor) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (vendor == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.conciergeVendorColKey);
                return;
            }
            RealmModel realmModel = vendor;
            this.proxyState.checkValidObject(realmModel);
            this.proxyState.getRow$realm().setLink(this.columnInfo.conciergeVendorColKey, ((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("conciergeVendor")) {
            // Copies the unmanaged object into the realm first, because a link can only point to
            // an existing row.
            if (vendor != null && !RealmObject.isManaged(vendor)) {
                vendor = (Vendor) realm.copyToRealmOrUpdate(vendor);
            }
            Row row = this.proxyState.getRow$realm();
            if (vendor == null) {
                row.nullifyLink(this.columnInfo.conciergeVendorColKey);
            } else {
                this.proxyState.checkValidObject(vendor);
                // Written through the table with the trailing true, the form used for values set
                // while the object is being built.
                row.getTable().setLink(this.columnInfo.conciergeVendorColKey, row.getObjectKey(), ((RealmObjectProxy) vendor).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
    }

    /**
     * Once construction has finished, null clears the column and other values are written to the
     * row. During construction the value is written only if default values are accepted, otherwise
     * it is ignored.
     */
    @Override
    public void realmSet$conciergeVendorId(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.conciergeVendorIdColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.conciergeVendorIdColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.conciergeVendorIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.conciergeVendorIdColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * The id is fixed when the row is created, so after construction any call throws. During
     * construction the call is silently ignored, because the row already holds its id.
     */
    @Override
    public void realmSet$id(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$isCompleted(Boolean value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isCompletedColKey);
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.isCompletedColKey, value.booleanValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.isCompletedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.isCompletedColKey, row.getObjectKey(), value.booleanValue(), true);
            }
        }
    }

    /**
     * Replaces the stored products with the given list. During construction the call is ignored
     * unless defaults are accepted and products is not excluded, and unmanaged elements are first
     * stored with copyToRealm (not copyToRealmOrUpdate). Null elements and managed elements are
     * kept as they are.
     */
    @Override
    public void realmSet$products(RealmList<ProductInCart> realmList) {
        int i = 0;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("products")) {
                return;
            }
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<ProductInCart> managedList = new RealmList<>();
                Iterator<ProductInCart> iterator = realmList.iterator();
                while (iterator.hasNext()) {
                    ProductInCart product = iterator.next();
                    if (product == null || RealmObject.isManaged(product)) {
                        managedList.add(product);
                    } else {
                        managedList.add(realm.copyToRealm(product));
                    }
                }
                realmList = managedList;
            }
        }
        // Both the construction path and the ordinary path reach this point. From here on, every
        // element must be a managed object that passes checkValidObject.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.productsColKey);
        // A null list, or one whose size differs from the stored list, empties the stored list and
        // re-adds each element in order. With null, the stored list simply ends up empty.
        if (realmList == null || realmList.size() != modelList.size()) {
            modelList.removeAll();
            if (realmList != null) {
                while (i < realmList.size()) {
                    RealmModel realmModel = (ProductInCart) realmList.get(i);
                    this.proxyState.checkValidObject(realmModel);
                    modelList.addRow(((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getObjectKey());
                    i++;
                }
                return;
            }
            return;
        }
        // Equal sizes: each position is overwritten with setRow, so a stored list of 2 and a new
        // list of 2 need two writes and no removals.
        int size = realmList.size();
        for (int index = 0; index < size; index++) {
            RealmModel realmModel = (ProductInCart) realmList.get(index);
            this.proxyState.checkValidObject(realmModel);
            modelList.setRow(index, ((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same rules as realmSet$conciergeVendor, applied to the reservation link and to the
     * reservation entry in the excluded fields.
     */
    @Override
    public void realmSet$reservation(VendorServiceReservation vendorServiceReservation) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (vendorServiceReservation == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.reservationColKey);
                return;
            }
            RealmModel realmModel = vendorServiceReservation;
            this.proxyState.checkValidObject(realmModel);
            this.proxyState.getRow$realm().setLink(this.columnInfo.reservationColKey, ((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("reservation")) {
            if (vendorServiceReservation != null && !RealmObject.isManaged(vendorServiceReservation)) {
                vendorServiceReservation = realm.copyToRealmOrUpdate(vendorServiceReservation);
            }
            Row row = this.proxyState.getRow$realm();
            if (vendorServiceReservation == null) {
                row.nullifyLink(this.columnInfo.reservationColKey);
            } else {
                this.proxyState.checkValidObject(vendorServiceReservation);
                row.getTable().setLink(this.columnInfo.reservationColKey, row.getObjectKey(), ((RealmObjectProxy) vendorServiceReservation).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
    }

    /**
     * Same null and construction rules as realmSet$conciergeVendorId, for the reservationId
     * column.
     */
    @Override
    public void realmSet$reservationId(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.reservationIdColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.reservationIdColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.reservationIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.reservationIdColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Same rules as realmSet$products, for the transactions list and its entry in the excluded
     * fields.
     */
    @Override
    public void realmSet$transactions(RealmList<TransactionHistoryItem> realmList) {
        int i = 0;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("transactions")) {
                return;
            }
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<TransactionHistoryItem> managedList = new RealmList<>();
                Iterator<TransactionHistoryItem> iterator = realmList.iterator();
                while (iterator.hasNext()) {
                    TransactionHistoryItem transaction = iterator.next();
                    if (transaction == null || RealmObject.isManaged(transaction)) {
                        managedList.add(transaction);
                    } else {
                        managedList.add(realm.copyToRealm(transaction));
                    }
                }
                realmList = managedList;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.transactionsColKey);
        if (realmList == null || realmList.size() != modelList.size()) {
            modelList.removeAll();
            if (realmList != null) {
                while (i < realmList.size()) {
                    RealmModel realmModel = (TransactionHistoryItem) realmList.get(i);
                    this.proxyState.checkValidObject(realmModel);
                    modelList.addRow(((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getObjectKey());
                    i++;
                }
                return;
            }
            return;
        }
        int size = realmList.size();
        for (int index = 0; index < size; index++) {
            RealmModel realmModel = (TransactionHistoryItem) realmList.get(index);
            this.proxyState.checkValidObject(realmModel);
            modelList.setRow(index, ((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same null and construction rules as the other string setters, for the userId column.
     */
    @Override
    public void realmSet$userId(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userIdColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.userIdColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.userIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.userIdColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * A proxy that fails RealmObject.isValid prints "Invalid object" without touching the row.
     * Otherwise every field is printed in schema order, for example "OrderHistoryItem =
     * proxy[{id:A1},{conciergeVendorId:null},...]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder append = new StringBuilder("OrderHistoryItem = proxy[").append("{id:");
        append.append(realmGet$id() != null ? realmGet$id() : "null");
        append.append("}");
        append.append(",");
        append.append("{conciergeVendorId:");
        append.append(realmGet$conciergeVendorId() != null ? realmGet$conciergeVendorId() : "null");
        append.append("}");
        append.append(",");
        append.append("{reservationId:");
        append.append(realmGet$reservationId() != null ? realmGet$reservationId() : "null");
        append.append("}");
        append.append(",");
        append.append("{userId:");
        append.append(realmGet$userId() != null ? realmGet$userId() : "null");
        append.append("}");
        append.append(",");
        append.append("{isCompleted:");
        append.append(realmGet$isCompleted() != null ? realmGet$isCompleted() : "null");
        append.append("}");
        append.append(",");
        append.append("{conciergeVendor:");
        // Links print only the target type name or "null", which keeps linked objects and any
        // cycles out of the string.
        append.append(realmGet$conciergeVendor() != null ? "Vendor" : "null");
        append.append("}");
        append.append(",");
        append.append("{transactions:");
        // Lists print only their size, for example RealmList<TransactionHistoryItem>[3].
        append.append("RealmList<TransactionHistoryItem>[").append(realmGet$transactions().size()).append("]");
        append.append("}");
        append.append(",");
        append.append("{products:");
        append.append("RealmList<ProductInCart>[").append(realmGet$products().size()).append("]");
        append.append("}");
        append.append(",");
        append.append("{reservation:");
        append.append(realmGet$reservation() != null ? "VendorServiceReservation" : "null");
        append.append("}");
        append.append("]");
        return append.toString();
    }

    /**
     * Holds the internal class name as a constant, the same name used in the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrderHistoryItem";
    }

    /**
     * Batch form of insert. The table, native pointer and column keys are looked up once for the
     * whole batch, and each item is then handled as the single insert does. A duplicate id throws
     * partway through, after the earlier items have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        Table table = realm.schema.getTable(OrderHistoryItem.class);
        long nativePtr = table.getNativePtr();
        OrderHistoryItemColumnInfo orderHistoryItemColumnInfo = (OrderHistoryItemColumnInfo) realm.getSchema().getColumnInfo(OrderHistoryItem.class);
        long idColKey = orderHistoryItemColumnInfo.idColKey;
        while (iterator.hasNext()) {
            OrderHistoryItem orderHistoryItem = (OrderHistoryItem) iterator.next();
            // Items already in map, whether seen earlier in the batch or inserted as another
            // object's link, are skipped.
            if (!map.containsKey(orderHistoryItem)) {
                if ((orderHistoryItem instanceof RealmObjectProxy) && !RealmObject.isFrozen(orderHistoryItem)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) orderHistoryItem;
                    // A live object from the same realm file only has its existing key recorded,
                    // and nothing is written for it.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(orderHistoryItem, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String id = orderHistoryItem.realmGet$id();
                long rowKey = id == null ? Table.nativeFindFirstNull(nativePtr, idColKey) : Table.nativeFindFirstString(nativePtr, idColKey, id);
                if (rowKey == -1) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, idColKey, id);
                } else {
                    Table.throwDuplicatePrimaryKeyException(id);
                }
                map.put(orderHistoryItem, Long.valueOf(rowKey));
                String conciergeVendorId = orderHistoryItem.realmGet$conciergeVendorId();
                if (conciergeVendorId != null) {
                    Table.nativeSetString(nativePtr, orderHistoryItemColumnInfo.conciergeVendorIdColKey, rowKey, conciergeVendorId, false);
                }
                String reservationId = orderHistoryItem.realmGet$reservationId();
                if (reservationId != null) {
                    Table.nativeSetString(nativePtr, orderHistoryItemColumnInfo.reservationIdColKey, rowKey, reservationId, false);
                }
                String userId = orderHistoryItem.realmGet$userId();
                if (userId != null) {
                    Table.nativeSetString(nativePtr, orderHistoryItemColumnInfo.userIdColKey, rowKey, userId, false);
                }
                Boolean isCompleted = orderHistoryItem.realmGet$isCompleted();
                if (isCompleted != null) {
                    Table.nativeSetBoolean(nativePtr, orderHistoryItemColumnInfo.isCompletedColKey, rowKey, isCompleted.booleanValue(), false);
                }
                Vendor conciergeVendor = orderHistoryItem.realmGet$conciergeVendor();
                if (conciergeVendor != null) {
                    Long vendorKey = map.get(conciergeVendor);
                    if (vendorKey == null) {
                        vendorKey = Long.valueOf(com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.insert(realm, conciergeVendor, map));
                    }
                    Table.nativeSetLink(nativePtr, orderHistoryItemColumnInfo.conciergeVendorColKey, rowKey, vendorKey.longValue(), false);
                }
                RealmList<TransactionHistoryItem> transactions = orderHistoryItem.realmGet$transactions();
                if (transactions != null) {
                    Iterator<TransactionHistoryItem> transactionIterator = transactions.iterator();
                    // The list is appended to even if it is empty, so an empty source list adds
                    // nothing to the new row.
                    OsList transactionsList = new OsList(table.getUncheckedRow(rowKey), orderHistoryItemColumnInfo.transactionsColKey);
                    while (transactionIterator.hasNext()) {
                        TransactionHistoryItem transaction = transactionIterator.next();
                        Long transactionKey = map.get(transaction);
                        if (transactionKey == null) {
                            transactionKey = Long.valueOf(com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.insert(realm, transaction, map));
                        }
                        transactionsList.addRow(transactionKey.longValue());
                    }
                }
                RealmList<ProductInCart> products = orderHistoryItem.realmGet$products();
                if (products != null) {
                    Iterator<ProductInCart> productIterator = products.iterator();
                    OsList productsList = new OsList(table.getUncheckedRow(rowKey), orderHistoryItemColumnInfo.productsColKey);
                    while (productIterator.hasNext()) {
                        ProductInCart product = productIterator.next();
                        Long productKey = map.get(product);
                        if (productKey == null) {
                            productKey = Long.valueOf(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insert(realm, product, map));
                        }
                        productsList.addRow(productKey.longValue());
                    }
                }
                VendorServiceReservation reservation = orderHistoryItem.realmGet$reservation();
                if (reservation != null) {
                    Long reservationKey = map.get(reservation);
                    if (reservationKey == null) {
                        reservationKey = Long.valueOf(com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.insert(realm, reservation, map));
                    }
                    Table.nativeSetLink(nativePtr, orderHistoryItemColumnInfo.reservationColKey, rowKey, reservationKey.longValue(), false);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate. Each item is matched by id, with a new row created when none
     * matches, and all columns, links and lists are overwritten using the same rules as the
     * single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        Table table = realm.schema.getTable(OrderHistoryItem.class);
        long nativePtr = table.getNativePtr();
        OrderHistoryItemColumnInfo orderHistoryItemColumnInfo = (OrderHistoryItemColumnInfo) realm.getSchema().getColumnInfo(OrderHistoryItem.class);
        long idColKey = orderHistoryItemColumnInfo.idColKey;
        while (iterator.hasNext()) {
            OrderHistoryItem orderHistoryItem = (OrderHistoryItem) iterator.next();
            if (!map.containsKey(orderHistoryItem)) {
                if ((orderHistoryItem instanceof RealmObjectProxy) && !RealmObject.isFrozen(orderHistoryItem)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) orderHistoryItem;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(orderHistoryItem, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String id = orderHistoryItem.realmGet$id();
                long rowKey = id == null ? Table.nativeFindFirstNull(nativePtr, idColKey) : Table.nativeFindFirstString(nativePtr, idColKey, id);
                if (rowKey == -1) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, idColKey, id);
                }
                map.put(orderHistoryItem, Long.valueOf(rowKey));
                String conciergeVendorId = orderHistoryItem.realmGet$conciergeVendorId();
                if (conciergeVendorId != null) {
                    Table.nativeSetString(nativePtr, orderHistoryItemColumnInfo.conciergeVendorIdColKey, rowKey, conciergeVendorId, false);
                } else {
                    Table.nativeSetNull(nativePtr, orderHistoryItemColumnInfo.conciergeVendorIdColKey, rowKey, false);
                }
                String reservationId = orderHistoryItem.realmGet$reservationId();
                if (reservationId != null) {
                    Table.nativeSetString(nativePtr, orderHistoryItemColumnInfo.reservationIdColKey, rowKey, reservationId, false);
                } else {
                    Table.nativeSetNull(nativePtr, orderHistoryItemColumnInfo.reservationIdColKey, rowKey, false);
                }
                String userId = orderHistoryItem.realmGet$userId();
                if (userId != null) {
                    Table.nativeSetString(nativePtr, orderHistoryItemColumnInfo.userIdColKey, rowKey, userId, false);
                } else {
                    Table.nativeSetNull(nativePtr, orderHistoryItemColumnInfo.userIdColKey, rowKey, false);
                }
                Boolean isCompleted = orderHistoryItem.realmGet$isCompleted();
                if (isCompleted != null) {
                    Table.nativeSetBoolean(nativePtr, orderHistoryItemColumnInfo.isCompletedColKey, rowKey, isCompleted.booleanValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, orderHistoryItemColumnInfo.isCompletedColKey, rowKey, false);
                }
                Vendor conciergeVendor = orderHistoryItem.realmGet$conciergeVendor();
                if (conciergeVendor != null) {
                    Long vendorKey = map.get(conciergeVendor);
                    if (vendorKey == null) {
                        vendorKey = Long.valueOf(com_garlero_riseliving_models_resident_concierge_VendorRealmProxy.insertOrUpdate(realm, conciergeVendor, map));
                    }
                    Table.nativeSetLink(nativePtr, orderHistoryItemColumnInfo.conciergeVendorColKey, rowKey, vendorKey.longValue(), false);
                } else {
                    Table.nativeNullifyLink(nativePtr, orderHistoryItemColumnInfo.conciergeVendorColKey, rowKey);
                }
                // Lists are rebuilt with the same size rule as the single version: a null or
                // differently sized source empties and refills the stored list, while an equal
                // size overwrites each index in place.
                OsList transactionsList = new OsList(table.getUncheckedRow(rowKey), orderHistoryItemColumnInfo.transactionsColKey);
                RealmList<TransactionHistoryItem> transactions = orderHistoryItem.realmGet$transactions();
                if (transactions == null || transactions.size() != transactionsList.size()) {
                    transactionsList.removeAll();
                    if (transactions != null) {
                        Iterator<TransactionHistoryItem> transactionIterator = transactions.iterator();
                        while (transactionIterator.hasNext()) {
                            TransactionHistoryItem transaction = transactionIterator.next();
                            Long transactionKey = map.get(transaction);
                            if (transactionKey == null) {
                                transactionKey = Long.valueOf(com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.insertOrUpdate(realm, transaction, map));
                            }
                            transactionsList.addRow(transactionKey.longValue());
                        }
                    }
                } else {
                    int size = transactions.size();
                    for (int i = 0; i < size; i++) {
                        TransactionHistoryItem transaction = transactions.get(i);
                        Long transactionKey = map.get(transaction);
                        if (transactionKey == null) {
                            transactionKey = Long.valueOf(com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy.insertOrUpdate(realm, transaction, map));
                        }
                        transactionsList.setRow(i, transactionKey.longValue());
                    }
                }
                OsList productsList = new OsList(table.getUncheckedRow(rowKey), orderHistoryItemColumnInfo.productsColKey);
                RealmList<ProductInCart> products = orderHistoryItem.realmGet$products();
                if (products == null || products.size() != productsList.size()) {
                    productsList.removeAll();
                    if (products != null) {
                        Iterator<ProductInCart> productIterator = products.iterator();
                        while (productIterator.hasNext()) {
                            ProductInCart product = productIterator.next();
                            Long productKey = map.get(product);
                            if (productKey == null) {
                                productKey = Long.valueOf(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, product, map));
                            }
                            productsList.addRow(productKey.longValue());
                        }
                    }
                } else {
                    int size = products.size();
                    for (int i = 0; i < size; i++) {
                        ProductInCart product = products.get(i);
                        Long productKey = map.get(product);
                        if (productKey == null) {
                            productKey = Long.valueOf(com_garlero_riseliving_models_resident_concierge_ProductInCartRealmProxy.insertOrUpdate(realm, product, map));
                        }
                        productsList.setRow(i, productKey.longValue());
                    }
                }
                VendorServiceReservation reservation = orderHistoryItem.realmGet$reservation();
                if (reservation != null) {
                    Long reservationKey = map.get(reservation);
                    if (reservationKey == null) {
                        reservationKey = Long.valueOf(com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy.insertOrUpdate(realm, reservation, map));
                    }
                    Table.nativeSetLink(nativePtr, orderHistoryItemColumnInfo.reservationColKey, rowKey, reservationKey.longValue(), false);
                } else {
                    // A null reservation clears any link the reused row had before.
                    Table.nativeNullifyLink(nativePtr, orderHistoryItemColumnInfo.reservationColKey, rowKey);
                }
            }
        }
    }
}
