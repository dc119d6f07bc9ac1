/*
 * Download failure causes with integer codes 0 to 4; the companion map resolves a code back to its
 * constant.
 */
package com.obvatia.hedphonesapp.enums

import com.obvatia.hedphonesapp.custom.extensions.EnumCompanion

enum class DownloadError(val value: Int){
    Invalid(0),
    Disk(1),
    Internet(2),
    Install(3),
    Busy(4);

    companion object : EnumCompanion<Int, DownloadError>(DownloadError.values().associateBy { it.value })
}
