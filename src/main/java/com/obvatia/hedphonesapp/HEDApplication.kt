/*
 * Keeps the app-wide state for the signed-in user, the headset's mesh, playback and downloads, and
 * creates the shared managers at startup. Startup runs in a fixed order: it loads preferences,
 * creates each manager, installs the mesh receiver, then opens the Realm file named after the
 * current username and loads or creates its single User. Login and logout save or clear the
 * encrypted account JSON, switch to that user's Realm file and send local broadcasts that other
 * screens listen for. Mesh status and chat bytes from the headset arrive through a receiver that
 * stores the mesh and sends this member's now playing item back out. Activity lifecycle callbacks
 * count started activities to track foreground and background, and a claim counter decides when
 * the managers are destroyed.
 */
package com.obvatia.hedphonesapp

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothHeadset
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.provider.Settings.Secure
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obvatia.hedphonesapp.HEDApplicationObserver.HEDApplicationNotifications.DidChangeSettings
import com.obvatia.hedphonesapp.HEDApplicationObserver.HEDApplicationNotifications.DidLogin
import com.obvatia.hedphonesapp.HEDApplicationObserver.HEDApplicationNotifications.DidLogout
import com.obvatia.hedphonesapp.HEDApplicationObserver.HEDApplicationNotifications.DidUpdateMesh
import com.obvatia.hedphonesapp.activities.modal.settings.IftttConnectionActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.BitMask
import com.obvatia.hedphonesapp.custom.extensions.addBorder
import com.obvatia.hedphonesapp.custom.extensions.decrypt
import com.obvatia.hedphonesapp.custom.extensions.encrypt
import com.obvatia.hedphonesapp.custom.extensions.getHEDCharacteristicExtra
import com.obvatia.hedphonesapp.custom.extensions.isHEDFromNotify
import com.obvatia.hedphonesapp.custom.extensions.hasFlag
import com.obvatia.hedphonesapp.custom.extensions.isEmulator
import com.obvatia.hedphonesapp.custom.extensions.toArrayList
import com.obvatia.hedphonesapp.custom.extensions.toRealmList
import com.obvatia.hedphonesapp.custom.glide.ImageModelLoader
import com.obvatia.hedphonesapp.enums.BatteryProfile
import com.obvatia.hedphonesapp.enums.DownloadError
import com.obvatia.hedphonesapp.enums.DownloadReporter
import com.obvatia.hedphonesapp.enums.DownloadStatus
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventState
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.enums.HEDError
import com.obvatia.hedphonesapp.enums.Language
import com.obvatia.hedphonesapp.enums.UnityPlaylist
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager.APIRequestListener
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDBluetoothException
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver.HEDBluetoothNotifications
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.managers.Player.HEDWifiPlayerManager
import com.obvatia.hedphonesapp.managers.upnp.HEDControlPointManager
import com.obvatia.hedphonesapp.migration.HEDMigration
import com.obvatia.hedphonesapp.model.Mesh
import com.obvatia.hedphonesapp.model.MeshMessage
import com.obvatia.hedphonesapp.model.MeshUser
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.User
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.EqualizerPreset
import com.obvatia.hedphonesapp.model.common.SHHPreset
import com.obvatia.hedphonesapp.model.common.UserProfile

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList

import java.io.Serializable
import java.util.Date
import java.util.Locale

import kotlin.math.abs

import net.orange_box.storebox.StoreBox

import timber.log.Timber

/**
 * The single Application instance; it acts as its own activity lifecycle observer and as the audio
 * focus listener passed to AudioManager in requestAudioFocus.
 */
