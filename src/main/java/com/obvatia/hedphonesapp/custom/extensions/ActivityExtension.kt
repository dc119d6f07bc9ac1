/*
 * Gathers the Activity and Context extensions that the app's screens share: toolbar and message
 * helpers, player commands, media popup menus, artwork-based gradients, permissions and volume.
 * Player helpers call HEDPlayerManager.shared, catch HEDException and pass it to
 * handlePlayerErrors, which turns three known errors into a short Alerter message and logs the
 * rest. The play-now path of mediaAction and the list form of play go through
 * askQueueEditConfirmation, which asks first when the queue was edited and clears that flag after
 * the action runs. Gradient helpers get two colors from getArtworkColors, whose callback can run
 * at once or after Palette finishes. setGradientColors then multiplies a gradient into a mask
 * bitmap and puts the result on a view or the window.
 */
package com.obvatia.hedphonesapp.custom.extensions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.Icon
import android.graphics.drawable.TransitionDrawable
import android.location.LocationManager
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.net.toUri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target

import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.HEDApplication.HEDException
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.custom.views.drawableToBitmap
import com.obvatia.hedphonesapp.databinding.AppBarTitleBinding
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.enums.HEDError
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.LocalProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDMusicLazyProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.managers.Player.HEDWifiPlayerManager
import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.Station
import com.obvatia.hedphonesapp.model.common.CollectionItem
import com.obvatia.hedphonesapp.model.common.Common.MediaItem
import com.obvatia.hedphonesapp.model.common.Common.getDisplayable
import com.obvatia.hedphonesapp.model.common.Common.toSongs
import com.obvatia.hedphonesapp.model.common.PlayableItem
import com.tapadoo.alerter.Alerter
import com.tbruyelle.rxpermissions.RxPermissions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

import kotlin.math.roundToInt

/**
 * Token for the delayed second fade step in setGradientColors; each new transition removes the
 * pending step with this token before posting its own, so quick calls in a row don't stack fades.
 */
const val GRADIENT_TRANSITION_TOKEN = "GRADIENT_TRANSITION_TOKEN"
/**
 * The cast needs the application class to be HEDApplication; with any other class it throws
 * ClassCastException.
 */
val Context.hedApplication: HEDApplication
    get() = applicationContext as HEDApplication

/**
 * Looked up on each access from the application's base context, not from the calling context.
 */
val Context.audioManager: AudioManager
    get() {
        return hedApplication.baseContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

/**
 * Adds no intent flags, so MainActivity starts with its manifest launch mode on top of the current
 * task.
 */
fun Activity.goHome() {
    val myIntent = Intent(this, MainActivity::class.java)
    startActivity(myIntent)
}

/**
 * Does nothing when no view has focus, because the window token comes from the focused view.
 */
fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    currentFocus?.let {
        imm.hideSoftInputFromWindow(
            it.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}

/**
 * Reports keyboard shown or hidden by comparing the content view's height with the root view's
 * height after each layout pass. The listener stays attached until lifecycleOwner is destroyed.
 */
fun AppCompatActivity.addOnKeyboardVisibilityChangedListener(
    listener: (Boolean) -> Unit,
    lifecycleOwner: LifecycleOwner = this
) {
    // Holds the last reported state, so the listener runs only on a change and not on every layout
    // pass.
    var willBeTrue = false
    val contentView: View? = findViewById(android.R.id.content)
    // used to remove the listener once the activity is destroyed
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        contentView?.let {
            val windowHeight = it.rootView.height
            // The keyboard counts as shown when the content is shorter than three quarters of the
            // window: a 2000 px root with 1400 px of content gives 1500 > 1400, so true; with 1600
            // px of content it is false.
            if (windowHeight * 0.75 > it.height) {
                if (!willBeTrue) {
                    willBeTrue = true
                    listener(true)
                }
            } else {
                if (willBeTrue) {
                    willBeTrue = false
                    listener(false)
                }
            }
        }
    }

    // With no content view, neither the listener nor the removal does anything.
    contentView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        }
    })
}

/**
 * Returns the controller or null instead of throwing when the lookup by view fails.
 */
fun AppCompatActivity.findNavControllerSafe(viewId: Int) = try {
    findNavController(viewId)
} catch (e: Exception) {
    // Only these two exception types lead to the fragment lookup; a fragment with that id that is
    // not a NavHostFragment gives null, and every other exception is rethrown.
    if (e is IllegalStateException || e is java.lang.IllegalArgumentException) {
        val navHostFragment = supportFragmentManager.findFragmentById(viewId)
        (navHostFragment as? NavHostFragment)?.navController
    } else {
        throw e
    }
}

