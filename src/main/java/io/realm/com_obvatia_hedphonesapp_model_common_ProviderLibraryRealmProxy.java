/*
 * Backs a managed ProviderLibrary with one row of the ProviderLibrary table: each
 * realmGet$/realmSet$ accessor reads or writes one column of that row, found through the column
 * indices held in ProviderLibraryColumnInfo. The static methods move whole objects in and out of
 * the table. They build rows from a JSON object or a JSON stream, copy unmanaged graphs with copy
 * and copyOrUpdate, write rows directly with insert and insertOrUpdate, and produce unmanaged
 * snapshots with createDetachedCopy. The copy and insert paths share an identity cache, so an
 * object reached twice yields one row. realm$injectObjectContext must run before any accessor,
 * since the accessors use proxyState and columnInfo.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.obvatia.hedphonesapp.model.Playlist;
import com.obvatia.hedphonesapp.model.SearchResultItem;
import com.obvatia.hedphonesapp.model.Song;
import com.obvatia.hedphonesapp.model.common.ProviderLibrary;
import com.obvatia.hedphonesapp.model.common.ProviderSession;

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
 * Extends the model class so this proxy can stand wherever a ProviderLibrary is expected. Its
 * accessors redirect field access from Java fields to the database row, and equals and hashCode
 * compare row identity rather than field values.
 */
