/*
 * Shows the headset's Wi-Fi settings inside a nested navigation host and keeps one observable
 * Wi-Fi flag in step with the Bluetooth connection. onCreateView inflates the binding and links
 * the nested NavController to the activity's action bar. It also registers a callback that passes
 * every flag change to the network list screen when that screen is the host's primary fragment.
 * While the fragment is resumed, a broadcast receiver clears the flag on a BLE disconnect, and
 * onConnectionEstablished sets the flag and returns to the network list. onDestroyView removes the
 * callback and drops the view-bound references.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.setup.WifiNetworkFragment
import com.obvatia.hedphonesapp.activities.modal.setup.WifiPasswordFragment
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.extensions.createDashboardTransition
import com.obvatia.hedphonesapp.custom.extensions.getHEDBluetoothNotificationAction
import com.obvatia.hedphonesapp.custom.extensions.hideKeyboard
import com.obvatia.hedphonesapp.custom.extensions.setToolbarLeftIcon
import com.obvatia.hedphonesapp.databinding.FragmentSettingsWifiBinding
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver

class SettingsWiFiFragment : Fragment(), WifiPasswordFragment.WifiPasswordFragmentListener {
    /**
     * Bound to the layout and watched by the callback added in onCreateView. It starts from the
     * manager's network state, is cleared on disconnect and is set by onConnectionEstablished.
     */
    val wifiEnabled: ObservableBoolean = ObservableBoolean()
    private val args: SettingsWiFiFragmentArgs by navArgs()
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentSettingsWifiBinding? = null
    private var navController: NavController? = null
    private var wifiEnabledCallback: Observable.OnPropertyChangedCallback? = null

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Screens opened from the dashboard use the dashboard transition anchored on
        // wifiContainer. If the binding does not exist yet, no custom animation is returned.
        if (args.fromDashboard) {
            val container = binding?.wifiContainer ?: return null
            return createDashboardTransition(enter, nextAnim, container)
        }

        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSettingsWifiBinding
            .inflate(inflater, container, false)

        binding?.fromDashboard = args.fromDashboard
        setToolbarLeftIcon(R.drawable.ic_close)
        // The safe cast gives null if the nested host is missing; navController then stays null
        // and all action bar and destination wiring below is skipped.
        val navHost =
            childFragmentManager.findFragmentById(R.id.wifi_nav_host_fragment) as? NavHostFragment
        navController = navHost?.navController

        // The initial value reflects whether the headset's Wi-Fi is already connected to a
        // network.
        wifiEnabled.set(HEDBluetoothManager.shared.isWiFiConnectedToNetwork())

        binding?.wifiEnabled = wifiEnabled
        binding?.connected = HEDBluetoothManager.shared.isDeviceConnected()
        // Opens MainActivity with the "openSettings" extra set to true.
        binding?.buttonSetup?.setOnClickListener {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("openSettings", true)
            startActivity(intent)
        }

        navController?.let { controller ->
            val activity = activity as? AppCompatActivity

            activity?.let {
                // With an empty set of top-level destinations, every nested destination shows an
                // up button. When the nested graph cannot go up, the fallback goes up in the outer
                // graph, which leaves this screen.
                val configuration = AppBarConfiguration.Builder(setOf<Int>()).setOpenableLayout(null)
                    .setFallbackOnNavigateUpListener {
                        findNavController().navigateUp()
                    }.build()

                it.setupActionBarWithNavController(controller, configuration)
            }

            // On each destination change the switch is shown only on the network list. The up icon
            // is a close icon there and a back chevron elsewhere, and the keyboard is hidden, for
            // example after leaving the password screen.
            controller.addOnDestinationChangedListener { _, destination, _ ->
                binding?.showSwitch = destination.id == R.id.wifiNetworkFragment

                val activity = this@SettingsWiFiFragment.activity as? AppCompatActivity
                activity?.let {
                    it.supportActionBar?.setHomeAsUpIndicator(
                        if (destination.id == R.id.wifiNetworkFragment) {
                            R.drawable.ic_close
                        } else {
                            R.drawable.ic_chevron_left
                        },
                    )

                    it.hideKeyboard()
                }
            }

            // findNavController throws IllegalStateException when it finds no controller for this
            // fragment. In that case this fragment is made the primary navigation fragment of its
            // parent manager.
            try {
                findNavController()
            } catch (e: IllegalStateException) {
                parentFragmentManager.beginTransaction().setPrimaryNavigationFragment(this).commit()
            }
        }

        // Passes wifiEnabled changes only to a WifiNetworkFragment that is currently primary in
        // the nested host; any other destination ignores them.
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val fragment = navHost
                    ?.childFragmentManager
                    ?.primaryNavigationFragment
                if (fragment == null || fragment !is WifiNetworkFragment) {
                    return
                }

                fragment.enableWifi(wifiEnabled.get())
            }
        }
        // The callback is kept so onDestroyView can remove it. Each onCreateView adds a new one,
        // and a callback left in place would keep pointing at a host from a destroyed view.
        wifiEnabled.addOnPropertyChangedCallback(callback)
        wifiEnabledCallback = callback

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        wifiEnabledCallback?.let { wifiEnabled.removeOnPropertyChangedCallback(it) }
        wifiEnabledCallback = null
        navController = null
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // The receiver listens only for DidDisconnectBLE, and only while the fragment is resumed.
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
            context,
            receiver,
            arrayListOf(
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidDisconnectBLE,
            ),
        )

        // A disconnect that happens while paused is never received, so the connection is checked
        // again here.
        if (!HEDBluetoothManager.shared.isDeviceConnected()) {
            wifiEnabled.set(false)
        }
    }

    override fun onPause() {
        super.onPause()

        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(
            context,
            receiver
        )
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Every other notification is ignored.
            when (intent.getHEDBluetoothNotificationAction()) {
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidDisconnectBLE -> {
                    wifiEnabled.set(false)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Listener callback from WifiPasswordFragment. It pops the nested back stack down to the
     * network list, keeping that entry because inclusive is false.
     */
    override fun onConnectionEstablished() {
        wifiEnabled.set(true)
        navController?.popBackStack(R.id.wifiNetworkFragment, false)
    }
}