/**
 * Puts an inflated custom view in the support action bar: a title layout when a title is given,
 * else a logo layout, unless layout overrides it. Does nothing to the bar when there is no support
 * action bar.
 */
fun AppCompatActivity.setToolbar(
    leftIcon: Int? = null,
    displayLogo: Boolean = true,
    layout: Int? = null,
    title: String? = null
) {
    val inflater = LayoutInflater.from(this)
    // The title layout is picked only for a non-null title; an empty string still counts as a
    // title.
    val layoutResource = title?.let {
        R.layout.app_bar_title
    } ?: R.layout.app_bar_logo
    val activeLayout = layout ?: layoutResource
    val view = inflater.inflate(activeLayout, null)

    // The binding check uses layoutResource, not activeLayout, so a custom layout passed together
    // with a title must contain the title view that AppBarTitleBinding expects.
    if (layoutResource == R.layout.app_bar_title) {
        AppBarTitleBinding.bind(view).apply {
            this.title.text = title
        }
    }

    val supportActionBar = supportActionBar
    supportActionBar?.let {
        // The up arrow and home area are shown only when a left icon is passed.
        val showHomeAsUp = leftIcon != null
        leftIcon?.let {
            supportActionBar.setHomeAsUpIndicator(leftIcon)
        }
        supportActionBar.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        supportActionBar.setCustomView(
            view,
            ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER)
        )
        supportActionBar.setDisplayHomeAsUpEnabled(showHomeAsUp)
        supportActionBar.setDisplayShowHomeEnabled(showHomeAsUp)
        supportActionBar.setDisplayShowTitleEnabled(false)
        // The custom view stays visible when displayLogo is false but a title is given.
        supportActionBar.setDisplayShowCustomEnabled(displayLogo || title != null) //Display logo
    }
}

/**
 * Makes the toolbar the support action bar and shows it with a back indicator, no system title and
 * custom views turned on.
 */
fun AppCompatActivity.setToolbar(toolbar: Toolbar, backIconId: Int = R.drawable.ic_chevron_left) {
    setSupportActionBar(toolbar)

    supportActionBar?.apply {
        setHomeAsUpIndicator(backIconId)
        setDisplayShowTitleEnabled(false)
        setDisplayShowCustomEnabled(true)
        show()
    }
}

/**
 * Takes a drawable resource id; the window background is replaced directly.
 */
fun Activity.setBackground(background: Int) {
    window.setBackgroundDrawable(ContextCompat.getDrawable(this, background))
}

/**
 * Shows a top banner through Alerter with the app's gradient background and no icon or vibration.
 * The duration is in milliseconds.
 */
fun Activity.showCancelableMessage(
    message: String,
    action: String? = null,
    duration: Long = 2000L,
    listener: View.OnClickListener? = null
) {
    Alerter.create(this).apply {
        setText(message)
        setDuration(duration)
        enableVibration(false)
        setTextAppearance(R.style.SubHeadingMediumStyle)
        setBackgroundResource(R.drawable.background_alerter_gradient)
        setEnterAnimation(R.anim.linear_interpolation_in)
        setExitAnimation(R.anim.linear_interpolation_out)
        hideIcon()
        // The button appears only with a listener, labelled with action or the OK string; action
        // alone adds nothing, and a message without a button can be swiped away instead.
        if (listener != null) {
            addButton(action ?: getString(R.string.action_ok), R.style.AlertButton, listener)
        } else {
            enableSwipeToDismiss()
        }
    }.show()
}

/**
 * These fixed-arity overloads forward with the same defaults as the full version: 2000 ms and no
 * button.
 */
fun Activity.showCancelableMessage(message: String) {
    showCancelableMessage(message, null, 2000, null)
}

fun Activity.showCancelableMessage(message: String, action: String?) {
    showCancelableMessage(message, action, 2000, null)
}

fun Activity.showCancelableMessage(message: String, action: String?, duration: Long) {
    showCancelableMessage(message, action, duration, null)
}

fun Activity.showCancelableMessage(message: Int) {
    showCancelableMessage(this.resources.getString(message))
}

/**
 * Posts a high-importance notification that opens aClass with the given extras when tapped.
 */
