/*
 * Which manager reports a download, coded 1 or 2; the companion maps a code back to its constant.
 */
package com.obvatia.hedphonesapp.enums

import com.obvatia.hedphonesapp.custom.extensions.EnumCompanion

enum class DownloadReporter(val value: Int){
    UpdateManager(1),
    ResourcesManager(2);

    companion object : EnumCompanion<Int, DownloadReporter>(DownloadReporter.values().associateBy { it.value })
}
