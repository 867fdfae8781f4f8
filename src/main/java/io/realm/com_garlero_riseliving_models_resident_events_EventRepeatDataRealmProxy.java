/*
 * Maps the EventRepeatData model onto a Realm table. Each proxy instance is bound to one row, and
 * its realmGet$/realmSet$ accessors read and write that row's three scalar columns and its link to
 * a Data object through the column keys held in EventRepeatDataColumnInfo. Static helpers build
 * the expected schema, create rows from JSON objects or streams, copy or bulk-insert unmanaged
 * objects, and make unmanaged detached copies. A proxy takes its Realm, row and column keys from
 * the thread-local BaseRealm.objectContext, so newProxyInstance sets that context before
 * construction and clears it after. The copy, insert and JSON paths pass the linked Data object to
 * the matching method on the Data proxy, sharing one cache so each source object maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.events.Data;
import com.garlero.riseliving.models.resident.events.EventRepeatData;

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

public class com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy extends EventRepeatData
        implements RealmObjectProxy, com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the per-Realm column keys that every accessor and static writer uses to address the
     * four columns of the EventRepeatData table.
     */
    public static final class EventRepeatDataColumnInfo extends ColumnInfo {
        /**
         * Key of the nullable string column read by realmGet$repeatType and written by
         * realmSet$repeatType and the insert paths.
         */
        public long repeatTypeColKey;
        /**
         * Key of a boolean column that can hold null, which is why the accessors use Boolean
         * rather than boolean.
         */
        public long isEventRepeatEndColKey;
        public long eventRepeatEndDateColKey;
        /**
         * Key of the link column that points at a row of the Data table rather than holding a
         * value.
         */
        public long dataColKey;

        public EventRepeatDataColumnInfo(int capacity) {
            super(capacity);
        }

        // Resolves the column keys of the four persisted fields from the schema.
        EventRepeatDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 4 matches the four addColumnDetails calls below.
            super(4);
            // The name looked up here must be the internal class name that
            // createExpectedObjectSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventRepeatData");
            this.repeatTypeColKey = addColumnDetails("repeatType", "repeatType", objectSchemaInfo);
            this.isEventRepeatEndColKey = addColumnDetails("isEventRepeatEnd", "isEventRepeatEnd", objectSchemaInfo);
            this.eventRepeatEndDateColKey = addColumnDetails("eventRepeatEndDate", "eventRepeatEndDate", objectSchemaInfo);
            this.dataColKey = addColumnDetails("data", "data", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to start a new instance; the keys are filled in afterwards by
         * copy(src, dst).
         */
        public EventRepeatDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // The two-step copy matters: the constructor alone does not set the four key fields of
            // this subclass, so copy(this, copy) moves them over.
            EventRepeatDataColumnInfo copy = new EventRepeatDataColumnInfo(this, mutable);
            copy.copy(this, copy);
            return copy;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be EventRepeatDataColumnInfo instances; any other
            // ColumnInfo makes these casts throw ClassCastException.
            final EventRepeatDataColumnInfo src = (EventRepeatDataColumnInfo) rawSrc;
            final EventRepeatDataColumnInfo dst = (EventRepeatDataColumnInfo) rawDst;
            dst.repeatTypeColKey = src.repeatTypeColKey;
            dst.isEventRepeatEndColKey = src.isEventRepeatEndColKey;
            dst.eventRepeatEndDateColKey = src.eventRepeatEndDateColKey;
            dst.dataColKey = src.dataColKey;
        }
    }

    /**
     * Set only by realm$injectObjectContext from the thread-local context; every accessor reads
     * its keys from here.
     */
    public EventRepeatDataColumnInfo columnInfo;
    /**
     * Carries the Realm, row, default-value flag and exclude list for this proxy; null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<EventRepeatData> proxyState;

    public com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy() {
        // Requires proxyState to be non-null already; in this class only realm$injectObjectContext
        // assigns it, from the context newProxyInstance sets up.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run only once per proxy, so a second call cannot rebind it to another
        // row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context newProxyInstance has just set on this thread; without it the column
        // info, Realm and row below would come from whatever the context holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventRepeatDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EventRepeatData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the default-value flag that decides whether setters called during construction
        // write anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$repeatType() {
        // Validates the owning Realm before touching the row; a null column comes back as a null
        // string.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.repeatTypeColKey);
    }

    @Override
    public void realmSet$repeatType(String value) {
        // During construction a write happens only if the context accepted default values;
        // newProxyInstance passes false, so such writes are dropped there.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes under construction go through the row's Table with its object key, instead of
            // the row setters used once construction has finished.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repeatTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.repeatTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction every write first validates the Realm, then sets either null or the
        // string on the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repeatTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.repeatTypeColKey, value);
    }

    @Override
    public Boolean realmGet$isEventRepeatEnd() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check has to come first, because getBoolean yields a primitive and could not
        // express a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.isEventRepeatEndColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEventRepeatEndColKey);
    }

    @Override
    public void realmSet$isEventRepeatEnd(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isEventRepeatEndColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isEventRepeatEndColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isEventRepeatEndColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isEventRepeatEndColKey, value);
    }

    @Override
    public String realmGet$eventRepeatEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventRepeatEndDateColKey);
    }

    @Override
    public void realmSet$eventRepeatEndDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventRepeatEndDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eventRepeatEndDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventRepeatEndDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventRepeatEndDateColKey, value);
    }

    @Override
    public Data realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null; otherwise the stored object key is resolved into a managed
        // Data through the Realm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.dataColKey)) {
            return null;
        }
        // The empty list passed here means no fields are excluded on the Data object returned.
        return proxyState.getRealm$realm().get(Data.class, proxyState.getRow$realm().getLink(columnInfo.dataColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$data(Data value) {
        // The cast to Realm is needed because copyToRealm below is called on Realm, not on
        // BaseRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude list is left unset during construction;
            // createOrUpdateUsingJsonObject adds "data" here when the JSON holds that key and then
            // sets it itself.
            if (proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            // Import object at path list: ["data"]
            if (value != null) {
                // A link can only point at a stored row, so an unmanaged Data is copied into the
                // Realm first and the managed copy is linked instead.
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.dataColKey);
                return;
            }
            // The target is checked by proxyState before its object key is written as the link
            // value.
            proxyState.checkValidObject(value);
            // The link stores the object key of the Data row, taken from that object's own proxy
            // state.
            row.getTable().setLink(columnInfo.dataColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Passing null clears the link rather than deleting the Data row it pointed at.
            proxyState.getRow$realm().nullifyLink(columnInfo.dataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.dataColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares the table shape this class expects: three scalar columns and an object link to the
     * Data table, under the names EventRepeatDataColumnInfo resolves.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EventRepeatData", false, 4, 0);
        builder.addPersistedProperty("", "repeatType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isEventRepeatEnd", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "eventRepeatEndDate", RealmFieldType.STRING, false, false, false);
        // The target class name "Data" ties this link column to the Data table.
        builder.addPersistedLinkProperty("", "data", RealmFieldType.OBJECT, "Data");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys for the given schema; the constructor resolves each of the four
     * names.
     */
    public static EventRepeatDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventRepeatDataColumnInfo((schemaInfo));
    }

    public static String getSimpleClassName() {
        // Returns the same constant ClassNameHelper holds, which matches the table name used in
        // the schema.
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Creates one new managed object and fills only the keys present in the JSON; absent keys
     * leave the new row as construction left it. For example {"repeatType":"weekly","data":null}
     * sets repeatType, leaves isEventRepeatEnd and eventRepeatEndDate untouched, and clears the
     * link.
     */
    public static EventRepeatData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON has a "data" key, it is excluded so construction does not fill the link;
        // the link is then set from the JSON below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("data")) {
            excludeFields.add("data");
        }
        // The returned object is already managed, so the setters below write straight into its
        // row.
        EventRepeatData obj = realm.createObjectInternal(EventRepeatData.class, excludeFields);
        if (json.has("repeatType")) {
            // An explicit JSON null is stored as null, which is different from a missing key,
            // which is skipped.
            if (json.isNull("repeatType")) {
                ((com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface) obj).realmSet$repeatType(null);
            } else {
                ((com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface) obj).realmSet$repeatType((String) json.getString("repeatType"));
            }
        }
        if (json.has("isEventRepeatEnd")) {
            if (json.isNull("isEventRepeatEnd")) {
                ((com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface) obj).realmSet$isEventRepeatEnd(null);
            } else {
                ((com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface) obj).realmSet$isEventRepeatEnd((boolean) json.getBoolean("isEventRepeatEnd"));
            }
        }
        if (json.has("eventRepeatEndDate")) {
            if (json.isNull("eventRepeatEndDate")) {
                ((com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface) obj).realmSet$eventRepeatEndDate(null);
            } else {
                ((com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface) obj).realmSet$eventRepeatEndDate((String) json.getString("eventRepeatEndDate"));
            }
        }
        if (json.has("data")) {
            if (json.isNull("data")) {
                ((com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface) obj).realmSet$data(null);
            } else {
                // The update flag is only passed on to the nested Data creation; a JSON value that
                // is not an object makes getJSONObject throw.
                Data dataObj = com_garlero_riseliving_models_resident_events_DataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("data"), update);
                ((com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface) obj).realmSet$data(dataObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static EventRepeatData createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Parses into a plain unmanaged object first and writes to the Realm once, at the end,
        // through copyToRealm.
        EventRepeatData obj = new EventRepeatData();
        com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("repeatType")) {
                // A JSON null token still has to be consumed with skipValue so the reader moves on
                // to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$repeatType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$repeatType(null);
                }
            } else if (name.equals("isEventRepeatEnd")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isEventRepeatEnd((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isEventRepeatEnd(null);
                }
            } else if (name.equals("eventRepeatEndDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eventRepeatEndDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eventRepeatEndDate(null);
                }
            } else if (name.equals("data")) {
                // Here the null test is the other way round from the scalar branches, but it has
                // the same effect: null clears the link, anything else is parsed as a nested Data.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data(null);
                } else {
                    Data dataObj = com_garlero_riseliving_models_resident_events_DataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$data(dataObj);
                }
            } else {
                // Unknown keys are skipped with their whole value, so extra fields in the stream
                // do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Assumes the reader sits on an object start; beginObject and endObject throw on any other
        // shape.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged if it already lives in this Realm, returns an earlier copy if
     * the cache has one, and only otherwise copies it.
     */
    public static EventRepeatData copyOrUpdate(Realm realm, EventRepeatDataColumnInfo columnInfo, EventRepeatData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and fall through to be copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is rejected instead of being
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means it is already stored here; a managed object from a
                // different Realm file falls through to be copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies, so an object reached twice in one graph
        // is copied only once.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (EventRepeatData) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static EventRepeatData copy(Realm realm, EventRepeatDataColumnInfo columnInfo, EventRepeatData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache again because callers such as the Data proxy may call copy directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventRepeatData) cachedRealmObject;
        }

        // The scalar columns are collected first so the new row is created with them in one step.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(EventRepeatData.class), flags);

        builder.addString(columnInfo.repeatTypeColKey, newObject.realmGet$repeatType());
        builder.addBoolean(columnInfo.isEventRepeatEndColKey, newObject.realmGet$isEventRepeatEnd());
        builder.addString(columnInfo.eventRepeatEndDateColKey, newObject.realmGet$eventRepeatEndDate());

        // The link is not set until the row exists, because setting it needs the new proxy to
        // write through.
        UncheckedRow row = builder.createNewObject();
        com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Putting the copy in the cache before following the link lets a cycle back to this object
        // reuse the copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Data datalObj = newObject.realmGet$data();
        if (datalObj == null) {
            realmObjectCopy.realmSet$data(null);
        } else {
            // A Data already copied in this pass is reused; otherwise it is copied or returned
            // as-is by the Data proxy's copyOrUpdate.
            Data cachedpriceObj = (Data) cache.get(datalObj);
            if (cachedpriceObj != null) {
                realmObjectCopy.realmSet$data(cachedpriceObj);
            } else {
                realmObjectCopy.realmSet$data(com_garlero_riseliving_models_resident_events_DataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_events_DataRealmProxy.DataColumnInfo) realm.getSchema().getColumnInfo(Data.class), datalObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table by native pointer without creating a proxy, and
     * returns its object key. An object already stored in this Realm is not written again; its
     * existing key is returned.
     */
    public static long insert(Realm realm, EventRepeatData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EventRepeatData.class);
        long tableNativePtr = table.getNativePtr();
        EventRepeatDataColumnInfo columnInfo = (EventRepeatDataColumnInfo) realm.getSchema().getColumnInfo(EventRepeatData.class);
        // The value named rowIndex is the object key returned by createRow, and it is also what
        // the link columns store.
        long rowIndex = OsObject.createRow(table);
        // Cached before the link is followed, so a path that comes back to this object gets this
        // key instead of a second row.
        cache.put(object, rowIndex);
        String realmGet$repeatType = object.realmGet$repeatType();
        // Null fields are skipped, so the new row keeps whatever its columns hold on creation.
        if (realmGet$repeatType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repeatTypeColKey, rowIndex, realmGet$repeatType, false);
        }
        Boolean realmGet$isEventRepeatEnd = object.realmGet$isEventRepeatEnd();
        if (realmGet$isEventRepeatEnd != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEventRepeatEndColKey, rowIndex, realmGet$isEventRepeatEnd, false);
        }
        String realmGet$eventRepeatEndDate = object.realmGet$eventRepeatEndDate();
        if (realmGet$eventRepeatEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventRepeatEndDateColKey, rowIndex, realmGet$eventRepeatEndDate, false);
        }

        Data priceObj = object.realmGet$data();
        if (priceObj != null) {
            // The Data row's key comes from the cache if that object was already inserted in this
            // pass, or else from inserting it now.
            Long cachepriceObj = cache.get(priceObj);
            if (cachepriceObj == null) {
                cachepriceObj = com_garlero_riseliving_models_resident_events_DataRealmProxy.insert(realm, priceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, rowIndex, cachepriceObj, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, pointer and column info are looked up once for the whole
     * iterator. Objects already in the cache are skipped, and managed objects of this Realm are
     * only recorded under their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EventRepeatData.class);
        long tableNativePtr = table.getNativePtr();
        EventRepeatDataColumnInfo columnInfo = (EventRepeatDataColumnInfo) realm.getSchema().getColumnInfo(EventRepeatData.class);
        EventRepeatData object = null;
        while (objects.hasNext()) {
            object = (EventRepeatData) objects.next();
            // The cache check makes duplicates in the iterator, or objects already written through
            // a link, produce only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$repeatType = ((com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface) object).realmGet$repeatType();
                if (realmGet$repeatType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repeatTypeColKey, rowIndex, realmGet$repeatType, false);
                }
                Boolean realmGet$isEventRepeatEnd = ((com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface) object).realmGet$isEventRepeatEnd();
                if (realmGet$isEventRepeatEnd != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isEventRepeatEndColKey, rowIndex, realmGet$isEventRepeatEnd, false);
                }
                String realmGet$eventRepeatEndDate = ((com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface) object).realmGet$eventRepeatEndDate();
                if (realmGet$eventRepeatEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventRepeatEndDateColKey, rowIndex, realmGet$eventRepeatEndDate, false);
                }

                Data dataObj = ((com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface) object).realmGet$data();
                if (dataObj != null) {
                    Long cachepriceObj = cache.get(dataObj);
                    if (cachepriceObj == null) {
                        cachepriceObj = com_garlero_riseliving_models_resident_events_DataRealmProxy.insert(realm, dataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, rowIndex, cachepriceObj, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, except every column is written: nulls are set explicitly and
     * an absent Data clears the link. No existing row is looked up, so each new object still gets
     * a fresh row from createRow.
     */
    public static long insertOrUpdate(Realm realm, EventRepeatData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EventRepeatData.class);
        long tableNativePtr = table.getNativePtr();
        EventRepeatDataColumnInfo columnInfo = (EventRepeatDataColumnInfo) realm.getSchema().getColumnInfo(EventRepeatData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$repeatType = object.realmGet$repeatType();
        if (realmGet$repeatType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repeatTypeColKey, rowIndex, realmGet$repeatType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repeatTypeColKey, rowIndex, false);
        }
        Boolean realmGet$isEventRepeatEnd = object.realmGet$isEventRepeatEnd();
        if (realmGet$isEventRepeatEnd != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEventRepeatEndColKey, rowIndex, realmGet$isEventRepeatEnd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isEventRepeatEndColKey, rowIndex, false);
        }
        String realmGet$eventRepeatEndDate = object.realmGet$eventRepeatEndDate();
        if (realmGet$eventRepeatEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventRepeatEndDateColKey, rowIndex, realmGet$eventRepeatEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventRepeatEndDateColKey, rowIndex, false);
        }

        Data priceObj = object.realmGet$data();
        if (priceObj != null) {
            Long cachepriceObj = cache.get(priceObj);
            if (cachepriceObj == null) {
                // Linked Data objects are written through the Data proxy's insertOrUpdate, keeping
                // this explicit-null behavior along the link.
                cachepriceObj = com_garlero_riseliving_models_resident_events_DataRealmProxy.insertOrUpdate(realm, priceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, rowIndex, cachepriceObj, false);
        } else {
            // Clears the link column so the row ends up with no link when the source has no Data.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-Realm skipping rules as the bulk
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EventRepeatData.class);
        long tableNativePtr = table.getNativePtr();
        EventRepeatDataColumnInfo columnInfo = (EventRepeatDataColumnInfo) realm.getSchema().getColumnInfo(EventRepeatData.class);
        EventRepeatData object = null;
        while (objects.hasNext()) {
            object = (EventRepeatData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$repeatType = ((com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface) object).realmGet$repeatType();
                if (realmGet$repeatType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repeatTypeColKey, rowIndex, realmGet$repeatType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.repeatTypeColKey, rowIndex, false);
                }
                Boolean realmGet$isEventRepeatEnd = ((com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface) object).realmGet$isEventRepeatEnd();
                if (realmGet$isEventRepeatEnd != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isEventRepeatEndColKey, rowIndex, realmGet$isEventRepeatEnd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isEventRepeatEndColKey, rowIndex, false);
                }
                String realmGet$eventRepeatEndDate = ((com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface) object).realmGet$eventRepeatEndDate();
                if (realmGet$eventRepeatEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventRepeatEndDateColKey, rowIndex, realmGet$eventRepeatEndDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventRepeatEndDateColKey, rowIndex, false);
                }

                Data dataObj = ((com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface) object).realmGet$data();
                if (dataObj != null) {
                    Long cachepriceObj = cache.get(dataObj);
                    if (cachepriceObj == null) {
                        cachepriceObj = com_garlero_riseliving_models_resident_events_DataRealmProxy.insertOrUpdate(realm, dataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, rowIndex, cachepriceObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.dataColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Creates the managed proxy for a row. The thread-local context is set so
     * realm$injectObjectContext binds the new instance to this row, and it is cleared afterwards
     * so later constructions on this thread do not reuse it.
     */
    public static com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for default values makes every setter called while the proxy is
        // constructed a no-op, so no row is written and no Data is created by mistake.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EventRepeatData.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy obj = new com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. With currentDepth 0 and maxDepth
     * 1, this object and its Data are copied, but the Data's own links, at depth 2, come back as
     * null.
     */
    public static EventRepeatData createDetachedCopy(EventRepeatData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or one past the depth limit yields null, which the caller stores as an
        // empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventRepeatData unmanagedCopy;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventRepeatData) cachedObject.object;
            } else {
                unmanagedCopy = (EventRepeatData) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedCopy = new EventRepeatData();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        }
        com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface unmanagedCopyProxy = (com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface) unmanagedCopy;
        com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxyInterface) realmObject;
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopyProxy.realmSet$repeatType(realmSource.realmGet$repeatType());
        unmanagedCopyProxy.realmSet$isEventRepeatEnd(realmSource.realmGet$isEventRepeatEnd());
        unmanagedCopyProxy.realmSet$eventRepeatEndDate(realmSource.realmGet$eventRepeatEndDate());

        // Deep copy of data
        unmanagedCopyProxy.realmSet$data(com_garlero_riseliving_models_resident_events_DataRealmProxy.createDetachedCopy(realmSource.realmGet$data(), currentDepth + 1, maxDepth, cache));

        return unmanagedCopy;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Reading fields of an invalid object would fail, so it prints a fixed marker instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Output looks like EventRepeatData =
        // proxy[{repeatType:null},{isEventRepeatEnd:true},{eventRepeatEndDate:null},{data:Data}];
        // the linked object shows only as Data, not its contents.
        stringBuilder.append("EventRepeatData = proxy[");
        {
            stringBuilder.append("{repeatType:");
            stringBuilder.append(realmGet$repeatType() != null ? realmGet$repeatType() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isEventRepeatEnd:");
            stringBuilder.append(realmGet$isEventRepeatEnd() != null ? realmGet$isEventRepeatEnd() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{eventRepeatEndDate:");
            stringBuilder.append(realmGet$eventRepeatEndDate() != null ? realmGet$eventRepeatEndDate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{data:");
            stringBuilder.append(realmGet$data() != null ? "Data" : "null");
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
        // The hash depends only on where the row lives (Realm path, table name and object key),
        // not on field values, so edits to the row do not change it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; a key of 2^32 + 1,
        // for example, gives 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an unmanaged EventRepeatData is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy aEventRepeatData = (com_garlero_riseliving_models_resident_events_EventRepeatDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aEventRepeatData.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aEventRepeatData.proxyState.getRealm$realm().isFrozen()) return false;
        // The version check is not part of hashCode; this still fits, since objects that pass
        // every check here also give equal hashes.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aEventRepeatData.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEventRepeatData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aEventRepeatData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal table name that getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EventRepeatData";
    }
}
