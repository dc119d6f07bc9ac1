/*
 * Binds a list of stations to RecyclerView rows. onBindViewHolder gives each holder its station, a
 * bottom-padding flag that is true only for the last row, and the adapter's onClearHighlight,
 * which lets a holder ask for another row to be redrawn. The row whose identifier matches
 * HEDPlayerManager.shared.currentStation gets a gradient built from its loaded image, and every
 * other row has its gradient cleared. A tap reports the click, empties the queue and plays the
 * station, while a long press goes to the supplied listener.
 */
package com.obvatia.hedphonesapp.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.hideKeyboard
import com.obvatia.hedphonesapp.custom.extensions.loadQueueGradientBackground
import com.obvatia.hedphonesapp.custom.extensions.play
import com.obvatia.hedphonesapp.databinding.ItemStationBinding
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.model.SearchResultType
import com.obvatia.hedphonesapp.model.Station

class StationAdapter(
        private val stationOnLongClickListener: StationOnLongClickListener,
        private val showSourceLogo: Boolean = false,
        private val addBottomPadding: Boolean = false,
        private val searchItemOnClickListener: SearchItemOnClickListener? = null
) : RecyclerView.Adapter<StationAdapter.StationViewHolder>() {

    /**
     * A plain property with no setter logic, so assigning a new list does not redraw anything by
     * itself.
     */
    var stations: List<Station> = ArrayList()

    class StationViewHolder(
            val binding: ItemStationBinding,
            private val stationOnLongClickListener: StationOnLongClickListener,
            private val searchItemOnClickListener: SearchItemOnClickListener? = null,
            private val showSourceLogo: Boolean = false
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
                station: Station,
                addBottomPadding: Boolean = false,
                onClearHighlight: (Station) -> Unit = {}
        ) {
            binding.showSourceLogo = showSourceLogo
            binding.station = station
            binding.addBottomPadding = addBottomPadding
            binding.setTextDetail(station.prettyDetail())

            // Rows are recycled, so the else branch matters: without clearHighlight, a reused view
            // would keep the gradient of an earlier playing row.
            if (HEDPlayerManager.shared.currentStation?.identifier == station.identifier) {
                // Both callbacks return false, so Glide still sets the image on its target. The
                // gradient comes from the loaded drawable, or from the placeholder when loading
                // fails.
                binding.listener =
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) =
                                    false.also { highlightStation(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_station_placeholder)) }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean) =
                                    false.also { highlightStation(resource) }
                        }
            } else {
                clearHighlight()
            }

            binding.root.setOnClickListener {
                // Uses the station that was playing before the tap to ask the adapter to rebind
                // that row, so its old highlight can be redrawn.
                HEDPlayerManager.shared.currentStation?.let(onClearHighlight)
                searchItemOnClickListener?.onItemClicked(station, SearchResultType.STATION)
                HEDPlayerManager.shared.clearQueue()
                (binding.root.context as BaseActivity).run {
                    // The row's context is cast to BaseActivity, so play and hideKeyboard run on
                    // that activity. The cast throws ClassCastException if the row is hosted by
                    // another context.
                    play(station)
                    hideKeyboard()
                }
            }

            binding.root.setOnLongClickListener {
                stationOnLongClickListener.onStationLongClick(station)
                // Returning true consumes the long press, so no click follows it.
                true
            }

            // Applies the bindings now instead of on the next frame, so a recycled row shows its
            // new station at once.
            binding.executePendingBindings()
        }

        private fun highlightStation(resource: Drawable?) {
            (binding.root.context as AppCompatActivity)
                    .loadQueueGradientBackground(
                            resource,
                            binding.primaryGradient as View,
                            binding.secondaryGradient as View
                    )
        }

        private fun clearHighlight() {
            binding.listener = null
            // A color of 0 is fully transparent.
            binding.primaryGradient.setBackgroundColor(0)
            binding.secondaryGradient.setBackgroundColor(0)
        }
    }

    /**
     * indexOfFirst returns -1 when no station in the list has a matching identifier.
     */
    private fun onClearHighlight(station: Station?) =
            notifyItemChanged(stations.indexOfFirst { it.identifier == station?.identifier })

    /**
     * The view is inflated with attachToRoot set to false because the RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            StationViewHolder(
                    ItemStationBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    stationOnLongClickListener,
                    searchItemOnClickListener,
                    showSourceLogo
            )

    override fun getItemCount() = stations.size

    /**
     * For example, with addBottomPadding on and 5 stations, only position 4 (itemCount - 1) gets
     * the padding.
     */
    override fun onBindViewHolder(holder: StationViewHolder, position: Int) =
            holder.bind(
                    stations[position],
                    addBottomPadding && position == itemCount - 1,
                    ::onClearHighlight
            )
}
