package com.obvatia.hedphonesapp.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Base of the SHH direction buttons: holds the on/off state. Subclasses change their look in
 * on() and off() after calling through to these.
 */
abstract class SHHButton(context: Context, attrs: AttributeSet) : View(context, attrs) {

    var isOn = false
        private set

    open fun on() {
        isOn = true
    }

    open fun off() {
        isOn = false
    }
}
