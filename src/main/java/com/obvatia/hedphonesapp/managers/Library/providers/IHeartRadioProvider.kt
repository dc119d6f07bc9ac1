/*
 * Connects the app to the iHeartRadio catalog. It searches live stations over HTTP, maps the JSON
 * results into Station models, and later resolves a station's stream URL for playback. The init
 * block sets the callback and API URLs before initLibraryAndSession runs. Search builds each
 * station's originURL from its id, and getPlayStringUrl requests that same URL to choose a stream.
 * Both requests run asynchronously through the shared client, and the listeners are called from
 * OkHttp's callback thread.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import android.app.Activity

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.enums.HEDLibraryNotifications
import com.obvatia.hedphonesapp.enums.HEDSearchType
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDRadioProvider
import com.obvatia.hedphonesapp.model.Station
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.Image
import com.obvatia.hedphonesapp.model.common.PlayableItem
import com.obvatia.hedphonesapp.model.common.Provided

import io.realm.Realm

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class IHeartRadioProvider : HEDRadioProvider() {
  init {
    callbackURL = "hedphonesauth://iheartradio"
    // When the hed.iheart.url system property is set, it replaces the default API base URL.
    apiURL = System.getProperty("hed.iheart.url") ?: "https://api.iheart.com/api"
    initLibraryAndSession(Common.Provider.iHeartRadio)
  }

  override fun getPlayStringUrl(station: Station, providerStreamUrlListener: HEDProvider.ProviderStreamUrlListener) {
    // A station with no playable item or no originURL gives an empty URL, which is still passed to
    // getRequest.
    val url = station.playableItem?.provided?.originURL ?: ""
    val headers = getHeaders()
    val request = getRequest(url, headers)

    client.newCall(request).enqueue(object : Callback {
      override fun onFailure(call: Call, e: IOException) {
        providerStreamUrlListener.requestFailed(e)
      }

      override fun onResponse(call: Call, response: Response) {
        val data = getResponseData(response)
        // If getResponseData yields null, the request is reported as failed.
        if (data == null) {
          providerStreamUrlListener.requestFailed(Exception())
          return
        }
        data?.let {
          providerStreamUrlListener.run {
            val hits = it.get("hits").asJsonArray
            // An empty hits array leaves no stream to choose, so the listener gets a failure and
            // nothing else.
            if (hits.size() == 0) {
              requestFailed(Exception())
              return
            }

            val hit = hits.first()
            val stream = hit?.asJsonObject?.get("streams")?.asJsonObject
            // Stream formats are tried in order: HLS, then PLS, then Shoutcast. The first key that
            // is present wins.
            val streamUrl = stream?.getAsJsonPrimitive("secure_hls_stream")
              ?: stream?.getAsJsonPrimitive("secure_pls_stream")
              ?: stream?.get("secure_shoutcast_stream")
            // Quote characters are stripped from the value, and a blank result is reported as a
            // failure.
            val urlString = streamUrl?.asString?.replace("\"", "")

            if (urlString.isNullOrEmpty()) {
              requestFailed(Exception())
            } else {
              requestDone(urlString)
            }
          }
        }
      }
    })
  }

  override fun search(
    query: String,
    retry: Boolean,
    type: HEDSearchType,
    limit: Int?,
    page: Int,
    providerRequestListener: HEDProvider.ProviderRequestListener?
  ) {
    val headers = getHeaders()
    // startIndex advances in steps of MAX_RESULTS, so if MAX_RESULTS were 20, page 2 would start
    // at 40. Only stations are queried.
    val params = mapOf(
      "maxRows" to MAX_RESULTS,
      "startIndex" to page * MAX_RESULTS,
      "queryArtist" to false,
      "queryBundle" to false,
      "queryTrack" to false,
      "queryTalkShow" to false,
      "queryTalkTheme" to false,
      "queryFeaturedStation" to false,
      "queryStation" to true,
      "keywords" to query
    )
    val request = getRequest(Path.SEARCH, headers, params)

    client.newCall(request).enqueue(object : Callback {
      override fun onFailure(call: Call, e: IOException) {
        providerRequestListener?.requestFailed(e)
      }

      override fun onResponse(call: Call, response: Response) {
        val data = getResponseData(response)
        data?.let {
          // An absent errors key gives null, which is not false. So the search fails only when
          // errors is present and non-null.
          if ( it.get("errors")?.isJsonNull == false ) {
            providerRequestListener?.requestFailed(Exception(it.get("errors").asString))
          } else {
            val stations = it.get("stations")?.asJsonArray
            providerRequestListener?.requestDone(toStations(stations), true)
          }
        } ?: providerRequestListener?.requestFailed(Exception())
      }
    })
  }

  /**
   * No credentials are used here. The method only marks the session enabled inside a Realm write
   * transaction and broadcasts DidToggleProvider. The silent and activity arguments are ignored.
   */
  override fun login(silent: Boolean, activity: Activity?) {
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction {
        session?.enabled = true
        broadcastProvider(HEDLibraryNotifications.DidToggleProvider)
      }
    }
  }

  private fun getHeaders(): Map<String, String> {
    return mapOf("Accept" to "application/json")
  }

  /**
   * Null input gives an empty list. Each element must be a JSON object, and stations keep the
   * order of the array.
   */
  internal fun toStations(data: JsonArray?): List<Station> {
    var stations = listOf<Station>()
    data?.let {
      for (stationElement in it) {
        val station = createStation(stationElement.asJsonObject)
        station?.let { tStation ->
          stations = stations.plus(tStation)
        }
      }
    }
    return stations
  }

  private fun createStation(data: JsonObject?): Station? {
    data?.let {
      // A missing id becomes an empty string, so originURL then ends in a bare slash.
      val id = data.get("id")?.asInt?.toString() ?: ""
      val provider = Common.Provider.iHeartRadio
      val originURL = "${Path.GET_STATION}/${id}"
      val provided = Provided(id, provider, originURL)
      provided.images?.add(Image(Common.ImageSize.Medium, data.get("newlogo")?.asString ?: ""))

      val playableItem = PlayableItem(provided)
      playableItem.name = data.get("name").asString
      playableItem.description = data.get("description")?.asString ?: ""
      playableItem.externalLink = getExternalLink(id)

      return Station(playableItem)
    }
    return null
  }

  companion object {
    object Path {
      const val SEARCH = "v1/catalog/searchAll"
      const val GET_STATION = "v2/content/liveStations"
    }

    /**
     * Builds the iHeart live-page URL for a station id, with embed=true. For example, id 123 gives
     * .../live/123/?embed=true.
     */
    fun getExternalLink(stationId: String): String {
      return "https://www.iheart.com/live/${stationId}/?embed=true"
    }
  }

}
