/*
 * Stand-in for a UPnP media server on the LAN (a computer or a disk sharing its music), which can't
 * be had here. It answers SSDP searches on a UDP socket of this machine with the address of its
 * device description, serves that description and its ContentDirectory SCPD over HTTP, and answers
 * the ContentDirectory's Browse (BrowseDirectChildren) with DIDL-Lite over a small catalogue of its
 * own: a Music folder holding All Tracks, Albums, Artists and Playlists, whose songs stream as a
 * one-second WAV tone that it makes.
 *
 * MediaServerStandIn().start() serves on 127.0.0.1; [ssdpAddress] is the value for the system
 * property upnp.ssdp.address that points the app's control point at it.
 */
package upnp

import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.math.sin

class MediaServerStandIn(val name: String = "Home Music", val udn: String = "uuid:media-server-1") {
    private class Node(val id: String, val parent: String, val title: String, val upnpClass: String,
                       val artist: String? = null, val album: String? = null, val seconds: Int = 0)

    private val loopback = InetAddress.getLoopbackAddress()
    private val ssdp = DatagramSocket(0, loopback)
    private val http = HttpServer.create(InetSocketAddress(loopback, 0), 0)
    val url get() = "http://127.0.0.1:${http.address.port}"
    val ssdpAddress get() = "127.0.0.1:${ssdp.localPort}"

    private val songs = listOf(
        Triple("Morning Tide", "Sea Glass", "Ana Sol"), Triple("Blue Hour", "Sea Glass", "Ana Sol"),
        Triple("Dust Roads", "Far Fields", "The Wanderers"), Triple("Night Train", "Far Fields", "The Wanderers")
    )
    private val nodes: List<Node> = buildList {
        add(Node("music", "0", "Music", "object.container.storageFolder"))
        add(Node("tracks", "music", "All Tracks", "object.container.storageFolder"))
        add(Node("albums", "music", "Albums", "object.container.storageFolder"))
        add(Node("artists", "music", "Artists", "object.container.storageFolder"))
        add(Node("playlists", "music", "Playlists", "object.container.storageFolder"))
        songs.forEachIndexed { i, (title, album, artist) ->
            add(Node("t$i", "tracks", title, "object.item.audioItem.musicTrack", artist, album, 180 + i * 7))
        }
        songs.map { it.second to it.third }.distinct().forEachIndexed { i, (album, artist) ->
            add(Node("al$i", "albums", album, "object.container.album.musicAlbum", artist))
            songs.filter { it.second == album }.forEach { song ->
                val track = songs.indexOf(song)
                add(Node("al$i-$track", "al$i", song.first, "object.item.audioItem.musicTrack", artist, album, 180 + track * 7))
            }
        }
        // Each artist's folder holds that artist's albums.
        val albums = songs.map { it.second to it.third }.distinct()
        albums.map { it.second }.distinct().forEachIndexed { i, artist ->
            add(Node("ar$i", "artists", artist, "object.container.person.musicArtist"))
            albums.forEachIndexed { j, (album, by) -> if (by == artist) add(Node("al$j", "ar$i", album, "object.container.album.musicAlbum", artist)) }
        }
        add(Node("pl0", "playlists", "Evening Mix", "object.container.playlistContainer"))
        add(Node("pl0-3", "pl0", songs[3].first, "object.item.audioItem.musicTrack", songs[3].third, songs[3].second, 201))
        add(Node("pl0-0", "pl0", songs[0].first, "object.item.audioItem.musicTrack", songs[0].third, songs[0].second, 180))
    }

