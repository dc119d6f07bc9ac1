/*
 * Stand-in for the Unity gRPC backend (connect.audio-vendor.example:443) that HEDGRPCAPIManager
 * talks to: the LibraryAPI, PlaybackAPI and EventNotifier services on one plaintext server on this
 * machine. It keeps in memory what the app sends (libraries, one queue per provider, station
 * libraries, audio route, repeat, shuffle, volume and the playback state), returns it on Request,
 * and streams a UnityEvent to every Listen call whenever that state changes.
 * Start: UnityBackend.start(port) from code, or its main(port) from the command line; the app finds
 * it through -Dhed.grpc.target=localhost:<port> -Dhed.grpc.plaintext=true.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.ServerProvider;
import io.grpc.ServerRegistry;
import io.grpc.Status;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

public final class UnityBackend {

    // Values of the "status" field in the CURRENT reply, as HEDWifiPlayerManager.checkPlaybackState
    // reads them.
    static final int PLAYING = 0;
    static final int PAUSED = 1;
    static final int STOPPED = 2;

    // Null until the app has sent its libraries: the answer then holds none, and the app keeps its own.
    private JsonArray libraries = null;
    private final Map<String, JsonObject> queues = new LinkedHashMap<>();
    private final Map<String, JsonObject> playlists = new LinkedHashMap<>();
    private int source = Unity.SourceMessage.Source.BLUETOOTH_VALUE;
    private int repeat = Unity.RepeatMessage.Mode.OFF_VALUE;
    private int shuffle = Unity.ShuffleMessage.Mode.OFF_VALUE;
    private int volume = 50;
    private int status = STOPPED;
    private String provider;
    private int currentPosition;
    private int currentOffset;
    private final List<StreamObserver<Unity.UnityEvent>> listeners = new ArrayList<>();

    static {
        // With Android's classes on the class path, grpc looks up no server by itself, so the
        // TCP server (grpc-netty-shaded, a runtime dependency) is registered here.
        for (ServerProvider provider : ServiceLoader.load(ServerProvider.class, UnityBackend.class.getClassLoader())) {
            ServerRegistry.getDefaultRegistry().register(provider);
        }
    }

    /** Starts a server on the port (0 picks a free one) with all three services of one backend. */
    public static Server start(int port) throws IOException {
        UnityBackend backend = new UnityBackend();
        return ServerBuilder.forPort(port)
                .addService(backend.new Library())
                .addService(backend.new Playback())
                .addService(backend.new Events())
                .build()
                .start();
    }

    public static void main(String[] args) throws Exception {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 50051);
        System.out.println("Unity backend stand-in listening on localhost:" + server.getPort());
        server.awaitTermination();
    }

    private static JsonElement parse(ByteString data) {
        return data.isEmpty() ? new JsonObject() : JsonParser.parseString(data.toStringUtf8());
    }

    private static void reply(StreamObserver<Unity.ActionReply> observer, String data) {
        observer.onNext(Unity.ActionReply.newBuilder().setData(ByteString.copyFromUtf8(data)).build());
        observer.onCompleted();
    }

    private static JsonObject object(String key, int value) {
        JsonObject json = new JsonObject();
        json.addProperty(key, value);
        return json;
    }

    private void emit(Unity.UnityEvent.Type type, JsonObject data) {
        Unity.UnityEvent event = Unity.UnityEvent.newBuilder()
                .setType(type)
                .setData(ByteString.copyFromUtf8(data.toString()))
                .build();
        for (StreamObserver<Unity.UnityEvent> listener : new ArrayList<>(listeners)) {
            listener.onNext(event);
        }
    }

    private JsonObject current() {
        JsonObject json = new JsonObject();
        json.addProperty("source", source);
        if (provider != null) {
            json.addProperty("provider", provider);
        }
        json.addProperty("repeat", repeat);
        json.addProperty("shuffle", shuffle);
        json.addProperty("volume", volume);
        json.addProperty("status", status);
        json.addProperty("currentPosition", currentPosition);
        json.addProperty("currentOffset", currentOffset);
        // The device answering here is the one connected.
        json.addProperty("is_connected", true);
        return json;
    }

    private JsonArray queue() {
        JsonObject entry = provider == null ? null : queues.get(provider);
        JsonElement items = entry == null ? null : entry.get("queue");
        return items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray();
    }

    /** Moves to the queue item at position and announces it as loading, then as playing. */
    private void playAt(int position) {
        JsonArray items = queue();
        if (position < 0 || position >= items.size()) {
            if (repeat != Unity.RepeatMessage.Mode.ALL_VALUE || items.size() == 0) {
                status = STOPPED;
                emit(Unity.UnityEvent.Type.PLAYBACK_STOPPED, new JsonObject());
                return;
            }
            position = Math.floorMod(position, items.size());
        }
        currentPosition = position;
        JsonObject loading = new JsonObject();
        loading.add("CURRENT", items.get(position));
        emit(Unity.UnityEvent.Type.DEVICE_LOADING, loading);
        status = PLAYING;
        emit(Unity.UnityEvent.Type.PLAYBACK_PLAYING, new JsonObject());
    }

    final class Library extends LibraryAPIGrpc.LibraryAPIImplBase {

        @Override
        public void updateLibrary(Unity.LibraryMessage request, StreamObserver<Unity.ActionReply> observer) {
            synchronized (UnityBackend.this) {
                JsonElement sent = parse(request.getData()).getAsJsonObject().get("libraries");
                libraries = sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : null;
            }
            reply(observer, "");
        }

        /** Replaces the queue of the provider the message names and makes it the current one. */
        @Override
        public void updateQueue(Unity.QueueMessage request, StreamObserver<Unity.ActionReply> observer) {
            JsonObject sent = parse(request.getData()).getAsJsonObject();
            JsonElement name = sent.get("provider");
            if (name == null || !name.isJsonPrimitive()) {
                observer.onError(Status.INVALID_ARGUMENT.withDescription("queue without provider").asRuntimeException());
                return;
            }
            synchronized (UnityBackend.this) {
                queues.put(name.getAsString(), sent);
                provider = name.getAsString();
            }
            reply(observer, "");
        }

        /**
         * Stores a station library by its id; a payload that holds only the id deletes it, and a
         * new library (one without an id) gets an id here.
         */
        @Override
        public void updatePlaylist(Unity.PlaylistMessage request, StreamObserver<Unity.ActionReply> observer) {
            JsonObject sent = parse(request.getData()).getAsJsonObject();
            if (!sent.has("id") || !sent.get("id").isJsonPrimitive()) sent.addProperty("id", java.util.UUID.randomUUID().toString());
            JsonElement id = sent.get("id");
            synchronized (UnityBackend.this) {
                if (sent.size() == 1) {
                    playlists.remove(id.getAsString());
                } else {
                    playlists.put(id.getAsString(), sent);
                }
            }
            reply(observer, "");
        }

        /** Joining Wi-Fi announces the device as connected; leaving it stops Wi-Fi playback. */
        @Override
        public void updateSource(Unity.SourceMessage request, StreamObserver<Unity.ActionReply> observer) {
            synchronized (UnityBackend.this) {
                int sent = request.getSourceValue();
                if (sent != source) {
                    source = sent;
                    if (sent == Unity.SourceMessage.Source.WIFI_VALUE) {
                        emit(Unity.UnityEvent.Type.DEVICE_CONNECTED, object("source", sent));
                    } else if (status != STOPPED) {
                        status = STOPPED;
                        emit(Unity.UnityEvent.Type.PLAYBACK_STOPPED, object("source", sent));
                    }
                }
            }
            reply(observer, "");
        }

        @Override
        public void updateRepeat(Unity.RepeatMessage request, StreamObserver<Unity.ActionReply> observer) {
            synchronized (UnityBackend.this) {
                repeat = request.getModeValue();
            }
            reply(observer, "");
        }

        @Override
        public void updateShuffle(Unity.ShuffleMessage request, StreamObserver<Unity.ActionReply> observer) {
            synchronized (UnityBackend.this) {
                shuffle = request.getModeValue();
            }
            reply(observer, "");
        }

        @Override
        public void request(Unity.LibraryRequest request, StreamObserver<Unity.ActionReply> observer) {
            String data;
            synchronized (UnityBackend.this) {
                switch (request.getType()) {
                    case PROVIDERS: {
                        JsonObject json = new JsonObject();
                        if (libraries != null) json.add("libraries", libraries);
                        data = json.toString();
                        break;
                    }
                    case CURRENT:
                        data = current().toString();
                        break;
                    case OFFSET:
                        data = object("currentOffset", currentOffset).toString();
                        break;
                    case QUEUE: {
                        JsonArray json = new JsonArray();
                        queues.values().forEach(json::add);
                        data = json.toString();
                        break;
                    }
                    case PLAYLIST: {
                        JsonArray json = new JsonArray();
                        playlists.values().forEach(json::add);
                        data = json.toString();
                        break;
                    }
                    default:
                        observer.onError(Status.INVALID_ARGUMENT.withDescription("unknown request").asRuntimeException());
                        return;
                }
            }
            reply(observer, data);
        }

        @Override
        public void ping(Unity.PingRequest request, StreamObserver<Unity.ActionReply> observer) {
            reply(observer, "");
        }
    }

    final class Playback extends PlaybackAPIGrpc.PlaybackAPIImplBase {

        @Override
        public void playbackControl(Unity.PlaybackRequest request, StreamObserver<Unity.ActionReply> observer) {
            JsonObject data = parse(request.getData()).getAsJsonObject();
            synchronized (UnityBackend.this) {
                if (data.has("provider")) {
                    provider = data.get("provider").getAsString();
                }
                if (data.has("currentPosition")) {
                    currentPosition = data.get("currentPosition").getAsInt();
                }
                switch (request.getType()) {
                    case PLAYBACK_PLAY:
                        status = PLAYING;
                        emit(Unity.UnityEvent.Type.PLAYBACK_PLAYING, new JsonObject());
                        break;
                    case PLAYBACK_PAUSE:
                        status = PAUSED;
                        emit(Unity.UnityEvent.Type.PLAYBACK_PAUSED, new JsonObject());
                        break;
                    case PLAYBACK_STOP:
                        status = STOPPED;
                        currentOffset = 0;
                        emit(Unity.UnityEvent.Type.PLAYBACK_STOPPED, new JsonObject());
                        break;
                    case PLAYBACK_POSITION:
                        currentOffset = data.has("currentOffset") ? data.get("currentOffset").getAsInt() : 0;
                        playAt(currentPosition);
                        break;
                    case PLAYBACK_NEXT:
                        currentOffset = 0;
                        playAt(currentPosition + 1);
                        break;
                    case PLAYBACK_PREVIOUS:
                        currentOffset = 0;
                        playAt(currentPosition - 1);
                        break;
                    case PLAYBACK_SEEK:
                        currentOffset = data.get("currentOffset").getAsInt();
                        emit(Unity.UnityEvent.Type.PLAYBACK_TRACK_OFFSET, object("currentOffset", currentOffset));
                        break;
                    case PLAYBACK_VOLUME:
                        volume = Math.max(0, Math.min(100, data.get("volume").getAsInt()));
                        emit(Unity.UnityEvent.Type.DEVICE_VOLUME, object("volume", volume));
                        break;
                    default:
                        observer.onError(Status.INVALID_ARGUMENT.withDescription("unknown command").asRuntimeException());
                        return;
                }
            }
            reply(observer, "");
        }
    }

    final class Events extends EventNotifierGrpc.EventNotifierImplBase {

        /** Keeps the stream open and sends it every later event, until the client cancels it. */
        @Override
        public void listen(Empty request, StreamObserver<Unity.UnityEvent> observer) {
            synchronized (UnityBackend.this) {
                listeners.add(observer);
            }
            ((ServerCallStreamObserver<Unity.UnityEvent>) observer).setOnCancelHandler(() -> {
                synchronized (UnityBackend.this) {
                    listeners.remove(observer);
                }
            });
        }
    }
}
