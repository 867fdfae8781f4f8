/*
 * Maps PushMapEntry objects onto a Realm table with a nullable string column "key" and a column
 * "value" that links to one PushNotificationModel row. The proxy reads and writes its row through
 * proxyState, using column keys held in PushMapEntryColumnInfo, which createColumnInfo fills from
 * the live schema. The static helpers cover the ways objects enter the Realm: from a JSONObject,
 * from a streaming JsonReader, by copying an unmanaged graph through copyOrUpdate and copy, or by
 * writing rows directly with insert and insertOrUpdate. Each path hands the linked
 * PushNotificationModel to that class's proxy and shares an identity cache so that an object
 * reached twice maps to one row. createDetachedCopy goes the other way and builds unmanaged copies
 * down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.network.notifications.PushMapEntry;
import com.garlero.riseliving.network.notifications.PushNotificationModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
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
public class com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy extends PushMapEntry
    implements RealmObjectProxy, com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface {

    /**
     * Holds the column keys for this table, resolved at runtime so that the accessors never look
     * columns up by name; both keys must be set before any accessor runs.
     */
    public static final class PushMapEntryColumnInfo extends ColumnInfo {
        /**
         * Assigned only by createColumnInfo or copied by copy(ColumnInfo, ColumnInfo); the default
         * of 0 is not a resolved key.
         */
        public long keyColKey;
        public long valueColKey;

        public PushMapEntryColumnInfo(int maxColumnIndex) {
            super(maxColumnIndex);
        }

        public PushMapEntryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * Builds a new instance from this one with the requested mutability, then copies the two
         * column keys across, because the ColumnInfo copy constructor is not shown carrying these
         * subclass fields.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            PushMapEntryColumnInfo copy = new PushMapEntryColumnInfo(this, mutable);
            copy.copy(this, copy);
            return copy;
        }

        /**
         * Both arguments must be PushMapEntryColumnInfo, or the casts throw ClassCastException;
         * only the two key fields are transferred.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PushMapEntryColumnInfo src = (PushMapEntryColumnInfo) rawSrc;
            final PushMapEntryColumnInfo dst = (PushMapEntryColumnInfo) rawDst;
            dst.keyColKey = src.keyColKey;
            dst.valueColKey = src.valueColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * The table name used in the schema, returned by getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "PushMapEntry";
    }

    /**
     * The schema this proxy expects, built once when the class loads and returned by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Sized for two persisted properties and no computed ones, matching the two columns added
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PushMapEntry", false, 2, 0);
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, false, false, false);
        // "value" is a single-object link whose target table is PushNotificationModel, so its
        // column stores a row key rather than the object's data.
        builder.addPersistedLinkProperty("", "value", RealmFieldType.OBJECT, "PushNotificationModel");
        expectedObjectSchemaInfo = builder.build();
    }

    public PushMapEntryColumnInfo columnInfo;
    public ProxyState<PushMapEntry> proxyState;

    /**
     * proxyState must already be populated when this body runs; marking construction finished ends
     * the phase in which the realmSet$ methods treat writes as default values.
     */
    public com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when proxyState is already set, so a second call cannot replace the row this
     * proxy is bound to.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is filled by the caller before construction, as copy does around its new
        // call, and supplies the realm, row, column info, default-value flag and excluded fields.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PushMapEntryColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<PushMapEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable before reading; a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    /**
     * While the proxy is being constructed, a write is a default value and is applied only if the
     * context accepts defaults; afterwards it is an ordinary write on the live row.
     */
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level setters take the row's object key and a trailing true flag, which
            // the normal setters below do not pass.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.keyColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Ordinary writes go through the row after the realm validity check, so they fail on a
        // closed or invalid realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.keyColKey, value);
        }
    }

    /**
     * Returns null for an empty link; otherwise it looks the linked object key up in the
     * PushNotificationModel table and returns an object for that row with no excluded fields.
     */
    @SuppressWarnings("cast")
    public PushNotificationModel realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.valueColKey)) {
            return null;
        }
        return (PushNotificationModel) proxyState.getRealm$realm().get(PushNotificationModel.class, proxyState.getRow$realm().getLink(columnInfo.valueColKey), Collections.<String>emptyList());
    }

    /**
     * A link can only point at a row in this realm, so the value must be managed here; during
     * construction an unmanaged value is first copied in, while after construction
     * checkValidObject validates the value before the link is set.
     */
    public void realmSet$value(PushNotificationModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "value" to the excluded fields when the JSON
            // carries one, so a default assigned during construction does not create a stray
            // linked object that the JSON value would then replace.
            if (proxyState.getExcludeFields$realm().contains("value")) {
                return;
            }
            // copyToRealm gives the unmanaged value its own row so that its object key can be
            // stored in the link column.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.valueColKey);
            } else {
                proxyState.checkValidObject(value);
                Table table = row.getTable();
                long targetColKey = columnInfo.valueColKey;
                // The link stores only the target's object key, read from the target proxy's row.
                long targetRowKey = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey();
                table.setLink(targetColKey, row.getObjectKey(), targetRowKey, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // Passing null clears the link without touching the linked PushNotificationModel row.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.valueColKey);
            return;
        }
        proxyState.checkValidObject(value);
        RealmObjectProxy linkedObject = (RealmObjectProxy) value;
        proxyState.getRow$realm().setLink(columnInfo.valueColKey, linkedObject.realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Creates a new managed row, then sets only the fields present in the JSON; a missing field
     * keeps whatever construction left, while an explicit JSON null clears it.
     */
    @SuppressWarnings("cast")
    public static PushMapEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                             boolean update)
        throws JSONException {
        // Capacity 1 fits the single link field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("value")) {
            excludeFields.add("value");
        }
        // The realm must already be in a write transaction for this call; the excluded list
        // reaches realmSet$value during construction.
        PushMapEntry obj = realm.createObjectInternal(PushMapEntry.class, excludeFields);
        if (json.has("key")) {
            if (json.isNull("key")) {
                ((com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface) obj).realmSet$key(null);
            } else {
                ((com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface) obj).realmSet$key((String) json.getString("key"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                ((com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface) obj).realmSet$value(null);
            } else {
                // The nested object is built by the PushNotificationModel proxy with the same
                // update flag, so a JSON object {"key":"a","value":{...}} yields two rows joined
                // by the link.
                PushNotificationModel valueObj = com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("value"), update);
                ((com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface) obj).realmSet$value(valueObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged PushMapEntry and only copies it into the realm once
     * the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static PushMapEntry createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged, so the realmSet$ calls below only fill Java fields and no row exists until
        // copyToRealm.
        PushMapEntry obj = new PushMapEntry();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // An explicit JSON null has to be consumed with skipValue before the field is
                // cleared, or the reader would stop on the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface) obj).realmSet$key(null);
                } else {
                    ((com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface) obj).realmSet$key((String) reader.nextString());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface) obj).realmSet$value(null);
                } else {
                    // Consumes the whole nested object from the same reader, so the loop resumes
                    // at the next name of the outer object.
                    PushNotificationModel valueObj = com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface) obj).realmSet$value(valueObj);
                }
            } else {
                // Unknown names are skipped with their values so the reader stays aligned on the
                // next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the finished object, and any unmanaged value it links, into the realm and returns
        // the managed result.
        return realm.copyToRealm(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the live column keys for "key" and "value" by name from the schema; the 2 matches
     * the number of columns recorded.
     */
    public static PushMapEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        PushMapEntryColumnInfo columnInfo = new PushMapEntryColumnInfo(2);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PushMapEntry");
        columnInfo.keyColKey = columnInfo.addColumnDetails("key", "key", objectSchemaInfo);
        columnInfo.valueColKey = columnInfo.addColumnDetails("value", "value", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Returns the object itself when it is a live, unfrozen proxy from a realm at the same path,
     * and returns an earlier copy when the cache has one; only otherwise does it copy.
     */
    public static PushMapEntry copyOrUpdate(Realm realm, PushMapEntryColumnInfo columnInfo,
                                            PushMapEntry object, boolean update,
                                            Map<RealmModel, RealmObjectProxy> cache,
                                            Set<ImportFlag> flags) {
        // Frozen proxies fail this test and fall through to the cache check and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object owned by another thread is rejected before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies during one copy operation, so an object
        // reached through two links yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PushMapEntry) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the plain field first, creates the row and its proxy, registers the proxy in the
     * cache, and only then resolves the link; a cycle back to this object therefore finds the
     * cached proxy and stops.
     */
    public static PushMapEntry copy(Realm realm, PushMapEntryColumnInfo columnInfo, PushMapEntry newObject,
                                    boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                    Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PushMapEntry) cachedRealmObject;
        }

        // The builder collects field values and writes them all when createNewObject makes the
        // row.
        Table table = realm.schema.getTable(PushMapEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.keyColKey, newObject.realmGet$key());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The context is set just for the constructor call, since realm$injectObjectContext reads
        // it, and cleared right after so a later construction cannot bind to this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PushMapEntry.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        PushNotificationModel valueObj = newObject.realmGet$value();
        if (valueObj == null) {
            realmObjectCopy.realmSet$value(null);
        } else {
            // A value already copied in this operation is linked directly; otherwise the
            // PushNotificationModel proxy copies it, or returns it unchanged when it already
            // belongs to this realm.
            PushNotificationModel cachevalue = (PushNotificationModel) cache.get(valueObj);
            if (cachevalue != null) {
                realmObjectCopy.realmSet$value(cachevalue);
            } else {
                realmObjectCopy.realmSet$value(com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.PushNotificationModelColumnInfo) realm.getSchema().getColumnInfo(PushNotificationModel.class), valueObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object and its linked value straight into native tables without creating proxies,
     * and returns the new row's object key; a live, unfrozen object from the same realm path just
     * returns its existing key.
     */
    public static long insert(Realm realm, PushMapEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = ((RealmObjectProxy) object);
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(PushMapEntry.class);
        long tableNativePtr = table.getNativePtr();
        PushMapEntryColumnInfo columnInfo = (PushMapEntryColumnInfo) realm.getSchema().getColumnInfo(PushMapEntry.class);
        long rowKey = OsObject.createRow(table);
        // The row key is cached before the link is followed, so a cycle that leads back here
        // reuses this row.
        cache.put(object, rowKey);
        String realmGet$key = ((com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface) object).realmGet$key();
        // A null key leaves the new cell as the table creates it, unlike insertOrUpdate, which
        // writes null explicitly.
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowKey, realmGet$key, false);
        }

        PushNotificationModel realmGet$value = ((com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            // A value seen before in this call tree reuses its row key; otherwise the
            // PushNotificationModel proxy inserts it and returns a key.
            Long cacheValue = cache.get(realmGet$value);
            if (cacheValue == null) {
                cacheValue = com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.insert(realm, realmGet$value, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.valueColKey, rowKey, cacheValue, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert: table and column info are looked up once, and objects already in the
     * cache are skipped, so duplicates in the iterator produce one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(PushMapEntry.class);
        long tableNativePtr = table.getNativePtr();
        PushMapEntryColumnInfo columnInfo = (PushMapEntryColumnInfo) realm.getSchema().getColumnInfo(PushMapEntry.class);
        PushMapEntry object = null;
        while (objects.hasNext()) {
            object = (PushMapEntry) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Objects already managed by a realm at this path only record their existing
                    // key, so later links to them resolve through the cache.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a new row; a null key is left unwritten, as in the
                // single-object insert.
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);
                String realmGet$key = ((com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface) object).realmGet$key();
                if (realmGet$key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowKey, realmGet$key, false);
                }

                PushNotificationModel realmGet$value = ((com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface) object).realmGet$value();
                if (realmGet$value != null) {
                    Long cacheValue = cache.get(realmGet$value);
                    if (cacheValue == null) {
                        cacheValue = com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.insert(realm, realmGet$value, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.valueColKey, rowKey, cacheValue, false);
                }
            }
        }
    }

    /**
     * Like insert, but writes a null key and clears the link when the source has none, and
     * recurses through insertOrUpdate for the linked value; no lookup is done, so each object not
     * skipped gets a new row.
     */
    public static long insertOrUpdate(Realm realm, PushMapEntry object,
                                      Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = ((RealmObjectProxy) object);
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(PushMapEntry.class);
        long tableNativePtr = table.getNativePtr();
        PushMapEntryColumnInfo columnInfo = (PushMapEntryColumnInfo) realm.getSchema().getColumnInfo(PushMapEntry.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$key = ((com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowKey, realmGet$key, false);
        } else {
            // The explicit null makes the written cell match a null source field instead of
            // relying on the row's initial state.
            Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, rowKey, false);
        }

        PushNotificationModel realmGet$value = ((com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Long cacheValue = cache.get(realmGet$value);
            if (cacheValue == null) {
                cacheValue = com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.insertOrUpdate(realm, realmGet$value, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.valueColKey, rowKey, cacheValue, false);
        } else {
            // Clearing the link makes a null value on the source a null link on the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.valueColKey, rowKey);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping of repeated and same-realm
     * objects as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(PushMapEntry.class);
        long tableNativePtr = table.getNativePtr();
        PushMapEntryColumnInfo columnInfo = (PushMapEntryColumnInfo) realm.getSchema().getColumnInfo(PushMapEntry.class);
        PushMapEntry object = null;
        while (objects.hasNext()) {
            object = (PushMapEntry) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);
                String realmGet$key = ((com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface) object).realmGet$key();
                if (realmGet$key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowKey, realmGet$key, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, rowKey, false);
                }

                PushNotificationModel realmGet$value = ((com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface) object).realmGet$value();
                if (realmGet$value != null) {
                    Long cacheValue = cache.get(realmGet$value);
                    if (cacheValue == null) {
                        cacheValue = com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.insertOrUpdate(realm, realmGet$value, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.valueColKey, rowKey, cacheValue, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.valueColKey, rowKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the link at most maxDepth levels
     * deep; the cache keeps one copy per source object and the shallowest depth at which it was
     * reached.
     */
    public static PushMapEntry createDetachedCopy(PushMapEntry realmObject, int currentDepth,
                                                  int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit the link is returned as null; for example, with maxDepth 0 the
        // entry at depth 0 is copied but its value, requested at depth 1, comes back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A new source object gets a fresh copy recorded at the current depth.
        PushMapEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PushMapEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PushMapEntry)cachedObject.object;
            }
            // Reached here at a shallower depth than before, say 1 after an earlier visit at 2, so
            // the existing copy is reused but its fields are filled again below to reach one level
            // further.
            unmanagedObject = (PushMapEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Holds the source's realm; nothing below reads it.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface realmSource = (com_garlero_riseliving_network_notifications_PushMapEntryRealmProxyInterface) realmObject;
        // Strings are copied by reference, and the value is copied through the
        // PushNotificationModel proxy at the next depth with the same cache.
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());

        // Deep copy of value
        unmanagedCopy.realmSet$value(com_garlero_riseliving_network_notifications_PushNotificationModelRealmProxy.createDetachedCopy(realmSource.realmGet$value(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * An invalid object prints as "Invalid object" instead of reading a dead row; the link is
     * shown only by its type name, so nested objects are never printed.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PushMapEntry = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? "PushNotificationModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the 17 and 31 multipliers, so proxies
     * for the same row in the same realm file hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR of its high and low halves; a key of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share a class, realm path, frozen state, realm version,
     * table name and object key, so one row seen at two versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy aPushMapEntry = (com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy)o;

        BaseRealm otherRealm = aPushMapEntry.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check keeps objects from different snapshots apart even when path and row
        // match.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPushMapEntry.proxyState.getRow$realm().getTable().getName();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPushMapEntry.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
