/*
 * Fragment helpers that pass toolbar, share-sheet and permission calls on to the host activity,
 * cast to AppCompatActivity, BaseActivity or MainActivity; the safe-cast helpers do nothing when
 * the host is another type. The bottom-sheet helpers build menus: a song either goes straight to
 * the external share sheet or opens a menu of mesh recipients. A station menu adds the station to
 * or removes it from the user's library, sends that library through HEDGRPCAPIManager, and on
 * success reloads playlists on the main thread. toggleCharacteristic writes an on/off state to a
 * Bluetooth characteristic and logs an analytics start or end event.
 */
package com.obvatia.hedphonesapp.custom.extensions

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.equalizer.fragments.BottomSheetMenuDialogFragment
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventState
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.model.MenuOption
import com.obvatia.hedphonesapp.model.MeshUser
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.Station
import com.obvatia.hedphonesapp.model.StationLibrary
import com.obvatia.hedphonesapp.model.common.Common
import io.realm.Realm
import io.realm.kotlin.isManaged
import timber.log.Timber

/**
 * Null when the fragment is detached, because its context is null then.
 */
val Fragment.hedApplication: HEDApplication?
    get() = context?.hedApplication

/**
 * requireContext throws IllegalStateException if the fragment is not attached.
 */
val Fragment.requireHedApplication: HEDApplication
    get() = requireContext().hedApplication

val Fragment.baseActivity: BaseActivity?
    get() = activity as? BaseActivity

/**
 * Binds the toolbar to this fragment's NavController, then hides the activity's current action bar
 * before handing the toolbar and back icon to the activity-level setToolbar.
 */
fun Fragment.setToolbar(toolbar: Toolbar?, backIconId: Int = R.drawable.ic_chevron_left) {
    if (toolbar == null) return
    val navController = findNavController()
    toolbar.setupWithNavController(navController)
    (activity as? AppCompatActivity)?.let {
        it.supportActionBar?.hide()
        it.setToolbar(toolbar, backIconId)
    }
}

/**
 * The up indicator changes only when an icon id is given and the activity has a support action
 * bar, so the default null leaves it as it is.
 */
fun Fragment.setToolbarLeftIcon(leftIcon: Int? = null) {
    (activity as? AppCompatActivity)?.supportActionBar?.let {
        leftIcon?.let(it::setHomeAsUpIndicator)
    }
}

/**
 * This and the MainActivity helpers below return null and do nothing when the host is not a
 * MainActivity.
 */
fun Fragment.showToolbarLogo(show: Boolean) = (activity as? MainActivity)?.showToolbarLogo(show)

fun Fragment.setToolbarTitle(title: String) =
    (activity as? MainActivity)?.setToolbarTitle(title)

fun Fragment.showProfilePicture(show: Boolean) =
    (activity as? MainActivity)?.showProfilePicture(show)

fun Fragment.showFilterButton(
    show: Boolean,
    provider: Common.Provider? = null,
    onClick: (() -> Unit)? = null,
) = (activity as? MainActivity)?.showFilterButton(show, provider, onClick)

fun Fragment.createDashboardTransition(
    enter: Boolean,
    nextAnim: Int,
    containerView: View,
): Animation? {
    // A zero resource id means no animation, so null is returned and nothing is loaded.
    if (nextAnim == 0) return null
    return AnimationUtils.loadAnimation(context, nextAnim)?.also { animation ->
        animation.setAnimationListener(object : Animation.AnimationListener {
            // Entering: the container stays hidden while the transition runs, then fades in from 0
            // to 1 over dashboard_animation_duration once the transition ends.
            override fun onAnimationEnd(p0: Animation?) {
                if (enter) {
                    containerView.alpha = 1.0f
                    AlphaAnimation(0.0f, 1.0f).apply {
                        duration = resources.getInteger(R.integer.dashboard_animation_duration).toLong()
                        containerView.startAnimation(this)
                    }
                }
            }

            // Alpha is set to 0 first for the enter case. On exit it goes back to 1 and fades to
            // 0, and fillAfter keeps it invisible after the fade.
            override fun onAnimationStart(p0: Animation?) {
                containerView.alpha = 0.0f
                if (!enter) {
                    containerView.alpha = 1.0f
                    AlphaAnimation(1.0f, 0.0f).apply {
                        fillAfter = true
                        duration = resources.getInteger(R.integer.dashboard_animation_duration).toLong()
                        containerView.startAnimation(this)
                    }
                }
            }

            override fun onAnimationRepeat(p0: Animation?) = Unit
        })
    }
}

