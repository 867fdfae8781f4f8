/*
 * Maps the ResultNotiCount model onto one Realm table row with three persisted columns: a string
 * primary key _id, an optional string servicesCategoryId and a required integer count. The static
 * block describes the columns the schema expects, and ResultNotiCountColumnInfo holds the key of
 * each column once the schema is open. A proxy gets its realm and row from the thread-local
 * BaseRealm.objectContext, which each construction in this code fills first and clears afterwards;
 * after that, every getter and setter reads or writes the row through proxyState. The static
 * helpers bring data in from JSON, from unmanaged objects (copy, copyOrUpdate) or through direct
 * native table calls (insert, insertOrUpdate), and createDetachedCopy copies a row back out into a
 * plain object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.staff.notification.ResultNotiCount;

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

public class com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy extends ResultNotiCount implements RealmObjectProxy, com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxyInterface {
    /**
     * Built once in the static block and returned by getExpectedObjectSchemaInfo; it lists the
     * columns the realm should hold for this class.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this object's table, taken from the thread-local context in
     * realm$injectObjectContext; every getter and setter passes one of these keys to the row.
     */
    public ResultNotiCountColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this object; it stays null
     * until realm$injectObjectContext runs, and the constructor calls it, so it must be set before
     * then.
     */
    public ProxyState<ResultNotiCount> proxyState;

    static {
        // The capacities 3 and 0 size the builder for the three persisted properties added below
        // and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 3, 0);
        // The three flags after the type are primary key, indexed and required: _id is the primary
        // key and required, servicesCategoryId may be null, and count is required.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "servicesCategoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "count", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // Returning early means a second call keeps the realm and row already bound, instead of
        // replacing them with whatever the shared context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread slot that the creating code fills just before it constructs
        // a proxy (see copy and copyOrUpdate) and clears afterwards, so this read must happen
        // during that window.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ResultNotiCountColumnInfo) realmObjectContext.getColumnInfo();
        ProxyState<ResultNotiCount> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ResultNotiCount";
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up this class's object schema by its internal name and records the key of each of the
     * three columns; the capacity 3 matches that count. copy and copyOrUpdate take the result as a
     * parameter, and the insert methods look it up through the schema.
     */
    public static ResultNotiCountColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        ResultNotiCountColumnInfo columnInfo = new ResultNotiCountColumnInfo(3);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
        columnInfo._idColKey = columnInfo.addColumnDetails("_id", "_id", objectSchemaInfo);
        columnInfo.servicesCategoryIdColKey = columnInfo.addColumnDetails("servicesCategoryId", "servicesCategoryId", objectSchemaInfo);
        columnInfo.countColKey = columnInfo.addColumnDetails("count", "count", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Maps each model field to its column key in the open schema; both copy methods move all three
     * keys, so a new key field has to be added to each of them.
     */
    public static final class ResultNotiCountColumnInfo extends ColumnInfo {
        public long _idColKey;
        public long countColKey;
        public long servicesCategoryIdColKey;

        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean mutable) {
            // The two-argument constructor receives only the source and the mutability flag;
            // copy(this, columnInfo) then fills in the three keys this subclass adds.
            ResultNotiCountColumnInfo columnInfo = new ResultNotiCountColumnInfo(this, mutable);
            columnInfo.copy(this, columnInfo);
            return columnInfo;
        }

        public ResultNotiCountColumnInfo(int columnCount) {
            super(columnCount);
        }

        public ResultNotiCountColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Both arguments must be ResultNotiCountColumnInfo, or these casts throw
            // ClassCastException; keys flow from the first argument into the second.
            ResultNotiCountColumnInfo resultNotiCountColumnInfo = (ResultNotiCountColumnInfo) columnInfo;
            ResultNotiCountColumnInfo resultNotiCountColumnInfo2 = (ResultNotiCountColumnInfo) columnInfo2;
            resultNotiCountColumnInfo2._idColKey = resultNotiCountColumnInfo._idColKey;
            resultNotiCountColumnInfo2.servicesCategoryIdColKey = resultNotiCountColumnInfo.servicesCategoryIdColKey;
            resultNotiCountColumnInfo2.countColKey = resultNotiCountColumnInfo.countColKey;
        }
    }

    public com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy() {
        // proxyState must already be non-null here, or this line throws NullPointerException.
        // Marking construction finished switches the setters out of their construction branch, so
        // from now on _id can no longer be set.
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.garlero.riseliving.models.staff.notification.ResultNotiCount, io.realm.com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxyInterface
    public String realmGet$_id() {
        // checkIfValid runs before each read, so a closed realm or a call from the wrong thread
        // fails here with a clear error instead of inside the row access.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo._idColKey);
    }

    @Override // com.garlero.riseliving.models.staff.notification.ResultNotiCount, io.realm.com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxyInterface
    public void realmSet$_id(String value) {
        // While the object is still under construction this call does nothing; after that, it
        // checks that the realm is valid and then always throws, because the primary key cannot
        // change.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override // com.garlero.riseliving.models.staff.notification.ResultNotiCount, io.realm.com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxyInterface
    public String realmGet$servicesCategoryId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.servicesCategoryIdColKey);
    }

    @Override // com.garlero.riseliving.models.staff.notification.ResultNotiCount, io.realm.com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxyInterface
    public void realmSet$servicesCategoryId(String value) {
        // During construction the value is written only when default values are accepted, and it
        // goes through the table with the default flag set to true; otherwise the write is skipped
        // so the row keeps what its creator put there.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // The column is nullable, so a null value clears the cell through setNull instead of
            // being passed to setString.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.servicesCategoryIdColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.servicesCategoryIdColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        // Outside construction the write goes straight to the row, after the same validity check
        // that the getters use.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.servicesCategoryIdColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.servicesCategoryIdColKey, value);
    }

    @Override // com.garlero.riseliving.models.staff.notification.ResultNotiCount, io.realm.com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxyInterface
    public int realmGet$count() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast narrows it to the model's int; values written
        // through realmSet$count start out as int, so they fit.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.countColKey);
    }

    @Override // com.garlero.riseliving.models.staff.notification.ResultNotiCount, io.realm.com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxyInterface
    public void realmSet$count(int value) {
        // Follows the same construction rules as realmSet$servicesCategoryId, but has no null
        // branch because count is a primitive int.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.countColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.countColKey, value);
    }

    /**
     * Finds or creates the target first. With update true and a non-null _id, an existing row with
     * that key is wrapped in a new proxy through the thread-local context. Otherwise a new object
     * is created under the JSON _id, and a JSON null becomes a null key. Only fields present in
     * the JSON are written afterwards. Example: {"_id":"a","count":3} with update true and an
     * existing row "a" sets count to 3 and leaves servicesCategoryId as it was.
     */
    public static ResultNotiCount createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy resultNotiCountRealmProxy = null;
        if (update) {
            Table table = realm.schema.getTable(ResultNotiCount.class);
            long primaryKeyColumnIndex = ((ResultNotiCountColumnInfo) realm.getSchema().getColumnInfo(ResultNotiCount.class))._idColKey;
            ColumnInfo columnInfo = realm.getSchema().getColumnInfo(ResultNotiCount.class);
            // JSONObject.isNull is also true when the key is absent, so a missing or null _id
            // skips the lookup; -1 means no row matched.
            long findFirstString = !json.isNull("_id") ? table.findFirstString(primaryKeyColumnIndex, json.getString("_id")) : -1L;
            if (findFirstString != -1) {
                try {
                    BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), columnInfo, false, Collections.emptyList());
                    resultNotiCountRealmProxy = new com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy();
                } finally {
                    // Clearing in finally ensures that a constructor which throws does not leave
                    // this row bound for the next proxy built on this thread.
                    BaseRealm.objectContext.get().clear();
                }
            }
        }
        if (resultNotiCountRealmProxy == null) {
            // has() separates an absent _id, which throws, from an explicit JSON null, which
            // creates an object with a null key.
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    resultNotiCountRealmProxy = (com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy) realm.createObjectInternal(null, ResultNotiCount.class, excludeFields);
                } else {
                    resultNotiCountRealmProxy = (com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy) realm.createObjectInternal(json.getString("_id"), ResultNotiCount.class, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }
        if (json.has("servicesCategoryId")) {
            if (json.isNull("servicesCategoryId")) {
                resultNotiCountRealmProxy.realmSet$servicesCategoryId(null);
            } else {
                resultNotiCountRealmProxy.realmSet$servicesCategoryId(json.getString("servicesCategoryId"));
            }
        }
        // An absent count leaves the field untouched, but an explicit null throws, because the
        // column is a required int.
        if (json.has("count")) {
            if (!json.isNull("count")) {
                resultNotiCountRealmProxy.realmSet$count(json.getInt("count"));
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
            }
        }
        return resultNotiCountRealmProxy;
    }

    @TargetApi(11)
    public static ResultNotiCount createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        ResultNotiCount resultNotiCount = new ResultNotiCount();
        jsonReader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("_id")) {
                // peek comes first because nextString cannot read a JSON null; the null token is
                // consumed with skipValue and stored as null.
                if (jsonReader.peek() != JsonToken.NULL) {
                    resultNotiCount.realmSet$_id(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    resultNotiCount.realmSet$_id(null);
                }
                // The flag is set even when the value was null; only a missing _id name leads to
                // the exception after the loop.
                jsonHasPrimaryKey = true;
            } else if (nextName.equals("servicesCategoryId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    resultNotiCount.realmSet$servicesCategoryId(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    resultNotiCount.realmSet$servicesCategoryId(null);
                }
            } else if (!nextName.equals("count")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() != JsonToken.NULL) {
                resultNotiCount.realmSet$count(jsonReader.nextInt());
            } else {
                jsonReader.skipValue();
                // The null token is consumed before throwing, because a required int cannot hold
                // null.
                throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
            }
        }
        jsonReader.endObject();
        if (jsonHasPrimaryKey) {
            return realm.copyToRealmOrUpdate(resultNotiCount);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
    }

    /**
     * An object already managed by a realm at the same path is returned as it is, and a managed
     * object from another thread is rejected. Otherwise a proxy already produced earlier in this
     * operation is reused from map. With update true, the row is looked up by _id: if it is found,
     * a proxy over it goes into map and its columns are overwritten from the source; if not, copy
     * creates a new row. Frozen objects skip the managed check and are copied like unmanaged ones.
     */
    public static ResultNotiCount copyOrUpdate(Realm realm, ResultNotiCountColumnInfo resultNotiCountColumnInfo, ResultNotiCount resultNotiCount, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        BaseRealm sourceRealm;
        if ((resultNotiCount instanceof RealmObjectProxy) && !RealmObject.isFrozen(resultNotiCount)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) resultNotiCount;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && (sourceRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm()) != null) {
                // Managed objects are tied to the thread of their realm, so copying across threads
                // is refused rather than attempted.
                if (sourceRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this realm, so no copy is
                // needed.
                if (sourceRealm.getPath().equals(realm.getPath())) {
                    return resultNotiCount;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // map links each source object to the proxy made for it in the current operation, so a
        // source that is reached twice is copied only once.
        RealmObjectProxy cachedProxy = map.get(resultNotiCount);
        if (cachedProxy != null) {
            return (ResultNotiCount) cachedProxy;
        }
        ResultNotiCount realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(ResultNotiCount.class);
            long findFirstString = table.findFirstString(resultNotiCountColumnInfo._idColKey, resultNotiCount.realmGet$_id());
            if (findFirstString != -1) {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), resultNotiCountColumnInfo, false, Collections.emptyList());
                    realmObject = new com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy();
                    map.put(resultNotiCount, (RealmObjectProxy) realmObject);
                    // The context is cleared right after the proxy picks it up, and the catch
                    // clears it too before rethrowing, so no row binding leaks to the next
                    // construction on this thread.
                    realmObjectContext.clear();
                } catch (Throwable throwable) {
                    realmObjectContext.clear();
                    throw throwable;
                }
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            // The object already exists: overwrite its fields in place
            Table table2 = realm.schema.getTable(ResultNotiCount.class);
            // The import flags in set go to the builder, which applies them when it writes the
            // values.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.addString(resultNotiCountColumnInfo._idColKey, resultNotiCount.realmGet$_id());
            osObjectBuilder.addString(resultNotiCountColumnInfo.servicesCategoryIdColKey, resultNotiCount.realmGet$servicesCategoryId());
            osObjectBuilder.addInteger(resultNotiCountColumnInfo.countColKey, Integer.valueOf(resultNotiCount.realmGet$count()));
            // Writes all three columns onto the existing row, with _id holding the same value it
            // was found by; the proxy built above already points at that row, so it is returned
            // unchanged.
            osObjectBuilder.updateExistingTopLevelObject();
            return realmObject;
        }
        return copy(realm, resultNotiCountColumnInfo, resultNotiCount, update, map, set);
    }

    /**
     * Creates a new row: the builder collects the three values, createNewObject inserts them, and
     * a proxy over the new row is built through the thread-local context and recorded in map.
     * copyOrUpdate sends objects here when update is false or when no row has the same _id.
     */
    public static ResultNotiCount copy(Realm realm, ResultNotiCountColumnInfo resultNotiCountColumnInfo, ResultNotiCount resultNotiCount, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(resultNotiCount);
        if (realmObjectProxy != null) {
            return (ResultNotiCount) realmObjectProxy;
        }
        Table table = realm.schema.getTable(ResultNotiCount.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(resultNotiCountColumnInfo._idColKey, resultNotiCount.realmGet$_id());
        osObjectBuilder.addString(resultNotiCountColumnInfo.servicesCategoryIdColKey, resultNotiCount.realmGet$servicesCategoryId());
        osObjectBuilder.addInteger(resultNotiCountColumnInfo.countColKey, Integer.valueOf(resultNotiCount.realmGet$count()));
        UncheckedRow newRow = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(realm, newRow, realm.getSchema().getColumnInfo(ResultNotiCount.class), false, Collections.emptyList());
        com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy resultNotiCountRealmProxy = new com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy();
        // The context is cleared once the proxy has taken its realm and row, before map is
        // updated.
        realmObjectContext.clear();
        map.put(resultNotiCount, resultNotiCountRealmProxy);
        return resultNotiCountRealmProxy;
    }

    /**
     * Writes one object directly through native table calls and returns its object key, without
     * building a proxy. An object already managed by a realm at the same path just returns its own
     * key. A null _id skips the lookup and creates a row with a null key. servicesCategoryId is
     * written only when it is non-null, which leaves a new row's value as created; count is always
     * written.
     */
    public static long insert(Realm realm, ResultNotiCount resultNotiCount, Map<RealmModel, Long> map) {
        if ((resultNotiCount instanceof RealmObjectProxy) && !RealmObject.isFrozen(resultNotiCount)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) resultNotiCount;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(ResultNotiCount.class);
        long nativePtr = table.getNativePtr();
        ResultNotiCountColumnInfo resultNotiCountColumnInfo = (ResultNotiCountColumnInfo) realm.getSchema().getColumnInfo(ResultNotiCount.class);
        long pkColumnKey = resultNotiCountColumnInfo._idColKey;
        String realmGet$_id = resultNotiCount.realmGet$_id();
        long nativeFindFirstString = realmGet$_id != null ? Table.nativeFindFirstString(nativePtr, pkColumnKey, realmGet$_id) : -1L;
        if (nativeFindFirstString == -1) {
            nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$_id);
        } else {
            // An existing key is reported through throwDuplicatePrimaryKeyException instead of
            // being reused, which separates insert from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(realmGet$_id);
        }
        long objKey = nativeFindFirstString;
        // The key is recorded before the remaining columns are set, so map already holds it if a
        // later call on the same source checks for it.
        map.put(resultNotiCount, Long.valueOf(objKey));
        String realmGet$servicesCategoryId = resultNotiCount.realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(nativePtr, resultNotiCountColumnInfo.servicesCategoryIdColKey, objKey, realmGet$servicesCategoryId, false);
        }
        // The final false marks this as a normal write, not a default-value write.
        Table.nativeSetLong(nativePtr, resultNotiCountColumnInfo.countColKey, objKey, resultNotiCount.realmGet$count(), false);
        return objKey;
    }

    /**
     * Runs the same per-object steps as the single insert, but looks up the table, native pointer
     * and column keys once for the whole batch. Sources already in map are skipped, so an object
     * repeated in the iterator is written once. Each element is cast to ResultNotiCount, so any
     * other model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long objKey;
        Table table = realm.schema.getTable(ResultNotiCount.class);
        long nativePtr = table.getNativePtr();
        ResultNotiCountColumnInfo resultNotiCountColumnInfo = (ResultNotiCountColumnInfo) realm.getSchema().getColumnInfo(ResultNotiCount.class);
        long pkColumnKey = resultNotiCountColumnInfo._idColKey;
        while (it.hasNext()) {
            ResultNotiCount resultNotiCount = (ResultNotiCount) it.next();
            if (!map.containsKey(resultNotiCount)) {
                if ((resultNotiCount instanceof RealmObjectProxy) && !RealmObject.isFrozen(resultNotiCount)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) resultNotiCount;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same realm path gets only its existing key
                        // recorded, and no row is written for it.
                        map.put(resultNotiCount, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String realmGet$_id = resultNotiCount.realmGet$_id();
                if (realmGet$_id != null) {
                    objKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, realmGet$_id);
                } else {
                    objKey = -1;
                }
                if (objKey == -1) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$_id);
                } else {
                    Table.throwDuplicatePrimaryKeyException(realmGet$_id);
                }
                map.put(resultNotiCount, Long.valueOf(objKey));
                String realmGet$servicesCategoryId = resultNotiCount.realmGet$servicesCategoryId();
                if (realmGet$servicesCategoryId != null) {
                    Table.nativeSetString(nativePtr, resultNotiCountColumnInfo.servicesCategoryIdColKey, objKey, realmGet$servicesCategoryId, false);
                }
                Table.nativeSetLong(nativePtr, resultNotiCountColumnInfo.countColKey, objKey, resultNotiCount.realmGet$count(), false);
            }
        }
    }

    /**
     * Works like insert, except that a matching _id reuses the existing row instead of throwing,
     * and all of its columns are then overwritten. Example: an existing row "a" with
     * servicesCategoryId "x", updated from a source whose servicesCategoryId is null, ends up with
     * null in that column.
     */
    public static long insertOrUpdate(Realm realm, ResultNotiCount resultNotiCount, Map<RealmModel, Long> map) {
        if ((resultNotiCount instanceof RealmObjectProxy) && !RealmObject.isFrozen(resultNotiCount)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) resultNotiCount;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(ResultNotiCount.class);
        long nativePtr = table.getNativePtr();
        ResultNotiCountColumnInfo resultNotiCountColumnInfo = (ResultNotiCountColumnInfo) realm.getSchema().getColumnInfo(ResultNotiCount.class);
        long pkColumnKey = resultNotiCountColumnInfo._idColKey;
        String realmGet$_id = resultNotiCount.realmGet$_id();
        long nativeFindFirstString = realmGet$_id != null ? Table.nativeFindFirstString(nativePtr, pkColumnKey, realmGet$_id) : -1L;
        if (nativeFindFirstString == -1) {
            nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$_id);
        }
        long objKey = nativeFindFirstString;
        map.put(resultNotiCount, Long.valueOf(objKey));
        String realmGet$servicesCategoryId = resultNotiCount.realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(nativePtr, resultNotiCountColumnInfo.servicesCategoryIdColKey, objKey, realmGet$servicesCategoryId, false);
        } else {
            // An existing row may still hold an older value, so null has to be written explicitly
            // here, whereas insert can skip it for a new row.
            Table.nativeSetNull(nativePtr, resultNotiCountColumnInfo.servicesCategoryIdColKey, objKey, false);
        }
        Table.nativeSetLong(nativePtr, resultNotiCountColumnInfo.countColKey, objKey, resultNotiCount.realmGet$count(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: the table and column keys are looked up once, sources already
     * in map are skipped, same-realm managed objects just record their key, and any other object
     * updates the row with a matching _id or creates a new one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long objKey;
        Table table = realm.schema.getTable(ResultNotiCount.class);
        long nativePtr = table.getNativePtr();
        ResultNotiCountColumnInfo resultNotiCountColumnInfo = (ResultNotiCountColumnInfo) realm.getSchema().getColumnInfo(ResultNotiCount.class);
        long pkColumnKey = resultNotiCountColumnInfo._idColKey;
        while (it.hasNext()) {
            ResultNotiCount resultNotiCount = (ResultNotiCount) it.next();
            if (!map.containsKey(resultNotiCount)) {
                if ((resultNotiCount instanceof RealmObjectProxy) && !RealmObject.isFrozen(resultNotiCount)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) resultNotiCount;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(resultNotiCount, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String realmGet$_id = resultNotiCount.realmGet$_id();
                if (realmGet$_id != null) {
                    objKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, realmGet$_id);
                } else {
                    objKey = -1;
                }
                if (objKey == -1) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$_id);
                }
                map.put(resultNotiCount, Long.valueOf(objKey));
                String realmGet$servicesCategoryId = resultNotiCount.realmGet$servicesCategoryId();
                if (realmGet$servicesCategoryId != null) {
                    Table.nativeSetString(nativePtr, resultNotiCountColumnInfo.servicesCategoryIdColKey, objKey, realmGet$servicesCategoryId, false);
                } else {
                    Table.nativeSetNull(nativePtr, resultNotiCountColumnInfo.servicesCategoryIdColKey, objKey, false);
                }
                Table.nativeSetLong(nativePtr, resultNotiCountColumnInfo.countColKey, objKey, resultNotiCount.realmGet$count(), false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged ResultNotiCount. It returns null past maxDepth
     * or for null input. If the source was already copied at the same or a shallower depth, that
     * copy is returned; if it was copied deeper, the existing copy is refilled and its minDepth
     * lowered. Example: a source first seen at depth 2 and then at depth 1 is refilled with
     * minDepth set to 1; a third visit at depth 3 returns the cached copy.
     */
    public static ResultNotiCount createDetachedCopy(ResultNotiCount resultNotiCount, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        ResultNotiCount unmanagedObject;
        if (currentDepth > maxDepth || resultNotiCount == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(resultNotiCount);
        if (cacheData == null) {
            unmanagedObject = new ResultNotiCount();
            map.put(resultNotiCount, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheData.minDepth) {
            return (ResultNotiCount) cacheData.object;
        } else {
            unmanagedObject = (ResultNotiCount) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        // The source must be a RealmObjectProxy, or this cast throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) resultNotiCount).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_id(resultNotiCount.realmGet$_id());
        unmanagedObject.realmSet$servicesCategoryId(resultNotiCount.realmGet$servicesCategoryId());
        unmanagedObject.realmSet$count(resultNotiCount.realmGet$count());
        return unmanagedObject;
    }

    @Override // java.lang.Object
    public String toString() {
        // An object that is deleted, or whose realm is closed, gets a fixed text instead of a row
        // read that would fail. Example: _id "a", a null servicesCategoryId and count 3 give
        // ResultNotiCount = proxy[{_id:a},{servicesCategoryId:null},{count:3}].
        if (RealmObject.isValid(this)) {
            return new StringBuilder("ResultNotiCount = proxy[{_id:").append(realmGet$_id())
                    .append("},{servicesCategoryId:")
                    .append(realmGet$servicesCategoryId() != null ? realmGet$servicesCategoryId() : "null")
                    .append("},{count:").append(realmGet$count()).append("}]").toString();
        }
        return "Invalid object";
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the realm path, the table name and the object key with the multiplier 31,
        // starting from 527 (17 × 31), and folds the two 32-bit halves of the key into one int
        // with XOR. equals also compares frozen state and version, which this leaves out, but
        // objects that are equal still always share a hash.
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Proxies of different classes are never equal, even if they point at the same row.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy resultNotiCountRealmProxy = (com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy) obj;
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = resultNotiCountRealmProxy.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // The same row seen through two realm versions, or through a frozen and a live realm,
        // counts as different objects.
        if (thisRealm.isFrozen() != otherRealm.isFrozen() || !thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = resultNotiCountRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // Path, frozen state, version and table all match at this point, so the object key alone
        // decides whether both proxies point at the same row.
        return this.proxyState.getRow$realm().getObjectKey() == resultNotiCountRealmProxy.proxyState.getRow$realm().getObjectKey();
    }
}
