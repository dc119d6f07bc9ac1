/*
 * Lists Bluetooth LE scan results as device rows, each showing a name, a selected mark and a
 * signal icon chosen from the RSSI. Results are keyed by the text form of their
 * manufacturer-specific data. updateResult replaces the entry with the same key or appends a new
 * one, and getItemId hashes that same key, so a replaced result keeps its stable id. Setting
 * selectedDevice rebinds only the previously and newly selected rows, while assigning
 * multipleDeviceList rebinds every row. Taps hand the row's scan result to onDeviceClicked.
 */
package com.obvatia.hedphonesapp.adapters

import android.bluetooth.le.ScanResult
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.pretty
import com.obvatia.hedphonesapp.databinding.ItemHeadphoneDeviceBinding

/**
 * Adapter listing scanned headphone devices
 */
class HeadphoneDevicesAdapter(
        private val onDeviceClicked: (ScanResult) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // MARK: - Data

    var multipleDeviceList = mutableListOf<ScanResult>()
        set(value) {
            field = value
            // A new list can differ anywhere, so every row is refreshed.
            notifyDataSetChanged()
        }

    /**
     * Device currently selected
     */
    var selectedDevice: ScanResult? = null
        set(value) {
            // The old row is found by comparing devices before field is overwritten, because
            // afterwards the previous value is gone.
            val lastSelectedPosition: Int? = selectedDevice?.let { old -> multipleDeviceList.indexOfFirst { r -> r.device == old.device } }
            field = value
            lastSelectedPosition?.also { notifyItemChanged(it) }
            field?.also {
                // indexOf finds the new value by ScanResult equality.
                notifyItemChanged(multipleDeviceList.indexOf(it))
            }
        }

    /**
     * Replace the matching device in the list or add the result
     */
    fun updateResult(result: ScanResult) {
        val matchingIndex = multipleDeviceList.indexOfFirst {
            val serviceUUIDA = it.scanRecord?.manufacturerSpecificData?.pretty()
            val serviceUUIDB = result.scanRecord?.manufacturerSpecificData?.pretty()
            // When both results lack manufacturer data, both sides are null and still count as a
            // match.
            val match = serviceUUIDA == serviceUUIDB
            match
        }
        if (matchingIndex >= 0) {
            multipleDeviceList[matchingIndex] = result
            notifyItemChanged(matchingIndex)
        } else {
            multipleDeviceList.add(result)
            // The new result goes at the end, so only the last position is reported as inserted.
            notifyItemInserted(multipleDeviceList.size - 1)
        }
    }

    init {
        // Ids come from getItemId, so replacing an entry keeps its id and RecyclerView can treat
        // it as the same row.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return multipleDeviceList[position]
                .scanRecord
                ?.manufacturerSpecificData
                ?.pretty()
                ?.hashCode()
                ?.toLong()
                ?: 0
    }

    // MARK: - Recycler View Management

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        return HeadphoneDevicesViewHolder(
                binding = ItemHeadphoneDeviceBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                ),
                onDeviceClicked = onDeviceClicked
        )
    }

    override fun getItemCount(): Int {
        return multipleDeviceList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HeadphoneDevicesViewHolder).bind(
                scanResult = multipleDeviceList[position],
                selectedDevice = selectedDevice
        )
    }

    /**
     * View holder showing an individual device
     */
    class HeadphoneDevicesViewHolder(
            private val binding: ItemHeadphoneDeviceBinding,
            private val onDeviceClicked: (ScanResult) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set and bind a scan result to the view holder
         *
         * @param scanResult Result to bind to holder
         */
        fun bind(scanResult: ScanResult, selectedDevice: ScanResult?) {
            // Reading the name can throw SecurityException when Bluetooth permission is missing.
            // The name is then cleared.
            try {
                binding.deviceName = scanResult.device?.name
            } catch (securityException: SecurityException) {
                binding.deviceName = null
                // TODO: Handle this exception
                // Permission verification should be used
            }
            // A row is marked when its device equals the selected result's device, no matter which
            // scan result carried that device.
            binding.isSelected = selectedDevice?.device == scanResult.device
            // RSSI up to -55 dBm is weak, -54 to -45 is medium, and anything higher is strong. For
            // example, -60 gives weak, -50 gives medium and -40 gives strong.
            binding.headphoneStrengthIcon = when (scanResult.rssi) {
                in Int.MIN_VALUE..-55 -> R.drawable.ic_headphones_signal_weak
                in -54..-45 -> R.drawable.ic_headphones_signal_medium
                else -> R.drawable.ic_headphones_signal_strong
            }
            binding.root.setOnClickListener {
                // The listener is replaced on every bind, so a recycled row reports the result it
                // now shows.
                onDeviceClicked.invoke(scanResult)
            }
            binding.executePendingBindings()
        }
    }
}
