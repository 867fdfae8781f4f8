/*
 * Backs the RangePriceResponse model with a Realm row: the proxy subclass reads and writes each
 * field directly in its row, using column keys held in RangePriceResponseColumnInfo. Static
 * helpers describe the expected schema, resolve column keys, build objects from JSON, copy
 * unmanaged objects into a Realm or update existing rows, bulk-insert rows through native table
 * calls, and make detached copies. Each path that makes a proxy first fills the thread-local
 * BaseRealm object context with a Realm, row and column info, constructs the proxy while that
 * context is set, then clears it; realm$injectObjectContext reads its state from that context.
 * Rows are matched by the string primary key id, which may be null.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.reservations.RangePriceResponse;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

/**
 * Managed view of a RangePriceResponse: every getter and setter goes to the bound row instead of
 * the superclass fields, so values always reflect the Realm's current data and writes need an open
 * write transaction in the owning Realm.
 */
public class com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy extends RangePriceResponse
    implements RealmObjectProxy, com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface {

    /**
     * Holds the column keys of the five persisted fields for one opened schema; the keys are
     * resolved once in createColumnInfo and shared by every proxy of this class in that Realm.
     */
    public static final class RangePriceResponseColumnInfo extends ColumnInfo {
        /**
         * Each key is set from the column with the same name in createColumnInfo and is passed to
         * every row read or write of that field.
         */
        public long idColKey;
        public long priceColKey;
        public long toHourColKey;
        public long fromHourColKey;
        public long isHiddenColKey;

        public RangePriceResponseColumnInfo(int initialCapacity) {
            super(initialCapacity);
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the mutability flag, and
         * the subclass keys are filled in afterwards by copy(src, dst).
         */
        public RangePriceResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // The super constructor does not know the subclass key fields, so they are copied
            // explicitly on the next line; without it the copy would hold zero keys.
            RangePriceResponseColumnInfo info = new RangePriceResponseColumnInfo(this, mutable);
            info.copy(this, info);
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RangePriceResponseColumnInfo src = (RangePriceResponseColumnInfo) rawSrc;
            final RangePriceResponseColumnInfo dst = (RangePriceResponseColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.priceColKey = src.priceColKey;
            dst.toHourColKey = src.toHourColKey;
            dst.fromHourColKey = src.fromHourColKey;
            dst.isHiddenColKey = src.isHiddenColKey;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * sees the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; getters and setters dereference it, so it must be
     * non-null before any field access.
     */
    public RangePriceResponseColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this proxy; a null value
     * means the context has not been injected yet.
     */
    public ProxyState<RangePriceResponse> proxyState;

    public com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy() {
        // Ends the construction phase: before this, setters treat calls as part of creating the
        // object and may ignore values; after it, they write normally or, for id, throw.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Guards against a second injection, which would replace the row binding with whatever the
        // thread-local context holds at that moment, possibly a cleared one.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the caller must have called objectContext.set on this
        // same thread immediately before constructing the proxy, as copy and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RangePriceResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RangePriceResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether setters called during construction may store values; callers binding an existing
        // row pass false so initial field assignments leave the stored data unchanged.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Throws if the Realm is closed or used from another thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the row was already created with its key, so a primary key
        // assignment made by the model's constructor is silently ignored.
        if (proxyState.isUnderConstruction()) {
            // Nothing to do while the object is being created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the primary key is fixed: any call reaches this throw once the Realm
        // checks pass, even if the value is equal to the stored one.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked first because getDouble returns a primitive and cannot express null; a null
        // column yields null here instead of 0.0.
        if (proxyState.getRow$realm().isNull(columnInfo.priceColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.priceColKey);
    }

    @Override
    public void realmSet$price(Double value) {
        if (proxyState.isUnderConstruction()) {
            // With default values not accepted, an assignment made while the object is being bound
            // to an existing row is dropped, so the stored price survives.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level setter with the final true argument marks the value as a default
            // written during creation, rather than going through the row setter used after
            // construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.priceColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction every write checks the Realm first; a null argument clears the
        // column, any other value is unboxed and stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.priceColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$toHour() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as price: a null column is reported as null, not as 0.0.
        if (proxyState.getRow$realm().isNull(columnInfo.toHourColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.toHourColKey);
    }

    @Override
    public void realmSet$toHour(Double value) {
        // Same construction rules as realmSet$price: dropped when defaults are not accepted,
        // otherwise written as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toHourColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.toHourColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toHourColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.toHourColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$fromHour() {
        proxyState.getRealm$realm().checkIfValid();
        // A null column is returned as null, since the primitive read below would give 0.0.
        if (proxyState.getRow$realm().isNull(columnInfo.fromHourColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.fromHourColKey);
    }

    @Override
    public void realmSet$fromHour(Double value) {
        // Same construction rules as the other Double setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromHourColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.fromHourColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromHourColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.fromHourColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isHidden() {
        proxyState.getRealm$realm().checkIfValid();
        // isHidden is a required column, so no null check is needed; the row always holds true or
        // false.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHiddenColKey);
    }

    @Override
    public void realmSet$isHidden(boolean value) {
        // No null branch exists because the parameter is a primitive boolean; only the
        // default-value rule applies during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHiddenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHiddenColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares five persisted properties and zero computed ones; the third argument is passed
        // as false.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RangePriceResponse", false, 5, 0);
        // id is the primary key and is declared not required, so a null id is allowed and every
        // lookup below has a findFirstNull branch.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.NOT_INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "price", RealmFieldType.DOUBLE, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "toHour", RealmFieldType.DOUBLE, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "fromHour", RealmFieldType.DOUBLE, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, !Property.REQUIRED);
        // isHidden is the only required property, matching the non-null boolean accessors and the
        // JSON paths that reject a null isHidden.
        builder.addPersistedProperty("", "isHidden", RealmFieldType.BOOLEAN, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RangePriceResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The initial capacity of 5 matches the five columns added below.
        RangePriceResponseColumnInfo columnInfo = new RangePriceResponseColumnInfo(5);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RangePriceResponse");
        // Each addColumnDetails call looks up the column by name in the opened Realm's schema and
        // returns its key; the order of the calls does not affect the resulting keys.
        columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.priceColKey = columnInfo.addColumnDetails("price", "price", objectSchemaInfo);
        columnInfo.toHourColKey = columnInfo.addColumnDetails("toHour", "toHour", objectSchemaInfo);
        columnInfo.fromHourColKey = columnInfo.addColumnDetails("fromHour", "fromHour", objectSchemaInfo);
        columnInfo.isHiddenColKey = columnInfo.addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "RangePriceResponse";
    }

    /**
     * Exposes the internal table class name as a compile-time constant, equal to the value of
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RangePriceResponse";
    }

    /**
     * With update true and a row already holding the JSON id, binds a proxy to that row; otherwise
     * creates a new row keyed by the JSON id. Only keys present in the JSON are then written, so
     * absent fields keep their stored or default values.
     */
    @SuppressWarnings("cast")
    public static RangePriceResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // No fields are excluded when creating a new object from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        RangePriceResponse obj = null;
        if (update) {
            Table table = realm.getTable(RangePriceResponse.class);
            RangePriceResponseColumnInfo columnInfo = (RangePriceResponseColumnInfo) realm.getSchema().getColumnInfo(RangePriceResponse.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id is looked up as a null primary key, so {"id": null} updates the row
            // whose id is null, if there is one.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // The proxy is bound with default values not accepted, so field initialisers run
            // during construction cannot overwrite the existing row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RangePriceResponse.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy();
                } finally {
                    // Cleared in finally so a failure during construction cannot leave a stale
                    // context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new row is then created with the JSON
        // id.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy) realm.createObjectInternal(null, RangePriceResponse.class, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy) realm.createObjectInternal(json.getString("id"), RangePriceResponse.class, excludeFields);
                }
            } else {
                // Without an id a row cannot be created, so the JSON is rejected; with update true
                // this is reached only after the failed lookup.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Setters run after construction, so each one writes straight into the row; a key whose
        // value is JSON null clears the column.
        if (json.has("price")) {
            if (json.isNull("price")) {
                ((com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface) obj).realmSet$price(null);
            } else {
                ((com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface) obj).realmSet$price((double) json.getDouble("price"));
            }
        }
        if (json.has("toHour")) {
            if (json.isNull("toHour")) {
                ((com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface) obj).realmSet$toHour(null);
            } else {
                ((com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface) obj).realmSet$toHour((double) json.getDouble("toHour"));
            }
        }
        if (json.has("fromHour")) {
            if (json.isNull("fromHour")) {
                ((com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface) obj).realmSet$fromHour(null);
            } else {
                ((com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface) obj).realmSet$fromHour((double) json.getDouble("fromHour"));
            }
        }
        // A missing isHidden key leaves the column unchanged, but an explicit null is rejected
        // because the column is required.
        if (json.has("isHidden")) {
            if (json.isNull("isHidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
            } else {
                ((com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface) obj).realmSet$isHidden((boolean) json.getBoolean("isHidden"));
            }
        }
        // The returned object is already managed by realm; for example {"id":"a","price":2.5} with
        // update true and an existing row "a" changes only price.
        return obj;
    }

    /**
     * Parses one JSON object token by token into an unmanaged RangePriceResponse, then stores it
     * with copyToRealmOrUpdate, so an existing row with the same id is overwritten, not
     * duplicated.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RangePriceResponse createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain model instance, not a proxy, so the setters below only fill its fields and
        // nothing is written to the Realm until the final copy.
        RangePriceResponse obj = new RangePriceResponse();
        // Records whether an id key appeared at all; an explicit null id still counts as present.
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek is used so a JSON null is consumed with skipValue, since nextString would
                // fail on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface) obj).realmSet$id(null);
                }
                hasId = true;
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface) obj).realmSet$price((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface) obj).realmSet$price(null);
                }
            } else if (name.equals("toHour")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface) obj).realmSet$toHour((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface) obj).realmSet$toHour(null);
                }
            } else if (name.equals("fromHour")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface) obj).realmSet$fromHour((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface) obj).realmSet$fromHour(null);
                }
            } else if (name.equals("isHidden")) {
                // A null isHidden is consumed and then rejected, since the field is required;
                // parsing stops at the throw.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface) obj).realmSet$isHidden((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
                }
            } else {
                // Keys other than the five known ones are skipped whole, including nested objects
                // or arrays, so extra server fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has been read even when it fails; for
        // example {"price":1} reaches this throw.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Every field, including those absent from the JSON, is copied into the Realm from the
        // unmanaged object's current values.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given one: the same object if already managed by this
     * Realm, a cached result from this pass, an existing row updated in place when update is true
     * and the id matches, or a new row from copy otherwise.
     */
    public static RangePriceResponse copyOrUpdate(Realm realm, RangePriceResponseColumnInfo columnInfo, RangePriceResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((BaseRealm) cachedRealmObject.realmGet$proxyState().getRealm$realm());
                // Managed objects from a Realm confined to another thread cannot be read here, so
                // they are rejected before any copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same Realm file, so the object is already stored and is
                // returned without any write.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies created earlier in the same copy pass, so a
        // source object met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RangePriceResponse) cachedRealmObject;
        }
        RangePriceResponse realmObject = null;
        // Starts as the caller's update flag and is turned off when no row matches the id, which
        // sends the object to copy below.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RangePriceResponse.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // The id is read through the accessor, which works for both unmanaged objects and
            // managed proxies from another Realm.
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Default values are not accepted while binding, so construction cannot
                    // overwrite the row before the builder updates it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy();
                    // Cached before the row is rewritten, so later references to the same source
                    // object in this pass resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No matching row, so the object is inserted as a new row through copy instead of
                // updated.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(RangePriceResponse.class);
            // The flags are passed on to the builder and affect how it applies the values.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idColKey, object.realmGet$id());
            builder.addDouble(columnInfo.priceColKey, object.realmGet$price());
            builder.addDouble(columnInfo.toHourColKey, object.realmGet$toHour());
            builder.addDouble(columnInfo.fromHourColKey, object.realmGet$fromHour());
            builder.addBoolean(columnInfo.isHiddenColKey, object.realmGet$isHidden());

            // Writes all five values into the existing row in one step; a null Double in the
            // source becomes a null column, overwriting the stored value.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row with all five field values from newObject and returns a proxy bound to it;
     * the caller ensures no row with the same id exists, since copyOrUpdate only gets here after a
     * failed lookup or with update false.
     */
    public static RangePriceResponse copy(Realm realm, RangePriceResponseColumnInfo columnInfo, RangePriceResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this source object in the current pass instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RangePriceResponse) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RangePriceResponse.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addDouble(columnInfo.priceColKey, newObject.realmGet$price());
        builder.addDouble(columnInfo.toHourColKey, newObject.realmGet$toHour());
        builder.addDouble(columnInfo.fromHourColKey, newObject.realmGet$fromHour());
        builder.addBoolean(columnInfo.isHiddenColKey, newObject.realmGet$isHidden());

        // The row is created with its primary key and all values at once, so no partially filled
        // row exists.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the Realm's schema rather than the columnInfo parameter;
        // default values are not accepted, so construction keeps the values just written.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RangePriceResponse.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy();
        // Cleared right after construction so the context cannot leak into a later proxy made on
        // this thread.
        objectContext.clear();
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds one object as a new row through native table calls and returns its object key; an
     * object already managed by this Realm is returned by key without writing.
     */
    public static long insert(Realm realm, RangePriceResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RangePriceResponse.class);
        long tableNativePtr = table.getNativePtr();
        RangePriceResponseColumnInfo columnInfo = (RangePriceResponseColumnInfo) realm.getSchema().getColumnInfo(RangePriceResponse.class);
        long pkColumnKey = columnInfo.idColKey;
        // Looks for a row with the same id first, because insert must not create a second row for
        // an existing key.
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with this id is reported as a duplicate primary key error.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written, so linked objects inserted in the same
        // pass can find this row.
        cache.put(object, rowIndex);
        Double realmGet$price = object.realmGet$price();
        // Null Doubles are skipped rather than written, since the row was just created and its
        // columns have no earlier value to clear.
        if (realmGet$price != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
        }
        Double realmGet$toHour = object.realmGet$toHour();
        if (realmGet$toHour != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.toHourColKey, rowIndex, realmGet$toHour, false);
        }
        Double realmGet$fromHour = object.realmGet$fromHour();
        if (realmGet$fromHour != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fromHourColKey, rowIndex, realmGet$fromHour, false);
        }
        // Always written because isHidden is a primitive and the column is required.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, rowIndex, object.realmGet$isHidden(), false);
        return rowIndex;
    }

    /**
     * Bulk version of the single-object insert, sharing the table pointer and column info across
     * all objects; it writes no proxies, only rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RangePriceResponse.class);
        long tableNativePtr = table.getNativePtr();
        RangePriceResponseColumnInfo columnInfo = (RangePriceResponseColumnInfo) realm.getSchema().getColumnInfo(RangePriceResponse.class);
        long pkColumnKey = columnInfo.idColKey;
        RangePriceResponse object = null;
        while (objects.hasNext()) {
            object = (RangePriceResponse) objects.next();
            // Objects already handled in this pass, or by a caller sharing the cache, are skipped
            // so they are inserted once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm are recorded with their existing key and not
            // written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // Same rule as the single insert: a new row for an unseen id, a duplicate-key error
            // for a seen one.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Double realmGet$price = object.realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
            }
            Double realmGet$toHour = object.realmGet$toHour();
            if (realmGet$toHour != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.toHourColKey, rowIndex, realmGet$toHour, false);
            }
            Double realmGet$fromHour = object.realmGet$fromHour();
            if (realmGet$fromHour != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.fromHourColKey, rowIndex, realmGet$fromHour, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, rowIndex, object.realmGet$isHidden(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of being
     * reported as a duplicate.
     */
    public static long insertOrUpdate(Realm realm, RangePriceResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RangePriceResponse.class);
        long tableNativePtr = table.getNativePtr();
        RangePriceResponseColumnInfo columnInfo = (RangePriceResponseColumnInfo) realm.getSchema().getColumnInfo(RangePriceResponse.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // No duplicate check here: a found row is simply reused, so for example inserting id "a"
        // twice leaves one row with the last values.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the fields are written, matching insert, so other objects written in the
        // same pass can resolve this row.
        cache.put(object, rowIndex);
        Double realmGet$price = object.realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
        } else {
            // Unlike insert, a null Double is written explicitly as null, because a reused row may
            // still hold an old value that must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, rowIndex, false);
        }
        Double realmGet$toHour = object.realmGet$toHour();
        if (realmGet$toHour != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.toHourColKey, rowIndex, realmGet$toHour, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toHourColKey, rowIndex, false);
        }
        Double realmGet$fromHour = object.realmGet$fromHour();
        if (realmGet$fromHour != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fromHourColKey, rowIndex, realmGet$fromHour, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromHourColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, rowIndex, object.realmGet$isHidden(), false);
        return rowIndex;
    }

    /**
     * Bulk version of the single insertOrUpdate: each new id gets a row, each existing id has its
     * row overwritten, and nulls clear columns.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RangePriceResponse.class);
        long tableNativePtr = table.getNativePtr();
        RangePriceResponseColumnInfo columnInfo = (RangePriceResponseColumnInfo) realm.getSchema().getColumnInfo(RangePriceResponse.class);
        long pkColumnKey = columnInfo.idColKey;
        RangePriceResponse object = null;
        while (objects.hasNext()) {
            object = (RangePriceResponse) objects.next();
            // Skips objects already written in this pass so the same object is not processed
            // twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // A matching id reuses its row; only unseen ids create rows.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Double realmGet$price = object.realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, rowIndex, false);
            }
            Double realmGet$toHour = object.realmGet$toHour();
            if (realmGet$toHour != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.toHourColKey, rowIndex, realmGet$toHour, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.toHourColKey, rowIndex, false);
            }
            Double realmGet$fromHour = object.realmGet$fromHour();
            if (realmGet$fromHour != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.fromHourColKey, rowIndex, realmGet$fromHour, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fromHourColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, rowIndex, object.realmGet$isHidden(), false);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, sharing one copy per source object through the
     * cache; objects deeper than maxDepth become null, and the depth recorded in the cache decides
     * whether a repeat visit must refill the copy.
     */
    public static RangePriceResponse createDetachedCopy(RangePriceResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depths past the limit and null sources both yield null; for example currentDepth 2 with
        // maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache lets every reference to the same managed object resolve to one unmanaged copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RangePriceResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RangePriceResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is; for example a copy
            // first made at depth 1 is returned unchanged when reached again at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (RangePriceResponse) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example depth 1 after depth 3: the
            // same copy is refilled and its recorded depth lowered, so a larger remaining depth
            // budget applies.
            unmanagedObject = (RangePriceResponse) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The values are read through the managed getters, so the Realm must be open and used on
        // its own thread; the copy is plain and later row changes do not affect it.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$toHour(realmSource.realmGet$toHour());
        unmanagedCopy.realmSet$fromHour(realmSource.realmGet$fromHour());
        unmanagedCopy.realmSet$isHidden(realmSource.realmGet$isHidden());

        return unmanagedObject;
    }

    /**
     * Lists all five fields in declaration order, writing null for empty Doubles, for example
     * RangePriceResponse =
     * proxy[{id:a},{price:null},{toHour:8.0},{fromHour:7.0},{isHidden:false}].
     */
    @Override
    public String toString() {
        // Checked first because reading a field of an object that is no longer valid would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RangePriceResponse = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toHour:");
        stringBuilder.append(realmGet$toHour() != null ? realmGet$toHour() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromHour:");
        stringBuilder.append(realmGet$fromHour() != null ? realmGet$fromHour() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHidden:");
        stringBuilder.append(realmGet$isHidden());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the row's object key, so proxies bound to the same
     * row hash alike regardless of field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17 and 31 accumulation; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves; for example key 5 gives 5, and
        // key 4294967297, whose halves are both 1, gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, at the same frozen state and snapshot version; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so an unmanaged RangePriceResponse is never equal to a proxy,
        // even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy aRangePriceResponse = (com_garlero_riseliving_models_resident_reservations_RangePriceResponseRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aRangePriceResponse.proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String thisRealmPath = thisRealm.getPath();
        // Here otherRealm holds this proxy's Realm and thisRealm the argument's; the comparison is
        // symmetric, so the names do not change the result.
        if (otherRealmPath == null ? thisRealmPath != null : !otherRealmPath.equals(thisRealmPath)) return false;
        // A frozen and a live object for the same row are not equal.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Objects from different snapshot versions of the same Realm are not equal even when they
        // refer to the same row.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRangePriceResponse.proxyState.getRow$realm().getTable().getName();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // Object keys identify the row within the table, so the same key in the same table means
        // the same row.
        if (proxyState.getRow$realm().getObjectKey() != aRangePriceResponse.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
