/*
 * Maps the SMSData model onto a Realm database table of 21 nullable string columns and moves its
 * values between Java objects, stored rows and JSON. A managed instance keeps no field values
 * itself: each realmGet$ and realmSet$ accessor reads or writes the bound row through proxyState,
 * using column keys held in the nested SMSDataColumnInfo. The static methods do the conversions:
 * copy and copyOrUpdate build a managed proxy from a plain object, insert and insertOrUpdate write
 * rows without creating proxies, createDetachedCopy makes a plain copy of a managed one, and the
 * two JSON methods fill an object from parsed input. The static block builds the table layout that
 * the accessors and conversions depend on.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.visitors.SMSData;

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

/**
 * Stands in for an SMSData that lives in a Realm. Each overridden accessor goes to the database
 * row instead of the superclass fields, so a value read here reflects the current state of the row
 * and not what was last assigned in Java. Instances are made by copy() below, which prepares the
 * thread-local object context that realm$injectObjectContext reads before the constructor runs.
 */
public class com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy extends SMSData
        implements RealmObjectProxy, com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface {

    /**
     * Holds the native column key for each of the 21 SMSData properties, resolved once per schema
     * so that accessors do not look up columns by name on every read or write. One instance is
     * shared by all proxies of a Realm through proxyState's context, and the mutable flag passed
     * to the copy constructor governs whether the copy may be changed later.
     */
    public static final class SMSDataColumnInfo extends ColumnInfo {
        /**
         * Every ...ColKey field is an opaque handle returned by addColumnDetails; the code only
         * passes these values back into Row, Table and OsObjectBuilder calls and never does
         * arithmetic on them.
         */
        public long validityStringColKey;
        public long residentAddressColKey;
        public long guestFirstNameColKey;
        public long guestLastNameColKey;
        public long guestEmailColKey;
        public long guestPhoneColKey;
        public long guestAddressColKey;
        public long residentFirstNameColKey;
        public long residentLastNameColKey;
        public long residentEmailColKey;
        public long residentPhoneColKey;
        public long residentIdColKey;
        public long passUrlColKey;
        public long qRImageColKey;
        public long profileLinkColKey;
        public long passValidEndDateColKey;
        public long passValidEndTimeColKey;
        public long passValidStartDateColKey;
        public long passValidStartTimeColKey;
        public long scheduleIdColKey;
        /**
         * The last of the 21 keys; the field list, the schema constructor, copy(src, dst) and the
         * static schema block have to list the same properties, or an accessor would use a key
         * that was never filled in.
         */
        public long visitIdColKey;

        /**
         * Leaves all key fields at zero and only reserves room for columnCount entries in the base
         * class; the keys must be filled in afterwards, for example by copy(src, dst).
         */
        public SMSDataColumnInfo(int columnCount) {
            super(columnCount);
        }

        // Registers the column keys of all 21 properties from the schema.
        SMSDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 21 equals the number of addColumnDetails calls below; adding a property
            // means raising this number and the count in the static schema builder together.
            super(21);
            // Looks up the stored layout of the SMSData table in the schema actually opened, so
            // the keys below match that file and not a guess made at build time.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SMSData");
            // Each call registers the Java field name and the column name (the same string here)
            // and returns that column's key, which is stored so accessors can reach the column
            // directly.
            this.validityStringColKey = addColumnDetails("validityString", "validityString", objectSchemaInfo);
            this.residentAddressColKey = addColumnDetails("residentAddress", "residentAddress", objectSchemaInfo);
            this.guestFirstNameColKey = addColumnDetails("guestFirstName", "guestFirstName", objectSchemaInfo);
            this.guestLastNameColKey = addColumnDetails("guestLastName", "guestLastName", objectSchemaInfo);
            this.guestEmailColKey = addColumnDetails("guestEmail", "guestEmail", objectSchemaInfo);
            this.guestPhoneColKey = addColumnDetails("guestPhone", "guestPhone", objectSchemaInfo);
            this.guestAddressColKey = addColumnDetails("guestAddress", "guestAddress", objectSchemaInfo);
            this.residentFirstNameColKey = addColumnDetails("residentFirstName", "residentFirstName", objectSchemaInfo);
            this.residentLastNameColKey = addColumnDetails("residentLastName", "residentLastName", objectSchemaInfo);
            this.residentEmailColKey = addColumnDetails("residentEmail", "residentEmail", objectSchemaInfo);
            this.residentPhoneColKey = addColumnDetails("residentPhone", "residentPhone", objectSchemaInfo);
            this.residentIdColKey = addColumnDetails("residentId", "residentId", objectSchemaInfo);
            this.passUrlColKey = addColumnDetails("passUrl", "passUrl", objectSchemaInfo);
            this.qRImageColKey = addColumnDetails("qRImage", "qRImage", objectSchemaInfo);
            this.profileLinkColKey = addColumnDetails("profileLink", "profileLink", objectSchemaInfo);
            this.passValidEndDateColKey = addColumnDetails("passValidEndDate", "passValidEndDate", objectSchemaInfo);
            this.passValidEndTimeColKey = addColumnDetails("passValidEndTime", "passValidEndTime", objectSchemaInfo);
            this.passValidStartDateColKey = addColumnDetails("passValidStartDate", "passValidStartDate", objectSchemaInfo);
            this.passValidStartTimeColKey = addColumnDetails("passValidStartTime", "passValidStartTime", objectSchemaInfo);
            this.scheduleIdColKey = addColumnDetails("scheduleId", "scheduleId", objectSchemaInfo);
            this.visitIdColKey = addColumnDetails("visitId", "visitId", objectSchemaInfo);
        }

        /**
         * Builds a copy of the base-class state of src with the given mutability; the subclass key
         * fields are still zero afterwards and copy(boolean) fills them in next.
         */
        public SMSDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * Makes an independent ColumnInfo with the same column keys, so a caller can hold or
         * change the copy without touching the original.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            SMSDataColumnInfo copy = new SMSDataColumnInfo(this, mutable);
            // The copy constructor only carries the base state, so this second step is needed to
            // move the 21 subclass key fields; without it every accessor on the copy would use key
            // 0.
            copy.copy(this, copy);
            return copy;
        }

        /**
         * Copies each subclass column key from one info object to another; both arguments have to
         * be SMSDataColumnInfo instances, since the casts below throw ClassCastException
         * otherwise.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Casting once up front gives typed access to the key fields; it is also where a
            // ColumnInfo of the wrong model class would be rejected.
            final SMSDataColumnInfo src = (SMSDataColumnInfo) rawSrc;
            final SMSDataColumnInfo dst = (SMSDataColumnInfo) rawDst;
            dst.validityStringColKey = src.validityStringColKey;
            dst.residentAddressColKey = src.residentAddressColKey;
            dst.guestFirstNameColKey = src.guestFirstNameColKey;
            dst.guestLastNameColKey = src.guestLastNameColKey;
            dst.guestEmailColKey = src.guestEmailColKey;
            dst.guestPhoneColKey = src.guestPhoneColKey;
            dst.guestAddressColKey = src.guestAddressColKey;
            dst.residentFirstNameColKey = src.residentFirstNameColKey;
            dst.residentLastNameColKey = src.residentLastNameColKey;
            dst.residentEmailColKey = src.residentEmailColKey;
            dst.residentPhoneColKey = src.residentPhoneColKey;
            dst.residentIdColKey = src.residentIdColKey;
            dst.passUrlColKey = src.passUrlColKey;
            dst.qRImageColKey = src.qRImageColKey;
            dst.profileLinkColKey = src.profileLinkColKey;
            dst.passValidEndDateColKey = src.passValidEndDateColKey;
            dst.passValidEndTimeColKey = src.passValidEndTimeColKey;
            dst.passValidStartDateColKey = src.passValidStartDateColKey;
            dst.passValidStartTimeColKey = src.passValidStartTimeColKey;
            dst.scheduleIdColKey = src.scheduleIdColKey;
            dst.visitIdColKey = src.visitIdColKey;
        }
    }

    /**
     * Built once in the static block and returned by getExpectedObjectSchemaInfo, this describes
     * the table the proxy expects so the schema actually opened can be checked against it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set in realm$injectObjectContext from the object context; every accessor reads its column
     * keys here, so it has to be non-null before any realmGet$ or realmSet$ call.
     */
    public SMSDataColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, its row and its construction flags; it stays null until
     * realm$injectObjectContext runs, and each accessor goes through it.
     */
    public ProxyState<SMSData> proxyState;

    /**
     * Ends the construction phase so later setter calls write straight to the row; proxyState must
     * already be set at this point, which realm$injectObjectContext does from the thread-local
     * context that copy() fills in just before construction.
     */
    public com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy() {
        // Until this call isUnderConstruction() is true, and setters take the default-value path
        // that honours getAcceptDefaultValue$realm(); after it they write to the row normally.
        proxyState.setConstructionFinished();
    }

    /**
     * Attaches this proxy to the Realm, row, column info and flags that the caller put into
     * BaseRealm.objectContext for the current thread before constructing the object.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so an already bound proxy is never moved to a different row
        // by a stale or cleared context.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it only holds the values for the object being built on
        // this thread; copy() clears it right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SMSDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SMSData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether assignments made while the object is under construction are kept as
        // defaults or dropped; copy() passes false, so those assignments are ignored there.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The field-name list comes from the context; copy() and createOrUpdateUsingJsonObject
        // both pass an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads validityString from the bound row on every call, so the result reflects writes made
     * elsewhere once this Realm sees them.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$validityString() {
        // Throws if the Realm has been closed or is used from another thread, before any row
        // access is attempted.
        proxyState.getRealm$realm().checkIfValid();
        // A null column comes back as null; an empty string stays an empty string, so the two
        // remain distinct values.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.validityStringColKey);
    }

    /**
     * Writes validityString to the row; once the object is finished a null value clears the column
     * and any other value replaces it, while during construction the value is kept only as a
     * default and only if the context allows defaults.
     */
    @Override
    public void realmSet$validityString(String value) {
        // Normal path once construction has finished; like any change to a managed object it needs
        // an open write transaction on this Realm.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Nullable column, so null is stored as a real null rather than being turned into an
            // empty string.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.validityStringColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.validityStringColKey, value);
            return;
        }

        // While under construction, an assignment made before the proxy is fully set up is dropped
        // unless default values were accepted, so it cannot overwrite values the caller is about
        // to set.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            // Goes through the table with the row's object key and a true last argument, which
            // marks the write as a default value instead of an ordinary change.
            row.getTable().setNull(columnInfo.validityStringColKey, row.getObjectKey(), true);
            return;
        }
        // Same default-value write as for null, but storing the given string.
        row.getTable().setString(columnInfo.validityStringColKey, row.getObjectKey(), value, true);
    }

    /**
     * Returns the stored residentAddress string, or null when the column holds null; the call
     * throws instead of returning if the Realm is no longer usable on this thread.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$residentAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.residentAddressColKey);
    }

    /**
     * Null and non-null values take separate row calls because the nullable string column has a
     * distinct null state; during construction the same values go to the table with the default
     * flag set.
     */
    @Override
    public void realmSet$residentAddress(String value) {
        // Only a fully built proxy writes directly through the row; the under-construction branch
        // below is reached only while the constructor has not yet called setConstructionFinished.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.residentAddressColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.residentAddressColKey, value);
            return;
        }

        // With getAcceptDefaultValue$realm() false, as copy() sets it, this returns with no
        // effect; the row keeps whatever OsObjectBuilder stored.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.residentAddressColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.residentAddressColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads guestFirstName; the column key comes from columnInfo, so a proxy whose context was
     * never injected fails here with a NullPointerException.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$guestFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guestFirstNameColKey);
    }

    /**
     * Writes guestFirstName; a caller that passes null gets a null column, not an empty one, and
     * both the direct and the default path respect that.
     */
    @Override
    public void realmSet$guestFirstName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.guestFirstNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.guestFirstNameColKey, value);
            return;
        }

        // Stops default values from being applied in contexts that did not ask for them; the
        // return leaves the row unchanged.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.guestFirstNameColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.guestFirstNameColKey, row.getObjectKey(), value, true);
    }

    /**
     * Each call hits the database; code that reads guestLastName repeatedly in a loop pays a row
     * lookup every time.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$guestLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guestLastNameColKey);
    }

    /**
     * Stores guestLastName in the row; the same rules as the other string setters apply, including
     * the need for an active write transaction once the proxy is finished.
     */
    @Override
    public void realmSet$guestLastName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.guestLastNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.guestLastNameColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // The Row is fetched once so the table and object key used in the default write below
        // belong to the same row.
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.guestLastNameColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.guestLastNameColKey, row.getObjectKey(), value, true);
    }

    /**
     * Returns guestEmail exactly as stored, with no trimming or format check applied here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$guestEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guestEmailColKey);
    }

    /**
     * Writes guestEmail with no validation; any string, including an empty one, is stored as
     * given.
     */
    @Override
    public void realmSet$guestEmail(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // A null argument clears the column on the live row, and later reads of guestEmail
                // return null.
                proxyState.getRow$realm().setNull(columnInfo.guestEmailColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.guestEmailColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.guestEmailColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.guestEmailColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads guestPhone as a string, so leading zeros and symbols such as a plus sign are kept
     * unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$guestPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guestPhoneColKey);
    }

    /**
     * Writes guestPhone through the row; the value is stored as text with no number parsing, so
     * any format is kept.
     */
    @Override
    public void realmSet$guestPhone(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.guestPhoneColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.guestPhoneColKey, value);
            return;
        }

        // Same default gate as the other setters; changing it for one field only would make that
        // field behave differently from the rest during construction.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.guestPhoneColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.guestPhoneColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads guestAddress from the row after confirming the Realm is valid for this thread.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$guestAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guestAddressColKey);
    }

    /**
     * Writes guestAddress; when the proxy is under construction and defaults are accepted, the
     * value is recorded as a default via the table with the row's key.
     */
    @Override
    public void realmSet$guestAddress(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.guestAddressColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.guestAddressColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.guestAddressColKey, row.getObjectKey(), true);
            return;
        }
        // The true flag marks this as a default-value write, in line with the null branch just
        // above.
        row.getTable().setString(columnInfo.guestAddressColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads residentFirstName; on a deleted row or closed Realm the validity check or row access
     * throws instead of returning stale data.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$residentFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.residentFirstNameColKey);
    }

    /**
     * Stores residentFirstName; outside construction it is an ordinary write needing a write
     * transaction, and during construction it is kept only as an accepted default.
     */
    @Override
    public void realmSet$residentFirstName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // setNull on the row clears residentFirstName; later getter calls return null.
                proxyState.getRow$realm().setNull(columnInfo.residentFirstNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.residentFirstNameColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.residentFirstNameColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.residentFirstNameColKey, row.getObjectKey(), value, true);
    }

    /**
     * Returns residentLastName from the bound row; a null column gives null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$residentLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.residentLastNameColKey);
    }

    /**
     * Writes residentLastName; the two branches below are only reached in the construction phase,
     * when the constructor has not yet finished.
     */
    @Override
    public void realmSet$residentLastName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.residentLastNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.residentLastNameColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.residentLastNameColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.residentLastNameColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads residentEmail directly from storage; the value is not cached on the proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$residentEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.residentEmailColKey);
    }

    /**
     * Writes residentEmail; no format check is made, so the column accepts any string or null.
     */
    @Override
    public void realmSet$residentEmail(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.residentEmailColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.residentEmailColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.residentEmailColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.residentEmailColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads residentPhone as stored text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$residentPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.residentPhoneColKey);
    }

    /**
     * Stores residentPhone as text; whether a null argument clears the column or is only recorded
     * as a default depends on the construction phase.
     */
    @Override
    public void realmSet$residentPhone(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.residentPhoneColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.residentPhoneColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.residentPhoneColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.residentPhoneColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads residentId; it is an ordinary nullable string column, not a primary key, so several
     * rows may hold the same value.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$residentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.residentIdColKey);
    }

    /**
     * Writes residentId; since the column is not a key, duplicate values across rows are not
     * rejected here.
     */
    @Override
    public void realmSet$residentId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.residentIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.residentIdColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.residentIdColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.residentIdColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads passUrl as stored; no check is made here that it is a well-formed URL.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$passUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passUrlColKey);
    }

    /**
     * Writes passUrl as a plain string with no URL parsing.
     */
    @Override
    public void realmSet$passUrl(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.passUrlColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.passUrlColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.passUrlColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.passUrlColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads qRImage as a string column; whatever encoding the stored text uses is returned
     * unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$qRImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qRImageColKey);
    }

    /**
     * Stores qRImage as one string value; large strings pass through the same row call as short
     * ones.
     */
    @Override
    public void realmSet$qRImage(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.qRImageColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.qRImageColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.qRImageColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.qRImageColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads profileLink from the bound row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$profileLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileLinkColKey);
    }

    /**
     * Writes profileLink; the null and non-null branches match those of the other string setters,
     * so all columns of the model behave the same way.
     */
    @Override
    public void realmSet$profileLink(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.profileLinkColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.profileLinkColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.profileLinkColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.profileLinkColKey, row.getObjectKey(), value, true);
    }

    /**
     * Returns passValidEndDate as text; no date parsing happens here, so comparing values orders
     * them as strings, not as dates.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$passValidEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidEndDateColKey);
    }

    /**
     * Writes passValidEndDate as text; any conversion to a real date must happen in the calling
     * code.
     */
    @Override
    public void realmSet$passValidEndDate(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.passValidEndDateColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.passValidEndDateColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.passValidEndDateColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.passValidEndDateColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads passValidEndTime as a separate text column from the end date, so the two can be null
     * independently.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$passValidEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidEndTimeColKey);
    }

    /**
     * Writes passValidEndTime independently of passValidEndDate; nothing here keeps the pair
     * consistent.
     */
    @Override
    public void realmSet$passValidEndTime(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.passValidEndTimeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.passValidEndTimeColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.passValidEndTimeColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.passValidEndTimeColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads passValidStartDate as text, stored separately from the start time.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$passValidStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidStartDateColKey);
    }

    /**
     * Writes passValidStartDate; no ordering against passValidEndDate is enforced by this setter.
     */
    @Override
    public void realmSet$passValidStartDate(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.passValidStartDateColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.passValidStartDateColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.passValidStartDateColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.passValidStartDateColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads passValidStartTime as text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$passValidStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidStartTimeColKey);
    }

    /**
     * Writes passValidStartTime with the same direct and default-value paths as every other setter
     * of this model.
     */
    @Override
    public void realmSet$passValidStartTime(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.passValidStartTimeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.passValidStartTimeColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.passValidStartTimeColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.passValidStartTimeColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads scheduleId, a nullable string column that is not indexed and not a key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$scheduleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scheduleIdColKey);
    }

    /**
     * Writes scheduleId; as the column is not indexed, the setter does not maintain any lookup
     * structure for it.
     */
    @Override
    public void realmSet$scheduleId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.scheduleIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.scheduleIdColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.scheduleIdColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.scheduleIdColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads visitId, the last of the 21 columns.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$visitId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.visitIdColKey);
    }

    /**
     * Writes visitId; like the other setters it ends in one of four row or table calls, picked by
     * the construction phase and whether the value is null.
     */
    @Override
    public void realmSet$visitId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.visitIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.visitIdColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.visitIdColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.visitIdColKey, row.getObjectKey(), value, true);
    }

    /**
     * Builds a readable dump of all 21 columns in schema order, reading each through its getter,
     * so it reflects the row's current values.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // For a deleted row or a closed Realm this returns a fixed marker instead of letting the
        // getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example of the output: SMSData =
        // proxy[{validityString:abc},{residentAddress:null},...,{visitId:42}], with each pair in
        // braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("SMSData = proxy[");
        stringBuilder.append("{validityString:");
        // A non-null value is read twice, once for the test and once for the append, and each read
        // runs the validity check and a row access.
        stringBuilder.append(realmGet$validityString() != null ? realmGet$validityString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residentAddress:");
        stringBuilder.append(realmGet$residentAddress() != null ? realmGet$residentAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guestFirstName:");
        stringBuilder.append(realmGet$guestFirstName() != null ? realmGet$guestFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guestLastName:");
        stringBuilder.append(realmGet$guestLastName() != null ? realmGet$guestLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guestEmail:");
        stringBuilder.append(realmGet$guestEmail() != null ? realmGet$guestEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guestPhone:");
        stringBuilder.append(realmGet$guestPhone() != null ? realmGet$guestPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guestAddress:");
        stringBuilder.append(realmGet$guestAddress() != null ? realmGet$guestAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residentFirstName:");
        stringBuilder.append(realmGet$residentFirstName() != null ? realmGet$residentFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residentLastName:");
        stringBuilder.append(realmGet$residentLastName() != null ? realmGet$residentLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residentEmail:");
        stringBuilder.append(realmGet$residentEmail() != null ? realmGet$residentEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residentPhone:");
        stringBuilder.append(realmGet$residentPhone() != null ? realmGet$residentPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residentId:");
        stringBuilder.append(realmGet$residentId() != null ? realmGet$residentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passUrl:");
        stringBuilder.append(realmGet$passUrl() != null ? realmGet$passUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qRImage:");
        stringBuilder.append(realmGet$qRImage() != null ? realmGet$qRImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileLink:");
        stringBuilder.append(realmGet$profileLink() != null ? realmGet$profileLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passValidEndDate:");
        stringBuilder.append(realmGet$passValidEndDate() != null ? realmGet$passValidEndDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passValidEndTime:");
        stringBuilder.append(realmGet$passValidEndTime() != null ? realmGet$passValidEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passValidStartDate:");
        stringBuilder.append(realmGet$passValidStartDate() != null ? realmGet$passValidStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passValidStartTime:");
        stringBuilder.append(realmGet$passValidStartTime() != null ? realmGet$passValidStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleId:");
        stringBuilder.append(realmGet$scheduleId() != null ? realmGet$scheduleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitId:");
        stringBuilder.append(realmGet$visitId() != null ? realmGet$visitId() : "null");
        stringBuilder.append("}");
        // The last pair gets no trailing comma, so the closing bracket follows visitId's brace
        // directly.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code access to the row, Realm and flags behind this proxy; insert and
     * copyOrUpdate use it to tell whether an object is already stored.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, the table name and the row's object key, the same identity that
     * equals compares apart from frozen state and version.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing; a null path or table name adds 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for key 5 this adds 5, while for key 4294967297 (high
        // and low words both 1) the XOR leaves 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table, in the same
     * Realm file, at the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match, so a plain SMSData with identical values is never equal to a proxy.
        if (getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy aSMSData = (com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy)o;

        BaseRealm otherRealm = aSMSData.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths match, while a null path and a non-null one do
        // not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live view of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Rows seen at different database versions are unequal; hashCode leaves version out, so
        // such objects can share a hash while not being equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSMSData.proxyState.getRow$realm().getTable().getName();
        // Guards against equal object keys that belong to different tables.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Object keys are only unique within a table, which is why this final check comes after
        // the table name check.
        return proxyState.getRow$realm().getObjectKey() == aSMSData.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Exposes the layout built in the static block for checking against the schema actually
     * opened.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a plain SMSData holding the current values of a managed one; cache maps each source
     * object to its copy and the depth at which it was first copied, so repeated visits reuse one
     * copy.
     */
    public static SMSData createDetachedCopy(SMSData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0 the top call (depth 0) is copied, but a call at depth 1 returns null; a
        // null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A missing entry means this object has not been copied in this pass; otherwise the cached
        // copy is reused or refreshed.
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final SMSData standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new SMSData();
            // The cache entry is made before any values are copied, so a later lookup of the same
            // source during this pass finds this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth, say minDepth 1 and now depth 3,
                // the earlier copy already holds everything and is returned as it is.
                return (SMSData) cachedObject.object;
            }
            standaloneObject = (SMSData) cachedObject.object;
            // Reached at a shallower depth than before, for example depth 1 after minDepth 2; the
            // same object is refilled and its recorded depth lowered so later visits compare
            // against 1.
            cachedObject.minDepth = currentDepth;
        }
        // The copy is a plain SMSData, so these setters store into its fields and not into a row;
        // the cast requires SMSData to implement the accessor interface.
        com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) standaloneObject;
        com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) realmObject;
        // The source has to be a managed proxy; a plain SMSData passed in would fail this cast
        // with ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter on the source reads the row, so every column reflects the Realm state at the
        // time of the call.
        unmanagedCopy.realmSet$validityString(realmSource.realmGet$validityString());
        unmanagedCopy.realmSet$residentAddress(realmSource.realmGet$residentAddress());
        unmanagedCopy.realmSet$guestFirstName(realmSource.realmGet$guestFirstName());
        unmanagedCopy.realmSet$guestLastName(realmSource.realmGet$guestLastName());
        unmanagedCopy.realmSet$guestEmail(realmSource.realmGet$guestEmail());
        unmanagedCopy.realmSet$guestPhone(realmSource.realmGet$guestPhone());
        unmanagedCopy.realmSet$guestAddress(realmSource.realmGet$guestAddress());
        unmanagedCopy.realmSet$residentFirstName(realmSource.realmGet$residentFirstName());
        unmanagedCopy.realmSet$residentLastName(realmSource.realmGet$residentLastName());
        unmanagedCopy.realmSet$residentEmail(realmSource.realmGet$residentEmail());
        unmanagedCopy.realmSet$residentPhone(realmSource.realmGet$residentPhone());
        unmanagedCopy.realmSet$residentId(realmSource.realmGet$residentId());
        unmanagedCopy.realmSet$passUrl(realmSource.realmGet$passUrl());
        unmanagedCopy.realmSet$qRImage(realmSource.realmGet$qRImage());
        unmanagedCopy.realmSet$profileLink(realmSource.realmGet$profileLink());
        unmanagedCopy.realmSet$passValidEndDate(realmSource.realmGet$passValidEndDate());
        unmanagedCopy.realmSet$passValidEndTime(realmSource.realmGet$passValidEndTime());
        unmanagedCopy.realmSet$passValidStartDate(realmSource.realmGet$passValidStartDate());
        unmanagedCopy.realmSet$passValidStartTime(realmSource.realmGet$passValidStartTime());
        unmanagedCopy.realmSet$scheduleId(realmSource.realmGet$scheduleId());
        unmanagedCopy.realmSet$visitId(realmSource.realmGet$visitId());

        return standaloneObject;
    }

    /**
     * Writes one object as a new row without creating a proxy and returns the row's key; null
     * fields are skipped, leaving each column at the value a new row starts with.
     */
    public static long insert(Realm realm, SMSData object, Map<RealmModel, Long> cache) {
        // A live object already managed by a Realm with this path is stored already, so its
        // existing key is returned and no duplicate row is made; frozen objects and objects from
        // other paths are copied as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // Table, native pointer and column info are fetched once and reused for the 21 column
        // writes.
        Table table = realm.getTable(SMSData.class);
        long tableNativePtr = table.getNativePtr();
        // The column keys come from the schema of the Realm being written, not from the source
        // object.
        SMSDataColumnInfo columnInfo = (SMSDataColumnInfo) realm.getSchema().getColumnInfo(SMSData.class);
        // Creates an empty row and returns its object key; no lookup for an existing row with the
        // same values is done.
        long objKey = OsObject.createRow(table);
        // Recorded before the fields are written, so the caller's map already resolves this object
        // to its new key.
        cache.put(object, objKey);
        String realmGet$validityString = object.realmGet$validityString();
        // Only non-null values are written; a null field leaves that column as the new row created
        // it.
        if (realmGet$validityString != null) {
            // The last argument false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.validityStringColKey, objKey, realmGet$validityString, false);
        }
        String realmGet$residentAddress = object.realmGet$residentAddress();
        if (realmGet$residentAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentAddressColKey, objKey, realmGet$residentAddress, false);
        }
        String realmGet$guestFirstName = object.realmGet$guestFirstName();
        if (realmGet$guestFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestFirstNameColKey, objKey, realmGet$guestFirstName, false);
        }
        String realmGet$guestLastName = object.realmGet$guestLastName();
        if (realmGet$guestLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestLastNameColKey, objKey, realmGet$guestLastName, false);
        }
        String realmGet$guestEmail = object.realmGet$guestEmail();
        if (realmGet$guestEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestEmailColKey, objKey, realmGet$guestEmail, false);
        }
        String realmGet$guestPhone = object.realmGet$guestPhone();
        if (realmGet$guestPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestPhoneColKey, objKey, realmGet$guestPhone, false);
        }
        String realmGet$guestAddress = object.realmGet$guestAddress();
        if (realmGet$guestAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestAddressColKey, objKey, realmGet$guestAddress, false);
        }
        String realmGet$residentFirstName = object.realmGet$residentFirstName();
        if (realmGet$residentFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentFirstNameColKey, objKey, realmGet$residentFirstName, false);
        }
        String realmGet$residentLastName = object.realmGet$residentLastName();
        if (realmGet$residentLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentLastNameColKey, objKey, realmGet$residentLastName, false);
        }
        String realmGet$residentEmail = object.realmGet$residentEmail();
        if (realmGet$residentEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentEmailColKey, objKey, realmGet$residentEmail, false);
        }
        String realmGet$residentPhone = object.realmGet$residentPhone();
        if (realmGet$residentPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentPhoneColKey, objKey, realmGet$residentPhone, false);
        }
        String realmGet$residentId = object.realmGet$residentId();
        if (realmGet$residentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentIdColKey, objKey, realmGet$residentId, false);
        }
        String realmGet$passUrl = object.realmGet$passUrl();
        if (realmGet$passUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passUrlColKey, objKey, realmGet$passUrl, false);
        }
        String realmGet$qRImage = object.realmGet$qRImage();
        if (realmGet$qRImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qRImageColKey, objKey, realmGet$qRImage, false);
        }
        String realmGet$profileLink = object.realmGet$profileLink();
        if (realmGet$profileLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileLinkColKey, objKey, realmGet$profileLink, false);
        }
        String realmGet$passValidEndDate = object.realmGet$passValidEndDate();
        if (realmGet$passValidEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, objKey, realmGet$passValidEndDate, false);
        }
        String realmGet$passValidEndTime = object.realmGet$passValidEndTime();
        if (realmGet$passValidEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, objKey, realmGet$passValidEndTime, false);
        }
        String realmGet$passValidStartDate = object.realmGet$passValidStartDate();
        if (realmGet$passValidStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, objKey, realmGet$passValidStartDate, false);
        }
        String realmGet$passValidStartTime = object.realmGet$passValidStartTime();
        if (realmGet$passValidStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, objKey, realmGet$passValidStartTime, false);
        }
        String realmGet$scheduleId = object.realmGet$scheduleId();
        if (realmGet$scheduleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, objKey, realmGet$scheduleId, false);
        }
        String realmGet$visitId = object.realmGet$visitId();
        if (realmGet$visitId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitIdColKey, objKey, realmGet$visitId, false);
        }
        // The returned key is the one just stored in cache.
        return objKey;
    }

    /**
     * Writes many objects in one pass, sharing one table, pointer and column info lookup across
     * them; objects already in cache are skipped, so repeats in the iterator make only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SMSData.class);
        long tableNativePtr = table.getNativePtr();
        SMSDataColumnInfo columnInfo = (SMSDataColumnInfo) realm.getSchema().getColumnInfo(SMSData.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            // Covers duplicates within the iterator and objects written earlier with the same map;
            // each object gets at most one row per pass.
            if(cache.containsKey(object)) {
                continue;
            }
            // Live objects already managed by this Realm path only have their existing key
            // recorded; no row is made for them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here on each object gets its own new row; the loop does no matching on field
            // values.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // Each element is cast to the accessor interface, so a type that does not implement it
            // throws ClassCastException here.
            String realmGet$validityString = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$validityString();
            if (realmGet$validityString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validityStringColKey, objKey, realmGet$validityString, false);
            }
            String realmGet$residentAddress = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentAddress();
            if (realmGet$residentAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentAddressColKey, objKey, realmGet$residentAddress, false);
            }
            String realmGet$guestFirstName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestFirstName();
            if (realmGet$guestFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestFirstNameColKey, objKey, realmGet$guestFirstName, false);
            }
            String realmGet$guestLastName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestLastName();
            if (realmGet$guestLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestLastNameColKey, objKey, realmGet$guestLastName, false);
            }
            String realmGet$guestEmail = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestEmail();
            if (realmGet$guestEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestEmailColKey, objKey, realmGet$guestEmail, false);
            }
            String realmGet$guestPhone = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestPhone();
            if (realmGet$guestPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestPhoneColKey, objKey, realmGet$guestPhone, false);
            }
            String realmGet$guestAddress = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestAddress();
            if (realmGet$guestAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestAddressColKey, objKey, realmGet$guestAddress, false);
            }
            String realmGet$residentFirstName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentFirstName();
            if (realmGet$residentFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentFirstNameColKey, objKey, realmGet$residentFirstName, false);
            }
            String realmGet$residentLastName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentLastName();
            if (realmGet$residentLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentLastNameColKey, objKey, realmGet$residentLastName, false);
            }
            String realmGet$residentEmail = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentEmail();
            if (realmGet$residentEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentEmailColKey, objKey, realmGet$residentEmail, false);
            }
            String realmGet$residentPhone = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentPhone();
            if (realmGet$residentPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentPhoneColKey, objKey, realmGet$residentPhone, false);
            }
            String realmGet$residentId = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentId();
            if (realmGet$residentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentIdColKey, objKey, realmGet$residentId, false);
            }
            String realmGet$passUrl = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passUrl();
            if (realmGet$passUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passUrlColKey, objKey, realmGet$passUrl, false);
            }
            String realmGet$qRImage = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$qRImage();
            if (realmGet$qRImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qRImageColKey, objKey, realmGet$qRImage, false);
            }
            String realmGet$profileLink = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$profileLink();
            if (realmGet$profileLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileLinkColKey, objKey, realmGet$profileLink, false);
            }
            String realmGet$passValidEndDate = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidEndDate();
            if (realmGet$passValidEndDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, objKey, realmGet$passValidEndDate, false);
            }
            String realmGet$passValidEndTime = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidEndTime();
            if (realmGet$passValidEndTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, objKey, realmGet$passValidEndTime, false);
            }
            String realmGet$passValidStartDate = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidStartDate();
            if (realmGet$passValidStartDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, objKey, realmGet$passValidStartDate, false);
            }
            String realmGet$passValidStartTime = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidStartTime();
            if (realmGet$passValidStartTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, objKey, realmGet$passValidStartTime, false);
            }
            String realmGet$scheduleId = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$scheduleId();
            if (realmGet$scheduleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, objKey, realmGet$scheduleId, false);
            }
            String realmGet$visitId = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$visitId();
            if (realmGet$visitId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitIdColKey, objKey, realmGet$visitId, false);
            }
        }
    }

    /**
     * Same checks and row creation as single-object insert, except that null fields are written as
     * explicit nulls instead of being skipped; the row is still created new, with no search for an
     * existing one.
     */
    public static long insertOrUpdate(Realm realm, SMSData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SMSData.class);
        long tableNativePtr = table.getNativePtr();
        SMSDataColumnInfo columnInfo = (SMSDataColumnInfo) realm.getSchema().getColumnInfo(SMSData.class);
        // With no primary key in this model there is nothing to match on, so each call that gets
        // past the check above adds one row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$validityString = object.realmGet$validityString();
        if (realmGet$validityString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityStringColKey, objKey, realmGet$validityString, false);
        } else {
            // Explicit null write with the non-default flag, where insert would skip the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.validityStringColKey, objKey, false);
        }
        String realmGet$residentAddress = object.realmGet$residentAddress();
        if (realmGet$residentAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentAddressColKey, objKey, realmGet$residentAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentAddressColKey, objKey, false);
        }
        String realmGet$guestFirstName = object.realmGet$guestFirstName();
        if (realmGet$guestFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestFirstNameColKey, objKey, realmGet$guestFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestFirstNameColKey, objKey, false);
        }
        String realmGet$guestLastName = object.realmGet$guestLastName();
        if (realmGet$guestLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestLastNameColKey, objKey, realmGet$guestLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestLastNameColKey, objKey, false);
        }
        String realmGet$guestEmail = object.realmGet$guestEmail();
        if (realmGet$guestEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestEmailColKey, objKey, realmGet$guestEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestEmailColKey, objKey, false);
        }
        String realmGet$guestPhone = object.realmGet$guestPhone();
        if (realmGet$guestPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestPhoneColKey, objKey, realmGet$guestPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestPhoneColKey, objKey, false);
        }
        String realmGet$guestAddress = object.realmGet$guestAddress();
        if (realmGet$guestAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestAddressColKey, objKey, realmGet$guestAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestAddressColKey, objKey, false);
        }
        String realmGet$residentFirstName = object.realmGet$residentFirstName();
        if (realmGet$residentFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentFirstNameColKey, objKey, realmGet$residentFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentFirstNameColKey, objKey, false);
        }
        String realmGet$residentLastName = object.realmGet$residentLastName();
        if (realmGet$residentLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentLastNameColKey, objKey, realmGet$residentLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentLastNameColKey, objKey, false);
        }
        String realmGet$residentEmail = object.realmGet$residentEmail();
        if (realmGet$residentEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentEmailColKey, objKey, realmGet$residentEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentEmailColKey, objKey, false);
        }
        String realmGet$residentPhone = object.realmGet$residentPhone();
        if (realmGet$residentPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentPhoneColKey, objKey, realmGet$residentPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentPhoneColKey, objKey, false);
        }
        String realmGet$residentId = object.realmGet$residentId();
        if (realmGet$residentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentIdColKey, objKey, realmGet$residentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentIdColKey, objKey, false);
        }
        String realmGet$passUrl = object.realmGet$passUrl();
        if (realmGet$passUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passUrlColKey, objKey, realmGet$passUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passUrlColKey, objKey, false);
        }
        String realmGet$qRImage = object.realmGet$qRImage();
        if (realmGet$qRImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qRImageColKey, objKey, realmGet$qRImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qRImageColKey, objKey, false);
        }
        String realmGet$profileLink = object.realmGet$profileLink();
        if (realmGet$profileLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileLinkColKey, objKey, realmGet$profileLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileLinkColKey, objKey, false);
        }
        String realmGet$passValidEndDate = object.realmGet$passValidEndDate();
        if (realmGet$passValidEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, objKey, realmGet$passValidEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndDateColKey, objKey, false);
        }
        String realmGet$passValidEndTime = object.realmGet$passValidEndTime();
        if (realmGet$passValidEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, objKey, realmGet$passValidEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndTimeColKey, objKey, false);
        }
        String realmGet$passValidStartDate = object.realmGet$passValidStartDate();
        if (realmGet$passValidStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, objKey, realmGet$passValidStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartDateColKey, objKey, false);
        }
        String realmGet$passValidStartTime = object.realmGet$passValidStartTime();
        if (realmGet$passValidStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, objKey, realmGet$passValidStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartTimeColKey, objKey, false);
        }
        String realmGet$scheduleId = object.realmGet$scheduleId();
        if (realmGet$scheduleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, objKey, realmGet$scheduleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleIdColKey, objKey, false);
        }
        String realmGet$visitId = object.realmGet$visitId();
        if (realmGet$visitId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitIdColKey, objKey, realmGet$visitId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visitIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate; apart from writing explicit nulls it follows the same skip,
     * reuse and new-row rules as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SMSData.class);
        long tableNativePtr = table.getNativePtr();
        SMSDataColumnInfo columnInfo = (SMSDataColumnInfo) realm.getSchema().getColumnInfo(SMSData.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            // An object already in cache is skipped, so passing it twice does not add two rows.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$validityString = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$validityString();
            if (realmGet$validityString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validityStringColKey, objKey, realmGet$validityString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.validityStringColKey, objKey, false);
            }
            String realmGet$residentAddress = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentAddress();
            if (realmGet$residentAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentAddressColKey, objKey, realmGet$residentAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentAddressColKey, objKey, false);
            }
            String realmGet$guestFirstName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestFirstName();
            if (realmGet$guestFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestFirstNameColKey, objKey, realmGet$guestFirstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.guestFirstNameColKey, objKey, false);
            }
            String realmGet$guestLastName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestLastName();
            if (realmGet$guestLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestLastNameColKey, objKey, realmGet$guestLastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.guestLastNameColKey, objKey, false);
            }
            String realmGet$guestEmail = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestEmail();
            if (realmGet$guestEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestEmailColKey, objKey, realmGet$guestEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.guestEmailColKey, objKey, false);
            }
            String realmGet$guestPhone = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestPhone();
            if (realmGet$guestPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestPhoneColKey, objKey, realmGet$guestPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.guestPhoneColKey, objKey, false);
            }
            String realmGet$guestAddress = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestAddress();
            if (realmGet$guestAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestAddressColKey, objKey, realmGet$guestAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.guestAddressColKey, objKey, false);
            }
            String realmGet$residentFirstName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentFirstName();
            if (realmGet$residentFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentFirstNameColKey, objKey, realmGet$residentFirstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentFirstNameColKey, objKey, false);
            }
            String realmGet$residentLastName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentLastName();
            if (realmGet$residentLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentLastNameColKey, objKey, realmGet$residentLastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentLastNameColKey, objKey, false);
            }
            String realmGet$residentEmail = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentEmail();
            if (realmGet$residentEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentEmailColKey, objKey, realmGet$residentEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentEmailColKey, objKey, false);
            }
            String realmGet$residentPhone = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentPhone();
            if (realmGet$residentPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentPhoneColKey, objKey, realmGet$residentPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentPhoneColKey, objKey, false);
            }
            String realmGet$residentId = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentId();
            if (realmGet$residentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentIdColKey, objKey, realmGet$residentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentIdColKey, objKey, false);
            }
            String realmGet$passUrl = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passUrl();
            if (realmGet$passUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passUrlColKey, objKey, realmGet$passUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passUrlColKey, objKey, false);
            }
            String realmGet$qRImage = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$qRImage();
            if (realmGet$qRImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qRImageColKey, objKey, realmGet$qRImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qRImageColKey, objKey, false);
            }
            String realmGet$profileLink = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$profileLink();
            if (realmGet$profileLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileLinkColKey, objKey, realmGet$profileLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileLinkColKey, objKey, false);
            }
            String realmGet$passValidEndDate = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidEndDate();
            if (realmGet$passValidEndDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, objKey, realmGet$passValidEndDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndDateColKey, objKey, false);
            }
            String realmGet$passValidEndTime = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidEndTime();
            if (realmGet$passValidEndTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, objKey, realmGet$passValidEndTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndTimeColKey, objKey, false);
            }
            String realmGet$passValidStartDate = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidStartDate();
            if (realmGet$passValidStartDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, objKey, realmGet$passValidStartDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartDateColKey, objKey, false);
            }
            String realmGet$passValidStartTime = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidStartTime();
            if (realmGet$passValidStartTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, objKey, realmGet$passValidStartTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartTimeColKey, objKey, false);
            }
            String realmGet$scheduleId = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$scheduleId();
            if (realmGet$scheduleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, objKey, realmGet$scheduleId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scheduleIdColKey, objKey, false);
            }
            String realmGet$visitId = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$visitId();
            if (realmGet$visitId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitIdColKey, objKey, realmGet$visitId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visitIdColKey, objKey, false);
            }
        }
    }

    /**
     * Creates a new managed SMSData in this Realm and copies the recognised keys from a parsed
     * JSON object into it; since the object is managed from the start, each setter writes to the
     * database and a write transaction must be open.
     */
    public static SMSData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list means no property is left out when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The row exists as soon as this returns, so a JSONException in a later field leaves a row
        // holding only the fields set before it.
        SMSData obj = realm.createObjectInternal(SMSData.class, excludeFields);
        // Keys absent from the JSON are not touched and keep the value the new row was created
        // with; extra keys are ignored, as only these 21 names are read.
        if (json.has("validityString")) {
            // An explicit JSON null sets the column to null, which differs from leaving the key
            // out.
            if (json.isNull("validityString")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$validityString(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$validityString((String) json.getString("validityString"));
            }
        }
        if (json.has("residentAddress")) {
            if (json.isNull("residentAddress")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentAddress(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentAddress((String) json.getString("residentAddress"));
            }
        }
        if (json.has("guestFirstName")) {
            if (json.isNull("guestFirstName")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestFirstName(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestFirstName((String) json.getString("guestFirstName"));
            }
        }
        if (json.has("guestLastName")) {
            if (json.isNull("guestLastName")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestLastName(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestLastName((String) json.getString("guestLastName"));
            }
        }
        if (json.has("guestEmail")) {
            if (json.isNull("guestEmail")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestEmail(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestEmail((String) json.getString("guestEmail"));
            }
        }
        if (json.has("guestPhone")) {
            if (json.isNull("guestPhone")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestPhone(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestPhone((String) json.getString("guestPhone"));
            }
        }
        if (json.has("guestAddress")) {
            if (json.isNull("guestAddress")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestAddress(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestAddress((String) json.getString("guestAddress"));
            }
        }
        if (json.has("residentFirstName")) {
            if (json.isNull("residentFirstName")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentFirstName(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentFirstName((String) json.getString("residentFirstName"));
            }
        }
        if (json.has("residentLastName")) {
            if (json.isNull("residentLastName")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentLastName(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentLastName((String) json.getString("residentLastName"));
            }
        }
        if (json.has("residentEmail")) {
            if (json.isNull("residentEmail")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentEmail(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentEmail((String) json.getString("residentEmail"));
            }
        }
        if (json.has("residentPhone")) {
            if (json.isNull("residentPhone")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentPhone(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentPhone((String) json.getString("residentPhone"));
            }
        }
        if (json.has("residentId")) {
            if (json.isNull("residentId")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentId(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentId((String) json.getString("residentId"));
            }
        }
        if (json.has("passUrl")) {
            if (json.isNull("passUrl")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passUrl(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passUrl((String) json.getString("passUrl"));
            }
        }
        if (json.has("qRImage")) {
            if (json.isNull("qRImage")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$qRImage(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$qRImage((String) json.getString("qRImage"));
            }
        }
        if (json.has("profileLink")) {
            if (json.isNull("profileLink")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$profileLink(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$profileLink((String) json.getString("profileLink"));
            }
        }
        if (json.has("passValidEndDate")) {
            if (json.isNull("passValidEndDate")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passValidEndDate(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passValidEndDate((String) json.getString("passValidEndDate"));
            }
        }
        if (json.has("passValidEndTime")) {
            if (json.isNull("passValidEndTime")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passValidEndTime(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passValidEndTime((String) json.getString("passValidEndTime"));
            }
        }
        if (json.has("passValidStartDate")) {
            if (json.isNull("passValidStartDate")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passValidStartDate(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passValidStartDate((String) json.getString("passValidStartDate"));
            }
        }
        if (json.has("passValidStartTime")) {
            if (json.isNull("passValidStartTime")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passValidStartTime(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passValidStartTime((String) json.getString("passValidStartTime"));
            }
        }
        if (json.has("scheduleId")) {
            if (json.isNull("scheduleId")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$scheduleId(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$scheduleId((String) json.getString("scheduleId"));
            }
        }
        if (json.has("visitId")) {
            if (json.isNull("visitId")) {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$visitId(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$visitId((String) json.getString("visitId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a plain SMSData, then stores it with
     * copyToRealm; the reader has to be positioned at the start of an object, or beginObject
     * throws.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SMSData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object stays unmanaged while being filled, so no row exists until copyToRealm at the
        // end, and a read error leaves nothing in the Realm.
        SMSData obj = new SMSData();
        // Consumes the opening brace; nested objects or arrays as values of known names are not
        // supported by nextString.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("validityString")) {
                // peek looks at the next token without consuming it, which lets a JSON null be
                // told apart from a string.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token still has to be consumed, or the next nextName call would
                    // find a value where a name is expected.
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$validityString(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$validityString((String) reader.nextString());
                }
            } else if (name.equals("residentAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentAddress(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentAddress((String) reader.nextString());
                }
            } else if (name.equals("guestFirstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestFirstName(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestFirstName((String) reader.nextString());
                }
            } else if (name.equals("guestLastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestLastName(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestLastName((String) reader.nextString());
                }
            } else if (name.equals("guestEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestEmail(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestEmail((String) reader.nextString());
                }
            } else if (name.equals("guestPhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestPhone(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestPhone((String) reader.nextString());
                }
            } else if (name.equals("guestAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestAddress(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$guestAddress((String) reader.nextString());
                }
            } else if (name.equals("residentFirstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentFirstName(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentFirstName((String) reader.nextString());
                }
            } else if (name.equals("residentLastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentLastName(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentLastName((String) reader.nextString());
                }
            } else if (name.equals("residentEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentEmail(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentEmail((String) reader.nextString());
                }
            } else if (name.equals("residentPhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentPhone(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentPhone((String) reader.nextString());
                }
            } else if (name.equals("residentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentId(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$residentId((String) reader.nextString());
                }
            } else if (name.equals("passUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passUrl(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passUrl((String) reader.nextString());
                }
            } else if (name.equals("qRImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$qRImage(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$qRImage((String) reader.nextString());
                }
            } else if (name.equals("profileLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$profileLink(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$profileLink((String) reader.nextString());
                }
            } else if (name.equals("passValidEndDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passValidEndDate(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passValidEndDate((String) reader.nextString());
                }
            } else if (name.equals("passValidEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passValidEndTime(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passValidEndTime((String) reader.nextString());
                }
            } else if (name.equals("passValidStartDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passValidStartDate(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passValidStartDate((String) reader.nextString());
                }
            } else if (name.equals("passValidStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passValidStartTime(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$passValidStartTime((String) reader.nextString());
                }
            } else if (name.equals("scheduleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$scheduleId(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$scheduleId((String) reader.nextString());
                }
            } else if (name.equals("visitId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$visitId(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj).realmSet$visitId((String) reader.nextString());
                }
            } else {
                // Unknown names have their value skipped whole, including nested objects or
                // arrays, so the reader stays in step with the stream.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the reader is then positioned just after this object.
        reader.endObject();
        // Stores the filled object as a new row and returns the managed copy, not the plain object
        // built above; like any Realm write this needs an open write transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed SMSData for the given object: the object itself if it already belongs to
     * this Realm, an earlier copy from cache, or a new copy; objects from another thread's Realm
     * are rejected.
     */
    public static SMSData copyOrUpdate(Realm realm, SMSDataColumnInfo columnInfo, SMSData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain objects skip this block and go on to the cache check and
        // copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live object bound to a Realm on another thread cannot be read here, so the call
            // fails with IllegalArgumentException instead of copying.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already stored in this Realm file is returned unchanged, with no second
            // row.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the proxy made earlier in the same operation, so one source object
        // is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SMSData) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the values of newObject and returns a proxy bound to it; cache makes
     * repeated calls for the same source within one operation return the same proxy.
     */
    public static SMSData copy(Realm realm, SMSDataColumnInfo columnInfo, SMSData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here so callers that come straight to copy also get cache reuse.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SMSData) cachedRealmObject;
        }

        Table table = realm.getTable(SMSData.class);
        // The builder collects all 21 values first and creates the row in one step; flags are
        // passed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.validityStringColKey, newObject.realmGet$validityString());
        // Null getter results go to the builder as they are, so nulls in the source become null
        // columns in the new row.
        builder.addString(columnInfo.residentAddressColKey, newObject.realmGet$residentAddress());
        builder.addString(columnInfo.guestFirstNameColKey, newObject.realmGet$guestFirstName());
        builder.addString(columnInfo.guestLastNameColKey, newObject.realmGet$guestLastName());
        builder.addString(columnInfo.guestEmailColKey, newObject.realmGet$guestEmail());
        builder.addString(columnInfo.guestPhoneColKey, newObject.realmGet$guestPhone());
        builder.addString(columnInfo.guestAddressColKey, newObject.realmGet$guestAddress());
        builder.addString(columnInfo.residentFirstNameColKey, newObject.realmGet$residentFirstName());
        builder.addString(columnInfo.residentLastNameColKey, newObject.realmGet$residentLastName());
        builder.addString(columnInfo.residentEmailColKey, newObject.realmGet$residentEmail());
        builder.addString(columnInfo.residentPhoneColKey, newObject.realmGet$residentPhone());
        builder.addString(columnInfo.residentIdColKey, newObject.realmGet$residentId());
        builder.addString(columnInfo.passUrlColKey, newObject.realmGet$passUrl());
        builder.addString(columnInfo.qRImageColKey, newObject.realmGet$qRImage());
        builder.addString(columnInfo.profileLinkColKey, newObject.realmGet$profileLink());
        builder.addString(columnInfo.passValidEndDateColKey, newObject.realmGet$passValidEndDate());
        builder.addString(columnInfo.passValidEndTimeColKey, newObject.realmGet$passValidEndTime());
        builder.addString(columnInfo.passValidStartDateColKey, newObject.realmGet$passValidStartDate());
        builder.addString(columnInfo.passValidStartTimeColKey, newObject.realmGet$passValidStartTime());
        builder.addString(columnInfo.scheduleIdColKey, newObject.realmGet$scheduleId());
        builder.addString(columnInfo.visitIdColKey, newObject.realmGet$visitId());

        // The row is created with all collected values in one go.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Fills the thread-local context with this Realm, the new row and its column info, with
        // defaults not accepted, so that the proxy constructed next binds to this row and drops
        // the model's own construction-time assignments.
        context.set(realm, row, realm.getSchema().getColumnInfo(SMSData.class), false, Collections.<String>emptyList());
        // Binding relies on the context just set; creating the proxy at any other point on this
        // thread would pick up whatever the context holds then.
        com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy realmObjectCopy = new com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy();
        // Cleared right away so a later object created on this thread cannot bind to this row by
        // mistake.
        context.clear();

        // Keyed by the source object, so copyOrUpdate and copy return this proxy if the same
        // source comes up again during the operation.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    static {
        // Describes the SMSData table with room for 21 persisted properties and none computed; the
        // count must equal the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SMSData", false, 21, 0);
        // Each property is a STRING column with the three flags false: not a primary key, not
        // indexed and not required, so every column accepts null.
        builder.addPersistedProperty("", "validityString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "residentAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "guestFirstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "guestLastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "guestEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "guestPhone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "guestAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "residentFirstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "residentLastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "residentEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "residentPhone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "residentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "passUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "qRImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "profileLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "passValidEndDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "passValidEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "passValidStartDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "passValidStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "scheduleId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "visitId", RealmFieldType.STRING, false, false, false);
        // The finished description is kept in expectedObjectSchemaInfo and does not change after
        // class loading.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Resolves column keys against the opened schema; this is where the SMSDataColumnInfo used by
     * all proxies of a Realm comes from.
     */
    public static SMSDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SMSDataColumnInfo(schemaInfo);
    }

    /**
     * Returns the model name used for the table, the same one used in the schema lookup and
     * toString.
     */
    public static String getSimpleClassName() {
        return "SMSData";
    }

    /**
     * Holds the table's internal name as a compile-time constant, so code can refer to it without
     * loading the proxy class.
     */
    public static final class ClassNameHelper {
        /**
         * Must match the name used in the schema builder and in getObjectSchemaInfo, or the
         * lookups would not find the table.
         */
        public static final String INTERNAL_CLASS_NAME = "SMSData";
    }
}
