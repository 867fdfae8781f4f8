/*
 * Binds a PollsListResponse model to one row of a Realm table, reading and writing its integer
 * primary key code, its integer list_count and two link lists (result to PollsResults, count_data
 * to PollsUnreadNews) through a shared ProxyState and the column keys in
 * PollsListResponseColumnInfo. The static schema info and createColumnInfo describe that table and
 * resolve its columns by name. The constructor assumes proxyState is already set, which
 * realm$injectObjectContext does from the thread's object context; callers set that context just
 * before construction and clear it afterwards. Static helpers import JSON objects and streams,
 * copy unmanaged objects into a Realm, write straight to native tables, and build depth-limited
 * unmanaged copies, recursing into the two linked classes' proxies. Those helpers pass one
 * identity cache down the recursion so that an object reached twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.staff.polls.PollsListResponse;
import com.garlero.riseliving.models.staff.polls.PollsResults;
import com.garlero.riseliving.models.staff.polls.PollsUnreadNews;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * The proxy class representing a {@link PollsListResponse} in the Realm database.
 * This class wraps around a Realm and provides the actual value for any {@link PollsListResponse} field.
 */
@SuppressWarnings({"all", "unchecked"})
public class com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy extends PollsListResponse
        implements RealmObjectProxy, com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface {

    // Schema the PollsListResponse table is expected to have: four persisted properties with code
    // as the primary key, built once in the static block below.
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys of this class in the Realm schema.
     */
    public PollsListResponseColumnInfo columnInfo;

    /**
     * Holds the Realm and the row this object is bound to.
     */
    public ProxyState<PollsListResponse> proxyState;
    // Wrapper around the native result list, created on the first realmGet$result call and
    // returned unchanged by later calls so every caller sees the same RealmList instance.
    public RealmList<PollsResults> resultRealmList;
    // Wrapper around the native count_data list, created lazily by realmGet$count_data and reused
    // in the same way as resultRealmList.
    public RealmList<PollsUnreadNews> count_dataRealmList;

    static {
        // The capacities 4 and 0 match the four persisted properties added below and no computed
        // ones, and the false flag declares the class as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PollsListResponse", false, 4, 0);
        // The three flags are primary key, indexed and required: code is a required primary key,
        // and list_count below is required but neither key nor indexed, so neither column accepts
        // null.
        builder.addPersistedProperty("", "code", RealmFieldType.INTEGER, true, false, true);
        // Link list columns name their target table; these names must match the tables registered
        // by the PollsResults and PollsUnreadNews proxies.
        builder.addPersistedLinkProperty("", "result", RealmFieldType.LIST, "PollsResults");
        builder.addPersistedProperty("", "list_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "count_data", RealmFieldType.LIST, "PollsUnreadNews");
        expectedObjectSchemaInfo = builder.build();
    }

    // Column keys are resolved from the schema of the open Realm in createColumnInfo, so they are
    // per-instance values rather than constants, and must be copied field by field whenever this
    // info is duplicated.
    @SuppressWarnings("generated")
    public static final class PollsListResponseColumnInfo extends ColumnInfo {
        public long codeColKey;
        public long resultColKey;
        public long list_countColKey;
        public long count_dataColKey;

        /**
         * initialSize is the expected number of columns; createColumnInfo passes 4, one for each
         * persisted property.
         */
        public PollsListResponseColumnInfo(int initialSize) {
            super(initialSize);
        }

        /**
         * Copies the base state of another column info and sets whether the new instance may be
         * changed later.
         */
        public PollsListResponseColumnInfo(ColumnInfo other, boolean mutable) {
            super(other, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            PollsListResponseColumnInfo columnInfoCopy = new PollsListResponseColumnInfo(this, mutable);
            columnInfoCopy.copy(this, columnInfoCopy);
            return columnInfoCopy;
        }

        @Override
        @SuppressWarnings("generated")
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be PollsListResponseColumnInfo instances; any other ColumnInfo
            // subclass makes these casts throw ClassCastException.
            PollsListResponseColumnInfo src = (PollsListResponseColumnInfo) rawSrc;
            PollsListResponseColumnInfo dst = (PollsListResponseColumnInfo) rawDst;
            dst.codeColKey = src.codeColKey;
            dst.resultColKey = src.resultColKey;
            dst.list_countColKey = src.list_countColKey;
            dst.count_dataColKey = src.count_dataColKey;
        }
    }

    // Binds this proxy to the Realm, row and column info held in the thread's object context. The
    // early return keeps the first binding if this is called again. acceptDefaultValue and
    // excludeFields are taken from the same context and steer how the setters behave until
    // construction finishes.
    @Override
    @SuppressWarnings("generated")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PollsListResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PollsListResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    // Ends the construction phase, after which realmSet$code throws and the list setters no longer
    // copy unmanaged items; proxyState must already be set by realm$injectObjectContext, or this
    // line throws NullPointerException.
    @SuppressWarnings("generated")
    public com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("generated")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // checkIfValid throws if the Realm can no longer be used; the column holds a 64-bit long, and
    // the int cast keeps only its low 32 bits.
    @Override
    public int realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeColKey);
    }

    // While under construction this does nothing, because the primary key is already written by
    // whoever created the row; afterwards any call throws, after first checking that the Realm is
    // still usable.
    @Override
    public void realmSet$code(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
        }
    }

    // Reads go through the cached wrapper, so items added through the returned list are written
    // straight into the row's native link list.
    @Override
    public RealmList<PollsResults> realmGet$result() {
        proxyState.getRealm$realm().checkIfValid();
        RealmList<PollsResults> resultRealmList = this.resultRealmList;
        if (resultRealmList != null) {
            return resultRealmList;
        }
        // getModelList returns the native list stored in the result column of this row.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.resultColKey);
        return this.resultRealmList = new RealmList<PollsResults>(PollsResults.class, osList, proxyState.getRealm$realm());
    }

    // During construction the write is skipped when default values are not accepted or when result
    // is excluded; the JSON import excludes it when the JSON has the field and fills it later.
    // Outside construction every item must already be a managed object of this Realm, because
    // checkValidObject rejects anything else.
    @Override
    public void realmSet$result(RealmList<PollsResults> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("result")) {
                return;
            }
            // Unmanaged items are copied into the Realm before linking
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PollsResults> original = value;
                value = new RealmList<PollsResults>();
                for (PollsResults item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Validity is checked only after the construction branch, so the copy step above runs
        // first on an unmanaged list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.resultColKey);
        // With three existing links and a new list of three, each slot is overwritten by setRow;
        // with a new list of two, the native list is emptied and two rows are added. A null value
        // empties the list and returns.
        if (value != null && value.size() == osList.size()) {
            // Same size: overwrite each row in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PollsResults linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // A link is stored as the target row's object key, which is why each item is cast
                // to a proxy and must belong to a live row.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PollsResults linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    // Reads list_count from the row; as with code, the stored long is cast to int.
    @Override
    public int realmGet$list_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.list_countColKey);
    }

    // During construction the value goes through the table with the final flag true, marking it as
    // a default value, and the return skips the validity check and normal row write below; if
    // defaults are not accepted nothing is written.
    @Override
    public void realmSet$list_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.list_countColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.list_countColKey, value);
    }

    @Override
    public RealmList<PollsUnreadNews> realmGet$count_data() {
        proxyState.getRealm$realm().checkIfValid();
        RealmList<PollsUnreadNews> count_dataRealmList = this.count_dataRealmList;
        if (count_dataRealmList != null) {
            return count_dataRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.count_dataColKey);
        return this.count_dataRealmList = new RealmList<PollsUnreadNews>(PollsUnreadNews.class, osList, proxyState.getRealm$realm());
    }

    @Override
    public void realmSet$count_data(RealmList<PollsUnreadNews> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("count_data")) {
                return;
            }
            // Unmanaged items are copied into the Realm before linking
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PollsUnreadNews> original = value;
                value = new RealmList<PollsUnreadNews>();
                for (PollsUnreadNews item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.count_dataColKey);
        // Equal sizes keep the native list's length and overwrite slot by slot; any other size, or
        // null, clears it first.
        if (value != null && value.size() == osList.size()) {
            // Same size: overwrite each row in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PollsUnreadNews linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Stores the object key of each linked PollsUnreadNews row; an item that is not a
                // valid managed object fails in checkValidObject before anything is written for
                // it.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PollsUnreadNews linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("generated")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Looks up the four columns by name in the live schema and stores their keys; the names must
    // match those declared in the static block, and the capacity 4 matches that column count.
    public static PollsListResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        PollsListResponseColumnInfo columnInfo = new PollsListResponseColumnInfo(4);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PollsListResponse");
        columnInfo.codeColKey = columnInfo.addColumnDetails("code", "code", objectSchemaInfo);
        columnInfo.resultColKey = columnInfo.addColumnDetails("result", "result", objectSchemaInfo);
        columnInfo.list_countColKey = columnInfo.addColumnDetails("list_count", "list_count", objectSchemaInfo);
        columnInfo.count_dataColKey = columnInfo.addColumnDetails("count_data", "count_data", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Maps this model to its Realm table name.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    // Holds the table name that getSimpleClassName returns and the schema builder and lookups
    // above also use.
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PollsListResponse";
    }

    // Creates or updates a managed object from a JSONObject. With update true, an existing row
    // whose code matches is wrapped instead of creating a new one. Fields absent from the JSON are
    // left as they are, and present fields overwrite the row. Example: with update true and row 7
    // present, {"code":7,"list_count":2} changes only list_count to 2 and leaves both lists
    // untouched.
    public static PollsListResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the two list fields that may be excluded from construction.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy obj = null;
        if (update) {
            Table table = realm.schema.getTable(PollsListResponse.class);
            long pkColumnKey = ((PollsListResponseColumnInfo) realm.getSchema().getColumnInfo(PollsListResponse.class)).codeColKey;
            long rowIndex = Table.NO_MATCH;
            // A null or missing code skips the lookup, leaving rowIndex at NO_MATCH so that a new
            // object is created below.
            if (!json.isNull("code")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("code"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with acceptDefaultValue false and no excluded fields, and
                    // cleared in finally so a failing constructor does not leave this thread's
                    // context bound to the row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PollsListResponse.class), false, Collections.<String> emptyList());
                    obj = new com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // When obj is still null, no existing row was found or update was false, so a new object
        // is created with code as its primary key.
        if (obj == null) {
            // List fields present in the JSON are excluded from construction so their setters do
            // not run then; they are filled from the JSON below instead.
            if (json.has("result")) {
                excludeFields.add("result");
            }
            if (json.has("count_data")) {
                excludeFields.add("count_data");
            }
            if (json.has("code")) {
                if (json.isNull("code")) {
                    obj = (com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy) realm.createObjectInternal(null, PollsListResponse.class, excludeFields);
                } else {
                    obj = (com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy) realm.createObjectInternal(Integer.valueOf(json.getInt("code")), PollsListResponse.class, excludeFields);
                }
            } else {
                // Without a code key nothing has been created yet, so this throws before any row
                // is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
            }
        }
        // An explicit JSON null goes through the setter, which empties the list; an array clears
        // the list and imports each element with the same update flag, and an element that is not
        // a JSON object makes getJSONObject throw JSONException.
        if (json.has("result")) {
            if (json.isNull("result")) {
                ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) obj).realmSet$result(null);
            } else {
                ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) obj).realmGet$result().clear();
                JSONArray array = json.getJSONArray("result");
                for (int i = 0; i < array.length(); i++) {
                    // Each nested item is created or updated in the Realm before it is linked, so
                    // add receives a managed object.
                    PollsResults item = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) obj).realmGet$result().add(item);
                }
            }
        }
        // list_count is required in the schema, so a JSON null is rejected rather than stored.
        if (json.has("list_count")) {
            if (json.isNull("list_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'list_count' to null.");
            } else {
                ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) obj).realmSet$list_count((int) json.getInt("list_count"));
            }
        }
        // Handled like result: null empties the list, an array replaces its contents, and a
        // missing key leaves it alone.
        if (json.has("count_data")) {
            if (json.isNull("count_data")) {
                ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) obj).realmSet$count_data(null);
            } else {
                ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) obj).realmGet$count_data().clear();
                JSONArray array = json.getJSONArray("count_data");
                for (int i = 0; i < array.length(); i++) {
                    PollsUnreadNews item = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) obj).realmGet$count_data().add(item);
                }
            }
        }
        return obj;
    }

    // Builds an unmanaged object from a JsonReader positioned at an object, then saves it with
    // copyToRealmOrUpdate, so an existing row with the same code is updated instead of duplicated.
    // Keys may come in any order and unknown keys are skipped. A missing code is detected only
    // after the whole object has been read. JsonReader needs API level 11.
    @TargetApi(11)
    public static PollsListResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final PollsListResponse obj = new PollsListResponse();
        reader.beginObject();
        // Tracks whether the primary key was seen, since the loop cannot know that until the
        // object ends.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing so that the reader has moved past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
                } else {
                    ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) obj).realmSet$code((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("result")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) obj).realmSet$result(null);
                } else {
                    ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) obj).realmSet$result(new RealmList<PollsResults>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PollsResults item = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) obj).realmGet$result().add(item);
                    }
                    // endArray and endObject must match the earlier begin calls or the reader
                    // throws.
                    reader.endArray();
                }
            } else if (name.equals("list_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'list_count' to null.");
                } else {
                    ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) obj).realmSet$list_count((int) reader.nextInt());
                }
            } else if (name.equals("count_data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) obj).realmSet$count_data(null);
                } else {
                    ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) obj).realmSet$count_data(new RealmList<PollsUnreadNews>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PollsUnreadNews item = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) obj).realmGet$count_data().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Values of unknown keys, including nested objects or arrays, are skipped whole.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
        }
        // Only now is the object written to the Realm, so a failure while reading leaves nothing
        // behind.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Returns a managed PollsListResponse for newObject. A live managed object from the same Realm
    // path is returned unchanged, and one from a Realm on another thread is rejected; frozen
    // objects are always treated as data to copy. With update true and a row already holding the
    // same code, that row is rewritten; otherwise copy creates a new one. Example: with update
    // true, code 5 present means row 5 is overwritten and both of its lists replaced, while code 5
    // absent means a new row through copy.
    public static PollsListResponse copyOrUpdate(Realm realm,
        PollsListResponseColumnInfo columnInfo,
        PollsListResponse newObject,
        boolean update,
        Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) newObject;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in the same operation returns its earlier result,
        // which keeps one row per object and stops cycles through the links.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PollsListResponse) cachedRealmObject;
        }

        PollsListResponse realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(PollsListResponse.class);
            long pkColumnKey = columnInfo.codeColKey;
            // Finds the existing row by primary key; NO_MATCH switches to creating a new row
            // through copy.
            long rowIndex = table.findFirstLong(pkColumnKey, newObject.realmGet$code());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy();
                    // The proxy is cached before the lists are processed, so links that lead back
                    // to newObject resolve to this proxy rather than recursing.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (!canUpdate) {
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }

        // Update the existing row with the values of newObject
        Table table = realm.schema.getTable(PollsListResponse.class);
        // Collects every column value in one builder, which then writes them to the existing row
        // in a single call at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.codeColKey, newObject.realmGet$code());

        // Nested items are copied or updated with update true, since this branch runs only when
        // update was requested; items already in the cache are reused as they are.
        RealmList<PollsResults> resultList = newObject.realmGet$result();
        if (resultList != null) {
            RealmList<PollsResults> resultManagedCopy = new RealmList<PollsResults>();
            for (int i = 0; i < resultList.size(); i++) {
                PollsResults resultItem = resultList.get(i);
                PollsResults cachedResult = (PollsResults) cache.get(resultItem);
                if (cachedResult != null) {
                    resultManagedCopy.add(cachedResult);
                } else {
                    resultManagedCopy.add(com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.PollsResultsColumnInfo) realm.getSchema().getColumnInfo(PollsResults.class), resultItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.resultColKey, resultManagedCopy);
        } else {
            // A null list is written as an empty one, so updating with a null list removes the
            // row's existing links.
            builder.addObjectList(columnInfo.resultColKey, new RealmList<PollsResults>());
        }

        builder.addInteger(columnInfo.list_countColKey, newObject.realmGet$list_count());

        RealmList<PollsUnreadNews> unreadNewsList = newObject.realmGet$count_data();
        if (unreadNewsList != null) {
            RealmList<PollsUnreadNews> unreadNewsManagedCopy = new RealmList<PollsUnreadNews>();
            for (int i = 0; i < unreadNewsList.size(); i++) {
                PollsUnreadNews unreadNewsItem = unreadNewsList.get(i);
                PollsUnreadNews cachedUnreadNews = (PollsUnreadNews) cache.get(unreadNewsItem);
                if (cachedUnreadNews != null) {
                    unreadNewsManagedCopy.add(cachedUnreadNews);
                } else {
                    unreadNewsManagedCopy.add(com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.PollsUnreadNewsColumnInfo) realm.getSchema().getColumnInfo(PollsUnreadNews.class), unreadNewsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.count_dataColKey, unreadNewsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.count_dataColKey, new RealmList<PollsUnreadNews>());
        }

        // Writes all values collected above to the row found by code; realmObject is already bound
        // to that row, so it reflects the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    // Creates a new row for newObject. Scalar columns go into the builder first, because the row
    // must exist before list links can be added to it. The proxy is cached before the lists are
    // filled so that cycles resolve to it. Nested items are passed to copyOrUpdate with the
    // caller's update flag, and a null list on newObject leaves the new row's list empty.
    public static PollsListResponse copy(Realm realm,
        PollsListResponseColumnInfo columnInfo,
        PollsListResponse newObject,
        boolean update,
        Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PollsListResponse) cachedRealmObject;
        }

        Table table = realm.schema.getTable(PollsListResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.codeColKey, newObject.realmGet$code());
        builder.addInteger(columnInfo.list_countColKey, newObject.realmGet$list_count());

        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the proxy under construction to the new row, with default values refused and no
        // fields excluded; the context is cleared right after the constructor returns.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PollsListResponse.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy realmObject = new com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObject);

        RealmList<PollsResults> resultList = newObject.realmGet$result();
        if (resultList != null) {
            RealmList<PollsResults> resultRealmList = realmObject.realmGet$result();
            // Clearing first means the list holds only the items added below.
            resultRealmList.clear();
            for (int i = 0; i < resultList.size(); i++) {
                PollsResults resultItem = resultList.get(i);
                PollsResults cachedResult = (PollsResults) cache.get(resultItem);
                if (cachedResult != null) {
                    resultRealmList.add(cachedResult);
                } else {
                    resultRealmList.add(com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.PollsResultsColumnInfo) realm.getSchema().getColumnInfo(PollsResults.class), resultItem, update, cache, flags));
                }
            }
        }

        RealmList<PollsUnreadNews> unreadNewsList = newObject.realmGet$count_data();
        if (unreadNewsList != null) {
            RealmList<PollsUnreadNews> count_dataRealmList = realmObject.realmGet$count_data();
            count_dataRealmList.clear();
            for (int i = 0; i < unreadNewsList.size(); i++) {
                PollsUnreadNews unreadNewsItem = unreadNewsList.get(i);
                PollsUnreadNews cachedUnreadNews = (PollsUnreadNews) cache.get(unreadNewsItem);
                if (cachedUnreadNews != null) {
                    count_dataRealmList.add(cachedUnreadNews);
                } else {
                    count_dataRealmList.add(com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.PollsUnreadNewsColumnInfo) realm.getSchema().getColumnInfo(PollsUnreadNews.class), unreadNewsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    // Writes one object straight to the native table without creating proxies and returns its row
    // key. A live managed object of the same Realm path returns its own key. If a row with the
    // same code exists, throwDuplicatePrimaryKeyException throws instead of reusing it. Nested
    // items not yet in the cache are inserted recursively and then linked.
    public static long insert(Realm realm, PollsListResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.schema.getTable(PollsListResponse.class);
        long nativeTablePointer = table.getNativePtr();
        PollsListResponseColumnInfo columnInfo = (PollsListResponseColumnInfo) realm.getSchema().getColumnInfo(PollsListResponse.class);
        long pkColumnKey = columnInfo.codeColKey;
        // Boxed so that it can be passed to throwDuplicatePrimaryKeyException.
        Integer primaryKeyValue = object.realmGet$code();
        long rowIndex = Table.nativeFindFirstInt(nativeTablePointer, pkColumnKey, object.realmGet$code());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$code());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the lists are written, so nested objects that link back here reuse this
        // row key.
        cache.put(object, rowIndex);

        RealmList<PollsResults> resultList = object.realmGet$result();
        if (resultList != null) {
            // Links are appended to the new row's result list in the order of the source list; a
            // null source list leaves it empty.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resultColKey);
            for (PollsResults resultItem : resultList) {
                Long cacheIndex = cache.get(resultItem);
                if (cacheIndex == null) {
                    cacheIndex = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insert(realm, resultItem, cache);
                }
                osList.addRow(cacheIndex);
            }
        }

        // The final false marks list_count as an explicitly set value, not a default.
        Table.nativeSetLong(nativeTablePointer, columnInfo.list_countColKey, rowIndex, object.realmGet$list_count(), false);

        RealmList<PollsUnreadNews> unreadNewsList = object.realmGet$count_data();
        if (unreadNewsList != null) {
            OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.count_dataColKey);
            for (PollsUnreadNews unreadNewsItem : unreadNewsList) {
                Long cacheIndex = cache.get(unreadNewsItem);
                if (cacheIndex == null) {
                    cacheIndex = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insert(realm, unreadNewsItem, cache);
                }
                osList1.addRow(cacheIndex);
            }
        }

        return rowIndex;
    }

    // Inserts a batch that shares one table lookup and one column info. Objects already in the
    // cache, whether met earlier in the batch or reached through links, are skipped. A same-Realm
    // managed object is only recorded under its existing key. Any other object is inserted as in
    // the single-object insert, including the duplicate-key exception.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(PollsListResponse.class);
        long nativeTablePointer = table.getNativePtr();
        PollsListResponseColumnInfo columnInfo = (PollsListResponseColumnInfo) realm.getSchema().getColumnInfo(PollsListResponse.class);
        long pkColumnKey = columnInfo.codeColKey;
        while (objects.hasNext()) {
            PollsListResponse object = (PollsListResponse) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Integer primaryKeyValue = object.realmGet$code();
            long rowIndex = Table.nativeFindFirstInt(nativeTablePointer, pkColumnKey, object.realmGet$code());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$code());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before its lists are written, so later batch entries or nested links that
            // reach this object resolve to the same row.
            cache.put(object, rowIndex);

            RealmList<PollsResults> resultList = object.realmGet$result();
            if (resultList != null) {
                OsList resultOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resultColKey);
                for (PollsResults resultItem : resultList) {
                    Long cacheIndex = cache.get(resultItem);
                    if (cacheIndex == null) {
                        cacheIndex = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insert(realm, resultItem, cache);
                    }
                    resultOsList.addRow(cacheIndex);
                }
            }

            Table.nativeSetLong(nativeTablePointer, columnInfo.list_countColKey, rowIndex, object.realmGet$list_count(), false);

            RealmList<PollsUnreadNews> unreadNewsList = object.realmGet$count_data();
            if (unreadNewsList != null) {
                OsList unreadNewsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.count_dataColKey);
                for (PollsUnreadNews unreadNewsItem : unreadNewsList) {
                    Long cacheIndex = cache.get(unreadNewsItem);
                    if (cacheIndex == null) {
                        cacheIndex = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insert(realm, unreadNewsItem, cache);
                    }
                    unreadNewsOsList.addRow(cacheIndex);
                }
            }
        }
    }

    // Works like insert, except that a row with the same code is reused instead of raising a
    // duplicate-key error, and both lists are reconciled with the row's current contents. A null
    // list empties the stored list. Example: a row holding two result links and an object with
    // three results leads to removeAll followed by three addRow calls. Nested items go through
    // insertOrUpdate as well.
    public static long insertOrUpdate(Realm realm, PollsListResponse object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.schema.getTable(PollsListResponse.class);
        long nativeTablePointer = table.getNativePtr();
        PollsListResponseColumnInfo columnInfo = (PollsListResponseColumnInfo) realm.getSchema().getColumnInfo(PollsListResponse.class);
        long pkColumnKey = columnInfo.codeColKey;
        object.realmGet$code();
        // The row found here, or the one created just after, is the target of every write below.
        long rowIndex = Table.nativeFindFirstInt(nativeTablePointer, pkColumnKey, object.realmGet$code());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$code());
        }
        cache.put(object, rowIndex);

        // The native list is opened before the source list is read so that their sizes can be
        // compared.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resultColKey);
        RealmList<PollsResults> resultList = object.realmGet$result();
        if (resultList != null && resultList.size() == osList.size()) {
            // Same size: overwrite each row in place
            int size = resultList.size();
            for (int i = 0; i < size; i++) {
                PollsResults resultItem = resultList.get(i);
                Long cacheIndex = cache.get(resultItem);
                if (cacheIndex == null) {
                    cacheIndex = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insertOrUpdate(realm, resultItem, cache);
                }
                osList.setRow(i, cacheIndex);
            }
        } else {
            osList.removeAll();
            if (resultList != null) {
                for (PollsResults resultItem : resultList) {
                    Long cacheIndex = cache.get(resultItem);
                    if (cacheIndex == null) {
                        cacheIndex = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insertOrUpdate(realm, resultItem, cache);
                    }
                    osList.addRow(cacheIndex);
                }
            }
        }

        // list_count is always overwritten with the object's value, marked as not a default.
        Table.nativeSetLong(nativeTablePointer, columnInfo.list_countColKey, rowIndex, object.realmGet$list_count(), false);

        // count_data goes through the same reconcile steps as result: overwrite in place when
        // sizes match, otherwise clear and refill.
        OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.count_dataColKey);
        RealmList<PollsUnreadNews> count_data = object.realmGet$count_data();
        if (count_data != null && count_data.size() == osList1.size()) {
            // Same size: overwrite each row in place
            int size = count_data.size();
            for (int i = 0; i < size; i++) {
                PollsUnreadNews unreadNewsItem = count_data.get(i);
                Long cacheIndex = cache.get(unreadNewsItem);
                if (cacheIndex == null) {
                    cacheIndex = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insertOrUpdate(realm, unreadNewsItem, cache);
                }
                osList1.setRow(i, cacheIndex);
            }
        } else {
            osList1.removeAll();
            if (count_data != null) {
                for (PollsUnreadNews unreadNewsItem : count_data) {
                    Long cacheIndex = cache.get(unreadNewsItem);
                    if (cacheIndex == null) {
                        cacheIndex = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insertOrUpdate(realm, unreadNewsItem, cache);
                    }
                    osList1.addRow(cacheIndex);
                }
            }
        }

        return rowIndex;
    }

    // Batch form of insertOrUpdate: shares the table and column lookups, skips cached objects,
    // records same-Realm managed objects under their existing keys, and for every other object
    // finds or creates the row by code before reconciling both lists as in the single-object form.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(PollsListResponse.class);
        long nativeTablePointer = table.getNativePtr();
        PollsListResponseColumnInfo columnInfo = (PollsListResponseColumnInfo) realm.getSchema().getColumnInfo(PollsListResponse.class);
        long pkColumnKey = columnInfo.codeColKey;
        while (objects.hasNext()) {
            PollsListResponse object = (PollsListResponse) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            object.realmGet$code();
            long rowIndex = Table.nativeFindFirstInt(nativeTablePointer, pkColumnKey, object.realmGet$code());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$code());
            }
            // Recorded before the lists are written, so links back to this object and duplicates
            // later in the iterator reuse this row.
            cache.put(object, rowIndex);

            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resultColKey);
            RealmList<PollsResults> result = object.realmGet$result();
            if (result != null && result.size() == osList.size()) {
                // Same size: overwrite each row in place
                int size = result.size();
                for (int i = 0; i < size; i++) {
                    PollsResults resultItem = result.get(i);
                    Long cacheIndex = cache.get(resultItem);
                    if (cacheIndex == null) {
                        cacheIndex = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insertOrUpdate(realm, resultItem, cache);
                    }
                    osList.setRow(i, cacheIndex);
                }
            } else {
                // A different size or a null source list empties the stored list, and it is
                // refilled only when the source is not null.
                osList.removeAll();
                if (result != null) {
                    for (PollsResults resultItem : result) {
                        Long cacheIndex = cache.get(resultItem);
                        if (cacheIndex == null) {
                            cacheIndex = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insertOrUpdate(realm, resultItem, cache);
                        }
                        osList.addRow(cacheIndex);
                    }
                }
            }

            Table.nativeSetLong(nativeTablePointer, columnInfo.list_countColKey, rowIndex, object.realmGet$list_count(), false);

            // Reconciles count_data the same way as result, using insertOrUpdate for nested items
            // not yet in the cache.
            OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.count_dataColKey);
            RealmList<PollsUnreadNews> count_data = object.realmGet$count_data();
            if (count_data != null && count_data.size() == osList1.size()) {
                // Same size: overwrite each row in place
                int size = count_data.size();
                for (int i = 0; i < size; i++) {
                    PollsUnreadNews unreadNewsItem = count_data.get(i);
                    Long cacheIndex = cache.get(unreadNewsItem);
                    if (cacheIndex == null) {
                        cacheIndex = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insertOrUpdate(realm, unreadNewsItem, cache);
                    }
                    osList1.setRow(i, cacheIndex);
                }
            } else {
                osList1.removeAll();
                if (count_data != null) {
                    for (PollsUnreadNews unreadNewsItem : count_data) {
                        Long cacheIndex = cache.get(unreadNewsItem);
                        if (cacheIndex == null) {
                            cacheIndex = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insertOrUpdate(realm, unreadNewsItem, cache);
                        }
                        osList1.addRow(cacheIndex);
                    }
                }
            }
        }
    }

    // Builds an unmanaged copy of a managed object, following links down to maxDepth. It returns
    // null for a null object or when currentDepth is past maxDepth. The cache is keyed by the
    // managed object and remembers the shallowest depth at which it was copied. Example: an object
    // first met at depth 2 and then at depth 1 is refilled at depth 1, so its lists reach one
    // level deeper.
    public static PollsListResponse createDetachedCopy(PollsListResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PollsListResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PollsListResponse();
            // The copy is cached before its links are followed, so cycles back to this object
            // return this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PollsListResponse) cachedObject.object;
            }
            unmanagedObject = (PollsListResponse) cachedObject.object;
            // The cached copy is reused and refilled below from the shallower depth.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$code(realmObject.realmGet$code());

        // At the depth limit the lists are set to null rather than copied; example: with maxDepth
        // 0, code and list_count are copied and both lists end up null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$result(null);
        } else {
            RealmList<PollsResults> managedResultList = realmObject.realmGet$result();
            RealmList<PollsResults> unmanagedResultList = new RealmList<PollsResults>();
            unmanagedObject.realmSet$result(unmanagedResultList);
            // Items are copied one level deeper, so with maxDepth 1 the PollsResults copies get
            // their own links cut off at their level.
            int nextDepth = currentDepth + 1;
            int size = managedResultList.size();
            for (int i = 0; i < size; i++) {
                PollsResults item = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.createDetachedCopy(managedResultList.get(i), nextDepth, maxDepth, cache);
                unmanagedResultList.add(item);
            }
        }
        unmanagedObject.realmSet$list_count(realmObject.realmGet$list_count());

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$count_data(null);
        } else {
            RealmList<PollsUnreadNews> managedCount_dataList = realmObject.realmGet$count_data();
            RealmList<PollsUnreadNews> unmanagedCount_dataList = new RealmList<PollsUnreadNews>();
            unmanagedObject.realmSet$count_data(unmanagedCount_dataList);
            int nextDepth = currentDepth + 1;
            int size = managedCount_dataList.size();
            for (int i = 0; i < size; i++) {
                PollsUnreadNews item = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.createDetachedCopy(managedCount_dataList.get(i), nextDepth, maxDepth, cache);
                unmanagedCount_dataList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PollsListResponse = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{result:");
        stringBuilder.append("RealmList<PollsResults>[").append(realmGet$result().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{list_count:");
        stringBuilder.append(realmGet$list_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count_data:");
        stringBuilder.append("RealmList<PollsUnreadNews>[").append(realmGet$count_data().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half before the
        // cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy aPollsListResponse = (com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPollsListResponse.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPollsListResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.getRow$realm().getObjectKey() != aPollsListResponse.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
