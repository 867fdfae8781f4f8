/*
 * Maps a response model holding one link field, data, and one nullable string field, msg, onto a
 * row of a Realm table, and gives Realm the schema, column keys and accessors it needs for that
 * type. A static block declares the expected schema, and createColumnInfo turns it into column
 * keys once a real schema is open. Each proxy instance reads and writes its row through
 * proxyState, which realm$injectObjectContext fills from the thread-local BaseRealm.objectContext,
 * so that context must be set just before a proxy is built and cleared afterwards. The static
 * helpers import from JSON, copy unmanaged objects in, bulk-insert and detach copies, and they
 * call the matching helpers of the linked data type, passing one shared cache through so that each
 * object is written or copied once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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

/**
 * Subclasses the model so Realm can hand out instances whose getters and setters go to the
 * database row instead of the model's own fields.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationResponseRealmProxy extends com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse
    implements RealmObjectProxy, com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationResponseRealmProxyInterface {

    /**
     * Holds the native column keys of this table, resolved by name from the open schema, so
     * accessors need no name lookup per call.
     */
    public static final class MindbodyConfigurationResponseColumnInfo extends ColumnInfo {
        /**
         * Column key of the data link column; set by createColumnInfo and read by every data
         * accessor and insert path.
         */
        public long dataColKey;
        /**
         * Column key of the msg string column.
         */
        public long msgColKey;

        /**
         * Used by createColumnInfo with a capacity of 2, one slot per persisted field.
         */
        public MindbodyConfigurationResponseColumnInfo(int initialCapacity) {
            super(initialCapacity);
        }

        /**
         * Starts from another column info; copy(ColumnInfo, ColumnInfo) then fills in the two keys
         * this subclass adds.
         */
        public MindbodyConfigurationResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * Makes a new instance with the requested mutability and copies both column keys into it.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            MindbodyConfigurationResponseColumnInfo info = new MindbodyConfigurationResponseColumnInfo(this, mutable);
            info.copy(this, info);
            return info;
        }

        /**
         * Both arguments must be of this subclass, or the casts throw ClassCastException; only the
         * two key fields are copied here.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MindbodyConfigurationResponseColumnInfo src = (MindbodyConfigurationResponseColumnInfo) rawSrc;
            final MindbodyConfigurationResponseColumnInfo dst = (MindbodyConfigurationResponseColumnInfo) rawDst;
            dst.dataColKey = src.dataColKey;
            dst.msgColKey = src.msgColKey;
        }
    }

    /**
     * Empty public name, meaning each property and the class use their internal name with no
     * alias.
     */
    private static final String NO_ALIAS = "";
    /**
     * Schema this proxy expects, built once when the class loads and compared by Realm against the
     * schema on disk.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares the class with 2 persisted properties and 0 computed ones; the false flag marks
        // it as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MindbodyConfigurationResponse", false, 2, 0);
        // Declares data as a link to a row of the table for the linked data type.
        builder.addPersistedLinkProperty(NO_ALIAS, "data", RealmFieldType.OBJECT, "MindbodyConfigurationData");
        // msg is a string column that is neither primary key, indexed nor required, so it may hold
        // null.
        builder.addPersistedProperty(NO_ALIAS, "msg", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Filled from the thread-local context in realm$injectObjectContext; all accessors read column
     * keys from it.
     */
    public MindbodyConfigurationResponseColumnInfo columnInfo;
    /**
     * Ties this instance to its Realm and row; null until realm$injectObjectContext runs.
     */
    public ProxyState<com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse> proxyState;

    /**
     * The constructor never assigns proxyState, so it relies on realm$injectObjectContext having
     * run already; copy() sets the thread-local context right before calling it, and without that
     * this line would throw NullPointerException.
     */
    public com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies Realm, row, default-value flag and excluded field names from the thread-local context
     * into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // Guard so a second call cannot replace an already bound row.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the caller stored in BaseRealm.objectContext; copy() sets it just before
        // construction and clears it just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (MindbodyConfigurationResponseColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null for an empty link; otherwise builds a managed object of the linked type for the
     * linked row, with no excluded fields.
     */
    @SuppressWarnings("cast")
    @Override
    public com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink must be checked first, since getLink on an empty link yields no usable row
        // key.
        if (proxyState.getRow$realm().isNullLink(columnInfo.dataColKey)) {
            return null;
        }
        return (com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData) proxyState.getRealm$realm().get(com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData.class, proxyState.getRow$realm().getLink(columnInfo.dataColKey), Collections.<String>emptyList());
    }

    /**
     * Two paths: while the proxy is still under construction the value goes straight to the table
     * with the default flag, otherwise it goes through the bound row after the Realm is checked.
     */
    @Override
    public void realmSet$data(com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Construction-time calls come from field initialisers of the model constructor, so they
        // are defaults and may be dropped.
        if (proxyState.isUnderConstruction()) {
            // copy() sets this flag to false, so defaults given by the model constructor are
            // ignored when copying.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts data in this list when the JSON has a data key,
            // so the constructor default is skipped and the JSON value is the only one written.
            if (proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            // An unmanaged default object is first copied into the Realm, because a link can only
            // point to a managed row.
            boolean isManaged = RealmObject.isManaged(value);
            if (!isManaged && value != null) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.dataColKey);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true marks the write as a default value.
                row.getTable().setLink(columnInfo.dataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction the value must already be managed; checkValidObject rejects
            // unmanaged objects and objects of another Realm.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.dataColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.dataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the string straight from the row; a null cell comes back as null.
     */
    @Override
    public String realmGet$msg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.msgColKey);
    }

    /**
     * Unlike the data setter, the construction path here has no excluded-field check, because only
     * data is ever put in the exclude list.
     */
    @Override
    public void realmSet$msg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // setNull and setString on the table take the default flag true, as in the data
                // setter.
                row.getTable().setNull(columnInfo.msgColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.msgColKey, row.getObjectKey(), value, true);
            }
        } else {
            // After construction every write first checks that the Realm is open and on this
            // thread.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.msgColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.msgColKey, value);
            }
        }
    }

    /**
     * Returns the schema built in the static block; the same instance on every call.
     */
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up both columns by name in the class schema of the open file; the first name is the
     * Java field, the second the column.
     */
    public static MindbodyConfigurationResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        MindbodyConfigurationResponseColumnInfo columnInfo = new MindbodyConfigurationResponseColumnInfo(2);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MindbodyConfigurationResponse");
        columnInfo.dataColKey = columnInfo.addColumnDetails("data", "data", objectSchemaInfo);
        columnInfo.msgColKey = columnInfo.addColumnDetails("msg", "msg", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Name used for the class in the schema, matching the one declared in the static block.
     */
    public static String getSimpleClassName() {
        return "MindbodyConfigurationResponse";
    }

    /**
     * Creates a new row and sets only the fields whose keys appear in the JSON; absent keys keep
     * the row's default, and JSON null clears the field. The update flag is passed on to the
     * linked data import only.
     */
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, as data is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("data")) {
            excludeFields.add("data");
        }
        // Creates the managed object first, so nested data can be linked to an existing row.
        com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse obj = realm.createObjectInternal(com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse.class, excludeFields);
        final com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationResponseRealmProxyInterface objProxy = (com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationResponseRealmProxyInterface) obj;
        // The nested object is imported with the same update flag and then linked; since the proxy
        // is already built, realmSet$data takes the non-construction path.
        if (json.has("data")) {
            if (json.isNull("data")) {
                objProxy.realmSet$data(null);
            } else {
                com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData dataObj = com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("data"), update);
                objProxy.realmSet$data(dataObj);
            }
        }
        // getString throws JSONException when msg holds a value that cannot be turned into a
        // string.
        if (json.has("msg")) {
            if (json.isNull("msg")) {
                objProxy.realmSet$msg(null);
            } else {
                objProxy.realmSet$msg((String) json.getString("msg"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged model, then copies it into the Realm
     * in one step; unknown names are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model object, not a proxy, so the setters store into its fields and no Realm
        // checks run until copyToRealm.
        com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse obj = new com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse();
        final com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationResponseRealmProxyInterface objProxy = (com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationResponseRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("data")) {
                // A JSON null must be consumed with skipValue, or the reader would stop at the
                // null on the next nextName.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data(null);
                } else {
                    // The nested object is read from the same reader, which on return is
                    // positioned after the nested object.
                    com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData dataObj = com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$data(dataObj);
                }
            } else if (name.equals("msg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$msg(null);
                } else {
                    objProxy.realmSet$msg((String) reader.nextString());
                }
            } else {
                // Skips the whole value, nested objects and arrays included, so unknown keys do
                // not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the object and its data link, and the managed copy is returned
        // instead of the parsed one.
        final com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse realmObj = realm.copyToRealm(obj);
        return realmObj;
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm with the same path;
     * otherwise returns a cached copy or makes a new one with copy().
     */
    public static com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse copyOrUpdate(Realm realm, MindbodyConfigurationResponseColumnInfo columnInfo, com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are not returned as they are, so they are always copied into this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm();
                // A live object from another thread cannot be read here, so the call fails before
                // any write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means same file, so the object is already stored and no new row is
                // made; a managed object of another file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies during one copy run, so an object
        // reached twice is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes plain fields with an OsObjectBuilder, creates the row, builds and caches the proxy,
     * and only then copies the data link. The update flag is only passed on to the linked copy.
     */
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse copy(Realm realm, MindbodyConfigurationResponseColumnInfo columnInfo, com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Also checked here because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse) cachedRealmObject;
        }

        // OsObjectBuilder collects values per column and writes them all when createNewObject is
        // called.
        Table table = realm.getTable(com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.msgColKey, newObject.realmGet$msg());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument switches off default values, so field initialisers of the model do
        // not overwrite the copied values during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationResponseRealmProxy realmObjectCopy = new com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationResponseRealmProxy();
        // Caching before the link is copied lets a cycle that leads back to this object find the
        // copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);
        // Cleared so later proxies on this thread do not bind to this row.
        objectContext.clear();

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData dataObj = newObject.realmGet$data();
        // A null source link is written as an empty link.
        if (dataObj == null) {
            realmObjectCopy.realmSet$data(null);
        } else {
            // A linked object copied earlier in this run is reused, so two parents that share it
            // link to one row.
            com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData cachedataObj = (com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData) cache.get(dataObj);
            if (cachedataObj != null) {
                realmObjectCopy.realmSet$data(cachedataObj);
            } else {
                // copyOrUpdate returns a managed object, which the non-construction setter
                // requires.
                realmObjectCopy.realmSet$data(com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy.MindbodyConfigurationDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData.class), dataObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object and its link to new rows through native calls without building a proxy,
     * and returns the row key; an object already in this file returns its own key.
     */
    public static long insert(Realm realm, com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse object, Map<RealmModel, Long> cache) {
        // Only live managed objects of the same path are short-circuited; frozen ones get a new
        // row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse.class);
        long tableNativePtr = table.getNativePtr();
        MindbodyConfigurationResponseColumnInfo columnInfo = (MindbodyConfigurationResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse.class);
        // A fresh row every time, since the table has no primary key to look up.
        long objKey = OsObject.createRow(table);
        // Stored before the link is written so a cycle back to this object finds its key.
        cache.put(object, objKey);
        com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData datorealmGet$data = object.realmGet$data();
        if (datorealmGet$data != null) {
            // If the linked object is already in the cache its key is reused; otherwise it is
            // inserted now and its key taken.
            Long cachedata = cache.get(datorealmGet$data);
            if (cachedata == null) {
                cachedata = com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy.insert(realm, datorealmGet$data, cache);
            }
            // The last argument false writes the link as a real value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, objKey, cachedata, false);
        }
        String realmGet$msg = object.realmGet$msg();
        // A null msg is not written, leaving the cell of the new row as created.
        if (realmGet$msg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgColKey, objKey, realmGet$msg, false);
        }
        return objKey;
    }

    /**
     * Same as insert, except that a null link or null msg is written explicitly as empty link or
     * null cell, and the linked object is handled with insertOrUpdate; a new row is still created
     * each time.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse.class);
        long tableNativePtr = table.getNativePtr();
        MindbodyConfigurationResponseColumnInfo columnInfo = (MindbodyConfigurationResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse.class);
        // No lookup by key takes place, so each call that gets past the check above adds one row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData datorealmGet$data = object.realmGet$data();
        if (datorealmGet$data != null) {
            Long cachedata = cache.get(datorealmGet$data);
            if (cachedata == null) {
                cachedata = com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy.insertOrUpdate(realm, datorealmGet$data, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, objKey, cachedata, false);
        } else {
            // Explicit nullify so the data cell is written even when the source has no link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataColKey, objKey);
        }
        String realmGet$msg = object.realmGet$msg();
        if (realmGet$msg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgColKey, objKey, realmGet$msg, false);
        } else {
            // Explicit null write, where insert leaves the cell untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.msgColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: table, pointer and column info are looked up once and reused for every
     * element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse.class);
        long tableNativePtr = table.getNativePtr();
        MindbodyConfigurationResponseColumnInfo columnInfo = (MindbodyConfigurationResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse.class);
        com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse) objects.next();
            // Objects already in the cache were written earlier in this run and are skipped, so
            // repeats in the iterator give one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object of this file only has its key cached, so others linking to
                    // it get the right row.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData datorealmGet$data = object.realmGet$data();
                if (datorealmGet$data != null) {
                    Long cachedata = cache.get(datorealmGet$data);
                    if (cachedata == null) {
                        cachedata = com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy.insert(realm, datorealmGet$data, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, objKey, cachedata, false);
                }
                String realmGet$msg = object.realmGet$msg();
                if (realmGet$msg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msgColKey, objKey, realmGet$msg, false);
                }
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate, writing explicit nulls for absent values and new rows for
     * unseen objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse.class);
        long tableNativePtr = table.getNativePtr();
        MindbodyConfigurationResponseColumnInfo columnInfo = (MindbodyConfigurationResponseColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse.class);
        com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse) objects.next();
            // Same duplicate and same-file rules as in the bulk insert above.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData datorealmGet$data = object.realmGet$data();
                if (datorealmGet$data != null) {
                    Long cachedata = cache.get(datorealmGet$data);
                    if (cachedata == null) {
                        cachedata = com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy.insertOrUpdate(realm, datorealmGet$data, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, objKey, cachedata, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.dataColKey, objKey);
                }
                String realmGet$msg = object.realmGet$msg();
                if (realmGet$msg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msgColKey, objKey, realmGet$msg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.msgColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the data link down to maxDepth; the
     * cache stores each copy with the lowest depth it was reached at.
     */
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse createDetachedCopy(com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0 the top object is copied at depth 0, the data call runs at depth 1 and
        // returns null, so the copy has an empty data field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse unmanagedObject;
        // First visit: the new object is cached before its fields are filled, so a cycle returns
        // this object.
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse)cachedObject.object;
            }
            unmanagedObject = (com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse)cachedObject.object;
            // Reached again at a lower depth, e.g. first at 2 and now at 1: the same object is
            // refilled so its link can reach one level deeper.
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationResponseRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationResponseRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationResponseRealmProxyInterface realmSource = (com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationResponseRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Linked objects are copied one level down from this one.
        int nextDepth = currentDepth + 1;

        // Deep copy of data
        unmanagedCopy.realmSet$data(com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy.createDetachedCopy(realmSource.realmGet$data(), nextDepth, maxDepth, cache));

        // Deep copy of msg
        unmanagedCopy.realmSet$msg(realmSource.realmGet$msg());

        return unmanagedObject;
    }

    /**
     * Shows the class name for a set link instead of printing the linked object, and msg as text
     * or null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MindbodyConfigurationResponse = proxy[");
        stringBuilder.append("{data:");
        // Only presence is shown, so printing never follows the link.
        stringBuilder.append(realmGet$data() != null ? "MindbodyConfigurationData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msg:");
        stringBuilder.append(realmGet$msg() != null ? realmGet$msg() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash from file path, table name and row key, so two proxies for one row hash alike; it
     * throws if proxyState is null.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Each part is folded in as result = 31 * result + part, starting from 17.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 5 the term is 5, for key 2^32 + 1 the xor
        // gives 2^32, which the cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share path, frozen state, Realm version, table and row
     * key; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a plain model object never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationResponseRealmProxy aMindbodyConfigurationResponse = (com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationResponseRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMindbodyConfigurationResponse.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Frozen objects from different versions of the same file are treated as different.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMindbodyConfigurationResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Row keys are compared last, after the checks that make them comparable.
        if (proxyState.getRow$realm().getObjectKey() != aMindbodyConfigurationResponse.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name as a compile-time constant, the same name used in the schema
     * and column lookups.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MindbodyConfigurationResponse";
    }

}
