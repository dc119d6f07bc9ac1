/*
 * Checks how convertXmlToJson maps a DIDL-Lite document holding one container and two items. A
 * single child element becomes a JSON object and repeated siblings become an array. Attributes
 * become keys, and an element with both attributes and text keeps the text under content. Prefixed
 * names keep their prefix, as in dc:title, and entities are unescaped. The second test shows that
 * a root name other than the one asked for, unclosed tags and an empty root all give null.
 */
package com.obvatia.hedphonesapp.custom.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The DIDL-Lite that a media server's Browse and a renderer's track metadata answer with, read
 * through convertXmlToJson as the UPnP code reads it.
 */
@RunWith(RobolectricTestRunner::class)
class XmlToJsonTest {
    private val didl = """<DIDL-Lite xmlns="urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/" xmlns:dc="http://purl.org/dc/elements/1.1/" xmlns:upnp="urn:schemas-upnp-org:metadata-1-0/upnp/">
        <container id="12" parentID="0" childCount="3"><dc:title>Music</dc:title><upnp:class>object.container</upnp:class></container>
        <item id="31" parentID="12"><dc:title>First &amp; Last</dc:title><upnp:artist role="Performer">Ann</upnp:artist><upnp:artist>Bo</upnp:artist>
          <res duration="0:03:05.000" protocolInfo="http-get:*:audio/flac:*">http://127.0.0.1/31.flac</res></item>
        <item id="32" parentID="12"><dc:title>Second</dc:title><res duration="0:01:00">http://127.0.0.1/32.mp3</res></item>
        </DIDL-Lite>"""

    @Test
    fun didlLiteBecomesObjectsArraysAndContent() {
        val json = didl.convertXmlToJson("DIDL-Lite")!!
        val container = json.getAsJsonObject("container")
        assertEquals("12", container["id"].asString)
        // childCount is kept as a primitive that asInt can read as a number.
        assertEquals(3, container["childCount"].asInt)
        assertEquals("Music", container["dc:title"].asString)

        val items = json.getAsJsonArray("item")
        assertEquals(2, items.size())
        val first = items[0].asJsonObject
        // The &amp; entity is decoded to a plain ampersand.
        assertEquals("First & Last", first["dc:title"].asString)
        val artists = first.getAsJsonArray("upnp:artist")
        assertEquals("Ann", artists[0].asJsonObject["content"].asString)
        assertEquals("Performer", artists[0].asJsonObject["role"].asString)
        // The second artist has no attribute, so it stays a plain string while the first becomes
        // an object with role and content. Readers must handle both shapes in one array.
        assertEquals("Bo", artists[1].asString)
        val res = first.getAsJsonObject("res")
        assertEquals("0:03:05.000", res["duration"].asString)
        assertEquals("http://127.0.0.1/31.flac", res["content"].asString)
        // toSeconds turns 0:03:05.000 into 3 * 60 + 5 = 185, dropping the fraction.
        assertEquals(185, res["duration"].asString.toSeconds())
    }

    @Test
    fun otherRootsAndMalformedXmlGiveNull() {
        assertNull(didl.convertXmlToJson("Event"))
        assertNull("<DIDL-Lite><item>".convertXmlToJson("DIDL-Lite"))
        assertNull("<DIDL-Lite/>".convertXmlToJson("DIDL-Lite"))
    }
}
