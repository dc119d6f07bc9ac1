package com.obvatia.hedphonesapp.model

import androidx.test.core.app.ApplicationProvider
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.model.common.Common.Provider
import com.obvatia.hedphonesapp.model.common.PlayableItem
import com.obvatia.hedphonesapp.model.common.Provided
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The listening history that the player keeps in Realm: a song is stored once by its primary key,
 * and each later play counts a hit on its history entry.
 */
@RunWith(RobolectricTestRunner::class)
class UserHistoryTest {
    @Test
    fun aSongPlayedThreeTimesIsOneEntryWithTwoHits() {
        val user = ApplicationProvider.getApplicationContext<HEDApplication>().user
        repeat(3) { user.addToHistory(Song(PlayableItem(Provided("42", Provider.Local)).apply { name = "Take $it" })) }

        assertEquals(listOf("L42" to 2), user.history.map { it.identifier to it.hits })
        val stored = Realm.getDefaultInstance().where(Song::class.java).equalTo("identifier", "L42")
        assertEquals(1, stored.count())
        assertEquals("Take 2", stored.findFirst()!!.playableItem!!.name)
    }
}