fun Activity.showBackgroundMessage(message: String, aClass: Class<*>, extras: Bundle? = null) {
    val intent = Intent(this, aClass)
    extras?.apply {
        intent.putExtras(this)
    }
    // SINGLE_TOP with CLEAR_TOP reuses an existing instance of aClass in the task and removes the
    // activities above it.
    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
    val pendingIntent: PendingIntent = PendingIntent.getActivity(
        this,
        0,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // The builder's channel id must match the channel created below.
    val notificationBuilder = Notification.Builder(this, "notify_hed")
        .setContentIntent(pendingIntent)
        .setSmallIcon(R.drawable.ic_unity)
        .setLargeIcon(Icon.createWithResource(baseContext, R.drawable.ic_unity))
        .setWhen(System.currentTimeMillis())
        .setAutoCancel(true)
        .setContentTitle(resources.getString(R.string.app_name))
        .setContentText(message)

    // The channel is created on every call; Android treats creating an already existing channel id
    // as an update, not a duplicate.
    val channel = NotificationChannel(
        "notify_hed",
        "HED",
        NotificationManager.IMPORTANCE_HIGH
    )
    mNotificationManager.createNotificationChannel(channel)

    // Notification id 0 is fixed, so each message replaces the one before. With request code 0 and
    // FLAG_UPDATE_CURRENT, the pending intent carries the newest extras.
    mNotificationManager.notify(0, notificationBuilder.build())
}

fun Activity.showBackgroundMessage(message: Int, aClass: Class<*>, extras: Bundle? = null) {
    showBackgroundMessage(resources.getString(message), aClass, extras)
}

/**
 * Runs the popup action chosen by tag on items[position]. A single playable item must be a Song. A
 * collection first gets its songs from the provider, or from its cache, and then goes to
 * collectionItemAction.
 */
fun Activity.mediaAction(items: List<MediaItem>, position: Int, tag: Int, isDetail: Boolean) {
    Timber.tag("HED-Player").d("Called action with $tag")
    // position must be a valid index in items, or this throws.
    val item = items[position]
    when (val displayable = getDisplayable(item)) {
        is PlayableItem -> {
            val song = item as Song
            // 0 plays now, 1 plays right after the current song, 2 adds next, 3 appends to the queue
            when (tag) {
                0 -> {
                    askQueueEditConfirmation {
                        try {
                            if (isDetail) {
                                Timber.d("Replacing the queue")
                                HEDPlayerManager.shared.setQueue(items.filterIsInstance<Song>().toMutableList())
                                // The new queue holds only the Song entries, so the index is the
                                // number of songs before position: for [header, A, header, B] and
                                // position 3 the sublist holds one song, so index 1 plays B.
                                playInQueue(items.subList(0, position).count { it is Song })
                            } else {
                                // Outside a detail list the queue becomes just this song.
                                HEDPlayerManager.shared.clearQueue()
                                HEDPlayerManager.shared.play(song)
                            }
                        } catch (e: HEDApplication.HEDException) {
                            showCancelableMessage(
                                message = "Unable to stream, no internet available",
                            )
                        }
                    }
                }

                // Tag 1 inserts the song and skips to it at once, then marks the queue as
                // user-edited so later replacements ask first. Tag 2 only inserts.
                1, 2 -> {
                    HEDPlayerManager.shared.addNext(song)
                    if (tag == 1) {
                        playNext()
                        HEDPlayerManager.shared.setQueueCustom(true)
                    }
                }

                3 -> {
                    HEDPlayerManager.shared.queue(song)
                }
            }

            // Play-now is not logged; every other tag sends a LibraryQueue event with the item and
            // the action name.
            if (tag != 0) {
                HEDAPIManager.shared.analyticsEvent(
                    HEDAnalyticsEventType.LibraryQueue, null,
                    hashMapOf(
                        "item" to item.infos,
                        "action" to hedApplication.queueActionName(tag)
                    )
                )
            }
        }

        is CollectionItem -> {
            // Requires a provided value on the collection; a null one throws here.
            val provider = HEDLibraryManager.shared.provider(displayable.provided!!.provider)
            // A lazy provider with an empty cache loads the first page of songs (offset 0) before
            // acting. The local provider always loads its songs. Any other provider uses the
            // cached songs as they are.
            if (provider is HEDMusicLazyProvider && displayable.cachedSongs.isEmpty()) {
                provider.getSongs(
                    displayable.songsStringURL,
                    item as? Album,
                    0,
                    true,
                    object : HEDProvider.ProviderRequestListener {
                        override fun requestDone(items: List<MediaItem>, hasMore: Boolean) {
                            // The queue change is run on the main thread, whichever thread the
                            // provider answers on.
                            CoroutineScope(Dispatchers.Main).launch {
                                collectionItemAction(item, tag, toSongs(items))
                            }
                        }

                        override fun requestFailed(exception: Exception) {
                            showCancelableMessage("Unable to load cachedSongs for this item")
                        }
                    })
            } else if (provider is LocalProvider) {
                provider.getSongsForMediaItem(item, object : HEDProvider.ProviderRequestListener {
                    override fun requestDone(items: List<MediaItem>, hasMore: Boolean) {
                        CoroutineScope(Dispatchers.Main).launch {
                            collectionItemAction(item, tag, toSongs(items))
                        }
                    }

                    override fun requestFailed(exception: Exception) {

                    }
                })
            } else {
                // Uses cachedSongs only; savedSongs appears only in the log line.
                val songs = displayable.cachedSongs
                Timber.tag("HED-Provider")
                    .d("Songs are ${displayable.cachedSongs.size} ${displayable.savedSongs.size} $displayable")
                collectionItemAction(item, tag, songs)
            }
        }
    }
}

/**
 * Applies a queue action to a whole list of songs. Tags other than 2, 3 and 4 leave the queue
 * untouched.
 */
fun Activity.collectionItemAction(item: MediaItem, tag: Int, songs: List<Song>) {
    // 2 adds next, 3 appends to the queue, 4 replaces the queue
    when (tag) {
        3 -> {
            HEDPlayerManager.shared.queueAll(songs)
        }

        2 -> {
            HEDPlayerManager.shared.addAllNext(songs)
        }

        // Replaces the queue, starts it from the first song, and marks it as user-edited.
        4 -> {
            HEDPlayerManager.shared.setQueue(songs)
            playInQueue(0)
            HEDPlayerManager.shared.setQueueCustom(true)
        }
    }

    // The same analytics event as for single songs, sent for each non-zero tag.
    if (tag != 0) {
        HEDAPIManager.shared.analyticsEvent(
            HEDAnalyticsEventType.LibraryQueue, null,
            hashMapOf(
                "item" to item.infos,
                "action" to hedApplication.queueActionName(tag)
            )
        )
    }
}

/**
 * Replaces the queue with queue and plays the song at index, as long as askQueueEditConfirmation
 * lets the action run. index must be inside queue.
 */
fun Activity.play(index: Int, queue: List<Song>) {
    try {
        // The current position and the queue are set before play is called, so the player starts
        // on queue[index] inside the new queue.
        val playInQueue = { pos: Int, list: List<Song> ->
            HEDPlayerManager.shared.currentPosition = index
            HEDPlayerManager.shared.setQueue(queue)
            try {
                HEDPlayerManager.shared.play(queue[index], false)
            } catch (e: HEDException) {
                handlePlayerErrors(e)
            }
        }

        // The list replaces the queue, so a queue that the user edited is replaced only once
        // they agree, as mediaAction asks.
        askQueueEditConfirmation {
            // While Wi-Fi streaming with shuffle on, shuffle is turned off on the remote side
            // before the queue is set and turned back on 1500 ms later, so the new queue plays in
            // the given order at first.
            if (HEDPlayerManager.shared.shuffleEnabled && hedApplication.user.isWifiStreamingEnabled) {
                HEDGRPCAPIManager.shared.setShuffle(false) {
                    playInQueue(index, queue)
                    Handler(Looper.getMainLooper()).postDelayed({
                        HEDGRPCAPIManager.shared.setShuffle(true)
                    }, 1500)
                }
            } else {
                playInQueue(index, queue)
            }
        }
    } catch (e: HEDApplication.HEDException) {
        handlePlayerErrors(e)
    }
}

fun Activity.play(station: Station) {
    try {
        HEDPlayerManager.shared.playRadio(station)
    } catch (e: HEDApplication.HEDException) {
        handlePlayerErrors(e)
    }
}

fun Activity.playCurrent() {
    try {
        HEDPlayerManager.shared.playCurrent()
    } catch (e: HEDApplication.HEDException) {
        handlePlayerErrors(e)
    }
}

/**
 * Only NoInternetAvailable, NotTheHost and DeviceOffline show a message to the user; every error
 * is logged.
 */
fun Activity.handlePlayerErrors(exception: HEDApplication.HEDException) {
    val message = when (exception.error) {
        HEDError.NoInternetAvailable -> {
            getString(R.string.stream_no_connection_error)
        }

        HEDError.NotTheHost -> {
            getString(R.string.not_host_error)
        }

        HEDError.DeviceOffline -> {
            getString(R.string.unity_offline_error)
        }

        else -> {
            null
        }
    }
    message?.let {
        showCancelableMessage(it)
    }
    Timber.e("Got exception $exception")
}

fun Activity.playNext() {
    try {
        HEDPlayerManager.shared.playNext()
    } catch (e: HEDException) {
        handlePlayerErrors(e)
    }
}

fun Activity.playPrev() {
    try {
        HEDPlayerManager.shared.playPrevious()
    } catch (e: HEDException) {
        handlePlayerErrors(e)
    }
}

fun Activity.playInQueue(position: Int) {
    try {
        HEDPlayerManager.shared.playInQueue(position)
    } catch (e: HEDException) {
        handlePlayerErrors(e)
    }
}

/**
 * Shows a popup of play options under v. The receiver must be a Song and v's context an Activity,
 * or the casts throw.
 */
fun MediaItem.showMediaMenu(v: View) {
    val song = this as Song
    val window = ListPopupWindow(v.context)
    window.anchorView = v
    val color = ContextCompat.getColor(v.context, R.color.mainColor)
    window.setBackgroundDrawable(ColorDrawable(color))
    Timber.d("Showing media menu")
    window.setAdapter(
        ArrayAdapter(
            v.context,
            R.layout.item_play_menu,
            R.id.option_name,
            v.context.resources.getStringArray(R.array.playmenuvalues)
        )
    )
    // Positions follow the order of the playmenuvalues string array: 0 plays now, 1 adds next, 2
    // queues, 3 only closes the menu.
    window.setOnItemClickListener { _, _, position, _ ->
        when (position) {
            0 -> {
                try {
                    HEDPlayerManager.shared.play(song, false)
                } catch (e: HEDApplication.HEDException) {
                    (v.context as Activity).showCancelableMessage(v.context.getString(R.string.stream_no_connection_error))
                }
                window.dismiss()
            }

            1 -> {
                HEDPlayerManager.shared.addNext(song)
                window.dismiss()
            }

            2 -> {
                HEDPlayerManager.shared.queue(song)
                window.dismiss()
            }

            3 -> window.dismiss()
        }
    }
    window.show()
}

/**
 * Shows a popup whose first entry opens the library tab with this song. The receiver must be a
 * Song.
 */
fun MediaItem.showSearchMenu(v: View) {
    val song = this as Song
    val window = ListPopupWindow(v.context)
    window.anchorView = v
    val color = ContextCompat.getColor(v.context, R.color.mainColor)
    window.setBackgroundDrawable(ColorDrawable(color))
    Timber.d("Showing search menu")
    window.setAdapter(
        ArrayAdapter(
            v.context,
            R.layout.item_play_menu,
            R.id.option_name,
            v.context.resources.getStringArray(R.array.searchablemenuvalues)
        )
    )
    window.setOnItemClickListener { _, _, position, _ ->
        when (position) {
            0 -> {
                // The song is stored on the application before navigating, so the library screen
                // can read it there.
                v.context.hedApplication.searchSong = song
                v.findNavController().navigate(R.id.action_library_tab)
                window.dismiss()
            }

            1 -> window.dismiss()
        }
    }
    window.show()
}

/**
 * Runs onAccept at once when the queue hasn't been edited. Otherwise it asks first, and on "No"
 * nothing runs.
 */
fun Activity.askQueueEditConfirmation(onAccept: () -> Unit) {
    if (HEDPlayerManager.shared.isQueueCustom) {
        val builder = AlertDialog.Builder(this)

        builder.setTitle("Playing queue has been modified")
        builder.setMessage("Current action will replace your current queue? Are you sure?")
        builder.setPositiveButton("Yes, replace") { dialog, _ ->
            dialog.cancel()
            // The edited flag is cleared after the action, so a queue the action just set counts
            // as unedited, even if the action marked it edited.
            onAccept()
            HEDPlayerManager.shared.setQueueCustom(false)
        }
        builder.setNegativeButton("No, thanks") { dialog, _ ->
            dialog.cancel()
        }

        val dialog = builder.create()
        // The dialog window is always present once create has returned.
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.show()
    } else {
        onAccept()
    }
}

/**
 * Only a BitmapDrawable is rescaled; any other drawable, or null, comes back unchanged.
 */
fun Activity.scaleImage(image: Drawable?, scaleFactor: Float): Drawable? {
    val bit = image as? BitmapDrawable

    // Sizes are rounded: 101 px at 0.5 gives 50.5, rounded to 51. Filtering is off, so pixels are
    // sampled without smoothing.
    bit?.apply {
        val scaled = Bitmap.createScaledBitmap(
            bitmap,
            (intrinsicWidth * scaleFactor).roundToInt(),
            (intrinsicHeight * scaleFactor).roundToInt(),
            false
        )
        return BitmapDrawable(resources, scaled)
    }
    return image
}


/**
 * One factor is used for both axes, so the aspect ratio is kept. It is min(maxWidth / width,
 * maxHeight / height): a 400x200 bitmap with both limits at 100 gives min(0.25, 0.5) = 0.25, which
 * is 100x50. Smaller bitmaps are enlarged.
 */
fun Activity.scaleBitmap(bitmap: Bitmap, maxHeight: Int, maxWidth: Int): Bitmap {
    val widthScale = maxWidth / bitmap.width.toFloat()
    val heightScale = maxHeight / bitmap.height.toFloat()
    val scale = minOf(heightScale, widthScale)

    val matrix = Matrix()
    matrix.postScale(scale, scale)

    // Filtering is on here, so the scaled pixels are smoothed.
    return Bitmap.createBitmap(
        bitmap,
        0,
        0,
        bitmap.width,
        bitmap.height,
        matrix,
        true
    )
}

/**
 * Opens the installed app in a new task. When no launch intent exists, it opens the store page for
 * that package through a market URI.
 */
fun Activity.startApp(packageName: String) {
    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
    if (launchIntent != null) {
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(launchIntent)
    } else {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = "market://details?id=$packageName".toUri()
        startActivity(intent)
    }
}

/**
 * True when either GPS or network location is on.
 */
fun Activity.isLocationEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
        LocationManager.NETWORK_PROVIDER
    )
}

