/*
 * Serves the on-device library, registered as the Local provider, by handing back the app user's
 * stored playlists after refreshing their cached songs. It reports itself as enabled and known in
 * every case and needs no login.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import android.app.Activity
import android.content.Context

import com.obvatia.hedphonesapp.enums.HEDSearchType
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDMusicProvider
import com.obvatia.hedphonesapp.model.common.Common

import io.realm.Realm

import timber.log.Timber

class UnityProvider : HEDMusicProvider() {

    init {
        this.initLibraryAndSession(Common.Provider.Local);
    }

    private var isKnown: Boolean = false;
    override fun isEnabled(context: Context?): Boolean {
        return true;
    }
    /**
     * Answers true whatever setKnown stored in the private flag.
     */
    override fun isKnown(): Boolean {
        return true;
    }

    override fun setKnown(known: Boolean) {
        this.isKnown = known;
    }

    override fun login(silent: Boolean, activity: Activity?) {
    }

    override fun me() {
    }

    /* Songs */
    override fun getSong(
        identifierRaw: String,
        providerRequestListener: ProviderRequestListener?
    ) {

    }

    override fun getUserSongs(
        page: Int,
        retry: Boolean,
        providerRequestListener: ProviderRequestListener?
    ) {

    }

    /** Playlists */

    override fun getUserPlaylists(
        page: Int,
        retry: Boolean,
        providerRequestListener: ProviderRequestListener?
    ) {
        // The application always holds a user (one is created at start), so playlists isn't null.
        val currentRealmUser = HEDLibraryManager.shared.hedApplication.user;
        // toList copies the playlists into a plain list before the transaction; a null user gives
        // null here, and the !! below then throws.
        val playlists = currentRealmUser?.playlists?.toList();
        Timber.tag("HED-Provider").d("Playlists are ${playlists?.firstOrNull()?.collectionItem?.savedSongs}");

        val realm = Realm.getDefaultInstance();
        realm.executeTransaction { trans ->
            // Refresh each playlist's cached songs from its saved songs
            playlists!!.forEach {
                // Clearing before adding replaces rather than appends: a playlist with 3 saved
                // songs and 5 stale cached ones ends with exactly those 3 cached. A playlist
                // without a collectionItem makes the !! throw inside the transaction.
                it.collectionItem!!.cachedSongs.clear();
                it.collectionItem!!.cachedSongs.addAll(it.collectionItem!!.savedSongs);
            }

            // The listener receives the playlists inside the transaction, before the cache changes
            // commit.
            providerRequestListener?.requestDone(playlists, false)
        };
    }

    public override fun search(
        query: String,
        retry: Boolean,
        type: HEDSearchType,
        limit: Int?,
        page: Int,
        providerRequestListener: ProviderRequestListener?
    ) {

    }
}
