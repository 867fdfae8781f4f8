/*
 * Binds the ResidentUnitModel fields id, unitNumber and isUnitEnable to one row of the
 * "ResidentUnitModel" table, with id as a nullable string primary key. A static block builds the
 * expected schema, and createColumnInfo resolves column keys from the live schema into a
 * ResidentUnitModelColumnInfo that every accessor and static helper uses. Proxy instances are only
 * valid after realm$injectObjectContext has read the thread-local object context, so each creating
 * path sets that context, constructs the proxy, then clears it. The static copy, insert,
 * insertOrUpdate and JSON helpers write rows by primary key, using caller-supplied maps so that
 * each source object is written once per call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.ResidentUnitModel;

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
import org.spongycastle.asn1.cms.ContentInfo$$ExternalSyntheticOutline0;

/**
 * Instances stand for a managed row; getters read the row and setters write it through proxyState,
 * so an instance is only usable once proxyState and columnInfo have been injected.
 */
public class com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy extends ResidentUnitModel implements RealmObjectProxy, com_garlero_riseliving_models_common_ResidentUnitModelRealmProxyInterface {
    /**
     * Schema this proxy expects: three persisted properties, with "id" flagged as primary key;
     * getExpectedObjectSchemaInfo exposes it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for the current schema, taken from the thread's object context during injection.
     */
    public ResidentUnitModelColumnInfo columnInfo;
    /**
     * Holds the realm, the row and construction flags; null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    public ProxyState<ResidentUnitModel> proxyState;

    /**
     * Caches the native column key of each property so that accessors do not look columns up by
     * name on every call.
     */
    public static final class ResidentUnitModelColumnInfo extends ColumnInfo {
        public long idColKey;
        public long isUnitEnableColKey;
        public long unitNumberColKey;

        /**
         * The capacity passed in is the number of columns that will be added; createColumnInfo
         * passes 3.
         */
        public ResidentUnitModelColumnInfo(int columnCount) {
            super(columnCount);
        }

        public ResidentUnitModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            ResidentUnitModelColumnInfo columnInfoCopy = new ResidentUnitModelColumnInfo(this, mutable);
            columnInfoCopy.copy(this, columnInfoCopy);
            return columnInfoCopy;
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            ResidentUnitModelColumnInfo srcInfo = (ResidentUnitModelColumnInfo) src;
            ResidentUnitModelColumnInfo dstInfo = (ResidentUnitModelColumnInfo) dst;
            dstInfo.idColKey = srcInfo.idColKey;
            dstInfo.unitNumberColKey = srcInfo.unitNumberColKey;
            dstInfo.isUnitEnableColKey = srcInfo.isUnitEnableColKey;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ResidentUnitModel";
    }

    public static String getSimpleClassName() {
        return "ResidentUnitModel";
    }

