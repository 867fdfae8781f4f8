/*
 * Backs the HomeNewsFeedItem model with a Realm table row: each realmGet$/realmSet$ accessor reads
 * or writes one column of the row held in proxyState, addressed by the column keys that
 * HomeNewsFeedItemColumnInfo looks up in the schema by property name. The static methods bring
 * data in. createOrUpdateUsingJsonObject and createUsingJsonStream parse JSON, copyOrUpdate sends
 * an object to copy or update, and insert and insertOrUpdate write rows through native table
 * calls. createDetachedCopy moves data back out into plain objects. Each path that builds a proxy
 * sets the thread-local BaseRealm.objectContext just before `new` and clears it right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem;
import com.garlero.riseliving.models.resident.home.weather.WeatherResult;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Extends the model so a managed object can stand in wherever a HomeNewsFeedItem is expected, with
 * the overridden accessors reading and writing the row instead of Java fields. The static code
 * casts both plain and managed objects to the accessor interface, so one code path reads values
 * from either kind of object.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy extends HomeNewsFeedItem
    implements RealmObjectProxy, com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface {

    /**
     * Holds the table column key of each of the 13 persisted properties. Every accessor and every
     * static writer addresses columns only through these keys, never by name, so they must be
     * resolved against the open schema before any proxy is used.
     */
    public static final class HomeNewsFeedItemColumnInfo extends ColumnInfo {
        public long idColKey;
        public long user_type_idColKey;
        public long titleColKey;
        public long contentColKey;
        public long imagesColKey;
        public long defaultImageColKey;
        public long feedImageColKey;
        public long isSocialFeedColKey;
        public long isDefaultThumbnailColKey;
        public long contentUrlColKey;
        public long typeColKey;
        public long isWeatherFeedItemColKey;
        public long weatherResultColKey;

        /**
         * Each key is found by looking up the property name in the HomeNewsFeedItem object schema.
         * The 13 passed to super matches the number of addColumnDetails calls and the property
         * capacity in createExpectedObjectSchemaInfo, so adding a property means changing all
         * three places together.
         */
        HomeNewsFeedItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeNewsFeedItem");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.user_type_idColKey = addColumnDetails("user_type_id", "user_type_id", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
            this.imagesColKey = addColumnDetails("images", "images", objectSchemaInfo);
            this.defaultImageColKey = addColumnDetails("defaultImage", "defaultImage", objectSchemaInfo);
            this.feedImageColKey = addColumnDetails("feedImage", "feedImage", objectSchemaInfo);
            this.isSocialFeedColKey = addColumnDetails("isSocialFeed", "isSocialFeed", objectSchemaInfo);
            this.isDefaultThumbnailColKey = addColumnDetails("isDefaultThumbnail", "isDefaultThumbnail", objectSchemaInfo);
            this.contentUrlColKey = addColumnDetails("contentUrl", "contentUrl", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.isWeatherFeedItemColKey = addColumnDetails("isWeatherFeedItem", "isWeatherFeedItem", objectSchemaInfo);
            this.weatherResultColKey = addColumnDetails("weatherResult", "weatherResult", objectSchemaInfo);
        }

        /**
         * Starts a copy from an existing instance with the given mutability. The subclass key
         * fields are still zero after this constructor and are filled only by copy(ColumnInfo,
         * ColumnInfo).
         */
        public HomeNewsFeedItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // The constructor alone would leave every key at zero, so the keys are copied into the
            // new instance right after it is built.
            HomeNewsFeedItemColumnInfo columnInfoCopy = new HomeNewsFeedItemColumnInfo(this, mutable);
            columnInfoCopy.copy(this, columnInfoCopy);
            return columnInfoCopy;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be HomeNewsFeedItemColumnInfo instances or these casts
            // throw ClassCastException. A property added to the class needs a matching line below,
            // or copies keep a zero key for it.
            final HomeNewsFeedItemColumnInfo src = (HomeNewsFeedItemColumnInfo) rawSrc;
            final HomeNewsFeedItemColumnInfo dst = (HomeNewsFeedItemColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.user_type_idColKey = src.user_type_idColKey;
            dst.titleColKey = src.titleColKey;
            dst.contentColKey = src.contentColKey;
            dst.imagesColKey = src.imagesColKey;
            dst.defaultImageColKey = src.defaultImageColKey;
            dst.feedImageColKey = src.feedImageColKey;
            dst.isSocialFeedColKey = src.isSocialFeedColKey;
            dst.isDefaultThumbnailColKey = src.isDefaultThumbnailColKey;
            dst.contentUrlColKey = src.contentUrlColKey;
            dst.typeColKey = src.typeColKey;
            dst.isWeatherFeedItemColKey = src.isWeatherFeedItemColKey;
            dst.weatherResultColKey = src.weatherResultColKey;
        }
    }

    /**
     * Built once when the class loads and describes the table layout this proxy expects;
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread-local context; every accessor reads its
     * column keys from here.
     */
    public HomeNewsFeedItemColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it carries the realm, the row, the
     * default-value flag and the excluded field names that the accessors consult on every call.
     */
    public ProxyState<HomeNewsFeedItem> proxyState;
    /**
     * Wrapper around the stored images list, made on the first realmGet$images call and returned
     * again on later calls.
     */
    public RealmList<Image> imagesRealmList;

    public com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy() {
        // proxyState has to be non-null by the time this body runs, which is why the static
        // methods set BaseRealm.objectContext before each `new` of this class. Marking
        // construction finished switches every setter from the default-value branch to normal row
        // writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per proxy; a second call keeps the state from the first.
        if (this.proxyState != null) {
            return;
        }

        // The context is held per thread, so the proxy must be constructed on the same thread that
        // set it, and the values read here are the ones the caller placed there just before
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomeNewsFeedItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HomeNewsFeedItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row
        // or are dropped; excludeFields names the link fields (images, weatherResult) that the
        // caller will fill itself after construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each getter calls checkIfValid before touching the row, so a read on a closed realm
        // fails there rather than deep in the row access; the stored value is then cast to the
        // Java field type.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field can be ignored or set,
            // so it is enough to just ignore any changes until the object
            // is fully constructed.
            return;
        }

        // The validity check runs first so use on a closed realm reports that problem; otherwise
        // every call after construction ends in the exception below, even when the new value
        // equals the current id.
        proxyState.getRealm$realm().checkIfValid();
        // This is a primary key field and cannot be changed after the object is created.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$user_type_id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the narrowing cast keeps only its low 32 bits; for example a
        // stored 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.user_type_idColKey);
    }

    @Override
    public void realmSet$user_type_id(int value) {
        // Writes made while the object is still under construction reach the row only when
        // acceptDefaultValue is set, and the trailing true marks them as default-value writes;
        // once construction is finished the value goes straight to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.user_type_idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.user_type_idColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        // title is a required column. During construction a null only throws when defaults are
        // accepted, because the early return below drops every construction write, null included,
        // when they are not.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null title is always rejected with IllegalArgumentException before
        // the row is touched, so the stored title is never left empty by this setter.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentColKey);
    }

    @Override
    public void realmSet$content(String value) {
        // Same rules as title: content is required, and a null during construction throws only
        // when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
    public RealmList<Image> realmGet$images() {
        // The validity check runs even when the cached list is returned, so a closed realm fails
        // here on every call, not only on the first.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            // The wrapper is built over the row's stored link list, so changes made through it go
            // to the database and are seen by later calls that get the cached instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
            imagesRealmList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    @Override
    public void realmSet$images(RealmList<Image> value) {
        // During construction the list is written only when defaults are accepted and images is
        // not in the excluded set. Unlike the scalar setters, this branch does not return once the
        // value is ready; it falls through to the normal write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("images")) {
                // An unmanaged list is replaced by a new list in which every unmanaged element has
                // been copied into the realm, while null and already managed elements are kept as
                // they are. A managed list passes through unchanged, so the write below only ever
                // sees managed rows.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) this.proxyState.getRealm$realm();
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
            } else {
                // The caller fills images itself after construction, so nothing is written here.
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // From here the stored list is rewritten from value, both after construction and when the
        // construction branch above fell through.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
        // list is a subset of the receiver list.
        if (value != null && value.size() == osList.size()) {
            // Example: stored [A, B, C] and value [B, C, D] give setRow(0, B), setRow(1, C) and
            // setRow(2, D), each slot overwritten in place.
            int i = 0;
            for(Image linkedObject : value) {
                // Each element goes through checkValidObject before its object key is read and
                // stored at the current position.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For a null value or a different length the stored list is emptied first, so null
            // leaves an empty list, never a null one; otherwise value's elements are appended in
            // order, so stored [A, B] with value [C] ends as [C].
            osList.removeAll();
            if (value == null) {
                return;
            }
            //noinspection ConstantConditions
            for (Image linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$defaultImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.defaultImageColKey);
    }

    @Override
    public void realmSet$defaultImage(String value) {
        // defaultImage is nullable, so null clears the column instead of throwing; during
        // construction the clear also carries the default-value flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultImageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.defaultImageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction null clears the column and returns, so the string write below only
        // runs for a real value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultImageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.defaultImageColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$feedImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.feedImageColKey);
    }

    @Override
    public void realmSet$feedImage(String value) {
        // Same nullable handling as defaultImage: null clears the column at any time, and
        // construction writes depend on acceptDefaultValue.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.feedImageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.feedImageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.feedImageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.feedImageColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSocialFeed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSocialFeedColKey);
    }

    @Override
    public void realmSet$isSocialFeed(boolean value) {
        // A primitive boolean cannot be null, so this setter has no null check; construction
        // writes follow the acceptDefaultValue rule and carry the default-value flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSocialFeedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSocialFeedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDefaultThumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDefaultThumbnailColKey);
    }

    @Override
    public void realmSet$isDefaultThumbnail(boolean value) {
        // Same construction and normal-write rules as isSocialFeed.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDefaultThumbnailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDefaultThumbnailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$contentUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentUrlColKey);
    }

    @Override
    public void realmSet$contentUrl(String value) {
        // contentUrl is a required column like title: null is rejected, and during construction
        // only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contentUrl' to null.");
            }
            row.getTable().setString(columnInfo.contentUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'contentUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.contentUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        // type is required too and follows the same null rules as title and contentUrl.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
    @SuppressWarnings("cast")
    public boolean realmGet$isWeatherFeedItem() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isWeatherFeedItemColKey);
    }

    @Override
    public void realmSet$isWeatherFeedItem(boolean value) {
        // Same construction and normal-write rules as the other boolean columns.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isWeatherFeedItemColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isWeatherFeedItemColKey, value);
    }

    @Override
    public WeatherResult realmGet$weatherResult() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null; otherwise the linked row's object key is turned into a
        // WeatherResult object through the realm, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.weatherResultColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(WeatherResult.class, proxyState.getRow$realm().getLink(columnInfo.weatherResultColKey), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$weatherResult(WeatherResult value) {
        // The Realm type is needed for copyToRealm in the construction branch; the cast is taken
        // on every call, before either branch.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the link is set only when defaults are accepted and
            // weatherResult is not excluded, and an unmanaged value is first copied into the realm
            // so there is a row key to link to. This branch always returns, so construction never
            // reaches the normal write below.
            if (!proxyState.getExcludeFields$realm().contains("weatherResult")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }

                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.weatherResultColKey);
                } else {
                    this.proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.weatherResultColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction null empties the link; any other value must pass checkValidObject
        // before its object key is stored in the link column.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.weatherResultColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.weatherResultColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 13 persisted properties and no computed ones, matching the
        // calls below; the last Property argument of each call marks whether that column is
        // required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HomeNewsFeedItem", false, 13, 0);
        // id is the primary key. Every create, copy and insert path below finds existing rows by
        // searching this column with a string lookup, so it decides whether a row is reused,
        // updated or reported as a duplicate.
        builder.addPersistedProperty("", "id", io.realm.RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "user_type_id", io.realm.RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "title", io.realm.RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "content", io.realm.RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // images links to a list of Image rows and weatherResult, further down, to a single
        // WeatherResult row; these link calls carry no key, index or required flags.
        builder.addPersistedLinkProperty("", "images", io.realm.RealmFieldType.LIST, "Image");
        // defaultImage and feedImage are the only string columns not marked required, which
        // matches the two setters that accept null instead of throwing.
        builder.addPersistedProperty("", "defaultImage", io.realm.RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "feedImage", io.realm.RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "isSocialFeed", io.realm.RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "isDefaultThumbnail", io.realm.RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "contentUrl", io.realm.RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "type", io.realm.RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "isWeatherFeedItem", io.realm.RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty("", "weatherResult", io.realm.RealmFieldType.OBJECT, "WeatherResult");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class load, so every caller shares one description object.
        return expectedObjectSchemaInfo;
    }

    public static HomeNewsFeedItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves column keys against the given schema, which must hold a HomeNewsFeedItem class
        // with the properties listed above for the lookups to succeed.
        return new HomeNewsFeedItemColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static String getSimpleClassName() {
        // Same name as the schema class looked up in HomeNewsFeedItemColumnInfo and as
        // ClassNameHelper.INTERNAL_CLASS_NAME.
        return "HomeNewsFeedItem";
    }

    public static final class ClassNameHelper {
        /**
         * Internal table class name, kept equal to the name passed to the schema builder above.
         */
        public static final String INTERNAL_CLASS_NAME = "HomeNewsFeedItem";
    }

    @SuppressWarnings("cast")
    public static HomeNewsFeedItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Room for the two link fields, images and weatherResult, that may be excluded from
        // default handling during construction.
        final List<String> excludeFields = new ArrayList<String>(2);
        HomeNewsFeedItem obj = null;
        // With update set, an existing row with the same id is looked up. org.json isNull is true
        // both for a null value and for a missing key, so either case skips the lookup and goes on
        // to creation below.
        if (update) {
            Table table = realm.getTable(HomeNewsFeedItem.class);
            HomeNewsFeedItemColumnInfo columnInfo = (HomeNewsFeedItemColumnInfo) realm.getSchema().getColumnInfo(HomeNewsFeedItem.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The new proxy takes its row from this thread-local context while it is built,
                // and acceptDefaultValue false stops construction from overwriting the existing
                // row; the finally block clears the context even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HomeNewsFeedItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No existing row to reuse. Link fields present in the JSON are excluded so construction
        // does not write their defaults, since the JSON values are applied to them afterwards.
        if (obj == null) {
            if (json.has("images")) {
                excludeFields.add("images");
            }
            if (json.has("weatherResult")) {
                excludeFields.add("weatherResult");
            }
            // The id key must exist in the JSON, or the method fails here. A JSON null id is
            // passed to createObjectInternal as null, and what happens to it is left to that call.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy) realm.createObjectInternal(null, HomeNewsFeedItem.class, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy) realm.createObjectInternal(json.getString("id"), HomeNewsFeedItem.class, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here each present key is applied through the setters, so their required and
        // nullable rules hold, while an absent key leaves the column untouched. A JSON null for an
        // int or boolean field is rejected at once, because a primitive cannot hold it.
        if (json.has("user_type_id")) {
            if (json.isNull("user_type_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'user_type_id' to null.");
            } else {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$user_type_id((int) json.getInt("user_type_id"));
            }
        }
        if (json.has("title")) {
            // A JSON null title reaches realmSet$title(null), which throws
            // IllegalArgumentException because title is required; content, contentUrl and type
            // behave the same way.
            if (json.isNull("title")) {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$content(null);
            } else {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("images")) {
            // A JSON null empties the stored list, since realmSet$images removes all entries and
            // then stores nothing. Otherwise the list is cleared and each array element is created
            // or updated as an Image and appended in array order.
            if (json.isNull("images")) {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$images(null);
            } else {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmGet$images().clear();
                // getJSONArray throws JSONException when the value is not an array, and
                // getJSONObject when an element is not an object.
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    // The caller's update flag is passed down to the nested Image creation.
                    Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmGet$images().add(item);
                }
            }
        }
        if (json.has("defaultImage")) {
            // Unlike title, a JSON null here simply clears the nullable column instead of
            // throwing.
            if (json.isNull("defaultImage")) {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$defaultImage(null);
            } else {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$defaultImage((String) json.getString("defaultImage"));
            }
        }
        if (json.has("feedImage")) {
            // Same nullable handling as defaultImage.
            if (json.isNull("feedImage")) {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$feedImage(null);
            } else {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$feedImage((String) json.getString("feedImage"));
            }
        }
        if (json.has("isSocialFeed")) {
            if (json.isNull("isSocialFeed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSocialFeed' to null.");
            } else {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$isSocialFeed((boolean) json.getBoolean("isSocialFeed"));
            }
        }
        if (json.has("isDefaultThumbnail")) {
            if (json.isNull("isDefaultThumbnail")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDefaultThumbnail' to null.");
            } else {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$isDefaultThumbnail((boolean) json.getBoolean("isDefaultThumbnail"));
            }
        }
        if (json.has("contentUrl")) {
            if (json.isNull("contentUrl")) {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$contentUrl(null);
            } else {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$contentUrl((String) json.getString("contentUrl"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("isWeatherFeedItem")) {
            if (json.isNull("isWeatherFeedItem")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isWeatherFeedItem' to null.");
            } else {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$isWeatherFeedItem((boolean) json.getBoolean("isWeatherFeedItem"));
            }
        }
        if (json.has("weatherResult")) {
            if (json.isNull("weatherResult")) {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$weatherResult(null);
            } else {
                // The nested WeatherResult is created or updated first, with the same update flag,
                // and only then linked; a JSON null clears the link instead.
                WeatherResult weatherResultObj = com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("weatherResult"), update);
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$weatherResult(weatherResultObj);
            }
        }
        // Fields missing from the JSON were never set, so a reused row keeps their old values
        // rather than getting defaults.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static HomeNewsFeedItem createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Records whether an id key appeared at all; a null id still counts, so only a missing key
        // fails the check made after the object is read.
        boolean jsonHasPrimaryKey = false;
        // Values are gathered into a plain model object first, so this item's own row is written
        // only once the whole JSON object has been read, by the copyToRealmOrUpdate call at the
        // end.
        final HomeNewsFeedItem obj = new HomeNewsFeedItem();
        // The reader must be positioned at the start of a JSON object; keys may come in any order,
        // and each one is matched against the field names below.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("user_type_id")) {
                // The null token is consumed before the throw; any other value goes through
                // nextInt, which rejects values that are not numbers or do not fit an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'user_type_id' to null.");
                } else {
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$user_type_id((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$content(null);
                } else {
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("images")) {
                // A null token sets the list to null on the plain object; otherwise a fresh list
                // is set and each array element is parsed as an Image and appended in order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$images(null);
                } else {
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$images(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("defaultImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$defaultImage(null);
                } else {
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$defaultImage((String) reader.nextString());
                }
            } else if (name.equals("feedImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$feedImage(null);
                } else {
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$feedImage((String) reader.nextString());
                }
            } else if (name.equals("isSocialFeed")) {
                // A null for isSocialFeed, isDefaultThumbnail or isWeatherFeedItem is rejected,
                // because each is a primitive boolean; any other value must be a JSON boolean for
                // nextBoolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSocialFeed' to null.");
                } else {
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$isSocialFeed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDefaultThumbnail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDefaultThumbnail' to null.");
                } else {
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$isDefaultThumbnail((boolean) reader.nextBoolean());
                }
            } else if (name.equals("contentUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$contentUrl(null);
                } else {
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$contentUrl((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("isWeatherFeedItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isWeatherFeedItem' to null.");
                } else {
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$isWeatherFeedItem((boolean) reader.nextBoolean());
                }
            } else if (name.equals("weatherResult")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$weatherResult(null);
                } else {
                    // The nested object is read from the same stream, so the reader is positioned
                    // after that object when this loop continues.
                    WeatherResult weatherResultObj = com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) obj).realmSet$weatherResult(weatherResultObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included, so extra JSON properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing id is found only once the whole object has
        // been consumed from the reader.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Writes the gathered object, inserting a new row or updating the row whose id matches.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static HomeNewsFeedItem copyOrUpdate(Realm realm, HomeNewsFeedItemColumnInfo columnInfo, HomeNewsFeedItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied. A live managed object from another
        // thread is rejected, and one from a Realm file with the same path is already stored and
        // comes back unchanged. One from a different file falls through and is copied like an
        // unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made for it in this operation, so
        // an object reached twice, for example through two links, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeNewsFeedItem) cachedRealmObject;
        }

        HomeNewsFeedItem realmObject = null;
        boolean canUpdate = update;
        // With update, the row with the same id is looked up. No match turns the call into a plain
        // copy; a match binds a new proxy to that row, without default values, and caches it
        // before update() runs, so links that lead back here find it.
        if (canUpdate) {
            Table table = realm.getTable(HomeNewsFeedItem.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true with a row of the same id present goes to update(); update true
        // with no such row, or update false, goes to copy().
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }


    public static HomeNewsFeedItem copy(Realm realm, HomeNewsFeedItemColumnInfo columnInfo, HomeNewsFeedItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already handled in this operation returns its earlier copy instead of making a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HomeNewsFeedItem) cachedRealmObject;
        }

        // Every scalar column, the primary key included, is gathered in one builder so the row is
        // created with all of them at once; the two link fields are set only after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(HomeNewsFeedItem.class), flags);
        builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$id());
        builder.addInteger(columnInfo.user_type_idColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$user_type_id());
        builder.addString(columnInfo.titleColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$title());
        builder.addString(columnInfo.contentColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$content());
        builder.addString(columnInfo.defaultImageColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$defaultImage());
        builder.addString(columnInfo.feedImageColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$feedImage());
        builder.addBoolean(columnInfo.isSocialFeedColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$isSocialFeed());
        builder.addBoolean(columnInfo.isDefaultThumbnailColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$isDefaultThumbnail());
        builder.addString(columnInfo.contentUrlColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$contentUrl());
        builder.addString(columnInfo.typeColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$type());
        builder.addBoolean(columnInfo.isWeatherFeedItemColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$isWeatherFeedItem());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context binds the new proxy to the row just created, and acceptDefaultValue false
        // keeps construction from writing over the values the builder stored.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HomeNewsFeedItem.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy realmObjectCopy = new io.realm.com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObjectCopy);

        // Finally handle relationships
        RealmList<Image> imagesList = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$images();
        // A null source list leaves the new list as it was created. Otherwise it is cleared and
        // filled in source order, reusing cached copies and otherwise copying or updating each
        // Image with the same update flag and cache.
        if (imagesList != null) {
            RealmList<Image> imagesRealmList = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) realmObjectCopy).realmGet$images();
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

        WeatherResult weatherResultObj = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$weatherResult();
        // weatherResult follows the same pattern: null clears the link, a cached copy is reused,
        // and anything else is copied or updated first and then linked.
        if (weatherResultObj == null) {
            ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) realmObjectCopy).realmSet$weatherResult(null);
        } else {
            WeatherResult cacheweatherResult = (WeatherResult) cache.get(weatherResultObj);
            if (cacheweatherResult != null) {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) realmObjectCopy).realmSet$weatherResult(cacheweatherResult);
            } else {
                ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) realmObjectCopy).realmSet$weatherResult(com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.WeatherResultColumnInfo) realm.getSchema().getColumnInfo(WeatherResult.class), weatherResultObj, update, cache, flags));
            }
        }

        // The returned proxy is also in the cache under newObject, so later references to the same
        // source reuse it.
        return realmObjectCopy;
    }

    public static long insert(Realm realm, HomeNewsFeedItem object, Map<RealmModel,Long> cache) {
        // A live object already managed by a Realm with the same path is not inserted again; its
        // existing object key is returned. Frozen objects always go through the insert below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // If already managed and belongs to the same Realm then there is no need to import the object again
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HomeNewsFeedItem.class);
        long tableNativePtr = table.getNativePtr();
        HomeNewsFeedItemColumnInfo columnInfo = (HomeNewsFeedItemColumnInfo) realm.getSchema().getColumnInfo(HomeNewsFeedItem.class);
        long pkColumnKey = columnInfo.idColKey;
        String value = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup and goes straight to row creation with a null key.
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // insert never overwrites an existing row: a match on the same id makes
        // throwDuplicatePrimaryKeyException raise an exception, and nothing after it runs.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Cached before any link is written, so a link chain that leads back to this object
        // resolves to this row instead of inserting it a second time.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.user_type_idColKey, rowIndex, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface)object).realmGet$user_type_id(), false);
        String realmGet$title = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$title();
        // A null string is skipped rather than written, so the new row keeps whatever that column
        // got at row creation; insertOrUpdate writes null explicitly instead.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$content = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
        }

        RealmList<Image> imagesList = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$images();
        // A null source list adds nothing. Each element's row key comes from the cache or from
        // inserting that Image, and is appended in list order.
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

        String realmGet$defaultImage = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$defaultImage();
        if (realmGet$defaultImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultImageColKey, rowIndex, realmGet$defaultImage, false);
        }
        String realmGet$feedImage = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$feedImage();
        if (realmGet$feedImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feedImageColKey, rowIndex, realmGet$feedImage, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSocialFeedColKey, rowIndex, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface)object).realmGet$isSocialFeed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultThumbnailColKey, rowIndex, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface)object).realmGet$isDefaultThumbnail(), false);
        String realmGet$contentUrl = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$contentUrl();
        if (realmGet$contentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentUrlColKey, rowIndex, realmGet$contentUrl, false);
        }
        String realmGet$type = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWeatherFeedItemColKey, rowIndex, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface)object).realmGet$isWeatherFeedItem(), false);

        WeatherResult weatherResultObj = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$weatherResult();
        // A null link is left unset on the new row; otherwise the linked row's key comes from the
        // cache or from a fresh insert of the WeatherResult.
        if (weatherResultObj != null) {
            Long cacheweatherResult = cache.get(weatherResultObj);
            if (cacheweatherResult == null) {
                cacheweatherResult = com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.insert(realm, weatherResultObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weatherResultColKey, rowIndex, cacheweatherResult, false);
        }
        // Returns the new row's object key, the same value stored in the cache for this object.
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer, column info and key column are looked up once for the whole
        // batch, not once per object.
        Table table = realm.getTable(HomeNewsFeedItem.class);
        long tableNativePtr = table.getNativePtr();
        HomeNewsFeedItemColumnInfo columnInfo = (HomeNewsFeedItemColumnInfo) realm.getSchema().getColumnInfo(HomeNewsFeedItem.class);
        long pkColumnKey = columnInfo.idColKey;
        HomeNewsFeedItem object = null;
        while (objects.hasNext()) {
            object = (HomeNewsFeedItem) objects.next();
            // Objects already in the cache are skipped: repeats earlier in the same iterator, and
            // objects already inserted as links of earlier ones.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // If already managed and belongs to the same Realm then there is no need to import the object again
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-path managed object has its existing key cached, so later links
                        // to it resolve without any insert.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in the single-object insert, a duplicate id throws, which ends the batch
                    // at that object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The rest of the loop body writes the row just as the single-object insert does.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.user_type_idColKey, rowIndex, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface)object).realmGet$user_type_id(), false);
                String realmGet$title = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
                String realmGet$content = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
                }

                RealmList<Image> imagesList = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$images();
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

                String realmGet$defaultImage = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$defaultImage();
                if (realmGet$defaultImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultImageColKey, rowIndex, realmGet$defaultImage, false);
                }
                String realmGet$feedImage = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$feedImage();
                if (realmGet$feedImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.feedImageColKey, rowIndex, realmGet$feedImage, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSocialFeedColKey, rowIndex, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface)object).realmGet$isSocialFeed(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultThumbnailColKey, rowIndex, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface)object).realmGet$isDefaultThumbnail(), false);
                String realmGet$contentUrl = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$contentUrl();
                if (realmGet$contentUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentUrlColKey, rowIndex, realmGet$contentUrl, false);
                }
                String realmGet$type = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWeatherFeedItemColKey, rowIndex, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface)object).realmGet$isWeatherFeedItem(), false);

                WeatherResult weatherResultObj = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$weatherResult();
                if (weatherResultObj != null) {
                    Long cacheweatherResult = cache.get(weatherResultObj);
                    if (cacheweatherResult == null) {
                        cacheweatherResult = com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.insert(realm, weatherResultObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.weatherResultColKey, rowIndex, cacheweatherResult, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, HomeNewsFeedItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // If already managed and belongs to the same Realm then there is no need to import the object again
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Like insert, a live object already stored in a Realm with the same path is
                // returned by its existing key without writing.
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HomeNewsFeedItem.class);
        long tableNativePtr = table.getNativePtr();
        HomeNewsFeedItemColumnInfo columnInfo = (HomeNewsFeedItemColumnInfo) realm.getSchema().getColumnInfo(HomeNewsFeedItem.class);
        long pkColumnKey = columnInfo.idColKey;
        String value = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // Unlike insert, a row with the same id is reused and overwritten, so no duplicate error
        // is raised.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.user_type_idColKey, rowIndex, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface)object).realmGet$user_type_id(), false);
        String realmGet$title = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$title();
        // Nulls are written explicitly here so an old value in a reused row does not survive the
        // update.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$content = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
        }

        // The wrapper is made first because the stored list's current size decides between
        // replacement in place and a full rebuild.
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
        RealmList<Image> imagesList = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$images();
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a subset of the receiver list.
            int objectCount = imagesList.size();
            // Example: stored [A, B] and input [B, A] become [B, A] through setRow(0, B) then
            // setRow(1, A), with no removal in between.
            for (int i = 0; i < objectCount; i++) {
                Image imagesItem = imagesList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    // Nested images are inserted or updated, not plainly inserted, so an Image
                    // already stored is overwritten instead of raising a duplicate error.
                    cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndeximages);
            }
        } else {
            // Sizes differ or the input is null: the stored list is emptied, so a null input
            // leaves it empty, and then the input elements are appended in order.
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

        String realmGet$defaultImage = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$defaultImage();
        if (realmGet$defaultImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultImageColKey, rowIndex, realmGet$defaultImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultImageColKey, rowIndex, false);
        }
        String realmGet$feedImage = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$feedImage();
        if (realmGet$feedImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feedImageColKey, rowIndex, realmGet$feedImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feedImageColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSocialFeedColKey, rowIndex, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface)object).realmGet$isSocialFeed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultThumbnailColKey, rowIndex, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface)object).realmGet$isDefaultThumbnail(), false);
        String realmGet$contentUrl = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$contentUrl();
        if (realmGet$contentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentUrlColKey, rowIndex, realmGet$contentUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentUrlColKey, rowIndex, false);
        }
        String realmGet$type = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWeatherFeedItemColKey, rowIndex, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface)object).realmGet$isWeatherFeedItem(), false);

        WeatherResult weatherResultObj = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$weatherResult();
        if (weatherResultObj != null) {
            Long cacheweatherResult = cache.get(weatherResultObj);
            if (cacheweatherResult == null) {
                cacheweatherResult = com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.insertOrUpdate(realm, weatherResultObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weatherResultColKey, rowIndex, cacheweatherResult, false);
        } else {
            // A null link on the source clears any link the reused row had before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.weatherResultColKey, rowIndex);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HomeNewsFeedItem.class);
        long tableNativePtr = table.getNativePtr();
        HomeNewsFeedItemColumnInfo columnInfo = (HomeNewsFeedItemColumnInfo) realm.getSchema().getColumnInfo(HomeNewsFeedItem.class);
        long pkColumnKey = columnInfo.idColKey;
        HomeNewsFeedItem object = null;
        while (objects.hasNext()) {
            object = (HomeNewsFeedItem) objects.next();
            // Same skipping rules as the batch insert; each remaining object then goes through the
            // overwrite steps of the single-object insertOrUpdate.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // If already managed and belongs to the same Realm then there is no need to import the object again
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A matching id reuses the row, so two source objects with one id in the same
                    // batch both write to one row, and the later object's values win.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.user_type_idColKey, rowIndex, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface)object).realmGet$user_type_id(), false);
                String realmGet$title = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
                String realmGet$content = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
                }

                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
                RealmList<Image> imagesList = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$images();
                if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                    // list is a subset of the receiver list.
                    int objectCount = imagesList.size();
                    for (int i = 0; i < objectCount; i++) {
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

                String realmGet$defaultImage = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$defaultImage();
                if (realmGet$defaultImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultImageColKey, rowIndex, realmGet$defaultImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defaultImageColKey, rowIndex, false);
                }
                String realmGet$feedImage = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$feedImage();
                if (realmGet$feedImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.feedImageColKey, rowIndex, realmGet$feedImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.feedImageColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSocialFeedColKey, rowIndex, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface)object).realmGet$isSocialFeed(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultThumbnailColKey, rowIndex, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface)object).realmGet$isDefaultThumbnail(), false);
                String realmGet$contentUrl = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$contentUrl();
                if (realmGet$contentUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentUrlColKey, rowIndex, realmGet$contentUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentUrlColKey, rowIndex, false);
                }
                String realmGet$type = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isWeatherFeedItemColKey, rowIndex, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface)object).realmGet$isWeatherFeedItem(), false);

                WeatherResult weatherResultObj = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) object).realmGet$weatherResult();
                if (weatherResultObj != null) {
                    Long cacheweatherResult = cache.get(weatherResultObj);
                    if (cacheweatherResult == null) {
                        cacheweatherResult = com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.insertOrUpdate(realm, weatherResultObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.weatherResultColKey, rowIndex, cacheweatherResult, false);
                } else {
                    // Clears any link the reused row had when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.weatherResultColKey, rowIndex);
                }
            }
        }
    }

    public static HomeNewsFeedItem createDetachedCopy(HomeNewsFeedItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past maxDepth ends recursion with null; this is how links below
        // the depth limit become null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its plain copy together with the smallest depth at
        // which it has been reached so far.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HomeNewsFeedItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HomeNewsFeedItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth, the earlier copy already has at
                // least as many levels filled, so it is returned as is.
                return (HomeNewsFeedItem)cachedObject.object;
            }
            // Reached at a smaller depth than before, the same instance is filled again below to
            // gain the deeper links the earlier pass cut off. Example: with maxDepth 2, first seen
            // at depth 2 its images were set to null; seen again at depth 1 its images get copied
            // at depth 2.
            unmanagedObject = (HomeNewsFeedItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) unmanagedObject).realmSet$id(((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) realmObject).realmGet$id());
        ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) unmanagedObject).realmSet$user_type_id(((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) realmObject).realmGet$user_type_id());
        ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) unmanagedObject).realmSet$title(((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) realmObject).realmGet$title());
        ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) unmanagedObject).realmSet$content(((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) realmObject).realmGet$content());

        // Deep copy of images
        if (currentDepth == maxDepth) {
            ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) unmanagedObject).realmSet$images(null);
        } else {
            // Runs only below maxDepth; at maxDepth the copy's images are null, not an empty list.
            // Each Image is copied one level deeper, and the new list is set on the copy before it
            // is filled and keeps the managed list's order.
            RealmList<Image> managedimagesList = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) realmObject).realmGet$images();
            RealmList<Image> unmanagedimagesList = new RealmList<Image>();
            ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) unmanagedObject).realmSet$images(unmanagedimagesList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }

        ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) unmanagedObject).realmSet$defaultImage(((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) realmObject).realmGet$defaultImage());
        ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) unmanagedObject).realmSet$feedImage(((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) realmObject).realmGet$feedImage());
        ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) unmanagedObject).realmSet$isSocialFeed(((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) realmObject).realmGet$isSocialFeed());
        ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) unmanagedObject).realmSet$isDefaultThumbnail(((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) realmObject).realmGet$isDefaultThumbnail());
        ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) unmanagedObject).realmSet$contentUrl(((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) realmObject).realmGet$contentUrl());
        ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) unmanagedObject).realmSet$type(((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) realmObject).realmGet$type());
        ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) unmanagedObject).realmSet$isWeatherFeedItem(((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) realmObject).realmGet$isWeatherFeedItem());

        // Deep copy of weatherResult
        ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) unmanagedObject).realmSet$weatherResult(com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.createDetachedCopy(((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) realmObject).realmGet$weatherResult(), currentDepth + 1, maxDepth, cache));

        // weatherResult was copied with depth currentDepth + 1, like the images, so the depth
        // limit applies to both links alike.
        return unmanagedObject;
    }

    static HomeNewsFeedItem update(Realm realm, HomeNewsFeedItemColumnInfo columnInfo, HomeNewsFeedItem realmObject, HomeNewsFeedItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Every column of the existing row is rewritten from newObject through one builder and
        // applied all at once by updateExistingTopLevelObject; realmObject is the proxy already
        // bound to that row.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(HomeNewsFeedItem.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$id());
        // The primary key is added too, with the same id that was used to find this row.
        builder.addInteger(columnInfo.user_type_idColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$user_type_id());
        builder.addString(columnInfo.titleColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$title());
        builder.addString(columnInfo.contentColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$content());

        // Add all non-"object reference" fields than lists
        RealmList<Image> imagesList = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$images();
        // Nested images are copied or updated with update forced to true, whatever flag the caller
        // gave copyOrUpdate, and cached copies are reused.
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
            // A null source list is stored as an empty list, replacing the old contents of the
            // row's list.
            builder.addObjectList(columnInfo.imagesColKey, new RealmList<Image>());
        }

        builder.addString(columnInfo.defaultImageColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$defaultImage());
        builder.addString(columnInfo.feedImageColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$feedImage());
        builder.addBoolean(columnInfo.isSocialFeedColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$isSocialFeed());
        builder.addBoolean(columnInfo.isDefaultThumbnailColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$isDefaultThumbnail());
        builder.addString(columnInfo.contentUrlColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$contentUrl());
        builder.addString(columnInfo.typeColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$type());
        builder.addBoolean(columnInfo.isWeatherFeedItemColKey, ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$isWeatherFeedItem());

        WeatherResult weatherResultObj = ((com_garlero_riseliving_models_resident_home_homeFeed_HomeNewsFeedItemRealmProxyInterface) newObject).realmGet$weatherResult();
        // Null clears the stored link; otherwise the cached or newly copied-or-updated
        // WeatherResult is linked, again with update forced to true.
        if (weatherResultObj == null) {
            builder.addNull(columnInfo.weatherResultColKey);
        } else {
            WeatherResult cacheweatherResult = (WeatherResult) cache.get(weatherResultObj);
            if (cacheweatherResult != null) {
                builder.addObject(columnInfo.weatherResultColKey, cacheweatherResult);
            } else {
                builder.addObject(columnInfo.weatherResultColKey, com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.WeatherResultColumnInfo) realm.getSchema().getColumnInfo(WeatherResult.class), weatherResultObj, true, cache, flags));
            }
        }

        // Nothing reaches this row until this call, so if a nested copy above throws, this
        // object's own columns stay as they were.
        builder.updateExistingTopLevelObject();
        // The proxy passed in is returned; it is bound to the updated row, so it now reads the new
        // values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one whose row was deleted or whose realm was closed, prints
        // this fixed text instead of failing inside the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like HomeNewsFeedItem = proxy[{id:a1},{user_type_id:2},...], one brace pair
        // per field in schema order.
        StringBuilder stringBuilder = new StringBuilder("HomeNewsFeedItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_type_id:");
        stringBuilder.append(realmGet$user_type_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        // The list prints only its size, such as RealmList<Image>[3], and further down the
        // weatherResult link prints only its class name or null, so no nested object is read.
        stringBuilder.append("RealmList<Image>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultImage:");
        // Nullable strings print the word null when the column is empty.
        stringBuilder.append(realmGet$defaultImage() != null ? realmGet$defaultImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feedImage:");
        stringBuilder.append(realmGet$feedImage() != null ? realmGet$feedImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSocialFeed:");
        stringBuilder.append(realmGet$isSocialFeed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefaultThumbnail:");
        stringBuilder.append(realmGet$isDefaultThumbnail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentUrl:");
        stringBuilder.append(realmGet$contentUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isWeatherFeedItem:");
        stringBuilder.append(realmGet$isWeatherFeedItem());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weatherResult:");
        stringBuilder.append(realmGet$weatherResult() != null ? "WeatherResult" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state injected at construction, which the static code uses to reach the
        // realm and row of any managed object.
        return proxyState;
    }
}
