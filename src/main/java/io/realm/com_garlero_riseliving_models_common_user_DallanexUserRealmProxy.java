/*
 * Maps the DallanexUser model onto a Realm table with four columns: a non-nullable boolean isUser,
 * a nullable boolean hasAccessProfile and two nullable strings. DallanexUserColumnInfo resolves
 * the column keys from the schema. The proxy's accessors read and write its bound row through
 * those keys once realm$injectObjectContext has taken the realm, row and column info from the
 * thread-local BaseRealm.objectContext. The static methods move data into the table from JSON, by
 * copying an unmanaged object through OsObjectBuilder, or by writing rows directly with native
 * Table setters. createDetachedCopy goes the other way, and the cache maps passed in let an object
 * met twice in one operation resolve to one result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.user.DallanexUser;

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

/**
 * This proxy stores DallanexUser's fields in a Realm row instead of Java fields. Every getter and
 * setter goes through proxyState.
 */
public class com_garlero_riseliving_models_common_user_DallanexUserRealmProxy extends DallanexUser
    implements RealmObjectProxy, com_garlero_riseliving_models_common_user_DallanexUserRealmProxyInterface {

    /**
     * Holds the native column key of each DallanexUser property, resolved by name against a
     * concrete schema, so accessors can address cells without looking names up on each access.
     */
    public static final class DallanexUserColumnInfo extends ColumnInfo {
        /**
         * Each key is a handle into the table's columns and is valid only for the schema it was
         * read from; the four keys must stay in step with the four properties declared in
         * createExpectedObjectSchemaInfo.
         */
        public long isUserColKey;
        public long hasAccessProfileColKey;
        public long dallanexUserGuidColKey;
        public long countryCodeColKey;

        /**
         * Reads the keys from a live schema, so this constructor fails if the schema has no
         * "DallanexUser" class.
         */
        DallanexUserColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 sizes the column map for exactly the four addColumnDetails calls below; adding
            // a property means raising this count too.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DallanexUser");
            // addColumnDetails registers the column under its Java name and returns the key found
            // for the given internal name in objectSchemaInfo; both names are the same for every
            // property here.
            this.isUserColKey = this.addColumnDetails("isUser", "isUser", objectSchemaInfo);
            this.hasAccessProfileColKey = this.addColumnDetails("hasAccessProfile", "hasAccessProfile", objectSchemaInfo);
            this.dallanexUserGuidColKey = this.addColumnDetails("dallanexUserGuid", "dallanexUserGuid", objectSchemaInfo);
            this.countryCodeColKey = this.addColumnDetails("countryCode", "countryCode", objectSchemaInfo);
        }

        /**
         * Makes a copy of another column info, with its own mutability flag, by having the
         * superclass copy its shared state and then copying the four keys.
         */
        public DallanexUserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The keys are plain fields of this subclass, so the superclass constructor cannot
            // copy them; without this call they would all stay 0.
            copy(src, this);
        }

        /**
         * Returns a fresh instance of this same type so callers holding a ColumnInfo can clone it
         * without knowing the subclass.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DallanexUserColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in rawDst with the one in rawSrc; used by the copy constructor
         * above and available to refresh a column info in place.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both sides must be DallanexUserColumnInfo, otherwise the cast throws
            // ClassCastException.
            final DallanexUserColumnInfo src = (DallanexUserColumnInfo) rawSrc;
            final DallanexUserColumnInfo dst = (DallanexUserColumnInfo) rawDst;
            dst.isUserColKey = src.isUserColKey;
            dst.hasAccessProfileColKey = src.hasAccessProfileColKey;
            dst.dallanexUserGuidColKey = src.dallanexUserGuidColKey;
            dst.countryCodeColKey = src.countryCodeColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all callers; it describes the table layout
     * this proxy expects the Realm file to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Supplies the column keys used by every accessor; set in realm$injectObjectContext from the
     * thread's object context.
     */
    public DallanexUserColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm instance and row; null until realm$injectObjectContext runs,
     * which is why that method treats a non-null value as already injected.
     */
    public ProxyState<DallanexUser> proxyState;

    /**
     * proxyState must already be set when this body runs, since it is dereferenced here; once
     * construction is marked finished the setters stop taking their under-construction branch and
     * write through the row normally.
     */
    public com_garlero_riseliving_models_common_user_DallanexUserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info and construction flags that the creating code placed in
     * BaseRealm.objectContext for this thread, so the proxy can be created with a no-argument
     * constructor; copy() shows that set, construct, clear order.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes a second call a no-op, so a proxy is never rebound to another row after its first
        // injection.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the values read here are the ones set on the current
        // thread just before this proxy was constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DallanexUserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DallanexUser>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads isUser from the bound row; checkIfValid runs before the read so a closed or invalid
     * Realm is rejected before any native access.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isUser() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is declared required, so no null check is made and the primitive value is
        // returned directly.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUserColKey);
    }

    /**
     * Writes isUser to the row, with a separate path while the object is still being constructed.
     */
    @Override
    public void realmSet$isUser(boolean value) {
        // During construction, values come from the model's field initializers; they are written
        // only if the context allowed default values, otherwise they are dropped so whatever the
        // row already holds (for example, values written by OsObjectBuilder in copy()) is kept.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the trailing flag set to true to mark the write as a
            // default value, rather than through the row setter used after construction.
            row.getTable().setBoolean(columnInfo.isUserColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction every write first validates the Realm, then updates the cell directly
        // in the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUserColKey, value);
    }

    /**
     * hasAccessProfile is a nullable boolean column, so this getter returns a boxed Boolean and
     * can return null.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$hasAccessProfile() {
        proxyState.getRealm$realm().checkIfValid();
        // getBoolean cannot express a missing value, so the null state is checked first and mapped
        // to a Java null.
        if (proxyState.getRow$realm().isNull(columnInfo.hasAccessProfileColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasAccessProfileColKey);
    }

    /**
     * Maps a Java null to a null cell and any other value to a boolean write, following the same
     * construction-time default rule as realmSet$isUser.
     */
    @Override
    public void realmSet$hasAccessProfile(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasAccessProfileColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.hasAccessProfileColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasAccessProfileColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.hasAccessProfileColKey, value);
        }
    }

    /**
     * Returns the dallanexUserGuid string stored in the bound row after validating the Realm.
     */
    @Override
    public String realmGet$dallanexUserGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dallanexUserGuidColKey);
    }

    /**
     * The column is nullable, so null is stored with setNull instead of being passed to setString;
     * the under-construction branch again writes only when defaults are accepted.
     */
    @Override
    public void realmSet$dallanexUserGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dallanexUserGuidColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dallanexUserGuidColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dallanexUserGuidColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dallanexUserGuidColKey, value);
        }
    }

    /**
     * Same read path as realmGet$dallanexUserGuid, for the countryCode column.
     */
    @Override
    public String realmGet$countryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countryCodeColKey);
    }

    /**
     * Mirrors realmSet$dallanexUserGuid for countryCode: null goes to setNull, other strings to
     * setString, with the same construction-time default handling.
     */
    @Override
    public void realmSet$countryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.countryCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countryCodeColKey, value);
        }
    }

    /**
     * Declares the four persisted properties and their types; this is the layout
     * DallanexUserColumnInfo later reads keys for, so names and count must agree with it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 persisted and 0 computed properties must match the addPersistedProperty calls
        // below. The name must match INTERNAL_CLASS_NAME and the lookup in DallanexUserColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DallanexUser", false, 4, 0);
        // isUser is the only property given true in the last position, matching the rest of this
        // class treating it as non-nullable: a primitive getter, no setNull branch, and JSON null
        // rejected.
        builder.addPersistedProperty("", "isUser", RealmFieldType.BOOLEAN, false, false, true);
        // The remaining three properties pass false there and are handled as nullable throughout:
        // boxed or String getters and setNull branches in every writer.
        builder.addPersistedProperty("", "hasAccessProfile", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "dallanexUserGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "countryCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Exposes the shared schema description built at class load; callers get the same instance
     * each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; the result depends on that schema, unlike the
     * fixed expectedObjectSchemaInfo.
     */
    public static DallanexUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DallanexUserColumnInfo(schemaInfo);
    }

    /**
     * Same name as INTERNAL_CLASS_NAME and the schema class name used above.
     */
    public static String getSimpleClassName() {
        return "DallanexUser";
    }

    /**
     * Holds the table's internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DallanexUser";
    }

    /**
     * Creates a managed object first and then applies each JSON key through the proxy setters, so
     * values go straight into the new row; the update argument does not change what happens here.
     */
    public static DallanexUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // No fields are excluded, and the object exists in the Realm before any JSON value is
        // read.
        DallanexUser obj = realm.createObjectInternal(DallanexUser.class, excludeFields);
        final com_garlero_riseliving_models_common_user_DallanexUserRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_user_DallanexUserRealmProxyInterface) obj;
        // A key missing from the JSON leaves that field as the new object has it; only present
        // keys are written.
        if (json.has("isUser")) {
            if (json.isNull("isUser")) {
                // A JSON null for isUser is refused, because the column is required and has no
                // null state.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUser' to null.");
            } else {
                objProxy.realmSet$isUser((boolean) json.getBoolean("isUser"));
            }
        }
        if (json.has("hasAccessProfile")) {
            if (json.isNull("hasAccessProfile")) {
                // For nullable fields, an explicit JSON null clears the cell rather than being
                // skipped.
                objProxy.realmSet$hasAccessProfile(null);
            } else {
                objProxy.realmSet$hasAccessProfile((boolean) json.getBoolean("hasAccessProfile"));
            }
        }
        if (json.has("dallanexUserGuid")) {
            if (json.isNull("dallanexUserGuid")) {
                objProxy.realmSet$dallanexUserGuid(null);
            } else {
                objProxy.realmSet$dallanexUserGuid((String) json.getString("dallanexUserGuid"));
            }
        }
        if (json.has("countryCode")) {
            if (json.isNull("countryCode")) {
                objProxy.realmSet$countryCode(null);
            } else {
                objProxy.realmSet$countryCode((String) json.getString("countryCode"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DallanexUser createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Unmanaged instance: the setters called below act on the plain model object, not on a
        // row.
        DallanexUser obj = new DallanexUser();
        final com_garlero_riseliving_models_common_user_DallanexUserRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_user_DallanexUserRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isUser")) {
                // The null token is consumed before throwing, so the reader is past the value when
                // the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUser' to null.");
                } else {
                    objProxy.realmSet$isUser((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasAccessProfile")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hasAccessProfile((boolean) reader.nextBoolean());
                } else {
                    // skipValue consumes the JSON null; without it, the next nextName call would
                    // find a value token instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$hasAccessProfile(null);
                }
            } else if (name.equals("dallanexUserGuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dallanexUserGuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dallanexUserGuid(null);
                }
            } else if (name.equals("countryCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countryCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$countryCode(null);
                }
            } else {
                // Unknown keys are skipped, so extra JSON properties are ignored instead of
                // failing the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy created by copyToRealm, not obj, which stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object as-is when it is already managed by a Realm at the same path on this thread,
     * rejects managed objects from another thread, and otherwise copies, reusing any copy already
     * in cache.
     */
    public static DallanexUser copyOrUpdate(Realm realm, DallanexUserColumnInfo columnInfo, DallanexUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the ownership checks and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Checked before the path test, so an object of the same file opened on another
                // thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same Realm file: the object is already stored there, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Reuses the copy made for this source earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DallanexUser) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all four field values into a new row in one OsObjectBuilder pass and returns a new
     * proxy bound to that row; the source's values are read through its getters, so it may be
     * managed or unmanaged.
     */
    public static DallanexUser copy(Realm realm, DallanexUserColumnInfo columnInfo, DallanexUser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DallanexUser) cachedRealmObject;
        }

        // The table comes from this Realm's schema, so the row is created in the target Realm, not
        // in any Realm the source belongs to.
        Table table = realm.schema.getTable(DallanexUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.isUserColKey, newObject.realmGet$isUser());
        // A null hasAccessProfile or null string is handed to the builder as is, so nullable
        // fields keep their null in the new row.
        builder.addBoolean(columnInfo.hasAccessProfileColKey, newObject.realmGet$hasAccessProfile());
        builder.addString(columnInfo.dallanexUserGuidColKey, newObject.realmGet$dallanexUserGuid());
        builder.addString(columnInfo.countryCodeColKey, newObject.realmGet$countryCode());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        // The thread-local context is loaded with the new row before the proxy is constructed,
        // because realm$injectObjectContext reads it during construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false here, so field-initializer writes during construction are
        // dropped and the builder's values in the row survive.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DallanexUser.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_user_DallanexUserRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_user_DallanexUserRealmProxy();
        // Cleared right after construction so the next proxy built on this thread does not pick up
        // this row.
        objectContext.clear();
        // Maps the source to its managed copy so later references to the same source in this
        // operation reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row with native setters and returns the row's object key,
     * without creating a proxy; an object already managed by a Realm at the same path returns its
     * existing key instead.
     */
    public static long insert(Realm realm, DallanexUser object, Map<RealmModel,Long> cache) {
        // Frozen objects and objects of another Realm file fall through and are inserted as new
        // rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(DallanexUser.class);
        long tableNativePtr = table.getNativePtr();
        DallanexUserColumnInfo columnInfo = (DallanexUserColumnInfo) realm.getSchema().getColumnInfo(DallanexUser.class);
        // A new row is created on every call that reaches here; nothing looks for an existing row
        // with the same values.
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so callers sharing the cache see this
        // object as inserted.
        cache.put(object, objKey);
        // The trailing false marks this as a normal, non-default write.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserColKey, objKey, object.realmGet$isUser(), false);
        Boolean realmGet$hasAccessProfile = object.realmGet$hasAccessProfile();
        // Null values are not written at all here, so those cells keep whatever value the new row
        // starts with.
        if (realmGet$hasAccessProfile != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAccessProfileColKey, objKey, realmGet$hasAccessProfile, false);
        }
        String realmGet$dallanexUserGuid = object.realmGet$dallanexUserGuid();
        if (realmGet$dallanexUserGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dallanexUserGuidColKey, objKey, realmGet$dallanexUserGuid, false);
        }
        String realmGet$countryCode = object.realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, objKey, realmGet$countryCode, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once and
     * reused for every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(DallanexUser.class);
        long tableNativePtr = table.getNativePtr();
        DallanexUserColumnInfo columnInfo = (DallanexUserColumnInfo) realm.getSchema().getColumnInfo(DallanexUser.class);
        DallanexUser object = null;
        while (objects.hasNext()) {
            object = (DallanexUser) objects.next();
            // Objects already in cache, from earlier in this batch or a related insert, are
            // skipped so none is written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already stored in this Realm file is only recorded with its
                        // existing key; no row is created for it.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The remaining steps match the single-object insert: create the row, cache its
                // key, then write the fields, leaving null fields unwritten.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserColKey, objKey, ((com_garlero_riseliving_models_common_user_DallanexUserRealmProxyInterface) object).realmGet$isUser(), false);
                Boolean realmGet$hasAccessProfile = ((com_garlero_riseliving_models_common_user_DallanexUserRealmProxyInterface) object).realmGet$hasAccessProfile();
                if (realmGet$hasAccessProfile != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAccessProfileColKey, objKey, realmGet$hasAccessProfile, false);
                }
                String realmGet$dallanexUserGuid = ((com_garlero_riseliving_models_common_user_DallanexUserRealmProxyInterface) object).realmGet$dallanexUserGuid();
                if (realmGet$dallanexUserGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dallanexUserGuidColKey, objKey, realmGet$dallanexUserGuid, false);
                }
                String realmGet$countryCode = ((com_garlero_riseliving_models_common_user_DallanexUserRealmProxyInterface) object).realmGet$countryCode();
                if (realmGet$countryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, objKey, realmGet$countryCode, false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that null values are written as explicit nulls
     * instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, DallanexUser object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.schema.getTable(DallanexUser.class);
        long tableNativePtr = table.getNativePtr();
        DallanexUserColumnInfo columnInfo = (DallanexUserColumnInfo) realm.getSchema().getColumnInfo(DallanexUser.class);
        // With no lookup of an existing row in this method, every object that reaches here gets a
        // new row, as in insert.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserColKey, objKey, object.realmGet$isUser(), false);
        Boolean realmGet$hasAccessProfile = object.realmGet$hasAccessProfile();
        if (realmGet$hasAccessProfile != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAccessProfileColKey, objKey, realmGet$hasAccessProfile, false);
        } else {
            // Writing null explicitly makes the stored cell null whatever the new row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.hasAccessProfileColKey, objKey, false);
        }
        String realmGet$dallanexUserGuid = object.realmGet$dallanexUserGuid();
        if (realmGet$dallanexUserGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dallanexUserGuidColKey, objKey, realmGet$dallanexUserGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dallanexUserGuidColKey, objKey, false);
        }
        String realmGet$countryCode = object.realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, objKey, realmGet$countryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: same skip rules as the batch insert, with nulls written
     * explicitly for the three nullable columns.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(DallanexUser.class);
        long tableNativePtr = table.getNativePtr();
        DallanexUserColumnInfo columnInfo = (DallanexUserColumnInfo) realm.getSchema().getColumnInfo(DallanexUser.class);
        DallanexUser object = null;
        while (objects.hasNext()) {
            object = (DallanexUser) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserColKey, objKey, ((com_garlero_riseliving_models_common_user_DallanexUserRealmProxyInterface) object).realmGet$isUser(), false);
                Boolean realmGet$hasAccessProfile = ((com_garlero_riseliving_models_common_user_DallanexUserRealmProxyInterface) object).realmGet$hasAccessProfile();
                if (realmGet$hasAccessProfile != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAccessProfileColKey, objKey, realmGet$hasAccessProfile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hasAccessProfileColKey, objKey, false);
                }
                String realmGet$dallanexUserGuid = ((com_garlero_riseliving_models_common_user_DallanexUserRealmProxyInterface) object).realmGet$dallanexUserGuid();
                if (realmGet$dallanexUserGuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dallanexUserGuidColKey, objKey, realmGet$dallanexUserGuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dallanexUserGuidColKey, objKey, false);
                }
                String realmGet$countryCode = ((com_garlero_riseliving_models_common_user_DallanexUserRealmProxyInterface) object).realmGet$countryCode();
                if (realmGet$countryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, objKey, realmGet$countryCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged DallanexUser holding the managed object's current values, sharing one
     * copy per source through cache and stopping once currentDepth exceeds maxDepth.
     */
    public static DallanexUser createDetachedCopy(DallanexUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null; for example maxDepth 0
        // copies at depth 0 but returns null at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DallanexUser unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DallanexUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a smaller depth is reused as is, since copying
            // again here would reach no deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (DallanexUser) cachedObject.object;
            }
            unmanagedObject = (DallanexUser) cachedObject.object;
            // Reached at a smaller depth than before, for example 1 after 2, so the same unmanaged
            // object is kept, its recorded depth lowered, and its fields copied again below.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        com_garlero_riseliving_models_common_user_DallanexUserRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_user_DallanexUserRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_common_user_DallanexUserRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_user_DallanexUserRealmProxyInterface) realmObject;

        // Deep copy of isUser
        unmanagedCopy.realmSet$isUser(realmSource.realmGet$isUser());

        // Deep copy of hasAccessProfile
        unmanagedCopy.realmSet$hasAccessProfile(realmSource.realmGet$hasAccessProfile());

        // Deep copy of dallanexUserGuid
        unmanagedCopy.realmSet$dallanexUserGuid(realmSource.realmGet$dallanexUserGuid());

        // Deep copy of countryCode
        unmanagedCopy.realmSet$countryCode(realmSource.realmGet$countryCode());

        return unmanagedObject;
    }

    /**
     * Lists every field as name and value; a proxy whose object is no longer valid prints "Invalid
     * object" instead of reading the row.
     */
    @Override
    public String toString() {
        // Checked first because the getters below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DallanexUser = proxy[");
        stringBuilder.append("{isUser:");
        stringBuilder.append(realmGet$isUser());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasAccessProfile:");
        // Nullable fields print the text null in place of a missing value.
        stringBuilder.append(realmGet$hasAccessProfile() != null ? realmGet$hasAccessProfile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dallanexUserGuid:");
        stringBuilder.append(realmGet$dallanexUserGuid() != null ? realmGet$dallanexUserGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryCode:");
        stringBuilder.append(realmGet$countryCode() != null ? realmGet$countryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes Realm path, table name and object key, the same parts equals compares apart from
     * frozen state and version, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; for a key of 5 the
        // high half is 0, so 5 is added.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same object key in the same table of the same
     * Realm file, at the same frozen state and the same Realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so an unmanaged DallanexUser never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_common_user_DallanexUserRealmProxy aDallanexUser = (com_garlero_riseliving_models_common_user_DallanexUserRealmProxy)o;

        final BaseRealm otherRealm = proxyState.getRealm$realm();
        final BaseRealm thisRealm = aDallanexUser.proxyState.getRealm$realm();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same object are not equal.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Views at different Realm versions are not equal even when they point to the same row.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDallanexUser.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: the object key identifies the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aDallanexUser.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
