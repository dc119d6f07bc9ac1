package com.obvatia.hedphonesapp.enums

import com.obvatia.hedphonesapp.custom.extensions.EnumCompanion

/**
 * Enum for various types of WiFi setting reasons.
 *
 * @property Alexa Represents a reason related to Alexa.
 * @property Update Represents a general update.
 * @property UpdateWiFiOnly Represents an update related to WiFi only.
 * @property Resource Represents a resource-related reason.
 */
enum class WiFiSettingsReason(val value: Byte) {
    /**
     * Represents a reason related to Alexa.
     */
    Alexa(0x00),

    /**
     * Represents a general update.
     */
    Update(0x01),

    /**
     * Represents an update related to WiFi only.
     */
    UpdateWiFiOnly(0x02),

    /**
     * Represents a resource-related reason.
     */
    Resource(0x03);

    /**
     * Maps each byte value back to its case. associateBy keeps the last case for a repeated byte,
     * so every value must stay unique.
     */
    companion object : EnumCompanion<Byte, WiFiSettingsReason>(WiFiSettingsReason.values().associateBy { it.value })
}
