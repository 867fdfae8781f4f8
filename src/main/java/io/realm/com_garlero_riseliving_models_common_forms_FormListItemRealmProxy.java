/*
 * Backs the FormListItem model with a Realm row. A managed instance reads and writes each field
 * straight to native table columns, using the column keys held in FormListItemColumnInfo, while
 * the static methods create, copy, insert, update and detach whole objects. In this file each
 * proxy is built the same way: the caller fills the thread-local BaseRealm.objectContext with a
 * realm, a row and column info, then runs the proxy constructor, whose realm$injectObjectContext
 * copies that context, and then clears the context. While construction is in progress the setters
 * consult acceptDefaultValue and the exclude list, so values assigned during construction need not
 * overwrite the row. The createdBy link and the questions list hand nested objects to the
 * CreatedBy and Question proxies, passing one shared cache along so that an object met twice is
 * written once. Lookups by the id primary key decide whether a row is created or an existing one
 * is updated.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.CreatedBy;
import com.garlero.riseliving.models.common.forms.FormListItem;
import com.garlero.riseliving.models.common.forms.Question;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_forms_FormListItemRealmProxy extends FormListItem
    implements RealmObjectProxy, com_garlero_riseliving_models_common_forms_FormListItemRealmProxyInterface {

    /**
     * Holds the native column key of every persisted FormListItem field, one long per column.
     * createColumnInfo fills the keys by looking each column up by name, and every getter and
     * setter of the proxy indexes the row with them. A field added to the schema therefore needs a
     * key here, a line in createColumnInfo and a line in copy(ColumnInfo, ColumnInfo).
     */
    public static final class FormListItemColumnInfo extends ColumnInfo {
        /**
         * Key of the id primary-key column. Besides field access, it drives the row lookups in
         * createOrUpdateUsingJsonObject, copyOrUpdate, insert and insertOrUpdate.
         */
        public long idColKey;
        public long submittedIdColKey;
        public long isEditedOnceColKey;
        /**
         * Key of the createdBy link column. It is read with getLink and written with setLink or
         * nullifyLink, not with the value setters.
         */
        public long createdByColKey;
        public long vColKey;
        /**
         * This key and the three that follow belong to the four string-list columns. They are
         * passed to getValueList or to the OsList constructor instead of to scalar getters.
         */
        public long staffRoleTypeSelectedColKey;
        public long residentRolesTypesColKey;
        public long submittedResponsesColKey;
        public long respondentsColKey;
        public long updatedAtColKey;
        public long createdAtColKey;
        public long isResponseEditAllowedColKey;
        public long isDeletedColKey;
        /**
         * Key of the questions column, a list of links to Question rows, which is opened with
         * getModelList.
         */
        public long questionsColKey;
        public long descriptionColKey;
        public long titleColKey;
        public long logoColKey;
        public long formTypeColKey;
        public long showLoadingColKey;

        /**
         * Creates an empty key holder; createColumnInfo passes 19, one slot per persisted
         * property.
         */
        public FormListItemColumnInfo(int maxColumns) {
            super(maxColumns);
        }

        /**
         * Copy constructor used by copy(boolean). The keys live in this subclass, so they are
         * filled in separately by copy(ColumnInfo, ColumnInfo).
         */
        public FormListItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            FormListItemColumnInfo copy = new FormListItemColumnInfo(this, mutable);
            copy.copy(this, copy);
            return copy;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FormListItemColumnInfo src = (FormListItemColumnInfo) rawSrc;
            final FormListItemColumnInfo dst = (FormListItemColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.submittedIdColKey = src.submittedIdColKey;
            dst.isEditedOnceColKey = src.isEditedOnceColKey;
            dst.createdByColKey = src.createdByColKey;
            dst.vColKey = src.vColKey;
            dst.staffRoleTypeSelectedColKey = src.staffRoleTypeSelectedColKey;
            dst.residentRolesTypesColKey = src.residentRolesTypesColKey;
            dst.submittedResponsesColKey = src.submittedResponsesColKey;
            dst.respondentsColKey = src.respondentsColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.isResponseEditAllowedColKey = src.isResponseEditAllowedColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.questionsColKey = src.questionsColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.titleColKey = src.titleColKey;
            dst.logoColKey = src.logoColKey;
            dst.formTypeColKey = src.formTypeColKey;
            dst.showLoadingColKey = src.showLoadingColKey;
        }
    }

    /**
     * Column keys for the schema this proxy was created against. It is set in
     * realm$injectObjectContext from the construction context, not by any getter.
     */
    public FormListItemColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row and carries the construction flags. It stays null
     * until realm$injectObjectContext runs, and that method returns early once it is set.
     */
    public ProxyState<FormListItem> proxyState;
    /**
     * Lazily built RealmList wrappers, one per list column. Each is created on the first getter
     * call and returned unchanged by later calls on this proxy.
     */
    public RealmList<String> staffRoleTypeSelectedRealmList;
    public RealmList<String> residentRolesTypesRealmList;
    public RealmList<String> submittedResponsesRealmList;
    public RealmList<String> respondentsRealmList;
    public RealmList<Question> questionsRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from BaseRealm.objectContext; every construction in this file sets that context first.
     * Ending construction here switches the setters from their construction-time branch to normal
     * writes that go through checkIfValid.
     */
    public com_garlero_riseliving_models_common_forms_FormListItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the steps set, construct and clear must run on one
        // thread; callers in this file clear it right after constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FormListItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FormListItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$submittedId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.submittedIdColKey);
    }

    @Override
    public void realmSet$submittedId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submittedIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.submittedIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // submittedId is a nullable column, so null is stored as a real null with setNull instead
        // of being rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submittedIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.submittedIdColKey, value);
        }
    }

    @Override
    public boolean realmGet$isEditedOnce() {
        // isEditedOnce is a REQUIRED column, so getBoolean is read without a null check and the
        // result is a primitive boolean.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isEditedOnceColKey);
    }

    @Override
    public void realmSet$isEditedOnce(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Unlike the nullable setters there is no null branch; the primitive value is written
            // directly.
            row.getTable().setBoolean(columnInfo.isEditedOnceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEditedOnceColKey, value);
    }

    @Override
    public CreatedBy realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.createdByColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CreatedBy.class, proxyState.getRow$realm().getLink(columnInfo.createdByColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$createdBy(CreatedBy value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("createdBy")) {
                return;
            }
            // copyToRealm replaces value with the managed copy, so the link below targets the new
            // row rather than the caller's unmanaged object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.createdByColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link column stores the target's object key, read from the managed proxy's
                // own row.
                row.getTable().setLink(columnInfo.createdByColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link with nullifyLink; the CreatedBy row it pointed to stays in its
        // table.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.createdByColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.createdByColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vColKey);
    }

    @Override
    public void realmSet$v(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.vColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.vColKey, value);
        }
    }

    @Override
    public RealmList<String> realmGet$staffRoleTypeSelected() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (staffRoleTypeSelectedRealmList != null) {
            return staffRoleTypeSelectedRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.staffRoleTypeSelectedColKey, RealmFieldType.STRING_LIST);
            staffRoleTypeSelectedRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return staffRoleTypeSelectedRealmList;
        }
    }

    @Override
    public void realmSet$staffRoleTypeSelected(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("staffRoleTypeSelected")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The whole list is replaced: existing elements are removed first, then the new ones are
        // appended. A null argument therefore leaves the column as an empty list rather than null.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.staffRoleTypeSelectedColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Elements are appended in iteration order, and null elements are kept as null entries,
        // which the schema allows because the list is not REQUIRED. Example: ["a", null, "b"] is
        // stored as three entries with a null in the middle.
        for (java.lang.String _item : value) {
            if (_item == null) {
                osList.addNull();
            } else {
                osList.addString(_item);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$residentRolesTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (residentRolesTypesRealmList != null) {
            return residentRolesTypesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.residentRolesTypesColKey, RealmFieldType.STRING_LIST);
            residentRolesTypesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return residentRolesTypesRealmList;
        }
    }

    @Override
    public void realmSet$residentRolesTypes(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("residentRolesTypes")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.residentRolesTypesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String _item : value) {
            if (_item == null) {
                osList.addNull();
            } else {
                osList.addString(_item);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$submittedResponses() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (submittedResponsesRealmList != null) {
            return submittedResponsesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.submittedResponsesColKey, RealmFieldType.STRING_LIST);
            submittedResponsesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return submittedResponsesRealmList;
        }
    }

    @Override
    public void realmSet$submittedResponses(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("submittedResponses")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.submittedResponsesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String _item : value) {
            if (_item == null) {
                osList.addNull();
            } else {
                osList.addString(_item);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$respondents() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (respondentsRealmList != null) {
            return respondentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.respondentsColKey, RealmFieldType.STRING_LIST);
            respondentsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return respondentsRealmList;
        }
    }

    @Override
    public void realmSet$respondents(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("respondents")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.respondentsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String _item : value) {
            if (_item == null) {
                osList.addNull();
            } else {
                osList.addString(_item);
            }
        }
    }

    @Override
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedAtColKey);
    }

    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.updatedAtColKey, value);
        }
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdAtColKey, value);
        }
    }

    @Override
    public Boolean realmGet$isResponseEditAllowed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isResponseEditAllowedColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isResponseEditAllowedColKey);
    }

    @Override
    public void realmSet$isResponseEditAllowed(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isResponseEditAllowedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isResponseEditAllowedColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isResponseEditAllowedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isResponseEditAllowedColKey, value);
        }
    }

    @Override
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
        }
    }

    @Override
    public RealmList<Question> realmGet$questions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (questionsRealmList != null) {
            return questionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.questionsColKey);
            questionsRealmList = new RealmList<Question>(Question.class, osList, proxyState.getRealm$realm());
            return questionsRealmList;
        }
    }

    @Override
    public void realmSet$questions(RealmList<Question> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("questions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Question> original = value;
                value = new RealmList<Question>();
                for (Question item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.questionsColKey);
        // When the new list has as many elements as the stored one, the links are overwritten in
        // place with setRow; otherwise the stored list is cleared and rebuilt with addRow.
        // Example: 3 stored links and 3 new questions give three setRow calls; 3 stored and 2 new
        // give removeAll plus two addRow calls. A null value clears the list and returns.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.garlero.riseliving.models.common.forms.Question linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.garlero.riseliving.models.common.forms.Question linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    @Override
    public String realmGet$logo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoColKey);
    }

    @Override
    public void realmSet$logo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.logoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.logoColKey, value);
        }
    }

    @Override
    public String realmGet$formType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.formTypeColKey);
    }

    @Override
    public void realmSet$formType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'formType' to null.");
            }
            row.getTable().setString(columnInfo.formTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'formType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.formTypeColKey, value);
    }

    @Override
    public boolean realmGet$showLoading() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.showLoadingColKey);
    }

    @Override
    public void realmSet$showLoading(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showLoadingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showLoadingColKey, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Internal class name of the table. It is the same string used in the schema builder, in the
     * lookup in createColumnInfo and in getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FormListItem";
    }

    /**
     * Schema this proxy expects for the FormListItem table. It is built once when the class is
     * loaded and shared by all callers.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // 19 is the number of persisted properties added below and 0 the number of other
        // properties; the count must change along with the property list. The property order here
        // matches the order of keys in FormListItemColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FormListItem", false, 19, 0);
        // id is the primary key but not REQUIRED, so a null id is allowed. That is why every id
        // lookup in this file has a findFirstNull branch for a null key.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "submittedId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // isEditedOnce and showLoading are REQUIRED booleans, which is why the JSON readers throw
        // on a null value for them.
        builder.addPersistedProperty("", "isEditedOnce", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // createdBy links to a single CreatedBy object. Link properties take the target class name
        // instead of the primary-key, index and required flags.
        builder.addPersistedLinkProperty("", "createdBy", RealmFieldType.OBJECT, "CreatedBy");
        builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // The four string lists are value lists whose elements may be null, as !Property.REQUIRED
        // states.
        builder.addPersistedValueListProperty("", "staffRoleTypeSelected", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        builder.addPersistedValueListProperty("", "residentRolesTypes", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        builder.addPersistedValueListProperty("", "submittedResponses", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        builder.addPersistedValueListProperty("", "respondents", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "isResponseEditAllowed", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // questions is a list of links to Question objects, stored as object keys rather than
        // values.
        builder.addPersistedLinkProperty("", "questions", RealmFieldType.LIST, "Question");
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "logo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // formType is the only REQUIRED string column, matching the null checks in
        // realmSet$formType.
        builder.addPersistedProperty("", "formType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "showLoading", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Returns the schema built in the static block above; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up the FormListItem object schema in schemaInfo and asks it for the key of each column
     * by name. The two name arguments are the field name and the column name, which are identical
     * for every field here. The result is what the getters and setters index rows with.
     */
    public static FormListItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        FormListItemColumnInfo columnInfo = new FormListItemColumnInfo(19);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FormListItem");
        columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.submittedIdColKey = columnInfo.addColumnDetails("submittedId", "submittedId", objectSchemaInfo);
        columnInfo.isEditedOnceColKey = columnInfo.addColumnDetails("isEditedOnce", "isEditedOnce", objectSchemaInfo);
        columnInfo.createdByColKey = columnInfo.addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
        columnInfo.vColKey = columnInfo.addColumnDetails("v", "v", objectSchemaInfo);
        columnInfo.staffRoleTypeSelectedColKey = columnInfo.addColumnDetails("staffRoleTypeSelected", "staffRoleTypeSelected", objectSchemaInfo);
        columnInfo.residentRolesTypesColKey = columnInfo.addColumnDetails("residentRolesTypes", "residentRolesTypes", objectSchemaInfo);
        columnInfo.submittedResponsesColKey = columnInfo.addColumnDetails("submittedResponses", "submittedResponses", objectSchemaInfo);
        columnInfo.respondentsColKey = columnInfo.addColumnDetails("respondents", "respondents", objectSchemaInfo);
        columnInfo.updatedAtColKey = columnInfo.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
        columnInfo.createdAtColKey = columnInfo.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        columnInfo.isResponseEditAllowedColKey = columnInfo.addColumnDetails("isResponseEditAllowed", "isResponseEditAllowed", objectSchemaInfo);
        columnInfo.isDeletedColKey = columnInfo.addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
        columnInfo.questionsColKey = columnInfo.addColumnDetails("questions", "questions", objectSchemaInfo);
        columnInfo.descriptionColKey = columnInfo.addColumnDetails("description", "description", objectSchemaInfo);
        columnInfo.titleColKey = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
        columnInfo.logoColKey = columnInfo.addColumnDetails("logo", "logo", objectSchemaInfo);
        columnInfo.formTypeColKey = columnInfo.addColumnDetails("formType", "formType", objectSchemaInfo);
        columnInfo.showLoadingColKey = columnInfo.addColumnDetails("showLoading", "showLoading", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns the same table name as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "FormListItem";
    }

    /**
     * Builds or updates a managed FormListItem from an org.json object. With update true, an
     * existing row with the same id is reused; otherwise, or when no row matches, a new object is
     * created with the JSON id. Then each field present in the JSON is written through the
     * setters, and absent keys keep the row's current value. Nested createdBy and questions
     * objects are handled by their own proxies with the same update flag.
     */
    public static FormListItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 6 fits the six link and list fields that can be added to the exclude list
        // below.
        final List<String> excludeFields = new ArrayList<String>(6);
        com_garlero_riseliving_models_common_forms_FormListItemRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(FormListItem.class);
            FormListItemColumnInfo columnInfo = (FormListItemColumnInfo) realm.getSchema().getColumnInfo(FormListItem.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so a JSON
            // object without id searches for the row whose id is null.
            if (json.isNull("id")) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // Only a matching row yields obj here. With no match, obj stays null and the creation
            // branch below runs even though update was requested.
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false and nothing is excluded, so setters that run
                    // during construction leave the existing row alone. The finally block clears
                    // the thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(FormListItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_forms_FormListItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Each link or list key present in the JSON is put in the exclude list.
            // Construction-time setters then skip that field, and the value written below comes
            // only from the JSON.
            if (json.has("createdBy")) {
                excludeFields.add("createdBy");
            }
            if (json.has("staffRoleTypeSelected")) {
                excludeFields.add("staffRoleTypeSelected");
            }
            if (json.has("residentRolesTypes")) {
                excludeFields.add("residentRolesTypes");
            }
            if (json.has("submittedResponses")) {
                excludeFields.add("submittedResponses");
            }
            if (json.has("respondents")) {
                excludeFields.add("respondents");
            }
            if (json.has("questions")) {
                excludeFields.add("questions");
            }
            // A present id key is required for creation: a null id creates the object with a null
            // primary key, and a missing key throws IllegalArgumentException before any row is
            // made. Example: {"title":"x"} with update false throws here; with update true it
            // first searches for a null-id row and throws only if none exists.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_common_forms_FormListItemRealmProxy) realm.createObjectInternal(null, FormListItem.class, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_common_forms_FormListItemRealmProxy) realm.createObjectInternal(json.getString("id"), FormListItem.class, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on, each field is set only when its key is present, and an explicit JSON null
        // writes null for nullable fields.
        if (json.has("submittedId")) {
            if (json.isNull("submittedId")) {
                obj.realmSet$submittedId(null);
            } else {
                obj.realmSet$submittedId((String) json.getString("submittedId"));
            }
        }
        // A JSON null for this REQUIRED field throws instead of storing a value. org.json's
        // getBoolean also accepts the strings "true" and "false".
        if (json.has("isEditedOnce")) {
            if (json.isNull("isEditedOnce")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEditedOnce' to null.");
            } else {
                obj.realmSet$isEditedOnce((boolean) json.getBoolean("isEditedOnce"));
            }
        }
        // The nested object is created or updated by the CreatedBy proxy with the same update flag
        // and then linked; a JSON null unlinks instead.
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                obj.realmSet$createdBy(null);
            } else {
                CreatedBy createdByObj = com_garlero_riseliving_models_common_CreatedByRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdBy"), update);
                obj.realmSet$createdBy(createdByObj);
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                obj.realmSet$v(null);
            } else {
                // getInt converts any JSON number, so 3.7 becomes 3; the (int) cast has no further
                // effect.
                obj.realmSet$v((int) json.getInt("v"));
            }
        }
        // The managed list from each getter is handed to ProxyUtils together with the JSON object
        // and the key name, and ProxyUtils does the reading for the four string lists.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$staffRoleTypeSelected(), json, "staffRoleTypeSelected", update);
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$residentRolesTypes(), json, "residentRolesTypes", update);
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$submittedResponses(), json, "submittedResponses", update);
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$respondents(), json, "respondents", update);
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                obj.realmSet$updatedAt((String) json.getString("updatedAt"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                obj.realmSet$createdAt((String) json.getString("createdAt"));
            }
        }
        if (json.has("isResponseEditAllowed")) {
            if (json.isNull("isResponseEditAllowed")) {
                obj.realmSet$isResponseEditAllowed(null);
            } else {
                obj.realmSet$isResponseEditAllowed((boolean) json.getBoolean("isResponseEditAllowed"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                obj.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        // A null questions value clears the list through the setter. An array first clears the
        // list and then appends one Question per element in array order, each created or updated
        // by the Question proxy. Example: an array of two objects leaves exactly two links,
        // whatever the list held before.
        if (json.has("questions")) {
            if (json.isNull("questions")) {
                obj.realmSet$questions(null);
            } else {
                obj.realmGet$questions().clear();
                JSONArray array = json.getJSONArray("questions");
                for (int i = 0; i < array.length(); i++) {
                    Question item = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$questions().add(item);
                }
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("logo")) {
            if (json.isNull("logo")) {
                obj.realmSet$logo(null);
            } else {
                obj.realmSet$logo((String) json.getString("logo"));
            }
        }
        if (json.has("formType")) {
            if (json.isNull("formType")) {
                // A JSON null for formType reaches realmSet$formType(null), which throws
                // IllegalArgumentException because the field is REQUIRED.
                obj.realmSet$formType(null);
            } else {
                obj.realmSet$formType((String) json.getString("formType"));
            }
        }
        if (json.has("showLoading")) {
            if (json.isNull("showLoading")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
            } else {
                obj.realmSet$showLoading((boolean) json.getBoolean("showLoading"));
            }
        }
        // obj is a managed proxy here, either for the existing row or for the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged FormListItem, then stores it
     * with copyToRealmOrUpdate, so a row with the same id is updated and otherwise a new one is
     * created. obj is not a proxy, so the realmSet$ calls below go to the model class and touch no
     * row until the final copy.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FormListItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        FormListItem obj = new FormListItem();
        // Set when an id key is seen, even with a null value, and checked only after the whole
        // object has been read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    // A null token must be consumed with skipValue before moving on; otherwise the
                    // next nextName call would find the reader still on the value.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("submittedId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$submittedId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$submittedId(null);
                }
            } else if (name.equals("isEditedOnce")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isEditedOnce((boolean) reader.nextBoolean());
                } else {
                    // The null is consumed first so the reader stays in step, and then the
                    // REQUIRED field is rejected.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEditedOnce' to null.");
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdBy(null);
                } else {
                    // The nested object is read from the same stream by the CreatedBy proxy, which
                    // consumes that object's tokens.
                    CreatedBy createdByObj = com_garlero_riseliving_models_common_CreatedByRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$createdBy(createdByObj);
                }
            } else if (name.equals("v")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$v((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$v(null);
                }
            } else if (name.equals("staffRoleTypeSelected")) {
                // ProxyUtils reads the list value from the stream and returns a RealmList, which
                // replaces the field.
                obj.realmSet$staffRoleTypeSelected(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("residentRolesTypes")) {
                obj.realmSet$residentRolesTypes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("submittedResponses")) {
                obj.realmSet$submittedResponses(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("respondents")) {
                obj.realmSet$respondents(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("updatedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updatedAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$createdAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                }
            } else if (name.equals("isResponseEditAllowed")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isResponseEditAllowed((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isResponseEditAllowed(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDeleted(null);
                }
            } else if (name.equals("questions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$questions(null);
                } else {
                    // An empty list is installed before reading so that items can be appended
                    // through the getter. Each array element is read by the Question proxy and
                    // added in order, and endArray consumes the closing bracket.
                    obj.realmSet$questions(new RealmList<Question>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Question item = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$questions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("logo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$logo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$logo(null);
                }
            } else if (name.equals("formType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$formType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$formType(null);
                }
            } else if (name.equals("showLoading")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$showLoading((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
                }
            } else {
                // Keys that match no field are skipped together with their values, so extra JSON
                // members are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check happens only after endObject, so a missing id is reported after the whole
        // object has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed FormListItem in realm for object. A live managed object from another
     * thread is rejected, one already in a Realm with the same path is returned unchanged, and one
     * already handled in this operation is taken from cache. Otherwise, with update true, the row
     * with the same id is looked up: if it is found it is updated in place through update, else a
     * new row is made through copy, which also runs whenever update is false.
     */
    public static FormListItem copyOrUpdate(Realm realm, FormListItemColumnInfo columnInfo, FormListItem object, boolean update,
                                            Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check; they go through the cache and the id lookup below like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this Realm file, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The thread-local context is fetched here and used only in the update branch below, where
        // it is set and then cleared in finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so a
        // FormListItem reached twice, for example through a cycle of links, yields one row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FormListItem) cachedRealmObject;
        }

        FormListItem realmObject = null;
        // canUpdate starts as the caller's update flag and is cleared when no row with the same id
        // exists.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FormListItem.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long rowKey = Table.NO_MATCH;
            if (value == null) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstString(pkColumnKey, value);
            }
            // No row has that id, so canUpdate is cleared and copy creates a new object. The
            // update flag itself is still passed on to copy for the nested objects.
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_forms_FormListItemRealmProxy();
                    // The proxy is cached before update runs, so a nested object that links back
                    // to this source finds it instead of starting another copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign object. The scalar and string-list fields,
     * including id, go into an OsObjectBuilder and are written in one createNewObject call. The
     * proxy for the new row is cached next, and only then are createdBy and questions filled, each
     * from the cache or through its proxy's copyOrUpdate.
     */
    public static FormListItem copy(Realm realm, FormListItemColumnInfo columnInfo, FormListItem newObject,
                                    boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its existing copy instead of creating
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FormListItem) cachedRealmObject;
        }

        Table table = realm.getTable(FormListItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.submittedIdColKey, newObject.realmGet$submittedId());
        builder.addBoolean(columnInfo.isEditedOnceColKey, newObject.realmGet$isEditedOnce());
        builder.addInteger(columnInfo.vColKey, newObject.realmGet$v());
        builder.addStringList(columnInfo.staffRoleTypeSelectedColKey, newObject.realmGet$staffRoleTypeSelected());
        builder.addStringList(columnInfo.residentRolesTypesColKey, newObject.realmGet$residentRolesTypes());
        builder.addStringList(columnInfo.submittedResponsesColKey, newObject.realmGet$submittedResponses());
        builder.addStringList(columnInfo.respondentsColKey, newObject.realmGet$respondents());
        builder.addString(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addString(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addBoolean(columnInfo.isResponseEditAllowedColKey, newObject.realmGet$isResponseEditAllowed());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.logoColKey, newObject.realmGet$logo());
        builder.addString(columnInfo.formTypeColKey, newObject.realmGet$formType());
        builder.addBoolean(columnInfo.showLoadingColKey, newObject.realmGet$showLoading());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false keeps construction-time assignments from overwriting the values
        // the builder just wrote.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FormListItem.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_common_forms_FormListItemRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_common_forms_FormListItemRealmProxy();
        objectContext.clear();
        // Caching before the links are resolved lets any nested object that refers back to
        // newObject resolve to realmObjectCopy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        CreatedBy createdByObj = newObject.realmGet$createdBy();
        if (createdByObj == null) {
            realmObjectCopy.realmSet$createdBy(null);
        } else {
            // On a cache hit, the CreatedBy was already copied in this operation and its copy is
            // linked directly.
            CreatedBy cachecreatedBy = (CreatedBy) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                realmObjectCopy.realmSet$createdBy(cachecreatedBy);
            } else {
                com_garlero_riseliving_models_common_CreatedByRealmProxy.CreatedByColumnInfo createdByColumnInfo = (com_garlero_riseliving_models_common_CreatedByRealmProxy.CreatedByColumnInfo) realm.getSchema().getColumnInfo(CreatedBy.class);
                // The caller's update flag is passed on to the CreatedBy proxy together with the
                // same cache and import flags.
                realmObjectCopy.realmSet$createdBy(com_garlero_riseliving_models_common_CreatedByRealmProxy.copyOrUpdate(realm, createdByColumnInfo, createdByObj, update, cache, flags));
            }
        }

        RealmList<Question> questionsList = newObject.realmGet$questions();
        if (questionsList != null) {
            RealmList<Question> questionsRealmList = realmObjectCopy.realmGet$questions();
            // The new row's list is cleared before the source items are appended, so the copy
            // holds exactly the source's questions in the same order.
            questionsRealmList.clear();
            for (int i = 0; i < questionsList.size(); i++) {
                Question questionsItem = questionsList.get(i);
                Question cachequestions = (Question) cache.get(questionsItem);
                if (cachequestions != null) {
                    questionsRealmList.add(cachequestions);
                } else {
                    com_garlero_riseliving_models_common_forms_QuestionRealmProxy.QuestionColumnInfo questionColumnInfo = (com_garlero_riseliving_models_common_forms_QuestionRealmProxy.QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class);
                    // The caller's update flag and the shared cache are passed on, so a Question
                    // met again later in the list reuses the copy made here.
                    questionsRealmList.add(com_garlero_riseliving_models_common_forms_QuestionRealmProxy.copyOrUpdate(realm, questionColumnInfo, questionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without creating a proxy and returns its object key. A live
     * object already in a Realm with the same path is not written again; its existing key is
     * returned. Otherwise a new row is created with the id, every non-null field is written with
     * native setters, and createdBy and questions are inserted recursively unless cache already
     * holds their keys.
     */
    public static long insert(Realm realm, FormListItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FormListItem.class);
        // The raw native pointer lets the static Table.native* setters write without a Row object;
        // their trailing false marks the writes as non-default.
        long tableNativePtr = table.getNativePtr();
        FormListItemColumnInfo columnInfo = (FormListItemColumnInfo) realm.getSchema().getColumnInfo(FormListItem.class);
        long pkColumnKey = columnInfo.idColKey;
        // A null id is looked up with the native null search, so an existing row whose id is null
        // also counts as a duplicate.
        String primaryKeyValue = object.realmGet$id();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with id already set, and the remaining
            // columns are filled in afterwards.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with this id is not reused; throwDuplicatePrimaryKeyException is
            // called with the key instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before nested objects are inserted, so anything that refers back to
        // object during the recursion resolves to this row.
        cache.put(object, rowKey);
        String realmGet$submittedId = object.realmGet$submittedId();
        // Null values are skipped rather than written as null. The row was just created, so there
        // is no old value to clear.
        if (realmGet$submittedId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submittedIdColKey, rowKey, realmGet$submittedId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedOnceColKey, rowKey, object.realmGet$isEditedOnce(), false);

        CreatedBy createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            // A CreatedBy already inserted in this call tree is linked by its cached key instead
            // of being inserted again.
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = com_garlero_riseliving_models_common_CreatedByRealmProxy.insert(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowKey, cachecreatedBy, false);
        }

        // Taken as a Number so that longValue widens the Integer for nativeSetLong.
        Number realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowKey, realmGet$v.longValue(), false);
        }

        RealmList<String> staffRoleTypeSelectedList = object.realmGet$staffRoleTypeSelected();
        if (staffRoleTypeSelectedList != null) {
            // An OsList is opened on the freshly created row and the elements are appended.
            // Nothing is removed first because the list belongs to a new row.
            OsList staffRoleTypeSelectedOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.staffRoleTypeSelectedColKey);
            for (String staffRoleTypeSelectedItem : staffRoleTypeSelectedList) {
                if (staffRoleTypeSelectedItem == null) {
                    staffRoleTypeSelectedOsList.addNull();
                } else {
                    staffRoleTypeSelectedOsList.addString(staffRoleTypeSelectedItem);
                }
            }
        }

        RealmList<String> residentRolesTypesList = object.realmGet$residentRolesTypes();
        if (residentRolesTypesList != null) {
            OsList residentRolesTypesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.residentRolesTypesColKey);
            for (String residentRolesTypesItem : residentRolesTypesList) {
                if (residentRolesTypesItem == null) {
                    residentRolesTypesOsList.addNull();
                } else {
                    residentRolesTypesOsList.addString(residentRolesTypesItem);
                }
            }
        }

        RealmList<String> submittedResponsesList = object.realmGet$submittedResponses();
        if (submittedResponsesList != null) {
            OsList submittedResponsesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.submittedResponsesColKey);
            for (String submittedResponsesItem : submittedResponsesList) {
                if (submittedResponsesItem == null) {
                    submittedResponsesOsList.addNull();
                } else {
                    submittedResponsesOsList.addString(submittedResponsesItem);
                }
            }
        }

        RealmList<String> respondentsList = object.realmGet$respondents();
        if (respondentsList != null) {
            OsList respondentsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.respondentsColKey);
            for (String respondentsItem : respondentsList) {
                if (respondentsItem == null) {
                    respondentsOsList.addNull();
                } else {
                    respondentsOsList.addString(respondentsItem);
                }
            }
        }

        String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowKey, realmGet$updatedAt, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowKey, realmGet$createdAt, false);
        }
        Boolean realmGet$isResponseEditAllowed = object.realmGet$isResponseEditAllowed();
        if (realmGet$isResponseEditAllowed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isResponseEditAllowedColKey, rowKey, realmGet$isResponseEditAllowed, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowKey, realmGet$isDeleted, false);
        }

        RealmList<Question> questionsList = object.realmGet$questions();
        if (questionsList != null) {
            OsList questionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.questionsColKey);
            for (Question questionsItem : questionsList) {
                // Each Question is inserted at most once per cache, so repeated entries in the
                // list become repeated links to the same row. Example: a list [q, q] inserts q
                // once and adds its key twice.
                Long cachequestions = cache.get(questionsItem);
                if (cachequestions == null) {
                    cachequestions = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insert(realm, questionsItem, cache);
                }
                questionsOsList.addRow(cachequestions);
            }
        }

        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        }
        String realmGet$logo = object.realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowKey, realmGet$logo, false);
        }
        String realmGet$formType = object.realmGet$formType();
        if (realmGet$formType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formTypeColKey, rowKey, realmGet$formType, false);
        }
        // showLoading is a primitive, so it is written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowKey, object.realmGet$showLoading(), false);
        return rowKey;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are looked up once for the
     * whole iterator, and each FormListItem is then written as in the single-object method.
     * Objects already in cache are skipped, and live objects already in this Realm are only
     * recorded in the cache with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FormListItem.class);
        long tableNativePtr = table.getNativePtr();
        FormListItemColumnInfo columnInfo = (FormListItemColumnInfo) realm.getSchema().getColumnInfo(FormListItem.class);
        long pkColumnKey = columnInfo.idColKey;
        FormListItem object = null;
        while (objects.hasNext()) {
            object = (FormListItem) objects.next();
            // An object met earlier in the batch, directly or as a nested reference, is not
            // written twice. A different object with a duplicate id still reaches the duplicate
            // check below.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long rowKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$submittedId = object.realmGet$submittedId();
            if (realmGet$submittedId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.submittedIdColKey, rowKey, realmGet$submittedId, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedOnceColKey, rowKey, object.realmGet$isEditedOnce(), false);

            CreatedBy createdByObj = object.realmGet$createdBy();
            if (createdByObj != null) {
                Long cachecreatedBy = cache.get(createdByObj);
                if (cachecreatedBy == null) {
                    cachecreatedBy = com_garlero_riseliving_models_common_CreatedByRealmProxy.insert(realm, createdByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowKey, cachecreatedBy, false);
            }

            Number realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowKey, realmGet$v.longValue(), false);
            }

            RealmList<String> staffRoleTypeSelectedList = object.realmGet$staffRoleTypeSelected();
            if (staffRoleTypeSelectedList != null) {
                OsList staffRoleTypeSelectedOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.staffRoleTypeSelectedColKey);
                for (String staffRoleTypeSelectedItem : staffRoleTypeSelectedList) {
                    if (staffRoleTypeSelectedItem == null) {
                        staffRoleTypeSelectedOsList.addNull();
                    } else {
                        staffRoleTypeSelectedOsList.addString(staffRoleTypeSelectedItem);
                    }
                }
            }

            RealmList<String> residentRolesTypesList = object.realmGet$residentRolesTypes();
            if (residentRolesTypesList != null) {
                OsList residentRolesTypesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.residentRolesTypesColKey);
                for (String residentRolesTypesItem : residentRolesTypesList) {
                    if (residentRolesTypesItem == null) {
                        residentRolesTypesOsList.addNull();
                    } else {
                        residentRolesTypesOsList.addString(residentRolesTypesItem);
                    }
                }
            }

            RealmList<String> submittedResponsesList = object.realmGet$submittedResponses();
            if (submittedResponsesList != null) {
                OsList submittedResponsesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.submittedResponsesColKey);
                for (String submittedResponsesItem : submittedResponsesList) {
                    if (submittedResponsesItem == null) {
                        submittedResponsesOsList.addNull();
                    } else {
                        submittedResponsesOsList.addString(submittedResponsesItem);
                    }
                }
            }

            RealmList<String> respondentsList = object.realmGet$respondents();
            if (respondentsList != null) {
                OsList respondentsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.respondentsColKey);
                for (String respondentsItem : respondentsList) {
                    if (respondentsItem == null) {
                        respondentsOsList.addNull();
                    } else {
                        respondentsOsList.addString(respondentsItem);
                    }
                }
            }

            String realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowKey, realmGet$updatedAt, false);
            }
            String realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowKey, realmGet$createdAt, false);
            }
            Boolean realmGet$isResponseEditAllowed = object.realmGet$isResponseEditAllowed();
            if (realmGet$isResponseEditAllowed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isResponseEditAllowedColKey, rowKey, realmGet$isResponseEditAllowed, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowKey, realmGet$isDeleted, false);
            }

            RealmList<Question> questionsList = object.realmGet$questions();
            if (questionsList != null) {
                OsList questionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.questionsColKey);
                for (Question questionsItem : questionsList) {
                    Long cachequestions = cache.get(questionsItem);
                    if (cachequestions == null) {
                        cachequestions = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insert(realm, questionsItem, cache);
                    }
                    questionsOsList.addRow(cachequestions);
                }
            }

            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
            }
            String realmGet$logo = object.realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowKey, realmGet$logo, false);
            }
            String realmGet$formType = object.realmGet$formType();
            if (realmGet$formType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.formTypeColKey, rowKey, realmGet$formType, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowKey, object.realmGet$showLoading(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected.
     * Because the row may hold old data, every column is written: null fields are set to null, a
     * missing createdBy is unlinked, and string lists are emptied before refilling, so the row
     * ends up matching object field for field.
     */
    public static long insertOrUpdate(Realm realm, FormListItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FormListItem.class);
        long tableNativePtr = table.getNativePtr();
        FormListItemColumnInfo columnInfo = (FormListItemColumnInfo) realm.getSchema().getColumnInfo(FormListItem.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created only when no row has this id; otherwise rowKey points at the
        // existing row, which the writes below overwrite.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        String realmGet$submittedId = object.realmGet$submittedId();
        if (realmGet$submittedId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submittedIdColKey, rowKey, realmGet$submittedId, false);
        } else {
            // Unlike insert, an explicit setNull is needed here to clear a value left from an
            // earlier write.
            Table.nativeSetNull(tableNativePtr, columnInfo.submittedIdColKey, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedOnceColKey, rowKey, object.realmGet$isEditedOnce(), false);

        CreatedBy createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                // Nested CreatedBy objects are also inserted or updated by their own key, sharing
                // the same cache.
                cachecreatedBy = com_garlero_riseliving_models_common_CreatedByRealmProxy.insertOrUpdate(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowKey, cachecreatedBy, false);
        } else {
            // nullifyLink removes a previous createdBy link from an updated row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColKey, rowKey);
        }

        Number realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowKey, realmGet$v.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowKey, false);
        }

        // removeAll runs before the null check, so a null source list also leaves the column
        // empty. Example: stored [a, b, c] and source [d] give [d].
        OsList staffRoleTypeSelectedOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.staffRoleTypeSelectedColKey);
        staffRoleTypeSelectedOsList.removeAll();
        RealmList<String> staffRoleTypeSelectedList = object.realmGet$staffRoleTypeSelected();
        if (staffRoleTypeSelectedList != null) {
            for (String staffRoleTypeSelectedItem : staffRoleTypeSelectedList) {
                if (staffRoleTypeSelectedItem == null) {
                    staffRoleTypeSelectedOsList.addNull();
                } else {
                    staffRoleTypeSelectedOsList.addString(staffRoleTypeSelectedItem);
                }
            }
        }

        OsList residentRolesTypesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.residentRolesTypesColKey);
        residentRolesTypesOsList.removeAll();
        RealmList<String> residentRolesTypesList = object.realmGet$residentRolesTypes();
        if (residentRolesTypesList != null) {
            for (String residentRolesTypesItem : residentRolesTypesList) {
                if (residentRolesTypesItem == null) {
                    residentRolesTypesOsList.addNull();
                } else {
                    residentRolesTypesOsList.addString(residentRolesTypesItem);
                }
            }
        }

        OsList submittedResponsesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.submittedResponsesColKey);
        submittedResponsesOsList.removeAll();
        RealmList<String> submittedResponsesList = object.realmGet$submittedResponses();
        if (submittedResponsesList != null) {
            for (String submittedResponsesItem : submittedResponsesList) {
                if (submittedResponsesItem == null) {
                    submittedResponsesOsList.addNull();
                } else {
                    submittedResponsesOsList.addString(submittedResponsesItem);
                }
            }
        }

        OsList respondentsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.respondentsColKey);
        respondentsOsList.removeAll();
        RealmList<String> respondentsList = object.realmGet$respondents();
        if (respondentsList != null) {
            for (String respondentsItem : respondentsList) {
                if (respondentsItem == null) {
                    respondentsOsList.addNull();
                } else {
                    respondentsOsList.addString(respondentsItem);
                }
            }
        }

        String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowKey, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowKey, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowKey, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowKey, false);
        }
        Boolean realmGet$isResponseEditAllowed = object.realmGet$isResponseEditAllowed();
        if (realmGet$isResponseEditAllowed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isResponseEditAllowedColKey, rowKey, realmGet$isResponseEditAllowed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isResponseEditAllowedColKey, rowKey, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowKey, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowKey, false);
        }

        // When the sizes match, positions are reused with setRow; any other size clears the list
        // and appends. Example: 2 stored links and a source of 2 questions give setRow(0, ..) and
        // setRow(1, ..); a null source list makes removeAll leave the column empty.
        OsList questionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.questionsColKey);
        RealmList<Question> questionsList = object.realmGet$questions();
        if (questionsList != null && questionsList.size() == questionsOsList.size()) {
            int objects = questionsList.size();
            for (int i = 0; i < objects; i++) {
                Question questionsItem = questionsList.get(i);
                Long cachequestions = cache.get(questionsItem);
                if (cachequestions == null) {
                    cachequestions = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                }
                questionsOsList.setRow(i, cachequestions);
            }
        } else {
            questionsOsList.removeAll();
            if (questionsList != null) {
                for (Question questionsItem : questionsList) {
                    Long cachequestions = cache.get(questionsItem);
                    if (cachequestions == null) {
                        cachequestions = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                    }
                    questionsOsList.addRow(cachequestions);
                }
            }
        }

        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowKey, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
        }
        String realmGet$logo = object.realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowKey, realmGet$logo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, rowKey, false);
        }
        String realmGet$formType = object.realmGet$formType();
        if (realmGet$formType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formTypeColKey, rowKey, realmGet$formType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formTypeColKey, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowKey, object.realmGet$showLoading(), false);
        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object writes. The table, pointer and column
     * info are resolved once, objects already in cache are skipped, and live objects already in
     * this Realm are recorded with their existing key without being written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FormListItem.class);
        long tableNativePtr = table.getNativePtr();
        FormListItemColumnInfo columnInfo = (FormListItemColumnInfo) realm.getSchema().getColumnInfo(FormListItem.class);
        long pkColumnKey = columnInfo.idColKey;
        FormListItem object = null;
        while (objects.hasNext()) {
            object = (FormListItem) objects.next();
            // Skipping cached objects also keeps a FormListItem that appears twice in the iterator
            // from being written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long rowKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$submittedId = object.realmGet$submittedId();
            if (realmGet$submittedId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.submittedIdColKey, rowKey, realmGet$submittedId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.submittedIdColKey, rowKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedOnceColKey, rowKey, object.realmGet$isEditedOnce(), false);

            CreatedBy createdByObj = object.realmGet$createdBy();
            if (createdByObj != null) {
                Long cachecreatedBy = cache.get(createdByObj);
                if (cachecreatedBy == null) {
                    cachecreatedBy = com_garlero_riseliving_models_common_CreatedByRealmProxy.insertOrUpdate(realm, createdByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowKey, cachecreatedBy, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColKey, rowKey);
            }

            Number realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowKey, realmGet$v.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowKey, false);
            }

            OsList staffRoleTypeSelectedOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.staffRoleTypeSelectedColKey);
            staffRoleTypeSelectedOsList.removeAll();
            RealmList<String> staffRoleTypeSelectedList = object.realmGet$staffRoleTypeSelected();
            if (staffRoleTypeSelectedList != null) {
                for (String staffRoleTypeSelectedItem : staffRoleTypeSelectedList) {
                    if (staffRoleTypeSelectedItem == null) {
                        staffRoleTypeSelectedOsList.addNull();
                    } else {
                        staffRoleTypeSelectedOsList.addString(staffRoleTypeSelectedItem);
                    }
                }
            }

            OsList residentRolesTypesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.residentRolesTypesColKey);
            residentRolesTypesOsList.removeAll();
            RealmList<String> residentRolesTypesList = object.realmGet$residentRolesTypes();
            if (residentRolesTypesList != null) {
                for (String residentRolesTypesItem : residentRolesTypesList) {
                    if (residentRolesTypesItem == null) {
                        residentRolesTypesOsList.addNull();
                    } else {
                        residentRolesTypesOsList.addString(residentRolesTypesItem);
                    }
                }
            }

            OsList submittedResponsesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.submittedResponsesColKey);
            submittedResponsesOsList.removeAll();
            RealmList<String> submittedResponsesList = object.realmGet$submittedResponses();
            if (submittedResponsesList != null) {
                for (String submittedResponsesItem : submittedResponsesList) {
                    if (submittedResponsesItem == null) {
                        submittedResponsesOsList.addNull();
                    } else {
                        submittedResponsesOsList.addString(submittedResponsesItem);
                    }
                }
            }

            OsList respondentsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.respondentsColKey);
            respondentsOsList.removeAll();
            RealmList<String> respondentsList = object.realmGet$respondents();
            if (respondentsList != null) {
                for (String respondentsItem : respondentsList) {
                    if (respondentsItem == null) {
                        respondentsOsList.addNull();
                    } else {
                        respondentsOsList.addString(respondentsItem);
                    }
                }
            }

            String realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowKey, realmGet$updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowKey, false);
            }
            String realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowKey, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowKey, false);
            }
            Boolean realmGet$isResponseEditAllowed = object.realmGet$isResponseEditAllowed();
            if (realmGet$isResponseEditAllowed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isResponseEditAllowedColKey, rowKey, realmGet$isResponseEditAllowed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isResponseEditAllowedColKey, rowKey, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowKey, realmGet$isDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowKey, false);
            }

            OsList questionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.questionsColKey);
            RealmList<Question> questionsList = object.realmGet$questions();
            // objectsCount is named apart from objects, which is the iterator parameter of this
            // method.
            if (questionsList != null && questionsList.size() == questionsOsList.size()) {
                int objectsCount = questionsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    Question questionsItem = questionsList.get(i);
                    Long cachequestions = cache.get(questionsItem);
                    if (cachequestions == null) {
                        cachequestions = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                    }
                    questionsOsList.setRow(i, cachequestions);
                }
            } else {
                questionsOsList.removeAll();
                if (questionsList != null) {
                    for (Question questionsItem : questionsList) {
                        Long cachequestions = cache.get(questionsItem);
                        if (cachequestions == null) {
                            cachequestions = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                        }
                        questionsOsList.addRow(cachequestions);
                    }
                }
            }

            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowKey, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
            }
            String realmGet$logo = object.realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowKey, realmGet$logo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, rowKey, false);
            }
            String realmGet$formType = object.realmGet$formType();
            if (realmGet$formType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.formTypeColKey, rowKey, realmGet$formType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.formTypeColKey, rowKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowKey, object.realmGet$showLoading(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed FormListItem down to maxDepth link levels, and returns
     * null beyond maxDepth or for a null input. cache maps each managed object to its copy and the
     * shallowest depth it was copied at. A second visit at the same or a deeper level returns that
     * copy, while a visit at a shallower level refills the same copy so that links cut off earlier
     * can now be followed.
     */
    public static FormListItem createDetachedCopy(FormListItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FormListItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FormListItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: with maxDepth 2, an object first copied at depth 2 has questions set to
                // null. Meeting it again at depth 1 lowers minDepth to 1 and copies its questions
                // at depth 2.
                return (FormListItem) cachedObject.object;
            }
            unmanagedObject = (FormListItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        FormListItem unmanagedCopy = unmanagedObject;
        FormListItem realmSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of submittedId
        unmanagedCopy.realmSet$submittedId(realmSource.realmGet$submittedId());

        // Deep copy of isEditedOnce
        unmanagedCopy.realmSet$isEditedOnce(realmSource.realmGet$isEditedOnce());

        // Deep copy of createdBy
        unmanagedCopy.realmSet$createdBy(com_garlero_riseliving_models_common_CreatedByRealmProxy.createDetachedCopy(realmSource.realmGet$createdBy(), currentDepth + 1, maxDepth, cache));

        // Deep copy of v
        unmanagedCopy.realmSet$v(realmSource.realmGet$v());

        // Deep copy of staffRoleTypeSelected
        unmanagedCopy.realmSet$staffRoleTypeSelected(new RealmList<String>());
        // The source's string elements are added to a fresh unmanaged RealmList. Plain strings are
        // not depth-limited, so string lists are copied in full at every depth.
        unmanagedCopy.realmGet$staffRoleTypeSelected().addAll(realmSource.realmGet$staffRoleTypeSelected());

        // Deep copy of residentRolesTypes
        unmanagedCopy.realmSet$residentRolesTypes(new RealmList<String>());
        // Each string list gets its own new RealmList, so changes to the detached copy's list do
        // not reach the managed list.
        unmanagedCopy.realmGet$residentRolesTypes().addAll(realmSource.realmGet$residentRolesTypes());

        // Deep copy of submittedResponses
        unmanagedCopy.realmSet$submittedResponses(new RealmList<String>());
        unmanagedCopy.realmGet$submittedResponses().addAll(realmSource.realmGet$submittedResponses());

        // Deep copy of respondents
        unmanagedCopy.realmSet$respondents(new RealmList<String>());
        unmanagedCopy.realmGet$respondents().addAll(realmSource.realmGet$respondents());

        // Deep copy of updatedAt
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());

        // Deep copy of createdAt
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());

        // Deep copy of isResponseEditAllowed
        unmanagedCopy.realmSet$isResponseEditAllowed(realmSource.realmGet$isResponseEditAllowed());

        // Deep copy of isDeleted
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());

        // Deep copy of questions
        if (currentDepth == maxDepth) {
            // At maxDepth the questions list is set to null rather than to an empty list, so a
            // null list on a detached copy can mean the depth limit was reached.
            unmanagedCopy.realmSet$questions(null);
        } else {
            RealmList<Question> managedquestionsList = realmSource.realmGet$questions();
            RealmList<Question> unmanagedquestionsList = new RealmList<Question>();
            unmanagedCopy.realmSet$questions(unmanagedquestionsList);
            int nextDepth = currentDepth + 1;
            // size is read once from the managed list, so the loop copies the items present at
            // that moment.
            int size = managedquestionsList.size();
            for (int i = 0; i < size; i++) {
                // Items share the same cache, so a Question listed twice becomes the same detached
                // object in both positions.
                Question item = com_garlero_riseliving_models_common_forms_QuestionRealmProxy.createDetachedCopy(managedquestionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedquestionsList.add(item);
            }
        }

        // Deep copy of description
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of title
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of logo
        unmanagedCopy.realmSet$logo(realmSource.realmGet$logo());

        // Deep copy of formType
        unmanagedCopy.realmSet$formType(realmSource.realmGet$formType());

        // Deep copy of showLoading
        unmanagedCopy.realmSet$showLoading(realmSource.realmGet$showLoading());

        // Returns the cached object itself, which is the one filled in above.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, id included,
     * in a single updateExistingTopLevelObject call. Nested CreatedBy and Question objects are
     * resolved first, from the cache or through their proxies' copyOrUpdate, so the builder
     * receives managed objects to link. The passed-in proxy is returned and now reads the new
     * values.
     */
    private static FormListItem update(Realm realm, FormListItemColumnInfo columnInfo, FormListItem realmObject, FormListItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(FormListItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.submittedIdColKey, newObject.realmGet$submittedId());
        builder.addBoolean(columnInfo.isEditedOnceColKey, newObject.realmGet$isEditedOnce());

        // Add "object reference" fields
        CreatedBy createdByObj = newObject.realmGet$createdBy();
        if (createdByObj == null) {
            // A null createdBy is written as a null link, removing any earlier link on the row.
            builder.addNull(columnInfo.createdByColKey);
        } else {
            CreatedBy cachecreatedBy = (CreatedBy) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                builder.addObject(columnInfo.createdByColKey, cachecreatedBy);
            } else {
                com_garlero_riseliving_models_common_CreatedByRealmProxy.CreatedByColumnInfo createdByColumnInfo = (com_garlero_riseliving_models_common_CreatedByRealmProxy.CreatedByColumnInfo) realm.getSchema().getColumnInfo(CreatedBy.class);
                // update is passed as true here whatever the caller held, because update() runs
                // only when the caller asked for updates.
                builder.addObject(columnInfo.createdByColKey, com_garlero_riseliving_models_common_CreatedByRealmProxy.copyOrUpdate(realm, createdByColumnInfo, createdByObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.vColKey, newObject.realmGet$v());
        builder.addStringList(columnInfo.staffRoleTypeSelectedColKey, newObject.realmGet$staffRoleTypeSelected());
        builder.addStringList(columnInfo.residentRolesTypesColKey, newObject.realmGet$residentRolesTypes());
        builder.addStringList(columnInfo.submittedResponsesColKey, newObject.realmGet$submittedResponses());
        builder.addStringList(columnInfo.respondentsColKey, newObject.realmGet$respondents());
        builder.addString(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addString(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addBoolean(columnInfo.isResponseEditAllowedColKey, newObject.realmGet$isResponseEditAllowed());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());

        RealmList<Question> questionsList = newObject.realmGet$questions();
        if (questionsList != null) {
            // A new list of managed questions is assembled first and handed to the builder as a
            // whole, replacing the stored list.
            RealmList<Question> questionsRealmList = new RealmList<Question>();
            for (int i = 0; i < questionsList.size(); i++) {
                Question questionsItem = questionsList.get(i);
                Question cachequestions = (Question) cache.get(questionsItem);
                if (cachequestions != null) {
                    questionsRealmList.add(cachequestions);
                } else {
                    com_garlero_riseliving_models_common_forms_QuestionRealmProxy.QuestionColumnInfo questionColumnInfo = (com_garlero_riseliving_models_common_forms_QuestionRealmProxy.QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class);
                    questionsRealmList.add(com_garlero_riseliving_models_common_forms_QuestionRealmProxy.copyOrUpdate(realm, questionColumnInfo, questionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.questionsColKey, questionsRealmList);
        } else {
            // A null source list becomes an empty list, so the row's questions are cleared.
            builder.addObjectList(columnInfo.questionsColKey, new RealmList<Question>());
        }
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.logoColKey, newObject.realmGet$logo());
        builder.addString(columnInfo.formTypeColKey, newObject.realmGet$formType());
        builder.addBoolean(columnInfo.showLoadingColKey, newObject.realmGet$showLoading());

        // Nothing reaches the row before this call; the id added first is the value copyOrUpdate
        // found the row by.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FormListItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submittedId:");
        stringBuilder.append(realmGet$submittedId() != null ? realmGet$submittedId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEditedOnce:");
        stringBuilder.append(realmGet$isEditedOnce());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? "CreatedBy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffRoleTypeSelected:");
        stringBuilder.append("RealmList<String>[").append(realmGet$staffRoleTypeSelected().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residentRolesTypes:");
        stringBuilder.append("RealmList<String>[").append(realmGet$residentRolesTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submittedResponses:");
        stringBuilder.append("RealmList<String>[").append(realmGet$submittedResponses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{respondents:");
        stringBuilder.append("RealmList<String>[").append(realmGet$respondents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isResponseEditAllowed:");
        stringBuilder.append(realmGet$isResponseEditAllowed() != null ? realmGet$isResponseEditAllowed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questions:");
        stringBuilder.append("RealmList<Question>[").append(realmGet$questions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formType:");
        stringBuilder.append(realmGet$formType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showLoading:");
        stringBuilder.append(realmGet$showLoading());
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
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain unmanaged FormListItem is never equal to a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_forms_FormListItemRealmProxy aFormListItem = (com_garlero_riseliving_models_common_forms_FormListItemRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFormListItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs means two proxies of one row read at different versions of the
        // file are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFormListItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aFormListItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
