/*
 * Shows playlists in a RecyclerView as rows with a grid of cover images. When a row is tapped, its
 * playlist is copied out of Realm, the optional listener is told, and the app navigates to the
 * playlist detail screen. The playlist goes there as JSON, together with a provider. The adapter
 * only ever creates PlaylistsViewHolder. PlaylistsSearchViewHolder binds the search layout the
 * same way and can show a source logo. It navigates only when the copied playlist has a provider.
 */
package com.obvatia.hedphonesapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.obvatia.hedphonesapp.LibraryGraphDirections
import com.obvatia.hedphonesapp.databinding.ItemPlaylistSearchBinding
import com.obvatia.hedphonesapp.databinding.ItemPlaylistThumbnailBinding
import com.obvatia.hedphonesapp.model.Playlist
import com.obvatia.hedphonesapp.model.SearchResultType
import com.obvatia.hedphonesapp.model.common.Common
import io.realm.Realm

class PlaylistsAdapter(
    private val searchItemOnClickListener: SearchItemOnClickListener? = null
) : RecyclerView.Adapter<PlaylistsAdapter.PlaylistsViewHolder>() {
    companion object {
        const val MAX_THUMBNAILS_COUNT = 4
    }

    /**
     * Read directly by getItemCount and onBindViewHolder, and each adapter position is used as an
     * index into it.
     */
    var playlists: List<Playlist> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlaylistsViewHolder {
        val binding = ItemPlaylistThumbnailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Every row uses the thumbnail layout, and each holder gets the same optional listener, so
        // every tap reaches one callback.
        return PlaylistsViewHolder(binding, searchItemOnClickListener)
    }

    override fun getItemCount() = playlists.size

    override fun onBindViewHolder(
        holder: PlaylistsViewHolder,
        position: Int
    ) {
        holder.bind(playlists[position])
    }

    class PlaylistsViewHolder(
        private val binding: ItemPlaylistThumbnailBinding,
        private val searchItemOnClickListener: SearchItemOnClickListener? = null
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(playlist: Playlist) {
            binding.playlist = playlist
            binding.root.setOnClickListener {
                // Unmanaged playlists cannot be copied from Realm and are used as they are
                val playlistCopy = try {
                    Realm.getDefaultInstance().use { realm -> realm.copyFromRealm(playlist) }
                } catch (exception: IllegalArgumentException) {
                    playlist
                }
                searchItemOnClickListener?.onItemClicked(playlistCopy, SearchResultType.PLAYLIST)
                // The provider comes from the original playlist and falls back to
                // Common.Provider.Local when there is no collection item or provider, so
                // navigation always happens.
                itemView.findNavController()
                    .navigate(
                        LibraryGraphDirections.actionPlaylistDetailFragment(
                            Gson().toJson(playlistCopy),
                            playlist.collectionItem?.provided?.provider
                                ?: Common.Provider.Local
                        )
                    )
            }
            bindImages(playlist)
            binding.executePendingBindings()
        }

        private fun bindImages(playlist: Playlist) {
            // The playlist's images are turned into a mutable list for the binding, and
            // clipToOutline trims the grid to its view outline.
            val uniqueImagesSet = playlist.getPlaylistImages()
            binding.thumbnailGrid.clipToOutline = true
            binding.imageUrls = uniqueImagesSet.toMutableList()
        }
    }


    /**
     * Holder for the search result layout, whose binding also gets the showSourceLogo flag on
     * every bind.
     */
    class PlaylistsSearchViewHolder(
        private val binding: ItemPlaylistSearchBinding,
        private val searchItemOnClickListener: SearchItemOnClickListener? = null,
        private val showSourceLogo: Boolean = false
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(playlist: Playlist) {
            binding.showSourceLogo = showSourceLogo
            binding.playlist = playlist
            binding.root.setOnClickListener {
                // Unmanaged playlists cannot be copied from Realm and are used as they are
                val playlistCopy = try {
                    Realm.getDefaultInstance().use { realm -> realm.copyFromRealm(playlist) }
                } catch (exception: IllegalArgumentException) {
                    playlist
                }
                // Unlike the thumbnail holder, this passes the original playlist to the listener
                // and reads the provider from the copy.
                searchItemOnClickListener?.onItemClicked(playlist, SearchResultType.PLAYLIST)
                val provider = playlistCopy.collectionItem?.provided?.provider
                itemView.findNavController()
                    .navigate(
                        LibraryGraphDirections.actionPlaylistDetailFragment(
                            Gson().toJson(playlistCopy),
                            provider ?: return@setOnClickListener
                        )
                    )
            }
            bindImages(playlist)
            binding.executePendingBindings()
        }

        private fun bindImages(playlist: Playlist) {
            val uniqueImagesSet = playlist.getPlaylistImages()
            binding.thumbnailGrid.clipToOutline = true
            binding.imageUrls = uniqueImagesSet.toMutableList()
        }
    }
}
