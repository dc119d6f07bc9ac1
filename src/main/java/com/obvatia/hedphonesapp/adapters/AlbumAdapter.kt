/*
 * Shows a list of albums in a RecyclerView, optionally with a header row at position 0 that shifts
 * every album down by one. Album view holders bind the album and a detail line, falling back to
 * the adapter's artist when an album lists no artists of its own. A tap first reports the album to
 * the optional search listener. When the album has a provider, the tap then copies the album out
 * of Realm, serializes it and the artist with Gson, and navigates to the album detail screen.
 */
package com.obvatia.hedphonesapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.obvatia.hedphonesapp.LibraryGraphDirections
import com.obvatia.hedphonesapp.databinding.ItemAlbumBinding
import com.obvatia.hedphonesapp.databinding.ItemAlbumHeaderBinding
import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.Artist
import com.obvatia.hedphonesapp.model.SearchResultType
import com.obvatia.hedphonesapp.model.common.Common
import io.realm.Realm
import java.util.ArrayList

class AlbumAdapter(
    private val artist: Artist? = null,
    private val showHeader: Boolean? = false,
    private val showSourceLogo: Boolean = false,
    private val searchItemOnClickListener: SearchItemOnClickListener? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    /**
     * Callers replace this list as a whole, and adapter positions map onto it after the header
     * offset.
     */
    var albums: List<Album> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            // Only an explicit true enables the header, so null and false behave the same.
            showHeader == true && viewType == TYPE_HEADER -> AlbumHeaderViewHolder(
                ItemAlbumHeaderBinding.inflate(inflater, parent, false)
            )
            else -> AlbumViewHolder(
                ItemAlbumBinding.inflate(inflater, parent, false),
                artist, searchItemOnClickListener, showSourceLogo
            )

        }
    }

    /**
     * With the header on and 3 albums, the count is 4.
     */
    override fun getItemCount(): Int =
        if (showHeader == true) {
            albums.size + 1
        } else {
            albums.size
        }

    override fun getItemViewType(position: Int): Int =
        if (showHeader == true && position == 0) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AlbumViewHolder -> {
                // For example, with the header on, position 2 binds albums[1]. The header holder
                // at position 0 is never bound.
                val index =
                    when {
                        showHeader == true -> position - 1
                        else -> position
                    }
                holder.bind(albums[index])
            }
        }
    }

    class AlbumViewHolder(
        val binding: ItemAlbumBinding,
        private val artist: Artist?,
        private val searchItemOnClickListener: SearchItemOnClickListener? = null,
        private val showSourceLogo: Boolean = false
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(album: Album) {
            binding.album = album
            binding.showSourceLogo = showSourceLogo
            binding.detail =
                when {
                    // Albums with artists use their own detail text. Otherwise the row shows the
                    // adapter's artist name, or "Unknown Artist" when no artist was given.
                    album.artists.isNotEmpty() -> album.prettyDetail()
                    else -> artist?.name ?: "Unknown Artist"
                }
            binding.root.setOnClickListener {
                searchItemOnClickListener?.onItemClicked(album, SearchResultType.ALBUM)
                // Navigation happens only when the album's collection item carries a provider;
                // otherwise the tap only reaches the search listener.
                album.collectionItem?.provided?.provider?.let {
                    onAlbumSelected(album, it, artist)
                }
            }
            binding.executePendingBindings()
        }

        private fun onAlbumSelected(album: Album, provider: Common.Provider, artist: Artist?) {
            // Copying the album out of Realm gives a plain object for Gson to serialize. If Realm
            // rejects the copy with IllegalArgumentException, the album is used as it is. The
            // Realm instance is closed by use.
            val detachedAlbum = try {
                Realm.getDefaultInstance().use { it.copyFromRealm(album) }
            } catch (e: IllegalArgumentException) {
                album
            }
            itemView.findNavController().navigate(
                LibraryGraphDirections.actionAlbumDetailFragment(
                    Gson().toJson(detachedAlbum),
                    Gson().toJson(artist),
                    provider
                )
            )
        }

    }

    class AlbumHeaderViewHolder(val binding: ItemAlbumHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

}
