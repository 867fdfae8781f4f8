/*
 * Binds the CommentData model to a row in a Realm table, and moves comment data between that row,
 * JSON input, unmanaged objects and the database. A proxy instance is wired to its row through a
 * thread-local context that realm$injectObjectContext reads once. After that, every
 * realmGet$/realmSet$ accessor reads or writes a column by the key held in CommentDataColumnInfo.
 * The static methods bring data in from a JSON object, a JSON stream, copy/copyOrUpdate of an
 * object graph, or the faster insert/insertOrUpdate that write through the native table pointer;
 * createDetachedCopy takes data back out into plain objects down to a chosen depth. commentId is
 * the primary key used for every lookup, and linked Image, Document, DynamicTranslation and
 * ResidentId objects are handed to their own proxies with a shared cache, so each source object
 * maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.DynamicTranslation;
import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.ResidentId;
import com.garlero.riseliving.models.common.newsfeed.Document;
import com.garlero.riseliving.ui.common.comments.model.CommentData;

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

/**
 * Managed subclass of CommentData: each instance stands for one stored row. Every accessor first
 * calls checkIfValid on its Realm, so a read or write fails when that Realm is closed or used from
 * another thread, instead of touching the row. The six RealmList fields cache list wrappers per
 * instance, so repeated getter calls on one proxy return the same list object.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy extends CommentData
        implements RealmObjectProxy, com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface {

    /**
     * Column keys for the sixteen persisted fields of the CommentData table. The keys are looked
     * up by name in a schema rather than fixed in code, so every accessor relies on this holder
     * having been built from the schema of the Realm that owns the row.
     */
    public static final class CommentDataColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; insert, insertOrUpdate, copyOrUpdate and the JSON object
         * import all search this column to find an existing row.
         */
        public long commentIdColKey;
        public long commentOwnerUserIdColKey;
        public long commentMessageColKey;
        public long createdColKey;
        /**
         * Key of a list of links to Image rows; messageDynamicChars and the two file-path keys
         * point at lists of plain strings instead.
         */
        public long commentImagesListColKey;
        /**
         * Key of a single link to a ResidentId row, which may be empty.
         */
        public long commentOwnerUserColKey;
        public long commentDocumentsListColKey;
        public long isBackgroundColKey;
        public long messageKeyColKey;
        public long messageDynamicCharsColKey;
        public long messageDynamicTranslationListColKey;
        public long showLoadingColKey;
        public long commentPostUniqueIdColKey;
        public long commentStatusColKey;
        public long commentImagesFilePathsListColKey;
        public long commentDocumentFilePathsListColKey;

        /**
         * Creates a holder with room for the given number of column entries; the key fields keep
         * their default zero until copy fills them.
         */
        public CommentDataColumnInfo(int capacity) {
            super(capacity);
        }

        /**
         * Resolves every key from the "CommentData" object schema. The capacity of 16 equals the
         * number of addColumnDetails calls, one per persisted field, and each call passes the same
         * text as Java field name and as column name.
         */
        CommentDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommentData");
            // Each assignment stores the key returned for that column, so the order of these calls
            // does not matter; only the pairing of field and name does.
            this.commentIdColKey = addColumnDetails("commentId", "commentId", objectSchemaInfo);
            this.commentOwnerUserIdColKey = addColumnDetails("commentOwnerUserId", "commentOwnerUserId", objectSchemaInfo);
            this.commentMessageColKey = addColumnDetails("commentMessage", "commentMessage", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.commentImagesListColKey = addColumnDetails("commentImagesList", "commentImagesList", objectSchemaInfo);
            this.commentOwnerUserColKey = addColumnDetails("commentOwnerUser", "commentOwnerUser", objectSchemaInfo);
            this.commentDocumentsListColKey = addColumnDetails("commentDocumentsList", "commentDocumentsList", objectSchemaInfo);
            this.isBackgroundColKey = addColumnDetails("isBackground", "isBackground", objectSchemaInfo);
            this.messageKeyColKey = addColumnDetails("messageKey", "messageKey", objectSchemaInfo);
            this.messageDynamicCharsColKey = addColumnDetails("messageDynamicChars", "messageDynamicChars", objectSchemaInfo);
            this.messageDynamicTranslationListColKey = addColumnDetails("messageDynamicTranslationList", "messageDynamicTranslationList", objectSchemaInfo);
            this.showLoadingColKey = addColumnDetails("showLoading", "showLoading", objectSchemaInfo);
            this.commentPostUniqueIdColKey = addColumnDetails("commentPostUniqueId", "commentPostUniqueId", objectSchemaInfo);
            this.commentStatusColKey = addColumnDetails("commentStatus", "commentStatus", objectSchemaInfo);
            this.commentImagesFilePathsListColKey = addColumnDetails("commentImagesFilePathsList", "commentImagesFilePathsList", objectSchemaInfo);
            this.commentDocumentFilePathsListColKey = addColumnDetails("commentDocumentFilePathsList", "commentDocumentFilePathsList", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); the sixteen key fields of this subclass are filled afterwards by
         * the explicit copy call there.
         */
        public CommentDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            CommentDataColumnInfo info = new CommentDataColumnInfo(this, mutable);
            info.copy(this, info);
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CommentDataColumnInfo src = (CommentDataColumnInfo) rawSrc;
            final CommentDataColumnInfo dst = (CommentDataColumnInfo) rawDst;
            dst.commentIdColKey = src.commentIdColKey;
            dst.commentOwnerUserIdColKey = src.commentOwnerUserIdColKey;
            dst.commentMessageColKey = src.commentMessageColKey;
            dst.createdColKey = src.createdColKey;
            dst.commentImagesListColKey = src.commentImagesListColKey;
            dst.commentOwnerUserColKey = src.commentOwnerUserColKey;
            dst.commentDocumentsListColKey = src.commentDocumentsListColKey;
            dst.isBackgroundColKey = src.isBackgroundColKey;
            dst.messageKeyColKey = src.messageKeyColKey;
            dst.messageDynamicCharsColKey = src.messageDynamicCharsColKey;
            dst.messageDynamicTranslationListColKey = src.messageDynamicTranslationListColKey;
            dst.showLoadingColKey = src.showLoadingColKey;
            dst.commentPostUniqueIdColKey = src.commentPostUniqueIdColKey;
            dst.commentStatusColKey = src.commentStatusColKey;
            dst.commentImagesFilePathsListColKey = src.commentImagesFilePathsListColKey;
            dst.commentDocumentFilePathsListColKey = src.commentDocumentFilePathsListColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Name of the table the model is stored in, the same text passed to getObjectSchemaInfo
         * and to the schema builder.
         */
        public static final String INTERNAL_CLASS_NAME = "CommentData";
    }

    /**
     * Built once when the class is loaded and then shared; getExpectedObjectSchemaInfo returns
     * this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context; every accessor reads
     * its column keys from here.
     */
    public CommentDataColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then holds the Realm, the row, whether
     * construction-time writes are accepted and which fields those writes skip.
     */
    public ProxyState<CommentData> proxyState;
    /**
     * Lazily created wrappers around this row's list columns, one per list field. Each getter
     * fills its field on the first call and returns the same wrapper afterwards.
     */
    public RealmList<Image> commentImagesListRealmList;
    public RealmList<Document> commentDocumentsListRealmList;
    public RealmList<String> messageDynamicCharsRealmList;
    public RealmList<DynamicTranslation> messageDynamicTranslationListRealmList;
    public RealmList<String> commentImagesFilePathsListRealmList;
    public RealmList<String> commentDocumentFilePathsListRealmList;

    /**
     * proxyState must already be non-null here, set by realm$injectObjectContext before this body
     * runs; otherwise this line throws NullPointerException. Marking construction finished
     * switches every setter from its construction-time path to the normal write path.
     */
    public com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early when proxyState is already set makes a second call a no-op, so a proxy's
        // row binding cannot be replaced later.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so it must be filled on the same thread before the
        // constructor runs; in this file createOrUpdateUsingJsonObject, copyOrUpdate and copy call
        // set first and clear right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes whoever filled the context passed the column info for CommentData; the
        // callers in this file pass that class's info.
        this.columnInfo = (CommentDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CommentData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When acceptDefaultValue is false, every setter ignores writes made while the object is
        // still under construction. The existing-row paths in this file pass false, so building a
        // proxy never overwrites stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list or link fields that construction-time setters must leave alone, for
        // example fields that JSON import fills by itself afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentId() {
        // checkIfValid runs before the row is read, so a closed or wrong-thread Realm throws
        // before any column access.
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the primary key column holds null, which the schema allows for this
        // string key.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentIdColKey);
    }

    @Override
    public void realmSet$commentId(String value) {
        // Writes during construction are dropped silently, since the row already carries the key
        // it was created with. Any later call throws RealmException, even when the new value
        // equals the current one.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so a closed Realm reports that condition rather than the
        // primary key rule.
        throw new io.realm.exceptions.RealmException("Primary key field 'commentId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentOwnerUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentOwnerUserIdColKey);
    }

    @Override
    public void realmSet$commentOwnerUserId(String value) {
        // Two write paths. During construction the value is written only when acceptDefaultValue
        // is true, through the table with the default flag set; after construction the Realm is
        // validated and the row is written directly. A null value clears the column, which the
        // schema allows because this field is not required.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, unlike the direct row
                // write used after construction.
                row.getTable().setNull(columnInfo.commentOwnerUserIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentOwnerUserIdColKey, row.getObjectKey(), value, true);
            }
            // The construction path returns here, so it never reaches checkIfValid or the direct
            // row write below.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentOwnerUserIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentOwnerUserIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentMessageColKey);
    }

    @Override
    public void realmSet$commentMessage(String value) {
        // Same two-phase write as commentOwnerUserId; null is accepted and stored as a null
        // string.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentMessageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentMessageColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentMessageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentMessageColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        // The value comes back exactly as stored; no date parsing happens here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    @Override
    public void realmSet$created(String value) {
        // Same two-phase write; created is kept as a plain string, so any text, including null, is
        // stored without checks.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Image> realmGet$commentImagesList() {
        // On the first call this wraps the row's link list for this column in a RealmList tied to
        // this Realm and keeps it. Later calls return that same wrapper, which reads through the
        // OsList, so it reflects later changes to the stored list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (commentImagesListRealmList != null) {
            return commentImagesListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.commentImagesListColKey);
            commentImagesListRealmList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
            return commentImagesListRealmList;
        }
    }

    @Override
    public void realmSet$commentImagesList(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded name means another step, such as JSON import, fills this list itself, so
            // a default written here would only be replaced.
            if (proxyState.getExcludeFields$realm().contains("commentImagesList")) {
                return;
            }
            // Only construction-time writes copy unmanaged elements. A normal write passes items
            // straight to checkValidObject, so callers must supply Images that already belong to
            // this Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Image> original = value;
                // A new list is built so the caller's unmanaged list is left untouched while its
                // unmanaged items are swapped for managed copies.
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
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.commentImagesListColKey);
        // Equal sizes let positions be overwritten in place: three stored links and three new
        // items become three setRow calls. With three stored and two new, or a null value, the
        // list is emptied first and the new items, if any, are appended. A null value therefore
        // leaves the column as an empty list, not null.
        if (value != null && value.size() == modelList.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            int offset = 0;
            while (offset < objects) {
                RealmModel linkedObject = value.get(offset);
                // checkValidObject verifies that each item is a valid managed object of this
                // proxy's Realm before its row key is read, which is also what the cast to
                // RealmObjectProxy below depends on.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(offset++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Remove all links and add the new ones
            modelList.removeAll();
            // The list has already been emptied by removeAll, so null ends up as an empty list.
            if (value == null) {
                return;
            }
            int objects = value.size();
            int offset = 0;
            while (offset < objects) {
                RealmModel linkedObject = value.get(offset);
                proxyState.checkValidObject(linkedObject);
                // Items are appended in the order of value, so the stored order matches the given
                // list.
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                offset++;
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ResidentId realmGet$commentOwnerUser() {
        // Unlike the list getters this result is not cached: each call returns null for an empty
        // link, or asks the Realm for a fresh ResidentId proxy on the linked object key, with no
        // excluded fields.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.commentOwnerUserColKey)) {
            return null;
        }
        return (ResidentId) proxyState.getRealm$realm().get(ResidentId.class, proxyState.getRow$realm().getLink(columnInfo.commentOwnerUserColKey), Collections.<String> emptyList());
    }

    @Override
    public void realmSet$commentOwnerUser(ResidentId value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("commentOwnerUser")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    Realm realm = (Realm) proxyState.getRealm$realm();
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    // A null value only clears the link; the ResidentId row it pointed to is not
                    // deleted.
                    row.nullifyLink(columnInfo.commentOwnerUserColKey);
                } else {
                    proxyState.checkValidObject(value);
                    // Written through the table with the default flag set, the same way as the
                    // construction-time scalar writes.
                    row.getTable().setLink(columnInfo.commentOwnerUserColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction no copy is made, so value must already be a managed object of this
        // Realm, or checkValidObject throws.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.commentOwnerUserColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.commentOwnerUserColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Document> realmGet$commentDocumentsList() {
        // Same lazy, cached wrapper as commentImagesList, but over Document rows.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (commentDocumentsListRealmList != null) {
            return commentDocumentsListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.commentDocumentsListColKey);
            commentDocumentsListRealmList = new RealmList<Document>(Document.class, osList, proxyState.getRealm$realm());
            return commentDocumentsListRealmList;
        }
    }

    @Override
    public void realmSet$commentDocumentsList(RealmList<Document> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("commentDocumentsList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Document> original = value;
                value = new RealmList<Document>();
                for (Document item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.commentDocumentsListColKey);
        // Example: stored [d1, d2] and new [d3, d4] becomes [d3, d4] through two setRow calls,
        // while new [d3] takes removeAll followed by one addRow.
        if (value != null && value.size() == modelList.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            int offset = 0;
            while (offset < objects) {
                RealmModel linkedObject = value.get(offset);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(offset++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Remove all links and add the new ones
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            int offset = 0;
            while (offset < objects) {
                RealmModel linkedObject = value.get(offset);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                offset++;
            }
        }
    }

    @Override
    public boolean realmGet$isBackground() {
        // isBackground is a required boolean column, so it is read as a primitive and has no null
        // case.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBackgroundColKey);
    }

    @Override
    public void realmSet$isBackground(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isBackgroundColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal writes go straight to the row after the validity check.
        proxyState.getRow$realm().setBoolean(columnInfo.isBackgroundColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$messageKey() {
        // Returns null when the column holds null; messageKey is an optional string.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageKeyColKey);
    }

    @Override
    public void realmSet$messageKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageKeyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.messageKeyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageKeyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.messageKeyColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$messageDynamicChars() {
        // messageDynamicChars is a list of plain strings, so it is read as a STRING_LIST value
        // list instead of a link list; the wrapper is cached like the link lists.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (messageDynamicCharsRealmList != null) {
            return messageDynamicCharsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.messageDynamicCharsColKey, RealmFieldType.STRING_LIST);
            messageDynamicCharsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return messageDynamicCharsRealmList;
        }
    }

    @Override
    public void realmSet$messageDynamicChars(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("messageDynamicChars")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // No size comparison is made here: value lists are always rebuilt, unlike the link lists
        // above.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.messageDynamicCharsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item: value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DynamicTranslation> realmGet$messageDynamicTranslationList() {
        // Lazily wrapped link list of DynamicTranslation rows, kept for later calls on this proxy.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (messageDynamicTranslationListRealmList != null) {
            return messageDynamicTranslationListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.messageDynamicTranslationListColKey);
            messageDynamicTranslationListRealmList = new RealmList<DynamicTranslation>(DynamicTranslation.class, osList, proxyState.getRealm$realm());
            return messageDynamicTranslationListRealmList;
        }
    }

    @Override
    public void realmSet$messageDynamicTranslationList(RealmList<DynamicTranslation> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("messageDynamicTranslationList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DynamicTranslation> original = value;
                value = new RealmList<DynamicTranslation>();
                for (DynamicTranslation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.messageDynamicTranslationListColKey);
        // Sizes decide between overwriting in place and clearing and appending, exactly as for the
        // image and document lists.
        if (value != null && value.size() == modelList.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            int offset = 0;
            while (offset < objects) {
                RealmModel linkedObject = value.get(offset);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(offset++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Remove all links and add the new ones
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            int offset = 0;
            while (offset < objects) {
                RealmModel linkedObject = value.get(offset);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                offset++;
            }
        }
    }

    @Override
    public boolean realmGet$showLoading() {
        // Required boolean column, read as a primitive.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showLoadingColKey);
    }

    @Override
    public void realmSet$showLoading(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showLoadingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showLoadingColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentPostUniqueId() {
        // Returns the stored string, or null when the column holds null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentPostUniqueIdColKey);
    }

    @Override
    public void realmSet$commentPostUniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentPostUniqueIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentPostUniqueIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentPostUniqueIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentPostUniqueIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentStatus() {
        // The schema marks commentStatus as required, so a stored row holds a non-null value here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentStatusColKey);
    }

    @Override
    public void realmSet$commentStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The exception is raised before any write, so the column keeps its previous
                // value.
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentStatus' to null.");
            } else {
                row.getTable().setString(columnInfo.commentStatusColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Checked after checkIfValid, so an invalid Realm is reported before the null value.
            throw new IllegalArgumentException("Trying to set non-nullable field 'commentStatus' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentStatusColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$commentImagesFilePathsList() {
        // Value list of file path strings, wrapped once and cached.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (commentImagesFilePathsListRealmList != null) {
            return commentImagesFilePathsListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.commentImagesFilePathsListColKey, RealmFieldType.STRING_LIST);
            commentImagesFilePathsListRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return commentImagesFilePathsListRealmList;
        }
    }

    @Override
    public void realmSet$commentImagesFilePathsList(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("commentImagesFilePathsList")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.commentImagesFilePathsListColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item: value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$commentDocumentFilePathsList() {
        // Second string value list, cached the same way.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (commentDocumentFilePathsListRealmList != null) {
            return commentDocumentFilePathsListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.commentDocumentFilePathsListColKey, RealmFieldType.STRING_LIST);
            commentDocumentFilePathsListRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return commentDocumentFilePathsListRealmList;
        }
    }

    @Override
    public void realmSet$commentDocumentFilePathsList(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("commentDocumentFilePathsList")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.commentDocumentFilePathsListColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item: value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CommentData", false, 16, 0);
        // commentId is the only column flagged as primary key, and its required flag is false,
        // which is why null keys are searched with findFirstNull elsewhere in this class.
        builder.addPersistedProperty("", "commentId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "commentOwnerUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "commentMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
        // LIST links hold any number of Image rows in order; OBJECT links, as for
        // commentOwnerUser, hold at most one.
        builder.addPersistedLinkProperty("", "commentImagesList", RealmFieldType.LIST, "Image");
        builder.addPersistedLinkProperty("", "commentOwnerUser", RealmFieldType.OBJECT, "ResidentId");
        builder.addPersistedLinkProperty("", "commentDocumentsList", RealmFieldType.LIST, "Document");
        builder.addPersistedProperty("", "isBackground", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "messageKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("", "messageDynamicChars", RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty("", "messageDynamicTranslationList", RealmFieldType.LIST, "DynamicTranslation");
        builder.addPersistedProperty("", "showLoading", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "commentPostUniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "commentStatus", RealmFieldType.STRING, false, false, true);
        builder.addPersistedValueListProperty("", "commentImagesFilePathsList", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "commentDocumentFilePathsList", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Exposes the layout built at class load; every call returns the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key holder against the given schema; the keys it holds apply to that schema's
     * tables.
     */
    public static CommentDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentDataColumnInfo(schemaInfo);
    }

    /**
     * Returns the plain table name, the same text as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "CommentData";
    }

    @SuppressWarnings("cast")
    public static CommentData createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                            boolean update)
            throws JSONException {
        // Holds at most the seven list and link names checked below. They are passed to
        // createObjectInternal so that construction-time setters skip fields this method fills
        // from the JSON afterwards.
        final ArrayList<String> excludeFields = new ArrayList<String>(7);
        com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CommentData.class);
            CommentDataColumnInfo columnInfo = (CommentDataColumnInfo) realm.getSchema().getColumnInfo(CommentData.class);
            long pkColumnKey = columnInfo.commentIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so an update without
            // commentId looks for a row whose primary key is null.
            if (json.isNull("commentId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("commentId"));
            }
            // A found row is wrapped with acceptDefaultValue false, so building the proxy does not
            // overwrite its stored values. The finally block clears the thread-local context even
            // if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CommentData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Exclusions are collected only here,
        // because a reused row is built with acceptDefaultValue false and its setters make no
        // construction-time writes.
        if (obj == null) {
            if (json.has("commentImagesList")) {
                excludeFields.add("commentImagesList");
            }
            if (json.has("commentOwnerUser")) {
                excludeFields.add("commentOwnerUser");
            }
            if (json.has("commentDocumentsList")) {
                excludeFields.add("commentDocumentsList");
            }
            if (json.has("messageDynamicChars")) {
                excludeFields.add("messageDynamicChars");
            }
            if (json.has("messageDynamicTranslationList")) {
                excludeFields.add("messageDynamicTranslationList");
            }
            if (json.has("commentImagesFilePathsList")) {
                excludeFields.add("commentImagesFilePathsList");
            }
            if (json.has("commentDocumentFilePathsList")) {
                excludeFields.add("commentDocumentFilePathsList");
            }
            if (json.has("commentId")) {
                if (json.isNull("commentId")) {
                    // A JSON null commentId creates a row with a null primary key, while a missing
                    // key throws IllegalArgumentException before any row is created.
                    obj = (io.realm.com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy) realm.createObjectInternal(null, CommentData.class, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy) realm.createObjectInternal(json.getString("commentId"), CommentData.class, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'commentId'.");
            }
        }

        // Each optional string follows one rule: an absent key leaves the field untouched, an
        // explicit JSON null stores null, and any other value is read with getString and stored.
        if (json.has("commentOwnerUserId")) {
            if (json.isNull("commentOwnerUserId")) {
                obj.realmSet$commentOwnerUserId(null);
            } else {
                obj.realmSet$commentOwnerUserId((String) json.getString("commentOwnerUserId"));
            }
        }
        if (json.has("commentMessage")) {
            if (json.isNull("commentMessage")) {
                obj.realmSet$commentMessage(null);
            } else {
                obj.realmSet$commentMessage((String) json.getString("commentMessage"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                obj.realmSet$created(null);
            } else {
                obj.realmSet$created((String) json.getString("created"));
            }
        }
        // An explicit null empties the list through the setter. An array replaces the contents:
        // each element is created or updated by the Image proxy and appended in array order.
        // Example: an array of two objects against a stored list of five leaves exactly two links.
        if (json.has("commentImagesList")) {
            if (json.isNull("commentImagesList")) {
                obj.realmSet$commentImagesList(null);
            } else {
                // Clearing first makes the stored list hold exactly the array's items, not the old
                // ones plus the new.
                obj.realmGet$commentImagesList().clear();
                JSONArray array = json.getJSONArray("commentImagesList");
                for (int i = 0; i < array.length(); i++) {
                    Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$commentImagesList().add(item);
                }
            }
        }
        // The nested object is resolved by its own proxy first and then linked; an explicit null
        // clears the link.
        if (json.has("commentOwnerUser")) {
            if (json.isNull("commentOwnerUser")) {
                obj.realmSet$commentOwnerUser(null);
            } else {
                ResidentId commentOwnerUserObj = com_garlero_riseliving_models_common_ResidentIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("commentOwnerUser"), update);
                obj.realmSet$commentOwnerUser(commentOwnerUserObj);
            }
        }
        if (json.has("commentDocumentsList")) {
            if (json.isNull("commentDocumentsList")) {
                obj.realmSet$commentDocumentsList(null);
            } else {
                obj.realmGet$commentDocumentsList().clear();
                JSONArray array = json.getJSONArray("commentDocumentsList");
                for (int i = 0; i < array.length(); i++) {
                    Document item = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$commentDocumentsList().add(item);
                }
            }
        }
        // isBackground cannot hold null, so an explicit JSON null throws IllegalArgumentException;
        // fields handled above have already been written by then.
        if (json.has("isBackground")) {
            if (json.isNull("isBackground")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBackground' to null.");
            } else {
                obj.realmSet$isBackground((boolean) json.getBoolean("isBackground"));
            }
        }
        if (json.has("messageKey")) {
            if (json.isNull("messageKey")) {
                obj.realmSet$messageKey(null);
            } else {
                obj.realmSet$messageKey((String) json.getString("messageKey"));
            }
        }
        // Presence and null handling for this string list is left to ProxyUtils, which receives
        // the live list wrapper of the row.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$messageDynamicChars(), json, "messageDynamicChars", update);
        if (json.has("messageDynamicTranslationList")) {
            if (json.isNull("messageDynamicTranslationList")) {
                obj.realmSet$messageDynamicTranslationList(null);
            } else {
                // Same clear-then-append replacement as the image list, with elements built by the
                // DynamicTranslation proxy.
                obj.realmGet$messageDynamicTranslationList().clear();
                JSONArray array = json.getJSONArray("messageDynamicTranslationList");
                for (int i = 0; i < array.length(); i++) {
                    DynamicTranslation item = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$messageDynamicTranslationList().add(item);
                }
            }
        }
        // Same rule as isBackground: an explicit null throws.
        if (json.has("showLoading")) {
            if (json.isNull("showLoading")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
            } else {
                obj.realmSet$showLoading((boolean) json.getBoolean("showLoading"));
            }
        }
        if (json.has("commentPostUniqueId")) {
            if (json.isNull("commentPostUniqueId")) {
                obj.realmSet$commentPostUniqueId(null);
            } else {
                obj.realmSet$commentPostUniqueId((String) json.getString("commentPostUniqueId"));
            }
        }
        // An explicit null is passed to the setter, which throws IllegalArgumentException because
        // commentStatus is required; an absent key leaves the stored status as it is.
        if (json.has("commentStatus")) {
            if (json.isNull("commentStatus")) {
                obj.realmSet$commentStatus(null);
            } else {
                obj.realmSet$commentStatus((String) json.getString("commentStatus"));
            }
        }
        // Both file-path lists are filled by ProxyUtils in the same way as messageDynamicChars.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$commentImagesFilePathsList(), json, "commentImagesFilePathsList", update);
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$commentDocumentFilePathsList(), json, "commentDocumentFilePathsList", update);
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CommentData createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object stays unmanaged while it is filled, so each setter below is a plain field
        // write with no Realm checks.
        CommentData obj = new CommentData();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("commentId")) {
                // A JSON null must be consumed with skipValue; otherwise the next nextName call
                // would meet a value token instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$commentId(null);
                } else {
                    obj.realmSet$commentId((String) reader.nextString());
                }
                // Set even for a null value, so a JSON null primary key is accepted and only a
                // missing key fails.
                jsonHasPrimaryKey = true;
            } else if (name.equals("commentOwnerUserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$commentOwnerUserId(null);
                } else {
                    obj.realmSet$commentOwnerUserId((String) reader.nextString());
                }
            } else if (name.equals("commentMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$commentMessage(null);
                } else {
                    obj.realmSet$commentMessage((String) reader.nextString());
                }
            } else if (name.equals("created")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$created(null);
                } else {
                    obj.realmSet$created((String) reader.nextString());
                }
            } else if (name.equals("commentImagesList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$commentImagesList(null);
                } else {
                    // A fresh unmanaged list is installed first so the loop can append each Image
                    // read by the Image proxy's stream method, in array order.
                    obj.realmSet$commentImagesList(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$commentImagesList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("commentOwnerUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$commentOwnerUser(null);
                } else {
                    // The nested object is read from the same reader, which moves past it before
                    // the next key is read.
                    ResidentId commentOwnerUserObj = com_garlero_riseliving_models_common_ResidentIdRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$commentOwnerUser(commentOwnerUserObj);
                }
            } else if (name.equals("commentDocumentsList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$commentDocumentsList(null);
                } else {
                    // Same install-then-append approach for documents.
                    obj.realmSet$commentDocumentsList(new RealmList<Document>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Document item = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$commentDocumentsList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isBackground")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader is already past
                    // the bad value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBackground' to null.");
                } else {
                    obj.realmSet$isBackground((boolean) reader.nextBoolean());
                }
            } else if (name.equals("messageKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$messageKey(null);
                } else {
                    obj.realmSet$messageKey((String) reader.nextString());
                }
            } else if (name.equals("messageDynamicChars")) {
                // ProxyUtils reads the array, or a null, from the reader and returns a list that
                // replaces the field.
                obj.realmSet$messageDynamicChars(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("messageDynamicTranslationList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$messageDynamicTranslationList(null);
                } else {
                    // Same install-then-append approach for translations.
                    obj.realmSet$messageDynamicTranslationList(new RealmList<DynamicTranslation>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DynamicTranslation item = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$messageDynamicTranslationList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("showLoading")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
                } else {
                    obj.realmSet$showLoading((boolean) reader.nextBoolean());
                }
            } else if (name.equals("commentPostUniqueId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$commentPostUniqueId(null);
                } else {
                    obj.realmSet$commentPostUniqueId((String) reader.nextString());
                }
            } else if (name.equals("commentStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$commentStatus(null);
                } else {
                    obj.realmSet$commentStatus((String) reader.nextString());
                }
            } else if (name.equals("commentImagesFilePathsList")) {
                obj.realmSet$commentImagesFilePathsList(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("commentDocumentFilePathsList")) {
                obj.realmSet$commentDocumentFilePathsList(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else {
                // Unrecognised keys are skipped together with their whole value, nested arrays and
                // objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing commentId is reported only once the full object
        // has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'commentId'.");
        }
        // Returns the managed result of copyToRealmOrUpdate, not obj, which remains unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed CommentData for object. A managed, unfrozen object from the same Realm
     * file is returned as it is, one from a Realm on another thread is refused, and an object
     * already in cache returns its earlier copy. With update true and an existing row for the same
     * commentId, that row is overwritten field by field; every other case goes to copy, which
     * creates a new row.
     */
    public static CommentData copyOrUpdate(Realm realm, CommentDataColumnInfo columnInfo, CommentData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects bound to a Realm on another thread are refused with
                // IllegalArgumentException before anything is read from them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Matching paths mean the object already lives in this Realm file, so no copy is
                // made and the cache is not touched.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole operation, so an
        // object reached twice, for example through two lists, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommentData) cachedRealmObject;
        }

        CommentData realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CommentData.class);
            long pkColumnKey = columnInfo.commentIdColKey;
            // The primary key is read from the source object, and null and non-null values use
            // different search calls.
            String value = object.realmGet$commentId();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy();
                    // The proxy is cached before its fields are written, so a reference back to
                    // this object met while copying children resolves to this row instead of
                    // recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No stored row has this key, so even an update request falls through to copy and
                // creates one.
                canUpdate = false;
            }
        }

        // Every field is rewritten, not only the changed ones. The builder collects the values,
        // and updateExistingTopLevelObject applies them to the row found by the primary key.
        if (canUpdate) {
            // Overwrite the existing row with all values of the given object
            Table table = realm.getTable(CommentData.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.commentIdColKey, object.realmGet$commentId());
            builder.addString(columnInfo.commentOwnerUserIdColKey, object.realmGet$commentOwnerUserId());
            builder.addString(columnInfo.commentMessageColKey, object.realmGet$commentMessage());
            builder.addString(columnInfo.createdColKey, object.realmGet$created());

            // Children are resolved through the cache, or through the Image proxy's copyOrUpdate
            // with update fixed to true, so matching child rows are overwritten as well. A null
            // source list is written as an empty list, which clears existing links.
            RealmList<Image> commentImagesListUnmanagedList = object.realmGet$commentImagesList();
            if (commentImagesListUnmanagedList != null) {
                RealmList<Image> commentImagesListManagedCopy = new RealmList<Image>();
                for (int i = 0; i < commentImagesListUnmanagedList.size(); i++) {
                    Image commentImagesListItem = commentImagesListUnmanagedList.get(i);
                    Image cachecommentImagesList = (Image) cache.get(commentImagesListItem);
                    if (cachecommentImagesList != null) {
                        commentImagesListManagedCopy.add(cachecommentImagesList);
                    } else {
                        commentImagesListManagedCopy.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), commentImagesListItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.commentImagesListColKey, commentImagesListManagedCopy);
            } else {
                builder.addObjectList(columnInfo.commentImagesListColKey, new RealmList<Image>());
            }

            ResidentId commentOwnerUserObj = object.realmGet$commentOwnerUser();
            // A null owner writes a null link; otherwise the cached copy, or a fresh copyOrUpdate
            // of the ResidentId, is linked.
            if (commentOwnerUserObj == null) {
                builder.addNull(columnInfo.commentOwnerUserColKey);
            } else {
                ResidentId cachecommentOwnerUser = (ResidentId) cache.get(commentOwnerUserObj);
                if (cachecommentOwnerUser != null) {
                    builder.addObject(columnInfo.commentOwnerUserColKey, cachecommentOwnerUser);
                } else {
                    builder.addObject(columnInfo.commentOwnerUserColKey, com_garlero_riseliving_models_common_ResidentIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ResidentIdRealmProxy.ResidentIdColumnInfo) realm.getSchema().getColumnInfo(ResidentId.class), commentOwnerUserObj, true, cache, flags));
                }
            }

            // Same child resolution for documents: cache first, then the Document proxy's
            // copyOrUpdate with update true.
            RealmList<Document> commentDocumentsListUnmanagedList = object.realmGet$commentDocumentsList();
            if (commentDocumentsListUnmanagedList != null) {
                RealmList<Document> commentDocumentsListManagedCopy = new RealmList<Document>();
                for (int i = 0; i < commentDocumentsListUnmanagedList.size(); i++) {
                    Document commentDocumentsListItem = commentDocumentsListUnmanagedList.get(i);
                    Document cachecommentDocumentsList = (Document) cache.get(commentDocumentsListItem);
                    if (cachecommentDocumentsList != null) {
                        commentDocumentsListManagedCopy.add(cachecommentDocumentsList);
                    } else {
                        commentDocumentsListManagedCopy.add(com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.DocumentColumnInfo) realm.getSchema().getColumnInfo(Document.class), commentDocumentsListItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.commentDocumentsListColKey, commentDocumentsListManagedCopy);
            } else {
                builder.addObjectList(columnInfo.commentDocumentsListColKey, new RealmList<Document>());
            }

            builder.addBoolean(columnInfo.isBackgroundColKey, object.realmGet$isBackground());
            builder.addString(columnInfo.messageKeyColKey, object.realmGet$messageKey());
            // String lists go to the builder as they are; their items need no copying.
            builder.addStringList(columnInfo.messageDynamicCharsColKey, object.realmGet$messageDynamicChars());

            // Same child resolution for translations, with a null source list again written as
            // empty.
            RealmList<DynamicTranslation> messageDynamicTranslationListUnmanagedList = object.realmGet$messageDynamicTranslationList();
            if (messageDynamicTranslationListUnmanagedList != null) {
                RealmList<DynamicTranslation> messageDynamicTranslationListManagedCopy = new RealmList<DynamicTranslation>();
                for (int i = 0; i < messageDynamicTranslationListUnmanagedList.size(); i++) {
                    DynamicTranslation messageDynamicTranslationListItem = messageDynamicTranslationListUnmanagedList.get(i);
                    DynamicTranslation cachemessageDynamicTranslationList = (DynamicTranslation) cache.get(messageDynamicTranslationListItem);
                    if (cachemessageDynamicTranslationList != null) {
                        messageDynamicTranslationListManagedCopy.add(cachemessageDynamicTranslationList);
                    } else {
                        messageDynamicTranslationListManagedCopy.add(com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.DynamicTranslationColumnInfo) realm.getSchema().getColumnInfo(DynamicTranslation.class), messageDynamicTranslationListItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.messageDynamicTranslationListColKey, messageDynamicTranslationListManagedCopy);
            } else {
                builder.addObjectList(columnInfo.messageDynamicTranslationListColKey, new RealmList<DynamicTranslation>());
            }

            builder.addBoolean(columnInfo.showLoadingColKey, object.realmGet$showLoading());
            builder.addString(columnInfo.commentPostUniqueIdColKey, object.realmGet$commentPostUniqueId());
            builder.addString(columnInfo.commentStatusColKey, object.realmGet$commentStatus());
            builder.addStringList(columnInfo.commentImagesFilePathsListColKey, object.realmGet$commentImagesFilePathsList());
            builder.addStringList(columnInfo.commentDocumentFilePathsListColKey, object.realmGet$commentDocumentFilePathsList());
            // Applies all collected values at once. realmObject is the proxy already bound to that
            // row, so it shows the new values.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            // copy receives the original update flag, which it passes on to child copies.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. Scalar and string-list fields go into the builder first
     * and the row is created; then the proxy is built and cached, and only after that are links
     * and link lists filled, so cyclic references back to newObject find the cached proxy. The
     * update flag is passed on to each child's copyOrUpdate.
     */
    public static CommentData copy(Realm realm, CommentDataColumnInfo columnInfo, CommentData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this object was already copied earlier in the same operation, so that
        // copy is returned and no new row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommentData) cachedRealmObject;
        }

        Table table = realm.getTable(CommentData.class);
        // flags are handed to the builder unchanged and govern how it writes the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.commentIdColKey, newObject.realmGet$commentId());
        builder.addString(columnInfo.commentOwnerUserIdColKey, newObject.realmGet$commentOwnerUserId());
        builder.addString(columnInfo.commentMessageColKey, newObject.realmGet$commentMessage());
        builder.addString(columnInfo.createdColKey, newObject.realmGet$created());
        builder.addBoolean(columnInfo.isBackgroundColKey, newObject.realmGet$isBackground());
        builder.addString(columnInfo.messageKeyColKey, newObject.realmGet$messageKey());
        builder.addStringList(columnInfo.messageDynamicCharsColKey, newObject.realmGet$messageDynamicChars());
        builder.addBoolean(columnInfo.showLoadingColKey, newObject.realmGet$showLoading());
        builder.addString(columnInfo.commentPostUniqueIdColKey, newObject.realmGet$commentPostUniqueId());
        builder.addString(columnInfo.commentStatusColKey, newObject.realmGet$commentStatus());
        builder.addStringList(columnInfo.commentImagesFilePathsListColKey, newObject.realmGet$commentImagesFilePathsList());
        builder.addStringList(columnInfo.commentDocumentFilePathsListColKey, newObject.realmGet$commentDocumentFilePathsList());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow uncheckedRow = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false keeps the construction-time setters from writing to the fresh
        // row; the context is cleared right after construction.
        objectContext.set(realm, uncheckedRow, realm.getSchema().getColumnInfo(CommentData.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy realmObjectCopy = new com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy();
        objectContext.clear();
        // Caching happens before any link is written, which is what the ordering in this method
        // relies on.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Image> commentImagesListList = newObject.realmGet$commentImagesList();
        if (commentImagesListList != null) {
            // The new proxy's own list wrapper is used, so each add writes a link directly.
            // Clearing first makes the list hold exactly the source items in source order.
            RealmList<Image> commentImagesListRealmList = realmObjectCopy.realmGet$commentImagesList();
            commentImagesListRealmList.clear();
            for (int i = 0; i < commentImagesListList.size(); i++) {
                Image commentImagesListItem = commentImagesListList.get(i);
                Image cachecommentImagesList = (Image) cache.get(commentImagesListItem);
                if (cachecommentImagesList != null) {
                    commentImagesListRealmList.add(cachecommentImagesList);
                } else {
                    commentImagesListRealmList.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), commentImagesListItem, update, cache, flags));
                }
            }
        }

        // Set through the managed setter, which needs a managed ResidentId of this Realm; the
        // cache or copyOrUpdate supplies one.
        ResidentId commentOwnerUserObj = newObject.realmGet$commentOwnerUser();
        if (commentOwnerUserObj == null) {
            realmObjectCopy.realmSet$commentOwnerUser(null);
        } else {
            ResidentId cachecommentOwnerUser = (ResidentId) cache.get(commentOwnerUserObj);
            if (cachecommentOwnerUser != null) {
                realmObjectCopy.realmSet$commentOwnerUser(cachecommentOwnerUser);
            } else {
                realmObjectCopy.realmSet$commentOwnerUser(com_garlero_riseliving_models_common_ResidentIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ResidentIdRealmProxy.ResidentIdColumnInfo) realm.getSchema().getColumnInfo(ResidentId.class), commentOwnerUserObj, update, cache, flags));
            }
        }

        // Same cache-or-copy filling for documents, appended in source order.
        RealmList<Document> commentDocumentsListList = newObject.realmGet$commentDocumentsList();
        if (commentDocumentsListList != null) {
            RealmList<Document> commentDocumentsListRealmList = realmObjectCopy.realmGet$commentDocumentsList();
            commentDocumentsListRealmList.clear();
            for (int i = 0; i < commentDocumentsListList.size(); i++) {
                Document commentDocumentsListItem = commentDocumentsListList.get(i);
                Document cachecommentDocumentsList = (Document) cache.get(commentDocumentsListItem);
                if (cachecommentDocumentsList != null) {
                    commentDocumentsListRealmList.add(cachecommentDocumentsList);
                } else {
                    commentDocumentsListRealmList.add(com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.DocumentColumnInfo) realm.getSchema().getColumnInfo(Document.class), commentDocumentsListItem, update, cache, flags));
                }
            }
        }

        // Same cache-or-copy filling for translations.
        RealmList<DynamicTranslation> messageDynamicTranslationListList = newObject.realmGet$messageDynamicTranslationList();
        if (messageDynamicTranslationListList != null) {
            RealmList<DynamicTranslation> messageDynamicTranslationListRealmList = realmObjectCopy.realmGet$messageDynamicTranslationList();
            messageDynamicTranslationListRealmList.clear();
            for (int i = 0; i < messageDynamicTranslationListList.size(); i++) {
                DynamicTranslation messageDynamicTranslationListItem = messageDynamicTranslationListList.get(i);
                DynamicTranslation cachemessageDynamicTranslationList = (DynamicTranslation) cache.get(messageDynamicTranslationListItem);
                if (cachemessageDynamicTranslationList != null) {
                    messageDynamicTranslationListRealmList.add(cachemessageDynamicTranslationList);
                } else {
                    messageDynamicTranslationListRealmList.add(com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.DynamicTranslationColumnInfo) realm.getSchema().getColumnInfo(DynamicTranslation.class), messageDynamicTranslationListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row without building a proxy and returns the row's object key. A
     * managed, unfrozen object of the same Realm file returns its existing key. A row already
     * holding the same commentId makes Table.throwDuplicatePrimaryKeyException throw, so this
     * method never updates a row.
     */
    public static long insert(Realm realm, CommentData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The native table pointer and the column keys are read once and used by every write
        // below.
        Table table = realm.getTable(CommentData.class);
        long tableNativePtr = table.getNativePtr();
        CommentDataColumnInfo columnInfo = (CommentDataColumnInfo) realm.getSchema().getColumnInfo(CommentData.class);
        long pkColumnKey = columnInfo.commentIdColKey;
        String primaryKeyValue = object.realmGet$commentId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created with its key already set; any match is a duplicate and stops the
        // insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the row key before children are written lets a cyclic reference back to object
        // link to this row instead of inserting it again.
        cache.put(object, rowIndex);
        // Null strings are skipped, so the new row keeps its initial value in those columns; the
        // trailing false marks these as ordinary, not default, writes.
        String realmGet$commentOwnerUserId = object.realmGet$commentOwnerUserId();
        if (realmGet$commentOwnerUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentOwnerUserIdColKey, rowIndex, realmGet$commentOwnerUserId, false);
        }
        String realmGet$commentMessage = object.realmGet$commentMessage();
        if (realmGet$commentMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentMessageColKey, rowIndex, realmGet$commentMessage, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        }

        RealmList<Image> commentImagesListList = object.realmGet$commentImagesList();
        if (commentImagesListList != null) {
            // Each Image is taken from the cache or inserted recursively by the Image proxy, and
            // its row key is then appended; with one shared cache, an Image referenced twice is
            // stored once.
            OsList commentImagesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentImagesListColKey);
            for (Image commentImagesListItem : commentImagesListList) {
                Long cacheItemIndexcommentImagesList = cache.get(commentImagesListItem);
                if (cacheItemIndexcommentImagesList == null) {
                    cacheItemIndexcommentImagesList = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, commentImagesListItem, cache);
                }
                commentImagesListOsList.addRow(cacheItemIndexcommentImagesList);
            }
        }

        // The ResidentId row key comes from the cache or a recursive insert and is written as a
        // direct link.
        ResidentId commentOwnerUserObj = object.realmGet$commentOwnerUser();
        if (commentOwnerUserObj != null) {
            Long cachecommentOwnerUser = cache.get(commentOwnerUserObj);
            if (cachecommentOwnerUser == null) {
                cachecommentOwnerUser = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insert(realm, commentOwnerUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commentOwnerUserColKey, rowIndex, cachecommentOwnerUser, false);
        }

        RealmList<Document> commentDocumentsListList = object.realmGet$commentDocumentsList();
        if (commentDocumentsListList != null) {
            // Same cache-or-insert handling for documents.
            OsList commentDocumentsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentDocumentsListColKey);
            for (Document commentDocumentsListItem : commentDocumentsListList) {
                Long cacheItemIndexcommentDocumentsList = cache.get(commentDocumentsListItem);
                if (cacheItemIndexcommentDocumentsList == null) {
                    cacheItemIndexcommentDocumentsList = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insert(realm, commentDocumentsListItem, cache);
                }
                commentDocumentsListOsList.addRow(cacheItemIndexcommentDocumentsList);
            }
        }

        // Booleans have no null case and are always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBackgroundColKey, rowIndex, object.realmGet$isBackground(), false);
        String realmGet$messageKey = object.realmGet$messageKey();
        if (realmGet$messageKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageKeyColKey, rowIndex, realmGet$messageKey, false);
        }

        RealmList<java.lang.String> messageDynamicCharsList = object.realmGet$messageDynamicChars();
        if (messageDynamicCharsList != null) {
            // String entries, nulls included, are appended in source order.
            OsList messageDynamicCharsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageDynamicCharsColKey);
            for (java.lang.String messageDynamicCharsItem : messageDynamicCharsList) {
                if (messageDynamicCharsItem == null) {
                    messageDynamicCharsOsList.addNull();
                } else {
                    messageDynamicCharsOsList.addString(messageDynamicCharsItem);
                }
            }
        }

        // Same cache-or-insert handling for translations.
        RealmList<DynamicTranslation> messageDynamicTranslationListList = object.realmGet$messageDynamicTranslationList();
        if (messageDynamicTranslationListList != null) {
            OsList messageDynamicTranslationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageDynamicTranslationListColKey);
            for (DynamicTranslation messageDynamicTranslationListItem : messageDynamicTranslationListList) {
                Long cacheItemIndexmessageDynamicTranslationList = cache.get(messageDynamicTranslationListItem);
                if (cacheItemIndexmessageDynamicTranslationList == null) {
                    cacheItemIndexmessageDynamicTranslationList = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insert(realm, messageDynamicTranslationListItem, cache);
                }
                messageDynamicTranslationListOsList.addRow(cacheItemIndexmessageDynamicTranslationList);
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
        String realmGet$commentPostUniqueId = object.realmGet$commentPostUniqueId();
        if (realmGet$commentPostUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentPostUniqueIdColKey, rowIndex, realmGet$commentPostUniqueId, false);
        }
        String realmGet$commentStatus = object.realmGet$commentStatus();
        if (realmGet$commentStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentStatusColKey, rowIndex, realmGet$commentStatus, false);
        }

        RealmList<java.lang.String> commentImagesFilePathsListList = object.realmGet$commentImagesFilePathsList();
        if (commentImagesFilePathsListList != null) {
            OsList commentImagesFilePathsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentImagesFilePathsListColKey);
            for (java.lang.String commentImagesFilePathsListItem : commentImagesFilePathsListList) {
                if (commentImagesFilePathsListItem == null) {
                    commentImagesFilePathsListOsList.addNull();
                } else {
                    commentImagesFilePathsListOsList.addString(commentImagesFilePathsListItem);
                }
            }
        }

        RealmList<java.lang.String> commentDocumentFilePathsListList = object.realmGet$commentDocumentFilePathsList();
        if (commentDocumentFilePathsListList != null) {
            OsList commentDocumentFilePathsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentDocumentFilePathsListColKey);
            for (java.lang.String commentDocumentFilePathsListItem : commentDocumentFilePathsListList) {
                if (commentDocumentFilePathsListItem == null) {
                    commentDocumentFilePathsListOsList.addNull();
                } else {
                    commentDocumentFilePathsListOsList.addString(commentDocumentFilePathsListItem);
                }
            }
        }

        // The returned key is what a caller links to, in the same way this method links the keys
        // returned by the child insert calls.
        return rowIndex;
    }

    /**
     * Inserts every CommentData from the iterator using the same rules as the single-object
     * insert, looking up the table, pointer and column keys once for the whole batch. Objects
     * already in cache, whether repeated in the iterator or already inserted as another object's
     * child, are skipped, and managed objects of this Realm only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CommentData.class);
        long tableNativePtr = table.getNativePtr();
        CommentDataColumnInfo columnInfo = (CommentDataColumnInfo) realm.getSchema().getColumnInfo(CommentData.class);
        long pkColumnKey = columnInfo.commentIdColKey;
        CommentData object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only CommentData; any other model type throws
            // ClassCastException.
            object = (CommentData) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of the same Realm file is not copied; its row key is cached so
            // later links to it resolve.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$commentId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A duplicate commentId throws part way through the batch; objects earlier in the
                // iterator have already been processed.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before its links so that later objects, or cycles, that refer to this one
            // reuse the key.
            cache.put(object, rowIndex);
            String realmGet$commentOwnerUserId = object.realmGet$commentOwnerUserId();
            if (realmGet$commentOwnerUserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentOwnerUserIdColKey, rowIndex, realmGet$commentOwnerUserId, false);
            }
            String realmGet$commentMessage = object.realmGet$commentMessage();
            if (realmGet$commentMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentMessageColKey, rowIndex, realmGet$commentMessage, false);
            }
            String realmGet$created = object.realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
            }

            // List and link handling for each object matches the single-object insert.
            RealmList<Image> commentImagesListList = object.realmGet$commentImagesList();
            if (commentImagesListList != null) {
                OsList commentImagesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentImagesListColKey);
                for (Image commentImagesListItem : commentImagesListList) {
                    Long cacheItemIndexcommentImagesList = cache.get(commentImagesListItem);
                    if (cacheItemIndexcommentImagesList == null) {
                        cacheItemIndexcommentImagesList = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, commentImagesListItem, cache);
                    }
                    commentImagesListOsList.addRow(cacheItemIndexcommentImagesList);
                }
            }

            ResidentId commentOwnerUserObj = object.realmGet$commentOwnerUser();
            if (commentOwnerUserObj != null) {
                Long cachecommentOwnerUser = cache.get(commentOwnerUserObj);
                if (cachecommentOwnerUser == null) {
                    cachecommentOwnerUser = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insert(realm, commentOwnerUserObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.commentOwnerUserColKey, rowIndex, cachecommentOwnerUser, false);
            }

            RealmList<Document> commentDocumentsListList = object.realmGet$commentDocumentsList();
            if (commentDocumentsListList != null) {
                OsList commentDocumentsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentDocumentsListColKey);
                for (Document commentDocumentsListItem : commentDocumentsListList) {
                    Long cacheItemIndexcommentDocumentsList = cache.get(commentDocumentsListItem);
                    if (cacheItemIndexcommentDocumentsList == null) {
                        cacheItemIndexcommentDocumentsList = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insert(realm, commentDocumentsListItem, cache);
                    }
                    commentDocumentsListOsList.addRow(cacheItemIndexcommentDocumentsList);
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBackgroundColKey, rowIndex, object.realmGet$isBackground(), false);
            String realmGet$messageKey = object.realmGet$messageKey();
            if (realmGet$messageKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageKeyColKey, rowIndex, realmGet$messageKey, false);
            }

            RealmList<java.lang.String> messageDynamicCharsList = object.realmGet$messageDynamicChars();
            if (messageDynamicCharsList != null) {
                OsList messageDynamicCharsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageDynamicCharsColKey);
                for (java.lang.String messageDynamicCharsItem : messageDynamicCharsList) {
                    if (messageDynamicCharsItem == null) {
                        messageDynamicCharsOsList.addNull();
                    } else {
                        messageDynamicCharsOsList.addString(messageDynamicCharsItem);
                    }
                }
            }

            RealmList<DynamicTranslation> messageDynamicTranslationListList = object.realmGet$messageDynamicTranslationList();
            if (messageDynamicTranslationListList != null) {
                OsList messageDynamicTranslationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageDynamicTranslationListColKey);
                for (DynamicTranslation messageDynamicTranslationListItem : messageDynamicTranslationListList) {
                    Long cacheItemIndexmessageDynamicTranslationList = cache.get(messageDynamicTranslationListItem);
                    if (cacheItemIndexmessageDynamicTranslationList == null) {
                        cacheItemIndexmessageDynamicTranslationList = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insert(realm, messageDynamicTranslationListItem, cache);
                    }
                    messageDynamicTranslationListOsList.addRow(cacheItemIndexmessageDynamicTranslationList);
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
            String realmGet$commentPostUniqueId = object.realmGet$commentPostUniqueId();
            if (realmGet$commentPostUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentPostUniqueIdColKey, rowIndex, realmGet$commentPostUniqueId, false);
            }
            String realmGet$commentStatus = object.realmGet$commentStatus();
            if (realmGet$commentStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentStatusColKey, rowIndex, realmGet$commentStatus, false);
            }

            RealmList<java.lang.String> commentImagesFilePathsListList = object.realmGet$commentImagesFilePathsList();
            if (commentImagesFilePathsListList != null) {
                OsList commentImagesFilePathsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentImagesFilePathsListColKey);
                for (java.lang.String commentImagesFilePathsListItem : commentImagesFilePathsListList) {
                    if (commentImagesFilePathsListItem == null) {
                        commentImagesFilePathsListOsList.addNull();
                    } else {
                        commentImagesFilePathsListOsList.addString(commentImagesFilePathsListItem);
                    }
                }
            }

            RealmList<java.lang.String> commentDocumentFilePathsListList = object.realmGet$commentDocumentFilePathsList();
            if (commentDocumentFilePathsListList != null) {
                OsList commentDocumentFilePathsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentDocumentFilePathsListColKey);
                for (java.lang.String commentDocumentFilePathsListItem : commentDocumentFilePathsListList) {
                    if (commentDocumentFilePathsListItem == null) {
                        commentDocumentFilePathsListOsList.addNull();
                    } else {
                        commentDocumentFilePathsListOsList.addString(commentDocumentFilePathsListItem);
                    }
                }
            }

        }
    }

    /**
     * Like insert, but an existing row with the same commentId is overwritten instead of raising
     * an error. Because the row may already hold data, every nullable string is written as null
     * when the source is null, the link is cleared when the owner is null, link lists are
     * overwritten in place or rebuilt, and string lists are always cleared and refilled. Returns
     * the row key without creating a proxy.
     */
    public static long insertOrUpdate(Realm realm, CommentData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CommentData.class);
        long tableNativePtr = table.getNativePtr();
        CommentDataColumnInfo columnInfo = (CommentDataColumnInfo) realm.getSchema().getColumnInfo(CommentData.class);
        long pkColumnKey = columnInfo.commentIdColKey;
        String primaryKeyValue = object.realmGet$commentId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing row is created; a found row is reused as it is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Writing null explicitly clears any value already stored in the reused row.
        String realmGet$commentOwnerUserId = object.realmGet$commentOwnerUserId();
        if (realmGet$commentOwnerUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentOwnerUserIdColKey, rowIndex, realmGet$commentOwnerUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentOwnerUserIdColKey, rowIndex, false);
        }
        String realmGet$commentMessage = object.realmGet$commentMessage();
        if (realmGet$commentMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentMessageColKey, rowIndex, realmGet$commentMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentMessageColKey, rowIndex, false);
        }
        String realmGet$created = object.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
        }

        // The list is opened before the sizes are compared because an existing row may already
        // hold links.
        OsList commentImagesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentImagesListColKey);
        RealmList<Image> commentImagesListList = object.realmGet$commentImagesList();
        // Example: stored [i1, i2] and source [i3, i4] gives setRow at 0 and 1; source [i3] gives
        // removeAll then one addRow; a null source leaves the list empty.
        if (commentImagesListList != null && commentImagesListList.size() == commentImagesListOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = commentImagesListList.size();
            for (int i = 0; i < objects; i++) {
                Image commentImagesListItem = commentImagesListList.get(i);
                Long cacheItemIndexcommentImagesList = cache.get(commentImagesListItem);
                if (cacheItemIndexcommentImagesList == null) {
                    // Children use insertOrUpdate as well, so an Image whose key already exists is
                    // overwritten too.
                    cacheItemIndexcommentImagesList = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, commentImagesListItem, cache);
                }
                commentImagesListOsList.setRow(i, cacheItemIndexcommentImagesList);
            }
        } else {
            commentImagesListOsList.removeAll();
            if (commentImagesListList != null) {
                for (Image commentImagesListItem : commentImagesListList) {
                    Long cacheItemIndexcommentImagesList = cache.get(commentImagesListItem);
                    if (cacheItemIndexcommentImagesList == null) {
                        cacheItemIndexcommentImagesList = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, commentImagesListItem, cache);
                    }
                    commentImagesListOsList.addRow(cacheItemIndexcommentImagesList);
                }
            }
        }

        ResidentId commentOwnerUserObj = object.realmGet$commentOwnerUser();
        if (commentOwnerUserObj != null) {
            Long cachecommentOwnerUser = cache.get(commentOwnerUserObj);
            if (cachecommentOwnerUser == null) {
                cachecommentOwnerUser = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insertOrUpdate(realm, commentOwnerUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commentOwnerUserColKey, rowIndex, cachecommentOwnerUser, false);
        } else {
            // A null owner clears any stored link instead of leaving the previous owner linked.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.commentOwnerUserColKey, rowIndex);
        }

        // Same in-place-or-rebuild choice for documents.
        OsList commentDocumentsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentDocumentsListColKey);
        RealmList<Document> commentDocumentsListList = object.realmGet$commentDocumentsList();
        if (commentDocumentsListList != null && commentDocumentsListList.size() == commentDocumentsListOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = commentDocumentsListList.size();
            for (int i = 0; i < objects; i++) {
                Document commentDocumentsListItem = commentDocumentsListList.get(i);
                Long cacheItemIndexcommentDocumentsList = cache.get(commentDocumentsListItem);
                if (cacheItemIndexcommentDocumentsList == null) {
                    cacheItemIndexcommentDocumentsList = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, commentDocumentsListItem, cache);
                }
                commentDocumentsListOsList.setRow(i, cacheItemIndexcommentDocumentsList);
            }
        } else {
            commentDocumentsListOsList.removeAll();
            if (commentDocumentsListList != null) {
                for (Document commentDocumentsListItem : commentDocumentsListList) {
                    Long cacheItemIndexcommentDocumentsList = cache.get(commentDocumentsListItem);
                    if (cacheItemIndexcommentDocumentsList == null) {
                        cacheItemIndexcommentDocumentsList = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, commentDocumentsListItem, cache);
                    }
                    commentDocumentsListOsList.addRow(cacheItemIndexcommentDocumentsList);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBackgroundColKey, rowIndex, object.realmGet$isBackground(), false);
        String realmGet$messageKey = object.realmGet$messageKey();
        if (realmGet$messageKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageKeyColKey, rowIndex, realmGet$messageKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageKeyColKey, rowIndex, false);
        }

        OsList messageDynamicCharsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageDynamicCharsColKey);
        // String lists are always rebuilt, never patched in place, so the stored order and nulls
        // match the source exactly.
        messageDynamicCharsOsList.removeAll();
        RealmList<java.lang.String> messageDynamicCharsList = object.realmGet$messageDynamicChars();
        if (messageDynamicCharsList != null) {
            for (java.lang.String messageDynamicCharsItem : messageDynamicCharsList) {
                if (messageDynamicCharsItem == null) {
                    messageDynamicCharsOsList.addNull();
                } else {
                    messageDynamicCharsOsList.addString(messageDynamicCharsItem);
                }
            }
        }

        // Same in-place-or-rebuild choice for translations.
        OsList messageDynamicTranslationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageDynamicTranslationListColKey);
        RealmList<DynamicTranslation> messageDynamicTranslationListList = object.realmGet$messageDynamicTranslationList();
        if (messageDynamicTranslationListList != null && messageDynamicTranslationListList.size() == messageDynamicTranslationListOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = messageDynamicTranslationListList.size();
            for (int i = 0; i < objects; i++) {
                DynamicTranslation messageDynamicTranslationListItem = messageDynamicTranslationListList.get(i);
                Long cacheItemIndexmessageDynamicTranslationList = cache.get(messageDynamicTranslationListItem);
                if (cacheItemIndexmessageDynamicTranslationList == null) {
                    cacheItemIndexmessageDynamicTranslationList = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insertOrUpdate(realm, messageDynamicTranslationListItem, cache);
                }
                messageDynamicTranslationListOsList.setRow(i, cacheItemIndexmessageDynamicTranslationList);
            }
        } else {
            messageDynamicTranslationListOsList.removeAll();
            if (messageDynamicTranslationListList != null) {
                for (DynamicTranslation messageDynamicTranslationListItem : messageDynamicTranslationListList) {
                    Long cacheItemIndexmessageDynamicTranslationList = cache.get(messageDynamicTranslationListItem);
                    if (cacheItemIndexmessageDynamicTranslationList == null) {
                        cacheItemIndexmessageDynamicTranslationList = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insertOrUpdate(realm, messageDynamicTranslationListItem, cache);
                    }
                    messageDynamicTranslationListOsList.addRow(cacheItemIndexmessageDynamicTranslationList);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
        String realmGet$commentPostUniqueId = object.realmGet$commentPostUniqueId();
        if (realmGet$commentPostUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentPostUniqueIdColKey, rowIndex, realmGet$commentPostUniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentPostUniqueIdColKey, rowIndex, false);
        }
        String realmGet$commentStatus = object.realmGet$commentStatus();
        if (realmGet$commentStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentStatusColKey, rowIndex, realmGet$commentStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentStatusColKey, rowIndex, false);
        }

        OsList commentImagesFilePathsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentImagesFilePathsListColKey);
        commentImagesFilePathsListOsList.removeAll();
        RealmList<java.lang.String> commentImagesFilePathsListList = object.realmGet$commentImagesFilePathsList();
        if (commentImagesFilePathsListList != null) {
            for (java.lang.String commentImagesFilePathsListItem : commentImagesFilePathsListList) {
                if (commentImagesFilePathsListItem == null) {
                    commentImagesFilePathsListOsList.addNull();
                } else {
                    commentImagesFilePathsListOsList.addString(commentImagesFilePathsListItem);
                }
            }
        }

        OsList commentDocumentFilePathsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentDocumentFilePathsListColKey);
        commentDocumentFilePathsListOsList.removeAll();
        RealmList<java.lang.String> commentDocumentFilePathsListList = object.realmGet$commentDocumentFilePathsList();
        if (commentDocumentFilePathsListList != null) {
            for (java.lang.String commentDocumentFilePathsListItem : commentDocumentFilePathsListList) {
                if (commentDocumentFilePathsListItem == null) {
                    commentDocumentFilePathsListOsList.addNull();
                } else {
                    commentDocumentFilePathsListOsList.addString(commentDocumentFilePathsListItem);
                }
            }
        }

        // Returns the key of the created or reused row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Table, pointer and column keys are read once; objects already
     * in cache are skipped; managed objects of this Realm only record their key; every other
     * object creates or overwrites its row using the same per-field rules as the single-object
     * form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CommentData.class);
        long tableNativePtr = table.getNativePtr();
        CommentDataColumnInfo columnInfo = (CommentDataColumnInfo) realm.getSchema().getColumnInfo(CommentData.class);
        long pkColumnKey = columnInfo.commentIdColKey;
        CommentData object = null;
        while (objects.hasNext()) {
            object = (CommentData) objects.next();
            // The cache also holds objects written as children earlier in the batch, so a comment
            // already reached through another object is not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$commentId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Because a found row is reused, repeating the call with the same commentId does not
            // add rows.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$commentOwnerUserId = object.realmGet$commentOwnerUserId();
            if (realmGet$commentOwnerUserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentOwnerUserIdColKey, rowIndex, realmGet$commentOwnerUserId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentOwnerUserIdColKey, rowIndex, false);
            }
            String realmGet$commentMessage = object.realmGet$commentMessage();
            if (realmGet$commentMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentMessageColKey, rowIndex, realmGet$commentMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentMessageColKey, rowIndex, false);
            }
            String realmGet$created = object.realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
            }

            // Same in-place-or-rebuild choice as the single-object form, made separately for each
            // object in the batch.
            OsList commentImagesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentImagesListColKey);
            RealmList<Image> commentImagesListList = object.realmGet$commentImagesList();
            if (commentImagesListList != null && commentImagesListList.size() == commentImagesListOsList.size()) {
                // Lists of equal length are updated element by element.
                int listSize = commentImagesListList.size();
                for (int i = 0; i < listSize; i++) {
                    Image commentImagesListItem = commentImagesListList.get(i);
                    Long cacheItemIndexcommentImagesList = cache.get(commentImagesListItem);
                    if (cacheItemIndexcommentImagesList == null) {
                        cacheItemIndexcommentImagesList = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, commentImagesListItem, cache);
                    }
                    commentImagesListOsList.setRow(i, cacheItemIndexcommentImagesList);
                }
            } else {
                commentImagesListOsList.removeAll();
                if (commentImagesListList != null) {
                    for (Image commentImagesListItem : commentImagesListList) {
                        Long cacheItemIndexcommentImagesList = cache.get(commentImagesListItem);
                        if (cacheItemIndexcommentImagesList == null) {
                            cacheItemIndexcommentImagesList = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, commentImagesListItem, cache);
                        }
                        commentImagesListOsList.addRow(cacheItemIndexcommentImagesList);
                    }
                }
            }

            // A null owner clears the link here too, so stale links are not carried over.
            ResidentId commentOwnerUserObj = object.realmGet$commentOwnerUser();
            if (commentOwnerUserObj != null) {
                Long cachecommentOwnerUser = cache.get(commentOwnerUserObj);
                if (cachecommentOwnerUser == null) {
                    cachecommentOwnerUser = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insertOrUpdate(realm, commentOwnerUserObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.commentOwnerUserColKey, rowIndex, cachecommentOwnerUser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.commentOwnerUserColKey, rowIndex);
            }

            OsList commentDocumentsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentDocumentsListColKey);
            RealmList<Document> commentDocumentsListList = object.realmGet$commentDocumentsList();
            if (commentDocumentsListList != null && commentDocumentsListList.size() == commentDocumentsListOsList.size()) {
                // Lists of equal length are updated element by element.
                int listSize = commentDocumentsListList.size();
                for (int i = 0; i < listSize; i++) {
                    Document commentDocumentsListItem = commentDocumentsListList.get(i);
                    Long cacheItemIndexcommentDocumentsList = cache.get(commentDocumentsListItem);
                    if (cacheItemIndexcommentDocumentsList == null) {
                        cacheItemIndexcommentDocumentsList = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, commentDocumentsListItem, cache);
                    }
                    commentDocumentsListOsList.setRow(i, cacheItemIndexcommentDocumentsList);
                }
            } else {
                commentDocumentsListOsList.removeAll();
                if (commentDocumentsListList != null) {
                    for (Document commentDocumentsListItem : commentDocumentsListList) {
                        Long cacheItemIndexcommentDocumentsList = cache.get(commentDocumentsListItem);
                        if (cacheItemIndexcommentDocumentsList == null) {
                            cacheItemIndexcommentDocumentsList = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, commentDocumentsListItem, cache);
                        }
                        commentDocumentsListOsList.addRow(cacheItemIndexcommentDocumentsList);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBackgroundColKey, rowIndex, object.realmGet$isBackground(), false);
            String realmGet$messageKey = object.realmGet$messageKey();
            if (realmGet$messageKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageKeyColKey, rowIndex, realmGet$messageKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageKeyColKey, rowIndex, false);
            }

            // String lists are cleared and refilled for each object, as in the single-object form.
            OsList messageDynamicCharsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageDynamicCharsColKey);
            messageDynamicCharsOsList.removeAll();
            RealmList<java.lang.String> messageDynamicCharsList = object.realmGet$messageDynamicChars();
            if (messageDynamicCharsList != null) {
                for (java.lang.String messageDynamicCharsItem : messageDynamicCharsList) {
                    if (messageDynamicCharsItem == null) {
                        messageDynamicCharsOsList.addNull();
                    } else {
                        messageDynamicCharsOsList.addString(messageDynamicCharsItem);
                    }
                }
            }

            OsList messageDynamicTranslationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageDynamicTranslationListColKey);
            RealmList<DynamicTranslation> messageDynamicTranslationListList = object.realmGet$messageDynamicTranslationList();
            if (messageDynamicTranslationListList != null && messageDynamicTranslationListList.size() == messageDynamicTranslationListOsList.size()) {
                // Lists of equal length are updated element by element.
                int listSize = messageDynamicTranslationListList.size();
                for (int i = 0; i < listSize; i++) {
                    DynamicTranslation messageDynamicTranslationListItem = messageDynamicTranslationListList.get(i);
                    Long cacheItemIndexmessageDynamicTranslationList = cache.get(messageDynamicTranslationListItem);
                    if (cacheItemIndexmessageDynamicTranslationList == null) {
                        cacheItemIndexmessageDynamicTranslationList = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insertOrUpdate(realm, messageDynamicTranslationListItem, cache);
                    }
                    messageDynamicTranslationListOsList.setRow(i, cacheItemIndexmessageDynamicTranslationList);
                }
            } else {
                messageDynamicTranslationListOsList.removeAll();
                if (messageDynamicTranslationListList != null) {
                    for (DynamicTranslation messageDynamicTranslationListItem : messageDynamicTranslationListList) {
                        Long cacheItemIndexmessageDynamicTranslationList = cache.get(messageDynamicTranslationListItem);
                        if (cacheItemIndexmessageDynamicTranslationList == null) {
                            cacheItemIndexmessageDynamicTranslationList = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insertOrUpdate(realm, messageDynamicTranslationListItem, cache);
                        }
                        messageDynamicTranslationListOsList.addRow(cacheItemIndexmessageDynamicTranslationList);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, object.realmGet$showLoading(), false);
            String realmGet$commentPostUniqueId = object.realmGet$commentPostUniqueId();
            if (realmGet$commentPostUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentPostUniqueIdColKey, rowIndex, realmGet$commentPostUniqueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentPostUniqueIdColKey, rowIndex, false);
            }
            String realmGet$commentStatus = object.realmGet$commentStatus();
            if (realmGet$commentStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentStatusColKey, rowIndex, realmGet$commentStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentStatusColKey, rowIndex, false);
            }

            OsList commentImagesFilePathsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentImagesFilePathsListColKey);
            commentImagesFilePathsListOsList.removeAll();
            RealmList<java.lang.String> commentImagesFilePathsListList = object.realmGet$commentImagesFilePathsList();
            if (commentImagesFilePathsListList != null) {
                for (java.lang.String commentImagesFilePathsListItem : commentImagesFilePathsListList) {
                    if (commentImagesFilePathsListItem == null) {
                        commentImagesFilePathsListOsList.addNull();
                    } else {
                        commentImagesFilePathsListOsList.addString(commentImagesFilePathsListItem);
                    }
                }
            }

            OsList commentDocumentFilePathsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentDocumentFilePathsListColKey);
            commentDocumentFilePathsListOsList.removeAll();
            RealmList<java.lang.String> commentDocumentFilePathsListList = object.realmGet$commentDocumentFilePathsList();
            if (commentDocumentFilePathsListList != null) {
                for (java.lang.String commentDocumentFilePathsListItem : commentDocumentFilePathsListList) {
                    if (commentDocumentFilePathsListItem == null) {
                        commentDocumentFilePathsListOsList.addNull();
                    } else {
                        commentDocumentFilePathsListOsList.addString(commentDocumentFilePathsListItem);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed CommentData, following links only down to maxDepth.
     * Depth counts from the top object: at currentDepth == maxDepth the link lists become null,
     * and a call beyond maxDepth returns null. The cache keeps one unmanaged copy per managed
     * object together with the lowest depth it was filled at, so shared and cyclic references
     * reuse the same copy.
     */
    public static CommentData createDetachedCopy(CommentData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input or a call beyond the depth limit gives null, which is how a link past
        // maxDepth ends up empty in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommentData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CommentData();
            // Registered before any field is filled, so a cycle back to this object returns this
            // same copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Filled at this depth or a shallower one already, so the existing copy holds at
                // least as much data and is returned unchanged.
                return (CommentData) cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same copy is filled again with more
            // levels. Example with maxDepth 3: first met at depth 2, then at depth 1, its minDepth
            // drops to 1 and its children are copied one level further.
            unmanagedObject = (CommentData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are copied at every depth. The primary key setter here belongs to the unmanaged
        // object, so it is an ordinary field write.
        unmanagedObject.realmSet$commentId(realmObject.realmGet$commentId());
        unmanagedObject.realmSet$commentOwnerUserId(realmObject.realmGet$commentOwnerUserId());
        unmanagedObject.realmSet$commentMessage(realmObject.realmGet$commentMessage());
        unmanagedObject.realmSet$created(realmObject.realmGet$created());

        // Deep copy of commentImagesList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is null, not empty; an empty list in the copy means the
            // stored list had no items.
            unmanagedObject.realmSet$commentImagesList(null);
        } else {
            RealmList<Image> managedcommentImagesListList = realmObject.realmGet$commentImagesList();
            RealmList<Image> unmanagedcommentImagesListList = new RealmList<Image>();
            // The unmanaged list is attached before it is filled, and each Image copy is made one
            // level deeper with the same cache.
            unmanagedObject.realmSet$commentImagesList(unmanagedcommentImagesListList);
            int nextDepth = currentDepth + 1;
            int size = managedcommentImagesListList.size();
            for (int i = 0; i < size; i++) {
                Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy(managedcommentImagesListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommentImagesListList.add(item);
            }
        }

        // Deep copy of commentOwnerUser
        unmanagedObject.realmSet$commentOwnerUser(com_garlero_riseliving_models_common_ResidentIdRealmProxy.createDetachedCopy(realmObject.realmGet$commentOwnerUser(), currentDepth + 1, maxDepth, cache));

        // Deep copy of commentDocumentsList
        if (currentDepth == maxDepth) {
            // Same depth cut-off for documents.
            unmanagedObject.realmSet$commentDocumentsList(null);
        } else {
            RealmList<Document> managedcommentDocumentsListList = realmObject.realmGet$commentDocumentsList();
            RealmList<Document> unmanagedcommentDocumentsListList = new RealmList<Document>();
            unmanagedObject.realmSet$commentDocumentsList(unmanagedcommentDocumentsListList);
            int nextDepth = currentDepth + 1;
            int size = managedcommentDocumentsListList.size();
            for (int i = 0; i < size; i++) {
                Document item = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createDetachedCopy(managedcommentDocumentsListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommentDocumentsListList.add(item);
            }
        }

        unmanagedObject.realmSet$isBackground(realmObject.realmGet$isBackground());
        unmanagedObject.realmSet$messageKey(realmObject.realmGet$messageKey());
        // String value lists are copied in full at every depth, even at maxDepth, since they hold
        // no further objects.
        unmanagedObject.realmSet$messageDynamicChars(new RealmList<java.lang.String>());
        unmanagedObject.realmGet$messageDynamicChars().addAll(realmObject.realmGet$messageDynamicChars());

        // Deep copy of messageDynamicTranslationList
        if (currentDepth == maxDepth) {
            // Same depth cut-off for translations.
            unmanagedObject.realmSet$messageDynamicTranslationList(null);
        } else {
            RealmList<DynamicTranslation> managedmessageDynamicTranslationListList = realmObject.realmGet$messageDynamicTranslationList();
            RealmList<DynamicTranslation> unmanagedmessageDynamicTranslationListList = new RealmList<DynamicTranslation>();
            unmanagedObject.realmSet$messageDynamicTranslationList(unmanagedmessageDynamicTranslationListList);
            int nextDepth = currentDepth + 1;
            int size = managedmessageDynamicTranslationListList.size();
            for (int i = 0; i < size; i++) {
                DynamicTranslation item = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.createDetachedCopy(managedmessageDynamicTranslationListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmessageDynamicTranslationListList.add(item);
            }
        }

        unmanagedObject.realmSet$showLoading(realmObject.realmGet$showLoading());
        unmanagedObject.realmSet$commentPostUniqueId(realmObject.realmGet$commentPostUniqueId());
        // The status is copied as stored; on the unmanaged object it is a plain field write.
        unmanagedObject.realmSet$commentStatus(realmObject.realmGet$commentStatus());
        unmanagedObject.realmSet$commentImagesFilePathsList(new RealmList<java.lang.String>());
        unmanagedObject.realmGet$commentImagesFilePathsList().addAll(realmObject.realmGet$commentImagesFilePathsList());
        unmanagedObject.realmSet$commentDocumentFilePathsList(new RealmList<java.lang.String>());
        unmanagedObject.realmGet$commentDocumentFilePathsList().addAll(realmObject.realmGet$commentDocumentFilePathsList());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object gives this fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists appear only by size and the owner only as "ResidentId" or "null", so nested
        // objects are never expanded. Example: "CommentData =
        // proxy[{commentId:c1},...,{commentImagesList:RealmList<Image>[2]},...]".
        StringBuilder stringBuilder = new StringBuilder("CommentData = proxy[");
        stringBuilder.append("{commentId:");
        stringBuilder.append(realmGet$commentId() != null ? realmGet$commentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentOwnerUserId:");
        stringBuilder.append(realmGet$commentOwnerUserId() != null ? realmGet$commentOwnerUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentMessage:");
        stringBuilder.append(realmGet$commentMessage() != null ? realmGet$commentMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentImagesList:");
        stringBuilder.append("RealmList<Image>[").append(realmGet$commentImagesList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentOwnerUser:");
        stringBuilder.append(realmGet$commentOwnerUser() != null ? "ResidentId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentDocumentsList:");
        stringBuilder.append("RealmList<Document>[").append(realmGet$commentDocumentsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBackground:");
        stringBuilder.append(realmGet$isBackground());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageKey:");
        stringBuilder.append(realmGet$messageKey() != null ? realmGet$messageKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageDynamicChars:");
        stringBuilder.append("RealmList<String>[").append(realmGet$messageDynamicChars().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageDynamicTranslationList:");
        stringBuilder.append("RealmList<DynamicTranslation>[").append(realmGet$messageDynamicTranslationList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showLoading:");
        stringBuilder.append(realmGet$showLoading());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentPostUniqueId:");
        stringBuilder.append(realmGet$commentPostUniqueId() != null ? realmGet$commentPostUniqueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentStatus:");
        // Appended without a null check, unlike the optional strings above.
        stringBuilder.append(realmGet$commentStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentImagesFilePathsList:");
        stringBuilder.append("RealmList<String>[").append(realmGet$commentImagesFilePathsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentDocumentFilePathsList:");
        stringBuilder.append("RealmList<String>[").append(realmGet$commentDocumentFilePathsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the row binding; this class reads it on linked objects to get their object keys
        // before linking them.
        return proxyState;
    }

}
