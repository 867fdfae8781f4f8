/*
 * Maps the AdditionalPackageItem model onto a Realm table of the same name: each proxy instance
 * reads and writes its sixteen columns through a ProxyState holding the Realm and the row, using
 * column keys resolved once into AdditionalPackageItemColumnInfo. Static routines bring outside
 * data into rows: JSON objects and streams, unmanaged instances through copyOrUpdate, copy and
 * update, and raw native inserts through insert and insertOrUpdate. Each one resolves the string
 * id primary key first and recurses into the four linked types through their own proxy classes. A
 * caller must set the shared object context before constructing a proxy and clear it afterwards,
 * and identity maps passed as cache keep any source object from being written twice.
 * createDetachedCopy goes the other way, building unmanaged copies down to a chosen link depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.ResidentId;
import com.garlero.riseliving.models.common.UnitsId;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.property.PackageRoom;
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem;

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
 * Managed subclass of AdditionalPackageItem: every realmGet$/realmSet$ accessor is redirected to
 * the underlying table row instead of Java fields, and the class also hosts the static import,
 * copy, insert and schema routines for this type.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy extends AdditionalPackageItem
    implements RealmObjectProxy, com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface {

    /**
     * Holds the column key of each persisted property, looked up by name from the live schema in
     * createColumnInfo; every accessor and every import routine addresses columns only through
     * these keys, never by name.
     */
    public static final class AdditionalPackageItemColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary key column; id lookups in copyOrUpdate, the JSON import and
         * all four insert routines search this column.
         */
        public long idColKey;
        /**
         * Key of a nullable string column; the setters and importers write null here when the
         * source value is null.
         */
        public long carrierColKey;
        public long isSignedColKey;
        /**
         * Kept as a string column; the numeric creation time lives separately in createdMsColKey.
         */
        public long createdColKey;
        public long messageColKey;
        public long servicesCategoryIdColKey;
        /**
         * This key and the next three address link columns rather than plain values: the row
         * stores the object key of a row in the target table, or no link.
         */
        public long unitColKey;
        public long packageRoomColKey;
        public long residentColKey;
        public long authorColKey;
        public long isHeaderCbCheckColKey;
        public long isPackageCheckColKey;
        /**
         * Key of an integer column; reads narrow the stored long to the int the model uses.
         */
        public long countUnreadNotificationsColKey;
        public long createdMsColKey;
        public long isHeaderColKey;
        public long showLoadingColKey;

        /**
         * Sizes the base ColumnInfo for the given number of columns; createColumnInfo passes 16,
         * one per persisted property.
         */
        public AdditionalPackageItemColumnInfo(int columnCount) {
            super(columnCount);
        }

        /**
         * Copy constructor used by copy(boolean); it hands the source to the base class, and the
         * sixteen key fields are filled in afterwards by copy(src, dst).
         */
        public AdditionalPackageItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * Produces a copy with the requested mutability in two steps: the base constructor copies
         * its own state, then the field-by-field copy fills the keys, which the base class knows
         * nothing about.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            AdditionalPackageItemColumnInfo columnInfoCopy = new AdditionalPackageItemColumnInfo(this, mutable);
            columnInfoCopy.copy(this, columnInfoCopy);
            return columnInfoCopy;
        }

        /**
         * Copies every key field from src to dst; both arguments must be
         * AdditionalPackageItemColumnInfo or the casts throw ClassCastException. A column added to
         * this class must also be copied here, otherwise copies would keep the field's default
         * value.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AdditionalPackageItemColumnInfo src = (AdditionalPackageItemColumnInfo) rawSrc;
            final AdditionalPackageItemColumnInfo dst = (AdditionalPackageItemColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.carrierColKey = src.carrierColKey;
            dst.isSignedColKey = src.isSignedColKey;
            dst.createdColKey = src.createdColKey;
            dst.messageColKey = src.messageColKey;
            dst.servicesCategoryIdColKey = src.servicesCategoryIdColKey;
            dst.unitColKey = src.unitColKey;
            dst.packageRoomColKey = src.packageRoomColKey;
            dst.residentColKey = src.residentColKey;
            dst.authorColKey = src.authorColKey;
            dst.isHeaderCbCheckColKey = src.isHeaderCbCheckColKey;
            dst.isPackageCheckColKey = src.isPackageCheckColKey;
            dst.countUnreadNotificationsColKey = src.countUnreadNotificationsColKey;
            dst.createdMsColKey = src.createdMsColKey;
            dst.isHeaderColKey = src.isHeaderColKey;
            dst.showLoadingColKey = src.showLoadingColKey;
        }
    }

    /**
     * Schema this proxy expects, built once when the class is initialised and handed out unchanged
     * by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext from the shared context; every accessor uses it to
     * find its columns in the row held by proxyState.
     */
    public AdditionalPackageItemColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it carries the Realm, the row, the
     * default-value flag and the excluded field names that every accessor consults.
     */
    public ProxyState<AdditionalPackageItem> proxyState;

    /**
     * Ends the construction phase, so from here on setters skip the default-value handling and
     * write straight to the row after checking the Realm.
     */
    public com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info that a caller placed in
     * BaseRealm.objectContext before constructing it. The early return makes any later call a
     * no-op, so state set once is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that the callers in this class fill with set(...) immediately before
        // new and empty with clear() afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AdditionalPackageItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AdditionalPackageItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether values assigned while the proxy is still under construction should be written to
        // the row; the setters check this in their construction branch.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields the link setters must leave alone during construction; the JSON
        // import fills this with links its input will set itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm before touching the row, as every accessor here does, so a closed Realm or
     * wrong thread fails in checkIfValid instead of deep in the row access.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed by the row: during construction the call is dropped because the row
     * was created with its key, and at any later time it throws, whatever the value, even one
     * equal to the current id.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }
        // Validity is checked before the primary-key error, so on a closed Realm the caller sees
        // the validity failure instead.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads a nullable string column; a stored null comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$carrier() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carrierColKey);
    }

    /**
     * Two paths: during construction the value is written through the table by object key, and
     * only when defaults are accepted; afterwards it is written to the row after a validity check.
     * Null clears the column, which the schema allows because carrier is not required.
     */
    @Override
    public void realmSet$carrier(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context rejects defaults, a value assigned while constructing is dropped so
            // the row keeps what the importer or builder already stored.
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

        // Outside construction every write validates the Realm first, so writing through a proxy
        // of a closed Realm fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carrierColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.carrierColKey, value);
        }
    }

    /**
     * isSigned is a nullable Boolean: the null check runs first because getBoolean yields a
     * primitive and cannot report a missing value, so an unset column returns null rather than
     * false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isSigned() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isSignedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSignedColKey);
    }

    /**
     * Mirrors the string setters, with null stored through setNull and any other value unboxed for
     * setBoolean.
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
                // The Boolean is unboxed here; null never reaches this call because of the branch
                // above.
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
     * Returns the stored creation text exactly as written; nothing here parses or checks its
     * format.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
    }

    /**
     * Same construction and live paths as the carrier setter, applied to the created column.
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

    /**
     * Reads the message column; null when nothing or null was stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    /**
     * Same two-path write as the other nullable string setters, applied to the message column.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
        }
    }

    /**
     * Reads the services category column as a plain string; it is not a link to another object.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$servicesCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.servicesCategoryIdColKey);
    }

    /**
     * Same two-path write as the other nullable string setters, applied to servicesCategoryId.
     */
    @Override
    public void realmSet$servicesCategoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.servicesCategoryIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.servicesCategoryIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.servicesCategoryIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.servicesCategoryIdColKey, value);
        }
    }

    /**
     * A missing link gives null; otherwise the linked row's object key is resolved through the
     * Realm into a UnitsId, with no fields excluded.
     */
    @Override
    @SuppressWarnings("cast")
    public UnitsId realmGet$unit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.unitColKey)) {
            return null;
        }
        return (UnitsId) proxyState.getRealm$realm().get(UnitsId.class, proxyState.getRow$realm().getLink(columnInfo.unitColKey), Collections.<String>emptyList());
    }

    /**
     * Links must point at managed rows. During construction an unmanaged value is first copied in
     * with copyToRealmOrUpdate, so it updates any stored UnitsId with the same primary key;
     * outside construction the value is vetted by checkValidObject and used as is.
     */
    @Override
    public void realmSet$unit(UnitsId value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the field is excluded: the JSON import lists each link its input
            // contains, so that link is set from the JSON afterwards instead of from a default.
            if (proxyState.getExcludeFields$realm().contains("unit")) {
                return;
            }
            // A link stores an object key, so an unmanaged default has to become a managed row
            // before its key can be read below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.unitColKey);
            } else {
                // The value is cast to RealmObjectProxy on the next line to read its row key, so
                // it is vetted here first.
                proxyState.checkValidObject(value);
                // Writes the target's object key into this row's unit column by the row's own
                // object key, since the proxy is not yet fully constructed.
                row.getTable().setLink(columnInfo.unitColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null removes the link; the linked UnitsId row itself is left in place.
            proxyState.getRow$realm().nullifyLink(columnInfo.unitColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.unitColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lookup as the unit getter, returning the linked PackageRoom or null when no link is
     * stored.
     */
    @Override
    @SuppressWarnings("cast")
    public PackageRoom realmGet$packageRoom() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.packageRoomColKey)) {
            return null;
        }
        return (PackageRoom) proxyState.getRealm$realm().get(PackageRoom.class, proxyState.getRow$realm().getLink(columnInfo.packageRoomColKey), Collections.<String>emptyList());
    }

    /**
     * Same rules as the unit setter: during construction it honours the default flag and
     * exclusions and stores unmanaged values with copyToRealmOrUpdate; afterwards it links the
     * given managed object or clears the link.
     */
    @Override
    public void realmSet$packageRoom(PackageRoom value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("packageRoom")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Copied in first so that its row key exists; a stored PackageRoom with the same
                // primary key is updated rather than duplicated.
                value = realm.copyToRealmOrUpdate(value);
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
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.packageRoomColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Resolves the resident link into a ResidentId proxy, or null when the link is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public ResidentId realmGet$resident() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.residentColKey)) {
            return null;
        }
        return (ResidentId) proxyState.getRealm$realm().get(ResidentId.class, proxyState.getRow$realm().getLink(columnInfo.residentColKey), Collections.<String>emptyList());
    }

    /**
     * Same as the other link setters except that an unmanaged default is added with copyToRealm,
     * not copyToRealmOrUpdate, so it is inserted as a new object rather than merged into an
     * existing row.
     */
    @Override
    public void realmSet$resident(ResidentId value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("resident")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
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
            // Clearing the link leaves the ResidentId row in its own table.
            proxyState.getRow$realm().nullifyLink(columnInfo.residentColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.residentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Resolves the author link into a UsersId proxy, or null when the link is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public UsersId realmGet$author() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.authorColKey)) {
            return null;
        }
        return (UsersId) proxyState.getRealm$realm().get(UsersId.class, proxyState.getRow$realm().getLink(columnInfo.authorColKey), Collections.<String>emptyList());
    }

    /**
     * Same rules as the unit setter, with an unmanaged default stored through copyToRealmOrUpdate
     * before linking.
     */
    @Override
    public void realmSet$author(UsersId value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("author")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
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
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.authorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * A required column, so there is no null check: the stored boolean is returned directly.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isHeaderCbCheck() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHeaderCbCheckColKey);
    }

    /**
     * Primitive setters have no null branch; during construction the write still depends on the
     * default-value flag.
     */
    @Override
    public void realmSet$isHeaderCbCheck(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHeaderCbCheckColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHeaderCbCheckColKey, value);
    }

    /**
     * Required boolean column read directly, with no null handling.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isPackageCheck() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPackageCheckColKey);
    }

    /**
     * Same construction and live paths as the other primitive setters, applied to isPackageCheck.
     */
    @Override
    public void realmSet$isPackageCheck(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPackageCheckColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPackageCheckColKey, value);
    }

    /**
     * Stored as a 64-bit integer and narrowed with an int cast; values written through the int
     * setter round-trip unchanged, for example 7 is stored as 7L and read back as 7.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$countUnreadNotifications() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.countUnreadNotificationsColKey);
    }

    /**
     * The int widens to long for setLong, so every int value is stored exactly.
     */
    @Override
    public void realmSet$countUnreadNotifications(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.countUnreadNotificationsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countUnreadNotificationsColKey, value);
    }

    /**
     * Full long column read without narrowing, unlike countUnreadNotifications.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$createdMs() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdMsColKey);
    }

    /**
     * Writes the long unchanged; required column, so there is no null case.
     */
    @Override
    public void realmSet$createdMs(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdMsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdMsColKey, value);
    }

    /**
     * Required boolean column read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isHeader() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHeaderColKey);
    }

    /**
     * Same construction and live paths as the other primitive setters, applied to isHeader.
     */
    @Override
    public void realmSet$isHeader(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHeaderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHeaderColKey, value);
    }

    /**
     * Required boolean column read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$showLoading() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showLoadingColKey);
    }

    /**
     * Same construction and live paths as the other primitive setters, applied to showLoading.
     */
    @Override
    public void realmSet$showLoading(boolean value) {
        if (proxyState.isUnderConstruction()) {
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

    /**
     * Describes the table as this code expects it: sixteen persisted properties and no computed
     * ones, listed in the same order as the column keys. Only id carries the primary-key flag; the
     * last flag is set for exactly the six primitive-backed fields, whose JSON import rejects
     * null, while the strings and isSigned may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AdditionalPackageItem", false, 16, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "carrier", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isSigned", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "servicesCategoryId", RealmFieldType.STRING, false, false, false);
        // Link properties name their target by internal class name; each target type must be part
        // of the same schema for the link to resolve.
        builder.addPersistedLinkProperty("", "unit", RealmFieldType.OBJECT, "UnitsId");
        builder.addPersistedLinkProperty("", "packageRoom", RealmFieldType.OBJECT, "PackageRoom");
        builder.addPersistedLinkProperty("", "resident", RealmFieldType.OBJECT, "ResidentId");
        builder.addPersistedLinkProperty("", "author", RealmFieldType.OBJECT, "UsersId");
        builder.addPersistedProperty("", "isHeaderCbCheck", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isPackageCheck", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "countUnreadNotifications", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "createdMs", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isHeader", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "showLoading", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation, so every caller shares one schema
     * description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each property name to its column key in the actual schema. The table must already
     * be present in schemaInfo; the resulting object is what accessors and import routines later
     * cast and use.
     */
    public static AdditionalPackageItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        AdditionalPackageItemColumnInfo columnInfo = new AdditionalPackageItemColumnInfo(16);
        // Looks the table up by the same internal name that getSimpleClassName and ClassNameHelper
        // return.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AdditionalPackageItem");
        columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.carrierColKey = columnInfo.addColumnDetails("carrier", "carrier", objectSchemaInfo);
        columnInfo.isSignedColKey = columnInfo.addColumnDetails("isSigned", "isSigned", objectSchemaInfo);
        columnInfo.createdColKey = columnInfo.addColumnDetails("created", "created", objectSchemaInfo);
        columnInfo.messageColKey = columnInfo.addColumnDetails("message", "message", objectSchemaInfo);
        columnInfo.servicesCategoryIdColKey = columnInfo.addColumnDetails("servicesCategoryId", "servicesCategoryId", objectSchemaInfo);
        columnInfo.unitColKey = columnInfo.addColumnDetails("unit", "unit", objectSchemaInfo);
        columnInfo.packageRoomColKey = columnInfo.addColumnDetails("packageRoom", "packageRoom", objectSchemaInfo);
        columnInfo.residentColKey = columnInfo.addColumnDetails("resident", "resident", objectSchemaInfo);
        columnInfo.authorColKey = columnInfo.addColumnDetails("author", "author", objectSchemaInfo);
        columnInfo.isHeaderCbCheckColKey = columnInfo.addColumnDetails("isHeaderCbCheck", "isHeaderCbCheck", objectSchemaInfo);
        columnInfo.isPackageCheckColKey = columnInfo.addColumnDetails("isPackageCheck", "isPackageCheck", objectSchemaInfo);
        columnInfo.countUnreadNotificationsColKey = columnInfo.addColumnDetails("countUnreadNotifications", "countUnreadNotifications", objectSchemaInfo);
        columnInfo.createdMsColKey = columnInfo.addColumnDetails("createdMs", "createdMs", objectSchemaInfo);
        columnInfo.isHeaderColKey = columnInfo.addColumnDetails("isHeader", "isHeader", objectSchemaInfo);
        columnInfo.showLoadingColKey = columnInfo.addColumnDetails("showLoading", "showLoading", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Name of the backing table; matches the name used in the schema builder and in
     * createColumnInfo.
     */
    public static String getSimpleClassName() {
        return "AdditionalPackageItem";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AdditionalPackageItem";
    }

    /**
     * Imports one JSON object. With update set, a row with the same id is reused; otherwise a new
     * row is created, which needs an id key. Each key present is then written through the setters:
     * absent keys leave the row alone, null is stored for nullable fields, null on a primitive
     * field throws, and nested objects are imported recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static AdditionalPackageItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Collects link fields the JSON supplies so the setters skip writing defaults to them
        // while the row is created; the initial capacity of 4 matches the four links.
        final List<String> excludeFields = new ArrayList<String>(4);
        AdditionalPackageItem obj = null;
        if (update) {
            Table table = realm.getTable(AdditionalPackageItem.class);
            AdditionalPackageItemColumnInfo columnInfo = (AdditionalPackageItemColumnInfo) realm.getSchema().getColumnInfo(AdditionalPackageItem.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for a null value and also for a missing key, so with
            // update set and no id key the lookup searches for the row whose id is null; for id
            // "a1" it searches by string instead.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A match is reused in place; with no match, obj stays null and the create path below
            // runs even though update was requested.
            if (rowIndex != Table.NO_MATCH) {
                // The proxy reads its Realm and row from this shared context while it is being
                // constructed, so the context is set just before new and cleared in finally even
                // if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false rejects defaults, so construction cannot overwrite values already in
                    // the existing row; no fields are excluded.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AdditionalPackageItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            if (json.has("unit")) {
                excludeFields.add("unit");
            }
            if (json.has("packageRoom")) {
                excludeFields.add("packageRoom");
            }
            if (json.has("resident")) {
                excludeFields.add("resident");
            }
            if (json.has("author")) {
                excludeFields.add("author");
            }
            // The id key must be present, though its value may be null; createObjectInternal
            // creates the row already keyed by that value.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy) realm.createObjectInternal(null, AdditionalPackageItem.class, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy) realm.createObjectInternal(json.getString("id"), AdditionalPackageItem.class, excludeFields);
                }
            } else {
                // Checked only on the create path, after the exclusion list has been built; an
                // update that found a row never reaches this.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each plain field follows one rule: an absent key leaves the stored value, a JSON null
        // writes null, anything else is converted and written.
        if (json.has("carrier")) {
            if (json.isNull("carrier")) {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$carrier(null);
            } else {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$carrier((String) json.getString("carrier"));
            }
        }
        // Boolean values are boxed into the Boolean setter; null goes through the separate branch.
        if (json.has("isSigned")) {
            if (json.isNull("isSigned")) {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$isSigned(null);
            } else {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$isSigned((boolean) json.getBoolean("isSigned"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$created(null);
            } else {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$message(null);
            } else {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("servicesCategoryId")) {
            if (json.isNull("servicesCategoryId")) {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$servicesCategoryId(null);
            } else {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$servicesCategoryId((String) json.getString("servicesCategoryId"));
            }
        }
        // A nested unit object goes through UnitsId's own importer with the same update flag, and
        // the managed object it returns is then linked.
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$unit(null);
            } else {
                UnitsId unitObj = com_garlero_riseliving_models_common_UnitsIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("unit"), update);
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$unit(unitObj);
            }
        }
        // Same handling as unit: null clears the link, an object is imported through PackageRoom's
        // importer and linked.
        if (json.has("packageRoom")) {
            if (json.isNull("packageRoom")) {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$packageRoom(null);
            } else {
                PackageRoom packageRoomObj = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("packageRoom"), update);
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$packageRoom(packageRoomObj);
            }
        }
        // Nested resident objects are imported through ResidentId's importer before linking.
        if (json.has("resident")) {
            if (json.isNull("resident")) {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$resident(null);
            } else {
                ResidentId residentObj = com_garlero_riseliving_models_common_ResidentIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("resident"), update);
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$resident(residentObj);
            }
        }
        // Nested author objects are imported through UsersId's importer before linking.
        if (json.has("author")) {
            if (json.isNull("author")) {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$author(null);
            } else {
                UsersId authorObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("author"), update);
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$author(authorObj);
            }
        }
        // Primitive columns cannot hold null, so a JSON null throws IllegalArgumentException;
        // fields written earlier in this call are not undone here.
        if (json.has("isHeaderCbCheck")) {
            if (json.isNull("isHeaderCbCheck")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHeaderCbCheck' to null.");
            } else {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$isHeaderCbCheck((boolean) json.getBoolean("isHeaderCbCheck"));
            }
        }
        if (json.has("isPackageCheck")) {
            if (json.isNull("isPackageCheck")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPackageCheck' to null.");
            } else {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$isPackageCheck((boolean) json.getBoolean("isPackageCheck"));
            }
        }
        // The JSON number is read as an int to match the field type.
        if (json.has("countUnreadNotifications")) {
            if (json.isNull("countUnreadNotifications")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countUnreadNotifications' to null.");
            } else {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$countUnreadNotifications((int) json.getInt("countUnreadNotifications"));
            }
        }
        // createdMs is read with getLong, keeping the full 64-bit range.
        if (json.has("createdMs")) {
            if (json.isNull("createdMs")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdMs' to null.");
            } else {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$createdMs((long) json.getLong("createdMs"));
            }
        }
        if (json.has("isHeader")) {
            if (json.isNull("isHeader")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHeader' to null.");
            } else {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$isHeader((boolean) json.getBoolean("isHeader"));
            }
        }
        if (json.has("showLoading")) {
            if (json.isNull("showLoading")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
            } else {
                ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj).realmSet$showLoading((boolean) json.getBoolean("showLoading"));
            }
        }
        // The result is always managed: either the reused proxy or the one returned by
        // createObjectInternal.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged instance, then stores it with
     * copyToRealmOrUpdate. Unlike the JSONObject path, unknown keys are skipped and a missing id
     * is detected only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AdditionalPackageItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are first set on a plain object, so the outer row is not written until the whole
        // object has been read and checked for an id.
        final AdditionalPackageItem obj = new AdditionalPackageItem();
        final com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface objProxy = (com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) obj;
        reader.beginObject();
        // Set whenever an id key is seen, even with a null value; a null id is accepted, a missing
        // one is not.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // A null token must be consumed with skipValue before moving on, otherwise the
                    // reader would still be positioned on it for the next nextName.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("carrier")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$carrier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$carrier(null);
                }
            } else if (name.equals("isSigned")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSigned((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isSigned(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$created(null);
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$message(null);
                }
            } else if (name.equals("servicesCategoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$servicesCategoryId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$servicesCategoryId(null);
                }
            } else if (name.equals("unit")) {
                // Links test for null first; a non-null value is a nested object that the next
                // call reads in full.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$unit(null);
                } else {
                    // The nested call consumes the entire nested object, leaving the reader at the
                    // next name of this object.
                    UnitsId unitObj = com_garlero_riseliving_models_common_UnitsIdRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$unit(unitObj);
                }
            } else if (name.equals("packageRoom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$packageRoom(null);
                } else {
                    PackageRoom packageRoomObj = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$packageRoom(packageRoomObj);
                }
            } else if (name.equals("resident")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$resident(null);
                } else {
                    ResidentId residentObj = com_garlero_riseliving_models_common_ResidentIdRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$resident(residentObj);
                }
            } else if (name.equals("author")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$author(null);
                } else {
                    UsersId authorObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$author(authorObj);
                }
            } else if (name.equals("isHeaderCbCheck")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The exception stops the import before copyToRealmOrUpdate, so the outer
                    // object is never stored, though linked objects read earlier may already have
                    // been.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHeaderCbCheck' to null.");
                } else {
                    objProxy.realmSet$isHeaderCbCheck((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isPackageCheck")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPackageCheck' to null.");
                } else {
                    objProxy.realmSet$isPackageCheck((boolean) reader.nextBoolean());
                }
            } else if (name.equals("countUnreadNotifications")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'countUnreadNotifications' to null.");
                } else {
                    objProxy.realmSet$countUnreadNotifications((int) reader.nextInt());
                }
            } else if (name.equals("createdMs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdMs' to null.");
                } else {
                    objProxy.realmSet$createdMs((long) reader.nextLong());
                }
            } else if (name.equals("isHeader")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHeader' to null.");
                } else {
                    objProxy.realmSet$isHeader((boolean) reader.nextBoolean());
                }
            } else if (name.equals("showLoading")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
                } else {
                    objProxy.realmSet$showLoading((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped whole, including any nested arrays or objects.
                reader.skipValue();
            }
        }
        // Closes the object so the reader is positioned after it for any caller reading a
        // surrounding array.
        reader.endObject();
        // Checked only after reading, so an object without id throws after all its fields and
        // nested objects were processed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // A stored row with the same id is updated instead of duplicated; the links set above
        // travel with the copy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed AdditionalPackageItem for object in this Realm. A live managed object from
     * another thread throws; one already in this Realm file comes back unchanged. Otherwise the
     * cache is checked, then with update set the id is looked up: a match is updated in place,
     * anything else is copied as a new row.
     */
    public static AdditionalPackageItem copyOrUpdate(Realm realm, AdditionalPackageItemColumnInfo columnInfo, AdditionalPackageItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the thread and path checks and go through the same cache, update and
        // copy steps as unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means already managed here, so nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one operation, so a graph
        // that reaches the same object twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AdditionalPackageItem) cachedRealmObject;
        }

        AdditionalPackageItem realmObject = null;
        // Falls back to copy when no row has the id, so update mode still inserts new objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AdditionalPackageItem.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // false rejects defaults during construction so the existing row's values
                    // survive until update overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy();
                    // Cached before update runs, so links leading back to this object resolve to
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update returns the proxy built above after overwriting its row; copy creates and returns
        // a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object: all plain fields are staged in an
     * OsObjectBuilder and written in one createNewObject call, the row is wrapped in a proxy, and
     * then each link is set, copying or updating the linked object through its own proxy class
     * unless the cache already holds it.
     */
    public static AdditionalPackageItem copy(Realm realm, AdditionalPackageItemColumnInfo columnInfo, AdditionalPackageItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AdditionalPackageItem) cachedRealmObject;
        }

        // The import flags travel into the builder and into every nested copyOrUpdate below.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AdditionalPackageItem.class), flags);

        // 1. add primary key field
        builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) newObject).realmGet$id());

        // 2. add normal fields
        builder.addString(columnInfo.carrierColKey, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) newObject).realmGet$carrier());
        // The nullable Boolean is passed through as is, so a null isSigned stays null in the new
        // row.
        builder.addBoolean(columnInfo.isSignedColKey, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) newObject).realmGet$isSigned());
        builder.addString(columnInfo.createdColKey, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) newObject).realmGet$created());
        builder.addString(columnInfo.messageColKey, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) newObject).realmGet$message());
        builder.addString(columnInfo.servicesCategoryIdColKey, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) newObject).realmGet$servicesCategoryId());
        builder.addBoolean(columnInfo.isHeaderCbCheckColKey, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) newObject).realmGet$isHeaderCbCheck());
        builder.addBoolean(columnInfo.isPackageCheckColKey, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) newObject).realmGet$isPackageCheck());
        builder.addInteger(columnInfo.countUnreadNotificationsColKey, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) newObject).realmGet$countUnreadNotifications());
        builder.addInteger(columnInfo.createdMsColKey, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) newObject).realmGet$createdMs());
        builder.addBoolean(columnInfo.isHeaderColKey, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) newObject).realmGet$isHeader());
        builder.addBoolean(columnInfo.showLoadingColKey, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) newObject).realmGet$showLoading());

        // 3. finally create the row
        UncheckedRow row = builder.createNewObject();
        // The new proxy picks its row up from this context; false rejects defaults so construction
        // cannot overwrite the values just built.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AdditionalPackageItem.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy proxyObjectCopy = new io.realm.com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy();
        objectContext.clear();
        // Registered before links are processed, so a cycle back to newObject reuses this proxy
        // instead of copying it a second time.
        cache.put(newObject, proxyObjectCopy);

        // Finally add any object fields that needs more copy/update operations
        UnitsId unitObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) newObject).realmGet$unit();
        // A null link is set through the setter, which clears the column.
        if (unitObj == null) {
            proxyObjectCopy.realmSet$unit(null);
        } else {
            // A linked object already handled in this operation is linked to its existing copy.
            UnitsId cacheunit = (UnitsId) cache.get(unitObj);
            if (cacheunit != null) {
                proxyObjectCopy.realmSet$unit(cacheunit);
            } else {
                // Nested copies receive the same update flag and cache, so update mode and
                // deduplication extend to linked objects.
                proxyObjectCopy.realmSet$unit(com_garlero_riseliving_models_common_UnitsIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UnitsIdRealmProxy.UnitsIdColumnInfo) realm.getSchema().getColumnInfo(UnitsId.class), unitObj, update, cache, flags));
            }
        }

        // PackageRoom follows the same cache-then-copyOrUpdate steps as unit.
        PackageRoom packageRoomObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) newObject).realmGet$packageRoom();
        if (packageRoomObj == null) {
            proxyObjectCopy.realmSet$packageRoom(null);
        } else {
            PackageRoom cachepackageRoom = (PackageRoom) cache.get(packageRoomObj);
            if (cachepackageRoom != null) {
                proxyObjectCopy.realmSet$packageRoom(cachepackageRoom);
            } else {
                proxyObjectCopy.realmSet$packageRoom(com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.PackageRoomColumnInfo) realm.getSchema().getColumnInfo(PackageRoom.class), packageRoomObj, update, cache, flags));
            }
        }

        // ResidentId follows the same cache-then-copyOrUpdate steps, going through its own proxy's
        // copyOrUpdate.
        ResidentId residentObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) newObject).realmGet$resident();
        if (residentObj == null) {
            proxyObjectCopy.realmSet$resident(null);
        } else {
            ResidentId cacheresident = (ResidentId) cache.get(residentObj);
            if (cacheresident != null) {
                proxyObjectCopy.realmSet$resident(cacheresident);
            } else {
                proxyObjectCopy.realmSet$resident(com_garlero_riseliving_models_common_ResidentIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ResidentIdRealmProxy.ResidentIdColumnInfo) realm.getSchema().getColumnInfo(ResidentId.class), residentObj, update, cache, flags));
            }
        }

        // UsersId follows the same cache-then-copyOrUpdate steps as the other links.
        UsersId authorObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) newObject).realmGet$author();
        if (authorObj == null) {
            proxyObjectCopy.realmSet$author(null);
        } else {
            UsersId cacheauthor = (UsersId) cache.get(authorObj);
            if (cacheauthor != null) {
                proxyObjectCopy.realmSet$author(cacheauthor);
            } else {
                proxyObjectCopy.realmSet$author(com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), authorObj, update, cache, flags));
            }
        }

        // Returned fully linked; the cache entry made earlier points to this same proxy.
        return proxyObjectCopy;
    }

    /**
     * Writes one object straight through the table's native pointer, without building proxies, and
     * returns its object key. An object already managed in this Realm file returns its own key; an
     * id already present throws a duplicate primary key exception. Null strings and links are not
     * written, and linked objects are inserted first unless the cache already has their key.
     */
    public static long insert(Realm realm, AdditionalPackageItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AdditionalPackageItem.class);
        long tableNativePtr = table.getNativePtr();
        AdditionalPackageItemColumnInfo columnInfo = (AdditionalPackageItemColumnInfo) realm.getSchema().getColumnInfo(AdditionalPackageItem.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null id matches the row whose key is null; a string id such as "x" matches by
            // value.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Throws, so everything below runs only for a row created just above.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are inserted, so a cycle back to this object reuses rowIndex
        // instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$carrier = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$carrier();
        // Null values are skipped, so the column keeps whatever the new row was created with.
        if (realmGet$carrier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierColKey, rowIndex, realmGet$carrier, false);
        }
        Boolean realmGet$isSigned = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$isSigned();
        if (realmGet$isSigned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, rowIndex, realmGet$isSigned, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        }
        String realmGet$message = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        }
        String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
        }

        // A linked object is inserted recursively unless already cached; the key obtained either
        // way is stored in the link column.
        UnitsId unitObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$unit();
        if (unitObj != null) {
            Long cacheunit = cache.get(unitObj);
            if (cacheunit == null) {
                cacheunit = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insert(realm, unitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, cacheunit, false);
        }

        PackageRoom packageRoomObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$packageRoom();
        if (packageRoomObj != null) {
            Long cachepackageRoom = cache.get(packageRoomObj);
            if (cachepackageRoom == null) {
                cachepackageRoom = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insert(realm, packageRoomObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.packageRoomColKey, rowIndex, cachepackageRoom, false);
        }

        ResidentId residentObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$resident();
        if (residentObj != null) {
            Long cacheresident = cache.get(residentObj);
            if (cacheresident == null) {
                cacheresident = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insert(realm, residentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.residentColKey, rowIndex, cacheresident, false);
        }

        UsersId authorObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$author();
        if (authorObj != null) {
            Long cacheauthor = cache.get(authorObj);
            if (cacheauthor == null) {
                cacheauthor = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, authorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowIndex, cacheauthor, false);
        }
        // Primitive fields are written unconditionally because they can never be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderCbCheckColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$isHeaderCbCheck(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPackageCheckColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$isPackageCheck(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countUnreadNotificationsColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$countUnreadNotifications(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdMsColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$createdMs(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$isHeader(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$showLoading(), false);
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator under the same rules as the single insert, sharing
     * one table and column info lookup. Objects already in the cache are skipped, so one repeated
     * in the iterator is written once; objects managed in this Realm file only record their
     * existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AdditionalPackageItem.class);
        long tableNativePtr = table.getNativePtr();
        AdditionalPackageItemColumnInfo columnInfo = (AdditionalPackageItemColumnInfo) realm.getSchema().getColumnInfo(AdditionalPackageItem.class);
        long pkColumnKey = columnInfo.idColKey;
        AdditionalPackageItem object = null;
        while (objects.hasNext()) {
            object = (AdditionalPackageItem) objects.next();
            // Skips objects written earlier in this call or by a nested insert that reached them
            // through a link.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        // Records the existing key so later links to this object point at its
                        // current row.
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A repeated id aborts the batch with the duplicate primary key exception;
                    // objects before it remain inserted.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$carrier = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$carrier();
                if (realmGet$carrier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carrierColKey, rowIndex, realmGet$carrier, false);
                }
                Boolean realmGet$isSigned = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$isSigned();
                if (realmGet$isSigned != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, rowIndex, realmGet$isSigned, false);
                }
                String realmGet$created = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
                }
                String realmGet$message = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
                }
                String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$servicesCategoryId();
                if (realmGet$servicesCategoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
                }

                // Links are resolved through the same cache the loop checks, so a linked item also
                // present in the iterator is written once.
                UnitsId unitObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$unit();
                if (unitObj != null) {
                    Long cacheunit = cache.get(unitObj);
                    if (cacheunit == null) {
                        cacheunit = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insert(realm, unitObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, cacheunit, false);
                }

                PackageRoom packageRoomObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$packageRoom();
                if (packageRoomObj != null) {
                    Long cachepackageRoom = cache.get(packageRoomObj);
                    if (cachepackageRoom == null) {
                        cachepackageRoom = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insert(realm, packageRoomObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.packageRoomColKey, rowIndex, cachepackageRoom, false);
                }

                ResidentId residentObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$resident();
                if (residentObj != null) {
                    Long cacheresident = cache.get(residentObj);
                    if (cacheresident == null) {
                        cacheresident = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insert(realm, residentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.residentColKey, rowIndex, cacheresident, false);
                }

                UsersId authorObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$author();
                if (authorObj != null) {
                    Long cacheauthor = cache.get(authorObj);
                    if (cacheauthor == null) {
                        cacheauthor = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, authorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowIndex, cacheauthor, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderCbCheckColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$isHeaderCbCheck(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPackageCheckColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$isPackageCheck(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.countUnreadNotificationsColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$countUnreadNotifications(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdMsColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$createdMs(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$isHeader(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$showLoading(), false);
            }
        }
    }

    /**
     * Like insert, but a matching id reuses the existing row instead of throwing, and every column
     * is written, nulls included, so stale values left on that row are cleared. Linked objects are
     * inserted or updated the same way.
     */
    public static long insertOrUpdate(Realm realm, AdditionalPackageItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AdditionalPackageItem.class);
        long tableNativePtr = table.getNativePtr();
        AdditionalPackageItemColumnInfo columnInfo = (AdditionalPackageItemColumnInfo) realm.getSchema().getColumnInfo(AdditionalPackageItem.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check here: a found row is overwritten field by field.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before recursing into links, as in insert, so cycles end on this key.
        cache.put(object, rowIndex);
        String realmGet$carrier = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$carrier();
        if (realmGet$carrier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierColKey, rowIndex, realmGet$carrier, false);
        } else {
            // Null is written explicitly because the row may be an existing one that still holds
            // an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.carrierColKey, rowIndex, false);
        }
        Boolean realmGet$isSigned = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$isSigned();
        if (realmGet$isSigned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, rowIndex, realmGet$isSigned, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSignedColKey, rowIndex, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
        }
        String realmGet$message = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
        }
        String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, false);
        }

        UnitsId unitObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$unit();
        if (unitObj != null) {
            Long cacheunit = cache.get(unitObj);
            if (cacheunit == null) {
                cacheunit = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insertOrUpdate(realm, unitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, cacheunit, false);
        } else {
            // A null link clears any link left on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, rowIndex);
        }

        PackageRoom packageRoomObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$packageRoom();
        if (packageRoomObj != null) {
            Long cachepackageRoom = cache.get(packageRoomObj);
            if (cachepackageRoom == null) {
                cachepackageRoom = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insertOrUpdate(realm, packageRoomObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.packageRoomColKey, rowIndex, cachepackageRoom, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.packageRoomColKey, rowIndex);
        }

        ResidentId residentObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$resident();
        if (residentObj != null) {
            Long cacheresident = cache.get(residentObj);
            if (cacheresident == null) {
                cacheresident = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insertOrUpdate(realm, residentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.residentColKey, rowIndex, cacheresident, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.residentColKey, rowIndex);
        }

        UsersId authorObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$author();
        if (authorObj != null) {
            Long cacheauthor = cache.get(authorObj);
            if (cacheauthor == null) {
                cacheauthor = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, authorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowIndex, cacheauthor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.authorColKey, rowIndex);
        }
        // Primitive fields always overwrite the stored value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderCbCheckColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$isHeaderCbCheck(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPackageCheckColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$isPackageCheck(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countUnreadNotificationsColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$countUnreadNotifications(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdMsColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$createdMs(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$isHeader(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$showLoading(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: every object is written with the same overwrite rules, cached
     * objects are skipped, and objects managed in this Realm file only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AdditionalPackageItem.class);
        long tableNativePtr = table.getNativePtr();
        AdditionalPackageItemColumnInfo columnInfo = (AdditionalPackageItemColumnInfo) realm.getSchema().getColumnInfo(AdditionalPackageItem.class);
        long pkColumnKey = columnInfo.idColKey;
        AdditionalPackageItem object = null;
        while (objects.hasNext()) {
            object = (AdditionalPackageItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                // A missing id creates the row; a present one is reused and overwritten below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$carrier = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$carrier();
                if (realmGet$carrier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carrierColKey, rowIndex, realmGet$carrier, false);
                } else {
                    // Explicit nulls clear old values on reused rows, as in the single-object
                    // form.
                    Table.nativeSetNull(tableNativePtr, columnInfo.carrierColKey, rowIndex, false);
                }
                Boolean realmGet$isSigned = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$isSigned();
                if (realmGet$isSigned != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedColKey, rowIndex, realmGet$isSigned, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isSignedColKey, rowIndex, false);
                }
                String realmGet$created = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
                }
                String realmGet$message = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
                }
                String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$servicesCategoryId();
                if (realmGet$servicesCategoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, false);
                }

                UnitsId unitObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$unit();
                if (unitObj != null) {
                    Long cacheunit = cache.get(unitObj);
                    if (cacheunit == null) {
                        cacheunit = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insertOrUpdate(realm, unitObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, cacheunit, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, rowIndex);
                }

                PackageRoom packageRoomObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$packageRoom();
                if (packageRoomObj != null) {
                    Long cachepackageRoom = cache.get(packageRoomObj);
                    if (cachepackageRoom == null) {
                        cachepackageRoom = com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.insertOrUpdate(realm, packageRoomObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.packageRoomColKey, rowIndex, cachepackageRoom, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.packageRoomColKey, rowIndex);
                }

                ResidentId residentObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$resident();
                if (residentObj != null) {
                    Long cacheresident = cache.get(residentObj);
                    if (cacheresident == null) {
                        cacheresident = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insertOrUpdate(realm, residentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.residentColKey, rowIndex, cacheresident, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.residentColKey, rowIndex);
                }

                UsersId authorObj = ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$author();
                if (authorObj != null) {
                    Long cacheauthor = cache.get(authorObj);
                    if (cacheauthor == null) {
                        cacheauthor = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, authorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowIndex, cacheauthor, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.authorColKey, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderCbCheckColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$isHeaderCbCheck(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPackageCheckColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$isPackageCheck(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.countUnreadNotificationsColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$countUnreadNotifications(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdMsColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$createdMs(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$isHeader(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, ((com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) object).realmGet$showLoading(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links until the depth limit.
     * currentDepth counts hops from the first object, and links that would pass maxDepth become
     * null: with maxDepth 0 only plain fields are copied and all four links come back null, since
     * each nested call is made at depth 1.
     */
    public static AdditionalPackageItem createDetachedCopy(AdditionalPackageItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the limit, or for a missing link, there is nothing to copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each copy together with the smallest depth at which it was reached.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        AdditionalPackageItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AdditionalPackageItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a smaller depth already reaches at least as deep, so
                // it is returned unchanged; for example one first met at depth 1 and again at
                // depth 2.
                return (AdditionalPackageItem)cachedObject.object;
            }
            // Met again closer to the root, for example first at depth 2 and now at depth 1: the
            // same copy is refilled so its links go one level further, and minDepth records the
            // new depth.
            unmanagedObject = (AdditionalPackageItem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface realmSource = (com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) realmObject;
        // Plain fields are copied straight across; only the four links recurse, each one with
        // currentDepth + 1 and the shared cache.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$carrier(realmSource.realmGet$carrier());
        unmanagedCopy.realmSet$isSigned(realmSource.realmGet$isSigned());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$servicesCategoryId(realmSource.realmGet$servicesCategoryId());

        // Deep copy of unit
        unmanagedCopy.realmSet$unit(com_garlero_riseliving_models_common_UnitsIdRealmProxy.createDetachedCopy(realmSource.realmGet$unit(), currentDepth + 1, maxDepth, cache));

        // Deep copy of packageRoom
        unmanagedCopy.realmSet$packageRoom(com_garlero_riseliving_models_common_property_PackageRoomRealmProxy.createDetachedCopy(realmSource.realmGet$packageRoom(), currentDepth + 1, maxDepth, cache));

        // Deep copy of resident
        unmanagedCopy.realmSet$resident(com_garlero_riseliving_models_common_ResidentIdRealmProxy.createDetachedCopy(realmSource.realmGet$resident(), currentDepth + 1, maxDepth, cache));

        // Deep copy of author
        unmanagedCopy.realmSet$author(com_garlero_riseliving_models_common_UsersIdRealmProxy.createDetachedCopy(realmSource.realmGet$author(), currentDepth + 1, maxDepth, cache));
        // Primitive fields are copied last; they need no depth handling.
        unmanagedCopy.realmSet$isHeaderCbCheck(realmSource.realmGet$isHeaderCbCheck());
        unmanagedCopy.realmSet$isPackageCheck(realmSource.realmGet$isPackageCheck());
        unmanagedCopy.realmSet$countUnreadNotifications(realmSource.realmGet$countUnreadNotifications());
        unmanagedCopy.realmSet$createdMs(realmSource.realmGet$createdMs());
        unmanagedCopy.realmSet$isHeader(realmSource.realmGet$isHeader());
        unmanagedCopy.realmSet$showLoading(realmSource.realmGet$showLoading());
        // The same unmanaged instance stored in the cache, so every reference to realmObject in
        // the graph shares it.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row from newObject: every field, id and links included, is staged in
     * an OsObjectBuilder and applied by updateExistingTopLevelObject. Linked objects come from the
     * cache or from copyOrUpdate with update forced to true, so their stored rows are updated too;
     * the proxy for the updated row is returned.
     */
    static AdditionalPackageItem update(Realm realm, AdditionalPackageItemColumnInfo columnInfo, AdditionalPackageItem realmObject, AdditionalPackageItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AdditionalPackageItem.class), flags);
        com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxyInterface) newObject;
        // This is the same id value copyOrUpdate used to find realmObject.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.carrierColKey, realmObjectSource.realmGet$carrier());
        builder.addBoolean(columnInfo.isSignedColKey, realmObjectSource.realmGet$isSigned());
        builder.addString(columnInfo.createdColKey, realmObjectSource.realmGet$created());
        builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
        builder.addString(columnInfo.servicesCategoryIdColKey, realmObjectSource.realmGet$servicesCategoryId());
        UnitsId unitObj = realmObjectSource.realmGet$unit();
        if (unitObj == null) {
            // A null link is staged as a cleared link, replacing any stored link.
            builder.addNull(columnInfo.unitColKey);
        } else {
            UnitsId cacheunit = (UnitsId) cache.get(unitObj);
            if (cacheunit != null) {
                builder.addObject(columnInfo.unitColKey, cacheunit);
            } else {
                // Nested copyOrUpdate always runs in update mode here, regardless of the flag the
                // outer call started with.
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

        ResidentId residentObj = realmObjectSource.realmGet$resident();
        if (residentObj == null) {
            builder.addNull(columnInfo.residentColKey);
        } else {
            ResidentId cacheresident = (ResidentId) cache.get(residentObj);
            if (cacheresident != null) {
                builder.addObject(columnInfo.residentColKey, cacheresident);
            } else {
                builder.addObject(columnInfo.residentColKey, com_garlero_riseliving_models_common_ResidentIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ResidentIdRealmProxy.ResidentIdColumnInfo) realm.getSchema().getColumnInfo(ResidentId.class), residentObj, true, cache, flags));
            }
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
        // Primitive fields are staged last and always overwrite the stored values.
        builder.addBoolean(columnInfo.isHeaderCbCheckColKey, realmObjectSource.realmGet$isHeaderCbCheck());
        builder.addBoolean(columnInfo.isPackageCheckColKey, realmObjectSource.realmGet$isPackageCheck());
        builder.addInteger(columnInfo.countUnreadNotificationsColKey, realmObjectSource.realmGet$countUnreadNotifications());
        builder.addInteger(columnInfo.createdMsColKey, realmObjectSource.realmGet$createdMs());
        builder.addBoolean(columnInfo.isHeaderColKey, realmObjectSource.realmGet$isHeader());
        builder.addBoolean(columnInfo.showLoadingColKey, realmObjectSource.realmGet$showLoading());
        // All staged values are applied in this one call; nothing above writes to the row.
        builder.updateExistingTopLevelObject();
        // realmObject already points at the row just written, so it is returned as is.
        return realmObject;
    }

    /**
     * Gives the import and copy routines access to this proxy's Realm and row through the
     * RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds a readable dump of all fields; links show only their type name or null, so linked
     * objects are never walked. An object that is no longer valid prints Invalid object instead of
     * failing in the accessors.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AdditionalPackageItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carrier:");
        stringBuilder.append(realmGet$carrier() != null ? realmGet$carrier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSigned:");
        stringBuilder.append(realmGet$isSigned() != null ? realmGet$isSigned() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servicesCategoryId:");
        stringBuilder.append(realmGet$servicesCategoryId() != null ? realmGet$servicesCategoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // Only the presence of a link is shown, not its contents.
        stringBuilder.append("{unit:");
        stringBuilder.append(realmGet$unit() != null ? "UnitsId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageRoom:");
        stringBuilder.append(realmGet$packageRoom() != null ? "PackageRoom" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resident:");
        stringBuilder.append(realmGet$resident() != null ? "ResidentId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author:");
        stringBuilder.append(realmGet$author() != null ? "UsersId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHeaderCbCheck:");
        stringBuilder.append(realmGet$isHeaderCbCheck());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPackageCheck:");
        stringBuilder.append(realmGet$isPackageCheck());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countUnreadNotifications:");
        stringBuilder.append(realmGet$countUnreadNotifications());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdMs:");
        stringBuilder.append(realmGet$createdMs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHeader:");
        stringBuilder.append(realmGet$isHeader());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showLoading:");
        stringBuilder.append(realmGet$showLoading());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the identity of the row, not its values: Realm path, table name and object key,
     * combined with the usual 17 and 31 scheme. The key's two 32-bit halves are XORed, so key 5
     * contributes 5 and key 2^32 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Version and frozen state are left out, which keeps the hash equal for any two proxies
        // that equals accepts.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same row of the same table in the same Realm
     * file, with the same frozen state and version; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this exact proxy class qualifies, so a plain unmanaged AdditionalPackageItem never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy aAdditionalPackageItem = (com_garlero_riseliving_models_staff_packages_AdditionalPackageItemRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAdditionalPackageItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Snapshots at different versions are unequal even when this row did not change between
        // them.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAdditionalPackageItem.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Within one table the object key identifies the row, so equal keys here mean the same
        // object.
        if (proxyState.getRow$realm().getObjectKey() != aAdditionalPackageItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
