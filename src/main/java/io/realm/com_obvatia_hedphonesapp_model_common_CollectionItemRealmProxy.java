/*
 * Maps the CollectionItem model onto one row of a Realm table. Every realmGet$/realmSet$ accessor
 * reads or writes a column of the row held in proxyState, using column indices resolved once into
 * CollectionItemColumnInfo. The static helpers move data into the realm: JSON objects and JSON
 * streams become rows, and unmanaged objects are copied or inserted. Each copy or insert call
 * shares a cache that maps a source object to its managed copy or row index, so shared and cyclic
 * references are written only once. createDetachedCopy goes the other way and builds unmanaged
 * copies down to a depth limit. proxyState must be injected before any accessor runs, and setters
 * behave differently while the object is still under construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.obvatia.hedphonesapp.model.Song;
import com.obvatia.hedphonesapp.model.common.CollectionItem;
import com.obvatia.hedphonesapp.model.common.Provided;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of CollectionItem whose overridden accessors go to the database row held in proxyState.
 * It also carries the static schema, JSON, copy, insert and detach helpers for this type.
 */
@SuppressWarnings("all")
public class com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxy extends CollectionItem
    implements RealmObjectProxy, com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface {

    /**
     * Holds the column index of each of the eight persisted properties. Each index is resolved by
     * name against the "CollectionItem" object schema, so the accessors can index the row directly
     * instead of looking up a name on every read or write.
     */
    static final class CollectionItemColumnInfo extends ColumnInfo {
        long providedIndex;
        long nameIndex;
        long songsStringURLIndex;
        long externalLinkIndex;
        long maxSamplingRateIndex;
        long maxBitDepthIndex;
        long cachedSongsIndex;
        long savedSongsIndex;

        /**
         * super(8) sizes the base class for the eight columns registered below. Each
         * addColumnDetails call resolves a property name to its column index in the given schema.
         * Because the lookup is by name, the order here does not have to match the order of the
         * builder in createExpectedObjectSchemaInfo.
         */
        CollectionItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CollectionItem");
            this.providedIndex = addColumnDetails("provided", "provided", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.songsStringURLIndex = addColumnDetails("songsStringURL", "songsStringURL", objectSchemaInfo);
            this.externalLinkIndex = addColumnDetails("externalLink", "externalLink", objectSchemaInfo);
            this.maxSamplingRateIndex = addColumnDetails("maxSamplingRate", "maxSamplingRate", objectSchemaInfo);
            this.maxBitDepthIndex = addColumnDetails("maxBitDepth", "maxBitDepth", objectSchemaInfo);
            this.cachedSongsIndex = addColumnDetails("cachedSongs", "cachedSongs", objectSchemaInfo);
            this.savedSongsIndex = addColumnDetails("savedSongs", "savedSongs", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the source and the
         * mutability flag, and copy(src, this) then carries over all eight indices, so the new
         * instance addresses the same columns.
         */
        CollectionItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new CollectionItemColumnInfo with the same indices and the requested
         * mutability. The base class uses it when it needs a separate instance.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CollectionItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CollectionItemColumnInfo src = (CollectionItemColumnInfo) rawSrc;
            final CollectionItemColumnInfo dst = (CollectionItemColumnInfo) rawDst;
            dst.providedIndex = src.providedIndex;
            dst.nameIndex = src.nameIndex;
            dst.songsStringURLIndex = src.songsStringURLIndex;
            dst.externalLinkIndex = src.externalLinkIndex;
            dst.maxSamplingRateIndex = src.maxSamplingRateIndex;
            dst.maxBitDepthIndex = src.maxBitDepthIndex;
            dst.cachedSongsIndex = src.cachedSongsIndex;
            dst.savedSongsIndex = src.savedSongsIndex;
        }
    }

    /**
     * Built once, when the class initialises, and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices for this object's table, taken from the object context in
     * realm$injectObjectContext. Every accessor dereferences it.
     */
    private CollectionItemColumnInfo columnInfo;
    /**
     * Holds the owning realm, the row, the default-value flag and the excluded fields. It stays
     * null until realm$injectObjectContext runs, and every accessor, equals and hashCode
     * dereference it.
     */
    private ProxyState<CollectionItem> proxyState;
    /**
     * Lazily built wrapper around the cachedSongs list column. realmGet$cachedSongs creates it on
     * first use and returns the same instance afterwards.
     */
    private RealmList<Song> cachedSongsRealmList;
    /**
     * Lazily built wrapper around the savedSongs list column, kept for the same reuse as
     * cachedSongsRealmList.
     */
    private RealmList<Song> savedSongsRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have assigned it
     * by the time this runs, or a NullPointerException follows. Marking construction finished
     * switches every setter from the construction path to the normal path.
     */
    com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The realm, row, column info, default-value flag and excluded fields all come from the
        // context staged in BaseRealm.objectContext, so that context must be filled for this
        // object before the call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CollectionItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CollectionItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Provided realmGet$provided() {
        // Each getter first runs checkIfValid on the realm, so a read against a realm that is no
        // longer usable fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // A null link maps to null here instead of asking the realm to build an object for an
        // empty link.
        if (proxyState.getRow$realm().isNullLink(columnInfo.providedIndex)) {
            return null;
        }
        // Otherwise the linked row index is turned into a Provided through the realm, with an
        // empty list of excluded fields.
        return proxyState.getRealm$realm().get(Provided.class, proxyState.getRow$realm().getLink(columnInfo.providedIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$provided(Provided value) {
        // While the object is under construction, the write is dropped when the context does not
        // accept default values. It is also dropped when "provided" is in the excluded fields,
        // which createOrUpdateUsingJsonObject adds when its JSON supplies that key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("provided")) {
                return;
            }
            // A link can only point at a row in this realm, so an unmanaged Provided is first
            // copied in with copyToRealm. The link then targets the new copy rather than the
            // object passed in.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.providedIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.providedIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction the value is linked as given, without copying. checkValidObject runs
        // on it before its row index is read, and null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.providedIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.providedIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // name is required. A null value throws IllegalArgumentException on both the construction
        // path and the normal path, and no column is written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$songsStringURL() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.songsStringURLIndex);
    }

    @Override
    public void realmSet$songsStringURL(String value) {
        // songsStringURL follows the same rules as name: null is rejected with
        // IllegalArgumentException and never stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'songsStringURL' to null.");
            }
            row.getTable().setString(columnInfo.songsStringURLIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'songsStringURL' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.songsStringURLIndex, value);
    }

    @Override
    public String realmGet$externalLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.externalLinkIndex);
    }

    @Override
    public void realmSet$externalLink(String value) {
        // externalLink is nullable, so null is stored as a column null instead of raising an
        // error.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.externalLinkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.externalLinkIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.externalLinkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.externalLinkIndex, value);
    }

    @Override
    public Float realmGet$maxSamplingRate() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check has to come first, because getFloat returns a primitive and cannot report
        // a missing value. Null means no rate was stored.
        if (proxyState.getRow$realm().isNull(columnInfo.maxSamplingRateIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.maxSamplingRateIndex);
    }

    @Override
    public void realmSet$maxSamplingRate(Float value) {
        // The setter stores null as a column null. Any other value is unboxed into the float
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxSamplingRateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.maxSamplingRateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxSamplingRateIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.maxSamplingRateIndex, (float) value);
    }

    @Override
    public Integer realmGet$maxBitDepth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxBitDepthIndex)) {
            return null;
        }
        // The value is read from a long column and narrowed with an int cast. Values written by
        // realmSet$maxBitDepth come from an Integer, so they return unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxBitDepthIndex);
    }

    @Override
    public void realmSet$maxBitDepth(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxBitDepthIndex, row.getIndex(), true);
                return;
            }
            // intValue widens into the long column, so for example 24 is stored as 24L and reads
            // back as 24.
            row.getTable().setLong(columnInfo.maxBitDepthIndex, row.getIndex(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxBitDepthIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.maxBitDepthIndex, (long) value);
    }

    @Override
    public RealmList<Song> realmGet$cachedSongs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedSongsRealmList != null) {
            return cachedSongsRealmList;
        } else {
            // The first call wraps the row's list column in a RealmList bound to this realm and
            // keeps it. Later calls return that same live instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedSongsIndex);
            cachedSongsRealmList = new RealmList<Song>(Song.class, osList, proxyState.getRealm$realm());
            return cachedSongsRealmList;
        }
    }

    @Override
    public void realmSet$cachedSongs(RealmList<Song> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cachedSongs")) {
                return;
            }
            // An unmanaged list is rebuilt element by element. Nulls and managed songs are kept as
            // they are, and unmanaged songs are copied in with copyToRealm, so each non-null
            // element has a row before it is linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Song> original = value;
                value = new RealmList<Song>();
                for (Song item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedSongsIndex);
        // Example with a stored list of 3 entries: a 3-element value overwrites each slot in place
        // with setRow. A 2-element value empties the list and appends 2 rows. A null value counts
        // as 0 elements, so it leaves an empty list alone and empties a non-empty one.
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.size()) {
            int i = 0;
            for (; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element passes checkValidObject before its row index is read. The element
                // must be a RealmObjectProxy, because it is cast to one to reach its row.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // When the sizes differ, the list is emptied first. A null value stops right after the
            // clear, which leaves the column empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int i = 0;
            for (; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<Song> realmGet$savedSongs() {
        // Same lazy wrapper as realmGet$cachedSongs, applied to the savedSongs column and kept in
        // savedSongsRealmList.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (savedSongsRealmList != null) {
            return savedSongsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.savedSongsIndex);
            savedSongsRealmList = new RealmList<Song>(Song.class, osList, proxyState.getRealm$realm());
            return savedSongsRealmList;
        }
    }

    @Override
    public void realmSet$savedSongs(RealmList<Song> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("savedSongs")) {
                return;
            }
            // Unmanaged songs are copied into the realm so every non-null entry has a row to link.
            // Managed entries and nulls pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Song> original = value;
                value = new RealmList<Song>();
                for (Song item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.savedSongsIndex);
        // When the sizes are equal, each slot is reassigned in place. When they differ, the list
        // is cleared and refilled in order. For example, 4 stored and 1 given leaves exactly 1.
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.size()) {
            int i = 0;
            for (; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int i = 0;
            for (; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table layout this class expects. It has one object link to Provided, two list
     * links to Song, three strings, one float and one integer.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 matches the eight persisted properties added below and the eight columns in
        // CollectionItemColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CollectionItem", 8, 0);
        builder.addPersistedLinkProperty("provided", RealmFieldType.OBJECT, "Provided");
        // The last flag is true only for name and songsStringURL. These are the two string fields
        // whose setters reject null, while externalLink, maxSamplingRate and maxBitDepth pass
        // false and accept null.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("cachedSongs", RealmFieldType.LIST, "Song");
        builder.addPersistedLinkProperty("savedSongs", RealmFieldType.LIST, "Song");
        builder.addPersistedProperty("songsStringURL", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("externalLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("maxSamplingRate", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("maxBitDepth", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class initialised, not a fresh one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices against a live schema. The result feeds columnInfo through the
     * object context.
     */
    public static CollectionItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CollectionItemColumnInfo(schemaInfo);
    }

    /**
     * Name of the model in the schema, the same string used by the builder and by the column
     * lookup.
     */
    public static String getSimpleClassName() {
        return "CollectionItem";
    }

    /**
     * Exposes the schema name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CollectionItem";
    }

    @SuppressWarnings("cast")
    public static CollectionItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The link and the two list keys present in the JSON are marked as excluded. Their setters
        // then ignore default values during construction, so nothing is written for them and then
        // immediately replaced by the JSON value. The capacity 3 covers those three keys.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("provided")) {
            excludeFields.add("provided");
        }
        if (json.has("cachedSongs")) {
            excludeFields.add("cachedSongs");
        }
        if (json.has("savedSongs")) {
            excludeFields.add("savedSongs");
        }
        // true asks for default values to be accepted. Only provided, cachedSongs and savedSongs
        // consult the excluded list, because only their setters check it.
        CollectionItem obj = realm.createObjectInternal(CollectionItem.class, true, excludeFields);

        final com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface objProxy = (com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface) obj;
        // A JSON null clears the link. An object is converted by the Provided helper with the same
        // update flag and then linked.
        if (json.has("provided")) {
            if (json.isNull("provided")) {
                objProxy.realmSet$provided(null);
            } else {
                Provided providedObj = com_obvatia_hedphonesapp_model_common_ProvidedRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("provided"), update);
                objProxy.realmSet$provided(providedObj);
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                // A JSON null for name reaches a setter that throws IllegalArgumentException.
                // songsStringURL behaves the same way further down.
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("cachedSongs")) {
            if (json.isNull("cachedSongs")) {
                objProxy.realmSet$cachedSongs(null);
            } else {
                // Existing entries are cleared first. Each array element is then converted by the
                // Song helper and appended in array order. An element that is not a JSON object
                // makes getJSONObject throw JSONException.
                objProxy.realmGet$cachedSongs().clear();
                JSONArray array = json.getJSONArray("cachedSongs");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Song songObj = com_obvatia_hedphonesapp_model_SongRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$cachedSongs().add(songObj);
                }
            }
        }
        if (json.has("savedSongs")) {
            if (json.isNull("savedSongs")) {
                objProxy.realmSet$savedSongs(null);
            } else {
                // Same handling as cachedSongs. A null clears the list through the setter, and an
                // array replaces the contents with freshly converted songs.
                objProxy.realmGet$savedSongs().clear();
                JSONArray array = json.getJSONArray("savedSongs");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Song songObj = com_obvatia_hedphonesapp_model_SongRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$savedSongs().add(songObj);
                }
            }
        }
        if (json.has("songsStringURL")) {
            if (json.isNull("songsStringURL")) {
                objProxy.realmSet$songsStringURL(null);
            } else {
                objProxy.realmSet$songsStringURL((String) json.getString("songsStringURL"));
            }
        }
        if (json.has("externalLink")) {
            if (json.isNull("externalLink")) {
                objProxy.realmSet$externalLink(null);
            } else {
                objProxy.realmSet$externalLink((String) json.getString("externalLink"));
            }
        }
        if (json.has("maxSamplingRate")) {
            if (json.isNull("maxSamplingRate")) {
                objProxy.realmSet$maxSamplingRate(null);
            } else {
                // getDouble is narrowed to float. A value such as 44100.5 is kept exactly, but
                // digits beyond float precision are lost.
                objProxy.realmSet$maxSamplingRate((float) json.getDouble("maxSamplingRate"));
            }
        }
        if (json.has("maxBitDepth")) {
            if (json.isNull("maxBitDepth")) {
                objProxy.realmSet$maxBitDepth(null);
            } else {
                // getInt converts the JSON number to an int. For example, 24 is stored as 24.
                objProxy.realmSet$maxBitDepth((int) json.getInt("maxBitDepth"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static CollectionItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Values are gathered into a plain unmanaged CollectionItem. Nothing reaches the realm
        // until the whole object has been read and copied in at the end.
        CollectionItem obj = new CollectionItem();
        final com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface objProxy = (com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("provided")) {
                // A null token still has to be consumed with skipValue so the reader moves on to
                // the next name. The field is then set to null on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$provided(null);
                } else {
                    // The nested object is parsed by the Provided stream helper, which leaves the
                    // reader after that object's closing brace.
                    Provided providedObj = com_obvatia_hedphonesapp_model_common_ProvidedRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$provided(providedObj);
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("cachedSongs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cachedSongs(null);
                } else {
                    // A fresh empty list is set before the array is opened, so songs are appended
                    // to it in array order. An empty JSON array therefore yields an empty list,
                    // not null.
                    objProxy.realmSet$cachedSongs(new RealmList<Song>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Song item = com_obvatia_hedphonesapp_model_SongRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cachedSongs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("savedSongs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$savedSongs(null);
                } else {
                    // Same as cachedSongs: a new list, then one Song per array element through the
                    // Song stream helper, then endArray.
                    objProxy.realmSet$savedSongs(new RealmList<Song>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Song item = com_obvatia_hedphonesapp_model_SongRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$savedSongs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("songsStringURL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$songsStringURL(null);
                } else {
                    objProxy.realmSet$songsStringURL((String) reader.nextString());
                }
            } else if (name.equals("externalLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$externalLink(null);
                } else {
                    objProxy.realmSet$externalLink((String) reader.nextString());
                }
            } else if (name.equals("maxSamplingRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$maxSamplingRate(null);
                } else {
                    // nextDouble is narrowed to float, with the same loss of precision as in the
                    // JSONObject path.
                    objProxy.realmSet$maxSamplingRate((float) reader.nextDouble());
                }
            } else if (name.equals("maxBitDepth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$maxBitDepth(null);
                } else {
                    objProxy.realmSet$maxBitDepth((int) reader.nextInt());
                }
            } else {
                // Keys that are not recognised are skipped whole, including any nested object or
                // array, so extra JSON content is ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // One copyToRealm call writes the gathered object and its children. The managed copy, not
        // the parsed object, is returned.
        return realm.copyToRealm(obj);
    }

    public static CollectionItem copyOrUpdate(Realm realm, CollectionItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only an object that is already managed can be returned as is. An unmanaged object, or a
        // proxy without a realm, falls through to the cache and copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // An object bound to a realm on another thread is rejected with
                // IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm with the same path is returned unchanged,
                // and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // If an earlier step of the same operation has already copied this object, that copy is
        // returned, so one source maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CollectionItem) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    public static CollectionItem copy(Realm realm, CollectionItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The cache is checked again here because copy can be called directly as well as from
        // copyOrUpdate.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (CollectionItem) realmObjectProxy;
        }

        // the copy is created without accepting default values
        CollectionItem realmObject = realm.createObjectInternal(CollectionItem.class, false, Collections.<String>emptyList());
        // The new object is registered in the cache before any child is copied. A child that links
        // back to this object then resolves to the new copy instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        final com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface realmObjectSource = (com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface) newObject;
        final com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface realmObjectCopy = (com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface) realmObject;

        // The linked Provided is taken from the cache if already copied, otherwise copied through
        // the Provided helper. Null stays null.
        Provided providedObj = realmObjectSource.realmGet$provided();
        if (providedObj == null) {
            realmObjectCopy.realmSet$provided(null);
        } else {
            Provided cacheprovided = (Provided) cache.get(providedObj);
            if (cacheprovided != null) {
                realmObjectCopy.realmSet$provided(cacheprovided);
            } else {
                realmObjectCopy.realmSet$provided(com_obvatia_hedphonesapp_model_common_ProvidedRealmProxy.copyOrUpdate(realm, providedObj, update, cache));
            }
        }

        // name is copied as is. A null here would make the required-field setter throw.
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());

        // For each source song, the copy made earlier in this operation is reused if there is one,
        // otherwise the Song helper copies it. Order is preserved, and the target list is cleared
        // before filling.
        RealmList<Song> cachedSongsList = realmObjectSource.realmGet$cachedSongs();
        if (cachedSongsList != null) {
            RealmList<Song> cachedSongsRealmList = realmObjectCopy.realmGet$cachedSongs();
            cachedSongsRealmList.clear();
            for (int i = 0; i < cachedSongsList.size(); i++) {
                Song cachedSongsItem = cachedSongsList.get(i);
                Song cachecachedSongs = (Song) cache.get(cachedSongsItem);
                if (cachecachedSongs != null) {
                    cachedSongsRealmList.add(cachecachedSongs);
                } else {
                    cachedSongsRealmList.add(com_obvatia_hedphonesapp_model_SongRealmProxy.copyOrUpdate(realm, cachedSongsItem, update, cache));
                }
            }
        }

        // savedSongs is copied the same way. A song that appears in both lists maps to the same
        // managed copy through the shared cache.
        RealmList<Song> savedSongsList = realmObjectSource.realmGet$savedSongs();
        if (savedSongsList != null) {
            RealmList<Song> savedSongsRealmList = realmObjectCopy.realmGet$savedSongs();
            savedSongsRealmList.clear();
            for (int i = 0; i < savedSongsList.size(); i++) {
                Song savedSongsItem = savedSongsList.get(i);
                Song cachesavedSongs = (Song) cache.get(savedSongsItem);
                if (cachesavedSongs != null) {
                    savedSongsRealmList.add(cachesavedSongs);
                } else {
                    savedSongsRealmList.add(com_obvatia_hedphonesapp_model_SongRealmProxy.copyOrUpdate(realm, savedSongsItem, update, cache));
                }
            }
        }

        // The remaining scalar fields are copied directly. The nullable ones carry null over
        // unchanged.
        realmObjectCopy.realmSet$songsStringURL(realmObjectSource.realmGet$songsStringURL());
        realmObjectCopy.realmSet$externalLink(realmObjectSource.realmGet$externalLink());
        realmObjectCopy.realmSet$maxSamplingRate(realmObjectSource.realmGet$maxSamplingRate());
        realmObjectCopy.realmSet$maxBitDepth(realmObjectSource.realmGet$maxBitDepth());
        return realmObject;
    }

    /**
     * Writes the object straight into table columns without building a managed proxy, and returns
     * the new row index. The cache maps each written object to its row so shared children are
     * inserted once.
     */
    public static long insert(Realm realm, CollectionItem object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm is not written again. Its existing row index is
        // returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CollectionItem.class);
        long tableNativePtr = table.getNativePtr();
        CollectionItemColumnInfo columnInfo = (CollectionItemColumnInfo) realm.getSchema().getColumnInfo(CollectionItem.class);
        // The row is created and cached before any child is inserted, so a back-reference from a
        // child finds this row index instead of creating another row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface objectProxy = (com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface) object;
        // The linked Provided reuses its cached row index, or is inserted first through the
        // Provided helper. A null link leaves the column untouched.
        Provided providedObj = objectProxy.realmGet$provided();
        if (providedObj != null) {
            Long cacheproviderId = cache.get(providedObj);
            if (cacheproviderId == null) {
                cacheproviderId = com_obvatia_hedphonesapp_model_common_ProvidedRealmProxy.insert(realm, providedObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.providedIndex, rowIndex, cacheproviderId, false);
        }
        // Each null value is skipped, so that column keeps whatever the freshly created row holds.
        String realmGet$name = objectProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$songsStringURL = objectProxy.realmGet$songsStringURL();
        if (realmGet$songsStringURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songsStringURLIndex, rowIndex, realmGet$songsStringURL, false);
        }
        String realmGet$externalLink = objectProxy.realmGet$externalLink();
        if (realmGet$externalLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalLinkIndex, rowIndex, realmGet$externalLink, false);
        }
        Float realmGet$maxSamplingRate = objectProxy.realmGet$maxSamplingRate();
        if (realmGet$maxSamplingRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.maxSamplingRateIndex, rowIndex, realmGet$maxSamplingRate, false);
        }
        Integer realmGet$maxBitDepth = objectProxy.realmGet$maxBitDepth();
        if (realmGet$maxBitDepth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxBitDepthIndex, rowIndex, realmGet$maxBitDepth, false);
        }

        // Each song's row index comes from the cache or from inserting the song. It is appended to
        // the list column in source order, and a null list is skipped.
        RealmList<Song> cachedSongsList = objectProxy.realmGet$cachedSongs();
        if (cachedSongsList != null) {
            OsList cachedSongsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedSongsIndex);
            for (Song cachedSongsItem : cachedSongsList) {
                Long cacheItemIndexcachedSongs = cache.get(cachedSongsItem);
                if (cacheItemIndexcachedSongs == null) {
                    cacheItemIndexcachedSongs = com_obvatia_hedphonesapp_model_SongRealmProxy.insert(realm, cachedSongsItem, cache);
                }
                cachedSongsOsList.addRow(cacheItemIndexcachedSongs);
            }
        }

        RealmList<Song> savedSongsList = objectProxy.realmGet$savedSongs();
        if (savedSongsList != null) {
            OsList savedSongsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.savedSongsIndex);
            for (Song savedSongsItem : savedSongsList) {
                Long cacheItemIndexsavedSongs = cache.get(savedSongsItem);
                if (cacheItemIndexsavedSongs == null) {
                    cacheItemIndexsavedSongs = com_obvatia_hedphonesapp_model_SongRealmProxy.insert(realm, savedSongsItem, cache);
                }
                savedSongsOsList.addRow(cacheItemIndexsavedSongs);
            }
        }
        return rowIndex;
    }

    /**
     * Batch version of insert. The table, its native pointer and the column indices are looked up
     * once for all objects, and each object is then written as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CollectionItem.class);
        long tableNativePtr = table.getNativePtr();
        CollectionItemColumnInfo columnInfo = (CollectionItemColumnInfo) realm.getSchema().getColumnInfo(CollectionItem.class);
        CollectionItem object = null;
        while (objects.hasNext()) {
            object = (CollectionItem) objects.next();
            // Objects already in the cache, whether inserted earlier in this batch or as a child
            // of another object, are skipped, so each source object gets one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by this realm is only recorded with its existing
                    // row index. It is not written, and its children are not visited.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface objectProxy = (com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface) object;
                Provided providedObj = objectProxy.realmGet$provided();
                if (providedObj != null) {
                    Long cacheproviderId = cache.get(providedObj);
                    if (cacheproviderId == null) {
                        cacheproviderId = com_obvatia_hedphonesapp_model_common_ProvidedRealmProxy.insert(realm, providedObj, cache);
                    }
                    table.setLink(columnInfo.providedIndex, rowIndex, cacheproviderId, false);
                }
                String realmGet$name = objectProxy.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$songsStringURL = objectProxy.realmGet$songsStringURL();
                if (realmGet$songsStringURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songsStringURLIndex, rowIndex, realmGet$songsStringURL, false);
                }
                String realmGet$externalLink = objectProxy.realmGet$externalLink();
                if (realmGet$externalLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalLinkIndex, rowIndex, realmGet$externalLink, false);
                }
                Float realmGet$maxSamplingRate = objectProxy.realmGet$maxSamplingRate();
                if (realmGet$maxSamplingRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.maxSamplingRateIndex, rowIndex, realmGet$maxSamplingRate, false);
                }
                Integer realmGet$maxBitDepth = objectProxy.realmGet$maxBitDepth();
                if (realmGet$maxBitDepth != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxBitDepthIndex, rowIndex, realmGet$maxBitDepth, false);
                }

                RealmList<Song> cachedSongsList = objectProxy.realmGet$cachedSongs();
                if (cachedSongsList != null) {
                    OsList cachedSongsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedSongsIndex);
                    for (Song cachedSongsItem : cachedSongsList) {
                        Long cacheItemIndexcachedSongs = cache.get(cachedSongsItem);
                        if (cacheItemIndexcachedSongs == null) {
                            cacheItemIndexcachedSongs = com_obvatia_hedphonesapp_model_SongRealmProxy.insert(realm, cachedSongsItem, cache);
                        }
                        cachedSongsOsList.addRow(cacheItemIndexcachedSongs);
                    }
                }

                RealmList<Song> savedSongsList = objectProxy.realmGet$savedSongs();
                if (savedSongsList != null) {
                    OsList savedSongsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.savedSongsIndex);
                    for (Song savedSongsItem : savedSongsList) {
                        Long cacheItemIndexsavedSongs = cache.get(savedSongsItem);
                        if (cacheItemIndexsavedSongs == null) {
                            cacheItemIndexsavedSongs = com_obvatia_hedphonesapp_model_SongRealmProxy.insert(realm, savedSongsItem, cache);
                        }
                        savedSongsOsList.addRow(cacheItemIndexsavedSongs);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but it writes every column explicitly, including nulls, and reconciles the
     * lists instead of only appending. Nested Provided and Song objects go through their
     * insertOrUpdate helpers.
     */
    public static long insertOrUpdate(Realm realm, CollectionItem object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm returns its existing row index without any
        // write.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CollectionItem.class);
        long tableNativePtr = table.getNativePtr();
        CollectionItemColumnInfo columnInfo = (CollectionItemColumnInfo) realm.getSchema().getColumnInfo(CollectionItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface objectProxy = (com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface) object;
        Provided providedObj = objectProxy.realmGet$provided();
        // A present link is set from the cache or from the Provided helper. An absent one is
        // cleared explicitly rather than left alone.
        if (providedObj != null) {
            Long cacheproviderId = cache.get(providedObj);
            if (cacheproviderId == null) {
                cacheproviderId = com_obvatia_hedphonesapp_model_common_ProvidedRealmProxy.insertOrUpdate(realm, providedObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.providedIndex, rowIndex, cacheproviderId, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.providedIndex, rowIndex);
        }
        // Each scalar column is set to its value or explicitly to null, unlike insert, which skips
        // nulls.
        String realmGet$name = objectProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$songsStringURL = objectProxy.realmGet$songsStringURL();
        if (realmGet$songsStringURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songsStringURLIndex, rowIndex, realmGet$songsStringURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songsStringURLIndex, rowIndex, false);
        }
        String realmGet$externalLink = objectProxy.realmGet$externalLink();
        if (realmGet$externalLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalLinkIndex, rowIndex, realmGet$externalLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.externalLinkIndex, rowIndex, false);
        }
        Float realmGet$maxSamplingRate = objectProxy.realmGet$maxSamplingRate();
        if (realmGet$maxSamplingRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.maxSamplingRateIndex, rowIndex, realmGet$maxSamplingRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxSamplingRateIndex, rowIndex, false);
        }
        Integer realmGet$maxBitDepth = objectProxy.realmGet$maxBitDepth();
        if (realmGet$maxBitDepth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxBitDepthIndex, rowIndex, realmGet$maxBitDepth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxBitDepthIndex, rowIndex, false);
        }

        // The list is overwritten slot by slot only when its length already matches the source.
        // Otherwise it is cleared and refilled in order, and a null source list leaves it empty.
        OsList cachedSongsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedSongsIndex);
        RealmList<Song> cachedSongsList = objectProxy.realmGet$cachedSongs();
        if (cachedSongsList != null && cachedSongsList.size() == cachedSongsOsList.size()) {
            int objects = cachedSongsList.size();
            for (int i = 0; i < objects; i++) {
                Song cachedSongsItem = cachedSongsList.get(i);
                Long cacheItemIndexcachedSongs = cache.get(cachedSongsItem);
                if (cacheItemIndexcachedSongs == null) {
                    cacheItemIndexcachedSongs = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, cachedSongsItem, cache);
                }
                cachedSongsOsList.setRow(i, cacheItemIndexcachedSongs);
            }
        } else {
            cachedSongsOsList.removeAll();
            if (cachedSongsList != null) {
                for (Song cachedSongsItem : cachedSongsList) {
                    Long cacheItemIndexcachedSongs = cache.get(cachedSongsItem);
                    if (cacheItemIndexcachedSongs == null) {
                        cacheItemIndexcachedSongs = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, cachedSongsItem, cache);
                    }
                    cachedSongsOsList.addRow(cacheItemIndexcachedSongs);
                }
            }
        }

        // Same reconciliation for savedSongs: in-place setRow when the sizes match, otherwise
        // removeAll followed by addRow for each song.
        OsList savedSongsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.savedSongsIndex);
        RealmList<Song> savedSongsList = objectProxy.realmGet$savedSongs();
        if (savedSongsList != null && savedSongsList.size() == savedSongsOsList.size()) {
            int objects = savedSongsList.size();
            for (int i = 0; i < objects; i++) {
                Song savedSongsItem = savedSongsList.get(i);
                Long cacheItemIndexsavedSongs = cache.get(savedSongsItem);
                if (cacheItemIndexsavedSongs == null) {
                    cacheItemIndexsavedSongs = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, savedSongsItem, cache);
                }
                savedSongsOsList.setRow(i, cacheItemIndexsavedSongs);
            }
        } else {
            savedSongsOsList.removeAll();
            if (savedSongsList != null) {
                for (Song savedSongsItem : savedSongsList) {
                    Long cacheItemIndexsavedSongs = cache.get(savedSongsItem);
                    if (cacheItemIndexsavedSongs == null) {
                        cacheItemIndexsavedSongs = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, savedSongsItem, cache);
                    }
                    savedSongsOsList.addRow(cacheItemIndexsavedSongs);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate. The table and column lookups are done once, and each
     * uncached object gets a new row with every column and list written as in the single-object
     * form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CollectionItem.class);
        long tableNativePtr = table.getNativePtr();
        CollectionItemColumnInfo columnInfo = (CollectionItemColumnInfo) realm.getSchema().getColumnInfo(CollectionItem.class);
        CollectionItem object = null;
        while (objects.hasNext()) {
            object = (CollectionItem) objects.next();
            // Cached objects are skipped, and objects already managed here are only recorded by
            // row index, matching the batch insert.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface objectProxy = (com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface) object;
                // The link is set from the cache or the Provided helper, or cleared when the
                // source has none.
                Provided providedObj = objectProxy.realmGet$provided();
                if (providedObj != null) {
                    Long cacheproviderId = cache.get(providedObj);
                    if (cacheproviderId == null) {
                        cacheproviderId = com_obvatia_hedphonesapp_model_common_ProvidedRealmProxy.insertOrUpdate(realm, providedObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.providedIndex, rowIndex, cacheproviderId, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.providedIndex, rowIndex);
                }
                String realmGet$name = objectProxy.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$songsStringURL = objectProxy.realmGet$songsStringURL();
                if (realmGet$songsStringURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songsStringURLIndex, rowIndex, realmGet$songsStringURL, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songsStringURLIndex, rowIndex, false);
                }
                String realmGet$externalLink = objectProxy.realmGet$externalLink();
                if (realmGet$externalLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalLinkIndex, rowIndex, realmGet$externalLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.externalLinkIndex, rowIndex, false);
                }
                Float realmGet$maxSamplingRate = objectProxy.realmGet$maxSamplingRate();
                if (realmGet$maxSamplingRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.maxSamplingRateIndex, rowIndex, realmGet$maxSamplingRate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxSamplingRateIndex, rowIndex, false);
                }
                Integer realmGet$maxBitDepth = objectProxy.realmGet$maxBitDepth();
                if (realmGet$maxBitDepth != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxBitDepthIndex, rowIndex, realmGet$maxBitDepth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxBitDepthIndex, rowIndex, false);
                }

                // The list is reconciled the same way as in the single-object form. objectsCount
                // is used instead of objects, because objects already names the iterator.
                OsList cachedSongsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedSongsIndex);
                RealmList<Song> cachedSongsList = objectProxy.realmGet$cachedSongs();
                if (cachedSongsList != null && cachedSongsList.size() == cachedSongsOsList.size()) {
                    int objectsCount = cachedSongsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Song cachedSongsItem = cachedSongsList.get(i);
                        Long cacheItemIndexcachedSongs = cache.get(cachedSongsItem);
                        if (cacheItemIndexcachedSongs == null) {
                            cacheItemIndexcachedSongs = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, cachedSongsItem, cache);
                        }
                        cachedSongsOsList.setRow(i, cacheItemIndexcachedSongs);
                    }
                } else {
                    cachedSongsOsList.removeAll();
                    if (cachedSongsList != null) {
                        for (Song cachedSongsItem : cachedSongsList) {
                            Long cacheItemIndexcachedSongs = cache.get(cachedSongsItem);
                            if (cacheItemIndexcachedSongs == null) {
                                cacheItemIndexcachedSongs = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, cachedSongsItem, cache);
                            }
                            cachedSongsOsList.addRow(cacheItemIndexcachedSongs);
                        }
                    }
                }

                OsList savedSongsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.savedSongsIndex);
                RealmList<Song> savedSongsList = objectProxy.realmGet$savedSongs();
                if (savedSongsList != null && savedSongsList.size() == savedSongsOsList.size()) {
                    int objectsCount = savedSongsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Song savedSongsItem = savedSongsList.get(i);
                        Long cacheItemIndexsavedSongs = cache.get(savedSongsItem);
                        if (cacheItemIndexsavedSongs == null) {
                            cacheItemIndexsavedSongs = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, savedSongsItem, cache);
                        }
                        savedSongsOsList.setRow(i, cacheItemIndexsavedSongs);
                    }
                } else {
                    savedSongsOsList.removeAll();
                    if (savedSongsList != null) {
                        for (Song savedSongsItem : savedSongsList) {
                            Long cacheItemIndexsavedSongs = cache.get(savedSongsItem);
                            if (cacheItemIndexsavedSongs == null) {
                                cacheItemIndexsavedSongs = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, savedSongsItem, cache);
                            }
                            savedSongsOsList.addRow(cacheItemIndexsavedSongs);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy whose links are followed down to maxDepth. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache keeps one unmanaged instance
     * per source object together with the smallest depth at which it was filled.
     */
    public static CollectionItem createDetachedCopy(CollectionItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CollectionItem unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first copied at depth 1 and met again at depth 2 is
                // returned as is, since its earlier fill already reached further down.
                return (CollectionItem)cachedObject.object;
            } else {
                // The object was met before at a deeper level, so the same instance is refilled
                // from this shallower depth and its recorded minDepth lowered. For example, first
                // seen at depth 2 with maxDepth 2, it had null lists; reached again at depth 1, it
                // now gets them filled.
                unmanagedObject = (CollectionItem)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new CollectionItem();
            // New sources are cached with their depth before their fields are filled, so a cycle
            // back to this object returns the instance under construction.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface unmanagedCopy = (com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface) unmanagedObject;
        com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface realmSource = (com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxyInterface) realmObject;

        // Deep copy of provided
        unmanagedCopy.realmSet$provided(com_obvatia_hedphonesapp_model_common_ProvidedRealmProxy.createDetachedCopy(realmSource.realmGet$provided(), currentDepth + 1, maxDepth, cache));

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of cachedSongs
        if (currentDepth == maxDepth) {
            // At the depth limit the lists are set to null rather than to empty lists. In the
            // copy, an empty list means the source list was empty, and null means it was cut off.
            unmanagedCopy.realmSet$cachedSongs(null);
        } else {
            RealmList<Song> managedcachedSongsList = realmSource.realmGet$cachedSongs();
            RealmList<Song> unmanagedcachedSongsList = new RealmList<Song>();
            unmanagedCopy.realmSet$cachedSongs(unmanagedcachedSongsList);
            // Each song is copied one level deeper. With maxDepth 1 and currentDepth 0, the songs
            // are copied at depth 1 with their own lists cut off.
            int nextDepth = currentDepth + 1;
            int size = managedcachedSongsList.size();
            for (int i = 0; i < size; i++) {
                Song item = com_obvatia_hedphonesapp_model_SongRealmProxy.createDetachedCopy(managedcachedSongsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedSongsList.add(item);
            }
        }

        // Deep copy of savedSongs
        if (currentDepth == maxDepth) {
            // savedSongs uses the same depth cut-off as cachedSongs.
            unmanagedCopy.realmSet$savedSongs(null);
        } else {
            RealmList<Song> managedsavedSongsList = realmSource.realmGet$savedSongs();
            RealmList<Song> unmanagedsavedSongsList = new RealmList<Song>();
            unmanagedCopy.realmSet$savedSongs(unmanagedsavedSongsList);
            int nextDepth = currentDepth + 1;
            int size = managedsavedSongsList.size();
            for (int i = 0; i < size; i++) {
                Song item = com_obvatia_hedphonesapp_model_SongRealmProxy.createDetachedCopy(managedsavedSongsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsavedSongsList.add(item);
            }
        }

        // Deep copy of songsStringURL
        unmanagedCopy.realmSet$songsStringURL(realmSource.realmGet$songsStringURL());

        // Deep copy of externalLink
        unmanagedCopy.realmSet$externalLink(realmSource.realmGet$externalLink());

        // Deep copy of maxSamplingRate
        unmanagedCopy.realmSet$maxSamplingRate(realmSource.realmGet$maxSamplingRate());

        // Deep copy of maxBitDepth
        unmanagedCopy.realmSet$maxBitDepth(realmSource.realmGet$maxBitDepth());

        // The same unmanaged instance is returned for every path that reaches this source at its
        // minimum depth.
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the realm and row binding so other helpers can read this object's row index and
        // owning realm.
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR-ing its high and low halves. For
        // example, index 5 gives 5, and index 2^32 + 3 gives 3 XOR 1, which is 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal. An unmanaged
        // CollectionItem never is.
        if (o == null || getClass() != o.getClass()) return false;
        com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxy aCollectionItem = (com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCollectionItem.proxyState.getRealm$realm().getPath();
        // Null paths count as equal only to each other. A null and a non-null path are unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCollectionItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only the row index is left to compare, after the realm path and the table name match.
        if (proxyState.getRow$realm().getIndex() != aCollectionItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
