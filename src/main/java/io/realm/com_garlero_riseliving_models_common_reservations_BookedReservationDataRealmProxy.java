/*
 * Maps the BookedReservationData model onto a Realm table. Each property access on a managed
 * instance reads or writes one column of the object's row through ProxyState, using the column
 * keys held in BookedReservationDataColumnInfo. The static schema, built when the class loads,
 * lists twenty persisted properties: id is a nullable string primary key, and amenity and unit
 * link to Amenity and ReservationUnit rows. Static helpers bring data in from JSON objects, JSON
 * streams and unmanaged instances (copy, copyOrUpdate, insert, insertOrUpdate) and take it back
 * out with createDetachedCopy. They recurse into the two linked types through those types' own
 * proxies and share a per-operation identity cache, so an object reached twice maps to one row. A
 * new proxy takes its Realm, row and column info from the thread's BaseRealm object context, which
 * callers fill just before constructing it and clear right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.reservations.BookedReservationData;
import com.garlero.riseliving.models.resident.reservations.Amenity;
import com.garlero.riseliving.models.resident.reservations.ReservationUnit;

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
 * Managed subclass of BookedReservationData whose accessors ignore the model's own fields and go
 * to the database row instead. Every accessor dereferences proxyState and columnInfo, so an
 * instance can only be used once realm$injectObjectContext has filled both from the object
 * context.
 */
