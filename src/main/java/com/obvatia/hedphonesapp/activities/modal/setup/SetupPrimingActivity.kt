/*
 * Shows the setup priming screen with its skip button hidden and a toolbar set. Either button
 * opens SetupActivity and finishes this activity, so going back does not return here. Skipping
 * also passes a flag to SetupActivity.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.setToolbar
import com.obvatia.hedphonesapp.databinding.ActivitySetupPrimingBinding

class SetupPrimingActivity : BaseActivity() {

    private lateinit var binding : ActivitySetupPrimingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySetupPrimingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buttonSkip.visibility = View.GONE

        setToolbar()
    }

    fun onContinueClicked(v: View) {
        // Passing 0 for both animation resources suppresses the enter and exit transition.
        startActivity(Intent(this, SetupActivity::class.java), ActivityOptions.makeCustomAnimation(this, 0,0).toBundle())
        finish()
    }

    fun onSkipClicked(v: View) {
        // Unlike continue, this adds skip_unit_setup=true and keeps the default transition.
        startActivity(Intent(this, SetupActivity::class.java).apply {
            putExtra("skip_unit_setup", true)
        })
        finish()
    }

    /**
     * This screen holds no values, so the required override has nothing to refresh.
     */
    override fun refreshValues() {
    }
}
