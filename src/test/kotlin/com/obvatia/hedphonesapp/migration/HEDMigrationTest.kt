package com.obvatia.hedphonesapp.migration

import androidx.test.core.app.ApplicationProvider
import com.obvatia.hedphonesapp.enums.LoopMode
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A user's Realm stored under an older schema, opened as HEDApplication opens it: schema 16 with
 * HEDMigration. User stands for the stored user record, which the migration finds by that name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HEDMigrationTest {
    open class User : RealmModel {
        var loopMode: Boolean? = null
        var loopModeRaw: String? = null
    }

    private fun migratedLoopMode(name: String, schemaVersion: Long, storedLoopMode: Boolean?): String? {
        Realm.init(ApplicationProvider.getApplicationContext())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name(name).schemaVersion(schemaVersion).build())
        Realm.getDefaultInstance().executeTransaction { it.createObject(User::class.java).loopMode = storedLoopMode }
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder().schemaVersion(16).migration(HEDMigration()).name(name).build()
        )
        return Realm.getDefaultInstance().where(User::class.java).findFirst()!!.loopModeRaw
    }

    @Test
    fun onlyAnExplicitlyDisabledLoopTurnsLoopingOff() {
        // Schema 12 kept the loop as a boolean; schema 13 stores the LoopMode name instead.
        assertEquals(LoopMode.OFF.name, migratedLoopMode("off.realm", 12, false))
        assertEquals(LoopMode.ALL.name, migratedLoopMode("unset.realm", 12, null))
        // The flag that schema 10 added starts on, so a user from before it loops.
        assertEquals(LoopMode.ALL.name, migratedLoopMode("old.realm", 9, false))
    }
}