/**
 * Sets the window background to a radial gradient from the artwork colors, centred at 0.3 with
 * radius 200, optionally fading in.
 */
fun Activity.loadGradientBackground(
    sourceImage: Drawable?,
    maskResourceId: Int,
    useTransition: Boolean = false
) {
    getArtworkColors(sourceImage) { primary, secondary ->
        val safePrimary = ContextCompat.getColor(this, R.color.hedBrandingPrimary)
        val safeSecondary = ContextCompat.getColor(this, R.color.hedBrandingSecondary)
        // Together with flipColors the drawn order is primary then secondary for artwork colors,
        // but secondary then primary when both are the brand defaults.
        val switchColor = (primary == safePrimary) && (secondary == safeSecondary)
        val secondColor = if (switchColor) secondary else primary
        val firstColor = if (switchColor) primary else secondary
        setGradientColors(
            firstColor,
            secondColor,
            maskResourceId,
            gradientRadius = 200f,
            gradientCenter = .3f,
            useTransition = useTransition,
            flipColors = true
        )
    }
}

/**
 * Paints a left-to-right artwork gradient, cut by the bottom player mask, on destinationView.
 */
fun Activity.loadPlayerViewGradient(sourceImage: Drawable?, destinationView: View) {
    getArtworkColors(sourceImage) { primary, secondary ->
        setGradientColors(
            primary,
            secondary,
            R.drawable.bottom_player_mask,
            imageView = destinationView,
            applyToView = true,
            gradientDrawableOrientation = GradientDrawable.Orientation.LEFT_RIGHT
        )
    }
}