/**
 * Only the four listed characteristics are written. Any other characteristic does nothing and
 * onSuccess is not called. For example, on=true with ANCState writes State.On.value, sends a Start
 * event and calls onSuccess(true).
 */
fun Fragment.toggleCharacteristic(
    on: Boolean,
    characteristic: HEDBluetoothManager.HEDCharacteristic,
    analyticsEvent: HEDAnalyticsEventType,
    onSuccess: ((Boolean) -> Unit)? = null,
) {
    try {
        val state = if (on) HEDBluetoothManager.State.On else HEDBluetoothManager.State.Off
        when (characteristic) {
            HEDBluetoothManager.HEDCharacteristic.ANCState,
            HEDBluetoothManager.HEDCharacteristic.SHHStatus,
            HEDBluetoothManager.HEDCharacteristic.EqualizerStatus,
            HEDBluetoothManager.HEDCharacteristic.AwareStatus,
            -> {
                HEDBluetoothManager.shared.setValue(characteristic, state.value)
                HEDAPIManager.shared.analyticsEvent(
                    analyticsEvent,
                    if (on) HEDAnalyticsEventState.Start else HEDAnalyticsEventState.End,
                    hashMapOf(),
                )
                onSuccess?.invoke(on)
            }

            else -> Unit
        }
    } catch (exception: HEDBluetoothManager.HEDBluetoothException) {
        Timber.e("Error toggling $characteristic $on")
    }
}

fun Fragment.openShareSheet(
    title: String? = null,
    message: String,
    subject: String? = null,
) {
    (activity as? AppCompatActivity)?.let {
        it.openShareSheet(title, message, subject)
    }
}

fun Fragment.openSongBottomSheetMenu(song: Song) {
    // Returns with no UI when the song has no external link or the host is not a BaseActivity.
    val songLink = song.playableItem?.externalLink ?: return
    val activity = (activity as? BaseActivity) ?: return
    val meshUsers = activity.hedApplication.currentMesh?.users ?: listOf()

    // With no mesh, or at most one user, the link is shared externally at once. With three users,
    // a two-option menu is shown instead.
    if (hedApplication?.currentMesh == null || meshUsers.size <= 1) {
        openShareSheet(message = songLink)
    } else {
        // The dialog is built before its options so each option's lambda can capture it and call
        // dismiss; options go into the same list object handed to the dialog.
        val menuOptions = mutableListOf<MenuOption>()
        val bottomSheetMenuDialogFragment =
            BottomSheetMenuDialogFragment(song = song, menuOptions = menuOptions)
        menuOptions.add(
            MenuOption(title = getString(R.string.share_to_mesh)) {
                bottomSheetMenuDialogFragment.dismiss()
                openMeshSheetMenu(song, meshUsers)
            },
        )
        menuOptions.add(
            MenuOption(title = getString(R.string.share_to_external)) {
                bottomSheetMenuDialogFragment.dismiss()
                openShareSheet(message = songLink)
            },
        )
        bottomSheetMenuDialogFragment.show(
            parentFragmentManager,
            BottomSheetMenuDialogFragment::class.simpleName,
        )
    }
}

