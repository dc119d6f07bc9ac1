/*
 * Route callback that ignores the route it receives and just runs the ready callback.
 */
package com.obvatia.hedphonesapp.managers.Player

import kotlin.jvm.functions.Function1
import com.obvatia.hedphonesapp.enums.AudioRoute

internal class CheckPlaybackRouteReady(
    private val onRouteReady: () -> Unit,
) : Function1<AudioRoute, Unit> {
    override fun invoke(it: AudioRoute) {
        onRouteReady()
    }
}
