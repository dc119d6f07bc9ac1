/*
 * Two-state marker for an animation, either at its start or at its end.
 */
package com.obvatia.hedphonesapp.enums

enum class AnimStatus {
    START, END
}
