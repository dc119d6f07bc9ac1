/*
 * Runs an onboarding walkthrough that keeps a pager of pages in step with a playlist of six
 * bundled videos, picked by the light or dark theme. When the player moves to the next video on
 * its own, the listener marks the end of a step: it pauses playback or turns on looping, and sets
 * the binding's nextEnabled flag. goToNextStep and goToPreviousStep are reached from the buttons
 * or from horizontal swipes. Each fades the pager out, moves the player and the pager together,
 * then fades the pager back in. Skipping, or continuing past the last page, opens sign-in and
 * finishes; the lifecycle callbacks pause, resume and release the one player.
 */
package com.obvatia.hedphonesapp.activities.modal.walkthrough

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.auth.SignInActivity
import com.obvatia.hedphonesapp.adapters.WalkthroughPagerAdapter
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.views.OnSwipeTouchListener
import com.obvatia.hedphonesapp.databinding.ActivityWalkthroughBinding

class WalkthroughActivity : BaseActivity() {

    /**
     * Set only when onPause actually stopped running playback, so onResume restarts the player
     * only then and not when it was paused at a step boundary.
     */
    private var playerInterrupted = false
    /**
     * Fixed number of indicator dots built in onCreate, set apart from the adapter's page count.
     */
    private val pageIndicatorCount = 4

    lateinit var binding: ActivityWalkthroughBinding
    lateinit var loopMediaPlayer: SimpleExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalkthroughBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.walkthroughPager.adapter = WalkthroughPagerAdapter(supportFragmentManager)
        // Falls back to 0 when the pager has no adapter.
        binding.screenCount = binding.walkthroughPager.adapter?.count ?: 0
        val pageIndicator = arrayOfNulls<ImageView>(pageIndicatorCount)

