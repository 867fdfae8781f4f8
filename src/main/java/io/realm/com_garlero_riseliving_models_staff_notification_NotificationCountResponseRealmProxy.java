/*
 * Persists and reads one notification-count record (two integer counts, a nullable error message
 * and a list of ResultNotiCount entries) through a Realm row. The nested column-info class holds
 * the column keys; the static copy, insert, insertOrUpdate and JSON entry points write rows and
 * then hand each list element to the ResultNotiCount proxy, using a shared identity map so each
 * source object is written once. The instance getters and setters redirect field access to the
 * bound row. A proxy gets its realm, row and column keys from the thread-local object context, so
 * that context must be set before a proxy is built and cleared afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.staff.notification.NotificationCountResponse;
import com.garlero.riseliving.models.staff.notification.ResultNotiCount;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy
        extends NotificationCountResponse
        implements RealmObjectProxy,
                   com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxyInterface {

    /**
     * Maps each persisted field to its column key in the open Realm's table; the keys are filled
     * by createColumnInfo and then read by every accessor and insert path.
     */
    public static final class NotificationCountResponseColumnInfo extends ColumnInfo {
        /**
         * Column keys are plain longs looked up by name, so their values depend on the table
         * layout, not on the order of these declarations.
         */
        public long allTasksCountColKey;
        public long errorMessageColKey;
        public long myTaskCountColKey;
        public long resultsColKey;

        /**
         * The argument is the column count; createColumnInfo passes 4, one per persisted field.
         */
        public NotificationCountResponseColumnInfo(int i) {
            super(i);
        }

        /**
         * Used by copy(boolean) to start a duplicate that keeps the source's column details; the
         * field keys are copied afterwards.
         */
        public NotificationCountResponseColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
        }

        /**
         * Builds a duplicate and copies the four keys into it, so changes to one instance's keys
         * do not touch the other.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            NotificationCountResponseColumnInfo notificationCountResponseColumnInfo = new NotificationCountResponseColumnInfo(this, mutable);
            copy(this, notificationCountResponseColumnInfo);
            return notificationCountResponseColumnInfo;
        }

        /**
         * Both arguments must be NotificationCountResponseColumnInfo, or the casts throw
         * ClassCastException; every one of the four keys is copied.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            NotificationCountResponseColumnInfo source = (NotificationCountResponseColumnInfo) src;
            NotificationCountResponseColumnInfo target = (NotificationCountResponseColumnInfo) dst;
            target.allTasksCountColKey = source.allTasksCountColKey;
            target.resultsColKey = source.resultsColKey;
            target.myTaskCountColKey = source.myTaskCountColKey;
            target.errorMessageColKey = source.errorMessageColKey;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set from the object context in realm$injectObjectContext; the accessors dereference it
     * without a null check.
     */
    public NotificationCountResponseColumnInfo columnInfo;
    /**
     * Holds the owning realm, the bound row, the default-value flag and excluded field names; null
     * until realm$injectObjectContext runs.
     */
    public ProxyState<NotificationCountResponse> proxyState;
    /**
     * Lazily built wrapper over the row's link list, cached so repeated realmGet$results calls
     * return the same RealmList instance.
     */
    public RealmList<ResultNotiCount> resultsRealmList;

    /**
     * setConstructionFinished switches the setters from the under-construction branch
     * (default-value writes only) to direct row writes, so it assumes proxyState is already set
     * when this body runs.
     */
    public com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Writes an object that is not yet in this Realm as a new row and returns a proxy bound to it;
     * the map records source-to-proxy pairs so a source object met again in the same call returns
     * the same proxy instead of a second row.
     */
    public static NotificationCountResponse copy(Realm realm, NotificationCountResponseColumnInfo notificationCountResponseColumnInfo, NotificationCountResponse notificationCountResponse, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(notificationCountResponse);
        if (realmObjectProxy != null) {
            return (NotificationCountResponse) realmObjectProxy;
        }
        // The two counts and the message go in through the builder in one createNewObject call;
        // the link list is not added here because it needs row keys of the nested objects.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.schema.getTable(NotificationCountResponse.class), set);
        osObjectBuilder.addInteger(notificationCountResponseColumnInfo.allTasksCountColKey, Integer.valueOf(notificationCountResponse.realmGet$allTasksCount()));
        osObjectBuilder.addInteger(notificationCountResponseColumnInfo.myTaskCountColKey, Integer.valueOf(notificationCountResponse.realmGet$myTaskCount()));
        osObjectBuilder.addString(notificationCountResponseColumnInfo.errorMessageColKey, notificationCountResponse.realmGet$errorMessage());
        // After this line the row exists, so the proxy built next has real data to point at.
        UncheckedRow newRow = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // Publishes realm, row and column info on the thread-local context so the proxy
        // constructor can pick them up through realm$injectObjectContext; the false flag means
        // setters will not write default values.
        realmObjectContext.set(realm, newRow, realm.getSchema().getColumnInfo(NotificationCountResponse.class), false, Collections.emptyList());
        com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy proxyObject = new com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy();
        // Cleared straight after construction so a later proxy on this thread does not pick up
        // this row.
        realmObjectContext.clear();
        // Registered before the list is walked, so if a nested copy reaches this same source
        // object again the cached proxy is returned rather than copying it twice.
        map.put(notificationCountResponse, proxyObject);
        RealmList<ResultNotiCount> resultsList = notificationCountResponse.realmGet$results();
        // A null source list leaves the new row's list empty; a non-null one is rebuilt entry by
        // entry.
        if (resultsList != null) {
            RealmList<ResultNotiCount> proxyResultsList = proxyObject.realmGet$results();
            // Cleared before adding so the managed list ends up with exactly the source entries in
            // the source order.
            proxyResultsList.clear();
            for (int i = 0; i < resultsList.size(); i++) {
                ResultNotiCount resultNotiCount = resultsList.get(i);
                // Entries already copied in this call are linked by their existing proxy; others
                // are copied or updated through the ResultNotiCount proxy, which adds them to the
                // same map.
                ResultNotiCount cachedResultNotiCount = (ResultNotiCount) map.get(resultNotiCount);
                if (cachedResultNotiCount != null) {
                    proxyResultsList.add(cachedResultNotiCount);
                } else {
                    proxyResultsList.add(com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.ResultNotiCountColumnInfo) realm.getSchema().getColumnInfo(ResultNotiCount.class), resultNotiCount, update, map, set));
                }
            }
        }
        return proxyObject;
    }

    /**
     * Returns the argument itself when it is already a live, non-frozen object of a Realm file
     * with the same path on this thread; otherwise returns a cached copy or makes a new one via
     * copy.
     */
    public static NotificationCountResponse copyOrUpdate(Realm realm, NotificationCountResponseColumnInfo notificationCountResponseColumnInfo, NotificationCountResponse notificationCountResponse, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (notificationCountResponse instanceof RealmObjectProxy && !RealmObject.isFrozen(notificationCountResponse)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) notificationCountResponse;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are confined to their thread, so an object from another thread's
                // Realm is rejected with IllegalArgumentException instead of being read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so nothing is
                // copied; a managed object from a different file falls through and is copied like
                // an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return notificationCountResponse;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The map lookup avoids a second copy when the same unmanaged instance appears twice in
        // one copy operation.
        RealmObjectProxy cachedProxy = map.get(notificationCountResponse);
        return cachedProxy != null ? (NotificationCountResponse) cachedProxy : copy(realm, notificationCountResponseColumnInfo, notificationCountResponse, update, map, set);
    }

    /**
     * Resolves the four column keys by name from the Realm's schema for the
     * NotificationCountResponse class; the same name string is used in
     * createExpectedObjectSchemaInfo and ClassNameHelper.
     */
    public static NotificationCountResponseColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Four matches the number of persisted properties declared in
        // createExpectedObjectSchemaInfo.
        NotificationCountResponseColumnInfo columnInfo = new NotificationCountResponseColumnInfo(4);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("NotificationCountResponse");
        columnInfo.allTasksCountColKey = columnInfo.addColumnDetails("allTasksCount", "allTasksCount", objectSchemaInfo);
        columnInfo.resultsColKey = columnInfo.addColumnDetails("results", "results", objectSchemaInfo);
        columnInfo.myTaskCountColKey = columnInfo.addColumnDetails("myTaskCount", "myTaskCount", objectSchemaInfo);
        columnInfo.errorMessageColKey = columnInfo.addColumnDetails("errorMessage", "errorMessage", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Copies a managed object into a plain NotificationCountResponse, following the list down to
     * maxDepth; the map holds each copied object with the shallowest depth it was reached at, so
     * shared objects become one detached instance.
     */
    public static NotificationCountResponse createDetachedCopy(NotificationCountResponse notificationCountResponse, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        NotificationCountResponse detachedCopy;
        // Past the depth limit, or for a null input, the caller gets null; list entries beyond the
        // limit therefore come back as null items.
        if (currentDepth > maxDepth || notificationCountResponse == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(notificationCountResponse);
        if (cacheData == null) {
            detachedCopy = new NotificationCountResponse();
            map.put(notificationCountResponse, new RealmObjectProxy.CacheData<>(currentDepth, detachedCopy));
        } else {
            // An object already copied at this depth or shallower is returned as is. For example,
            // copied first at depth 2 with maxDepth 3, a later visit at depth 1 re-fills the same
            // instance so its list can go one level deeper.
            if (currentDepth >= cacheData.minDepth) {
                return (NotificationCountResponse) cacheData.object;
            }
            // Reuses the earlier instance and lowers its recorded depth, so the fields below are
            // written again with more of the graph.
            detachedCopy = (NotificationCountResponse) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) notificationCountResponse).realmGet$proxyState().getRealm$realm();
        detachedCopy.realmSet$allTasksCount(notificationCountResponse.realmGet$allTasksCount());
        // At the depth limit the list is set to null instead of empty, so a detached copy cannot
        // tell a cut-off list from a stored null list.
        if (currentDepth == maxDepth) {
            detachedCopy.realmSet$results(null);
        } else {
            RealmList<ResultNotiCount> resultsList = notificationCountResponse.realmGet$results();
            RealmList<ResultNotiCount> realmList = new RealmList<>();
            detachedCopy.realmSet$results(realmList);
            // Each list entry is copied one level deeper. With currentDepth 0 and maxDepth 1,
            // entries are copied at depth 1, where their own links are cut off.
            int nextDepth = currentDepth + 1;
            int size = resultsList.size();
            for (int index = 0; index < size; index++) {
                realmList.add(com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.createDetachedCopy(resultsList.get(index), nextDepth, maxDepth, map));
            }
        }
        // Scalar fields are copied at every depth, including the limit; only the list is cut.
        detachedCopy.realmSet$myTaskCount(notificationCountResponse.realmGet$myTaskCount());
        detachedCopy.realmSet$errorMessage(notificationCountResponse.realmGet$errorMessage());
        return detachedCopy;
    }

    /**
     * Gives callers the schema built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new managed object and fills only the keys present in the JSON, so absent keys
     * keep the values set when the object was created; the update flag is only passed on to the
     * nested ResultNotiCount calls.
     */
    public static NotificationCountResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject jsonObject, boolean update) throws JSONException {
        // Naming results as excluded stops the new object from receiving a default list during
        // creation, since that list is replaced from the JSON straight after.
        ArrayList arrayList = new ArrayList(1);
        if (jsonObject.has("results")) {
            arrayList.add("results");
        }
        NotificationCountResponse notificationCountResponse = (NotificationCountResponse) realm.createObjectInternal(NotificationCountResponse.class, arrayList);
        // Integer fields are required, so an explicit JSON null throws IllegalArgumentException,
        // while a missing key leaves the field unchanged.
        if (jsonObject.has("allTasksCount")) {
            if (jsonObject.isNull("allTasksCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allTasksCount' to null.");
            }
            notificationCountResponse.realmSet$allTasksCount(jsonObject.getInt("allTasksCount"));
        }
        // A JSON null sets the list to null, which realmSet$results turns into an empty managed
        // list; an array replaces the entries in array order.
        if (jsonObject.has("results")) {
            if (jsonObject.isNull("results")) {
                notificationCountResponse.realmSet$results(null);
            } else {
                // Cleared first so entries from creation time do not remain ahead of the JSON
                // entries.
                notificationCountResponse.realmGet$results().clear();
                JSONArray jsonArray = jsonObject.getJSONArray("results");
                for (int i = 0; i < jsonArray.length(); i++) {
                    notificationCountResponse.realmGet$results().add(com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.createOrUpdateUsingJsonObject(realm, jsonArray.getJSONObject(i), update));
                }
            }
        }
        if (jsonObject.has("myTaskCount")) {
            if (jsonObject.isNull("myTaskCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'myTaskCount' to null.");
            }
            notificationCountResponse.realmSet$myTaskCount(jsonObject.getInt("myTaskCount"));
        }
        // The message is nullable, so a JSON null clears it instead of throwing.
        if (jsonObject.has("errorMessage")) {
            if (jsonObject.isNull("errorMessage")) {
                notificationCountResponse.realmSet$errorMessage(null);
            } else {
                notificationCountResponse.realmSet$errorMessage(jsonObject.getString("errorMessage"));
            }
        }
        return notificationCountResponse;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged instance, then copies it into the
     * Realm; keys outside the four fields are skipped so unknown input does not fail the parse.
     */
    @TargetApi(11)
    public static NotificationCountResponse createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        NotificationCountResponse notificationCountResponse = new NotificationCountResponse();
        jsonReader.beginObject();
        // Keys may come in any order; each branch consumes exactly one value so the reader stays
        // aligned for the next name.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name.equals("allTasksCount")) {
                // The null token is consumed before throwing, though the exception still aborts
                // the whole parse.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allTasksCount' to null.");
                }
                notificationCountResponse.realmSet$allTasksCount(jsonReader.nextInt());
            } else if (name.equals("results")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    notificationCountResponse.realmSet$results(null);
                } else {
                    // A fresh unmanaged list is filled from the array; the nested parser returns
                    // each element already copied into the Realm.
                    notificationCountResponse.realmSet$results(new RealmList<>());
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        notificationCountResponse.realmGet$results().add(com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.createUsingJsonStream(realm, jsonReader));
                    }
                    jsonReader.endArray();
                }
            } else if (name.equals("myTaskCount")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'myTaskCount' to null.");
                }
                notificationCountResponse.realmSet$myTaskCount(jsonReader.nextInt());
            } else if (!name.equals("errorMessage")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                notificationCountResponse.realmSet$errorMessage(null);
            } else {
                notificationCountResponse.realmSet$errorMessage(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        // The unmanaged object only becomes managed here, so a parse failure above leaves no row
        // behind for this object.
        return realm.copyToRealm(notificationCountResponse);
    }

    /**
     * Writes one object straight to the table without building a proxy and returns its row key; an
     * object already managed by a Realm with the same path just returns its existing key.
     */
    public static long insert(Realm realm, NotificationCountResponse notificationCountResponse, Map<RealmModel, Long> map) {
        // Frozen objects are treated like unmanaged ones and get a new row.
        if (notificationCountResponse instanceof RealmObjectProxy && !RealmObject.isFrozen(notificationCountResponse)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) notificationCountResponse;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(NotificationCountResponse.class);
        long nativePtr = table.getNativePtr();
        NotificationCountResponseColumnInfo notificationCountResponseColumnInfo = (NotificationCountResponseColumnInfo) realm.getSchema().getColumnInfo(NotificationCountResponse.class);
        // A new row is always created; there is no lookup of an existing row by value.
        long createRow = OsObject.createRow(table);
        // Recorded before the list is written so nested inserts that reach this object again reuse
        // this row key.
        map.put(notificationCountResponse, Long.valueOf(createRow));
        // The final false marks the write as a real value rather than a default.
        Table.nativeSetLong(nativePtr, notificationCountResponseColumnInfo.allTasksCountColKey, createRow, notificationCountResponse.realmGet$allTasksCount(), false);
        RealmList<ResultNotiCount> resultsList = notificationCountResponse.realmGet$results();
        // A null list writes nothing, leaving the row's list empty.
        if (resultsList != null) {
            OsList osList = new OsList(table.getUncheckedRow(createRow), notificationCountResponseColumnInfo.resultsColKey);
            Iterator<ResultNotiCount> it = resultsList.iterator();
            while (it.hasNext()) {
                ResultNotiCount next = it.next();
                // A nested object already written in this batch is linked by its recorded key;
                // otherwise the ResultNotiCount insert writes it and returns its key.
                Long cacheKey = map.get(next);
                osList.addRow(cacheKey == null ? com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.insert(realm, next, map) : cacheKey.longValue());
            }
        }
        Table.nativeSetLong(nativePtr, notificationCountResponseColumnInfo.myTaskCountColKey, createRow, notificationCountResponse.realmGet$myTaskCount(), false);
        String errorMessage = notificationCountResponse.realmGet$errorMessage();
        // A null message is not written, so the column keeps whatever the new row was created
        // with; insertOrUpdate writes the null explicitly.
        if (errorMessage != null) {
            Table.nativeSetString(nativePtr, notificationCountResponseColumnInfo.errorMessageColKey, createRow, errorMessage, false);
        }
        return createRow;
    }

    /**
     * Batch form of insert that shares one table handle and column info across all items; items
     * already in the map, including duplicates in the iterator, are written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.schema.getTable(NotificationCountResponse.class);
        long nativePtr = table.getNativePtr();
        NotificationCountResponseColumnInfo notificationCountResponseColumnInfo = (NotificationCountResponseColumnInfo) realm.getSchema().getColumnInfo(NotificationCountResponse.class);
        while (it.hasNext()) {
            NotificationCountResponse notificationCountResponse = (NotificationCountResponse) it.next();
            // The containsKey check skips any item met earlier in this batch or reached through
            // another object's list.
            if (!map.containsKey(notificationCountResponse)) {
                // Items already in this Realm are recorded with their existing key and skipped, so
                // later links in the batch point at them.
                if (notificationCountResponse instanceof RealmObjectProxy && !RealmObject.isFrozen(notificationCountResponse)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) notificationCountResponse;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(notificationCountResponse, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                // From here the body writes the same columns in the same order as the
                // single-object insert.
                long createRow = OsObject.createRow(table);
                map.put(notificationCountResponse, Long.valueOf(createRow));
                Table.nativeSetLong(nativePtr, notificationCountResponseColumnInfo.allTasksCountColKey, createRow, notificationCountResponse.realmGet$allTasksCount(), false);
                RealmList<ResultNotiCount> resultsList = notificationCountResponse.realmGet$results();
                if (resultsList != null) {
                    OsList osList = new OsList(table.getUncheckedRow(createRow), notificationCountResponseColumnInfo.resultsColKey);
                    Iterator<ResultNotiCount> resultsIterator = resultsList.iterator();
                    while (resultsIterator.hasNext()) {
                        ResultNotiCount next = resultsIterator.next();
                        Long cacheKey = map.get(next);
                        osList.addRow(cacheKey == null ? com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.insert(realm, next, map) : cacheKey.longValue());
                    }
                }
                Table.nativeSetLong(nativePtr, notificationCountResponseColumnInfo.myTaskCountColKey, createRow, notificationCountResponse.realmGet$myTaskCount(), false);
                String errorMessage = notificationCountResponse.realmGet$errorMessage();
                if (errorMessage != null) {
                    Table.nativeSetString(nativePtr, notificationCountResponseColumnInfo.errorMessageColKey, createRow, errorMessage, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except the list is synced against the new row's list and a null message
     * is written as an explicit null; a new row is still created for every object not already
     * managed by this Realm.
     */
    public static long insertOrUpdate(Realm realm, NotificationCountResponse notificationCountResponse, Map<RealmModel, Long> map) {
        if (notificationCountResponse instanceof RealmObjectProxy && !RealmObject.isFrozen(notificationCountResponse)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) notificationCountResponse;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(NotificationCountResponse.class);
        long nativePtr = table.getNativePtr();
        NotificationCountResponseColumnInfo notificationCountResponseColumnInfo = (NotificationCountResponseColumnInfo) realm.getSchema().getColumnInfo(NotificationCountResponse.class);
        long createRow = OsObject.createRow(table);
        map.put(notificationCountResponse, Long.valueOf(createRow));
        Table.nativeSetLong(nativePtr, notificationCountResponseColumnInfo.allTasksCountColKey, createRow, notificationCountResponse.realmGet$allTasksCount(), false);
        // The list is opened before comparing sizes because the branch below chooses between
        // rebuilding it and overwriting it in place.
        OsList osList = new OsList(table.getUncheckedRow(createRow), notificationCountResponseColumnInfo.resultsColKey);
        RealmList<ResultNotiCount> resultsList = notificationCountResponse.realmGet$results();
        // When the sizes differ, or the source is null, the list is emptied and refilled; with
        // equal sizes each position is overwritten. For a source of 2 entries against a stored
        // list of 0, the list is cleared and 2 rows are added.
        if (resultsList == null || resultsList.size() != osList.size()) {
            osList.removeAll();
            if (resultsList != null) {
                Iterator<ResultNotiCount> it = resultsList.iterator();
                while (it.hasNext()) {
                    ResultNotiCount next = it.next();
                    Long cacheKey = map.get(next);
                    osList.addRow(cacheKey == null ? com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.insertOrUpdate(realm, next, map) : cacheKey.longValue());
                }
            }
        } else {
            // Equal sizes let setRow replace entries by index without shrinking or growing the
            // list.
            int size = resultsList.size();
            for (int i = 0; i < size; i++) {
                ResultNotiCount resultNotiCount = resultsList.get(i);
                Long cacheKey = map.get(resultNotiCount);
                if (cacheKey == null) {
                    cacheKey = Long.valueOf(com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.insertOrUpdate(realm, resultNotiCount, map));
                }
                osList.setRow(i, cacheKey.longValue());
            }
        }
        Table.nativeSetLong(nativePtr, notificationCountResponseColumnInfo.myTaskCountColKey, createRow, notificationCountResponse.realmGet$myTaskCount(), false);
        String errorMessage = notificationCountResponse.realmGet$errorMessage();
        // Unlike insert, a null message is written as an explicit null so the column always
        // reflects the source object.
        if (errorMessage != null) {
            Table.nativeSetString(nativePtr, notificationCountResponseColumnInfo.errorMessageColKey, createRow, errorMessage, false);
        } else {
            Table.nativeSetNull(nativePtr, notificationCountResponseColumnInfo.errorMessageColKey, createRow, false);
        }
        return createRow;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: items already in
     * the map, or already managed by this Realm, get no new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.schema.getTable(NotificationCountResponse.class);
        long nativePtr = table.getNativePtr();
        NotificationCountResponseColumnInfo notificationCountResponseColumnInfo = (NotificationCountResponseColumnInfo) realm.getSchema().getColumnInfo(NotificationCountResponse.class);
        while (it.hasNext()) {
            NotificationCountResponse notificationCountResponse = (NotificationCountResponse) it.next();
            // Duplicates in the iterator are written once because the first visit records them in
            // the map.
            if (!map.containsKey(notificationCountResponse)) {
                if (notificationCountResponse instanceof RealmObjectProxy && !RealmObject.isFrozen(notificationCountResponse)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) notificationCountResponse;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(notificationCountResponse, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                // Each remaining item gets a fresh row, then the list and message are synced
                // exactly as in the single-object insertOrUpdate.
                long createRow = OsObject.createRow(table);
                map.put(notificationCountResponse, Long.valueOf(createRow));
                Table.nativeSetLong(nativePtr, notificationCountResponseColumnInfo.allTasksCountColKey, createRow, notificationCountResponse.realmGet$allTasksCount(), false);
                OsList osList = new OsList(table.getUncheckedRow(createRow), notificationCountResponseColumnInfo.resultsColKey);
                RealmList<ResultNotiCount> resultsList = notificationCountResponse.realmGet$results();
                if (resultsList == null || resultsList.size() != osList.size()) {
                    osList.removeAll();
                    if (resultsList != null) {
                        Iterator<ResultNotiCount> resultsIterator = resultsList.iterator();
                        while (resultsIterator.hasNext()) {
                            ResultNotiCount next = resultsIterator.next();
                            Long cacheKey = map.get(next);
                            osList.addRow(cacheKey == null ? com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.insertOrUpdate(realm, next, map) : cacheKey.longValue());
                        }
                    }
                } else {
                    int size = resultsList.size();
                    for (int i = 0; i < size; i++) {
                        ResultNotiCount resultNotiCount = resultsList.get(i);
                        Long cacheKey = map.get(resultNotiCount);
                        if (cacheKey == null) {
                            cacheKey = Long.valueOf(com_garlero_riseliving_models_staff_notification_ResultNotiCountRealmProxy.insertOrUpdate(realm, resultNotiCount, map));
                        }
                        osList.setRow(i, cacheKey.longValue());
                    }
                }
                Table.nativeSetLong(nativePtr, notificationCountResponseColumnInfo.myTaskCountColKey, createRow, notificationCountResponse.realmGet$myTaskCount(), false);
                String errorMessage = notificationCountResponse.realmGet$errorMessage();
                if (errorMessage != null) {
                    Table.nativeSetString(nativePtr, notificationCountResponseColumnInfo.errorMessageColKey, createRow, errorMessage, false);
                } else {
                    Table.nativeSetNull(nativePtr, notificationCountResponseColumnInfo.errorMessageColKey, createRow, false);
                }
            }
        }
    }

    /**
     * Each getter checks that the realm is still open and on its thread before reading; the stored
     * integers are read as long and narrowed to int.
     */
    @Override
    public int realmGet$allTasksCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.allTasksCountColKey);
    }

    @Override
    public String realmGet$errorMessage() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.errorMessageColKey);
    }

    @Override
    public int realmGet$myTaskCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.myTaskCountColKey);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Returns a live list view of the row's links rather than a snapshot, so entries added
     * elsewhere show up through it.
     */
    @Override
    public RealmList<ResultNotiCount> realmGet$results() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The first call builds the wrapper and later calls reuse it, so callers share one
        // RealmList per proxy.
        RealmList<ResultNotiCount> realmList = this.resultsRealmList;
        if (realmList != null) {
            return realmList;
        }
        this.resultsRealmList = new RealmList<>(ResultNotiCount.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.resultsColKey), this.proxyState.getRealm$realm());
        return this.resultsRealmList;
    }

    /**
     * Outside construction the value goes straight to the row; during construction it is written
     * only when defaults are accepted, flagged as a default, and is otherwise dropped.
     */
    @Override
    public void realmSet$allTasksCount(int value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.allTasksCountColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.allTasksCountColKey, row.getObjectKey(), (long) value, true);
        }
    }

    /**
     * Same construction rules as the integer setters, with null mapped to setNull because the
     * column is nullable.
     */
    @Override
    public void realmSet$errorMessage(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.errorMessageColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.errorMessageColKey, value);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.errorMessageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.errorMessageColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public void realmSet$myTaskCount(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.myTaskCountColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.myTaskCountColKey, row.getObjectKey(), (long) value, true);
        }
    }

    /**
     * Replaces the row's links with the given list. During construction, a write is made only when
     * defaults are accepted and results is not excluded; unmanaged entries are copied in first so
     * every linked entry has a row.
     */
    @Override
    public void realmSet$results(RealmList<ResultNotiCount> realmList) {
        // The early return during construction is what makes the excluded-fields list from
        // createOrUpdateUsingJsonObject take effect.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("results")) {
                return;
            }
            // An already managed list is used as is; an unmanaged one is rebuilt into a new list
            // of managed entries.
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<ResultNotiCount> managedList = new RealmList<>();
                Iterator<ResultNotiCount> it = realmList.iterator();
                while (it.hasNext()) {
                    ResultNotiCount next = it.next();
                    // Null and already managed entries are kept as they are; only unmanaged ones
                    // are copied in with copyToRealmOrUpdate.
                    if (next == null || RealmObject.isManaged(next)) {
                        managedList.add(next);
                    } else {
                        managedList.add(realm.copyToRealmOrUpdate(next));
                    }
                }
                realmList = managedList;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.resultsColKey);
        // Equal sizes allow an in-place overwrite by index. For example, a stored list of 3 and a
        // new list of 3 overwrite positions 0 to 2 without removing anything.
        if (realmList != null && realmList.size() == modelList.size()) {
            int size = realmList.size();
            for (int i = 0; i < size; i++) {
                RealmModel item = realmList.get(i);
                this.proxyState.checkValidObject(item);
                modelList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        // On a size mismatch, or a null list, all links are removed; null then leaves the list
        // empty, otherwise each entry is appended in order.
        modelList.removeAll();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        for (int i = 0; i < size; i++) {
            RealmModel item = realmList.get(i);
            this.proxyState.checkValidObject(item);
            modelList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table this class expects: four persisted properties and no computed ones, with
     * the two counts required and the message optional.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts given to the builder, 4 persisted and 0 computed, must match the properties
        // added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NotificationCountResponse", false, 4, 0);
        // The last flag marks the column required, which is why the JSON paths reject null for
        // both counts.
        builder.addPersistedProperty("", "allTasksCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "results", RealmFieldType.LIST, "ResultNotiCount");
        builder.addPersistedProperty("", "myTaskCount", RealmFieldType.INTEGER, false, false, true);
        // Not required, so errorMessage may hold null, unlike the two integer columns.
        builder.addPersistedProperty("", "errorMessage", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context; it only acts when
     * proxyState is still null, so a second call keeps the first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        // The null check makes injection a one-time step per proxy.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (NotificationCountResponseColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(realmObjectContext.realm);
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    /**
     * Reports the two counts and the message, but only the size of the list, so printing does not
     * walk the nested objects. A sample result is NotificationCountResponse =
     * proxy[{allTasksCount:3},{results:RealmList<ResultNotiCount>[2]},{myTaskCount:1},{errorMessage:null}].
     */
    @Override
    public String toString() {
        // A deleted object, or one whose realm is closed, yields a fixed text instead of throwing
        // from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("NotificationCountResponse = proxy[");
        sb.append("{allTasksCount:");
        sb.append(realmGet$allTasksCount());
        sb.append("}");
        sb.append(",");
        sb.append("{results:");
        sb.append("RealmList<ResultNotiCount>[");
        // Only the element count is printed; entries are not loaded or formatted.
        sb.append(realmGet$results().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{myTaskCount:");
        sb.append(realmGet$myTaskCount());
        sb.append("}");
        sb.append(",");
        sb.append("{errorMessage:");
        sb.append(realmGet$errorMessage() != null ? realmGet$errorMessage() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Two proxies are equal only when they share Realm path, frozen state, version, table name and
     * object key, so equality means the same stored row at the same version, not equal field
     * values.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy other = (com_garlero_riseliving_models_staff_notification_NotificationCountResponseRealmProxy) obj;
        // Null paths count as equal to each other and unequal to any non-null path.
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        // A frozen and a live view of the same row, or two views at different versions, compare
        // unequal.
        if (this.proxyState.getRealm$realm().isFrozen() != other.proxyState.getRealm$realm().isFrozen() || !this.proxyState.getRealm$realm().sharedRealm.getVersionID().equals(other.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        // Table names are compared with the same null rule as the paths.
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        // The object key identifies the row within its table, so it is compared last, after path,
        // version and table have matched.
        return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines path, table name and object key, the same identity used by equals, but leaves out
     * version and frozen state, which equal objects share anyway.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // Starts from 17 times 31 and folds the 64-bit key into 32 bits by XOR of its halves. For
        // a key of 5 with null path and name the result is 527 times 961 plus 5, which is 506452;
        // a key of 2 to the 32 plus 1 folds to 0.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * Holds the table name used for this class, which matches the name in createColumnInfo and
     * createExpectedObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NotificationCountResponse";
    }

    /**
     * Returns the same class name string as ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "NotificationCountResponse";
    }
}