/**
 * Paints a top-left to bottom-right artwork gradient, cut by the player button mask, on
 * destinationView.
 */
fun Activity.loadPlayerButtonGradient(sourceImage: Drawable?, destinationView: View) {
    getArtworkColors(sourceImage) { primary, secondary ->
        setGradientColors(
            primary,
            secondary,
            R.drawable.player_button_gradient_mask,
            imageView = destinationView,
            applyToView = true,
            gradientDrawableOrientation = GradientDrawable.Orientation.TL_BR
        )
    }
}

/**
 * Gives each view one flat artwork color, primary on the first view and secondary on the second,
 * each shaped by its own queue mask.
 */
fun Activity.loadQueueGradientBackground(
    sourceImage: Drawable?,
    destinationPrimary: View,
    destinationSecondary: View
) {
    getArtworkColors(sourceImage) { primary, secondary ->
        setGradientColors(
            primary,
            primary,
            R.drawable.background_mask_gradient_queue_primary,
            imageView = destinationPrimary,
            applyToView = true,
            gradientDrawableOrientation = GradientDrawable.Orientation.LEFT_RIGHT
        )
        setGradientColors(
            secondary,
            secondary,
            R.drawable.background_mask_gradient_queue_secondary,
            imageView = destinationSecondary,
            applyToView = true,
            gradientDrawableOrientation = GradientDrawable.Orientation.BL_TR
        )
    }
}

