/*
 * Maps a VendorReview model onto one table of a Realm database. Each getter and setter reads or
 * writes one column of the row that this proxy is bound to, and finds that column through the keys
 * held in VendorReviewColumnInfo. Callers bind a new proxy by filling the thread-local
 * BaseRealm.objectContext, constructing the proxy and clearing the context;
 * realm$injectObjectContext copies that context into proxyState. The static routines move data
 * between JSON, plain objects and the table, keyed by the string primary key id. The schema
 * builder, createColumnInfo and every copy routine must cover the same twelve properties.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.concierge.VendorReview;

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
 * Extends the model so that a reference typed as VendorReview can hold a live row. Every realmGet$
 * and realmSet$ override replaces plain field access with a column read or write on proxyState's
 * row. The static routines cast both proxies and freshly built VendorReview instances to the proxy
 * interface, so both kinds must implement it.
 */
public class com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy extends VendorReview
        implements RealmObjectProxy, com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface {

    /**
     * Holds one column key for each persisted property. createColumnInfo looks up each key by name
     * in the schema, and the accessors then pass the key, not the name, to the row. The keys come
     * from one schema, so an instance should be paired with rows of the Realm it was built from.
     */
    public static final class VendorReviewColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. copyOrUpdate, insert, insertOrUpdate and the JSON update
         * path search this column to find an existing row for a given id.
         */
        public long idColKey;
        public long conciergeVendorIdColKey;
        public long propertyIdColKey;
        public long usersIdColKey;
        public long ratingColKey;
        public long ratingTextColKey;
        /**
         * Key of the column named v, which is read and written as a nullable int in the same way
         * as rating.
         */
        public long vColKey;
        public long statusColKey;
        public long isDeletedColKey;
        public long lastModifiedColKey;
        public long createdColKey;
        public long ratingTitleColKey;

        /**
         * createColumnInfo passes 12, which matches the twelve addColumnDetails calls it makes.
         */
        public VendorReviewColumnInfo(int capacity) {
            super(capacity);
        }

        /**
         * This constructor does not set the twelve key fields, so they start at Java's default of
         * 0. copy(boolean) fills them right after construction by calling copy(this, info).
         */
        public VendorReviewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // The two steps have to run together. Without the copy on the next line, every key
            // field of the new instance would stay 0.
            VendorReviewColumnInfo info = new VendorReviewColumnInfo(this, mutable);
            info.copy(this, info);
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be VendorReviewColumnInfo instances, or these casts throw
            // ClassCastException. Only the twelve key fields declared in this class are copied
            // here.
            final VendorReviewColumnInfo src = (VendorReviewColumnInfo) rawSrc;
            final VendorReviewColumnInfo dst = (VendorReviewColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.conciergeVendorIdColKey = src.conciergeVendorIdColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.usersIdColKey = src.usersIdColKey;
            dst.ratingColKey = src.ratingColKey;
            dst.ratingTextColKey = src.ratingTextColKey;
            dst.vColKey = src.vColKey;
            dst.statusColKey = src.statusColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.lastModifiedColKey = src.lastModifiedColKey;
            dst.createdColKey = src.createdColKey;
            dst.ratingTitleColKey = src.ratingTitleColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * The schema builder, the column-key lookup and getSimpleClassName all use this one name,
         * so a change here changes the table that all three refer to.
         */
        public static final String INTERNAL_CLASS_NAME = "VendorReview";
    }

    /**
     * Built once, when the class is initialized, by the private builder method further down.
     * getExpectedObjectSchemaInfo hands out this same instance every time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the thread-local context. Until then it is
     * null, and every accessor dereferences it.
     */
    public VendorReviewColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded fields for this proxy. A
     * non-null value also tells realm$injectObjectContext that injection has already happened.
     */
    public ProxyState<VendorReview> proxyState;

    public com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy() {
        // proxyState is dereferenced here without a null check, so it must already have been
        // filled from the object context by realm$injectObjectContext.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a second call from rebinding a proxy that already has its Realm
        // and row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local. The static routines fill it just before constructing a
        // proxy and clear it right after, so injection only sees valid values on that thread
        // inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VendorReviewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VendorReview>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether the setters' construction-time branch writes to the row or
        // drops the value. copy, copyOrUpdate and the JSON update path always pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // The owning Realm is checked before the row is read. The id column is not required, so
        // this getter can return null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$conciergeVendorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conciergeVendorIdColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$usersId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usersIdColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$rating() {
        proxyState.getRealm$realm().checkIfValid();
        // rating is a nullable integer column. A null cell is reported as a null Integer instead
        // of being read as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.ratingColKey)) {
            return null;
        }
        // The stored long is narrowed to int, so only its low 32 bits survive. For example, a
        // stored 4294967297 comes back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.ratingColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ratingText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ratingTextColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        // This uses the same null handling and int narrowing as realmGet$rating.
        if (proxyState.getRow$realm().isNull(columnInfo.vColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell stays null. Otherwise the stored boolean is autoboxed.
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        // Like status, isDeleted is a nullable boolean column, so it can return null as well as
        // true or false.
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastModified() {
        proxyState.getRealm$realm().checkIfValid();
        // lastModified is stored as a plain, nullable string. No date parsing happens in this
        // getter.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastModifiedColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ratingTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ratingTitleColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // While the proxy is being constructed, the id comes from the creation path
        // (createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey), so this branch
        // writes nothing.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        // Primary key field 'id' cannot be changed after object was created.
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, every call throws RealmException, even when value equals the
        // stored id. An id is only ever set when its row is created.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$conciergeVendorId(String value) {
        // During construction the value is written only if the context allows default values. In
        // that case it goes through the table by object key with a final argument of true. If
        // defaults are not allowed, the assignment is dropped and the row keeps what it was
        // created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conciergeVendorIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.conciergeVendorIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the Realm is checked first. A null value clears the column, which the
        // schema permits because conciergeVendorId is not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conciergeVendorIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.conciergeVendorIdColKey, value);
    }

    @Override
    public void realmSet$propertyId(String value) {
        // This setter has the same two-phase structure as realmSet$conciergeVendorId: guarded
        // table writes during construction, and checked row writes afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
    }

    @Override
    public void realmSet$usersId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usersIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.usersIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usersIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usersIdColKey, value);
    }

    @Override
    public void realmSet$rating(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratingColKey, row.getObjectKey(), true);
                return;
            }
            // The Integer is unboxed to int and widened to long for storage. Any int value
            // therefore comes back unchanged through realmGet$rating.
            row.getTable().setLong(columnInfo.ratingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingColKey);
            return;
        }
        // This unboxing happens only after the null test above, so a null Integer never reaches
        // it.
        proxyState.getRow$realm().setLong(columnInfo.ratingColKey, value);
    }

    @Override
    public void realmSet$ratingText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratingTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ratingTextColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ratingTextColKey, value);
    }

    @Override
    public void realmSet$v(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vColKey, row.getObjectKey(), true);
                return;
            }
            // This stores the same int-to-long widening as rating, into the v column.
            row.getTable().setLong(columnInfo.vColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.vColKey, value);
    }

    @Override
    public void realmSet$status(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            // The Boolean is unboxed only after the null test, so a null value is always stored as
            // a null cell and never as false.
            row.getTable().setBoolean(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }
        // Once construction has finished, status is written through the checked row path, like the
        // other nullable columns.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, value);
    }

    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
    }

    @Override
    public void realmSet$lastModified(String value) {
        // This uses the same construction-time and normal paths as the other string setters. A
        // null value clears lastModified.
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

    @Override
    public void realmSet$created(String value) {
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

    @Override
    public void realmSet$ratingTitle(String value) {
        // ratingTitle follows the same rules as ratingText: it is nullable, and it is written
        // through the table during construction or through the row afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratingTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ratingTitleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ratingTitleColKey, value);
    }

    // Arguments after the field type: primary key, indexed, required.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class is declared with twelve persisted properties, which matches the twelve
        // addPersistedProperty calls below. The count and the calls must change together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 12, 0);
        // id is the only property flagged as the primary key. No property is indexed or required,
        // so every column, id included, accepts null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "conciergeVendorId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "usersId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rating", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "ratingText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "lastModified", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ratingTitle", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built during class initialization, so all callers share one schema
     * description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static VendorReviewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each key is resolved by property name in the schema entry for INTERNAL_CLASS_NAME. The
        // two name arguments are the same string for every column.
        VendorReviewColumnInfo columnInfo = new VendorReviewColumnInfo(12);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
        columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.conciergeVendorIdColKey = columnInfo.addColumnDetails("conciergeVendorId", "conciergeVendorId", objectSchemaInfo);
        columnInfo.propertyIdColKey = columnInfo.addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
        columnInfo.usersIdColKey = columnInfo.addColumnDetails("usersId", "usersId", objectSchemaInfo);
        columnInfo.ratingColKey = columnInfo.addColumnDetails("rating", "rating", objectSchemaInfo);
        columnInfo.ratingTextColKey = columnInfo.addColumnDetails("ratingText", "ratingText", objectSchemaInfo);
        columnInfo.vColKey = columnInfo.addColumnDetails("v", "v", objectSchemaInfo);
        columnInfo.statusColKey = columnInfo.addColumnDetails("status", "status", objectSchemaInfo);
        columnInfo.isDeletedColKey = columnInfo.addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
        columnInfo.lastModifiedColKey = columnInfo.addColumnDetails("lastModified", "lastModified", objectSchemaInfo);
        columnInfo.createdColKey = columnInfo.addColumnDetails("created", "created", objectSchemaInfo);
        columnInfo.ratingTitleColKey = columnInfo.addColumnDetails("ratingTitle", "ratingTitle", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns the same name that the schema builder and the column lookup use.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Applies a JSONObject to a managed VendorReview. With update, it reuses the row whose id
     * matches; otherwise, it creates a row with the JSON id. It then sets only the properties
     * whose keys are present.
     */
    @SuppressWarnings("cast")
    public static VendorReview createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new row is created from the JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        VendorReview obj = null;
        if (update) {
            Table table = realm.schema.getTable(VendorReview.class);
            VendorReviewColumnInfo columnInfo = (VendorReviewColumnInfo) realm.getSchema().getColumnInfo(VendorReview.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull also returns true for a missing key. With update and no "id" key,
            // the lookup therefore targets the row whose id is null. If such a row exists it is
            // updated, and the primary-key error below is raised only when none exists.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads its Realm, row and column info from this
                // thread-local context. The context is set just before construction and cleared in
                // finally, even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for default values means that setter calls made while the
                    // proxy is being constructed leave the existing row untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VendorReview.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // This is reached when update is false or no matching row was found. The JSON must carry
        // an "id" key for a row to be created, and a JSON null id counts.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy) realm.createObjectInternal(null, VendorReview.class, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy) realm.createObjectInternal(json.getString("id"), VendorReview.class, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Fields are applied one key at a time. A key whose value is JSON null clears the column,
        // and a key that is absent leaves the column as it was.
        if (json.has("conciergeVendorId")) {
            if (json.isNull("conciergeVendorId")) {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$conciergeVendorId(null);
            } else {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$conciergeVendorId((String) json.getString("conciergeVendorId"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$propertyId(null);
            } else {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("usersId")) {
            if (json.isNull("usersId")) {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$usersId(null);
            } else {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$usersId((String) json.getString("usersId"));
            }
        }
        // getInt throws JSONException when the value cannot be converted to an int. The fields set
        // before this point stay written.
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$rating(null);
            } else {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$rating((int) json.getInt("rating"));
            }
        }
        if (json.has("ratingText")) {
            if (json.isNull("ratingText")) {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$ratingText(null);
            } else {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$ratingText((String) json.getString("ratingText"));
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$v(null);
            } else {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$v((int) json.getInt("v"));
            }
        }
        // org.json's getBoolean accepts JSON booleans and the strings "true" and "false", and
        // throws JSONException for anything else.
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$status((boolean) json.getBoolean("status"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$isDeleted(null);
            } else {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("lastModified")) {
            if (json.isNull("lastModified")) {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$lastModified(null);
            } else {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$lastModified((String) json.getString("lastModified"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$created(null);
            } else {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("ratingTitle")) {
            if (json.isNull("ratingTitle")) {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$ratingTitle(null);
            } else {
                ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$ratingTitle((String) json.getString("ratingTitle"));
            }
        }
        // The result is always the managed proxy, either bound to the found row or returned by
        // createObjectInternal.
        return obj;
    }

    /**
     * Reads the whole JSON object into an unmanaged VendorReview before touching the Realm. An
     * IOException or a parse error thrown while reading therefore leaves the Realm unchanged, and
     * the single write happens through copyToRealmOrUpdate at the end.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static VendorReview createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        VendorReview obj = new VendorReview();
        // Records whether "id" appeared at all. A JSON null id still counts as present.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek chooses between reading the value and consuming a JSON null with skipValue.
                // Calling nextString on a null token would throw IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("conciergeVendorId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$conciergeVendorId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$conciergeVendorId(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$propertyId(null);
                }
            } else if (name.equals("usersId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$usersId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$usersId(null);
                }
            } else if (name.equals("rating")) {
                // JsonReader's nextInt throws NumberFormatException for a number that is not an
                // exact int, such as 4.5. A quoted number such as "5" is parsed.
                if (reader.peek() != JsonToken.NULL) {
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$rating((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$rating(null);
                }
            } else if (name.equals("ratingText")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$ratingText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$ratingText(null);
                }
            } else if (name.equals("v")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$v((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$v(null);
                }
            } else if (name.equals("status")) {
                // JsonReader's nextBoolean reads only JSON true and false tokens, so a quoted
                // "true" makes it throw IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$status((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$status(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$isDeleted(null);
                }
            } else if (name.equals("lastModified")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$lastModified((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$lastModified(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$created(null);
                }
            } else if (name.equals("ratingTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$ratingTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$ratingTitle(null);
                }
            } else {
                // An unknown name is skipped together with its whole value, including nested
                // objects or arrays, so extra keys do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs only after endObject, so a missing id is reported once the reader has
        // consumed the entire object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // If a row with the same id already exists, copyToRealmOrUpdate rewrites it; otherwise it
        // creates a new row.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed VendorReview for object. The result is one of these: the object itself if
     * it is a live proxy of this Realm file; the proxy already produced for it in this operation;
     * the row with the same id, rewritten, when update finds one; or a new row from copy.
     */
    public static VendorReview copyOrUpdate(Realm realm, VendorReviewColumnInfo columnInfo, VendorReview object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut, and their values are copied like those of an
        // unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A live proxy that belongs to another thread's Realm instance is rejected before
                // any of its fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file means the row is already stored here, so nothing is copied. A
                // proxy from a different file falls through and is copied by value.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies created for them during one copy operation, so
        // an object reached twice yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VendorReview) cachedRealmObject;
        }

        VendorReview realmObject = null;
        boolean canUpdate = update;

        // Example: with update true and an existing row whose id is "a1", a proxy is bound to that
        // row and its columns are rewritten. If no row has that id, canUpdate becomes false and
        // copy inserts a new row.
        if (canUpdate) {
            Table table = realm.schema.getTable(VendorReview.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            // The id column is nullable, so a null id is searched for as a null key rather than
            // treated as no match.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy();
                    // The proxy is cached before the row is rewritten, so if the same source
                    // object is met again in this operation it maps to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(VendorReview.class), flags);
            builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$id());
            builder.addString(columnInfo.conciergeVendorIdColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$conciergeVendorId());
            builder.addString(columnInfo.propertyIdColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$propertyId());
            builder.addString(columnInfo.usersIdColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$usersId());
            builder.addInteger(columnInfo.ratingColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$rating());
            builder.addString(columnInfo.ratingTextColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$ratingText());
            builder.addInteger(columnInfo.vColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$v());
            builder.addBoolean(columnInfo.statusColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$status());
            builder.addBoolean(columnInfo.isDeletedColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$isDeleted());
            builder.addString(columnInfo.lastModifiedColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$lastModified());
            builder.addString(columnInfo.createdColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$created());
            builder.addString(columnInfo.ratingTitleColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$ratingTitle());
            // Writes the collected values into the row found above. The returned proxy is the one
            // that was bound to that row.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a row from all twelve values of newObject and returns a fresh proxy bound to it. A
     * cache hit returns the earlier proxy instead of creating a second row.
     */
    public static VendorReview copy(Realm realm, VendorReviewColumnInfo columnInfo, VendorReview newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VendorReview) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(VendorReview.class), flags);
        builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.conciergeVendorIdColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) newObject).realmGet$conciergeVendorId());
        builder.addString(columnInfo.propertyIdColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) newObject).realmGet$propertyId());
        builder.addString(columnInfo.usersIdColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) newObject).realmGet$usersId());
        builder.addInteger(columnInfo.ratingColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) newObject).realmGet$rating());
        builder.addString(columnInfo.ratingTextColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) newObject).realmGet$ratingText());
        builder.addInteger(columnInfo.vColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) newObject).realmGet$v());
        builder.addBoolean(columnInfo.statusColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) newObject).realmGet$status());
        builder.addBoolean(columnInfo.isDeletedColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) newObject).realmGet$isDeleted());
        builder.addString(columnInfo.lastModifiedColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) newObject).realmGet$lastModified());
        builder.addString(columnInfo.createdColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) newObject).realmGet$created());
        builder.addString(columnInfo.ratingTitleColKey, ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) newObject).realmGet$ratingTitle());

        // The row is created with all its values at once, id included. The key is never set
        // afterwards through realmSet$id, which would throw on a live proxy.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The new proxy picks up this context in realm$injectObjectContext while it is
        // constructed. The context is cleared immediately after construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VendorReview.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy();
        objectContext.clear();

        // Recording the proxy lets later references to newObject in this operation reuse it
        // instead of inserting it again.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds object as a new row through direct native table calls and returns its object key,
     * without creating a proxy. A row that already has the same id is treated as a duplicate, not
     * updated.
     */
    public static long insert(Realm realm, VendorReview object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            // An object already managed by this Realm file is not inserted again; the method
            // returns its existing object key.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(VendorReview.class);
        long tableNativePtr = table.getNativePtr();
        VendorReviewColumnInfo columnInfo = (VendorReviewColumnInfo) realm.getSchema().getColumnInfo(VendorReview.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$id();
        // The key column is nullable, so a null id is searched for as null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Example: id "a1" with no matching row gets a new row keyed by "a1". If "a1" is already
        // present, the duplicate branch calls throwDuplicatePrimaryKeyException with the key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the key lets any caller sharing this map recognise the object later and skip
        // inserting it again.
        cache.put(object, rowIndex);
        String realmGet$conciergeVendorId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$conciergeVendorId();
        // Null fields are skipped, not written, so their columns keep whatever the new row was
        // created with. insertOrUpdate writes null explicitly instead.
        if (realmGet$conciergeVendorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, realmGet$conciergeVendorId, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        }
        String realmGet$usersId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
        }
        Integer realmGet$rating = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$rating();
        if (realmGet$rating != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingColKey, rowIndex, realmGet$rating, false);
        }
        String realmGet$ratingText = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$ratingText();
        if (realmGet$ratingText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingTextColKey, rowIndex, realmGet$ratingText, false);
        }
        Integer realmGet$v = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        }
        String realmGet$lastModified = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$lastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        }
        String realmGet$ratingTitle = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$ratingTitle();
        if (realmGet$ratingTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingTitleColKey, rowIndex, realmGet$ratingTitle, false);
        }
        // The returned value is the key from createRowWithPrimaryKey. It is the same kind of value
        // that the early return takes from getObjectKey.
        return rowIndex;
    }

    /**
     * Inserts a batch, looking up the table, native pointer and column info once for the whole
     * batch. Each object otherwise follows the single-object insert rules, including the
     * duplicate-id branch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(VendorReview.class);
        long tableNativePtr = table.getNativePtr();
        VendorReviewColumnInfo columnInfo = (VendorReviewColumnInfo) realm.getSchema().getColumnInfo(VendorReview.class);
        long pkColumnKey = columnInfo.idColKey;
        VendorReview object = null;
        while (objects.hasNext()) {
            object = (VendorReview) objects.next();
            // An object already in cache, from earlier in this batch or from a previous call
            // sharing the map, is skipped entirely. An object that repeats in the iterator is
            // therefore inserted once and never reaches the duplicate check.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm file is only recorded under its existing
                        // key, and the loop moves on to the next object.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$conciergeVendorId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$conciergeVendorId();
                if (realmGet$conciergeVendorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, realmGet$conciergeVendorId, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                }
                String realmGet$usersId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$usersId();
                if (realmGet$usersId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
                }
                Integer realmGet$rating = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$rating();
                if (realmGet$rating != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ratingColKey, rowIndex, realmGet$rating, false);
                }
                String realmGet$ratingText = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$ratingText();
                if (realmGet$ratingText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ratingTextColKey, rowIndex, realmGet$ratingText, false);
                }
                Integer realmGet$v = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
                }
                Boolean realmGet$status = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
                }
                String realmGet$lastModified = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$lastModified();
                if (realmGet$lastModified != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
                }
                String realmGet$created = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
                }
                String realmGet$ratingTitle = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$ratingTitle();
                if (realmGet$ratingTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ratingTitleColKey, rowIndex, realmGet$ratingTitle, false);
                }
            }
        }
    }

    /**
     * Works like insert, but a row with the same id is reused instead of rejected, and every
     * column is written, with explicit nulls for null fields. The row therefore ends up mirroring
     * the object.
     */
    public static long insertOrUpdate(Realm realm, VendorReview object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(VendorReview.class);
        long tableNativePtr = table.getNativePtr();
        VendorReviewColumnInfo columnInfo = (VendorReviewColumnInfo) realm.getSchema().getColumnInfo(VendorReview.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing row is created. An existing row keeps its key and is overwritten in place
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$conciergeVendorId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$conciergeVendorId();
        if (realmGet$conciergeVendorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, realmGet$conciergeVendorId, false);
        } else {
            // The explicit null write is what makes this a full overwrite: every column ends with
            // the object's value, whatever the row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
        }
        String realmGet$usersId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usersIdColKey, rowIndex, false);
        }
        Integer realmGet$rating = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$rating();
        if (realmGet$rating != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingColKey, rowIndex, realmGet$rating, false);
        } else {
            // Example: an existing row with rating 5, upserted from an object whose rating is
            // null, ends with a null rating rather than keeping 5.
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingColKey, rowIndex, false);
        }
        String realmGet$ratingText = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$ratingText();
        if (realmGet$ratingText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingTextColKey, rowIndex, realmGet$ratingText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingTextColKey, rowIndex, false);
        }
        Integer realmGet$v = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
        }
        String realmGet$lastModified = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$lastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
        }
        String realmGet$ratingTitle = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$ratingTitle();
        if (realmGet$ratingTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingTitleColKey, rowIndex, realmGet$ratingTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingTitleColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It looks up the table and column info once, then applies the
     * same find-or-create and full overwrite to each object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(VendorReview.class);
        long tableNativePtr = table.getNativePtr();
        VendorReviewColumnInfo columnInfo = (VendorReviewColumnInfo) realm.getSchema().getColumnInfo(VendorReview.class);
        long pkColumnKey = columnInfo.idColKey;
        VendorReview object = null;
        while (objects.hasNext()) {
            object = (VendorReview) objects.next();
            // An object already cached in this map is not written again, so an object that appears
            // twice in the iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                // Rows that are missing are created here; rows that already exist are reused
                // without any duplicate error.
                if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$conciergeVendorId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$conciergeVendorId();
                if (realmGet$conciergeVendorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, realmGet$conciergeVendorId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conciergeVendorIdColKey, rowIndex, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
                }
                String realmGet$usersId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$usersId();
                if (realmGet$usersId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usersIdColKey, rowIndex, realmGet$usersId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usersIdColKey, rowIndex, false);
                }
                Integer realmGet$rating = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$rating();
                if (realmGet$rating != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ratingColKey, rowIndex, realmGet$rating, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ratingColKey, rowIndex, false);
                }
                String realmGet$ratingText = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$ratingText();
                if (realmGet$ratingText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ratingTextColKey, rowIndex, realmGet$ratingText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ratingTextColKey, rowIndex, false);
                }
                Integer realmGet$v = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
                }
                Boolean realmGet$status = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
                }
                String realmGet$lastModified = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$lastModified();
                if (realmGet$lastModified != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, false);
                }
                String realmGet$created = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
                }
                String realmGet$ratingTitle = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface)object).realmGet$ratingTitle();
                if (realmGet$ratingTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ratingTitleColKey, rowIndex, realmGet$ratingTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ratingTitleColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged VendorReview holding the current values of realmObject. cache, keyed by
     * the source, records each copy with the smallest depth at which it was reached. A null
     * source, or a depth beyond maxDepth, yields null.
     */
    public static VendorReview createDetachedCopy(VendorReview realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, only the top-level object at depth 0 is copied, and any call
        // at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VendorReview unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VendorReview();
            // The new copy is cached with the depth of this first visit, so later visits can
            // compare their depth against it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VendorReview) cachedObject.object;
            }
            // Example: an object first copied at depth 2 and met again at depth 1 has its cached
            // copy refilled and its minDepth lowered to 1. If met again at depth 2 or deeper, it
            // would have been returned unchanged.
            unmanagedObject = (VendorReview) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) realmObject;
        // Each value is read through the source's getter, which checks the source's Realm on every
        // read, and is then passed to the copy's setter.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$conciergeVendorId(realmSource.realmGet$conciergeVendorId());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());
        unmanagedCopy.realmSet$usersId(realmSource.realmGet$usersId());
        unmanagedCopy.realmSet$rating(realmSource.realmGet$rating());
        unmanagedCopy.realmSet$ratingText(realmSource.realmGet$ratingText());
        unmanagedCopy.realmSet$v(realmSource.realmGet$v());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$lastModified(realmSource.realmGet$lastModified());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$ratingTitle(realmSource.realmGet$ratingTitle());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that fails RealmObject.isValid is described without touching its row, because
        // every getter reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: VendorReview =
        // proxy[{id:a1},{conciergeVendorId:null},...,{ratingTitle:Great}]. A null field prints as
        // the word null.
        StringBuilder stringBuilder = new StringBuilder("VendorReview = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conciergeVendorId:");
        stringBuilder.append(realmGet$conciergeVendorId() != null ? realmGet$conciergeVendorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersId:");
        stringBuilder.append(realmGet$usersId() != null ? realmGet$usersId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rating:");
        stringBuilder.append(realmGet$rating() != null ? realmGet$rating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratingText:");
        stringBuilder.append(realmGet$ratingText() != null ? realmGet$ratingText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModified:");
        stringBuilder.append(realmGet$lastModified() != null ? realmGet$lastModified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratingTitle:");
        stringBuilder.append(realmGet$ratingTitle() != null ? realmGet$ratingTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static routines read this to learn whether an object already belongs to a Realm, which
     * file that Realm uses, and which row the object is bound to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, table name and object key, all of which equals
        // also compares, so objects that are equal share a hash. The Realm version that equals
        // checks is left out, which only lets more objects share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the 64-bit key into 32 bits by XOR-ing its high and low halves. For example,
        // key 5 contributes 5 ^ 0 = 5, and the value added is 31 times the previous result plus 5.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means only instances of this exact proxy class can be equal, so
        // a plain VendorReview never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy aVendorReview = (com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy)o;

        BaseRealm otherRealm = aVendorReview.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row read at different Realm versions are not equal, even if
        // their field values match.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVendorReview.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // By this point the path, frozen state, version and table have all matched, so the object
        // key alone decides whether the two proxies refer to the same row.
        if (proxyState.getRow$realm().getObjectKey() !=
                aVendorReview.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
