/*
 * Holds one provider's UI state for a source; name and isHiFi are copied from the provider when
 * the object is built.
 */
package com.obvatia.hedphonesapp.model.common

data class Source(val provider: Common.Provider, var icon: Int, var isEnabled: Boolean? = false, var isSelected: Boolean? = false, var isSessionValid: Boolean? = false, var username: String? = null) {
    val name: String = provider.value
    val isHiFi: Boolean? = provider.isHiFi
}
