/*
 * Replaces the appear and disappear animators of LayoutTransition with paired X and Y scale
 * animations. Each lasts 300 ms and has no start delay, and the change animations keep their
 * defaults.
 */
package com.obvatia.hedphonesapp.custom.objects

import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.ObjectAnimator

/**
 * Layout transition that scales views in when they appear and out when they disappear.
 */
class MeshLayoutTransition : LayoutTransition() {
    init {
        val appearing = AnimatorSet()
        // The target is null because LayoutTransition points the animator at each view as it
        // animates it.
        appearing.play(ObjectAnimator.ofFloat(null, "scaleX", 0.0f, 1.0f)).with(
            ObjectAnimator.ofFloat(null, "scaleY", 0.0f, 1.0f)
        )
        setAnimator(APPEARING, appearing)
        setDuration(APPEARING, 300)
        // Zero replaces the default delay, so the scale starts at once.
        setStartDelay(APPEARING, 0)
        val disappearing = AnimatorSet()
        disappearing.play(ObjectAnimator.ofFloat(null, "scaleX", 1.0f, 0.0f)).with(
            ObjectAnimator.ofFloat(null, "scaleY", 1.0f, 0.0f)
        )
        setAnimator(DISAPPEARING, disappearing)
        setDuration(DISAPPEARING, 300)
        setStartDelay(DISAPPEARING, 0)
    }
}
