/*
 * Download lifecycle states with integer codes 0 to 3, resolvable from a code through the
 * companion map.
 */
package com.obvatia.hedphonesapp.enums

import com.obvatia.hedphonesapp.custom.extensions.EnumCompanion

enum class DownloadStatus(val value: Int){
    None(0),
    Progress(1),
    Completed(2),
    Error(3);

    companion object : EnumCompanion<Int, DownloadStatus>(DownloadStatus.values().associateBy { it.value })
}
