/*
 * Stores Guest objects in a Realm table. Each realmGet$/realmSet$ override reads or writes one
 * column of the row held in proxyState, finding the column through the keys in GuestColumnInfo.
 * The static side does three jobs. It declares the expected schema: 27 persisted properties keyed
 * by the nullable string guestId. It brings data in through JSON objects, JSON streams,
 * copyOrUpdate/copy/update and the insert and insertOrUpdate writers. It takes data back out
 * through createDetachedCopy. A proxy works only after realm$injectObjectContext has read
 * BaseRealm.objectContext, so each static path fills that context just before constructing a proxy
 * and clears it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Subclasses Guest so that a managed instance routes every property through proxyState's row
 * instead of the inherited fields, which stay unused. columnInfo and proxyState are filled
 * together by realm$injectObjectContext and are null until then, so no accessor may run before
 * that call.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_resident_visitors_GuestRealmProxy extends com.garlero.riseliving.models.resident.visitors.Guest
    implements RealmObjectProxy, com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface {

    /**
     * Maps each Guest property to the long column key its table uses. Every accessor and writer in
     * this file addresses the row through these keys rather than by name, so the keys must match
     * the live schema. The OsSchemaInfo constructor ensures this by looking each one up.
     */
    public static final class GuestColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. The JSON, copyOrUpdate, insert and insertOrUpdate paths
         * search this column with a find-first call to decide between reusing a row and creating
         * one.
         */
        public long guestIdColKey;
        public long scheduleIdColKey;
        public long unitNumberColKey;
        public long firstnameColKey;
        public long lastnameColKey;
        public long phoneNoColKey;
        public long addressColKey;
        public long emailColKey;
        public long profileImgColKey;
        public long notesColKey;
        public long categoryColKey;
        /**
         * One of the two INTEGER columns. Its accessors convert between the stored long and a
         * nullable Integer.
         */
        public long schedulingTypeColKey;
        public long optionColKey;
        public long passValidStartDateColKey;
        public long passValidEndDateColKey;
        public long passValidStartTimeColKey;
        public long passValidEndTimeColKey;
        /**
         * Key of a value list of strings. It is reached through getValueList rather than the
         * scalar getters.
         */
        public long daysColKey;
        public long recurringColKey;
        public long createdColKey;
        public long lastModifiedColKey;
        public long invitedByColKey;
        public long messageColKey;
        /**
         * Key of the one column the schema marks REQUIRED. That is why its accessors have no null
         * branch and why the JSON paths reject null for it.
         */
        public long isCheckedColKey;
        /**
         * Key of the link list to VisitInfo rows. It is read with getModelList, and each element
         * is stored as a target object key.
         */
        public long visitsColKey;
        public long propertyVisitorPassMessageColKey;
        public long unitVisitorPassMessageColKey;

        /**
         * Sizes the base ColumnInfo for columnCount entries without resolving any keys. All 27 key
         * fields stay 0 until copy or a direct assignment fills them.
         */
        public GuestColumnInfo(int columnCount) {
            super(columnCount);
        }

        /**
         * Resolves all 27 keys against the live "Guest" schema. The count given to super equals
         * the number of addColumnDetails calls below, and each call uses the same name for the
         * Java property and the stored column.
         */
        GuestColumnInfo(OsSchemaInfo schemaInfo) {
            super(27);
            // The table name here must equal the one used in createExpectedObjectSchemaInfo and in
            // ClassNameHelper, or the lookups below find no properties.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Guest");
            this.guestIdColKey = addColumnDetails("guestId", "guestId", objectSchemaInfo);
            this.scheduleIdColKey = addColumnDetails("scheduleId", "scheduleId", objectSchemaInfo);
            this.unitNumberColKey = addColumnDetails("unitNumber", "unitNumber", objectSchemaInfo);
            this.firstnameColKey = addColumnDetails("firstname", "firstname", objectSchemaInfo);
            this.lastnameColKey = addColumnDetails("lastname", "lastname", objectSchemaInfo);
            this.phoneNoColKey = addColumnDetails("phoneNo", "phoneNo", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.profileImgColKey = addColumnDetails("profileImg", "profileImg", objectSchemaInfo);
            this.notesColKey = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.schedulingTypeColKey = addColumnDetails("schedulingType", "schedulingType", objectSchemaInfo);
            this.optionColKey = addColumnDetails("option", "option", objectSchemaInfo);
            this.passValidStartDateColKey = addColumnDetails("passValidStartDate", "passValidStartDate", objectSchemaInfo);
            this.passValidEndDateColKey = addColumnDetails("passValidEndDate", "passValidEndDate", objectSchemaInfo);
            this.passValidStartTimeColKey = addColumnDetails("passValidStartTime", "passValidStartTime", objectSchemaInfo);
            this.passValidEndTimeColKey = addColumnDetails("passValidEndTime", "passValidEndTime", objectSchemaInfo);
            this.daysColKey = addColumnDetails("days", "days", objectSchemaInfo);
            this.recurringColKey = addColumnDetails("recurring", "recurring", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.lastModifiedColKey = addColumnDetails("lastModified", "lastModified", objectSchemaInfo);
            this.invitedByColKey = addColumnDetails("invitedBy", "invitedBy", objectSchemaInfo);
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.isCheckedColKey = addColumnDetails("isChecked", "isChecked", objectSchemaInfo);
            this.visitsColKey = addColumnDetails("visits", "visits", objectSchemaInfo);
            this.propertyVisitorPassMessageColKey = addColumnDetails("propertyVisitorPassMessage", "propertyVisitorPassMessage", objectSchemaInfo);
            this.unitVisitorPassMessageColKey = addColumnDetails("unitVisitorPassMessage", "unitVisitorPassMessage", objectSchemaInfo);
        }

        /**
         * Takes only the base-class state from src with the requested mutability. The Guest key
         * fields are not set here, so callers follow it with copy(src, dst), as copy(boolean)
         * does.
         */
        public GuestColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * Produces a duplicate in two steps. The constructor carries over the base state, then
         * copy(this, info) fills the key fields, which would otherwise be left at 0.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            GuestColumnInfo info = new GuestColumnInfo(this, mutable);
            info.copy(this, info);
            return info;
        }

        /**
         * Copies every key from src to dst. Both arguments are cast to GuestColumnInfo, so column
         * info for another model throws ClassCastException here. A property added to Guest needs a
         * line here as well, or copies keep a 0 key for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GuestColumnInfo src = (GuestColumnInfo) rawSrc;
            final GuestColumnInfo dst = (GuestColumnInfo) rawDst;
            dst.guestIdColKey = src.guestIdColKey;
            dst.scheduleIdColKey = src.scheduleIdColKey;
            dst.unitNumberColKey = src.unitNumberColKey;
            dst.firstnameColKey = src.firstnameColKey;
            dst.lastnameColKey = src.lastnameColKey;
            dst.phoneNoColKey = src.phoneNoColKey;
            dst.addressColKey = src.addressColKey;
            dst.emailColKey = src.emailColKey;
            dst.profileImgColKey = src.profileImgColKey;
            dst.notesColKey = src.notesColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.schedulingTypeColKey = src.schedulingTypeColKey;
            dst.optionColKey = src.optionColKey;
            dst.passValidStartDateColKey = src.passValidStartDateColKey;
            dst.passValidEndDateColKey = src.passValidEndDateColKey;
            dst.passValidStartTimeColKey = src.passValidStartTimeColKey;
            dst.passValidEndTimeColKey = src.passValidEndTimeColKey;
            dst.daysColKey = src.daysColKey;
            dst.recurringColKey = src.recurringColKey;
            dst.createdColKey = src.createdColKey;
            dst.lastModifiedColKey = src.lastModifiedColKey;
            dst.invitedByColKey = src.invitedByColKey;
            dst.messageColKey = src.messageColKey;
            dst.isCheckedColKey = src.isCheckedColKey;
            dst.visitsColKey = src.visitsColKey;
            dst.propertyVisitorPassMessageColKey = src.propertyVisitorPassMessageColKey;
            dst.unitVisitorPassMessageColKey = src.unitVisitorPassMessageColKey;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo. It
     * describes the table layout the code expects, not one read from an existing file.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the persisted properties in the same order as GuestColumnInfo. The 27 given to the
     * builder matches the number of properties added below and has to change with it.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Guest", false, 27, 0);
        // guestId is the primary key yet NOT_REQUIRED, so null is a legal key value. That is why
        // each lookup path has a findFirstNull branch; since keys are unique, at most one row can
        // hold the null key.
        builder.addPersistedProperty("", "guestId", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "scheduleId", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "unitNumber", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "firstname", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "lastname", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "phoneNo", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "profileImg", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "notes", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "category", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        // Nullable INTEGER, which surfaces in Java as Integer. Reads narrow the stored 64-bit
        // value to int.
        builder.addPersistedProperty("", "schedulingType", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "option", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "passValidStartDate", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "passValidEndDate", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "passValidStartTime", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "passValidEndTime", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        // A string list whose elements are NOT_REQUIRED. Null elements are legal, so every writer
        // in this file appends them with addNull instead of skipping them.
        builder.addPersistedValueListProperty("", "days", RealmFieldType.STRING_LIST, Property.NOT_REQUIRED);
        // recurring is a nullable BOOLEAN and maps to Boolean. isChecked, declared REQUIRED a few
        // lines below, maps to the primitive boolean.
        builder.addPersistedProperty("", "recurring", RealmFieldType.BOOLEAN, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "lastModified", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "invitedBy", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "isChecked", RealmFieldType.BOOLEAN, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        // A link list to the VisitInfo table with no nullability flag. The list always exists in
        // the row, and a null written from Java only empties it.
        builder.addPersistedLinkProperty("", "visits", RealmFieldType.LIST, "VisitInfo");
        builder.addPersistedProperty("", "propertyVisitorPassMessage", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "unitVisitorPassMessage", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        return builder.build();
    }

    /**
     * Column keys for this proxy's table, set by realm$injectObjectContext from the context's
     * column info. Every accessor reads its key from here.
     */
    public GuestColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. The early return in realm$injectObjectContext keeps
     * it from being replaced once set.
     */
    public ProxyState<com.garlero.riseliving.models.resident.visitors.Guest> proxyState;
    /**
     * Wrapper for the days column, created on the first realmGet$days call and returned by every
     * later one. Changes made through it are writes to the column itself.
     */
    public RealmList<java.lang.String> daysRealmList;
    /**
     * Wrapper for the visits link column, created lazily the same way as daysRealmList and reused
     * for the proxy's lifetime.
     */
    public RealmList<com.garlero.riseliving.models.common.VisitInfo> visitsRealmList;

    /**
     * Only marks construction as finished. Any setter that runs before this body takes its
     * isUnderConstruction branch, which is where Guest's own field initializers land. proxyState
     * must already hold a state object here, and realm$injectObjectContext is the only code in
     * this file that creates one.
     */
    public com_garlero_riseliving_models_resident_visitors_GuestRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Moves five values that a caller put into BaseRealm.objectContext into a new ProxyState: the
     * Realm, the row, the column info, the default-value flag and the excluded field names. Every
     * construction in this file is preceded by objectContext.set and followed by clear.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent. A second call keeps the state bound the first time instead of
        // rebinding to whatever the context holds then.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GuestColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.garlero.riseliving.models.resident.visitors.Guest>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Governs what setters do during construction. The rebinding paths in this file pass
        // false, so field initializers cannot overwrite data already in the row. The JSON object
        // path passes true to createObjectInternal when it creates a new row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Read only by realmSet$days and realmSet$visits, which skip their construction-time write
        // when their own name is listed.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is touched, so a closed Realm fails here rather than inside
     * the read. The value returned is null only for the row whose key is null.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$guestId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guestIdColKey);
    }

    /**
     * Drops every write while the object is under construction, because the key was already fixed
     * when the row was created. Any later write throws RealmException, even one that repeats the
     * current value.
     */
    @Override
    public void realmSet$guestId(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is only written when the object is created
            return;
        }
        // The Realm is checked before the throw, so using a closed Realm reports that problem
        // instead of the key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'guestId' cannot be changed after object was created.");
    }

    /**
     * Reads the column on every call; there is no per-proxy copy of the value to go stale.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$scheduleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scheduleIdColKey);
    }

    /**
     * Follows the pattern every nullable scalar setter here shares. During construction the write
     * goes to the Table with a trailing true that flags it as a default value, or is dropped when
     * acceptDefaultValue is false. Afterwards the Realm is checked and the row is written
     * directly. Null is stored as a database null, not as an empty string.
     */
    @Override
    public void realmSet$scheduleId(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // Dropping the write here keeps Guest's field initializers from resetting a row that
            // copyOrUpdate or the JSON update path has just bound to this proxy.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The write goes through the row's table and object key because only the Table setters
            // take the default-value flag.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheduleIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.scheduleIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // From here on the object is fully built, so an unusable Realm throws instead of the write
        // being skipped.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheduleIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scheduleIdColKey, value);
    }

    /**
     * Returns null when the column holds null, which the schema allows for unitNumber.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$unitNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitNumberColKey);
    }

    /**
     * Example: createOrUpdateUsingJsonObject reading {"unitNumber":"12B"} calls this on a finished
     * proxy, so the construction branch is skipped and setString stores "12B". {"unitNumber":null}
     * reaches setNull and clears the column instead.
     */
    @Override
    public void realmSet$unitNumber(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitNumberColKey, value);
    }

    /**
     * Reads the stored text exactly as written; no trimming or case change happens on the way out.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$firstname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstnameColKey);
    }

    /**
     * During createObjectInternal, where acceptDefaultValue is true, a value that Guest's
     * constructor assigns to firstname lands in the new row through the table-level setString
     * flagged as a default.
     */
    @Override
    public void realmSet$firstname(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstnameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.firstnameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstnameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstnameColKey, value);
    }

    /**
     * A null cell and an empty string come back differently: null for the first, "" for the
     * second.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$lastname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastnameColKey);
    }

    /**
     * Null clears the column, while an empty string is stored as an empty string, so the two stay
     * distinguishable when read back.
     */
    @Override
    public void realmSet$lastname(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastnameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastnameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastnameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastnameColKey, value);
    }

    /**
     * Returns the stored text with no reformatting.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$phoneNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneNoColKey);
    }

    /**
     * The value is stored verbatim as a STRING, with no format or length check in this method.
     */
    @Override
    public void realmSet$phoneNo(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneNoColKey, value);
    }

    /**
     * Like every getter here, it reads through the row each time and does not use the inherited
     * Guest field.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * The construction branch writes without checkIfValid; only the branch for a finished object
     * checks the Realm before writing.
     */
    @Override
    public void realmSet$address(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
    }

    /**
     * Returns whatever string was stored, including one that is not a well-formed address.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * No validation happens here. The only constraint on what can be written is the schema's
     * nullable STRING type.
     */
    @Override
    public void realmSet$email(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
    }

    /**
     * Reads the stored string as is; this method does not resolve or load anything it may refer
     * to.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$profileImg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileImgColKey);
    }

    /**
     * This method makes no transaction check of its own. Whether the write is allowed is left to
     * the row or table setter it calls.
     */
    @Override
    public void realmSet$profileImg(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileImgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.profileImgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileImgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profileImgColKey, value);
    }

    /**
     * Returns null for a row where notes was never set or was set to null.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notesColKey);
    }

    /**
     * A construction-time write with acceptDefaultValue false is discarded without any error, so
     * the caller cannot tell from here whether the value was kept.
     */
    @Override
    public void realmSet$notes(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.notesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.notesColKey, value);
    }

    /**
     * Reads the category column directly through the row on each call.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryColKey);
    }

    /**
     * category is free text; the setter does not compare the value against any fixed set.
     */
    @Override
    public void realmSet$category(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryColKey, value);
    }

    /**
     * isNull has to come first, because getLong returns a primitive long and cannot represent
     * null. The long is then cast to int, so a value outside the int range wraps: 4294967297 reads
     * back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.Integer realmGet$schedulingType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.schedulingTypeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.schedulingTypeColKey);
    }

    /**
     * The Integer is widened to long for storage. value.longValue() in the construction branch and
     * auto-unboxing in the other branch give the same number, e.g. 3 becomes 3L. The null checks
     * come first, so null is never unboxed.
     */
    @Override
    public void realmSet$schedulingType(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.schedulingTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.schedulingTypeColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.schedulingTypeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.schedulingTypeColKey, value);
    }

    /**
     * Same null-then-narrow read as schedulingType: a null cell returns null, and any other cell
     * returns its long cast to int.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.Integer realmGet$option() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.optionColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.optionColKey);
    }

    /**
     * Any int from -2147483648 to 2147483647 fits the 64-bit column, so storing loses nothing.
     * Only a value written to the column by other means can exceed the int range on reading.
     */
    @Override
    public void realmSet$option(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.optionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.optionColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.optionColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.optionColKey, value);
    }

    /**
     * Returns the start date exactly as stored; this class does not parse it into a date type.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$passValidStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidStartDateColKey);
    }

    /**
     * The start date is stored as a plain string. Nothing here compares it with passValidEndDate,
     * so an end earlier than the start is accepted.
     */
    @Override
    public void realmSet$passValidStartDate(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passValidStartDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.passValidStartDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passValidStartDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passValidStartDateColKey, value);
    }

    /**
     * Returns the end date string unchanged, or null when none is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$passValidEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidEndDateColKey);
    }

    /**
     * Writes only the end-date column; updating it never touches the start date or either time
     * column.
     */
    @Override
    public void realmSet$passValidEndDate(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passValidEndDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.passValidEndDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passValidEndDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passValidEndDateColKey, value);
    }

    /**
     * Returns the start-time string; date and time are kept in separate columns and never combined
     * here.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$passValidStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidStartTimeColKey);
    }

    /**
     * Time values live in their own column, separate from the date columns, and this setter
     * neither parses nor joins them.
     */
    @Override
    public void realmSet$passValidStartTime(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passValidStartTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.passValidStartTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passValidStartTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passValidStartTimeColKey, value);
    }

    /**
     * Returns the end-time string, or null when the column is null.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$passValidEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidEndTimeColKey);
    }

    /**
     * Example: with acceptDefaultValue true during construction, a value set by Guest's
     * constructor is written with the default flag. On a finished proxy the same value is written
     * as an ordinary row update.
     */
    @Override
    public void realmSet$passValidEndTime(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passValidEndTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.passValidEndTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passValidEndTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passValidEndTimeColKey, value);
    }

    /**
     * Builds the RealmList at most once per proxy. The first call wraps the row's list column and
     * stores the wrapper, and later calls return that same object.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<java.lang.String> realmGet$days() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (daysRealmList != null) {
            return daysRealmList;
        } else {
            // The requested type must be STRING_LIST, matching the days property in the expected
            // schema.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.daysColKey, RealmFieldType.STRING_LIST);
            daysRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return daysRealmList;
        }
    }

    /**
     * Replaces the whole list rather than merging: the stored list is emptied, then each element
     * is appended in order. Example: ["MON", null, "FRI"] becomes three entries with a null in the
     * middle. Unlike the scalar setters, this one has no default-flag branch; during construction
     * it either returns early or falls through to the same write a finished object gets.
     */
    @Override
    public void realmSet$days(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON object path lists "days" here when its JSON carries that key, so a list
            // from Guest's constructor is not written only to be replaced straight away.
            if (proxyState.getExcludeFields$realm().contains("days")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.daysColKey, RealmFieldType.STRING_LIST);
        // Emptying first means old entries never survive. A null argument therefore leaves an
        // empty list, never a null one.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String item : value) {
            if (item == null) {
                osList.addNull();
            }
            else {
                osList.addString(item);
            }
        }
    }

    /**
     * Unlike isChecked, this column is nullable, so isNull is checked first and a stored null
     * comes back as a null Boolean rather than false.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.Boolean realmGet$recurring() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.recurringColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.recurringColKey);
    }

    /**
     * The value is unboxed only after the null check, so setBoolean never receives null.
     */
    @Override
    public void realmSet$recurring(java.lang.Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recurringColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.recurringColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recurringColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.recurringColKey, value);
    }

    /**
     * Returns the created string unchanged; no conversion to a date or time value happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    /**
     * created is written only when this setter or an import path writes it; no other setter in
     * this class touches it.
     */
    @Override
    public void realmSet$created(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdColKey, value);
    }

    /**
     * Returns the stored text, or null if the column was never written or was cleared.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$lastModified() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastModifiedColKey);
    }

    /**
     * No other setter here updates this column as a side effect; it changes only through this
     * method or the import paths.
     */
    @Override
    public void realmSet$lastModified(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastModifiedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastModifiedColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastModifiedColKey, value);
    }

    /**
     * Returns a plain string, not a link, so reading it performs no lookup in another table.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$invitedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.invitedByColKey);
    }

    /**
     * Stored as a plain string rather than a link to another object, so nothing here checks that
     * it refers to an existing record.
     */
    @Override
    public void realmSet$invitedBy(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.invitedByColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.invitedByColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.invitedByColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.invitedByColKey, value);
    }

    /**
     * Reads the message column on each call; the two pass-message columns are read by separate
     * getters.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    /**
     * message, propertyVisitorPassMessage and unitVisitorPassMessage each have their own column,
     * and writing one never affects the others.
     */
    @Override
    public void realmSet$message(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
    }

    /**
     * No null check is needed because the column is REQUIRED, so getBoolean always has a stored
     * value to return.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isChecked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCheckedColKey);
    }

    /**
     * The only scalar setter here without a null branch, since it takes a primitive boolean. The
     * JSON paths reject a null for this field with IllegalArgumentException before they would call
     * it.
     */
    @Override
    public void realmSet$isChecked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCheckedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCheckedColKey, value);
    }

    /**
     * Wraps the link column with getModelList on first use and caches the wrapper. The VisitInfo
     * class passed to RealmList must match the link target declared in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.garlero.riseliving.models.common.VisitInfo> realmGet$visits() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (visitsRealmList != null) {
            return visitsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.visitsColKey);
            visitsRealmList = new RealmList<com.garlero.riseliving.models.common.VisitInfo>(com.garlero.riseliving.models.common.VisitInfo.class, osList, proxyState.getRealm$realm());
            return visitsRealmList;
        }
    }

    /**
     * Stores links, not copies. Each element must be a valid managed object of this Realm when the
     * write loop runs, which the construction branch arranges by copying unmanaged items first.
     */
    @Override
    public void realmSet$visits(RealmList<com.garlero.riseliving.models.common.VisitInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("visits")) {
                return;
            }
            // unmanaged items of an unmanaged list are copied into the Realm first
            if (value != null && !value.isManaged()) {
                // The cast is needed because copyToRealm is called on Realm, and the state exposes
                // the Realm only as a BaseRealm.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<com.garlero.riseliving.models.common.VisitInfo> original = value;
                value = new RealmList<com.garlero.riseliving.models.common.VisitInfo>();
                for (com.garlero.riseliving.models.common.VisitInfo item : original) {
                    // Nulls and already-managed items are kept as they are. Only unmanaged items
                    // are copied, each becoming a new managed VisitInfo.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.visitsColKey);
        // Number of links to write, or 0 when value is null.
        int objects = (value != null) ? value.size() : 0;
        // Example: the stored list holds 3 links and value has 3, so slots 0 to 2 are reassigned
        // in place. If value had 2, the stored list would be emptied and 2 links appended.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are overwritten element by element.
            for (int i = 0; i < objects; i++) {
                com.garlero.riseliving.models.common.VisitInfo linkedObject = value.get(i);
                // Rejects an object that is not valid for this Realm. The loop stops at that
                // point, and the slots already reassigned keep their new links.
                proxyState.checkValidObject(linkedObject);
                // Each link is stored as the target's object key, read from the linked proxy's own
                // state.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
        else {
            // Emptying first means a null value leaves an empty link list, matching what
            // realmSet$days does for days.
            osList.removeAll();
            if (value != null) {
                for (int i = 0; i < objects; i++) {
                    com.garlero.riseliving.models.common.VisitInfo linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
        }
    }

    /**
     * Returns the stored string or null; it is read independently of the message and unit
     * pass-message columns.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$propertyVisitorPassMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyVisitorPassMessageColKey);
    }

    /**
     * Writes only propertyVisitorPassMessage, with the same construction-time and null handling as
     * the other nullable strings.
     */
    @Override
    public void realmSet$propertyVisitorPassMessage(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyVisitorPassMessageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.propertyVisitorPassMessageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyVisitorPassMessageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyVisitorPassMessageColKey, value);
    }

    /**
     * Reads unitVisitorPassMessage through the row each call, like the other string getters.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$unitVisitorPassMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitVisitorPassMessageColKey);
    }

    /**
     * Last of the nullable string setters. A null clears the column, and a construction-time write
     * is flagged as a default.
     */
    @Override
    public void realmSet$unitVisitorPassMessage(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitVisitorPassMessageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitVisitorPassMessageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitVisitorPassMessageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitVisitorPassMessageColKey, value);
    }

    /**
     * Exposes the state to static code such as copyOrUpdate and insert, which compare its Realm
     * path and read its row key. It is null for a proxy whose context was never injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the schema built once at class load, not a fresh instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema on every call. The result is the kind of
     * columnInfo that copyOrUpdate, copy and update expect.
     */
    public static GuestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GuestColumnInfo(schemaInfo);
    }

    /**
     * The same name used for the table in the schema builder and in GuestColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Guest";
    }

    /**
     * Holds the internal table name as a constant; it must stay equal to the name in
     * createExpectedObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Guest";
    }

    /**
     * Applies a JSONObject to a managed Guest. With update true it first looks for the row whose
     * guestId equals the JSON value and rebinds it; otherwise, or when no row is found, it creates
     * one keyed by guestId. Each property present in the JSON is then written, with a JSON null
     * clearing it. Properties absent from the JSON keep their stored or default values.
     */
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.models.resident.visitors.Guest createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names the list properties the JSON will fill, so their construction-time writes are
        // skipped. The capacity is 2 because days and visits are the only list properties.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("days")) {
            excludeFields.add("days");
        }
        if (json.has("visits")) {
            excludeFields.add("visits");
        }
        com_garlero_riseliving_models_resident_visitors_GuestRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(com.garlero.riseliving.models.resident.visitors.Guest.class);
            long pkColumnKey = ((GuestColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.visitors.Guest.class)).guestIdColKey;
            long rowIndex;
            // org.json's isNull is true both for an explicit null and for a missing key. So with
            // update true, a JSON object that lacks guestId searches for the row whose key is
            // null.
            if (json.isNull("guestId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("guestId"));
            }
            // NO_MATCH leaves obj null, so the creation branch below runs even when update was
            // requested.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false and the exclusion list is empty. Guest's field
                    // initializers still run in the constructor, but their writes are dropped, so
                    // the existing row is not reset before the JSON is applied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.visitors.Guest.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_visitors_GuestRealmProxy();
                } finally {
                    // Clearing in finally keeps this row out of the context even if construction
                    // throws, so the next proxy is not bound to it by mistake.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The key is needed only when creating a row, so a JSON object without guestId throws
            // IllegalArgumentException here rather than earlier.
            if (json.has("guestId")) {
                if (json.isNull("guestId")) {
                    // A JSON null key creates the row with a null primary key, which the nullable
                    // guestId column permits for one row.
                    obj = (io.realm.com_garlero_riseliving_models_resident_visitors_GuestRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.resident.visitors.Guest.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_resident_visitors_GuestRealmProxy) realm.createObjectInternal(com.garlero.riseliving.models.resident.visitors.Guest.class, json.getString("guestId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'guestId'.");
            }
        }

        // Each block writes only when its key is present, so a partial JSON object changes only
        // the named properties. An explicit null calls the setter with null, which clears the
        // column.
        if (json.has("scheduleId")) {
            if (json.isNull("scheduleId")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$scheduleId(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$scheduleId((java.lang.String) json.getString("scheduleId"));
            }
        }
        if (json.has("unitNumber")) {
            if (json.isNull("unitNumber")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$unitNumber(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$unitNumber((java.lang.String) json.getString("unitNumber"));
            }
        }
        if (json.has("firstname")) {
            if (json.isNull("firstname")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$firstname(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$firstname((java.lang.String) json.getString("firstname"));
            }
        }
        if (json.has("lastname")) {
            if (json.isNull("lastname")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$lastname(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$lastname((java.lang.String) json.getString("lastname"));
            }
        }
        if (json.has("phoneNo")) {
            if (json.isNull("phoneNo")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$phoneNo(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$phoneNo((java.lang.String) json.getString("phoneNo"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$address(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$address((java.lang.String) json.getString("address"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$email(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$email((java.lang.String) json.getString("email"));
            }
        }
        if (json.has("profileImg")) {
            if (json.isNull("profileImg")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$profileImg(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$profileImg((java.lang.String) json.getString("profileImg"));
            }
        }
        if (json.has("notes")) {
            if (json.isNull("notes")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$notes(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$notes((java.lang.String) json.getString("notes"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$category(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$category((java.lang.String) json.getString("category"));
            }
        }
        // getInt throws JSONException when the value cannot be read as an int. Properties written
        // before this point stay written.
        if (json.has("schedulingType")) {
            if (json.isNull("schedulingType")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$schedulingType(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$schedulingType((int) json.getInt("schedulingType"));
            }
        }
        // Handled like schedulingType: null clears the column and anything else must be readable
        // as an int.
        if (json.has("option")) {
            if (json.isNull("option")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$option(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$option((int) json.getInt("option"));
            }
        }
        if (json.has("passValidStartDate")) {
            if (json.isNull("passValidStartDate")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$passValidStartDate(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$passValidStartDate((java.lang.String) json.getString("passValidStartDate"));
            }
        }
        if (json.has("passValidEndDate")) {
            if (json.isNull("passValidEndDate")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$passValidEndDate(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$passValidEndDate((java.lang.String) json.getString("passValidEndDate"));
            }
        }
        if (json.has("passValidStartTime")) {
            if (json.isNull("passValidStartTime")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$passValidStartTime(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$passValidStartTime((java.lang.String) json.getString("passValidStartTime"));
            }
        }
        if (json.has("passValidEndTime")) {
            if (json.isNull("passValidEndTime")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$passValidEndTime(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$passValidEndTime((java.lang.String) json.getString("passValidEndTime"));
            }
        }
        // Runs whether or not the JSON has a days key. ProxyUtils receives the managed list, the
        // JSON object, the key and the update flag, and it decides how to treat a missing, null or
        // array value.
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmGet$days(), json, "days", update);
        // getBoolean throws JSONException when the value is neither a boolean nor readable as one.
        if (json.has("recurring")) {
            if (json.isNull("recurring")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$recurring(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$recurring((boolean) json.getBoolean("recurring"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$created(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$created((java.lang.String) json.getString("created"));
            }
        }
        if (json.has("lastModified")) {
            if (json.isNull("lastModified")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$lastModified(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$lastModified((java.lang.String) json.getString("lastModified"));
            }
        }
        if (json.has("invitedBy")) {
            if (json.isNull("invitedBy")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$invitedBy(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$invitedBy((java.lang.String) json.getString("invitedBy"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$message(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$message((java.lang.String) json.getString("message"));
            }
        }
        // A JSON null is rejected because the column is REQUIRED; an absent key leaves the stored
        // value unchanged. Properties earlier in this method are already written when the
        // exception is thrown.
        if (json.has("isChecked")) {
            if (json.isNull("isChecked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isChecked' to null.");
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$isChecked((boolean) json.getBoolean("isChecked"));
            }
        }
        // A JSON null empties the links through realmSet$visits. An array replaces them: the list
        // is cleared, then each element is imported through VisitInfo's own JSON method with the
        // same update flag and appended in array order.
        if (json.has("visits")) {
            if (json.isNull("visits")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$visits(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmGet$visits().clear();
                // getJSONArray throws when the value is not an array, and getJSONObject throws
                // when an element is not an object. The list may already have been cleared at that
                // point.
                JSONArray array = json.getJSONArray("visits");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    com.garlero.riseliving.models.common.VisitInfo visitsItem = com_garlero_riseliving_models_common_VisitInfoRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmGet$visits().add(visitsItem);
                }
            }
        }
        if (json.has("propertyVisitorPassMessage")) {
            if (json.isNull("propertyVisitorPassMessage")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$propertyVisitorPassMessage(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$propertyVisitorPassMessage((java.lang.String) json.getString("propertyVisitorPassMessage"));
            }
        }
        if (json.has("unitVisitorPassMessage")) {
            if (json.isNull("unitVisitorPassMessage")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$unitVisitorPassMessage(null);
            } else {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$unitVisitorPassMessage((java.lang.String) json.getString("unitVisitorPassMessage"));
            }
        }
        // obj is the managed proxy, returned under its Guest type.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged Guest, then passes it to
     * copyToRealmOrUpdate. So a stream import always creates or overwrites the row keyed by
     * guestId. The reader must be positioned at the object's opening brace and is left just past
     * its closing brace.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.garlero.riseliving.models.resident.visitors.Guest createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether guestId appeared at all, whether with a value or as null.
        boolean jsonHasPrimaryKey = false;
        // A plain Guest rather than a proxy. The setters called below are Guest's unmanaged ones,
        // and nothing reaches the Realm until the final copy.
        final com.garlero.riseliving.models.resident.visitors.Guest obj = new com.garlero.riseliving.models.resident.visitors.Guest();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are compared exactly and case-sensitively, so "GuestId" falls through to the
            // skip branch at the end.
            if (name.equals("guestId")) {
                // peek chooses between reading a value and consuming a null token. skipValue is
                // needed on the null branch because the reader would otherwise still sit on the
                // null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$guestId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$guestId(null);
                }
                // Set for a null key too, so {"guestId": null} passes the check at the end and
                // imports a row with a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("scheduleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$scheduleId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$scheduleId(null);
                }
            } else if (name.equals("unitNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$unitNumber((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$unitNumber(null);
                }
            } else if (name.equals("firstname")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$firstname((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$firstname(null);
                }
            } else if (name.equals("lastname")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$lastname((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$lastname(null);
                }
            } else if (name.equals("phoneNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$phoneNo((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$phoneNo(null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$address((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$address(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$email((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$email(null);
                }
            } else if (name.equals("profileImg")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$profileImg((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$profileImg(null);
                }
            } else if (name.equals("notes")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$notes((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$notes(null);
                }
            } else if (name.equals("category")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$category((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$category(null);
                }
            } else if (name.equals("schedulingType")) {
                // nextInt throws when the next token cannot be read as an int, e.g. 1.5. The
                // import then stops before anything is written to the Realm.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$schedulingType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$schedulingType(null);
                }
            } else if (name.equals("option")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$option((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$option(null);
                }
            } else if (name.equals("passValidStartDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$passValidStartDate((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$passValidStartDate(null);
                }
            } else if (name.equals("passValidEndDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$passValidEndDate((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$passValidEndDate(null);
                }
            } else if (name.equals("passValidStartTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$passValidStartTime((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$passValidStartTime(null);
                }
            } else if (name.equals("passValidEndTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$passValidEndTime((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$passValidEndTime(null);
                }
            } else if (name.equals("days")) {
                ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$days(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("recurring")) {
                // nextBoolean accepts only a boolean token; any other token type throws and ends
                // the import.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$recurring((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$recurring(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$created((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$created(null);
                }
            } else if (name.equals("lastModified")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$lastModified((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$lastModified(null);
                }
            } else if (name.equals("invitedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$invitedBy((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$invitedBy(null);
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$message((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$message(null);
                }
            } else if (name.equals("isChecked")) {
                // The null token is consumed before the throw. No row has been written yet,
                // because all writes wait for copyToRealmOrUpdate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isChecked' to null.");
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$isChecked((boolean) reader.nextBoolean());
                }
            } else if (name.equals("visits")) {
                // A null token sets visits to null on the unmanaged object. copyToRealmOrUpdate
                // later decides how that null is stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$visits(null);
                } else {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$visits(new RealmList<com.garlero.riseliving.models.common.VisitInfo>());
                    // Each array element is parsed by VisitInfo's stream method, which reads one
                    // object from the same reader. The loop therefore advances until hasNext
                    // reports the end of the array.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.garlero.riseliving.models.common.VisitInfo item = com_garlero_riseliving_models_common_VisitInfoRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmGet$visits().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("propertyVisitorPassMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$propertyVisitorPassMessage((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$propertyVisitorPassMessage(null);
                }
            } else if (name.equals("unitVisitorPassMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$unitVisitorPassMessage((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) obj).realmSet$unitVisitorPassMessage(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check comes only after the whole object is consumed, so the reader is already
        // past the object when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'guestId'.");
        }
        // Upserts by guestId: an existing row with the same key is overwritten, otherwise a new
        // one is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Makes a Guest from any source managed by realm. An object already in this Realm is returned
     * unchanged, and one met earlier in the same operation comes from cache. Otherwise guestId
     * decides between updating an existing row (update true and key found) and creating a new row
     * through copy.
     */
    public static com.garlero.riseliving.models.resident.visitors.Guest copyOrUpdate(Realm realm, GuestColumnInfo columnInfo, com.garlero.riseliving.models.resident.visitors.Guest object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object bound to another thread's Realm instance cannot be read here, so the
                // copy is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so the object is already where it needs
                // to be. A managed object from a different file on this thread falls through and
                // is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the managed counterpart already produced for this source object in the current
        // operation. Without it, a Guest reached twice through links would be written twice.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.resident.visitors.Guest) cachedRealmObject;
        }

        com.garlero.riseliving.models.resident.visitors.Guest realmObject = null;
        // Starts as the caller's flag and is cleared when no row carries the key, which turns an
        // update request into a plain copy.
        boolean canUpdate = update;

        if (canUpdate) {
            Table table = realm.getTable(com.garlero.riseliving.models.resident.visitors.Guest.class);
            long pkColumnKey = columnInfo.guestIdColKey;
            long rowIndex;
            String primaryKeyValue = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$guestId();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, primaryKeyValue);
            }
            // No row holds the key, so the object is created by copy even though update was
            // requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue is false, so Guest's field initializers cannot overwrite
                    // the existing row while the proxy is being built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_resident_visitors_GuestRealmProxy();
                    // Cached before update runs, so a VisitInfo that links back to this Guest
                    // resolves to this same proxy instead of starting another update.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // update overwrites every column of the found row and returns the proxy built above.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding every property of newObject and returns its proxy. No key lookup
     * is made here; copyOrUpdate calls it only when update is false or no row with the key exists.
     */
    public static com.garlero.riseliving.models.resident.visitors.Guest copy(Realm realm, GuestColumnInfo columnInfo, com.garlero.riseliving.models.resident.visitors.Guest newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.resident.visitors.Guest) cachedRealmObject;
        }

        com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) newObject;

        Table table = realm.getTable(com.garlero.riseliving.models.resident.visitors.Guest.class);
        // The builder gathers column values first and writes them in one step; flags carries the
        // caller's import options.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // all fields except the linked visits are written at creation
        builder.addString(columnInfo.guestIdColKey, realmObjectSource.realmGet$guestId());
        builder.addString(columnInfo.scheduleIdColKey, realmObjectSource.realmGet$scheduleId());
        builder.addString(columnInfo.unitNumberColKey, realmObjectSource.realmGet$unitNumber());
        builder.addString(columnInfo.firstnameColKey, realmObjectSource.realmGet$firstname());
        builder.addString(columnInfo.lastnameColKey, realmObjectSource.realmGet$lastname());
        builder.addString(columnInfo.phoneNoColKey, realmObjectSource.realmGet$phoneNo());
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.profileImgColKey, realmObjectSource.realmGet$profileImg());
        builder.addString(columnInfo.notesColKey, realmObjectSource.realmGet$notes());
        builder.addString(columnInfo.categoryColKey, realmObjectSource.realmGet$category());
        builder.addInteger(columnInfo.schedulingTypeColKey, realmObjectSource.realmGet$schedulingType());
        builder.addInteger(columnInfo.optionColKey, realmObjectSource.realmGet$option());
        builder.addString(columnInfo.passValidStartDateColKey, realmObjectSource.realmGet$passValidStartDate());
        builder.addString(columnInfo.passValidEndDateColKey, realmObjectSource.realmGet$passValidEndDate());
        builder.addString(columnInfo.passValidStartTimeColKey, realmObjectSource.realmGet$passValidStartTime());
        builder.addString(columnInfo.passValidEndTimeColKey, realmObjectSource.realmGet$passValidEndTime());
        builder.addStringList(columnInfo.daysColKey, realmObjectSource.realmGet$days());
        builder.addBoolean(columnInfo.recurringColKey, realmObjectSource.realmGet$recurring());
        builder.addString(columnInfo.createdColKey, realmObjectSource.realmGet$created());
        builder.addString(columnInfo.lastModifiedColKey, realmObjectSource.realmGet$lastModified());
        builder.addString(columnInfo.invitedByColKey, realmObjectSource.realmGet$invitedBy());
        builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
        builder.addBoolean(columnInfo.isCheckedColKey, realmObjectSource.realmGet$isChecked());
        builder.addString(columnInfo.propertyVisitorPassMessageColKey, realmObjectSource.realmGet$propertyVisitorPassMessage());
        builder.addString(columnInfo.unitVisitorPassMessageColKey, realmObjectSource.realmGet$unitVisitorPassMessage());

        // The row is created with all the values gathered above at once.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false because the row already holds the copied values, which field
        // initializers must not overwrite. The exclusion list is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.visitors.Guest.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_models_resident_visitors_GuestRealmProxy realmObject = new io.realm.com_garlero_riseliving_models_resident_visitors_GuestRealmProxy();
        objectContext.clear();
        // Registered before the visits are copied, so a VisitInfo that links back to this Guest
        // finds it in cache instead of copying it again.
        cache.put(newObject, realmObject);

        RealmList<com.garlero.riseliving.models.common.VisitInfo> visitsList = realmObjectSource.realmGet$visits();
        if (visitsList != null) {
            RealmList<com.garlero.riseliving.models.common.VisitInfo> visitsRealmList = realmObject.realmGet$visits();
            // The new row's link list is cleared so it holds only the links added below.
            visitsRealmList.clear();
            for (int i = 0; i < visitsList.size(); i++) {
                com.garlero.riseliving.models.common.VisitInfo visitsItem = visitsList.get(i);
                // A VisitInfo already copied in this operation is linked again rather than
                // duplicated.
                com.garlero.riseliving.models.common.VisitInfo cachevisits = (com.garlero.riseliving.models.common.VisitInfo) cache.get(visitsItem);
                if (cachevisits != null) {
                    visitsRealmList.add(cachevisits);
                } else {
                    // Otherwise it is copied or updated with the same update flag and flags as
                    // this Guest, so the whole object graph is handled one way.
                    visitsRealmList.add(com_garlero_riseliving_models_common_VisitInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_VisitInfoRealmProxy.VisitInfoColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.VisitInfo.class), visitsItem, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes one unmanaged Guest straight into the table without building a proxy, and returns the
     * value in rowIndex. Unlike insertOrUpdate, it throws when the key already exists and leaves
     * null properties unwritten instead of setting them to null.
     */
    public static long insert(Realm realm, com.garlero.riseliving.models.resident.visitors.Guest object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed in this Realm file is not written again; only its object
            // key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.resident.visitors.Guest.class);
        // The native pointer serves the static native setters used for every column below.
        long tableNativePtr = table.getNativePtr();
        GuestColumnInfo columnInfo = (GuestColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.visitors.Guest.class);
        long pkColumnKey = columnInfo.guestIdColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$guestId();
        long rowIndex;
        if (primaryKeyValue == null) {
            // A null key is looked up with findFirstNull because the nullable key column can hold
            // null.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key in place; every other column is filled by
            // the writes that follow.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Throws, so the existing row is never touched. For example, inserting two unmanaged
            // Guests with guestId "g1" succeeds for the first and fails on the second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so a VisitInfo that points back to this Guest
        // reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        // Null scalars are skipped, so those columns keep what the new row was created with. The
        // trailing false is the default-value flag, off because these are real values.
        java.lang.String realmGet$scheduleId = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$scheduleId();
        if (realmGet$scheduleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, rowIndex, realmGet$scheduleId, false);
        }
        java.lang.String realmGet$unitNumber = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$unitNumber();
        if (realmGet$unitNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
        }
        java.lang.String realmGet$firstname = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$firstname();
        if (realmGet$firstname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmGet$firstname, false);
        }
        java.lang.String realmGet$lastname = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$lastname();
        if (realmGet$lastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmGet$lastname, false);
        }
        java.lang.String realmGet$phoneNo = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$phoneNo();
        if (realmGet$phoneNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNoColKey, rowIndex, realmGet$phoneNo, false);
        }
        java.lang.String realmGet$address = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        }
        java.lang.String realmGet$email = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        }
        java.lang.String realmGet$profileImg = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$profileImg();
        if (realmGet$profileImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, rowIndex, realmGet$profileImg, false);
        }
        java.lang.String realmGet$notes = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
        }
        java.lang.String realmGet$category = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        }
        java.lang.Integer realmGet$schedulingType = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$schedulingType();
        if (realmGet$schedulingType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.schedulingTypeColKey, rowIndex, realmGet$schedulingType, false);
        }
        java.lang.Integer realmGet$option = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$option();
        if (realmGet$option != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.optionColKey, rowIndex, realmGet$option, false);
        }
        java.lang.String realmGet$passValidStartDate = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$passValidStartDate();
        if (realmGet$passValidStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, rowIndex, realmGet$passValidStartDate, false);
        }
        java.lang.String realmGet$passValidEndDate = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$passValidEndDate();
        if (realmGet$passValidEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, rowIndex, realmGet$passValidEndDate, false);
        }
        java.lang.String realmGet$passValidStartTime = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$passValidStartTime();
        if (realmGet$passValidStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, rowIndex, realmGet$passValidStartTime, false);
        }
        java.lang.String realmGet$passValidEndTime = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$passValidEndTime();
        if (realmGet$passValidEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, rowIndex, realmGet$passValidEndTime, false);
        }
        RealmList<java.lang.String> daysList = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$days();
        if (daysList != null) {
            // The row was just created, so its days list starts empty and items are only appended,
            // never cleared.
            OsList daysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daysColKey);
            for (java.lang.String daysItem : daysList) {
                if (daysItem == null) {
                    daysOsList.addNull();
                } else {
                    daysOsList.addString(daysItem);
                }
            }
        }
        java.lang.Boolean realmGet$recurring = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$recurring();
        if (realmGet$recurring != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.recurringColKey, rowIndex, realmGet$recurring, false);
        }
        java.lang.String realmGet$created = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        }
        java.lang.String realmGet$lastModified = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$lastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
        }
        java.lang.String realmGet$invitedBy = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$invitedBy();
        if (realmGet$invitedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invitedByColKey, rowIndex, realmGet$invitedBy, false);
        }
        java.lang.String realmGet$message = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        }
        // Written unconditionally because isChecked is a primitive and cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$isChecked(), false);

        RealmList<com.garlero.riseliving.models.common.VisitInfo> visitsList = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$visits();
        if (visitsList != null) {
            OsList visitsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitsColKey);
            for (com.garlero.riseliving.models.common.VisitInfo visitsItem : visitsList) {
                // Reuses the key of a VisitInfo already inserted in this call; otherwise
                // VisitInfo's own insert writes it and records it in the same cache.
                Long cacheItemIndexvisits = cache.get(visitsItem);
                if (cacheItemIndexvisits == null) {
                    cacheItemIndexvisits = com_garlero_riseliving_models_common_VisitInfoRealmProxy.insert(realm, visitsItem, cache);
                }
                visitsOsList.addRow(cacheItemIndexvisits);
            }
        }
        java.lang.String realmGet$propertyVisitorPassMessage = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$propertyVisitorPassMessage();
        if (realmGet$propertyVisitorPassMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyVisitorPassMessageColKey, rowIndex, realmGet$propertyVisitorPassMessage, false);
        }
        java.lang.String realmGet$unitVisitorPassMessage = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$unitVisitorPassMessage();
        if (realmGet$unitVisitorPassMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitVisitorPassMessageColKey, rowIndex, realmGet$unitVisitorPassMessage, false);
        }
        // The same value the early return produces for managed objects, so callers get a row key
        // either way.
        return rowIndex;
    }

    /**
     * Inserts every Guest from the iterator under the same rules as the single-object insert,
     * sharing one table and one column info across the loop. Nothing is returned; each row key is
     * left in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.resident.visitors.Guest.class);
        long tableNativePtr = table.getNativePtr();
        GuestColumnInfo columnInfo = (GuestColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.visitors.Guest.class);
        long pkColumnKey = columnInfo.guestIdColKey;
        com.garlero.riseliving.models.resident.visitors.Guest object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.resident.visitors.Guest) objects.next();
            // An object already in cache is skipped rather than triggering the duplicate-key
            // error. That covers one repeated in the iterator and one already inserted through a
            // link earlier in this call.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file is recorded with its existing key, so later
                    // links to it resolve without writing it again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex;
            // The key is typed as Object here because createRowWithPrimaryKey and
            // throwDuplicatePrimaryKeyException take it that way.
            Object primaryKeyValue = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$guestId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$guestId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Throws and ends the loop. Rows inserted for earlier objects in the iterator stay
                // written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before the links are written, for the same back-reference reason as in the
            // single-object insert.
            cache.put(object, rowIndex);
            java.lang.String realmGet$scheduleId = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$scheduleId();
            if (realmGet$scheduleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, rowIndex, realmGet$scheduleId, false);
            }
            java.lang.String realmGet$unitNumber = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$unitNumber();
            if (realmGet$unitNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
            }
            java.lang.String realmGet$firstname = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$firstname();
            if (realmGet$firstname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmGet$firstname, false);
            }
            java.lang.String realmGet$lastname = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$lastname();
            if (realmGet$lastname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmGet$lastname, false);
            }
            java.lang.String realmGet$phoneNo = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$phoneNo();
            if (realmGet$phoneNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneNoColKey, rowIndex, realmGet$phoneNo, false);
            }
            java.lang.String realmGet$address = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            }
            java.lang.String realmGet$email = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
            }
            java.lang.String realmGet$profileImg = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$profileImg();
            if (realmGet$profileImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, rowIndex, realmGet$profileImg, false);
            }
            java.lang.String realmGet$notes = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$notes();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
            }
            java.lang.String realmGet$category = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
            }
            java.lang.Integer realmGet$schedulingType = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$schedulingType();
            if (realmGet$schedulingType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.schedulingTypeColKey, rowIndex, realmGet$schedulingType, false);
            }
            java.lang.Integer realmGet$option = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$option();
            if (realmGet$option != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.optionColKey, rowIndex, realmGet$option, false);
            }
            java.lang.String realmGet$passValidStartDate = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$passValidStartDate();
            if (realmGet$passValidStartDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, rowIndex, realmGet$passValidStartDate, false);
            }
            java.lang.String realmGet$passValidEndDate = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$passValidEndDate();
            if (realmGet$passValidEndDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, rowIndex, realmGet$passValidEndDate, false);
            }
            java.lang.String realmGet$passValidStartTime = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$passValidStartTime();
            if (realmGet$passValidStartTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, rowIndex, realmGet$passValidStartTime, false);
            }
            java.lang.String realmGet$passValidEndTime = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$passValidEndTime();
            if (realmGet$passValidEndTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, rowIndex, realmGet$passValidEndTime, false);
            }
            RealmList<java.lang.String> daysList = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$days();
            if (daysList != null) {
                OsList daysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daysColKey);
                for (java.lang.String daysItem : daysList) {
                    if (daysItem == null) {
                        daysOsList.addNull();
                    } else {
                        daysOsList.addString(daysItem);
                    }
                }
            }
            java.lang.Boolean realmGet$recurring = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$recurring();
            if (realmGet$recurring != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.recurringColKey, rowIndex, realmGet$recurring, false);
            }
            java.lang.String realmGet$created = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
            }
            java.lang.String realmGet$lastModified = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$lastModified();
            if (realmGet$lastModified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
            }
            java.lang.String realmGet$invitedBy = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$invitedBy();
            if (realmGet$invitedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.invitedByColKey, rowIndex, realmGet$invitedBy, false);
            }
            java.lang.String realmGet$message = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
            }
            // Written for every object, since the primitive isChecked has no null case to skip.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$isChecked(), false);

            RealmList<com.garlero.riseliving.models.common.VisitInfo> visitsList = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$visits();
            if (visitsList != null) {
                OsList visitsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitsColKey);
                for (com.garlero.riseliving.models.common.VisitInfo visitsItem : visitsList) {
                    Long cacheItemIndexvisits = cache.get(visitsItem);
                    if (cacheItemIndexvisits == null) {
                        // A VisitInfo not yet seen in this call is inserted through its own
                        // insert, which also records it in cache.
                        cacheItemIndexvisits = com_garlero_riseliving_models_common_VisitInfoRealmProxy.insert(realm, visitsItem, cache);
                    }
                    visitsOsList.addRow(cacheItemIndexvisits);
                }
            }
            java.lang.String realmGet$propertyVisitorPassMessage = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$propertyVisitorPassMessage();
            if (realmGet$propertyVisitorPassMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyVisitorPassMessageColKey, rowIndex, realmGet$propertyVisitorPassMessage, false);
            }
            java.lang.String realmGet$unitVisitorPassMessage = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$unitVisitorPassMessage();
            if (realmGet$unitVisitorPassMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitVisitorPassMessageColKey, rowIndex, realmGet$unitVisitorPassMessage, false);
            }
        }
    }

    /**
     * Upserts one Guest by guestId without building a proxy. An existing row is overwritten,
     * otherwise one is created. Every column is written, nulls included, and both lists are
     * rebuilt, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.resident.visitors.Guest object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.resident.visitors.Guest.class);
        long tableNativePtr = table.getNativePtr();
        GuestColumnInfo columnInfo = (GuestColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.visitors.Guest.class);
        long pkColumnKey = columnInfo.guestIdColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$guestId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check here: a found row is simply reused and overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        java.lang.String realmGet$scheduleId = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$scheduleId();
        if (realmGet$scheduleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, rowIndex, realmGet$scheduleId, false);
        } else {
            // Unlike insert, a null value is written explicitly, so a value the row held before is
            // cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleIdColKey, rowIndex, false);
        }
        java.lang.String realmGet$unitNumber = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$unitNumber();
        if (realmGet$unitNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, false);
        }
        java.lang.String realmGet$firstname = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$firstname();
        if (realmGet$firstname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmGet$firstname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColKey, rowIndex, false);
        }
        java.lang.String realmGet$lastname = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$lastname();
        if (realmGet$lastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmGet$lastname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, rowIndex, false);
        }
        java.lang.String realmGet$phoneNo = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$phoneNo();
        if (realmGet$phoneNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNoColKey, rowIndex, realmGet$phoneNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNoColKey, rowIndex, false);
        }
        java.lang.String realmGet$address = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
        }
        java.lang.String realmGet$email = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }
        java.lang.String realmGet$profileImg = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$profileImg();
        if (realmGet$profileImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, rowIndex, realmGet$profileImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileImgColKey, rowIndex, false);
        }
        java.lang.String realmGet$notes = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, rowIndex, false);
        }
        java.lang.String realmGet$category = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
        }
        java.lang.Integer realmGet$schedulingType = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$schedulingType();
        if (realmGet$schedulingType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.schedulingTypeColKey, rowIndex, realmGet$schedulingType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.schedulingTypeColKey, rowIndex, false);
        }
        java.lang.Integer realmGet$option = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$option();
        if (realmGet$option != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.optionColKey, rowIndex, realmGet$option, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optionColKey, rowIndex, false);
        }
        java.lang.String realmGet$passValidStartDate = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$passValidStartDate();
        if (realmGet$passValidStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, rowIndex, realmGet$passValidStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartDateColKey, rowIndex, false);
        }
        java.lang.String realmGet$passValidEndDate = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$passValidEndDate();
        if (realmGet$passValidEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, rowIndex, realmGet$passValidEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndDateColKey, rowIndex, false);
        }
        java.lang.String realmGet$passValidStartTime = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$passValidStartTime();
        if (realmGet$passValidStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, rowIndex, realmGet$passValidStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartTimeColKey, rowIndex, false);
        }
        java.lang.String realmGet$passValidEndTime = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$passValidEndTime();
        if (realmGet$passValidEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, rowIndex, realmGet$passValidEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndTimeColKey, rowIndex, false);
        }
        // The days list is emptied whether or not the object has one, so a null list leaves the
        // row with an empty list.
        OsList daysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daysColKey);
        daysOsList.removeAll();
        RealmList<java.lang.String> daysList = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$days();
        if (daysList != null) {
            for (java.lang.String daysItem : daysList) {
                if (daysItem == null) {
                    daysOsList.addNull();
                } else {
                    daysOsList.addString(daysItem);
                }
            }
        }
        java.lang.Boolean realmGet$recurring = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$recurring();
        if (realmGet$recurring != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.recurringColKey, rowIndex, realmGet$recurring, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recurringColKey, rowIndex, false);
        }
        java.lang.String realmGet$created = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
        }
        java.lang.String realmGet$lastModified = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$lastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, false);
        }
        java.lang.String realmGet$invitedBy = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$invitedBy();
        if (realmGet$invitedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invitedByColKey, rowIndex, realmGet$invitedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invitedByColKey, rowIndex, false);
        }
        java.lang.String realmGet$message = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
        }
        // Always written, since isChecked has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$isChecked(), false);

        OsList visitsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitsColKey);
        RealmList<com.garlero.riseliving.models.common.VisitInfo> visitsList = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$visits();
        // Example: the row links 2 VisitInfos and the object has 2, so both slots are reassigned
        // in place. With 3, the list is emptied and all 3 are appended.
        if (visitsList != null && visitsList.size() == visitsOsList.size()) {
            int objectCount = visitsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.garlero.riseliving.models.common.VisitInfo visitsItem = visitsList.get(i);
                Long cacheItemIndexvisits = cache.get(visitsItem);
                if (cacheItemIndexvisits == null) {
                    // VisitInfo's insertOrUpdate writes or overwrites the linked row and records
                    // its key in the same cache.
                    cacheItemIndexvisits = com_garlero_riseliving_models_common_VisitInfoRealmProxy.insertOrUpdate(realm, visitsItem, cache);
                }
                visitsOsList.setRow(i, cacheItemIndexvisits);
            }
        } else {
            // A null visits list takes this branch too and leaves the row with no links.
            visitsOsList.removeAll();
            if (visitsList != null) {
                for (com.garlero.riseliving.models.common.VisitInfo visitsItem : visitsList) {
                    Long cacheItemIndexvisits = cache.get(visitsItem);
                    if (cacheItemIndexvisits == null) {
                        cacheItemIndexvisits = com_garlero_riseliving_models_common_VisitInfoRealmProxy.insertOrUpdate(realm, visitsItem, cache);
                    }
                    visitsOsList.addRow(cacheItemIndexvisits);
                }
            }
        }
        java.lang.String realmGet$propertyVisitorPassMessage = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$propertyVisitorPassMessage();
        if (realmGet$propertyVisitorPassMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyVisitorPassMessageColKey, rowIndex, realmGet$propertyVisitorPassMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyVisitorPassMessageColKey, rowIndex, false);
        }
        java.lang.String realmGet$unitVisitorPassMessage = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$unitVisitorPassMessage();
        if (realmGet$unitVisitorPassMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitVisitorPassMessageColKey, rowIndex, realmGet$unitVisitorPassMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitVisitorPassMessageColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate rules to each Guest from the iterator, sharing one
     * table and one column info across the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.resident.visitors.Guest.class);
        long tableNativePtr = table.getNativePtr();
        GuestColumnInfo columnInfo = (GuestColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.visitors.Guest.class);
        long pkColumnKey = columnInfo.guestIdColKey;
        com.garlero.riseliving.models.resident.visitors.Guest object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.resident.visitors.Guest) objects.next();
            // An object handled earlier in this call, directly or through a link, is not written a
            // second time.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file keeps its row; only its key is recorded for
                    // later links.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex;
            Object primaryKeyValue = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$guestId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$guestId());
            }
            // A missing row is created; a found row is overwritten by the writes below, never
            // rejected.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            java.lang.String realmGet$scheduleId = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$scheduleId();
            if (realmGet$scheduleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, rowIndex, realmGet$scheduleId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scheduleIdColKey, rowIndex, false);
            }
            java.lang.String realmGet$unitNumber = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$unitNumber();
            if (realmGet$unitNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, false);
            }
            java.lang.String realmGet$firstname = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$firstname();
            if (realmGet$firstname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, rowIndex, realmGet$firstname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColKey, rowIndex, false);
            }
            java.lang.String realmGet$lastname = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$lastname();
            if (realmGet$lastname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, rowIndex, realmGet$lastname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, rowIndex, false);
            }
            java.lang.String realmGet$phoneNo = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$phoneNo();
            if (realmGet$phoneNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneNoColKey, rowIndex, realmGet$phoneNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneNoColKey, rowIndex, false);
            }
            java.lang.String realmGet$address = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
            }
            java.lang.String realmGet$email = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
            }
            java.lang.String realmGet$profileImg = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$profileImg();
            if (realmGet$profileImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, rowIndex, realmGet$profileImg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileImgColKey, rowIndex, false);
            }
            java.lang.String realmGet$notes = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$notes();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, rowIndex, false);
            }
            java.lang.String realmGet$category = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
            }
            java.lang.Integer realmGet$schedulingType = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$schedulingType();
            if (realmGet$schedulingType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.schedulingTypeColKey, rowIndex, realmGet$schedulingType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.schedulingTypeColKey, rowIndex, false);
            }
            java.lang.Integer realmGet$option = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$option();
            if (realmGet$option != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.optionColKey, rowIndex, realmGet$option, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.optionColKey, rowIndex, false);
            }
            java.lang.String realmGet$passValidStartDate = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$passValidStartDate();
            if (realmGet$passValidStartDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateColKey, rowIndex, realmGet$passValidStartDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartDateColKey, rowIndex, false);
            }
            java.lang.String realmGet$passValidEndDate = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$passValidEndDate();
            if (realmGet$passValidEndDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateColKey, rowIndex, realmGet$passValidEndDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndDateColKey, rowIndex, false);
            }
            java.lang.String realmGet$passValidStartTime = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$passValidStartTime();
            if (realmGet$passValidStartTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeColKey, rowIndex, realmGet$passValidStartTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartTimeColKey, rowIndex, false);
            }
            java.lang.String realmGet$passValidEndTime = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$passValidEndTime();
            if (realmGet$passValidEndTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeColKey, rowIndex, realmGet$passValidEndTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndTimeColKey, rowIndex, false);
            }
            // The days list is rebuilt from empty for every object, including one whose list is
            // null.
            OsList daysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daysColKey);
            daysOsList.removeAll();
            RealmList<java.lang.String> daysList = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$days();
            if (daysList != null) {
                for (java.lang.String daysItem : daysList) {
                    if (daysItem == null) {
                        daysOsList.addNull();
                    } else {
                        daysOsList.addString(daysItem);
                    }
                }
            }
            java.lang.Boolean realmGet$recurring = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$recurring();
            if (realmGet$recurring != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.recurringColKey, rowIndex, realmGet$recurring, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recurringColKey, rowIndex, false);
            }
            java.lang.String realmGet$created = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
            }
            java.lang.String realmGet$lastModified = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$lastModified();
            if (realmGet$lastModified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, false);
            }
            java.lang.String realmGet$invitedBy = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$invitedBy();
            if (realmGet$invitedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.invitedByColKey, rowIndex, realmGet$invitedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.invitedByColKey, rowIndex, false);
            }
            java.lang.String realmGet$message = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
            }
            // isChecked is written on every pass, as a primitive it has no null branch.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedColKey, rowIndex, ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$isChecked(), false);

            OsList visitsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visitsColKey);
            RealmList<com.garlero.riseliving.models.common.VisitInfo> visitsList = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$visits();
            // Same in-place versus rebuild choice as the single-object insertOrUpdate, made per
            // object by comparing list sizes.
            if (visitsList != null && visitsList.size() == visitsOsList.size()) {
                int objectCount = visitsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.garlero.riseliving.models.common.VisitInfo visitsItem = visitsList.get(i);
                    Long cacheItemIndexvisits = cache.get(visitsItem);
                    if (cacheItemIndexvisits == null) {
                        cacheItemIndexvisits = com_garlero_riseliving_models_common_VisitInfoRealmProxy.insertOrUpdate(realm, visitsItem, cache);
                    }
                    visitsOsList.setRow(i, cacheItemIndexvisits);
                }
            } else {
                // A size mismatch or a null list empties the stored links before any are appended.
                visitsOsList.removeAll();
                if (visitsList != null) {
                    for (com.garlero.riseliving.models.common.VisitInfo visitsItem : visitsList) {
                        Long cacheItemIndexvisits = cache.get(visitsItem);
                        if (cacheItemIndexvisits == null) {
                            cacheItemIndexvisits = com_garlero_riseliving_models_common_VisitInfoRealmProxy.insertOrUpdate(realm, visitsItem, cache);
                        }
                        visitsOsList.addRow(cacheItemIndexvisits);
                    }
                }
            }
            java.lang.String realmGet$propertyVisitorPassMessage = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$propertyVisitorPassMessage();
            if (realmGet$propertyVisitorPassMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyVisitorPassMessageColKey, rowIndex, realmGet$propertyVisitorPassMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.propertyVisitorPassMessageColKey, rowIndex, false);
            }
            java.lang.String realmGet$unitVisitorPassMessage = ((com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) object).realmGet$unitVisitorPassMessage();
            if (realmGet$unitVisitorPassMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitVisitorPassMessageColKey, rowIndex, realmGet$unitVisitorPassMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitVisitorPassMessageColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Guest holding the values of a managed one, following visits links up to
     * maxDepth levels. cache maps each managed object to its copy and the shallowest depth at
     * which it was copied, so an object reached twice shares one copy.
     */
    public static com.garlero.riseliving.models.resident.visitors.Guest createDetachedCopy(com.garlero.riseliving.models.resident.visitors.Guest realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, there is nothing to copy. At currentDepth 0
        // with maxDepth 0, the scalars are still copied but not the visits.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.resident.visitors.Guest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.models.resident.visitors.Guest();
            // Cached before any field is filled, so a VisitInfo that leads back to this Guest
            // receives this same unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a Guest first copied at depth 1 and met again at depth 2 returns the
                // depth-1 copy. Met again at depth 0, it falls through and is refilled, because
                // from a shallower depth its links can be followed one level further.
                return (com.garlero.riseliving.models.resident.visitors.Guest)cachedObject.object;
            }
            unmanagedObject = (com.garlero.riseliving.models.resident.visitors.Guest)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Writes go through the unmanaged object's own setters, not this proxy's row-backed ones.
        com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$guestId(realmSource.realmGet$guestId());
        unmanagedCopy.realmSet$scheduleId(realmSource.realmGet$scheduleId());
        unmanagedCopy.realmSet$unitNumber(realmSource.realmGet$unitNumber());
        unmanagedCopy.realmSet$firstname(realmSource.realmGet$firstname());
        unmanagedCopy.realmSet$lastname(realmSource.realmGet$lastname());
        unmanagedCopy.realmSet$phoneNo(realmSource.realmGet$phoneNo());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$profileImg(realmSource.realmGet$profileImg());
        unmanagedCopy.realmSet$notes(realmSource.realmGet$notes());
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());
        unmanagedCopy.realmSet$schedulingType(realmSource.realmGet$schedulingType());
        unmanagedCopy.realmSet$option(realmSource.realmGet$option());
        unmanagedCopy.realmSet$passValidStartDate(realmSource.realmGet$passValidStartDate());
        unmanagedCopy.realmSet$passValidEndDate(realmSource.realmGet$passValidEndDate());
        unmanagedCopy.realmSet$passValidStartTime(realmSource.realmGet$passValidStartTime());
        unmanagedCopy.realmSet$passValidEndTime(realmSource.realmGet$passValidEndTime());

        // Deep copy of days
        unmanagedCopy.realmSet$days(new RealmList<java.lang.String>());
        // addAll copies the strings into the unmanaged list, so later changes to the managed list
        // do not show up in the copy.
        unmanagedCopy.realmGet$days().addAll(realmSource.realmGet$days());
        unmanagedCopy.realmSet$recurring(realmSource.realmGet$recurring());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$lastModified(realmSource.realmGet$lastModified());
        unmanagedCopy.realmSet$invitedBy(realmSource.realmGet$invitedBy());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$isChecked(realmSource.realmGet$isChecked());

        // Deep copy of visits
        if (currentDepth == maxDepth) {
            // At the depth limit the copy's visits are null rather than an empty list.
            unmanagedCopy.realmSet$visits(null);
        } else {
            RealmList<com.garlero.riseliving.models.common.VisitInfo> managedvisitsList = realmSource.realmGet$visits();
            RealmList<com.garlero.riseliving.models.common.VisitInfo> unmanagedvisitsList = new RealmList<com.garlero.riseliving.models.common.VisitInfo>();
            unmanagedCopy.realmSet$visits(unmanagedvisitsList);
            // Linked objects are copied one level deeper, so the depth limit bounds how far the
            // copy follows the links.
            int nextDepth = currentDepth + 1;
            int size = managedvisitsList.size();
            for (int i = 0; i < size; i++) {
                // Each VisitInfo goes through its own detached copy with the shared cache, so one
                // VisitInfo linked twice produces one unmanaged copy.
                com.garlero.riseliving.models.common.VisitInfo item = com_garlero_riseliving_models_common_VisitInfoRealmProxy.createDetachedCopy(managedvisitsList.get(i), nextDepth, maxDepth, cache);
                unmanagedvisitsList.add(item);
            }
        }
        unmanagedCopy.realmSet$propertyVisitorPassMessage(realmSource.realmGet$propertyVisitorPassMessage());
        unmanagedCopy.realmSet$unitVisitorPassMessage(realmSource.realmGet$unitVisitorPassMessage());

        return unmanagedObject;
    }

    /**
     * Overwrites the row bound to realmObject with every property of newObject, nulls included, in
     * one updateExistingTopLevelObject call. It returns realmObject, the proxy copyOrUpdate built
     * for that row.
     */
    static com.garlero.riseliving.models.resident.visitors.Guest update(Realm realm, GuestColumnInfo columnInfo, com.garlero.riseliving.models.resident.visitors.Guest realmObject, com.garlero.riseliving.models.resident.visitors.Guest newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_resident_visitors_GuestRealmProxyInterface) newObject;
        Table table = realm.getTable(com.garlero.riseliving.models.resident.visitors.Guest.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // guestId is passed along with the rest because the builder finds the row to update by its
        // primary key.
        builder.addString(columnInfo.guestIdColKey, realmObjectSource.realmGet$guestId());
        builder.addString(columnInfo.scheduleIdColKey, realmObjectSource.realmGet$scheduleId());
        builder.addString(columnInfo.unitNumberColKey, realmObjectSource.realmGet$unitNumber());
        builder.addString(columnInfo.firstnameColKey, realmObjectSource.realmGet$firstname());
        builder.addString(columnInfo.lastnameColKey, realmObjectSource.realmGet$lastname());
        builder.addString(columnInfo.phoneNoColKey, realmObjectSource.realmGet$phoneNo());
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.profileImgColKey, realmObjectSource.realmGet$profileImg());
        builder.addString(columnInfo.notesColKey, realmObjectSource.realmGet$notes());
        builder.addString(columnInfo.categoryColKey, realmObjectSource.realmGet$category());
        builder.addInteger(columnInfo.schedulingTypeColKey, realmObjectSource.realmGet$schedulingType());
        builder.addInteger(columnInfo.optionColKey, realmObjectSource.realmGet$option());
        builder.addString(columnInfo.passValidStartDateColKey, realmObjectSource.realmGet$passValidStartDate());
        builder.addString(columnInfo.passValidEndDateColKey, realmObjectSource.realmGet$passValidEndDate());
        builder.addString(columnInfo.passValidStartTimeColKey, realmObjectSource.realmGet$passValidStartTime());
        builder.addString(columnInfo.passValidEndTimeColKey, realmObjectSource.realmGet$passValidEndTime());
        builder.addStringList(columnInfo.daysColKey, realmObjectSource.realmGet$days());
        builder.addBoolean(columnInfo.recurringColKey, realmObjectSource.realmGet$recurring());
        builder.addString(columnInfo.createdColKey, realmObjectSource.realmGet$created());
        builder.addString(columnInfo.lastModifiedColKey, realmObjectSource.realmGet$lastModified());
        builder.addString(columnInfo.invitedByColKey, realmObjectSource.realmGet$invitedBy());
        builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
        builder.addBoolean(columnInfo.isCheckedColKey, realmObjectSource.realmGet$isChecked());
        // The links are turned into managed objects before being handed to the builder, since a
        // link can only point at a managed row.
        RealmList<com.garlero.riseliving.models.common.VisitInfo> visitsList = realmObjectSource.realmGet$visits();
        if (visitsList != null) {
            RealmList<com.garlero.riseliving.models.common.VisitInfo> visitsManagedCopy = new RealmList<com.garlero.riseliving.models.common.VisitInfo>();
            for (int i = 0; i < visitsList.size(); i++) {
                com.garlero.riseliving.models.common.VisitInfo visitsItem = visitsList.get(i);
                com.garlero.riseliving.models.common.VisitInfo cachevisits = (com.garlero.riseliving.models.common.VisitInfo) cache.get(visitsItem);
                if (cachevisits != null) {
                    visitsManagedCopy.add(cachevisits);
                } else {
                    // Linked objects are always copied with update true here, regardless of the
                    // flag the caller passed to copyOrUpdate.
                    visitsManagedCopy.add(com_garlero_riseliving_models_common_VisitInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_VisitInfoRealmProxy.VisitInfoColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.VisitInfo.class), visitsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.visitsColKey, visitsManagedCopy);
        } else {
            // A null visits list is written as an empty list, which clears any links the row held.
            builder.addObjectList(columnInfo.visitsColKey, new RealmList<com.garlero.riseliving.models.common.VisitInfo>());
        }
        builder.addString(columnInfo.propertyVisitorPassMessageColKey, realmObjectSource.realmGet$propertyVisitorPassMessage());
        builder.addString(columnInfo.unitVisitorPassMessageColKey, realmObjectSource.realmGet$unitVisitorPassMessage());

        // All columns are written in this single call; until then only the builder holds the new
        // values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists every property as {name:value} inside "Guest = proxy[...]", for example "Guest =
     * proxy[{guestId:g1},{scheduleId:null},...]". Lists show only their size, such as
     * {days:RealmList<String>[2]}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid returns a fixed text before any getter runs, since the
        // getters would throw on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Guest = proxy[");
        stringBuilder.append("{guestId:");
        // Each nullable value is read twice, once for the null test and once to append, and null
        // is printed as the text "null".
        stringBuilder.append(realmGet$guestId() != null ? realmGet$guestId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleId:");
        stringBuilder.append(realmGet$scheduleId() != null ? realmGet$scheduleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitNumber:");
        stringBuilder.append(realmGet$unitNumber() != null ? realmGet$unitNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstname:");
        stringBuilder.append(realmGet$firstname() != null ? realmGet$firstname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastname:");
        stringBuilder.append(realmGet$lastname() != null ? realmGet$lastname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNo:");
        stringBuilder.append(realmGet$phoneNo() != null ? realmGet$phoneNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileImg:");
        stringBuilder.append(realmGet$profileImg() != null ? realmGet$profileImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schedulingType:");
        stringBuilder.append(realmGet$schedulingType() != null ? realmGet$schedulingType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{option:");
        stringBuilder.append(realmGet$option() != null ? realmGet$option() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passValidStartDate:");
        stringBuilder.append(realmGet$passValidStartDate() != null ? realmGet$passValidStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passValidEndDate:");
        stringBuilder.append(realmGet$passValidEndDate() != null ? realmGet$passValidEndDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passValidStartTime:");
        stringBuilder.append(realmGet$passValidStartTime() != null ? realmGet$passValidStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passValidEndTime:");
        stringBuilder.append(realmGet$passValidEndTime() != null ? realmGet$passValidEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{days:");
        // Only the element count of days is printed, not the strings it holds.
        stringBuilder.append("RealmList<String>[").append(realmGet$days().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recurring:");
        stringBuilder.append(realmGet$recurring() != null ? realmGet$recurring() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModified:");
        stringBuilder.append(realmGet$lastModified() != null ? realmGet$lastModified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invitedBy:");
        stringBuilder.append(realmGet$invitedBy() != null ? realmGet$invitedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChecked:");
        // Appended directly, since a primitive boolean cannot be null.
        stringBuilder.append(realmGet$isChecked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visits:");
        // Only the number of linked VisitInfo objects is printed, so linked rows are not read.
        stringBuilder.append("RealmList<VisitInfo>[").append(realmGet$visits().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyVisitorPassMessage:");
        stringBuilder.append(realmGet$propertyVisitorPassMessage() != null ? realmGet$propertyVisitorPassMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitVisitorPassMessage:");
        stringBuilder.append(realmGet$unitVisitorPassMessage() != null ? realmGet$unitVisitorPassMessage() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by the "Guest = proxy[" prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
