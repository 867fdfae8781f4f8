/*
 * Maps the WeatherResult model onto one row of a Realm table with four columns: a list of links to
 * WeatherIcon rows, a single link to a WeatherMain row, and two nullable strings. The instance
 * accessors read and write that row through proxyState, using the column keys that
 * createColumnInfo resolves by name from the live schema described by
 * createExpectedObjectSchemaInfo. The static helpers move data in from JSON objects, JSON streams
 * and unmanaged objects (copy, copyOrUpdate, insert, insertOrUpdate), and createDetachedCopy moves
 * data back out to unmanaged objects down to a chosen depth. Each helper passes an identity cache
 * into the matching WeatherIcon and WeatherMain proxy helpers, so an object reached twice, or
 * through a cycle, is written or copied once. Setters take a separate path while proxyState
 * reports the object as under construction, writing through the table and honouring the
 * default-value and excluded-field settings.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.home.weather.WeatherIcon;
import com.garlero.riseliving.models.resident.home.weather.WeatherMain;
import com.garlero.riseliving.models.resident.home.weather.WeatherResult;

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
 * This class is a Realm proxy for the {@link com.garlero.riseliving.models.resident.home.weather.WeatherResult} model.
 * <p>
 * The proxy is used to transparently update the underlying Realm data whenever a Realm object is updated.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy extends WeatherResult
    implements RealmObjectProxy, com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface {

    /**
     * Holds the native column keys for the four WeatherResult properties, looked up once per
     * schema and shared by every proxy of this type in that schema.
     */
    public static final class WeatherResultColumnInfo extends ColumnInfo {
        /**
         * Each key is filled in by createColumnInfo and then used by the accessors and the static
         * insert helpers to address a column of the row.
         */
        public long weatherIconColKey;
        public long weatherMainColKey;
        public long locationNameColKey;
        public long temperatureUnitColKey;

        /**
         * The capacity passed here is the number of columns; createColumnInfo passes four, one per
         * property below.
         */
        public WeatherResultColumnInfo(int columnCount) {
            super(columnCount);
        }

        /**
         * Used by copy(boolean) to start a copy that shares the base state of src; the four keys
         * of this subclass are filled in afterwards by copy(src, dst).
         */
        public WeatherResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        /**
         * Returns a new column info with the requested mutability whose four keys equal this
         * one's, by building the base copy first and then copying the subclass fields onto it.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            WeatherResultColumnInfo columnInfoCopy = new WeatherResultColumnInfo(this, mutable);
            columnInfoCopy.copy(this, columnInfoCopy);
            return columnInfoCopy;
        }

        /**
         * Both arguments must be WeatherResultColumnInfo; any other ColumnInfo makes the casts
         * throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WeatherResultColumnInfo src = (WeatherResultColumnInfo) rawSrc;
            final WeatherResultColumnInfo dst = (WeatherResultColumnInfo) rawDst;
            dst.weatherIconColKey = src.weatherIconColKey;
            dst.weatherMainColKey = src.weatherMainColKey;
            dst.locationNameColKey = src.locationNameColKey;
            dst.temperatureUnitColKey = src.temperatureUnitColKey;
        }
    }

    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext; all accessors dereference it, so it must be present before
     * any getter or setter runs.
     */
    public WeatherResultColumnInfo columnInfo;
    public ProxyState<WeatherResult> proxyState;
    /**
     * Lazily created wrapper around the row's native list, reused by every later
     * realmGet$weatherIcon call on this proxy.
     */
    public RealmList<WeatherIcon> weatherIconRealmList;

    /**
     * proxyState must already be set by realm$injectObjectContext when this runs, otherwise this
     * line throws NullPointerException; once it returns, setters stop taking their
     * under-construction path.
     */
    public com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and construction flags held in the shared
     * object context, such as the one copy sets just before constructing a proxy; a second call
     * returns at once, so the first binding is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WeatherResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WeatherResult>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the realm on every call, then returns the cached list wrapper or builds it from
     * the row's native list for the weatherIcon column; the wrapper is live, so changes made
     * through it go straight to the row.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<WeatherIcon> realmGet$weatherIcon() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (weatherIconRealmList != null) {
            return weatherIconRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.weatherIconColKey);
            weatherIconRealmList = new RealmList<WeatherIcon>(WeatherIcon.class, osList, proxyState.getRealm$realm());
            return weatherIconRealmList;
        }
    }

    /**
     * During construction the assignment is skipped when default values are not accepted or the
     * field is excluded, and unmanaged elements are first copied into the realm while null and
     * managed elements are kept; the row's list is then rewritten from value.
     */
    @Override
    public void realmSet$weatherIcon(RealmList<WeatherIcon> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("weatherIcon")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed list is used as it is.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<WeatherIcon> original = value;
                value = new RealmList<WeatherIcon>();
                for (WeatherIcon item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.weatherIconColKey);
        // Equal sizes overwrite entries in place; any other size clears and re-adds. Example: a
        // stored list of 3 and a value of 3 gives three setRow calls, a value of 2 gives removeAll
        // then two addRow calls, and null just empties the list.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            RealmModel linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                // Each element is checked before its object key is read; the cast below needs
                // every element to be a managed proxy, which the construction path above arranges
                // for unmanaged input.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we just clear the current list and add the input elements
            modelList.removeAll();
            // A null value leaves the list empty rather than removing the column.
            if (value == null) {
                return;
            }
            int objects = value.size();
            RealmModel linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null when the link column is empty, otherwise a WeatherMain proxy for the linked
     * object key, fetched with no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public WeatherMain realmGet$weatherMain() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.weatherMainColKey)) {
            return null;
        }
        return (WeatherMain) proxyState.getRealm$realm().get(WeatherMain.class, proxyState.getRow$realm().getLink(columnInfo.weatherMainColKey), Collections.<String>emptyList());
    }

    /**
     * While under construction, unmanaged values are first copied into the realm and the link is
     * written through the table, then the method returns; outside construction the realm is
     * validated and the row link is set or cleared directly.
     */
    @Override
    public void realmSet$weatherMain(WeatherMain value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("weatherMain")) {
                return;
            }
            // An unmanaged WeatherMain becomes a new managed copy, so later changes to the
            // caller's instance do not reach the stored link.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.weatherMainColKey);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true flag is the same one the string setters pass while under
                // construction.
                row.getTable().setLink(columnInfo.weatherMainColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.weatherMainColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The value must belong to a valid managed row, since its object key is read through its
        // proxy state.
        proxyState.getRow$realm().setLink(columnInfo.weatherMainColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Validates the realm, then reads the string column of this row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$locationName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationNameColKey);
    }

    /**
     * Unlike the link setters, the construction path here does not check the excluded fields, only
     * whether default values are accepted.
     */
    @Override
    public void realmSet$locationName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The column allows null, so a null value clears it instead of throwing.
                row.getTable().setNull(columnInfo.locationNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.locationNameColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction every write validates the realm first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.locationNameColKey, value);
    }

    /**
     * Validates the realm, then reads the string column of this row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$temperatureUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.temperatureUnitColKey);
    }

    /**
     * Same two-path pattern as realmSet$locationName: table writes during construction, row writes
     * after, with null stored as a null cell.
     */
    @Override
    public void realmSet$temperatureUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.temperatureUnitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.temperatureUnitColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.temperatureUnitColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.temperatureUnitColKey, value);
    }

    /**
     * Declares the table layout this class expects: the count of four matches the four properties
     * added, the two link properties name their target classes, and the two string properties are
     * declared the same way and accept null, as the setters' setNull calls need.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WeatherResult", false, 4, 0);
        builder.addPersistedLinkProperty("", "weatherIcon", RealmFieldType.LIST, "WeatherIcon");
        builder.addPersistedLinkProperty("", "weatherMain", RealmFieldType.OBJECT, "WeatherMain");
        builder.addPersistedProperty("", "locationName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "temperatureUnit", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each property's column key by name from the schema actually opened, so the keys
     * follow that table's layout rather than the order of the calls here.
     */
    public static WeatherResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        WeatherResultColumnInfo columnInfo = new WeatherResultColumnInfo(4);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WeatherResult");
        columnInfo.weatherIconColKey = columnInfo.addColumnDetails("weatherIcon", "weatherIcon", objectSchemaInfo);
        columnInfo.weatherMainColKey = columnInfo.addColumnDetails("weatherMain", "weatherMain", objectSchemaInfo);
        columnInfo.locationNameColKey = columnInfo.addColumnDetails("locationName", "locationName", objectSchemaInfo);
        columnInfo.temperatureUnitColKey = columnInfo.addColumnDetails("temperatureUnit", "temperatureUnit", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "WeatherResult";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WeatherResult";
    }

    /**
     * Creates a new object, then applies only the keys that appear in json; an absent key keeps
     * its default, and a key present as JSON null clears that field. The two link keys present in
     * json are passed as excluded fields so creation does not fill them before they are set here.
     * Example: {"locationName":"Oslo"} excludes nothing and sets only locationName.
     */
    @SuppressWarnings("cast")
    public static WeatherResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("weatherIcon")) {
            excludeFields.add("weatherIcon");
        }
        if (json.has("weatherMain")) {
            excludeFields.add("weatherMain");
        }
        WeatherResult obj = realm.createObjectInternal(WeatherResult.class, excludeFields);

        final com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) obj;
        // A non-null array first clears the list, then appends one object per element, each built
        // by the WeatherIcon proxy with the same update flag.
        if (json.has("weatherIcon")) {
            if (json.isNull("weatherIcon")) {
                objProxy.realmSet$weatherIcon(null);
            } else {
                objProxy.realmGet$weatherIcon().clear();
                JSONArray array = json.getJSONArray("weatherIcon");
                for (int i = 0; i < array.length(); i++) {
                    WeatherIcon item = com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$weatherIcon().add(item);
                }
            }
        }
        if (json.has("weatherMain")) {
            if (json.isNull("weatherMain")) {
                objProxy.realmSet$weatherMain(null);
            } else {
                // The nested object is built by the WeatherMain proxy from the nested JSON object,
                // then linked.
                WeatherMain weatherMainObj = com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("weatherMain"), update);
                objProxy.realmSet$weatherMain(weatherMainObj);
            }
        }
        if (json.has("locationName")) {
            if (json.isNull("locationName")) {
                objProxy.realmSet$locationName(null);
            } else {
                // getString can throw JSONException for a value it cannot read as a string, and
                // the exception propagates to the caller.
                objProxy.realmSet$locationName((String) json.getString("locationName"));
            }
        }
        if (json.has("temperatureUnit")) {
            if (json.isNull("temperatureUnit")) {
                objProxy.realmSet$temperatureUnit(null);
            } else {
                objProxy.realmSet$temperatureUnit((String) json.getString("temperatureUnit"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged WeatherResult, skipping unknown names
     * and reading null tokens as null fields, and returns the managed copy made by copyToRealm,
     * not obj itself; the reader must be positioned at the start of an object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WeatherResult createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        WeatherResult obj = new WeatherResult();
        final com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("weatherIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$weatherIcon(null);
                } else {
                    // A fresh list is set first so the loop can append to it through the getter.
                    objProxy.realmSet$weatherIcon(new RealmList<WeatherIcon>());
                    reader.beginArray();
                    // Elements are read until the array ends, each parsed by the WeatherIcon proxy
                    // from the same reader, so each call must consume exactly one element.
                    while (reader.hasNext()) {
                        WeatherIcon item = com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$weatherIcon().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("weatherMain")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$weatherMain(null);
                } else {
                    WeatherMain weatherMainObj = com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$weatherMain(weatherMainObj);
                }
            } else if (name.equals("locationName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$locationName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$locationName(null);
                }
            } else if (name.equals("temperatureUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$temperatureUnit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$temperatureUnit(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra fields in
                // the input do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it is a non-frozen proxy of a Realm with the same path on the
     * same thread, and throws IllegalArgumentException for a proxy from another thread; otherwise
     * returns a cached copy if one exists, or makes a new copy. Frozen objects always take the
     * copy path.
     */
    public static WeatherResult copyOrUpdate(Realm realm, WeatherResultColumnInfo columnInfo, WeatherResult object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so an object reached again in the
        // same operation yields the same copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WeatherResult) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies newObject into a new row: strings go in through the object builder, the row is
     * created, a proxy is bound to it and cached, and only then are the links filled, so a cycle
     * back to newObject finds the cached proxy instead of recursing.
     */
    public static WeatherResult copy(Realm realm, WeatherResultColumnInfo columnInfo, WeatherResult newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WeatherResult) cachedRealmObject;
        }

        final Table table = realm.getTable(WeatherResult.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.locationNameColKey, newObject.realmGet$locationName());
        builder.addString(columnInfo.temperatureUnitColKey, newObject.realmGet$temperatureUnit());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context carries the new row, disables default values and excludes nothing;
        // realm$injectObjectContext reads this context to bind the proxy being constructed.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WeatherResult.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy realmObjectCopy = new com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy();
        // Cleared right after construction so a later construction does not pick up this row.
        objectContext.clear();
        // Cached before the links are copied; see the cycle note above.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<WeatherIcon> weatherIconList = newObject.realmGet$weatherIcon();
        // A null source list leaves the new object's list empty; otherwise each element reuses its
        // cached copy or is copied through the WeatherIcon proxy with the same cache and flags.
        if (weatherIconList != null) {
            RealmList<WeatherIcon> weatherIconRealmList = realmObjectCopy.realmGet$weatherIcon();
            weatherIconRealmList.clear();
            for (int i = 0; i < weatherIconList.size(); i++) {
                WeatherIcon weatherIconItem = weatherIconList.get(i);
                WeatherIcon cachesweatherIcon = (WeatherIcon) cache.get(weatherIconItem);
                if (cachesweatherIcon != null) {
                    weatherIconRealmList.add(cachesweatherIcon);
                } else {
                    weatherIconRealmList.add(com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.WeatherIconColumnInfo) realm.getSchema().getColumnInfo(WeatherIcon.class), weatherIconItem, update, cache, flags));
                }
            }
        }

        WeatherMain weatherMainObj = newObject.realmGet$weatherMain();
        // A null link is written explicitly as null on the new row.
        if (weatherMainObj == null) {
            realmObjectCopy.realmSet$weatherMain(null);
        } else {
            WeatherMain cacheweatherMain = (WeatherMain) cache.get(weatherMainObj);
            if (cacheweatherMain != null) {
                realmObjectCopy.realmSet$weatherMain(cacheweatherMain);
            } else {
                realmObjectCopy.realmSet$weatherMain(com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.WeatherMainColumnInfo) realm.getSchema().getColumnInfo(WeatherMain.class), weatherMainObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building a proxy and returns its object key; a non-frozen
     * proxy whose Realm has the same path is not written again, and its existing key is returned.
     * Only the path is compared here, not the thread.
     */
    public static long insert(Realm realm, WeatherResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WeatherResult.class);
        long tableNativePtr = table.getNativePtr();
        WeatherResultColumnInfo columnInfo = (WeatherResultColumnInfo) realm.getSchema().getColumnInfo(WeatherResult.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before children are inserted, so a child that links back to object
        // gets this key instead of a second row.
        cache.put(object, objKey);
        RealmList<WeatherIcon> weatherIconList = ((com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) object).realmGet$weatherIcon();
        // The row was just created, so its list starts empty and each element is appended, reusing
        // a cached key or inserting the element through the WeatherIcon proxy.
        if (weatherIconList != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.weatherIconColKey);
            for (WeatherIcon weatherIconItem : weatherIconList) {
                Long weatherIconoObjKey = cache.get(weatherIconItem);
                if (weatherIconoObjKey == null) {
                    weatherIconoObjKey = com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.insert(realm, weatherIconItem, cache);
                }
                osList.addRow(weatherIconoObjKey);
            }
        }

        WeatherMain weatherMainObj = ((com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) object).realmGet$weatherMain();
        if (weatherMainObj != null) {
            Long cachefield = cache.get(weatherMainObj);
            if (cachefield == null) {
                cachefield = com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.insert(realm, weatherMainObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weatherMainColKey, objKey, cachefield, false);
        }
        String realmGet$locationName = ((com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) object).realmGet$locationName();
        // Null values are skipped rather than written as null, leaving the fresh row's default in
        // place.
        if (realmGet$locationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, objKey, realmGet$locationName, false);
        }
        String realmGet$temperatureUnit = ((com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) object).realmGet$temperatureUnit();
        if (realmGet$temperatureUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureUnitColKey, objKey, realmGet$temperatureUnit, false);
        }
        return objKey;
    }

    /**
     * Inserts each element of objects as in the single-object insert, but looks up the table,
     * native pointer and column info once for the whole batch. Elements already in the cache are
     * skipped, and managed elements of a Realm with the same path are only recorded with their
     * existing key. Every element must be a WeatherResult or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WeatherResult.class);
        long tableNativePtr = table.getNativePtr();
        WeatherResultColumnInfo columnInfo = (WeatherResultColumnInfo) realm.getSchema().getColumnInfo(WeatherResult.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (WeatherResult) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
                if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on each element follows the same steps as the single-object insert: new
            // row, cache entry, list, link, then strings.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            RealmList<WeatherIcon> weatherIconList = ((com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) object).realmGet$weatherIcon();
            if (weatherIconList != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.weatherIconColKey);
                for (WeatherIcon weatherIconItem : weatherIconList) {
                    Long weatherIconoObjKey = cache.get(weatherIconItem);
                    if (weatherIconoObjKey == null) {
                        weatherIconoObjKey = com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.insert(realm, weatherIconItem, cache);
                    }
                    osList.addRow(weatherIconoObjKey);
                }
            }

            WeatherMain weatherMainObj = ((com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) object).realmGet$weatherMain();
            if (weatherMainObj != null) {
                Long cachefield = cache.get(weatherMainObj);
                if (cachefield == null) {
                    cachefield = com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.insert(realm, weatherMainObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.weatherMainColKey, objKey, cachefield, false);
            }
            String realmGet$locationName = ((com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) object).realmGet$locationName();
            if (realmGet$locationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, objKey, realmGet$locationName, false);
            }
            String realmGet$temperatureUnit = ((com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) object).realmGet$temperatureUnit();
            if (realmGet$temperatureUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.temperatureUnitColKey, objKey, realmGet$temperatureUnit, false);
            }
        }
    }

    /**
     * Like insert, but also writes null for null links and strings, and reconciles the list by
     * size. The row here is always newly created, so its list starts empty and the in-place branch
     * runs only for an empty source list, while any non-empty list is appended element by element.
     */
    public static long insertOrUpdate(Realm realm, WeatherResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WeatherResult.class);
        long tableNativePtr = table.getNativePtr();
        WeatherResultColumnInfo columnInfo = (WeatherResultColumnInfo) realm.getSchema().getColumnInfo(WeatherResult.class);
        long objKey = OsObject.createRow(table);
        // Cached before nested writes so a cycle back to object resolves to this key.
        cache.put(object, objKey);
        OsList weatherIconOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.weatherIconColKey);
        RealmList<WeatherIcon> weatherIconList = ((com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) object).realmGet$weatherIcon();
        if (weatherIconList != null  && weatherIconList.size() == weatherIconOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = weatherIconList.size();
            for (int i = 0; i < objects; i++) {
                WeatherIcon weatherIconItem = weatherIconList.get(i);
                Long weatherIconoObjKey = cache.get(weatherIconItem);
                if (weatherIconoObjKey == null) {
                    // Nested elements go through the WeatherIcon proxy's insertOrUpdate, keeping
                    // the same mode for the whole graph.
                    weatherIconoObjKey = com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.insertOrUpdate(realm, weatherIconItem, cache);
                }
                weatherIconOsList.setRow(i, weatherIconoObjKey);
            }
        } else {
            weatherIconOsList.removeAll();
            if (weatherIconList != null) {
                for (WeatherIcon weatherIconItem : weatherIconList) {
                    Long weatherIconoObjKey = cache.get(weatherIconItem);
                    if (weatherIconoObjKey == null) {
                        weatherIconoObjKey = com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.insertOrUpdate(realm, weatherIconItem, cache);
                    }
                    weatherIconOsList.addRow(weatherIconoObjKey);
                }
            }
        }

        WeatherMain weatherMainObj = ((com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) object).realmGet$weatherMain();
        if (weatherMainObj != null) {
            Long cachefield = cache.get(weatherMainObj);
            if (cachefield == null) {
                cachefield = com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.insertOrUpdate(realm, weatherMainObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weatherMainColKey, objKey, cachefield, false);
        } else {
            // A null link is cleared explicitly, unlike insert which leaves it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.weatherMainColKey, objKey);
        }
        String realmGet$locationName = ((com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) object).realmGet$locationName();
        if (realmGet$locationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, objKey, realmGet$locationName, false);
        } else {
            // Writes an explicit null where insert would skip the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.locationNameColKey, objKey, false);
        }
        String realmGet$temperatureUnit = ((com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) object).realmGet$temperatureUnit();
        if (realmGet$temperatureUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureUnitColKey, objKey, realmGet$temperatureUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.temperatureUnitColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table lookup for all elements; cached elements are
     * skipped and same-path managed proxies are recorded with their existing keys, while every
     * other element gets a new row filled as in the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WeatherResult.class);
        long tableNativePtr = table.getNativePtr();
        WeatherResultColumnInfo columnInfo = (WeatherResultColumnInfo) realm.getSchema().getColumnInfo(WeatherResult.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (WeatherResult) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
                if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // The list of the newly created row starts empty, so only an empty source list takes
            // the in-place branch.
            OsList weatherIconOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.weatherIconColKey);
            RealmList<WeatherIcon> weatherIconList = ((com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) object).realmGet$weatherIcon();
            if (weatherIconList != null  && weatherIconList.size() == weatherIconOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectss = weatherIconList.size();
                for (int i = 0; i < objectss; i++) {
                    WeatherIcon weatherIconItem = weatherIconList.get(i);
                    Long weatherIconoObjKey = cache.get(weatherIconItem);
                    if (weatherIconoObjKey == null) {
                        weatherIconoObjKey = com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.insertOrUpdate(realm, weatherIconItem, cache);
                    }
                    weatherIconOsList.setRow(i, weatherIconoObjKey);
                }
            } else {
                weatherIconOsList.removeAll();
                if (weatherIconList != null) {
                    for (WeatherIcon weatherIconItem : weatherIconList) {
                        Long weatherIconoObjKey = cache.get(weatherIconItem);
                        if (weatherIconoObjKey == null) {
                            weatherIconoObjKey = com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.insertOrUpdate(realm, weatherIconItem, cache);
                        }
                        weatherIconOsList.addRow(weatherIconoObjKey);
                    }
                }
            }

            WeatherMain weatherMainObj = ((com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) object).realmGet$weatherMain();
            if (weatherMainObj != null) {
                Long cachefield = cache.get(weatherMainObj);
                if (cachefield == null) {
                    cachefield = com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.insertOrUpdate(realm, weatherMainObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.weatherMainColKey, objKey, cachefield, false);
            } else {
                // Null link and null strings are written explicitly, as in the single-object form.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.weatherMainColKey, objKey);
            }
            String realmGet$locationName = ((com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) object).realmGet$locationName();
            if (realmGet$locationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationNameColKey, objKey, realmGet$locationName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationNameColKey, objKey, false);
            }
            String realmGet$temperatureUnit = ((com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) object).realmGet$temperatureUnit();
            if (realmGet$temperatureUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.temperatureUnitColKey, objKey, realmGet$temperatureUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.temperatureUnitColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links to at most maxDepth levels, and
     * returns null for a null input or when currentDepth is past maxDepth. The cache records each
     * copy with the shallowest depth it was built at, so shared objects come out as one unmanaged
     * instance.
     */
    public static WeatherResult createDetachedCopy(WeatherResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WeatherResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WeatherResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WeatherResult)cachedObject.object;
            }
            unmanagedObject = (WeatherResult) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxyInterface) realmObject;
        int nextDepth = currentDepth + 1;

        // Deep copy of weatherIcon
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$weatherIcon(null);
        } else {
            RealmList<WeatherIcon> managedweatherIconList = realmSource.realmGet$weatherIcon();
            RealmList<WeatherIcon> unmanagedweatherIconList = new RealmList<WeatherIcon>();
            unmanagedCopy.realmSet$weatherIcon(unmanagedweatherIconList);
            int size = managedweatherIconList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper through the WeatherIcon proxy, sharing
                // the same cache.
                WeatherIcon item = com_garlero_riseliving_models_resident_home_weather_WeatherIconRealmProxy.createDetachedCopy(managedweatherIconList.get(i), nextDepth, maxDepth, cache);
                unmanagedweatherIconList.add(item);
            }
        }

        // Deep copy of weatherMain
        unmanagedCopy.realmSet$weatherMain(com_garlero_riseliving_models_resident_home_weather_WeatherMainRealmProxy.createDetachedCopy(realmSource.realmGet$weatherMain(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$locationName(realmSource.realmGet$locationName());
        unmanagedCopy.realmSet$temperatureUnit(realmSource.realmGet$temperatureUnit());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object; otherwise lists each field, showing
     * only the size of the list and only the type name of the linked object. Example:
     * WeatherResult =
     * proxy[{weatherIcon:RealmList<WeatherIcon>[2]},{weatherMain:WeatherMain},{locationName:Oslo},{temperatureUnit:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WeatherResult = proxy[");
        stringBuilder.append("{weatherIcon:");
        stringBuilder.append("RealmList<WeatherIcon>[").append(realmGet$weatherIcon().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weatherMain:");
        stringBuilder.append(realmGet$weatherMain() != null ? "WeatherMain" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationName:");
        stringBuilder.append(realmGet$locationName() != null ? realmGet$locationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperatureUnit:");
        stringBuilder.append(realmGet$temperatureUnit() != null ? realmGet$temperatureUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 multipliers, folding
     * the 64-bit key into 32 bits by XOR of its two halves, so proxies that equals treats as equal
     * share a hash; it reads the row, so the proxy must still be bound.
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
     * Two proxies are equal only when both are this class and share the realm path, the frozen
     * state, the realm version, the table name and the object key; the same row seen through two
     * different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy aWeatherResult = (com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy)o;

        BaseRealm otherRealm = aWeatherResult.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are kept apart here even when path and key
        // match.
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWeatherResult.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aWeatherResult.proxyState.getRow$realm().getObjectKey();
    }

}
