/*
 * Builds a developer settings screen whose rows send one-off commands through the shared
 * HEDBluetoothManager and show device values that come back as broadcasts. onCreateView inflates
 * the binding, seeds its fields, wires each row's click handler and attaches property callbacks
 * that push user edits of the environment and the monitoring switch to the device. Between
 * onResume and onPause a broadcast receiver is registered for value updates, and the
 * characteristics it handles are subscribed to or refreshed so their current values arrive through
 * that same path. The receiver writes incoming values into the binding or the shared observable,
 * and the callbacks compare against the manager's state so a value that came from the device is
 * not sent back. Command failures caught here go through handleCommandError, which logs them and
 * shows a message.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.getHEDBluetoothNotificationAction
import com.obvatia.hedphonesapp.custom.extensions.getHEDCharacteristicExtra
import com.obvatia.hedphonesapp.custom.extensions.getHEDValueExtra
import com.obvatia.hedphonesapp.custom.extensions.isHEDFromNotify
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.custom.extensions.toInt
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.databinding.FragmentDeveloperBinding
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDBluetoothException
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import timber.log.Timber

/**
 * Contains features only developers would need.
 */
class DeveloperFragment : Fragment() {

    /**
     * Carries a parsed Wi-Fi reading into the binding's wifiData variable; a new one is built from
     * the raw bytes on each WiFi update the receiver gets.
     */
    class WifiWrapper(val wifi: HEDBluetoothManager.DeveloperWifi)
    /**
     * Carries parsed monitoring values into the binding's monitoringValues variable, rebuilt on
     * each MonitoringValues update.
     */
    class MonitoringWrapper(val values: HEDBluetoothManager.MonitoringValues)

    /**
     * Set only between onCreateView and onDestroyView; every use goes through ?. so a click,
     * callback or broadcast arriving after the view is gone does nothing.
     */
    private var binding: FragmentDeveloperBinding? = null

    /**
     * A fragment field rather than part of the view, so it outlives view recreation; the layout,
     * the receiver and the monitoring callback all read or write it.
     */
    private val monitoringEnabled = ObservableBoolean(false)

    /**
     * Kept so onDestroyView can detach the callback, since monitoringEnabled lives longer than the
     * view that registered it.
     */
    private var monitoringCallback: Observable.OnPropertyChangedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeveloperBinding.inflate(inflater, container, false)

        binding?.ip = "192.168.0.0"
        binding?.streams = 1
        binding?.duration = 10

        binding?.monitoringEnabled = monitoringEnabled

        binding?.removeLogsRow?.root?.setOnClickListener {
            try {
                HEDBluetoothManager.shared.removeLogs()
            } catch (error: HEDBluetoothException) {
                handleCommandError(error, "Error removing logs")
            }
        }

        binding?.saveLogRow?.root?.setOnClickListener {
            val activity = activity ?: return@setOnClickListener
            Alert(
                activity,
                title = "Input Comment",
                message = "Comment for the log:",
                hasTextInput = true,
                positiveButtonText = getString(R.string.action_ok),
                positiveOnClick = {
                    try {
                        // Both a null and an empty input are sent as "No comment", so the log
                        // always gets a non-empty comment.
                        HEDBluetoothManager.shared.saveLog(
                            it.inputText?.takeIf { text -> text.isNotEmpty() } ?: "No comment"
                        )
                    } catch (error: HEDBluetoothException) {
                        handleCommandError(error, "Error saving log")
                    }
                }
            )
        }

        binding?.uploadSavedLogsRow?.root?.setOnClickListener {
            try {
                HEDBluetoothManager.shared.uploadSavedLogs()
            } catch (error: HEDBluetoothException) {
                handleCommandError(error, "Error uploading saved logs")
            }
        }

        binding?.uploadAllLogsRow?.root?.setOnClickListener {
            try {
                HEDBluetoothManager.shared.uploadAllLogs()
            } catch (error: HEDBluetoothException) {
                handleCommandError(error, "Error uploading logs")
            }
        }

