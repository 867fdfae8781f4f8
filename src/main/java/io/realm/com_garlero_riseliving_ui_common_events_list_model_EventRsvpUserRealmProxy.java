/*
 * Binds EventRsvpUser objects to rows of a Realm table of the same name. The table has five
 * columns: id (a string primary key), rsvpUserInfo (a link to UsersId), rsvpUserId, created and
 * isAttending. A proxy instance takes its realm, row and column keys from the thread's
 * BaseRealm.objectContext, which callers set just before constructing it and clear right after;
 * every accessor then reads or writes that row directly. Static helpers move data in the other
 * direction: from JSON objects or streams, from unmanaged objects through copyOrUpdate, copy and
 * update, and through the native insert and insertOrUpdate calls that create no proxies at all.
 * createDetachedCopy turns a managed row back into a plain object up to a depth limit, and the
 * identity caches passed through all these helpers make a shared or repeated object map to one row
 * or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one row. The constructor dereferences proxyState, so it can only run
 * once realm$injectObjectContext has filled that field; every construction site in this class
 * first sets BaseRealm.objectContext for the thread and clears it afterwards.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy extends com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser
    implements RealmObjectProxy, com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface {

    /**
     * Holds the native column keys of the five EventRsvpUser columns, resolved once against a
     * schema so that accessors address cells by key instead of looking columns up by name on each
     * call.
     */
    public static final class EventRsvpUserColumnInfo extends ColumnInfo {
        public long idColKey;
        public long rsvpUserInfoColKey;
        public long rsvpUserIdColKey;
        public long createdColKey;
        public long isAttendingColKey;

        /**
         * Creates an empty holder sized for maxColumnCount columns; its five key fields keep
         * Java's default of 0 until copy(src, dst) fills them.
         */
        public EventRsvpUserColumnInfo(int maxColumnCount) {
            super(maxColumnCount);
        }

        /**
         * Looks up the EventRsvpUser object schema in the given schema info and records each
         * column's key; the capacity of 5 passed to super matches the five columns added.
         */
        EventRsvpUserColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventRsvpUser");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.rsvpUserInfoColKey = addColumnDetails("rsvpUserInfo", "rsvpUserInfo", objectSchemaInfo);
            this.rsvpUserIdColKey = addColumnDetails("rsvpUserId", "rsvpUserId", objectSchemaInfo);
            this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
            this.isAttendingColKey = addColumnDetails("isAttending", "isAttending", objectSchemaInfo);
        }

        /**
         * The mutable flag is handed to ColumnInfo unchanged; the five key fields themselves are
         * copied afterwards by copy(ColumnInfo, ColumnInfo), as copy(boolean) does.
         */
        public EventRsvpUserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * Returns a duplicate by first building a new holder from this one and then transferring
         * the five keys into it with copy(src, dst).
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            EventRsvpUserColumnInfo columnInfo = new EventRsvpUserColumnInfo(this, mutable);
            columnInfo.copy(this, columnInfo);
            return columnInfo;
        }

        /**
         * Both arguments are cast to this type, so passing a ColumnInfo that belongs to another
         * model fails with a ClassCastException before any key is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EventRsvpUserColumnInfo src = (EventRsvpUserColumnInfo) rawSrc;
            final EventRsvpUserColumnInfo dst = (EventRsvpUserColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.rsvpUserInfoColKey = src.rsvpUserInfoColKey;
            dst.rsvpUserIdColKey = src.rsvpUserIdColKey;
            dst.createdColKey = src.createdColKey;
            dst.isAttendingColKey = src.isAttendingColKey;
        }
    }

    /**
     * A schema description of EventRsvpUser, built once when the class loads and handed out
     * unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this instance is bound to, taken from the object context in
     * realm$injectObjectContext; it is null until then.
     */
    public EventRsvpUserColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this object; null
     * means the object context has not been injected yet, which realm$injectObjectContext uses as
     * its guard.
     */
    public ProxyState<com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser> proxyState;

    /**
     * Marking construction as finished switches every setter below from its under-construction
     * branch, which honours the default-value flag and the excluded fields, to its normal branch,
     * which checks the realm and writes to the row directly.
     */
    public com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from
     * BaseRealm.objectContext into a new ProxyState. Because of the early return, a second call is
     * a no-op, so the first context seen stays in force. Callers must set the context on this
     * thread before construction, as copy, copyOrUpdate and createOrUpdateUsingJsonObject do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is read per thread, so a proxy only sees what was set on the thread that
        // constructs it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventRsvpUserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs first, so reading from a closed realm, or from a thread that does not own
     * the realm, fails before the row is touched; every accessor in this class follows the same
     * order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * While the object is under construction, any assignment to id is dropped, because the key was
     * already fixed when the row was created. After construction, the call always throws. The
     * realm is validated first, so a closed or wrong-thread realm reports that problem instead of
     * the key error.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key and it can only be changed before object is persisted.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the link cell is empty; otherwise it asks the realm for the UsersId object
     * at the linked row's object key, with no default values and no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public com.garlero.riseliving.models.common.UsersId realmGet$rsvpUserInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.rsvpUserInfoColKey)) {
            return null;
        }
        return (com.garlero.riseliving.models.common.UsersId) proxyState.getRealm$realm().get(com.garlero.riseliving.models.common.UsersId.class, proxyState.getRow$realm().getLink(columnInfo.rsvpUserInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Has two branches. During construction the link is written only if defaults are accepted and
     * rsvpUserInfo is not in the excluded fields, and an unmanaged UsersId is first copied into
     * this realm so the link has a row to point at. After construction no copy is made:
     * checkValidObject is applied to the value before its object key is written.
     */
    @Override
    public void realmSet$rsvpUserInfo(com.garlero.riseliving.models.common.UsersId value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts rsvpUserInfo here when its JSON carries that key,
            // so a construction-time value never competes with the one the JSON import writes
            // afterwards.
            if (proxyState.getExcludeFields$realm().contains("rsvpUserInfo")) {
                return;
            }

            // Only an unmanaged value is copied. One that is already managed is passed on as it is
            // to checkValidObject.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            // A null value, whether passed in or left after the check above, clears the link
            // instead of pointing it at a row.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.rsvpUserInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Writes through the table using this row's object key and the target's object key,
            // which exists because the value is now managed.
            row.getTable().setLink(columnInfo.rsvpUserInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Normal branch: the realm is checked before either clearing the link or linking to the
        // value's row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.rsvpUserInfoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.rsvpUserInfoColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns null for a null cell, which is allowed because the column is declared as not
     * required in the schema below.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$rsvpUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rsvpUserIdColKey);
    }

    /**
     * Under construction the string is written through the table with the row's object key, or
     * skipped entirely when defaults are not accepted; afterwards it is written on the row after
     * the realm check. In both branches null becomes a null cell, which the nullable column
     * accepts.
     */
    @Override
    public void realmSet$rsvpUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null test must come before setString, since null is stored as a null cell rather
            // than passed as a string.
            if (value == null) {
                row.getTable().setNull(columnInfo.rsvpUserIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rsvpUserIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rsvpUserIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rsvpUserIdColKey, value);
    }

    /**
     * Like rsvpUserId, the column is nullable, so null comes back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    /**
     * Follows the same two-branch pattern as realmSet$rsvpUserId, applied to the created column.
     */
    @Override
    public void realmSet$created(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdColKey, value);
    }

    /**
     * The cell is stored as a 64-bit integer and returned as an Integer, so an empty cell is
     * tested first and yields null rather than 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$isAttending() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isAttendingColKey)) {
            return null;
        }
        // getLong returns a long, which the cast narrows to int before it is boxed into the
        // Integer result.
        return (int) proxyState.getRow$realm().getLong(columnInfo.isAttendingColKey);
    }

    /**
     * Null is handled before setLong in both branches because passing the Integer to setLong
     * unboxes it, which would throw on null; a non-null value such as 1 is widened to the long 1.
     */
    @Override
    public void realmSet$isAttending(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAttendingColKey, row.getObjectKey(), true);
                return;
            }
            // The construction branch writes through the table with the row's object key, like the
            // string setters above.
            row.getTable().setLong(columnInfo.isAttendingColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal branch: after the realm check, null clears the cell and any other value is stored
        // as a long.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAttendingColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.isAttendingColKey, value);
    }

    /**
     * Exposes the realm and row, so other code can check which realm manages an object and read
     * its object key, as copyOrUpdate, insert and equals do through realmGet$proxyState.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the persisted shape of EventRsvpUser: id is a string marked as the primary key;
     * rsvpUserInfo is an OBJECT link whose target class is named UsersId; and the other three
     * properties are neither indexed nor required, so all of them may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for the five persisted properties added below and for no others.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EventRsvpUser", false, 5, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // A link property takes its target's internal class name, here UsersId, instead of the
        // flags the scalar properties use.
        builder.addPersistedLinkProperty("", "rsvpUserInfo", RealmFieldType.OBJECT, "UsersId");
        builder.addPersistedProperty("", "rsvpUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isAttending", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load, so every caller shares the same schema
     * description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys for this model against one realm's schema info, using the schema
     * constructor of EventRsvpUserColumnInfo.
     */
    public static EventRsvpUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventRsvpUserColumnInfo(schemaInfo);
    }

    /**
     * The name returned matches INTERNAL_CLASS_NAME and the class name used in the schema lookups
     * above.
     */
    public static String getSimpleClassName() {
        return "EventRsvpUser";
    }

    /**
     * Exposes the internal class name as a constant, so it can be read without calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EventRsvpUser";
    }

    /**
     * When update is set, this first looks for an existing row by id. If none is found, it creates
     * one keyed by the JSON id, and an absent id throws. Each of the four other keys is then
     * written only when present, with explicit JSON null clearing the value. Example: with update
     * true and an existing row for "e1", the input {"id":"e1","isAttending":1} changes only
     * isAttending and leaves created and rsvpUserId as they were.
     */
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for one entry, because rsvpUserInfo is the only field this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser obj = null;
        if (update) {
            Table table = realm.getTable(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class);
            EventRsvpUserColumnInfo columnInfo = (EventRsvpUserColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey;
            // JSONObject.isNull is also true for an absent key, so a missing id searches for the
            // row whose key is null instead of failing here.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A found row is wrapped in a proxy under a temporary object context with default
            // values off, so construction writes nothing into the existing row.
            if (objKey != Table.NO_MATCH) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the context even if construction throws, so a later
                // construction on this thread cannot bind to this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the link makes its construction-time setter return early; the value from
            // the JSON, handled further down, is then the only one written.
            if (json.has("rsvpUserInfo")) {
                excludeFields.add("rsvpUserInfo");
            }
            // Reached when update is false or no row matched. A null id creates a row with a null
            // key, and a string id creates a row with that key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy) realm.createObjectInternal(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy) realm.createObjectInternal(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Because this check runs only when no existing row was found, an update whose
                // JSON lacks id still succeeds if a row with a null key already exists.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("rsvpUserInfo")) {
            if (json.isNull("rsvpUserInfo")) {
                ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) obj).realmSet$rsvpUserInfo(null);
            } else {
                // The nested object goes through the UsersId JSON helper with the same update flag
                // and is then linked through the normal setter branch, since construction of obj
                // has already finished.
                com.garlero.riseliving.models.common.UsersId rsvpUserInfoObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("rsvpUserInfo"), update);
                ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) obj).realmSet$rsvpUserInfo(rsvpUserInfoObj);
            }
        }
        // Absent keys leave the column untouched, while JSON null sets it to null; the same rule
        // applies to created and isAttending below.
        if (json.has("rsvpUserId")) {
            if (json.isNull("rsvpUserId")) {
                ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) obj).realmSet$rsvpUserId(null);
            } else {
                ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) obj).realmSet$rsvpUserId((String) json.getString("rsvpUserId"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) obj).realmSet$created(null);
            } else {
                ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) obj).realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("isAttending")) {
            // A non-null value is read with getInt, which throws JSONException when the value
            // cannot be read as an int.
            if (json.isNull("isAttending")) {
                ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) obj).realmSet$isAttending(null);
            } else {
                ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) obj).realmSet$isAttending((int) json.getInt("isAttending"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged EventRsvpUser from the stream, reading keys in any order and skipping
     * unknown ones, and then hands it to copyToRealmOrUpdate, so a row that already has the same
     * id is overwritten rather than rejected.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain EventRsvpUser, not this proxy, so the setters used below, including the
        // one for id, are the model's own and not the row-writing ones in this class.
        com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser obj = new com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek looks at the next token without consuming it, so the choice between reading
                // a string and skipping a null leaves the reader positioned after the value either
                // way.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the NULL token; without it, the next nextName call would
                    // find a value where a name should be.
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) obj).realmSet$id(null);
                }
                // This records that the key was present even when its value is null, so an
                // explicit null id is accepted and the check after the loop only rejects a missing
                // key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("rsvpUserInfo")) {
                // A nested object is read recursively by the UsersId stream helper, which advances
                // the same reader past that whole object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) obj).realmSet$rsvpUserInfo(null);
                } else {
                    com.garlero.riseliving.models.common.UsersId rsvpUserInfoObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) obj).realmSet$rsvpUserInfo(rsvpUserInfoObj);
                }
            } else if (name.equals("rsvpUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) obj).realmSet$rsvpUserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) obj).realmSet$rsvpUserId(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) obj).realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) obj).realmSet$created(null);
                }
            } else if (name.equals("isAttending")) {
                // nextInt reads the number directly, and a JSON null is skipped and stored as null
                // instead.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) obj).realmSet$isAttending((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) obj).realmSet$isAttending(null);
                }
            } else {
                // skipValue drops an unknown key's value, including any nested object or array, so
                // parsing resumes at the next name.
                reader.skipValue();
            }
        }
        // The primary key is checked only after the whole object has been consumed, which leaves
        // the reader positioned after this object even when an exception follows.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate inserts the object or overwrites the row with the same id, and its
        // managed result is what the caller gets.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * An object already managed by a realm with the same path, on this thread, and not frozen, is
     * returned unchanged; a frozen object is always copied. When update is set, a row with the
     * same id is overwritten by update; otherwise copy creates a new row. Example: if the table
     * holds "e1", an unmanaged object with id "e1" updates that row, while one with id "e2" has no
     * match and is copied as a new row.
     */
    public static com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser copyOrUpdate(Realm realm, EventRsvpUserColumnInfo columnInfo, com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // An object managed on another thread is rejected before the paths are compared,
                // even if both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A different path means another realm file, so the object falls through and is
                // copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made for them during this
        // operation, so an object reached twice yields the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser) cachedRealmObject;
        }

        com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$id();
            long objKey;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // With no row for this key, canUpdate turns false and the call falls through to copy;
            // update keeps its value and is passed on to nested links.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy();
                    // The proxy is cached before update runs, so a nested link that leads back to
                    // this object resolves to the same row instead of being copied again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update only runs when a row matched the key, and copy runs in every other case.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the four scalar columns, including the key, into a new row, then wraps it in a proxy
     * built with default values off. The proxy is registered in the cache before the link is
     * followed, so a chain of links that returns to newObject reuses this copy instead of
     * recursing without end.
     */
    public static com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser copy(Realm realm, EventRsvpUserColumnInfo columnInfo, com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser) cachedRealmObject;
        }

        com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser realmObjectSource = newObject;

        Table table = realm.getTable(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) realmObjectSource).realmGet$id());
        builder.addString(columnInfo.rsvpUserIdColKey, ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) realmObjectSource).realmGet$rsvpUserId());
        builder.addString(columnInfo.createdColKey, ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) realmObjectSource).realmGet$created());
        builder.addInteger(columnInfo.isAttendingColKey, ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) realmObjectSource).realmGet$isAttending());
        // The row is created with the scalar values already in it; the link column is filled
        // afterwards through the proxy.
        UncheckedRow row = builder.createNewObject();

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy();
        // The context is cleared right after the constructor, so no later construction on this
        // thread binds to this row by mistake.
        objectContext.clear();
        cache.put(newObject, realmObjectCopy);

        com.garlero.riseliving.models.common.UsersId rsvpUserInfoObj = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) realmObjectSource).realmGet$rsvpUserInfo();
        // Both branches go through the finished proxy's setter, so the value must be null or
        // managed; the nested copyOrUpdate below supplies a managed object.
        if (rsvpUserInfoObj == null) {
            realmObjectCopy.realmSet$rsvpUserInfo(null);
        } else {
            com.garlero.riseliving.models.common.UsersId cachersvpUserInfo = (com.garlero.riseliving.models.common.UsersId) cache.get(rsvpUserInfoObj);
            if (cachersvpUserInfo != null) {
                realmObjectCopy.realmSet$rsvpUserInfo(cachersvpUserInfo);
            } else {
                // The link target is copied or updated with the same update flag and cache, so a
                // UsersId shared by several objects is stored once per operation.
                realmObjectCopy.realmSet$rsvpUserInfo(com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UsersId.class), rsvpUserInfoObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Rewrites every column of the existing row from newObject, including nulls and the unchanged
     * key, in a single updateExistingTopLevelObject call. A non-null link target is always passed
     * to copyOrUpdate with update true, because this method runs only when the caller asked for
     * updates.
     */
    private static com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser update(Realm realm, EventRsvpUserColumnInfo columnInfo, com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser realmObject, com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface realmObjectSource = (com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) newObject;
        Table table = realm.getTable(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());

        com.garlero.riseliving.models.common.UsersId rsvpUserInfoObj = realmObjectSource.realmGet$rsvpUserInfo();
        if (rsvpUserInfoObj == null) {
            // addNull on the link column clears any link the row had before, so a null field on
            // newObject removes the old link.
            builder.addNull(columnInfo.rsvpUserInfoColKey);
        } else {
            com.garlero.riseliving.models.common.UsersId cachersvpUserInfo = (com.garlero.riseliving.models.common.UsersId) cache.get(rsvpUserInfoObj);
            if (cachersvpUserInfo != null) {
                builder.addObject(columnInfo.rsvpUserInfoColKey, cachersvpUserInfo);
            } else {
                builder.addObject(columnInfo.rsvpUserInfoColKey, com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.UsersId.class), rsvpUserInfoObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.rsvpUserIdColKey, realmObjectSource.realmGet$rsvpUserId());
        builder.addString(columnInfo.createdColKey, realmObjectSource.realmGet$created());
        builder.addInteger(columnInfo.isAttendingColKey, realmObjectSource.realmGet$isAttending());

        builder.updateExistingTopLevelObject();
        // Returns the proxy made in copyOrUpdate for the matched row, not newObject, so the caller
        // ends up holding the managed object.
        return realmObject;
    }

    /**
     * Writes one object through native table calls without creating proxies and returns its object
     * key. An object already managed by this realm file returns its key and nothing is written. An
     * existing row with the same key throws, so this never overwrites. Null fields are simply not
     * written on the new row.
     */
    public static long insert(Realm realm, com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class);
        long tableNativePtr = table.getNativePtr();
        EventRsvpUserColumnInfo columnInfo = (EventRsvpUserColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            // A null key is looked up with the null search, so at most one row with a null id can
            // be inserted.
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Throws when a row with this key exists, so everything below this point runs only for
            // a row created just above.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the link is followed, so a cycle that comes back to this object
        // links to this row and does not insert it again.
        cache.put(object, objKey);

        com.garlero.riseliving.models.common.UsersId rsvpUserInfoObj = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$rsvpUserInfo();
        if (rsvpUserInfoObj != null) {
            Long cachersvpUserInfo = cache.get(rsvpUserInfoObj);
            // A UsersId that has not been seen yet is inserted first, and its new object key
            // becomes the link target.
            if (cachersvpUserInfo == null) {
                cachersvpUserInfo = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, rsvpUserInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rsvpUserInfoColKey, objKey, cachersvpUserInfo, false);
        }

        String realmGet$rsvpUserId = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$rsvpUserId();
        // Nothing is written for null, because the new row has just been created.
        if (realmGet$rsvpUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rsvpUserIdColKey, objKey, realmGet$rsvpUserId, false);
        }

        String realmGet$created = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
        }

        Integer realmGet$isAttending = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$isAttending();
        if (realmGet$isAttending != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isAttendingColKey, objKey, realmGet$isAttending, false);
        }
        return objKey;
    }

    /**
     * Works like the single-object insert for each element, but looks up the table, pointer and
     * column keys once for the whole iterator. Objects already in the cache are skipped, which
     * also covers an object that appears twice. A key that already exists in the table throws
     * partway through, and rows written before that point stay written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class);
        long tableNativePtr = table.getNativePtr();
        EventRsvpUserColumnInfo columnInfo = (EventRsvpUserColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class);
        long pkColumnKey = columnInfo.idColKey;
        com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser) objects.next();
            // Repeated elements, and objects inserted earlier as link targets, are skipped without
            // touching the table.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same realm file only has its existing key
                        // recorded, so a later link to it points at that row.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$id();
                long objKey;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);

                com.garlero.riseliving.models.common.UsersId rsvpUserInfoObj = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$rsvpUserInfo();
                if (rsvpUserInfoObj != null) {
                    Long cachersvpUserInfo = cache.get(rsvpUserInfoObj);
                    if (cachersvpUserInfo == null) {
                        cachersvpUserInfo = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, rsvpUserInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.rsvpUserInfoColKey, objKey, cachersvpUserInfo, false);
                }

                String realmGet$rsvpUserId = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$rsvpUserId();
                if (realmGet$rsvpUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rsvpUserIdColKey, objKey, realmGet$rsvpUserId, false);
                }

                String realmGet$created = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
                }

                Integer realmGet$isAttending = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$isAttending();
                if (realmGet$isAttending != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.isAttendingColKey, objKey, realmGet$isAttending, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with a matching key is reused instead of raising an error, and every
     * column is written, nulls included, so the row ends up exactly like the object. Example: if
     * row "e1" has created "x" and the object with id "e1" has created null, the cell is set to
     * null and not left as "x".
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class);
        long tableNativePtr = table.getNativePtr();
        EventRsvpUserColumnInfo columnInfo = (EventRsvpUserColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row, so an existing row keeps its object key and anything
        // linking to it stays valid.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);

        com.garlero.riseliving.models.common.UsersId rsvpUserInfoObj = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$rsvpUserInfo();
        if (rsvpUserInfoObj != null) {
            // The cache is consulted first, so a UsersId already written in this operation is
            // linked by its key and not written twice.
            Long cachersvpUserInfo = cache.get(rsvpUserInfoObj);
            if (cachersvpUserInfo == null) {
                cachersvpUserInfo = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, rsvpUserInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rsvpUserInfoColKey, objKey, cachersvpUserInfo, false);
        } else {
            // Clearing the link on null is required because the row may be an existing one that
            // still links to an older UsersId.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rsvpUserInfoColKey, objKey);
        }

        String realmGet$rsvpUserId = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$rsvpUserId();
        if (realmGet$rsvpUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rsvpUserIdColKey, objKey, realmGet$rsvpUserId, false);
        } else {
            // An explicit null replaces any older string left in an existing row; the two columns
            // below are handled the same way.
            Table.nativeSetNull(tableNativePtr, columnInfo.rsvpUserIdColKey, objKey, false);
        }

        String realmGet$created = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
        }

        Integer realmGet$isAttending = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$isAttending();
        if (realmGet$isAttending != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isAttendingColKey, objKey, realmGet$isAttending, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAttendingColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Applies the single-object insertOrUpdate rules to each element of the iterator, looking up
     * the table and column keys once. Elements already in the cache are skipped, so an object
     * repeated in the iterator is written only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class);
        long tableNativePtr = table.getNativePtr();
        EventRsvpUserColumnInfo columnInfo = (EventRsvpUserColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser.class);
        long pkColumnKey = columnInfo.idColKey;
        com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed by this realm file is recorded with its own
                        // key and not rewritten, even though this is an update pass.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$id();
                long objKey;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Creating a row only when the key is missing lets two elements with the same id
                // both pass, the second overwriting the first's values.
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, objKey);

                com.garlero.riseliving.models.common.UsersId rsvpUserInfoObj = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$rsvpUserInfo();
                if (rsvpUserInfoObj != null) {
                    Long cachersvpUserInfo = cache.get(rsvpUserInfoObj);
                    if (cachersvpUserInfo == null) {
                        cachersvpUserInfo = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, rsvpUserInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.rsvpUserInfoColKey, objKey, cachersvpUserInfo, false);
                } else {
                    // Setting every nullable column explicitly is what makes this an overwrite
                    // rather than a merge with the existing row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.rsvpUserInfoColKey, objKey);
                }

                String realmGet$rsvpUserId = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$rsvpUserId();
                if (realmGet$rsvpUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rsvpUserIdColKey, objKey, realmGet$rsvpUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rsvpUserIdColKey, objKey, false);
                }

                String realmGet$created = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
                }

                Integer realmGet$isAttending = ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) object).realmGet$isAttending();
                if (realmGet$isAttending != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.isAttendingColKey, objKey, realmGet$isAttending, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isAttendingColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed row into a new unmanaged EventRsvpUser, following links up to maxDepth. A
     * depth beyond the limit, or a null object, returns null. The cache records the shallowest
     * depth at which each source was copied, so a row reached again deeper in the graph reuses its
     * copy, while one reached at a shallower depth is copied again with more of its links.
     */
    public static com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser createDetachedCopy(com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser unmanagedObject;
        // On the first visit, the unmanaged object is cached before its fields are filled, so a
        // link that leads back here returns this same, partly filled instance.
        if (cachedObject == null) {
            unmanagedObject = new com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The existing copy was made at this depth or a shallower one, so its links
                // already reach at least as far as this visit would.
                return (com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser) cachedObject.object;
            }
            // Reached when this row was first copied deeper than now; for example, first seen at
            // depth 2 and now at depth 1. The same instance is refilled and minDepth becomes 1, so
            // its link is followed one level further than before.
            unmanagedObject = (com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser realmObjectSource = realmObject;
        com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser realmObjectCopy = unmanagedObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) realmObjectCopy).realmSet$id(((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) realmObjectSource).realmGet$id());

        // Deep copy of rsvpUserInfo
        ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) realmObjectCopy).realmSet$rsvpUserInfo(com_garlero_riseliving_models_common_UsersIdRealmProxy.createDetachedCopy(((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) realmObjectSource).realmGet$rsvpUserInfo(), currentDepth + 1, maxDepth, cache));
        ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) realmObjectCopy).realmSet$rsvpUserId(((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) realmObjectSource).realmGet$rsvpUserId());
        ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) realmObjectCopy).realmSet$created(((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) realmObjectSource).realmGet$created());
        ((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) realmObjectCopy).realmSet$isAttending(((com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxyInterface) realmObjectSource).realmGet$isAttending());
        // Returns the instance stored in the cache, so every reference to this row within one
        // detach call shares a single unmanaged object.
        return unmanagedObject;
    }

    /**
     * An invalid object, such as one from a closed realm, prints as "Invalid object" and no
     * accessor is called, because each accessor would otherwise fail its realm check.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output is the values in braces, for example EventRsvpUser =
        // proxy[{id:e1},{rsvpUserInfo:null},{rsvpUserId:null},{created:null},{isAttending:1}].
        StringBuilder stringBuilder = new StringBuilder("EventRsvpUser = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rsvpUserInfo:");
        // A present link is printed only as the name UsersId, not as its contents, so printing one
        // object never walks into the objects it links to.
        stringBuilder.append(realmGet$rsvpUserInfo() != null ? "UsersId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rsvpUserId:");
        stringBuilder.append(realmGet$rsvpUserId() != null ? realmGet$rsvpUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAttending:");
        stringBuilder.append(realmGet$isAttending() != null ? realmGet$isAttending() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the row's object key with the usual
     * multiply-by-31 scheme. These are all fields that equals also compares, so two objects that
     * are equal always get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half; for
        // example, key 0x100000002 gives (int)(0x100000002 ^ 0x1) = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same realm path, the same frozen state, the
     * same realm version, the same table and the same object key, so the same row seen at two
     * different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact classes must match, so a plain unmanaged EventRsvpUser is never equal to a
        // proxy, even with identical field values.
        if (getClass() != o.getClass()) return false;

        com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy aEventRsvpUser = (com_garlero_riseliving_ui_common_events_list_model_EventRsvpUserRealmProxy)o;

        BaseRealm otherRealm = aEventRsvpUser.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String otherPath = otherRealm.getPath();
        String thisPath = thisRealm.getPath();
        if (otherPath == null ? thisPath != null : !otherPath.equals(thisPath)) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Comparing version IDs keeps apart a live object and an object frozen at an older version
        // of the same row.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String aColName = aEventRsvpUser.proxyState.getRow$realm().getTable().getName();
        String colName = this.proxyState.getRow$realm().getTable().getName();
        if (aColName == null ? colName != null : !aColName.equals(colName)) return false;

        // The object key is compared last, after the realm and the table have been shown to match,
        // because a key only identifies a row within one table.
        if (aEventRsvpUser.proxyState.getRow$realm().getObjectKey() != this.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
