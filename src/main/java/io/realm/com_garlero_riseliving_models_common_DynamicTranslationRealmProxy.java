/*
 * Maps the five nullable fields of DynamicTranslation (id, index, isTimeStamp, format, appFormat)
 * onto a Realm table row, and copies plain objects or JSON into that table. The schema side
 * (createExpectedObjectSchemaInfo, createColumnInfo, DynamicTranslationColumnInfo) fixes the
 * column names and resolves them to column keys, which every getter, setter and insert path then
 * uses. A managed proxy gets its Realm, row and column info from the thread-local
 * BaseRealm.objectContext, so callers such as copy must fill that context before constructing the
 * proxy and clear it after. Bulk paths (insert, insertOrUpdate) bypass proxies and write straight
 * into the native table, using a map from source objects to row keys.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.DynamicTranslation;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_garlero_riseliving_models_common_DynamicTranslationRealmProxy extends DynamicTranslation implements RealmObjectProxy, com_garlero_riseliving_models_common_DynamicTranslationRealmProxyInterface {
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so the schema description is not rebuilt per Realm.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext; each
     * accessor indexes the row through these keys.
     */
    public DynamicTranslationColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and construction state; it stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<DynamicTranslation> proxyState;

    /**
     * Caches one column key per persisted field so accessors avoid looking columns up by name on
     * each call; createColumnInfo resolves all five from the schema.
     */
    public static final class DynamicTranslationColumnInfo extends ColumnInfo {
        public long appFormatColKey;
        public long formatColKey;
        public long idColKey;
        public long indexColKey;
        public long isTimeStampColKey;

        public DynamicTranslationColumnInfo(int i) {
            super(i);
        }

        public DynamicTranslationColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
        }

        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean z) {
            // Copies through the two-argument copy below, so a new field must be added there as
            // well or the duplicate will carry a stale key.
            DynamicTranslationColumnInfo dynamicTranslationColumnInfo = new DynamicTranslationColumnInfo(this, z);
            dynamicTranslationColumnInfo.copy(this, dynamicTranslationColumnInfo);
            return dynamicTranslationColumnInfo;
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Both arguments must be DynamicTranslationColumnInfo, or the casts throw
            // ClassCastException; values move from the first argument to the second.
            DynamicTranslationColumnInfo dynamicTranslationColumnInfo = (DynamicTranslationColumnInfo) columnInfo;
            DynamicTranslationColumnInfo dynamicTranslationColumnInfo2 = (DynamicTranslationColumnInfo) columnInfo2;
            dynamicTranslationColumnInfo2.idColKey = dynamicTranslationColumnInfo.idColKey;
            dynamicTranslationColumnInfo2.indexColKey = dynamicTranslationColumnInfo.indexColKey;
            dynamicTranslationColumnInfo2.isTimeStampColKey = dynamicTranslationColumnInfo.isTimeStampColKey;
            dynamicTranslationColumnInfo2.formatColKey = dynamicTranslationColumnInfo.formatColKey;
            dynamicTranslationColumnInfo2.appFormatColKey = dynamicTranslationColumnInfo.appFormatColKey;
        }
    }

    /**
     * Holds the internal class name used as the schema lookup key, as the name getSimpleClassName
     * returns, and by createExpectedObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DynamicTranslation";
    }

    public com_garlero_riseliving_models_common_DynamicTranslationRealmProxy() {
        // Marks construction done, so later setter calls write to the row immediately instead of
        // taking the default-value path; this needs proxyState to be set already when the
        // constructor body runs.
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so context injection happens at most once per
        // proxy and a repeated call cannot rebind it to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that the caller filled just before constructing this
        // proxy; the context must still be set at this point, because copy clears it right after
        // construction.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (DynamicTranslationColumnInfo) realmObjectContext.getColumnInfo();
        ProxyState<DynamicTranslation> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.garlero.riseliving.models.common.DynamicTranslation, io.realm.com_garlero_riseliving_models_common_DynamicTranslationRealmProxyInterface
    public String realmGet$id() {
        // Each read first checks that the owning Realm is still usable from this thread; a null
        // column value comes back as a null String.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
    }

    @Override // com.garlero.riseliving.models.common.DynamicTranslation, io.realm.com_garlero_riseliving_models_common_DynamicTranslationRealmProxyInterface
    public void realmSet$id(String str) {
        // Setters have two modes: after construction they validate the Realm and write the row
        // directly, writing null as an explicit null; before construction finishes they only act
        // when the context accepts default values.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.idColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.idColKey, str);
                return;
            }
        }
        // While under construction, a value is stored as a column default through the Table with
        // the trailing true flag, and only if acceptDefaultValue is set; otherwise the call is
        // silently dropped, which keeps copied values from being overwritten by defaults set in
        // the model's constructor.
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.idColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(this.columnInfo.idColKey, row$realm.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.garlero.riseliving.models.common.DynamicTranslation, io.realm.com_garlero_riseliving_models_common_DynamicTranslationRealmProxyInterface
    public Integer realmGet$index() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null check comes first; calling getLong on a null cell
        // would not tell null apart from zero.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.indexColKey)) {
            return null;
        }
        // The column stores a 64-bit long and is narrowed with an int cast; values written through
        // realmSet$index always fit, since they come from an Integer, e.g. 42 is stored as 42L and
        // read back as 42.
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.indexColKey));
    }

    @Override // com.garlero.riseliving.models.common.DynamicTranslation, io.realm.com_garlero_riseliving_models_common_DynamicTranslationRealmProxyInterface
    public void realmSet$index(Integer num) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (num == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.indexColKey);
                return;
            } else {
                // The int is widened to long for storage; null goes to setNull instead, so absent
                // and zero stay distinct.
                this.proxyState.getRow$realm().setLong(this.columnInfo.indexColKey, num.intValue());
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (num == null) {
                row$realm.getTable().setNull(this.columnInfo.indexColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(this.columnInfo.indexColKey, row$realm.getObjectKey(), num.intValue(), true);
            }
        }
    }

    @Override // com.garlero.riseliving.models.common.DynamicTranslation, io.realm.com_garlero_riseliving_models_common_DynamicTranslationRealmProxyInterface
    public Boolean realmGet$isTimeStamp() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Checks null before getBoolean so a missing value is returned as null rather than false.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.isTimeStampColKey)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.isTimeStampColKey));
    }

    @Override // com.garlero.riseliving.models.common.DynamicTranslation, io.realm.com_garlero_riseliving_models_common_DynamicTranslationRealmProxyInterface
    public void realmSet$isTimeStamp(Boolean bool) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (bool == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isTimeStampColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.isTimeStampColKey, bool.booleanValue());
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (bool == null) {
                row$realm.getTable().setNull(this.columnInfo.isTimeStampColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setBoolean(this.columnInfo.isTimeStampColKey, row$realm.getObjectKey(), bool.booleanValue(), true);
            }
        }
    }

    @Override // com.garlero.riseliving.models.common.DynamicTranslation, io.realm.com_garlero_riseliving_models_common_DynamicTranslationRealmProxyInterface
    public String realmGet$format() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Like realmGet$id, this returns null directly for a null cell, since getString has no
        // separate null check here.
        return this.proxyState.getRow$realm().getString(this.columnInfo.formatColKey);
    }

    @Override // com.garlero.riseliving.models.common.DynamicTranslation, io.realm.com_garlero_riseliving_models_common_DynamicTranslationRealmProxyInterface
    public void realmSet$format(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.formatColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.formatColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.formatColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(this.columnInfo.formatColKey, row$realm.getObjectKey(), str, true);
            }
        }
    }

    @Override // com.garlero.riseliving.models.common.DynamicTranslation, io.realm.com_garlero_riseliving_models_common_DynamicTranslationRealmProxyInterface
    public String realmGet$appFormat() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.appFormatColKey);
    }

    @Override // com.garlero.riseliving.models.common.DynamicTranslation, io.realm.com_garlero_riseliving_models_common_DynamicTranslationRealmProxyInterface
    public void realmSet$appFormat(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.appFormatColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.appFormatColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.appFormatColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(this.columnInfo.appFormatColKey, row$realm.getObjectKey(), str, true);
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a non-embedded class with 5 persisted and 0 computed properties; the 5 must
        // agree with the addPersistedProperty calls below and with the capacity passed in
        // createColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 5, 0);
        // The three false flags leave each property without primary key, index or required status,
        // which matches the setters and insertOrUpdate storing nulls in every column.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "index", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isTimeStamp", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "format", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "appFormat", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static DynamicTranslationColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // The capacity 5 matches the five columns added below; each addColumnDetails resolves a
        // field name to its column key in the live schema, so keys follow the actual table layout
        // rather than declaration order.
        DynamicTranslationColumnInfo dynamicTranslationColumnInfo = new DynamicTranslationColumnInfo(5);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
        dynamicTranslationColumnInfo.idColKey = dynamicTranslationColumnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        dynamicTranslationColumnInfo.indexColKey = dynamicTranslationColumnInfo.addColumnDetails("index", "index", objectSchemaInfo);
        dynamicTranslationColumnInfo.isTimeStampColKey = dynamicTranslationColumnInfo.addColumnDetails("isTimeStamp", "isTimeStamp", objectSchemaInfo);
        dynamicTranslationColumnInfo.formatColKey = dynamicTranslationColumnInfo.addColumnDetails("format", "format", objectSchemaInfo);
        dynamicTranslationColumnInfo.appFormatColKey = dynamicTranslationColumnInfo.addColumnDetails("appFormat", "appFormat", objectSchemaInfo);
        return dynamicTranslationColumnInfo;
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    public static DynamicTranslation copyOrUpdate(Realm realm, DynamicTranslationColumnInfo dynamicTranslationColumnInfo, DynamicTranslation dynamicTranslation, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Live managed objects are candidates for reuse; frozen objects skip this block and are
        // always copied, because a frozen snapshot cannot stand in as a live object.
        if ((dynamicTranslation instanceof RealmObjectProxy) && !RealmObject.isFrozen(dynamicTranslation)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) dynamicTranslation;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Copying across threads is rejected before the path check, so an object from
                // another thread throws even when it belongs to the same Realm file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned as is, with no
                // new row written.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return dynamicTranslation;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The map records objects already copied in this operation, so one source object reached
        // twice yields one row and one proxy.
        RealmObjectProxy realmObjectProxy2 = map.get(dynamicTranslation);
        if (realmObjectProxy2 != null) {
            return (DynamicTranslation) realmObjectProxy2;
        }
        // Everything not returned above, meaning unmanaged, frozen or from another Realm path,
        // gets a fresh row through copy.
        return copy(realm, dynamicTranslationColumnInfo, dynamicTranslation, z, map, set);
    }

    public static DynamicTranslation copy(Realm realm, DynamicTranslationColumnInfo dynamicTranslationColumnInfo, DynamicTranslation dynamicTranslation, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Checks the map again so direct callers of copy also avoid duplicating an object already
        // copied in this operation.
        RealmObjectProxy realmObjectProxy = map.get(dynamicTranslation);
        if (realmObjectProxy != null) {
            return (DynamicTranslation) realmObjectProxy;
        }
        Table table = realm.schema.getTable(DynamicTranslation.class);
        // The builder gathers all five values and writes the row in one createNewObject call,
        // honouring the given ImportFlag set; null getter results become nulls in the new row.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(dynamicTranslationColumnInfo.idColKey, dynamicTranslation.realmGet$id());
        osObjectBuilder.addInteger(dynamicTranslationColumnInfo.indexColKey, dynamicTranslation.realmGet$index());
        osObjectBuilder.addBoolean(dynamicTranslationColumnInfo.isTimeStampColKey, dynamicTranslation.realmGet$isTimeStamp());
        osObjectBuilder.addString(dynamicTranslationColumnInfo.formatColKey, dynamicTranslation.realmGet$format());
        osObjectBuilder.addString(dynamicTranslationColumnInfo.appFormatColKey, dynamicTranslation.realmGet$appFormat());
        UncheckedRow createNewObject = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // Fills the thread-local context for the constructor; acceptDefaultValue is false, so
        // setter calls made during construction cannot overwrite the values just copied.
        realmObjectContext.set(realm, createNewObject, realm.getSchema().getColumnInfo(DynamicTranslation.class), false, Collections.emptyList());
        // The constructor picks up the new row through realm$injectObjectContext, which reads the
        // context set just above.
        com_garlero_riseliving_models_common_DynamicTranslationRealmProxy newProxyInstance = new com_garlero_riseliving_models_common_DynamicTranslationRealmProxy();
        // Cleared straight after construction so the context cannot leak into the next proxy built
        // on this thread.
        realmObjectContext.clear();
        // Registers the result before returning so later lookups in the same operation reuse this
        // proxy.
        map.put(dynamicTranslation, newProxyInstance);
        return newProxyInstance;
    }

    public static long insert(Realm realm, DynamicTranslation dynamicTranslation, Map<RealmModel, Long> map) {
        if ((dynamicTranslation instanceof RealmObjectProxy) && !RealmObject.isFrozen(dynamicTranslation)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) dynamicTranslation;
            // A live object already managed by a Realm at the same path is not inserted again; its
            // existing row key is returned instead.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(DynamicTranslation.class);
        long nativePtr = table.getNativePtr();
        DynamicTranslationColumnInfo dynamicTranslationColumnInfo = (DynamicTranslationColumnInfo) realm.getSchema().getColumnInfo(DynamicTranslation.class);
        // A new empty row is created and its key recorded before any field is written; the
        // returned key is that row's object key.
        long createRow = OsObject.createRow(table);
        map.put(dynamicTranslation, Long.valueOf(createRow));
        String realmGet$id = dynamicTranslation.realmGet$id();
        // Null fields are skipped rather than written, so they keep whatever value the new row
        // starts with; insertOrUpdate writes explicit nulls instead.
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, dynamicTranslationColumnInfo.idColKey, createRow, realmGet$id, false);
        }
        Number realmGet$index = dynamicTranslation.realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetLong(nativePtr, dynamicTranslationColumnInfo.indexColKey, createRow, realmGet$index.longValue(), false);
        }
        Boolean realmGet$isTimeStamp = dynamicTranslation.realmGet$isTimeStamp();
        if (realmGet$isTimeStamp != null) {
            Table.nativeSetBoolean(nativePtr, dynamicTranslationColumnInfo.isTimeStampColKey, createRow, realmGet$isTimeStamp.booleanValue(), false);
        }
        String realmGet$format = dynamicTranslation.realmGet$format();
        if (realmGet$format != null) {
            Table.nativeSetString(nativePtr, dynamicTranslationColumnInfo.formatColKey, createRow, realmGet$format, false);
        }
        String realmGet$appFormat = dynamicTranslation.realmGet$appFormat();
        if (realmGet$appFormat != null) {
            Table.nativeSetString(nativePtr, dynamicTranslationColumnInfo.appFormatColKey, createRow, realmGet$appFormat, false);
        }
        return createRow;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        // Table, native pointer and column info are fetched once for the whole iterator, not once
        // per element.
        Table table = realm.schema.getTable(DynamicTranslation.class);
        long nativePtr = table.getNativePtr();
        DynamicTranslationColumnInfo dynamicTranslationColumnInfo = (DynamicTranslationColumnInfo) realm.getSchema().getColumnInfo(DynamicTranslation.class);
        while (it.hasNext()) {
            DynamicTranslation dynamicTranslation = (DynamicTranslation) it.next();
            // Objects already in the map are skipped, so an object appearing twice in the
            // iterator, or handled earlier in the same operation, produces one row.
            if (!map.containsKey(dynamicTranslation)) {
                // Same-path managed objects are only recorded with their existing row key, letting
                // later lookups resolve them without inserting a copy.
                if ((dynamicTranslation instanceof RealmObjectProxy) && !RealmObject.isFrozen(dynamicTranslation)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) dynamicTranslation;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(dynamicTranslation, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                // Each remaining object gets its own new row; nulls are skipped the same way as in
                // the single-object insert.
                long createRow = OsObject.createRow(table);
                map.put(dynamicTranslation, Long.valueOf(createRow));
                String realmGet$id = dynamicTranslation.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(nativePtr, dynamicTranslationColumnInfo.idColKey, createRow, realmGet$id, false);
                }
                Number realmGet$index = dynamicTranslation.realmGet$index();
                if (realmGet$index != null) {
                    Table.nativeSetLong(nativePtr, dynamicTranslationColumnInfo.indexColKey, createRow, realmGet$index.longValue(), false);
                }
                Boolean realmGet$isTimeStamp = dynamicTranslation.realmGet$isTimeStamp();
                if (realmGet$isTimeStamp != null) {
                    Table.nativeSetBoolean(nativePtr, dynamicTranslationColumnInfo.isTimeStampColKey, createRow, realmGet$isTimeStamp.booleanValue(), false);
                }
                String realmGet$format = dynamicTranslation.realmGet$format();
                if (realmGet$format != null) {
                    Table.nativeSetString(nativePtr, dynamicTranslationColumnInfo.formatColKey, createRow, realmGet$format, false);
                }
                String realmGet$appFormat = dynamicTranslation.realmGet$appFormat();
                if (realmGet$appFormat != null) {
                    Table.nativeSetString(nativePtr, dynamicTranslationColumnInfo.appFormatColKey, createRow, realmGet$appFormat, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, DynamicTranslation dynamicTranslation, Map<RealmModel, Long> map) {
        if ((dynamicTranslation instanceof RealmObjectProxy) && !RealmObject.isFrozen(dynamicTranslation)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) dynamicTranslation;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(DynamicTranslation.class);
        long nativePtr = table.getNativePtr();
        DynamicTranslationColumnInfo dynamicTranslationColumnInfo = (DynamicTranslationColumnInfo) realm.getSchema().getColumnInfo(DynamicTranslation.class);
        // No primary key is declared, so there is no existing row to look up: a new row is always
        // created and this differs from insert only by writing explicit nulls.
        long createRow = OsObject.createRow(table);
        map.put(dynamicTranslation, Long.valueOf(createRow));
        // Every field is written, with null stored explicitly through nativeSetNull, so the row
        // holds exactly the source object's values whatever the row's initial content.
        String realmGet$id = dynamicTranslation.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, dynamicTranslationColumnInfo.idColKey, createRow, realmGet$id, false);
        } else {
            Table.nativeSetNull(nativePtr, dynamicTranslationColumnInfo.idColKey, createRow, false);
        }
        Number realmGet$index = dynamicTranslation.realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetLong(nativePtr, dynamicTranslationColumnInfo.indexColKey, createRow, realmGet$index.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, dynamicTranslationColumnInfo.indexColKey, createRow, false);
        }
        Boolean realmGet$isTimeStamp = dynamicTranslation.realmGet$isTimeStamp();
        if (realmGet$isTimeStamp != null) {
            Table.nativeSetBoolean(nativePtr, dynamicTranslationColumnInfo.isTimeStampColKey, createRow, realmGet$isTimeStamp.booleanValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, dynamicTranslationColumnInfo.isTimeStampColKey, createRow, false);
        }
        String realmGet$format = dynamicTranslation.realmGet$format();
        if (realmGet$format != null) {
            Table.nativeSetString(nativePtr, dynamicTranslationColumnInfo.formatColKey, createRow, realmGet$format, false);
        } else {
            Table.nativeSetNull(nativePtr, dynamicTranslationColumnInfo.formatColKey, createRow, false);
        }
        String realmGet$appFormat = dynamicTranslation.realmGet$appFormat();
        if (realmGet$appFormat != null) {
            Table.nativeSetString(nativePtr, dynamicTranslationColumnInfo.appFormatColKey, createRow, realmGet$appFormat, false);
        } else {
            Table.nativeSetNull(nativePtr, dynamicTranslationColumnInfo.appFormatColKey, createRow, false);
        }
        return createRow;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.schema.getTable(DynamicTranslation.class);
        long nativePtr = table.getNativePtr();
        // Set up once outside the loop, as in the iterator form of insert.
        DynamicTranslationColumnInfo dynamicTranslationColumnInfo = (DynamicTranslationColumnInfo) realm.getSchema().getColumnInfo(DynamicTranslation.class);
        while (it.hasNext()) {
            DynamicTranslation dynamicTranslation = (DynamicTranslation) it.next();
            // The map check dedupes as in insert; unlike that method, every remaining field is
            // written, null or not.
            if (!map.containsKey(dynamicTranslation)) {
                if ((dynamicTranslation instanceof RealmObjectProxy) && !RealmObject.isFrozen(dynamicTranslation)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) dynamicTranslation;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(dynamicTranslation, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(dynamicTranslation, Long.valueOf(createRow));
                String realmGet$id = dynamicTranslation.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(nativePtr, dynamicTranslationColumnInfo.idColKey, createRow, realmGet$id, false);
                } else {
                    Table.nativeSetNull(nativePtr, dynamicTranslationColumnInfo.idColKey, createRow, false);
                }
                Number realmGet$index = dynamicTranslation.realmGet$index();
                if (realmGet$index != null) {
                    Table.nativeSetLong(nativePtr, dynamicTranslationColumnInfo.indexColKey, createRow, realmGet$index.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, dynamicTranslationColumnInfo.indexColKey, createRow, false);
                }
                Boolean realmGet$isTimeStamp = dynamicTranslation.realmGet$isTimeStamp();
                if (realmGet$isTimeStamp != null) {
                    Table.nativeSetBoolean(nativePtr, dynamicTranslationColumnInfo.isTimeStampColKey, createRow, realmGet$isTimeStamp.booleanValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, dynamicTranslationColumnInfo.isTimeStampColKey, createRow, false);
                }
                String realmGet$format = dynamicTranslation.realmGet$format();
                if (realmGet$format != null) {
                    Table.nativeSetString(nativePtr, dynamicTranslationColumnInfo.formatColKey, createRow, realmGet$format, false);
                } else {
                    Table.nativeSetNull(nativePtr, dynamicTranslationColumnInfo.formatColKey, createRow, false);
                }
                String realmGet$appFormat = dynamicTranslation.realmGet$appFormat();
                if (realmGet$appFormat != null) {
                    Table.nativeSetString(nativePtr, dynamicTranslationColumnInfo.appFormatColKey, createRow, realmGet$appFormat, false);
                } else {
                    Table.nativeSetNull(nativePtr, dynamicTranslationColumnInfo.appFormatColKey, createRow, false);
                }
            }
        }
    }

    public static DynamicTranslation createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean z) throws JSONException {
        // Always creates a new managed row with no primary-key lookup, so repeated calls with the
        // same JSON add one row each.
        DynamicTranslation dynamicTranslation = (DynamicTranslation) realm.createObjectInternal(DynamicTranslation.class, Collections.emptyList());
        // A key missing from the JSON leaves the field untouched, while a key present with JSON
        // null sets the field to null; e.g. {"format":null} clears format but leaves id as it was.
        if (jSONObject.has("id")) {
            if (jSONObject.isNull("id")) {
                dynamicTranslation.realmSet$id(null);
            } else {
                dynamicTranslation.realmSet$id(jSONObject.getString("id"));
            }
        }
        if (jSONObject.has("index")) {
            if (jSONObject.isNull("index")) {
                dynamicTranslation.realmSet$index(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int, which
                // aborts the whole call with the row already created.
                dynamicTranslation.realmSet$index(Integer.valueOf(jSONObject.getInt("index")));
            }
        }
        if (jSONObject.has("isTimeStamp")) {
            if (jSONObject.isNull("isTimeStamp")) {
                dynamicTranslation.realmSet$isTimeStamp(null);
            } else {
                dynamicTranslation.realmSet$isTimeStamp(Boolean.valueOf(jSONObject.getBoolean("isTimeStamp")));
            }
        }
        if (jSONObject.has("format")) {
            if (jSONObject.isNull("format")) {
                dynamicTranslation.realmSet$format(null);
            } else {
                dynamicTranslation.realmSet$format(jSONObject.getString("format"));
            }
        }
        if (jSONObject.has("appFormat")) {
            if (jSONObject.isNull("appFormat")) {
                dynamicTranslation.realmSet$appFormat(null);
            } else {
                dynamicTranslation.realmSet$appFormat(jSONObject.getString("appFormat"));
            }
        }
        return dynamicTranslation;
    }

    @TargetApi(11)
    public static DynamicTranslation createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        // Parses into an unmanaged object first and copies it into the Realm only after the whole
        // JSON object has been read.
        DynamicTranslation dynamicTranslation = new DynamicTranslation();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Each known name is matched in turn; when a name repeats in the stream, the later
            // value wins because each match simply calls the setter again.
            if (nextName.equals("id")) {
                // A JSON null has to be consumed with skipValue before the setter runs, or the
                // reader would be left positioned on the null token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    dynamicTranslation.realmSet$id(null);
                } else {
                    dynamicTranslation.realmSet$id(jsonReader.nextString());
                }
            } else if (nextName.equals("index")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    dynamicTranslation.realmSet$index(null);
                } else {
                    dynamicTranslation.realmSet$index(Integer.valueOf(jsonReader.nextInt()));
                }
            } else if (nextName.equals("isTimeStamp")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    dynamicTranslation.realmSet$isTimeStamp(null);
                } else {
                    dynamicTranslation.realmSet$isTimeStamp(Boolean.valueOf(jsonReader.nextBoolean()));
                }
            } else if (nextName.equals("format")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    dynamicTranslation.realmSet$format(null);
                } else {
                    dynamicTranslation.realmSet$format(jsonReader.nextString());
                }
            } else if (!nextName.equals("appFormat")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                dynamicTranslation.realmSet$appFormat(null);
            } else {
                dynamicTranslation.realmSet$appFormat(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        // copyToRealm makes the managed row; the returned object is the managed one, not the
        // parsed instance.
        return realm.copyToRealm(dynamicTranslation);
    }

    public static DynamicTranslation createDetachedCopy(DynamicTranslation dynamicTranslation, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        DynamicTranslation dynamicTranslation2;
        // Returns null when i exceeds i2 or the source is null; e.g. i = 2 with i2 = 1 gives null.
        if (i <= i2 && dynamicTranslation != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(dynamicTranslation);
            // A first visit creates a new unmanaged object and caches it with depth i, so another
            // reference to the same source reuses it.
            if (cacheData == null) {
                dynamicTranslation2 = new DynamicTranslation();
                map.put(dynamicTranslation, new RealmObjectProxy.CacheData<>(i, dynamicTranslation2));
            } else if (i >= cacheData.minDepth) {
                return (DynamicTranslation) cacheData.object;
            } else {
                // A cached copy made deeper than now is reused but refilled and its minDepth
                // lowered to i; e.g. cached at 3 and requested at 1 sets minDepth to 1.
                DynamicTranslation dynamicTranslation3 = (DynamicTranslation) cacheData.object;
                cacheData.minDepth = i;
                dynamicTranslation2 = dynamicTranslation3;
            }
            Realm realm = (Realm) ((RealmObjectProxy) dynamicTranslation).realmGet$proxyState().getRealm$realm();
            // Every field is read through the source's getters and set on the detached object, so
            // the result no longer depends on the Realm row.
            dynamicTranslation2.realmSet$id(dynamicTranslation.realmGet$id());
            dynamicTranslation2.realmSet$index(dynamicTranslation.realmGet$index());
            dynamicTranslation2.realmSet$isTimeStamp(dynamicTranslation.realmGet$isTimeStamp());
            dynamicTranslation2.realmSet$format(dynamicTranslation.realmGet$format());
            dynamicTranslation2.realmSet$appFormat(dynamicTranslation.realmGet$appFormat());
            return dynamicTranslation2;
        }
        return null;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and object key, the same identity parts that equals
        // compares, so objects that are equal hash alike; the version ID is left out.
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // Starts from 527 (17 times 31) and mixes each part by multiplying by 31; with null path
        // and table and objectKey 5 the result is 16337, then 506447, then 506452.
        int i = (527 + (path != null ? path.hashCode() : 0)) * 31;
        int i2 = (i + (tableName != null ? tableName.hashCode() : 0)) * 31;
        return i2 + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm yields a fixed text instead of reading fields, since
        // reading them would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like DynamicTranslation = proxy[{id:a},{index:1},...] with "null" for
        // missing values; each getter runs twice, once for the null check and once for the text.
        StringBuilder sb = new StringBuilder("DynamicTranslation = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id() != null ? realmGet$id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{index:");
        sb.append(realmGet$index() != null ? realmGet$index() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{isTimeStamp:");
        sb.append(realmGet$isTimeStamp() != null ? realmGet$isTimeStamp() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{format:");
        sb.append(realmGet$format() != null ? realmGet$format() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{appFormat:");
        sb.append(realmGet$appFormat() != null ? realmGet$appFormat() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is always equal, before any Realm state is read.
        if (this == obj) {
            return true;
        }
        // Only proxies of this exact class can match; a plain DynamicTranslation with the same
        // values is never equal to a proxy.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_garlero_riseliving_models_common_DynamicTranslationRealmProxy com_garlero_riseliving_models_common_dynamictranslationrealmproxy = (com_garlero_riseliving_models_common_DynamicTranslationRealmProxy) obj;
        BaseRealm realm$realm = this.proxyState.getRealm$realm();
        BaseRealm realm$realm2 = com_garlero_riseliving_models_common_dynamictranslationrealmproxy.proxyState.getRealm$realm();
        String path = realm$realm.getPath();
        String path2 = realm$realm2.getPath();
        // Paths are compared null-safely; objects from different Realm files are never equal.
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        // Frozen and live objects never match, and neither do objects seen at different Realm
        // versions, even for the same row.
        if (realm$realm.isFrozen() != realm$realm2.isFrozen() || !realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String tableName2 = com_garlero_riseliving_models_common_dynamictranslationrealmproxy.proxyState.getRow$realm().getTable().getName();
        // When both table names are null or both match, the result depends on the object key
        // alone; any other combination returns false.
        if (tableName == null ? tableName2 == null : tableName.equals(tableName2)) {
            return this.proxyState.getRow$realm().getObjectKey() == com_garlero_riseliving_models_common_dynamictranslationrealmproxy.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }
}
