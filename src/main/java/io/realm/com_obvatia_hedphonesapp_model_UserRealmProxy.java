/*
 * Maps the User model onto a Realm table through a proxy subclass whose accessors read and write a
 * native row instead of Java fields, plus static helpers that parse JSON, copy, insert and detach
 * User objects. UserColumnInfo resolves the 26 column positions from the schema, and every
 * accessor reaches the row through proxyState; list fields are wrapped on first use and cached per
 * proxy. Setters take one path while the object is under construction, honouring the default-value
 * and excluded-field settings, and another afterwards. Links to other model types go through those
 * types' own proxies, and cache maps passed along keep each source object mapped to one result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.obvatia.hedphonesapp.model.Mesh;
import com.obvatia.hedphonesapp.model.Playlist;
import com.obvatia.hedphonesapp.model.Song;
import com.obvatia.hedphonesapp.model.Station;
import com.obvatia.hedphonesapp.model.StationLibrary;
import com.obvatia.hedphonesapp.model.User;
import com.obvatia.hedphonesapp.model.common.Device;
import com.obvatia.hedphonesapp.model.common.EqualizerPreset;
import com.obvatia.hedphonesapp.model.common.HistoryItem;
import com.obvatia.hedphonesapp.model.common.ProviderLibrary;
import com.obvatia.hedphonesapp.model.common.SHHPreset;
import com.obvatia.hedphonesapp.model.common.UserProfile;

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
 * Instances are usable only after realm$injectObjectContext has filled proxyState and columnInfo,
 * because every accessor dereferences both. The static helpers cast both plain User objects and
 * proxies to the proxy interface, so one set of realmGet$ and realmSet$ calls serves managed and
 * unmanaged objects alike.
 */
