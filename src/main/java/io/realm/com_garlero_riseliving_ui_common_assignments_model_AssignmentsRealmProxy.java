/*
 * Maps the Assignments model onto one Realm table: a string primary key id, thirteen other
 * required strings, two required booleans and a list of links to AssignmentCustomField rows. An
 * instance is a managed view of one row. realm$injectObjectContext takes the realm, row and column
 * keys from the thread-local object context, which callers set just before construction and clear
 * just after. Every getter and setter then reads or writes that row through the column keys in
 * AssignmentsColumnInfo. Data enters through insert and insertOrUpdate, which write to the native
 * table without making proxies, through copyOrUpdate, which picks copy or update by a primary-key
 * lookup, and through the two JSON readers; createDetachedCopy moves data back out into plain
 * Assignments objects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.assignments.AssignmentCustomField;
import com.garlero.riseliving.ui.common.assignments.model.Assignments;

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
 * Subclass of Assignments whose accessors are overridden to go to a database row instead of Java
 * fields. Two proxy instances for the same row are distinct objects that still compare equal
 * through equals below.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy extends Assignments
  implements RealmObjectProxy, com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface {
  /**
   * Built once when the class is initialised and handed out unchanged by
   * getExpectedObjectSchemaInfo, so every caller shares this one description of the table.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 17 passed here matches the number of persisted properties added below: sixteen plain
    // columns plus the link list. createColumnInfo also sizes its column info with 17, so adding
    // or removing a property means changing both counts.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Assignments", false, 17, 0);
    // id is the only property flagged as primary key and the only string not marked required. It
    // is therefore nullable, which is why insert, insertOrUpdate and the JSON readers search for a
    // null id separately from a string id.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
    // This and every other scalar below is marked required, which matches the setters rejecting
    // null for these strings instead of storing it.
    builder.addPersistedProperty("", "firstname", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "lastname", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "expirationDate", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "created", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "assignmentCategory", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "profileImg", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "unitNumber", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "assignmentImage", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "customField1", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "customField2", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "customField3", RealmFieldType.STRING, false, false, true);
    // The link list points at the AssignmentCustomField table and carries no required flag; update
    // writes an absent list as an empty one rather than as a missing value.
    builder.addPersistedLinkProperty("", "assignmentCustomFields", RealmFieldType.LIST, "AssignmentCustomField");
    // The two booleans are required as well; a Java boolean cannot be null anyway, so their
    // setters need no null check.
    builder.addPersistedProperty("", "showLoading", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "isResident", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Column keys for this table, taken once from the object context rather than looked up per call;
   * they must belong to the same schema as the row in proxyState, or every accessor reads the
   * wrong column.
   */
  public AssignmentsColumnInfo columnInfo;
  /**
   * Holds the realm, the row and the construction flags. It stays null until
   * realm$injectObjectContext runs, and every accessor, hashCode and equals dereferences it.
   */
  public ProxyState<Assignments> proxyState;
  /**
   * Lazily built wrapper around the row's link list, cached so that repeated calls to
   * realmGet$assignmentCustomFields return the same RealmList instance.
   */
  public RealmList<AssignmentCustomField> assignmentCustomFieldsRealmList;

  /**
   * proxyState must already be assigned by realm$injectObjectContext before this body runs, or
   * this line throws NullPointerException. That is why copy, copyOrUpdate and the JSON reader set
   * BaseRealm.objectContext before the new expression and clear it after. Marking construction
   * finished switches the setters from their under-construction path to their normal path.
   */
  public com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // The early return makes a second call harmless: a proxy is bound to the first context it sees
    // and is never rebound to another row.
    if (this.proxyState != null) {
      return;
    }
    // The context is thread-local, so construction has to happen on the thread that filled it and
    // between its set and clear calls, as copy and copyOrUpdate do.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (AssignmentsColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Assignments>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // acceptDefaultValue decides whether setters called while the proxy is still under
    // construction write to the row or are ignored; copy and copyOrUpdate both pass false.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // The list setter below checks this set during construction and leaves any field named in it
    // untouched.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Reads the id from the row on every call, with no cached copy; checkIfValid throws first if the
   * realm can no longer be used.
   */
  @Override
  public String realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  /**
   * The primary key is fixed once the row exists. During construction the call is dropped, because
   * the key was supplied when the row was created. Afterwards every call throws RealmException
   * whatever the value, even one equal to the current id.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // The validity check runs before the throw, so a closed realm is reported ahead of the
    // primary-key error.
    proxyState.getRealm$realm().checkIfValid();
    // Primary key fields are not allowed to be changed once set
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * Each getter reads its column fresh from the row, so a value written through another proxy of
   * the same row in the same realm instance is seen at once.
   */
  @Override
  public String realmGet$firstname() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.firstnameColKey);
  }

  /**
   * Two paths. While the proxy is under construction, the write goes through the table with a
   * final true flag marking it as a default value, and only if the context accepts default values.
   * Otherwise the realm is checked and the row is written directly. Null is rejected on both paths
   * because the column is required: realmSet$firstname(null) throws IllegalArgumentException
   * before the row is touched.
   */
  @Override
  public void realmSet$firstname(String value) {
    if (proxyState.isUnderConstruction()) {
      // With acceptDefaultValue false, as copy and copyOrUpdate set it, any assignment made during
      // construction is dropped and the row keeps its stored value.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'firstname' to null.");
      }
      row.getTable().setString(columnInfo.firstnameColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'firstname' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.firstnameColKey, value);
  }

  @Override
  public String realmGet$lastname() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.lastnameColKey);
  }

  /**
   * createOrUpdateUsingJsonObject passes null here for an explicit JSON null, so such input makes
   * the JSON import throw at this field.
   */
  @Override
  public void realmSet$lastname(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'lastname' to null.");
      }
      row.getTable().setString(columnInfo.lastnameColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'lastname' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.lastnameColKey, value);
  }

  @Override
  public String realmGet$message() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.messageColKey);
  }

  /**
   * insert and insertOrUpdate write message through the native table directly and never call this
   * setter, so its null check does not guard those paths.
   */
  @Override
  public void realmSet$message(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @Override
  public String realmGet$expirationDate() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.expirationDateColKey);
  }

  /**
   * Stored as a plain string column; nothing in this class parses the value or checks its format.
   */
  @Override
  public void realmSet$expirationDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'expirationDate' to null.");
      }
      row.getTable().setString(columnInfo.expirationDateColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'expirationDate' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.expirationDateColKey, value);
  }

  @Override
  public String realmGet$created() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.createdColKey);
  }

  /**
   * Like expirationDate, this is a free string; nothing here orders, compares or validates created
   * values.
   */
  @Override
  public void realmSet$created(String value) {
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
  public String realmGet$assignmentCategory() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.assignmentCategoryColKey);
  }

  /**
   * The value is written exactly as given; no set of allowed categories is checked here.
   */
  @Override
  public void realmSet$assignmentCategory(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'assignmentCategory' to null.");
      }
      row.getTable().setString(columnInfo.assignmentCategoryColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'assignmentCategory' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.assignmentCategoryColKey, value);
  }

  @Override
  public String realmGet$profileImg() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.profileImgColKey);
  }

  /**
   * Any non-null string is accepted, including an empty one; only null is rejected.
   */
  @Override
  public void realmSet$profileImg(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'profileImg' to null.");
      }
      row.getTable().setString(columnInfo.profileImgColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'profileImg' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.profileImgColKey, value);
  }

  @Override
  public String realmGet$unitNumber() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.unitNumberColKey);
  }

  /**
   * Kept as a string, so values with letters or leading zeros are stored exactly as passed; 007
   * stays 007.
   */
  @Override
  public void realmSet$unitNumber(String value) {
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
  public String realmGet$assignmentImage() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.assignmentImageColKey);
  }

  /**
   * Under construction with acceptDefaultValue false, the early return comes before the null
   * check, so a null assigned at that point is silently dropped rather than rejected.
   */
  @Override
  public void realmSet$assignmentImage(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'assignmentImage' to null.");
      }
      row.getTable().setString(columnInfo.assignmentImageColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'assignmentImage' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.assignmentImageColKey, value);
  }

  @Override
  public String realmGet$type() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.typeColKey);
  }

  /**
   * The construction-path write passes true as its last argument to mark a default value, while
   * the normal path calls Row.setString without that flag.
   */
  @Override
  public void realmSet$type(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
      }
      row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
  }

  @Override
  public String realmGet$customField1() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.customField1ColKey);
  }

  /**
   * The three numbered custom fields are independent string columns, separate from the
   * assignmentCustomFields link list.
   */
  @Override
  public void realmSet$customField1(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'customField1' to null.");
      }
      row.getTable().setString(columnInfo.customField1ColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'customField1' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.customField1ColKey, value);
  }

  @Override
  public String realmGet$customField2() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.customField2ColKey);
  }

  /**
   * Under construction the write goes through row.getTable() with the object key, skipping the
   * realm validity check that the normal path performs first.
   */
  @Override
  public void realmSet$customField2(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'customField2' to null.");
      }
      row.getTable().setString(columnInfo.customField2ColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'customField2' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.customField2ColKey, value);
  }

  @Override
  public String realmGet$customField3() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.customField3ColKey);
  }

  /**
   * On the normal path the order is validity check, then null check, then write, so a closed realm
   * is reported before a null value would be.
   */
  @Override
  public void realmSet$customField3(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'customField3' to null.");
      }
      row.getTable().setString(columnInfo.customField3ColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'customField3' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.customField3ColKey, value);
  }

  /**
   * The first call wraps the row's OsList in a RealmList and stores it in the field; later calls
   * return that same object, and changes made through it write straight to the row. The validity
   * check still runs on every call, including the cached ones.
   */
  @Override
  public RealmList<AssignmentCustomField> realmGet$assignmentCustomFields() {
    proxyState.getRealm$realm().checkIfValid();
    if (assignmentCustomFieldsRealmList != null) {
      return assignmentCustomFieldsRealmList;
    } else {
      OsList link = proxyState.getRow$realm().getModelList(columnInfo.assignmentCustomFieldsColKey);
      assignmentCustomFieldsRealmList = new RealmList<AssignmentCustomField>(AssignmentCustomField.class, link, proxyState.getRealm$realm());
      return assignmentCustomFieldsRealmList;
    }
  }

  /**
   * Replaces the row's links with the given list. During construction, an unmanaged list is first
   * rebuilt into a new list: managed or null items are kept and the rest are copied into the
   * realm, so the caller's list is not changed. The code then falls through to the normal path,
   * which rewrites the links from that list.
   */
  @Override
  public void realmSet$assignmentCustomFields(RealmList<AssignmentCustomField> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field named in the exclude list is written separately by its caller, so the setter
      // leaves it alone and returns without touching the row.
      if (proxyState.getExcludeFields$realm().contains("assignmentCustomFields")) {
        return;
      }
      // A managed RealmList is already backed by rows, so only an unmanaged list needs its
      // elements copied in.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<AssignmentCustomField> original = value;
        value = new RealmList<AssignmentCustomField>();
        for (AssignmentCustomField item : original) {
          // Items that are already managed are linked as they are; the rest are copied in through
          // copyToRealmOrUpdate so that each has a row key to link to.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    // The under-construction branch does not return after preparing the list, so a list accepted
    // there is written to the row by the same code as a normal call.
    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.assignmentCustomFieldsColKey);
    // With equal sizes the links are overwritten in place: old 3 links and new 3 items give three
    // setRow calls and no removal. Any size difference, or a null value, clears the list first and
    // appends: old 3 and new 2 give removeAll, then two addRow calls.
    if (value != null && value.size() == links.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // Each item is checked before the cast on the next line, which needs a managed proxy with
        // a row key.
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // explicitly clear the list as we're going to rebuild it
      links.removeAll();
      // A null value ends with an empty list rather than a missing one; a link list has no null
      // state.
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

  @Override
  public boolean realmGet$showLoading() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.showLoadingColKey);
  }

  /**
   * A boolean cannot be null, so unlike the string setters there is no null check; the
   * construction path still honours acceptDefaultValue.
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

  @Override
  public boolean realmGet$isResident() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isResidentColKey);
  }

  /**
   * Same rules as showLoading: no null case, and a construction-time write is a default-value
   * write that is skipped unless acceptDefaultValue is set.
   */
  @Override
  public void realmSet$isResident(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isResidentColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isResidentColKey, value);
  }

  /**
   * Resolves each property name to its column key in the schema of an opened realm and stores it
   * in the matching field. Each name is passed twice, as public and internal name, because no
   * field is renamed. Any property missing from this list would leave its key field at 0.
   */
  public static AssignmentsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    AssignmentsColumnInfo columnInfo = new AssignmentsColumnInfo(17);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Assignments");
    columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
    columnInfo.firstnameColKey = columnInfo.addColumnDetails("firstname", "firstname", objectSchemaInfo);
    columnInfo.lastnameColKey = columnInfo.addColumnDetails("lastname", "lastname", objectSchemaInfo);
    columnInfo.messageColKey = columnInfo.addColumnDetails("message", "message", objectSchemaInfo);
    columnInfo.expirationDateColKey = columnInfo.addColumnDetails("expirationDate", "expirationDate", objectSchemaInfo);
    columnInfo.createdColKey = columnInfo.addColumnDetails("created", "created", objectSchemaInfo);
    columnInfo.assignmentCategoryColKey = columnInfo.addColumnDetails("assignmentCategory", "assignmentCategory", objectSchemaInfo);
    columnInfo.profileImgColKey = columnInfo.addColumnDetails("profileImg", "profileImg", objectSchemaInfo);
    columnInfo.unitNumberColKey = columnInfo.addColumnDetails("unitNumber", "unitNumber", objectSchemaInfo);
    columnInfo.assignmentImageColKey = columnInfo.addColumnDetails("assignmentImage", "assignmentImage", objectSchemaInfo);
    columnInfo.typeColKey = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
    columnInfo.customField1ColKey = columnInfo.addColumnDetails("customField1", "customField1", objectSchemaInfo);
    columnInfo.customField2ColKey = columnInfo.addColumnDetails("customField2", "customField2", objectSchemaInfo);
    columnInfo.customField3ColKey = columnInfo.addColumnDetails("customField3", "customField3", objectSchemaInfo);
    columnInfo.assignmentCustomFieldsColKey = columnInfo.addColumnDetails("assignmentCustomFields", "assignmentCustomFields", objectSchemaInfo);
    columnInfo.showLoadingColKey = columnInfo.addColumnDetails("showLoading", "showLoading", objectSchemaInfo);
    columnInfo.isResidentColKey = columnInfo.addColumnDetails("isResident", "isResident", objectSchemaInfo);
    return columnInfo;
  }

  /**
   * Returns the table name; the same literal appears in the schema builder and in ClassNameHelper,
   * and all three must agree.
   */
  public static String getSimpleClassName() {
    return "Assignments";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Assignments";
  }

  /**
   * Holds one long column key per property. The fields are listed alphabetically, but
   * createColumnInfo and copy assign them in schema order, so a new property must be added in all
   * three places.
   */
  public static final class AssignmentsColumnInfo extends ColumnInfo {
    public long assignmentCategoryColKey;
    public long assignmentCustomFieldsColKey;
    public long assignmentImageColKey;
    public long createdColKey;
    public long customField1ColKey;
    public long customField2ColKey;
    public long customField3ColKey;
    public long expirationDateColKey;
    public long firstnameColKey;
    public long idColKey;
    public long isResidentColKey;
    public long lastnameColKey;
    public long messageColKey;
    public long profileImgColKey;
    public long showLoadingColKey;
    public long typeColKey;
    public long unitNumberColKey;

    /**
     * The column count is handed to ColumnInfo; createColumnInfo passes 17, one per property.
     */
    public AssignmentsColumnInfo(int columnCount) {
      super(columnCount);
    }

    /**
     * Used by copy(boolean). The key fields start unset here and are filled by copy(src, dst)
     * right after, so every key field has to be listed there too.
     */
    public AssignmentsColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      AssignmentsColumnInfo columnInfo = new AssignmentsColumnInfo(this, mutable);
      columnInfo.copy(this, columnInfo);
      return columnInfo;
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final AssignmentsColumnInfo src = (AssignmentsColumnInfo) rawSrc;
      final AssignmentsColumnInfo dst = (AssignmentsColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.firstnameColKey = src.firstnameColKey;
      dst.lastnameColKey = src.lastnameColKey;
      dst.messageColKey = src.messageColKey;
      dst.expirationDateColKey = src.expirationDateColKey;
      dst.createdColKey = src.createdColKey;
      dst.assignmentCategoryColKey = src.assignmentCategoryColKey;
      dst.profileImgColKey = src.profileImgColKey;
      dst.unitNumberColKey = src.unitNumberColKey;
      dst.assignmentImageColKey = src.assignmentImageColKey;
      dst.typeColKey = src.typeColKey;
      dst.customField1ColKey = src.customField1ColKey;
      dst.customField2ColKey = src.customField2ColKey;
      dst.customField3ColKey = src.customField3ColKey;
      dst.assignmentCustomFieldsColKey = src.assignmentCustomFieldsColKey;
      dst.showLoadingColKey = src.showLoadingColKey;
      dst.isResidentColKey = src.isResidentColKey;
    }
  }

  /**
   * Writes one object to the table without creating a proxy and returns its object key. A live
   * proxy of a realm with the same path is not written again; its existing key is returned.
   * Otherwise the id is looked up, and an existing row with that id makes the call throw, so
   * insert never overwrites. cache records each written object, so a child already written earlier
   * in the call is linked, not inserted again.
   */
  public static long insert(Realm realm, Assignments object, Map<RealmModel, Long> cache) {
    // Frozen objects, and proxies of a realm with another path, fail this test and are written as
    // new rows.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.schema.getTable(Assignments.class);
    long tableNativePtr = table.getNativePtr();
    AssignmentsColumnInfo columnInfo = (AssignmentsColumnInfo) realm.getSchema().getColumnInfo(Assignments.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKeyValue = object.realmGet$id();
    long objKey = Table.NO_MATCH;
    // A null id is a valid key, so a null id is looked up with the null search rather than the
    // string search.
    if (primaryKeyValue == null) {
      objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (objKey == Table.NO_MATCH) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      // A row with this id already exists, so plain insert refuses it; the code below runs only
      // for newly created rows.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The object is cached before its child list is walked, so any later lookup of it in the same
    // call reuses this key.
    cache.put(object, objKey);
    String realmGet$firstname = object.realmGet$firstname();
    // Null strings are skipped, leaving the new row's initial value for that column; unlike the
    // setters, insert does not reject null here.
    if (realmGet$firstname != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, objKey, realmGet$firstname, false);
    }
    String realmGet$lastname = object.realmGet$lastname();
    if (realmGet$lastname != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
    }
    String realmGet$message = object.realmGet$message();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
    }
    String realmGet$expirationDate = object.realmGet$expirationDate();
    if (realmGet$expirationDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.expirationDateColKey, objKey, realmGet$expirationDate, false);
    }
    String realmGet$created = object.realmGet$created();
    if (realmGet$created != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
    }
    String realmGet$assignmentCategory = object.realmGet$assignmentCategory();
    if (realmGet$assignmentCategory != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.assignmentCategoryColKey, objKey, realmGet$assignmentCategory, false);
    }
    String realmGet$profileImg = object.realmGet$profileImg();
    if (realmGet$profileImg != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, objKey, realmGet$profileImg, false);
    }
    String realmGet$unitNumber = object.realmGet$unitNumber();
    if (realmGet$unitNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, objKey, realmGet$unitNumber, false);
    }
    String realmGet$assignmentImage = object.realmGet$assignmentImage();
    if (realmGet$assignmentImage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.assignmentImageColKey, objKey, realmGet$assignmentImage, false);
    }
    String realmGet$type = object.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
    }
    String realmGet$customField1 = object.realmGet$customField1();
    if (realmGet$customField1 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customField1ColKey, objKey, realmGet$customField1, false);
    }
    String realmGet$customField2 = object.realmGet$customField2();
    if (realmGet$customField2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customField2ColKey, objKey, realmGet$customField2, false);
    }
    String realmGet$customField3 = object.realmGet$customField3();
    if (realmGet$customField3 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customField3ColKey, objKey, realmGet$customField3, false);
    }

    // Children are linked in list order. A child already in cache reuses its key, and an unseen
    // one is inserted through the child type's insert. A null list leaves the new row's links
    // empty.
    RealmList<AssignmentCustomField> assignmentCustomFieldsList = object.realmGet$assignmentCustomFields();
    if (assignmentCustomFieldsList != null) {
      OsList assignmentCustomFieldsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assignmentCustomFieldsColKey);
      for (AssignmentCustomField assignmentCustomFieldsItem : assignmentCustomFieldsList) {
        Long cacheItemIndexassignmentCustomFields = cache.get(assignmentCustomFieldsItem);
        if (cacheItemIndexassignmentCustomFields == null) {
          cacheItemIndexassignmentCustomFields = com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.insert(realm, assignmentCustomFieldsItem, cache);
        }
        assignmentCustomFieldsOsList.addRow(cacheItemIndexassignmentCustomFields);
      }
    }
    // Booleans are written unconditionally, since they have no null case.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, objKey, object.realmGet$showLoading(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isResidentColKey, objKey, object.realmGet$isResident(), false);
    return objKey;
  }

  /**
   * Batch form of insert. The table and column info are resolved once for all objects. Objects
   * already in cache are skipped, and live proxies of a realm with the same path only record their
   * key. Unlike the single form it returns nothing; the keys are left in cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.schema.getTable(Assignments.class);
    long tableNativePtr = table.getNativePtr();
    AssignmentsColumnInfo columnInfo = (AssignmentsColumnInfo) realm.getSchema().getColumnInfo(Assignments.class);
    long pkColumnKey = columnInfo.idColKey;
    Assignments object = null;
    while (objects.hasNext()) {
      object = (Assignments) objects.next();
      // An object that appears twice in the iterator, or was written earlier through the same
      // cache, is skipped, so it is written only once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // These rows are already stored, so only the key is recorded and nothing is rewritten.
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      String primaryKeyValue = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$id();
      long objKey = Table.NO_MATCH;
      if (primaryKeyValue == null) {
        objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (objKey == Table.NO_MATCH) {
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        // Objects earlier in the iterator have already been written when this throws, and this
        // method does not undo them.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, objKey);
      String realmGet$firstname = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$firstname();
      if (realmGet$firstname != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, objKey, realmGet$firstname, false);
      }
      String realmGet$lastname = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$lastname();
      if (realmGet$lastname != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
      }
      String realmGet$message = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$message();
      if (realmGet$message != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
      }
      String realmGet$expirationDate = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$expirationDate();
      if (realmGet$expirationDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.expirationDateColKey, objKey, realmGet$expirationDate, false);
      }
      String realmGet$created = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$created();
      if (realmGet$created != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
      }
      String realmGet$assignmentCategory = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentCategory();
      if (realmGet$assignmentCategory != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.assignmentCategoryColKey, objKey, realmGet$assignmentCategory, false);
      }
      String realmGet$profileImg = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$profileImg();
      if (realmGet$profileImg != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, objKey, realmGet$profileImg, false);
      }
      String realmGet$unitNumber = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$unitNumber();
      if (realmGet$unitNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, objKey, realmGet$unitNumber, false);
      }
      String realmGet$assignmentImage = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentImage();
      if (realmGet$assignmentImage != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.assignmentImageColKey, objKey, realmGet$assignmentImage, false);
      }
      String realmGet$type = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$type();
      if (realmGet$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
      }
      String realmGet$customField1 = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField1();
      if (realmGet$customField1 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customField1ColKey, objKey, realmGet$customField1, false);
      }
      String realmGet$customField2 = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField2();
      if (realmGet$customField2 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customField2ColKey, objKey, realmGet$customField2, false);
      }
      String realmGet$customField3 = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField3();
      if (realmGet$customField3 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customField3ColKey, objKey, realmGet$customField3, false);
      }

      RealmList<AssignmentCustomField> assignmentCustomFieldsList = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentCustomFields();
      if (assignmentCustomFieldsList != null) {
        OsList assignmentCustomFieldsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assignmentCustomFieldsColKey);
        for (AssignmentCustomField assignmentCustomFieldsItem : assignmentCustomFieldsList) {
          Long cacheItemIndexassignmentCustomFields = cache.get(assignmentCustomFieldsItem);
          if (cacheItemIndexassignmentCustomFields == null) {
            cacheItemIndexassignmentCustomFields = com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.insert(realm, assignmentCustomFieldsItem, cache);
          }
          assignmentCustomFieldsOsList.addRow(cacheItemIndexassignmentCustomFields);
        }
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, objKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$showLoading(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isResidentColKey, objKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$isResident(), false);
    }
  }

  /**
   * Like insert, but a row with the same id is reused and every column is overwritten, including
   * null for null strings, so the row matches the object instead of keeping old values. The
   * returned key is the existing row's key or the new one.
   */
  public static long insertOrUpdate(Realm realm, Assignments object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.schema.getTable(Assignments.class);
    long tableNativePtr = table.getNativePtr();
    AssignmentsColumnInfo columnInfo = (AssignmentsColumnInfo) realm.getSchema().getColumnInfo(Assignments.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKeyValue = object.realmGet$id();
    long objKey = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // There is no duplicate check: a found key is simply the row to update.
    if (objKey == Table.NO_MATCH) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, objKey);
    String realmGet$firstname = object.realmGet$firstname();
    if (realmGet$firstname != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, objKey, realmGet$firstname, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColKey, objKey, false);
    }
    String realmGet$lastname = object.realmGet$lastname();
    if (realmGet$lastname != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, objKey, false);
    }
    String realmGet$message = object.realmGet$message();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, objKey, false);
    }
    String realmGet$expirationDate = object.realmGet$expirationDate();
    if (realmGet$expirationDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.expirationDateColKey, objKey, realmGet$expirationDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.expirationDateColKey, objKey, false);
    }
    String realmGet$created = object.realmGet$created();
    if (realmGet$created != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
    }
    String realmGet$assignmentCategory = object.realmGet$assignmentCategory();
    if (realmGet$assignmentCategory != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.assignmentCategoryColKey, objKey, realmGet$assignmentCategory, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.assignmentCategoryColKey, objKey, false);
    }
    String realmGet$profileImg = object.realmGet$profileImg();
    if (realmGet$profileImg != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, objKey, realmGet$profileImg, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.profileImgColKey, objKey, false);
    }
    String realmGet$unitNumber = object.realmGet$unitNumber();
    if (realmGet$unitNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, objKey, realmGet$unitNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, objKey, false);
    }
    String realmGet$assignmentImage = object.realmGet$assignmentImage();
    if (realmGet$assignmentImage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.assignmentImageColKey, objKey, realmGet$assignmentImage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.assignmentImageColKey, objKey, false);
    }
    String realmGet$type = object.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
    }
    String realmGet$customField1 = object.realmGet$customField1();
    if (realmGet$customField1 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customField1ColKey, objKey, realmGet$customField1, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customField1ColKey, objKey, false);
    }
    String realmGet$customField2 = object.realmGet$customField2();
    if (realmGet$customField2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customField2ColKey, objKey, realmGet$customField2, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customField2ColKey, objKey, false);
    }
    String realmGet$customField3 = object.realmGet$customField3();
    if (realmGet$customField3 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customField3ColKey, objKey, realmGet$customField3, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customField3ColKey, objKey, false);
    }

    // The list is opened before the size check because an existing row may already hold links from
    // an earlier write.
    OsList assignmentCustomFieldsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assignmentCustomFieldsColKey);
    RealmList<AssignmentCustomField> assignmentCustomFieldsList = object.realmGet$assignmentCustomFields();
    // With the same size the links are replaced position by position: stored [a,b] and new [c,d]
    // give setRow(0,c) and setRow(1,d). A different size or a null list empties the stored links
    // first, and a null list leaves them empty.
    if (assignmentCustomFieldsList != null && assignmentCustomFieldsList.size() == assignmentCustomFieldsOsList.size()) {
      int objects = assignmentCustomFieldsList.size();
      for (int i = 0; i < objects; i++) {
        AssignmentCustomField assignmentCustomFieldsItem = assignmentCustomFieldsList.get(i);
        Long cacheItemIndexassignmentCustomFields = cache.get(assignmentCustomFieldsItem);
        if (cacheItemIndexassignmentCustomFields == null) {
          // Children go through their own insertOrUpdate, matching the update mode of the parent.
          cacheItemIndexassignmentCustomFields = com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.insertOrUpdate(realm, assignmentCustomFieldsItem, cache);
        }
        assignmentCustomFieldsOsList.setRow(i, cacheItemIndexassignmentCustomFields);
      }
    } else {
      assignmentCustomFieldsOsList.removeAll();
      if (assignmentCustomFieldsList != null) {
        for (AssignmentCustomField assignmentCustomFieldsItem : assignmentCustomFieldsList) {
          Long cacheItemIndexassignmentCustomFields = cache.get(assignmentCustomFieldsItem);
          if (cacheItemIndexassignmentCustomFields == null) {
            cacheItemIndexassignmentCustomFields = com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.insertOrUpdate(realm, assignmentCustomFieldsItem, cache);
          }
          assignmentCustomFieldsOsList.addRow(cacheItemIndexassignmentCustomFields);
        }
      }
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, objKey, object.realmGet$showLoading(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isResidentColKey, objKey, object.realmGet$isResident(), false);
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate with the same per-object steps; the table and column keys are
   * resolved once, and objects already in cache are skipped.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.schema.getTable(Assignments.class);
    long tableNativePtr = table.getNativePtr();
    AssignmentsColumnInfo columnInfo = (AssignmentsColumnInfo) realm.getSchema().getColumnInfo(Assignments.class);
    long pkColumnKey = columnInfo.idColKey;
    Assignments object = null;
    while (objects.hasNext()) {
      object = (Assignments) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      String primaryKeyValue = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$id();
      long objKey = Table.NO_MATCH;
      if (primaryKeyValue == null) {
        objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (objKey == Table.NO_MATCH) {
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, objKey);
      String realmGet$firstname = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$firstname();
      if (realmGet$firstname != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.firstnameColKey, objKey, realmGet$firstname, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColKey, objKey, false);
      }
      String realmGet$lastname = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$lastname();
      if (realmGet$lastname != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastnameColKey, objKey, realmGet$lastname, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColKey, objKey, false);
      }
      String realmGet$message = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$message();
      if (realmGet$message != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, objKey, false);
      }
      String realmGet$expirationDate = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$expirationDate();
      if (realmGet$expirationDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.expirationDateColKey, objKey, realmGet$expirationDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.expirationDateColKey, objKey, false);
      }
      String realmGet$created = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$created();
      if (realmGet$created != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
      }
      String realmGet$assignmentCategory = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentCategory();
      if (realmGet$assignmentCategory != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.assignmentCategoryColKey, objKey, realmGet$assignmentCategory, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.assignmentCategoryColKey, objKey, false);
      }
      String realmGet$profileImg = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$profileImg();
      if (realmGet$profileImg != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.profileImgColKey, objKey, realmGet$profileImg, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.profileImgColKey, objKey, false);
      }
      String realmGet$unitNumber = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$unitNumber();
      if (realmGet$unitNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unitNumberColKey, objKey, realmGet$unitNumber, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.unitNumberColKey, objKey, false);
      }
      String realmGet$assignmentImage = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentImage();
      if (realmGet$assignmentImage != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.assignmentImageColKey, objKey, realmGet$assignmentImage, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.assignmentImageColKey, objKey, false);
      }
      String realmGet$type = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$type();
      if (realmGet$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
      }
      String realmGet$customField1 = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField1();
      if (realmGet$customField1 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customField1ColKey, objKey, realmGet$customField1, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.customField1ColKey, objKey, false);
      }
      String realmGet$customField2 = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField2();
      if (realmGet$customField2 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customField2ColKey, objKey, realmGet$customField2, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.customField2ColKey, objKey, false);
      }
      String realmGet$customField3 = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$customField3();
      if (realmGet$customField3 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customField3ColKey, objKey, realmGet$customField3, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.customField3ColKey, objKey, false);
      }

      OsList assignmentCustomFieldsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assignmentCustomFieldsColKey);
      RealmList<AssignmentCustomField> assignmentCustomFieldsList = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$assignmentCustomFields();
      if (assignmentCustomFieldsList != null && assignmentCustomFieldsList.size() == assignmentCustomFieldsOsList.size()) {
        // Named objectsassignmentCustomFields because objects is already the iterator parameter of
        // this method.
        int objectsassignmentCustomFields = assignmentCustomFieldsList.size();
        for (int i = 0; i < objectsassignmentCustomFields; i++) {
          AssignmentCustomField assignmentCustomFieldsItem = assignmentCustomFieldsList.get(i);
          Long cacheItemIndexassignmentCustomFields = cache.get(assignmentCustomFieldsItem);
          if (cacheItemIndexassignmentCustomFields == null) {
            cacheItemIndexassignmentCustomFields = com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.insertOrUpdate(realm, assignmentCustomFieldsItem, cache);
          }
          assignmentCustomFieldsOsList.setRow(i, cacheItemIndexassignmentCustomFields);
        }
      } else {
        assignmentCustomFieldsOsList.removeAll();
        if (assignmentCustomFieldsList != null) {
          for (AssignmentCustomField assignmentCustomFieldsItem : assignmentCustomFieldsList) {
            Long cacheItemIndexassignmentCustomFields = cache.get(assignmentCustomFieldsItem);
            if (cacheItemIndexassignmentCustomFields == null) {
              cacheItemIndexassignmentCustomFields = com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.insertOrUpdate(realm, assignmentCustomFieldsItem, cache);
            }
            assignmentCustomFieldsOsList.addRow(cacheItemIndexassignmentCustomFields);
          }
        }
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingColKey, objKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$showLoading(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isResidentColKey, objKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$isResident(), false);
    }
  }

  /**
   * Creates or updates a managed object from a JSONObject and returns it. With update true, an
   * existing row with the JSON id is wrapped in a proxy. Otherwise, or when no such row exists, a
   * new row is created with that id, and an object without an id key throws. Only keys present in
   * the JSON are written, so absent keys keep the row's current or initial values.
   */
  public static Assignments createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 1 because the link list is the only field that can be excluded.
    final List<String> excludeFields = new ArrayList<String>(1);
    Assignments obj = null;
    if (update) {
      Table table = realm.schema.getTable(Assignments.class);
      long pkColumnKey = ((AssignmentsColumnInfo) realm.getSchema().getColumnInfo(Assignments.class)).idColKey;
      long objKey = Table.NO_MATCH;
      // org.json's isNull is true for a missing key as well as an explicit null, so in update mode
      // a JSON object without an id searches for the row whose id is null.
      if (json.isNull("id")) {
        objKey = table.findFirstNull(pkColumnKey);
      } else {
        objKey = table.findFirstString(pkColumnKey, json.getString("id"));
      }
      if (objKey != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // acceptDefaultValue is false so nothing set during construction changes the found row;
          // clearing in finally keeps a failed construction from leaving the context set on this
          // thread.
          objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(Assignments.class), false, Collections.<String> emptyList());
          obj = new com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // The link field is marked excluded so the list setter leaves it alone while the new row is
      // under construction; the JSON array is written further down.
      if (json.has("assignmentCustomFields")) {
        excludeFields.add("assignmentCustomFields");
      }
      // Reached only without an existing row: has separates a missing id, which throws, from an
      // explicit null id, which creates the row keyed by null.
      if (json.has("id")) {
        if (json.isNull("id")) {
          // createObjectInternal is given the key up front because id cannot be set after the row
          // exists; its setter would throw.
          obj = (com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy) realm.createObjectInternal(null, Assignments.class, excludeFields);
        } else {
          obj = (com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy) realm.createObjectInternal(json.getString("id"), Assignments.class, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // Each remaining string key follows one pattern: an absent key leaves the column as it is, a
    // JSON null goes to the setter, which throws because the column is required, and any other
    // value is read with getString.
    if (json.has("firstname")) {
      if (json.isNull("firstname")) {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$firstname(null);
      } else {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$firstname((String) json.getString("firstname"));
      }
    }
    if (json.has("lastname")) {
      if (json.isNull("lastname")) {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$lastname(null);
      } else {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$lastname((String) json.getString("lastname"));
      }
    }
    if (json.has("message")) {
      if (json.isNull("message")) {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$message(null);
      } else {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$message((String) json.getString("message"));
      }
    }
    if (json.has("expirationDate")) {
      if (json.isNull("expirationDate")) {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$expirationDate(null);
      } else {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$expirationDate((String) json.getString("expirationDate"));
      }
    }
    if (json.has("created")) {
      if (json.isNull("created")) {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$created(null);
      } else {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$created((String) json.getString("created"));
      }
    }
    if (json.has("assignmentCategory")) {
      if (json.isNull("assignmentCategory")) {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentCategory(null);
      } else {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentCategory((String) json.getString("assignmentCategory"));
      }
    }
    if (json.has("profileImg")) {
      if (json.isNull("profileImg")) {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$profileImg(null);
      } else {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$profileImg((String) json.getString("profileImg"));
      }
    }
    if (json.has("unitNumber")) {
      if (json.isNull("unitNumber")) {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$unitNumber(null);
      } else {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$unitNumber((String) json.getString("unitNumber"));
      }
    }
    if (json.has("assignmentImage")) {
      if (json.isNull("assignmentImage")) {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentImage(null);
      } else {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentImage((String) json.getString("assignmentImage"));
      }
    }
    if (json.has("type")) {
      if (json.isNull("type")) {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$type(null);
      } else {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
      }
    }
    if (json.has("customField1")) {
      if (json.isNull("customField1")) {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField1(null);
      } else {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField1((String) json.getString("customField1"));
      }
    }
    if (json.has("customField2")) {
      if (json.isNull("customField2")) {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField2(null);
      } else {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField2((String) json.getString("customField2"));
      }
    }
    if (json.has("customField3")) {
      if (json.isNull("customField3")) {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField3(null);
      } else {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField3((String) json.getString("customField3"));
      }
    }
    // An explicit null clears the links through the setter. An array replaces the whole list: the
    // current links are cleared, then each element is created or updated by the child type's JSON
    // method with the same update flag and appended in array order. A missing key leaves the links
    // untouched.
    if (json.has("assignmentCustomFields")) {
      if (json.isNull("assignmentCustomFields")) {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentCustomFields(null);
      } else {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmGet$assignmentCustomFields().clear();
        JSONArray array = json.getJSONArray("assignmentCustomFields");
        for (int i = 0; i < array.length(); i++) {
          // clear on a managed list only removes links, so children linked before stay in their
          // own table.
          AssignmentCustomField item = com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmGet$assignmentCustomFields().add(item);
        }
      }
    }
    // A JSON null for a boolean throws here directly instead of reaching the setter; an absent key
    // keeps the stored value.
    if (json.has("showLoading")) {
      if (json.isNull("showLoading")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
      } else {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$showLoading((boolean) json.getBoolean("showLoading"));
      }
    }
    if (json.has("isResident")) {
      if (json.isNull("isResident")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isResident' to null.");
      } else {
        ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$isResident((boolean) json.getBoolean("isResident"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into a plain Assignments, then copies it into the realm
   * with copyToRealmOrUpdate, so a row with the same id is updated. Keys are matched by exact name
   * and unknown keys are skipped. The id may appear anywhere in the object, but without it the
   * read fails after the whole object has been consumed.
   */
  @TargetApi(11)
  @SuppressWarnings("cast")
  public static Assignments createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    boolean jsonHasPrimaryKey = false;
    // The object is not a proxy, so the setters called on it below are Assignments' own and not
    // the row-writing ones above.
    final Assignments obj = new Assignments();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
        } else {
          // skipValue consumes the null token; without it, the next nextName call would meet a
          // value and fail.
          reader.skipValue();
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$id(null);
        }
        // Set after either branch, so an explicit null id counts as a present primary key.
        jsonHasPrimaryKey = true;
      } else if (name.equals("firstname")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$firstname((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$firstname(null);
        }
      } else if (name.equals("lastname")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$lastname((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$lastname(null);
        }
      } else if (name.equals("message")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$message((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$message(null);
        }
      } else if (name.equals("expirationDate")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$expirationDate((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$expirationDate(null);
        }
      } else if (name.equals("created")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$created((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$created(null);
        }
      } else if (name.equals("assignmentCategory")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentCategory((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentCategory(null);
        }
      } else if (name.equals("profileImg")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$profileImg((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$profileImg(null);
        }
      } else if (name.equals("unitNumber")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$unitNumber((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$unitNumber(null);
        }
      } else if (name.equals("assignmentImage")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentImage((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentImage(null);
        }
      } else if (name.equals("type")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$type(null);
        }
      } else if (name.equals("customField1")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField1((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField1(null);
        }
      } else if (name.equals("customField2")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField2((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField2(null);
        }
      } else if (name.equals("customField3")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField3((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$customField3(null);
        }
      } else if (name.equals("assignmentCustomFields")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentCustomFields(null);
        } else {
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$assignmentCustomFields(new RealmList<AssignmentCustomField>());
          reader.beginArray();
          while (reader.hasNext()) {
            AssignmentCustomField item = com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.createUsingJsonStream(realm, reader);
            ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmGet$assignmentCustomFields().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("showLoading")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // The null token is consumed, but the read then stops with an exception and this object
          // is never copied into the realm.
          throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
        } else {
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$showLoading((boolean) reader.nextBoolean());
        }
      } else if (name.equals("isResident")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isResident' to null.");
        } else {
          ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) obj).realmSet$isResident((boolean) reader.nextBoolean());
        }
      } else {
        // Unknown keys are skipped together with their whole value, nested objects and arrays
        // included.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object has been read, since keys may come in any order.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Returns the managed counterpart of object. A live proxy of a realm with the same path is
   * returned unchanged, one from another thread throws, and a cache hit returns the copy already
   * made in this operation. Otherwise, with update true and a row found by id, the row is wrapped
   * and overwritten by update; in every other case copy creates a new row.
   */
  public static Assignments copyOrUpdate(Realm realm, AssignmentsColumnInfo columnInfo,
      Assignments object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      // Checked before the path test, so even a proxy of the same file opened on another thread is
      // rejected.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other"
            + " threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // cache maps source objects to the managed proxies already made in this copy operation, so one
    // source object maps to one proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Assignments) cachedRealmObject;
    }

    com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy realmObject = null;
    // canUpdate drops to false when no row has this id, so update mode falls back to creating the
    // row.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(Assignments.class);
      long pkColumnKey = columnInfo.idColKey;
      String value = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) object).realmGet$id();
      long objKey = Table.NO_MATCH;
      if (value == null) {
        objKey = table.findFirstNull(pkColumnKey);
      } else {
        objKey = table.findFirstString(pkColumnKey, value);
      }
      if (objKey == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy();
          // Cached before update runs, so the object already maps to this proxy while its child
          // list is processed.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject and returns its proxy. All scalars, the id included, go
   * through OsObjectBuilder in a single createNewObject call. The proxy is cached and the link
   * list is filled afterwards through the proxy, since links need the row to exist.
   */
  public static Assignments copy(Realm realm, AssignmentsColumnInfo columnInfo,
      Assignments newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Assignments) cachedRealmObject;
    }

    Table table = realm.schema.getTable(Assignments.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$id());
    builder.addString(columnInfo.firstnameColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$firstname());
    builder.addString(columnInfo.lastnameColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$lastname());
    builder.addString(columnInfo.messageColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$message());
    builder.addString(columnInfo.expirationDateColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$expirationDate());
    builder.addString(columnInfo.createdColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$created());
    builder.addString(columnInfo.assignmentCategoryColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$assignmentCategory());
    builder.addString(columnInfo.profileImgColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$profileImg());
    builder.addString(columnInfo.unitNumberColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$unitNumber());
    builder.addString(columnInfo.assignmentImageColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$assignmentImage());
    builder.addString(columnInfo.typeColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$type());
    builder.addString(columnInfo.customField1ColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$customField1());
    builder.addString(columnInfo.customField2ColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$customField2());
    builder.addString(columnInfo.customField3ColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$customField3());
    builder.addBoolean(columnInfo.showLoadingColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$showLoading());
    builder.addBoolean(columnInfo.isResidentColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$isResident());

    // The row is created with every scalar at once; the link list is not part of the builder here
    // and is written through the proxy below.
    UncheckedRow uncheckedRow = builder.createNewObject();
    io.realm.com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy realmObjectCopy;
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context holds the new row only for the constructor call and is cleared right after it.
    objectContext.set(realm, uncheckedRow, realm.getSchema().getColumnInfo(Assignments.class), false, Collections.<String> emptyList());
    realmObjectCopy = new io.realm.com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy();
    objectContext.clear();

    // Cached before the children are copied, so any later lookup of newObject in this operation
    // returns this copy instead of making another row.
    cache.put(newObject, realmObjectCopy);

    {
      RealmList<AssignmentCustomField> assignmentCustomFieldsList = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$assignmentCustomFields();
      if (assignmentCustomFieldsList != null) {
        RealmList<AssignmentCustomField> assignmentCustomFieldsRealmList = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) realmObjectCopy).realmGet$assignmentCustomFields();
        // Clearing first makes the result hold exactly the source items, in source order.
        assignmentCustomFieldsRealmList.clear();
        for (int j = 0; j < assignmentCustomFieldsList.size(); j++) {
          AssignmentCustomField assignmentCustomFieldsItem = assignmentCustomFieldsList.get(j);
          AssignmentCustomField cacheassignmentCustomFields = (AssignmentCustomField) cache.get(assignmentCustomFieldsItem);
          if (cacheassignmentCustomFields != null) {
            assignmentCustomFieldsRealmList.add(cacheassignmentCustomFields);
          } else {
            // Uncached children are copied or updated with the same update flag, so children
            // follow the parent's mode.
            assignmentCustomFieldsRealmList.add(com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.AssignmentCustomFieldColumnInfo) realm.getSchema().getColumnInfo(AssignmentCustomField.class), assignmentCustomFieldsItem, update, cache, flags));
          }
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Overwrites every column of the existing row from newObject in one builder step and returns the
   * proxy it was given. Unlike copy, the link list goes through the builder too, and a null source
   * list is written as an empty one, so update always replaces the stored links.
   */
  public static Assignments update(Realm realm, AssignmentsColumnInfo columnInfo, Assignments realmObject,
      Assignments newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.schema.getTable(Assignments.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The row was found by this same id, so writing it back leaves the key unchanged.
    builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$id());
    builder.addString(columnInfo.firstnameColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$firstname());
    builder.addString(columnInfo.lastnameColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$lastname());
    builder.addString(columnInfo.messageColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$message());
    builder.addString(columnInfo.expirationDateColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$expirationDate());
    builder.addString(columnInfo.createdColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$created());
    builder.addString(columnInfo.assignmentCategoryColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$assignmentCategory());
    builder.addString(columnInfo.profileImgColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$profileImg());
    builder.addString(columnInfo.unitNumberColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$unitNumber());
    builder.addString(columnInfo.assignmentImageColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$assignmentImage());
    builder.addString(columnInfo.typeColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$type());
    builder.addString(columnInfo.customField1ColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$customField1());
    builder.addString(columnInfo.customField2ColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$customField2());
    builder.addString(columnInfo.customField3ColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$customField3());

    RealmList<AssignmentCustomField> assignmentCustomFieldsList = ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$assignmentCustomFields();
    if (assignmentCustomFieldsList != null) {
      RealmList<AssignmentCustomField> assignmentCustomFieldsRealmList = new RealmList<AssignmentCustomField>();
      for (int i = 0; i < assignmentCustomFieldsList.size(); i++) {
        AssignmentCustomField assignmentCustomFieldsItem = assignmentCustomFieldsList.get(i);
        AssignmentCustomField cacheassignmentCustomFields = (AssignmentCustomField) cache.get(assignmentCustomFieldsItem);
        if (cacheassignmentCustomFields != null) {
          assignmentCustomFieldsRealmList.add(cacheassignmentCustomFields);
        } else {
          // Children get update=true directly, since this method is reached only in update mode.
          assignmentCustomFieldsRealmList.add(com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.AssignmentCustomFieldColumnInfo) realm.getSchema().getColumnInfo(AssignmentCustomField.class), assignmentCustomFieldsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.assignmentCustomFieldsColKey, assignmentCustomFieldsRealmList);
    } else {
      builder.addObjectList(columnInfo.assignmentCustomFieldsColKey, new RealmList<AssignmentCustomField>());
    }

    builder.addBoolean(columnInfo.showLoadingColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$showLoading());
    builder.addBoolean(columnInfo.isResidentColKey, ((com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface) newObject).realmGet$isResident());
    // Applies every value added to the builder to the existing row in one step.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Builds an unmanaged Assignments from a managed one, following links down to maxDepth; beyond
   * maxDepth, or for null input, it returns null. cache maps each managed object to its copy and
   * the shallowest depth at which it was copied. Shared children are therefore copied once, and a
   * later, shallower visit refills an earlier copy so it can go deeper.
   */
  public static Assignments createDetachedCopy(Assignments realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Assignments unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Assignments();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy unless it was made at a greater depth
      if (currentDepth >= cachedObject.minDepth) {
        // Example: first copied at depth 2, met again at depth 3: 3 >= 2, so the cached copy is
        // returned as it is. Met again at depth 1: the fields are refilled below and minDepth
        // becomes 1, so links one level deeper are now included.
        return (Assignments) cachedObject.object;
      }
      unmanagedObject = (Assignments) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$firstname(realmObject.realmGet$firstname());
    unmanagedObject.realmSet$lastname(realmObject.realmGet$lastname());
    unmanagedObject.realmSet$message(realmObject.realmGet$message());
    unmanagedObject.realmSet$expirationDate(realmObject.realmGet$expirationDate());
    unmanagedObject.realmSet$created(realmObject.realmGet$created());
    unmanagedObject.realmSet$assignmentCategory(realmObject.realmGet$assignmentCategory());
    unmanagedObject.realmSet$profileImg(realmObject.realmGet$profileImg());
    unmanagedObject.realmSet$unitNumber(realmObject.realmGet$unitNumber());
    unmanagedObject.realmSet$assignmentImage(realmObject.realmGet$assignmentImage());
    unmanagedObject.realmSet$type(realmObject.realmGet$type());
    unmanagedObject.realmSet$customField1(realmObject.realmGet$customField1());
    unmanagedObject.realmSet$customField2(realmObject.realmGet$customField2());
    unmanagedObject.realmSet$customField3(realmObject.realmGet$customField3());

    // At the depth limit the list is set to null rather than empty, so a cut-off list can be told
    // apart from one with no items; with maxDepth 0 the top-level copy always has a null list.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$assignmentCustomFields(null);
    } else {
      RealmList<AssignmentCustomField> managedassignmentCustomFieldsList = realmObject.realmGet$assignmentCustomFields();
      RealmList<AssignmentCustomField> unmanagedassignmentCustomFieldsList = new RealmList<AssignmentCustomField>();
      unmanagedObject.realmSet$assignmentCustomFields(unmanagedassignmentCustomFieldsList);
      int nextDepth = currentDepth + 1;
      int size = managedassignmentCustomFieldsList.size();
      for (int i = 0; i < size; i++) {
        // Each child is copied at nextDepth against the same maxDepth and cache, and the copies
        // are appended in the managed list's order.
        AssignmentCustomField item = com_garlero_riseliving_models_common_assignments_AssignmentCustomFieldRealmProxy.createDetachedCopy(managedassignmentCustomFieldsList.get(i), nextDepth, maxDepth, cache);
        unmanagedassignmentCustomFieldsList.add(item);
      }
    }
    unmanagedObject.realmSet$showLoading(realmObject.realmGet$showLoading());
    unmanagedObject.realmSet$isResident(realmObject.realmGet$isResident());
    return unmanagedObject;
  }

  /**
   * Returns a fixed marker for an object that is no longer valid instead of reading the row.
   * Otherwise it lists every field in schema order, showing the link list only by its size, for
   * example RealmList<AssignmentCustomField>[2].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Assignments = proxy[");
    stringBuilder.append("{id:");
    // Only id gets a null check because it is the only nullable column; StringBuilder prints null
    // for a null String anyway.
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{firstname:");
    stringBuilder.append(realmGet$firstname());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastname:");
    stringBuilder.append(realmGet$lastname());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{message:");
    stringBuilder.append(realmGet$message());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expirationDate:");
    stringBuilder.append(realmGet$expirationDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{created:");
    stringBuilder.append(realmGet$created());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assignmentCategory:");
    stringBuilder.append(realmGet$assignmentCategory());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{profileImg:");
    stringBuilder.append(realmGet$profileImg());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unitNumber:");
    stringBuilder.append(realmGet$unitNumber());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assignmentImage:");
    stringBuilder.append(realmGet$assignmentImage());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customField1:");
    stringBuilder.append(realmGet$customField1());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customField2:");
    stringBuilder.append(realmGet$customField2());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customField3:");
    stringBuilder.append(realmGet$customField3());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assignmentCustomFields:");
    // realmGet$assignmentCustomFields creates and caches the list wrapper as a side effect if it
    // did not exist yet.
    stringBuilder.append("RealmList<AssignmentCustomField>[").append(realmGet$assignmentCustomFields().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{showLoading:");
    stringBuilder.append(realmGet$showLoading());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isResident:");
    stringBuilder.append(realmGet$isResident());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the realm path, table name and object key, which equals also compares, so two proxies
   * of one row hash alike. The snapshot version that equals also checks is left out, which is
   * allowed because equals is only stricter.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // 17 and 31 are the usual seed and multiplier for combining field hashes in order.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits: key 5 gives 5, and key 4294967296 gives 1 because the
    // high word 1 is XORed into the low word.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they name the same object key in the same table of the same
   * realm path, with the same frozen state and the same snapshot version. Field values are never
   * compared, so two rows holding identical data are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing classes rejects plain Assignments, so an unmanaged copy never equals its proxy.
    if (o == null || getClass() != o.getClass()) return false;
    com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy aAssignments = (com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aAssignments.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // The path is compared null-safely, so two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies from realm instances at different versions of the same file are unequal even when
    // they name the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aAssignments.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key comes last: everything before it must already match for the row identity to
    // mean the same row.
    if (proxyState.getRow$realm().getObjectKey() != aAssignments.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
