package com.obvatia.hedphonesapp.activities

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.obvatia.hedphonesapp.activities.modal.auth.SignInActivity
import com.obvatia.hedphonesapp.activities.modal.walkthrough.WalkthroughActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Displays the splash screen
 * After a short delay it opens the walkthrough on the first launch, else the main activity if the user is logged in, otherwise the sign in activity
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lifecycleScope cancels this coroutine if the activity is destroyed during the delay.
        // Then no next screen is started.
        lifecycleScope.launch {
            // Keep the splash screen visible for a short time
            delay(500)

            runOnUiThread {
                // The first launch shows the walkthrough, which ends in the sign in activity.
                val startingActivity = if (this@SplashActivity.hedApplication.isFirstLaunch()) {
                    WalkthroughActivity::class.java
                } else if (this@SplashActivity.hedApplication.isLoggedIn) {
                    MainActivity::class.java
                } else {
                    SignInActivity::class.java
                }
                this@SplashActivity.hedApplication.endFirstLaunchIfNeeded()

                // The new screen fades in, and 0 gives the splash no exit animation.
                this@SplashActivity.startActivity(
                    Intent(
                        this@SplashActivity,
                        startingActivity
                    ),
                    ActivityOptions.makeCustomAnimation(
                        this@SplashActivity,
                        android.R.anim.fade_in,
                        0
                    ).toBundle()
                )

                // Finishing drops the splash from the back stack, so Back from the next screen
                // does not return here.
                this@SplashActivity.finish()
            }
        }
    }
}
