/*
 * Shows the playback queue as a list of songs that can be reordered by dragging a handle and
 * tapped to play. moveItem reorders the songs and notifies RecyclerView, while onStartDrag hands a
 * holder to the drag logic when its handle is pressed. The row for HEDPlayerManager's current song
 * gets a gradient background built from its artwork once Glide finishes loading it.
 */
package com.obvatia.hedphonesapp.adapters

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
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
import com.obvatia.hedphonesapp.custom.extensions.loadQueueGradientBackground
import com.obvatia.hedphonesapp.custom.extensions.playInQueue
import com.obvatia.hedphonesapp.databinding.ItemPlaybackQueueBinding
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.model.Song

class PlaybackQueueAdapter(private val onStartDrag: (holder: QueueItemViewHolder) -> Unit = {}): RecyclerView.Adapter<PlaybackQueueAdapter.QueueItemViewHolder>() {

    // Backing list in display order; moveItem mutates it in place, so it stays in step with row
    // positions after drags.
    var songs: MutableList<Song> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QueueItemViewHolder {
        val binding = ItemPlaybackQueueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QueueItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return songs.size
    }

    override fun onBindViewHolder(holder: QueueItemViewHolder, position: Int) {
        holder.bind(songs[position])
    }

    // Removes, then reinserts at the target index, e.g. [a, b, c, d] with moveItem(0, 2) becomes
    // [b, c, a, d]; targetPosition refers to the list after the removal.
    fun moveItem(initialPosition: Int, targetPosition: Int) {
        val song = songs[initialPosition]
        songs.removeAt(initialPosition)
        songs.add(targetPosition, song)
        notifyItemMoved(initialPosition, targetPosition)
    }

    inner class QueueItemViewHolder(val binding: ItemPlaybackQueueBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(song: Song) {
            // The listener is cleared and both gradients are reset to transparent first, since a
            // holder reused from the current song's row would otherwise keep its highlight.
            binding.listener = null
            binding.song = song

            binding.imageviewPrimaryGradient.setBackgroundColor(Color.TRANSPARENT)
            binding.imageviewSecondaryGradient.setBackgroundColor(Color.TRANSPARENT)

            // Highlight the current song once its artwork has loaded
            if (HEDPlayerManager.shared.currentSong == song) {
                // Both callbacks return false so Glide goes on with its normal handling; a failed
                // load still highlights the row, using the placeholder drawable.
                binding.listener = object: RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        highlightSong(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_song_placeholder))
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        highlightSong(resource)
                        return false
                    }
                }
            }

            // layoutPosition is read at click time, so the tap plays the row's position after any
            // moves, not the position it was bound at.
            binding.root.setOnClickListener {
                (binding.root.context as BaseActivity).playInQueue(layoutPosition)
            }

            // Returning true consumes every touch on the handle; only ACTION_DOWN starts a drag.
            binding.imageviewDrag.setOnTouchListener { v, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> onStartDrag(this)
                }
                true
            }

            binding.executePendingBindings()

        }

        fun highlightSong(resource: Drawable?) {
            (binding.root.context as AppCompatActivity).loadQueueGradientBackground(resource, binding.imageviewPrimaryGradient, binding.imageviewSecondaryGradient)
        }
    }

}
