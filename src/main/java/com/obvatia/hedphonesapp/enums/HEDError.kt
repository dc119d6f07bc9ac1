/*
 * General app errors with integer codes 0 to 3.
 */
package com.obvatia.hedphonesapp.enums

enum class HEDError(val code: Int){
    NoInternetAvailable(0),
    NotTheHost(1),
    NotUpdateable(2),
    DeviceOffline(3);

    /**
     * Prints the numeric code, so NotTheHost becomes "1".
     */
    override fun toString(): String {
        return "$code"
    }
}
