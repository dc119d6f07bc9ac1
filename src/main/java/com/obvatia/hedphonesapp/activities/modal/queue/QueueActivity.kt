/*
 * Full-screen activity that shows the queue layout, sliding in from the right when opened and back
 * out to the right on back.
 */
package com.obvatia.hedphonesapp.activities.modal.queue

import android.os.Bundle
import android.view.View
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.setToolbar
import com.obvatia.hedphonesapp.databinding.ActivityQueueBinding

class QueueActivity : BaseActivity() {
    private lateinit var binding: ActivityQueueBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content lay out behind the system bars while keeping insets stable as bars show or
        // hide.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        this.binding = ActivityQueueBinding.inflate(layoutInflater)
        this.setContentView(this.binding.root)

        // Called in onCreate, this sets the opening animation.
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        this.setToolbar(R.drawable.ic_chevron_left, false)
    }
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Placed after super, which finishes the activity, so the reverse slide applies to the
        // closing transition.
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Left empty, so this screen refreshes nothing when the base activity asks.
     */
    override fun refreshValues() {

    }
}
