/*
 * Maps the AddonAmenityAvailableResponse model onto a Realm table with one link column to
 * AddonAmenityId and five scalar columns, each of which may hold null. Column keys are resolved
 * once into the nested ColumnInfo, and every accessor reads them through columnInfo; proxyState
 * holds the realm and row the proxy is bound to. Objects enter the realm by three routes: JSON
 * (object or stream), copy/copyOrUpdate from an unmanaged instance, and the insert/insertOrUpdate
 * family that writes through native table calls. createDetachedCopy goes the other way. The copy
 * and insert routes share an identity cache that is filled before the link is followed, so
 * repeated or circular references resolve to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse;
import com.garlero.riseliving.models.staff.details.AddonAmenityId;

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

/**
 * Subclass of the model whose accessors read and write the bound row instead of Java fields. An
 * instance can only be used after realm$injectObjectContext has set proxyState and columnInfo.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy extends AddonAmenityAvailableResponse
    implements RealmObjectProxy, com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface {

    /**
     * Holds the column key for each persisted field, looked up by name in the realm's schema for
     * the AddonAmenityAvailableResponse table. Accessors use these keys rather than names, so no
     * name lookup happens on each access.
     */
    public static final class AddonAmenityAvailableResponseColumnInfo extends ColumnInfo {
        /**
         * Key of the link column that points at an AddonAmenityId row; the other five keys address
         * scalar columns.
         */
        public long addonAmenityIdColKey;
        public long flatPriceColKey;
        public long amenityQuantityColKey;
        public long idColKey;
        public long isDeletedColKey;
        public long addonAmenityCountableColKey;

        AddonAmenityAvailableResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument sizes the base map for the six columns registered below. Adding a field
            // means raising it as well as adding an addColumnDetails call and a key field.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddonAmenityAvailableResponse");
            // Each call registers the Java field name against the internal column name, which is
            // the same here, and returns the key that the schema assigned.
            this.addonAmenityIdColKey = addColumnDetails("addonAmenityId", "addonAmenityId", objectSchemaInfo);
            this.flatPriceColKey = addColumnDetails("flatPrice", "flatPrice", objectSchemaInfo);
            this.amenityQuantityColKey = addColumnDetails("amenityQuantity", "amenityQuantity", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.addonAmenityCountableColKey = addColumnDetails("addonAmenityCountable", "addonAmenityCountable", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). It only carries the base state, so the six key fields still hold
         * 0 until copy(src, dst) fills them.
         */
        public AddonAmenityAvailableResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // A fresh instance is built first and then populated, because the copy constructor
            // does not know this subclass's key fields.
            AddonAmenityAvailableResponseColumnInfo columnInfo = new AddonAmenityAvailableResponseColumnInfo(this, mutable);
            columnInfo.copy(this, columnInfo);
            return columnInfo;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be AddonAmenityAvailableResponseColumnInfo, or these casts throw
            // ClassCastException; only the six key fields are copied.
            final AddonAmenityAvailableResponseColumnInfo src = (AddonAmenityAvailableResponseColumnInfo) rawSrc;
            final AddonAmenityAvailableResponseColumnInfo dst = (AddonAmenityAvailableResponseColumnInfo) rawDst;
            dst.addonAmenityIdColKey = src.addonAmenityIdColKey;
            dst.flatPriceColKey = src.flatPriceColKey;
            dst.amenityQuantityColKey = src.amenityQuantityColKey;
            dst.idColKey = src.idColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.addonAmenityCountableColKey = src.addonAmenityCountableColKey;
        }
    }

    /**
     * Schema this proxy expects the table to have. It is built once when the class loads, and
     * getExpectedObjectSchemaInfo hands out that same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AddonAmenityAvailableResponse", false, 6, 0);
        // The link property names its target class, so the AddonAmenityId schema must be present
        // in the same realm.
        builder.addPersistedLinkProperty("", "addonAmenityId", RealmFieldType.OBJECT, "AddonAmenityId");
        // The declared types must agree with the accessors: DOUBLE for the Double getter, INTEGER
        // for the int-narrowed Integer, STRING for id and BOOLEAN for the two flags.
        builder.addPersistedProperty("", "flatPrice", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "amenityQuantity", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "addonAmenityCountable", RealmFieldType.BOOLEAN, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Resolved column keys for the realm this proxy belongs to; set together with proxyState in
     * realm$injectObjectContext.
     */
    public AddonAmenityAvailableResponseColumnInfo columnInfo;
    /**
     * Binds the proxy to its realm and row. It also carries the construction flags (accept default
     * values, excluded fields) that the setters consult while the object is still being built.
     */
    public ProxyState<AddonAmenityAvailableResponse> proxyState;

    public com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy() {
        // proxyState must already be set through realm$injectObjectContext when this body runs, or
        // this line throws NullPointerException. Marking construction finished switches every
        // setter from its default-value branch to normal writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy; a later call keeps the first binding instead of reading the
        // thread context again.
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread slot that copy fills just before constructing the proxy.
        // Realm, row, column info and construction flags are all taken from that slot, so it must
        // describe this class's table.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AddonAmenityAvailableResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AddonAmenityAvailableResponse>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public AddonAmenityId realmGet$addonAmenityId() {
        // checkIfValid throws when the realm can no longer be used, so each getter fails before
        // touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // A null link maps to null. Otherwise the target row's key is wrapped as a managed
        // AddonAmenityId, with no fields excluded.
        if (proxyState.getRow$realm().isNullLink(columnInfo.addonAmenityIdColKey)) {
            return null;
        }
        return (AddonAmenityId) proxyState.getRealm$realm().get(AddonAmenityId.class, proxyState.getRow$realm().getLink(columnInfo.addonAmenityIdColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$addonAmenityId(AddonAmenityId value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // During construction the link is written only when defaults are accepted and the field is
        // not excluded. createOrUpdateUsingJsonObject excludes addonAmenityId whenever the JSON
        // has that key, so the JSON value is the only one applied.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("addonAmenityId")) {
                return;
            }
            RealmModel realmModel = value;
            // An unmanaged default value is copied into the realm first, because a link column can
            // only hold the key of an existing row.
            if (value != null && !RealmObject.isManaged(value)) {
                realmModel = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (realmModel == null) {
                row.nullifyLink(columnInfo.addonAmenityIdColKey);
            } else {
                proxyState.checkValidObject(realmModel);
                // Writes through the table with the trailing flag set to true, the same form the
                // scalar setters use while the object is under construction.
                row.getTable().setLink(columnInfo.addonAmenityIdColKey, row.getObjectKey(), ((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction, a null value clears the link. A non-null value must pass
        // checkValidObject, which requires a managed object of this realm, before its row key is
        // stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.addonAmenityIdColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.addonAmenityIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Double realmGet$flatPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // Null is read from the cell itself rather than from a sentinel, so 0.0 and null stay
        // distinct.
        if (proxyState.getRow$realm().isNull(columnInfo.flatPriceColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.flatPriceColKey);
    }

    @Override
    public void realmSet$flatPrice(Double value) {
        // During construction the value is written only when defaults are accepted. Unlike the
        // link setter, this setter does not consult the exclude list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.flatPriceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.flatPriceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction the realm must be valid, and either null or the unboxed value is
        // written straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.flatPriceColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.flatPriceColKey, (double) value);
        }
    }

    @Override
    public Integer realmGet$amenityQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.amenityQuantityColKey)) {
            return null;
        }
        // The value is stored as a long and narrowed to int here, so a stored value outside the
        // int range wraps: 4294967301 (2^32 + 5) reads back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.amenityQuantityColKey);
    }

    @Override
    public void realmSet$amenityQuantity(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amenityQuantityColKey, row.getObjectKey(), true);
            } else {
                // The Integer is widened to long for storage, so every int value round-trips
                // exactly through this setter and the getter.
                row.getTable().setLong(columnInfo.amenityQuantityColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amenityQuantityColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.amenityQuantityColKey, (long) value);
        }
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Unlike the boxed getters, there is no isNull check; the string is returned as the row
        // gives it, and the setters and insertOrUpdate can store null here.
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // Same default-value handling as the other scalar setters: nothing is written during
        // construction unless defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idColKey, value);
        }
    }

    @Override
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell maps to null, so callers of this getter deal with three states rather than
        // two.
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    @Override
    public void realmSet$isDeleted(Boolean value) {
        // During construction the flag is written, null or not, only when defaults are accepted;
        // afterwards it goes straight to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, (boolean) value);
        }
    }

    @Override
    public Boolean realmGet$addonAmenityCountable() {
        proxyState.getRealm$realm().checkIfValid();
        // Same three-state reading as isDeleted: null, true or false.
        if (proxyState.getRow$realm().isNull(columnInfo.addonAmenityCountableColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.addonAmenityCountableColKey);
    }

    @Override
    public void realmSet$addonAmenityCountable(Boolean value) {
        // Mirrors the isDeleted setter for the second boolean column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addonAmenityCountableColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.addonAmenityCountableColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addonAmenityCountableColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.addonAmenityCountableColKey, (boolean) value);
        }
    }

    /**
     * Returns the single instance built in the static block; every caller shares it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new key set on each call. The constructor looks up the
     * AddonAmenityAvailableResponse table by that name in the given schema info.
     */
    public static AddonAmenityAvailableResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddonAmenityAvailableResponseColumnInfo(schemaInfo);
    }

    /**
     * Returns the same text as the internal table name in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "AddonAmenityAvailableResponse";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AddonAmenityAvailableResponse";
    }

    @SuppressWarnings("cast")
    public static AddonAmenityAvailableResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A capacity of 1 fits the only field this method ever excludes, the link.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("addonAmenityId")) {
            excludeFields.add("addonAmenityId");
        }
        // The row is created before any JSON value is read, so the setters below run after
        // construction has finished and write directly to the row.
        AddonAmenityAvailableResponse obj = (AddonAmenityAvailableResponse) realm.createObjectInternal(AddonAmenityAvailableResponse.class, excludeFields);

        final com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) obj;
        // A key absent from the JSON leaves the column as created, and a present key holding JSON
        // null writes null. The nested object is created or updated through the AddonAmenityId
        // proxy with the same update flag, and the managed result is then linked.
        if (json.has("addonAmenityId")) {
            if (json.isNull("addonAmenityId")) {
                objProxy.realmSet$addonAmenityId(null);
            } else {
                AddonAmenityId addonAmenityIdObj = com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("addonAmenityId"), update);
                objProxy.realmSet$addonAmenityId(addonAmenityIdObj);
            }
        }
        if (json.has("flatPrice")) {
            if (json.isNull("flatPrice")) {
                objProxy.realmSet$flatPrice(null);
            } else {
                // org.json's getDouble also accepts numeric strings, so "2.5" becomes 2.5; a
                // non-numeric value throws JSONException.
                objProxy.realmSet$flatPrice((double) json.getDouble("flatPrice"));
            }
        }
        if (json.has("amenityQuantity")) {
            if (json.isNull("amenityQuantity")) {
                objProxy.realmSet$amenityQuantity(null);
            } else {
                // getInt takes the int value of a number, so a JSON 3.7 is stored as 3.
                objProxy.realmSet$amenityQuantity((int) json.getInt("amenityQuantity"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                objProxy.realmSet$isDeleted(null);
            } else {
                objProxy.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("addonAmenityCountable")) {
            if (json.isNull("addonAmenityCountable")) {
                objProxy.realmSet$addonAmenityCountable(null);
            } else {
                objProxy.realmSet$addonAmenityCountable((boolean) json.getBoolean("addonAmenityCountable"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AddonAmenityAvailableResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSON-object route, values are collected on a plain unmanaged instance and
        // copied into the realm only once the whole object has been read.
        final AddonAmenityAvailableResponse obj = new AddonAmenityAvailableResponse();
        final com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // A repeated name simply calls the setter again, so the last value in the stream wins.
            String name = reader.nextName();
            if (name.equals("addonAmenityId")) {
                // A JSON null has to be consumed with skipValue, or the reader would still sit on
                // it when nextName is called next.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$addonAmenityId(null);
                } else {
                    // The AddonAmenityId proxy parses the nested object from the same reader
                    // before this loop moves on to the next name.
                    AddonAmenityId addonAmenityIdObj = com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$addonAmenityId(addonAmenityIdObj);
                }
            } else if (name.equals("flatPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$flatPrice(null);
                } else {
                    objProxy.realmSet$flatPrice((double) reader.nextDouble());
                }
            } else if (name.equals("amenityQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$amenityQuantity(null);
                } else {
                    objProxy.realmSet$amenityQuantity((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isDeleted(null);
                } else {
                    objProxy.realmSet$isDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("addonAmenityCountable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$addonAmenityCountable(null);
                } else {
                    objProxy.realmSet$addonAmenityCountable((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra keys in the
                // stream are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the collected values as a new row and returns the managed object
        // instead of obj.
        return realm.copyToRealm(obj);
    }

    public static AddonAmenityAvailableResponse copyOrUpdate(Realm realm, AddonAmenityAvailableResponseColumnInfo columnInfo, AddonAmenityAvailableResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live managed object is short-circuited: one bound to another thread is rejected,
        // and one already in a realm at the same path is returned as is. Frozen and unmanaged
        // objects fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies within one operation, so an object reached
        // twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AddonAmenityAvailableResponse) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AddonAmenityAvailableResponse copy(Realm realm, AddonAmenityAvailableResponseColumnInfo columnInfo, AddonAmenityAvailableResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and may be called without going through copyOrUpdate, so the cache is
        // checked here as well.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AddonAmenityAvailableResponse) cachedRealmObject;
        }

        Table table = realm.schema.getTable(AddonAmenityAvailableResponse.class);
        // Scalar values are queued on the builder, and createNewObject writes them together as one
        // new row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDouble(columnInfo.flatPriceColKey, newObject.realmGet$flatPrice());
        builder.addInteger(columnInfo.amenityQuantityColKey, newObject.realmGet$amenityQuantity());
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addBoolean(columnInfo.addonAmenityCountableColKey, newObject.realmGet$addonAmenityCountable());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // The thread's object context is filled only for the proxy constructor, which reads it
        // through realm$injectObjectContext. It is cleared right after, so a later construction on
        // this thread cannot pick up this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are rejected so that no unexpected objects get created from link fields
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AddonAmenityAvailableResponse.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy realmObjectCopy = new com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy();
        objectContext.clear();
        // The copy is cached before the link is followed, so a cycle that leads back to newObject
        // reuses this copy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        AddonAmenityId addonAmenityIdObj = newObject.realmGet$addonAmenityId();
        // The link is set after construction, so the setter takes its normal branch. A cached
        // target is reused; otherwise the target goes through copyOrUpdate of its own proxy.
        if (addonAmenityIdObj == null) {
            realmObjectCopy.realmSet$addonAmenityId(null);
        } else {
            AddonAmenityId cacheaddonAmenityId = (AddonAmenityId) cache.get(addonAmenityIdObj);
            if (cacheaddonAmenityId != null) {
                realmObjectCopy.realmSet$addonAmenityId(cacheaddonAmenityId);
            } else {
                // The AddonAmenityId column keys come from this realm's schema, so they match the
                // table being written.
                com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.AddonAmenityIdColumnInfo addonAmenityIdColumnInfo = (com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.AddonAmenityIdColumnInfo) realm.getSchema().getColumnInfo(AddonAmenityId.class);
                realmObjectCopy.realmSet$addonAmenityId(com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.copyOrUpdate(realm, addonAmenityIdColumnInfo, addonAmenityIdObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object through native table calls without building a proxy and returns the new
     * row's key. An object already managed by a realm at the same path only yields its existing
     * key.
     */
    public static long insert(Realm realm, AddonAmenityAvailableResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(AddonAmenityAvailableResponse.class);
        long tableNativePtr = table.getNativePtr();
        AddonAmenityAvailableResponseColumnInfo columnInfo = (AddonAmenityAvailableResponseColumnInfo) realm.getSchema().getColumnInfo(AddonAmenityAvailableResponse.class);
        // The row is created and cached before the link is resolved, so a reference back to this
        // object finds this key instead of inserting the object again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        AddonAmenityId addonAmenityIdObj = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$addonAmenityId();
        if (addonAmenityIdObj != null) {
            Long cacheaddonAmenityId = cache.get(addonAmenityIdObj);
            if (cacheaddonAmenityId == null) {
                cacheaddonAmenityId = com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.insert(realm, addonAmenityIdObj, cache);
            }
            // The trailing flag is false here, whereas the setters pass true while an object is
            // under construction.
            Table.nativeSetLink(tableNativePtr, columnInfo.addonAmenityIdColKey, objKey, cacheaddonAmenityId, false);
        }
        Double flatPrice = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$flatPrice();
        // Only non-null values are written; for a null field the cell is left as createRow made
        // it.
        if (flatPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.flatPriceColKey, objKey, flatPrice, false);
        }
        // The value is read as Number so longValue widens it for the long column.
        Number amenityQuantity = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$amenityQuantity();
        if (amenityQuantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.amenityQuantityColKey, objKey, amenityQuantity.longValue(), false);
        }
        String id = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$id();
        if (id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, id, false);
        }
        Boolean isDeleted = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$isDeleted();
        if (isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, isDeleted, false);
        }
        Boolean addonAmenityCountable = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$addonAmenityCountable();
        if (addonAmenityCountable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.addonAmenityCountableColKey, objKey, addonAmenityCountable, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert that looks up the table pointer and column info once for all objects.
     * Each element must be an AddonAmenityAvailableResponse or the cast throws ClassCastException,
     * and objects already in the cache, from this call or a nested insert, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(AddonAmenityAvailableResponse.class);
        long tableNativePtr = table.getNativePtr();
        AddonAmenityAvailableResponseColumnInfo columnInfo = (AddonAmenityAvailableResponseColumnInfo) realm.getSchema().getColumnInfo(AddonAmenityAvailableResponse.class);
        AddonAmenityAvailableResponse object = null;
        while (objects.hasNext()) {
            object = (AddonAmenityAvailableResponse) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a realm at the same path is recorded with its existing
                    // key, so later links to it resolve without adding a row.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            AddonAmenityId addonAmenityIdObj = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$addonAmenityId();
            if (addonAmenityIdObj != null) {
                Long cacheaddonAmenityId = cache.get(addonAmenityIdObj);
                if (cacheaddonAmenityId == null) {
                    cacheaddonAmenityId = com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.insert(realm, addonAmenityIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.addonAmenityIdColKey, objKey, cacheaddonAmenityId, false);
            }
            Double flatPrice = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$flatPrice();
            if (flatPrice != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.flatPriceColKey, objKey, flatPrice, false);
            }
            Number amenityQuantity = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$amenityQuantity();
            if (amenityQuantity != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.amenityQuantityColKey, objKey, amenityQuantity.longValue(), false);
            }
            String id = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$id();
            if (id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, id, false);
            }
            Boolean isDeleted = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$isDeleted();
            if (isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, isDeleted, false);
            }
            Boolean addonAmenityCountable = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$addonAmenityCountable();
            if (addonAmenityCountable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.addonAmenityCountableColKey, objKey, addonAmenityCountable, false);
            }
        }
    }

    /**
     * Same flow as insert, except that each field is written even when null: a null link is
     * nullified and null scalars are set to null. A new row is created for each unmanaged object;
     * no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, AddonAmenityAvailableResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(AddonAmenityAvailableResponse.class);
        long tableNativePtr = table.getNativePtr();
        AddonAmenityAvailableResponseColumnInfo columnInfo = (AddonAmenityAvailableResponseColumnInfo) realm.getSchema().getColumnInfo(AddonAmenityAvailableResponse.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        AddonAmenityId addonAmenityIdObj = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$addonAmenityId();
        if (addonAmenityIdObj != null) {
            Long cacheaddonAmenityId = cache.get(addonAmenityIdObj);
            if (cacheaddonAmenityId == null) {
                // The nested object also goes through insertOrUpdate, so null fields are written
                // out on the linked row as well.
                cacheaddonAmenityId = com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.insertOrUpdate(realm, addonAmenityIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addonAmenityIdColKey, objKey, cacheaddonAmenityId, false);
        } else {
            // Written explicitly so that a null link is recorded as null rather than left as
            // createRow made it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.addonAmenityIdColKey, objKey);
        }
        Double flatPrice = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$flatPrice();
        if (flatPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.flatPriceColKey, objKey, flatPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flatPriceColKey, objKey, false);
        }
        Number amenityQuantity = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$amenityQuantity();
        if (amenityQuantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.amenityQuantityColKey, objKey, amenityQuantity.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amenityQuantityColKey, objKey, false);
        }
        String id = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$id();
        if (id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        Boolean isDeleted = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$isDeleted();
        if (isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
        }
        Boolean addonAmenityCountable = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$addonAmenityCountable();
        if (addonAmenityCountable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.addonAmenityCountableColKey, objKey, addonAmenityCountable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addonAmenityCountableColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping and same-realm shortcut as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(AddonAmenityAvailableResponse.class);
        long tableNativePtr = table.getNativePtr();
        AddonAmenityAvailableResponseColumnInfo columnInfo = (AddonAmenityAvailableResponseColumnInfo) realm.getSchema().getColumnInfo(AddonAmenityAvailableResponse.class);
        AddonAmenityAvailableResponse object = null;
        while (objects.hasNext()) {
            object = (AddonAmenityAvailableResponse) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets later elements or links that refer to this
                    // object reuse its row.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            AddonAmenityId addonAmenityIdObj = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$addonAmenityId();
            if (addonAmenityIdObj != null) {
                Long cacheaddonAmenityId = cache.get(addonAmenityIdObj);
                if (cacheaddonAmenityId == null) {
                    cacheaddonAmenityId = com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.insertOrUpdate(realm, addonAmenityIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.addonAmenityIdColKey, objKey, cacheaddonAmenityId, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.addonAmenityIdColKey, objKey);
            }
            Double flatPrice = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$flatPrice();
            if (flatPrice != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.flatPriceColKey, objKey, flatPrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.flatPriceColKey, objKey, false);
            }
            Number amenityQuantity = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$amenityQuantity();
            if (amenityQuantity != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.amenityQuantityColKey, objKey, amenityQuantity.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amenityQuantityColKey, objKey, false);
            }
            String id = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$id();
            if (id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            Boolean isDeleted = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$isDeleted();
            if (isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, isDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
            }
            Boolean addonAmenityCountable = ((com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) object).realmGet$addonAmenityCountable();
            if (addonAmenityCountable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.addonAmenityCountableColKey, objKey, addonAmenityCountable, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addonAmenityCountableColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. With maxDepth 0 the top object
     * is copied and its addonAmenityId becomes null, because the nested call runs at depth 1. The
     * cache is keyed on the managed source and remembers the shallowest depth at which each copy
     * was filled.
     */
    public static AddonAmenityAvailableResponse createDetachedCopy(AddonAmenityAvailableResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AddonAmenityAvailableResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AddonAmenityAvailableResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AddonAmenityAvailableResponse)cachedObject.object;
            }
            unmanagedObject = (AddonAmenityAvailableResponse)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface) realmObject;

        // Deep copy of addonAmenityId
        unmanagedCopy.realmSet$addonAmenityId(com_garlero_riseliving_models_staff_details_AddonAmenityIdRealmProxy.createDetachedCopy(realmSource.realmGet$addonAmenityId(), currentDepth + 1, maxDepth, cache));

        // Standard fields
        unmanagedCopy.realmSet$flatPrice(realmSource.realmGet$flatPrice());
        // The boxed scalar values are passed across unchanged, nulls included.
        unmanagedCopy.realmSet$amenityQuantity(realmSource.realmGet$amenityQuantity());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$addonAmenityCountable(realmSource.realmGet$addonAmenityCountable());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints a fixed text instead of letting the getters
        // below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddonAmenityAvailableResponse = proxy[");
        {
            stringBuilder.append("{addonAmenityId:");
            // The link shows only the type name, not the linked fields, for example
            // AddonAmenityAvailableResponse =
            // proxy[{addonAmenityId:AddonAmenityId},{flatPrice:2.5},...].
            stringBuilder.append(realmGet$addonAmenityId() != null ? "AddonAmenityId" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
        }
        {
            stringBuilder.append("{flatPrice:");
            stringBuilder.append(realmGet$flatPrice() != null ? realmGet$flatPrice() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
        }
        {
            stringBuilder.append("{amenityQuantity:");
            stringBuilder.append(realmGet$amenityQuantity() != null ? realmGet$amenityQuantity() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
        }
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
        }
        {
            stringBuilder.append("{isDeleted:");
            stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
        }
        {
            stringBuilder.append("{addonAmenityCountable:");
            stringBuilder.append(realmGet$addonAmenityCountable() != null ? realmGet$addonAmenityCountable() : "null");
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
        // Hashes the same realm path, table name and row key that equals compares, so equal
        // proxies hash alike. The frozen state and version checked in equals are not hashed, which
        // only lets some unequal proxies share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 5 stays 5, and key 2^32 + 5
        // gives 1 XOR 5, which is 4.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal, so an unmanaged
        // AddonAmenityAvailableResponse never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy aAddonAmenityAvailableResponse = (com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAddonAmenityAvailableResponse.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen state and realm version must also match, so the same row seen at two different
        // versions is not equal.
        if (proxyState.getRealm$realm().isFrozen() != aAddonAmenityAvailableResponse.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aAddonAmenityAvailableResponse.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAddonAmenityAvailableResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With realm, version and table all matching, the row key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aAddonAmenityAvailableResponse.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
