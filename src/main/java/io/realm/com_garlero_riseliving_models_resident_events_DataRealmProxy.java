/*
 * Backs the Data model with a row in a Realm table, so that reading or writing any of its five
 * properties (four nullable integers and one integer list) goes to the database. The static block
 * states the schema the class expects, and createColumnInfo maps each property to the column key
 * found in the live schema. An instance is bound to its realm, row and column keys when
 * realm$injectObjectContext reads the thread-local object context, which copy fills just before it
 * constructs a proxy and clears right after. The static helpers create managed objects from JSON,
 * copy or insert plain objects into a realm, and build detached copies that hold the same values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.events.Data;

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

import org.json.JSONException;
import org.json.JSONObject;

public class com_garlero_riseliving_models_resident_events_DataRealmProxy extends Data
	implements RealmObjectProxy, com_garlero_riseliving_models_resident_events_DataRealmProxyInterface {

	/**
	 * Holds the column key of each of the five properties; every getter, setter and insert helper
	 * addresses a cell by passing one of these keys to the row or table.
	 */
	public static final class DataColumnInfo extends ColumnInfo {
		public long repeatingDayColKey;
		public long repeatingWeekDaysColKey;
		public long repeatingWeekColKey;
		public long repeatingMonthColKey;
		public long repeatingYearColKey;

		public DataColumnInfo(int columnCount) {
			super(columnCount);
		}

		public DataColumnInfo(ColumnInfo src, boolean mutable) {
			super(src, mutable);
		}

		/**
		 * Builds the new info through the copying constructor, then copies the five key fields
		 * with copy(src, dst) so the result addresses the same columns.
		 */
		@Override
		public final ColumnInfo copy(boolean mutable) {
			DataColumnInfo copiedInfo = new DataColumnInfo(this, mutable);
			copiedInfo.copy(this, copiedInfo);
			return copiedInfo;
		}

		/**
		 * Both arguments are cast to DataColumnInfo, so passing any other ColumnInfo subtype
		 * throws ClassCastException.
		 */
		@Override
		public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
			final DataColumnInfo src = (DataColumnInfo) rawSrc;
			final DataColumnInfo dst = (DataColumnInfo) rawDst;
			dst.repeatingDayColKey = src.repeatingDayColKey;
			dst.repeatingWeekDaysColKey = src.repeatingWeekDaysColKey;
			dst.repeatingWeekColKey = src.repeatingWeekColKey;
			dst.repeatingMonthColKey = src.repeatingMonthColKey;
			dst.repeatingYearColKey = src.repeatingYearColKey;
		}
	}

	/**
	 * The name "Data" must match the class name used by the schema builder and by the lookup in
	 * createColumnInfo.
	 */
	public static final class ClassNameHelper {
		public static final String INTERNAL_CLASS_NAME = "Data";
	}

	/**
	 * Built once by the static block and returned unchanged by getExpectedObjectSchemaInfo.
	 */
	public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
	/**
	 * Stays null until realm$injectObjectContext copies it from the object context; accessors
	 * dereference it without a check.
	 */
	public DataColumnInfo columnInfo;
	/**
	 * Null until realm$injectObjectContext runs, and that method uses the null value to tell that
	 * it has not run yet.
	 */
	public ProxyState<Data> proxyState;
	/**
	 * Lazily built wrapper around the native list, reused by later calls to
	 * realmGet$repeatingWeekDays.
	 */
	public RealmList<Integer> repeatingWeekDaysRealmList;

	static {
		// The capacity of five persisted properties and zero computed ones matches the five add
		// calls that follow.
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Data", false, 5, 0);
		// The integer columns are registered with every flag false; the getters check isNull
		// before reading, so each of these columns can hold null.
		builder.addPersistedProperty("", "repeatingDay", RealmFieldType.INTEGER, false, false, false);
		// A list of integers kept in its own order; entries may be null, as the writers below add
		// null items with addNull.
		builder.addPersistedValueListProperty("", "repeatingWeekDays", RealmFieldType.INTEGER_LIST, false);
		builder.addPersistedProperty("", "repeatingWeek", RealmFieldType.INTEGER, false, false, false);
		builder.addPersistedProperty("", "repeatingMonth", RealmFieldType.INTEGER, false, false, false);
		builder.addPersistedProperty("", "repeatingYear", RealmFieldType.INTEGER, false, false, false);
		expectedObjectSchemaInfo = builder.build();
	}

	/**
	 * proxyState must already be set when this body runs, so realm$injectObjectContext has to have
	 * read a filled object context; copy arranges this by setting the context right before the
	 * constructor runs.
	 */
	public com_garlero_riseliving_models_resident_events_DataRealmProxy() {
		proxyState.setConstructionFinished();
	}

	/**
	 * Binds the realm, row, column keys, default-value flag and excluded fields from the
	 * thread-local context; because of the early return, a second call never rebinds a proxy to
	 * another row.
	 */
	@Override
	public void realm$injectObjectContext() {
		if (this.proxyState != null) {
			return;
		}
		final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
		this.columnInfo = (DataColumnInfo) context.getColumnInfo();
		this.proxyState = new ProxyState<Data>(this);
		proxyState.setRealm$realm(context.getRealm());
		proxyState.setRow$realm(context.getRow());
		proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
		proxyState.setExcludeFields$realm(context.getExcludeFields());
	}

	@Override
	@SuppressWarnings("cast")
	public Integer realmGet$repeatingDay() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNull(columnInfo.repeatingDayColKey)) {
			return null;
		}
		return (int) proxyState.getRow$realm().getLong(columnInfo.repeatingDayColKey);
	}

	@Override
	public void realmSet$repeatingDay(Integer value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			// A null Integer clears the cell with setNull; unboxing it for setLong would throw
			// NullPointerException.
			if (value == null) {
				row.getTable().setNull(columnInfo.repeatingDayColKey, row.getObjectKey(), true);
			} else {
				row.getTable().setLong(columnInfo.repeatingDayColKey, row.getObjectKey(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.repeatingDayColKey);
		} else {
			proxyState.getRow$realm().setLong(columnInfo.repeatingDayColKey, value);
		}
	}

	/**
	 * Returns the same wrapper on each call, so changes made through one reference show through
	 * every other reference, because the wrapper reads the native list and not a snapshot.
	 */
	@Override
	public RealmList<Integer> realmGet$repeatingWeekDays() {
		proxyState.getRealm$realm().checkIfValid();
		// use the cached value if available
		if (repeatingWeekDaysRealmList != null) {
			return repeatingWeekDaysRealmList;
		} else {
			OsList osList = proxyState.getRow$realm().getValueList(columnInfo.repeatingWeekDaysColKey, RealmFieldType.INTEGER_LIST);
			repeatingWeekDaysRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
			return repeatingWeekDaysRealmList;
		}
	}

	/**
	 * During construction this also skips the write when the field is in the excluded set, which
	 * createOrUpdateUsingJsonObject fills when its JSON carries this key and which that method
	 * then fills itself.
	 */
	@Override
	public void realmSet$repeatingWeekDays(RealmList<Integer> value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			if (proxyState.getExcludeFields$realm().contains("repeatingWeekDays")) {
				return;
			}
		}

		proxyState.getRealm$realm().checkIfValid();
		OsList osList = proxyState.getRow$realm().getValueList(columnInfo.repeatingWeekDaysColKey, RealmFieldType.INTEGER_LIST);
		// Clearing first gives replace semantics: with [1, 2] stored, setting [3] leaves [3], and
		// setting null leaves an empty list.
		osList.removeAll();

		if (value == null) {
			return;
		}
		// Null elements are kept as null entries, so [1, null] is stored with two entries.
		for (Integer rlmItem : value) {
			if (rlmItem == null) {
				osList.addNull();
			} else {
				osList.addLong(rlmItem.longValue());
			}
		}
	}

	@Override
	@SuppressWarnings("cast")
	public Integer realmGet$repeatingWeek() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNull(columnInfo.repeatingWeekColKey)) {
			return null;
		}
		return (int) proxyState.getRow$realm().getLong(columnInfo.repeatingWeekColKey);
	}

	@Override
	public void realmSet$repeatingWeek(Integer value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.repeatingWeekColKey, row.getObjectKey(), true);
			} else {
				row.getTable().setLong(columnInfo.repeatingWeekColKey, row.getObjectKey(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.repeatingWeekColKey);
		} else {
			proxyState.getRow$realm().setLong(columnInfo.repeatingWeekColKey, value);
		}
	}

	@Override
	@SuppressWarnings("cast")
	public Integer realmGet$repeatingMonth() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNull(columnInfo.repeatingMonthColKey)) {
			return null;
		}
		return (int) proxyState.getRow$realm().getLong(columnInfo.repeatingMonthColKey);
	}

	@Override
	public void realmSet$repeatingMonth(Integer value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.repeatingMonthColKey, row.getObjectKey(), true);
			} else {
				row.getTable().setLong(columnInfo.repeatingMonthColKey, row.getObjectKey(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.repeatingMonthColKey);
		} else {
			proxyState.getRow$realm().setLong(columnInfo.repeatingMonthColKey, value);
		}
	}

	@Override
	@SuppressWarnings("cast")
	public Integer realmGet$repeatingYear() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNull(columnInfo.repeatingYearColKey)) {
			return null;
		}
		return (int) proxyState.getRow$realm().getLong(columnInfo.repeatingYearColKey);
	}

	@Override
	public void realmSet$repeatingYear(Integer value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.repeatingYearColKey, row.getObjectKey(), true);
			} else {
				row.getTable().setLong(columnInfo.repeatingYearColKey, row.getObjectKey(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.repeatingYearColKey);
		} else {
			proxyState.getRow$realm().setLong(columnInfo.repeatingYearColKey, value);
		}
	}

	public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
		return expectedObjectSchemaInfo;
	}

	/**
	 * Looks up "Data" in the given schema and records each column key by property name; the
	 * capacity of 5 matches the five addColumnDetails calls.
	 */
	public static DataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
		DataColumnInfo columnInfo = new DataColumnInfo(5);
		OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Data");
		columnInfo.repeatingDayColKey = columnInfo.addColumnDetails("repeatingDay", "repeatingDay", objectSchemaInfo);
		columnInfo.repeatingWeekDaysColKey = columnInfo.addColumnDetails("repeatingWeekDays", "repeatingWeekDays", objectSchemaInfo);
		columnInfo.repeatingWeekColKey = columnInfo.addColumnDetails("repeatingWeek", "repeatingWeek", objectSchemaInfo);
		columnInfo.repeatingMonthColKey = columnInfo.addColumnDetails("repeatingMonth", "repeatingMonth", objectSchemaInfo);
		columnInfo.repeatingYearColKey = columnInfo.addColumnDetails("repeatingYear", "repeatingYear", objectSchemaInfo);
		return columnInfo;
	}

	public static String getSimpleClassName() {
		return "Data";
	}

	/**
	 * Creates a managed object first, then applies only the keys that appear in the JSON, so
	 * absent keys keep whatever the object got at construction. An explicit JSON null stores null,
	 * and getInt throws JSONException when a value cannot be read as an int. The update flag is
	 * passed only to the list helper.
	 */
	public static Data createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
		ArrayList<String> excludeFields = new ArrayList<String>(1);
		if (json.has("repeatingWeekDays")) {
			excludeFields.add("repeatingWeekDays");
		}
		// Adding "repeatingWeekDays" to the excluded fields keeps a value set during construction
		// from being written to that list when the JSON is about to supply the list.
		Data obj = realm.createObjectInternal(Data.class, excludeFields);
		if (json.has("repeatingDay")) {
			if (json.isNull("repeatingDay")) {
				obj.realmSet$repeatingDay(null);
			} else {
				obj.realmSet$repeatingDay(json.getInt("repeatingDay"));
			}
		}
		// Runs after the object exists because it fills the object's managed list; it runs whether
		// or not the JSON has the key.
		ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$repeatingWeekDays(), json, "repeatingWeekDays", update);
		if (json.has("repeatingWeek")) {
			if (json.isNull("repeatingWeek")) {
				obj.realmSet$repeatingWeek(null);
			} else {
				obj.realmSet$repeatingWeek(json.getInt("repeatingWeek"));
			}
		}
		if (json.has("repeatingMonth")) {
			if (json.isNull("repeatingMonth")) {
				obj.realmSet$repeatingMonth(null);
			} else {
				obj.realmSet$repeatingMonth(json.getInt("repeatingMonth"));
			}
		}
		if (json.has("repeatingYear")) {
			if (json.isNull("repeatingYear")) {
				obj.realmSet$repeatingYear(null);
			} else {
				obj.realmSet$repeatingYear(json.getInt("repeatingYear"));
			}
		}
		return obj;
	}

	/**
	 * Fills a plain Data first and stores it with copyToRealm at the end, so a parse failure
	 * partway through writes nothing from this method.
	 */
	@TargetApi(11)
	public static Data createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
		final Data obj = new Data();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("repeatingDay")) {
				// A JSON null must still be consumed with skipValue, otherwise the reader would
				// stay on that token and the next nextName call would fail.
				if (reader.peek() != JsonToken.NULL) {
					obj.realmSet$repeatingDay(reader.nextInt());
				} else {
					reader.skipValue();
					obj.realmSet$repeatingDay(null);
				}
			} else if (name.equals("repeatingWeekDays")) {
				obj.realmSet$repeatingWeekDays(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
			} else if (name.equals("repeatingWeek")) {
				if (reader.peek() != JsonToken.NULL) {
					obj.realmSet$repeatingWeek(reader.nextInt());
				} else {
					reader.skipValue();
					obj.realmSet$repeatingWeek(null);
				}
			} else if (name.equals("repeatingMonth")) {
				if (reader.peek() != JsonToken.NULL) {
					obj.realmSet$repeatingMonth(reader.nextInt());
				} else {
					reader.skipValue();
					obj.realmSet$repeatingMonth(null);
				}
			} else if (name.equals("repeatingYear")) {
				if (reader.peek() != JsonToken.NULL) {
					obj.realmSet$repeatingYear(reader.nextInt());
				} else {
					reader.skipValue();
					obj.realmSet$repeatingYear(null);
				}
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return realm.copyToRealm(obj);
	}

	/**
	 * An object already managed by a realm at the same path is returned as it is. One held by a
	 * realm on another thread throws. A frozen object, an unmanaged object, or one from another
	 * path is copied, unless the cache already maps it to a copy made earlier in the same
	 * operation.
	 */
	public static Data copyOrUpdate(Realm realm, DataColumnInfo columnInfo, Data object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
			final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
			if (otherRealm.threadId != realm.threadId) {
				throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
			}
			if (otherRealm.getPath().equals(realm.getPath())) {
				return object;
			}
		}
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (Data) cachedRealmObject;
		}
		return copy(realm, columnInfo, object, update, cache, flags);
	}

	/**
	 * Writes all five values in one builder call, then sets the thread-local context, constructs
	 * the proxy and clears the context, in that order. The constructor binds to the new row
	 * through that context, and clearing it keeps later constructions from picking up this row.
	 */
	public static Data copy(Realm realm, DataColumnInfo columnInfo, Data newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (Data) cachedRealmObject;
		}

		// Each call creates a new row; no existing row is looked up.
		Table table = realm.getTable(Data.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);

		builder.addInteger(columnInfo.repeatingDayColKey, newObject.realmGet$repeatingDay());
		builder.addIntegerList(columnInfo.repeatingWeekDaysColKey, newObject.realmGet$repeatingWeekDays());
		builder.addInteger(columnInfo.repeatingWeekColKey, newObject.realmGet$repeatingWeek());
		builder.addInteger(columnInfo.repeatingMonthColKey, newObject.realmGet$repeatingMonth());
		builder.addInteger(columnInfo.repeatingYearColKey, newObject.realmGet$repeatingYear());

		UncheckedRow row = builder.createNewObject();
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		objectContext.set(realm, row, realm.getSchema().getColumnInfo(Data.class), false, Collections.<String>emptyList());
		com_garlero_riseliving_models_resident_events_DataRealmProxy realmObjectCopy = new com_garlero_riseliving_models_resident_events_DataRealmProxy();
		objectContext.clear();
		// Caching the source against its copy lets another reference to the same source in one
		// operation reuse the copy.
		cache.put(newObject, realmObjectCopy);
		return realmObjectCopy;
	}

	/**
	 * Returns the existing key for an object already managed at this realm path, without writing
	 * anything. Otherwise it creates a row and writes only the non-null integers and a non-null
	 * list, so null properties are simply not written.
	 */
	public static long insert(Realm realm, Data object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
			return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
		}
		Table table = realm.getTable(Data.class);
		long tableNativePtr = table.getNativePtr();
		DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
		long objKey = OsObject.createRow(table);
		// The key is cached before the fields are written, so the source maps to its row for the
		// rest of the operation.
		cache.put(object, objKey);
		Integer realmGet$repeatingDay = object.realmGet$repeatingDay();
		if (realmGet$repeatingDay != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.repeatingDayColKey, objKey, realmGet$repeatingDay, false);
		}

		RealmList<Integer> realmGet$repeatingWeekDays = object.realmGet$repeatingWeekDays();
		if (realmGet$repeatingWeekDays != null) {
			OsList osactivitiesList = new OsList(table.getUncheckedRow(objKey), columnInfo.repeatingWeekDaysColKey);
			for (Integer item : realmGet$repeatingWeekDays) {
				if (item == null) {
					osactivitiesList.addNull();
				} else {
					osactivitiesList.addLong(item.longValue());
				}
			}
		}

		Integer realmGet$repeatingWeek = object.realmGet$repeatingWeek();
		if (realmGet$repeatingWeek != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.repeatingWeekColKey, objKey, realmGet$repeatingWeek, false);
		}
		Integer realmGet$repeatingMonth = object.realmGet$repeatingMonth();
		if (realmGet$repeatingMonth != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.repeatingMonthColKey, objKey, realmGet$repeatingMonth, false);
		}
		Integer realmGet$repeatingYear = object.realmGet$repeatingYear();
		if (realmGet$repeatingYear != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.repeatingYearColKey, objKey, realmGet$repeatingYear, false);
		}
		return objKey;
	}

	/**
	 * Differs from insert by writing explicit nulls and by clearing the list before filling it. It
	 * still creates a new row for every object that is not already managed at this path, because
	 * there is no key to match on.
	 */
	public static long insertOrUpdate(Realm realm, Data object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
			return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
		}
		Table table = realm.getTable(Data.class);
		long tableNativePtr = table.getNativePtr();
		DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
		long objKey = OsObject.createRow(table);
		cache.put(object, objKey);
		Integer realmGet$repeatingDay = object.realmGet$repeatingDay();
		if (realmGet$repeatingDay != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.repeatingDayColKey, objKey, realmGet$repeatingDay, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.repeatingDayColKey, objKey, false);
		}

		OsList osactivitiesList = new OsList(table.getUncheckedRow(objKey), columnInfo.repeatingWeekDaysColKey);
		// Clears the list so that it ends up holding exactly the source's entries, or none when
		// the source list is null.
		osactivitiesList.removeAll();
		RealmList<Integer> realmGet$repeatingWeekDays = object.realmGet$repeatingWeekDays();
		if (realmGet$repeatingWeekDays != null) {
			for (Integer item : realmGet$repeatingWeekDays) {
				if (item == null) {
					osactivitiesList.addNull();
				} else {
					osactivitiesList.addLong(item.longValue());
				}
			}
		}

		Integer realmGet$repeatingWeek = object.realmGet$repeatingWeek();
		if (realmGet$repeatingWeek != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.repeatingWeekColKey, objKey, realmGet$repeatingWeek, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.repeatingWeekColKey, objKey, false);
		}
		Integer realmGet$repeatingMonth = object.realmGet$repeatingMonth();
		if (realmGet$repeatingMonth != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.repeatingMonthColKey, objKey, realmGet$repeatingMonth, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.repeatingMonthColKey, objKey, false);
		}
		Integer realmGet$repeatingYear = object.realmGet$repeatingYear();
		if (realmGet$repeatingYear != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.repeatingYearColKey, objKey, realmGet$repeatingYear, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.repeatingYearColKey, objKey, false);
		}
		return objKey;
	}

	/**
	 * Fetches the table and column info once for the whole batch. An object already in the cache
	 * is skipped, so one object repeated in the iterator is inserted only once; managed objects at
	 * this path are only recorded with their existing keys.
	 */
	public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(Data.class);
		long tableNativePtr = table.getNativePtr();
		DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
		Data object = null;
		while (objects.hasNext()) {
			object = (Data) objects.next();
			if (cache.containsKey(object)) {
				continue;
			}
			if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
				cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
				continue;
			}
			// Same per-object writes as the single insert: null integers and a null list are left
			// unwritten.
			long objKey = OsObject.createRow(table);
			cache.put(object, objKey);
			Integer realmGet$repeatingDay = object.realmGet$repeatingDay();
			if (realmGet$repeatingDay != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.repeatingDayColKey, objKey, realmGet$repeatingDay, false);
			}

			RealmList<Integer> realmGet$repeatingWeekDays = object.realmGet$repeatingWeekDays();
			if (realmGet$repeatingWeekDays != null) {
				OsList osactivitiesList = new OsList(table.getUncheckedRow(objKey), columnInfo.repeatingWeekDaysColKey);
				for (Integer item : realmGet$repeatingWeekDays) {
					if (item == null) {
						osactivitiesList.addNull();
					} else {
						osactivitiesList.addLong(item.longValue());
					}
				}
			}

			Integer realmGet$repeatingWeek = object.realmGet$repeatingWeek();
			if (realmGet$repeatingWeek != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.repeatingWeekColKey, objKey, realmGet$repeatingWeek, false);
			}
			Integer realmGet$repeatingMonth = object.realmGet$repeatingMonth();
			if (realmGet$repeatingMonth != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.repeatingMonthColKey, objKey, realmGet$repeatingMonth, false);
			}
			Integer realmGet$repeatingYear = object.realmGet$repeatingYear();
			if (realmGet$repeatingYear != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.repeatingYearColKey, objKey, realmGet$repeatingYear, false);
			}
		}
	}

	/**
	 * Batch form of insertOrUpdate: the same cache and same-path shortcuts as the batch insert,
	 * with explicit nulls and a cleared list for each new row.
	 */
	public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(Data.class);
		long tableNativePtr = table.getNativePtr();
		DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
		Data object = null;
		while (objects.hasNext()) {
			object = (Data) objects.next();
			if (cache.containsKey(object)) {
				continue;
			}
			if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
				cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
				continue;
			}
			long objKey = OsObject.createRow(table);
			cache.put(object, objKey);
			Integer realmGet$repeatingDay = object.realmGet$repeatingDay();
			if (realmGet$repeatingDay != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.repeatingDayColKey, objKey, realmGet$repeatingDay, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.repeatingDayColKey, objKey, false);
			}

			// The list is cleared before refilling, as in the single insertOrUpdate.
			OsList osactivitiesList = new OsList(table.getUncheckedRow(objKey), columnInfo.repeatingWeekDaysColKey);
			osactivitiesList.removeAll();
			RealmList<Integer> realmGet$repeatingWeekDays = object.realmGet$repeatingWeekDays();
			if (realmGet$repeatingWeekDays != null) {
				for (Integer item : realmGet$repeatingWeekDays) {
					if (item == null) {
						osactivitiesList.addNull();
					} else {
						osactivitiesList.addLong(item.longValue());
					}
				}
			}

			Integer realmGet$repeatingWeek = object.realmGet$repeatingWeek();
			if (realmGet$repeatingWeek != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.repeatingWeekColKey, objKey, realmGet$repeatingWeek, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.repeatingWeekColKey, objKey, false);
			}
			Integer realmGet$repeatingMonth = object.realmGet$repeatingMonth();
			if (realmGet$repeatingMonth != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.repeatingMonthColKey, objKey, realmGet$repeatingMonth, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.repeatingMonthColKey, objKey, false);
			}
			Integer realmGet$repeatingYear = object.realmGet$repeatingYear();
			if (realmGet$repeatingYear != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.repeatingYearColKey, objKey, realmGet$repeatingYear, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.repeatingYearColKey, objKey, false);
			}
		}
	}

	/**
	 * Returns null beyond maxDepth or for a null source. The cache records the shallowest depth at
	 * which each source was met: met first at depth 2 and then at depth 1, the cached copy is
	 * filled again and minDepth becomes 1; met again at depth 3 after that, the cached copy is
	 * returned unchanged. The source must be a managed proxy, because its proxy state is read
	 * through a cast.
	 */
	public static Data createDetachedCopy(Data realmObjectSource, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
		if (currentDepth > maxDepth || realmObjectSource == null) {
			return null;
		}
		CacheData<RealmModel> cachedObject = cache.get(realmObjectSource);
		Data unmanagedObject;
		if (cachedObject == null) {
			unmanagedObject = new Data();
			cache.put(realmObjectSource, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
		} else {
			// Reuse cached object or recreate it because it was encountered at a lower depth.
			if (currentDepth >= cachedObject.minDepth) {
				return (Data) cachedObject.object;
			}
			unmanagedObject = (Data) cachedObject.object;
			cachedObject.minDepth = currentDepth;
		}
		Realm realm = (Realm) ((RealmObjectProxy) realmObjectSource).realmGet$proxyState().getRealm$realm();
		// Finally handle all pojo fields
		unmanagedObject.realmSet$repeatingDay(realmObjectSource.realmGet$repeatingDay());

		// Create a new list
		unmanagedObject.realmSet$repeatingWeekDays(new RealmList<Integer>());
		unmanagedObject.realmGet$repeatingWeekDays().addAll(realmObjectSource.realmGet$repeatingWeekDays());


		unmanagedObject.realmSet$repeatingWeek(realmObjectSource.realmGet$repeatingWeek());
		unmanagedObject.realmSet$repeatingMonth(realmObjectSource.realmGet$repeatingMonth());
		unmanagedObject.realmSet$repeatingYear(realmObjectSource.realmGet$repeatingYear());
		return unmanagedObject;
	}

	@SuppressWarnings("cast")
	@Override
	public String toString() {
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("Data = proxy[");
		stringBuilder.append("{repeatingDay:");
		stringBuilder.append(realmGet$repeatingDay() != null ? realmGet$repeatingDay() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{repeatingWeekDays:");
		stringBuilder.append("RealmList<Integer>[").append(realmGet$repeatingWeekDays().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{repeatingWeek:");
		stringBuilder.append(realmGet$repeatingWeek() != null ? realmGet$repeatingWeek() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{repeatingMonth:");
		stringBuilder.append(realmGet$repeatingMonth() != null ? realmGet$repeatingMonth() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{repeatingYear:");
		stringBuilder.append(realmGet$repeatingYear() != null ? realmGet$repeatingYear() : "null");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	/**
	 * Mixes the realm path, table name and object key with the usual 17/31 scheme; the long key is
	 * folded by XOR-ing its high 32 bits into its low 32 bits before the int cast. Objects that
	 * equals treats as equal share all three inputs, so they get the same hash.
	 */
	@Override
	public int hashCode() {
		String realmName = proxyState.getRealm$realm().getPath();
		String tableName = proxyState.getRow$realm().getTable().getName();
		long objKey = proxyState.getRow$realm().getObjectKey();

		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		result = 31 * result + (int) (objKey ^ (objKey >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		com_garlero_riseliving_models_resident_events_DataRealmProxy aData = (com_garlero_riseliving_models_resident_events_DataRealmProxy) o;

		BaseRealm otherRealm = aData.proxyState.getRealm$realm();
		BaseRealm thisRealm = proxyState.getRealm$realm();
		String path1 = thisRealm.getPath();
		String path2 = otherRealm.getPath();
		if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
		if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
		if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
			return false;
		}

		String tableName = proxyState.getRow$realm().getTable().getName();
		String otherTableName = aData.proxyState.getRow$realm().getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		return proxyState.getRow$realm().getObjectKey() == aData.proxyState.getRow$realm().getObjectKey();

	}
}
