/*
 * Binds the Station model to a Realm table with two columns: a nullable string primary key
 * "identifier" and a link "playableItem" to a PlayableItem row. A proxy instance wraps one table
 * row, and its accessors read and write through the shared ProxyState using the column indexes
 * held in StationColumnInfo. Both are filled from the thread-local object context, which must be
 * set before construction. Static helpers turn JSON objects, JSON streams and unmanaged Station
 * objects into rows, and each hands the linked item to the PlayableItem proxy's matching helper.
 * Identity maps passed through every copy and insert call send a source object that is reached
 * twice to the same row, while createDetachedCopy builds unmanaged copies up to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.obvatia.hedphonesapp.model.Station;
import com.obvatia.hedphonesapp.model.common.PlayableItem;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

public class com_obvatia_hedphonesapp_model_StationRealmProxy extends Station
    implements RealmObjectProxy, com_obvatia_hedphonesapp_model_StationRealmProxyInterface {

    /**
     * Caches the native column indexes of the two Station columns, looked up by name in the opened
     * schema, so accessors need no name lookup on each read or write.
     */
    static final class StationColumnInfo extends ColumnInfo {
        long identifierIndex;
        long playableItemIndex;

        StationColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of two matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Station");
            this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.playableItemIndex = addColumnDetails("playableItem", "playableItem", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the mutable flag goes to the base class and the indexes are
         * copied field by field.
         */
        StationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StationColumnInfo(this, mutable);
        }

        /**
         * Must copy every index field; an index added to this class but not copied here would read
         * as 0 in copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StationColumnInfo src = (StationColumnInfo) rawSrc;
            final StationColumnInfo dst = (StationColumnInfo) rawDst;
            dst.identifierIndex = src.identifierIndex;
            dst.playableItemIndex = src.playableItemIndex;
        }
    }

    /**
     * Built once at class load and handed to the schema check through getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private StationColumnInfo columnInfo;
    private ProxyState<Station> proxyState;

    /**
     * proxyState must already be set when this body runs, by realm$injectObjectContext from the
     * thread's object context; callers in this class set that context just before construction and
     * clear it in a finally block. Marking construction finished ends the window in which setters
     * treat writes as default values.
     */
    com_obvatia_hedphonesapp_model_StationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once initialised, so a second call cannot swap the realm or row already
        // bound.
        if (this.proxyState != null) {
            return;
        }

        // Takes the realm, row, column info, default-value flag and excluded fields that the
        // caller placed in the thread-local context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Station>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        // Throws if the realm is closed or used from the wrong thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.identifierIndex);
    }

    public void realmSet$identifier(String value) {
        // The key was already supplied when the row was created, so a write during construction
        // does nothing.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public PlayableItem realmGet$playableItem() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null instead of a proxy for a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.playableItemIndex)) {
            return null;
        }
        // Wraps the linked row index in a PlayableItem proxy; false turns off default values and
        // no fields are excluded, so wrapping an existing row writes nothing.
        return proxyState.getRealm$realm().get(PlayableItem.class, proxyState.getRow$realm().getLink(columnInfo.playableItemIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$playableItem(PlayableItem value) {
        // During construction this setter only stores a default value, and only if the creator
        // accepts defaults and did not exclude playableItem; createOrUpdateUsingJsonObject
        // excludes it when the JSON supplies the field.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("playableItem")) {
                return;
            }
            // An unmanaged item is copied into this realm first so that it has a row index to link
            // to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.playableItemIndex);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true marks this write as a default value.
                row.getTable().setLink(columnInfo.playableItemIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.playableItemIndex);
            return;
        }
        // checkValidObject rejects a value that is not a valid managed object of this realm before
        // its row index is used.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.playableItemIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Two persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Station", 2, 0);
        // The flags make identifier the primary key and indexed but not required, so null is an
        // allowed key.
        builder.addPersistedProperty("identifier", RealmFieldType.STRING, true, true, false);
        builder.addPersistedLinkProperty("playableItem", RealmFieldType.OBJECT, "PlayableItem");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static StationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Station";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Station";
    }

    @SuppressWarnings("cast")
    public static Station createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        Station obj = null;
        if (update) {
            Table table = realm.getTable(Station.class);
            long pkColumnIndex = ((StationColumnInfo) realm.getSchema().getColumnInfo(Station.class)).identifierIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for JSON null and for an absent key, so with update a
            // missing identifier looks up the row whose key is null.
            if (json.isNull("identifier")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("identifier"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must hold the row while the proxy is built, and the finally
                    // block clears it even if construction throws; false turns off default values
                    // for this existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Station.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_obvatia_hedphonesapp_model_StationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding playableItem keeps a default value from being stored at creation, since
            // the JSON value is written below anyway.
            if (json.has("playableItem")) {
                excludeFields.add("playableItem");
            }
            // A new row needs its key: JSON null creates the row keyed by null, while an absent
            // key throws.
            if (json.has("identifier")) {
                if (json.isNull("identifier")) {
                    obj = (io.realm.com_obvatia_hedphonesapp_model_StationRealmProxy) realm.createObjectInternal(Station.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_obvatia_hedphonesapp_model_StationRealmProxy) realm.createObjectInternal(Station.class, json.getString("identifier"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
            }
        }
        final com_obvatia_hedphonesapp_model_StationRealmProxyInterface objProxy = (com_obvatia_hedphonesapp_model_StationRealmProxyInterface) obj;
        // An absent playableItem key leaves the link as it is, JSON null clears it, and an object
        // is created or updated through the PlayableItem proxy with the same update flag.
        if (json.has("playableItem")) {
            if (json.isNull("playableItem")) {
                objProxy.realmSet$playableItem(null);
            } else {
                PlayableItem playableItemObj = com_obvatia_hedphonesapp_model_common_PlayableItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("playableItem"), update);
                objProxy.realmSet$playableItem(playableItemObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Station createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are gathered on an unmanaged Station first because the key may arrive after other
        // fields in the stream, and a row cannot be created without it.
        Station obj = new Station();
        final com_obvatia_hedphonesapp_model_StationRealmProxyInterface objProxy = (com_obvatia_hedphonesapp_model_StationRealmProxyInterface) obj;
        boolean hasIdentifier = false;
        reader.beginObject();
        // Keys may come in any order; an unknown key is skipped together with its whole value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("identifier")) {
                // nextString cannot read a JSON null, so a null is consumed with skipValue and
                // stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$identifier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$identifier(null);
                }
                hasIdentifier = true;
            } else if (name.equals("playableItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$playableItem(null);
                } else {
                    // The nested item is parsed from the same reader by the PlayableItem proxy and
                    // then set on the still unmanaged station.
                    PlayableItem playableItemObj = com_obvatia_hedphonesapp_model_common_PlayableItemRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$playableItem(playableItemObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key counts as present even when its value was null.
        if (!hasIdentifier) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
        }
        // Stores the station and its linked item; the managed copy is returned, not the local
        // object.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    public static Station copyOrUpdate(Realm realm, Station object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object already managed by a realm at the same path is returned unchanged, and one
        // from another thread is rejected before anything is written.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object met earlier in the same copy maps to the row already made for it, which
        // also stops cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Station) cachedRealmObject;
        }

        Station realmObject = null;
        boolean canUpdate = update;
        // With update, a row with the same key is wrapped, cached and overwritten by update; if
        // none matches, canUpdate drops to false and copy creates a new row. Example: source key
        // "a" with no row keyed "a" goes to copy, and with one, that row gets the source's
        // playableItem.
        if (canUpdate) {
            Table table = realm.getTable(Station.class);
            long pkColumnIndex = ((StationColumnInfo) realm.getSchema().getColumnInfo(Station.class)).identifierIndex;
            String value = ((com_obvatia_hedphonesapp_model_StationRealmProxyInterface) object).realmGet$identifier();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Station.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_obvatia_hedphonesapp_model_StationRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static Station copy(Realm realm, Station newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The new row is cached before the linked item is copied, so a cycle leading back to this
        // source resolves to the row being built instead of recursing without end.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Station) cachedRealmObject;
        }

        com_obvatia_hedphonesapp_model_StationRealmProxyInterface realmObjectSource = (com_obvatia_hedphonesapp_model_StationRealmProxyInterface) newObject;

        // Creates the row with its primary key; false skips default values because every field is
        // set from the source below.
        Station realmObject = realm.createObjectInternal(Station.class, realmObjectSource.realmGet$identifier(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_obvatia_hedphonesapp_model_StationRealmProxyInterface realmObjectCopy = (com_obvatia_hedphonesapp_model_StationRealmProxyInterface) realmObject;

        PlayableItem playableItemObj = realmObjectSource.realmGet$playableItem();
        if (playableItemObj == null) {
            realmObjectCopy.realmSet$playableItem(null);
        } else {
            // A cached item is already a managed row from this call and is linked directly; any
            // other goes through copyOrUpdate with the same update flag.
            PlayableItem cachePlayableItem = (PlayableItem) cache.get(playableItemObj);
            if (cachePlayableItem != null) {
                realmObjectCopy.realmSet$playableItem(cachePlayableItem);
            } else {
                realmObjectCopy.realmSet$playableItem(com_obvatia_hedphonesapp_model_common_PlayableItemRealmProxy.copyOrUpdate(realm, playableItemObj, update, cache));
            }
        }
        return realmObject;
    }

    public static long insert(Realm realm, Station object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at this path is not inserted again; its row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Station.class);
        long tableNativePtr = table.getNativePtr();
        StationColumnInfo columnInfo = (StationColumnInfo) realm.getSchema().getColumnInfo(Station.class);
        com_obvatia_hedphonesapp_model_StationRealmProxyInterface stationObj = ((com_obvatia_hedphonesapp_model_StationRealmProxyInterface) object);
        String realmGet$identifier = stationObj.realmGet$identifier();
        // Looks for a row holding the key, using a null search when the key is null; -1 means none
        // exists.
        long primaryKeyValue = (realmGet$identifier != null) ? Table.nativeFindFirstString(tableNativePtr, columnInfo.identifierIndex, realmGet$identifier)
            : Table.nativeFindFirstNull(tableNativePtr, columnInfo.identifierIndex);
        if (primaryKeyValue == -1) {
            primaryKeyValue = OsObject.createRowWithPrimaryKey(table, columnInfo.identifierIndex, realmGet$identifier);
        } else {
            // insert never overwrites: a key that is already present throws a duplicate primary
            // key exception.
            Table.throwDuplicatePrimaryKeyException(realmGet$identifier);
        }
        // Cached before the link is followed, so a cycle reaching this station reuses its row
        // index.
        cache.put(object, primaryKeyValue);

        PlayableItem playableItemObj = stationObj.realmGet$playableItem();
        // A null item leaves the new row's link unset, and a cached item is linked by its stored
        // row index without being inserted twice.
        if (playableItemObj != null) {
            Long cachePlayableItem = cache.get(playableItemObj);
            if (cachePlayableItem == null) {
                cachePlayableItem = com_obvatia_hedphonesapp_model_common_PlayableItemRealmProxy.insert(realm, playableItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playableItemIndex, primaryKeyValue, cachePlayableItem, false);
        }
        return primaryKeyValue;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Station.class);
        long tableNativePtr = table.getNativePtr();
        StationColumnInfo columnInfo = (StationColumnInfo) realm.getSchema().getColumnInfo(Station.class);
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            // Objects already handled earlier in this batch, directly or through a link, are
            // skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object of this realm is recorded with its row index so later links to it
            // resolve without inserting.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            com_obvatia_hedphonesapp_model_StationRealmProxyInterface stationObj = (com_obvatia_hedphonesapp_model_StationRealmProxyInterface) object;
            String realmGet$identifier = stationObj.realmGet$identifier();
            long primaryKeyValue = (realmGet$identifier != null) ? Table.nativeFindFirstString(tableNativePtr, columnInfo.identifierIndex, realmGet$identifier)
                : Table.nativeFindFirstNull(tableNativePtr, columnInfo.identifierIndex);
            if (primaryKeyValue == -1) {
                primaryKeyValue = OsObject.createRowWithPrimaryKey(table, columnInfo.identifierIndex, realmGet$identifier);
            } else {
                Table.throwDuplicatePrimaryKeyException(realmGet$identifier);
            }
            cache.put(object, primaryKeyValue);

            PlayableItem playableItemObj = stationObj.realmGet$playableItem();
            if (playableItemObj != null) {
                Long cachePlayableItem = cache.get(playableItemObj);
                if (cachePlayableItem == null) {
                    cachePlayableItem = com_obvatia_hedphonesapp_model_common_PlayableItemRealmProxy.insert(realm, playableItemObj, cache);
                }
                // Same link write as in the single-object insert, made through the Table wrapper
                // with the same false default-value flag.
                table.setLink(columnInfo.playableItemIndex, primaryKeyValue, cachePlayableItem, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, Station object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Station.class);
        long tableNativePtr = table.getNativePtr();
        StationColumnInfo columnInfo = (StationColumnInfo) realm.getSchema().getColumnInfo(Station.class);
        com_obvatia_hedphonesapp_model_StationRealmProxyInterface stationObj = ((com_obvatia_hedphonesapp_model_StationRealmProxyInterface) object);
        String realmGet$identifier = stationObj.realmGet$identifier();
        long primaryKeyValue = (realmGet$identifier != null) ? Table.nativeFindFirstString(tableNativePtr, columnInfo.identifierIndex, realmGet$identifier)
            : Table.nativeFindFirstNull(tableNativePtr, columnInfo.identifierIndex);
        // An existing row with the key is reused instead of throwing, which makes this
        // insert-or-overwrite.
        if (primaryKeyValue == -1) {
            primaryKeyValue = OsObject.createRowWithPrimaryKey(table, columnInfo.identifierIndex, realmGet$identifier);
        }
        cache.put(object, primaryKeyValue);

        PlayableItem playableItemObj = stationObj.realmGet$playableItem();
        if (playableItemObj != null) {
            Long cachePlayableItem = cache.get(playableItemObj);
            if (cachePlayableItem == null) {
                cachePlayableItem = com_obvatia_hedphonesapp_model_common_PlayableItemRealmProxy.insertOrUpdate(realm, playableItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playableItemIndex, primaryKeyValue, cachePlayableItem, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.playableItemIndex, primaryKeyValue);
        }
        return primaryKeyValue;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Station.class);
        long tableNativePtr = table.getNativePtr();
        StationColumnInfo columnInfo = (StationColumnInfo) realm.getSchema().getColumnInfo(Station.class);
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            com_obvatia_hedphonesapp_model_StationRealmProxyInterface stationObj = (com_obvatia_hedphonesapp_model_StationRealmProxyInterface) object;
            String realmGet$identifier = stationObj.realmGet$identifier();
            long primaryKeyValue = (realmGet$identifier != null) ? Table.nativeFindFirstString(tableNativePtr, columnInfo.identifierIndex, realmGet$identifier)
                : Table.nativeFindFirstNull(tableNativePtr, columnInfo.identifierIndex);
            // Same flow as the single-object insertOrUpdate, applied to each object not yet in the
            // cache.
            if (primaryKeyValue == -1) {
                primaryKeyValue = OsObject.createRowWithPrimaryKey(table, columnInfo.identifierIndex, realmGet$identifier);
            }
            cache.put(object, primaryKeyValue);

            PlayableItem playableItemObj = stationObj.realmGet$playableItem();
            if (playableItemObj != null) {
                Long cachePlayableItem = cache.get(playableItemObj);
                if (cachePlayableItem == null) {
                    cachePlayableItem = com_obvatia_hedphonesapp_model_common_PlayableItemRealmProxy.insertOrUpdate(realm, playableItemObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.playableItemIndex, primaryKeyValue, cachePlayableItem, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.playableItemIndex, primaryKeyValue);
            }
        }
    }

    public static Station createDetachedCopy(Station realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth 0 is the object passed in; anything deeper than maxDepth, or a null link, becomes
        // null. Example: maxDepth 1 copies the station at depth 0 and its playableItem at depth 1,
        // and that item's own links at depth 2 come out null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Station unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Station();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is reused as it is; one reached
            // at a shallower depth than before is refilled in place so it can hold links to a
            // greater depth, and minDepth is lowered.
            if (currentDepth >= cachedObject.minDepth) {
                return (Station) cachedObject.object;
            }
            unmanagedObject = (Station) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_obvatia_hedphonesapp_model_StationRealmProxyInterface unmanagedCopy = (com_obvatia_hedphonesapp_model_StationRealmProxyInterface) unmanagedObject;
        com_obvatia_hedphonesapp_model_StationRealmProxyInterface realmSource = (com_obvatia_hedphonesapp_model_StationRealmProxyInterface) realmObject;
        // The target is a plain Station, so its own setter runs and the proxy's primary key rule
        // does not apply.
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());

        unmanagedCopy.realmSet$playableItem(com_obvatia_hedphonesapp_model_common_PlayableItemRealmProxy.createDetachedCopy(realmSource.realmGet$playableItem(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Copies only playableItem onto the existing row; identifier stays as it is, since it is the
     * key the row was found by and the proxy refuses to change it.
     */
    static Station update(Realm realm, Station realmObject, Station newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_obvatia_hedphonesapp_model_StationRealmProxyInterface realmObjectTarget = (com_obvatia_hedphonesapp_model_StationRealmProxyInterface) realmObject;
        com_obvatia_hedphonesapp_model_StationRealmProxyInterface realmObjectSource = (com_obvatia_hedphonesapp_model_StationRealmProxyInterface) newObject;
        PlayableItem playableItemObj = realmObjectSource.realmGet$playableItem();
        if (playableItemObj == null) {
            realmObjectTarget.realmSet$playableItem(null);
        } else {
            PlayableItem cachePlayableItem = (PlayableItem) cache.get(playableItemObj);
            if (cachePlayableItem != null) {
                realmObjectTarget.realmSet$playableItem(cachePlayableItem);
            } else {
                // Linked items are always copied with update true, so they also overwrite matching
                // rows that already exist.
                realmObjectTarget.realmSet$playableItem(com_obvatia_hedphonesapp_model_common_PlayableItemRealmProxy.copyOrUpdate(realm, playableItemObj, true, cache));
            }
        }
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
