/*
 * Saves recent searches for Qobuz through HEDLibraryManager.shared and reads them back, checking
 * that a repeated item is kept once, that ids count from 1 in save order, that each entry keeps
 * its result type and item, and that Spotify's list stays empty.
 */
package com.obvatia.hedphonesapp.managers.Library

import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.model.Album
import com.obvatia.hedphonesapp.model.SearchResultType
import com.obvatia.hedphonesapp.model.Song
import com.obvatia.hedphonesapp.model.common.CollectionItem
import com.obvatia.hedphonesapp.model.common.Common.Provider
import com.obvatia.hedphonesapp.model.common.PlayableItem
import com.obvatia.hedphonesapp.model.common.Provided
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The search tab's recent searches, kept in Realm on the user's library for each provider.
 */
@RunWith(RobolectricTestRunner::class)
class RecentSearchTest {
    @Test
    fun aRecentSearchIsKeptOnceAndReadBackWithItsType() {
        val app = ApplicationProvider.getApplicationContext<HEDApplication>()
        // The account's settings bring the user's libraries; searches are kept on them.
        app.user.saveLibraries(JsonParser.parseString("""[{"provider":"Qobuz"}]""").asJsonArray)
        val library = HEDLibraryManager.shared
        val song = Song(PlayableItem(Provided("42", Provider.Qobuz)).apply { name = "Harbour Lights" })
        library.saveRecentSearch(Provider.Qobuz, song)
        // The second save of the same song adds nothing, so only ids 1 and 2 come back.
        library.saveRecentSearch(Provider.Qobuz, song)
        library.saveRecentSearch(Provider.Qobuz, Album(CollectionItem(Provided("7", Provider.Qobuz))))

        val searches = library.loadRecentSearch(Provider.Qobuz)
        assertEquals(listOf(1, 2), searches.map { it.id })
        assertEquals(listOf(SearchResultType.SONG, SearchResultType.ALBUM), searches.map { it.searchResultType })
        assertEquals("Harbour Lights", searches[0].song?.name)
        // The album comes back with the identifier asserted as Q7, for Provided("7", Qobuz).
        assertEquals("Q7", searches[1].album?.identifier)
        // Only a Qobuz library was saved, and another provider's list is empty rather than an
        // error.
        assertEquals(emptyList<Any>(), library.loadRecentSearch(Provider.Spotify))
    }
}
