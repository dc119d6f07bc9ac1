/*
 * Part of the stand-in for the net.jaltavia.upnp control point library, which can't be had here:
 * the bit of HTTP/1.1 that UPnP needs (GET for descriptions, POST for SOAP, SUBSCRIBE and
 * UNSUBSCRIBE for GENA, and reading the NOTIFY requests that the event callback server receives).
 * HttpURLConnection refuses the GENA methods, so this speaks HTTP over a plain socket.
 */
package net.jaltavia.upnp

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import org.w3c.dom.Element
import javax.xml.parsers.DocumentBuilderFactory

internal class HttpMessage(val startLine: String, val headers: Map<String, String>, val body: String) {
    fun header(name: String): String? = headers[name.lowercase()]
    val status: Int get() = startLine.split(" ").getOrNull(1)?.toIntOrNull() ?: 0
}

internal object Http {
    private const val TIMEOUT_MS = 10000

    /**
     * Sends one request and returns the response. [onConnect] gets the local address before the
     * request is written, which GENA needs for its CALLBACK header.
     */
    fun request(
        method: String,
        url: String,
        headers: Map<String, String> = emptyMap(),
        body: String = "",
        onConnect: ((InetAddress) -> Map<String, String>)? = null
    ): HttpMessage {
        val target = URL(url)
        if (target.host.isEmpty()) throw IOException("no host in $url")
        Socket().use { socket ->
            socket.connect(InetSocketAddress(target.host, if (target.port == -1) 80 else target.port), TIMEOUT_MS)
            socket.soTimeout = TIMEOUT_MS
            val bytes = body.toByteArray()
            val all = headers + (onConnect?.invoke(socket.localAddress) ?: emptyMap())
            val text = StringBuilder("$method ${target.file.ifEmpty { "/" }} HTTP/1.1\r\n")
            text.append("HOST: ${target.host}:${if (target.port == -1) 80 else target.port}\r\n")
            all.forEach { (k, v) -> text.append("$k: $v\r\n") }
            text.append("Content-Length: ${bytes.size}\r\nConnection: close\r\n\r\n")
            socket.getOutputStream().apply { write(text.toString().toByteArray()); write(bytes); flush() }
            return read(socket.getInputStream(), true) ?: throw IOException("no response from $url")
        }
    }

    fun get(url: String): String {
        val response = request("GET", url)
        if (response.status != 200) throw IOException("HTTP ${response.status} for $url")
        return response.body
    }

    /** Reads one message; a response without a length runs to the end of the stream. */
    fun read(input: InputStream, isResponse: Boolean): HttpMessage? {
        val head = readLine(input) ?: return null
        val headers = HashMap<String, String>()
        while (true) {
            val line = readLine(input) ?: break
            if (line.isEmpty()) break
            val colon = line.indexOf(':')
            if (colon > 0) headers[line.substring(0, colon).trim().lowercase()] = line.substring(colon + 1).trim()
        }
        val body = ByteArrayOutputStream()
        val length = headers["content-length"]?.toIntOrNull()
        when {
            headers["transfer-encoding"].equals("chunked", true) -> while (true) {
                val size = readLine(input)?.substringBefore(';')?.trim()?.toIntOrNull(16) ?: break
                if (size == 0) break
                copy(input, body, size)
                readLine(input)
            }
            length != null -> copy(input, body, length)
            isResponse -> input.copyTo(body)
        }
        return HttpMessage(head, headers, body.toString("UTF-8"))
    }

    private fun copy(input: InputStream, out: ByteArrayOutputStream, count: Int) {
        val buffer = ByteArray(count)
        var read = 0
        while (read < count) {
            val n = input.read(buffer, read, count - read)
            if (n < 0) break
            read += n
        }
        out.write(buffer, 0, read)
    }

    private fun readLine(input: InputStream): String? {
        val line = ByteArrayOutputStream()
        while (true) {
            val c = input.read()
            if (c < 0) return if (line.size() == 0) null else line.toString("UTF-8")
            if (c == '\n'.code) return line.toString("UTF-8").trimEnd('\r')
            line.write(c)
        }
    }

    fun parseXml(xml: String): Element = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
        .newDocumentBuilder().parse(xml.byteInputStream()).documentElement
}

/** The element children of this element, optionally only those with the given local name. */
internal fun Element.children(name: String? = null): List<Element> {
    val result = ArrayList<Element>()
    val nodes = childNodes
    for (i in 0 until nodes.length) {
        val node = nodes.item(i)
        if (node is Element && (name == null || (node.localName ?: node.nodeName) == name)) result.add(node)
    }
    return result
}

internal fun Element.child(name: String): Element? = children(name).firstOrNull()

internal fun Element.text(name: String): String? = child(name)?.textContent?.trim()
