/*
 * Maps the AssignmentGroups model onto a database table with three string columns, keyed by
 * assignmentGroupId, and keeps managed objects and table rows in step. A managed proxy is bound to
 * one row through realm$injectObjectContext, which reads the shared object context; callers must
 * set that context before constructing a proxy and clear it afterwards. Its getters and setters
 * then read and write that row using the column keys held in AssignmentGroupsColumnInfo. Static
 * helpers import data by building JSON or copying plain objects into rows, and export data through
 * createDetachedCopy. They look rows up by primary key to decide between creating a row and
 * updating one, and use caches so each source object is handled once per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.workorders.AssignmentGroups;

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

public class com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy
    extends AssignmentGroups implements RealmObjectProxy, com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface {

    /**
     * Holds the column keys for this table, resolved from the live schema, so that row accessors
     * can address columns by key instead of by name.
     */
    public static final class AssignmentGroupsColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; every lookup by id in this class goes through it.
         */
        public long assignmentGroupIdColKey;
        public long assignmentGroupNameColKey;
        public long propertyIdColKey;

        /**
         * Makes a second ColumnInfo of the requested mutability and then copies the three keys
         * into it, because the superclass constructor does not copy these subclass fields.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            AssignmentGroupsColumnInfo src = this;
            AssignmentGroupsColumnInfo dst =
                    new AssignmentGroupsColumnInfo(this, mutable);
            dst.copy(src, dst);
            return dst;
        }

        /**
         * Both arguments must be AssignmentGroupsColumnInfo instances, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            AssignmentGroupsColumnInfo src = (AssignmentGroupsColumnInfo) rawSrc;
            AssignmentGroupsColumnInfo dst = (AssignmentGroupsColumnInfo) rawDst;
            dst.assignmentGroupIdColKey = src.assignmentGroupIdColKey ;
            dst.assignmentGroupNameColKey = src.assignmentGroupNameColKey ;
            dst.propertyIdColKey = src.propertyIdColKey ;

        }

        public AssignmentGroupsColumnInfo(int maxColumnCount) {
            super(maxColumnCount);
        }

        /**
         * Sized for exactly the three persisted columns registered below.
         */
        private AssignmentGroupsColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // Looks the columns up under the internal class name, which matches
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AssignmentGroups");
            this.assignmentGroupIdColKey = addColumnDetails("assignmentGroupId", "assignmentGroupId", objectSchemaInfo);
            this.assignmentGroupNameColKey = addColumnDetails("assignmentGroupName", "assignmentGroupName", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
        }

        /**
         * Copies the superclass state only; the column keys are filled in afterwards by copy(src,
         * dst).
         */
        public AssignmentGroupsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }
    }

    /**
     * Exposes the table's internal name as a constant so callers do not need to build the long
     * proxy class name.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AssignmentGroups";
    }

    /**
     * Built once when the class loads; it describes the table layout this proxy expects to find in
     * the schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext, together with proxyState; the accessors below assume
     * both are non-null.
     */
    public AssignmentGroupsColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row, and records whether construction has finished and
     * whether default values are accepted.
     */
    public ProxyState<AssignmentGroups> proxyState;


    public com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds a fresh proxy to the row that the caller placed in the shared object context. The
     * caller must call objectContext.set first and clear it afterwards, as copy and copyOrUpdate
     * do.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a proxy that is already bound from being re-pointed at whatever
        // row the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and flags that the caller stored just before
        // constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AssignmentGroupsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AssignmentGroups>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$assignmentGroupId() {
        // checkIfValid guards each read against a Realm that can no longer be used, before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignmentGroupIdColKey);
    }

    /**
     * The primary key is fixed once the row exists, so this setter never writes to the row.
     */
    @Override
    public void realmSet$assignmentGroupId(String value) {
        // Primary Key
        if (proxyState.isUnderConstruction()) {
            // Returns silently during construction, because the row was already created with its
            // key and a write here would be redundant.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Any change after construction fails with this exception, even if the new value equals
        // the current one.
        throw new io.realm.exceptions.RealmException("Primary key field 'assignmentGroupId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$assignmentGroupName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignmentGroupNameColKey);
    }

    /**
     * Writes through to the bound row and maps null to a column null rather than an empty string.
     */
    @Override
    public void realmSet$assignmentGroupName(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the object is being built without accepting defaults, values assigned by the
            // model's own initialisers are dropped, so they do not overwrite the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The trailing true on these table writes flags them as default-value writes, unlike
            // the plain row setters used after construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assignmentGroupNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.assignmentGroupNameColKey, row.getObjectKey(),(java.lang.String) value, true);
            }
            return;
        }
        // After construction every write is checked for validity first, so a write on a closed
        // Realm throws instead of reaching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assignmentGroupNameColKey);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.assignmentGroupNameColKey, (java.lang.String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    /**
     * Follows the same construction, default-value and null handling as
     * realmSet$assignmentGroupName, but for the propertyId column.
     */
    @Override
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(),(java.lang.String) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, (java.lang.String) value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the expected table: internal name AssignmentGroups, 3 persisted properties and 0
     * computed ones, all of type STRING.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AssignmentGroups", false, 3, 0);
        // Only this property has the first flag set, which matches its use as the primary-key
        // column in every lookup below.
        builder.addPersistedProperty("", "assignmentGroupId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "assignmentGroupName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the live column keys from the given schema; the result is what the accessors use as
     * columnInfo.
     */
    public static AssignmentGroupsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssignmentGroupsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AssignmentGroups";
    }


    /**
     * Streams a single JSON object into an unmanaged AssignmentGroups and then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than duplicated.
     */
    @TargetApi(11)
    public static AssignmentGroups createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException{
        // Records whether the key appeared at all; a JSON null still counts as present.
        boolean jsonHasPrimaryKey = false;
        final AssignmentGroups obj = new AssignmentGroups();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each known name has an explicit null branch, because nextString cannot consume a
            // null token and skipValue must step over it first.
            if (name.equals("assignmentGroupId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$assignmentGroupId(null);
                } else {
                    obj.realmSet$assignmentGroupId((String) reader.nextString());
                }
                // For example, {"assignmentGroupId": null} sets this flag and passes the check
                // below, while {"propertyId": "P1"} alone does not.
                jsonHasPrimaryKey = true;
            } else if (name.equals("assignmentGroupName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$assignmentGroupName(null);
                } else {
                    obj.realmSet$assignmentGroupName((String) reader.nextString());
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$propertyId(null);
                } else {
                    obj.realmSet$propertyId((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped along with their whole values, nested ones included,
                // so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so the reader has reached
        // endObject even when the method throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'assignmentGroupId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true it first looks for an
     * existing row by id; otherwise, or if no row matches, it creates one with that id. Only
     * fields that appear in the JSON are written afterwards.
     */
    public static AssignmentGroups createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        AssignmentGroups obj = null;
        // When update is false no lookup is done, and createObjectInternal below handles the row
        // for that id.
        if (update) {
            Table table = realm.getTable(AssignmentGroups.class);
            AssignmentGroupsColumnInfo columnInfo = (AssignmentGroupsColumnInfo) realm.getSchema().getColumnInfo(AssignmentGroups.class);
            long pkColumnKey =columnInfo.assignmentGroupIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A null id is looked up as a null cell, so at most one row can hold the null key.
            if (json.isNull("assignmentGroupId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("assignmentGroupId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor takes its row from this context, so the context is set
                // before the constructor runs and cleared in finally even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AssignmentGroups.class), false, Collections.<String> emptyList());
                    obj = new com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null here when update is false or when no existing row matched.
        if (obj == null) {
            // The id is passed in at creation because the primary-key setter refuses changes once
            // construction has finished.
            if (json.has("assignmentGroupId")) {
                if (json.isNull("assignmentGroupId")) {
                    obj = (com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy) realm.createObjectInternal(AssignmentGroups.class, null, true, excludeFields);
                } else {
                    obj = (com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy) realm.createObjectInternal(AssignmentGroups.class, json.getString("assignmentGroupId"), true, excludeFields);
                }
            } else {
                // Without the id key there is no way to create a row, so the call fails instead of
                // inventing a key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'assignmentGroupId'.");
            }
        }

        // An absent key leaves the column unchanged, while an explicit JSON null clears it; for
        // example, {"assignmentGroupName": null} sets the column to null.
        if (json.has("assignmentGroupName")) {
            if (json.isNull("assignmentGroupName")) {
                ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) obj).realmSet$assignmentGroupName(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) obj).realmSet$assignmentGroupName((String) json.getString("assignmentGroupName"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) obj).realmSet$propertyId(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) obj).realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        return obj;
    }

    /**
     * Returns a managed object for the given input. It reuses the input if it already lives in
     * this Realm, reuses the cached result if there is one, updates an existing row when update is
     * true and the id matches, and otherwise creates a new row.
     */
    public static AssignmentGroups copyOrUpdate(Realm realm, AssignmentGroupsColumnInfo columnInfo, AssignmentGroups object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut even when they are managed, so they always reach the
        // cache, update or copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
           if (objProxy.realmGet$proxyState().getRealm$realm() != null ) {
               io.realm.BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
               // Objects managed by a Realm on another thread are rejected outright.
               if (otherRealm.threadId != realm.threadId) {
                   throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
               }
               // Two Realms with the same path on the same thread share the storage, so the object
               // is already in place and is returned unchanged.
               if (otherRealm.getPath().equals(realm.getPath())) {
                   return object;
               }
           }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = (io.realm.BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so an object met twice in one
        // operation maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AssignmentGroups) cachedRealmObject;
        }

        AssignmentGroups realmObject = null;
        // canUpdate is reset to false when no row matches, which turns an update request into a
        // plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AssignmentGroups.class);
            long pkColumnKey =columnInfo.assignmentGroupIdColKey;
            long rowIndex = Table.NO_MATCH;

            String primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$assignmentGroupId();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, primaryKeyValue);
            }
            // On a match the existing row is wrapped in a new proxy, and that proxy is cached
            // before update writes the new values into it.
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // update writes into the row that was found; copy makes a new row and fails if the id
        // already exists.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's field values and returns a proxy for it. The cache check
     * first means the same source object yields the same copy.
     */
    public static AssignmentGroups copy(Realm realm, AssignmentGroupsColumnInfo columnInfo, AssignmentGroups newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AssignmentGroups) cachedRealmObject;
        }

        // The builder collects all three values and writes them in one step when the row is
        // created.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AssignmentGroups.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.assignmentGroupIdColKey, newObject.realmGet$assignmentGroupId());
        builder.addString(columnInfo.assignmentGroupNameColKey, newObject.realmGet$assignmentGroupName());
        builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());

        // createNewObject inserts the row with the collected values, including the primary key.
        UncheckedRow row = builder.createNewObject();
        // The context is set, the proxy is constructed and the context is cleared, in that order,
        // so that realm$injectObjectContext binds the proxy to this new row.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AssignmentGroups.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy();
        objectContext.clear();

        // Cached after creation, so later references to newObject within the same operation reuse
        // this copy.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values; a null field
     * in newObject clears the column, because all three values are always added.
     */
    private static AssignmentGroups update(Realm realm, AssignmentGroupsColumnInfo columnInfo, AssignmentGroups realmObject, AssignmentGroups newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AssignmentGroups.class), flags);
        builder.addString(columnInfo.assignmentGroupIdColKey, newObject.realmGet$assignmentGroupId());
        builder.addString(columnInfo.assignmentGroupNameColKey, newObject.realmGet$assignmentGroupName());
        builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());
        // The primary-key value added above equals the matched row's key, since copyOrUpdate found
        // that row by this same value.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders every field, writing a null as the text null; for example: AssignmentGroups =
     * proxy[{assignmentGroupId:A1},{assignmentGroupName:null},{propertyId:P9}].
     */
    @Override
    public String toString() {
        // An invalid object is never read, because the getters would throw on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AssignmentGroups = proxy[");
        stringBuilder.append("{assignmentGroupId:");
        stringBuilder.append(realmGet$assignmentGroupId() != null ? realmGet$assignmentGroupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignmentGroupName:");
        stringBuilder.append(realmGet$assignmentGroupName() != null ? realmGet$assignmentGroupName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash is built from Realm path, table name and object key, not from field values, so it
     * matches equals for proxies of the same row.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for a key of 4294967297 (2^32 + 1) the XOR gives 2^32,
        // which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, Realm path, frozen state, Realm
     * version, table name and object key. Field contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy aAssignmentGroups = (com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAssignmentGroups.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the Realm are unequal even when they point at the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAssignmentGroups.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        return proxyState.getRow$realm().getObjectKey() == aAssignmentGroups.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Writes one object straight to the table and returns its object key. A matching id throws a
     * duplicate-key error, and null fields are skipped on the new row.
     */
    public static long insert(Realm realm, AssignmentGroups object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path is not written again; its existing
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AssignmentGroups.class);
        long tableNativePtr = table.getNativePtr();
        AssignmentGroupsColumnInfo columnInfo = (AssignmentGroupsColumnInfo) realm.getSchema().getColumnInfo(AssignmentGroups.class);
        long pkColumnKey = columnInfo.assignmentGroupIdColKey;
        String primaryKeyValue = object.realmGet$assignmentGroupId();
        long rowIndex = Table.NO_MATCH;
        // Searches for an existing row by id, with a null id matched against null cells.
        if (primaryKeyValue == null) {
            rowIndex =  Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created with its key already set, so the primary key is written at
        // creation.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex =  OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites, so an existing row with the same id is reported as a
            // duplicate key instead of being updated.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the other fields are written, so the cache holds the key by the time the
        // remaining columns are set.
        cache.put(object, rowIndex);
        String realmGet$assignmentGroupName = object.realmGet$assignmentGroupName();
        // Null fields are not written, which leaves the new row's column at the value it was
        // created with.
        if (realmGet$assignmentGroupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignmentGroupNameColKey, rowIndex, realmGet$assignmentGroupName, false);
        }
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert for one table. Resolving the table and column keys once serves all
     * objects, and objects already in the cache are skipped so that repeats in the iterator are
     * written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AssignmentGroups.class);
        long tableNativePtr = table.getNativePtr();
        AssignmentGroupsColumnInfo columnInfo = (AssignmentGroupsColumnInfo) realm.getSchema().getColumnInfo(AssignmentGroups.class);
        long pkColumnKey = columnInfo.assignmentGroupIdColKey;
        AssignmentGroups object = null;
        while (objects.hasNext()) {
            object = (AssignmentGroups) objects.next();
            // The cache check keeps an object that appears twice in the iterator from being
            // treated as a duplicate key.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // Objects already in this Realm only record their existing key and are not
                    // written.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                java.lang.String primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$assignmentGroupId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                java.lang.String realmGet$assignmentGroupName = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$assignmentGroupName();
                if (realmGet$assignmentGroupName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignmentGroupNameColKey, rowIndex, realmGet$assignmentGroupName, false);
                }
                java.lang.String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                }
            }
        }
    }

  /**
   * Like insert, but a matching id updates that row instead of throwing, and a null field writes
   * null so that an old value is cleared.
   */
  public static long insertOrUpdate(Realm realm, AssignmentGroups object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AssignmentGroups.class);
        long tableNativePtr = table.getNativePtr();
        AssignmentGroupsColumnInfo columnInfo = (AssignmentGroupsColumnInfo) realm.getSchema().getColumnInfo(AssignmentGroups.class);
        long pkColumnKey = columnInfo.assignmentGroupIdColKey;
        String primaryKeyValue = object.realmGet$assignmentGroupId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate-key error here: an existing row is reused as the target of the writes
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the field writes, matching insert.
        cache.put(object, rowIndex);
        String realmGet$assignmentGroupName = object.realmGet$assignmentGroupName();
        if (realmGet$assignmentGroupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignmentGroupNameColKey, rowIndex, realmGet$assignmentGroupName, false);
        } else {
            // Writing null explicitly matters because the row may already hold a value; for
            // example, an update with a null name clears a stored name.
            Table.nativeSetNull(tableNativePtr, columnInfo.assignmentGroupNameColKey, rowIndex, false);
        }
        String realmGet$propertyId = object.realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

  /**
   * Batch form of insertOrUpdate, with the same skipping of cached and already-managed objects as
   * the batch insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(AssignmentGroups.class);
    long tableNativePtr = table.getNativePtr();
    AssignmentGroupsColumnInfo columnInfo = (AssignmentGroupsColumnInfo) realm.getSchema().getColumnInfo(AssignmentGroups.class);
    long pkColumnKey = columnInfo.assignmentGroupIdColKey;
    AssignmentGroups object = null;
    while (objects.hasNext()) {
      object = (AssignmentGroups) objects.next();
      // An object met again in the same batch is not processed twice, so the first write for it
      // stands.
      if(!cache.containsKey(object)) {
          if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
              RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
              if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                  cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                  continue;
              }
          }
          String primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$assignmentGroupId();
          long rowIndex = Table.NO_MATCH;
          if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
          } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
          }
          // A missing row is created; an existing one is overwritten field by field below.
          if (rowIndex == Table.NO_MATCH) {
              rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
          }
          cache.put(object, rowIndex);
          String realmGet$assignmentGroupName = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$assignmentGroupName();
          if (realmGet$assignmentGroupName != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.assignmentGroupNameColKey, rowIndex, realmGet$assignmentGroupName, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignmentGroupNameColKey, rowIndex, false);
          }

          String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) object).realmGet$propertyId();
          if (realmGet$propertyId != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
          }
      }
    }
  }

    /**
     * Copies a managed object into a plain AssignmentGroups that is not linked to any row.
     * currentDepth and maxDepth bound the recursion, and the cache ensures each source is copied
     * once per call tree.
     */
    public static AssignmentGroups createDetachedCopy(AssignmentGroups realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit; for example, with maxDepth 0, currentDepth 1 yields
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AssignmentGroups unmanagedObject;
        // The new copy is cached before its fields are filled, so any later lookup of this source
        // finds it.
        if (cachedObject == null) {
            unmanagedObject = new AssignmentGroups();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AssignmentGroups)cachedObject.object;
            }
            unmanagedObject = (AssignmentGroups)cachedObject.object;
            // For example, an object cached at depth 2 and met again at depth 1 is refilled, and
            // its recorded minimum depth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_workorders_AssignmentGroupsRealmProxyInterface) realmObject;
        // This local variable is not read afterwards.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The copy is unmanaged, so setting the primary key here is not blocked by the managed
        // setter's check.
        unmanagedCopy.realmSet$assignmentGroupId(realmSource.realmGet$assignmentGroupId());
        unmanagedCopy.realmSet$assignmentGroupName(realmSource.realmGet$assignmentGroupName());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());

        return unmanagedObject;
    }

}
