/*
 * Route callback that ignores the route it receives, runs the error callback and then broadcasts
 * the DidFailFullFiConnection notification with the manager's context.
 */
package com.obvatia.hedphonesapp.managers.Player

import kotlin.jvm.functions.Function1
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.enums.AudioRoute
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications

internal class CheckPlaybackRouteFailure(
    private val onError: () -> Unit,
    private val manager: HEDPlayerManager,
) : Function1<AudioRoute, Unit> {
    override fun invoke(it: AudioRoute) {
        // The error callback runs before the broadcast, so receivers are notified only after it
        // returns.
        onError()
        HEDApplication.broadcast(HEDPlayerNotifications.DidFailFullFiConnection.toString(),
            manager.context.get())
    }
}
