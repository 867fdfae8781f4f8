/*
 * Maps the SlotDetail model onto a Realm table of eleven columns keyed by the string slotId, with
 * SlotDetailColumnInfo resolving each column key once from the schema. A proxy instance is bound
 * to one row through ProxyState, which realm$injectObjectContext fills from the thread-local
 * object context; each place here that calls the constructor sets that context just before and
 * clears it just after. Every accessor checks that the Realm is valid and then reads or writes the
 * bound row. The static helpers bring data in: JSON objects and streams, copyOrUpdate with copy or
 * update, and insert and insertOrUpdate, which write columns straight through the native table
 * pointer. createDetachedCopy goes the other way, and toString, hashCode and equals identify a
 * proxy by Realm path, table and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.reservations.SlotDetail;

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

public class com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy extends com.garlero.riseliving.models.common.reservations.SlotDetail
        implements RealmObjectProxy, com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface {

    /**
     * Holds one table column key per persisted SlotDetail property, looked up by name from the
     * schema, so the accessors address columns by key rather than by name. A new persisted
     * property needs a key field here, a line in the schema constructor and a line in
     * copy(ColumnInfo, ColumnInfo); without them its key field keeps the Java default of 0.
     */
    public static final class SlotDetailColumnInfo extends ColumnInfo {
        /**
         * Every key below is assigned by the schema constructor and copied field by field in
         * copy(ColumnInfo, ColumnInfo); accessors and the insert helpers read them on each call.
         */
        public long slotIdColKey;
        public long slotNameColKey;
        public long slotPriceColKey;
        public long slotCapacityColKey;
        public long slotAvailableCapacityColKey;
        public long timeFromColKey;
        public long timeToColKey;
        public long hourlySlotTimeColKey;
        public long isReservedColKey;
        public long timeInMinutesColKey;
        public long isRestrictedTimeSlotColKey;

        /**
         * super(11) is sized for the eleven columns added below, which matches the eleven
         * properties in createExpectedObjectSchemaInfo. Each addColumnDetails call gets the Java
         * field name and the stored column name, which are the same string for every property
         * here, and returns that column's key from objectSchemaInfo.
         */
        public SlotDetailColumnInfo(OsObjectSchemaInfo objectSchemaInfo) {
            super(11);
            this.slotIdColKey = this.addColumnDetails("slotId", "slotId", objectSchemaInfo);
            this.slotNameColKey = this.addColumnDetails("slotName", "slotName", objectSchemaInfo);
            this.slotPriceColKey = this.addColumnDetails("slotPrice", "slotPrice", objectSchemaInfo);
            this.slotCapacityColKey = this.addColumnDetails("slotCapacity", "slotCapacity", objectSchemaInfo);
            this.slotAvailableCapacityColKey = this.addColumnDetails("slotAvailableCapacity", "slotAvailableCapacity", objectSchemaInfo);
            this.timeFromColKey = this.addColumnDetails("timeFrom", "timeFrom", objectSchemaInfo);
            this.timeToColKey = this.addColumnDetails("timeTo", "timeTo", objectSchemaInfo);
            this.hourlySlotTimeColKey = this.addColumnDetails("hourlySlotTime", "hourlySlotTime", objectSchemaInfo);
            this.isReservedColKey = this.addColumnDetails("isReserved", "isReserved", objectSchemaInfo);
            this.timeInMinutesColKey = this.addColumnDetails("timeInMinutes", "timeInMinutes", objectSchemaInfo);
            this.isRestrictedTimeSlotColKey = this.addColumnDetails("isRestrictedTimeSlot", "isRestrictedTimeSlot", objectSchemaInfo);
        }

        /**
         * Builds the copy shell from src; none of this subclass's key fields are assigned in this
         * body, so copy(boolean) fills them straight after construction.
         */
        public SlotDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // The shell is built first and copy(this, info) then moves all eleven keys, so the
            // returned info addresses the same columns as this one with the requested mutability.
            SlotDetailColumnInfo info = new SlotDetailColumnInfo(this, mutable);
            info.copy(this, info);
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException for any other ColumnInfo type, so callers must
            // pass SlotDetailColumnInfo for src and dst; a key not listed below would keep
            // whatever value dst already held.
            final SlotDetailColumnInfo src = (SlotDetailColumnInfo) rawSrc;
            final SlotDetailColumnInfo dst = (SlotDetailColumnInfo) rawDst;
            dst.slotIdColKey = src.slotIdColKey;
            dst.slotNameColKey = src.slotNameColKey;
            dst.slotPriceColKey = src.slotPriceColKey;
            dst.slotCapacityColKey = src.slotCapacityColKey;
            dst.slotAvailableCapacityColKey = src.slotAvailableCapacityColKey;
            dst.timeFromColKey = src.timeFromColKey;
            dst.timeToColKey = src.timeToColKey;
            dst.hourlySlotTimeColKey = src.hourlySlotTimeColKey;
            dst.isReservedColKey = src.isReservedColKey;
            dst.timeInMinutesColKey = src.timeInMinutesColKey;
            dst.isRestrictedTimeSlotColKey = src.isRestrictedTimeSlotColKey;
        }
    }

    /**
     * Built once when the class loads and returned as the same instance by
     * getExpectedObjectSchemaInfo; it is the table layout this proxy's column keys are resolved
     * against.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy whose context was never injected fails with NullPointerException on first
     * use.
     */
    public SlotDetailColumnInfo columnInfo;
    public ProxyState<SlotDetail> proxyState;

    public com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy() {
        // proxyState must already be set here by realm$injectObjectContext; marking construction
        // finished switches every setter from the under-construction branch to the normal write
        // branch.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // An existing binding is kept: a second call returns here instead of rebinding the proxy
        // to whatever context the thread holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so the caller must fill it on this same thread before
        // constructing the proxy; its Realm, row, column info, default flag and excluded fields
        // are copied here, which lets the caller clear the context right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SlotDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SlotDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the proxy is still under construction
        // are written to the row; see realmSet$slotName for how each setter uses it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$slotId() {
        // checkIfValid runs before the row is touched, so a Realm that is no longer usable reports
        // its own error instead of a read from a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.slotIdColKey);
    }

    @Override
    public void realmSet$slotId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Every call after construction ends in this exception, even one that passes the value
        // already stored; the Realm check comes first, so an invalid Realm reports that error
        // instead of the key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'slotId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$slotName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.slotNameColKey);
    }

    @Override
    public void realmSet$slotName(String value) {
        // While under construction the value goes straight to the table with the default flag set,
        // but only if acceptDefaultValue is true; every context set in this file passes false, so
        // values assigned while these proxies are being built are dropped and the row keeps what
        // it already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            // slotName is nullable in the expected schema, so null is stored as a null cell rather
            // than rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.slotNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.slotNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the write goes through the bound row; null clears the cell and any
        // other string replaces it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slotNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slotNameColKey, value);
    }

    @Override
    public Double realmGet$slotPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // slotPrice is a nullable DOUBLE column, so a null cell is returned as null rather than
        // 0.0, and getDouble runs only when the cell holds a value.
        if (proxyState.getRow$realm().isNull(columnInfo.slotPriceColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.slotPriceColKey);
    }

    @Override
    public void realmSet$slotPrice(Double value) {
        // Same construction rule as realmSet$slotName; the Double is unboxed only after the null
        // check, so null becomes a null cell instead of a NullPointerException.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slotPriceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.slotPriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slotPriceColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.slotPriceColKey, value);
    }

    @Override
    public int realmGet$slotCapacity() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps only its low 32 bits, so a value written
        // through the int setter reads back unchanged, whereas a stored 4294967297 would read as
        // 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.slotCapacityColKey);
    }

    @Override
    public void realmSet$slotCapacity(int value) {
        // slotCapacity is required and an int cannot be null, so there is no null branch; the
        // construction rule is the same as in realmSet$slotName.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.slotCapacityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.slotCapacityColKey, value);
    }

    @Override
    public int realmGet$slotAvailableCapacity() {
        proxyState.getRealm$realm().checkIfValid();
        // Same long-to-int narrowing as realmGet$slotCapacity; the column is required, so no null
        // check is made before getLong.
        return (int) proxyState.getRow$realm().getLong(columnInfo.slotAvailableCapacityColKey);
    }

    @Override
    public void realmSet$slotAvailableCapacity(int value) {
        if (proxyState.isUnderConstruction()) {
            // Same construction rule and missing null branch as realmSet$slotCapacity, since this
            // column is also required.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.slotAvailableCapacityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.slotAvailableCapacityColKey, value);
    }

    @Override
    public String realmGet$timeFrom() {
        proxyState.getRealm$realm().checkIfValid();
        // The string is returned exactly as stored; nothing in this class parses it or relates it
        // to timeTo.
        return proxyState.getRow$realm().getString(columnInfo.timeFromColKey);
    }

    @Override
    public void realmSet$timeFrom(String value) {
        // timeFrom is a nullable string column, so null clears the cell in both the construction
        // branch and the normal branch; the value is stored as given, with no format check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeFromColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeFromColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeFromColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeFromColKey, value);
    }

    @Override
    public String realmGet$timeTo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeToColKey);
    }

    @Override
    public void realmSet$timeTo(String value) {
        // Same handling as realmSet$timeFrom, and no ordering against timeFrom is enforced when
        // either value changes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeToColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeToColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeToColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeToColKey, value);
    }

    @Override
    public String realmGet$hourlySlotTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hourlySlotTimeColKey);
    }

    @Override
    public void realmSet$hourlySlotTime(String value) {
        // hourlySlotTime is stored as a free-form nullable string, so any text, the empty string
        // and null are all kept as given.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hourlySlotTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hourlySlotTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hourlySlotTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hourlySlotTimeColKey, value);
    }

    @Override
    public Boolean realmGet$isReserved() {
        proxyState.getRealm$realm().checkIfValid();
        // isReserved is a nullable Boolean column, so it has three states: true, false, and null
        // for a cell never set or explicitly cleared.
        if (proxyState.getRow$realm().isNull(columnInfo.isReservedColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isReservedColKey);
    }

    @Override
    public void realmSet$isReserved(Boolean value) {
        // A null Boolean becomes a null cell; only a non-null value is unboxed and passed to
        // setBoolean.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isReservedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isReservedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isReservedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isReservedColKey, value);
    }

    @Override
    public int realmGet$timeInMinutes() {
        proxyState.getRealm$realm().checkIfValid();
        // Same long-to-int narrowing as the other int getters; timeInMinutes is a required column,
        // so a value is always present.
        return (int) proxyState.getRow$realm().getLong(columnInfo.timeInMinutesColKey);
    }

    @Override
    public void realmSet$timeInMinutes(int value) {
        // Required int column, so only the construction rule applies and there is no null branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeInMinutesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeInMinutesColKey, value);
    }

    @Override
    public boolean realmGet$isRestrictedTimeSlot() {
        proxyState.getRealm$realm().checkIfValid();
        // isRestrictedTimeSlot is a required column, which is why getBoolean is called directly
        // and a primitive boolean is returned.
        return proxyState.getRow$realm().getBoolean(columnInfo.isRestrictedTimeSlotColKey);
    }

    @Override
    public void realmSet$isRestrictedTimeSlot(boolean value) {
        // Primitive value on a required column: the construction rule is the same as
        // realmSet$slotName and there is no null path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRestrictedTimeSlotColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRestrictedTimeSlotColKey, value);
    }

    // Arguments after the type: primary key, indexed, required.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The table is described under the name SlotDetail, which must equal
        // ClassNameHelper.INTERNAL_CLASS_NAME for createColumnInfo to find it; 11 matches the
        // eleven addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SlotDetail", false, 11, 0);
        // slotId is the primary key but not required, so one row may hold a null key; every lookup
        // in this class handles that case with findFirstNull or nativeFindFirstNull.
        builder.addPersistedProperty("", "slotId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "slotName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "slotPrice", RealmFieldType.DOUBLE, false, false, false);
        // The four required properties are slotCapacity, slotAvailableCapacity, timeInMinutes and
        // isRestrictedTimeSlot; their accessors use primitives and both JSON readers reject null
        // for them.
        builder.addPersistedProperty("", "slotCapacity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "slotAvailableCapacity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "timeFrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timeTo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hourlySlotTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isReserved", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "timeInMinutes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isRestrictedTimeSlot", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up the object schema by INTERNAL_CLASS_NAME and resolves the eleven column keys from
     * it through the schema constructor of SlotDetailColumnInfo.
     */
    public static SlotDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SlotDetailColumnInfo(schemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME));
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Applies a JSONObject to a managed SlotDetail: with update set it first tries to reuse the
     * row whose slotId matches, otherwise it creates a new row keyed by slotId, and then it copies
     * each field present in the JSON onto that object. Fields absent from the JSON are left as
     * they are, so an update only changes the keys that appear. Rows are created and written
     * directly, so this must run inside a write transaction.
     */
    public static com.garlero.riseliving.models.common.reservations.SlotDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passed to createObjectInternal as the list of excluded fields; being empty, no field is
        // held back.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.garlero.riseliving.models.common.reservations.SlotDetail obj = null;
        if (update) {
            Table table = realm.getTable(com.garlero.riseliving.models.common.reservations.SlotDetail.class);
            SlotDetailColumnInfo columnInfo = (SlotDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.reservations.SlotDetail.class);
            long pkColumnKey = columnInfo.slotIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for an absent key, so with update
            // set and no slotId in the JSON the search targets the row whose key is null.
            if (json.isNull("slotId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("slotId"));
            }
            // On a match, the existing row is wrapped in a proxy; the context passes false for the
            // default flag, so nothing assigned during construction overwrites the stored row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.reservations.SlotDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy();
                } finally {
                    // Cleared in finally so a failure while building the proxy leaves no row or
                    // Realm behind in the thread's context.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched: a new row is created with the JSON key,
        // or with a null key for an explicit null, and a JSON object with no slotId entry at all
        // is rejected.
        if (obj == null) {
            if (json.has("slotId")) {
                if (json.isNull("slotId")) {
                    obj = (io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.common.reservations.SlotDetail.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.common.reservations.SlotDetail.class, json.getString("slotId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'slotId'.");
            }
        }

        // Each field below is applied only when its key is present; an explicit JSON null clears a
        // nullable column such as slotName.
        if (json.has("slotName")) {
            if (json.isNull("slotName")) {
                ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) obj).realmSet$slotName(null);
            } else {
                ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) obj).realmSet$slotName((String) json.getString("slotName"));
            }
        }
        // getDouble gives a primitive that is boxed into the Double setter; null goes through the
        // nullable path instead.
        if (json.has("slotPrice")) {
            if (json.isNull("slotPrice")) {
                ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) obj).realmSet$slotPrice(null);
            } else {
                ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) obj).realmSet$slotPrice((double) json.getDouble("slotPrice"));
            }
        }
        // Required fields reject null with IllegalArgumentException, and fields are handled in
        // this fixed order: for {"slotId":"a","slotName":"x","slotCapacity":null} the row already
        // exists and slotName is already x when the exception is thrown.
        if (json.has("slotCapacity")) {
            if (json.isNull("slotCapacity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slotCapacity' to null.");
            } else {
                ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) obj).realmSet$slotCapacity((int) json.getInt("slotCapacity"));
            }
        }
        if (json.has("slotAvailableCapacity")) {
            if (json.isNull("slotAvailableCapacity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slotAvailableCapacity' to null.");
            } else {
                ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) obj).realmSet$slotAvailableCapacity((int) json.getInt("slotAvailableCapacity"));
            }
        }
        if (json.has("timeFrom")) {
            if (json.isNull("timeFrom")) {
                ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) obj).realmSet$timeFrom(null);
            } else {
                ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) obj).realmSet$timeFrom((String) json.getString("timeFrom"));
            }
        }
        if (json.has("timeTo")) {
            if (json.isNull("timeTo")) {
                ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) obj).realmSet$timeTo(null);
            } else {
                ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) obj).realmSet$timeTo((String) json.getString("timeTo"));
            }
        }
        if (json.has("hourlySlotTime")) {
            if (json.isNull("hourlySlotTime")) {
                ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) obj).realmSet$hourlySlotTime(null);
            } else {
                ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) obj).realmSet$hourlySlotTime((String) json.getString("hourlySlotTime"));
            }
        }
        // isReserved accepts null because its column is nullable; any other value is read with
        // getBoolean.
        if (json.has("isReserved")) {
            if (json.isNull("isReserved")) {
                ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) obj).realmSet$isReserved(null);
            } else {
                ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) obj).realmSet$isReserved((boolean) json.getBoolean("isReserved"));
            }
        }
        if (json.has("timeInMinutes")) {
            if (json.isNull("timeInMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeInMinutes' to null.");
            } else {
                ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) obj).realmSet$timeInMinutes((int) json.getInt("timeInMinutes"));
            }
        }
        // The last required field; like the other three, a null here aborts after every earlier
        // field has already been written.
        if (json.has("isRestrictedTimeSlot")) {
            if (json.isNull("isRestrictedTimeSlot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRestrictedTimeSlot' to null.");
            } else {
                ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) obj).realmSet$isRestrictedTimeSlot((boolean) json.getBoolean("isRestrictedTimeSlot"));
            }
        }
        // The returned object is the managed proxy, either the reused row or the newly created
        // one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain SlotDetail and only then hands it to
     * copyToRealmOrUpdate, so an existing row with the same slotId is updated and otherwise a new
     * row is created. Unlike the JSONObject path, the whole object is read before the Realm is
     * touched, so a rejected field leaves the Realm unchanged.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.garlero.riseliving.models.common.reservations.SlotDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.garlero.riseliving.models.common.reservations.SlotDetail obj = new com.garlero.riseliving.models.common.reservations.SlotDetail();
        final com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject and endObject
        // consume its braces, so on success the caller's reader continues after this object.
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may arrive in any order; a key repeated in the stream simply calls its setter
            // again, so the last value wins.
            if (name.equals("slotId")) {
                if (reader.peek() != JsonToken.NULL) {
                    String tempObj = reader.nextString();
                    objProxy.realmSet$slotId(tempObj);
                } else {
                    // The null token is consumed before the setter runs so the reader stays in
                    // step with the next name.
                    reader.skipValue();
                    objProxy.realmSet$slotId(null);
                }
                // Set for an explicit null too, so {"slotId":null} passes the final check and
                // later targets the row with a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("slotName")) {
                if (reader.peek() != JsonToken.NULL) {
                    String tempObj = reader.nextString();
                    objProxy.realmSet$slotName(tempObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$slotName(null);
                }
            } else if (name.equals("slotPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    double tempObj = reader.nextDouble();
                    objProxy.realmSet$slotPrice(tempObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$slotPrice(null);
                }
            } else if (name.equals("slotCapacity")) {
                if (reader.peek() != JsonToken.NULL) {
                    int tempObj = reader.nextInt();
                    objProxy.realmSet$slotCapacity(tempObj);
                } else {
                    // The null is consumed before the throw, but the exception abandons the rest
                    // of the object, leaving the reader inside it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'slotCapacity' to null.");
                }
            } else if (name.equals("slotAvailableCapacity")) {
                if (reader.peek() != JsonToken.NULL) {
                    int tempObj = reader.nextInt();
                    objProxy.realmSet$slotAvailableCapacity(tempObj);
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'slotAvailableCapacity' to null.");
                }
            } else if (name.equals("timeFrom")) {
                if (reader.peek() != JsonToken.NULL) {
                    String tempObj = reader.nextString();
                    objProxy.realmSet$timeFrom(tempObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timeFrom(null);
                }
            } else if (name.equals("timeTo")) {
                if (reader.peek() != JsonToken.NULL) {
                    String tempObj = reader.nextString();
                    objProxy.realmSet$timeTo(tempObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timeTo(null);
                }
            } else if (name.equals("hourlySlotTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    String tempObj = reader.nextString();
                    objProxy.realmSet$hourlySlotTime(tempObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hourlySlotTime(null);
                }
            } else if (name.equals("isReserved")) {
                if (reader.peek() != JsonToken.NULL) {
                    boolean tempObj = reader.nextBoolean();
                    objProxy.realmSet$isReserved(tempObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isReserved(null);
                }
            } else if (name.equals("timeInMinutes")) {
                if (reader.peek() != JsonToken.NULL) {
                    int tempObj = reader.nextInt();
                    objProxy.realmSet$timeInMinutes(tempObj);
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeInMinutes' to null.");
                }
            } else if (name.equals("isRestrictedTimeSlot")) {
                if (reader.peek() != JsonToken.NULL) {
                    boolean tempObj = reader.nextBoolean();
                    objProxy.realmSet$isRestrictedTimeSlot(tempObj);
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRestrictedTimeSlot' to null.");
                }
            } else {
                // Unknown names are skipped whole, so {"slotId":"a","note":{"x":1}} reads only
                // slotId and ignores the nested object.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing key is reported once the
        // reader has already passed endObject.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'slotId'.");
        }
        // The plain object never becomes managed itself; the returned value is the managed
        // counterpart.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Turns a SlotDetail into a managed object in this Realm. Live proxies already in this Realm
     * come back unchanged; otherwise, with update set, an existing row with the same slotId is
     * reused and overwritten by update, and in every other case copy creates a new row.
     */
    public static com.garlero.riseliving.models.common.reservations.SlotDetail copyOrUpdate(Realm realm, SlotDetailColumnInfo columnInfo, com.garlero.riseliving.models.common.reservations.SlotDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and go on to be copied; a live proxy from another thread
        // is rejected, and one already in a Realm at the same path is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed proxy for the whole operation, so an
        // object reached twice is turned into one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.common.reservations.SlotDetail) cachedRealmObject;
        }

        com.garlero.riseliving.models.common.reservations.SlotDetail realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.garlero.riseliving.models.common.reservations.SlotDetail.class);
            long pkColumnKey = columnInfo.slotIdColKey;
            Object value = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotId();
            // A null key is looked up with findFirstNull, because findFirstString takes the key's
            // string value.
            long rowIndex = (value == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, (String)value);
            if (rowIndex == Table.NO_MATCH) {
                // No matching row: fall through to copy, which still receives the caller's update
                // flag.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy();
                    // Cached before update runs, so any later reference to the same source object
                    // in this operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the row found above, while copy inserts a new row with all eleven
        // values.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's eleven values and returns a proxy bound to it, reusing a
     * cached proxy when newObject was already copied in this operation.
     */
    public static com.garlero.riseliving.models.common.reservations.SlotDetail copy(Realm realm, SlotDetailColumnInfo columnInfo, com.garlero.riseliving.models.common.reservations.SlotDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.common.reservations.SlotDetail) cachedRealmObject;
        }

        // The builder collects every value first and creates the row in one step, slotId included,
        // so the new row carries its key from the start.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.garlero.riseliving.models.common.reservations.SlotDetail.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.slotIdColKey, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) newObject).realmGet$slotId());
        builder.addString(columnInfo.slotNameColKey, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) newObject).realmGet$slotName());
        builder.addDouble(columnInfo.slotPriceColKey, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) newObject).realmGet$slotPrice());
        builder.addInteger(columnInfo.slotCapacityColKey, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) newObject).realmGet$slotCapacity());
        builder.addInteger(columnInfo.slotAvailableCapacityColKey, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) newObject).realmGet$slotAvailableCapacity());
        builder.addString(columnInfo.timeFromColKey, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) newObject).realmGet$timeFrom());
        builder.addString(columnInfo.timeToColKey, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) newObject).realmGet$timeTo());
        builder.addString(columnInfo.hourlySlotTimeColKey, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) newObject).realmGet$hourlySlotTime());
        builder.addBoolean(columnInfo.isReservedColKey, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) newObject).realmGet$isReserved());
        builder.addInteger(columnInfo.timeInMinutesColKey, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) newObject).realmGet$timeInMinutes());
        builder.addBoolean(columnInfo.isRestrictedTimeSlotColKey, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) newObject).realmGet$isRestrictedTimeSlot());

        // createNewObject inserts the row from the collected values; creating a row whose slotId
        // is already taken is handled by the underlying table, not by this method.
        UncheckedRow uncheckedRow = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled with the new row immediately before the constructor reads it and
        // cleared immediately after.
        objectContext.set(realm, uncheckedRow, realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.reservations.SlotDetail.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy proxy = new io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy();
        objectContext.clear();
        // Recording newObject lets a repeated reference in the same operation return this proxy
        // through the check at the top.
        cache.put(newObject, (RealmObjectProxy) proxy);
        return proxy;
    }

    /**
     * Writes an unmanaged SlotDetail straight into the table without building a proxy and returns
     * the row's key. A live object already managed by a Realm at this path is not written again;
     * its existing key is returned.
     */
    public static long insert(Realm realm, com.garlero.riseliving.models.common.reservations.SlotDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.reservations.SlotDetail.class);
        long tableNativePtr = table.getNativePtr();
        SlotDetailColumnInfo columnInfo = (SlotDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.reservations.SlotDetail.class);
        long pkColumnKey = columnInfo.slotIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotId();
        // A null key is looked up with nativeFindFirstNull, since the primary key column allows
        // one null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a new key creates a row; a key already present throws through
        // throwDuplicatePrimaryKeyException, so inserting slotId a twice fails on the second call.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written, mapping the source object to its row key.
        cache.put(object, rowIndex);
        String realmGet$slotName = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotName();
        // Null values are skipped rather than written, so on this freshly created row those
        // columns keep their initial contents.
        if (realmGet$slotName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slotNameColKey, rowIndex, realmGet$slotName, false);
        }
        Double realmGet$slotPrice = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotPrice();
        if (realmGet$slotPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.slotPriceColKey, rowIndex, realmGet$slotPrice, false);
        }
        // Required columns are written unconditionally because their getters return primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.slotCapacityColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotCapacity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.slotAvailableCapacityColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotAvailableCapacity(), false);
        String realmGet$timeFrom = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeFrom();
        if (realmGet$timeFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeFromColKey, rowIndex, realmGet$timeFrom, false);
        }
        String realmGet$timeTo = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeTo();
        if (realmGet$timeTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeToColKey, rowIndex, realmGet$timeTo, false);
        }
        String realmGet$hourlySlotTime = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$hourlySlotTime();
        if (realmGet$hourlySlotTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hourlySlotTimeColKey, rowIndex, realmGet$hourlySlotTime, false);
        }
        Boolean realmGet$isReserved = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$isReserved();
        if (realmGet$isReserved != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReservedColKey, rowIndex, realmGet$isReserved, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeInMinutesColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeInMinutes(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictedTimeSlotColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$isRestrictedTimeSlot(), false);
        // Returns the key of the row just created, the same kind of value the managed-object
        // shortcut above returns.
        return rowIndex;
    }

    /**
     * Same as insert except that an existing row with the same slotId is overwritten instead of
     * rejected; the row key is returned either way.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.common.reservations.SlotDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.reservations.SlotDetail.class);
        long tableNativePtr = table.getNativePtr();
        SlotDetailColumnInfo columnInfo = (SlotDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.reservations.SlotDetail.class);
        long pkColumnKey = columnInfo.slotIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // An existing row is reused as is, and every column below is then rewritten from the
        // object.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$slotName = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotName();
        if (realmGet$slotName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slotNameColKey, rowIndex, realmGet$slotName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slotNameColKey, rowIndex, false);
        }
        Double realmGet$slotPrice = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotPrice();
        if (realmGet$slotPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.slotPriceColKey, rowIndex, realmGet$slotPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slotPriceColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.slotCapacityColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotCapacity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.slotAvailableCapacityColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotAvailableCapacity(), false);
        String realmGet$timeFrom = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeFrom();
        if (realmGet$timeFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeFromColKey, rowIndex, realmGet$timeFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeFromColKey, rowIndex, false);
        }
        String realmGet$timeTo = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeTo();
        if (realmGet$timeTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeToColKey, rowIndex, realmGet$timeTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeToColKey, rowIndex, false);
        }
        String realmGet$hourlySlotTime = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$hourlySlotTime();
        if (realmGet$hourlySlotTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hourlySlotTimeColKey, rowIndex, realmGet$hourlySlotTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hourlySlotTimeColKey, rowIndex, false);
        }
        Boolean realmGet$isReserved = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$isReserved();
        if (realmGet$isReserved != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReservedColKey, rowIndex, realmGet$isReserved, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isReservedColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeInMinutesColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeInMinutes(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictedTimeSlotColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$isRestrictedTimeSlot(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: writes each object from the iterator into the table, sharing one table
     * pointer and column info lookup across the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.reservations.SlotDetail.class);
        long tableNativePtr = table.getNativePtr();
        SlotDetailColumnInfo columnInfo = (SlotDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.reservations.SlotDetail.class);
        long pkColumnKey = columnInfo.slotIdColKey;
        com.garlero.riseliving.models.common.reservations.SlotDetail object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.common.reservations.SlotDetail) objects.next();
            // Objects already in the cache were handled earlier in this operation, so a repeated
            // object in the batch is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live object managed at this path is recorded with its own key and
                        // nothing is written for it.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate key throws mid-batch: the second object with slotId a finds the
                    // row the first created and fails, and rows inserted before it are not undone
                    // by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$slotName = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotName();
                // Null optional values are left unwritten on the new row, as in the single-object
                // insert.
                if (realmGet$slotName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slotNameColKey, rowIndex, realmGet$slotName, false);
                }
                Double realmGet$slotPrice = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotPrice();
                if (realmGet$slotPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.slotPriceColKey, rowIndex, realmGet$slotPrice, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.slotCapacityColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotCapacity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.slotAvailableCapacityColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotAvailableCapacity(), false);
                String realmGet$timeFrom = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeFrom();
                if (realmGet$timeFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeFromColKey, rowIndex, realmGet$timeFrom, false);
                }
                String realmGet$timeTo = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeTo();
                if (realmGet$timeTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeToColKey, rowIndex, realmGet$timeTo, false);
                }
                String realmGet$hourlySlotTime = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$hourlySlotTime();
                if (realmGet$hourlySlotTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hourlySlotTimeColKey, rowIndex, realmGet$hourlySlotTime, false);
                }
                Boolean realmGet$isReserved = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$isReserved();
                if (realmGet$isReserved != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isReservedColKey, rowIndex, realmGet$isReserved, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeInMinutesColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeInMinutes(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictedTimeSlotColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$isRestrictedTimeSlot(), false);
            }
        }
    }

    /**
     * Batch form of insertOrUpdate: rows are created for new keys and overwritten for existing
     * ones, so two objects with slotId a in one batch leave the second object's values stored.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.reservations.SlotDetail.class);
        long tableNativePtr = table.getNativePtr();
        SlotDetailColumnInfo columnInfo = (SlotDetailColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.reservations.SlotDetail.class);
        long pkColumnKey = columnInfo.slotIdColKey;
        com.garlero.riseliving.models.common.reservations.SlotDetail object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.common.reservations.SlotDetail) objects.next();
            // Cached objects are skipped, so the same instance listed twice is written once, while
            // two distinct instances with one key are both written to that row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new row is created only when no row has this key, null keys included.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$slotName = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotName();
                if (realmGet$slotName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slotNameColKey, rowIndex, realmGet$slotName, false);
                } else {
                    // Explicit nulls clear any value left from an earlier write to this row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.slotNameColKey, rowIndex, false);
                }
                Double realmGet$slotPrice = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotPrice();
                if (realmGet$slotPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.slotPriceColKey, rowIndex, realmGet$slotPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slotPriceColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.slotCapacityColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotCapacity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.slotAvailableCapacityColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotAvailableCapacity(), false);
                String realmGet$timeFrom = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeFrom();
                if (realmGet$timeFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeFromColKey, rowIndex, realmGet$timeFrom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeFromColKey, rowIndex, false);
                }
                String realmGet$timeTo = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeTo();
                if (realmGet$timeTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeToColKey, rowIndex, realmGet$timeTo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeToColKey, rowIndex, false);
                }
                String realmGet$hourlySlotTime = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$hourlySlotTime();
                if (realmGet$hourlySlotTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hourlySlotTimeColKey, rowIndex, realmGet$hourlySlotTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hourlySlotTimeColKey, rowIndex, false);
                }
                Boolean realmGet$isReserved = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$isReserved();
                if (realmGet$isReserved != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isReservedColKey, rowIndex, realmGet$isReserved, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isReservedColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeInMinutesColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeInMinutes(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictedTimeSlotColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$isRestrictedTimeSlot(), false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged SlotDetail holding the managed object's current values. The cache
     * keyed by the managed object, together with the depth at which it was first reached, lets
     * each object be copied once per call tree and lets currentDepth and maxDepth bound the copy.
     */
    public static com.garlero.riseliving.models.common.reservations.SlotDetail createDetachedCopy(com.garlero.riseliving.models.common.reservations.SlotDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth the copy is cut off with null, as is a null source; with maxDepth 0 only
        // currentDepth 0 yields a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.common.reservations.SlotDetail unmanagedObject;
        // First encounter: a fresh plain object is cached together with the depth at which it was
        // reached.
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.models.common.reservations.SlotDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already seen at the same or a shallower depth, such as cached at 1 and now
                // reached at 2: the earlier copy is returned without refilling it.
                return (com.garlero.riseliving.models.common.reservations.SlotDetail)cachedObject.object;
            }
            // Seen only deeper before, such as cached at 2 and now reached at 1: the same instance
            // is refilled below and its depth lowered to 1, so everyone holding it sees the
            // refreshed values.
            unmanagedObject = (com.garlero.riseliving.models.common.reservations.SlotDetail)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface realmSource1 = (com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) realmObject;
        // Each value is read through the managed getters, so the source Realm must still be valid;
        // all eleven values, slotId included, are copied onto the plain object.
        unmanagedCopy.realmSet$slotId(realmSource1.realmGet$slotId());
        unmanagedCopy.realmSet$slotName(realmSource1.realmGet$slotName());
        unmanagedCopy.realmSet$slotPrice(realmSource1.realmGet$slotPrice());
        unmanagedCopy.realmSet$slotCapacity(realmSource1.realmGet$slotCapacity());
        unmanagedCopy.realmSet$slotAvailableCapacity(realmSource1.realmGet$slotAvailableCapacity());
        unmanagedCopy.realmSet$timeFrom(realmSource1.realmGet$timeFrom());
        unmanagedCopy.realmSet$timeTo(realmSource1.realmGet$timeTo());
        unmanagedCopy.realmSet$hourlySlotTime(realmSource1.realmGet$hourlySlotTime());
        unmanagedCopy.realmSet$isReserved(realmSource1.realmGet$isReserved());
        unmanagedCopy.realmSet$timeInMinutes(realmSource1.realmGet$timeInMinutes());
        unmanagedCopy.realmSet$isRestrictedTimeSlot(realmSource1.realmGet$isRestrictedTimeSlot());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values, nulls
     * included, through the builder's updateExistingTopLevelObject, and returns realmObject itself
     * rather than a new proxy.
     */
    static com.garlero.riseliving.models.common.reservations.SlotDetail update(Realm realm, SlotDetailColumnInfo columnInfo, com.garlero.riseliving.models.common.reservations.SlotDetail realmObject, com.garlero.riseliving.models.common.reservations.SlotDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(com.garlero.riseliving.models.common.reservations.SlotDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // slotId is passed as well; copyOrUpdate calls this only after finding a row with that
        // same key.
        builder.addString(columnInfo.slotIdColKey, realmObjectSource.realmGet$slotId());
        builder.addString(columnInfo.slotNameColKey, realmObjectSource.realmGet$slotName());
        builder.addDouble(columnInfo.slotPriceColKey, realmObjectSource.realmGet$slotPrice());
        builder.addInteger(columnInfo.slotCapacityColKey, realmObjectSource.realmGet$slotCapacity());
        builder.addInteger(columnInfo.slotAvailableCapacityColKey, realmObjectSource.realmGet$slotAvailableCapacity());
        builder.addString(columnInfo.timeFromColKey, realmObjectSource.realmGet$timeFrom());
        builder.addString(columnInfo.timeToColKey, realmObjectSource.realmGet$timeTo());
        builder.addString(columnInfo.hourlySlotTimeColKey, realmObjectSource.realmGet$hourlySlotTime());
        builder.addBoolean(columnInfo.isReservedColKey, realmObjectSource.realmGet$isReserved());
        builder.addInteger(columnInfo.timeInMinutesColKey, realmObjectSource.realmGet$timeInMinutes());
        builder.addBoolean(columnInfo.isRestrictedTimeSlotColKey, realmObjectSource.realmGet$isRestrictedTimeSlot());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object whose row or Realm is no longer valid prints a fixed text instead of reading
        // columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as SlotDetail =
        // proxy[{slotId:a},{slotName:null},...,{isRestrictedTimeSlot:false}], with null printed as
        // the word null.
        StringBuilder stringBuilder = new StringBuilder("SlotDetail = proxy[");
        stringBuilder.append("{slotId:");
        stringBuilder.append(realmGet$slotId() != null ? realmGet$slotId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slotName:");
        stringBuilder.append(realmGet$slotName() != null ? realmGet$slotName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slotPrice:");
        stringBuilder.append(realmGet$slotPrice() != null ? realmGet$slotPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slotCapacity:");
        stringBuilder.append(realmGet$slotCapacity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slotAvailableCapacity:");
        stringBuilder.append(realmGet$slotAvailableCapacity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeFrom:");
        stringBuilder.append(realmGet$timeFrom() != null ? realmGet$timeFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeTo:");
        stringBuilder.append(realmGet$timeTo() != null ? realmGet$timeTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hourlySlotTime:");
        stringBuilder.append(realmGet$hourlySlotTime() != null ? realmGet$hourlySlotTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isReserved:");
        stringBuilder.append(realmGet$isReserved() != null ? realmGet$isReserved() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeInMinutes:");
        stringBuilder.append(realmGet$timeInMinutes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRestrictedTimeSlot:");
        stringBuilder.append(realmGet$isRestrictedTimeSlot());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses only the Realm path, table name and object key, all of which equals also compares,
        // so equal proxies always share a hash; the proxy must have its state injected or this
        // throws NullPointerException.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits with the usual high-and-low XOR; a key of 5 adds
        // (int)(5 ^ 0) = 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal, so a plain SlotDetail holding the
        // same values never is.
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy aSlotDetail = (com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSlotDetail.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Proxies for the same row from one live and one frozen Realm, or from Realms at different
        // versions, are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSlotDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same path, version, table and object key means both proxies point at the same stored
        // row.
        if (proxyState.getRow$realm().getObjectKey() != aSlotDetail.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Holds the stored class name SlotDetail, the single string that getSimpleClassName returns
     * and createColumnInfo uses to find the object schema, and which must match the name given to
     * the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SlotDetail";
    }
}
