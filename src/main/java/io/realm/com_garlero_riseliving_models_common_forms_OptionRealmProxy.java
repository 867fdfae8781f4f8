/*
 * Maps the Option model onto a Realm database table so that reads and writes of its fourteen
 * fields go straight to a stored row: eleven scalar columns, two string lists, and one list of
 * links to Image rows. OptionColumnInfo resolves the column keys once, and the proxy's accessors
 * use those keys against the row held in proxyState. The static helpers move data in from JSON
 * objects, JSON streams and unmanaged Option instances, and also out into detached copies, by way
 * of copy, insert and insertOrUpdate. Each of those helpers hands every Image it meets to the
 * matching Image proxy helper and shares one identity cache with it. The cache gives each source
 * object exactly one row and lets cyclic graphs terminate.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.forms.Option;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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
 * Managed subclass of Option whose realmGet$/realmSet$ accessors work on the row in proxyState
 * instead of Java fields, so values live in the database. An instance is usable only after
 * realm$injectObjectContext has filled columnInfo and proxyState from the thread-local object
 * context.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_forms_OptionRealmProxy extends Option
        implements RealmObjectProxy, com_garlero_riseliving_models_common_forms_OptionRealmProxyInterface {

    /**
     * Holds the table's column keys so that accessors address columns by key instead of looking up
     * names on every call. An instance starts from the schema or from another instance and is then
     * used read-only through columnInfo.
     */
    public static final class OptionColumnInfo extends ColumnInfo {
        /**
         * Each key below is resolved by addColumnDetails from the schema at open time, and is used
         * by the instance accessors and by the static insert and copy helpers for the column of
         * the same name.
         */
        public long filesColKey;
        public long idColKey;
        public long datetimeValueColKey;
        public long booleanValueColKey;
        public long valueColKey;
        public long keyColKey;
        public long fileTypeColKey;
        public long isDatetimeColKey;
        public long isDateColKey;
        public long isBooleanColKey;
        public long isFileColKey;
        public long isStringColKey;
        public long filesPathOnPhoneColKey;
        /**
         * Key of the link-list column. Its entries are Image object keys, not values, which is why
         * it is read with getModelList instead of getValueList.
         */
        public long formsAttachmentListColKey;

        /**
         * Creates an instance with room for columnCount columns and leaves every key at 0 until
         * copy or addColumnDetails fills it.
         */
        public OptionColumnInfo(int columnCount) {
            super(columnCount);
        }

        // Registers the column keys of every persisted field of the "Option" table
        public OptionColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 14 equals the number of addColumnDetails calls below, one per
            // persisted property in expectedObjectSchemaInfo.
            super(14);
            // Looks the table up by the internal name "Option", the same string as
            // ClassNameHelper.INTERNAL_CLASS_NAME, so the two must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Option");
            // Each call passes the Java field name and the column name, which are identical for
            // every field here, and stores the returned key in the matching field.
            this.filesColKey = addColumnDetails("files", "files", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.datetimeValueColKey = addColumnDetails("datetimeValue", "datetimeValue", objectSchemaInfo);
            this.booleanValueColKey = addColumnDetails("booleanValue", "booleanValue", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.fileTypeColKey = addColumnDetails("fileType", "fileType", objectSchemaInfo);
            this.isDatetimeColKey = addColumnDetails("isDatetime", "isDatetime", objectSchemaInfo);
            this.isDateColKey = addColumnDetails("isDate", "isDate", objectSchemaInfo);
            this.isBooleanColKey = addColumnDetails("isBoolean", "isBoolean", objectSchemaInfo);
            this.isFileColKey = addColumnDetails("isFile", "isFile", objectSchemaInfo);
            this.isStringColKey = addColumnDetails("isString", "isString", objectSchemaInfo);
            this.filesPathOnPhoneColKey = addColumnDetails("filesPathOnPhone", "filesPathOnPhone", objectSchemaInfo);
            this.formsAttachmentListColKey = addColumnDetails("formsAttachmentList", "formsAttachmentList", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass takes the mutable flag, and the
         * key fields are then filled by copy(src, dst).
         */
        public OptionColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Builds a new instance that carries the requested mutability and then copies all
            // fourteen keys into it, so the result addresses the same columns as this one.
            OptionColumnInfo columnInfo = new OptionColumnInfo(this, mutable);
            columnInfo.copy(this, columnInfo);
            return columnInfo;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be OptionColumnInfo. Any other ColumnInfo subclass makes these
            // casts throw ClassCastException before any key is copied.
            OptionColumnInfo src = (OptionColumnInfo) rawSrc;
            OptionColumnInfo dst = (OptionColumnInfo) rawDst;
            // Every key field has to be listed here. A field added to the class but left out of
            // this list would stay 0 in copies and point accessors at the wrong column.
            dst.filesColKey = src.filesColKey;
            dst.idColKey = src.idColKey;
            dst.datetimeValueColKey = src.datetimeValueColKey;
            dst.booleanValueColKey = src.booleanValueColKey;
            dst.valueColKey = src.valueColKey;
            dst.keyColKey = src.keyColKey;
            dst.fileTypeColKey = src.fileTypeColKey;
            dst.isDatetimeColKey = src.isDatetimeColKey;
            dst.isDateColKey = src.isDateColKey;
            dst.isBooleanColKey = src.isBooleanColKey;
            dst.isFileColKey = src.isFileColKey;
            dst.isStringColKey = src.isStringColKey;
            dst.filesPathOnPhoneColKey = src.filesPathOnPhoneColKey;
            dst.formsAttachmentListColKey = src.formsAttachmentListColKey;
        }
    }

    /**
     * Schema that Realm expects for the "Option" table, built once when the class loads and
     * returned by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The builder is sized for the 14 persisted properties added below and for no computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Option", false, 14, 0);
        // Declares "files" as a list of strings. The final false leaves elements optional, which
        // matches the setters' and inserters' use of addNull for null entries.
        builder.addPersistedValueListProperty("", "files", RealmFieldType.STRING_LIST, false);
        // The three false flags leave id not a primary key, not indexed and not required. Option
        // therefore has no primary key, so each import path creates a fresh row instead of
        // matching an existing one.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "datetimeValue", RealmFieldType.STRING, false, false, false);
        // Boolean columns are declared optional like the strings, which is why their accessors use
        // Boolean and map a stored null to a Java null.
        builder.addPersistedProperty("", "booleanValue", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fileType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDatetime", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isDate", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isBoolean", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isFile", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isString", RealmFieldType.BOOLEAN, false, false, false);
        // Second string list, with the same nullable-element rule as "files".
        builder.addPersistedValueListProperty("", "filesPathOnPhone", RealmFieldType.STRING_LIST, false);
        // Declares a list of links whose targets are rows of the "Image" table. Entries are object
        // keys of Image rows.
        builder.addPersistedLinkProperty("", "formsAttachmentList", RealmFieldType.LIST, "Image");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys for this object's table. They are set by realm$injectObjectContext, and every
     * accessor reads them.
     */
    public OptionColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It is null until realm$injectObjectContext runs, and
     * that method uses the null as its "not yet injected" marker.
     */
    public ProxyState<Option> proxyState;
    /**
     * Lazily created wrapper around the "files" column. It is reused on later reads so callers get
     * the same RealmList instance.
     */
    public RealmList<String> filesRealmList;
    public RealmList<String> filesPathOnPhoneRealmList;
    /**
     * Lazily created wrapper around the Image link list, cached the same way as the two
     * string-list wrappers.
     */
    public RealmList<Image> formsAttachmentListRealmList;

    /**
     * Expects proxyState to have been filled already by realm$injectObjectContext. If it has not,
     * this line throws NullPointerException. Marking construction finished ends the phase in which
     * setters follow the default-value and excluded-field rules.
     */
    public com_garlero_riseliving_models_common_forms_OptionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Makes injection idempotent. A second call keeps the first row and Realm instead of
        // rebinding to whatever the thread-local context holds now.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that the caller filled just before constructing the
        // proxy. In copy, for example, objectContext.set runs right before new and
        // objectContext.clear right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info is cast to this table's type. Setting up the context with
        // another table's info would fail here.
        this.columnInfo = (OptionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Option>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        // Copies whether default values may be written while the object is under construction. The
        // setters consult this flag, and copy sets it to false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names that setters must skip while under construction.
        // createOrUpdateUsingJsonObject fills this with the list fields present in its JSON, so
        // those lists are left for the JSON to populate.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the live "files" list. checkIfValid runs first so that a closed or invalid Realm is
     * reported before the row is touched, even when a cached wrapper exists.
     */
    @Override
    public RealmList<String> realmGet$files() {
        proxyState.getRealm$realm().checkIfValid();
        if (filesRealmList != null) {
            return filesRealmList;
        }
        // Fetches the native list bound to this row's "files" column. The RealmList built from it
        // reads and writes the database directly.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.filesColKey, RealmFieldType.STRING_LIST);
        filesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return filesRealmList;
    }

    /**
     * Replaces the whole "files" list with the contents of value.
     */
    @Override
    public void realmSet$files(RealmList<String> value) {
        // While the object is still under construction, writes are dropped when defaults are not
        // accepted or when "files" is excluded. This keeps constructor defaults from overwriting
        // data that the caller will supply.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("files")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.filesColKey, RealmFieldType.STRING_LIST);
        // Clears the stored list before appending, so the call replaces contents instead of
        // merging them. For example, a stored ["a","b"] set to ["c"] ends as ["c"].
        osList.removeAll();
        // A null argument therefore leaves an empty list, not a null column, because a list column
        // cannot itself be null.
        if (value == null) {
            return;
        }
        // Copies element by element in order, and keeps null entries as stored nulls, which the
        // optional-element schema allows.
        for (java.lang.String _rlvalue : value) {
            if (_rlvalue == null) {
                osList.addNull();
            } else {
                osList.addString(_rlvalue);
            }
        }
    }

    /**
     * Reads id from the row. The result is null when the column holds null, since the column is
     * optional.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Writes id. The path depends on whether the proxy is still being constructed.
     */
    @Override
    public void realmSet$id(String value) {
        // During construction the value is written through the table with the trailing true flag,
        // which marks it as a default value. When defaults are not accepted, nothing is written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null during construction is stored as an explicit null instead of being
                // skipped, so the column ends up null even if the row had another initial value.
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the Realm is checked first, so writing on a closed Realm fails before
        // the row is modified.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Outside construction, null clears the column through the row instead of the table.
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    /**
     * Reads datetimeValue as a raw string. This code neither parses nor checks its format.
     */
    @Override
    public String realmGet$datetimeValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.datetimeValueColKey);
    }

    /**
     * Writes datetimeValue by the same construction-aware path as id: a default-flagged table
     * write during construction and a checked row write afterwards.
     */
    @Override
    public void realmSet$datetimeValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.datetimeValueColKey, row.getObjectKey(), true);
                return;
            }
            // A non-null value during construction goes through the table with the default flag
            // set, just like id.
            row.getTable().setString(columnInfo.datetimeValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.datetimeValueColKey);
            return;
        }
        // Stores the string unchanged, with no trimming or format check.
        proxyState.getRow$realm().setString(columnInfo.datetimeValueColKey, value);
    }

    /**
     * Returns booleanValue as a nullable Boolean.
     */
    @Override
    public Boolean realmGet$booleanValue() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test comes first because getBoolean yields a primitive and cannot express a
        // stored null.
        if (proxyState.getRow$realm().isNull(columnInfo.booleanValueColKey)) {
            return null;
        }
        // Autoboxes the primitive read from the row into the Boolean return value.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.booleanValueColKey);
    }

    /**
     * Writes booleanValue. A null argument stores an explicit null and does not mean false.
     */
    @Override
    public void realmSet$booleanValue(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.booleanValueColKey, row.getObjectKey(), true);
                return;
            }
            // The Boolean is unboxed for the table write. This is reached only after the null
            // branch above has returned.
            row.getTable().setBoolean(columnInfo.booleanValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.booleanValueColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.booleanValueColKey, value);
    }

    /**
     * Reads the value column as a string, null when unset.
     */
    @Override
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    /**
     * Writes the value column by the same construction-aware path as the other string fields.
     */
    @Override
    public void realmSet$value(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null during construction still produces an explicit null write flagged as a
                // default.
                row.getTable().setNull(columnInfo.valueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueColKey, value);
    }

    /**
     * Reads the key column as a string, null when unset.
     */
    @Override
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    /**
     * Writes the key column. Because the schema marks it neither primary nor indexed, duplicate
     * keys across rows are accepted.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.keyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction a null clears the key column instead of leaving the old value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyColKey, value);
    }

    /**
     * Reads fileType as stored, null when unset.
     */
    @Override
    public String realmGet$fileType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fileTypeColKey);
    }

    /**
     * Writes fileType by the same construction-aware path as the other string fields.
     */
    @Override
    public void realmSet$fileType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fileTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fileTypeColKey, value);
    }

    /**
     * Returns isDatetime, using the same null check before getBoolean as booleanValue.
     */
    @Override
    public Boolean realmGet$isDatetime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDatetimeColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDatetimeColKey);
    }

    /**
     * Writes isDatetime. Null, true and false are three distinct stored states.
     */
    @Override
    public void realmSet$isDatetime(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDatetimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isDatetimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDatetimeColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isDatetimeColKey, value);
    }

    /**
     * Returns isDate, null when the column holds null.
     */
    @Override
    public Boolean realmGet$isDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDateColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDateColKey);
    }

    /**
     * Writes isDate by the same construction-aware boolean path as booleanValue.
     */
    @Override
    public void realmSet$isDate(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDateColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isDateColKey, value);
    }

    /**
     * Returns isBoolean, null when the column holds null.
     */
    @Override
    public Boolean realmGet$isBoolean() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isBooleanColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBooleanColKey);
    }

    /**
     * Writes isBoolean. Null is stored as an explicit null during and after construction.
     */
    @Override
    public void realmSet$isBoolean(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isBooleanColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isBooleanColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isBooleanColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isBooleanColKey, value);
    }

    /**
     * Returns isFile, null when the column holds null.
     */
    @Override
    public Boolean realmGet$isFile() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isFileColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFileColKey);
    }

    /**
     * Writes isFile by the same construction-aware boolean path.
     */
    @Override
    public void realmSet$isFile(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isFileColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isFileColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isFileColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isFileColKey, value);
    }

    /**
     * Returns isString, null when the column holds null.
     */
    @Override
    public Boolean realmGet$isString() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isStringColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isStringColKey);
    }

    /**
     * Writes isString. Nothing here checks it against the other is* flags, so any combination of
     * them can be stored.
     */
    @Override
    public void realmSet$isString(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isStringColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isStringColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isStringColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isStringColKey, value);
    }

    /**
     * Returns the live "filesPathOnPhone" list and caches the wrapper as realmGet$files does.
     */
    @Override
    public RealmList<String> realmGet$filesPathOnPhone() {
        proxyState.getRealm$realm().checkIfValid();
        if (filesPathOnPhoneRealmList != null) {
            return filesPathOnPhoneRealmList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.filesPathOnPhoneColKey, RealmFieldType.STRING_LIST);
        filesPathOnPhoneRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return filesPathOnPhoneRealmList;
    }

    /**
     * Replaces "filesPathOnPhone" wholesale. It is skipped during construction when defaults are
     * refused or when the field is excluded.
     */
    @Override
    public void realmSet$filesPathOnPhone(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("filesPathOnPhone")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.filesPathOnPhoneColKey, RealmFieldType.STRING_LIST);
        // Clearing first gives replace semantics. A null value then leaves the list empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Appends in iteration order and keeps null elements as stored nulls.
        for (java.lang.String _rlvalue : value) {
            if (_rlvalue == null) {
                osList.addNull();
            } else {
                osList.addString(_rlvalue);
            }
        }
    }

    /**
     * Returns the live Image link list. getModelList is used because the entries are row links,
     * not primitive values.
     */
    @Override
    public RealmList<Image> realmGet$formsAttachmentList() {
        proxyState.getRealm$realm().checkIfValid();
        if (formsAttachmentListRealmList != null) {
            return formsAttachmentListRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.formsAttachmentListColKey);
        formsAttachmentListRealmList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
        return formsAttachmentListRealmList;
    }

    /**
     * Replaces the links in formsAttachmentList with the objects in value, in order.
     */
    @Override
    public void realmSet$formsAttachmentList(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("formsAttachmentList")) {
                return;
            }
            // During construction an unmanaged list is rebuilt so that every element is managed.
            // Later code needs each element's row key, and an unmanaged object has none.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Image> original = value;
                value = new RealmList<Image>();
                for (Image item : original) {
                    // Null items and items already managed are kept as they are. Only unmanaged
                    // Image objects are copied in.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm creates a new Image row for each unmanaged item and adds the
                        // managed copy in its place, so the caller's original objects stay
                        // unmanaged.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // This point is reached both after the construction branch and for ordinary writes. The
        // Realm is validated before the native list is touched.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.formsAttachmentListColKey);
        // A null value counts as zero elements, so it takes the clear path whenever the stored
        // list is non-empty.
        int objects = (value != null) ? value.size() : 0;
        // When sizes differ the stored list is cleared and rebuilt. For example, 3 stored links
        // and 2 new ones give removeAll followed by two addRow calls.
        if (objects != osList.size()) {
            osList.removeAll();
            // A null value stops the rebuild right after the clear and leaves an empty list.
            if (value == null) {
                return;
            }
            objects = value.size();
            // Each element's row key is appended in order. The cast to RealmObjectProxy requires a
            // managed object, and checkValidObject checks it before the key is read.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each linked object is validated by proxyState.checkValidObject before its key is
                // used.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When sizes match, positions are overwritten in place instead of clearing first. If
            // value is this same managed list, clearing would wipe the source before it was read.
            // For example, a 2-element list set to itself rewrites indices 0 and 1 with their own
            // keys.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // setRow replaces the link at index i without changing the list's length.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the schema built in the static block, against which the stored table is compared.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info by looking up this table's column keys in the given schema.
     */
    public static OptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OptionColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name "Option" held by ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Creates a new Option row and fills it from a JSON object. Keys missing from the JSON leave
     * the row's initial values, and keys present with a JSON null store null. The update flag is
     * passed only to the list helpers and to Image creation, because Option has no primary key to
     * match on.
     */
    public static Option createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects the list fields present in the JSON. The capacity of 3 covers the three list
        // properties.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("files")) {
            excludeFields.add("files");
        }
        if (json.has("filesPathOnPhone")) {
            excludeFields.add("filesPathOnPhone");
        }
        if (json.has("formsAttachmentList")) {
            excludeFields.add("formsAttachmentList");
        }
        // Creates the row with the excluded list fields. The list setters skip those fields while
        // the object is under construction, so the JSON alone decides their contents.
        Option obj = (Option) realm.createObjectInternal(Option.class, excludeFields);

        // Fills "files" from the JSON key of the same name through the shared list helper, which
        // receives the live list of the new object.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$files(), json, "files", update);

        // Scalar fields follow a has/isNull/get pattern. An absent key means no write, a JSON null
        // means an explicit null, and otherwise the typed value is written.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // getString converts non-string JSON values to text, so a number such as 42 is
                // stored as "42".
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("datetimeValue")) {
            if (json.isNull("datetimeValue")) {
                obj.realmSet$datetimeValue(null);
            } else {
                obj.realmSet$datetimeValue((String) json.getString("datetimeValue"));
            }
        }
        // booleanValue is read with getBoolean, which also accepts the strings "true" and "false"
        // in any case and throws JSONException for other values.
        if (json.has("booleanValue")) {
            if (json.isNull("booleanValue")) {
                obj.realmSet$booleanValue(null);
            } else {
                obj.realmSet$booleanValue((boolean) json.getBoolean("booleanValue"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                obj.realmSet$value(null);
            } else {
                obj.realmSet$value((String) json.getString("value"));
            }
        }
        if (json.has("key")) {
            if (json.isNull("key")) {
                obj.realmSet$key(null);
            } else {
                obj.realmSet$key((String) json.getString("key"));
            }
        }
        if (json.has("fileType")) {
            if (json.isNull("fileType")) {
                obj.realmSet$fileType(null);
            } else {
                obj.realmSet$fileType((String) json.getString("fileType"));
            }
        }
        if (json.has("isDatetime")) {
            if (json.isNull("isDatetime")) {
                obj.realmSet$isDatetime(null);
            } else {
                obj.realmSet$isDatetime((boolean) json.getBoolean("isDatetime"));
            }
        }
        if (json.has("isDate")) {
            if (json.isNull("isDate")) {
                obj.realmSet$isDate(null);
            } else {
                obj.realmSet$isDate((boolean) json.getBoolean("isDate"));
            }
        }
        if (json.has("isBoolean")) {
            if (json.isNull("isBoolean")) {
                obj.realmSet$isBoolean(null);
            } else {
                obj.realmSet$isBoolean((boolean) json.getBoolean("isBoolean"));
            }
        }
        if (json.has("isFile")) {
            if (json.isNull("isFile")) {
                obj.realmSet$isFile(null);
            } else {
                obj.realmSet$isFile((boolean) json.getBoolean("isFile"));
            }
        }
        if (json.has("isString")) {
            if (json.isNull("isString")) {
                obj.realmSet$isString(null);
            } else {
                obj.realmSet$isString((boolean) json.getBoolean("isString"));
            }
        }

        // Fills "filesPathOnPhone" through the same list helper used for "files".
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$filesPathOnPhone(), json, "filesPathOnPhone", update);

        // The attachment list is touched only when the key exists in the JSON. An absent key
        // leaves it as created.
        if (json.has("formsAttachmentList")) {
            if (json.isNull("formsAttachmentList")) {
                // A JSON null empties the link list through the setter, which calls removeAll when
                // given null. The Image rows themselves are not deleted.
                obj.realmSet$formsAttachmentList(null);
            } else {
                // Existing links are cleared before the array is appended, so the final order
                // follows the JSON array.
                obj.realmGet$formsAttachmentList().clear();
                JSONArray array = json.getJSONArray("formsAttachmentList");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each array element becomes a new or updated Image row through the Image
                    // proxy, and its managed result is appended as a link. A non-object element
                    // makes getJSONObject throw.
                    Image realmObj = com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$formsAttachmentList().add(realmObj);
                }
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged Option and copies it into the Realm
     * only after the closing brace. Unknown keys are skipped. When a key repeats, the last
     * occurrence wins.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Option createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Values accumulate in an unmanaged Option. If parsing throws before copyToRealm, no
        // Option row is written, although Image rows already created by the Image proxy remain.
        final Option obj = new Option();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("files")) {
                // The whole JSON array for "files" is read into a new list that replaces any
                // earlier value.
                obj.realmSet$files(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("id")) {
                // Checking for NULL before reading is needed because nextString would throw on a
                // null token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name,
                    // and the field is then set to null explicitly.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
            } else if (name.equals("datetimeValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$datetimeValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$datetimeValue(null);
                }
            } else if (name.equals("booleanValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean accepts only JSON true or false. A quoted "true" makes it throw
                    // IllegalStateException.
                    obj.realmSet$booleanValue((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$booleanValue(null);
                }
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$value((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$value(null);
                }
            } else if (name.equals("key")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$key(null);
                }
            } else if (name.equals("fileType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fileType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$fileType(null);
                }
            } else if (name.equals("isDatetime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDatetime((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDatetime(null);
                }
            } else if (name.equals("isDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDate((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDate(null);
                }
            } else if (name.equals("isBoolean")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isBoolean((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isBoolean(null);
                }
            } else if (name.equals("isFile")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isFile((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isFile(null);
                }
            } else if (name.equals("isString")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isString((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isString(null);
                }
            } else if (name.equals("filesPathOnPhone")) {
                // Reads the "filesPathOnPhone" array the same way as "files".
                obj.realmSet$filesPathOnPhone(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("formsAttachmentList")) {
                // A null token for the attachment list stores a null list on the unmanaged object.
                // copyToRealm then has no attachments to link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$formsAttachmentList(null);
                } else {
                    // A fresh list is installed first so that the getter below returns a non-null
                    // list to append to.
                    obj.realmSet$formsAttachmentList(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed through the Image proxy's streaming reader,
                        // which consumes exactly one object, so the loop stops at the array's
                        // closing bracket.
                        Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$formsAttachmentList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skips values of unrecognised keys, including nested objects and arrays, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A single copyToRealm persists the accumulated Option together with its attachment list
        // and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Option for object. An object already managed by this same Realm file is
     * returned unchanged, an object already copied during this operation comes from the cache, and
     * anything else is copied.
     */
    public static Option copyOrUpdate(Realm realm, OptionColumnInfo columnInfo, Option object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the ownership checks and are copied, since they are not tied to a
        // live Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects owned by a live Realm on another thread are rejected outright rather
                // than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Matching file paths mean the object already lives in the target Realm, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation. It stops a
        // shared Option from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Option) cachedRealmObject;
        }

        // update is passed through but only reaches the Image helper, because Option has no
        // primary key.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new Option row from newObject. The scalar and string-list fields are written in
     * one builder call, the proxy is cached, and then each Image link is copied or taken from the
     * cache.
     */
    public static Option copy(Realm realm, OptionColumnInfo columnInfo, Option newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Option) cachedRealmObject;
        }

        Table table = realm.getSchema().getTable(Option.class);
        // The builder gathers column values and writes them together when createNewObject runs,
        // applying the import flags given by the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addStringList(columnInfo.filesColKey, newObject.realmGet$files());
        // The builder is given a value for every column, null included, so the new row gets
        // exactly the source's values.
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.datetimeValueColKey, newObject.realmGet$datetimeValue());
        builder.addBoolean(columnInfo.booleanValueColKey, newObject.realmGet$booleanValue());
        builder.addString(columnInfo.valueColKey, newObject.realmGet$value());
        builder.addString(columnInfo.keyColKey, newObject.realmGet$key());
        builder.addString(columnInfo.fileTypeColKey, newObject.realmGet$fileType());
        builder.addBoolean(columnInfo.isDatetimeColKey, newObject.realmGet$isDatetime());
        builder.addBoolean(columnInfo.isDateColKey, newObject.realmGet$isDate());
        builder.addBoolean(columnInfo.isBooleanColKey, newObject.realmGet$isBoolean());
        builder.addBoolean(columnInfo.isFileColKey, newObject.realmGet$isFile());
        builder.addBoolean(columnInfo.isStringColKey, newObject.realmGet$isString());
        // The two string lists are handed to the builder whole, with element order preserved.
        builder.addStringList(columnInfo.filesPathOnPhoneColKey, newObject.realmGet$filesPathOnPhone());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references in objectgraphs.
        UncheckedRow row = builder.createNewObject();
        // Fills the thread-local context so that the proxy constructor below can pick up this row
        // through realm$injectObjectContext. The false refuses default values, so Option's
        // constructor defaults cannot overwrite the copied data.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Option.class), false, Collections.<String> emptyList());
        // Constructing the proxy here binds it to the new row. The context has to be set first or
        // proxyState stays null.
        com_garlero_riseliving_models_common_forms_OptionRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_forms_OptionRealmProxy();
        // Clears the context straight away so that a later proxy constructed on this thread cannot
        // attach to this row by mistake.
        objectContext.clear();
        // Caching before the links are copied lets an Image that leads back to this Option find
        // the copy and stop, instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's attachment list empty.
        RealmList<Image> formsAttachmentListList = newObject.realmGet$formsAttachmentList();
        if (formsAttachmentListList != null) {
            RealmList<Image> formsAttachmentListRealmList = realmObjectCopy.realmGet$formsAttachmentList();
            // Clears the new row's list so that the copy holds only the source's links, in source
            // order.
            formsAttachmentListRealmList.clear();
            for (int i = 0; i < formsAttachmentListList.size(); i++) {
                Image formsAttachmentListItem = formsAttachmentListList.get(i);
                // An Image already copied in this operation is reused, so two references to the
                // same Image end up linking to one row.
                Image cacheobject = (Image) cache.get(formsAttachmentListItem);
                if (cacheobject != null) {
                    formsAttachmentListRealmList.add(cacheobject);
                } else {
                    // Otherwise the Image proxy copies the item. Passing the shared cache carries
                    // deduplication into the Image graph and back.
                    formsAttachmentListRealmList.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), formsAttachmentListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its key, or returns the existing key when object is
     * already managed by this Realm file. Null fields are not written, so they keep the new row's
     * initial values.
     */
    public static long insert(Realm realm, Option object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A managed, non-frozen object in the same file is not duplicated. Its current key is
            // returned and nothing is written.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(Option.class);
        long tableNativePtr = table.getNativePtr();
        OptionColumnInfo columnInfo = (OptionColumnInfo) realm.getSchema().getColumnInfo(Option.class);
        // Creates an empty row first and caches its key before any field is written, so links that
        // cycle back to this object resolve to this row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The string list is appended only when present. A null list leaves the column empty.
        RealmList<String> filesList = ((Option) object).realmGet$files();
        if (filesList != null) {
            OsList filesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.filesColKey);
            for (String filesItem : filesList) {
                if (filesItem == null) {
                    filesOsList.addNull();
                } else {
                    filesOsList.addString(filesItem);
                }
            }
        }

        String realmGet$id = ((Option) object).realmGet$id();
        // Only non-null strings are written. The final false writes them as ordinary values, not
        // defaults.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }

        String realmGet$datetimeValue = ((Option) object).realmGet$datetimeValue();
        if (realmGet$datetimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.datetimeValueColKey, objKey, realmGet$datetimeValue, false);
        }

        Boolean realmGet$booleanValue = ((Option) object).realmGet$booleanValue();
        if (realmGet$booleanValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.booleanValueColKey, objKey, realmGet$booleanValue, false);
        }

        String realmGet$value = ((Option) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
        }

        String realmGet$key = ((Option) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, realmGet$key, false);
        }

        String realmGet$fileType = ((Option) object).realmGet$fileType();
        if (realmGet$fileType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileTypeColKey, objKey, realmGet$fileType, false);
        }

        Boolean realmGet$isDatetime = ((Option) object).realmGet$isDatetime();
        if (realmGet$isDatetime != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDatetimeColKey, objKey, realmGet$isDatetime, false);
        }

        Boolean realmGet$isDate = ((Option) object).realmGet$isDate();
        if (realmGet$isDate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDateColKey, objKey, realmGet$isDate, false);
        }

        Boolean realmGet$isBoolean = ((Option) object).realmGet$isBoolean();
        if (realmGet$isBoolean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBooleanColKey, objKey, realmGet$isBoolean, false);
        }

        Boolean realmGet$isFile = ((Option) object).realmGet$isFile();
        if (realmGet$isFile != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileColKey, objKey, realmGet$isFile, false);
        }

        Boolean realmGet$isString = ((Option) object).realmGet$isString();
        if (realmGet$isString != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isStringColKey, objKey, realmGet$isString, false);
        }

        RealmList<String> filesPathOnPhoneList = ((Option) object).realmGet$filesPathOnPhone();
        if (filesPathOnPhoneList != null) {
            OsList filesPathOnPhoneOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.filesPathOnPhoneColKey);
            for (String filesPathOnPhoneItem : filesPathOnPhoneList) {
                if (filesPathOnPhoneItem == null) {
                    filesPathOnPhoneOsList.addNull();
                } else {
                    filesPathOnPhoneOsList.addString(filesPathOnPhoneItem);
                }
            }
        }

        // The Image links are written last, after every scalar, using row keys from the shared
        // cache when available.
        RealmList<Image> formsAttachmentListList = ((Option) object).realmGet$formsAttachmentList();
        if (formsAttachmentListList != null) {
            OsList formsAttachmentListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.formsAttachmentListColKey);
            for (Image formsAttachmentListItem : formsAttachmentListList) {
                // A cache hit means this Image already has a row from earlier in the operation,
                // and that key is linked again.
                Long cacheItemIndexformsAttachmentList = cache.get(formsAttachmentListItem);
                if (cacheItemIndexformsAttachmentList == null) {
                    // A miss inserts the Image through its proxy. That call adds the Image to the
                    // cache, so later references reuse the same row.
                    cacheItemIndexformsAttachmentList = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, formsAttachmentListItem, cache);
                }
                formsAttachmentListOsList.addRow(cacheItemIndexformsAttachmentList);
            }
        }

        return objKey;
    }

    /**
     * Inserts many objects in one pass. Table, native pointer and column info are looked up once
     * instead of once per object. Objects already in the cache are skipped, so duplicates in the
     * iterator produce a single row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getSchema().getTable(Option.class);
        long tableNativePtr = table.getNativePtr();
        OptionColumnInfo columnInfo = (OptionColumnInfo) realm.getSchema().getColumnInfo(Option.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // The cache check runs before any other work. A second occurrence of the same object,
            // or an Image-linked object already inserted, is ignored.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // An object already managed by this file is only recorded in the cache under
                    // its existing key. It is not rewritten.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // New objects follow the same order as the single-object insert: create the row,
                // cache the key, write the lists, scalars and links.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                RealmList<String> filesList = ((Option) object).realmGet$files();
                if (filesList != null) {
                    OsList filesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.filesColKey);
                    for (String _stringItem : filesList) {
                        if (_stringItem == null) {
                            filesOsList.addNull();
                        } else {
                            filesOsList.addString(_stringItem);
                        }
                    }
                }

                String realmGet$id = ((Option) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
                }

                String realmGet$datetimeValue = ((Option) object).realmGet$datetimeValue();
                if (realmGet$datetimeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.datetimeValueColKey, objKey, realmGet$datetimeValue, false);
                }

                Boolean realmGet$booleanValue = ((Option) object).realmGet$booleanValue();
                if (realmGet$booleanValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.booleanValueColKey, objKey, realmGet$booleanValue, false);
                }

                String realmGet$value = ((Option) object).realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
                }

                String realmGet$key = ((Option) object).realmGet$key();
                if (realmGet$key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, realmGet$key, false);
                }

                String realmGet$fileType = ((Option) object).realmGet$fileType();
                if (realmGet$fileType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileTypeColKey, objKey, realmGet$fileType, false);
                }

                Boolean realmGet$isDatetime = ((Option) object).realmGet$isDatetime();
                if (realmGet$isDatetime != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDatetimeColKey, objKey, realmGet$isDatetime, false);
                }

                Boolean realmGet$isDate = ((Option) object).realmGet$isDate();
                if (realmGet$isDate != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDateColKey, objKey, realmGet$isDate, false);
                }

                Boolean realmGet$isBoolean = ((Option) object).realmGet$isBoolean();
                if (realmGet$isBoolean != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isBooleanColKey, objKey, realmGet$isBoolean, false);
                }

                Boolean realmGet$isFile = ((Option) object).realmGet$isFile();
                if (realmGet$isFile != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileColKey, objKey, realmGet$isFile, false);
                }

                Boolean realmGet$isString = ((Option) object).realmGet$isString();
                if (realmGet$isString != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isStringColKey, objKey, realmGet$isString, false);
                }

                RealmList<String> filesPathOnPhoneList = ((Option) object).realmGet$filesPathOnPhone();
                if (filesPathOnPhoneList != null) {
                    OsList filesPathOnPhoneOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.filesPathOnPhoneColKey);
                    for (String _stringItem : filesPathOnPhoneList) {
                        if (_stringItem == null) {
                            filesPathOnPhoneOsList.addNull();
                        } else {
                            filesPathOnPhoneOsList.addString(_stringItem);
                        }
                    }
                }

                RealmList<Image> formsAttachmentListList = ((Option) object).realmGet$formsAttachmentList();
                if (formsAttachmentListList != null) {
                    OsList formsAttachmentListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.formsAttachmentListColKey);
                    for (Image formsAttachmentListItem : formsAttachmentListList) {
                        Long cacheItemIndexformsAttachmentList = cache.get(formsAttachmentListItem);
                        if (cacheItemIndexformsAttachmentList == null) {
                            cacheItemIndexformsAttachmentList = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, formsAttachmentListItem, cache);
                        }
                        formsAttachmentListOsList.addRow(cacheItemIndexformsAttachmentList);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but every column is written explicitly, nulls included, and every list is
     * cleared before being filled. The result is the same whether the row is new or already holds
     * data.
     */
    public static long insertOrUpdate(Realm realm, Option object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(Option.class);
        long tableNativePtr = table.getNativePtr();
        OptionColumnInfo columnInfo = (OptionColumnInfo) realm.getSchema().getColumnInfo(Option.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The list is opened and cleared even when the source list is null, so a null source
        // leaves an empty list.
        OsList filesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.filesColKey);
        filesOsList.removeAll();
        RealmList<String> filesList = ((Option) object).realmGet$files();
        if (filesList != null) {
            for (String filesItem : filesList) {
                if (filesItem == null) {
                    filesOsList.addNull();
                } else {
                    filesOsList.addString(filesItem);
                }
            }
        }

        String realmGet$id = ((Option) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            // A null source value becomes an explicit null instead of a skipped write, unlike
            // insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }

        String realmGet$datetimeValue = ((Option) object).realmGet$datetimeValue();
        if (realmGet$datetimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.datetimeValueColKey, objKey, realmGet$datetimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.datetimeValueColKey, objKey, false);
        }

        Boolean realmGet$booleanValue = ((Option) object).realmGet$booleanValue();
        if (realmGet$booleanValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.booleanValueColKey, objKey, realmGet$booleanValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.booleanValueColKey, objKey, false);
        }

        String realmGet$value = ((Option) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, objKey, false);
        }

        String realmGet$key = ((Option) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, objKey, false);
        }

        String realmGet$fileType = ((Option) object).realmGet$fileType();
        if (realmGet$fileType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileTypeColKey, objKey, realmGet$fileType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileTypeColKey, objKey, false);
        }

        Boolean realmGet$isDatetime = ((Option) object).realmGet$isDatetime();
        if (realmGet$isDatetime != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDatetimeColKey, objKey, realmGet$isDatetime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDatetimeColKey, objKey, false);
        }

        Boolean realmGet$isDate = ((Option) object).realmGet$isDate();
        if (realmGet$isDate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDateColKey, objKey, realmGet$isDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDateColKey, objKey, false);
        }

        Boolean realmGet$isBoolean = ((Option) object).realmGet$isBoolean();
        if (realmGet$isBoolean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBooleanColKey, objKey, realmGet$isBoolean, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isBooleanColKey, objKey, false);
        }

        Boolean realmGet$isFile = ((Option) object).realmGet$isFile();
        if (realmGet$isFile != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileColKey, objKey, realmGet$isFile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFileColKey, objKey, false);
        }

        Boolean realmGet$isString = ((Option) object).realmGet$isString();
        if (realmGet$isString != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isStringColKey, objKey, realmGet$isString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isStringColKey, objKey, false);
        }

        OsList filesPathOnPhoneOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.filesPathOnPhoneColKey);
        filesPathOnPhoneOsList.removeAll();
        RealmList<String> filesPathOnPhoneList = ((Option) object).realmGet$filesPathOnPhone();
        if (filesPathOnPhoneList != null) {
            for (String filesPathOnPhoneItem : filesPathOnPhoneList) {
                if (filesPathOnPhoneItem == null) {
                    filesPathOnPhoneOsList.addNull();
                } else {
                    filesPathOnPhoneOsList.addString(filesPathOnPhoneItem);
                }
            }
        }

        // The link list is opened before the source is inspected so that the two sizes can be
        // compared.
        OsList formsAttachmentListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.formsAttachmentListColKey);
        RealmList<Image> formsAttachmentListList = ((Option) object).realmGet$formsAttachmentList();
        // With equal sizes each position is overwritten through setRow. With different sizes, or a
        // null source, the stored list is cleared and rebuilt.
        if (formsAttachmentListList != null && formsAttachmentListList.size() == formsAttachmentListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target rows are the same.
            int objects = formsAttachmentListList.size();
            for (int i = 0; i < objects; i++) {
                Image formsAttachmentListItem = formsAttachmentListList.get(i);
                Long cacheItemIndexformsAttachmentList = cache.get(formsAttachmentListItem);
                if (cacheItemIndexformsAttachmentList == null) {
                    // Image rows are resolved through insertOrUpdate instead of insert, so the
                    // Image side follows the same overwrite rules.
                    cacheItemIndexformsAttachmentList = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, formsAttachmentListItem, cache);
                }
                formsAttachmentListOsList.setRow(i, cacheItemIndexformsAttachmentList);
            }
        } else {
            // A null source leaves the list cleared. For example, 2 stored links and a 3-element
            // source give removeAll followed by three addRow calls.
            formsAttachmentListOsList.removeAll();
            if (formsAttachmentListList != null) {
                for (Image formsAttachmentListItem : formsAttachmentListList) {
                    Long cacheItemIndexformsAttachmentList = cache.get(formsAttachmentListItem);
                    if (cacheItemIndexformsAttachmentList == null) {
                        cacheItemIndexformsAttachmentList = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, formsAttachmentListItem, cache);
                    }
                    formsAttachmentListOsList.addRow(cacheItemIndexformsAttachmentList);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It shares the table lookups across objects and skips any
     * object already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getSchema().getTable(Option.class);
        long tableNativePtr = table.getNativePtr();
        OptionColumnInfo columnInfo = (OptionColumnInfo) realm.getSchema().getColumnInfo(Option.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects seen earlier, whether from the iterator or reached as links, are skipped, so
            // each distinct object is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                // Each new object gets its lists cleared and its scalars written explicitly, in
                // the same order as the single-object insertOrUpdate.
                OsList filesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.filesColKey);
                filesOsList.removeAll();
                RealmList<String> filesList = ((Option) object).realmGet$files();
                if (filesList != null) {
                    for (String _stringItem : filesList) {
                        if (_stringItem == null) {
                            filesOsList.addNull();
                        } else {
                            filesOsList.addString(_stringItem);
                        }
                    }
                }

                String realmGet$id = ((Option) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
                }

                String realmGet$datetimeValue = ((Option) object).realmGet$datetimeValue();
                if (realmGet$datetimeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.datetimeValueColKey, objKey, realmGet$datetimeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.datetimeValueColKey, objKey, false);
                }

                Boolean realmGet$booleanValue = ((Option) object).realmGet$booleanValue();
                if (realmGet$booleanValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.booleanValueColKey, objKey, realmGet$booleanValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.booleanValueColKey, objKey, false);
                }

                String realmGet$value = ((Option) object).realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, objKey, false);
                }

                String realmGet$key = ((Option) object).realmGet$key();
                if (realmGet$key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, objKey, realmGet$key, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, objKey, false);
                }

                String realmGet$fileType = ((Option) object).realmGet$fileType();
                if (realmGet$fileType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileTypeColKey, objKey, realmGet$fileType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileTypeColKey, objKey, false);
                }

                Boolean realmGet$isDatetime = ((Option) object).realmGet$isDatetime();
                if (realmGet$isDatetime != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDatetimeColKey, objKey, realmGet$isDatetime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDatetimeColKey, objKey, false);
                }

                Boolean realmGet$isDate = ((Option) object).realmGet$isDate();
                if (realmGet$isDate != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDateColKey, objKey, realmGet$isDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDateColKey, objKey, false);
                }

                Boolean realmGet$isBoolean = ((Option) object).realmGet$isBoolean();
                if (realmGet$isBoolean != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isBooleanColKey, objKey, realmGet$isBoolean, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isBooleanColKey, objKey, false);
                }

                Boolean realmGet$isFile = ((Option) object).realmGet$isFile();
                if (realmGet$isFile != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileColKey, objKey, realmGet$isFile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isFileColKey, objKey, false);
                }

                Boolean realmGet$isString = ((Option) object).realmGet$isString();
                if (realmGet$isString != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isStringColKey, objKey, realmGet$isString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isStringColKey, objKey, false);
                }

                OsList filesPathOnPhoneOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.filesPathOnPhoneColKey);
                filesPathOnPhoneOsList.removeAll();
                RealmList<String> filesPathOnPhoneList = ((Option) object).realmGet$filesPathOnPhone();
                if (filesPathOnPhoneList != null) {
                    for (String _stringItem : filesPathOnPhoneList) {
                        if (_stringItem == null) {
                            filesPathOnPhoneOsList.addNull();
                        } else {
                            filesPathOnPhoneOsList.addString(_stringItem);
                        }
                    }
                }

                // The Image links are handled as in the single-object form: setRow in place for
                // equal sizes, otherwise clear and append.
                OsList formsAttachmentListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.formsAttachmentListColKey);
                RealmList<Image> formsAttachmentListList = ((Option) object).realmGet$formsAttachmentList();
                if (formsAttachmentListList != null && formsAttachmentListList.size() == formsAttachmentListOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target rows are the same.
                    int objectCount = formsAttachmentListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Image formsAttachmentListItem = formsAttachmentListList.get(i);
                        Long cacheItemIndexformsAttachmentList = cache.get(formsAttachmentListItem);
                        if (cacheItemIndexformsAttachmentList == null) {
                            cacheItemIndexformsAttachmentList = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, formsAttachmentListItem, cache);
                        }
                        formsAttachmentListOsList.setRow(i, cacheItemIndexformsAttachmentList);
                    }
                } else {
                    formsAttachmentListOsList.removeAll();
                    if (formsAttachmentListList != null) {
                        for (Image formsAttachmentListItem : formsAttachmentListList) {
                            Long cacheItemIndexformsAttachmentList = cache.get(formsAttachmentListItem);
                            if (cacheItemIndexformsAttachmentList == null) {
                                cacheItemIndexformsAttachmentList = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, formsAttachmentListItem, cache);
                            }
                            formsAttachmentListOsList.addRow(cacheItemIndexformsAttachmentList);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Option, following links only down to maxDepth. The
     * cache maps each managed object to its unmanaged copy and to the smallest depth at which that
     * copy was filled.
     */
    public static Option createDetachedCopy(Option realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depths past the limit and null inputs produce null. This is how the Image recursion
        // below stops.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is shared across the whole detach, so an Option reached twice yields one
        // unmanaged instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Option unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Option();
            // The first visit records the current depth as this copy's minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at the same or a shallower depth has links at least as
                // deep as this visit could produce, so it is returned unchanged. For example, a
                // copy cached at depth 1 and met again at depth 2 is reused.
                return (Option)cachedObject.object;
            }
            // An object reached now at a shallower depth than before is refilled, so its
            // attachments are followed further. For example, a copy cached at minDepth 2 and
            // reached at depth 1 gets its links copied one more level down.
            unmanagedObject = (Option)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // A new unmanaged list is filled with the managed list's elements, so the copy no longer
        // refers to database-backed lists.
        unmanagedObject.realmSet$files(new RealmList<String>());
        unmanagedObject.realmGet$files().addAll(realmObject.realmGet$files());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$datetimeValue(realmObject.realmGet$datetimeValue());
        unmanagedObject.realmSet$booleanValue(realmObject.realmGet$booleanValue());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$fileType(realmObject.realmGet$fileType());
        unmanagedObject.realmSet$isDatetime(realmObject.realmGet$isDatetime());
        unmanagedObject.realmSet$isDate(realmObject.realmGet$isDate());
        unmanagedObject.realmSet$isBoolean(realmObject.realmGet$isBoolean());
        unmanagedObject.realmSet$isFile(realmObject.realmGet$isFile());
        unmanagedObject.realmSet$isString(realmObject.realmGet$isString());
        unmanagedObject.realmSet$filesPathOnPhone(new RealmList<String>());
        unmanagedObject.realmGet$filesPathOnPhone().addAll(realmObject.realmGet$filesPathOnPhone());
        // At the depth limit the attachment list is set to null, not left empty, so it is clear
        // that the links were not followed.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$formsAttachmentList(null);
        } else {
            RealmList<Image> managedformsAttachmentListList = realmObject.realmGet$formsAttachmentList();
            RealmList<Image> unmanagedformsAttachmentListList = new RealmList<Image>();
            unmanagedObject.realmSet$formsAttachmentList(unmanagedformsAttachmentListList);
            // Linked Image objects are detached one level deeper. For example, with maxDepth 1 an
            // Option at depth 0 detaches its Images at depth 1, and those Images stop following
            // their own links.
            int nextDepth = currentDepth + 1;
            int size = managedformsAttachmentListList.size();
            for (int i = 0; i < size; i++) {
                // The Image proxy's detach shares the same cache and depth limit, so cycles
                // through Image end.
                Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy(managedformsAttachmentListList.get(i), nextDepth, maxDepth, cache);
                unmanagedformsAttachmentListList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid or deleted object is described as "Invalid object" instead of having its
        // fields read, which would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text of the form Option = proxy[{files:RealmList<String>[2]},{id:...},...],
        // with one brace group per field in schema order.
        StringBuilder stringBuilder = new StringBuilder("Option = proxy[");
        stringBuilder.append("{files:");
        // Lists are shown only by type and size. A files list of 3 strings appears as
        // RealmList<String>[3], and the elements are not shown.
        stringBuilder.append("RealmList<String>[").append(realmGet$files().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Null fields are printed as the word null. Strings and Booleans are printed as their
        // values.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{datetimeValue:");
        stringBuilder.append(realmGet$datetimeValue() != null ? realmGet$datetimeValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{booleanValue:");
        stringBuilder.append(realmGet$booleanValue() != null ? realmGet$booleanValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileType:");
        stringBuilder.append(realmGet$fileType() != null ? realmGet$fileType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDatetime:");
        stringBuilder.append(realmGet$isDatetime() != null ? realmGet$isDatetime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDate:");
        stringBuilder.append(realmGet$isDate() != null ? realmGet$isDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBoolean:");
        stringBuilder.append(realmGet$isBoolean() != null ? realmGet$isBoolean() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFile:");
        stringBuilder.append(realmGet$isFile() != null ? realmGet$isFile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isString:");
        stringBuilder.append(realmGet$isString() != null ? realmGet$isString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filesPathOnPhone:");
        stringBuilder.append("RealmList<String>[").append(realmGet$filesPathOnPhone().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formsAttachmentList:");
        // Attachments are also shown only by count, so printing does not load any Image rows.
        stringBuilder.append("RealmList<Image>[").append(realmGet$formsAttachmentList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from identity only: Realm file path, table name and object key. Field
        // values do not affect it, so it stays the same when the row is edited.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 31-multiplier combination: result = 31·(31·(31·17 + pathHash) + tableHash) +
        // keyHash. A null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. For example, key 5
        // gives 5, and key 2^32+3 gives 1^3 = 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same proxy class. A plain unmanaged Option never equals a proxy,
        // even when its values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_forms_OptionRealmProxy aOption = (com_garlero_riseliving_models_common_forms_OptionRealmProxy)o;

        final BaseRealm otherRealm = aOption.proxyState.getRealm$realm();
        final BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Proxies over different Realm files are never equal. The check also handles null paths.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row are unequal. This check is not part of
        // hashCode, but equal objects still hash the same because path, table and key match.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both proxies must also see the same database version. Two live instances of the same row
        // on different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOption.proxyState.getRow$realm().getTable().getName();
        // Table names are compared so that equal object keys in different tables do not match.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the rows must be the same object, compared by key.
        if (proxyState.getRow$realm().getObjectKey() != aOption.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal table name returned by getSimpleClassName. It must match the name used
     * for the schema and for the column lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Option";
    }
}
