/*
 * Shows songs in a RecyclerView, optionally preceded by a shuffle-play row, and starts playback
 * through the hosting activity when a row is tapped. The adapter owns one mutable song list that
 * setSongs refills in place. When playAsQueue is set, song holders get that same list, so a tap
 * plays from the tapped index within the whole list; otherwise only the tapped song is played.
 * Whether the shuffle row exists is recomputed from the list on every call, and while it is shown
 * every song's adapter position is one past its list index. The row of the song the player manager
 * reports as current gets a gradient built from its loaded artwork.
 */
package com.obvatia.hedphonesapp.adapters

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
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
import com.obvatia.hedphonesapp.databinding.ItemShufflePlayButtonBinding
import com.obvatia.hedphonesapp.databinding.ItemSongBinding
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.model.SearchResultType
import com.obvatia.hedphonesapp.model.Song

/**
 * View type codes returned by getItemViewType and switched on in onCreateViewHolder, where any
 * value other than ITEM_TYPE_SONG builds the shuffle row.
 */
private const val ITEM_TYPE_SONG = 1
private const val ITEM_TYPE_SHUFFLE_PLAY = 2

/**
 * A non-null searchItemOnClickListener is notified on every song tap and hides the shuffle row;
 * playAsQueue set to false makes a tap play only that one song and also hides the shuffle row.
 */
class SongsAdapter(
    private val songOnLongClickListener: SongOnLongClickListener,
    private val searchItemOnClickListener: SearchItemOnClickListener? = null,
    private val playAsQueue: Boolean = true,
    private val showSourceLogo: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SongViewHolder(
        val binding: ItemSongBinding,
        private val songOnLongClickListener: SongOnLongClickListener,
        private val searchItemOnClickListener: SearchItemOnClickListener? = null,
        val songs: List<Song>? = null,
        private val showSourceLogo: Boolean = false
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every listener is reassigned on each call because holders are recycled; position is
         * already an index into songs, with the shuffle-row offset removed.
         */
        fun bind(song: Song, position: Int) {
            binding.song = song
            binding.showSourceLogo = showSourceLogo
            val currentSong = HEDPlayerManager.shared.currentSong
            // Only the current song gets a Glide listener, so its gradient is drawn once the
            // artwork, or the placeholder on failure, is available.
            if (currentSong != null && currentSong == song) {
                binding.listener = object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        highlightSong(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_song_placeholder
                            )
                        )
                        // Returning false leaves Glide's own failure handling in place; the
                        // listener only adds the highlight.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        highlightSong(resource)
                        // Returning false lets Glide still set the loaded image into its target.
                        return false
                    }
                }
            } else {
                // The reset is needed because a recycled holder may previously have shown the
                // current song with its gradient.
                binding.listener = null
                binding.imageviewPrimaryGradient.setBackgroundColor(Color.TRANSPARENT)
                binding.imageviewSecondaryGradient.setBackgroundColor(Color.TRANSPARENT)
            }

            binding.root.setOnClickListener {
                searchItemOnClickListener?.onItemClicked(song, SearchResultType.SONG)
                // The cast is unchecked, so a tap throws ClassCastException unless the list is
                // hosted in a BaseActivity.
                val activity = binding.root.context as BaseActivity
                // songs is non-null only in queue mode, where the whole list is handed over
                // starting at the tapped index.
                if (songs != null) {
                    activity.play(position, songs)
                } else {
                    activity.play(0, listOf(song))
                }
                activity.hideKeyboard()
            }
            binding.root.setOnLongClickListener {
                songOnLongClickListener.onSongLongClicked(song)
                // Returning true consumes the long press so the click listener does not also fire.
                true
            }
            binding.executePendingBindings()
        }

        private fun highlightSong(resource: Drawable?) {
            val activity = binding.root.context as AppCompatActivity
            activity.loadQueueGradientBackground(
                resource,
                binding.imageviewPrimaryGradient,
                binding.imageviewSecondaryGradient
            )
        }
    }

    class ShufflePlayViewHolder(binding: ItemShufflePlayButtonBinding) :
        RecyclerView.ViewHolder(binding.root)

    val songs = mutableListOf<Song>()

    /**
     * The setter refreshes the previously selected row and the new one, converting list indices to
     * adapter positions; with the shuffle row shown, selecting songs[2] refreshes adapter position
     * 3.
     */
    var selectedSong: Song? = null
        set(value) {
            val currentSelected = field?.let {
                songs.indexOf(it)
            }
            field = value
            currentSelected?.let {
                notifyItemChanged(if (enableShufflePlay) 1 + it else it)
            }
            notifyItemChanged(songs.indexOf(field).let {
                if (enableShufflePlay) 1 + it else it
            })
        }

    /**
     * Read fresh each time: true only outside search, in queue mode and with at least two songs.
     */
    private val enableShufflePlay: Boolean
        get() = searchItemOnClickListener == null && playAsQueue && songs.size > 1

    /**
     * The existing list is refilled rather than replaced, so holders holding a reference to songs
     * see the new contents.
     */
    fun setSongs(songs: List<Song>) {
        this.songs.clear()
        this.songs.addAll(songs)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            ITEM_TYPE_SONG -> {
                val binding =
                    ItemSongBinding.inflate(layoutInflater, parent, false)
                return SongViewHolder(
                    binding,
                    songOnLongClickListener,
                    searchItemOnClickListener,
                    if (playAsQueue) songs else null,
                    showSourceLogo
                )
            }
            else -> {
                val binding =
                    ItemShufflePlayButtonBinding.inflate(layoutInflater, parent, false)
                binding.root.setOnClickListener {
                    // Random start index from 0 until songs.size; with 3 songs, Math.random() * 3
                    // truncates to 0, 1 or 2.
                    val song = (Math.random() * songs.size).toInt()
                    HEDPlayerManager.shared.shuffleEnabled = true
                    // These are safe casts (as?), so a host that is not a BaseActivity just
                    // ignores the shuffle tap.
                    binding.root.context?.let { context ->
                        (context as? BaseActivity)?.let { activity ->
                            activity.play(song, songs)
                            activity.hideKeyboard()
                        }
                    }
                }
                return ShufflePlayViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, 5 songs with the shuffle row enabled give 6 rows.
        return songs.size + if (enableShufflePlay) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (enableShufflePlay && position == 0) ITEM_TYPE_SHUFFLE_PLAY else ITEM_TYPE_SONG
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, rawPosition: Int) {
        if (getItemViewType(rawPosition) == ITEM_TYPE_SONG) {
            // With the shuffle row shown, raw position 3 maps to songs[2]; the shuffle holder
            // itself needs no binding.
            val position = rawPosition - if (enableShufflePlay) 1 else 0
            val song = songs[position]
            (holder as SongViewHolder).bind(song, position)
        }
    }
}
