/*
 * Deferred action that plays the given song on the manager with the stored queue flag, using the
 * two-argument play call.
 */
package com.obvatia.hedphonesapp.managers.Player

import kotlin.jvm.functions.Function0
import com.obvatia.hedphonesapp.model.Song

internal class PlayWhenRouteReady(
    private val manager: HEDPlayerManager,
    private val song: Song,
    private val addToQueue: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        manager.play(song, addToQueue)
    }
}