/**
 * Draws a two-color gradient over a mask bitmap with MULTIPLY, so the mask's pixels shape and tint
 * the gradient. The result goes to imageView, or to the window background, with or without a fade.
 * Does nothing when the mask can't be turned into a bitmap.
 */
fun Activity.setGradientColors(
    colorStart: Int,
    colorEnd: Int,
    maskResourceId: Int,
    imageView: View? = null,
    gradientDrawableOrientation: GradientDrawable.Orientation? = null,
    gradientRadius: Float? = null,
    gradientCenter: Float? = null,
    applyToView: Boolean = false,
    useTransition: Boolean = false,
    flipColors: Boolean = false
) {
    val mPaint = Paint()
    // The mask bitmap is drawn on directly, and its size sets the gradient's size.
    val mask = drawableToBitmap(resources.getDrawable(maskResourceId, null))
    mask?.apply {
        val bounds = Rect(0, 0, width, height)

        val gradient = GradientDrawable()
        gradientDrawableOrientation?.apply {
            gradient.orientation = this
        }
        // With flipColors the end color comes first in the gradient.
        gradient.colors = intArrayOf(colorStart, colorEnd)
        gradient.colors?.apply {
            if (flipColors)
                gradient.colors = intArrayOf(colorEnd, colorStart)
        }
        // Setting either radius or center makes the gradient radial. With no radius, the radius is
        // height times center: a 1000 px mask with center 0.3 gets 300.
        if (gradientRadius != null || gradientCenter != null) {
            gradient.gradientType = GradientDrawable.RADIAL_GRADIENT
            gradientCenter?.let {
                gradient.setGradientCenter(it, it)
            }
            gradient.gradientRadius = gradientRadius ?: height.times(gradientCenter ?: 0f)
        }
        gradient.setSize(width, height)

        val gradientBitmap = drawableToBitmap(gradient)
        // The canvas writes into the mask bitmap itself, and that bitmap is then used as the
        // result.
        val c = Canvas(this)
        // MULTIPLY keeps the mask's dark and transparent areas, so only the mask's shape picks up
        // the gradient colors.
        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
        gradientBitmap?.apply {
            c.drawBitmap(this, null, bounds, mPaint)
        }

        // applyToView wins over useTransition; with applyToView and no imageView nothing is shown.
        if (applyToView) {
            imageView?.background = BitmapDrawable(resources, this)
        } else if (useTransition) {
            val transitions = arrayOf(window.decorView.background, getColor(R.color.windowBackground).toDrawable())
            val transitions2 = arrayOf(getColor(R.color.windowBackground).toDrawable(), toDrawable(resources))

            val transition = TransitionDrawable(transitions)
            window.decorView.background = transition
            transition.startTransition(resources.getInteger(R.integer.fast_duration))
            // Without a handler, when the decor view is not attached, the pending step is not
            // removed and the second fade is never posted.
            window.decorView.handler?.removeCallbacksAndMessages(GRADIENT_TRANSITION_TOKEN)

            window.decorView.handler?.postDelayed({
                val transition = TransitionDrawable(transitions2)
                window.decorView.background = transition
                transition.startTransition(resources.getInteger(R.integer.fast_duration))
            }, GRADIENT_TRANSITION_TOKEN, resources.getInteger(R.integer.fast_duration).toLong())
        } else {
            window.decorView.background = toDrawable(resources)
        }
    }
}

