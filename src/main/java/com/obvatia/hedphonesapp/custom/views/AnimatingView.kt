/*
 * A base view that starts its animators when it becomes visible and stops them when it becomes
 * invisible or gone. setVisibility records the last applied state in isAnimating, so a change
 * between INVISIBLE and GONE does not end the animators twice. Subclasses fill animators and set
 * themselves up in commonInit, which runs from the View constructor before the subclass's own
 * property initializers.
 */
package com.obvatia.hedphonesapp.custom.views

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.obvatia.hedphonesapp.enums.AnimStatus
import timber.log.Timber

abstract class AnimatingView : View {
    protected val animators: MutableList<Animator> = ArrayList()

    private var isAnimating = false //Keep track of which status was last set

    constructor(context: Context) : super(context) {
        commonInit()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        commonInit()
    }

    protected abstract fun commonInit()

    override fun setVisibility(visibility: Int) {
        // Setting the current visibility again returns here without touching the animators.
        if(getVisibility() != visibility) {
            super.setVisibility(visibility)
            Timber.tag("HED-Player").d("Changing visibility, animating $isAnimating")
            when (visibility) {
                INVISIBLE, GONE -> {
                    if(isAnimating) {
                        isAnimating = false
                        setAnimationStatus(AnimStatus.END)
                    }
                }
                else -> {
                    if(!isAnimating) {
                        isAnimating = true
                        setAnimationStatus(AnimStatus.START)
                    }
                }
            }
        }
    }

    protected open fun setAnimationStatus(animStatus: AnimStatus) {
        Timber.d("Setting view animation status $animStatus")
        // The size is read once and the loop goes by index, so the animators list must not change
        // while this runs.
        val size = animators.size
        when (animStatus) {
            AnimStatus.START -> {
                if(size > 0) {
                    var i = 0
                    do {
                        val animator = animators[i]
                        // Ending each animator before starting it again makes START replay from
                        // the beginning even if the animator is still running.
                        animator.end()
                        animator.start()
                        ++i
                    } while(i < size)
                }
            }
            AnimStatus.END -> {
                if(size > 0) {
                    var i = 0
                    do {
                        val animator = animators[i]
                        // Both INVISIBLE and GONE lead here; each animator is canceled and then
                        // ended.
                        animator.cancel()
                        animator.end()
                        ++i
                    } while(i < size)
                }
            }
            else -> {

            }
        }
    }
}
