/*
 * Maps the DataForTasksListDB model onto a Realm table with four columns: a link list of CountData
 * and the integers listCount, myTasks and taskPriority, where taskPriority serves as the primary
 * key. Each proxy instance reads and writes its fields through the row held in proxyState, using
 * column keys from DataForTasksListDBColumnInfo, which createColumnInfo resolves from the schema.
 * The static methods move data into the Realm. copy and copyOrUpdate build managed proxies from
 * plain objects, insert and insertOrUpdate write rows directly through native table calls, and the
 * JSON methods parse input first. createDetachedCopy moves data back out into plain objects. Each
 * place here that constructs a proxy first sets the per-thread BaseRealm.objectContext, then
 * constructs, then clears it. The recursive paths share a cache keyed by source object, so a
 * CountData reached twice is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.CountData;
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.DataForTasksListDB;

import io.realm.exceptions.RealmException;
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

public class com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy extends DataForTasksListDB
	implements RealmObjectProxy, com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface {

	/**
	 * Holds the column keys resolved for this table's four columns. Both copy methods and
	 * createColumnInfo list the same four keys, so adding a column means adding it in all three
	 * places.
	 */
	public static final class DataForTasksListDBColumnInfo extends ColumnInfo {
		public long countDataColKey;
		public long listCountColKey;
		public long myTasksColKey;
		public long taskPriorityColKey;

		public DataForTasksListDBColumnInfo(int i) {
			super(i);
		}

		public DataForTasksListDBColumnInfo(ColumnInfo columnInfo, boolean z) {
			super(columnInfo, z);
		}

		@Override
		public final ColumnInfo copy(boolean z) {
			// The base constructor cannot fill this subclass's key fields, so the following copy
			// call sets them from this instance; z is passed through unchanged.
			DataForTasksListDBColumnInfo columnInfoCopy = new DataForTasksListDBColumnInfo(this, z);
			columnInfoCopy.copy(this, columnInfoCopy);
			return columnInfoCopy;
		}

		@Override
		public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
			// Both arguments are cast to this subtype, so passing any other ColumnInfo subtype
			// throws ClassCastException.
			DataForTasksListDBColumnInfo dataForTasksListDBColumnInfo = (DataForTasksListDBColumnInfo) columnInfo;
			DataForTasksListDBColumnInfo dataForTasksListDBColumnInfo2 = (DataForTasksListDBColumnInfo) columnInfo2;
			dataForTasksListDBColumnInfo2.countDataColKey = dataForTasksListDBColumnInfo.countDataColKey;
			dataForTasksListDBColumnInfo2.listCountColKey = dataForTasksListDBColumnInfo.listCountColKey;
			dataForTasksListDBColumnInfo2.myTasksColKey = dataForTasksListDBColumnInfo.myTasksColKey;
			dataForTasksListDBColumnInfo2.taskPriorityColKey = dataForTasksListDBColumnInfo.taskPriorityColKey;
		}
	}

	/**
	 * The table's internal name; it is the same string used by the schema builder,
	 * createColumnInfo and getSimpleClassName.
	 */
	public static final class ClassNameHelper {
		public static final String INTERNAL_CLASS_NAME = "DataForTasksListDB";
	}

	/**
	 * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
	 */
	public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
	public DataForTasksListDBColumnInfo columnInfo;
	/**
	 * Wrapper over the countData link list, built lazily by realmGet$countData; repeated reads
	 * then return this same RealmList.
	 */
	public RealmList<CountData> countDataRealmList;
	/**
	 * Assigned only in realm$injectObjectContext and null before then, so every accessor depends
	 * on injection having run.
	 */
	public ProxyState<DataForTasksListDB> proxyState;

	/**
	 * Assumes proxyState is already assigned from the per-thread object context. The factories
	 * below set that context just before constructing a proxy and clear it just after.
	 */
	public com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy() {
		proxyState.setConstructionFinished();
	}

	private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
		// The 4 matches the four properties added below and the capacity passed in
		// createColumnInfo.
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DataForTasksListDB", false, 4, 0);
		builder.addPersistedLinkProperty("", "countData", RealmFieldType.LIST, "CountData");
		builder.addPersistedProperty("", "listCount", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedProperty("", "myTasks", RealmFieldType.INTEGER, false, false, true);
		// Of the three integer columns, only taskPriority has the first flag set; it is the column
		// the update paths search by as the primary key.
		builder.addPersistedProperty("", "taskPriority", RealmFieldType.INTEGER, true, false, true);
		return builder.build();
	}

	@Override
	public void realm$injectObjectContext() {
		// Injection runs once per instance; a later call keeps the existing state.
		if (this.proxyState != null) {
			return;
		}
		// Reads the realm, row, column info and construction options that a factory placed on this
		// thread's context before constructing the proxy.
		final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
		this.columnInfo = (DataForTasksListDBColumnInfo) context.getColumnInfo();
		this.proxyState = new ProxyState<DataForTasksListDB>(this);
		proxyState.setRealm$realm(context.realm);
		proxyState.setRow$realm(context.getRow());
		proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
		proxyState.setExcludeFields$realm(context.getExcludeFields());
	}

	@Override
	public RealmList<CountData> realmGet$countData() {
		// Fails fast if the owning Realm is no longer usable, before touching the row or returning
		// the cached list.
		proxyState.getRealm$realm().checkIfValid();
		// use the cached value if available
		if (countDataRealmList != null) {
			return countDataRealmList;
		}
		OsList osList = proxyState.getRow$realm().getModelList(columnInfo.countDataColKey);
		countDataRealmList = new RealmList<CountData>(CountData.class, osList, proxyState.getRealm$realm());
		return countDataRealmList;
	}

	@Override
	public void realmSet$countData(RealmList<CountData> value) {
		// While the object is being constructed, the value is applied only if the context accepts
		// defaults and countData is not excluded. createOrUpdateUsingJsonObject excludes it when
		// the JSON supplies its own countData.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			if (proxyState.getExcludeFields$realm().contains("countData")) {
				return;
			}
			// if the list contains unmanaged RealmObjects, convert them to managed.
			if (value != null && !value.isManaged()) {
				// Unmanaged items must become managed rows before their keys can be linked. Null
				// items and already-managed items are kept as they are; the others go through
				// copyToRealm.
				final Realm realm = (Realm) proxyState.getRealm$realm();
				final RealmList<CountData> original = value;
				value = new RealmList<CountData>();
				for (CountData item : original) {
					if (item == null || RealmObject.isManaged(item)) {
						value.add(item);
					} else {
						value.add(realm.copyToRealm(item));
					}
				}
			}
		}

		proxyState.getRealm$realm().checkIfValid();
		OsList osList = proxyState.getRow$realm().getModelList(columnInfo.countDataColKey);
		// When the lengths match, each slot is overwritten in place. For example, a stored list of
		// 3 set to a 3-item value gets three setRow calls, while a 2-item value clears the list
		// and appends two rows.
		if (value != null && value.size() == osList.size()) {
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				CountData linkedObject = value.get(i);
				// Each item must be a valid managed object of this Realm; the cast to
				// RealmObjectProxy relies on that.
				proxyState.checkValidObject(linkedObject);
				osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
			}
		} else {
			osList.removeAll();
			// A null value leaves the stored list empty rather than failing.
			if (value == null) {
				return;
			}
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				CountData linkedObject = value.get(i);
				proxyState.checkValidObject(linkedObject);
				osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
			}
		}
	}

	@Override
	public int realmGet$listCount() {
		proxyState.getRealm$realm().checkIfValid();
		// The column holds a long, and the cast keeps only its low 32 bits.
		return (int) proxyState.getRow$realm().getLong(columnInfo.listCountColKey);
	}

	@Override
	public void realmSet$listCount(int value) {
		// During construction, the value is written straight to the table and flagged by the
		// trailing true, but only if the context accepts defaults. Otherwise the column keeps the
		// value the row was created with.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			row.getTable().setLong(columnInfo.listCountColKey, row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		proxyState.getRow$realm().setLong(columnInfo.listCountColKey, value);
	}

	@Override
	public int realmGet$myTasks() {
		proxyState.getRealm$realm().checkIfValid();
		return (int) proxyState.getRow$realm().getLong(columnInfo.myTasksColKey);
	}

	@Override
	public void realmSet$myTasks(int value) {
		// Follows the same construction-time rule as realmSet$listCount.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			row.getTable().setLong(columnInfo.myTasksColKey, row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		proxyState.getRow$realm().setLong(columnInfo.myTasksColKey, value);
	}

	@Override
	public int realmGet$taskPriority() {
		proxyState.getRealm$realm().checkIfValid();
		return (int) proxyState.getRow$realm().getLong(columnInfo.taskPriorityColKey);
	}

	@Override
	public void realmSet$taskPriority(int value) {
		// The primary key is fixed when the row is created, so any value set during construction
		// is discarded.
		if (proxyState.isUnderConstruction()) {
			// default value of the primary key is always ignored.
			return;
		}

		// After construction, any attempt to change the key fails, once the Realm has been checked
		// as still usable.
		proxyState.getRealm$realm().checkIfValid();
		throw new RealmException("Primary key field 'taskPriority' cannot be changed after object was created.");
	}

	/**
	 * Creates a new row from a plain object without looking for an existing one. The cache maps
	 * source objects to proxies already made in this pass, so an object reached twice yields the
	 * same proxy.
	 */
	public static DataForTasksListDB copy(Realm realm, DataForTasksListDBColumnInfo columnInfo, DataForTasksListDB newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (DataForTasksListDB) cachedRealmObject;
		}

		Table table = realm.getTable(DataForTasksListDB.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
		builder.addInteger(columnInfo.listCountColKey, newObject.realmGet$listCount());
		builder.addInteger(columnInfo.myTasksColKey, newObject.realmGet$myTasks());
		// taskPriority must be in the builder before createNewObject, because
		// realmSet$taskPriority rejects any change afterwards.
		builder.addInteger(columnInfo.taskPriorityColKey, newObject.realmGet$taskPriority());

        // Create the underlying object and cache it before setting any object/objectlist references
		UncheckedRow row = builder.createNewObject();
		// The proxy constructor reads its row from this context, so the steps must stay in this
		// order: set, construct, then clear.
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		objectContext.set(realm, row, realm.getSchema().getColumnInfo(DataForTasksListDB.class), false, Collections.<String> emptyList());
		io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy();
		objectContext.clear();
		// Caching before the links are copied means any later path through the same cache that
		// reaches newObject gets this proxy instead of making a second copy.
		cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

		RealmList<CountData> countDataRealmList = newObject.realmGet$countData();
		if (countDataRealmList != null) {
			RealmList<CountData> countDataList = realmObjectCopy.realmGet$countData();
			// The new row's list is cleared before appending. Each item is either reused from the
			// cache or copied through the CountData proxy with the caller's update flag.
			countDataList.clear();
			for (int i = 0; i < countDataRealmList.size(); i++) {
				CountData countDataItem = countDataRealmList.get(i);
				CountData cachecountData = (CountData) cache.get(countDataItem);
				if (cachecountData != null) {
					countDataList.add(cachecountData);
				} else {
					countDataList.add(com_garlero_riseliving_models_common_CountDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_CountDataRealmProxy.CountDataColumnInfo) realm.getSchema().getColumnInfo(CountData.class), countDataItem, update, cache, flags));
				}
			}
		}

		return realmObjectCopy;
	}

	public static DataForTasksListDB copyOrUpdate(Realm realm, DataForTasksListDBColumnInfo columnInfo, DataForTasksListDB object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		// A managed, unfrozen object from another thread is rejected. One from the same thread and
		// the same file path is already in this Realm and is returned untouched. One from a
		// different path falls through and is copied.
		if (object instanceof RealmObjectProxy) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			if (!RealmObject.isFrozen(object)
				&& proxy.realmGet$proxyState().getRealm$realm() != null) {
				BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
				if (realm$realm.threadId != realm.threadId) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
				if (realm$realm.getPath().equals(realm.getPath())) {
					return object;
				}
			}
		}
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		// A source already handled earlier in this pass returns its earlier result.
		RealmModel cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (DataForTasksListDB) cachedRealmObject;
		}

		DataForTasksListDB realmObject = null;
		boolean canUpdate = update;
		// With update set, the row is looked up by taskPriority. For example, if taskPriority 7 is
		// already stored, that row is wrapped in a proxy; if there is no match, the method falls
		// back to copy, which creates a new row.
		if (canUpdate) {
			Table table = realm.getTable(DataForTasksListDB.class);
			long pkColumnKey = columnInfo.taskPriorityColKey;
			long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$taskPriority());
			if (rowIndex == Table.NO_MATCH) {
				canUpdate = false;
			} else {
				try {
					// The finally block clears the thread context even if constructing the proxy
					// throws.
					objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
					realmObject = new io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy();
					cache.put(object, (RealmObjectProxy) realmObject);
				} finally {
					objectContext.clear();
				}
			}
		}

		if (!canUpdate) {
			return copy(realm, columnInfo, object, update, cache, flags);
		}

		Table table = realm.getTable(DataForTasksListDB.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);
		// Unlike copy, nested CountData items are always passed update=true here, and a null
		// source list is written as empty, so the stored list ends up matching the source.
		RealmList<CountData> countDataUnmanagedList = object.realmGet$countData();
		if (countDataUnmanagedList != null) {
			RealmList<CountData> countDataManagedCopy = new RealmList<CountData>();
			for (int i = 0; i < countDataUnmanagedList.size(); i++) {
				CountData countDataItem = countDataUnmanagedList.get(i);
				CountData cachecountData = (CountData) cache.get(countDataItem);
				if (cachecountData != null) {
					countDataManagedCopy.add(cachecountData);
				} else {
					countDataManagedCopy.add(com_garlero_riseliving_models_common_CountDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_CountDataRealmProxy.CountDataColumnInfo) realm.getSchema().getColumnInfo(CountData.class), countDataItem, true, cache, flags));
				}
			}
			// The list goes into the builder with the scalars, so updateExistingTopLevelObject
			// replaces it together with them.
			builder.addObjectList(columnInfo.countDataColKey, countDataManagedCopy);
		} else {
			builder.addObjectList(columnInfo.countDataColKey, new RealmList<CountData>());
		}
		builder.addInteger(columnInfo.listCountColKey, object.realmGet$listCount());
		builder.addInteger(columnInfo.myTasksColKey, object.realmGet$myTasks());
		builder.addInteger(columnInfo.taskPriorityColKey, object.realmGet$taskPriority());
		// Overwrites the found row with the builder's values. realmObject already points at that
		// row, so it is returned as is.
		builder.updateExistingTopLevelObject();
		return realmObject;
	}

	/**
	 * Recursion is bounded by maxDepth. The cache maps each managed object to its plain copy and
	 * records the shallowest depth at which that copy was built.
	 */
	public static DataForTasksListDB createDetachedCopy(DataForTasksListDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		CacheData<RealmModel> cachedObject = cache.get(realmObject);
		DataForTasksListDB unmanagedObject;
		if (cachedObject == null) {
			unmanagedObject = new DataForTasksListDB();
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
		} else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
			if (currentDepth >= cachedObject.minDepth) {
				return (DataForTasksListDB) cachedObject.object;
			}
			// When an object is met again at a shallower depth (for example depth 0 after being
			// cached at depth 1), the same plain object is refilled so its links can reach one
			// level further, and its recorded depth drops.
			unmanagedObject = (DataForTasksListDB) cachedObject.object;
			cachedObject.minDepth = currentDepth;
		}
		Realm dataForTasksListDBRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
		// At maxDepth, the copy's countData is set to null rather than to an empty list. For
		// example, with maxDepth 0 the top object keeps its integers but has no links.
		if (currentDepth == maxDepth) {
			unmanagedObject.realmSet$countData(null);
		} else {
			RealmList<CountData> managedcountDataRealmList = realmObject.realmGet$countData();
			RealmList<CountData> unmanagedcountDataRealmList = new RealmList<CountData>();
			unmanagedObject.realmSet$countData(unmanagedcountDataRealmList);
			// Items are copied one level deeper, and the shared cache means an item reached twice
			// yields one plain object.
			int nextDepth = currentDepth + 1;
			int size = managedcountDataRealmList.size();
			for (int i=0; i < size; i++) {
				CountData item = com_garlero_riseliving_models_common_CountDataRealmProxy.createDetachedCopy(managedcountDataRealmList.get(i), nextDepth, maxDepth, cache);
				unmanagedcountDataRealmList.add(item);
			}
		}
		// The integers are copied at every depth, including maxDepth.
		unmanagedObject.realmSet$listCount(realmObject.realmGet$listCount());
		unmanagedObject.realmSet$myTasks(realmObject.realmGet$myTasks());
		unmanagedObject.realmSet$taskPriority(realmObject.realmGet$taskPriority());
		return unmanagedObject;
	}

	@SuppressWarnings("cast")
	public static DataForTasksListDB createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
		throws JSONException {
		// Fields named here are skipped by the construction-time setters; the only field ever
		// added is countData.
		final List<String> excludeFields = new ArrayList<String>(1);
		io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy obj = null;
		if (update) {
			Table table = realm.getTable(DataForTasksListDB.class);
			long pkColumnKey = ((DataForTasksListDBColumnInfo) realm.getSchema().getColumnInfo(DataForTasksListDB.class)).taskPriorityColKey;
			long rowIndex = Table.NO_MATCH;
			// JSONObject.isNull is also true for an absent key, so a missing or null taskPriority
			// skips the lookup and a new object is created below.
			if (!json.isNull("taskPriority")) {
				rowIndex = table.findFirstLong(pkColumnKey, json.getLong("taskPriority"));
			}
			if (rowIndex != Table.NO_MATCH) {
				final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
				try {
					objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DataForTasksListDB.class), false, Collections.<String> emptyList());
					obj = new io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy();
				} finally {
					objectContext.clear();
				}
			}
		}

		// Creating a new object requires taskPriority to be present in the JSON; when it is
		// absent, this throws before anything is created.
		if (obj == null) {
			if (json.has("countData")) {
				excludeFields.add("countData");
			}
			if (json.has("taskPriority")) {
				if (json.isNull("taskPriority")) {
					// A JSON null key is passed on to createObjectInternal as null.
					obj = (io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy) realm.createObjectInternal(null, DataForTasksListDB.class, excludeFields);
				} else {
					obj = (io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy) realm.createObjectInternal(json.getInt("taskPriority"), DataForTasksListDB.class, excludeFields);
				}
			} else {
				throw new IllegalArgumentException("JSON object doesn't have the primary key field 'taskPriority'.");
			}
		}

		if (json.has("countData")) {
			// A JSON null for countData sets the link list to null. An array replaces the list's
			// contents, with each element created or updated by the CountData proxy using the same
			// update flag.
			if (json.isNull("countData")) {
				((io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) obj).realmSet$countData(null);
			} else {
				((io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) obj).realmGet$countData().clear();
				JSONArray array = json.getJSONArray("countData");
				for (int i = 0; i < array.length(); i++) {
					CountData item = com_garlero_riseliving_models_common_CountDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
					((io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) obj).realmGet$countData().add(item);
				}
			}
		}
		// If an integer field is absent, its column is not written here. An explicit null throws,
		// because the column is required.
		if (json.has("listCount")) {
			if (json.isNull("listCount")) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'listCount' to null.");
			} else {
				((io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) obj).realmSet$listCount((int) json.getInt("listCount"));
			}
		}
		if (json.has("myTasks")) {
			if (json.isNull("myTasks")) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'myTasks' to null.");
			} else {
				((io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) obj).realmSet$myTasks((int) json.getInt("myTasks"));
			}
		}
		return obj;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static DataForTasksListDB createUsingJsonStream(Realm realm, JsonReader reader)
		throws IOException {
		// Records whether taskPriority appeared, since the stream version only checks for it after
		// reading the whole object.
		boolean jsonHasPrimaryKey = false;
		// The input is parsed into a plain object first and handed to copyToRealmOrUpdate at the
		// end.
		final DataForTasksListDB obj = new DataForTasksListDB();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("countData")) {
				// A null countData leaves the list null; an array gives a fresh list filled with
				// items parsed by the CountData proxy.
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) obj).realmSet$countData(null);
				} else {
					((io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) obj).realmSet$countData(new RealmList<CountData>());
					reader.beginArray();
					while (reader.hasNext()) {
						CountData item = com_garlero_riseliving_models_common_CountDataRealmProxy.createUsingJsonStream(realm, reader);
						((io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) obj).realmGet$countData().add(item);
					}
					reader.endArray();
				}
			} else if (name.equals("listCount")) {
				// The null token is consumed before throwing, and the exception ends parsing.
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					throw new IllegalArgumentException("Trying to set non-nullable field 'listCount' to null.");
				} else {
					((io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) obj).realmSet$listCount((int) reader.nextInt());
				}
			} else if (name.equals("myTasks")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					throw new IllegalArgumentException("Trying to set non-nullable field 'myTasks' to null.");
				} else {
					((io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) obj).realmSet$myTasks((int) reader.nextInt());
				}
			} else if (name.equals("taskPriority")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					throw new IllegalArgumentException("Trying to set non-nullable field 'taskPriority' to null.");
				} else {
					((io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) obj).realmSet$taskPriority((int) reader.nextInt());
				}
				jsonHasPrimaryKey = true;
			} else {
				// Unknown keys are skipped, so extra JSON fields do not break parsing.
				reader.skipValue();
			}
		}
		reader.endObject();
		// This is checked after the object closes, so the key counts wherever it appears in the
		// object.
		if (!jsonHasPrimaryKey) {
			throw new IllegalArgumentException("JSON object doesn't have the primary key field 'taskPriority'.");
		}
		// Inserts or updates by taskPriority, so a stream object whose key is already stored
		// overwrites that row.
		return realm.copyToRealmOrUpdate(obj);
	}

	public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
		return expectedObjectSchemaInfo;
	}

	public static DataForTasksListDBColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
		// The capacity 4 matches the four columns resolved below; each key is looked up by name in
		// this table's schema.
		DataForTasksListDBColumnInfo columnInfo = new DataForTasksListDBColumnInfo(4);
		OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("DataForTasksListDB");
		columnInfo.countDataColKey = columnInfo.addColumnDetails("countData", "countData", objectSchemaInfo);
		columnInfo.listCountColKey = columnInfo.addColumnDetails("listCount", "listCount", objectSchemaInfo);
		columnInfo.myTasksColKey = columnInfo.addColumnDetails("myTasks", "myTasks", objectSchemaInfo);
		columnInfo.taskPriorityColKey = columnInfo.addColumnDetails("taskPriority", "taskPriority", objectSchemaInfo);
		return columnInfo;
	}

	public static String getSimpleClassName() {
		return "DataForTasksListDB";
	}

	/**
	 * Writes a plain object straight to the table and returns its object key. A managed, unfrozen
	 * object already in a Realm at this path is not written again; its own key is returned
	 * instead.
	 */
	public static long insert(Realm realm, DataForTasksListDB object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
			return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
		}
		Table table = realm.getTable(DataForTasksListDB.class);
		long tableNativePtr = table.getNativePtr();
		DataForTasksListDBColumnInfo columnInfo = (DataForTasksListDBColumnInfo) realm.getSchema().getColumnInfo(DataForTasksListDB.class);
		long pkColumnKey = columnInfo.taskPriorityColKey;
		// This value is autoboxed from an int, so it is never null and the lookup always runs.
		Integer primaryKeyValue = object.realmGet$taskPriority();
		long objKey = Table.NO_MATCH;
		if (primaryKeyValue != null) {
			objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$taskPriority());
		}
		// A new row is created with the key, while an existing row with the same taskPriority
		// makes this throw instead of overwriting.
		if (objKey == Table.NO_MATCH) {
			objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$taskPriority());
		} else {
			Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
		}
		// Recording the key before walking countData means a later lookup of this object in the
		// same cache finds the key instead of inserting it again.
		cache.put(object, objKey);
		RealmList<CountData> countDataList = object.realmGet$countData();
		if (countDataList != null) {
			// Items are appended to the row's list, and any item not yet in the cache is inserted
			// through the CountData proxy first. A null list leaves the column untouched.
			OsList countDataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.countDataColKey);
			for (CountData countDataItem : countDataList) {
				Long cacheItemIndexcountData = cache.get(countDataItem);
				if (cacheItemIndexcountData == null) {
					cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insert(realm, countDataItem, cache);
				}
				countDataOsList.addRow(cacheItemIndexcountData);
			}
		}
		// taskPriority is not set here, because the row was created with it; the trailing false
		// differs from the true used by the construction-time setters.
		Table.nativeSetLong(tableNativePtr, columnInfo.listCountColKey, objKey, object.realmGet$listCount(), false);
		Table.nativeSetLong(tableNativePtr, columnInfo.myTasksColKey, objKey, object.realmGet$myTasks(), false);
		return objKey;
	}

	/**
	 * Bulk form of insert. The table, native pointer and column info are resolved once for the
	 * whole batch. Objects already in the cache are skipped, so an object repeated in the iterator
	 * is written once.
	 */
	public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(DataForTasksListDB.class);
		long tableNativePtr = table.getNativePtr();
		DataForTasksListDBColumnInfo columnInfo = (DataForTasksListDBColumnInfo) realm.getSchema().getColumnInfo(DataForTasksListDB.class);
		long pkColumnKey = columnInfo.taskPriorityColKey;
		DataForTasksListDB object = null;
		while (objects.hasNext()) {
			// Every element must be a DataForTasksListDB; any other type throws
			// ClassCastException.
			object = (DataForTasksListDB) objects.next();
			if(cache.containsKey(object)) {
				continue;
			}
			if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
				// A managed object from this path only contributes its existing key to the cache.
				cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
				continue;
			}
			Integer primaryKeyValue = object.realmGet$taskPriority();
			long objKey = Table.NO_MATCH;
			if (primaryKeyValue != null) {
				objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$taskPriority());
			}
			if (objKey == Table.NO_MATCH) {
				objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$taskPriority());
			} else {
				// As in the single insert, a taskPriority that is already stored throws and ends
				// the loop.
				Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
			}
			cache.put(object, objKey);
			RealmList<CountData> countDataList = object.realmGet$countData();
			if (countDataList != null) {
				OsList countDataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.countDataColKey);
				for (CountData countDataItem : countDataList) {
					Long cacheItemIndexcountData = cache.get(countDataItem);
					if (cacheItemIndexcountData == null) {
						cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insert(realm, countDataItem, cache);
					}
					countDataOsList.addRow(cacheItemIndexcountData);
				}
			}
			Table.nativeSetLong(tableNativePtr, columnInfo.listCountColKey, objKey, object.realmGet$listCount(), false);
			Table.nativeSetLong(tableNativePtr, columnInfo.myTasksColKey, objKey, object.realmGet$myTasks(), false);
		}
	}

	/**
	 * Works like insert, except that an existing row with the same taskPriority is reused and
	 * overwritten rather than rejected.
	 */
	public static long insertOrUpdate(Realm realm, DataForTasksListDB object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
			return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
		}
		Table table = realm.getTable(DataForTasksListDB.class);
		long tableNativePtr = table.getNativePtr();
		DataForTasksListDBColumnInfo columnInfo = (DataForTasksListDBColumnInfo) realm.getSchema().getColumnInfo(DataForTasksListDB.class);
		long pkColumnKey = columnInfo.taskPriorityColKey;
		Integer primaryKeyValue = object.realmGet$taskPriority();
		long objKey = Table.NO_MATCH;
		if (primaryKeyValue != null) {
			objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$taskPriority());
		}
		if (objKey == Table.NO_MATCH) {
			objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$taskPriority());
		}
		cache.put(object, objKey);
		// For example, a stored list of 2 with a 2-item source gets each slot replaced, a 3-item
		// source clears the list and appends three, and a null source just clears it (unlike
		// insert, which leaves the list alone).
		OsList countDataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.countDataColKey);
		RealmList<CountData> countDataList = object.realmGet$countData();
		if (countDataList != null && countDataList.size() == countDataOsList.size()) {
		    // For lists of equal lengths, set each element directly.
		    int objects = countDataList.size();
			for (int i = 0; i < objects; i++) {
				CountData countDataItem = countDataList.get(i);
				Long cacheItemIndexcountData = cache.get(countDataItem);
				if (cacheItemIndexcountData == null) {
					cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insertOrUpdate(realm, countDataItem, cache);
				}
				countDataOsList.setRow(i, cacheItemIndexcountData);
			}
		} else {
			countDataOsList.removeAll();
			if (countDataList != null) {
				for (CountData countDataItem : countDataList) {
					Long cacheItemIndexcountData = cache.get(countDataItem);
					if (cacheItemIndexcountData == null) {
						cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insertOrUpdate(realm, countDataItem, cache);
					}
					countDataOsList.addRow(cacheItemIndexcountData);
				}
			}
		}

		// The scalars are written last, after the links.
		Table.nativeSetLong(tableNativePtr, columnInfo.listCountColKey, objKey, object.realmGet$listCount(), false);
		Table.nativeSetLong(tableNativePtr, columnInfo.myTasksColKey, objKey, object.realmGet$myTasks(), false);
		return objKey;
	}

	/**
	 * Bulk form of insertOrUpdate with the same per-object steps. Objects already in the cache,
	 * including repeats in the iterator, are skipped.
	 */
	public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(DataForTasksListDB.class);
		long tableNativePtr = table.getNativePtr();
		DataForTasksListDBColumnInfo columnInfo = (DataForTasksListDBColumnInfo) realm.getSchema().getColumnInfo(DataForTasksListDB.class);
		long pkColumnKey = columnInfo.taskPriorityColKey;
		DataForTasksListDB object = null;
		while (objects.hasNext()) {
			object = (DataForTasksListDB) objects.next();
			if(cache.containsKey(object)) {
				continue;
			}
			if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
				cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
				continue;
			}
			Integer primaryKeyValue = object.realmGet$taskPriority();
			long objKey = Table.NO_MATCH;
			if (primaryKeyValue != null) {
				objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$taskPriority());
			}
			if (objKey == Table.NO_MATCH) {
				objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$taskPriority());
			}
			cache.put(object, objKey);
			OsList countDataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.countDataColKey);
			RealmList<CountData> countDataList = object.realmGet$countData();
			if (countDataList != null && countDataList.size() == countDataOsList.size()) {
			    // For lists of equal lengths, set each element directly.
			    int objectsSize = countDataList.size();
				for (int i = 0; i < objectsSize; i++) {
					CountData countDataItem = countDataList.get(i);
					Long cacheItemIndexcountData = cache.get(countDataItem);
					if (cacheItemIndexcountData == null) {
						cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insertOrUpdate(realm, countDataItem, cache);
					}
					countDataOsList.setRow(i, cacheItemIndexcountData);
				}
			} else {
				countDataOsList.removeAll();
				if (countDataList != null) {
					for (CountData countDataItem : countDataList) {
						Long cacheItemIndexcountData = cache.get(countDataItem);
						if (cacheItemIndexcountData == null) {
							cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insertOrUpdate(realm, countDataItem, cache);
						}
						countDataOsList.addRow(cacheItemIndexcountData);
					}
				}
			}

			Table.nativeSetLong(tableNativePtr, columnInfo.listCountColKey, objKey, object.realmGet$listCount(), false);
			Table.nativeSetLong(tableNativePtr, columnInfo.myTasksColKey, objKey, object.realmGet$myTasks(), false);
		}
	}

	@Override
	@SuppressWarnings("cast")
	public String toString() {
		// An invalid proxy prints a fixed marker instead of reading its row.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		// Produces output such as DataForTasksListDB =
		// proxy[{countData:RealmList<CountData>[2]},{listCount:5},{myTasks:1},{taskPriority:3}].
		StringBuilder stringBuilder = new StringBuilder("DataForTasksListDB = proxy[");
		stringBuilder.append("{countData:");
		// Only the list's length is printed, so the nested items are not read.
		stringBuilder.append("RealmList<CountData>[").append(realmGet$countData().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{listCount:");
		stringBuilder.append(realmGet$listCount());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{myTasks:");
		stringBuilder.append(realmGet$myTasks());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{taskPriority:");
		stringBuilder.append(realmGet$taskPriority());
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	@Override
	public int hashCode() {
		// The hash depends on the Realm path, the table name and the object key, not on field
		// values, so it does not change when fields change.
		String realmName = proxyState.getRealm$realm().getPath();
		String tableName = proxyState.getRow$realm().getTable().getName();
		long rowIndex = proxyState.getRow$realm().getObjectKey();

		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// Folds the 64-bit key into 32 bits: a key of 5 contributes 5, while 2^32 contributes 1.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		// Two proxies are equal only if they share the same class, Realm path, frozen state, Realm
		// version, table and object key; field values are never compared.
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy aDataForTasksListDB = (com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy)o;

		BaseRealm otherRealm = aDataForTasksListDB.proxyState.getRealm$realm();
		BaseRealm thisRealm = proxyState.getRealm$realm();
		String otherRealmPath = otherRealm.getPath();
		String realmPath = thisRealm.getPath();
		if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
		if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
		// Proxies of the same row read at different Realm versions are not equal.
		if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
			return false;
		}

		String tableName = proxyState.getRow$realm().getTable().getName();
		String otherTableName = aDataForTasksListDB.proxyState.getRow$realm().getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		if (proxyState.getRow$realm().getObjectKey() != aDataForTasksListDB.proxyState.getRow$realm().getObjectKey()) return false;

		return true;
	}

}
