/*
 * Holds a titled equalizer setting entry with a nullable selection flag, an optional icon and
 * click callback, and an optional equalizer or SHH preset.
 */
package com.obvatia.hedphonesapp.model

import com.obvatia.hedphonesapp.model.common.EqualizerPreset
import com.obvatia.hedphonesapp.model.common.SHHPreset

class EqualizerSettingItem constructor(
    var title: String,
    var isSelected: Boolean? = false,
    val icon: Int? = null,
    var onIconClick: (() -> Unit)? = null,
    var equalizerPreset: EqualizerPreset? = null,
    var shhPreset: SHHPreset? = null
)