    fun start(): MediaServerStandIn {
        serve("/description.xml") {
            "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>" +
                "<deviceType>urn:schemas-upnp-org:device:MediaServer:1</deviceType><friendlyName>${escape(name)}</friendlyName>" +
                "<modelName>Music share</modelName><UDN>$udn</UDN><serviceList><service>" +
                "<serviceType>urn:schemas-upnp-org:service:ContentDirectory:1</serviceType>" +
                "<serviceId>urn:upnp-org:serviceId:ContentDirectory</serviceId><SCPDURL>/cd.xml</SCPDURL>" +
                "<controlURL>/cd/control</controlURL><eventSubURL>/cd/event</eventSubURL></service></serviceList></device></root>"
        }
        serve("/cd.xml") {
            "<?xml version=\"1.0\"?><scpd xmlns=\"urn:schemas-upnp-org:service-1-0\"><actionList><action><name>Browse</name><argumentList>" +
                listOf("ObjectID", "BrowseFlag", "Filter", "StartingIndex", "RequestedCount", "SortCriteria")
                    .joinToString("") { "<argument><name>$it</name><direction>in</direction></argument>" } +
                listOf("Result", "NumberReturned", "TotalMatches", "UpdateID")
                    .joinToString("") { "<argument><name>$it</name><direction>out</direction></argument>" } +
                "</argumentList></action></actionList></scpd>"
        }
        // Only ObjectID is read from the Browse request. BrowseFlag, StartingIndex, RequestedCount
        // and SortCriteria are ignored, so BrowseMetadata gets the object's children instead of
        // the object itself, and all children come back in one answer, where a ContentDirectory
        // pages them by StartingIndex and RequestedCount.
        serve("/cd/control") { request -> browse(Regex("<ObjectID>(.*?)</ObjectID>").find(request)?.groupValues?.get(1).orEmpty()) }
        http.createContext("/audio/") { exchange ->
            val bytes = tone()
            exchange.responseHeaders.add("Content-Type", "audio/wav")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        http.start()
        Thread({ answerSearches() }, "media-server-ssdp").apply { isDaemon = true }.start()
        return this
    }

    fun stop() {
        ssdp.close()
        http.stop(0)
    }

    private fun serve(path: String, answer: (String) -> String) = http.createContext(path) { exchange ->
        val bytes = answer(exchange.requestBody.readBytes().decodeToString()).toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/xml; charset=\"utf-8\"")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Each M-SEARCH for all devices, root devices or media servers gets this server's location. */
    private fun answerSearches() = answerSsdpSearches(ssdp) { st, _ ->
        if (st !in listOf("ssdp:all", "upnp:rootdevice", "urn:schemas-upnp-org:device:MediaServer:1")) null
        else "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: $url/description.xml\r\n" +
            "ST: $st\r\nUSN: $udn::$st\r\n\r\n"
    }

    private fun browse(objectId: String): String {
        // An unknown ObjectID yields an empty result here, where a ContentDirectory answers with a
        // fault (error 701, no such object).
        val children = nodes.filter { it.parent == objectId }
        val didl = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" " +
            "xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">" + children.joinToString("") { node ->
            if (node.upnpClass.startsWith("object.container")) {
                "<container id=\"${node.id}\" parentID=\"${node.parent}\" childCount=\"${nodes.count { it.parent == node.id }}\" restricted=\"1\">" +
                    "<dc:title>${escape(node.title)}</dc:title>${node.artist?.let { "<upnp:artist>${escape(it)}</upnp:artist>" } ?: ""}" +
                    "<upnp:class>${node.upnpClass}</upnp:class></container>"
            } else {
                "<item id=\"${node.id}\" parentID=\"${node.parent}\" restricted=\"1\"><dc:title>${escape(node.title)}</dc:title>" +
                    "<dc:creator>${escape(node.artist!!)}</dc:creator><upnp:album>${escape(node.album!!)}</upnp:album>" +
                    "<upnp:class>${node.upnpClass}</upnp:class><res protocolInfo=\"http-get:*:audio/wav:*\" " +
                    "duration=\"0:0${node.seconds / 60}:${"%02d".format(node.seconds % 60)}.000\">$url/audio/${node.id}.wav</res></item>"
            }
        } + "</DIDL-Lite>"
        // TotalMatches always equals NumberReturned and UpdateID stays 1; nothing is served at the
        // advertised eventSubURL /cd/event, so SUBSCRIBE there gets 404.
        return "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
            "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" +
            "<u:BrowseResponse xmlns:u=\"urn:schemas-upnp-org:service:ContentDirectory:1\"><Result>${escape(didl)}</Result>" +
            "<NumberReturned>${children.size}</NumberReturned><TotalMatches>${children.size}</TotalMatches><UpdateID>1</UpdateID>" +
            "</u:BrowseResponse></s:Body></s:Envelope>"
    }

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    /** One second of a 440 Hz tone, 8 kHz mono 16-bit PCM. */
    private fun tone(): ByteArray {
        val samples = 8000
        val out = ByteArrayOutputStream()
        fun int(value: Int, bytes: Int) = repeat(bytes) { out.write((value shr (8 * it)) and 0xff) }
        out.write("RIFF".toByteArray()); int(36 + samples * 2, 4); out.write("WAVEfmt ".toByteArray())
        int(16, 4); int(1, 2); int(1, 2); int(8000, 4); int(16000, 4); int(2, 2); int(16, 2)
        out.write("data".toByteArray()); int(samples * 2, 4)
        repeat(samples) { int((sin(2 * Math.PI * 440 * it / 8000) * 8000).toInt(), 2) }
        return out.toByteArray()
    }
}