class HEDApplication : Application(), Application.ActivityLifecycleCallbacks,
    AudioManager.OnAudioFocusChangeListener {
    // References
    var currentMesh: Mesh? = null
    /**
     * Set by initUser during onCreate and again each time the Realm file is switched, so it always
     * refers to the managed User in the current default Realm; reading it before onCreate throws.
     */
    lateinit var user: User
    var searchSong: Song? = null

    // Internals
    private var managerClaims = 0
    var shhVolume = 50
    var awareLevel = 50

    var fingerprintShouldPlay: Boolean = false
    var fingerprintReading: Boolean = false
    var fingerprintIndex: Int = 0
    var fingerprintOffset: Int = 0
    var fingerprintType: UnityPlaylist = UnityPlaylist.Discovered
    var fingerprintData: ByteArray = byteArrayOf()

    /**
     * Not read or written anywhere in this class.
     */
    var lastReadMeshIds: MutableList<Int>? = null

    // Conditions
    var audioMode = 0
    var needsAccountValidation = false
    var queuedLanguage: Language? = null
    var shouldSendSongBroadcast = true

    companion object {
        /**
         * Passed to the Realm configuration in setDefaultRealmForCurrentUser; raising it makes
         * Realm run HEDMigration on existing files that have an older version.
         */
        private const val SCHEMA_VERSION = 16
        /**
         * Number of activities that are started but not yet stopped; only the lifecycle callbacks
         * below change it.
         */
        var stateCounter: Int = 0
            private set

        /**
         * True when no activity is started, for example after the last screen goes to the
         * background.
         */
        fun isApplicationOnBackground(): Boolean {
            return stateCounter == 0
        }

        /**
         * Sends a local broadcast inside this app; it does nothing when context is null, which is
         * the case whenever the player manager's held context has already been cleared.
         */
        @JvmOverloads
        fun broadcast(
            broadcastName: String, context: Context?,
            extras: Map<String, Any>? = null
        ) {
            if (context == null) return
            Timber.v("Sending broadcast $broadcastName")
            val intent = Intent(broadcastName)
            if (extras != null) {
                // Only Serializable, Parcelable, byte array and Boolean values are put on the
                // intent; null values and values of any other type are skipped without an error.
                for (s in extras.keys) {
                    if (extras[s] is Serializable) {
                        intent.putExtra(s, extras[s] as Serializable?)
                    } else if (extras[s] is Parcelable) {
                        intent.putExtra(s, extras[s] as Parcelable?)
                    } else if (extras[s] is ByteArray) {
                        intent.putExtra(s, extras[s] as ByteArray)
                    } else if (extras[s] is Boolean) {
                        intent.putExtra(s, extras[s] as Boolean)
                    }
                }
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * Created with StoreBox in onCreate, so every getter that reads preferences must run after
     * onCreate.
     */
    private lateinit var preferences: SharedPreferencesKeys

    /**
     * The stored flag becomes true once the first launch is over (see endFirstLaunchIfNeeded), so
     * the negation reports whether the app is still in its first launch.
     */
    fun isFirstLaunch(): Boolean {
        Timber.d("Checking first launch ${preferences.getFirstLaunch()}")
        return !preferences.getFirstLaunch()
    }

    fun getEqualizerPresets(): List<EqualizerPreset> {
        return user.equalizerPresets.toArrayList()
    }

    /**
     * The stored number is converted to Int and mapped to the enum; null stays null when no
     * profile has been saved.
     */
    fun getCurrentBatteryProfile(): BatteryProfile? {
        return user.batteryProfile?.let { BatteryProfile.fromValue(it.toInt()) }
    }

    /**
     * Realm objects may only be changed inside a transaction; passing null clears the stored
     * profile.
     */
    fun setCurrentBatteryProfile(profile: BatteryProfile?) {
        Realm.getDefaultInstance().executeTransaction {
            user.batteryProfile = profile?.value
        }
    }

    fun getCurrentEqualizerPreset(): String? {
        return user.equalizerPreset
    }

    /**
     * The new value is stored first and only then is DidChangeSettings broadcast, so listeners
     * that react by reading the preset see the new name.
     */
    fun setCurrentEqualizerPreset(presetName: String?) {
        Realm.getDefaultInstance().executeTransaction {
            user.equalizerPreset = presetName
        }
        broadcast(
            DidChangeSettings.toString(), HEDPlayerManager.shared.context.get()
        )
    }

    fun getShhPresets(): List<SHHPreset> {
        return user.shhPresets.toArrayList()
    }

    fun getCurrentSHHPreset(): String? {
        return user.shhPreset
    }

    fun setCurrentSHHPreset(presetName: String?) {
        Realm.getDefaultInstance().executeTransaction {
            user.shhPreset = presetName
        }
        broadcast(
            DidChangeSettings.toString(), HEDPlayerManager.shared.context.get()
        )
    }

    // An empty placeholder object is returned when nothing is playing or playback is interrupted
    val nowPlayingData: Any?
        get() {
            // Returns null when the player cannot play; otherwise a detached copy of the current
            // song, so callers may keep it after the Realm closes. If copying throws, the song
            // object itself is returned.
            if (!HEDPlayerManager.shared.canPlay()) return null
            val song = HEDPlayerManager.shared.currentSong
            return if (song == null || HEDPlayerManager.shared.isInterrupted) Object() else try {
                Realm.getDefaultInstance().copyFromRealm(song)
            } catch (e: Exception) {
                song
            }
        }
    val currentId: String?
        get() {
            // Reads the decrypted account JSON saved at login, so the id is null after logout or
            // before any login.
            val userData = currentUserData
            Timber.d("User data is $userData")
            return if (userData.has("_id")) userData["_id"].asString else null
        }
    val currentName: String
        get() = user.me?.name ?: ""
    val currentUsername: String?
        get() = preferences.getUsername()
    val currentMood: String?
        get() = user.me?.mood

    val currentEmail: String?
        get() = preferences.getEmail()
    /**
     * Returns the versionName of this package, or an empty string if the package lookup fails.
     */
    val appVersion: String
        get() {
            try {
                val info = packageManager.getPackageInfo(packageName, 0)
                Timber.d("Version is ${info.versionName}")
                return info.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return ""
        }
    val isNetworkAvailable: Boolean
        get() {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // Reports true only for an active network that is connected; with no active network it
            // reports false.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }
    /**
     * Country part of the default locale, for example "US" for en_US, not the language.
     */
    val countryCode: String
        get() = Locale.getDefault().country
    /**
     * Each login stores the account JSON encrypted under the key "data" in a preferences file
     * named after the username; a missing value gives an empty JsonObject instead of null.
     */
    val currentUserData: JsonObject
        get() {
            val preferences = getSharedPreferences(currentUsername, Context.MODE_PRIVATE)
            val s = preferences.getString("data", null).decrypt() ?: return JsonObject()
            return JsonParser.parseString(s).asJsonObject
        }
    private val phoneName: String
        get() = if (isEmulator) "Emulator" else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) Secure.getString(
            contentResolver, "bluetooth_name"
        ) else Settings.Global.getString(contentResolver, Settings.Global.DEVICE_NAME)
    /**
     * Login state is derived only from the stored username, which login sets and logout clears.
     */
    val isLoggedIn: Boolean
        get() = currentUsername != null
    val isSharingLocation: Boolean
        get() = preferences.isSharingLocation()
    /**
     * Describes this phone to the server: its name, OS, Android ID, SDK level and model;
     * addClientData puts it under "client".
     */
    private val client: Map<String, Any>
        private get() {
            val data: MutableMap<String, Any> = HashMap()
            data["name"] = phoneName
            data["os"] = "Android"
            data["identifier"] = Secure.getString(
                contentResolver,
                Secure.ANDROID_ID
            )
            data["osVersion"] = Build.VERSION.SDK_INT.toString()
            data["model"] = Build.MODEL
            return data
        }
    /**
     * Returns null when no headset is connected. When a characteristic read throws, the fields
     * read before the failure are still returned and the rest are left out.
     */
    private val currentDevice: Map<String, Any>?
        private get() {
            if (!HEDBluetoothManager.shared.isDeviceConnected()) return null
            val data: MutableMap<String, Any> =
                HashMap()
            val deviceData: MutableMap<String, Any> =
                HashMap()
            // The client settings are built from an empty map, so they hold only the locale, the
            // app version and the client description.
            data["clientSettings"] =
                addClientData(deviceData)
            if (currentUsername != null) {
                data["username"] =
                    currentUsername!!
            }
            try {
                data["name"] =
                    HEDBluetoothManager.shared.getValue(HEDCharacteristic.DeviceName) as String
                data["manufacturerName"] =
                    HEDBluetoothManager.shared.getValue(HEDCharacteristic.ManufacturerNameString) as String
                data["modelNumber"] =
                    HEDBluetoothManager.shared.getValue(HEDCharacteristic.ModelNumberString) as String
                data["deviceId"] =
                    HEDBluetoothManager.shared.getValue(HEDCharacteristic.DeviceId) as String
                data["serialNumber"] =
                    HEDBluetoothManager.shared.getValue(HEDCharacteristic.SerialNumberString) as String
                data["hardwareRevision"] =
                    HEDBluetoothManager.shared.getValue(HEDCharacteristic.HardwareRevisionString) as String
                data["firmwareRevision"] =
                    HEDBluetoothManager.shared.getValue(HEDCharacteristic.FirmwareRevisionString) as String
                data["softwareRevision"] =
                    HEDBluetoothManager.shared.getValue(HEDCharacteristic.SoftwareRevisionString) as String
            } catch (e: HEDBluetoothManager.HEDBluetoothException) {
                Timber.e("An error occurred while refreshing settings " + e.localizedMessage)
            }
            return data
        }

    /**
     * Busy only when the last download status is Error and the first reason byte maps to
     * DownloadError.Busy; for example (Error, [Busy]) gives true, while (Progress, [Busy]) or a
     * null reason gives false.
     */
    var isBusy: Boolean
        get() {
            var busy = false
            val reason = downloadStatus.third
            if (reason != null) {
                val type = DownloadError.fromValue(reason[0].toInt())
                if (downloadStatus.second == DownloadStatus.Error &&
                    type == DownloadError.Busy
                ) busy = true
            }
            return busy
        }
        set(value) {
            busySet = value
        }
    private var busySet: Boolean = false

    /**
     * True when a mesh is set, it has a now playing item and this member is not the host.
     */
    val isMeshGuest: Boolean
        get() = currentMesh != null && currentMesh!!.nowPlayingItem != null && (currentMesh != null) && !currentMesh!!.meHost()

    /**
     * The saved night mode is applied before anything else, with MODE_NIGHT_YES when the
     * preference was never written.
     */
    override fun onCreate() {
        AppCompatDelegate.setDefaultNightMode(
            PreferenceManager.getDefaultSharedPreferences(
                this
            ).getInt("preferenceNightMode", AppCompatDelegate.MODE_NIGHT_YES)
        )
        super.onCreate()
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/DINPro-Regular.otf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )
        // ReleaseTree ignores every message, so with only this tree planted the Timber calls in
        // this class produce no output.
        Timber.plant(ReleaseTree())
        // Preferences must exist before setDefaultRealmForCurrentUser, because the Realm file name
        // comes from the stored username.
        preferences = StoreBox.create(
            this, SharedPreferencesKeys::class.java
        )
        // Every manager singleton is created here, before Realm is initialised, and each receives
        // this Application as its context.
        HEDBluetoothManager.shared = HEDBluetoothManager(this)
        HEDLibraryManager.shared = HEDLibraryManager(this)
        HEDPlayerManager.shared = HEDPlayerManager(this)
        HEDWifiPlayerManager.shared = HEDWifiPlayerManager(this)
        HEDAPIManager.shared = HEDAPIManager(this)
        HEDGRPCAPIManager.shared = HEDGRPCAPIManager(this)
        HEDControlPointManager.shared = HEDControlPointManager(this)
        // Local (content://) artwork loads through the app's thumbnail loader.
        Glide.get(this).registry.prepend(String::class.java, Bitmap::class.java, ImageModelLoader.Factory(contentResolver))
        registerActivityLifecycleCallbacks(this)
        // A single receiver handles both the headset's characteristic updates and the app's own
        // DidLoadSong notification; meshReceiver tells them apart by the intent action.
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(this, meshReceiver, listOf(HEDBluetoothNotifications.DidUpdateBLEValue))
        HEDApplicationObserver.addObserverForApplication(this, meshReceiver, listOf(HEDApplicationObserver.HEDApplicationNotifications.DidLoadSong))
        // Realm.init must run before setDefaultRealmForCurrentUser builds the configuration and
        // opens the default instance.
        Realm.init(this)
        setDefaultRealmForCurrentUser()
        // Providers are set up after the user object has been loaded, and they are set up again
        // after each login.
        HEDLibraryManager.shared.initProviders()
        Timber.i("Application has been initialized with API URL https://api.vendor.example/v1")
    }

    /**
     * Each MainActivity creation adds a claim and each MainActivity destruction removes one.
     */
    fun acquireManagerClaim() {
        managerClaims++
    }

    /**
     * When the count returns to zero, five managers are destroyed: API, player, library, Bluetooth
     * and control point; the Wi-Fi player and gRPC managers are not. A release with no matching
     * acquire drives the count below zero without destroying anything.
     */
    fun releaseManagerClaim() {
        managerClaims--
        if (managerClaims == 0) {
            HEDAPIManager.shared.destroy()
            HEDPlayerManager.shared.destroy()
            HEDLibraryManager.shared.destroy()
            HEDBluetoothManager.shared.destroy()
            HEDControlPointManager.shared.destroy()
        }
    }

    /**
     * Null and any reason not listed map to the generic "Shutdown : " prefix.
     */
    fun shutdownReasonName(reason: HEDBluetoothManager.ShutdownReason?): String {
        return when (reason) {
            HEDBluetoothManager.ShutdownReason.LowBattery -> "Low Battery : "
            HEDBluetoothManager.ShutdownReason.PowerOff -> "Power Off : "
            HEDBluetoothManager.ShutdownReason.AutoPowerOff -> "Auto Power Off : "
            else -> "Shutdown : "
        }
    }

    fun wlanStatusName(wlanStatus: HEDBluetoothManager.WLanStatus?): String {
        // Both connected-without-IP and connected-with-IP show as limited, only a connection with
        // internet access shows as connected, and null or any other status shows as not connected.
        return if (wlanStatus == HEDBluetoothManager.WLanStatus.ConnectedWithoutIp || wlanStatus == HEDBluetoothManager.WLanStatus.ConnectedWithIp) getString(
            R.string.limited
        ) else if (wlanStatus == HEDBluetoothManager.WLanStatus.ConnectedToInternet) getString(R.string.connected) else getString(
            R.string.not_connected_short
        )
    }

    /**
     * Each username gets its own Realm file, "<username>.realm", and a logged-out user gets
     * "DEFAULT_REALM.realm".
     */
    private fun setDefaultRealmForCurrentUser() {
        val realmName = currentUsername ?: "DEFAULT_REALM"
        val configuration = RealmConfiguration.Builder().schemaVersion(SCHEMA_VERSION.toLong())
            .migration(HEDMigration()).name("$realmName.realm").build()
        Realm.removeDefaultConfiguration()
        Realm.setDefaultConfiguration(configuration)
        // The current mesh is detached from the previous Realm, and its now playing item and
        // status flags are copied across by hand. With no mesh, or if copying fails, the exception
        // is ignored and currentMesh stays as it was.
        try {
            val mesh = Realm.getDefaultInstance().copyFromRealm(
                currentMesh!!
            )
            mesh.setNowPlaying(currentMesh!!.nowPlayingItem)
            mesh.isNowPlayingItemReady = currentMesh!!.isNowPlayingItemReady
            mesh.isMusicStatus = currentMesh!!.isMusicStatus
            currentMesh = mesh
        } catch (ignored: Exception) {
        }
        // Runs last, so the detached mesh can be copied into the Realm file that was just opened.
        initUser()
    }

    /**
     * Maps signal strength to one of four icons by absolute value, with boundaries going to the
     * weaker band: -85 gives level 2 and -90 gives level 1. Values weaker than -200 or stronger
     * than -50 both give level 4.
     */
    fun level(rssi: Int, isWifi: Boolean = true): Int {
        val power = abs(rssi)
        return if (90 <= power && power <= 200) {
            if (isWifi) R.drawable.signal_wifi_1 else R.drawable.signal_mesh_1
        } else if (80 <= power && power <= 90) {
            if (isWifi) R.drawable.signal_wifi_2 else R.drawable.signal_mesh_2
        } else if (50 <= power && power <= 80) {
            if (isWifi) R.drawable.signal_wifi_3 else R.drawable.signal_mesh_3
        } else {
            if (isWifi) R.drawable.signal_wifi_4 else R.drawable.signal_mesh_4
        }
    }

    /**
     * Preset names are compared after trimming whitespace and control characters at both ends,
     * case-sensitively, so "Bass " matches "Bass"; a stored preset with a null name throws.
     */
    fun equalizerPresetExists(presetName: String): Boolean {
        for (preset in user.equalizerPresets) {
            if (preset.name!!.trim { it <= ' ' } == presetName.trim { it <= ' ' }) return true
        }
        return false
    }

    /**
     * The preset is appended inside a transaction, then DidChangeSettings is broadcast so open
     * screens reload the list.
     */
    fun addSHHPreset(preset: SHHPreset) {
        Realm.getDefaultInstance().executeTransaction {
            user.shhPresets.add(preset)
        }
        broadcast(
            DidChangeSettings.toString(), HEDPlayerManager.shared.context.get()
        )
    }

    /**
     * The position must be a valid index into the user's SHH presets.
     */
    fun removeSHHPreset(position: Int) {
        Realm.getDefaultInstance().executeTransaction {
            user.shhPresets.removeAt(position)
        }
        broadcast(
            DidChangeSettings.toString(), HEDPlayerManager.shared.context.get()
        )
    }

    /**
     * Uses the same trimmed, case-sensitive comparison as equalizerPresetExists, applied to the
     * preset title.
     */
    fun shhPresetExists(presetName: String): Boolean {
        for (preset in user.shhPresets) {
            if (preset.title!!.trim { it <= ' ' } == presetName.trim { it <= ' ' }) return true
        }
        return false
    }

    /**
     * Zone 1 gives 2m and zone 2 gives 5m; 0 and any unknown value give 0.5m.
     */
    fun awareZoneName(awareZone: Int): String {
        return when (awareZone) {
            1 -> "2m"
            2 -> "5m"
            else -> "0.5m"
        }
    }

    /**
     * Writing true marks the first launch as finished, so isFirstLaunch returns false from then
     * on.
     */
    fun endFirstLaunchIfNeeded() {
        if (!preferences.getFirstLaunch()) {
            preferences.setFirstLaunch(true)
        }
    }

    /**
     * Requests lasting focus for media music. Only when the request is granted does it record the
     * current audio mode and clear the player's interrupted flag; a denied request changes
     * nothing.
     */
    fun requestAudioFocus() {
        Timber.tag("HED-Audio").d("Asking audio focus")
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            .setOnAudioFocusChangeListener(this)
            .build()
        val result = audioManager.requestAudioFocus(request)
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Timber.tag("HED-Audio").d("Got audio focus, registering event receiver")
            audioMode = audioManager.mode
            HEDPlayerManager.shared.isInterrupted = false
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
    }

    /**
     * Only MainActivity triggers setup: it registers a headset audio state receiver on that
     * activity, takes a manager claim and sets up the control point.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.tag("HED-Audio").d("Activity created $activity")
        if (activity is MainActivity) {
            activity.registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (intent?.action == "android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED") {
                        when (intent.getIntExtra("android.bluetooth.profile.extra.STATE", -1)) {
                            BluetoothHeadset.STATE_AUDIO_CONNECTED -> {
                                // When headset audio connects, the Bluetooth manager tries to
                                // connect to the devices saved on the user.
                                HEDBluetoothManager.shared.autoConnect(user.devices)
                                Timber.tag("HED-Audio").d("Audio connected")
                            }

                            BluetoothHeadset.STATE_AUDIO_DISCONNECTED -> Timber.d("Audio disconnected")
                        }
                    }
                }
            }, IntentFilter("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED"))
            acquireManagerClaim()
            // The control point lives as long as the managers: the last released claim destroys it.
            HEDControlPointManager.shared.setup()
            Timber.i("Application has been initialized")
        }
    }

    /**
     * A change from zero to one started activity means the app came to the foreground. The
     * receivers left on the last background activity are removed, a silent login runs and an
     * AppSession Start event is sent.
     */
    override fun onActivityStarted(activity: Activity) {
        Timber.tag("HED-Design").d("Activity started $activity")
        if (stateCounter == 0) {
            if (lastActivity != null) lastActivity!!.unregisterReceivers()
            HEDLibraryManager.shared.silentLogin()
            HEDAPIManager.shared.analyticsEvent(
                HEDAnalyticsEventType.AppSession,
                HEDAnalyticsEventState.Start, HashMap()
            )
        }
        stateCounter++
    }

    override fun onActivityResumed(activity: Activity) {
        Timber.tag("HED-Design").d("Activity resumed $activity")
    }

    override fun onActivityPaused(activity: Activity) {
        Timber.tag("HED-Design").d("Activity paused $activity")
    }

    /**
     * A change to zero means the app went to the background. If the stopped activity is a
     * BaseActivity, it keeps receivers registered and is remembered so they can be removed on the
     * next foreground.
     */
    override fun onActivityStopped(activity: Activity) {
        Timber.tag("HED-Design").d("Activity stopped $activity")
        stateCounter--
        if (stateCounter == 0 && activity is BaseActivity) {
            lastActivity = activity
            lastActivity!!.registerReceivers()
            HEDAPIManager.shared.analyticsEvent(
                HEDAnalyticsEventType.AppSession,
                HEDAnalyticsEventState.End, HashMap()
            )
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    /**
     * Destroying MainActivity releases the claim taken in onActivityCreated, which can tear down
     * the managers, and also sends an AppSession End event.
     */
    override fun onActivityDestroyed(activity: Activity) {
        Timber.i("Called app destroy $activity")
        if (activity is MainActivity) {
            Timber.i("Called main destroy")
            activity.unregisterReceivers()
            releaseManagerClaim()
            Timber.i("Application has been terminated")
            HEDAPIManager.shared.analyticsEvent(
                HEDAnalyticsEventType.AppSession,
                HEDAnalyticsEventState.End, HashMap()
            )
        }
    }

    /**
     * Progress reported by the resources manager counts here; progress from the update manager is
     * counted by isDownloadingUpdate instead.
     */
    fun isDownloadingResource(): Boolean {
        return downloadStatus.second == DownloadStatus.Progress && downloadStatus.first == DownloadReporter.ResourcesManager
    }

    fun setDownloadingResource(value: Boolean) {
        downloadingResourceSet = value
    }

    fun isDownloadingUpdate(): Boolean {
        return downloadStatus.second == DownloadStatus.Progress && downloadStatus.first == DownloadReporter.UpdateManager
    }

    fun setDownloadingUpdate(value: Boolean) {
        downloadingUpdateSet = value
    }

    private var downloadingResourceSet: Boolean = false
    private var downloadingUpdateSet: Boolean = false
    /**
     * Holds who reported the last download state, that state, and optional reason bytes whose
     * first byte isBusy reads as a DownloadError code.
     */
    var downloadStatus: Triple<DownloadReporter, DownloadStatus, ByteArray?> = Triple(
        DownloadReporter.ResourcesManager,
        DownloadStatus.None,
        null
    )
    var needsUserProfileRefresh: Boolean = true

    /**
     * A zero mask gives "Transparent" and the Master flag gives "Omni". Otherwise each set
     * direction is appended with " & ", so Front and Left give "Front & Left & ", which is trimmed
     * to "Front & Left".
     */
    fun directionName(direction: BitMask): String {
        var result: String = ""

        if (direction.value == 0L) {
            result += "Transparent & "
        } else if (direction.hasFlag(HEDBluetoothManager.SHH.Master)) {
            result += "Omni & "
        } else {
            if (direction.hasFlag(HEDBluetoothManager.SHH.Front)) result += "Front & "
            if (direction.hasFlag(HEDBluetoothManager.SHH.Right)) result += "Right & "
            if (direction.hasFlag(HEDBluetoothManager.SHH.Rear)) result += "Rear & "
            if (direction.hasFlag(HEDBluetoothManager.SHH.Left)) result += "Left & "
        }

        // Drop the trailing " & " separator
        return result.dropLast(" & ".length)
    }

    /**
     * Carries an HEDError to callers that catch it; the error may be null.
     */
    class HEDException(var error: HEDError?) : Exception()

    /**
     * Resolves a mesh member id to a profile. Your own id gives user.me; another member gives
     * their mesh name, replaced by the saved friend profile when their public id matches one. With
     * no mesh, an unknown id, or no saved me, the placeholder "Me" profile is returned.
     */
    fun getProfile(userId: Int): UserProfile? {
        var meshProfile: UserProfile? = null
        var foundUser = UserProfile("Me", null)
        Timber.tag("HED-Mesh").d("Is me $userId ${currentMesh?.myId}")
        if (currentMesh != null && user.me != null && currentMesh!!.myId == userId) {
            Timber.tag("HED-Mesh").d("Me is ${user.me}")
            foundUser = user.me!!
        } else if (currentMesh != null && userId != currentMesh!!.myId) {
            var foundMeshUser: MeshUser? = currentMesh?.getUser(userId)
            if (foundMeshUser != null) {
                foundUser = UserProfile(foundMeshUser.name, "")
                Timber.tag("HED-Mesh")
                    .d("Getting other user with public id ${foundMeshUser!!.publicId}")
                if (foundMeshUser!!.publicId != null) {
                    meshProfile = user.getFriend(foundMeshUser!!.publicId!!)
                    if (meshProfile != null) foundUser = meshProfile
                }
            }
        }
        return foundUser
    }

    /**
     * Tags 1 to 4 map to now, next, end and replace; any other tag gives an empty string.
     */
    fun queueActionName(tag: Int): String {
        return when (tag) {
            1 -> {
                "now"
            }
            2 -> {
                "next"
            }
            3 -> {
                "end"
            }
            4 -> {
                "replace"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Your own picture always bypasses the memory cache, so a newly changed avatar shows up.
     */
    fun loadCurrentPicture(imageView: ImageView) {
        loadCurrentPicture(imageView, true)
    }

    fun loadCurrentPicture(imageView: ImageView, forceRefresh: Boolean) {
        Timber.d("Loading current picture")
        if (user.me != null) {
            Timber.d("Loading my picture " + user.me!!.picture)
        }
        loadUserPicture(imageView, user.me, forceRefresh)
    }

    fun loadUserPicture(imageView: ImageView, userProfile: UserProfile?) {
        loadUserPicture(imageView, userProfile, false)
    }

    /**
     * The disk cache is never used, and the memory cache is skipped only when forceRefresh is set.
     * The loaded bitmap gets a 1-pixel white75 border and is drawn as a circle; a null bitmap
     * leaves the placeholder in place.
     */
    fun loadUserPicture(imageView: ImageView, userProfile: UserProfile?, forceRefresh: Boolean) {
        val userPicture = userProfile?.picture
        Timber.d("Loading user picture from url " + userPicture + " with width " + imageView.width)
        Glide.with(this).asBitmap().load(userPicture)
            .apply(
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(forceRefresh)
                    .placeholder(getDrawable(R.drawable.ic_user_placeholder))
                    .centerCrop()
            )
            .into(object : BitmapImageViewTarget(imageView) {
                override fun setResource(resource: Bitmap?) {
                    resource ?: return
                    val roundedBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(
                            resources,
                            applicationContext.addBorder(resource, R.color.white75, 1f)
                        )
                    roundedBitmapDrawable.isCircular = true

                    imageView.setImageDrawable(roundedBitmapDrawable)
                }
            })
    }

    /**
     * Null clears the current mesh and the API manager's mesh id; user.mesh is not changed in that
     * case.
     */
    fun setMesh(_mesh: Mesh?): Mesh? {
        if (_mesh == null) {
            currentMesh = null
            HEDAPIManager.shared.meshId = null
            return null
        }

        var mesh: Mesh = _mesh
        val meshId = _mesh.meshId

        HEDAPIManager.shared.meshId = meshId
        Timber.tag("HED-MESH").d("Setting mesh $mesh with id $meshId")

        // If a mesh with the same id is already stored, only its host, own id, members and SSID
        // are updated in place and that managed object becomes current; otherwise the incoming
        // mesh is copied into Realm as a new object.
        Realm.getDefaultInstance().executeTransaction { it ->
            mesh.meshId = meshId
            val alreadyExisting = it.where(Mesh::class.java)
                .equalTo("meshId", mesh.meshId).findFirst()
            if (alreadyExisting != null) {
                Timber.tag("HED-MESH").d("Setting new mesh $mesh")
                alreadyExisting.hostId = mesh.hostId
                alreadyExisting.myId = mesh.myId

                val realmUsers: RealmList<MeshUser> =
                    it.copyToRealm(mesh.users.asIterable()).toRealmList()
                alreadyExisting.users = realmUsers
                alreadyExisting.ssid = mesh.ssid
                mesh = alreadyExisting
            } else {
                mesh = it.copyToRealm(_mesh)
            }

            currentMesh = mesh
            user.mesh = currentMesh
        }

        // Requests the device profile of every member except yourself and saves each successful
        // response as a friend; failed requests are ignored.
        for (meshUser in currentMesh!!.users) {
            if (meshUser.id != currentMesh!!.myId) {
                Timber.tag("HED-MESH")
                    .d("Getting data for " + meshUser.id + " with deviceId " + meshUser.deviceId)
                HEDAPIManager.shared.getDeviceProfile(
                    meshUser.deviceId,
                    object : APIRequestListener() {
                        override fun onSuccess(data: JsonObject) {
                            Timber.tag("HED-MESH").d("Got new data for mesh user $data")
                            user.addFriend(data, meshUser)
                        }

                        override fun onFail(e: java.lang.Exception) {
                        }
                    })
            }
        }
        return currentMesh
    }

    /**
     * The headset's mesh: its status (the state byte, then the mesh with its members once there is
     * one) sets the current mesh, and the messages that other members send reach it. A song that
     * this member loads goes to the mesh as its now playing item.
     */
    private val meshReceiver = object : BroadcastReceiver() {
        // The byte array extra is required for the headset cases. A MeshStatus value made of just
        // the IDLE state byte gives empty JSON and clears an existing mesh. Status bytes that
        // neither carry JSON nor end a current mesh return early, so no DidUpdateMesh is
        // broadcast. Mesh JSON is parsed with only @Expose fields.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == HEDApplicationObserver.HEDApplicationNotifications.DidLoadSong.toString()) return sendNowPlayingBroadcast(null)
            val value = intent.getByteArrayExtra(HEDBluetoothManagerObserver.HED_VALUE) ?: return
            when (intent.getHEDCharacteristicExtra()) {
                HEDCharacteristic.MeshStatus -> {
                    val json = String(value).drop(1)
                    if (json.isNotEmpty()) {
                        setMesh(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(json, Mesh::class.java))
                    } else if (value.firstOrNull() == HEDBluetoothManager.MeshState.IDLE && currentMesh != null) {
                        setMesh(null)
                    } else return
                    broadcast(DidUpdateMesh.toString(), context)
                }
                // Only chat values that arrived as notifications are passed to the mesh; values
                // delivered in other ways are ignored.
                HEDCharacteristic.MeshChat -> if (intent.isHEDFromNotify()) currentMesh?.receiveMessage(context, String(value))
                else -> {}
            }
        }
    }

    /**
     * The BaseActivity that kept its receivers when the app went to the background; the next
     * foreground start unregisters them.
     */
    private var lastActivity: BaseActivity? = null

    fun sendNowPlayingBroadcast(item: Common.MediaItem?) {
        sendNowPlayingBroadcast(item, false)
    }

    /**
     * With no current mesh, nothing is sent: the call returns either here or at the myId check
     * below. The flag is cleared before that check. The explicit item is encoded when given;
     * otherwise the current song is encoded if nowPlayingData is a Song, and any other value gives
     * an empty payload.
     */
    fun sendNowPlayingBroadcast(item: Common.MediaItem?, forceSend: Boolean) {
        if (currentMesh == null && (shouldSendSongBroadcast || forceSend)) return

        shouldSendSongBroadcast = false

        val localItem = nowPlayingData
        val encodedItem = if (item != null) Common.shortEncode(item) else if (localItem is Song) Common.shortEncode(
            localItem
        ) else ""

        val meshMessage = MeshMessage(
            encodedItem,
            Common.MeshMessageType.NowPlayingItem, currentMesh?.myId ?: return
        )

        // The message goes to the local mesh object first and is then written to the headset's
        // MeshChat characteristic; a Bluetooth failure is only logged.
        currentMesh?.sendMessage(meshMessage)
        try {
            HEDBluetoothManager.shared.setValue(
                HEDCharacteristic.MeshChat,
                meshMessage.encodeMessage(this),
                false
            )
            Timber.tag("HED-MESH").d("Sent now broadcast for mesh $currentMesh with ssid ${currentMesh?.ssid}")
        } catch (ignored: HEDBluetoothException) {
            Timber.e("Unable to send now playing broadcast")
        }
    }

    /**
     * Members without a public id are skipped. For the others, the public profile is fetched and
     * saved as a friend; failures are ignored.
     */
    fun saveFriend(meshUser: MeshUser) {
        if (meshUser.publicId != null) {
            HEDAPIManager.shared.getPublicProfile(
                meshUser.publicId!!,
                object : APIRequestListener() {
                    override fun onSuccess(data: JsonObject) {
                        user.addFriend(data, meshUser)
                    }

                    override fun onFail(e: java.lang.Exception) {
                    }
                })
        }
    }

    /**
     * Returns a new map, so the caller's map is not changed.
     */
    fun addClientData(data: Map<String, Any>): Map<String, Any> {
        val result = HashMap<String, Any>()
        result.putAll(data)
        result["locale"] = countryCode
        result["app_version"] = appVersion
        result["client"] = client
        return result
    }

    /**
     * The "device" entry is added only while a headset is connected, and the caller's map is
     * changed and returned.
     */
    fun addDeviceData(data: MutableMap<String, Any?>): MutableMap<String, Any?> {
        val deviceData = currentDevice
        if (deviceData != null) data["device"] = deviceData
        return data
    }

    /**
     * The order matters: the username is cleared before initCurrentData, so the default Realm
     * switches to the logged-out file and the current song and station are reset before DidLogout
     * is sent.
     */
    fun logout() {
        if (!isLoggedIn) return
        HEDAPIManager.shared.logout(null)
        Timber.d("Logging out data")
        if (currentUsername != null) clearUserData(currentUsername!!)
        preferences.setUsername(null)
        preferences.setSharesLocation(false)
        IftttConnectionActivity.clearCache(this)
        HEDGRPCAPIManager.shared.stop()
        HEDWifiPlayerManager.shared.stopPlaybackNotification()
        initCurrentData()
        broadcast(DidLogout.toString(), HEDPlayerManager.shared.context.get())
    }

    /**
     * The account object must contain email, username and validated, or reading them throws. The
     * username is stored before saveUserData and initCurrentData, so the Realm switches to that
     * user's file before providers and players are set up again.
     */
    fun login(data: JsonObject) {
        if (!data.has("account")) return
        Timber.d("Full login data is $data")
        val accountData = data["account"].asJsonObject
        val email = accountData["email"].asString
        val username = accountData["username"].asString
        val validated = accountData["validated"].asBoolean
        preferences.setUsername(username)
        preferences.setEmail(email)
        if (data.has("permissions")) {
            if (data["permissions"].asJsonObject.has("location")) preferences.setSharesLocation(
                data["permissions"].asJsonObject["location"].asBoolean
            )
        }
        saveUserData(username, data)
        initCurrentData()
        HEDLibraryManager.shared.initProviders()
        HEDPlayerManager.shared.initStandardPlayer()
        HEDPlayerManager.shared.initRadioPlayer()
        // The top-level _id is copied into the account object so the parsed UserProfile carries
        // it.
        accountData.add("_id", data["_id"])
        accountData.add("mood", accountData["mood"])
        val userProfile = HEDAPIManager.shared.gson.fromJson(accountData, UserProfile::class.java)
        Realm.getDefaultInstance().executeTransaction {
            user.me = userProfile
        }
        val extras: MutableMap<String, Any> =
            HashMap()
        // Listeners read "validated" from the DidLogin broadcast to decide whether the account
        // still needs validation.
        extras["validated"] = validated
        broadcast(DidLogin.toString(), HEDPlayerManager.shared.context.get(), extras)
    }

    /**
     * With no connected headset it does nothing. Otherwise it writes your name when logged in and
     * a name is known, or an empty string when logged out; write errors are ignored.
     */
    fun writeMeIfNeeded() {
        if (!HEDBluetoothManager.shared.isDeviceConnected()) return
        val loggedIn = isLoggedIn
        try {
            if (loggedIn) {
                val name = user.me?.name
                if (name != null) {
                    HEDBluetoothManager.shared.setValue(HEDCharacteristic.Me, name)
                }
            } else {
                HEDBluetoothManager.shared.setValue(HEDCharacteristic.Me, "")
            }
        } catch (ignored: Exception) {
        }
    }

    fun updateName(name: String) {
        Realm.getDefaultInstance().executeTransaction {
            if (user.me != null) user.me!!.name = name
        }
    }

    fun updateMood(mood: String) {
        Realm.getDefaultInstance().executeTransaction {
            if (user.me != null) user.me!!.mood = mood
        }
    }

    /**
     * The email lives in preferences, not in Realm, so the transaction does not change what is
     * stored.
     */
    fun updateEmail(email: String) {
        Realm.getDefaultInstance().executeTransaction { preferences.setEmail(email) }
    }

    fun updateLanguageSettings(languageCode: String) {
        Realm.getDefaultInstance().executeTransaction { user.language = languageCode }
    }

    /**
     * Opens the store page for this package through the market scheme, and falls back to the web
     * page when nothing handles that scheme. NEW_TASK is required because the activity is started
     * from the application context.
     */
    fun startGooglePlay() {
        val url = packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$url")
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$url")
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    private fun isDev(): Boolean {
        return false
    }


    /**
     * Does nothing without a stored account id. The picture timestamp is set to now, and the
     * change is skipped when user.me is null.
     */
    fun updatePicture() {
        if (currentId != null) {
            val normalPicture =
                "https://api.vendor.example/avatars/" + currentId + ".png"
            Realm.getDefaultInstance().executeTransaction {
                if (user.me != null) {
                    user.me!!.picture = normalPicture
                    user.me!!.pictureLastUpdated = Date()
                }
            }
        }
    }

    /**
     * Clears the picture and updates its timestamp, so screens that compare timestamps can tell
     * the picture changed.
     */
    fun deletePicture() {
        Realm.getDefaultInstance().executeTransaction {
            if (user.me != null) {
                user.me!!.picture = null
                user.me!!.pictureLastUpdated = Date()
            }
        }
    }

    /**
     * Saves the encrypted login JSON that currentUserData reads back.
     */
    private fun saveUserData(username: String, accountData: JsonObject) {
        val editor = getSharedPreferences(username, Context.MODE_PRIVATE).edit()
        val result = accountData.toString().encrypt()
        editor.putString("data", result)
        editor.apply()
    }

    private fun clearUserData(username: String) {
        val editor = getSharedPreferences(username, Context.MODE_PRIVATE).edit()
        editor.putString("data", null)
        editor.apply()
    }

    /**
     * Reopens the Realm for whatever username is stored now and clears the player's current song
     * and station.
     */
    private fun initCurrentData() {
        setDefaultRealmForCurrentUser()
        HEDPlayerManager.shared.currentSong = null
        HEDPlayerManager.shared.currentStation = null
    }

    /**
     * The gRPC manager is started before libraries and playlists are requested; the music queue is
     * requested only after the device list loads successfully.
     */
    fun initCurrentUserData() {
        HEDGRPCAPIManager.shared.start()
        HEDGRPCAPIManager.shared.getLibraries()
        HEDGRPCAPIManager.shared.getPlaylists()
        HEDAPIManager.shared.getDevices(object : APIRequestListener() {
            override fun onSuccess(data: JsonObject) {
                HEDGRPCAPIManager.shared.getMusicQueue()
            }

            override fun onFail(e: java.lang.Exception) {
            }
        })
        HEDAPIManager.shared.getHistory()
        HEDAPIManager.shared.getSettings()
    }

    /**
     * Uses the first User in the current Realm, or creates one inside a transaction when the file
     * has none, so each Realm file holds one user.
     */
    private fun initUser() {
        val realm = Realm.getDefaultInstance()
        val userRef = realm.where(User::class.java).findFirst()
        if (userRef != null) {
            user = userRef
        } else {
            realm.executeTransaction {
                user = it.createObject(User::class.java)
            }
        }

        // A mesh carried over from the previous Realm is copied into this one and linked to the
        // user.
        if (currentMesh != null) {
            realm.executeTransaction {
                currentMesh = it.copyToRealm(currentMesh!!)
                user.mesh = currentMesh
            }
        }
    }

    /**
     * Drops every log message of every priority.
     */
    class ReleaseTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {}
    }

}
