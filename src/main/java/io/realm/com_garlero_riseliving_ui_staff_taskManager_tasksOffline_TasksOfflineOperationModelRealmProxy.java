/*
 * Maps the TasksOfflineOperationModel Realm class onto a native table row. Each
 * realmGet$/realmSet$ accessor reads or writes one column through the column keys held in
 * TasksOfflineOperationModelColumnInfo, and the static methods build, copy, insert or detach
 * objects of this class. A proxy works only after realm$injectObjectContext has pulled its Realm,
 * row, column info and flags from the thread's BaseRealm.objectContext, so every creator here
 * fills that context, calls the constructor and clears it again. tasksId is the primary key: it is
 * written only when the row is created, and lookups by it decide between creating and updating.
 * photoList links to Image rows, and each copy or insert path hands those elements to
 * com_garlero_riseliving_models_common_ImageRealmProxy while sharing one cache map, so an object
 * reached twice is stored once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel;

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
 * Managed view of one TasksOfflineOperationModel row. It subclasses the model so it can be handed
 * out wherever the model type is expected, and it overrides every accessor so that it goes to the
 * database row instead of the Java fields.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy extends TasksOfflineOperationModel
    implements RealmObjectProxy, com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface {

    /**
     * Holds the native column key of each of the 18 persisted properties. createColumnInfo fills
     * the keys by looking up property names in the opened Realm's schema, and every accessor in
     * the proxy reads them, so the values depend on that file rather than on the order the fields
     * are declared in.
     */
    public static final class TasksOfflineOperationModelColumnInfo extends ColumnInfo {
        public long tasksIdColKey;
        public long serviceIdColKey;
        public long partsUsedColKey;
        public long priorityColKey;
        public long hoursEffortColKey;
        public long detailsColKey;
        public long costColKey;
        public long photoListColKey;
        public long descriptionColKey;
        public long titleColKey;
        public long privateNoteColKey;
        public long priorityIntColKey;
        public long finishBeforeColKey;
        public long taskTypeColKey;
        public long operationTypeColKey;
        public long timeMsColKey;
        public long assignedToIdColKey;
        public long isAssignedToStaffColKey;

        /**
         * capacity is the number of columns to be registered; createColumnInfo passes 18, one per
         * persisted property.
         */
        public TasksOfflineOperationModelColumnInfo(int capacity) {
            super(capacity);
        }

        /**
         * Used by copy(boolean): the base class takes over what it keeps from src, while the 18
         * key fields start at Java's default of zero and are filled afterwards by copy(src, dst).
         */
        public TasksOfflineOperationModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * Returns a separate column-info object carrying the same keys. The constructor alone
         * would leave every key field at zero, which is why the second copy call runs before the
         * object is returned.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            TasksOfflineOperationModelColumnInfo columnInfo = new TasksOfflineOperationModelColumnInfo(this, mutable);
            columnInfo.copy(this, columnInfo);
            return columnInfo;
        }

        /**
         * Copies every key field from src to dst. Both arguments must be
         * TasksOfflineOperationModelColumnInfo, since the casts throw ClassCastException for any
         * other ColumnInfo. A property added to the class needs its key copied here too, or copies
         * would carry a zero key for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TasksOfflineOperationModelColumnInfo src = (TasksOfflineOperationModelColumnInfo) rawSrc;
            final TasksOfflineOperationModelColumnInfo dst = (TasksOfflineOperationModelColumnInfo) rawDst;
            dst.tasksIdColKey = src.tasksIdColKey;
            dst.serviceIdColKey = src.serviceIdColKey;
            dst.partsUsedColKey = src.partsUsedColKey;
            dst.priorityColKey = src.priorityColKey;
            dst.hoursEffortColKey = src.hoursEffortColKey;
            dst.detailsColKey = src.detailsColKey;
            dst.costColKey = src.costColKey;
            dst.photoListColKey = src.photoListColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.titleColKey = src.titleColKey;
            dst.privateNoteColKey = src.privateNoteColKey;
            dst.priorityIntColKey = src.priorityIntColKey;
            dst.finishBeforeColKey = src.finishBeforeColKey;
            dst.taskTypeColKey = src.taskTypeColKey;
            dst.operationTypeColKey = src.operationTypeColKey;
            dst.timeMsColKey = src.timeMsColKey;
            dst.assignedToIdColKey = src.assignedToIdColKey;
            dst.isAssignedToStaffColKey = src.isAssignedToStaffColKey;
        }
    }

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Taken from the object context in realm$injectObjectContext; every accessor resolves its
     * column through these keys, so they must belong to the same Realm as the row in proxyState.
     */
    public TasksOfflineOperationModelColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row. It is null until realm$injectObjectContext runs, and
     * every accessor, hashCode and equals dereference it.
     */
    public ProxyState<TasksOfflineOperationModel> proxyState;
    /**
     * Lazily built wrapper around the native photoList list. Once set, it is returned by every
     * later realmGet$photoList call on this proxy.
     */
    public RealmList<Image> photoListRealmList;

    /**
     * proxyState is not assigned in this body, so realm$injectObjectContext must already have
     * filled it; each creator in this class sets BaseRealm.objectContext before calling new and
     * clears it afterwards. Marking construction finished moves the setters from their
     * construction path onto the normal validated write path.
     */
    public com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs with the thread's object context already populated by the caller. The early return
     * makes a second call harmless, because the state already set up is kept rather than replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The object context is a per-thread slot that the caller filled just before constructing
        // this proxy, which is how the Realm, row and column info reach a no-argument constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TasksOfflineOperationModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TasksOfflineOperationModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the exclude list are consulted only by the setters while
        // construction is still under way.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is read, so an access on a closed Realm or from the wrong
     * thread fails before any column is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tasksId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tasksIdColKey);
    }

    /**
     * The primary key can be given only while the proxy is under construction, and even then
     * nothing is written, because the row already carries its key from creation
     * (createObjectInternal, the builder or createRowWithPrimaryKey). Afterwards any call, with
     * any value including the current one, throws RealmException once the validity check has
     * passed.
     */
    @Override
    public void realmSet$tasksId(String value) {
        // Primary Key
        if (proxyState.isUnderConstruction()) {
            return ;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'tasksId' cannot be changed after object was created.");
    }

    /**
     * Same validity check as every getter; the cast on the result does not change the string
     * returned by the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceIdColKey);
    }

    /**
     * Has two write paths. Under construction, the value goes straight to the table by object key,
     * or is dropped entirely if the context does not accept default values. Otherwise the Realm is
     * validated and the row is updated. Null is rejected on both paths because the column is
     * required, so construction-time callers and later callers get the same
     * IllegalArgumentException.
     */
    @Override
    public void realmSet$serviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time calls are discarded unless default values are accepted. Values set
            // while the object is being built therefore reach the row only when the creator asked
            // for them.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return ;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceId' to null.");
            }
            // During construction the write goes through the table with the row's object key
            // instead of through the row object.
            row.getTable().setString(columnInfo.serviceIdColKey, row.getObjectKey(), value, true);
            return ;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serviceId' to null.");
        }
        // Reached only after construction finished and the validity check passed, so a closed
        // Realm or the wrong thread fails before any write.
        proxyState.getRow$realm().setString(columnInfo.serviceIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$partsUsed() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.partsUsedColKey);
    }

    /**
     * Same construction and normal paths and the same null rule as realmSet$serviceId, writing the
     * partsUsed column.
     */
    @Override
    public void realmSet$partsUsed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return ;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'partsUsed' to null.");
            }
            row.getTable().setString(columnInfo.partsUsedColKey, row.getObjectKey(), value, true);
            return ;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'partsUsed' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.partsUsedColKey, value);
    }

    /**
     * The column is stored as a 64-bit integer and narrowed to int here. A stored value of
     * 4294967303 (2^32 + 7) would read back as 7.
     */
    @Override
    public int realmGet$priority() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.priorityColKey);
    }

    /**
     * The parameter is a primitive, so there is no null check. Otherwise it follows the same
     * construction and normal paths as the string setters.
     */
    @Override
    public void realmSet$priority(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return ;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priorityColKey, row.getObjectKey(), value, true);
            return ;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.priorityColKey, value);
    }

    /**
     * Returns whatever string the row holds for hoursEffort; no parsing happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$hoursEffort() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hoursEffortColKey);
    }

    /**
     * Same construction and normal paths and the same null rule as realmSet$serviceId, writing the
     * hoursEffort column.
     */
    @Override
    public void realmSet$hoursEffort(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return ;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hoursEffort' to null.");
            }
            row.getTable().setString(columnInfo.hoursEffortColKey, row.getObjectKey(), value, true);
            return ;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hoursEffort' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.hoursEffortColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$details() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.detailsColKey);
    }

    /**
     * Same construction and normal paths and the same null rule as realmSet$serviceId, writing the
     * details column.
     */
    @Override
    public void realmSet$details(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return ;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'details' to null.");
            }
            row.getTable().setString(columnInfo.detailsColKey, row.getObjectKey(), value, true);
            return ;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'details' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.detailsColKey, value);
    }

    /**
     * Returns cost as the stored string; no numeric conversion happens in this proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cost() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.costColKey);
    }

    /**
     * Same construction and normal paths and the same null rule as realmSet$serviceId, writing the
     * cost column.
     */
    @Override
    public void realmSet$cost(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return ;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cost' to null.");
            }
            row.getTable().setString(columnInfo.costColKey, row.getObjectKey(), value, true);
            return ;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cost' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.costColKey, value);
    }

    /**
     * On first use the wrapper is built from the row's native list. Because it is a managed
     * RealmList, changes made through it go to the database rather than to a detached copy.
     */
    @Override
    public RealmList<Image> realmGet$photoList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (photoListRealmList != null) {
            return photoListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.photoListColKey);
            photoListRealmList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
            return photoListRealmList;
        }
    }

    /**
     * Replaces the stored links with the elements of the given list. Each element must be a
     * managed Image of this Realm by the time it is linked, because checkValidObject runs on it
     * and its row key is what gets stored.
     */
    @Override
    public void realmSet$photoList(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return ;
            }
            // Creators that fill photoList themselves, such as the JSONObject creator that adds it
            // to excludeFields, turn this construction-time call into a no-op.
            if (proxyState.getExcludeFields$realm().contains("photoList")) {
                return ;
            }
            // An unmanaged list given during construction is rebuilt: each unmanaged Image is
            // copied into the Realm with copyToRealm, while null items and items that are already
            // managed are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Image> original = value;
                value = new RealmList<Image>();
                for (Image item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Unlike the scalar setters, the construction path does not return here; it falls through
        // to the same validated list write.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.photoListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Image linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Example: stored links [A, B] and value [B, C] overwrite slot 0 with B and slot 1
                // with C, and the size stays 2.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the lengths differ, the list is emptied first, and a null value then leaves it
            // empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Image linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Same construction and normal paths and the same null rule as realmSet$serviceId, writing the
     * description column.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return ;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return ;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Same construction and normal paths and the same null rule as realmSet$serviceId, writing the
     * title column.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return ;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return ;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$privateNote() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privateNoteColKey);
    }

    /**
     * Same construction and normal paths and the same null rule as realmSet$serviceId, writing the
     * privateNote column.
     */
    @Override
    public void realmSet$privateNote(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return ;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'privateNote' to null.");
            }
            row.getTable().setString(columnInfo.privateNoteColKey, row.getObjectKey(), value, true);
            return ;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'privateNote' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.privateNoteColKey, value);
    }

    /**
     * Narrowed from the stored long to int in the same way as realmGet$priority.
     */
    @Override
    public int realmGet$priorityInt() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.priorityIntColKey);
    }

    /**
     * Primitive value, so there is no null check; it takes the same construction and normal paths
     * as realmSet$priority.
     */
    @Override
    public void realmSet$priorityInt(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return ;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priorityIntColKey, row.getObjectKey(), value, true);
            return ;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.priorityIntColKey, value);
    }

    /**
     * Returns the stored string as is; this proxy does not read it as a date or time.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$finishBefore() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.finishBeforeColKey);
    }

    /**
     * Same construction and normal paths and the same null rule as realmSet$serviceId, writing the
     * finishBefore column.
     */
    @Override
    public void realmSet$finishBefore(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return ;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'finishBefore' to null.");
            }
            row.getTable().setString(columnInfo.finishBeforeColKey, row.getObjectKey(), value, true);
            return ;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'finishBefore' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.finishBeforeColKey, value);
    }

    /**
     * Narrowed from the stored long to int, so only values in int range read back unchanged.
     */
    @Override
    public int realmGet$taskType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.taskTypeColKey);
    }

    /**
     * Primitive value, so there is no null check; it takes the same construction and normal paths
     * as the other int setters.
     */
    @Override
    public void realmSet$taskType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return ;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.taskTypeColKey, row.getObjectKey(), value, true);
            return ;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.taskTypeColKey, value);
    }

    /**
     * Narrowed from the stored long to int in the same way as the other int getters.
     */
    @Override
    public int realmGet$operationType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.operationTypeColKey);
    }

    /**
     * Primitive value, so there is no null check; it takes the same construction and normal paths
     * as the other int setters.
     */
    @Override
    public void realmSet$operationType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return ;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.operationTypeColKey, row.getObjectKey(), value, true);
            return ;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.operationTypeColKey, value);
    }

    /**
     * Read as a full long, so unlike the int columns no narrowing happens.
     */
    @Override
    public long realmGet$timeMs() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timeMsColKey);
    }

    /**
     * Writes the full 64-bit value; no range check is made.
     */
    @Override
    public void realmSet$timeMs(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return ;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeMsColKey, row.getObjectKey(), value, true);
            return ;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeMsColKey, value);
    }

    /**
     * Returns the stored id string for assignedToId; the proxy does not resolve it to any object.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$assignedToId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignedToIdColKey);
    }

    /**
     * Same construction and normal paths and the same null rule as realmSet$serviceId, writing the
     * assignedToId column.
     */
    @Override
    public void realmSet$assignedToId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return ;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assignedToId' to null.");
            }
            row.getTable().setString(columnInfo.assignedToIdColKey, row.getObjectKey(), value, true);
            return ;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'assignedToId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.assignedToIdColKey, value);
    }

    /**
     * Reads the stored boolean; the column is required, so there is no null case.
     */
    @Override
    public boolean realmGet$isAssignedToStaff() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAssignedToStaffColKey);
    }

    /**
     * Primitive value, so there is no null check; it takes the same construction and normal paths
     * as the other setters.
     */
    @Override
    public void realmSet$isAssignedToStaff(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return ;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAssignedToStaffColKey, row.getObjectKey(), value, true);
            return ;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAssignedToStaffColKey, value);
    }

    /**
     * Describes the table this class expects: the name TasksOfflineOperationModel and 18 persisted
     * properties in declaration order. tasksId is the only property passed true right after its
     * type, marking it as the primary key, and each scalar property passes true as its last flag,
     * which matches the setters that refuse null. photoList is declared as a LIST link to the
     * Image class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TasksOfflineOperationModel", false, 18, 0);
        builder.addPersistedProperty("", "tasksId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "serviceId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "partsUsed", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "priority", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "hoursEffort", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "details", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cost", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "photoList", RealmFieldType.LIST, "Image");
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "privateNote", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "priorityInt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "finishBefore", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "taskType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "operationType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "timeMs", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "assignedToId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isAssignedToStaff", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so callers share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each column key by name from the schema of the opened Realm, so renaming a property
     * means changing both strings here as well as the schema builder above. The capacity of 18
     * matches the number of columns looked up.
     */
    public static TasksOfflineOperationModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        TasksOfflineOperationModelColumnInfo columnInfo = new TasksOfflineOperationModelColumnInfo(18);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TasksOfflineOperationModel");
        columnInfo.tasksIdColKey = columnInfo.addColumnDetails("tasksId", "tasksId", objectSchemaInfo);
        columnInfo.serviceIdColKey = columnInfo.addColumnDetails("serviceId", "serviceId", objectSchemaInfo);
        columnInfo.partsUsedColKey = columnInfo.addColumnDetails("partsUsed", "partsUsed", objectSchemaInfo);
        columnInfo.priorityColKey = columnInfo.addColumnDetails("priority", "priority", objectSchemaInfo);
        columnInfo.hoursEffortColKey = columnInfo.addColumnDetails("hoursEffort", "hoursEffort", objectSchemaInfo);
        columnInfo.detailsColKey = columnInfo.addColumnDetails("details", "details", objectSchemaInfo);
        columnInfo.costColKey = columnInfo.addColumnDetails("cost", "cost", objectSchemaInfo);
        columnInfo.photoListColKey = columnInfo.addColumnDetails("photoList", "photoList", objectSchemaInfo);
        columnInfo.descriptionColKey = columnInfo.addColumnDetails("description", "description", objectSchemaInfo);
        columnInfo.titleColKey = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
        columnInfo.privateNoteColKey = columnInfo.addColumnDetails("privateNote", "privateNote", objectSchemaInfo);
        columnInfo.priorityIntColKey = columnInfo.addColumnDetails("priorityInt", "priorityInt", objectSchemaInfo);
        columnInfo.finishBeforeColKey = columnInfo.addColumnDetails("finishBefore", "finishBefore", objectSchemaInfo);
        columnInfo.taskTypeColKey = columnInfo.addColumnDetails("taskType", "taskType", objectSchemaInfo);
        columnInfo.operationTypeColKey = columnInfo.addColumnDetails("operationType", "operationType", objectSchemaInfo);
        columnInfo.timeMsColKey = columnInfo.addColumnDetails("timeMs", "timeMs", objectSchemaInfo);
        columnInfo.assignedToIdColKey = columnInfo.addColumnDetails("assignedToId", "assignedToId", objectSchemaInfo);
        columnInfo.isAssignedToStaffColKey = columnInfo.addColumnDetails("isAssignedToStaff", "isAssignedToStaff", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Gives the same table name that the schema lookups and ClassNameHelper use.
     */
    public static String getSimpleClassName() {
        return "TasksOfflineOperationModel";
    }

    /**
     * Exposes the same internal table name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TasksOfflineOperationModel";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set, an existing row whose
     * tasksId equals the JSON value is wrapped and then updated; otherwise a new object is
     * created, and a JSON without a tasksId key throws. After that, only keys present in the JSON
     * are applied, so absent keys keep their current or default value. An explicit null throws for
     * the scalar fields here and for the string fields inside their setters, while a null
     * photoList empties the list.
     */
    @SuppressWarnings("cast")
    public static TasksOfflineOperationModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because photoList is the only field this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        TasksOfflineOperationModel obj = null;
        if (update) {
            Table table = realm.getTable(TasksOfflineOperationModel.class);
            TasksOfflineOperationModelColumnInfo columnInfo = (TasksOfflineOperationModelColumnInfo) realm.getSchema().getColumnInfo(TasksOfflineOperationModel.class);
            long pkColumnKey = columnInfo.tasksIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so a JSON without tasksId
            // skips the lookup and reaches the create path, which then throws.
            if (!json.isNull("tasksId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("tasksId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The existing row is wrapped by filling the thread's object context and
                // constructing the proxy; the finally block clears the context even if
                // construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for default values makes construction-time setter calls leave
                    // the existing row's values untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TasksOfflineOperationModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding photoList stops the constructor from touching the list, because it is
            // filled from the JSON further down.
            if (json.has("photoList")) {
                excludeFields.add("photoList");
            }
            // The key value is passed to createObjectInternal so the row is created with its
            // primary key already set; realmSet$tasksId never writes it.
            if (json.has("tasksId")) {
                if (json.isNull("tasksId")) {
                    obj = (io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy) realm.createObjectInternal(null, TasksOfflineOperationModel.class, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy) realm.createObjectInternal(json.getString("tasksId"), TasksOfflineOperationModel.class, excludeFields);
                }
            } else {
                // Only the create path can end here; an update that found its row never checks the
                // key again.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tasksId'.");
            }
        }

        // From here on the update and create paths share the same field copying, and each block
        // runs only when its key is present in the JSON.
        if (json.has("serviceId")) {
            if (json.isNull("serviceId")) {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$serviceId(null);
            } else {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$serviceId((String) json.getString("serviceId"));
            }
        }
        if (json.has("partsUsed")) {
            if (json.isNull("partsUsed")) {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$partsUsed(null);
            } else {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$partsUsed((String) json.getString("partsUsed"));
            }
        }
        // int, long and boolean columns cannot hold null, so a JSON null is rejected here before
        // any setter runs. Fields handled earlier in this method have already been written to the
        // row by then.
        if (json.has("priority")) {
            if (json.isNull("priority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
            } else {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$priority((int) json.getInt("priority"));
            }
        }
        // A JSON null reaches realmSet$hoursEffort, which throws because the column is required; a
        // string value is written as is.
        if (json.has("hoursEffort")) {
            if (json.isNull("hoursEffort")) {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$hoursEffort(null);
            } else {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$hoursEffort((String) json.getString("hoursEffort"));
            }
        }
        if (json.has("details")) {
            if (json.isNull("details")) {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$details(null);
            } else {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$details((String) json.getString("details"));
            }
        }
        if (json.has("cost")) {
            if (json.isNull("cost")) {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$cost(null);
            } else {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$cost((String) json.getString("cost"));
            }
        }
        // A JSON array replaces the whole list: the managed list is cleared, then each element is
        // created or updated as an Image with the same update flag and appended in array order.
        // For example, a two-element array leaves exactly two links, whatever the list held
        // before.
        if (json.has("photoList")) {
            if (json.isNull("photoList")) {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$photoList(null);
            } else {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmGet$photoList().clear();
                // org.json's getJSONArray throws JSONException when the value is not an array, and
                // by then the list has already been cleared.
                JSONArray array = json.getJSONArray("photoList");
                for (int i = 0; i < array.length(); i++) {
                    Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmGet$photoList().add(item);
                }
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("privateNote")) {
            if (json.isNull("privateNote")) {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$privateNote(null);
            } else {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$privateNote((String) json.getString("privateNote"));
            }
        }
        // org.json's getInt throws JSONException when the value cannot be read as a number; a null
        // value is turned down just above.
        if (json.has("priorityInt")) {
            if (json.isNull("priorityInt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priorityInt' to null.");
            } else {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$priorityInt((int) json.getInt("priorityInt"));
            }
        }
        if (json.has("finishBefore")) {
            if (json.isNull("finishBefore")) {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$finishBefore(null);
            } else {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$finishBefore((String) json.getString("finishBefore"));
            }
        }
        if (json.has("taskType")) {
            if (json.isNull("taskType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taskType' to null.");
            } else {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$taskType((int) json.getInt("taskType"));
            }
        }
        if (json.has("operationType")) {
            if (json.isNull("operationType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'operationType' to null.");
            } else {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$operationType((int) json.getInt("operationType"));
            }
        }
        // Read with getLong, so values outside int range are kept whole.
        if (json.has("timeMs")) {
            if (json.isNull("timeMs")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeMs' to null.");
            } else {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$timeMs((long) json.getLong("timeMs"));
            }
        }
        if (json.has("assignedToId")) {
            if (json.isNull("assignedToId")) {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$assignedToId(null);
            } else {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$assignedToId((String) json.getString("assignedToId"));
            }
        }
        // org.json's getBoolean throws JSONException for values it cannot read as a boolean.
        if (json.has("isAssignedToStaff")) {
            if (json.isNull("isAssignedToStaff")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAssignedToStaff' to null.");
            } else {
                ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$isAssignedToStaff((boolean) json.getBoolean("isAssignedToStaff"));
            }
        }
        // The returned object is always managed; on the update path it is the proxy for the row
        // that already existed.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged TasksOfflineOperationModel and then
     * stores it with copyToRealmOrUpdate, so a row with the same tasksId is updated instead of
     * duplicated. The setters here act on a plain model object, so null strings go to the model's
     * own setters rather than to this proxy's row-backed ones.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TasksOfflineOperationModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final TasksOfflineOperationModel obj = new TasksOfflineOperationModel();
        // Set for a JSON null too; only a key that never appears makes the method throw once the
        // object has been read.
        boolean tasksIdFound = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tasksId")) {
                // peek separates a JSON null from a value, and skipValue consumes the null token
                // so the reader stays aligned with the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$tasksId(null);
                } else {
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$tasksId((String) reader.nextString());
                }
                tasksIdFound = true;
            } else if (name.equals("serviceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$serviceId(null);
                } else {
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$serviceId((String) reader.nextString());
                }
            } else if (name.equals("partsUsed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$partsUsed(null);
                } else {
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$partsUsed((String) reader.nextString());
                }
            } else if (name.equals("priority")) {
                // The null token is consumed before throwing, but the method leaves the reader
                // inside the object without reaching endObject.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
                } else {
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$priority((int) reader.nextInt());
                }
            } else if (name.equals("hoursEffort")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$hoursEffort(null);
                } else {
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$hoursEffort((String) reader.nextString());
                }
            } else if (name.equals("details")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$details(null);
                } else {
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$details((String) reader.nextString());
                }
            } else if (name.equals("cost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$cost(null);
                } else {
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$cost((String) reader.nextString());
                }
            } else if (name.equals("photoList")) {
                // A non-null array is read element by element into a fresh unmanaged list. The
                // Image proxy parses each element from the same reader, and it must consume
                // exactly one object per call for beginArray and endArray to stay matched.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$photoList(null);
                } else {
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$photoList(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmGet$photoList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("privateNote")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$privateNote(null);
                } else {
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$privateNote((String) reader.nextString());
                }
            } else if (name.equals("priorityInt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priorityInt' to null.");
                } else {
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$priorityInt((int) reader.nextInt());
                }
            } else if (name.equals("finishBefore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$finishBefore(null);
                } else {
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$finishBefore((String) reader.nextString());
                }
            } else if (name.equals("taskType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taskType' to null.");
                } else {
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$taskType((int) reader.nextInt());
                }
            } else if (name.equals("operationType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'operationType' to null.");
                } else {
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$operationType((int) reader.nextInt());
                }
            } else if (name.equals("timeMs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeMs' to null.");
                } else {
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$timeMs((long) reader.nextLong());
                }
            } else if (name.equals("assignedToId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$assignedToId(null);
                } else {
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$assignedToId((String) reader.nextString());
                }
            } else if (name.equals("isAssignedToStaff")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAssignedToStaff' to null.");
                } else {
                    ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) obj).realmSet$isAssignedToStaff((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra fields in
                // the JSON are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check comes after endObject, so the whole object has been consumed from the
        // stream before the exception is thrown.
        if (!tasksIdFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tasksId'.");
        }
        // The unmanaged object exists only to carry the parsed values; the managed result comes
        // from this call.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the one given. A live proxy already in a Realm with the same
     * path is returned as is, one from a Realm on another thread throws, and frozen objects or
     * proxies from another file are copied. With update set, a row found by tasksId is overwritten
     * field by field from the source; when no row is found, or update is off, the work passes to
     * copy.
     */
    public static TasksOfflineOperationModel copyOrUpdate(Realm realm, TasksOfflineOperationModelColumnInfo columnInfo, TasksOfflineOperationModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block, so they are copied even when they come from this same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            ProxyState<?> realmObjectProxyState = objectProxy.realmGet$proxyState();
            if (realmObjectProxyState.getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxyState.getRealm$realm();
                // The thread check runs before the path check, so an object from the same file but
                // owned by another thread throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced in this copy, so an object
        // reached twice through links is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TasksOfflineOperationModel) cachedRealmObject;
        }

        com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TasksOfflineOperationModel.class);
            long pkColumnKey = columnInfo.tasksIdColKey;
            // The lookup uses the source's own tasksId; when it matches no row, the update becomes
            // a plain copy.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$tasksId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy();
                    // The proxy is cached before its fields are written, so a later encounter of
                    // the same source in this call resolves to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface realmObjectSource = (com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object;
            Table table = realm.getTable(TasksOfflineOperationModel.class);
            // The builder gathers every column value and writes them in one step at
            // updateExistingTopLevelObject; the import flags are passed to it unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.tasksIdColKey, realmObjectSource.realmGet$tasksId());
            builder.addString(columnInfo.serviceIdColKey, realmObjectSource.realmGet$serviceId());
            builder.addString(columnInfo.partsUsedColKey, realmObjectSource.realmGet$partsUsed());
            builder.addInteger(columnInfo.priorityColKey, realmObjectSource.realmGet$priority());
            builder.addString(columnInfo.hoursEffortColKey, realmObjectSource.realmGet$hoursEffort());
            builder.addString(columnInfo.detailsColKey, realmObjectSource.realmGet$details());
            builder.addString(columnInfo.costColKey, realmObjectSource.realmGet$cost());

            // Each image comes from the cache or is copied with update forced to true. A null
            // source list is written as an empty list, which removes any links the row had.
            RealmList<Image> photoListList = realmObjectSource.realmGet$photoList();
            if (photoListList != null) {
                RealmList<Image> photoListManagedCopy = new RealmList<Image>();
                for (int i = 0; i < photoListList.size(); i++) {
                    Image photoListItem = photoListList.get(i);
                    Image cachephotoList = (Image) cache.get(photoListItem);
                    if (cachephotoList != null) {
                        photoListManagedCopy.add(cachephotoList);
                    } else {
                        photoListManagedCopy.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), photoListItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.photoListColKey, photoListManagedCopy);
            } else {
                builder.addObjectList(columnInfo.photoListColKey, new RealmList<Image>());
            }

            builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
            builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
            builder.addString(columnInfo.privateNoteColKey, realmObjectSource.realmGet$privateNote());
            builder.addInteger(columnInfo.priorityIntColKey, realmObjectSource.realmGet$priorityInt());
            builder.addString(columnInfo.finishBeforeColKey, realmObjectSource.realmGet$finishBefore());
            builder.addInteger(columnInfo.taskTypeColKey, realmObjectSource.realmGet$taskType());
            builder.addInteger(columnInfo.operationTypeColKey, realmObjectSource.realmGet$operationType());
            builder.addInteger(columnInfo.timeMsColKey, realmObjectSource.realmGet$timeMs());
            builder.addString(columnInfo.assignedToIdColKey, realmObjectSource.realmGet$assignedToId());
            builder.addBoolean(columnInfo.isAssignedToStaffColKey, realmObjectSource.realmGet$isAssignedToStaff());
            // Writes all gathered values onto the existing row that carries the same primary key;
            // the returned proxy already points at that row.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            // Reached when update is false or no row has this tasksId.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from a source object. The scalar columns go into one builder call, the
     * proxy for the new row is made and cached, and only then are the images copied into its list,
     * passing on the caller's update flag.
     */
    public static TasksOfflineOperationModel copy(Realm realm, TasksOfflineOperationModelColumnInfo columnInfo, TasksOfflineOperationModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this call returns its earlier proxy, so two links to one
        // object end up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TasksOfflineOperationModel) cachedRealmObject;
        }

        // The source is read only through its accessors, so an unmanaged model or a proxy from
        // another file both work here.
        com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface realmObjectSource = (com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) newObject;

        Table table = realm.getTable(TasksOfflineOperationModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.tasksIdColKey, realmObjectSource.realmGet$tasksId());
        builder.addString(columnInfo.serviceIdColKey, realmObjectSource.realmGet$serviceId());
        builder.addString(columnInfo.partsUsedColKey, realmObjectSource.realmGet$partsUsed());
        builder.addInteger(columnInfo.priorityColKey, realmObjectSource.realmGet$priority());
        builder.addString(columnInfo.hoursEffortColKey, realmObjectSource.realmGet$hoursEffort());
        builder.addString(columnInfo.detailsColKey, realmObjectSource.realmGet$details());
        builder.addString(columnInfo.costColKey, realmObjectSource.realmGet$cost());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.privateNoteColKey, realmObjectSource.realmGet$privateNote());
        builder.addInteger(columnInfo.priorityIntColKey, realmObjectSource.realmGet$priorityInt());
        builder.addString(columnInfo.finishBeforeColKey, realmObjectSource.realmGet$finishBefore());
        builder.addInteger(columnInfo.taskTypeColKey, realmObjectSource.realmGet$taskType());
        builder.addInteger(columnInfo.operationTypeColKey, realmObjectSource.realmGet$operationType());
        builder.addInteger(columnInfo.timeMsColKey, realmObjectSource.realmGet$timeMs());
        builder.addString(columnInfo.assignedToIdColKey, realmObjectSource.realmGet$assignedToId());
        builder.addBoolean(columnInfo.isAssignedToStaffColKey, realmObjectSource.realmGet$isAssignedToStaff());

        // Create the row and cache its proxy before the linked images are copied
        UncheckedRow row = builder.createNewObject();
        // The context is filled just around the constructor call and cleared right after, so only
        // this proxy picks up the new row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TasksOfflineOperationModel.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy realmObjectCopy = new com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObjectCopy);

        // A null source list adds no links; otherwise the new row's list is cleared and refilled
        // in source order.
        RealmList<Image> photoListList = realmObjectSource.realmGet$photoList();
        if (photoListList != null) {
            RealmList<Image> photoListRealmList = realmObjectCopy.realmGet$photoList();
            photoListRealmList.clear();
            for (int i = 0; i < photoListList.size(); i++) {
                Image photoListItem = photoListList.get(i);
                Image cachephotoList = (Image) cache.get(photoListItem);
                if (cachephotoList != null) {
                    photoListRealmList.add(cachephotoList);
                } else {
                    photoListRealmList.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), photoListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Adds one object as a new row without building proxies and returns its object key. An object
     * already managed by a live Realm with the same path just returns its own key. A tasksId that
     * already exists makes throwDuplicatePrimaryKeyException throw, and null string fields are
     * skipped, leaving those columns as createRowWithPrimaryKey created them.
     */
    public static long insert(Realm realm, TasksOfflineOperationModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TasksOfflineOperationModel.class);
        long tableNativePtr = table.getNativePtr();
        TasksOfflineOperationModelColumnInfo columnInfo = (TasksOfflineOperationModelColumnInfo) realm.getSchema().getColumnInfo(TasksOfflineOperationModel.class);
        long pkColumnKey = columnInfo.tasksIdColKey;
        String primaryKeyValue = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$tasksId();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup, so rowIndex stays NO_MATCH and null is passed on as the key
        // value for the new row.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the photo list is walked, so the same source met again later in this
        // insert maps to this row key instead of causing a second insert.
        cache.put(object, rowIndex);
        String realmGet$serviceId = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$serviceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, realmGet$serviceId, false);
        }
        String realmGet$partsUsed = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$partsUsed();
        if (realmGet$partsUsed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partsUsedColKey, rowIndex, realmGet$partsUsed, false);
        }
        // Primitive columns are always written, because there is no null case to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$priority(), false);
        String realmGet$hoursEffort = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$hoursEffort();
        if (realmGet$hoursEffort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hoursEffortColKey, rowIndex, realmGet$hoursEffort, false);
        }
        String realmGet$details = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$details();
        if (realmGet$details != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailsColKey, rowIndex, realmGet$details, false);
        }
        String realmGet$cost = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$cost();
        if (realmGet$cost != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.costColKey, rowIndex, realmGet$cost, false);
        }

        // A null list adds no links. Each image is linked by the row key found in the cache, or by
        // the key returned when the Image proxy inserts it the first time it is seen.
        RealmList<Image> photoListList = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$photoList();
        if (photoListList != null) {
            // The OsList is opened on the freshly created row, so links are added to that row
            // only.
            OsList photoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photoListColKey);
            for (Image photoListItem : photoListList) {
                Long cacheItemIndexphotoList = cache.get(photoListItem);
                if (cacheItemIndexphotoList == null) {
                    cacheItemIndexphotoList = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, photoListItem, cache);
                }
                photoListOsList.addRow(cacheItemIndexphotoList);
            }
        }

        String realmGet$description = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$title = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$privateNote = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$privateNote();
        if (realmGet$privateNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privateNoteColKey, rowIndex, realmGet$privateNote, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityIntColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$priorityInt(), false);
        String realmGet$finishBefore = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$finishBefore();
        if (realmGet$finishBefore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.finishBeforeColKey, rowIndex, realmGet$finishBefore, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.taskTypeColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$taskType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.operationTypeColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$operationType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeMsColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$timeMs(), false);
        String realmGet$assignedToId = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$assignedToId();
        if (realmGet$assignedToId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignedToIdColKey, rowIndex, realmGet$assignedToId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAssignedToStaffColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$isAssignedToStaff(), false);
        return rowIndex;
    }

    /**
     * Runs the single insert's steps for each object from the iterator, looking up the table,
     * native pointer and column info once for all of them. Objects already in the cache are
     * skipped, and managed objects of this file only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TasksOfflineOperationModel.class);
        long tableNativePtr = table.getNativePtr();
        TasksOfflineOperationModelColumnInfo columnInfo = (TasksOfflineOperationModelColumnInfo) realm.getSchema().getColumnInfo(TasksOfflineOperationModel.class);
        long pkColumnKey = columnInfo.tasksIdColKey;
        TasksOfflineOperationModel object = null;
        while (objects.hasNext()) {
            object = (TasksOfflineOperationModel) objects.next();
            // A sequence that holds one object twice inserts it once; without this check, the
            // second pass would hit the duplicate-key exception.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Each object's key is checked separately, so a duplicate in the middle of the
                // sequence throws after the earlier rows were already written.
                String primaryKeyValue = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$tasksId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$serviceId = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$serviceId();
                if (realmGet$serviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, realmGet$serviceId, false);
                }
                String realmGet$partsUsed = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$partsUsed();
                if (realmGet$partsUsed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partsUsedColKey, rowIndex, realmGet$partsUsed, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$priority(), false);
                String realmGet$hoursEffort = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$hoursEffort();
                if (realmGet$hoursEffort != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hoursEffortColKey, rowIndex, realmGet$hoursEffort, false);
                }
                String realmGet$details = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$details();
                if (realmGet$details != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.detailsColKey, rowIndex, realmGet$details, false);
                }
                String realmGet$cost = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$cost();
                if (realmGet$cost != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.costColKey, rowIndex, realmGet$cost, false);
                }

                RealmList<Image> photoListList = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$photoList();
                if (photoListList != null) {
                    OsList photoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photoListColKey);
                    for (Image photoListItem : photoListList) {
                        Long cacheItemIndexphotoList = cache.get(photoListItem);
                        if (cacheItemIndexphotoList == null) {
                            cacheItemIndexphotoList = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, photoListItem, cache);
                        }
                        photoListOsList.addRow(cacheItemIndexphotoList);
                    }
                }

                String realmGet$description = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
                String realmGet$title = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
                String realmGet$privateNote = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$privateNote();
                if (realmGet$privateNote != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privateNoteColKey, rowIndex, realmGet$privateNote, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.priorityIntColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$priorityInt(), false);
                String realmGet$finishBefore = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$finishBefore();
                if (realmGet$finishBefore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.finishBeforeColKey, rowIndex, realmGet$finishBefore, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.taskTypeColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$taskType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.operationTypeColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$operationType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeMsColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$timeMs(), false);
                String realmGet$assignedToId = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$assignedToId();
                if (realmGet$assignedToId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignedToIdColKey, rowIndex, realmGet$assignedToId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAssignedToStaffColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$isAssignedToStaff(), false);
            }
        }
    }

    /**
     * Works like insert, except that a row already holding the object's tasksId is reused and
     * overwritten instead of throwing. Every column is written: null strings go through
     * nativeSetNull rather than being skipped, so an update leaves no earlier value behind.
     */
    public static long insertOrUpdate(Realm realm, TasksOfflineOperationModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TasksOfflineOperationModel.class);
        long tableNativePtr = table.getNativePtr();
        TasksOfflineOperationModelColumnInfo columnInfo = (TasksOfflineOperationModelColumnInfo) realm.getSchema().getColumnInfo(TasksOfflineOperationModel.class);
        long pkColumnKey = columnInfo.tasksIdColKey;
        String primaryKeyValue = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$tasksId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing row is created; a row that was found is kept, and that is what makes this
        // an update.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$serviceId = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$serviceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, realmGet$serviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, false);
        }
        String realmGet$partsUsed = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$partsUsed();
        if (realmGet$partsUsed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partsUsedColKey, rowIndex, realmGet$partsUsed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partsUsedColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$priority(), false);
        String realmGet$hoursEffort = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$hoursEffort();
        if (realmGet$hoursEffort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hoursEffortColKey, rowIndex, realmGet$hoursEffort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hoursEffortColKey, rowIndex, false);
        }
        String realmGet$details = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$details();
        if (realmGet$details != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailsColKey, rowIndex, realmGet$details, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailsColKey, rowIndex, false);
        }
        String realmGet$cost = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$cost();
        if (realmGet$cost != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.costColKey, rowIndex, realmGet$cost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.costColKey, rowIndex, false);
        }

        // Example: an existing row with three links and a source list of three images has each
        // slot overwritten in place, while a source list of two images removes all three links and
        // adds two.
        OsList photoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photoListColKey);
        RealmList<Image> photoListList = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$photoList();
        if (photoListList != null && photoListList.size() == photoListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = photoListList.size();
            for (int i = 0; i < objectCount; i++) {
                io.realm.RealmModel photoListItem = photoListList.get(i);
                Long cacheItemIndexphotoList = cache.get(photoListItem);
                if (cacheItemIndexphotoList == null) {
                    // An image not yet in the cache is inserted or updated through the Image
                    // proxy, and the key that proxy returns is what gets stored.
                    cacheItemIndexphotoList = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, (Image) photoListItem, cache);
                }
                photoListOsList.setRow(i, cacheItemIndexphotoList);
            }
        } else {
            // A null source list removes every existing link.
            photoListOsList.removeAll();
            if (photoListList != null) {
                for (Image photoListItem : photoListList) {
                    Long cacheItemIndexphotoList = cache.get(photoListItem);
                    if (cacheItemIndexphotoList == null) {
                        cacheItemIndexphotoList = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, photoListItem, cache);
                    }
                    photoListOsList.addRow(cacheItemIndexphotoList);
                }
            }
        }

        String realmGet$description = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$title = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$privateNote = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$privateNote();
        if (realmGet$privateNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privateNoteColKey, rowIndex, realmGet$privateNote, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privateNoteColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityIntColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$priorityInt(), false);
        String realmGet$finishBefore = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$finishBefore();
        if (realmGet$finishBefore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.finishBeforeColKey, rowIndex, realmGet$finishBefore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.finishBeforeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.taskTypeColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$taskType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.operationTypeColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$operationType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeMsColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$timeMs(), false);
        String realmGet$assignedToId = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$assignedToId();
        if (realmGet$assignedToId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignedToIdColKey, rowIndex, realmGet$assignedToId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignedToIdColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAssignedToStaffColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$isAssignedToStaff(), false);
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's steps to each object from the iterator, with the table, pointer and
     * column info looked up once. Objects already in the cache are skipped, and managed objects of
     * this file only record their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TasksOfflineOperationModel.class);
        long tableNativePtr = table.getNativePtr();
        TasksOfflineOperationModelColumnInfo columnInfo = (TasksOfflineOperationModelColumnInfo) realm.getSchema().getColumnInfo(TasksOfflineOperationModel.class);
        long pkColumnKey = columnInfo.tasksIdColKey;
        TasksOfflineOperationModel object = null;
        while (objects.hasNext()) {
            object = (TasksOfflineOperationModel) objects.next();
            // Skipping cached objects keeps an object that appears twice from being written twice
            // in one call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$tasksId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // As in the single insertOrUpdate, a found row is reused and overwritten, so
                // duplicates never throw here.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$serviceId = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$serviceId();
                if (realmGet$serviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, realmGet$serviceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, false);
                }
                String realmGet$partsUsed = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$partsUsed();
                if (realmGet$partsUsed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partsUsedColKey, rowIndex, realmGet$partsUsed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.partsUsedColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$priority(), false);
                String realmGet$hoursEffort = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$hoursEffort();
                if (realmGet$hoursEffort != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hoursEffortColKey, rowIndex, realmGet$hoursEffort, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hoursEffortColKey, rowIndex, false);
                }
                String realmGet$details = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$details();
                if (realmGet$details != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.detailsColKey, rowIndex, realmGet$details, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.detailsColKey, rowIndex, false);
                }
                String realmGet$cost = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$cost();
                if (realmGet$cost != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.costColKey, rowIndex, realmGet$cost, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.costColKey, rowIndex, false);
                }

                OsList photoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photoListColKey);
                RealmList<Image> photoListList = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$photoList();
                if (photoListList != null && photoListList.size() == photoListOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = photoListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        io.realm.RealmModel photoListItem = photoListList.get(i);
                        Long cacheItemIndexphotoList = cache.get(photoListItem);
                        if (cacheItemIndexphotoList == null) {
                            cacheItemIndexphotoList = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, (Image) photoListItem, cache);
                        }
                        photoListOsList.setRow(i, cacheItemIndexphotoList);
                    }
                } else {
                    photoListOsList.removeAll();
                    if (photoListList != null) {
                        for (Image photoListItem : photoListList) {
                            Long cacheItemIndexphotoList = cache.get(photoListItem);
                            if (cacheItemIndexphotoList == null) {
                                cacheItemIndexphotoList = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, photoListItem, cache);
                            }
                            photoListOsList.addRow(cacheItemIndexphotoList);
                        }
                    }
                }

                String realmGet$description = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }
                String realmGet$title = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
                String realmGet$privateNote = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$privateNote();
                if (realmGet$privateNote != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privateNoteColKey, rowIndex, realmGet$privateNote, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.privateNoteColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.priorityIntColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$priorityInt(), false);
                String realmGet$finishBefore = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$finishBefore();
                if (realmGet$finishBefore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.finishBeforeColKey, rowIndex, realmGet$finishBefore, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.finishBeforeColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.taskTypeColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$taskType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.operationTypeColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$operationType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeMsColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$timeMs(), false);
                String realmGet$assignedToId = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$assignedToId();
                if (realmGet$assignedToId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignedToIdColKey, rowIndex, realmGet$assignedToId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assignedToIdColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAssignedToStaffColKey, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) object).realmGet$isAssignedToStaff(), false);
            }
        }
    }

    /**
     * Produces an unmanaged copy of a managed object and follows photoList down to maxDepth
     * levels. The cache keeps one unmanaged copy per managed object, along with the shallowest
     * depth it was filled at, so shared images are copied once and nothing past the depth limit is
     * followed.
     */
    public static TasksOfflineOperationModel createDetachedCopy(TasksOfflineOperationModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 copies only this object's fields and sets photoList to null, while
        // maxDepth 1 also hands each image to the Image proxy at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TasksOfflineOperationModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TasksOfflineOperationModel();
            // The new copy is cached before its fields are filled, so a path that leads back to
            // this object gets the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth; then refill it.
            if (currentDepth >= cachedObject.minDepth) {
                return (TasksOfflineOperationModel) cachedObject.object;
            }
            // Example: a copy first made at depth 2 and now reached at depth 1 is refilled and its
            // minDepth lowered to 1, so its list can now go one level deeper.
            unmanagedObject = (TasksOfflineOperationModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface realmSource = (com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain TasksOfflineOperationModel, so these calls reach the model's
        // own setters and not this proxy's row-backed ones with their primary-key restriction.
        unmanagedCopy.realmSet$tasksId(realmSource.realmGet$tasksId());
        unmanagedCopy.realmSet$serviceId(realmSource.realmGet$serviceId());
        unmanagedCopy.realmSet$partsUsed(realmSource.realmGet$partsUsed());
        unmanagedCopy.realmSet$priority(realmSource.realmGet$priority());
        unmanagedCopy.realmSet$hoursEffort(realmSource.realmGet$hoursEffort());
        unmanagedCopy.realmSet$details(realmSource.realmGet$details());
        unmanagedCopy.realmSet$cost(realmSource.realmGet$cost());

        // Deep copy of photoList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$photoList(null);
        } else {
            RealmList<Image> managedphotoListList = realmSource.realmGet$photoList();
            RealmList<Image> unmanagedphotoListList = new RealmList<Image>();
            unmanagedCopy.realmSet$photoList(unmanagedphotoListList);
            int nextDepth = currentDepth + 1;
            // The size is read once from the managed source list before the loop.
            int size = managedphotoListList.size();
            for (int i = 0; i < size; i++) {
                Image item = managedphotoListList.get(i);
                // Images share the same cache and receive nextDepth, so the depth limit applies
                // across the whole object graph.
                Image unmanagedItem = com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedphotoListList.add(unmanagedItem);
            }
        }

        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$privateNote(realmSource.realmGet$privateNote());
        unmanagedCopy.realmSet$priorityInt(realmSource.realmGet$priorityInt());
        unmanagedCopy.realmSet$finishBefore(realmSource.realmGet$finishBefore());
        unmanagedCopy.realmSet$taskType(realmSource.realmGet$taskType());
        unmanagedCopy.realmSet$operationType(realmSource.realmGet$operationType());
        unmanagedCopy.realmSet$timeMs(realmSource.realmGet$timeMs());
        unmanagedCopy.realmSet$assignedToId(realmSource.realmGet$assignedToId());
        unmanagedCopy.realmSet$isAssignedToStaff(realmSource.realmGet$isAssignedToStaff());

        return unmanagedObject;
    }

    /**
     * Produces one {name:value} block per field, separated by commas inside proxy[...]. photoList
     * shows only its length, for example RealmList<Image>[3]. An invalid object, such as a deleted
     * row, yields "Invalid object" without reading any column.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TasksOfflineOperationModel = proxy[");
        stringBuilder.append("{tasksId:");
        stringBuilder.append(realmGet$tasksId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceId:");
        stringBuilder.append(realmGet$serviceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partsUsed:");
        stringBuilder.append(realmGet$partsUsed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority:");
        stringBuilder.append(realmGet$priority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hoursEffort:");
        stringBuilder.append(realmGet$hoursEffort());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{details:");
        stringBuilder.append(realmGet$details());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cost:");
        stringBuilder.append(realmGet$cost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoList:");
        stringBuilder.append("RealmList<Image>[").append(realmGet$photoList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{privateNote:");
        stringBuilder.append(realmGet$privateNote());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priorityInt:");
        stringBuilder.append(realmGet$priorityInt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finishBefore:");
        stringBuilder.append(realmGet$finishBefore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskType:");
        stringBuilder.append(realmGet$taskType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operationType:");
        stringBuilder.append(realmGet$operationType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeMs:");
        stringBuilder.append(realmGet$timeMs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedToId:");
        stringBuilder.append(realmGet$assignedToId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAssignedToStaff:");
        stringBuilder.append(realmGet$isAssignedToStaff());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key, the identity that equals also compares,
     * so proxies to one row in one file hash alike. The key is folded as objectKey ^ (objectKey
     * >>> 32): key 5 gives 5, while key 4294967297 (2^32 + 1) gives 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // A null path or table name adds 0 to the running value instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the exact same class and point to the same object
     * key in the same table of the same file, seen in the same frozen state and at the same
     * version. A live proxy and a frozen one of the same row are therefore unequal, and so are two
     * frozen snapshots taken at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a plain model object never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy aTasksOfflineOperationModel = (com_garlero_riseliving_ui_staff_taskManager_tasksOffline_TasksOfflineOperationModelRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aTasksOfflineOperationModel.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared so that objects read at different versions of the file are not
        // treated as the same value.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTasksOfflineOperationModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, after the cheaper checks on Realm, frozen state, version
        // and table have all matched.
        if (proxyState.getRow$realm().getObjectKey() != aTasksOfflineOperationModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
