/*
 * Searches a TuneIn radio directory over HTTP and resolves a chosen station to a stream address,
 * reporting results through listener callbacks. The init block sets the callback and API addresses
 * before initLibraryAndSession runs. search sends the query through the shared OkHttp client, and
 * toStations with createStation turn the JSON "body" array into Station objects whose origin URL
 * asks for mp3 or aac in JSON. getPlayStringUrl later fetches that origin URL and picks one stream
 * from the reply. Login only enables the stored session and broadcasts the toggle.
 */
package com.obvatia.hedphonesapp.managers.Library.providers

import android.app.Activity

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.enums.HEDLibraryNotifications
import com.obvatia.hedphonesapp.enums.HEDSearchType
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

class TuneInProvider : HEDRadioProvider() {
    init {
        this.callbackURL = "hedphonesauth://tunein";
        // The property is read once, at construction, so setting it later does not affect a
        // provider that already exists.
        this.apiURL = System.getProperty("hed.tunein.url") ?: "https://opml.radiotime.com";
        initLibraryAndSession(Common.Provider.TuneIn);
    }

    override fun search(
        query: String,
        retry: Boolean,
        type: HEDSearchType,
        limit: Int?,
        page: Int,
        providerRequestListener: ProviderRequestListener?
    ) {

        // render=json asks for a JSON reply, which getResponseData and the "body" parsing below
        // depend on.
        val req = getRequest(
            Path.SEARCH,
            getHeaders(),
            mapOf("query" to query, "render" to "json")
        );

        // enqueue runs the call on OkHttp's background threads, so both listener callbacks arrive
        // off the main thread.
        client.newCall(req).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                providerRequestListener?.requestFailed(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // When getResponseData yields null, the search is reported as failed.
                getResponseData(response)?.let { data ->
                    providerRequestListener?.requestDone(
                        toStations(data.get("body")?.asJsonArray),
                        true
                    )
                } ?: providerRequestListener?.requestFailed(Exception())
            }
        })
    }

    override fun getPlayStringUrl(station: Station, providerStreamUrlListener: ProviderStreamUrlListener) {
        val originURL = station.playableItem?.provided?.originURL ?: ""
        // This is the address createStation built, already carrying the formats and render=json
        // query; a station without one gives an empty address.
        val req = getRequest(
            originURL,
            getHeaders(),
            null,
            true
        )

        client.newCall(req).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                providerStreamUrlListener.requestFailed(e);
            }

            override fun onResponse(call: Call, response: Response) {
                getResponseData(response)?.let { data ->
                    val body = data.getAsJsonArray("body")
                    if (body.size() != 0) {
                        // Prefer a "-high" stream, otherwise fall back to the first one
                        val streamUrl = body
                            .filter {
                                // For entries with urls a.mp3 and b-high.aac the second is chosen;
                                // with a.mp3 and b.aac only, the first is used.
                                it.asJsonObject.get("url")?.asString?.contains("-high") == true
                            }
                            .firstOrNull()
                            ?: body.firstOrNull()

                        val streamUrlStr = streamUrl?.asJsonObject?.get("url")?.asString

                        // Only the chosen entry is checked, so an empty or missing url there fails
                        // even if other entries held usable addresses.
                        if (streamUrlStr == null || streamUrlStr.isEmpty()) {
                            providerStreamUrlListener.requestFailed(Exception());
                        } else {
                            providerStreamUrlListener.requestDone(streamUrlStr)
                        }
                    } else {
                        providerStreamUrlListener.requestFailed(Exception());
                    }
                } ?: providerStreamUrlListener.requestFailed(Exception())
            }
        });
    }

    public override fun login(silent: Boolean, activity: Activity?) {
        val realm = Realm.getDefaultInstance();
        // The broadcast fires inside the transaction block, before the enabled flag is committed.
        realm.executeTransaction {
            this.session?.enabled = true;
            this.broadcastProvider(HEDLibraryNotifications.DidToggleProvider);
        }
        realm.close();
    }

    private fun getHeaders(): Map<String, String> {
        return mapOf(
            "Accept" to "application/json"
        );
    }

    private fun createStation(data: JsonObject?): Station? {
        if (data == null) return null
        val guideId = data.get("guide_id")?.asString ?: ""
        // Appending formats=mp3,aac and render=json makes the later stream lookup ask for those
        // formats as JSON; a missing guide_id leaves an empty id.
        val provided = Provided(guideId, Common.Provider.TuneIn, data.get("URL")?.asString + "&formats=mp3,aac&render=json")
        provided.images?.add(
            Image(
                Common.ImageSize.Medium,
                data.get("image")?.asString ?: ""
            )
        )
        val item = PlayableItem(provided)
        item.name = data.get("text")?.asString ?: ""
        item.description = data.get("subtext")?.asString ?: ""
        item.externalLink = getExternalLink(guideId)

        return Station(item)
    }

    private fun toStations(data: JsonArray?): List<Station> {
        var stationList : List<Station> = ArrayList<Station>();

        // A null array gives an empty list, and only entries whose item is exactly "station" are
        // kept, so items [station, link, station] yield two Stations in order.
        data?.map {
            val data = it.asJsonObject;
            val type = data.get("item")?.asString;
            if (type == "station") {
                createStation(data)?.let { station ->
                    stationList += station
                }
            }
        }

        return stationList;
    }

    companion object {
        fun getExternalLink(stationId: String): String {
            return "https://tunein.com/radio/" + stationId;
        }

        object Path {
            const val SEARCH = "Search.ashx"
        }
    }
}
