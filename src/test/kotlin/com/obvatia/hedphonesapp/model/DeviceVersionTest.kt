/*
 * Checks DeviceVersion.canUpdateFrom: numeric parts compare as numbers, so 10 beats 9; a higher
 * patch wins whatever the suffixes; and an equal number with only a suffix added allows no update.
 */
package com.obvatia.hedphonesapp.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DeviceVersionTest {

    @Test
    fun updatesOnlyToAHigherVersionPartByPart() {
        assertTrue(DeviceVersion("1.10.0").canUpdateFrom(DeviceVersion("1.9.3")))
        assertTrue(DeviceVersion("2.0.1-rc1").canUpdateFrom(DeviceVersion("2.0.0-dirty")))
        assertFalse(DeviceVersion("1.9.3").canUpdateFrom(DeviceVersion("1.10.0")))
        assertFalse(DeviceVersion("1.2.0").canUpdateFrom(DeviceVersion("1.2.0-beta")))
    }
}
