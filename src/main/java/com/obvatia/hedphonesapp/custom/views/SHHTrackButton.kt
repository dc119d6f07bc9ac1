/*
 * Adds a background to SHHButton's on and off states: the track drawable when on, none when off.
 */
package com.obvatia.hedphonesapp.custom.views

import android.content.Context
import android.util.AttributeSet

import com.obvatia.hedphonesapp.R

/**
 * SHH tracking button
 */
class SHHTrackButton(context: Context, attrs: AttributeSet) : SHHButton(context, attrs) {

    override fun on() {
        super.on()
        setBackgroundResource(R.drawable.shh_track_button)
    }
    override fun off() {
        super.off()
        // Resource id 0 removes the background.
        setBackgroundResource(0)
    }
}