        if (pageIndicatorCount > 0) {
            for (i in 0 until pageIndicatorCount) {
                pageIndicator[i] = ImageView(this)
                pageIndicator[i]?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pager_indicator_deselected))
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(3, 0, 3, 0)
                binding.walkthroughPagerIndicator.addView(pageIndicator[i], layoutParams)
            }
        }
        // The first dot starts selected to match the pager's initial page 0.
        pageIndicator[0]?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pager_indicator_selected))

        binding.walkthroughPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.currentScreen = position
                // Resets every dot to deselected, then highlights the dot at position; a position
                // equal to pageIndicatorCount leaves the dots as they are.
                if (position != pageIndicatorCount) {
                    for (i in 0 until pageIndicatorCount) {
                        pageIndicator[i]?.setImageDrawable(ContextCompat.getDrawable(this@WalkthroughActivity, R.drawable.pager_indicator_deselected))
                    }
                    pageIndicator[position]?.setImageDrawable(ContextCompat.getDrawable(this@WalkthroughActivity, R.drawable.pager_indicator_selected))
                }
            }
        })

        val swipeTouchListener = object : OnSwipeTouchListener(this) {

            override fun onSwipeRight(): Boolean {
                // Swipes run the same step methods as the buttons, but only while the continue
                // button is enabled.
                if (binding.continueButton.isEnabled) goToPreviousStep()
                return true
            }

            override fun onSwipeLeft(): Boolean {
                if (binding.continueButton.isEnabled) goToNextStep()
                return true
            }
        }

        // Returning true consumes every touch, so the pager cannot be dragged by hand and pages
        // change only through setCurrentItem in the step methods.
        binding.walkthroughPager.setOnTouchListener { view: View?, event: MotionEvent? ->
            swipeTouchListener.onTouch(view, event)
            true
        }

        loopMediaPlayer = SimpleExoPlayer.Builder(this).build()
        binding.walkthroughVideo.player = loopMediaPlayer
        binding.walkthroughVideo.useController = false
        binding.walkthroughVideo.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        // Any night mode other than UI_MODE_NIGHT_NO, including an undefined one, selects the
        // night videos.
        val isDarkTheme = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_NO

        //Create media items
        val step1 = MediaItem.fromUri(Uri.parse("android.resource://" + packageName + "/" + if (isDarkTheme) R.raw.walkthrough_night_1 else R.raw.walkthrough_1))
        val step2 = MediaItem.fromUri(Uri.parse("android.resource://" + packageName + "/" + if (isDarkTheme) R.raw.walkthrough_night_2 else R.raw.walkthrough_2))
        val step3a = MediaItem.fromUri(Uri.parse("android.resource://" + packageName + "/" + if (isDarkTheme) R.raw.walkthrough_night_3 else R.raw.walkthrough_3))
        // Steps 3 and 4 each have an intro clip followed by a loop clip, which the listener
        // repeats until the user advances.
        val step3b = MediaItem.fromUri(Uri.parse("android.resource://" + packageName + "/" + if (isDarkTheme) R.raw.walkthrough_night_4_loop else R.raw.walkthrough_4_loop))
        val step4a = MediaItem.fromUri(Uri.parse("android.resource://" + packageName + "/" + if (isDarkTheme) R.raw.walkthrough_night_5 else R.raw.walkthrough_5))
        val step4b = MediaItem.fromUri(Uri.parse("android.resource://" + packageName + "/" + if (isDarkTheme) R.raw.walkthrough_night_6_loop else R.raw.walkthrough_6_loop))

        //Add media items to player
        loopMediaPlayer.addMediaItems(listOf(step1, step2, step3a, step3b, step4a, step4b))
        loopMediaPlayer.prepare()
        loopMediaPlayer.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {

                // Only automatic transitions count, so the previous() calls in goToPreviousStep do
                // not rerun this step logic.
                if (reason != Player.MEDIA_ITEM_TRANSITION_REASON_AUTO) return

                when (mediaItem) {

                    // Starting step2 means step1 has ended, so playback holds at the start of
                    // step2 until the user continues; the first time, the controls fade in.
                    step2 -> {
                        loopMediaPlayer.pause()
                        binding.nextEnabled = true
                        if (binding.continueButton.visibility != View.VISIBLE) {
                            binding.continueButton.visibility = View.VISIBLE
                            // Alpha is reset to 0 so the fade starts from invisible; the skip
                            // button and indicator are only animated here, not made visible.
                            binding.continueButton.alpha = 0f
                            ViewCompat.animate(binding.continueButton).alpha(1f).setDuration(FADE_DURATION)
                            ViewCompat.animate(binding.skipButton).alpha(1f).setDuration(FADE_DURATION)
                            ViewCompat.animate(binding.walkthroughPagerIndicator).alpha(1f).setDuration(FADE_DURATION)
                        }
                    }

                    // Pausing at the start of step3a ends step2, and the back button is first
                    // shown here.
                    step3a -> {
                        loopMediaPlayer.pause()
                        binding.nextEnabled = true
                        if (binding.buttonBack.visibility != View.VISIBLE) binding.buttonBack.visibility = View.VISIBLE
                    }

                    // Loop clips repeat in place; goToNextStep switches repeat off, so the current
                    // loop plays to its end and the player advances by itself.
                    step3b, step4b -> {
                        loopMediaPlayer.repeatMode = Player.REPEAT_MODE_ONE
                        binding.nextEnabled = true
                    }

                    else -> {
                        // Intro clips such as step4a play straight through into the next item.
                        loopMediaPlayer.repeatMode = Player.REPEAT_MODE_OFF
                    }
                }
            }
        })

        loopMediaPlayer.play()

        // The pager starts fading in after INITIAL_TITLE_DURATION, 4000 ms, and the fade lasts
        // 1000 ms.
        Handler(Looper.getMainLooper()).postDelayed({ ViewCompat.animate(binding.walkthroughPager).alpha(1f).setDuration(FADE_DURATION) }, INITIAL_TITLE_DURATION)
    }

    fun onNextClicked(v: View) {
        goToNextStep()
    }

    fun onBackClicked(v: View) {
        goToPreviousStep()
    }

    fun onSkipClicked(v: View) {
        goToSignIn()
    }

    /**
     * nextEnabled is cleared first so repeated taps or swipes are ignored until the listener or a
     * fade sets it again.
     */
    private fun goToNextStep() {
        binding.nextEnabled = false
        val currentPage = binding.walkthroughPager.currentItem
        val nextPage = currentPage + 1
        // Without an adapter this returns at once, and nextEnabled stays false.
        val totalCount = binding.walkthroughPager.adapter?.count ?: return

        if (nextPage >= totalCount) {
            goToSignIn()
        } else {
            // If a loop is repeating, turning repeat off lets it finish and advance; otherwise the
            // player is paused at a step boundary and needs play().
            if (loopMediaPlayer.repeatMode != Player.REPEAT_MODE_OFF) {
                loopMediaPlayer.repeatMode = Player.REPEAT_MODE_OFF
            } else {
                loopMediaPlayer.play()
            }
            ViewCompat.animate(binding.walkthroughPager).alpha(0f).setDuration(FADE_DURATION).setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {}

                override fun onAnimationEnd(view: View) {
                    // The page changes only once the pager is fully faded out, so the switch is
                    // never seen.
                    binding.walkthroughPager.setCurrentItem(nextPage, false)
                    val handler = Handler(Looper.getMainLooper())
                    // Clears the listener above so the end of this fade-in does not change the
                    // page again; in total that is 1000 ms out, a 2000 ms wait, then 1000 ms in.
                    handler.postDelayed({ ViewCompat.animate(binding.walkthroughPager).alpha(1f).setDuration(FADE_DURATION).setListener(null) }, TRANSITION_DURATION)
                }

                override fun onAnimationCancel(view: View) {}
            })
        }
    }

    private fun goToPreviousStep() {
        val prevPage = binding.walkthroughPager.currentItem - 1
        // Page 0 has no previous page, so nothing happens and nextEnabled is left as it is.
        if (prevPage < 0) return
        binding.nextEnabled = false
        ViewCompat.animate(binding.walkthroughPager).alpha(0f).setDuration(FADE_DURATION).setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationStart(view: View) {}

            override fun onAnimationEnd(view: View) {
                // Pages 2 and 3 each cover an intro and a loop item, so going back to page 2 steps
                // the player back twice; other pages pause, clear looping and step back once.
                if (prevPage == 2) {
                    loopMediaPlayer.previous()
                    loopMediaPlayer.previous()
                } else {
                    loopMediaPlayer.pause()
                    loopMediaPlayer.repeatMode = Player.REPEAT_MODE_OFF
                    loopMediaPlayer.previous()
                }
                binding.walkthroughPager.setCurrentItem(prevPage, false)
                ViewCompat.animate(binding.walkthroughPager).alpha(1f).setDuration(FADE_DURATION).setListener(object : ViewPropertyAnimatorListener {
                    override fun onAnimationStart(view: View) {}
                    override fun onAnimationEnd(view: View) {
                        // The back button hides again on the first page, and nextEnabled comes
                        // back only after the fade-in ends.
                        if (prevPage == 0) binding.buttonBack.visibility = View.GONE
                        binding.nextEnabled = true
                    }

                    override fun onAnimationCancel(view: View) {}
                })
            }

            override fun onAnimationCancel(view: View) {}
        })
    }

    private fun goToSignIn() {
        val intent = Intent(this, SignInActivity::class.java)
        // SINGLE_TOP reuses a sign-in activity already on top, and finish() removes the
        // walkthrough from the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        finish()
    }

    override fun onPause() {
        // Only a player that is actually playing is marked as interrupted.
        if (loopMediaPlayer.isPlaying) {
            loopMediaPlayer.pause()
            playerInterrupted = true
        }
        super.onPause()
    }

    override fun onResume() {
        if (playerInterrupted) {
            loopMediaPlayer.play()
            playerInterrupted = false
        }
        super.onResume()
    }

    override fun onDestroy() {
        // The player is released here and must not be used after this.
        loopMediaPlayer.release()
        super.onDestroy()
    }

    override fun refreshValues() {}

    companion object {
        /**
         * Durations in milliseconds for the pager fades and delays.
         */
        const val TRANSITION_DURATION: Long = 2000
        const val FADE_DURATION: Long = 1000
        const val INITIAL_TITLE_DURATION: Long = 4000
        const val INITIAL_BUTTON_DURATION: Long = 5000
    }
}
