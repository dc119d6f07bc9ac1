/*
 * Deferred action that starts the given station on the manager with the stored pause flag, using
 * playRadio's two-argument call.
 */
package com.obvatia.hedphonesapp.managers.Player

import kotlin.jvm.functions.Function0
import com.obvatia.hedphonesapp.model.Station

internal class PlayRadioWhenRouteReady(
    private val manager: HEDPlayerManager,
    private val station: Station,
    private val shouldPauseRadio: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        manager.playRadio(station, shouldPauseRadio)
    }
}
