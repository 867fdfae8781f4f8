/*
 * Maps one persisted configuration record between its plain model class and a row in a Realm
 * table, with a nullable integer primary key `id`, three string columns and two boolean columns.
 * Instances are proxies over a live row: every accessor reads or writes that row through a
 * `ProxyState`, using column keys held in a `MindbodyConfigurationDataColumnInfo`. The static
 * methods move data into the table in several ways: from JSON (object or stream), by copying an
 * unmanaged object, by low-level insert or insert-or-update, and back out as a detached unmanaged
 * copy. Proxy construction depends on a thread-local `BaseRealm.objectContext`. Callers fill it
 * with realm, row and column info, call the constructor, and then clear it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData;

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
 * Subclasses the model so a managed object can stand wherever the model type is expected. Each
 * overridden realmGet$/realmSet$ accessor redirects field access to the underlying table row
 * instead of Java fields.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy extends MindbodyConfigurationData
    implements RealmObjectProxy, com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface {

    /**
     * Holds the table column key for each of the six persisted fields. The keys are resolved
     * against the schema of the opened file, so the same class can map to different key numbers in
     * different files.
     */
    public static final class MindbodyConfigurationDataColumnInfo extends ColumnInfo {
        /**
         * Every key stays 0 until `createColumnInfo` assigns it from the schema. An instance built
         * with only the count constructor is not usable for row access until then.
         */
        public long idColKey;
        public long customTitleColKey;
        public long enabledColKey;
        public long heatMapTextColKey;
        public long hideTileColKey;
        public long mindbodyInformationTextColKey;

        /**
         * `columnCount` is the number of columns to be registered; `createColumnInfo` passes 6,
         * matching its six `addColumnDetails` calls.
         */
        public MindbodyConfigurationDataColumnInfo(int columnCount) {
            super(columnCount);
        }

        /**
         * Copy constructor used by `copy(boolean)`. The base class copies its own state, and the
         * typed key fields are filled in afterwards by `copy(src, dst)`.
         */
        public MindbodyConfigurationDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * Produces a copy with the requested mutability. The second step is needed because the
         * base constructor does not know this subclass's six key fields; without it every key in
         * the copy would be 0.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            MindbodyConfigurationDataColumnInfo info = new MindbodyConfigurationDataColumnInfo(this, mutable);
            info.copy(this, info);
            return info;
        }

        /**
         * Both arguments must really be this subclass, or the casts throw `ClassCastException`.
         * Only the six keys are copied here, and the base class handles the rest.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MindbodyConfigurationDataColumnInfo src = (MindbodyConfigurationDataColumnInfo) rawSrc;
            final MindbodyConfigurationDataColumnInfo dst = (MindbodyConfigurationDataColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.customTitleColKey = src.customTitleColKey;
            dst.enabledColKey = src.enabledColKey;
            dst.heatMapTextColKey = src.heatMapTextColKey;
            dst.hideTileColKey = src.hideTileColKey;
            dst.mindbodyInformationTextColKey = src.mindbodyInformationTextColKey;
        }
    }

    /**
     * Built once when the class is loaded and shared by every caller of
     * `getExpectedObjectSchemaInfo`.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are null until `realm$injectObjectContext` runs. After that they point at the
     * column keys and the row this proxy reads and writes.
     */
    public MindbodyConfigurationDataColumnInfo columnInfo;
    public ProxyState<MindbodyConfigurationData> proxyState;

    /**
     * `proxyState` must already be set when this body runs, or the call throws
     * `NullPointerException`. It is assigned by `realm$injectObjectContext` from the thread-local
     * context, which is why every constructor call in this class comes after `objectContext.set`
     * and before `clear`.
     */
    public com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and exclusion list that the caller put into
     * the thread-local context just before constructing it.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so a proxy stays attached to the row it was first given.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so a proxy built on one thread never picks up a row set on
        // another.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MindbodyConfigurationDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MindbodyConfigurationData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Stored so the setters know whether values assigned during construction should be written
        // to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the nullable primary key from the row, after checking that the owning realm instance
     * is still usable.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null cell is reported as null rather than being read as the
        // number 0.
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        // The column holds a long but the field is an `Integer`, so the value is narrowed. A
        // stored 2147483648 would come back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Never writes to the row: during construction the call is simply accepted, and afterwards it
     * throws. The key value itself reaches the row only at creation, through
     * `createObjectInternal`, `OsObjectBuilder` or `OsObject.createRowWithPrimaryKey`.
     */
    @Override
    public void realmSet$id(Integer value) {
        // Primary Key or indexed fields are not intended to be changed after initial flush
        if (proxyState.isUnderConstruction()) {
            // default value is always accepted for PK
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the string column after checking that the realm instance is usable.
     */
    @Override
    public String realmGet$customTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customTitleColKey);
    }

    /**
     * Shares its pattern with the other four non-key setters. While the object is under
     * construction, a write happens only if the context accepted default values. After
     * construction, the realm is validated and the row is written directly, with null turned into
     * an explicit null cell.
     */
    @Override
    public void realmSet$customTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values not accepted, values assigned while the model's constructor runs
            // are discarded, leaving the row as found. `createOrUpdateUsingJsonObject` and
            // `copyOrUpdate` wrap existing rows in this mode.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's table by object key and passes
            // a trailing flag of true. After construction it goes through the row setters.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customTitleColKey, row.getObjectKey(), value, true);
            return;
        }

        // Validity is checked only on this path. A write to a closed realm or from the wrong
        // thread fails here, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customTitleColKey, value);
    }

    /**
     * Returns the boxed value, so a null cell stays null and is not mistaken for false.
     */
    @Override
    public Boolean realmGet$enabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.enabledColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enabledColKey);
    }

    /**
     * Same construction and default-value rules as the `customTitle` setter, applied to the
     * boolean column.
     */
    @Override
    public void realmSet$enabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enabledColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.enabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enabledColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.enabledColKey, value);
    }

    /**
     * Reads the second string column the same way as `customTitle`.
     */
    @Override
    public String realmGet$heatMapText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.heatMapTextColKey);
    }

    /**
     * Same write rules as the other nullable setters. Null becomes a null cell, not an empty
     * string.
     */
    @Override
    public void realmSet$heatMapText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heatMapTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.heatMapTextColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heatMapTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.heatMapTextColKey, value);
    }

    /**
     * Boxed like `enabled`, so null and false remain distinct.
     */
    @Override
    public Boolean realmGet$hideTile() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hideTileColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hideTileColKey);
    }

    /**
     * Same construction and default-value rules as `realmSet$enabled`.
     */
    @Override
    public void realmSet$hideTile(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hideTileColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.hideTileColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hideTileColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.hideTileColKey, value);
    }

    /**
     * Reads the third string column the same way as the other string getters.
     */
    @Override
    public String realmGet$mindbodyInformationText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mindbodyInformationTextColKey);
    }

    /**
     * Same rules as the other string setters. During construction without default-value
     * acceptance, the assignment is ignored.
     */
    @Override
    public void realmSet$mindbodyInformationText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mindbodyInformationTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mindbodyInformationTextColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mindbodyInformationTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mindbodyInformationTextColKey, value);
    }

    /**
     * Lets the static methods, which hold only a `RealmObjectProxy`, test whether an object is
     * already attached to a realm and find its row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table the code expects: six persisted properties and no computed ones,
     * matching the arguments 6 and 0.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MindbodyConfigurationData",
                                                                            false, 6, 0);
        // The three flags after the type mark `id` as the primary key, not separately indexed and
        // not required, so a null key is allowed. This is why the lookups below handle null keys
        // with `findFirstNull`.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
        // The remaining five properties are neither primary key, indexed nor required, so every
        // one of them may hold null.
        builder.addPersistedProperty("", "customTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "enabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "heatMapText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hideTile", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "mindbodyInformationText", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than building a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column key of each field against the actual schema. The class name passed to
     * `getObjectSchemaInfo` must equal the name used in `createExpectedObjectSchemaInfo`, or the
     * lookup cannot find the table.
     */
    public static MindbodyConfigurationDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        MindbodyConfigurationDataColumnInfo columnInfo = new MindbodyConfigurationDataColumnInfo(6);
        // Each `addColumnDetails` call passes the same name twice because the Java field name and
        // the stored column name are identical here.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MindbodyConfigurationData");
        columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.customTitleColKey = columnInfo.addColumnDetails("customTitle", "customTitle", objectSchemaInfo);
        columnInfo.enabledColKey = columnInfo.addColumnDetails("enabled", "enabled", objectSchemaInfo);
        columnInfo.heatMapTextColKey = columnInfo.addColumnDetails("heatMapText", "heatMapText", objectSchemaInfo);
        columnInfo.hideTileColKey = columnInfo.addColumnDetails("hideTile", "hideTile", objectSchemaInfo);
        columnInfo.mindbodyInformationTextColKey = columnInfo.addColumnDetails("mindbodyInformationText", "mindbodyInformationText", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Must stay equal to the table name in the schema builder and to
     * `ClassNameHelper.INTERNAL_CLASS_NAME`.
     */
    public static String getSimpleClassName() {
        return "MindbodyConfigurationData";
    }

    /**
     * Exposes the same internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MindbodyConfigurationData";
    }

    /**
     * Creates or updates one row from a `JSONObject`. When `update` is true, a row with a matching
     * id is reused. Otherwise a new row is created with the JSON id, and only keys present in the
     * JSON are then applied.
     */
    @SuppressWarnings("cast")
    public static MindbodyConfigurationData createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // No fields are excluded when objects are created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy obj = null;
        // Only on the update path is the table searched for an existing row. With `update` false,
        // a new object is always created.
        if (update) {
            Table table = realm.getTable(MindbodyConfigurationData.class);
            MindbodyConfigurationDataColumnInfo columnInfo = (MindbodyConfigurationDataColumnInfo) realm.getSchema().getColumnInfo(MindbodyConfigurationData.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // `JSONObject.isNull` is also true when the key is absent, so on update a JSON without
            // `id` matches a row whose id is null, if one exists, instead of failing.
            if (json.isNull("id")) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                // The search reads the id as a long, while creation below reads it with `getInt`.
                // A JSON id outside the int range is searched as given but created narrowed.
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is wrapped with default values not accepted, so the model's
                    // constructor cannot overwrite stored fields. The finally clears the
                    // thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(MindbodyConfigurationData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or when no row matched. The new row's key is the JSON id, or
        // null when the JSON id is null.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy) realm.createObjectInternal(null, MindbodyConfigurationData.class, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy) realm.createObjectInternal(Integer.valueOf(json.getInt("id")), MindbodyConfigurationData.class, excludeFields);
                }
            } else {
                // Thrown only when no existing row was reused and the JSON has no `id` key at all.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Applies the field only if the key is present. A JSON null stores null, and a missing key
        // leaves the current value in place. For example, `{"id":3,"enabled":true}` on update
        // changes `enabled` and keeps both titles.
        if (json.has("customTitle")) {
            if (json.isNull("customTitle")) {
                ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$customTitle(null);
            } else {
                ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$customTitle((String) json.getString("customTitle"));
            }
        }
        // `JSONObject.getBoolean` accepts true/false or their string forms, and throws
        // `JSONException` for any other value.
        if (json.has("enabled")) {
            if (json.isNull("enabled")) {
                ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$enabled(null);
            } else {
                ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$enabled((boolean) json.getBoolean("enabled"));
            }
        }
        if (json.has("heatMapText")) {
            if (json.isNull("heatMapText")) {
                ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$heatMapText(null);
            } else {
                ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$heatMapText((String) json.getString("heatMapText"));
            }
        }
        if (json.has("hideTile")) {
            if (json.isNull("hideTile")) {
                ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$hideTile(null);
            } else {
                ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$hideTile((boolean) json.getBoolean("hideTile"));
            }
        }
        if (json.has("mindbodyInformationText")) {
            if (json.isNull("mindbodyInformationText")) {
                ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$mindbodyInformationText(null);
            } else {
                ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$mindbodyInformationText((String) json.getString("mindbodyInformationText"));
            }
        }
        // The result is a managed proxy whether the row was found or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into a fresh unmanaged model, then hands it to
     * `copyToRealmOrUpdate`. Nothing is written until the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MindbodyConfigurationData createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Unmanaged, so the setters below only fill the plain object, and the primary-key rule of
        // the proxy setter does not apply.
        MindbodyConfigurationData obj = new MindbodyConfigurationData();
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must still be consumed with `skipValue`, or the reader would stay on
                // the value and the next `nextName` would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Set even when the id is null, so an explicit `"id": null` passes the check below
                // and only a missing key fails.
                hasPrimaryKey = true;
            } else if (name.equals("customTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$customTitle(null);
                } else {
                    ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$customTitle((String) reader.nextString());
                }
            } else if (name.equals("enabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$enabled(null);
                } else {
                    ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$enabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("heatMapText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$heatMapText(null);
                } else {
                    ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$heatMapText((String) reader.nextString());
                }
            } else if (name.equals("hideTile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$hideTile(null);
                } else {
                    ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$hideTile((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mindbodyInformationText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$mindbodyInformationText(null);
                } else {
                    ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) obj).realmSet$mindbodyInformationText((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects or
                // arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the object has been fully consumed, so the reader is already past it
        // when this throws.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Always takes the update route, so an incoming record whose id already exists replaces
        // the stored one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Puts an object into the realm and returns the managed version. Objects already managed by
     * this realm on this thread are returned unchanged. With `update` true, a row with the same id
     * is overwritten; otherwise the work passes to `copy`.
     */
    public static MindbodyConfigurationData copyOrUpdate(Realm realm, MindbodyConfigurationDataColumnInfo columnInfo, MindbodyConfigurationData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied by value like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live object from another thread's realm instance is rejected rather than read
                // across threads.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already stored here, so nothing
                // is written.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so an
        // object seen twice yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MindbodyConfigurationData) cachedRealmObject;
        }

        MindbodyConfigurationData realmObject = null;
        boolean canUpdate = update;
        // Looks up the target row by the source's primary key. A null key matches the first row
        // whose id is null.
        if (canUpdate) {
            Table table = realm.getTable(MindbodyConfigurationData.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            Number value = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstLong(pkColumnKey, value.longValue());
            }
            // No row with this id exists, so the method falls through to `copy` and creates one.
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the existing row is built with default values not accepted, so
                    // the model's constructor leaves stored values alone before the overwrite
                    // below.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy();
                    // Cached before the fields are written, so any later reference to the same
                    // source object in this operation maps to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Every column is set, including null values. A field that is null in the source is
        // cleared in the stored row rather than kept.
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface realmObjectSource = (com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object;
            Table table = realm.getTable(MindbodyConfigurationData.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.customTitleColKey, realmObjectSource.realmGet$customTitle());
            builder.addBoolean(columnInfo.enabledColKey, realmObjectSource.realmGet$enabled());
            builder.addString(columnInfo.heatMapTextColKey, realmObjectSource.realmGet$heatMapText());
            builder.addBoolean(columnInfo.hideTileColKey, realmObjectSource.realmGet$hideTile());
            builder.addString(columnInfo.mindbodyInformationTextColKey, realmObjectSource.realmGet$mindbodyInformationText());
            // Writes the collected values into the row whose id matches the one set on the
            // builder, rather than adding a row.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        // Reached when not updating, or when updating found no row with this id.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all six fields of the source object and returns a proxy for it, or
     * the proxy already made for this source in the same operation.
     */
    public static MindbodyConfigurationData copy(Realm realm, MindbodyConfigurationDataColumnInfo columnInfo, MindbodyConfigurationData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MindbodyConfigurationData) cachedRealmObject;
        }

        com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface realmObjectSource = (com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) newObject;

        Table table = realm.getTable(MindbodyConfigurationData.class);
        // The import flags are handed to the builder, which applies them when it writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.customTitleColKey, realmObjectSource.realmGet$customTitle());
        builder.addBoolean(columnInfo.enabledColKey, realmObjectSource.realmGet$enabled());
        builder.addString(columnInfo.heatMapTextColKey, realmObjectSource.realmGet$heatMapText());
        builder.addBoolean(columnInfo.hideTileColKey, realmObjectSource.realmGet$hideTile());
        builder.addString(columnInfo.mindbodyInformationTextColKey, realmObjectSource.realmGet$mindbodyInformationText());
        // The id goes into the builder like any other value, and the row is created with all six
        // values at once.
        UncheckedRow row = builder.createNewObject();

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy is bound to the new row through the thread-local context, which is cleared
        // right after construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MindbodyConfigurationData.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy realmObjectCopy = new com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy();
        objectContext.clear();
        // Recorded so a repeated source object in the same operation returns this same proxy
        // instead of creating a second row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one object without creating a proxy and returns its row key. An existing row with
     * the same id is an error here, unlike `insertOrUpdate`.
     */
    public static long insert(Realm realm, MindbodyConfigurationData object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at the same path is not inserted again; its
        // existing row key is returned.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MindbodyConfigurationData.class);
        long tableNativePtr = table.getNativePtr();
        MindbodyConfigurationDataColumnInfo columnInfo = (MindbodyConfigurationDataColumnInfo) realm.getSchema().getColumnInfo(MindbodyConfigurationData.class);
        long pkColumnKey = columnInfo.idColKey;
        // The primary key is read first because it decides whether a row can be created at all.
        Object primaryKeyValue = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$id();
        long rowKey = Table.NO_MATCH;
        // A null id is searched as null, so at most one row with a null id can be inserted.
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$id());
        } else {
            // Stops the insert when the id is taken. For example, inserting id 5 when a row with
            // id 5 exists raises the duplicate key exception and writes nothing for this object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached as soon as the row exists, before the other columns are filled.
        cache.put(object, rowKey);

        // Only non-null values are written. A null field leaves the new row's cell as it was
        // created.
        String realmGet$customTitle = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$customTitle();
        if (realmGet$customTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customTitleColKey, rowKey, realmGet$customTitle, false);
        }
        Boolean realmGet$enabled = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$enabled();
        if (realmGet$enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowKey, realmGet$enabled, false);
        }
        String realmGet$heatMapText = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$heatMapText();
        if (realmGet$heatMapText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heatMapTextColKey, rowKey, realmGet$heatMapText, false);
        }
        Boolean realmGet$hideTile = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$hideTile();
        if (realmGet$hideTile != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hideTileColKey, rowKey, realmGet$hideTile, false);
        }
        String realmGet$mindbodyInformationText = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$mindbodyInformationText();
        if (realmGet$mindbodyInformationText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mindbodyInformationTextColKey, rowKey, realmGet$mindbodyInformationText, false);
        }
        return rowKey;
    }

    /**
     * Bulk version of `insert`. It looks up the table, the native pointer and the column keys
     * once, then applies the same rules to each object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MindbodyConfigurationData.class);
        long tableNativePtr = table.getNativePtr();
        MindbodyConfigurationDataColumnInfo columnInfo = (MindbodyConfigurationDataColumnInfo) realm.getSchema().getColumnInfo(MindbodyConfigurationData.class);
        long pkColumnKey = columnInfo.idColKey;
        MindbodyConfigurationData object = null;
        while (objects.hasNext()) {
            object = (MindbodyConfigurationData) objects.next();
            // Objects already handled in this operation, or in an earlier call sharing the cache,
            // are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already stored in this realm are only recorded with their existing row key.
            if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Two objects with the same id in one iterator fail on the second: the first creates
            // the row, and the second finds it and throws the duplicate key exception.
            Object primaryKeyValue = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$id();
            long rowKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the field writes, as in the single-object `insert`.
            cache.put(object, rowKey);
            String realmGet$customTitle = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$customTitle();
            if (realmGet$customTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customTitleColKey, rowKey, realmGet$customTitle, false);
            }
            Boolean realmGet$enabled = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$enabled();
            if (realmGet$enabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowKey, realmGet$enabled, false);
            }
            String realmGet$heatMapText = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$heatMapText();
            if (realmGet$heatMapText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.heatMapTextColKey, rowKey, realmGet$heatMapText, false);
            }
            Boolean realmGet$hideTile = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$hideTile();
            if (realmGet$hideTile != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hideTileColKey, rowKey, realmGet$hideTile, false);
            }
            String realmGet$mindbodyInformationText = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$mindbodyInformationText();
            if (realmGet$mindbodyInformationText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mindbodyInformationTextColKey, rowKey, realmGet$mindbodyInformationText, false);
            }
        }
    }

    /**
     * Like `insert`, but an existing row with the same id is reused and overwritten instead of
     * causing an error. Returns the row key.
     */
    public static long insertOrUpdate(Realm realm, MindbodyConfigurationData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MindbodyConfigurationData.class);
        long tableNativePtr = table.getNativePtr();
        MindbodyConfigurationDataColumnInfo columnInfo = (MindbodyConfigurationDataColumnInfo) realm.getSchema().getColumnInfo(MindbodyConfigurationData.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Object primaryKeyValue = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a found row is kept and its fields are overwritten
        // below.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowKey);
        String realmGet$customTitle = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$customTitle();
        if (realmGet$customTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customTitleColKey, rowKey, realmGet$customTitle, false);
        } else {
            // Null is written explicitly here, unlike `insert`, so a null field in the object
            // clears the value already stored in a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.customTitleColKey, rowKey, false);
        }
        Boolean realmGet$enabled = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$enabled();
        if (realmGet$enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowKey, realmGet$enabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enabledColKey, rowKey, false);
        }
        String realmGet$heatMapText = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$heatMapText();
        if (realmGet$heatMapText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heatMapTextColKey, rowKey, realmGet$heatMapText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heatMapTextColKey, rowKey, false);
        }
        Boolean realmGet$hideTile = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$hideTile();
        if (realmGet$hideTile != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hideTileColKey, rowKey, realmGet$hideTile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hideTileColKey, rowKey, false);
        }
        String realmGet$mindbodyInformationText = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$mindbodyInformationText();
        if (realmGet$mindbodyInformationText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mindbodyInformationTextColKey, rowKey, realmGet$mindbodyInformationText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mindbodyInformationTextColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Bulk version of `insertOrUpdate`, with the table and column keys looked up once before the
     * loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MindbodyConfigurationData.class);
        long tableNativePtr = table.getNativePtr();
        MindbodyConfigurationDataColumnInfo columnInfo = (MindbodyConfigurationDataColumnInfo) realm.getSchema().getColumnInfo(MindbodyConfigurationData.class);
        long pkColumnKey = columnInfo.idColKey;
        MindbodyConfigurationData object = null;
        while (objects.hasNext()) {
            object = (MindbodyConfigurationData) objects.next();
            // Already-handled objects are skipped, so an object appearing twice is written only
            // once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects from this realm are recorded with their existing key and not
                // rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$id());
            }
            // Duplicate ids in one iterator do not fail here: if objects A and B both have id 9,
            // B's values overwrite A's in the same row.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowKey);
            // Every column is written, with nulls set explicitly, so the row ends up matching the
            // object exactly.
            String realmGet$customTitle = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$customTitle();
            if (realmGet$customTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customTitleColKey, rowKey, realmGet$customTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customTitleColKey, rowKey, false);
            }
            Boolean realmGet$enabled = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$enabled();
            if (realmGet$enabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowKey, realmGet$enabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enabledColKey, rowKey, false);
            }
            String realmGet$heatMapText = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$heatMapText();
            if (realmGet$heatMapText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.heatMapTextColKey, rowKey, realmGet$heatMapText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.heatMapTextColKey, rowKey, false);
            }
            Boolean realmGet$hideTile = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$hideTile();
            if (realmGet$hideTile != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hideTileColKey, rowKey, realmGet$hideTile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hideTileColKey, rowKey, false);
            }
            String realmGet$mindbodyInformationText = ((com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) object).realmGet$mindbodyInformationText();
            if (realmGet$mindbodyInformationText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mindbodyInformationTextColKey, rowKey, realmGet$mindbodyInformationText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mindbodyInformationTextColKey, rowKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged model, or returns null when the object is null
     * or lies deeper than `maxDepth`. The cache records the shallowest depth at which each object
     * was seen.
     */
    public static MindbodyConfigurationData createDetachedCopy(MindbodyConfigurationData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with `maxDepth` 0, a call at `currentDepth` 1 returns null while a call at
        // depth 0 copies the object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A first visit creates the copy and records the depth at which it was made.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MindbodyConfigurationData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MindbodyConfigurationData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The earlier copy was made at this depth or shallower, so it is complete enough
                // to reuse as it is.
                return (MindbodyConfigurationData) cachedObject.object;
            }
            // For example, first seen at depth 3 and now at depth 1: since 1 is less than 3, the
            // same instance is refilled and its recorded depth becomes 1.
            unmanagedObject = (MindbodyConfigurationData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface realmSource = (com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Reading each field goes through the managed getters, so the source realm must still be
        // usable while the copy is made.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$customTitle(realmSource.realmGet$customTitle());
        unmanagedCopy.realmSet$enabled(realmSource.realmGet$enabled());
        unmanagedCopy.realmSet$heatMapText(realmSource.realmGet$heatMapText());
        unmanagedCopy.realmSet$hideTile(realmSource.realmGet$hideTile());
        unmanagedCopy.realmSet$mindbodyInformationText(realmSource.realmGet$mindbodyInformationText());

        return unmanagedObject;
    }

    /**
     * Builds a readable dump of all six fields, or a fixed message when the object is no longer
     * valid.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The check comes first because the getters below would fail on a deleted object or a
        // closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A null field prints as the word null; for example id 7 with no title gives
        // `proxy[{id:7},{customTitle:null},...]`.
        StringBuilder stringBuilder = new StringBuilder("MindbodyConfigurationData = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customTitle:");
        stringBuilder.append(realmGet$customTitle() != null ? realmGet$customTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled() != null ? realmGet$enabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heatMapText:");
        stringBuilder.append(realmGet$heatMapText() != null ? realmGet$heatMapText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hideTile:");
        stringBuilder.append(realmGet$hideTile() != null ? realmGet$hideTile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mindbodyInformationText:");
        stringBuilder.append(realmGet$mindbodyInformationText() != null ? realmGet$mindbodyInformationText() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity (file path, table name and object key) rather than the field
     * values, so the hash stays the same when fields change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves; a small key such as
        // 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same row of the same table, in the same
     * file, with the same frozen state and the same realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the exact class check, a proxy never equals an unmanaged model object, even
        // one holding identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy aMindbodyConfigurationData = (com_garlero_riseliving_ui_resident_concierge_mindbody_host_domain_model_MindbodyConfigurationDataRealmProxy)o;

        final BaseRealm currentRealm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aMindbodyConfigurationData.proxyState.getRealm$realm();
        final String path1 = currentRealm.getPath();
        final String path2 = otherRealm.getPath();
        // Paths may be null on either side, so they are compared without calling a method on a
        // null path.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are not equal.
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen snapshots of the same row taken at different versions are also unequal,
        // although `hashCode` gives them the same value.
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMindbodyConfigurationData.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The final test is the row's object key; matching field values alone never make two
        // proxies equal.
        if (proxyState.getRow$realm().getObjectKey() != aMindbodyConfigurationData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
