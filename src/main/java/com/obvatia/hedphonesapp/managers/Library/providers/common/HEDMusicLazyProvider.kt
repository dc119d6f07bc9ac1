/*
 * Declares a music provider that loads songs lazily by page for a URL with an optional album or
 * playlist, plus a shortcut that always allows retrying.
 */
package com.obvatia.hedphonesapp.managers.Library.providers.common

import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.Playlist

abstract class HEDMusicLazyProvider : HEDMusicProvider() {

    abstract fun getSongs(url: String, album: Album?, page: Int, retry: Boolean, providerRequestListener: ProviderRequestListener?, playlist: Playlist? = null)

    final fun getSongs(
        url: String,
        album: Album?,
        page: Int,
        providerRequestListener: ProviderRequestListener?
    ) {
        // Calls the abstract overload with retry set to true and playlist left null.
        this.getSongs(url, album, page, true, providerRequestListener)
    }

}
