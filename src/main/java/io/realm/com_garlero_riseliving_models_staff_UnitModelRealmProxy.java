/*
 * Binds the UnitModel entity to a Realm table and moves its data in and out of the database. Each
 * accessor reads or writes one column of the row held in proxyState, using the numeric keys kept
 * in UnitModelColumnInfo. The static methods do the bulk work: the JSON readers parse objects and
 * streams into managed rows, copyOrUpdate and copy turn plain objects into managed ones, insert
 * and insertOrUpdate write rows through native table calls, and createDetachedCopy builds a plain
 * copy down to a chosen depth. A proxy can only be constructed while the thread-local
 * BaseRealm.objectContext holds its realm, row and column info, so callers here set that context
 * just before construction and clear it right after. The copy and insert methods share an identity
 * cache keyed by source object, so an object reached twice, or through a cycle of links, maps to a
 * single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.user.VisitorFloorInfo;
import com.garlero.riseliving.models.common.user.VisitorSuiteInfo;
import com.garlero.riseliving.models.staff.UnitModel;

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
 * Realm proxy class for UnitModel.
 */
@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast"})
public class com_garlero_riseliving_models_staff_UnitModelRealmProxy extends UnitModel
        implements RealmObjectProxy, com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface {

    // Holds the realm, row, default-value flag and excluded field names set by
    // realm$injectObjectContext. Every accessor goes through it, so it must be non-null before any
    // getter or setter runs.
    public ProxyState<UnitModel> proxyState;
    // Column keys for this row's table, taken from the object context. Accessors pass these keys,
    // not field names, to the row and table calls.
    public UnitModelColumnInfo columnInfo;

    // Wrapper over the visitorFloorList column, built on the first getter call and then kept, so
    // later calls return the same RealmList instance instead of wrapping the native list again.
    public RealmList<VisitorFloorInfo> visitorFloorListRealmList;
    // Wrapper over the visitorSuitesList column, built on the first getter call and then kept,
    // like visitorFloorListRealmList.
    public RealmList<VisitorSuiteInfo> visitorSuitesListRealmList;

    // Maps each of the nine persisted UnitModel fields to the column key found in the open schema.
    // The keys are filled at runtime by createColumnInfo rather than fixed in code, and copied
    // across instances by the copy methods below.
    public static final class UnitModelColumnInfo extends ColumnInfo {

        public long idColKey;
        public long unitNumberColKey;
        public long propertyIdColKey;
        public long statusColKey;
        public long visitorFloorListColKey;
        public long visitorDefaultFloorColKey;
        public long visitorSuitesListColKey;
        public long isUnitEnableColKey;
        public long isSelectedColKey;

        /**
         * Creates an empty holder with room for the given number of columns. createColumnInfo
         * passes 9, one per persisted field.
         */
        public UnitModelColumnInfo(int columnCount) {
            super(columnCount);
        }

        /**
         * Copy constructor used by copy(boolean). The base class handles the source and the
         * mutability flag; the subclass key fields are filled afterwards by copy(src, dst).
         */
        public UnitModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * Makes a new instance from this one and then copies the nine key fields over, because the
         * base constructor does not know the subclass fields.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            UnitModelColumnInfo copied = new UnitModelColumnInfo(this, mutable);
            copied.copy(this, copied);
            return copied;
        }

        /**
         * Casts both sides to this type and copies every column key from src to dst. Passing a
         * ColumnInfo of any other type makes the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UnitModelColumnInfo src = (UnitModelColumnInfo) rawSrc;
            final UnitModelColumnInfo dst = (UnitModelColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.unitNumberColKey = src.unitNumberColKey;
            dst.propertyIdColKey = src.propertyIdColKey;
            dst.statusColKey = src.statusColKey;
            dst.visitorFloorListColKey = src.visitorFloorListColKey;
            dst.visitorDefaultFloorColKey = src.visitorDefaultFloorColKey;
            dst.visitorSuitesListColKey = src.visitorSuitesListColKey;
            dst.isUnitEnableColKey = src.isUnitEnableColKey;
            dst.isSelectedColKey = src.isSelectedColKey;
        }
    }

    // Schema this class expects the UnitModel table to have. It is built once when the class loads
    // and handed out by getExpectedObjectSchemaInfo.
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 9 and 0 match the nine persisted property calls below and the absence of computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UnitModel", false, 9, 0);
        // The three flags after the type are primary key, indexed and required, in that order. id
        // is the primary key but not required, so it may hold null, which is why every id lookup
        // in this class has a findFirstNull branch.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "unitNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
        // Link properties name their target class, so the linked VisitorFloorInfo and
        // VisitorSuiteInfo rows live in their own tables and only object keys are stored in this
        // row.
        builder.addPersistedLinkProperty("", "visitorFloorList", RealmFieldType.LIST, "VisitorFloorInfo");
        builder.addPersistedLinkProperty("", "visitorDefaultFloor", RealmFieldType.OBJECT, "VisitorFloorInfo");
        builder.addPersistedLinkProperty("", "visitorSuitesList", RealmFieldType.LIST, "VisitorSuiteInfo");
        builder.addPersistedProperty("", "isUnitEnable", RealmFieldType.BOOLEAN, false, false, false);
        // isSelected is the only property marked required. This matches its primitive boolean
        // accessors and the IllegalArgumentException both JSON readers throw when it is null.
        builder.addPersistedProperty("", "isSelected", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    // Marks construction as finished, so later setter calls write to the row directly instead of
    // taking the under-construction branch. proxyState is dereferenced without a check here, so
    // the object context must already have been injected when this runs.
    public com_garlero_riseliving_models_staff_UnitModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes a second call harmless: state injected once is never replaced.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that a caller set just before constructing this proxy. If
        // the context is stale or cleared, the proxy binds to the wrong row or to nothing.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UnitModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UnitModel>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    // Reads the primary key string. The value may be null, since the id column is not required.
    @Override
    public String realmGet$id() {
        // checkIfValid throws when the Realm is closed or used from another thread, so every
        // accessor calls it before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    // The primary key cannot change. During construction the call is silently ignored, because the
    // key was already given when the row was created. After construction it always throws
    // RealmException, once the Realm is confirmed valid.
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // Validity is checked first, so a closed or wrong-thread Realm reports that problem rather
        // than the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    // Returns the unitNumber string, or null when the cell is null.
    @Override
    public String realmGet$unitNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unitNumberColKey);
    }

    // Has two write paths. While the proxy is under construction, values assigned by the model's
    // own initialisers arrive here; they are dropped unless the context accepts default values,
    // and otherwise written through the Table using the row's object key. After construction the
    // write goes through the row, and null is stored as a null cell.
    @Override
    public void realmSet$unitNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Table call with the object key is used during construction instead of the row
            // accessor, and the trailing true flag marks the write as a default value.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.unitNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // This is the normal path for a fully constructed, managed object.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unitNumberColKey, value);
        }
    }

    // Returns the propertyId string, or null when the cell is null.
    @Override
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
    }

    // Uses the same construction and null handling as realmSet$unitNumber, applied to the
    // propertyId column.
    @Override
    public void realmSet$propertyId(String value) {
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

    // status is a nullable Boolean column, so isNull is checked first. getBoolean returns a
    // primitive and could not report a missing value.
    @Override
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        // The cast produces a primitive, which is then autoboxed to Boolean on return.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
    }

    // Follows the construction and null rules of realmSet$unitNumber, but for a Boolean column. A
    // null value clears the cell instead of writing false.
    @Override
    public void realmSet$status(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, value);
        }
    }

    // Returns a live RealmList backed by this row's native list, so changes made through it write
    // straight to the database. The list is built once and cached. The validity check runs even
    // when the cached list is returned.
    @Override
    public RealmList<VisitorFloorInfo> realmGet$visitorFloorList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (visitorFloorListRealmList != null) {
            return visitorFloorListRealmList;
        } else {
            // getModelList yields the native link list for the column. The RealmList wraps it
            // together with the element class and the Realm, so elements come back as managed
            // VisitorFloorInfo objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.visitorFloorListColKey);
            visitorFloorListRealmList = new RealmList<VisitorFloorInfo>(VisitorFloorInfo.class, osList, proxyState.getRealm$realm());
            return visitorFloorListRealmList;
        }
    }

    // Replaces the row's floor links with the given list's elements. During construction it does
    // nothing if defaults are not accepted, or if the field is in the exclude list, which
    // createOrUpdateUsingJsonObject fills when the JSON carries the list itself.
    @Override
    public void realmSet$visitorFloorList(RealmList<VisitorFloorInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("visitorFloorList")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // The Realm is needed here only to run copyToRealm on unmanaged elements.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VisitorFloorInfo> original = value;
                // A fresh list is built instead of editing the caller's list. Null and
                // already-managed items are kept as they are; unmanaged items are replaced by
                // their managed copies.
                value = new RealmList<VisitorFloorInfo>();
                for (VisitorFloorInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on both the construction and normal paths share the same reconciliation
        // against the stored native list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.visitorFloorListColKey);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            // For example, with 3 stored links and a 3-element value, positions 0, 1 and 2 are
            // overwritten in place and the list length never changes.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VisitorFloorInfo linkedObject = value.get(i);
                // checkValidObject vets each element before the cast to RealmObjectProxy reads its
                // object key. If it throws, the loop stops at that element.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Any size mismatch, or a null value, clears the stored list first, and a null value
            // then leaves it empty. For example, 3 stored links and a 2-element value end as
            // exactly those 2 links, in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0 ; i < objects; i++) {
                VisitorFloorInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    // A null link yields null. Otherwise the linked VisitorFloorInfo row is fetched by object key,
    // with no excluded fields, as a managed object built on each call rather than cached.
    @Override
    public VisitorFloorInfo realmGet$visitorDefaultFloor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.visitorDefaultFloorColKey)) {
            return null;
        }
        return (VisitorFloorInfo) proxyState.getRealm$realm().get(VisitorFloorInfo.class, proxyState.getRow$realm().getLink(columnInfo.visitorDefaultFloorColKey), Collections.<String>emptyList());
    }

    // Points visitorDefaultFloor at a managed VisitorFloorInfo, or clears the link when given
    // null.
    @Override
    public void realmSet$visitorDefaultFloor(VisitorFloorInfo value) {
        // The Realm is cast before the branch, but only the construction path uses it, to run
        // copyToRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("visitorDefaultFloor")) {
                return;
            }
            // During construction an unmanaged value is copied into the Realm first, so it has an
            // object key that can be stored in the link column.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((VisitorFloorInfo) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.visitorDefaultFloorColKey);
            } else {
                // The managed value is vetted before its proxy state is read for the key.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.visitorDefaultFloorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction an unmanaged value is not copied. It must pass checkValidObject
        // before its object key is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.visitorDefaultFloorColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.visitorDefaultFloorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    // Returns a live, cached RealmList of VisitorSuiteInfo over this row's suite link column,
    // built the same way as realmGet$visitorFloorList.
    @Override
    public RealmList<VisitorSuiteInfo> realmGet$visitorSuitesList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (visitorSuitesListRealmList != null) {
            return visitorSuitesListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.visitorSuitesListColKey);
            visitorSuitesListRealmList = new RealmList<VisitorSuiteInfo>(VisitorSuiteInfo.class, osList, proxyState.getRealm$realm());
            return visitorSuitesListRealmList;
        }
    }

    // Replaces the row's suite links. It uses the same construction guards, copying of unmanaged
    // elements and equal-length reconciliation as realmSet$visitorFloorList, applied to the
    // visitorSuitesList column.
    @Override
    public void realmSet$visitorSuitesList(RealmList<VisitorSuiteInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("visitorSuitesList")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // The Realm is used only to copy unmanaged suite elements into the database.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VisitorSuiteInfo> original = value;
                value = new RealmList<VisitorSuiteInfo>();
                for (VisitorSuiteInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The stored list is reconciled against the value: equal sizes rewrite each position with
        // setRow, and anything else clears the list and appends.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.visitorSuitesListColKey);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VisitorSuiteInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value ends with an empty stored list. A value of a different length ends as
            // exactly its elements, in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0 ; i < objects; i++) {
                VisitorSuiteInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    // Nullable Boolean read: isNull is tested before getBoolean so that a null cell returns null
    // instead of false.
    @Override
    public Boolean realmGet$isUnitEnable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isUnitEnableColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUnitEnableColKey);
    }

    // Follows the same construction and null rules as realmSet$status, applied to the isUnitEnable
    // column.
    @Override
    public void realmSet$isUnitEnable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isUnitEnableColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isUnitEnableColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isUnitEnableColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isUnitEnableColKey, value);
        }
    }

    // isSelected is required, so the primitive value is read without a null check.
    @Override
    public boolean realmGet$isSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSelectedColKey);
    }

    // There is no null branch, since the primitive parameter can never be null. The construction
    // guard still applies.
    @Override
    public void realmSet$isSelected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSelectedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSelectedColKey, value);
    }

    // Gives the schema built in the static block, used to compare against or create the UnitModel
    // table.
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Looks up the key of each of the nine columns in the UnitModel table of the given schema,
    // passing each name twice. The result feeds every accessor and static writer in this class, so
    // a name that does not match the schema breaks all of them.
    public static UnitModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        UnitModelColumnInfo columnInfo = new UnitModelColumnInfo(9);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UnitModel");
        columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.unitNumberColKey = columnInfo.addColumnDetails("unitNumber", "unitNumber", objectSchemaInfo);
        columnInfo.propertyIdColKey = columnInfo.addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
        columnInfo.statusColKey = columnInfo.addColumnDetails("status", "status", objectSchemaInfo);
        columnInfo.visitorFloorListColKey = columnInfo.addColumnDetails("visitorFloorList", "visitorFloorList", objectSchemaInfo);
        columnInfo.visitorDefaultFloorColKey = columnInfo.addColumnDetails("visitorDefaultFloor", "visitorDefaultFloor", objectSchemaInfo);
        columnInfo.visitorSuitesListColKey = columnInfo.addColumnDetails("visitorSuitesList", "visitorSuitesList", objectSchemaInfo);
        columnInfo.isUnitEnableColKey = columnInfo.addColumnDetails("isUnitEnable", "isUnitEnable", objectSchemaInfo);
        columnInfo.isSelectedColKey = columnInfo.addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
        return columnInfo;
    }

    // Returns the table's class name, the same literal used in the schema builder and
    // ClassNameHelper.
    public static String getSimpleClassName() {
        return "UnitModel";
    }

    // Holds the same class name as a compile-time constant.
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UnitModel";
    }

    // Writes a JSON object into a managed UnitModel. With update set, an existing row whose id
    // matches is reused. Otherwise a new row is created with the JSON id, and a missing id key
    // throws IllegalArgumentException. Only keys present in the JSON are written, so absent fields
    // keep the row's current or default values.
    @SuppressWarnings("cast")
    public static UnitModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the names of the link fields the JSON supplies. The new object then skips its
        // own defaults for them, so they are set only from the JSON below.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_garlero_riseliving_models_staff_UnitModelRealmProxy obj = null;
        // The lookup runs only with update set. Without it, a new row is always attempted, even if
        // the id already exists.
        if (update) {
            Table table = realm.schema.getTable(UnitModel.class);
            UnitModelColumnInfo columnInfo = (UnitModelColumnInfo) realm.getSchema().getColumnInfo(UnitModel.class);
            long pkColumnKey = columnInfo.idColKey;
            // colKey receives a row key from the find calls. NO_MATCH means no row holds that id.
            long colKey = Table.NO_MATCH;
            // A JSON null id matches the row whose id is null, since id may hold null.
            if (json.isNull("id")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                String value = (String) json.getString("id");
                colKey = table.findFirstString(pkColumnKey, value);
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set so the proxy constructor binds to the found row, and it
                    // is cleared in finally so a failed construction cannot leave it on the
                    // thread. The false argument means the existing row ignores model defaults.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(UnitModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_staff_UnitModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            // Each present link key is excluded from default handling, because the field will be
            // filled from the JSON right after creation.
            if (json.has("visitorFloorList")) {
                excludeFields.add("visitorFloorList");
            }
            if (json.has("visitorDefaultFloor")) {
                excludeFields.add("visitorDefaultFloor");
            }
            if (json.has("visitorSuitesList")) {
                excludeFields.add("visitorSuitesList");
            }
            // A present but null id creates the row with a null key, which the nullable primary
            // key allows.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_staff_UnitModelRealmProxy) realm.createObjectInternal(null, UnitModel.class, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_staff_UnitModelRealmProxy) realm.createObjectInternal(json.getString("id"), UnitModel.class, excludeFields);
                }
            } else {
                // Without an id the row cannot be created, so the whole call fails before any
                // field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Every scalar field follows one rule: an absent key leaves the column alone, a JSON null
        // stores null, and any other value is written through the proxy setter.
        if (json.has("unitNumber")) {
            if (json.isNull("unitNumber")) {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$unitNumber(null);
            } else {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$unitNumber((String) json.getString("unitNumber"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$propertyId(null);
            } else {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$status((boolean) json.getBoolean("status"));
            }
        }
        // A list present in the JSON replaces the stored list. It is cleared first, then each
        // element is created or updated by the VisitorFloorInfo proxy with the same update flag
        // and appended in array order. For example, 4 stored links and a JSON array of 2 objects
        // end with just those 2.
        if (json.has("visitorFloorList")) {
            if (json.isNull("visitorFloorList")) {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$visitorFloorList(null);
            } else {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmGet$visitorFloorList().clear();
                JSONArray array = json.getJSONArray("visitorFloorList");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must itself be a JSON object, otherwise getJSONObject
                    // throws JSONException.
                    VisitorFloorInfo item = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmGet$visitorFloorList().add(item);
                }
            }
        }
        // A nested object is passed to the VisitorFloorInfo JSON reader with the same update flag,
        // and the object it returns is linked. A JSON null clears the link.
        if (json.has("visitorDefaultFloor")) {
            if (json.isNull("visitorDefaultFloor")) {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$visitorDefaultFloor(null);
            } else {
                VisitorFloorInfo visitorDefaultFloorObj = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("visitorDefaultFloor"), update);
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$visitorDefaultFloor(visitorDefaultFloorObj);
            }
        }
        // Suites follow the same clear-then-append rule as the floor list, using the
        // VisitorSuiteInfo reader for each element.
        if (json.has("visitorSuitesList")) {
            if (json.isNull("visitorSuitesList")) {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$visitorSuitesList(null);
            } else {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmGet$visitorSuitesList().clear();
                JSONArray array = json.getJSONArray("visitorSuitesList");
                for (int i = 0; i < array.length(); i++) {
                    VisitorSuiteInfo item = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmGet$visitorSuitesList().add(item);
                }
            }
        }
        if (json.has("isUnitEnable")) {
            if (json.isNull("isUnitEnable")) {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$isUnitEnable(null);
            } else {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$isUnitEnable((boolean) json.getBoolean("isUnitEnable"));
            }
        }
        // isSelected cannot be null, so a JSON null throws IllegalArgumentException. By then the
        // earlier fields have already been written to the row.
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj).realmSet$isSelected((boolean) json.getBoolean("isSelected"));
            }
        }
        return obj;
    }

    // Reads a JSON object token by token into a plain UnitModel, then hands it to
    // copyToRealmOrUpdate, so a row with the same id is updated rather than duplicated. The reader
    // must be positioned at the start of an object. Unknown keys are skipped, and nested objects
    // and arrays are read by the linked classes' stream readers.
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static UnitModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is built unmanaged, so no row exists until the final copy. A parse error part
        // way leaves the database untouched by this object's fields.
        UnitModel obj = new UnitModel();
        final com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface objProxy = (com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) obj;
        reader.beginObject();
        // Set whenever an id key is seen, even with a null value. Its absence is checked only
        // after the whole object has been consumed.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // A null token must still be consumed with skipValue, or the next nextName
                    // call would find the reader out of step.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("unitNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unitNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unitNumber(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$propertyId(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("visitorFloorList")) {
                // Link fields test for null first, because any other token must be an array or
                // object that a nested reader consumes.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$visitorFloorList(null);
                } else {
                    // A fresh unmanaged list is installed before the array is read, so elements
                    // are appended to it through the getter.
                    objProxy.realmSet$visitorFloorList(new RealmList<VisitorFloorInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The nested reader consumes exactly one element object, leaving the
                        // reader at the next element or at the array end.
                        VisitorFloorInfo item = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$visitorFloorList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("visitorDefaultFloor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$visitorDefaultFloor(null);
                } else {
                    // The nested reader consumes the whole default floor object, and its result is
                    // stored on the unmanaged model.
                    VisitorFloorInfo visitorDefaultFloorObj = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$visitorDefaultFloor(visitorDefaultFloorObj);
                }
            } else if (name.equals("visitorSuitesList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$visitorSuitesList(null);
                } else {
                    objProxy.realmSet$visitorSuitesList(new RealmList<VisitorSuiteInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VisitorSuiteInfo item = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$visitorSuitesList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isUnitEnable")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isUnitEnable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isUnitEnable(null);
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSelected((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The null token is consumed before throwing, but the exception ends the read
                    // anyway.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                }
            } else {
                // Unknown keys are skipped whole, including any nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key check comes after endObject, so a missing id is reported only once the
        // reader has passed the closing brace.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate stores the model and its linked objects, updating any row that
        // already has this id.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Returns a managed UnitModel for the given object. Objects already managed by a Realm at the
    // same path come back unchanged, objects from another thread are refused, and objects seen
    // earlier in this call tree come from the cache. With update set and a row matching the id,
    // that row is overwritten with every field of the source; otherwise copy creates a new row.
    public static UnitModel copyOrUpdate(Realm realm, UnitModelColumnInfo columnInfo, UnitModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are treated like unmanaged ones, so their data is
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy without a realm falls through and is copied like a plain object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // refused even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched once and reused for any proxy built on an existing row below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds proxies already produced in this call tree, so cycles and shared
        // references resolve to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UnitModel) cachedRealmObject;
        }

        com_garlero_riseliving_models_staff_UnitModelRealmProxy realmObject = null;
        // canUpdate drops to false when no row has the id, which sends the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(UnitModel.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$id();
            // A null id is matched against the row with a null key, mirroring the JSON path.
            long colKey = value == null ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, value);
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is bound to the matched row through the context, and the context
                    // is cleared in finally.
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_staff_UnitModelRealmProxy();
                    // The proxy is cached before nested fields are processed, so a nested path
                    // that leads back to this object reuses it instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (!canUpdate) {
            return copy(realm, columnInfo, object, update, cache, flags);
        }

        // Update the existing object with the values of the given one
        com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object;
        // From here the matched row is overwritten, with every column taken from the source
        // object.
        Table table = realm.schema.getTable(UnitModel.class);
        // The builder gathers every column, nulls included, and replaces the existing row's values
        // in a single step at updateExistingTopLevelObject. The flags are passed through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.unitNumberColKey, realmObjectSource.realmGet$unitNumber());
        builder.addString(columnInfo.propertyIdColKey, realmObjectSource.realmGet$propertyId());
        builder.addBoolean(columnInfo.statusColKey, realmObjectSource.realmGet$status());

        // The source list may belong to an unmanaged object, so each element is resolved into a
        // managed one before being handed to the builder.
        RealmList<VisitorFloorInfo> managedvisitorFloorListList = realmObjectSource.realmGet$visitorFloorList();
        // Each element comes from the cache or from a recursive copyOrUpdate with update true. A
        // null source list is written as an empty list, which clears the stored links.
        if (managedvisitorFloorListList != null) {
            RealmList<VisitorFloorInfo> visitorFloorListList = new RealmList<VisitorFloorInfo>();
            for (int i = 0; i < managedvisitorFloorListList.size(); i++) {
                VisitorFloorInfo managedvisitorFloorListItem = managedvisitorFloorListList.get(i);
                VisitorFloorInfo cachevisitorFloorList = (VisitorFloorInfo) cache.get(managedvisitorFloorListItem);
                if (cachevisitorFloorList != null) {
                    visitorFloorListList.add(cachevisitorFloorList);
                } else {
                    visitorFloorListList.add(com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.VisitorFloorInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorFloorInfo.class), managedvisitorFloorListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.visitorFloorListColKey, visitorFloorListList);
        } else {
            builder.addObjectList(columnInfo.visitorFloorListColKey, new RealmList<VisitorFloorInfo>());
        }

        // A null default floor writes a null link, replacing whatever the row held.
        VisitorFloorInfo visitorDefaultFloorObj = realmObjectSource.realmGet$visitorDefaultFloor();
        if (visitorDefaultFloorObj == null) {
            builder.addNull(columnInfo.visitorDefaultFloorColKey);
        } else {
            // The cached managed copy is preferred, so a floor that also appears in
            // visitorFloorList is linked as the same row.
            VisitorFloorInfo cachevisitorDefaultFloor = (VisitorFloorInfo) cache.get(visitorDefaultFloorObj);
            if (cachevisitorDefaultFloor != null) {
                builder.addObject(columnInfo.visitorDefaultFloorColKey, cachevisitorDefaultFloor);
            } else {
                builder.addObject(columnInfo.visitorDefaultFloorColKey, com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.VisitorFloorInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorFloorInfo.class), visitorDefaultFloorObj, true, cache, flags));
            }
        }

        // Suites are resolved the same way as floors: cache first, then a recursive copyOrUpdate
        // with update true, and an empty list when the source list is null.
        RealmList<VisitorSuiteInfo> managedvisitorSuitesListList = realmObjectSource.realmGet$visitorSuitesList();
        if (managedvisitorSuitesListList != null) {
            RealmList<VisitorSuiteInfo> visitorSuitesListList = new RealmList<VisitorSuiteInfo>();
            for (int i = 0; i < managedvisitorSuitesListList.size(); i++) {
                VisitorSuiteInfo managedvisitorSuitesListItem = managedvisitorSuitesListList.get(i);
                VisitorSuiteInfo cachevisitorSuitesList = (VisitorSuiteInfo) cache.get(managedvisitorSuitesListItem);
                if (cachevisitorSuitesList != null) {
                    visitorSuitesListList.add(cachevisitorSuitesList);
                } else {
                    visitorSuitesListList.add(com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.VisitorSuiteInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorSuiteInfo.class), managedvisitorSuitesListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.visitorSuitesListColKey, visitorSuitesListList);
        } else {
            builder.addObjectList(columnInfo.visitorSuitesListColKey, new RealmList<VisitorSuiteInfo>());
        }

        // isUnitEnable is passed as a Boolean and may be null; isSelected is always a primitive
        // value.
        builder.addBoolean(columnInfo.isUnitEnableColKey, realmObjectSource.realmGet$isUnitEnable());
        builder.addBoolean(columnInfo.isSelectedColKey, realmObjectSource.realmGet$isSelected());
        // Nothing is written to the row until this call, so all of the source's values land
        // together.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    // Creates a new row from newObject. Scalar columns go into the builder first, then the row is
    // created and its proxy is cached before any link is set. This way, cycles through the floor
    // or suite objects resolve to this copy instead of recursing without end.
    public static UnitModel copy(Realm realm, UnitModelColumnInfo columnInfo, UnitModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this object was already copied earlier in the same call tree, so no second
        // row is made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UnitModel) cachedRealmObject;
        }

        Table table = realm.schema.getTable(UnitModel.class);
        // Only the six scalar columns are added here, since links need managed targets that may
        // not exist yet.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.unitNumberColKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) newObject).realmGet$unitNumber());
        builder.addString(columnInfo.propertyIdColKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) newObject).realmGet$propertyId());
        builder.addBoolean(columnInfo.statusColKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) newObject).realmGet$status());
        builder.addBoolean(columnInfo.isUnitEnableColKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) newObject).realmGet$isUnitEnable());
        builder.addBoolean(columnInfo.isSelectedColKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) newObject).realmGet$isSelected());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binding the proxy requires the object context, and it is cleared right after the
        // constructor returns.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UnitModel.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_staff_UnitModelRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_staff_UnitModelRealmProxy();
        objectContext.clear();
        // The proxy is cached here, before the links are resolved below, so that cycles can find
        // it.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<VisitorFloorInfo> visitorFloorListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) newObject).realmGet$visitorFloorList();
        // A null source list leaves the new row's list empty. Otherwise the managed list is
        // cleared and filled in source order, each element coming from the cache or from a
        // recursive copyOrUpdate with the caller's update flag.
        if (visitorFloorListList != null) {
            RealmList<VisitorFloorInfo> visitorFloorListManagedList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) realmObjectCopy).realmGet$visitorFloorList();
            visitorFloorListManagedList.clear();
            for (int i = 0; i < visitorFloorListList.size(); i++) {
                VisitorFloorInfo visitorFloorListItem = visitorFloorListList.get(i);
                VisitorFloorInfo cachevisitorFloorList = (VisitorFloorInfo) cache.get(visitorFloorListItem);
                if (cachevisitorFloorList != null) {
                    visitorFloorListManagedList.add(cachevisitorFloorList);
                } else {
                    visitorFloorListManagedList.add(com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.VisitorFloorInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorFloorInfo.class), visitorFloorListItem, update, cache, flags));
                }
            }
        }

        // The default floor is linked through the proxy setter, which checks that the target is
        // valid. A null source value clears the link.
        VisitorFloorInfo visitorDefaultFloorObj = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) newObject).realmGet$visitorDefaultFloor();
        if (visitorDefaultFloorObj == null) {
            ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) realmObjectCopy).realmSet$visitorDefaultFloor(null);
        } else {
            VisitorFloorInfo cachevisitorDefaultFloor = (VisitorFloorInfo) cache.get(visitorDefaultFloorObj);
            if (cachevisitorDefaultFloor != null) {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) realmObjectCopy).realmSet$visitorDefaultFloor(cachevisitorDefaultFloor);
            } else {
                ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) realmObjectCopy).realmSet$visitorDefaultFloor(com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.VisitorFloorInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorFloorInfo.class), visitorDefaultFloorObj, update, cache, flags));
            }
        }

        // Suites are copied like floors: cleared, then filled in order from the cache or from a
        // recursive copyOrUpdate.
        RealmList<VisitorSuiteInfo> visitorSuitesListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) newObject).realmGet$visitorSuitesList();
        if (visitorSuitesListList != null) {
            RealmList<VisitorSuiteInfo> visitorSuitesListManagedList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) realmObjectCopy).realmGet$visitorSuitesList();
            visitorSuitesListManagedList.clear();
            for (int i = 0; i < visitorSuitesListList.size(); i++) {
                VisitorSuiteInfo visitorSuitesListItem = visitorSuitesListList.get(i);
                VisitorSuiteInfo cachevisitorSuitesList = (VisitorSuiteInfo) cache.get(visitorSuitesListItem);
                if (cachevisitorSuitesList != null) {
                    visitorSuitesListManagedList.add(cachevisitorSuitesList);
                } else {
                    visitorSuitesListManagedList.add(com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.VisitorSuiteInfoColumnInfo) realm.getSchema().getColumnInfo(VisitorSuiteInfo.class), visitorSuitesListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    // Writes one object and everything it links to through native table calls and returns the row
    // key, without building a managed proxy. An object already managed at the same path returns
    // its own key. A row with the same id triggers throwDuplicatePrimaryKeyException, so insert
    // never overwrites an existing row.
    public static long insert(Realm realm, UnitModel object, Map<RealmModel,Long> cache) {
        // Frozen proxies and proxies of other Realms fall through and are inserted as new data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(UnitModel.class);
        // The native table pointer is read once and used by all the static Table calls below.
        long tableNativePtr = table.getNativePtr();
        UnitModelColumnInfo columnInfo = (UnitModelColumnInfo) realm.getSchema().getColumnInfo(UnitModel.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$id();
        long rowKey = Table.NO_MATCH;
        // The id lookup decides between creating a row and reporting a duplicate. A null id
        // matches the row with a null key.
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing id is an error here. insertOrUpdate reuses the row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a linked object that leads back here
        // reuses this row.
        cache.put(object, rowKey);
        String realmGet$unitNumber = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$unitNumber();
        // Null scalars are skipped, so a freshly created row keeps its initial value for that
        // column. insertOrUpdate instead writes nulls explicitly.
        if (realmGet$unitNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowKey, realmGet$unitNumber, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowKey, realmGet$propertyId, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowKey, realmGet$status, false);
        }

        // Links are appended in order to the new row's list. Each element's key comes from the
        // cache or from a recursive insert of the VisitorFloorInfo.
        RealmList<VisitorFloorInfo> visitorFloorListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorFloorList();
        if (visitorFloorListList != null) {
            OsList visitorFloorListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.visitorFloorListColKey);
            for (VisitorFloorInfo visitorFloorListItem : visitorFloorListList) {
                Long cacheItemIndexvisitorFloorList = cache.get(visitorFloorListItem);
                if (cacheItemIndexvisitorFloorList == null) {
                    cacheItemIndexvisitorFloorList = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insert(realm, visitorFloorListItem, cache);
                }
                visitorFloorListOsList.addRow(cacheItemIndexvisitorFloorList);
            }
        }

        // A null default floor leaves the new row's link unset. Otherwise the target is inserted
        // if the cache has no key for it.
        VisitorFloorInfo visitorDefaultFloorObj = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorDefaultFloor();
        if (visitorDefaultFloorObj != null) {
            Long cachevisitorDefaultFloor = cache.get(visitorDefaultFloorObj);
            if (cachevisitorDefaultFloor == null) {
                cachevisitorDefaultFloor = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insert(realm, visitorDefaultFloorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visitorDefaultFloorColKey, rowKey, cachevisitorDefaultFloor, false);
        }

        // Suites follow the floor list rule, with keys from the cache or from a recursive
        // VisitorSuiteInfo insert.
        RealmList<VisitorSuiteInfo> visitorSuitesListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorSuitesList();
        if (visitorSuitesListList != null) {
            OsList visitorSuitesListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.visitorSuitesListColKey);
            for (VisitorSuiteInfo visitorSuitesListItem : visitorSuitesListList) {
                Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                if (cacheItemIndexvisitorSuitesList == null) {
                    cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insert(realm, visitorSuitesListItem, cache);
                }
                visitorSuitesListOsList.addRow(cacheItemIndexvisitorSuitesList);
            }
        }

        Boolean realmGet$isUnitEnable = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$isUnitEnable();
        if (realmGet$isUnitEnable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUnitEnableColKey, rowKey, realmGet$isUnitEnable, false);
        }
        // isSelected is always written, since a primitive has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$isSelected(), false);
        return rowKey;
    }

    // Bulk form of insert that shares one table handle and column info across all objects. Objects
    // already in the cache are skipped. Managed objects at the same path are only recorded with
    // their key. Every other object goes through the same steps as the single insert, including
    // the duplicate id check.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(UnitModel.class);
        long tableNativePtr = table.getNativePtr();
        UnitModelColumnInfo columnInfo = (UnitModelColumnInfo) realm.getSchema().getColumnInfo(UnitModel.class);
        long pkColumnKey = columnInfo.idColKey;
        UnitModel object = null;
        while (objects.hasNext()) {
            object = (UnitModel) objects.next();
            // The cache check comes before the managed check, so an object reached earlier,
            // whether directly or through a link, is never written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object from this Realm is recorded so later links to it use its
                    // existing key.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$id();
                long rowKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A duplicate id throws part way through the iterator, after earlier objects have
                // already been written.
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowKey);
                String realmGet$unitNumber = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$unitNumber();
                if (realmGet$unitNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowKey, realmGet$unitNumber, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowKey, realmGet$propertyId, false);
                }
                Boolean realmGet$status = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowKey, realmGet$status, false);
                }

                RealmList<VisitorFloorInfo> visitorFloorListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorFloorList();
                if (visitorFloorListList != null) {
                    OsList visitorFloorListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.visitorFloorListColKey);
                    for (VisitorFloorInfo visitorFloorListItem : visitorFloorListList) {
                        Long cacheItemIndexvisitorFloorList = cache.get(visitorFloorListItem);
                        if (cacheItemIndexvisitorFloorList == null) {
                            cacheItemIndexvisitorFloorList = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insert(realm, visitorFloorListItem, cache);
                        }
                        visitorFloorListOsList.addRow(cacheItemIndexvisitorFloorList);
                    }
                }

                VisitorFloorInfo visitorDefaultFloorObj = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorDefaultFloor();
                if (visitorDefaultFloorObj != null) {
                    Long cachevisitorDefaultFloor = cache.get(visitorDefaultFloorObj);
                    if (cachevisitorDefaultFloor == null) {
                        cachevisitorDefaultFloor = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insert(realm, visitorDefaultFloorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.visitorDefaultFloorColKey, rowKey, cachevisitorDefaultFloor, false);
                }

                RealmList<VisitorSuiteInfo> visitorSuitesListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorSuitesList();
                if (visitorSuitesListList != null) {
                    OsList visitorSuitesListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.visitorSuitesListColKey);
                    for (VisitorSuiteInfo visitorSuitesListItem : visitorSuitesListList) {
                        Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                        if (cacheItemIndexvisitorSuitesList == null) {
                            cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insert(realm, visitorSuitesListItem, cache);
                        }
                        visitorSuitesListOsList.addRow(cacheItemIndexvisitorSuitesList);
                    }
                }

                Boolean realmGet$isUnitEnable = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$isUnitEnable();
                if (realmGet$isUnitEnable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isUnitEnableColKey, rowKey, realmGet$isUnitEnable, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$isSelected(), false);
            }
        }
    }

    // Works like insert, but a row with the same id is reused instead of rejected. Because the old
    // row may hold values, every column is written: nulls are set explicitly and the default floor
    // link is nullified when absent.
    public static long insertOrUpdate(Realm realm, UnitModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(UnitModel.class);
        long tableNativePtr = table.getNativePtr();
        UnitModelColumnInfo columnInfo = (UnitModelColumnInfo) realm.getSchema().getColumnInfo(UnitModel.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$id();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing id creates a row. Otherwise the found row is overwritten with no error.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached before links are followed, so cycles back to this object reuse the
        // row.
        cache.put(object, rowKey);
        String realmGet$unitNumber = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$unitNumber();
        if (realmGet$unitNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowKey, realmGet$unitNumber, false);
        } else {
            // Null is written explicitly so a value left over from the old row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, rowKey, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowKey, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowKey, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowKey, false);
        }

        // Lists follow the same rule as the setters: equal length rewrites each position with
        // setRow, and anything else clears the list and appends. For example, a stored list of 2
        // and a new list of 2 keeps its length, while a null source list leaves it empty.
        OsList visitorFloorListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.visitorFloorListColKey);
        RealmList<VisitorFloorInfo> visitorFloorListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorFloorList();
        // The OsList is opened before the size comparison, because its size is what decides the
        // branch.
        if (visitorFloorListList != null && visitorFloorListList.size() == visitorFloorListOsList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = visitorFloorListList.size();
            for (int i = 0; i < objectCount; i++) {
                VisitorFloorInfo visitorFloorListItem = visitorFloorListList.get(i);
                Long cacheItemIndexvisitorFloorList = cache.get(visitorFloorListItem);
                if (cacheItemIndexvisitorFloorList == null) {
                    cacheItemIndexvisitorFloorList = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insertOrUpdate(realm, visitorFloorListItem, cache);
                }
                visitorFloorListOsList.setRow(i, cacheItemIndexvisitorFloorList);
            }
        } else {
            // Clearing first means a shorter or longer source list replaces the stored one
            // entirely.
            visitorFloorListOsList.removeAll();
            if (visitorFloorListList != null) {
                for (VisitorFloorInfo visitorFloorListItem : visitorFloorListList) {
                    Long cacheItemIndexvisitorFloorList = cache.get(visitorFloorListItem);
                    if (cacheItemIndexvisitorFloorList == null) {
                        cacheItemIndexvisitorFloorList = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insertOrUpdate(realm, visitorFloorListItem, cache);
                    }
                    visitorFloorListOsList.addRow(cacheItemIndexvisitorFloorList);
                }
            }
        }

        // Linked floors are upserted recursively unless the cache already has their key.
        VisitorFloorInfo visitorDefaultFloorObj = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorDefaultFloor();
        if (visitorDefaultFloorObj != null) {
            Long cachevisitorDefaultFloor = cache.get(visitorDefaultFloorObj);
            if (cachevisitorDefaultFloor == null) {
                cachevisitorDefaultFloor = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insertOrUpdate(realm, visitorDefaultFloorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visitorDefaultFloorColKey, rowKey, cachevisitorDefaultFloor, false);
        } else {
            // A null source link clears the stored link rather than leaving the old one.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.visitorDefaultFloorColKey, rowKey);
        }

        OsList visitorSuitesListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.visitorSuitesListColKey);
        RealmList<VisitorSuiteInfo> visitorSuitesListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorSuitesList();
        if (visitorSuitesListList != null && visitorSuitesListList.size() == visitorSuitesListOsList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = visitorSuitesListList.size();
            for (int i = 0; i < objectCount; i++) {
                VisitorSuiteInfo visitorSuitesListItem = visitorSuitesListList.get(i);
                Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                if (cacheItemIndexvisitorSuitesList == null) {
                    cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insertOrUpdate(realm, visitorSuitesListItem, cache);
                }
                visitorSuitesListOsList.setRow(i, cacheItemIndexvisitorSuitesList);
            }
        } else {
            visitorSuitesListOsList.removeAll();
            if (visitorSuitesListList != null) {
                for (VisitorSuiteInfo visitorSuitesListItem : visitorSuitesListList) {
                    Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                    if (cacheItemIndexvisitorSuitesList == null) {
                        cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insertOrUpdate(realm, visitorSuitesListItem, cache);
                    }
                    visitorSuitesListOsList.addRow(cacheItemIndexvisitorSuitesList);
                }
            }
        }

        Boolean realmGet$isUnitEnable = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$isUnitEnable();
        if (realmGet$isUnitEnable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUnitEnableColKey, rowKey, realmGet$isUnitEnable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isUnitEnableColKey, rowKey, false);
        }
        // isSelected is written for every object, with no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$isSelected(), false);
        return rowKey;
    }

    // Bulk form of insertOrUpdate with the same cache skips and managed-object shortcuts as the
    // bulk insert. Each remaining object is upserted column by column exactly as in the single
    // form, so there is no duplicate id error.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(UnitModel.class);
        long tableNativePtr = table.getNativePtr();
        UnitModelColumnInfo columnInfo = (UnitModelColumnInfo) realm.getSchema().getColumnInfo(UnitModel.class);
        long pkColumnKey = columnInfo.idColKey;
        UnitModel object = null;
        while (objects.hasNext()) {
            object = (UnitModel) objects.next();
            // Objects already handled in this call tree, directly or as links, are not written
            // again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$id();
                long rowKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A matching id means the row is reused and all its columns are overwritten below.
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // The cache entry is made before link handling, so objects that link back here
                // resolve to this row.
                cache.put(object, rowKey);
                String realmGet$unitNumber = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$unitNumber();
                if (realmGet$unitNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowKey, realmGet$unitNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, rowKey, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowKey, realmGet$propertyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowKey, false);
                }
                Boolean realmGet$status = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowKey, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowKey, false);
                }

                OsList visitorFloorListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.visitorFloorListColKey);
                RealmList<VisitorFloorInfo> visitorFloorListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorFloorList();
                if (visitorFloorListList != null && visitorFloorListList.size() == visitorFloorListOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectCount = visitorFloorListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        VisitorFloorInfo visitorFloorListItem = visitorFloorListList.get(i);
                        Long cacheItemIndexvisitorFloorList = cache.get(visitorFloorListItem);
                        if (cacheItemIndexvisitorFloorList == null) {
                            cacheItemIndexvisitorFloorList = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insertOrUpdate(realm, visitorFloorListItem, cache);
                        }
                        visitorFloorListOsList.setRow(i, cacheItemIndexvisitorFloorList);
                    }
                } else {
                    visitorFloorListOsList.removeAll();
                    if (visitorFloorListList != null) {
                        for (VisitorFloorInfo visitorFloorListItem : visitorFloorListList) {
                            Long cacheItemIndexvisitorFloorList = cache.get(visitorFloorListItem);
                            if (cacheItemIndexvisitorFloorList == null) {
                                cacheItemIndexvisitorFloorList = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insertOrUpdate(realm, visitorFloorListItem, cache);
                            }
                            visitorFloorListOsList.addRow(cacheItemIndexvisitorFloorList);
                        }
                    }
                }

                VisitorFloorInfo visitorDefaultFloorObj = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorDefaultFloor();
                if (visitorDefaultFloorObj != null) {
                    Long cachevisitorDefaultFloor = cache.get(visitorDefaultFloorObj);
                    if (cachevisitorDefaultFloor == null) {
                        cachevisitorDefaultFloor = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.insertOrUpdate(realm, visitorDefaultFloorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.visitorDefaultFloorColKey, rowKey, cachevisitorDefaultFloor, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.visitorDefaultFloorColKey, rowKey);
                }

                OsList visitorSuitesListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.visitorSuitesListColKey);
                RealmList<VisitorSuiteInfo> visitorSuitesListList = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$visitorSuitesList();
                if (visitorSuitesListList != null && visitorSuitesListList.size() == visitorSuitesListOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectCount = visitorSuitesListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        VisitorSuiteInfo visitorSuitesListItem = visitorSuitesListList.get(i);
                        Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                        if (cacheItemIndexvisitorSuitesList == null) {
                            cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insertOrUpdate(realm, visitorSuitesListItem, cache);
                        }
                        visitorSuitesListOsList.setRow(i, cacheItemIndexvisitorSuitesList);
                    }
                } else {
                    visitorSuitesListOsList.removeAll();
                    if (visitorSuitesListList != null) {
                        for (VisitorSuiteInfo visitorSuitesListItem : visitorSuitesListList) {
                            Long cacheItemIndexvisitorSuitesList = cache.get(visitorSuitesListItem);
                            if (cacheItemIndexvisitorSuitesList == null) {
                                cacheItemIndexvisitorSuitesList = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.insertOrUpdate(realm, visitorSuitesListItem, cache);
                            }
                            visitorSuitesListOsList.addRow(cacheItemIndexvisitorSuitesList);
                        }
                    }
                }

                Boolean realmGet$isUnitEnable = ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$isUnitEnable();
                if (realmGet$isUnitEnable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isUnitEnableColKey, rowKey, realmGet$isUnitEnable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isUnitEnableColKey, rowKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColKey, rowKey, ((com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) object).realmGet$isSelected(), false);
            }
        }
    }

    // Builds an unmanaged UnitModel mirroring a managed one, down to maxDepth. Depth starts at
    // currentDepth for this object and grows by one per link. When currentDepth equals maxDepth
    // the lists are set to null rather than copied, and any deeper call returns null. The cache
    // maps each managed object to its copy and the shallowest depth at which it was seen.
    public static UnitModel createDetachedCopy(UnitModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source also returns null, which is how an absent default floor becomes a null
        // field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is looked up before any field is copied, so an object met again reuses its
        // existing copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UnitModel unmanagedObject;
        // A first visit creates the copy and caches it before fields are filled, so links that
        // lead back here find it.
        if (cachedObject == null) {
            unmanagedObject = new UnitModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UnitModel)cachedObject.object;
            } else {
                unmanagedObject = (UnitModel)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface realmSource = (com_garlero_riseliving_models_staff_UnitModelRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$unitNumber(realmSource.realmGet$unitNumber());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        // At the depth limit a list becomes null rather than empty, so a caller can tell a list
        // cut off by depth from one that is really empty.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$visitorFloorList(null);
        } else {
            // Each element is copied with the next depth and appended in the same order as the
            // managed list.
            RealmList<VisitorFloorInfo> managedvisitorFloorListList = realmSource.realmGet$visitorFloorList();
            RealmList<VisitorFloorInfo> unmanagedvisitorFloorListList = new RealmList<VisitorFloorInfo>();
            unmanagedCopy.realmSet$visitorFloorList(unmanagedvisitorFloorListList);
            int nextDepth = currentDepth + 1;
            int size = managedvisitorFloorListList.size();
            for (int i = 0; i < size; i++) {
                VisitorFloorInfo item = com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.createDetachedCopy(managedvisitorFloorListList.get(i), nextDepth, maxDepth, cache);
                unmanagedvisitorFloorListList.add(item);
            }
        }

        // Unlike the lists, the default floor has no maxDepth check here and is always passed the
        // next depth.
        int nextDepth = currentDepth + 1;
        unmanagedCopy.realmSet$visitorDefaultFloor(com_garlero_riseliving_models_common_user_VisitorFloorInfoRealmProxy.createDetachedCopy(realmSource.realmGet$visitorDefaultFloor(), nextDepth, maxDepth, cache));
        // Suites follow the floor list rule: null at the depth limit, otherwise an
        // element-by-element copy at the next depth.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$visitorSuitesList(null);
        } else {
            RealmList<VisitorSuiteInfo> managedvisitorSuitesListList = realmSource.realmGet$visitorSuitesList();
            RealmList<VisitorSuiteInfo> unmanagedvisitorSuitesListList = new RealmList<VisitorSuiteInfo>();
            unmanagedCopy.realmSet$visitorSuitesList(unmanagedvisitorSuitesListList);
            int nextDepth2 = currentDepth + 1;
            int size = managedvisitorSuitesListList.size();
            for (int i = 0; i < size; i++) {
                VisitorSuiteInfo item = com_garlero_riseliving_models_common_user_VisitorSuiteInfoRealmProxy.createDetachedCopy(managedvisitorSuitesListList.get(i), nextDepth2, maxDepth, cache);
                unmanagedvisitorSuitesListList.add(item);
            }
        }
        // The last scalars are copied after the links, but the order has no effect, because the
        // copy is unmanaged.
        unmanagedCopy.realmSet$isUnitEnable(realmSource.realmGet$isUnitEnable());
        unmanagedCopy.realmSet$isSelected(realmSource.realmGet$isSelected());

        return unmanagedObject;
    }

    // Summarises scalar fields by value, lists only by size and the link only by its type name or
    // null, so nested objects are not walked. An invalid object yields a fixed marker instead of
    // touching the row.
    @Override
    public String toString() {
        // Checking validity first avoids the exceptions the getters would throw on a deleted row
        // or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UnitModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitNumber:");
        stringBuilder.append(realmGet$unitNumber() != null ? realmGet$unitNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitorFloorList:");
        // Calling the getter here also builds and caches the list wrapper if it did not exist yet.
        stringBuilder.append("RealmList<VisitorFloorInfo>[").append(realmGet$visitorFloorList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitorDefaultFloor:");
        stringBuilder.append(realmGet$visitorDefaultFloor() != null ? "VisitorFloorInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitorSuitesList:");
        stringBuilder.append("RealmList<VisitorSuiteInfo>[").append(realmGet$visitorSuitesList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUnitEnable:");
        stringBuilder.append(realmGet$isUnitEnable() != null ? realmGet$isUnitEnable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Exposes the proxy state so the setters, copy methods and insert methods here can read
    // another object's realm and row key through the RealmObjectProxy cast.
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // Hashes identity, not content: the Realm path, the table name and the object key, combined
    // with the usual 17 and 31 multipliers. Objects equal under equals share all three inputs, so
    // they always hash alike.
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's high and low 32 bits are folded together with XOR before the int cast. For
        // example, key 0x100000002 becomes 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Two proxies are equal only when they share the Realm path, frozen state, Realm version,
    // table and object key. Field values are never compared, so two rows holding identical data
    // are unequal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rejects plain UnitModel instances and any other subclass.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.com_garlero_riseliving_models_staff_UnitModelRealmProxy aUnitModel = (io.realm.com_garlero_riseliving_models_staff_UnitModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUnitModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, and a mismatch means the objects live in different Realm
        // files.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object never equals a live one, even when both point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The versions must match as well, so the same row read from Realm instances at different
        // versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUnitModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the object key, which is unique within the table.
        if (proxyState.getRow$realm().getObjectKey() != aUnitModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