public class com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxy extends ProviderLibrary
    implements RealmObjectProxy, com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface {

    /**
     * Holds, for each of the six ProviderLibrary properties, its column index in the table as
     * opened. Indices are looked up by property name from the runtime schema once, so accessors
     * never compute positions per call.
     */
    static final class ProviderLibraryColumnInfo extends ColumnInfo {
        long sessionIndex;
        long providerRawStateIndex;
        long songsIndex;
        long playlistsIndex;
        long searchesIndex;
        long playbackQualitySettingIndex;

        ProviderLibraryColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the six properties registered below; each addColumnDetails call registers
            // one of them.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProviderLibrary");
            // addColumnDetails takes the Java field name and the internal column name, identical
            // here, and returns the index later used for row access. These names must match those
            // added in createExpectedObjectSchemaInfo, or the lookup finds no column.
            this.sessionIndex = addColumnDetails("session", "session", objectSchemaInfo);
            this.providerRawStateIndex = addColumnDetails("providerRawState", "providerRawState", objectSchemaInfo);
            this.songsIndex = addColumnDetails("songs", "songs", objectSchemaInfo);
            this.playlistsIndex = addColumnDetails("playlists", "playlists", objectSchemaInfo);
            this.searchesIndex = addColumnDetails("searches", "searches", objectSchemaInfo);
            this.playbackQualitySettingIndex = addColumnDetails("playbackQualitySetting", "playbackQualitySetting", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutability flag, then
         * copy(src, this) transfers the six indices so the new instance resolves the same columns
         * as src.
         */
        ProviderLibraryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance rather than this one, so a caller can get a copy whose
            // mutability differs from the source.
            return new ProviderLibraryColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume instances of this class, so passing another ColumnInfo subtype
            // throws ClassCastException. Every index field must be listed here, or a
            // copy-constructed instance keeps the Java default of zero for the missing one.
            final ProviderLibraryColumnInfo src = (ProviderLibraryColumnInfo) rawSrc;
            final ProviderLibraryColumnInfo dst = (ProviderLibraryColumnInfo) rawDst;
            dst.sessionIndex = src.sessionIndex;
            dst.providerRawStateIndex = src.providerRawStateIndex;
            dst.songsIndex = src.songsIndex;
            dst.playlistsIndex = src.playlistsIndex;
            dst.searchesIndex = src.searchesIndex;
            dst.playbackQualitySettingIndex = src.playbackQualitySettingIndex;
        }
    }

    /**
     * Built once at class load and shared by all callers of getExpectedObjectSchemaInfo; it
     * describes the table layout this class expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. The three
     * RealmList fields below also start null; each is filled lazily by its getter and then reused
     * for the life of the proxy.
     */
    private ProviderLibraryColumnInfo columnInfo;
    private ProxyState<ProviderLibrary> proxyState;
    private RealmList<Song> songsRealmList;
    private RealmList<Playlist> playlistsRealmList;
    private RealmList<SearchResultItem> searchesRealmList;

    com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxy() {
        // proxyState must already be set here by realm$injectObjectContext, or this line throws
        // NullPointerException. Once construction is marked finished, the setters stop taking
        // their isUnderConstruction branch and write through the validity-checked path instead.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // This guard makes injection idempotent. A second call keeps the first context instead of
        // rebinding the proxy to whatever the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context is read from a thread-local, so it must have been populated on the calling
        // thread. columnInfo, the Realm, the row, the default-value flag and the excluded fields
        // are all taken from this one context, so they describe the same object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProviderLibraryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProviderLibrary>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public ProviderSession realmGet$session() {
        // checkIfValid runs before the row is touched, so a read on an unusable Realm raises an
        // exception instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sessionIndex)) {
            return null;
        }
        // The link column stores a row index. Realm.get wraps that row in a ProviderSession proxy,
        // with acceptDefaultValue false and no excluded fields, because the row already exists and
        // needs no defaults.
        return proxyState.getRealm$realm().get(ProviderSession.class, proxyState.getRow$realm().getLink(columnInfo.sessionIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$session(ProviderSession value) {
        // During construction, a call here writes only if the context accepts default values and
        // session is not among the excluded fields. In every case this branch returns without the
        // validity check used afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("session")) {
                return;
            }
            // A link must point to an existing row. An unmanaged ProviderSession is therefore
            // copied into this Realm first, and the returned managed copy is linked instead of the
            // caller's object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sessionIndex);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true marks the write as a default value, in keeping with the
                // isUnderConstruction branch it sits in. The target row index is read from the
                // managed value's own proxy state.
                row.getTable().setLink(columnInfo.sessionIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sessionIndex);
            return;
        }
        // value must be a managed proxy here, because it is cast to RealmObjectProxy to read its
        // row index. Unlike the construction branch, no copyToRealm happens first.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.sessionIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    public String realmGet$providerRawState() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so getString may return null; the cast has no effect at run
        // time.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.providerRawStateIndex);
    }

    public void realmSet$providerRawState(String value) {
        // During construction a null default is stored with setNull and any other string with
        // setString, both flagged as defaults by the trailing true. The method then returns, so
        // the post-construction path does not write a second time.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.providerRawStateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.providerRawStateIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, null clears the column through setNull and any other string is
        // stored as is, so an empty string stays distinct from null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providerRawStateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.providerRawStateIndex, value);
        }
    }

    public RealmList<Song> realmGet$songs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (songsRealmList != null) {
            return songsRealmList;
        } else {
            // The wrapper is built once around the row's OsList and then cached. Repeated calls
            // share one live RealmList, and changes made through it go straight to the row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.songsIndex);
            songsRealmList = new RealmList<Song>(Song.class, osList, proxyState.getRealm$realm());
            return songsRealmList;
        }
    }

    public void realmSet$songs(RealmList<Song> value) {
        // During construction an unmanaged list is rebuilt element by element. Managed items and
        // nulls are kept as they are, and unmanaged songs are copied into this Realm so they can
        // be linked by row index. Unlike the scalar setters, this branch does not return: it falls
        // through to the write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("songs")) {
                return;
            }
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

        // Reached both after construction and after the construction branch above. links is the
        // row's stored list and is edited in place, not replaced.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.songsIndex);
        // Lists of equal length are updated element by element instead of being cleared.
        if (value != null && value.size() == links.size()) {
            // With equal sizes, each slot i is overwritten with the row of value.get(i). Example:
            // stored rows [4, 7, 9] and a new three-song value at rows [7, 4, 2] give [7, 4, 2]
            // through three setRow calls and no removal.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // When the sizes differ or value is null, the stored list is emptied first. A null
            // value then leaves it empty; otherwise each element's row index is appended in order.
            // Example: three stored links and a two-song value give removeAll followed by two
            // addRow calls.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public RealmList<Playlist> realmGet$playlists() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (playlistsRealmList != null) {
            return playlistsRealmList;
        } else {
            // Same lazy caching as realmGet$songs, so the playlists list is wrapped once per proxy
            // and then reused.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.playlistsIndex);
            playlistsRealmList = new RealmList<Playlist>(Playlist.class, osList, proxyState.getRealm$realm());
            return playlistsRealmList;
        }
    }

    public void realmSet$playlists(RealmList<Playlist> value) {
        // Same construction handling and same size rule as realmSet$songs: unmanaged playlists are
        // copied in first, equal lengths overwrite slot by slot, and any other length clears the
        // list and appends.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("playlists")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Playlist> original = value;
                value = new RealmList<Playlist>();
                for (Playlist item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.playlistsIndex);
        // Lists of equal length are updated element by element instead of being cleared.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public RealmList<SearchResultItem> realmGet$searches() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (searchesRealmList != null) {
            return searchesRealmList;
        } else {
            // Same lazy caching as realmGet$songs, applied to the searches column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.searchesIndex);
            searchesRealmList = new RealmList<SearchResultItem>(SearchResultItem.class, osList, proxyState.getRealm$realm());
            return searchesRealmList;
        }
    }

    public void realmSet$searches(RealmList<SearchResultItem> value) {
        // Follows the realmSet$songs pattern for SearchResultItem elements, including the
        // construction-time copy into the Realm and the equal-length in-place update.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("searches")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SearchResultItem> original = value;
                value = new RealmList<SearchResultItem>();
                for (SearchResultItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.searchesIndex);
        // Lists of equal length are updated element by element instead of being cleared.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public String realmGet$playbackQualitySetting() {
        proxyState.getRealm$realm().checkIfValid();
        // Like providerRawState, this column is nullable, so null is a normal result.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.playbackQualitySettingIndex);
    }

    public void realmSet$playbackQualitySetting(String value) {
        // Same default-value handling as realmSet$providerRawState: writes during construction are
        // flagged as defaults and the method returns early.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.playbackQualitySettingIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.playbackQualitySettingIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.playbackQualitySettingIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.playbackQualitySettingIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for the six properties added below. Their names must agree with
        // ProviderLibraryColumnInfo, which resolves column indices by the same names.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProviderLibrary", 6, 0);
        // Link properties name their target class. session is a single nullable link; songs,
        // playlists and searches are lists of links.
        builder.addPersistedLinkProperty("session", RealmFieldType.OBJECT, "ProviderSession");
        // The three false flags leave this column without a primary key, index or required
        // constraint, which is why the string setters can store null.
        builder.addPersistedProperty("providerRawState", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("songs", RealmFieldType.LIST, "Song");
        builder.addPersistedLinkProperty("playlists", RealmFieldType.LIST, "Playlist");
        builder.addPersistedLinkProperty("searches", RealmFieldType.LIST, "SearchResultItem");
        builder.addPersistedProperty("playbackQualitySetting", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load rather than building a new description per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The schema passed in must contain a ProviderLibrary object schema, because the constructor
     * looks it up by that name.
     */
    public static ProviderLibraryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProviderLibraryColumnInfo(schemaInfo);
    }

    /**
     * Both this method and ClassNameHelper give the internal table name, which here equals the
     * simple class name.
     */
    public static String getSimpleClassName() {
        return "ProviderLibrary";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProviderLibrary";
    }

    @SuppressWarnings("cast")
    public static ProviderLibrary createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link and list keys present in the JSON are added to the excluded fields.
        // createObjectInternal then skips storing constructor defaults that the JSON values below
        // would replace. Capacity four matches the four link-type fields that can be added.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("session")) {
            excludeFields.add("session");
        }
        if (json.has("songs")) {
            excludeFields.add("songs");
        }
        if (json.has("playlists")) {
            excludeFields.add("playlists");
        }
        if (json.has("searches")) {
            excludeFields.add("searches");
        }
        // A new row is always created here. The update flag is only passed on to the nested
        // createOrUpdateUsingJsonObject calls for the session and list elements.
        ProviderLibrary obj = realm.createObjectInternal(ProviderLibrary.class, true, excludeFields);

        final com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface objProxy = (com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) obj;
        // Each key is handled only if present. An absent key keeps whatever the new row got, an
        // explicit JSON null clears the field, and any other value is converted.
        if (json.has("session")) {
            if (json.isNull("session")) {
                objProxy.realmSet$session(null);
            } else {
                // The nested object is built in the same Realm before linking, so the setter
                // receives a managed ProviderSession.
                ProviderSession sessionObj = com_obvatia_hedphonesapp_model_common_ProviderSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("session"), update);
                objProxy.realmSet$session(sessionObj);
            }
        }
        if (json.has("providerRawState")) {
            if (json.isNull("providerRawState")) {
                objProxy.realmSet$providerRawState(null);
            } else {
                objProxy.realmSet$providerRawState((String) json.getString("providerRawState"));
            }
        }
        if (json.has("songs")) {
            if (json.isNull("songs")) {
                objProxy.realmSet$songs(null);
            } else {
                // The list is cleared, then each array element becomes a Song appended in array
                // order, so an empty array leaves the list empty. Example: an array of two objects
                // yields links at positions 0 and 1. A non-object element makes getJSONObject
                // throw JSONException.
                objProxy.realmGet$songs().clear();
                JSONArray array = json.getJSONArray("songs");
                for (int i = 0; i < array.length(); i++) {
                    Song item = com_obvatia_hedphonesapp_model_SongRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$songs().add(item);
                }
            }
        }
        if (json.has("playlists")) {
            if (json.isNull("playlists")) {
                objProxy.realmSet$playlists(null);
            } else {
                // Same clear-then-append handling as songs, with each element built as a Playlist.
                objProxy.realmGet$playlists().clear();
                JSONArray array = json.getJSONArray("playlists");
                for (int i = 0; i < array.length(); i++) {
                    Playlist item = com_obvatia_hedphonesapp_model_PlaylistRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$playlists().add(item);
                }
            }
        }
        if (json.has("searches")) {
            if (json.isNull("searches")) {
                objProxy.realmSet$searches(null);
            } else {
                // Same clear-then-append handling as songs, with each element built as a
                // SearchResultItem.
                objProxy.realmGet$searches().clear();
                JSONArray array = json.getJSONArray("searches");
                for (int i = 0; i < array.length(); i++) {
                    SearchResultItem item = com_obvatia_hedphonesapp_model_SearchResultItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$searches().add(item);
                }
            }
        }
        if (json.has("playbackQualitySetting")) {
            if (json.isNull("playbackQualitySetting")) {
                objProxy.realmSet$playbackQualitySetting(null);
            } else {
                objProxy.realmSet$playbackQualitySetting((String) json.getString("playbackQualitySetting"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ProviderLibrary createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is read into an unmanaged ProviderLibrary first and copied into the Realm
        // only after the closing brace. No ProviderLibrary row therefore exists until the whole
        // object has been read.
        ProviderLibrary obj = new ProviderLibrary();
        final com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface objProxy = (com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("session")) {
                // peek lets a JSON null be consumed with skipValue and mapped to a null field,
                // instead of being handed to the nested parser.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$session(null);
                } else {
                    // The nested call consumes the whole session object from the reader, leaving
                    // it at the next name of this object.
                    ProviderSession sessionObj = com_obvatia_hedphonesapp_model_common_ProviderSessionRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$session(sessionObj);
                }
            } else if (name.equals("providerRawState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$providerRawState(null);
                } else {
                    objProxy.realmSet$providerRawState((String) reader.nextString());
                }
            } else if (name.equals("songs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$songs(null);
                } else {
                    // A fresh unmanaged list is set before the array is read. Each parsed element
                    // is appended through the getter, so element order follows the array.
                    objProxy.realmSet$songs(new RealmList<Song>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Song item = com_obvatia_hedphonesapp_model_SongRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$songs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("playlists")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$playlists(null);
                } else {
                    objProxy.realmSet$playlists(new RealmList<Playlist>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Playlist item = com_obvatia_hedphonesapp_model_PlaylistRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$playlists().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("searches")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$searches(null);
                } else {
                    objProxy.realmSet$searches(new RealmList<SearchResultItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SearchResultItem item = com_obvatia_hedphonesapp_model_SearchResultItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$searches().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("playbackQualitySetting")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$playbackQualitySetting(null);
                } else {
                    objProxy.realmSet$playbackQualitySetting((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra keys in the
                // input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged graph into rows, and its managed result is what the
        // caller receives.
        return realm.copyToRealm(obj);
    }

    public static ProviderLibrary copyOrUpdate(Realm realm, ProviderLibrary object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object already managed by some Realm is checked first. It must belong to the same
        // thread, and if it lives in this Realm file, identified by path, it is returned unchanged
        // without a copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // During one copy operation the cache maps each source object to its managed copy, so an
        // object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProviderLibrary) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static ProviderLibrary copy(Realm realm, ProviderLibrary newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProviderLibrary) cachedRealmObject;
        } else {
            // Default values are rejected; every field is copied from the source below.
            ProviderLibrary realmObject = realm.createObjectInternal(ProviderLibrary.class, false, Collections.<String>emptyList());
            // The copy is cached before any field is filled. A cycle that leads back to newObject
            // then resolves to this row instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            final com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface realmObjectSource = (com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) newObject;
            final com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface realmObjectCopy = (com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) realmObject;

            // For the link, an already copied ProviderSession is reused from the cache. Otherwise
            // it goes through copyOrUpdate, which returns it unchanged if it already lives in this
            // Realm.
            ProviderSession sessionObj = realmObjectSource.realmGet$session();
            if (sessionObj == null) {
                realmObjectCopy.realmSet$session(null);
            } else {
                ProviderSession cachesession = (ProviderSession) cache.get(sessionObj);
                if (cachesession != null) {
                    realmObjectCopy.realmSet$session(cachesession);
                } else {
                    realmObjectCopy.realmSet$session(com_obvatia_hedphonesapp_model_common_ProviderSessionRealmProxy.copyOrUpdate(realm, sessionObj, update, cache));
                }
            }

            realmObjectCopy.realmSet$providerRawState(realmObjectSource.realmGet$providerRawState());

            // A null source list leaves the copy's list untouched. Otherwise the target list is
            // cleared and refilled in source order, each element taken from the cache or copied.
            RealmList<Song> songsList = realmObjectSource.realmGet$songs();
            if (songsList != null) {
                RealmList<Song> songsRealmList = realmObjectCopy.realmGet$songs();
                songsRealmList.clear();
                for (int i = 0; i < songsList.size(); i++) {
                    Song item = songsList.get(i);
                    Song cacheitem = (Song) cache.get(item);
                    if (cacheitem != null) {
                        songsRealmList.add(cacheitem);
                    } else {
                        songsRealmList.add(com_obvatia_hedphonesapp_model_SongRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            RealmList<Playlist> playlistsList = realmObjectSource.realmGet$playlists();
            if (playlistsList != null) {
                RealmList<Playlist> playlistsRealmList = realmObjectCopy.realmGet$playlists();
                playlistsRealmList.clear();
                for (int i = 0; i < playlistsList.size(); i++) {
                    Playlist item = playlistsList.get(i);
                    Playlist cacheitem = (Playlist) cache.get(item);
                    if (cacheitem != null) {
                        playlistsRealmList.add(cacheitem);
                    } else {
                        playlistsRealmList.add(com_obvatia_hedphonesapp_model_PlaylistRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            RealmList<SearchResultItem> searchesList = realmObjectSource.realmGet$searches();
            if (searchesList != null) {
                RealmList<SearchResultItem> searchesRealmList = realmObjectCopy.realmGet$searches();
                searchesRealmList.clear();
                for (int i = 0; i < searchesList.size(); i++) {
                    SearchResultItem item = searchesList.get(i);
                    SearchResultItem cacheitem = (SearchResultItem) cache.get(item);
                    if (cacheitem != null) {
                        searchesRealmList.add(cacheitem);
                    } else {
                        searchesRealmList.add(com_obvatia_hedphonesapp_model_SearchResultItemRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            realmObjectCopy.realmSet$playbackQualitySetting(realmObjectSource.realmGet$playbackQualitySetting());
            return realmObject;
        }
    }

    /**
     * Writes the object straight into the table without building a proxy and returns the row
     * index. An object already managed by this Realm is not duplicated; its existing index is
     * returned.
     */
    public static long insert(Realm realm, ProviderLibrary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ProviderLibrary.class);
        long tableNativePtr = table.getNativePtr();
        ProviderLibraryColumnInfo columnInfo = (ProviderLibraryColumnInfo) realm.getSchema().getColumnInfo(ProviderLibrary.class);
        long rowIndex = OsObject.createRow(table);
        // The index is cached before any nested insert, so references that lead back to this
        // object link to this row.
        cache.put(object, rowIndex);
        ProviderSession sessionObj = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$session();
        // Null links and null strings are simply not written, leaving the new row's column as
        // created. insertOrUpdate writes nulls explicitly instead.
        if (sessionObj != null) {
            Long cachesession = cache.get(sessionObj);
            if (cachesession == null) {
                cachesession = com_obvatia_hedphonesapp_model_common_ProviderSessionRealmProxy.insert(realm, sessionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sessionIndex, rowIndex, cachesession, false);
        }
        String realmGet$providerRawState = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$providerRawState();
        if (realmGet$providerRawState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerRawStateIndex, rowIndex, realmGet$providerRawState, false);
        }

        RealmList<Song> songsList = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$songs();
        if (songsList != null) {
            // A list wrapper is opened on the new row, and elements are appended in order. Each
            // element is resolved to a row index from the cache or inserted first.
            OsList songsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.songsIndex);
            for (Song songsItem : songsList) {
                Long cacheItemIndexsongs = cache.get(songsItem);
                if (cacheItemIndexsongs == null) {
                    cacheItemIndexsongs = com_obvatia_hedphonesapp_model_SongRealmProxy.insert(realm, songsItem, cache);
                }
                songsOsList.addRow(cacheItemIndexsongs);
            }
        }

        RealmList<Playlist> playlistsList = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$playlists();
        if (playlistsList != null) {
            OsList playlistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playlistsIndex);
            for (Playlist playlistsItem : playlistsList) {
                Long cacheItemIndexplaylists = cache.get(playlistsItem);
                if (cacheItemIndexplaylists == null) {
                    cacheItemIndexplaylists = com_obvatia_hedphonesapp_model_PlaylistRealmProxy.insert(realm, playlistsItem, cache);
                }
                playlistsOsList.addRow(cacheItemIndexplaylists);
            }
        }

        RealmList<SearchResultItem> searchesList = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$searches();
        if (searchesList != null) {
            OsList searchesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.searchesIndex);
            for (SearchResultItem searchesItem : searchesList) {
                Long cacheItemIndexsearches = cache.get(searchesItem);
                if (cacheItemIndexsearches == null) {
                    cacheItemIndexsearches = com_obvatia_hedphonesapp_model_SearchResultItemRealmProxy.insert(realm, searchesItem, cache);
                }
                searchesOsList.addRow(cacheItemIndexsearches);
            }
        }

        String realmGet$playbackQualitySetting = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$playbackQualitySetting();
        if (realmGet$playbackQualitySetting != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playbackQualitySettingIndex, rowIndex, realmGet$playbackQualitySetting, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are resolved once for all
     * objects. Objects already in the cache are skipped, and objects managed by this Realm are
     * only recorded with their existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProviderLibrary.class);
        long tableNativePtr = table.getNativePtr();
        ProviderLibraryColumnInfo columnInfo = (ProviderLibraryColumnInfo) realm.getSchema().getColumnInfo(ProviderLibrary.class);
        ProviderLibrary object = null;
        while (objects.hasNext()) {
            object = (ProviderLibrary) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            ProviderSession sessionObj = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$session();
            if (sessionObj != null) {
                Long cachesession = cache.get(sessionObj);
                if (cachesession == null) {
                    cachesession = com_obvatia_hedphonesapp_model_common_ProviderSessionRealmProxy.insert(realm, sessionObj, cache);
                }
                // Same link write as in the single-object insert, made through table.setLink
                // rather than the native call.
                table.setLink(columnInfo.sessionIndex, rowIndex, cachesession, false);
            }
            String realmGet$providerRawState = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$providerRawState();
            if (realmGet$providerRawState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerRawStateIndex, rowIndex, realmGet$providerRawState, false);
            }

            RealmList<Song> songsList = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$songs();
            if (songsList != null) {
                // Each list is appended exactly as in the single-object insert, reusing cached row
                // indices for elements already written in this batch.
                OsList songsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.songsIndex);
                for (Song songsItem : songsList) {
                    Long cacheItemIndexsongs = cache.get(songsItem);
                    if (cacheItemIndexsongs == null) {
                        cacheItemIndexsongs = com_obvatia_hedphonesapp_model_SongRealmProxy.insert(realm, songsItem, cache);
                    }
                    songsOsList.addRow(cacheItemIndexsongs);
                }
            }

            RealmList<Playlist> playlistsList = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$playlists();
            if (playlistsList != null) {
                OsList playlistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playlistsIndex);
                for (Playlist playlistsItem : playlistsList) {
                    Long cacheItemIndexplaylists = cache.get(playlistsItem);
                    if (cacheItemIndexplaylists == null) {
                        cacheItemIndexplaylists = com_obvatia_hedphonesapp_model_PlaylistRealmProxy.insert(realm, playlistsItem, cache);
                    }
                    playlistsOsList.addRow(cacheItemIndexplaylists);
                }
            }

            RealmList<SearchResultItem> searchesList = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$searches();
            if (searchesList != null) {
                OsList searchesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.searchesIndex);
                for (SearchResultItem searchesItem : searchesList) {
                    Long cacheItemIndexsearches = cache.get(searchesItem);
                    if (cacheItemIndexsearches == null) {
                        cacheItemIndexsearches = com_obvatia_hedphonesapp_model_SearchResultItemRealmProxy.insert(realm, searchesItem, cache);
                    }
                    searchesOsList.addRow(cacheItemIndexsearches);
                }
            }

            String realmGet$playbackQualitySetting = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$playbackQualitySetting();
            if (realmGet$playbackQualitySetting != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.playbackQualitySettingIndex, rowIndex, realmGet$playbackQualitySetting, false);
            }
        }
    }

    /**
     * Like insert, but every column is written, nulls included. A null session nullifies the link
     * and null strings are stored with setNull, so the row holds exactly the object's values.
     */
    public static long insertOrUpdate(Realm realm, ProviderLibrary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ProviderLibrary.class);
        long tableNativePtr = table.getNativePtr();
        ProviderLibraryColumnInfo columnInfo = (ProviderLibraryColumnInfo) realm.getSchema().getColumnInfo(ProviderLibrary.class);
        // A new row is created here just as in insert. Update behaviour reaches only the linked
        // objects, through the nested insertOrUpdate calls.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        ProviderSession sessionObj = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$session();
        if (sessionObj != null) {
            Long cachesession = cache.get(sessionObj);
            if (cachesession == null) {
                cachesession = com_obvatia_hedphonesapp_model_common_ProviderSessionRealmProxy.insertOrUpdate(realm, sessionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sessionIndex, rowIndex, cachesession, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sessionIndex, rowIndex);
        }
        String realmGet$providerRawState = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$providerRawState();
        if (realmGet$providerRawState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerRawStateIndex, rowIndex, realmGet$providerRawState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerRawStateIndex, rowIndex, false);
        }
        OsList songsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.songsIndex);
        RealmList<Song> songsList = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$songs();
        // Lists follow the same rule as realmSet$songs: equal sizes overwrite slot by slot, and
        // any other case empties the list and appends. A null source list leaves it empty.
        if (songsList != null && songsList.size() == songsOsList.size()) {
            int objectCount = songsList.size();
            for (int i = 0; i < objectCount; i++) {
                Song songsItem = songsList.get(i);
                Long cacheItemIndexsongs = cache.get(songsItem);
                if (cacheItemIndexsongs == null) {
                    cacheItemIndexsongs = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, songsItem, cache);
                }
                songsOsList.setRow(i, cacheItemIndexsongs);
            }
        } else {
            songsOsList.removeAll();
            if (songsList != null) {
            for (Song songsItem : songsList) {
                Long cacheItemIndexsongs = cache.get(songsItem);
                if (cacheItemIndexsongs == null) {
                    cacheItemIndexsongs = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, songsItem, cache);
                }
                songsOsList.addRow(cacheItemIndexsongs);
            }
            }

        }
        OsList playlistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playlistsIndex);
        RealmList<Playlist> playlistsList = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$playlists();
        if (playlistsList != null && playlistsList.size() == playlistsOsList.size()) {
            int objectCount = playlistsList.size();
            for (int i = 0; i < objectCount; i++) {
                Playlist playlistsItem = playlistsList.get(i);
                Long cacheItemIndexplaylists = cache.get(playlistsItem);
                if (cacheItemIndexplaylists == null) {
                    cacheItemIndexplaylists = com_obvatia_hedphonesapp_model_PlaylistRealmProxy.insertOrUpdate(realm, playlistsItem, cache);
                }
                playlistsOsList.setRow(i, cacheItemIndexplaylists);
            }
        } else {
            playlistsOsList.removeAll();
            if (playlistsList != null) {
            for (Playlist playlistsItem : playlistsList) {
                Long cacheItemIndexplaylists = cache.get(playlistsItem);
                if (cacheItemIndexplaylists == null) {
                    cacheItemIndexplaylists = com_obvatia_hedphonesapp_model_PlaylistRealmProxy.insertOrUpdate(realm, playlistsItem, cache);
                }
                playlistsOsList.addRow(cacheItemIndexplaylists);
            }
            }

        }
        OsList searchesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.searchesIndex);
        RealmList<SearchResultItem> searchesList = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$searches();
        if (searchesList != null && searchesList.size() == searchesOsList.size()) {
            int objectCount = searchesList.size();
            for (int i = 0; i < objectCount; i++) {
                SearchResultItem searchesItem = searchesList.get(i);
                Long cacheItemIndexsearches = cache.get(searchesItem);
                if (cacheItemIndexsearches == null) {
                    cacheItemIndexsearches = com_obvatia_hedphonesapp_model_SearchResultItemRealmProxy.insertOrUpdate(realm, searchesItem, cache);
                }
                searchesOsList.setRow(i, cacheItemIndexsearches);
            }
        } else {
            searchesOsList.removeAll();
            if (searchesList != null) {
            for (SearchResultItem searchesItem : searchesList) {
                Long cacheItemIndexsearches = cache.get(searchesItem);
                if (cacheItemIndexsearches == null) {
                    cacheItemIndexsearches = com_obvatia_hedphonesapp_model_SearchResultItemRealmProxy.insertOrUpdate(realm, searchesItem, cache);
                }
                searchesOsList.addRow(cacheItemIndexsearches);
            }
            }

        }
        String realmGet$playbackQualitySetting = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$playbackQualitySetting();
        if (realmGet$playbackQualitySetting != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playbackQualitySettingIndex, rowIndex, realmGet$playbackQualitySetting, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.playbackQualitySettingIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache check and same-Realm skipping as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProviderLibrary.class);
        long tableNativePtr = table.getNativePtr();
        ProviderLibraryColumnInfo columnInfo = (ProviderLibraryColumnInfo) realm.getSchema().getColumnInfo(ProviderLibrary.class);
        ProviderLibrary object = null;
        while (objects.hasNext()) {
            object = (ProviderLibrary) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            ProviderSession sessionObj = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$session();
            if (sessionObj != null) {
                Long cachesession = cache.get(sessionObj);
                if (cachesession == null) {
                    cachesession = com_obvatia_hedphonesapp_model_common_ProviderSessionRealmProxy.insertOrUpdate(realm, sessionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sessionIndex, rowIndex, cachesession, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sessionIndex, rowIndex);
            }
            String realmGet$providerRawState = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$providerRawState();
            if (realmGet$providerRawState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerRawStateIndex, rowIndex, realmGet$providerRawState, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.providerRawStateIndex, rowIndex, false);
            }
            // Each list here is handled exactly as in the single-object insertOrUpdate, including
            // the equal-size in-place branch.
            OsList songsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.songsIndex);
            RealmList<Song> songsList = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$songs();
            if (songsList != null && songsList.size() == songsOsList.size()) {
                int objectCount = songsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Song songsItem = songsList.get(i);
                    Long cacheItemIndexsongs = cache.get(songsItem);
                    if (cacheItemIndexsongs == null) {
                        cacheItemIndexsongs = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, songsItem, cache);
                    }
                    songsOsList.setRow(i, cacheItemIndexsongs);
                }
            } else {
                songsOsList.removeAll();
                if (songsList != null) {
                for (Song songsItem : songsList) {
                    Long cacheItemIndexsongs = cache.get(songsItem);
                    if (cacheItemIndexsongs == null) {
                        cacheItemIndexsongs = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, songsItem, cache);
                    }
                    songsOsList.addRow(cacheItemIndexsongs);
                }
                }

            }
            OsList playlistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playlistsIndex);
            RealmList<Playlist> playlistsList = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$playlists();
            if (playlistsList != null && playlistsList.size() == playlistsOsList.size()) {
                int objectCount = playlistsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Playlist playlistsItem = playlistsList.get(i);
                    Long cacheItemIndexplaylists = cache.get(playlistsItem);
                    if (cacheItemIndexplaylists == null) {
                        cacheItemIndexplaylists = com_obvatia_hedphonesapp_model_PlaylistRealmProxy.insertOrUpdate(realm, playlistsItem, cache);
                    }
                    playlistsOsList.setRow(i, cacheItemIndexplaylists);
                }
            } else {
                playlistsOsList.removeAll();
                if (playlistsList != null) {
                for (Playlist playlistsItem : playlistsList) {
                    Long cacheItemIndexplaylists = cache.get(playlistsItem);
                    if (cacheItemIndexplaylists == null) {
                        cacheItemIndexplaylists = com_obvatia_hedphonesapp_model_PlaylistRealmProxy.insertOrUpdate(realm, playlistsItem, cache);
                    }
                    playlistsOsList.addRow(cacheItemIndexplaylists);
                }
                }

            }
            OsList searchesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.searchesIndex);
            RealmList<SearchResultItem> searchesList = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$searches();
            if (searchesList != null && searchesList.size() == searchesOsList.size()) {
                int objectCount = searchesList.size();
                for (int i = 0; i < objectCount; i++) {
                    SearchResultItem searchesItem = searchesList.get(i);
                    Long cacheItemIndexsearches = cache.get(searchesItem);
                    if (cacheItemIndexsearches == null) {
                        cacheItemIndexsearches = com_obvatia_hedphonesapp_model_SearchResultItemRealmProxy.insertOrUpdate(realm, searchesItem, cache);
                    }
                    searchesOsList.setRow(i, cacheItemIndexsearches);
                }
            } else {
                searchesOsList.removeAll();
                if (searchesList != null) {
                for (SearchResultItem searchesItem : searchesList) {
                    Long cacheItemIndexsearches = cache.get(searchesItem);
                    if (cacheItemIndexsearches == null) {
                        cacheItemIndexsearches = com_obvatia_hedphonesapp_model_SearchResultItemRealmProxy.insertOrUpdate(realm, searchesItem, cache);
                    }
                    searchesOsList.addRow(cacheItemIndexsearches);
                }
                }

            }
            String realmGet$playbackQualitySetting = ((com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) object).realmGet$playbackQualitySetting();
            if (realmGet$playbackQualitySetting != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.playbackQualitySettingIndex, rowIndex, realmGet$playbackQualitySetting, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.playbackQualitySettingIndex, rowIndex, false);
            }
        }
    }

    /**
     * Produces an unmanaged copy that follows links no deeper than maxDepth. Example: with
     * maxDepth 0, the session call gets depth 1 and returns null, and all three lists are set to
     * null, so only the two strings are copied. With maxDepth 1, the lists are filled with
     * elements copied at depth 1.
     */
    public static ProviderLibrary createDetachedCopy(ProviderLibrary realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, and for a null source, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProviderLibrary unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProviderLibrary();
            // The cache records the shallowest depth at which each source object was copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProviderLibrary)cachedObject.object;
            }
            // If the object was seen before only at a deeper level, the same instance is refilled
            // from this shallower depth so its links reach further. Example: first copied at depth
            // 3 with maxDepth 3, its lists were null; reached again at depth 1, minDepth becomes 1
            // and the lists are filled.
            unmanagedObject = (ProviderLibrary)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface unmanagedCopy = (com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) unmanagedObject;
        com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface realmSource = (com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxyInterface) realmObject;

        // Deep copy of session
        unmanagedCopy.realmSet$session(com_obvatia_hedphonesapp_model_common_ProviderSessionRealmProxy.createDetachedCopy(realmSource.realmGet$session(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$providerRawState(realmSource.realmGet$providerRawState());

        // Deep copy of songs
        if (currentDepth == maxDepth) {
            // At the depth limit the lists are set to null rather than empty. A null list thus
            // means the limit was reached, while an empty list means the source list was empty.
            unmanagedCopy.realmSet$songs(null);
        } else {
            RealmList<Song> managedsongsList = realmSource.realmGet$songs();
            RealmList<Song> unmanagedsongsList = new RealmList<Song>();
            // The new list is set before it is filled, so the copy already holds the same list
            // that the loop appends to.
            unmanagedCopy.realmSet$songs(unmanagedsongsList);
            int nextDepth = currentDepth + 1;
            int size = managedsongsList.size();
            for (int i = 0; i < size; i++) {
                Song item = com_obvatia_hedphonesapp_model_SongRealmProxy.createDetachedCopy(managedsongsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsongsList.add(item);
            }
        }

        // Deep copy of playlists
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$playlists(null);
        } else {
            RealmList<Playlist> managedplaylistsList = realmSource.realmGet$playlists();
            RealmList<Playlist> unmanagedplaylistsList = new RealmList<Playlist>();
            unmanagedCopy.realmSet$playlists(unmanagedplaylistsList);
            int nextDepth = currentDepth + 1;
            int size = managedplaylistsList.size();
            for (int i = 0; i < size; i++) {
                Playlist item = com_obvatia_hedphonesapp_model_PlaylistRealmProxy.createDetachedCopy(managedplaylistsList.get(i), nextDepth, maxDepth, cache);
                unmanagedplaylistsList.add(item);
            }
        }

        // Deep copy of searches
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$searches(null);
        } else {
            RealmList<SearchResultItem> managedsearchesList = realmSource.realmGet$searches();
            RealmList<SearchResultItem> unmanagedsearchesList = new RealmList<SearchResultItem>();
            unmanagedCopy.realmSet$searches(unmanagedsearchesList);
            int nextDepth = currentDepth + 1;
            int size = managedsearchesList.size();
            for (int i = 0; i < size; i++) {
                SearchResultItem item = com_obvatia_hedphonesapp_model_SearchResultItemRealmProxy.createDetachedCopy(managedsearchesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsearchesList.add(item);
            }
        }

        unmanagedCopy.realmSet$playbackQualitySetting(realmSource.realmGet$playbackQualitySetting());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy, such as one whose row was deleted, prints a fixed text instead of
        // reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProviderLibrary = proxy[");
        stringBuilder.append("{session:");
        // Links show only their target type or null, and lists only their size, so printing never
        // walks the object graph. Example: two songs print as {songs:RealmList<Song>[2]}.
        stringBuilder.append(realmGet$session() != null ? "ProviderSession" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{providerRawState:");
        stringBuilder.append(realmGet$providerRawState() != null ? realmGet$providerRawState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songs:");
        stringBuilder.append("RealmList<Song>[").append(realmGet$songs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playlists:");
        stringBuilder.append("RealmList<Playlist>[").append(realmGet$playlists().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searches:");
        stringBuilder.append("RealmList<SearchResultItem>[").append(realmGet$searches().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playbackQualitySetting:");
        stringBuilder.append(realmGet$playbackQualitySetting() != null ? realmGet$playbackQualitySetting() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, the table name and the row index, the same three
        // values equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits by xoring its halves. Example: index 5
        // contributes 5, while 4294967299 (2^32 + 3) gives 4294967299 ^ 1 = 4294967298, which
        // truncates to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal. An unmanaged ProviderLibrary never
        // equals a proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxy aProviderLibrary = (com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProviderLibrary.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProviderLibrary.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point at the same row of the same table in the same
        // Realm file, whatever Java instances they are.
        if (proxyState.getRow$realm().getIndex() != aProviderLibrary.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
