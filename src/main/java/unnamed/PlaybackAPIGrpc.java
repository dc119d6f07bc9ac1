/*
 * Supplies the gRPC descriptors, client stub and server base class for a single unary call that
 * sends a PlaybackRequest and gets back an ActionReply, both marshalled with protobuf-lite. The
 * method descriptor and the service descriptor are each built lazily once and then shared. On the
 * client, newStub wraps a channel, and playbackControl opens a call on it with the stub's options.
 * On the server, bindService routes incoming calls through MethodHandlers, which picks a method by
 * numeric id and calls the subclass's playbackControl override.
 */
package unnamed;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Client stub, server base class and descriptors for the PlaybackAPI service. Its one method,
 * PlaybackControl, is unary and replies with Unity.ActionReply.
 */
public final class PlaybackAPIGrpc {

  /**
   * Private so the class holds only static members and is never instantiated.
   */
  private PlaybackAPIGrpc() {}

  public static final java.lang.String SERVICE_NAME = "PlaybackAPI";

  /**
   * Volatile so that a thread reading it outside the lock sees a fully built descriptor once
   * another thread has published it.
   */
  private static volatile io.grpc.MethodDescriptor<Unity.PlaybackRequest,
      Unity.ActionReply> getPlaybackControlMethod;

  public static io.grpc.MethodDescriptor<Unity.PlaybackRequest,
      Unity.ActionReply> getPlaybackControlMethod() {
    io.grpc.MethodDescriptor<Unity.PlaybackRequest, Unity.ActionReply> getPlaybackControlMethod;
    // Same lazy, double-checked construction as LibraryAPIGrpc; the full name here is
    // "PlaybackAPI/PlaybackControl".
    if ((getPlaybackControlMethod = PlaybackAPIGrpc.getPlaybackControlMethod) == null) {
      synchronized (PlaybackAPIGrpc.class) {
        if ((getPlaybackControlMethod = PlaybackAPIGrpc.getPlaybackControlMethod) == null) {
          // Each marshaller is built from a default instance, whose parser decodes the incoming
          // bytes into that message type.
          PlaybackAPIGrpc.getPlaybackControlMethod = getPlaybackControlMethod =
              io.grpc.MethodDescriptor.<Unity.PlaybackRequest, Unity.ActionReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PlaybackControl"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Unity.PlaybackRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Unity.ActionReply.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returning the local copy means the volatile field is read only once on the fast path.
    return getPlaybackControlMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PlaybackAPIStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub create this first stub and, through build, the derived copies
    // made when call options change.
    io.grpc.stub.AbstractStub.StubFactory<PlaybackAPIStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PlaybackAPIStub>() {
        @java.lang.Override
        public PlaybackAPIStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new PlaybackAPIStub(channel, options);
        }
      };
    return PlaybackAPIStub.newStub(factory, channel);
  }

  /**
   * Server base class. Left un-overridden, playbackControl answers with UNIMPLEMENTED status.
   */
  public static abstract class PlaybackAPIImplBase implements io.grpc.BindableService {

    public void playbackControl(Unity.PlaybackRequest request,
        io.grpc.stub.StreamObserver<Unity.ActionReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPlaybackControlMethod(), responseObserver);
    }

    /**
     * Final, so every subclass is registered the same way. Calls to the PlaybackControl descriptor
     * go through asyncUnaryCall into a MethodHandlers tagged METHODID_PLAYBACK_CONTROL, which
     * invokes this instance's playbackControl.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getPlaybackControlMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Unity.PlaybackRequest,
                Unity.ActionReply>(
                  this, METHODID_PLAYBACK_CONTROL)))
          .build();
    }
  }

  /**
   * Asynchronous client. Each call returns at once, and the reply or the error is delivered to the
   * given observer.
   */
  public static final class PlaybackAPIStub extends io.grpc.stub.AbstractAsyncStub<PlaybackAPIStub> {
    private PlaybackAPIStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PlaybackAPIStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new PlaybackAPIStub(channel, callOptions);
    }

    public void playbackControl(Unity.PlaybackRequest request,
        io.grpc.stub.StreamObserver<Unity.ActionReply> responseObserver) {
      // Uses this stub's own channel and call options, so options set on a derived stub apply to
      // the call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPlaybackControlMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * The only id in use; MethodHandlers sends any other value to its AssertionError branch.
   */
  private static final int METHODID_PLAYBACK_CONTROL = 0;

  /**
   * One class implements all four handler shapes, so a single dispatcher type could serve any
   * method kind. Here only the unary invoke has a real case.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final PlaybackAPIImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(PlaybackAPIImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_PLAYBACK_CONTROL:
          // These unchecked casts hold because bindService pairs this id only with the
          // PlaybackRequest/ActionReply descriptor.
          serviceImpl.playbackControl((Unity.PlaybackRequest) request,
              (io.grpc.stub.StreamObserver<Unity.ActionReply>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point; with no streaming methods defined, every call reaches the
     * AssertionError.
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

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PlaybackAPIGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calls getPlaybackControlMethod while holding the same class monitor. That is allowed
          // because Java monitors are reentrant, and it makes the service list reuse the shared
          // method descriptor.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getPlaybackControlMethod())
              .build();
        }
      }
    }
    return result;
  }
}
