/*
 * Provides a music source whose login enables its stored session in Realm and then broadcasts the
 * toggle; it reports itself as known in every case.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import android.app.Activity

import com.obvatia.hedphonesapp.enums.HEDLibraryNotifications
import com.obvatia.hedphonesapp.enums.HEDSearchType
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDMusicProvider

import io.realm.Realm

class YoutubeProvider : HEDMusicProvider() {
    private var isKnown: Boolean = true;

    override fun isKnown(): Boolean {
        return true;
    }

    override fun setKnown(known: Boolean) {
        this.isKnown = known;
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

    public override fun login(silent: Boolean, activity: Activity?) {
        val realm = Realm.getDefaultInstance();
        // If session is null the update is skipped, yet the broadcast below still fires.
        realm.executeTransaction {
            this.session?.enabled = true;
        }
        realm.close();

        // Unlike TuneInProvider, the broadcast comes after the transaction has committed and the
        // Realm is closed.
        this.broadcastProvider(HEDLibraryNotifications.DidToggleProvider);
    }
}
