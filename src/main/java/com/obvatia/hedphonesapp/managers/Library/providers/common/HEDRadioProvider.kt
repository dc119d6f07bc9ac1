/*
 * Provider subtype for radio, which also resolves a station's stream URL.
 */
package com.obvatia.hedphonesapp.managers.Library.providers.common

import com.obvatia.hedphonesapp.model.Station

abstract class HEDRadioProvider : HEDProvider() {

    abstract fun getPlayStringUrl(station: Station, providerStreamUrlListener: ProviderStreamUrlListener)

}
