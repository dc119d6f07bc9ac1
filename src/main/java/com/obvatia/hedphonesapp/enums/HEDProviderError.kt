/*
 * Music provider errors: streaming unavailable or an invalid session, coded 0 and 1.
 */
package com.obvatia.hedphonesapp.enums

enum class HEDProviderError(val value: Int){
    StreamingNotAvailable(0),
    InvalidSession(1)
}