public class com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy extends BookedReservationData
        implements RealmObjectProxy,
        com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface {

    /**
     * Holds the native column key of each persisted property. createColumnInfo resolves the keys
     * by property name from the live schema, and every accessor and import helper addresses the
     * row with these keys, so the order of the fields here carries no meaning.
     */
    public static final class BookedReservationDataColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, twenty in all, matching the twenty entries of
         * expectedObjectSchemaInfo. Adding a property needs a field here, an assignment in
         * createColumnInfo and a line in copy(ColumnInfo, ColumnInfo).
         */
        public long amenityColKey;
        public long idColKey;
        public long isBookedColKey;
        public long timefromColKey;
        public long timetoColKey;
        public long itemEstimatedTimeColKey;
        public long itemStartTimeColKey;
        public long unitColKey;
        public long amenityTypeColKey;
        public long showLoadingColKey;
        public long isHeaderColKey;
        public long isNoReservationColKey;
        public long isExpandedColKey;
        public long isUpcomingColKey;
        public long isHiddenColKey;
        public long headerTypeColKey;
        public long headerNameColKey;
        public long startDateTimestampColKey;
        public long emptyMessageColKey;
        public long isReserveAgainVisibleColKey;

        /**
         * Sizes the base ColumnInfo for the given number of columns. createColumnInfo passes 20
         * and then registers each column through addColumnDetails.
         */
        public BookedReservationDataColumnInfo(int columnCount) {
            super(columnCount);
        }

        /**
         * Builds from an existing ColumnInfo and passes the mutable flag to the base class. The
         * twenty key fields of this subclass are not set here; copy(ColumnInfo, ColumnInfo) fills
         * them.
         */
        public BookedReservationDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * Returns a new instance holding the same column keys. The constructor alone leaves the
         * twenty key fields of this subclass at their Java defaults, so the explicit copy call is
         * what carries the keys over.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            BookedReservationDataColumnInfo copy = new BookedReservationDataColumnInfo(this, mutable);
            copy.copy(this, copy);
            return copy;
        }

        /**
         * Copies every key field from src to dst. Both arguments are cast to
         * BookedReservationDataColumnInfo, so column info of any other model class fails here with
         * a ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BookedReservationDataColumnInfo src = (BookedReservationDataColumnInfo) rawSrc;
            final BookedReservationDataColumnInfo dst = (BookedReservationDataColumnInfo) rawDst;
            dst.amenityColKey = src.amenityColKey;
            dst.idColKey = src.idColKey;
            dst.isBookedColKey = src.isBookedColKey;
            dst.timefromColKey = src.timefromColKey;
            dst.timetoColKey = src.timetoColKey;
            dst.itemEstimatedTimeColKey = src.itemEstimatedTimeColKey;
            dst.itemStartTimeColKey = src.itemStartTimeColKey;
            dst.unitColKey = src.unitColKey;
            dst.amenityTypeColKey = src.amenityTypeColKey;
            dst.showLoadingColKey = src.showLoadingColKey;
            dst.isHeaderColKey = src.isHeaderColKey;
            dst.isNoReservationColKey = src.isNoReservationColKey;
            dst.isExpandedColKey = src.isExpandedColKey;
            dst.isUpcomingColKey = src.isUpcomingColKey;
            dst.isHiddenColKey = src.isHiddenColKey;
            dst.headerTypeColKey = src.headerTypeColKey;
            dst.headerNameColKey = src.headerNameColKey;
            dst.startDateTimestampColKey = src.startDateTimestampColKey;
            dst.emptyMessageColKey = src.emptyMessageColKey;
            dst.isReserveAgainVisibleColKey = src.isReserveAgainVisibleColKey;
        }
    }

    /**
     * Schema this proxy expects for its class. It is built once in the static block below and
     * handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Names the class with an empty public name and the internal name BookedReservationData,
        // passes false for the third flag, and reserves room for 20 persisted and 0 computed
        // properties. The 20 matches the twenty add calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BookedReservationData", false, 20, 0);
        // Link columns hold a reference to a row of the named class. amenity and unit are the only
        // two links, and both may be empty: the getters check isNullLink.
        builder.addPersistedLinkProperty("", "amenity", RealmFieldType.OBJECT, "Amenity");
        // The three flags are primary key, indexed and required. id is the primary key but is not
        // required, so null is a legal key value, and the lookups further down search for it with
        // findFirstNull.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // Nullable integer column, read back as Integer so a stored null reaches the model as null
        // instead of 0.
        builder.addPersistedProperty("", "isBooked", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "timefrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timeto", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemEstimatedTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "unit", RealmFieldType.OBJECT, "ReservationUnit");
        builder.addPersistedProperty("", "amenityType", RealmFieldType.INTEGER, false, false, false);
        // The boolean columns are all required. Their setters take a primitive, and both JSON
        // importers reject a JSON null for them.
        builder.addPersistedProperty("", "showLoading", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isHeader", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isNoReservation", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isExpanded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isUpcoming", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isHidden", RealmFieldType.BOOLEAN, false, false, true);
        // headerType, headerName and emptyMessage are the required string columns; the other
        // strings may be null. Setters for these three throw IllegalArgumentException on null.
        builder.addPersistedProperty("", "headerType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "headerName", RealmFieldType.STRING, false, false, true);
        // Nullable integer column exposed as Long, so the full 64-bit value passes through without
        // the int narrowing applied to isBooked and amenityType.
        builder.addPersistedProperty("", "startDateTimestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "emptyMessage", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isReserveAgainVisible", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys this proxy reads from. realm$injectObjectContext assigns them from the object
     * context.
     */
    public BookedReservationDataColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row, and tracks whether construction is still running.
     * Every accessor goes through it.
     */
    public ProxyState<BookedReservationData> proxyState;

    /**
     * Marks construction as finished, so that later setter calls write to the row after a validity
     * check instead of being handled as construction-time defaults. proxyState is dereferenced
     * here, so it must already be set when this body runs.
     */
    public com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names out of the
     * thread's object context. The early return keeps a later call from replacing the state
     * already set, so only the first call counts.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local. The callers in this class fill it with set(...) just before
        // calling new on this proxy and clear it just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BookedReservationDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BookedReservationData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether values assigned while the object is under
        // construction are written to the row. copy, copyOrUpdate and the existing-row branch of
        // createOrUpdateUsingJsonObject pass false, so such assignments are dropped there.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields whose construction-time assignments are skipped.
        // createOrUpdateUsingJsonObject fills this with amenity and unit when the JSON carries
        // them.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable from this thread, then reads the primary key straight
     * from the row. A null result means the row's key is null, which the schema allows.
     */
    @SuppressWarnings("cast")
	@Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key cannot change once the row exists. During construction the call is ignored,
     * because the key was already supplied when the row was created. After construction the call
     * always throws RealmException once the validity check has passed.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary key field 'id' cannot be changed after object was created.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty cell. Otherwise the 64-bit stored value is cast to int, so values
     * round-trip only within int range; the matching setter can only write int values anyway.
     */
    @SuppressWarnings("cast")
	@Override
    public Integer realmGet$isBooked() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isBookedColKey)) {
			return null;
		}
        return (int) proxyState.getRow$realm().getLong(columnInfo.isBookedColKey);
    }

    /**
     * Has two paths. While the proxy is under construction, the value is written to the table
     * directly and flagged as a default value, or dropped entirely if the context refuses
     * defaults. Once constructed, the Realm is validated first and then the cell is written or
     * cleared.
     */
    @Override
    public void realmSet$isBooked(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
            // During construction the write goes through the table with the row's object key, and
            // the trailing true marks it as a default value.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isBookedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.isBookedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Throws if the Realm is closed or used from another thread, before any write is
        // attempted.
        proxyState.getRealm$realm().checkIfValid();
        // A null clears the cell, which this nullable column permits. Any other value is widened
        // to long, e.g. 3 is stored as 3L.
        if(value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isBookedColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.isBookedColKey, (long) value);
        }
    }

    /**
     * Reads the nullable string cell; null is returned as it is.
     */
    @SuppressWarnings("cast")
	@Override
    public String realmGet$timefrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timefromColKey);
    }

    /**
     * Uses the same construction-time and normal paths as realmSet$isBooked, with string writes. A
     * null is stored as an empty cell because timefrom is not a required column.
     */
    @Override
    public void realmSet$timefrom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timefromColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timefromColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if(value == null) {
			proxyState.getRow$realm().setNull(columnInfo.timefromColKey);
		} else {
			proxyState.getRow$realm().setString(columnInfo.timefromColKey, value);
		}
    }

    /**
     * Reads the nullable timeto cell, null included.
     */
    @SuppressWarnings("cast")
	@Override
    public String realmGet$timeto() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timetoColKey);
    }

    /**
     * Mirrors realmSet$timefrom for the timeto column. The value is ignored or written as a
     * default during construction, and validated and written afterwards; a null clears the cell.
     */
    @Override
    public void realmSet$timeto(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timetoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timetoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if(value == null) {
			proxyState.getRow$realm().setNull(columnInfo.timetoColKey);
		} else {
			proxyState.getRow$realm().setString(columnInfo.timetoColKey, value);
		}
    }

    /**
     * Reads the nullable itemEstimatedTime cell.
     */
    @SuppressWarnings("cast")
	@Override
    public String realmGet$itemEstimatedTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemEstimatedTimeColKey);
    }

    /**
     * Same two-path string setter as timefrom; a null clears the itemEstimatedTime cell because
     * the column is nullable.
     */
    @Override
    public void realmSet$itemEstimatedTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemEstimatedTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.itemEstimatedTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if(value == null) {
			proxyState.getRow$realm().setNull(columnInfo.itemEstimatedTimeColKey);
		} else {
			proxyState.getRow$realm().setString(columnInfo.itemEstimatedTimeColKey, value);
		}
    }

    /**
     * Reads the nullable itemStartTime cell.
     */
    @SuppressWarnings("cast")
	@Override
    public String realmGet$itemStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemStartTimeColKey);
    }

    /**
     * Same two-path string setter for itemStartTime; a null is accepted and clears the cell.
     */
    @Override
    public void realmSet$itemStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemStartTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.itemStartTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if(value == null) {
			proxyState.getRow$realm().setNull(columnInfo.itemStartTimeColKey);
		} else {
			proxyState.getRow$realm().setString(columnInfo.itemStartTimeColKey, value);
		}
    }

    /**
     * Works like realmGet$isBooked: null for an empty cell, otherwise the long cell cast to int.
     */
    @SuppressWarnings("cast")
	@Override
    public Integer realmGet$amenityType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.amenityTypeColKey)) {
			return null;
		}
        return (int) proxyState.getRow$realm().getLong(columnInfo.amenityTypeColKey);
    }

    /**
     * Nullable Integer setter with the usual two paths. The stored value always fits in an int
     * because it arrives as an Integer.
     */
    @Override
    public void realmSet$amenityType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amenityTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.amenityTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if(value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amenityTypeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.amenityTypeColKey, (long) value);
        }
    }

    /**
     * Required boolean, so there is no null case and the primitive is returned directly.
     */
    @SuppressWarnings("cast")
	@Override
    public boolean realmGet$showLoading() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showLoadingColKey);
    }

    /**
     * Takes a primitive, so there is no null branch. Under construction the value is written as a
     * default unless defaults are refused; otherwise it is written after the validity check.
     */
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

    /**
     * Required boolean read; no null case.
     */
    @SuppressWarnings("cast")
	@Override
    public boolean realmGet$isHeader() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHeaderColKey);
    }

    /**
     * Same two-path primitive setter as showLoading, for isHeader.
     */
    @Override
    public void realmSet$isHeader(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHeaderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHeaderColKey, value);
    }

    /**
     * Required boolean read of isNoReservation.
     */
    @SuppressWarnings("cast")
	@Override
    public boolean realmGet$isNoReservation() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNoReservationColKey);
    }

    /**
     * Same two-path primitive setter, for isNoReservation.
     */
    @Override
    public void realmSet$isNoReservation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNoReservationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNoReservationColKey, value);
    }

    /**
     * Required boolean read of isExpanded.
     */
    @SuppressWarnings("cast")
	@Override
    public boolean realmGet$isExpanded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isExpandedColKey);
    }

    /**
     * Same two-path primitive setter, for isExpanded.
     */
    @Override
    public void realmSet$isExpanded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isExpandedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isExpandedColKey, value);
    }

    /**
     * Required boolean read of isUpcoming.
     */
    @SuppressWarnings("cast")
	@Override
    public boolean realmGet$isUpcoming() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUpcomingColKey);
    }

    /**
     * Same two-path primitive setter, for isUpcoming.
     */
    @Override
    public void realmSet$isUpcoming(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUpcomingColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUpcomingColKey, value);
    }

    /**
     * Required boolean read of isHidden.
     */
    @SuppressWarnings("cast")
	@Override
    public boolean realmGet$isHidden() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHiddenColKey);
    }

    /**
     * Same two-path primitive setter, for isHidden.
     */
    @Override
    public void realmSet$isHidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHiddenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHiddenColKey, value);
    }

    /**
     * Required string, so the stored text is returned with no null branch.
     */
    @SuppressWarnings("cast")
	@Override
    public String realmGet$headerType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerTypeColKey);
    }

    /**
     * Rejects null on both paths with IllegalArgumentException, because the column is required.
     * During construction the null test comes after the accept-defaults test, so a refused default
     * is dropped quietly even when it is null.
     */
    @Override
    public void realmSet$headerType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
            Row row = proxyState.getRow$realm();
            if (value == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'headerType' to null.");
			}
            row.getTable().setString(columnInfo.headerTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // On the normal path the validity check runs first, so a closed Realm is reported before a
        // null value is.
        if (value == null) {
			throw new IllegalArgumentException("Trying to set non-nullable field 'headerType' to null.");
		}
        proxyState.getRow$realm().setString(columnInfo.headerTypeColKey, value);
    }

    /**
     * Required string read of headerName.
     */
    @SuppressWarnings("cast")
	@Override
    public String realmGet$headerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerNameColKey);
    }

    /**
     * Same as realmSet$headerType: null throws on both paths, after the accept-defaults test
     * during construction and after the validity check afterwards.
     */
    @Override
    public void realmSet$headerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
            Row row = proxyState.getRow$realm();
            if (value == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'headerName' to null.");
			}
            row.getTable().setString(columnInfo.headerNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
			throw new IllegalArgumentException("Trying to set non-nullable field 'headerName' to null.");
		}
        proxyState.getRow$realm().setString(columnInfo.headerNameColKey, value);
    }

    /**
     * Returns the full 64-bit value boxed as a Long, or null for an empty cell.
     */
    @SuppressWarnings("cast")
	@Override
    public Long realmGet$startDateTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startDateTimestampColKey)) {
			return null;
		}
        return (long) proxyState.getRow$realm().getLong(columnInfo.startDateTimestampColKey);
    }

    /**
     * Same flow as the Integer setters, but no narrowing happens: 5000000000, which is beyond int
     * range, goes in and comes back unchanged.
     */
    @Override
    public void realmSet$startDateTimestamp(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateTimestampColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.startDateTimestampColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if(value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateTimestampColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.startDateTimestampColKey, (long) value);
        }
    }

    /**
     * Required string read of emptyMessage.
     */
    @SuppressWarnings("cast")
	@Override
    public String realmGet$emptyMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emptyMessageColKey);
    }

    /**
     * Same null rules as headerType: IllegalArgumentException on null, during construction only if
     * defaults are accepted.
     */
    @Override
    public void realmSet$emptyMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
            Row row = proxyState.getRow$realm();
            if (value == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'emptyMessage' to null.");
			}
            row.getTable().setString(columnInfo.emptyMessageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
			throw new IllegalArgumentException("Trying to set non-nullable field 'emptyMessage' to null.");
		}
        proxyState.getRow$realm().setString(columnInfo.emptyMessageColKey, value);
    }

    /**
     * Required boolean read of isReserveAgainVisible.
     */
    @SuppressWarnings("cast")
	@Override
    public boolean realmGet$isReserveAgainVisible() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isReserveAgainVisibleColKey);
    }

    /**
     * Same two-path primitive setter, for isReserveAgainVisible.
     */
    @Override
    public void realmSet$isReserveAgainVisible(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isReserveAgainVisibleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isReserveAgainVisibleColKey, value);
    }

    /**
     * Follows the link. An empty link gives null; otherwise the Realm is asked for the Amenity at
     * the linked object key, which returns a managed object of that class.
     */
    @SuppressWarnings("cast")
	@Override
    public Amenity realmGet$amenity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.amenityColKey)) {
            return null;
        }
        // The empty list means no field names are excluded on the returned object.
        return (Amenity) proxyState.getRealm$realm().get(Amenity.class, proxyState.getRow$realm().getLink(columnInfo.amenityColKey), Collections.<String> emptyList());
    }

    /**
     * Links only to managed objects of this Realm. During construction, a refused default or an
     * excluded amenity field returns early. An unmanaged Amenity is first copied in with
     * copyToRealm, so the link points at the new managed copy and not at the argument.
     */
    @Override
    public void realmSet$amenity(Amenity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
            if (proxyState.getExcludeFields$realm().contains("amenity")) {
				return;
			}
            // Unmanaged values are copied in only on this construction-time path. On the normal
            // path below, the value goes straight to checkValidObject.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            // A null removes the link; the Amenity row it pointed to is not deleted.
            if (value == null) {
                row.nullifyLink(columnInfo.amenityColKey);
                return;
            }

            // Confirms that the value is a valid managed object of this proxy's Realm before its
            // object key is read through its proxy state.
            proxyState.checkValidObject(value);

            // Links by the target's object key, flagged as a default value because construction is
            // still running.
            row.getTable().setLink(columnInfo.amenityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction: a validity check, then a null clears the link and any other value is
        // checked and linked by its object key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.amenityColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.amenityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns null for an empty unit link; otherwise returns the managed ReservationUnit at the
     * linked object key.
     */
    @SuppressWarnings("cast")
	@Override
    public ReservationUnit realmGet$unit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.unitColKey)) {
            return null;
        }
        return (ReservationUnit) proxyState.getRealm$realm().get(ReservationUnit.class, proxyState.getRow$realm().getLink(columnInfo.unitColKey), Collections.<String> emptyList());
    }

    /**
     * Same rules as realmSet$amenity, applied to the unit column. The field name checked against
     * the excluded list is unit, and an unmanaged ReservationUnit is copied in during construction
     * before it is linked.
     */
    @Override
    public void realmSet$unit(ReservationUnit value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
            if (proxyState.getExcludeFields$realm().contains("unit")) {
				return;
			}
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.unitColKey);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.unitColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.unitColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.unitColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Exposes the schema built in the static block.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each property's column key by name from the live schema of BookedReservationData,
     * so the proxy works with whatever keys the file assigned. The schema info passed in must
     * already describe that class.
     */
    public static BookedReservationDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // 20 matches the number of persisted properties in the static schema.
        final BookedReservationDataColumnInfo columnInfo = new BookedReservationDataColumnInfo(20);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BookedReservationData");

        // The public and internal names are the same for every property here, so both arguments
        // repeat the field name.
        columnInfo.amenityColKey = columnInfo.addColumnDetails("amenity", "amenity", objectSchemaInfo);
        columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.isBookedColKey = columnInfo.addColumnDetails("isBooked", "isBooked", objectSchemaInfo);
        columnInfo.timefromColKey = columnInfo.addColumnDetails("timefrom", "timefrom", objectSchemaInfo);
        columnInfo.timetoColKey = columnInfo.addColumnDetails("timeto", "timeto", objectSchemaInfo);
        columnInfo.itemEstimatedTimeColKey = columnInfo.addColumnDetails("itemEstimatedTime", "itemEstimatedTime", objectSchemaInfo);
        columnInfo.itemStartTimeColKey = columnInfo.addColumnDetails("itemStartTime", "itemStartTime", objectSchemaInfo);
        columnInfo.unitColKey = columnInfo.addColumnDetails("unit", "unit", objectSchemaInfo);
        columnInfo.amenityTypeColKey = columnInfo.addColumnDetails("amenityType", "amenityType", objectSchemaInfo);
        columnInfo.showLoadingColKey = columnInfo.addColumnDetails("showLoading", "showLoading", objectSchemaInfo);
        columnInfo.isHeaderColKey = columnInfo.addColumnDetails("isHeader", "isHeader", objectSchemaInfo);
        columnInfo.isNoReservationColKey = columnInfo.addColumnDetails("isNoReservation", "isNoReservation", objectSchemaInfo);
        columnInfo.isExpandedColKey = columnInfo.addColumnDetails("isExpanded", "isExpanded", objectSchemaInfo);
        columnInfo.isUpcomingColKey = columnInfo.addColumnDetails("isUpcoming", "isUpcoming", objectSchemaInfo);
        columnInfo.isHiddenColKey = columnInfo.addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
        columnInfo.headerTypeColKey = columnInfo.addColumnDetails("headerType", "headerType", objectSchemaInfo);
        columnInfo.headerNameColKey = columnInfo.addColumnDetails("headerName", "headerName", objectSchemaInfo);
        columnInfo.startDateTimestampColKey = columnInfo.addColumnDetails("startDateTimestamp", "startDateTimestamp", objectSchemaInfo);
        columnInfo.emptyMessageColKey = columnInfo.addColumnDetails("emptyMessage", "emptyMessage", objectSchemaInfo);
        columnInfo.isReserveAgainVisibleColKey = columnInfo.addColumnDetails("isReserveAgainVisible", "isReserveAgainVisible", objectSchemaInfo);

        return columnInfo;
    }

    /**
     * Name of the class in the Realm schema, the same string as the internal name given to the
     * static builder and held in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "BookedReservationData";
    }

    /**
     * Holds the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BookedReservationData";
    }

    /**
     * Turns a JSONObject into a managed BookedReservationData. With update set, a row whose id
     * matches is reused; otherwise a new row is created with the JSON's id. Only keys present in
     * the JSON are written, so absent keys leave the row's current or default values in place.
     * Linked objects are imported recursively with the same update flag.
     */
    public static BookedReservationData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the only two names ever added, amenity and unit.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy obj = null;
        if (update) {
            Table table = realm.schema.getTable(BookedReservationData.class);
            long pkColumnIndex = ((BookedReservationDataColumnInfo) realm.getSchema().getColumnInfo(BookedReservationData.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing. So with update set and no id
            // in the JSON, the lookup targets the row whose id is null and, if one exists, updates
            // it without reaching the missing-key error below.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // NO_MATCH means no row holds that key. obj then stays null, so the create branch
            // below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The object context is set only around the constructor and cleared in finally, so
                // a failure during construction does not leave it filled for the next proxy on
                // this thread. acceptDefaultValue false keeps construction from writing into the
                // existing row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BookedReservationData.class), false, Collections.<String> emptyList());
                    obj = new com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. amenity and unit go into excludeFields so
        // that their setters skip any value assigned while the new object is being constructed;
        // the JSON values for them are set afterwards.
        if (obj == null) {
            if (json.has("amenity")) {
                excludeFields.add("amenity");
            }
            if (json.has("unit")) {
                excludeFields.add("unit");
            }
            // The new row is created already holding the JSON id, or a null key when the JSON
            // value is null, and construction-time defaults are accepted.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy) realm.createObjectInternal(BookedReservationData.class, null, true, excludeFields);
                } else {
                    obj = (com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy) realm.createObjectInternal(BookedReservationData.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // A missing id key is an error only when a new object has to be created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Fields are then copied key by key. Because each key is first checked with has(), a key
        // absent from the JSON leaves its column untouched, while an explicit JSON null clears a
        // nullable column.
        if (json.has("amenity")) {
            if (json.isNull("amenity")) {
                obj.realmSet$amenity(null);
            } else {
                // The nested object is imported first through the Amenity proxy with the same
                // update flag, and the managed result is then linked.
                Amenity amenityObj = com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("amenity"), update);
                obj.realmSet$amenity(amenityObj);
            }
        }
        if (json.has("isBooked")) {
            if (json.isNull("isBooked")) {
                obj.realmSet$isBooked(null);
            } else {
                // getInt reads the JSON value as an int to fit the Integer setter.
                obj.realmSet$isBooked((int) json.getInt("isBooked"));
            }
        }
        if (json.has("timefrom")) {
            if (json.isNull("timefrom")) {
                obj.realmSet$timefrom(null);
            } else {
                obj.realmSet$timefrom((String) json.getString("timefrom"));
            }
        }
        if (json.has("timeto")) {
            if (json.isNull("timeto")) {
                obj.realmSet$timeto(null);
            } else {
                obj.realmSet$timeto((String) json.getString("timeto"));
            }
        }
        if (json.has("itemEstimatedTime")) {
            if (json.isNull("itemEstimatedTime")) {
                obj.realmSet$itemEstimatedTime(null);
            } else {
                obj.realmSet$itemEstimatedTime((String) json.getString("itemEstimatedTime"));
            }
        }
        if (json.has("itemStartTime")) {
            if (json.isNull("itemStartTime")) {
                obj.realmSet$itemStartTime(null);
            } else {
                obj.realmSet$itemStartTime((String) json.getString("itemStartTime"));
            }
        }
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                obj.realmSet$unit(null);
            } else {
                // Same as amenity: the ReservationUnit is imported through its own proxy first,
                // then linked.
                ReservationUnit unitObj = com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("unit"), update);
                obj.realmSet$unit(unitObj);
            }
        }
        if (json.has("amenityType")) {
            if (json.isNull("amenityType")) {
                obj.realmSet$amenityType(null);
            } else {
                obj.realmSet$amenityType((int) json.getInt("amenityType"));
            }
        }
        // For a required boolean, an explicit JSON null throws IllegalArgumentException at once,
        // before any later keys are read.
        if (json.has("showLoading")) {
            if (json.isNull("showLoading")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
            } else {
                obj.realmSet$showLoading((boolean) json.getBoolean("showLoading"));
            }
        }
        if (json.has("isHeader")) {
            if (json.isNull("isHeader")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHeader' to null.");
            } else {
                obj.realmSet$isHeader((boolean) json.getBoolean("isHeader"));
            }
        }
        if (json.has("isNoReservation")) {
            if (json.isNull("isNoReservation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNoReservation' to null.");
            } else {
                obj.realmSet$isNoReservation((boolean) json.getBoolean("isNoReservation"));
            }
        }
        if (json.has("isExpanded")) {
            if (json.isNull("isExpanded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isExpanded' to null.");
            } else {
                obj.realmSet$isExpanded((boolean) json.getBoolean("isExpanded"));
            }
        }
        if (json.has("isUpcoming")) {
            if (json.isNull("isUpcoming")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUpcoming' to null.");
            } else {
                obj.realmSet$isUpcoming((boolean) json.getBoolean("isUpcoming"));
            }
        }
        if (json.has("isHidden")) {
            if (json.isNull("isHidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
            } else {
                obj.realmSet$isHidden((boolean) json.getBoolean("isHidden"));
            }
        }
        // Unlike the booleans, a JSON null for headerType is passed on to the setter, and the
        // setter throws IllegalArgumentException because the column is required.
        if (json.has("headerType")) {
            if (json.isNull("headerType")) {
                obj.realmSet$headerType(null);
            } else {
                obj.realmSet$headerType((String) json.getString("headerType"));
            }
        }
        if (json.has("headerName")) {
            if (json.isNull("headerName")) {
                obj.realmSet$headerName(null);
            } else {
                obj.realmSet$headerName((String) json.getString("headerName"));
            }
        }
        // getLong keeps the full 64-bit value, e.g. 5000000000 is stored unchanged.
        if (json.has("startDateTimestamp")) {
            if (json.isNull("startDateTimestamp")) {
                obj.realmSet$startDateTimestamp(null);
            } else {
                obj.realmSet$startDateTimestamp((long) json.getLong("startDateTimestamp"));
            }
        }
        if (json.has("emptyMessage")) {
            if (json.isNull("emptyMessage")) {
                obj.realmSet$emptyMessage(null);
            } else {
                obj.realmSet$emptyMessage((String) json.getString("emptyMessage"));
            }
        }
        if (json.has("isReserveAgainVisible")) {
            if (json.isNull("isReserveAgainVisible")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isReserveAgainVisible' to null.");
            } else {
                obj.realmSet$isReserveAgainVisible((boolean) json.getBoolean("isReserveAgainVisible"));
            }
        }
        // The result is managed: either a fresh row or the existing one matched by id.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged BookedReservationData, then stores
     * it with copyToRealmOrUpdate, so an existing row with the same id is updated rather than
     * duplicated. Keys may arrive in any order, and unknown keys are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BookedReservationData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        BookedReservationData obj = new BookedReservationData();
        // Records whether the stream named id at all, since an explicit null id still counts as a
        // key value.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("amenity")) {
                // A JSON null must still be consumed with skipValue so that the reader moves on to
                // the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$amenity(null);
                } else {
                    // The nested Amenity is read from the same reader, which consumes that whole
                    // object before this loop asks for the next name.
                    Amenity amenityObj = com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$amenity(amenityObj);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set on both branches, so an explicit null id counts as providing the primary
                // key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("isBooked")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isBooked((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$isBooked(null);
                }
            } else if (name.equals("timefrom")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timefrom((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$timefrom(null);
                }
            } else if (name.equals("timeto")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timeto((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$timeto(null);
                }
            } else if (name.equals("itemEstimatedTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$itemEstimatedTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$itemEstimatedTime(null);
                }
            } else if (name.equals("itemStartTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$itemStartTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$itemStartTime(null);
                }
            } else if (name.equals("unit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$unit(null);
                } else {
                    ReservationUnit unitObj = com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$unit(unitObj);
                }
            } else if (name.equals("amenityType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$amenityType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$amenityType(null);
                }
            } else if (name.equals("showLoading")) {
                // The null is consumed before the throw, leaving the reader just past the value;
                // the exception still ends the import.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
                } else {
                    obj.realmSet$showLoading((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isHeader")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHeader' to null.");
                } else {
                    obj.realmSet$isHeader((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isNoReservation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNoReservation' to null.");
                } else {
                    obj.realmSet$isNoReservation((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isExpanded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isExpanded' to null.");
                } else {
                    obj.realmSet$isExpanded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isUpcoming")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUpcoming' to null.");
                } else {
                    obj.realmSet$isUpcoming((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isHidden")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
                } else {
                    obj.realmSet$isHidden((boolean) reader.nextBoolean());
                }
            } else if (name.equals("headerType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$headerType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$headerType(null);
                }
            } else if (name.equals("headerName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$headerName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$headerName(null);
                }
            } else if (name.equals("startDateTimestamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startDateTimestamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$startDateTimestamp(null);
                }
            } else if (name.equals("emptyMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$emptyMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$emptyMessage(null);
                }
            } else if (name.equals("isReserveAgainVisible")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isReserveAgainVisible' to null.");
                } else {
                    obj.realmSet$isReserveAgainVisible((boolean) reader.nextBoolean());
                }
            } else {
                // Names the model does not know are skipped together with their whole value,
                // nested objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing id is reported even when
        // every other key parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Matches on id, updating an existing row or creating a new one, and returns the managed
        // result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Brings an object into this Realm. An object already managed by this same Realm is returned
     * as it is, and one from a Realm on another thread is refused. With update set and a row
     * holding the same id, that row is overwritten field by field; otherwise the work goes to
     * copy, which creates a new row.
     */
    public static BookedReservationData copyOrUpdate(Realm realm, BookedReservationDataColumnInfo columnInfo, BookedReservationData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this test and are copied like any other input.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Throws IllegalArgumentException when the owning Realm belongs to another thread,
            // whatever its path.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object already lives in this Realm, so nothing is
            // copied. An object from another file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this operation to their managed
        // results, so a source reached twice, for instance through two links, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BookedReservationData) cachedRealmObject;
        }

        BookedReservationData realmObject = null;
        // Starts equal to update and drops to false when no row with this id exists.
        boolean updateExisting = update;
        if (update) {
            Table table = realm.schema.getTable(BookedReservationData.class);
            long pkColumnIndex = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A null id looks up the row whose key is null, since null is a legal key here.
            if (object.realmGet$id() == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // acceptDefaultValue false keeps construction of this proxy from writing
                    // anything into the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy();
                    // Cached before the links are processed, so a nested copy that reaches this
                    // same source object gets this proxy from the cache instead of starting
                    // another update.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // There is no row to update, so the copy path below creates one.
                updateExisting = false;
            }
        }

        if (updateExisting) {
            Table table = realm.schema.getTable(BookedReservationData.class);
            // The builder collects every column value and writes them in one step at
            // updateExistingTopLevelObject. The flags passed by the caller go with it.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            Amenity amenityObj = object.realmGet$amenity();
            if (amenityObj == null) {
                builder.addNull(columnInfo.amenityColKey);
            } else {
                // A linked Amenity already handled in this operation is reused from the cache.
                // Otherwise it is copied or updated recursively, always with update true on this
                // path.
                Amenity cacheamenity = (Amenity) cache.get(amenityObj);
                if (cacheamenity != null) {
                    builder.addObject(columnInfo.amenityColKey, cacheamenity);
                } else {
                    builder.addObject(columnInfo.amenityColKey, com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.AmenityColumnInfo) realm.getSchema().getColumnInfo(Amenity.class), amenityObj, true, cache, flags));
                }
            }
            // Every column is added, nulls included, so the existing row ends up mirroring the
            // source object.
            builder.addString(columnInfo.idColKey, object.realmGet$id());
            builder.addInteger(columnInfo.isBookedColKey, object.realmGet$isBooked());
            builder.addString(columnInfo.timefromColKey, object.realmGet$timefrom());
            builder.addString(columnInfo.timetoColKey, object.realmGet$timeto());
            builder.addString(columnInfo.itemEstimatedTimeColKey, object.realmGet$itemEstimatedTime());
            builder.addString(columnInfo.itemStartTimeColKey, object.realmGet$itemStartTime());

            ReservationUnit unitObj = object.realmGet$unit();
            if (unitObj == null) {
                builder.addNull(columnInfo.unitColKey);
            } else {
                ReservationUnit cacheunit = (ReservationUnit) cache.get(unitObj);
                if (cacheunit != null) {
                    builder.addObject(columnInfo.unitColKey, cacheunit);
                } else {
                    // Same cache-or-recurse step for the unit link, again with update true.
                    builder.addObject(columnInfo.unitColKey, com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.ReservationUnitColumnInfo) realm.getSchema().getColumnInfo(ReservationUnit.class), unitObj, true, cache, flags));
                }
            }
            builder.addInteger(columnInfo.amenityTypeColKey, object.realmGet$amenityType());
            builder.addBoolean(columnInfo.showLoadingColKey, object.realmGet$showLoading());
            builder.addBoolean(columnInfo.isHeaderColKey, object.realmGet$isHeader());
            builder.addBoolean(columnInfo.isNoReservationColKey, object.realmGet$isNoReservation());
            builder.addBoolean(columnInfo.isExpandedColKey, object.realmGet$isExpanded());
            builder.addBoolean(columnInfo.isUpcomingColKey, object.realmGet$isUpcoming());
            builder.addBoolean(columnInfo.isHiddenColKey, object.realmGet$isHidden());
            builder.addString(columnInfo.headerTypeColKey, object.realmGet$headerType());
            builder.addString(columnInfo.headerNameColKey, object.realmGet$headerName());
            builder.addInteger(columnInfo.startDateTimestampColKey, object.realmGet$startDateTimestamp());
            builder.addString(columnInfo.emptyMessageColKey, object.realmGet$emptyMessage());
            builder.addBoolean(columnInfo.isReserveAgainVisibleColKey, object.realmGet$isReserveAgainVisible());
            // Applies the collected values to the existing row.
            builder.updateExistingTopLevelObject();
            // Returns the proxy built over the matched row, which now shows the new values.
            return realmObject;
        } else {
            // Reached when update was false or no row matched the id.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged object. OsObjectBuilder writes the plain columns in one
     * step. The two links are set afterwards through the new proxy, recursing into copyOrUpdate
     * for linked objects not yet in the cache. A source already in the cache returns its earlier
     * result.
     */
    public static BookedReservationData copy(Realm realm, BookedReservationDataColumnInfo columnInfo, BookedReservationData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BookedReservationData) cachedRealmObject;
        }

        Table table = realm.schema.getTable(BookedReservationData.class);
        // The primary key is among the values added, so createNewObject makes the row with its key
        // already in place.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Links are left out of the builder and are set through the proxy once it exists.
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.isBookedColKey, newObject.realmGet$isBooked());
        builder.addString(columnInfo.timefromColKey, newObject.realmGet$timefrom());
        builder.addString(columnInfo.timetoColKey, newObject.realmGet$timeto());
        builder.addString(columnInfo.itemEstimatedTimeColKey, newObject.realmGet$itemEstimatedTime());
        builder.addString(columnInfo.itemStartTimeColKey, newObject.realmGet$itemStartTime());
        builder.addInteger(columnInfo.amenityTypeColKey, newObject.realmGet$amenityType());
        builder.addBoolean(columnInfo.showLoadingColKey, newObject.realmGet$showLoading());
        builder.addBoolean(columnInfo.isHeaderColKey, newObject.realmGet$isHeader());
        builder.addBoolean(columnInfo.isNoReservationColKey, newObject.realmGet$isNoReservation());
        builder.addBoolean(columnInfo.isExpandedColKey, newObject.realmGet$isExpanded());
        builder.addBoolean(columnInfo.isUpcomingColKey, newObject.realmGet$isUpcoming());
        builder.addBoolean(columnInfo.isHiddenColKey, newObject.realmGet$isHidden());
        builder.addString(columnInfo.headerTypeColKey, newObject.realmGet$headerType());
        builder.addString(columnInfo.headerNameColKey, newObject.realmGet$headerName());
        builder.addInteger(columnInfo.startDateTimestampColKey, newObject.realmGet$startDateTimestamp());
        builder.addString(columnInfo.emptyMessageColKey, newObject.realmGet$emptyMessage());
        builder.addBoolean(columnInfo.isReserveAgainVisibleColKey, newObject.realmGet$isReserveAgainVisible());
        // Creates the row. The returned row backs the proxy built next.
        UncheckedRow row = builder.createNewObject();

        // The new proxy takes its row and column info from the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Loads the thread's object context so the proxy's injection step picks up this row.
        // acceptDefaultValue false stops construction from overwriting the values just written.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BookedReservationData.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy realmObject = new com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy();
        // Cleared straight away so the context does not carry over to the next proxy built on this
        // thread.
        objectContext.clear();
        // Registered before the links are followed, so a linked object that points back to
        // newObject finds this proxy instead of creating a second row.
        cache.put(newObject, realmObject);

        // The proxy's own setter writes the link. Construction is over, so the value must be a
        // managed object of this Realm, which the cache entry or copyOrUpdate supplies.
        Amenity amenityObj = newObject.realmGet$amenity();
        if (amenityObj == null) {
            realmObject.realmSet$amenity(null);
        } else {
            Amenity cacheamenity = (Amenity) cache.get(amenityObj);
            if (cacheamenity != null) {
                realmObject.realmSet$amenity(cacheamenity);
            } else {
                // Passes update through, so the linked Amenity is handled with the same update
                // flag as this copy.
                realmObject.realmSet$amenity(com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.AmenityColumnInfo) realm.getSchema().getColumnInfo(Amenity.class), amenityObj, update, cache, flags));
            }
        }

        ReservationUnit unitObj = newObject.realmGet$unit();
        if (unitObj == null) {
            realmObject.realmSet$unit(null);
        } else {
            ReservationUnit cacheunit = (ReservationUnit) cache.get(unitObj);
            if (cacheunit != null) {
                realmObject.realmSet$unit(cacheunit);
            } else {
                // Same cache-or-recurse step for unit, also passing update through.
                realmObject.realmSet$unit(com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.ReservationUnitColumnInfo) realm.getSchema().getColumnInfo(ReservationUnit.class), unitObj, update, cache, flags));
            }
        }

        // The managed proxy for the new row.
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Depth grows
     * by one per link, and a call beyond maxDepth or with a null object returns null. The cache,
     * keyed by managed object, keeps one unmanaged copy per source and records the smallest depth
     * at which it was reached.
     */
    public static BookedReservationData createDetachedCopy(BookedReservationData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 1 a call at depth 2 returns null at once, while a call at
        // depth 1 still copies this object's plain values.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BookedReservationData unmanagedObject;
        // On the first visit, the fresh copy is cached with the current depth before its fields
        // are filled, so a cycle back to this object returns the same copy.
        if (cachedObject == null) {
            unmanagedObject = new BookedReservationData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at this depth or shallower, so the earlier copy is already as
                // complete as this visit could make it.
                return (BookedReservationData) cachedObject.object;
            }
            // Seen before only at a deeper level: the same copy is refilled from here and minDepth
            // is lowered. A copy first made at depth 2 and now reached at depth 1 has its links
            // followed from depth 2 instead of 3.
            unmanagedObject = (BookedReservationData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // The linked Amenity is detached one level deeper with the same cache and maxDepth.
        unmanagedObject.realmSet$amenity(com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.createDetachedCopy(realmObject.realmGet$amenity(), currentDepth + 1, maxDepth, cache));
        // Plain values, id included, are copied over unchanged.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$isBooked(realmObject.realmGet$isBooked());
        unmanagedObject.realmSet$timefrom(realmObject.realmGet$timefrom());
        unmanagedObject.realmSet$timeto(realmObject.realmGet$timeto());
        unmanagedObject.realmSet$itemEstimatedTime(realmObject.realmGet$itemEstimatedTime());
        unmanagedObject.realmSet$itemStartTime(realmObject.realmGet$itemStartTime());
        // The unit link is detached one level deeper, just like amenity.
        unmanagedObject.realmSet$unit(com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.createDetachedCopy(realmObject.realmGet$unit(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$amenityType(realmObject.realmGet$amenityType());
        unmanagedObject.realmSet$showLoading(realmObject.realmGet$showLoading());
        unmanagedObject.realmSet$isHeader(realmObject.realmGet$isHeader());
        unmanagedObject.realmSet$isNoReservation(realmObject.realmGet$isNoReservation());
        unmanagedObject.realmSet$isExpanded(realmObject.realmGet$isExpanded());
        unmanagedObject.realmSet$isUpcoming(realmObject.realmGet$isUpcoming());
        unmanagedObject.realmSet$isHidden(realmObject.realmGet$isHidden());
        unmanagedObject.realmSet$headerType(realmObject.realmGet$headerType());
        unmanagedObject.realmSet$headerName(realmObject.realmGet$headerName());
        unmanagedObject.realmSet$startDateTimestamp(realmObject.realmGet$startDateTimestamp());
        unmanagedObject.realmSet$emptyMessage(realmObject.realmGet$emptyMessage());
        unmanagedObject.realmSet$isReserveAgainVisible(realmObject.realmGet$isReserveAgainVisible());

        // This is the same instance that the cache holds for realmObject.
        return unmanagedObject;
    }

    /**
     * Formats every column for logging, or returns "Invalid object" when the object was deleted or
     * its Realm closed. Links show only the linked class name or "null", not the linked object's
     * values.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BookedReservationData = proxy[");
        stringBuilder.append("{amenity:");
        stringBuilder.append(realmGet$amenity() != null ? "Amenity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Nullable values print as "null". The required columns, such as the booleans and
        // headerType, are appended directly.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBooked:");
        stringBuilder.append(realmGet$isBooked() != null ? realmGet$isBooked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timefrom:");
        stringBuilder.append(realmGet$timefrom() != null ? realmGet$timefrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeto:");
        stringBuilder.append(realmGet$timeto() != null ? realmGet$timeto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemEstimatedTime:");
        stringBuilder.append(realmGet$itemEstimatedTime() != null ? realmGet$itemEstimatedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemStartTime:");
        stringBuilder.append(realmGet$itemStartTime() != null ? realmGet$itemStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit:");
        stringBuilder.append(realmGet$unit() != null ? "ReservationUnit" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amenityType:");
        stringBuilder.append(realmGet$amenityType() != null ? realmGet$amenityType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showLoading:");
        stringBuilder.append(realmGet$showLoading());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHeader:");
        stringBuilder.append(realmGet$isHeader());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNoReservation:");
        stringBuilder.append(realmGet$isNoReservation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExpanded:");
        stringBuilder.append(realmGet$isExpanded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUpcoming:");
        stringBuilder.append(realmGet$isUpcoming());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHidden:");
        stringBuilder.append(realmGet$isHidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerType:");
        stringBuilder.append(realmGet$headerType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerName:");
        stringBuilder.append(realmGet$headerName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDateTimestamp:");
        stringBuilder.append(realmGet$startDateTimestamp() != null ? realmGet$startDateTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emptyMessage:");
        stringBuilder.append(realmGet$emptyMessage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isReserveAgainVisible:");
        stringBuilder.append(realmGet$isReserveAgainVisible());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives access to this object's Realm and row. realmSet$amenity, realmSet$unit and the insert
     * helpers read an object's row key through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the object key. equals requires all three to
     * match, so proxies that are equal always hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17/31 combination over the three parts.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves. Key 7 gives 7, while key
        // 4294967297 gives 0, because its upper and lower halves are both 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, with the same frozen state and the same Realm version. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // Only another proxy of exactly this class can match, so this method returns false for an
        // unmanaged BookedReservationData.
        if (o == null || getClass() != o.getClass()) { return false; }

        com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy aBookedReservationData = (com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy)o;

        @SuppressWarnings("cast")
        String path = (String)proxyState.getRealm$realm().getPath();
        @SuppressWarnings("cast")
        String otherPath = (String)aBookedReservationData.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }
        // A frozen view and a live view of the same row are never equal here.
        if (proxyState.getRealm$realm().isFrozen() != aBookedReservationData.proxyState.getRealm$realm().isFrozen()) { return false; }
        // Proxies read at different versions of the Realm are not equal, even when they point at
        // the same row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aBookedReservationData.proxyState.getRealm$realm().sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBookedReservationData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }

        // Last comes the row itself, compared by object key.
        if (proxyState.getRow$realm().getObjectKey() != aBookedReservationData.proxyState.getRow$realm().getObjectKey()) { return false; }

        return true;
    }

    /**
     * Writes one unmanaged object as a new row without creating proxies and returns its object
     * key. It fails if a row with the same id already exists. Null values in the source are not
     * written, so the new row keeps the column's initial value for them. Linked objects not yet in
     * the cache are inserted first.
     */
    @SuppressWarnings("cast")
	public static long insert(Realm realm, BookedReservationData object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm is not inserted again. Its existing key is
        // returned, and nothing is cached.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.schema.getTable(BookedReservationData.class);
        long tableNativePtr = table.getNativePtr();
        BookedReservationDataColumnInfo columnInfo = (BookedReservationDataColumnInfo) realm.getSchema().getColumnInfo(BookedReservationData.class);
        long pkColumnIndex = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$id();
        // A null id searches for the row whose key is null, so a second null-keyed object is a
        // duplicate like any other.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A matching row makes this call fail with the duplicate-key exception; this
            // single-object insert does not overwrite rows.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are followed, so a chain of links that leads back to this object
        // reuses this key instead of inserting the object again.
        cache.put(object, rowIndex);
        Amenity amenityObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$amenity();
        if (amenityObj != null) {
            // A linked Amenity handled earlier in this operation is linked by its cached key.
            // Otherwise it is inserted first and its returned key is used.
            Long cacheamenity = cache.get(amenityObj);
            if (cacheamenity == null) {
                cacheamenity = (com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.insert(realm, amenityObj, cache));
            }
            // The final false marks an ordinary write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.amenityColKey, rowIndex, cacheamenity, false);
        }
        Integer realmGet$isBooked = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isBooked();
        if (realmGet$isBooked != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isBookedColKey, rowIndex, realmGet$isBooked, false);
        }
        String realmGet$timefrom = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$timefrom();
        if (realmGet$timefrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timefromColKey, rowIndex, realmGet$timefrom, false);
        }
        String realmGet$timeto = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$timeto();
        if (realmGet$timeto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timetoColKey, rowIndex, realmGet$timeto, false);
        }
        String realmGet$itemEstimatedTime = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$itemEstimatedTime();
        if (realmGet$itemEstimatedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemEstimatedTimeColKey, rowIndex, realmGet$itemEstimatedTime, false);
        }
        String realmGet$itemStartTime = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$itemStartTime();
        if (realmGet$itemStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemStartTimeColKey, rowIndex, realmGet$itemStartTime, false);
        }
        ReservationUnit unitObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$unit();
        if (unitObj != null) {
            Long cacheunit = cache.get(unitObj);
            if (cacheunit == null) {
                cacheunit = (com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.insert(realm, unitObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, cacheunit, false);
        }
        Integer realmGet$amenityType = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$amenityType();
        if (realmGet$amenityType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.amenityTypeColKey, rowIndex, realmGet$amenityType, false);
        }
        // The booleans are written unconditionally, since they cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$showLoading(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isHeader(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoReservationColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isNoReservation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isExpanded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpcomingColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isUpcoming(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isHidden(), false);
        String realmGet$headerType = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$headerType();
        if (realmGet$headerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerTypeColKey, rowIndex, realmGet$headerType, false);
        }
        String realmGet$headerName = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$headerName();
        if (realmGet$headerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerNameColKey, rowIndex, realmGet$headerName, false);
        }
        Long realmGet$startDateTimestamp = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$startDateTimestamp();
        if (realmGet$startDateTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimestampColKey, rowIndex, realmGet$startDateTimestamp, false);
        }
        String realmGet$emptyMessage = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$emptyMessage();
        if (realmGet$emptyMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emptyMessageColKey, rowIndex, realmGet$emptyMessage, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReserveAgainVisibleColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isReserveAgainVisible(), false);
        // The new row's object key, which is also stored in the cache.
        return rowIndex;
    }

    /**
     * Bulk form of insert over an iterator. The column info and table pointer are fetched once,
     * and each object then goes through the same steps as the single form. A duplicate id throws
     * partway through, after the earlier objects have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(BookedReservationData.class);
        long tableNativePtr = table.getNativePtr();
        BookedReservationDataColumnInfo columnInfo = (BookedReservationDataColumnInfo) realm.getSchema().getColumnInfo(BookedReservationData.class);
        long pkColumnIndex = columnInfo.idColKey;
        BookedReservationData object = null;
        while (objects.hasNext()) {
            object = (BookedReservationData) objects.next();
            // Skips objects already handled in this operation, such as the same instance appearing
            // twice in the iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is recorded with its current key so that
                    // later links to it resolve, but none of its values are written.
                    cache.put(object, (((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single form, a duplicate id stops the loop with the duplicate-key
                    // exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the links of this object are followed.
                cache.put(object, rowIndex);
                Amenity amenityObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$amenity();
                if (amenityObj != null) {
                    Long cacheamenity = cache.get(amenityObj);
                    if (cacheamenity == null) {
                        cacheamenity = (com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.insert(realm, amenityObj, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.amenityColKey, rowIndex, cacheamenity, false);
                }
                Integer realmGet$isBooked = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isBooked();
                if (realmGet$isBooked != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.isBookedColKey, rowIndex, realmGet$isBooked, false);
                }
                String realmGet$timefrom = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$timefrom();
                if (realmGet$timefrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timefromColKey, rowIndex, realmGet$timefrom, false);
                }
                String realmGet$timeto = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$timeto();
                if (realmGet$timeto != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timetoColKey, rowIndex, realmGet$timeto, false);
                }
                String realmGet$itemEstimatedTime = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$itemEstimatedTime();
                if (realmGet$itemEstimatedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemEstimatedTimeColKey, rowIndex, realmGet$itemEstimatedTime, false);
                }
                String realmGet$itemStartTime = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$itemStartTime();
                if (realmGet$itemStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemStartTimeColKey, rowIndex, realmGet$itemStartTime, false);
                }
                ReservationUnit unitObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$unit();
                if (unitObj != null) {
                    Long cacheunit = cache.get(unitObj);
                    if (cacheunit == null) {
                        cacheunit = (com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.insert(realm, unitObj, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, cacheunit, false);
                }
                Integer realmGet$amenityType = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$amenityType();
                if (realmGet$amenityType != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.amenityTypeColKey, rowIndex, realmGet$amenityType, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$showLoading(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isHeader(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoReservationColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isNoReservation(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isExpanded(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpcomingColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isUpcoming(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isHidden(), false);
                String realmGet$headerType = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$headerType();
                if (realmGet$headerType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerTypeColKey, rowIndex, realmGet$headerType, false);
                }
                String realmGet$headerName = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$headerName();
                if (realmGet$headerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerNameColKey, rowIndex, realmGet$headerName, false);
                }
                Long realmGet$startDateTimestamp = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$startDateTimestamp();
                if (realmGet$startDateTimestamp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimestampColKey, rowIndex, realmGet$startDateTimestamp, false);
                }
                String realmGet$emptyMessage = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$emptyMessage();
                if (realmGet$emptyMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emptyMessageColKey, rowIndex, realmGet$emptyMessage, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReserveAgainVisibleColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isReserveAgainVisible(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of causing an
     * error. Every column is written, with null values clearing the cell, so the row ends up
     * matching the source object. Links are resolved through insertOrUpdate on the linked types.
     */
    @SuppressWarnings("cast")
	public static long insertOrUpdate(Realm realm, BookedReservationData object, Map<RealmModel, Long> cache) {
        // A managed object of this Realm is returned by key untouched, without being cached.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.schema.getTable(BookedReservationData.class);
        long tableNativePtr = table.getNativePtr();
        BookedReservationDataColumnInfo columnInfo = (BookedReservationDataColumnInfo) realm.getSchema().getColumnInfo(BookedReservationData.class);
        long pkColumnIndex = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Creates the row only when no row holds the key; a matching row is simply overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the links are followed, so a chain of links back to this object reuses
        // this key.
        cache.put(object, rowIndex);
        Amenity amenityObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$amenity();
        if (amenityObj != null) {
            Long cacheamenity = cache.get(amenityObj);
            if (cacheamenity == null) {
                cacheamenity = (com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.insertOrUpdate(realm, amenityObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.amenityColKey, rowIndex, cacheamenity, false);
        } else {
            // A null link is cleared explicitly, so a link on a reused row does not survive from
            // its old values.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.amenityColKey, rowIndex);
        }
        Integer realmGet$isBooked = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isBooked();
        if (realmGet$isBooked != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isBookedColKey, rowIndex, realmGet$isBooked, false);
        } else {
            // Nullable columns are set to null rather than skipped, so a reused row loses its old
            // value here too.
            Table.nativeSetNull(tableNativePtr, columnInfo.isBookedColKey, rowIndex, false);
        }
        String realmGet$timefrom = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$timefrom();
        if (realmGet$timefrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timefromColKey, rowIndex, realmGet$timefrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timefromColKey, rowIndex, false);
        }
        String realmGet$timeto = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$timeto();
        if (realmGet$timeto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timetoColKey, rowIndex, realmGet$timeto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timetoColKey, rowIndex, false);
        }
        String realmGet$itemEstimatedTime = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$itemEstimatedTime();
        if (realmGet$itemEstimatedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemEstimatedTimeColKey, rowIndex, realmGet$itemEstimatedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemEstimatedTimeColKey, rowIndex, false);
        }
        String realmGet$itemStartTime = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$itemStartTime();
        if (realmGet$itemStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemStartTimeColKey, rowIndex, realmGet$itemStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemStartTimeColKey, rowIndex, false);
        }
        ReservationUnit unitObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$unit();
        if (unitObj != null) {
            Long cacheunit = cache.get(unitObj);
            if (cacheunit == null) {
                cacheunit = (com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.insertOrUpdate(realm, unitObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, cacheunit, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, rowIndex);
        }
        Integer realmGet$amenityType = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$amenityType();
        if (realmGet$amenityType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.amenityTypeColKey, rowIndex, realmGet$amenityType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amenityTypeColKey, rowIndex, false);
        }
        // Booleans are written unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$showLoading(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isHeader(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoReservationColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isNoReservation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isExpanded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpcomingColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isUpcoming(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isHidden(), false);
        String realmGet$headerType = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$headerType();
        if (realmGet$headerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerTypeColKey, rowIndex, realmGet$headerType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerTypeColKey, rowIndex, false);
        }
        String realmGet$headerName = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$headerName();
        if (realmGet$headerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerNameColKey, rowIndex, realmGet$headerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerNameColKey, rowIndex, false);
        }
        Long realmGet$startDateTimestamp = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$startDateTimestamp();
        if (realmGet$startDateTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimestampColKey, rowIndex, realmGet$startDateTimestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimestampColKey, rowIndex, false);
        }
        String realmGet$emptyMessage = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$emptyMessage();
        if (realmGet$emptyMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emptyMessageColKey, rowIndex, realmGet$emptyMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emptyMessageColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReserveAgainVisibleColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isReserveAgainVisible(), false);
        // Key of the created or reused row.
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate: each object goes through the same steps as the single form, with the
     * table and column info looked up once. Objects already in the cache are skipped, and managed
     * objects of this Realm are cached with their key and left untouched.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(BookedReservationData.class);
        long tableNativePtr = table.getNativePtr();
        BookedReservationDataColumnInfo columnInfo = (BookedReservationDataColumnInfo) realm.getSchema().getColumnInfo(BookedReservationData.class);
        long pkColumnIndex = columnInfo.idColKey;
        BookedReservationData object = null;
        while (objects.hasNext()) {
            object = (BookedReservationData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, (((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Any row with the key is reused. Two source objects with the same id therefore
                // end up as one row holding the values of the later one.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before the links are followed, as in the single form.
                cache.put(object, rowIndex);
                Amenity amenityObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$amenity();
                if (amenityObj != null) {
                    Long cacheamenity = cache.get(amenityObj);
                    if (cacheamenity == null) {
                        cacheamenity = (com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.insertOrUpdate(realm, amenityObj, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.amenityColKey, rowIndex, cacheamenity, false);
                } else {
                    // Clears an old link on a reused row when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.amenityColKey, rowIndex);
                }
                Integer realmGet$isBooked = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isBooked();
                if (realmGet$isBooked != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.isBookedColKey, rowIndex, realmGet$isBooked, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isBookedColKey, rowIndex, false);
                }
                String realmGet$timefrom = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$timefrom();
                if (realmGet$timefrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timefromColKey, rowIndex, realmGet$timefrom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timefromColKey, rowIndex, false);
                }
                String realmGet$timeto = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$timeto();
                if (realmGet$timeto != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timetoColKey, rowIndex, realmGet$timeto, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timetoColKey, rowIndex, false);
                }
                String realmGet$itemEstimatedTime = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$itemEstimatedTime();
                if (realmGet$itemEstimatedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemEstimatedTimeColKey, rowIndex, realmGet$itemEstimatedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemEstimatedTimeColKey, rowIndex, false);
                }
                String realmGet$itemStartTime = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$itemStartTime();
                if (realmGet$itemStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemStartTimeColKey, rowIndex, realmGet$itemStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemStartTimeColKey, rowIndex, false);
                }
                ReservationUnit unitObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$unit();
                if (unitObj != null) {
                    Long cacheunit = cache.get(unitObj);
                    if (cacheunit == null) {
                        cacheunit = (com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.insertOrUpdate(realm, unitObj, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, rowIndex, cacheunit, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, rowIndex);
                }
                Integer realmGet$amenityType = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$amenityType();
                if (realmGet$amenityType != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.amenityTypeColKey, rowIndex, realmGet$amenityType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amenityTypeColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$showLoading(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isHeader(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoReservationColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isNoReservation(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isExpanded(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpcomingColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isUpcoming(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isHidden(), false);
                String realmGet$headerType = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$headerType();
                if (realmGet$headerType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerTypeColKey, rowIndex, realmGet$headerType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerTypeColKey, rowIndex, false);
                }
                String realmGet$headerName = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$headerName();
                if (realmGet$headerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerNameColKey, rowIndex, realmGet$headerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerNameColKey, rowIndex, false);
                }
                Long realmGet$startDateTimestamp = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$startDateTimestamp();
                if (realmGet$startDateTimestamp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimestampColKey, rowIndex, realmGet$startDateTimestamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimestampColKey, rowIndex, false);
                }
                String realmGet$emptyMessage = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$emptyMessage();
                if (realmGet$emptyMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emptyMessageColKey, rowIndex, realmGet$emptyMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emptyMessageColKey, rowIndex, false);
                }
                // Last column written for this object before the loop moves on to the next.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReserveAgainVisibleColKey, rowIndex, ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isReserveAgainVisible(), false);
            }
        }
    }
}
