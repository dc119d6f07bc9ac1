/*
 * Sends an audio fingerprint to ACRCloud and turns the first music match into a song for a
 * HEDProvider listener. The client is set up once at construction for remote HTTPS recognition.
 * recognize makes the network call on the IO dispatcher, then parses the response and reports on
 * the main dispatcher. A match goes through the Spotify provider when a Spotify track id exists
 * and that provider is known. Otherwise it goes through Deezer under the same conditions, and
 * failing both it becomes a local Unity item built from the title and first artist.
 */
package com.obvatia.hedphonesapp.managers.Library.recognizers

import com.acrcloud.rec.sdk.ACRCloudClient
import com.acrcloud.rec.sdk.ACRCloudConfig
import com.google.gson.JsonParser
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.model.Artist
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.common.CollectionItem
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.PlayableItem
import com.obvatia.hedphonesapp.model.common.Provided
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ACRCloudRecognizer {
    private val config = ACRCloudConfig()
    private val client = ACRCloudClient()

    init {
        config.let {
            it.accessKey = getAccessKey()
            it.accessSecret = getAccessSecret()
            it.host = getHost()

            it.protocol = ACRCloudConfig.ACRCloudNetworkProtocol.PROTOCOL_HTTPS
            it.reqMode = ACRCloudConfig.ACRCloudRecMode.REC_MODE_REMOTE
            it.requestTimeout = 100000
        }

        // The config must be fully filled in before this call, because the client is initialized
        // from it here.
        client.initWithConfig(config)
    }

    /**
     * Returns at once; the outcome arrives later on the main thread through requestDone or
     * requestFailed. A null listener still runs the request but discards the outcome.
     */
    fun recognize(fingerprint: ByteArray, listener: HEDProvider.ProviderRequestListener?) {
        CoroutineScope(Dispatchers.IO).launch {
            // This blocking call is why the coroutine runs on the IO dispatcher; a null result is
            // reported as a failure in the else branch.
            val result = client.recognizeByFingerprint(fingerprint, fingerprint.size)

            if (result != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    // Only the first entry of metadata.music is used; a missing key, a non-object
                    // value or an empty array throws here and is reported through requestFailed.
                    val musicData = try {
                        JsonParser.parseString(result).asJsonObject
                            .getAsJsonObject("metadata")
                            .getAsJsonArray("music")
                            .first()
                            .asJsonObject
                    } catch (e: Exception) {
                        listener?.requestFailed(e)
                        return@launch
                    }

                    // Try Spotify first, then Deezer, and fall back to a local item built from title and artist
                    try {
                        Timber.tag("HED-Recognizer").d("Music data is $musicData")

                        // Any missing level in this path throws, and the empty catch then moves on
                        // to the Deezer attempt.
                        val spotifyId = musicData
                            .getAsJsonObject("external_metadata")
                            .getAsJsonObject("spotify")
                            .getAsJsonObject("track")
                            .getAsJsonPrimitive("id")
                            .asString

                        Timber.tag("HED-Recognizer").d("Spotify id is $spotifyId")

                        // If Spotify is not known, control falls through to Deezer even though an
                        // id was found; when this branch runs, getSong takes over the listener
                        // callback.
                        if (HEDLibraryManager.shared.provider(Common.Provider.Spotify)!!.isKnown()) {
                            HEDLibraryManager.shared.spotifyProvider.getSong(spotifyId, listener)

                            return@launch
                        }
                    } catch (e: Exception) {}

                    try {
                        val deezerId = musicData
                            .getAsJsonObject("external_metadata")
                            .getAsJsonObject("deezer")
                            .getAsJsonObject("track")
                            .getAsJsonPrimitive("id")
                            .asString

                        Timber.tag("HED-Recognizer").d("Deezer id is $deezerId")

                        // Like the Spotify branch, an unknown Deezer provider or a missing id
                        // falls through to the title and artist fallback.
                        if (HEDLibraryManager.shared.provider(Common.Provider.Deezer)!!.isKnown()) {
                            HEDLibraryManager.shared.deezerProvider.getSong(deezerId, listener)

                            return@launch
                        }
                    } catch (e: Exception) {}

                    try {
                        val title = musicData
                            .getAsJsonPrimitive("title")
                            .asString

                        val artist = musicData
                            .getAsJsonArray("artists")
                            .first()
                            .asJsonObject
                            .getAsJsonPrimitive("name")
                            .asString

                        Timber.tag("HED-Recognizer").d("Title is $title and artist $artist")

                        // The ids come from the names alone, so songs with the same title share an
                        // id; for example, title Hello gives UHello.
                        val unityId = "U${title}"
                        val artistId = "U${artist}"

                        val item =
                            PlayableItem(
                                Provided(unityId, Common.Provider.Unity)
                            )

                        item.let {
                            it.name = title
                        }

                        val itemArtist =
                            CollectionItem(
                                Provided(artistId, Common.Provider.Unity)
                            )

                        itemArtist.name = artist
                        // If artists is null, the artist is not attached, but the song is still
                        // reported.
                        item.artists?.add(Artist(itemArtist))

                        listener?.requestDone(arrayListOf(Song(item)), false)

                        return@launch
                    } catch (e: Exception) {
                        // A missing title or artist is reported as success with an empty list
                        // rather than as a failure; requestFailed is used only if that callback
                        // itself throws.
                        try {
                            Timber.tag("HED-Recognizer").d("Exception is $e")
                            listener?.requestDone(ArrayList(), false)
                        } catch (e: Exception) {
                            listener?.requestFailed(e)
                            return@launch
                        }
                    }
                }
            } else {
                // This is posted to Main, like the other callbacks, and carries no message.
                CoroutineScope(Dispatchers.Main).launch {
                    listener?.requestFailed(Exception())
                }
            }
        }
    }

    private fun getAccessKey() = "YOUR_ACRCLOUD_ACCESS_KEY"

    private fun getAccessSecret() = "YOUR_ACRCLOUD_ACCESS_SECRET"

    private fun getHost() = "identify-eu-west-1.acrcloud.com"

    companion object {
        /**
         * One instance is shared, so its client is configured once; being a var, it can be
         * reassigned.
         */
        var shared = ACRCloudRecognizer()
    }
}
