/*
 * Repeat modes for playback that cycle OFF, ALL, ONE and back to OFF. They convert to and from the
 * repeat message mode of the Unity protocol.
 */
package com.obvatia.hedphonesapp.enums

import unnamed.Unity

enum class LoopMode {
    OFF, ALL, ONE;

    /**
     * Each read advances one step, so three steps from any mode return to that mode.
     */
    val nextMode: LoopMode
        get() {
            return when (this) {
                OFF -> ALL
                ALL -> ONE
                ONE -> OFF
            }
        }

    companion object {
        /**
         * A null or unmatched mode maps to OFF.
         */
        fun fromRepeatMessageMode(mode: Unity.RepeatMessage.Mode?): LoopMode {
            return when (mode) {
                Unity.RepeatMessage.Mode.ALL -> LoopMode.ALL
                Unity.RepeatMessage.Mode.ONE -> LoopMode.ONE
                else -> LoopMode.OFF
            }
        }
    }

    /**
     * Inverse of fromRepeatMessageMode for all three modes.
     */
    val asRepeatMessageMode: Unity.RepeatMessage.Mode
        get() {
            return when (this) {
                OFF -> Unity.RepeatMessage.Mode.OFF
                ALL -> Unity.RepeatMessage.Mode.ALL
                ONE -> Unity.RepeatMessage.Mode.ONE
            }
        }
}
