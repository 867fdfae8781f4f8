/*
 * Binds PackageDetailsResponse model objects to rows of a Realm table. A proxy instance wraps one
 * row and turns each accessor into a read or write of a column, while static helpers bring data in
 * from JSON, from unmanaged objects or through raw bulk inserts, and take it back out as detached
 * copies. Column keys are looked up once per schema into the nested ColumnInfo, and every accessor
 * and helper shares them. A proxy works only after realm$injectObjectContext has pulled its Realm,
 * row and keys from the thread-local BaseRealm.objectContext, which each creating helper sets just
 * before calling the constructor. Linked UnitsId, PackageRoom, UsersId and Document values go to
 * their own proxies' matching helpers, with a cache map shared across the recursive calls so an
 * object already handled is reused.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.UnitsId;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.newsfeed.Document;
import com.garlero.riseliving.models.common.packages.PackageDetailsResponse;
import com.garlero.riseliving.models.common.property.PackageRoom;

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
 * Subclasses the model so a managed row can be handed out wherever a PackageDetailsResponse is
 * expected. RealmObjectProxy exposes proxyState so library code can reach the underlying row. The
 * proxy interface carries the realmGet$ and realmSet$ accessors, which the static helpers call
 * through casts on managed proxies and on plain model objects alike.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy extends PackageDetailsResponse
    implements RealmObjectProxy, com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface {

    /**
     * Per-schema lookup of column keys for the 13 persisted fields. createColumnInfo fills it from
     * the live schema, and the accessors use these keys instead of field names. A key is therefore
     * valid only for tables of the schema it was built from.
     */
    public static final class PackageDetailsResponseColumnInfo extends ColumnInfo {
        /**
         * Filled in field order by createColumnInfo and carried over by copy(ColumnInfo,
         * ColumnInfo). A field added here must be set in both places, or copies made with
         * copy(boolean) will carry no key for it.
         */
        public long idColKey;
        public long messageColKey;
        public long isLuxerTypeColKey;
        public long luxerConfirmationCodeColKey;
        public long luxerPictureUrlColKey;
        public long isSignedColKey;
        public long unitColKey;
        public long packageRoomColKey;
        public long residentColKey;
        public long carrierColKey;
        public long documentsColKey;
        public long authorColKey;
        public long errorMessageColKey;

        /**
         * Called by createColumnInfo with 13, the number of persisted fields, before any key is
         * added.
         */
        public PackageDetailsResponseColumnInfo(int columnCount) {
            super(columnCount);
        }

        /**
         * Used only by copy(boolean). The base constructor handles the shared column details, so
         * the key fields declared in this subclass still have to be copied separately.
         */
        public PackageDetailsResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            PackageDetailsResponseColumnInfo copied = new PackageDetailsResponseColumnInfo(this, mutable);
            copied.copy(this, copied);
            return copied;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PackageDetailsResponseColumnInfo src = (PackageDetailsResponseColumnInfo) rawSrc;
            final PackageDetailsResponseColumnInfo dst = (PackageDetailsResponseColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.messageColKey = src.messageColKey;
            dst.isLuxerTypeColKey = src.isLuxerTypeColKey;
            dst.luxerConfirmationCodeColKey = src.luxerConfirmationCodeColKey;
            dst.luxerPictureUrlColKey = src.luxerPictureUrlColKey;
            dst.isSignedColKey = src.isSignedColKey;
            dst.unitColKey = src.unitColKey;
            dst.packageRoomColKey = src.packageRoomColKey;
            dst.residentColKey = src.residentColKey;
            dst.carrierColKey = src.carrierColKey;
            dst.documentsColKey = src.documentsColKey;
            dst.authorColKey = src.authorColKey;
            dst.errorMessageColKey = src.errorMessageColKey;
        }
    }

    /**
     * Built once when the class initializes and then returned unchanged by
     * getExpectedObjectSchemaInfo, so all callers share one description of the table.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context. Every accessor reads its
     * keys through this field, so injection must happen before the first get or set.
     */
    public PackageDetailsResponseColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the wrapped row, the default-value flag and the excluded field
     * names. It stays null until injection, and the early return in realm$injectObjectContext
     * relies on that to run only once.
     */
    public ProxyState<PackageDetailsResponse> proxyState;
    /**
     * Cache for realmGet$documents, so repeated calls return one live wrapper over the row's link
     * list instead of building a new RealmList each time.
     */
    public RealmList<Document> documentsRealmList;

    /**
     * Each creating helper in this class sets BaseRealm.objectContext right before calling this
     * constructor and clears it afterwards. Once construction is marked finished, the setters stop
     * taking their under-construction branch and write through the row after a validity check.
     */
    public com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PackageDetailsResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PackageDetailsResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key string after confirming the Realm is still usable; the cast leaves the
     * value unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key, and it can only be set if the object is not yet in the Realm.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    /**
     * Has two write paths. While the proxy is under construction, the value goes straight to the
     * table with the trailing true flag, and only if defaults are accepted. After construction, it
     * goes through the row after a validity check. In both paths a null value clears the column
     * instead of being passed to setString.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            // The creating helpers here pass false for this flag when they wrap an existing or
            // freshly built row. A message assigned by the model's own field initializers during
            // construction is therefore dropped, and the stored value survives.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Fails here when the Realm is closed or otherwise invalid, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
        }
    }

    /**
     * Tests for null first because getBoolean yields a primitive. Without the check, an empty
     * column would come back as false instead of null.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isLuxerType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isLuxerTypeColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLuxerTypeColKey);
    }

    /**
     * Same two-path layout as the string setters. The null branch comes first, so the Boolean is
     * unboxed only when it holds a value, which avoids a NullPointerException on null input.
     */
    @Override
    public void realmSet$isLuxerType(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isLuxerTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isLuxerTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isLuxerTypeColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isLuxerTypeColKey, value);
        }
    }

    /**
     * Nullable string read, guarded by the same validity check as the other getters.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$luxerConfirmationCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.luxerConfirmationCodeColKey);
    }

    /**
     * Follows the message setter: a default-gated table write during construction, a checked row
     * write afterwards, and null mapped to setNull.
     */
    @Override
    public void realmSet$luxerConfirmationCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.luxerConfirmationCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.luxerConfirmationCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.luxerConfirmationCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.luxerConfirmationCodeColKey, value);
        }
    }

    /**
     * Nullable string read of its own column, with the usual validity check first.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$luxerPictureUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.luxerPictureUrlColKey);
    }

    /**
     * Same pattern as the other string setters, writing to luxerPictureUrlColKey.
     */
    @Override
    public void realmSet$luxerPictureUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.luxerPictureUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.luxerPictureUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.luxerPictureUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.luxerPictureUrlColKey, value);
        }
    }

    /**
     * Like the other Boolean getter, reports a null column as null rather than false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isSigned() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isSignedColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSignedColKey);
    }

    /**
     * Boolean setter with the null test before unboxing, in both the construction path and the
     * normal path.
     */
    @Override
    public void realmSet$isSigned(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSignedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isSignedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSignedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isSignedColKey, value);
        }
    }

    /**
     * Returns null for an empty link. Otherwise it fetches, from the same Realm, the UnitsId
     * object whose key is stored in the link column, with no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public UnitsId realmGet$unit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.unitColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UnitsId.class, proxyState.getRow$realm().getLink(columnInfo.unitColKey), Collections.<String>emptyList());
    }

    /**
     * A link needs a row key. During construction, an unmanaged value is therefore stored first
     * with copyToRealmOrUpdate. After construction no copy is made, and checkValidObject receives
     * the value exactly as passed. Null clears the link in both paths.
     */
    @Override
    public void realmSet$unit(UnitsId value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed here are skipped during construction. createOrUpdateUsingJsonObject
            // lists unit whenever the JSON object has a unit key. The model's default is then
            // never stored, and the JSON value is applied once construction is over.
            if (proxyState.getExcludeFields$realm().contains("unit")) {
                return;
            }
            // An object that is already managed is reused as it is. Only an unmanaged one is
            // copied, and the copy replaces value so the link points at the stored row.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                value = ((isManaged) ? value : realm.copyToRealmOrUpdate(value));
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.unitColKey);
            } else {
                // Checks that the object can be linked from this row before its key is read from
                // its own proxy state.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.unitColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction the value is not copied into the Realm. It goes to checkValidObject
        // as passed, and null simply clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.unitColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.unitColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as realmGet$unit, but for the PackageRoom link column.
     */
    @Override
    @SuppressWarnings("cast")
    public PackageRoom realmGet$packageRoom() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.packageRoomColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PackageRoom.class, proxyState.getRow$realm().getLink(columnInfo.packageRoomColKey), Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$unit for the PackageRoom link. This includes the early return when
     * packageRoom is among the excluded fields and the copy of unmanaged values during
     * construction.
     */
    @Override
    public void realmSet$packageRoom(PackageRoom value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("packageRoom")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                value = ((isManaged) ? value : realm.copyToRealmOrUpdate(value));
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.packageRoomColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.packageRoomColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.packageRoomColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.packageRoomColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Resolves the resident link to a UsersId object, or null when the link is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public UsersId realmGet$resident() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.residentColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UsersId.class, proxyState.getRow$realm().getLink(columnInfo.residentColKey), Collections.<String>emptyList());
    }

    /**
     * Same flow as the other single-link setters. resident and author both point at UsersId rows,
     * so each keeps its own exclusion name and column key.
     */
    @Override
    public void realmSet$resident(UsersId value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("resident")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                value = ((isManaged) ? value : realm.copyToRealmOrUpdate(value));
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.residentColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.residentColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.residentColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.residentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Plain nullable string read for the carrier column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$carrier() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carrierColKey);
    }

    /**
     * String setter for carrier. As with every scalar setter here, a write during construction is
     * ignored unless defaults are accepted.
     */
    @Override
    public void realmSet$carrier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carrierColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.carrierColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carrierColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.carrierColKey, value);
        }
    }

    /**
     * Builds the list wrapper on first use from the row's OsList and caches it in
     * documentsRealmList. The wrapper is backed by the row, so later reads through it see changes
     * to the stored list.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Document> realmGet$documents() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (documentsRealmList != null) {
            return documentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.documentsColKey);
            documentsRealmList = new RealmList<Document>(Document.class, osList, proxyState.getRealm$realm());
            return documentsRealmList;
        }
    }

    /**
     * Unlike the scalar and single-link setters, the under-construction branch does not return
     * after its checks. It only converts the input, and both paths then write the list through the
     * row.
     */
    @Override
    public void realmSet$documents(RealmList<Document> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("documents")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Document> original = value;
                // A new unmanaged list is filled instead of editing the caller's list in place.
                // Null items and managed items are added unchanged, and every other item is stored
                // with copyToRealm.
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

        // Validity is checked on both paths, including during construction, because the list write
        // below always goes through the row.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.documentsColKey);
        // Example: with 3 stored links and a 3-element value, the three positions are overwritten
        // with setRow. With a 2-element value, the stored list is emptied and 2 keys are appended.
        // A null value empties the list and returns.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length are overwritten element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must pass checkValidObject before its row key is taken. An element
                // is checked here, not copied, so outside construction every element has to be
                // managed already.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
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

    /**
     * Reads the author link as a UsersId object, or null when no link is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public UsersId realmGet$author() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.authorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UsersId.class, proxyState.getRow$realm().getLink(columnInfo.authorColKey), Collections.<String>emptyList());
    }

    /**
     * Single-link setter for author. Its exclusion name is author, so JSON import skips its
     * default separately from resident, even though both link to UsersId.
     */
    @Override
    public void realmSet$author(UsersId value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("author")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                value = ((isManaged) ? value : realm.copyToRealmOrUpdate(value));
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.authorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.authorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.authorColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.authorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Nullable string read for the errorMessage column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$errorMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.errorMessageColKey);
    }

    /**
     * Last scalar setter, same layout: construction writes only when defaults are accepted, later
     * writes after a validity check.
     */
    @Override
    public void realmSet$errorMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorMessageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.errorMessageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.errorMessageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.errorMessageColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: 13 persisted properties and no computed ones,
     * matching the thirteen add calls below. Scalar fields use addPersistedProperty. The four
     * single links and the documents list use addPersistedLinkProperty with the target class's
     * internal name, which has to match the name that class is registered under.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PackageDetailsResponse", false, 13, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isLuxerType", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "luxerConfirmationCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "luxerPictureUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isSigned", RealmFieldType.BOOLEAN, false, false, false);
        // OBJECT marks a single link, here to the UnitsId table. packageRoom, resident and author
        // use the same type, while documents is a LIST of links.
        builder.addPersistedLinkProperty("", "unit", RealmFieldType.OBJECT, "UnitsId");
        builder.addPersistedLinkProperty("", "packageRoom", RealmFieldType.OBJECT, "PackageRoom");
        builder.addPersistedLinkProperty("", "resident", RealmFieldType.OBJECT, "UsersId");
        builder.addPersistedProperty("", "carrier", RealmFieldType.STRING, false, false, false);
        // documents is the only list property. It links to Document rows, and the accessors read
        // it through OsList.
        builder.addPersistedLinkProperty("", "documents", RealmFieldType.LIST, "Document");
        builder.addPersistedLinkProperty("", "author", RealmFieldType.OBJECT, "UsersId");
        builder.addPersistedProperty("", "errorMessage", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the description built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each field's column key from the schema actually stored under
     * PackageDetailsResponse. For every field the Java name and the stored name are passed as the
     * same string. The count, 13, and the field order follow createExpectedObjectSchemaInfo.
     */
    public static PackageDetailsResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        PackageDetailsResponseColumnInfo columnInfo = new PackageDetailsResponseColumnInfo(13);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PackageDetailsResponse");
        columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.messageColKey = columnInfo.addColumnDetails("message", "message", objectSchemaInfo);
        columnInfo.isLuxerTypeColKey = columnInfo.addColumnDetails("isLuxerType", "isLuxerType", objectSchemaInfo);
        columnInfo.luxerConfirmationCodeColKey = columnInfo.addColumnDetails("luxerConfirmationCode", "luxerConfirmationCode", objectSchemaInfo);
        columnInfo.luxerPictureUrlColKey = columnInfo.addColumnDetails("luxerPictureUrl", "luxerPictureUrl", objectSchemaInfo);
        columnInfo.isSignedColKey = columnInfo.addColumnDetails("isSigned", "isSigned", objectSchemaInfo);
        columnInfo.unitColKey = columnInfo.addColumnDetails("unit", "unit", objectSchemaInfo);
        columnInfo.packageRoomColKey = columnInfo.addColumnDetails("packageRoom", "packageRoom", objectSchemaInfo);
        columnInfo.residentColKey = columnInfo.addColumnDetails("resident", "resident", objectSchemaInfo);
        columnInfo.carrierColKey = columnInfo.addColumnDetails("carrier", "carrier", objectSchemaInfo);
        columnInfo.documentsColKey = columnInfo.addColumnDetails("documents", "documents", objectSchemaInfo);
        columnInfo.authorColKey = columnInfo.addColumnDetails("author", "author", objectSchemaInfo);
        columnInfo.errorMessageColKey = columnInfo.addColumnDetails("errorMessage", "errorMessage", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns the internal table name. It has to stay in step with INTERNAL_CLASS_NAME and with
     * the name used in the schema builder and in createColumnInfo.
     */
    public static String getSimpleClassName() {
        return "PackageDetailsResponse";
    }

    /**
     * Holds the internal class name as a compile-time constant, for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PackageDetailsResponse";
    }

    /**
     * Applies a JSONObject to a managed object and returns it. With update set, an object whose id
     * already exists is wrapped and changed in place; otherwise a new object is created with the
     * JSON id. A key absent from the JSON leaves the stored value alone, while an explicit JSON
     * null writes null. For example, an object with id p1 and a null message clears message and
     * leaves carrier untouched.
     */
    @SuppressWarnings("cast")
    public static PackageDetailsResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Collects the link and list keys present in the JSON, so object creation skips their
        // defaults. The capacity of 5 matches the five link and list fields, which are filled
        // later from the JSON itself.
        final List<String> excludeFields = new ArrayList<String>(5);
        if (json.has("unit")) {
            excludeFields.add("unit");
        }
        if (json.has("packageRoom")) {
            excludeFields.add("packageRoom");
        }
        if (json.has("resident")) {
            excludeFields.add("resident");
        }
        if (json.has("documents")) {
            excludeFields.add("documents");
        }
        if (json.has("author")) {
            excludeFields.add("author");
        }
        PackageDetailsResponse obj = null;
        if (update) {
            Table table = realm.getTable(PackageDetailsResponse.class);
            PackageDetailsResponseColumnInfo columnInfo = (PackageDetailsResponseColumnInfo) realm.getSchema().getColumnInfo(PackageDetailsResponse.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null, so
            // neither form triggers a lookup, and the object falls through to the creation branch
            // below.
            if (!json.isNull("id")) {
                colKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false default-value flag keeps the model's initializers from overwriting
                    // the stored row while the proxy is built. The finally block clears the
                    // thread-local context even if construction throws, so a later proxy cannot
                    // pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(PackageDetailsResponse.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. An object with no id key at all is
            // rejected, while an id set to JSON null creates the object with a null primary key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            obj = json.isNull("id") ? realm.createObjectInternal(null, PackageDetailsResponse.class, excludeFields) : realm.createObjectInternal(json.getString("id"), PackageDetailsResponse.class, excludeFields);
        }

        // has() tells a missing key from a present one, and only present keys reach a setter. obj
        // is past construction now, so every setter in this method takes its normal,
        // validity-checked path.
        if (json.has("message")) {
            if (json.isNull("message")) {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$message(null);
            } else {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$message((String) json.getString("message"));
            }
        }
        // getBoolean returns a primitive, which is boxed for the nullable setter. A JSON null goes
        // through the null setter instead and clears the column.
        if (json.has("isLuxerType")) {
            if (json.isNull("isLuxerType")) {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$isLuxerType(null);
            } else {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$isLuxerType((boolean) json.getBoolean("isLuxerType"));
            }
        }
        if (json.has("luxerConfirmationCode")) {
            if (json.isNull("luxerConfirmationCode")) {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$luxerConfirmationCode(null);
            } else {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$luxerConfirmationCode((String) json.getString("luxerConfirmationCode"));
            }
        }
        if (json.has("luxerPictureUrl")) {
            if (json.isNull("luxerPictureUrl")) {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$luxerPictureUrl(null);
            } else {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$luxerPictureUrl((String) json.getString("luxerPictureUrl"));
            }
        }
        if (json.has("isSigned")) {
            if (json.isNull("isSigned")) {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$isSigned(null);
            } else {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$isSigned((boolean) json.getBoolean("isSigned"));
            }
        }
        // A non-null nested object is built or updated by the UnitsId proxy with the same update
        // flag, and the returned managed object is then linked. A JSON null clears the link.
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$unit(null);
            } else {
                UnitsId unitObj = com_garlero_riseliving_models_common_UnitsIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("unit"), update);
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$unit(unitObj);
            }
        }
        // PackageRoom is handled like unit: the nested object goes through its own proxy with the
        // same update flag, and a JSON null unlinks.
        if (json.has("packageRoom")) {
            if (json.isNull("packageRoom")) {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$packageRoom(null);
            } else {
                PackageRoom packageRoomObj = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("packageRoom"), update);
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$packageRoom(packageRoomObj);
            }
        }
        // resident and author both go through the UsersId proxy, each from its own nested object.
        if (json.has("resident")) {
            if (json.isNull("resident")) {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$resident(null);
            } else {
                UsersId residentObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("resident"), update);
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$resident(residentObj);
            }
        }
        if (json.has("carrier")) {
            if (json.isNull("carrier")) {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$carrier(null);
            } else {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$carrier((String) json.getString("carrier"));
            }
        }
        // A JSON array replaces the stored list. The list is cleared first, then each element,
        // built through the Document proxy, is appended in array order, so an empty array leaves
        // no links. A JSON null clears the list through the setter.
        if (json.has("documents")) {
            if (json.isNull("documents")) {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$documents(null);
            } else {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmGet$documents().clear();
                JSONArray array = json.getJSONArray("documents");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException for an element that is not an object. An
                    // array with such an element therefore stops partway, after the earlier
                    // elements were already added.
                    JSONObject item = array.getJSONObject(i);
                    Document documentObj = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmGet$documents().add(documentObj);
                }
            }
        }
        // Same handling as resident, applied to the author key.
        if (json.has("author")) {
            if (json.isNull("author")) {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$author(null);
            } else {
                UsersId authorObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("author"), update);
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$author(authorObj);
            }
        }
        // Last field. Like every scalar here, it is written only when the key is present.
        if (json.has("errorMessage")) {
            if (json.isNull("errorMessage")) {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$errorMessage(null);
            } else {
                ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$errorMessage((String) json.getString("errorMessage"));
            }
        }
        // The returned object is managed and reflects every key applied above.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged PackageDetailsResponse, then
     * stores it with copyToRealmOrUpdate, so an existing row with the same id is updated. Unlike
     * createOrUpdateUsingJsonObject, it takes no update parameter. Linked values and documents are
     * read by their proxies' stream readers, which consume their own nested objects from the same
     * reader.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PackageDetailsResponse createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        PackageDetailsResponse obj = new PackageDetailsResponse();
        reader.beginObject();
        // Tracks whether id appeared at all. A JSON null id still counts; only a missing key is
        // rejected.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek looks at the next token without consuming it, which decides between reading
                // a string and skipping a null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    // The null token has to be consumed with skipValue before the next nextName
                    // call. Otherwise the reader would still sit on the value, and the loop could
                    // not move on to the following key.
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$message(null);
                }
            } else if (name.equals("isLuxerType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$isLuxerType((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$isLuxerType(null);
                }
            } else if (name.equals("luxerConfirmationCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$luxerConfirmationCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$luxerConfirmationCode(null);
                }
            } else if (name.equals("luxerPictureUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$luxerPictureUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$luxerPictureUrl(null);
                }
            } else if (name.equals("isSigned")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$isSigned((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$isSigned(null);
                }
            } else if (name.equals("unit")) {
                // Null is checked first here because a non-null value is a whole nested object,
                // which the UnitsId reader consumes itself.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$unit(null);
                } else {
                    UnitsId unitObj = com_garlero_riseliving_models_common_UnitsIdRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$unit(unitObj);
                }
            } else if (name.equals("packageRoom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$packageRoom(null);
                } else {
                    PackageRoom packageRoomObj = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$packageRoom(packageRoomObj);
                }
            } else if (name.equals("resident")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$resident(null);
                } else {
                    UsersId residentObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$resident(residentObj);
                }
            } else if (name.equals("carrier")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$carrier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$carrier(null);
                }
            } else if (name.equals("documents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$documents(null);
                } else {
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$documents(new RealmList<Document>());
                    // The list is set to a fresh empty RealmList before the array is read, and
                    // items are appended through the getter. An empty JSON array therefore leaves
                    // an empty list, not null.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Document item = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmGet$documents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("author")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$author(null);
                } else {
                    UsersId authorObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$author(authorObj);
                }
            } else if (name.equals("errorMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$errorMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) obj).realmSet$errorMessage(null);
                }
            } else {
                // Keys this model does not know are consumed and ignored, including nested objects
                // and arrays, so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has been consumed before a missing id is
        // reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Storing happens only here, after every field is read. The stored object is returned, and
        // the local unmanaged one is left behind.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed copy of object in this Realm. An object already managed by this Realm
     * comes back unchanged, and a cache hit returns the earlier copy. With update set, an existing
     * row with the same id is overwritten from the object's values. When no such row exists, or
     * update is false, the work goes to copy.
     */
    public static PackageDetailsResponse copyOrUpdate(Realm realm, PackageDetailsResponseColumnInfo columnInfo, PackageDetailsResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects from another Realm file skip the early return and are copied
        // as data. Objects from the same file but another thread are refused.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file means the object already lives in this Realm, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole operation. A
        // graph that reaches the same object twice, or loops back to it, copies it only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PackageDetailsResponse) cachedRealmObject;
        }

        PackageDetailsResponse realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PackageDetailsResponse.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$id();
            // findFirstString locates the existing row by primary key. NO_MATCH switches the call
            // to the plain copy path below.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the existing row without default values and caches the proxy before
                    // any linked object is handled, so a link that leads back to this object
                    // resolves to it.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing object with the values of the given one.
            com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object;
            Table table = realm.getTable(PackageDetailsResponse.class);
            // All column values, links included, are staged in the builder and written in one step
            // by updateExistingTopLevelObject. The flags passed by the caller go along with them.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
            builder.addBoolean(columnInfo.isLuxerTypeColKey, realmObjectSource.realmGet$isLuxerType());
            builder.addString(columnInfo.luxerConfirmationCodeColKey, realmObjectSource.realmGet$luxerConfirmationCode());
            builder.addString(columnInfo.luxerPictureUrlColKey, realmObjectSource.realmGet$luxerPictureUrl());
            builder.addBoolean(columnInfo.isSignedColKey, realmObjectSource.realmGet$isSigned());

            // A linked object reuses a cached copy when there is one. Otherwise the UnitsId proxy
            // copies or updates it with true, which equals update here because this branch runs
            // only when update was set.
            UnitsId unitObj = realmObjectSource.realmGet$unit();
            if (unitObj == null) {
                builder.addNull(columnInfo.unitColKey);
            } else {
                UnitsId cacheunit = (UnitsId) cache.get(unitObj);
                if (cacheunit != null) {
                    builder.addObject(columnInfo.unitColKey, cacheunit);
                } else {
                    builder.addObject(columnInfo.unitColKey, com_garlero_riseliving_models_common_UnitsIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UnitsIdRealmProxy.UnitsIdColumnInfo) realm.getSchema().getColumnInfo(UnitsId.class), unitObj, true, cache, flags));
                }
            }

            PackageRoom packageRoomObj = realmObjectSource.realmGet$packageRoom();
            if (packageRoomObj == null) {
                builder.addNull(columnInfo.packageRoomColKey);
            } else {
                PackageRoom cachepackageRoom = (PackageRoom) cache.get(packageRoomObj);
                if (cachepackageRoom != null) {
                    builder.addObject(columnInfo.packageRoomColKey, cachepackageRoom);
                } else {
                    builder.addObject(columnInfo.packageRoomColKey, com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.PackageRoomColumnInfo) realm.getSchema().getColumnInfo(PackageRoom.class), packageRoomObj, true, cache, flags));
                }
            }

            UsersId residentObj = realmObjectSource.realmGet$resident();
            if (residentObj == null) {
                builder.addNull(columnInfo.residentColKey);
            } else {
                UsersId cacheresident = (UsersId) cache.get(residentObj);
                if (cacheresident != null) {
                    builder.addObject(columnInfo.residentColKey, cacheresident);
                } else {
                    builder.addObject(columnInfo.residentColKey, com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), residentObj, true, cache, flags));
                }
            }
            builder.addString(columnInfo.carrierColKey, realmObjectSource.realmGet$carrier());

            // Each Document is resolved through the cache or copied with update, and the managed
            // list is staged in source order.
            RealmList<Document> documentsUnmanagedList = realmObjectSource.realmGet$documents();
            if (documentsUnmanagedList != null) {
                RealmList<Document> documentsManagedCopy = new RealmList<Document>();
                for (int i = 0; i < documentsUnmanagedList.size(); i++) {
                    Document documentsItem = documentsUnmanagedList.get(i);
                    Document cacheDocument = (Document) cache.get(documentsItem);
                    if (cacheDocument != null) {
                        documentsManagedCopy.add(cacheDocument);
                    } else {
                        documentsManagedCopy.add(com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.DocumentColumnInfo) realm.getSchema().getColumnInfo(Document.class), documentsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.documentsColKey, documentsManagedCopy);
            } else {
                // A null source list is staged as an empty list, so the update removes every
                // stored Document link of this row.
                builder.addObjectList(columnInfo.documentsColKey, new RealmList<Document>());
            }

            UsersId authorObj = realmObjectSource.realmGet$author();
            if (authorObj == null) {
                builder.addNull(columnInfo.authorColKey);
            } else {
                UsersId cacheauthor = (UsersId) cache.get(authorObj);
                if (cacheauthor != null) {
                    builder.addObject(columnInfo.authorColKey, cacheauthor);
                } else {
                    builder.addObject(columnInfo.authorColKey, com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), authorObj, true, cache, flags));
                }
            }
            builder.addString(columnInfo.errorMessageColKey, realmObjectSource.realmGet$errorMessage());

            // realmObject already wraps this row, so after the write it reports the new values
            // without being rebuilt.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        // Also reached when update was set but no row with this id exists.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject. Scalar columns, including id, are written by the builder
     * when the row is created; then the proxy is built and cached, and links are set through its
     * setters. Each linked value is copied or updated by its own proxy with the caller's update
     * flag, unless the cache already holds it.
     */
    public static PackageDetailsResponse copy(Realm realm, PackageDetailsResponseColumnInfo columnInfo, PackageDetailsResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PackageDetailsResponse) cachedRealmObject;
        }

        Table table = realm.getTable(PackageDetailsResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.messageColKey, ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) newObject).realmGet$message());
        builder.addBoolean(columnInfo.isLuxerTypeColKey, ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) newObject).realmGet$isLuxerType());
        builder.addString(columnInfo.luxerConfirmationCodeColKey, ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) newObject).realmGet$luxerConfirmationCode());
        builder.addString(columnInfo.luxerPictureUrlColKey, ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) newObject).realmGet$luxerPictureUrl());
        builder.addBoolean(columnInfo.isSignedColKey, ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) newObject).realmGet$isSigned());
        builder.addString(columnInfo.carrierColKey, ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) newObject).realmGet$carrier());
        builder.addString(columnInfo.errorMessageColKey, ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) newObject).realmGet$errorMessage());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // The context is set only for the constructor call. The false flag keeps model defaults
        // from overwriting the values just written.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PackageDetailsResponse.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObjectCopy);

        // The proxy is past construction here, so these setters take their checked path. The
        // values they receive are already managed in this Realm, either from the cache or from
        // copyOrUpdate.
        UnitsId unitObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) newObject).realmGet$unit();
        if (unitObj == null) {
            realmObjectCopy.realmSet$unit(null);
        } else {
            UnitsId cachedunit = (UnitsId) cache.get(unitObj);
            if (cachedunit != null) {
                realmObjectCopy.realmSet$unit(cachedunit);
            } else {
                UnitsId unitCopy = com_garlero_riseliving_models_common_UnitsIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UnitsIdRealmProxy.UnitsIdColumnInfo) realm.getSchema().getColumnInfo(UnitsId.class), unitObj, update, cache, flags);
                realmObjectCopy.realmSet$unit(unitCopy);
            }
        }

        PackageRoom packageRoomObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) newObject).realmGet$packageRoom();
        if (packageRoomObj == null) {
            realmObjectCopy.realmSet$packageRoom(null);
        } else {
            PackageRoom cachedpackageRoom = (PackageRoom) cache.get(packageRoomObj);
            if (cachedpackageRoom != null) {
                realmObjectCopy.realmSet$packageRoom(cachedpackageRoom);
            } else {
                PackageRoom packageRoomCopy = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.PackageRoomColumnInfo) realm.getSchema().getColumnInfo(PackageRoom.class), packageRoomObj, update, cache, flags);
                realmObjectCopy.realmSet$packageRoom(packageRoomCopy);
            }
        }

        UsersId residentObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) newObject).realmGet$resident();
        if (residentObj == null) {
            realmObjectCopy.realmSet$resident(null);
        } else {
            UsersId cachedresident = (UsersId) cache.get(residentObj);
            if (cachedresident != null) {
                realmObjectCopy.realmSet$resident(cachedresident);
            } else {
                UsersId residentCopy = com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), residentObj, update, cache, flags);
                realmObjectCopy.realmSet$resident(residentCopy);
            }
        }

        // documentsRealmList here is a local that shadows the field and holds the new proxy's
        // cached list. A null source list leaves that list as it is.
        RealmList<Document> documentsList = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) newObject).realmGet$documents();
        if (documentsList != null) {
            RealmList<Document> documentsRealmList = realmObjectCopy.realmGet$documents();
            documentsRealmList.clear();
            for (int i = 0; i < documentsList.size(); i++) {
                Document documentsItem = documentsList.get(i);
                Document cachedDocument = (Document) cache.get(documentsItem);
                if (cachedDocument != null) {
                    documentsRealmList.add(cachedDocument);
                } else {
                    // Items are copied one by one in source order. An item that appears twice
                    // resolves through the cache to the same managed object.
                    documentsRealmList.add(com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.DocumentColumnInfo) realm.getSchema().getColumnInfo(Document.class), documentsItem, update, cache, flags));
                }
            }
        }

        UsersId authorObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) newObject).realmGet$author();
        if (authorObj == null) {
            realmObjectCopy.realmSet$author(null);
        } else {
            UsersId cachedauthor = (UsersId) cache.get(authorObj);
            if (cachedauthor != null) {
                realmObjectCopy.realmSet$author(cachedauthor);
            } else {
                UsersId authorCopy = com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), authorObj, update, cache, flags);
                realmObjectCopy.realmSet$author(authorCopy);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one unmanaged object straight into the table through native calls and returns its row
     * key, without building a proxy. If a row with the same id already exists, the call throws.
     * Only non-null values are written, because the row is new. Linked objects are inserted
     * through their own proxies unless the cache already maps them to a key.
     */
    public static long insert(Realm realm, PackageDetailsResponse object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm file is not inserted again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PackageDetailsResponse.class);
        long tableNativePtr = table.getNativePtr();
        PackageDetailsResponseColumnInfo columnInfo = (PackageDetailsResponseColumnInfo) realm.getSchema().getColumnInfo(PackageDetailsResponse.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, so rowIndex stays NO_MATCH and a row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Reached when the id already has a row. The method throws, so insert never reuses a
            // row, unlike insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Registered before any link is written, so a link chain that comes back to this object
        // finds its key instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$message = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            // A null value is skipped rather than written, since a fresh row has no earlier value
            // to clear.
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        }
        Boolean realmGet$isLuxerType = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$isLuxerType();
        if (realmGet$isLuxerType != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLuxerTypeColKey, rowIndex, realmGet$isLuxerType, false);
        }
        String realmGet$luxerConfirmationCode = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$luxerConfirmationCode();
        if (realmGet$luxerConfirmationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.luxerConfirmationCodeColKey, rowIndex, realmGet$luxerConfirmationCode, false);
        }
        String realmGet$luxerPictureUrl = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$luxerPictureUrl();
        if (realmGet$luxerPictureUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.luxerPictureUrlColKey, rowIndex, realmGet$luxerPictureUrl, false);
        }
        Boolean realmGet$isSigned = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$isSigned();
        if (realmGet$isSigned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, rowIndex, realmGet$isSigned, false);
        }

        UnitsId unitObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$unit();
        if (unitObj != null) {
            // Cache values are row keys. On a miss, the UnitsId is inserted through its own proxy
            // and the returned key is linked.
            Long cacheunit = cache.get(unitObj);
            if (cacheunit == null) {
                cacheunit = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insert(realm, unitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, cacheunit, false);
        }

        PackageRoom packageRoomObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$packageRoom();
        if (packageRoomObj != null) {
            Long cachepackageRoom = cache.get(packageRoomObj);
            if (cachepackageRoom == null) {
                cachepackageRoom = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insert(realm, packageRoomObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.packageRoomColKey, rowIndex, cachepackageRoom, false);
        }

        UsersId residentObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$resident();
        if (residentObj != null) {
            Long cacheresident = cache.get(residentObj);
            if (cacheresident == null) {
                cacheresident = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, residentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.residentColKey, rowIndex, cacheresident, false);
        }
        String realmGet$carrier = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$carrier();
        if (realmGet$carrier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierColKey, rowIndex, realmGet$carrier, false);
        }

        RealmList<Document> documentsList = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$documents();
        if (documentsList != null) {
            // An OsList over the new row's documents column. Each Document key is appended in
            // source order, and an item that appears twice is appended twice with the same key
            // from the cache.
            OsList documentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsColKey);
            for (Document documentsItem : documentsList) {
                Long cacheItemIndexdocuments =  cache.get(documentsItem);
                if (cacheItemIndexdocuments == null) {
                    cacheItemIndexdocuments = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insert(realm, documentsItem, cache);
                }
                documentsOsList.addRow(cacheItemIndexdocuments);
            }
        }

        UsersId authorObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$author();
        if (authorObj != null) {
            Long cacheauthor = cache.get(authorObj);
            if (cacheauthor == null) {
                cacheauthor = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, authorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowIndex, cacheauthor, false);
        }
        String realmGet$errorMessage = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, rowIndex, realmGet$errorMessage, false);
        }
        // The value is the object key of the new row, despite the variable's name.
        return rowIndex;
    }

    /**
     * Bulk form of insert for an iterator of PackageDetailsResponse objects. The table, native
     * pointer and column keys are looked up once and shared by the loop. A duplicate id throws in
     * the middle of the loop, and rows written for earlier objects are not removed here.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PackageDetailsResponse.class);
        long tableNativePtr = table.getNativePtr();
        PackageDetailsResponseColumnInfo columnInfo = (PackageDetailsResponseColumnInfo) realm.getSchema().getColumnInfo(PackageDetailsResponse.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Every element is cast to the proxy interface below, so the iterator must yield only
            // PackageDetailsResponse objects.
            object = objects.next();
            // An object already in the cache was handled earlier in this call, for example when it
            // was inserted as a link of a previous object.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this file are recorded with their existing key and not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$id();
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
            String realmGet$message = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
            }
            Boolean realmGet$isLuxerType = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$isLuxerType();
            if (realmGet$isLuxerType != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLuxerTypeColKey, rowIndex, realmGet$isLuxerType, false);
            }
            String realmGet$luxerConfirmationCode = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$luxerConfirmationCode();
            if (realmGet$luxerConfirmationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.luxerConfirmationCodeColKey, rowIndex, realmGet$luxerConfirmationCode, false);
            }
            String realmGet$luxerPictureUrl = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$luxerPictureUrl();
            if (realmGet$luxerPictureUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.luxerPictureUrlColKey, rowIndex, realmGet$luxerPictureUrl, false);
            }
            Boolean realmGet$isSigned = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$isSigned();
            if (realmGet$isSigned != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, rowIndex, realmGet$isSigned, false);
            }

            UnitsId unitObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$unit();
            if (unitObj != null) {
                Long cacheunit = cache.get(unitObj);
                if (cacheunit == null) {
                    cacheunit = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insert(realm, unitObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, cacheunit, false);
            }

            PackageRoom packageRoomObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$packageRoom();
            if (packageRoomObj != null) {
                Long cachepackageRoom = cache.get(packageRoomObj);
                if (cachepackageRoom == null) {
                    cachepackageRoom = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insert(realm, packageRoomObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.packageRoomColKey, rowIndex, cachepackageRoom, false);
            }

            UsersId residentObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$resident();
            if (residentObj != null) {
                Long cacheresident = cache.get(residentObj);
                if (cacheresident == null) {
                    cacheresident = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, residentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.residentColKey, rowIndex, cacheresident, false);
            }
            String realmGet$carrier = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$carrier();
            if (realmGet$carrier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carrierColKey, rowIndex, realmGet$carrier, false);
            }

            RealmList<Document> documentsList = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$documents();
            if (documentsList != null) {
                // Appends Document keys to the new row's list in the same way as the single-object
                // insert.
                OsList documentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsColKey);
                for (Document documentsItem : documentsList) {
                    Long cacheItemIndexdocuments =  cache.get(documentsItem);
                    if (cacheItemIndexdocuments == null) {
                        cacheItemIndexdocuments = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insert(realm, documentsItem, cache);
                    }
                    documentsOsList.addRow(cacheItemIndexdocuments);
                }
            }

            UsersId authorObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$author();
            if (authorObj != null) {
                Long cacheauthor = cache.get(authorObj);
                if (cacheauthor == null) {
                    cacheauthor = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, authorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowIndex, cacheauthor, false);
            }
            String realmGet$errorMessage = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$errorMessage();
            if (realmGet$errorMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, rowIndex, realmGet$errorMessage, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of causing an error.
     * Every column is written, with null values stored through nativeSetNull or nativeNullifyLink,
     * so the row ends up matching the object exactly. Linked objects go through the insertOrUpdate
     * of their own proxies.
     */
    public static long insertOrUpdate(Realm realm, PackageDetailsResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PackageDetailsResponse.class);
        long tableNativePtr = table.getNativePtr();
        PackageDetailsResponseColumnInfo columnInfo = (PackageDetailsResponseColumnInfo) realm.getSchema().getColumnInfo(PackageDetailsResponse.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing id creates a row. When one exists, its key is kept and every column
            // below overwrites it.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$message = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        } else {
            // Writing null explicitly clears a value left over from the earlier state of a reused
            // row.
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
        }
        Boolean realmGet$isLuxerType = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$isLuxerType();
        if (realmGet$isLuxerType != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLuxerTypeColKey, rowIndex, realmGet$isLuxerType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isLuxerTypeColKey, rowIndex, false);
        }
        String realmGet$luxerConfirmationCode = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$luxerConfirmationCode();
        if (realmGet$luxerConfirmationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.luxerConfirmationCodeColKey, rowIndex, realmGet$luxerConfirmationCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.luxerConfirmationCodeColKey, rowIndex, false);
        }
        String realmGet$luxerPictureUrl = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$luxerPictureUrl();
        if (realmGet$luxerPictureUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.luxerPictureUrlColKey, rowIndex, realmGet$luxerPictureUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.luxerPictureUrlColKey, rowIndex, false);
        }
        Boolean realmGet$isSigned = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$isSigned();
        if (realmGet$isSigned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, rowIndex, realmGet$isSigned, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSignedColKey, rowIndex, false);
        }

        UnitsId unitObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$unit();
        if (unitObj != null) {
            Long cacheunit = cache.get(unitObj);
            if (cacheunit == null) {
                cacheunit = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insertOrUpdate(realm, unitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, cacheunit, false);
        } else {
            // Nullifying the link clears a UnitsId reference that the reused row may still hold.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, rowIndex);
        }

        PackageRoom packageRoomObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$packageRoom();
        if (packageRoomObj != null) {
            Long cachepackageRoom = cache.get(packageRoomObj);
            if (cachepackageRoom == null) {
                cachepackageRoom = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insertOrUpdate(realm, packageRoomObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.packageRoomColKey, rowIndex, cachepackageRoom, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.packageRoomColKey, rowIndex);
        }

        UsersId residentObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$resident();
        if (residentObj != null) {
            Long cacheresident = cache.get(residentObj);
            if (cacheresident == null) {
                cacheresident = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, residentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.residentColKey, rowIndex, cacheresident, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.residentColKey, rowIndex);
        }
        String realmGet$carrier = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$carrier();
        if (realmGet$carrier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierColKey, rowIndex, realmGet$carrier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carrierColKey, rowIndex, false);
        }

        // The OsList is opened before the size comparison, since a reused row may already hold
        // links.
        OsList documentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsColKey);
        RealmList<Document> documentsList = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$documents();
        // Example: a stored list of two links and an object list of two items give two setRow
        // calls, at positions 0 and 1. An object list of three items, or a null list, clears the
        // stored list first and then appends whatever the object holds.
        if (documentsList != null && documentsList.size() == documentsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = documentsList.size();
            for (int i = 0; i < objects; i++) {
                Document documentsItem = documentsList.get(i);
                Long cacheItemIndexdocuments =  cache.get(documentsItem);
                if (cacheItemIndexdocuments == null) {
                    cacheItemIndexdocuments = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                }
                documentsOsList.setRow(i, cacheItemIndexdocuments);
            }
        } else {
            // Otherwise, delete the existing list and recreate it.
            documentsOsList.removeAll();
            if (documentsList != null) {
                for (Document documentsItem : documentsList) {
                    Long cacheItemIndexdocuments =  cache.get(documentsItem);
                    if (cacheItemIndexdocuments == null) {
                        cacheItemIndexdocuments = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                    }
                    documentsOsList.addRow(cacheItemIndexdocuments);
                }
            }
        }


        UsersId authorObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$author();
        if (authorObj != null) {
            Long cacheauthor = cache.get(authorObj);
            if (cacheauthor == null) {
                cacheauthor = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, authorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowIndex, cacheauthor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.authorColKey, rowIndex);
        }
        String realmGet$errorMessage = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, rowIndex, realmGet$errorMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageColKey, rowIndex, false);
        }
        // Returns the key of the created or reused row.
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate. Each object not already in the cache is written onto the
     * row for its id, which is created if absent, with every column overwritten as in the
     * single-object version. Nothing is thrown for an existing id.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PackageDetailsResponse.class);
        long tableNativePtr = table.getNativePtr();
        PackageDetailsResponseColumnInfo columnInfo = (PackageDetailsResponseColumnInfo) realm.getSchema().getColumnInfo(PackageDetailsResponse.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            // Skipping cached objects also skips any that were written earlier in this call as
            // links of another object.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // A new row is created only when no row holds this id; otherwise the found row is
            // overwritten in place.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$message = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
            }
            Boolean realmGet$isLuxerType = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$isLuxerType();
            if (realmGet$isLuxerType != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLuxerTypeColKey, rowIndex, realmGet$isLuxerType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isLuxerTypeColKey, rowIndex, false);
            }
            String realmGet$luxerConfirmationCode = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$luxerConfirmationCode();
            if (realmGet$luxerConfirmationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.luxerConfirmationCodeColKey, rowIndex, realmGet$luxerConfirmationCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.luxerConfirmationCodeColKey, rowIndex, false);
            }
            String realmGet$luxerPictureUrl = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$luxerPictureUrl();
            if (realmGet$luxerPictureUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.luxerPictureUrlColKey, rowIndex, realmGet$luxerPictureUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.luxerPictureUrlColKey, rowIndex, false);
            }
            Boolean realmGet$isSigned = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$isSigned();
            if (realmGet$isSigned != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, rowIndex, realmGet$isSigned, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isSignedColKey, rowIndex, false);
            }

            UnitsId unitObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$unit();
            if (unitObj != null) {
                Long cacheunit = cache.get(unitObj);
                if (cacheunit == null) {
                    cacheunit = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insertOrUpdate(realm, unitObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, cacheunit, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, rowIndex);
            }

            PackageRoom packageRoomObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$packageRoom();
            if (packageRoomObj != null) {
                Long cachepackageRoom = cache.get(packageRoomObj);
                if (cachepackageRoom == null) {
                    cachepackageRoom = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insertOrUpdate(realm, packageRoomObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.packageRoomColKey, rowIndex, cachepackageRoom, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.packageRoomColKey, rowIndex);
            }

            UsersId residentObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$resident();
            if (residentObj != null) {
                Long cacheresident = cache.get(residentObj);
                if (cacheresident == null) {
                    cacheresident = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, residentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.residentColKey, rowIndex, cacheresident, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.residentColKey, rowIndex);
            }
            String realmGet$carrier = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$carrier();
            if (realmGet$carrier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carrierColKey, rowIndex, realmGet$carrier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carrierColKey, rowIndex, false);
            }

            // A fresh OsList is opened for each object, because each object may map to a different
            // row.
            OsList documentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsColKey);
            RealmList<Document> documentsList = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$documents();
            // Same rule as the single-object form: equal lengths are overwritten position by
            // position, and any other case rebuilds the list.
            if (documentsList != null && documentsList.size() == documentsOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectsCount = documentsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    Document documentsItem = documentsList.get(i);
                    Long cacheItemIndexdocuments =  cache.get(documentsItem);
                    if (cacheItemIndexdocuments == null) {
                        cacheItemIndexdocuments = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                    }
                    documentsOsList.setRow(i, cacheItemIndexdocuments);
                }
            } else {
                // Otherwise, delete the existing list and recreate it.
                documentsOsList.removeAll();
                if (documentsList != null) {
                    for (Document documentsItem : documentsList) {
                        Long cacheItemIndexdocuments =  cache.get(documentsItem);
                        if (cacheItemIndexdocuments == null) {
                            cacheItemIndexdocuments = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                        }
                        documentsOsList.addRow(cacheItemIndexdocuments);
                    }
                }
            }


            UsersId authorObj = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$author();
            if (authorObj != null) {
                Long cacheauthor = cache.get(authorObj);
                if (cacheauthor == null) {
                    cacheauthor = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, authorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowIndex, cacheauthor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.authorColKey, rowIndex);
            }
            String realmGet$errorMessage = ((com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) object).realmGet$errorMessage();
            if (realmGet$errorMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, rowIndex, realmGet$errorMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth levels. Depth
     * grows by one for each link or list step. Past maxDepth a link becomes null, and at exactly
     * maxDepth the documents list becomes null. Example with maxDepth 1: at depth 0 the scalars
     * are copied, each link is copied at depth 1 with its own links null, and documents holds
     * depth-1 copies.
     */
    public static PackageDetailsResponse createDetachedCopy(PackageDetailsResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a call past the limit, yields null; this is how the depth limit cuts
        // off links.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and to the smallest depth it was copied
        // at, so an object reached twice yields one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PackageDetailsResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PackageDetailsResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the existing copy has at
                // least as much of the graph.
                return (PackageDetailsResponse)cachedObject.object;
            }
            // Reached when the object was copied before at a deeper level. The same copy is filled
            // again from this shallower depth so its links can reach further, and minDepth records
            // the new level. Example: first seen at depth 2 with maxDepth 2, later seen at depth
            // 1, its links are now copied at depth 2 instead of being null.
            unmanagedObject = (PackageDetailsResponse)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxyInterface) realmObject;
        // Scalars are copied at every depth; only the links and the list depend on the remaining
        // depth.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$isLuxerType(realmSource.realmGet$isLuxerType());
        unmanagedCopy.realmSet$luxerConfirmationCode(realmSource.realmGet$luxerConfirmationCode());
        unmanagedCopy.realmSet$luxerPictureUrl(realmSource.realmGet$luxerPictureUrl());
        unmanagedCopy.realmSet$isSigned(realmSource.realmGet$isSigned());

        // Deep copy of unit
        unmanagedCopy.realmSet$unit(com_garlero_riseliving_models_common_UnitsIdRealmProxy.createDetachedCopy(realmSource.realmGet$unit(), currentDepth + 1, maxDepth, cache));

        // Deep copy of packageRoom
        unmanagedCopy.realmSet$packageRoom(com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.createDetachedCopy(realmSource.realmGet$packageRoom(), currentDepth + 1, maxDepth, cache));

        // Deep copy of resident
        unmanagedCopy.realmSet$resident(com_garlero_riseliving_models_common_UsersIdRealmProxy.createDetachedCopy(realmSource.realmGet$resident(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$carrier(realmSource.realmGet$carrier());

        // Deep copy of documents
        if (currentDepth == maxDepth) {
            // At the last allowed level the list is null rather than empty, which matches how
            // single links become null one step later.
            unmanagedCopy.realmSet$documents(null);
        } else {
            RealmList<Document> manageddocumentsList = realmSource.realmGet$documents();
            RealmList<Document> unmanageddocumentsList = new RealmList<Document>();
            // The new list is attached before it is filled. Each item goes through the Document
            // proxy at the next depth, so it carries one less level of depth budget.
            unmanagedCopy.realmSet$documents(unmanageddocumentsList);
            int nextDepth = currentDepth + 1;
            int size = manageddocumentsList.size();
            for (int i = 0; i < size; i++) {
                Document item = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createDetachedCopy(manageddocumentsList.get(i), nextDepth, maxDepth, cache);
                unmanageddocumentsList.add(item);
            }
        }

        // Deep copy of author
        unmanagedCopy.realmSet$author(com_garlero_riseliving_models_common_UsersIdRealmProxy.createDetachedCopy(realmSource.realmGet$author(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$errorMessage(realmSource.realmGet$errorMessage());

        return unmanagedObject;
    }

    /**
     * Builds a one-line summary. An invalid object, such as one deleted or from a closed Realm,
     * prints only Invalid object, so no accessor runs on it. Scalars print their value or null,
     * links print only their class name or null, and documents prints its size, for example
     * PackageDetailsResponse = proxy[{id:p1},{message:null},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PackageDetailsResponse = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLuxerType:");
        stringBuilder.append(realmGet$isLuxerType() != null ? realmGet$isLuxerType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{luxerConfirmationCode:");
        stringBuilder.append(realmGet$luxerConfirmationCode() != null ? realmGet$luxerConfirmationCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{luxerPictureUrl:");
        stringBuilder.append(realmGet$luxerPictureUrl() != null ? realmGet$luxerPictureUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSigned:");
        stringBuilder.append(realmGet$isSigned() != null ? realmGet$isSigned() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit:");
        // Links are named by type only, so the output never walks into linked objects.
        stringBuilder.append(realmGet$unit() != null ? "UnitsId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageRoom:");
        stringBuilder.append(realmGet$packageRoom() != null ? "PackageRoom" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resident:");
        stringBuilder.append(realmGet$resident() != null ? "UsersId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carrier:");
        stringBuilder.append(realmGet$carrier() != null ? realmGet$carrier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documents:");
        // Only the size is printed, taken from the cached list wrapper.
        stringBuilder.append("RealmList<Document>[").append(realmGet$documents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author:");
        stringBuilder.append(realmGet$author() != null ? "UsersId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorMessage:");
        stringBuilder.append(realmGet$errorMessage() != null ? realmGet$errorMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code access to the row and Realm behind this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity rather than its content: Realm file path, table name and object
     * key, combined with the usual multiplier of 31. Two proxies for the same row hash alike, and
     * changing a field does not change the hash. The key is folded to 32 bits by xoring its high
     * half into its low half; for key 4294967296 that gives 1.
     */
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

    /**
     * Two proxies are equal only if they are the same class, point at the same object key of the
     * same table in the same Realm file, share frozen state and share the Realm version. A frozen
     * proxy and a live one for the same row are therefore unequal. Field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy aPackageDetailsResponse = (com_garlero_riseliving_models_common_packages_PackageDetailsResponseRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aPackageDetailsResponse.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null paths count as equal only to each other.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs makes proxies taken from different versions unequal, such as two
        // frozen snapshots of the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPackageDetailsResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal proxies also agree on path, table name and key, the inputs of hashCode, so equal
        // proxies hash alike.
        if (proxyState.getRow$realm().getObjectKey() != aPackageDetailsResponse.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
