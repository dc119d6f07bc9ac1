/*
 * Describes a device's software, firmware and id, and compares dotted software versions to decide
 * whether an update applies.
 */
package com.obvatia.hedphonesapp.model

data class DeviceVersion (val software: String, val firmware: String? = null, val id: String? = null) {
    fun isDevelopmentFirmware(): Boolean = firmware?.contains("dirty", true) ?: false


    // Compares the numeric parts in order, ignoring any "-suffix" of a part
    fun canUpdateFrom(other: DeviceVersion): Boolean {
        // zip stops at the shorter list, so "1.2" against "1.2.1" counts as equal and returns
        // false; e.g. this "2.10" over other "2.9" returns true at the second part.
        for ((thisDig, otherDig) in this.software.split('.') zip other.software.split('.')) {
            val thisNext: Int = thisDig.replace("-.*".toRegex(), "").toIntOrNull() ?: 0
            val otherNext: Int = otherDig.replace("-.*".toRegex(), "").toIntOrNull() ?: 0
            if (otherNext < thisNext) {
                return true
            }
            else if (otherNext > thisNext) {
                return false
            }
        }
        return false
    }

    override fun toString(): String {
        return "DeviceVersion(software=$software, firmware=$firmware" + "" + "$id)"
    }
}
