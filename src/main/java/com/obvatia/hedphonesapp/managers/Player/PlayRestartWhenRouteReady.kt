/*
 * Deferred action that plays the given song on the manager with the queue flag, passing true as
 * the third argument.
 */
package com.obvatia.hedphonesapp.managers.Player

import kotlin.jvm.functions.Function0
import com.obvatia.hedphonesapp.model.Song

internal class PlayRestartWhenRouteReady(
    private val manager: HEDPlayerManager,
    private val song: Song,
    private val addToQueue: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        manager.play(song, addToQueue, true)
    }
}
