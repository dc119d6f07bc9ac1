/*
 * Finds iHeartRadio and TuneIn through HEDLibraryManager.provider, casts each to HEDRadioProvider,
 * and checks station search, a station's external link, the service's error message and the stream
 * URL picked for a station, with the MusicServices server started before the first test.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import com.obvatia.hedphonesapp.enums.HEDSearchType
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDRadioProvider
import com.obvatia.hedphonesapp.model.Station
import com.obvatia.hedphonesapp.model.common.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * iHeartRadio and TuneIn stations, found through HEDLibraryManager.provider as the library and
 * search screens do, against the music-service stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RadioProvidersTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun services() {
            MusicServicesRule.services
        }
    }

    /**
     * The cast throws if the provider for that key is not an HEDRadioProvider, failing the test at
     * once.
     */
    private fun radio(provider: Common.Provider) = HEDLibraryManager.shared.provider(provider) as HEDRadioProvider

    @Test
    fun listsIHeartRadioStationsAndTheirStream() {
        val iHeart = radio(Common.Provider.iHeartRadio)
        val stations = MusicServicesRule.Items().also { iHeart.search("harbour", HEDSearchType.Station, null, 0, it) }.await()
        assertEquals(listOf("Harbour FM", "Jazz Harbour"), stations.names)
        val station = stations.items!!.first() as Station
        // The external link and the stream path below carry the same station id, 1201.
        assertEquals("https://www.iheart.com/live/1201/?embed=true", station.playableItem?.externalLink)

        val stream = MusicServicesRule.StreamUrl().also { iHeart.getPlayStringUrl(station, it) }.await()
        assertTrue(stream.url!!.endsWith("/audio/iheart-1201.wav"))
    }

    @Test
    fun iHeartRadioReportsTheServicesError() {
        // A blank query goes to the service as it is; the service's error text comes back
        // unchanged as the exception message.
        val failed = MusicServicesRule.Items().also { radio(Common.Provider.iHeartRadio).search(" ", HEDSearchType.Station, null, 0, it) }.await()
        assertEquals("keywords is required", failed.failure?.message)
    }

    @Test
    fun tuneInIsMappedAndPrefersTheHighStream() {
        val tuneIn = radio(Common.Provider.TuneIn)
        // provider(TuneIn) has to give the TuneInProvider class itself.
        assertTrue(tuneIn is TuneInProvider)
        val stations = MusicServicesRule.Items().also { tuneIn.search("rock", HEDSearchType.Station, null, 0, it) }.await()
        assertEquals(listOf("Kestrel Rock"), stations.names)

        val stream = MusicServicesRule.StreamUrl().also { tuneIn.getPlayStringUrl(stations.items!!.single() as Station, it) }.await()
        assertNotNull(stream.url)
        // Of the station's streams, the one ending in -high is the expected pick.
        assertTrue(stream.url!!.endsWith("/audio/tunein-1203-high.wav"))
    }
}