        binding?.syncTimeRow?.root?.setOnClickListener {
            try {
                HEDBluetoothManager.shared.syncTime()
            } catch (error: HEDBluetoothException) {
                handleCommandError(error, "Error syncing time")
            }
        }

        // Fifteen labels "0" to "14"; because the list starts at 0, an item's index equals its
        // channel number.
        val channels = ArrayList<String>()
        for (i in 0..14) {
            channels.add(i.toString())
        }

        binding?.setChannelRow?.root?.setOnClickListener {
            val ctx = context ?: return@setOnClickListener
            val alert = AlertDialog.Builder(ctx).setTitle("Set channel")
            alert.setItems(channels.toTypedArray()) { dialog, selectedChannel ->
                dialog.dismiss()
                try {
                    // The dialog hands back the tapped index, e.g. tapping "3" gives 3, which is
                    // sent as-is and shown in the binding only if the command did not throw.
                    HEDBluetoothManager.shared.setChannel(selectedChannel)
                    binding?.channel = selectedChannel
                } catch (error: HEDBluetoothException) {
                    handleCommandError(error, "Error setting channel")
                }
            }.show()
        }

        binding?.startDiagnosticsRow?.root?.setOnClickListener {
            // Blocks a second start while one is pending; the flag is cleared by a Diagnostics
            // notification in the receiver or by a failed start below.
            if (binding?.diagnosticsRunning == true) {
                return@setOnClickListener
            }
            getActivity()?.showCancelableMessage("Starting WiFi Diagnostics...")
            binding?.diagnosticsRunning = true
            try {
                binding?.let {
                    HEDBluetoothManager.shared.startDiagnostics(
                        it.ip ?: "", it.streams, it.duration
                    )
                }
            } catch (error: HEDBluetoothException) {
                binding?.diagnosticsRunning = false
                handleCommandError(error, "Error starting diagnostics")
            }
        }

