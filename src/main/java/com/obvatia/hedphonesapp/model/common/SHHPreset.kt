/*
 * Persists an equalizer preset in Realm: a string-resource name, an icon resource, a free-text
 * title and five lists of EqualizerValue, one each for the master, front, rear, left and right
 * directions. The constructor's plain lists are copied into the RealmLists by the init block. The
 * companion object supplies three built-in presets. getValues picks one list from a direction
 * bitmask.
 */
package com.obvatia.hedphonesapp.model.common

import com.google.gson.annotations.Expose
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.common.Constants
import com.obvatia.hedphonesapp.custom.extensions.BitMask
import com.obvatia.hedphonesapp.custom.extensions.hasFlag
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class SHHPreset(name:Int = 0, valuesMaster:List<EqualizerValue> = listOf(),
                    valuesFront:List<EqualizerValue> = listOf(),
                    valuesRight:List<EqualizerValue> = listOf(),
                    valuesRear:List<EqualizerValue> = listOf(),
                    valuesLeft:List<EqualizerValue> = listOf(),
                    icon:Int? = 0): RealmModel {

    companion object {
        /**
         * The only built-in preset that fills all five direction lists, each with SHH_DEFAULT.
         */
        val WORLD = SHHPreset(name = R.string.shh_world,
                valuesMaster = Constants.SHH_DEFAULT,
                valuesFront = Constants.SHH_DEFAULT,
                valuesRight = Constants.SHH_DEFAULT,
                valuesRear = Constants.SHH_DEFAULT,
                valuesLeft = Constants.SHH_DEFAULT,
                icon = R.drawable.ic_shh_world)

        /**
         * Only the front list is filled, so getValues with the Master flag returns an empty list
         * for this preset.
         */
        val CAFE = SHHPreset(name = R.string.shh_cafe,
                valuesFront = Constants.SHH_BOOSTED,
                icon = R.drawable.ic_shh_cafe)

        val STREET = SHHPreset(name = R.string.shh_street,
                valuesFront = Constants.SHH_BOOSTED,
                valuesRear = Constants.SHH_BOOSTED,
                icon = R.drawable.ic_shh_street)
    }

    @Expose
    var name:Int = 0

    @Expose
    var icon:Int = 0

    /**
     * The constructor never sets title, so it stays empty unless assigned later.
     */
    @Expose
    var title:String = ""

    @Expose
    var valuesMaster:RealmList<EqualizerValue> = RealmList()

    @Expose
    var valuesFront:RealmList<EqualizerValue> = RealmList()

    @Expose
    var valuesRear:RealmList<EqualizerValue> = RealmList()

    @Expose
    var valuesLeft:RealmList<EqualizerValue> = RealmList()

    @Expose
    var valuesRight:RealmList<EqualizerValue> = RealmList()


    /**
     * This block is declared after the RealmList properties, so they are already initialized when
     * addAll runs. Moving it above them would leave those lists uninitialized at that point.
     */
    init {
        this.name = name
        this.valuesMaster.addAll(valuesMaster)
        this.valuesFront.addAll(valuesFront)
        this.valuesRight.addAll(valuesRight)
        this.valuesRear.addAll(valuesRear)
        this.valuesLeft.addAll(valuesLeft)
        // A null icon argument is stored as 0.
        this.icon = icon ?: 0
    }


    /**
     * Flags are tested in a fixed order and the first match wins. A mask with Master and Front set
     * returns the master list, Front plus Rear returns the front list, and a mask with none of the
     * five flags falls back to the master list.
     */
    fun getValues(direction: BitMask):List<EqualizerValue> =
        when {
            direction hasFlag HEDBluetoothManager.SHH.Master -> this.valuesMaster
            direction hasFlag HEDBluetoothManager.SHH.Front -> this.valuesFront
            direction hasFlag HEDBluetoothManager.SHH.Rear -> this.valuesRear
            direction hasFlag HEDBluetoothManager.SHH.Left -> this.valuesLeft
            direction hasFlag HEDBluetoothManager.SHH.Right -> this.valuesRight
            else -> this.valuesMaster
        }
}