    static {
        // The 3 matches the three persisted properties added below; no computed properties are
        // declared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ResidentUnitModel", false, 3, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // The first boolean marks id as the primary key; it is not marked required, which is why
        // null ids are looked up with findFirstNull elsewhere.
        builder.addPersistedProperty("", "id", realmFieldType, true, false, false);
        builder.addPersistedProperty("", "unitNumber", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "isUnitEnable", RealmFieldType.BOOLEAN, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    public com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy() {
        // Relies on proxyState already being non-null here; the creating paths in this class put a
        // realm, row and column info into BaseRealm.objectContext before calling new, which
        // realm$injectObjectContext reads.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: once proxyState exists, a second call leaves the bound row
        // and column info untouched.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it must be set on the same thread immediately before
        // construction and cleared right after, as copy and copyOrUpdate do.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ResidentUnitModelColumnInfo) realmObjectContext.getColumnInfo();
        ProxyState<ResidentUnitModel> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(realmObjectContext.realm);
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$id() {
        // Validity is checked before reading, so reading from a closed realm fails in checkIfValid
        // rather than in the native row access.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // The primary key is ignored while the object is being constructed and may not change afterwards.
        if (!this.proxyState.isUnderConstruction()) {
            // Any call made after construction has finished throws what this helper returns,
            // carrying the given message; during construction the call is a no-op because the row
            // is created with its key already set.
            throw ContentInfo$$ExternalSyntheticOutline0.m(this.proxyState, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$unitNumber() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.unitNumberColKey);
    }

    @Override
    public void realmSet$unitNumber(String value) {
        // While the object is still being constructed, a value is written only when default values
        // are accepted; otherwise the setter does nothing and the row keeps what it was created
        // with.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    // Goes through the table with the default flag set to true instead of through
                    // the row, so the write is recorded as a default value.
                    row.getTable().setNull(this.columnInfo.unitNumberColKey, row.getObjectKey(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.unitNumberColKey, row.getObjectKey(), value, true);
                    return;
                }
            }
            return;
        }
        // After construction the realm is checked for validity and the value is written straight
        // to the bound row; a null clears the column because unitNumber is nullable.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.unitNumberColKey);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.unitNumberColKey, value);
        }
    }

    @Override
    public Boolean realmGet$isUnitEnable() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a stored null comes back as a null Boolean instead of false.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.isUnitEnableColKey)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.isUnitEnableColKey));
    }

    @Override
    public void realmSet$isUnitEnable(Boolean value) {
        // Same construction rules as realmSet$unitNumber: a default-flagged table write only when
        // defaults are accepted, otherwise ignored until construction finishes.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.isUnitEnableColKey, row.getObjectKey(), true);
                    return;
                } else {
                    row.getTable().setBoolean(this.columnInfo.isUnitEnableColKey, row.getObjectKey(), value.booleanValue(), true);
                    return;
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.isUnitEnableColKey);
        } else {
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.isUnitEnableColKey, value.booleanValue());
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ResidentUnitModelColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Resolves each property's key from the live schema by name; a schema that lacks one of
        // these properties makes addColumnDetails fail here rather than in a later accessor.
        ResidentUnitModelColumnInfo residentUnitModelColumnInfo = new ResidentUnitModelColumnInfo(3);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ResidentUnitModel");
        residentUnitModelColumnInfo.idColKey = residentUnitModelColumnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        residentUnitModelColumnInfo.unitNumberColKey = residentUnitModelColumnInfo.addColumnDetails("unitNumber", "unitNumber", objectSchemaInfo);
        residentUnitModelColumnInfo.isUnitEnableColKey = residentUnitModelColumnInfo.addColumnDetails("isUnitEnable", "isUnitEnable", objectSchemaInfo);
        return residentUnitModelColumnInfo;
    }

    public static ResidentUnitModel copy(Realm realm, ResidentUnitModelColumnInfo residentUnitModelColumnInfo, ResidentUnitModel residentUnitModel, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Returns the proxy already made for this source object during the same operation, so a
        // repeated reference does not create a second row.
        RealmObjectProxy realmObjectProxy = map.get(residentUnitModel);
        if (realmObjectProxy != null) {
            return (ResidentUnitModel) realmObjectProxy;
        }
        // All three values, including the primary key, are gathered in the builder, and
        // createNewObject writes them as one new row.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.schema.getTable(ResidentUnitModel.class), set);
        osObjectBuilder.addString(residentUnitModelColumnInfo.idColKey, residentUnitModel.realmGet$id());
        osObjectBuilder.addString(residentUnitModelColumnInfo.unitNumberColKey, residentUnitModel.realmGet$unitNumber());
        osObjectBuilder.addBoolean(residentUnitModelColumnInfo.isUnitEnableColKey, residentUnitModel.realmGet$isUnitEnable());
        UncheckedRow row = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // Binds the new row to the proxy about to be constructed; the context must be set before
        // new and cleared immediately after, or a later construction on this thread would pick up
        // this row.
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(ResidentUnitModel.class), false, Collections.emptyList());
        com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy proxyObject = new com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy();
        realmObjectContext.clear();
        // Records the mapping so later references to the same source object in this operation
        // reuse this proxy.
        map.put(residentUnitModel, proxyObject);
        return proxyObject;
    }

    public static long insert(Realm realm, ResidentUnitModel residentUnitModel, Map<RealmModel, Long> map) {
        if (residentUnitModel instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) residentUnitModel;
            // An unfrozen managed object that passes this comparison with the target realm's path
            // is returned as it is, and nothing is written.
            if (!RealmObject.isFrozen(residentUnitModel) && realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && CollectionUtils$$ExternalSyntheticOutline0.m(realmObjectProxy).equals(realm.getPath())) {
                return DynamicRealmObject$$ExternalSyntheticOutline1.m(realmObjectProxy);
            }
        }
        Table table = realm.schema.getTable(ResidentUnitModel.class);
        long nativePtr = table.getNativePtr();
        ResidentUnitModelColumnInfo residentUnitModelColumnInfo = (ResidentUnitModelColumnInfo) realm.getSchema().getColumnInfo(ResidentUnitModel.class);
        long idColKey = residentUnitModelColumnInfo.idColKey;
        String primaryKeyValue = residentUnitModel.realmGet$id();
        // -1 means no row holds this key; a null id is searched with findFirstNull, since the key
        // column allows null.
        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(nativePtr, idColKey) : Table.nativeFindFirstString(nativePtr, idColKey, primaryKeyValue);
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, idColKey, primaryKeyValue);
        } else {
            // insert never overwrites, so finding any row with the same key, including a second
            // null id, ends in a duplicate-key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the new row's key for this source object before the fields are written.
        map.put(residentUnitModel, Long.valueOf(objKey));
        String unitNumber = residentUnitModel.realmGet$unitNumber();
        // Null fields are skipped because the row has just been created; insertOrUpdate writes
        // nulls explicitly instead.
        if (unitNumber != null) {
            Table.nativeSetString(nativePtr, residentUnitModelColumnInfo.unitNumberColKey, objKey, unitNumber, false);
        }
        Boolean isUnitEnable = residentUnitModel.realmGet$isUnitEnable();
        if (isUnitEnable != null) {
            Table.nativeSetBoolean(nativePtr, residentUnitModelColumnInfo.isUnitEnableColKey, objKey, isUnitEnable.booleanValue(), false);
        }
        return objKey;
    }

    /**
     * The table, native pointer and column keys are resolved once before the loop and reused for
     * every element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long objKey;
        Table table = realm.schema.getTable(ResidentUnitModel.class);
        long nativePtr = table.getNativePtr();
        ResidentUnitModelColumnInfo residentUnitModelColumnInfo = (ResidentUnitModelColumnInfo) realm.getSchema().getColumnInfo(ResidentUnitModel.class);
        long idColKey = residentUnitModelColumnInfo.idColKey;
        while (it.hasNext()) {
            ResidentUnitModel residentUnitModel = (ResidentUnitModel) it.next();
            // Source objects already in the map were written earlier in this operation and are
            // skipped, so duplicates in the iterator yield one row.
            if (!map.containsKey(residentUnitModel)) {
                // An unfrozen managed object whose path comparison matches this realm is not
                // rewritten; only its existing object key is recorded.
                if ((residentUnitModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(residentUnitModel)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) residentUnitModel;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && CollectionUtils$$ExternalSyntheticOutline0.m(realmObjectProxy).equals(realm.getPath())) {
                        map.put(residentUnitModel, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String primaryKeyValue = residentUnitModel.realmGet$id();
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(nativePtr, idColKey);
                } else {
                    objKey = Table.nativeFindFirstString(nativePtr, idColKey, primaryKeyValue);
                }
                if (objKey == -1) {
                    objKey = OsObject.createRowWithPrimaryKey(table, idColKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                map.put(residentUnitModel, Long.valueOf(objKey));
                String unitNumber = residentUnitModel.realmGet$unitNumber();
                if (unitNumber != null) {
                    Table.nativeSetString(nativePtr, residentUnitModelColumnInfo.unitNumberColKey, objKey, unitNumber, false);
                }
                Boolean isUnitEnable = residentUnitModel.realmGet$isUnitEnable();
                if (isUnitEnable != null) {
                    Table.nativeSetBoolean(nativePtr, residentUnitModelColumnInfo.isUnitEnableColKey, objKey, isUnitEnable.booleanValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, but when a row with the same primary key exists it is reused and its fields are
     * overwritten instead of raising a duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, ResidentUnitModel residentUnitModel, Map<RealmModel, Long> map) {
        long foundKey;
        if (residentUnitModel instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) residentUnitModel;
            if (!RealmObject.isFrozen(residentUnitModel) && realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && CollectionUtils$$ExternalSyntheticOutline0.m(realmObjectProxy).equals(realm.getPath())) {
                return DynamicRealmObject$$ExternalSyntheticOutline1.m(realmObjectProxy);
            }
        }
        Table table = realm.schema.getTable(ResidentUnitModel.class);
        long nativePtr = table.getNativePtr();
        ResidentUnitModelColumnInfo residentUnitModelColumnInfo = (ResidentUnitModelColumnInfo) realm.getSchema().getColumnInfo(ResidentUnitModel.class);
        long idColKey = residentUnitModelColumnInfo.idColKey;
        String primaryKeyValue = residentUnitModel.realmGet$id();
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(nativePtr, idColKey);
        } else {
            foundKey = Table.nativeFindFirstString(nativePtr, idColKey, primaryKeyValue);
        }
        // Reuses the found row; for example, an id already stored at key 7 makes the writes below
        // land on row 7.
        long objKey = foundKey == -1 ? OsObject.createRowWithPrimaryKey(table, idColKey, primaryKeyValue) : foundKey;
        map.put(residentUnitModel, Long.valueOf(objKey));
        String unitNumber = residentUnitModel.realmGet$unitNumber();
        // Null is written explicitly here, so a row reused from the table loses its old unitNumber
        // when the source value is null.
        if (unitNumber != null) {
            Table.nativeSetString(nativePtr, residentUnitModelColumnInfo.unitNumberColKey, objKey, unitNumber, false);
        } else {
            Table.nativeSetNull(nativePtr, residentUnitModelColumnInfo.unitNumberColKey, objKey, false);
        }
        Boolean isUnitEnable = residentUnitModel.realmGet$isUnitEnable();
        if (isUnitEnable != null) {
            Table.nativeSetBoolean(nativePtr, residentUnitModelColumnInfo.isUnitEnableColKey, objKey, isUnitEnable.booleanValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, residentUnitModelColumnInfo.isUnitEnableColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long foundKey;
        long objKey;
        Table table = realm.schema.getTable(ResidentUnitModel.class);
        long nativePtr = table.getNativePtr();
        ResidentUnitModelColumnInfo residentUnitModelColumnInfo = (ResidentUnitModelColumnInfo) realm.getSchema().getColumnInfo(ResidentUnitModel.class);
        long idColKey = residentUnitModelColumnInfo.idColKey;
        while (it.hasNext()) {
            ResidentUnitModel residentUnitModel = (ResidentUnitModel) it.next();
            // Same skipping rules as the iterator form of insert; differs only in reusing existing
            // rows and clearing fields whose value is null.
            if (!map.containsKey(residentUnitModel)) {
                if ((residentUnitModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(residentUnitModel)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) residentUnitModel;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && CollectionUtils$$ExternalSyntheticOutline0.m(realmObjectProxy).equals(realm.getPath())) {
                        map.put(residentUnitModel, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String primaryKeyValue = residentUnitModel.realmGet$id();
                if (primaryKeyValue == null) {
                    foundKey = Table.nativeFindFirstNull(nativePtr, idColKey);
                } else {
                    foundKey = Table.nativeFindFirstString(nativePtr, idColKey, primaryKeyValue);
                }
                if (foundKey == -1) {
                    objKey = OsObject.createRowWithPrimaryKey(table, idColKey, primaryKeyValue);
                } else {
                    objKey = foundKey;
                }
                map.put(residentUnitModel, Long.valueOf(objKey));
                String unitNumber = residentUnitModel.realmGet$unitNumber();
                if (unitNumber != null) {
                    Table.nativeSetString(nativePtr, residentUnitModelColumnInfo.unitNumberColKey, objKey, unitNumber, false);
                } else {
                    Table.nativeSetNull(nativePtr, residentUnitModelColumnInfo.unitNumberColKey, objKey, false);
                }
                Boolean isUnitEnable = residentUnitModel.realmGet$isUnitEnable();
                if (isUnitEnable != null) {
                    Table.nativeSetBoolean(nativePtr, residentUnitModelColumnInfo.isUnitEnableColKey, objKey, isUnitEnable.booleanValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, residentUnitModelColumnInfo.isUnitEnableColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged ResidentUnitModel holding the same field values; the map is shared
     * across one detach operation and tracks the shallowest depth each object was reached at.
     */
    public static ResidentUnitModel createDetachedCopy(ResidentUnitModel residentUnitModel, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        ResidentUnitModel unmanagedObject;
        // Past maxDepth, or with a null input, the result is null.
        if (currentDepth <= maxDepth && residentUnitModel != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(residentUnitModel);
            // First visit: a new unmanaged object is cached with the current depth before its
            // fields are filled.
            if (cacheData == null) {
                unmanagedObject = new ResidentUnitModel();
                map.put(residentUnitModel, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else if (currentDepth >= cacheData.minDepth) {
                return (ResidentUnitModel) cacheData.object;
            } else {
                // Reached at a shallower depth than before, for example depth 1 after depth 2, so
                // the cached copy is refilled and minDepth lowered to 1.
                unmanagedObject = (ResidentUnitModel) cacheData.object;
                cacheData.minDepth = currentDepth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) residentUnitModel).realmGet$proxyState().getRealm$realm();
            // Plain field assignments on an unmanaged object; the cast to RealmObjectProxy above
            // requires the input to be a managed proxy.
            unmanagedObject.realmSet$id(residentUnitModel.realmGet$id());
            unmanagedObject.realmSet$unitNumber(residentUnitModel.realmGet$unitNumber());
            unmanagedObject.realmSet$isUnitEnable(residentUnitModel.realmGet$isUnitEnable());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Returns a managed ResidentUnitModel for the given object: the input itself when it already
     * belongs to this realm, a cached proxy, an updated existing row when update is true and the
     * key exists, or else a newly created row from copy.
     */
    public static ResidentUnitModel copyOrUpdate(Realm realm, ResidentUnitModelColumnInfo residentUnitModelColumnInfo, ResidentUnitModel residentUnitModel, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy proxyObject = null;
        boolean canUpdate;
        if (residentUnitModel instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) residentUnitModel;
            if (!RealmObject.isFrozen(residentUnitModel) && realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects managed by a realm instance on another thread are rejected before any
                // lookup or write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path on the same thread means the object is already managed here, so
                // it is returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return residentUnitModel;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A proxy already produced for this source object in the current operation is returned, so
        // a repeated reference is never copied twice.
        RealmObjectProxy cachedProxy = map.get(residentUnitModel);
        if (cachedProxy != null) {
            return (ResidentUnitModel) cachedProxy;
        }
        // With update set, the source's primary key is looked up; a null id matches a row whose id
        // is null.
        if (update) {
            Table table = realm.schema.getTable(ResidentUnitModel.class);
            long idColKey = residentUnitModelColumnInfo.idColKey;
            String primaryKeyValue = residentUnitModel.realmGet$id();
            long objKey = primaryKeyValue == null ? table.findFirstNull(idColKey) : table.findFirstString(idColKey, primaryKeyValue);
            if (objKey != -1) {
                try {
                    // The context is cleared in finally, so a failure while binding or
                    // constructing cannot leave this row set for later constructions on this
                    // thread.
                    realmObjectContext.set(realm, table.getUncheckedRow(objKey), residentUnitModelColumnInfo, false, Collections.emptyList());
                    proxyObject = new com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy();
                    map.put(residentUnitModel, proxyObject);
                } finally {
                    realmObjectContext.clear();
                }
                // update is true on this branch, so canUpdate becomes true only when a matching
                // row was found.
                canUpdate = update;
            } else {
                // No matching row, so a new row is created through copy even though update was
                // requested.
                canUpdate = false;
            }
        } else {
            canUpdate = update;
        }
        // Writes all three source values, including nulls, over the found row.
        if (canUpdate) {
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.schema.getTable(ResidentUnitModel.class), set);
            osObjectBuilder.addString(residentUnitModelColumnInfo.idColKey, residentUnitModel.realmGet$id());
            osObjectBuilder.addString(residentUnitModelColumnInfo.unitNumberColKey, residentUnitModel.realmGet$unitNumber());
            osObjectBuilder.addBoolean(residentUnitModelColumnInfo.isUnitEnableColKey, residentUnitModel.realmGet$isUnitEnable());
            osObjectBuilder.updateExistingTopLevelObject();
            // Returns the proxy bound to the found row, which now holds the updated values.
            return proxyObject;
        }
        // Reached when update is false or no row matched; copy checks the same map again and
        // creates the row.
        return copy(realm, residentUnitModelColumnInfo, residentUnitModel, update, map, set);
    }

    /**
     * Fields absent from the JSON are not touched, so with update an existing row keeps those
     * values while a new row keeps its creation values.
     */
    public static ResidentUnitModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy foundProxy;
        com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy proxyObject = null;
        if (update) {
            Table table = realm.schema.getTable(ResidentUnitModel.class);
            long idColKey = ((ResidentUnitModelColumnInfo) realm.getSchema().getColumnInfo(ResidentUnitModel.class)).idColKey;
            // org.json's isNull is also true when "id" is absent, so with update and no id the
            // lookup looks for a row with a null id.
            long objKey = json.isNull("id") ? table.findFirstNull(idColKey) : table.findFirstString(idColKey, json.getString("id"));
            if (objKey != -1) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(ResidentUnitModel.class), false, Collections.emptyList());
                    foundProxy = new com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy();
                } finally {
                    realmObjectContext.clear();
                }
            } else {
                foundProxy = null;
            }
            proxyObject = foundProxy;
        }
        // No row was found or update was false: the id must be present as a key, even with a null
        // value, before a new row is created.
        if (proxyObject == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // createObjectInternal receives the primary key up front, because realmSet$id throws
            // once construction has finished.
            proxyObject = json.isNull("id") ? (com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy) realm.createObjectInternal(null, ResidentUnitModel.class, (List<String>) Collections.<String>emptyList()) : (com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy) realm.createObjectInternal(json.getString("id"), ResidentUnitModel.class, (List<String>) Collections.<String>emptyList());
        }
        // Only keys present in the JSON are applied; an explicit JSON null clears the column.
        if (json.has("unitNumber")) {
            if (json.isNull("unitNumber")) {
                proxyObject.realmSet$unitNumber(null);
            } else {
                proxyObject.realmSet$unitNumber(json.getString("unitNumber"));
            }
        }
        if (json.has("isUnitEnable")) {
            if (json.isNull("isUnitEnable")) {
                proxyObject.realmSet$isUnitEnable(null);
            } else {
                proxyObject.realmSet$isUnitEnable(Boolean.valueOf(json.getBoolean("isUnitEnable")));
            }
        }
        return proxyObject;
    }

    @TargetApi(11)
    public static ResidentUnitModel createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        ResidentUnitModel residentUnitModel = new ResidentUnitModel();
        jsonReader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit null id still counts as present; the null token is consumed with
            // skipValue before the field is set.
            if (name.equals("id")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    residentUnitModel.realmSet$id(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    residentUnitModel.realmSet$id(null);
                }
                // Set whenever the name appears, whatever its value, so {"id": null} passes the
                // check below while an object without "id" does not.
                jsonHasPrimaryKey = true;
            } else if (name.equals("unitNumber")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    residentUnitModel.realmSet$unitNumber(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    residentUnitModel.realmSet$unitNumber(null);
                }
            } else if (name.equals("isUnitEnable")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    residentUnitModel.realmSet$isUnitEnable(Boolean.valueOf(jsonReader.nextBoolean()));
                } else {
                    jsonReader.skipValue();
                    residentUnitModel.realmSet$isUnitEnable(null);
                }
            } else {
                // Unknown names are skipped with their whole value, nested objects or arrays
                // included, so extra JSON fields do not break parsing.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The stream is read fully before this check, so a missing id is reported only after
        // endObject.
        if (jsonHasPrimaryKey) {
            return realm.copyToRealmOrUpdate(residentUnitModel);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = DynamicRealmObject$$ExternalSyntheticOutline2.m(this.proxyState);
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // The key is folded to an int as key XOR (key >>> 32): a key of 4294967296 gives 1; with
        // null strings and key 5 the result is (527 × 31 + 0) × 31 + 5 = 506452.
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32))));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy other = (com_garlero_riseliving_models_common_ResidentUnitModelRealmProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        String path2 = other.proxyState.getRealm$realm().getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        // Proxies from a frozen and a live realm, or from different versions of the same file, are
        // unequal even when they point at the same row.
        if (this.proxyState.getRealm$realm().isFrozen() != other.proxyState.getRealm$realm().isFrozen() || !this.proxyState.getRealm$realm().sharedRealm.getVersionID().equals(other.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = DynamicRealmObject$$ExternalSyntheticOutline2.m(this.proxyState);
        String tableName2 = DynamicRealmObject$$ExternalSyntheticOutline2.m(other.proxyState);
        if (tableName == null ? tableName2 != null : !tableName.equals(tableName2)) {
            return false;
        }
        // Object keys are compared last, after confirming both proxies refer to the same file,
        // version and table string.
        return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