fun Fragment.openStationBottomSheetMenu(station: Station) {
    val menuOptions = mutableListOf<MenuOption>()
    val bottomSheetMenuDialogFragment =
        BottomSheetMenuDialogFragment(station = station, menuOptions = menuOptions)
    // The user's stored library for the station's provider is copied out of Realm, so it can be
    // edited without a write transaction. A fresh StationLibrary is used if none is stored. With
    // no provider it is null and no library option appears.
    val stationLibrary = station.provider
        ?.let { hedApplication?.user?.getStationLibrary(it) }
        ?.let { library -> Realm.getDefaultInstance().use { realm -> realm.copyFromRealm(library) } }
        ?: station.provider?.let(::StationLibrary)
    // Membership is checked by identifier once, when the menu is built, and that value also picks
    // the action when the option is tapped.
    val inLibrary = stationLibrary?.stations?.any { it.identifier == station.identifier } == true
    val addToLibraryTitle =
        if (inLibrary) getString(R.string.remove_from_library) else getString(R.string.add_to_library)
    if (stationLibrary != null) {
        menuOptions.add(
            MenuOption(title = addToLibraryTitle) {
                if (inLibrary) {
                    // Removal rebuilds the list without entries whose identifier matches. Adding
                    // copies a managed station to an unmanaged one first.
                    stationLibrary.stations = stationLibrary.stations?.filter {
                        it.identifier != station.identifier
                    }?.toRealmList()
                } else {
                    stationLibrary.stations?.add(if (station.isManaged()) Realm.getDefaultInstance().use { realm -> realm.copyFromRealm(station) } else station)
                }
                // The success callback posts getPlaylists to the main looper. The failure callback
                // shows an error only if the host is still a BaseActivity. The dialog closes right
                // away, without waiting for either callback.
                HEDGRPCAPIManager.shared.sendStationLibrary(stationLibrary, {
                    Handler(Looper.getMainLooper()).post {
                        HEDGRPCAPIManager.shared.getPlaylists()
                    }
                }, {
                    (activity as? BaseActivity)?.showCancelableMessage(R.string.station_library_update_error)
                })
                bottomSheetMenuDialogFragment.dismiss()
            },
        )
    }
    // The share option is added only when the station has an external link.
    station.playableItem?.externalLink?.let { externalLink ->
        menuOptions.add(
            MenuOption(title = getString(R.string.share_station)) {
                bottomSheetMenuDialogFragment.dismiss()
                openShareSheet(message = externalLink)
            },
        )
    }
    bottomSheetMenuDialogFragment.show(
        parentFragmentManager,
        BottomSheetMenuDialogFragment::class.simpleName,
    )
}

fun Fragment.openMeshSheetMenu(song: Song, meshUsers: List<MeshUser>) {
    // A hard cast, so a host that is not a BaseActivity throws ClassCastException. No current mesh
    // returns without a menu.
    val baseActivity = activity as BaseActivity
    val mesh = baseActivity.hedApplication.currentMesh ?: return
    val menuOptions = mutableListOf<MenuOption>()
    val bottomSheetMenuDialogFragment = BottomSheetMenuDialogFragment(
        menuOptions = menuOptions,
        title = getString(R.string.share_to)
    )
    menuOptions.add(
        MenuOption(title = getString(R.string.mesh_group)) {
            // The group option passes sender 0, while each user option below passes that user's
            // id.
            mesh.sendMedia(song, baseActivity, sender = 0)
            bottomSheetMenuDialogFragment.dismiss()
        },
    )
    meshUsers.forEach {
        // The user's own id is skipped, so no one can send media to themselves.
        if (it.id != mesh.myId) {
            menuOptions.add(
                MenuOption(title = it.name) {
                    mesh.sendMedia(song, baseActivity, sender = it.id)
                    bottomSheetMenuDialogFragment.dismiss()
                },
            )
        }
    }
    bottomSheetMenuDialogFragment.show(
        parentFragmentManager,
        BottomSheetMenuDialogFragment::class.simpleName,
    )
}

/**
 * Does nothing unless the host is an AppCompatActivity.
 */
fun Fragment.showReadPhoneStatePermissionDialog(onGranted: () -> Unit) {
    (activity as? AppCompatActivity)?.let {
        it.showReadPhoneStatePermissionDialog(onGranted)
    }
}