        // A fresh observable per view, seeded from the manager's current value before the callback
        // is attached, so this first set does not trigger a write to the device.
        binding?.env = ObservableInt()
        try {
            val env =
                HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.Environment)
            (env as? HEDBluetoothManager.HEDEnvironment)?.let {
                binding?.env?.set(it.value.toInt())
            }
        } catch (error: HEDBluetoothException) {
            Timber.e("Error reading current environment", error)
        }
        binding?.env?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Reads the new value; a null env means the view is gone, so nothing is sent.
                val valueToSet = binding?.env?.get() ?: return
                try {
                    val env =
                        HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.Environment)
                    (env as? HEDBluetoothManager.HEDEnvironment)?.let {
                        // When the manager already reports this value, such as one just set by the
                        // receiver, the write is skipped so device updates are not echoed back.
                        if (valueToSet == it.value.toInt()) {
                            return
                        }
                    }
                    HEDBluetoothManager.shared.setValue(
                        HEDBluetoothManager.HEDCharacteristic.Environment,
                        valueToSet.toByte()
                    )
                } catch (error: HEDBluetoothException) {
                    handleCommandError(error, "Error updating environment")
                }
            }
        })

        val callback = object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Compares the switch with the manager's state, so a change that came from a
                // MonitoringState broadcast does not resend the same command.
                val oldValue = HEDBluetoothManager.shared.isMonitoringEnabled
                if (oldValue == monitoringEnabled.get()) {
                    return
                }
                try {
                    HEDBluetoothManager.shared.enableMonitoring(monitoringEnabled.get())
                } catch (error: HEDBluetoothException) {
                    // Reverting fires this callback again, but then both sides match and it
                    // returns early, so no second command is sent.
                    monitoringEnabled.set(oldValue)
                    handleCommandError(error, "Error toggling monitoring")
                }
            }
        }
        monitoringEnabled.addOnPropertyChangedCallback(callback)
        monitoringCallback = callback

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Removing the callback stops a later switch change, for example from the receiver, from
        // running a callback tied to a destroyed view.
        monitoringCallback?.let { monitoringEnabled.removeOnPropertyChangedCallback(it) }
        monitoringCallback = null
    }

    /**
     * Only DidUpdateBLEValue notifications are acted on; each handled characteristic updates the
     * binding or the monitoring switch, and any other one is ignored.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            when (intent.getHEDBluetoothNotificationAction()) {
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue -> {
                    val value = intent.getHEDValueExtra()
                    val characteristic = intent.getHEDCharacteristicExtra()
                    when (characteristic) {
                        HEDBluetoothManager.HEDCharacteristic.WiFi -> {
                            binding?.let {
                                it.wifiData =
                                    WifiWrapper(HEDBluetoothManager.DeveloperWifi(value))
                            }
                        }
                        HEDBluetoothManager.HEDCharacteristic.Channel -> {
                            binding?.let {
                                it.channel = value.getOrNull(0)?.toInt() ?: 0
                            }
                        }
                        HEDBluetoothManager.HEDCharacteristic.Diagnostics -> {
                            if (!intent.isHEDFromNotify()) {
                                // Don't worry about a response from the command to start diags
                                return
                            }
                            // A notified Diagnostics value means the run has ended, so another
                            // start is allowed again.
                            binding?.diagnosticsRunning = false

                            val currentActivity = activity ?: return
                            // The result is read from the first four bytes and scaled by 8/100,
                            // e.g. 1250 gives 1250 * 8 / 100.0 = 100.0 Mbits/sec.
                            val avg = value.toInt(0 until 4, true)
                            val totalSentMb = avg * 8 / 100.0
                            Alert(
                                currentActivity,
                                message = "Average Speed is: ${totalSentMb} Mbits/sec",
                                positiveButtonText = "Ok"
                            )
                        }
                        HEDBluetoothManager.HEDCharacteristic.MonitoringState -> {
                            // Only a first byte equal to State.On's value turns the switch on; any
                            // other byte turns it off, and the monitoring callback then matches it
                            // with the manager.
                            monitoringEnabled.set(value[0] == HEDBluetoothManager.State.On.value)
                        }
                        HEDBluetoothManager.HEDCharacteristic.MonitoringValues -> {
                            binding?.let {
                                it.monitoringValues =
                                    MonitoringWrapper(HEDBluetoothManager.MonitoringValues(value))
                            }
                        }
                        HEDBluetoothManager.HEDCharacteristic.Environment -> {
                            binding?.let {
                                // Setting env fires the environment callback, which finds the same
                                // value in the manager and skips the write; an empty payload sets
                                // 0.
                                it.env?.set(value.firstOrNull()?.toInt() ?: 0)
                            }
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered before the subscriptions and refreshes below so the values
        // they produce are not missed.
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
            context,
            receiver,
            listOf(HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue)
        )
        HEDBluetoothManager.shared.enableNotifications(
            true, arrayOf(
                HEDBluetoothManager.HEDCharacteristic.WiFi,
                HEDBluetoothManager.HEDCharacteristic.Channel,
                HEDBluetoothManager.HEDCharacteristic.Diagnostics,
                HEDBluetoothManager.HEDCharacteristic.MonitoringState,
                HEDBluetoothManager.HEDCharacteristic.MonitoringValues,
            ), true
        )
        // Asks for current values, which come back through the receiver. Environment is refreshed
        // here but not in the subscription list above.
        HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.WiFi)
        HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.Channel)
        HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.MonitoringState)
        HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.Environment)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so no updates reach the binding while the
        // fragment is paused.
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(context, receiver)
    }

    /**
     * Logs the failure, then shows baseMessage alone when the exception has no error code, with
     * "Device not connected" for NotConnected, or with the error's name otherwise.
     */
    private fun handleCommandError(error: HEDBluetoothException, baseMessage: String) {
        Timber.e(error, baseMessage)
        val bluetoothError = error.error
        when (bluetoothError) {
            null ->
                getActivity()?.showCancelableMessage(baseMessage)
            HEDBluetoothManager.HEDBluetoothError.NotConnected ->
                getActivity()?.showCancelableMessage("$baseMessage: Device not connected")
            else ->
                getActivity()?.showCancelableMessage("$baseMessage: ${bluetoothError.name}")
        }
    }
}
