/*
 * Lets the user pick one audio quality filter from a single-choice list, or turn the filter off.
 * The list holds every AudioQuality except HI_RES_192_KHZ, followed by a Disabled entry. The
 * user's saved quality is pre-selected, and Disabled is used when nothing matches. The choice is
 * only written to the user, inside a Realm transaction, when the positive button is pressed.
 * Closing the screen by button or by back slides it out.
 */
package com.obvatia.hedphonesapp.activities.modal.library

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.adapters.SettingsToggleAdapter
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.setToolbar
import com.obvatia.hedphonesapp.databinding.ActivityAudioQualityFilterBinding
import com.obvatia.hedphonesapp.enums.AudioQuality
import com.obvatia.hedphonesapp.model.SettingItem
import com.obvatia.hedphonesapp.model.User

import io.realm.Realm

class AudioQualityFilterActivity : BaseActivity() {
    private var listAdapter: SettingsToggleAdapter<String>? = null
    /**
     * Each item's value is the enum constant's name, which onSelectAudioQuality later matches back
     * to an AudioQuality by name.
     */
    private val audioQualityItems: List<SettingItem<String>> by lazy {
        AudioQuality.values()
            .filterNot { it == AudioQuality.HI_RES_192_KHZ }
            .map {
                SettingItem(
                    this.getString(it.labelId),
                    null,
                    it.name,
                    true,
                    false,
                )
            }
    }

    /**
     * Its value is the localized "disabled" text, which matches no enum name, so choosing it
     * stores null.
     */
    private val disabledItem: SettingItem<String> by lazy {
        SettingItem(
            title = this.getString(R.string.disabled),
            value = this.getString(R.string.disabled),
        )
    }

    /**
     * Read from the application each time it is used, not cached on the activity.
     */
    private val user: User
        get() = this.hedApplication.user

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAudioQualityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Toolbar configuration
        setToolbar(R.drawable.ic_chevron_down, false)

        // List configuration
        listAdapter = SettingsToggleAdapter(settingItems = this.getAudioQualityFilterOptions(), checkIconAlpha = 1.0f)
        // A null saved quality gives a null name and matches nothing, so Disabled is selected. A
        // saved HI_RES_192_KHZ also has no item in the list and falls back to Disabled.
        listAdapter?.selectItem(this.audioQualityItems.firstOrNull { it.value == user.audioQuality?.name } ?: this.disabledItem)

        // List configuration
        binding.recyclerViewOptions.apply {
            setHasFixedSize(true)
            // Turns off item animations, so selection changes are redrawn in place.
            itemAnimator = null
            // Setup adapter
            adapter = listAdapter
        }

        // Save the selected quality and close
        binding.buttonPositive.setOnClickListener {
            // With no selection the empty string matches no enum name, so the filter is cleared to
            // null.
            onSelectAudioQuality(listAdapter?.selectedItem?.value ?: "")
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.connection_status_menu, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.connection_status) {
            showWifiSettings()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the closing transition slides the screen out instead of using the
        // default animation.
        overridePendingTransition(R.anim.nothing, R.anim.slide_out)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nothing, R.anim.slide_out)
    }

    // MARK:- Refresh Data Interface Implementation -
    override fun refreshValues() {
        // No implementation needed
    }

    // MARK:- View Helpers -
    private fun getAudioQualityFilterOptions(): List<SettingItem<String>> {
        val options = this.audioQualityItems.toMutableList()
        options.add(this.disabledItem)
        return options
    }

    // MARK:- Events Handler -
    private fun onSelectAudioQuality(audioSelected: String) {
        // Example: "Disabled" or "" gives null, which clears the filter.
        updateAudioQualityFilter(AudioQuality.values().firstOrNull { it.name == audioSelected })
    }

    private fun updateAudioQualityFilter(audioQuality: AudioQuality? = null) {
        // use closes this Realm instance once the transaction has committed the change to the
        // user.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                user.audioQuality = audioQuality
            }
        }
    }
}
