/*
 * Deferred action that starts the given station on the manager, passing true as the third argument
 * of playRadio.
 */
package com.obvatia.hedphonesapp.managers.Player

import kotlin.jvm.functions.Function0
import com.obvatia.hedphonesapp.model.Station

internal class PlayRadioRestartWhenRouteReady(
    private val manager: HEDPlayerManager,
    private val station: Station,
    private val shouldPauseRadio: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        manager.playRadio(station, shouldPauseRadio, true)
    }
}
