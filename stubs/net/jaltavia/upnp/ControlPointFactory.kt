/*
 * Part of the stand-in for the net.jaltavia.upnp control point library, which can't be had here:
 * creates a control point whose callbacks run through the given executor.
 */
package net.jaltavia.upnp

object ControlPointFactory {
    fun create(executor: ((Runnable) -> Unit)? = null): ControlPoint = ControlPoint(executor ?: { it.run() })
}