public class com_obvatia_hedphonesapp_model_UserRealmProxy extends User
    implements RealmObjectProxy, com_obvatia_hedphonesapp_model_UserRealmProxyInterface {

    /**
     * Holds the column position of each User field in the current schema, so accessors index the
     * row by a long instead of resolving names on every call. The 26 passed to super is the field
     * count; it matches the number of addColumnDetails calls below and the property count given to
     * the schema builder in createExpectedObjectSchemaInfo.
     */
    static final class UserColumnInfo extends ColumnInfo {
        /**
         * Each of these 26 positions is read by the accessors and by the static insert methods; a
         * field added to the model needs a matching position here, a line in the schema
         * constructor, a line in copy(src, dst) and a property in createExpectedObjectSchemaInfo.
         */
        long meIndex;
        long librariesIndex;
        long equalizerPresetsIndex;
        long equalizerPresetIndex;
        long batteryProfileIndex;
        long languageIndex;
        long audioQualityRawIndex;
        long shhPresetsIndex;
        long shhPresetIndex;
        long queueIndex;
        long shuffledQueueIndex;
        long queueIsCustomIndex;
        long historyIndex;
        long currentOffsetIndex;
        long currentPositionIndex;
        long currentShufflePositionIndex;
        long currentRouteRawStateIndex;
        long loopModeRawIndex;
        long shuffleEnabledIndex;
        long stationIndex;
        long stationLibrariesIndex;
        long playlistsIndex;
        long meshIndex;
        long friendsIndex;
        long devicesIndex;
        long providerRawStateIndex;

        /**
         * Looks up the User object schema once and records every column's position; each field
         * passes the same string as Java name and stored column name, so this model uses no
         * renamed columns.
         */
        UserColumnInfo(OsSchemaInfo schemaInfo) {
            super(26);
            // The lookup key is the class name User, the same string returned by
            // getSimpleClassName and held by ClassNameHelper, so all three must stay in step or
            // the lookup would find no matching schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("User");
            // addColumnDetails both registers the name pair with the base class and returns the
            // position, which is kept here so the accessors need no map lookup.
            this.meIndex = addColumnDetails("me", "me", objectSchemaInfo);
            this.librariesIndex = addColumnDetails("libraries", "libraries", objectSchemaInfo);
            this.equalizerPresetsIndex = addColumnDetails("equalizerPresets", "equalizerPresets", objectSchemaInfo);
            this.equalizerPresetIndex = addColumnDetails("equalizerPreset", "equalizerPreset", objectSchemaInfo);
            this.batteryProfileIndex = addColumnDetails("batteryProfile", "batteryProfile", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.audioQualityRawIndex = addColumnDetails("audioQualityRaw", "audioQualityRaw", objectSchemaInfo);
            this.shhPresetsIndex = addColumnDetails("shhPresets", "shhPresets", objectSchemaInfo);
            this.shhPresetIndex = addColumnDetails("shhPreset", "shhPreset", objectSchemaInfo);
            this.queueIndex = addColumnDetails("queue", "queue", objectSchemaInfo);
            this.shuffledQueueIndex = addColumnDetails("shuffledQueue", "shuffledQueue", objectSchemaInfo);
            this.queueIsCustomIndex = addColumnDetails("queueIsCustom", "queueIsCustom", objectSchemaInfo);
            this.historyIndex = addColumnDetails("history", "history", objectSchemaInfo);
            this.currentOffsetIndex = addColumnDetails("currentOffset", "currentOffset", objectSchemaInfo);
            this.currentPositionIndex = addColumnDetails("currentPosition", "currentPosition", objectSchemaInfo);
            this.currentShufflePositionIndex = addColumnDetails("currentShufflePosition", "currentShufflePosition", objectSchemaInfo);
            this.currentRouteRawStateIndex = addColumnDetails("currentRouteRawState", "currentRouteRawState", objectSchemaInfo);
            this.loopModeRawIndex = addColumnDetails("loopModeRaw", "loopModeRaw", objectSchemaInfo);
            this.shuffleEnabledIndex = addColumnDetails("shuffleEnabled", "shuffleEnabled", objectSchemaInfo);
            this.stationIndex = addColumnDetails("station", "station", objectSchemaInfo);
            this.stationLibrariesIndex = addColumnDetails("stationLibraries", "stationLibraries", objectSchemaInfo);
            this.playlistsIndex = addColumnDetails("playlists", "playlists", objectSchemaInfo);
            this.meshIndex = addColumnDetails("mesh", "mesh", objectSchemaInfo);
            this.friendsIndex = addColumnDetails("friends", "friends", objectSchemaInfo);
            this.devicesIndex = addColumnDetails("devices", "devices", objectSchemaInfo);
            this.providerRawStateIndex = addColumnDetails("providerRawState", "providerRawState", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): super records the source and the mutable flag,
         * then copy transfers every position so the new instance indexes exactly the same columns
         * as src.
         */
        UserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call every position in the new instance would keep Java's default of 0
            // and all accessors would read the first column.
            copy(src, this);
        }

        /**
         * Returns a fresh instance through the copying constructor; the caller picks through
         * mutable whether the result may later have its positions changed.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserColumnInfo(this, mutable);
        }

        /**
         * Transfers all 26 positions from one instance to another; both arguments are cast to
         * UserColumnInfo, so this only works between instances of this class, and a field missed
         * here would silently keep its old or default value in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts throw ClassCastException if a ColumnInfo for some other model is passed,
            // which keeps positions from different tables from being mixed.
            final UserColumnInfo src = (UserColumnInfo) rawSrc;
            final UserColumnInfo dst = (UserColumnInfo) rawDst;
            dst.meIndex = src.meIndex;
            dst.librariesIndex = src.librariesIndex;
            dst.equalizerPresetsIndex = src.equalizerPresetsIndex;
            dst.equalizerPresetIndex = src.equalizerPresetIndex;
            dst.batteryProfileIndex = src.batteryProfileIndex;
            dst.languageIndex = src.languageIndex;
            dst.audioQualityRawIndex = src.audioQualityRawIndex;
            dst.shhPresetsIndex = src.shhPresetsIndex;
            dst.shhPresetIndex = src.shhPresetIndex;
            dst.queueIndex = src.queueIndex;
            dst.shuffledQueueIndex = src.shuffledQueueIndex;
            dst.queueIsCustomIndex = src.queueIsCustomIndex;
            dst.historyIndex = src.historyIndex;
            dst.currentOffsetIndex = src.currentOffsetIndex;
            dst.currentPositionIndex = src.currentPositionIndex;
            dst.currentShufflePositionIndex = src.currentShufflePositionIndex;
            dst.currentRouteRawStateIndex = src.currentRouteRawStateIndex;
            dst.loopModeRawIndex = src.loopModeRawIndex;
            dst.shuffleEnabledIndex = src.shuffleEnabledIndex;
            dst.stationIndex = src.stationIndex;
            dst.stationLibrariesIndex = src.stationLibrariesIndex;
            dst.playlistsIndex = src.playlistsIndex;
            dst.meshIndex = src.meshIndex;
            dst.friendsIndex = src.friendsIndex;
            dst.devicesIndex = src.devicesIndex;
            dst.providerRawStateIndex = src.providerRawStateIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description without rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column positions for the Realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext; every getter and setter indexes the row through it.
     */
    private UserColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, and the construction settings (accept default values,
     * excluded fields) that choose the setter path; it stays null until realm$injectObjectContext
     * runs, which is also how that method recognises a repeat call.
     */
    private ProxyState<User> proxyState;
    /**
     * Per-proxy caches for the ten list fields, each created by the first call to its getter and
     * returned on every later call; each wraps the row's native list for that column, so the
     * cached list reflects writes made by the setters without being rebuilt.
     */
    private RealmList<ProviderLibrary> librariesRealmList;
    private RealmList<EqualizerPreset> equalizerPresetsRealmList;
    private RealmList<SHHPreset> shhPresetsRealmList;
    private RealmList<Song> queueRealmList;
    private RealmList<Song> shuffledQueueRealmList;
    private RealmList<HistoryItem> historyRealmList;
    private RealmList<StationLibrary> stationLibrariesRealmList;
    private RealmList<Playlist> playlistsRealmList;
    private RealmList<UserProfile> friendsRealmList;
    private RealmList<Device> devicesRealmList;

    /**
     * proxyState has no initializer, so it must already have been set by realm$injectObjectContext
     * before this body runs; otherwise the call below would throw NullPointerException.
     */
    com_obvatia_hedphonesapp_model_UserRealmProxy() {
        // Ends the construction phase; from here on isUnderConstruction is false and every setter
        // takes its direct-write path that checks the Realm first.
        proxyState.setConstructionFinished();
    }

    /**
     * Wires the proxy to its Realm and row from the per-thread object context. Setters called
     * during construction read the flags stored here, so it has to run before any of them.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so state already set up, and anything setters have
        // written through it, is never replaced by a later context.
        if (this.proxyState != null) {
            return;
        }

        // The context supplies all five values used below: column info, Realm, row, accept-default
        // flag and excluded field names, all prepared by whoever is creating this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<User>(this);
        // Realm and row are stored before the two construction settings, and all four are needed
        // before the constructor's setConstructionFinished call.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings matter only to setters running under construction: the flag decides
        // whether default values are written at all, and the list names link fields that setters
        // must leave alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link column is empty; otherwise asks the Realm for a UserProfile at
     * the linked row, with defaults off and no excluded fields. Unlike the list fields, no object
     * for a single link is kept on this proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public UserProfile realmGet$me() {
        proxyState.getRealm$realm().checkIfValid();
        // The null-link test comes first because getLink on an empty link has no target row to
        // return.
        if (proxyState.getRow$realm().isNullLink(columnInfo.meIndex)) {
            return null;
        }
        // getLink yields the target's row index in the UserProfile table, which the Realm turns
        // into a UserProfile object for that row.
        return (UserProfile) proxyState.getRealm$realm().get(UserProfile.class, proxyState.getRow$realm().getLink(columnInfo.meIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the me link. Under construction the value is a model default and is written
     * only if defaults are accepted and me is not excluded; afterwards the Realm is checked and
     * the link written or cleared directly.
     */
    @Override
    public void realmSet$me(UserProfile value) {
        // True only between realm$injectObjectContext and the constructor's
        // setConstructionFinished, so this branch handles values assigned while the object is
        // being built.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, as in copy, which creates objects with false, the
            // value assigned during construction is dropped so no linked object is created from
            // it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list are about to be set by the caller, for example by
            // createOrUpdateUsingJsonObject when the JSON holds the key, so the default is skipped
            // rather than copied into the Realm.
            if (proxyState.getExcludeFields$realm().contains("me")) {
                return;
            }
            // A link can only point at a row, so an unmanaged default is first copied into the
            // Realm with copyToRealm; a value that is already managed is linked as it is.
            if (value != null) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                // Only the unmanaged case triggers a copy; managed values keep their identity and
                // row.
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
            }

            // The row comes from proxyState, already set by realm$injectObjectContext, so the
            // write lands on this object's own row.
            final Row row = proxyState.getRow$realm();

            // A null default clears the link instead of failing, since me is an optional object
            // link.
            if (value == null) {
                row.nullifyLink(columnInfo.meIndex);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true flags this write as a default value, unlike the plain setLink
                // used after construction; the target row index is read from the value's own
                // proxyState.
                row.getTable().setLink(columnInfo.meIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            // Returning here skips checkIfValid and the direct write below; the construction path
            // writes through the table instead.
            return;
        }

        // Checked before any write so that a call on an unusable Realm fails before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();

        // A null value clears the link column rather than throwing, because the schema declares me
        // as an optional object link.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.meIndex);
        } else {
            proxyState.checkValidObject(value);
            // The link stores the target's row index taken from its proxyState, so value must
            // already be managed; checkValidObject vets it before that index is used.
            proxyState.getRow$realm().setLink(columnInfo.meIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Builds a RealmList over the row's native libraries list on first use and keeps it in
     * librariesRealmList; later calls return that same instance, so every caller on this proxy
     * sees one list object.
     */
    @Override
    public RealmList<ProviderLibrary> realmGet$libraries() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (librariesRealmList != null) {
            return librariesRealmList;
        } else {
            // getModelList gives the row's native list for the column; it is wrapped rather than
            // copied, so reading items goes back to the stored links.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.librariesIndex);
            // The element class is passed so the list can produce ProviderLibrary objects for the
            // linked rows.
            librariesRealmList = new RealmList<ProviderLibrary>(ProviderLibrary.class, osList, proxyState.getRealm$realm());
            return librariesRealmList;
        }
    }

    /**
     * Replaces the stored libraries links with the items of value. Under construction an unmanaged
     * list is first rebuilt with its unmanaged items copied into the Realm; unlike the single-link
     * setters that branch does not return, so both paths reach the common write below.
     */
    @Override
    public void realmSet$libraries(RealmList<ProviderLibrary> value) {
        // The two early returns mirror realmSet$me: no defaults accepted, or libraries excluded
        // because the caller will fill it, leaves the stored list untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("libraries")) {
                return;
            }
            // A managed list already refers to rows, so only an unmanaged list needs its items
            // converted before they can be linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProviderLibrary> original = value;
                // value is replaced by a new list so the caller's original list is left as it was;
                // only its items may be copied.
                value = new RealmList<ProviderLibrary>();
                // Example: an unmanaged list [a, b] where a is managed and b is not becomes [a,
                // copyToRealm(b)], so only b gains a new row; a null item is passed along
                // unchanged.
                for (ProviderLibrary item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached by both paths, so even a construction-time write checks the Realm here.
        proxyState.getRealm$realm().checkIfValid();
        // A fresh view of the stored list for this column, compared by size with value to choose
        // between overwriting and rebuilding.
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.librariesIndex);
        // With equal sizes each position is overwritten in place; this keeps the write correct
        // when value is the very list returned by realmGet$libraries, which wraps the same stored
        // list and would be emptied by clearing first. Example: 3 stored links and 3 new items
        // give three setRow calls and no removal.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProviderLibrary linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Every item must be a managed object, since its row index is read from its
                // proxyState; checkValidObject runs first on each.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes differ or value is null: the stored list is emptied first. Example: 3 stored
            // links and 2 new items give removeAll then two addRow calls.
            links.removeAll();
            // A null value leaves libraries empty rather than throwing, so setting null and
            // setting an empty list store the same thing.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProviderLibrary linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Items are appended in value's order, so the stored order matches the given list.
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazily cached wrapper as realmGet$libraries, over the equalizerPresets column; the
     * first call fixes the RealmList instance this proxy returns from then on.
     */
    @Override
    public RealmList<EqualizerPreset> realmGet$equalizerPresets() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (equalizerPresetsRealmList != null) {
            return equalizerPresetsRealmList;
        } else {
            // Uses equalizerPresetsIndex, so mixing up the position fields would make this list
            // read another column's links.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.equalizerPresetsIndex);
            equalizerPresetsRealmList = new RealmList<EqualizerPreset>(EqualizerPreset.class, osList, proxyState.getRealm$realm());
            return equalizerPresetsRealmList;
        }
    }

    /**
     * Replaces the stored equalizerPresets links, following the same construction-time conversion
     * and size-based overwrite or rebuild as realmSet$libraries.
     */
    @Override
    public void realmSet$equalizerPresets(RealmList<EqualizerPreset> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded name must match the key string createOrUpdateUsingJsonObject adds for
            // equalizerPresets; otherwise a default list would be copied into the Realm before the
            // JSON array replaces it.
            if (proxyState.getExcludeFields$realm().contains("equalizerPresets")) {
                return;
            }
            // Unmanaged presets are copied into the Realm one by one, so each such preset gains
            // its own row even if the list is later replaced.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EqualizerPreset> original = value;
                value = new RealmList<EqualizerPreset>();
                for (EqualizerPreset item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.equalizerPresetsIndex);
        // Equal sizes overwrite in place, the case that protects passing back the list this
        // proxy's getter returned.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EqualizerPreset linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different sizes, or null, clear the stored presets before any new link is added, so
            // a failure partway leaves only the items already appended.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EqualizerPreset linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the stored string, or null when the optional column holds none; no conversion is
     * applied.
     */
    @Override
    public String realmGet$equalizerPreset() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.equalizerPresetIndex);
    }

    /**
     * Scalar setters check only the accept-default flag during construction; they never consult
     * the exclude list, which holds only link and list names, so a default string is written even
     * when JSON will overwrite it afterwards.
     */
    @Override
    public void realmSet$equalizerPreset(String value) {
        // The construction branch writes through the table with the row's index and a trailing
        // true marking a default value; the later branch writes through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default becomes an explicit null in the optional column.
                row.getTable().setNull(columnInfo.equalizerPresetIndex, row.getIndex(), true);
            } else {
                // The trailing true marks the write as a default value, just as for links.
                row.getTable().setString(columnInfo.equalizerPresetIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction the Realm is checked before the null or string write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.equalizerPresetIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.equalizerPresetIndex, value);
        }
    }

    /**
     * Nullable integer: isNull is tested first because getLong returns a primitive and cannot
     * report a missing value; otherwise the stored long is narrowed to int. Example: a stored 3
     * comes back as Integer 3, an empty column as null.
     */
    @Override
    public Integer realmGet$batteryProfile() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this test an empty column would be read as a number instead of null.
        if (proxyState.getRow$realm().isNull(columnInfo.batteryProfileIndex)) {
            return null;
        }
        // The narrowing cast keeps only the low 32 bits; values written through
        // realmSet$batteryProfile come from an Integer, so they fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.batteryProfileIndex);
    }

    /**
     * Maps null to setNull and otherwise unboxes the Integer and widens it to long for setLong.
     * Example: 3 is stored as 3L and read back as 3.
     */
    @Override
    public void realmSet$batteryProfile(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null default is stored as an empty value, which realmGet$batteryProfile then
            // returns as null.
            if (value == null) {
                row.getTable().setNull(columnInfo.batteryProfileIndex, row.getIndex(), true);
            } else {
                // value is unboxed here; it cannot be null in this branch because the null case
                // was handled above.
                row.getTable().setLong(columnInfo.batteryProfileIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.batteryProfileIndex);
        } else {
            // Same widening as in the construction branch, but written through the row after the
            // Realm check.
            proxyState.getRow$realm().setLong(columnInfo.batteryProfileIndex, value);
        }
    }

    /**
     * language is required in the schema, so the string is returned without a null branch.
     */
    @Override
    public String realmGet$language() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast only narrows the declared type; getString already returns the stored text.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.languageIndex);
    }

    /**
     * Rejects null on both paths with IllegalArgumentException; it is the only String field here
     * that does so, matching its required flag in createExpectedObjectSchemaInfo.
     */
    @Override
    public void realmSet$language(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The throw also happens during construction, so a null model default for language
                // fails object creation whenever defaults are accepted.
                throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
            } else {
                row.getTable().setString(columnInfo.languageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction a null is refused before anything is written, so the stored
            // language stays unchanged.
            throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.languageIndex, value);
        }
    }

    /**
     * Optional string returned as stored; nothing here checks or parses its contents.
     */
    @Override
    public String realmGet$audioQualityRaw() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.audioQualityRawIndex);
    }

    /**
     * Optional string written as stored or as null; same two-path pattern as
     * realmSet$equalizerPreset, with no exclude-list check.
     */
    @Override
    public void realmSet$audioQualityRaw(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is allowed here, unlike language, because this column is optional in the
            // schema.
            if (value == null) {
                row.getTable().setNull(columnInfo.audioQualityRawIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.audioQualityRawIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.audioQualityRawIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.audioQualityRawIndex, value);
        }
    }

    /**
     * Lazily wraps the shhPresets column on first call and keeps the wrapper in
     * shhPresetsRealmList for later calls.
     */
    @Override
    public RealmList<SHHPreset> realmGet$shhPresets() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (shhPresetsRealmList != null) {
            return shhPresetsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.shhPresetsIndex);
            shhPresetsRealmList = new RealmList<SHHPreset>(SHHPreset.class, osList, proxyState.getRealm$realm());
            return shhPresetsRealmList;
        }
    }

    /**
     * Replaces the stored shhPresets links with value's items, converting unmanaged items during
     * construction and then overwriting in place or rebuilding depending on sizes.
     */
    @Override
    public void realmSet$shhPresets(RealmList<SHHPreset> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded under the shhPresets key, which createOrUpdateUsingJsonObject adds when its
            // JSON carries that array.
            if (proxyState.getExcludeFields$realm().contains("shhPresets")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SHHPreset> original = value;
                value = new RealmList<SHHPreset>();
                for (SHHPreset item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.shhPresetsIndex);
        // Example: 2 stored presets and a 2-item value give two setRow calls, while a null value
        // clears the list.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SHHPreset linkedObject = value.get(i);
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
                SHHPreset linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * A single optional string stored beside the shhPresets list; the two are kept independently
     * and nothing here checks that the string matches any item of the list.
     */
    @Override
    public String realmGet$shhPreset() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shhPresetIndex);
    }

    /**
     * Same optional-string pattern as realmSet$equalizerPreset: construction writes are marked as
     * defaults and a null becomes an explicit empty value.
     */
    @Override
    public void realmSet$shhPreset(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shhPresetIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shhPresetIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shhPresetIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shhPresetIndex, value);
        }
    }

    /**
     * Lazily wraps the queue column; the cached RealmList is the one callers append to, so every
     * caller on this proxy shares it.
     */
    @Override
    public RealmList<Song> realmGet$queue() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (queueRealmList != null) {
            return queueRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.queueIndex);
            queueRealmList = new RealmList<Song>(Song.class, osList, proxyState.getRealm$realm());
            return queueRealmList;
        }
    }

    /**
     * Replaces the stored queue with value's Song items, using the same construction-time
     * conversion and size-based overwrite or rebuild as realmSet$libraries.
     */
    @Override
    public void realmSet$queue(RealmList<Song> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when queue is excluded, which createOrUpdateUsingJsonObject arranges
            // whenever its JSON carries a queue key.
            if (proxyState.getExcludeFields$realm().contains("queue")) {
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

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.queueIndex);
        // Equal sizes overwrite each position; a reordered queue of the same length is therefore
        // written as a series of setRow calls without clearing.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Song linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A queue of a different length is rebuilt from scratch: removeAll then one addRow per
            // Song in order.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Song linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * A separate list column from queue, though both hold Song links; one Song row can appear in
     * both lists, and each list keeps its own order.
     */
    @Override
    public RealmList<Song> realmGet$shuffledQueue() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (shuffledQueueRealmList != null) {
            return shuffledQueueRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.shuffledQueueIndex);
            shuffledQueueRealmList = new RealmList<Song>(Song.class, osList, proxyState.getRealm$realm());
            return shuffledQueueRealmList;
        }
    }

    /**
     * Replaces the stored shuffledQueue links independently of queue; setting one list never
     * changes the other.
     */
    @Override
    public void realmSet$shuffledQueue(RealmList<Song> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("shuffledQueue")) {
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

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.shuffledQueueIndex);
        // Example: stored [s1, s2, s3] and value [s3, s1, s2] have equal sizes, so each position
        // is overwritten and the result is [s3, s1, s2].
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Song linkedObject = value.get(i);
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
                Song linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Required boolean read directly; there is no null case to handle.
     */
    @Override
    public boolean realmGet$queueIsCustom() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.queueIsCustomIndex);
    }

    /**
     * A primitive boolean cannot be null, so neither path has a null branch; the construction
     * write is still marked as a default.
     */
    @Override
    public void realmSet$queueIsCustom(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written only when defaults are accepted; otherwise the column keeps whatever the new
            // row already holds.
            row.getTable().setBoolean(columnInfo.queueIsCustomIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.queueIsCustomIndex, value);
    }

    /**
     * Lazily wraps the history column of HistoryItem links and caches the wrapper for later calls.
     */
    @Override
    public RealmList<HistoryItem> realmGet$history() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (historyRealmList != null) {
            return historyRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.historyIndex);
            historyRealmList = new RealmList<HistoryItem>(HistoryItem.class, osList, proxyState.getRealm$realm());
            return historyRealmList;
        }
    }

    /**
     * Replaces the stored history links, converting unmanaged items during construction and then
     * overwriting or rebuilding depending on sizes.
     */
    @Override
    public void realmSet$history(RealmList<HistoryItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded under the history key, matching the name createOrUpdateUsingJsonObject adds
            // for a JSON history array.
            if (proxyState.getExcludeFields$realm().contains("history")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<HistoryItem> original = value;
                value = new RealmList<HistoryItem>();
                for (HistoryItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.historyIndex);
        // Equal sizes keep the overwrite path, so passing back the list from realmGet$history
        // keeps its items instead of emptying them.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                HistoryItem linkedObject = value.get(i);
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
                HistoryItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Required int stored as long; the cast back to int keeps the low 32 bits, enough for values
     * that came in through the int setter.
     */
    @Override
    public int realmGet$currentOffset() {
        proxyState.getRealm$realm().checkIfValid();
        // No null check is needed because the column is required.
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentOffsetIndex);
    }

    /**
     * Writes the int widened to long; during construction only the accept-default flag decides
     * whether the write happens.
     */
    @Override
    public void realmSet$currentOffset(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks the construction-time write as a default value.
            row.getTable().setLong(columnInfo.currentOffsetIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentOffsetIndex, value);
    }

    /**
     * Same required-int read as currentOffset, against its own column position.
     */
    @Override
    public int realmGet$currentPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentPositionIndex);
    }

    /**
     * Same two-path int write as realmSet$currentOffset, for the currentPosition column.
     */
    @Override
    public void realmSet$currentPosition(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentPositionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentPositionIndex, value);
    }

    /**
     * Read back as int from its own column; nothing here keeps it in range of shuffledQueue's
     * size.
     */
    @Override
    public int realmGet$currentShufflePosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentShufflePositionIndex);
    }

    /**
     * Same two-path int write, into the currentShufflePosition column.
     */
    @Override
    public void realmSet$currentShufflePosition(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentShufflePositionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentShufflePositionIndex, value);
    }

    /**
     * Required int read from its own column; the meaning of its values is not interpreted here.
     */
    @Override
    public int realmGet$currentRouteRawState() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentRouteRawStateIndex);
    }

    /**
     * Same two-path int write; any int is accepted unchanged.
     */
    @Override
    public void realmSet$currentRouteRawState(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentRouteRawStateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentRouteRawStateIndex, value);
    }

    /**
     * Optional string returned as stored; no mapping to a mode value happens here.
     */
    @Override
    public String realmGet$loopModeRaw() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.loopModeRawIndex);
    }

    /**
     * Optional string written as given or as null, with the usual construction-time default
     * handling and no exclude check.
     */
    @Override
    public void realmSet$loopModeRaw(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loopModeRawIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.loopModeRawIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loopModeRawIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.loopModeRawIndex, value);
        }
    }

    /**
     * Required boolean read directly from its column.
     */
    @Override
    public boolean realmGet$shuffleEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.shuffleEnabledIndex);
    }

    /**
     * Same boolean pattern as realmSet$queueIsCustom, for shuffleEnabled; it does not touch queue
     * or shuffledQueue.
     */
    @Override
    public void realmSet$shuffleEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.shuffleEnabledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.shuffleEnabledIndex, value);
    }

    /**
     * Returns null for an empty link, otherwise a Station for the linked row; as with me, nothing
     * is kept on the proxy between calls.
     */
    @Override
    @SuppressWarnings("cast")
    public Station realmGet$station() {
        proxyState.getRealm$realm().checkIfValid();
        // The null-link test keeps getLink from being asked for a row that does not exist.
        if (proxyState.getRow$realm().isNullLink(columnInfo.stationIndex)) {
            return null;
        }
        // The Station is obtained with defaults off and no excluded fields.
        return (Station) proxyState.getRealm$realm().get(Station.class, proxyState.getRow$realm().getLink(columnInfo.stationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same construction-time handling as realmSet$me: an unmanaged Station default is copied into
     * the Realm before linking, unless defaults are off or station is excluded.
     */
    @Override
    public void realmSet$station(Station value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // station is one of the 13 link and list names createOrUpdateUsingJsonObject may
            // exclude.
            if (proxyState.getExcludeFields$realm().contains("station")) {
                return;
            }
            if (value != null) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                // Only unmanaged values are copied; a managed Station is linked to its existing
                // row.
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.stationIndex);
            } else {
                proxyState.checkValidObject(value);
                // The default-flagged table write takes the Station's row index from its
                // proxyState.
                row.getTable().setLink(columnInfo.stationIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction, the Realm check precedes clearing or setting the link.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.stationIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.stationIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily wraps the stationLibraries column of StationLibrary links and caches the wrapper.
     */
    @Override
    public RealmList<StationLibrary> realmGet$stationLibraries() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (stationLibrariesRealmList != null) {
            return stationLibrariesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stationLibrariesIndex);
            stationLibrariesRealmList = new RealmList<StationLibrary>(StationLibrary.class, osList, proxyState.getRealm$realm());
            return stationLibrariesRealmList;
        }
    }

    /**
     * Replaces the stored stationLibraries links with the same construction conversion and
     * size-based overwrite or rebuild as the other list setters.
     */
    @Override
    public void realmSet$stationLibraries(RealmList<StationLibrary> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stationLibraries")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StationLibrary> original = value;
                value = new RealmList<StationLibrary>();
                for (StationLibrary item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.stationLibrariesIndex);
        // Equal sizes overwrite in place; otherwise the list is cleared and rebuilt, and a null
        // value leaves it empty.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StationLibrary linkedObject = value.get(i);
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
                StationLibrary linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the playlists column of Playlist links and caches the wrapper for later calls.
     */
    @Override
    public RealmList<Playlist> realmGet$playlists() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (playlistsRealmList != null) {
            return playlistsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.playlistsIndex);
            playlistsRealmList = new RealmList<Playlist>(Playlist.class, osList, proxyState.getRealm$realm());
            return playlistsRealmList;
        }
    }

    /**
     * Replaces the stored playlists links, converting unmanaged playlists during construction and
     * then overwriting or rebuilding depending on sizes.
     */
    @Override
    public void realmSet$playlists(RealmList<Playlist> value) {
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
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Playlist linkedObject = value.get(i);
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
                Playlist linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns null for an empty mesh link, otherwise a Mesh for the linked row.
     */
    @Override
    @SuppressWarnings("cast")
    public Mesh realmGet$mesh() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.meshIndex)) {
            return null;
        }
        return (Mesh) proxyState.getRealm$realm().get(Mesh.class, proxyState.getRow$realm().getLink(columnInfo.meshIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same single-link handling as realmSet$me and realmSet$station: excluded or refused defaults
     * are skipped, unmanaged values copied, null clears the link.
     */
    @Override
    public void realmSet$mesh(Mesh value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mesh")) {
                return;
            }
            if (value != null) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                // Copying an unmanaged Mesh creates its row before the link to it is written.
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.meshIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.meshIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.meshIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.meshIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily wraps the friends column; its items are UserProfile links, the same type as me, so me
     * and a friends entry may point at the same row.
     */
    @Override
    public RealmList<UserProfile> realmGet$friends() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (friendsRealmList != null) {
            return friendsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.friendsIndex);
            friendsRealmList = new RealmList<UserProfile>(UserProfile.class, osList, proxyState.getRealm$realm());
            return friendsRealmList;
        }
    }

    /**
     * Replaces the stored friends links with value's UserProfile items using the same two-path
     * conversion and size-based write.
     */
    @Override
    public void realmSet$friends(RealmList<UserProfile> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("friends")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UserProfile> original = value;
                value = new RealmList<UserProfile>();
                for (UserProfile item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.friendsIndex);
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserProfile linkedObject = value.get(i);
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
                UserProfile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the devices column of Device links and caches the wrapper.
     */
    @Override
    public RealmList<Device> realmGet$devices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (devicesRealmList != null) {
            return devicesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.devicesIndex);
            devicesRealmList = new RealmList<Device>(Device.class, osList, proxyState.getRealm$realm());
            return devicesRealmList;
        }
    }

    /**
     * Replaces the stored devices links, with the same construction conversion and overwrite or
     * rebuild rules as the other list setters.
     */
    @Override
    public void realmSet$devices(RealmList<Device> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("devices")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Device> original = value;
                value = new RealmList<Device>();
                for (Device item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.devicesIndex);
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Device linkedObject = value.get(i);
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
                Device linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Optional string returned as stored; no parsing of its contents happens here.
     */
    @Override
    public String realmGet$providerRawState() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.providerRawStateIndex);
    }

    /**
     * Last of the optional-string setters; same two-path pattern with null written as an empty
     * value.
     */
    @Override
    public void realmSet$providerRawState(String value) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providerRawStateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.providerRawStateIndex, value);
        }
    }

    /**
     * Describes the User table as this code expects it, used by getExpectedObjectSchemaInfo. Link
     * properties name their target class; plain properties carry three flags, primary key, indexed
     * and required, and only language, queueIsCustom, the four int fields and shuffleEnabled have
     * required set.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 26 persisted and 0 computed properties; no property is marked primary key, and
        // consistently no helper below looks up an existing row by key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("User", 26, 0);
        // OBJECT marks a single link and LIST a list of links; the target names match the classes
        // the getters ask the Realm for.
        builder.addPersistedLinkProperty("me", RealmFieldType.OBJECT, "UserProfile");
        builder.addPersistedLinkProperty("libraries", RealmFieldType.LIST, "ProviderLibrary");
        builder.addPersistedLinkProperty("equalizerPresets", RealmFieldType.LIST, "EqualizerPreset");
        // First false is primary key, second indexed, third required; this string column is
        // therefore optional, matching its setter's null branch.
        builder.addPersistedProperty("equalizerPreset", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("batteryProfile", RealmFieldType.INTEGER, false, false, false);
        // The only string declared required, which is why realmSet$language throws on null.
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("audioQualityRaw", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("shhPresets", RealmFieldType.LIST, "SHHPreset");
        builder.addPersistedProperty("shhPreset", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("queue", RealmFieldType.LIST, "Song");
        builder.addPersistedLinkProperty("shuffledQueue", RealmFieldType.LIST, "Song");
        // Booleans and ints declared required correspond to the primitive getters that never
        // return null.
        builder.addPersistedProperty("queueIsCustom", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("history", RealmFieldType.LIST, "HistoryItem");
        // The four int columns are declared INTEGER and required; they are stored as long and
        // narrowed on read.
        builder.addPersistedProperty("currentOffset", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("currentPosition", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("currentShufflePosition", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("currentRouteRawState", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("loopModeRaw", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shuffleEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("station", RealmFieldType.OBJECT, "Station");
        builder.addPersistedLinkProperty("stationLibraries", RealmFieldType.LIST, "StationLibrary");
        builder.addPersistedLinkProperty("playlists", RealmFieldType.LIST, "Playlist");
        builder.addPersistedLinkProperty("mesh", RealmFieldType.OBJECT, "Mesh");
        builder.addPersistedLinkProperty("friends", RealmFieldType.LIST, "UserProfile");
        builder.addPersistedLinkProperty("devices", RealmFieldType.LIST, "Device");
        // Declared last; UserColumnInfo looks positions up by name, so this order does not change
        // which column an accessor reads.
        builder.addPersistedProperty("providerRawState", RealmFieldType.STRING, false, false, false);
        // The built description is kept in expectedObjectSchemaInfo when the class loads.
        return builder.build();
    }

    /**
     * Returns the description built once at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new UserColumnInfo from the given schema on each call; the positions then reflect
     * that schema.
     */
    public static UserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserColumnInfo(schemaInfo);
    }

    /**
     * Returns User, the table name also used in createExpectedObjectSchemaInfo and UserColumnInfo.
     */
    public static String getSimpleClassName() {
        return "User";
    }

    /**
     * Holds the same User name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "User";
    }

    /**
     * Creates a managed User from a JSON object. Keys for link and list fields are collected first
     * so the model's defaults for them are not written, then the object is created with defaults
     * accepted and each key present is applied through the setters. Missing keys keep their
     * defaults; JSON null clears optional fields and throws IllegalArgumentException for required
     * ones. update is only passed on to nested proxies.
     */
    public static User createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 13 is the number of link and list fields; scalar keys are never added because
        // scalar setters ignore the exclude list.
        final List<String> excludeFields = new ArrayList<String>(13);
        if (json.has("me")) {
            excludeFields.add("me");
        }
        if (json.has("libraries")) {
            excludeFields.add("libraries");
        }
        if (json.has("equalizerPresets")) {
            excludeFields.add("equalizerPresets");
        }
        if (json.has("shhPresets")) {
            excludeFields.add("shhPresets");
        }
        if (json.has("queue")) {
            excludeFields.add("queue");
        }
        if (json.has("shuffledQueue")) {
            excludeFields.add("shuffledQueue");
        }
        if (json.has("history")) {
            excludeFields.add("history");
        }
        if (json.has("station")) {
            excludeFields.add("station");
        }
        if (json.has("stationLibraries")) {
            excludeFields.add("stationLibraries");
        }
        if (json.has("playlists")) {
            excludeFields.add("playlists");
        }
        if (json.has("mesh")) {
            excludeFields.add("mesh");
        }
        if (json.has("friends")) {
            excludeFields.add("friends");
        }
        if (json.has("devices")) {
            excludeFields.add("devices");
        }
        // true accepts default values, while the exclude list stops defaults only for the link and
        // list keys the JSON supplies; once this returns the object is managed and the setters
        // below take their direct path.
        User obj = realm.createObjectInternal(User.class, true, excludeFields);

        // Setters are called through the proxy interface, reaching this class's overrides on the
        // managed object.
        final com_obvatia_hedphonesapp_model_UserRealmProxyInterface objProxy = (com_obvatia_hedphonesapp_model_UserRealmProxyInterface) obj;
        if (json.has("me")) {
            // Example: "me": null clears the link, while "me": {...} builds or updates a
            // UserProfile from the nested object and links it.
            if (json.isNull("me")) {
                objProxy.realmSet$me(null);
            } else {
                // The nested object is created in the same Realm with the same update flag before
                // it is linked.
                UserProfile meObj = com_obvatia_hedphonesapp_model_common_UserProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("me"), update);
                objProxy.realmSet$me(meObj);
            }
        }
        if (json.has("libraries")) {
            // A JSON null list goes through the setter, which leaves the stored list empty.
            if (json.isNull("libraries")) {
                objProxy.realmSet$libraries(null);
            } else {
                // Clearing first makes the JSON array replace the stored list completely; an empty
                // array leaves it empty. Each element is read with getJSONObject, so every element
                // must be a JSON object.
                objProxy.realmGet$libraries().clear();
                JSONArray array = json.getJSONArray("libraries");
                for (int i = 0; i < array.length(); i++) {
                    // Each element becomes its own ProviderLibrary and is appended in array order.
                    ProviderLibrary item = com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$libraries().add(item);
                }
            }
        }
        if (json.has("equalizerPresets")) {
            if (json.isNull("equalizerPresets")) {
                objProxy.realmSet$equalizerPresets(null);
            } else {
                objProxy.realmGet$equalizerPresets().clear();
                JSONArray array = json.getJSONArray("equalizerPresets");
                for (int i = 0; i < array.length(); i++) {
                    EqualizerPreset item = com_obvatia_hedphonesapp_model_common_EqualizerPresetRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$equalizerPresets().add(item);
                }
            }
        }
        if (json.has("equalizerPreset")) {
            if (json.isNull("equalizerPreset")) {
                objProxy.realmSet$equalizerPreset(null);
            } else {
                // getString returns the value as text; the cast only narrows the declared type.
                objProxy.realmSet$equalizerPreset((String) json.getString("equalizerPreset"));
            }
        }
        if (json.has("batteryProfile")) {
            if (json.isNull("batteryProfile")) {
                objProxy.realmSet$batteryProfile(null);
            } else {
                // getInt is used, so a fractional JSON number such as 2.7 is coerced to 2 before
                // it is stored.
                objProxy.realmSet$batteryProfile((int) json.getInt("batteryProfile"));
            }
        }
        if (json.has("language")) {
            // A JSON null for batteryProfile stores an empty value, read back later as null.
            if (json.isNull("language")) {
                objProxy.realmSet$language(null);
            } else {
                // A null language would reach realmSet$language and throw, so JSON may omit
                // language but may not set it to null.
                objProxy.realmSet$language((String) json.getString("language"));
            }
        }
        if (json.has("audioQualityRaw")) {
            if (json.isNull("audioQualityRaw")) {
                objProxy.realmSet$audioQualityRaw(null);
            } else {
                objProxy.realmSet$audioQualityRaw((String) json.getString("audioQualityRaw"));
            }
        }
        if (json.has("shhPresets")) {
            if (json.isNull("shhPresets")) {
                objProxy.realmSet$shhPresets(null);
            } else {
                objProxy.realmGet$shhPresets().clear();
                JSONArray array = json.getJSONArray("shhPresets");
                for (int i = 0; i < array.length(); i++) {
                    SHHPreset item = com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$shhPresets().add(item);
                }
            }
        }
        if (json.has("shhPreset")) {
            if (json.isNull("shhPreset")) {
                objProxy.realmSet$shhPreset(null);
            } else {
                objProxy.realmSet$shhPreset((String) json.getString("shhPreset"));
            }
        }
        if (json.has("queue")) {
            if (json.isNull("queue")) {
                objProxy.realmSet$queue(null);
            } else {
                objProxy.realmGet$queue().clear();
                JSONArray array = json.getJSONArray("queue");
                for (int i = 0; i < array.length(); i++) {
                    Song item = com_obvatia_hedphonesapp_model_SongRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$queue().add(item);
                }
            }
        }
        if (json.has("shuffledQueue")) {
            if (json.isNull("shuffledQueue")) {
                objProxy.realmSet$shuffledQueue(null);
            } else {
                objProxy.realmGet$shuffledQueue().clear();
                JSONArray array = json.getJSONArray("shuffledQueue");
                for (int i = 0; i < array.length(); i++) {
                    Song item = com_obvatia_hedphonesapp_model_SongRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$shuffledQueue().add(item);
                }
            }
        }
        // Required boolean: a JSON null throws before the setter runs, and a missing key leaves
        // the stored value as it was.
        if (json.has("queueIsCustom")) {
            if (json.isNull("queueIsCustom")) {
                // The exception stops the method midway, so keys processed before this one have
                // already been written to the object.
                throw new IllegalArgumentException("Trying to set non-nullable field 'queueIsCustom' to null.");
            } else {
                objProxy.realmSet$queueIsCustom((boolean) json.getBoolean("queueIsCustom"));
            }
        }
        if (json.has("history")) {
            if (json.isNull("history")) {
                objProxy.realmSet$history(null);
            } else {
                objProxy.realmGet$history().clear();
                JSONArray array = json.getJSONArray("history");
                for (int i = 0; i < array.length(); i++) {
                    HistoryItem item = com_obvatia_hedphonesapp_model_common_HistoryItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$history().add(item);
                }
            }
        }
        // Required ints follow the same rule: null throws, a missing key keeps the default, any
        // other value goes through getInt.
        if (json.has("currentOffset")) {
            if (json.isNull("currentOffset")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentOffset' to null.");
            } else {
                // getInt coerces numeric text and numbers to int; a value it cannot coerce raises
                // JSONException.
                objProxy.realmSet$currentOffset((int) json.getInt("currentOffset"));
            }
        }
        if (json.has("currentPosition")) {
            if (json.isNull("currentPosition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentPosition' to null.");
            } else {
                objProxy.realmSet$currentPosition((int) json.getInt("currentPosition"));
            }
        }
        if (json.has("currentShufflePosition")) {
            if (json.isNull("currentShufflePosition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentShufflePosition' to null.");
            } else {
                objProxy.realmSet$currentShufflePosition((int) json.getInt("currentShufflePosition"));
            }
        }
        if (json.has("currentRouteRawState")) {
            if (json.isNull("currentRouteRawState")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentRouteRawState' to null.");
            } else {
                objProxy.realmSet$currentRouteRawState((int) json.getInt("currentRouteRawState"));
            }
        }
        if (json.has("loopModeRaw")) {
            if (json.isNull("loopModeRaw")) {
                objProxy.realmSet$loopModeRaw(null);
            } else {
                objProxy.realmSet$loopModeRaw((String) json.getString("loopModeRaw"));
            }
        }
        // Same required-boolean handling as queueIsCustom.
        if (json.has("shuffleEnabled")) {
            if (json.isNull("shuffleEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shuffleEnabled' to null.");
            } else {
                objProxy.realmSet$shuffleEnabled((boolean) json.getBoolean("shuffleEnabled"));
            }
        }
        // Same handling as me: null clears the link, an object is built through the Station proxy
        // and linked.
        if (json.has("station")) {
            if (json.isNull("station")) {
                objProxy.realmSet$station(null);
            } else {
                // The nested Station is created with the same Realm and update flag.
                Station stationObj = com_obvatia_hedphonesapp_model_StationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("station"), update);
                objProxy.realmSet$station(stationObj);
            }
        }
        if (json.has("stationLibraries")) {
            if (json.isNull("stationLibraries")) {
                objProxy.realmSet$stationLibraries(null);
            } else {
                objProxy.realmGet$stationLibraries().clear();
                JSONArray array = json.getJSONArray("stationLibraries");
                for (int i = 0; i < array.length(); i++) {
                    StationLibrary item = com_obvatia_hedphonesapp_model_StationLibraryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$stationLibraries().add(item);
                }
            }
        }
        if (json.has("playlists")) {
            if (json.isNull("playlists")) {
                objProxy.realmSet$playlists(null);
            } else {
                objProxy.realmGet$playlists().clear();
                JSONArray array = json.getJSONArray("playlists");
                for (int i = 0; i < array.length(); i++) {
                    Playlist item = com_obvatia_hedphonesapp_model_PlaylistRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$playlists().add(item);
                }
            }
        }
        if (json.has("mesh")) {
            if (json.isNull("mesh")) {
                objProxy.realmSet$mesh(null);
            } else {
                Mesh meshObj = com_obvatia_hedphonesapp_model_MeshRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mesh"), update);
                objProxy.realmSet$mesh(meshObj);
            }
        }
        if (json.has("friends")) {
            if (json.isNull("friends")) {
                objProxy.realmSet$friends(null);
            } else {
                objProxy.realmGet$friends().clear();
                JSONArray array = json.getJSONArray("friends");
                for (int i = 0; i < array.length(); i++) {
                    UserProfile item = com_obvatia_hedphonesapp_model_common_UserProfileRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$friends().add(item);
                }
            }
        }
        // Devices are rebuilt like the other lists: cleared, then one Device per array element.
        if (json.has("devices")) {
            if (json.isNull("devices")) {
                objProxy.realmSet$devices(null);
            } else {
                objProxy.realmGet$devices().clear();
                JSONArray array = json.getJSONArray("devices");
                for (int i = 0; i < array.length(); i++) {
                    Device item = com_obvatia_hedphonesapp_model_common_DeviceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$devices().add(item);
                }
            }
        }
        // Optional string: JSON null stores an empty value, anything else is stored as text.
        if (json.has("providerRawState")) {
            if (json.isNull("providerRawState")) {
                objProxy.realmSet$providerRawState(null);
            } else {
                objProxy.realmSet$providerRawState((String) json.getString("providerRawState"));
            }
        }
        // The returned object is the managed one made by createObjectInternal, already holding
        // every applied key.
        return obj;
    }

    /**
     * Streams one JSON object into a plain, unmanaged User and only at the end copies it into the
     * Realm. Keys are matched by exact name in any order; unknown keys are skipped. Unlike
     * createOrUpdateUsingJsonObject, this returns the managed copy made by copyToRealm, not the
     * object it filled.
     */
    @SuppressWarnings("cast")
    public static User createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain User, not a proxy, so the setters called below are the model's own and do not
        // touch the Realm.
        User obj = new User();
        final com_obvatia_hedphonesapp_model_UserRealmProxyInterface objProxy = (com_obvatia_hedphonesapp_model_UserRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("me")) {
                // A null must still be consumed with skipValue before moving on; otherwise the
                // next nextName call would meet the leftover null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$me(null);
                } else {
                    // The nested reader call consumes the whole nested object, leaving the reader
                    // at the next key.
                    UserProfile meObj = com_obvatia_hedphonesapp_model_common_UserProfileRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$me(meObj);
                }
            } else if (name.equals("libraries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$libraries(null);
                } else {
                    // A new empty list is set before reading and items are appended through the
                    // getter, which relies on the getter returning the list just set; an empty
                    // array gives an empty list rather than null.
                    objProxy.realmSet$libraries(new RealmList<ProviderLibrary>());
                    reader.beginArray();
                    // Each element is read by the ProviderLibrary proxy's stream reader, which
                    // consumes exactly one object.
                    while (reader.hasNext()) {
                        ProviderLibrary item = com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$libraries().add(item);
                    }
                    // endArray must match beginArray for the reader to continue with the next key.
                    reader.endArray();
                }
            } else if (name.equals("equalizerPresets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$equalizerPresets(null);
                } else {
                    objProxy.realmSet$equalizerPresets(new RealmList<EqualizerPreset>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EqualizerPreset item = com_obvatia_hedphonesapp_model_common_EqualizerPresetRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$equalizerPresets().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("equalizerPreset")) {
                // Scalars test for null first; a string token is read with nextString.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$equalizerPreset((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$equalizerPreset(null);
                }
            } else if (name.equals("batteryProfile")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException when the token cannot be read as an
                    // int.
                    objProxy.realmSet$batteryProfile((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$batteryProfile(null);
                }
            } else if (name.equals("language")) {
                // A non-null language is read as a string; a null one is passed to the setter
                // below.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$language((String) reader.nextString());
                } else {
                    reader.skipValue();
                    // Whether null is refused here depends on the model's own setter, since the
                    // object is still plain.
                    objProxy.realmSet$language(null);
                }
            } else if (name.equals("audioQualityRaw")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$audioQualityRaw((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$audioQualityRaw(null);
                }
            } else if (name.equals("shhPresets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shhPresets(null);
                } else {
                    objProxy.realmSet$shhPresets(new RealmList<SHHPreset>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SHHPreset item = com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$shhPresets().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("shhPreset")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shhPreset((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shhPreset(null);
                }
            } else if (name.equals("queue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$queue(null);
                } else {
                    objProxy.realmSet$queue(new RealmList<Song>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Song item = com_obvatia_hedphonesapp_model_SongRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$queue().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("shuffledQueue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shuffledQueue(null);
                } else {
                    objProxy.realmSet$shuffledQueue(new RealmList<Song>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Song item = com_obvatia_hedphonesapp_model_SongRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$shuffledQueue().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("queueIsCustom")) {
                // Required fields read null as an error rather than leaving a default.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue runs before the throw so the reader is past the null, though the
                    // whole parse still ends with IllegalArgumentException.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'queueIsCustom' to null.");
                } else {
                    objProxy.realmSet$queueIsCustom((boolean) reader.nextBoolean());
                }
            } else if (name.equals("history")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$history(null);
                } else {
                    objProxy.realmSet$history(new RealmList<HistoryItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        HistoryItem item = com_obvatia_hedphonesapp_model_common_HistoryItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$history().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("currentOffset")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentOffset' to null.");
                } else {
                    // nextInt reads the whole-number token; the cast only restates the type.
                    objProxy.realmSet$currentOffset((int) reader.nextInt());
                }
            } else if (name.equals("currentPosition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentPosition' to null.");
                } else {
                    objProxy.realmSet$currentPosition((int) reader.nextInt());
                }
            } else if (name.equals("currentShufflePosition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentShufflePosition' to null.");
                } else {
                    objProxy.realmSet$currentShufflePosition((int) reader.nextInt());
                }
            } else if (name.equals("currentRouteRawState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentRouteRawState' to null.");
                } else {
                    objProxy.realmSet$currentRouteRawState((int) reader.nextInt());
                }
            } else if (name.equals("loopModeRaw")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$loopModeRaw((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$loopModeRaw(null);
                }
            } else if (name.equals("shuffleEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shuffleEnabled' to null.");
                } else {
                    objProxy.realmSet$shuffleEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("station")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$station(null);
                } else {
                    Station stationObj = com_obvatia_hedphonesapp_model_StationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$station(stationObj);
                }
            } else if (name.equals("stationLibraries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stationLibraries(null);
                } else {
                    objProxy.realmSet$stationLibraries(new RealmList<StationLibrary>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StationLibrary item = com_obvatia_hedphonesapp_model_StationLibraryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$stationLibraries().add(item);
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
            } else if (name.equals("mesh")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mesh(null);
                } else {
                    Mesh meshObj = com_obvatia_hedphonesapp_model_MeshRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mesh(meshObj);
                }
            } else if (name.equals("friends")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$friends(null);
                } else {
                    objProxy.realmSet$friends(new RealmList<UserProfile>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserProfile item = com_obvatia_hedphonesapp_model_common_UserProfileRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$friends().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("devices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$devices(null);
                } else {
                    objProxy.realmSet$devices(new RealmList<Device>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Device item = com_obvatia_hedphonesapp_model_common_DeviceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$devices().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("providerRawState")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$providerRawState((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$providerRawState(null);
                }
            } else {
                // Unknown keys are skipped with skipValue, which consumes whole nested values, so
                // the reader stays aligned.
                reader.skipValue();
            }
        }
        // Closes the object, so the reader is left just after it for the caller.
        reader.endObject();
        // copyToRealm turns the filled plain object, with everything it links, into managed rows
        // and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed User for object in one of three ways: an object already managed by a Realm
     * at the same path is returned unchanged, one already copied in this pass is taken from cache,
     * and anything else is copied field by field through copy.
     */
    public static User copyOrUpdate(Realm realm, User object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies can carry a Realm; plain User objects skip straight to the cache lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects from a Realm on another thread are refused with IllegalArgumentException
                // instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same Realm file, so the object is already where it is needed
                // and is returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed copies made so far in this pass, so an object
        // reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }
        // copy repeats the cache check before creating anything.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed User and fills it from newObject, recursing into linked objects
     * through their proxies with the same cache. Objects are created with defaults refused, so
     * only values read from newObject are written. update is passed unchanged to every nested
     * copyOrUpdate.
     */
    public static User copy(Realm realm, User newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A second cache check guards against callers that reach copy without going through
        // copyOrUpdate.
        RealmObjectProxy cache2 = (RealmObjectProxy)cache.get(newObject);
        if (cache2 != null) {
            return (User) cache2;
        }
        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields
        User realmObject = realm.createObjectInternal(User.class, false, Collections.<String>emptyList());
        // The new object is cached before any field is copied, so a nested copy that reaches the
        // same source User again gets this object back instead of starting another copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Both sides are used through the proxy interface: the source may be plain or managed, the
        // copy is always managed.
        final com_obvatia_hedphonesapp_model_UserRealmProxyInterface realmObjectSource = (com_obvatia_hedphonesapp_model_UserRealmProxyInterface) newObject;
        final com_obvatia_hedphonesapp_model_UserRealmProxyInterface realmObjectCopy = (com_obvatia_hedphonesapp_model_UserRealmProxyInterface) realmObject;

        // Each single link resolves in turn: a null source clears the link, a source already
        // copied in this pass reuses that copy, and anything else goes through the target proxy's
        // copyOrUpdate.
        UserProfile mecache1 = realmObjectSource.realmGet$me();
        if (mecache1 == null) {
            realmObjectCopy.realmSet$me(null);
        } else {
            // The cache is keyed by the source object, so the cast gives back the managed copy
            // made for it earlier.
            UserProfile mecache2 = (UserProfile) cache.get(mecache1);
            if (mecache2 != null) {
                realmObjectCopy.realmSet$me(mecache2);
            } else {
                // The nested call adds its result to cache, so later references to the same
                // UserProfile, such as a friends entry, reuse it.
                realmObjectCopy.realmSet$me(com_obvatia_hedphonesapp_model_common_UserProfileRealmProxy.copyOrUpdate(realm, mecache1, update, cache));
            }
        }

        // A null source list leaves the copy's list untouched; otherwise the copy's list is
        // cleared and refilled in source order, with cached copies reused.
        RealmList<ProviderLibrary> libraries = realmObjectSource.realmGet$libraries();
        if (libraries != null) {
            RealmList<ProviderLibrary> librariesRealmList = realmObjectCopy.realmGet$libraries();
            // The new object's list starts empty, so this clear only matters if it already held
            // links.
            librariesRealmList.clear();
            for (int i = 0; i < libraries.size(); i++) {
                ProviderLibrary librariesItem = libraries.get(i);
                // A cache hit links the existing copy; a miss copies the item, which also records
                // it in cache.
                ProviderLibrary cacheatriesItem = (ProviderLibrary) cache.get(librariesItem);
                if (cacheatriesItem != null) {
                    librariesRealmList.add(cacheatriesItem);
                } else {
                    librariesRealmList.add(com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxy.copyOrUpdate(realm, librariesItem, update, cache));
                }
            }
        }

        RealmList<EqualizerPreset> equalizerPresets = realmObjectSource.realmGet$equalizerPresets();
        if (equalizerPresets != null) {
            RealmList<EqualizerPreset> equalizerPresetsRealmList = realmObjectCopy.realmGet$equalizerPresets();
            equalizerPresetsRealmList.clear();
            for (int i = 0; i < equalizerPresets.size(); i++) {
                EqualizerPreset equalizerPresetsItem = equalizerPresets.get(i);
                EqualizerPreset cacheetsItem = (EqualizerPreset) cache.get(equalizerPresetsItem);
                if (cacheetsItem != null) {
                    equalizerPresetsRealmList.add(cacheetsItem);
                } else {
                    equalizerPresetsRealmList.add(com_obvatia_hedphonesapp_model_common_EqualizerPresetRealmProxy.copyOrUpdate(realm, equalizerPresetsItem, update, cache));
                }
            }
        }

        // Scalars are copied straight across after the first two lists; order does not matter to
        // the stored result.
        realmObjectCopy.realmSet$equalizerPreset(realmObjectSource.realmGet$equalizerPreset());
        realmObjectCopy.realmSet$batteryProfile(realmObjectSource.realmGet$batteryProfile());
        // A null language in the source would make this setter throw, since the copy is managed
        // and the column required.
        realmObjectCopy.realmSet$language(realmObjectSource.realmGet$language());
        realmObjectCopy.realmSet$audioQualityRaw(realmObjectSource.realmGet$audioQualityRaw());

        RealmList<SHHPreset> shhPresets = realmObjectSource.realmGet$shhPresets();
        if (shhPresets != null) {
            RealmList<SHHPreset> shhPresetsRealmList = realmObjectCopy.realmGet$shhPresets();
            shhPresetsRealmList.clear();
            for (int i = 0; i < shhPresets.size(); i++) {
                SHHPreset shhPresetsItem = shhPresets.get(i);
                SHHPreset cacheetsItem = (SHHPreset) cache.get(shhPresetsItem);
                if (cacheetsItem != null) {
                    shhPresetsRealmList.add(cacheetsItem);
                } else {
                    shhPresetsRealmList.add(com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxy.copyOrUpdate(realm, shhPresetsItem, update, cache));
                }
            }
        }

        realmObjectCopy.realmSet$shhPreset(realmObjectSource.realmGet$shhPreset());

        // Songs are copied through the Song proxy with the shared cache.
        RealmList<Song> queue = realmObjectSource.realmGet$queue();
        if (queue != null) {
            RealmList<Song> queueRealmList = realmObjectCopy.realmGet$queue();
            queueRealmList.clear();
            for (int i = 0; i < queue.size(); i++) {
                Song queueItem = queue.get(i);
                Song cacheueItem = (Song) cache.get(queueItem);
                if (cacheueItem != null) {
                    queueRealmList.add(cacheueItem);
                } else {
                    queueRealmList.add(com_obvatia_hedphonesapp_model_SongRealmProxy.copyOrUpdate(realm, queueItem, update, cache));
                }
            }
        }

        // Example: a Song appearing in both queue and shuffledQueue is copied once while filling
        // queue, and this loop then links the same copied row.
        RealmList<Song> shuffledQueue = realmObjectSource.realmGet$shuffledQueue();
        if (shuffledQueue != null) {
            RealmList<Song> shuffledQueueRealmList = realmObjectCopy.realmGet$shuffledQueue();
            shuffledQueueRealmList.clear();
            for (int i = 0; i < shuffledQueue.size(); i++) {
                Song shuffledQueueItem = shuffledQueue.get(i);
                Song cacheueItem = (Song) cache.get(shuffledQueueItem);
                if (cacheueItem != null) {
                    shuffledQueueRealmList.add(cacheueItem);
                } else {
                    shuffledQueueRealmList.add(com_obvatia_hedphonesapp_model_SongRealmProxy.copyOrUpdate(realm, shuffledQueueItem, update, cache));
                }
            }
        }

        // Primitive values are copied without null checks because their getters cannot return
        // null.
        realmObjectCopy.realmSet$queueIsCustom(realmObjectSource.realmGet$queueIsCustom());

        RealmList<HistoryItem> history = realmObjectSource.realmGet$history();
        if (history != null) {
            RealmList<HistoryItem> historyRealmList = realmObjectCopy.realmGet$history();
            historyRealmList.clear();
            for (int i = 0; i < history.size(); i++) {
                HistoryItem historyItem = history.get(i);
                HistoryItem cacheryItem = (HistoryItem) cache.get(historyItem);
                if (cacheryItem != null) {
                    historyRealmList.add(cacheryItem);
                } else {
                    historyRealmList.add(com_obvatia_hedphonesapp_model_common_HistoryItemRealmProxy.copyOrUpdate(realm, historyItem, update, cache));
                }
            }
        }

        // The four ints are copied as they are; nothing here checks them against the list sizes.
        realmObjectCopy.realmSet$currentOffset(realmObjectSource.realmGet$currentOffset());
        realmObjectCopy.realmSet$currentPosition(realmObjectSource.realmGet$currentPosition());
        realmObjectCopy.realmSet$currentShufflePosition(realmObjectSource.realmGet$currentShufflePosition());
        realmObjectCopy.realmSet$currentRouteRawState(realmObjectSource.realmGet$currentRouteRawState());
        realmObjectCopy.realmSet$loopModeRaw(realmObjectSource.realmGet$loopModeRaw());
        realmObjectCopy.realmSet$shuffleEnabled(realmObjectSource.realmGet$shuffleEnabled());

        // station follows the same null, cached or copy rule as me.
        Station stationcache1 = realmObjectSource.realmGet$station();
        if (stationcache1 == null) {
            realmObjectCopy.realmSet$station(null);
        } else {
            Station stationcache2 = (Station) cache.get(stationcache1);
            if (stationcache2 != null) {
                realmObjectCopy.realmSet$station(stationcache2);
            } else {
                realmObjectCopy.realmSet$station(com_obvatia_hedphonesapp_model_StationRealmProxy.copyOrUpdate(realm, stationcache1, update, cache));
            }
        }

        RealmList<StationLibrary> stationLibraries = realmObjectSource.realmGet$stationLibraries();
        if (stationLibraries != null) {
            RealmList<StationLibrary> stationLibrariesRealmList = realmObjectCopy.realmGet$stationLibraries();
            stationLibrariesRealmList.clear();
            for (int i = 0; i < stationLibraries.size(); i++) {
                StationLibrary stationLibrariesItem = stationLibraries.get(i);
                StationLibrary cacheyItem = (StationLibrary) cache.get(stationLibrariesItem);
                if (cacheyItem != null) {
                    stationLibrariesRealmList.add(cacheyItem);
                } else {
                    stationLibrariesRealmList.add(com_obvatia_hedphonesapp_model_StationLibraryRealmProxy.copyOrUpdate(realm, stationLibrariesItem, update, cache));
                }
            }
        }

        RealmList<Playlist> playlists = realmObjectSource.realmGet$playlists();
        if (playlists != null) {
            RealmList<Playlist> playlistsRealmList = realmObjectCopy.realmGet$playlists();
            playlistsRealmList.clear();
            for (int i = 0; i < playlists.size(); i++) {
                Playlist playlistsItem = playlists.get(i);
                Playlist cacheisItem = (Playlist) cache.get(playlistsItem);
                if (cacheisItem != null) {
                    playlistsRealmList.add(cacheisItem);
                } else {
                    playlistsRealmList.add(com_obvatia_hedphonesapp_model_PlaylistRealmProxy.copyOrUpdate(realm, playlistsItem, update, cache));
                }
            }
        }

        // mesh follows the same three-way rule as the other single links.
        Mesh meshcache1 = realmObjectSource.realmGet$mesh();
        if (meshcache1 == null) {
            realmObjectCopy.realmSet$mesh(null);
        } else {
            Mesh meshcache2 = (Mesh) cache.get(meshcache1);
            if (meshcache2 != null) {
                realmObjectCopy.realmSet$mesh(meshcache2);
            } else {
                realmObjectCopy.realmSet$mesh(com_obvatia_hedphonesapp_model_MeshRealmProxy.copyOrUpdate(realm, meshcache1, update, cache));
            }
        }

        // friends items share the cache with me, so a UserProfile used in both places yields one
        // copy.
        RealmList<UserProfile> friends = realmObjectSource.realmGet$friends();
        if (friends != null) {
            RealmList<UserProfile> friendsRealmList = realmObjectCopy.realmGet$friends();
            friendsRealmList.clear();
            for (int i = 0; i < friends.size(); i++) {
                UserProfile friendsItem = friends.get(i);
                UserProfile cacheeItem = (UserProfile) cache.get(friendsItem);
                if (cacheeItem != null) {
                    friendsRealmList.add(cacheeItem);
                } else {
                    friendsRealmList.add(com_obvatia_hedphonesapp_model_common_UserProfileRealmProxy.copyOrUpdate(realm, friendsItem, update, cache));
                }
            }
        }

        RealmList<Device> devices = realmObjectSource.realmGet$devices();
        if (devices != null) {
            RealmList<Device> devicesRealmList = realmObjectCopy.realmGet$devices();
            devicesRealmList.clear();
            for (int i = 0; i < devices.size(); i++) {
                Device devicesItem = devices.get(i);
                Device cachesItem = (Device) cache.get(devicesItem);
                if (cachesItem != null) {
                    devicesRealmList.add(cachesItem);
                } else {
                    devicesRealmList.add(com_obvatia_hedphonesapp_model_common_DeviceRealmProxy.copyOrUpdate(realm, devicesItem, update, cache));
                }
            }
        }

        // Last scalar copied; after this every field of the copy has been written from the source.
        realmObjectCopy.realmSet$providerRawState(realmObjectSource.realmGet$providerRawState());
        // Returns the managed object created at the start, the same one recorded in cache.
        return realmObject;
    }

    /**
     * Writes object into a new User row and returns its row index without building proxy objects
     * for it. The row is recorded in cache before its links are written, so nested objects that
     * refer back find it. Null optional values and null lists are skipped, leaving whatever the
     * new row holds; nested objects go through their own insert.
     */
    public static long insert(Realm realm, User object, Map<RealmModel,Long> cache) {
        // Only a managed object of a Realm at the same path counts as already present; one from a
        // different Realm file falls through and is inserted as new data.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column positions are looked up once per call and reused for
        // every write below.
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        // Positions come from the Realm's schema rather than from a proxy, since object may be a
        // plain User.
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        // A new row is created each time; no existing row is looked up.
        long rowIndex = OsObject.createRow(table);
        // Recording before links are written means a linked object that points back to this User
        // resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        com_obvatia_hedphonesapp_model_UserRealmProxyInterface objectSource = (com_obvatia_hedphonesapp_model_UserRealmProxyInterface) object;

        // me is written only when present; a null me leaves the new row's link empty.
        UserProfile mecache = objectSource.realmGet$me();
        if (mecache != null) {
            // cache maps each source object to the row it was written to. Example: if me and one
            // friends entry are the same UserProfile object, the second lookup hits and both links
            // use one row.
            Long cacheportionTimestamp = cache.get(mecache);
            if (cacheportionTimestamp == null) {
                cacheportionTimestamp = com_obvatia_hedphonesapp_model_common_UserProfileRealmProxy.insert(realm, mecache, cache);
            }
            // The final false means the write is not flagged as a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.meIndex, rowIndex, cacheportionTimestamp, false);
        }

        RealmList<ProviderLibrary> libraries = objectSource.realmGet$libraries();
        if (libraries != null) {
            // A new view over the row's list column; items are only appended, since the row has
            // just been created.
            OsList librariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.librariesIndex);
            for (ProviderLibrary librariesItem : libraries) {
                Long cacheatriesItemIndex = cache.get(librariesItem);
                if (cacheatriesItemIndex == null) {
                    cacheatriesItemIndex = com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxy.insert(realm, librariesItem, cache);
                }
                librariesOsList.addRow(cacheatriesItemIndex);
            }
        }

        RealmList<EqualizerPreset> equalizerPresets = objectSource.realmGet$equalizerPresets();
        if (equalizerPresets != null) {
            OsList equalizerPresetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.equalizerPresetsIndex);
            for (EqualizerPreset equalizerPresetsItem : equalizerPresets) {
                Long cacheetsItemIndex = cache.get(equalizerPresetsItem);
                if (cacheetsItemIndex == null) {
                    cacheetsItemIndex = com_obvatia_hedphonesapp_model_common_EqualizerPresetRealmProxy.insert(realm, equalizerPresetsItem, cache);
                }
                equalizerPresetsOsList.addRow(cacheetsItemIndex);
            }
        }

        // Null optional strings are skipped rather than written as null.
        String cacheualizerPreset = objectSource.realmGet$equalizerPreset();
        if (cacheualizerPreset != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.equalizerPresetIndex, rowIndex, cacheualizerPreset, false);
        }

        // Read as a Number so null can be skipped, then widened with longValue.
        Number cachetteryProfile = objectSource.realmGet$batteryProfile();
        if (cachetteryProfile != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.batteryProfileIndex, rowIndex, cachetteryProfile.longValue(), false);
        }

        // A null language is simply not written here, unlike the setters, which would throw.
        String cacheguage = objectSource.realmGet$language();
        if (cacheguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, cacheguage, false);
        }

        String cacheQualityRaw = objectSource.realmGet$audioQualityRaw();
        if (cacheQualityRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioQualityRawIndex, rowIndex, cacheQualityRaw, false);
        }

        RealmList<SHHPreset> shhPresets = objectSource.realmGet$shhPresets();
        if (shhPresets != null) {
            OsList shhPresetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shhPresetsIndex);
            for (SHHPreset shhPresetsItem : shhPresets) {
                Long cacheetsItemIndex = cache.get(shhPresetsItem);
                if (cacheetsItemIndex == null) {
                    cacheetsItemIndex = com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxy.insert(realm, shhPresetsItem, cache);
                }
                shhPresetsOsList.addRow(cacheetsItemIndex);
            }
        }

        String cacheetPreset = objectSource.realmGet$shhPreset();
        if (cacheetPreset != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shhPresetIndex, rowIndex, cacheetPreset, false);
        }

        // Songs are inserted through the Song proxy and linked by row index.
        RealmList<Song> queue = objectSource.realmGet$queue();
        if (queue != null) {
            OsList queueOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.queueIndex);
            for (Song queueItem : queue) {
                Long cacheueItemIndex = cache.get(queueItem);
                if (cacheueItemIndex == null) {
                    cacheueItemIndex = com_obvatia_hedphonesapp_model_SongRealmProxy.insert(realm, queueItem, cache);
                }
                queueOsList.addRow(cacheueItemIndex);
            }
        }

        // Example: a Song already inserted for queue is found in cache here, so shuffledQueue
        // links the same row rather than inserting a duplicate.
        RealmList<Song> shuffledQueue = objectSource.realmGet$shuffledQueue();
        if (shuffledQueue != null) {
            OsList shuffledQueueOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shuffledQueueIndex);
            for (Song shuffledQueueItem : shuffledQueue) {
                Long cacheueItemIndex = cache.get(shuffledQueueItem);
                if (cacheueItemIndex == null) {
                    cacheueItemIndex = com_obvatia_hedphonesapp_model_SongRealmProxy.insert(realm, shuffledQueueItem, cache);
                }
                shuffledQueueOsList.addRow(cacheueItemIndex);
            }
        }

        // Booleans and ints are always written, since their getters return primitives with no null
        // case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.queueIsCustomIndex, rowIndex, objectSource.realmGet$queueIsCustom(), false);

        RealmList<HistoryItem> history = objectSource.realmGet$history();
        if (history != null) {
            OsList historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.historyIndex);
            for (HistoryItem historyItem : history) {
                Long cacheryItemIndex = cache.get(historyItem);
                if (cacheryItemIndex == null) {
                    cacheryItemIndex = com_obvatia_hedphonesapp_model_common_HistoryItemRealmProxy.insert(realm, historyItem, cache);
                }
                historyOsList.addRow(cacheryItemIndex);
            }
        }

        // The four ints are widened to long for the native write.
        Table.nativeSetLong(tableNativePtr, columnInfo.currentOffsetIndex, rowIndex, objectSource.realmGet$currentOffset(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentPositionIndex, rowIndex, objectSource.realmGet$currentPosition(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentShufflePositionIndex, rowIndex, objectSource.realmGet$currentShufflePosition(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentRouteRawStateIndex, rowIndex, objectSource.realmGet$currentRouteRawState(), false);

        String cacheRawMode = objectSource.realmGet$loopModeRaw();
        if (cacheRawMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loopModeRawIndex, rowIndex, cacheRawMode, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.shuffleEnabledIndex, rowIndex, objectSource.realmGet$shuffleEnabled(), false);

        // station follows the same cached-or-insert rule as me before its link is written.
        Station stationcache = objectSource.realmGet$station();
        if (stationcache != null) {
            Long cachetionTimestamp = cache.get(stationcache);
            if (cachetionTimestamp == null) {
                cachetionTimestamp = com_obvatia_hedphonesapp_model_StationRealmProxy.insert(realm, stationcache, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stationIndex, rowIndex, cachetionTimestamp, false);
        }

        RealmList<StationLibrary> stationLibraries = objectSource.realmGet$stationLibraries();
        if (stationLibraries != null) {
            OsList stationLibrariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stationLibrariesIndex);
            for (StationLibrary stationLibrariesItem : stationLibraries) {
                Long cacheyItemIndex = cache.get(stationLibrariesItem);
                if (cacheyItemIndex == null) {
                    cacheyItemIndex = com_obvatia_hedphonesapp_model_StationLibraryRealmProxy.insert(realm, stationLibrariesItem, cache);
                }
                stationLibrariesOsList.addRow(cacheyItemIndex);
            }
        }

        RealmList<Playlist> playlists = objectSource.realmGet$playlists();
        if (playlists != null) {
            OsList playlistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playlistsIndex);
            for (Playlist playlistsItem : playlists) {
                Long cacheisItemIndex = cache.get(playlistsItem);
                if (cacheisItemIndex == null) {
                    cacheisItemIndex = com_obvatia_hedphonesapp_model_PlaylistRealmProxy.insert(realm, playlistsItem, cache);
                }
                playlistsOsList.addRow(cacheisItemIndex);
            }
        }

        Mesh meshcache = objectSource.realmGet$mesh();
        if (meshcache != null) {
            Long cacheshTimestamp = cache.get(meshcache);
            if (cacheshTimestamp == null) {
                cacheshTimestamp = com_obvatia_hedphonesapp_model_MeshRealmProxy.insert(realm, meshcache, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.meshIndex, rowIndex, cacheshTimestamp, false);
        }

        // friends items share the cache with me, so one UserProfile object maps to one row across
        // both.
        RealmList<UserProfile> friends = objectSource.realmGet$friends();
        if (friends != null) {
            OsList friendsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendsIndex);
            for (UserProfile friendsItem : friends) {
                Long cacheeItemIndex = cache.get(friendsItem);
                if (cacheeItemIndex == null) {
                    cacheeItemIndex = com_obvatia_hedphonesapp_model_common_UserProfileRealmProxy.insert(realm, friendsItem, cache);
                }
                friendsOsList.addRow(cacheeItemIndex);
            }
        }

        RealmList<Device> devices = objectSource.realmGet$devices();
        if (devices != null) {
            OsList devicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.devicesIndex);
            for (Device devicesItem : devices) {
                Long cachesItemIndex = cache.get(devicesItem);
                if (cachesItemIndex == null) {
                    cachesItemIndex = com_obvatia_hedphonesapp_model_common_DeviceRealmProxy.insert(realm, devicesItem, cache);
                }
                devicesOsList.addRow(cachesItemIndex);
            }
        }

        // Last field; like the other optional strings it is skipped when null.
        String cacheawStateRaw = objectSource.realmGet$providerRawState();
        if (cacheawStateRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerRawStateIndex, rowIndex, cacheawStateRaw, false);
        }
        // The returned index is the same value stored in cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insert: table, pointer and column positions are looked up once, then each User
     * is handled in turn. Objects already in cache are skipped, managed objects of this Realm are
     * only recorded with their row index, and every other object gets a new row written as in the
     * single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The lookups are hoisted out of the loop because they do not change between objects.
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        User object = null;
        // The iterator must yield User objects; anything else fails the cast on the next line.
        while (objects.hasNext()) {
            object = (User) objects.next();
            // Skipping cached objects means a User listed twice, or already reached through
            // another object's links in this pass, gets one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object of this Realm is recorded with its existing row so later links to
            // it resolve without a new insert.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining object gets its own new row, recorded in cache before its fields are
            // written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_obvatia_hedphonesapp_model_UserRealmProxyInterface objectSource = (com_obvatia_hedphonesapp_model_UserRealmProxyInterface) object;

            // From here the per-field writes match the single insert: nulls skipped, lists
            // appended, primitives always written.
            UserProfile mecache = objectSource.realmGet$me();
            if (mecache != null) {
                Long cacheportionTimestamp = cache.get(mecache);
                if (cacheportionTimestamp == null) {
                    cacheportionTimestamp = com_obvatia_hedphonesapp_model_common_UserProfileRealmProxy.insert(realm, mecache, cache);
                }
                table.setLink(columnInfo.meIndex, rowIndex, cacheportionTimestamp, false);
            }

            RealmList<ProviderLibrary> libraries = objectSource.realmGet$libraries();
            if (libraries != null) {
                OsList librariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.librariesIndex);
                for (ProviderLibrary librariesItem : libraries) {
                    Long cacheatriesItemIndex = cache.get(librariesItem);
                    if (cacheatriesItemIndex == null) {
                        cacheatriesItemIndex = com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxy.insert(realm, librariesItem, cache);
                    }
                    librariesOsList.addRow(cacheatriesItemIndex);
                }
            }

            RealmList<EqualizerPreset> equalizerPresets = objectSource.realmGet$equalizerPresets();
            if (equalizerPresets != null) {
                OsList equalizerPresetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.equalizerPresetsIndex);
                for (EqualizerPreset equalizerPresetsItem : equalizerPresets) {
                    Long cacheetsItemIndex = cache.get(equalizerPresetsItem);
                    if (cacheetsItemIndex == null) {
                        cacheetsItemIndex = com_obvatia_hedphonesapp_model_common_EqualizerPresetRealmProxy.insert(realm, equalizerPresetsItem, cache);
                    }
                    equalizerPresetsOsList.addRow(cacheetsItemIndex);
                }
            }

            String cacheualizerPreset = objectSource.realmGet$equalizerPreset();
            if (cacheualizerPreset != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.equalizerPresetIndex, rowIndex, cacheualizerPreset, false);
            }

            Number cachetteryProfile = objectSource.realmGet$batteryProfile();
            if (cachetteryProfile != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.batteryProfileIndex, rowIndex, cachetteryProfile.longValue(), false);
            }

            String cacheguage = objectSource.realmGet$language();
            if (cacheguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, cacheguage, false);
            }

            String cacheQualityRaw = objectSource.realmGet$audioQualityRaw();
            if (cacheQualityRaw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audioQualityRawIndex, rowIndex, cacheQualityRaw, false);
            }

            RealmList<SHHPreset> shhPresets = objectSource.realmGet$shhPresets();
            if (shhPresets != null) {
                OsList shhPresetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shhPresetsIndex);
                for (SHHPreset shhPresetsItem : shhPresets) {
                    Long cacheetsItemIndex = cache.get(shhPresetsItem);
                    if (cacheetsItemIndex == null) {
                        cacheetsItemIndex = com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxy.insert(realm, shhPresetsItem, cache);
                    }
                    shhPresetsOsList.addRow(cacheetsItemIndex);
                }
            }

            String cacheetPreset = objectSource.realmGet$shhPreset();
            if (cacheetPreset != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shhPresetIndex, rowIndex, cacheetPreset, false);
            }

            RealmList<Song> queue = objectSource.realmGet$queue();
            if (queue != null) {
                OsList queueOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.queueIndex);
                for (Song queueItem : queue) {
                    Long cacheueItemIndex = cache.get(queueItem);
                    if (cacheueItemIndex == null) {
                        cacheueItemIndex = com_obvatia_hedphonesapp_model_SongRealmProxy.insert(realm, queueItem, cache);
                    }
                    queueOsList.addRow(cacheueItemIndex);
                }
            }

            RealmList<Song> shuffledQueue = objectSource.realmGet$shuffledQueue();
            if (shuffledQueue != null) {
                OsList shuffledQueueOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shuffledQueueIndex);
                for (Song shuffledQueueItem : shuffledQueue) {
                    Long cacheueItemIndex = cache.get(shuffledQueueItem);
                    if (cacheueItemIndex == null) {
                        cacheueItemIndex = com_obvatia_hedphonesapp_model_SongRealmProxy.insert(realm, shuffledQueueItem, cache);
                    }
                    shuffledQueueOsList.addRow(cacheueItemIndex);
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.queueIsCustomIndex, rowIndex, objectSource.realmGet$queueIsCustom(), false);

            RealmList<HistoryItem> history = objectSource.realmGet$history();
            if (history != null) {
                OsList historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.historyIndex);
                for (HistoryItem historyItem : history) {
                    Long cacheryItemIndex = cache.get(historyItem);
                    if (cacheryItemIndex == null) {
                        cacheryItemIndex = com_obvatia_hedphonesapp_model_common_HistoryItemRealmProxy.insert(realm, historyItem, cache);
                    }
                    historyOsList.addRow(cacheryItemIndex);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.currentOffsetIndex, rowIndex, objectSource.realmGet$currentOffset(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currentPositionIndex, rowIndex, objectSource.realmGet$currentPosition(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currentShufflePositionIndex, rowIndex, objectSource.realmGet$currentShufflePosition(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currentRouteRawStateIndex, rowIndex, objectSource.realmGet$currentRouteRawState(), false);

            String cacheRawMode = objectSource.realmGet$loopModeRaw();
            if (cacheRawMode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loopModeRawIndex, rowIndex, cacheRawMode, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.shuffleEnabledIndex, rowIndex, objectSource.realmGet$shuffleEnabled(), false);

            Station stationcache = objectSource.realmGet$station();
            if (stationcache != null) {
                Long cachetionTimestamp = cache.get(stationcache);
                if (cachetionTimestamp == null) {
                    cachetionTimestamp = com_obvatia_hedphonesapp_model_StationRealmProxy.insert(realm, stationcache, cache);
                }
                table.setLink(columnInfo.stationIndex, rowIndex, cachetionTimestamp, false);
            }

            RealmList<StationLibrary> stationLibraries = objectSource.realmGet$stationLibraries();
            if (stationLibraries != null) {
                OsList stationLibrariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stationLibrariesIndex);
                for (StationLibrary stationLibrariesItem : stationLibraries) {
                    Long cacheyItemIndex = cache.get(stationLibrariesItem);
                    if (cacheyItemIndex == null) {
                        cacheyItemIndex = com_obvatia_hedphonesapp_model_StationLibraryRealmProxy.insert(realm, stationLibrariesItem, cache);
                    }
                    stationLibrariesOsList.addRow(cacheyItemIndex);
                }
            }

            RealmList<Playlist> playlists = objectSource.realmGet$playlists();
            if (playlists != null) {
                OsList playlistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playlistsIndex);
                for (Playlist playlistsItem : playlists) {
                    Long cacheisItemIndex = cache.get(playlistsItem);
                    if (cacheisItemIndex == null) {
                        cacheisItemIndex = com_obvatia_hedphonesapp_model_PlaylistRealmProxy.insert(realm, playlistsItem, cache);
                    }
                    playlistsOsList.addRow(cacheisItemIndex);
                }
            }

            Mesh meshcache = objectSource.realmGet$mesh();
            if (meshcache != null) {
                Long cacheshTimestamp = cache.get(meshcache);
                if (cacheshTimestamp == null) {
                    cacheshTimestamp = com_obvatia_hedphonesapp_model_MeshRealmProxy.insert(realm, meshcache, cache);
                }
                table.setLink(columnInfo.meshIndex, rowIndex, cacheshTimestamp, false);
            }

            RealmList<UserProfile> friends = objectSource.realmGet$friends();
            if (friends != null) {
                OsList friendsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendsIndex);
                for (UserProfile friendsItem : friends) {
                    Long cacheeItemIndex = cache.get(friendsItem);
                    if (cacheeItemIndex == null) {
                        cacheeItemIndex = com_obvatia_hedphonesapp_model_common_UserProfileRealmProxy.insert(realm, friendsItem, cache);
                    }
                    friendsOsList.addRow(cacheeItemIndex);
                }
            }

            RealmList<Device> devices = objectSource.realmGet$devices();
            if (devices != null) {
                OsList devicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.devicesIndex);
                for (Device devicesItem : devices) {
                    Long cachesItemIndex = cache.get(devicesItem);
                    if (cachesItemIndex == null) {
                        cachesItemIndex = com_obvatia_hedphonesapp_model_common_DeviceRealmProxy.insert(realm, devicesItem, cache);
                    }
                    devicesOsList.addRow(cachesItemIndex);
                }
            }

            String cacheawStateRaw = objectSource.realmGet$providerRawState();
            if (cacheawStateRaw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerRawStateIndex, rowIndex, cacheawStateRaw, false);
            }
        }
    }

    /**
     * Same traversal as insert, but every optional field is written even when null, by clearing
     * links and setting nulls, and lists are reconciled rather than only appended; nested objects
     * go through their own insertOrUpdate with the shared cache. The row itself is still always
     * newly created.
     */
    public static long insertOrUpdate(Realm realm, User object, Map<RealmModel,Long> cache) {
        // As in insert, a managed object of a Realm at the same path returns its own row index
        // without writing anything.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        // A new row is created here as well; this method does not search for an existing one.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_obvatia_hedphonesapp_model_UserRealmProxyInterface objectSource = (com_obvatia_hedphonesapp_model_UserRealmProxyInterface) object;

        UserProfile mecache = objectSource.realmGet$me();
        if (mecache != null) {
            Long cacheportionTimestamp = cache.get(mecache);
            if (cacheportionTimestamp == null) {
                cacheportionTimestamp = com_obvatia_hedphonesapp_model_common_UserProfileRealmProxy.insertOrUpdate(realm, mecache, cache);
            }
            // A cache miss runs the UserProfile proxy's insertOrUpdate rather than insert, so
            // nested objects follow the same update rules.
            Table.nativeSetLink(tableNativePtr, columnInfo.meIndex, rowIndex, cacheportionTimestamp, false);
        } else {
            // A null me explicitly clears the link column, where insert would leave it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.meIndex, rowIndex);
        }

        // On a newly created row the stored list starts empty, so the equal-size branch below is
        // taken only when the source list is also empty, and then its loop does nothing; a
        // non-empty source goes through removeAll and addRow.
        OsList librariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.librariesIndex);
        RealmList<ProviderLibrary> libraries = objectSource.realmGet$libraries();
        // Both conditions are needed: a null source must fall to the rebuild branch, which then
        // leaves the list empty.
        if (libraries != null && libraries.size() == librariesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = libraries.size();
            for (int i = 0; i < objects; i++) {
                ProviderLibrary librariesItem = libraries.get(i);
                Long cacheatriesItemIndex = cache.get(librariesItem);
                if (cacheatriesItemIndex == null) {
                    cacheatriesItemIndex = com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxy.insertOrUpdate(realm, librariesItem, cache);
                }
                librariesOsList.setRow(i, cacheatriesItemIndex);
            }
        } else {
            // Clears any stored links before appending, so the result holds exactly the source
            // items in order.
            librariesOsList.removeAll();
            if (libraries != null) {
                for (ProviderLibrary librariesItem : libraries) {
                    Long cacheatriesItemIndex = cache.get(librariesItem);
                    if (cacheatriesItemIndex == null) {
                        cacheatriesItemIndex = com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxy.insertOrUpdate(realm, librariesItem, cache);
                    }
                    librariesOsList.addRow(cacheatriesItemIndex);
                }
            }
        }

        OsList equalizerPresetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.equalizerPresetsIndex);
        RealmList<EqualizerPreset> equalizerPresets = objectSource.realmGet$equalizerPresets();
        if (equalizerPresets != null && equalizerPresets.size() == equalizerPresetsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = equalizerPresets.size();
            for (int i = 0; i < objects; i++) {
                EqualizerPreset equalizerPresetsItem = equalizerPresets.get(i);
                Long cacheetsItemIndex = cache.get(equalizerPresetsItem);
                if (cacheetsItemIndex == null) {
                    cacheetsItemIndex = com_obvatia_hedphonesapp_model_common_EqualizerPresetRealmProxy.insertOrUpdate(realm, equalizerPresetsItem, cache);
                }
                equalizerPresetsOsList.setRow(i, cacheetsItemIndex);
            }
        } else {
            equalizerPresetsOsList.removeAll();
            if (equalizerPresets != null) {
                for (EqualizerPreset equalizerPresetsItem : equalizerPresets) {
                    Long cacheetsItemIndex = cache.get(equalizerPresetsItem);
                    if (cacheetsItemIndex == null) {
                        cacheetsItemIndex = com_obvatia_hedphonesapp_model_common_EqualizerPresetRealmProxy.insertOrUpdate(realm, equalizerPresetsItem, cache);
                    }
                    equalizerPresetsOsList.addRow(cacheetsItemIndex);
                }
            }
        }

        // Optional strings are written either as the value or as an explicit null.
        String cacheualizerPreset = objectSource.realmGet$equalizerPreset();
        if (cacheualizerPreset != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.equalizerPresetIndex, rowIndex, cacheualizerPreset, false);
        } else {
            // nativeSetNull records the absence explicitly for this optional column.
            Table.nativeSetNull(tableNativePtr, columnInfo.equalizerPresetIndex, rowIndex, false);
        }

        Number cachetteryProfile = objectSource.realmGet$batteryProfile();
        if (cachetteryProfile != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.batteryProfileIndex, rowIndex, cachetteryProfile.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batteryProfileIndex, rowIndex, false);
        }

        // language is written the same way; a null source value reaches the null write here
        // instead of the setter's exception.
        String cacheguage = objectSource.realmGet$language();
        if (cacheguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, cacheguage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }

        String cacheQualityRaw = objectSource.realmGet$audioQualityRaw();
        if (cacheQualityRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioQualityRawIndex, rowIndex, cacheQualityRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audioQualityRawIndex, rowIndex, false);
        }

        OsList shhPresetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shhPresetsIndex);
        RealmList<SHHPreset> shhPresets = objectSource.realmGet$shhPresets();
        if (shhPresets != null && shhPresets.size() == shhPresetsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = shhPresets.size();
            for (int i = 0; i < objects; i++) {
                SHHPreset shhPresetsItem = shhPresets.get(i);
                Long cacheetsItemIndex = cache.get(shhPresetsItem);
                if (cacheetsItemIndex == null) {
                    cacheetsItemIndex = com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxy.insertOrUpdate(realm, shhPresetsItem, cache);
                }
                shhPresetsOsList.setRow(i, cacheetsItemIndex);
            }
        } else {
            shhPresetsOsList.removeAll();
            if (shhPresets != null) {
                for (SHHPreset shhPresetsItem : shhPresets) {
                    Long cacheetsItemIndex = cache.get(shhPresetsItem);
                    if (cacheetsItemIndex == null) {
                        cacheetsItemIndex = com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxy.insertOrUpdate(realm, shhPresetsItem, cache);
                    }
                    shhPresetsOsList.addRow(cacheetsItemIndex);
                }
            }
        }

        String cacheetPreset = objectSource.realmGet$shhPreset();
        if (cacheetPreset != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shhPresetIndex, rowIndex, cacheetPreset, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shhPresetIndex, rowIndex, false);
        }

        // queue is reconciled like libraries, with Songs resolved through the cache or the Song
        // proxy's insertOrUpdate.
        OsList queueOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.queueIndex);
        RealmList<Song> queue = objectSource.realmGet$queue();
        if (queue != null && queue.size() == queueOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = queue.size();
            for (int i = 0; i < objects; i++) {
                Song queueItem = queue.get(i);
                Long cacheueItemIndex = cache.get(queueItem);
                if (cacheueItemIndex == null) {
                    cacheueItemIndex = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, queueItem, cache);
                }
                queueOsList.setRow(i, cacheueItemIndex);
            }
        } else {
            queueOsList.removeAll();
            if (queue != null) {
                for (Song queueItem : queue) {
                    Long cacheueItemIndex = cache.get(queueItem);
                    if (cacheueItemIndex == null) {
                        cacheueItemIndex = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, queueItem, cache);
                    }
                    queueOsList.addRow(cacheueItemIndex);
                }
            }
        }

        OsList shuffledQueueOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shuffledQueueIndex);
        RealmList<Song> shuffledQueue = objectSource.realmGet$shuffledQueue();
        if (shuffledQueue != null && shuffledQueue.size() == shuffledQueueOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = shuffledQueue.size();
            for (int i = 0; i < objects; i++) {
                Song shuffledQueueItem = shuffledQueue.get(i);
                Long cacheueItemIndex = cache.get(shuffledQueueItem);
                if (cacheueItemIndex == null) {
                    cacheueItemIndex = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, shuffledQueueItem, cache);
                }
                shuffledQueueOsList.setRow(i, cacheueItemIndex);
            }
        } else {
            shuffledQueueOsList.removeAll();
            if (shuffledQueue != null) {
                for (Song shuffledQueueItem : shuffledQueue) {
                    Long cacheueItemIndex = cache.get(shuffledQueueItem);
                    if (cacheueItemIndex == null) {
                        cacheueItemIndex = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, shuffledQueueItem, cache);
                    }
                    shuffledQueueOsList.addRow(cacheueItemIndex);
                }
            }
        }

        // Primitive fields are written the same way as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.queueIsCustomIndex, rowIndex, objectSource.realmGet$queueIsCustom(), false);

        OsList historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.historyIndex);
        RealmList<HistoryItem> history = objectSource.realmGet$history();
        if (history != null && history.size() == historyOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = history.size();
            for (int i = 0; i < objects; i++) {
                HistoryItem historyItem = history.get(i);
                Long cacheryItemIndex = cache.get(historyItem);
                if (cacheryItemIndex == null) {
                    cacheryItemIndex = com_obvatia_hedphonesapp_model_common_HistoryItemRealmProxy.insertOrUpdate(realm, historyItem, cache);
                }
                historyOsList.setRow(i, cacheryItemIndex);
            }
        } else {
            historyOsList.removeAll();
            if (history != null) {
                for (HistoryItem historyItem : history) {
                    Long cacheryItemIndex = cache.get(historyItem);
                    if (cacheryItemIndex == null) {
                        cacheryItemIndex = com_obvatia_hedphonesapp_model_common_HistoryItemRealmProxy.insertOrUpdate(realm, historyItem, cache);
                    }
                    historyOsList.addRow(cacheryItemIndex);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.currentOffsetIndex, rowIndex, objectSource.realmGet$currentOffset(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentPositionIndex, rowIndex, objectSource.realmGet$currentPosition(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentShufflePositionIndex, rowIndex, objectSource.realmGet$currentShufflePosition(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentRouteRawStateIndex, rowIndex, objectSource.realmGet$currentRouteRawState(), false);

        String cacheRawMode = objectSource.realmGet$loopModeRaw();
        if (cacheRawMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loopModeRawIndex, rowIndex, cacheRawMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loopModeRawIndex, rowIndex, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.shuffleEnabledIndex, rowIndex, objectSource.realmGet$shuffleEnabled(), false);

        // station is linked when present and its link cleared when absent.
        Station stationcache = objectSource.realmGet$station();
        if (stationcache != null) {
            Long cachetionTimestamp = cache.get(stationcache);
            if (cachetionTimestamp == null) {
                cachetionTimestamp = com_obvatia_hedphonesapp_model_StationRealmProxy.insertOrUpdate(realm, stationcache, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stationIndex, rowIndex, cachetionTimestamp, false);
        } else {
            // Clearing the link keeps a null station stored as empty rather than left as it was.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.stationIndex, rowIndex);
        }

        OsList stationLibrariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stationLibrariesIndex);
        RealmList<StationLibrary> stationLibraries = objectSource.realmGet$stationLibraries();
        if (stationLibraries != null && stationLibraries.size() == stationLibrariesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = stationLibraries.size();
            for (int i = 0; i < objects; i++) {
                StationLibrary stationLibrariesItem = stationLibraries.get(i);
                Long cacheyItemIndex = cache.get(stationLibrariesItem);
                if (cacheyItemIndex == null) {
                    cacheyItemIndex = com_obvatia_hedphonesapp_model_StationLibraryRealmProxy.insertOrUpdate(realm, stationLibrariesItem, cache);
                }
                stationLibrariesOsList.setRow(i, cacheyItemIndex);
            }
        } else {
            stationLibrariesOsList.removeAll();
            if (stationLibraries != null) {
                for (StationLibrary stationLibrariesItem : stationLibraries) {
                    Long cacheyItemIndex = cache.get(stationLibrariesItem);
                    if (cacheyItemIndex == null) {
                        cacheyItemIndex = com_obvatia_hedphonesapp_model_StationLibraryRealmProxy.insertOrUpdate(realm, stationLibrariesItem, cache);
                    }
                    stationLibrariesOsList.addRow(cacheyItemIndex);
                }
            }
        }

        OsList playlistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playlistsIndex);
        RealmList<Playlist> playlists = objectSource.realmGet$playlists();
        if (playlists != null && playlists.size() == playlistsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = playlists.size();
            for (int i = 0; i < objects; i++) {
                Playlist playlistsItem = playlists.get(i);
                Long cacheisItemIndex = cache.get(playlistsItem);
                if (cacheisItemIndex == null) {
                    cacheisItemIndex = com_obvatia_hedphonesapp_model_PlaylistRealmProxy.insertOrUpdate(realm, playlistsItem, cache);
                }
                playlistsOsList.setRow(i, cacheisItemIndex);
            }
        } else {
            playlistsOsList.removeAll();
            if (playlists != null) {
                for (Playlist playlistsItem : playlists) {
                    Long cacheisItemIndex = cache.get(playlistsItem);
                    if (cacheisItemIndex == null) {
                        cacheisItemIndex = com_obvatia_hedphonesapp_model_PlaylistRealmProxy.insertOrUpdate(realm, playlistsItem, cache);
                    }
                    playlistsOsList.addRow(cacheisItemIndex);
                }
            }
        }

        Mesh meshcache = objectSource.realmGet$mesh();
        if (meshcache != null) {
            Long cacheshTimestamp = cache.get(meshcache);
            if (cacheshTimestamp == null) {
                cacheshTimestamp = com_obvatia_hedphonesapp_model_MeshRealmProxy.insertOrUpdate(realm, meshcache, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.meshIndex, rowIndex, cacheshTimestamp, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.meshIndex, rowIndex);
        }

        // friends shares the cache with me, so the same UserProfile object resolves to the same
        // row in both.
        OsList friendsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendsIndex);
        RealmList<UserProfile> friends = objectSource.realmGet$friends();
        if (friends != null && friends.size() == friendsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = friends.size();
            for (int i = 0; i < objects; i++) {
                UserProfile friendsItem = friends.get(i);
                Long cacheeItemIndex = cache.get(friendsItem);
                if (cacheeItemIndex == null) {
                    cacheeItemIndex = com_obvatia_hedphonesapp_model_common_UserProfileRealmProxy.insertOrUpdate(realm, friendsItem, cache);
                }
                friendsOsList.setRow(i, cacheeItemIndex);
            }
        } else {
            friendsOsList.removeAll();
            if (friends != null) {
                for (UserProfile friendsItem : friends) {
                    Long cacheeItemIndex = cache.get(friendsItem);
                    if (cacheeItemIndex == null) {
                        cacheeItemIndex = com_obvatia_hedphonesapp_model_common_UserProfileRealmProxy.insertOrUpdate(realm, friendsItem, cache);
                    }
                    friendsOsList.addRow(cacheeItemIndex);
                }
            }
        }

        OsList devicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.devicesIndex);
        RealmList<Device> devices = objectSource.realmGet$devices();
        if (devices != null && devices.size() == devicesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = devices.size();
            for (int i = 0; i < objects; i++) {
                Device devicesItem = devices.get(i);
                Long cachesItemIndex = cache.get(devicesItem);
                if (cachesItemIndex == null) {
                    cachesItemIndex = com_obvatia_hedphonesapp_model_common_DeviceRealmProxy.insertOrUpdate(realm, devicesItem, cache);
                }
                devicesOsList.setRow(i, cachesItemIndex);
            }
        } else {
            devicesOsList.removeAll();
            if (devices != null) {
                for (Device devicesItem : devices) {
                    Long cachesItemIndex = cache.get(devicesItem);
                    if (cachesItemIndex == null) {
                        cachesItemIndex = com_obvatia_hedphonesapp_model_common_DeviceRealmProxy.insertOrUpdate(realm, devicesItem, cache);
                    }
                    devicesOsList.addRow(cachesItemIndex);
                }
            }
        }

        // The final optional string is written or nulled like the others.
        String cacheawStateRaw = objectSource.realmGet$providerRawState();
        if (cacheawStateRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerRawStateIndex, rowIndex, cacheawStateRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerRawStateIndex, rowIndex, false);
        }
        // Returns the new row's index, which is also what cache holds for object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: lookups are done once, cached objects are skipped, managed
     * objects of this Realm are only recorded, and each other User gets a new row written with the
     * explicit-null and list-reconciling rules of the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        User object = null;
        while (objects.hasNext()) {
            object = (User) objects.next();
            // A User already in cache, listed twice or reached earlier through links, is not
            // written again.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm are recorded with their own row so links from other
            // objects resolve to it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // The row is recorded in cache before its fields are written, for the same
            // back-reference reason as the single form.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            com_obvatia_hedphonesapp_model_UserRealmProxyInterface objectSource = (com_obvatia_hedphonesapp_model_UserRealmProxyInterface) object;
            UserProfile mecache = objectSource.realmGet$me();
            if (mecache != null) {
                Long cacheportionTimestamp = cache.get(mecache);
                if (cacheportionTimestamp == null) {
                    cacheportionTimestamp = com_obvatia_hedphonesapp_model_common_UserProfileRealmProxy.insertOrUpdate(realm, mecache, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.meIndex, rowIndex, cacheportionTimestamp, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.meIndex, rowIndex);
            }

            // The loop counter here is named objectslen because objects already names the
            // iterator.
            OsList librariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.librariesIndex);
            RealmList<ProviderLibrary> libraries = objectSource.realmGet$libraries();
            if (libraries != null && libraries.size() == librariesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                int objectslen = libraries.size();
                for (int i = 0; i < objectslen; i++) {
                    ProviderLibrary librariesItem = libraries.get(i);
                    Long cacheatriesItemIndex = cache.get(librariesItem);
                    if (cacheatriesItemIndex == null) {
                        cacheatriesItemIndex = com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxy.insertOrUpdate(realm, librariesItem, cache);
                    }
                    librariesOsList.setRow(i, cacheatriesItemIndex);
                }
            } else {
                librariesOsList.removeAll();
                if (libraries != null) {
                    for (ProviderLibrary librariesItem : libraries) {
                        Long cacheatriesItemIndex = cache.get(librariesItem);
                        if (cacheatriesItemIndex == null) {
                            cacheatriesItemIndex = com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxy.insertOrUpdate(realm, librariesItem, cache);
                        }
                        librariesOsList.addRow(cacheatriesItemIndex);
                    }
                }
            }

            OsList equalizerPresetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.equalizerPresetsIndex);
            RealmList<EqualizerPreset> equalizerPresets = objectSource.realmGet$equalizerPresets();
            if (equalizerPresets != null && equalizerPresets.size() == equalizerPresetsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                int objectslen = equalizerPresets.size();
                for (int i = 0; i < objectslen; i++) {
                    EqualizerPreset equalizerPresetsItem = equalizerPresets.get(i);
                    Long cacheetsItemIndex = cache.get(equalizerPresetsItem);
                    if (cacheetsItemIndex == null) {
                        cacheetsItemIndex = com_obvatia_hedphonesapp_model_common_EqualizerPresetRealmProxy.insertOrUpdate(realm, equalizerPresetsItem, cache);
                    }
                    equalizerPresetsOsList.setRow(i, cacheetsItemIndex);
                }
            } else {
                equalizerPresetsOsList.removeAll();
                if (equalizerPresets != null) {
                    for (EqualizerPreset equalizerPresetsItem : equalizerPresets) {
                        Long cacheetsItemIndex = cache.get(equalizerPresetsItem);
                        if (cacheetsItemIndex == null) {
                            cacheetsItemIndex = com_obvatia_hedphonesapp_model_common_EqualizerPresetRealmProxy.insertOrUpdate(realm, equalizerPresetsItem, cache);
                        }
                        equalizerPresetsOsList.addRow(cacheetsItemIndex);
                    }
                }
            }

            String cacheualizerPreset = objectSource.realmGet$equalizerPreset();
            if (cacheualizerPreset != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.equalizerPresetIndex, rowIndex, cacheualizerPreset, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.equalizerPresetIndex, rowIndex, false);
            }

            Number cachetteryProfile = objectSource.realmGet$batteryProfile();
            if (cachetteryProfile != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.batteryProfileIndex, rowIndex, cachetteryProfile.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batteryProfileIndex, rowIndex, false);
            }

            // The optional strings each end with either a string write or an explicit null.
            String cacheguage = objectSource.realmGet$language();
            if (cacheguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, cacheguage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
            }

            String cacheQualityRaw = objectSource.realmGet$audioQualityRaw();
            if (cacheQualityRaw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audioQualityRawIndex, rowIndex, cacheQualityRaw, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.audioQualityRawIndex, rowIndex, false);
            }

            OsList shhPresetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shhPresetsIndex);
            RealmList<SHHPreset> shhPresets = objectSource.realmGet$shhPresets();
            if (shhPresets != null && shhPresets.size() == shhPresetsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                int objectslen = shhPresets.size();
                for (int i = 0; i < objectslen; i++) {
                    SHHPreset shhPresetsItem = shhPresets.get(i);
                    Long cacheetsItemIndex = cache.get(shhPresetsItem);
                    if (cacheetsItemIndex == null) {
                        cacheetsItemIndex = com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxy.insertOrUpdate(realm, shhPresetsItem, cache);
                    }
                    shhPresetsOsList.setRow(i, cacheetsItemIndex);
                }
            } else {
                shhPresetsOsList.removeAll();
                if (shhPresets != null) {
                    for (SHHPreset shhPresetsItem : shhPresets) {
                        Long cacheetsItemIndex = cache.get(shhPresetsItem);
                        if (cacheetsItemIndex == null) {
                            cacheetsItemIndex = com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxy.insertOrUpdate(realm, shhPresetsItem, cache);
                        }
                        shhPresetsOsList.addRow(cacheetsItemIndex);
                    }
                }
            }

            String cacheetPreset = objectSource.realmGet$shhPreset();
            if (cacheetPreset != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shhPresetIndex, rowIndex, cacheetPreset, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shhPresetIndex, rowIndex, false);
            }

            OsList queueOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.queueIndex);
            RealmList<Song> queue = objectSource.realmGet$queue();
            if (queue != null && queue.size() == queueOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                int objectslen = queue.size();
                for (int i = 0; i < objectslen; i++) {
                    Song queueItem = queue.get(i);
                    Long cacheueItemIndex = cache.get(queueItem);
                    if (cacheueItemIndex == null) {
                        cacheueItemIndex = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, queueItem, cache);
                    }
                    queueOsList.setRow(i, cacheueItemIndex);
                }
            } else {
                queueOsList.removeAll();
                if (queue != null) {
                    for (Song queueItem : queue) {
                        Long cacheueItemIndex = cache.get(queueItem);
                        if (cacheueItemIndex == null) {
                            cacheueItemIndex = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, queueItem, cache);
                        }
                        queueOsList.addRow(cacheueItemIndex);
                    }
                }
            }

            OsList shuffledQueueOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shuffledQueueIndex);
            RealmList<Song> shuffledQueue = objectSource.realmGet$shuffledQueue();
            if (shuffledQueue != null && shuffledQueue.size() == shuffledQueueOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                int objectslen = shuffledQueue.size();
                for (int i = 0; i < objectslen; i++) {
                    Song shuffledQueueItem = shuffledQueue.get(i);
                    Long cacheueItemIndex = cache.get(shuffledQueueItem);
                    if (cacheueItemIndex == null) {
                        cacheueItemIndex = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, shuffledQueueItem, cache);
                    }
                    shuffledQueueOsList.setRow(i, cacheueItemIndex);
                }
            } else {
                shuffledQueueOsList.removeAll();
                if (shuffledQueue != null) {
                    for (Song shuffledQueueItem : shuffledQueue) {
                        Long cacheueItemIndex = cache.get(shuffledQueueItem);
                        if (cacheueItemIndex == null) {
                            cacheueItemIndex = com_obvatia_hedphonesapp_model_SongRealmProxy.insertOrUpdate(realm, shuffledQueueItem, cache);
                        }
                        shuffledQueueOsList.addRow(cacheueItemIndex);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.queueIsCustomIndex, rowIndex, objectSource.realmGet$queueIsCustom(), false);

            OsList historyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.historyIndex);
            RealmList<HistoryItem> history = objectSource.realmGet$history();
            if (history != null && history.size() == historyOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                int objectslen = history.size();
                for (int i = 0; i < objectslen; i++) {
                    HistoryItem historyItem = history.get(i);
                    Long cacheryItemIndex = cache.get(historyItem);
                    if (cacheryItemIndex == null) {
                        cacheryItemIndex = com_obvatia_hedphonesapp_model_common_HistoryItemRealmProxy.insertOrUpdate(realm, historyItem, cache);
                    }
                    historyOsList.setRow(i, cacheryItemIndex);
                }
            } else {
                historyOsList.removeAll();
                if (history != null) {
                    for (HistoryItem historyItem : history) {
                        Long cacheryItemIndex = cache.get(historyItem);
                        if (cacheryItemIndex == null) {
                            cacheryItemIndex = com_obvatia_hedphonesapp_model_common_HistoryItemRealmProxy.insertOrUpdate(realm, historyItem, cache);
                        }
                        historyOsList.addRow(cacheryItemIndex);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.currentOffsetIndex, rowIndex, objectSource.realmGet$currentOffset(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currentPositionIndex, rowIndex, objectSource.realmGet$currentPosition(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currentShufflePositionIndex, rowIndex, objectSource.realmGet$currentShufflePosition(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currentRouteRawStateIndex, rowIndex, objectSource.realmGet$currentRouteRawState(), false);

            String cacheRawMode = objectSource.realmGet$loopModeRaw();
            if (cacheRawMode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loopModeRawIndex, rowIndex, cacheRawMode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.loopModeRawIndex, rowIndex, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.shuffleEnabledIndex, rowIndex, objectSource.realmGet$shuffleEnabled(), false);

            Station stationcache = objectSource.realmGet$station();
            if (stationcache != null) {
                Long cachetionTimestamp = cache.get(stationcache);
                if (cachetionTimestamp == null) {
                    cachetionTimestamp = com_obvatia_hedphonesapp_model_StationRealmProxy.insertOrUpdate(realm, stationcache, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.stationIndex, rowIndex, cachetionTimestamp, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.stationIndex, rowIndex);
            }

            OsList stationLibrariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stationLibrariesIndex);
            RealmList<StationLibrary> stationLibraries = objectSource.realmGet$stationLibraries();
            if (stationLibraries != null && stationLibraries.size() == stationLibrariesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                int objectslen = stationLibraries.size();
                for (int i = 0; i < objectslen; i++) {
                    StationLibrary stationLibrariesItem = stationLibraries.get(i);
                    Long cacheyItemIndex = cache.get(stationLibrariesItem);
                    if (cacheyItemIndex == null) {
                        cacheyItemIndex = com_obvatia_hedphonesapp_model_StationLibraryRealmProxy.insertOrUpdate(realm, stationLibrariesItem, cache);
                    }
                    stationLibrariesOsList.setRow(i, cacheyItemIndex);
                }
            } else {
                stationLibrariesOsList.removeAll();
                if (stationLibraries != null) {
                    for (StationLibrary stationLibrariesItem : stationLibraries) {
                        Long cacheyItemIndex = cache.get(stationLibrariesItem);
                        if (cacheyItemIndex == null) {
                            cacheyItemIndex = com_obvatia_hedphonesapp_model_StationLibraryRealmProxy.insertOrUpdate(realm, stationLibrariesItem, cache);
                        }
                        stationLibrariesOsList.addRow(cacheyItemIndex);
                    }
                }
            }

            OsList playlistsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playlistsIndex);
            RealmList<Playlist> playlists = objectSource.realmGet$playlists();
            if (playlists != null && playlists.size() == playlistsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                int objectslen = playlists.size();
                for (int i = 0; i < objectslen; i++) {
                    Playlist playlistsItem = playlists.get(i);
                    Long cacheisItemIndex = cache.get(playlistsItem);
                    if (cacheisItemIndex == null) {
                        cacheisItemIndex = com_obvatia_hedphonesapp_model_PlaylistRealmProxy.insertOrUpdate(realm, playlistsItem, cache);
                    }
                    playlistsOsList.setRow(i, cacheisItemIndex);
                }
            } else {
                playlistsOsList.removeAll();
                if (playlists != null) {
                    for (Playlist playlistsItem : playlists) {
                        Long cacheisItemIndex = cache.get(playlistsItem);
                        if (cacheisItemIndex == null) {
                            cacheisItemIndex = com_obvatia_hedphonesapp_model_PlaylistRealmProxy.insertOrUpdate(realm, playlistsItem, cache);
                        }
                        playlistsOsList.addRow(cacheisItemIndex);
                    }
                }
            }

            Mesh meshcache = objectSource.realmGet$mesh();
            if (meshcache != null) {
                Long cacheshTimestamp = cache.get(meshcache);
                if (cacheshTimestamp == null) {
                    cacheshTimestamp = com_obvatia_hedphonesapp_model_MeshRealmProxy.insertOrUpdate(realm, meshcache, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.meshIndex, rowIndex, cacheshTimestamp, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.meshIndex, rowIndex);
            }

            OsList friendsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.friendsIndex);
            RealmList<UserProfile> friends = objectSource.realmGet$friends();
            if (friends != null && friends.size() == friendsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                int objectslen = friends.size();
                for (int i = 0; i < objectslen; i++) {
                    UserProfile friendsItem = friends.get(i);
                    Long cacheeItemIndex = cache.get(friendsItem);
                    if (cacheeItemIndex == null) {
                        cacheeItemIndex = com_obvatia_hedphonesapp_model_common_UserProfileRealmProxy.insertOrUpdate(realm, friendsItem, cache);
                    }
                    friendsOsList.setRow(i, cacheeItemIndex);
                }
            } else {
                friendsOsList.removeAll();
                if (friends != null) {
                    for (UserProfile friendsItem : friends) {
                        Long cacheeItemIndex = cache.get(friendsItem);
                        if (cacheeItemIndex == null) {
                            cacheeItemIndex = com_obvatia_hedphonesapp_model_common_UserProfileRealmProxy.insertOrUpdate(realm, friendsItem, cache);
                        }
                        friendsOsList.addRow(cacheeItemIndex);
                    }
                }
            }

            OsList devicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.devicesIndex);
            RealmList<Device> devices = objectSource.realmGet$devices();
            if (devices != null && devices.size() == devicesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                int objectslen = devices.size();
                for (int i = 0; i < objectslen; i++) {
                    Device devicesItem = devices.get(i);
                    Long cachesItemIndex = cache.get(devicesItem);
                    if (cachesItemIndex == null) {
                        cachesItemIndex = com_obvatia_hedphonesapp_model_common_DeviceRealmProxy.insertOrUpdate(realm, devicesItem, cache);
                    }
                    devicesOsList.setRow(i, cachesItemIndex);
                }
            } else {
                devicesOsList.removeAll();
                if (devices != null) {
                    for (Device devicesItem : devices) {
                        Long cachesItemIndex = cache.get(devicesItem);
                        if (cachesItemIndex == null) {
                            cachesItemIndex = com_obvatia_hedphonesapp_model_common_DeviceRealmProxy.insertOrUpdate(realm, devicesItem, cache);
                        }
                        devicesOsList.addRow(cachesItemIndex);
                    }
                }
            }

            String cacheawStateRaw = objectSource.realmGet$providerRawState();
            if (cacheawStateRaw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerRawStateIndex, rowIndex, cacheawStateRaw, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.providerRawStateIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject reaching at most maxDepth links away. cache maps
     * each managed source to its copy and the shallowest depth it was copied at, so shared objects
     * become shared copies and cycles end. Example with maxDepth 1: the User at depth 0 gets its
     * lists filled with copies made at depth 1, whose own lists are then set to null.
     */
    public static User createDetachedCopy(User realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a missing link, the result is null; this is how single
        // links one level beyond maxDepth end up null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        User unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (User)cachedObject.object;
            } else {
                // The existing copy is reused so any links already pointing at it stay valid while
                // it is refilled.
                unmanagedObject = (User)cachedObject.object;
                // Recording the shallower depth stops the same object from being refilled again at
                // depths it has already covered.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new plain User, not a proxy, so the setters below store plain Java values.
            unmanagedObject = new User();
            // The copy is cached before its fields are filled, so a link chain that returns to
            // this User reuses the same copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // The copy is written through the proxy interface and the source read through it, so both
        // plain and managed fields go through the same calls.
        com_obvatia_hedphonesapp_model_UserRealmProxyInterface unmanagedCopy = (com_obvatia_hedphonesapp_model_UserRealmProxyInterface) unmanagedObject;
        com_obvatia_hedphonesapp_model_UserRealmProxyInterface realmSource = (com_obvatia_hedphonesapp_model_UserRealmProxyInterface) realmObject;

        // Deep copy of me
        unmanagedCopy.realmSet$me(com_obvatia_hedphonesapp_model_common_UserProfileRealmProxy.createDetachedCopy(realmSource.realmGet$me(), currentDepth + 1, maxDepth, cache));

        // Deep copy of libraries
        if (currentDepth == maxDepth) {
            // At the last allowed depth lists are set to null rather than empty, so a detached
            // copy tells a list cut off by depth apart from an empty one.
            unmanagedCopy.realmSet$libraries(null);
        } else {
            // A new unmanaged list is attached to the copy before it is filled, so the copy's
            // getter returns the same list that receives the items.
            RealmList<ProviderLibrary> managedlibrariesList = realmSource.realmGet$libraries();
            RealmList<ProviderLibrary> unmanagedlibrariesList = new RealmList<ProviderLibrary>();
            unmanagedCopy.realmSet$libraries(unmanagedlibrariesList);
            // nextDepth never exceeds maxDepth here, since this branch runs only when currentDepth
            // is below it, so items are copied rather than cut off.
            int nextDepth = currentDepth + 1;
            // The size is read once from the managed list; items are copied in order.
            int size = managedlibrariesList.size();
            for (int i = 0; i < size; i++) {
                ProviderLibrary item = com_obvatia_hedphonesapp_model_common_ProviderLibraryRealmProxy.createDetachedCopy(managedlibrariesList.get(i), nextDepth, maxDepth, cache);
                unmanagedlibrariesList.add(item);
            }
        }

        // Deep copy of equalizerPresets
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$equalizerPresets(null);
        } else {
            RealmList<EqualizerPreset> managedequalizerPresetsList = realmSource.realmGet$equalizerPresets();
            RealmList<EqualizerPreset> unmanagedequalizerPresetsList = new RealmList<EqualizerPreset>();
            unmanagedCopy.realmSet$equalizerPresets(unmanagedequalizerPresetsList);
            int nextDepth = currentDepth + 1;
            int size = managedequalizerPresetsList.size();
            for (int i = 0; i < size; i++) {
                EqualizerPreset item = com_obvatia_hedphonesapp_model_common_EqualizerPresetRealmProxy.createDetachedCopy(managedequalizerPresetsList.get(i), nextDepth, maxDepth, cache);
                unmanagedequalizerPresetsList.add(item);
            }
        }
        // Scalars are copied at every depth, including the last, since they involve no links.
        unmanagedCopy.realmSet$equalizerPreset(realmSource.realmGet$equalizerPreset());
        unmanagedCopy.realmSet$batteryProfile(realmSource.realmGet$batteryProfile());
        // The copy's own setter receives language; whether it accepts null is up to the model
        // class.
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$audioQualityRaw(realmSource.realmGet$audioQualityRaw());

        // Deep copy of shhPresets
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$shhPresets(null);
        } else {
            RealmList<SHHPreset> managedshhPresetsList = realmSource.realmGet$shhPresets();
            RealmList<SHHPreset> unmanagedshhPresetsList = new RealmList<SHHPreset>();
            unmanagedCopy.realmSet$shhPresets(unmanagedshhPresetsList);
            int nextDepth = currentDepth + 1;
            int size = managedshhPresetsList.size();
            for (int i = 0; i < size; i++) {
                SHHPreset item = com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxy.createDetachedCopy(managedshhPresetsList.get(i), nextDepth, maxDepth, cache);
                unmanagedshhPresetsList.add(item);
            }
        }
        unmanagedCopy.realmSet$shhPreset(realmSource.realmGet$shhPreset());

        // Deep copy of queue
        if (currentDepth == maxDepth) {
            // queue is cut to null at the last depth like the other lists.
            unmanagedCopy.realmSet$queue(null);
        } else {
            RealmList<Song> managedqueueList = realmSource.realmGet$queue();
            RealmList<Song> unmanagedqueueList = new RealmList<Song>();
            unmanagedCopy.realmSet$queue(unmanagedqueueList);
            int nextDepth = currentDepth + 1;
            int size = managedqueueList.size();
            for (int i = 0; i < size; i++) {
                Song item = com_obvatia_hedphonesapp_model_SongRealmProxy.createDetachedCopy(managedqueueList.get(i), nextDepth, maxDepth, cache);
                unmanagedqueueList.add(item);
            }
        }

        // Deep copy of shuffledQueue
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$shuffledQueue(null);
        } else {
            RealmList<Song> managedshuffledQueueList = realmSource.realmGet$shuffledQueue();
            RealmList<Song> unmanagedshuffledQueueList = new RealmList<Song>();
            unmanagedCopy.realmSet$shuffledQueue(unmanagedshuffledQueueList);
            int nextDepth = currentDepth + 1;
            int size = managedshuffledQueueList.size();
            for (int i = 0; i < size; i++) {
                Song item = com_obvatia_hedphonesapp_model_SongRealmProxy.createDetachedCopy(managedshuffledQueueList.get(i), nextDepth, maxDepth, cache);
                unmanagedshuffledQueueList.add(item);
            }
        }
        unmanagedCopy.realmSet$queueIsCustom(realmSource.realmGet$queueIsCustom());

        // Deep copy of history
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$history(null);
        } else {
            RealmList<HistoryItem> managedhistoryList = realmSource.realmGet$history();
            RealmList<HistoryItem> unmanagedhistoryList = new RealmList<HistoryItem>();
            unmanagedCopy.realmSet$history(unmanagedhistoryList);
            int nextDepth = currentDepth + 1;
            int size = managedhistoryList.size();
            for (int i = 0; i < size; i++) {
                HistoryItem item = com_obvatia_hedphonesapp_model_common_HistoryItemRealmProxy.createDetachedCopy(managedhistoryList.get(i), nextDepth, maxDepth, cache);
                unmanagedhistoryList.add(item);
            }
        }
        // The four ints and the remaining scalars are copied straight across.
        unmanagedCopy.realmSet$currentOffset(realmSource.realmGet$currentOffset());
        unmanagedCopy.realmSet$currentPosition(realmSource.realmGet$currentPosition());
        unmanagedCopy.realmSet$currentShufflePosition(realmSource.realmGet$currentShufflePosition());
        unmanagedCopy.realmSet$currentRouteRawState(realmSource.realmGet$currentRouteRawState());
        unmanagedCopy.realmSet$loopModeRaw(realmSource.realmGet$loopModeRaw());
        unmanagedCopy.realmSet$shuffleEnabled(realmSource.realmGet$shuffleEnabled());

        // Deep copy of station
        unmanagedCopy.realmSet$station(com_obvatia_hedphonesapp_model_StationRealmProxy.createDetachedCopy(realmSource.realmGet$station(), currentDepth + 1, maxDepth, cache));

        // Deep copy of stationLibraries
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$stationLibraries(null);
        } else {
            RealmList<StationLibrary> managedstationLibrariesList = realmSource.realmGet$stationLibraries();
            RealmList<StationLibrary> unmanagedstationLibrariesList = new RealmList<StationLibrary>();
            unmanagedCopy.realmSet$stationLibraries(unmanagedstationLibrariesList);
            int nextDepth = currentDepth + 1;
            int size = managedstationLibrariesList.size();
            for (int i = 0; i < size; i++) {
                StationLibrary item = com_obvatia_hedphonesapp_model_StationLibraryRealmProxy.createDetachedCopy(managedstationLibrariesList.get(i), nextDepth, maxDepth, cache);
                unmanagedstationLibrariesList.add(item);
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

        // Deep copy of mesh
        unmanagedCopy.realmSet$mesh(com_obvatia_hedphonesapp_model_MeshRealmProxy.createDetachedCopy(realmSource.realmGet$mesh(), currentDepth + 1, maxDepth, cache));

        // Deep copy of friends
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$friends(null);
        } else {
            RealmList<UserProfile> managedfriendsList = realmSource.realmGet$friends();
            RealmList<UserProfile> unmanagedfriendsList = new RealmList<UserProfile>();
            unmanagedCopy.realmSet$friends(unmanagedfriendsList);
            int nextDepth = currentDepth + 1;
            int size = managedfriendsList.size();
            for (int i = 0; i < size; i++) {
                UserProfile item = com_obvatia_hedphonesapp_model_common_UserProfileRealmProxy.createDetachedCopy(managedfriendsList.get(i), nextDepth, maxDepth, cache);
                unmanagedfriendsList.add(item);
            }
        }

        // Deep copy of devices
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$devices(null);
        } else {
            RealmList<Device> manageddevicesList = realmSource.realmGet$devices();
            RealmList<Device> unmanageddevicesList = new RealmList<Device>();
            unmanagedCopy.realmSet$devices(unmanageddevicesList);
            int nextDepth = currentDepth + 1;
            int size = manageddevicesList.size();
            for (int i = 0; i < size; i++) {
                Device item = com_obvatia_hedphonesapp_model_common_DeviceRealmProxy.createDetachedCopy(manageddevicesList.get(i), nextDepth, maxDepth, cache);
                unmanageddevicesList.add(item);
            }
        }
        // Last scalar; the copy is complete once this is set.
        unmanagedCopy.realmSet$providerRawState(realmSource.realmGet$providerRawState());
        // Returns the copy, which is also stored in cache for later references.
        return unmanagedObject;
    }

    /**
     * Summarises the proxy without following links: single links print their type name or null,
     * lists print their size, and scalars print their values. Example opening: User =
     * proxy[{me:null},{libraries:RealmList<ProviderLibrary>[2]},... An object whose row was
     * deleted or whose Realm was closed prints Invalid object instead.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below would fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is written as a brace pair, with commas between the pairs.
        StringBuilder stringBuilder = new StringBuilder("User = proxy[");
        stringBuilder.append("{me:");
        // Only the type name is printed for a linked object, so linked objects are never expanded
        // into the output.
        stringBuilder.append(realmGet$me() != null ? "UserProfile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{libraries:");
        // Only the list size is printed, for example RealmList<ProviderLibrary>[0] for an empty
        // list.
        stringBuilder.append("RealmList<ProviderLibrary>[").append(realmGet$libraries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{equalizerPresets:");
        stringBuilder.append("RealmList<EqualizerPreset>[").append(realmGet$equalizerPresets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{equalizerPreset:");
        stringBuilder.append(realmGet$equalizerPreset() != null ? realmGet$equalizerPreset() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batteryProfile:");
        // A null Integer prints as the text null.
        stringBuilder.append(realmGet$batteryProfile() != null ? realmGet$batteryProfile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        // Appended without a null guard because the column is required.
        stringBuilder.append(realmGet$language());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audioQualityRaw:");
        stringBuilder.append(realmGet$audioQualityRaw() != null ? realmGet$audioQualityRaw() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shhPresets:");
        stringBuilder.append("RealmList<SHHPreset>[").append(realmGet$shhPresets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shhPreset:");
        stringBuilder.append(realmGet$shhPreset() != null ? realmGet$shhPreset() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{queue:");
        stringBuilder.append("RealmList<Song>[").append(realmGet$queue().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shuffledQueue:");
        stringBuilder.append("RealmList<Song>[").append(realmGet$shuffledQueue().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{queueIsCustom:");
        stringBuilder.append(realmGet$queueIsCustom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{history:");
        stringBuilder.append("RealmList<HistoryItem>[").append(realmGet$history().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentOffset:");
        stringBuilder.append(realmGet$currentOffset());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentPosition:");
        stringBuilder.append(realmGet$currentPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentShufflePosition:");
        stringBuilder.append(realmGet$currentShufflePosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentRouteRawState:");
        stringBuilder.append(realmGet$currentRouteRawState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loopModeRaw:");
        stringBuilder.append(realmGet$loopModeRaw() != null ? realmGet$loopModeRaw() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shuffleEnabled:");
        stringBuilder.append(realmGet$shuffleEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{station:");
        stringBuilder.append(realmGet$station() != null ? "Station" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stationLibraries:");
        stringBuilder.append("RealmList<StationLibrary>[").append(realmGet$stationLibraries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playlists:");
        stringBuilder.append("RealmList<Playlist>[").append(realmGet$playlists().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mesh:");
        stringBuilder.append(realmGet$mesh() != null ? "Mesh" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{friends:");
        stringBuilder.append("RealmList<UserProfile>[").append(realmGet$friends().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{devices:");
        stringBuilder.append("RealmList<Device>[").append(realmGet$devices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{providerRawState:");
        stringBuilder.append(realmGet$providerRawState() != null ? realmGet$providerRawState() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by the User = proxy[ prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets other proxies and the static helpers reach this object's Realm and row, for example to
     * read its row index when linking to it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index, the same three things equals compares, so
     * equal proxies give equal hashes.
     */
    @Override
    public int hashCode() {
        // The hash depends on the row index, so it is tied to where the object is stored rather
        // than to its field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 mixing; null parts contribute 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Example: row index 5 has zero high bits, so this
        // term adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row of the same
     * table in the same Realm file; field values are never compared, so two rows with identical
     * contents are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain User never equals a proxy even with the same
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        com_obvatia_hedphonesapp_model_UserRealmProxy aUser = (com_obvatia_hedphonesapp_model_UserRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUser.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, a null and a non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUser.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides last, once path and table already match.
        if (proxyState.getRow$realm().getIndex() != aUser.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
