/*
 * Binds ResultWorkorder objects to rows of the "ResultWorkorder" table in a Realm: each accessor
 * reads or writes the current row through proxyState, using column keys held in
 * ResultWorkorderColumnInfo. Static methods bring data in from JSON objects, JSON streams and
 * unmanaged instances, and createDetachedCopy builds unmanaged copies up to a depth limit. Links
 * to UnitsId, UsersId, ServiceId, ToUsersId and Service are handed to those types' own proxies.
 * One cache map is shared per call, so an object reached twice is handled once. proxyState is only
 * set by realm$injectObjectContext from the thread-local object context, so each site that
 * constructs a proxy sets that context first and clears it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.ResultWorkorder;
import com.garlero.riseliving.models.common.Service;
import com.garlero.riseliving.models.common.ServiceId;
import com.garlero.riseliving.models.common.ToUsersId;
import com.garlero.riseliving.models.common.UnitsId;
import com.garlero.riseliving.models.common.UsersId;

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

@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_ResultWorkorderRealmProxy extends ResultWorkorder
    implements RealmObjectProxy, com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface {

  /**
   * Holds one column key per persisted property, resolved by name from the schema once, so
   * accessors address the row by key instead of looking a column up by name on every call.
   */
  public static final class ResultWorkorderColumnInfo extends ColumnInfo {
    /**
     * Each ...ColKey value is a column key returned by addColumnDetails and is passed directly as
     * the column argument of Row and Table calls throughout this class.
     */
    public long idColKey;
    public long isOpenWorkordersColKey;
    public long createdColKey;
    public long messageColKey;
    public long servicesCategoryIdColKey;
    public long unitsIdColKey;
    public long usersIdColKey;
    public long serviceIdColKey;
    public long toUsersIdColKey;
    public long countColKey;
    public long serviceColKey;

    /**
     * capacity is passed on to ColumnInfo; the schema constructor below passes 11, one slot per
     * property it then adds.
     */
    public ResultWorkorderColumnInfo(int capacity) {
      super(capacity);
    }

    /**
     * Looks up the ResultWorkorder schema and records each property's column key; property name
     * and column name are the same string for all eleven, and each result lands in its own field,
     * so the order of the calls does not matter.
     */
    public ResultWorkorderColumnInfo(OsSchemaInfo schemaInfo) {
      this(11);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ResultWorkorder");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.isOpenWorkordersColKey = addColumnDetails("isOpenWorkorders", "isOpenWorkorders", objectSchemaInfo);
      this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
      this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
      this.servicesCategoryIdColKey = addColumnDetails("servicesCategoryId", "servicesCategoryId", objectSchemaInfo);
      this.unitsIdColKey = addColumnDetails("unitsId", "unitsId", objectSchemaInfo);
      this.usersIdColKey = addColumnDetails("usersId", "usersId", objectSchemaInfo);
      this.serviceIdColKey = addColumnDetails("serviceId", "serviceId", objectSchemaInfo);
      this.toUsersIdColKey = addColumnDetails("toUsersId", "toUsersId", objectSchemaInfo);
      this.countColKey = addColumnDetails("count", "count", objectSchemaInfo);
      this.serviceColKey = addColumnDetails("service", "service", objectSchemaInfo);
    }

    /**
     * Passes src and the mutable flag to ColumnInfo; the eleven key fields of this subclass are
     * filled afterwards by copy(ColumnInfo, ColumnInfo), as copy(boolean) does.
     */
    public ResultWorkorderColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      ResultWorkorderColumnInfo copy = new ResultWorkorderColumnInfo(this, mutable);
      // Fills the new instance's eleven key fields from this one, so both resolve the same
      // columns.
      copy.copy(this, copy);
      return copy;
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ResultWorkorderColumnInfo src = (ResultWorkorderColumnInfo) rawSrc;
      final ResultWorkorderColumnInfo dst = (ResultWorkorderColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.isOpenWorkordersColKey = src.isOpenWorkordersColKey;
      dst.createdColKey = src.createdColKey;
      dst.messageColKey = src.messageColKey;
      dst.servicesCategoryIdColKey = src.servicesCategoryIdColKey;
      dst.unitsIdColKey = src.unitsIdColKey;
      dst.usersIdColKey = src.usersIdColKey;
      dst.serviceIdColKey = src.serviceIdColKey;
      dst.toUsersIdColKey = src.toUsersIdColKey;
      dst.countColKey = src.countColKey;
      dst.serviceColKey = src.serviceColKey;
    }
  }

  /**
   * Exposes the internal class name as a compile-time constant, the same string used to build the
   * schema and returned by getSimpleClassName.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "ResultWorkorder";
  }

  /**
   * Describes the table layout this proxy expects; built once when the class loads and returned as
   * the same instance by getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The 11 matches the eleven properties added below; adding or removing a property means
    // changing this count together with ResultWorkorderColumnInfo's fields, its capacity of 11 and
    // its copy method.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ResultWorkorder", false, 11, 0);
    // The first two flags mark id as the primary key and not separately indexed, and the last
    // marks it required; created, message and servicesCategoryId are also required, which is why
    // their setters throw on null.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "isOpenWorkorders", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "servicesCategoryId", RealmFieldType.STRING, false, false, true);
    // OBJECT links hold at most one target row; toUsersId below is a LIST of links to ToUsersId
    // rows, read and written through an OsList.
    builder.addPersistedLinkProperty("", "unitsId", RealmFieldType.OBJECT, "UnitsId");
    builder.addPersistedLinkProperty("", "usersId", RealmFieldType.OBJECT, "UsersId");
    builder.addPersistedLinkProperty("", "serviceId", RealmFieldType.OBJECT, "ServiceId");
    builder.addPersistedLinkProperty("", "toUsersId", RealmFieldType.LIST, "ToUsersId");
    // count is the only scalar whose required flag is false, matching the Integer accessors that
    // read and write null.
    builder.addPersistedProperty("", "count", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedLinkProperty("", "service", RealmFieldType.OBJECT, "Service");
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Column keys for this table, taken from the object context during injection; every accessor
   * addresses the row through it.
   */
  public ResultWorkorderColumnInfo columnInfo;
  /**
   * Holds the Realm, the row, the default-value and excluded-field settings and whether
   * construction has finished; null until realm$injectObjectContext runs.
   */
  public ProxyState<ResultWorkorder> proxyState;
  /**
   * Built lazily around the row's toUsersId link list and returned again by later
   * realmGet$toUsersId calls on this proxy.
   */
  public RealmList<ToUsersId> toUsersIdRealmList;

  /**
   * Dereferences proxyState, so it must already be set by realm$injectObjectContext; marking
   * construction finished moves every setter from its under-construction branch to its normal
   * write path.
   */
  public com_garlero_riseliving_models_common_ResultWorkorderRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column info, default-value flag and excluded fields from the
   * thread-local context into a new ProxyState; the early return keeps a second call from
   * replacing state already set. The context must carry this table's column info, or the cast
   * throws ClassCastException.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ResultWorkorderColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ResultWorkorder>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * checkIfValid runs before every row access in the getters and the normal setter paths, so a
   * proxy whose Realm can no longer be used fails at that check rather than reading the row.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  /**
   * During construction the call does nothing, because the row was already created carrying its
   * id; afterwards the primary key is fixed, so any call, even with the current value, throws
   * RealmException once the Realm check passes.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$isOpenWorkorders() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOpenWorkordersColKey);
  }

  /**
   * Under construction a value is stored only if the context accepts defaults, and it goes through
   * the table with the default-value flag set to true; after construction it writes straight to
   * the row. For example, an existing row wrapped by the update path of
   * createOrUpdateUsingJsonObject has acceptDefaultValue false, so construction-time calls leave
   * its stored value alone.
   */
  @Override
  public void realmSet$isOpenWorkorders(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isOpenWorkordersColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isOpenWorkordersColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$created() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
  }

  /**
   * created is a required column, so null is rejected on both paths; the null check comes after
   * the acceptDefaultValue test, so a null during construction without defaults is ignored rather
   * than thrown.
   */
  @Override
  public void realmSet$created(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
      }
      row.getTable().setString(columnInfo.createdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.createdColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$message() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
  }

  /**
   * Same rules as realmSet$created: null throws, except during construction with defaults off,
   * where the call does nothing.
   */
  @Override
  public void realmSet$message(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
      }
      row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$servicesCategoryId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.servicesCategoryIdColKey);
  }

  /**
   * Same rules as realmSet$created, applied to the required servicesCategoryId column.
   */
  @Override
  public void realmSet$servicesCategoryId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'servicesCategoryId' to null.");
      }
      row.getTable().setString(columnInfo.servicesCategoryIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'servicesCategoryId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.servicesCategoryIdColKey, value);
  }

  /**
   * An empty link reads as null; otherwise realm.get builds a UnitsId proxy for the linked row's
   * object key, with no excluded fields.
   */
  @Override
  public UnitsId realmGet$unitsId() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.unitsIdColKey)) {
      return null;
    }
    return (UnitsId) proxyState.getRealm$realm().get(UnitsId.class, proxyState.getRow$realm().getLink(columnInfo.unitsIdColKey), Collections.<String>emptyList());
  }

  /**
   * Under construction the call is skipped when defaults are off or when unitsId is in the
   * excluded fields, which is how the JSON import keeps construction-time values off a link it
   * sets itself. An unmanaged value is first copied in with copyToRealmOrUpdate. After
   * construction no copy is made, and checkValidObject must accept the value as a managed object
   * of this Realm.
   */
  @Override
  public void realmSet$unitsId(UnitsId value) {
    final Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("unitsId")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      // null clears the link instead of writing a target key.
      if (value == null) {
        row.nullifyLink(columnInfo.unitsIdColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.unitsIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.unitsIdColKey);
      return;
    }
    proxyState.checkValidObject(value);
    Row targetRow = proxyState.getRow$realm();
    Table table = targetRow.getTable();
    long columnInfoNativePtr = columnInfo.unitsIdColKey;
    long targetObjKey =((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey();
    table.setLink(columnInfoNativePtr, targetRow.getObjectKey(), targetObjKey, true);
  }

  @Override
  public UsersId realmGet$usersId() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.usersIdColKey)) {
      return null;
    }
    return (UsersId) proxyState.getRealm$realm().get(UsersId.class, proxyState.getRow$realm().getLink(columnInfo.usersIdColKey), Collections.<String>emptyList());
  }

  /**
   * Same flow as realmSet$unitsId, keyed on the usersId column and on "usersId" in the excluded
   * fields.
   */
  @Override
  public void realmSet$usersId(UsersId value) {
    final Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("usersId")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.usersIdColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.usersIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.usersIdColKey);
      return;
    }
    proxyState.checkValidObject(value);
    Row targetRow = proxyState.getRow$realm();
    Table table = targetRow.getTable();
    long columnInfoNativePtr = columnInfo.usersIdColKey;
    long targetObjKey =((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey();
    table.setLink(columnInfoNativePtr, targetRow.getObjectKey(), targetObjKey, true);
  }

  @Override
  public ServiceId realmGet$serviceId() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.serviceIdColKey)) {
      return null;
    }
    return (ServiceId) proxyState.getRealm$realm().get(ServiceId.class, proxyState.getRow$realm().getLink(columnInfo.serviceIdColKey), Collections.<String>emptyList());
  }

  /**
   * Same flow as realmSet$unitsId, keyed on the serviceId column and on "serviceId" in the
   * excluded fields.
   */
  @Override
  public void realmSet$serviceId(ServiceId value) {
    final Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("serviceId")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.serviceIdColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.serviceIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.serviceIdColKey);
      return;
    }
    proxyState.checkValidObject(value);
    Row targetRow = proxyState.getRow$realm();
    Table table = targetRow.getTable();
    long columnInfoNativePtr = columnInfo.serviceIdColKey;
    long targetObjKey =((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey();
    table.setLink(columnInfoNativePtr, targetRow.getObjectKey(), targetObjKey, true);
  }

  /**
   * The cached RealmList wraps the row's OsList rather than a snapshot, so later changes to the
   * stored links show through the same instance.
   */
  @Override
  public RealmList<ToUsersId> realmGet$toUsersId() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (toUsersIdRealmList != null) {
      return toUsersIdRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.toUsersIdColKey);
      toUsersIdRealmList = new RealmList<ToUsersId>(ToUsersId.class, osList, proxyState.getRealm$realm());
      return toUsersIdRealmList;
    }
  }

  /**
   * Under construction an unmanaged list is rebuilt with its unmanaged elements copied in; unlike
   * the single-link setters this branch does not return, so the write below runs in both phases.
   * With 3 stored links, a new list of 3 overwrites each slot, a list of 2 clears all 3 and
   * appends 2, and null clears them and stops.
   */
  @Override
  public void realmSet$toUsersId(RealmList<ToUsersId> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("toUsersId")) {
        return;
      }
      // null entries and entries already managed are kept as they are; only unmanaged ToUsersId
      // objects are copied in with copyToRealmOrUpdate, and the original order is kept.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<ToUsersId> original = value;
        value = new RealmList<ToUsersId>();
        for (ToUsersId item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.toUsersIdColKey);
    // Same length: overwrite each element in place
    if (value != null && value.size() == links.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // checkValidObject requires each element to be a managed object of this Realm before its
        // object key is used.
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Any size mismatch, or a null value, empties the stored list first; null then leaves it
      // empty.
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
   * isNull is checked first because the column is nullable and the getter returns Integer; the
   * stored long is narrowed by an int cast that keeps only the low 32 bits, though values written
   * through this class come from an Integer and fit.
   */
  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$count() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.countColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.countColKey);
  }

  /**
   * null is stored as a real null, since count is the one nullable scalar column; other values are
   * unboxed and written by setLong.
   */
  @Override
  public void realmSet$count(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.countColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.countColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.countColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.countColKey, value);
    }
  }

  @Override
  public Service realmGet$service() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.serviceColKey)) {
      return null;
    }
    return (Service) proxyState.getRealm$realm().get(Service.class, proxyState.getRow$realm().getLink(columnInfo.serviceColKey), Collections.<String>emptyList());
  }

  /**
   * Follows the realmSet$unitsId flow, except that an unmanaged Service is copied in with
   * copyToRealm rather than copyToRealmOrUpdate.
   */
  @Override
  public void realmSet$service(Service value) {
    final Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("service")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.serviceColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.serviceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.serviceColKey);
      return;
    }
    proxyState.checkValidObject(value);
    Row targetRow = proxyState.getRow$realm();
    Table table = targetRow.getTable();
    long columnInfoNativePtr = columnInfo.serviceColKey;
    long targetObjKey =((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey();
    table.setLink(columnInfoNativePtr, targetRow.getObjectKey(), targetObjKey, true);
  }

  /**
   * Returns the schema description built in the static block, the same instance on every call.
   */
  @SuppressWarnings("all")
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds column info for this table by resolving each property's column key in the given schema.
   */
  public static ResultWorkorderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ResultWorkorderColumnInfo(schemaInfo);
  }

  /**
   * Returns the same name as ClassNameHelper.INTERNAL_CLASS_NAME.
   */
  public static String getSimpleClassName() {
    return "ResultWorkorder";
  }

  /**
   * Applies a JSON object to a ResultWorkorder row: with update true and a non-null "id" matching
   * a row, that row is wrapped and changed; otherwise a new object is created with the JSON id.
   * Only keys present in the JSON are written, so {"id":"a","count":3} against an existing row
   * leaves every other field as it was. Nested objects go through their own proxies with the same
   * update flag.
   */
  @SuppressWarnings("cast")
  public static ResultWorkorder createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    // Sized for the five link fields, the most that can be excluded below.
    final List<String> excludeFields = new ArrayList<String>(5);
    ResultWorkorder obj = null;
    if (update) {
      Table table = realm.getTable(ResultWorkorder.class);
      ResultWorkorderColumnInfo columnInfo = (ResultWorkorderColumnInfo) realm.getSchema().getColumnInfo(ResultWorkorder.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowIndex = Table.NO_MATCH;
      // JSONObject.isNull is true for a missing key as well as an explicit null, so both leave
      // rowIndex at NO_MATCH and lead to the create path.
      if (!json.isNull("id")) {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // acceptDefaultValue is false here, so construction-time setter calls do not overwrite
          // the values already stored in the found row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ResultWorkorder.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_garlero_riseliving_models_common_ResultWorkorderRealmProxy();
        } finally {
          // Clearing in finally keeps an exception from the constructor from leaving this thread's
          // object context pointing at the row.
          objectContext.clear();
        }
      }
    }
    // Each link key present in the JSON is excluded so the new object's construction does not
    // write that link; the value is set from the JSON further down instead.
    if (obj == null) {
      if (json.has("unitsId")) {
        excludeFields.add("unitsId");
      }
      if (json.has("usersId")) {
        excludeFields.add("usersId");
      }
      if (json.has("serviceId")) {
        excludeFields.add("serviceId");
      }
      if (json.has("toUsersId")) {
        excludeFields.add("toUsersId");
      }
      if (json.has("service")) {
        excludeFields.add("service");
      }
      // A present but null id is passed on as a null primary key, while an absent id ends in the
      // exception below. For example, {"count":1} with update true finds no row, because isNull
      // reports the missing key, and then throws here.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (io.realm.com_garlero_riseliving_models_common_ResultWorkorderRealmProxy) realm.createObjectInternal(null, ResultWorkorder.class, excludeFields);
        } else {
          obj = (io.realm.com_garlero_riseliving_models_common_ResultWorkorderRealmProxy) realm.createObjectInternal(json.getString("id"), ResultWorkorder.class, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // isOpenWorkorders is a non-nullable boolean column, so an explicit null is rejected; an
    // absent key leaves the field unchanged.
    if (json.has("isOpenWorkorders")) {
      if (json.isNull("isOpenWorkorders")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isOpenWorkorders' to null.");
      } else {
        ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$isOpenWorkorders((boolean) json.getBoolean("isOpenWorkorders"));
      }
    }
    // An explicit null is passed to realmSet$created, which rejects it because the column is
    // required.
    if (json.has("created")) {
      if (json.isNull("created")) {
        ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$created(null);
      } else {
        ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$created((String) json.getString("created"));
      }
    }
    if (json.has("message")) {
      if (json.isNull("message")) {
        ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$message(null);
      } else {
        ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$message((String) json.getString("message"));
      }
    }
    if (json.has("servicesCategoryId")) {
      if (json.isNull("servicesCategoryId")) {
        ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$servicesCategoryId(null);
      } else {
        ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$servicesCategoryId((String) json.getString("servicesCategoryId"));
      }
    }
    // The nested object is created or updated first and then linked; an explicit null clears the
    // link.
    if (json.has("unitsId")) {
      if (json.isNull("unitsId")) {
        ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$unitsId(null);
      } else {
        UnitsId unitsIdObj = com_garlero_riseliving_models_common_UnitsIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("unitsId"), update);
        ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$unitsId(unitsIdObj);
      }
    }
    if (json.has("usersId")) {
      if (json.isNull("usersId")) {
        ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$usersId(null);
      } else {
        UsersId usersIdObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("usersId"), update);
        ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$usersId(usersIdObj);
      }
    }
    if (json.has("serviceId")) {
      if (json.isNull("serviceId")) {
        ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$serviceId(null);
      } else {
        ServiceId serviceIdObj = com_garlero_riseliving_models_common_ServiceIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("serviceId"), update);
        ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$serviceId(serviceIdObj);
      }
    }
    // A present array replaces the whole list: existing links are cleared, then each element,
    // which must be a JSON object, is created or updated and appended in array order; an empty
    // array leaves the list empty.
    if (json.has("toUsersId")) {
      if (json.isNull("toUsersId")) {
        ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$toUsersId(null);
      } else {
        ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmGet$toUsersId().clear();
        JSONArray array = json.getJSONArray("toUsersId");
        for (int i = 0; i < array.length(); i++) {
          // The nested proxy returns a managed item, which is appended through the live list
          // returned by realmGet$toUsersId.
          ToUsersId item = com_garlero_riseliving_models_common_ToUsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmGet$toUsersId().add(item);
        }
      }
    }
    // getInt reads the value as an int; an explicit null stores null, since count is nullable.
    if (json.has("count")) {
      if (json.isNull("count")) {
        ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$count(null);
      } else {
        ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$count((int) json.getInt("count"));
      }
    }
    // Same shape as the other single links; the nested value goes through the Service proxy with
    // the same update flag.
    if (json.has("service")) {
      if (json.isNull("service")) {
        ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$service(null);
      } else {
        Service serviceObj = com_garlero_riseliving_models_common_ServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("service"), update);
        ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$service(serviceObj);
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into an unmanaged ResultWorkorder, then copies it in
   * with copyToRealmOrUpdate, so a row with the same id is updated rather than duplicated. Keys
   * may arrive in any order. Nested objects and list items are built by their own proxies, which
   * consume their value from the same reader.
   */
  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static ResultWorkorder createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // obj is a plain ResultWorkorder rather than a proxy, so its own fields are held in memory
    // until the copy at the end.
    ResultWorkorder obj = new ResultWorkorder();
    // Set when the "id" name is seen, even with a null value, and checked only after the whole
    // object has been read.
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$id(null);
        } else {
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("isOpenWorkorders")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before throwing.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isOpenWorkorders' to null.");
        } else {
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$isOpenWorkorders((boolean) reader.nextBoolean());
        }
      } else if (name.equals("created")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$created(null);
        } else {
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$created((String) reader.nextString());
        }
      } else if (name.equals("message")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$message(null);
        } else {
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$message((String) reader.nextString());
        }
      } else if (name.equals("servicesCategoryId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$servicesCategoryId(null);
        } else {
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$servicesCategoryId((String) reader.nextString());
        }
      } else if (name.equals("unitsId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$unitsId(null);
        } else {
          UnitsId unitsIdObj = com_garlero_riseliving_models_common_UnitsIdRealmProxy.createUsingJsonStream(realm, reader);
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$unitsId(unitsIdObj);
        }
      } else if (name.equals("usersId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$usersId(null);
        } else {
          UsersId usersIdObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createUsingJsonStream(realm, reader);
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$usersId(usersIdObj);
        }
      } else if (name.equals("serviceId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$serviceId(null);
        } else {
          ServiceId serviceIdObj = com_garlero_riseliving_models_common_ServiceIdRealmProxy.createUsingJsonStream(realm, reader);
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$serviceId(serviceIdObj);
        }
      } else if (name.equals("toUsersId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$toUsersId(null);
        } else {
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$toUsersId(new RealmList<ToUsersId>());
          reader.beginArray();
          while (reader.hasNext()) {
            ToUsersId item = com_garlero_riseliving_models_common_ToUsersIdRealmProxy.createUsingJsonStream(realm, reader);
            ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmGet$toUsersId().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("count")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$count(null);
        } else {
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$count((int) reader.nextInt());
        }
      } else if (name.equals("service")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$service(null);
        } else {
          Service serviceObj = com_garlero_riseliving_models_common_ServiceRealmProxy.createUsingJsonStream(realm, reader);
          ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) obj).realmSet$service(serviceObj);
        }
      } else {
        // An unknown key is skipped together with its whole value, so the reader stays positioned
        // at the next name.
        reader.skipValue();
      }
    }
    reader.endObject();
    // A missing id is detected only after endObject, so the stream is already past this object
    // when the exception is thrown.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // The managed result of the copy is returned, not the in-memory obj.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Returns a managed ResultWorkorder for object. A managed, unfrozen object of this Realm is
   * returned as is, and an object already in the cache returns its cached proxy. With update true,
   * an existing row with the same id is overwritten field by field; every other case goes to copy.
   */
  public static ResultWorkorder copyOrUpdate(Realm realm, ResultWorkorderColumnInfo columnInfo,
      ResultWorkorder object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip this block and are handled like unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        // The thread check runs before the path check, so an object from the same file but another
        // thread is rejected.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same file and same thread means the object already lives here, so it is returned without
        // copying.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to proxies already produced in this call, which stops cycles
    // between linked objects from recursing without end.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ResultWorkorder) cachedRealmObject;
    }

    ResultWorkorder realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(ResultWorkorder.class);
      long pkColumnKey = columnInfo.idColKey;
      String value = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$id();
      // A miss turns the update into a plain copy by clearing canUpdate.
      long objKey = table.findFirstString(pkColumnKey, value);
      if (objKey != Table.NO_MATCH) {
        try {
          objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_garlero_riseliving_models_common_ResultWorkorderRealmProxy();
          // The proxy is cached before any link is followed, so a link back to this object
          // resolves to it instead of starting another update.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    if (canUpdate) {
      // Write all fields of the source object over the existing row
      com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object;
      Table table = realm.getTable(ResultWorkorder.class);
      // The builder collects every column value and applies them together when
      // updateExistingTopLevelObject runs.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
      builder.addBoolean(columnInfo.isOpenWorkordersColKey, realmObjectSource.realmGet$isOpenWorkorders());
      builder.addString(columnInfo.createdColKey, realmObjectSource.realmGet$created());
      builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
      builder.addString(columnInfo.servicesCategoryIdColKey, realmObjectSource.realmGet$servicesCategoryId());

      UnitsId unitsIdObj = realmObjectSource.realmGet$unitsId();
      if (unitsIdObj == null) {
        builder.addNull(columnInfo.unitsIdColKey);
      } else {
        UnitsId cacheunitsId = (UnitsId) cache.get(unitsIdObj);
        if (cacheunitsId != null) {
          builder.addObject(columnInfo.unitsIdColKey, cacheunitsId);
        } else {
          // Nested objects are passed update true, which matches the caller here, since this
          // branch only runs when update was true.
          builder.addObject(columnInfo.unitsIdColKey, com_garlero_riseliving_models_common_UnitsIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UnitsIdRealmProxy.UnitsIdColumnInfo) realm.getSchema().getColumnInfo(UnitsId.class), unitsIdObj, true, cache, flags));
        }
      }

      UsersId usersIdObj = realmObjectSource.realmGet$usersId();
      if (usersIdObj == null) {
        builder.addNull(columnInfo.usersIdColKey);
      } else {
        UsersId cacheusersId = (UsersId) cache.get(usersIdObj);
        if (cacheusersId != null) {
          builder.addObject(columnInfo.usersIdColKey, cacheusersId);
        } else {
          builder.addObject(columnInfo.usersIdColKey, com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), usersIdObj, true, cache, flags));
        }
      }

      ServiceId serviceIdObj = realmObjectSource.realmGet$serviceId();
      if (serviceIdObj == null) {
        builder.addNull(columnInfo.serviceIdColKey);
      } else {
        ServiceId cacheserviceId = (ServiceId) cache.get(serviceIdObj);
        if (cacheserviceId != null) {
          builder.addObject(columnInfo.serviceIdColKey, cacheserviceId);
        } else {
          builder.addObject(columnInfo.serviceIdColKey, com_garlero_riseliving_models_common_ServiceIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ServiceIdRealmProxy.ServiceIdColumnInfo) realm.getSchema().getColumnInfo(ServiceId.class), serviceIdObj, true, cache, flags));
        }
      }

      // A null source list is written as an empty list, so the stored links are removed rather
      // than kept.
      RealmList<ToUsersId> toUsersIdList = realmObjectSource.realmGet$toUsersId();
      if (toUsersIdList != null) {
        RealmList<ToUsersId> toUsersIdManagedCopy = new RealmList<ToUsersId>();
        for (int i = 0; i < toUsersIdList.size(); i++) {
          ToUsersId toUsersIdItem = toUsersIdList.get(i);
          ToUsersId cachetoUsersId = (ToUsersId) cache.get(toUsersIdItem);
          if (cachetoUsersId != null) {
            toUsersIdManagedCopy.add(cachetoUsersId);
          } else {
            toUsersIdManagedCopy.add(com_garlero_riseliving_models_common_ToUsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ToUsersIdRealmProxy.ToUsersIdColumnInfo) realm.getSchema().getColumnInfo(ToUsersId.class), toUsersIdItem, true, cache, flags));
          }
        }
        builder.addObjectList(columnInfo.toUsersIdColKey, toUsersIdManagedCopy);
      } else {
        builder.addObjectList(columnInfo.toUsersIdColKey, new RealmList<ToUsersId>());
      }

      builder.addInteger(columnInfo.countColKey, realmObjectSource.realmGet$count());

      Service serviceObj = realmObjectSource.realmGet$service();
      if (serviceObj == null) {
        builder.addNull(columnInfo.serviceColKey);
      } else {
        Service cacheservice = (Service) cache.get(serviceObj);
        if (cacheservice != null) {
          builder.addObject(columnInfo.serviceColKey, cacheservice);
        } else {
          builder.addObject(columnInfo.serviceColKey, com_garlero_riseliving_models_common_ServiceRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ServiceRealmProxy.ServiceColumnInfo) realm.getSchema().getColumnInfo(Service.class), serviceObj, true, cache, flags));
        }
      }

      // Applies all collected columns to the row whose primary key equals the id added first, then
      // returns the proxy built for that row earlier.
      builder.updateExistingTopLevelObject();
      return realmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row for an object with no row to update. Scalar columns, including id, are
   * written together by createNewObject. A proxy is then built for the new row, and each link is
   * filled through its setter, with targets taken from the cache or from copyOrUpdate using the
   * caller's update flag.
   */
  public static ResultWorkorder copy(Realm realm, ResultWorkorderColumnInfo columnInfo,
      ResultWorkorder newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ResultWorkorder) cachedRealmObject;
    }
    com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) newObject;

    Table table = realm.getTable(ResultWorkorder.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addBoolean(columnInfo.isOpenWorkordersColKey, realmObjectSource.realmGet$isOpenWorkorders());
    builder.addString(columnInfo.createdColKey, realmObjectSource.realmGet$created());
    builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
    builder.addString(columnInfo.servicesCategoryIdColKey, realmObjectSource.realmGet$servicesCategoryId());
    builder.addInteger(columnInfo.countColKey, realmObjectSource.realmGet$count());
    // Links are left out of the builder; they are set through realmObjectCopy's setters once the
    // proxy exists.
    UncheckedRow row = builder.createNewObject();

    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context is set and cleared around the proxy constructor only, so it is not held while
    // links are copied below.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ResultWorkorder.class), false, Collections.<String>emptyList());
    com_garlero_riseliving_models_common_ResultWorkorderRealmProxy realmObjectCopy = new com_garlero_riseliving_models_common_ResultWorkorderRealmProxy();
    objectContext.clear();
    // Cached before the links, so a cycle back to newObject finds this copy.
    cache.put(newObject, realmObjectCopy);

    UnitsId unitsIdObj = realmObjectSource.realmGet$unitsId();
    if (unitsIdObj == null) {
      // The proxy has finished construction, so these calls take the normal setter path, which
      // needs each target already managed in this Realm; the cache and copyOrUpdate both return
      // managed objects.
      realmObjectCopy.realmSet$unitsId(null);
    } else {
      UnitsId cacheunitsId = (UnitsId) cache.get(unitsIdObj);
      if (cacheunitsId != null) {
        realmObjectCopy.realmSet$unitsId(cacheunitsId);
      } else {
        realmObjectCopy.realmSet$unitsId(com_garlero_riseliving_models_common_UnitsIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UnitsIdRealmProxy.UnitsIdColumnInfo) realm.getSchema().getColumnInfo(UnitsId.class), unitsIdObj, update, cache, flags));
      }
    }

    UsersId usersIdObj = realmObjectSource.realmGet$usersId();
    if (usersIdObj == null) {
      realmObjectCopy.realmSet$usersId(null);
    } else {
      UsersId cacheusersId = (UsersId) cache.get(usersIdObj);
      if (cacheusersId != null) {
        realmObjectCopy.realmSet$usersId(cacheusersId);
      } else {
        realmObjectCopy.realmSet$usersId(com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), usersIdObj, update, cache, flags));
      }
    }

    ServiceId serviceIdObj = realmObjectSource.realmGet$serviceId();
    if (serviceIdObj == null) {
      realmObjectCopy.realmSet$serviceId(null);
    } else {
      ServiceId cacheserviceId = (ServiceId) cache.get(serviceIdObj);
      if (cacheserviceId != null) {
        realmObjectCopy.realmSet$serviceId(cacheserviceId);
      } else {
        realmObjectCopy.realmSet$serviceId(com_garlero_riseliving_models_common_ServiceIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ServiceIdRealmProxy.ServiceIdColumnInfo) realm.getSchema().getColumnInfo(ServiceId.class), serviceIdObj, update, cache, flags));
      }
    }

    RealmList<ToUsersId> toUsersIdList = realmObjectSource.realmGet$toUsersId();
    // A null source list leaves the new row's list as created; otherwise the list is cleared and
    // filled in source order.
    if (toUsersIdList != null) {
      RealmList<ToUsersId> toUsersIdRealmList = realmObjectCopy.realmGet$toUsersId();
      toUsersIdRealmList.clear();
      for (int i = 0; i < toUsersIdList.size(); i++) {
        ToUsersId toUsersIdItem = toUsersIdList.get(i);
        ToUsersId cachetoUsersId = (ToUsersId) cache.get(toUsersIdItem);
        if (cachetoUsersId != null) {
          toUsersIdRealmList.add(cachetoUsersId);
        } else {
          toUsersIdRealmList.add(com_garlero_riseliving_models_common_ToUsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ToUsersIdRealmProxy.ToUsersIdColumnInfo) realm.getSchema().getColumnInfo(ToUsersId.class), toUsersIdItem, update, cache, flags));
        }
      }
    }

    Service serviceObj = realmObjectSource.realmGet$service();
    if (serviceObj == null) {
      realmObjectCopy.realmSet$service(null);
    } else {
      Service cacheservice = (Service) cache.get(serviceObj);
      if (cacheservice != null) {
        realmObjectCopy.realmSet$service(cacheservice);
      } else {
        realmObjectCopy.realmSet$service(com_garlero_riseliving_models_common_ServiceRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ServiceRealmProxy.ServiceColumnInfo) realm.getSchema().getColumnInfo(Service.class), serviceObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Writes object as a new row and returns its object key; a managed object of this Realm just
   * returns its own key. An id that already exists raises a duplicate primary key exception, while
   * a null id skips the lookup and goes straight to row creation. Null scalars and null links are
   * skipped, leaving the new row's initial values.
   */
  public static long insert(Realm realm, ResultWorkorder object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ResultWorkorder.class);
    // The native table pointer feeds the static native setters below, which address the row by key
    // instead of through a Row object.
    long tableNativePtr = table.getNativePtr();
    ResultWorkorderColumnInfo columnInfo = (ResultWorkorderColumnInfo) realm.getSchema().getColumnInfo(ResultWorkorder.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKeyValue = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before links are followed, so a link cycle back to object reuses this key instead
    // of inserting the object again.
    cache.put(object, rowIndex);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenWorkordersColKey, rowIndex, ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$isOpenWorkorders(), false);
    String realmGet$created = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$created();
    if (realmGet$created != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
    }
    String realmGet$message = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$message();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
    }
    String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$servicesCategoryId();
    if (realmGet$servicesCategoryId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
    }

    UnitsId unitsIdObj = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$unitsId();
    if (unitsIdObj != null) {
      Long cacheunitsId = cache.get(unitsIdObj);
      // A linked object not yet in the cache is inserted recursively, and the key it returns
      // becomes the link target.
      if (cacheunitsId == null) {
        cacheunitsId = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insert(realm, unitsIdObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, cacheunitsId, false);
    }

    UsersId usersIdObj = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$usersId();
    if (usersIdObj != null) {
      Long cacheusersId = cache.get(usersIdObj);
      if (cacheusersId == null) {
        cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, usersIdObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex, cacheusersId, false);
    }

    ServiceId serviceIdObj = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$serviceId();
    if (serviceIdObj != null) {
      Long cacheserviceId = cache.get(serviceIdObj);
      if (cacheserviceId == null) {
        cacheserviceId = com_garlero_riseliving_models_common_ServiceIdRealmProxy.insert(realm, serviceIdObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, cacheserviceId, false);
    }

    RealmList<ToUsersId> toUsersIdList = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$toUsersId();
    if (toUsersIdList != null) {
      // The row is new, so items are only appended; a ToUsersId already handled in this call is
      // linked by its cached key rather than inserted twice.
      OsList toUsersIdOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.toUsersIdColKey);
      for (ToUsersId toUsersIdItem : toUsersIdList) {
        Long cachetoUsersId = cache.get(toUsersIdItem);
        if (cachetoUsersId == null) {
          cachetoUsersId = com_garlero_riseliving_models_common_ToUsersIdRealmProxy.insert(realm, toUsersIdItem, cache);
        }
        toUsersIdOsList.addRow(cachetoUsersId);
      }
    }

    Integer realmGet$count = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$count();
    if (realmGet$count != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, realmGet$count, false);
    }

    Service serviceObj = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$service();
    if (serviceObj != null) {
      Long cacheservice = cache.get(serviceObj);
      if (cacheservice == null) {
        cacheservice = com_garlero_riseliving_models_common_ServiceRealmProxy.insert(realm, serviceObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.serviceColKey, rowIndex, cacheservice, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert, with the table, native pointer and column info looked up once for all
   * objects. Objects already in cache are skipped, so the same instance appearing twice in the
   * iterator is written once; managed objects of this Realm are recorded with their own keys and
   * not rewritten.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ResultWorkorder.class);
    long tableNativePtr = table.getNativePtr();
    ResultWorkorderColumnInfo columnInfo = (ResultWorkorderColumnInfo) realm.getSchema().getColumnInfo(ResultWorkorder.class);
    long pkColumnKey = columnInfo.idColKey;
    ResultWorkorder object = null;
    while (objects.hasNext()) {
      object = (ResultWorkorder) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
        // The path comparison alone decides whether the object already lives in this Realm; unlike
        // copyOrUpdate, there is no thread check.
        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$id();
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
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenWorkordersColKey, rowIndex, ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$isOpenWorkorders(), false);
      String realmGet$created = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$created();
      if (realmGet$created != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
      }
      String realmGet$message = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$message();
      if (realmGet$message != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
      }
      String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$servicesCategoryId();
      if (realmGet$servicesCategoryId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
      }

      UnitsId unitsIdObj = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$unitsId();
      if (unitsIdObj != null) {
        Long cacheunitsId = cache.get(unitsIdObj);
        if (cacheunitsId == null) {
          cacheunitsId = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insert(realm, unitsIdObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, cacheunitsId, false);
      }

      UsersId usersIdObj = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$usersId();
      if (usersIdObj != null) {
        Long cacheusersId = cache.get(usersIdObj);
        if (cacheusersId == null) {
          cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, usersIdObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex, cacheusersId, false);
      }

      ServiceId serviceIdObj = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$serviceId();
      if (serviceIdObj != null) {
        Long cacheserviceId = cache.get(serviceIdObj);
        if (cacheserviceId == null) {
          cacheserviceId = com_garlero_riseliving_models_common_ServiceIdRealmProxy.insert(realm, serviceIdObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, cacheserviceId, false);
      }

      RealmList<ToUsersId> toUsersIdList = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$toUsersId();
      if (toUsersIdList != null) {
        OsList toUsersIdOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.toUsersIdColKey);
        for (ToUsersId toUsersIdItem : toUsersIdList) {
          Long cachetoUsersId = cache.get(toUsersIdItem);
          if (cachetoUsersId == null) {
            cachetoUsersId = com_garlero_riseliving_models_common_ToUsersIdRealmProxy.insert(realm, toUsersIdItem, cache);
          }
          toUsersIdOsList.addRow(cachetoUsersId);
        }
      }

      Integer realmGet$count = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$count();
      if (realmGet$count != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, realmGet$count, false);
      }

      Service serviceObj = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$service();
      if (serviceObj != null) {
        Long cacheservice = cache.get(serviceObj);
        if (cacheservice == null) {
          cacheservice = com_garlero_riseliving_models_common_ServiceRealmProxy.insert(realm, serviceObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.serviceColKey, rowIndex, cacheservice, false);
      }
    }
  }

  /**
   * Like insert, but an existing row with the same id is reused instead of rejected, and every
   * field is written, nulls and empty links included, so the row ends up matching object. Linked
   * objects go through insertOrUpdate as well, and the returned key is that of the found or
   * created row.
   */
  public static long insertOrUpdate(Realm realm, ResultWorkorder object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ResultWorkorder.class);
    long tableNativePtr = table.getNativePtr();
    ResultWorkorderColumnInfo columnInfo = (ResultWorkorderColumnInfo) realm.getSchema().getColumnInfo(ResultWorkorder.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKeyValue = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenWorkordersColKey, rowIndex, ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$isOpenWorkorders(), false);
    String realmGet$created = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$created();
    if (realmGet$created != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
    }
    String realmGet$message = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$message();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
    }
    String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$servicesCategoryId();
    if (realmGet$servicesCategoryId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, false);
    }

    UnitsId unitsIdObj = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$unitsId();
    if (unitsIdObj != null) {
      Long cacheunitsId = cache.get(unitsIdObj);
      if (cacheunitsId == null) {
        cacheunitsId = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insertOrUpdate(realm, unitsIdObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, cacheunitsId, false);
    } else {
      // A null link is cleared on the row here, where insert would just skip it.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.unitsIdColKey, rowIndex);
    }

    UsersId usersIdObj = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$usersId();
    if (usersIdObj != null) {
      Long cacheusersId = cache.get(usersIdObj);
      if (cacheusersId == null) {
        cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, usersIdObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex, cacheusersId, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex);
    }

    ServiceId serviceIdObj = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$serviceId();
    if (serviceIdObj != null) {
      Long cacheserviceId = cache.get(serviceIdObj);
      if (cacheserviceId == null) {
        cacheserviceId = com_garlero_riseliving_models_common_ServiceIdRealmProxy.insertOrUpdate(realm, serviceIdObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, cacheserviceId, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.serviceIdColKey, rowIndex);
    }

    // Opened before the size comparison because a reused row may already hold links. For example,
    // 2 stored links and a list of 2 overwrite both slots, a list of 4 clears both and appends 4,
    // and null clears them and adds none.
    OsList toUsersIdOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.toUsersIdColKey);
    RealmList<ToUsersId> toUsersIdList = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$toUsersId();
    if (toUsersIdList != null && toUsersIdList.size() == toUsersIdOsList.size()) {
      // Same length: overwrite each element in place
      int objectCount = toUsersIdList.size();
      for (int i = 0; i < objectCount; i++) {
        ToUsersId toUsersIdItem = toUsersIdList.get(i);
        Long cachetoUsersId = cache.get(toUsersIdItem);
        if (cachetoUsersId == null) {
          cachetoUsersId = com_garlero_riseliving_models_common_ToUsersIdRealmProxy.insertOrUpdate(realm, toUsersIdItem, cache);
        }
        toUsersIdOsList.setRow(i, cachetoUsersId);
      }
    } else {
      toUsersIdOsList.removeAll();
      if (toUsersIdList != null) {
        for (ToUsersId toUsersIdItem : toUsersIdList) {
          Long cachetoUsersId = cache.get(toUsersIdItem);
          if (cachetoUsersId == null) {
            cachetoUsersId = com_garlero_riseliving_models_common_ToUsersIdRealmProxy.insertOrUpdate(realm, toUsersIdItem, cache);
          }
          toUsersIdOsList.addRow(cachetoUsersId);
        }
      }
    }

    Integer realmGet$count = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$count();
    if (realmGet$count != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, realmGet$count, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.countColKey, rowIndex, false);
    }

    Service serviceObj = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$service();
    if (serviceObj != null) {
      Long cacheservice = cache.get(serviceObj);
      if (cacheservice == null) {
        cacheservice = com_garlero_riseliving_models_common_ServiceRealmProxy.insertOrUpdate(realm, serviceObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.serviceColKey, rowIndex, cacheservice, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.serviceColKey, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate; the cache check and the managed-object shortcut work as in the
   * batch insert, and each remaining object goes through the same find-or-create step and full
   * overwrite.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ResultWorkorder.class);
    long tableNativePtr = table.getNativePtr();
    ResultWorkorderColumnInfo columnInfo = (ResultWorkorderColumnInfo) realm.getSchema().getColumnInfo(ResultWorkorder.class);
    long pkColumnKey = columnInfo.idColKey;
    ResultWorkorder object = null;
    while (objects.hasNext()) {
      object = (ResultWorkorder) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenWorkordersColKey, rowIndex, ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$isOpenWorkorders(), false);
      String realmGet$created = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$created();
      if (realmGet$created != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
      }
      String realmGet$message = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$message();
      if (realmGet$message != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
      }
      String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$servicesCategoryId();
      if (realmGet$servicesCategoryId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, false);
      }

      UnitsId unitsIdObj = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$unitsId();
      if (unitsIdObj != null) {
        Long cacheunitsId = cache.get(unitsIdObj);
        if (cacheunitsId == null) {
          cacheunitsId = com_garlero_riseliving_models_common_UnitsIdRealmProxy.insertOrUpdate(realm, unitsIdObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.unitsIdColKey, rowIndex, cacheunitsId, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.unitsIdColKey, rowIndex);
      }

      UsersId usersIdObj = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$usersId();
      if (usersIdObj != null) {
        Long cacheusersId = cache.get(usersIdObj);
        if (cacheusersId == null) {
          cacheusersId = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, usersIdObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex, cacheusersId, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.usersIdColKey, rowIndex);
      }

      ServiceId serviceIdObj = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$serviceId();
      if (serviceIdObj != null) {
        Long cacheserviceId = cache.get(serviceIdObj);
        if (cacheserviceId == null) {
          cacheserviceId = com_garlero_riseliving_models_common_ServiceIdRealmProxy.insertOrUpdate(realm, serviceIdObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, cacheserviceId, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.serviceIdColKey, rowIndex);
      }

      OsList toUsersIdOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.toUsersIdColKey);
      RealmList<ToUsersId> toUsersIdList = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$toUsersId();
      if (toUsersIdList != null && toUsersIdList.size() == toUsersIdOsList.size()) {
        // Same length: overwrite each element in place
        int objectCount = toUsersIdList.size();
        for (int i = 0; i < objectCount; i++) {
          ToUsersId toUsersIdItem = toUsersIdList.get(i);
          Long cachetoUsersId = cache.get(toUsersIdItem);
          if (cachetoUsersId == null) {
            cachetoUsersId = com_garlero_riseliving_models_common_ToUsersIdRealmProxy.insertOrUpdate(realm, toUsersIdItem, cache);
          }
          toUsersIdOsList.setRow(i, cachetoUsersId);
        }
      } else {
        toUsersIdOsList.removeAll();
        if (toUsersIdList != null) {
          for (ToUsersId toUsersIdItem : toUsersIdList) {
            Long cachetoUsersId = cache.get(toUsersIdItem);
            if (cachetoUsersId == null) {
              cachetoUsersId = com_garlero_riseliving_models_common_ToUsersIdRealmProxy.insertOrUpdate(realm, toUsersIdItem, cache);
            }
            toUsersIdOsList.addRow(cachetoUsersId);
          }
        }
      }

      Integer realmGet$count = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$count();
      if (realmGet$count != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, realmGet$count, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.countColKey, rowIndex, false);
      }

      Service serviceObj = ((com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) object).realmGet$service();
      if (serviceObj != null) {
        Long cacheservice = cache.get(serviceObj);
        if (cacheservice == null) {
          cacheservice = com_garlero_riseliving_models_common_ServiceRealmProxy.insertOrUpdate(realm, serviceObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.serviceColKey, rowIndex, cacheservice, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.serviceColKey, rowIndex);
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed ResultWorkorder, following links while the depth stays
   * within maxDepth. With maxDepth 1, the top object at depth 0 gets its scalars; unitsId,
   * usersId, serviceId, service and each list item are copied at depth 1, and their own links at
   * depth 2 come back null. The cache maps each managed object to one unmanaged copy and the
   * shallowest depth it was reached at.
   */
  @SuppressWarnings("cast")
  public static ResultWorkorder createDetachedCopy(ResultWorkorder realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past the limit, or for a null link, the result is null, which the caller stores as an empty
    // link.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ResultWorkorder unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ResultWorkorder();
      // The new copy is cached before its fields are filled, so a link cycle back to realmObject
      // returns this same instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the existing unmanaged object if this depth is further than before
      if (currentDepth >= cachedObject.minDepth) {
        return (ResultWorkorder) cachedObject.object;
      } else {
        // Reached again at a shallower depth: the same instance is refilled below, so links that
        // were cut off at the deeper level can now be included.
        unmanagedObject = (ResultWorkorder) cachedObject.object;
        // Update the minDepth to the smaller value
        cachedObject.minDepth = currentDepth;
      }
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) unmanagedObject;
    com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_ResultWorkorderRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$isOpenWorkorders(realmSource.realmGet$isOpenWorkorders());
    unmanagedCopy.realmSet$created(realmSource.realmGet$created());
    unmanagedCopy.realmSet$message(realmSource.realmGet$message());
    unmanagedCopy.realmSet$servicesCategoryId(realmSource.realmGet$servicesCategoryId());

    // Deep copy of unitsId
    unmanagedCopy.realmSet$unitsId(com_garlero_riseliving_models_common_UnitsIdRealmProxy.createDetachedCopy(realmSource.realmGet$unitsId(), currentDepth + 1, maxDepth, cache));

    // Deep copy of usersId
    unmanagedCopy.realmSet$usersId(com_garlero_riseliving_models_common_UsersIdRealmProxy.createDetachedCopy(realmSource.realmGet$usersId(), currentDepth + 1, maxDepth, cache));

    // Deep copy of serviceId
    unmanagedCopy.realmSet$serviceId(com_garlero_riseliving_models_common_ServiceIdRealmProxy.createDetachedCopy(realmSource.realmGet$serviceId(), currentDepth + 1, maxDepth, cache));

    // Deep copy of toUsersId
    if (currentDepth == maxDepth) {
      // At maxDepth the list is set to null rather than empty, since each item would sit past the
      // limit.
      unmanagedCopy.realmSet$toUsersId(null);
    } else {
      RealmList<ToUsersId> managedtoUsersIdList = realmSource.realmGet$toUsersId();
      RealmList<ToUsersId> unmanagedtoUsersIdList = new RealmList<ToUsersId>();
      // The list is attached before items are copied, so a cycle that reaches this object during
      // the loop sees the same list.
      unmanagedCopy.realmSet$toUsersId(unmanagedtoUsersIdList);
      int nextDepth = currentDepth + 1;
      int size = managedtoUsersIdList.size();
      for (int i = 0; i < size; i++) {
        ToUsersId item = com_garlero_riseliving_models_common_ToUsersIdRealmProxy.createDetachedCopy(managedtoUsersIdList.get(i), nextDepth, maxDepth, cache);
        unmanagedtoUsersIdList.add(item);
      }
    }

    unmanagedCopy.realmSet$count(realmSource.realmGet$count());

    // Deep copy of service
    unmanagedCopy.realmSet$service(com_garlero_riseliving_models_common_ServiceRealmProxy.createDetachedCopy(realmSource.realmGet$service(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Returns a one-line summary without following links: single links show only their type name or
   * null, and the list shows only its size, as in {toUsersId:RealmList<ToUsersId>[2]}; an invalid
   * object prints "Invalid object" without touching the row.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ResultWorkorder = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isOpenWorkorders:");
    stringBuilder.append(realmGet$isOpenWorkorders());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{created:");
    stringBuilder.append(realmGet$created());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{message:");
    stringBuilder.append(realmGet$message());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{servicesCategoryId:");
    stringBuilder.append(realmGet$servicesCategoryId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unitsId:");
    stringBuilder.append(realmGet$unitsId() != null ? "UnitsId" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{usersId:");
    stringBuilder.append(realmGet$usersId() != null ? "UsersId" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serviceId:");
    stringBuilder.append(realmGet$serviceId() != null ? "ServiceId" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{toUsersId:");
    stringBuilder.append("RealmList<ToUsersId>[");
    stringBuilder.append(realmGet$toUsersId().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{count:");
    stringBuilder.append(realmGet$count() != null ? realmGet$count() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{service:");
    stringBuilder.append(realmGet$service() != null ? "Service" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the Realm path, table name and object key with the usual 17 and 31 multipliers; the
   * 64-bit key is folded by xoring its halves, so key 0x100000002 contributes (int)(0x100000002 ^
   * 0x1) = 3. The version is left out, which keeps equal objects hashing alike, since equals only
   * adds conditions.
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
   * Two proxies are equal only when they point to the same object key in the same table of the
   * same Realm file, with matching frozen state and the same version; a frozen proxy and a live
   * proxy for the same row are therefore unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    // The getClass comparison excludes unmanaged ResultWorkorder instances and any other subclass.
    if (o == null || getClass() != o.getClass()) { return false; }
    com_garlero_riseliving_models_common_ResultWorkorderRealmProxy aResultWorkorder = (com_garlero_riseliving_models_common_ResultWorkorderRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aResultWorkorder.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) { return false;}
    if (proxyState.getRealm$realm().isFrozen() != aResultWorkorder.proxyState.getRealm$realm().isFrozen()) { return false; }
    // Proxies over the same file read at different versions compare unequal even for the same row.
    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aResultWorkorder.proxyState.getRealm$realm().sharedRealm.getVersionID())) { return false; }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aResultWorkorder.proxyState.getRow$realm().getTable().getName();

    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    if (proxyState.getRow$realm().getObjectKey() != aResultWorkorder.proxyState.getRow$realm().getObjectKey()) { return false;}

    return true;
  }

}
