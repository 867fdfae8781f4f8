/*
 * Binds a work order problem category object to a database row and moves its data between plain
 * objects, JSON and the database. Each getter reads a column of the bound row through a key held
 * in the column-info object, and each setter writes it. Setters take a separate path while the
 * proxy is still being built. The static copy, JSON, detach and insert helpers walk the nested
 * problem list and custom form link through the matching proxies, passing one identity cache along
 * so that a shared or cyclic object is handled once. A new proxy finds its realm, row and column
 * info in a thread-local object context, so callers set that context just before construction and
 * clear it right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.workorders.CustomForm;
import com.garlero.riseliving.models.common.workorders.WorkOrderProblem;
import com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy extends com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory
    implements RealmObjectProxy, com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface {

    /**
     * Holds the native column keys for the five columns. createColumnInfo looks them up once by
     * name, and every accessor and insert helper reads them from here instead of resolving names
     * on each call.
     */
    public static final class WorkOrderProblemCategoryColumnInfo extends ColumnInfo {
        public long idColKey;
        public long textNameColKey;
        public long createdColKey;
        public long problemsColKey;
        public long customFromColKey;

        /**
         * columnCount sizes the base column-detail storage; createColumnInfo passes 5, one slot
         * for each column added there.
         */
        public WorkOrderProblemCategoryColumnInfo(int columnCount) {
            super(columnCount);
        }

        /**
         * Builds from an existing info object. The five key fields of this subclass are not
         * assigned here; copy(ColumnInfo, ColumnInfo) fills them afterwards.
         */
        public WorkOrderProblemCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // The constructor alone leaves the subclass key fields at zero, so the copy call on
            // the next line is needed to carry the five keys over.
            WorkOrderProblemCategoryColumnInfo copy = new WorkOrderProblemCategoryColumnInfo(this, mutable);
            copy.copy(this, copy);
            return copy;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a different ColumnInfo
            // subclass, so this only pairs category column infos.
            final WorkOrderProblemCategoryColumnInfo src = (WorkOrderProblemCategoryColumnInfo) rawSrc;
            final WorkOrderProblemCategoryColumnInfo dst = (WorkOrderProblemCategoryColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.textNameColKey = src.textNameColKey;
            dst.createdColKey = src.createdColKey;
            dst.problemsColKey = src.problemsColKey;
            dst.customFromColKey = src.customFromColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Matches the internal class name passed to the schema builder and returned by
         * getSimpleClassName; the three must agree for schema lookups to find the table.
         */
        public static final String INTERNAL_CLASS_NAME = "WorkOrderProblemCategory";
    }

    /**
     * Filled once in the static block below and shared by every instance; it describes the table
     * layout this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 5 matches the five persisted properties added below, and no computed properties are
        // added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkOrderProblemCategory", false, 5, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // The first flag marks id as the primary key, which every lookup below relies on through
        // findFirstString and findFirstNull. A null id is also searched for, so the code treats
        // null as a possible key value.
        builder.addPersistedProperty("", "id", stringType, true, false, false);
        builder.addPersistedProperty("", "textName", stringType, false, false, false);
        builder.addPersistedProperty("", "created", stringType, false, false, false);
        // problems stores an ordered list of links to WorkOrderProblem rows, and customFrom stores
        // at most one link to a CustomForm row; the proxies of those classes handle the linked
        // objects.
        builder.addPersistedLinkProperty("", "problems", RealmFieldType.LIST, "WorkOrderProblem");
        builder.addPersistedLinkProperty("", "customFrom", RealmFieldType.OBJECT, "CustomForm");
        expectedObjectSchemaInfo = builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "WorkOrderProblemCategory";
    }

    /**
     * Assigned only in realm$injectObjectContext, from the thread-local context; accessors use its
     * keys to address columns of the bound row.
     */
    public WorkOrderProblemCategoryColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy; null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory> proxyState;
    /**
     * Lazily built wrapper around the native link list, created on the first realmGet$problems
     * call and reused after that.
     */
    public RealmList<com.garlero.riseliving.models.common.workorders.WorkOrderProblem> problemsRealmList;

    public com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy() {
        // proxyState must already be non-null here, and realm$injectObjectContext is the only code
        // that assigns it. Once construction is finished, setters take the managed path, so field
        // writes after this point go through validity checks.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call so that a proxy already bound to a row is never rebound
        // to whatever context happens to be current.
        if (this.proxyState != null) {
            return;
        }
        // The caller must have set this thread's context to the intended realm, row and column
        // info before constructing the proxy; copy, copyOrUpdate and createOrUpdateUsingJsonObject
        // do so around each new proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WorkOrderProblemCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, as copy and copyOrUpdate set it, setter calls made during construction
        // return without touching the row, so values already written by the object builder are
        // kept.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names listed here are skipped by the link setters during construction;
        // createOrUpdateUsingJsonObject lists the link keys present in the JSON so they are set
        // only from the JSON afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Fails before touching the row if the realm cannot be used from here, so a closed realm
        // is reported rather than a native read on a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // The row already carries its id from when it was created with a primary key, so any id
        // set during construction is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction every call throws, even with the current value. The validity check
        // comes first, so a closed realm is reported instead of the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$textName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textNameColKey);
    }

    @Override
    public void realmSet$textName(String value) {
        // During construction the write goes through the table with a trailing true flag that the
        // managed path never passes, and only when default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.textNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the column rather than storing an empty string; the schema does not
        // mark textName as required, so null is allowed.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.textNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    @Override
    public void realmSet$created(String value) {
        // Same construction-time handling as textName: skipped unless default values are accepted,
        // otherwise written through the table with the true flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the created column; any other string is stored unchanged with no format
        // check.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdColKey, value);
        }
    }

    @Override
    public RealmList<com.garlero.riseliving.models.common.workorders.WorkOrderProblem> realmGet$problems() {
        // The wrapper built below reads the native list directly, so reusing it does not freeze
        // its contents: later row changes show through the same instance.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (problemsRealmList != null) {
            return problemsRealmList;
        } else {
            // Fetches the native list of links for this row's problems column; the RealmList wraps
            // it with the element class and this proxy's realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.problemsColKey);
            problemsRealmList = new RealmList<com.garlero.riseliving.models.common.workorders.WorkOrderProblem>(com.garlero.riseliving.models.common.workorders.WorkOrderProblem.class, osList, proxyState.getRealm$realm());
            return problemsRealmList;
        }
    }

    @Override
    public void realmSet$problems(RealmList<com.garlero.riseliving.models.common.workorders.WorkOrderProblem> value) {
        // During construction, an unmanaged incoming list is first rebuilt with each unmanaged
        // item copied into the realm by copyToRealmOrUpdate, while managed and null items are kept
        // as they are. Unlike the string setters, this branch does not return and goes on to the
        // link write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON import has listed problems as excluded, so the list is filled
            // only from the JSON afterwards.
            if (proxyState.getExcludeFields$realm().contains("problems")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<com.garlero.riseliving.models.common.workorders.WorkOrderProblem> original = value;
                value = new RealmList<com.garlero.riseliving.models.common.workorders.WorkOrderProblem>();

                for (com.garlero.riseliving.models.common.workorders.WorkOrderProblem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        //noinspection ResultOfMethodCallIgnored
                        value.add(item);
                    } else {
                        //noinspection ResultOfMethodCallIgnored
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Runs in both the construction and managed paths, after any unmanaged items have been
        // copied in, so every element has a row key by now.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.problemsColKey);
        // For example, with 3 existing links and 3 new items, each slot is overwritten by setRow
        // with no removal; with 3 existing links and 2 new items, the list is cleared and 2 keys
        // are appended.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked before its object key is read; the key then replaces the
                // link at that position.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing comes before the null check, so a null value empties the stored list and
            // leaves the same row state as an empty list.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public com.garlero.riseliving.models.common.workorders.CustomForm realmGet$customFrom() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null instead of a proxy, which keeps the getter from asking the
        // realm for a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.customFromColKey)) {
            return null;
        }
        // Looks up a proxy for the linked CustomForm row by object key with no excluded fields.
        // Unlike problems, nothing is cached, so each call does a fresh lookup.
        return proxyState.getRealm$realm().get(com.garlero.riseliving.models.common.workorders.CustomForm.class, proxyState.getRow$realm().getLink(columnInfo.customFromColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$customFrom(com.garlero.riseliving.models.common.workorders.CustomForm value) {
        // The cast to Realm happens on every call, before the construction check.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customFrom")) {
                return;
            }
            // An unmanaged form is copied in with copyToRealm, not copyToRealmOrUpdate as used for
            // unmanaged problem items, before its key is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.customFromColKey);
            } else {
                proxyState.checkValidObject(value);
                // Written through the table with the trailing true flag, the same form the string
                // setters use during construction.
                row.getTable().setLink(columnInfo.customFromColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link and returns; the linked CustomForm row itself is left in place.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.customFromColKey);
            return;
        }
        // The value must be checked before its proxy state is read to get the object key stored in
        // the link column.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.customFromColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Resolves each column key by name in the given schema and stores it in a fresh info object
     * sized for five columns; public and internal names are identical for every column.
     */
    public static WorkOrderProblemCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        WorkOrderProblemCategoryColumnInfo columnInfo = new WorkOrderProblemCategoryColumnInfo(5);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkOrderProblemCategory");
        columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.textNameColKey = columnInfo.addColumnDetails("textName", "textName", objectSchemaInfo);
        columnInfo.createdColKey = columnInfo.addColumnDetails("created", "created", objectSchemaInfo);
        columnInfo.problemsColKey = columnInfo.addColumnDetails("problems", "problems", objectSchemaInfo);
        columnInfo.customFromColKey = columnInfo.addColumnDetails("customFrom", "customFrom", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Creates a new row from an object graph. The three strings go in through an object builder,
     * the row is created, and a proxy is bound to it and cached before any links are set, so a
     * cycle back to this object finds the proxy instead of recursing. The problems list and the
     * form link are filled afterwards, one element at a time.
     */
    public static WorkOrderProblemCategory copy(Realm realm, WorkOrderProblemCategoryColumnInfo columnInfo, WorkOrderProblemCategory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this source object was already copied during this operation, so the
        // existing proxy is returned and no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkOrderProblemCategory) cachedRealmObject;
        }

        Table table = realm.schema.getTable(WorkOrderProblemCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.textNameColKey, newObject.realmGet$textName());
        builder.addString(columnInfo.createdColKey, newObject.realmGet$created());

        // Create the underlying object and cache it before setting any object/objectlists
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false here, so setter calls made while the proxy is constructed
        // cannot overwrite the strings the builder just wrote.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WorkOrderProblemCategory.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy();
        // Cleared right after construction so the next proxy built on this thread does not pick up
        // this row by mistake.
        objectContext.clear();
        // Caching before the links are walked lets a nested problem or form that points back at
        // this category resolve to this proxy.
        cache.put(newObject, realmObjectCopy);

        RealmList<WorkOrderProblem> problemsUnmanagedList = newObject.realmGet$problems();
        // A null source list leaves the new row's list untouched; a non-null one is copied in
        // source order.
        if (problemsUnmanagedList != null) {
            RealmList<WorkOrderProblem> problemsManagedList = realmObjectCopy.realmGet$problems();
            // Clearing first guarantees the copied items are appended in source order starting at
            // position 0.
            problemsManagedList.clear();
            for (int i = 0; i < problemsUnmanagedList.size(); i++) {
                WorkOrderProblem problemsUnmanagedItem = problemsUnmanagedList.get(i);
                // A problem already handled in this operation is reused from the cache; otherwise
                // it goes through that class's copyOrUpdate with the same update flag, so nested
                // rows follow the caller's choice to update.
                WorkOrderProblem cacheproblems = (WorkOrderProblem) cache.get(problemsUnmanagedItem);
                if (cacheproblems != null) {
                    problemsManagedList.add(cacheproblems);
                } else {
                    problemsManagedList.add(com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.WorkOrderProblemColumnInfo) realm.getSchema().getColumnInfo(WorkOrderProblem.class), problemsUnmanagedItem, update, cache, flags));
                }
            }
        }

        CustomForm customFromObj = newObject.realmGet$customFrom();
        if (customFromObj == null) {
            // The proxy is fully built by now, so this null takes the managed setter path and
            // nullifies the link.
            realmObjectCopy.realmSet$customFrom(null);
        } else {
            // The same cache lookup as for problems: a form already copied in this operation is
            // linked directly instead of being copied again.
            CustomForm cachecustomFrom = (CustomForm) cache.get(customFromObj);
            if (cachecustomFrom != null) {
                realmObjectCopy.realmSet$customFrom(cachecustomFrom);
            } else {
                realmObjectCopy.realmSet$customFrom(com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.CustomFormColumnInfo) realm.getSchema().getColumnInfo(CustomForm.class), customFromObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns a managed object for the given one. An object from a live realm on another thread is
     * refused, and one already in a realm at the same path is returned unchanged. Otherwise, when
     * update is true and a row with the same id exists, all columns and links of that row are
     * overwritten; in any other case the object is passed to copy.
     */
    public static WorkOrderProblemCategory copyOrUpdate(Realm realm, WorkOrderProblemCategoryColumnInfo columnInfo, WorkOrderProblemCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip these early exits and are copied like plain
        // objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal paths mean the object already lives in this realm file, so nothing needs
            // copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied or matched earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkOrderProblemCategory) cachedRealmObject;
        }

        WorkOrderProblemCategory realmObject = null;
        // canUpdate starts as the caller's flag and turns false when no row has the id. For
        // example, update=true with id "a1" absent falls through to copy, which still passes
        // update=true to the nested items.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(WorkOrderProblemCategory.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long objKey;
            // A null id is looked up with findFirstNull, so at most one row can be matched by a
            // null key.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the matched row; the finally block clears the thread
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy();
                    // Cached before the links are rebuilt so nested objects that refer back
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.schema.getTable(WorkOrderProblemCategory.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Every column is rewritten, including ones whose source value is null, so the
            // existing row ends up matching the source object exactly.
            builder.addString(columnInfo.idColKey, object.realmGet$id());
            builder.addString(columnInfo.textNameColKey, object.realmGet$textName());
            builder.addString(columnInfo.createdColKey, object.realmGet$created());

            RealmList<WorkOrderProblem> problemsUnmanagedList = object.realmGet$problems();
            if (problemsUnmanagedList != null) {
                RealmList<WorkOrderProblem> problemsManagedCopy = new RealmList<WorkOrderProblem>();
                for (int i = 0; i < problemsUnmanagedList.size(); i++) {
                    WorkOrderProblem problemsItem = problemsUnmanagedList.get(i);
                    WorkOrderProblem cacheproblems = (WorkOrderProblem) cache.get(problemsItem);
                    if (cacheproblems != null) {
                        problemsManagedCopy.add(cacheproblems);
                    } else {
                        // Uncached items are updated or created by primary key through that
                        // class's copyOrUpdate, with true matching this branch, where update is
                        // always true.
                        problemsManagedCopy.add(com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.WorkOrderProblemColumnInfo) realm.getSchema().getColumnInfo(WorkOrderProblem.class), problemsItem, true, cache, flags));
                    }
                }
                // addObjectList replaces the whole stored list with these items in order.
                builder.addObjectList(columnInfo.problemsColKey, problemsManagedCopy);
            } else {
                // A null source list writes an empty list, so updating from a null list clears the
                // existing links.
                builder.addObjectList(columnInfo.problemsColKey, new RealmList<WorkOrderProblem>());
            }

            CustomForm customFromObj = object.realmGet$customFrom();
            if (customFromObj == null) {
                // Clears the link on the existing row when the source has no form.
                builder.addNull(columnInfo.customFromColKey);
            } else {
                CustomForm cachecustomFrom = (CustomForm) cache.get(customFromObj);
                if (cachecustomFrom != null) {
                    builder.addObject(columnInfo.customFromColKey, cachecustomFrom);
                } else {
                    builder.addObject(columnInfo.customFromColKey, com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.CustomFormColumnInfo) realm.getSchema().getColumnInfo(CustomForm.class), customFromObj, true, cache, flags));
                }
            }

            // Applies all builder values to the row found by the primary key lookup above.
            builder.updateExistingTopLevelObject();
        } else {
            // Reached when update is false or no row has this id; copy creates the new row.
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    /**
     * Builds or updates a category from a JSONObject. With update true an existing row with the
     * JSON id is reused; otherwise a new row is created with that id, and link keys present in the
     * JSON are excluded from construction-time defaults. Then only the keys present in the JSON
     * are written.
     */
    public static WorkOrderProblemCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final ArrayList<String> excludeFields = new ArrayList<String>(2);
        com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy obj = null;
        if (update) {
            Table table = realm.schema.getTable(WorkOrderProblemCategory.class);
            long pkColumnKey = ((WorkOrderProblemCategoryColumnInfo) realm.getSchema().getColumnInfo(WorkOrderProblemCategory.class)).idColKey;
            long objKey;
            // org.json's isNull is also true when the key is absent, so a JSON object with no id
            // searches for a row with a null id.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(WorkOrderProblemCategory.class), false, Collections.<String>emptyList());
                    obj = new com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Only reached when no existing row was matched; the exclude list is built only for a row
        // that is being created.
        if (obj == null) {
            if (json.has("problems")) {
                excludeFields.add("problems");
            }
            if (json.has("customFrom")) {
                excludeFields.add("customFrom");
            }
            // Creating a row needs an explicit id key; a present but null id creates a row keyed
            // by null.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy) realm.createObjectInternal(null, WorkOrderProblemCategory.class, excludeFields);
            } else {
                obj = (com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy) realm.createObjectInternal(json.getString("id"), WorkOrderProblemCategory.class, excludeFields);
            }
        }

        // An absent key leaves the column untouched, while an explicit JSON null writes null, so
        // partial JSON updates only the fields it names.
        if (json.has("textName")) {
            if (json.isNull("textName")) {
                obj.realmSet$textName(null);
            } else {
                obj.realmSet$textName((String) json.getString("textName"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                obj.realmSet$created(null);
            } else {
                obj.realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("problems")) {
            if (json.isNull("problems")) {
                obj.realmSet$problems(null);
            } else {
                // The stored list is cleared, then each array element is parsed by the problem
                // proxy with the same update flag and appended, so the list ends up in array
                // order.
                obj.realmGet$problems().clear();
                JSONArray array = json.getJSONArray("problems");
                for (int i = 0; i < array.length(); i++) {
                    WorkOrderProblem item = com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$problems().add(item);
                }
            }
        }
        if (json.has("customFrom")) {
            if (json.isNull("customFrom")) {
                obj.realmSet$customFrom(null);
            } else {
                // The nested object goes through the CustomForm proxy's JSON method with the same
                // update flag before being linked.
                CustomForm customFromObj = com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customFrom"), update);
                obj.realmSet$customFrom(customFromObj);
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static WorkOrderProblemCategory createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final WorkOrderProblemCategory obj = new WorkOrderProblemCategory();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null cannot be read with nextString, so it is consumed with skipValue
                // before the field is set to null; otherwise the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set even for a null id; only a missing id key triggers the error below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("textName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$textName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$textName(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$created(null);
                }
            } else if (name.equals("problems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$problems(null);
                } else {
                    // A fresh unmanaged list is set first, then each array element is parsed by
                    // the problem proxy, which consumes exactly one object from the reader.
                    obj.realmSet$problems(new RealmList<WorkOrderProblem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkOrderProblem item = com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$problems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("customFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$customFrom(null);
                } else {
                    CustomForm customFromObj = com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$customFrom(customFromObj);
                }
            } else {
                // Values under unknown names are skipped whole, including nested objects and
                // arrays, so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Writes the parsed graph in one step and returns the managed copy, not the unmanaged
        // object parsed above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds an unmanaged copy down to maxDepth. For example, with maxDepth 1 the root at depth 0
     * copies its strings, and its problems and form are copied at depth 1, where their own links
     * are dropped. The cache records the shallowest depth at which each object has been copied.
     */
    public static com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory createDetachedCopy(com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, the result is null, and callers store that
        // null in the link field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a shallower depth, so the existing copy already goes
            // at least as deep and is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory) cachedObject.object;
            }
            // First reached deeper and now shallower, for example first at depth 2 and now at
            // depth 1, so the same instance is refilled to reach further and its recorded depth
            // lowered.
            unmanagedObject = (com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) realmObject).realmGet$id());
        unmanagedObject.realmSet$textName(((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) realmObject).realmGet$textName());
        unmanagedObject.realmSet$created(((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) realmObject).realmGet$created());

        // Deep copy of problems
        if (currentDepth == maxDepth) {
            // At the limit the list is set to null, not to an empty list.
            unmanagedObject.realmSet$problems(null);
        } else {
            RealmList<com.garlero.riseliving.models.common.workorders.WorkOrderProblem> managedproblemsList = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) realmObject).realmGet$problems();
            RealmList<com.garlero.riseliving.models.common.workorders.WorkOrderProblem> unmanagedproblemsList = new RealmList<com.garlero.riseliving.models.common.workorders.WorkOrderProblem>();
            unmanagedObject.realmSet$problems(unmanagedproblemsList);
            // Items are copied one level deeper, so their own links stop sooner.
            int nextDepth = currentDepth + 1;
            int size = managedproblemsList.size();
            for (int i = 0; i < size; i++) {
                com.garlero.riseliving.models.common.workorders.WorkOrderProblem item = com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.createDetachedCopy(managedproblemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedproblemsList.add(item);
            }
        }

        // Deep copy of customFrom
        unmanagedObject.realmSet$customFrom(com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.createDetachedCopy(((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) realmObject).realmGet$customFrom(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below would fail on a deleted or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkOrderProblemCategory = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textName:");
        stringBuilder.append(realmGet$textName() != null ? realmGet$textName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{problems:");
        // Lists print only their size and the form only its type name, so nested objects are never
        // walked and cycles cannot loop.
        stringBuilder.append("RealmList<WorkOrderProblem>[").append(realmGet$problems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customFrom:");
        stringBuilder.append(realmGet$customFrom() != null ? "CustomForm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from the realm path, table name and object key, so it identifies the row,
        // not the field values; changing textName does not change it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves; for key 5 the term is 5, and for
        // key 2^32 it is 1.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the same proxy class can be equal, so a plain unmanaged category never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy aWorkOrderProblemCategory = (com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aWorkOrderProblemCategory.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Besides the same file, both realms must be frozen or both live, and at the same version;
        // the hash ignores these, which is consistent because equal objects still share path,
        // table and key.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWorkOrderProblemCategory.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, version, table and object key means both proxies point at the same row.
        if (proxyState.getRow$realm().getObjectKey() != aWorkOrderProblemCategory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Writes one object straight to the native table and returns its row key. A live object from
     * this realm returns its own key; an existing row with the same id is an error. The new row
     * gets its strings and links, and the cache maps each written object to its key so shared
     * nested objects are written once.
     */
    public static long insert(Realm realm, com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.schema.getTable(com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory.class);
        long tableNativePtr = table.getNativePtr();
        com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.WorkOrderProblemCategoryColumnInfo columnInfo = (com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.WorkOrderProblemCategoryColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$id();
        // The initial NO_MATCH is always overwritten by one of the two lookups below.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // In plain insert an existing id is never updated but signalled as a duplicate key;
            // insertOrUpdate reuses the row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before links are written, so a nested item that refers back to
        // this category finds the key instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$textName = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$textName();
        // Null strings are not written, leaving the new row's column at its initial value.
        if (realmGet$textName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        }

        RealmList<com.garlero.riseliving.models.common.workorders.WorkOrderProblem> problemsList = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$problems();
        if (problemsList != null) {
            // Items are appended to the new row's list in source order, each reused from the cache
            // or inserted through the problem proxy.
            OsList problemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.problemsColKey);
            for (com.garlero.riseliving.models.common.workorders.WorkOrderProblem problemsItem : problemsList) {
                Long cacheItemIndexproblems = cache.get(problemsItem);
                if (cacheItemIndexproblems == null) {
                    cacheItemIndexproblems = com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.insert(realm, problemsItem, cache);
                }
                problemsOsList.addRow(cacheItemIndexproblems);
            }
        }

        com.garlero.riseliving.models.common.workorders.CustomForm customFrom = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$customFrom();
        if (customFrom != null) {
            // A form already written in this operation is linked by its cached key; otherwise it
            // is inserted first.
            Long cacheIndexcustomFrom = cache.get(customFrom);
            if (cacheIndexcustomFrom == null) {
                cacheIndexcustomFrom = com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insert(realm, customFrom, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customFromColKey, rowIndex, cacheIndexcustomFrom, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column info are read once for the whole
     * iterator. Objects already in the cache, for example written earlier as nested items, are
     * skipped, and live objects of this realm are only recorded by key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory.class);
        long tableNativePtr = table.getNativePtr();
        com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.WorkOrderProblemCategoryColumnInfo columnInfo = (com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.WorkOrderProblemCategoryColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory.class);
        long pkColumnKey = columnInfo.idColKey;
        com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory) objects.next();
            // Skipping cached objects means an object reachable both directly and through another
            // one's links is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Same duplicate rule as the single insert: an existing id stops the batch with an
            // error, and rows already written stay.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$textName = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$textName();
            if (realmGet$textName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
            }
            String realmGet$created = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
            }

            RealmList<com.garlero.riseliving.models.common.workorders.WorkOrderProblem> problemsList = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$problems();
            if (problemsList != null) {
                OsList problemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.problemsColKey);
                for (com.garlero.riseliving.models.common.workorders.WorkOrderProblem problemsItem : problemsList) {
                    Long cacheItemIndexproblems = cache.get(problemsItem);
                    if (cacheItemIndexproblems == null) {
                        cacheItemIndexproblems = com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.insert(realm, problemsItem, cache);
                    }
                    problemsOsList.addRow(cacheItemIndexproblems);
                }
            }

            com.garlero.riseliving.models.common.workorders.CustomForm customFrom = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$customFrom();
            if (customFrom != null) {
                Long cacheIndexcustomFrom = cache.get(customFrom);
                if (cacheIndexcustomFrom == null) {
                    cacheIndexcustomFrom = com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insert(realm, customFrom, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.customFromColKey, rowIndex, cacheIndexcustomFrom, false);
            }

        }
    }

    /**
     * Writes one object to the native table, reusing the row with the same id or creating one.
     * Unlike insert, null strings and a null form are written as null, and the problems list is
     * made to match the source exactly, so stale values on an existing row are cleared.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.schema.getTable(com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory.class);
        long tableNativePtr = table.getNativePtr();
        com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.WorkOrderProblemCategoryColumnInfo columnInfo = (com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.WorkOrderProblemCategoryColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // There is no duplicate error here; a found row is simply overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$textName = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$textName();
        if (realmGet$textName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
        } else {
            // Clearing on null makes an existing row lose an old textName when the source has
            // none.
            Table.nativeSetNull(tableNativePtr, columnInfo.textNameColKey, rowIndex, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
        }

        OsList problemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.problemsColKey);
        RealmList<com.garlero.riseliving.models.common.workorders.WorkOrderProblem> problemsList = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$problems();
        // For example, 2 source items and 2 stored links overwrite both slots in place; 3 items
        // against 2 links, or a null list, clear the list, and for 3 items all are appended again.
        if (problemsList != null && problemsList.size() == problemsOsList.size()) {
            int objectCount = problemsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.garlero.riseliving.models.common.workorders.WorkOrderProblem problemsItem = problemsList.get(i);
                Long cacheIndexproblems = cache.get(problemsItem);
                if (cacheIndexproblems == null) {
                    // Uncached items go through the problem proxy's insertOrUpdate, so a nested
                    // problem with an existing id is updated rather than duplicated.
                    cacheIndexproblems = com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.insertOrUpdate(realm, problemsItem, cache);
                }
                problemsOsList.setRow(i, cacheIndexproblems);
            }
        } else {
            // Runs for a null source list too, so null and empty both leave the stored list empty.
            problemsOsList.removeAll();
            if (problemsList != null) {
                for (com.garlero.riseliving.models.common.workorders.WorkOrderProblem problemsItem : problemsList) {
                    Long cacheItemIndexproblems = cache.get(problemsItem);
                    if (cacheItemIndexproblems == null) {
                        cacheItemIndexproblems = com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.insertOrUpdate(realm, problemsItem, cache);
                    }
                    problemsOsList.addRow(cacheItemIndexproblems);
                }
            }
        }

        com.garlero.riseliving.models.common.workorders.CustomForm customFrom = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$customFrom();
        if (customFrom != null) {
            Long cacheIndexcustomFrom = cache.get(customFrom);
            if (cacheIndexcustomFrom == null) {
                cacheIndexcustomFrom = com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insertOrUpdate(realm, customFrom, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customFromColKey, rowIndex, cacheIndexcustomFrom, false);
        } else {
            // A null source form removes any existing link; the form's row is left in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customFromColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping as the batch insert: each new
     * object updates the row with its id or creates one, and its strings, list and link are
     * rewritten to match.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory.class);
        long tableNativePtr = table.getNativePtr();
        com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.WorkOrderProblemCategoryColumnInfo columnInfo = (com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxy.WorkOrderProblemCategoryColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory.class);
        long pkColumnKey = columnInfo.idColKey;
        com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.common.workorders.WorkOrderProblemCategory) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Only a missing id creates a row; a found row is overwritten below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$textName = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$textName();
            if (realmGet$textName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textNameColKey, rowIndex, false);
            }
            String realmGet$created = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
            }

            OsList problemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.problemsColKey);
            RealmList<com.garlero.riseliving.models.common.workorders.WorkOrderProblem> problemsList = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$problems();
            // The same in-place rule as the single insertOrUpdate: equal lengths overwrite slots,
            // any other case clears and re-appends.
            if (problemsList != null && problemsList.size() == problemsOsList.size()) {
                int objectCount = problemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.garlero.riseliving.models.common.workorders.WorkOrderProblem problemsItem = problemsList.get(i);
                    Long cacheIndexproblems = cache.get(problemsItem);
                    if (cacheIndexproblems == null) {
                        cacheIndexproblems = com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.insertOrUpdate(realm, problemsItem, cache);
                    }
                    problemsOsList.setRow(i, cacheIndexproblems);
                }
            } else {
                problemsOsList.removeAll();
                if (problemsList != null) {
                    for (com.garlero.riseliving.models.common.workorders.WorkOrderProblem problemsItem : problemsList) {
                        Long cacheItemIndexproblems = cache.get(problemsItem);
                        if (cacheItemIndexproblems == null) {
                            cacheItemIndexproblems = com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.insertOrUpdate(realm, problemsItem, cache);
                        }
                        problemsOsList.addRow(cacheItemIndexproblems);
                    }
                }
            }

            // A null form clears the link, so an updated row never keeps a link the source no
            // longer has.
            com.garlero.riseliving.models.common.workorders.CustomForm customFrom = ((com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface) object).realmGet$customFrom();
            if (customFrom != null) {
                Long cacheIndexcustomFrom = cache.get(customFrom);
                if (cacheIndexcustomFrom == null) {
                    cacheIndexcustomFrom = com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insertOrUpdate(realm, customFrom, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.customFromColKey, rowIndex, cacheIndexcustomFrom, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.customFromColKey, rowIndex);
            }

        }
    }
}
