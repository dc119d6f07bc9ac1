/*
 * Stores Album data in a Realm table row. Each realmGet$/realmSet$ accessor reads or writes one
 * column of the row held in proxyState, addressing it through the indices kept in AlbumColumnInfo.
 * A proxy works only after realm$injectObjectContext has taken the realm, the row, the column info
 * and the default-value settings from the thread's BaseRealm.objectContext, so both places here
 * that construct a proxy set that context first and clear it in a finally block. The static
 * methods bring Album data into the realm from JSON objects, JSON streams and unmanaged instances,
 * and turn it back into unmanaged copies. Each one passes an identity cache down through the
 * CollectionItem and Artist proxies, so an object reached twice maps to one row, and a lookup on
 * the identifier primary key decides whether to create a row or update one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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
 * Managed subclass of Album that provides the realmGet$/realmSet$ accessors of its proxy
 * interface, so reads and writes go to the stored row instead of Java fields; none of them work
 * until realm$injectObjectContext has run.
 */
@SuppressWarnings("all")
public class com_obvatia_hedphonesapp_model_AlbumRealmProxy extends com.obvatia.hedphonesapp.model.Album
    implements RealmObjectProxy, com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface {

    /**
     * Caches the table column index of each of the four Album properties, resolved by name against
     * the Album object schema, so the accessors address columns by index instead of by name.
     */
    static final class AlbumColumnInfo extends ColumnInfo {
        /**
         * Any index field added here must also be assigned in the schema constructor and in
         * copy(ColumnInfo, ColumnInfo), otherwise copies carry a stale value for it.
         */
        long identifierIndex;
        long collectionItemIndex;
        long artistsIndex;
        long hiResIndex;

        /**
         * super(4) sizes the base info for exactly the four columns registered below; each
         * addColumnDetails call resolves one property of the Album schema and its result is kept
         * as that property's index.
         */
        AlbumColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Album");
            this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.collectionItemIndex = addColumnDetails("collectionItem", "collectionItem", objectSchemaInfo);
            this.artistsIndex = addColumnDetails("artists", "artists", objectSchemaInfo);
            this.hiResIndex = addColumnDetails("hiRes", "hiRes", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): super copies the base details and copy(src, this)
         * copies the four indices.
         */
        AlbumColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a duplicate of this info whose mutability is set by the flag.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AlbumColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be AlbumColumnInfo instances; the casts throw ClassCastException for
         * any other ColumnInfo.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AlbumColumnInfo src = (AlbumColumnInfo) rawSrc;
            final AlbumColumnInfo dst = (AlbumColumnInfo) rawDst;
            dst.identifierIndex = src.identifierIndex;
            dst.collectionItemIndex = src.collectionItemIndex;
            dst.artistsIndex = src.artistsIndex;
            dst.hiResIndex = src.hiResIndex;
        }
    }

    /**
     * Built once when the class loads, describing the table layout this proxy expects;
     * getExpectedObjectSchemaInfo returns this same instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext and null before that.
     */
    private AlbumColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags of this object; a non-null value also
     * tells realm$injectObjectContext that injection has already happened.
     */
    private ProxyState<com.obvatia.hedphonesapp.model.Album> proxyState;
    /**
     * Lazily created wrapper around the artists link list, reused by later realmGet$artists calls
     * so that all callers share one RealmList instance.
     */
    private RealmList<com.obvatia.hedphonesapp.model.Artist> artistsRealmList;

    /**
     * proxyState must already be non-null when this body runs, so realm$injectObjectContext has to
     * have run while the thread's object context pointed at the target row. The callers in this
     * class arrange that with objectContext.set before new and clear afterwards. Once construction
     * is marked finished, the setters stop treating assignments as default values.
     */
    com_obvatia_hedphonesapp_model_AlbumRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy: a non-null proxyState means the context was already taken. It
     * copies the realm, the row, the column info, the default-value flag and the excluded field
     * names from the thread-local object context, so the caller must have set that context for the
     * target row beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AlbumColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.obvatia.hedphonesapp.model.Album>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still valid before it reads the identifier column of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.identifierIndex);
    }

    /**
     * During construction the primary key has already been handed to createObjectInternal when the
     * row was made, so the assignment is dropped. After construction, every call checks validity
     * and then ends in a RealmException.
     */
    public void realmSet$identifier(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty link. Otherwise the realm builds a managed CollectionItem for the
     * linked row index, with no excluded fields.
     */
    @SuppressWarnings("cast")
    public com.obvatia.hedphonesapp.model.common.CollectionItem realmGet$collectionItem() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.collectionItemIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.obvatia.hedphonesapp.model.common.CollectionItem.class, proxyState.getRow$realm().getLink(columnInfo.collectionItemIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. During construction the value counts as a default and is honoured only when
     * acceptDefaultValue is set and collectionItem is not in excludeFields. After construction the
     * value is written straight to the row. Only the construction path copies an unmanaged value
     * into the realm; the direct path passes the value to checkValidObject unchanged.
     */
    public void realmSet$collectionItem(com.obvatia.hedphonesapp.model.common.CollectionItem value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("collectionItem")) {
                return;
            }
            // An unmanaged default CollectionItem first gets its own row through copyToRealm,
            // because a link can only point at a row index.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.collectionItemIndex);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true marks this table write as a default value, matching the
                // construction phase it happens in.
                row.getTable().setLink(columnInfo.collectionItemIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction, null clears the link, and any other value is first checked by
        // checkValidObject before its row index is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.collectionItemIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.collectionItemIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * The OsList is fetched from the row only on the first call. Later calls return the cached
     * RealmList, which stays bound to that same native list.
     */
    @SuppressWarnings("cast")
    public RealmList<com.obvatia.hedphonesapp.model.Artist> realmGet$artists() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (artistsRealmList != null) {
            return artistsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.artistsIndex);
            artistsRealmList = new RealmList<com.obvatia.hedphonesapp.model.Artist>(com.obvatia.hedphonesapp.model.Artist.class, osList, proxyState.getRealm$realm());
            return artistsRealmList;
        }
    }

    /**
     * During construction, defaults are skipped exactly as in realmSet$collectionItem. Unlike that
     * setter, this path does not return early: the adjusted value falls through to the same write
     * that a normal call uses.
     */
    public void realmSet$artists(RealmList<com.obvatia.hedphonesapp.model.Artist> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("artists")) {
                return;
            }
            // Builds a replacement list in the same order: null and managed items are kept as they
            // are, and each unmanaged Artist is copied into the realm, so every non-null element
            // has a row index.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.obvatia.hedphonesapp.model.Artist> original = value;
                value = new RealmList<com.obvatia.hedphonesapp.model.Artist>();
                for (com.obvatia.hedphonesapp.model.Artist item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.artistsIndex);
        // When the sizes match, each slot is overwritten in place. For example, a stored list of
        // three rows and a value of three Artists become three setRow calls for indices 0, 1 and
        // 2. With two Artists instead, the branch below empties the list and appends the two.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.obvatia.hedphonesapp.model.Artist linkedObject = (com.obvatia.hedphonesapp.model.Artist) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Emptying first means the stored list ends up holding exactly the value's elements in
            // order; a null value leaves it empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.obvatia.hedphonesapp.model.Artist linkedObject = (com.obvatia.hedphonesapp.model.Artist) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * A null cell is returned as null, so an unset hiRes stays distinguishable from false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$hiRes() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hiResIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hiResIndex);
    }

    /**
     * During construction the default is written only when acceptDefaultValue is set;
     * excludeFields is not checked for this plain field, unlike the two link setters.
     */
    public void realmSet$hiRes(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hiResIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.hiResIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hiResIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.hiResIndex, value);
        }
    }

    /**
     * Declares four persisted properties and no computed ones: identifier as an indexed, nullable
     * string primary key, collectionItem as a single link to CollectionItem, artists as a list of
     * Artist links, and hiRes as a nullable boolean.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Album", 4, 0);
        builder.addPersistedProperty("identifier", RealmFieldType.STRING, true, true, false);
        builder.addPersistedLinkProperty("collectionItem", RealmFieldType.OBJECT, "CollectionItem");
        builder.addPersistedLinkProperty("artists", RealmFieldType.LIST, "Artist");
        builder.addPersistedProperty("hiRes", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the Album column indices against the given schema into a new AlbumColumnInfo.
     */
    public static AlbumColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AlbumColumnInfo(schemaInfo);
    }

    /**
     * Table class name for Album, the same string used by the schema builder and by
     * AlbumColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Album";
    }

    /**
     * Exposes that same class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Album";
    }

    /**
     * With update set, it first looks for a row whose identifier equals the JSON value and wraps
     * that row in a proxy. JSONObject.isNull is also true for an absent key, so a JSON object
     * without an identifier looks up the row whose key is null. If no row is found, a new one is
     * created, but only when the key is present; otherwise IllegalArgumentException is thrown.
     * After that, only keys present in the JSON are written, so absent properties keep their
     * stored or default values.
     */
    @SuppressWarnings("cast")
    public static com.obvatia.hedphonesapp.model.Album createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link fields present in the JSON are listed here so the new object's defaults for them
        // are skipped; the JSON values written below supply them instead.
        final List<String> excludeFields = new ArrayList<String>(2);
        com.obvatia.hedphonesapp.model.Album obj = null;
        if (update) {
            Table table = realm.getTable(com.obvatia.hedphonesapp.model.Album.class);
            long pkColumnIndex = ((AlbumColumnInfo) realm.getSchema().getColumnInfo(com.obvatia.hedphonesapp.model.Album.class)).identifierIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("identifier")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("identifier"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context binds the proxy about to be built to the found row with
                    // acceptDefaultValue false, so construction defaults cannot overwrite stored
                    // data. The finally block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.obvatia.hedphonesapp.model.Album.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_obvatia_hedphonesapp_model_AlbumRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("collectionItem")) {
                excludeFields.add("collectionItem");
            }
            if (json.has("artists")) {
                excludeFields.add("artists");
            }
            if (json.has("identifier")) {
                if (json.isNull("identifier")) {
                    // The true argument lets defaults apply to every field not in excludeFields. A
                    // JSON null identifier creates the row with a null primary key.
                    obj = (io.realm.com_obvatia_hedphonesapp_model_AlbumRealmProxy) realm.createObjectInternal(com.obvatia.hedphonesapp.model.Album.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_obvatia_hedphonesapp_model_AlbumRealmProxy) realm.createObjectInternal(com.obvatia.hedphonesapp.model.Album.class, json.getString("identifier"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
            }
        }

        final com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface objProxy = (com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) obj;
        if (json.has("collectionItem")) {
            if (json.isNull("collectionItem")) {
                objProxy.realmSet$collectionItem(null);
            } else {
                // The nested object goes through CollectionItem's own JSON routine with the same
                // update flag, so it may update an existing row rather than add one.
                com.obvatia.hedphonesapp.model.common.CollectionItem collectionItemObj = com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("collectionItem"), update);
                objProxy.realmSet$collectionItem(collectionItemObj);
            }
        }
        if (json.has("artists")) {
            if (json.isNull("artists")) {
                objProxy.realmSet$artists(null);
            } else {
                // The stored list is emptied before the array is read, so the result matches the
                // JSON array in order. Each element is created or updated by the Artist proxy with
                // the same update flag.
                objProxy.realmGet$artists().clear();
                JSONArray array = json.getJSONArray("artists");
                for (int i = 0; i < array.length(); i++) {
                    com.obvatia.hedphonesapp.model.Artist item = com_obvatia_hedphonesapp_model_ArtistRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$artists().add(item);
                }
            }
        }
        if (json.has("hiRes")) {
            if (json.isNull("hiRes")) {
                objProxy.realmSet$hiRes(null);
            } else {
                objProxy.realmSet$hiRes((boolean) json.getBoolean("hiRes"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Album and copies it into the realm only at the end,
     * so a stream without an identifier throws IllegalArgumentException before the Album row is
     * created. Unknown keys are skipped, and a key repeated in the stream overwrites the earlier
     * value.
     */
    @SuppressWarnings("cast")
    public static com.obvatia.hedphonesapp.model.Album createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.obvatia.hedphonesapp.model.Album obj = new com.obvatia.hedphonesapp.model.Album();
        final com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface objProxy = (com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("identifier")) {
                // The null token must be consumed with skipValue so the reader can move on to the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$identifier(null);
                } else {
                    objProxy.realmSet$identifier((java.lang.String) reader.nextString());
                }
                // Set for a null value as well as a string, so an explicit null identifier counts
                // as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("collectionItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$collectionItem(null);
                } else {
                    // The nested call reads the whole CollectionItem object from the stream,
                    // leaving the reader at the next name of this Album.
                    com.obvatia.hedphonesapp.model.common.CollectionItem collectionItemObj = com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$collectionItem(collectionItemObj);
                }
            } else if (name.equals("artists")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$artists(null);
                } else {
                    // A fresh empty list is installed before the array is read, so repeated or
                    // earlier values are discarded. Each element is parsed by the Artist proxy and
                    // appended through the getter.
                    objProxy.realmSet$artists(new RealmList<com.obvatia.hedphonesapp.model.Artist>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.obvatia.hedphonesapp.model.Artist item = com_obvatia_hedphonesapp_model_ArtistRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$artists().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("hiRes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$hiRes(null);
                } else {
                    objProxy.realmSet$hiRes((boolean) reader.nextBoolean());
                }
            } else {
                // Unrecognised keys have their whole value skipped, including nested objects and
                // arrays, so the reader stays aligned.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
        }
        // The caller receives the managed instance that copyToRealm returns, not the unmanaged
        // obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the argument itself when it is already managed by a realm with the same path on this
     * thread, and throws IllegalArgumentException when its realm is on another thread. Otherwise
     * an object already in the cache is returned as its copy. With update set, a row with the same
     * identifier is wrapped and overwritten by update; every other case goes to copy, which
     * creates a new row.
     */
    public static com.obvatia.hedphonesapp.model.Album copyOrUpdate(Realm realm, com.obvatia.hedphonesapp.model.Album object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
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
        // The cache maps source objects to the proxies already produced in this operation, so
        // shared or cyclic references resolve to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.obvatia.hedphonesapp.model.Album) cachedRealmObject;
        } else {
            com.obvatia.hedphonesapp.model.Album realmObject = null;
            // canUpdate drops to false when no row has the identifier. For example, with update
            // true and identifier "a" missing from the table, the object goes to copy, which
            // creates the row and still passes update true on to the linked objects.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.obvatia.hedphonesapp.model.Album.class);
                long pkColumnIndex = ((AlbumColumnInfo) realm.getSchema().getColumnInfo(com.obvatia.hedphonesapp.model.Album.class)).identifierIndex;
                String value = ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) object).realmGet$identifier();
                long rowIndex = Table.NO_MATCH;
                // A null identifier matches the first row whose primary key is null.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.obvatia.hedphonesapp.model.Album.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_obvatia_hedphonesapp_model_AlbumRealmProxy();
                        // The proxy is cached before update walks the links, so a chain of links
                        // that leads back to this Album reuses it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's identifier with defaults rejected, caches it, and
     * then fills collectionItem, artists and hiRes from the source. Linked objects already in the
     * cache are reused; the others go through their own copyOrUpdate with the same update flag.
     */
    public static com.obvatia.hedphonesapp.model.Album copy(Realm realm, com.obvatia.hedphonesapp.model.Album newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.obvatia.hedphonesapp.model.Album) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            com.obvatia.hedphonesapp.model.Album realmObject = realm.createObjectInternal(com.obvatia.hedphonesapp.model.Album.class, ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) newObject).realmGet$identifier(), false, Collections.<String>emptyList());
            // Caching before the relationship blocks means a cycle back to this source resolves to
            // the row being built instead of creating another one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com.obvatia.hedphonesapp.model.Album realmObjectSource = newObject;
            com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface realmObjectCopy = (com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) realmObject;

            // Finally handle relationships
            {
                com.obvatia.hedphonesapp.model.common.CollectionItem collectionItemObj = ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) realmObjectSource).realmGet$collectionItem();
                if (collectionItemObj == null) {
                    realmObjectCopy.realmSet$collectionItem(null);
                } else {
                    com.obvatia.hedphonesapp.model.common.CollectionItem cachecollectionItem = (com.obvatia.hedphonesapp.model.common.CollectionItem) cache.get(collectionItemObj);
                    if (cachecollectionItem != null) {
                        realmObjectCopy.realmSet$collectionItem(cachecollectionItem);
                    } else {
                        realmObjectCopy.realmSet$collectionItem(com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxy.copyOrUpdate(realm, collectionItemObj, update, cache));
                    }
                }
            }
            {
                RealmList<com.obvatia.hedphonesapp.model.Artist> artistsList = ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) realmObjectSource).realmGet$artists();
                // A null source list leaves the new row's list as created. Otherwise the target
                // list is cleared and rebuilt in source order.
                if (artistsList != null) {
                    RealmList<com.obvatia.hedphonesapp.model.Artist> artistsRealmList = realmObjectCopy.realmGet$artists();
                    artistsRealmList.clear();
                    for (int i = 0; i < artistsList.size(); i++) {
                        com.obvatia.hedphonesapp.model.Artist artistsItem = artistsList.get(i);
                        com.obvatia.hedphonesapp.model.Artist cacheartists = (com.obvatia.hedphonesapp.model.Artist) cache.get(artistsItem);
                        if (cacheartists != null) {
                            artistsRealmList.add(cacheartists);
                        } else {
                            artistsRealmList.add(com_obvatia_hedphonesapp_model_ArtistRealmProxy.copyOrUpdate(realm, artistsItem, update, cache));
                        }
                    }
                }
            }
            // hiRes is copied as is, null included.
            realmObjectCopy.realmSet$hiRes(((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) realmObjectSource).realmGet$hiRes());
            return realmObject;
        }
    }


    /**
     * Writes the object as a new row through low-level table calls and returns its row index. An
     * object already managed by a realm at the same path is not copied; its current row index is
     * returned instead. When a row with the same identifier exists,
     * Table.throwDuplicatePrimaryKeyException is called rather than reusing that row. A null link,
     * a null list and a null hiRes are not written, so the new row keeps its column values for
     * them.
     */
    public static long insert(Realm realm, com.obvatia.hedphonesapp.model.Album object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.obvatia.hedphonesapp.model.Album.class);
        long tableNativePtr = table.getNativePtr();
        AlbumColumnInfo columnInfo = (AlbumColumnInfo) realm.getSchema().getColumnInfo(com.obvatia.hedphonesapp.model.Album.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) object).realmGet$identifier();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the links are followed, so a linked object pointing back
        // to this Album reuses it.
        cache.put(object, rowIndex);
        com.obvatia.hedphonesapp.model.common.CollectionItem collectionItemObj = ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) object).realmGet$collectionItem();
        if (collectionItemObj != null) {
            // A linked object already met in this insert reuses its cached row index; any other is
            // inserted recursively by its own proxy.
            Long cachecollectionItem = cache.get(collectionItemObj);
            if (cachecollectionItem == null) {
                cachecollectionItem = com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxy.insert(realm, collectionItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.collectionItemIndex, rowIndex, cachecollectionItem, false);
        }
        RealmList<com.obvatia.hedphonesapp.model.Artist> artistsList = ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) object).realmGet$artists();
        if (artistsList != null) {
            // The row was just created by this method, so the Artist row indices are only
            // appended, without removing anything first.
            OsList artistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.artistsIndex);
            for (com.obvatia.hedphonesapp.model.Artist artistsItem : artistsList) {
                Long cacheItemIndexartists = cache.get(artistsItem);
                if (cacheItemIndexartists == null) {
                    cacheItemIndexartists = com_obvatia_hedphonesapp_model_ArtistRealmProxy.insert(realm, artistsItem, cache);
                }
                artistsOsList.addRow(cacheItemIndexartists);
            }
        }
        Boolean hiRes = ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) object).realmGet$hiRes();
        // Only a non-null hiRes is written.
        if (hiRes != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hiResIndex, rowIndex, hiRes, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each element, with the table, the native pointer
     * and the column info resolved once for the whole batch. Objects already in the cache are
     * skipped, and objects already managed at this realm path only have their row index recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.obvatia.hedphonesapp.model.Album.class);
        long tableNativePtr = table.getNativePtr();
        AlbumColumnInfo columnInfo = (AlbumColumnInfo) realm.getSchema().getColumnInfo(com.obvatia.hedphonesapp.model.Album.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        com.obvatia.hedphonesapp.model.Album object = null;
        while (objects.hasNext()) {
            object = (com.obvatia.hedphonesapp.model.Album) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) object).realmGet$identifier();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                com.obvatia.hedphonesapp.model.common.CollectionItem collectionItemObj = ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) object).realmGet$collectionItem();
                if (collectionItemObj != null) {
                    Long cachecollectionItem = cache.get(collectionItemObj);
                    if (cachecollectionItem == null) {
                        cachecollectionItem = com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxy.insert(realm, collectionItemObj, cache);
                    }
                    // Same link write as the single-object path, made through Table.setLink with
                    // the same column, row and target index.
                    table.setLink(columnInfo.collectionItemIndex, rowIndex, cachecollectionItem, false);
                }
                RealmList<com.obvatia.hedphonesapp.model.Artist> artistsList = ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) object).realmGet$artists();
                if (artistsList != null) {
                    OsList artistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.artistsIndex);
                    for (com.obvatia.hedphonesapp.model.Artist artistsItem : artistsList) {
                        Long cacheItemIndexartists = cache.get(artistsItem);
                        if (cacheItemIndexartists == null) {
                            cacheItemIndexartists = com_obvatia_hedphonesapp_model_ArtistRealmProxy.insert(realm, artistsItem, cache);
                        }
                        artistsOsList.addRow(cacheItemIndexartists);
                    }
                }
                Boolean hiRes = ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) object).realmGet$hiRes();
                if (hiRes != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hiResIndex, rowIndex, hiRes, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same identifier is reused and every column is
     * overwritten. A null collectionItem clears the link, a null artists list empties the list,
     * and a null hiRes writes null. The row index is returned and also recorded in the cache
     * before the links are followed.
     */
    public static long insertOrUpdate(Realm realm, com.obvatia.hedphonesapp.model.Album object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.obvatia.hedphonesapp.model.Album.class);
        long tableNativePtr = table.getNativePtr();
        AlbumColumnInfo columnInfo = (AlbumColumnInfo) realm.getSchema().getColumnInfo(com.obvatia.hedphonesapp.model.Album.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) object).realmGet$identifier();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        com.obvatia.hedphonesapp.model.common.CollectionItem collectionItemObj = ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) object).realmGet$collectionItem();
        if (collectionItemObj != null) {
            Long cachecollectionItem = cache.get(collectionItemObj);
            if (cachecollectionItem == null) {
                cachecollectionItem = com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxy.insertOrUpdate(realm, collectionItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.collectionItemIndex, rowIndex, cachecollectionItem, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.collectionItemIndex, rowIndex);
        }
        // The row's native list decides the strategy. For example, a stored list of two and an
        // object with two Artists give setRow for slots 0 and 1, while an object with three
        // Artists, or with null, triggers removeAll followed by appends.
        OsList artistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.artistsIndex);
        RealmList<com.obvatia.hedphonesapp.model.Artist> artistsList = ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) object).realmGet$artists();
        if (artistsList != null && artistsList.size() == artistsOsList.size()) {
            // Replace all items in the link list
            int objectCount = artistsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.obvatia.hedphonesapp.model.Artist artistsItem = artistsList.get(i);
                Long cacheItemIndexartists = cache.get(artistsItem);
                if (cacheItemIndexartists == null) {
                    cacheItemIndexartists = com_obvatia_hedphonesapp_model_ArtistRealmProxy.insertOrUpdate(realm, artistsItem, cache);
                }
                artistsOsList.setRow(i, cacheItemIndexartists);
            }
        } else {
            // Remove all current items
            artistsOsList.removeAll();
            if (artistsList != null) {
                // Add all objects
                for (com.obvatia.hedphonesapp.model.Artist artistsItem : artistsList) {
                    Long cacheItemIndexartists = cache.get(artistsItem);
                    if (cacheItemIndexartists == null) {
                        cacheItemIndexartists = com_obvatia_hedphonesapp_model_ArtistRealmProxy.insertOrUpdate(realm, artistsItem, cache);
                    }
                    artistsOsList.addRow(cacheItemIndexartists);
                }
            }
        }
        Boolean hiRes = ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) object).realmGet$hiRes();
        if (hiRes != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hiResIndex, rowIndex, hiRes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hiResIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the per-object writes are the same, the table lookups are done
     * once outside the loop, and objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.obvatia.hedphonesapp.model.Album.class);
        long tableNativePtr = table.getNativePtr();
        AlbumColumnInfo columnInfo = (AlbumColumnInfo) realm.getSchema().getColumnInfo(com.obvatia.hedphonesapp.model.Album.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        com.obvatia.hedphonesapp.model.Album object = null;
        while (objects.hasNext()) {
            object = (com.obvatia.hedphonesapp.model.Album) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) object).realmGet$identifier();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                com.obvatia.hedphonesapp.model.common.CollectionItem collectionItemObj = ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) object).realmGet$collectionItem();
                if (collectionItemObj != null) {
                    Long cachecollectionItem = cache.get(collectionItemObj);
                    if (cachecollectionItem == null) {
                        cachecollectionItem = com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxy.insertOrUpdate(realm, collectionItemObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.collectionItemIndex, rowIndex, cachecollectionItem, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.collectionItemIndex, rowIndex);
                }
                OsList artistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.artistsIndex);
                RealmList<com.obvatia.hedphonesapp.model.Artist> artistsList = ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) object).realmGet$artists();
                if (artistsList != null && artistsList.size() == artistsOsList.size()) {
                    // Replace all items in the link list
                    int objectCount = artistsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.obvatia.hedphonesapp.model.Artist artistsItem = artistsList.get(i);
                        Long cacheItemIndexartists = cache.get(artistsItem);
                        if (cacheItemIndexartists == null) {
                            cacheItemIndexartists = com_obvatia_hedphonesapp_model_ArtistRealmProxy.insertOrUpdate(realm, artistsItem, cache);
                        }
                        artistsOsList.setRow(i, cacheItemIndexartists);
                    }
                } else {
                    // Remove all current items
                    artistsOsList.removeAll();
                    if (artistsList != null) {
                        // Add all objects
                        for (com.obvatia.hedphonesapp.model.Artist artistsItem : artistsList) {
                            Long cacheItemIndexartists = cache.get(artistsItem);
                            if (cacheItemIndexartists == null) {
                                cacheItemIndexartists = com_obvatia_hedphonesapp_model_ArtistRealmProxy.insertOrUpdate(realm, artistsItem, cache);
                            }
                            artistsOsList.addRow(cacheItemIndexartists);
                        }
                    }
                }
                Boolean hiRes = ((com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) object).realmGet$hiRes();
                if (hiRes != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hiResIndex, rowIndex, hiRes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hiResIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Album that mirrors the managed one, following links one level deeper per
     * call. A null object, or a currentDepth beyond maxDepth, returns null. For each managed
     * object, the cache records its unmanaged copy and the smallest depth at which it was copied.
     */
    public static com.obvatia.hedphonesapp.model.Album createDetachedCopy(com.obvatia.hedphonesapp.model.Album realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.obvatia.hedphonesapp.model.Album unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.obvatia.hedphonesapp.model.Album();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.obvatia.hedphonesapp.model.Album)cachedObject.object;
            }
            unmanagedObject = (com.obvatia.hedphonesapp.model.Album)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface unmanagedCopy = (com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) unmanagedObject;
        com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface realmSource = (com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());

        // Deep copy of collectionItem
        unmanagedCopy.realmSet$collectionItem(com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxy.createDetachedCopy(realmSource.realmGet$collectionItem(), currentDepth + 1, maxDepth, cache));

        // Deep copy of artists
        if (currentDepth == maxDepth) {
            // At the depth limit the list is not followed, and the copy's artists become null
            // rather than an empty list.
            unmanagedCopy.realmSet$artists(null);
        } else {
            RealmList<com.obvatia.hedphonesapp.model.Artist> managedlist = realmSource.realmGet$artists();
            // The unmanaged list is attached to the copy before it is filled, so the items added
            // below show up in the copy's artists.
            RealmList<com.obvatia.hedphonesapp.model.Artist> unmanagedlist = new RealmList<com.obvatia.hedphonesapp.model.Artist>();
            unmanagedCopy.realmSet$artists(unmanagedlist);
            // Elements are copied one level deeper: with currentDepth 0 and maxDepth 2, each
            // Artist is copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedlist.size();
            for (int i = 0; i < size; i++) {
                com.obvatia.hedphonesapp.model.Artist item = com_obvatia_hedphonesapp_model_ArtistRealmProxy.createDetachedCopy(managedlist.get(i), nextDepth, maxDepth, cache);
                unmanagedlist.add(item);
            }
        }
        // hiRes is copied including null.
        unmanagedCopy.realmSet$hiRes(realmSource.realmGet$hiRes());
        return unmanagedObject;
    }

    /**
     * Overwrites the links and hiRes of the managed realmObject with the values of newObject and
     * returns realmObject. The identifier is not written, because copyOrUpdate found realmObject
     * by that same key. Linked objects not yet in the cache go through their copyOrUpdate with
     * update true.
     */
    static com.obvatia.hedphonesapp.model.Album update(Realm realm, com.obvatia.hedphonesapp.model.Album realmObject, com.obvatia.hedphonesapp.model.Album newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface realmObjectTarget = (com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) realmObject;
        com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface realmObjectSource = (com_obvatia_hedphonesapp_model_AlbumRealmProxyInterface) newObject;
        com.obvatia.hedphonesapp.model.common.CollectionItem collectionItemObj = realmObjectSource.realmGet$collectionItem();
        if (collectionItemObj == null) {
            realmObjectTarget.realmSet$collectionItem(null);
        } else {
            com.obvatia.hedphonesapp.model.common.CollectionItem cachecollectionItem = (com.obvatia.hedphonesapp.model.common.CollectionItem) cache.get(collectionItemObj);
            if (cachecollectionItem != null) {
                realmObjectTarget.realmSet$collectionItem(cachecollectionItem);
            } else {
                realmObjectTarget.realmSet$collectionItem(com_obvatia_hedphonesapp_model_common_CollectionItemRealmProxy.copyOrUpdate(realm, collectionItemObj, true, cache));
            }
        }
        RealmList<com.obvatia.hedphonesapp.model.Artist> artistsList = realmObjectSource.realmGet$artists();
        RealmList<com.obvatia.hedphonesapp.model.Artist> artistsRealmList = realmObjectTarget.realmGet$artists();
        // For example, two stored Artists and two new ones give set for indices 0 and 1, while two
        // stored and three new ones clear the list and append all three.
        if (artistsList != null && artistsList.size() == artistsRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = artistsList.size();
            for (int i = 0; i < objects; i++) {
                com.obvatia.hedphonesapp.model.Artist artistsItem = artistsList.get(i);
                com.obvatia.hedphonesapp.model.Artist cacheartists = (com.obvatia.hedphonesapp.model.Artist) cache.get(artistsItem);
                if (cacheartists != null) {
                    artistsRealmList.set(i, cacheartists);
                } else {
                    artistsRealmList.set(i, com_obvatia_hedphonesapp_model_ArtistRealmProxy.copyOrUpdate(realm, artistsItem, true, cache));
                }
            }
        } else {
            // Otherwise clear the target list and add each item again.
            artistsRealmList.clear();
            if (artistsList != null) {
                for (int i = 0; i < artistsList.size(); i++) {
                    com.obvatia.hedphonesapp.model.Artist artistsItem = artistsList.get(i);
                    com.obvatia.hedphonesapp.model.Artist cacheartists = (com.obvatia.hedphonesapp.model.Artist) cache.get(artistsItem);
                    if (cacheartists != null) {
                        artistsRealmList.add(cacheartists);
                    } else {
                        artistsRealmList.add(com_obvatia_hedphonesapp_model_ArtistRealmProxy.copyOrUpdate(realm, artistsItem, true, cache));
                    }
                }
            }
        }
        // A null hiRes in the source writes null to the stored flag.
        realmObjectTarget.realmSet$hiRes(realmObjectSource.realmGet$hiRes());
        return realmObject;
    }

    /**
     * An invalid object prints "Invalid object". Otherwise the output looks like Album =
     * proxy[{identifier:a},{collectionItem:null},{artists:RealmList<Artist>[2]},{hiRes:true}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Album = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collectionItem:");
        // The link is shown only by its type name and the list only by its size, so printing never
        // descends into related objects.
        stringBuilder.append(realmGet$collectionItem() != null ? "CollectionItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artists:");
        stringBuilder.append("RealmList<Artist>[").append(realmGet$artists().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hiRes:");
        stringBuilder.append(realmGet$hiRes() != null ? realmGet$hiRes() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the shared state to the static helpers above, which read the realm and row of other
     * proxies through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