/**
 * Gives the callback two colors picked from the artwork, or the brand defaults. For a bitmap, the
 * callback runs after Palette finishes in the background; otherwise it runs before this returns.
 */
fun Activity.getArtworkColors(sourceImage: Drawable?, callback: (primary: Int, secondary: Int) -> Unit) {
    val defaultPrimary = ContextCompat.getColor(this, R.color.hedBrandingPrimary)
    val defaultSecondary = ContextCompat.getColor(this, R.color.hedBrandingSecondary)
    (sourceImage as? BitmapDrawable)?.bitmap?.apply {
        // Primary is the light vibrant swatch, else dark vibrant; secondary is dark vibrant, else
        // light muted. A missing swatch gives 0.
        Palette.Builder(this)
            .maximumColorCount(48)
            .generate { palette ->
                val primary = (palette?.getColorForTarget(
                    Target.LIGHT_VIBRANT,
                    palette.getDarkVibrantColor(0)
                ) ?: 0)
                val secondary = palette?.getColorForTarget(
                    Target.DARK_VIBRANT,
                    palette.getLightMutedColor(0)
                ) ?: 0
                // Both palette colors are needed, otherwise the defaults are used
                if (primary != 0 && secondary != 0) {
                    callback(primary, secondary)
                } else {
                    callback(defaultPrimary, defaultSecondary)
                }
            }
    } ?: callback(defaultPrimary, defaultSecondary) // Fallback if sourceImage is not a BitmapDrawable
}

