/*
 * Maps LaborList objects onto rows of the LaborList table in a Realm database. LaborListColumnInfo
 * resolves each field name to a column key, and the realmGet$/realmSet$ accessors read and write
 * the row those keys address through the shared proxyState. The static helpers bring data in from
 * JSON objects, JSON streams and unmanaged objects (copyOrUpdate and copy), plus bulk insert and
 * insertOrUpdate that write cells through native table calls; createDetachedCopy takes data back
 * out to unmanaged objects up to a depth limit. The two link fields, property and addedByUser, are
 * passed to the PropertyData and UsersId proxies' matching helpers, with a caller-supplied
 * identity cache so each related object is handled once per operation. A proxy is usable only
 * after realm$injectObjectContext has taken its Realm, row and column info from the thread's
 * object context, which each construction site in this class sets just before `new` and clears
 * right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.property.PropertyData;
import com.garlero.riseliving.models.common.workorders.LaborList;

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

/** Realm proxy for the <code>LaborList</code> model class.*/
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_workorders_LaborListRealmProxy extends LaborList
    implements RealmObjectProxy, com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface {

  /**
   * Holds one column key per persisted field, looked up by field name in the LaborList object
   * schema. Every accessor and bulk writer addresses columns only through these keys, so a new
   * persisted field needs a key field here, an addColumnDetails call in the constructor and a line
   * in copy(ColumnInfo, ColumnInfo).
   */
  public static final class LaborListColumnInfo extends ColumnInfo {
    /**
     * Key of the primary key column; the update, insert and JSON import paths all search this
     * column to find an existing row by id.
     */
    public long idColKey;
    public long laborColKey;
    public long addedByColKey;
    public long propertyIdColKey;
    public long rateColKey;
    public long vColKey;
    public long createdColKey;
    public long isDeletedColKey;
    public long statusColKey;
    public long markUpRateColKey;
    public long isMarkupRateColKey;
    public long taxColKey;
    public long isTaxableColKey;
    public long isBillableColKey;
    public long staffIdColKey;
    /**
     * The last two keys address link columns rather than scalar values; their cells hold the
     * object key of a row in another table.
     */
    public long propertyColKey;
    public long addedByUserColKey;

    /**
     * Sized for 17 columns, which must match the 17 properties declared in
     * createExpectedObjectSchemaInfo. addColumnDetails resolves each name against the schema of
     * the opened file, so the keys follow that file's real column layout rather than any fixed
     * position.
     */
    LaborListColumnInfo(OsSchemaInfo schemaInfo) {
      super(17);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LaborList");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.laborColKey = addColumnDetails("labor", "labor", objectSchemaInfo);
      this.addedByColKey = addColumnDetails("addedBy", "addedBy", objectSchemaInfo);
      this.propertyIdColKey = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
      this.rateColKey = addColumnDetails("rate", "rate", objectSchemaInfo);
      this.vColKey = addColumnDetails("v", "v", objectSchemaInfo);
      this.createdColKey = addColumnDetails("created", "created", objectSchemaInfo);
      this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
      this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
      this.markUpRateColKey = addColumnDetails("markUpRate", "markUpRate", objectSchemaInfo);
      this.isMarkupRateColKey = addColumnDetails("isMarkupRate", "isMarkupRate", objectSchemaInfo);
      this.taxColKey = addColumnDetails("tax", "tax", objectSchemaInfo);
      this.isTaxableColKey = addColumnDetails("isTaxable", "isTaxable", objectSchemaInfo);
      this.isBillableColKey = addColumnDetails("isBillable", "isBillable", objectSchemaInfo);
      this.staffIdColKey = addColumnDetails("staffId", "staffId", objectSchemaInfo);
      this.propertyColKey = addColumnDetails("property", "property", objectSchemaInfo);
      this.addedByUserColKey = addColumnDetails("addedByUser", "addedByUser", objectSchemaInfo);
    }

    /**
     * The long key fields here start at 0 and are filled only by copy(ColumnInfo, ColumnInfo),
     * which is why copy(boolean) calls it straight after this constructor.
     */
    public LaborListColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
    }

    /**
     * Returns a separate instance with the same keys but the requested mutability, so later
     * changes to one instance's key fields do not reach the other.
     */
    @Override
    public final ColumnInfo copy(boolean mutable) {
      LaborListColumnInfo info = new LaborListColumnInfo(this, mutable);
      copy(this, info);
      return info;
    }

    /**
     * Copies all 17 keys field by field; both arguments must be LaborListColumnInfo, or the casts
     * throw ClassCastException before anything is copied.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final LaborListColumnInfo src = (LaborListColumnInfo) rawSrc;
      final LaborListColumnInfo dst = (LaborListColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.laborColKey = src.laborColKey;
      dst.addedByColKey = src.addedByColKey;
      dst.propertyIdColKey = src.propertyIdColKey;
      dst.rateColKey = src.rateColKey;
      dst.vColKey = src.vColKey;
      dst.createdColKey = src.createdColKey;
      dst.isDeletedColKey = src.isDeletedColKey;
      dst.statusColKey = src.statusColKey;
      dst.markUpRateColKey = src.markUpRateColKey;
      dst.isMarkupRateColKey = src.isMarkupRateColKey;
      dst.taxColKey = src.taxColKey;
      dst.isTaxableColKey = src.isTaxableColKey;
      dst.isBillableColKey = src.isBillableColKey;
      dst.staffIdColKey = src.staffIdColKey;
      dst.propertyColKey = src.propertyColKey;
      dst.addedByUserColKey = src.addedByUserColKey;
    }
  }

  /**
   * Built once when the class loads and returned to every caller of getExpectedObjectSchemaInfo;
   * it describes the table layout this proxy expects to find.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Both fields stay null until realm$injectObjectContext runs; the accessors, equals and hashCode
   * dereference them, so a proxy used before injection fails with a NullPointerException.
   */
  public LaborListColumnInfo columnInfo;
  public ProxyState<LaborList> proxyState;

  /**
   * Marks construction as finished, after which setter calls take the ordinary write path instead
   * of the default-value path. proxyState has to be set by this point, which
   * realm$injectObjectContext does from the thread's object context.
   */
  public com_garlero_riseliving_models_common_workorders_LaborListRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection runs at most once: a proxy whose state is already set keeps it, so a second call
    // cannot rebind it to another row.
    if (this.proxyState != null) {
      return;
    }
    // The context is a per-thread holder filled by whoever is creating this proxy; reading it here
    // binds the proxy to that Realm, that row, the default-value flag and the list of excluded
    // link fields.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (LaborListColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<LaborList>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // checkIfValid runs before every read, so a getter fails fast when the Realm instance can no
    // longer be used instead of reading from a row it should not touch.
    proxyState.getRealm$realm().checkIfValid();
    // String getters have no isNull check, unlike the numeric and boolean ones; the row's string
    // read hands back null for an empty cell on its own.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Outside construction the id can never be assigned, even to its current value. The Realm
    // check comes first, so an unusable Realm reports that state rather than the primary key
    // error.
    proxyState.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$labor() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.laborColKey);
  }

  @Override
  public void realmSet$labor(String value) {
    // While the proxy is under construction a call counts as a default value and is written only
    // when the context allows defaults. copy, copyOrUpdate and the JSON update path all set the
    // context with false, so such calls cannot overwrite copied or existing data.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // The trailing true flags these writes as defaults, which separates them from the ordinary
        // writes made after construction below.
        row.getTable().setNull(columnInfo.laborColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.laborColKey, row.getObjectKey(), value, true);
      return;
    }
    // After construction a null clears the cell and any other string is stored as given; the Realm
    // check comes first so nothing is written through an unusable instance.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.laborColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.laborColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$addedBy() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addedByColKey);
  }

  @Override
  public void realmSet$addedBy(String value) {
    // Same default-value and null handling as realmSet$labor, applied to the addedBy column; the
    // three other string setters below follow the identical shape.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.addedByColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.addedByColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.addedByColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.addedByColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$propertyId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
  }

  @Override
  public void realmSet$propertyId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.propertyIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.propertyIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Float realmGet$rate() {
    proxyState.getRealm$realm().checkIfValid();
    // Nullable float: isNull is checked first because getFloat returns a primitive with no null
    // form, so an empty cell reads back as null rather than 0.0.
    if (proxyState.getRow$realm().isNull(columnInfo.rateColKey)) {
      return null;
    }
    return (float) proxyState.getRow$realm().getFloat(columnInfo.rateColKey);
  }

  @Override
  public void realmSet$rate(Float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // A null Float goes to setNull instead of being unboxed, which would throw
      // NullPointerException; the same guard appears in every boxed setter here.
      if (value == null) {
        row.getTable().setNull(columnInfo.rateColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setFloat(columnInfo.rateColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.rateColKey);
      return;
    }
    proxyState.getRow$realm().setFloat(columnInfo.rateColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$v() {
    proxyState.getRealm$realm().checkIfValid();
    // The integer column is read as a long and narrowed with an int cast, so a stored value
    // outside the int range wraps: 4294967297 (2^32 + 1) comes back as 1.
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
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.vColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.vColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.vColKey);
      return;
    }
    // The Integer widens to the long column without loss, so every int value written here reads
    // back unchanged through realmGet$v.
    proxyState.getRow$realm().setLong(columnInfo.vColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$created() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
  }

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

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isDeleted() {
    proxyState.getRealm$realm().checkIfValid();
    // Three states are possible: null for an empty cell, otherwise the stored true or false; a
    // caller that unboxes the result directly must handle null first.
    if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
  }

  @Override
  public void realmSet$isDeleted(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
        return;
      }
      // The boolean is unboxed only here, after the null branch above has already returned, so
      // null never reaches setBoolean.
      row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
      return;
    }
    proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$status() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
  }

  @Override
  public void realmSet$status(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(columnInfo.statusColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.statusColKey);
      return;
    }
    proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Float realmGet$markUpRate() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.markUpRateColKey)) {
      return null;
    }
    return (float) proxyState.getRow$realm().getFloat(columnInfo.markUpRateColKey);
  }

  @Override
  public void realmSet$markUpRate(Float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.markUpRateColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setFloat(columnInfo.markUpRateColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.markUpRateColKey);
      return;
    }
    proxyState.getRow$realm().setFloat(columnInfo.markUpRateColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isMarkupRate() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.isMarkupRateColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMarkupRateColKey);
  }

  @Override
  public void realmSet$isMarkupRate(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isMarkupRateColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(columnInfo.isMarkupRateColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isMarkupRateColKey);
      return;
    }
    proxyState.getRow$realm().setBoolean(columnInfo.isMarkupRateColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Float realmGet$tax() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.taxColKey)) {
      return null;
    }
    return (float) proxyState.getRow$realm().getFloat(columnInfo.taxColKey);
  }

  @Override
  public void realmSet$tax(Float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.taxColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setFloat(columnInfo.taxColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.taxColKey);
      return;
    }
    proxyState.getRow$realm().setFloat(columnInfo.taxColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isTaxable() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.isTaxableColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTaxableColKey);
  }

  @Override
  public void realmSet$isTaxable(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isTaxableColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(columnInfo.isTaxableColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isTaxableColKey);
      return;
    }
    proxyState.getRow$realm().setBoolean(columnInfo.isTaxableColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isBillable() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.isBillableColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBillableColKey);
  }

  @Override
  public void realmSet$isBillable(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isBillableColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(columnInfo.isBillableColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isBillableColKey);
      return;
    }
    proxyState.getRow$realm().setBoolean(columnInfo.isBillableColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$staffId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staffIdColKey);
  }

  @Override
  public void realmSet$staffId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.staffIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.staffIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.staffIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.staffIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public PropertyData realmGet$property() {
    proxyState.getRealm$realm().checkIfValid();
    // An empty link yields null; otherwise the linked row's key is resolved through the Realm into
    // a PropertyData object with an empty list of excluded fields.
    if (proxyState.getRow$realm().isNullLink(columnInfo.propertyColKey)) {
      return null;
    }
    return (PropertyData) proxyState.getRealm$realm().get(PropertyData.class, proxyState.getRow$realm().getLink(columnInfo.propertyColKey), Collections.<String>emptyList());
  }

  @Override
  public void realmSet$property(PropertyData value) {
    // The Realm is cast once up front because the construction branch needs it to copy an
    // unmanaged value in before linking.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Links named in the excluded list are left for the caller to set;
      // createOrUpdateUsingJsonObject adds property here when the JSON carries it, so no default
      // object is linked only to be replaced moments later.
      if (proxyState.getExcludeFields$realm().contains("property")) {
        return;
      }
      PropertyData $value = value;
      // An unmanaged value is first copied into this Realm with copyToRealmOrUpdate, because a
      // link can only store the object key of a row that exists in the same file.
      if (value != null && !RealmObject.isManaged(value)) {
        $value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if ($value == null) {
        row.nullifyLink(columnInfo.propertyColKey);
      } else {
        // The managed value is passed to checkValidObject before its row's object key is read and
        // stored in the link column.
        proxyState.checkValidObject($value);
        row.getTable().setLink(columnInfo.propertyColKey, row.getObjectKey(),
            ((RealmObjectProxy) $value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    // After construction no copy is made: the value goes to checkValidObject as given, and a null
    // only clears the link cell without removing the PropertyData row it pointed to.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.propertyColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.propertyColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  @SuppressWarnings("cast")
  public UsersId realmGet$addedByUser() {
    proxyState.getRealm$realm().checkIfValid();
    // Same link lookup as realmGet$property, resolved against the UsersId table through the
    // addedByUser column.
    if (proxyState.getRow$realm().isNullLink(columnInfo.addedByUserColKey)) {
      return null;
    }
    return (UsersId) proxyState.getRealm$realm().get(UsersId.class, proxyState.getRow$realm().getLink(columnInfo.addedByUserColKey), Collections.<String>emptyList());
  }

  @Override
  public void realmSet$addedByUser(UsersId value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    // Same construction, exclusion, copy-in and validation rules as realmSet$property, applied to
    // the addedByUser column and its exclusion name.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("addedByUser")) {
        return;
      }
      UsersId $value = value;
      if (value != null && !RealmObject.isManaged(value)) {
        $value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if ($value == null) {
        row.nullifyLink(columnInfo.addedByUserColKey);
      } else {
        proxyState.checkValidObject($value);
        row.getTable().setLink(columnInfo.addedByUserColKey, row.getObjectKey(),
            ((RealmObjectProxy) $value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.addedByUserColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.addedByUserColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares 17 persisted properties and no computed ones, matching the count given to the
    // builder and to LaborListColumnInfo. Only id carries the primary key flag, and no property is
    // marked required, so every scalar column accepts null, which is why each getter tolerates an
    // empty cell.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LaborList", false, 17, 0);
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("", "labor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "addedBy", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "rate", RealmFieldType.FLOAT, false, false, false);
    builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "markUpRate", RealmFieldType.FLOAT, false, false, false);
    builder.addPersistedProperty("", "isMarkupRate", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "tax", RealmFieldType.FLOAT, false, false, false);
    builder.addPersistedProperty("", "isTaxable", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "isBillable", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "staffId", RealmFieldType.STRING, false, false, false);
    // Link properties name their target tables, PropertyData and UsersId, and carry no primary
    // key, index or required flags.
    builder.addPersistedLinkProperty("", "property", RealmFieldType.OBJECT, "PropertyData");
    builder.addPersistedLinkProperty("", "addedByUser", RealmFieldType.OBJECT, "UsersId");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Called with the schema of the opened file; each call builds a fresh set of keys from that
   * schema rather than reusing the static layout description above.
   */
  public static LaborListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LaborListColumnInfo(schemaInfo);
  }

  /**
   * Returns the same table name used in getObjectSchemaInfo and in INTERNAL_CLASS_NAME, so all
   * three must change together.
   */
  public static String getSimpleClassName() {
    return "LaborList";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "LaborList";
  }

  /**
   * Applies one JSONObject to the LaborList table and returns the managed object. With update set,
   * a row with the same id is reused; otherwise a new row is created. Only keys present in the
   * JSON are written afterwards, so an update keeps the stored values of missing fields, while a
   * key set to JSON null clears its field.
   */
  @SuppressWarnings("cast")
  public static LaborList createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 2 because at most the two link fields can be added to the exclusion list.
    final List<String> excludeFields = new ArrayList<String>(2);
    com_garlero_riseliving_models_common_workorders_LaborListRealmProxy obj = null;
    if (update) {
      Table table = realm.schema.getTable(LaborList.class);
      LaborListColumnInfo columnInfo = (LaborListColumnInfo) realm.getSchema().getColumnInfo(LaborList.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is also true when the key is absent, so a JSON without id searches for a
      // row whose id is null; only when none exists does it reach the missing-key exception
      // further down.
      if (json.isNull("id")) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
      }
      // A matching row is wrapped in a proxy with defaults refused, so it keeps its data until the
      // setters below overwrite individual fields; clearing the context in finally keeps a failed
      // construction from leaving it set for the next proxy on this thread.
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LaborList.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_garlero_riseliving_models_common_workorders_LaborListRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. Links present in the JSON are excluded so
    // createObjectInternal does not assign defaults to them before the nested objects below are
    // set.
    if (obj == null) {
      if (json.has("property")) {
        excludeFields.add("property");
      }
      if (json.has("addedByUser")) {
        excludeFields.add("addedByUser");
      }
      // A new row must receive its primary key at creation, since realmSet$id refuses any change
      // afterwards; an explicit JSON null id creates a row keyed by null.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (io.realm.com_garlero_riseliving_models_common_workorders_LaborListRealmProxy) realm.createObjectInternal(null, LaborList.class, excludeFields);
        } else {
          obj = (io.realm.com_garlero_riseliving_models_common_workorders_LaborListRealmProxy) realm.createObjectInternal(json.getString("id"), LaborList.class, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    if (json.has("labor")) {
      if (json.isNull("labor")) {
        obj.realmSet$labor(null);
      } else {
        obj.realmSet$labor((String) json.getString("labor"));
      }
    }
    if (json.has("addedBy")) {
      if (json.isNull("addedBy")) {
        obj.realmSet$addedBy(null);
      } else {
        obj.realmSet$addedBy((String) json.getString("addedBy"));
      }
    }
    if (json.has("propertyId")) {
      if (json.isNull("propertyId")) {
        obj.realmSet$propertyId(null);
      } else {
        obj.realmSet$propertyId((String) json.getString("propertyId"));
      }
    }
    if (json.has("rate")) {
      if (json.isNull("rate")) {
        obj.realmSet$rate(null);
      } else {
        // getDouble reads the number as a double and the cast narrows it to the nearest float, so
        // the stored rate can differ slightly from the JSON text, for example in the eighth
        // significant digit.
        obj.realmSet$rate((float) json.getDouble("rate"));
      }
    }
    if (json.has("v")) {
      if (json.isNull("v")) {
        obj.realmSet$v(null);
      } else {
        // JSONObject.getInt also accepts a numeric string and throws JSONException when the value
        // cannot be read as a number, leaving fields set before this point already written.
        obj.realmSet$v((int) json.getInt("v"));
      }
    }
    if (json.has("created")) {
      if (json.isNull("created")) {
        obj.realmSet$created(null);
      } else {
        obj.realmSet$created((String) json.getString("created"));
      }
    }
    if (json.has("isDeleted")) {
      if (json.isNull("isDeleted")) {
        obj.realmSet$isDeleted(null);
      } else {
        obj.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
      }
    }
    if (json.has("status")) {
      if (json.isNull("status")) {
        obj.realmSet$status(null);
      } else {
        obj.realmSet$status((boolean) json.getBoolean("status"));
      }
    }
    if (json.has("markUpRate")) {
      if (json.isNull("markUpRate")) {
        obj.realmSet$markUpRate(null);
      } else {
        obj.realmSet$markUpRate((float) json.getDouble("markUpRate"));
      }
    }
    if (json.has("isMarkupRate")) {
      if (json.isNull("isMarkupRate")) {
        obj.realmSet$isMarkupRate(null);
      } else {
        obj.realmSet$isMarkupRate((boolean) json.getBoolean("isMarkupRate"));
      }
    }
    if (json.has("tax")) {
      if (json.isNull("tax")) {
        obj.realmSet$tax(null);
      } else {
        obj.realmSet$tax((float) json.getDouble("tax"));
      }
    }
    if (json.has("isTaxable")) {
      if (json.isNull("isTaxable")) {
        obj.realmSet$isTaxable(null);
      } else {
        obj.realmSet$isTaxable((boolean) json.getBoolean("isTaxable"));
      }
    }
    if (json.has("isBillable")) {
      if (json.isNull("isBillable")) {
        obj.realmSet$isBillable(null);
      } else {
        obj.realmSet$isBillable((boolean) json.getBoolean("isBillable"));
      }
    }
    if (json.has("staffId")) {
      if (json.isNull("staffId")) {
        obj.realmSet$staffId(null);
      } else {
        obj.realmSet$staffId((String) json.getString("staffId"));
      }
    }
    if (json.has("property")) {
      if (json.isNull("property")) {
        obj.realmSet$property(null);
      } else {
        // The nested object goes through PropertyData's own JSON import with the same update flag;
        // since this proxy's construction has finished, the setter links the managed result
        // directly through the ordinary path.
        PropertyData propertyObj = io.realm.com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("property"), update);
        obj.realmSet$property(propertyObj);
      }
    }
    if (json.has("addedByUser")) {
      if (json.isNull("addedByUser")) {
        obj.realmSet$addedByUser(null);
      } else {
        // Handled like property, through UsersId's JSON import and the addedByUser link.
        UsersId addedByUserObj = io.realm.com_garlero_riseliving_models_common_UsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("addedByUser"), update);
        obj.realmSet$addedByUser(addedByUserObj);
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static LaborList createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // A plain LaborList rather than a proxy is filled field by field and only copied into the
    // Realm at the very end.
    final LaborList obj = new LaborList();
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // peek chooses between reading a value and consuming a JSON null; the null token still has
        // to be skipped, or the reader would stay on it and the next nextName call would fail.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$id((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$id(null);
        }
        // Set even when id is null, so an explicit null id passes the check after the loop while
        // an absent id does not.
        jsonHasPrimaryKey = true;
      } else if (name.equals("labor")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$labor((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$labor(null);
        }
      } else if (name.equals("addedBy")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$addedBy((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$addedBy(null);
        }
      } else if (name.equals("propertyId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$propertyId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$propertyId(null);
        }
      } else if (name.equals("rate")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextDouble also parses a quoted number and throws NumberFormatException when the text
          // is not a number; the result is then narrowed to float.
          obj.realmSet$rate((float) reader.nextDouble());
        } else {
          reader.skipValue();
          obj.realmSet$rate(null);
        }
      } else if (name.equals("v")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextInt throws NumberFormatException for a value that is not exactly an int, so 2.5
          // fails here rather than being truncated to 2.
          obj.realmSet$v((int) reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$v(null);
        }
      } else if (name.equals("created")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$created((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$created(null);
        }
      } else if (name.equals("isDeleted")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$isDeleted((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          obj.realmSet$isDeleted(null);
        }
      } else if (name.equals("status")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$status((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          obj.realmSet$status(null);
        }
      } else if (name.equals("markUpRate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$markUpRate((float) reader.nextDouble());
        } else {
          reader.skipValue();
          obj.realmSet$markUpRate(null);
        }
      } else if (name.equals("isMarkupRate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$isMarkupRate((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          obj.realmSet$isMarkupRate(null);
        }
      } else if (name.equals("tax")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$tax((float) reader.nextDouble());
        } else {
          reader.skipValue();
          obj.realmSet$tax(null);
        }
      } else if (name.equals("isTaxable")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$isTaxable((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          obj.realmSet$isTaxable(null);
        }
      } else if (name.equals("isBillable")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$isBillable((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          obj.realmSet$isBillable(null);
        }
      } else if (name.equals("staffId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$staffId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$staffId(null);
        }
      } else if (name.equals("property")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$property(null);
        } else {
          // The nested object is read from the same reader, which consumes the whole sub-object
          // before the loop asks for the next name.
          PropertyData propertyObj = io.realm.com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$property(propertyObj);
        }
      } else if (name.equals("addedByUser")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$addedByUser(null);
        } else {
          UsersId addedByUserObj = io.realm.com_garlero_riseliving_models_common_UsersIdRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$addedByUser(addedByUserObj);
        }
      } else {
        // Keys this model does not know are skipped together with their value, including nested
        // objects and arrays.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The primary key check runs only after the whole object has been read, so an object without
    // id is rejected after all its other fields were parsed.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // copyToRealmOrUpdate means a stored row with the same id is overwritten rather than
    // duplicated; the returned object is the managed one, not obj.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Returns a managed LaborList for object: the object itself when already live in this Realm
   * file, the cached result when this operation already handled it, the existing row updated in
   * place when update is set and the id matches, and otherwise a new row built by copy.
   */
  public static LaborList copyOrUpdate(Realm realm, LaborListColumnInfo columnInfo,
      LaborList object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and fall through to a copy, even when they come from the
    // same file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      // A proxy with no Realm falls through to the copy path exactly like an unmanaged object.
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        // Objects bound to a Realm instance on another thread are refused before any path
        // comparison is made.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same file and same thread means the object is already stored here, so it is returned
        // unchanged and nothing is written.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed counterpart for the whole operation, so an
    // object reached twice through links is processed once and a cycle ends here.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LaborList) cachedRealmObject;
    }

    LaborList realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(LaborList.class);
      long pkColumnKey = columnInfo.idColKey;
      String value = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, value);
      }
      // No row holds this id, so there is nothing to update and the method falls back to copy by
      // clearing canUpdate.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // Uses the column info passed in by the caller rather than looking it up from the schema
          // again.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_garlero_riseliving_models_common_workorders_LaborListRealmProxy();
          // The proxy is cached before its links are processed, so a link chain leading back to
          // object resolves to this proxy instead of recursing into it again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    if (canUpdate) {
      com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object;
      Table table = realm.schema.getTable(LaborList.class);
      // Values are gathered in the builder and applied to the matched row by
      // updateExistingTopLevelObject below; the caller's import flags are handed to the builder
      // unchanged.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
      builder.addString(columnInfo.laborColKey, realmObjectSource.realmGet$labor());
      builder.addString(columnInfo.addedByColKey, realmObjectSource.realmGet$addedBy());
      builder.addString(columnInfo.propertyIdColKey, realmObjectSource.realmGet$propertyId());
      builder.addFloat(columnInfo.rateColKey, realmObjectSource.realmGet$rate());
      builder.addInteger(columnInfo.vColKey, realmObjectSource.realmGet$v());
      builder.addString(columnInfo.createdColKey, realmObjectSource.realmGet$created());
      builder.addBoolean(columnInfo.isDeletedColKey, realmObjectSource.realmGet$isDeleted());
      builder.addBoolean(columnInfo.statusColKey, realmObjectSource.realmGet$status());
      builder.addFloat(columnInfo.markUpRateColKey, realmObjectSource.realmGet$markUpRate());
      builder.addBoolean(columnInfo.isMarkupRateColKey, realmObjectSource.realmGet$isMarkupRate());
      builder.addFloat(columnInfo.taxColKey, realmObjectSource.realmGet$tax());
      builder.addBoolean(columnInfo.isTaxableColKey, realmObjectSource.realmGet$isTaxable());
      builder.addBoolean(columnInfo.isBillableColKey, realmObjectSource.realmGet$isBillable());
      builder.addString(columnInfo.staffIdColKey, realmObjectSource.realmGet$staffId());

      // Each link reuses a cached managed object when there is one; otherwise the related object
      // is copied or updated recursively with update passed as true, which matches this branch
      // because it runs only when update was requested.
      PropertyData propertyObj = realmObjectSource.realmGet$property();
      if (propertyObj == null) {
        builder.addNull(columnInfo.propertyColKey);
      } else {
        PropertyData cachepropertyObj = (PropertyData) cache.get(propertyObj);
        if (cachepropertyObj != null) {
          builder.addObject(columnInfo.propertyColKey, cachepropertyObj);
        } else {
          builder.addObject(columnInfo.propertyColKey, io.realm.com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.copyOrUpdate(realm, (io.realm.com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.PropertyDataColumnInfo) realm.getSchema().getColumnInfo(PropertyData.class), propertyObj, true, cache, flags));
        }
      }

      // The UsersId link goes through the same cache-then-copyOrUpdate steps against the
      // addedByUser column.
      UsersId addedByUserObj = realmObjectSource.realmGet$addedByUser();
      if (addedByUserObj == null) {
        builder.addNull(columnInfo.addedByUserColKey);
      } else {
        UsersId cacheaddedByUserObj = (UsersId) cache.get(addedByUserObj);
        if (cacheaddedByUserObj != null) {
          builder.addObject(columnInfo.addedByUserColKey, cacheaddedByUserObj);
        } else {
          builder.addObject(columnInfo.addedByUserColKey, io.realm.com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (io.realm.com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), addedByUserObj, true, cache, flags));
        }
      }

      builder.updateExistingTopLevelObject();
    } else {
      realmObject = copy(realm, columnInfo, object, update, cache, flags);
    }
    return realmObject;
  }

  /**
   * Creates a new LaborList row from newObject's values and returns its proxy. All scalar columns,
   * the primary key included, go into one builder; the links are set afterwards through the new
   * proxy, each resolved from the cache or through the related proxy's copyOrUpdate with the
   * caller's update flag.
   */
  public static LaborList copy(Realm realm, LaborListColumnInfo columnInfo,
      LaborList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (LaborList) cachedRealmObject;
    }

    com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) newObject;

    Table table = realm.schema.getTable(LaborList.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.laborColKey, realmObjectSource.realmGet$labor());
    builder.addString(columnInfo.addedByColKey, realmObjectSource.realmGet$addedBy());
    builder.addString(columnInfo.propertyIdColKey, realmObjectSource.realmGet$propertyId());
    builder.addFloat(columnInfo.rateColKey, realmObjectSource.realmGet$rate());
    builder.addInteger(columnInfo.vColKey, realmObjectSource.realmGet$v());
    builder.addString(columnInfo.createdColKey, realmObjectSource.realmGet$created());
    builder.addBoolean(columnInfo.isDeletedColKey, realmObjectSource.realmGet$isDeleted());
    builder.addBoolean(columnInfo.statusColKey, realmObjectSource.realmGet$status());
    builder.addFloat(columnInfo.markUpRateColKey, realmObjectSource.realmGet$markUpRate());
    builder.addBoolean(columnInfo.isMarkupRateColKey, realmObjectSource.realmGet$isMarkupRate());
    builder.addFloat(columnInfo.taxColKey, realmObjectSource.realmGet$tax());
    builder.addBoolean(columnInfo.isTaxableColKey, realmObjectSource.realmGet$isTaxable());
    builder.addBoolean(columnInfo.isBillableColKey, realmObjectSource.realmGet$isBillable());
    builder.addString(columnInfo.staffIdColKey, realmObjectSource.realmGet$staffId());

    // createNewObject inserts the row with every scalar at once, so the primary key is present
    // before any proxy exists for the row.
    UncheckedRow row = builder.createNewObject();
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(LaborList.class), false, Collections.<String>emptyList());
    io.realm.com_garlero_riseliving_models_common_workorders_LaborListRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_common_workorders_LaborListRealmProxy();
    objectContext.clear();
    // Caching before the links are copied lets a linked object that points back at newObject
    // resolve to this copy rather than start a second one.
    cache.put(newObject, realmObjectCopy);

    PropertyData propertyObj = realmObjectSource.realmGet$property();
    if (propertyObj == null) {
      // The proxy is past construction here, so these setters take the ordinary path and link to
      // objects that copyOrUpdate has already placed in this Realm.
      realmObjectCopy.realmSet$property(null);
    } else {
      PropertyData cachepropertyObj = (PropertyData) cache.get(propertyObj);
      if (cachepropertyObj != null) {
        realmObjectCopy.realmSet$property(cachepropertyObj);
      } else {
        realmObjectCopy.realmSet$property(io.realm.com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.copyOrUpdate(realm, (io.realm.com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.PropertyDataColumnInfo) realm.getSchema().getColumnInfo(PropertyData.class), propertyObj, update, cache, flags));
      }
    }

    UsersId addedByUserObj = realmObjectSource.realmGet$addedByUser();
    if (addedByUserObj == null) {
      realmObjectCopy.realmSet$addedByUser(null);
    } else {
      UsersId cacheaddedByUserObj = (UsersId) cache.get(addedByUserObj);
      if (cacheaddedByUserObj != null) {
        realmObjectCopy.realmSet$addedByUser(cacheaddedByUserObj);
      } else {
        realmObjectCopy.realmSet$addedByUser(io.realm.com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (io.realm.com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), addedByUserObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Writes object as a new row using native table calls without creating any proxy, and returns
   * the row's object key. An id already present in the table makes
   * throwDuplicatePrimaryKeyException throw, so this method never overwrites an existing row.
   */
  public static long insert(Realm realm, LaborList object, Map<RealmModel, Long> cache) {
    // Only a live, non-frozen object of this same file counts as already stored and just reports
    // its key; a frozen object or one from another file is inserted as new data and can hit the
    // duplicate check.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.schema.getTable(LaborList.class);
    // The raw native pointer lets the static Table.native calls below write cells directly, with
    // no proxy or row accessor involved.
    long tableNativePtr = table.getNativePtr();
    LaborListColumnInfo columnInfo = (LaborListColumnInfo) realm.getSchema().getColumnInfo(LaborList.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$id();
    long objKey = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (objKey == Table.NO_MATCH) {
      // createRowWithPrimaryKey sets the id while creating the row, so the row exists with its key
      // from the first moment.
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the links are written, so a link path that returns to object finds
    // this row instead of inserting it a second time.
    cache.put(object, objKey);
    String realmGet$labor = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$labor();
    // Null fields are skipped rather than written, leaving those cells of the new row as they were
    // created; the final false marks each write as an ordinary value, not a default.
    if (realmGet$labor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.laborColKey, objKey, realmGet$labor, false);
    }
    String realmGet$addedBy = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$addedBy();
    if (realmGet$addedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, objKey, realmGet$addedBy, false);
    }
    String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$propertyId();
    if (realmGet$propertyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
    }
    Float realmGet$rate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$rate();
    if (realmGet$rate != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, objKey, realmGet$rate, false);
    }
    Integer realmGet$v = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$v();
    if (realmGet$v != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
    }
    String realmGet$created = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$created();
    if (realmGet$created != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
    }
    Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isDeleted();
    if (realmGet$isDeleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
    }
    Boolean realmGet$status = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
    }
    Float realmGet$markUpRate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$markUpRate();
    if (realmGet$markUpRate != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.markUpRateColKey, objKey, realmGet$markUpRate, false);
    }
    Boolean realmGet$isMarkupRate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isMarkupRate();
    if (realmGet$isMarkupRate != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, objKey, realmGet$isMarkupRate, false);
    }
    Float realmGet$tax = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$tax();
    if (realmGet$tax != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.taxColKey, objKey, realmGet$tax, false);
    }
    Boolean realmGet$isTaxable = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isTaxable();
    if (realmGet$isTaxable != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, objKey, realmGet$isTaxable, false);
    }
    Boolean realmGet$isBillable = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isBillable();
    if (realmGet$isBillable != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, objKey, realmGet$isBillable, false);
    }
    String realmGet$staffId = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$staffId();
    if (realmGet$staffId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, objKey, realmGet$staffId, false);
    }

    PropertyData propertyObj = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$property();
    if (propertyObj != null) {
      // A related object inserted earlier in the same operation already has a key in the cache;
      // otherwise it is inserted now through PropertyData's insert and its returned key is linked.
      Long cachepropertyObj = cache.get(propertyObj);
      if (cachepropertyObj == null) {
        cachepropertyObj = io.realm.com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.insert(realm, propertyObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.propertyColKey, objKey, cachepropertyObj, false);
    }

    // The UsersId link follows the same cache-or-insert rule, writing into the addedByUser column.
    UsersId addedByUserObj = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$addedByUser();
    if (addedByUserObj != null) {
      Long cacheaddedByUserObj = cache.get(addedByUserObj);
      if (cacheaddedByUserObj == null) {
        cacheaddedByUserObj = io.realm.com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, addedByUserObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.addedByUserColKey, objKey, cacheaddedByUserObj, false);
    }
    return objKey;
  }

  /**
   * Bulk form of insert that looks up the table and column info once for the whole iterator; every
   * element must be a LaborList or the cast throws. One cache spans all elements, so an object
   * that appears twice, or was already reached through a link, is written once.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.schema.getTable(LaborList.class);
    long tableNativePtr = table.getNativePtr();
    LaborListColumnInfo columnInfo = (LaborListColumnInfo) realm.getSchema().getColumnInfo(LaborList.class);
    long pkColumnKey = columnInfo.idColKey;
    LaborList object = null;
    while (objects.hasNext()) {
      object = (LaborList) objects.next();
      // Objects already in the cache are skipped entirely, with no lookup or write.
      if(!cache.containsKey(object)) {
        // Managed objects of this file are recorded under their existing key and not rewritten, so
        // later links to them resolve to that row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      String primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$id();
      long objKey = Table.NO_MATCH;
      if (primaryKeyValue == null) {
          objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
          objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (objKey == Table.NO_MATCH) {
          objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
          // As in the single form, an id that already exists throws; two distinct elements sharing
          // an id make the second one throw.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, objKey);
        String realmGet$labor = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$labor();
        if (realmGet$labor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.laborColKey, objKey, realmGet$labor, false);
        }
        String realmGet$addedBy = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$addedBy();
        if (realmGet$addedBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, objKey, realmGet$addedBy, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
        }
        Float realmGet$rate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$rate();
        if (realmGet$rate != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, objKey, realmGet$rate, false);
        }
        Integer realmGet$v = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$v();
        if (realmGet$v != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }
        Float realmGet$markUpRate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$markUpRate();
        if (realmGet$markUpRate != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.markUpRateColKey, objKey, realmGet$markUpRate, false);
        }
        Boolean realmGet$isMarkupRate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isMarkupRate();
        if (realmGet$isMarkupRate != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, objKey, realmGet$isMarkupRate, false);
        }
        Float realmGet$tax = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$tax();
        if (realmGet$tax != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.taxColKey, objKey, realmGet$tax, false);
        }
        Boolean realmGet$isTaxable = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isTaxable();
        if (realmGet$isTaxable != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, objKey, realmGet$isTaxable, false);
        }
        Boolean realmGet$isBillable = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isBillable();
        if (realmGet$isBillable != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, objKey, realmGet$isBillable, false);
        }
        String realmGet$staffId = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$staffId();
        if (realmGet$staffId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, objKey, realmGet$staffId, false);
        }

        PropertyData propertyObj = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$property();
        if (propertyObj != null) {
          Long cachepropertyObj = cache.get(propertyObj);
          if (cachepropertyObj == null) {
            cachepropertyObj = io.realm.com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.insert(realm, propertyObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.propertyColKey, objKey, cachepropertyObj, false);
        }

        UsersId addedByUserObj = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$addedByUser();
        if (addedByUserObj != null) {
          Long cacheaddedByUserObj = cache.get(addedByUserObj);
          if (cacheaddedByUserObj == null) {
            cacheaddedByUserObj = io.realm.com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, addedByUserObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.addedByUserColKey, objKey, cacheaddedByUserObj, false);
        }

      }
    }
  }

  /**
   * Writes object to the row with its id, creating that row when there is no match and reusing it
   * when there is. Unlike insert, every null field is written as null and every null link is
   * cleared, so all 15 non-key columns and both links end up matching object.
   */
  public static long insertOrUpdate(Realm realm, LaborList object, Map<RealmModel, Long> cache) {
    // As in insert, a live object of this file only reports its key and nothing is written from
    // it.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.schema.getTable(LaborList.class);
    long tableNativePtr = table.getNativePtr();
    LaborListColumnInfo columnInfo = (LaborListColumnInfo) realm.getSchema().getColumnInfo(LaborList.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$id();
    long objKey = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // There is no duplicate check: a matching row is reused, which is what turns this into an
    // update.
    if (objKey == Table.NO_MATCH) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, objKey);
    String realmGet$labor = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$labor();
    if (realmGet$labor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.laborColKey, objKey, realmGet$labor, false);
    } else {
      // The explicit null clears any value left from an earlier write of the same id.
      Table.nativeSetNull(tableNativePtr, columnInfo.laborColKey, objKey, false);
    }
    String realmGet$addedBy = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$addedBy();
    if (realmGet$addedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, objKey, realmGet$addedBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.addedByColKey, objKey, false);
    }
    String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$propertyId();
    if (realmGet$propertyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, objKey, false);
    }
    Float realmGet$rate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$rate();
    if (realmGet$rate != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, objKey, realmGet$rate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rateColKey, objKey, false);
    }
    Integer realmGet$v = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$v();
    if (realmGet$v != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, objKey, false);
    }
    String realmGet$created = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$created();
    if (realmGet$created != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
    }
    Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isDeleted();
    if (realmGet$isDeleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
    }
    Boolean realmGet$status = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
    }
    Float realmGet$markUpRate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$markUpRate();
    if (realmGet$markUpRate != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.markUpRateColKey, objKey, realmGet$markUpRate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.markUpRateColKey, objKey, false);
    }
    Boolean realmGet$isMarkupRate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isMarkupRate();
    if (realmGet$isMarkupRate != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, objKey, realmGet$isMarkupRate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isMarkupRateColKey, objKey, false);
    }
    Float realmGet$tax = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$tax();
    if (realmGet$tax != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.taxColKey, objKey, realmGet$tax, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.taxColKey, objKey, false);
    }
    Boolean realmGet$isTaxable = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isTaxable();
    if (realmGet$isTaxable != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, objKey, realmGet$isTaxable, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isTaxableColKey, objKey, false);
    }
    Boolean realmGet$isBillable = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isBillable();
    if (realmGet$isBillable != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, objKey, realmGet$isBillable, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isBillableColKey, objKey, false);
    }
    String realmGet$staffId = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$staffId();
    if (realmGet$staffId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, objKey, realmGet$staffId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.staffIdColKey, objKey, false);
    }

    PropertyData propertyObj = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$property();
    if (propertyObj != null) {
      Long cachepropertyObj = cache.get(propertyObj);
      if (cachepropertyObj == null) {
        // A related object not yet handled in this operation goes through PropertyData's
        // insertOrUpdate rather than insert, and its returned key is linked.
        cachepropertyObj = io.realm.com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.insertOrUpdate(realm, propertyObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.propertyColKey, objKey, cachepropertyObj, false);
    } else {
      // A null link is cleared so the row no longer points at a PropertyData from an earlier
      // write.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.propertyColKey, objKey);
    }

    UsersId addedByUserObj = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$addedByUser();
    if (addedByUserObj != null) {
      Long cacheaddedByUserObj = cache.get(addedByUserObj);
      if (cacheaddedByUserObj == null) {
        cacheaddedByUserObj = io.realm.com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, addedByUserObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.addedByUserColKey, objKey, cacheaddedByUserObj, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.addedByUserColKey, objKey);
    }
    return objKey;
  }

  /**
   * Bulk insertOrUpdate: one cache spans the iterator, managed objects of this file are only
   * recorded, and every other element overwrites or creates the row for its id. Two distinct
   * elements with id "a" both write the same row, and the later one's values remain.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.schema.getTable(LaborList.class);
    long tableNativePtr = table.getNativePtr();
    LaborListColumnInfo columnInfo = (LaborListColumnInfo) realm.getSchema().getColumnInfo(LaborList.class);
    long pkColumnKey = columnInfo.idColKey;
    LaborList object = null;
    while (objects.hasNext()) {
      object = (LaborList) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      String primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$id();
      long objKey = Table.NO_MATCH;
      if (primaryKeyValue == null) {
        objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      // Only a missing id creates a row; a found row is overwritten by the writes below without
      // complaint.
      if (objKey == Table.NO_MATCH) {
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, objKey);
        String realmGet$labor = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$labor();
        if (realmGet$labor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.laborColKey, objKey, realmGet$labor, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.laborColKey, objKey, false);
        }
        String realmGet$addedBy = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$addedBy();
        if (realmGet$addedBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.addedByColKey, objKey, realmGet$addedBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.addedByColKey, objKey, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, objKey, realmGet$propertyId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, objKey, false);
        }
        Float realmGet$rate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$rate();
        if (realmGet$rate != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, objKey, realmGet$rate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.rateColKey, objKey, false);
        }
        Integer realmGet$v = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$v();
        if (realmGet$v != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, objKey, realmGet$v, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, objKey, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, realmGet$isDeleted, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, objKey, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        Float realmGet$markUpRate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$markUpRate();
        if (realmGet$markUpRate != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.markUpRateColKey, objKey, realmGet$markUpRate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.markUpRateColKey, objKey, false);
        }
        Boolean realmGet$isMarkupRate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isMarkupRate();
        if (realmGet$isMarkupRate != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateColKey, objKey, realmGet$isMarkupRate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.isMarkupRateColKey, objKey, false);
        }
        Float realmGet$tax = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$tax();
        if (realmGet$tax != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.taxColKey, objKey, realmGet$tax, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.taxColKey, objKey, false);
        }
        Boolean realmGet$isTaxable = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isTaxable();
        if (realmGet$isTaxable != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableColKey, objKey, realmGet$isTaxable, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.isTaxableColKey, objKey, false);
        }
        Boolean realmGet$isBillable = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isBillable();
        if (realmGet$isBillable != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableColKey, objKey, realmGet$isBillable, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.isBillableColKey, objKey, false);
        }
        String realmGet$staffId = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$staffId();
        if (realmGet$staffId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.staffIdColKey, objKey, realmGet$staffId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.staffIdColKey, objKey, false);
        }

        PropertyData propertyObj = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$property();
        if (propertyObj != null) {
          Long cachepropertyObj = cache.get(propertyObj);
          if (cachepropertyObj == null) {
            cachepropertyObj = io.realm.com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.insertOrUpdate(realm, propertyObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.propertyColKey, objKey, cachepropertyObj, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.propertyColKey, objKey);
        }

        UsersId addedByUserObj = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$addedByUser();
        if (addedByUserObj != null) {
          Long cacheaddedByUserObj = cache.get(addedByUserObj);
          if (cacheaddedByUserObj == null) {
            cacheaddedByUserObj = io.realm.com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, addedByUserObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.addedByUserColKey, objKey, cacheaddedByUserObj, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.addedByUserColKey, objKey);
        }

      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed LaborList, following links until currentDepth exceeds
   * maxDepth. The cache maps each managed object to its copy and the shallowest depth it was
   * copied at, so shared or cyclic references map to a single copy. With maxDepth 1, the root at
   * depth 0 copies its fields, property and addedByUser are copied at depth 1, and their own links
   * at depth 2 come back null.
   */
  public static LaborList createDetachedCopy(LaborList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LaborList unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (LaborList) cachedObject.object;
      }
      // Seen before only at a deeper level, so the same copy object is refilled from this
      // shallower depth and its links can reach further: met first at depth 2 with maxDepth 2, its
      // links were cut off at depth 3; met again at depth 1, they are copied at depth 2.
      unmanagedObject = (LaborList) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    } else {
      unmanagedObject = new LaborList();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) unmanagedObject;
    com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) realmObject;
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface proxyconfig_unmanagedCopy = unmanagedCopy;
    com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface proxyconfig_realmSource = realmSource;
    // unmanagedCopy is a plain LaborList, so this call does not reach the primary key guard in
    // this class's realmSet$id.
    proxyconfig_unmanagedCopy.realmSet$id(proxyconfig_realmSource.realmGet$id());
    proxyconfig_unmanagedCopy.realmSet$labor(proxyconfig_realmSource.realmGet$labor());
    proxyconfig_unmanagedCopy.realmSet$addedBy(proxyconfig_realmSource.realmGet$addedBy());
    proxyconfig_unmanagedCopy.realmSet$propertyId(proxyconfig_realmSource.realmGet$propertyId());
    proxyconfig_unmanagedCopy.realmSet$rate(proxyconfig_realmSource.realmGet$rate());
    proxyconfig_unmanagedCopy.realmSet$v(proxyconfig_realmSource.realmGet$v());
    proxyconfig_unmanagedCopy.realmSet$created(proxyconfig_realmSource.realmGet$created());
    proxyconfig_unmanagedCopy.realmSet$isDeleted(proxyconfig_realmSource.realmGet$isDeleted());
    proxyconfig_unmanagedCopy.realmSet$status(proxyconfig_realmSource.realmGet$status());
    proxyconfig_unmanagedCopy.realmSet$markUpRate(proxyconfig_realmSource.realmGet$markUpRate());
    proxyconfig_unmanagedCopy.realmSet$isMarkupRate(proxyconfig_realmSource.realmGet$isMarkupRate());
    proxyconfig_unmanagedCopy.realmSet$tax(proxyconfig_realmSource.realmGet$tax());
    proxyconfig_unmanagedCopy.realmSet$isTaxable(proxyconfig_realmSource.realmGet$isTaxable());
    proxyconfig_unmanagedCopy.realmSet$isBillable(proxyconfig_realmSource.realmGet$isBillable());
    proxyconfig_unmanagedCopy.realmSet$staffId(proxyconfig_realmSource.realmGet$staffId());

    // Deep copy of property
    unmanagedCopy.realmSet$property(io.realm.com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.createDetachedCopy(realmSource.realmGet$property(), currentDepth + 1, maxDepth, cache));

    // Deep copy of addedByUser
    unmanagedCopy.realmSet$addedByUser(io.realm.com_garlero_riseliving_models_common_UsersIdRealmProxy.createDetachedCopy(realmSource.realmGet$addedByUser(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  @Override
  public String toString() {
    // A deleted row or an unusable Realm prints a fixed marker instead of throwing from the
    // getters below.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Each scalar is printed with null spelled out, while links print only their type name, which
    // keeps the output flat and avoids walking into related objects or cycles.
    StringBuilder stringBuilder = new StringBuilder("LaborList = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{labor:");
    stringBuilder.append(realmGet$labor() != null ? realmGet$labor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addedBy:");
    stringBuilder.append(realmGet$addedBy() != null ? realmGet$addedBy() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{propertyId:");
    stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rate:");
    stringBuilder.append(realmGet$rate() != null ? realmGet$rate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{v:");
    stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{created:");
    stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isDeleted:");
    stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{markUpRate:");
    stringBuilder.append(realmGet$markUpRate() != null ? realmGet$markUpRate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isMarkupRate:");
    stringBuilder.append(realmGet$isMarkupRate() != null ? realmGet$isMarkupRate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tax:");
    stringBuilder.append(realmGet$tax() != null ? realmGet$tax() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isTaxable:");
    stringBuilder.append(realmGet$isTaxable() != null ? realmGet$isTaxable() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isBillable:");
    stringBuilder.append(realmGet$isBillable() != null ? realmGet$isBillable() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{staffId:");
    stringBuilder.append(realmGet$staffId() != null ? realmGet$staffId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{property:");
    stringBuilder.append(realmGet$property() != null ? "PropertyData" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addedByUser:");
    stringBuilder.append(realmGet$addedByUser() != null ? "UsersId" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the state to the static helpers, which read its Realm and row to decide whether an
   * object is already stored in a given file and which object key it has.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines file path, table name and object key with the 31-multiplier scheme, so proxies that
   * equals accepts hash alike; the version and frozen state are left out, which cannot split equal
   * objects. The key folds its high half into the low one: 4294967299 (2^32 + 3) gives 4294967299
   * ^ 1 = 4294967298, whose int cast is 2.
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
   * Two proxies are equal only when they address the same object key in the same table of the same
   * file, at the same version and with the same frozen state; any other class, including an
   * unmanaged LaborList with identical values, is never equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    com_garlero_riseliving_models_common_workorders_LaborListRealmProxy aLaborList = (com_garlero_riseliving_models_common_workorders_LaborListRealmProxy)obj;
    final BaseRealm otherRealm = aLaborList.proxyState.getRealm$realm();

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = otherRealm.getPath();
    // Paths are compared null-aware, so two null paths count as the same file.
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    // Check `isFrozen` to avoid a stack overflow if the models are not frozen and they have recursive graph.
    if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) {
      return false;
    }

    // The same row read at two different versions of the file compares unequal, since its field
    // values may differ between them.
    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aLaborList.proxyState.getRow$realm().getTable().getName();

    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // Last check: with file, state, version and table already matching, the object key alone
    // decides identity.
    if (proxyState.getRow$realm().getObjectKey() != aLaborList.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }
}
