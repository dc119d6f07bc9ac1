/*
 * Turns horizontal flings on a view into onSwipeRight and onSwipeLeft calls, which subclasses
 * override. Touch events go to a GestureDetector whose listener decides the direction.
 */
package com.obvatia.hedphonesapp.custom.views

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {
    private val gestureDetector: GestureDetector = GestureDetector(context, GestureListener())

    /**
     * A null event is not consumed; otherwise the detector's result says whether the event was.
     */
    override fun onTouch(v: View?, event: MotionEvent?) = if (event == null) false
    else gestureDetector.onTouchEvent(event)

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        private val swipeThreshold = 100
        private val velocityThreshold = 100
        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            val deltaY = e2.y - e1.y
            val deltaX = e2.x - e1.x
            var result = false
            // Only flings that are mostly horizontal count, and both distance and speed must
            // exceed 100. dx 150, dy 40 and velocity 300 call onSwipeRight, while vertical flings
            // return false.
            if (abs(deltaX) > abs(deltaY)) {
                if (abs(deltaX) > swipeThreshold && abs(velocityX) > velocityThreshold) {
                    result = if (deltaX > 0) {
                        onSwipeRight()
                    } else {
                        onSwipeLeft()
                    }
                }
            }
            return result
        }
    }

    /**
     * An override returns true to report the fling as handled.
     */
    open fun onSwipeRight() = false
    open fun onSwipeLeft() = false
}
