/*
 * Declares the client and server wiring for a remote service named "LibraryAPI" with eight unary
 * calls. Each call takes its own request message type and replies with Unity.ActionReply. Each
 * call's method descriptor is built lazily once and cached in a volatile static field. The client
 * stubs and the server base class both fetch descriptors through the same getters, so both ends
 * agree on full method names and marshallers. Clients get an async, blocking or future stub from a
 * Channel. On the server, a subclass of LibraryAPIImplBase is bound through bindService, which
 * routes every incoming call through MethodHandlers by an integer id.
 */
package unnamed;

import static io.grpc.MethodDescriptor.generateFullMethodName;

public final class LibraryAPIGrpc {

  /**
   * The private constructor leaves the outer class as a holder of static members and nested types;
   * no instance of it can be made from outside.
   */
  private LibraryAPIGrpc() {}

  /**
   * Used as the prefix of every full method name: generateFullMethodName joins service and method
   * with a slash, so the first call becomes "LibraryAPI/UpdateLibrary". Client and server must use
   * the same string, or calls resolve to an unknown method.
   */
  public static final java.lang.String SERVICE_NAME = "LibraryAPI";

  /**
   * Cached descriptor for the UpdateLibrary call; it stays null until the getter first runs. It is
   * volatile so that a thread reading it outside the lock sees a fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<Unity.LibraryMessage,
      Unity.ActionReply> getUpdateLibraryMethod;

  /**
   * Returns the UpdateLibrary descriptor using double-checked locking: a lock-free read on the
   * fast path, then a second check under the class lock. Concurrent first callers therefore build
   * at most one instance, and every caller gets the same object.
   */
  public static io.grpc.MethodDescriptor<Unity.LibraryMessage,
      Unity.ActionReply> getUpdateLibraryMethod() {
    // The local copy means the volatile field is read only once on the fast path, and the value
    // returned is the one that was checked.
    io.grpc.MethodDescriptor<Unity.LibraryMessage, Unity.ActionReply> getUpdateLibraryMethod;
    if ((getUpdateLibraryMethod = LibraryAPIGrpc.getUpdateLibraryMethod) == null) {
      synchronized (LibraryAPIGrpc.class) {
        // The check is repeated under the lock because another thread may have built and stored
        // the descriptor between the first null check and acquiring the lock.
        if ((getUpdateLibraryMethod = LibraryAPIGrpc.getUpdateLibraryMethod) == null) {
          // Writes both the shared field and the local in one chain. The builder sets the call
          // type to UNARY and enables local tracing sampling. Its marshallers use each message's
          // default instance as the parser prototype, so request and reply bytes decode into those
          // exact message classes.
          LibraryAPIGrpc.getUpdateLibraryMethod = getUpdateLibraryMethod =
              io.grpc.MethodDescriptor.<Unity.LibraryMessage, Unity.ActionReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateLibrary"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Unity.LibraryMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Unity.ActionReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateLibraryMethod;
  }

  /**
   * Cache for the UpdateQueue descriptor, filled on first use in the same way as the other
   * descriptor fields.
   */
  private static volatile io.grpc.MethodDescriptor<Unity.QueueMessage,
      Unity.ActionReply> getUpdateQueueMethod;

  /**
   * Same lazy, locked construction as the UpdateLibrary getter, here for "UpdateQueue" with
   * QueueMessage requests.
   */
  public static io.grpc.MethodDescriptor<Unity.QueueMessage,
      Unity.ActionReply> getUpdateQueueMethod() {
    io.grpc.MethodDescriptor<Unity.QueueMessage, Unity.ActionReply> getUpdateQueueMethod;
    if ((getUpdateQueueMethod = LibraryAPIGrpc.getUpdateQueueMethod) == null) {
      synchronized (LibraryAPIGrpc.class) {
        // The second null check under the lock keeps two racing threads from each storing their
        // own descriptor.
        if ((getUpdateQueueMethod = LibraryAPIGrpc.getUpdateQueueMethod) == null) {
          LibraryAPIGrpc.getUpdateQueueMethod = getUpdateQueueMethod =
              io.grpc.MethodDescriptor.<Unity.QueueMessage, Unity.ActionReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateQueue"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Unity.QueueMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Unity.ActionReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateQueueMethod;
  }

  /**
   * Cache for the UpdatePlaylist descriptor; it is null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<Unity.PlaylistMessage,
      Unity.ActionReply> getUpdatePlaylistMethod;

  /**
   * Builds or returns the cached "UpdatePlaylist" descriptor, which marshals PlaylistMessage
   * requests and ActionReply replies.
   */
  public static io.grpc.MethodDescriptor<Unity.PlaylistMessage,
      Unity.ActionReply> getUpdatePlaylistMethod() {
    io.grpc.MethodDescriptor<Unity.PlaylistMessage, Unity.ActionReply> getUpdatePlaylistMethod;
    if ((getUpdatePlaylistMethod = LibraryAPIGrpc.getUpdatePlaylistMethod) == null) {
      synchronized (LibraryAPIGrpc.class) {
        if ((getUpdatePlaylistMethod = LibraryAPIGrpc.getUpdatePlaylistMethod) == null) {
          LibraryAPIGrpc.getUpdatePlaylistMethod = getUpdatePlaylistMethod =
              io.grpc.MethodDescriptor.<Unity.PlaylistMessage, Unity.ActionReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdatePlaylist"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Unity.PlaylistMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Unity.ActionReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdatePlaylistMethod;
  }

  /**
   * Cache for the UpdateSource descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<Unity.SourceMessage,
      Unity.ActionReply> getUpdateSourceMethod;

  /**
   * Lazily builds the "UpdateSource" descriptor with the same double-checked pattern; requests are
   * SourceMessage.
   */
  public static io.grpc.MethodDescriptor<Unity.SourceMessage,
      Unity.ActionReply> getUpdateSourceMethod() {
    io.grpc.MethodDescriptor<Unity.SourceMessage, Unity.ActionReply> getUpdateSourceMethod;
    if ((getUpdateSourceMethod = LibraryAPIGrpc.getUpdateSourceMethod) == null) {
      synchronized (LibraryAPIGrpc.class) {
        if ((getUpdateSourceMethod = LibraryAPIGrpc.getUpdateSourceMethod) == null) {
          LibraryAPIGrpc.getUpdateSourceMethod = getUpdateSourceMethod =
              io.grpc.MethodDescriptor.<Unity.SourceMessage, Unity.ActionReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateSource"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Unity.SourceMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Unity.ActionReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateSourceMethod;
  }

  /**
   * Cache for the UpdateRepeat descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<Unity.RepeatMessage,
      Unity.ActionReply> getUpdateRepeatMethod;

  /**
   * Lazily builds the "UpdateRepeat" descriptor; requests are RepeatMessage.
   */
  public static io.grpc.MethodDescriptor<Unity.RepeatMessage,
      Unity.ActionReply> getUpdateRepeatMethod() {
    io.grpc.MethodDescriptor<Unity.RepeatMessage, Unity.ActionReply> getUpdateRepeatMethod;
    if ((getUpdateRepeatMethod = LibraryAPIGrpc.getUpdateRepeatMethod) == null) {
      synchronized (LibraryAPIGrpc.class) {
        if ((getUpdateRepeatMethod = LibraryAPIGrpc.getUpdateRepeatMethod) == null) {
          LibraryAPIGrpc.getUpdateRepeatMethod = getUpdateRepeatMethod =
              io.grpc.MethodDescriptor.<Unity.RepeatMessage, Unity.ActionReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateRepeat"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Unity.RepeatMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Unity.ActionReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateRepeatMethod;
  }

  /**
   * Cache for the UpdateShuffle descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<Unity.ShuffleMessage,
      Unity.ActionReply> getUpdateShuffleMethod;

  /**
   * Lazily builds the "UpdateShuffle" descriptor; requests are ShuffleMessage.
   */
  public static io.grpc.MethodDescriptor<Unity.ShuffleMessage,
      Unity.ActionReply> getUpdateShuffleMethod() {
    io.grpc.MethodDescriptor<Unity.ShuffleMessage, Unity.ActionReply> getUpdateShuffleMethod;
    if ((getUpdateShuffleMethod = LibraryAPIGrpc.getUpdateShuffleMethod) == null) {
      synchronized (LibraryAPIGrpc.class) {
        if ((getUpdateShuffleMethod = LibraryAPIGrpc.getUpdateShuffleMethod) == null) {
          LibraryAPIGrpc.getUpdateShuffleMethod = getUpdateShuffleMethod =
              io.grpc.MethodDescriptor.<Unity.ShuffleMessage, Unity.ActionReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateShuffle"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Unity.ShuffleMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Unity.ActionReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateShuffleMethod;
  }

  /**
   * Cache for the descriptor of the call named just "Request".
   */
  private static volatile io.grpc.MethodDescriptor<Unity.LibraryRequest,
      Unity.ActionReply> getRequestMethod;

  /**
   * Lazily builds the "Request" descriptor, whose request type is LibraryRequest. The Java method
   * on the stubs and the base class is named request.
   */
  public static io.grpc.MethodDescriptor<Unity.LibraryRequest,
      Unity.ActionReply> getRequestMethod() {
    io.grpc.MethodDescriptor<Unity.LibraryRequest, Unity.ActionReply> getRequestMethod;
    if ((getRequestMethod = LibraryAPIGrpc.getRequestMethod) == null) {
      synchronized (LibraryAPIGrpc.class) {
        if ((getRequestMethod = LibraryAPIGrpc.getRequestMethod) == null) {
          LibraryAPIGrpc.getRequestMethod = getRequestMethod =
              io.grpc.MethodDescriptor.<Unity.LibraryRequest, Unity.ActionReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Request"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Unity.LibraryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Unity.ActionReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRequestMethod;
  }

  /**
   * Cache for the Ping descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<Unity.PingRequest,
      Unity.ActionReply> getPingMethod;

  /**
   * Lazily builds the "Ping" descriptor; requests are PingRequest and, like every call here, the
   * reply is ActionReply.
   */
  public static io.grpc.MethodDescriptor<Unity.PingRequest,
      Unity.ActionReply> getPingMethod() {
    io.grpc.MethodDescriptor<Unity.PingRequest, Unity.ActionReply> getPingMethod;
    if ((getPingMethod = LibraryAPIGrpc.getPingMethod) == null) {
      synchronized (LibraryAPIGrpc.class) {
        if ((getPingMethod = LibraryAPIGrpc.getPingMethod) == null) {
          LibraryAPIGrpc.getPingMethod = getPingMethod =
              io.grpc.MethodDescriptor.<Unity.PingRequest, Unity.ActionReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Ping"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Unity.PingRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Unity.ActionReply.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPingMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static LibraryAPIStub newStub(io.grpc.Channel channel) {
    // The anonymous factory gives AbstractStub.newStub a way to call the private stub constructor.
    // The stub starts with the channel's default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<LibraryAPIStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<LibraryAPIStub>() {
        @java.lang.Override
        public LibraryAPIStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new LibraryAPIStub(channel, options);
        }
      };
    // Delegates to the library's static newStub, which invokes the factory above with the given
    // channel.
    return LibraryAPIStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static LibraryAPIBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, producing the blocking variant.
    io.grpc.stub.AbstractStub.StubFactory<LibraryAPIBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<LibraryAPIBlockingStub>() {
        @java.lang.Override
        public LibraryAPIBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new LibraryAPIBlockingStub(channel, options);
        }
      };
    return LibraryAPIBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static LibraryAPIFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing the variant whose calls return ListenableFuture.
    io.grpc.stub.AbstractStub.StubFactory<LibraryAPIFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<LibraryAPIFutureStub>() {
        @java.lang.Override
        public LibraryAPIFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new LibraryAPIFutureStub(channel, options);
        }
      };
    return LibraryAPIFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base class. A subclass overrides the handlers it supports and passes itself to a
   * server, and bindService maps each call onto these methods. Every handler reports completion or
   * failure only through its responseObserver.
   */
  public static abstract class LibraryAPIImplBase implements io.grpc.BindableService {

    /**
     * The default body does not touch the request. It answers the call with an UNIMPLEMENTED
     * status, so a server whose subclass does not override this method still replies rather than
     * hanging.
     */
    public void updateLibrary(Unity.LibraryMessage request,
        io.grpc.stub.StreamObserver<Unity.ActionReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateLibraryMethod(), responseObserver);
    }

    public void updateQueue(Unity.QueueMessage request,
        io.grpc.stub.StreamObserver<Unity.ActionReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateQueueMethod(), responseObserver);
    }

    public void updatePlaylist(Unity.PlaylistMessage request,
        io.grpc.stub.StreamObserver<Unity.ActionReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdatePlaylistMethod(), responseObserver);
    }

    public void updateSource(Unity.SourceMessage request,
        io.grpc.stub.StreamObserver<Unity.ActionReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateSourceMethod(), responseObserver);
    }

    public void updateRepeat(Unity.RepeatMessage request,
        io.grpc.stub.StreamObserver<Unity.ActionReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateRepeatMethod(), responseObserver);
    }

    public void updateShuffle(Unity.ShuffleMessage request,
        io.grpc.stub.StreamObserver<Unity.ActionReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateShuffleMethod(), responseObserver);
    }

    /**
     * The default reply is UNIMPLEMENTED, as for every handler that is not overridden.
     */
    public void request(Unity.LibraryRequest request,
        io.grpc.stub.StreamObserver<Unity.ActionReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRequestMethod(), responseObserver);
    }

    /**
     * Without an override, Ping also answers UNIMPLEMENTED.
     */
    public void ping(Unity.PingRequest request,
        io.grpc.stub.StreamObserver<Unity.ActionReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPingMethod(), responseObserver);
    }

    /**
     * Marked final so subclasses cannot alter the routing. Each addMethod pairs a descriptor with
     * a MethodHandlers holding this instance and a METHODID constant. The id passed here must
     * select the case in MethodHandlers.invoke whose casts match the descriptor's message types,
     * or the casts will fail at call time.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getUpdateLibraryMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Unity.LibraryMessage,
                Unity.ActionReply>(
                  this, METHODID_UPDATE_LIBRARY)))
          .addMethod(
            getUpdateQueueMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Unity.QueueMessage,
                Unity.ActionReply>(
                  this, METHODID_UPDATE_QUEUE)))
          .addMethod(
            getUpdatePlaylistMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Unity.PlaylistMessage,
                Unity.ActionReply>(
                  this, METHODID_UPDATE_PLAYLIST)))
          .addMethod(
            getUpdateSourceMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Unity.SourceMessage,
                Unity.ActionReply>(
                  this, METHODID_UPDATE_SOURCE)))
          .addMethod(
            getUpdateRepeatMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Unity.RepeatMessage,
                Unity.ActionReply>(
                  this, METHODID_UPDATE_REPEAT)))
          .addMethod(
            getUpdateShuffleMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Unity.ShuffleMessage,
                Unity.ActionReply>(
                  this, METHODID_UPDATE_SHUFFLE)))
          .addMethod(
            getRequestMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Unity.LibraryRequest,
                Unity.ActionReply>(
                  this, METHODID_REQUEST)))
          .addMethod(
            getPingMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Unity.PingRequest,
                Unity.ActionReply>(
                  this, METHODID_PING)))
          .build();
    }
  }

  /**
   * Async client stub: every call returns at once, and the reply or error is delivered later to
   * the supplied StreamObserver.
   */
  public static final class LibraryAPIStub extends io.grpc.stub.AbstractAsyncStub<LibraryAPIStub> {
    private LibraryAPIStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The base stub class calls build when deriving a copy with changed CallOptions, for example a
     * new deadline. Each stub instance is therefore immutable, and changing options yields a new
     * stub.
     */
    @java.lang.Override
    protected LibraryAPIStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new LibraryAPIStub(channel, callOptions);
    }

    public void updateLibrary(Unity.LibraryMessage request,
        io.grpc.stub.StreamObserver<Unity.ActionReply> responseObserver) {
      // Each invocation opens a fresh ClientCall on the channel with the stub's current
      // CallOptions, sends the single request, and half-closes. onNext and then onCompleted, or
      // onError, go to responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateLibraryMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateQueue(Unity.QueueMessage request,
        io.grpc.stub.StreamObserver<Unity.ActionReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateQueueMethod(), getCallOptions()), request, responseObserver);
    }

    public void updatePlaylist(Unity.PlaylistMessage request,
        io.grpc.stub.StreamObserver<Unity.ActionReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdatePlaylistMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateSource(Unity.SourceMessage request,
        io.grpc.stub.StreamObserver<Unity.ActionReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateSourceMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateRepeat(Unity.RepeatMessage request,
        io.grpc.stub.StreamObserver<Unity.ActionReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateRepeatMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateShuffle(Unity.ShuffleMessage request,
        io.grpc.stub.StreamObserver<Unity.ActionReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateShuffleMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a LibraryRequest to "Request"; the reply arrives through the observer as for the other
     * calls.
     */
    public void request(Unity.LibraryRequest request,
        io.grpc.stub.StreamObserver<Unity.ActionReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRequestMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Ping uses the same fire-and-observe pattern as the other seven calls.
     */
    public void ping(Unity.PingRequest request,
        io.grpc.stub.StreamObserver<Unity.ActionReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPingMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: each call waits on the calling thread until the reply arrives. A non-OK
   * status is thrown as a StatusRuntimeException instead of being returned.
   */
  public static final class LibraryAPIBlockingStub extends io.grpc.stub.AbstractBlockingStub<LibraryAPIBlockingStub> {
    private LibraryAPIBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Gives the base class a way to create a copy of this stub with altered CallOptions.
     */
    @java.lang.Override
    protected LibraryAPIBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new LibraryAPIBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall creates the call from the channel, descriptor and options, then waits for
     * the single reply.
     */
    public Unity.ActionReply updateLibrary(Unity.LibraryMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateLibraryMethod(), getCallOptions(), request);
    }

    public Unity.ActionReply updateQueue(Unity.QueueMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateQueueMethod(), getCallOptions(), request);
    }

    public Unity.ActionReply updatePlaylist(Unity.PlaylistMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdatePlaylistMethod(), getCallOptions(), request);
    }

    public Unity.ActionReply updateSource(Unity.SourceMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateSourceMethod(), getCallOptions(), request);
    }

    public Unity.ActionReply updateRepeat(Unity.RepeatMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateRepeatMethod(), getCallOptions(), request);
    }

    public Unity.ActionReply updateShuffle(Unity.ShuffleMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateShuffleMethod(), getCallOptions(), request);
    }

    public Unity.ActionReply request(Unity.LibraryRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRequestMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the server answers Ping; a deadline set through CallOptions bounds the wait.
     */
    public Unity.ActionReply ping(Unity.PingRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPingMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future client stub: each call returns a ListenableFuture that completes with the reply, or
   * fails with the call's status.
   */
  public static final class LibraryAPIFutureStub extends io.grpc.stub.AbstractFutureStub<LibraryAPIFutureStub> {
    private LibraryAPIFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets the base class create copies of this stub that carry altered CallOptions.
     */
    @java.lang.Override
    protected LibraryAPIFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new LibraryAPIFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<Unity.ActionReply> updateLibrary(
        Unity.LibraryMessage request) {
      // futureUnaryCall starts the call at once. Cancelling the returned future cancels the
      // underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateLibraryMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Unity.ActionReply> updateQueue(
        Unity.QueueMessage request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateQueueMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Unity.ActionReply> updatePlaylist(
        Unity.PlaylistMessage request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdatePlaylistMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Unity.ActionReply> updateSource(
        Unity.SourceMessage request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateSourceMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Unity.ActionReply> updateRepeat(
        Unity.RepeatMessage request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateRepeatMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Unity.ActionReply> updateShuffle(
        Unity.ShuffleMessage request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateShuffleMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Unity.ActionReply> request(
        Unity.LibraryRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRequestMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Unity.ActionReply> ping(
        Unity.PingRequest request) {
      // Ping through the future stub; the future completes when the server replies.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPingMethod(), getCallOptions()), request);
    }
  }

  /**
   * The ids link bindService to the switch in MethodHandlers.invoke. They must be distinct and
   * each must have a matching case, or dispatch falls into the AssertionError branch.
   */
  private static final int METHODID_UPDATE_LIBRARY = 0;
  private static final int METHODID_UPDATE_QUEUE = 1;
  private static final int METHODID_UPDATE_PLAYLIST = 2;
  private static final int METHODID_UPDATE_SOURCE = 3;
  private static final int METHODID_UPDATE_REPEAT = 4;
  private static final int METHODID_UPDATE_SHUFFLE = 5;
  private static final int METHODID_REQUEST = 6;
  private static final int METHODID_PING = 7;

  /**
   * A single adapter type serves every call, with methodId choosing the target at run time. It
   * implements all four of the library's call-shape interfaces, but bindService only wraps it in
   * asyncUnaryCall, so only the unary invoke is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The handler methods are dispatched to this instance; it is the object on which bindService
     * was called.
     */
    private final LibraryAPIImplBase serviceImpl;
    /**
     * One of the METHODID constants, fixed at construction.
     */
    private final int methodId;

    MethodHandlers(LibraryAPIImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts hold because bindService creates each MethodHandlers with the generic
     * types of the descriptor its id belongs to. For example, id 3 is paired with the
     * SourceMessage descriptor, so the request reaching case 3 is always a SourceMessage.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_UPDATE_LIBRARY:
          serviceImpl.updateLibrary((Unity.LibraryMessage) request,
              (io.grpc.stub.StreamObserver<Unity.ActionReply>) responseObserver);
          break;
        case METHODID_UPDATE_QUEUE:
          serviceImpl.updateQueue((Unity.QueueMessage) request,
              (io.grpc.stub.StreamObserver<Unity.ActionReply>) responseObserver);
          break;
        case METHODID_UPDATE_PLAYLIST:
          serviceImpl.updatePlaylist((Unity.PlaylistMessage) request,
              (io.grpc.stub.StreamObserver<Unity.ActionReply>) responseObserver);
          break;
        case METHODID_UPDATE_SOURCE:
          serviceImpl.updateSource((Unity.SourceMessage) request,
              (io.grpc.stub.StreamObserver<Unity.ActionReply>) responseObserver);
          break;
        case METHODID_UPDATE_REPEAT:
          serviceImpl.updateRepeat((Unity.RepeatMessage) request,
              (io.grpc.stub.StreamObserver<Unity.ActionReply>) responseObserver);
          break;
        case METHODID_UPDATE_SHUFFLE:
          serviceImpl.updateShuffle((Unity.ShuffleMessage) request,
              (io.grpc.stub.StreamObserver<Unity.ActionReply>) responseObserver);
          break;
        case METHODID_REQUEST:
          serviceImpl.request((Unity.LibraryRequest) request,
              (io.grpc.stub.StreamObserver<Unity.ActionReply>) responseObserver);
          break;
        case METHODID_PING:
          serviceImpl.ping((Unity.PingRequest) request,
              (io.grpc.stub.StreamObserver<Unity.ActionReply>) responseObserver);
          break;
        default:
          // Only reached if an id without a case is passed to the constructor; the AssertionError
          // surfaces that mismatch at the first call.
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls. The service declares none, so the
     * switch has only a default, and reaching it means a streaming registration was added without
     * a matching case.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cache for the whole-service descriptor, filled lazily with the same double-checked locking as
   * the per-call fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns a descriptor that lists all eight calls under SERVICE_NAME. bindService uses it to
   * build the server definition.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (LibraryAPIGrpc.class) {
        // Re-read under the lock so that a descriptor built by another thread after the first
        // check is reused, not replaced.
        result = serviceDescriptor;
        if (result == null) {
          // Each addMethod calls a getter that may itself lock LibraryAPIGrpc.class. This thread
          // already holds that monitor and Java locks are reentrant, so this nesting cannot
          // deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getUpdateLibraryMethod())
              .addMethod(getUpdateQueueMethod())
              .addMethod(getUpdatePlaylistMethod())
              .addMethod(getUpdateSourceMethod())
              .addMethod(getUpdateRepeatMethod())
              .addMethod(getUpdateShuffleMethod())
              .addMethod(getRequestMethod())
              .addMethod(getPingMethod())
              .build();
        }
      }
    }
    // Returns the local copy, which is non-null on every path that reaches this line.
    return result;
  }
}
