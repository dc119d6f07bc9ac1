/*
 * Lists an album's songs and adds a shuffle-play row at position 0 whenever there is more than one
 * song, which shifts each song row down by one. Taps on a song row and on the shuffle row both go
 * through playSongAtIndex, which hands the index and the whole songs list to the hosting
 * BaseActivity. A song row draws a gradient from albumCoverDrawable when the shared player's
 * current song equals the row's song. Setting selectedSong redraws the affected rows so that check
 * runs again, and long presses go to the supplied listener.
 */
package com.obvatia.hedphonesapp.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.loadQueueGradientBackground
import com.obvatia.hedphonesapp.custom.extensions.play
import com.obvatia.hedphonesapp.databinding.ItemAlbumSongBinding
import com.obvatia.hedphonesapp.databinding.ItemShufflePlayButtonBinding
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.model.Song
import java.util.ArrayList
import kotlin.math.floor

private const val ITEM_TYPE_SONG = 1

private const val ITEM_TYPE_SHUFFLE_PLAY = 2

class AlbumSongAdapter(private val songOnLongClickListener: SongOnLongClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var songs: List<Song> = ArrayList()

    /**
     * One song gives no shuffle row; two or more songs give one.
     */
    val hasShufflePlay: Boolean
        get() = songs.size > 1

    /**
     * Passed to each bound row so a current-song highlight has a cover to draw from; null is
     * handed on to the gradient loader unchanged.
     */
    var albumCoverDrawable: Drawable? = null

    var selectedSong: Song? = null
        set(value) {
            // Both the old and the new row are redrawn, so only the new selection is highlighted.
            // Rows are song index + 1 when the shuffle row sits at position 0, otherwise song index.
            val oldValue = field
            // A null old or new value skips that row's redraw.
            val oldIndex = oldValue?.let { songs.indexOf(it) }
            field = value
            oldIndex?.let {
                notifyItemChanged(it + if (hasShufflePlay) 1 else 0)
            }
            value?.let {
                notifyItemChanged(songs.indexOf(it) + if (hasShufflePlay) 1 else 0)
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_TYPE_SONG) {
            AlbumSongViewHolder(
                ItemAlbumSongBinding.inflate(inflater, parent, false),
                { i, context -> playSongAtIndex(i, context) },
                songOnLongClickListener
            )
        } else {
            val binding = ItemShufflePlayButtonBinding.inflate(inflater, parent, false)
            // Turns on shuffle in the shared player, then starts from a random song. With 5 songs
            // and Math.random() at 0.73, floor(3.65) gives index 3, and the result stays between 0
            // and size minus 1 because Math.random() is below 1.
            binding.root.setOnClickListener {
                HEDPlayerManager.shared.shuffleEnabled = true
                val random = floor(Math.random() * songs.size).toInt()
                playSongAtIndex(random, binding.root.context)
            }
            ShufflePlayViewHolder(binding)
        }
    }

    /**
     * For example, 3 songs give 4 rows, while 1 song gives 1 row and no shuffle row.
     */
    override fun getItemCount(): Int = songs.size + if (hasShufflePlay) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position == 0 && hasShufflePlay) {
            ITEM_TYPE_SHUFFLE_PLAY
        } else {
            ITEM_TYPE_SONG
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ITEM_TYPE_SONG) {
            // With a shuffle row, position 1 binds songs[0], which is shown as number "1".
            val index = position - if (hasShufflePlay) 1 else 0
            (holder as AlbumSongViewHolder).bind(songs[index], index, albumCoverDrawable)
        }
    }

    /**
     * Does nothing when the context is not a BaseActivity.
     */
    private fun playSongAtIndex(index: Int, context: Context) {
        (context as? BaseActivity)?.play(index, songs)
    }

    class AlbumSongViewHolder(
        val binding: ItemAlbumSongBinding,
        private val onClickListener: (Int, Context) -> Unit,
        private val songOnLongClickListener: SongOnLongClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            song: Song,
            index: Int,
            albumCoverDrawable: Drawable?
        ) {
            binding.number = (index + 1).toString()
            binding.title = song.name

            // Track artists take priority over album artists, and the artist line shows only when
            // there are two or more.
            val artistCount = song.playableItem?.artists?.size
                ?: song.playableItem?.album?.artists?.size
                ?: 0
            if (artistCount > 1) {
                binding.artists = song.prettyDetail()
            } else {
                binding.artists = null
            }

            if (HEDPlayerManager.shared.currentSong == song) {
                highlightSong(albumCoverDrawable)
            } else {
                // Recycled rows may still carry a highlight, so rows that are not current clear
                // both gradient backgrounds.
                binding.imageviewPrimaryGradient.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                binding.imageviewSecondaryGradient.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            }
            binding.root.setOnClickListener {
                onClickListener(index, binding.root.context)
            }
            binding.root.setOnLongClickListener{
                songOnLongClickListener.onSongLongClicked(song)
                // Returning true consumes the long press, so no click follows it.
                true
            }
            binding.executePendingBindings()
        }

        private fun highlightSong(
            albumCoverDrawable: Drawable?
        ) {
            (binding.root.context as AppCompatActivity).loadQueueGradientBackground(
                albumCoverDrawable,
                binding.imageviewPrimaryGradient,
                binding.imageviewSecondaryGradient
            )
        }

    }

    class ShufflePlayViewHolder(binding: ItemShufflePlayButtonBinding) :
        RecyclerView.ViewHolder(binding.root)

}
