/*
 * Part of the UPnP stand-ins (RendererStandIn, MediaServerStandIn): the SSDP side of a device that
 * answers the control point's searches on this machine.
 */
package upnp

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.SocketAddress

/**
 * Reads the M-SEARCH requests that reach [socket] until it closes. A search whose target (ST)
 * [answer] gives a reply for gets that reply back; the searcher's address comes along.
 */
internal fun answerSsdpSearches(socket: DatagramSocket, answer: (target: String, searcher: SocketAddress) -> String?) {
    val buffer = ByteArray(2048)
    while (!socket.isClosed) {
        val packet = DatagramPacket(buffer, buffer.size)
        try {
            socket.receive(packet)
        } catch (e: java.io.IOException) {
            return
        }
        val search = String(buffer, 0, packet.length)
        if (!search.startsWith("M-SEARCH")) continue
        val target = Regex("(?im)^ST:\\s*(.+?)\\s*$").find(search)?.groupValues?.get(1) ?: continue
        val reply = answer(target, packet.socketAddress)?.toByteArray() ?: continue
        socket.send(DatagramPacket(reply, reply.size, packet.socketAddress))
    }
}
