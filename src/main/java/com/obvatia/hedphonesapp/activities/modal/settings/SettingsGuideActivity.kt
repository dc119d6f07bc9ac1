/*
 * Shows a five-page swipeable guide with a video above it, where each page is a
 * SettingsGuideFragment built from a GuideInfo passed as JSON in its arguments. The clip set, day
 * or night, is picked once from the UI night-mode bits, and each page change plays the clip at the
 * same index. The back and next buttons step the pager one page and finish the activity when they
 * step past either end.
 */
package com.obvatia.hedphonesapp.activities.modal.settings

import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.settings.fragments.SettingsGuideFragment
import com.obvatia.hedphonesapp.adapters.PagerAdapter
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.databinding.ActivitySettingsGuideBinding
import com.obvatia.hedphonesapp.model.GuideInfo
import com.obvatia.hedphonesapp.model.GuideInfoRow

/**
 * Bundle key under which each guide page receives its GuideInfo serialized as a JSON string.
 */
const val GUIDE_INFO_ARG_KEY = "guideInfo"

class SettingsGuideActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingsGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingsGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // Masking leaves only the night bits of uiMode, so the when below compares against
        // NIGHT_NO and NIGHT_YES alone.
        val currentNightMode = resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK

        // Index i of this array is the clip for pager page i, so it must keep the same length as
        // getFragmentArray(); a shorter array would make onPageSelected index past its end. Any
        // mode other than NIGHT_NO, including undefined, gets the night clips.
        val videoResources = when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO ->
                arrayOf(
                    R.raw.guide_1,
                    R.raw.guide_2,
                    R.raw.guide_3,
                    R.raw.guide_4,
                    R.raw.guide_5
                )
            Configuration.UI_MODE_NIGHT_YES ->
                arrayOf(
                    R.raw.guide_night_1,
                    R.raw.guide_night_2,
                    R.raw.guide_night_3,
                    R.raw.guide_night_4,
                    R.raw.guide_night_5
                )
            else ->
                arrayOf(
                    R.raw.guide_night_1,
                    R.raw.guide_night_2,
                    R.raw.guide_night_3,
                    R.raw.guide_night_4,
                    R.raw.guide_night_5
                )
        }

        // The clip for page 0 is started here because the listener below runs only when the
        // selected page changes.
        setVideo(videoResources.first())

        binding.guidePager.adapter = PagerAdapter(supportFragmentManager, getFragmentArray())
        binding.guidePagerIndicator.setupWithViewPager(binding.guidePager)

        // Falls back to 0 screens if the pager has no adapter.
        binding.screenCount = binding.guidePager.adapter?.count ?: 0
        binding.guidePager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.currentScreen = position

                setVideo(videoResources[position])
            }
        })
    }

    override fun refreshValues() {
        binding.guideVideo.start()
    }

    override fun finish() {
        super.finish()

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onBackPressed() {
        // For example, from page 0 previousIndex is -1 and the activity finishes; from page 3 the
        // pager moves to page 2.
        val previousIndex = binding.guidePager.currentItem - 1

        if (previousIndex < 0) finish() else binding.guidePager.currentItem = previousIndex
    }

    @Suppress("UNUSED_PARAMETER")
    fun onClose(v: View) {
        finish()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onBackClicked(v: View) {
        onBackPressed()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onNextClicked(v: View) {
        // On the last of five pages nextIndex is 5, which is not below the count of 5, so the
        // activity finishes instead of moving.
        val nextIndex = binding.guidePager.currentItem + 1

        if (nextIndex >= (binding.guidePager.adapter?.count ?: 0))
            finish()
        else
            binding.guidePager.currentItem += 1
    }

    private fun setVideo(videoResource: Int) {
        // Builds an android.resource URI from the package name and raw resource id, so the clip
        // plays from the app's own resources.
        binding.guideVideo.setVideoURI(Uri.parse("android.resource://" + packageName + "/" + videoResource))
        // AUDIOFOCUS_NONE keeps the video from requesting audio focus, so audio that is already
        // playing is not interrupted.
        binding.guideVideo.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        binding.guideVideo.start()
    }

    private fun getFragmentArray(): Array<Fragment> {
        val fragments = arrayOf<Fragment>(
            SettingsGuideFragment(),
            SettingsGuideFragment(),
            SettingsGuideFragment(),
            SettingsGuideFragment(),
            SettingsGuideFragment()
        )

        // One Bundle per fragment; the bundles are attached first and filled below, which works
        // because the fragments hold the same Bundle objects.
        val arguments = arrayOf(
            Bundle(),
            Bundle(),
            Bundle(),
            Bundle(),
            Bundle()
        )

        fragments.forEachIndexed { index, fragment ->
            fragment.arguments = arguments[index]
        }

        // The first three pages get a title, a null second field and three action rows; pages 3
        // and 4 get a title and a description text with no rows. Each GuideInfo goes through Gson
        // because the Bundle stores it as a string.
        var guideInfo = GuideInfo(getString(R.string.guide_power_button), null,
            GuideInfoRow(getString(R.string.guide_tap_once), getString(R.string.guide_start_bluetooth_pairing)),
            GuideInfoRow(getString(R.string.guide_hold_three_seconds), getString(R.string.guide_turn_on_headphones)),
            GuideInfoRow(getString(R.string.guide_hold_ten_seconds), getString(R.string.guide_reset_headphones)))
        arguments[0].putString(GUIDE_INFO_ARG_KEY, Gson().toJson(guideInfo))

        guideInfo = GuideInfo(getString(R.string.guide_up_and_down_buttons), null,
            GuideInfoRow(getString(R.string.guide_tap_once), getString(R.string.guide_change_volume)),
            GuideInfoRow(getString(R.string.guide_tap_and_hold), getString(R.string.guide_change_volume_continuously)),
            GuideInfoRow(getString(R.string.guide_double_tap), getString(R.string.guide_switch_track)))
        arguments[1].putString(GUIDE_INFO_ARG_KEY, Gson().toJson(guideInfo))

        guideInfo = GuideInfo(getString(R.string.guide_action_button), null,
            GuideInfoRow(getString(R.string.guide_tap_once), getString(R.string.guide_play_pause_music)),
            GuideInfoRow(getString(R.string.guide_tap_once), getString(R.string.guide_answer_or_hang_up_call)),
            GuideInfoRow(getString(R.string.guide_tap_and_hold), getString(R.string.guide_reject_incoming_call)))
        arguments[2].putString(GUIDE_INFO_ARG_KEY, Gson().toJson(guideInfo))

        guideInfo = GuideInfo(getString(R.string.function_button),
                getString(R.string.guide_function_button_info))
        arguments[3].putString(GUIDE_INFO_ARG_KEY, Gson().toJson(guideInfo))

        guideInfo = GuideInfo(getString(R.string.guide_usb_c_connection),
                getString(R.string.guide_usb_c_connection_info))
        arguments[4].putString(GUIDE_INFO_ARG_KEY, Gson().toJson(guideInfo))

        return fragments
    }
}
