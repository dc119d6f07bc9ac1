/*
 * Shows an audio information screen with a back chevron toolbar and a button that opens an
 * external page through ACTION_VIEW.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.setToolbar
import com.obvatia.hedphonesapp.databinding.ActivityAudioInfoBinding

class AudioInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityAudioInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAudioInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buttonLearnMore.setOnClickListener {
            val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(INFO_LINK)
            )
            startActivity(intent)
        }

        setToolbar(R.drawable.ic_chevron_left)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super finishes the screen, so it leaves by sliding out to the right while
        // the screen below does not move.
        overridePendingTransition(R.anim.nothing, R.anim.slide_out_right)
    }

    /**
     * This screen shows no values that need refreshing, so the hook required by BaseActivity does
     * nothing.
     */
    override fun refreshValues() {}

    companion object {
        const val INFO_LINK = "http://www.audio-maker.example"
    }
}
