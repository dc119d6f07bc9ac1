/*
 * Shows artists as RecyclerView rows, binding each Artist into an ItemArtistBinding layout
 * together with a flag that controls the source logo. The adapter hands its optional click
 * listener and logo flag to every view holder it creates. Tapping a row first reports the artist
 * to that listener, then navigates to the artist detail screen with the artist serialized to JSON.
 * `artists` is a plain property, so assigning a new list does not refresh the rows by itself.
 */
package com.obvatia.hedphonesapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.obvatia.hedphonesapp.LibraryGraphDirections
import com.obvatia.hedphonesapp.databinding.ItemArtistBinding
import com.obvatia.hedphonesapp.model.Artist
import com.obvatia.hedphonesapp.model.SearchResultType
import com.obvatia.hedphonesapp.model.common.Common
import io.realm.Realm

class ArtistAdapter(
    private val showSourceLogo: Boolean = false,
    private val searchItemOnClickListener: SearchItemOnClickListener? = null,
) :
    RecyclerView.Adapter<ArtistAdapter.ArtistViewHolder>() {
    var artists: List<Artist> = ArrayList()

    class ArtistViewHolder(
        val binding: ItemArtistBinding,
        private val searchItemOnClickListener: SearchItemOnClickListener? = null,
        private val showSourceLogo: Boolean = false,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(artist: Artist) {
            binding.showSourceLogo = showSourceLogo
            binding.artist = artist

            binding.root.setOnClickListener {
                searchItemOnClickListener?.onItemClicked(
                    artist,
                    SearchResultType.ARTIST,
                )

                // Rows whose artist lacks a collectionItem, provided or provider still notify the
                // listener but do not navigate.
                val provider = artist.collectionItem?.provided?.provider ?: return@setOnClickListener
                onArtistSelected(artist, provider)
            }
            binding.executePendingBindings()
        }

        private fun onArtistSelected(artist: Artist, provider: Common.Provider) {
            // copyFromRealm detaches the artist from Realm so Gson reads plain field values, and
            // `use` closes the Realm instance afterwards.
            val unManagedArtist = try {
                Realm.getDefaultInstance().use { it.copyFromRealm(artist) }
            } catch (e: IllegalArgumentException) {
                // If copyFromRealm rejects the object with IllegalArgumentException, the original
                // artist is serialized unchanged.
                artist
            }
            itemView.findNavController().navigate(
                LibraryGraphDirections.actionArtistDetailFragment(
                    Gson().toJson(unManagedArtist),
                    provider,
                ),
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistViewHolder {
        val binding = ItemArtistBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ArtistViewHolder(binding, searchItemOnClickListener, showSourceLogo)
    }

    override fun getItemCount(): Int {
        return artists.size
    }

    override fun onBindViewHolder(holder: ArtistViewHolder, position: Int) {
        holder.bind(artists[position])
    }
}
