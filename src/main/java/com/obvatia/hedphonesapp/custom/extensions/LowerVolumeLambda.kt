/*
 * Float callback that passes each normalized volume to the activity's setMeshVolume.
 */
package com.obvatia.hedphonesapp.custom.extensions

import android.app.Activity

private class LowerVolumeLambda(private val activity: Activity) : (Float) -> Unit {
    override fun invoke(normalizedVolume: Float) {
        activity.setMeshVolume(normalizedVolume)
    }

}
