/*
 * Maps the ActivityItem model onto one Realm table. A static schema declares twenty persisted
 * columns, and ActivityItemColumnInfo resolves the key of each column by name. Each proxy instance
 * reads and writes a single stored row through those keys. An instance takes its realm, row,
 * column info and construction flags from the thread-local object context in
 * realm$injectObjectContext; every static path here that builds a proxy sets that context just
 * before the constructor and clears it afterwards. Data comes in through JSON objects, JSON
 * streams, copyOrUpdate/copy/update, and the native-call insert and insertOrUpdate helpers, which
 * share an identity cache so linked objects are handled once. Data goes out through
 * createDetachedCopy, while equals and hashCode identify a proxy by realm path, table and object
 * key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.CreatedBy;
import com.garlero.riseliving.models.common.GroupComment;
import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.staff.activity.ActivityItem;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed ActivityItem whose getters and setters go to the stored row instead of Java fields.
 * Each accessor first calls checkIfValid on the owning realm, so a closed realm or a wrong thread
 * stops the call before any row access. Setters branch on proxyState.isUnderConstruction(),
 * because the model's field initializers run through these same setters while a new object is
 * being built.
 */
public class com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy extends ActivityItem
    implements RealmObjectProxy, com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface {

  /**
   * Holds the resolved column key for each of the twenty properties. The keys are filled by name
   * in createColumnInfo and copied field by field in copy(ColumnInfo, ColumnInfo). Adding a
   * property therefore needs a field here, a line in copy, a lookup in createColumnInfo and an
   * entry in the static schema block; a missed step leaves that key at its default of 0.
   */
  public static final class ActivityItemColumnInfo extends ColumnInfo {
    public long idColKey;
    public long propertyIdColKey;
    public long createdByColKey;
    public long titleColKey;
    public long contentColKey;
    public long servicesCategoryIdColKey;
    public long unitNumberColKey;
    public long vColKey;
    public long isDeletedColKey;
    public long statusColKey;
    public long lastModifiedColKey;
    public long createdColKey;
    public long imagesColKey;
    public long groupCommentsColKey;
    public long typeColKey;
    public long locationColKey;
    public long unitIdColKey;
    public long categoryColKey;
    public long createdMsColKey;
    public long countUnreadNotificationsColKey;

    /**
     * columnCount sizes the base class's name-to-details map; createColumnInfo passes 20, one slot
     * per persisted property.
     */
    public ActivityItemColumnInfo(int columnCount) {
      super(columnCount);
    }

    /**
     * The base constructor copies only its own state from src. The key fields of this subclass are
     * still 0 until copy(ColumnInfo, ColumnInfo) runs, which is why copy(boolean) calls it
     * straight after construction.
     */
    public ActivityItemColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      // Two-step copy: the constructor carries over the base details and mutability, then the next
      // call fills every ColumnKey field. Without that second call the copy would read column 0
      // for every property.
      ActivityItemColumnInfo copy = new ActivityItemColumnInfo(this, mutable);
      copy.copy(this, copy);
      return copy;
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts throw ClassCastException if a ColumnInfo of another model is passed, so src and
      // dst must both come from this class.
      final ActivityItemColumnInfo src = (ActivityItemColumnInfo) rawSrc;
      final ActivityItemColumnInfo dst = (ActivityItemColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.propertyIdColKey = src.propertyIdColKey;
      dst.createdByColKey = src.createdByColKey;
      dst.titleColKey = src.titleColKey;
      dst.contentColKey = src.contentColKey;
      dst.servicesCategoryIdColKey = src.servicesCategoryIdColKey;
      dst.unitNumberColKey = src.unitNumberColKey;
      dst.vColKey = src.vColKey;
      dst.isDeletedColKey = src.isDeletedColKey;
      dst.statusColKey = src.statusColKey;
      dst.lastModifiedColKey = src.lastModifiedColKey;
      dst.createdColKey = src.createdColKey;
      dst.imagesColKey = src.imagesColKey;
      dst.groupCommentsColKey = src.groupCommentsColKey;
      dst.typeColKey = src.typeColKey;
      dst.locationColKey = src.locationColKey;
      dst.unitIdColKey = src.unitIdColKey;
      dst.categoryColKey = src.categoryColKey;
      dst.createdMsColKey = src.createdMsColKey;
      dst.countUnreadNotificationsColKey = src.countUnreadNotificationsColKey;
    }
  }

  /**
   * The object schema this proxy expects the ActivityItem table to have, built once when the class
   * loads and returned by getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The arguments give the class name and declare it not embedded, with 20 persisted and 0
    // computed properties. The count of 20 must match the number of addPersisted calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ActivityItem", false, 20, 0);
    // The trailing flags are primary key, indexed and required. So id is the required string
    // primary key, and the setters refuse to change it once an object exists.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "propertyId", RealmFieldType.STRING, false, false, true);
    // A single link to a CreatedBy row. Link columns hold either an object key or null, which is
    // why realmGet$createdBy tests isNullLink.
    builder.addPersistedLinkProperty("", "createdBy", RealmFieldType.OBJECT, "CreatedBy");
    // The string columns marked required here are the ones whose setters throw
    // IllegalArgumentException on null.
    builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "content", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "servicesCategoryId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "unitNumber", RealmFieldType.STRING, false, false, true);
    // v, isDeleted, status, type and category are declared with required false. Their getters
    // return Integer or Boolean and map a stored null to null.
    builder.addPersistedProperty("", "v", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "lastModified", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, true);
    // images and groupComments are list links to other tables. They are read through OsList, never
    // stored inline.
    builder.addPersistedLinkProperty("", "images", RealmFieldType.LIST, "Image");
    builder.addPersistedLinkProperty("", "groupComments", RealmFieldType.LIST, "GroupComment");
    builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "location", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "unitId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "category", RealmFieldType.INTEGER, false, false, false);
    // createdMs and countUnreadNotifications are required integers backed by primitive getters.
    // Because of that, a JSON null for either field throws instead of storing null.
    builder.addPersistedProperty("", "createdMs", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "countUnreadNotifications", RealmFieldType.INTEGER, false, false, true);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Set only by realm$injectObjectContext from the thread-local context. All keys used by the
   * accessors come from this object, not from the static schema.
   */
  public ActivityItemColumnInfo columnInfo;
  /**
   * Carries the realm, row, construction flag, accept-default flag and excluded fields. The
   * setters consult the last three to decide between the construction path and the normal path.
   */
  public ProxyState<ActivityItem> proxyState;
  /**
   * Lazily created wrapper around the row's images list, kept so repeated reads return the same
   * RealmList instance.
   */
  public RealmList<Image> imagesRealmList;
  public RealmList<GroupComment> groupCommentsRealmList;

  /**
   * setConstructionFinished needs proxyState to be present already. proxyState comes from
   * realm$injectObjectContext reading a context that the caller set just before new, as
   * createOrUpdateUsingJsonObject, copyOrUpdate and copy all do. Until this line runs, setters
   * take their under-construction branch.
   */
  public com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // The early return makes injection one-shot: once proxyState exists, later calls cannot rebind
    // the proxy to another realm or row.
    if (proxyState != null) {
      return;
    }
    // The context is per thread and holds whatever the last objectContext.set placed there. A
    // proxy built without a preceding set would read stale or empty values.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ActivityItemColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ActivityItem>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // These two values steer the construction branch of every setter. With acceptDefaultValue
    // false, initializer writes are dropped; fields in excludeFields are skipped even when
    // defaults are accepted.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // Reads the required id string directly from the row. The primary key can only be written at
    // creation, so this value is fixed for the life of the row.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$propertyId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public CreatedBy realmGet$createdBy() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link yields null rather than a proxy. Otherwise realm.get builds a CreatedBy proxy
    // for the linked object key with no excluded fields, and each call returns a fresh proxy for
    // that key.
    if (proxyState.getRow$realm().isNullLink(columnInfo.createdByColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(CreatedBy.class, proxyState.getRow$realm().getLink(columnInfo.createdByColKey), Collections.<String>emptyList());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$title() {
    proxyState.getRealm$realm().checkIfValid();
    // Like the other required string getters, no null check is made, because the schema marks this
    // column required.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$content() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$servicesCategoryId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.servicesCategoryIdColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$unitNumber() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitNumberColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$v() {
    proxyState.getRealm$realm().checkIfValid();
    // The isNull test comes first so a stored null comes back as null rather than as a number. A
    // stored long is then narrowed to int, so a value outside int range wraps; for example
    // 2147483648 reads back as -2147483648.
    if (proxyState.getRow$realm().isNull(columnInfo.vColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.vColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isDeleted() {
    proxyState.getRealm$realm().checkIfValid();
    // A stored null returns null; otherwise the primitive boolean is boxed on return.
    if (proxyState.getRow$realm().isNull(columnInfo.isDeletedColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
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
  @SuppressWarnings("cast")
  public String realmGet$lastModified() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastModifiedColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$created() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<Image> realmGet$images() {
    // Validity is checked on every call, even when the cached list is returned, so a list read
    // after the realm closes still fails here first.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (imagesRealmList != null) {
      return imagesRealmList;
    } else {
      // First call only: wraps the row's native list for the images column. The RealmList keeps
      // that OsList, so later reads and writes through it go straight to the stored list.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
      imagesRealmList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
      return imagesRealmList;
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<GroupComment> realmGet$groupComments() {
    // Same caching as realmGet$images. The cached list is never reset, so it stays tied to the row
    // this proxy was built for.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (groupCommentsRealmList != null) {
      return groupCommentsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.groupCommentsColKey);
      groupCommentsRealmList = new RealmList<GroupComment>(GroupComment.class, osList, proxyState.getRealm$realm());
      return groupCommentsRealmList;
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$type() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.typeColKey)) {
      return null;
    }
    // Same null handling and int narrowing as realmGet$v.
    return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$location() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$unitId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitIdColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$category() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.categoryColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.categoryColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$createdMs() {
    proxyState.getRealm$realm().checkIfValid();
    // A required column with a primitive return type, so no null check is needed; the long is
    // returned unchanged.
    return (long) proxyState.getRow$realm().getLong(columnInfo.createdMsColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$countUnreadNotifications() {
    proxyState.getRealm$realm().checkIfValid();
    // The stored long is narrowed to int, as the setter only ever writes int values through
    // setLong.
    return (int) proxyState.getRow$realm().getLong(columnInfo.countUnreadNotificationsColKey);
  }

  @Override
  public void realmSet$id(String value) {
    // During construction the primary key was already fixed when the row was created, so an
    // initializer writing id is ignored.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary Key
    proxyState.getRealm$realm().checkIfValid();
    // Every call outside construction ends here, after the validity check. A different id
    // therefore means creating a new object, not editing this one.
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public void realmSet$propertyId(String value) {
    // Construction branch: a field initializer is calling the setter while the proxy is being
    // built. With defaults not accepted, the write is dropped so the value already in the row
    // survives; copy and update rely on this by passing false.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Null is refused even during construction, because the column is required.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'propertyId' to null.");
      }
      // Writes through the table with the object key. The final true argument marks the write as a
      // default value, unlike the plain row write in the normal branch.
      row.getTable().setString(columnInfo.propertyIdColKey, row.getObjectKey(), value, true);
      return;
    }

    // Normal branch: check validity, refuse null, then write to the row. Any write transaction
    // requirement is left to the row call.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'propertyId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.propertyIdColKey, value);
  }

  @Override
  public void realmSet$createdBy(CreatedBy value) {
    // The cast assumes the owning realm is a typed Realm, since copyToRealm below is called on it.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // createOrUpdateUsingJsonObject adds createdBy to the excluded fields when the JSON carries
      // it. A default object from an initializer is then not copied into the realm only to be
      // replaced a moment later.
      if (proxyState.getExcludeFields$realm().contains("createdBy")) {
        return;
      }
      // A default that is an unmanaged object is first copied into the realm, because a link can
      // only point to an existing row's object key.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        // A null default clears the link rather than throwing, since link columns are nullable.
        row.nullifyLink(columnInfo.createdByColKey);
      } else {
        // The value is vetted before its proxy state is read for the object key to link to.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.createdByColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    // Normal branch: no copy happens here, so the value must already be a managed object that
    // passes checkValidObject before its object key is stored.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.createdByColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.createdByColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public void realmSet$title(String value) {
    // Same two-branch pattern as realmSet$propertyId: drop undesired defaults, refuse null, write
    // with the default flag during construction, otherwise write to the row.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
      row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
  }

  @Override
  public void realmSet$content(String value) {
    // Required string. Null throws in both branches, and the construction write is flagged as a
    // default.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
      }
      row.getTable().setString(columnInfo.contentColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.contentColKey, value);
  }

  @Override
  public void realmSet$servicesCategoryId(String value) {
    // Required string setter following the propertyId pattern.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @Override
  public void realmSet$unitNumber(String value) {
    // Required string setter following the propertyId pattern.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'unitNumber' to null.");
      }
      row.getTable().setString(columnInfo.unitNumberColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'unitNumber' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.unitNumberColKey, value);
  }

  @Override
  public void realmSet$v(Integer value) {
    // Nullable integer: null clears the cell with setNull, and any other value is widened to long
    // for storage. No exception is raised on null in either branch.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.vColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.vColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.vColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.vColKey, value);
    }
  }

  @Override
  public void realmSet$isDeleted(Boolean value) {
    // Nullable boolean: null becomes setNull, otherwise setBoolean. Construction writes carry the
    // default flag.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isDeletedColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isDeletedColKey);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
    }
  }

  @Override
  public void realmSet$status(Boolean value) {
    // Same nullable boolean handling as realmSet$isDeleted, applied to the status column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.statusColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.statusColKey);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, value);
    }
  }

  @Override
  public void realmSet$lastModified(String value) {
    // Required string setter following the propertyId pattern.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'lastModified' to null.");
      }
      row.getTable().setString(columnInfo.lastModifiedColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'lastModified' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.lastModifiedColKey, value);
  }

  @Override
  public void realmSet$created(String value) {
    // Required string setter following the propertyId pattern.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @Override
  public void realmSet$images(RealmList<Image> value) {
    // Unlike the scalar setters, the construction branch has no return at its end. After any
    // copying it falls through to the shared list-writing code below.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Skipped when the JSON import will supply images itself, so a default list is not written
      // and then replaced.
      if (proxyState.getExcludeFields$realm().contains("images")) {
        return;
      }
      // An unmanaged default list is rebuilt: null items and already-managed items are kept as
      // they are, and each unmanaged item is copied into the realm. The rebuilt list can then be
      // linked by object key.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Image> original = value;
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
    OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
    // A null value counts as zero items, so it is handled like an empty list.
    int objects = (value != null) ? value.size() : 0;
    // When the sizes differ, the stored list is cleared and refilled in order. When the sizes
    // match, each position is overwritten with setRow. Example: stored 3 and given 2 clears and
    // adds 2; stored 2 and given 2 sets positions 0 and 1. For null with a stored size of 0,
    // neither loop runs and the list stays empty.
    if (objects != modelList.size()) {
      modelList.removeAll();
      // A null value with a non-empty stored list ends here, after the clear, leaving the stored
      // list empty.
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        Image linkedObject = value.get(i);
        // Each item is vetted before its object key is read. Unmanaged items are not copied
        // outside construction, so they must already belong to the realm.
        proxyState.checkValidObject(linkedObject);
        modelList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      for (int i = 0; i < objects; i++) {
        Image linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        RealmObjectProxy linkedObjectProxy = (RealmObjectProxy) linkedObject;
        modelList.setRow(i, linkedObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public void realmSet$groupComments(RealmList<GroupComment> value) {
    // Mirrors realmSet$images for the groupComments list, including the fall-through from the
    // construction branch into the shared write.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("groupComments")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<GroupComment> original = value;
        value = new RealmList<GroupComment>();
        for (GroupComment item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.groupCommentsColKey);
    int objects = (value != null) ? value.size() : 0;
    // Size mismatch means clear and append; equal sizes mean overwrite in place. Null clears a
    // non-empty list and leaves an empty one untouched.
    if (objects != modelList.size()) {
      modelList.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        GroupComment linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        modelList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      for (int i = 0; i < objects; i++) {
        GroupComment linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        RealmObjectProxy linkedObjectProxy = (RealmObjectProxy) linkedObject;
        modelList.setRow(i, linkedObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public void realmSet$type(Integer value) {
    // Nullable integer stored as long, or cleared with setNull when value is null.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.typeColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.typeColKey, value);
    }
  }

  @Override
  public void realmSet$location(String value) {
    // Required string setter following the propertyId pattern.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'location' to null.");
      }
      row.getTable().setString(columnInfo.locationColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'location' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.locationColKey, value);
  }

  @Override
  public void realmSet$unitId(String value) {
    // Required string setter following the propertyId pattern.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'unitId' to null.");
      }
      row.getTable().setString(columnInfo.unitIdColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'unitId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.unitIdColKey, value);
  }

  @Override
  public void realmSet$category(Integer value) {
    // Nullable integer stored as long, or cleared with setNull.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.categoryColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.categoryColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.categoryColKey, value);
    }
  }

  @Override
  public void realmSet$createdMs(long value) {
    // A primitive argument cannot be null, so both branches write directly. The construction write
    // carries the default flag.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.createdMsColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.createdMsColKey, value);
  }

  @Override
  public void realmSet$countUnreadNotifications(int value) {
    // The int is widened to long for storage. realmGet$countUnreadNotifications narrows it back to
    // int.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.countUnreadNotificationsColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.countUnreadNotificationsColKey, value);
  }

  /**
   * Exposes the proxy state so the static helpers and other proxies can reach this object's realm
   * and row, for example to read its object key when linking.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Returns the schema built in the static block, so a caller can inspect the expected twenty
   * columns.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves each property's column key from the realm's actual schema for ActivityItem. Every
   * public name equals its internal name. The returned object is what the accessors read keys
   * from, so the order of fields here has no effect, but each of the twenty must be assigned.
   */
  public static ActivityItemColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    ActivityItemColumnInfo columnInfo = new ActivityItemColumnInfo(20);
    OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ActivityItem");
    columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
    columnInfo.propertyIdColKey = columnInfo.addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
    columnInfo.createdByColKey = columnInfo.addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
    columnInfo.titleColKey = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
    columnInfo.contentColKey = columnInfo.addColumnDetails("content", "content", objectSchemaInfo);
    columnInfo.servicesCategoryIdColKey = columnInfo.addColumnDetails("servicesCategoryId", "servicesCategoryId", objectSchemaInfo);
    columnInfo.unitNumberColKey = columnInfo.addColumnDetails("unitNumber", "unitNumber", objectSchemaInfo);
    columnInfo.vColKey = columnInfo.addColumnDetails("v", "v", objectSchemaInfo);
    columnInfo.isDeletedColKey = columnInfo.addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
    columnInfo.statusColKey = columnInfo.addColumnDetails("status", "status", objectSchemaInfo);
    columnInfo.lastModifiedColKey = columnInfo.addColumnDetails("lastModified", "lastModified", objectSchemaInfo);
    columnInfo.createdColKey = columnInfo.addColumnDetails("created", "created", objectSchemaInfo);
    columnInfo.imagesColKey = columnInfo.addColumnDetails("images", "images", objectSchemaInfo);
    columnInfo.groupCommentsColKey = columnInfo.addColumnDetails("groupComments", "groupComments", objectSchemaInfo);
    columnInfo.typeColKey = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
    columnInfo.locationColKey = columnInfo.addColumnDetails("location", "location", objectSchemaInfo);
    columnInfo.unitIdColKey = columnInfo.addColumnDetails("unitId", "unitId", objectSchemaInfo);
    columnInfo.categoryColKey = columnInfo.addColumnDetails("category", "category", objectSchemaInfo);
    columnInfo.createdMsColKey = columnInfo.addColumnDetails("createdMs", "createdMs", objectSchemaInfo);
    columnInfo.countUnreadNotificationsColKey = columnInfo.addColumnDetails("countUnreadNotifications", "countUnreadNotifications", objectSchemaInfo);
    return columnInfo;
  }

  /**
   * The model name used as the table's class name, identical to the name in the schema builder.
   */
  public static String getSimpleClassName() {
    return "ActivityItem";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "ActivityItem";
  }

  /**
   * Applies a JSON object to a managed ActivityItem. With update set, an existing row matching the
   * JSON id is wrapped. Otherwise a new row is created, and a JSON object without an id key is
   * rejected. Each key present in the JSON is then written through the setters, while absent keys
   * leave the stored values untouched. Link fields recurse into the linked proxies' own JSON
   * methods with the same update flag.
   */
  public static ActivityItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 3 covers the three link fields that may be excluded from constructor defaults.
    final java.util.ArrayList<String> excludeFields = new java.util.ArrayList<String>(3);
    com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(ActivityItem.class);
      ActivityItemColumnInfo columnInfo = (ActivityItemColumnInfo) realm.getSchema().getColumnInfo(ActivityItem.class);
      long pkColumnKey = columnInfo.idColKey;
      // JSONObject.isNull is true both for a JSON null and for a missing key, so in either case
      // the lookup is skipped and no existing row is used. Despite its name, colKey holds the
      // found object key.
      long colKey = json.isNull("id") ? Table.NO_MATCH : table.findFirstString(pkColumnKey, json.getString("id"));
      if (colKey != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context is set with defaults not accepted and no exclusions, so initializers in
          // the model cannot overwrite the stored values while the proxy is built. The finally
          // block clears the context even if construction fails.
          objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(ActivityItem.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. Only at this point are link fields that the
    // JSON provides excluded from defaults.
    if (obj == null) {
      if (json.has("createdBy")) {
        excludeFields.add("createdBy");
      }
      if (json.has("images")) {
        excludeFields.add("images");
      }
      if (json.has("groupComments")) {
        excludeFields.add("groupComments");
      }
      // A missing id key throws below, while a JSON null id is passed on to createObjectInternal
      // as a null primary key.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (io.realm.com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy) realm.createObjectInternal(null, ActivityItem.class, excludeFields);
        } else {
          obj = (io.realm.com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy) realm.createObjectInternal(json.getString("id"), ActivityItem.class, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // A present key with a null value is passed as null, which the required-string setters reject
    // with IllegalArgumentException. A present non-null value is written. An absent key is
    // skipped, so an update keeps whatever was stored.
    if (json.has("propertyId")) {
      if (json.isNull("propertyId")) {
        obj.realmSet$propertyId(null);
      } else {
        obj.realmSet$propertyId((String) json.getString("propertyId"));
      }
    }
    if (json.has("createdBy")) {
      if (json.isNull("createdBy")) {
        obj.realmSet$createdBy(null);
      } else {
        // The nested object is created or updated through CreatedBy's own JSON method before being
        // linked. On the update path it therefore refers to a managed object.
        CreatedBy createdByObj = com_garlero_riseliving_models_common_CreatedByRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdBy"), update);
        obj.realmSet$createdBy(createdByObj);
      }
    }
    if (json.has("title")) {
      if (json.isNull("title")) {
        obj.realmSet$title(null);
      } else {
        obj.realmSet$title((String) json.getString("title"));
      }
    }
    if (json.has("content")) {
      if (json.isNull("content")) {
        obj.realmSet$content(null);
      } else {
        obj.realmSet$content((String) json.getString("content"));
      }
    }
    if (json.has("servicesCategoryId")) {
      if (json.isNull("servicesCategoryId")) {
        obj.realmSet$servicesCategoryId(null);
      } else {
        obj.realmSet$servicesCategoryId((String) json.getString("servicesCategoryId"));
      }
    }
    if (json.has("unitNumber")) {
      if (json.isNull("unitNumber")) {
        obj.realmSet$unitNumber(null);
      } else {
        obj.realmSet$unitNumber((String) json.getString("unitNumber"));
      }
    }
    if (json.has("v")) {
      if (json.isNull("v")) {
        obj.realmSet$v(null);
      } else {
        // getInt coerces numeric JSON values to int; a value that cannot be read as a number
        // throws JSONException.
        obj.realmSet$v((int) json.getInt("v"));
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
    if (json.has("lastModified")) {
      if (json.isNull("lastModified")) {
        obj.realmSet$lastModified(null);
      } else {
        obj.realmSet$lastModified((String) json.getString("lastModified"));
      }
    }
    if (json.has("created")) {
      if (json.isNull("created")) {
        obj.realmSet$created(null);
      } else {
        obj.realmSet$created((String) json.getString("created"));
      }
    }
    if (json.has("images")) {
      if (json.isNull("images")) {
        obj.realmSet$images(null);
      } else {
        // The stored list is cleared first, then each array element is created or updated and
        // appended in array order. The JSON array therefore replaces the list's contents; an empty
        // array leaves it empty.
        obj.realmGet$images().clear();
        JSONArray array = json.getJSONArray("images");
        for (int i = 0; i < array.length(); i++) {
          // Each element goes through the Image JSON method with the same update flag, so an
          // existing Image may be updated rather than duplicated.
          Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$images().add(item);
        }
      }
    }
    if (json.has("groupComments")) {
      if (json.isNull("groupComments")) {
        obj.realmSet$groupComments(null);
      } else {
        // Same replace-by-clear-and-append behaviour as images, applied to groupComments.
        obj.realmGet$groupComments().clear();
        JSONArray array = json.getJSONArray("groupComments");
        for (int i = 0; i < array.length(); i++) {
          GroupComment item = com_garlero_riseliving_models_common_GroupCommentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$groupComments().add(item);
        }
      }
    }
    if (json.has("type")) {
      if (json.isNull("type")) {
        obj.realmSet$type(null);
      } else {
        obj.realmSet$type((int) json.getInt("type"));
      }
    }
    if (json.has("location")) {
      if (json.isNull("location")) {
        obj.realmSet$location(null);
      } else {
        obj.realmSet$location((String) json.getString("location"));
      }
    }
    if (json.has("unitId")) {
      if (json.isNull("unitId")) {
        obj.realmSet$unitId(null);
      } else {
        obj.realmSet$unitId((String) json.getString("unitId"));
      }
    }
    if (json.has("category")) {
      if (json.isNull("category")) {
        obj.realmSet$category(null);
      } else {
        obj.realmSet$category((int) json.getInt("category"));
      }
    }
    // The primitive setter cannot take null, so a JSON null is rejected here directly.
    if (json.has("createdMs")) {
      if (json.isNull("createdMs")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'createdMs' to null.");
      } else {
        obj.realmSet$createdMs((long) json.getLong("createdMs"));
      }
    }
    // Same rule as createdMs: a present null throws, and an absent key leaves the stored count as
    // it is.
    if (json.has("countUnreadNotifications")) {
      if (json.isNull("countUnreadNotifications")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'countUnreadNotifications' to null.");
      } else {
        obj.realmSet$countUnreadNotifications((int) json.getInt("countUnreadNotifications"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from a stream into a new unmanaged ActivityItem through its setters,
   * then stores it with copyToRealmOrUpdate. A row with the same id is therefore updated rather
   * than duplicated. Nested objects are built by the linked classes' stream methods. The whole
   * object is read before anything is written.
   */
  @SuppressWarnings("cast")
  @TargetApi(11)
  public static ActivityItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    ActivityItem obj = new ActivityItem();
    // Set when the id key appears, even with a null value. Only a missing key triggers the error
    // after the loop.
    boolean hasId = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // Each field peeks first: a null token is consumed with skipValue, then null is handed to
        // the setter; anything else is read with the typed next call.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$id((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$id(null);
        }
        hasId = true;
      } else if (name.equals("propertyId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$propertyId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$propertyId(null);
        }
      } else if (name.equals("createdBy")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$createdBy(null);
        } else {
          // The nested stream reader consumes the whole CreatedBy object from the same reader, so
          // on return the reader sits at the next name.
          CreatedBy createdByObj = com_garlero_riseliving_models_common_CreatedByRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$createdBy(createdByObj);
        }
      } else if (name.equals("title")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$title((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$title(null);
        }
      } else if (name.equals("content")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$content((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$content(null);
        }
      } else if (name.equals("servicesCategoryId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$servicesCategoryId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$servicesCategoryId(null);
        }
      } else if (name.equals("unitNumber")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$unitNumber((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$unitNumber(null);
        }
      } else if (name.equals("v")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$v((int) reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$v(null);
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
      } else if (name.equals("lastModified")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$lastModified((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$lastModified(null);
        }
      } else if (name.equals("created")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$created((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$created(null);
        }
      } else if (name.equals("images")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$images(null);
        } else {
          // A fresh list is installed before the array is read, so elements are appended to it in
          // stream order through the getter.
          obj.realmSet$images(new RealmList<Image>());
          reader.beginArray();
          while (reader.hasNext()) {
            Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$images().add(item);
          }
          // endArray and endObject must match the begin calls, or the reader throws on malformed
          // nesting.
          reader.endArray();
        }
      } else if (name.equals("groupComments")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$groupComments(null);
        } else {
          obj.realmSet$groupComments(new RealmList<GroupComment>());
          reader.beginArray();
          while (reader.hasNext()) {
            GroupComment item = com_garlero_riseliving_models_common_GroupCommentRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$groupComments().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("type")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$type((int) reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$type(null);
        }
      } else if (name.equals("location")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$location((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$location(null);
        }
      } else if (name.equals("unitId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$unitId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$unitId(null);
        }
      } else if (name.equals("category")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$category((int) reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$category(null);
        }
      } else if (name.equals("createdMs")) {
        // The null token is consumed before the exception, so the exception is the only outcome
        // and no value is stored.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'createdMs' to null.");
        } else {
          obj.realmSet$createdMs((long) reader.nextLong());
        }
      } else if (name.equals("countUnreadNotifications")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'countUnreadNotifications' to null.");
        } else {
          obj.realmSet$countUnreadNotifications((int) reader.nextInt());
        }
      } else {
        // Unknown keys are skipped whole, nested objects and arrays included, so extra fields in
        // the JSON are tolerated.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object has been consumed, so a missing id is reported once the
    // reader has passed the closing brace.
    if (!hasId) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Returns a managed ActivityItem for object. An object already managed by a realm at the same
   * path, on this thread and not frozen, is returned as is. An object from a realm on another
   * thread throws. With update set and a row matching the id, that row is overwritten through
   * update; otherwise a new row is made through copy.
   */
  public static ActivityItem copyOrUpdate(Realm realm, ActivityItemColumnInfo columnInfo,
      ActivityItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut, so they are copied like unmanaged ones even when they
    // come from the same file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        io.realm.BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        if (realm$realm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this realm, so nothing is copied.
        if (realm$realm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed counterparts. An object reachable twice in
    // one graph is therefore copied once, and cycles end.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ActivityItem) cachedRealmObject;
    }
    ActivityItem realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(ActivityItem.class);
      long pkColumnKey = columnInfo.idColKey;
      String value = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$id();
      // When the id matches no row, canUpdate drops to false and a fresh row is created instead.
      long objKey = table.findFirstString(pkColumnKey, value);
      if (objKey == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // Defaults are not accepted, so initializers cannot overwrite the existing row while its
          // proxy is built. The context is cleared in finally.
          objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy();
          // Cached before update runs, so a nested object that links back to this item resolves to
          // this proxy instead of recursing.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject. All scalar columns go through an OsObjectBuilder and one
   * createNewObject call. The proxy is built over the new row and cached. Then createdBy and the
   * two lists are filled through the proxy, because links need an existing row to point from.
   * Linked objects come from the cache or are copied recursively with the same update flag.
   */
  public static ActivityItem copy(Realm realm, ActivityItemColumnInfo columnInfo,
      ActivityItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ActivityItem) cachedRealmObject;
    }
    com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) newObject;
    Table table = realm.getTable(ActivityItem.class);
    // The flags are handed to the builder and to the recursive calls, so every object in the graph
    // is written under the same import options.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The primary key is written with the other scalars when the row is created. This is the only
    // way id gets a value, since realmSet$id refuses later changes.
    builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.propertyIdColKey, realmObjectSource.realmGet$propertyId());
    builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
    builder.addString(columnInfo.contentColKey, realmObjectSource.realmGet$content());
    builder.addString(columnInfo.servicesCategoryIdColKey, realmObjectSource.realmGet$servicesCategoryId());
    builder.addString(columnInfo.unitNumberColKey, realmObjectSource.realmGet$unitNumber());
    builder.addInteger(columnInfo.vColKey, realmObjectSource.realmGet$v());
    builder.addBoolean(columnInfo.isDeletedColKey, realmObjectSource.realmGet$isDeleted());
    builder.addBoolean(columnInfo.statusColKey, realmObjectSource.realmGet$status());
    builder.addString(columnInfo.lastModifiedColKey, realmObjectSource.realmGet$lastModified());
    builder.addString(columnInfo.createdColKey, realmObjectSource.realmGet$created());
    builder.addInteger(columnInfo.typeColKey, realmObjectSource.realmGet$type());
    builder.addString(columnInfo.locationColKey, realmObjectSource.realmGet$location());
    builder.addString(columnInfo.unitIdColKey, realmObjectSource.realmGet$unitId());
    builder.addInteger(columnInfo.categoryColKey, realmObjectSource.realmGet$category());
    builder.addInteger(columnInfo.createdMsColKey, realmObjectSource.realmGet$createdMs());
    builder.addInteger(columnInfo.countUnreadNotificationsColKey, realmObjectSource.realmGet$countUnreadNotifications());
    UncheckedRow row = builder.createNewObject();
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Defaults are refused while the proxy is constructed, so initializers cannot overwrite the
    // values the builder just wrote.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ActivityItem.class), false, Collections.<String>emptyList());
    com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy realmObjectCopy = new com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy();
    objectContext.clear();
    // Cached before the links are copied, so a linked object that refers back to this item finds
    // it here.
    cache.put(newObject, realmObjectCopy);
    CreatedBy createdByObj = realmObjectSource.realmGet$createdBy();
    // The proxy is past construction, so these setters take the normal branch and need managed
    // values; the cache and copyOrUpdate supply them.
    if (createdByObj == null) {
      realmObjectCopy.realmSet$createdBy(null);
    } else {
      CreatedBy cachecreatedBy = (CreatedBy) cache.get(createdByObj);
      if (cachecreatedBy != null) {
        realmObjectCopy.realmSet$createdBy(cachecreatedBy);
      } else {
        realmObjectCopy.realmSet$createdBy(com_garlero_riseliving_models_common_CreatedByRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_CreatedByRealmProxy.CreatedByColumnInfo) realm.getSchema().getColumnInfo(CreatedBy.class), createdByObj, update, cache, flags));
      }
    }
    RealmList<Image> imagesList = realmObjectSource.realmGet$images();
    // A null source list leaves the new row's list as it is. Otherwise the list is cleared and
    // filled in source order, each item coming from the cache or a recursive copyOrUpdate.
    if (imagesList != null) {
      RealmList<Image> imagesRealmList = realmObjectCopy.realmGet$images();
      imagesRealmList.clear();
      for (int i = 0; i < imagesList.size(); i++) {
        Image imagesItem = imagesList.get(i);
        Image cacheimages = (Image) cache.get(imagesItem);
        if (cacheimages != null) {
          imagesRealmList.add(cacheimages);
        } else {
          imagesRealmList.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imagesItem, update, cache, flags));
        }
      }
    }
    RealmList<GroupComment> groupCommentsList = realmObjectSource.realmGet$groupComments();
    if (groupCommentsList != null) {
      RealmList<GroupComment> groupCommentsRealmList = realmObjectCopy.realmGet$groupComments();
      groupCommentsRealmList.clear();
      for (int i = 0; i < groupCommentsList.size(); i++) {
        GroupComment groupCommentsItem = groupCommentsList.get(i);
        GroupComment cachegroupComments = (GroupComment) cache.get(groupCommentsItem);
        if (cachegroupComments != null) {
          groupCommentsRealmList.add(cachegroupComments);
        } else {
          groupCommentsRealmList.add(com_garlero_riseliving_models_common_GroupCommentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_GroupCommentRealmProxy.GroupCommentColumnInfo) realm.getSchema().getColumnInfo(GroupComment.class), groupCommentsItem, update, cache, flags));
        }
      }
    }
    return realmObjectCopy;
  }

  /**
   * Writes object into the table with raw native calls and returns its object key. An object
   * already managed by a realm at this path just returns its own key. A non-null id is looked up
   * first, and a match throws a duplicate primary key exception. A null id skips the lookup and
   * goes straight to row creation. Only non-null values are written, so null fields leave the new
   * row's column as created.
   */
  public static long insert(Realm realm, ActivityItem object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(ActivityItem.class);
    long tableNativePtr = table.getNativePtr();
    ActivityItemColumnInfo columnInfo = (ActivityItemColumnInfo) realm.getSchema().getColumnInfo(ActivityItem.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKeyValue = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$id();
    // Despite the name, this holds an object key, both when found and when created.
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before links are written, so a cycle back to this object reuses the key instead of
    // inserting again.
    cache.put(object, rowIndex);
    String realmGet$propertyId = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$propertyId();
    if (realmGet$propertyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
    }
    CreatedBy createdByObj = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$createdBy();
    if (createdByObj != null) {
      // A linked CreatedBy already inserted in this call reuses its cached key; otherwise it is
      // inserted recursively and its key is linked.
      Long cachecreatedBy = cache.get(createdByObj);
      if (cachecreatedBy == null) {
        cachecreatedBy = com_garlero_riseliving_models_common_CreatedByRealmProxy.insert(realm, createdByObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
    }
    String realmGet$title = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    }
    String realmGet$content = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$content();
    if (realmGet$content != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
    }
    String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$servicesCategoryId();
    if (realmGet$servicesCategoryId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
    }
    String realmGet$unitNumber = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$unitNumber();
    if (realmGet$unitNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
    }
    Integer realmGet$v = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$v();
    if (realmGet$v != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
    }
    Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$isDeleted();
    if (realmGet$isDeleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
    }
    Boolean realmGet$status = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
    }
    String realmGet$lastModified = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$lastModified();
    if (realmGet$lastModified != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
    }
    String realmGet$created = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$created();
    if (realmGet$created != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
    }
    RealmList<Image> imagesList = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$images();
    if (imagesList != null) {
      // Items are appended in list order, each linked by a cached or newly inserted key. A null
      // list writes nothing.
      OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
      for (Image imagesItem : imagesList) {
        Long cacheItemIndeximages = cache.get(imagesItem);
        if (cacheItemIndeximages == null) {
          cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
        }
        imagesOsList.addRow(cacheItemIndeximages);
      }
    }
    RealmList<GroupComment> groupCommentsList = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$groupComments();
    if (groupCommentsList != null) {
      OsList groupCommentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupCommentsColKey);
      for (GroupComment groupCommentsItem : groupCommentsList) {
        Long cacheItemIndexgroupComments = cache.get(groupCommentsItem);
        if (cacheItemIndexgroupComments == null) {
          cacheItemIndexgroupComments = com_garlero_riseliving_models_common_GroupCommentRealmProxy.insert(realm, groupCommentsItem, cache);
        }
        groupCommentsOsList.addRow(cacheItemIndexgroupComments);
      }
    }
    Integer realmGet$type = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
    }
    String realmGet$location = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$location();
    if (realmGet$location != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
    }
    String realmGet$unitId = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$unitId();
    if (realmGet$unitId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitIdColKey, rowIndex, realmGet$unitId, false);
    }
    Integer realmGet$category = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$category();
    if (realmGet$category != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
    }
    // Primitive values are always written, because they cannot be null.
    Table.nativeSetLong(tableNativePtr, columnInfo.createdMsColKey, rowIndex, ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$createdMs(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.countUnreadNotificationsColKey, rowIndex, ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$countUnreadNotifications(), false);
    return rowIndex;
  }

  /**
   * Batch form of insert. The table, native pointer and column info are fetched once for the whole
   * iterator. Objects already in the cache, including those inserted as links of earlier objects,
   * are skipped. Managed objects from a realm at the same path only record their own key.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ActivityItem.class);
    long tableNativePtr = table.getNativePtr();
    ActivityItemColumnInfo columnInfo = (ActivityItemColumnInfo) realm.getSchema().getColumnInfo(ActivityItem.class);
    long pkColumnKey = columnInfo.idColKey;
    RealmModel object = null;
    while (objects.hasNext()) {
      object = objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      // A managed object from this realm is not rewritten; its existing key is cached so later
      // links to it resolve.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      String primaryKeyValue = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        // A duplicate id throws in the middle of the batch, after earlier objects have already
        // been written.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$propertyId = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$propertyId();
      if (realmGet$propertyId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
      }
      CreatedBy createdByObj = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$createdBy();
      if (createdByObj != null) {
        Long cachecreatedBy = cache.get(createdByObj);
        if (cachecreatedBy == null) {
          cachecreatedBy = com_garlero_riseliving_models_common_CreatedByRealmProxy.insert(realm, createdByObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
      }
      String realmGet$title = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
      }
      String realmGet$content = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$content();
      if (realmGet$content != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
      }
      String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$servicesCategoryId();
      if (realmGet$servicesCategoryId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
      }
      String realmGet$unitNumber = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$unitNumber();
      if (realmGet$unitNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
      }
      Integer realmGet$v = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$v();
      if (realmGet$v != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
      }
      Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$isDeleted();
      if (realmGet$isDeleted != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
      }
      Boolean realmGet$status = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$status();
      if (realmGet$status != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
      }
      String realmGet$lastModified = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$lastModified();
      if (realmGet$lastModified != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
      }
      String realmGet$created = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$created();
      if (realmGet$created != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
      }
      RealmList<Image> imagesList = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$images();
      if (imagesList != null) {
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
        for (Image imagesItem : imagesList) {
          Long cacheItemIndeximages = cache.get(imagesItem);
          if (cacheItemIndeximages == null) {
            cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
          }
          imagesOsList.addRow(cacheItemIndeximages);
        }
      }
      RealmList<GroupComment> groupCommentsList = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$groupComments();
      if (groupCommentsList != null) {
        OsList groupCommentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupCommentsColKey);
        for (GroupComment groupCommentsItem : groupCommentsList) {
          Long cacheItemIndexgroupComments = cache.get(groupCommentsItem);
          if (cacheItemIndexgroupComments == null) {
            cacheItemIndexgroupComments = com_garlero_riseliving_models_common_GroupCommentRealmProxy.insert(realm, groupCommentsItem, cache);
          }
          groupCommentsOsList.addRow(cacheItemIndexgroupComments);
        }
      }
      Integer realmGet$type = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$type();
      if (realmGet$type != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
      }
      String realmGet$location = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$location();
      if (realmGet$location != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
      }
      String realmGet$unitId = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$unitId();
      if (realmGet$unitId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unitIdColKey, rowIndex, realmGet$unitId, false);
      }
      Integer realmGet$category = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$category();
      if (realmGet$category != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.createdMsColKey, rowIndex, ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$createdMs(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.countUnreadNotificationsColKey, rowIndex, ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$countUnreadNotifications(), false);
    }
  }

  /**
   * Like insert, but an existing row with the same id is reused instead of rejected. Every column
   * is then written, nulls included: null strings and numbers go through nativeSetNull and a null
   * createdBy unlinks. Stored values are overwritten even where the source is null. Nested objects
   * go through the linked classes' insertOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, ActivityItem object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(ActivityItem.class);
    long tableNativePtr = table.getNativePtr();
    ActivityItemColumnInfo columnInfo = (ActivityItemColumnInfo) realm.getSchema().getColumnInfo(ActivityItem.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKeyValue = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // No match, or a null id, creates the row; a match falls through and is overwritten in place.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$propertyId = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$propertyId();
    if (realmGet$propertyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
    } else {
      // Unlike insert, null is written explicitly so an update can clear an old value.
      Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
    }
    CreatedBy createdByObj = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$createdBy();
    if (createdByObj != null) {
      Long cachecreatedBy = cache.get(createdByObj);
      if (cachecreatedBy == null) {
        cachecreatedBy = com_garlero_riseliving_models_common_CreatedByRealmProxy.insertOrUpdate(realm, createdByObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
    } else {
      // A null createdBy removes the existing link instead of leaving it pointing at the old
      // object.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColKey, rowIndex);
    }
    String realmGet$title = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
    }
    String realmGet$content = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$content();
    if (realmGet$content != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
    }
    String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$servicesCategoryId();
    if (realmGet$servicesCategoryId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, false);
    }
    String realmGet$unitNumber = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$unitNumber();
    if (realmGet$unitNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, false);
    }
    Integer realmGet$v = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$v();
    if (realmGet$v != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
    }
    Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$isDeleted();
    if (realmGet$isDeleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
    }
    Boolean realmGet$status = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
    }
    String realmGet$lastModified = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$lastModified();
    if (realmGet$lastModified != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, false);
    }
    String realmGet$created = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$created();
    if (realmGet$created != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
    }
    // The stored list is opened first so its size can be compared with the source list.
    OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
    RealmList<Image> imagesList = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$images();
    // Equal sizes are overwritten position by position with setRow. Otherwise the list is cleared
    // and refilled in order. Example: stored 2 and source 2 sets positions 0 and 1; stored 3 and
    // source 1 clears and adds one. A null source clears the list and adds nothing.
    if (imagesList != null && imagesList.size() == imagesOsList.size()) {
      int objects = imagesList.size();
      for (int i = 0; i < objects; i++) {
        Image imagesItem = imagesList.get(i);
        Long cacheItemIndeximages = cache.get(imagesItem);
        if (cacheItemIndeximages == null) {
          cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
        }
        imagesOsList.setRow(i, cacheItemIndeximages);
      }
    } else {
      imagesOsList.removeAll();
      if (imagesList != null) {
        for (Image imagesItem : imagesList) {
          Long cacheItemIndeximages = cache.get(imagesItem);
          if (cacheItemIndeximages == null) {
            cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
          }
          imagesOsList.addRow(cacheItemIndeximages);
        }
      }
    }
    // Same compare-then-overwrite or clear-and-refill logic as images, applied to groupComments.
    OsList groupCommentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupCommentsColKey);
    RealmList<GroupComment> groupCommentsList = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$groupComments();
    if (groupCommentsList != null && groupCommentsList.size() == groupCommentsOsList.size()) {
      int objects = groupCommentsList.size();
      for (int i = 0; i < objects; i++) {
        GroupComment groupCommentsItem = groupCommentsList.get(i);
        Long cacheItemIndexgroupComments = cache.get(groupCommentsItem);
        if (cacheItemIndexgroupComments == null) {
          cacheItemIndexgroupComments = com_garlero_riseliving_models_common_GroupCommentRealmProxy.insertOrUpdate(realm, groupCommentsItem, cache);
        }
        groupCommentsOsList.setRow(i, cacheItemIndexgroupComments);
      }
    } else {
      groupCommentsOsList.removeAll();
      if (groupCommentsList != null) {
        for (GroupComment groupCommentsItem : groupCommentsList) {
          Long cacheItemIndexgroupComments = cache.get(groupCommentsItem);
          if (cacheItemIndexgroupComments == null) {
            cacheItemIndexgroupComments = com_garlero_riseliving_models_common_GroupCommentRealmProxy.insertOrUpdate(realm, groupCommentsItem, cache);
          }
          groupCommentsOsList.addRow(cacheItemIndexgroupComments);
        }
      }
    }
    Integer realmGet$type = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
    }
    String realmGet$location = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$location();
    if (realmGet$location != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, rowIndex, false);
    }
    String realmGet$unitId = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$unitId();
    if (realmGet$unitId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitIdColKey, rowIndex, realmGet$unitId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.unitIdColKey, rowIndex, false);
    }
    Integer realmGet$category = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$category();
    if (realmGet$category != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
    }
    // Primitive values are written unconditionally on both new and reused rows.
    Table.nativeSetLong(tableNativePtr, columnInfo.createdMsColKey, rowIndex, ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$createdMs(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.countUnreadNotificationsColKey, rowIndex, ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$countUnreadNotifications(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. It uses the same skip rules as batch insert for cached and
   * managed objects, then the same find-or-create and write-every-column steps for each remaining
   * object.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ActivityItem.class);
    long tableNativePtr = table.getNativePtr();
    ActivityItemColumnInfo columnInfo = (ActivityItemColumnInfo) realm.getSchema().getColumnInfo(ActivityItem.class);
    long pkColumnKey = columnInfo.idColKey;
    RealmModel object = null;
    while (objects.hasNext()) {
      // The cast only restates the iterator's element type; each element is still cast to the
      // proxy interface before its fields are read.
      object = (RealmModel) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      String primaryKeyValue = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      // Cached before links are written, so references back to this object within the batch reuse
      // its key.
      cache.put(object, rowIndex);
      String realmGet$propertyId = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$propertyId();
      if (realmGet$propertyId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, realmGet$propertyId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdColKey, rowIndex, false);
      }
      CreatedBy createdByObj = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$createdBy();
      if (createdByObj != null) {
        Long cachecreatedBy = cache.get(createdByObj);
        if (cachecreatedBy == null) {
          cachecreatedBy = com_garlero_riseliving_models_common_CreatedByRealmProxy.insertOrUpdate(realm, createdByObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColKey, rowIndex);
      }
      String realmGet$title = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
      }
      String realmGet$content = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$content();
      if (realmGet$content != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
      }
      String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$servicesCategoryId();
      if (realmGet$servicesCategoryId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, realmGet$servicesCategoryId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdColKey, rowIndex, false);
      }
      String realmGet$unitNumber = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$unitNumber();
      if (realmGet$unitNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, realmGet$unitNumber, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, rowIndex, false);
      }
      Integer realmGet$v = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$v();
      if (realmGet$v != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.vColKey, rowIndex, realmGet$v, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.vColKey, rowIndex, false);
      }
      Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$isDeleted();
      if (realmGet$isDeleted != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, realmGet$isDeleted, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, false);
      }
      Boolean realmGet$status = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$status();
      if (realmGet$status != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
      }
      String realmGet$lastModified = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$lastModified();
      if (realmGet$lastModified != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, realmGet$lastModified, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedColKey, rowIndex, false);
      }
      String realmGet$created = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$created();
      if (realmGet$created != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, rowIndex, realmGet$created, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, rowIndex, false);
      }
      OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
      RealmList<Image> imagesList = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$images();
      // Same overwrite-on-equal-size, clear-and-refill-otherwise handling as the single-object
      // form.
      if (imagesList != null && imagesList.size() == imagesOsList.size()) {
        int objectsCount = imagesList.size();
        for (int i = 0; i < objectsCount; i++) {
          Image imagesItem = imagesList.get(i);
          Long cacheItemIndeximages = cache.get(imagesItem);
          if (cacheItemIndeximages == null) {
            cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
          }
          imagesOsList.setRow(i, cacheItemIndeximages);
        }
      } else {
        imagesOsList.removeAll();
        if (imagesList != null) {
          for (Image imagesItem : imagesList) {
            Long cacheItemIndeximages = cache.get(imagesItem);
            if (cacheItemIndeximages == null) {
              cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
            }
            imagesOsList.addRow(cacheItemIndeximages);
          }
        }
      }
      OsList groupCommentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupCommentsColKey);
      RealmList<GroupComment> groupCommentsList = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$groupComments();
      if (groupCommentsList != null && groupCommentsList.size() == groupCommentsOsList.size()) {
        int objectsCount = groupCommentsList.size();
        for (int i = 0; i < objectsCount; i++) {
          GroupComment groupCommentsItem = groupCommentsList.get(i);
          Long cacheItemIndexgroupComments = cache.get(groupCommentsItem);
          if (cacheItemIndexgroupComments == null) {
            cacheItemIndexgroupComments = com_garlero_riseliving_models_common_GroupCommentRealmProxy.insertOrUpdate(realm, groupCommentsItem, cache);
          }
          groupCommentsOsList.setRow(i, cacheItemIndexgroupComments);
        }
      } else {
        groupCommentsOsList.removeAll();
        if (groupCommentsList != null) {
          for (GroupComment groupCommentsItem : groupCommentsList) {
            Long cacheItemIndexgroupComments = cache.get(groupCommentsItem);
            if (cacheItemIndexgroupComments == null) {
              cacheItemIndexgroupComments = com_garlero_riseliving_models_common_GroupCommentRealmProxy.insertOrUpdate(realm, groupCommentsItem, cache);
            }
            groupCommentsOsList.addRow(cacheItemIndexgroupComments);
          }
        }
      }
      Integer realmGet$type = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$type();
      if (realmGet$type != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
      }
      String realmGet$location = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$location();
      if (realmGet$location != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, rowIndex, false);
      }
      String realmGet$unitId = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$unitId();
      if (realmGet$unitId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unitIdColKey, rowIndex, realmGet$unitId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.unitIdColKey, rowIndex, false);
      }
      Integer realmGet$category = ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$category();
      if (realmGet$category != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.createdMsColKey, rowIndex, ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$createdMs(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.countUnreadNotificationsColKey, rowIndex, ((com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) object).realmGet$countUnreadNotifications(), false);
    }
  }

  /**
   * Builds an unmanaged ActivityItem from a managed one. Scalars are copied directly, while links
   * and lists are copied recursively up to maxDepth. At currentDepth equal to maxDepth both lists
   * are set to null. createdBy is requested at the next depth and comes back null once that passes
   * maxDepth. Example with maxDepth 0: scalars are copied, createdBy is null and both lists are
   * null.
   */
  public static ActivityItem createDetachedCopy(ActivityItem realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Beyond maxDepth, or for a null source, nothing is copied; the caller stores null in that
    // field.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache records, for each source, the copy made and the shallowest depth it was seen at.
    // That lets shared objects map to one copy.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ActivityItem unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ActivityItem();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (ActivityItem)cachedObject.object;
      }
      unmanagedObject = (ActivityItem)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) unmanagedObject;
    com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface realmSource = (com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());

    // Deep copy of createdBy
    unmanagedCopy.realmSet$createdBy(com_garlero_riseliving_models_common_CreatedByRealmProxy.createDetachedCopy(realmSource.realmGet$createdBy(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$title(realmSource.realmGet$title());
    unmanagedCopy.realmSet$content(realmSource.realmGet$content());
    unmanagedCopy.realmSet$servicesCategoryId(realmSource.realmGet$servicesCategoryId());
    unmanagedCopy.realmSet$unitNumber(realmSource.realmGet$unitNumber());
    unmanagedCopy.realmSet$v(realmSource.realmGet$v());
    unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());
    unmanagedCopy.realmSet$lastModified(realmSource.realmGet$lastModified());
    unmanagedCopy.realmSet$created(realmSource.realmGet$created());
    // At the depth limit the list is left null rather than empty, which marks that it was not
    // copied.
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$images(null);
    } else {
      RealmList<Image> managedimagesList = realmSource.realmGet$images();
      // The new list is installed on the copy before it is filled, so the copy holds the same list
      // instance that the loop appends to.
      RealmList<Image> unmanagedimagesList = new RealmList<Image>();
      unmanagedCopy.realmSet$images(unmanagedimagesList);
      int nextDepth = currentDepth + 1;
      int size = managedimagesList.size();
      for (int i = 0; i < size; i++) {
        Image item = managedimagesList.get(i);
        // Each item is copied one level deeper with the shared cache, so an Image reachable from
        // several places maps to one unmanaged copy.
        Image unmanagedItem = com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
        unmanagedimagesList.add(unmanagedItem);
      }
    }
    // Same depth rule and item-by-item detached copy as images, applied to groupComments.
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$groupComments(null);
    } else {
      RealmList<GroupComment> manageldgroupCommentsList = realmSource.realmGet$groupComments();
      RealmList<GroupComment> unmanagedgroupCommentsList = new RealmList<GroupComment>();
      unmanagedCopy.realmSet$groupComments(unmanagedgroupCommentsList);
      int nextDepth = currentDepth + 1;
      int size = manageldgroupCommentsList.size();
      for (int i = 0; i < size; i++) {
        GroupComment item = manageldgroupCommentsList.get(i);
        GroupComment unmanagedItem = com_garlero_riseliving_models_common_GroupCommentRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
        unmanagedgroupCommentsList.add(unmanagedItem);
      }
    }
    unmanagedCopy.realmSet$type(realmSource.realmGet$type());
    unmanagedCopy.realmSet$location(realmSource.realmGet$location());
    unmanagedCopy.realmSet$unitId(realmSource.realmGet$unitId());
    unmanagedCopy.realmSet$category(realmSource.realmGet$category());
    unmanagedCopy.realmSet$createdMs(realmSource.realmGet$createdMs());
    unmanagedCopy.realmSet$countUnreadNotifications(realmSource.realmGet$countUnreadNotifications());
    return unmanagedObject;
  }

  /**
   * Overwrites the existing row behind realmObject with every field of newObject and returns
   * realmObject. Scalars, the createdBy link and both lists are loaded into one OsObjectBuilder
   * and applied with updateExistingTopLevelObject. Linked objects come from the cache or from
   * copyOrUpdate with update forced to true, so nested objects with matching ids are updated as
   * well.
   */
  static ActivityItem update(Realm realm, ActivityItemColumnInfo columnInfo, ActivityItem realmObject,
      ActivityItem newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxyInterface) newObject;
    Table table = realm.getTable(ActivityItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // id is added like any other column. realmObject already wraps the row found by this id in
    // copyOrUpdate.
    builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.propertyIdColKey, realmObjectSource.realmGet$propertyId());
    CreatedBy createdByObj = realmObjectSource.realmGet$createdBy();
    if (createdByObj == null) {
      // A null createdBy is written as null, so the update clears any existing link.
      builder.addNull(columnInfo.createdByColKey);
    } else {
      CreatedBy cachecreatedBy = (CreatedBy) cache.get(createdByObj);
      if (cachecreatedBy != null) {
        builder.addObject(columnInfo.createdByColKey, cachecreatedBy);
      } else {
        builder.addObject(columnInfo.createdByColKey, com_garlero_riseliving_models_common_CreatedByRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_CreatedByRealmProxy.CreatedByColumnInfo) realm.getSchema().getColumnInfo(CreatedBy.class), createdByObj, true, cache, flags));
      }
    }
    builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
    builder.addString(columnInfo.contentColKey, realmObjectSource.realmGet$content());
    builder.addString(columnInfo.servicesCategoryIdColKey, realmObjectSource.realmGet$servicesCategoryId());
    builder.addString(columnInfo.unitNumberColKey, realmObjectSource.realmGet$unitNumber());
    builder.addInteger(columnInfo.vColKey, realmObjectSource.realmGet$v());
    builder.addBoolean(columnInfo.isDeletedColKey, realmObjectSource.realmGet$isDeleted());
    builder.addBoolean(columnInfo.statusColKey, realmObjectSource.realmGet$status());
    builder.addString(columnInfo.lastModifiedColKey, realmObjectSource.realmGet$lastModified());
    builder.addString(columnInfo.createdColKey, realmObjectSource.realmGet$created());
    RealmList<Image> imagesList = realmObjectSource.realmGet$images();
    // Items are resolved in source order into a new list of managed objects, each from the cache
    // or a nested copyOrUpdate, and the whole list is handed to the builder.
    if (imagesList != null) {
      RealmList<Image> imagesManagedCopy = new RealmList<Image>();
      for (int i = 0; i < imagesList.size(); i++) {
        Image imagesItem = imagesList.get(i);
        Image cacheimages = (Image) cache.get(imagesItem);
        if (cacheimages != null) {
          imagesManagedCopy.add(cacheimages);
        } else {
          imagesManagedCopy.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imagesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.imagesColKey, imagesManagedCopy);
    } else {
      // A null source list is written as an empty list, so the update leaves the stored list empty
      // rather than unchanged.
      builder.addObjectList(columnInfo.imagesColKey, new RealmList<Image>());
    }

    RealmList<GroupComment> groupCommentsList = realmObjectSource.realmGet$groupComments();
    if (groupCommentsList != null) {
      RealmList<GroupComment> groupCommentsManagedCopy = new RealmList<GroupComment>();
      for (int i = 0; i < groupCommentsList.size(); i++) {
        GroupComment groupCommentsItem = groupCommentsList.get(i);
        GroupComment cachegroupComments = (GroupComment) cache.get(groupCommentsItem);
        if (cachegroupComments != null) {
          groupCommentsManagedCopy.add(cachegroupComments);
        } else {
          groupCommentsManagedCopy.add(com_garlero_riseliving_models_common_GroupCommentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_GroupCommentRealmProxy.GroupCommentColumnInfo) realm.getSchema().getColumnInfo(GroupComment.class), groupCommentsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.groupCommentsColKey, groupCommentsManagedCopy);
    } else {
      // As with images, a null groupComments list empties the stored list.
      builder.addObjectList(columnInfo.groupCommentsColKey, new RealmList<GroupComment>());
    }

    builder.addInteger(columnInfo.typeColKey, realmObjectSource.realmGet$type());
    builder.addString(columnInfo.locationColKey, realmObjectSource.realmGet$location());
    builder.addString(columnInfo.unitIdColKey, realmObjectSource.realmGet$unitId());
    builder.addInteger(columnInfo.categoryColKey, realmObjectSource.realmGet$category());
    builder.addInteger(columnInfo.createdMsColKey, realmObjectSource.realmGet$createdMs());
    builder.addInteger(columnInfo.countUnreadNotificationsColKey, realmObjectSource.realmGet$countUnreadNotifications());
    // All values above reach the row in this single call. Until it runs, the row still holds its
    // old values, although nested objects were already copied or updated.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Renders each field as {name:value}, all inside ActivityItem = proxy[...]. A link shows only
   * its type name or null, and a list shows only its size; for example two images appear as
   * {images:RealmList<Image>[2]}. A proxy that is no longer valid prints Invalid object and reads
   * no fields.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ActivityItem = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("propertyId:");
    stringBuilder.append(realmGet$propertyId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("createdBy:");
    stringBuilder.append(realmGet$createdBy() != null ? "CreatedBy" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("title:");
    stringBuilder.append(realmGet$title());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("content:");
    stringBuilder.append(realmGet$content());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("servicesCategoryId:");
    stringBuilder.append(realmGet$servicesCategoryId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("unitNumber:");
    stringBuilder.append(realmGet$unitNumber());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("v:");
    stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("isDeleted:");
    stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("lastModified:");
    stringBuilder.append(realmGet$lastModified());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("created:");
    stringBuilder.append(realmGet$created());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("images:");
    stringBuilder.append("RealmList<Image>[").append(realmGet$images().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("groupComments:");
    stringBuilder.append("RealmList<GroupComment>[").append(realmGet$groupComments().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("location:");
    stringBuilder.append(realmGet$location());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("unitId:");
    stringBuilder.append(realmGet$unitId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("category:");
    stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("createdMs:");
    stringBuilder.append(realmGet$createdMs());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("countUnreadNotifications:");
    stringBuilder.append(realmGet$countUnreadNotifications());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines realm path, table name and object key with the usual 17/31 scheme. The 64-bit key is
   * folded into 32 bits by xoring its high and low halves. Example: key 5 contributes 5, while key
   * 4294967297 folds to 1 xor 1 = 0. Two proxies for the same row in the same file therefore hash
   * alike, matching the path, table and key checks in equals.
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

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another object of this exact proxy class can be equal, so an unmanaged ActivityItem is
    // never equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy aActivityItem = (com_garlero_riseliving_models_staff_activity_ActivityItemRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aActivityItem.proxyState.getRealm$realm().getPath();
    // Proxies from different realm files are unequal even when table and key coincide.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    boolean isFrozen = proxyState.getRealm$realm().isFrozen();
    boolean otherIsFrozen = aActivityItem.proxyState.getRealm$realm().isFrozen();
    // A frozen proxy and a live proxy of the same row are kept unequal.
    if (isFrozen != otherIsFrozen) return false;

    // The realms must also be at the same version, so two proxies of one row read at different
    // versions compare unequal.
    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aActivityItem.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

    String rowObjectTableName = proxyState.getRow$realm().getTable().getName();
    String otherRowObjectTableName = aActivityItem.proxyState.getRow$realm().getTable().getName();
    if (rowObjectTableName != null ? !rowObjectTableName.equals(otherRowObjectTableName) : otherRowObjectTableName != null) return false;

    long rowObjectKey = proxyState.getRow$realm().getObjectKey();
    long otherRowObjectKey = aActivityItem.proxyState.getRow$realm().getObjectKey();
    // With path, frozen state, version and table all equal, the object key alone decides.
    if (rowObjectKey != otherRowObjectKey) return false;

    return true;
  }
}
