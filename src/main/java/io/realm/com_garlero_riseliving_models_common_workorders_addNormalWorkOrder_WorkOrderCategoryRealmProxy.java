/*
 * Backs a stored WorkOrderCategory row with a proxy whose accessors read and write the row's five
 * columns directly: a string id used as primary key, a list of WorkOrderProblem links, textName,
 * one CustomForm link and propertyId. Before each proxy is constructed, a thread-local object
 * context supplies the realm, the row and the column keys, and realm$injectObjectContext copies
 * them into proxyState. Static helpers import data from JSON objects or streams and copy or update
 * unmanaged object graphs into a Realm. They pass along an identity cache so that shared and
 * circular references are copied once. Other helpers insert rows through native table calls or
 * build detached copies down to a depth limit, and equals and hashCode identify a proxy by realm
 * path, table and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.workorders.CustomForm;
import com.garlero.riseliving.models.common.workorders.WorkOrderProblem;
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory;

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
 * Each instance wraps one row of the WorkOrderCategory table. Every getter calls checkIfValid on
 * the realm before touching the row, and every setter does so outside construction mode, so access
 * through a closed or invalid realm is stopped before any column is read or written.
 */
public class com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy extends WorkOrderCategory
    implements RealmObjectProxy, com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface {

    /**
     * Holds the column keys of the WorkOrderCategory table as resolved from the opened schema, so
     * accessors address columns by key instead of looking names up on every call.
     */
    public static final class WorkOrderCategoryColumnInfo extends ColumnInfo {
        public long idColKey;
        public long problemsColKey;
        public long textNameColKey;
        public long customFormColKey;
        public long propertyIdColKey;

        /**
         * Makes a holder sized for the given number of columns; the key fields are left unset
         * until a copy fills them.
         */
        public WorkOrderCategoryColumnInfo(int columnCount) {
            super(columnCount);
        }

        /**
         * Resolves each of the five columns by name in the WorkOrderCategory object schema; the
         * capacity 5 passed to the superclass matches the five addColumnDetails calls below.
         */
        WorkOrderCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkOrderCategory");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.problemsColKey = addColumnDetails("problems", "problems", objectSchemaInfo);
            this.textNameColKey = addColumnDetails("textName", "textName", objectSchemaInfo);
            this.customFormColKey = addColumnDetails("customForm", "customForm", objectSchemaInfo);
            this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to create the new holder with the requested mutability; the five
         * subclass key fields are filled by the two-argument copy right after.
         */
        public WorkOrderCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * Returns a fresh holder that carries the same five keys: the constructor sets up the base
         * part and the second step copies each subclass key field across.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            WorkOrderCategoryColumnInfo columnInfo = new WorkOrderCategoryColumnInfo(this, mutable);
            columnInfo.copy(this, columnInfo);
            return columnInfo;
        }

        /**
         * Both arguments must be WorkOrderCategoryColumnInfo instances, or the casts throw
         * ClassCastException. Every key field has to be listed here, so adding a column to this
         * type means adding a line here as well.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WorkOrderCategoryColumnInfo src = (WorkOrderCategoryColumnInfo) rawSrc;
            final WorkOrderCategoryColumnInfo dst = (WorkOrderCategoryColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.problemsColKey = src.problemsColKey;
            dst.textNameColKey = src.textNameColKey;
            dst.customFormColKey = src.customFormColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
        }
    }

    /**
     * Built once when the class loads and describes the table layout this proxy expects;
     * getExpectedObjectSchemaInfo returns this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this row's table, taken from the object context at injection; every accessor
     * indexes the row through these keys.
     */
    public WorkOrderCategoryColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it carries the realm, the row, the construction
     * flag, the accept-default flag and the excluded field names that all setters consult.
     */
    public ProxyState<WorkOrderCategory> proxyState;
    /**
     * Lazily built wrapper around the row's link list; once set, later realmGet$problems calls
     * return this same RealmList instance.
     */
    public RealmList<WorkOrderProblem> problemsRealmList;

    /**
     * The body dereferences proxyState, so the thread's object context has to be set before
     * construction; each construction site in this class calls objectContext.set first and clear
     * afterwards. Marking construction finished switches the setters from default-value mode to
     * normal writes.
     */
    public com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column keys, accept-default flag and excluded field names from the
     * thread-local object context into a new ProxyState. The early return keeps a second call from
     * replacing the state of a proxy that is already bound to a row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WorkOrderCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WorkOrderCategory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row; the result can be null because the key column
     * is not marked required.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * While the proxy is still being built, the row already holds its key, so any default value
     * assigned by the model is dropped. After construction, every call throws once the validity
     * check has run, because the key of an existing row cannot change.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'id' is not needed by proxy object.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // This is a Primary Key and it should not be changed after initialisation.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public RealmList<WorkOrderProblem> realmGet$problems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (problemsRealmList != null) {
            return problemsRealmList;
        } else {
            // The OsList is a live view of the row's link column, so the cached wrapper reflects
            // later changes to the stored list without being rebuilt.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.problemsColKey);
            problemsRealmList = new RealmList<WorkOrderProblem>(WorkOrderProblem.class, osList, proxyState.getRealm$realm());
            return problemsRealmList;
        }
    }

    @Override
    public void realmSet$problems(RealmList<WorkOrderProblem> value) {
        // During construction the value is only a field default. It is ignored when defaults are
        // not accepted or when the caller listed problems as excluded, which
        // createOrUpdateUsingJsonObject does when the JSON brings its own list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("problems")) {
                return;
            }
            // An unmanaged default list is rebuilt item by item: null items and already managed
            // items are kept as they are, and the rest are copied in with copyToRealmOrUpdate.
            // Unlike the other setters, this branch does not return and goes on to write the list
            // below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<WorkOrderProblem> original = value;
                value = new RealmList<WorkOrderProblem>();
                for (WorkOrderProblem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.problemsColKey);
        // When the sizes differ, the link list is emptied and refilled in order; when they match,
        // each slot is overwritten in place. For example a new size of 2 against 3 stored links
        // gives removeAll and then two addRow calls, while 3 against 3 gives three setRow calls. A
        // null value only empties the list.
        int objects = (value == null) ? 0 : value.size();
        if ( (value == null || value.size() != modelList.size()) ) {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject runs on each element before it is cast to RealmObjectProxy and
                // its object key is taken, since only a proxy has a row key to link to.
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$textName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.textNameColKey);
    }

    @Override
    public void realmSet$textName(String value) {
        // In construction mode a default string is written through the table with the default flag
        // set to true and the method returns without a validity check. After construction, null
        // clears the column and any other value overwrites it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.textNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.textNameColKey, value);
        }
    }

    /**
     * A null link reads as null; otherwise the linked CustomForm is fetched from the realm by the
     * object key stored in the link column, with no excluded fields.
     */
    @Override
    public CustomForm realmGet$customForm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.customFormColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CustomForm.class, proxyState.getRow$realm().getLink(columnInfo.customFormColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$customForm(CustomForm value) {
        // Uses the same default-value gating as the problems setter. An unmanaged default form is
        // first copied in with copyToRealm, then the link is written with the default flag set and
        // the method returns, so the normal write path below is skipped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customForm")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.customFormColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.customFormColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction, a null value clears the link, and a non-null value must pass
        // checkValidObject before its row key becomes the link target.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.customFormColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.customFormColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    @Override
    public void realmSet$propertyId(String value) {
        // Follows the same two paths as realmSet$textName, writing the propertyId column: a
        // default write with the flag set during construction, a checked setNull or setString
        // afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
        }
    }

    /**
     * Describes the expected WorkOrderCategory table; the counts 5 and 0 given to the builder
     * match the five persisted properties added here. The true flag on id marks it as the primary
     * key that every lookup in this class searches. textName and propertyId carry only false
     * flags, so they accept null, as the setters' setNull paths need. problems and customForm link
     * to the WorkOrderProblem and CustomForm tables.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkOrderCategory", false, 5, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedLinkProperty("", "problems", RealmFieldType.LIST, "WorkOrderProblem");
        builder.addPersistedProperty("", "textName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "customForm", RealmFieldType.OBJECT, "CustomForm");
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Built from the schema of the opened realm, so the column keys match the actual file rather
     * than only the expected layout above.
     */
    public static WorkOrderCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkOrderCategoryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "WorkOrderCategory";
    }

    /**
     * The internal table name as a constant, the same string used in the schema description and
     * the column lookups above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WorkOrderCategory";
    }

    /**
     * Writes one JSON object into the realm and returns the managed result. With update set and a
     * stored row whose id matches, that row is reused; otherwise a new row is created, which needs
     * an id key in the JSON. Each field present in the JSON is then written, absent fields keep
     * their current or default value, and nested objects are imported recursively with the same
     * update flag.
     */
    @SuppressWarnings("cast")
    public static WorkOrderCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields the JSON will set itself, so that creating the object skips
        // their default values; the capacity 2 matches the two link fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        WorkOrderCategory obj = null;
        if (update) {
            final Table table = realm.getTable(WorkOrderCategory.class);
            final WorkOrderCategoryColumnInfo columnInfo = (WorkOrderCategoryColumnInfo) realm.getSchema().getColumnInfo(WorkOrderCategory.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so in update mode a missing
            // id looks for the row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A match is wrapped in a proxy by setting the thread's object context around the
            // constructor; clear runs in finally so a failing constructor does not leave the
            // context set for the next object.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(WorkOrderCategory.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The id presence check is made only here,
        // so a missing id throws only when a new row would have to be created.
        if (obj == null) {
            if (json.has("problems")) {
                excludeFields.add("problems");
            }
            if (json.has("customForm")) {
                excludeFields.add("customForm");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id creates the row whose primary key is null.
                    obj = (io.realm.com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy) realm.createObjectInternal(null, WorkOrderCategory.class, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy) realm.createObjectInternal(json.getString("id"), WorkOrderCategory.class, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("problems")) {
            // A JSON null clears the link list. Otherwise the managed list is emptied and
            // refilled, so the stored links end up in the order of the array, and an empty array
            // leaves the list empty.
            if (json.isNull("problems")) {
                ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmSet$problems(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmGet$problems().clear();
                JSONArray array = json.getJSONArray("problems");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is handed to the WorkOrderProblem importer with the same
                    // update flag, and the returned object is appended to this row's list.
                    WorkOrderProblem item = com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmGet$problems().add(item);
                }
            }
        }
        // Absent keys are skipped, so on an updated row a partial JSON object leaves the other
        // columns as they were.
        if (json.has("textName")) {
            if (json.isNull("textName")) {
                ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmSet$textName(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmSet$textName((String) json.getString("textName"));
            }
        }
        if (json.has("customForm")) {
            if (json.isNull("customForm")) {
                ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmSet$customForm(null);
            } else {
                // The nested form is imported first, and the link is then pointed at the object
                // the CustomForm importer returns.
                CustomForm customFormObj = com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customForm"), update);
                ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmSet$customForm(customFormObj);
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmSet$propertyId(null);
            } else {
                ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged WorkOrderCategory and then passes it
     * to copyToRealmOrUpdate, so a stored row with the same id is updated rather than a second row
     * added. Keys other than the five fields are skipped, and the id check runs only after the
     * whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static WorkOrderCategory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final WorkOrderCategory obj = new WorkOrderCategory();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    // A null token must be consumed with skipValue before moving on, otherwise the
                    // reader would still sit on the null when the loop asks for the next name.
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmSet$id(null);
                }
                // Set for a null id too, since the primary key column accepts null.
                jsonHasPrimaryKey = true;
            }  else if (name.equals("problems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmSet$problems(null);
                } else {
                    ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmSet$problems(new RealmList<WorkOrderProblem>());
                    // The empty list is set before the array is read, so realmGet$problems returns
                    // it for each append; each item is parsed by the WorkOrderProblem stream
                    // reader, which consumes that item's whole object.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkOrderProblem item = com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmGet$problems().add(item);
                    }
                    reader.endArray();
                }
            }  else if (name.equals("textName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmSet$textName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmSet$textName(null);
                }
            }  else if (name.equals("customForm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmSet$customForm(null);
                } else {
                    // The returned form is stored on the unmanaged object and is carried into the
                    // realm along with it by the final copyToRealmOrUpdate.
                    CustomForm customFormObj = com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmSet$customForm(customFormObj);
                }
            }  else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) obj).realmSet$propertyId(null);
                }
            } else {
                // Unknown keys are skipped as whole values, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copying a WorkOrderCategory graph into the realm. A live proxy of a realm on
     * another thread is rejected, and one already in this realm file is returned as is. The cache
     * maps each source object to its managed counterpart, so an object reached twice in the graph
     * is copied only once.
     */
    public static WorkOrderCategory copyOrUpdate(Realm realm, WorkOrderCategoryColumnInfo columnInfo, WorkOrderCategory object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and fall through to the copy or update path like
        // unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Comparing paths treats two Realm instances opened on the same file as the same
                // realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkOrderCategory) cachedRealmObject;
        }

        WorkOrderCategory realmObject = null;
        // With update requested, a stored row whose id equals the object's id, null included,
        // makes this an update; without a match canUpdate drops to false and a new row is copied.
        // For example, id "a" already stored leads to update, while id "b" not stored leads to
        // copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(WorkOrderCategory.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy();
                    // The new proxy is cached before update runs, so links back to this object met
                    // during the update resolve to it instead of starting another copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged object: scalar columns go into the builder first, the
     * row is created and cached, and links are filled afterwards. Linked objects already in the
     * cache are reused; others go through their own copyOrUpdate with the same update flag.
     */
    public static WorkOrderCategory copy(Realm realm, WorkOrderCategoryColumnInfo columnInfo, WorkOrderCategory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkOrderCategory) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(WorkOrderCategory.class), flags);
        builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.textNameColKey, ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) newObject).realmGet$textName());
        builder.addString(columnInfo.propertyIdColKey, ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) newObject).realmGet$propertyId());

        // The object is created and cached before its links are set, so circular references resolve through the cache.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WorkOrderCategory.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy realmObject = new com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObject);

        RealmList<WorkOrderProblem> problemsList = newObject.realmGet$problems();
        // A null source list leaves the new row's list untouched; otherwise the list is cleared
        // and the items are appended in source order.
        if (problemsList != null) {
            RealmList<WorkOrderProblem> problemRealmList = realmObject.realmGet$problems();
            problemRealmList.clear();
            for (int i = 0; i < problemsList.size(); i++) {
                WorkOrderProblem problemsItem = problemsList.get(i);
                WorkOrderProblem cacheproblems = (WorkOrderProblem) cache.get(problemsItem);
                if (cacheproblems != null) {
                    problemRealmList.add(cacheproblems);
                } else {
                    problemRealmList.add(com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.WorkOrderProblemColumnInfo) realm.getSchema().getColumnInfo(WorkOrderProblem.class), problemsItem, update, cache, flags));
                }
            }
        }

        CustomForm customFormObj = newObject.realmGet$customForm();
        // A null form clears the link through the setter, which now runs in normal write mode
        // because the proxy's construction has finished.
        if (customFormObj == null) {
            realmObject.realmSet$customForm(null);
        } else {
            CustomForm cachecustomForm = (CustomForm) cache.get(customFormObj);
            if (cachecustomForm != null) {
                realmObject.realmSet$customForm(cachecustomForm);
            } else {
                realmObject.realmSet$customForm(com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.CustomFormColumnInfo) realm.getSchema().getColumnInfo(CustomForm.class), customFormObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Overwrites every column of an existing row with the values of newObject through a single
     * builder, ending with updateExistingTopLevelObject. Unlike copy, linked objects are always
     * passed on with update set to true, so their stored rows are updated as well. Returns the
     * proxy that was passed in.
     */
    static WorkOrderCategory update(Realm realm, WorkOrderCategoryColumnInfo columnInfo, WorkOrderCategory realmObject, WorkOrderCategory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(WorkOrderCategory.class), flags);
        // The id is written too; it equals the stored key, since the row was found by this value.
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());

        RealmList<WorkOrderProblem> problemsList = newObject.realmGet$problems();
        // The list is rebuilt in full from managed copies, and a null source list is written as an
        // empty list, so it clears the stored links.
        if (problemsList != null) {
            RealmList<WorkOrderProblem> problemsManagedCopy = new RealmList<WorkOrderProblem>();
            for (int i = 0; i < problemsList.size(); i++) {
                WorkOrderProblem problemsItem = problemsList.get(i);
                WorkOrderProblem cacheproblems = (WorkOrderProblem) cache.get(problemsItem);
                if (cacheproblems != null) {
                    problemsManagedCopy.add(cacheproblems);
                } else {
                    problemsManagedCopy.add(com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.WorkOrderProblemColumnInfo) realm.getSchema().getColumnInfo(WorkOrderProblem.class), problemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.problemsColKey, problemsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.problemsColKey, new RealmList<WorkOrderProblem>());
        }

        builder.addString(columnInfo.textNameColKey, newObject.realmGet$textName());

        CustomForm customFormObj = newObject.realmGet$customForm();
        if (customFormObj == null) {
            // A null form is written as a null link, clearing any stored link.
            builder.addNull(columnInfo.customFormColKey);
        } else {
            CustomForm cachecustomForm = (CustomForm) cache.get(customFormObj);
            if (cachecustomForm != null) {
                builder.addObject(columnInfo.customFormColKey, cachecustomForm);
            } else {
                builder.addObject(columnInfo.customFormColKey, com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.CustomFormColumnInfo) realm.getSchema().getColumnInfo(CustomForm.class), customFormObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.propertyIdColKey, newObject.realmGet$propertyId());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Writes an object straight into the table without building proxies and returns its row key.
     * An object already managed by this realm file returns its own key. A key that is already
     * stored makes throwDuplicatePrimaryKeyException throw, so insert never overwrites an existing
     * row.
     */
    public static long insert(Realm realm, WorkOrderCategory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WorkOrderCategory.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderCategoryColumnInfo columnInfo = (WorkOrderCategoryColumnInfo) realm.getSchema().getColumnInfo(WorkOrderCategory.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$id();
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
        // The key is cached before links are followed, so a child that links back to this object
        // reuses the row just created instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<WorkOrderProblem> problemsList = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$problems();
        if (problemsList != null) {
            // Items are appended to the new row's list; an item already in the cache is linked by
            // its stored key, and any other is inserted first through the WorkOrderProblem insert.
            OsList problemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.problemsColKey);
            for (WorkOrderProblem problemsItem : problemsList) {
                Long cacheItemIndexproblems = cache.get(problemsItem);
                if (cacheItemIndexproblems == null) {
                    cacheItemIndexproblems = com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.insert(realm, problemsItem, cache);
                }
                problemsOsList.addRow(cacheItemIndexproblems);
            }
        }


        String realmGet$textName = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$textName();
        // Null strings are not written, so the new row keeps whatever the column held when the row
        // was created.
        if (realmGet$textName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
        }
        CustomForm customFormObj = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$customForm();
        // A null form leaves the link unset; a cached form is linked by its key, and any other is
        // inserted first.
        if (customFormObj != null) {
            Long cachecustomForm = cache.get(customFormObj);
            if (cachecustomForm == null) {
                cachecustomForm = com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insert(realm, customFormObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customFormColKey, rowIndex, cachecustomForm, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that resolves the table, native pointer and column keys once for all
     * objects. Objects already in the cache are skipped, and managed objects of this realm only
     * have their existing key recorded. A duplicate key throws and stops the loop, after the
     * earlier objects have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WorkOrderCategory.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderCategoryColumnInfo columnInfo = (WorkOrderCategoryColumnInfo) realm.getSchema().getColumnInfo(WorkOrderCategory.class);
        long pkColumnKey = columnInfo.idColKey;
        WorkOrderCategory object = null;
        while (objects.hasNext()) {
            // Each element is cast to WorkOrderCategory, so the iterator must yield only this
            // type.
            object = (WorkOrderCategory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$id();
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
                RealmList<WorkOrderProblem> problemsList = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$problems();
                if (problemsList != null) {
                    OsList problemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.problemsColKey);
                    for (WorkOrderProblem problemsItem : problemsList) {
                        Long cacheItemIndexproblems = cache.get(problemsItem);
                        if (cacheItemIndexproblems == null) {
                            cacheItemIndexproblems = com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.insert(realm, problemsItem, cache);
                        }
                        problemsOsList.addRow(cacheItemIndexproblems);
                    }
                }
                String realmGet$textName = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$textName();
                if (realmGet$textName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
                }

                CustomForm customFormObj = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$customForm();
                if (customFormObj != null) {
                    Long cachecustomForm = cache.get(customFormObj);
                    if (cachecustomForm == null) {
                        cachecustomForm = com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insert(realm, customFormObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.customFormColKey, rowIndex, cachecustomForm, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                }
            }
        }
    }

    /**
     * Works like insert, but a stored row with the same key is reused instead of rejected, and
     * every column is written: null strings are stored as null and a null form clears the link, so
     * the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, WorkOrderCategory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WorkOrderCategory.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderCategoryColumnInfo columnInfo = (WorkOrderCategoryColumnInfo) realm.getSchema().getColumnInfo(WorkOrderCategory.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The stored list is kept in place when its length matches: with 3 source items and 3
        // stored links, each slot is set with setRow. Any other length, or a null source list,
        // empties the stored list and appends again, so a null list leaves it empty.
        OsList problemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.problemsColKey);
        RealmList<WorkOrderProblem> problemsList = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$problems();
        if (problemsList != null && problemsList.size() == problemsOsList.size()) {
            // Update Mode
            int objects = problemsList.size();
            for (int i = 0; i < objects; i++) {
                WorkOrderProblem problemsItem = problemsList.get(i);
                Long cacheItemIndexproblems = cache.get(problemsItem);
                if (cacheItemIndexproblems == null) {
                    // Linked problems go through insertOrUpdate too, so their stored rows are
                    // overwritten rather than rejected as duplicates.
                    cacheItemIndexproblems = com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.insertOrUpdate(realm, problemsItem, cache);
                }
                problemsOsList.setRow(i, cacheItemIndexproblems);
            }
        } else {
            problemsOsList.removeAll();
            if (problemsList != null) {
                for (WorkOrderProblem problemsItem : problemsList) {
                    Long cacheItemIndexproblems = cache.get(problemsItem);
                    if (cacheItemIndexproblems == null) {
                        cacheItemIndexproblems = com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.insertOrUpdate(realm, problemsItem, cache);
                    }
                    problemsOsList.addRow(cacheItemIndexproblems);
                }
            }
        }

        String realmGet$textName = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$textName();
        if (realmGet$textName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textNameColKey, rowIndex, false);
        }
        CustomForm customFormObj = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$customForm();
        if (customFormObj != null) {
            Long cachecustomForm = cache.get(customFormObj);
            if (cachecustomForm == null) {
                cachecustomForm = com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insertOrUpdate(realm, customFormObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customFormColKey, rowIndex, cachecustomForm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customFormColKey, rowIndex);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate over an iterator, applying the same per-object steps while sharing the
     * table lookups and the cache; objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WorkOrderCategory.class);
        long tableNativePtr = table.getNativePtr();
        WorkOrderCategoryColumnInfo columnInfo = (WorkOrderCategoryColumnInfo) realm.getSchema().getColumnInfo(WorkOrderCategory.class);
        long pkColumnKey = columnInfo.idColKey;
        WorkOrderCategory object = null;
        while (objects.hasNext()) {
            object = (WorkOrderCategory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                OsList problemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.problemsColKey);
                RealmList<WorkOrderProblem> problemsList = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$problems();
                // As in the single-object form, equal lengths overwrite slots in place and any
                // other length rebuilds the list from scratch.
                if (problemsList != null && problemsList.size() == problemsOsList.size()) {
                    int objectcount = problemsList.size();
                    for (int i = 0; i < objectcount; i++) {
                        WorkOrderProblem problemsItem = problemsList.get(i);
                        Long cacheItemIndexproblems = cache.get(problemsItem);
                        if (cacheItemIndexproblems == null) {
                            cacheItemIndexproblems = com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.insertOrUpdate(realm, problemsItem, cache);
                        }
                        problemsOsList.setRow(i, cacheItemIndexproblems);
                    }
                } else {
                    problemsOsList.removeAll();
                    if (problemsList != null) {
                        for (WorkOrderProblem problemsItem : problemsList) {
                            Long cacheItemIndexproblems = cache.get(problemsItem);
                            if (cacheItemIndexproblems == null) {
                                cacheItemIndexproblems = com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.insertOrUpdate(realm, problemsItem, cache);
                            }
                            problemsOsList.addRow(cacheItemIndexproblems);
                        }
                    }
                }

                String realmGet$textName = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$textName();
                if (realmGet$textName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textNameColKey, rowIndex, realmGet$textName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textNameColKey, rowIndex, false);
                }

                CustomForm customFormObj = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$customForm();
                if (customFormObj != null) {
                    Long cachecustomForm = cache.get(customFormObj);
                    if (cachecustomForm == null) {
                        cachecustomForm = com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.insertOrUpdate(realm, customFormObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.customFormColKey, rowIndex, cachecustomForm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.customFormColKey, rowIndex);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. The cache
     * keeps one standalone object per source and records the smallest depth at which it was
     * reached.
     */
    public static WorkOrderCategory createDetachedCopy(WorkOrderCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null; this is how links past the
        // limit, such as the customForm copy made at currentDepth + 1, end up unset.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkOrderCategory standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new WorkOrderCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WorkOrderCategory)cachedObject.object;
            }
            // When an object is reached again closer to the root, its existing copy is refilled at
            // the new depth, so links cut off before can now be followed; for example, first
            // reached at depth 2 with maxDepth 2 and later at depth 1.
            standaloneObject = (WorkOrderCategory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface standaloneObjectProxy = (com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) standaloneObject;
        com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        standaloneObjectProxy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of problems
        if (currentDepth == maxDepth) {
            // When currentDepth equals maxDepth, the list is set to null rather than to an empty
            // list.
            standaloneObjectProxy.realmSet$problems(null);
        } else {
            RealmList<WorkOrderProblem> managedproblemsList = realmSource.realmGet$problems();
            RealmList<WorkOrderProblem> standaloneproblemsList = new RealmList<WorkOrderProblem>();
            standaloneObjectProxy.realmSet$problems(standaloneproblemsList);
            // Items are copied one level deeper: with maxDepth 1 and currentDepth 0, items become
            // depth-1 copies whose own links at depth 2 come back null.
            int nextDepth = currentDepth + 1;
            int size = managedproblemsList.size();
            for (int i = 0; i < size; i++) {
                WorkOrderProblem item = com_garlero_riseliving_models_common_workorders_WorkOrderProblemRealmProxy.createDetachedCopy(managedproblemsList.get(i), nextDepth, maxDepth, cache);
                standaloneproblemsList.add(item);
            }
        }

        standaloneObjectProxy.realmSet$textName(realmSource.realmGet$textName());

        // Deep copy of customForm
        standaloneObjectProxy.realmSet$customForm(com_garlero_riseliving_models_common_workorders_CustomFormRealmProxy.createDetachedCopy(realmSource.realmGet$customForm(), currentDepth + 1, maxDepth, cache));
        standaloneObjectProxy.realmSet$propertyId(realmSource.realmGet$propertyId());

        return standaloneObject;
    }

    /**
     * Returns a one-line summary, or "Invalid object" without touching the row. problems is shown
     * only by its size and customForm only by its type name or null, so no linked object is
     * rendered.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkOrderCategory = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{problems:");
        stringBuilder.append("RealmList<WorkOrderProblem>[").append(realmGet$problems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textName:");
        stringBuilder.append(realmGet$textName() != null ? realmGet$textName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customForm:");
        stringBuilder.append(realmGet$customForm() != null ? "CustomForm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key, starting from 17 and using the
     * multiplier 31; the 64-bit key is folded as key xor (key >>> 32), so key 5 contributes 5.
     * Frozen state and version are left out, which stays consistent with equals, since equal
     * proxies share all three inputs.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class, point at the same realm file,
     * agree on frozen state, see the same version of the shared realm, and reference the same
     * table and object key. A proxy of the same row read at a different version therefore compares
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy aCategory = (com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxy)o;

        BaseRealm currentRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCategory.proxyState.getRealm$realm();
        String path = currentRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getClassName();
        String otherTableName = aCategory.proxyState.getRow$realm().getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCategory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
