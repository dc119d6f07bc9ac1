package unnamed

import com.google.gson.JsonParser
import com.google.protobuf.ByteString
import com.google.protobuf.Empty
import com.obvatia.hedphonesapp.enums.AudioRoute
import com.obvatia.hedphonesapp.enums.LoopMode
import io.grpc.ManagedChannel
import io.grpc.Server
import io.grpc.StatusRuntimeException
import io.grpc.okhttp.OkHttpChannelBuilder
import io.grpc.stub.StreamObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The app's gRPC messages and client stubs over a real plaintext channel to the backend stand-in,
 * in the payload shapes that HEDGRPCAPIManager and HEDWifiPlayerManager send and read.
 */
class UnityBackendGrpcTest {

    private val server: Server = UnityBackend.start(0)
    private val channel: ManagedChannel =
        OkHttpChannelBuilder.forTarget("localhost:${server.port}").usePlaintext().build()
    private val library = LibraryAPIGrpc.newStub(channel)
    private val playback = PlaybackAPIGrpc.newStub(channel)

    @After
    fun tearDown() {
        channel.shutdownNow()
        server.shutdownNow()
    }

    private fun call(send: (StreamObserver<Unity.ActionReply>) -> Unit): String {
        val reply = CompletableFuture<String>()
        send(object : StreamObserver<Unity.ActionReply> {
            override fun onNext(value: Unity.ActionReply) { reply.complete(value.data.toStringUtf8()) }
            override fun onError(t: Throwable) { reply.completeExceptionally(t) }
            override fun onCompleted() {}
        })
        return reply.get(10, TimeUnit.SECONDS)
    }

    private fun request(type: Unity.LibraryRequest.Type) = JsonParser.parseString(call {
        library.request(Unity.LibraryRequest.newBuilder().setType(type).build(), it)
    })

    private fun bytes(json: String) = ByteString.copyFromUtf8(json)

    @Test
    fun librariesQueuesAndPlaylistsComeBackAsSent() {
        val libraries = """{"libraries":[{"provider":"Qobuz","session":{"username":"ann"}}]}"""
        call { library.updateLibrary(Unity.LibraryMessage.newBuilder().setType(Unity.LibraryMessage.Type.PROVIDERS).setData(bytes(libraries)).build(), it) }
        assertEquals(JsonParser.parseString(libraries), request(Unity.LibraryRequest.Type.PROVIDERS))

        // One queue is kept per provider; a second REPLACE for the same provider replaces it.
        for (queue in listOf("""{"queue":[{"id":"a"}],"provider":"Qobuz"}""", """{"queue":[{"id":"s"}],"provider":"Soundcloud"}""", """{"queue":[{"id":"b"},{"id":"c"}],"provider":"Qobuz"}""")) {
            call { library.updateQueue(Unity.QueueMessage.newBuilder().setType(Unity.QueueMessage.Type.REPLACE).setData(bytes(queue)).build(), it) }
        }
        assertEquals(JsonParser.parseString("""[{"queue":[{"id":"b"},{"id":"c"}],"provider":"Qobuz"},{"queue":[{"id":"s"}],"provider":"Soundcloud"}]"""),
            request(Unity.LibraryRequest.Type.QUEUE))

        // deletePlaylist sends only the id, with the same REPLACE type.
        for (playlist in listOf("""{"id":"1","name":"iHeartRadio"}""", """{"id":"2","name":"iHeartRadio"}""", """{"id":"1"}""")) {
            call { library.updatePlaylist(Unity.PlaylistMessage.newBuilder().setType(Unity.PlaylistMessage.Type.REPLACE).setData(bytes(playlist)).build(), it) }
        }
        assertEquals(JsonParser.parseString("""[{"id":"2","name":"iHeartRadio"}]"""), request(Unity.LibraryRequest.Type.PLAYLIST))

        val error = runCatching { call { library.updateQueue(Unity.QueueMessage.newBuilder().setData(bytes("""{"queue":[]}""")).build(), it) } }
        assertTrue((error.exceptionOrNull()?.cause as? StatusRuntimeException)?.status?.code == io.grpc.Status.Code.INVALID_ARGUMENT)
    }

