package com.obvatia.hedphonesapp.custom.objects

import android.content.Context
import android.util.AttributeSet

/**
 * The app's swipe-to-reveal row (root of item_media and item_saved_headphones). The library
 * layout does the dragging; this subclass gives the layouts one type to name.
 */
class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.chauthai.swipereveallayout.SwipeRevealLayout(context, attrs)
