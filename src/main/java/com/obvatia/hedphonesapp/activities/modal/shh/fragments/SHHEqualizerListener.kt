/*
 * Receives equalizer callbacks when a preset is enabled and when a new array of boolean statuses
 * arrives.
 */
package com.obvatia.hedphonesapp.activities.modal.shh.fragments

import com.obvatia.hedphonesapp.model.common.SHHPreset

interface SHHEqualizerListener {
    fun onSHHPresetEnabled(shhPreset: SHHPreset)

    fun onStatusesUpdated(statuses: BooleanArray)
}
