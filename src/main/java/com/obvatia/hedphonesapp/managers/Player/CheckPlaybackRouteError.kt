/*
 * Adapts a no-argument error callback into a route callback that ignores the route it receives.
 */
package com.obvatia.hedphonesapp.managers.Player

import kotlin.jvm.functions.Function1
import com.obvatia.hedphonesapp.enums.AudioRoute

internal class CheckPlaybackRouteError(
    private val onError: () -> Unit,
) : Function1<AudioRoute, Unit> {
    override fun invoke(it: AudioRoute) {
        onError()
    }
}
