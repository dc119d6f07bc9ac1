/*
 * Maps SHHPreset objects onto a Realm table with eight columns: two required integers, one
 * required string and five ordered link lists of EqualizerValue rows. A managed instance reads and
 * writes its own row through proxyState and the column positions in columnInfo.
 * realm$injectObjectContext fills both from the thread's object context before the constructor
 * marks construction finished. Setters that run while construction is unfinished treat the value
 * as a field default, and they follow the accept-default flag and exclude list taken from that
 * context. The static helpers bring data into the realm from a JSONObject, a JsonReader, an
 * unmanaged object graph (copy) or straight into native rows (insert), and createDetachedCopy
 * copies data back out into unmanaged objects up to a depth limit. Each helper that walks a graph
 * takes an identity-keyed cache, so an object reached twice maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.obvatia.hedphonesapp.model.common.EqualizerValue;
import com.obvatia.hedphonesapp.model.common.SHHPreset;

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
 * Extends SHHPreset so a managed row can stand wherever the model type is expected, and implements
 * the accessor interface. The static helpers below cast plain SHHPreset instances to that same
 * interface, so one set of realmGet$/realmSet$ calls reads and writes both managed proxies and
 * unmanaged objects.
 */
@SuppressWarnings("all")
public class com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxy extends SHHPreset
    implements RealmObjectProxy, com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface {

    /**
     * Holds the native column index of each SHHPreset property, resolved by name against the live
     * schema, so accessors can address a column by number instead of looking it up by name on
     * every call.
     */
    static final class SHHPresetColumnInfo extends ColumnInfo {
        /**
         * Each index is set only by the schema constructor or copied by copy(ColumnInfo,
         * ColumnInfo). A new property therefore needs a field here, a line in both places, and a
         * higher count passed to super.
         */
        long nameIndex;
        long titleIndex;
        long valuesMasterIndex;
        long valuesFrontIndex;
        long valuesRightIndex;
        long valuesRearIndex;
        long valuesLeftIndex;
        long iconIndex;

        SHHPresetColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 passed to the base is the number of columns registered just below, one per
            // addColumnDetails call, and it has to stay equal to that count.
            super(8);
            // Looks up the class by its internal name, which has to match the name used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, or the
            // lookup finds no schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SHHPreset");
            // The Java field name and the column name are identical for every property here, so
            // each call passes the same string twice.
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.valuesMasterIndex = addColumnDetails("valuesMaster", "valuesMaster", objectSchemaInfo);
            this.valuesFrontIndex = addColumnDetails("valuesFront", "valuesFront", objectSchemaInfo);
            this.valuesRightIndex = addColumnDetails("valuesRight", "valuesRight", objectSchemaInfo);
            this.valuesRearIndex = addColumnDetails("valuesRear", "valuesRear", objectSchemaInfo);
            this.valuesLeftIndex = addColumnDetails("valuesLeft", "valuesLeft", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of an existing info: the base constructor records whether the snapshot
         * may be changed later, then copy fills in the eight indexes from src.
         */
        SHHPresetColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SHHPresetColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SHHPresetColumnInfo src = (SHHPresetColumnInfo) rawSrc;
            final SHHPresetColumnInfo dst = (SHHPresetColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.titleIndex = src.titleIndex;
            dst.valuesMasterIndex = src.valuesMasterIndex;
            dst.valuesFrontIndex = src.valuesFrontIndex;
            dst.valuesRightIndex = src.valuesRightIndex;
            dst.valuesRearIndex = src.valuesRearIndex;
            dst.valuesLeftIndex = src.valuesLeftIndex;
            dst.iconIndex = src.iconIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo;
     * the builder in createExpectedObjectSchemaInfo is never run again.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; every accessor reads its column position from
     * here.
     */
    private SHHPresetColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and that method uses the null check to tell a first call
     * from a repeat.
     */
    private ProxyState<SHHPreset> proxyState;
    /**
     * Per-column caches of the wrappers returned by the list getters. Each is created on the first
     * get and reused after that, while the items themselves stay in the native list behind the
     * row.
     */
    private RealmList<EqualizerValue> valuesMasterRealmList;
    private RealmList<EqualizerValue> valuesFrontRealmList;
    private RealmList<EqualizerValue> valuesRightRealmList;
    private RealmList<EqualizerValue> valuesRearRealmList;
    private RealmList<EqualizerValue> valuesLeftRealmList;

    /**
     * Relies on proxyState having been set through realm$injectObjectContext before this body
     * runs. Marking construction finished makes every later setter write straight to the row
     * instead of taking the default-value path.
     */
    com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A repeated call returns at once, so state set by the first call is never replaced.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SHHPresetColumnInfo) context.getColumnInfo();
        // proxyState is created before anything is stored on it. The accept-default flag and the
        // exclude list set here later decide how setters behave while construction is unfinished.
        this.proxyState = new ProxyState<SHHPreset>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nameIndex);
    }

    public void realmSet$name(int value) {
        // While construction is unfinished, the value is a field default. With acceptDefaultValue
        // false it is dropped and the column keeps what the realm created. Otherwise it is written
        // through the table with the default flag set to true, so it counts as a default rather
        // than an explicit change.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set.
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction the write goes through the row and needs a valid realm. Realm also
        // rejects writes made outside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.nameIndex, value);
    }

    public String realmGet$title() {
        // The title column is declared required, so a valid row yields a string here rather than
        // null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set.
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            Row row = proxyState.getRow$realm();
            // The title column is required, so null is rejected before any write, even when the
            // value is only a default.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the same null rule applies. Because it comes after checkIfValid, a
        // closed or wrong-thread realm is reported first.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    public RealmList<EqualizerValue> realmGet$valuesMaster() {
        // Returns a live list over the valuesMaster column. Adding to it or removing from it
        // changes the stored links directly, because the wrapper is backed by the row's native
        // list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (valuesMasterRealmList != null) {
            return valuesMasterRealmList;
        } else {
            // Reached only on the first call for this proxy; after that the wrapper kept in
            // valuesMasterRealmList is returned.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valuesMasterIndex);
            valuesMasterRealmList = new RealmList<EqualizerValue>(EqualizerValue.class, osList, proxyState.getRealm$realm());
            return valuesMasterRealmList;
        }
    }

    public void realmSet$valuesMaster(RealmList<EqualizerValue> value) {
        // During construction the incoming list is a default. It is ignored when defaults are not
        // accepted or when valuesMaster is on the exclude list.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // createOrUpdateUsingJsonObject excludes every list key that its JSON contains, so the
            // initializer's default list is not written for a column the JSON is about to fill.
            if (proxyState.getExcludeFields$realm().contains("valuesMaster")) {
                return;
            }
            // An unmanaged default list is rebuilt before linking, because only managed rows can
            // be linked. Null and already-managed items are kept as they are, and unmanaged items
            // are copied in with copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EqualizerValue> original = value;
                value = new RealmList<EqualizerValue>();
                for (EqualizerValue item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here the construction path and normal calls share one way of writing the links.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valuesMasterIndex);
        // When the sizes match, each slot is repointed in place. For example, 3 stored links and a
        // new list of 3 give three setRow calls and no removal.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item has to be a valid managed object of this realm before its row index is
                // read through the RealmObjectProxy cast.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A different size, or null, first empties the native list. Null then returns with the
            // list empty, so setting null clears the links rather than storing null. A new list of
            // 5 against 3 stored gives one removeAll and five addRow calls.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public RealmList<EqualizerValue> realmGet$valuesFront() {
        // Same live-list behaviour as realmGet$valuesMaster, for the valuesFront column and its
        // own cached wrapper.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (valuesFrontRealmList != null) {
            return valuesFrontRealmList;
        } else {
            // First call only; the wrapper is kept in valuesFrontRealmList for later calls.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valuesFrontIndex);
            valuesFrontRealmList = new RealmList<EqualizerValue>(EqualizerValue.class, osList, proxyState.getRealm$realm());
            return valuesFrontRealmList;
        }
    }

    public void realmSet$valuesFront(RealmList<EqualizerValue> value) {
        // Follows the same default rules as realmSet$valuesMaster, checking valuesFront on the
        // exclude list.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("valuesFront")) {
                return;
            }
            // Unmanaged items of a default list are copied into the realm before linking; null and
            // managed items pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EqualizerValue> original = value;
                value = new RealmList<EqualizerValue>();
                for (EqualizerValue item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valuesFrontIndex);
        // Same size: overwrite slot by slot. Otherwise clear, then append, and leave the list
        // empty for null.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public RealmList<EqualizerValue> realmGet$valuesRight() {
        // Live list over the valuesRight column, cached after its first creation.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (valuesRightRealmList != null) {
            return valuesRightRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valuesRightIndex);
            valuesRightRealmList = new RealmList<EqualizerValue>(EqualizerValue.class, osList, proxyState.getRealm$realm());
            return valuesRightRealmList;
        }
    }

    public void realmSet$valuesRight(RealmList<EqualizerValue> value) {
        // Default handling during construction matches the other list setters, keyed on
        // valuesRight in the exclude list.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("valuesRight")) {
                return;
            }
            // A default list that is not managed gets a managed copy of each unmanaged item so the
            // links point at real rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EqualizerValue> original = value;
                value = new RealmList<EqualizerValue>();
                for (EqualizerValue item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valuesRightIndex);
        // With equal sizes, only setRow calls are made. With different sizes or null, the links
        // are removed first and then rebuilt by appending.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Rejects an item that is not a valid managed object of this realm before its row
                // index is used.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public RealmList<EqualizerValue> realmGet$valuesRear() {
        // Live list over the valuesRear column, cached in valuesRearRealmList after the first
        // call.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (valuesRearRealmList != null) {
            return valuesRearRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valuesRearIndex);
            valuesRearRealmList = new RealmList<EqualizerValue>(EqualizerValue.class, osList, proxyState.getRealm$realm());
            return valuesRearRealmList;
        }
    }

    public void realmSet$valuesRear(RealmList<EqualizerValue> value) {
        // During construction the same default and exclude rules apply, using the name valuesRear.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("valuesRear")) {
                return;
            }
            // Unmanaged default items are copied in with copyToRealm so that every linked element
            // has a row index.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EqualizerValue> original = value;
                value = new RealmList<EqualizerValue>();
                for (EqualizerValue item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valuesRearIndex);
        // The in-place branch needs a non-null list of the same length as the stored one; a
        // different length goes through removeAll and then addRow.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public RealmList<EqualizerValue> realmGet$valuesLeft() {
        // Live list over the valuesLeft column, created once and then reused.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (valuesLeftRealmList != null) {
            return valuesLeftRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valuesLeftIndex);
            valuesLeftRealmList = new RealmList<EqualizerValue>(EqualizerValue.class, osList, proxyState.getRealm$realm());
            return valuesLeftRealmList;
        }
    }

    public void realmSet$valuesLeft(RealmList<EqualizerValue> value) {
        // During construction the same default rules apply, checking valuesLeft against the
        // exclude list.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("valuesLeft")) {
                return;
            }
            // Unmanaged items of a default list are copied into the realm; null and managed items
            // are kept.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EqualizerValue> original = value;
                value = new RealmList<EqualizerValue>();
                for (EqualizerValue item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valuesLeftIndex);
        // Same length: repoint each slot. Otherwise empty the list, stop there if the value is
        // null, and append each row index in order.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$icon() {
        // Same narrowing as name: the 64-bit column value is cast to int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.iconIndex);
    }

    public void realmSet$icon(int value) {
        // The under-construction branch writes through the table with the default flag true;
        // outside construction the write goes through the row after checkIfValid.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set.
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.iconIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.iconIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 is the persisted-property count, matching the eight add calls below, and the 0 is
        // for computed properties, of which this class declares none.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SHHPreset", 8, 0);
        // The three flags after the type mark primary key, indexed and required, so name is a
        // required integer with no primary key and no index. Rows in this file are created by
        // createObjectInternal or OsObject.createRow and never found by key.
        builder.addPersistedProperty("name", RealmFieldType.INTEGER, false, false, true);
        // title is a required string; this is why the setters reject null and the getter does not
        // return null for a valid row.
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, true);
        // A link list names its target class, and each of the five list columns points at
        // EqualizerValue rows.
        builder.addPersistedLinkProperty("valuesMaster", RealmFieldType.LIST, "EqualizerValue");
        builder.addPersistedLinkProperty("valuesFront", RealmFieldType.LIST, "EqualizerValue");
        builder.addPersistedLinkProperty("valuesRight", RealmFieldType.LIST, "EqualizerValue");
        builder.addPersistedLinkProperty("valuesRear", RealmFieldType.LIST, "EqualizerValue");
        builder.addPersistedLinkProperty("valuesLeft", RealmFieldType.LIST, "EqualizerValue");
        // icon is a required integer with no primary key and no index, like name.
        builder.addPersistedProperty("icon", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the schema built once at class load, not a new instance per call.
        return expectedObjectSchemaInfo;
    }

    public static SHHPresetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves column indexes against the schema the realm actually opened, which can differ
        // in column order from the expected schema above.
        return new SHHPresetColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must equal the class name used in the schema builder and the column-info lookup so the
        // table resolves to the same entry.
        return "SHHPreset";
    }

    /**
     * Exposes the internal class name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SHHPreset";
    }

    @SuppressWarnings("cast")
    public static SHHPreset createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 5 matches the five list keys that may be added below.
        final List<String> excludeFields = new ArrayList<String>(5);
        if (json.has("valuesMaster")) {
            excludeFields.add("valuesMaster");
        }
        if (json.has("valuesFront")) {
            excludeFields.add("valuesFront");
        }
        if (json.has("valuesRight")) {
            excludeFields.add("valuesRight");
        }
        if (json.has("valuesRear")) {
            excludeFields.add("valuesRear");
        }
        if (json.has("valuesLeft")) {
            excludeFields.add("valuesLeft");
        }
        // true accepts field defaults during construction, except for the list columns named in
        // excludeFields, whose contents come only from the JSON below.
        SHHPreset obj = realm.createObjectInternal(SHHPreset.class, true, excludeFields);

        final com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface objProxy = (com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) obj;
        // A key present with a JSON null throws; a missing key leaves the value set during
        // construction.
        if (json.has("name")) {
            if (json.isNull("name")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            } else {
                objProxy.realmSet$name((int) json.getInt("name"));
            }
        }
        if (json.has("title")) {
            // JSON null is passed on to realmSet$title, which rejects null for this required
            // column, so a null title fails just like a null name.
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("valuesMaster")) {
            // A JSON null clears the links through the setter; an array replaces the list with new
            // items.
            if (json.isNull("valuesMaster")) {
                objProxy.realmSet$valuesMaster(null);
            } else {
                // Clearing first drops whatever links the row already holds, so the array replaces
                // the list instead of extending it.
                objProxy.realmGet$valuesMaster().clear();
                JSONArray array = json.getJSONArray("valuesMaster");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated by the EqualizerValue proxy and appended
                    // in array order; for example, [{...},{...}] gives two add calls.
                    EqualizerValue item = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$valuesMaster().add(item);
                }
            }
        }
        if (json.has("valuesFront")) {
            // Same null-or-array rule as valuesMaster, for valuesFront.
            if (json.isNull("valuesFront")) {
                objProxy.realmSet$valuesFront(null);
            } else {
                objProxy.realmGet$valuesFront().clear();
                JSONArray array = json.getJSONArray("valuesFront");
                for (int i = 0; i < array.length(); i++) {
                    EqualizerValue item = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$valuesFront().add(item);
                }
            }
        }
        if (json.has("valuesRight")) {
            // Same null-or-array rule, for valuesRight.
            if (json.isNull("valuesRight")) {
                objProxy.realmSet$valuesRight(null);
            } else {
                objProxy.realmGet$valuesRight().clear();
                JSONArray array = json.getJSONArray("valuesRight");
                for (int i = 0; i < array.length(); i++) {
                    EqualizerValue item = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$valuesRight().add(item);
                }
            }
        }
        if (json.has("valuesRear")) {
            // Same null-or-array rule, for valuesRear.
            if (json.isNull("valuesRear")) {
                objProxy.realmSet$valuesRear(null);
            } else {
                objProxy.realmGet$valuesRear().clear();
                JSONArray array = json.getJSONArray("valuesRear");
                for (int i = 0; i < array.length(); i++) {
                    EqualizerValue item = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$valuesRear().add(item);
                }
            }
        }
        if (json.has("valuesLeft")) {
            // Same null-or-array rule, for valuesLeft.
            if (json.isNull("valuesLeft")) {
                objProxy.realmSet$valuesLeft(null);
            } else {
                objProxy.realmGet$valuesLeft().clear();
                JSONArray array = json.getJSONArray("valuesLeft");
                for (int i = 0; i < array.length(); i++) {
                    EqualizerValue item = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$valuesLeft().add(item);
                }
            }
        }
        if (json.has("icon")) {
            // Like name, a null icon throws and an absent one keeps the construction-time value.
            if (json.isNull("icon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            } else {
                objProxy.realmSet$icon((int) json.getInt("icon"));
            }
        }
        // Returns the managed object created at the start; every write above has already gone to
        // its row.
        return obj;
    }

    @SuppressWarnings("cast")
    public static SHHPreset createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // This object's own row is written only by the final copyToRealm, after the whole object
        // has been read.
        SHHPreset obj = new SHHPreset();
        final com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface objProxy = (com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // The next token is peeked first because nextInt cannot read a null; the null is
                // consumed with skipValue before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
                } else {
                    objProxy.realmSet$name((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                // A null title is stored on the unmanaged object. It is rejected only when copy
                // writes it through the managed setter during copyToRealm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("valuesMaster")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null list is set as null on the unmanaged object; when copied, a null
                    // source list is skipped and the managed list stays empty.
                    reader.skipValue();
                    objProxy.realmSet$valuesMaster(null);
                } else {
                    // A fresh list replaces any default first. Each element is then read by the
                    // EqualizerValue proxy from the same reader, and reading stops at the array's
                    // end.
                    objProxy.realmSet$valuesMaster(new RealmList<EqualizerValue>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EqualizerValue item = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$valuesMaster().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("valuesFront")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$valuesFront(null);
                } else {
                    // Same array handling as valuesMaster, for valuesFront.
                    objProxy.realmSet$valuesFront(new RealmList<EqualizerValue>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EqualizerValue item = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$valuesFront().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("valuesRight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$valuesRight(null);
                } else {
                    // Same array handling, for valuesRight.
                    objProxy.realmSet$valuesRight(new RealmList<EqualizerValue>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EqualizerValue item = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$valuesRight().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("valuesRear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$valuesRear(null);
                } else {
                    // Same array handling, for valuesRear.
                    objProxy.realmSet$valuesRear(new RealmList<EqualizerValue>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EqualizerValue item = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$valuesRear().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("valuesLeft")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$valuesLeft(null);
                } else {
                    // Same array handling, for valuesLeft.
                    objProxy.realmSet$valuesLeft(new RealmList<EqualizerValue>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EqualizerValue item = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$valuesLeft().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    // As with name, the null token is consumed and then an exception is thrown for
                    // the required icon column.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
                } else {
                    objProxy.realmSet$icon((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped, so extra fields in the input are ignored rather than
                // failing the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged graph into managed rows; the managed object is returned,
        // not obj.
        return realm.copyToRealm(obj);
    }

    public static SHHPreset copyOrUpdate(Realm realm, SHHPreset object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object already managed by a realm on this thread with the same file path is returned
        // as it is. A managed object from another thread throws. A different path falls through
        // and is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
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
        // An object already copied earlier in the same operation returns its existing copy, so an
        // SHHPreset reached twice becomes a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SHHPreset) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    public static SHHPreset copy(Realm realm, SHHPreset newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Rechecks the cache because copy is also reached without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SHHPreset) cachedRealmObject;
        }

        // false means field defaults are not written; every column is set explicitly from the
        // source below.
        SHHPreset realmObject = realm.createObjectInternal(SHHPreset.class, false, Collections.<String>emptyList());
        // The new row is cached before the lists are filled, so any path in the graph that leads
        // back to newObject gets this row instead of a second copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface realmObjectSource = (com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) newObject;
        com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface realmObjectCopy = (com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        // A null title in the source throws here, since the managed setter rejects null outside
        // construction.
        realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());

        RealmList<EqualizerValue> valuesMasterList = realmObjectSource.realmGet$valuesMaster();
        // A null source list is skipped and the managed list stays as created.
        if (valuesMasterList != null) {
            RealmList<EqualizerValue> valuesMasterRealmList = realmObjectCopy.realmGet$valuesMaster();
            // The copy's list is cleared before filling, so only the source's items end up linked.
            valuesMasterRealmList.clear();
            for (int i = 0; i < valuesMasterList.size(); i++) {
                EqualizerValue valuesMasterItem = valuesMasterList.get(i);
                // Items already copied in this operation are reused. For example, one
                // EqualizerValue present in both valuesMaster and valuesFront becomes one row
                // linked from both lists.
                EqualizerValue cacheitem = (EqualizerValue) cache.get(valuesMasterItem);
                if (cacheitem != null) {
                    valuesMasterRealmList.add(cacheitem);
                } else {
                    // Other items go through the EqualizerValue proxy with the same update flag
                    // and cache, which adds them to the cache for later lists.
                    valuesMasterRealmList.add(com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.copyOrUpdate(realm, valuesMasterItem, update, cache));
                }
            }
        }

        RealmList<EqualizerValue> valuesFrontList = realmObjectSource.realmGet$valuesFront();
        // Same cached copying of items, for valuesFront.
        if (valuesFrontList != null) {
            RealmList<EqualizerValue> valuesFrontRealmList = realmObjectCopy.realmGet$valuesFront();
            valuesFrontRealmList.clear();
            for (int i = 0; i < valuesFrontList.size(); i++) {
                EqualizerValue valuesFrontItem = valuesFrontList.get(i);
                EqualizerValue cacheitem = (EqualizerValue) cache.get(valuesFrontItem);
                if (cacheitem != null) {
                    valuesFrontRealmList.add(cacheitem);
                } else {
                    valuesFrontRealmList.add(com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.copyOrUpdate(realm, valuesFrontItem, update, cache));
                }
            }
        }

        RealmList<EqualizerValue> valuesRightList = realmObjectSource.realmGet$valuesRight();
        // Same cached copying of items, for valuesRight.
        if (valuesRightList != null) {
            RealmList<EqualizerValue> valuesRightRealmList = realmObjectCopy.realmGet$valuesRight();
            valuesRightRealmList.clear();
            for (int i = 0; i < valuesRightList.size(); i++) {
                EqualizerValue valuesRightItem = valuesRightList.get(i);
                EqualizerValue cacheitem = (EqualizerValue) cache.get(valuesRightItem);
                if (cacheitem != null) {
                    valuesRightRealmList.add(cacheitem);
                } else {
                    valuesRightRealmList.add(com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.copyOrUpdate(realm, valuesRightItem, update, cache));
                }
            }
        }

        RealmList<EqualizerValue> valuesRearList = realmObjectSource.realmGet$valuesRear();
        // Same cached copying of items, for valuesRear.
        if (valuesRearList != null) {
            RealmList<EqualizerValue> valuesRearRealmList = realmObjectCopy.realmGet$valuesRear();
            valuesRearRealmList.clear();
            for (int i = 0; i < valuesRearList.size(); i++) {
                EqualizerValue valuesRearItem = valuesRearList.get(i);
                EqualizerValue cacheitem = (EqualizerValue) cache.get(valuesRearItem);
                if (cacheitem != null) {
                    valuesRearRealmList.add(cacheitem);
                } else {
                    valuesRearRealmList.add(com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.copyOrUpdate(realm, valuesRearItem, update, cache));
                }
            }
        }

        RealmList<EqualizerValue> valuesLeftList = realmObjectSource.realmGet$valuesLeft();
        // Same cached copying of items, for valuesLeft.
        if (valuesLeftList != null) {
            RealmList<EqualizerValue> valuesLeftRealmList = realmObjectCopy.realmGet$valuesLeft();
            valuesLeftRealmList.clear();
            for (int i = 0; i < valuesLeftList.size(); i++) {
                EqualizerValue valuesLeftItem = valuesLeftList.get(i);
                EqualizerValue cacheitem = (EqualizerValue) cache.get(valuesLeftItem);
                if (cacheitem != null) {
                    valuesLeftRealmList.add(cacheitem);
                } else {
                    valuesLeftRealmList.add(com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.copyOrUpdate(realm, valuesLeftItem, update, cache));
                }
            }
        }

        // icon is copied last; the returned object is the managed copy, not newObject.
        realmObjectCopy.realmSet$icon(realmObjectSource.realmGet$icon());
        return realmObject;
    }

    public static long insert(Realm realm, SHHPreset object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm with the same path is not inserted again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Writes straight to native rows without creating a proxy, and returns the new row's
        // index.
        Table table = realm.getTable(SHHPreset.class);
        long tableNativePtr = table.getNativePtr();
        SHHPresetColumnInfo columnInfo = (SHHPresetColumnInfo) realm.getSchema().getColumnInfo(SHHPreset.class);
        // The new row is appended, and its index is cached at once so that the items inserted
        // below which refer back to this object reuse it.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The false flag records an explicit value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.nameIndex, rowIndex, ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$name(), false);
        String realmGet$title = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$title();
        // A null title is not written, leaving the column as createRow made it.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }

        RealmList<EqualizerValue> valuesMasterList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesMaster();
        if (valuesMasterList != null) {
            // Each list is attached to the new row, which starts with no links, so items are only
            // appended.
            OsList valuesMasterOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesMasterIndex);
            for (EqualizerValue valuesMasterItem : valuesMasterList) {
                // An item already inserted in this operation links to its cached row index; any
                // other item is inserted now through the EqualizerValue proxy, which fills the
                // cache.
                Long cacheItemIndexvaluesMaster = cache.get(valuesMasterItem);
                if (cacheItemIndexvaluesMaster == null) {
                    cacheItemIndexvaluesMaster = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insert(realm, valuesMasterItem, cache);
                }
                valuesMasterOsList.addRow(cacheItemIndexvaluesMaster);
            }
        }

        RealmList<EqualizerValue> valuesFrontList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesFront();
        if (valuesFrontList != null) {
            OsList valuesFrontOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesFrontIndex);
            for (EqualizerValue valuesFrontItem : valuesFrontList) {
                Long cacheItemIndexvaluesFront = cache.get(valuesFrontItem);
                if (cacheItemIndexvaluesFront == null) {
                    cacheItemIndexvaluesFront = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insert(realm, valuesFrontItem, cache);
                }
                valuesFrontOsList.addRow(cacheItemIndexvaluesFront);
            }
        }

        RealmList<EqualizerValue> valuesRightList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesRight();
        if (valuesRightList != null) {
            OsList valuesRightOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesRightIndex);
            for (EqualizerValue valuesRightItem : valuesRightList) {
                Long cacheItemIndexvaluesRight = cache.get(valuesRightItem);
                if (cacheItemIndexvaluesRight == null) {
                    cacheItemIndexvaluesRight = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insert(realm, valuesRightItem, cache);
                }
                valuesRightOsList.addRow(cacheItemIndexvaluesRight);
            }
        }

        RealmList<EqualizerValue> valuesRearList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesRear();
        if (valuesRearList != null) {
            OsList valuesRearOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesRearIndex);
            for (EqualizerValue valuesRearItem : valuesRearList) {
                Long cacheItemIndexvaluesRear = cache.get(valuesRearItem);
                if (cacheItemIndexvaluesRear == null) {
                    cacheItemIndexvaluesRear = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insert(realm, valuesRearItem, cache);
                }
                valuesRearOsList.addRow(cacheItemIndexvaluesRear);
            }
        }

        RealmList<EqualizerValue> valuesLeftList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesLeft();
        if (valuesLeftList != null) {
            OsList valuesLeftOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesLeftIndex);
            for (EqualizerValue valuesLeftItem : valuesLeftList) {
                Long cacheItemIndexvaluesLeft = cache.get(valuesLeftItem);
                if (cacheItemIndexvaluesLeft == null) {
                    cacheItemIndexvaluesLeft = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insert(realm, valuesLeftItem, cache);
                }
                valuesLeftOsList.addRow(cacheItemIndexvaluesLeft);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, rowIndex, ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$icon(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column info are looked up once for the whole batch instead of
        // once per object.
        Table table = realm.getTable(SHHPreset.class);
        long tableNativePtr = table.getNativePtr();
        SHHPresetColumnInfo columnInfo = (SHHPresetColumnInfo) realm.getSchema().getColumnInfo(SHHPreset.class);
        SHHPreset object = null;
        while (objects.hasNext()) {
            object = (SHHPreset) objects.next();
            // An object already handled earlier in this batch, or reached through another object's
            // links, is skipped, so duplicates in the iterator become one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this realm is only recorded with its existing row index, so
            // later links to it resolve without a new row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining object is written the same way as in the single-object insert: new
            // row, cached index, scalars, then the lists.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.nameIndex, rowIndex, ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$name(), false);
            String realmGet$title = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }

            RealmList<EqualizerValue> valuesMasterList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesMaster();
            if (valuesMasterList != null) {
                OsList valuesMasterOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesMasterIndex);
                for (EqualizerValue valuesMasterItem : valuesMasterList) {
                    Long cacheItemIndexvaluesMaster = cache.get(valuesMasterItem);
                    if (cacheItemIndexvaluesMaster == null) {
                        cacheItemIndexvaluesMaster = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insert(realm, valuesMasterItem, cache);
                    }
                    valuesMasterOsList.addRow(cacheItemIndexvaluesMaster);
                }
            }

            RealmList<EqualizerValue> valuesFrontList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesFront();
            if (valuesFrontList != null) {
                OsList valuesFrontOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesFrontIndex);
                for (EqualizerValue valuesFrontItem : valuesFrontList) {
                    Long cacheItemIndexvaluesFront = cache.get(valuesFrontItem);
                    if (cacheItemIndexvaluesFront == null) {
                        cacheItemIndexvaluesFront = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insert(realm, valuesFrontItem, cache);
                    }
                    valuesFrontOsList.addRow(cacheItemIndexvaluesFront);
                }
            }

            RealmList<EqualizerValue> valuesRightList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesRight();
            if (valuesRightList != null) {
                OsList valuesRightOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesRightIndex);
                for (EqualizerValue valuesRightItem : valuesRightList) {
                    Long cacheItemIndexvaluesRight = cache.get(valuesRightItem);
                    if (cacheItemIndexvaluesRight == null) {
                        cacheItemIndexvaluesRight = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insert(realm, valuesRightItem, cache);
                    }
                    valuesRightOsList.addRow(cacheItemIndexvaluesRight);
                }
            }

            RealmList<EqualizerValue> valuesRearList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesRear();
            if (valuesRearList != null) {
                OsList valuesRearOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesRearIndex);
                for (EqualizerValue valuesRearItem : valuesRearList) {
                    Long cacheItemIndexvaluesRear = cache.get(valuesRearItem);
                    if (cacheItemIndexvaluesRear == null) {
                        cacheItemIndexvaluesRear = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insert(realm, valuesRearItem, cache);
                    }
                    valuesRearOsList.addRow(cacheItemIndexvaluesRear);
                }
            }

            RealmList<EqualizerValue> valuesLeftList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesLeft();
            if (valuesLeftList != null) {
                OsList valuesLeftOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesLeftIndex);
                for (EqualizerValue valuesLeftItem : valuesLeftList) {
                    Long cacheItemIndexvaluesLeft = cache.get(valuesLeftItem);
                    if (cacheItemIndexvaluesLeft == null) {
                        cacheItemIndexvaluesLeft = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insert(realm, valuesLeftItem, cache);
                    }
                    valuesLeftOsList.addRow(cacheItemIndexvaluesLeft);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, rowIndex, ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$icon(), false);
        }
    }

    public static long insertOrUpdate(Realm realm, SHHPreset object, Map<RealmModel,Long> cache) {
        // As in insert, an object already managed by this realm returns its row index unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SHHPreset.class);
        long tableNativePtr = table.getNativePtr();
        SHHPresetColumnInfo columnInfo = (SHHPresetColumnInfo) realm.getSchema().getColumnInfo(SHHPreset.class);
        // A new row is appended every time. With no primary key in the schema there is no existing
        // row to update, so only the nested EqualizerValue items receive update handling.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.nameIndex, rowIndex, ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$name(), false);
        String realmGet$title = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }

        // The new row's list starts empty. The in-place branch is therefore taken only for an
        // empty source list, where it sets nothing, and any other list is appended after
        // removeAll.
        OsList valuesMasterOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesMasterIndex);
        RealmList<EqualizerValue> valuesMasterList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesMaster();
        if (valuesMasterList != null && valuesMasterList.size() == valuesMasterOsList.size()) {
            // Same length: overwrite the elements in place.
            int objects = valuesMasterList.size();
            for (int i = 0; i < objects; i++) {
                EqualizerValue valuesMasterItem = valuesMasterList.get(i);
                Long cacheItemIndexvaluesMaster = cache.get(valuesMasterItem);
                if (cacheItemIndexvaluesMaster == null) {
                    // Unlike insert, missing items are written through EqualizerValue's
                    // insertOrUpdate.
                    cacheItemIndexvaluesMaster = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesMasterItem, cache);
                }
                valuesMasterOsList.setRow(i, cacheItemIndexvaluesMaster);
            }
        } else {
            valuesMasterOsList.removeAll();
            if (valuesMasterList != null) {
                for (EqualizerValue valuesMasterItem : valuesMasterList) {
                    Long cacheItemIndexvaluesMaster = cache.get(valuesMasterItem);
                    if (cacheItemIndexvaluesMaster == null) {
                        cacheItemIndexvaluesMaster = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesMasterItem, cache);
                    }
                    valuesMasterOsList.addRow(cacheItemIndexvaluesMaster);
                }
            }
        }

        // Same compare, overwrite or rebuild logic, for valuesFront.
        OsList valuesFrontOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesFrontIndex);
        RealmList<EqualizerValue> valuesFrontList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesFront();
        if (valuesFrontList != null && valuesFrontList.size() == valuesFrontOsList.size()) {
            // Same length: overwrite the elements in place.
            int objects = valuesFrontList.size();
            for (int i = 0; i < objects; i++) {
                EqualizerValue valuesFrontItem = valuesFrontList.get(i);
                Long cacheItemIndexvaluesFront = cache.get(valuesFrontItem);
                if (cacheItemIndexvaluesFront == null) {
                    cacheItemIndexvaluesFront = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesFrontItem, cache);
                }
                valuesFrontOsList.setRow(i, cacheItemIndexvaluesFront);
            }
        } else {
            valuesFrontOsList.removeAll();
            if (valuesFrontList != null) {
                for (EqualizerValue valuesFrontItem : valuesFrontList) {
                    Long cacheItemIndexvaluesFront = cache.get(valuesFrontItem);
                    if (cacheItemIndexvaluesFront == null) {
                        cacheItemIndexvaluesFront = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesFrontItem, cache);
                    }
                    valuesFrontOsList.addRow(cacheItemIndexvaluesFront);
                }
            }
        }

        // Same compare, overwrite or rebuild logic, for valuesRight.
        OsList valuesRightOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesRightIndex);
        RealmList<EqualizerValue> valuesRightList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesRight();
        if (valuesRightList != null && valuesRightList.size() == valuesRightOsList.size()) {
            // Same length: overwrite the elements in place.
            int objects = valuesRightList.size();
            for (int i = 0; i < objects; i++) {
                EqualizerValue valuesRightItem = valuesRightList.get(i);
                Long cacheItemIndexvaluesRight = cache.get(valuesRightItem);
                if (cacheItemIndexvaluesRight == null) {
                    cacheItemIndexvaluesRight = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesRightItem, cache);
                }
                valuesRightOsList.setRow(i, cacheItemIndexvaluesRight);
            }
        } else {
            valuesRightOsList.removeAll();
            if (valuesRightList != null) {
                for (EqualizerValue valuesRightItem : valuesRightList) {
                    Long cacheItemIndexvaluesRight = cache.get(valuesRightItem);
                    if (cacheItemIndexvaluesRight == null) {
                        cacheItemIndexvaluesRight = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesRightItem, cache);
                    }
                    valuesRightOsList.addRow(cacheItemIndexvaluesRight);
                }
            }
        }

        // Same compare, overwrite or rebuild logic, for valuesRear.
        OsList valuesRearOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesRearIndex);
        RealmList<EqualizerValue> valuesRearList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesRear();
        if (valuesRearList != null && valuesRearList.size() == valuesRearOsList.size()) {
            // Same length: overwrite the elements in place.
            int objects = valuesRearList.size();
            for (int i = 0; i < objects; i++) {
                EqualizerValue valuesRearItem = valuesRearList.get(i);
                Long cacheItemIndexvaluesRear = cache.get(valuesRearItem);
                if (cacheItemIndexvaluesRear == null) {
                    cacheItemIndexvaluesRear = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesRearItem, cache);
                }
                valuesRearOsList.setRow(i, cacheItemIndexvaluesRear);
            }
        } else {
            valuesRearOsList.removeAll();
            if (valuesRearList != null) {
                for (EqualizerValue valuesRearItem : valuesRearList) {
                    Long cacheItemIndexvaluesRear = cache.get(valuesRearItem);
                    if (cacheItemIndexvaluesRear == null) {
                        cacheItemIndexvaluesRear = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesRearItem, cache);
                    }
                    valuesRearOsList.addRow(cacheItemIndexvaluesRear);
                }
            }
        }

        // Same compare, overwrite or rebuild logic, for valuesLeft.
        OsList valuesLeftOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesLeftIndex);
        RealmList<EqualizerValue> valuesLeftList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesLeft();
        if (valuesLeftList != null && valuesLeftList.size() == valuesLeftOsList.size()) {
            // Same length: overwrite the elements in place.
            int objects = valuesLeftList.size();
            for (int i = 0; i < objects; i++) {
                EqualizerValue valuesLeftItem = valuesLeftList.get(i);
                Long cacheItemIndexvaluesLeft = cache.get(valuesLeftItem);
                if (cacheItemIndexvaluesLeft == null) {
                    cacheItemIndexvaluesLeft = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesLeftItem, cache);
                }
                valuesLeftOsList.setRow(i, cacheItemIndexvaluesLeft);
            }
        } else {
            valuesLeftOsList.removeAll();
            if (valuesLeftList != null) {
                for (EqualizerValue valuesLeftItem : valuesLeftList) {
                    Long cacheItemIndexvaluesLeft = cache.get(valuesLeftItem);
                    if (cacheItemIndexvaluesLeft == null) {
                        cacheItemIndexvaluesLeft = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesLeftItem, cache);
                    }
                    valuesLeftOsList.addRow(cacheItemIndexvaluesLeft);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, rowIndex, ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$icon(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insertOrUpdate: table and column info are looked up once, and every object
        // gets a fresh row unless it is skipped.
        Table table = realm.getTable(SHHPreset.class);
        long tableNativePtr = table.getNativePtr();
        SHHPresetColumnInfo columnInfo = (SHHPresetColumnInfo) realm.getSchema().getColumnInfo(SHHPreset.class);
        SHHPreset object = null;
        while (objects.hasNext()) {
            object = (SHHPreset) objects.next();
            // Objects already in the cache, whether repeated in the iterator or inserted through
            // an earlier object's links, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this realm keeps its row; only its index is recorded for later
            // links.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.nameIndex, rowIndex, ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$name(), false);
            String realmGet$title = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }

            // The counter is named objectsCount so it does not hide the objects iterator.
            OsList valuesMasterOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesMasterIndex);
            RealmList<EqualizerValue> valuesMasterList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesMaster();
            if (valuesMasterList != null && valuesMasterList.size() == valuesMasterOsList.size()) {
                // Same length: overwrite the elements in place.
                int objectsCount = valuesMasterList.size();
                for (int i = 0; i < objectsCount; i++) {
                    EqualizerValue valuesMasterItem = valuesMasterList.get(i);
                    Long cacheItemIndexvaluesMaster = cache.get(valuesMasterItem);
                    if (cacheItemIndexvaluesMaster == null) {
                        cacheItemIndexvaluesMaster = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesMasterItem, cache);
                    }
                    valuesMasterOsList.setRow(i, cacheItemIndexvaluesMaster);
                }
            } else {
                valuesMasterOsList.removeAll();
                if (valuesMasterList != null) {
                    for (EqualizerValue valuesMasterItem : valuesMasterList) {
                        Long cacheItemIndexvaluesMaster = cache.get(valuesMasterItem);
                        if (cacheItemIndexvaluesMaster == null) {
                            cacheItemIndexvaluesMaster = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesMasterItem, cache);
                        }
                        valuesMasterOsList.addRow(cacheItemIndexvaluesMaster);
                    }
                }
            }

            OsList valuesFrontOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesFrontIndex);
            RealmList<EqualizerValue> valuesFrontList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesFront();
            if (valuesFrontList != null && valuesFrontList.size() == valuesFrontOsList.size()) {
                // Same length: overwrite the elements in place.
                int objectsCount = valuesFrontList.size();
                for (int i = 0; i < objectsCount; i++) {
                    EqualizerValue valuesFrontItem = valuesFrontList.get(i);
                    Long cacheItemIndexvaluesFront = cache.get(valuesFrontItem);
                    if (cacheItemIndexvaluesFront == null) {
                        cacheItemIndexvaluesFront = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesFrontItem, cache);
                    }
                    valuesFrontOsList.setRow(i, cacheItemIndexvaluesFront);
                }
            } else {
                valuesFrontOsList.removeAll();
                if (valuesFrontList != null) {
                    for (EqualizerValue valuesFrontItem : valuesFrontList) {
                        Long cacheItemIndexvaluesFront = cache.get(valuesFrontItem);
                        if (cacheItemIndexvaluesFront == null) {
                            cacheItemIndexvaluesFront = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesFrontItem, cache);
                        }
                        valuesFrontOsList.addRow(cacheItemIndexvaluesFront);
                    }
                }
            }

            OsList valuesRightOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesRightIndex);
            RealmList<EqualizerValue> valuesRightList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesRight();
            if (valuesRightList != null && valuesRightList.size() == valuesRightOsList.size()) {
                // Same length: overwrite the elements in place.
                int objectsCount = valuesRightList.size();
                for (int i = 0; i < objectsCount; i++) {
                    EqualizerValue valuesRightItem = valuesRightList.get(i);
                    Long cacheItemIndexvaluesRight = cache.get(valuesRightItem);
                    if (cacheItemIndexvaluesRight == null) {
                        cacheItemIndexvaluesRight = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesRightItem, cache);
                    }
                    valuesRightOsList.setRow(i, cacheItemIndexvaluesRight);
                }
            } else {
                valuesRightOsList.removeAll();
                if (valuesRightList != null) {
                    for (EqualizerValue valuesRightItem : valuesRightList) {
                        Long cacheItemIndexvaluesRight = cache.get(valuesRightItem);
                        if (cacheItemIndexvaluesRight == null) {
                            cacheItemIndexvaluesRight = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesRightItem, cache);
                        }
                        valuesRightOsList.addRow(cacheItemIndexvaluesRight);
                    }
                }
            }

            OsList valuesRearOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesRearIndex);
            RealmList<EqualizerValue> valuesRearList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesRear();
            if (valuesRearList != null && valuesRearList.size() == valuesRearOsList.size()) {
                // Same length: overwrite the elements in place.
                int objectsCount = valuesRearList.size();
                for (int i = 0; i < objectsCount; i++) {
                    EqualizerValue valuesRearItem = valuesRearList.get(i);
                    Long cacheItemIndexvaluesRear = cache.get(valuesRearItem);
                    if (cacheItemIndexvaluesRear == null) {
                        cacheItemIndexvaluesRear = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesRearItem, cache);
                    }
                    valuesRearOsList.setRow(i, cacheItemIndexvaluesRear);
                }
            } else {
                valuesRearOsList.removeAll();
                if (valuesRearList != null) {
                    for (EqualizerValue valuesRearItem : valuesRearList) {
                        Long cacheItemIndexvaluesRear = cache.get(valuesRearItem);
                        if (cacheItemIndexvaluesRear == null) {
                            cacheItemIndexvaluesRear = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesRearItem, cache);
                        }
                        valuesRearOsList.addRow(cacheItemIndexvaluesRear);
                    }
                }
            }

            OsList valuesLeftOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesLeftIndex);
            RealmList<EqualizerValue> valuesLeftList = ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$valuesLeft();
            if (valuesLeftList != null && valuesLeftList.size() == valuesLeftOsList.size()) {
                // Same length: overwrite the elements in place.
                int objectsCount = valuesLeftList.size();
                for (int i = 0; i < objectsCount; i++) {
                    EqualizerValue valuesLeftItem = valuesLeftList.get(i);
                    Long cacheItemIndexvaluesLeft = cache.get(valuesLeftItem);
                    if (cacheItemIndexvaluesLeft == null) {
                        cacheItemIndexvaluesLeft = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesLeftItem, cache);
                    }
                    valuesLeftOsList.setRow(i, cacheItemIndexvaluesLeft);
                }
            } else {
                valuesLeftOsList.removeAll();
                if (valuesLeftList != null) {
                    for (EqualizerValue valuesLeftItem : valuesLeftList) {
                        Long cacheItemIndexvaluesLeft = cache.get(valuesLeftItem);
                        if (cacheItemIndexvaluesLeft == null) {
                            cacheItemIndexvaluesLeft = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.insertOrUpdate(realm, valuesLeftItem, cache);
                        }
                        valuesLeftOsList.addRow(cacheItemIndexvaluesLeft);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, rowIndex, ((com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) object).realmGet$icon(), false);
        }
    }

    public static SHHPreset createDetachedCopy(SHHPreset realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null once the depth limit is passed, and for a null input; a list item returned
        // this way is added to its list as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth at which
        // it was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SHHPreset unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SHHPreset();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SHHPreset)cachedObject.object;
            }
            unmanagedObject = (SHHPreset)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface unmanagedCopy = (com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) unmanagedObject;
        com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface realmSource = (com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxyInterface) realmObject;
        // Scalars are copied at every depth; only the lists depend on the remaining depth.
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of valuesMaster
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$valuesMaster(null);
        } else {
            RealmList<EqualizerValue> managedListvaluesMaster = realmSource.realmGet$valuesMaster();
            RealmList<EqualizerValue> unmanagedListvaluesMaster = new RealmList<EqualizerValue>();
            // The new list is attached before it is filled, and items are added to it one by one.
            unmanagedCopy.realmSet$valuesMaster(unmanagedListvaluesMaster);
            // Items are copied one level deeper. With currentDepth 0 and maxDepth 1, items are
            // copied at depth 1, which is their own limit.
            int nextDepth = currentDepth + 1;
            int size = managedListvaluesMaster.size();
            for (int i = 0; i < size; i++) {
                EqualizerValue item = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.createDetachedCopy(managedListvaluesMaster.get(i), nextDepth, maxDepth, cache);
                unmanagedListvaluesMaster.add(item);
            }
        }

        // Deep copy of valuesFront
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$valuesFront(null);
        } else {
            RealmList<EqualizerValue> managedListvaluesFront = realmSource.realmGet$valuesFront();
            RealmList<EqualizerValue> unmanagedListvaluesFront = new RealmList<EqualizerValue>();
            unmanagedCopy.realmSet$valuesFront(unmanagedListvaluesFront);
            int nextDepth = currentDepth + 1;
            int size = managedListvaluesFront.size();
            for (int i = 0; i < size; i++) {
                EqualizerValue item = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.createDetachedCopy(managedListvaluesFront.get(i), nextDepth, maxDepth, cache);
                unmanagedListvaluesFront.add(item);
            }
        }

        // Deep copy of valuesRight
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$valuesRight(null);
        } else {
            RealmList<EqualizerValue> managedListvaluesRight = realmSource.realmGet$valuesRight();
            RealmList<EqualizerValue> unmanagedListvaluesRight = new RealmList<EqualizerValue>();
            unmanagedCopy.realmSet$valuesRight(unmanagedListvaluesRight);
            int nextDepth = currentDepth + 1;
            int size = managedListvaluesRight.size();
            for (int i = 0; i < size; i++) {
                EqualizerValue item = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.createDetachedCopy(managedListvaluesRight.get(i), nextDepth, maxDepth, cache);
                unmanagedListvaluesRight.add(item);
            }
        }

        // Deep copy of valuesRear
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$valuesRear(null);
        } else {
            RealmList<EqualizerValue> managedListvaluesRear = realmSource.realmGet$valuesRear();
            RealmList<EqualizerValue> unmanagedListvaluesRear = new RealmList<EqualizerValue>();
            unmanagedCopy.realmSet$valuesRear(unmanagedListvaluesRear);
            int nextDepth = currentDepth + 1;
            int size = managedListvaluesRear.size();
            for (int i = 0; i < size; i++) {
                EqualizerValue item = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.createDetachedCopy(managedListvaluesRear.get(i), nextDepth, maxDepth, cache);
                unmanagedListvaluesRear.add(item);
            }
        }

        // Deep copy of valuesLeft
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$valuesLeft(null);
        } else {
            RealmList<EqualizerValue> managedListvaluesLeft = realmSource.realmGet$valuesLeft();
            RealmList<EqualizerValue> unmanagedListvaluesLeft = new RealmList<EqualizerValue>();
            unmanagedCopy.realmSet$valuesLeft(unmanagedListvaluesLeft);
            int nextDepth = currentDepth + 1;
            int size = managedListvaluesLeft.size();
            for (int i = 0; i < size; i++) {
                EqualizerValue item = com_obvatia_hedphonesapp_model_common_EqualizerValueRealmProxy.createDetachedCopy(managedListvaluesLeft.get(i), nextDepth, maxDepth, cache);
                unmanagedListvaluesLeft.add(item);
            }
        }

        // icon is copied last; the returned object is unmanaged and no longer tied to the realm.
        unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or a closed realm gives a fixed text instead of reading columns that would
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SHHPreset = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valuesMaster:");
        // Lists are shown by size only, for example RealmList<EqualizerValue>[3], so the linked
        // items themselves are not read.
        stringBuilder.append("RealmList<EqualizerValue>[").append(realmGet$valuesMaster().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valuesFront:");
        stringBuilder.append("RealmList<EqualizerValue>[").append(realmGet$valuesFront().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valuesRight:");
        stringBuilder.append("RealmList<EqualizerValue>[").append(realmGet$valuesRight().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valuesRear:");
        stringBuilder.append("RealmList<EqualizerValue>[").append(realmGet$valuesRear().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valuesLeft:");
        stringBuilder.append("RealmList<EqualizerValue>[").append(realmGet$valuesLeft().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon());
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
        // The hash combines realm path, table name and row index, so two proxies for the same row
        // hash alike even though they are different Java objects.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: the upper half is XORed into the lower. A row index
        // of 5 contributes 5, and 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Comparing exact classes means a plain SHHPreset never equals a proxy, even with the same
        // values.
        if (getClass() != o.getClass()) return false;

        com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxy aSHHPreset = (com_obvatia_hedphonesapp_model_common_SHHPresetRealmProxy)o;

        // Two proxies are equal when realm path, table name and row index all match, the same
        // three values the hash uses.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSHHPreset.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSHHPreset.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Objects in the same table of the same realm are told apart by row index alone.
        if (proxyState.getRow$realm().getIndex() != aSHHPreset.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
