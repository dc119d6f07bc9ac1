/*
 * Deferred start that plays on the shared Wi-Fi player only if the shared flag is still set when
 * it runs.
 */
package com.obvatia.hedphonesapp.managers.Player

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

internal class PlayDeferredStart(
    private val waitForQueueUpdate: Ref.BooleanRef,
    private val isNew: Boolean,
    private val restart: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        if (waitForQueueUpdate.element) {
            // This passes true if the item is new or a restart was requested.
            HEDWifiPlayerManager.shared.play(isNew || restart)
        }
    }
}
