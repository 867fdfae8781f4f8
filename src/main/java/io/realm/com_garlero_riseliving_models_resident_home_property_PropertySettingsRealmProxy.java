/*
 * Maps the PropertySettings model onto a Realm table row with seven string columns. In this file a
 * proxy is constructed in copy(): it builds the row with OsObjectBuilder, puts the realm, the row
 * and the column info on the thread-local BaseRealm.objectContext, and then constructs the proxy
 * so that realm$injectObjectContext can bind proxyState and columnInfo from that context. After
 * that, every getter and setter reads or writes the bound row through the column keys held in
 * PropertySettingsColumnInfo. The static methods turn JSON, unmanaged objects or iterators of
 * objects into rows, and createDetachedCopy copies a row back into a plain object. equals and
 * hashCode identify a proxy by its Realm path, table name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.home.property.PropertySettings;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/** The proxy class implementation of {@link PropertySettings}. */
public class com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy extends PropertySettings
    implements RealmObjectProxy, com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface {

  /**
   * Built once, when the class loads, by createExpectedObjectSchemaInfo.
   * getExpectedObjectSchemaInfo hands out this same instance on every call.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the resolved column keys that every accessor uses. It stays null until
   * realm$injectObjectContext copies it from the thread-local object context.
   */
  public PropertySettingsColumnInfo columnInfo;
  /**
   * Links this proxy to its Realm and row. Every getter, setter, toString, equals and hashCode
   * dereferences it, so it must be bound before any of them runs.
   */
  public ProxyState<PropertySettings> proxyState;

  /**
   * The body assumes proxyState is already bound when it runs. In copy(), the object context is
   * filled before this constructor is called and cleared right after it returns.
   */
  public com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy() {
    // Ends the construction phase. From here on, setters take the checked write path instead of
    // the default-value branch at the top of each setter.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early once bound, so a second call cannot rebind the proxy to a different row from
    // whatever context the thread holds later.
    if (this.proxyState != null) {
      return;
    }

    // The context is thread-local, so it only holds the values that the same thread stored with
    // objectContext.set just before constructing the proxy, as copy() does.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast needs the context to carry a PropertySettingsColumnInfo. Column info for another
    // model class would throw ClassCastException here.
    this.columnInfo = (PropertySettingsColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<PropertySettings>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Decides what the setters do while the proxy is under construction: when this is false, their
    // writes are dropped.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Stores the excluded field names from the context with the proxy state. copy() always passes
    // an empty list.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$headerLogo() {
    // checkIfValid throws when the Realm is closed or used from another thread, so a stale proxy
    // fails here rather than reading a freed row.
    proxyState.getRealm$realm().checkIfValid();
    // A null column comes back as null, because the schema marks every column as not required.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerLogoColKey);
  }

  @Override
  public void realmSet$headerLogo(String value) {
    // Covers writes made while the proxy is still being built, before setConstructionFinished has
    // run in the constructor.
    if (proxyState.isUnderConstruction()) {
      // copy() builds proxies with acceptDefaultValue set to false, so such writes are ignored
      // there and the values already put in the row by OsObjectBuilder are kept.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // The final true marks the write as a default value. This path goes through the table by
        // object key instead of through the row accessor used after construction.
        row.getTable().setNull(columnInfo.headerLogoColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.headerLogoColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    // Once construction is finished, every write checks the Realm first, just as the getters do.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // A null clears the column, which is allowed because the column is nullable. A non-null
      // value is stored unchanged.
      proxyState.getRow$realm().setNull(columnInfo.headerLogoColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.headerLogoColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$alignPropertyLogo() {
    // Gives the same validity guarantee as the other getters: on a closed Realm or the wrong
    // thread it throws instead of returning a value.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.alignPropertyLogoColKey);
  }

  @Override
  public void realmSet$alignPropertyLogo(String value) {
    // Follows the same rules as realmSet$headerLogo: during construction the write depends on
    // acceptDefaultValue, and afterwards it is checked.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // Writes null by object key with the default flag set, so it does not go through the row
        // accessor.
        row.getTable().setNull(columnInfo.alignPropertyLogoColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.alignPropertyLogoColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    // After construction, a closed Realm makes this setter throw before the row is touched.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.alignPropertyLogoColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.alignPropertyLogoColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$headerText() {
    // Reads through columnInfo.headerTextColKey, the key resolved by name when
    // PropertySettingsColumnInfo was built.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerTextColKey);
  }

  @Override
  public void realmSet$headerText(String value) {
    // Only reachable before the constructor finishes. For a proxy built by copy() this branch
    // returns at once, because acceptDefaultValue is false there.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.headerTextColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.headerTextColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    // The normal write path for a fully built proxy: validate the Realm, then write null or the
    // string to the bound row.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.headerTextColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.headerTextColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$headerType() {
    // Returns the stored string or null. Nothing here converts the value or checks it against a
    // list of allowed values.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerTypeColKey);
  }

  @Override
  public void realmSet$headerType(String value) {
    // The construction-time guard again. Without it, values set while the model object is being
    // constructed could overwrite data copied into the row.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.headerTypeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.headerTypeColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    // This check must come before the row access. Otherwise a write on a closed Realm would reach
    // the native row directly.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.headerTypeColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.headerTypeColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$propertyCover() {
    // Reads the propertyCover column of the bound row after the Realm passes the validity check.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyCoverColKey);
  }

  @Override
  public void realmSet$propertyCover(String value) {
    // Only a context that accepts default values lets this construction-time write reach the
    // table.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.propertyCoverColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.propertyCoverColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    // Checked write for a finished proxy. A null value clears the column instead of storing a
    // string.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.propertyCoverColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.propertyCoverColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$propertyCoverLogo() {
    // Same validity check and nullable read as the other string getters.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyCoverLogoColKey);
  }

  @Override
  public void realmSet$propertyCoverLogo(String value) {
    // Writes made during construction go through row.getTable() with the default flag set, instead
    // of through the row accessor.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.propertyCoverLogoColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.propertyCoverLogoColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    // Past construction, the Realm must be open and on this thread for the write to go ahead.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.propertyCoverLogoColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.propertyCoverLogoColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$newPropertyCover() {
    // Reads newPropertyCover, the seventh column registered both in the schema and in
    // PropertySettingsColumnInfo.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.newPropertyCoverColKey);
  }

  @Override
  public void realmSet$newPropertyCover(String value) {
    // Drops the write during construction unless acceptDefaultValue is true, matching the six
    // other setters.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.newPropertyCoverColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.newPropertyCoverColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    // Validates the Realm, then stores null or the string in the newPropertyCover column.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.newPropertyCoverColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.newPropertyCoverColKey, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The two numbers reserve room for seven persisted properties and zero computed ones, matching
    // the seven addPersistedProperty calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 7, 0);
    // The three false flags mark the column as not a primary key, not indexed and not required.
    // Each of the seven columns is therefore nullable, which is why every setter has a null
    // branch.
    builder.addPersistedProperty("", "headerLogo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "alignPropertyLogo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "headerText", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "headerType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "propertyCover", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "propertyCoverLogo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "newPropertyCover", RealmFieldType.STRING, false, false, false);
    // The result is stored in expectedObjectSchemaInfo. Names and types here must match the keys
    // that PropertySettingsColumnInfo looks up by name.
    return builder.build();
  }

  /**
   * Returns the shared schema built when the class loaded, without rebuilding it.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys against the given schema. Each call builds a new
   * PropertySettingsColumnInfo.
   */
  public static PropertySettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PropertySettingsColumnInfo(schemaInfo);
  }

  /**
   * Returns the internal table name, the same constant the schema builder uses.
   */
  public static String getSimpleClassName() {
    return ClassNameHelper.INTERNAL_CLASS_NAME;
  }

  @SuppressWarnings("cast")
  public static PropertySettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Creates a managed row straight away with no excluded fields. Each JSON key below then writes
    // through the proxy setters, so the calls need to run where writes to the Realm are allowed.
    PropertySettings obj = realm.createObjectInternal(PropertySettings.class, Collections.<String> emptyList());
    // A missing key leaves the column untouched, while an explicit JSON null clears it. For
    // example, {} changes nothing, and {"headerLogo":null} calls realmSet$headerLogo(null).
    if (json.has("headerLogo")) {
      if (json.isNull("headerLogo")) {
        ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$headerLogo(null);
      } else {
        ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$headerLogo((String) json.getString("headerLogo"));
      }
    }
    // getString coerces non-string JSON values, so a number such as 3 is stored as the string "3".
    if (json.has("alignPropertyLogo")) {
      if (json.isNull("alignPropertyLogo")) {
        ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$alignPropertyLogo(null);
      } else {
        ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$alignPropertyLogo((String) json.getString("alignPropertyLogo"));
      }
    }
    // Handles headerText with the same has/isNull rule as headerLogo.
    if (json.has("headerText")) {
      if (json.isNull("headerText")) {
        ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$headerText(null);
      } else {
        ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$headerText((String) json.getString("headerText"));
      }
    }
    // A missing headerType key leaves the fresh row's column as it is. A present key overwrites
    // it.
    if (json.has("headerType")) {
      if (json.isNull("headerType")) {
        ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$headerType(null);
      } else {
        ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$headerType((String) json.getString("headerType"));
      }
    }
    // Writes propertyCover only when the key is present, clearing the column for an explicit null.
    if (json.has("propertyCover")) {
      if (json.isNull("propertyCover")) {
        ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$propertyCover(null);
      } else {
        ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$propertyCover((String) json.getString("propertyCover"));
      }
    }
    // Handles propertyCoverLogo with the same absent, null and value cases as the keys above.
    if (json.has("propertyCoverLogo")) {
      if (json.isNull("propertyCoverLogo")) {
        ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$propertyCoverLogo(null);
      } else {
        ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$propertyCoverLogo((String) json.getString("propertyCoverLogo"));
      }
    }
    // This is the last of the seven recognised keys. Any other key in the JSON object is never
    // read.
    if (json.has("newPropertyCover")) {
      if (json.isNull("newPropertyCover")) {
        ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$newPropertyCover(null);
      } else {
        ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$newPropertyCover((String) json.getString("newPropertyCover"));
      }
    }
    // Returns the managed object, not an unmanaged copy.
    return obj;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static PropertySettings createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Fills a plain, unmanaged object while parsing. Nothing reaches the Realm until copyToRealm
    // runs after the whole object has been read.
    PropertySettings obj = new PropertySettings();
    // The stream must be positioned at the start of a JSON object. Otherwise beginObject throws.
    reader.beginObject();
    // Keys may come in any order. If a key appears twice, the later value wins, because each
    // occurrence calls the setter again.
    while (reader.hasNext()) {
      // Field names are matched exactly and are case-sensitive.
      String name = reader.nextName();
      if (name.equals("headerLogo")) {
        // A JSON null has to be consumed with skipValue, because nextString does not accept a null
        // token. The field is then set to null explicitly.
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$headerLogo((String) reader.nextString());
        } else {
          // Moves past the null token so the next nextName call sees the following key.
          reader.skipValue();
          ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$headerLogo(null);
        }
      } else if (name.equals("alignPropertyLogo")) {
        // nextString also accepts a number token and returns its text, so 12 is stored as "12". A
        // boolean token makes it throw.
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$alignPropertyLogo((String) reader.nextString());
        } else {
          // Consumes the null for alignPropertyLogo before the setter clears the field.
          reader.skipValue();
          ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$alignPropertyLogo(null);
        }
      } else if (name.equals("headerText")) {
        // headerText follows the same peek-then-read pattern as headerLogo.
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$headerText((String) reader.nextString());
        } else {
          // Skips the null token so the reader stays in step with the object's keys.
          reader.skipValue();
          ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$headerText(null);
        }
      } else if (name.equals("headerType")) {
        // For headerType, a non-null token is read as a string.
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$headerType((String) reader.nextString());
        } else {
          // Consumes the null token, then clears headerType on the unmanaged object.
          reader.skipValue();
          ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$headerType(null);
        }
      } else if (name.equals("propertyCover")) {
        // Reads propertyCover when its value is not null.
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$propertyCover((String) reader.nextString());
        } else {
          // Skips the null token before setting propertyCover to null.
          reader.skipValue();
          ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$propertyCover(null);
        }
      } else if (name.equals("propertyCoverLogo")) {
        // Reads propertyCoverLogo in the same way as the other recognised keys.
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$propertyCoverLogo((String) reader.nextString());
        } else {
          // Consumes the null token for propertyCoverLogo.
          reader.skipValue();
          ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$propertyCoverLogo(null);
        }
      } else if (name.equals("newPropertyCover")) {
        // newPropertyCover is the last recognised name checked before falling through to the skip
        // branch.
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$newPropertyCover((String) reader.nextString());
        } else {
          // Consumes the null token before clearing newPropertyCover.
          reader.skipValue();
          ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) obj).realmSet$newPropertyCover(null);
        }
      } else {
        // Skips the value of any unknown key whole, including nested objects or arrays, so parsing
        // can go on with the next key.
        reader.skipValue();
      }
    }
    // Requires the closing brace. Trailing content inside the object would have been consumed by
    // the loop first.
    reader.endObject();
    // Copies the parsed values into a new managed row and returns that managed object.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns an object that belongs to this Realm: either the argument itself, an object already
   * copied during this operation, or a new copy.
   */
  public static PropertySettings copyOrUpdate(Realm realm, PropertySettingsColumnInfo columnInfo,
      PropertySettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects never take this shortcut, so they are always copied, even when they come from
    // the same file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        // A live object owned by another thread's Realm instance is rejected instead of being read
        // across threads.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // An object already managed by this same Realm file is returned unchanged, and no second
        // row is created.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache links source objects to their copies, so an object reached twice during one
    // operation maps to a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PropertySettings) cachedRealmObject;
    }

    // Falls through to copy(), which repeats the cache lookup before building anything.
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static PropertySettings copy(Realm realm, PropertySettingsColumnInfo columnInfo,
      PropertySettings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Checked again because copy() can also be called directly, without going through
    // copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PropertySettings) cachedRealmObject;
    }

    Table table = realm.getTable(PropertySettings.class);
    // The import flags are handed to the builder unchanged. All column values are collected before
    // the row is created.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.headerLogoColKey, newObject.realmGet$headerLogo());
    // Values are read through the source's own getters, so a managed source from another file is
    // checked for validity on each read.
    builder.addString(columnInfo.alignPropertyLogoColKey, newObject.realmGet$alignPropertyLogo());
    // Adds headerText to the same builder. The row only exists once createNewObject runs.
    builder.addString(columnInfo.headerTextColKey, newObject.realmGet$headerText());
    // A null from the getter is passed to the builder as it is, because the column is nullable.
    builder.addString(columnInfo.headerTypeColKey, newObject.realmGet$headerType());
    // Adds propertyCover to the pending row.
    builder.addString(columnInfo.propertyCoverColKey, newObject.realmGet$propertyCover());
    // Adds propertyCoverLogo to the pending row.
    builder.addString(columnInfo.propertyCoverLogoColKey, newObject.realmGet$propertyCoverLogo());
    // Adds the seventh and last column. The builder now holds a value for every column in the
    // schema.
    builder.addString(columnInfo.newPropertyCoverColKey, newObject.realmGet$newPropertyCover());

    // Create the underlying object and wrap it in a new proxy bound to the new row
    UncheckedRow row = builder.createNewObject();
    // The constructor on the next lines binds itself from this thread-local context, so the
    // context has to be filled first.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Passing false for acceptDefaultValue makes construction-time setter calls no-ops, so they
    // cannot overwrite the values just written by the builder.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(PropertySettings.class), false, Collections.<String>emptyList());
    // Construction runs realm$injectObjectContext through the base type, and then
    // setConstructionFinished.
    com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy realmObjectCopy = new com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy();
    // Clearing the context right away keeps a later proxy built on this thread from picking up
    // this row.
    objectContext.clear();
    // Records the copy so that later lookups for the same source object in this operation return
    // it instead of creating another row.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes the object as a new row without building a proxy and returns the row's object key. A
   * managed object from the same file just returns its existing key.
   */
  public static long insert(Realm realm, PropertySettings object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      // Only the file path is compared here. No thread check is made on this path.
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(PropertySettings.class);
    // The native table pointer lets the writes below go straight to the table, with no row
    // accessor in between.
    long tableNativePtr = table.getNativePtr();
    PropertySettingsColumnInfo columnInfo = (PropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PropertySettings.class);
    // Creates an empty row and returns its object key. All seven columns start out null because
    // every column is nullable.
    long objKey = OsObject.createRow(table);
    // The object is cached before its fields are written, so the key is already known if the same
    // object turns up again during the call.
    cache.put(object, objKey);
    String realmGet$headerLogo = object.realmGet$headerLogo();
    // Null values are skipped, which leaves the new row's column null. The final false marks the
    // write as not a default value.
    if (realmGet$headerLogo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.headerLogoColKey, objKey, realmGet$headerLogo, false);
    }
    String realmGet$alignPropertyLogo = object.realmGet$alignPropertyLogo();
    if (realmGet$alignPropertyLogo != null) {
      // Writes alignPropertyLogo only when it is non-null.
      Table.nativeSetString(tableNativePtr, columnInfo.alignPropertyLogoColKey, objKey, realmGet$alignPropertyLogo, false);
    }
    String realmGet$headerText = object.realmGet$headerText();
    if (realmGet$headerText != null) {
      // Writes headerText only when it is non-null.
      Table.nativeSetString(tableNativePtr, columnInfo.headerTextColKey, objKey, realmGet$headerText, false);
    }
    String realmGet$headerType = object.realmGet$headerType();
    if (realmGet$headerType != null) {
      // Writes headerType only when it is non-null.
      Table.nativeSetString(tableNativePtr, columnInfo.headerTypeColKey, objKey, realmGet$headerType, false);
    }
    String realmGet$propertyCover = object.realmGet$propertyCover();
    if (realmGet$propertyCover != null) {
      // Writes propertyCover only when it is non-null.
      Table.nativeSetString(tableNativePtr, columnInfo.propertyCoverColKey, objKey, realmGet$propertyCover, false);
    }
    String realmGet$propertyCoverLogo = object.realmGet$propertyCoverLogo();
    if (realmGet$propertyCoverLogo != null) {
      // Writes propertyCoverLogo only when it is non-null.
      Table.nativeSetString(tableNativePtr, columnInfo.propertyCoverLogoColKey, objKey, realmGet$propertyCoverLogo, false);
    }
    String realmGet$newPropertyCover = object.realmGet$newPropertyCover();
    if (realmGet$newPropertyCover != null) {
      // Writes newPropertyCover when it is non-null. The key returned next identifies the new row.
      Table.nativeSetString(tableNativePtr, columnInfo.newPropertyCoverColKey, objKey, realmGet$newPropertyCover, false);
    }
    return objKey;
  }

  /**
   * The batch form of insert. The table, its pointer and the column info are looked up once for
   * the whole iterator, not once per object.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(PropertySettings.class);
    long tableNativePtr = table.getNativePtr();
    PropertySettingsColumnInfo columnInfo = (PropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PropertySettings.class);
    // Declared outside the loop and reassigned for each element. Every element must be a
    // PropertySettings, or the cast throws.
    PropertySettings object = null;
    while (objects.hasNext()) {
      object = (PropertySettings) objects.next();
      // Skips objects already handled, so an object that appears twice in the iterator, or was
      // cached earlier, gets one row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object from the same file is cached with its existing key instead of being
          // written again.
          cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // Every other element gets a new row, keyed in the cache before its fields are written.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      // Reads through the proxy interface so that both managed and unmanaged elements can be read.
      String realmGet$headerLogo = ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) object).realmGet$headerLogo();
      if (realmGet$headerLogo != null) {
        // Null values are skipped here, exactly as in the single-object insert.
        Table.nativeSetString(tableNativePtr, columnInfo.headerLogoColKey, objKey, realmGet$headerLogo, false);
      }
      String realmGet$alignPropertyLogo = ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) object).realmGet$alignPropertyLogo();
      if (realmGet$alignPropertyLogo != null) {
        // alignPropertyLogo is written only when non-null.
        Table.nativeSetString(tableNativePtr, columnInfo.alignPropertyLogoColKey, objKey, realmGet$alignPropertyLogo, false);
      }
      String realmGet$headerText = ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) object).realmGet$headerText();
      if (realmGet$headerText != null) {
        // headerText is written only when non-null.
        Table.nativeSetString(tableNativePtr, columnInfo.headerTextColKey, objKey, realmGet$headerText, false);
      }
      String realmGet$headerType = ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) object).realmGet$headerType();
      if (realmGet$headerType != null) {
        // headerType is written only when non-null.
        Table.nativeSetString(tableNativePtr, columnInfo.headerTypeColKey, objKey, realmGet$headerType, false);
      }
      String realmGet$propertyCover = ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) object).realmGet$propertyCover();
      if (realmGet$propertyCover != null) {
        // propertyCover is written only when non-null.
        Table.nativeSetString(tableNativePtr, columnInfo.propertyCoverColKey, objKey, realmGet$propertyCover, false);
      }
      String realmGet$propertyCoverLogo = ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) object).realmGet$propertyCoverLogo();
      if (realmGet$propertyCoverLogo != null) {
        // propertyCoverLogo is written only when non-null.
        Table.nativeSetString(tableNativePtr, columnInfo.propertyCoverLogoColKey, objKey, realmGet$propertyCoverLogo, false);
      }
      String realmGet$newPropertyCover = ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) object).realmGet$newPropertyCover();
      if (realmGet$newPropertyCover != null) {
        // newPropertyCover is the last column written for the current element before the loop
        // moves on.
        Table.nativeSetString(tableNativePtr, columnInfo.newPropertyCoverColKey, objKey, realmGet$newPropertyCover, false);
      }
    }
  }

  /**
   * Like insert, but each column is written explicitly, including a null for every null field. A
   * managed object from the same file still just returns its existing key.
   */
  public static long insertOrUpdate(Realm realm, PropertySettings object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(PropertySettings.class);
    long tableNativePtr = table.getNativePtr();
    PropertySettingsColumnInfo columnInfo = (PropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PropertySettings.class);
    // A new row is created here as well. Nothing is searched for, because the schema has no
    // primary key to match on.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$headerLogo = object.realmGet$headerLogo();
    if (realmGet$headerLogo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.headerLogoColKey, objKey, realmGet$headerLogo, false);
    } else {
      // Clears the column explicitly instead of leaving the new row's initial value in place. This
      // is the only difference from insert.
      Table.nativeSetNull(tableNativePtr, columnInfo.headerLogoColKey, objKey, false);
    }
    String realmGet$alignPropertyLogo = object.realmGet$alignPropertyLogo();
    if (realmGet$alignPropertyLogo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.alignPropertyLogoColKey, objKey, realmGet$alignPropertyLogo, false);
    } else {
      // Writes an explicit null for alignPropertyLogo.
      Table.nativeSetNull(tableNativePtr, columnInfo.alignPropertyLogoColKey, objKey, false);
    }
    String realmGet$headerText = object.realmGet$headerText();
    if (realmGet$headerText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.headerTextColKey, objKey, realmGet$headerText, false);
    } else {
      // Writes an explicit null for headerText.
      Table.nativeSetNull(tableNativePtr, columnInfo.headerTextColKey, objKey, false);
    }
    String realmGet$headerType = object.realmGet$headerType();
    if (realmGet$headerType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.headerTypeColKey, objKey, realmGet$headerType, false);
    } else {
      // Writes an explicit null for headerType.
      Table.nativeSetNull(tableNativePtr, columnInfo.headerTypeColKey, objKey, false);
    }
    String realmGet$propertyCover = object.realmGet$propertyCover();
    if (realmGet$propertyCover != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.propertyCoverColKey, objKey, realmGet$propertyCover, false);
    } else {
      // Writes an explicit null for propertyCover.
      Table.nativeSetNull(tableNativePtr, columnInfo.propertyCoverColKey, objKey, false);
    }
    String realmGet$propertyCoverLogo = object.realmGet$propertyCoverLogo();
    if (realmGet$propertyCoverLogo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.propertyCoverLogoColKey, objKey, realmGet$propertyCoverLogo, false);
    } else {
      // Writes an explicit null for propertyCoverLogo.
      Table.nativeSetNull(tableNativePtr, columnInfo.propertyCoverLogoColKey, objKey, false);
    }
    String realmGet$newPropertyCover = object.realmGet$newPropertyCover();
    if (realmGet$newPropertyCover != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.newPropertyCoverColKey, objKey, realmGet$newPropertyCover, false);
    } else {
      // Writes an explicit null for newPropertyCover. After this, all seven columns of the row
      // have been written.
      Table.nativeSetNull(tableNativePtr, columnInfo.newPropertyCoverColKey, objKey, false);
    }
    return objKey;
  }

  /**
   * The batch form of insertOrUpdate. It shares the skip rules of the batch insert and writes
   * nulls explicitly.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(PropertySettings.class);
    long tableNativePtr = table.getNativePtr();
    PropertySettingsColumnInfo columnInfo = (PropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PropertySettings.class);
    PropertySettings object = null;
    while (objects.hasNext()) {
      object = (PropertySettings) objects.next();
      // Elements already in the cache are skipped, so a duplicate is written once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object from the same file keeps its row and is only recorded in the cache.
          cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // A new row is created for each remaining element.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$headerLogo = ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) object).realmGet$headerLogo();
      if (realmGet$headerLogo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.headerLogoColKey, objKey, realmGet$headerLogo, false);
      } else {
        // Writes an explicit null for headerLogo.
        Table.nativeSetNull(tableNativePtr, columnInfo.headerLogoColKey, objKey, false);
      }
      String realmGet$alignPropertyLogo = ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) object).realmGet$alignPropertyLogo();
      if (realmGet$alignPropertyLogo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.alignPropertyLogoColKey, objKey, realmGet$alignPropertyLogo, false);
      } else {
        // Writes an explicit null for alignPropertyLogo.
        Table.nativeSetNull(tableNativePtr, columnInfo.alignPropertyLogoColKey, objKey, false);
      }
      String realmGet$headerText = ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) object).realmGet$headerText();
      if (realmGet$headerText != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.headerTextColKey, objKey, realmGet$headerText, false);
      } else {
        // Writes an explicit null for headerText.
        Table.nativeSetNull(tableNativePtr, columnInfo.headerTextColKey, objKey, false);
      }
      String realmGet$headerType = ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) object).realmGet$headerType();
      if (realmGet$headerType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.headerTypeColKey, objKey, realmGet$headerType, false);
      } else {
        // Writes an explicit null for headerType.
        Table.nativeSetNull(tableNativePtr, columnInfo.headerTypeColKey, objKey, false);
      }
      String realmGet$propertyCover = ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) object).realmGet$propertyCover();
      if (realmGet$propertyCover != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.propertyCoverColKey, objKey, realmGet$propertyCover, false);
      } else {
        // Writes an explicit null for propertyCover.
        Table.nativeSetNull(tableNativePtr, columnInfo.propertyCoverColKey, objKey, false);
      }
      String realmGet$propertyCoverLogo = ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) object).realmGet$propertyCoverLogo();
      if (realmGet$propertyCoverLogo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.propertyCoverLogoColKey, objKey, realmGet$propertyCoverLogo, false);
      } else {
        // Writes an explicit null for propertyCoverLogo.
        Table.nativeSetNull(tableNativePtr, columnInfo.propertyCoverLogoColKey, objKey, false);
      }
      String realmGet$newPropertyCover = ((com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) object).realmGet$newPropertyCover();
      if (realmGet$newPropertyCover != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.newPropertyCoverColKey, objKey, realmGet$newPropertyCover, false);
      } else {
        // Writes an explicit null for newPropertyCover.
        Table.nativeSetNull(tableNativePtr, columnInfo.newPropertyCoverColKey, objKey, false);
      }
    }
  }

  /**
   * Builds an unmanaged PropertySettings holding the managed object's current values. The cache
   * records the shallowest depth at which each source object was seen.
   */
  public static PropertySettings createDetachedCopy(PropertySettings realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth, or for a null source, there is no copy. With maxDepth 0, a call at depth 0
    // still copies the object.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache is keyed by the managed source object, so the same source always maps to one
    // unmanaged instance.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PropertySettings unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PropertySettings();
      // A first visit records its depth with the new unmanaged object.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Seen before at the same or a shallower depth: for example, with minDepth 1, a call at
        // depth 2 returns the cached copy without refilling it.
        return (PropertySettings) cachedObject.object;
      }
      // Reached again at a shallower depth, for example depth 0 with minDepth 1. The same instance
      // is kept and filled again below.
      unmanagedObject = (PropertySettings) cachedObject.object;
      // Lowers the recorded depth, so a later visit at depth 1 or deeper returns the cached copy.
      cachedObject.minDepth = currentDepth;
    }
    com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) unmanagedObject;
    com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxyInterface) realmObject;
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Each value is read through the managed getter, so the source must still be valid and on this
    // thread.
    unmanagedCopy.realmSet$headerLogo(realmSource.realmGet$headerLogo());
    unmanagedCopy.realmSet$alignPropertyLogo(realmSource.realmGet$alignPropertyLogo());
    unmanagedCopy.realmSet$headerText(realmSource.realmGet$headerText());
    unmanagedCopy.realmSet$headerType(realmSource.realmGet$headerType());
    unmanagedCopy.realmSet$propertyCover(realmSource.realmGet$propertyCover());
    unmanagedCopy.realmSet$propertyCoverLogo(realmSource.realmGet$propertyCoverLogo());
    unmanagedCopy.realmSet$newPropertyCover(realmSource.realmGet$newPropertyCover());

    // The result shares no state with the Realm. Later changes to the row do not reach it.
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("cast")
  public String toString() {
    // A deleted row or a closed Realm gives a fixed text instead of throwing from the getters
    // below.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Produces text such as PropertySettings = proxy[{headerLogo:a},...], with the word null for
    // each null column.
    StringBuilder stringBuilder = new StringBuilder("PropertySettings = proxy[");
    stringBuilder.append("{headerLogo:");
    // Calls the getter twice per field: once to test for null and once to append the value.
    stringBuilder.append(realmGet$headerLogo() != null ? realmGet$headerLogo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{alignPropertyLogo:");
    stringBuilder.append(realmGet$alignPropertyLogo() != null ? realmGet$alignPropertyLogo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{headerText:");
    stringBuilder.append(realmGet$headerText() != null ? realmGet$headerText() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{headerType:");
    stringBuilder.append(realmGet$headerType() != null ? realmGet$headerType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{propertyCover:");
    stringBuilder.append(realmGet$propertyCover() != null ? realmGet$propertyCover() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{propertyCoverLogo:");
    stringBuilder.append(realmGet$propertyCoverLogo() != null ? realmGet$propertyCoverLogo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{newPropertyCover:");
    stringBuilder.append(realmGet$newPropertyCover() != null ? realmGet$newPropertyCover() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns the bound state, which is null until realm$injectObjectContext has run.
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash depends only on the Realm path, the table name and the object key, so proxies for
    // the same row in the same file hash alike.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XORing its halves. A key of 5 contributes 5, and a key
    // of 2^32 contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Identity gives a quick true before any Realm access.
    if (this == o) return true;
    // Requires exactly this proxy class, so an unmanaged PropertySettings never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy aPropertySettings = (com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aPropertySettings.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    // Compares paths in a null-safe way. Different files are never equal.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // A frozen proxy and a live proxy for the same row are not equal.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Both must also see the same Realm version. equals can be false for proxies that hash alike.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName1 = proxyState.getRow$realm().getTable().getName();
    String tableName2 = aPropertySettings.proxyState.getRow$realm().getTable().getName();
    // Same table name, compared in a null-safe way, as the hash uses it.
    if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

    // Equal only when both proxies point at the same object key within that table.
    return proxyState.getRow$realm().getObjectKey() == aPropertySettings.proxyState.getRow$realm().getObjectKey();
  }

  public static final class ClassNameHelper {
    /**
     * The table name used by the schema builder, getSimpleClassName and the column lookup.
     */
    public static final String INTERNAL_CLASS_NAME = "PropertySettings";
  }

  /**
   * Caches the column keys for the seven properties, so accessors do not look columns up by name
   * on each read or write.
   */
  public static final class PropertySettingsColumnInfo extends ColumnInfo {
    public long headerLogoColKey;
    public long alignPropertyLogoColKey;
    public long headerTextColKey;
    public long headerTypeColKey;
    public long propertyCoverColKey;
    public long propertyCoverLogoColKey;
    public long newPropertyCoverColKey;

    PropertySettingsColumnInfo(OsSchemaInfo schemaInfo) {
      // Passes 7 to the base class, matching the seven addColumnDetails calls below.
      super(7);
      // Looks up the PropertySettings schema by name, then resolves each column against it.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PropertySettings");
      // addColumnDetails returns the key for the named column in the given schema. Each key field
      // is set once here.
      this.headerLogoColKey = addColumnDetails("headerLogo", "headerLogo", objectSchemaInfo);
      this.alignPropertyLogoColKey = addColumnDetails("alignPropertyLogo", "alignPropertyLogo", objectSchemaInfo);
      this.headerTextColKey = addColumnDetails("headerText", "headerText", objectSchemaInfo);
      this.headerTypeColKey = addColumnDetails("headerType", "headerType", objectSchemaInfo);
      this.propertyCoverColKey = addColumnDetails("propertyCover", "propertyCover", objectSchemaInfo);
      this.propertyCoverLogoColKey = addColumnDetails("propertyCoverLogo", "propertyCoverLogo", objectSchemaInfo);
      this.newPropertyCoverColKey = addColumnDetails("newPropertyCover", "newPropertyCover", objectSchemaInfo);
    }

    /**
     * Creates column info for the given column count without resolving any keys. The key fields
     * stay zero until copy fills them.
     */
    public PropertySettingsColumnInfo(int columnCount) {
      super(columnCount);
    }

    /**
     * Copies the base class state from src. The key fields are then filled in by copy(src, dst).
     */
    public PropertySettingsColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      // The copy method needs both steps: the constructor copies the base class state, and
      // copy(src, dst) copies the seven keys.
      PropertySettingsColumnInfo columnInfo = new PropertySettingsColumnInfo(this, mutable);
      columnInfo.copy(this, columnInfo);
      return columnInfo;
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts throw unless both arguments are PropertySettingsColumnInfo.
      final PropertySettingsColumnInfo src = (PropertySettingsColumnInfo) rawSrc;
      final PropertySettingsColumnInfo dst = (PropertySettingsColumnInfo) rawDst;
      // Copies each of the seven column keys from src to dst.
      dst.headerLogoColKey = src.headerLogoColKey;
      dst.alignPropertyLogoColKey = src.alignPropertyLogoColKey;
      dst.headerTextColKey = src.headerTextColKey;
      dst.headerTypeColKey = src.headerTypeColKey;
      dst.propertyCoverColKey = src.propertyCoverColKey;
      dst.propertyCoverLogoColKey = src.propertyCoverLogoColKey;
      dst.newPropertyCoverColKey = src.newPropertyCoverColKey;
    }
  }
}
