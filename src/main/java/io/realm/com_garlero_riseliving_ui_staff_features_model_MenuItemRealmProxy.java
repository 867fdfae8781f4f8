/*
 * Binds MenuItem objects to rows of the MenuItem table in a Realm database and moves data between
 * plain MenuItem instances, JSON and those rows. MenuItemColumnInfo holds the column keys that
 * createColumnInfo resolves from the live schema. Each proxy gets those keys, plus a ProxyState
 * with its Realm and row, from BaseRealm.objectContext through realm$injectObjectContext, so each
 * construction in this file sits between objectContext.set and a clear. Getters and setters read
 * and write the bound row directly. The static copy, update, insert and JSON paths all match rows
 * on the string primary key name, and createDetachedCopy fills a plain MenuItem from a managed
 * one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.ui.staff.features.model.MenuItem;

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

@SuppressWarnings("all")
public class com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy extends MenuItem
    implements RealmObjectProxy, com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxyInterface {

  /**
   * Holds one column key per persisted field, filled in by createColumnInfo from the schema of the
   * open Realm; getters, setters and the insert paths pass these keys to the row and table calls
   * instead of looking columns up by name.
   */
  public static final class MenuItemColumnInfo extends ColumnInfo {
    public long nameColKey;
    public long slugColKey;
    public long resIdColKey;
    public long notificationCounterColKey;
    public long serviceIdColKey;
    public long indexColKey;
    public long isCustomQuickActionColKey;
    public long menuIconUrlColKey;
    public long linkUrlColKey;

    /**
     * Sizes the base ColumnInfo for the given number of columns; createColumnInfo passes 9, one
     * per persisted field.
     */
    public MenuItemColumnInfo(int initialColumnCount) {
      super(initialColumnCount);
    }

    /**
     * Starts from another ColumnInfo with the given mutability; the subclass key fields stay zero
     * here and are filled by copy(ColumnInfo, ColumnInfo).
     */
    public MenuItemColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
    }

    /**
     * Returns a new instance with the requested mutability whose nine keys equal this one's; the
     * second copy call is needed because the constructor leaves the subclass key fields at zero.
     */
    @Override
    public final ColumnInfo copy(boolean mutable) {
      MenuItemColumnInfo info = new MenuItemColumnInfo(this, mutable);
      info.copy(this, info);
      return info;
    }

    /**
     * Copies every field key from src to dst; both must be MenuItemColumnInfo or the casts throw
     * ClassCastException. A key field added to this class but left out here would stay zero in
     * every copy.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final MenuItemColumnInfo src = (MenuItemColumnInfo) rawSrc;
      final MenuItemColumnInfo dst = (MenuItemColumnInfo) rawDst;
      dst.nameColKey = src.nameColKey;
      dst.slugColKey = src.slugColKey;
      dst.resIdColKey = src.resIdColKey;
      dst.notificationCounterColKey = src.notificationCounterColKey;
      dst.serviceIdColKey = src.serviceIdColKey;
      dst.indexColKey = src.indexColKey;
      dst.isCustomQuickActionColKey = src.isCustomQuickActionColKey;
      dst.menuIconUrlColKey = src.menuIconUrlColKey;
      dst.linkUrlColKey = src.linkUrlColKey;
    }
  }

  /**
   * Built once when the class initializes and returned unchanged by every call to
   * getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this proxy's table, taken from the object context in
   * realm$injectObjectContext.
   */
  public MenuItemColumnInfo columnInfo;

  /**
   * Realm, row and construction flags of this proxy; null until realm$injectObjectContext runs,
   * after which that method returns early on later calls.
   */
  public ProxyState<MenuItem> proxyState;

  /**
   * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
   * from a set object context; ending construction here switches the setters from their
   * default-value branch to ordinary row writes.
   */
  public com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Fills columnInfo and proxyState from the context that the caller stored in
   * BaseRealm.objectContext, copying its Realm, row, default-value flag and exclude list. The null
   * check makes repeat calls do nothing, so the first context seen stays in effect.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // Callers in this file set this context just before constructing a proxy and clear it right
    // after, so it holds the row meant for this instance.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (MenuItemColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<MenuItem>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads name from the bound row after checkIfValid has checked the Realm; every getter below
   * follows the same two steps with its own column key.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
  }

  /**
   * name is the primary key, so once construction has finished this validates the Realm and then
   * always throws RealmException.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      // The primary key is written when the row is created.
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'name' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$slug() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slugColKey);
  }

  /**
   * While under construction, a write happens only if the context accepts default values, and goes
   * through the table with the trailing true marking it as a default. Once built, it writes to the
   * row after checkIfValid. A null value clears the column instead of storing a string; the other
   * string setters repeat this layout.
   */
  @Override
  public void realmSet$slug(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.slugColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.slugColKey, row.getObjectKey(), value, true);
      return;
    }

    // Outside construction the Realm is validated before every write, so a write on an invalid
    // object fails before touching the row.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.slugColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.slugColKey, value);
  }

  /**
   * Integer columns are stored as long, so the cast to int keeps only the low 32 bits of a larger
   * stored value; the other int getters do the same.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$resId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.resIdColKey);
  }

  /**
   * Same two paths as realmSet$slug, but without a null case because an int cannot be null.
   */
  @Override
  public void realmSet$resId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.resIdColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.resIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$notificationCounter() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.notificationCounterColKey);
  }

  @Override
  public void realmSet$notificationCounter(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.notificationCounterColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.notificationCounterColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$serviceId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceIdColKey);
  }

  @Override
  public void realmSet$serviceId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.serviceIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.serviceIdColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.serviceIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.serviceIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$index() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.indexColKey);
  }

  @Override
  public void realmSet$index(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.indexColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.indexColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isCustomQuickAction() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCustomQuickActionColKey);
  }

  @Override
  public void realmSet$isCustomQuickAction(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isCustomQuickActionColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isCustomQuickActionColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$menuIconUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.menuIconUrlColKey);
  }

  @Override
  public void realmSet$menuIconUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.menuIconUrlColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.menuIconUrlColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.menuIconUrlColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.menuIconUrlColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$linkUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkUrlColKey);
  }

  @Override
  public void realmSet$linkUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.linkUrlColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.linkUrlColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.linkUrlColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.linkUrlColKey, value);
  }

  /**
   * Describes the table this class expects, with room for nine persisted properties and no
   * computed ones, listed in declaration order. The three flags on each property are primary key,
   * indexed and required, so name is the required primary key, the integer and boolean fields are
   * required, and slug, serviceId, menuIconUrl and linkUrl may hold null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MenuItem", false, 9, 0);
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "slug", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "resId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "notificationCounter", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "serviceId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "index", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "isCustomQuickAction", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "menuIconUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "linkUrl", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves each field's column key by name from the MenuItem entry of the given schema; getters,
   * setters and inserts use these keys, so a field left out here would keep a key of zero.
   */
  public static MenuItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    MenuItemColumnInfo columnInfo = new MenuItemColumnInfo(9);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MenuItem");
    columnInfo.nameColKey = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
    columnInfo.slugColKey = columnInfo.addColumnDetails("slug", "slug", objectSchemaInfo);
    columnInfo.resIdColKey = columnInfo.addColumnDetails("resId", "resId", objectSchemaInfo);
    columnInfo.notificationCounterColKey = columnInfo.addColumnDetails("notificationCounter", "notificationCounter", objectSchemaInfo);
    columnInfo.serviceIdColKey = columnInfo.addColumnDetails("serviceId", "serviceId", objectSchemaInfo);
    columnInfo.indexColKey = columnInfo.addColumnDetails("index", "index", objectSchemaInfo);
    columnInfo.isCustomQuickActionColKey = columnInfo.addColumnDetails("isCustomQuickAction", "isCustomQuickAction", objectSchemaInfo);
    columnInfo.menuIconUrlColKey = columnInfo.addColumnDetails("menuIconUrl", "menuIconUrl", objectSchemaInfo);
    columnInfo.linkUrlColKey = columnInfo.addColumnDetails("linkUrl", "linkUrl", objectSchemaInfo);
    return columnInfo;
  }

  /**
   * Table name of the model, the same one passed to the schema builder and looked up in
   * createColumnInfo.
   */
  public static String getSimpleClassName() {
    return "MenuItem";
  }

  /**
   * Same table name, exposed as a compile-time constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "MenuItem";
  }

  /**
   * Creates or updates a managed MenuItem from a JSONObject. With update set and a non-null name,
   * an existing row with that name is reused. Otherwise a new object is created keyed on name,
   * which requires the name key to be present, though its value may be JSON null. Only fields
   * present in the JSON are written afterwards, so absent ones keep their current or default
   * values.
   */
  @SuppressWarnings("cast")
  public static MenuItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(MenuItem.class);
      MenuItemColumnInfo columnInfo = (MenuItemColumnInfo) realm.getSchema().getColumnInfo(MenuItem.class);
      long pkColumnKey = columnInfo.nameColKey;
      long rowIndex = Table.NO_MATCH;
      // A JSON null name skips the lookup, so rowIndex stays NO_MATCH and a new object is created
      // below.
      if (!json.isNull("name")) {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("name"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context must hold the found row while the proxy is constructed; finally clears it
          // even if construction throws, so a later construction on this thread does not pick up
          // this row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MenuItem.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched the name.
    if (obj == null) {
      if (!json.has("name")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
      }
      if (json.isNull("name")) {
        // createObjectInternal receives the key value and returns a proxy already bound to its new
        // row, so the setters below write to that row.
        obj = (io.realm.com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy) realm.createObjectInternal(null, MenuItem.class, excludeFields);
      } else {
        obj = (io.realm.com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy) realm.createObjectInternal(json.getString("name"), MenuItem.class, excludeFields);
      }
    }
    // Present-and-null writes null to the nullable string fields, while for the int and boolean
    // fields below it throws IllegalArgumentException; fields set before such a throw have already
    // been written.
    if (json.has("slug")) {
      if (json.isNull("slug")) {
        obj.realmSet$slug(null);
      } else {
        obj.realmSet$slug((String) json.getString("slug"));
      }
    }
    if (json.has("resId")) {
      if (json.isNull("resId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'resId' to null.");
      } else {
        // json.getInt throws JSONException when the value cannot be read as an int.
        obj.realmSet$resId((int) json.getInt("resId"));
      }
    }
    if (json.has("notificationCounter")) {
      if (json.isNull("notificationCounter")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'notificationCounter' to null.");
      } else {
        obj.realmSet$notificationCounter((int) json.getInt("notificationCounter"));
      }
    }
    if (json.has("serviceId")) {
      if (json.isNull("serviceId")) {
        obj.realmSet$serviceId(null);
      } else {
        obj.realmSet$serviceId((String) json.getString("serviceId"));
      }
    }
    if (json.has("index")) {
      if (json.isNull("index")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
      } else {
        obj.realmSet$index((int) json.getInt("index"));
      }
    }
    if (json.has("isCustomQuickAction")) {
      if (json.isNull("isCustomQuickAction")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomQuickAction' to null.");
      } else {
        obj.realmSet$isCustomQuickAction((boolean) json.getBoolean("isCustomQuickAction"));
      }
    }
    if (json.has("menuIconUrl")) {
      if (json.isNull("menuIconUrl")) {
        obj.realmSet$menuIconUrl(null);
      } else {
        obj.realmSet$menuIconUrl((String) json.getString("menuIconUrl"));
      }
    }
    if (json.has("linkUrl")) {
      if (json.isNull("linkUrl")) {
        obj.realmSet$linkUrl(null);
      } else {
        obj.realmSet$linkUrl((String) json.getString("linkUrl"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into a plain MenuItem and hands it to
   * copyToRealmOrUpdate, so a row with the same name is updated and otherwise a new row is
   * inserted. Keys it does not recognise are skipped, and the name key must appear, even with a
   * null value, or it throws after the whole object has been read.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static MenuItem createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    boolean jsonHasPrimaryKey = false;
    // A plain MenuItem rather than a proxy bound to a row; nothing reaches the Realm until
    // copyToRealmOrUpdate at the end.
    final MenuItem obj = new MenuItem();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("name")) {
        // A null token still has to be consumed with skipValue so the reader moves on to the next
        // name.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$name((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$name((String) null);
        }
        // Set for a null name too, so only a missing key fails the check after endObject.
        jsonHasPrimaryKey = true;
      } else if (name.equals("slug")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$slug((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$slug((String) null);
        }
      } else if (name.equals("resId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$resId((int) reader.nextInt());
        } else {
          // Non-nullable fields throw IllegalArgumentException on a null token, and the remaining
          // keys of the object are then not read.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'resId' to null.");
        }
      } else if (name.equals("notificationCounter")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$notificationCounter((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'notificationCounter' to null.");
        }
      } else if (name.equals("serviceId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$serviceId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$serviceId((String) null);
        }
      } else if (name.equals("index")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$index((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
        }
      } else if (name.equals("isCustomQuickAction")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$isCustomQuickAction((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomQuickAction' to null.");
        }
      } else if (name.equals("menuIconUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$menuIconUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$menuIconUrl((String) null);
        }
      } else if (name.equals("linkUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$linkUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$linkUrl((String) null);
        }
      } else {
        // skipValue also skips a nested object or array under an unknown key.
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
    }
    // The managed object returned by copyToRealmOrUpdate is returned, not obj itself.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Returns the managed MenuItem for object. A live proxy from another thread is refused, one
   * already in this Realm (same path) comes back unchanged, and one already copied in this
   * operation is found in cache. With update set and a row holding the same name, that row is
   * bound and overwritten through update; otherwise copy inserts a new row.
   */
  public static MenuItem copyOrUpdate(Realm realm, MenuItemColumnInfo columnInfo,
      MenuItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip these checks and are treated as data to copy.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // Checked before the path, so another thread's object is refused even when it belongs to
        // the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Keys are the caller's objects and values their managed proxies, so an object reached twice
    // in one operation maps to a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MenuItem) cachedRealmObject;
    }

    MenuItem realmObject = null;
    // canUpdate drops to false when no row has this name, which sends the call to copy instead of
    // update.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(MenuItem.class);
      long pkColumnKey = columnInfo.nameColKey;
      String value = object.realmGet$name();
      long rowIndex = table.findFirstString(pkColumnKey, value);
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy();
          // Cached before update runs, so the same source object met again resolves to this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Both branches pass flags on to OsObjectBuilder.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds a new row holding all nine field values of newObject and binds a fresh proxy to it. A
   * cache hit returns the earlier copy without touching the table.
   */
  public static MenuItem copy(Realm realm, MenuItemColumnInfo columnInfo, MenuItem newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MenuItem) cachedRealmObject;
    }

    Table table = realm.getTable(MenuItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
    builder.addString(columnInfo.slugColKey, newObject.realmGet$slug());
    builder.addInteger(columnInfo.resIdColKey, newObject.realmGet$resId());
    builder.addInteger(columnInfo.notificationCounterColKey, newObject.realmGet$notificationCounter());
    builder.addString(columnInfo.serviceIdColKey, newObject.realmGet$serviceId());
    builder.addInteger(columnInfo.indexColKey, newObject.realmGet$index());
    builder.addBoolean(columnInfo.isCustomQuickActionColKey, newObject.realmGet$isCustomQuickAction());
    builder.addString(columnInfo.menuIconUrlColKey, newObject.realmGet$menuIconUrl());
    builder.addString(columnInfo.linkUrlColKey, newObject.realmGet$linkUrl());

    // Create the underlying object and bind a new proxy to its row
    UncheckedRow row = builder.createNewObject();
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The proxy constructor reads this context, so set has to come before the new and clear after
    // it.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(MenuItem.class), false, Collections.<String> emptyList());
    io.realm.com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy();
    objectContext.clear();
    // Recorded so a later copy of the same newObject within this operation reuses this row.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes object as a new row and returns its object key, or returns the existing key when object
   * is already managed by this Realm. Unlike copy, no proxy is built; values go straight to the
   * table through its native pointer. A name that already exists in the table ends in
   * throwDuplicatePrimaryKeyException.
   */
  public static long insert(Realm realm, MenuItem object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(MenuItem.class);
    // The native pointer is fetched once and reused for every field write below.
    long tableNativePtr = table.getNativePtr();
    MenuItemColumnInfo columnInfo = (MenuItemColumnInfo) realm.getSchema().getColumnInfo(MenuItem.class);
    long pkColumnKey = columnInfo.nameColKey;
    String primaryKeyValue = object.realmGet$name();
    long rowIndex = Table.NO_MATCH;
    // A null name is not looked up, so it always goes to createRowWithPrimaryKey with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before the fields are written; callers can read the object key from cache afterwards.
    cache.put(object, rowIndex);
    // Null strings are not written, leaving whatever the newly created row holds in that column.
    String realmGet$slug = object.realmGet$slug();
    if (realmGet$slug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
    }
    // The trailing false passed to each native setter marks the value as not a default.
    Table.nativeSetLong(tableNativePtr, columnInfo.resIdColKey, rowIndex, object.realmGet$resId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.notificationCounterColKey, rowIndex, object.realmGet$notificationCounter(), false);
    String realmGet$serviceId = object.realmGet$serviceId();
    if (realmGet$serviceId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, realmGet$serviceId, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, object.realmGet$index(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomQuickActionColKey, rowIndex, object.realmGet$isCustomQuickAction(), false);
    String realmGet$menuIconUrl = object.realmGet$menuIconUrl();
    if (realmGet$menuIconUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.menuIconUrlColKey, rowIndex, realmGet$menuIconUrl, false);
    }
    String realmGet$linkUrl = object.realmGet$linkUrl();
    if (realmGet$linkUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, rowIndex, realmGet$linkUrl, false);
    }
    return rowIndex;
  }

  /**
   * Applies the single-object insert steps to every MenuItem in the iterator, with table, pointer
   * and column info fetched once. Objects already in cache are skipped, and managed objects of
   * this Realm are only recorded in cache under their existing key; each element must be a
   * MenuItem or the cast throws ClassCastException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(MenuItem.class);
    long tableNativePtr = table.getNativePtr();
    MenuItemColumnInfo columnInfo = (MenuItemColumnInfo) realm.getSchema().getColumnInfo(MenuItem.class);
    long pkColumnKey = columnInfo.nameColKey;
    MenuItem object = null;
    while (objects.hasNext()) {
      object = (MenuItem) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        String primaryKeyValue = object.realmGet$name();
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
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.resIdColKey, rowIndex, object.realmGet$resId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notificationCounterColKey, rowIndex, object.realmGet$notificationCounter(), false);
        String realmGet$serviceId = object.realmGet$serviceId();
        if (realmGet$serviceId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, realmGet$serviceId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, object.realmGet$index(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomQuickActionColKey, rowIndex, object.realmGet$isCustomQuickAction(), false);
        String realmGet$menuIconUrl = object.realmGet$menuIconUrl();
        if (realmGet$menuIconUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.menuIconUrlColKey, rowIndex, realmGet$menuIconUrl, false);
        }
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, rowIndex, realmGet$linkUrl, false);
        }
      }
    }
  }

  /**
   * Like insert, but a row that already has object's name is overwritten instead of rejected, so
   * every field is written and null strings become explicit nulls that clear an earlier value.
   * Example: a stored row with slug "a" and an object of the same name with slug null leaves slug
   * null afterwards.
   */
  public static long insertOrUpdate(Realm realm, MenuItem object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(MenuItem.class);
    long tableNativePtr = table.getNativePtr();
    MenuItemColumnInfo columnInfo = (MenuItemColumnInfo) realm.getSchema().getColumnInfo(MenuItem.class);
    long pkColumnKey = columnInfo.nameColKey;
    String primaryKeyValue = object.realmGet$name();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // Only a missing row is created; a found one is reused and its fields overwritten below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$slug = object.realmGet$slug();
    if (realmGet$slug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.resIdColKey, rowIndex, object.realmGet$resId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.notificationCounterColKey, rowIndex, object.realmGet$notificationCounter(), false);
    String realmGet$serviceId = object.realmGet$serviceId();
    if (realmGet$serviceId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, realmGet$serviceId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, object.realmGet$index(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomQuickActionColKey, rowIndex, object.realmGet$isCustomQuickAction(), false);
    String realmGet$menuIconUrl = object.realmGet$menuIconUrl();
    if (realmGet$menuIconUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.menuIconUrlColKey, rowIndex, realmGet$menuIconUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.menuIconUrlColKey, rowIndex, false);
    }
    String realmGet$linkUrl = object.realmGet$linkUrl();
    if (realmGet$linkUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, rowIndex, realmGet$linkUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlColKey, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with the same cache and already-managed shortcuts as the batch
   * insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(MenuItem.class);
    long tableNativePtr = table.getNativePtr();
    MenuItemColumnInfo columnInfo = (MenuItemColumnInfo) realm.getSchema().getColumnInfo(MenuItem.class);
    long pkColumnKey = columnInfo.nameColKey;
    MenuItem object = null;
    while (objects.hasNext()) {
      object = (MenuItem) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        String primaryKeyValue = object.realmGet$name();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.resIdColKey, rowIndex, object.realmGet$resId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notificationCounterColKey, rowIndex, object.realmGet$notificationCounter(), false);
        String realmGet$serviceId = object.realmGet$serviceId();
        if (realmGet$serviceId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, realmGet$serviceId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, object.realmGet$index(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomQuickActionColKey, rowIndex, object.realmGet$isCustomQuickAction(), false);
        String realmGet$menuIconUrl = object.realmGet$menuIconUrl();
        if (realmGet$menuIconUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.menuIconUrlColKey, rowIndex, realmGet$menuIconUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.menuIconUrlColKey, rowIndex, false);
        }
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, rowIndex, realmGet$linkUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlColKey, rowIndex, false);
        }
      }
    }
  }

  /**
   * Fills a plain MenuItem from a managed one, up to maxDepth. cache maps each source to its copy
   * and the smallest depth at which it was reached. MenuItem has no object links, so this method
   * never recurses and depth only decides the cut-off. Example: with maxDepth 0, depth 0 yields a
   * copy and depth 1 yields null.
   */
  public static MenuItem createDetachedCopy(MenuItem realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MenuItem unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MenuItem();
      // Cached before the fields are set, so a later visit at the same or a deeper level returns
      // this same instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (MenuItem) cachedObject.object;
      }
      // Reached only at a shallower depth than before: a copy first made at depth 2 and met now at
      // depth 1 has its fields refilled below and minDepth set to 1, while a visit at depth 3
      // returned above.
      unmanagedObject = (MenuItem) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxyInterface) unmanagedObject;
    com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxyInterface realmSource = (com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxyInterface) realmObject;
    // Each value is read from the row through realmSource and stored on the plain instance through
    // the proxy interface.
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());
    unmanagedCopy.realmSet$resId(realmSource.realmGet$resId());
    unmanagedCopy.realmSet$notificationCounter(realmSource.realmGet$notificationCounter());
    unmanagedCopy.realmSet$serviceId(realmSource.realmGet$serviceId());
    unmanagedCopy.realmSet$index(realmSource.realmGet$index());
    unmanagedCopy.realmSet$isCustomQuickAction(realmSource.realmGet$isCustomQuickAction());
    unmanagedCopy.realmSet$menuIconUrl(realmSource.realmGet$menuIconUrl());
    unmanagedCopy.realmSet$linkUrl(realmSource.realmGet$linkUrl());

    return unmanagedObject;
  }

  /**
   * Overwrites every field of the row bound to realmObject with newObject's values and returns
   * realmObject. The builder carries name as well, the same value copyOrUpdate used to find that
   * row, and updateExistingTopLevelObject writes into the existing object instead of creating one.
   */
  static MenuItem update(Realm realm,
      MenuItemColumnInfo columnInfo, MenuItem realmObject, MenuItem newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(MenuItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
    builder.addString(columnInfo.slugColKey, newObject.realmGet$slug());
    builder.addInteger(columnInfo.resIdColKey, newObject.realmGet$resId());
    builder.addInteger(columnInfo.notificationCounterColKey, newObject.realmGet$notificationCounter());
    builder.addString(columnInfo.serviceIdColKey, newObject.realmGet$serviceId());
    builder.addInteger(columnInfo.indexColKey, newObject.realmGet$index());
    builder.addBoolean(columnInfo.isCustomQuickActionColKey, newObject.realmGet$isCustomQuickAction());
    builder.addString(columnInfo.menuIconUrlColKey, newObject.realmGet$menuIconUrl());
    builder.addString(columnInfo.linkUrlColKey, newObject.realmGet$linkUrl());
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Prints every field in declaration order, or "Invalid object" once the object is no longer
   * valid. Null strings print as null, so output looks like MenuItem =
   * proxy[{name:tea},{slug:null},{resId:0},...].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first because the getters below read the row and would fail on an invalid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MenuItem = proxy[");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{slug:");
    stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{resId:");
    stringBuilder.append(realmGet$resId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{notificationCounter:");
    stringBuilder.append(realmGet$notificationCounter());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serviceId:");
    stringBuilder.append(realmGet$serviceId() != null ? realmGet$serviceId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{index:");
    stringBuilder.append(realmGet$index());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isCustomQuickAction:");
    stringBuilder.append(realmGet$isCustomQuickAction());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{menuIconUrl:");
    stringBuilder.append(realmGet$menuIconUrl() != null ? realmGet$menuIconUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{linkUrl:");
    stringBuilder.append(realmGet$linkUrl() != null ? realmGet$linkUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns the state itself; the copy and insert paths read this proxy's Realm and row from it.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the Realm path, table name and object key, three of the parts equals compares, so
   * equal proxies always share a hash. With null path and table name and key 5 the result is 31 *
   * (31 * 527) + 5 = 506452; larger values wrap around in int arithmetic.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int realmResult = (realmName != null ? realmName.hashCode() : 0);
    int tableResult = (tableName != null ? tableName.hashCode() : 0);
    // rowIndex ^ (rowIndex >>> 32) folds the 64-bit key into 32 bits before the cast, so its high
    // bits still affect the hash.
    return 31 * ((31 * (527 + realmResult)) + tableResult) + (int)(rowIndex ^ (rowIndex >>> 32));
  }

  /**
   * Two proxies are equal only when they share Realm path, frozen state, Realm version, table name
   * and object key. An object of another class, including a plain MenuItem, never equals a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy aMenuItem = (io.realm.com_garlero_riseliving_ui_staff_features_model_MenuItemRealmProxy)o;

    BaseRealm otherRealm = aMenuItem.proxyState.getRealm$realm();
    BaseRealm thisRealm = this.proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;

    // Version IDs must match, so the same row seen through Realms at different versions counts as
    // two distinct objects.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

	  String tableName = this.proxyState.getRow$realm().getTable().getName();
	  String otherTableName = aMenuItem.proxyState.getRow$realm().getTable().getName();
	  if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (this.proxyState.getRow$realm().getObjectKey() != aMenuItem.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