/**
 * Opens the system chooser for plain text; the subject is added only when given, and a null title
 * is passed to the chooser as is.
 */
fun Activity.openShareSheet(title: String? = null, message: String, subject: String? = null) {
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, message)
        if (subject != null) {
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
    }
    startActivity(Intent.createChooser(shareIntent, title))
}

fun Activity.raiseVolume() {
}

fun Activity.lowerVolume() {
}

/**
 * Sends the volume only while a mesh is set. A Bluetooth failure is logged, and then no analytics
 * event is sent.
 */
fun Activity.setMeshVolume(normalizedVolume: Float) {
    if (hedApplication.currentMesh != null) {
        try {
            // A 0 to 1 volume becomes a whole percent: 0.5 gives 50, and 0.999 gives 99 because
            // toInt truncates.
            val byteVolume = (normalizedVolume.times(100.0f)).toInt().toByte()
            HEDBluetoothManager.shared.setValue(HEDBluetoothManager.HEDCharacteristic.MeshVolume, byteVolume, false)
            HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.SysEvent, null, mapOf("type" to "mesh_volume"))
        } catch (e: HEDBluetoothManager.HEDBluetoothException) {
            Timber.e("Failed setting mesh volume to $normalizedVolume")
        }
    }
}

/**
 * With Wi-Fi streaming the remote player is muted; otherwise the local music stream is muted and
 * the system volume UI is shown.
 */
fun Activity.muteAudio() {
    if (hedApplication.user.isWifiStreamingEnabled) {
        HEDWifiPlayerManager.shared.mute()
    } else {
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            AudioManager.ADJUST_MUTE, AudioManager.FLAG_SHOW_UI
        )
    }
}

/**
 * Asks for READ_PHONE_STATE and calls onGranted only when it is granted. A refusal gets an
 * explanation, or a link to app settings once the refusal has been stored as final.
 */
@SuppressLint("CheckResult")
fun Activity.showReadPhoneStatePermissionDialog(onGranted: () -> Unit) {
    val prefs = this.getSharedPreferences("READ_PHONE_STATE_PREFS", Context.MODE_PRIVATE)
    val rx = RxPermissions.getInstance(this)
    rx.request(Manifest.permission.READ_PHONE_STATE).subscribe { granted ->
        if (granted) {
            onGranted()
        } else {
            // The stored flag means an earlier refusal counted as final, so only the settings
            // screen can grant the permission.
            if (prefs.getBoolean("READ_PHONE_STATE_PREFS_DENIED", false)) {
                Alert(
                    this,
                    message = getString(R.string.read_phone_state_permission_settings),
                    positiveButtonText = getString(R.string.action_open_settings),
                    positiveOnClick = {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    },
                    negativeButtonText = getString(R.string.cancel)
                )
            } else {
                Alert(
                    this,
                    message = getString(R.string.read_phone_state_permission),
                    positiveButtonText = getString(R.string.action_ok)
                ).apply {
                    setOnDismiss {
                        // Once the user has refused, a false rationale result means the system
                        // won't show the request again, so that case is stored for the settings
                        // path.
                        if (!this@showReadPhoneStatePermissionDialog.shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                            prefs.edit().putBoolean("READ_PHONE_STATE_PREFS_DENIED", true).apply()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Calls onGranted at once when the permission is already held, without a request. Otherwise it
 * requests it, and onGranted or onDenied gets the result.
 */
fun Activity.ensurePermission(
    permission: String,
    onGranted: (() -> Unit)? = null,
    onDenied: (() -> Unit)? = null,
    onRationaleRequested: ((onAccept: () -> Unit) -> Unit)? = null
) {
    val askPermission: () -> Unit = {
        RxPermissions.getInstance(this).request(permission).subscribe {
            if (it == true) {
                onGranted?.invoke()
            } else {
                onDenied?.invoke()
            }
        }
    }
    if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
        onGranted?.invoke()
    } else {
        // When a rationale is due and a handler is given, the handler gets the request function
        // and must call it, for example after the user accepts the explanation; without a handler
        // the request is made directly.
        if (shouldShowRequestPermissionRationale(permission)) {
            if (onRationaleRequested == null) {
                askPermission()
            } else {
                onRationaleRequested(askPermission)
            }
        } else {
            askPermission()
        }
    }
}
