/*
 * Casts a JSON element to a JsonObject. Gson's asJsonObject throws, rather than returning null,
 * for elements that are not objects.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import com.google.gson.JsonElement
import com.google.gson.JsonObject

object SpotifyProviderToImagesFunction: (JsonElement) -> JsonObject? {
    override fun invoke(element: JsonElement): JsonObject {
        return element.asJsonObject
    }
}
