/*
 * Switches between on and off background drawables after SHHButton handles each state change; it
 * does no custom drawing.
 */
package com.obvatia.hedphonesapp.custom.views

import android.content.Context
import android.util.AttributeSet
import com.obvatia.hedphonesapp.R

class SHHStaticButton(context: Context, attrs: AttributeSet) : SHHButton(context, attrs) {
    override fun on() {
        super.on()
        setBackgroundResource(R.drawable.shh_static_button_on)
    }

    override fun off() {
        super.off()
        setBackgroundResource(R.drawable.shh_static_button_off)
    }
}