    @Test
    fun routeSwitchAndPlaybackAreStreamedAsEvents() {
        val events = LinkedBlockingQueue<Unity.UnityEvent>()
        EventNotifierGrpc.newStub(channel).listen(Empty.getDefaultInstance(), object : StreamObserver<Unity.UnityEvent> {
            override fun onNext(value: Unity.UnityEvent) { events.add(value) }
            override fun onError(t: Throwable) {}
            override fun onCompleted() {}
        })
        call { library.updateQueue(Unity.QueueMessage.newBuilder().setType(Unity.QueueMessage.Type.REPLACE).setData(bytes("""{"queue":[{"id":"a","provider":"Qobuz"},{"id":"b","provider":"Qobuz"}],"provider":"Qobuz"}""")).build(), it) }
        fun next(): Unity.UnityEvent = events.poll(10, TimeUnit.SECONDS)!!

        call { library.updateSource(Unity.SourceMessage.newBuilder().setSource(Unity.SourceMessage.Source.WIFI).build(), it) }
        assertEquals(Unity.UnityEvent.Type.DEVICE_CONNECTED, next().type)
        // HEDWifiPlayerManager.updateUnityStatus compares "source" with the Source ordinals.
        val status = request(Unity.LibraryRequest.Type.CURRENT).asJsonObject
        assertEquals(AudioRoute.WIFI.ordinal, status.get("source").asInt)
        assertEquals(Unity.SourceMessage.Source.WIFI.ordinal, status.get("source").asInt)
        assertEquals("Qobuz", status.get("provider").asString)

        call { playback.playbackControl(Unity.PlaybackRequest.newBuilder().setType(Unity.PlaybackRequest.Type.PLAYBACK_NEXT).setData(bytes("""{"currentOffset":0,"currentPosition":0,"provider":"Qobuz"}""")).build(), it) }
        val loading = next()
        assertEquals(Unity.UnityEvent.Type.DEVICE_LOADING, loading.type)
        assertEquals("b", JsonParser.parseString(loading.data.toStringUtf8()).asJsonObject.getAsJsonObject("CURRENT").get("id").asString)
        assertEquals(Unity.UnityEvent.Type.PLAYBACK_PLAYING, next().type)
        // Past the end of the queue playback stops, unless repeat is ALL.
        call { playback.playbackControl(Unity.PlaybackRequest.newBuilder().setType(Unity.PlaybackRequest.Type.PLAYBACK_NEXT).build(), it) }
        assertEquals(Unity.UnityEvent.Type.PLAYBACK_STOPPED, next().type)

        val volume = Unity.PlaybackRequest.newBuilder().setType(Unity.PlaybackRequest.Type.PLAYBACK_VOLUME)
        volume.data = bytes("""{"volume":25}""")
        call { playback.playbackControl(volume.build(), it) }
        val event = next()
        assertEquals(Unity.UnityEvent.Type.DEVICE_VOLUME, event.type)
        assertEquals(25, JsonParser.parseString(event.data.toStringUtf8()).asJsonObject.get("volume").asInt)

        // Leaving Wi-Fi stops the playback there.
        call { playback.playbackControl(Unity.PlaybackRequest.newBuilder().setType(Unity.PlaybackRequest.Type.PLAYBACK_PLAY).build(), it) }
        assertEquals(Unity.UnityEvent.Type.PLAYBACK_PLAYING, next().type)
        call { library.updateSource(Unity.SourceMessage.newBuilder().setSource(Unity.SourceMessage.Source.BLUETOOTH).build(), it) }
        assertEquals(Unity.UnityEvent.Type.PLAYBACK_STOPPED, next().type)
        assertEquals(2, request(Unity.LibraryRequest.Type.CURRENT).asJsonObject.get("status").asInt)
    }

    @Test
    fun repeatAndShuffleComeBackInTheStatus() {
        for (mode in LoopMode.values()) {
            call { library.updateRepeat(Unity.RepeatMessage.newBuilder().setMode(mode.asRepeatMessageMode).build(), it) }
            val repeat = request(Unity.LibraryRequest.Type.CURRENT).asJsonObject.get("repeat").asInt
            assertEquals(mode, LoopMode.fromRepeatMessageMode(Unity.RepeatMessage.Mode.forNumber(repeat)))
        }
        assertEquals(LoopMode.OFF, LoopMode.fromRepeatMessageMode(null))

        call { library.updateShuffle(Unity.ShuffleMessage.newBuilder().setMode(Unity.ShuffleMessage.Mode.ON).build(), it) }
        val shuffle = request(Unity.LibraryRequest.Type.CURRENT).asJsonObject.get("shuffle").asInt
        assertEquals(Unity.ShuffleMessage.Mode.ON, Unity.ShuffleMessage.Mode.forNumber(shuffle))
    }
}
